package com.ralnotra.androidsdk.account.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.Ignore;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_account_network_model_CardRegistrationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.Map;

/**
 * Card registration started on the server: the page to open in a web view, with the body to post to it when there is one.
 */
@RealmClass
public class CardRegistration implements RootStorage,
        com_ralnotra_androidsdk_account_network_model_CardRegistrationRealmProxyInterface {

    @SerializedName("url")
    public String url;

    @SerializedName("responseBody")
    public String responseBody;

    /**
     * Headers the web view sends with the page request; set after the response, not stored.
     */
    @Ignore
    public Map<String, String> allHeadersForWebView;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * The Realm context is injected before the realmSet$ calls, so a managed proxy writes to its
     * row; _maxAge stays -1 until an expiry is set.
     */
    public CardRegistration() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public String getResponseBody() {
        return realmGet$responseBody();
    }

    public Map<String, String> getAllHeadersForWebView() {
        return allHeadersForWebView;
    }

    public void setAllHeadersForWebView(final Map<String, String> allHeadersForWebView) {
        this.allHeadersForWebView = allHeadersForWebView;
    }

    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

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
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String value) {
        this.url = value;
    }

    @Override
    public String realmGet$responseBody() {
        return responseBody;
    }

    @Override
    public void realmSet$responseBody(String value) {
        this.responseBody = value;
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
