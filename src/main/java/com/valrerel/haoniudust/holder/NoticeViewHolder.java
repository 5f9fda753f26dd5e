/*
 * Fills title, time and content views from an ItemNotice; used both for list rows and, by
 * NoticeDetailActivity, for a whole screen.
 */
package com.valrerel.haoniudust.holder;

import android.view.View;
import android.widget.TextView;

import com.valrerel.haoniudust.R;
import com.valrerel.haoniudust.model.ItemNotice;

public class NoticeViewHolder extends BaseViewHolder<ItemNotice> {
    private final TextView tvTitle;
    private final TextView tvTime;
    private final TextView tvContent;

    public NoticeViewHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvTime = itemView.findViewById(R.id.tv_time);
        tvContent = itemView.findViewById(R.id.tv_content);
    }

    @Override
    public void bindViewData(ItemNotice data) {
        tvTitle.setText(data.getTitle());
        tvTime.setText(data.getTime());
        // The content view shows the model's alarm content.
        tvContent.setText(data.getAlarmContent());
    }
}
