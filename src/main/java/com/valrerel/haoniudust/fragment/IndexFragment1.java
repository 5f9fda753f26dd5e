/*
 * Shows one device's status and sensor readings under a carousel of banners. init runs initViews,
 * which sets up the banner, its click handler and pull-to-refresh, and starts loadBanners. init
 * then runs loadDeviceList, which makes the first listed device current and chains into
 * loadDeviceDetail, and that request ends by recoloring the status texts. The shared state is
 * currentDeviceNo. It starts with a preset value and is replaced by the first listed device or by
 * the device picked in MyDeviceActivity. The detail request, the add-device screen and the detail
 * page all read it at the moment they run. A pull-to-refresh reloads only the detail.
 */
package com.valrerel.haoniudust.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valrerel.haoniudust.R;
import com.valrerel.haoniudust.activity.AddDeviceActivity;
import com.valrerel.haoniudust.activity.H5Activity;
import com.valrerel.haoniudust.activity.MyDeviceActivity;
import com.valrerel.haoniudust.config.MyApplication;
import com.valrerel.haoniudust.base.BaseFragment;
import com.valrerel.haoniudust.http.ApiCallback;
import com.valrerel.haoniudust.http.ApiClient;
import com.valrerel.haoniudust.util.GlideImageLoader;
import com.valrerel.haoniudust.util.JsonUtil;
import com.valrerel.haoniudust.util.RefreshUtil;
import com.valrerel.haoniudust.util.ToastUtil;
import com.valrerel.haoniudust.model.DeviceDetailInfo;
import com.valrerel.haoniudust.model.ItemMyDevice;
import com.valrerel.haoniudust.model.ResultDto;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class IndexFragment1 extends BaseFragment {
    /**
     * Reused by the add-device and switch-device buttons, so it holds whichever intent was built
     * last.
     */
    private Intent navIntent;

    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;

    @BindView(R.id.iv_toolbar_left)
    ImageView ivToolbarLeft;

    //设备id
    @BindView(R.id.device_no)
    TextView deviceNoTv;

    @BindView(R.id.online_status) //在线状态
            TextView onlineStatus;

    @BindView(R.id.mgalarm_status) //设备告警
            TextView mgalarmStatus;

    @BindView(R.id.timeout_status)
    TextView timeoutStatus;

    @BindView(R.id.use_days)
    TextView useDays;

    @BindView(R.id.install_time)
    TextView installTime;

    @BindView(R.id.current_device)
    TextView currentDevice;

    @BindView(R.id.device_name)
    TextView deviceName;

    @BindView(R.id.srl_fragment_me)
    SmartRefreshLayout mSrlFragmentMe;

    @BindView(R.id.tv_pm25)
    TextView tvPm25;

    @BindView(R.id.tv_pm10)
    TextView tvPm10;

    @BindView(R.id.tv_noise)
    TextView tvNoise;

    @BindView(R.id.tv_tsp)
    TextView tvTsp;

    @BindView(R.id.tv_temperature)
    TextView tvTemperature;

    @BindView(R.id.tv_humidity)
    TextView tvHumidity;

    @BindView(R.id.tv_pressure)
    TextView tvPressure;

    @BindView(R.id.tv_cloud_direction)
    TextView tvCloudDirection;

    @BindView(R.id.tv_cloud_speed)
    TextView tvCloudSpeed;

    @BindView(R.id.tv_cloud_level)
    TextView tvCloudLevel;

    @BindView(R.id.iot_card_no)
    TextView tvIotCardNo;

    @BindView(R.id.iot_card_type)
    TextView tvIotCardType;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.banner)
    Banner banner;

    /**
     * Parallel to bannerLinks: index i of both lists comes from the same response item, so the
     * slide shown at position i opens the link stored at i.
     */
    List<String> bannerImages = new ArrayList<>();
    List<String> bannerLinks = new ArrayList<>();

    //当前设备编号
    String currentDeviceNo = "yyj123456789";

    /**
     * Fetches the banner list. On code 200 it rebuilds both lists and restarts the carousel. Any
     * other code shows the server's message as a centered toast and leaves the slides already
     * shown in place.
     */
    private void loadBanners() {
        ApiClient
                .getInstance()
                .getBusinessBanner()
                .enqueue(new ApiCallback<ResultDto>(mContext, null) {
                    @Override
                    public void onResult(Call<ResultDto> call, Response<ResultDto> response) {
                        // Items are read by key from the JSONObject that JsonUtil.toJson returns,
                        // not through a typed getter.
                        JSONObject jsonData = JsonUtil.toJson(response.body(), "businessBanner");
                        if (response.body().getCode() == 200) {

                            JSONArray data = jsonData.getJSONArray("data");
                            // With an empty array, both lists end empty and the banner is started
                            // with no images.
                            int size = data.size();
                            // Both lists are cleared before refilling so the carousel shows only
                            // the slides from this response, each with its own link.
                            bannerImages.clear();
                            bannerLinks.clear();
                            for (int i = 0; i < size; i++) {
                                JSONObject bannerItem = data.getJSONObject(i);
                                String picUrl = bannerItem.getString("picUrl");
                                String contentUrl = bannerItem.getString("contentUrl");
                                bannerImages.add(picUrl);
                                bannerLinks.add(contentUrl);
                            }

                            // Images are set before start() so the carousel runs over the list
                            // just built.
                            banner.setImages(bannerImages);
                            banner.start();
                        } else {
                            ToastUtil.showCenteredToast(mContext, response.body().getMessage());
                        }
                    }
                });
    }

    @Override
    protected void init() {
        initViews();
        loadDeviceList();
    }

    /**
     * Reads back the text already placed on the two status views, so it must run after they are
     * set. Any text containing 报警 turns red and anything else turns gray. For example, 报警 gives
     * red and 正常 gives gray.
     */
    private void refreshStatusColors() {
        Resources res = getResources();
        String text = mgalarmStatus.getText().toString();
        if (text.contains("报警")) {
            mgalarmStatus.setTextColor(res.getColor(R.color.red));
        } else {
            mgalarmStatus.setTextColor(res.getColor(R.color.gray));
        }

        text = timeoutStatus.getText().toString();
        if (text.contains("报警")) {
            timeoutStatus.setTextColor(res.getColor(R.color.red));
        } else {
            timeoutStatus.setTextColor(res.getColor(R.color.gray));
        }
    }

    /**
     * Requests readings for whatever currentDeviceNo holds when called. On code 200, environmental
     * values come from getDeviceData() and status and identity fields come from getDeviceInfo().
     * Server strings are shown as they arrive.
     */
    private void loadDeviceDetail() {
        ApiClient
                .getInstance()
                .getDeviceData(currentDeviceNo)
                .enqueue(new ApiCallback<ResultDto<DeviceDetailInfo>>(mContext, null) {
                    @Override
                    public void onResult(Call<ResultDto<DeviceDetailInfo>> call, Response<ResultDto<DeviceDetailInfo>> response) {
                        JsonUtil.toJson(response.body(), "deviceDataV1");
                        if (response.body().getCode() == 200) {
                            DeviceDetailInfo.DeviceDataBean dd = response.body().getData().getDeviceData();
                            tvPm25.setText(dd.getPm25());
                            tvPm10.setText(dd.getPm10());
                            tvNoise.setText(dd.getNoise());
                            tvTsp.setText(dd.getTsp());

                            tvTemperature.setText(dd.getTemperature());
                            tvHumidity.setText(dd.getHumidity());
                            tvPressure.setText(dd.getPressure());

                            tvCloudDirection.setText(dd.getWindDirectionName());
                            tvCloudSpeed.setText(dd.getWindSpeed());
                            tvCloudLevel.setText(dd.getWindPower());

                            DeviceDetailInfo.DeviceInfoBean dt = response.body().getData().getDeviceInfo();
                            mgalarmStatus.setText(dt.getAlarmStatus());
                            // The boolean online flag is shown as 在线 when true and 离线 when false.
                            onlineStatus.setText(dt.isOnline() ? "在线" : "离线");
                            timeoutStatus.setText(dt.getTimeoutStatus());
                            // A unit suffix is appended to the day count, so 30 is shown as "30天".
                            useDays.setText(dt.getUseDay() + "天");
                            installTime.setText(dt.getCreateTime());
                            deviceNoTv.setText(dt.getDeviceNo());
                            deviceName.setText(dt.getDeviceName());

                            tvIotCardNo.setText(dt.getIotCardNo());
                            tvIotCardType.setText(dt.getIotCardTypeName());

                            // Runs last so the red or gray colors match the status texts just
                            // written.
                            refreshStatusColors();
                        } else {
                            ToastUtil.showCenteredToast(mContext, response.body().getMessage());
                        }
                    }
                });
    }

    /**
     * Makes the first device in the account's list current and fills the header from that list
     * item. If the list is empty, nothing changes and no detail request is made, so the preset
     * device number stays.
     */
    private void loadDeviceList() {
        ApiClient
                .getInstance()
                .getDeviceList()
                .enqueue(new ApiCallback<ResultDto<List<ItemMyDevice>>>(mContext, null) {
                    @Override
                    public void onResult(Call<ResultDto<List<ItemMyDevice>>> call, Response<ResultDto<List<ItemMyDevice>>> response) {
                        JSONObject jsonData = JsonUtil.toJson(response.body(), "getDeviceList");
                        if (response.body().getCode() == 200) {
                            JSONArray data = jsonData.getJSONArray("data");
                            int size = data.size();
                            // The size comes from the raw JSON array, while the device itself is
                            // taken from the typed list of the same body.
                            if (size > 0) {
                                ItemMyDevice defaultDevice = response.body().getData().get(0);

                                currentDeviceNo = defaultDevice.getDeviceNo();
                                deviceNoTv.setText(currentDeviceNo);
                                currentDevice.setText(defaultDevice.getDeviceName());
                                deviceName.setText(defaultDevice.getDeviceName());
                                useDays.setText(defaultDevice.getUseDay() + "天");
                                installTime.setText(defaultDevice.getCreateTime());

                                // Chained here rather than called from init because both requests
                                // are asynchronous, and the detail must use the number just set
                                // from this response.
                                loadDeviceDetail();
                            }
                        } else {
                            ToastUtil.showCenteredToast(mContext, response.body().getMessage());
                        }
                    }
                });
    }

    /**
     * Needs the bound views, so it runs from init after binding.
     */
    private void initViews() {
        tvToolbarTitle.setText("设备");
        ivToolbarLeft.setVisibility(View.GONE);
        mSrlFragmentMe.setOnRefreshListener(refreshListener);

        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());

        //设置轮播到动画
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3500);

        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        // The position indexes bannerLinks, which loadBanners fills in the same order as the
        // images.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Uri uri = Uri.parse(bannerLinks.get(position));
                // 创建Intent意图
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // ACTION_VIEW hands the URI to whichever installed app handles it, such as a
                // browser.
                startActivity(intent);
            }
        });

        loadBanners();
    }

    /**
     * Each of the three targets passes the current device number to the screen it opens.
     */
    @OnClick({R.id.tv_toolbar_right, R.id.switch_device, R.id.device_detail_btn})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_toolbar_right:
                navIntent = new Intent(mContext, AddDeviceActivity.class);
                navIntent.putExtra("currentDeviceNo", currentDeviceNo);
                startActivity(navIntent);
                break;
            case R.id.switch_device:
                navIntent = new Intent(mContext, MyDeviceActivity.class);
                navIntent.putExtra("currentDeviceNo", currentDeviceNo);
                // Request code 1 is the same value onActivityResult checks, together with result code 1, to
                // accept a picked device.
                startActivityForResult(navIntent, 1);
                break;
            case R.id.device_detail_btn:
                // The session token and the device number are appended as query parameters, and
                // the page opens inside H5Activity with the title 设备详情.
                String link = "https://restapi.service.example/line.html?token=" + MyApplication.getToken() + "&deviceNo=" + currentDeviceNo;
                H5Activity.start(mContext, link, "设备详情");
                break;
        }
    }

    /**
     * Only request code 1 with result code 1 is handled; any other pair goes only to super. The
     * picked device updates currentDeviceNo and the header right away, then the detail is reloaded
     * for it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == 1) {
            ItemMyDevice info = (ItemMyDevice) data.getSerializableExtra("deviceInfo");

            currentDeviceNo = info.getDeviceNo();

            currentDevice.setText(info.getBusinessName());
            deviceName.setText(info.getDeviceName());
            useDays.setText(info.getUseDay() + "天");
            installTime.setText(info.getCreateTime());

            // Integer status codes map so that 0 gives 正常 or 离线 and any other value gives 报警 or
            // 在线. For example, an alarm status of 2 shows 报警 and turns red.
            ItemMyDevice.DeviceStatusBean ds = info.getDeviceStatus();
            mgalarmStatus.setText(ds.getAlarmStatus() == 0 ? "正常" : "报警");
            onlineStatus.setText(ds.getOnlineStatus() == 0 ? "离线" : "在线");
            timeoutStatus.setText(ds.getTimeoutStatus() == 0 ? "正常" : "报警");
            deviceNoTv.setText(currentDeviceNo);

            // Recolors at once for the picked status. loadDeviceDetail later overwrites these
            // texts with server strings and recolors again.
            refreshStatusColors();
            loadDeviceDetail();
        }
    }

    /**
     * Pull-to-refresh reloads only the current device's detail, not the device list or the
     * banners.
     */
    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            loadDeviceDetail();
            // The refresh is marked finished with success right after the request is queued. The
            // response fills the views afterwards.
            RefreshUtil.finishRefresh(mSrlFragmentMe, true);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * This layout must contain every id bound in the fragment and its binding class.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index1;
    }
}
