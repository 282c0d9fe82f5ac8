/* Generated Realm proxy of AvailableMenuProduct, in the form of the other proxies here: it reads and writes the model's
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
public class com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxy extends com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct
        implements RealmObjectProxy, com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxyInterface {

    /**
     * Holds the column key of each of the four persisted fields. The keys are resolved from the
     * schema by field name, and every accessor below addresses the row through them.
     */
    public static final class AvailableMenuProductColumnInfo extends ColumnInfo {
        public long _maxAgeColKey;
        public long _createdOnColKey;
        public long menuTypeColKey;
        public long productCodesColKey;

        /**
         * super(4) sizes the holder for four columns. Each addColumnDetails call maps a Java field
         * name to its column name (for example "_maxAge" to "maxAge") and returns the key that
         * later row reads use.
         */
        public AvailableMenuProductColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AvailableMenuProduct");
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.menuTypeColKey = addColumnDetails("menuType", "menuType", objectSchemaInfo);
            this.productCodesColKey = addColumnDetails("productCodes", "productCodes", objectSchemaInfo);
        }

        /**
         * Builds a copy of another holder: copy(src, this) takes over all four keys, and the
         * mutable flag is handed to ColumnInfo.
         */
        public AvailableMenuProductColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AvailableMenuProductColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing any other ColumnInfo throws
         * ClassCastException. A field added to the model also needs its key copied here, or copies
         * would keep a stale key.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AvailableMenuProductColumnInfo src = (AvailableMenuProductColumnInfo) rawSrc;
            final AvailableMenuProductColumnInfo dst = (AvailableMenuProductColumnInfo) rawDst;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst.menuTypeColKey = src.menuTypeColKey;
            dst.productCodesColKey = src.productCodesColKey;
        }
    }

    /**
     * Built once when the class loads and returned as is by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext. Every accessor needs columnInfo, and productCodesRealmList
     * is filled lazily on the first realmGet$productCodes call.
     */
    public AvailableMenuProductColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct> proxyState;
    public RealmList<java.lang.Integer> productCodesRealmList;

    /**
     * setConstructionFinished closes the window in which setters go through the default-value
     * path. Field initialisers in the model run before this line, so only they hit that path.
     */
    public com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * Runs once per proxy: a second call returns at the null check and keeps the first context. It
     * reads the per-thread context that newProxyInstance fills in, so it must run while that
     * context is set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AvailableMenuProductColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Every read first calls checkIfValid on the owning Realm, so an accessor used after the Realm
     * becomes unusable fails instead of reading the row.
     */
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    /**
     * While under construction, a value is written only if defaults are accepted, and then through
     * the table with the trailing true, which marks it as a default. newProxyInstance passes
     * false, so a model initialiser such as _maxAge = 60 leaves the stored row unchanged.
     */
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
    public String realmGet$menuType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.menuTypeColKey);
    }

    /**
     * menuType is the nullable column, so null becomes setNull on the row rather than setString.
     */
    @Override
    public void realmSet$menuType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.menuTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.menuTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.menuTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.menuTypeColKey, value);
    }

    /**
     * The RealmList wraps the row's integer list and is cached. Every call returns the same live
     * list, and changes made through it go straight to the row.
     */
    @Override
    public RealmList<java.lang.Integer> realmGet$productCodes() {
        proxyState.getRealm$realm().checkIfValid();
        if (productCodesRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.productCodesColKey, RealmFieldType.INTEGER_LIST);
            productCodesRealmList = new RealmList<java.lang.Integer>(java.lang.Integer.class, osList, proxyState.getRealm$realm());
        }
        return productCodesRealmList;
    }

    /**
     * Under construction the list is skipped when defaults are refused or "productCodes" is an
     * excluded field. Otherwise it falls through and writes like a normal set.
     */
    @Override
    public void realmSet$productCodes(RealmList rawValue) {
        RealmList<java.lang.Integer> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("productCodes")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // A managed source is first copied into a plain array-backed list. If it is this row's own
        // list, removeAll below would otherwise empty it before the loop reads it.
        if (value != null && value.isManaged()) {
            value = new RealmList<java.lang.Integer>(value.toArray(new java.lang.Integer[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.productCodesColKey, RealmFieldType.INTEGER_LIST);
        // The stored list is replaced, not merged, and a null argument leaves it empty. For
        // example, [3, null, 7] is stored as addLong 3, addNull, addLong 7.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.Integer item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addLong(item.longValue());
            }
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table "AvailableMenuProduct" with four persisted properties and no
        // computed ones. This must match the column names ColumnInfo looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AvailableMenuProduct", false, 4, 0);
        // The trailing flags are primary key, indexed and required: the two longs are required and
        // none is a primary key. menuType and the entries of productCodes may be null.
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "menuType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("", "productCodes", RealmFieldType.INTEGER_LIST, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema of an opened Realm, unlike the expected schema,
     * which only describes it.
     */
    public static AvailableMenuProductColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AvailableMenuProductColumnInfo(schemaInfo);
    }

    public static com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The per-thread context is filled just for this construction and cleared right after, so
        // a later plain new AvailableMenuProduct() is not bound to this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxy obj = new com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A proxy owned by a Realm on another thread is rejected. One already in a Realm at the same
     * path is returned as is, and a source already copied during this call returns its earlier
     * copy. Unmanaged objects fall through to copy.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct copyOrUpdate(Realm realm, AvailableMenuProductColumnInfo columnInfo, com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads each field through the proxy interface, builds the row with OsObjectBuilder using the
     * given flags, and wraps the new row in a proxy. The cache entry makes a repeated source map
     * to the one row.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct copy(Realm realm, AvailableMenuProductColumnInfo columnInfo, com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct) cachedRealmObject;
        }
        com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct.class), flags);
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addString(columnInfo.menuTypeColKey, unmanagedSource.realmGet$menuType());
        builder.addIntegerList(columnInfo.productCodesColKey, unmanagedSource.realmGet$productCodes());
        com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct object, Map<RealmModel, Long> cache, boolean update) {
        // The object key is cached per source object, so the same instance met twice in one insert
        // batch yields one row. copyOrUpdate gets a fresh cache of its own.
        Long objKey = cache.get(object);
        if (objKey == null) {
            AvailableMenuProductColumnInfo columnInfo = (AvailableMenuProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct.class);
            com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * The four insert methods differ only in the update flag they pass to write.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element is cast to this model, so an iterator holding another model type throws
     * ClassCastException partway through.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct) objects.next(), cache, true);
        }
    }

    /**
     * Returns null past maxDepth or for a null object. The cache keeps the shallowest depth at
     * which an object was copied: an object first copied at depth 2 and met again at depth 1
     * reuses the same unmanaged instance, lowers minDepth to 1 and refills its fields.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct createDetachedCopy(com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxyInterface realmSource = (com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$menuType(realmSource.realmGet$menuType());
        // The detached copy gets a new standalone list filled from the live one, so it does not
        // share storage with the row.
        unmanagedCopy.realmSet$productCodes(new RealmList<java.lang.Integer>());
        unmanagedCopy.realmGet$productCodes().addAll(realmSource.realmGet$productCodes());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct obj = new com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct();
        final com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxyInterface proxy = (com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxyInterface) obj;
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
        if (json.has("menuType")) {
            proxy.realmSet$menuType(json.isNull("menuType") ? null : json.getString("menuType"));
        }
        if (json.has("productCodes")) {
            if (json.isNull("productCodes")) {
                proxy.realmSet$productCodes(null);
            } else {
                RealmList<java.lang.Integer> list = new RealmList<java.lang.Integer>();
                JSONArray array = json.getJSONArray("productCodes");
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.isNull(i) ? null : array.getInt(i));
                }
                proxy.realmSet$productCodes(list);
            }
        }
        // copyToRealm stores the filled unmanaged object, so this must run inside a write
        // transaction.
        return realm.copyToRealm(obj);
    }

    public static com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct obj = new com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct();
        final com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxyInterface proxy = (com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null token is consumed first so the reader stays in step. Only the long fields
            // reject null, and a null productCodes is skipped, leaving the model's own list value.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("menuType")) {
                    proxy.realmSet$menuType(null);
                }
                continue;
            }
            if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("menuType")) {
                proxy.realmSet$menuType(reader.nextString());
            } else if (name.equals("productCodes")) {
                // The list is read by the shared stream helper into an Integer RealmList before
                // being set.
                proxy.realmSet$productCodes(ProxyUtils.createRealmListWithJsonStream(java.lang.Integer.class, reader));
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // Checks validity first, because each getter below would fail on a deleted row or a closed
        // Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AvailableMenuProduct = proxy[");
        stringBuilder.append("{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{menuType:").append(realmGet$menuType()).append("}");
        // Only the list's size is printed, for example RealmList<Integer>[3], not its entries.
        stringBuilder.append(",{productCodes:").append("RealmList<Integer>[" + realmGet$productCodes().size() + "]").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, the table name and the object key. The long key is folded by
        // XOR-ing its upper and lower 32 bits into an int.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class and match on Realm path, snapshot
     * version, table name and object key. The same row seen from Realm instances at different
     * versions compares unequal, while hashCode omits the version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxy other = (com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
