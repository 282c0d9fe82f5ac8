/* Generated Realm proxy of AutoBagSaleInformation, in the form of the other proxies here: it reads and writes the model's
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
 * Binds one row of the AutoBagSaleInformation table to the model, so its seven persisted fields
 * are read and written through the row of a managed object. All seven fields are required: two
 * longs, one boolean and four ints kept in integer columns. newProxyInstance fills a thread-local
 * context, builds the proxy, and clears the context again; building the proxy runs
 * realm$injectObjectContext, which takes columnInfo and proxyState from that context. copyOrUpdate
 * and copy turn an unmanaged object into a new row, write and the insert methods reuse that path
 * while caching object keys, and createDetachedCopy copies a row back into a plain object. Both
 * JSON readers fill a plain object, refusing null for every field, and pass it to copyToRealm.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy extends com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation
        implements RealmObjectProxy, com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxyInterface {

    /**
     * Column keys of the seven persisted fields, resolved by name from the AutoBagSaleInformation
     * schema. Every accessor indexes the row with these keys.
     */
    public static final class AutoBagSaleInformationColumnInfo extends ColumnInfo {
        public long _maxAgeColKey;
        public long _createdOnColKey;
        public long enabledColKey;
        public long bagChoiceProductCodeColKey;
        public long bagDummyProductCodeColKey;
        public long bagProductCodeColKey;
        public long noBagProductCodeColKey;

        public AutoBagSaleInformationColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for seven columns, one per persisted field.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AutoBagSaleInformation");
            // The Java field _maxAge lives in the column maxAge, and _createdOn in createdOn; the
            // other five fields keep their own names.
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.enabledColKey = addColumnDetails("enabled", "enabled", objectSchemaInfo);
            this.bagChoiceProductCodeColKey = addColumnDetails("bagChoiceProductCode", "bagChoiceProductCode", objectSchemaInfo);
            this.bagDummyProductCodeColKey = addColumnDetails("bagDummyProductCode", "bagDummyProductCode", objectSchemaInfo);
            this.bagProductCodeColKey = addColumnDetails("bagProductCode", "bagProductCode", objectSchemaInfo);
            this.noBagProductCodeColKey = addColumnDetails("noBagProductCode", "noBagProductCode", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info; mutable is handed on to the base class.
         */
        public AutoBagSaleInformationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Runs after super so that all seven keys are taken from src and not left at zero.
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AutoBagSaleInformationColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be AutoBagSaleInformationColumnInfo, or the casts throw
            // ClassCastException before any key is copied.
            final AutoBagSaleInformationColumnInfo src = (AutoBagSaleInformationColumnInfo) rawSrc;
            final AutoBagSaleInformationColumnInfo dst = (AutoBagSaleInformationColumnInfo) rawDst;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst.enabledColKey = src.enabledColKey;
            dst.bagChoiceProductCodeColKey = src.bagChoiceProductCodeColKey;
            dst.bagDummyProductCodeColKey = src.bagDummyProductCodeColKey;
            dst.bagProductCodeColKey = src.bagProductCodeColKey;
            dst.noBagProductCodeColKey = src.noBagProductCodeColKey;
        }
    }

    /**
     * Built once when the class loads, then shared by all proxies of this model through
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext, and null before that.
     */
    public AutoBagSaleInformationColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation> proxyState;

    public com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A repeated call returns here, so the realm and row from the first call stay in place.
        if (this.proxyState != null) {
            return;
        }
        // newProxyInstance fills this thread-local context just before construction and clears it
        // right afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AutoBagSaleInformationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write to the row or are
        // ignored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public long realmGet$_maxAge() {
        // Validates the Realm instance before reading the row; every getter in this class does the
        // same.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // The model's field initialisers reach this setter while its constructor runs. With
        // defaults refused, their values are dropped, so the row keeps what it holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The table write takes the object key of this row, and the trailing true flags the
            // value as a default.
            row.getTable().setLong(columnInfo._maxAgeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, the write goes straight to the row once the Realm has been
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
    public boolean realmGet$enabled() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the required boolean column; there is no null case to handle.
        return proxyState.getRow$realm().getBoolean(columnInfo.enabledColKey);
    }

    @Override
    public void realmSet$enabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The boolean takes the same table path as the long fields, also flagged as a default.
            row.getTable().setBoolean(columnInfo.enabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.enabledColKey, value);
    }

    @Override
    public int realmGet$bagChoiceProductCode() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long, and the cast keeps its low 32 bits. Values written by this
        // class all start as int, so they come back unchanged, while a stored 4294967297 would
        // read as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.bagChoiceProductCodeColKey);
    }

    @Override
    public void realmSet$bagChoiceProductCode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int widens to long for the integer column, so no value is lost on the way in.
            row.getTable().setLong(columnInfo.bagChoiceProductCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.bagChoiceProductCodeColKey, value);
    }

    @Override
    public int realmGet$bagDummyProductCode() {
        proxyState.getRealm$realm().checkIfValid();
        // Same long-to-int narrowing as bagChoiceProductCode; the other product code getters below
        // follow it too.
        return (int) proxyState.getRow$realm().getLong(columnInfo.bagDummyProductCodeColKey);
    }

    @Override
    public void realmSet$bagDummyProductCode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Widened to long like every product code, and flagged as a default during
            // construction.
            row.getTable().setLong(columnInfo.bagDummyProductCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.bagDummyProductCodeColKey, value);
    }

    @Override
    public int realmGet$bagProductCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.bagProductCodeColKey);
    }

    @Override
    public void realmSet$bagProductCode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.bagProductCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.bagProductCodeColKey, value);
    }

    @Override
    public int realmGet$noBagProductCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.noBagProductCodeColKey);
    }

    @Override
    public void realmSet$noBagProductCode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.noBagProductCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.noBagProductCodeColKey, value);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Seven persisted properties and no computed ones, matching the count given to the column
        // info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AutoBagSaleInformation", false, 7, 0);
        // The flags are primary key, indexed and required, in that order; here every property is
        // required.
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        // A required boolean, so null is never stored, which is why both JSON readers reject a
        // null for enabled.
        builder.addPersistedProperty("", "enabled", RealmFieldType.BOOLEAN, false, false, true);
        // The four product codes are required integer columns, even though the model sees them as
        // int.
        builder.addPersistedProperty("", "bagChoiceProductCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "bagDummyProductCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "bagProductCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "noBagProductCode", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AutoBagSaleInformationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AutoBagSaleInformationColumnInfo(schemaInfo);
    }

    public static com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be in place before the constructor runs, since the model's constructor
        // calls realm$injectObjectContext, which reads it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy obj = new com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy();
        // Cleared so that a later construction on this thread does not pick up this row.
        objectContext.clear();
        return obj;
    }

    public static com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation copyOrUpdate(Realm realm, AutoBagSaleInformationColumnInfo columnInfo, com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only objects already bound to a Realm take this branch; unmanaged ones go straight to
        // the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread is rejected with IllegalArgumentException
            // before any write.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object from a Realm with the same path is returned unchanged, so no second row
            // appears. One from another path is copied field by field below.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Proxies made earlier in this call are reused, so one source object maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation copy(Realm realm, AutoBagSaleInformationColumnInfo columnInfo, com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeated here because copy is also reachable without copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation) cachedRealmObject;
        }
        com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxyInterface) newObject;
        // All seven values are gathered from the source's getters, and createNewObject then
        // inserts them as one row.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation.class), flags);
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        // enabled goes through addBoolean, while the four product codes go through addInteger,
        // widened from int.
        builder.addBoolean(columnInfo.enabledColKey, unmanagedSource.realmGet$enabled());
        builder.addInteger(columnInfo.bagChoiceProductCodeColKey, unmanagedSource.realmGet$bagChoiceProductCode());
        builder.addInteger(columnInfo.bagDummyProductCodeColKey, unmanagedSource.realmGet$bagDummyProductCode());
        builder.addInteger(columnInfo.bagProductCodeColKey, unmanagedSource.realmGet$bagProductCode());
        builder.addInteger(columnInfo.noBagProductCodeColKey, unmanagedSource.realmGet$noBagProductCode());
        // Wrapped in a proxy whose construction leaves the new row's values alone, because
        // newProxyInstance refuses defaults.
        com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Later references to the same source in this call get this proxy back.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation object, Map<RealmModel, Long> cache, boolean update) {
        // A key already in the cache is returned at once, so repeated objects from an iterator are
        // written only once.
        Long objKey = cache.get(object);
        if (objKey == null) {
            AutoBagSaleInformationColumnInfo columnInfo = (AutoBagSaleInformationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation.class);
            // A new proxy cache is made for each object; only the key cache spans calls.
            com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // The key of the row that the managed result sits on: new for a copied object, and the
            // object's own for one already in this Realm.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation object, Map<RealmModel, Long> cache) {
        // With update false; insertOrUpdate below differs only by passing true.
        return write(realm, object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // Every element must be an AutoBagSaleInformation; any other type throws
            // ClassCastException, and the rest go unwritten.
            write(realm, (com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation) objects.next(), cache, true);
        }
    }

    public static com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation createDetachedCopy(com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Gives null past maxDepth or for a null source, so anything too deep comes back as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation unmanagedObject;
        if (cachedObject != null) {
            // A copy already made at the same or a shallower depth is returned as is; for example,
            // one made at depth 0 serves a visit at depth 3.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation) cachedObject.object;
            }
            // The object is reached at a shallower depth than its cached copy, say depth 1 after
            // depth 4, so the same plain object is refilled and minDepth becomes 1.
            unmanagedObject = (com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation();
            // Records this new plain copy together with the depth it was made at.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxyInterface realmSource = (com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxyInterface) realmObject;
        // Values are read through the managed getters and written through the plain object's
        // setters, one field after another.
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$enabled(realmSource.realmGet$enabled());
        unmanagedCopy.realmSet$bagChoiceProductCode(realmSource.realmGet$bagChoiceProductCode());
        unmanagedCopy.realmSet$bagDummyProductCode(realmSource.realmGet$bagDummyProductCode());
        unmanagedCopy.realmSet$bagProductCode(realmSource.realmGet$bagProductCode());
        unmanagedCopy.realmSet$noBagProductCode(realmSource.realmGet$noBagProductCode());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation obj = new com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation();
        final com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxyInterface proxy = (com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxyInterface) obj;
        // A missing key keeps whatever the model's constructor set. A present null throws
        // IllegalArgumentException, because every column here is required.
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
        if (json.has("enabled")) {
            if (json.isNull("enabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enabled' to null.");
            }
            // getBoolean of org.json also accepts the strings "true" and "false" in any letter
            // case.
            proxy.realmSet$enabled(json.getBoolean("enabled"));
        }
        if (json.has("bagChoiceProductCode")) {
            if (json.isNull("bagChoiceProductCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bagChoiceProductCode' to null.");
            }
            // getLong accepts a number or a numeric string, and the cast to int keeps the low 32
            // bits, so 2147483648 becomes -2147483648.
            proxy.realmSet$bagChoiceProductCode((int) json.getLong("bagChoiceProductCode"));
        }
        if (json.has("bagDummyProductCode")) {
            if (json.isNull("bagDummyProductCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bagDummyProductCode' to null.");
            }
            proxy.realmSet$bagDummyProductCode((int) json.getLong("bagDummyProductCode"));
        }
        if (json.has("bagProductCode")) {
            if (json.isNull("bagProductCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bagProductCode' to null.");
            }
            proxy.realmSet$bagProductCode((int) json.getLong("bagProductCode"));
        }
        if (json.has("noBagProductCode")) {
            if (json.isNull("noBagProductCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'noBagProductCode' to null.");
            }
            proxy.realmSet$noBagProductCode((int) json.getLong("noBagProductCode"));
        }
        // Nothing reaches the Realm until this copyToRealm call, so a throw above leaves it
        // untouched.
        return realm.copyToRealm(obj);
    }

    public static com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation obj = new com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation();
        final com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxyInterface proxy = (com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxyInterface) obj;
        // Reads one JSON object whose fields may come in any order; names not listed are skipped.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                // The null token is consumed before any check, so the reader stays in step even
                // for names it ignores.
                reader.skipValue();
                // Every known field is required, so a null under any of the seven names throws
                // IllegalArgumentException.
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("enabled")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enabled' to null.");
                }
                if (name.equals("bagChoiceProductCode")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bagChoiceProductCode' to null.");
                }
                if (name.equals("bagDummyProductCode")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bagDummyProductCode' to null.");
                }
                if (name.equals("bagProductCode")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bagProductCode' to null.");
                }
                if (name.equals("noBagProductCode")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'noBagProductCode' to null.");
                }
                // A null under an unknown name reaches this point and is simply dropped.
                continue;
            }
            if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("enabled")) {
                // nextBoolean takes only a JSON true or false token; anything else makes
                // JsonReader throw IllegalStateException.
                proxy.realmSet$enabled(reader.nextBoolean());
            } else if (name.equals("bagChoiceProductCode")) {
                // nextLong also accepts a numeric string, and the cast to int keeps the low 32
                // bits, as with the other product codes below.
                proxy.realmSet$bagChoiceProductCode((int) reader.nextLong());
            } else if (name.equals("bagDummyProductCode")) {
                proxy.realmSet$bagDummyProductCode((int) reader.nextLong());
            } else if (name.equals("bagProductCode")) {
                proxy.realmSet$bagProductCode((int) reader.nextLong());
            } else if (name.equals("noBagProductCode")) {
                proxy.realmSet$noBagProductCode((int) reader.nextLong());
            } else {
                // Unknown names have their whole value skipped, nested objects and arrays
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The filled plain object is copied into the Realm only after the whole JSON object has
        // been read.
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // Checked first, so nothing is read from an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, maxAge 60, createdOn 0, enabled true and codes 1, 2, 3, 4 give
        // AutoBagSaleInformation =
        // proxy[{_maxAge:60},{_createdOn:0},{enabled:true},{bagChoiceProductCode:1},{bagDummyProductCode:2},{bagProductCode:3},{noBagProductCode:4}].
        StringBuilder stringBuilder = new StringBuilder("AutoBagSaleInformation = proxy[");
        stringBuilder.append("{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{enabled:").append(realmGet$enabled()).append("}");
        stringBuilder.append(",{bagChoiceProductCode:").append(realmGet$bagChoiceProductCode()).append("}");
        stringBuilder.append(",{bagDummyProductCode:").append(realmGet$bagDummyProductCode()).append("}");
        stringBuilder.append(",{bagProductCode:").append(realmGet$bagProductCode()).append("}");
        stringBuilder.append(",{noBagProductCode:").append(realmGet$noBagProductCode()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, table name and object key, which are three of the values equals
        // compares, so equal proxies share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 0x300000005 gives 5 XOR 3 = 6.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so a proxy never equals a plain model object or a proxy
        // of another model.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy other = (com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Equality also needs the same version of the shared Realm, so one row seen at two
        // versions gives unequal proxies with equal hashes.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
