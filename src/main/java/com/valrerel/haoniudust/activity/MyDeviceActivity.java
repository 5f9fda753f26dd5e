/*
 * The devices list is both the adapter's data and what a tap reads back: the adapter stores each
 * row's position as its view tag, and the click handler uses that position to pick the
 * ItemMyDevice to return. loadDevices fetches the device list through ApiClient, marks the one
 * whose number equals currentDeviceNo, appends all of them and refreshes the adapter; a code other
 * than 200 shows the server message as a toast instead.
 */
package com.valrerel.haoniudust.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrerel.haoniudust.R;
import com.valrerel.haoniudust.adapter.NoticeAdapter;
import com.valrerel.haoniudust.http.ApiCallback;
import com.valrerel.haoniudust.http.ApiClient;
import com.valrerel.haoniudust.model.ItemMyDevice;
import com.valrerel.haoniudust.model.ResultDto;
import com.valrerel.haoniudust.model.Visitable;
import com.valrerel.haoniudust.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Device picker: lists the user's devices with "currentDeviceNo" marked. A tap returns result
 * code 1 with the picked device as "deviceInfo".
 */
public class MyDeviceActivity extends Activity {
    /**
     * Filled only by loadDevices; the adapter holds this same list, so notifyDataSetChanged is
     * enough to show new rows.
     */
    private final List<Visitable> devices = new ArrayList<>();
    private NoticeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_device);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText("我的设备");
        RecyclerView recyclerView = findViewById(R.id.recycler_view1);
        adapter = new NoticeAdapter(devices, this);
        adapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // The cast holds because every row added here is an ItemMyDevice; the tag is the
                // position set in NoticeAdapter.onBindViewHolder.
                data.putExtra("deviceInfo", (ItemMyDevice) devices.get((int) v.getTag()));
                // The result code is 1, so the caller has to check for 1.
                setResult(1, data);
                finish();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // When the intent carries no currentDeviceNo, no row is marked current.
        loadDevices(getIntent().getStringExtra("currentDeviceNo"));
    }

    private void loadDevices(final String currentDeviceNo) {
        ApiClient
                .getInstance()
                .getDeviceList()
                .enqueue(new ApiCallback<ResultDto<List<ItemMyDevice>>>(this, null) {
                    @Override
                    public void onResult(Call<ResultDto<List<ItemMyDevice>>> call, Response<ResultDto<List<ItemMyDevice>>> response) {
                        if (response.body().getCode() == 200) {
                            for (ItemMyDevice device : response.body().getData()) {
                                // equals is called on the device's number, so a null
                                // currentDeviceNo matches none.
                                device.setCurrent(device.getDeviceNo().equals(currentDeviceNo));
                                devices.add(device);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showCenteredToast(MyDeviceActivity.this, response.body().getMessage());
                        }
                    }
                });
    }
}
