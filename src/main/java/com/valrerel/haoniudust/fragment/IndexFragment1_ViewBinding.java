/*
 * The constructor looks up each view by id under the source view, stores it in the fragment's
 * package-private fields, and forwards clicks from three views to the fragment's onClick. It keeps
 * the fragment and the three clickable views so that unbind can later clear the fields and detach
 * the listeners. The lookups come from ButterKnife's Utils with "Required" in their names, so the
 * layout is expected to contain every id used here. unbind works once; after it, target is null
 * and a second call throws.
 */
package com.valrerel.haoniudust.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrerel.haoniudust.R;
import com.youth.banner.Banner;

/**
 * Binds the fragment's fields to views by id and routes the three clickable views to
 * IndexFragment1.onClick. unbind() undoes all of it.
 */
public class IndexFragment1_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private IndexFragment1 target;
    /**
     * These clickable views are kept only so unbind can remove their listeners.
     */
    private View toolbarRightView;
    private View switchDeviceView;
    private View deviceDetailView;

    /**
     * source is the root view of the fragment's inflated layout, and each id is searched for
     * beneath it.
     */
    @UiThread
    public IndexFragment1_ViewBinding(final IndexFragment1 target, View source) {
        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        View view;
        // The description string names both the field and the method so that a lookup failure says
        // what needed the view.
        view = Utils.findRequiredView(source, R.id.tv_toolbar_right, "field 'tvToolbarRight' and method 'onClick'");
        // The view is looked up once and then cast separately, because it serves both as a field
        // and as a click source.
        target.tvToolbarRight = Utils.castView(view, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
        toolbarRightView = view;
        // The ButterKnife debouncing listener filters rapid repeated clicks before forwarding one
        // to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivToolbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left, "field 'ivToolbarLeft'", ImageView.class);
        target.deviceNoTv = Utils.findRequiredViewAsType(source, R.id.device_no, "field 'deviceNoTv'", TextView.class);
        target.onlineStatus = Utils.findRequiredViewAsType(source, R.id.online_status, "field 'onlineStatus'", TextView.class);
        target.mgalarmStatus = Utils.findRequiredViewAsType(source, R.id.mgalarm_status, "field 'mgalarmStatus'", TextView.class);
        target.timeoutStatus = Utils.findRequiredViewAsType(source, R.id.timeout_status, "field 'timeoutStatus'", TextView.class);
        target.useDays = Utils.findRequiredViewAsType(source, R.id.use_days, "field 'useDays'", TextView.class);
        target.installTime = Utils.findRequiredViewAsType(source, R.id.install_time, "field 'installTime'", TextView.class);
        target.currentDevice = Utils.findRequiredViewAsType(source, R.id.current_device, "field 'currentDevice'", TextView.class);
        target.deviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceName'", TextView.class);
        target.mSrlFragmentMe = Utils.findRequiredViewAsType(source, R.id.srl_fragment_me, "field 'mSrlFragmentMe'", SmartRefreshLayout.class);
        target.tvPm25 = Utils.findRequiredViewAsType(source, R.id.tv_pm25, "field 'tvPm25'", TextView.class);
        target.tvPm10 = Utils.findRequiredViewAsType(source, R.id.tv_pm10, "field 'tvPm10'", TextView.class);
        target.tvNoise = Utils.findRequiredViewAsType(source, R.id.tv_noise, "field 'tvNoise'", TextView.class);
        target.tvTsp = Utils.findRequiredViewAsType(source, R.id.tv_tsp, "field 'tvTsp'", TextView.class);
        target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
        target.tvHumidity = Utils.findRequiredViewAsType(source, R.id.tv_humidity, "field 'tvHumidity'", TextView.class);
        target.tvPressure = Utils.findRequiredViewAsType(source, R.id.tv_pressure, "field 'tvPressure'", TextView.class);
        target.tvCloudDirection = Utils.findRequiredViewAsType(source, R.id.tv_cloud_direction, "field 'tvCloudDirection'", TextView.class);
        target.tvCloudSpeed = Utils.findRequiredViewAsType(source, R.id.tv_cloud_speed, "field 'tvCloudSpeed'", TextView.class);
        target.tvCloudLevel = Utils.findRequiredViewAsType(source, R.id.tv_cloud_level, "field 'tvCloudLevel'", TextView.class);
        target.tvIotCardNo = Utils.findRequiredViewAsType(source, R.id.iot_card_no, "field 'tvIotCardNo'", TextView.class);
        target.tvIotCardType = Utils.findRequiredViewAsType(source, R.id.iot_card_type, "field 'tvIotCardType'", TextView.class);
        // switch_device and device_detail_btn have no field in the fragment. They are kept here
        // only so their listeners can be removed in unbind().
        view = Utils.findRequiredView(source, R.id.switch_device, "method 'onClick'");
        switchDeviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.device_detail_btn, "method 'onClick'");
        deviceDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets this.target be cleared first, while the fragment's fields are still
        // reachable for nulling.
        IndexFragment1 target = this.target;
        // A second unbind fails here instead of calling into views whose references were already
        // dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each bound field is nulled so the fragment stops referring to views of a layout that has
        // been torn down.
        target.banner = null;
        target.tvToolbarTitle = null;
        target.tvToolbarRight = null;
        target.ivToolbarLeft = null;
        target.deviceNoTv = null;
        target.onlineStatus = null;
        target.mgalarmStatus = null;
        target.timeoutStatus = null;
        target.useDays = null;
        target.installTime = null;
        target.currentDevice = null;
        target.deviceName = null;
        target.mSrlFragmentMe = null;
        target.tvPm25 = null;
        target.tvPm10 = null;
        target.tvNoise = null;
        target.tvTsp = null;
        target.tvTemperature = null;
        target.tvHumidity = null;
        target.tvPressure = null;
        target.tvCloudDirection = null;
        target.tvCloudSpeed = null;
        target.tvCloudLevel = null;
        target.tvIotCardNo = null;
        target.tvIotCardType = null;

        // Listeners are removed so the views can no longer call into the fragment after unbinding.
        toolbarRightView.setOnClickListener(null);
        toolbarRightView = null;
        switchDeviceView.setOnClickListener(null);
        switchDeviceView = null;
        deviceDetailView.setOnClickListener(null);
        deviceDetailView = null;
    }
}
