/*
 * Loads the user's loyalty bonuses and publishes them to the screen through LiveData fields.
 * populateData starts a fetch and maps the result off the main thread. On the main thread,
 * setBonuses filters the bonuses by fulfilment and splits them into active and passive lists,
 * setting both along with the status. A failed fetch sets an ErrorModel and status 3 instead.
 * Clicks from the screen go through bonusClickHandler, which sets either a screen key or the
 * clicked bonus.
 */
package com.ralnotra.loyalty.dashboard.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.offer.OfferManager;
import com.ralnotra.loyalty.dashboard.mapper.LoyaltyBonusMapper;
import com.ralnotra.loyalty.dashboard.model.ErrorModel;
import com.ralnotra.loyalty.dashboard.util.BonusSegragator;
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashboardHelper;
import com.ralnotra.loyalty.model.LoyaltyBonus;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The dashboard's bonus section: the user's bonuses split into active ones (opt-in needed) and
 * passive ones, with the section's API status as the dashboard sections use it (1 loading,
 * 4 loaded, 6 no bonuses, 3 failed) and the clicks that open a bonus.
 */
public class BonusViewModel extends ViewModel {

    private final MutableLiveData<List<LoyaltyBonus>> loyaltyBonuses = new MutableLiveData<>();
    private final MutableLiveData<List<LoyaltyBonus>> passiveLoyaltyBonuses = new MutableLiveData<>();
    private final MutableLiveData<Integer> apiStatus = new MutableLiveData<>();
    private final MutableLiveData<ErrorModel> errorFound = new MutableLiveData<>();
    /**
     * True only when at least one bonus remains after fulfilment filtering.
     */
    private final MutableLiveData<Boolean> viewAllShown = new MutableLiveData<>();
    /**
     * Carries a screen key, not a bonus, for profile bonuses that open their own screen.
     */
    private final MutableLiveData<String> profileBonusClickObserver = new MutableLiveData<>();
    private final MutableLiveData<LoyaltyBonus> transactionalBonus = new MutableLiveData<>();

    public MutableLiveData<List<LoyaltyBonus>> getLoyaltyBonuses() {
        return loyaltyBonuses;
    }

    public MutableLiveData<List<LoyaltyBonus>> getPassiveLoyaltyBonuses() {
        return passiveLoyaltyBonuses;
    }

    public MutableLiveData<Integer> getApiStatus() {
        return apiStatus;
    }

    public MutableLiveData<ErrorModel> getErrorFound() {
        return errorFound;
    }

    public MutableLiveData<Boolean> getViewAllShown() {
        return viewAllShown;
    }

    public MutableLiveData<String> getProfileBonusClickObserver() {
        return profileBonusClickObserver;
    }

    public MutableLiveData<LoyaltyBonus> getTransactionalBonus() {
        return transactionalBonus;
    }

    /** With the one-app loyalty flow, only the bonuses of the chosen fulfilment are shown. */
    public boolean isOneAppDeliveryEnabled() {
        return LoyaltyDashboardHelper.isLoyaltyOneAppEnabled();
    }

    public boolean isDeliverySelected() {
        return DataSourceHelper.getOrderModuleInteractor().isFulfillmentTypeDelivery();
    }

    public void populateData() {
        // setValue must run on the main thread, so callers invoke populateData from there.
        apiStatus.setValue(1);
        // subscribeOn puts the fetch and the mapper on the io scheduler, and observeOn returns the
        // callbacks to the main thread, where setValue is allowed.
        OfferManager.getInstance().getLoyaltyBonuses()
                .map(bonusPoints -> new LoyaltyBonusMapper().mapsTo(bonusPoints))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new McDObserver<List<LoyaltyBonus>>() {
                    @Override
                    public void onResponse(List<LoyaltyBonus> bonuses) {
                        setBonuses(bonuses);
                    }

                    @Override
                    public void onError(McDException exception) {
                        errorFound.setValue(new ErrorModel(false, exception));
                        apiStatus.setValue(3);
                    }
                });
    }

    private void setBonuses(List<LoyaltyBonus> bonuses) {
        List<LoyaltyBonus> shown = new ArrayList<>();
        for (LoyaltyBonus bonus : bonuses) {
            // Both flags are read again for each bonus. With the one-app flag off, every bonus is
            // kept. With it on and pickup selected, a bonus whose isPickupEnabled is false is
            // dropped.
            if (!isOneAppDeliveryEnabled() || (isDeliverySelected() ? bonus.isDeliveryEnabled() : bonus.isPickupEnabled())) {
                shown.add(bonus);
            }
        }
        Map<String, List<LoyaltyBonus>> categorized = BonusSegragator.getCategorizedBonus(shown);
        // If the segregator's map lacks either key, Map.get returns null and null is posted for
        // that list.
        loyaltyBonuses.setValue(categorized.get("active_bonus"));
        passiveLoyaltyBonuses.setValue(categorized.get("passive_bonus"));
        viewAllShown.setValue(!shown.isEmpty());
        // Emptiness is judged after filtering, so a non-empty response whose bonuses were all
        // filtered out still ends in status 6. Here the ErrorModel has a true flag and no
        // exception, unlike the false flag with the exception in onError.
        if (shown.isEmpty()) {
            errorFound.setValue(new ErrorModel(true, null));
            apiStatus.setValue(6);
        } else {
            apiStatus.setValue(4);
        }
    }

    /** A profile bonus on the birthday attribute opens the birthday screen; any other bonus its detail. */
    public void bonusClickHandler(LoyaltyBonus bonus) {
        if ("Profile".equalsIgnoreCase(bonus.getBonusType())) {
            // Comparing from Integer.valueOf(1) avoids unboxing, so a null attribute id does not
            // throw. A profile bonus with any other attribute posts nothing.
            if (Integer.valueOf(1).equals(bonus.getAttributeId())) {
                profileBonusClickObserver.setValue("CHANGE_BIRTHDAY_ACTIVITY");
            }
        } else {
            // Every non-profile bonus is handed on unchanged for its detail screen.
            transactionalBonus.setValue(bonus);
        }
    }

    /** The tile click of a passive bonus, with its one-based place in the passive list. */
    public void trackPassiveBonusClickBeacon(String offerName, int bonusItemPosition, int carouselPosition) {
        // The position is passed as given, so callers must already have made it one-based.
        AnalyticsHelper.getOrInitInstance().trackClick(offerName, "Loyalty Tile Click", bonusItemPosition);
    }
}
