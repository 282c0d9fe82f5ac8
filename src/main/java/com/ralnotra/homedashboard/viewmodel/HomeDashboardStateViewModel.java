package com.ralnotra.homedashboard.viewmodel;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralnotra.homedashboard.HomeDashboardState;
import com.ralnotra.mcdcoreapp.common.util.LoyaltyTabState;

/**
 * State of the home dashboard activity that its fragments and the activity share: which screen it
 * shows, the loyalty tab, store and deal opt-in changes, and location errors.
 */
public class HomeDashboardStateViewModel extends ViewModel {

    /**
     * Screens the activity opens on top of the dashboard.
     */
    public enum ActivityScreenState {
        TNC,
        LOYALTY_TUTORIAL,
        LINK_PAYMENT_ON_BOARDING,
        PUNCHCARD_SUNSET_LEARN_MORE_ACTIVITY
    }

    private final MutableLiveData<HomeDashboardState> dashboardState = new MutableLiveData<>();
    private final MutableLiveData<ActivityScreenState> activityScreenState = new MutableLiveData<>();
    private final MutableLiveData<LoyaltyTabState> loyaltyTabState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> storeChange = new MutableLiveData<>();
    private final MutableLiveData<Boolean> dealOptIn = new MutableLiveData<>();
    /**
     * A message to prompt (the presenter's feature-not-supported / opt-in notices): first: whether it is still to be
     * shown, second: the message (string resource).
     */
    private final MutableLiveData<Pair<Boolean, Integer>> locationError = new MutableLiveData<>();
    /** true when the terms and conditions must be shown again (new terms, or none accepted) */
    private final MutableLiveData<Boolean> showTermsAndConditions = new MutableLiveData<>();
    private boolean refreshing;
    private boolean loyaltyDeeplinkEnabled;
    private boolean dialogShown;

    public MutableLiveData<HomeDashboardState> getDashboardState() {
        return dashboardState;
    }

    public MutableLiveData<ActivityScreenState> getActivityScreenState() {
        return activityScreenState;
    }

    public MutableLiveData<LoyaltyTabState> getLoyaltyTabState() {
        return loyaltyTabState;
    }

    public MutableLiveData<Boolean> getStoreChange() {
        return storeChange;
    }

    public MutableLiveData<Boolean> getDealOptIn() {
        return dealOptIn;
    }

    public MutableLiveData<Pair<Boolean, Integer>> getLocationError() {
        return locationError;
    }

    public MutableLiveData<Boolean> getShowTermsAndConditions() {
        return showTermsAndConditions;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void setLoyaltyDeeplinkEnabled(boolean loyaltyDeeplinkEnabled) {
        this.loyaltyDeeplinkEnabled = loyaltyDeeplinkEnabled;
    }

    public boolean isLoyaltyDeeplinkEnabled() {
        return loyaltyDeeplinkEnabled;
    }

    public void setDialogShown(boolean dialogShown) {
        this.dialogShown = dialogShown;
    }

    public boolean isDialogShown() {
        return dialogShown;
    }
}
