/*
 * Subclasses supply the layout id and an init step; mContext is set in onAttach, which runs before
 * onCreateView, so init may use it as well as the bound views.
 */
package com.valrerel.haoniudust.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates getLayoutId(), binds the fragment's views with ButterKnife, then runs init(). The
 * bindings are undone with the view.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set on attach; subclasses use it as their Context.
     */
    protected Context mContext;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // init runs after binding, so bound fields are set; it runs on each view creation, again
        // whenever the view is recreated.
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the bound fields, so code running after this must not touch them.
        unbinder.unbind();
    }

    protected abstract int getLayoutId();

    protected abstract void init();
}
