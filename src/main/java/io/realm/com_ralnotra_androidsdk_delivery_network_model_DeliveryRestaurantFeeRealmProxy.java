/* Generated Realm proxy of DeliveryRestaurantFee, in the form of the other proxies here: it reads and writes the model's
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
public class com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxy extends com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee
        implements RealmObjectProxy, com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxyInterface {

    /**
     * Holds the column key of each of the five persisted fields, resolved by name from the opened
     * schema, so accessors address columns by key instead of looking names up on every call.
     */
    public static final class DeliveryRestaurantFeeColumnInfo extends ColumnInfo {
        public long _createdOnColKey;
        public long _maxAgeColKey;
        public long adjustedFeeColKey;
        public long currencyCodeColKey;
        public long formattedPriceColKey;

        /**
         * Resolves keys against the DeliveryRestaurantFee entry of the opened schema; the size
         * given to super matches the five addColumnDetails calls below.
         */
        public DeliveryRestaurantFeeColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DeliveryRestaurantFee");
            // The Java field _createdOn is bound to the column named createdOn, and _maxAge to
            // maxAge; the other three fields use the same name on both sides.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.adjustedFeeColKey = addColumnDetails("adjustedFee", "adjustedFee", objectSchemaInfo);
            this.currencyCodeColKey = addColumnDetails("currencyCode", "currencyCode", objectSchemaInfo);
            this.formattedPriceColKey = addColumnDetails("formattedPrice", "formattedPrice", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutability flag and
         * copy(src, this) transfers the five keys.
         */
        public DeliveryRestaurantFeeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces an independent copy of these keys with the requested mutability.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DeliveryRestaurantFeeColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in dst with the one in src; both arguments are cast, so column info
         * of another model makes this throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DeliveryRestaurantFeeColumnInfo src = (DeliveryRestaurantFeeColumnInfo) rawSrc;
            final DeliveryRestaurantFeeColumnInfo dst = (DeliveryRestaurantFeeColumnInfo) rawDst;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst.adjustedFeeColKey = src.adjustedFeeColKey;
            dst.currencyCodeColKey = src.currencyCodeColKey;
            dst.formattedPriceColKey = src.formattedPriceColKey;
        }
    }

    /**
     * Built once when the class loads and returned by every call to getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled from the thread's object context by realm$injectObjectContext; the constructor
     * dereferences proxyState, so a proxy can only be built while that context is set, as
     * newProxyInstance does.
     */
    public DeliveryRestaurantFeeColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee> proxyState;

    public com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and the excluded fields out of the
     * thread-local object context into a new ProxyState; the early return keeps the first context
     * if the method runs again.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DeliveryRestaurantFeeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Lets Realm code reach the row and Realm behind this object through the RealmObjectProxy
     * interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads the long straight from the row; checkIfValid on the owning Realm runs first, so every
     * getter fails on a closed Realm or a wrong thread instead of reading the row.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    /**
     * Setters take one of two paths: during construction they write only when default values are
     * accepted, otherwise they check the Realm and write through the row.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        // The model's field initialisers run while the proxy is under construction; with
        // acceptDefaultValue false, as newProxyInstance sets it, the assignment is dropped so it
        // cannot overwrite the stored value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table rather than the row, with the final true flagging the value
            // as a default.
            row.getTable().setLong(columnInfo._createdOnColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction a write passes the same validity check as the getters before
        // touching the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._createdOnColKey, value);
    }

    /**
     * Same pattern as _createdOn, bound to the maxAge column.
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
     * adjustedFee is a required DOUBLE column, so the row never holds null for it.
     */
    @Override
    public double realmGet$adjustedFee() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.adjustedFeeColKey);
    }

    @Override
    public void realmSet$adjustedFee(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.adjustedFeeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.adjustedFeeColKey, value);
    }

    /**
     * currencyCode is an optional column; a stored null comes back as a Java null.
     */
    @Override
    public String realmGet$currencyCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.currencyCodeColKey);
    }

    /**
     * Strings need a null branch because the row offers separate setNull and setString calls; a
     * null value clears the column both during construction and afterwards.
     */
    @Override
    public void realmSet$currencyCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currencyCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.currencyCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencyCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.currencyCodeColKey, value);
    }

    /**
     * Same nullable handling as currencyCode.
     */
    @Override
    public String realmGet$formattedPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.formattedPriceColKey);
    }

    @Override
    public void realmSet$formattedPrice(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.formattedPriceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.formattedPriceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.formattedPriceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.formattedPriceColKey, value);
    }

    /**
     * Describes the table this proxy expects: five persisted properties and no computed ones; the
     * last flag of each call marks the three numbers as required and the two strings as nullable,
     * matching the null checks in the JSON readers.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DeliveryRestaurantFee", false, 5, 0);
        // _createdOn and _maxAge keep their field names as public names while the stored columns
        // are createdOn and maxAge, the same pairing as in the column info.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "adjustedFee", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "currencyCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "formattedPrice", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the opened schema to build the column keys that proxies of this class share.
     */
    public static DeliveryRestaurantFeeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DeliveryRestaurantFeeColumnInfo(schemaInfo);
    }

    /**
     * Builds a managed proxy for an existing row by staging realm, row and column info in the
     * thread's object context just for the constructor, which picks them up through
     * realm$injectObjectContext.
     */
    public static com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxy obj = new com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxy();
        // Cleared right after construction so the staged row cannot leak into the next proxy built
        // on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given model: one already managed by a Realm at this path
     * comes back unchanged, one already copied in this operation comes from the cache, and
     * anything else goes to copy.
     */
    public static com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee copyOrUpdate(Realm realm, DeliveryRestaurantFeeColumnInfo columnInfo, com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed source from another thread is rejected before any data is read from it.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the object already lives in this database, so no row is made; a
            // managed object from a Realm at another path falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache lives for one copy operation, so a model reached twice yields one managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads the five values through the accessor interface, so the source may be a plain model or
     * a proxy of another Realm, builds the new row from them and wraps it with newProxyInstance.
     */
    public static com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee copy(Realm realm, DeliveryRestaurantFeeColumnInfo columnInfo, com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee) cachedRealmObject;
        }
        com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee.class), flags);
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addDouble(columnInfo.adjustedFeeColKey, unmanagedSource.realmGet$adjustedFee());
        builder.addString(columnInfo.currencyCodeColKey, unmanagedSource.realmGet$currencyCode());
        builder.addString(columnInfo.formattedPriceColKey, unmanagedSource.realmGet$formattedPrice());
        // createNewObject creates the row holding all five values at once; newProxyInstance then
        // wraps it.
        com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before returning lets later references to the same source reuse this managed
        // copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee object, Map<RealmModel, Long> cache, boolean update) {
        // A hit in the caller's cache returns the stored key, so a model repeated in a batch is
        // written once: iterating [a, b, a] creates two rows and the second a yields a's key.
        Long objKey = cache.get(object);
        if (objKey == null) {
            DeliveryRestaurantFeeColumnInfo columnInfo = (DeliveryRestaurantFeeColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee.class);
            // A fresh proxy cache and empty import flags are used for each object; only the
            // object-key cache survives across calls.
            com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Returns the object key of the row that holds object.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Writes elements in iteration order; each must be this model type or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee) objects.next(), cache, false);
        }
    }

    /**
     * Same as insert except that write receives true.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee) objects.next(), cache, true);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, stopping at maxDepth; the cache records, per
     * source, the copy and the shallowest depth it was filled at.
     */
    public static com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee createDetachedCopy(com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or with nothing to copy, the result is null: with maxDepth 0 a
        // call at depth 0 copies and one at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee unmanagedObject;
        if (cachedObject != null) {
            // A copy already made at this depth or shallower is reused untouched; if the object is
            // now reached at a smaller depth, say 1 after an earlier 2, the same copy is refilled
            // and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // On a first visit a plain model instance is created and cached before its fields are
            // filled.
            unmanagedObject = new com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Every persisted field is copied across through the accessor interface; with no links in
        // this model, depth decides only whether the object is copied at all.
        com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxyInterface realmSource = (com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$adjustedFee(realmSource.realmGet$adjustedFee());
        unmanagedCopy.realmSet$currencyCode(realmSource.realmGet$currencyCode());
        unmanagedCopy.realmSet$formattedPrice(realmSource.realmGet$formattedPrice());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Fills a plain model instance from the JSON and hands it to copyToRealm; keys absent from
        // the JSON leave the model's own initial values in place.
        final com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee obj = new com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee();
        final com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxyInterface proxy = (com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxyInterface) obj;
        // Numeric fields reject an explicit JSON null with IllegalArgumentException; a value that
        // cannot be read as a number makes the org.json getter throw JSONException.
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
        if (json.has("adjustedFee")) {
            if (json.isNull("adjustedFee")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'adjustedFee' to null.");
            }
            proxy.realmSet$adjustedFee(json.getDouble("adjustedFee"));
        }
        // Strings accept JSON null and store it as null.
        if (json.has("currencyCode")) {
            proxy.realmSet$currencyCode(json.isNull("currencyCode") ? null : json.getString("currencyCode"));
        }
        if (json.has("formattedPrice")) {
            proxy.realmSet$formattedPrice(json.isNull("formattedPrice") ? null : json.getString("formattedPrice"));
        }
        // copyToRealm writes the filled plain object and returns the managed result.
        return realm.copyToRealm(obj);
    }

    /**
     * Streams one JSON object into a plain model and copies it into the Realm; names are handled
     * in the order they appear in the input.
     */
    public static com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee obj = new com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee();
        final com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxyInterface proxy = (com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value is consumed first so the reader sits at the next name, then checked
            // against the non-nullable names; nulls under unknown names are simply skipped.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("adjustedFee")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'adjustedFee' to null.");
                }
                if (name.equals("currencyCode")) {
                    proxy.realmSet$currencyCode(null);
                }
                if (name.equals("formattedPrice")) {
                    proxy.realmSet$formattedPrice(null);
                }
                // continue keeps the branches below from reading a value that has already been
                // consumed.
                continue;
            }
            // If a name repeats, the later value wins because each occurrence calls the setter
            // again.
            if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("adjustedFee")) {
                proxy.realmSet$adjustedFee(reader.nextDouble());
            } else if (name.equals("currencyCode")) {
                // Android's nextString also accepts a JSON number and returns its text, so 12 is
                // stored as "12".
                proxy.realmSet$currencyCode(reader.nextString());
            } else if (name.equals("formattedPrice")) {
                proxy.realmSet$formattedPrice(reader.nextString());
            } else {
                // Unknown names have their whole value skipped, nested objects and arrays
                // included.
                reader.skipValue();
            }
        }
        // Reached only after hasNext reports no more names, so the closing brace is next.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm prints "Invalid object" instead of touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces for example DeliveryRestaurantFee =
        // proxy[{_createdOn:5},{_maxAge:60},{adjustedFee:1.5},{currencyCode:null},{formattedPrice:1.50}];
        // a null string prints as null.
        StringBuilder stringBuilder = new StringBuilder("DeliveryRestaurantFee = proxy[");
        stringBuilder.append("{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{adjustedFee:").append(realmGet$adjustedFee()).append("}");
        stringBuilder.append(",{currencyCode:").append(realmGet$currencyCode()).append("}");
        stringBuilder.append(",{formattedPrice:").append(realmGet$formattedPrice()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the database path, table name and object key, not field values, so editing fields
     * leaves the hash unchanged; equals also compares versions, but equal proxies always share
     * these three values, which keeps the two consistent.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XOR of its halves: key 4294967299 (high word 1,
        // low word 3) gives 3 XOR 1 = 2.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Equality follows the identity of the stored row rather than field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only proxies of exactly this class can be equal, so a plain model with the same values
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxy other = (com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Same file path, same read version, same table and same object key are all required; the
        // same row seen through Realms at different versions is unequal.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
