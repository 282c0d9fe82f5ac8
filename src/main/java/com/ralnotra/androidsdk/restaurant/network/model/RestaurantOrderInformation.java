/*
 * Holds a restaurant's ordering settings, read from JSON by Gson field names and kept as a Realm
 * object that implements RootStorage. Each public getter and setter forwards to a
 * realmGet$/realmSet$ accessor; on a plain instance that accessor reads or writes the public
 * field, and going through it lets a Realm proxy subclass redirect the access. Two bookkeeping
 * longs, a creation stamp and an expiry, are seeded by the constructor. setTtl derives the expiry
 * from the stored creation stamp through computeExpiry, which, like isSecure, hands the work to
 * StorageDefaults.
 */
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
import io.realm.com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

@RealmClass
public class RestaurantOrderInformation implements RootStorage, com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxyInterface {
    @Exclude
    public long _createdOn;

    /**
     * Expiry value returned by getMaxAge. It holds -1 after construction until setMaxAge stores a
     * Date's epoch milliseconds or setTtl stores the result of computeExpiry.
     */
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
     * Read through IntegerToBooleanSerializer rather than Gson's default boolean handling;
     * linkedPayEnabled just below has no adapter, so the two flags are not parsed the same way.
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
     * The constructor does not create this list, so on a fresh instance it stays null until JSON
     * or setStoreMenuTypeCalendar supplies one.
     */
    @SerializedName("storeMenuTypeCalendar")
    public RealmList<StoreMenuTypeCalendar> storeMenuTypeCalendar;

    /**
     * Gives each new instance a creation stamp of the current time and an expiry of -1; the
     * payload fields keep Java defaults of 0, false and null.
     */
    public RestaurantOrderInformation() {
        // For a Realm proxy subclass the object context is injected first, before the setter calls
        // below reach the overridden accessors.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setCreatedOn(new Date());
        realmSet$_maxAge(-1L);
    }

    public int getAdvancedOrderMaximumTimeLimitMinutes() {
        return realmGet$advancedOrderMaximumTimeLimitMinutes();
    }

    public int getAdvancedOrderMinimumTimeLimitMinutes() {
        return realmGet$advancedOrderMinimumTimeLimitMinutes();
    }

    public AutoBagSaleInformation getAutoBagSaleInformation() {
        return realmGet$autoBagSaleInformation();
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public int getDaypartTransitionOffset() {
        return realmGet$daypartTransitionOffset();
    }

    public String getExpectedDeliveryTime() {
        return realmGet$expectedDeliveryTime();
    }

    public int getMinimumOrderValue() {
        return realmGet$minimumOrderValue();
    }

    /**
     * Widened to List for callers, while setStoreMenuTypeCalendar accepts only a RealmList;
     * returns null if no list was ever set.
     */
    public List<StoreMenuTypeCalendar> getStoreMenuTypeCalendar() {
        return realmGet$storeMenuTypeCalendar();
    }

    public boolean isReadyOnArrivalInformation() {
        return realmGet$readyOnArrivalInformation();
    }

    public boolean isLargeOrderAllowed() {
        return realmGet$largeOrderAllowed();
    }

    public boolean isLinkedPayEnabled() {
        return realmGet$linkedPayEnabled();
    }

    public boolean isLoyaltyEnabled() {
        return realmGet$loyaltyEnabled();
    }

    public boolean isOrderAheadLane() {
        return realmGet$orderAheadLane();
    }

    public void setAdvancedOrderMaximumTimeLimitMinutes(int advancedOrderMaximumTimeLimitMinutes) {
        realmSet$advancedOrderMaximumTimeLimitMinutes(advancedOrderMaximumTimeLimitMinutes);
    }

    public void setAdvancedOrderMinimumTimeLimitMinutes(int advancedOrderMinimumTimeLimitMinutes) {
        realmSet$advancedOrderMinimumTimeLimitMinutes(advancedOrderMinimumTimeLimitMinutes);
    }

    public void setAutoBagSaleInformation(AutoBagSaleInformation autoBagSaleInformation) {
        realmSet$autoBagSaleInformation(autoBagSaleInformation);
    }

    /**
     * Stores only the epoch milliseconds of the Date, so new Date(1000) stores 1000; the Date must
     * not be null because getTime is called on it. Changing the stamp here does not refresh an
     * expiry already computed by setTtl.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    public void setDaypartTransitionOffset(int daypartTransitionOffset) {
        realmSet$daypartTransitionOffset(daypartTransitionOffset);
    }

    public void setExpectedDeliveryTime(String expectedDeliveryTime) {
        realmSet$expectedDeliveryTime(expectedDeliveryTime);
    }

    public void setLargeOrderAllowed(boolean largeOrderAllowed) {
        realmSet$largeOrderAllowed(largeOrderAllowed);
    }

    public void setLinkedPayEnabled(boolean linkedPayEnabled) {
        realmSet$linkedPayEnabled(linkedPayEnabled);
    }

    public void setLoyaltyEnabled(boolean loyaltyEnabled) {
        realmSet$loyaltyEnabled(loyaltyEnabled);
    }

    /**
     * Stores an absolute expiry from the Date's epoch milliseconds, replacing the -1 default or a
     * value from setTtl; whichever of setMaxAge and setTtl runs last decides the stored expiry.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    public void setMinimumOrderValue(int minimumOrderValue) {
        realmSet$minimumOrderValue(minimumOrderValue);
    }

    public void setOrderAheadLane(boolean orderAheadLane) {
        realmSet$orderAheadLane(orderAheadLane);
    }

    public void setReadyOnArrivalInformation(boolean readyOnArrivalInformation) {
        realmSet$readyOnArrivalInformation(readyOnArrivalInformation);
    }

    public void setStoreMenuTypeCalendar(RealmList<StoreMenuTypeCalendar> storeMenuTypeCalendar) {
        realmSet$storeMenuTypeCalendar(storeMenuTypeCalendar);
    }

    /**
     * Turns a relative time-to-live into the stored expiry: setTtl(60000) calls
     * computeExpiry(_createdOn, 60000) and stores whatever it returns. Because it reads the
     * creation stamp at call time, call setCreatedOn first if the stamp should differ from
     * construction time.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    /**
     * Delegates to StorageDefaults with this object, so the decision is made there and not in this
     * model.
     */
    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    /**
     * Required by RootStorage; StorageDefaults receives this object along with both values and
     * does the calculation.
     */
    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    /**
     * From here on each realmGet$/realmSet$ pair reads or writes one public field directly; the
     * public getters and setters above go through these pairs instead of touching the fields.
     */
    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        this._maxAge = value;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        this._createdOn = value;
    }

    @Override
    public boolean realmGet$linkedPayEnabled() {
        return linkedPayEnabled;
    }

    @Override
    public void realmSet$linkedPayEnabled(boolean value) {
        this.linkedPayEnabled = value;
    }

    @Override
    public boolean realmGet$loyaltyEnabled() {
        return loyaltyEnabled;
    }

    @Override
    public void realmSet$loyaltyEnabled(boolean value) {
        this.loyaltyEnabled = value;
    }

    @Override
    public boolean realmGet$largeOrderAllowed() {
        return largeOrderAllowed;
    }

    @Override
    public void realmSet$largeOrderAllowed(boolean value) {
        this.largeOrderAllowed = value;
    }

    @Override
    public boolean realmGet$orderAheadLane() {
        return orderAheadLane;
    }

    @Override
    public void realmSet$orderAheadLane(boolean value) {
        this.orderAheadLane = value;
    }

    @Override
    public int realmGet$minimumOrderValue() {
        return minimumOrderValue;
    }

    @Override
    public void realmSet$minimumOrderValue(int value) {
        this.minimumOrderValue = value;
    }

    @Override
    public int realmGet$daypartTransitionOffset() {
        return daypartTransitionOffset;
    }

    @Override
    public void realmSet$daypartTransitionOffset(int value) {
        this.daypartTransitionOffset = value;
    }

    @Override
    public int realmGet$advancedOrderMinimumTimeLimitMinutes() {
        return advancedOrderMinimumTimeLimitMinutes;
    }

    @Override
    public void realmSet$advancedOrderMinimumTimeLimitMinutes(int value) {
        this.advancedOrderMinimumTimeLimitMinutes = value;
    }

    @Override
    public int realmGet$advancedOrderMaximumTimeLimitMinutes() {
        return advancedOrderMaximumTimeLimitMinutes;
    }

    @Override
    public void realmSet$advancedOrderMaximumTimeLimitMinutes(int value) {
        this.advancedOrderMaximumTimeLimitMinutes = value;
    }

    @Override
    public String realmGet$expectedDeliveryTime() {
        return expectedDeliveryTime;
    }

    @Override
    public void realmSet$expectedDeliveryTime(String value) {
        this.expectedDeliveryTime = value;
    }

    @Override
    public boolean realmGet$readyOnArrivalInformation() {
        return readyOnArrivalInformation;
    }

    @Override
    public void realmSet$readyOnArrivalInformation(boolean value) {
        this.readyOnArrivalInformation = value;
    }

    @Override
    public AutoBagSaleInformation realmGet$autoBagSaleInformation() {
        return autoBagSaleInformation;
    }

    @Override
    public void realmSet$autoBagSaleInformation(AutoBagSaleInformation value) {
        this.autoBagSaleInformation = value;
    }

    @Override
    public RealmList<StoreMenuTypeCalendar> realmGet$storeMenuTypeCalendar() {
        return storeMenuTypeCalendar;
    }

    @Override
    public void realmSet$storeMenuTypeCalendar(RealmList<StoreMenuTypeCalendar> value) {
        this.storeMenuTypeCalendar = value;
    }
}
