/*
 * Shows a sort option's name and sets the name view's selected state from the model, so the
 * highlight follows the model.
 */
package com.valrerel.haoniudust.holder;

import android.view.View;
import android.widget.TextView;

import com.valrerel.haoniudust.R;
import com.valrerel.haoniudust.model.PopSortBean;

public class PopupSortHolder extends BaseViewHolder<PopSortBean> {
    private final TextView tvItemName;

    public PopupSortHolder(View itemView) {
        super(itemView);
        tvItemName = itemView.findViewById(R.id.tv_item_name);
    }

    @Override
    public void bindViewData(PopSortBean data) {
        tvItemName.setText(data.getItemName());
        // Set on every bind, so a recycled row drops a former selection.
        tvItemName.setSelected(data.isSelected());
    }
}
