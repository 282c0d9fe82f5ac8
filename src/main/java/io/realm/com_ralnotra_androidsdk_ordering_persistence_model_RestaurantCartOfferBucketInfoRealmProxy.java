/*
 * Maps the RestaurantCartOfferBucketInfo model onto a Realm table with three integer columns
 * (_createdOn, _maxAge and the primary key restaurantId) and a list of links to CartOfferBucket
 * rows. A managed instance reads and writes through the row held in its proxyState, using column
 * keys cached in the nested ColumnInfo. Before any proxy is constructed, the thread-local object
 * context must be filled so realm$injectObjectContext can bind the realm, row and column info.
 * Static entry points bring data in from a JSONObject, a streaming JsonReader or unmanaged objects
 * (copyOrUpdate, which leads to copy or update; insert; insertOrUpdate), and createDetachedCopy
 * turns a managed object back into plain objects. The copy, insert and detach paths pass one
 * shared cache map down into the CartOfferBucket proxy, so an object reached twice ends up as a
 * single row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket;
import com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model whose managed instances are bound to one table row; every accessor goes to
 * that row instead of Java fields.
 */
public class com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy extends RestaurantCartOfferBucketInfo
    implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxyInterface {

    /**
     * Holds the table column key for each of the four persisted properties, resolved once from the
     * schema and then shared by the accessors and static helpers.
     */
    public static final class RestaurantCartOfferBucketInfoColumnInfo extends ColumnInfo {
        public long createdOnColumn;
        public long maxAgeColumn;
        public long restaurantIdColumn;
        public long cartOfferBucketListColumn;

        public RestaurantCartOfferBucketInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class for exactly four columns, one per addColumnDetails call below.
            super(4);
            // The lookup uses the internal class name, which must match getSimpleClassName and
            // ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RestaurantCartOfferBucketInfo");
            // The Java field _createdOn is stored under the column name createdOn; _maxAge below
            // follows the same mapping.
            this.createdOnColumn = this.addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = this.addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.restaurantIdColumn = this.addColumnDetails("restaurantId", "restaurantId", objectSchemaInfo);
            this.cartOfferBucketListColumn = this.addColumnDetails("cartOfferBucketList", "cartOfferBucketList", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info, mutable or not, then takes over all four keys
         * through copy.
         */
        public RestaurantCartOfferBucketInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RestaurantCartOfferBucketInfoColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be this class; otherwise the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RestaurantCartOfferBucketInfoColumnInfo src = (RestaurantCartOfferBucketInfoColumnInfo) rawSrc;
            final RestaurantCartOfferBucketInfoColumnInfo dst = (RestaurantCartOfferBucketInfoColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.restaurantIdColumn = src.restaurantIdColumn;
            dst.cartOfferBucketListColumn = src.cartOfferBucketListColumn;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; stays null on an instance that was never bound to a
     * row.
     */
    public RestaurantCartOfferBucketInfoColumnInfo columnInfo;
    /**
     * Ties this proxy to its realm, row, default-value flag and excluded fields; every accessor
     * depends on it.
     */
    public ProxyState<RestaurantCartOfferBucketInfo> proxyState;
    /**
     * Caches the list wrapper made on the first realmGet$cartOfferBucketList call, so later calls
     * return the same RealmList object.
     */
    public RealmList<CartOfferBucket> cartOfferBucketListRealmList;

    public com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy() {
        // Requires proxyState to have been set by realm$injectObjectContext before this line runs.
        // Once construction is finished, setters write to the row directly instead of following
        // the default-value rules.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Binding happens only once; a second call keeps the first realm and row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that the caller filled just before constructing the proxy
        // (see newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject). If it is not
        // set, the proxy gets no valid row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RestaurantCartOfferBucketInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RestaurantCartOfferBucketInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction write their values or drop them.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // Checks that the realm can still be used here before reading the row.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // While the proxy is still under construction, a write counts as a field default. It is
        // applied only if the context accepts defaults, and it goes through the table with the
        // default flag set to true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }
        // Normal path after construction: check the realm, then write straight to the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$restaurantId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.restaurantIdColumn);
    }

    @Override
    public void realmSet$restaurantId(long value) {
        // During construction the key was already written when the row was created, so a default
        // value for it is dropped.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Any change after creation throws, even one that writes the value already stored. For
        // example, setting restaurantId to 7 on a row whose key is 7 still fails.
        throw new RealmException("Primary key field 'restaurantId' cannot be changed after object was created.");
    }

    @Override
    public RealmList<CartOfferBucket> realmGet$cartOfferBucketList() {
        // Checks validity on every call, including when the cached wrapper is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cartOfferBucketListRealmList != null) {
            return cartOfferBucketListRealmList;
        } else {
            // First call: wraps the native link list for this row; the wrapper is then reused by
            // all later calls.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cartOfferBucketListColumn);
            cartOfferBucketListRealmList = new RealmList<CartOfferBucket>(CartOfferBucket.class, osList, proxyState.getRealm$realm());
            return cartOfferBucketListRealmList;
        }
    }

    @Override
    public void realmSet$cartOfferBucketList(RealmList rawValue) {
        RealmList<CartOfferBucket> value = rawValue;
        // While under construction, nothing is written if defaults are off or if the field is
        // excluded. createOrUpdateUsingJsonObject excludes this field when its JSON supplies one,
        // so the JSON value wins.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cartOfferBucketList")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CartOfferBucket> original = value;
                value = new RealmList<CartOfferBucket>();
                for (CartOfferBucket item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Outside construction an unmanaged item is not converted. The cast further down needs
        // each item to already be a managed proxy.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cartOfferBucketListColumn);
        // A null list counts as zero items, so with an empty stored list it falls to the else
        // branch and ends after removeAll.
        int objects = (value == null) ? 0 : value.size();
        // Same length: each position is overwritten. For example, 3 stored links and a 3-item list
        // give three setRow calls and no removals.
        if (value != null && objects == osList.size()) {
            // Same length: overwrite the rows in place.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                CartOfferBucket linkedObject = value.get(i);
                // checkValidObject vets each item before its object key is read.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different length or null: every link is dropped, then the new items are appended in
            // order. A null value leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                CartOfferBucket linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the schema this class expects, with room for four persisted properties and no
     * computed ones.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RestaurantCartOfferBucketInfo", false, 4, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // restaurantId is flagged as the primary key, not indexed, and required.
        builder.addPersistedProperty("", "restaurantId", RealmFieldType.INTEGER, true, false, true);
        // The list column links to the CartOfferBucket table by its class name.
        builder.addPersistedLinkProperty("", "cartOfferBucketList", RealmFieldType.LIST, "CartOfferBucket");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RestaurantCartOfferBucketInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RestaurantCartOfferBucketInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RestaurantCartOfferBucketInfo";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RestaurantCartOfferBucketInfo";
    }

    /**
     * Imports one JSON object. With update true, an existing row with the same restaurantId is
     * reused; otherwise a new object is created. After that, only the fields present in the JSON
     * are written.
     */
    @SuppressWarnings("cast")
    public static RestaurantCartOfferBucketInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most the list field, which is kept from default filling when the JSON sets it.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RestaurantCartOfferBucketInfo.class);
            RestaurantCartOfferBucketInfoColumnInfo columnInfo = (RestaurantCartOfferBucketInfoColumnInfo) realm.getSchema().getColumnInfo(RestaurantCartOfferBucketInfo.class);
            long pkColumnIndex = columnInfo.restaurantIdColumn;
            long rowIndex = Table.NO_MATCH;
            // A null or absent key skips the lookup, so rowIndex stays NO_MATCH and a new object
            // is created.
            if (!json.isNull("restaurantId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("restaurantId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the new proxy to the matched row. The empty exclude list and false
                    // default flag mean construction writes nothing, and the finally block clears
                    // the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RestaurantCartOfferBucketInfo.class), false, Collections.<String> emptyList());
                    obj = new com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding the list at creation means any default list is not written before the JSON
            // array is applied below.
            if (json.has("cartOfferBucketList")) {
                excludeFields.add("cartOfferBucketList");
            }
            // A key is required only when creating. If update found a match, this check never
            // runs.
            if (!json.has("restaurantId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'restaurantId'.");
            }
            if (json.isNull("restaurantId")) {
                obj = (com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy) realm.createObjectInternal(RestaurantCartOfferBucketInfo.class, null, true, excludeFields);
            } else {
                obj = (com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy) realm.createObjectInternal(RestaurantCartOfferBucketInfo.class, json.getLong("restaurantId"), true, excludeFields);
            }
        }

        // Absent fields are left alone, so an update keeps their stored values. A present null
        // throws because the column is required.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                obj.realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                obj.realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        if (json.has("cartOfferBucketList")) {
            // An explicit null empties the list through the setter's removeAll path.
            if (json.isNull("cartOfferBucketList")) {
                obj.realmSet$cartOfferBucketList(null);
            } else {
                // Clears the list before appending, so its final length equals the array length.
                // For example, a stored list of 5 and an array of 2 leave 2 links.
                obj.realmGet$cartOfferBucketList().clear();
                JSONArray array = json.getJSONArray("cartOfferBucketList");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated by the CartOfferBucket proxy with the
                    // same update flag.
                    CartOfferBucket item = com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$cartOfferBucketList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one object into a new model instance, then upserts it by key with
     * copyToRealmOrUpdate, so an existing row with that restaurantId is updated.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static RestaurantCartOfferBucketInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // This instance is not bound to any row until copyToRealmOrUpdate at the end.
        final RestaurantCartOfferBucketInfo obj = new RestaurantCartOfferBucketInfo();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, which leaves the reader after
                    // this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    obj.realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    obj.realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("restaurantId")) {
                // Unlike the JSONObject path, a null key is rejected here.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'restaurantId' to null.");
                } else {
                    obj.realmSet$restaurantId((long) reader.nextLong());
                }
                // Set only after a non-null key has been read, because a null key throws above.
                jsonHasPrimaryKey = true;
            } else if (name.equals("cartOfferBucketList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cartOfferBucketList(null);
                } else {
                    // A fresh list is set first, then each array element, built by the
                    // CartOfferBucket proxy from the same reader, is appended in order.
                    obj.realmSet$cartOfferBucketList(new RealmList<CartOfferBucket>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CartOfferBucket item = com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$cartOfferBucketList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped with their whole value, nested or not.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so the key may appear anywhere, even as the
        // last name.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'restaurantId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Fills the thread-local context, constructs the proxy so it binds to row, then clears the
     * context so a later construction cannot pick up this row.
     */
    public static com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RestaurantCartOfferBucketInfo.class), false, Collections.<String> emptyList());
        com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy proxyObject = new com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    public static RestaurantCartOfferBucketInfo copyOrUpdate(Realm realm, RestaurantCartOfferBucketInfoColumnInfo columnInfo, RestaurantCartOfferBucketInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live object already managed by a realm at the same path is returned as is. A managed
        // object from another thread throws. Frozen objects and objects from other paths are
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results, so an object seen earlier in the
        // same operation returns its earlier result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RestaurantCartOfferBucketInfo) cachedRealmObject;
        } else {
            RestaurantCartOfferBucketInfo realmObject = null;
            boolean canUpdate = update;
            // With update, the key decides the path. For example, restaurantId 42 already stored
            // means update that row; otherwise canUpdate turns false and a new row is copied in.
            if (canUpdate) {
                Table table = realm.getTable(RestaurantCartOfferBucketInfo.class);
                long pkColumnIndex = columnInfo.restaurantIdColumn;
                long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$restaurantId());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy();
                        // The proxy is cached before update runs, so a cycle that leads back to
                        // this object resolves to the same row.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from the source object's three integers, then fills its link list.
     */
    public static RestaurantCartOfferBucketInfo copy(Realm realm, RestaurantCartOfferBucketInfoColumnInfo columnInfo, RestaurantCartOfferBucketInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RestaurantCartOfferBucketInfo) cachedRealmObject;
        } else {
            Table table = realm.getTable(RestaurantCartOfferBucketInfo.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
            builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());
            // The key goes into the builder, so the row is created with it. A key already in the
            // table makes creation fail.
            builder.addInteger(columnInfo.restaurantIdColumn, newObject.realmGet$restaurantId());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // Caching before the list is filled lets a list item that links back to this object
            // find this copy instead of starting another one.
            cache.put(newObject, realmObjectCopy);

            RealmList<CartOfferBucket> cartOfferBucketListList = newObject.realmGet$cartOfferBucketList();
            if (cartOfferBucketListList != null) {
                RealmList<CartOfferBucket> cartOfferBucketListManagedCopy = realmObjectCopy.realmGet$cartOfferBucketList();
                // Cleared so the managed list holds exactly the source items, in source order.
                cartOfferBucketListManagedCopy.clear();
                for (int i = 0; i < cartOfferBucketListList.size(); i++) {
                    CartOfferBucket cartOfferBucketListItem = cartOfferBucketListList.get(i);
                    // Items already copied in this operation are reused, so a shared item becomes
                    // one row linked twice.
                    CartOfferBucket cacheCartOfferBucket = (CartOfferBucket) cache.get(cartOfferBucketListItem);
                    if (cacheCartOfferBucket != null) {
                        cartOfferBucketListManagedCopy.add(cacheCartOfferBucket);
                    } else {
                        // Any other item is copied or updated by the CartOfferBucket proxy, which
                        // passes on the same update flag and cache.
                        cartOfferBucketListManagedCopy.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.CartOfferBucketColumnInfo) realm.getSchema().getColumnInfo(CartOfferBucket.class), cartOfferBucketListItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes one object as a new row and returns its object key. A live object managed by a realm
     * at the same path returns its existing key without writing.
     */
    public static long insert(Realm realm, RestaurantCartOfferBucketInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RestaurantCartOfferBucketInfo.class);
        long tableNativePtr = table.getNativePtr();
        RestaurantCartOfferBucketInfoColumnInfo columnInfo = (RestaurantCartOfferBucketInfoColumnInfo) realm.getSchema().getColumnInfo(RestaurantCartOfferBucketInfo.class);
        long pkColumnIndex = columnInfo.restaurantIdColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$restaurantId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$restaurantId());
        }
        // No row with this key yet: create one. An existing key throws through
        // throwDuplicatePrimaryKeyException. For example, inserting restaurantId 42 twice fails on
        // the second call.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$restaurantId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the list is written, so items that link back find this row in the cache.
        cache.put(object, rowIndex);
        // The final false marks these as real values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);

        RealmList<CartOfferBucket> cartOfferBucketListList = object.realmGet$cartOfferBucketList();
        if (cartOfferBucketListList != null) {
            // The row is new, so its list starts empty and items are only appended.
            OsList cartOfferBucketListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cartOfferBucketListColumn);
            for (CartOfferBucket cartOfferBucketListItem : cartOfferBucketListList) {
                // Items already written in this operation reuse their row; others are inserted
                // recursively and add themselves to the cache.
                Long cacheItemIndexcartOfferBucketList = cache.get(cartOfferBucketListItem);
                if (cacheItemIndexcartOfferBucketList == null) {
                    cacheItemIndexcartOfferBucketList = com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.insert(realm, cartOfferBucketListItem, cache);
                }
                cartOfferBucketListOsList.addRow(cacheItemIndexcartOfferBucketList);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert. Table, pointer and column info are looked up once for all objects.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RestaurantCartOfferBucketInfo.class);
        long tableNativePtr = table.getNativePtr();
        RestaurantCartOfferBucketInfoColumnInfo columnInfo = (RestaurantCartOfferBucketInfoColumnInfo) realm.getSchema().getColumnInfo(RestaurantCartOfferBucketInfo.class);
        long pkColumnIndex = columnInfo.restaurantIdColumn;
        while (objects.hasNext()) {
            RestaurantCartOfferBucketInfo object = (RestaurantCartOfferBucketInfo) objects.next();
            // Objects already handled in this batch, for example as list items of an earlier
            // object, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of the same realm only records its existing key.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$restaurantId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$restaurantId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$restaurantId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);

            RealmList<CartOfferBucket> cartOfferBucketListList = object.realmGet$cartOfferBucketList();
            if (cartOfferBucketListList != null) {
                OsList cartOfferBucketListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cartOfferBucketListColumn);
                for (CartOfferBucket cartOfferBucketListItem : cartOfferBucketListList) {
                    Long cacheItemIndexcartOfferBucketList = cache.get(cartOfferBucketListItem);
                    if (cacheItemIndexcartOfferBucketList == null) {
                        cacheItemIndexcartOfferBucketList = com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.insert(realm, cartOfferBucketListItem, cache);
                    }
                    cartOfferBucketListOsList.addRow(cacheItemIndexcartOfferBucketList);
                }
            }

        }
    }

    /**
     * Like insert, but a row that already has this key is reused and overwritten instead of
     * throwing.
     */
    public static long insertOrUpdate(Realm realm, RestaurantCartOfferBucketInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RestaurantCartOfferBucketInfo.class);
        long tableNativePtr = table.getNativePtr();
        RestaurantCartOfferBucketInfoColumnInfo columnInfo = (RestaurantCartOfferBucketInfoColumnInfo) realm.getSchema().getColumnInfo(RestaurantCartOfferBucketInfo.class);
        long pkColumnIndex = columnInfo.restaurantIdColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$restaurantId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$restaurantId());
        }
        // Only a missing key creates a row. A match keeps rowIndex and its fields are overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$restaurantId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);

        // The list is always rewritten: overwritten in place when the lengths match, otherwise
        // cleared and refilled. A null list leaves it empty. For example, 3 stored links and 2 new
        // items give removeAll, then two addRow calls.
        OsList cartOfferBucketListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cartOfferBucketListColumn);
        RealmList<CartOfferBucket> cartOfferBucketListList = object.realmGet$cartOfferBucketList();
        if (cartOfferBucketListList != null && cartOfferBucketListList.size() == cartOfferBucketListOsList.size()) {
            // Same length: overwrite the rows in place.
            int objects = cartOfferBucketListList.size();
            for (int i = 0; i < objects; i++) {
                CartOfferBucket cartOfferBucketListItem = cartOfferBucketListList.get(i);
                Long cacheItemIndexcartOfferBucketList = cache.get(cartOfferBucketListItem);
                if (cacheItemIndexcartOfferBucketList == null) {
                    // Items not yet written are upserted recursively, so changes to existing items
                    // are saved too.
                    cacheItemIndexcartOfferBucketList = com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.insertOrUpdate(realm, cartOfferBucketListItem, cache);
                }
                cartOfferBucketListOsList.setRow(i, cacheItemIndexcartOfferBucketList);
            }
        } else {
            cartOfferBucketListOsList.removeAll();
            if (cartOfferBucketListList != null) {
                for (CartOfferBucket cartOfferBucketListItem : cartOfferBucketListList) {
                    Long cacheItemIndexcartOfferBucketList = cache.get(cartOfferBucketListItem);
                    if (cacheItemIndexcartOfferBucketList == null) {
                        cacheItemIndexcartOfferBucketList = com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.insertOrUpdate(realm, cartOfferBucketListItem, cache);
                    }
                    cartOfferBucketListOsList.addRow(cacheItemIndexcartOfferBucketList);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skipping of cached and same-realm managed
     * objects as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RestaurantCartOfferBucketInfo.class);
        long tableNativePtr = table.getNativePtr();
        RestaurantCartOfferBucketInfoColumnInfo columnInfo = (RestaurantCartOfferBucketInfoColumnInfo) realm.getSchema().getColumnInfo(RestaurantCartOfferBucketInfo.class);
        long pkColumnIndex = columnInfo.restaurantIdColumn;
        while (objects.hasNext()) {
            RestaurantCartOfferBucketInfo object = (RestaurantCartOfferBucketInfo) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$restaurantId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$restaurantId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$restaurantId());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);

            OsList cartOfferBucketListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cartOfferBucketListColumn);
            RealmList<CartOfferBucket> cartOfferBucketListList = object.realmGet$cartOfferBucketList();
            if (cartOfferBucketListList != null && cartOfferBucketListList.size() == cartOfferBucketListOsList.size()) {
                // Same length: overwrite the rows in place.
                int objectsCount = cartOfferBucketListList.size();
                for (int i = 0; i < objectsCount; i++) {
                    CartOfferBucket cartOfferBucketListItem = cartOfferBucketListList.get(i);
                    Long cacheItemIndexcartOfferBucketList = cache.get(cartOfferBucketListItem);
                    if (cacheItemIndexcartOfferBucketList == null) {
                        cacheItemIndexcartOfferBucketList = com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.insertOrUpdate(realm, cartOfferBucketListItem, cache);
                    }
                    cartOfferBucketListOsList.setRow(i, cacheItemIndexcartOfferBucketList);
                }
            } else {
                cartOfferBucketListOsList.removeAll();
                if (cartOfferBucketListList != null) {
                    for (CartOfferBucket cartOfferBucketListItem : cartOfferBucketListList) {
                        Long cacheItemIndexcartOfferBucketList = cache.get(cartOfferBucketListItem);
                        if (cacheItemIndexcartOfferBucketList == null) {
                            cacheItemIndexcartOfferBucketList = com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.insertOrUpdate(realm, cartOfferBucketListItem, cache);
                        }
                        cartOfferBucketListOsList.addRow(cacheItemIndexcartOfferBucketList);
                    }
                }
            }

        }
    }

    /**
     * Copies a managed object into plain objects down to maxDepth levels of links. For example,
     * with maxDepth 0 the three integers are copied and the list is null; with maxDepth 1 the list
     * holds copies of each item made at depth 1.
     */
    public static RestaurantCartOfferBucketInfo createDetachedCopy(RestaurantCartOfferBucketInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, the result is null, so the caller's list
        // receives a null entry.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RestaurantCartOfferBucketInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RestaurantCartOfferBucketInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RestaurantCartOfferBucketInfo) cachedObject.object;
            }
            unmanagedObject = (RestaurantCartOfferBucketInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());
        // The key is copied through the plain model's setter, not this proxy's throwing one.
        unmanagedObject.realmSet$restaurantId(realmObject.realmGet$restaurantId());

        // Deep copy of cartOfferBucketList
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$cartOfferBucketList(null);
        } else {
            RealmList<CartOfferBucket> managedcartOfferBucketListList = realmObject.realmGet$cartOfferBucketList();
            RealmList<CartOfferBucket> unmanagedcartOfferBucketListList = new RealmList<CartOfferBucket>();
            unmanagedObject.realmSet$cartOfferBucketList(unmanagedcartOfferBucketListList);
            // Items are copied one level deeper, sharing the same cache, so repeated items map to
            // one copy.
            int nextDepth = currentDepth + 1;
            int size = managedcartOfferBucketListList.size();
            for (int i = 0; i < size; i++) {
                CartOfferBucket item = com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.createDetachedCopy(managedcartOfferBucketListList.get(i), nextDepth, maxDepth, cache);
                unmanagedcartOfferBucketListList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with newObject's values, list included, and returns
     * realmObject. copyOrUpdate calls it only after finding a row with the same key.
     */
    public static RestaurantCartOfferBucketInfo update(Realm realm, RestaurantCartOfferBucketInfoColumnInfo columnInfo, RestaurantCartOfferBucketInfo realmObject, RestaurantCartOfferBucketInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RestaurantCartOfferBucketInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());
        // The key is written again with its unchanged value; the builder sets all columns at once.
        builder.addInteger(columnInfo.restaurantIdColumn, newObject.realmGet$restaurantId());

        RealmList<CartOfferBucket> cartOfferBucketListList = newObject.realmGet$cartOfferBucketList();
        if (cartOfferBucketListList != null) {
            RealmList<CartOfferBucket> cartOfferBucketListManagedCopy = new RealmList<CartOfferBucket>();
            for (int i = 0; i < cartOfferBucketListList.size(); i++) {
                CartOfferBucket cartOfferBucketListItem = cartOfferBucketListList.get(i);
                // Items already handled reuse their result; the others are upserted through the
                // CartOfferBucket proxy with update forced to true.
                CartOfferBucket cachecartOfferBucketList = (CartOfferBucket) cache.get(cartOfferBucketListItem);
                if (cachecartOfferBucketList != null) {
                    cartOfferBucketListManagedCopy.add(cachecartOfferBucketList);
                } else {
                    cartOfferBucketListManagedCopy.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.CartOfferBucketColumnInfo) realm.getSchema().getColumnInfo(CartOfferBucket.class), cartOfferBucketListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.cartOfferBucketListColumn, cartOfferBucketListManagedCopy);
        } else {
            // A null list is written as an empty one, so any stored links are dropped.
            builder.addObjectList(columnInfo.cartOfferBucketListColumn, new RealmList<CartOfferBucket>());
        }

        // Writes every builder value into the existing row that has this key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // Avoids reading a deleted or closed row; every getter below would otherwise throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RestaurantCartOfferBucketInfo = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{restaurantId:");
        stringBuilder.append(realmGet$restaurantId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cartOfferBucketList:");
        // The list appears only by its size. For example, three links print as
        // RealmList<CartOfferBucket>[3].
        stringBuilder.append("RealmList<CartOfferBucket>[").append(realmGet$cartOfferBucketList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the same three things equals compares (realm path, table name and object key), so
     * equal proxies get equal hashes. The proxy must be bound to a row.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves. For example, key 5
        // adds 5.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class match is required, so a plain model instance never equals a proxy.
        if (com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy aRestaurantCartOfferBucketInfo = (com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aRestaurantCartOfferBucketInfo.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Frozen and live views of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different snapshot versions are not equal, even for the same row and key.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRestaurantCartOfferBucketInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Finally the row itself: same table and same object key mean the same stored object.
        if (this.proxyState.getRow$realm().getObjectKey() != aRestaurantCartOfferBucketInfo.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
