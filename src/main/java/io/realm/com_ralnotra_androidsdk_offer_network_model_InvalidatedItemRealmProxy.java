/* Generated Realm proxy of InvalidatedItem, in the form of the other proxies here: it reads and writes the model's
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
 * Managed InvalidatedItem objects use this subclass: each persisted field is routed through
 * proxyState to a cell of the database row rather than a Java field. No accessor works before
 * realm$injectObjectContext has filled that state.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy extends com.ralnotra.androidsdk.offer.network.model.InvalidatedItem
        implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxyInterface {

    /**
     * Holds one column key per persisted field, resolved from the schema once, so reads and writes
     * address cells by key instead of looking names up each time.
     */
    public static final class InvalidatedItemColumnInfo extends ColumnInfo {
        public long _createdOnColKey;
        public long _maxAgeColKey;
        public long offerIdColKey;
        public long offerPropositionIdColKey;
        public long reasonColKey;
        public long reasonCodeColKey;

        /**
         * The count 6 matches the properties declared in createExpectedObjectSchemaInfo.
         * addColumnDetails links each Java field name to its stored name, for example "_maxAge" to
         * "maxAge", and returns the resolved key.
         */
        public InvalidatedItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InvalidatedItem");
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.offerIdColKey = addColumnDetails("offerId", "offerId", objectSchemaInfo);
            this.offerPropositionIdColKey = addColumnDetails("offerPropositionId", "offerPropositionId", objectSchemaInfo);
            this.reasonColKey = addColumnDetails("reason", "reason", objectSchemaInfo);
            this.reasonCodeColKey = addColumnDetails("reasonCode", "reasonCode", objectSchemaInfo);
        }

        /**
         * The base constructor copies what the base class holds, and copy(src, this) then assigns
         * the six keys of this class.
         */
        public InvalidatedItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new InvalidatedItemColumnInfo(this, mutable);
        }

        /**
         * Casts both arguments to this class, so passing the column info of a different model
         * throws ClassCastException. A key missing from this list would be left at 0 in the copy.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InvalidatedItemColumnInfo src = (InvalidatedItemColumnInfo) rawSrc;
            final InvalidatedItemColumnInfo dst = (InvalidatedItemColumnInfo) rawDst;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst.offerIdColKey = src.offerIdColKey;
            dst.offerPropositionIdColKey = src.offerPropositionIdColKey;
            dst.reasonColKey = src.reasonColKey;
            dst.reasonCodeColKey = src.reasonCodeColKey;
        }
    }

    /**
     * Created once at class load; getExpectedObjectSchemaInfo returns this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both are null until realm$injectObjectContext assigns them, and every accessor dereferences
     * them without a check.
     */
    public InvalidatedItemColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.offer.network.model.InvalidatedItem> proxyState;

    /**
     * Setters called before setConstructionFinished, such as those from the model's field
     * initialisers, are handled as default values in their isUnderConstruction branch.
     */
    public com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the realm, row, column info and the two flags from the thread-local object context.
     * Because of the null check, only the first call has any effect.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InvalidatedItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.offer.network.model.InvalidatedItem>(this);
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
     * Validates the Realm, then reads the cell from the row; nothing is cached in the proxy.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    /**
     * In the construction branch the value is discarded unless the context accepts defaults.
     * newProxyInstance passes false, so on that path initialisers never reach the row.
     */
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

        // Outside construction the Realm is checked and then the row is updated; Realm requires an
        // active write transaction for this.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._createdOnColKey, value);
    }

    /**
     * The column is required, so the value is read as a plain long without a null check.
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

    /**
     * offerId is an Integer kept in a 64-bit column. A null cell returns null before getLong is
     * reached, and a stored value is cast to int, so 2147483648 would come back as -2147483648.
     */
    @Override
    public Integer realmGet$offerId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.offerIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.offerIdColKey);
    }

    /**
     * The Integer is unboxed for setLong, and null is written as a null cell in both branches.
     */
    @Override
    public void realmSet$offerId(Integer value) {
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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.offerIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.offerIdColKey, value);
    }

    /**
     * The String column is nullable, so getString's null passes straight through.
     */
    @Override
    public String realmGet$offerPropositionId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.offerPropositionIdColKey);
    }

    @Override
    public void realmSet$offerPropositionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value is handed to setNull, never to setString, in both the construction
            // branch and the normal one.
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
     * Read the same way as offerPropositionId: a null cell comes back as null.
     */
    @Override
    public String realmGet$reason() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.reasonColKey);
    }

    @Override
    public void realmSet$reason(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reasonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.reasonColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reasonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reasonColKey, value);
    }

    /**
     * Uses the same null check and int narrowing as offerId.
     */
    @Override
    public Integer realmGet$reasonCode() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.reasonCodeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.reasonCodeColKey);
    }

    /**
     * Written like offerId: a null reasonCode clears the cell, and any other value is stored as a
     * long.
     */
    @Override
    public void realmSet$reasonCode(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reasonCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.reasonCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reasonCodeColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.reasonCodeColKey, value);
    }

    /**
     * Six persisted properties and no computed ones. Only _createdOn and _maxAge get true as the
     * final argument, which makes them required, so the JSON readers reject null for exactly those
     * two.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InvalidatedItem", false, 6, 0);
        // These two also carry a distinct Java name and are stored as "createdOn" and "maxAge",
        // matching the column info constructor.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "offerId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "offerPropositionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "reason", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "reasonCode", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column-key table from the schema it is given.
     */
    public static InvalidatedItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InvalidatedItemColumnInfo(schemaInfo);
    }

    /**
     * The context is filled just before the proxy is constructed, because the model's constructor
     * reads it through realm$injectObjectContext. It is cleared right after so it cannot leak into
     * the next construction on this thread.
     */
    public static com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.InvalidatedItem.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy obj = new com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Rejects an object managed on another thread and returns an object already managed by a Realm
     * with the same path unchanged. It returns a copy already made in this operation from the
     * cache, and otherwise copies.
     */
    public static com.ralnotra.androidsdk.offer.network.model.InvalidatedItem copyOrUpdate(Realm realm, InvalidatedItemColumnInfo columnInfo, com.ralnotra.androidsdk.offer.network.model.InvalidatedItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the same database file, so returning the object avoids storing a
            // second row for it.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.network.model.InvalidatedItem) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The source is read through the interface, so both unmanaged models and proxies of another
     * Realm work. OsObjectBuilder holds the six values until createNewObject inserts them as one
     * new row; update is not read.
     */
    public static com.ralnotra.androidsdk.offer.network.model.InvalidatedItem copy(Realm realm, InvalidatedItemColumnInfo columnInfo, com.ralnotra.androidsdk.offer.network.model.InvalidatedItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.network.model.InvalidatedItem) cachedRealmObject;
        }
        com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.offer.network.model.InvalidatedItem.class), flags);
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addInteger(columnInfo.offerIdColKey, unmanagedSource.realmGet$offerId());
        builder.addString(columnInfo.offerPropositionIdColKey, unmanagedSource.realmGet$offerPropositionId());
        builder.addString(columnInfo.reasonColKey, unmanagedSource.realmGet$reason());
        builder.addInteger(columnInfo.reasonCodeColKey, unmanagedSource.realmGet$reasonCode());
        // Caching the new proxy under its source lets any later reference to that source in the
        // same operation reuse this row.
        com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.offer.network.model.InvalidatedItem object, Map<RealmModel, Long> cache, boolean update) {
        // A key already in cache is returned without another write, so an object that appears
        // twice in a batch maps to a single row.
        Long objKey = cache.get(object);
        if (objKey == null) {
            InvalidatedItemColumnInfo columnInfo = (InvalidatedItemColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.InvalidatedItem.class);
            // copyOrUpdate gets a new empty map each time, so only this method's Long cache spans
            // the batch.
            com.ralnotra.androidsdk.offer.network.model.InvalidatedItem managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // This is either the object's existing key, when it was already managed in this Realm,
            // or the key of the row just created.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Follows the same write path as insertOrUpdate except that update is false; the key is also
     * stored in cache.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.offer.network.model.InvalidatedItem object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.offer.network.model.InvalidatedItem) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.offer.network.model.InvalidatedItem object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Elements are cast to InvalidatedItem one by one, so a foreign element throws
     * ClassCastException after the preceding elements were already written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.offer.network.model.InvalidatedItem) objects.next(), cache, true);
        }
    }

    /**
     * Returns a detached copy limited to maxDepth. The cache maps each source to its copy and the
     * shallowest depth seen. A source first copied at depth 2 and met again at depth 0 has its
     * fields copied again into the same instance, with minDepth set to 0. Meeting it later at
     * depth 1 returns the copy unchanged.
     */
    public static com.ralnotra.androidsdk.offer.network.model.InvalidatedItem createDetachedCopy(com.ralnotra.androidsdk.offer.network.model.InvalidatedItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, depth 0 is copied and any deeper call returns null; a null source also
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.offer.network.model.InvalidatedItem unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.offer.network.model.InvalidatedItem) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.offer.network.model.InvalidatedItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The new unmanaged instance is cached before its fields are set.
            unmanagedObject = new com.ralnotra.androidsdk.offer.network.model.InvalidatedItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxyInterface realmSource = (com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxyInterface) realmObject;
        // Reading from the managed source validates its Realm, so a closed Realm throws at the
        // first getter.
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$offerId(realmSource.realmGet$offerId());
        unmanagedCopy.realmSet$offerPropositionId(realmSource.realmGet$offerPropositionId());
        unmanagedCopy.realmSet$reason(realmSource.realmGet$reason());
        unmanagedCopy.realmSet$reasonCode(realmSource.realmGet$reasonCode());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.offer.network.model.InvalidatedItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // An absent key leaves the model's initial value in place. Null for _createdOn or _maxAge
        // throws IllegalArgumentException, while null for the other four fields stores null.
        final com.ralnotra.androidsdk.offer.network.model.InvalidatedItem obj = new com.ralnotra.androidsdk.offer.network.model.InvalidatedItem();
        final com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxyInterface proxy = (com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxyInterface) obj;
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            }
            // getLong coerces a numeric string, so "7" becomes 7; a value that cannot be coerced
            // throws JSONException.
            proxy.realmSet$_createdOn(json.getLong("_createdOn"));
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            }
            proxy.realmSet$_maxAge(json.getLong("_maxAge"));
        }
        if (json.has("offerId")) {
            // The int cast applies no range check, so 2147483648 in the JSON is stored as
            // -2147483648.
            proxy.realmSet$offerId(json.isNull("offerId") ? null : (int) json.getLong("offerId"));
        }
        if (json.has("offerPropositionId")) {
            // getString also converts a non-string value, such as a number, to its text form.
            proxy.realmSet$offerPropositionId(json.isNull("offerPropositionId") ? null : json.getString("offerPropositionId"));
        }
        if (json.has("reason")) {
            proxy.realmSet$reason(json.isNull("reason") ? null : json.getString("reason"));
        }
        if (json.has("reasonCode")) {
            proxy.realmSet$reasonCode(json.isNull("reasonCode") ? null : (int) json.getLong("reasonCode"));
        }
        // copyToRealm inserts the still unmanaged object as a new row, and the caller must hold a
        // write transaction.
        return realm.copyToRealm(obj);
    }

    /**
     * The reader must be at the start of an object, or beginObject and endObject throw. The loop
     * runs until the object's last name.
     */
    public static com.ralnotra.androidsdk.offer.network.model.InvalidatedItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.offer.network.model.InvalidatedItem obj = new com.ralnotra.androidsdk.offer.network.model.InvalidatedItem();
        final com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxyInterface proxy = (com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The null is consumed before any name check, so after continue the reader is on the
            // next name; a null under an unknown name is skipped.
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
                if (name.equals("reason")) {
                    proxy.realmSet$reason(null);
                }
                if (name.equals("reasonCode")) {
                    proxy.realmSet$reasonCode(null);
                }
                continue;
            }
            // A name seen twice is simply set again, so its last occurrence wins.
            if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("offerId")) {
                // nextLong throws NumberFormatException for a value such as 1.5, and a whole
                // number is narrowed to int without a range check.
                proxy.realmSet$offerId((int) reader.nextLong());
            } else if (name.equals("offerPropositionId")) {
                // For a string field, nextString also accepts a number token and returns its text.
                proxy.realmSet$offerPropositionId(reader.nextString());
            } else if (name.equals("reason")) {
                proxy.realmSet$reason(reader.nextString());
            } else if (name.equals("reasonCode")) {
                proxy.realmSet$reasonCode((int) reader.nextLong());
            } else {
                // An unrecognised name is skipped together with its value, even a nested object or
                // array.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // Deleted or closed objects print this fixed text rather than throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InvalidatedItem = proxy[");
        stringBuilder.append("{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        // A null Integer or String appends the text "null".
        stringBuilder.append(",{offerId:").append(realmGet$offerId()).append("}");
        stringBuilder.append(",{offerPropositionId:").append(realmGet$offerPropositionId()).append("}");
        stringBuilder.append(",{reason:").append(realmGet$reason()).append("}");
        stringBuilder.append(",{reasonCode:").append(realmGet$reasonCode()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table name and object key, so the hash follows the row's identity
     * and stays the same while field values change. XOR of the key's two 32-bit halves folds it to
     * an int, so a key of 3 gives 3.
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
     * Equality also compares the Realm version, so proxies for one row from Realm instances at
     * different versions are unequal. They still share a hash code, because hashCode leaves the
     * version out.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy other = (com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
