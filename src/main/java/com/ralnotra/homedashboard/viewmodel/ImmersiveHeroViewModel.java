package com.ralnotra.homedashboard.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The URL of the immersive hero's downloaded content (null while there is none).
 */
public class ImmersiveHeroViewModel extends ViewModel {
    private final MutableLiveData<String> contentUrlLiveData = new MutableLiveData<>();

    public MutableLiveData<String> getContentUrlLiveData() {
        return contentUrlLiveData;
    }
}
