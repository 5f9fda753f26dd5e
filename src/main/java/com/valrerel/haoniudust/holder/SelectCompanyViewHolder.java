/*
 * Shows a company name, a recent-use label when the model's recent flag is set, and the name
 * view's selected state taken from the model.
 */
package com.valrerel.haoniudust.holder;

import android.view.View;
import android.widget.TextView;

import com.valrerel.haoniudust.R;
import com.valrerel.haoniudust.model.ItemSelectCompany;

public class SelectCompanyViewHolder extends BaseViewHolder<ItemSelectCompany> {
    private final TextView tvCompanyName;
    private final TextView tvRecent;

    public SelectCompanyViewHolder(View itemView) {
        super(itemView);
        tvCompanyName = itemView.findViewById(R.id.tv_company_name);
        tvRecent = itemView.findViewById(R.id.tv_recent);
    }

    @Override
    public void bindViewData(ItemSelectCompany data) {
        tvCompanyName.setText(data.getCompanyName());
        // Both branches set text, so a recycled row never keeps an old label.
        tvRecent.setText(data.isRecentFlag() ? "最近使用" : "");
        tvCompanyName.setSelected(data.isSelected());
    }
}
