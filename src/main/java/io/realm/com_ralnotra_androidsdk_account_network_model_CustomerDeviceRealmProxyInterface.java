/*
 * Declares Realm's getter and setter pairs for a registered customer device. It holds ten String
 * fields covering identifiers, push notification ID, OS and time zone, plus the _createdOn,
 * _maxAge and _isSecure fields.
 */
package io.realm;

public interface com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$pushNotificationId();
    public void realmSet$pushNotificationId(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    /**
     * isActive is text, not a boolean, so callers compare its string value.
     */
    public String realmGet$isActive();
    public void realmSet$isActive(String value);
    /**
     * createdAt is a String distinct from the numeric _createdOn below; the two are separate
     * columns and are not kept in step here.
     */
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$os();
    public void realmSet$os(String value);
    public String realmGet$timeZone();
    public void realmSet$timeZone(String value);
    public String realmGet$deviceIdType();
    public void realmSet$deviceIdType(String value);
    public String realmGet$osVersion();
    public void realmSet$osVersion(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public boolean realmGet$_isSecure();
    public void realmSet$_isSecure(boolean value);
}
