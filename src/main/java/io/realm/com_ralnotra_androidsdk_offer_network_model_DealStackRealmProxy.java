/* Generated Realm proxy of DealStack, in the form of the other proxies here: it reads and writes the model's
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
 * Stands in for a DealStack stored in a Realm: its getters and setters work on a row through
 * proxyState, and its static helpers create rows, copy models in, make detached copies and import
 * JSON.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy extends com.ralnotra.androidsdk.offer.network.model.DealStack
        implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxyInterface {

    /**
     * Caches one column key per persisted field so that each accessor reaches its cell by key
     * without a name lookup.
     */
    public static final class DealStackColumnInfo extends ColumnInfo {
        public long _createdOnColKey;
        public long _maxAgeColKey;
        public long offerIdColKey;
        public long offerPropositionIdColKey;

        /**
         * Resolves the keys from the DealStack entry of the live schema; the 4 given to super
         * matches the four columns added below.
         */
        public DealStackColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DealStack");
            // Java name first, stored name second: the fields _createdOn and _maxAge are kept in
            // columns named createdOn and maxAge, while the two offer fields keep their own names.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.offerIdColKey = addColumnDetails("offerId", "offerId", objectSchemaInfo);
            this.offerPropositionIdColKey = addColumnDetails("offerPropositionId", "offerPropositionId", objectSchemaInfo);
        }

        /**
         * Copies another column-info object, handing the mutable flag to ColumnInfo and taking the
         * keys over through copy(src, dst).
         */
        public DealStackColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DealStackColumnInfo(this, mutable);
        }

        /**
         * Copies every key; a key added to this class but missed here would stay 0 in copies.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DealStackColumnInfo src = (DealStackColumnInfo) rawSrc;
            final DealStackColumnInfo dst = (DealStackColumnInfo) rawDst;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst.offerIdColKey = src.offerIdColKey;
            dst.offerPropositionIdColKey = src.offerPropositionIdColKey;
        }
    }

    /**
     * Computed once at class load and returned by getExpectedObjectSchemaInfo as the table layout
     * this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled from the thread's object context in realm$injectObjectContext and used by every
     * accessor to locate its column.
     */
    public DealStackColumnInfo columnInfo;
    /**
     * Holds the Realm, row and construction flags; null until realm$injectObjectContext has run.
     */
    public ProxyState<com.ralnotra.androidsdk.offer.network.model.DealStack> proxyState;

    /**
     * By the time this body runs the model constructor has already injected proxyState, so
     * finishing construction here makes every later setter write to the row directly.
     */
    public com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Repeated calls leave the first injected state in place.
        if (this.proxyState != null) {
            return;
        }
        // The fields assigned here have no initialisers, since an initialiser would run after the
        // model constructor and erase these values.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DealStackColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.offer.network.model.DealStack>(this);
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
     * checkIfValid throws when the Realm is closed or used from another thread, before the row is
     * read.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    /**
     * Primitive long column, so there is no null branch; the only split is between construction
     * time and normal use.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        // During construction the write comes from the model's own initialisation and is kept only
        // when default values are accepted, in which case the trailing true marks it as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._createdOnColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the Realm is checked and the value goes straight into the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._createdOnColKey, value);
    }

    /**
     * Same read as realmGet$_createdOn, through the maxAge column key.
     */
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    /**
     * Mirrors realmSet$_createdOn for the maxAge column.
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

    /**
     * offerId is a boxed Long backed by a nullable column, so the getter has to tell an empty cell
     * apart from a stored 0.
     */
    @Override
    public Long realmGet$offerId() {
        proxyState.getRealm$realm().checkIfValid();
        // Without this check a null cell would not come back as null; asking isNull first lets the
        // method return null for it and the stored number otherwise.
        if (proxyState.getRow$realm().isNull(columnInfo.offerIdColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.offerIdColKey);
    }

    /**
     * Takes a boxed Long so that null can be stored; a non-null value is unboxed into the plain
     * long setters.
     */
    @Override
    public void realmSet$offerId(Long value) {
        // During construction the value is dropped unless defaults are accepted; when accepted,
        // null and numbers each go to the table as a default-value write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.offerIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.offerIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction null clears the cell and any number is stored as is, for example 42
        // goes in as the long 42.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.offerIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.offerIdColKey, value);
    }

    /**
     * offerPropositionId is a nullable string column, so a null cell comes back as null.
     */
    @Override
    public String realmGet$offerPropositionId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.offerPropositionIdColKey);
    }

    /**
     * Same two-phase pattern as realmSet$offerId, with setString in place of setLong.
     */
    @Override
    public void realmSet$offerPropositionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.offerPropositionIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.offerPropositionIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.offerPropositionIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.offerPropositionIdColKey, value);
    }

    /**
     * Four persisted properties and no computed ones; the booleans after each type are primary
     * key, indexed and required.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DealStack", false, 4, 0);
        // The two longs are required, matching primitive fields that cannot be null.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // offerId and offerPropositionId are optional, so their columns hold null; no property is
        // a primary key, so rows are told apart only by object key.
        builder.addPersistedProperty("", "offerId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "offerPropositionId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys for DealStack against a given schema.
     */
    public static DealStackColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DealStackColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row: the row, column info and flags are placed in the thread-local
     * context, picked up by realm$injectObjectContext during construction, and cleared once the
     * proxy exists.
     */
    public static com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false is the accept-default-value flag; the empty list means no field is excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.DealStack.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy obj = new com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy();
        // Clearing at once stops this row from being picked up by a later construction on the same
        // thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Hands back an object already managed by this Realm file as is, throws for one bound to a
     * Realm on another thread, and otherwise copies it, reusing copies already made in this
     * operation.
     */
    public static com.ralnotra.androidsdk.offer.network.model.DealStack copyOrUpdate(Realm realm, DealStackColumnInfo columnInfo, com.ralnotra.androidsdk.offer.network.model.DealStack object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the object already lives in this file; a managed object from a
            // different file is copied like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to its managed copy in this run, so an object that
        // appears twice gets one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.network.model.DealStack) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads the four values through the accessor interface, so the source may be a plain model or
     * a proxy from another Realm, and builds the row in one step.
     */
    public static com.ralnotra.androidsdk.offer.network.model.DealStack copy(Realm realm, DealStackColumnInfo columnInfo, com.ralnotra.androidsdk.offer.network.model.DealStack newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.network.model.DealStack) cachedRealmObject;
        }
        com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.offer.network.model.DealStack.class), flags);
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        // offerId is a Long and may be null; the builder stores it as a null cell in that case.
        builder.addInteger(columnInfo.offerIdColKey, unmanagedSource.realmGet$offerId());
        builder.addString(columnInfo.offerPropositionIdColKey, unmanagedSource.realmGet$offerPropositionId());
        // createNewObject inserts the row, and newProxyInstance wraps it without default values
        // overwriting the copied data.
        com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the copy lets later references to the same source resolve to this row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.offer.network.model.DealStack object, Map<RealmModel, Long> cache, boolean update) {
        // An object already written in this batch yields its earlier key, so duplicates in an
        // iterator do not add rows.
        Long objKey = cache.get(object);
        if (objKey == null) {
            DealStackColumnInfo columnInfo = (DealStackColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.DealStack.class);
            // copyOrUpdate returns an object already managed by this Realm file unchanged, so its
            // existing key is used.
            com.ralnotra.androidsdk.offer.network.model.DealStack managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // The object key of the row is what callers receive from insert and insertOrUpdate.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.offer.network.model.DealStack object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each object is written with the shared cache, so a repeated object is written once; no keys
     * come back.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.offer.network.model.DealStack) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.offer.network.model.DealStack object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Same loop as insert, with the update flag set to true.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.offer.network.model.DealStack) objects.next(), cache, true);
        }
    }

    /**
     * Produces an unmanaged DealStack carrying the current values of a managed one, limited by
     * depth and sharing a cache with callers that walk a graph.
     */
    public static com.ralnotra.androidsdk.offer.network.model.DealStack createDetachedCopy(com.ralnotra.androidsdk.offer.network.model.DealStack realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 1, objects at depth 0 and 1 are copied and anything reached at depth 2
        // returns null; null input also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.offer.network.model.DealStack unmanagedObject;
        if (cachedObject != null) {
            // A copy made at this depth or shallower is returned as is; one reached now at a
            // shallower depth is refilled and its minDepth lowered, so minDepth 2 visited at depth
            // 1 becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.offer.network.model.DealStack) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.offer.network.model.DealStack) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.offer.network.model.DealStack();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxyInterface realmSource = (com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        // offerId goes over as a boxed Long, so a null cell stays null in the detached copy.
        unmanagedCopy.realmSet$offerId(realmSource.realmGet$offerId());
        unmanagedCopy.realmSet$offerPropositionId(realmSource.realmGet$offerPropositionId());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.offer.network.model.DealStack createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Starts from a plain model, so keys the JSON lacks keep the model's initial values, and
        // copies it into the Realm at the end.
        final com.ralnotra.androidsdk.offer.network.model.DealStack obj = new com.ralnotra.androidsdk.offer.network.model.DealStack();
        final com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxyInterface proxy = (com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxyInterface) obj;
        // Required longs: an explicit JSON null throws IllegalArgumentException, while a missing
        // key is allowed.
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
        // Optional fields take null from an explicit JSON null; otherwise offerId is read as a
        // long and offerPropositionId as a string.
        if (json.has("offerId")) {
            proxy.realmSet$offerId(json.isNull("offerId") ? null : json.getLong("offerId"));
        }
        if (json.has("offerPropositionId")) {
            proxy.realmSet$offerPropositionId(json.isNull("offerPropositionId") ? null : json.getString("offerPropositionId"));
        }
        // copyToRealm returns the managed copy of the filled model, which is what the caller gets
        // back.
        return realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object token by token into a plain model and copies it in; keys are matched
     * by Java field name.
     */
    public static com.ralnotra.androidsdk.offer.network.model.DealStack createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.offer.network.model.DealStack obj = new com.ralnotra.androidsdk.offer.network.model.DealStack();
        final com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxyInterface proxy = (com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The null token is consumed before the key is checked, so the reader always moves on;
            // required longs then throw, optional fields become null, and any other key is
            // ignored.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("offerId")) {
                    proxy.realmSet$offerId(null);
                }
                if (name.equals("offerPropositionId")) {
                    proxy.realmSet$offerPropositionId(null);
                }
                continue;
            }
            if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("offerId")) {
                // nextLong throws when the value is not a number that fits a long;
                // offerPropositionId accepts a number token too, since nextString returns its
                // text.
                proxy.realmSet$offerId(reader.nextLong());
            } else if (name.equals("offerPropositionId")) {
                proxy.realmSet$offerPropositionId(reader.nextString());
            } else {
                // Unknown keys have their whole value skipped, nested objects and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // The getters would throw on a deleted object or closed Realm, so that case prints a fixed
        // text instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For a row with both longs 0 and both offer fields empty the result reads DealStack =
        // proxy[{_createdOn:0},{_maxAge:0},{offerId:null},{offerPropositionId:null}].
        StringBuilder stringBuilder = new StringBuilder("DealStack = proxy[");
        stringBuilder.append("{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{offerId:").append(realmGet$offerId()).append("}");
        stringBuilder.append(",{offerPropositionId:").append(realmGet$offerPropositionId()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes file path, table name and object key, which equal proxies always share, so equal
        // objects get equal hash codes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // For key 7 the shift gives 0, the xor keeps 7, and 7 is added to 31 times the running
        // result.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another DealStack proxy can be equal; a plain DealStack model never equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy other = (com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Equal only when both refer to the same row of the same file at the same version, so one
        // row seen from two different versions compares unequal.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
