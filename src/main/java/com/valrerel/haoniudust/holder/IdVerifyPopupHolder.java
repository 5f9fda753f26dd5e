/*
 * Wraps an inflated row view for PopBean models; binding changes nothing, leaving the layout as
 * inflated.
 */
package com.valrerel.haoniudust.holder;

import android.view.View;

import com.valrerel.haoniudust.model.PopBean;

/**
 * PopBean holds no fields, so there is nothing to bind.
 */
public class IdVerifyPopupHolder extends BaseViewHolder<PopBean> {
    public IdVerifyPopupHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewData(PopBean data) {
    }
}
