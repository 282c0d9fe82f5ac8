/* Generated Realm proxy of Relation, in the form of the other proxies here: it reads and writes the model's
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
public class com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy extends com.ralnotra.androidsdk.nutrition.network.model.Relation
        implements RealmObjectProxy, com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxyInterface {

    /**
     * Holds the column keys of the four persisted Relation fields, resolved once from the schema;
     * every getter and setter of the proxy reads and writes the row through these keys, and
     * super(4) sizes the base for exactly those four columns.
     */
    public static final class RelationColumnInfo extends ColumnInfo {
        public long itemsColKey;
        public long typeColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        /**
         * Each key is looked up in the Relation schema by the second name, so the fields
         * _createdOn and _maxAge resolve to the columns createdOn and maxAge, matching the names
         * used in createExpectedObjectSchemaInfo.
         */
        public RelationColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Relation");
            this.itemsColKey = addColumnDetails("items", "items", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base constructor takes the mutability flag,
         * then copy(src, this) fills in the four keys.
         */
        public RelationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RelationColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to RelationColumnInfo, so passing column info of another model
         * throws ClassCastException; any column added to this class must also be copied here or
         * the copy keeps a zero key.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RelationColumnInfo src = (RelationColumnInfo) rawSrc;
            final RelationColumnInfo dst = (RelationColumnInfo) rawDst;
            dst.itemsColKey = src.itemsColKey;
            dst.typeColKey = src.typeColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * rather than rebuilding it.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are set by realm$injectObjectContext; itemsRealmList stays null
     * until the first realmGet$items call and is then reused.
     */
    public RelationColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.nutrition.network.model.Relation> proxyState;
    public RealmList<com.ralnotra.androidsdk.nutrition.network.model.RelationItem> itemsRealmList;

    /**
     * Java runs the model's field initialisers before this body, so any setter they call still
     * sees isUnderConstruction and takes the default-value branch; after setConstructionFinished
     * the setters use the normal path that checks the realm first.
     */
    public com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * The early return makes the call idempotent: once proxyState exists, later calls keep the
     * first realm, row and flags. It reads the context that newProxyInstance fills just before
     * constructing the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RelationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.nutrition.network.model.Relation>(this);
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
     * checkIfValid runs first so a closed realm fails before the row is touched; the RealmList
     * wraps the row's native list and is created only once, so repeated calls return the same live
     * list.
     */
    @Override
    public RealmList<com.ralnotra.androidsdk.nutrition.network.model.RelationItem> realmGet$items() {
        proxyState.getRealm$realm().checkIfValid();
        if (itemsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemsColKey);
            itemsRealmList = new RealmList<com.ralnotra.androidsdk.nutrition.network.model.RelationItem>(com.ralnotra.androidsdk.nutrition.network.model.RelationItem.class, osList, proxyState.getRealm$realm());
        }
        return itemsRealmList;
    }

    @Override
    public void realmSet$items(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.nutrition.network.model.RelationItem> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("items")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.nutrition.network.model.RelationItem> original = value;
                value = new RealmList<com.ralnotra.androidsdk.nutrition.network.model.RelationItem>();
                for (com.ralnotra.androidsdk.nutrition.network.model.RelationItem item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        // The rest runs for both phases: it replaces the row's whole list rather than merging into
        // it.
        proxyState.getRealm$realm().checkIfValid();
        // A managed list is first copied into a plain array-backed list, because if value is this
        // object's own items list, removeAll below would otherwise empty it before the loop reads
        // it. Example: setting a managed list of three items copies the three references, clears
        // the row list, then adds three keys in the same order.
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.nutrition.network.model.RelationItem>(value.toArray(new com.ralnotra.androidsdk.nutrition.network.model.RelationItem[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemsColKey);
        osList.removeAll();
        // A null value leaves the column as an empty list, not null.
        if (value == null) {
            return;
        }
        // Each element must pass checkValidObject before its object key is appended, so the row
        // list stores keys of rows, never the Java objects themselves.
        for (com.ralnotra.androidsdk.nutrition.network.model.RelationItem item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * During construction the write goes through the table with the row's object key and true as
     * the last argument, unlike the row setters used afterwards, and it skips checkIfValid.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The type column is declared nullable in the schema, so null is stored with setNull
            // instead of being rejected.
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
     * Reads a required integer column, so no null case exists here; the value comes straight from
     * the row each call and is not cached.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    /**
     * Same two-phase pattern as realmSet$type without a null branch, since the column is a
     * required primitive long.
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

    /**
     * Like realmGet$_createdOn, read live from the row on every call.
     */
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    /**
     * Mirrors realmSet$_createdOn for the maxAge column.
     */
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
     * The 4 passed to the builder matches the four properties added below; items is a LIST link to
     * the RelationItem table, type is optional, and the two integer columns are required, which is
     * why the JSON readers refuse null for them.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Relation", false, 4, 0);
        builder.addPersistedLinkProperty("", "items", RealmFieldType.LIST, "RelationItem");
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema, so the keys come from the opened file rather than from
     * expectedObjectSchemaInfo.
     */
    public static RelationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RelationColumnInfo(schemaInfo);
    }

    /**
     * Fills the shared object context, runs the constructor, which picks the context up through
     * realm$injectObjectContext, then clears it so the next proxy built afterwards does not
     * inherit this realm and row.
     */
    public static com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.nutrition.network.model.Relation.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy obj = new com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A managed object from a realm on another thread throws; one from the same file is returned
     * unchanged; a managed object from a different file falls through and is copied like an
     * unmanaged one. The cache check returns an object already copied during the same operation,
     * so a shared object gets one row.
     */
    public static com.ralnotra.androidsdk.nutrition.network.model.Relation copyOrUpdate(Realm realm, RelationColumnInfo columnInfo, com.ralnotra.androidsdk.nutrition.network.model.Relation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.nutrition.network.model.Relation) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The three scalar columns go into one OsObjectBuilder so the row is created with them in a
     * single createNewObject call; the items list is filled afterwards because it links to rows of
     * another table.
     */
    public static com.ralnotra.androidsdk.nutrition.network.model.Relation copy(Realm realm, RelationColumnInfo columnInfo, com.ralnotra.androidsdk.nutrition.network.model.Relation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.nutrition.network.model.Relation) cachedRealmObject;
        }
        com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.nutrition.network.model.Relation.class), flags);
        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache entry is made before copying the items, so any lookup of newObject during the
        // item copy returns managedCopy instead of creating a second row.
        cache.put(newObject, managedCopy);
        RealmList<com.ralnotra.androidsdk.nutrition.network.model.RelationItem> itemsList = unmanagedSource.realmGet$items();
        // A null source list leaves the new row's list empty; otherwise each element reuses a copy
        // already in the cache or is passed to the RelationItem proxy's copyOrUpdate with the same
        // cache, update flag and import flags, keeping list order.
        if (itemsList != null) {
            RealmList<com.ralnotra.androidsdk.nutrition.network.model.RelationItem> itemsManagedList = managedCopy.realmGet$items();
            itemsManagedList.clear();
            for (com.ralnotra.androidsdk.nutrition.network.model.RelationItem item : itemsList) {
                com.ralnotra.androidsdk.nutrition.network.model.RelationItem cachedItem = (com.ralnotra.androidsdk.nutrition.network.model.RelationItem) cache.get(item);
                itemsManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_nutrition_network_model_RelationItemRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_nutrition_network_model_RelationItemRealmProxy.RelationItemColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.nutrition.network.model.RelationItem.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.nutrition.network.model.Relation object, Map<RealmModel, Long> cache, boolean update) {
        // The outer cache maps source objects to object keys across calls, while copyOrUpdate gets
        // a fresh map each time. Example: an iterator yielding the same Relation twice writes one
        // row; the second call returns the cached key without touching the realm.
        Long objKey = cache.get(object);
        if (objKey == null) {
            RelationColumnInfo columnInfo = (RelationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.nutrition.network.model.Relation.class);
            com.ralnotra.androidsdk.nutrition.network.model.Relation managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Passes update as false; the returned value is the new or reused object key.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.nutrition.network.model.Relation object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element is cast to Relation, so an iterator holding another model type throws
     * ClassCastException; the keys are not returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.nutrition.network.model.Relation) objects.next(), cache, false);
        }
    }

    /**
     * Same as insert but passes update as true down to copyOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.nutrition.network.model.Relation object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Iterator form of insertOrUpdate with the same cast rule as the insert variant.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.nutrition.network.model.Relation) objects.next(), cache, true);
        }
    }

    /**
     * Returns null past maxDepth or for a null source. The cache stores each copy with the
     * shallowest depth it was filled at: a cached copy made at this depth or shallower is returned
     * as is, while one made deeper is refilled from here, so links it cut off before can now be
     * followed.
     */
    public static com.ralnotra.androidsdk.nutrition.network.model.Relation createDetachedCopy(com.ralnotra.androidsdk.nutrition.network.model.Relation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.nutrition.network.model.Relation unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.nutrition.network.model.Relation) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.nutrition.network.model.Relation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.nutrition.network.model.Relation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxyInterface realmSource = (com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxyInterface) realmObject;
        // At maxDepth the items link is set to null rather than to an empty list. Example: with
        // maxDepth 1, a copy at depth 0 gets its items copied at depth 1, and those item copies
        // cut their own links.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$items(null);
        } else {
            RealmList<com.ralnotra.androidsdk.nutrition.network.model.RelationItem> unmanageditems = new RealmList<com.ralnotra.androidsdk.nutrition.network.model.RelationItem>();
            for (com.ralnotra.androidsdk.nutrition.network.model.RelationItem item : realmSource.realmGet$items()) {
                unmanageditems.add(com_ralnotra_androidsdk_nutrition_network_model_RelationItemRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$items(unmanageditems);
        }
        // The scalar fields are copied at every depth, including maxDepth, since they need no
        // further traversal.
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.nutrition.network.model.Relation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Only keys present in the JSON are applied, so a missing key keeps whatever value the new
        // Relation starts with, while an explicit null in "items" sets the list to null.
        final com.ralnotra.androidsdk.nutrition.network.model.Relation obj = new com.ralnotra.androidsdk.nutrition.network.model.Relation();
        final com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxyInterface proxy = (com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxyInterface) obj;
        if (json.has("items")) {
            if (json.isNull("items")) {
                proxy.realmSet$items(null);
            } else {
                RealmList<com.ralnotra.androidsdk.nutrition.network.model.RelationItem> list = new RealmList<com.ralnotra.androidsdk.nutrition.network.model.RelationItem>();
                JSONArray array = json.getJSONArray("items");
                // Each array element goes through the RelationItem proxy's JSON reader with the
                // same realm and update flag, and the results are kept in array order.
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_nutrition_network_model_RelationItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$items(list);
            }
        }
        if (json.has("type")) {
            proxy.realmSet$type(json.isNull("type") ? null : json.getString("type"));
        }
        // A present but null value for either long field throws IllegalArgumentException before
        // the object is written to the realm.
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
        // Returns the managed copy made by copyToRealm, not the unmanaged obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * The reader must be positioned at the start of an object; on return it is past the matching
     * endObject, so a caller reading an array can go on to the next element.
     */
    public static com.ralnotra.androidsdk.nutrition.network.model.Relation createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.nutrition.network.model.Relation obj = new com.ralnotra.androidsdk.nutrition.network.model.Relation();
        final com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxyInterface proxy = (com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value is consumed with skipValue before the checks, so the reader stays in
            // step whichever branch runs; null clears items or type, while null for either long
            // field throws.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("items")) {
                    proxy.realmSet$items(null);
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
                continue;
            }
            // The items array is read element by element through the RelationItem stream reader,
            // and endArray must follow so the next name can be read.
            if (name.equals("items")) {
                RealmList<com.ralnotra.androidsdk.nutrition.network.model.RelationItem> list = new RealmList<com.ralnotra.androidsdk.nutrition.network.model.RelationItem>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_nutrition_network_model_RelationItemRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$items(list);
            } else if (name.equals("type")) {
                proxy.realmSet$type(reader.nextString());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // A deleted object or closed realm yields "Invalid object" instead of throwing from the
        // getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Relation = proxy[");
        // Items are shown only as a count. Example: "Relation =
        // proxy[{items:RealmList<RelationItem>[2]},{type:x},{_createdOn:5},{_maxAge:10}]".
        stringBuilder.append("{items:").append("RealmList<RelationItem>[" + realmGet$items().size() + "]").append("}");
        stringBuilder.append(",{type:").append(realmGet$type()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Built only from the realm file path, table name and object key, never from field values,
        // so two proxies on the same row hash alike and edits do not change the hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: objKey 4294967298 (2^32 + 2) shifted right by
        // 32 gives 1, and 4294967298 XOR 1 is 4294967299, whose low 32 bits make 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, realm file, the shared realm's version ID,
     * table name and object key; the version check makes the same row read at two different
     * versions compare unequal, while hashCode, which skips the version, still agrees for any
     * equal pair.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy other = (com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
