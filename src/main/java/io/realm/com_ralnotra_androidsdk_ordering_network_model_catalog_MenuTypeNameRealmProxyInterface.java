/*
 * Declares the Realm accessor pairs for a MenuTypeName: a locale, two name strings and a single
 * link to a MenuType.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType;

public interface com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxyInterface {
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long _maxAge);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long _createdOn);
    public String realmGet$locale();
    public void realmSet$locale(String locale);
    public String realmGet$shortName();
    public void realmSet$shortName(String shortName);
    public String realmGet$longName();
    public void realmSet$longName(String longName);
    /**
     * Stored apart from the names list on MenuType; setting this link does not add the name to
     * that list, and the reverse is also true.
     */
    public MenuType realmGet$menuType();
    public void realmSet$menuType(MenuType menuType);
}
