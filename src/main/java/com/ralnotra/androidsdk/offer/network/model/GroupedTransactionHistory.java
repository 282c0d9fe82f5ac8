/*
 * Groups two lists from a history response: entries under the JSON key expirationHistory and
 * entries under expiredHistory, each stored in a RealmList of its own model class. As in the other
 * models, fields are touched only through realmGet$/realmSet$, so a managed Realm proxy can serve
 * them. The constructor stamps the creation time and a _maxAge of -1, and setTtl derives a new
 * _maxAge from the stored creation time through StorageDefaults.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class GroupedTransactionHistory implements RootStorage,
        com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface {

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * Gson matches the key in the annotation, not the field name, so the field can be renamed
     * freely but changing this key changes which JSON property fills it.
     */
    @SerializedName("expirationHistory")
    public RealmList<ExpirationGroupedHistory> expirationGroupedHistory;

    @SerializedName("expiredHistory")
    public RealmList<ExpiredGroupedHistory> expiredGroupedHistory;

    public GroupedTransactionHistory() {
        // Context injection comes first so that the proxy-overridden realmSet$ calls below,
        // including the two list resets, act on an initialized proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
        // Both lists start null rather than empty, so callers of the getters must check for null
        // when the response lacked either key.
        realmSet$expirationGroupedHistory(null);
        realmSet$expiredGroupedHistory(null);
    }

    public RealmList<ExpirationGroupedHistory> getExpirationGroupedHistory() {
        return realmGet$expirationGroupedHistory();
    }

    public RealmList<ExpiredGroupedHistory> getExpiredGroupedHistory() {
        return realmGet$expiredGroupedHistory();
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    public void setExpirationGroupedHistory(
            RealmList<ExpirationGroupedHistory> expirationGroupedHistory) {
        realmSet$expirationGroupedHistory(expirationGroupedHistory);
    }

    public void setExpiredGroupedHistory(
            RealmList<ExpiredGroupedHistory> expiredGroupedHistory) {
        realmSet$expiredGroupedHistory(expiredGroupedHistory);
    }

    public void setMaxAge(@NonNull Date date) {
        realmSet$_maxAge(date.getTime());
    }

    /**
     * For example, with _createdOn at 7000, a call to setTtl(45) stores computeExpiry(7000, 45) as
     * _maxAge.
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

    /**
     * Returns the raw RealmList required by the proxy interface; the typed getter above converts
     * it unchecked.
     */
    @Override
    public RealmList realmGet$expirationGroupedHistory() {
        return expirationGroupedHistory;
    }

    @Override
    public RealmList realmGet$expiredGroupedHistory() {
        return expiredGroupedHistory;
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
    public void realmSet$expirationGroupedHistory(RealmList expirationGroupedHistory) {
        this.expirationGroupedHistory = expirationGroupedHistory;
    }

    @Override
    public void realmSet$expiredGroupedHistory(RealmList expiredGroupedHistory) {
        this.expiredGroupedHistory = expiredGroupedHistory;
    }
}
