/*
 * Wraps an inflated row view for ItemSelectCity models; bindViewData is empty, so the row shows
 * its layout as defined.
 */
package com.valrerel.haoniudust.holder;

import android.view.View;

import com.valrerel.haoniudust.model.ItemSelectCity;

/**
 * ItemSelectCity holds no fields, so there is nothing to bind.
 */
public class SelectCityViewHolder extends BaseViewHolder<ItemSelectCity> {
    public SelectCityViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewData(ItemSelectCity data) {
    }
}
