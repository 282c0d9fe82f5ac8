/*
 * Holds one cached restaurant response in Realm: the restaurant list, the search params that
 * produced it, an expiry date and an optional ETag, with the URL hash as primary key. The public
 * getters and setters go through the realmGet$/realmSet$ accessors instead of the fields, so a
 * proxy subclass that overrides those accessors takes over storage. Pagination, max age, security,
 * expiry and list defaults are delegated to MapperDefaults and StorageDefaults, which receive this
 * entry.
 */
package com.ralnotra.androidsdk.restaurant.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.model.Pagination;
import com.ralnotra.androidsdk.restaurant.network.factory.RestaurantRequestMapper;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam;

import app.network.defaults.MapperDefaults;
import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm cache entry holding restaurant responses, keyed by the request URL hash.
 */
@RealmClass
public class RestaurantCacheEntry implements RestaurantRequestMapper<RestaurantSearchParam>,
        com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface {

    /**
     * Primary key, so no two stored entries share a URL hash; the response mappers set the same
     * URL string on the search params.
     */
    @PrimaryKey
    @Required
    public String urlHash;

    public RealmList<Restaurant> cachedResponse;

    public RestaurantSearchParam searchParams;

    @Required
    public Date ttl;

    @Nullable
    public String eTag;

    @Exclude
    public long _createdOn;

    /**
     * Starts at -1 from the constructor; getMaxAge does not read this field directly but asks
     * MapperDefaults instead.
     */
    @Exclude
    public long _maxAge;

    /**
     * Field names and dotted paths into the linked searchParams object, in the form Realm queries
     * use; all but PRIMARY_KEY are nested paths.
     */
    @Ignore public static final String PRIMARY_KEY = "urlHash";
    @Ignore public static final String STORE_ID = "searchParams.storeUniqueId";
    @Ignore public static final String STORE_ID_TYPE = "searchParams.storeUniqueIdType";
    @Ignore public static final String LATITUDE = "searchParams.latitude";
    @Ignore public static final String LONGITUDE = "searchParams.longitude";
    @Ignore public static final String DAYPART = "searchParams.dayPart";
    @Ignore public static final String ZIP_CODE = "searchParams.zipCode";
    @Ignore public static final String PAGE_SIZE = "searchParams.pageSize";
    @Ignore public static final String DISTANCE = "searchParams.distance";
    @Ignore public static final String TYPE = "searchParams.type";

    /**
     * When this object is a Realm proxy, its context is injected before the setters below run, so
     * those setters write through the proxy's accessors.
     */
    public RestaurantCacheEntry(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The timestamp is taken at construction, so an entry built before it is saved keeps that
        // earlier time unless setCreatedOn replaces it.
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    @Override
    @Nullable
    public String getETag() {
        return realmGet$eTag();
    }

    @Override
    public void setETag(@Nullable String value) {
        realmSet$eTag(value);
    }

    @Override
    @NonNull
    public RealmList<Restaurant> getCachedResponse() {

        // Never returns null: a missing list is passed through withDefaultList, which
        // MapperDefaults resolves to a default list.
        RealmList<Restaurant> cachedResponse = realmGet$cachedResponse();
        return withDefaultList(cachedResponse);
    }

    @Override
    public void setCachedResponse(@NonNull RealmList<Restaurant> cachedResponse) {
        realmSet$cachedResponse(cachedResponse);
    }

    @Nullable
    public RestaurantSearchParam getRequestParam() {
        // Unlike the other getters, this can return null, for an entry whose search params were
        // never set.
        return realmGet$searchParams();
    }

    @Override
    public void setRequestParam(@NonNull RestaurantSearchParam requestParams) {
        realmSet$searchParams(requestParams);
    }

    @Override
    @NonNull
    public Date getTtl() {
        return realmGet$ttl();
    }

    @Override
    public void setTtl(@NonNull Date ttl) {
        realmSet$ttl(ttl);
    }

    @Override
    @NonNull
    public String getUrlHash() {
        return realmGet$urlHash();
    }

    @Override
    public void setUrlHash(@NonNull String key) {
        realmSet$urlHash(key);
    }

    @Override
    @Nullable
    public Pagination getPagination() {
        // Pagination is read through MapperDefaults from this entry rather than from a field of
        // its own.
        return MapperDefaults.getPagination(this);
    }

    @Override
    public void setPagination(@NonNull Pagination pagination) {
        MapperDefaults.applyPagination(this, pagination);
    }

    @Override
    public long getMaxAge() {
        return MapperDefaults.getMaxAge(this);
    }

    /**
     * Stores only the millisecond value of the given date.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    @Override
    public boolean isSecure() {
        // Reports the result of StorageDefaults.isSecure, not a separate flag.
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long computeExpiry(long now, long maxAge) {
        return StorageDefaults.computeExpiry(this, now, maxAge);
    }

    @Override
    @NonNull
    public RealmList withDefaultList(RealmList realmList) {
        // getCachedResponse uses this to turn a missing list into a non-null one.
        return MapperDefaults.withDefaultList(this, realmList);
    }

    /**
     * Plain field accessors for an unmanaged object: each realmGet$ reads and each realmSet$
     * writes the matching field, with no checks.
     */
    @Override
    public String realmGet$urlHash() {
        return this.urlHash;
    }

    @Override
    public RealmList realmGet$cachedResponse() {
        return this.cachedResponse;
    }

    @Override
    public RestaurantSearchParam realmGet$searchParams() {
        return this.searchParams;
    }

    @Override
    public Date realmGet$ttl() {
        return this.ttl;
    }

    @Override
    public String realmGet$eTag() {
        return this.eTag;
    }

    @Override
    public long realmGet$_createdOn() {
        return this._createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return this._maxAge;
    }

    @Override
    public void realmSet$urlHash(String value) {
        this.urlHash = value;
    }

    @Override
    public void realmSet$cachedResponse(RealmList value) {
        this.cachedResponse = value;
    }

    @Override
    public void realmSet$searchParams(RestaurantSearchParam value) {
        this.searchParams = value;
    }

    @Override
    public void realmSet$ttl(Date value) {
        this.ttl = value;
    }

    @Override
    public void realmSet$eTag(String value) {
        this.eTag = value;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        this._createdOn = value;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        this._maxAge = value;
    }

}
