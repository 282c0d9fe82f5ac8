/*
 * Common base for the loyalty list adapters: a BaseViewholder adapter with one setData entry point
 * for its model type.
 */
package com.ralnotra.loyalty.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.loyalty.viewholders.BaseViewholder;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewholder> {

    public abstract void setData(T t);

}
