/*
 * Holds one cached favourites list response in Realm: urlHash identifies the request, ttl and eTag
 * go with it, and cachedResponse holds the Favorite objects. Every public getter and setter of the
 * RequestMapper contract goes through a realmGet$ or realmSet$ accessor. A Realm proxy subclass
 * overrides those accessors, so a managed instance reads and writes the database instead of the
 * plain fields.
 */
package com.ralnotra.androidsdk.favorite.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.favorite.network.model.Favorite;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm-stored cache entry of a favourites list response, keyed by the request URL.
 */
@RealmClass
public class RequestMapperFavorite implements RequestMapper<Favorite>,
        com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface {

    /**
     * Realm allows at most one record per urlHash, so each URL hash has a single cached list.
     */
    @PrimaryKey
    @Required
    public String urlHash;
    @Required
    public Date ttl;
    @Nullable
    public String eTag;
    public RealmList<Favorite> cachedResponse;
    @Exclude
    public long _createdOn;
    @Exclude
    public long _maxAge;

    /**
     * A proxy subclass overrides the realmSet$ accessors, so its object context is injected before
     * the two calls below use them; new instances start with the current time in epoch
     * milliseconds and a _maxAge of -1.
     */
    public RequestMapperFavorite() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1);
    }

    @NonNull
    @Override
    public String getUrlHash() {
        return realmGet$urlHash();
    }

    @Override
    public void setUrlHash(@NonNull String urlHash) {
        realmSet$urlHash(urlHash);
    }

    @NonNull
    @Override
    public Date getTtl() {
        return realmGet$ttl();
    }

    @Override
    public void setTtl(@NonNull Date ttl) {
        realmSet$ttl(ttl);
    }

    @NonNull
    @Override
    public RealmList<Favorite> getCachedResponse() {
        // The field stays null on an unmanaged instance that was never given a list.
        // withDefaultList is applied to the raw value before it is returned under the @NonNull
        // contract.
        return withDefaultList(realmGet$cachedResponse());
    }

    @Override
    public void setCachedResponse(@NonNull RealmList<Favorite> cachedResponse) {
        realmSet$cachedResponse(cachedResponse);
    }

    @Nullable
    @Override
    public String getETag() {
        return realmGet$eTag();
    }

    @Override
    public void setETag(@Nullable String eTag) {
        realmSet$eTag(eTag);
    }

    @Override
    public String realmGet$urlHash() {
        return urlHash;
    }

    @Override
    public void realmSet$urlHash(String value) {
        this.urlHash = value;
    }

    @Override
    public Date realmGet$ttl() {
        return ttl;
    }

    @Override
    public void realmSet$ttl(Date value) {
        this.ttl = value;
    }

    @Override
    public String realmGet$eTag() {
        return eTag;
    }

    @Override
    public void realmSet$eTag(String value) {
        this.eTag = value;
    }

    @Override
    public RealmList<Favorite> realmGet$cachedResponse() {
        return cachedResponse;
    }

    @Override
    public void realmSet$cachedResponse(RealmList<Favorite> value) {
        this.cachedResponse = value;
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
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        this._maxAge = value;
    }
}
