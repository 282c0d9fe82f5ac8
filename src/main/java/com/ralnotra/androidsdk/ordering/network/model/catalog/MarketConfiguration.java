/*
 * Holds one market's ordering configuration, keyed in Realm by marketId, as lists of payment
 * methods, tender types, menu types and feedback types decoded by Gson. Each list is a Realm
 * relation reached through the realmGet$/realmSet$ pair, which a Realm-managed proxy overrides to
 * read stored rows. tenderTypes and feedbackTypes have public getters only, so outside code
 * changes them through the realmSet$ methods or the public fields. Construction stamps creation
 * time and the unset expiry for the RootStorage contract.
 */
package com.ralnotra.androidsdk.ordering.network.model.catalog;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Market-wide ordering configuration: payment methods, tender, menu and feedback types.
 */
@RealmClass
public class MarketConfiguration implements RootStorage, com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface {

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * Realm primary key, so one stored configuration exists per marketId, and Realm refuses a
     * change to it once the object is managed.
     */
    @SerializedName("marketId")
    @PrimaryKey
    public String marketId;

    /**
     * A reply without paymentMethods leaves this null on the decoded object rather than an empty
     * list; the same holds for the other three lists.
     */
    @SerializedName("paymentMethods")
    public RealmList<PaymentMethod> paymentMethods;

    @SerializedName("tenderTypes")
    public RealmList<TenderType> tenderTypes;

    @SerializedName("menuTypes")
    public RealmList<MenuType> menuTypes;

    @SerializedName("feedbackTypes")
    public RealmList<FeedbackType> feedbackTypes;

    /**
     * Realm runs this constructor for its managed proxy as well, so the instanceof branch injects
     * the object context before the realmSet$ calls reach storage; an unmanaged instance only gets
     * its fields set.
     */
    public MarketConfiguration() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        // -1 marks an expiry not yet computed.
        realmSet$_maxAge(-1L);
    }

    public String getMarketId() {
        return realmGet$marketId();
    }

    public void setMarketId(String marketId) {
        realmSet$marketId(marketId);
    }

    public RealmList<PaymentMethod> getPaymentMethods() {
        return realmGet$paymentMethods();
    }

    public void setPaymentMethods(RealmList<PaymentMethod> paymentMethods) {
        realmSet$paymentMethods(paymentMethods);
    }

    public RealmList<TenderType> getTenderTypes() {
        return realmGet$tenderTypes();
    }

    public RealmList<MenuType> getMenuTypes() {
        return realmGet$menuTypes();
    }

    public void setMenuTypes(RealmList<MenuType> menuTypes) {
        realmSet$menuTypes(menuTypes);
    }

    public RealmList<FeedbackType> getFeedbackTypes() {
        return realmGet$feedbackTypes();
    }

    /**
     * Returns the expiry stored on this configuration through the proxy getter.
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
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

    /**
     * Like every realmGet$/realmSet$ override here, this touches only the field; Realm's managed
     * subclass replaces it with a database read.
     */
    @Override
    public String realmGet$marketId() {
        return marketId;
    }

    @Override
    public void realmSet$marketId(String value) {
        marketId = value;
    }

    @Override
    public RealmList<PaymentMethod> realmGet$paymentMethods() {
        return paymentMethods;
    }

    @Override
    public void realmSet$paymentMethods(RealmList<PaymentMethod> value) {
        paymentMethods = value;
    }

    @Override
    public RealmList<TenderType> realmGet$tenderTypes() {
        return tenderTypes;
    }

    @Override
    public void realmSet$tenderTypes(RealmList<TenderType> value) {
        tenderTypes = value;
    }

    @Override
    public RealmList<MenuType> realmGet$menuTypes() {
        return menuTypes;
    }

    @Override
    public void realmSet$menuTypes(RealmList<MenuType> value) {
        menuTypes = value;
    }

    @Override
    public RealmList<FeedbackType> realmGet$feedbackTypes() {
        return feedbackTypes;
    }

    @Override
    public void realmSet$feedbackTypes(RealmList<FeedbackType> value) {
        feedbackTypes = value;
    }
}
