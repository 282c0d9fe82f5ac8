/*
 * Realm-persisted cache entry holding a list of nutrition categories under a URL hash primary key,
 * with an expiry date and an optional ETag. Public getters and setters go through
 * realmGet$/realmSet$ accessors, which a Realm proxy subclass can override to reach the database.
 * Expiry, max age, pagination, the secure flag and list reading are delegated to StorageDefaults
 * and MapperDefaults, with this entry passed in. A new entry starts with its creation time set to
 * now in milliseconds and max age set to -1.
 */
package com.ralnotra.androidsdk.nutrition.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.Pagination;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory;

import app.network.defaults.MapperDefaults;
import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class NutritionCategoryCache implements RequestMapper<NutritionCategory>, com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxyInterface {

    /**
     * As the primary key, each urlHash maps to at most one stored entry.
     */
    @PrimaryKey
    @Required
    public String urlHash;

    @Required
    public Date ttl;

    public RealmList<NutritionCategory> cachedResponse;

    @Nullable
    public String eTag;

    /**
     * Holds epoch milliseconds rather than a Date; the constructor and setCreatedOn are the only
     * writers in this class besides the raw accessor.
     */
    @Exclude
    public long _createdOn;

    /**
     * Set to -1 in the constructor; nothing here changes it except realmSet$_maxAge.
     */
    @Exclude
    public long _maxAge;

    public NutritionCategoryCache() {
        // Runs before the setters below so that, on a proxy instance, they have an object context
        // to write into.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    @NonNull
    @Override
    public RealmList<NutritionCategory> getCachedResponse() {
        // Reads pass through withDefaultList, so callers receive the list as withDefaultList
        // returns it instead of the raw stored field.
        return this.withDefaultList(this.realmGet$cachedResponse());
    }

    @Nullable
    @Override
    public String getETag() {
        return this.realmGet$eTag();
    }

    @NonNull
    @Override
    public Date getTtl() {
        return this.realmGet$ttl();
    }

    @NonNull
    @Override
    public String getUrlHash() {
        return this.realmGet$urlHash();
    }

    @Override
    public void setCachedResponse(@NonNull RealmList<NutritionCategory> cachedResponse) {
        this.realmSet$cachedResponse(cachedResponse);
    }

    /**
     * Keeps only the millisecond value, not the Date object.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        this.realmSet$_createdOn(createdOn.getTime());
    }

    @Override
    public void setETag(@Nullable String eTag) {
        this.realmSet$eTag(eTag);
    }

    @Override
    public void setTtl(@NonNull Date ttl) {
        this.realmSet$ttl(ttl);
    }

    @Override
    public void setUrlHash(@NonNull String urlHash) {
        this.realmSet$urlHash(urlHash);
    }

    @Override
    public long computeExpiry(long createdOn, long maxAge) {
        // The expiry rule lives in StorageDefaults; this entry and both arguments are passed
        // through unchanged.
        return StorageDefaults.computeExpiry(this, createdOn, maxAge);
    }

    @NonNull
    @Override
    public RealmList withDefaultList(RealmList cachedResponse) {
        return MapperDefaults.withDefaultList(this, cachedResponse);
    }

    @Override
    public long getMaxAge() {
        // Max age comes from MapperDefaults rather than straight from the _maxAge field.
        return MapperDefaults.getMaxAge(this);
    }

    @Nullable
    @Override
    public Pagination getPagination() {
        return MapperDefaults.getPagination(this);
    }

    @Override
    public boolean isSecure() {
        // Returns StorageDefaults.isSecure for this entry.
        return StorageDefaults.isSecure(this);
    }

    @Override
    public void setPagination(@NonNull Pagination pagination) {
        // This class has no pagination field of its own, so applying it is left entirely to
        // MapperDefaults.
        MapperDefaults.applyPagination(this, pagination);
    }

    /**
     * The raw accessors below touch the fields directly; everything above reaches the fields only
     * through them.
     */
    @Override
    public long realmGet$_createdOn() {
        return this._createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return this._maxAge;
    }

    @Override
    public RealmList realmGet$cachedResponse() {
        return this.cachedResponse;
    }

    @Override
    public String realmGet$eTag() {
        return this.eTag;
    }

    @Override
    public Date realmGet$ttl() {
        return this.ttl;
    }

    @Override
    public String realmGet$urlHash() {
        return this.urlHash;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        this._createdOn = value;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        this._maxAge = value;
    }

    @Override
    public void realmSet$cachedResponse(RealmList cachedResponse) {
        this.cachedResponse = cachedResponse;
    }

    @Override
    public void realmSet$eTag(String value) {
        this.eTag = value;
    }

    @Override
    public void realmSet$ttl(Date value) {
        this.ttl = value;
    }

    @Override
    public void realmSet$urlHash(String value) {
        this.urlHash = value;
    }
}
