/*
 * A Realm-stored cache record for TokenInfo responses, keyed by a URL hash and holding the cached
 * list, an optional eTag and a required ttl. Each public RequestMapper accessor delegates to the
 * matching realmGet$ or realmSet$ method instead of touching a field directly. When Realm hands
 * out a proxy subclass, those calls therefore reach the database rather than the plain fields. The
 * constructor injects the proxy context first, then stamps the creation time and sets max age to
 * -1, so every new record starts with both values set.
 */
package com.ralnotra.androidsdk.account.network.mapper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.TokenInfo;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxyInterface;

import java.util.Date;

@RealmClass
public class RequestMapperTokenInfo implements RequestMapper<TokenInfo>,
        com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxyInterface {

    @Required
    private Date ttl;

    @Nullable
    private String eTag;

    private RealmList<TokenInfo> cachedResponse;

    /**
     * The hash is the record's primary key, so two records built with the same hash refer to the
     * same key.
     */
    @PrimaryKey
    @Required
    private String urlHash;

    /**
     * Holds epoch milliseconds, not a Date; the constructor and setCreatedOn both store
     * Date.getTime().
     */
    @Exclude
    private long _createdOn;

    /**
     * Starts at -1 from the constructor; only realmSet$_maxAge changes it.
     */
    @Exclude
    private long _maxAge;

    public RequestMapperTokenInfo() {
        // On a Realm proxy the object context is injected before the realmSet$ calls below, which
        // go through the proxy; a plain instance skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1);
    }

    @Override
    public void setCreatedOn(@NonNull Date date) {
        // Only the millisecond value is kept, so later changes to the passed Date do not affect
        // the record.
        realmSet$_createdOn(date.getTime());
    }

    @Override
    public
    @NonNull
    String getUrlHash() {
        return realmGet$urlHash();
    }

    @Override
    public void setUrlHash(@NonNull String urlHash) {
        realmSet$urlHash(urlHash);
    }

    @Override
    public
    @NonNull
    RealmList<TokenInfo> getCachedResponse() {
        // The stored list is passed to the one-argument getCachedResponse overload, and its result
        // is returned instead of the raw field.
        return getCachedResponse(realmGet$cachedResponse());
    }

    @Override
    public void setCachedResponse(@NonNull RealmList<TokenInfo> cachedResponse) {
        realmSet$cachedResponse(cachedResponse);
    }

    @Override
    public
    @Nullable
    String getETag() {
        return realmGet$eTag();
    }

    @Override
    public void setETag(@Nullable String eTag) {
        realmSet$eTag(eTag);
    }

    @Override
    public
    @NonNull
    Date getTtl() {
        return realmGet$ttl();
    }

    @Override
    public void setTtl(@NonNull Date ttl) {
        realmSet$ttl(ttl);
    }

    /**
     * These realmGet$/realmSet$ pairs read and write the plain fields; a Realm proxy overrides
     * them to reach stored data, which is why the public accessors call them.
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
    public RealmList<TokenInfo> realmGet$cachedResponse() {
        return cachedResponse;
    }

    @Override
    public String realmGet$eTag() {
        return eTag;
    }

    @Override
    public Date realmGet$ttl() {
        return ttl;
    }

    @Override
    public String realmGet$urlHash() {
        return urlHash;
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
    public void realmSet$cachedResponse(RealmList<TokenInfo> cachedResponse) {
        this.cachedResponse = cachedResponse;
    }

    @Override
    public void realmSet$eTag(String eTag) {
        this.eTag = eTag;
    }

    @Override
    public void realmSet$ttl(Date ttl) {
        this.ttl = ttl;
    }

    @Override
    public void realmSet$urlHash(String urlHash) {
        this.urlHash = urlHash;
    }

}
