package io.realm;

/**
 * Declares the Realm accessor pairs for an ingredient. Its int id and displayOrder are primitives,
 * so they cannot be null. It also holds the String name and externalId and four text fields:
 * ingredientStatement, allergen, additionalIngredient and additionalAllergen. The nutrition item
 * interface repeats those four text fields with an item prefix.
 */
public interface com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$externalId();
    public void realmSet$externalId(String value);
    public int realmGet$displayOrder();
    public void realmSet$displayOrder(int value);
    public String realmGet$ingredientStatement();
    public void realmSet$ingredientStatement(String value);
    public String realmGet$allergen();
    public void realmSet$allergen(String value);
    public String realmGet$additionalIngredient();
    public void realmSet$additionalIngredient(String value);
    public String realmGet$additionalAllergen();
    public void realmSet$additionalAllergen(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
