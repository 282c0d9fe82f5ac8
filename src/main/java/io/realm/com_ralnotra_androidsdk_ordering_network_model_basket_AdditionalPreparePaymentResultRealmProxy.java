/* Generated Realm proxy of AdditionalPreparePaymentResult, in the form of the other proxies here: it reads and writes the model's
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
public class com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy extends com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxyInterface {

    /**
     * Caches the column key of each of the seven persisted fields so accessors can reach row
     * values by key instead of by name. The keys come from the schema of the open Realm, so one
     * instance belongs to that schema. Every accessor and `copy` reads its keys from here.
     */
    public static final class AdditionalPreparePaymentResultColumnInfo extends ColumnInfo {
        public long requireCVVColKey;
        public long cVVLengthColKey;
        public long requiresPasswordColKey;
        public long paymentUrlColKey;
        public long paymentDataIdColKey;
        /**
         * The Java field keeps its leading underscore, while the stored column is named maxAge, as
         * the mapping in the schema constructor shows.
         */
        public long _maxAgeColKey;
        /**
         * Like `_maxAgeColKey`, this is keyed to a stored column without the underscore,
         * createdOn.
         */
        public long _createdOnColKey;

        /**
         * Looks up the schema entry named AdditionalPreparePaymentResult and resolves one key per
         * field. The capacity of 7 passed to super matches the seven `addColumnDetails` calls, so
         * a new persisted field needs both a new call here and a larger count.
         */
        public AdditionalPreparePaymentResultColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AdditionalPreparePaymentResult");
            this.requireCVVColKey = addColumnDetails("requireCVV", "requireCVV", objectSchemaInfo);
            this.cVVLengthColKey = addColumnDetails("cVVLength", "cVVLength", objectSchemaInfo);
            this.requiresPasswordColKey = addColumnDetails("requiresPassword", "requiresPassword", objectSchemaInfo);
            this.paymentUrlColKey = addColumnDetails("paymentUrl", "paymentUrl", objectSchemaInfo);
            this.paymentDataIdColKey = addColumnDetails("paymentDataId", "paymentDataId", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
        }

        /**
         * Builds a copy with the given mutability. `super` takes the shared column details and
         * `copy(src, this)` then fills in the seven typed key fields, which the base class does
         * not know about.
         */
        public AdditionalPreparePaymentResultColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AdditionalPreparePaymentResultColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be of this class, or the casts throw `ClassCastException`. Any key
         * field added to the class has to be copied here too, or a copied ColumnInfo keeps a stale
         * key.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AdditionalPreparePaymentResultColumnInfo src = (AdditionalPreparePaymentResultColumnInfo) rawSrc;
            final AdditionalPreparePaymentResultColumnInfo dst = (AdditionalPreparePaymentResultColumnInfo) rawDst;
            dst.requireCVVColKey = src.requireCVVColKey;
            dst.cVVLengthColKey = src.cVVLengthColKey;
            dst.requiresPasswordColKey = src.requiresPasswordColKey;
            dst.paymentUrlColKey = src.paymentUrlColKey;
            dst.paymentDataIdColKey = src.paymentDataIdColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst._createdOnColKey = src._createdOnColKey;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by `getExpectedObjectSchemaInfo`, so
     * every caller sees the same schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Neither field is set in the constructor. Both are filled by `realm$injectObjectContext` from
     * the thread-local object context before the constructor body runs.
     */
    public AdditionalPreparePaymentResultColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult> proxyState;

    /**
     * Once `setConstructionFinished` runs, setters leave their under-construction branch and write
     * through the row with a validity check. If no context was injected, `proxyState` is still
     * null here and this line throws `NullPointerException`.
     */
    public com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * The early return keeps the first context if the method is called again on the same proxy.
     * Otherwise it copies the Realm, the row, the default-value flag and the excluded fields out
     * of `BaseRealm.objectContext`, which `newProxyInstance` fills just before construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AdditionalPreparePaymentResultColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult>(this);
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
     * Each getter first calls `checkIfValid`, so a closed or otherwise invalid Realm fails there
     * rather than on the row read. The value is then read straight from the row by its cached
     * column key.
     */
    @Override
    public boolean realmGet$requireCVV() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.requireCVVColKey);
    }

    /**
     * While the proxy is still being constructed, field initialisers of the model can call this
     * setter. They write only if the context accepted default values, and then through the table
     * with the default flag set to true. After construction the value is written to the row once
     * the Realm has been checked.
     */
    @Override
    public void realmSet$requireCVV(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.requireCVVColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.requireCVVColKey, value);
    }

    /**
     * The column holds a long and the cast keeps only its low 32 bits. For example, a stored
     * 4294967297 (2^32 + 1) is read back as 1.
     */
    @Override
    public int realmGet$cVVLength() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.cVVLengthColKey);
    }

    /**
     * Same construction-time and normal paths as `realmSet$requireCVV`. The int widens to long
     * without loss.
     */
    @Override
    public void realmSet$cVVLength(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.cVVLengthColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.cVVLengthColKey, value);
    }

    @Override
    public boolean realmGet$requiresPassword() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.requiresPasswordColKey);
    }

    @Override
    public void realmSet$requiresPassword(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.requiresPasswordColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.requiresPasswordColKey, value);
    }

    /**
     * This is the only column the schema declares nullable, so a null stored value comes back as
     * null.
     */
    @Override
    public String realmGet$paymentUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.paymentUrlColKey);
    }

    @Override
    public void realmSet$paymentUrl(String value) {
        // Follows the `realmSet$requireCVV` pattern, with a null branch added to both paths.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null goes through `setNull`, not `setString`, in both the construction-time and
            // normal paths. The column accepts it because it is declared not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.paymentUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.paymentUrlColKey, value);
    }

    /**
     * As with `cVVLength`, the int cast keeps only the low 32 bits of the stored long.
     */
    @Override
    public int realmGet$paymentDataId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.paymentDataIdColKey);
    }

    @Override
    public void realmSet$paymentDataId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.paymentDataIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.paymentDataIdColKey, value);
    }

    /**
     * No cast is applied here, so the full long range survives a round trip, unlike the two int
     * fields.
     */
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

    /**
     * Describes the table this proxy expects: not embedded, sized for seven persisted and zero
     * computed properties. The last argument of each property is its required flag, true for all
     * but `paymentUrl`. The maxAge and createdOn entries pair the underscored name with the stored
     * one, matching the column mapping in ColumnInfo.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AdditionalPreparePaymentResult", false, 7, 0);
        builder.addPersistedProperty("", "requireCVV", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "cVVLength", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "requiresPassword", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "paymentUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "paymentDataId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AdditionalPreparePaymentResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AdditionalPreparePaymentResultColumnInfo(schemaInfo);
    }

    /**
     * Fills the thread-local context, constructs the proxy (which picks that context up in
     * `realm$injectObjectContext`), then clears it. Clearing keeps this row from leaking into the
     * next proxy built on the thread.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself if it is already managed by a Realm at the same path. It throws
     * `IllegalArgumentException` if that Realm is on another thread. An object from a Realm at a
     * different path on the same thread is copied. An object already copied during this operation
     * is returned from `cache`, so shared references map to one row.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult copyOrUpdate(Realm realm, AdditionalPreparePaymentResultColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all seven values through the proxy interface, so this works for unmanaged models and
     * for managed ones from another Realm. It builds a new row with `OsObjectBuilder` and wraps it
     * with `newProxyInstance`.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult copy(Realm realm, AdditionalPreparePaymentResultColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult) cachedRealmObject;
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult.class), flags);
        builder.addBoolean(columnInfo.requireCVVColKey, unmanagedSource.realmGet$requireCVV());
        builder.addInteger(columnInfo.cVVLengthColKey, unmanagedSource.realmGet$cVVLength());
        builder.addBoolean(columnInfo.requiresPasswordColKey, unmanagedSource.realmGet$requiresPassword());
        builder.addString(columnInfo.paymentUrlColKey, unmanagedSource.realmGet$paymentUrl());
        builder.addInteger(columnInfo.paymentDataIdColKey, unmanagedSource.realmGet$paymentDataId());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the source here means a later `copyOrUpdate` or `copy` of the same instance in
        // this pass returns this managed copy instead of creating a second row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult object, Map<RealmModel, Long> cache, boolean update) {
        Long objKey = cache.get(object);
        if (objKey == null) {
            AdditionalPreparePaymentResultColumnInfo columnInfo = (AdditionalPreparePaymentResultColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult.class);
            com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Writes one object and returns its object key. The update flag passed on is false.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element is cast to AdditionalPreparePaymentResult, so an element of any other model
     * type throws `ClassCastException`. Keys are recorded in `cache` but not returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult) objects.next(), cache, false);
        }
    }

    /**
     * Same as `insert`, with the update flag passed on as true.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Same as the iterator form of `insert`, with update passed as true.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult) objects.next(), cache, true);
        }
    }

    /**
     * Returns null past `maxDepth`. For example, with `maxDepth` 0, a call at depth 0 copies the
     * object, while depth 1 returns null. A cached copy is reused when the current depth is at or
     * below... at or beyond its recorded `minDepth`. If the object is reached at a shallower depth
     * than before, the same unmanaged instance is refilled and `minDepth` lowered, so the caller
     * keeps one instance per source object.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult createDetachedCopy(com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxyInterface) realmObject;
        // On the unmanaged copy these setters go through the model's own fields, while the getters
        // read the managed row of the source.
        unmanagedCopy.realmSet$requireCVV(realmSource.realmGet$requireCVV());
        unmanagedCopy.realmSet$cVVLength(realmSource.realmGet$cVVLength());
        unmanagedCopy.realmSet$requiresPassword(realmSource.realmGet$requiresPassword());
        unmanagedCopy.realmSet$paymentUrl(realmSource.realmGet$paymentUrl());
        unmanagedCopy.realmSet$paymentDataId(realmSource.realmGet$paymentDataId());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult obj = new com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult();
        final com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxyInterface) obj;
        if (json.has("requireCVV")) {
            if (json.isNull("requireCVV")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'requireCVV' to null.");
            }
            proxy.realmSet$requireCVV(json.getBoolean("requireCVV"));
        }
        if (json.has("cVVLength")) {
            if (json.isNull("cVVLength")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cVVLength' to null.");
            }
            proxy.realmSet$cVVLength((int) json.getLong("cVVLength"));
        }
        if (json.has("requiresPassword")) {
            if (json.isNull("requiresPassword")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'requiresPassword' to null.");
            }
            proxy.realmSet$requiresPassword(json.getBoolean("requiresPassword"));
        }
        if (json.has("paymentUrl")) {
            proxy.realmSet$paymentUrl(json.isNull("paymentUrl") ? null : json.getString("paymentUrl"));
        }
        if (json.has("paymentDataId")) {
            if (json.isNull("paymentDataId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paymentDataId' to null.");
            }
            proxy.realmSet$paymentDataId((int) json.getLong("paymentDataId"));
        }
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
        return realm.copyToRealm(obj);
    }

    /**
     * Names that match no field are skipped whole, including nested objects or arrays, so extra
     * keys in the stream are ignored. `beginObject` and `endObject` require the reader to be
     * positioned at a JSON object. The result is passed to `copyToRealm` like the JSONObject
     * variant.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult obj = new com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult();
        final com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // `skipValue` consumes the null first, so the reader has moved on even when the checks
            // below throw. The `continue` keeps the null from reaching the typed reads, which
            // would fail on a null token.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("requireCVV")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'requireCVV' to null.");
                }
                if (name.equals("cVVLength")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cVVLength' to null.");
                }
                if (name.equals("requiresPassword")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'requiresPassword' to null.");
                }
                if (name.equals("paymentUrl")) {
                    proxy.realmSet$paymentUrl(null);
                }
                if (name.equals("paymentDataId")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'paymentDataId' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                continue;
            }
            if (name.equals("requireCVV")) {
                proxy.realmSet$requireCVV(reader.nextBoolean());
            } else if (name.equals("cVVLength")) {
                proxy.realmSet$cVVLength((int) reader.nextLong());
            } else if (name.equals("requiresPassword")) {
                proxy.realmSet$requiresPassword(reader.nextBoolean());
            } else if (name.equals("paymentUrl")) {
                // `nextString` is safe only because nulls were handled above. A JSON number here
                // is returned as its text by `JsonReader`.
                proxy.realmSet$paymentUrl(reader.nextString());
            } else if (name.equals("paymentDataId")) {
                proxy.realmSet$paymentDataId((int) reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * For a deleted object or a closed Realm, this returns "Invalid object" instead of reading the
     * row. Otherwise it lists every field in braces, for example
     * `{requireCVV:true},{cVVLength:3}`.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AdditionalPreparePaymentResult = proxy[");
        stringBuilder.append("{requireCVV:").append(realmGet$requireCVV()).append("}");
        stringBuilder.append(",{cVVLength:").append(realmGet$cVVLength()).append("}");
        stringBuilder.append(",{requiresPassword:").append(realmGet$requiresPassword()).append("}");
        stringBuilder.append(",{paymentUrl:").append(realmGet$paymentUrl()).append("}");
        stringBuilder.append(",{paymentDataId:").append(realmGet$paymentDataId()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash comes from Realm path, table name and object key, not from field values, so proxies
     * of the same row hash alike even after fields change. The key is folded into 32 bits by XOR
     * of its halves. For example, key 5 gives 5 ^ 0 = 5.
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

    /**
     * Two proxies are equal only if both are this proxy class, share the Realm path and snapshot
     * version, and point at the same table and object key. Proxies of one row read at different
     * versions are therefore not equal. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy other = (com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
