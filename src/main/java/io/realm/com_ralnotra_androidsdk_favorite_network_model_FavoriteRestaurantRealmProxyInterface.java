package io.realm;

/**
 * Declares the Realm accessor pairs for a favorite restaurant, with fields matching the order and
 * product variants: four Strings, a nullable Long resourceId, and the two primitive long fields
 * shared across this package.
 */
public interface com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Long realmGet$resourceId();
    public void realmSet$resourceId(Long value);
    public String realmGet$details();
    public void realmSet$details(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
