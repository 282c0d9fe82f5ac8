/*
 * Maps the Key model's three persisted fields (two required longs and a nullable string) onto a
 * database row and moves Key data between unmanaged objects, managed rows and JSON. KeyColumnInfo
 * resolves each field to a column key once per schema, and the proxy's accessors read and write
 * the row through those keys held in proxyState. The static helpers are the entry points for the
 * store: they copy or insert unmanaged objects as rows, build detached copies back out, and parse
 * JSON objects or streams. Each helper takes a caller-owned cache keyed by source object, so an
 * object met twice in one operation maps to a single row or copy. Managed instances are created by
 * newProxyInstance, which fills the thread's object context before construction so that
 * realm$injectObjectContext can pick up the realm, row and column info.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.network.model.basket.Key;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The proxy class that will be used to add realm in this class
 */
public class com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy extends Key
    implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxyInterface {

    /**
     * Holds the column key of each Key field for one schema, so the accessors avoid looking
     * columns up by name on every read or write.
     */
    public static final class KeyColumnInfo extends ColumnInfo {
        public long _createdOnIndex;
        public long _maxAgeIndex;
        public long sequenceNumberIndex;

        public KeyColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three columns registered in this constructor.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Key");
            // Each call pairs the Java-side field name with the stored column name and returns the
            // column key that the accessors pass to Row and Table.
            this._createdOnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.sequenceNumberIndex = addColumnDetails("sequenceNumber", "sequenceNumber", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutability flag, and
         * copy(src, this) then carries over the three column keys.
         */
        public KeyColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new KeyColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts assume both arguments are KeyColumnInfo; any other ColumnInfo subtype
            // throws ClassCastException here.
            final KeyColumnInfo src = (KeyColumnInfo) rawSrc;
            final KeyColumnInfo dst = (KeyColumnInfo) rawDst;
            dst._createdOnIndex = src._createdOnIndex;
            dst._maxAgeIndex = src._maxAgeIndex;
            dst.sequenceNumberIndex = src.sequenceNumberIndex;
        }
    }

    public static final String NO_ALIAS = "";
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor dereferences them
     * without a null check.
     */
    public KeyColumnInfo columnInfo;
    public ProxyState<Key> proxyState;

    public com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy() {
        // Relies on proxyState already being set when this runs; while construction is unfinished,
        // the setters take the default-value path instead of writing normally.
        proxyState.setConstructionFinished();
    }

    public void realm$injectObjectContext() {
        // Makes injection idempotent, so a second call cannot replace the row or realm that is
        // already bound.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that newProxyInstance set just before construction; the
        // column info, realm, row and flags all come from there.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        final BaseRealm.RealmObjectContext objectContext = context;
        this.columnInfo = (KeyColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<Key>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // Checks that the realm is still open and usable on this thread before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo._createdOnIndex);
    }

    public void realmSet$_createdOn(long value) {
        // The under-construction path covers field initialisers running while the proxy is being
        // built. When default values are not accepted, the write is dropped so the row keeps what
        // it already holds.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table by object key, and the trailing true passes the value as a
            // default.
            row.getTable().setLong(columnInfo._createdOnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._createdOnIndex, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo._maxAgeIndex);
    }

    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._maxAgeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._maxAgeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$sequenceNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sequenceNumberIndex);
    }

    public void realmSet$sequenceNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null test picks between setNull and setString, because setString is only given
            // non-null values here.
            if (value == null) {
                row.getTable().setNull(columnInfo.sequenceNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.sequenceNumberIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sequenceNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sequenceNumberIndex, value);
        }
    }

    @SuppressWarnings("ReturnValueIgnored")
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 3 matches the three persisted properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Key", false, 3, 0);
        // The last flag is true for the two integers and false for sequenceNumber, which matches
        // the JSON readers rejecting null only for the integers.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "sequenceNumber", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static KeyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new KeyColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Key";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Key";
    }

    @SuppressWarnings("cast")
    public static com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the constructor runs, because injection reads the realm,
        // row and column info from it; false turns off default values, so initialisers cannot
        // overwrite the stored row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Key.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy();
        // Clearing afterwards keeps a later construction on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    public static Key copyOrUpdate(Realm realm, KeyColumnInfo columnInfo, Key object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object is checked first. If it belongs to a realm on another thread, the
        // call throws. If it belongs to a realm at the same path, it is returned unchanged, so no
        // duplicate row is made. Frozen objects skip this check and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied in this operation returns its earlier copy, so one object
        // referenced twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Key) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static Key copy(Realm realm, KeyColumnInfo columnInfo, Key newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Key) cachedRealmObject;
        } else {
            final Table table = realm.getTable(Key.class);
            // The builder collects every field value first and creates the row in one step with
            // all columns filled, honouring the given import flags.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo._createdOnIndex, newObject.realmGet$_createdOn());
            builder.addInteger(columnInfo._maxAgeIndex, newObject.realmGet$_maxAge());

            builder.addString(columnInfo.sequenceNumberIndex, newObject.realmGet$sequenceNumber());

            // Create the underlying object and cache it
            Row row = builder.createNewObject();
            com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // The copy is cached under the source object before it is returned, so later lookups
            // in the same operation find it.
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    public static Key createDetachedCopy(Key realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the depth limit, null is returned. For example, with maxDepth 0, the top object
        // at depth 0 is copied, but anything reached at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached but with lower depth
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Key unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Key();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Key) cachedObject.object;
            }
            unmanagedObject = (Key) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast assumes realmObject is a managed proxy; an unmanaged Key would throw
        // ClassCastException here.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxyInterface) realmObject;
        // Each field is read from the managed row and written into the plain Key, so the result no
        // longer depends on the realm.
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$sequenceNumber(realmSource.realmGet$sequenceNumber());

        return unmanagedObject;
    }

    public static Key createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The managed object is created before any key is read, so a later null-on-required throw
        // leaves the new object in the realm with its defaults. Keys absent from the JSON also
        // keep their defaults; update is not consulted.
        Key obj = realm.createObjectInternal(Key.class, true, excludeFields);
        final com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxyInterface objProxy = (com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxyInterface) obj;
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                objProxy.realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                objProxy.realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }
        if (json.has("sequenceNumber")) {
            // A JSON null on the nullable string stores null, whereas the two long fields throw on
            // null.
            if (json.isNull("sequenceNumber")) {
                objProxy.realmSet$sequenceNumber(null);
            } else {
                objProxy.realmSet$sequenceNumber(json.getString("sequenceNumber"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Key createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An unmanaged Key is filled as the stream is read, and only the final copyToRealm writes
        // it to the store.
        final Key obj = new Key();
        final com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxyInterface objProxy = (com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is positioned past
                    // the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    objProxy.realmSet$_createdOn(reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    objProxy.realmSet$_maxAge(reader.nextLong());
                }
            } else if (name.equals("sequenceNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sequenceNumber(null);
                } else {
                    objProxy.realmSet$sequenceNumber(reader.nextString());
                }
            } else {
                // Unknown names have their values skipped, so extra JSON members are ignored
                // rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static long insert(Realm realm, Key object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // An object already managed by a realm at the same path is not inserted again; its
            // existing object key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Key.class);
        long tableNativePtr = table.getNativePtr();
        KeyColumnInfo columnInfo = (KeyColumnInfo) realm.getSchema().getColumnInfo(Key.class);
        // The new key is cached before the fields are written, so the batch overload can detect
        // this object if it appears again.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$sequenceNumber = object.realmGet$sequenceNumber();
        // A null sequenceNumber is not written, so the new row keeps that column's default;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$sequenceNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sequenceNumberIndex, rowIndex, realmGet$sequenceNumber, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo._createdOnIndex, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeIndex, rowIndex, object.realmGet$_maxAge(), false);
        return rowIndex;
    }

    /**
     * Resolves the table and column info once for the whole batch. Each object is skipped if it is
     * already in the cache, and only its key is cached if it is already managed at this path.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Key.class);
        long tableNativePtr = table.getNativePtr();
        KeyColumnInfo columnInfo = (KeyColumnInfo) realm.getSchema().getColumnInfo(Key.class);
        Key object = null;
        while (objects.hasNext()) {
            object = (Key) objects.next();
            // Duplicates within one iteration, or objects already handled by a caller sharing the
            // cache, are skipped, so each source object gets at most one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$sequenceNumber = ((com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxyInterface) object).realmGet$sequenceNumber();
            if (realmGet$sequenceNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sequenceNumberIndex, rowIndex, realmGet$sequenceNumber, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo._createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxyInterface)object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxyInterface)object).realmGet$_maxAge(), false);
        }
    }

    /**
     * Matches the single insert, except that a null sequenceNumber is written as an explicit null
     * rather than left at the row default.
     */
    public static long insertOrUpdate(Realm realm, Key object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Key.class);
        long tableNativePtr = table.getNativePtr();
        KeyColumnInfo columnInfo = (KeyColumnInfo) realm.getSchema().getColumnInfo(Key.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$sequenceNumber = object.realmGet$sequenceNumber();
        if (realmGet$sequenceNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sequenceNumberIndex, rowIndex, realmGet$sequenceNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sequenceNumberIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo._createdOnIndex, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeIndex, rowIndex, object.realmGet$_maxAge(), false);
        return rowIndex;
    }

    /**
     * The same batch flow as insert, differing only in the explicit null written for a missing
     * sequenceNumber.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Key.class);
        long tableNativePtr = table.getNativePtr();
        KeyColumnInfo columnInfo = (KeyColumnInfo) realm.getSchema().getColumnInfo(Key.class);
        Key object = null;
        while (objects.hasNext()) {
            object = (Key) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$sequenceNumber = ((com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxyInterface) object).realmGet$sequenceNumber();
            if (realmGet$sequenceNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sequenceNumberIndex, rowIndex, realmGet$sequenceNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sequenceNumberIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo._createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxyInterface)object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxyInterface)object).realmGet$_maxAge(), false);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or closed realm yields a fixed text instead of throwing from the
        // accessors.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Key = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequenceNumber:");
        stringBuilder.append(realmGet$sequenceNumber() != null ? realmGet$sequenceNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and object key, the same identity that equals compares,
        // so equal proxies share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 5 contributes 5, while key 4294967297
        // (high word 1, low word 1) gives 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy aKey = (com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aKey.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Proxies are equal only if they match in realm path, frozen state, realm version, table
        // name and object key, checked in that order.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies of the same row read at different versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aKey.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return proxyState.getRow$realm().getObjectKey() == aKey.proxyState.getRow$realm().getObjectKey();
    }
}
