/*
 * Wraps an inflated row view for ItemApplyInstall models; bindViewData is empty, so the row shows
 * its layout as defined.
 */
package com.valrerel.haoniudust.holder;

import android.view.View;

import com.valrerel.haoniudust.model.ItemApplyInstall;

/**
 * ItemApplyInstall holds no fields, so there is nothing to bind.
 */
public class ApplyInstallViewHolder extends BaseViewHolder<ItemApplyInstall> {
    public ApplyInstallViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewData(ItemApplyInstall data) {
    }
}
