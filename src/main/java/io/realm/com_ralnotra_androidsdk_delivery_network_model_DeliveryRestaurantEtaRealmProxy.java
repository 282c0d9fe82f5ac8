/* Generated Realm proxy of DeliveryRestaurantEta, in the form of the other proxies here: it reads and writes the model's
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
public class com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxy extends com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta
        implements RealmObjectProxy, com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxyInterface {

    /**
     * Holds one column key per persisted field, resolved from the live schema. Every accessor in
     * the proxy passes one of these keys to Row or Table, so a key missing here would make that
     * field unreadable.
     */
    public static final class DeliveryRestaurantEtaColumnInfo extends ColumnInfo {
        public long _createdOnColKey;
        public long _maxAgeColKey;
        public long minColKey;
        public long maxColKey;

        public DeliveryRestaurantEtaColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 is the column count and must match the number of addColumnDetails calls below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DeliveryRestaurantEta");
            // Maps the Java field _createdOn to the stored column createdOn, which is the same
            // pair the expected schema declares; _maxAge is mapped the same way, while min and max
            // keep their names.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.minColKey = addColumnDetails("min", "min", objectSchemaInfo);
            this.maxColKey = addColumnDetails("max", "max", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the mutability chosen by the caller. super
         * copies the shared state and copy(src, this) then brings over the four keys.
         */
        public DeliveryRestaurantEtaColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DeliveryRestaurantEtaColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the caller passes infos of this class; any other ColumnInfo
            // subclass throws ClassCastException.
            final DeliveryRestaurantEtaColumnInfo src = (DeliveryRestaurantEtaColumnInfo) rawSrc;
            final DeliveryRestaurantEtaColumnInfo dst = (DeliveryRestaurantEtaColumnInfo) rawDst;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst.minColKey = src.minColKey;
            dst.maxColKey = src.maxColKey;
        }
    }

    /**
     * Built once when the class loads, so every caller of getExpectedObjectSchemaInfo shares the
     * same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState start as null and are filled by realm$injectObjectContext, so an
     * accessor called before that would throw NullPointerException.
     */
    public DeliveryRestaurantEtaColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta> proxyState;

    public com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, default-value flag and excluded fields from the thread-local object
     * context into a new ProxyState. The null check lets only the first call take effect, so a
     * second call cannot rebind the proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is only meaningful while newProxyInstance holds it set on this thread;
        // outside that window its getters have nothing prepared for this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DeliveryRestaurantEtaColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta>(this);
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
    public long realmGet$_createdOn() {
        // Every getter calls checkIfValid before touching the row, so a Realm that can no longer
        // be used fails here rather than at a stale row read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // While the proxy is being constructed, the model's field initialisers run through this
        // setter. They either drop the value when defaults are not accepted or write it straight
        // to the table marked as a default (the trailing true); normal writes go through the row
        // after checkIfValid.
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
    public int realmGet$min() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and the cast keeps only its low 32 bits; for example a stored
        // 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.minColKey);
    }

    @Override
    public void realmSet$min(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int is widened to long for storage, so every int value round-trips unchanged
            // through realmGet$min.
            row.getTable().setLong(columnInfo.minColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.minColKey, value);
    }

    @Override
    public int realmGet$max() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing as realmGet$min: values outside the int range come back truncated to
        // their low 32 bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxColKey);
    }

    @Override
    public void realmSet$max(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxColKey, value);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares a non-embedded class with room for four persisted and zero computed properties.
        // Each property below is an integer that is not a primary key, is not indexed and is
        // required, so none of the four columns accepts null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DeliveryRestaurantEta", false, 4, 0);
        // Uses the same field-to-column naming as DeliveryRestaurantEtaColumnInfo; the two must
        // agree, or the column lookups there would not find these columns.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "min", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "max", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema that is actually stored, which may differ from
     * expectedObjectSchemaInfo.
     */
    public static DeliveryRestaurantEtaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DeliveryRestaurantEtaColumnInfo(schemaInfo);
    }

    /**
     * Sets the thread-local context, constructs the proxy (the model's construction reads the
     * context through realm$injectObjectContext), and then clears the context.
     */
    public static com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxy obj = new com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxy();
        // Clearing right after construction keeps this row and Realm from being picked up by the
        // next object built on the same thread.
        objectContext.clear();
        return obj;
    }

    public static com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta copyOrUpdate(Realm realm, DeliveryRestaurantEtaColumnInfo columnInfo, com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only an object already managed by some Realm is checked here; unmanaged objects and
        // proxies with no Realm skip straight to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread's Realm is rejected outright instead of being
            // read across threads.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from a Realm with the same path is returned unchanged, with no new
            // row. One from a different file on the same thread falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to managed copies already made during this operation, so
        // an object reached twice yields one row instead of two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads the four values through the interface, builds one new row holding them, wraps that row
     * in a fresh proxy and records it in the cache under the source object.
     */
    public static com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta copy(Realm realm, DeliveryRestaurantEtaColumnInfo columnInfo, com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta) cachedRealmObject;
        }
        // The cast holds for both unmanaged models and proxies, since createDetachedCopy also
        // relies on the plain model implementing this interface.
        com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta.class), flags);
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addInteger(columnInfo.minColKey, unmanagedSource.realmGet$min());
        builder.addInteger(columnInfo.maxColKey, unmanagedSource.realmGet$max());
        // createNewObject inserts the row with all four values set at once, and newProxyInstance
        // then binds a proxy to it without running default values over them.
        com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta object, Map<RealmModel, Long> cache, boolean update) {
        // The long cache maps each source object to the object key already written for it in this
        // batch, so writing the same instance again returns the earlier key and adds no row.
        Long objKey = cache.get(object);
        if (objKey == null) {
            DeliveryRestaurantEtaColumnInfo columnInfo = (DeliveryRestaurantEtaColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta.class);
            // A fresh copy cache is used for each object, and the outer long cache provides the
            // deduplication across calls.
            com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // The object key is read from the managed row so callers get a key even when
            // copyOrUpdate returned an object that was already managed in this Realm.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Every element is cast to DeliveryRestaurantEta, so an iterator holding any other model type
     * throws ClassCastException partway through, after earlier elements were written. The keys
     * returned by write are discarded here.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Works like the batch insert above, with the same cast and the same discarding of keys, but
     * passes true for the update flag.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta) objects.next(), cache, true);
        }
    }

    public static com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta createDetachedCopy(com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null once the depth limit is passed or when there is nothing to copy; with
        // currentDepth 0 and maxDepth 0 the top-level object is still copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta unmanagedObject;
        if (cachedObject != null) {
            // A copy already made at this depth or a shallower one is reused as is. For example,
            // cached at depth 1 and reached again at depth 3, the same instance is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta) cachedObject.object;
            }
            // When the object is reached at a shallower depth than before (cached at 2, now at 1),
            // the existing instance is refilled and minDepth lowered to 1 so later visits compare
            // against the new depth.
            unmanagedObject = (com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxyInterface realmSource = (com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxyInterface) realmObject;
        // Reads the four values from the source and writes them into the unmanaged instance; this
        // type has no link fields, so the copy is flat at every depth.
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$min(realmSource.realmGet$min());
        unmanagedCopy.realmSet$max(realmSource.realmGet$max());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // A key missing from the JSON leaves the field at whatever the model's constructor set,
        // while a key present with an explicit null throws, since all four columns are required.
        final com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta obj = new com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta();
        final com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxyInterface proxy = (com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxyInterface) obj;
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
        if (json.has("min")) {
            if (json.isNull("min")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'min' to null.");
            }
            // min and max are read with getLong and narrowed with an int cast, so a JSON value of
            // 4294967297 becomes 1, as in realmGet$min.
            proxy.realmSet$min((int) json.getLong("min"));
        }
        if (json.has("max")) {
            if (json.isNull("max")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'max' to null.");
            }
            proxy.realmSet$max((int) json.getLong("max"));
        }
        // The filled unmanaged object is handed to copyToRealm, so the row is only created after
        // every field parsed without error.
        return realm.copyToRealm(obj);
    }

    public static com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta obj = new com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta();
        final com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxyInterface proxy = (com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxyInterface) obj;
        // Reads one JSON object field by field. Nulls are checked before any value is read, known
        // keys set their field, and any other key's value is skipped so the reader stays aligned.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                // The null is consumed before the name checks, so for a null on an unknown key the
                // loop simply continues with the reader past that value.
                reader.skipValue();
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("min")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'min' to null.");
                }
                if (name.equals("max")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'max' to null.");
                }
                continue;
            }
            // nextLong throws if the value is not a number that fits in a long, which aborts the
            // parse before anything is written to the Realm.
            if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("min")) {
                proxy.realmSet$min((int) reader.nextLong());
            } else if (name.equals("max")) {
                proxy.realmSet$max((int) reader.nextLong());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Like the JSONObject path, the row is created only after the closing brace has been read,
        // so a failed parse leaves the Realm without a partial row.
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // The validity check comes first because the getters would call checkIfValid and fail on a
        // deleted or closed object; such an object prints as "Invalid object" instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DeliveryRestaurantEta = proxy[");
        stringBuilder.append("{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{min:").append(realmGet$min()).append("}");
        stringBuilder.append(",{max:").append(realmGet$max()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm path, table name and object key, never the field values, so changing min or
     * max leaves the hash unchanged. The version ID that equals also compares is left out, which
     * keeps equal objects hashing alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int by XOR of its high and low halves; a key of 5
        // adds 5, and a key of 4294967301 (high half 1, low half 5) adds 4.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class is compared, so a proxy is never equal to an unmanaged
        // DeliveryRestaurantEta, even one holding the same values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxy other = (com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Two proxies are equal only when they share the Realm path, the read version, the table
        // and the object key. Two proxies of the same row read at different versions therefore
        // compare unequal.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
