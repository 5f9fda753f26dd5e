/*
 * Shows one TextView with a fixed title as its whole screen; it reads no extras and makes no
 * requests.
 */
package com.valrerel.haoniudust.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Add-device screen, opened from the device tab with the "currentDeviceNo" extra.
 */
public class AddDeviceActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("添加设备");
        setContentView(title);
    }
}
