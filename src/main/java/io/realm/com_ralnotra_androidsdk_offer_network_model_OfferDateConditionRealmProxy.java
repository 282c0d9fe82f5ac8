/*
 * Maps OfferDateCondition objects onto a native Realm table with four columns: two required longs
 * and two nullable strings. A proxy instance is bound to one row through a thread-local context.
 * newProxyInstance fills that context just before construction and realm$injectObjectContext reads
 * it. After that, the proxy's getters and setters read and write the row directly, each first
 * checking that the Realm is still usable. The static methods move data into and out of the Realm:
 * JSON objects and streams become rows, and unmanaged objects are copied or inserted through
 * per-call caches so that each source object is written only once. createDetachedCopy turns a row
 * back into a plain object. Every column access goes through keys held in
 * OfferDateConditionColumnInfo, which are resolved by name against the live schema.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.offer.network.model.OfferDateCondition;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This proxy implements the {@link io.realm.internal.RealmObjectProxy} interface for class {@link OfferDateCondition}
 * and manages the communication between the Java object and the underlying native Realm library.
 * The proxy intercepts read and write operations and routes them to native Realm.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy extends OfferDateCondition
    implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxyInterface {

    /**
     * Holds the native column keys for the four fields. Accessors and insert methods use these
     * keys rather than fixed column positions, so they work against whatever layout the opened
     * file's schema reports.
     */
    public static final class OfferDateConditionColumnInfo extends ColumnInfo {
        public long createdOnColumn;
        public long maxAgeColumn;
        public long fromDateColumn;
        public long toDateColumn;

        /**
         * Reserves room for four columns, then resolves each key from the OfferDateCondition table
         * schema. Each addColumnDetails call pairs the Java field name with the stored column
         * name, so _createdOn is read from column createdOn and _maxAge from maxAge.
         */
        public OfferDateConditionColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OfferDateCondition");
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.fromDateColumn = addColumnDetails("fromDate", "fromDate", objectSchemaInfo);
            this.toDateColumn = addColumnDetails("toDate", "toDate", objectSchemaInfo);
        }

        /**
         * The superclass records whether the new instance is mutable; copy then fills in the four
         * keys taken from src.
         */
        public OfferDateConditionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new OfferDateConditionColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be OfferDateConditionColumnInfo instances, or the casts throw
         * ClassCastException. Only the four key fields are transferred.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OfferDateConditionColumnInfo src = (OfferDateConditionColumnInfo) rawSrc;
            final OfferDateConditionColumnInfo dst = (OfferDateConditionColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.fromDateColumn = src.fromDateColumn;
            dst.toDateColumn = src.toDateColumn;
        }
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OfferDateCondition";
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys used by every accessor; assigned in realm$injectObjectContext from the context's
     * column info.
     */
    public OfferDateConditionColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, its row and its construction flags. It stays null until
     * realm$injectObjectContext runs, and that method uses the null check to detect whether it has
     * already run.
     */
    public ProxyState<OfferDateCondition> proxyState;

    /**
     * proxyState must already exist at this point. Marking construction finished makes later
     * setter calls write to the row normally instead of taking the under-construction branch.
     */
    public com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so an already-bound proxy is never rebound to a different
        // row.
        if (this.proxyState != null) {
            return;
        }

        // The thread-local context is only meaningful between objectContext.set and
        // objectContext.clear in newProxyInstance. Read at any other time, its Realm, row and
        // flags would not belong to this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OfferDateConditionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OfferDateCondition>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // checkIfValid throws if the Realm is closed or accessed from the wrong thread. The value
        // is then read from the row on every call rather than kept in a Java field.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // While the object is still being constructed, any assigned value is dropped unless
        // default values are accepted. This keeps assignments made during construction from
        // overwriting a row that already holds data.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table with the trailing true, which marks the value as a default
            // rather than an ordinary update.
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the write goes straight to the row, so it follows Realm's usual
        // rule of needing an open write transaction.
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeColumn, value);
    }

    @Override
    public String realmGet$fromDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fromDateColumn);
    }

    @Override
    public void realmSet$fromDate(String value) {
        // Follows the same construction rules as the long setters; the only addition is the null
        // branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // fromDate is a nullable column, so null is stored as a real null, and
            // realmGet$fromDate then returns null rather than an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.fromDateColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fromDateColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fromDateColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fromDateColumn, value);
    }

    @Override
    public String realmGet$toDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.toDateColumn);
    }

    @Override
    public void realmSet$toDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.toDateColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.toDateColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // As with fromDate, null becomes a stored null through setNull instead of being passed to
        // setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.toDateColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.toDateColumn, value);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sizes the builder for the four persisted properties added below, with none computed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "OfferDateCondition", false, 4, 0);
        // The long properties pass true as the last flag and the strings pass false. This marks
        // the longs as required and the strings as nullable, which matches the JSON readers: they
        // reject null only for the two long fields.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "fromDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "toDate", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    @SuppressWarnings("cast")
    public static OfferDateConditionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OfferDateConditionColumnInfo(schemaInfo);
    }

    @SuppressWarnings("unused")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        return "OfferDateCondition";
    }

    /**
     * Creates a new object in the local Realm from the JSON data.
     * @param realm  the Realm instance in which the object is created.
     * @param json A <code>JSONObject</code> containing the object data.
     * @param update not used; a new object is always created.
     * @return the new object.
     */
    @SuppressWarnings("cast")
    public static OfferDateCondition createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Passing true together with an empty exclude list means the new row accepts values
        // assigned while its proxy is constructed, and no field is excluded from that.
        final List<String> excludeFields = Collections.<String> emptyList();
        OfferDateCondition obj = realm.createObjectInternal(OfferDateCondition.class, true, excludeFields);
        final io.realm.com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxyInterface objProxy = (io.realm.com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxyInterface) obj;
        // A key missing from the JSON leaves that column as the new row already holds it. A key
        // present with JSON null throws, because _createdOn is required. For example,
        // {"_createdOn": null} ends in IllegalArgumentException, while {} leaves the column
        // untouched.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                // getLong throws JSONException when the value cannot be read as a number.
                objProxy.realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                objProxy.realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        // The string fields accept JSON null and store it as null; an absent key again leaves the
        // column unchanged.
        if (json.has("fromDate")) {
            if (json.isNull("fromDate")) {
                objProxy.realmSet$fromDate(null);
            } else {
                objProxy.realmSet$fromDate((java.lang.String) json.getString("fromDate"));
            }
        }
        if (json.has("toDate")) {
            if (json.isNull("toDate")) {
                objProxy.realmSet$toDate(null);
            } else {
                objProxy.realmSet$toDate((java.lang.String) json.getString("toDate"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static OfferDateCondition createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Unlike the JSONObject path, values are first collected on a plain unmanaged object and
        // copied into the Realm only at the end. An exception part way through therefore adds
        // nothing to the Realm.
        OfferDateCondition obj = new OfferDateCondition();
        final io.realm.com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxyInterface objProxy = (io.realm.com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys may appear in any order. The last occurrence of a repeated key wins, and names
            // not listed here are skipped at the final else.
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    objProxy.realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    objProxy.realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("fromDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fromDate(null);
                } else {
                    objProxy.realmSet$fromDate((java.lang.String) reader.nextString());
                }
            } else if (name.equals("toDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$toDate(null);
                } else {
                    objProxy.realmSet$toDate((java.lang.String) reader.nextString());
                }
            } else {
                // skipValue also skips nested objects and arrays, so unknown keys with complex
                // values do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy made by copyToRealm, not the unmanaged obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when it is already managed by this same Realm. Otherwise it
     * returns a cached or newly made managed copy; the update flag is only passed through to copy.
     */
    public static OfferDateCondition copyOrUpdate(Realm realm, OfferDateConditionColumnInfo columnInfo, OfferDateCondition object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are copied as plain data, even when they come from
        // the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm on another thread cannot be read here, so it is
                // rejected before any path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object is already stored in this Realm,
                // so no copy is needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made earlier in the same operation, so
        // an object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OfferDateCondition) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static OfferDateCondition copy(Realm realm, OfferDateConditionColumnInfo columnInfo, OfferDateCondition newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be called directly rather than through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OfferDateCondition) cachedRealmObject;
        }

        Table table = realm.getTable(OfferDateCondition.class);
        // The builder first gathers all four values, and createNewObject then creates the row with
        // them in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());
        builder.addString(columnInfo.fromDateColumn, newObject.realmGet$fromDate());
        builder.addString(columnInfo.toDateColumn, newObject.realmGet$toDate());

        com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The source is cached before returning, so later references to the same source reuse this
        // copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row without creating a proxy and returns its object key. If the
     * object is already managed by this same Realm file, its existing key is returned and nothing
     * is written.
     */
    public static long insert(Realm realm, OfferDateCondition object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // Unlike copyOrUpdate, this compares only the file path and does not compare threads.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OfferDateCondition.class);
        long tableNativePtr = table.getNativePtr();
        OfferDateConditionColumnInfo columnInfo = (OfferDateConditionColumnInfo) realm.getSchema().getColumnInfo(OfferDateCondition.class);
        // The row is created empty, and its key is cached before any field is written.
        long key = OsObject.createRow(table);
        cache.put(object, key);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, key, ((com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, key, ((com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$fromDate = ((com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxyInterface) object).realmGet$fromDate();
        // A null string is not written, so the new row keeps that column's default value.
        if (realmGet$fromDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromDateColumn, key, realmGet$fromDate, false);
        }
        String realmGet$toDate = ((com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxyInterface) object).realmGet$toDate();
        if (realmGet$toDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toDateColumn, key, realmGet$toDate, false);
        }
        return key;
    }

    /**
     * Inserts every object from the iterator. The table, native pointer and column info are
     * resolved once for the whole batch rather than once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OfferDateCondition.class);
        long tableNativePtr = table.getNativePtr();
        OfferDateConditionColumnInfo columnInfo = (OfferDateConditionColumnInfo) realm.getSchema().getColumnInfo(OfferDateCondition.class);
        OfferDateCondition object = null;
        while (objects.hasNext()) {
            object = (OfferDateCondition) objects.next();
            // Objects already in the cache are skipped. For example, an iterator yielding A, B, A
            // produces two rows, and the second A reuses the first A's key.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this same file only has its existing key recorded,
                        // and no new row is created.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long key = OsObject.createRow(table);
                cache.put(object, key);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, key, ((com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, key, ((com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxyInterface) object).realmGet$_maxAge(), false);
                String realmGet$fromDate = ((com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxyInterface) object).realmGet$fromDate();
                if (realmGet$fromDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fromDateColumn, key, realmGet$fromDate, false);
                }
                String realmGet$toDate = ((com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxyInterface) object).realmGet$toDate();
                if (realmGet$toDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toDateColumn, key, realmGet$toDate, false);
                }
            }
        }
    }

    /**
     * No primary key is declared in the schema, so there is no existing row to match. This
     * therefore creates a new row just like insert, and differs only in writing nulls explicitly.
     */
    public static long insertOrUpdate(Realm realm, OfferDateCondition object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OfferDateCondition.class);
        long tableNativePtr = table.getNativePtr();
        OfferDateConditionColumnInfo columnInfo = (OfferDateConditionColumnInfo) realm.getSchema().getColumnInfo(OfferDateCondition.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, key, ((com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, key, ((com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$fromDate = ((com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxyInterface) object).realmGet$fromDate();
        // A null string is written as an explicit null instead of being skipped as it is in
        // insert.
        if (realmGet$fromDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromDateColumn, key, realmGet$fromDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromDateColumn, key, false);
        }
        String realmGet$toDate = ((com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxyInterface) object).realmGet$toDate();
        if (realmGet$toDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toDateColumn, key, realmGet$toDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toDateColumn, key, false);
        }
        return key;
    }

    /**
     * Batch form of insertOrUpdate. It has the same caching and same-file rules as the batch
     * insert and writes explicit nulls for null strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OfferDateCondition.class);
        long tableNativePtr = table.getNativePtr();
        OfferDateConditionColumnInfo columnInfo = (OfferDateConditionColumnInfo) realm.getSchema().getColumnInfo(OfferDateCondition.class);
        OfferDateCondition object = null;
        while (objects.hasNext()) {
            object = (OfferDateCondition) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long key = OsObject.createRow(table);
                cache.put(object, key);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, key, ((com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, key, ((com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxyInterface) object).realmGet$_maxAge(), false);
                String realmGet$fromDate = ((com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxyInterface) object).realmGet$fromDate();
                if (realmGet$fromDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fromDateColumn, key, realmGet$fromDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fromDateColumn, key, false);
                }
                String realmGet$toDate = ((com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxyInterface) object).realmGet$toDate();
                if (realmGet$toDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toDateColumn, key, realmGet$toDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.toDateColumn, key, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged OfferDateCondition holding the row's current values. It returns null
     * when realmObject is null or currentDepth exceeds maxDepth.
     */
    public static OfferDateCondition createDetachedCopy(OfferDateCondition realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps one unmanaged copy per source together with the smallest depth at which
        // it was filled. This keeps repeated visits from building duplicate copies.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OfferDateCondition unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OfferDateCondition();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a smaller depth is reused as it is. For example, if the
            // cached minDepth is 1, a call at depth 2 returns the cached copy, while a call at
            // depth 0 refills it and lowers minDepth to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (OfferDateCondition) cachedObject.object;
            }
            unmanagedObject = (OfferDateCondition) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxyInterface realmSource = (com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxyInterface) realmObject;
        // All four fields are plain values with no links, so depth only affects the cache
        // bookkeeping, not how much is copied.
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$fromDate(realmSource.realmGet$fromDate());
        unmanagedCopy.realmSet$toDate(realmSource.realmGet$toDate());

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy by placing the Realm, the row and the column info into
     * the thread-local context, which realm$injectObjectContext reads during construction.
     */
    public static com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false for acceptDefaultValue makes setter calls during construction drop their
        // values, so the row's stored data is left unchanged.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OfferDateCondition.class), false, Collections.<String> emptyList());
        com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy obj = new com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy();
        // The context is cleared right after construction so that its values cannot be picked up
        // by a later, unrelated object.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they come from the same file path, have the same frozen
     * state, are at the same Realm version, use the same table and have the same object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy aOfferDateCondition = (com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aOfferDateCondition.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen at two different versions is treated as unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOfferDateCondition.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aOfferDateCondition.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines the path, the table name and the object key, all of which equal proxies share, so
     * the result agrees with equals. For example, key 5 folds to (int)(5 ^ (5 >>> 32)), which is
     * 5.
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

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed Realm gives "Invalid object" instead of a failed read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, OfferDateCondition =
        // proxy[{_createdOn:10},{_maxAge:3},{fromDate:null},{toDate:null}], with null strings
        // shown as the word null.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("OfferDateCondition = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromDate:");
        stringBuilder.append(realmGet$fromDate() != null ? realmGet$fromDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toDate:");
        stringBuilder.append(realmGet$toDate() != null ? realmGet$toDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
