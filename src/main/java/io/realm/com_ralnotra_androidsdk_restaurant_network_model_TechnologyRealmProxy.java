/*
 * Maps the Technology model onto a stored table with three columns: createdOn and maxAge as
 * required integers, and key as a nullable string. TechnologyColumnInfo resolves the native column
 * keys from the schema. newProxyInstance fills the per-thread object context, and
 * realm$injectObjectContext copies that context into columnInfo and proxyState, which every
 * accessor then uses to read and write the bound Row directly. Static helpers copy unmanaged
 * objects in (copy, insert, insertOrUpdate), build objects from JSON, or copy managed ones back
 * out to a depth limit. Equality and hashing treat two proxies as the same object when they share
 * Realm path, table name and object key; equality also requires the same version and frozen state.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.restaurant.network.model.Technology;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxy extends Technology
        implements RealmObjectProxy, com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxyInterface {

    /**
     * Holds the native column keys for the three Technology properties, resolved once per schema
     * so that accessors address cells by key instead of looking names up on every read or write.
     */
    public static final class TechnologyColumnInfo extends ColumnInfo {
        /**
         * Keys returned by addColumnDetails in the first constructor; copy(from, to) transfers all
         * three, so a new property needs a field here, a lookup there and a line in copy.
         */
        public long createdOnColumn;
        public long keyColumn;
        public long maxAgeColumn;

        public TechnologyColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The count of 3 matches the three addColumnDetails calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("Technology");
            // Each call maps the field name (here _createdOn) to the stored column name
            // (createdOn) and returns that column's key from the Technology object schema.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.keyColumn = addColumnDetails("key", "key", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean); the mutable flag goes to the base class and the three keys are
         * then filled in by copy(from, to).
         */
        public TechnologyColumnInfo(ColumnInfo columnInfo, boolean mutable) {
            super(columnInfo, mutable);
            copy(columnInfo, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new TechnologyColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            // Both arguments are cast without a check, so any other ColumnInfo subtype causes a
            // ClassCastException.
            TechnologyColumnInfo technologyColumnInfo = (TechnologyColumnInfo) columnInfo;
            TechnologyColumnInfo technologyColumnInfo2 = (TechnologyColumnInfo) columnInfo2;
            technologyColumnInfo2.createdOnColumn = technologyColumnInfo.createdOnColumn;
            technologyColumnInfo2.maxAgeColumn = technologyColumnInfo.maxAgeColumn;
            technologyColumnInfo2.keyColumn = technologyColumnInfo.keyColumn;
        }
    }

    public static final class ClassNameHelper {
        /**
         * The same internal name is passed to getObjectSchemaInfo and to the schema builder, so
         * all three must stay in step.
         */
        public static final String INTERNAL_CLASS_NAME = "Technology";
    }

    public static String getSimpleClassName() {
        return "Technology";
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the schema this proxy expects, sized for the three properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Technology", false, 3, 0);
        // The last flag marks the property as required; that is why both integer fields reject a
        // JSON null below. key passes false and is therefore the only nullable column.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // The empty first argument means key has no alias, matching NO_ALIAS, so its field name
        // and column name are the same.
        builder.addPersistedProperty("", "key", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor, toString,
     * hashCode and equals dereferences them.
     */
    public TechnologyColumnInfo columnInfo;
    public ProxyState<Technology> proxyState;

    public com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxy() {
        proxyState.setConstructionFinished();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TechnologyColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new TechnologyColumnInfo(osSchemaInfo);
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check makes injection happen only once; a second call keeps the row and column
        // info from the first call.
        if (this.proxyState == null) {
            // Reads the per-thread context that newProxyInstance set just before constructing this
            // proxy and clears right after, so it must be read within that window.
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            this.columnInfo = (TechnologyColumnInfo) realmObjectContext.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(realmObjectContext.getRealm());
            this.proxyState.setRow$realm(realmObjectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public long realmGet$_createdOn() {
        // The owning Realm is validated before the row is touched.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.createdOnColumn);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // While the proxy is still under construction, a write goes straight to the Table only if
        // the context accepts default values. newProxyInstance passes false for that flag, so such
        // writes are dropped.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.createdOnColumn, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            // The trailing true marks the stored value as a default rather than an ordinary write.
            row.getTable().setLong(this.columnInfo.createdOnColumn, row.getObjectKey(), value, true);
        }
    }

    @Override
    public long realmGet$_maxAge() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.maxAgeColumn);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.maxAgeColumn, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.maxAgeColumn, row.getObjectKey(), value, true);
        }
    }

    @Override
    public String realmGet$key() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.keyColumn);
    }

    @Override
    public void realmSet$key(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // A null value clears the cell with setNull, because key is nullable; the two integer
            // setters have no such branch.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.keyColumn);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.keyColumn, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.keyColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.keyColumn, row.getObjectKey(), value, true);
            }
        }
    }

    public static Technology copyOrUpdate(Realm realm, TechnologyColumnInfo technologyColumnInfo, Technology technology, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Frozen objects and proxies with no Realm fall through to a fresh copy. A live proxy
        // whose Realm has the same file path is returned unchanged.
        if (technology instanceof RealmObjectProxy && !RealmObject.isFrozen(technology)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) technology;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from the same file but
                // owned by another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return technology;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // map pairs each source object with its copy for the length of one copy operation, so an
        // unmanaged instance reached twice produces a single new row.
        RealmObjectProxy cachedProxy = map.get(technology);
        if (cachedProxy != null) {
            return (Technology) cachedProxy;
        }
        return copy(realm, technologyColumnInfo, technology, update, map, set);
    }

    public static Technology copy(Realm realm, TechnologyColumnInfo technologyColumnInfo, Technology technology, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(technology);
        if (realmObjectProxy != null) {
            return (Technology) realmObjectProxy;
        }
        Table table = realm.getTable(Technology.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        // All three values are staged on the builder and written together by createNewObject,
        // which returns the Row that the new proxy wraps.
        builder.addInteger(technologyColumnInfo.createdOnColumn, Long.valueOf(technology.realmGet$_createdOn()));
        builder.addInteger(technologyColumnInfo.maxAgeColumn, Long.valueOf(technology.realmGet$_maxAge()));
        builder.addString(technologyColumnInfo.keyColumn, technology.realmGet$key());
        com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxy proxy = newProxyInstance(realm, builder.createNewObject());
        // Recorded after creation so that later lookups of the same source in this operation reuse
        // this proxy.
        map.put(technology, proxy);
        return proxy;
    }

    /**
     * Returns the object key of the row that holds technology. If it is already managed by a Realm
     * with the same path, that row's key is returned; otherwise a new row is created. Unlike
     * copyOrUpdate there is no thread check and no lookup in map before creating.
     */
    public static long insert(Realm realm, Technology technology, Map<RealmModel, Long> map) {
        if (technology instanceof RealmObjectProxy && !RealmObject.isFrozen(technology)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) technology;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Technology.class);
        long nativePtr = table.getNativePtr();
        TechnologyColumnInfo technologyColumnInfo = (TechnologyColumnInfo) realm.getSchema().getColumnInfo(Technology.class);
        long createRow = OsObject.createRow(table);
        // The map entry is made as soon as the row exists, before its values are written, so the
        // caller can resolve this object to its row key.
        map.put(technology, Long.valueOf(createRow));
        // The final false marks this as an ordinary write, not a default value.
        Table.nativeSetLong(nativePtr, technologyColumnInfo.createdOnColumn, createRow, technology.realmGet$_createdOn(), false);
        Table.nativeSetLong(nativePtr, technologyColumnInfo.maxAgeColumn, createRow, technology.realmGet$_maxAge(), false);
        String key = technology.realmGet$key();
        // A null key is skipped and the column is left unset on the new row; insertOrUpdate writes
        // the null explicitly instead.
        if (key != null) {
            Table.nativeSetString(nativePtr, technologyColumnInfo.keyColumn, createRow, key, false);
        }
        return createRow;
    }

    /**
     * Batch form: the table, native pointer and column info are fetched once for the whole
     * iterator. Objects already in map are skipped, so an instance that appears twice becomes one
     * row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(Technology.class);
        long nativePtr = table.getNativePtr();
        TechnologyColumnInfo technologyColumnInfo = (TechnologyColumnInfo) realm.getSchema().getColumnInfo(Technology.class);
        while (it.hasNext()) {
            Technology technology = (Technology) it.next();
            if (!map.containsKey(technology)) {
                if (technology instanceof RealmObjectProxy && !RealmObject.isFrozen(technology)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) technology;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from the same Realm path is recorded under its existing
                        // key and not inserted again.
                        map.put(technology, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(technology, Long.valueOf(createRow));
                Table.nativeSetLong(nativePtr, technologyColumnInfo.createdOnColumn, createRow, technology.realmGet$_createdOn(), false);
                Table.nativeSetLong(nativePtr, technologyColumnInfo.maxAgeColumn, createRow, technology.realmGet$_maxAge(), false);
                String key = technology.realmGet$key();
                if (key != null) {
                    Table.nativeSetString(nativePtr, technologyColumnInfo.keyColumn, createRow, key, false);
                }
            }
        }
    }

    /**
     * Same as insert, except that a null key is written explicitly as null. No existing row is
     * looked up, so every unmanaged object gets a new row, even under the update name.
     */
    public static long insertOrUpdate(Realm realm, Technology technology, Map<RealmModel, Long> map) {
        if (technology instanceof RealmObjectProxy && !RealmObject.isFrozen(technology)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) technology;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Technology.class);
        long nativePtr = table.getNativePtr();
        TechnologyColumnInfo technologyColumnInfo = (TechnologyColumnInfo) realm.getSchema().getColumnInfo(Technology.class);
        long createRow = OsObject.createRow(table);
        map.put(technology, Long.valueOf(createRow));
        Table.nativeSetLong(nativePtr, technologyColumnInfo.createdOnColumn, createRow, technology.realmGet$_createdOn(), false);
        Table.nativeSetLong(nativePtr, technologyColumnInfo.maxAgeColumn, createRow, technology.realmGet$_maxAge(), false);
        String key = technology.realmGet$key();
        if (key != null) {
            Table.nativeSetString(nativePtr, technologyColumnInfo.keyColumn, createRow, key, false);
        } else {
            // Writing null explicitly, rather than skipping it, is the only way this differs from
            // insert.
            Table.nativeSetNull(nativePtr, technologyColumnInfo.keyColumn, createRow, false);
        }
        return createRow;
    }

    /**
     * Batch counterpart of insertOrUpdate, with the same map-based deduplication and same-Realm
     * shortcut as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(Technology.class);
        long nativePtr = table.getNativePtr();
        TechnologyColumnInfo technologyColumnInfo = (TechnologyColumnInfo) realm.getSchema().getColumnInfo(Technology.class);
        while (it.hasNext()) {
            Technology technology = (Technology) it.next();
            if (!map.containsKey(technology)) {
                if (technology instanceof RealmObjectProxy && !RealmObject.isFrozen(technology)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) technology;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(technology, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(technology, Long.valueOf(createRow));
                Table.nativeSetLong(nativePtr, technologyColumnInfo.createdOnColumn, createRow, technology.realmGet$_createdOn(), false);
                Table.nativeSetLong(nativePtr, technologyColumnInfo.maxAgeColumn, createRow, technology.realmGet$_maxAge(), false);
                String key = technology.realmGet$key();
                if (key != null) {
                    Table.nativeSetString(nativePtr, technologyColumnInfo.keyColumn, createRow, key, false);
                } else {
                    Table.nativeSetNull(nativePtr, technologyColumnInfo.keyColumn, createRow, false);
                }
            }
        }
    }

    /**
     * Binds a new proxy to row by filling the per-thread context, constructing the proxy, then
     * clearing the context. acceptDefaultValue is false, so setter calls made during construction
     * are dropped, and no fields are excluded.
     */
    public static com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(Technology.class), false, Collections.emptyList());
        com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxy proxy = new com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxy();
        // Clearing stops the next proxy built on this thread from picking up this row and Realm.
        realmObjectContext.clear();
        return proxy;
    }

    @TargetApi(11)
    public static Technology createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        Technology technology = new Technology();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("_createdOn")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    // skipValue consumes the null token before the throw, so the exception leaves
                    // the reader past that value.
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                technology.realmSet$_createdOn(jsonReader.nextLong());
            } else if (nextName.equals("_maxAge")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                technology.realmSet$_maxAge(jsonReader.nextLong());
            } else if (!nextName.equals("key")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                technology.realmSet$key(null);
            } else {
                technology.realmSet$key(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        return realm.copyToRealm(technology);
    }

    /**
     * Creates the managed object first, with default values accepted, and then sets only the
     * fields present in jsonObject; a field that is absent keeps whatever createObjectInternal
     * gave it. A null in either integer field throws IllegalArgumentException.
     */
    public static Technology createOrUpdateUsingJsonObject(Realm realm, JSONObject jsonObject, boolean update) throws JSONException {
        // true accepts default values, so field initialisers run on the new managed object.
        Technology technology = realm.createObjectInternal(Technology.class, true, Collections.emptyList());
        if (jsonObject.has("_createdOn")) {
            if (jsonObject.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            }
            technology.realmSet$_createdOn(jsonObject.getLong("_createdOn"));
        }
        if (jsonObject.has("_maxAge")) {
            if (jsonObject.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            }
            technology.realmSet$_maxAge(jsonObject.getLong("_maxAge"));
        }
        if (jsonObject.has("key")) {
            if (jsonObject.isNull("key")) {
                technology.realmSet$key(null);
            } else {
                technology.realmSet$key(jsonObject.getString("key"));
            }
        }
        return technology;
    }

    /**
     * Copies a managed Technology into an unmanaged one and caches it in map, so each source is
     * copied once per call tree. For example, a first call at depth 0 creates the copy with
     * minDepth 0, and a later call at depth 2 returns that cached copy as is. A call at a depth
     * lower than the cached minDepth reuses the copy, lowers minDepth and rewrites its fields.
     */
    public static Technology createDetachedCopy(Technology technology, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        Technology unmanagedCopy;
        // Returns null both past maxDepth and for a null input.
        if (currentDepth > maxDepth || technology == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = map.get(technology);
        if (cacheData == null) {
            unmanagedCopy = new Technology();
            map.put(technology, new RealmObjectProxy.CacheData(currentDepth, unmanagedCopy));
        } else if (currentDepth >= cacheData.minDepth) {
            return (Technology) cacheData.object;
        } else {
            unmanagedCopy = (Technology) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) technology).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$_createdOn(technology.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(technology.realmGet$_maxAge());
        unmanagedCopy.realmSet$key(technology.realmGet$key());
        return unmanagedCopy;
    }

    @Override
    public String toString() {
        // Returns a fixed marker for an invalid object instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example: Technology = proxy[{_createdOn:5},{_maxAge:60},{key:null}].
        StringBuilder sb = new StringBuilder("Technology = proxy[");
        sb.append("{_createdOn:");
        sb.append(realmGet$_createdOn());
        sb.append("}");
        sb.append(",");
        sb.append("{_maxAge:");
        sb.append(realmGet$_maxAge());
        sb.append("}");
        sb.append(",");
        sb.append("{key:");
        sb.append(realmGet$key() != null ? realmGet$key() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Mixes Realm path, table name and object key with the usual 31 multiplier, starting from
        // 17 (17*31 gives the 527). The version is not included, so two proxies that differ only
        // in version share a hash while equals returns false for them.
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        int hashCode = path != null ? path.hashCode() : 0;
        int i2 = ((hashCode + 527) * 31) + (name != null ? name.hashCode() : 0);
        // XOR with the upper 32 bits folds the 64-bit key into an int in the same way
        // Long.hashCode does.
        return (i2 * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class equality means a plain Technology, or any other class, never equals this
        // proxy.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxy other = (com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxy) obj;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        // Frozen and live views of the same row, or views at different versions, compare unequal.
        if (realm.isFrozen() != otherRealm.isFrozen() || !realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String name = this.proxyState.getRow$realm().getTable().getName();
        String name2 = other.proxyState.getRow$realm().getTable().getName();
        if (name == null ? name2 != null : !name.equals(name2)) {
            return false;
        }
        // Same path, version, frozen state and table plus an equal object key means the same row.
        if (this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey()) {
            return true;
        }
        return false;
    }
}
