/*
 * One option in a sort list: a display name, a selected flag, an id and a sortType, with its
 * layout chosen through ItemLayoutFactory.
 */
package com.valrerel.haoniudust.model;

import com.valrerel.haoniudust.adapter.ItemLayoutFactory;

public class PopSortBean implements Visitable {
    private String itemName;
    private boolean selected;
    private int id;
    /**
     * sortType is kept apart from id, so two options can share a sort type while keeping distinct
     * ids.
     */
    private int sortType;

    public int getId() {
        return id;
    }

    public int getSortType() {
        return sortType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public String getItemName() {
        return itemName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int type(ItemLayoutFactory layoutFactory) {
        return layoutFactory.layoutIdForPopSort(this);
    }
}
