/*
 * Shows a device's number and name, plus a marker text in tv_current for the device flagged
 * current.
 */
package com.valrerel.haoniudust.holder;

import android.view.View;
import android.widget.TextView;

import com.valrerel.haoniudust.R;
import com.valrerel.haoniudust.model.ItemMyDevice;

public class MyDeviceViewHolder extends BaseViewHolder<ItemMyDevice> {
    private final TextView tvDeviceNo;
    private final TextView tvDeviceName;
    private final TextView tvCurrent;

    public MyDeviceViewHolder(View itemView) {
        super(itemView);
        tvDeviceNo = itemView.findViewById(R.id.tv_device_no);
        tvDeviceName = itemView.findViewById(R.id.tv_device_name);
        tvCurrent = itemView.findViewById(R.id.tv_current);
    }

    @Override
    public void bindViewData(ItemMyDevice data) {
        tvDeviceNo.setText(data.getDeviceNo());
        tvDeviceName.setText(data.getDeviceName());
        // The marker text is cleared for other devices, so a recycled row never keeps a previous
        // row's marker.
        tvCurrent.setText(data.isCurrent() ? "当前设备" : "");
    }
}
