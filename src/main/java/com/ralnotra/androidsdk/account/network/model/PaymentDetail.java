/*
 * Describes one payment method offered by the provider as a Gson model that Realm can also
 * persist: its name, type, recurring support, input fields and card brands. Getters and setters
 * route through the realmGet$ and realmSet$ pairs, so a Realm-managed proxy serves its row while a
 * plain object serves its fields. The constructor seeds the creation time and the -1 expiry used
 * by RootStorage.
 */
package com.ralnotra.androidsdk.account.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class PaymentDetail implements RootStorage,
        com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxyInterface {

    @SerializedName("name")
    public String name;

    @SerializedName("type")
    public String type;

    /**
     * Reached only through realmGet$supportsRecurring and realmSet$supportsRecurring; no public
     * getter wraps it.
     */
    @SerializedName("supportsRecurring")
    public boolean supportsRecurring;

    /**
     * Holds PaymentInput entries; on a plain object it is null when the JSON had no details entry.
     */
    @SerializedName("details")
    public RealmList<PaymentInput> details;

    /**
     * A list of primitive strings, which Realm stores as a value list; like supportsRecurring it
     * has only the realmGet$ and realmSet$ pair.
     */
    @SerializedName("brands")
    public RealmList<String> brands;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * The Realm context is injected before the realmSet$ calls, so a managed proxy writes to its
     * row; _maxAge stays -1 until an expiry is set.
     */
    public PaymentDetail() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(final String name) {
        realmSet$name(name);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(final String type) {
        realmSet$type(type);
    }

    public RealmList<PaymentInput> getDetails() {
        return realmGet$details();
    }

    /**
     * Replaces the whole list through realmSet$details rather than editing the existing one.
     */
    public void setDetails(final RealmList<PaymentInput> details) {
        realmSet$details(details);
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
        // The creation time is read once, here; setCreatedOn called afterwards leaves the expiry
        // as computed.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public boolean realmGet$supportsRecurring() {
        return supportsRecurring;
    }

    @Override
    public void realmSet$supportsRecurring(boolean value) {
        this.supportsRecurring = value;
    }

    @Override
    public RealmList<PaymentInput> realmGet$details() {
        return details;
    }

    @Override
    public void realmSet$details(RealmList<PaymentInput> value) {
        this.details = value;
    }

    @Override
    public RealmList<String> realmGet$brands() {
        return brands;
    }

    @Override
    public void realmSet$brands(RealmList<String> value) {
        this.brands = value;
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

    /**
     * Only the constructor, setMaxAge and setTtl write the expiry through this method.
     */
    @Override
    public void realmSet$_maxAge(long value) {
        this._maxAge = value;
    }
}
