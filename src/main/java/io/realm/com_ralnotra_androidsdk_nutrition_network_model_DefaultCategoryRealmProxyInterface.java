package io.realm;

/**
 * Declares the Realm accessor pairs for DefaultCategory: an int id, a String name, and the two
 * long fields.
 */
public interface com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
