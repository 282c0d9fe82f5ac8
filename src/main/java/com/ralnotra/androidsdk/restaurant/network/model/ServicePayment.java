/*
 * Holds one service's payment method IDs and which sale types (eat-in, take-out, other) it allows,
 * as a Realm-persisted object that Gson fills from the JSON keys named by @SerializedName. Each
 * public getter and setter goes through a realmGet$/realmSet$ accessor instead of the field, so a
 * Realm proxy subclass that overrides those accessors can serve managed data while an unmanaged
 * instance uses the plain fields. Two @Exclude fields hold the cache state: a creation time
 * stamped at construction and a max age that setTtl derives from it through StorageDefaults. Call
 * setCreatedOn before setTtl when the expiry should count from a time other than construction.
 */
package com.ralnotra.androidsdk.restaurant.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.network.parser.IntegerToBooleanSerializer;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

@RealmClass
public class ServicePayment implements RootStorage,
        com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface {

    @SerializedName("serviceID")
    public int serviceID;

    /**
     * The constructor does not set this field, so an unmanaged instance holds null here until Gson
     * or setPaymentMethods supplies a list.
     */
    @SerializedName("paymentMethods")
    public RealmList<Integer> paymentMethods;

    /**
     * The three sale-type flags are each read through IntegerToBooleanSerializer rather than
     * Gson's default boolean handling.
     */
    @JsonAdapter(IntegerToBooleanSerializer.class)
    @SerializedName("saleTypeEatIn")
    public boolean saleTypeEatIn;

    @JsonAdapter(IntegerToBooleanSerializer.class)
    @SerializedName("saleTypeTakeOut")
    public boolean saleTypeTakeOut;

    @JsonAdapter(IntegerToBooleanSerializer.class)
    @SerializedName("saleTypeOther")
    public boolean saleTypeOther;

    /**
     * Epoch milliseconds from Date.getTime(); this is the base that setTtl passes to
     * computeExpiry.
     */
    @Exclude
    public long _createdOn;

    /**
     * Starts at -1 and is then replaced either by the value setTtl computes or by the absolute
     * date given to setMaxAge; getMaxAge returns it unchanged.
     */
    @Exclude
    public long _maxAge;

    public ServicePayment() {
        // Realm injects the object context before the realmSet$ calls below, because a proxy's
        // overrides of those accessors rely on it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Stamps the construction time; setCreatedOn can overwrite it later.
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public void setTtl(long ttl) {
        // Reads the stored _createdOn, not the current time. For example, an object created at
        // 1,000,000 ms with ttl 60 passes (1000000, 60) to computeExpiry, and the result becomes
        // the max age.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    public void setCreatedOn(@NonNull Date dateCreatedOn) {
        realmSet$_createdOn(dateCreatedOn.getTime());
    }

    public void setMaxAge(@NonNull Date maxAge) {
        // Stores an absolute instant directly, without computeExpiry and without regard to
        // _createdOn.
        realmSet$_maxAge(maxAge.getTime());
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public List<Integer> getPaymentMethods() {
        // Returns the live RealmList typed as List, not a copy, so changes made through it change
        // this object's list.
        return realmGet$paymentMethods();
    }

    public int getServiceID() {
        return realmGet$serviceID();
    }

    public boolean isSaleTypeEatin() {
        return realmGet$saleTypeEatIn();
    }

    public boolean isSaleTypeOther() {
        return realmGet$saleTypeOther();
    }

    public boolean isSaleTypeTakeOut() {
        return realmGet$saleTypeTakeOut();
    }

    public void setPaymentMethods(RealmList<Integer> paymentMethods) {
        realmSet$paymentMethods(paymentMethods);
    }

    public void setSaleTypeEatin(boolean saleTypeEatin) {
        realmSet$saleTypeEatIn(saleTypeEatin);
    }

    public void setSaleTypeOther(boolean saleTypeOther) {
        realmSet$saleTypeOther(saleTypeOther);
    }

    public void setSaleTypeTakeOut(boolean saleTypeTakeOut) {
        realmSet$saleTypeTakeOut(saleTypeTakeOut);
    }

    public void setServiceID(int serviceID) {
        realmSet$serviceID(serviceID);
    }

    @Override
    public long computeExpiry(final long createdAt, final long expiryInSec) {
        // Delegates entirely to StorageDefaults with this object and both arguments; in this
        // class, setTtl is the caller.
        return StorageDefaults.computeExpiry(this, createdAt, expiryInSec);
    }

    @Override
    public boolean isSecure() {
        // Delegates to StorageDefaults with this object; the class keeps no flag of its own for
        // this.
        return StorageDefaults.isSecure(this);
    }

    /**
     * These plain field accessors implement the generated proxy interface. A managed proxy
     * overrides them, which is why the public getters and setters above route through them.
     */
    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public RealmList<Integer> realmGet$paymentMethods() {
        return paymentMethods;
    }

    @Override
    public boolean realmGet$saleTypeEatIn() {
        return saleTypeEatIn;
    }

    @Override
    public boolean realmGet$saleTypeOther() {
        return saleTypeOther;
    }

    @Override
    public boolean realmGet$saleTypeTakeOut() {
        return saleTypeTakeOut;
    }

    @Override
    public int realmGet$serviceID() {
        return serviceID;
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
    public void realmSet$paymentMethods(RealmList<Integer> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    @Override
    public void realmSet$saleTypeEatIn(boolean saleTypeEatIn) {
        this.saleTypeEatIn = saleTypeEatIn;
    }

    @Override
    public void realmSet$saleTypeOther(boolean saleTypeOther) {
        this.saleTypeOther = saleTypeOther;
    }

    @Override
    public void realmSet$saleTypeTakeOut(boolean saleTypeTakeOut) {
        this.saleTypeTakeOut = saleTypeTakeOut;
    }

    @Override
    public void realmSet$serviceID(int serviceID) {
        this.serviceID = serviceID;
    }
}
