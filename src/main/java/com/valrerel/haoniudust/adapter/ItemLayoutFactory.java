/*
 * Declares the contract an adapter uses to choose a layout for each item model and to build a view
 * holder from a view inflated with that layout. Callers first ask one of the layoutIdFor methods
 * for an id, inflate it, and then pass the same id to createViewHolder, so the id must be valid
 * for both steps.
 */
package com.valrerel.haoniudust.adapter;

import android.view.View;

import com.valrerel.haoniudust.holder.BaseViewHolder;
import com.valrerel.haoniudust.model.ItemAlarm;
import com.valrerel.haoniudust.model.ItemAlarmDevice;
import com.valrerel.haoniudust.model.ItemApplyInstall;
import com.valrerel.haoniudust.model.ItemBindDevice;
import com.valrerel.haoniudust.model.ItemCancelPop;
import com.valrerel.haoniudust.model.ItemDeviceToClean;
import com.valrerel.haoniudust.model.ItemImg;
import com.valrerel.haoniudust.model.ItemMsg;
import com.valrerel.haoniudust.model.ItemMyClean;
import com.valrerel.haoniudust.model.ItemMyDevice;
import com.valrerel.haoniudust.model.ItemNotice;
import com.valrerel.haoniudust.model.ItemOrder;
import com.valrerel.haoniudust.model.ItemPayDevice;
import com.valrerel.haoniudust.model.ItemPicture;
import com.valrerel.haoniudust.model.ItemPoiResult;
import com.valrerel.haoniudust.model.ItemSelectCity;
import com.valrerel.haoniudust.model.ItemSelectCompany;
import com.valrerel.haoniudust.model.PopBean;
import com.valrerel.haoniudust.model.PopSortBean;
import com.valrerel.haoniudust.model.ShareItem;

/**
 * There is one layoutIdFor method per model type, so adding a model means adding a method here and
 * implementing it in every factory.
 */
public interface ItemLayoutFactory {
    /**
     * Receives a layout id previously returned by a layoutIdFor method, together with the view
     * inflated from it, and returns the holder for that view.
     */
    BaseViewHolder createViewHolder(int layoutId, View view);

    int layoutIdForShare(ShareItem shareItem);

    int layoutIdForBindDevice(ItemBindDevice itemBindDevice);

    int layoutIdForPopSort(PopSortBean popSortBean);

    int layoutIdForPoiResult(ItemPoiResult itemPoiResult);

    int layoutIdForMsgCenter(ItemMsg itemMsg);

    int layoutIdForPicture(ItemPicture itemPicture);

    int layoutIdForOrder(ItemOrder itemOrder);

    int layoutIdForMyClean(ItemMyClean itemMyClean);

    int layoutIdForSelectCity(ItemSelectCity itemSelectCity);

    int layoutIdForNotice(ItemNotice itemNotice);

    int layoutIdForIdVerifyPopup(PopBean popBean);

    int layoutIdForAlarmDevice(ItemAlarmDevice itemAlarmDevice);

    int layoutIdForPayDevice(ItemPayDevice itemPayDevice);

    int layoutIdForSelectCompany(ItemSelectCompany itemSelectCompany);

    int layoutIdForMyDevice(ItemMyDevice itemMyDevice);

    int layoutIdForAlarm(ItemAlarm item);

    int layoutIdForApplyInstall(ItemApplyInstall itemApplyInstall);

    int layoutIdForCancelPop(ItemCancelPop itemCancelPop);

    int layoutIdForImg(ItemImg itemImg);

    int layoutIdForDeviceToClean(ItemDeviceToClean itemDeviceToClean);
}
