package com.ralnotra.mcdcoreapp.common.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped state shared by the punch-card and deal sections (home dashboard and loyalty
 * dashboard): whether the punch section is on screen, and whether the deal / punch cards show
 * their loading shimmer.
 */
public class PunchCardHelperViewModel extends ViewModel {
    private final MutableLiveData<Boolean> sectionVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> dealCardShimmer = new MutableLiveData<>();
    private final MutableLiveData<Boolean> punchCardShimmer = new MutableLiveData<>();

    public MutableLiveData<Boolean> getSectionVisibility() {
        return sectionVisibility;
    }

    public MutableLiveData<Boolean> showDealCardShimmer() {
        return dealCardShimmer;
    }

    public MutableLiveData<Boolean> showPunchCardShimmer() {
        return punchCardShimmer;
    }
}
