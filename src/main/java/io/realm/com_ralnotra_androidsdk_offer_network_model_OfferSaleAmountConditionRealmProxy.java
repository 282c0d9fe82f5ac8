/* Generated Realm proxy of OfferSaleAmountCondition, in the form of the other proxies here: it reads and writes the model's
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
 * Maps one sale-amount condition model onto a database row with eight columns: four booleans, a
 * nullable string, an int minimum and two longs stored under the names maxAge and createdOn. The
 * nested column-info class looks up each column key once from the schema, and every accessor of
 * the proxy reads or writes the row at those keys. Setters take a separate path while the object
 * is still being constructed. newProxyInstance places the realm, row and column info in the object
 * context, and realm$injectObjectContext reads them back during the constructor. copy and
 * copyOrUpdate turn unmanaged objects into new rows, insert and insertOrUpdate wrap them to return
 * object keys, createDetachedCopy goes the other way, and both JSON readers fill an unmanaged
 * object before copying it in.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy extends com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition
        implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxyInterface {

    /**
     * Holds the column key of each persisted property, so accessors index the row by key rather
     * than looking names up on every call.
     */
    public static final class OfferSaleAmountConditionColumnInfo extends ColumnInfo {
        public long includeEligibleColKey;
        public long excludeCodesColKey;
        public long includeNonProductColKey;
        public long includeGiftCouponsColKey;
        public long minimumColKey;
        public long preTaxValidationColKey;
        /**
         * The Java-side name keeps the underscore, but the column itself is named maxAge (see the
         * constructor and the schema builder); the same split applies to _createdOn.
         */
        public long _maxAgeColKey;
        public long _createdOnColKey;

        /**
         * Resolves every key from the live schema entry for OfferSaleAmountCondition. The first
         * argument of each addColumnDetails call is the field name and the second is the column
         * name, which differ only for the two underscored fields.
         */
        public OfferSaleAmountConditionColumnInfo(OsSchemaInfo schemaInfo) {
            // Eight is the number of columns registered below; it must stay in step with the
            // addColumnDetails calls and with the count given to the schema builder.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OfferSaleAmountCondition");
            this.includeEligibleColKey = addColumnDetails("includeEligible", "includeEligible", objectSchemaInfo);
            this.excludeCodesColKey = addColumnDetails("excludeCodes", "excludeCodes", objectSchemaInfo);
            this.includeNonProductColKey = addColumnDetails("includeNonProduct", "includeNonProduct", objectSchemaInfo);
            this.includeGiftCouponsColKey = addColumnDetails("includeGiftCoupons", "includeGiftCoupons", objectSchemaInfo);
            this.minimumColKey = addColumnDetails("minimum", "minimum", objectSchemaInfo);
            this.preTaxValidationColKey = addColumnDetails("preTaxValidation", "preTaxValidation", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class records mutability, and copy(src,
         * this) then moves all eight keys across.
         */
        public OfferSaleAmountConditionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new OfferSaleAmountConditionColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing column info of another model throws
         * ClassCastException; every key field must be listed here or a copy keeps the key it had
         * before.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OfferSaleAmountConditionColumnInfo src = (OfferSaleAmountConditionColumnInfo) rawSrc;
            final OfferSaleAmountConditionColumnInfo dst = (OfferSaleAmountConditionColumnInfo) rawDst;
            dst.includeEligibleColKey = src.includeEligibleColKey;
            dst.excludeCodesColKey = src.excludeCodesColKey;
            dst.includeNonProductColKey = src.includeNonProductColKey;
            dst.includeGiftCouponsColKey = src.includeGiftCouponsColKey;
            dst.minimumColKey = src.minimumColKey;
            dst.preTaxValidationColKey = src.preTaxValidationColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst._createdOnColKey = src._createdOnColKey;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * every caller sees the same schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; it stays null on an object that never had a context
     * injected, and every accessor would then fail.
     */
    public OfferSaleAmountConditionColumnInfo columnInfo;
    /**
     * Carries the realm, row and construction flags that every accessor consults; non-null is what
     * marks the context as already injected.
     */
    public ProxyState<com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition> proxyState;

    public com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * Runs from the model's constructor, before the proxy constructor body calls
     * setConstructionFinished, and copies whatever newProxyInstance staged in the object context.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so the state bound first is never replaced by a later
        // context.
        if (this.proxyState != null) {
            return;
        }
        // Whoever creates the proxy must have called objectContext.set beforehand; if no realm or
        // row were staged, this proxy gets null for both.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OfferSaleAmountConditionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition>(this);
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
     * Each getter calls checkIfValid before touching the row, so reads on a closed realm, or from
     * a thread the realm does not allow, throw instead of reaching the row.
     */
    @Override
    public boolean realmGet$includeEligible() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.includeEligibleColKey);
    }

    /**
     * Each setter has two paths: a construction-time path that writes through the table with a
     * trailing true argument, and the normal path that validates the realm and writes through the
     * row.
     */
    @Override
    public void realmSet$includeEligible(boolean value) {
        // True between injection and the end of the constructor, which is when the model's own
        // field initialisers run setters.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance stages false here, so for proxies built that way, initialiser
            // writes are dropped and the row keeps its stored values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table by object key instead of through the row, the only form
            // this path uses.
            row.getTable().setBoolean(columnInfo.includeEligibleColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, writes require a valid realm; any write-transaction requirement
        // comes from the row call itself.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.includeEligibleColKey, value);
    }

    @Override
    public String realmGet$excludeCodes() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.excludeCodesColKey);
    }

    @Override
    public void realmSet$excludeCodes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The string column is the only nullable one, so only string setters need a separate
            // setNull branch for a null value.
            if (value == null) {
                row.getTable().setNull(columnInfo.excludeCodesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.excludeCodesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the column with setNull; any other value, including "", is stored as given.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.excludeCodesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.excludeCodesColKey, value);
    }

    @Override
    public boolean realmGet$includeNonProduct() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.includeNonProductColKey);
    }

    @Override
    public void realmSet$includeNonProduct(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.includeNonProductColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.includeNonProductColKey, value);
    }

    @Override
    public boolean realmGet$includeGiftCoupons() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.includeGiftCouponsColKey);
    }

    @Override
    public void realmSet$includeGiftCoupons(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.includeGiftCouponsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.includeGiftCouponsColKey, value);
    }

    @Override
    public int realmGet$minimum() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a long and narrowed here: a stored 4294967297 (2^32 + 1) reads
        // back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.minimumColKey);
    }

    @Override
    public void realmSet$minimum(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int widens to long on the way into the column, so writes never lose range; only
            // the read narrows.
            row.getTable().setLong(columnInfo.minimumColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.minimumColKey, value);
    }

    @Override
    public boolean realmGet$preTaxValidation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.preTaxValidationColKey);
    }

    @Override
    public void realmSet$preTaxValidation(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.preTaxValidationColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.preTaxValidationColKey, value);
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
     * Describes the table the model expects: no computed properties and eight persisted ones. In
     * each addPersistedProperty call the three flags are primary key, indexed and required, in
     * that order.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The trailing 8 and 0 are the persisted and computed property counts; they must match the
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OfferSaleAmountCondition", false, 8, 0);
        // Required is true for every property except excludeCodes, which is why only that field
        // accepts null in the setters and in both JSON readers.
        builder.addPersistedProperty("", "includeEligible", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "excludeCodes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "includeNonProduct", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "includeGiftCoupons", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "minimum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "preTaxValidation", RealmFieldType.BOOLEAN, false, false, true);
        // The public name "_maxAge" is paired with the column "maxAge", matching the pairing used
        // in the column-info constructor.
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column-info object from the given schema; nothing here caches it.
     */
    public static OfferSaleAmountConditionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OfferSaleAmountConditionColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy without copying any data; the row must already belong to
     * realm.
     */
    public static com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false disables default values and the empty list excludes no fields, so initialiser
        // setters are ignored during construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy obj = new com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy();
        // Clears the context as soon as construction ends, so a later construction cannot pick up
        // this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for object: the object itself when it already lives in the same
     * realm file, the cached copy when this call chain has already copied it, and otherwise a new
     * row from copy.
     */
    public static com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition copyOrUpdate(Realm realm, OfferSaleAmountConditionColumnInfo columnInfo, com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only managed proxies have a realm in their proxy state; an unmanaged model skips this
        // block and goes straight to the cache check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread's realm is rejected outright rather than read
            // across threads.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object is already stored here and is returned
            // unchanged. A managed object from a different file falls through and is copied value
            // by value.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to copies made earlier in the same call chain, so one
        // source object never yields two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all eight values through the model interface, creates one new row in a single builder
     * call and wraps it. The update flag does not change this: each call that gets past the cache
     * creates a new row.
     */
    public static com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition copy(Realm realm, OfferSaleAmountConditionColumnInfo columnInfo, com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition) cachedRealmObject;
        }
        com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxyInterface) newObject;
        // Passes flags to the builder; the values are added in the order of the column keys and
        // only applied when createNewObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition.class), flags);
        builder.addBoolean(columnInfo.includeEligibleColKey, unmanagedSource.realmGet$includeEligible());
        builder.addString(columnInfo.excludeCodesColKey, unmanagedSource.realmGet$excludeCodes());
        builder.addBoolean(columnInfo.includeNonProductColKey, unmanagedSource.realmGet$includeNonProduct());
        builder.addBoolean(columnInfo.includeGiftCouponsColKey, unmanagedSource.realmGet$includeGiftCoupons());
        builder.addInteger(columnInfo.minimumColKey, unmanagedSource.realmGet$minimum());
        builder.addBoolean(columnInfo.preTaxValidationColKey, unmanagedSource.realmGet$preTaxValidation());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        // createNewObject inserts the row, and newProxyInstance then binds a proxy to it without
        // running setters.
        com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded before returning so later references to the same source object in this call
        // chain reuse this copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition object, Map<RealmModel, Long> cache, boolean update) {
        // Callers passing the same cache across a batch get the first key back for a repeated
        // object instead of a second row.
        Long objKey = cache.get(object);
        if (objKey == null) {
            OfferSaleAmountConditionColumnInfo columnInfo = (OfferSaleAmountConditionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition.class);
            // Each write starts copyOrUpdate with its own empty proxy cache and no import flags;
            // only the key cache is shared across the batch.
            com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            // Stores the key of the new row, or of the existing row when object was already
            // managed in this realm file.
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Writes one object and returns its key; update is false, which copyOrUpdate passes on to copy
     * without changing the outcome.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element is cast to OfferSaleAmountCondition, so an iterator mixing in another model
     * type throws ClassCastException partway, after the earlier elements are written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition) objects.next(), cache, false);
        }
    }

    /**
     * Same path as insert with update set to true; keys still come from copyOrUpdate, so the
     * result matches insert for the same object.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition) objects.next(), cache, true);
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, reading each field through the proxy. The cache
     * keeps one copy per source object along with the shallowest depth at which it was filled.
     */
    public static com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition createDetachedCopy(com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit the copy is cut off as null; for example, with maxDepth 0 only the
        // top-level call at depth 0 gets a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition unmanagedObject;
        if (cachedObject != null) {
            // A copy already filled at this depth or shallower is reused as it is; for example,
            // cached at depth 1 and met again at depth 2, the same copy is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition) cachedObject.object;
            }
            // Met at a shallower depth than before (say cached at 3, now at 1), the same object is
            // refilled and minDepth drops to 1, so a deeper limit applies to its contents.
            unmanagedObject = (com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // New copies go into the cache before their fields are set, so a reference back to
            // this object during the copy finds it there.
            unmanagedObject = new com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxyInterface realmSource = (com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxyInterface) realmObject;
        // The target is unmanaged, so these setters assign plain fields; the getters on the source
        // still call checkIfValid on its realm.
        unmanagedCopy.realmSet$includeEligible(realmSource.realmGet$includeEligible());
        unmanagedCopy.realmSet$excludeCodes(realmSource.realmGet$excludeCodes());
        unmanagedCopy.realmSet$includeNonProduct(realmSource.realmGet$includeNonProduct());
        unmanagedCopy.realmSet$includeGiftCoupons(realmSource.realmGet$includeGiftCoupons());
        unmanagedCopy.realmSet$minimum(realmSource.realmGet$minimum());
        unmanagedCopy.realmSet$preTaxValidation(realmSource.realmGet$preTaxValidation());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Keys absent from json leave the field at whatever the unmanaged model's constructor set.
        // An explicit null throws for every field except excludeCodes.
        final com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition obj = new com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition();
        final com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxyInterface proxy = (com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxyInterface) obj;
        // has() is checked before isNull() so an absent key is skipped rather than treated as
        // null.
        if (json.has("includeEligible")) {
            if (json.isNull("includeEligible")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'includeEligible' to null.");
            }
            proxy.realmSet$includeEligible(json.getBoolean("includeEligible"));
        }
        if (json.has("excludeCodes")) {
            // Only excludeCodes accepts JSON null, which stores null; org.json getString turns a
            // non-string value into its text form.
            proxy.realmSet$excludeCodes(json.isNull("excludeCodes") ? null : json.getString("excludeCodes"));
        }
        if (json.has("includeNonProduct")) {
            if (json.isNull("includeNonProduct")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'includeNonProduct' to null.");
            }
            proxy.realmSet$includeNonProduct(json.getBoolean("includeNonProduct"));
        }
        if (json.has("includeGiftCoupons")) {
            if (json.isNull("includeGiftCoupons")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'includeGiftCoupons' to null.");
            }
            proxy.realmSet$includeGiftCoupons(json.getBoolean("includeGiftCoupons"));
        }
        if (json.has("minimum")) {
            if (json.isNull("minimum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minimum' to null.");
            }
            // getLong then narrowing to int means 4294967297 (2^32 + 1) in the JSON is stored as
            // 1.
            proxy.realmSet$minimum((int) json.getLong("minimum"));
        }
        if (json.has("preTaxValidation")) {
            if (json.isNull("preTaxValidation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'preTaxValidation' to null.");
            }
            proxy.realmSet$preTaxValidation(json.getBoolean("preTaxValidation"));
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
        // copyToRealm writes the filled unmanaged object as a new row, so the JSON fields are not
        // applied to any existing object.
        return realm.copyToRealm(obj);
    }

    /**
     * Streams one JSON object into an unmanaged model and copies it in. Fields missing from the
     * stream keep their constructor values, and the reader must be positioned at the start of an
     * object.
     */
    public static com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition obj = new com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition();
        final com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxyInterface proxy = (com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null token is consumed first so the reader moves past it whatever the name is. A
            // null for an unrecognised name is then silently ignored.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("includeEligible")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'includeEligible' to null.");
                }
                // Nulls for excludeCodes are accepted as null; nulls for the other seven fields
                // throw before any later keys are read.
                if (name.equals("excludeCodes")) {
                    proxy.realmSet$excludeCodes(null);
                }
                if (name.equals("includeNonProduct")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'includeNonProduct' to null.");
                }
                if (name.equals("includeGiftCoupons")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'includeGiftCoupons' to null.");
                }
                if (name.equals("minimum")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'minimum' to null.");
                }
                if (name.equals("preTaxValidation")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'preTaxValidation' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                // Skips the value dispatch below, which would otherwise try to read a second value
                // for the same name.
                continue;
            }
            if (name.equals("includeEligible")) {
                proxy.realmSet$includeEligible(reader.nextBoolean());
            } else if (name.equals("excludeCodes")) {
                proxy.realmSet$excludeCodes(reader.nextString());
            } else if (name.equals("includeNonProduct")) {
                proxy.realmSet$includeNonProduct(reader.nextBoolean());
            } else if (name.equals("includeGiftCoupons")) {
                proxy.realmSet$includeGiftCoupons(reader.nextBoolean());
            } else if (name.equals("minimum")) {
                proxy.realmSet$minimum((int) reader.nextLong());
            } else if (name.equals("preTaxValidation")) {
                proxy.realmSet$preTaxValidation(reader.nextBoolean());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The object is read completely and endObject is consumed before any write, so malformed
        // JSON fails before a row is created.
        return realm.copyToRealm(obj);
    }

    /**
     * Prints the eight stored values in schema order, reading each one through its getter.
     */
    @Override
    public String toString() {
        // Checked first so a deleted object, or one in a closed realm, prints "Invalid object"
        // instead of going through getters that would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OfferSaleAmountCondition = proxy[");
        stringBuilder.append("{includeEligible:").append(realmGet$includeEligible()).append("}");
        // A null excludeCodes prints as the text null, because StringBuilder.append turns a null
        // String into "null".
        stringBuilder.append(",{excludeCodes:").append(realmGet$excludeCodes()).append("}");
        stringBuilder.append(",{includeNonProduct:").append(realmGet$includeNonProduct()).append("}");
        stringBuilder.append(",{includeGiftCoupons:").append(realmGet$includeGiftCoupons()).append("}");
        stringBuilder.append(",{minimum:").append(realmGet$minimum()).append("}");
        stringBuilder.append(",{preTaxValidation:").append(realmGet$preTaxValidation()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines file path, table name and object key with the 17/31 scheme; for example objKey 5
     * folds to 5, and a key of 2^32 folds to 1 because its high half is XORed into the low half.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The version ID that equals also compares is left out of the hash, so equal objects still
        // hash alike.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share file path, realm version, table name and object
     * key, so the same row seen at two different versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an unmanaged OfferSaleAmountCondition is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy other = (com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Comparisons run cheapest first and stop at the first difference; both proxies must be
        // managed, since their proxy states are dereferenced here.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
