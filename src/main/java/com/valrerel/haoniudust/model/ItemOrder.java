/*
 * Serializable data for one order row: ids, image strings, status, times, price text, device and
 * cleaning details, address, company contact and task name. The accessors store and return fields
 * unchanged, and type() hands the item to an ItemLayoutFactory to get its layout id.
 */
package com.valrerel.haoniudust.model;

import com.valrerel.haoniudust.adapter.ItemLayoutFactory;

import java.io.Serializable;

/**
 * 订单item
 */
public class ItemOrder implements Visitable, Serializable {

    private int id;
    private String orderNo;
    private String img;
    /**
     * status is a bare int; setStatus accepts any value, and an order whose status was never set
     * reads as 0.
     */
    private int status;
    private String time;
    /**
     * price, deviceNum and useDays are strings, so they are shown as given and must be parsed
     * before any arithmetic.
     */
    private String price;
    private String deviceNum;
    private String updateTime;
    private String useDays;
    private String deviceName;
    private String cleanItem;
    /**
     * alrmType is spelled this way in its getter and setter too, so renaming it changes the bean
     * property name that any name-based mapping would use.
     */
    private String alrmType;
    private String address;

    //清洗前后的照片
    private String washImgs;
    /**
     * washAgoImg is held apart from washImgs, so the two image sets are set and read separately.
     */
    private String washAgoImg;

    //企业的名字
    private String companyName;
    /**
     * companyMobile is a plain string with no format check.
     */
    private String companyMobile;

    //任务名字
    private String taskName;

    public String getWashImgs() {
        return washImgs;
    }

    public void setWashImgs(String washImgs) {
        this.washImgs = washImgs;
    }

    public String getWashAgoImg() {
        return washAgoImg;
    }

    public void setWashAgoImg(String washAgoImg) {
        this.washAgoImg = washAgoImg;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyMobile() {
        return companyMobile;
    }

    public void setCompanyMobile(String companyMobile) {
        this.companyMobile = companyMobile;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUseDays(String useDays) {
        this.useDays = useDays;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setCleanItem(String cleanItem) {
        this.cleanItem = cleanItem;
    }

    public void setAlrmType(String alrmType) {
        this.alrmType = alrmType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getImg() {
        return img;
    }

    public int getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getPrice() {
        return price;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUseDays() {
        return useDays;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getCleanItem() {
        return cleanItem;
    }

    public String getAlrmType() {
        return alrmType;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public int type(ItemLayoutFactory layoutFactory) {
        // Dispatches to layoutIdForOrder with this, so the factory decides which layout an order
        // uses.
        return layoutFactory.layoutIdForOrder(this);
    }
}
