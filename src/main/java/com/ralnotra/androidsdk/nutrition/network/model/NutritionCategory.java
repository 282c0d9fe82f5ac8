package com.ralnotra.androidsdk.nutrition.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.RealmList;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.Date;
import java.util.List;

/**
 * Realm entity holding its items as a Realm list; Exclude fields are cache timing, not payload
 * data.
 */
@RealmClass
public class NutritionCategory implements RootStorage {

    /**
     * Marked Ignore so Realm does not treat the constant as a column; it names the key field for
     * queries.
     */
    @Ignore
    public static final String PRIMARY_KEY = "id";

    @SerializedName("displayOrder")
    public int displayOrder;

    @SerializedName("externalId")
    public String externalId;

    @SerializedName("heroImageUrl")
    public String heroImageUrl;

    /**
     * Primary key, so the same category id saved again replaces the stored row and its item list.
     */
    @SerializedName("id")
    @PrimaryKey
    public int id;

    @SerializedName("name")
    public String name;

    /**
     * The JSON key is items while the field is nutritionItems; renaming the annotation breaks
     * parsing.
     */
    @SerializedName("items")
    public RealmList<NutritionItem> nutritionItems;

    @SerializedName("thumbnailImageUrl")
    public String thumbnailImageUrl;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * Sets the creation time to now in epoch milliseconds and leaves expiry unset as -1.
     */
    public NutritionCategory() {
        _createdOn = new Date().getTime();
        _maxAge = -1L;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getHeroImageUrl() {
        return heroImageUrl;
    }

    public int getId() {
        return id;
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the Realm list itself, typed as List; it may be null when the payload had no items.
     */
    public List<NutritionItem> getNutritionItems() {
        return nutritionItems;
    }

    public String getThumbnailImageUrl() {
        return thumbnailImageUrl;
    }

    /**
     * Sets the created on.
     *
     * @param value the new created on
     */
    public void setCreatedOn(@NonNull Date value) {
        _createdOn = value.getTime();
    }

    /**
     * Sets the display order.
     *
     * @param value the new display order
     */
    public void setDisplayOrder(int value) {
        displayOrder = value;
    }

    /**
     * Sets the external id.
     *
     * @param value the new external id
     */
    public void setExternalId(String value) {
        externalId = value;
    }

    /**
     * Sets the hero image url.
     *
     * @param value the new hero image url
     */
    public void setHeroImageUrl(String value) {
        heroImageUrl = value;
    }

    /**
     * Sets the id.
     *
     * @param value the new id
     */
    public void setId(int value) {
        id = value;
    }

    /**
     * Sets the max age.
     *
     * @param value the new max age
     */
    public void setMaxAge(@NonNull Date value) {
        _maxAge = value.getTime();
    }

    /**
     * Sets the name.
     *
     * @param value the new name
     */
    public void setName(String value) {
        name = value;
    }

    /**
     * Sets the nutrition items.
     *
     * @param value the new nutrition items
     */
    public void setNutritionItems(final RealmList<NutritionItem> value) {
        // Stores the given list as it is, null included.
        nutritionItems = value;
    }

    /**
     * Sets the thumbnail image url.
     *
     * @param value the new thumbnail image url
     */
    public void setThumbnailImageUrl(String value) {
        thumbnailImageUrl = value;
    }

    /**
     * Sets the ttl.
     *
     * @param value the new ttl
     */
    public void setTtl(long value) {
        // Expiry follows the creation time, so set that first when changing both.
        _maxAge = computeExpiry(_createdOn, value);
    }
}
