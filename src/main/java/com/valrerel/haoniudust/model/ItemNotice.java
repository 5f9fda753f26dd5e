/*
 * Notice row model that is both a list row and a Serializable intent extra. Its fields are only
 * int and String, so Java serialization can write it whole. It chooses its layout through the
 * factory's notice method.
 */
package com.valrerel.haoniudust.model;

import com.valrerel.haoniudust.adapter.ItemLayoutFactory;

import java.io.Serializable;

/**
 * Notice row model, handed to the notice detail screen as a Serializable extra.
 */
public class ItemNotice implements Visitable, Serializable {
    /**
     * A primitive, so a notice built or parsed without an id has id 0.
     */
    private int id;
    private String title;
    private String time;
    /**
     * Body text of the notice; it may be null when not set, so the holder or detail screen must
     * allow that.
     */
    private String alarmContent;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getAlarmContent() {
        return alarmContent;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setAlarmContent(String alarmContent) {
        this.alarmContent = alarmContent;
    }

    @Override
    public int type(ItemLayoutFactory layoutFactory) {
        return layoutFactory.layoutIdForNotice(this);
    }
}
