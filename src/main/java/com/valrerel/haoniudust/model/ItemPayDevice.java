/*
 * Holds one device row for payment: its number, name, cleaning item, days used, price and work
 * count, all stored through accessors that do no checks. Unlike ItemMyClean, ItemMyDevice and
 * ItemOrder, it does not implement Serializable, so it cannot be passed where a Serializable value
 * is required.
 */
package com.valrerel.haoniudust.model;

import com.valrerel.haoniudust.adapter.ItemLayoutFactory;

public class ItemPayDevice implements Visitable {
    private int id;
    private String deviceNo;
    private String deviceName;
    private String cleanItem;
    private String useDays;
    /**
     * price, useDays and workNum are strings, so they must be parsed before any sum or comparison.
     */
    private String price;
    private String workNum;

    public String getCleanItem() {
        return cleanItem;
    }

    public String getUseDays() {
        return useDays;
    }

    public void setCleanItem(String cleanItem) {
        this.cleanItem = cleanItem;
    }

    public void setUseDays(String useDays) {
        this.useDays = useDays;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public int getId() {
        return id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getPrice() {
        return price;
    }

    public String getWorkNum() {
        return workNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setWorkNum(String workNum) {
        this.workNum = workNum;
    }

    @Override
    public int type(ItemLayoutFactory layoutFactory) {
        // Asks the factory for the layout made for ItemPayDevice.
        return layoutFactory.layoutIdForPayDevice(this);
    }
}
