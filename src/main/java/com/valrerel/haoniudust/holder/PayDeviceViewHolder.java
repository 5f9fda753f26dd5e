/*
 * Caches six text views of a payment row and sets each from the matching ItemPayDevice getter on
 * bind: device number, name, clean item, days of use, price and work count.
 */
package com.valrerel.haoniudust.holder;

import android.view.View;
import android.widget.TextView;

import com.valrerel.haoniudust.R;
import com.valrerel.haoniudust.model.ItemPayDevice;

public class PayDeviceViewHolder extends BaseViewHolder<ItemPayDevice> {
    private final TextView tvDeviceNo;
    private final TextView tvDeviceName;
    private final TextView tvCleanItem;
    private final TextView tvUseDays;
    private final TextView tvPrice;
    private final TextView tvWorkNum;

    public PayDeviceViewHolder(View itemView) {
        super(itemView);
        // Each id must exist in the row layout; otherwise the field is null and bindViewData fails
        // on it.
        tvDeviceNo = itemView.findViewById(R.id.tv_device_no);
        tvDeviceName = itemView.findViewById(R.id.tv_device_name);
        tvCleanItem = itemView.findViewById(R.id.tv_clean_item);
        tvUseDays = itemView.findViewById(R.id.tv_use_days);
        tvPrice = itemView.findViewById(R.id.tv_price);
        tvWorkNum = itemView.findViewById(R.id.tv_work_num);
    }

    @Override
    public void bindViewData(ItemPayDevice data) {
        // Every view is set on each bind, so a recycled row never shows a former device's values.
        tvDeviceNo.setText(data.getDeviceNo());
        tvDeviceName.setText(data.getDeviceName());
        tvCleanItem.setText(data.getCleanItem());
        tvUseDays.setText(data.getUseDays());
        tvPrice.setText(data.getPrice());
        tvWorkNum.setText(data.getWorkNum());
    }
}
