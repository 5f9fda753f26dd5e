/*
 * Pairs each list item model type with a layout resource id and turns that id back into the
 * matching view holder, so one integer serves both as the adapter view type and as the key for
 * building the holder. The layoutIdFor methods ignore their argument and return a fixed id.
 * createViewHolder switches on the id it receives after the view has been inflated. The two halves
 * must stay in step: a new item type needs both a layoutIdFor method returning its id and a case
 * here constructing its holder, or that id will produce no holder.
 */
package com.valrerel.haoniudust.adapter;

import android.view.View;

import com.valrerel.haoniudust.R;
import com.valrerel.haoniudust.holder.AlarmDeviceViewHolder;
import com.valrerel.haoniudust.holder.AlarmViewHolder;
import com.valrerel.haoniudust.holder.ApplyInstallViewHolder;
import com.valrerel.haoniudust.holder.BaseViewHolder;
import com.valrerel.haoniudust.holder.BindDeviceViewHolder;
import com.valrerel.haoniudust.holder.CancelPopViewHolder;
import com.valrerel.haoniudust.holder.DeviceToCleanViewHolder;
import com.valrerel.haoniudust.holder.IdVerifyPopupHolder;
import com.valrerel.haoniudust.holder.ImgViewHolder;
import com.valrerel.haoniudust.holder.MsgCenterViewHolder;
import com.valrerel.haoniudust.holder.MyCleanViewHolder;
import com.valrerel.haoniudust.holder.MyDeviceViewHolder;
import com.valrerel.haoniudust.holder.NoticeViewHolder;
import com.valrerel.haoniudust.holder.OrderViewHolder;
import com.valrerel.haoniudust.holder.PayDeviceViewHolder;
import com.valrerel.haoniudust.holder.PictureViewHolder;
import com.valrerel.haoniudust.holder.PoiResultViewHolder;
import com.valrerel.haoniudust.holder.PopupSortHolder;
import com.valrerel.haoniudust.holder.SelectCityViewHolder;
import com.valrerel.haoniudust.holder.SelectCompanyViewHolder;
import com.valrerel.haoniudust.holder.ShareViewHolder;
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
 * Implements the interface with a one-to-one mapping between twenty layout ids and twenty holder
 * classes, so every model type gets its own layout.
 */
public class DefaultItemLayoutFactory implements ItemLayoutFactory {
    /**
     * Builds the holder for an already inflated view by matching the layout id it was inflated
     * from. For example, an id equal to R.layout.item_order yields an OrderViewHolder wrapping
     * that view.
     */
    @Override
    public BaseViewHolder createViewHolder(int viewType, View view) {
        // Starts as null and stays null when no case matches, so an id not listed below makes this
        // method return null rather than throw.
        BaseViewHolder holder = null;
        // Case labels must be constant expressions, so this switch relies on the R.layout fields
        // being compile-time constants.
        switch (viewType) {
            // layout_share is the one id here without the item_ prefix; it pairs with
            // layoutIdForShare.
            case R.layout.layout_share:
                holder = new ShareViewHolder(view);
                break;
            case R.layout.item_bind_device:
                holder = new BindDeviceViewHolder(view);
                break;
            case R.layout.item_popup_sort:
                holder = new PopupSortHolder(view);
                break;
            case R.layout.item_poi_result:
                holder = new PoiResultViewHolder(view);
                break;
            case R.layout.item_msg_center:
                holder = new MsgCenterViewHolder(view);
                break;
            case R.layout.item_picture:
                holder = new PictureViewHolder(view);
                break;
            case R.layout.item_order:
                holder = new OrderViewHolder(view);
                break;
            case R.layout.item_my_clean:
                holder = new MyCleanViewHolder(view);
                break;
            case R.layout.item_select_city:
                holder = new SelectCityViewHolder(view);
                break;
            case R.layout.item_notice:
                holder = new NoticeViewHolder(view);
                break;
            // This popup layout is reached from PopBean items through layoutIdForIdVerifyPopup,
            // not from an Item-prefixed model.
            case R.layout.item_popup_idverify:
                holder = new IdVerifyPopupHolder(view);
                break;
            case R.layout.item_alarm_device:
                holder = new AlarmDeviceViewHolder(view);
                break;
            case R.layout.item_pay_device:
                holder = new PayDeviceViewHolder(view);
                break;
            case R.layout.item_select_company:
                holder = new SelectCompanyViewHolder(view);
                break;
            case R.layout.item_my_device:
                holder = new MyDeviceViewHolder(view);
                break;
            case R.layout.item_alarm:
                holder = new AlarmViewHolder(view);
                break;
            case R.layout.item_apply_install:
                holder = new ApplyInstallViewHolder(view);
                break;
            // Cancel popup rows use ItemCancelPop and their own layout, separate from the
            // item_popup_idverify case above.
            case R.layout.item_cancel_pop:
                holder = new CancelPopViewHolder(view);
                break;
            case R.layout.item_img:
                holder = new ImgViewHolder(view);
                break;
            case R.layout.item_device_toclean:
                holder = new DeviceToCleanViewHolder(view);
                break;
        }
        // Each branch ends in break, so exactly one holder is created per call and the view is
        // wrapped only once.
        return holder;
    }

    /**
     * Every layoutIdFor method returns the same id for any instance of its model, including null,
     * because the argument is never read. That id then reaches createViewHolder as the view type.
     */
    @Override
    public int layoutIdForShare(ShareItem shareItem) {
        return R.layout.layout_share;
    }

    @Override
    public int layoutIdForBindDevice(ItemBindDevice itemBindDevice) {
        return R.layout.item_bind_device;
    }

    @Override
    public int layoutIdForPopSort(PopSortBean popSortBean) {
        return R.layout.item_popup_sort;
    }

    @Override
    public int layoutIdForPoiResult(ItemPoiResult itemPoiResult) {
        return R.layout.item_poi_result;
    }

    @Override
    public int layoutIdForMsgCenter(ItemMsg itemMsg) {
        return R.layout.item_msg_center;
    }

    @Override
    public int layoutIdForPicture(ItemPicture itemPicture) {
        return R.layout.item_picture;
    }

    @Override
    public int layoutIdForOrder(ItemOrder itemOrder) {
        return R.layout.item_order;
    }

    @Override
    public int layoutIdForMyClean(ItemMyClean itemMyClean) {
        return R.layout.item_my_clean;
    }

    @Override
    public int layoutIdForSelectCity(ItemSelectCity itemSelectCity) {
        return R.layout.item_select_city;
    }

    @Override
    public int layoutIdForNotice(ItemNotice itemNotice) {
        return R.layout.item_notice;
    }

    /**
     * Maps a PopBean to item_popup_idverify, whose case builds an IdVerifyPopupHolder.
     */
    @Override
    public int layoutIdForIdVerifyPopup(PopBean popBean) {
        return R.layout.item_popup_idverify;
    }

    @Override
    public int layoutIdForAlarmDevice(ItemAlarmDevice itemAlarmDevice) {
        return R.layout.item_alarm_device;
    }

    @Override
    public int layoutIdForPayDevice(ItemPayDevice itemPayDevice) {
        return R.layout.item_pay_device;
    }

    @Override
    public int layoutIdForSelectCompany(ItemSelectCompany itemSelectCompany) {
        return R.layout.item_select_company;
    }

    @Override
    public int layoutIdForMyDevice(ItemMyDevice itemMyDevice) {
        return R.layout.item_my_device;
    }

    /**
     * Any ItemAlarm maps to item_alarm, distinct from item_alarm_device, which is used for
     * ItemAlarmDevice rows.
     */
    @Override
    public int layoutIdForAlarm(ItemAlarm item) {
        return R.layout.item_alarm;
    }

    @Override
    public int layoutIdForApplyInstall(ItemApplyInstall itemApplyInstall) {
        return R.layout.item_apply_install;
    }

    @Override
    public int layoutIdForCancelPop(ItemCancelPop itemCancelPop) {
        return R.layout.item_cancel_pop;
    }

    @Override
    public int layoutIdForImg(ItemImg itemImg) {
        return R.layout.item_img;
    }

    /**
     * item_device_toclean is handled by the DeviceToCleanViewHolder case at the end of the switch.
     */
    @Override
    public int layoutIdForDeviceToClean(ItemDeviceToClean itemDeviceToClean) {
        return R.layout.item_device_toclean;
    }
}
