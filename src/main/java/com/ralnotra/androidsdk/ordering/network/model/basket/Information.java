/*
 * Holds per-store basket information that Gson reads from JSON keys and Realm persists, plus two
 * bookkeeping values, _createdOn and _maxAge, which serve the RootStorage overrides. Every public
 * getter and setter forwards to a realmGet$/realmSet$ accessor, so the same calls work on a
 * detached instance, where the accessors touch the plain fields, and on a managed Realm proxy that
 * overrides them. The constructor stamps _createdOn with the current time and _maxAge with -1.
 * setTtl later derives _maxAge from _createdOn through StorageDefaults.computeExpiry, while
 * setMaxAge writes an absolute time directly.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class Information implements RootStorage,
        com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxyInterface {

    /**
     * Creation time in epoch milliseconds, set by the constructor and by setCreatedOn, and read by
     * setTtl as the base for the expiry.
     */
    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    @SerializedName("largeOrderAllowed")
    public boolean largeOrderAllowed;

    @SerializedName("operationMode")
    public int operationMode;

    @SerializedName("dayPart")
    public int dayPart;

    @SerializedName("minimumOrderValue")
    public double minimumOrderValue;

    @SerializedName("cytIngredientGroups")
    public CytIngredientGroups cytIngredientGroups;

    @SerializedName("storeID")
    public int storeID;

    /**
     * The JSON key "nPVersion" is bound to a differently named field, so the field can be renamed
     * without changing the mapping as long as the annotation keeps the key string.
     */
    @SerializedName("nPVersion")
    public String newPosVersion;

    @SerializedName("externalStoreNumber")
    public String externalStoreNumber;

    /**
     * Bound to the key "tODCutoffTime" and separate from storeCutoffTime, which has its own key;
     * both are kept as raw strings and nothing here parses them.
     */
    @SerializedName("tODCutoffTime")
    public String cutoffTime;

    @SerializedName("deliverLaterProductCode")
    public String deliverLaterProductCode;

    @SerializedName("deliverEarlyMode")
    public String deliverEarlyMode;

    @SerializedName("expectedDeliveryTime")
    public String expectedDeliveryTime;

    @SerializedName("storeCutoffTime")
    public String storeCutoffTime;

    /**
     * The only Date among the serialized fields; how its JSON text becomes a Date depends on the
     * Gson instance that parses it.
     */
    @SerializedName("nowInStoreLocalTimeDate")
    public Date nowInStoreLocalTimeDate;

    public Information() {
        // For a Realm-managed proxy subclass, the object context is injected before the realmSet$
        // calls below, because the proxy's overridden setters write through that context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // new Date().getTime() is the current epoch time in milliseconds; setCreatedOn can later
        // overwrite it.
        realmSet$_createdOn(new Date().getTime());
        // -1 stays in place until an expiry is set explicitly with setTtl or setMaxAge.
        realmSet$_maxAge(-1L);
    }

    public boolean isLargeOrderAllowed() {
        return realmGet$largeOrderAllowed();
    }

    public int getOperationMode() {
        return realmGet$operationMode();
    }

    public int getDayPart() {
        return realmGet$dayPart();
    }

    public double getMinimumOrderValue() {
        return realmGet$minimumOrderValue();
    }

    /**
     * Returns the groups typed as Object, not CytIngredientGroups, so callers need a cast to reach
     * its members, even though the setter takes the concrete type.
     */
    public Object getCytIngredientGroups() {
        return realmGet$cytIngredientGroups();
    }

    public int getStoreID() {
        return realmGet$storeID();
    }

    public String getNewPosVersion() {
        return realmGet$newPosVersion();
    }

    public String getExternalStoreNumber() {
        return realmGet$externalStoreNumber();
    }

    public String getCutoffTime() {
        return realmGet$cutoffTime();
    }

    public String getDeliverLaterProductCode() {
        return realmGet$deliverLaterProductCode();
    }

    public String getDeliverEarlyMode() {
        return realmGet$deliverEarlyMode();
    }

    public String getExpectedDeliveryTime() {
        return realmGet$expectedDeliveryTime();
    }

    public String getStoreCutoffTime() {
        return realmGet$storeCutoffTime();
    }

    public Date getNowInStoreLocalTimeDate() {
        return realmGet$nowInStoreLocalTimeDate();
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * Set the max age of the object from its creation time and the given time to live.
     *
     * @param ttl Time to live
     */
    public void setTtl(long ttl) {
        // The expiry is computed once from the current _createdOn, so order matters: with
        // _createdOn 1000, setTtl(500) passes (1000, 500) to computeExpiry, and a later
        // setCreatedOn(2000) leaves that earlier result in _maxAge.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    /**
     * Set the created-on time or update it
     *
     * @param createdOn newCreatedOn
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        // Only _createdOn changes; _maxAge is not recomputed, so call this before setTtl. A null
        // argument throws NullPointerException at getTime().
        realmSet$_createdOn(createdOn.getTime());
    }

    /**
     * Set the max access time of object and update it
     *
     * @param maxAge {@link Date} object
     */
    public void setMaxAge(@NonNull Date maxAge) {
        // This stores an absolute expiry directly and bypasses computeExpiry.
        realmSet$_maxAge(maxAge.getTime());
    }

    public void setLargeOrderAllowed(boolean largeOrderAllowed) {
        realmSet$largeOrderAllowed(largeOrderAllowed);
    }

    public void setOperationMode(int operationMode) {
        realmSet$operationMode(operationMode);
    }

    public void setDayPart(int dayPart) {
        realmSet$dayPart(dayPart);
    }

    /**
     * Stored as given with no range check, so a negative or NaN value is kept.
     */
    public void setMinimumOrderValue(double minimumOrderValue) {
        realmSet$minimumOrderValue(minimumOrderValue);
    }

    public void setCytIngredientGroups(CytIngredientGroups cytIngredientGroups) {
        realmSet$cytIngredientGroups(cytIngredientGroups);
    }

    public void setStoreID(int storeID) {
        realmSet$storeID(storeID);
    }

    public void setNewPosVersion(String newPosVersion) {
        realmSet$newPosVersion(newPosVersion);
    }

    public void setExternalStoreNumber(String externalStoreNumber) {
        realmSet$externalStoreNumber(externalStoreNumber);
    }

    public void setCutoffTime(String cutoffTime) {
        realmSet$cutoffTime(cutoffTime);
    }

    public void setDeliverLaterProductCode(String deliverLaterProductCode) {
        realmSet$deliverLaterProductCode(deliverLaterProductCode);
    }

    public void setDeliverEarlyMode(String deliverEarlyMode) {
        realmSet$deliverEarlyMode(deliverEarlyMode);
    }

    public void setExpectedDeliveryTime(String expectedDeliveryTime) {
        realmSet$expectedDeliveryTime(expectedDeliveryTime);
    }

    public void setStoreCutoffTime(String storeCutoffTime) {
        realmSet$storeCutoffTime(storeCutoffTime);
    }

    public void setNowInStoreLocalTimeDate(Date nowInStoreLocalTimeDate) {
        realmSet$nowInStoreLocalTimeDate(nowInStoreLocalTimeDate);
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        // Passes this instance along with the two values, so the expiry rule is whatever
        // StorageDefaults applies to this object; setTtl is the only caller in this class.
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    /**
     * Whether the object counts as secure is whatever StorageDefaults.isSecure reports for it.
     */
    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long realmGet$_createdOn() {
        // On a detached instance this reads the plain field; a managed Realm proxy overrides these
        // accessors, which is why the public getters go through them instead of reading the
        // fields.
        return _createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public boolean realmGet$largeOrderAllowed() {
        return largeOrderAllowed;
    }

    @Override
    public int realmGet$operationMode() {
        return operationMode;
    }

    @Override
    public int realmGet$dayPart() {
        return dayPart;
    }

    @Override
    public double realmGet$minimumOrderValue() {
        return minimumOrderValue;
    }

    @Override
    public CytIngredientGroups realmGet$cytIngredientGroups() {
        return cytIngredientGroups;
    }

    @Override
    public int realmGet$storeID() {
        return storeID;
    }

    @Override
    public String realmGet$newPosVersion() {
        return newPosVersion;
    }

    @Override
    public String realmGet$externalStoreNumber() {
        return externalStoreNumber;
    }

    @Override
    public String realmGet$cutoffTime() {
        return cutoffTime;
    }

    @Override
    public String realmGet$deliverLaterProductCode() {
        return deliverLaterProductCode;
    }

    @Override
    public String realmGet$deliverEarlyMode() {
        return deliverEarlyMode;
    }

    @Override
    public String realmGet$expectedDeliveryTime() {
        return expectedDeliveryTime;
    }

    @Override
    public String realmGet$storeCutoffTime() {
        return storeCutoffTime;
    }

    @Override
    public Date realmGet$nowInStoreLocalTimeDate() {
        return nowInStoreLocalTimeDate;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // Each realmSet$ accessor is a plain assignment with no validation, so null strings and
        // any numeric value are accepted.
        _createdOn = value;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }

    @Override
    public void realmSet$largeOrderAllowed(boolean value) {
        largeOrderAllowed = value;
    }

    @Override
    public void realmSet$operationMode(int value) {
        operationMode = value;
    }

    @Override
    public void realmSet$dayPart(int value) {
        dayPart = value;
    }

    @Override
    public void realmSet$minimumOrderValue(double value) {
        minimumOrderValue = value;
    }

    @Override
    public void realmSet$cytIngredientGroups(CytIngredientGroups value) {
        cytIngredientGroups = value;
    }

    @Override
    public void realmSet$storeID(int value) {
        storeID = value;
    }

    @Override
    public void realmSet$newPosVersion(String value) {
        newPosVersion = value;
    }

    @Override
    public void realmSet$externalStoreNumber(String value) {
        externalStoreNumber = value;
    }

    @Override
    public void realmSet$cutoffTime(String value) {
        cutoffTime = value;
    }

    @Override
    public void realmSet$deliverLaterProductCode(String value) {
        deliverLaterProductCode = value;
    }

    @Override
    public void realmSet$deliverEarlyMode(String value) {
        deliverEarlyMode = value;
    }

    @Override
    public void realmSet$expectedDeliveryTime(String value) {
        expectedDeliveryTime = value;
    }

    @Override
    public void realmSet$storeCutoffTime(String value) {
        storeCutoffTime = value;
    }

    @Override
    public void realmSet$nowInStoreLocalTimeDate(Date value) {
        // Stores the caller's Date reference, so on a detached instance a later change to that
        // Date object shows up here too.
        nowInStoreLocalTimeDate = value;
    }
}
