/*
 * Wraps an inflated row view for ItemPicture models; binding changes nothing, leaving the layout
 * as inflated.
 */
package com.valrerel.haoniudust.holder;

import android.view.View;

import com.valrerel.haoniudust.model.ItemPicture;

/**
 * ItemPicture holds no fields, so there is nothing to bind.
 */
public class PictureViewHolder extends BaseViewHolder<ItemPicture> {
    public PictureViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewData(ItemPicture data) {
    }
}
