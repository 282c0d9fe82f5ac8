/*
 * Holds one basket promotion as a Realm-persisted object that Gson fills from the JSON keys named
 * in @SerializedName. Each public getter and setter goes through the realmGet$/realmSet$ accessor
 * pair for its field, so a Realm proxy subclass that overrides those accessors is used instead of
 * the plain fields. Two bookkeeping fields, _createdOn and _maxAge, are set at construction and
 * can later be changed by setCreatedOn, setMaxAge or setTtl. Because setTtl reads _createdOn, the
 * creation time should be settled before setTtl is called. Expiry arithmetic and the secure flag
 * are delegated to StorageDefaults.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class Promotion implements RootStorage,
        com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxyInterface {

    /**
     * Creation moment in epoch milliseconds. The constructor stamps it and setCreatedOn replaces
     * it, and setTtl uses it as the base for the expiry it stores.
     */
    @Exclude
    public long _createdOn;

    /**
     * Epoch-millisecond value that starts at -1. It is replaced either by setMaxAge with a Date's
     * time or by setTtl with the result of computeExpiry.
     */
    @Exclude
    public long _maxAge;

    @SerializedName("actionName")
    public String actionName;

    @SerializedName("actionNewValue")
    public String actionNewValue;

    @SerializedName("actionOldValue")
    public String actionOldValue;

    @SerializedName("actionPriceFromCode")
    public String actionPriceFromCode;

    /**
     * Primitive, so a payload without this key leaves it at 0.0 rather than null; originalPrice
     * behaves the same way.
     */
    @SerializedName("discountAmount")
    public double discountAmount;

    @SerializedName("discountType")
    public String discountType;

    @SerializedName("originalPrice")
    public double originalPrice;

    @SerializedName("promotionAlias")
    public String promotionAlias;

    @SerializedName("promotionID")
    public int promotionID;


    /**
     * When Gson builds an instance it runs this no-argument constructor, so _createdOn records the
     * moment of construction or deserialization.
     */
    public Promotion() {
        // Managed Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Written through the accessor so that a proxy subclass records it too. For example, an
        // object constructed when the clock reads 5000 ms gets _createdOn = 5000.
        this.realmSet$_createdOn(new Date().getTime());
        // The -1 stays in place until setMaxAge or setTtl overwrites it.
        this.realmSet$_maxAge(-1L);
    }

    public String getActionName() {
        return realmGet$actionName();
    }

    public String getActionNewValue() {
        return realmGet$actionNewValue();
    }

    public String getActionOldValue() {
        return realmGet$actionOldValue();
    }

    public String getActionPriceFromCode() {
        return realmGet$actionPriceFromCode();
    }

    public double getDiscountAmount() {
        return realmGet$discountAmount();
    }

    public String getDiscountType() {
        return realmGet$discountType();
    }

    /**
     * Returns the stored _maxAge unchanged, which is -1 for an object whose expiry was never set.
     */
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public double getOriginalPrice() {
        return realmGet$originalPrice();
    }

    public String getPromotionAlias() {
        return realmGet$promotionAlias();
    }

    public int getPromotionID() {
        return realmGet$promotionID();
    }

    public void setActionName(final String actionName) {
        this.realmSet$actionName(actionName);
    }

    public void setActionNewValue(final String actionNewValue) {
        this.realmSet$actionNewValue(actionNewValue);
    }

    public void setActionOldValue(final String actionOldValue) {
        this.realmSet$actionOldValue(actionOldValue);
    }

    public void setActionPriceFromCode(final String actionPriceFromCode) {
        this.realmSet$actionPriceFromCode(actionPriceFromCode);
    }

    public void setCreatedOn(@NonNull final Date createdOn) {
        this.realmSet$_createdOn(createdOn.getTime());
    }

    public void setDiscountAmount(final double discountAmount) {
        this.realmSet$discountAmount(discountAmount);
    }

    public void setDiscountType(final String discountType) {
        this.realmSet$discountType(discountType);
    }

    /**
     * Stores the Date's epoch milliseconds directly as _maxAge and bypasses computeExpiry, unlike
     * setTtl.
     */
    public void setMaxAge(@NonNull final Date maxAge) {
        this.realmSet$_maxAge(maxAge.getTime());
    }

    /**
     * Hands this object, the base time and the ttl to StorageDefaults and returns its result
     * unchanged; setTtl is the caller within this class.
     */
    @Override
    public long computeExpiry(final long createdOn, final long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    public void setOriginalPrice(final double originalPrice) {
        this.realmSet$originalPrice(originalPrice);
    }

    public void setPromotionAlias(final String promotionAlias) {
        this.realmSet$promotionAlias(promotionAlias);
    }

    public void setPromotionID(final int promotionID) {
        this.realmSet$promotionID(promotionID);
    }

    /**
     * Reads the current _createdOn, so call setCreatedOn first if a custom creation time is
     * wanted. For example, setCreatedOn(new Date(5000)) followed by setTtl(300) stores
     * computeExpiry(5000, 300) into _maxAge.
     */
    public void setTtl(long ttl) {
        this.realmSet$_maxAge(this.computeExpiry(this.realmGet$_createdOn(), ttl));
    }

    /**
     * Reports whatever StorageDefaults.isSecure decides for this object.
     */
    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    /**
     * These accessors implement the generated proxy interface. In this class each realmGet$ and
     * realmSet$ just reads or writes its public field, and every public getter and setter above
     * routes through them.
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
    public String realmGet$actionName() {
        return actionName;
    }

    @Override
    public String realmGet$actionNewValue() {
        return actionNewValue;
    }

    @Override
    public String realmGet$actionOldValue() {
        return actionOldValue;
    }

    @Override
    public String realmGet$actionPriceFromCode() {
        return actionPriceFromCode;
    }

    @Override
    public double realmGet$discountAmount() {
        return discountAmount;
    }

    @Override
    public String realmGet$discountType() {
        return discountType;
    }

    @Override
    public double realmGet$originalPrice() {
        return originalPrice;
    }

    @Override
    public String realmGet$promotionAlias() {
        return promotionAlias;
    }

    @Override
    public int realmGet$promotionID() {
        return promotionID;
    }

    @Override
    public void realmSet$_createdOn(final long createdOn) {
        this._createdOn = createdOn;
    }

    @Override
    public void realmSet$_maxAge(final long maxAge) {
        this._maxAge = maxAge;
    }

    @Override
    public void realmSet$actionName(final String actionName) {
        this.actionName = actionName;
    }

    @Override
    public void realmSet$actionNewValue(final String actionNewValue) {
        this.actionNewValue = actionNewValue;
    }

    @Override
    public void realmSet$actionOldValue(final String actionOldValue) {
        this.actionOldValue = actionOldValue;
    }

    @Override
    public void realmSet$actionPriceFromCode(final String actionPriceFromCode) {
        this.actionPriceFromCode = actionPriceFromCode;
    }

    @Override
    public void realmSet$discountAmount(final double discountAmount) {
        this.discountAmount = discountAmount;
    }

    @Override
    public void realmSet$discountType(final String discountType) {
        this.discountType = discountType;
    }

    @Override
    public void realmSet$originalPrice(final double originalPrice) {
        this.originalPrice = originalPrice;
    }

    @Override
    public void realmSet$promotionAlias(final String promotionAlias) {
        this.promotionAlias = promotionAlias;
    }

    @Override
    public void realmSet$promotionID(final int promotionID) {
        this.promotionID = promotionID;
    }

}
