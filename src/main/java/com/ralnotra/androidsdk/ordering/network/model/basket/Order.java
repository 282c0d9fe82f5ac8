/*
 * Represents a placed order as decoded from a checkout reply and kept in Realm with orderUUID as
 * its primary key. Persisted state covers the basket, payment and status fields and a list of
 * extra prepare-payment results, each reached through a public accessor that calls the matching
 * realmGet$/realmSet$ method so a Realm-managed proxy can serve it from storage. The delivery
 * details and the 3-D Secure block are marked @Ignore, so Realm neither stores them nor routes
 * them through proxy accessors; they live only on the in-memory object Gson produced. The
 * constructor stamps creation time and the unset expiry.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.ordering.internal.BaseCart;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * An order placed from a basket.
 */
@RealmClass
public class Order implements RootStorage, com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxyInterface {

    @SerializedName("baseCart")
    public BaseCart baseCart;

    /**
     * Realm primary key: two Orders with the same UUID cannot coexist in one Realm, and Realm
     * rejects changing this value on an object it already manages, so setOrderUUID only works
     * before the object is managed.
     */
    @SerializedName("orderUUID")
    @PrimaryKey
    public String orderUUID;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    @SerializedName("paymentDataId")
    public int paymentDataId;

    @SerializedName("resultCode")
    public int resultCode;

    @SerializedName("orderStatus")
    public String orderStatus;

    @SerializedName("orderNumber")
    public String orderNumber;

    @SerializedName("status")
    public int status;

    @SerializedName("paymentUrl")
    public String paymentUrl;

    /**
     * Gson turns the reply's nowInStoreLocalTime into a Date with its Date handling; the value is
     * stored as given, with no time-zone change here.
     */
    @SerializedName("nowInStoreLocalTime")
    public Date nowInStoreLocalTime;

    @SerializedName("cvvLength")
    public int cvvLength;

    @SerializedName("requiresPassword")
    public boolean requiresPassword;

    @SerializedName("requireCVV")
    public boolean requireCVV;

    @SerializedName("mustUsePaymentUrlForCheckin")
    public boolean mustUsePaymentUrlForCheckin;

    /**
     * Realm stores this list as links to AdditionalPreparePaymentResult rows; a reply without the
     * key leaves the field null on the decoded Order rather than an empty list.
     */
    @SerializedName("additionalPreparePaymentResults")
    public RealmList<AdditionalPreparePaymentResult> additionalPreparePaymentResults;

    /**
     * Delivery details of a delivery order; sent with the response and not stored.
     */
    @SerializedName("delivery")
    @Ignore
    public DeliveryResponse deliveryResponse;

    /**
     * The 3-D Secure step a checkout answer asks for, when resultCode names one; not stored.
     */
    @SerializedName("threeDs2")
    @Ignore
    public com.ralnotra.androidsdk.security.network.model.response.ThreeDs threeDs2;

    /**
     * Realm runs this constructor for its managed proxy too; the instanceof branch injects the
     * proxy's context so the following realmSet$ calls reach storage, while an Order built by Gson
     * or by new takes the false branch and only sets fields.
     */
    public Order() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        // -1 marks an expiry not yet computed.
        realmSet$_maxAge(-1L);
    }

    public BaseCart getBaseCart() {
        return realmGet$baseCart();
    }

    public void setBaseCart(BaseCart baseCart) {
        realmSet$baseCart(baseCart);
    }

    public String getOrderUUID() {
        return realmGet$orderUUID();
    }

    public void setOrderUUID(String orderUUID) {
        realmSet$orderUUID(orderUUID);
    }

    public int getPaymentDataId() {
        return realmGet$paymentDataId();
    }

    public void setPaymentDataId(int paymentDataId) {
        realmSet$paymentDataId(paymentDataId);
    }

    public int getResultCode() {
        return realmGet$resultCode();
    }

    public void setResultCode(int resultCode) {
        realmSet$resultCode(resultCode);
    }

    public String getOrderStatus() {
        return realmGet$orderStatus();
    }

    public void setOrderStatus(String orderStatus) {
        realmSet$orderStatus(orderStatus);
    }

    public String getOrderNumber() {
        return realmGet$orderNumber();
    }

    public void setOrderNumber(String orderNumber) {
        realmSet$orderNumber(orderNumber);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public String getPaymentUrl() {
        return realmGet$paymentUrl();
    }

    public void setPaymentUrl(String paymentUrl) {
        realmSet$paymentUrl(paymentUrl);
    }

    public Date getNowInStoreLocalTime() {
        return realmGet$nowInStoreLocalTime();
    }

    public void setNowInStoreLocalTime(Date nowInStoreLocalTime) {
        realmSet$nowInStoreLocalTime(nowInStoreLocalTime);
    }

    public int getCvvLength() {
        return realmGet$cvvLength();
    }

    public void setCvvLength(int cvvLength) {
        realmSet$cvvLength(cvvLength);
    }

    /**
     * Returns the same stored flag as getRequiresPassword, so callers using either getter style
     * see one value.
     */
    public boolean isRequiresPassword() {
        return realmGet$requiresPassword();
    }

    public boolean getRequiresPassword() {
        return realmGet$requiresPassword();
    }

    public void setRequiresPassword(boolean requiresPassword) {
        realmSet$requiresPassword(requiresPassword);
    }

    /**
     * Same stored flag as getRequireCVV, under the is-prefixed name.
     */
    public boolean isRequireCVV() {
        return realmGet$requireCVV();
    }

    public boolean getRequireCVV() {
        return realmGet$requireCVV();
    }

    public void setRequireCVV(boolean requireCVV) {
        realmSet$requireCVV(requireCVV);
    }

    /**
     * Same stored flag as getMustUsePaymentUrlForCheckin, under the is-prefixed name.
     */
    public boolean isMustUsePaymentUrlForCheckin() {
        return realmGet$mustUsePaymentUrlForCheckin();
    }

    public boolean getMustUsePaymentUrlForCheckin() {
        return realmGet$mustUsePaymentUrlForCheckin();
    }

    public void setMustUsePaymentUrlForCheckin(boolean mustUsePaymentUrlForCheckin) {
        realmSet$mustUsePaymentUrlForCheckin(mustUsePaymentUrlForCheckin);
    }

    public RealmList<AdditionalPreparePaymentResult> getAdditionalPreparePaymentResults() {
        return realmGet$additionalPreparePaymentResults();
    }

    public void setAdditionalPreparePaymentResults(RealmList<AdditionalPreparePaymentResult> additionalPreparePaymentResults) {
        realmSet$additionalPreparePaymentResults(additionalPreparePaymentResults);
    }

    public DeliveryResponse getDeliveryResponse() {
        return deliveryResponse;
    }

    /**
     * Reports _maxAge through the proxy getter, so a managed Order answers with its stored expiry
     * and a fresh one with -1.
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * Storage security is decided by StorageDefaults for this object, not by any field here.
     */
    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    /**
     * This and the other realmGet$/realmSet$ overrides only touch the Java field; Realm's managed
     * proxy subclass overrides them to read and write the database, which is why the public
     * accessors above call these instead of the fields.
     */
    @Override
    public BaseCart realmGet$baseCart() {
        return baseCart;
    }

    @Override
    public void realmSet$baseCart(BaseCart value) {
        baseCart = value;
    }

    @Override
    public String realmGet$orderUUID() {
        return orderUUID;
    }

    @Override
    public void realmSet$orderUUID(String value) {
        orderUUID = value;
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

    @Override
    public int realmGet$paymentDataId() {
        return paymentDataId;
    }

    @Override
    public void realmSet$paymentDataId(int value) {
        paymentDataId = value;
    }

    @Override
    public int realmGet$resultCode() {
        return resultCode;
    }

    @Override
    public void realmSet$resultCode(int value) {
        resultCode = value;
    }

    @Override
    public String realmGet$orderStatus() {
        return orderStatus;
    }

    @Override
    public void realmSet$orderStatus(String value) {
        orderStatus = value;
    }

    @Override
    public String realmGet$orderNumber() {
        return orderNumber;
    }

    @Override
    public void realmSet$orderNumber(String value) {
        orderNumber = value;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(int value) {
        status = value;
    }

    @Override
    public String realmGet$paymentUrl() {
        return paymentUrl;
    }

    @Override
    public void realmSet$paymentUrl(String value) {
        paymentUrl = value;
    }

    @Override
    public Date realmGet$nowInStoreLocalTime() {
        return nowInStoreLocalTime;
    }

    @Override
    public void realmSet$nowInStoreLocalTime(Date value) {
        nowInStoreLocalTime = value;
    }

    @Override
    public int realmGet$cvvLength() {
        return cvvLength;
    }

    @Override
    public void realmSet$cvvLength(int value) {
        cvvLength = value;
    }

    @Override
    public boolean realmGet$requiresPassword() {
        return requiresPassword;
    }

    @Override
    public void realmSet$requiresPassword(boolean value) {
        requiresPassword = value;
    }

    @Override
    public boolean realmGet$requireCVV() {
        return requireCVV;
    }

    @Override
    public void realmSet$requireCVV(boolean value) {
        requireCVV = value;
    }

    @Override
    public boolean realmGet$mustUsePaymentUrlForCheckin() {
        return mustUsePaymentUrlForCheckin;
    }

    @Override
    public void realmSet$mustUsePaymentUrlForCheckin(boolean value) {
        mustUsePaymentUrlForCheckin = value;
    }

    /**
     * Hands back the list held in the field itself, so changes made through it change this Order's
     * list.
     */
    @Override
    public RealmList<AdditionalPreparePaymentResult> realmGet$additionalPreparePaymentResults() {
        return additionalPreparePaymentResults;
    }

    @Override
    public void realmSet$additionalPreparePaymentResults(RealmList<AdditionalPreparePaymentResult> value) {
        additionalPreparePaymentResults = value;
    }
}
