/*
 * Downloads an installer package on a background thread, shows percent progress in a dialog and,
 * when it succeeds, opens the system installer on the saved file. execute must be given the URL as
 * its first argument. onPreExecute acquires a partial wake lock and shows the dialog,
 * doInBackground streams the response to a fixed file, and onPostExecute or onCancelled then
 * releases the lock and dismisses the dialog. doInBackground returns null for success and an error
 * message otherwise.
 */
package com.valrerel.haoniudust.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ApkDownloadTask extends AsyncTask<String, Integer, String> {
    private Context context;
    private PowerManager.WakeLock wakeLock;
    private ProgressDialog progressDialog;
    /**
     * Fixed target path under external storage, so each run overwrites the previous download.
     */
    private String apkPath = Environment.getExternalStorageDirectory().getPath() + "/Download/SampleApp.apk";

    public ApkDownloadTask(Context context, ProgressDialog progressDialog) {
        this.context = context;
        this.progressDialog = progressDialog;
    }

    @Override
    protected String doInBackground(String... sUrl) {
        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(sUrl[0]);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();

            // A non-200 status is returned as text instead of thrown, so onPostExecute reports it
            // like any other failure.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage();
            }

            int fileLength = connection.getContentLength();
            input = connection.getInputStream();
            output = new FileOutputStream(apkPath);

            byte data[] = new byte[4096];
            // total is a long so that total * 100 cannot overflow an int for large files. For
            // 2,048,000 bytes read out of 4,096,000, the progress is 50.
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                // Checked once per 4096-byte chunk; returning here means onCancelled runs instead
                // of onPostExecute.
                if (isCancelled()) {
                    input.close();
                    return null;
                }
                total += count;
                // getContentLength returns -1 when the length is unknown, so progress is skipped
                // and the dialog keeps its indeterminate state.
                if (fileLength > 0)
                    publishProgress((int) (total * 100 / fileLength));
                output.write(data, 0, count);
            }
        } catch (Exception e) {
            return e.toString();
        } finally {
            try {
                if (output != null) output.close();
                if (input != null) input.close();
            } catch (IOException ignored) {
            }
            if (connection != null) connection.disconnect();
        }
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        wakeLock.release();
        progressDialog.dismiss();
        if (result != null) {
            Toast.makeText(context, "下载失败 " + result, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, "下载完成", Toast.LENGTH_SHORT).show();
            File file = new File(apkPath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N, file Uris passed to other apps are rejected, so a content Uri is
                // built from a FileProvider with this authority and read access is granted.
                Uri apkUri = FileProvider.getUriForFile(context,
                        context.getPackageName() + ".fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            // NEW_TASK lets the installer start even when the context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCancelled(String result) {
        wakeLock.release();
        progressDialog.dismiss();
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(100);
        progressDialog.setProgress(progress[0]);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, ApkDownloadTask.class.getName());
        wakeLock.acquire();
        progressDialog.show();
    }
}
