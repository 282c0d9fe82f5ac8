/* Generated Realm proxy of LoyaltyOfferDetail, in the form of the other proxies here: it reads and writes the model's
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
public class com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy extends com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail
        implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxyInterface {

    /**
     * Holds one column key for each of the seven persisted fields. The keys are looked up once
     * from the schema, so every getter and setter below can address a row column by key instead of
     * by name.
     */
    public static final class LoyaltyOfferDetailColumnInfo extends ColumnInfo {
        public long nameColKey;
        public long shortDescriptionColKey;
        public long longDescriptionColKey;
        public long imageBaseLanguageColKey;
        public long imageBaseNameColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        public LoyaltyOfferDetailColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 sizes the base for seven columns and has to stay in step with the seven
            // addColumnDetails calls below, the seven copies in copy(ColumnInfo, ColumnInfo) and
            // the property count given to the builder in createExpectedObjectSchemaInfo.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LoyaltyOfferDetail");
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.shortDescriptionColKey = addColumnDetails("shortDescription", "shortDescription", objectSchemaInfo);
            this.longDescriptionColKey = addColumnDetails("longDescription", "longDescription", objectSchemaInfo);
            this.imageBaseLanguageColKey = addColumnDetails("imageBaseLanguage", "imageBaseLanguage", objectSchemaInfo);
            this.imageBaseNameColKey = addColumnDetails("imageBaseName", "imageBaseName", objectSchemaInfo);
            // The Java field name and the stored column name differ for this field and the next
            // one. The key is resolved from "_createdOn" to the column "createdOn", which matches
            // the public/internal name pair declared in createExpectedObjectSchemaInfo.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * The base constructor records the mutability flag first, and copy(src, this) then
         * transfers each key. Without that call, every key of the new instance would stay at the
         * default of 0.
         */
        public LoyaltyOfferDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new LoyaltyOfferDetailColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be LoyaltyOfferDetailColumnInfo instances, or the casts throw
         * ClassCastException. A field added to this class also needs a line here; otherwise copies
         * made through copy(boolean) keep a stale or zero key for it.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LoyaltyOfferDetailColumnInfo src = (LoyaltyOfferDetailColumnInfo) rawSrc;
            final LoyaltyOfferDetailColumnInfo dst = (LoyaltyOfferDetailColumnInfo) rawDst;
            dst.nameColKey = src.nameColKey;
            dst.shortDescriptionColKey = src.shortDescriptionColKey;
            dst.longDescriptionColKey = src.longDescriptionColKey;
            dst.imageBaseLanguageColKey = src.imageBaseLanguageColKey;
            dst.imageBaseNameColKey = src.imageBaseNameColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once when the class is initialised. getExpectedObjectSchemaInfo hands out this same
     * instance on every call and never rebuilds it.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences them
     * without a check, so they must be set before any getter or setter is called.
     */
    public LoyaltyOfferDetailColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail> proxyState;

    public com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when proxyState is already set, so a second call keeps the realm, row and
        // column info from the first one.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance fills in just before the constructor runs. The
        // proxy therefore takes its realm, row and column info from whatever was set there at
        // construction time.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LoyaltyOfferDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters that run while the object is still under
        // construction write to the row (see the setters below). The excluded field list is stored
        // here but never read in this class.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Every getter checks the owning realm before it reads the row. Reading goes through the
     * column key each time, so the value always reflects the row's current content rather than a
     * cached copy.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Setters have two paths. While the proxy is under construction (the model's initialisers run
     * inside its constructor), a value is written only when acceptDefaultValue is true, and it
     * goes through the Table with the trailing true argument. After construction, the realm is
     * checked and the row is written directly. The same pattern repeats for each string field
     * below.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value becomes setNull. The schema declares the string columns as not
                // required, so null is a valid stored value for them.
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, the realm is checked before the write, just as in the getter, and
        // the write then goes straight to the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public String realmGet$shortDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shortDescriptionColKey);
    }

    @Override
    public void realmSet$shortDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shortDescriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shortDescriptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shortDescriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shortDescriptionColKey, value);
    }

    @Override
    public String realmGet$longDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.longDescriptionColKey);
    }

    @Override
    public void realmSet$longDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.longDescriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.longDescriptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longDescriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.longDescriptionColKey, value);
    }

    @Override
    public String realmGet$imageBaseLanguage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageBaseLanguageColKey);
    }

    @Override
    public void realmSet$imageBaseLanguage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageBaseLanguageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageBaseLanguageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageBaseLanguageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageBaseLanguageColKey, value);
    }

    @Override
    public String realmGet$imageBaseName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageBaseNameColKey);
    }

    @Override
    public void realmSet$imageBaseName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageBaseNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageBaseNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageBaseNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageBaseNameColKey, value);
    }

    /**
     * The long fields have no null case. Their columns are declared required in the schema, and
     * the Java type is a primitive.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // Here the construction path has no null branch. A primitive long can't be null, so the
        // value is written as is when defaults are accepted.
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

    /**
     * Declares the seven persisted properties, with 7 persisted and 0 computed. The three booleans
     * on each property are, in order, primary key, indexed and required. No property is a primary
     * key or indexed; the five strings are optional and the two longs are required. The names used
     * here must match the ones looked up in LoyaltyOfferDetailColumnInfo.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LoyaltyOfferDetail", false, 7, 0);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shortDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "longDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageBaseLanguage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageBaseName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a concrete OsSchemaInfo. The static expectedObjectSchemaInfo
     * only describes the expected shape and carries no keys.
     */
    public static LoyaltyOfferDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LoyaltyOfferDetailColumnInfo(schemaInfo);
    }

    public static com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context has to be set before the proxy is constructed, because injection during
        // construction copies the realm, row and column info from it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy obj = new com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy();
        // Cleared right after construction so that a later proxy construction can't pick up this
        // row or column info by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * A managed object from a realm on another thread is rejected with IllegalArgumentException.
     * One already managed by a realm with the same path is returned unchanged. Anything else,
     * including a managed object from a realm with a different path, is checked against the cache
     * and then copied. The update flag is passed on to copy.
     */
    public static com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail copyOrUpdate(Realm realm, LoyaltyOfferDetailColumnInfo columnInfo, com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to the managed copies made earlier in the same operation.
        // An object reached twice therefore yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Each field is read through the proxy interface, which works for both unmanaged model
     * instances and managed proxies. The values are collected in an OsObjectBuilder, and
     * createNewObject creates the row with all seven values together. Because the schema has no
     * primary key to match on, every call that gets past the cache creates a new row, whatever the
     * update flag.
     */
    public static com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail copy(Realm realm, LoyaltyOfferDetailColumnInfo columnInfo, com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail) cachedRealmObject;
        }
        com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxyInterface) newObject;
        // The import flags go straight to the builder. This method does not inspect them.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail.class), flags);
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.shortDescriptionColKey, unmanagedSource.realmGet$shortDescription());
        builder.addString(columnInfo.longDescriptionColKey, unmanagedSource.realmGet$longDescription());
        builder.addString(columnInfo.imageBaseLanguageColKey, unmanagedSource.realmGet$imageBaseLanguage());
        builder.addString(columnInfo.imageBaseNameColKey, unmanagedSource.realmGet$imageBaseName());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        // createNewObject inserts the row, and newProxyInstance wraps it in a proxy whose getters
        // read that new row.
        com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The managed copy is cached under the source object before it is returned, so later
        // lookups in the same operation reuse it.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail object, Map<RealmModel, Long> cache, boolean update) {
        // The Long cache is shared across one insert call, including every element of an iterator.
        // If the same instance appears twice, the first visit creates a row and stores, say, key
        // 12, and the second visit returns 12 without writing again.
        Long objKey = cache.get(object);
        if (objKey == null) {
            LoyaltyOfferDetailColumnInfo columnInfo = (LoyaltyOfferDetailColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail.class);
            // Each write passes copyOrUpdate a fresh, empty proxy cache. Deduplication across
            // calls relies only on the Long cache above.
            com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // The object key is taken from the managed copy's row. It is what gets cached and
            // returned to the caller.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element is cast to LoyaltyOfferDetail, so an element of another model type throws
     * ClassCastException. Elements written before that exception stay written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail) objects.next(), cache, true);
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth. The cache records,
     * for each source object, the shallowest depth at which it was copied. A cached entry is
     * reused as is when the request is at that depth or deeper. A shallower request reuses the
     * same unmanaged instance, lowers minDepth and copies the fields again. For example, an entry
     * cached at depth 2 and requested at depth 1 gets minDepth 1 and is refilled.
     */
    public static com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail createDetachedCopy(com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A plain model instance, not a proxy. The setter calls below go to the model's own
            // implementation rather than to any row.
            unmanagedObject = new com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Every value is read from the managed source, so this method needs a valid realm. The
        // getters check it and throw if it can't be used.
        com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxyInterface realmSource = (com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$shortDescription(realmSource.realmGet$shortDescription());
        unmanagedCopy.realmSet$longDescription(realmSource.realmGet$longDescription());
        unmanagedCopy.realmSet$imageBaseLanguage(realmSource.realmGet$imageBaseLanguage());
        unmanagedCopy.realmSet$imageBaseName(realmSource.realmGet$imageBaseName());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail obj = new com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail();
        final com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxyInterface proxy = (com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxyInterface) obj;
        if (json.has("name")) {
            proxy.realmSet$name(json.isNull("name") ? null : json.getString("name"));
        }
        if (json.has("shortDescription")) {
            proxy.realmSet$shortDescription(json.isNull("shortDescription") ? null : json.getString("shortDescription"));
        }
        if (json.has("longDescription")) {
            proxy.realmSet$longDescription(json.isNull("longDescription") ? null : json.getString("longDescription"));
        }
        if (json.has("imageBaseLanguage")) {
            proxy.realmSet$imageBaseLanguage(json.isNull("imageBaseLanguage") ? null : json.getString("imageBaseLanguage"));
        }
        if (json.has("imageBaseName")) {
            proxy.realmSet$imageBaseName(json.isNull("imageBaseName") ? null : json.getString("imageBaseName"));
        }
        // For example, {"_createdOn": null} throws IllegalArgumentException, while {} simply
        // leaves _createdOn at whatever the model initialised it to.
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
        return realm.copyToRealm(obj);
    }

    /**
     * Reads exactly one JSON object from the stream. For each name, a null token is handled first
     * and everything else is dispatched by name. If a key appears more than once, the last value
     * wins, because each one is applied in order. The filled unmanaged object is then copied into
     * the realm.
     */
    public static com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail obj = new com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail();
        final com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxyInterface proxy = (com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                // The null token is consumed before the name checks, so the continue moves on to
                // the next name with the reader correctly positioned. A null under an unknown name
                // is skipped the same way.
                reader.skipValue();
                if (name.equals("name")) {
                    proxy.realmSet$name(null);
                }
                if (name.equals("shortDescription")) {
                    proxy.realmSet$shortDescription(null);
                }
                if (name.equals("longDescription")) {
                    proxy.realmSet$longDescription(null);
                }
                if (name.equals("imageBaseLanguage")) {
                    proxy.realmSet$imageBaseLanguage(null);
                }
                if (name.equals("imageBaseName")) {
                    proxy.realmSet$imageBaseName(null);
                }
                if (name.equals("_createdOn")) {
                    // A null for either long field aborts the whole parse with
                    // IllegalArgumentException. Nothing is copied into the realm in that case.
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                continue;
            }
            if (name.equals("name")) {
                proxy.realmSet$name(reader.nextString());
            } else if (name.equals("shortDescription")) {
                proxy.realmSet$shortDescription(reader.nextString());
            } else if (name.equals("longDescription")) {
                proxy.realmSet$longDescription(reader.nextString());
            } else if (name.equals("imageBaseLanguage")) {
                proxy.realmSet$imageBaseLanguage(reader.nextString());
            } else if (name.equals("imageBaseName")) {
                proxy.realmSet$imageBaseName(reader.nextString());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                // Unknown names are skipped instead of failing, and skipValue also skips a nested
                // object or array in full. Extra JSON fields are therefore ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the caller's reader is left just past this object.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // A deleted object, or one whose realm can't be used, returns a fixed text without
        // touching the row, since the getters would throw. A valid object gives, for example,
        // "LoyaltyOfferDetail = proxy[{name:null},...,{_maxAge:0}]", because StringBuilder appends
        // a null string as "null".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LoyaltyOfferDetail = proxy[");
        stringBuilder.append("{name:").append(realmGet$name()).append("}");
        stringBuilder.append(",{shortDescription:").append(realmGet$shortDescription()).append("}");
        stringBuilder.append(",{longDescription:").append(realmGet$longDescription()).append("}");
        stringBuilder.append(",{imageBaseLanguage:").append(realmGet$imageBaseLanguage()).append("}");
        stringBuilder.append(",{imageBaseName:").append(realmGet$imageBaseName()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash combines the realm path, table name and object key, using seed 17 and factor 31.
     * Field values are left out, so the hash stays stable when fields change. The 64-bit key is
     * folded by XOR of its halves: key 5 gives 5, and key 2^32+1 gives 1 XOR 1, which is 0. The
     * realm version is not included, so objects that equal() accepts always share a hash.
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
     * Equal only to another proxy of the exact same class, so a proxy never equals an unmanaged
     * model instance. Both objects must also share the realm path, the shared realm's version ID,
     * the table name and the object key. Two proxies of the same row read at different realm
     * versions therefore compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy other = (com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
