/*
 * Wraps an inflated row view for ItemImg models; binding changes nothing, leaving the layout as
 * inflated.
 */
package com.valrerel.haoniudust.holder;

import android.view.View;

import com.valrerel.haoniudust.model.ItemImg;

/**
 * ItemImg holds no fields, so there is nothing to bind.
 */
public class ImgViewHolder extends BaseViewHolder<ItemImg> {
    public ImgViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewData(ItemImg data) {
    }
}
