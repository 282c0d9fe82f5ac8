/* Generated Realm proxy of ExpiredGroupedHistory, in the form of the other proxies here: it reads and writes the model's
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
 * Managed instances of the model are this subclass, and each persisted field is read from or
 * written to the database row through proxyState instead of a Java field. Every accessor therefore
 * depends on realm$injectObjectContext having run first.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy extends com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory
        implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxyInterface {

    /**
     * Keeps the column key of each of the six persisted fields, resolved once from the schema, so
     * the accessors address cells by key rather than by name on every call.
     */
    public static final class ExpiredGroupedHistoryColumnInfo extends ColumnInfo {
        public long _createdOnColKey;
        public long _maxAgeColKey;
        public long expiryDateColKey;
        public long expiryDateStrColKey;
        public long numberOfTransactionsColKey;
        public long pointsColKey;

        /**
         * super(6) matches the six persisted properties declared in
         * createExpectedObjectSchemaInfo. Each addColumnDetails call pairs the Java field name
         * with its stored column name, such as "_createdOn" with "createdOn", and returns that
         * column's key.
         */
        public ExpiredGroupedHistoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ExpiredGroupedHistory");
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.expiryDateColKey = addColumnDetails("expiryDate", "expiryDate", objectSchemaInfo);
            this.expiryDateStrColKey = addColumnDetails("expiryDateStr", "expiryDateStr", objectSchemaInfo);
            this.numberOfTransactionsColKey = addColumnDetails("numberOfTransactions", "numberOfTransactions", objectSchemaInfo);
            this.pointsColKey = addColumnDetails("points", "points", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base constructor takes what the base class keeps, and
         * copy(src, this) then fills the six keys of this subclass.
         */
        public ExpiredGroupedHistoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ExpiredGroupedHistoryColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so a ColumnInfo of another model throws
         * ClassCastException. A key field added to the class but not assigned here would keep its
         * default of 0 in the copy.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ExpiredGroupedHistoryColumnInfo src = (ExpiredGroupedHistoryColumnInfo) rawSrc;
            final ExpiredGroupedHistoryColumnInfo dst = (ExpiredGroupedHistoryColumnInfo) rawDst;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst.expiryDateColKey = src.expiryDateColKey;
            dst.expiryDateStrColKey = src.expiryDateStrColKey;
            dst.numberOfTransactionsColKey = src.numberOfTransactionsColKey;
            dst.pointsColKey = src.pointsColKey;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo; it describes
     * the table shape the proxy's column keys rely on.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them, and every accessor below
     * dereferences them, so a proxy built without a prepared object context fails with
     * NullPointerException.
     */
    public ExpiredGroupedHistoryColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory> proxyState;

    /**
     * Until setConstructionFinished runs, isUnderConstruction is true, and the setters treat any
     * write made by the model's field initialisers as a default value rather than a normal update.
     */
    public com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context that newProxyInstance prepared. The early return keeps the first state
     * if the method is reached a second time.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ExpiredGroupedHistoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory>(this);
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
     * checkIfValid throws if the Realm has been closed or is used from the wrong thread. The value
     * is read from the row on each call rather than kept in a field.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // During construction the write is an initial default. It is dropped when the context does
        // not accept defaults, which is the case when newProxyInstance passes false. Otherwise it
        // is written through the table with the default flag set to true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._createdOnColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the Realm is validated first and then the cell is written directly;
        // Realm only allows this inside a write transaction.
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
     * This uses the same read path as the other long fields; no null check is needed because the
     * column is declared required.
     */
    @Override
    public long realmGet$expiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.expiryDateColKey);
    }

    @Override
    public void realmSet$expiryDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.expiryDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.expiryDateColKey, value);
    }

    /**
     * The String column is nullable, so a null cell is returned as null without a separate isNull
     * check.
     */
    @Override
    public String realmGet$expiryDateStr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.expiryDateStrColKey);
    }

    @Override
    public void realmSet$expiryDateStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value goes to setNull instead of setString, both in this construction branch
            // and in the normal branch below.
            if (value == null) {
                row.getTable().setNull(columnInfo.expiryDateStrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.expiryDateStrColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expiryDateStrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.expiryDateStrColKey, value);
    }

    /**
     * This Integer field is held in a 64-bit INTEGER column. isNull is checked first, so an empty
     * cell yields null rather than 0. The stored long is then narrowed with (int), so a stored
     * 4294967297 reads back as 1.
     */
    @Override
    public Integer realmGet$numberOfTransactions() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.numberOfTransactionsColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberOfTransactionsColKey);
    }

    /**
     * A non-null Integer is unboxed and widened to long for setLong. Null becomes a null cell,
     * which the getter above turns back into null.
     */
    @Override
    public void realmSet$numberOfTransactions(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numberOfTransactionsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.numberOfTransactionsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numberOfTransactionsColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.numberOfTransactionsColKey, value);
    }

    /**
     * This is the same null-then-narrow read as numberOfTransactions: a null points cell is
     * returned as null, not 0.
     */
    @Override
    public Integer realmGet$points() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.pointsColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.pointsColKey);
    }

    @Override
    public void realmSet$points(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pointsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.pointsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pointsColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.pointsColKey, value);
    }

    /**
     * Declares six persisted properties and no computed ones. The final argument is true only for
     * the three long fields, marking them required. That is why the JSON readers below throw on
     * null for exactly those three and accept null for the other three.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ExpiredGroupedHistory", false, 6, 0);
        // Only the first two properties carry a separate Java-side name: "_createdOn" and
        // "_maxAge" are stored under "createdOn" and "maxAge", matching the pairs passed to
        // addColumnDetails.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "expiryDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "expiryDateStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numberOfTransactions", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "points", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column-key table for the schema it is given.
     */
    public static ExpiredGroupedHistoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ExpiredGroupedHistoryColumnInfo(schemaInfo);
    }

    /**
     * Sets the thread-local context, constructs the proxy so the model's constructor can pull the
     * realm and row from it, then clears the context right after. Clearing it stops a later
     * construction on this thread from picking up this row.
     */
    public static com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy obj = new com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Checks run in this order. An object managed on another thread is rejected. One already
     * managed by a Realm at the same path is returned unchanged. One already copied in this
     * operation returns its cached copy. Anything else is copied.
     */
    public static com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory copyOrUpdate(Realm realm, ExpiredGroupedHistoryColumnInfo columnInfo, com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Equal paths mean the same database file, so the object already lives there and is
            // returned rather than stored twice.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache is keyed by the source instance, so one source reached twice in a single
        // operation maps to one managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Each field is read through the interface, which works both for unmanaged models and for
     * proxies from another Realm. The builder gathers all six values, and createNewObject inserts
     * a single new row. The update flag is not read here.
     */
    public static com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory copy(Realm realm, ExpiredGroupedHistoryColumnInfo columnInfo, com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory) cachedRealmObject;
        }
        com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory.class), flags);
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addInteger(columnInfo.expiryDateColKey, unmanagedSource.realmGet$expiryDate());
        builder.addString(columnInfo.expiryDateStrColKey, unmanagedSource.realmGet$expiryDateStr());
        builder.addInteger(columnInfo.numberOfTransactionsColKey, unmanagedSource.realmGet$numberOfTransactions());
        builder.addInteger(columnInfo.pointsColKey, unmanagedSource.realmGet$points());
        // The copy is cached under its source before returning, so later references to the same
        // source in this operation resolve to this row.
        com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory object, Map<RealmModel, Long> cache, boolean update) {
        // A cache hit returns the earlier key without writing again, so an object passed twice in
        // one batch yields one row.
        Long objKey = cache.get(object);
        if (objKey == null) {
            ExpiredGroupedHistoryColumnInfo columnInfo = (ExpiredGroupedHistoryColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory.class);
            // A fresh HashMap is passed on every call, so deduplication across a batch rests only
            // on this method's Long cache.
            com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // If the object was already managed in this Realm, this is its existing key; otherwise
            // it is the key of the newly created row.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * insert passes false and insertOrUpdate passes true as update; both return the key and record
     * it in cache.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element is cast to this model, so an element of another type throws ClassCastException,
     * and the elements before it stay written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory) objects.next(), cache, true);
        }
    }

    /**
     * Copies a managed object into a plain model instance, down to maxDepth. The cache tracks the
     * shallowest depth at which each source was copied. If an object copied at depth 3 is met
     * again at depth 1, its fields are copied again into the same instance and minDepth becomes 1.
     * If it is then met at depth 2, it is returned as is.
     */
    public static com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory createDetachedCopy(com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth the result is null; with maxDepth 0, only the object at depth 0 is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A plain model instance, not attached to any Realm, is created and cached before its
            // fields are filled.
            unmanagedObject = new com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxyInterface realmSource = (com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxyInterface) realmObject;
        // Each getter on the managed source validates its Realm, so copying from a closed Realm
        // throws here.
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$expiryDate(realmSource.realmGet$expiryDate());
        unmanagedCopy.realmSet$expiryDateStr(realmSource.realmGet$expiryDateStr());
        unmanagedCopy.realmSet$numberOfTransactions(realmSource.realmGet$numberOfTransactions());
        unmanagedCopy.realmSet$points(realmSource.realmGet$points());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Keys absent from the JSON leave the model's own initial values. A null for one of the
        // three long fields throws IllegalArgumentException, while a null for any other field
        // stores null.
        final com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory obj = new com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory();
        final com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxyInterface proxy = (com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxyInterface) obj;
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            }
            // JSONObject.getLong also accepts a numeric string, so "42" is stored as 42; a
            // non-numeric value throws JSONException.
            proxy.realmSet$_createdOn(json.getLong("_createdOn"));
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            }
            proxy.realmSet$_maxAge(json.getLong("_maxAge"));
        }
        if (json.has("expiryDate")) {
            if (json.isNull("expiryDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expiryDate' to null.");
            }
            proxy.realmSet$expiryDate(json.getLong("expiryDate"));
        }
        if (json.has("expiryDateStr")) {
            proxy.realmSet$expiryDateStr(json.isNull("expiryDateStr") ? null : json.getString("expiryDateStr"));
        }
        if (json.has("numberOfTransactions")) {
            // The (int) cast narrows without a range check, so 3000000000 is stored as
            // -1294967296.
            proxy.realmSet$numberOfTransactions(json.isNull("numberOfTransactions") ? null : (int) json.getLong("numberOfTransactions"));
        }
        if (json.has("points")) {
            proxy.realmSet$points(json.isNull("points") ? null : (int) json.getLong("points"));
        }
        // The filled object is still unmanaged; copyToRealm inserts it as a new row, which needs
        // an open write transaction.
        return realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object from the stream, which must be positioned at its opening brace;
     * beginObject and endObject throw otherwise.
     */
    public static com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory obj = new com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory();
        final com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxyInterface proxy = (com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The null token is consumed first, so after the name checks and continue the reader
            // sits on the next name. A null under an unknown name is simply skipped.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("expiryDate")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expiryDate' to null.");
                }
                if (name.equals("expiryDateStr")) {
                    proxy.realmSet$expiryDateStr(null);
                }
                if (name.equals("numberOfTransactions")) {
                    proxy.realmSet$numberOfTransactions(null);
                }
                if (name.equals("points")) {
                    proxy.realmSet$points(null);
                }
                continue;
            }
            // Names are matched exactly, and a repeated name is applied again, so the last value
            // in the stream wins.
            if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("expiryDate")) {
                proxy.realmSet$expiryDate(reader.nextLong());
            } else if (name.equals("expiryDateStr")) {
                proxy.realmSet$expiryDateStr(reader.nextString());
            } else if (name.equals("numberOfTransactions")) {
                // nextLong throws NumberFormatException for a value that is not a whole number,
                // such as 2.5. The result is then narrowed to int, as in the JSONObject path.
                proxy.realmSet$numberOfTransactions((int) reader.nextLong());
            } else if (name.equals("points")) {
                proxy.realmSet$points((int) reader.nextLong());
            } else {
                // An unknown name is skipped together with its whole value, including a nested
                // object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm yields this fixed text instead of an exception from
        // the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ExpiredGroupedHistory = proxy[");
        stringBuilder.append("{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{expiryDate:").append(realmGet$expiryDate()).append("}");
        stringBuilder.append(",{expiryDateStr:").append(realmGet$expiryDateStr()).append("}");
        // A null Integer appends the text "null".
        stringBuilder.append(",{numberOfTransactions:").append(realmGet$numberOfTransactions()).append("}");
        stringBuilder.append(",{points:").append(realmGet$points()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the Realm path, table name and object key, so it identifies the row rather than
     * its field values and does not change when fields are edited. The object key's high and low
     * 32 bits are XORed, so a key of 5 contributes 5.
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
     * Two proxies are equal when they share class, Realm file, Realm version, table and object
     * key. Proxies for one row in Realm instances at different versions are unequal, though their
     * hash codes match because hashCode ignores the version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy other = (com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
