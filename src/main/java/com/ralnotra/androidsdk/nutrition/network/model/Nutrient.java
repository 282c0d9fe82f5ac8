package com.ralnotra.androidsdk.nutrition.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.util.EmptyChecker;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm entity with no primary key, so saving the same nutrient twice stores two rows rather than
 * replacing one.
 */
@RealmClass
public class Nutrient implements RootStorage,
        com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxyInterface {

    @SerializedName("adultDailyValue")
    public String adultDailyValue;

    @SerializedName("highlighted")
    public boolean highlighted;

    @SerializedName("hundredGPerProduct")
    public String hundredGPerProduct;

    /**
     * Plain field, not a key; duplicate ids are allowed.
     */
    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("unit")
    public String unit;

    @SerializedName("value")
    public String value;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * Creation time is stamped in epoch milliseconds; -1 marks an expiry not yet set.
     */
    public Nutrient() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    /**
     * Gets the adult daily value.
     *
     * @return the adult daily value
     */
    public String getAdultDailyValue() {
        // A null or empty daily value is shown as a dash, so callers never receive null or an
        // empty string here.
        if (EmptyChecker.isEmpty(realmGet$adultDailyValue())) {
            return "-";
        }
        return realmGet$adultDailyValue();
    }

    /**
     * Gets the hundred g per product.
     *
     * @return the hundred g per product
     */
    public String getHundredGPerProduct() {
        // Unlike the daily value, this is returned unchanged and may be null.
        return realmGet$hundredGPerProduct();
    }

    /**
     * Gets the id.
     *
     * @return the id
     */
    public int getId() {
        return realmGet$id();
    }

    /**
     * Gets the max age.
     *
     * @return the max age
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * Gets the name.
     *
     * @return the name
     */
    public String getName() {
        return realmGet$name();
    }

    /**
     * Gets the unit.
     *
     * @return the unit
     */
    public String getUnit() {
        return realmGet$unit();
    }

    /**
     * Gets the value.
     *
     * @return the value
     */
    public String getValue() {
        return realmGet$value();
    }

    /**
     * Checks if is highlighted.
     *
     * @return true, if is highlighted
     */
    public boolean isHighlighted() {
        return realmGet$highlighted();
    }

    /**
     * Sets the adult daily value.
     *
     * @param value the new adult daily value
     */
    public void setAdultDailyValue(String value) {
        realmSet$adultDailyValue(value);
    }

    /**
     * Sets the created on.
     *
     * @param value the new created on
     */
    public void setCreatedOn(@NonNull Date value) {
        realmSet$_createdOn(value.getTime());
    }

    /**
     * Sets the highlighted.
     *
     * @param value the new highlighted
     */
    public void setHighlighted(boolean value) {
        realmSet$highlighted(value);
    }

    /**
     * Sets the hundred g per product.
     *
     * @param value the new hundred g per product
     */
    public void setHundredGPerProduct(String value) {
        realmSet$hundredGPerProduct(value);
    }

    /**
     * Sets the id.
     *
     * @param value the new id
     */
    public void setId(int value) {
        realmSet$id(value);
    }

    /**
     * Sets the max age.
     *
     * @param value the new max age
     */
    public void setMaxAge(@NonNull Date value) {
        // Stores an absolute expiry in milliseconds and overrides any value setTtl worked out.
        realmSet$_maxAge(value.getTime());
    }

    /**
     * Sets the name.
     *
     * @param value the new name
     */
    public void setName(String value) {
        realmSet$name(value);
    }

    /**
     * Sets the ttl.
     *
     * @param value the new ttl
     */
    public void setTtl(long value) {
        // Computed from the stored creation time, so it must follow any setCreatedOn call to use
        // the new time.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), value));
    }

    /**
     * Sets the unit.
     *
     * @param value the new unit
     */
    public void setUnit(String value) {
        realmSet$unit(value);
    }

    /**
     * Sets the value.
     *
     * @param value the new value
     */
    public void setValue(String value) {
        realmSet$value(value);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        id = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public String realmGet$unit() {
        return unit;
    }

    @Override
    public void realmSet$unit(String value) {
        unit = value;
    }

    @Override
    public String realmGet$hundredGPerProduct() {
        return hundredGPerProduct;
    }

    @Override
    public void realmSet$hundredGPerProduct(String value) {
        hundredGPerProduct = value;
    }

    @Override
    public String realmGet$adultDailyValue() {
        return adultDailyValue;
    }

    @Override
    public void realmSet$adultDailyValue(String value) {
        adultDailyValue = value;
    }

    @Override
    public boolean realmGet$highlighted() {
        return highlighted;
    }

    @Override
    public void realmSet$highlighted(boolean value) {
        highlighted = value;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }
}
