/* Generated Realm proxy of RestaurantSearchParam, in the form of the other proxies here: it reads and writes the model's
 * persisted fields through the row of a managed object. */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of RestaurantSearchParam that stands for one row of a Realm table. Once managed, each
 * realmGet$/realmSet$ accessor reads or writes that row through proxyState instead of the
 * inherited Java fields. Its static methods build the schema description, copy objects into Realm
 * (a new row, or an update by the urlHash primary key), make detached unmanaged copies, and parse
 * JSON into stored objects. A proxy is only built while BaseRealm.objectContext holds the realm
 * and row meant for it.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy extends com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam
        implements RealmObjectProxy, com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxyInterface {

    /**
     * Holds the column key of every persisted field, looked up by name in the Realm schema, so
     * accessors address columns by key instead of by name on each call. Proxies get an instance
     * from the object context or from realm.getSchema().getColumnInfo(...).
     */
    public static final class RestaurantSearchParamColumnInfo extends ColumnInfo {
        /**
         * Key of the urlHash column, the primary key; it serves both row access and the findFirst
         * lookups in copyOrUpdate and the JSON import.
         */
        public long urlHashColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;
        public long typeColKey;
        public long zipCodeColKey;
        public long distanceColKey;
        public long pageSizeColKey;
        public long storeUniqueIdColKey;
        public long storeUniqueIdTypeColKey;
        public long dayPartColKey;
        public long latitudeColKey;
        public long longitudeColKey;

        /**
         * Resolves each key from the RestaurantSearchParam object schema; every addColumnDetails
         * call pairs the Java field name with the stored column name and returns the column key.
         */
        public RestaurantSearchParamColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the 12 columns added below.
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RestaurantSearchParam");
            this.urlHashColKey = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            // The two names differ here: the Java field _createdOn lives in the stored column
            // createdOn, and the next line maps _maxAge to maxAge the same way.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.zipCodeColKey = addColumnDetails("zipCode", "zipCode", objectSchemaInfo);
            this.distanceColKey = addColumnDetails("distance", "distance", objectSchemaInfo);
            this.pageSizeColKey = addColumnDetails("pageSize", "pageSize", objectSchemaInfo);
            this.storeUniqueIdColKey = addColumnDetails("storeUniqueId", "storeUniqueId", objectSchemaInfo);
            this.storeUniqueIdTypeColKey = addColumnDetails("storeUniqueIdType", "storeUniqueIdType", objectSchemaInfo);
            this.dayPartColKey = addColumnDetails("dayPart", "dayPart", objectSchemaInfo);
            this.latitudeColKey = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeColKey = addColumnDetails("longitude", "longitude", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes over its own state with the
         * mutable flag, then copy(src, this) copies the twelve keys.
         */
        public RestaurantSearchParamColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate instance with the same keys; the mutable flag is handed to the base
         * class.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RestaurantSearchParamColumnInfo(this, mutable);
        }

        /**
         * Copies all twelve keys from src to dst. Both must be RestaurantSearchParamColumnInfo, or
         * the casts throw ClassCastException. A new persisted field needs a line here as well as
         * in the schema constructor, or copies would keep an unset key.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RestaurantSearchParamColumnInfo src = (RestaurantSearchParamColumnInfo) rawSrc;
            final RestaurantSearchParamColumnInfo dst = (RestaurantSearchParamColumnInfo) rawDst;
            dst.urlHashColKey = src.urlHashColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst.typeColKey = src.typeColKey;
            dst.zipCodeColKey = src.zipCodeColKey;
            dst.distanceColKey = src.distanceColKey;
            dst.pageSizeColKey = src.pageSizeColKey;
            dst.storeUniqueIdColKey = src.storeUniqueIdColKey;
            dst.storeUniqueIdTypeColKey = src.storeUniqueIdTypeColKey;
            dst.dayPartColKey = src.dayPartColKey;
            dst.latitudeColKey = src.latitudeColKey;
            dst.longitudeColKey = src.longitudeColKey;
        }
    }

    /**
     * Built once, when the class is initialised, by createExpectedObjectSchemaInfo, and handed out
     * unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, set by realm$injectObjectContext from the object
     * context.
     */
    public RestaurantSearchParamColumnInfo columnInfo;
    /**
     * Links the proxy to its Realm and row. It stays null until realm$injectObjectContext runs, so
     * every accessor depends on that call having happened during construction.
     */
    public ProxyState<com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam> proxyState;

    /**
     * Ending construction here switches the setters from their construction mode, where values are
     * dropped or written as defaults, to plain writes on the row.
     */
    public com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the thread-local object context that the caller filled just before the constructor,
     * and copies its realm, row, column info and flags into a new ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // The guard makes the call idempotent: a second call keeps the first state instead of
        // reading a context that may since have been cleared.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the caller must have set it on this same thread right
        // before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RestaurantSearchParamColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When false, as newProxyInstance and copyOrUpdate set it, setter calls made while the
        // object is under construction are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * String getters read the column straight from the row and return null for a null column.
     * checkIfValid runs first so that an unusable Realm instance fails before the row is touched.
     */
    @Override
    public String realmGet$urlHash() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlHashColKey);
    }

    /**
     * After construction, every call throws RealmException, even when the value equals the stored
     * one.
     */
    @Override
    public void realmSet$urlHash(String value) {
        // Calls made during construction, such as from a model field initialiser, are dropped
        // whatever the default-value flag says.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is made.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs first, so on an unusable Realm its own error surfaces instead of the
        // RealmException.
        throw new RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
    }

    /**
     * Long getters return the stored value. The column is required, so there is no null case.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    /**
     * Pattern shared by every non-key setter. During construction the value is dropped unless
     * default values are accepted; if they are, it is written through the Table with the default
     * flag set. After construction it goes straight to the row.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and copyOrUpdate pass false here, so the model's field initialisers
            // never overwrite a stored value while a proxy is wrapped around an existing row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The last argument marks the write as a default value rather than an explicit change.
            row.getTable().setLong(columnInfo._createdOnColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the Realm is checked before the row is written; Realm also requires
        // an open write transaction for such a write.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._createdOnColKey, value);
    }

    /**
     * Getter for the column stored as maxAge; required, so never null.
     */
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    /**
     * Same construction and row-write paths as the _createdOn setter, on the maxAge column.
     */
    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._maxAgeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._maxAgeColKey, value);
    }

    /**
     * Nullable string column; returns null when nothing is stored.
     */
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Nullable string setter: a null value is stored with setNull instead of setString, both
     * during construction and afterwards.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null takes the setNull path, still marked as a default value.
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction the same split between null and non-null applies on the row itself.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    /**
     * Same read path as type, on the zipCode column.
     */
    @Override
    public String realmGet$zipCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.zipCodeColKey);
    }

    /**
     * Same null handling and construction rules as the type setter, on the zipCode column.
     */
    @Override
    public void realmSet$zipCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zipCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.zipCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zipCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.zipCodeColKey, value);
    }

    /**
     * Same read path as type, on the distance column.
     */
    @Override
    public String realmGet$distance() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.distanceColKey);
    }

    /**
     * Same null handling and construction rules as the type setter, on the distance column.
     */
    @Override
    public void realmSet$distance(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distanceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.distanceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distanceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.distanceColKey, value);
    }

    /**
     * Stored as a nullable string like the other text fields, so callers get it as text, not a
     * number.
     */
    @Override
    public String realmGet$pageSize() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pageSizeColKey);
    }

    /**
     * Same null handling and construction rules as the type setter, on the pageSize column.
     */
    @Override
    public void realmSet$pageSize(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pageSizeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pageSizeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pageSizeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pageSizeColKey, value);
    }

    /**
     * Same read path as type, on the storeUniqueId column.
     */
    @Override
    public String realmGet$storeUniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.storeUniqueIdColKey);
    }

    /**
     * Same null handling and construction rules as the type setter, on the storeUniqueId column.
     */
    @Override
    public void realmSet$storeUniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storeUniqueIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.storeUniqueIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storeUniqueIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.storeUniqueIdColKey, value);
    }

    /**
     * Same read path as type, on the storeUniqueIdType column.
     */
    @Override
    public String realmGet$storeUniqueIdType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.storeUniqueIdTypeColKey);
    }

    /**
     * Same null handling and construction rules as the type setter, on the storeUniqueIdType
     * column.
     */
    @Override
    public void realmSet$storeUniqueIdType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storeUniqueIdTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.storeUniqueIdTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storeUniqueIdTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.storeUniqueIdTypeColKey, value);
    }

    /**
     * Same read path as type, on the dayPart column.
     */
    @Override
    public String realmGet$dayPart() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dayPartColKey);
    }

    /**
     * Same null handling and construction rules as the type setter, on the dayPart column.
     */
    @Override
    public void realmSet$dayPart(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dayPartColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dayPartColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dayPartColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dayPartColKey, value);
    }

    /**
     * Double getter for a required column; there is no null case.
     */
    @Override
    public double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.latitudeColKey);
    }

    /**
     * Double setter with the same construction and row-write paths as the long setters. It has no
     * null branch because the column is required and the parameter is primitive.
     */
    @Override
    public void realmSet$latitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.latitudeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.latitudeColKey, value);
    }

    @Override
    public double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.longitudeColKey);
    }

    /**
     * Same as latitude, on the longitude column.
     */
    @Override
    public void realmSet$longitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.longitudeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.longitudeColKey, value);
    }

    /**
     * Describes the expected table: not embedded, with 12 persisted and 0 computed properties.
     * Each addPersistedProperty gives the Java name ("" when it equals the stored name), the
     * stored name, the type, and then the primary-key, indexed and required flags.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RestaurantSearchParam", false, 12, 0);
        // urlHash is the only primary key and, like all the strings, is not required, which is why
        // a JSON null key is accepted. The four numeric fields are required, matching the null
        // checks in the JSON readers.
        builder.addPersistedProperty("", "urlHash", RealmFieldType.STRING, true, false, false);
        // Renamed field: the Java name _createdOn is stored as createdOn.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "zipCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "distance", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pageSize", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "storeUniqueId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "storeUniqueIdType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dayPart", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "longitude", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds new column keys from the given schema; each call creates a new instance.
     */
    public static RestaurantSearchParamColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RestaurantSearchParamColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy. It fills the thread-local object context, runs the
     * constructor (which reads the context through realm$injectObjectContext), and clears the
     * context again so that no later construction picks up this row.
     */
    public static com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy obj = new com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for object, checking cases in this order. A managed source on
     * another thread is rejected. One already in this Realm (same path) is returned unchanged. A
     * source already handled in this operation comes from the cache. With update, a stored row
     * with the same urlHash is overwritten. Otherwise a new row is made. Example: with update=true
     * and a row "a" stored, an unmanaged object with urlHash "a" rewrites that row instead of
     * adding one.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam copyOrUpdate(Realm realm, RestaurantSearchParamColumnInfo columnInfo, com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects are bound to their Realm's thread, so a cross-thread source fails
            // before any of its fields are read.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps sources to proxies made earlier in the same operation, so one source
        // yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam.class);
            Object value = ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxyInterface) object).realmGet$urlHash();
            // findFirst returns Table.NO_MATCH when no row has this key; that case falls through
            // to copy.
            long objKey = table.findFirst(columnInfo.urlHashColKey, value);
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy realmObject;
                try {
                    // Wraps the found row. The context is cleared in finally, so a failure in the
                    // constructor does not leave this row in the thread-local for the next proxy.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy();
                    // Cached before update runs, so later references to the same source resolve to
                    // this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                // The existing row receives every field of object, not only those that differ.
                return update(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding all twelve field values read from newObject, then wraps it with
     * newProxyInstance. The cache check returns an earlier copy of the same source instead of
     * inserting it twice.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam copy(Realm realm, RestaurantSearchParamColumnInfo columnInfo, com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam) cachedRealmObject;
        }
        com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam.class), flags);
        // The primary key goes in with the other values, since the proxy's urlHash setter cannot
        // set it once the row exists.
        builder.addString(columnInfo.urlHashColKey, unmanagedSource.realmGet$urlHash());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addString(columnInfo.zipCodeColKey, unmanagedSource.realmGet$zipCode());
        builder.addString(columnInfo.distanceColKey, unmanagedSource.realmGet$distance());
        builder.addString(columnInfo.pageSizeColKey, unmanagedSource.realmGet$pageSize());
        builder.addString(columnInfo.storeUniqueIdColKey, unmanagedSource.realmGet$storeUniqueId());
        builder.addString(columnInfo.storeUniqueIdTypeColKey, unmanagedSource.realmGet$storeUniqueIdType());
        builder.addString(columnInfo.dayPartColKey, unmanagedSource.realmGet$dayPart());
        builder.addDouble(columnInfo.latitudeColKey, unmanagedSource.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, unmanagedSource.realmGet$longitude());
        // createNewObject inserts the row with all collected values at once. The proxy built
        // afterwards ignores model initialisers because newProxyInstance passes acceptDefaultValue
        // as false.
        com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached so that later references to the same source in this operation reuse the new row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Overwrites the row found by primary key with every field of newObject, urlHash included,
     * using the same builder calls as copy. It returns realmObject, the proxy of that row, not
     * newObject.
     */
    static com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam update(Realm realm, RestaurantSearchParamColumnInfo columnInfo, com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam realmObject, com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxyInterface source = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam.class), flags);
        builder.addString(columnInfo.urlHashColKey, source.realmGet$urlHash());
        builder.addInteger(columnInfo._createdOnColKey, source.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, source.realmGet$_maxAge());
        builder.addString(columnInfo.typeColKey, source.realmGet$type());
        builder.addString(columnInfo.zipCodeColKey, source.realmGet$zipCode());
        builder.addString(columnInfo.distanceColKey, source.realmGet$distance());
        builder.addString(columnInfo.pageSizeColKey, source.realmGet$pageSize());
        builder.addString(columnInfo.storeUniqueIdColKey, source.realmGet$storeUniqueId());
        builder.addString(columnInfo.storeUniqueIdTypeColKey, source.realmGet$storeUniqueIdType());
        builder.addString(columnInfo.dayPartColKey, source.realmGet$dayPart());
        builder.addDouble(columnInfo.latitudeColKey, source.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, source.realmGet$longitude());
        // Writes the collected values onto the existing row with the matching key instead of
        // inserting a new one; null strings in the source become nulls in the row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam object, Map<RealmModel, Long> cache, boolean update) {
        // This object-key cache is separate from the proxy cache passed to copyOrUpdate, which is
        // new on every call. A source already written is skipped and its recorded key returned.
        Long objKey = cache.get(object);
        if (objKey == null) {
            RestaurantSearchParamColumnInfo columnInfo = (RestaurantSearchParamColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam.class);
            com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // The key comes from the managed result's row, whether that row was newly made,
            // updated, or already in this Realm.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Insert without update: an unmanaged source goes through copy and gets a new row.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element must be a RestaurantSearchParam, or the cast throws ClassCastException.
     * Elements share one cache, so a repeated source is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam) objects.next(), cache, false);
        }
    }

    /**
     * With update, a stored row with the same urlHash is overwritten instead of a new one being
     * made.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Same as the batch insert, with update on for every element.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam) objects.next(), cache, true);
        }
    }

    /**
     * Makes an unmanaged RestaurantSearchParam holding the row's values; returns null past
     * maxDepth or for null input. The cache records the shallowest depth at which each source was
     * copied. A source met again at that depth or deeper reuses the copy; one met shallower
     * refills it. Example: copied first at depth 2, then reached at depth 1, so minDepth drops to
     * 1 and the fields are copied again.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam createDetachedCopy(com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam unmanagedObject;
        if (cachedObject != null) {
            // Reuse needs currentDepth >= minDepth, because a copy made at a deeper level may have
            // been cut short by maxDepth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // New copies are recorded with their depth before the fields are filled, so any cycle
            // back to this source finds the cache entry.
            unmanagedObject = new com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxyInterface realmSource = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxyInterface) realmObject;
        // These setters run on a plain model object, not a proxy, so the proxy's primary-key rule
        // does not apply to them.
        unmanagedCopy.realmSet$urlHash(realmSource.realmGet$urlHash());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$zipCode(realmSource.realmGet$zipCode());
        unmanagedCopy.realmSet$distance(realmSource.realmGet$distance());
        unmanagedCopy.realmSet$pageSize(realmSource.realmGet$pageSize());
        unmanagedCopy.realmSet$storeUniqueId(realmSource.realmGet$storeUniqueId());
        unmanagedCopy.realmSet$storeUniqueIdType(realmSource.realmGet$storeUniqueIdType());
        unmanagedCopy.realmSet$dayPart(realmSource.realmGet$dayPart());
        unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
        unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());
        // Returns the unmanaged object, which is the same instance as the one in the cache entry.
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in; when updating a stored row by primary key, sets only the fields present. */
    public static com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The key must be present in the JSON even when its value is null; without it, nothing is
        // read.
        if (!json.has("urlHash")) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam obj = null;
        // Only update mode looks for an existing row; its proxy is then edited in place.
        if (update && json.has("urlHash")) {
            Table table = realm.getTable(com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam.class);
            RestaurantSearchParamColumnInfo columnInfo = (RestaurantSearchParamColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam.class);
            // A JSON null key becomes a null lookup value, since urlHash is nullable.
            Object value = json.isNull("urlHash") ? null : json.getString("urlHash");
            long objKey = table.findFirst(columnInfo.urlHashColKey, value);
            if (objKey != Table.NO_MATCH) {
                // Proxy of the stored row. Its setters below write straight into the row, so a
                // write transaction has to be open.
                obj = newProxyInstance(realm, table.getUncheckedRow(objKey));
            }
        }
        final boolean existing = obj != null;
        if (!existing) {
            obj = new com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam();
        }
        final com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxyInterface proxy = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxyInterface) obj;
        // The key is set only on a new object; on an existing proxy its setter would throw
        // RealmException.
        if (json.has("urlHash") && !existing) {
            proxy.realmSet$urlHash(json.isNull("urlHash") ? null : json.getString("urlHash"));
        }
        // Keys absent from the JSON are skipped, so an existing row keeps its value and a new
        // object keeps the model's initial value.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                // Required numeric fields reject a JSON null with IllegalArgumentException.
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            }
            proxy.realmSet$_createdOn(json.getLong("_createdOn"));
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            }
            proxy.realmSet$_maxAge(json.getLong("_maxAge"));
        }
        if (json.has("type")) {
            // Nullable string fields take a JSON null as null.
            proxy.realmSet$type(json.isNull("type") ? null : json.getString("type"));
        }
        if (json.has("zipCode")) {
            proxy.realmSet$zipCode(json.isNull("zipCode") ? null : json.getString("zipCode"));
        }
        if (json.has("distance")) {
            proxy.realmSet$distance(json.isNull("distance") ? null : json.getString("distance"));
        }
        if (json.has("pageSize")) {
            proxy.realmSet$pageSize(json.isNull("pageSize") ? null : json.getString("pageSize"));
        }
        if (json.has("storeUniqueId")) {
            proxy.realmSet$storeUniqueId(json.isNull("storeUniqueId") ? null : json.getString("storeUniqueId"));
        }
        if (json.has("storeUniqueIdType")) {
            proxy.realmSet$storeUniqueIdType(json.isNull("storeUniqueIdType") ? null : json.getString("storeUniqueIdType"));
        }
        if (json.has("dayPart")) {
            proxy.realmSet$dayPart(json.isNull("dayPart") ? null : json.getString("dayPart"));
        }
        // latitude and longitude follow the same required-field rule as _createdOn.
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
            }
            proxy.realmSet$latitude(json.getDouble("latitude"));
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
            }
            proxy.realmSet$longitude(json.getDouble("longitude"));
        }
        // In update mode obj may already be the managed proxy of the found row. Otherwise the new
        // unmanaged object is copied in, creating a row or, with update, overwriting the row that
        // has the same key.
        return update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged object and always stores it with
     * copyToRealmOrUpdate. A row with the same urlHash is therefore overwritten in full, and
     * fields the JSON left out take the model's initial values. Example:
     * {"urlHash":"x","latitude":1.5} replaces stored row x with latitude 1.5 and every other field
     * as the model initialises it.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam obj = new com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam();
        final com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxyInterface proxy = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value is consumed first, and then the name decides: nullable fields are set
            // to null, required ones throw IllegalArgumentException, and unknown names are
            // ignored.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("urlHash")) {
                    // A null key still counts as present.
                    jsonHasPrimaryKey = true;
                    proxy.realmSet$urlHash(null);
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("type")) {
                    proxy.realmSet$type(null);
                }
                if (name.equals("zipCode")) {
                    proxy.realmSet$zipCode(null);
                }
                if (name.equals("distance")) {
                    proxy.realmSet$distance(null);
                }
                if (name.equals("pageSize")) {
                    proxy.realmSet$pageSize(null);
                }
                if (name.equals("storeUniqueId")) {
                    proxy.realmSet$storeUniqueId(null);
                }
                if (name.equals("storeUniqueIdType")) {
                    proxy.realmSet$storeUniqueIdType(null);
                }
                if (name.equals("dayPart")) {
                    proxy.realmSet$dayPart(null);
                }
                if (name.equals("latitude")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
                }
                if (name.equals("longitude")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
                }
                continue;
            }
            // Values are applied in stream order, so a name that appears twice keeps its last
            // value.
            if (name.equals("urlHash")) {
                jsonHasPrimaryKey = true;
                proxy.realmSet$urlHash(reader.nextString());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("type")) {
                proxy.realmSet$type(reader.nextString());
            } else if (name.equals("zipCode")) {
                proxy.realmSet$zipCode(reader.nextString());
            } else if (name.equals("distance")) {
                proxy.realmSet$distance(reader.nextString());
            } else if (name.equals("pageSize")) {
                proxy.realmSet$pageSize(reader.nextString());
            } else if (name.equals("storeUniqueId")) {
                proxy.realmSet$storeUniqueId(reader.nextString());
            } else if (name.equals("storeUniqueIdType")) {
                proxy.realmSet$storeUniqueIdType(reader.nextString());
            } else if (name.equals("dayPart")) {
                proxy.realmSet$dayPart(reader.nextString());
            } else if (name.equals("latitude")) {
                proxy.realmSet$latitude(reader.nextDouble());
            } else if (name.equals("longitude")) {
                proxy.realmSet$longitude(reader.nextDouble());
            } else {
                // The value of an unknown name is skipped so the reader stays positioned at the
                // next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been read, so a missing key is reported
        // after every value was parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        // Used even for plain creation, so this path never fails on a duplicate key; it replaces
        // the stored row instead.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * An invalid proxy prints "Invalid object" instead of calling getters, which would fail. Valid
     * output looks like RestaurantSearchParam =
     * proxy[{urlHash:abc},{_createdOn:0},...,{longitude:0.0}], with null strings shown as null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RestaurantSearchParam = proxy[");
        stringBuilder.append("{urlHash:").append(realmGet$urlHash()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{type:").append(realmGet$type()).append("}");
        stringBuilder.append(",{zipCode:").append(realmGet$zipCode()).append("}");
        stringBuilder.append(",{distance:").append(realmGet$distance()).append("}");
        stringBuilder.append(",{pageSize:").append(realmGet$pageSize()).append("}");
        stringBuilder.append(",{storeUniqueId:").append(realmGet$storeUniqueId()).append("}");
        stringBuilder.append(",{storeUniqueIdType:").append(realmGet$storeUniqueIdType()).append("}");
        stringBuilder.append(",{dayPart:").append(realmGet$dayPart()).append("}");
        stringBuilder.append(",{latitude:").append(realmGet$latitude()).append("}");
        stringBuilder.append(",{longitude:").append(realmGet$longitude()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the Realm path, the table name and the object key with the usual 17/31 scheme.
     * The version is left out, so proxies that equals tells apart by version may still share a
     * hash, which keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves: key 0x100000002
        // gives 0x100000002 ^ 0x1 = 0x100000003, which casts to 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of this class and point at the same row of the same
     * table, in the same Realm file, at the same version. An unmanaged RestaurantSearchParam is
     * never equal to a proxy, because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference short-circuits before any Realm access.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy other = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Because version IDs are compared, proxies of one row seen from Realm instances at
        // different versions are not equal.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
