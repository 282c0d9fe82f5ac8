/* Generated Realm proxy of KeyValueStore, in the form of the other proxies here: it reads and writes the model's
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
 * Binds the KeyValueStore model to its Realm table: a managed instance is a proxy whose accessors
 * read and write one row's string columns key and value and integer columns _createdOn and
 * _maxAge, with key as primary key. A proxy is built by setting realm, row and column info in the
 * thread's object context, calling the constructor, and clearing the context; while the proxy is
 * under construction, setters apply values only when acceptDefaultValue is true. copyOrUpdate,
 * copy and update move an unmanaged object's four fields into a new row, or into the row with the
 * same key when updating. The insert methods and JSON readers all end in these, and
 * createDetachedCopy copies a row's fields back into a new unmanaged object.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy extends com.ralnotra.androidsdk.core.persistence.model.KeyValueStore
        implements RealmObjectProxy, com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxyInterface {

    /**
     * Column keys looked up by name from the schema; the accessors and the copy and update methods
     * address columns only through them.
     */
    public static final class KeyValueStoreColumnInfo extends ColumnInfo {
        public long keyColKey;
        public long valueColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        public KeyValueStoreColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base for four columns; each addColumnDetails call pairs a field name with
            // its schema name, so _createdOn is found as createdOn and _maxAge as maxAge.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("KeyValueStore");
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        public KeyValueStoreColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new KeyValueStoreColumnInfo(this, mutable);
        }

        /**
         * Every key field must be copied here; a column added to the class without a line here
         * would be left unset in copies.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final KeyValueStoreColumnInfo src = (KeyValueStoreColumnInfo) rawSrc;
            final KeyValueStoreColumnInfo dst = (KeyValueStoreColumnInfo) rawDst;
            dst.keyColKey = src.keyColKey;
            dst.valueColKey = src.valueColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Static schema with four persisted properties, built once at class load.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public KeyValueStoreColumnInfo columnInfo;
    /**
     * Must be non-null before the constructor body runs; realm$injectObjectContext fills it from
     * the thread's context.
     */
    public ProxyState<com.ralnotra.androidsdk.core.persistence.model.KeyValueStore> proxyState;

    public com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once state exists, so a second call keeps the first realm and row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (KeyValueStoreColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.core.persistence.model.KeyValueStore>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$key() {
        // Each getter calls checkIfValid on the realm before reading the row, so an invalid realm
        // is reported before any column access.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keyColKey);
    }

    @Override
    public void realmSet$key(String value) {
        // Calls during construction are ignored because copy and update put the key into the
        // builder that makes the row.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is made.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction any call throws RealmException, even one passing the current key,
        // since the value is never compared.
        throw new RealmException("Primary key field 'key' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.valueColKey);
    }

    @Override
    public void realmSet$value(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, which newProxyInstance and copyOrUpdate both pass,
            // the value is dropped and the stored column is kept.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table with true as the default-value flag; null becomes a
                // null column, which the optional value column allows.
                row.getTable().setNull(columnInfo.valueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.valueColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the write goes through the row, once checkIfValid has passed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.valueColKey, value);
    }

    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // Same two paths as realmSet$value, but with no null case because the column is a required
        // integer.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
        // Same construction and direct-write paths as realmSet$_createdOn, here for the _maxAge
        // column.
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
        // Capacity for 4 persisted and 0 computed properties, matching the four
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "KeyValueStore", false, 4, 0);
        // The flags after the type mark key as primary key and the two integer columns as
        // required, which is why the JSON readers reject null for _createdOn and _maxAge.
        builder.addPersistedProperty("", "key", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "value", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static KeyValueStoreColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new KeyValueStoreColumnInfo(schemaInfo);
    }

    public static com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the open realm's schema; the false flag and the empty exclude
        // list are stored in the context for realm$injectObjectContext to copy.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.core.persistence.model.KeyValueStore.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy obj = new com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy();
        // Cleared at once so this row does not stay in the thread's context for a later proxy
        // construction.
        objectContext.clear();
        return obj;
    }

    /**
     * Runs the same managed-object and cache checks as a model without fields, then adds a
     * primary-key step. With update true, it looks up the row whose key column equals the object's
     * key and overwrites that row through update; otherwise copy creates a new row.
     */
    public static com.ralnotra.androidsdk.core.persistence.model.KeyValueStore copyOrUpdate(Realm realm, KeyValueStoreColumnInfo columnInfo, com.ralnotra.androidsdk.core.persistence.model.KeyValueStore object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.core.persistence.model.KeyValueStore) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(com.ralnotra.androidsdk.core.persistence.model.KeyValueStore.class);
            Object value = ((com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxyInterface) object).realmGet$key();
            // findFirst gives Table.NO_MATCH when no row holds this key, and then the code falls
            // through to copy.
            long objKey = table.findFirst(columnInfo.keyColKey, value);
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy realmObject;
                try {
                    // Building and caching sit inside try so the context is cleared even if
                    // construction throws; caching before update lets a repeat of the object reuse
                    // this proxy.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                // Returns the proxy of the existing row, so its object key stays the same after
                // the update.
                return update(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ralnotra.androidsdk.core.persistence.model.KeyValueStore copy(Realm realm, KeyValueStoreColumnInfo columnInfo, com.ralnotra.androidsdk.core.persistence.model.KeyValueStore newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.core.persistence.model.KeyValueStore) cachedRealmObject;
        }
        // All four fields are read through the model's accessors and added by column key.
        // createNewObject then makes the row with every value at once, primary key included, which
        // is why realmSet$key may ignore calls during construction.
        com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.core.persistence.model.KeyValueStore.class), flags);
        builder.addString(columnInfo.keyColKey, unmanagedSource.realmGet$key());
        builder.addString(columnInfo.valueColKey, unmanagedSource.realmGet$value());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Puts all four values of newObject, the key included, into a builder with the import flags
     * and writes them to the existing row. realmObject already points at that row and is returned
     * as is.
     */
    static com.ralnotra.androidsdk.core.persistence.model.KeyValueStore update(Realm realm, KeyValueStoreColumnInfo columnInfo, com.ralnotra.androidsdk.core.persistence.model.KeyValueStore realmObject, com.ralnotra.androidsdk.core.persistence.model.KeyValueStore newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxyInterface source = (com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.core.persistence.model.KeyValueStore.class), flags);
        builder.addString(columnInfo.keyColKey, source.realmGet$key());
        builder.addString(columnInfo.valueColKey, source.realmGet$value());
        builder.addInteger(columnInfo._createdOnColKey, source.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, source.realmGet$_maxAge());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.core.persistence.model.KeyValueStore object, Map<RealmModel, Long> cache, boolean update) {
        // A source already written with this cache returns its stored key without touching the
        // realm.
        Long objKey = cache.get(object);
        if (objKey == null) {
            KeyValueStoreColumnInfo columnInfo = (KeyValueStoreColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.core.persistence.model.KeyValueStore.class);
            // With update true, a source whose key already has a row updates that row and yields
            // its key; with false, copy is asked to make a new row.
            com.ralnotra.androidsdk.core.persistence.model.KeyValueStore managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.core.persistence.model.KeyValueStore object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Writes the iterator's elements in order with one shared cache; an element that is not a
        // KeyValueStore fails the cast with ClassCastException.
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.core.persistence.model.KeyValueStore) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.core.persistence.model.KeyValueStore object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Like the insert loop, but each element whose key already has a row updates that row
        // instead of going to copy.
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.core.persistence.model.KeyValueStore) objects.next(), cache, true);
        }
    }

    public static com.ralnotra.androidsdk.core.persistence.model.KeyValueStore createDetachedCopy(com.ralnotra.androidsdk.core.persistence.model.KeyValueStore realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null source; the cache keeps each copy with the
        // smallest depth it was reached at.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.core.persistence.model.KeyValueStore unmanagedObject;
        if (cachedObject != null) {
            // A copy made at the same or a smaller depth is reused unchanged; for example, a
            // cached minDepth of 0 with a currentDepth of 2 returns it.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.core.persistence.model.KeyValueStore) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.core.persistence.model.KeyValueStore) cachedObject.object;
            // Reached shallower than before, so the existing copy is kept with a lower minDepth
            // and its fields are filled again below.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.core.persistence.model.KeyValueStore();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxyInterface realmSource = (com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxyInterface) realmObject;
        // unmanagedCopy is a plain KeyValueStore, so these calls go to the model's own setters,
        // not this proxy's override that rejects key changes.
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into the stored object with the same primary key when updating, else into an unmanaged copy that is then copied in. */
    public static com.ralnotra.androidsdk.core.persistence.model.KeyValueStore createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The key name must be present even when update is false; a key given as JSON null passes
        // this check.
        if (!json.has("key")) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        com.ralnotra.androidsdk.core.persistence.model.KeyValueStore obj = null;
        // The lookup runs only with update true and a non-null key; otherwise a new unmanaged
        // object is used.
        if (update && json.has("key") && !json.isNull("key")) {
            Table table = realm.getTable(com.ralnotra.androidsdk.core.persistence.model.KeyValueStore.class);
            long objKey = table.findFirst(((KeyValueStoreColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.core.persistence.model.KeyValueStore.class)).keyColKey, json.getString("key"));
            if (objKey != Table.NO_MATCH) {
                // The found row is wrapped as a proxy, so the setters below write straight to the
                // stored row.
                obj = newProxyInstance(realm, table.getUncheckedRow(objKey));
            }
        }
        final boolean existing = obj != null;
        if (!existing) {
            obj = new com.ralnotra.androidsdk.core.persistence.model.KeyValueStore();
        }
        final com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxyInterface proxy = (com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxyInterface) obj;
        // The key is set only on a new object, because realmSet$key on the wrapped existing row
        // would throw.
        if (json.has("key") && !existing) {
            proxy.realmSet$key(json.isNull("key") ? null : json.getString("key"));
        }
        // Names missing from the JSON leave the field as it is: the stored value for an existing
        // row, or whatever a new object holds.
        if (json.has("value")) {
            proxy.realmSet$value(json.isNull("value") ? null : json.getString("value"));
        }
        // A JSON null for a required integer throws IllegalArgumentException; for example,
        // {"key":"a","_maxAge":null} throws before any field is set.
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
        // An existing row was changed in place, so it is returned without another copy.
        if (existing) {
            return obj;
        }
        // A new object is copied in; with update true, copyToRealmOrUpdate goes through
        // copyOrUpdate, which looks the key up again.
        return update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
    }

    /**
     * Fills an unmanaged object in the order the names appear, skips unknown names, and always
     * ends with copyToRealmOrUpdate, so an existing row with the same key is updated.
     */
    public static com.ralnotra.androidsdk.core.persistence.model.KeyValueStore createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.core.persistence.model.KeyValueStore obj = new com.ralnotra.androidsdk.core.persistence.model.KeyValueStore();
        final com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxyInterface proxy = (com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Null values are handled first: key and value become null, the two integer fields
            // throw, and any other name is just skipped.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("key")) {
                    // A null key still counts as present, so {"key":null} passes the check after
                    // the loop.
                    jsonHasPrimaryKey = true;
                    proxy.realmSet$key(null);
                }
                if (name.equals("value")) {
                    proxy.realmSet$value(null);
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                continue;
            }
            if (name.equals("key")) {
                jsonHasPrimaryKey = true;
                // nextString also accepts a JSON number and returns its text, so {"key":1} gives
                // the key "1".
                proxy.realmSet$key(reader.nextString());
            } else if (name.equals("value")) {
                proxy.realmSet$value(reader.nextString());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a missing key is reported once the
        // reader is past the closing brace.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Prints all four fields; for example, key a, value null, 0 and 60 give KeyValueStore =
        // proxy[{key:a},{value:null},{_createdOn:0},{_maxAge:60}].
        StringBuilder stringBuilder = new StringBuilder("KeyValueStore = proxy[");
        stringBuilder.append("{key:").append(realmGet$key()).append("}");
        stringBuilder.append(",{value:").append(realmGet$value()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        // Same 17 and 31 fold of realm path, table name and object key as equals uses, minus the
        // version, so equal proxies share a hash code.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy other = (com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Field values are not compared: two proxies of one row stay equal while its values
        // change, and a proxy never equals an unmanaged KeyValueStore holding the same values.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
