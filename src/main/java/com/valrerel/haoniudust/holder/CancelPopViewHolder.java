/*
 * Wraps an inflated row view for ItemCancelPop models; bindViewData is empty, so the row shows its
 * layout as defined.
 */
package com.valrerel.haoniudust.holder;

import android.view.View;

import com.valrerel.haoniudust.model.ItemCancelPop;

/**
 * ItemCancelPop holds no fields, so there is nothing to bind.
 */
public class CancelPopViewHolder extends BaseViewHolder<ItemCancelPop> {
    public CancelPopViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewData(ItemCancelPop data) {
    }
}
