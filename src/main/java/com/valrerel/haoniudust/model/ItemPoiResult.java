/*
 * Dataless search-result row that fetches its layout id from the factory's POI method.
 */
package com.valrerel.haoniudust.model;

import com.valrerel.haoniudust.adapter.ItemLayoutFactory;

public class ItemPoiResult implements Visitable {
    @Override
    public int type(ItemLayoutFactory layoutFactory) {
        return layoutFactory.layoutIdForPoiResult(this);
    }
}
