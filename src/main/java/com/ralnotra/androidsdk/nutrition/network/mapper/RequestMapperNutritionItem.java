/*
 * Realm-stored cache record for a request that returns nutrition items, keyed by urlHash and
 * holding the expiry date, an optional ETag, pagination and the cached item list. Each public
 * accessor goes through a realmGet$/realmSet$ method of the proxy interface instead of touching
 * fields, and here those methods read or write the plain fields, so a RealmObjectProxy subclass
 * can override them. The constructor injects the proxy object context first, then stamps creation
 * time and max age through the same setters.
 */
package com.ralnotra.androidsdk.nutrition.network.mapper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.Pagination;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class RequestMapperNutritionItem implements RequestMapper<NutritionItem>,
        com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface {

    /**
     * Primary key: Realm keeps one record per distinct urlHash.
     */
    @PrimaryKey
    @Required
    private String urlHash;

    @Required
    private Date ttl;

    @Nullable
    private String eTag;

    @Exclude
    private long   _createdOn;

    @Exclude
    private long   _maxAge;

    /**
     * Pagination of the cached response; getPagination may return null, while setPagination
     * documents only non-null values.
     */
    private Pagination pagination;

    /**
     * The Nutrition item list.
     */
    private RealmList<NutritionItem> cachedResponse;

    /**
     * Instantiates a new request mapper.
     */
    public RequestMapperNutritionItem() {
        // The context is injected before the realmSet$ calls below, so a proxy instance already
        // has it when its setters run; a plain instance skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Creation time defaults to now in epoch milliseconds and max age to -1; setCreatedOn
        // replaces the time later.
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1);
    }

    public void setCreatedOn(@NonNull final Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    @Override
    @NonNull
    public String getUrlHash() {
        return realmGet$urlHash();
    }

    @Override
    public void setUrlHash(@NonNull final String urlHash) {
        realmSet$urlHash(urlHash);
    }

    @Override
    @NonNull
    public RealmList<NutritionItem> getCachedResponse() {
        // The raw list from realmGet$cachedResponse is passed through withDefaultList from
        // RequestMapper rather than returned as is.
        return withDefaultList(realmGet$cachedResponse());
    }

    @Override
    public void setCachedResponse(@NonNull final RealmList<NutritionItem> cachedResponse) {
        realmSet$cachedResponse(cachedResponse);
    }

    @Nullable
    @Override
    public Pagination getPagination() {
        return realmGet$pagination();
    }

    @Override
    public void setPagination(@NonNull final Pagination pagination) {
        realmSet$pagination(pagination);
    }

    @Nullable
    @Override
    public String getETag() {
        return realmGet$eTag();
    }

    @Override
    public void setETag(@Nullable final String eTag) {
        realmSet$eTag(eTag);
    }

    @Override
    @NonNull
    public Date getTtl() {
        return realmGet$ttl();
    }

    @Override
    public void setTtl(@NonNull final Date ttl) {
        realmSet$ttl(ttl);
    }

    /**
     * From here on, the realmGet$/realmSet$ pairs are the only code that touches the fields
     * directly. Every accessor above depends on them, so a field change must be made here and in
     * the proxy interface together.
     */
    @Override
    public String realmGet$urlHash() {
        return urlHash;
    }

    @Override
    public void realmSet$urlHash(String value) {
        urlHash = value;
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
    public RealmList<NutritionItem> realmGet$cachedResponse() {
        return cachedResponse;
    }

    @Override
    public void realmSet$cachedResponse(RealmList<NutritionItem> value) {
        cachedResponse = value;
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
    public Pagination realmGet$pagination() {
        return pagination;
    }

    @Override
    public void realmSet$pagination(Pagination value) {
        pagination = value;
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
