/*
 * start sends the notice as a Serializable extra; onCreate inflates the list row layout
 * item_notice as the whole screen and fills it with the same NoticeViewHolder the list uses.
 */
package com.valrerel.haoniudust.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrerel.haoniudust.R;
import com.valrerel.haoniudust.holder.NoticeViewHolder;
import com.valrerel.haoniudust.model.ItemNotice;

/**
 * Shows one notice's title, time and content, in the notice row's layout.
 */
public class NoticeDetailActivity extends Activity {
    public static void start(Context context, ItemNotice notice) {
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        intent.putExtra("notice", notice);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root's layout params from XML are not applied.
        View view = getLayoutInflater().inflate(R.layout.item_notice, null);
        setContentView(view);
        // The holder is not kept; it binds once.
        new NoticeViewHolder(view).bindViewData((ItemNotice) getIntent().getSerializableExtra("notice"));
    }
}
