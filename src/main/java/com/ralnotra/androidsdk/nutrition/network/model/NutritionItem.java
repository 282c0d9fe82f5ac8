/*
 * Holds one nutrition item that Gson reads from JSON and Realm stores. It carries text fields,
 * image URLs, a display order, lists of ingredients, nutrients, relations and footer strings, plus
 * a creation time and an expiry value. Every public getter and setter goes through its
 * realmGet$/realmSet$ pair and never touches the field itself, because a Realm-generated proxy
 * subclass overrides that pair to read and write the database. The constructor stamps the creation
 * time and a max age of -1. setTtl later derives the expiry from that stored creation time through
 * StorageDefaults, so setCreatedOn must run first if another base time is wanted.
 */
package com.ralnotra.androidsdk.nutrition.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

/**
 * RootStorage supplies the getMaxAge, computeExpiry and isSecure methods overridden below. The
 * proxy interface fixes the realmGet$/realmSet$ signatures that the Realm proxy subclass
 * overrides.
 */
@RealmClass
public class NutritionItem implements RootStorage, com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface {

    @Ignore
    public static final String PRIMARY_KEY = "id";

    @SerializedName("defaultCategory")
    public DefaultCategory defaultCategory;

    @SerializedName("description")
    public String description;

    @SerializedName("displayOrder")
    public int displayOrder;

    @SerializedName("externalId")
    public String externalId;

    /**
     * A RealmList of plain strings rather than model objects. A missing JSON key leaves it null,
     * so getFooter can return null.
     */
    @SerializedName("footer")
    public RealmList<String> footer;

    @SerializedName("heroImageUrl")
    public String heroImageUrl;

    /**
     * Realm primary key, so stored NutritionItem objects need distinct ids. If the JSON omits id,
     * the int keeps its default of 0, and two such items would collide on key 0.
     */
    @PrimaryKey
    @SerializedName("id")
    public int id;

    @SerializedName("ingredients")
    public RealmList<Ingredient> ingredients;

    @SerializedName("itemAdditionalAllergen")
    public String itemAdditionalAllergen;

    @SerializedName("itemAdditionalIngredient")
    public String itemAdditionalIngredient;

    @SerializedName("itemAllergen")
    public String itemAllergen;

    @SerializedName("itemIngredientStatement")
    public String itemIngredientStatement;

    @SerializedName("keywords")
    public String keywords;

    @SerializedName("name")
    public String name;

    @SerializedName("nutrients")
    public RealmList<Nutrient> nutrients;

    @SerializedName("relations")
    public RealmList<Relation> relations;

    @SerializedName("thumbnailImageUrl")
    public String thumbnailImageUrl;

    /**
     * Creation time in epoch milliseconds. The constructor sets it to the current time, and setTtl
     * uses it as the base for the expiry.
     */
    @Exclude
    public long _createdOn;

    /**
     * Value returned by getMaxAge. It stays at -1 after construction until setMaxAge or setTtl
     * replaces it.
     */
    @Exclude
    public long _maxAge;

    public NutritionItem() {
        // A Realm proxy subclass runs this constructor too. Its object context is injected first
        // so the realmSet$ calls below reach the proxy's overrides; for a plain instance the check
        // is false and the fields are written directly.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$_createdOn(new Date().getTime());
        this.realmSet$_maxAge(-1L);
    }

    public DefaultCategory getDefaultCategory() {
        return this.realmGet$defaultCategory();
    }

    public String getDescription() {
        return this.realmGet$description();
    }

    public int getDisplayOrder() {
        return this.realmGet$displayOrder();
    }

    public String getExternalId() {
        return this.realmGet$externalId();
    }

    /**
     * In this class the field itself is returned, not a copy, so changes made through the returned
     * List reach this object's footer.
     */
    public List<String> getFooter() {
        return this.realmGet$footer();
    }

    public String getHeroImageUrl() {
        return this.realmGet$heroImageUrl();
    }

    public int getId() {
        return this.realmGet$id();
    }

    public List<Ingredient> getIngredients() {
        return this.realmGet$ingredients();
    }

    public String getItemAdditionalAllergen() {
        return this.realmGet$itemAdditionalAllergen();
    }

    public String getItemAdditionalIngredient() {
        return this.realmGet$itemAdditionalIngredient();
    }

    public String getItemAllergen() {
        return this.realmGet$itemAllergen();
    }

    public String getItemIngredientStatement() {
        return this.realmGet$itemIngredientStatement();
    }

    public String getKeywords() {
        return this.realmGet$keywords();
    }

    /**
     * Returns one of three values: -1 from the constructor, the epoch milliseconds of the Date
     * passed to setMaxAge, or whatever computeExpiry returned inside setTtl.
     */
    @Override
    public long getMaxAge() {
        return this.realmGet$_maxAge();
    }

    public String getName() {
        return this.realmGet$name();
    }

    public List<Nutrient> getNutrients() {
        return this.realmGet$nutrients();
    }

    public List<Relation> getRelations() {
        return this.realmGet$relations();
    }

    public String getThumbnailImageUrl() {
        return this.realmGet$thumbnailImageUrl();
    }

    /**
     * Overwrites the constructor's timestamp. Call this before setTtl, which reads _createdOn;
     * otherwise the expiry stays based on the old time.
     */
    public void setCreatedOn(@NonNull Date date) {
        this.realmSet$_createdOn(date.getTime());
    }

    public void setDefaultCategory(DefaultCategory defaultCategory) {
        this.realmSet$defaultCategory(defaultCategory);
    }

    public void setDescription(String description) {
        this.realmSet$description(description);
    }

    public void setDisplayOrder(int displayOrder) {
        this.realmSet$displayOrder(displayOrder);
    }

    public void setExternalId(String externalId) {
        this.realmSet$externalId(externalId);
    }

    public void setFooter(RealmList<String> footer) {
        this.realmSet$footer(footer);
    }

    public void setHeroImageUrl(String heroImageUrl) {
        this.realmSet$heroImageUrl(heroImageUrl);
    }

    public void setId(int id) {
        this.realmSet$id(id);
    }

    /**
     * Replaces the whole list reference. On a plain instance the passed RealmList itself is
     * stored, so a null argument leaves getIngredients returning null.
     */
    public void setIngredients(RealmList<Ingredient> ingredients) {
        this.realmSet$ingredients(ingredients);
    }

    public void setItemAdditionalAllergen(String itemAdditionalAllergen) {
        this.realmSet$itemAdditionalAllergen(itemAdditionalAllergen);
    }

    public void setItemAdditionalIngredient(String itemAdditionalIngredient) {
        this.realmSet$itemAdditionalIngredient(itemAdditionalIngredient);
    }

    public void setItemAllergen(String itemAllergen) {
        this.realmSet$itemAllergen(itemAllergen);
    }

    public void setItemIngredientStatement(String itemIngredientStatement) {
        this.realmSet$itemIngredientStatement(itemIngredientStatement);
    }

    public void setKeywords(String keywords) {
        this.realmSet$keywords(keywords);
    }

    /**
     * Stores an absolute time taken directly from the Date, unlike setTtl, which derives the value
     * from the creation time. The Date must not be null, since getTime is called on it.
     */
    public void setMaxAge(@NonNull Date date) {
        this.realmSet$_maxAge(date.getTime());
    }

    public void setName(String name) {
        this.realmSet$name(name);
    }

    public void setNutrients(RealmList<Nutrient> nutrients) {
        this.realmSet$nutrients(nutrients);
    }

    public void setRelations(RealmList<Relation> relations) {
        this.realmSet$relations(relations);
    }

    public void setThumbnailImageUrl(String thumbnailImageUrl) {
        this.realmSet$thumbnailImageUrl(thumbnailImageUrl);
    }

    /**
     * Combines the stored creation time, not the current clock, with the given duration. For
     * example, with _createdOn at 5,000 and time 60,000, StorageDefaults.computeExpiry(this,
     * 5,000, 60,000) decides what is stored as max age, replacing any earlier value.
     */
    public void setTtl(long time) {
        long createTime = this.realmGet$_createdOn();
        this.realmSet$_maxAge(this.computeExpiry(createTime, time));
    }

    @Override
    public long computeExpiry(long createdTime, long timeToLive) {
        return StorageDefaults.computeExpiry(this, createdTime, timeToLive);
    }

    /**
     * Reports the secure flag from StorageDefaults as this model's own.
     */
    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    /**
     * The realmGet$/realmSet$ methods below are the only places the fields are read or written
     * directly. A managed Realm proxy overrides each of them, so the public accessors above must
     * keep calling these rather than the fields.
     */
    @Override
    public long realmGet$_createdOn() {
        return this._createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return this._maxAge;
    }

    @Override
    public DefaultCategory realmGet$defaultCategory() {
        return defaultCategory;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public int realmGet$displayOrder() {
        return displayOrder;
    }

    @Override
    public String realmGet$externalId() {
        return externalId;
    }

    /**
     * The raw RealmList return type matches the proxy interface signature. getFooter turns it back
     * into List<String> through an unchecked conversion.
     */
    @Override
    public RealmList realmGet$footer() {
        return footer;
    }

    @Override
    public String realmGet$heroImageUrl() {
        return heroImageUrl;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$ingredients() {
        return ingredients;
    }

    @Override
    public String realmGet$itemAdditionalAllergen() {
        return itemAdditionalAllergen;
    }

    @Override
    public String realmGet$itemAdditionalIngredient() {
        return itemAdditionalIngredient;
    }

    @Override
    public String realmGet$itemAllergen() {
        return itemAllergen;
    }

    @Override
    public String realmGet$itemIngredientStatement() {
        return itemIngredientStatement;
    }

    @Override
    public String realmGet$keywords() {
        return keywords;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public RealmList realmGet$nutrients() {
        return nutrients;
    }

    @Override
    public RealmList realmGet$relations() {
        return relations;
    }

    @Override
    public String realmGet$thumbnailImageUrl() {
        return thumbnailImageUrl;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }

    @Override
    public void realmSet$defaultCategory(DefaultCategory value) {
        defaultCategory = value;
    }

    @Override
    public void realmSet$description(String value) {
        description = value;
    }

    @Override
    public void realmSet$displayOrder(int value) {
        displayOrder = value;
    }

    @Override
    public void realmSet$externalId(String value) {
        externalId = value;
    }

    @Override
    public void realmSet$footer(RealmList value) {
        footer = value;
    }

    @Override
    public void realmSet$heroImageUrl(String value) {
        heroImageUrl = value;
    }

    @Override
    public void realmSet$id(int value) {
        id = value;
    }

    @Override
    public void realmSet$ingredients(RealmList value) {
        ingredients = value;
    }

    @Override
    public void realmSet$itemAdditionalAllergen(String value) {
        itemAdditionalAllergen = value;
    }

    @Override
    public void realmSet$itemAdditionalIngredient(String value) {
        itemAdditionalIngredient = value;
    }

    @Override
    public void realmSet$itemAllergen(String value) {
        itemAllergen = value;
    }

    @Override
    public void realmSet$itemIngredientStatement(String value) {
        itemIngredientStatement = value;
    }

    @Override
    public void realmSet$keywords(String value) {
        keywords = value;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }

    @Override
    public void realmSet$nutrients(RealmList value) {
        nutrients = value;
    }

    @Override
    public void realmSet$relations(RealmList value) {
        relations = value;
    }

    @Override
    public void realmSet$thumbnailImageUrl(String value) {
        thumbnailImageUrl = value;
    }
}
