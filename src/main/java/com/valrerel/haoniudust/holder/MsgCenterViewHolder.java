/*
 * Wraps an inflated row view for ItemMsg models; binding changes nothing, leaving the layout as
 * inflated.
 */
package com.valrerel.haoniudust.holder;

import android.view.View;

import com.valrerel.haoniudust.model.ItemMsg;

/**
 * ItemMsg holds no fields, so there is nothing to bind.
 */
public class MsgCenterViewHolder extends BaseViewHolder<ItemMsg> {
    public MsgCenterViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewData(ItemMsg data) {
    }
}
