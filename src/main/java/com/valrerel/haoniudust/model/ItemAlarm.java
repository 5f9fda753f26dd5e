/*
 * Dataless alarm row whose only job is to fetch its layout id from the factory.
 */
package com.valrerel.haoniudust.model;

import com.valrerel.haoniudust.adapter.ItemLayoutFactory;

public class ItemAlarm implements Visitable {
    @Override
    public int type(ItemLayoutFactory layoutFactory) {
        return layoutFactory.layoutIdForAlarm(this);
    }
}
