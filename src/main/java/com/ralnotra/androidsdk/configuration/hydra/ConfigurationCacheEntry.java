/*
 * Defines the stored cache record for a configuration response: a primary key from the URL hash, a
 * required ttl date, an optional eTag, creation and max-age timestamps, and the list of
 * Configuration objects returned. The public getters and setters from RequestMapper go through the
 * realmGet$/realmSet$ accessors rather than the fields, so a subclass that overrides those
 * accessors decides where values are really read and written. Pagination, max age, expiry and
 * security have no storage here and defer to the RequestMapper defaults.
 */
package com.ralnotra.androidsdk.configuration.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.configuration.persistence.model.Configuration;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.Pagination;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class ConfigurationCacheEntry implements RequestMapper<Configuration>,
        com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface {

    @PrimaryKey
    @Required
    public String urlHash;
    @Required
    public Date ttl;
    @Nullable
    public String eTag;
    @Exclude
    public long _createdOn;
    @Exclude
    public long _maxAge;
    public RealmList<Configuration> cachedResponse;

    /**
     * When the instance is itself a proxy, its object context is injected before any field is
     * written, so the setters below apply to the proxy.
     */
    public ConfigurationCacheEntry() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Creation time is epoch milliseconds at construction, and _maxAge starts at -1. Both can
        // be replaced later, creation time through setCreatedOn.
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1);
    }

    @Override
    @NonNull
    public String getUrlHash() {
        return realmGet$urlHash();
    }

    @Override
    @NonNull
    public Date getTtl() {
        return realmGet$ttl();
    }

    @Override
    @Nullable
    public String getETag() {
        return realmGet$eTag();
    }

    @Nullable
    @Override
    public Pagination getPagination() {
        return RequestMapper.super.getPagination();
    }

    @Override
    @NonNull
    public RealmList<Configuration> getCachedResponse() {
        // Returns the stored list passed through withDefaultList, which keeps this getter declared
        // @NonNull.
        return withDefaultList(realmGet$cachedResponse());
    }

    @Override
    public void setUrlHash(@NonNull String urlHash) {
        realmSet$urlHash(urlHash);
    }

    @Override
    public void setTtl(@NonNull Date ttl) {
        realmSet$ttl(ttl);
    }

    @Override
    public void setETag(@Nullable String eTag) {
        realmSet$eTag(eTag);
    }

    @Override
    public void setPagination(@NonNull Pagination pagination) {
        RequestMapper.super.setPagination(pagination);
    }

    @Override
    public void setCachedResponse(@NonNull RealmList<Configuration> cachedResponse) {
        realmSet$cachedResponse(cachedResponse);
    }

    @Override
    public long getMaxAge() {
        return RequestMapper.super.getMaxAge();
    }

    @Override
    public long computeExpiry(long ttl, long createdOn) {
        return RequestMapper.super.computeExpiry(ttl, createdOn);
    }

    @Override
    public boolean isSecure() {
        return RequestMapper.super.isSecure();
    }

    /**
     * Keeps only the millisecond value: a Date one second after the epoch is stored as 1000.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    /**
     * The accessors below read and write the plain fields directly; every public getter and setter
     * above is routed through them.
     */
    @Override
    public RealmList<Configuration> realmGet$cachedResponse() {
        return cachedResponse;
    }

    @Override
    public void realmSet$cachedResponse(RealmList<Configuration> value) {
        cachedResponse = value;
    }

    @Override
    public String realmGet$urlHash() {
        return urlHash;
    }

    @Override
    public void realmSet$urlHash(String value) {
        urlHash = value;
    }

    @Override
    public String realmGet$eTag() {
        return eTag;
    }

    @Override
    public void realmSet$eTag(String value) {
        eTag = value;
    }

    @Override
    public Date realmGet$ttl() {
        return ttl;
    }

    @Override
    public void realmSet$ttl(Date value) {
        ttl = value;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }
}
