/*
 * Lets each item type report its layout id by calling back into an ItemLayoutFactory.
 */
package com.valrerel.haoniudust.model;

import com.valrerel.haoniudust.adapter.ItemLayoutFactory;

public interface Visitable {
    int type(ItemLayoutFactory layoutFactory);
}
