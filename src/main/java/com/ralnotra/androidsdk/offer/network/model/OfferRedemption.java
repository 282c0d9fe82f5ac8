/*
 * Carries a redemption's random code, bar code content, QR code and expiration text, keyed by id,
 * as a Realm-storable object that Gson fills and that can also be passed in an Android Parcel.
 * Only the five string fields travel in the parcel; the creation time and expiry do not, so an
 * unparcelled copy gets a fresh creation time and an expiry of -1. Accessors go through the
 * realmGet$/realmSet$ pairs so a Realm proxy subclass can redirect them to its stored row.
 */
package com.ralnotra.androidsdk.offer.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class OfferRedemption implements RootStorage, Parcelable,
        com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxyInterface {

    /**
     * The Realm primary key, so each stored redemption needs its own id.
     */
    @PrimaryKey
    @SerializedName("id")
    public String id;

    @SerializedName("randomCode")
    public String randomCode;

    @SerializedName("barCodeContent")
    public String barCodeContent;

    @SerializedName("qrCode")
    public String qrCode;

    /**
     * Kept as the server's text and never parsed here; it is separate from _maxAge, which is the
     * value getMaxAge returns.
     */
    @SerializedName("expirationTime")
    public String expirationTime;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * The Realm context is injected before the realmSet$ calls, so a managed proxy writes to its
     * row; _maxAge stays -1 until an expiry is set.
     */
    public OfferRedemption() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    /** Reads the codes in the order writeToParcel writes them; subclasses read their own fields after these. */
    protected OfferRedemption(Parcel in) {
        // this() runs first so the Realm context, a current creation time and the -1 expiry are in
        // place before the parcelled values are written through realmSet$.
        this();
        realmSet$id(in.readString());
        realmSet$randomCode(in.readString());
        realmSet$barCodeContent(in.readString());
        realmSet$qrCode(in.readString());
        realmSet$expirationTime(in.readString());
    }

    /**
     * Required by Parcelable; createFromParcel always builds the base type, so a subclass needs
     * its own CREATOR to come back as itself.
     */
    public static final Creator<OfferRedemption> CREATOR = new Creator<OfferRedemption>() {
        @Override
        public OfferRedemption createFromParcel(Parcel in) {
            return new OfferRedemption(in);
        }

        @Override
        public OfferRedemption[] newArray(int size) {
            return new OfferRedemption[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeString has a matching readString at the same position in the Parcel
        // constructor; a null string is written and read back as null.
        dest.writeString(realmGet$id());
        dest.writeString(realmGet$randomCode());
        dest.writeString(realmGet$barCodeContent());
        dest.writeString(realmGet$qrCode());
        dest.writeString(realmGet$expirationTime());
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(final String id) {
        realmSet$id(id);
    }

    public String getRandomCode() {
        return realmGet$randomCode();
    }

    public void setRandomCode(final String randomCode) {
        realmSet$randomCode(randomCode);
    }

    public String getBarCodeContent() {
        return realmGet$barCodeContent();
    }

    public void setBarCodeContent(final String barCodeContent) {
        realmSet$barCodeContent(barCodeContent);
    }

    public String getQrCode() {
        return realmGet$qrCode();
    }

    public void setQrCode(final String qrCode) {
        realmSet$qrCode(qrCode);
    }

    public String getExpirationTime() {
        return realmGet$expirationTime();
    }

    public void setExpirationTime(final String expirationTime) {
        realmSet$expirationTime(expirationTime);
    }

    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    /**
     * Stores the date's epoch milliseconds as an absolute expiry, independent of _createdOn; a
     * Date at 5,000 ms gives _maxAge 5000.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    /**
     * The expiry is measured from the stored creation time, so call setCreatedOn first when it
     * should not be construction time.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$randomCode() {
        return randomCode;
    }

    @Override
    public void realmSet$randomCode(String value) {
        this.randomCode = value;
    }

    @Override
    public String realmGet$barCodeContent() {
        return barCodeContent;
    }

    @Override
    public void realmSet$barCodeContent(String value) {
        this.barCodeContent = value;
    }

    @Override
    public String realmGet$qrCode() {
        return qrCode;
    }

    @Override
    public void realmSet$qrCode(String value) {
        this.qrCode = value;
    }

    @Override
    public String realmGet$expirationTime() {
        return expirationTime;
    }

    @Override
    public void realmSet$expirationTime(String value) {
        this.expirationTime = value;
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
