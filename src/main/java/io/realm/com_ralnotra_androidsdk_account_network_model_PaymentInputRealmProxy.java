/* Generated Realm proxy of PaymentInput, in the form of the other proxies here: it reads and writes the model's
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
 * Proxy that stands in for a managed PaymentInput. Every getter and setter reads or writes the row
 * held in proxyState, using the column keys in columnInfo. The static methods copy unmanaged
 * objects into a Realm, detach managed ones and build objects from JSON.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxy extends com.ralnotra.androidsdk.account.network.model.PaymentInput
        implements RealmObjectProxy, com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxyInterface {

    /**
     * Holds the column key of each of the four persisted fields, looked up by name in the schema
     * of the "PaymentInput" table.
     */
    public static final class PaymentInputColumnInfo extends ColumnInfo {
        public long keyColKey;
        public long typeColKey;
        /**
         * Key of the column stored under the internal name "createdOn", reached from code through
         * the field name _createdOn.
         */
        public long _createdOnColKey;
        public long _maxAgeColKey;

        public PaymentInputColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the number of columns registered below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PaymentInput");
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            // The Java field name and the stored column name differ here: "_createdOn" maps to
            // column "createdOn", and "_maxAge" below maps to "maxAge".
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * Copies the keys of an existing instance through copy(src, dst); mutable is passed on to
         * ColumnInfo.
         */
        public PaymentInputColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a copy of this column info with the chosen mutability; the keys are filled in by
         * the constructor above.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PaymentInputColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be PaymentInputColumnInfo, or the casts throw ClassCastException;
         * all four keys in dst are overwritten.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PaymentInputColumnInfo src = (PaymentInputColumnInfo) rawSrc;
            final PaymentInputColumnInfo dst = (PaymentInputColumnInfo) rawDst;
            dst.keyColKey = src.keyColKey;
            dst.typeColKey = src.typeColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once when the class loads; describes the table this proxy expects to find in the
     * schema.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext; every accessor reads its column keys from here.
     */
    public PaymentInputColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags of this managed object; it is null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<com.ralnotra.androidsdk.account.network.model.PaymentInput> proxyState;

    public com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state from the first, so the object stays bound to its original
        // row.
        if (this.proxyState != null) {
            return;
        }
        // The context is a thread-local that newProxyInstance fills just before calling the
        // constructor; it supplies the Realm, the row and the column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PaymentInputColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.account.network.model.PaymentInput>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this is false, writes made by the model's field initialisers during construction
        // are dropped by the setters below.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * checkIfValid throws if the Realm can no longer be used; otherwise the string is read, and it
     * may be null because the column is nullable.
     */
    @Override
    public String realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keyColKey);
    }

    @Override
    public void realmSet$key(String value) {
        // During construction the value goes straight to the table with the default flag set, and
        // only when default values are accepted; afterwards it goes through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The last argument marks the value as a default rather than an explicit write.
                row.getTable().setNull(columnInfo.keyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.keyColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, every write first checks that the Realm is still valid.
        proxyState.getRealm$realm().checkIfValid();
        // A null key stores null in the column, which the schema allows for this string field.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.keyColKey, value);
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Follows the same rules as realmSet$key, applied to the type column.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    /**
     * The column is required, so a plain long is always read and null never comes back.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    /**
     * There is no null branch because the field is a primitive long.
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
     * For each property the three booleans are, in order, primary key, indexed and required. No
     * field is a primary key or indexed; the two strings are optional and the two longs are
     * required.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares a non-embedded class with 4 persisted properties and 0 computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PaymentInput", false, 4, 0);
        builder.addPersistedProperty("", "key", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        // The first argument is the name used in code and the second is the column name stored in
        // the file.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the live schema passed in.
     */
    public static PaymentInputColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaymentInputColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy by handing the row to the constructor through the
     * thread-local object context.
     */
    public static com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.PaymentInput.class), false, Collections.<String>emptyList());
        // The model's constructor calls realm$injectObjectContext, which reads the context set
        // just above.
        com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxy obj = new com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxy();
        // The context is cleared so that later constructions on this thread, such as unmanaged
        // model objects, do not pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the argument itself when it is already managed by a Realm with the same path;
     * otherwise it returns a cached copy or makes a new one. The update flag is only forwarded to
     * copy.
     */
    public static com.ralnotra.androidsdk.account.network.model.PaymentInput copyOrUpdate(Realm realm, PaymentInputColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.PaymentInput object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from a Realm on another thread is rejected with
            // IllegalArgumentException instead of being read.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // For the same file on the same thread the object is already in this Realm, so no copy
            // is made. A managed object from a different file falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to the managed copy made during the current operation,
        // so an object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.network.model.PaymentInput) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the four field values of newObject and returns its proxy. update is
     * not read here, so every call that reaches the builder adds a row.
     */
    public static com.ralnotra.androidsdk.account.network.model.PaymentInput copy(Realm realm, PaymentInputColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.PaymentInput newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.network.model.PaymentInput) cachedRealmObject;
        }
        com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxyInterface) newObject;
        // flags are handed to the builder together with the target table.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.account.network.model.PaymentInput.class), flags);
        builder.addString(columnInfo.keyColKey, unmanagedSource.realmGet$key());
        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        // The row is created only after all four values have been added to the builder.
        com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Records the copy so that later lookups for the same source in this operation get it
        // back.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.account.network.model.PaymentInput object, Map<RealmModel, Long> cache, boolean update) {
        // The cache holds the object keys already written in this insert, so a repeated object
        // yields the same key.
        Long objKey = cache.get(object);
        if (objKey == null) {
            PaymentInputColumnInfo columnInfo = (PaymentInputColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.PaymentInput.class);
            // A fresh copy cache is used for each call, and the written key is read back from the
            // managed result.
            com.ralnotra.androidsdk.account.network.model.PaymentInput managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            // The key is cached by the source object, not by the managed copy.
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Inserts without update and returns the new object's key.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.account.network.model.PaymentInput object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element must be a PaymentInput, or the cast throws ClassCastException; the shared cache
     * spans the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.account.network.model.PaymentInput) objects.next(), cache, false);
        }
    }

    /**
     * Follows the same path as insert, with update set to true.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.account.network.model.PaymentInput object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Batch form of insertOrUpdate; one cache spans every element.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.account.network.model.PaymentInput) objects.next(), cache, true);
        }
    }

    /**
     * Builds an unmanaged PaymentInput with the same field values; it returns null past maxDepth
     * or for a null source.
     */
    public static com.ralnotra.androidsdk.account.network.model.PaymentInput createDetachedCopy(com.ralnotra.androidsdk.account.network.model.PaymentInput realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.account.network.model.PaymentInput unmanagedObject;
        if (cachedObject != null) {
            // An object already copied at this depth or a shallower one is reused as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.account.network.model.PaymentInput) cachedObject.object;
            }
            // The object is reached now at a shallower depth than before, so the same unmanaged
            // object is refilled and its recorded depth lowered. For example, first met at depth 3
            // with minDepth 3 and then at depth 1, minDepth becomes 1 and the fields are copied
            // again.
            unmanagedObject = (com.ralnotra.androidsdk.account.network.model.PaymentInput) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.account.network.model.PaymentInput();
            // Stored before the fields are copied, with the depth at which it was first met.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxyInterface realmSource = (com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxyInterface) realmObject;
        // Each value is read from the managed row and written through the unmanaged object's
        // setters.
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.account.network.model.PaymentInput createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Fields start from the model's initial values; only keys present in the JSON overwrite
        // them.
        final com.ralnotra.androidsdk.account.network.model.PaymentInput obj = new com.ralnotra.androidsdk.account.network.model.PaymentInput();
        final com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxyInterface proxy = (com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxyInterface) obj;
        // An explicit JSON null clears the string, while a missing key leaves the initial value in
        // place.
        if (json.has("key")) {
            proxy.realmSet$key(json.isNull("key") ? null : json.getString("key"));
        }
        if (json.has("type")) {
            proxy.realmSet$type(json.isNull("type") ? null : json.getString("type"));
        }
        // The two long fields are required, so a JSON null throws IllegalArgumentException instead
        // of storing a value.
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
        // The filled unmanaged object is then copied into the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object from the stream, field by field, into an unmanaged PaymentInput and
     * copies it into the Realm.
     */
    public static com.ralnotra.androidsdk.account.network.model.PaymentInput createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.account.network.model.PaymentInput obj = new com.ralnotra.androidsdk.account.network.model.PaymentInput();
        final com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxyInterface proxy = (com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null token is consumed first and then handled per field: the strings become null
            // and the longs throw.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("key")) {
                    proxy.realmSet$key(null);
                }
                if (name.equals("type")) {
                    proxy.realmSet$type(null);
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                // The value has already been consumed, so the rest of the loop is skipped.
                continue;
            }
            if (name.equals("key")) {
                proxy.realmSet$key(reader.nextString());
            } else if (name.equals("type")) {
                proxy.realmSet$type(reader.nextString());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                // Unknown names are skipped so that the reader stays in step with the object.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Runs only after endObject, so the copy holds every field read from the stream.
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm gives a fixed text instead of a read of the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PaymentInput = proxy[");
        stringBuilder.append("{key:").append(realmGet$key()).append("}");
        stringBuilder.append(",{type:").append(realmGet$type()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the Realm's path, the table name and the object key. The Realm version is left
     * out, so objects that equals treats as equal still get the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key to 32 bits by XOR of its halves: key 4294967297 (high half 1, low
        // half 1) gives 0, and key 5 gives 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only proxies of this exact class can be equal; an unmanaged PaymentInput never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxy other = (com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Equal only for the same file, the same Realm version, the same table and the same object
        // key, so the same row read through Realms at different versions is not equal.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
