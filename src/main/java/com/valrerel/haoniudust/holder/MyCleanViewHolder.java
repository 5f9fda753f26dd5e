/*
 * Looks up three text views once when the holder is made and, on each bind, sets them from the
 * model's device number, status text and remark.
 */
package com.valrerel.haoniudust.holder;

import android.view.View;
import android.widget.TextView;

import com.valrerel.haoniudust.R;
import com.valrerel.haoniudust.model.ItemMyClean;

public class MyCleanViewHolder extends BaseViewHolder<ItemMyClean> {
    private final TextView tvDeviceNo;
    private final TextView tvStatus;
    private final TextView tvRemark;

    public MyCleanViewHolder(View itemView) {
        super(itemView);
        // Views are found once here rather than per bind, since a recycled holder is bound many
        // times.
        tvDeviceNo = itemView.findViewById(R.id.tv_device_no);
        tvStatus = itemView.findViewById(R.id.tv_status);
        tvRemark = itemView.findViewById(R.id.tv_remark);
    }

    @Override
    public void bindViewData(ItemMyClean data) {
        tvDeviceNo.setText(data.getDeviceNo());
        tvStatus.setText(data.getStatusStr());
        tvRemark.setText(data.getRemark());
    }
}
