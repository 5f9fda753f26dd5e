/*
 * The constructor looks up each view by id in source, failing if a required one is missing, and
 * writes it into the fields of IndexFragment2; the right toolbar view also gets a
 * DebouncingOnClickListener that forwards to target.onClick. unbind clears the target reference,
 * every field it set and that listener, and a second unbind throws.
 */
package com.valrerel.haoniudust.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrerel.haoniudust.R;

/**
 * Binds the fragment's fields to views by id and routes tv_toolbar_right to
 * IndexFragment2.onClick. unbind() undoes all of it.
 */
public class IndexFragment2_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is how a repeated unbind is detected.
     */
    private IndexFragment2 target;
    /**
     * Kept only so unbind can remove its click listener.
     */
    private View toolbarRightView;

    @UiThread
    public IndexFragment2_ViewBinding(final IndexFragment2 target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is absent, naming both the field
        // and the method that need it.
        view = Utils.findRequiredView(source, R.id.tv_toolbar_right, "field 'tvToolbarRight' and method 'onClick'");
        target.tvToolbarRight = Utils.castView(view, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
        toolbarRightView = view;
        // Debouncing drops a click that follows too soon after another, so one quick double tap
        // does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.ivToolbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left, "field 'ivToolbarLeft'", ImageView.class);
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerView1'", RecyclerView.class);
        target.mSrlFragmentMe = Utils.findRequiredViewAsType(source, R.id.srl_fragment_me, "field 'mSrlFragmentMe'", SmartRefreshLayout.class);
        // emptyView is bound as a plain View, with no cast.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        IndexFragment2 target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarRight = null;
        target.tvToolbarTitle = null;
        target.ivToolbarLeft = null;
        target.recyclerView1 = null;
        target.mSrlFragmentMe = null;
        target.emptyView = null;

        // Removing the listener drops its reference to target, so the view no longer holds the
        // fragment.
        toolbarRightView.setOnClickListener(null);
        toolbarRightView = null;
    }
}
