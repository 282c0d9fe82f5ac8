/*
 * Holds the state of one ID at COD session as a set of MutableLiveData channels plus plain request
 * fields, with no logic beyond a few derived reads. Each channel getter hands out the mutable
 * instance itself, so the same object serves both the side that sets results and the side that
 * observes them. Plain fields are filled through setters before a request and read back through
 * getters; primitive ones start false or zero, boxed ones null. Three getters derive values:
 * getAnalyticsOfferId from offerId, getPreviousRandomCode from the last redemption set, and
 * getSavedStoreOfferSettings from the current store-settings value.
 */
package com.ralnotra.offer.idcod.component;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralnotra.androidsdk.account.network.model.PaymentCard;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration;
import com.ralnotra.offer.model.McdDealStack;
import com.ralnotra.offer.model.McdDealStackItem;
import com.ralnotra.offer.util.DealItemContentType;

import java.util.List;

/**
 * State of the identification / redemption at the drive-thru (ID at COD) shared by the deal-stack
 * screens and DealStackComponent: what to fetch (offer, store, payment) and the live data the
 * component posts its results to.
 */
public class IDAtCODComponentViewModel extends ViewModel {

    /** What started the current identification request (recorded in the breadcrumbs). */
    public enum UseCase {
        SCREEN_LAUNCH, STORE_CHANGE, TIMER_EXPIRY, TOGGLE_ON, TOGGLE_OFF, REDEEM_TO_EARN_MODE
    }

    /**
     * Each channel starts empty, so getValue returns null until something sets it, and an observer
     * added later gets the latest value once it becomes active, as LiveData does.
     */
    private final MutableLiveData<Boolean> locationDisabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> noRestaurantFound = new MutableLiveData<>();
    private final MutableLiveData<Restaurant> nearestRestaurant = new MutableLiveData<>();
    private final MutableLiveData<Boolean> sameStore = new MutableLiveData<>();
    /**
     * getSavedStoreOfferSettings reads this channel's current value, so setting it here also
     * changes what that method returns.
     */
    private final MutableLiveData<RestaurantOfferConfiguration> storeOfferSettings = new MutableLiveData<>();
    private final MutableLiveData<Boolean> storeSupportsLp = new MutableLiveData<>();
    private final MutableLiveData<Boolean> storeSupportsIdAtCod = new MutableLiveData<>();
    /**
     * errorData, errorLiveData and exceptionLiveData are three separate channels, two of Exception
     * and one of McDException, and a value set on one reaches only that channel's observers.
     */
    private final MutableLiveData<Exception> errorData = new MutableLiveData<>();
    private final MutableLiveData<McdDealStack> dealStackData = new MutableLiveData<>();
    /**
     * A second McdDealStack channel apart from dealStackData; both may carry the same stack
     * object, but each keeps its own observers and current value.
     */
    private final MutableLiveData<McdDealStack> clearDealStack = new MutableLiveData<>();
    private final MutableLiveData<Boolean> duplicateRewardDeal = new MutableLiveData<>();
    private final MutableLiveData<Integer> maxLimitReached = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showDuplicateItemException = new MutableLiveData<>();
    /**
     * getPreviousRandomCode reads this channel's current value, so the code it returns comes from
     * the redemption last set here.
     */
    private final MutableLiveData<OfferRedemption> redemptionLiveData = new MutableLiveData<>();
    private final MutableLiveData<McDException> errorLiveData = new MutableLiveData<>();
    private final MutableLiveData<Exception> exceptionLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> priceChangeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> offerCodeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> identificationStateLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> checkInStatusLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<McdDealStackItem>> dealListLiveData = new MutableLiveData<>();

    /**
     * Boxed, so it stays null until setOfferId is called, and getAnalyticsOfferId keeps that null
     * rather than turning it into text.
     */
    private Long offerId;
    private Integer offerPropositionId;
    private String offerName;
    /**
     * Boxed Boolean with no default, so isForceFetch returns null until it is set, and a caller
     * that unboxes that result into a boolean gets a NullPointerException.
     */
    private Boolean forceFetch;
    private boolean mappingRequired;
    private boolean refreshRequired;
    private DealItemContentType dealItemContentType;
    private boolean redemption;
    private boolean earnFlow;
    private boolean dealFlow;
    private boolean qrCodeFlow;
    private boolean errorShown;
    /**
     * dealStack and initialDealStack are separate references with their own setters; neither
     * setter touches the other field or the dealStackData channel.
     */
    private McdDealStack dealStack;
    private McdDealStack initialDealStack;
    private String linkedPaymentId;
    private boolean linkedPaymentPresent;
    private boolean lpToggleChanged;
    private boolean lpToggleUpdated;
    /**
     * Starts at 0 and changes only through its setter; nothing here counts it up or caps it.
     */
    private int lpLinkFailureCount;
    private int lpCounter;
    private boolean redeemToEarnMode;
    private boolean savedStoreSupportsLp;
    private boolean savedStoreSupportsIdAtCod;
    private boolean nearestRestaurantLoyaltyEnabled;
    private PaymentCard paymentCard;
    private McDException error;

    /** The payment-wallet lookup's result: the error of the last lookup, null after a success. */
    public static void setError(IDAtCODComponentViewModel model, McDException exception) {
        // Being static, it takes the model explicitly and writes its private field directly, so a
        // null model throws a NullPointerException.
        model.error = exception;
    }

    public void setPaymentCard(PaymentCard paymentCard) {
        this.paymentCard = paymentCard;
    }

    /** The nearest store is looked up again on each new location fix. */
    public boolean shouldFetchNearestStore() {
        // No field or argument is read, so the answer is the same on every call.
        return true;
    }

    public MutableLiveData<Boolean> getLocationDisabled() {
        return locationDisabled;
    }

    public MutableLiveData<Boolean> getNoRestaurantFound() {
        return noRestaurantFound;
    }

    public MutableLiveData<Restaurant> getNearestRestaurant() {
        return nearestRestaurant;
    }

    public MutableLiveData<Boolean> getSameStore() {
        return sameStore;
    }

    public MutableLiveData<RestaurantOfferConfiguration> getStoreOfferSettings() {
        return storeOfferSettings;
    }

    public MutableLiveData<Boolean> getStoreSupportsLp() {
        return storeSupportsLp;
    }

    public MutableLiveData<Boolean> getStoreSupportsIdAtCod() {
        return storeSupportsIdAtCod;
    }

    public MutableLiveData<Exception> getErrorData() {
        return errorData;
    }

    public MutableLiveData<McdDealStack> getDealStackData() {
        return dealStackData;
    }

    public MutableLiveData<McdDealStack> getClearDealStack() {
        return clearDealStack;
    }

    public MutableLiveData<Boolean> getDuplicateRewardDeal() {
        return duplicateRewardDeal;
    }

    public MutableLiveData<Integer> getMaxLimitReached() {
        return maxLimitReached;
    }

    public MutableLiveData<Boolean> getShowDuplicateItemException() {
        return showDuplicateItemException;
    }

    public MutableLiveData<OfferRedemption> getRedemptionLiveData() {
        return redemptionLiveData;
    }

    public MutableLiveData<McDException> getErrorLiveData() {
        return errorLiveData;
    }

    public MutableLiveData<Exception> getExceptionLiveData() {
        return exceptionLiveData;
    }

    public MutableLiveData<Boolean> getPriceChangeLiveData() {
        return priceChangeLiveData;
    }

    public MutableLiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    public MutableLiveData<String> getOfferCodeLiveData() {
        return offerCodeLiveData;
    }

    public MutableLiveData<Boolean> getIdentificationStateLiveData() {
        return identificationStateLiveData;
    }

    public MutableLiveData<Boolean> getCheckInStatusLiveData() {
        return checkInStatusLiveData;
    }

    public MutableLiveData<List<McdDealStackItem>> getDealListLiveData() {
        return dealListLiveData;
    }

    public Long getOfferId() {
        return offerId;
    }

    public void setOfferId(Long offerId) {
        this.offerId = offerId;
    }

    public Integer getOfferPropositionId() {
        return offerPropositionId;
    }

    public void setOfferPropositionId(Integer offerPropositionId) {
        this.offerPropositionId = offerPropositionId;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public String getAnalyticsOfferId() {
        // The null check comes first because String.valueOf with a null Long picks the Object
        // overload and yields the text "null"; with offerId 42 the result is "42".
        return offerId == null ? null : String.valueOf(offerId);
    }

    public String getAnalyticsOfferName() {
        return offerName;
    }

    public Boolean isForceFetch() {
        // Returns null when setForceFetch was never called or was given null.
        return forceFetch;
    }

    public void setForceFetch(Boolean forceFetch) {
        this.forceFetch = forceFetch;
    }

    public boolean isMappingRequired() {
        return mappingRequired;
    }

    public void setMappingRequired(boolean mappingRequired) {
        this.mappingRequired = mappingRequired;
    }

    public void setRefreshRequired(boolean refreshRequired) {
        this.refreshRequired = refreshRequired;
    }

    public DealItemContentType getDealItemContentType() {
        return dealItemContentType;
    }

    public void setDealItemContentType(DealItemContentType dealItemContentType) {
        this.dealItemContentType = dealItemContentType;
    }

    /** True for a redemption request (a deal to redeem), false for an identification one. */
    public boolean isRedemption() {
        return redemption;
    }

    public void setRedeemFlow(boolean redeemFlow) {
        // Writes the field that isRedemption reads, despite the different names.
        this.redemption = redeemFlow;
    }

    public void setEarnFlow(boolean earnFlow) {
        this.earnFlow = earnFlow;
    }

    public boolean isDealStackFlow() {
        // Read through isDealStackFlow and written through setDealFlow; the field starts false.
        return dealFlow;
    }

    public void setDealFlow(boolean dealFlow) {
        this.dealFlow = dealFlow;
    }

    public void setQrCodeFlow(boolean qrCodeFlow) {
        this.qrCodeFlow = qrCodeFlow;
    }

    public void setErrorShown(boolean errorShown) {
        this.errorShown = errorShown;
    }

    public McdDealStack getDealStack() {
        return dealStack;
    }

    public void setDealStack(McdDealStack dealStack) {
        this.dealStack = dealStack;
    }

    public McdDealStack getInitialDealStack() {
        return initialDealStack;
    }

    public void setInitialDealStack(McdDealStack initialDealStack) {
        this.initialDealStack = initialDealStack;
    }

    /** The code of the last redemption, sent back so the service can replace it. */
    public String getPreviousRandomCode() {
        // getValue gives the value last applied; one handed to postValue but not yet delivered on
        // the main thread is not seen, so in that window the older code is returned.
        OfferRedemption last = redemptionLiveData.getValue();
        // Null comes back both when no redemption is held and when the held one has no code.
        return last == null ? null : last.getRandomCode();
    }

    public String getLinkedPaymentId() {
        return linkedPaymentId;
    }

    public void setLinkedPaymentId(String linkedPaymentId) {
        this.linkedPaymentId = linkedPaymentId;
    }

    public void setLinkedPaymentPresent(boolean linkedPaymentPresent) {
        this.linkedPaymentPresent = linkedPaymentPresent;
    }

    public boolean isLpToggleChanged() {
        return lpToggleChanged;
    }

    public void setLpToggleChanged(boolean lpToggleChanged) {
        this.lpToggleChanged = lpToggleChanged;
    }

    public void setLpToggleUpdated(boolean lpToggleUpdated) {
        this.lpToggleUpdated = lpToggleUpdated;
    }

    public int getLpLinkFailureCount() {
        return lpLinkFailureCount;
    }

    public void setLpLinkFailureCount(int lpLinkFailureCount) {
        this.lpLinkFailureCount = lpLinkFailureCount;
    }

    public void setLpCounter(int lpCounter) {
        this.lpCounter = lpCounter;
    }

    public boolean isRedeemToEarnMode() {
        return redeemToEarnMode;
    }

    public void setRedeemToEarnMode(boolean redeemToEarnMode) {
        this.redeemToEarnMode = redeemToEarnMode;
    }

    /** The nearest store's linked-payment support as the opening screen passed it. */
    public boolean getSavedStoreSupportsLp() {
        return savedStoreSupportsLp;
    }

    public void setNearestRestaurantLinkedPay(boolean linkedPay) {
        // Written under the nearest-restaurant name but read by getSavedStoreSupportsLp; this
        // plain field is separate from the storeSupportsLp channel, so setting one leaves the
        // other unchanged.
        this.savedStoreSupportsLp = linkedPay;
    }

    /** ID at COD needs the store's drive-thru, as the opening screen passed it. */
    public boolean getSavedStoreSupportsIdAtCod() {
        return savedStoreSupportsIdAtCod;
    }

    public void setNearestRestaurantDriveThruEnabled(boolean driveThruEnabled) {
        // Same pattern as the linked-pay setter: it fills the field behind
        // getSavedStoreSupportsIdAtCod and leaves the storeSupportsIdAtCod channel untouched.
        this.savedStoreSupportsIdAtCod = driveThruEnabled;
    }

    public void setNearestRestaurantLoyaltyEnabled(boolean loyaltyEnabled) {
        this.nearestRestaurantLoyaltyEnabled = loyaltyEnabled;
    }

    /** The last offer settings of the store the stack was built for. */
    public RestaurantOfferConfiguration getSavedStoreOfferSettings() {
        // No copy is kept: this is the channel's current value, null until the channel is set, and
        // it changes whenever the channel does.
        return storeOfferSettings.getValue();
    }

    /** Public so the component that owns this model can release it. */
    @Override
    public void onCleared() {
        // Only calls the base ViewModel's onCleared; no field or channel is reset, so the values
        // stay while the object is still referenced.
        super.onCleared();
    }
}
