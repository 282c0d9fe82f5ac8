/*
 * Abstract RecyclerView row holder typed by a model T, where subclasses fill the row in bind and
 * release it in unbind.
 */
package com.ralnotra.loyalty.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewholder<T> extends RecyclerView.ViewHolder {

    public BaseViewholder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T model);

    public abstract void unbind();

}
