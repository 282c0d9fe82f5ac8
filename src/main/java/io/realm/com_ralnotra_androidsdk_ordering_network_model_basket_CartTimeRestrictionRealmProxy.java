/* Generated Realm proxy of CartTimeRestriction, in the form of the other proxies here: it reads and writes the model's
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
public class com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy extends com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxyInterface {

    /**
     * Holds the native column key of each persisted field of CartTimeRestriction, resolved once
     * from the schema. Getters, setters and the copy and import paths all address the row through
     * these keys rather than by name.
     */
    public static final class CartTimeRestrictionColumnInfo extends ColumnInfo {
        /**
         * Key of the column behind the _createdOn field, which is stored under the column name
         * createdOn. _maxAgeColKey likewise maps _maxAge to maxAge, while the other three keys use
         * the field name as the column name.
         */
        public long _createdOnColKey;
        public long _maxAgeColKey;
        public long productCodeColKey;
        public long fromColKey;
        public long toColKey;

        public CartTimeRestrictionColumnInfo(OsSchemaInfo schemaInfo) {
            // Five columns, matching the five properties declared in
            // createExpectedObjectSchemaInfo.
            super(5);
            // The object schema is looked up by the class name CartTimeRestriction, the same name
            // given to the builder in createExpectedObjectSchemaInfo, so the two must stay in
            // step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CartTimeRestriction");
            // The first argument is the Java field name and the second the stored column name, so
            // the key returned is the one for the createdOn column.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.productCodeColKey = addColumnDetails("productCode", "productCode", objectSchemaInfo);
            this.fromColKey = addColumnDetails("from", "from", objectSchemaInfo);
            this.toColKey = addColumnDetails("to", "to", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor takes over the shared column details and the
         * mutable flag, then copy(src, this) transfers the five keys this subclass adds.
         */
        public CartTimeRestrictionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CartTimeRestrictionColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be CartTimeRestrictionColumnInfo, or the casts throw
         * ClassCastException. A field added to the model needs its key copied here as well, or a
         * copied ColumnInfo would carry a stale key.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CartTimeRestrictionColumnInfo src = (CartTimeRestrictionColumnInfo) rawSrc;
            final CartTimeRestrictionColumnInfo dst = (CartTimeRestrictionColumnInfo) rawDst;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst.productCodeColKey = src.productCodeColKey;
            dst.fromColKey = src.fromColKey;
            dst.toColKey = src.toColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller gets the same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext, from the thread-local object context.
     */
    public CartTimeRestrictionColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row; every getter and setter reads both from here.
     */
    public ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction> proxyState;

    /**
     * Once setConstructionFinished has run, the setters write to the row directly instead of
     * taking their under-construction branch, which only applies while the model's field
     * initialisers execute.
     */
    public com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return keeps the first context. Without it, a second call would replace the
        // proxy state and row of an object already in use.
        if (this.proxyState != null) {
            return;
        }
        // The context is a per-thread value that newProxyInstance fills just before the
        // constructor runs. Read at any other time, it would not describe this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CartTimeRestrictionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Carries over whether default values may be written and which fields are excluded, so the
        // setters can decide what to do during construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public long realmGet$_createdOn() {
        // Throws if the Realm has been closed or is used from another thread, before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // Field initialisers of the model call this setter while its constructor runs. The write
        // is skipped unless default values were accepted, so wrapping an existing row in
        // newProxyInstance leaves its stored values alone.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks this write as a default value, made through the table
            // because the proxy is still under construction.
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

    @Override
    public int realmGet$productCode() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and only its low 32 bits survive the cast: a stored 4294967297
        // reads back as 1. Values written through realmSet$productCode fit in an int, so they read
        // back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.productCodeColKey);
    }

    @Override
    public void realmSet$productCode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.productCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.productCodeColKey, value);
    }

    @Override
    public String realmGet$from() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fromColKey);
    }

    @Override
    public void realmSet$from(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null has to go through setNull. The column accepts it because the schema declares
            // the string fields as not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.fromColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fromColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fromColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fromColKey, value);
    }

    @Override
    public String realmGet$to() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.toColKey);
    }

    @Override
    public void realmSet$to(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.toColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.toColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.toColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.toColKey, value);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 and 0 are the counts of persisted and computed properties to reserve room for.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CartTimeRestriction", false, 5, 0);
        // The three trailing flags are primary key, indexed and required. No property is a primary
        // key or indexed, the three integers are required, and the two strings may be null.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // An empty first name means the Java field and the stored column share the name given
        // second.
        builder.addPersistedProperty("", "productCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "from", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "to", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CartTimeRestrictionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CartTimeRestrictionColumnInfo(schemaInfo);
    }

    public static com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before construction, because realm$injectObjectContext reads it
        // from inside the model's constructor. The empty list means no field is excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy();
        // Clearing afterwards stops a later construction on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    public static com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction copyOrUpdate(Realm realm, CartTimeRestrictionColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object from the same thread and the same file is returned as it is. One from
        // another thread is rejected, and one from a different file on this thread falls through
        // and is copied like an unmanaged object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps sources already copied in this operation, so the same source passed twice
        // yields one managed object instead of two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction copy(Realm realm, CartTimeRestrictionColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because copy is public and can be reached without
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction) cachedRealmObject;
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxyInterface) newObject;
        // All five values are gathered first and the row is created in a single createNewObject
        // call, so no partly filled row is ever visible.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction.class), flags);
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addInteger(columnInfo.productCodeColKey, unmanagedSource.realmGet$productCode());
        builder.addString(columnInfo.fromColKey, unmanagedSource.realmGet$from());
        builder.addString(columnInfo.toColKey, unmanagedSource.realmGet$to());
        // Wrapping the new row gives the caller a managed proxy. The cache entry is keyed by the
        // unmanaged source, so later lookups in the same operation find it.
        com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction object, Map<RealmModel, Long> cache, boolean update) {
        Long objKey = cache.get(object);
        if (objKey == null) {
            CartTimeRestrictionColumnInfo columnInfo = (CartTimeRestrictionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction.class);
            // A fresh proxy cache is made for each object, while the caller's cache keeps object
            // keys. Both record which source became which row, in different forms.
            com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // This object key is what the caller's cache stores; passing the same object again
            // returns the key without writing a second row.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction object, Map<RealmModel, Long> cache) {
        // insert and insertOrUpdate both go through write and differ only in the update flag.
        return write(realm, object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // Each element is cast to CartTimeRestriction, so an iterator holding any other model
            // type fails with ClassCastException. The returned keys are dropped.
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction) objects.next(), cache, true);
        }
    }

    public static com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction createDetachedCopy(com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Copying stops once the depth limit is passed. With maxDepth 0 a call at depth 0 still
        // copies, while one at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction unmanagedObject;
        if (cachedObject != null) {
            // A cached copy made at the same or a shallower depth is reused as it is. One made
            // deeper is refilled and its minDepth lowered; for example, a copy cached at depth 3
            // and reached again at depth 1 gets minDepth 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The new unmanaged instance is registered before its fields are set, so a later
            // lookup of the same source during this copy finds it.
            unmanagedObject = new com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxyInterface) realmObject;
        // Each value is read through the managed getter, so the source's Realm must be open and on
        // this thread while copying.
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$productCode(realmSource.realmGet$productCode());
        unmanagedCopy.realmSet$from(realmSource.realmGet$from());
        unmanagedCopy.realmSet$to(realmSource.realmGet$to());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction obj = new com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction();
        final com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxyInterface) obj;
        // A key missing from the JSON leaves the field at the model's own initial value. A key
        // present with JSON null throws for the three required fields.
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
        if (json.has("productCode")) {
            if (json.isNull("productCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productCode' to null.");
            }
            // The number is read as a long and cut to an int, so 4294967297 becomes 1.
            proxy.realmSet$productCode((int) json.getLong("productCode"));
        }
        if (json.has("from")) {
            // The two string fields accept JSON null and store null.
            proxy.realmSet$from(json.isNull("from") ? null : json.getString("from"));
        }
        if (json.has("to")) {
            proxy.realmSet$to(json.isNull("to") ? null : json.getString("to"));
        }
        // The filled unmanaged object becomes a new row through copyToRealm, which needs the
        // caller to be inside a write transaction.
        return realm.copyToRealm(obj);
    }

    public static com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction obj = new com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction();
        final com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null token is consumed first, so the reader sits at the next name whatever the
            // field. After that, the required fields throw and the string fields are set to null.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("productCode")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'productCode' to null.");
                }
                if (name.equals("from")) {
                    proxy.realmSet$from(null);
                }
                if (name.equals("to")) {
                    proxy.realmSet$to(null);
                }
                // Moving on here keeps a null token from reaching the typed reads below.
                continue;
            }
            if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("productCode")) {
                proxy.realmSet$productCode((int) reader.nextLong());
            } else if (name.equals("from")) {
                proxy.realmSet$from(reader.nextString());
            } else if (name.equals("to")) {
                proxy.realmSet$to(reader.nextString());
            } else {
                // Unknown names are skipped along with their whole value, nested objects and
                // arrays included, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        // endObject expects every member to have been consumed, which the loop guarantees by
        // reading or skipping each value.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // On an invalid object the getters below would throw, so a fixed text is returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, CartTimeRestriction =
        // proxy[{_createdOn:10},{_maxAge:60},{productCode:7},{from:null},{to:null}], with a null
        // string printed as null.
        StringBuilder stringBuilder = new StringBuilder("CartTimeRestriction = proxy[");
        stringBuilder.append("{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{productCode:").append(realmGet$productCode()).append("}");
        stringBuilder.append(",{from:").append(realmGet$from()).append("}");
        stringBuilder.append(",{to:").append(realmGet$to()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash comes from the file path, table name and object key only, so it stays the same
        // as field values change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int by XOR of its high and low halves; for key 5 the
        // high half is 0, so 5 is added.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The classes must match exactly, so an unmanaged CartTimeRestriction never equals a
        // proxy, even with the same values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy other = (com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Two proxies are equal only when they point at the same object key in the same table of
        // the same file and were read at the same Realm version. Field values are never compared.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
