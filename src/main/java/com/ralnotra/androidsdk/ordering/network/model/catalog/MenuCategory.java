/*
 * Holds one menu category as Gson reads it from JSON and as Realm stores it, keyed by id. Each
 * field has a @SerializedName key for Gson and a realmGet$/realmSet$ pair for Realm's proxy
 * interface. The public getters and setters call that pair rather than the field, so the same call
 * works on a detached object and on a Realm-managed proxy. Categories nest through subCategories,
 * which holds further MenuCategory objects, and they carry their names and products as lists of
 * child objects. The constructor stamps the creation time and an unset max age, which getMaxAge
 * reports for RootStorage, while isSecure defers to StorageDefaults.
 */
package com.ralnotra.androidsdk.ordering.network.model.catalog;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * A menu category with its names, products and sub categories.
 */
@RealmClass
public class MenuCategory implements RootStorage, com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface {

    /**
     * A flag read from the JSON isValid key; isValid() below returns this flag, not whether a
     * Realm-managed object is still live.
     */
    @SerializedName("isValid")
    public boolean isValid;

    @Exclude
    public long _maxAge;

    /**
     * Creation time in milliseconds since the epoch, set by the constructor from the device clock.
     */
    @Exclude
    public long _createdOn;

    /**
     * Realm keeps at most one stored category per id, so two categories with the same id can't
     * both be stored.
     */
    @SerializedName("id")
    @PrimaryKey
    public int id;

    /**
     * The parent is held as a plain int and is not linked to a MenuCategory object, unlike the
     * entries of subCategories.
     */
    @SerializedName("parentCategory")
    public int parentCategory;

    @SerializedName("displayOrder")
    public int displayOrder;

    @SerializedName("menuTypeId")
    public int menuTypeId;

    /**
     * A list of ints read from the JSON staticData key; it is reached only through its Realm
     * accessor pair below.
     */
    @SerializedName("staticData")
    public RealmList<Integer> staticData;

    @SerializedName("extendedMenuTypeId")
    public int extendedMenuTypeId;

    /**
     * Kept as the raw JSON strings; this class does no time parsing or comparison on fromTime or
     * toTime.
     */
    @SerializedName("fromTime")
    public String fromTime;

    @SerializedName("toTime")
    public String toTime;

    @SerializedName("dayPart")
    public String dayPart;

    @SerializedName("colorCode")
    public String colorCode;

    @SerializedName("imageName")
    public String imageName;

    @SerializedName("productCount")
    public int productCount;

    /**
     * Child lists that Realm stores as links to rows of the element type; each is null when the
     * JSON omits its key, since the constructor sets none of them.
     */
    @SerializedName("categoryNames")
    public RealmList<MenuCategoryName> categoryNames;

    @SerializedName("products")
    public RealmList<CategoryProduct> products;

    /**
     * Makes the category tree recursive: each entry is a full MenuCategory with its own products
     * and subCategories.
     */
    @SerializedName("subCategories")
    public RealmList<MenuCategory> subCategories;

    public MenuCategory() {
        // True only for Realm's proxy subclass; the object context is injected first so the
        // accessor calls below run on a ready proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every new instance, whether Gson builds it through this constructor or code creates it,
        // starts stamped with the current time in milliseconds.
        realmSet$_createdOn(new Date().getTime());
        // -1 marks an expiry not yet computed.
        realmSet$_maxAge(-1L);
    }

    /**
     * Reads through realmGet$isValid so a managed proxy answers from the stored row rather than
     * from this object's field; the other getters and setters follow the same route.
     */
    public boolean isValid() {
        return realmGet$isValid();
    }

    public void setValid(boolean valid) {
        realmSet$isValid(valid);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getParentCategory() {
        return realmGet$parentCategory();
    }

    public void setParentCategory(int parentCategory) {
        realmSet$parentCategory(parentCategory);
    }

    public int getDisplayOrder() {
        return realmGet$displayOrder();
    }

    public void setDisplayOrder(int displayOrder) {
        realmSet$displayOrder(displayOrder);
    }

    public int getMenuTypeId() {
        return realmGet$menuTypeId();
    }

    public void setMenuTypeId(int menuTypeId) {
        realmSet$menuTypeId(menuTypeId);
    }

    /**
     * Has no matching plain setter; writes go through realmSet$extendedMenuTypeId.
     */
    public int getExtendedMenuTypeId() {
        return realmGet$extendedMenuTypeId();
    }

    public String getFromTime() {
        return realmGet$fromTime();
    }

    public void setFromTime(String fromTime) {
        realmSet$fromTime(fromTime);
    }

    public String getToTime() {
        return realmGet$toTime();
    }

    public void setToTime(String toTime) {
        realmSet$toTime(toTime);
    }

    public String getDayPart() {
        return realmGet$dayPart();
    }

    public void setDayPart(String dayPart) {
        realmSet$dayPart(dayPart);
    }

    public String getColorCode() {
        return realmGet$colorCode();
    }

    public void setColorCode(String colorCode) {
        realmSet$colorCode(colorCode);
    }

    public String getImageName() {
        return realmGet$imageName();
    }

    public void setImageName(String imageName) {
        realmSet$imageName(imageName);
    }

    public int getProductCount() {
        return realmGet$productCount();
    }

    public RealmList<MenuCategoryName> getCategoryNames() {
        return realmGet$categoryNames();
    }

    public void setCategoryNames(RealmList<MenuCategoryName> categoryNames) {
        realmSet$categoryNames(categoryNames);
    }

    public RealmList<CategoryProduct> getProducts() {
        return realmGet$products();
    }

    public void setProducts(RealmList<CategoryProduct> products) {
        realmSet$products(products);
    }

    public RealmList<MenuCategory> getSubCategories() {
        return realmGet$subCategories();
    }

    public void setSubCategories(RealmList<MenuCategory> subCategories) {
        realmSet$subCategories(subCategories);
    }

    /**
     * Returns -1 until a caller sets _maxAge through realmSet$_maxAge, since the constructor
     * leaves it at -1 and nothing else in this class changes it.
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * Delegates the whole decision to StorageDefaults, passing this object.
     */
    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    /**
     * Plain field access; on a Realm-managed instance the proxy subclass overrides these accessors
     * to read and write the database instead.
     */
    @Override
    public boolean realmGet$isValid() {
        return isValid;
    }

    @Override
    public void realmSet$isValid(boolean value) {
        isValid = value;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        id = value;
    }

    @Override
    public int realmGet$parentCategory() {
        return parentCategory;
    }

    @Override
    public void realmSet$parentCategory(int value) {
        parentCategory = value;
    }

    @Override
    public int realmGet$displayOrder() {
        return displayOrder;
    }

    @Override
    public void realmSet$displayOrder(int value) {
        displayOrder = value;
    }

    @Override
    public int realmGet$menuTypeId() {
        return menuTypeId;
    }

    @Override
    public void realmSet$menuTypeId(int value) {
        menuTypeId = value;
    }

    @Override
    public RealmList<Integer> realmGet$staticData() {
        return staticData;
    }

    @Override
    public void realmSet$staticData(RealmList<Integer> value) {
        staticData = value;
    }

    @Override
    public int realmGet$extendedMenuTypeId() {
        return extendedMenuTypeId;
    }

    @Override
    public void realmSet$extendedMenuTypeId(int value) {
        extendedMenuTypeId = value;
    }

    @Override
    public String realmGet$fromTime() {
        return fromTime;
    }

    @Override
    public void realmSet$fromTime(String value) {
        fromTime = value;
    }

    @Override
    public String realmGet$toTime() {
        return toTime;
    }

    @Override
    public void realmSet$toTime(String value) {
        toTime = value;
    }

    @Override
    public String realmGet$dayPart() {
        return dayPart;
    }

    @Override
    public void realmSet$dayPart(String value) {
        dayPart = value;
    }

    @Override
    public String realmGet$colorCode() {
        return colorCode;
    }

    @Override
    public void realmSet$colorCode(String value) {
        colorCode = value;
    }

    @Override
    public String realmGet$imageName() {
        return imageName;
    }

    @Override
    public void realmSet$imageName(String value) {
        imageName = value;
    }

    @Override
    public int realmGet$productCount() {
        return productCount;
    }

    @Override
    public void realmSet$productCount(int value) {
        productCount = value;
    }

    @Override
    public RealmList<MenuCategoryName> realmGet$categoryNames() {
        return categoryNames;
    }

    @Override
    public void realmSet$categoryNames(RealmList<MenuCategoryName> value) {
        categoryNames = value;
    }

    @Override
    public RealmList<CategoryProduct> realmGet$products() {
        return products;
    }

    @Override
    public void realmSet$products(RealmList<CategoryProduct> value) {
        products = value;
    }

    @Override
    public RealmList<MenuCategory> realmGet$subCategories() {
        return subCategories;
    }

    /**
     * Replaces the whole list reference; the new entries are not merged with the previous list.
     */
    @Override
    public void realmSet$subCategories(RealmList<MenuCategory> value) {
        subCategories = value;
    }
}
