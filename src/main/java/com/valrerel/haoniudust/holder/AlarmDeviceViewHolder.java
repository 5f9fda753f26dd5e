/*
 * Wraps an inflated row view for ItemAlarmDevice models; bindViewData is empty, so the row shows
 * its layout as defined.
 */
package com.valrerel.haoniudust.holder;

import android.view.View;

import com.valrerel.haoniudust.model.ItemAlarmDevice;

/**
 * ItemAlarmDevice holds no fields, so there is nothing to bind.
 */
public class AlarmDeviceViewHolder extends BaseViewHolder<ItemAlarmDevice> {
    public AlarmDeviceViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewData(ItemAlarmDevice data) {
    }
}
