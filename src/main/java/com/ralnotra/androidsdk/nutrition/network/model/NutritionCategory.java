/*
 * NutritionCategory holds one category of nutrition items with its name, ids, display order and
 * image URLs, mapped from JSON by Gson and stored by Realm under its id. Its items arrive under
 * the JSON key "items" as a RealmList of NutritionItem, which getNutritionItems exposes as a plain
 * List. As in the other models, every getter and setter goes through a realmGet$ or realmSet$
 * accessor. The creation time set at construction is what setTtl uses when it derives the max age.
 */
package com.ralnotra.androidsdk.nutrition.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.RealmList;
import io.realm.com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

@RealmClass
public class NutritionCategory implements RootStorage,
        com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface {

    @Ignore
    public static final String PRIMARY_KEY = "id";

    @SerializedName("displayOrder")
    public int displayOrder;

    @SerializedName("externalId")
    public String externalId;

    @SerializedName("heroImageUrl")
    public String heroImageUrl;

    @SerializedName("id")
    @PrimaryKey
    public int id;

    @SerializedName("name")
    public String name;

    /**
     * Filled from the JSON key "items", not "nutritionItems"; on a new unmanaged object it is null
     * until it is set or parsed.
     */
    @SerializedName("items")
    public RealmList<NutritionItem> nutritionItems;

    @SerializedName("thumbnailImageUrl")
    public String thumbnailImageUrl;

    /**
     * Creation time in epoch milliseconds, set at construction and read by setTtl.
     */
    @Exclude
    public long _createdOn;

    /**
     * Returned by getMaxAge; -1 until setMaxAge or setTtl replaces it.
     */
    @Exclude
    public long _maxAge;

    /**
     * Gson calls this constructor before it applies JSON fields, so a parsed category records its
     * parse time as creation time and -1 as max age.
     */
    public NutritionCategory() {
        // The proxy context must be injected before the realmSet$ calls that follow reach the
        // proxy's overrides.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public int getDisplayOrder() {
        return realmGet$displayOrder();
    }

    public String getExternalId() {
        return realmGet$externalId();
    }

    public String getHeroImageUrl() {
        return realmGet$heroImageUrl();
    }

    public int getId() {
        return realmGet$id();
    }

    /**
     * Returns the stored max age without recomputing it from the creation time.
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public String getName() {
        return realmGet$name();
    }

    /**
     * On an unmanaged object this is the field's list itself, so edits made through it change the
     * category's items; it may be null if nothing was set.
     */
    public List<NutritionItem> getNutritionItems() {
        return realmGet$nutritionItems();
    }

    public String getThumbnailImageUrl() {
        return realmGet$thumbnailImageUrl();
    }

    /**
     * Sets the created on.
     *
     * @param value the new created on
     */
    public void setCreatedOn(@NonNull Date value) {
        realmSet$_createdOn(value.getTime());
    }

    /**
     * Sets the display order.
     *
     * @param value the new display order
     */
    public void setDisplayOrder(int value) {
        realmSet$displayOrder(value);
    }

    /**
     * Sets the external id.
     *
     * @param value the new external id
     */
    public void setExternalId(String value) {
        realmSet$externalId(value);
    }

    /**
     * Sets the hero image url.
     *
     * @param value the new hero image url
     */
    public void setHeroImageUrl(String value) {
        realmSet$heroImageUrl(value);
    }

    /**
     * Sets the id.
     *
     * @param value the new id
     */
    public void setId(int value) {
        realmSet$id(value);
    }

    /**
     * Sets the max age.
     *
     * @param value the new max age
     */
    public void setMaxAge(@NonNull Date value) {
        // Stores value.getTime() directly as the max age; value must not be null.
        realmSet$_maxAge(value.getTime());
    }

    /**
     * Sets the name.
     *
     * @param value the new name
     */
    public void setName(String value) {
        realmSet$name(value);
    }

    /**
     * Sets the nutrition items.
     *
     * @param value the new nutrition items
     */
    public void setNutritionItems(final RealmList<NutritionItem> value) {
        // Replaces the whole list reference; on an unmanaged object the list passed in is kept as
        // it is.
        realmSet$nutritionItems(value);
    }

    /**
     * Sets the thumbnail image url.
     *
     * @param value the new thumbnail image url
     */
    public void setThumbnailImageUrl(String value) {
        realmSet$thumbnailImageUrl(value);
    }

    /**
     * Sets the ttl.
     *
     * @param value the new ttl
     */
    public void setTtl(long value) {
        // Derives the max age from the current creation time through computeExpiry, so
        // setCreatedOn must come first when both are used.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), value));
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
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }

    @Override
    public String realmGet$externalId() {
        return externalId;
    }

    @Override
    public void realmSet$externalId(String value) {
        externalId = value;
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
    public String realmGet$heroImageUrl() {
        return heroImageUrl;
    }

    @Override
    public void realmSet$heroImageUrl(String value) {
        heroImageUrl = value;
    }

    @Override
    public String realmGet$thumbnailImageUrl() {
        return thumbnailImageUrl;
    }

    @Override
    public void realmSet$thumbnailImageUrl(String value) {
        thumbnailImageUrl = value;
    }

    /**
     * This accessor pair for the item list is what getNutritionItems and setNutritionItems route
     * through, so a managed proxy's overrides take effect.
     */
    @Override
    public RealmList<NutritionItem> realmGet$nutritionItems() {
        return nutritionItems;
    }

    @Override
    public void realmSet$nutritionItems(RealmList<NutritionItem> value) {
        nutritionItems = value;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }
}
