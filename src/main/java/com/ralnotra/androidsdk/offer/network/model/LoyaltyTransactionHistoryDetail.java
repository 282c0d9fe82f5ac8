/*
 * Models one loyalty transaction event, carrying points, event type id, name and slug, trigger
 * time, expiry as a number and as text, a request id and a discardDuringClubbing flag, all read by
 * Gson from JSON keys. Each instance gets a random UUID dataHash as its Realm primary key and a
 * creation stamp in _createdOn. Public getters and setters pass through realmGet$ and realmSet$
 * accessors that a RealmObjectProxy subclass can override. The isLastSavedRecord flag has no JSON
 * key and is set only through setLastSavedRecord; expiry of the stored record is handled
 * separately through _maxAge, setMaxAge and setTtl.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.UUID;

@RealmClass
public class LoyaltyTransactionHistoryDetail implements RootStorage,
        com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface {

    /**
     * Epochtime when object is created for tracking record expiry
     */
    @Exclude
    public long _createdOn;

    /**
     * Record expiry for storage purposes, distinct from the event's own expiryDate; it starts at
     * -1.
     */
    @Exclude
    public long _maxAge;

    /**
     * Read from JSON; this class only stores and returns the flag and never acts on it.
     */
    @SerializedName("discardDuringClubbing")
    public boolean discardDuringClubbing;

    /**
     * Random UUID primary key, so two parsed copies of the same event become two separate Realm
     * rows.
     */
    @Exclude
    @PrimaryKey
    public String dataHash;

    /**
     * JSON key "expiryDate" fills this field, and getExpiryDate and setExpiryDate use it; it
     * defaults to 0 when the key is absent.
     */
    @SerializedName("expiryDate")
    public long eventExpiryDate;

    /**
     * Text form of the expiry kept alongside eventExpiryDate; nothing here derives one from the
     * other, so they can disagree.
     */
    @SerializedName("expiryDateStr")
    public String expiryDateStr;

    @SerializedName("eventTriggeredTime")
    public long eventTriggeredTime;

    /**
     * Boxed type keeps a missing JSON value as null instead of 0; callers that unbox it must check
     * for null first.
     */
    @SerializedName("eventTypeId")
    public Integer eventTypeId;

    @SerializedName("eventTypeName")
    public String eventTypeName;

    @SerializedName("eventTypeSlug")
    public String eventTypeSlug;

    /**
     * Boxed like eventTypeId, so an absent "points" key leaves null rather than 0.
     */
    @SerializedName("points")
    public Integer points;

    @SerializedName("requestId")
    public String requestId;

    /**
     * Local flag with no JSON key; it starts false and changes only through setLastSavedRecord.
     */
    @Exclude
    public boolean isLastSavedRecord;

    public long getEventTriggeredTime() {
        return realmGet$eventTriggeredTime();
    }

    public Integer getEventTypeId() {
        return realmGet$eventTypeId();
    }

    public String getEventTypeName() {
        return realmGet$eventTypeName();
    }

    public String getEventTypeSlug() {
        return realmGet$eventTypeSlug();
    }

    /**
     * Name differs from the field: this returns eventExpiryDate, which Gson fills from
     * "expiryDate".
     */
    public long getExpiryDate() {
        return realmGet$eventExpiryDate();
    }

    /**
     * Returns the boxed value as stored, so the result may be null.
     */
    public Integer getPoints() {
        return realmGet$points();
    }

    public String getRequestId() {
        return realmGet$requestId();
    }

    public void setEventTriggeredTime(long eventTriggeredTime) {
        realmSet$eventTriggeredTime(eventTriggeredTime);
    }

    public void setEventTypeId(Integer eventTypeId) {
        realmSet$eventTypeId(eventTypeId);
    }

    public void setEventTypeName(String eventTypeName) {
        realmSet$eventTypeName(eventTypeName);
    }

    public void setEventTypeSlug(String eventTypeSlug) {
        realmSet$eventTypeSlug(eventTypeSlug);
    }

    public void setExpiryDate(long expiryDate) {
        realmSet$eventExpiryDate(expiryDate);
    }

    /**
     * Reports the local flag, never a value from the response.
     */
    public boolean isLastSavedRecord() {
        return realmGet$isLastSavedRecord();
    }

    public void setLastSavedRecord(boolean lastSavedRecord) {
        realmSet$isLastSavedRecord(lastSavedRecord);
    }

    public void setPoints(Integer points) {
        realmSet$points(points);
    }

    public void setRequestId(String requestId) {
        realmSet$requestId(requestId);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public String getExpiryDateStr() {
        return realmGet$expiryDateStr();
    }

    public boolean isDiscardDuringClubbing() {
        return realmGet$discardDuringClubbing();
    }

    public void setDiscardDuringClubbing(boolean discardDuringClubbing) {
        realmSet$discardDuringClubbing(discardDuringClubbing);
    }

    public void setExpiryDateStr(String expiryDateStr) {
        realmSet$expiryDateStr(expiryDateStr);
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    /**
     * Expiry is computed from _createdOn as it stands now, so setCreatedOn must come first for a
     * changed stamp to count.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    /**
     * Gson also runs this constructor, so every parsed detail gets a new key, the current time and
     * -1 before JSON fields are applied.
     */
    public LoyaltyTransactionHistoryDetail() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A new random key is generated on each construction; there is no public setter to replace
        // it.
        realmSet$dataHash(UUID.randomUUID().toString());
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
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
    public String realmGet$dataHash() {
        return dataHash;
    }

    @Override
    public boolean realmGet$discardDuringClubbing() {
        return discardDuringClubbing;
    }

    /**
     * Backing accessor for getExpiryDate and setExpiryDate.
     */
    @Override
    public long realmGet$eventExpiryDate() {
        return eventExpiryDate;
    }

    @Override
    public long realmGet$eventTriggeredTime() {
        return eventTriggeredTime;
    }

    @Override
    public Integer realmGet$eventTypeId() {
        return eventTypeId;
    }

    @Override
    public String realmGet$eventTypeName() {
        return eventTypeName;
    }

    @Override
    public String realmGet$eventTypeSlug() {
        return eventTypeSlug;
    }

    @Override
    public String realmGet$expiryDateStr() {
        return expiryDateStr;
    }

    @Override
    public boolean realmGet$isLastSavedRecord() {
        return isLastSavedRecord;
    }

    /**
     * Returns the Integer unchanged, keeping null distinct from zero.
     */
    @Override
    public Integer realmGet$points() {
        return points;
    }

    @Override
    public String realmGet$requestId() {
        return requestId;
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
    public void realmSet$dataHash(String dataHash) {
        this.dataHash = dataHash;
    }

    @Override
    public void realmSet$discardDuringClubbing(boolean discardDuringClubbing) {
        this.discardDuringClubbing = discardDuringClubbing;
    }

    @Override
    public void realmSet$eventExpiryDate(long eventExpiryDate) {
        this.eventExpiryDate = eventExpiryDate;
    }

    @Override
    public void realmSet$eventTriggeredTime(long eventTriggeredTime) {
        this.eventTriggeredTime = eventTriggeredTime;
    }

    @Override
    public void realmSet$eventTypeId(Integer eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    @Override
    public void realmSet$eventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
    }

    @Override
    public void realmSet$eventTypeSlug(String eventTypeSlug) {
        this.eventTypeSlug = eventTypeSlug;
    }

    @Override
    public void realmSet$expiryDateStr(String expiryDateStr) {
        this.expiryDateStr = expiryDateStr;
    }

    /**
     * Only setLastSavedRecord calls this in the shown code.
     */
    @Override
    public void realmSet$isLastSavedRecord(boolean isLastSavedRecord) {
        this.isLastSavedRecord = isLastSavedRecord;
    }

    @Override
    public void realmSet$points(Integer points) {
        this.points = points;
    }

    @Override
    public void realmSet$requestId(String requestId) {
        this.requestId = requestId;
    }
}
