/* Generated Realm proxy of DefaultCategory, in the form of the other proxies here: it reads and writes the model's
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
 * The proxy subclass overrides each realmGet$/realmSet$ accessor so that reads and writes go to
 * the row held in proxyState instead of the model's own fields. Its static methods copy unmanaged
 * objects into the Realm, copy managed ones back out, and build objects from JSON.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy extends com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory
        implements RealmObjectProxy, com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxyInterface {

    /**
     * Holds the column key of each of the four persisted fields, looked up once from the schema.
     * Every accessor and builder call below indexes the row with these keys.
     */
    public static final class DefaultCategoryColumnInfo extends ColumnInfo {
        public long idColKey;
        public long nameColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        public DefaultCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument is the column count. It must match the four addColumnDetails calls and
            // the four persisted properties declared in createExpectedObjectSchemaInfo.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DefaultCategory");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            // The field _createdOn is stored in the schema column "createdOn", and _maxAge in
            // "maxAge". The first argument is the field name and the second is the column name.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info. The mutable flag goes to the superclass, and copy
         * then transfers all four keys.
         */
        public DefaultCategoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DefaultCategoryColumnInfo(this, mutable);
        }

        /**
         * Copies every key field. A new persisted field must be added here, or copies keep a stale
         * or zero key for it.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DefaultCategoryColumnInfo src = (DefaultCategoryColumnInfo) rawSrc;
            final DefaultCategoryColumnInfo dst = (DefaultCategoryColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once, when the class loads, so every call to getExpectedObjectSchemaInfo returns the
     * same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs. Every accessor
     * dereferences both.
     */
    public DefaultCategoryColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory> proxyState;

    /**
     * Callers here construct it only between objectContext.set and objectContext.clear.
     * setConstructionFinished ends the under-construction phase, during which the setters follow
     * different rules.
     */
    public com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the thread's
     * current object context. The early return makes a second call a no-op, so the proxy keeps the
     * row it was first bound to.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DefaultCategoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory>(this);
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
     * The column holds a long, and the cast to int keeps only the low 32 bits of out-of-range
     * values.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * During construction the call is ignored. After construction it checks the realm is still
     * valid and then always throws, so a managed object's id is fixed for the row's lifetime.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is made.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * While under construction, the value is written only if the context accepts default values.
     * newProxyInstance and copyOrUpdate pass false, so the model's field initialisers leave the
     * stored name untouched.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The name column is optional (nullable), so null is stored as a null cell rather than
            // rejected.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, every write first checks the realm is still valid and then goes
        // through the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    /**
     * Same construction rules as the name setter. The field is a primitive long, so there is no
     * null branch.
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
        // Default-value writes during construction go through the table using the row's object
        // key, as the other setters do.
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
     * Declares the table "DefaultCategory" with four persisted and no computed properties. The
     * flags make id the required primary key, make name the only nullable column, and require
     * _createdOn and _maxAge.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DefaultCategory", false, 4, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column info from a live schema, resolving the keys declared above.
     */
    public static DefaultCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DefaultCategoryColumnInfo(schemaInfo);
    }

    /**
     * Sets the context with default values refused and no excluded fields, then constructs the
     * proxy, whose model constructor injects that context. Finally it clears the context so later
     * constructions on this thread do not pick up this row.
     */
    public static com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy obj = new com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * The steps run in a fixed order. An object already managed by a Realm on another thread is
     * rejected, and one managed by the same Realm file is returned unchanged. An object already
     * handled in this call is returned from the cache. With update, an existing row with the same
     * id is overwritten. Otherwise a new row is built. For example, with update true and a stored
     * row with id 7, an unmanaged object with id 7 rewrites that row's name, _createdOn and
     * _maxAge. If no row has id 7, copy adds one.
     */
    public static com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory copyOrUpdate(Realm realm, DefaultCategoryColumnInfo columnInfo, com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache is keyed by source object. It makes a source that is reached twice map to one
        // managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory.class);
            // Boxed as Object to use the findFirst overload that takes a generic value.
            Object value = ((com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxyInterface) object).realmGet$id();
            long objKey = table.findFirst(columnInfo.idColKey, value);
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy realmObject;
                try {
                    // The default-value flag is false, so the model's field initialisers run by
                    // the constructor do not overwrite the found row.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy();
                    // The proxy is cached before update runs, so the same source met again in this
                    // call tree resolves to this row.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                return update(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads the four values through the interface getters, creates the row from them with the
     * builder, and wraps the row in a new proxy. The proxy is cached under the source object.
     */
    public static com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory copy(Realm realm, DefaultCategoryColumnInfo columnInfo, com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory) cachedRealmObject;
        }
        com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory.class), flags);
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes all four source values, id included, onto the stored object with the same primary key
     * through updateExistingTopLevelObject. It returns realmObject, which already points at that
     * row, so its setters are never used here.
     */
    static com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory update(Realm realm, DefaultCategoryColumnInfo columnInfo, com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory realmObject, com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxyInterface source = (com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory.class), flags);
        builder.addInteger(columnInfo.idColKey, source.realmGet$id());
        builder.addString(columnInfo.nameColKey, source.realmGet$name());
        builder.addInteger(columnInfo._createdOnColKey, source.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, source.realmGet$_maxAge());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory object, Map<RealmModel, Long> cache, boolean update) {
        Long objKey = cache.get(object);
        if (objKey == null) {
            DefaultCategoryColumnInfo columnInfo = (DefaultCategoryColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory.class);
            com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // The key comes from the row behind the returned managed proxy, whether it was found,
            // newly created or was already managed.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * insert and insertOrUpdate differ only in the update flag passed to write.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element is cast to the model type, so an element of another model type throws
     * ClassCastException. The returned keys are dropped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory) objects.next(), cache, true);
        }
    }

    /**
     * A value of null is returned past maxDepth or for a null source. Example: with maxDepth 0, a
     * call at depth 0 copies and a call at depth 1 returns null. The cache records the shallowest
     * depth at which each source was copied. Reached again at depth 3 after a copy at depth 2, the
     * cached copy is returned. Reached at depth 1, minDepth drops to 1 and the fields are copied
     * into the same unmanaged object again.
     */
    public static com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory createDetachedCopy(com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxyInterface realmSource = (com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxyInterface) realmObject;
        // unmanagedObject is a plain model instance, not this proxy, so this primary-key setter
        // does not throw.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into the stored object with the same primary key when updating, else into an unmanaged copy that is then copied in. */
    public static com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The id key must be present even when update is false.
        if (!json.has("id")) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory obj = null;
        if (update && json.has("id") && !json.isNull("id")) {
            Table table = realm.getTable(com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory.class);
            // The JSON id is read as a long and matched against the primary key column. On a
            // match, the setters below write straight into that stored row, because the new proxy
            // has finished construction.
            long objKey = table.findFirst(((DefaultCategoryColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory.class)).idColKey, json.getLong("id"));
            if (objKey != Table.NO_MATCH) {
                obj = newProxyInstance(realm, table.getUncheckedRow(objKey));
            }
        }
        final boolean existing = obj != null;
        if (!existing) {
            obj = new com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory();
        }
        final com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxyInterface proxy = (com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxyInterface) obj;
        // The id is set only on a new unmanaged object. On an existing row it already matches, and
        // the proxy's id setter would throw.
        if (json.has("id") && !existing) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // The long is cast to int, so an out-of-range JSON id keeps only its low 32 bits.
            proxy.realmSet$id((int) json.getLong("id"));
        }
        if (json.has("name")) {
            // An explicit JSON null clears the optional name. A missing "name" key leaves the
            // field as it is.
            proxy.realmSet$name(json.isNull("name") ? null : json.getString("name"));
        }
        // _createdOn and _maxAge are required columns, so an explicit null throws, while a missing
        // key leaves the current or default value.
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
        if (existing) {
            return obj;
        }
        // A new object is copied in: with update, an existing row with the same id is overwritten;
        // without it, it is inserted as new.
        return update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
    }

    /**
     * Fields are read into an unmanaged object and always copied in with copyToRealmOrUpdate, so a
     * stored row with the same id is overwritten. Example: {"id":3,"extra":1,"name":null} gives id
     * 3 and a null name, and "extra" is skipped.
     */
    public static com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory obj = new com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory();
        final com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxyInterface proxy = (com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The null token is consumed before the checks, so the reader is positioned at the
            // next name. The continue skips the value branches, which would otherwise try to read
            // a value that is no longer there.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("id")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                if (name.equals("name")) {
                    proxy.realmSet$name(null);
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                continue;
            }
            if (name.equals("id")) {
                jsonHasPrimaryKey = true;
                proxy.realmSet$id((int) reader.nextLong());
            } else if (name.equals("name")) {
                proxy.realmSet$name(reader.nextString());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                // Unknown keys have their whole value skipped, nested objects included, so parsing
                // stays aligned.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary key is checked only after the whole object has been consumed. A missing id
        // therefore fails after the other fields were already set on the discarded object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    @Override
    public String toString() {
        // This returns a placeholder rather than reading a row that is no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DefaultCategory = proxy[");
        stringBuilder.append("{id:").append(realmGet$id()).append("}");
        stringBuilder.append(",{name:").append(realmGet$name()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, table name and object key with the usual 17 and 31 multipliers. The
     * 64-bit key is folded into 32 bits by xor with its high half, so a key of 5 contributes 5.
     * These are the inputs equals compares, apart from the version, so equal proxies always hash
     * alike.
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
     * Two proxies are equal only if they are of this exact class and share the realm path, the
     * realm version, the table name and the object key. Two proxies for the same row seen at
     * different versions are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy other = (com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
