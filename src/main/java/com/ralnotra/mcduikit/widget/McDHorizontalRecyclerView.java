package com.ralnotra.mcduikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that scrolls sideways unless its layout names another layout manager.
 */
public class McDHorizontalRecyclerView extends RecyclerView {

    public McDHorizontalRecyclerView(Context context) {
        this(context, null);
    }

    public McDHorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A layoutManager given in the layout wins.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }
    }
}
