/*
 * A company choice entry with an id, a name and two flags; type() gets its layout from an
 * ItemLayoutFactory.
 */
package com.valrerel.haoniudust.model;

import com.valrerel.haoniudust.adapter.ItemLayoutFactory;

public class ItemSelectCompany implements Visitable {
    /**
     * recentFlag and selected are independent and both default to false; setting selected on one
     * item does not clear it on any other.
     */
    private boolean recentFlag;
    private int id;
    private String companyName;
    private boolean selected;

    public String getCompanyName() {
        return companyName;
    }

    public int getId() {
        return id;
    }

    public boolean isRecentFlag() {
        return recentFlag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRecentFlag(boolean recentFlag) {
        this.recentFlag = recentFlag;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int type(ItemLayoutFactory layoutFactory) {
        return layoutFactory.layoutIdForSelectCompany(this);
    }
}
