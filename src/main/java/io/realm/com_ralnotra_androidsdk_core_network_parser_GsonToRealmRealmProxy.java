/* Realm proxy of GsonToRealm, in the form of the other proxies here; the model has no persisted fields,
 * so a managed object is just a row of its table. */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds the GsonToRealm model, which has no persisted fields, to Realm storage, so a managed
 * instance is only a proxy over one row of the GsonToRealm table. newProxyInstance puts the realm,
 * row and column info in the thread's object context, calls the constructor, and then clears the
 * context. realm$injectObjectContext copies that context into proxyState, and the constructor then
 * marks construction finished. copyOrUpdate and copy turn an unmanaged object into a new empty
 * row, and the insert methods reuse them to return object keys. Equality and hashing go by realm
 * path, table name and object key.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_core_network_parser_GsonToRealmRealmProxy extends com.ralnotra.androidsdk.core.network.parser.GsonToRealm
        implements RealmObjectProxy, com_ralnotra_androidsdk_core_network_parser_GsonToRealmRealmProxyInterface {

    /**
     * Column keys for the table; there are none, so construction only sizes the base class and the
     * copy method moves nothing.
     */
    public static final class GsonToRealmColumnInfo extends ColumnInfo {

        public GsonToRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base for zero columns; schemaInfo is not read because there is no column
            // key to look up.
            super(0);
        }

        /**
         * Used by copy(boolean), which passes mutable on to the base class.
         */
        public GsonToRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new GsonToRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // No columns to copy.
        }
    }

    /**
     * Built once at class load and returned as this same instance by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread's object context.
     */
    public GsonToRealmColumnInfo columnInfo;
    /**
     * Holds the realm and row this proxy works on; it must be non-null before the constructor body
     * runs, which realm$injectObjectContext ensures.
     */
    public ProxyState<com.ralnotra.androidsdk.core.network.parser.GsonToRealm> proxyState;

    public com_ralnotra_androidsdk_core_network_parser_GsonToRealmRealmProxy() {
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
        this.columnInfo = (GsonToRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.core.network.parser.GsonToRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two zero counts match the persisted and computed properties added, which is none,
        // just as the KeyValueStore builder passes 4 for its four persisted fields.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GsonToRealm", false, 0, 0);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static GsonToRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GsonToRealmColumnInfo(schemaInfo);
    }

    public static com_ralnotra_androidsdk_core_network_parser_GsonToRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag turns off acceptDefaultValue and the empty list excludes no fields; the
        // column info comes from the open realm's schema, not from the static
        // expectedObjectSchemaInfo.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.core.network.parser.GsonToRealm.class), false, Collections.<String>emptyList());
        // The constructor chain reaches realm$injectObjectContext, which reads the context set
        // just above.
        com_ralnotra_androidsdk_core_network_parser_GsonToRealmRealmProxy obj = new com_ralnotra_androidsdk_core_network_parser_GsonToRealmRealmProxy();
        // Cleared at once so this row is not left in the thread's context for a later proxy
        // construction.
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by a realm at the same path is returned as is, and one managed on
     * another thread throws IllegalArgumentException. One already copied with this cache comes
     * from the cache, and anything else goes to copy. The update flag is only passed on, because
     * copy does not read it.
     */
    public static com.ralnotra.androidsdk.core.network.parser.GsonToRealm copyOrUpdate(Realm realm, GsonToRealmColumnInfo columnInfo, com.ralnotra.androidsdk.core.network.parser.GsonToRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Checked before the path test, so an object from the same file on another thread
            // still throws.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from a realm at a different path falls through and is copied as a
            // new row.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Keyed by the source object, so a source met twice with one cache maps to one managed
        // copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.core.network.parser.GsonToRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ralnotra.androidsdk.core.network.parser.GsonToRealm copy(Realm realm, GsonToRealmColumnInfo columnInfo, com.ralnotra.androidsdk.core.network.parser.GsonToRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.core.network.parser.GsonToRealm) cachedRealmObject;
        }
        // Creates a row with no values set, using the given import flags, and wraps it in a proxy.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.core.network.parser.GsonToRealm.class), flags);
        com_ralnotra_androidsdk_core_network_parser_GsonToRealmRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded before returning so the same newObject with this cache yields this copy, not a
        // second row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.core.network.parser.GsonToRealm object, Map<RealmModel, Long> cache, boolean update) {
        // A source already written with this cache returns its stored key without touching the
        // realm.
        Long objKey = cache.get(object);
        if (objKey == null) {
            GsonToRealmColumnInfo columnInfo = (GsonToRealmColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.core.network.parser.GsonToRealm.class);
            // Each source gets a fresh proxy cache and empty flags; only the Long cache passed in
            // links repeated sources across calls.
            com.ralnotra.androidsdk.core.network.parser.GsonToRealm managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // The object key of the new or reused row is what insert and insertOrUpdate return.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.core.network.parser.GsonToRealm object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Writes the iterator's elements in order with one shared cache; an element that is not a
     * GsonToRealm fails the cast with ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.core.network.parser.GsonToRealm) objects.next(), cache, false);
        }
    }

    /**
     * Passes update as true, but copyOrUpdate does not act on it for this model, so the result
     * matches insert.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.core.network.parser.GsonToRealm object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.core.network.parser.GsonToRealm) objects.next(), cache, true);
        }
    }

    /**
     * Returns an unmanaged GsonToRealm for a managed one, or null when currentDepth exceeds
     * maxDepth or the source is null. The cache keeps each copy with the smallest depth it was
     * reached at.
     */
    public static com.ralnotra.androidsdk.core.network.parser.GsonToRealm createDetachedCopy(com.ralnotra.androidsdk.core.network.parser.GsonToRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.core.network.parser.GsonToRealm unmanagedObject;
        if (cachedObject != null) {
            // A copy made at the same or a smaller depth is reused; for example, a cached minDepth
            // of 1 with a currentDepth of 2 returns the cached copy.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.core.network.parser.GsonToRealm) cachedObject.object;
            }
            // Reached shallower than before, for example minDepth 3 and currentDepth 1: the same
            // copy is kept and minDepth drops to 1, with no fields to refill.
            unmanagedObject = (com.ralnotra.androidsdk.core.network.parser.GsonToRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.core.network.parser.GsonToRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.core.network.parser.GsonToRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Neither json nor update is read; each call copies one new empty object in, making a new
        // row.
        final com.ralnotra.androidsdk.core.network.parser.GsonToRealm obj = new com.ralnotra.androidsdk.core.network.parser.GsonToRealm();
        return realm.copyToRealm(obj);
    }

    public static com.ralnotra.androidsdk.core.network.parser.GsonToRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.core.network.parser.GsonToRealm obj = new com.ralnotra.androidsdk.core.network.parser.GsonToRealm();
        // Consumes the whole JSON object, skipping every name and value, so the reader ends past
        // the closing brace before the empty object is copied in.
        reader.beginObject();
        while (reader.hasNext()) {
            reader.nextName();
            reader.skipValue();
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A valid object has no fields to show, so it always prints GsonToRealm = proxy[].
        StringBuilder stringBuilder = new StringBuilder("GsonToRealm = proxy[");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        // Folds realm path, table name and object key with the 17 and 31 multipliers; the version
        // that equals also checks is left out, so equal proxies still share a hash code.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for example, key 5 gives 5, and key 1L<<32 gives 1
        // because the high word is XORed onto the low word.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing classes rejects unmanaged GsonToRealm instances, so beyond identity only two
        // proxies can be equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_core_network_parser_GsonToRealmRealmProxy other = (com_ralnotra_androidsdk_core_network_parser_GsonToRealmRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Requires the same realm path, realm version, table name and object key, so two proxies
        // of one row from realms at different versions are not equal.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
