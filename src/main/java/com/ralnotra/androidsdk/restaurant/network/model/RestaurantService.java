/*
 * Describes one restaurant service with its opening window, open flag, numeric pod type and list
 * of sale types, read from JSON by Gson field names and stored as a Realm object. Getters and
 * setters forward to realmGet$/realmSet$ accessors over the public fields. The constructor seeds a
 * creation stamp and an expiry of -1, which setMaxAge or setTtl later replace. Expiry calculation
 * and the security answer are handed to StorageDefaults.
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
import io.realm.com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

@RealmClass
public class RestaurantService implements RootStorage, com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface {

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    @SerializedName("endTime")
    public String endTime;

    /**
     * The JSON value passes through IntegerToBooleanSerializer. The field and getter are both
     * named isOpen, while the setter is setOpen.
     */
    @SerializedName("isOpen")
    @JsonAdapter(IntegerToBooleanSerializer.class)
    public boolean isOpen;

    @SerializedName("podType")
    public int podType;

    /**
     * Each element is a SaleType, itself a RootStorage model with its own creation and expiry
     * stamps; the list starts null until JSON or setSaleTypes fills it.
     */
    @SerializedName("saleTypes")
    public RealmList<SaleType> saleTypes;

    @SerializedName("serviceName")
    public String serviceName;

    /**
     * Start and end times are kept as raw strings; this class neither parses them nor checks that
     * one comes before the other.
     */
    @SerializedName("startTime")
    public String startTime;

    /**
     * Stamps the current time as the creation time and sets the expiry to -1; the payload fields
     * stay at null, false and 0.
     */
    public RestaurantService() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setCreatedOn(new Date());
        realmSet$_maxAge(-1L);
    }

    public String getEndTime() {
        return realmGet$endTime();
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public int getPodType() {
        return realmGet$podType();
    }

    /**
     * Exposes the RealmList as a List, while setSaleTypes requires a RealmList; returns null when
     * no list has been set.
     */
    public List<SaleType> getSaleTypes() {
        return realmGet$saleTypes();
    }

    public String getServiceName() {
        return realmGet$serviceName();
    }

    public String getStartTime() {
        return realmGet$startTime();
    }

    public boolean isOpen() {
        return realmGet$isOpen();
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    public void setEndTime(String endTime) {
        realmSet$endTime(endTime);
    }


    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    public void setOpen(boolean open) {
        realmSet$isOpen(open);
    }

    public void setPodType(int podType) {
        realmSet$podType(podType);
    }

    public void setSaleTypes(RealmList<SaleType> saleTypes) {
        realmSet$saleTypes(saleTypes);
    }

    public void setServiceName(String serviceName) {
        realmSet$serviceName(serviceName);
    }

    public void setStartTime(String startTime) {
        realmSet$startTime(startTime);
    }

    /**
     * Passes the current creation stamp and the ttl to computeExpiry and stores the result, so
     * setCreatedOn must come first if the stamp should differ from construction time.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    /**
     * Each realmGet$/realmSet$ pair below reads or writes one public field; the public accessors
     * above route through them.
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
    public RealmList<SaleType> realmGet$saleTypes() {
        return saleTypes;
    }

    @Override
    public void realmSet$saleTypes(RealmList<SaleType> value) {
        this.saleTypes = value;
    }

    @Override
    public String realmGet$serviceName() {
        return serviceName;
    }

    @Override
    public void realmSet$serviceName(String value) {
        this.serviceName = value;
    }

    @Override
    public String realmGet$startTime() {
        return startTime;
    }

    @Override
    public void realmSet$startTime(String value) {
        this.startTime = value;
    }

    @Override
    public String realmGet$endTime() {
        return endTime;
    }

    @Override
    public void realmSet$endTime(String value) {
        this.endTime = value;
    }

    @Override
    public boolean realmGet$isOpen() {
        return isOpen;
    }

    @Override
    public void realmSet$isOpen(boolean value) {
        this.isOpen = value;
    }

    @Override
    public int realmGet$podType() {
        return podType;
    }

    @Override
    public void realmSet$podType(int value) {
        this.podType = value;
    }
}
