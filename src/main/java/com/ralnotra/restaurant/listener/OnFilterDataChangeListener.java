package com.ralnotra.restaurant.listener;

import com.ralnotra.restaurant.model.FilterStore;

/**
 * Told each time the store filter changes.
 */
public interface OnFilterDataChangeListener {

    void onFilterDataChange(FilterStore filterStore);
}
