/*
 * Holds one cached restaurant response as a Realm object, keyed by a hash and stored with the
 * search parameters that produced it, an expiry date and an optional ETag. The response mappers in
 * the request classes set its search parameters. Its string constants name the primary key and the
 * linked search-parameter fields as Realm field paths.
 */
package com.ralnotra.androidsdk.restaurant.network.mapper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.restaurant.network.factory.RestaurantRequestMapper;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

import java.util.Date;

@RealmClass
public class RequestMapperRestaurant implements RestaurantRequestMapper<RestaurantSearchParam>, RealmModel {

    /**
     * Realm primary-key field name, matching the urlHash field below.
     */
    @Ignore
    public static final String PRIMARY_KEY = "urlHash";

    /**
     * Dotted paths reach into the linked RestaurantSearchParam object, so a Realm query on
     * PAGE_SIZE compares the pageSize stored on the searchParams link.
     */
    @Ignore
    public static final String PAGE_SIZE = "searchParams.pageSize";

    @Ignore
    public static final String STORE_ID = "searchParams.storeUniqueId";

    @Ignore
    public static final String STORE_ID_TYPE = "searchParams.storeUniqueIdType";

    @Ignore
    public static final String ZIP_CODE = "searchParams.zipCode";

    @Ignore
    public static final String DISTANCE = "searchParams.distance";

    @Ignore
    public static final String TYPE = "searchParams.type";

    @PrimaryKey
    @Required
    private String urlHash;

    @Required
    private Date ttl;

    /**
     * Restaurants returned for this request; stays null until setCachedResponse assigns a list.
     */
    private RealmList<Restaurant> cachedResponse;

    private RestaurantSearchParam searchParams;

    @Nullable
    private String eTag;

    @Exclude
    private long _maxAge;

    @Exclude
    private long _createdOn;

    /**
     * Creation time defaults to construction time in epoch milliseconds, and _maxAge starts at -1.
     */
    public RequestMapperRestaurant(){
        _createdOn = new Date().getTime();
        _maxAge = -1;
    }

    @Override
    public void setCreatedOn(@NonNull Date createdOn) {
        // Only the millisecond value is kept, replacing the timestamp taken in the constructor.
        _createdOn = createdOn.getTime();
    }

    @NonNull
    @Override
    public String getUrlHash() {
        return urlHash;
    }

    @Override
    public void setUrlHash(@NonNull String urlHash) {
        this.urlHash = urlHash;
    }

    @NonNull
    @Override
    public RealmList<Restaurant> getCachedResponse() {
        // Delegates to an inherited overload, passing the raw field, which may still be null.
        return getCachedResponse(cachedResponse);
    }

    @Override
    public void setCachedResponse(@NonNull RealmList<Restaurant> restaurantVOS) {
        cachedResponse = restaurantVOS;
    }

    @Nullable
    @Override
    public RestaurantSearchParam getRequestParam() {
        return searchParams;
    }

    @Override
    public void setRequestParam(@NonNull RestaurantSearchParam restaurantSearchParam) {
        searchParams = restaurantSearchParam;
    }

    @Nullable
    @Override
    public String getETag() {
        return eTag;
    }

    @Override
    public void setETag(@Nullable String eTag) {
        this.eTag = eTag;
    }

    @NonNull
    @Override
    public Date getTtl() {
        // Declared non-null, but this returns null until setTtl has been called.
        return ttl;
    }

    @Override
    public void setTtl(@NonNull Date ttl) {
        this.ttl = ttl;
    }
}
