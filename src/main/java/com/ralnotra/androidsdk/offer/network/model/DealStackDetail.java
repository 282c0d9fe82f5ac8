/*
 * Holds a deal detail record read from JSON: bar code content, an expiration time kept as text, a
 * pId, a random code, a list of DealStack entries and a list of InvalidatedItem entries. Gson
 * fills each field from the key named in its @SerializedName. It is a Realm model whose fields are
 * reached only through realmGet$/realmSet$ accessors, which a managed proxy overrides to read and
 * write its row. The constructor records the creation time and -1 as _maxAge, and setTtl replaces
 * _maxAge using the stored creation time.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class DealStackDetail implements RootStorage,
        com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface {

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    @SerializedName("barCodeContent")
    public String barCodeContent;

    /**
     * Neither list is assigned by the constructor, so each stays null unless JSON supplies its key
     * or its setter runs.
     */
    @SerializedName("dealStack")
    public RealmList<DealStack> dealStack;

    /**
     * Kept as the raw string from JSON; nothing here parses it, and it is separate from the
     * _maxAge cache expiry.
     */
    @SerializedName("expirationTime")
    public String expirationTime;

    @SerializedName("invalidatedItems")
    public RealmList<InvalidatedItem> invalidatedItems;

    @SerializedName("pId")
    public String pId;

    @SerializedName("randomCode")
    public String randomCode;

    public DealStackDetail() {
        // The proxy's context is injected first because the realmSet$ calls that follow are
        // overridden in a managed proxy and need that context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public String getBarCodeContent() {
        return realmGet$barCodeContent();
    }

    public RealmList<DealStack> getDealStack() {
        return realmGet$dealStack();
    }

    public String getExpirationTime() {
        return realmGet$expirationTime();
    }

    public RealmList<InvalidatedItem> getInvalidatedItems() {
        return realmGet$invalidatedItems();
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public String getPId() {
        return realmGet$pId();
    }

    public String getRandomCode() {
        return realmGet$randomCode();
    }

    public void setBarCodeContent(String barCodeContent) {
        realmSet$barCodeContent(barCodeContent);
    }

    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    public void setDealStack(RealmList<DealStack> dealStack) {
        realmSet$dealStack(dealStack);
    }

    public void setExpirationTime(String expirationTime) {
        realmSet$expirationTime(expirationTime);
    }

    public void setInvalidatedItems(RealmList<InvalidatedItem> invalidatedItems) {
        realmSet$invalidatedItems(invalidatedItems);
    }

    /**
     * Stores the date's millisecond value directly as _maxAge without going through computeExpiry;
     * a null date fails at getTime with a NullPointerException.
     */
    public void setMaxAge(@NonNull Date date) {
        realmSet$_maxAge(date.getTime());
    }

    public void setPId(String pId) {
        realmSet$pId(pId);
    }

    public void setRandomCode(String randomCode) {
        realmSet$randomCode(randomCode);
    }

    /**
     * Reads the stored creation time, so call setCreatedOn first if it must change. For example,
     * after setCreatedOn(new Date(5000)), setTtl(30) passes 5000 and 30 to computeExpiry and
     * stores its result as _maxAge.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long computeExpiry(long createdOnDate, long maxCacheAgeInSec) {
        return StorageDefaults.computeExpiry(this, createdOnDate, maxCacheAgeInSec);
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
    public String realmGet$barCodeContent() {
        return barCodeContent;
    }

    /**
     * Returns the raw RealmList type required by the proxy interface; getDealStack exposes it as
     * RealmList<DealStack> through an unchecked conversion.
     */
    @Override
    public RealmList realmGet$dealStack() {
        return dealStack;
    }

    @Override
    public String realmGet$expirationTime() {
        return expirationTime;
    }

    @Override
    public RealmList realmGet$invalidatedItems() {
        return invalidatedItems;
    }

    @Override
    public String realmGet$pId() {
        return pId;
    }

    @Override
    public String realmGet$randomCode() {
        return randomCode;
    }

    @Override
    public void realmSet$_createdOn(long createdOn) {
        _createdOn = createdOn;
    }

    @Override
    public void realmSet$_maxAge(long maxAge) {
        _maxAge = maxAge;
    }

    @Override
    public void realmSet$barCodeContent(String barCodeContent) {
        this.barCodeContent = barCodeContent;
    }

    @Override
    public void realmSet$dealStack(RealmList dealStack) {
        this.dealStack = dealStack;
    }

    @Override
    public void realmSet$expirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    @Override
    public void realmSet$invalidatedItems(RealmList invalidatedItems) {
        this.invalidatedItems = invalidatedItems;
    }

    @Override
    public void realmSet$pId(String pId) {
        this.pId = pId;
    }

    @Override
    public void realmSet$randomCode(String randomCode) {
        this.randomCode = randomCode;
    }
}
