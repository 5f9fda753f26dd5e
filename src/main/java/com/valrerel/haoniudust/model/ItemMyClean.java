/*
 * Holds the data for one list entry: a device number, an id, two picture strings, a remark and a
 * status in both int and string form. Each setter stores its value unchanged, so a field that was
 * never set stays null or 0. type() hands the item to an ItemLayoutFactory, which picks its
 * layout.
 */
package com.valrerel.haoniudust.model;

import com.valrerel.haoniudust.adapter.ItemLayoutFactory;

import java.io.Serializable;

public class ItemMyClean implements Visitable, Serializable {
    private String deviceNo;
    private int id;
    private String pics;
    private String picsAgo;

    public String getPicsAgo() {
        return picsAgo;
    }

    private String remark;
    /**
     * statusInt and statusStr are set separately and nothing keeps them matching, so a caller that
     * changes one must update the other.
     */
    private int statusInt;
    private String statusStr;

    public String getDeviceNo() {
        return deviceNo;
    }

    public int getId() {
        return id;
    }

    public String getPics() {
        return pics;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatusInt() {
        return statusInt;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public void setPicsAgo(String picsAgo) {
        this.picsAgo = picsAgo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatusInt(int statusInt) {
        this.statusInt = statusInt;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    @Override
    public int type(ItemLayoutFactory layoutFactory) {
        // Passing this selects the factory overload for this exact class, so the layout choice is
        // made in the factory rather than here.
        return layoutFactory.layoutIdForMyClean(this);
    }
}
