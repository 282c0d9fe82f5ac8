/*
 * Holds the observable state of an offer detail screen for subclasses to fill: LiveData for text,
 * image, availability and redemption status, plus plain fields for points, points text, coin type
 * and quantity. Every LiveData is created in init, which the constructor calls, so each getter
 * returns a non-null holder from construction on. Eligibility comes from matching the points
 * string against a list stored in app configuration. updateEligibility and setRedeemable both
 * write canRedeem, and setRedeemable(true) always leaves it true.
 */
package com.ralnotra.loyalty.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended;

import java.util.List;

public abstract class LoyaltyOfferDetailBaseViewModel extends AndroidViewModel {

    public int coinType;
    public int quantity;
    public String mPoints;
    public String pointsText;
    public MutableLiveData<String> title;
    public MutableLiveData<String> offerName;
    public MutableLiveData<String> displayName;
    public MutableLiveData<String> imageUrl;
    public MutableLiveData<String> description;
    public MutableLiveData<String> validity;
    public MutableLiveData<Boolean> available;
    public MutableLiveData<Boolean> eligible;
    public MutableLiveData<Boolean> canRedeem;
    public MutableLiveData<Boolean> redeeming;
    public MutableLiveData<Boolean> expired;
    public MutableLiveData<Boolean> hasError;
    public MutableLiveData<String> errorMessage;
    public MutableLiveData<String> subtitle;
    public MutableLiveData<Boolean> loading;

    /**
     * Empty points give false without reading configuration. Otherwise the value under key is cast
     * to a raw List and passed with points to AppCoreUtilsExtended.stringContainsItemInList, whose
     * result is returned.
     */
    public boolean checkEligible(String points, String key) {
        if (!AppCoreUtils.isEmpty(points)) {
            List allowPointsTypes = (List) AppConfigurationManager.getConfiguration().getValueForKey(key);
            return AppCoreUtilsExtended.stringContainsItemInList(allowPointsTypes, points);
        }
        return false;
    }

    public void setPoints(String mPoints) {
        this.mPoints = mPoints;
    }

    public void setPointsText(String mPointsText) {
        this.pointsText = mPointsText;
    }

    /**
     * Publishes redeeming and forces canRedeem true only when it is true. Passing false leaves
     * canRedeem at its earlier value, so a later updateEligibility call is needed to lower it.
     */
    public void setRedeemable(boolean mRedeemable) {
        getRedeeming().setValue(mRedeemable);
        if (mRedeemable) {
            getCanRedeem().setValue(true);
        }
    }

    /**
     * Eligibility is always published, and canRedeem follows it here unless redeeming holds it
     * true.
     */
    public void updateEligibility(String points, String key) {
        boolean eligibleCheck = checkEligible(points,
                key);
        eligible.setValue(eligibleCheck);
        // Boolean.TRUE.equals treats a redeeming value that was never set as false. Example: with
        // points not allowed under key and redeeming unset, eligible and canRedeem are both false;
        // after setRedeemable(true), the same call gives canRedeem true.
        canRedeem.setValue(eligibleCheck || Boolean.TRUE.equals(getRedeeming().getValue()));
    }

    public void setQuantity(int mQuantity) {
        this.quantity = mQuantity;
    }

    public String getPoints() {
        return mPoints;
    }

    public int getCoinType() {
        return coinType;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * init is public, not final, and runs from this constructor, so a subclass override of init
     * runs before the subclass's own field initializers.
     */
    public LoyaltyOfferDetailBaseViewModel(@NonNull Application application) {
        super(application);
        init();
    }

    /**
     * Nothing is published here, so each holder has no value until a subclass or setter sets one.
     */
    public void init() {
        offerName = new MutableLiveData<>();
        imageUrl = new MutableLiveData<>();
        description = new MutableLiveData<>();
        displayName = new MutableLiveData<>();
        available = new MutableLiveData<>();
        eligible = new MutableLiveData<>();
        expired = new MutableLiveData<>();
        redeeming = new MutableLiveData<>();
        canRedeem = new MutableLiveData<>();
        title = new MutableLiveData<>();
        validity = new MutableLiveData<>();
        loading = new MutableLiveData<>();
        subtitle = new MutableLiveData<>();
        hasError = new MutableLiveData<>();
        errorMessage = new MutableLiveData<>();
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }

    public MutableLiveData<String> getOfferName() {
        return offerName;
    }

    public MutableLiveData<Boolean> getAvailable() {
        return available;
    }

    public MutableLiveData<String> getDisplayName() {
        return displayName;
    }

    public MutableLiveData<String> getImageUrl() {
        return imageUrl;
    }

    public MutableLiveData<String> getDescription() {
        return description;
    }

    public String getPointsText() {
        return pointsText;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<String> getSubtitle() {
        return subtitle;
    }

    public void setCoinType(int mCoinType) {
        this.coinType = mCoinType;
    }

    public MutableLiveData<Boolean> getRedeeming() {
        return redeeming;
    }

    public MutableLiveData<Boolean> getCanRedeem() {
        return canRedeem;
    }

    public MutableLiveData<Boolean> getEligible() {
        return eligible;
    }

    public MutableLiveData<Boolean> getHasError() {
        return hasError;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<String> getValidity() {
        return validity;
    }

    public MutableLiveData<Boolean> getExpired() {
        return expired;
    }
}
