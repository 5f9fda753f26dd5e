/*
 * start packs a URL and a title into intent extras; onCreate reads both back, puts the title in
 * the toolbar text and loads the URL in the layout's WebView.
 */
package com.valrerel.haoniudust.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.valrerel.haoniudust.R;

/**
 * Shows a web page under a title bar.
 */
public class H5Activity extends Activity {
    public static void start(Context context, String link, String title) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("link", link);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
        TextView title = findViewById(R.id.tv_toolbar_title);
        title.setText(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        // JavaScript is enabled so pages that rely on scripts run.
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links tapped in the page load inside this WebView instead of
        // being passed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("link"));
    }
}
