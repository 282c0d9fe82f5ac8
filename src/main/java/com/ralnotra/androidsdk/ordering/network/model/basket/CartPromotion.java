/*
 * Models one basket promotion as a Realm record deserialised by Gson: its id, name, type, XML
 * payload, requested id, validation error code and a list of ProductSet children. Two @Exclude
 * fields, _createdOn and _maxAge, carry cache timing. The constructor sets _createdOn to the
 * current time, and setTtl derives _maxAge from it through StorageDefaults. Every public getter
 * and setter goes through a realmGet$/realmSet$ accessor, so a managed proxy can take over
 * storage. resetUUID fans out to each child ProductSet to satisfy the BasketProvider contract.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.util.EmptyChecker;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

@RealmClass
public class CartPromotion implements RootStorage, BasketProvider, com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxyInterface {

    /**
     * Creation time in epoch milliseconds; setTtl reads it when computing the expiry.
     */
    @Exclude
    public long _createdOn;

    /**
     * Expiry returned by getMaxAge; it is -1 from construction until setTtl or setMaxAge writes
     * it.
     */
    @Exclude
    public long _maxAge;

    @SerializedName("id")
    public long id;
    @SerializedName("name")
    public String name;
    @SerializedName("type")
    public int type;
    @SerializedName("promotionXml")
    public String promotionXml;
    @SerializedName("requestedId")
    public long requestedId;
    /**
     * Child product sets, which resetUUID walks; the constructor starts this as an empty list, so
     * it is null only if null is set explicitly.
     */
    @SerializedName("productSets")
    public RealmList<ProductSet> productSets;
    @SerializedName("validationErrorCode")
    public int validationErrorCode;

    public CartPromotion() {
        // A Realm proxy subclass must inject its object context here, before the realmSet$ calls
        // below touch it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1);
        // Starting with an empty list means getProductSets on a fresh, unmanaged object returns an
        // empty list rather than null.
        realmSet$productSets(new RealmList<>());
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public String getPromotionXml() {
        return realmGet$promotionXml();
    }

    public void setPromotionXml(String promotionXml) {
        realmSet$promotionXml(promotionXml);
    }

    public long getRequestedId() {
        return realmGet$requestedId();
    }

    /**
     * Returns the same value it was given, so the call can be used inline where the id is also
     * needed.
     */
    public long setRequestedId(long requestedId) {
        realmSet$requestedId(requestedId);
        return requestedId;
    }

    /**
     * On an unmanaged object this hands back the stored list itself, not a copy, so adding to or
     * removing from it changes this promotion's product sets.
     */
    public List<ProductSet> getProductSets() {
        return realmGet$productSets();
    }

    public void setProductSets(RealmList<ProductSet> productSets) {
        realmSet$productSets(productSets);
    }

    public int getValidationErrorCode() {
        return realmGet$validationErrorCode();
    }

    public void setValidationErrorCode(int validationErrorCode) {
        realmSet$validationErrorCode(validationErrorCode);
    }

    /**
     * Delegates to each child; the emptiness check makes the call do nothing when the list is null
     * or has no entries, for example after setProductSets(null).
     */
    @Override
    public void resetUUID() {
        if (EmptyChecker.isNotEmpty(realmGet$productSets())) {
            // The accessor returns a raw RealmList, so it is cast to let the loop type each
            // element as a ProductSet.
            for (ProductSet productSet : (RealmList<ProductSet>) realmGet$productSets()) {
                productSet.resetUUID();
            }
        }
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    @Override
    public long computeExpiry(long _createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, _createdOn, ttl);
    }

    public void setCreatedOn(@NonNull Date cachedDate) {
        realmSet$_createdOn(cachedDate.getTime());
    }

    /**
     * Depends on _createdOn as it stands now; if setCreatedOn runs afterwards, _maxAge is not
     * recomputed.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    /**
     * Writes an absolute expiry directly; for example, a Date at 9000 ms stores 9000 and skips
     * computeExpiry.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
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
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    /**
     * Raw type, matching the generated proxy interface; callers needing element typing go through
     * getProductSets or cast.
     */
    @Override
    public RealmList realmGet$productSets() {
        return productSets;
    }

    @Override
    public String realmGet$promotionXml() {
        return promotionXml;
    }

    @Override
    public long realmGet$requestedId() {
        return requestedId;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public int realmGet$validationErrorCode() {
        return validationErrorCode;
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
    public void realmSet$id(long value) {
        id = value;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }

    @Override
    public void realmSet$productSets(RealmList value) {
        productSets = value;
    }

    @Override
    public void realmSet$promotionXml(String value) {
        promotionXml = value;
    }

    @Override
    public void realmSet$requestedId(long value) {
        requestedId = value;
    }

    @Override
    public void realmSet$type(int value) {
        type = value;
    }

    @Override
    public void realmSet$validationErrorCode(int value) {
        validationErrorCode = value;
    }
}
