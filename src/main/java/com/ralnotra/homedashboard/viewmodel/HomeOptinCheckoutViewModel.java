package com.ralnotra.homedashboard.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Whether the opt-in checkout section has content: "SECTION_DATA_RECEIVED" or "SECTION_DATA_EMPTY".
 */
public class HomeOptinCheckoutViewModel extends ViewModel {
    private final MutableLiveData<String> sectionState = new MutableLiveData<>();

    public MutableLiveData<String> getSectionState() {
        return sectionState;
    }
}
