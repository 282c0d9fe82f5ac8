/*
 * Declares Realm's accessors for one payment option: name, type, a recurring-support flag, a list
 * of PaymentInput records and a list of brand Strings, plus _createdOn and _maxAge.
 */
package io.realm;

import com.ralnotra.androidsdk.account.network.model.PaymentInput;

public interface com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public boolean realmGet$supportsRecurring();
    public void realmSet$supportsRecurring(boolean value);
    public RealmList<PaymentInput> realmGet$details();
    public void realmSet$details(RealmList<PaymentInput> value);
    /**
     * brands is a RealmList of primitive Strings rather than linked objects, and on a managed
     * object it is a live list, so edits need a write transaction.
     */
    public RealmList<String> realmGet$brands();
    public void realmSet$brands(RealmList<String> value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
