/*
 * Each row model picks its view type through type(layoutFactory), and the adapter uses that value
 * both as the layout resource id to inflate and as the key for the factory's createViewHolder.
 * Binding passes the model unchecked, so the holder the factory makes for a type must accept the
 * model that returned that type.
 */
package com.valrerel.haoniudust.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrerel.haoniudust.holder.BaseViewHolder;
import com.valrerel.haoniudust.model.Visitable;

import java.util.List;

/**
 * Shows a list of row models, each in the layout and holder that DefaultItemLayoutFactory gives
 * it. A row's root view carries its position as tag and passes clicks to the item listener.
 */
public class NoticeAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Held by reference: callers change this list and then notify the adapter.
     */
    private final List<Visitable> items;
    private final Context context;
    private final ItemLayoutFactory layoutFactory = new DefaultItemLayoutFactory();
    private View.OnClickListener onItemClickListener;

    public NoticeAdapter(List<Visitable> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The value must be a layout resource id, because onCreateViewHolder inflates it.
        return items.get(position).type(layoutFactory);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        return layoutFactory.createViewHolder(viewType, view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bindViewData(items.get(position));
        // The position is stored on every bind, so a click listener can index items with (int)
        // view.getTag().
        holder.itemView.setTag(position);
        // One listener serves all rows; the tag tells them apart.
        holder.itemView.setOnClickListener(onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
