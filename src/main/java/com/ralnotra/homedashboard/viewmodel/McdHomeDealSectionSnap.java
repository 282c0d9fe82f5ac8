package com.ralnotra.homedashboard.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * State of a home deals / punch card section: the cards the presenter built, and how the last
 * fetch ended.
 */
public class McdHomeDealSectionSnap extends ViewModel {
    private final MutableLiveData<List<DealViewModel>> dealCards = new MutableLiveData<>();
    private boolean showLoyaltyRetry;
    private boolean apiException;
    private boolean reservedFlag;

    public MutableLiveData<List<DealViewModel>> getDealCards() {
        return dealCards;
    }

    public boolean isShowLoyaltyRetry() {
        return showLoyaltyRetry;
    }

    public void setShowLoyaltyRetry(boolean showLoyaltyRetry) {
        this.showLoyaltyRetry = showLoyaltyRetry;
    }

    public void setApiException(boolean apiException) {
        this.apiException = apiException;
    }

    /**
     * An empty answer clears the cached cards only when it is a real answer; after a failed
     * request the cached cards stay.
     */
    public boolean shouldClearCacheOnEmpty() {
        return !apiException;
    }

    public void setReservedFlag(boolean reservedFlag) {
        this.reservedFlag = reservedFlag;
    }
}
