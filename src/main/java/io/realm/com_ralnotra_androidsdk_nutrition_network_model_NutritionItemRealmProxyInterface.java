package io.realm;

import com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory;
import com.ralnotra.androidsdk.nutrition.network.model.Ingredient;
import com.ralnotra.androidsdk.nutrition.network.model.Nutrient;
import com.ralnotra.androidsdk.nutrition.network.model.Relation;

/**
 * Declares the Realm accessor pairs for a nutrition item, the richest model in this document.
 * Scalar fields include the int id and displayOrder and several Strings for text and image URLs.
 * Links go to one DefaultCategory and to RealmLists of Relation, Ingredient and Nutrient, so a
 * single item reaches most of the other nutrition interfaces here. footer is the only list in this
 * document that holds plain Strings rather than model objects.
 */
public interface com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$externalId();
    public void realmSet$externalId(String value);
    public int realmGet$displayOrder();
    public void realmSet$displayOrder(int value);
    public String realmGet$heroImageUrl();
    public void realmSet$heroImageUrl(String value);
    public String realmGet$thumbnailImageUrl();
    public void realmSet$thumbnailImageUrl(String value);
    public String realmGet$keywords();
    public void realmSet$keywords(String value);
    /**
     * defaultCategory is a single link, not a list, so it can be null when no category is set.
     */
    public DefaultCategory realmGet$defaultCategory();
    public void realmSet$defaultCategory(DefaultCategory value);
    /**
     * Each Relation in this list carries its own RealmList of RelationItem, which gives a
     * two-level nesting under the item.
     */
    public RealmList<Relation> realmGet$relations();
    public void realmSet$relations(RealmList<Relation> value);
    /**
     * These four item-prefixed Strings mirror the four statement and allergen fields that each
     * Ingredient also stores.
     */
    public String realmGet$itemIngredientStatement();
    public void realmSet$itemIngredientStatement(String value);
    public String realmGet$itemAllergen();
    public void realmSet$itemAllergen(String value);
    public String realmGet$itemAdditionalIngredient();
    public void realmSet$itemAdditionalIngredient(String value);
    public String realmGet$itemAdditionalAllergen();
    public void realmSet$itemAdditionalAllergen(String value);
    public RealmList<Ingredient> realmGet$ingredients();
    public void realmSet$ingredients(RealmList<Ingredient> value);
    public RealmList<Nutrient> realmGet$nutrients();
    public void realmSet$nutrients(RealmList<Nutrient> value);
    /**
     * RealmList<String> holds string values directly rather than links to other objects.
     */
    public RealmList<String> realmGet$footer();
    public void realmSet$footer(RealmList<String> value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
