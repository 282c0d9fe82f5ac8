/* Generated Realm proxy of AddressLineDetails, in the form of the other proxies here: it reads and writes the model's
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
 * Extends the model class so that a managed object can stand wherever the model is expected. Every
 * persisted accessor reads and writes the database row held in proxyState instead of Java fields.
 * It also implements the accessor interface that the static copy and JSON helpers cast plain model
 * objects to.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxy extends com.ralnotra.androidsdk.account.network.model.AddressLineDetails
        implements RealmObjectProxy, com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxyInterface {

    /**
     * Holds the column key of each of the five persisted fields, looked up by name in the schema.
     * The accessors pass these keys to the row, so they must belong to the table of the open file.
     */
    public static final class AddressLineDetailsColumnInfo extends ColumnInfo {
        public long zipCodeColKey;
        public long countryColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;
        public long _isSecureColKey;

        /**
         * Resolves each key from the object schema named "AddressLineDetails"; super(5) sizes the
         * base for five columns. The first argument is the Java field name and the second the
         * stored column name, so _createdOn, _maxAge and _isSecure live in columns createdOn,
         * maxAge and isSecure.
         */
        public AddressLineDetailsColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AddressLineDetails");
            this.zipCodeColKey = addColumnDetails("zipCode", "zipCode", objectSchemaInfo);
            this.countryColKey = addColumnDetails("country", "country", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this._isSecureColKey = addColumnDetails("_isSecure", "isSecure", objectSchemaInfo);
        }

        /**
         * The base constructor records the given mutability, then copy(src, this) takes over all
         * five keys from src.
         */
        public AddressLineDetailsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Makes a snapshot of these keys of the same type through the copy constructor.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AddressLineDetailsColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be AddressLineDetailsColumnInfo or the casts throw
         * ClassCastException; only the five key fields are transferred, one by one.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AddressLineDetailsColumnInfo src = (AddressLineDetailsColumnInfo) rawSrc;
            final AddressLineDetailsColumnInfo dst = (AddressLineDetailsColumnInfo) rawDst;
            dst.zipCodeColKey = src.zipCodeColKey;
            dst.countryColKey = src.countryColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst._isSecureColKey = src._isSecureColKey;
        }
    }

    /**
     * Built once when the class is loaded and then shared; getExpectedObjectSchemaInfo hands out
     * this same instance each time.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set from the thread-local object context in realm$injectObjectContext; every accessor takes
     * its column key from here.
     */
    public AddressLineDetailsColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags for this managed object; it stays null
     * until realm$injectObjectContext runs.
     */
    public ProxyState<com.ralnotra.androidsdk.account.network.model.AddressLineDetails> proxyState;

    public com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the thread-local context that newProxyInstance fills just before constructing the
     * proxy, so it only gives a usable state while that context is set.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returning early once proxyState exists makes repeated calls harmless and keeps the first
        // Realm and row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AddressLineDetailsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.account.network.model.AddressLineDetails>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called during construction reach the row;
        // newProxyInstance passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Checks the Realm first, which throws if it is closed or used from another thread, then reads
     * the string column; a stored null comes back as null.
     */
    @Override
    public String realmGet$zipCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.zipCodeColKey);
    }

    @Override
    public void realmSet$zipCode(String value) {
        // While the constructor is still running, the Realm check is skipped and the write goes
        // through the table with a trailing true, which flags it as a default value.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as newProxyInstance sets it, values from the model's
            // field initialisers are dropped and cannot overwrite data already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The schema declares this string column nullable, so null is written as a real null
            // and not as an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.zipCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.zipCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction each write validates the Realm first; the row write itself still
        // needs an open write transaction, which this method does not start.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zipCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.zipCodeColKey, value);
    }

    @Override
    public String realmGet$country() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.countryColKey);
    }

    /**
     * Follows the same two-phase path as realmSet$zipCode, for the country column.
     */
    @Override
    public void realmSet$country(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.countryColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countryColKey, value);
    }

    /**
     * createdOn is a required integer column, so the getter returns a primitive long and has no
     * null case.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    /**
     * Takes a primitive, so unlike the string setters there is no null branch; during construction
     * the value again goes through the table as a default.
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
     * Reads the required boolean column stored as isSecure.
     */
    @Override
    public boolean realmGet$_isSecure() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo._isSecureColKey);
    }

    /**
     * Mirrors realmSet$_createdOn for a boolean column.
     */
    @Override
    public void realmSet$_isSecure(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo._isSecureColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo._isSecureColKey, value);
    }

    /**
     * Describes the table this proxy expects: five persisted properties, none computed, not
     * embedded. Each addPersistedProperty call ends with primary-key, indexed and required flags.
     * No column is a primary key or indexed, the two strings are nullable, and the two integers
     * and the boolean are required.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AddressLineDetails", false, 5, 0);
        builder.addPersistedProperty("", "zipCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "country", RealmFieldType.STRING, false, false, false);
        // Java field _createdOn maps to stored column createdOn, the same pair passed to
        // addColumnDetails.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_isSecure", "isSecure", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Produces fresh column keys from the given schema; further copies of them come from
     * copy(boolean).
     */
    public static AddressLineDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AddressLineDetailsColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row. It sets the thread-local context, then constructs the proxy, whose
     * model constructor calls realm$injectObjectContext to pick that context up, and finally
     * clears the context.
     */
    public static com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.AddressLineDetails.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxy obj = new com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxy();
        // Clearing right after construction keeps this row and Realm from leaking into the next
        // proxy built on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when a Realm with the same file path already manages it. A managed
     * object from another thread is rejected with IllegalArgumentException before any copying. One
     * from a different file on this thread is copied just like an unmanaged one.
     */
    public static com.ralnotra.androidsdk.account.network.model.AddressLineDetails copyOrUpdate(Realm realm, AddressLineDetailsColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.AddressLineDetails object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared first, so even an object from the same file throws when it
            // belongs to another thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects already copied in this operation to their managed copies,
        // so an object reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.network.model.AddressLineDetails) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from the source's five values and returns a managed proxy for it. The
     * cache lookup is repeated here so that direct callers also get one row per source object.
     */
    public static com.ralnotra.androidsdk.account.network.model.AddressLineDetails copy(Realm realm, AddressLineDetailsColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.AddressLineDetails newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.network.model.AddressLineDetails) cachedRealmObject;
        }
        com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxyInterface) newObject;
        // The builder gathers column values for a single object of the AddressLineDetails table;
        // the caller's flags are passed on unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.account.network.model.AddressLineDetails.class), flags);
        builder.addString(columnInfo.zipCodeColKey, unmanagedSource.realmGet$zipCode());
        builder.addString(columnInfo.countryColKey, unmanagedSource.realmGet$country());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addBoolean(columnInfo._isSecureColKey, unmanagedSource.realmGet$_isSecure());
        // createNewObject inserts the row, which needs an open write transaction; newProxyInstance
        // then wraps that row without writing defaults.
        com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded under the source object so that later lookups in the same operation reuse this
        // copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.account.network.model.AddressLineDetails object, Map<RealmModel, Long> cache, boolean update) {
        // This cache maps source objects to object keys rather than proxies; a hit returns the
        // stored key and writes nothing.
        Long objKey = cache.get(object);
        if (objKey == null) {
            AddressLineDetailsColumnInfo columnInfo = (AddressLineDetailsColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.AddressLineDetails.class);
            // Each write uses a fresh proxy cache and no import flags, so only the Long cache
            // links the calls made during one insert.
            com.ralnotra.androidsdk.account.network.model.AddressLineDetails managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // The key names the new row, or, for an object already managed in this file, that
            // object's own row.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Differs from the single-object insertOrUpdate only in the update flag it passes down.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.account.network.model.AddressLineDetails object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Writes each model in turn and shares one cache, so an object that appears twice in the
     * iterator is written once; an element of another model type fails with ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.account.network.model.AddressLineDetails) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.account.network.model.AddressLineDetails object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.account.network.model.AddressLineDetails) objects.next(), cache, true);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object. The depth values count how many links away the
     * copy is from the object where copying started.
     */
    public static com.ralnotra.androidsdk.account.network.model.AddressLineDetails createDetachedCopy(com.ralnotra.androidsdk.account.network.model.AddressLineDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null input, the result is null; for example currentDepth 3
        // with maxDepth 2.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Each cache entry records a source's unmanaged copy and the smallest depth at which it
        // was copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.account.network.model.AddressLineDetails unmanagedObject;
        if (cachedObject != null) {
            // When the source is reached again at the same or a greater depth, the existing copy
            // is returned as is: cached at depth 1 and met again at depth 2, nothing is copied
            // twice.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.account.network.model.AddressLineDetails) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.account.network.model.AddressLineDetails) cachedObject.object;
            // When reached at a shallower depth, say 0 after being cached at 1, the same copy
            // object is refilled and its recorded depth lowered to 0.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.account.network.model.AddressLineDetails();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxyInterface realmSource = (com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxyInterface) realmObject;
        // Values are read through the managed getters, so the source's Realm must still be open
        // and on this thread.
        unmanagedCopy.realmSet$zipCode(realmSource.realmGet$zipCode());
        unmanagedCopy.realmSet$country(realmSource.realmGet$country());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$_isSecure(realmSource.realmGet$_isSecure());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.account.network.model.AddressLineDetails createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final com.ralnotra.androidsdk.account.network.model.AddressLineDetails obj = new com.ralnotra.androidsdk.account.network.model.AddressLineDetails();
        final com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxyInterface proxy = (com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxyInterface) obj;
        // A missing key leaves the model's initial value in place, while an explicit JSON null
        // clears the string field.
        if (json.has("zipCode")) {
            proxy.realmSet$zipCode(json.isNull("zipCode") ? null : json.getString("zipCode"));
        }
        if (json.has("country")) {
            proxy.realmSet$country(json.isNull("country") ? null : json.getString("country"));
        }
        // The integer and boolean fields are required, so an explicit null throws
        // IllegalArgumentException instead of storing zero or false.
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
        if (json.has("_isSecure")) {
            if (json.isNull("_isSecure")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_isSecure' to null.");
            }
            proxy.realmSet$_isSecure(json.getBoolean("_isSecure"));
        }
        // All parsing happens on an unmanaged object, and the row is created only here, through
        // copyToRealm.
        return realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object from the stream; beginObject and endObject bracket the loop, and each
     * name is dealt with before the next one is read.
     */
    public static com.ralnotra.androidsdk.account.network.model.AddressLineDetails createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.account.network.model.AddressLineDetails obj = new com.ralnotra.androidsdk.account.network.model.AddressLineDetails();
        final com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxyInterface proxy = (com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The null token is consumed first so that the reader stays in step; string fields
            // become null and required fields throw.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("zipCode")) {
                    proxy.realmSet$zipCode(null);
                }
                if (name.equals("country")) {
                    proxy.realmSet$country(null);
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("_isSecure")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_isSecure' to null.");
                }
                // Names that match no field here, including unknown keys holding null, fall
                // through and are ignored.
                continue;
            }
            if (name.equals("zipCode")) {
                proxy.realmSet$zipCode(reader.nextString());
            } else if (name.equals("country")) {
                proxy.realmSet$country(reader.nextString());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("_isSecure")) {
                proxy.realmSet$_isSecure(reader.nextBoolean());
            } else {
                // The values of unknown names are skipped, so extra JSON keys do not make the
                // import fail.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Lists the fields in schema order, for example AddressLineDetails =
     * proxy[{zipCode:null},{country:null},{_createdOn:0},{_maxAge:0},{_isSecure:false}].
     */
    @Override
    public String toString() {
        // Checked first so that printing a deleted or closed object returns a marker instead of
        // throwing from a getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AddressLineDetails = proxy[");
        stringBuilder.append("{zipCode:").append(realmGet$zipCode()).append("}");
        stringBuilder.append(",{country:").append(realmGet$country()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{_isSecure:").append(realmGet$_isSecure()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm file path, the table name and the object key, starting at 17 and
     * multiplying by 31 at each step. The Realm version is left out, which still agrees with
     * equals, since equal objects share all three values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves: key 5 gives 5, and key
        // 4294967297, whose high and low halves are both 1, gives 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table, in the same file,
     * at the same Realm version; the model's field values play no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is used rather than instanceof, so only another proxy of exactly this class can
        // be equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxy other = (com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Comparing the shared Realm's version ID keeps objects from different snapshots of the
        // same file apart, such as a frozen copy and a live one.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
