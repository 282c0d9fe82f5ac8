/*
 * Declares Realm's accessors for one external application identifier linked to a customer. It
 * holds app name and ID, creator, creation time and an active indicator as Strings.
 */
package io.realm;

public interface com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxyInterface {
    public String realmGet$appName();
    public void realmSet$appName(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$appId();
    public void realmSet$appId(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    /**
     * activeInd is text, so callers compare its string value rather than test a flag.
     */
    public String realmGet$activeInd();
    public void realmSet$activeInd(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public boolean realmGet$_isSecure();
    public void realmSet$_isSecure(boolean value);
}
