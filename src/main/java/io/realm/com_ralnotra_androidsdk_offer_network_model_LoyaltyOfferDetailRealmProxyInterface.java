/*
 * Declares get and set accessor pairs through which Realm reads and writes an offer detail's
 * stored fields: five strings and two long values. Every field here is a plain value, with no
 * links to other objects.
 */
package io.realm;

public interface com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxyInterface {
    public String realmGet$name();

    public void realmSet$name(String value);

    public String realmGet$imageBaseName();

    public void realmSet$imageBaseName(String value);

    public String realmGet$shortDescription();

    public void realmSet$shortDescription(String value);

    public String realmGet$longDescription();

    public void realmSet$longDescription(String value);

    public void realmSet$_createdOn(long value);

    public void realmSet$_maxAge(long value);

    public void realmSet$imageBaseLanguage(String value);

    public long realmGet$_createdOn();

    public long realmGet$_maxAge();

    public String realmGet$imageBaseLanguage();
}
