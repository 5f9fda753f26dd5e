/*
 * Wraps an inflated row view for ItemDeviceToClean models; bindViewData is empty, so the row shows
 * its layout as defined.
 */
package com.valrerel.haoniudust.holder;

import android.view.View;

import com.valrerel.haoniudust.model.ItemDeviceToClean;

/**
 * ItemDeviceToClean holds no fields, so there is nothing to bind.
 */
public class DeviceToCleanViewHolder extends BaseViewHolder<ItemDeviceToClean> {
    public DeviceToCleanViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewData(ItemDeviceToClean data) {
    }
}
