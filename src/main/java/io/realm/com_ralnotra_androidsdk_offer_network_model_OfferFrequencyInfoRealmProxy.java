/* Generated Realm proxy of OfferFrequencyInfo, in the form of the other proxies here: it reads and writes the model's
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

@SuppressWarnings("all")
public class com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy extends com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo
        implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxyInterface {

    /**
     * Keys of the three persisted OfferFrequencyInfo columns, taken from the opened schema; every
     * accessor and copy path reads cells through them.
     */
    public static final class OfferFrequencyInfoColumnInfo extends ColumnInfo {
        public long _createdOnColKey;
        public long _maxAgeColKey;
        public long totalPunchColKey;

        public OfferFrequencyInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the columns registered below and the properties declared in
            // createExpectedObjectSchemaInfo.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OfferFrequencyInfo");
            // _createdOn and _maxAge are stored under the column names createdOn and maxAge, while
            // totalPunch keeps its own name.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.totalPunchColKey = addColumnDetails("totalPunch", "totalPunch", objectSchemaInfo);
        }

        /**
         * The base class copies its shared details with the given mutability, then copy(src, this)
         * carries over the three keys.
         */
        public OfferFrequencyInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new OfferFrequencyInfoColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OfferFrequencyInfoColumnInfo src = (OfferFrequencyInfoColumnInfo) rawSrc;
            final OfferFrequencyInfoColumnInfo dst = (OfferFrequencyInfoColumnInfo) rawDst;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst.totalPunchColKey = src.totalPunchColKey;
        }
    }

    /**
     * Built once at class load to describe the table this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public OfferFrequencyInfoColumnInfo columnInfo;
    /**
     * This is null until realm$injectObjectContext runs; the constructor below relies on it being
     * set by then.
     */
    public ProxyState<com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo> proxyState;

    /**
     * After this call the setters stop taking their construction branch and write straight to the
     * row.
     */
    public com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A repeated call leaves the first state in place.
        if (this.proxyState != null) {
            return;
        }
        // newProxyInstance fills this context just before constructing and clears it afterwards,
        // so it describes the row being wrapped.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OfferFrequencyInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false, so values set by field initialisers during construction
        // are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public long realmGet$_createdOn() {
        // The Realm is checked first, so an unusable instance fails before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // During construction a value is written, marked as a default, only if defaults are
        // accepted, and is dropped otherwise; after construction it goes straight to the row.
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
        // Same two-phase rule as realmSet$_createdOn, applied to the maxAge column.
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

    @Override
    public int realmGet$totalPunch() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is a 64-bit INTEGER narrowed to int on read, which keeps the low 32 bits: a
        // stored 4294967297 reads as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalPunchColKey);
    }

    @Override
    public void realmSet$totalPunch(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int widens to long for the column, so every int value is stored exactly.
            row.getTable().setLong(columnInfo.totalPunchColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalPunchColKey, value);
    }

    /**
     * None of the three properties is a primary key or indexed; all are required integers.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 3 sizes the builder for the three properties added next.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OfferFrequencyInfo", false, 3, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "totalPunch", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OfferFrequencyInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OfferFrequencyInfoColumnInfo(schemaInfo);
    }

    /**
     * Sets the object context to this Realm, row and column info, constructs the proxy, which
     * reads them in realm$injectObjectContext, then clears the context for later constructions.
     */
    public static com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy obj = new com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * With no primary key there is no lookup, so update changes nothing here. Any object that is
     * not already managed in a Realm with this path and not in the cache becomes a new row through
     * copy. Example: calling insertOrUpdate twice on one unmanaged object with separate cache maps
     * adds two rows.
     */
    public static com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo copyOrUpdate(Realm realm, OfferFrequencyInfoColumnInfo columnInfo, com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread is rejected; one from another file on this
            // thread falls through and is copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps sources to proxies already made in this operation, so a source met twice
        // yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads the three values through the accessor interface, creates the row in one step with an
     * OsObjectBuilder, wraps it and caches the proxy under the source.
     */
    public static com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo copy(Realm realm, OfferFrequencyInfoColumnInfo columnInfo, com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo) cachedRealmObject;
        }
        com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo.class), flags);
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addInteger(columnInfo.totalPunchColKey, unmanagedSource.realmGet$totalPunch());
        // createNewObject inserts the row; newProxyInstance then wraps it without letting field
        // initialisers touch it.
        com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo object, Map<RealmModel, Long> cache, boolean update) {
        // Sources already written in this insert call return their stored object key without
        // another write.
        Long objKey = cache.get(object);
        if (objKey == null) {
            OfferFrequencyInfoColumnInfo columnInfo = (OfferFrequencyInfoColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo.class);
            // A fresh proxy cache is made for each object, apart from the key cache passed in;
            // only the object key of the result is kept.
            com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * update is false here; for this model copyOrUpdate treats false and true alike.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element is cast to OfferFrequencyInfo; one of another type throws ClassCastException
     * after the earlier elements were written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo) objects.next(), cache, false);
        }
    }

    /**
     * Behaves like insert, since without a primary key copyOrUpdate always makes a new row.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo) objects.next(), cache, true);
        }
    }

    /**
     * Copies the managed values into an unmanaged OfferFrequencyInfo, or returns null for a null
     * source or when currentDepth exceeds maxDepth. Example: with maxDepth 2, a call at depth 3
     * returns null. A cached copy is returned as is when met at its recorded depth or deeper.
     */
    public static com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo createDetachedCopy(com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo unmanagedObject;
        if (cachedObject != null) {
            // A shallower visit falls through, reuses the cached object, refills it and records
            // the smaller depth as minDepth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A plain model instance, so the setters below keep the values on the object and write
            // no row.
            unmanagedObject = new com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxyInterface realmSource = (com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$totalPunch(realmSource.realmGet$totalPunch());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The object is filled from the JSON and always inserted as a new row through copyToRealm.
        final com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo obj = new com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo();
        final com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxyInterface proxy = (com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxyInterface) obj;
        // A missing key leaves the model's initial value in place, while an explicit null for any
        // of the three required fields throws.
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
        if (json.has("totalPunch")) {
            if (json.isNull("totalPunch")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalPunch' to null.");
            }
            // getLong followed by a cast to int keeps the low 32 bits: a JSON value of 3000000000
            // becomes -1294967296.
            proxy.realmSet$totalPunch((int) json.getLong("totalPunch"));
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Reads one object from the stream into an unmanaged instance and inserts it with copyToRealm.
     * Every call adds a row, and no key has to be present.
     */
    public static com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo obj = new com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo();
        final com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxyInterface proxy = (com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                // The null is consumed before the names are checked, so the reader has moved on; a
                // null under an unknown name is skipped quietly.
                reader.skipValue();
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("totalPunch")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalPunch' to null.");
                }
                continue;
            }
            if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("totalPunch")) {
                // nextLong is cast to int, so values outside the int range wrap as in the
                // JSONObject path.
                proxy.realmSet$totalPunch((int) reader.nextLong());
            } else {
                // Unknown names are skipped with their whole value, nested objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Fields missing from the stream keep the model's initial values in the new row.
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // A deleted row or a closed Realm gives this text instead of an exception from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: OfferFrequencyInfo = proxy[{_createdOn:5},{_maxAge:60},{totalPunch:10}].
        StringBuilder stringBuilder = new StringBuilder("OfferFrequencyInfo = proxy[");
        stringBuilder.append("{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{totalPunch:").append(realmGet$totalPunch()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends only on the file path, the table name and the object key, with the
        // key's two 32-bit halves xored together, so proxies of one row hash alike whatever their
        // values.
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
        if (this == o) {
            return true;
        }
        // Only another instance of this proxy class can match; an unmanaged OfferFrequencyInfo
        // never does.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy other = (com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Equality also requires the same Realm version, so two proxies of one row read at
        // different versions are unequal although their hashes agree.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
