/* Generated Realm proxy of DigitalService, in the form of the other proxies here: it reads and writes the model's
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
 * Subclass of DigitalService that keeps no field values of its own: each accessor goes to the row
 * in proxyState. The static methods create the table description, copy objects into and out of a
 * Realm, and parse JSON.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxy extends com.ralnotra.androidsdk.restaurant.network.model.DigitalService
        implements RealmObjectProxy, com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxyInterface {

    /**
     * Holds the column keys for key, technologies, createdOn and maxAge, resolved from the schema
     * of the open Realm; all reads, writes and copies use them.
     */
    public static final class DigitalServiceColumnInfo extends ColumnInfo {
        public long keyColKey;
        public long technologiesColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        public DigitalServiceColumnInfo(OsSchemaInfo schemaInfo) {
            // 4 is the number of columns added below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DigitalService");
            // For key the field name and the column name are the same; for the two long fields the
            // column name drops the underscore.
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
            this.technologiesColKey = addColumnDetails("technologies", "technologies", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * Copy constructor: mutability goes to the base class, and the keys come from copy(src,
         * this).
         */
        public DigitalServiceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DigitalServiceColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DigitalServiceColumnInfo src = (DigitalServiceColumnInfo) rawSrc;
            final DigitalServiceColumnInfo dst = (DigitalServiceColumnInfo) rawDst;
            // Every key is copied explicitly, so a new field needs its line here too.
            dst.keyColKey = src.keyColKey;
            dst.technologiesColKey = src.technologiesColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once at class load and shared by every caller of getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled in by realm$injectObjectContext along with proxyState.
     */
    public DigitalServiceColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.restaurant.network.model.DigitalService> proxyState;
    /**
     * Built lazily by realmGet$technologies and reused afterwards.
     */
    public RealmList<com.ralnotra.androidsdk.restaurant.network.model.Technology> technologiesRealmList;

    /**
     * After this point the setters no longer treat writes as construction-time defaults.
     */
    public com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state set by the first.
        if (this.proxyState != null) {
            return;
        }
        // Read from the thread-local context that newProxyInstance fills just before construction
        // and clears just after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DigitalServiceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.restaurant.network.model.DigitalService>(this);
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
    public String realmGet$key() {
        // The Realm is checked and the value read from the row on each call; nothing is cached.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keyColKey);
    }

    @Override
    public void realmSet$key(String value) {
        // During construction, values are written only when the context accepts defaults.
        // newProxyInstance refuses them, so the row's stored key survives whatever the model sets
        // while being constructed.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null key is stored as null, with the trailing true marking the write as a
                // default.
                row.getTable().setNull(columnInfo.keyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.keyColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the Realm is checked, then null and text take separate row calls.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.keyColKey, value);
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.restaurant.network.model.Technology> realmGet$technologies() {
        proxyState.getRealm$realm().checkIfValid();
        // Built on first use from the row's link list and kept, so every call returns the same
        // live RealmList.
        if (technologiesRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.technologiesColKey);
            technologiesRealmList = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.Technology>(com.ralnotra.androidsdk.restaurant.network.model.Technology.class, osList, proxyState.getRealm$realm());
        }
        return technologiesRealmList;
    }

    @Override
    public void realmSet$technologies(RealmList<com.ralnotra.androidsdk.restaurant.network.model.Technology> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction the setter is skipped when defaults are refused or technologies
            // is an excluded field.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("technologies")) {
                return;
            }
            // An unmanaged list is replaced by one whose unmanaged Technology items are copied
            // into the Realm; nulls and managed items pass through unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.restaurant.network.model.Technology> original = value;
                value = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.Technology>();
                for (com.ralnotra.androidsdk.restaurant.network.model.Technology item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // A managed value is first snapshotted into an unmanaged list, because it may be this
        // row's own list. removeAll on the next lines would otherwise empty it before the loop
        // reads it.
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.Technology>(value.toArray(new com.ralnotra.androidsdk.restaurant.network.model.Technology[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.technologiesColKey);
        osList.removeAll();
        // Null leaves the list empty once the old links are removed.
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.restaurant.network.model.Technology item : value) {
            // Each item is checked with checkValidObject and linked by object key; items must be
            // proxies for the cast to work.
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public long realmGet$_createdOn() {
        // Non-null long column, read directly from the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // Same construction rule as the other setters, with no null case for a long.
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
        // Written as a default during construction only when defaults are accepted; otherwise set
        // on the row after the Realm check.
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

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The table is named DigitalService and has 4 properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DigitalService", false, 4, 0);
        builder.addPersistedProperty("", "key", RealmFieldType.STRING, false, false, false);
        // technologies links to rows of the Technology table.
        builder.addPersistedLinkProperty("", "technologies", RealmFieldType.LIST, "Technology");
        // Only the long columns get true as the last flag, matching the JSON readers' refusal of
        // null for them; key is left nullable.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DigitalServiceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DigitalServiceColumnInfo(schemaInfo);
    }

    /**
     * Returns a proxy bound to the given row.
     */
    public static com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The object context is set before the constructor, which reads it through
        // realm$injectObjectContext. false means the model's own assignments during construction
        // do not reach the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.DigitalService.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxy obj = new com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxy();
        // Cleared straight after, so a later construction on this thread does not see this row.
        objectContext.clear();
        return obj;
    }

    public static com.ralnotra.androidsdk.restaurant.network.model.DigitalService copyOrUpdate(Realm realm, DigitalServiceColumnInfo columnInfo, com.ralnotra.androidsdk.restaurant.network.model.DigitalService object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object from another thread's Realm throws; one from a Realm at the same path
        // is returned unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // An object already copied during this operation returns its copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.restaurant.network.model.DigitalService) cachedRealmObject;
        }
        // Otherwise a new row is created; update matters only to the nested Technology copies.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ralnotra.androidsdk.restaurant.network.model.DigitalService copy(Realm realm, DigitalServiceColumnInfo columnInfo, com.ralnotra.androidsdk.restaurant.network.model.DigitalService newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.restaurant.network.model.DigitalService) cachedRealmObject;
        }
        com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxyInterface) newObject;
        // The key and the two longs are written together in one createNewObject. The technologies
        // list is added afterwards through the managed copy.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.restaurant.network.model.DigitalService.class), flags);
        builder.addString(columnInfo.keyColKey, unmanagedSource.realmGet$key());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the copy before the list is walked means a link leading back to this object
        // during the copy resolves to it rather than to a second row.
        cache.put(newObject, managedCopy);
        RealmList<com.ralnotra.androidsdk.restaurant.network.model.Technology> technologiesList = unmanagedSource.realmGet$technologies();
        // A null source list leaves the new list empty.
        if (technologiesList != null) {
            RealmList<com.ralnotra.androidsdk.restaurant.network.model.Technology> technologiesManagedList = managedCopy.realmGet$technologies();
            technologiesManagedList.clear();
            for (com.ralnotra.androidsdk.restaurant.network.model.Technology item : technologiesList) {
                com.ralnotra.androidsdk.restaurant.network.model.Technology cachedItem = (com.ralnotra.androidsdk.restaurant.network.model.Technology) cache.get(item);
                // Items copied earlier in this operation are reused from the cache. Others go
                // through TechnologyRealmProxy.copyOrUpdate with the same cache and flags.
                technologiesManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxy.TechnologyColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.Technology.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.DigitalService object, Map<RealmModel, Long> cache, boolean update) {
        // The single-object path uses a fresh copy cache for each call.
        return write(realm, object, cache, update, new HashMap<RealmModel, RealmObjectProxy>());
    }

    private static long write(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.DigitalService object, Map<RealmModel, Long> cache, boolean update, Map<RealmModel, RealmObjectProxy> copyCache) {
        // A hit in the key cache returns the key of the row written earlier in this insert, and no
        // new row is made.
        Long objKey = cache.get(object);
        if (objKey == null) {
            DigitalServiceColumnInfo columnInfo = (DigitalServiceColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.DigitalService.class);
            // The copy cache is passed on, so copies made for one object in a batch are found by
            // the cache lookups made for later objects in it.
            com.ralnotra.androidsdk.restaurant.network.model.DigitalService managed = copyOrUpdate(realm, columnInfo, object, update, copyCache, Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.DigitalService object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * The batch versions share one copy cache across all elements, unlike the single-object
     * versions.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Map<RealmModel, RealmObjectProxy> copyCache = new HashMap<RealmModel, RealmObjectProxy>();
        while (objects.hasNext()) {
            // Each element is cast to DigitalService, so any other model type fails with
            // ClassCastException.
            write(realm, (com.ralnotra.androidsdk.restaurant.network.model.DigitalService) objects.next(), cache, false, copyCache);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.DigitalService object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Same batch loop with update set to true.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Map<RealmModel, RealmObjectProxy> copyCache = new HashMap<RealmModel, RealmObjectProxy>();
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.restaurant.network.model.DigitalService) objects.next(), cache, true, copyCache);
        }
    }

    /**
     * Makes an unmanaged copy that follows links up to maxDepth. Past that depth, or on null, the
     * result is null.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.DigitalService createDetachedCopy(com.ralnotra.androidsdk.restaurant.network.model.DigitalService realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.restaurant.network.model.DigitalService unmanagedObject;
        if (cachedObject != null) {
            // A cached copy made at this depth or shallower is reused as is. One made deeper is
            // refilled from here and its minDepth lowered, so its list is copied further. For
            // example, with maxDepth 1, an object first met at depth 1 gets null technologies; met
            // later at depth 0, its technologies are filled with copies at depth 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.restaurant.network.model.DigitalService) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.restaurant.network.model.DigitalService) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.restaurant.network.model.DigitalService();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxyInterface realmSource = (com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        // At the limit, technologies becomes null rather than an empty list.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$technologies(null);
        } else {
            RealmList<com.ralnotra.androidsdk.restaurant.network.model.Technology> unmanagedtechnologies = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.Technology>();
            for (com.ralnotra.androidsdk.restaurant.network.model.Technology item : realmSource.realmGet$technologies()) {
                // Each Technology is copied one level deeper with the same cache.
                unmanagedtechnologies.add(com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$technologies(unmanagedtechnologies);
        }
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.restaurant.network.model.DigitalService createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Values go into an unmanaged object first, which copyToRealm stores at the end. A missing
        // key keeps the model's value, and null clears key or technologies. For example,
        // {"key":"a","technologies":[]} gives key "a" and an empty list.
        final com.ralnotra.androidsdk.restaurant.network.model.DigitalService obj = new com.ralnotra.androidsdk.restaurant.network.model.DigitalService();
        final com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxyInterface proxy = (com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxyInterface) obj;
        if (json.has("key")) {
            proxy.realmSet$key(json.isNull("key") ? null : json.getString("key"));
        }
        if (json.has("technologies")) {
            if (json.isNull("technologies")) {
                proxy.realmSet$technologies(null);
            } else {
                RealmList<com.ralnotra.androidsdk.restaurant.network.model.Technology> list = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.Technology>();
                JSONArray array = json.getJSONArray("technologies");
                for (int i = 0; i < array.length(); i++) {
                    // Array elements are parsed by
                    // TechnologyRealmProxy.createOrUpdateUsingJsonObject, which receives the
                    // update flag.
                    list.add(com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$technologies(list);
            }
        }
        if (json.has("_createdOn")) {
            // A JSON null for this non-null long field fails; the key looked up is the field name
            // with its underscore.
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
        // Here update has no further effect on the DigitalService copy.
        return realm.copyToRealm(obj);
    }

    public static com.ralnotra.androidsdk.restaurant.network.model.DigitalService createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Stream version of the JSON reader: fields may come in any order, and the object is
        // stored with copyToRealm after endObject.
        final com.ralnotra.androidsdk.restaurant.network.model.DigitalService obj = new com.ralnotra.androidsdk.restaurant.network.model.DigitalService();
        final com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxyInterface proxy = (com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Nulls are skipped first, since reading them as a string or long would fail. Then
            // string and list fields are cleared, long fields throw, and other names are ignored.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("key")) {
                    proxy.realmSet$key(null);
                }
                if (name.equals("technologies")) {
                    proxy.realmSet$technologies(null);
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                continue;
            }
            if (name.equals("key")) {
                proxy.realmSet$key(reader.nextString());
            } else if (name.equals("technologies")) {
                // The array is consumed element by element through
                // TechnologyRealmProxy.createUsingJsonStream on the same reader.
                RealmList<com.ralnotra.androidsdk.restaurant.network.model.Technology> list = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.Technology>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$technologies(list);
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                // Any unknown key is skipped along with its value.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // A deleted object or closed Realm prints a fixed text instead of failing.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DigitalService = proxy[");
        stringBuilder.append("{key:").append(realmGet$key()).append("}");
        // Only the size of the list is printed, not its items.
        stringBuilder.append(",{technologies:").append("RealmList<Technology>[" + realmGet$technologies().size() + "]").append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash comes from the Realm path, table name and object key, never from field values,
        // so editing fields does not change it.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key contributes through the XOR of its two halves.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equality means the same Realm path and version, the same table and the same key. The
        // same row at different versions counts as different.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxy other = (com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
