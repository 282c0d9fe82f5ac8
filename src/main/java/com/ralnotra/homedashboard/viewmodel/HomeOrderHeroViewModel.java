package com.ralnotra.homedashboard.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralnotra.homedashboard.model.HomeOrderHeroCardModel;

/**
 * The order hero card the home dashboard shows for the last checked-in order.
 */
public class HomeOrderHeroViewModel extends ViewModel {
    private final MutableLiveData<HomeOrderHeroCardModel> homeOrderHeroCardModelData = new MutableLiveData<>();

    public MutableLiveData<HomeOrderHeroCardModel> getHomeOrderHeroCardModelData() {
        return homeOrderHeroCardModelData;
    }
}
