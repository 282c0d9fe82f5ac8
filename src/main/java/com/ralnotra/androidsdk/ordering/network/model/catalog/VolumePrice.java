/*
 * Carries the volume-based pricing of a menu item: per-unit prices for eat-in, takeout and other
 * orders, a baseline unit of measure, the item's volume unit and a label unit. Realm can store it,
 * and Gson fills it from capitalized or camelCase keys. Every getter and setter goes through the
 * realmGet$/realmSet$ accessors, so a Realm proxy can override them while a plain instance just
 * uses the public fields. Construction stamps the creation time and a -1 max age, and setTtl later
 * turns a time-to-live into the max age through StorageDefaults. VisualizationRule holds one
 * instance as its recipe volume price.
 */
package com.ralnotra.androidsdk.ordering.network.model.catalog;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class VolumePrice implements RootStorage,
        com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxyInterface {

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * Gson writes PriceperUnitEatin and accepts that key or priceperUnitEatin when reading. The
     * numeric values are boxed Doubles, so any key missing from the JSON stays null, and unboxing
     * such a getter result into a double throws a NullPointerException.
     */
    @SerializedName(alternate = {"priceperUnitEatin"}, value = "PriceperUnitEatin")
    public Double pricePerUnitEatin;

    @SerializedName(alternate = {"priceperUnitOther"}, value = "PriceperUnitOther")
    public Double pricePerUnitOther;

    @SerializedName(alternate = {"baselineUnitofMeasure"}, value = "BaselineUnitofMeasure")
    public Double baselineUnitofMeasure;

    @SerializedName(alternate = {"labelUnit"}, value = "LabelUnit")
    public String labelUnit;

    @SerializedName(alternate = {"priceperUnitTakeout"}, value = "PriceperUnitTakeout")
    public Double pricePerUnitTakeout;

    @SerializedName(alternate = {"menuItemVolumeUnit"}, value = "MenuItemVolumeUnit")
    public Double menuItemVolumeUnit;

    /**
     * Gson calls this constructor while parsing, so the creation time is the parse time; a proxy
     * gets its Realm context injected before the two realmSet$ calls.
     */
    public VolumePrice() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public Double getBaselineUnitofMeasure() {
        return realmGet$baselineUnitofMeasure();
    }

    public String getLabelUnit() {
        return realmGet$labelUnit();
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public Double getMenuItemVolumeUnit() {
        return realmGet$menuItemVolumeUnit();
    }

    public Double getPricePerUnitEatin() {
        return realmGet$pricePerUnitEatin();
    }

    public Double getPricePerUnitOther() {
        return realmGet$pricePerUnitOther();
    }

    public Double getPricePerUnitTakeout() {
        return realmGet$pricePerUnitTakeout();
    }

    public void setBaselineUnitofMeasure(Double baselineUnitofMeasure) {
        realmSet$baselineUnitofMeasure(baselineUnitofMeasure);
    }

    /**
     * Takes a non-null Date; a null argument fails with a NullPointerException at getTime before
     * anything is stored.
     */
    public void setCreatedOn(@NonNull Date date) {
        this.realmSet$_createdOn(date.getTime());
    }

    public void setLabelUnit(String labelUnit) {
        realmSet$labelUnit(labelUnit);
    }

    /**
     * Stores the given date as an absolute expiry and bypasses computeExpiry, whereas setTtl
     * derives the value from the creation time.
     */
    public void setMaxAge(@NonNull Date date) {
        realmSet$_maxAge(date.getTime());
    }

    public void setMenuItemVolumeUnit(Double menuItemVolumeUnit) {
        realmSet$menuItemVolumeUnit(menuItemVolumeUnit);
    }

    public void setPricePerUnitEatin(Double pricePerUnitEatin) {
        realmSet$pricePerUnitEatin(pricePerUnitEatin);
    }

    public void setPricePerUnitOther(Double pricePerUnitOther) {
        realmSet$pricePerUnitOther(pricePerUnitOther);
    }

    public void setPricePerUnitTakeout(Double pricePerUnitTakeout) {
        realmSet$pricePerUnitTakeout(pricePerUnitTakeout);
    }

    /**
     * For example, after setCreatedOn(d), setTtl(t) stores computeExpiry(d.getTime(), t); calling
     * setCreatedOn after setTtl leaves the stored max age unchanged.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    /**
     * The _createdOn parameter shadows the field, so the expiry depends on the argument passed,
     * not on the stored creation time.
     */
    @Override
    public long computeExpiry(long _createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, _createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    /**
     * Within this class, only these accessors touch the fields. The constructor and every public
     * getter and setter go through them, which is what lets a Realm proxy override them.
     */
    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public Double realmGet$baselineUnitofMeasure() {
        return baselineUnitofMeasure;
    }

    @Override
    public String realmGet$labelUnit() {
        return labelUnit;
    }

    @Override
    public Double realmGet$menuItemVolumeUnit() {
        return menuItemVolumeUnit;
    }

    @Override
    public Double realmGet$pricePerUnitEatin() {
        return pricePerUnitEatin;
    }

    @Override
    public Double realmGet$pricePerUnitOther() {
        return pricePerUnitOther;
    }

    @Override
    public Double realmGet$pricePerUnitTakeout() {
        return pricePerUnitTakeout;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }

    @Override
    public void realmSet$baselineUnitofMeasure(Double value) {
        baselineUnitofMeasure = value;
    }

    @Override
    public void realmSet$labelUnit(String value) {
        labelUnit = value;
    }

    @Override
    public void realmSet$menuItemVolumeUnit(Double value) {
        menuItemVolumeUnit = value;
    }

    @Override
    public void realmSet$pricePerUnitEatin(Double value) {
        pricePerUnitEatin = value;
    }

    @Override
    public void realmSet$pricePerUnitOther(Double value) {
        pricePerUnitOther = value;
    }

    @Override
    public void realmSet$pricePerUnitTakeout(Double value) {
        pricePerUnitTakeout = value;
    }
}
