package io.realm;

/**
 * Declares the Realm accessor pairs for a nutrient. value, unit, hundredGPerProduct and
 * adultDailyValue are all stored as Strings rather than numbers, so any arithmetic on them needs
 * parsing first. highlighted is a primitive boolean.
 */
public interface com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public String realmGet$unit();
    public void realmSet$unit(String value);
    public String realmGet$hundredGPerProduct();
    public void realmSet$hundredGPerProduct(String value);
    public String realmGet$adultDailyValue();
    public void realmSet$adultDailyValue(String value);
    public boolean realmGet$highlighted();
    public void realmSet$highlighted(boolean value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
