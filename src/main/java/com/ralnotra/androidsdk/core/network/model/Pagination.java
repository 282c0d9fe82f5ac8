/*
 * Holds a paginated response's page links and record counts as a Realm row keyed by urlHash. Gson
 * fills the annotated fields from the "pagination" member of the envelope, and the row is stored
 * so that a later call for the same url can find its links. Reads and writes go through
 * realmGet$/realmSet$: a managed Realm proxy overrides them to serve the stored row, while a plain
 * instance serves its own fields.
 */
package com.ralnotra.androidsdk.core.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_core_network_model_PaginationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * The page links of a paginated response, stored under the url of the request that got them.
 */
@RealmClass
public class Pagination implements RootStorage, com_ralnotra_androidsdk_core_network_model_PaginationRealmProxyInterface {

    @SerializedName("first")
    public String first;

    @SerializedName("last")
    public String last;

    @SerializedName("next")
    public String next;

    @SerializedName("previous")
    public String previous;

    /**
     * Both counts stay 0 when the server leaves them out, because Gson keeps the field default.
     */
    @SerializedName("totalRecords")
    public int totalRecords;

    @SerializedName("size")
    public int size;

    /**
     * This is the primary key, so storing a second Pagination with the same hash replaces the
     * first instead of adding a row.
     */
    @PrimaryKey
    public String urlHash;

    @Exclude
    public long _createdOn;

    /**
     * Holds the expiry time that getMaxAge returns. Only realmSet$_maxAge sets it, so it stays 0
     * until storage code assigns it.
     */
    @Exclude
    public long _maxAge;

    public Pagination() {
        // Only a Realm proxy instance takes the object context; a plain instance built by Gson
        // skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter delegates to its realmGet$ twin for the proxy reason above. The link fields are
     * null when they are absent from the JSON.
     */
    public String getFirst() {
        return realmGet$first();
    }

    public String getLast() {
        return realmGet$last();
    }

    public String getNext() {
        return realmGet$next();
    }

    public String getPrevious() {
        return realmGet$previous();
    }

    public int getTotalRecords() {
        return realmGet$totalRecords();
    }

    public int getSize() {
        return realmGet$size();
    }

    public String getUrlHash() {
        return realmGet$urlHash();
    }

    public void setUrlHash(@NonNull String urlHash) {
        realmSet$urlHash(urlHash);
    }

    @Override
    public long getMaxAge() {
        // Reads through the accessor rather than the field, so a managed row reports its stored
        // value.
        return realmGet$_maxAge();
    }

    @Override
    public String realmGet$first() {
        return first;
    }

    @Override
    public String realmGet$last() {
        return last;
    }

    @Override
    public String realmGet$next() {
        return next;
    }

    @Override
    public String realmGet$previous() {
        return previous;
    }

    @Override
    public int realmGet$totalRecords() {
        return totalRecords;
    }

    @Override
    public int realmGet$size() {
        return size;
    }

    @Override
    public String realmGet$urlHash() {
        return urlHash;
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
    public void realmSet$first(String value) {
        first = value;
    }

    @Override
    public void realmSet$last(String value) {
        last = value;
    }

    @Override
    public void realmSet$next(String value) {
        next = value;
    }

    @Override
    public void realmSet$previous(String value) {
        previous = value;
    }

    @Override
    public void realmSet$totalRecords(int value) {
        totalRecords = value;
    }

    @Override
    public void realmSet$size(int value) {
        size = value;
    }

    @Override
    public void realmSet$urlHash(String value) {
        urlHash = value;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }
}
