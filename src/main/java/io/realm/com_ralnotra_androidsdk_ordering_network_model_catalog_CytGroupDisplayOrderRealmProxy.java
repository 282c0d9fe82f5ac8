/*
 * Binds the CytGroupDisplayOrder model to a Realm table row. The getters and setters read and
 * write that row through column keys kept in CytGroupDisplayOrderColumnInfo, and ProxyState holds
 * the realm, the row and the default-value flag. The static methods are the ways into the store:
 * insert and insertOrUpdate write rows through native table calls, copy and copyOrUpdate build a
 * row with OsObjectBuilder and wrap it, and the two JSON readers fill objects from parsed input.
 * createDetachedCopy goes the other way and returns an unmanaged object. A proxy can only be built
 * after the thread-local object context is set, so newProxyInstance sets the context, constructs
 * the proxy, then clears the context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder;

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

@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy extends CytGroupDisplayOrder
    implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxyInterface {

    /**
     * Holds the native column keys for the three persisted properties. Each key is found by its
     * internal name (such as "_createdOn") in the "CytGroupDisplayOrder" object schema and is
     * registered with its public name (such as "createdOn").
     */
    public static final class CytGroupDisplayOrderColumnInfo extends ColumnInfo {
        public long createdOnColumn;
        public long maxAgeColumn;
        public long groupColumn;

        public CytGroupDisplayOrderColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 3 matches the three addColumnDetails calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CytGroupDisplayOrder");
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.groupColumn = addColumnDetails("Group", "group", objectSchemaInfo);
        }

        /**
         * Makes a snapshot of another column info, mutable or not, by copying its three column
         * keys into the new instance.
         */
        public CytGroupDisplayOrderColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CytGroupDisplayOrderColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be CytGroupDisplayOrderColumnInfo, or these casts throw
            // ClassCastException.
            final CytGroupDisplayOrderColumnInfo src = (CytGroupDisplayOrderColumnInfo) rawSrc;
            final CytGroupDisplayOrderColumnInfo dst = (CytGroupDisplayOrderColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.groupColumn = src.groupColumn;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once, when the class loads, by the factory below, so every caller shares one schema
     * description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them, and every accessor
     * dereferences them.
     */
    public CytGroupDisplayOrderColumnInfo columnInfo;
    public ProxyState<CytGroupDisplayOrder> proxyState;

    public com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy() {
        // proxyState must already be non-null here, and only realm$injectObjectContext sets it. A
        // proxy built outside the object-context set-up in newProxyInstance would fail with a null
        // dereference.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection happen once, so a second call cannot rebind the proxy
        // to another realm or row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance fills just before it constructs the
        // proxy. This copies the realm, row, column info, default-value flag and excluded fields
        // from the context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CytGroupDisplayOrderColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CytGroupDisplayOrder>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // Checks that the realm can still be used before the row is touched, so a closed or
        // wrong-thread realm throws instead of reading a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // While the proxy is still being built, setters come from field initializers. When default
        // values are not accepted (newProxyInstance passes false), the write is dropped so stored
        // row data is kept. When they are accepted, the value goes through the table with the
        // final true, which marks it as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }
        // After construction this is the ordinary write path: check the realm, then write straight
        // to the bound row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$Group() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.groupColumn);
    }

    @Override
    public void realmSet$Group(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Group is the only nullable column, so a null value becomes setNull rather than
            // setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.groupColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.groupColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.groupColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.groupColumn, value);
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table this proxy expects: 3 persisted properties and 0 computed ones. The
        // trailing booleans of addPersistedProperty are primary key, indexed and required. Neither
        // integer may be null and Group may be null, which is why the JSON readers reject null
        // only for the two longs.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CytGroupDisplayOrder", false, 3, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("Group", "group", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CytGroupDisplayOrderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CytGroupDisplayOrderColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CytGroupDisplayOrder";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CytGroupDisplayOrder";
    }

    /**
     * Returns the existing object key, without writing, when the object is an unfrozen proxy of a
     * realm at the same path. Otherwise it creates a fresh row and copies the three fields into
     * it. The final false on each native set means the value is not a default.
     */
    public static long insert(Realm realm, CytGroupDisplayOrder object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CytGroupDisplayOrder.class);
        long tableNativePtr = table.getNativePtr();
        CytGroupDisplayOrderColumnInfo columnInfo = (CytGroupDisplayOrderColumnInfo) realm.getSchema().getColumnInfo(CytGroupDisplayOrder.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so the iterator variants skip this
        // object if they meet it again.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, object.realmGet$_maxAge(), false);
        String realmGet$Group = object.realmGet$Group();
        // A null Group is not written and stays at whatever value the newly created row holds.
        if (realmGet$Group != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupColumn, objKey, realmGet$Group, false);
        }
        return objKey;
    }

    @SuppressWarnings("all")
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CytGroupDisplayOrder.class);
        long tableNativePtr = table.getNativePtr();
        CytGroupDisplayOrderColumnInfo columnInfo = (CytGroupDisplayOrderColumnInfo) realm.getSchema().getColumnInfo(CytGroupDisplayOrder.class);
        CytGroupDisplayOrder object = null;
        while (objects.hasNext()) {
            object = (CytGroupDisplayOrder) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of the same realm are cached under their existing key and
                    // get no new row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxyInterface) object).realmGet$_maxAge(), false);
            String realmGet$Group = ((com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxyInterface) object).realmGet$Group();
            if (realmGet$Group != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupColumn, objKey, realmGet$Group, false);
            }
        }
    }

    /**
     * No column is a primary key, so this never looks up a matching row. Apart from returning a
     * same-realm proxy's key, it always creates a new row like insert. The one difference is that
     * a null Group is written explicitly as null.
     */
    public static long insertOrUpdate(Realm realm, CytGroupDisplayOrder object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CytGroupDisplayOrder.class);
        long tableNativePtr = table.getNativePtr();
        CytGroupDisplayOrderColumnInfo columnInfo = (CytGroupDisplayOrderColumnInfo) realm.getSchema().getColumnInfo(CytGroupDisplayOrder.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, object.realmGet$_maxAge(), false);
        String realmGet$Group = object.realmGet$Group();
        if (realmGet$Group != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupColumn, objKey, realmGet$Group, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupColumn, objKey, false);
        }
        return objKey;
    }

    @SuppressWarnings("all")
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CytGroupDisplayOrder.class);
        long tableNativePtr = table.getNativePtr();
        CytGroupDisplayOrderColumnInfo columnInfo = (CytGroupDisplayOrderColumnInfo) realm.getSchema().getColumnInfo(CytGroupDisplayOrder.class);
        CytGroupDisplayOrder object = null;
        while (objects.hasNext()) {
            object = (CytGroupDisplayOrder) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxyInterface) object).realmGet$_maxAge(), false);
            String realmGet$Group = ((com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxyInterface) object).realmGet$Group();
            if (realmGet$Group != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupColumn, objKey, realmGet$Group, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.groupColumn, objKey, false);
            }
        }
    }

    /**
     * Puts the realm, row, column info, a false default-value flag and an empty exclude list into
     * the thread-local context so the constructor can bind to them. The context is cleared right
     * after, so a later construction on this thread cannot pick up this row.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CytGroupDisplayOrder.class), false, Collections.<String> emptyList());
        com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Throws IllegalArgumentException for an object whose realm runs on another thread. It returns
     * the object itself when that object already belongs to a realm at the same path. A frozen
     * proxy skips these checks and is copied like an unmanaged object. After that, the cache is
     * checked so one source object yields one managed copy.
     */
    public static CytGroupDisplayOrder copyOrUpdate(Realm realm, CytGroupDisplayOrderColumnInfo columnInfo, CytGroupDisplayOrder object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmModel cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CytGroupDisplayOrder) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects the three field values in an OsObjectBuilder, which accepts a null Group.
     * createNewObject then writes them as a new row in one step. The row is wrapped by
     * newProxyInstance and cached under the source object, so repeated calls return the same
     * managed copy.
     */
    public static CytGroupDisplayOrder copy(Realm realm, CytGroupDisplayOrderColumnInfo columnInfo, CytGroupDisplayOrder newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CytGroupDisplayOrder) cachedRealmObject;
        }

        Table table = realm.getTable(CytGroupDisplayOrder.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());
        builder.addString(columnInfo.groupColumn, newObject.realmGet$Group());

        Row row = builder.createNewObject();
        com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static CytGroupDisplayOrder createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The managed object, and its row, exist before any field is checked. A null for a long
        // field therefore throws after the row is already in the realm.
        CytGroupDisplayOrder obj = realm.createObjectInternal(CytGroupDisplayOrder.class, true, excludeFields);

        // Keys that are missing leave the values given at creation. For example, {"_createdOn": 5,
        // "Group": null} sets createdOn to 5 and group to null, and leaves maxAge unchanged.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxyInterface) obj).realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxyInterface) obj).realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }
        if (json.has("Group")) {
            if (json.isNull("Group")) {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxyInterface) obj).realmSet$Group(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxyInterface) obj).realmSet$Group(json.getString("Group"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CytGroupDisplayOrder createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        CytGroupDisplayOrder obj = new CytGroupDisplayOrder();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is not left on
                    // that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxyInterface) obj).realmSet$_createdOn(reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxyInterface) obj).realmSet$_maxAge(reader.nextLong());
                }
            } else if (name.equals("Group")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxyInterface) obj).realmSet$Group(null);
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxyInterface) obj).realmSet$Group(reader.nextString());
                }
            } else {
                // Unknown keys are skipped, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static CytGroupDisplayOrder createDetachedCopy(CytGroupDisplayOrder realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null input.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and to the smallest depth at
        // which it has been copied. A hit at the same or a greater depth returns that copy
        // unchanged. A hit at a smaller depth refills the copy and lowers minDepth: an object
        // first seen at depth 2 and then at depth 1 is refilled and gets minDepth 1.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CytGroupDisplayOrder unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CytGroupDisplayOrder();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (CytGroupDisplayOrder) cachedObject.object;
            }
            unmanagedObject = (CytGroupDisplayOrder) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$_createdOn(((com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxyInterface) realmObject).realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(((com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxyInterface) realmObject).realmGet$_maxAge());
        unmanagedObject.realmSet$Group(((com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxyInterface) realmObject).realmGet$Group());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Gives "Invalid object" when RealmObject.isValid is false, so no accessor runs on a row
        // that cannot be read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CytGroupDisplayOrder = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Group:");
        stringBuilder.append(realmGet$Group() != null ? realmGet$Group() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same identity that equals compares: realm path, table name and object key. The
     * 64-bit key is folded into an int, so objKey 5 contributes 5. The frozen state and version
     * are left out, and objects that are equal still get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.class != o.getClass()) return false;
        com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy aCytGroupDisplayOrder = (com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCytGroupDisplayOrder.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aCytGroupDisplayOrder.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCytGroupDisplayOrder.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
