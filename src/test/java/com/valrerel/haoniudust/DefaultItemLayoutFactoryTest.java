/*
 * Checks the row dispatch. Each model's type asks DefaultItemLayoutFactory for a layout id, that
 * layout is inflated, and the same factory must build the expected holder class from the id. Every
 * holder is then bound to its model, so a holder that throws on default field values fails the
 * test. The order row's six text views are read back to confirm that each value lands in its own
 * view.
 */
package com.valrerel.haoniudust;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valrerel.haoniudust.adapter.DefaultItemLayoutFactory;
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
import com.valrerel.haoniudust.model.Visitable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefaultItemLayoutFactoryTest {
    @Test
    @SuppressWarnings("unchecked")
    public void everyRowGetsItsLayoutAndHolderAndShowsItsFields() {
        // The only model given values, so its bound row can be checked field by field; the other
        // models keep their defaults.
        ItemOrder order = new ItemOrder();
        order.setOrderNo("NO-7");
        order.setDeviceName("东门扬尘监测仪");
        order.setCleanItem("滤网清洗");
        order.setPrice("120.00");
        order.setTime("2026-12-01");
        order.setAddress("城东一号工地");
        // Twenty pairs of model and expected holder class, one per row kind.
        Object[][] rows = {
                {new ShareItem(), ShareViewHolder.class}, {new ItemBindDevice(), BindDeviceViewHolder.class},
                {new PopSortBean(), PopupSortHolder.class}, {new ItemPoiResult(), PoiResultViewHolder.class},
                {new ItemMsg(), MsgCenterViewHolder.class}, {new ItemPicture(), PictureViewHolder.class},
                {order, OrderViewHolder.class}, {new ItemMyClean(), MyCleanViewHolder.class},
                {new ItemSelectCity(), SelectCityViewHolder.class}, {new ItemNotice(), NoticeViewHolder.class},
                {new PopBean(), IdVerifyPopupHolder.class}, {new ItemAlarmDevice(), AlarmDeviceViewHolder.class},
                {new ItemPayDevice(), PayDeviceViewHolder.class}, {new ItemSelectCompany(), SelectCompanyViewHolder.class},
                {new ItemMyDevice(), MyDeviceViewHolder.class}, {new ItemAlarm(), AlarmViewHolder.class},
                {new ItemApplyInstall(), ApplyInstallViewHolder.class}, {new ItemCancelPop(), CancelPopViewHolder.class},
                {new ItemImg(), ImgViewHolder.class}, {new ItemDeviceToClean(), DeviceToCleanViewHolder.class},
        };
        Context context = RuntimeEnvironment.getApplication();
        DefaultItemLayoutFactory factory = new DefaultItemLayoutFactory();
        View orderRow = null;
        for (Object[] row : rows) {
            // Double dispatch: the model picks its own layoutIdFor method, so this id is exactly
            // what any caller of type receives.
            int layout = ((Visitable) row[0]).type(factory);
            // The parent lets the root's XML layout params be read, and attachToRoot false leaves
            // the view unattached, as a list row must be.
            View view = LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
            // The layout id is the only key, so a wrong mapping in either direction shows up as a
            // different holder class.
            BaseViewHolder<Object> holder = factory.createViewHolder(layout, view);
            assertEquals(row[1], holder.getClass());
            holder.bindViewData(row[0]);
            // Matched by reference, since only this row has known text to compare.
            if (row[0] == order) orderRow = view;
        }
        int[] ids = {R.id.tv_order_no, R.id.tv_device_name, R.id.tv_clean_item, R.id.tv_price, R.id.tv_time, R.id.tv_address};
        String[] expected = {"NO-7", "东门扬尘监测仪", "滤网清洗", "120.00", "2026-12-01", "城东一号工地"};
        for (int i = 0; i < ids.length; i++) {
            // toString is needed because getText returns a CharSequence, which would not equal the
            // String.
            assertEquals(expected[i], ((TextView) orderRow.findViewById(ids[i])).getText().toString());
        }
    }
}
