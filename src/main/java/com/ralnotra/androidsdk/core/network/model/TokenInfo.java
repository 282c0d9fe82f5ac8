/*
 * Holds a session's access and refresh tokens as a single Realm row and works out when they
 * expire. The constructor stamps _createdOn, saving code passes the server's "expires" seconds to
 * setTtl, and the resulting time goes into _maxAge. getMaxAge returns that value for expiry checks
 * such as the one in GuestTokenProvider.getToken.
 */
package com.ralnotra.androidsdk.core.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * The access and refresh token pair of a session, kept as one row (id 1) in the secure store;
 * "expires" is the lifetime in seconds that the server gave.
 */
@RealmClass
public class TokenInfo implements RootStorage, com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxyInterface {

    /**
     * The primary key is fixed at 1, so each insertOrUpdate of a TokenInfo with the default id
     * replaces the same row.
     */
    @PrimaryKey
    public int id = 1;

    @SerializedName("accessToken")
    public String accessToken;

    @SerializedName("refreshToken")
    public String refreshToken;

    @SerializedName("expires")
    public int expires;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    public TokenInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The creation time in ms is taken when the object is built, including when Gson builds it
        // while reading a response. setTtl counts from this time.
        realmSet$_createdOn(new Date().getTime());
    }

    public String getAccessToken() {
        return realmGet$accessToken();
    }

    public void setAccessToken(String accessToken) {
        realmSet$accessToken(accessToken);
    }

    public String getRefreshToken() {
        return realmGet$refreshToken();
    }

    public void setRefreshToken(String refreshToken) {
        realmSet$refreshToken(refreshToken);
    }

    public int getExpires() {
        return realmGet$expires();
    }

    /**
     * Sets the expiry from a lifetime in seconds counted from when the token was created.
     */
    public void setTtl(long ttl) {
        // computeExpiry gets the creation time in ms and the ttl in seconds, and its result is
        // stored as _maxAge. Because the start is the stored _createdOn, calling this later does
        // not push the expiry forward.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    public void setMaxAge(@NonNull Date maxAge) {
        // Sets an absolute expiry instead, using the Date's epoch milliseconds.
        realmSet$_maxAge(maxAge.getTime());
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    @Override
    public boolean isSecure() {
        // Overrides the default to answer true for every instance.
        return true;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$accessToken() {
        return accessToken;
    }

    @Override
    public String realmGet$refreshToken() {
        return refreshToken;
    }

    @Override
    public int realmGet$expires() {
        return expires;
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
    public void realmSet$id(int value) {
        id = value;
    }

    @Override
    public void realmSet$accessToken(String value) {
        accessToken = value;
    }

    @Override
    public void realmSet$refreshToken(String value) {
        refreshToken = value;
    }

    @Override
    public void realmSet$expires(int value) {
        expires = value;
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
