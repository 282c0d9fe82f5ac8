/* Generated Realm proxy of Areas, in the form of the other proxies here: it reads and writes the model's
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
 * Binds one row of the Areas table to the model, so the four persisted fields are read and written
 * straight through the row of a managed object. Two of those fields are required longs and two are
 * nullable strings. newProxyInstance fills a thread-local context, builds the proxy, and clears
 * the context again; building the proxy runs realm$injectObjectContext, which takes columnInfo and
 * proxyState from that context before any accessor can run. copyOrUpdate and copy turn an
 * unmanaged object into a new row, and write and the insert methods use that path while caching
 * object keys. createDetachedCopy goes the other way, into a plain object, and the two JSON
 * readers fill a plain object and hand it to copyToRealm.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxy extends com.ralnotra.androidsdk.restaurant.network.model.Areas
        implements RealmObjectProxy, com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxyInterface {

    /**
     * Holds the column key of each persisted field, looked up by name in the Areas table schema.
     * Every getter and setter indexes the row with these keys, so they must be filled before any
     * accessor runs.
     */
    public static final class AreasColumnInfo extends ColumnInfo {
        public long _maxAgeColKey;
        public long _createdOnColKey;
        public long areaTypeColKey;
        public long capacityColKey;

        public AreasColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for four columns, one per persisted field.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Areas");
            // The Java field _maxAge is stored in the column named maxAge, so both names are given
            // here. The same split holds for _createdOn on the next line, while areaType and
            // capacity keep one name.
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.areaTypeColKey = addColumnDetails("areaType", "areaType", objectSchemaInfo);
            this.capacityColKey = addColumnDetails("capacity", "capacity", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info, passing mutable on to the base class.
         */
        public AreasColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Runs after super so that the four key fields are taken from src and not left at
            // zero.
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AreasColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AreasColumnInfo src = (AreasColumnInfo) rawSrc;
            final AreasColumnInfo dst = (AreasColumnInfo) rawDst;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst.areaTypeColKey = src.areaTypeColKey;
            dst.capacityColKey = src.capacityColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every proxy of this model;
     * getExpectedObjectSchemaInfo hands out this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext, and null until then.
     */
    public AreasColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.restaurant.network.model.Areas> proxyState;

    public com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a repeated call, so the realm and row from the first call are kept.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance fills just before the constructor
        // runs and clears right after it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AreasColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.restaurant.network.model.Areas>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides what the setters do while the object is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public long realmGet$_maxAge() {
        // Validates the Realm instance before the row is read; every getter here starts with this
        // check.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // While the model's constructor is still running, its field initialisers reach this
        // setter. When defaults are refused, as newProxyInstance arranges, the call is dropped so
        // the value already in the row stays.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table rather than the row, and the trailing true flags the value
            // as a default.
            row.getTable().setLong(columnInfo._maxAgeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, every set is a plain row write, made only once the Realm has been
        // validated.
        proxyState.getRow$realm().setLong(columnInfo._maxAgeColKey, value);
    }

    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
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
    public String realmGet$areaType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.areaTypeColKey);
    }

    @Override
    public void realmSet$areaType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // areaType is a nullable column, so a null value is stored with setNull and never
            // passed to setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.areaTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.areaTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The same null rule holds after construction: a null clears the column instead of writing
        // a string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.areaTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.areaTypeColKey, value);
    }

    @Override
    public String realmGet$capacity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.capacityColKey);
    }

    @Override
    public void realmSet$capacity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // capacity is nullable as well, so null during construction goes through setNull with
            // the default flag.
            if (value == null) {
                row.getTable().setNull(columnInfo.capacityColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.capacityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, a null capacity clears the column; any other string is written as
        // is.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.capacityColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.capacityColKey, value);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares four persisted properties and no computed ones, matching the count given to
        // AreasColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Areas", false, 4, 0);
        // The three flags are primary key, indexed and required, in that order. Only the two long
        // fields are required, which matches the null checks in both JSON readers.
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        // An optional string column, so null is allowed here, and the same holds for capacity
        // below.
        builder.addPersistedProperty("", "areaType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "capacity", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AreasColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AreasColumnInfo(schemaInfo);
    }

    public static com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context has to be set before the constructor runs, because that constructor reaches
        // realm$injectObjectContext, which reads it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.Areas.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxy obj = new com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxy();
        // Clearing the context afterwards keeps this row from being picked up by a later
        // construction on the same thread.
        objectContext.clear();
        return obj;
    }

    public static com.ralnotra.androidsdk.restaurant.network.model.Areas copyOrUpdate(Realm realm, AreasColumnInfo columnInfo, com.ralnotra.androidsdk.restaurant.network.model.Areas object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only objects already bound to a Realm take this branch; an unmanaged object goes
        // straight to the cache check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread is refused with IllegalArgumentException before
            // anything is written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already in a Realm with the same path is returned as is, so no duplicate
            // row is made. A managed object from a different path falls through and is copied by
            // value.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to the proxies made during this call, so an object reached
        // twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.restaurant.network.model.Areas) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ralnotra.androidsdk.restaurant.network.model.Areas copy(Realm realm, AreasColumnInfo columnInfo, com.ralnotra.androidsdk.restaurant.network.model.Areas newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be called directly, without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.restaurant.network.model.Areas) cachedRealmObject;
        }
        com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxyInterface) newObject;
        // Collects all four values from the source's getters. createNewObject then inserts one row
        // holding them in a single step.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.restaurant.network.model.Areas.class), flags);
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addString(columnInfo.areaTypeColKey, unmanagedSource.realmGet$areaType());
        builder.addString(columnInfo.capacityColKey, unmanagedSource.realmGet$capacity());
        // The new row is wrapped in a proxy, and the model's field initialisers leave the row
        // unchanged because newProxyInstance refuses defaults.
        com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the proxy lets later references to the same source reuse this row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.Areas object, Map<RealmModel, Long> cache, boolean update) {
        // On a hit, the stored key is returned at once, so an object passed twice, as can happen
        // with the iterator forms, is written only once.
        Long objKey = cache.get(object);
        if (objKey == null) {
            AreasColumnInfo columnInfo = (AreasColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.Areas.class);
            // Each call gets a fresh proxy cache; only the key cache is shared across calls.
            com.ralnotra.androidsdk.restaurant.network.model.Areas managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // The key of the row that the managed result sits on: either the newly made row or,
            // for an object already in this Realm, its own row.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.Areas object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // Every element must be an Areas, or the cast throws ClassCastException and later
            // elements are not written.
            write(realm, (com.ralnotra.androidsdk.restaurant.network.model.Areas) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.Areas object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.restaurant.network.model.Areas) objects.next(), cache, true);
        }
    }

    public static com.ralnotra.androidsdk.restaurant.network.model.Areas createDetachedCopy(com.ralnotra.androidsdk.restaurant.network.model.Areas realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null source, so callers get null in place of
        // anything too deep.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.restaurant.network.model.Areas unmanagedObject;
        if (cachedObject != null) {
            // A copy made earlier at the same or a shallower depth is reused as is; for example,
            // one made at depth 1 serves a later visit at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.restaurant.network.model.Areas) cachedObject.object;
            }
            // The object is reached now at a shallower depth than before, for example depth 0
            // after depth 2. The same plain object is filled again, and minDepth drops to 0.
            unmanagedObject = (com.ralnotra.androidsdk.restaurant.network.model.Areas) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.restaurant.network.model.Areas();
            // Records the depth at which this plain copy was first made.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxyInterface realmSource = (com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxyInterface) realmObject;
        // Each value is read through the managed getters and set on the plain object's own
        // accessors.
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$areaType(realmSource.realmGet$areaType());
        unmanagedCopy.realmSet$capacity(realmSource.realmGet$capacity());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.restaurant.network.model.Areas createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final com.ralnotra.androidsdk.restaurant.network.model.Areas obj = new com.ralnotra.androidsdk.restaurant.network.model.Areas();
        final com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxyInterface proxy = (com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxyInterface) obj;
        // A missing key leaves the value that the model's constructor gave. A present null on this
        // required long throws IllegalArgumentException before anything reaches the Realm.
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            }
            proxy.realmSet$_maxAge(json.getLong("_maxAge"));
        }
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            }
            proxy.realmSet$_createdOn(json.getLong("_createdOn"));
        }
        if (json.has("areaType")) {
            // A JSON null clears the optional string; any other value is read as a string.
            proxy.realmSet$areaType(json.isNull("areaType") ? null : json.getString("areaType"));
        }
        if (json.has("capacity")) {
            proxy.realmSet$capacity(json.isNull("capacity") ? null : json.getString("capacity"));
        }
        // The object reaches the Realm only here, through copyToRealm.
        return realm.copyToRealm(obj);
    }

    public static com.ralnotra.androidsdk.restaurant.network.model.Areas createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.restaurant.network.model.Areas obj = new com.ralnotra.androidsdk.restaurant.network.model.Areas();
        final com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxyInterface proxy = (com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxyInterface) obj;
        // Reads one JSON object whose fields may come in any order.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                // The null token is consumed first, so the reader stays in step whether the name
                // is known, unknown or about to throw.
                reader.skipValue();
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("areaType")) {
                    // Optional strings take the null; a null under an unknown name is simply
                    // dropped by the continue below.
                    proxy.realmSet$areaType(null);
                }
                if (name.equals("capacity")) {
                    proxy.realmSet$capacity(null);
                }
                continue;
            }
            if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("areaType")) {
                proxy.realmSet$areaType(reader.nextString());
            } else if (name.equals("capacity")) {
                proxy.realmSet$capacity(reader.nextString());
            } else {
                // Unknown names have their value skipped, nested objects and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // Checked first, so the text is never built from an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, maxAge 60, createdOn 0, areaType null and capacity "4" give Areas =
        // proxy[{_maxAge:60},{_createdOn:0},{areaType:null},{capacity:4}].
        StringBuilder stringBuilder = new StringBuilder("Areas = proxy[");
        stringBuilder.append("{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{areaType:").append(realmGet$areaType()).append("}");
        stringBuilder.append(",{capacity:").append(realmGet$capacity()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Mixes the Realm path, table name and object key with the factors 17 and 31. These are
        // three of the values that equals compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 0x100000002 gives 2 XOR 1 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares the exact class, so a proxy never equals a plain model object or a proxy of
        // another model.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxy other = (com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Also requires the same version of the shared Realm. Two proxies of one row read at
        // different versions are therefore not equal, even though they hash alike.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
