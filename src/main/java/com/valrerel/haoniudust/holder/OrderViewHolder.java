/*
 * Caches six text views of an order row and sets each from the matching ItemOrder getter on bind:
 * order number, device name, clean item, price, time and address.
 */
package com.valrerel.haoniudust.holder;

import android.view.View;
import android.widget.TextView;

import com.valrerel.haoniudust.R;
import com.valrerel.haoniudust.model.ItemOrder;

public class OrderViewHolder extends BaseViewHolder<ItemOrder> {
    private final TextView tvOrderNo;
    private final TextView tvDeviceName;
    private final TextView tvCleanItem;
    private final TextView tvPrice;
    private final TextView tvTime;
    private final TextView tvAddress;

    public OrderViewHolder(View itemView) {
        super(itemView);
        // Each id must exist in the row layout; otherwise the field is null and bindViewData fails
        // on it.
        tvOrderNo = itemView.findViewById(R.id.tv_order_no);
        tvDeviceName = itemView.findViewById(R.id.tv_device_name);
        tvCleanItem = itemView.findViewById(R.id.tv_clean_item);
        tvPrice = itemView.findViewById(R.id.tv_price);
        tvTime = itemView.findViewById(R.id.tv_time);
        tvAddress = itemView.findViewById(R.id.tv_address);
    }

    @Override
    public void bindViewData(ItemOrder data) {
        // Every view is set on each bind, so a recycled row never shows a former order's values.
        tvOrderNo.setText(data.getOrderNo());
        tvDeviceName.setText(data.getDeviceName());
        tvCleanItem.setText(data.getCleanItem());
        tvPrice.setText(data.getPrice());
        tvTime.setText(data.getTime());
        tvAddress.setText(data.getAddress());
    }
}
