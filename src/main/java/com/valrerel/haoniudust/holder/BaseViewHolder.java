/*
 * T ties each holder to the model it displays; NoticeAdapter calls bindViewData with the row's
 * model on every bind.
 */
package com.valrerel.haoniudust.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row holder made by the ItemLayoutFactory for one layout; it shows its row model's fields.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindViewData(T data);
}
