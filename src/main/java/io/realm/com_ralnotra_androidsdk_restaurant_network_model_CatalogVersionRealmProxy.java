/* Generated Realm proxy of CatalogVersion, in the form of the other proxies here: it reads and writes the model's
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
public class com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy extends com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion
        implements RealmObjectProxy, com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxyInterface {

    /**
     * Holds the column key of each persisted field, looked up by name in the opened file's schema,
     * so that accessors address columns by key rather than by name; the four keys must stay in
     * step with the four properties declared in createExpectedObjectSchemaInfo.
     */
    public static final class CatalogVersionColumnInfo extends ColumnInfo {
        public long _maxAgeColKey;
        public long _createdOnColKey;
        public long typeColKey;
        public long versionColKey;

        /**
         * super(4) sizes the base for the four columns registered below; each addColumnDetails
         * call pairs the field name with its stored column name, which for _maxAge and _createdOn
         * drops the leading underscore, and returns the key that the getters and setters then use.
         */
        public CatalogVersionColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CatalogVersion");
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.versionColKey = addColumnDetails("version", "version", objectSchemaInfo);
        }

        /**
         * Builds a duplicate of an existing column info with the requested mutability, taking its
         * four keys through copy(src, this).
         */
        public CatalogVersionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CatalogVersionColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CatalogVersionColumnInfo src = (CatalogVersionColumnInfo) rawSrc;
            final CatalogVersionColumnInfo dst = (CatalogVersionColumnInfo) rawDst;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst.typeColKey = src.typeColKey;
            dst.versionColKey = src.versionColKey;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * receives the same schema description object.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are filled by realm$injectObjectContext; columnInfo supplies the keys that every
     * accessor reads, and proxyState holds the Realm, the row and whether construction is still in
     * progress.
     */
    public CatalogVersionColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion> proxyState;

    /**
     * Setters called before this point, such as the model's field initialisers, take the
     * under-construction branch; once construction is finished, setters write straight to the row.
     */
    public com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when the state already exists, so a second call keeps the first context
        // instead of replacing it.
        if (this.proxyState != null) {
            return;
        }
        // The context is a per-thread slot that newProxyInstance fills just before calling the
        // constructor, so this reads the Realm, row, column info and flags meant for exactly this
        // object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CatalogVersionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion>(this);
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
    public long realmGet$_maxAge() {
        // checkIfValid throws if the Realm has been closed or is used from another thread, so a
        // stale proxy fails here rather than reading the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // While the proxy is under construction the model's field initialisers are running; when
        // defaults are not accepted the value is dropped so that the row keeps what is stored, and
        // otherwise it is written through the table with the default flag set to true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._maxAgeColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, writes go to the row directly, behind the same validity check that
        // the getter makes.
        proxyState.getRealm$realm().checkIfValid();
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
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the cast keeps only the low 32 bits, so a stored
        // 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(int value) {
        // Follows the same construction rule as realmSet$_maxAge; an int widens to long without
        // loss, so any int round-trips through the column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeColKey, value);
    }

    @Override
    public String realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.versionColKey);
    }

    @Override
    public void realmSet$version(String value) {
        // Null takes its own path at both stages because the column has to be written with setNull
        // rather than setString, which leaves a null version stored as a null value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.versionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.versionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.versionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.versionColKey, value);
    }

    /**
     * Describes the table this code expects in the file: integers for _maxAge, _createdOn and
     * type, and a string for version; the final flag is true for the three integers and false for
     * version, the only field that the JSON readers accept null for.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CatalogVersion", false, 4, 0);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "version", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema; newProxyInstance and write obtain their
     * column info through realm.getSchema().getColumnInfo rather than calling this.
     */
    public static CatalogVersionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CatalogVersionColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a new proxy; the thread-local context has to be set before the
     * constructor runs, because realm$injectObjectContext reads it from there.
     */
    public static com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy obj = new com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy();
        // Clearing the slot right after construction keeps a later proxy built on this thread from
        // picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is already managed by a Realm at the same path on this
     * thread; a managed object from another thread throws, and one from a Realm at another path,
     * or an unmanaged one, is copied in.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion copyOrUpdate(Realm realm, CatalogVersionColumnInfo columnInfo, com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects already copied during this operation, so an object reached
        // twice yields one managed copy rather than two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion copy(Realm realm, CatalogVersionColumnInfo columnInfo, com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can be called directly, without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion) cachedRealmObject;
        }
        com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxyInterface) newObject;
        // The field values are gathered in the builder first, and createNewObject then creates the
        // row in one step; the import flags are passed on to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion.class), flags);
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addString(columnInfo.versionColKey, unmanagedSource.realmGet$version());
        // The new row is wrapped in a proxy and recorded in the cache before returning, so later
        // references to the same source object resolve to this copy.
        com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion object, Map<RealmModel, Long> cache, boolean update) {
        // The caller's cache maps objects to keys across a whole insert, so an object passed twice
        // is written only once; the HashMap handed to copyOrUpdate is new for each object.
        Long objKey = cache.get(object);
        if (objKey == null) {
            CatalogVersionColumnInfo columnInfo = (CatalogVersionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion.class);
            com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // The key comes from the managed result's row, which for an object already managed at
            // the same path is that object's own row.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * The four insert methods differ only in the update flag they pass to write.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element is cast to CatalogVersion, so an element of another model throws
     * ClassCastException; the shared cache skips elements that have already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion) objects.next(), cache, true);
        }
    }

    /**
     * Returns null beyond maxDepth or for a null source; the cache records the shallowest depth at
     * which each source was reached, so an object cached at depth 2 and met again at depth 1 is
     * refilled with minDepth set to 1, while meeting it at depth 3 returns the cached copy as it
     * is.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion createDetachedCopy(com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxyInterface realmSource = (com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxyInterface) realmObject;
        // Each field is read from the managed source and written through the interface setters, so
        // the copy holds the values as they stood at this call.
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$version(realmSource.realmGet$version());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Keys absent from the JSON leave the new object's own initial values in place; a JSON
        // null on any of the three integer fields throws, while version accepts null.
        final com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion obj = new com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion();
        final com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxyInterface proxy = (com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxyInterface) obj;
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
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            // The value is read as a long and then cast to int, so a JSON value outside the int
            // range wraps around: 2147483648 becomes -2147483648.
            proxy.realmSet$type((int) json.getLong("type"));
        }
        if (json.has("version")) {
            proxy.realmSet$version(json.isNull("version") ? null : json.getString("version"));
        }
        // The filled unmanaged object is handed to copyToRealm, and the row is created there.
        return realm.copyToRealm(obj);
    }

    public static com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion obj = new com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion();
        final com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxyInterface proxy = (com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null token is consumed first so that the reader stays in step, and then the name
            // decides: the three integer fields throw, version is set to null and any other key is
            // ignored.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("type")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                }
                if (name.equals("version")) {
                    proxy.realmSet$version(null);
                }
                continue;
            }
            // Each branch consumes exactly one value, and unknown keys go through skipValue, so
            // the loop always lands on the next name; type is narrowed from long with the same
            // wrap-around as in the JSON object reader.
            if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("type")) {
                proxy.realmSet$type((int) reader.nextLong());
            } else if (name.equals("version")) {
                proxy.realmSet$version(reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        // endObject needs the reader to be at the closing brace, which holds once hasNext has
        // returned false.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // For an invalid object, one whose Realm is closed or whose row is gone, the getters would
        // fail, so the fixed text is returned instead of reading fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CatalogVersion = proxy[");
        stringBuilder.append("{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{type:").append(realmGet$type()).append("}");
        stringBuilder.append(",{version:").append(realmGet$version()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines file path, table name and object key with the usual 31 multiplier; the
        // key is folded into 32 bits by XORing its halves, so a key of 4294967298 (high half 1,
        // low half 2) contributes 3.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        // The Realm version is left out of the hash, and equal proxies still hash alike because
        // equals also requires the same path, table and key.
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
        // Only proxies of this exact class can match, so a plain unmanaged CatalogVersion is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy other = (com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Two proxies are equal only when they point at the same object key in the same table of
        // the same file and were read at the same Realm version, so the same row seen from two
        // snapshot versions compares as unequal.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
