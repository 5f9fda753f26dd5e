/*
 * Closes the loading dialog, if there is one, before anything else. Every HTTP answer then goes to
 * the subclass's onResult, whatever its status code. A transport failure never reaches onResult;
 * it ends in a centered toast that carries the exception message.
 */
package com.valrerel.haoniudust.http;

import android.app.Dialog;
import android.content.Context;

import com.valrerel.haoniudust.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands every answer to onResult and shows a failed request as a toast. A loading dialog, when
 * given, is closed either way.
 */
public abstract class ApiCallback<T> implements Callback<T> {
    private final Context context;
    private final Dialog loadingDialog;

    public ApiCallback(Context context, Dialog loadingDialog) {
        this.context = context;
        this.loadingDialog = loadingDialog;
    }

    public abstract void onResult(Call<T> call, Response<T> response);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Closing first means the dialog is gone even if onResult throws or opens another screen.
        dismissLoading();
        onResult(call, response);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        dismissLoading();
        ToastUtil.showCenteredToast(context, "网络请求失败 " + t.getMessage());
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
