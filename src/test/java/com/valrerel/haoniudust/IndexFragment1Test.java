/*
 * Drives MainActivity's first tab, IndexFragment1, against ApiServer's data and checks what it
 * shows and starts. A normal load requests getDeviceList and then deviceDataV1 for the first
 * device, then fills the header, readings and card views. Other tests edit server.data, or replace
 * a handler before startApp, to cover an empty list, an error code, changed banners and refreshed
 * readings. Robolectric's shadows catch the started activities, returned results and toasts.
 */
package com.valrerel.haoniudust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.valrerel.haoniudust.activity.AddDeviceActivity;
import com.valrerel.haoniudust.activity.H5Activity;
import com.valrerel.haoniudust.activity.MainActivity;
import com.valrerel.haoniudust.activity.MyDeviceActivity;
import com.valrerel.haoniudust.fragment.IndexFragment1;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;

public class IndexFragment1Test extends AppTestBase {
    private MainActivity activity;

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int color(int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    private void startAndLoad() throws Exception {
        activity = startApp();
        // A non-empty tv_cloud_level is taken as the sign that the detail answer has been shown.
        waitUntil(() -> text(R.id.tv_cloud_level).length() > 0);
    }

    @Test
    public void deviceHomeShowsFirstDeviceDetail() throws Exception {
        startAndLoad();
        int[] ids = {R.id.device_no, R.id.device_name, R.id.current_device, R.id.online_status, R.id.mgalarm_status,
                R.id.timeout_status, R.id.use_days, R.id.install_time, R.id.tv_pm25, R.id.tv_pm10, R.id.tv_noise,
                R.id.tv_tsp, R.id.tv_temperature, R.id.tv_humidity, R.id.tv_pressure, R.id.tv_cloud_direction,
                R.id.tv_cloud_speed, R.id.tv_cloud_level, R.id.iot_card_no, R.id.iot_card_type};
        // Values from the first device in the data file. Units are added on screen, so 12 days
        // appears as "12天" and wind power as "2级", while readings such as 62.5 appear as sent.
        String[] expected = {"DN20260001", "东门扬尘监测仪", "东门扬尘监测仪", "在线", "报警", "正常", "12天",
                "2026-12-03 09:30:00", "78", "126", "62.5", "185", "8.6", "45", "101.3", "东北风", "3.2", "2级",
                "89860412345678900001", "移动"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], text(ids[i]));
        }
        // The alarm status 报警 is shown red, and the timeout status 正常 gray.
        assertEquals(activity.getColor(R.color.red), color(R.id.mgalarm_status));
        assertEquals(activity.getColor(R.color.gray), color(R.id.timeout_status));
    }

    @Test
    public void emptyDeviceListChangesNothingAndAsksNoDetail() throws Exception {
        // Cleared before startApp, so the very first list answer is empty.
        server.data.getJSONArray("devices").clear();
        activity = startApp();
        waitUntil(() -> server.requests.contains("/getDeviceList"));
        // Thirty more 10 ms steps give any follow-up detail request time to appear; without them,
        // the negative checks could pass only because nothing had run yet.
        for (int i = 0; i < 30; i++) {
            idle(10);
            Thread.sleep(10);
        }
        // An empty list leaves the fields at their empty initial text, requests no detail and
        // shows no toast.
        assertEquals("", text(R.id.device_no));
        assertFalse(server.requests.contains("/deviceDataV1"));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void errorCodeShowsServerMessageAsCenteredToast() throws Exception {
        // The handler is swapped before startApp so the first list answer carries code 500 and a
        // message, which must appear as a centered toast instead of data.
        server.http.removeContext("/getDeviceList");
        server.http.createContext("/getDeviceList", server.json(e -> ApiServer.answer(500, "服务器繁忙", null)));
        activity = startApp();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
    }

    @Test
    public void bannersShowAutoPlayAndOpenTheirOwnLinks() throws Exception {
        startAndLoad();
        Banner banner = activity.findViewById(R.id.banner);
        // Waits for two banner pages and for the first page to have a drawable.
        waitUntil(() -> banner.getChildCount() == 2 && ((ImageView) banner.getChildAt(0)).getDrawable() != null);
        // The Glide view-target tag shows the image was loaded through Glide.
        assertNotNull(banner.getChildAt(0).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        assertEquals(View.GONE, banner.getChildAt(1).getVisibility());
        // Advances the looper clock by 3.5 s, enough for auto-play to make the second page
        // visible.
        idle(3500);
        assertEquals(View.VISIBLE, banner.getChildAt(1).getVisibility());
        // Each page opens its own contentUrl with ACTION_VIEW, so clicking page two must give the
        // second link.
        banner.getChildAt(1).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://restapi.service.example/news/2.html", view.getDataString());

        // The tab's view is made again and the server now has other banners.
        JSONObject other = new JSONObject();
        other.put("picUrl", "files/banner2.png");
        other.put("contentUrl", "https://restapi.service.example/news/3.html");
        server.data.getJSONArray("banners").clear();
        server.data.getJSONArray("banners").add(other);
        Fragment tab = tab(activity, IndexFragment1.class);
        // Detaching and attaching destroys and recreates the fragment's view without a new
        // fragment, so banners are fetched again and the single new page replaces the old two.
        activity.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        Banner again = activity.findViewById(R.id.banner);
        waitUntil(() -> again.getChildCount() == 1);
        idle(1000);
        again.getChildAt(0).performClick();
        assertEquals("https://restapi.service.example/news/3.html", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void pullToRefreshReloadsDetailAndEndsIndicator() throws Exception {
        startAndLoad();
        // Changes what the server returns, so a shown 99 can only come from a new detail request.
        server.data.getJSONArray("devices").getJSONObject(0).getJSONObject("deviceData").put("pm25", "99");
        SmartRefreshLayout refresh = activity.findViewById(R.id.srl_fragment_me);
        // autoRefresh starts the indicator as a pull would, and the second wait checks that the
        // fragment ends it, back at RefreshState.None.
        refresh.autoRefresh();
        waitUntil(() -> "99".equals(text(R.id.tv_pm25)));
        waitUntil(() -> refresh.getState() == RefreshState.None);
    }

    @Test
    public void addDeviceOpensAddDeviceWithCurrentNo() throws Exception {
        startAndLoad();
        // The toolbar's right action passes the shown device number as currentDeviceNo.
        activity.findViewById(R.id.tv_toolbar_right).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddDeviceActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("DN20260001", add.getStringExtra("currentDeviceNo"));
    }

    @Test
    public void switchDeviceShowsPickedDevice() throws Exception {
        startAndLoad();
        activity.findViewById(R.id.switch_device).performClick();
        // Started for a result, so the picker's answer comes back through MainActivity's result
        // handling.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MyDeviceActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("DN20260001", pick.getStringExtra("currentDeviceNo"));

        // Built from the very intent the tab sent, so the picker sees the same currentDeviceNo and
        // marks that row 当前设备.
        MyDeviceActivity picker = Robolectric.buildActivity(MyDeviceActivity.class, pick).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycler_view1);
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals("当前设备", ((TextView) list.getChildAt(0).findViewById(R.id.tv_current)).getText().toString());
        assertEquals("", ((TextView) list.getChildAt(1).findViewById(R.id.tv_current)).getText().toString());
        list.getChildAt(1).performClick();
        ShadowActivity shadowPicker = shadowOf(picker);
        // Clicking the second device sets result code 1.
        assertEquals(1, shadowPicker.getResultCode());

        // Delivers the picker's result. The header fields change at once from the returned device,
        // while pm25 waits for the new detail request.
        shadowOf(activity).receiveResult(pick, shadowPicker.getResultCode(), shadowPicker.getResultIntent());
        assertEquals("DN20260002", text(R.id.device_no));
        assertEquals("城西二号工地", text(R.id.current_device));
        assertEquals("离线", text(R.id.online_status));
        // Colors flip for the second device: alarm status gray, timeout status red.
        assertEquals(activity.getColor(R.color.gray), color(R.id.mgalarm_status));
        assertEquals(activity.getColor(R.color.red), color(R.id.timeout_status));
        waitUntil(() -> "31".equals(text(R.id.tv_pm25)));
    }

    @Test
    public void deviceDetailOpensWebPageWithTokenAndDevice() throws Exception {
        activity = startApp();
        // Stored before the load is awaited, so the token is in place before the detail button is
        // pressed.
        activity.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("token", "tk42").commit();
        waitUntil(() -> text(R.id.tv_cloud_level).length() > 0);
        activity.findViewById(R.id.device_detail_btn).performClick();
        Intent h5 = shadowOf(activity).getNextStartedActivity();
        // H5Activity is built from the started intent to check its title and the URL its WebView
        // loads, which carries token and deviceNo as query values.
        H5Activity page = Robolectric.buildActivity(H5Activity.class, h5).setup().get();
        assertEquals("设备详情", ((TextView) page.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertEquals("https://restapi.service.example/line.html?token=tk42&deviceNo=DN20260001",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
