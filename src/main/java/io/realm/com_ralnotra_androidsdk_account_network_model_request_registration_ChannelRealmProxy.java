/*
 * Backs the Channel model with a Realm row. Instances of this proxy read and write the
 * registrationChannel string and the _createdOn and _maxAge longs directly on the row, using
 * column indices held in ChannelColumnInfo. newProxyInstance fills the per-thread object context,
 * and the proxy pulls its realm, row and column info from it through realm$injectObjectContext.
 * The context is then cleared, so that order of calls must hold. Static helpers copy plain Channel
 * objects into a Realm, copy managed ones out, and build them from JSON, using caches keyed by the
 * source object so that each object maps to one result per call.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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

/**
 * The proxy for the account registration channel request data item.
 */
public class com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy extends com.ralnotra.androidsdk.account.network.model.request.registration.Channel
    implements RealmObjectProxy, com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxyInterface {

    /**
     * Holds the column index for each of the three persisted fields, looked up by name in the
     * "Channel" object schema; the getters and setters use these indices instead of names.
     */
    public static final class ChannelColumnInfo extends ColumnInfo {
        public long registrationChannelIndex;
        public long createdOnIndex;
        public long maxAgeIndex;

        /**
         * Resolves each index from the supplied schema. addColumnDetails takes the Java field
         * name, then the internal column name, so _createdOn maps to column createdOn and _maxAge
         * to column maxAge. The 3 passed to super is the number of columns registered below.
         */
        public ChannelColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Channel");
            this.registrationChannelIndex = addColumnDetails("registrationChannel", "registrationChannel", objectSchemaInfo);
            this.createdOnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * Copy constructor: super(src, mutable) handles the base state, and copy(src, this) brings
         * over the three indices.
         */
        public ChannelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ChannelColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChannelColumnInfo src = (ChannelColumnInfo) rawSrc;
            final ChannelColumnInfo dst = (ChannelColumnInfo) rawDst;
            dst.registrationChannelIndex = src.registrationChannelIndex;
            dst.createdOnIndex = src.createdOnIndex;
            dst.maxAgeIndex = src.maxAgeIndex;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded, so every call to getExpectedObjectSchemaInfo returns
     * this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. Every getter and setter dereferences it together with
     * proxyState, so both must be injected before any field access.
     */
    @SuppressWarnings("SyntheticAccessor")
    public ChannelColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and row, and tracks whether construction is still in progress.
     */
    public ProxyState<com.ralnotra.androidsdk.account.network.model.request.registration.Channel> proxyState;

    @SuppressWarnings("unused")
    public com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy() {
        // Relies on realm$injectObjectContext having already set proxyState from the thread's
        // object context; if it has not, this call dereferences null. Once construction is marked
        // finished, the setters stop taking their construction-time branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs its body once per instance: a later call returns here and keeps the realm and row
        // injected the first time.
        if (proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance fills just before constructing the
        // proxy. The cast assumes the context was set up with Channel's column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ChannelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<com.ralnotra.androidsdk.account.network.model.request.registration.Channel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether setter calls made while the object is under
        // construction reach the row; see the setters below.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$registrationChannel() {
        // checkIfValid fails if the Realm is closed or used from another thread, so a stale proxy
        // throws here instead of reading the row. A null cell comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.registrationChannelIndex);
    }

    @Override
    public void realmSet$registrationChannel(String value) {
        // Calls made during construction are dropped unless the context accepts default values,
        // which newProxyInstance does not, so the existing row values are kept. When defaults are
        // accepted, the value is written through the table with the default flag set to true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null registration channel is stored as a null cell; the schema below declares this
            // column nullable.
            if (value == null) {
                row.getTable().setNull(columnInfo.registrationChannelIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.registrationChannelIndex, row.getObjectKey(), value, true);
            return;
        }
        // After construction, every write first checks that the Realm is still valid on this
        // thread.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.registrationChannelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.registrationChannelIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$_createdOn() {
        // Both integer columns are required, so the cell never holds null and a primitive long is
        // read directly.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnIndex);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // Same construction rule as the registrationChannel setter, without a null branch because
        // the value is a primitive long.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeIndex);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // Mirrors the _createdOn setter, for the maxAge column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeIndex, value);
    }

    @SuppressWarnings("unchecked")
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the "Channel" object with 3 persisted and 0 computed properties.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Channel", false, 3, 0);
        // registrationChannel is an optional string. The last flag, true only for the two integer
        // columns, marks them as required; this matches the JSON readers, which throw on null for
        // those two fields.
        builder.addPersistedProperty("", "registrationChannel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);

        return builder.build();
    }

    /**
    * Gets the RealmObjectSchema.
    *
    * @return the RealmObjectSchema.
    */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
    * Gets the column information about the fields in the Realm Data Item.
    *
    * @return the column information.
    */
    public static ChannelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Indices come from the schema passed in, not from expectedObjectSchemaInfo.
        return new ChannelColumnInfo(schemaInfo);
    }

    /**
    * Gets the class name to save the Realm Data Item.
    *
    * @return the class name.
    */
    public static String getSimpleClassName() {
        // Matches the name used in the schema builder, in ChannelColumnInfo and in
        // ClassNameHelper, since all of them refer to the same table.
        return "Channel";
    }

    /**
    * The helper class of the class name.
    */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Channel";
    }

    /**
    * Copies the data of the Realm Data Item to the Realm database.
    *
    * @param realm the Realm database to save data to.
    * @param realmObject the Realm object.
    * @param update indicates the {@code Realm} to be updated or not.
    * @param cache the cache of the Realm objects.
    * @param flags the flags of the objects.
    * The data will be copied to the Realm database if the objects did not previously exist, or updated otherwise.
    * @return the data copied back to the Realm database.
    */
    public static com.ralnotra.androidsdk.account.network.model.request.registration.Channel copyOrUpdate(Realm realm, ChannelColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.request.registration.Channel realmObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy already attached to a Realm is not copied. A proxy from a Realm on another
        // thread is rejected, and one from a Realm at the same path is returned as is. Frozen
        // proxies, and proxies with no Realm, fall through to the cache and copy path.
        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) realmObject;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return realmObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made earlier in the same operation, so
        // an object reached twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.network.model.request.registration.Channel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, realmObject, update, cache, flags);
        }
    }

    /**
    * Copies the data of the Realm Data Item to the Realm database.
    *
    * @param realm the Realm database to save data to.
    * @param newObject the Realm object.
    * @param update indicates the {@code Realm} to be updated or not.
    * @param cache the cache of the Realm objects.
    * @param flags the flags of the objects.
    * @return the data copied back to the Realm database.
    */
    public static com.ralnotra.androidsdk.account.network.model.request.registration.Channel copy(Realm realm, ChannelColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.request.registration.Channel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public, so it checks the cache itself before creating a row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.network.model.request.registration.Channel) cachedRealmObject;
        }

        // OsObjectBuilder collects the three values and creates the row in one step; the import
        // flags are passed straight to it.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.account.network.model.request.registration.Channel.class), flags);
        builder.addString(columnInfo.registrationChannelIndex, newObject.realmGet$registrationChannel());
        builder.addInteger(columnInfo.createdOnIndex, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeIndex, newObject.realmGet$_maxAge());

        // The new row is wrapped by newProxyInstance. The copy is cached before returning, so
        // later references to newObject in this operation reuse it.
        com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
    * Inserts the data of the Realm Data Item to the Realm database.
    *
    * @param realm the Realm database to save data to.
    * @param object the Realm object.
    * @param cache the cache of the Realm objects.
    * @return the new data item row id.
    */
    public static long insert(Realm realm, com.ralnotra.androidsdk.account.network.model.request.registration.Channel object, Map<RealmModel,Long> cache) {
        // An unfrozen proxy already stored in a Realm at the same path is not inserted again; its
        // existing object key is returned. Proxies from another path, frozen proxies and unmanaged
        // objects get a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.account.network.model.request.registration.Channel.class);
        long tableNativePtr = table.getNativePtr();
        ChannelColumnInfo columnInfo = (ChannelColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.request.registration.Channel.class);
        // The key is cached right after the row is created, before the fields are written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // A null registration channel is skipped, leaving that column at the value the new row was
        // created with.
        String realmGet$registrationChannel = object.realmGet$registrationChannel();
        if (realmGet$registrationChannel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registrationChannelIndex, objKey, realmGet$registrationChannel, false);
        }
        // The two longs are written unconditionally, because primitives cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, object.realmGet$_maxAge(), false);
        return objKey;
    }

    /**
    * Inserts or updates the data of the Realm Data Item to the Realm database.
    *
    * @param realm the Realm database to save data to.
    * @param object the Realm object.
    * @param cache the cache of the Realm objects.
    * @return the data item row id.
    */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.account.network.model.request.registration.Channel object, Map<RealmModel,Long> cache) {
        // Same membership check as insert: an unfrozen proxy in a Realm at the same path returns
        // its own key.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.account.network.model.request.registration.Channel.class);
        long tableNativePtr = table.getNativePtr();
        ChannelColumnInfo columnInfo = (ChannelColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.request.registration.Channel.class);
        // Any object not already in this Realm gets a newly created row, as in insert.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$registrationChannel = object.realmGet$registrationChannel();
        if (realmGet$registrationChannel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registrationChannelIndex, objKey, realmGet$registrationChannel, false);
        } else {
            // Unlike insert, a null registration channel is written explicitly as null.
            Table.nativeSetNull(tableNativePtr, columnInfo.registrationChannelIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, object.realmGet$_maxAge(), false);
        return objKey;
    }

    /**
    * Inserts the list of data  to the Realm database.
    *
    * @param realm the Realm database to save data to.
    * @param objects the list of the Realm objects.
    * @param cache the cache of the Realm objects.
    */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, its native pointer and the column info are looked up once and reused for
        // every object in the iterator.
        Table table = realm.getTable(com.ralnotra.androidsdk.account.network.model.request.registration.Channel.class);
        long tableNativePtr = table.getNativePtr();
        ChannelColumnInfo columnInfo = (ChannelColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.request.registration.Channel.class);
        com.ralnotra.androidsdk.account.network.model.request.registration.Channel object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.account.network.model.request.registration.Channel) objects.next();
            // Objects already in the cache are skipped, whether they appeared earlier in this
            // iterator or in a previous call sharing the map, so each one gets a single row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Unfrozen proxies already in a Realm at the same path are recorded with their
            // existing key instead of being copied.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Field writes follow the single-object insert, including leaving a null registration
            // channel unset.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$registrationChannel = object.realmGet$registrationChannel();
            if (realmGet$registrationChannel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.registrationChannelIndex, objKey, realmGet$registrationChannel, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, object.realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, object.realmGet$_maxAge(), false);
        }
    }

    /**
    * Inserts or updates the list of the data to the Realm database.
    *
    * @param realm the Realm database to save data to.
    * @param objects the list of the Realm objects.
    * @param cache the cache of the Realm objects.
    */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Batch form of insertOrUpdate. It uses the same caching and membership rules as the batch
        // insert, but writes null registration channels as explicit nulls.
        Table table = realm.getTable(com.ralnotra.androidsdk.account.network.model.request.registration.Channel.class);
        long tableNativePtr = table.getNativePtr();
        ChannelColumnInfo columnInfo = (ChannelColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.request.registration.Channel.class);
        com.ralnotra.androidsdk.account.network.model.request.registration.Channel object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.account.network.model.request.registration.Channel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$registrationChannel = object.realmGet$registrationChannel();
            if (realmGet$registrationChannel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.registrationChannelIndex, objKey, realmGet$registrationChannel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.registrationChannelIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, object.realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, object.realmGet$_maxAge(), false);
        }
    }

    /**
     * Creates an unmanaged copy of the Realm Data Item.
     *
     * @param realmObject the Realm object to copy.
     * @param currentDepth the depth of the object in the copied graph.
     * @param maxDepth the maximal depth to copy.
     * @param cache the cache of the already copied objects.
     * @return the new Channel object.
     */
    public static com.ralnotra.androidsdk.account.network.model.request.registration.Channel createDetachedCopy(com.ralnotra.androidsdk.account.network.model.request.registration.Channel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth limits the copied graph. With maxDepth 0, a call at currentDepth 0 copies, while a
        // call at depth 1 returns null. A null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records each copy with the smallest depth at which it has been seen.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.account.network.model.request.registration.Channel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ralnotra.androidsdk.account.network.model.request.registration.Channel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.account.network.model.request.registration.Channel) cachedObject.object;
            }
            // Example: an object first copied at depth 3 and met again at depth 1 keeps its
            // unmanaged instance, lowers minDepth to 1 and has its fields rewritten. A later visit
            // at depth 2 returns the cached copy, since 2 >= 1.
            unmanagedObject = (com.ralnotra.androidsdk.account.network.model.request.registration.Channel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Copies the three values into the unmanaged instance. The schema has no link columns, so
        // there is nothing deeper to recurse into.
        unmanagedObject.realmSet$registrationChannel(realmObject.realmGet$registrationChannel());
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());
        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Sets the thread's object context before construction, so the new proxy picks up its
        // realm, row and column info in realm$injectObjectContext. Passing false makes
        // construction-time setter calls leave the row alone, and the empty list excludes no
        // fields.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.request.registration.Channel.class), false, Collections.<String> emptyList());
        com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy obj = new com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy();
        // Cleared right after construction, so a later, unrelated construction on this thread
        // cannot pick up this row.
        objectContext.clear();
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.ralnotra.androidsdk.account.network.model.request.registration.Channel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Creates the managed object before reading any JSON, with default values accepted, so the
        // row already exists if a later field throws.
        com.ralnotra.androidsdk.account.network.model.request.registration.Channel obj = realm.createObjectInternal(com.ralnotra.androidsdk.account.network.model.request.registration.Channel.class, true, Collections.<String> emptyList());
        // Keys missing from the JSON leave the row's values as created; a JSON null present for
        // this key clears registrationChannel.
        if (json.has("registrationChannel")) {
            if (json.isNull("registrationChannel")) {
                ((com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxyInterface) obj).realmSet$registrationChannel(null);
            } else {
                ((com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxyInterface) obj).realmSet$registrationChannel((String) json.getString("registrationChannel"));
            }
        }
        // _createdOn is required, so an explicit JSON null throws IllegalArgumentException.
        // getLong throws JSONException when the value cannot be read as a number.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxyInterface) obj).realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            // Same rule for _maxAge: a present null is rejected rather than stored.
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxyInterface) obj).realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        return obj;
    }

    /**
     * android.util.JsonReader needs API level 11 (Honeycomb), which the annotation declares.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.ralnotra.androidsdk.account.network.model.request.registration.Channel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected on an unmanaged Channel first, so malformed or null-for-required
        // input throws before anything is written to the Realm.
        final com.ralnotra.androidsdk.account.network.model.request.registration.Channel obj = new com.ralnotra.androidsdk.account.network.model.request.registration.Channel();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("registrationChannel")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxyInterface) obj).realmSet$registrationChannel(reader.nextString());
                } else {
                    // The JSON null is consumed with skipValue before null is stored, so the
                    // reader is positioned on the next name.
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxyInterface) obj).realmSet$registrationChannel(null);
                }
            } else if (name.equals("_createdOn")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxyInterface) obj).realmSet$_createdOn(reader.nextLong());
                } else {
                    // The null token is consumed, then the required field rejects it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxyInterface) obj).realmSet$_maxAge(reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
            } else {
                // Unknown names are skipped together with their values, including nested objects
                // or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes the parsed object, and the caller receives the managed copy it
        // returns, not the unmanaged obj.
        com.ralnotra.androidsdk.account.network.model.request.registration.Channel realmObj = realm.copyToRealm(obj);
        return realmObj;
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm yields this fixed string instead of an exception from
        // the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: Channel = proxy[{registrationChannel:web},{_createdOn:10},{_maxAge:60}];
        // a null channel prints as null.
        StringBuilder stringBuilder = new StringBuilder("Channel = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("registrationChannel");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$registrationChannel() != null ? realmGet$registrationChannel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("_createdOn");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("_maxAge");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses only the Realm path, table name and object key, not field values. It
        // therefore stays the same while fields change, and any two proxies that equals accepts
        // get the same hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by xoring its two halves: key 5 gives 5, and key 2^32
        // gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires this exact proxy class, so an unmanaged Channel never equals a proxy, even when
        // their values match.
        if (com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy aChannel = (com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aChannel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live one, or two proxies at different versions, are unequal even
        // when they point at the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChannel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key decides the final match; field values are never compared.
        if (proxyState.getRow$realm().getObjectKey() != aChannel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
