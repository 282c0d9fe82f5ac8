/*
 * Declares paired get and set accessors through which Realm reads and writes a notification's
 * stored fields: a boolean flag, two strings, a linked LoyaltyNotificationMessage and two long
 * values.
 */
package io.realm;

import com.ralnotra.androidsdk.offer.network.model.LoyaltyNotificationMessage;

public interface com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxyInterface {
    public boolean realmGet$hasCustomDeploymentDate();
    public void realmSet$hasCustomDeploymentDate(boolean value);
    public String realmGet$customDeploymentDate();
    public void realmSet$customDeploymentDate(String value);
    public String realmGet$deepLink();
    public void realmSet$deepLink(String value);
    /**
     * Returns a linked object instead of a plain value, so this field points at another Realm
     * model.
     */
    public LoyaltyNotificationMessage realmGet$message();
    public void realmSet$message(LoyaltyNotificationMessage value);
    public void realmSet$_createdOn(long value);
    public void realmSet$_maxAge(long value);
    public long realmGet$_createdOn();

    public long realmGet$_maxAge();
}
