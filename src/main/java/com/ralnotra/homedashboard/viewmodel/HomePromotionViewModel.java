/*
 * Keeps the promotion list in one LiveData holder that the getter returns as is, so callers set
 * the list and observers of that holder receive it.
 */
package com.ralnotra.homedashboard.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralnotra.homedashboard.model.Promotion;

import java.util.List;

/**
 * The promotions the home dashboard's promotion section shows.
 */
public class HomePromotionViewModel extends ViewModel {
    private final MutableLiveData<List<Promotion>> promotionList = new MutableLiveData<>();

    public MutableLiveData<List<Promotion>> getPromotionList() {
        return promotionList;
    }
}
