package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory;

/**
 * Accessors for the persisted MenuCategoryName fields: the _createdOn and _maxAge longs and three
 * strings, locale, shortName and longName. menuCategory is read-only, with a getter returning
 * RealmResults of MenuCategory and no setter, unlike every other field here.
 */
public interface com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxyInterface {
    public RealmResults<MenuCategory> realmGet$menuCategory();
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public String realmGet$locale();
    public void realmSet$locale(String value);
    public String realmGet$shortName();
    public void realmSet$shortName(String value);
    public String realmGet$longName();
    public void realmSet$longName(String value);
}
