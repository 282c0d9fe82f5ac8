package io.realm;

/**
 * Declares the Realm accessor pairs for a relation item: int id and displayOrder, a String label,
 * and a primitive boolean _default. The leading underscore on _default keeps the field name clear
 * of the Java keyword default.
 */
public interface com_ralnotra_androidsdk_nutrition_network_model_RelationItemRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$label();
    public void realmSet$label(String value);
    public boolean realmGet$_default();
    public void realmSet$_default(boolean value);
    public int realmGet$displayOrder();
    public void realmSet$displayOrder(int value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
