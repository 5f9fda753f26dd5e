/*
 * Wraps an inflated row view for ItemAlarm models; binding changes nothing, leaving the layout as
 * inflated.
 */
package com.valrerel.haoniudust.holder;

import android.view.View;

import com.valrerel.haoniudust.model.ItemAlarm;

/**
 * ItemAlarm holds no fields, so there is nothing to bind.
 */
public class AlarmViewHolder extends BaseViewHolder<ItemAlarm> {
    public AlarmViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewData(ItemAlarm data) {
    }
}
