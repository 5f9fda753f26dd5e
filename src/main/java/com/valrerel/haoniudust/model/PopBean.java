/*
 * Dataless popup row mapped, through the factory, to the ID-verify popup layout and holder.
 */
package com.valrerel.haoniudust.model;

import com.valrerel.haoniudust.adapter.ItemLayoutFactory;

public class PopBean implements Visitable {
    @Override
    public int type(ItemLayoutFactory layoutFactory) {
        return layoutFactory.layoutIdForIdVerifyPopup(this);
    }
}
