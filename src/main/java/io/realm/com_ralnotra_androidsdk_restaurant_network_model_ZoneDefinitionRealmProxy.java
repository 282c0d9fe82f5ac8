/* Generated Realm proxy of ZoneDefinition, in the form of the other proxies here: it reads and writes the model's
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
 * Subclasses the model so that each realmGet$/realmSet$ accessor goes to a database row instead of
 * a Java field. Rows are reached through ProxyState and the column keys in
 * ZoneDefinitionColumnInfo. The static methods create proxies, copy unmanaged objects into a
 * Realm, copy managed ones back out, and import JSON.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy extends com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition
        implements RealmObjectProxy, com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxyInterface {

    /**
     * Holds the runtime column key of each of the seven persisted properties. Accessors address
     * columns by these keys rather than by fixed positions, so the keys must come from the schema
     * of the open Realm file.
     */
    public static final class ZoneDefinitionColumnInfo extends ColumnInfo {
        public long colorColKey;
        public long definitionColKey;
        public long enableColKey;
        public long idsColKey;
        public long zoneIdColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        public ZoneDefinitionColumnInfo(OsSchemaInfo schemaInfo) {
            // The seven passed to the superclass matches the seven addColumnDetails calls below.
            // Adding a persisted field means raising this count together with them.
            super(7);
            // The class is looked up by the name "ZoneDefinition", the same name
            // createExpectedObjectSchemaInfo registers, so the two must stay in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ZoneDefinition");
            this.colorColKey = addColumnDetails("color", "color", objectSchemaInfo);
            this.definitionColKey = addColumnDetails("definition", "definition", objectSchemaInfo);
            this.enableColKey = addColumnDetails("enable", "enable", objectSchemaInfo);
            this.idsColKey = addColumnDetails("ids", "ids", objectSchemaInfo);
            this.zoneIdColKey = addColumnDetails("zoneId", "zoneId", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info, with the mutable flag passed on to the superclass,
         * then takes over all seven keys through copy(ColumnInfo, ColumnInfo).
         */
        public ZoneDefinitionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new instance rather than this one, so changing the copy's keys leaves the
            // shared original untouched.
            return new ZoneDefinitionColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast without a check, so passing a column info of another model
            // class throws ClassCastException.
            final ZoneDefinitionColumnInfo src = (ZoneDefinitionColumnInfo) rawSrc;
            final ZoneDefinitionColumnInfo dst = (ZoneDefinitionColumnInfo) rawDst;
            dst.colorColKey = src.colorColKey;
            dst.definitionColKey = src.definitionColKey;
            dst.enableColKey = src.enableColKey;
            dst.idsColKey = src.idsColKey;
            dst.zoneIdColKey = src.zoneIdColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once when the class is loaded and then returned by getExpectedObjectSchemaInfo, so
     * every caller sees the same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Neither field is set by a constructor. Both are filled in by realm$injectObjectContext from
     * the thread-local object context.
     */
    public ZoneDefinitionColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition> proxyState;

    public com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the method idempotent. Once proxyState exists, a second call keeps the first row
        // and Realm instead of reading the context again, which may already be cleared.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance fills just before construction.
        // Outside that window the context holds no row for this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ZoneDefinitionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Stores whether setter calls made during construction may write values. newProxyInstance
        // passes false here.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$color() {
        // Realm's checkIfValid throws when the Realm is closed or used from a thread other than
        // its own, so a stale proxy fails here before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the column holds null, since color is declared nullable in the schema.
        return proxyState.getRow$realm().getString(columnInfo.colorColKey);
    }

    @Override
    public void realmSet$color(String value) {
        // True only while the model's constructor is running, for example when its field
        // initialisers call this setter. In that phase the Realm is not checked and writes go
        // through the Table.
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, the value assigned during construction is
            // dropped and the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value rather than an explicit
                // one, and it is passed for both the null case and the string case.
                row.getTable().setNull(columnInfo.colorColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.colorColKey, row.getObjectKey(), value, true);
            return;
        }

        // This is the normal path for a fully built proxy. The Realm is checked first, then the
        // row is written in place, which Realm only allows inside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colorColKey, value);
    }

    @Override
    public String realmGet$definition() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.definitionColKey);
    }

    @Override
    public void realmSet$definition(String value) {
        // Follows the same two phases as realmSet$color: construction-time defaults go through the
        // Table, later writes go through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.definitionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.definitionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.definitionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.definitionColKey, value);
    }

    @Override
    public boolean realmGet$enable() {
        proxyState.getRealm$realm().checkIfValid();
        // The enable column is required, so it never holds null and getBoolean always has a value
        // to return.
        return proxyState.getRow$realm().getBoolean(columnInfo.enableColKey);
    }

    @Override
    public void realmSet$enable(boolean value) {
        // The value is a primitive, so unlike the String setters this one has no null branch in
        // either phase.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enableColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.enableColKey, value);
    }

    @Override
    public String realmGet$ids() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idsColKey);
    }

    @Override
    public void realmSet$ids(String value) {
        // Same pattern as the other String setters: null goes through setNull and anything else
        // through setString.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idsColKey, value);
    }

    @Override
    public int realmGet$zoneId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit integer, and the cast keeps its low 32 bits. A stored value
        // of 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.zoneIdColKey);
    }

    @Override
    public void realmSet$zoneId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int is widened to long for storage, so every int value is stored exactly.
            row.getTable().setLong(columnInfo.zoneIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.zoneIdColKey, value);
    }

    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the raw stored long with no unit conversion.
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-time writes are again marked as defaults, like the other setters.
            row.getTable().setLong(columnInfo._createdOnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._createdOnColKey, value);
    }

    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // The same two-phase logic as realmSet$_createdOn, applied to the _maxAge column.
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

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the class named ZoneDefinition as not embedded, with room for seven persisted
        // properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ZoneDefinition", false, 7, 0);
        // The three flags are primary key, indexed and required. The String columns are all false,
        // so they accept null, and this schema has no primary key or index.
        builder.addPersistedProperty("", "color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "definition", RealmFieldType.STRING, false, false, false);
        // Required, so null is rejected. The JSON importers throw before setting enable to null.
        builder.addPersistedProperty("", "enable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "ids", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "zoneId", RealmFieldType.INTEGER, false, false, true);
        // The first name is the field name and the second the stored column name, the same pairing
        // used in ZoneDefinitionColumnInfo.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ZoneDefinitionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds fresh column keys from the given schema, which ZoneDefinitionColumnInfo resolves
        // by looking up "ZoneDefinition".
        return new ZoneDefinitionColumnInfo(schemaInfo);
    }

    public static com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Fills the thread-local context with the Realm, the row, this class's column info and no
        // excluded fields, so that realm$injectObjectContext can pick them up during construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy obj = new com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy();
        // Clears the context right after construction, so the next proxy created on this thread
        // cannot inherit this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the same object when it is already managed by a Realm at the same path. Throws when
     * that Realm belongs to another thread. Otherwise reuses a copy already in the cache, or makes
     * a new row through copy.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition copyOrUpdate(Realm realm, ZoneDefinitionColumnInfo columnInfo, com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Checked before the path comparison, so an object from another thread is rejected
            // even when it lives in the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition copy(Realm realm, ZoneDefinitionColumnInfo columnInfo, com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache maps each source object to its managed copy. A source reached twice in one
        // operation therefore yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition) cachedRealmObject;
        }
        // Values are read through the proxy interface accessors of the source object.
        com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxyInterface) newObject;
        // Collects the seven values under their column keys. createNewObject then inserts them as
        // one new row, which requires an open write transaction.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition.class), flags);
        builder.addString(columnInfo.colorColKey, unmanagedSource.realmGet$color());
        builder.addString(columnInfo.definitionColKey, unmanagedSource.realmGet$definition());
        builder.addBoolean(columnInfo.enableColKey, unmanagedSource.realmGet$enable());
        builder.addString(columnInfo.idsColKey, unmanagedSource.realmGet$ids());
        builder.addInteger(columnInfo.zoneIdColKey, unmanagedSource.realmGet$zoneId());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        // The new row is wrapped by newProxyInstance, so the copy's construction-time setters do
        // not overwrite the values just inserted.
        com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Registered only after the row exists. A failure in createNewObject therefore leaves
        // nothing in the cache.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition object, Map<RealmModel, Long> cache, boolean update) {
        // The cache lets a source object written earlier in the same batch return its earlier key.
        // For example, an iterator yielding one object twice writes it once and returns the same
        // key both times.
        Long objKey = cache.get(object);
        if (objKey == null) {
            ZoneDefinitionColumnInfo columnInfo = (ZoneDefinitionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition.class);
            // Uses a fresh empty copy cache and no import flags on each call, so objects are
            // matched only through the key cache passed in.
            com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // The object key is read from the managed copy's row. That key is both stored in the
            // cache and returned.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition object, Map<RealmModel, Long> cache) {
        // Passes update as false.
        return write(realm, object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Each element is cast to ZoneDefinition, so an element of another model class throws
        // ClassCastException partway through, after earlier elements were already written.
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition object, Map<RealmModel, Long> cache) {
        // Passes update as true.
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition) objects.next(), cache, true);
        }
    }

    public static com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition createDetachedCopy(com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth limits how far the copy reaches. With maxDepth 0, a call at depth 0 copies and a
        // call at depth 1 returns null. A null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition unmanagedObject;
        if (cachedObject != null) {
            // A copy already made at this depth or shallower is reused as is. For example, an
            // object cached with minDepth 1 and asked for again at depth 2 is returned without
            // re-reading its fields.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition) cachedObject.object;
            }
            // The object was first copied deeper than now. Its cached copy is refilled and
            // minDepth is lowered, so a later call at the same depth reuses it. For example, an
            // object cached at depth 2 and reached at depth 1 gets minDepth 1.
            unmanagedObject = (com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The unmanaged target is placed in the cache before its fields are filled.
            unmanagedObject = new com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxyInterface realmSource = (com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxyInterface) realmObject;
        // Reading from the managed source checks its Realm on every getter, so a closed Realm
        // fails here. The result keeps all seven values and has no link to the row.
        unmanagedCopy.realmSet$color(realmSource.realmGet$color());
        unmanagedCopy.realmSet$definition(realmSource.realmGet$definition());
        unmanagedCopy.realmSet$enable(realmSource.realmGet$enable());
        unmanagedCopy.realmSet$ids(realmSource.realmGet$ids());
        unmanagedCopy.realmSet$zoneId(realmSource.realmGet$zoneId());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Values are first set on an unmanaged model, so nothing reaches the database until
        // copyToRealm at the end.
        final com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition obj = new com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition();
        final com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxyInterface proxy = (com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxyInterface) obj;
        // A key missing from the JSON leaves the model's default in place, while an explicit JSON
        // null stores null in this nullable String.
        if (json.has("color")) {
            proxy.realmSet$color(json.isNull("color") ? null : json.getString("color"));
        }
        if (json.has("definition")) {
            proxy.realmSet$definition(json.isNull("definition") ? null : json.getString("definition"));
        }
        if (json.has("enable")) {
            // An explicit null on a required field throws IllegalArgumentException. Nothing has
            // been written yet at that point, since the copy happens only at the end.
            if (json.isNull("enable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enable' to null.");
            }
            proxy.realmSet$enable(json.getBoolean("enable"));
        }
        if (json.has("ids")) {
            proxy.realmSet$ids(json.isNull("ids") ? null : json.getString("ids"));
        }
        if (json.has("zoneId")) {
            if (json.isNull("zoneId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'zoneId' to null.");
            }
            // Read as long and narrowed to int, so a JSON value of 4294967297 becomes 1.
            proxy.realmSet$zoneId((int) json.getLong("zoneId"));
        }
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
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
        // Makes the managed row from the filled unmanaged model and returns the managed object,
        // not obj.
        return realm.copyToRealm(obj);
    }

    public static com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition obj = new com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition();
        final com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxyInterface proxy = (com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxyInterface) obj;
        // The stream must be positioned at the start of a JSON object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null is consumed first so the reader stays aligned, then matched by name.
            // Nullable Strings get null, required fields throw, and unknown names are ignored.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("color")) {
                    proxy.realmSet$color(null);
                }
                if (name.equals("definition")) {
                    proxy.realmSet$definition(null);
                }
                if (name.equals("enable")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enable' to null.");
                }
                if (name.equals("ids")) {
                    proxy.realmSet$ids(null);
                }
                if (name.equals("zoneId")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'zoneId' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                // Skips the typed read below, since the null has already been consumed.
                continue;
            }
            if (name.equals("color")) {
                proxy.realmSet$color(reader.nextString());
            } else if (name.equals("definition")) {
                proxy.realmSet$definition(reader.nextString());
            } else if (name.equals("enable")) {
                proxy.realmSet$enable(reader.nextBoolean());
            } else if (name.equals("ids")) {
                proxy.realmSet$ids(reader.nextString());
            } else if (name.equals("zoneId")) {
                // The long is narrowed to int the same way as in the JSONObject import.
                proxy.realmSet$zoneId((int) reader.nextLong());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                // Unknown names have their value skipped, even a nested object or array, so they
                // never break parsing.
                reader.skipValue();
            }
        }
        // Closes the object opened by beginObject. Only after this is the filled model copied into
        // the Realm.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // A deleted or closed object gets a fixed string, because reading its row would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each value is wrapped in braces. With color "red", definition null and enable true the
        // text begins "ZoneDefinition = proxy[{color:red},{definition:null},{enable:true}".
        StringBuilder stringBuilder = new StringBuilder("ZoneDefinition = proxy[");
        stringBuilder.append("{color:").append(realmGet$color()).append("}");
        stringBuilder.append(",{definition:").append(realmGet$definition()).append("}");
        stringBuilder.append(",{enable:").append(realmGet$enable()).append("}");
        stringBuilder.append(",{ids:").append(realmGet$ids()).append("}");
        stringBuilder.append(",{zoneId:").append(realmGet$zoneId()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash comes from the Realm path, the table name and the object key, not from field
     * values. Changing a field therefore leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by combining its upper and lower halves with XOR. A
        // key of 5 contributes 5, and a key of 4294967296 contributes 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class check means an unmanaged ZoneDefinition never equals a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy other = (com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Beyond path, table and object key, the Realm version must also match. Proxies of one row
        // taken from different versions are therefore unequal while sharing a hash code, which the
        // hashCode contract allows.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
