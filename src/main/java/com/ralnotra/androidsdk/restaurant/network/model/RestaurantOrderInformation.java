package com.ralnotra.androidsdk.restaurant.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.network.parser.IntegerToBooleanSerializer;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;

import java.util.Date;
import java.util.List;

@RealmClass
public class RestaurantOrderInformation implements RootStorage {
    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    @SerializedName("advancedOrderMaximumTimeLimitMinutes")
    public int advancedOrderMaximumTimeLimitMinutes;

    @SerializedName("advancedOrderMinimumTimeLimitMinutes")
    public int advancedOrderMinimumTimeLimitMinutes;

    @SerializedName("autoBagSaleInformation")
    public AutoBagSaleInformation autoBagSaleInformation;

    @SerializedName("daypartTransitionOffset")
    public int daypartTransitionOffset;

    @SerializedName("expectedDeliveryTime")
    public String expectedDeliveryTime;

    /**
     * This and the other flags with IntegerToBooleanSerializer are read through that adapter, not
     * as plain JSON booleans. linkedPayEnabled has no adapter, so its payload must already be a
     * boolean.
     */
    @SerializedName("largeOrderAllowed")
    @JsonAdapter(IntegerToBooleanSerializer.class)
    public boolean largeOrderAllowed;

    @SerializedName("linkedPayEnabled")
    public boolean linkedPayEnabled;

    @SerializedName("loyaltyEnabled")
    @JsonAdapter(IntegerToBooleanSerializer.class)
    public boolean loyaltyEnabled;

    @SerializedName("minimumOrderValue")
    public int minimumOrderValue;

    @SerializedName("orderAheadLane")
    @JsonAdapter(IntegerToBooleanSerializer.class)
    public boolean orderAheadLane;

    @SerializedName("readyOnArrivalInformation")
    @JsonAdapter(IntegerToBooleanSerializer.class)
    public boolean readyOnArrivalInformation;

    /**
     * May be null when the payload omits it; the getter returns the same list, not a copy.
     */
    @SerializedName("storeMenuTypeCalendar")
    public RealmList<StoreMenuTypeCalendar> storeMenuTypeCalendar;

    public RestaurantOrderInformation() {
        // The creation time is taken at construction, so setTtl measures from when the object was
        // built unless setCreatedOn is called first.
        setCreatedOn(new Date());
        // -1 marks that no expiry has been set yet; it stays so until setTtl or setMaxAge is
        // called.
        this._maxAge = -1L;
    }

    public int getAdvancedOrderMaximumTimeLimitMinutes() {
        return advancedOrderMaximumTimeLimitMinutes;
    }

    public int getAdvancedOrderMinimumTimeLimitMinutes() {
        return advancedOrderMinimumTimeLimitMinutes;
    }

    public AutoBagSaleInformation getAutoBagSaleInformation() {
        return autoBagSaleInformation;
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    public int getDaypartTransitionOffset() {
        return daypartTransitionOffset;
    }

    public String getExpectedDeliveryTime() {
        return expectedDeliveryTime;
    }

    public int getMinimumOrderValue() {
        return minimumOrderValue;
    }

    /**
     * Exposed as a plain List. The setter still takes a RealmList, so replacing the list has to go
     * through that type.
     */
    public List<StoreMenuTypeCalendar> getStoreMenuTypeCalendar() {
        return storeMenuTypeCalendar;
    }

    public boolean isReadyOnArrivalInformation() {
        return readyOnArrivalInformation;
    }

    public boolean isLargeOrderAllowed() {
        return largeOrderAllowed;
    }

    public boolean isLinkedPayEnabled() {
        return linkedPayEnabled;
    }

    public boolean isLoyaltyEnabled() {
        return loyaltyEnabled;
    }

    public boolean isOrderAheadLane() {
        return orderAheadLane;
    }

    public void setAdvancedOrderMaximumTimeLimitMinutes(int advancedOrderMaximumTimeLimitMinutes) {
        this.advancedOrderMaximumTimeLimitMinutes = advancedOrderMaximumTimeLimitMinutes;
    }

    public void setAdvancedOrderMinimumTimeLimitMinutes(int advancedOrderMinimumTimeLimitMinutes) {
        this.advancedOrderMinimumTimeLimitMinutes = advancedOrderMinimumTimeLimitMinutes;
    }

    public void setAutoBagSaleInformation(AutoBagSaleInformation autoBagSaleInformation) {
        this.autoBagSaleInformation = autoBagSaleInformation;
    }

    /**
     * Stored as epoch milliseconds. A null date throws here, so callers must pass a real Date.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        _createdOn = createdOn.getTime();
    }

    public void setDaypartTransitionOffset(int daypartTransitionOffset) {
        this.daypartTransitionOffset = daypartTransitionOffset;
    }

    public void setExpectedDeliveryTime(String expectedDeliveryTime) {
        this.expectedDeliveryTime = expectedDeliveryTime;
    }

    public void setLargeOrderAllowed(boolean largeOrderAllowed) {
        this.largeOrderAllowed = largeOrderAllowed;
    }

    public void setLinkedPayEnabled(boolean linkedPayEnabled) {
        this.linkedPayEnabled = linkedPayEnabled;
    }

    public void setLoyaltyEnabled(boolean loyaltyEnabled) {
        this.loyaltyEnabled = loyaltyEnabled;
    }

    /**
     * Sets an absolute expiry in epoch milliseconds and overrides any value computed by setTtl.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        this._maxAge = maxAge.getTime();
    }

    public void setMinimumOrderValue(int minimumOrderValue) {
        this.minimumOrderValue = minimumOrderValue;
    }

    public void setOrderAheadLane(boolean orderAheadLane) {
        this.orderAheadLane = orderAheadLane;
    }

    public void setReadyOnArrivalInformation(boolean readyOnArrivalInformation) {
        this.readyOnArrivalInformation = readyOnArrivalInformation;
    }

    public void setStoreMenuTypeCalendar(RealmList<StoreMenuTypeCalendar> storeMenuTypeCalendar) {
        this.storeMenuTypeCalendar = storeMenuTypeCalendar;
    }

    /**
     * Reads _createdOn at call time. Calling setCreatedOn afterwards does not move the expiry, so
     * set the creation time first.
     */
    public void setTtl(long ttl) {
        _maxAge = computeMaxAge(_createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isReadOnly(this);
    }

    @Override
    public long computeMaxAge(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }
}
