/*
 * Builds one Retrofit service for the backend and hands out Call objects for four GET endpoints,
 * which callers enqueue, for example with an ApiCallback. Each body is parsed by fastjson's
 * converter into a ResultDto. Callbacks are posted to a main-looper Handler, so views can be
 * touched directly. The singleton is keyed by base URL, which getInstance rereads on every call.
 */
package com.valrerel.haoniudust.http;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.valrerel.haoniudust.model.DeviceDetailInfo;
import com.valrerel.haoniudust.model.ItemMyDevice;
import com.valrerel.haoniudust.model.ResultDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The company's API. Answers are parsed by fastjson and delivered on the main thread. The base URL
 * is the system property "api.base.url" when set, else the production server.
 */
public class ApiClient {
    public static final String BASE_URL_PROPERTY = "api.base.url";
    private static final String DEFAULT_BASE_URL = "https://restapi.service.example/";
    private static ApiClient instance;

    private final String baseUrl;
    private final Api api;

    /**
     * Retrofit generates this interface at runtime. The paths are relative, so the base URL must
     * end with a slash, as the default does.
     */
    interface Api {
        @GET("businessBanner")
        Call<ResultDto> getBusinessBanner();

        @GET("deviceDataV1")
        Call<ResultDto<DeviceDetailInfo>> getDeviceData(@Query("deviceNo") String deviceNo);

        @GET("getDeviceList")
        Call<ResultDto<List<ItemMyDevice>>> getDeviceList();

        @GET("getMessages")
        Call<ResultDto> getMessages();
    }

    private ApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
        // Callbacks go through this Handler, so under Robolectric they only run when the main
        // looper is idled.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(new Retrofit2ConverterFactory())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(Api.class);
    }

    public static synchronized ApiClient getInstance() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        // Rebuilt when the property no longer matches, so each test's server gets a fresh client;
        // callers holding the old instance keep the old URL.
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            instance = new ApiClient(baseUrl);
        }
        return instance;
    }

    public Call<ResultDto> getBusinessBanner() {
        return api.getBusinessBanner();
    }

    public Call<ResultDto<DeviceDetailInfo>> getDeviceData(String deviceNo) {
        return api.getDeviceData(deviceNo);
    }

    public Call<ResultDto<List<ItemMyDevice>>> getDeviceList() {
        return api.getDeviceList();
    }

    public Call<ResultDto> getMessages() {
        return api.getMessages();
    }
}
