/*
 * Dataless picture row; type returns the factory's picture layout id through double dispatch.
 */
package com.valrerel.haoniudust.model;

import com.valrerel.haoniudust.adapter.ItemLayoutFactory;

public class ItemPicture implements Visitable {
    @Override
    public int type(ItemLayoutFactory layoutFactory) {
        return layoutFactory.layoutIdForPicture(this);
    }
}
