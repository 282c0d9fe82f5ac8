/* Generated Realm proxy of Deposit, in the form of the other proxies here: it reads and writes the model's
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
public class com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy extends com.ralnotra.androidsdk.ordering.network.model.basket.Deposit
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxyInterface {

    public static final class DepositColumnInfo extends ColumnInfo {
        public long titleColKey;
        public long codeColKey;
        public long valueColKey;
        public long quantityColKey;
        public long _maxAgeColKey;
        public long _createdOnColKey;

        public DepositColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of six passed to the base class must match the number of addColumnDetails
            // calls below, one for each persisted field.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Deposit");
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
            this.quantityColKey = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            // The first name is the Java field and the second is the stored column, so the field
            // `_maxAge` lives in a column named `maxAge`. This is the same pairing that
            // createExpectedObjectSchemaInfo declares; `_createdOn` on the next line works the
            // same way.
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
        }

        /**
         * This is reached through copy(boolean). The base constructor takes over the shared state,
         * and copy(src, this) then fills in the six column keys, which the base class does not
         * know about.
         */
        public DepositColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DepositColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DepositColumnInfo src = (DepositColumnInfo) rawSrc;
            final DepositColumnInfo dst = (DepositColumnInfo) rawDst;
            dst.titleColKey = src.titleColKey;
            dst.codeColKey = src.codeColKey;
            dst.valueColKey = src.valueColKey;
            dst.quantityColKey = src.quantityColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst._createdOnColKey = src._createdOnColKey;
        }
    }

    /**
     * This is built once when the class loads. It describes the table that the stored schema is
     * expected to match: six persisted properties and no computed ones.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * This is null until realm$injectObjectContext runs, and every getter and setter indexes the
     * row through it.
     */
    public DepositColumnInfo columnInfo;
    /**
     * This holds the Realm, row, default-value flag and excluded fields taken from the thread's
     * object context. It is created once per proxy.
     */
    public ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.Deposit> proxyState;

    /**
     * When construction finishes, the setters stop taking their construction-time path, which
     * writes only if default values are accepted. From then on they write straight to the row.
     */
    public com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // This makes the method idempotent. A second call, for example from another constructor in
        // the chain, keeps the state already captured instead of reading a context that may have
        // been cleared by then.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local and is filled by newProxyInstance just before the
        // constructor runs. Building a proxy any other way finds no row here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DepositColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.Deposit>(this);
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
    public String realmGet$title() {
        // checkIfValid throws if the Realm can no longer be used from here. A closed or
        // foreign-thread Realm therefore fails before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Like every setter in this proxy, this one has two modes. One handles the model's field
     * initialisers while the proxy is under construction, and the other handles ordinary writes
     * afterwards.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, the initialiser's value is dropped, so an
            // existing row keeps its stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // This writes through the table with the default flag set to true, which marks the
                // value as a default rather than a user change.
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The title column is nullable (not required in the schema builder), so null is stored as
        // a null cell and does not throw.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    public String realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.codeColKey);
    }

    /**
     * This follows the same two-mode pattern as realmSet$title. The code column is nullable too,
     * so null is written as a null cell.
     */
    @Override
    public void realmSet$code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.codeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.codeColKey, value);
    }

    @Override
    public double realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.valueColKey);
    }

    /**
     * The value column is a required double, and a primitive argument cannot be null, so there is
     * no null branch.
     */
    @Override
    public void realmSet$value(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.valueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.valueColKey, value);
    }

    @Override
    public int realmGet$quantity() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer, and the cast keeps only its low 32 bits. A stored
        // 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.quantityColKey);
    }

    @Override
    public void realmSet$quantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int is widened to long for the integer column. Every int value round-trips
            // exactly through realmGet$quantity.
            row.getTable().setLong(columnInfo.quantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.quantityColKey, value);
    }

    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        // `_maxAge` is read as a full 64-bit value with no narrowing, unlike quantity.
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // This is the same construction-time default write as the other numeric setters, here
            // for the `maxAge` column.
            row.getTable().setLong(columnInfo._maxAgeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._maxAgeColKey, value);
    }

    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        // `_createdOn` is read as a 64-bit integer from the column stored as `createdOn`.
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // This is the same construction-time default write as the other numeric setters, here
            // for the `createdOn` column.
            row.getTable().setLong(columnInfo._createdOnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._createdOnColKey, value);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments are the Java class name (empty), the stored class name "Deposit", not
        // embedded, six persisted properties and zero computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Deposit", false, 6, 0);
        // The flags after the type mean not primary key, not indexed, not required. The table
        // therefore has no primary key, and both string columns accept null.
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "code", RealmFieldType.STRING, false, false, false);
        // The last true marks the column as required. That is why the JSON readers reject null for
        // value and the three integer fields.
        builder.addPersistedProperty("", "value", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "quantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * This resolves the six column keys against the schema actually opened. The result is what
     * copy and write use to address cells.
     */
    public static DepositColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DepositColumnInfo(schemaInfo);
    }

    /**
     * The order is fixed: set the thread context, construct (the constructor chain calls
     * realm$injectObjectContext, which reads the context), then clear it. Clearing stops a later
     * unrelated construction on this thread from binding to the same row.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false here is what makes the construction-time setters ignore the model's
        // initialisers, so the row's stored values survive.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.Deposit.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by a Realm on this thread with the same path is returned as is. A
     * managed object from another thread throws IllegalArgumentException. Anything else is looked
     * up in the cache and otherwise copied.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.Deposit copyOrUpdate(Realm realm, DepositColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.Deposit object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Equal paths mean the same Realm file, so no new row is needed. A managed object from
            // another file falls through and is copied value by value.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects already copied in this pass. Two references to one Deposit
        // then end up as one row instead of two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.Deposit) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Values are read through the proxy interface, which works for a plain model and for a proxy
     * of another Realm alike. The six values are collected in the builder, then a single row is
     * created and wrapped.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.Deposit copy(Realm realm, DepositColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.Deposit newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.Deposit) cachedRealmObject;
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.Deposit.class), flags);
        builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
        builder.addString(columnInfo.codeColKey, unmanagedSource.realmGet$code());
        builder.addDouble(columnInfo.valueColKey, unmanagedSource.realmGet$value());
        builder.addInteger(columnInfo.quantityColKey, unmanagedSource.realmGet$quantity());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        // createNewObject inserts the row with all six values at once. newProxyInstance then binds
        // a fresh proxy to that row.
        com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The result is cached under the source object, so copyOrUpdate returns this same proxy if
        // the source is met again in the same pass.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.Deposit object, Map<RealmModel, Long> cache, boolean update) {
        Long objKey = cache.get(object);
        if (objKey == null) {
            DepositColumnInfo columnInfo = (DepositColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.Deposit.class);
            // Each call gets its own empty copy cache and no import flags. Deduplication across
            // calls therefore rests only on the caller's key cache.
            com.ralnotra.androidsdk.ordering.network.model.basket.Deposit managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // Only the row's object key is kept. Callers of insert get this key rather than a
            // managed object.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.Deposit object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Every element is cast to Deposit, so a different model type in the iterator throws
     * ClassCastException. One key cache spans the whole loop, so repeated elements are written
     * once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Deposit) objects.next(), cache, false);
        }
    }

    /**
     * This is the same as insert, except that true is passed on as the update flag.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.Deposit object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Deposit) objects.next(), cache, true);
        }
    }

    public static com.ralnotra.androidsdk.ordering.network.model.basket.Deposit createDetachedCopy(com.ralnotra.androidsdk.ordering.network.model.basket.Deposit realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for null, the result is null. With maxDepth 0, a call at depth 0
        // copies the object, while depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.network.model.basket.Deposit unmanagedObject;
        if (cachedObject != null) {
            // An object already copied at this depth or shallower is reused as is. If it is now
            // reached shallower (say minDepth 2, currentDepth 1), the same instance is refilled
            // and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.network.model.basket.Deposit) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.ordering.network.model.basket.Deposit) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // This is a plain unmanaged model, so the setters below write Java fields and do not
            // touch a row.
            unmanagedObject = new com.ralnotra.androidsdk.ordering.network.model.basket.Deposit();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxyInterface) realmObject;
        // The values are copied once. Later changes to the managed row do not reach this copy, and
        // it stays readable after the Realm closes.
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        unmanagedCopy.realmSet$quantity(realmSource.realmGet$quantity());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.Deposit createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Keys missing from the JSON leave the model's own defaults in place. Null for title or
        // code stores null. Null for any numeric key throws IllegalArgumentException before
        // anything reaches the Realm.
        final com.ralnotra.androidsdk.ordering.network.model.basket.Deposit obj = new com.ralnotra.androidsdk.ordering.network.model.basket.Deposit();
        final com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxyInterface) obj;
        if (json.has("title")) {
            proxy.realmSet$title(json.isNull("title") ? null : json.getString("title"));
        }
        if (json.has("code")) {
            proxy.realmSet$code(json.isNull("code") ? null : json.getString("code"));
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            }
            proxy.realmSet$value(json.getDouble("value"));
        }
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
            }
            // The value is read as a long and narrowed to int. A JSON value of 3000000000 is
            // stored as -1294967296.
            proxy.realmSet$quantity((int) json.getLong("quantity"));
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
        // copyToRealm goes through the Realm's own copy path and so must run inside a write
        // transaction.
        return realm.copyToRealm(obj);
    }

    public static com.ralnotra.androidsdk.ordering.network.model.basket.Deposit createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.ordering.network.model.basket.Deposit obj = new com.ralnotra.androidsdk.ordering.network.model.basket.Deposit();
        final com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxyInterface) obj;
        // The reader must sit at the start of a JSON object. Each name is read, then its value is
        // consumed exactly once, either by skipValue or by a typed next call.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null is consumed first, which keeps the reader aligned. Then a null string
            // field is set to null, a null numeric field throws, and any other name is ignored.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("title")) {
                    proxy.realmSet$title(null);
                }
                if (name.equals("code")) {
                    proxy.realmSet$code(null);
                }
                if (name.equals("value")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
                }
                if (name.equals("quantity")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                // This skips the typed branch, since the null value has already been consumed.
                continue;
            }
            if (name.equals("title")) {
                proxy.realmSet$title(reader.nextString());
            } else if (name.equals("code")) {
                proxy.realmSet$code(reader.nextString());
            } else if (name.equals("value")) {
                proxy.realmSet$value(reader.nextDouble());
            } else if (name.equals("quantity")) {
                // As in the JSONObject path, the long is narrowed to int, so values outside the
                // int range wrap.
                proxy.realmSet$quantity((int) reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else {
                // Unknown names have their values skipped, nested objects and arrays included, so
                // extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        // The closing brace is consumed before the copy. The reader is then positioned after this
        // object for the caller.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm would make the getters throw, so a fixed text is
        // returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, this produces "Deposit =
        // proxy[{title:A},{code:null},{value:1.5},{quantity:2},{_maxAge:0},{_createdOn:0}]".
        StringBuilder stringBuilder = new StringBuilder("Deposit = proxy[");
        stringBuilder.append("{title:").append(realmGet$title()).append("}");
        stringBuilder.append(",{code:").append(realmGet$code()).append("}");
        stringBuilder.append(",{value:").append(realmGet$value()).append("}");
        stringBuilder.append(",{quantity:").append(realmGet$quantity()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash rests on which row this is (file path, table name, object key), not on field
        // values. Edits to the fields therefore never change it.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR-ing its high half into its low half. A key
        // of 5 contributes 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equality means the same row seen through the same Realm version. Every property that
        // equals compares except the version also feeds hashCode, so equal proxies hash alike.
        if (this == o) {
            return true;
        }
        // Only another proxy of this exact class can match. A plain unmanaged Deposit with
        // identical values is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy other = (com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // The version check makes two proxies of the same row unequal when their Realm instances
        // sit at different versions.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
