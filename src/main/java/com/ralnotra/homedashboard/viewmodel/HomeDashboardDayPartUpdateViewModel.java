package com.ralnotra.homedashboard.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Tells the home sections that the day part (breakfast, regular menu …) changed, so they reload
 * what depends on it.
 */
public class HomeDashboardDayPartUpdateViewModel extends ViewModel {
    private final MutableLiveData<Boolean> dayPartLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getDayPartLiveData() {
        return dayPartLiveData;
    }
}
