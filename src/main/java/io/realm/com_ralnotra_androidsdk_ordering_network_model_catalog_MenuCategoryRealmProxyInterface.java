/*
 * Declares the accessor pairs through which Realm reads and writes each persisted field of a
 * MenuCategory, one realmGet$ and one realmSet$ per field. Ids, display order, menu type ids and
 * product count are primitives, so they can never be null. The String fields and the three lists
 * are references. The subCategories list points back at MenuCategory, so categories form a tree of
 * stored links. The int parentCategory is a separate field, and nothing here ties it to that list.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName;

public interface com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface {
    public boolean realmGet$isValid();
    public void realmSet$isValid(boolean isValid);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long _maxAge);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long _createdOn);
    public int realmGet$id();
    public void realmSet$id(int id);
    public int realmGet$parentCategory();
    public void realmSet$parentCategory(int parentCategory);
    public int realmGet$displayOrder();
    public void realmSet$displayOrder(int displayOrder);
    public int realmGet$menuTypeId();
    public void realmSet$menuTypeId(int menuTypeId);
    /**
     * Holds plain Integer values rather than links, so the elements live inside this list and not
     * as separate objects.
     */
    public RealmList<Integer> realmGet$staticData();
    public void realmSet$staticData(RealmList<Integer> staticData);
    public int realmGet$extendedMenuTypeId();
    public void realmSet$extendedMenuTypeId(int extendedMenuTypeId);
    public String realmGet$fromTime();
    public void realmSet$fromTime(String fromTime);
    public String realmGet$toTime();
    public void realmSet$toTime(String toTime);
    public String realmGet$dayPart();
    public void realmSet$dayPart(String dayPart);
    public String realmGet$colorCode();
    public void realmSet$colorCode(String colorCode);
    public String realmGet$imageName();
    public void realmSet$imageName(String imageName);
    public int realmGet$productCount();
    public void realmSet$productCount(int productCount);
    public RealmList<MenuCategoryName> realmGet$categoryNames();
    public void realmSet$categoryNames(RealmList<MenuCategoryName> categoryNames);
    public RealmList<CategoryProduct> realmGet$products();
    public void realmSet$products(RealmList<CategoryProduct> products);
    /**
     * Lists child objects of the same MenuCategory type; a category reached through several
     * parents stays one stored object, so an edit to it shows under every parent.
     */
    public RealmList<MenuCategory> realmGet$subCategories();
    public void realmSet$subCategories(RealmList<MenuCategory> subCategories);
}
