/* Generated Realm proxy of OffersValidation, in the form of the other proxies here: it reads and writes the model's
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
 * Managed form of OffersValidation: its four persisted fields are read from and written to the
 * bound row through column keys, and static helpers move data between unmanaged instances, JSON
 * and rows. Accessors work only after realm$injectObjectContext has set columnInfo and proxyState.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy extends com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxyInterface {

    /**
     * Caches the four column keys for one opened schema so accessors and copy avoid looking
     * columns up by name.
     */
    public static final class OffersValidationColumnInfo extends ColumnInfo {
        public long ignoreDiscountedItemsColKey;
        public long ignoreEvmProductsColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        public OffersValidationColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed here matches the four addColumnDetails calls below and the four
            // properties in createExpectedObjectSchemaInfo.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OffersValidation");
            this.ignoreDiscountedItemsColKey = addColumnDetails("ignoreDiscountedItems", "ignoreDiscountedItems", objectSchemaInfo);
            this.ignoreEvmProductsColKey = addColumnDetails("ignoreEvmProducts", "ignoreEvmProducts", objectSchemaInfo);
            // Java name and stored name differ for _createdOn and _maxAge; both are registered,
            // and the file holds these columns as createdOn and maxAge.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base takes the mutable flag, and copy(src, this) fills the four
         * keys, which only this subclass holds.
         */
        public OffersValidationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new OffersValidationColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OffersValidationColumnInfo src = (OffersValidationColumnInfo) rawSrc;
            final OffersValidationColumnInfo dst = (OffersValidationColumnInfo) rawDst;
            dst.ignoreDiscountedItemsColKey = src.ignoreDiscountedItemsColKey;
            dst.ignoreEvmProductsColKey = src.ignoreEvmProductsColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once at class load; getExpectedObjectSchemaInfo returns this shared instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys used by every accessor; assigned in realm$injectObjectContext.
     */
    public OffersValidationColumnInfo columnInfo;
    /**
     * Holds the Realm, row and construction flags; stays null until realm$injectObjectContext
     * runs.
     */
    public ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation> proxyState;

    public com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, row, column info and flags staged in the object context by
     * newProxyInstance.
     */
    @Override
    public void realm$injectObjectContext() {
        // Later calls do nothing, so the first binding is the one kept.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OffersValidationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation>(this);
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
    public boolean realmGet$ignoreDiscountedItems() {
        // Fails before the read if the Realm is closed or is being used from another thread.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.ignoreDiscountedItemsColKey);
    }

    @Override
    public void realmSet$ignoreDiscountedItems(boolean value) {
        // Stays true until the proxy constructor calls setConstructionFinished, so the model's
        // field initialisers take this branch.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance stages false here, so initialisers do not overwrite values already
            // in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks this as a default-value write made through the table by
            // object key.
            row.getTable().setBoolean(columnInfo.ignoreDiscountedItemsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Ordinary write after construction; ignoreDiscountedItems is a required BOOLEAN column,
        // so there is no null branch.
        proxyState.getRow$realm().setBoolean(columnInfo.ignoreDiscountedItemsColKey, value);
    }

    @Override
    public boolean realmGet$ignoreEvmProducts() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.ignoreEvmProductsColKey);
    }

    @Override
    public void realmSet$ignoreEvmProducts(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.ignoreEvmProductsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.ignoreEvmProductsColKey, value);
    }

    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        // A full long, read without narrowing.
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
        // The long is stored as given, so any value from Long.MIN_VALUE to Long.MAX_VALUE
        // round-trips.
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
     * Expected layout: four required persisted properties, two BOOLEAN and two INTEGER, none
     * nullable, indexed or a primary key, and no computed properties.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The trailing 4 and 0 are the persisted and computed property counts and must agree with
        // the calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OffersValidation", false, 4, 0);
        builder.addPersistedProperty("", "ignoreDiscountedItems", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "ignoreEvmProducts", RealmFieldType.BOOLEAN, false, false, true);
        // Java name _createdOn paired with stored name createdOn, as in the column info.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Keys come from the given schema of an opened Realm, not from expectedObjectSchemaInfo.
     */
    public static OffersValidationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OffersValidationColumnInfo(schemaInfo);
    }

    /**
     * Creates a proxy for an existing row by staging the object context and then constructing,
     * since realm$injectObjectContext reads that context during construction.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy();
        // Cleared straight away so no later construction binds to this Realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Resolves an object to a managed one: same-Realm managed objects pass through, cached ones
     * are reused, and everything else is copied.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation copyOrUpdate(Realm realm, OffersValidationColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed source owned by another thread's Realm is refused with
            // IllegalArgumentException before any write.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the object already lives in this Realm, so it is returned unchanged;
            // a different path leads to a copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Sources already copied earlier in this operation map to their managed copy here.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Adds a new OffersValidation row holding the four source values and returns a proxy on it;
     * the schema has no primary key, so no existing row is matched.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation copy(Realm realm, OffersValidationColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeated here since callers may reach copy without passing through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation) cachedRealmObject;
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxyInterface) newObject;
        // Values gathered in the builder are written in one step by createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation.class), flags);
        builder.addBoolean(columnInfo.ignoreDiscountedItemsColKey, unmanagedSource.realmGet$ignoreDiscountedItems());
        builder.addBoolean(columnInfo.ignoreEvmProductsColKey, unmanagedSource.realmGet$ignoreEvmProducts());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Stored before returning so the same source met again later in this operation maps to
        // this copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation object, Map<RealmModel, Long> cache, boolean update) {
        // A source already written in this insert returns its stored key; otherwise one row is
        // written and its key recorded, so repeated sources yield one row.
        Long objKey = cache.get(object);
        if (objKey == null) {
            OffersValidationColumnInfo columnInfo = (OffersValidationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation.class);
            // The copy cache is new on each call; duplicates across calls are caught only by the
            // key cache.
            com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Every element must be an OffersValidation, or the cast throws ClassCastException; the shared
     * key cache stops a repeated element from adding a second row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Iterates like insert but with update set; write hands the flag on to copyOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation) objects.next(), cache, true);
        }
    }

    /**
     * Returns an unmanaged copy limited by depth; with maxDepth 0, depth 0 copies and depth 1
     * returns null.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation createDetachedCopy(com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation unmanagedObject;
        if (cachedObject != null) {
            // Already copied at this depth or shallower, so the cached copy is returned without
            // reading the row.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation) cachedObject.object;
            }
            // Met again at a shallower depth: the cached instance is refilled and its minDepth
            // lowered to the current depth.
            unmanagedObject = (com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation();
            // Registered before the fields are filled, with the depth at which the source was
            // first met.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxyInterface) realmObject;
        // The managed getters check the Realm first, so detaching from a closed Realm throws here.
        unmanagedCopy.realmSet$ignoreDiscountedItems(realmSource.realmGet$ignoreDiscountedItems());
        unmanagedCopy.realmSet$ignoreEvmProducts(realmSource.realmGet$ignoreEvmProducts());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Starts from the values the model constructor sets; fields missing from the JSON keep
        // them.
        final com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation obj = new com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation();
        final com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxyInterface) obj;
        if (json.has("ignoreDiscountedItems")) {
            // Every field here is non-nullable, so any JSON null throws and no row is written.
            if (json.isNull("ignoreDiscountedItems")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ignoreDiscountedItems' to null.");
            }
            // getBoolean also accepts the strings true and false, in any case, as org.json
            // converts them.
            proxy.realmSet$ignoreDiscountedItems(json.getBoolean("ignoreDiscountedItems"));
        }
        if (json.has("ignoreEvmProducts")) {
            if (json.isNull("ignoreEvmProducts")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ignoreEvmProducts' to null.");
            }
            proxy.realmSet$ignoreEvmProducts(json.getBoolean("ignoreEvmProducts"));
        }
        // The key read is _createdOn, the Java name, not the stored createdOn.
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
        // The unmanaged object is copied into the Realm as a new row and the managed copy is
        // returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Parses one JSON object from the stream, which must be positioned at its opening brace.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation obj = new com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation();
        final com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                // The null token is consumed before the checks, so the reader sits at the next
                // name whether the loop continues or an exception is thrown.
                reader.skipValue();
                if (name.equals("ignoreDiscountedItems")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ignoreDiscountedItems' to null.");
                }
                if (name.equals("ignoreEvmProducts")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ignoreEvmProducts' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                // A null under an unrecognised name is dropped without error.
                continue;
            }
            if (name.equals("ignoreDiscountedItems")) {
                // nextBoolean throws IllegalStateException if the value is not a JSON boolean, for
                // example the string "true".
                proxy.realmSet$ignoreDiscountedItems(reader.nextBoolean());
            } else if (name.equals("ignoreEvmProducts")) {
                proxy.realmSet$ignoreEvmProducts(reader.nextBoolean());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                // Values under unknown names are skipped whole, nested content included, keeping
                // the reader aligned on the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace of this object only.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // Deleted rows and closed Realms print this message instead of throwing from a getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OffersValidation = proxy[");
        stringBuilder.append("{ignoreDiscountedItems:").append(realmGet$ignoreDiscountedItems()).append("}");
        stringBuilder.append(",{ignoreEvmProducts:").append(realmGet$ignoreEvmProducts()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The XOR folds the high half of the key into the low half before the int cast; a key of 5
        // contributes 5 to this term.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means an unmanaged OffersValidation instance is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy other = (com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Comparing versions makes the same row read through Realms at different versions unequal.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
