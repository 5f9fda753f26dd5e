/*
 * Wraps an inflated row view for ItemPoiResult models; bindViewData is empty, so the row shows its
 * layout as defined.
 */
package com.valrerel.haoniudust.holder;

import android.view.View;

import com.valrerel.haoniudust.model.ItemPoiResult;

/**
 * ItemPoiResult holds no fields, so there is nothing to bind.
 */
public class PoiResultViewHolder extends BaseViewHolder<ItemPoiResult> {
    public PoiResultViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewData(ItemPoiResult data) {
    }
}
