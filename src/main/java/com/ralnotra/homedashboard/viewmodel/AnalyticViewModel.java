/*
 * Holds the home dashboard's analytics state in one ViewModel: four MutableLiveData holders and a
 * plain map. Each is created once and handed out as is by its getter, so every caller writes into
 * and observes the same instance, and nothing here checks or combines the values.
 */
package com.ralnotra.homedashboard.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralnotra.homedashboard.fragment.HomeDashboardFragment;
import com.ralnotra.homedashboard.model.AnalyticsModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity-scoped analytics state of the home dashboard: the section last shown, the dashboard's
 * scroll listener, which sections are on screen, and the section fragment that last loaded.
 */
public class AnalyticViewModel extends ViewModel {
    /**
     * The holders are final and start with no value, so an observer registered once keeps
     * receiving values for the ViewModel's whole life.
     */
    private final MutableLiveData<AnalyticsModel> analyticsData = new MutableLiveData<>();
    private final MutableLiveData<HomeDashboardFragment.NestedScrollListener> nestedScrollData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> sectionVisibility = new MutableLiveData<>();
    private final MutableLiveData<Fragment> loadedFragment = new MutableLiveData<>();
    /**
     * Unlike the other fields this is a plain HashMap: writes through the returned map notify no
     * observer, and each key keeps only the last Boolean put for it.
     */
    private final Map<String, Boolean> sectionVisibilityMap = new HashMap<>();

    public MutableLiveData<AnalyticsModel> getAnalyticsData() {
        return analyticsData;
    }

    public MutableLiveData<HomeDashboardFragment.NestedScrollListener> getNestedScrollData() {
        return nestedScrollData;
    }

    public MutableLiveData<Boolean> getSectionVisibility() {
        return sectionVisibility;
    }

    public Map<String, Boolean> getSectionVisibilityMap() {
        return sectionVisibilityMap;
    }

    public MutableLiveData<Fragment> getLoadedFragment() {
        return loadedFragment;
    }
}
