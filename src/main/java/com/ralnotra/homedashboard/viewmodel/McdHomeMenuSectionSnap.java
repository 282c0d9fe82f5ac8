/*
 * Holds the menu tiles in one LiveData holder; callers post the tile list to it, and observers of
 * the same holder receive it.
 */
package com.ralnotra.homedashboard.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * The menu categories the home menu section shows.
 */
public class McdHomeMenuSectionSnap extends ViewModel {
    private final MutableLiveData<List<MenuViewModel>> menuLiveData = new MutableLiveData<>();

    public MutableLiveData<List<MenuViewModel>> getMenuLiveData() {
        return menuLiveData;
    }
}
