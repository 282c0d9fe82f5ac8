/*
 * Maps the TableService model onto a Realm table of 14 columns: boolean flags, integer counters,
 * three nullable strings and a list of links to ZoneDefinition objects. TableServiceColumnInfo
 * resolves each property to a column key once per schema, and every realmGet$/realmSet$ accessor
 * reads or writes the bound row through proxyState using those keys. The static methods move data
 * into the table by several routes: JSON objects and streams, copying an unmanaged object graph,
 * and bulk insert or insertOrUpdate that write cells directly through the native table.
 * createDetachedCopy goes the other way and builds unmanaged copies down to a chosen depth. A
 * proxy must get its realm, row and column info from the thread-local object context before use,
 * which newProxyInstance arranges around the constructor.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.restaurant.network.model.TableService;
import com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass of TableService whose accessors work on a stored row instead of Java fields, and
 * whose static methods create, copy, insert and detach TableService objects.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy extends TableService
    implements RealmObjectProxy, com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface {

    /**
     * Holds the column key of each of the 14 properties, looked up by name from the schema once,
     * so the accessors and the static insert methods can address cells by a plain long instead of
     * searching by name on every call.
     */
    public static final class TableServiceColumnInfo extends ColumnInfo {
        /**
         * Three keys map a Java name to a different stored column name: _createdOn to createdOn,
         * _maxAge to maxAge and enablePOSTableService to enablePosTableService; every other key
         * uses one name for both.
         */
        public long _createdOnColKey;
        public long _maxAgeColKey;
        public long enablePOSTableServiceColKey;
        public long enableTableServiceEatinColKey;
        public long enableTableServiceTakeoutColKey;
        public long tableServiceLocatorEnabledColKey;
        public long minimumPurchaseAmountColKey;
        public long tableServiceEnableMapColKey;
        public long tableServiceLocatorMaxNumberValueColKey;
        /**
         * Key of the list-of-links column; it is used with getModelList and OsList, never with the
         * scalar get and set calls the other keys go through.
         */
        public long zoneDefinitionsColKey;
        public long tableServiceLocatorMinNumberValueColKey;
        public long digitalTableServiceModeColKey;
        public long tableServiceTableNumberMaxNumberValueColKey;
        public long tableServiceTableNumberMinNumberValueColKey;

        /**
         * The 14 passed to super matches the number of addColumnDetails calls below, one per
         * persisted property, all read from the schema entry named TableService.
         */
        public TableServiceColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TableService");
            // Each call takes the Java-side name first and the stored column name second, and
            // returns the key under which that column sits in objectSchemaInfo.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.enablePOSTableServiceColKey = addColumnDetails("enablePOSTableService", "enablePosTableService", objectSchemaInfo);
            this.enableTableServiceEatinColKey = addColumnDetails("enableTableServiceEatin", "enableTableServiceEatin", objectSchemaInfo);
            this.enableTableServiceTakeoutColKey = addColumnDetails("enableTableServiceTakeout", "enableTableServiceTakeout", objectSchemaInfo);
            this.tableServiceLocatorEnabledColKey = addColumnDetails("tableServiceLocatorEnabled", "tableServiceLocatorEnabled", objectSchemaInfo);
            this.minimumPurchaseAmountColKey = addColumnDetails("minimumPurchaseAmount", "minimumPurchaseAmount", objectSchemaInfo);
            this.tableServiceEnableMapColKey = addColumnDetails("tableServiceEnableMap", "tableServiceEnableMap", objectSchemaInfo);
            this.tableServiceLocatorMaxNumberValueColKey = addColumnDetails("tableServiceLocatorMaxNumberValue", "tableServiceLocatorMaxNumberValue", objectSchemaInfo);
            this.zoneDefinitionsColKey = addColumnDetails("zoneDefinitions", "zoneDefinitions", objectSchemaInfo);
            this.tableServiceLocatorMinNumberValueColKey = addColumnDetails("tableServiceLocatorMinNumberValue", "tableServiceLocatorMinNumberValue", objectSchemaInfo);
            this.digitalTableServiceModeColKey = addColumnDetails("digitalTableServiceMode", "digitalTableServiceMode", objectSchemaInfo);
            this.tableServiceTableNumberMaxNumberValueColKey = addColumnDetails("tableServiceTableNumberMaxNumberValue", "tableServiceTableNumberMaxNumberValue", objectSchemaInfo);
            this.tableServiceTableNumberMinNumberValueColKey = addColumnDetails("tableServiceTableNumberMinNumberValue", "tableServiceTableNumberMinNumberValue", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class copies its own state with the requested
         * mutability, then copy(src, this) moves the 14 keys across.
         */
        public TableServiceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new TableServiceColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to TableServiceColumnInfo, so passing column info of another
         * model class throws ClassCastException before any key is moved.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TableServiceColumnInfo src = (TableServiceColumnInfo) rawSrc;
            final TableServiceColumnInfo dst = (TableServiceColumnInfo) rawDst;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst.enablePOSTableServiceColKey = src.enablePOSTableServiceColKey;
            dst.enableTableServiceEatinColKey = src.enableTableServiceEatinColKey;
            dst.enableTableServiceTakeoutColKey = src.enableTableServiceTakeoutColKey;
            dst.tableServiceLocatorEnabledColKey = src.tableServiceLocatorEnabledColKey;
            dst.minimumPurchaseAmountColKey = src.minimumPurchaseAmountColKey;
            dst.tableServiceEnableMapColKey = src.tableServiceEnableMapColKey;
            dst.tableServiceLocatorMaxNumberValueColKey = src.tableServiceLocatorMaxNumberValueColKey;
            dst.zoneDefinitionsColKey = src.zoneDefinitionsColKey;
            dst.tableServiceLocatorMinNumberValueColKey = src.tableServiceLocatorMinNumberValueColKey;
            dst.digitalTableServiceModeColKey = src.digitalTableServiceModeColKey;
            dst.tableServiceTableNumberMaxNumberValueColKey = src.tableServiceTableNumberMaxNumberValueColKey;
            dst.tableServiceTableNumberMinNumberValueColKey = src.tableServiceTableNumberMinNumberValueColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Stored class name; it is the same name looked up in TableServiceColumnInfo, given to the
         * schema builder and returned by getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "TableService";
    }

    /**
     * Used as the first name argument wherever the Java name and the stored name are the same.
     */
    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * every time.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Reserves room for 14 persisted and 0 computed properties; the properties added below
        // must stay in step with the keys filled in by TableServiceColumnInfo, name for name.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "TableService", false, 14, 0);
        // Required integer stored as createdOn; matching this REQUIRED flag, both JSON readers
        // throw IllegalArgumentException on a JSON null for it.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // Required boolean whose stored column name, enablePosTableService, differs in case from
        // the Java field name.
        builder.addPersistedProperty("enablePOSTableService", "enablePosTableService", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // The three STRING properties are the only nullable scalar columns here (no REQUIRED
        // flag); their setters, both JSON readers and insertOrUpdate write null for them instead
        // of throwing.
        builder.addPersistedProperty(NO_ALIAS, "enableTableServiceEatin", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "enableTableServiceTakeout", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "tableServiceLocatorEnabled", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "minimumPurchaseAmount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "tableServiceEnableMap", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "tableServiceLocatorMaxNumberValue", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // A LIST of links whose target class is ZoneDefinition; it carries no REQUIRED or INDEXED
        // flags, unlike the scalar properties.
        builder.addPersistedLinkProperty(NO_ALIAS, "zoneDefinitions", RealmFieldType.LIST, "ZoneDefinition");
        builder.addPersistedProperty(NO_ALIAS, "tableServiceLocatorMinNumberValue", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "digitalTableServiceMode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "tableServiceTableNumberMaxNumberValue", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "tableServiceTableNumberMinNumberValue", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Column keys for this proxy; assigned only in realm$injectObjectContext from the context's
     * column info.
     */
    public TableServiceColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row; it stays null until realm$injectObjectContext runs,
     * and every accessor dereferences it.
     */
    public ProxyState<TableService> proxyState;
    /**
     * Cached wrapper around the row's link list; created by the first realmGet$zoneDefinitions and
     * returned by every later call.
     */
    public RealmList<ZoneDefinition> zoneDefinitionsRealmList;

    public com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy() {
        // Ends construction, after which the setters write as live row updates instead of default
        // values; proxyState must already be set by realm$injectObjectContext when this line runs,
        // or it throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the accept-default flag and the excluded field names out of
     * the thread-local context that callers such as newProxyInstance fill before construction. A
     * second call returns at once, so the binding made by the first call is never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so the proxy must be built on the same thread that filled
        // it, between the set and the clear.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TableServiceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TableService>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called before construction finishes may write into the row;
        // newProxyInstance passes false, so those writes are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Field names whose construction-time writes are skipped; only the zoneDefinitions setter
        // consults this list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid makes the read fail early when this Realm instance can no longer be used, for
     * example once closed; the value then comes straight from the row, never from a Java field.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    /**
     * Two modes: while under construction, a write is dropped unless defaults are accepted and is
     * otherwise stored on the table with the default flag set; after construction it is an
     * ordinary validated row write, which needs an open write transaction.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here keeps values assigned during construction from overwriting the row,
            // which is what newProxyInstance asks for by passing false.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the Table by object key rather than through the row, with the final
            // true marking the value as a default.
            row.getTable().setLong(columnInfo._createdOnColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._createdOnColKey, value);
    }

    /**
     * Same long handling as _createdOn, on the column stored as maxAge.
     */
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    /**
     * Any long is accepted, including zero and negatives; nothing here checks the value against
     * _createdOn or any other column.
     */
    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._maxAgeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._maxAgeColKey, value);
    }

    /**
     * Boolean column marked REQUIRED, so the read returns a primitive with no null case.
     */
    @Override
    public boolean realmGet$enablePOSTableService() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.enablePOSTableServiceColKey);
    }

    /**
     * The value is primitive, so unlike the string setters there is no null branch in either the
     * construction path or the live path.
     */
    @Override
    public void realmSet$enablePOSTableService(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enablePOSTableServiceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.enablePOSTableServiceColKey, value);
    }

    /**
     * Nullable column: returns null when the cell holds null, and callers must expect it.
     */
    @Override
    public String realmGet$enableTableServiceEatin() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.enableTableServiceEatinColKey);
    }

    /**
     * Null goes to setNull and any other value to setString, in both the construction path and the
     * live path.
     */
    @Override
    public void realmSet$enableTableServiceEatin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enableTableServiceEatinColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.enableTableServiceEatinColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enableTableServiceEatinColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.enableTableServiceEatinColKey, value);
        }
    }

    /**
     * Second nullable string column, read exactly like enableTableServiceEatin but on its own key.
     */
    @Override
    public String realmGet$enableTableServiceTakeout() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.enableTableServiceTakeoutColKey);
    }

    /**
     * Mirrors the enableTableServiceEatin setter on the enableTableServiceTakeout key, with the
     * same null routing in both modes.
     */
    @Override
    public void realmSet$enableTableServiceTakeout(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enableTableServiceTakeoutColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.enableTableServiceTakeoutColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enableTableServiceTakeoutColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.enableTableServiceTakeoutColKey, value);
        }
    }

    /**
     * Required boolean stored under its Java name.
     */
    @Override
    public boolean realmGet$tableServiceLocatorEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.tableServiceLocatorEnabledColKey);
    }

    /**
     * During construction the value lands as a default only when defaults are accepted; afterwards
     * it is a live write.
     */
    @Override
    public void realmSet$tableServiceLocatorEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.tableServiceLocatorEnabledColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.tableServiceLocatorEnabledColKey, value);
    }

    /**
     * The column holds a 64-bit integer and the (int) cast keeps only the low 32 bits: a stored
     * 4294967301 (2^32 + 5) reads back as 5, while any value written through the int setter
     * round-trips unchanged.
     */
    @Override
    public int realmGet$minimumPurchaseAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.minimumPurchaseAmountColKey);
    }

    /**
     * The int widens to long for storage, so every int value, negatives included, is stored
     * exactly.
     */
    @Override
    public void realmSet$minimumPurchaseAmount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.minimumPurchaseAmountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.minimumPurchaseAmountColKey, value);
    }

    /**
     * Required boolean; read the same way as the other flag columns.
     */
    @Override
    public boolean realmGet$tableServiceEnableMap() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.tableServiceEnableMapColKey);
    }

    /**
     * Same two-mode write as the other boolean setters, on the tableServiceEnableMap key.
     */
    @Override
    public void realmSet$tableServiceEnableMap(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.tableServiceEnableMapColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.tableServiceEnableMapColKey, value);
    }

    /**
     * Read with the same int narrowing as minimumPurchaseAmount.
     */
    @Override
    public int realmGet$tableServiceLocatorMaxNumberValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tableServiceLocatorMaxNumberValueColKey);
    }

    /**
     * Nothing here compares the value with tableServiceLocatorMinNumberValue, so a maximum below
     * the minimum is stored as given.
     */
    @Override
    public void realmSet$tableServiceLocatorMaxNumberValue(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.tableServiceLocatorMaxNumberValueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.tableServiceLocatorMaxNumberValueColKey, value);
    }

    /**
     * Builds the RealmList once over the row's OsList and caches it; the wrapper reads the live
     * list, so later changes to the row's links show through the cached instance without
     * rebuilding it.
     */
    @Override
    public RealmList<ZoneDefinition> realmGet$zoneDefinitions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (zoneDefinitionsRealmList != null) {
            return zoneDefinitionsRealmList;
        } else {
            // getModelList returns the native list bound to this row and column; the RealmList
            // needs the realm as well to turn row keys back into ZoneDefinition proxies.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.zoneDefinitionsColKey);
            zoneDefinitionsRealmList = new RealmList<ZoneDefinition>(ZoneDefinition.class, osList, proxyState.getRealm$realm());
            return zoneDefinitionsRealmList;
        }
    }

    /**
     * Replaces the row's link list with the contents of rawValue. During construction the write is
     * dropped unless defaults are accepted, or when the field is excluded, and unmanaged elements
     * are first copied into the Realm; unlike the scalar setters this path then falls through to
     * the live write below instead of returning.
     */
    @Override
    public void realmSet$zoneDefinitions(RealmList rawValue) {
        RealmList<ZoneDefinition> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts zoneDefinitions in this list when its JSON has
            // that key, so the list set during construction is skipped and the JSON array fills it
            // instead.
            if (proxyState.getExcludeFields$realm().contains("zoneDefinitions")) {
                return;
            }
            // Only an unmanaged list is rebuilt: nulls and already managed elements are kept, and
            // every other element is replaced by its managed copy from copyToRealm, so the key
            // lookups below find rows of this Realm.
            if (value != null && !value.isManaged()) {
                // The cast requires the proxy's BaseRealm to be a Realm, since copyToRealm is
                // called on it.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ZoneDefinition> original = value;
                value = new RealmList<ZoneDefinition>();
                for (ZoneDefinition item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Outside construction no copying happens, so every element must already be a managed
        // object of this Realm when this point is reached.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.zoneDefinitionsColKey);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ZoneDefinition linkedObject = value.get(i);
                // Validated before its row key is read, since the cast on the next line requires a
                // RealmObjectProxy.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different sizes, or a null value, clear the list first: a 2-element value over a
            // 3-element list removes all 3 links and then adds 2, and null leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ZoneDefinition linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Read with the same int narrowing as the other int columns.
     */
    @Override
    public int realmGet$tableServiceLocatorMinNumberValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tableServiceLocatorMinNumberValueColKey);
    }

    /**
     * Stored as given; no ordering against tableServiceLocatorMaxNumberValue is enforced here.
     */
    @Override
    public void realmSet$tableServiceLocatorMinNumberValue(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.tableServiceLocatorMinNumberValueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.tableServiceLocatorMinNumberValueColKey, value);
    }

    /**
     * Third and last nullable string column; returns null when the cell holds null.
     */
    @Override
    public String realmGet$digitalTableServiceMode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.digitalTableServiceModeColKey);
    }

    /**
     * Same null routing as the other two string setters, on the digitalTableServiceMode key.
     */
    @Override
    public void realmSet$digitalTableServiceMode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.digitalTableServiceModeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.digitalTableServiceModeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.digitalTableServiceModeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.digitalTableServiceModeColKey, value);
        }
    }

    /**
     * Read with the same (int) narrowing as minimumPurchaseAmount.
     */
    @Override
    public int realmGet$tableServiceTableNumberMaxNumberValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tableServiceTableNumberMaxNumberValueColKey);
    }

    /**
     * Any int is stored; the pairing with tableServiceTableNumberMinNumberValue is not checked
     * here.
     */
    @Override
    public void realmSet$tableServiceTableNumberMaxNumberValue(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.tableServiceTableNumberMaxNumberValueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.tableServiceTableNumberMaxNumberValueColKey, value);
    }

    /**
     * Read with the same (int) narrowing; last of the 14 column accessors.
     */
    @Override
    public int realmGet$tableServiceTableNumberMinNumberValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tableServiceTableNumberMinNumberValueColKey);
    }

    /**
     * Same two-mode long write as the other int setters, on the
     * tableServiceTableNumberMinNumberValue key.
     */
    @Override
    public void realmSet$tableServiceTableNumberMinNumberValue(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.tableServiceTableNumberMinNumberValueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.tableServiceTableNumberMinNumberValueColKey, value);
    }

    /**
     * Gives the static copy and insert methods, equals, and other proxies access to this object's
     * realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Produces the key set that accessors use for a given schema; realm$injectObjectContext later
     * receives it through the object context.
     */
    public static TableServiceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TableServiceColumnInfo(schemaInfo);
    }

    /**
     * Same class name as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "TableService";
    }

    /**
     * Creates a new managed TableService and fills it from json key by key. A key that is absent
     * leaves the column at the value the new object got when created, and a JSON null on a
     * required field throws IllegalArgumentException after the object has already been created.
     * The update flag is only forwarded to the ZoneDefinition import, since TableService itself is
     * always created anew.
     */
    public static TableService createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Excluding zoneDefinitions when the JSON supplies it stops the list from being set during
        // construction, so only the JSON array fills it.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("zoneDefinitions")) {
            excludeFields.add("zoneDefinitions");
        }
        // true lets values set during construction be written as defaults, apart from the excluded
        // fields.
        TableService obj = realm.createObjectInternal(TableService.class, true, excludeFields);

        // Keys are checked one by one with has, so the order of keys in the JSON has no effect on
        // the result.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        // getLong throws JSONException when the value cannot be read as a number.
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }
        // getBoolean also takes the strings true and false, in any letter case; any other value
        // throws JSONException.
        if (json.has("enablePOSTableService")) {
            if (json.isNull("enablePOSTableService")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enablePOSTableService' to null.");
            } else {
                ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$enablePOSTableService(json.getBoolean("enablePOSTableService"));
            }
        }
        // A JSON null is stored as null here instead of being rejected, because this column is
        // nullable; getString turns non-string values into text, so a JSON 5 becomes the string 5.
        if (json.has("enableTableServiceEatin")) {
            if (json.isNull("enableTableServiceEatin")) {
                ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$enableTableServiceEatin(null);
            } else {
                ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$enableTableServiceEatin(json.getString("enableTableServiceEatin"));
            }
        }
        if (json.has("enableTableServiceTakeout")) {
            if (json.isNull("enableTableServiceTakeout")) {
                ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$enableTableServiceTakeout(null);
            } else {
                ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$enableTableServiceTakeout(json.getString("enableTableServiceTakeout"));
            }
        }
        if (json.has("tableServiceLocatorEnabled")) {
            if (json.isNull("tableServiceLocatorEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tableServiceLocatorEnabled' to null.");
            } else {
                ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$tableServiceLocatorEnabled(json.getBoolean("tableServiceLocatorEnabled"));
            }
        }
        // getInt truncates a fractional number, so 12.9 is stored as 12.
        if (json.has("minimumPurchaseAmount")) {
            if (json.isNull("minimumPurchaseAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minimumPurchaseAmount' to null.");
            } else {
                ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$minimumPurchaseAmount(json.getInt("minimumPurchaseAmount"));
            }
        }
        if (json.has("tableServiceEnableMap")) {
            if (json.isNull("tableServiceEnableMap")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tableServiceEnableMap' to null.");
            } else {
                ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$tableServiceEnableMap(json.getBoolean("tableServiceEnableMap"));
            }
        }
        if (json.has("tableServiceLocatorMaxNumberValue")) {
            if (json.isNull("tableServiceLocatorMaxNumberValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tableServiceLocatorMaxNumberValue' to null.");
            } else {
                ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$tableServiceLocatorMaxNumberValue(json.getInt("tableServiceLocatorMaxNumberValue"));
            }
        }
        // A JSON null passes null to the setter, which leaves the list empty; otherwise the
        // current list is cleared and each array element is imported as its own ZoneDefinition and
        // appended in array order.
        if (json.has("zoneDefinitions")) {
            if (json.isNull("zoneDefinitions")) {
                ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$zoneDefinitions(null);
            } else {
               ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmGet$zoneDefinitions().clear();
                // getJSONArray throws JSONException when the value is not an array, after the list
                // has already been cleared.
                JSONArray array = json.getJSONArray("zoneDefinitions");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws when an element is not an object; elements imported
                    // before it stay in the list.
                    JSONObject item = array.getJSONObject(i);
                    // update is passed through, so how a ZoneDefinition is created or updated is
                    // decided by that class's own import.
                    ZoneDefinition realmListObj = com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmGet$zoneDefinitions().add(realmListObj);
                }
            }
        }
        if (json.has("tableServiceLocatorMinNumberValue")) {
            if (json.isNull("tableServiceLocatorMinNumberValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tableServiceLocatorMinNumberValue' to null.");
            } else {
                ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$tableServiceLocatorMinNumberValue(json.getInt("tableServiceLocatorMinNumberValue"));
            }
        }
        // Nullable string; a JSON null stores null, as for the other two string columns.
        if (json.has("digitalTableServiceMode")) {
            if (json.isNull("digitalTableServiceMode")) {
                ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$digitalTableServiceMode(null);
            } else {
                ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$digitalTableServiceMode(json.getString("digitalTableServiceMode"));
            }
        }
        if (json.has("tableServiceTableNumberMaxNumberValue")) {
            if (json.isNull("tableServiceTableNumberMaxNumberValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tableServiceTableNumberMaxNumberValue' to null.");
            } else {
                ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$tableServiceTableNumberMaxNumberValue(json.getInt("tableServiceTableNumberMaxNumberValue"));
            }
        }
        if (json.has("tableServiceTableNumberMinNumberValue")) {
            if (json.isNull("tableServiceTableNumberMinNumberValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tableServiceTableNumberMinNumberValue' to null.");
            } else {
                ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$tableServiceTableNumberMinNumberValue(json.getInt("tableServiceTableNumberMinNumberValue"));
            }
        }
        // The object is managed and bound to realm; the caller's transaction decides whether the
        // writes persist.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged TableService, then copies it into
     * the Realm. Properties that do not appear keep the values the TableService constructor gave
     * them, and unknown names are skipped. On a null for a required field the null token is
     * consumed and IllegalArgumentException is thrown, leaving the reader inside the object.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static TableService createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unmanaged, so nothing reaches the Realm until the copyToRealm at the end.
        TableService obj = new TableService();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // skipValue consumes the null before throwing, so the stream is already past that
                // value when the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("enablePOSTableService")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enablePOSTableService' to null.");
                } else {
                    ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$enablePOSTableService((boolean) reader.nextBoolean());
                }
            } else if (name.equals("enableTableServiceEatin")) {
                // Nullable: the null token is consumed and null is stored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$enableTableServiceEatin(null);
                } else {
                    ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$enableTableServiceEatin((java.lang.String) reader.nextString());
                }
            } else if (name.equals("enableTableServiceTakeout")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$enableTableServiceTakeout(null);
                } else {
                    ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$enableTableServiceTakeout((java.lang.String) reader.nextString());
                }
            } else if (name.equals("tableServiceLocatorEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tableServiceLocatorEnabled' to null.");
                } else {
                    ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$tableServiceLocatorEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("minimumPurchaseAmount")) {
                // nextInt throws NumberFormatException for a number that is not exactly an int,
                // such as 2.5 or 3000000000.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'minimumPurchaseAmount' to null.");
                } else {
                    ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$minimumPurchaseAmount((int) reader.nextInt());
                }
            } else if (name.equals("tableServiceEnableMap")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tableServiceEnableMap' to null.");
                } else {
                    ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$tableServiceEnableMap((boolean) reader.nextBoolean());
                }
            } else if (name.equals("tableServiceLocatorMaxNumberValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tableServiceLocatorMaxNumberValue' to null.");
                } else {
                    ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$tableServiceLocatorMaxNumberValue((int) reader.nextInt());
                }
            } else if (name.equals("zoneDefinitions")) {
                // Null stores a null list on the unmanaged object; copyToRealm later sees no list
                // to copy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$zoneDefinitions(null);
                } else {
                    ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$zoneDefinitions(new RealmList<ZoneDefinition>());
                    // A fresh RealmList replaces any earlier one, so if the key repeats only the
                    // last array survives; each element is read by the ZoneDefinition stream
                    // reader and appended in order.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ZoneDefinition item = null;
                        item = com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmGet$zoneDefinitions().add(item);
                    }
                    // Consumes the closing bracket so the next nextName call sees the following
                    // name instead of the array's end.
                    reader.endArray();
                }
            } else if (name.equals("tableServiceLocatorMinNumberValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tableServiceLocatorMinNumberValue' to null.");
                } else {
                    ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$tableServiceLocatorMinNumberValue((int) reader.nextInt());
                }
            } else if (name.equals("digitalTableServiceMode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$digitalTableServiceMode(null);
                } else {
                    ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$digitalTableServiceMode((java.lang.String) reader.nextString());
                }
            } else if (name.equals("tableServiceTableNumberMaxNumberValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tableServiceTableNumberMaxNumberValue' to null.");
                } else {
                    ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$tableServiceTableNumberMaxNumberValue((int) reader.nextInt());
                }
            } else if (name.equals("tableServiceTableNumberMinNumberValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tableServiceTableNumberMinNumberValue' to null.");
                } else {
                    ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) obj).realmSet$tableServiceTableNumberMinNumberValue((int) reader.nextInt());
                }
            } else {
                // The whole value under an unknown name is skipped, however deeply nested, so
                // parsing continues with the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; repeated keys have been applied in stream order, the last
        // value winning.
        reader.endObject();
        // copyToRealm turns the unmanaged object, list included, into managed objects and returns
        // the managed TableService.
        return realm.copyToRealm((TableService) obj);
    }

    /**
     * Returns a managed equivalent of object in realm. A live proxy already in a Realm with the
     * same path is returned unchanged, a live proxy from another thread is rejected, and
     * everything else, frozen proxies included, goes through the cache and then copy.
     */
    public static TableService copyOrUpdate(Realm realm, TableServiceColumnInfo columnInfo, TableService object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // This check runs before the path check, so even an object of the same file is
                // rejected when its Realm instance belongs to another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object is already stored where it should be, so no copy is
                // made and update has no effect on it.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the copies made during this one operation, so an object
        // reached twice, for example listed in two parents, is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TableService) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates one new row from newObject's scalar values, registers it in the cache, then rebuilds
     * its zoneDefinitions links, copying each unseen ZoneDefinition through that class's
     * copyOrUpdate.
     */
    public static TableService copy(Realm realm, TableServiceColumnInfo columnInfo, TableService newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because copy is also reachable without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TableService) cachedRealmObject;
        }

        Table table = realm.getTable(TableService.class);
        // OsObjectBuilder gathers values by column key and creates the row in one step; flags are
        // the import flags passed in by the caller.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        
        // Add all non-"object reference" fields
        builder.addInteger(columnInfo._createdOnColKey, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, newObject.realmGet$_maxAge());
        builder.addBoolean(columnInfo.enablePOSTableServiceColKey, newObject.realmGet$enablePOSTableService());
        // addString takes the possibly null strings directly, so nullable columns copy null
        // unchanged.
        builder.addString(columnInfo.enableTableServiceEatinColKey, newObject.realmGet$enableTableServiceEatin());
        builder.addString(columnInfo.enableTableServiceTakeoutColKey, newObject.realmGet$enableTableServiceTakeout());
        builder.addBoolean(columnInfo.tableServiceLocatorEnabledColKey, newObject.realmGet$tableServiceLocatorEnabled());
        builder.addInteger(columnInfo.minimumPurchaseAmountColKey, newObject.realmGet$minimumPurchaseAmount());
        builder.addBoolean(columnInfo.tableServiceEnableMapColKey, newObject.realmGet$tableServiceEnableMap());
        builder.addInteger(columnInfo.tableServiceLocatorMaxNumberValueColKey, newObject.realmGet$tableServiceLocatorMaxNumberValue());
        builder.addInteger(columnInfo.tableServiceLocatorMinNumberValueColKey, newObject.realmGet$tableServiceLocatorMinNumberValue());
        builder.addString(columnInfo.digitalTableServiceModeColKey, newObject.realmGet$digitalTableServiceMode());
        builder.addInteger(columnInfo.tableServiceTableNumberMaxNumberValueColKey, newObject.realmGet$tableServiceTableNumberMaxNumberValue());
        builder.addInteger(columnInfo.tableServiceTableNumberMinNumberValueColKey, newObject.realmGet$tableServiceTableNumberMinNumberValue());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the list is filled lets a link path that leads back to newObject reuse
        // this copy instead of copying it again without end.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ZoneDefinition> zoneDefinitionsList = newObject.realmGet$zoneDefinitions();
        // A null source list leaves the new row's list empty.
        if (zoneDefinitionsList != null) {
            RealmList<ZoneDefinition> zoneDefinitionsRealmList = realmObjectCopy.realmGet$zoneDefinitions();
            // Cleared first so the copy ends up with exactly the source's elements, in source
            // order.
            zoneDefinitionsRealmList.clear();
            for (int i = 0; i < zoneDefinitionsList.size(); i++) {
                ZoneDefinition zoneDefinitionsItem = zoneDefinitionsList.get(i);
                // Lookup by source element: the same ZoneDefinition listed twice is copied once
                // and linked twice.
                ZoneDefinition cachezoneDefinitions = (ZoneDefinition) cache.get(zoneDefinitionsItem);
                if (cachezoneDefinitions != null) {
                    zoneDefinitionsRealmList.add(cachezoneDefinitions);
                } else {
                    // ZoneDefinition's column info comes from the schema, and update, cache and
                    // flags pass through unchanged.
                    zoneDefinitionsRealmList.add(com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy.ZoneDefinitionColumnInfo) realm.getSchema().getColumnInfo(ZoneDefinition.class), zoneDefinitionsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object into a new row cell by cell through the native table and returns its object
     * key; no proxy is created. A live proxy already in this Realm's file returns its existing key
     * without writing. The cache maps each written object to its key so shared ZoneDefinition
     * elements are written once.
     */
    public static long insert(Realm realm, TableService object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TableService.class);
        // The native pointer is fetched once so each cell write below is a direct native call.
        long tableNativePtr = table.getNativePtr();
        TableServiceColumnInfo columnInfo = (TableServiceColumnInfo) realm.getSchema().getColumnInfo(TableService.class);
        // The new key is cached before the list is written, so any later lookup of this object in
        // the same cache finds this row.
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        // The final false marks these as ordinary values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo._createdOnColKey, rowKey, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeColKey, rowKey, object.realmGet$_maxAge(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enablePOSTableServiceColKey, rowKey, object.realmGet$enablePOSTableService(), false);
        String realmGet$enableTableServiceEatin = object.realmGet$enableTableServiceEatin();
        // A null string is skipped, so the new row keeps its initial cell value for that column.
        if (realmGet$enableTableServiceEatin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enableTableServiceEatinColKey, rowKey, realmGet$enableTableServiceEatin, false);
        }
        String realmGet$enableTableServiceTakeout = object.realmGet$enableTableServiceTakeout();
        if (realmGet$enableTableServiceTakeout != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enableTableServiceTakeoutColKey, rowKey, realmGet$enableTableServiceTakeout, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.tableServiceLocatorEnabledColKey, rowKey, object.realmGet$tableServiceLocatorEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minimumPurchaseAmountColKey, rowKey, object.realmGet$minimumPurchaseAmount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.tableServiceEnableMapColKey, rowKey, object.realmGet$tableServiceEnableMap(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tableServiceLocatorMaxNumberValueColKey, rowKey, object.realmGet$tableServiceLocatorMaxNumberValue(), false);
        RealmList<ZoneDefinition> zoneDefinitionsList = ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) object).realmGet$zoneDefinitions();
        // A null list writes no links.
        if (zoneDefinitionsList != null) {
            // Opened on the row just created; links are appended in source order.
            OsList zoneDefinitionsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.zoneDefinitionsColKey);
            for (ZoneDefinition zoneDefinitionsItem : zoneDefinitionsList) {
                // Elements already in the cache reuse their key; others are written by
                // ZoneDefinition's insert, which records them in the same cache.
                Long cacheItemIndexzoneDefinitions = cache.get(zoneDefinitionsItem);
                if (cacheItemIndexzoneDefinitions == null) {
                    cacheItemIndexzoneDefinitions = com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy.insert(realm, zoneDefinitionsItem, cache);
                }
                zoneDefinitionsOsList.addRow(cacheItemIndexzoneDefinitions);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.tableServiceLocatorMinNumberValueColKey, rowKey, object.realmGet$tableServiceLocatorMinNumberValue(), false);
        String realmGet$digitalTableServiceMode = object.realmGet$digitalTableServiceMode();
        if (realmGet$digitalTableServiceMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.digitalTableServiceModeColKey, rowKey, realmGet$digitalTableServiceMode, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.tableServiceTableNumberMaxNumberValueColKey, rowKey, object.realmGet$tableServiceTableNumberMaxNumberValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tableServiceTableNumberMinNumberValueColKey, rowKey, object.realmGet$tableServiceTableNumberMinNumberValue(), false);
        return rowKey;
    }

    /**
     * Bulk form of insert: table, pointer and column info are looked up once for all objects, and
     * objects already in the cache, for example the same instance twice in the iterator, are
     * skipped. Unlike the single form it returns nothing; the keys are left in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TableService.class);
        long tableNativePtr = table.getNativePtr();
        TableServiceColumnInfo columnInfo = (TableServiceColumnInfo) realm.getSchema().getColumnInfo(TableService.class);
        TableService object = null;
        while (objects.hasNext()) {
            object = (TableService) objects.next();
            // The single-object insert has no such check, so this is what keeps repeated objects
            // from getting a second row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live proxy of the same file is only recorded with its existing key, so later links
            // to it resolve without writing a new row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy)object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here on each object is written as in the single insert, with null strings
            // skipped.
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            Table.nativeSetLong(tableNativePtr, columnInfo._createdOnColKey, rowKey, object.realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeColKey, rowKey, object.realmGet$_maxAge(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enablePOSTableServiceColKey, rowKey, object.realmGet$enablePOSTableService(), false);
            String realmGet$enableTableServiceEatin = object.realmGet$enableTableServiceEatin();
            if (realmGet$enableTableServiceEatin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.enableTableServiceEatinColKey, rowKey, realmGet$enableTableServiceEatin, false);
            }
            String realmGet$enableTableServiceTakeout = object.realmGet$enableTableServiceTakeout();
            if (realmGet$enableTableServiceTakeout != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.enableTableServiceTakeoutColKey, rowKey, realmGet$enableTableServiceTakeout, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.tableServiceLocatorEnabledColKey, rowKey, object.realmGet$tableServiceLocatorEnabled(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.minimumPurchaseAmountColKey, rowKey, object.realmGet$minimumPurchaseAmount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.tableServiceEnableMapColKey, rowKey, object.realmGet$tableServiceEnableMap(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.tableServiceLocatorMaxNumberValueColKey, rowKey, object.realmGet$tableServiceLocatorMaxNumberValue(), false);
            RealmList<ZoneDefinition> zoneDefinitionsList = ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) object).realmGet$zoneDefinitions();
            if (zoneDefinitionsList != null) {
                OsList zoneDefinitionsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.zoneDefinitionsColKey);
                for (ZoneDefinition zoneDefinitionsItem : zoneDefinitionsList) {
                    Long cacheItemIndexzoneDefinitions = cache.get(zoneDefinitionsItem);
                    if (cacheItemIndexzoneDefinitions == null) {
                        cacheItemIndexzoneDefinitions = com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy.insert(realm, zoneDefinitionsItem, cache);
                    }
                    zoneDefinitionsOsList.addRow(cacheItemIndexzoneDefinitions);
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.tableServiceLocatorMinNumberValueColKey, rowKey, object.realmGet$tableServiceLocatorMinNumberValue(), false);
            String realmGet$digitalTableServiceMode = object.realmGet$digitalTableServiceMode();
            if (realmGet$digitalTableServiceMode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.digitalTableServiceModeColKey, rowKey, realmGet$digitalTableServiceMode, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.tableServiceTableNumberMaxNumberValueColKey, rowKey, object.realmGet$tableServiceTableNumberMaxNumberValue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.tableServiceTableNumberMinNumberValueColKey, rowKey, object.realmGet$tableServiceTableNumberMinNumberValue(), false);
        }
    }

    /**
     * Like insert, but null strings are written as explicit nulls and the link list follows the
     * overwrite-or-rebuild rule, with elements going through ZoneDefinition's insertOrUpdate. No
     * property is declared as a primary key, so there is no existing row to look up, and each call
     * that gets past the managed-object check creates a new row.
     */
    public static long insertOrUpdate(Realm realm, TableService object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TableService.class);
        long tableNativePtr = table.getNativePtr();
        TableServiceColumnInfo columnInfo = (TableServiceColumnInfo) realm.getSchema().getColumnInfo(TableService.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        Table.nativeSetLong(tableNativePtr, columnInfo._createdOnColKey, rowKey, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeColKey, rowKey, object.realmGet$_maxAge(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enablePOSTableServiceColKey, rowKey, object.realmGet$enablePOSTableService(), false);
        String realmGet$enableTableServiceEatin = object.realmGet$enableTableServiceEatin();
        if (realmGet$enableTableServiceEatin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enableTableServiceEatinColKey, rowKey, realmGet$enableTableServiceEatin, false);
        } else {
            // Written as null instead of being skipped as in insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.enableTableServiceEatinColKey, rowKey, false);
        }
        String realmGet$enableTableServiceTakeout = object.realmGet$enableTableServiceTakeout();
        if (realmGet$enableTableServiceTakeout != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enableTableServiceTakeoutColKey, rowKey, realmGet$enableTableServiceTakeout, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enableTableServiceTakeoutColKey, rowKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.tableServiceLocatorEnabledColKey, rowKey, object.realmGet$tableServiceLocatorEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minimumPurchaseAmountColKey, rowKey, object.realmGet$minimumPurchaseAmount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.tableServiceEnableMapColKey, rowKey, object.realmGet$tableServiceEnableMap(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tableServiceLocatorMaxNumberValueColKey, rowKey, object.realmGet$tableServiceLocatorMaxNumberValue(), false);
        // Opened on the row just created, before the source list is read.
        OsList zoneDefinitionsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.zoneDefinitionsColKey);
        RealmList<ZoneDefinition> zoneDefinitionsList = ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) object).realmGet$zoneDefinitions();
        // The row is new, so its list starts at size 0: the equal-length branch runs only for an
        // empty source list, where its loop does nothing, and any non-empty list goes through
        // removeAll and addRow.
        if (zoneDefinitionsList != null && zoneDefinitionsList.size() == zoneDefinitionsOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = zoneDefinitionsList.size();
            for (int i = 0; i < objects; i++) {
                ZoneDefinition zoneDefinitionsItem = zoneDefinitionsList.get(i);
                Long cacheItemIndexzoneDefinitions = cache.get(zoneDefinitionsItem);
                if (cacheItemIndexzoneDefinitions == null) {
                    cacheItemIndexzoneDefinitions = com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy.insertOrUpdate(realm, zoneDefinitionsItem, cache);
                }
                zoneDefinitionsOsList.setRow(i, cacheItemIndexzoneDefinitions);
            }
        } else {
            // Removing from the fresh empty list leaves it empty; the loop below then appends
            // every element in source order.
            zoneDefinitionsOsList.removeAll();
            if (zoneDefinitionsList != null) {
                for (ZoneDefinition zoneDefinitionsItem : zoneDefinitionsList) {
                    Long cacheItemIndexzoneDefinitions = cache.get(zoneDefinitionsItem);
                    if (cacheItemIndexzoneDefinitions == null) {
                        cacheItemIndexzoneDefinitions = com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy.insertOrUpdate(realm, zoneDefinitionsItem, cache);
                    }
                    zoneDefinitionsOsList.addRow(cacheItemIndexzoneDefinitions);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.tableServiceLocatorMinNumberValueColKey, rowKey, object.realmGet$tableServiceLocatorMinNumberValue(), false);
        String realmGet$digitalTableServiceMode = object.realmGet$digitalTableServiceMode();
        if (realmGet$digitalTableServiceMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.digitalTableServiceModeColKey, rowKey, realmGet$digitalTableServiceMode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.digitalTableServiceModeColKey, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.tableServiceTableNumberMaxNumberValueColKey, rowKey, object.realmGet$tableServiceTableNumberMaxNumberValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tableServiceTableNumberMinNumberValueColKey, rowKey, object.realmGet$tableServiceTableNumberMinNumberValue(), false);
        return rowKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object steps and the same skip rules as the
     * bulk insert: cached objects are passed over and same-file live proxies are only recorded in
     * cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TableService.class);
        long tableNativePtr = table.getNativePtr();
        TableServiceColumnInfo columnInfo = (TableServiceColumnInfo) realm.getSchema().getColumnInfo(TableService.class);
        TableService object = null;
        while (objects.hasNext()) {
            object = (TableService) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy)object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            Table.nativeSetLong(tableNativePtr, columnInfo._createdOnColKey, rowKey, object.realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeColKey, rowKey, object.realmGet$_maxAge(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enablePOSTableServiceColKey, rowKey, object.realmGet$enablePOSTableService(), false);
            String realmGet$enableTableServiceEatin = object.realmGet$enableTableServiceEatin();
            if (realmGet$enableTableServiceEatin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.enableTableServiceEatinColKey, rowKey, realmGet$enableTableServiceEatin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.enableTableServiceEatinColKey, rowKey, false);
            }
            String realmGet$enableTableServiceTakeout = object.realmGet$enableTableServiceTakeout();
            if (realmGet$enableTableServiceTakeout != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.enableTableServiceTakeoutColKey, rowKey, realmGet$enableTableServiceTakeout, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.enableTableServiceTakeoutColKey, rowKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.tableServiceLocatorEnabledColKey, rowKey, object.realmGet$tableServiceLocatorEnabled(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.minimumPurchaseAmountColKey, rowKey, object.realmGet$minimumPurchaseAmount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.tableServiceEnableMapColKey, rowKey, object.realmGet$tableServiceEnableMap(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.tableServiceLocatorMaxNumberValueColKey, rowKey, object.realmGet$tableServiceLocatorMaxNumberValue(), false);
            OsList zoneDefinitionsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.zoneDefinitionsColKey);
            RealmList<ZoneDefinition> zoneDefinitionsList = ((com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) object).realmGet$zoneDefinitions();
            if (zoneDefinitionsList != null && zoneDefinitionsList.size() == zoneDefinitionsOsList.size()) {
                // Named objectsSize because objects already names the iterator parameter.
                int objectsSize = zoneDefinitionsList.size();
                for (int i = 0; i < objectsSize; i++) {
                    ZoneDefinition zoneDefinitionsItem = zoneDefinitionsList.get(i);
                    Long cacheItemIndexzoneDefinitions = cache.get(zoneDefinitionsItem);
                    if (cacheItemIndexzoneDefinitions == null) {
                        cacheItemIndexzoneDefinitions = com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy.insertOrUpdate(realm, zoneDefinitionsItem, cache);
                    }
                    zoneDefinitionsOsList.setRow(i, cacheItemIndexzoneDefinitions);
                }
            } else {
                // Same rebuild as the single insertOrUpdate: clear, then append each element's key
                // from the cache or from ZoneDefinition's insertOrUpdate.
                zoneDefinitionsOsList.removeAll();
                if (zoneDefinitionsList != null) {
                    for (ZoneDefinition zoneDefinitionsItem : zoneDefinitionsList) {
                        Long cacheItemIndexzoneDefinitions = cache.get(zoneDefinitionsItem);
                        if (cacheItemIndexzoneDefinitions == null) {
                            cacheItemIndexzoneDefinitions = com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy.insertOrUpdate(realm, zoneDefinitionsItem, cache);
                        }
                        zoneDefinitionsOsList.addRow(cacheItemIndexzoneDefinitions);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.tableServiceLocatorMinNumberValueColKey, rowKey, object.realmGet$tableServiceLocatorMinNumberValue(), false);
            String realmGet$digitalTableServiceMode = object.realmGet$digitalTableServiceMode();
            if (realmGet$digitalTableServiceMode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.digitalTableServiceModeColKey, rowKey, realmGet$digitalTableServiceMode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.digitalTableServiceModeColKey, rowKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.tableServiceTableNumberMaxNumberValueColKey, rowKey, object.realmGet$tableServiceTableNumberMaxNumberValue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.tableServiceTableNumberMinNumberValueColKey, rowKey, object.realmGet$tableServiceTableNumberMinNumberValue(), false);
        }
    }

    /**
     * Creates a proxy for an existing row. The context is filled before the constructor so
     * realm$injectObjectContext can read it, with acceptDefaultValue false so values set during
     * construction do not overwrite the row, and it is cleared afterwards so a later construction
     * on this thread does not pick up this realm and row.
     */
    public static com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The empty exclude list means no field is skipped; with defaults refused, none is written
        // during construction anyway.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TableService.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy obj = new com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged copy of realmObject whose links go down at most maxDepth levels;
     * currentDepth is the caller's level and grows by 1 per list level. The cache is keyed by the
     * managed source and remembers the shallowest depth each copy was made at, so shared or
     * repeated objects map to one copy.
     */
    public static TableService createDetachedCopy(TableService realmObject, int currentDepth, int
        maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the limit, or for a null source, there is nothing to copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TableService unmanagedObject;
        // A new copy is cached before its fields are filled, so a link path back to this source
        // returns this same copy.
        if (cachedObject == null) {
            unmanagedObject = new TableService();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TableService)cachedObject.object;
            }
            unmanagedObject = (TableService)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface realmSource = (com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of _createdOn
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());

        // Deep copy of _maxAge
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());

        // Deep copy of enablePOSTableService
        unmanagedCopy.realmSet$enablePOSTableService(realmSource.realmGet$enablePOSTableService());

        // Deep copy of enableTableServiceEatin
        unmanagedCopy.realmSet$enableTableServiceEatin(realmSource.realmGet$enableTableServiceEatin());

        // Deep copy of enableTableServiceTakeout
        unmanagedCopy.realmSet$enableTableServiceTakeout(realmSource.realmGet$enableTableServiceTakeout());

        // Deep copy of tableServiceLocatorEnabled
        unmanagedCopy.realmSet$tableServiceLocatorEnabled(realmSource.realmGet$tableServiceLocatorEnabled());

        // Deep copy of minimumPurchaseAmount
        unmanagedCopy.realmSet$minimumPurchaseAmount(realmSource.realmGet$minimumPurchaseAmount());

        // Deep copy of tableServiceEnableMap
        unmanagedCopy.realmSet$tableServiceEnableMap(realmSource.realmGet$tableServiceEnableMap());

        // Deep copy of tableServiceLocatorMaxNumberValue
        unmanagedCopy.realmSet$tableServiceLocatorMaxNumberValue(realmSource.realmGet$tableServiceLocatorMaxNumberValue());

        // Deep copy of zoneDefinitions
        if (currentDepth == maxDepth) {
            // At the last allowed level the list is left null instead of empty: with maxDepth 0
            // the top-level copy gets scalars only and a null zoneDefinitions.
            unmanagedCopy.realmSet$zoneDefinitions(null);
        } else {
            RealmList<ZoneDefinition> managedzoneDefinitionsList = realmSource.realmGet$zoneDefinitions();
            RealmList<ZoneDefinition> unmanagedzoneDefinitionsList = new RealmList<ZoneDefinition>();
            // The new list is attached before it is filled; each element is detached at
            // currentDepth + 1 by ZoneDefinition's own createDetachedCopy.
            unmanagedCopy.realmSet$zoneDefinitions(unmanagedzoneDefinitionsList);
            int nextDepth = currentDepth + 1;
            // Size read once from the managed list before the loop.
            int size = managedzoneDefinitionsList.size();
            for (int i = 0; i < size; i++) {
                ZoneDefinition item = com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy.createDetachedCopy(managedzoneDefinitionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedzoneDefinitionsList.add(item);
            }
        }

        // Deep copy of tableServiceLocatorMinNumberValue
        unmanagedCopy.realmSet$tableServiceLocatorMinNumberValue(realmSource.realmGet$tableServiceLocatorMinNumberValue());

        // Deep copy of digitalTableServiceMode
        unmanagedCopy.realmSet$digitalTableServiceMode(realmSource.realmGet$digitalTableServiceMode());

        // Deep copy of tableServiceTableNumberMaxNumberValue
        unmanagedCopy.realmSet$tableServiceTableNumberMaxNumberValue(realmSource.realmGet$tableServiceTableNumberMaxNumberValue());

        // Deep copy of tableServiceTableNumberMinNumberValue
        unmanagedCopy.realmSet$tableServiceTableNumberMinNumberValue(realmSource.realmGet$tableServiceTableNumberMinNumberValue());

        // The returned object is unmanaged and no longer tied to the Realm's row.
        return unmanagedObject;
    }

    /**
     * Lists every property in schema order as {name:value} pairs inside TableService = proxy[...];
     * null strings print as null and the link list only as its size, such as
     * RealmList<ZoneDefinition>[3], so no linked object is read.
     */
    @Override
    public String toString() {
        // A deleted object or closed Realm gives this fixed text instead of failing on the first
        // getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TableService = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enablePOSTableService:");
        stringBuilder.append(realmGet$enablePOSTableService());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enableTableServiceEatin:");
        stringBuilder.append(realmGet$enableTableServiceEatin() != null ? realmGet$enableTableServiceEatin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enableTableServiceTakeout:");
        stringBuilder.append(realmGet$enableTableServiceTakeout() != null ? realmGet$enableTableServiceTakeout() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tableServiceLocatorEnabled:");
        stringBuilder.append(realmGet$tableServiceLocatorEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minimumPurchaseAmount:");
        stringBuilder.append(realmGet$minimumPurchaseAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tableServiceEnableMap:");
        stringBuilder.append(realmGet$tableServiceEnableMap());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tableServiceLocatorMaxNumberValue:");
        stringBuilder.append(realmGet$tableServiceLocatorMaxNumberValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zoneDefinitions:");
        stringBuilder.append("RealmList<ZoneDefinition>[").append(realmGet$zoneDefinitions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tableServiceLocatorMinNumberValue:");
        stringBuilder.append(realmGet$tableServiceLocatorMinNumberValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{digitalTableServiceMode:");
        stringBuilder.append(realmGet$digitalTableServiceMode() != null ? realmGet$digitalTableServiceMode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tableServiceTableNumberMaxNumberValue:");
        stringBuilder.append(realmGet$tableServiceTableNumberMaxNumberValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tableServiceTableNumberMinNumberValue:");
        stringBuilder.append(realmGet$tableServiceTableNumberMinNumberValue());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table of the same
     * Realm file, with the same frozen state and the same version; the field values themselves are
     * never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class check, so an unmanaged TableService never equals a proxy, even with
        // identical values.
        if (com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy.class != o.getClass()) {
            return false;
        }

        com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy aTableService = (com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aTableService.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // A null path on one side equals only a null path on the other.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs must match, so two frozen snapshots of the same row taken at different
        // versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTableService.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object key comparison is the last step; passing every earlier check and this one means
        // the same stored object.
        if (proxyState.getRow$realm().getObjectKey() != aTableService.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and object key with the usual 17/31 scheme; frozen state and
     * version are left out, which still keeps equal proxies hashing alike because equals also
     * demands matching path, table and key.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowObjectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 adds 5, while for key 2^32 + 1 the halves
        // cancel, 4294967297 ^ 1 = 4294967296, whose int cast is 0.
        result = 31 * result + (int) (rowObjectKey ^ (rowObjectKey >>> 32));
        return result;
    }
}
