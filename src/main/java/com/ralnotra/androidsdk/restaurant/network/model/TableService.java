/*
 * Carries a store's table-service settings as a Realm-persisted object that Gson fills from the
 * @SerializedName keys. The settings are table-number and locator ranges, a minimum purchase
 * amount, on/off switches, a service mode string and a list of zone definitions. Three switches
 * are booleans read through IntegerToBooleanSerializer, while the eat-in and take-out enables and
 * the mode stay strings exactly as received. Every public getter and setter passes through a
 * realmGet$/realmSet$ accessor so that a Realm proxy can serve managed data. The constructor
 * stamps a creation time and a -1 max age, and setTtl turns the creation time into an expiry
 * through StorageDefaults.
 */
package com.ralnotra.androidsdk.restaurant.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.network.parser.IntegerToBooleanSerializer;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

@RealmClass
public class TableService implements RootStorage,
        com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface {

    /**
     * This upper bound pairs with tableServiceTableNumberMinNumberValue below. The two are stored
     * and set independently, so nothing in this class keeps the min at or below the max.
     */
    @SerializedName("tableServiceTableNumberMaxNumberValue")
    public int tableServiceTableNumberMaxNumberValue;

    /**
     * Kept as an int exactly as parsed; this class applies no unit or scale to it.
     */
    @SerializedName("minimumPurchaseAmount")
    public int minimumPurchaseAmount;

    @SerializedName("tableServiceTableNumberMinNumberValue")
    public int tableServiceTableNumberMinNumberValue;

    /**
     * Converted by IntegerToBooleanSerializer instead of Gson's default boolean reading, like
     * tableServiceEnableMap and tableServiceLocatorEnabled.
     */
    @JsonAdapter(IntegerToBooleanSerializer.class)
    @SerializedName("enablePOSTableService")
    public boolean enablePOSTableService;

    @JsonAdapter(IntegerToBooleanSerializer.class)
    @SerializedName("tableServiceEnableMap")
    public boolean tableServiceEnableMap;

    /**
     * Unlike the boolean switches, this field and enableTableServiceTakeout have no adapter and
     * are stored as strings, so callers must interpret the text themselves.
     */
    @SerializedName("enableTableServiceEatin")
    public String enableTableServiceEatin;

    /**
     * The locator bounds follow the same pattern as the table-number bounds, with the min here and
     * the max further down; no ordering between them is enforced.
     */
    @SerializedName("tableServiceLocatorMinNumberValue")
    public int tableServiceLocatorMinNumberValue;

    /**
     * A free-form string; no set of allowed values is checked here.
     */
    @SerializedName("digitalTableServiceMode")
    public String digitalTableServiceMode;

    @SerializedName("enableTableServiceTakeout")
    public String enableTableServiceTakeout;

    /**
     * The constructor leaves this null, so an unmanaged instance has no list until Gson or
     * setZoneDefinitions provides one.
     */
    @SerializedName("zoneDefinitions")
    public RealmList<ZoneDefinition> zoneDefinitions;

    @JsonAdapter(IntegerToBooleanSerializer.class)
    @SerializedName("tableServiceLocatorEnabled")
    public boolean tableServiceLocatorEnabled;

    @SerializedName("tableServiceLocatorMaxNumberValue")
    public int tableServiceLocatorMaxNumberValue;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    public TableService() {
        // The Realm context is injected before the realmSet$ calls because a proxy's overrides of
        // those accessors depend on it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Creation time in epoch milliseconds; setTtl measures from this value unless setCreatedOn
        // replaces it first.
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public void setTtl(long ttl) {
        // For example, an object built at 2,000,000 ms and given setTtl(120) stores
        // computeExpiry(2000000, 120). Calling setCreatedOn afterwards leaves that stored expiry
        // unchanged, so the order of the calls matters.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    public void setCreatedOn(@NonNull Date dateCreatedOn) {
        realmSet$_createdOn(dateCreatedOn.getTime());
    }

    public void setMaxAge(@NonNull Date maxAge) {
        // Writes the Date's epoch milliseconds straight into _maxAge and replaces any value setTtl
        // computed.
        realmSet$_maxAge(maxAge.getTime());
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public String getDigitalTableServiceMode() {
        return realmGet$digitalTableServiceMode();
    }

    public String getEnableTableServiceEatin() {
        return realmGet$enableTableServiceEatin();
    }

    public String getEnableTableServiceTakeout() {
        return realmGet$enableTableServiceTakeout();
    }

    public int getMinimumPurchaseAmount() {
        return realmGet$minimumPurchaseAmount();
    }

    public int getTableServiceLocatorMaxNumberValue() {
        return realmGet$tableServiceLocatorMaxNumberValue();
    }

    public int getTableServiceLocatorMinNumberValue() {
        return realmGet$tableServiceLocatorMinNumberValue();
    }

    public int getTableServiceTableNumberMaxNumberValue() {
        return realmGet$tableServiceTableNumberMaxNumberValue();
    }

    public int getTableServiceTableNumberMinNumberValue() {
        return realmGet$tableServiceTableNumberMinNumberValue();
    }

    public boolean isEnablePOSTableService() {
        return realmGet$enablePOSTableService();
    }

    public boolean isTableServiceEnableMap() {
        return realmGet$tableServiceEnableMap();
    }

    public boolean isTableServiceLocatorEnabled() {
        return realmGet$tableServiceLocatorEnabled();
    }

    /**
     * Returns the live RealmList typed as List, so edits through it affect this object; the result
     * is null if no list was ever set.
     */
    public List<ZoneDefinition> getZoneDefinitions() {
        return realmGet$zoneDefinitions();
    }

    public void setDigitalTableServiceMode(String digitalTableServiceMode) {
        realmSet$digitalTableServiceMode(digitalTableServiceMode);
    }

    public void setEnablePOSTableService(boolean enablePOSTableService) {
        realmSet$enablePOSTableService(enablePOSTableService);
    }

    public void setEnableTableServiceEatin(String enableTableServiceEatin) {
        realmSet$enableTableServiceEatin(enableTableServiceEatin);
    }

    public void setEnableTableServiceTakeout(String enableTableServiceTakeout) {
        realmSet$enableTableServiceTakeout(enableTableServiceTakeout);
    }

    public void setMinimumPurchaseAmount(int minimumPurchaseAmount) {
        realmSet$minimumPurchaseAmount(minimumPurchaseAmount);
    }

    public void setTableServiceEnableMap(boolean tableServiceEnableMap) {
        realmSet$tableServiceEnableMap(tableServiceEnableMap);
    }

    public void setTableServiceLocatorEnabled(boolean tableServiceLocatorEnabled) {
        realmSet$tableServiceLocatorEnabled(tableServiceLocatorEnabled);
    }

    public void setTableServiceLocatorMaxNumberValue(int tableServiceLocatorMaxNumberValue) {
        realmSet$tableServiceLocatorMaxNumberValue(tableServiceLocatorMaxNumberValue);
    }

    public void setTableServiceLocatorMinNumberValue(int tableServiceLocatorMinNumberValue) {
        realmSet$tableServiceLocatorMinNumberValue(tableServiceLocatorMinNumberValue);
    }

    public void setTableServiceTableNumberMaxNumberValue(int tableServiceTableNumberMaxNumberValue) {
        realmSet$tableServiceTableNumberMaxNumberValue(tableServiceTableNumberMaxNumberValue);
    }

    public void setTableServiceTableNumberMinNumberValue(int tableServiceTableNumberMinNumberValue) {
        realmSet$tableServiceTableNumberMinNumberValue(tableServiceTableNumberMinNumberValue);
    }

    /**
     * The realmSet$ shown here keeps the passed reference itself, so on an unmanaged instance
     * later changes to that list show through this object.
     */
    public void setZoneDefinitions(RealmList<ZoneDefinition> zoneDefinitions) {
        realmSet$zoneDefinitions(zoneDefinitions);
    }

    @Override
    public long computeExpiry(final long createdAt, final long expiryInSec) {
        // Delegates to StorageDefaults with this object and both arguments; in this class, setTtl
        // is the caller.
        return StorageDefaults.computeExpiry(this, createdAt, expiryInSec);
    }

    @Override
    public boolean isSecure() {
        // The answer comes from StorageDefaults given this object; the class holds no flag of its
        // own.
        return StorageDefaults.isSecure(this);
    }

    /**
     * Plain field accessors required by the generated proxy interface. A managed proxy overrides
     * each one, and the public methods above never touch the fields directly.
     */
    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public String realmGet$digitalTableServiceMode() {
        return digitalTableServiceMode;
    }

    @Override
    public boolean realmGet$enablePOSTableService() {
        return enablePOSTableService;
    }

    @Override
    public String realmGet$enableTableServiceEatin() {
        return enableTableServiceEatin;
    }

    @Override
    public String realmGet$enableTableServiceTakeout() {
        return enableTableServiceTakeout;
    }

    @Override
    public int realmGet$minimumPurchaseAmount() {
        return minimumPurchaseAmount;
    }

    @Override
    public boolean realmGet$tableServiceEnableMap() {
        return tableServiceEnableMap;
    }

    @Override
    public boolean realmGet$tableServiceLocatorEnabled() {
        return tableServiceLocatorEnabled;
    }

    @Override
    public int realmGet$tableServiceLocatorMaxNumberValue() {
        return tableServiceLocatorMaxNumberValue;
    }

    @Override
    public int realmGet$tableServiceLocatorMinNumberValue() {
        return tableServiceLocatorMinNumberValue;
    }

    @Override
    public int realmGet$tableServiceTableNumberMaxNumberValue() {
        return tableServiceTableNumberMaxNumberValue;
    }

    @Override
    public int realmGet$tableServiceTableNumberMinNumberValue() {
        return tableServiceTableNumberMinNumberValue;
    }

    @Override
    public RealmList<ZoneDefinition> realmGet$zoneDefinitions() {
        return zoneDefinitions;
    }

    @Override
    public void realmSet$_createdOn(long createdOn) {
        _createdOn = createdOn;
    }

    @Override
    public void realmSet$_maxAge(long maxAge) {
        _maxAge = maxAge;
    }

    @Override
    public void realmSet$digitalTableServiceMode(String digitalTableServiceMode) {
        this.digitalTableServiceMode = digitalTableServiceMode;
    }

    @Override
    public void realmSet$enablePOSTableService(boolean enablePOSTableService) {
        this.enablePOSTableService = enablePOSTableService;
    }

    @Override
    public void realmSet$enableTableServiceEatin(String enableTableServiceEatin) {
        this.enableTableServiceEatin = enableTableServiceEatin;
    }

    @Override
    public void realmSet$enableTableServiceTakeout(String enableTableServiceTakeout) {
        this.enableTableServiceTakeout = enableTableServiceTakeout;
    }

    @Override
    public void realmSet$minimumPurchaseAmount(int minimumPurchaseAmount) {
        this.minimumPurchaseAmount = minimumPurchaseAmount;
    }

    @Override
    public void realmSet$tableServiceEnableMap(boolean tableServiceEnableMap) {
        this.tableServiceEnableMap = tableServiceEnableMap;
    }

    @Override
    public void realmSet$tableServiceLocatorEnabled(boolean tableServiceLocatorEnabled) {
        this.tableServiceLocatorEnabled = tableServiceLocatorEnabled;
    }

    @Override
    public void realmSet$tableServiceLocatorMaxNumberValue(int tableServiceLocatorMaxNumberValue) {
        this.tableServiceLocatorMaxNumberValue = tableServiceLocatorMaxNumberValue;
    }

    @Override
    public void realmSet$tableServiceLocatorMinNumberValue(int tableServiceLocatorMinNumberValue) {
        this.tableServiceLocatorMinNumberValue = tableServiceLocatorMinNumberValue;
    }

    @Override
    public void realmSet$tableServiceTableNumberMaxNumberValue(int tableServiceTableNumberMaxNumberValue) {
        this.tableServiceTableNumberMaxNumberValue = tableServiceTableNumberMaxNumberValue;
    }

    @Override
    public void realmSet$tableServiceTableNumberMinNumberValue(int tableServiceTableNumberMinNumberValue) {
        this.tableServiceTableNumberMinNumberValue = tableServiceTableNumberMinNumberValue;
    }

    @Override
    public void realmSet$zoneDefinitions(RealmList<ZoneDefinition> zoneDefinitions) {
        this.zoneDefinitions = zoneDefinitions;
    }
}
