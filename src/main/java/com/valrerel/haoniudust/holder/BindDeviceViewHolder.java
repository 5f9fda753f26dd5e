/*
 * Wraps an inflated row view for ItemBindDevice models; bindViewData is empty, so the row shows
 * its layout as defined.
 */
package com.valrerel.haoniudust.holder;

import android.view.View;

import com.valrerel.haoniudust.model.ItemBindDevice;

/**
 * ItemBindDevice holds no fields, so there is nothing to bind.
 */
public class BindDeviceViewHolder extends BaseViewHolder<ItemBindDevice> {
    public BindDeviceViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewData(ItemBindDevice data) {
    }
}
