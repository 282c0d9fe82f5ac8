package com.ralnotra.homedashboard.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Tells the home sections that their cached content must be loaded again.
 */
public class HomeDashboardCacheViewModel extends ViewModel {
    private final MutableLiveData<Boolean> reloadData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getReloadData() {
        return reloadData;
    }
}
