/*
 * Declares a realmGet$ and realmSet$ pair for each of fourteen TableService fields: two longs,
 * three booleans, five ints, three Strings and one RealmList of ZoneDefinition. The StoreType and
 * WeekOpeningHour proxies here do the same with their own interfaces, and code that copies a
 * TableService can cast it to this type and move each field through these pairs.
 */
package io.realm;

/**
 * Accessors of the persisted fields of TableService, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public boolean realmGet$enablePOSTableService();
    public void realmSet$enablePOSTableService(boolean value);
    /**
     * These two, like digitalTableServiceMode, are typed String while the other enable flags are
     * boolean, so a caller gets text rather than a true or false value.
     */
    public String realmGet$enableTableServiceEatin();
    public void realmSet$enableTableServiceEatin(String value);
    public String realmGet$enableTableServiceTakeout();
    public void realmSet$enableTableServiceTakeout(String value);
    public boolean realmGet$tableServiceLocatorEnabled();
    public void realmSet$tableServiceLocatorEnabled(boolean value);
    public int realmGet$minimumPurchaseAmount();
    public void realmSet$minimumPurchaseAmount(int value);
    public boolean realmGet$tableServiceEnableMap();
    public void realmSet$tableServiceEnableMap(boolean value);
    public int realmGet$tableServiceLocatorMaxNumberValue();
    public void realmSet$tableServiceLocatorMaxNumberValue(int value);
    public RealmList<com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition> realmGet$zoneDefinitions();
    public void realmSet$zoneDefinitions(RealmList<com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition> value);
    public int realmGet$tableServiceLocatorMinNumberValue();
    public void realmSet$tableServiceLocatorMinNumberValue(int value);
    public String realmGet$digitalTableServiceMode();
    public void realmSet$digitalTableServiceMode(String value);
    public int realmGet$tableServiceTableNumberMaxNumberValue();
    public void realmSet$tableServiceTableNumberMaxNumberValue(int value);
    public int realmGet$tableServiceTableNumberMinNumberValue();
    public void realmSet$tableServiceTableNumberMinNumberValue(int value);
}
