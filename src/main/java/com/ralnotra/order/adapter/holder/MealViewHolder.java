/*
 * A recycler view holder that reuses the product row binding and keeps the chevron invisible so
 * the row still keeps its space.
 */
package com.ralnotra.order.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import com.ralnotra.order.R;

public class MealViewHolder extends ProductBaseViewHolder {
    public MealViewHolder(View itemView, boolean isSearch) {
        super(itemView, isSearch);
        ((ImageView)itemView.findViewById(R.id.chevron)).setVisibility(View.INVISIBLE);
    }
}
