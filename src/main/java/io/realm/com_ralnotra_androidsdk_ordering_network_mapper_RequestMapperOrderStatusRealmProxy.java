/* Generated Realm proxy of RequestCacheEntry, in the form of the other proxies here: it reads and writes the model's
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
public class com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy extends com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxyInterface {

    /**
     * Holds the native column key of each persisted field. It is built once from the schema and
     * then reused by every accessor, so each getter and setter reads its column by key rather than
     * by name.
     */
    public static final class RequestMapperOrderStatusColumnInfo extends ColumnInfo {
        public long urlHashColKey;
        public long ttlColKey;
        public long cachedResponseColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;
        public long eTagColKey;

        /**
         * Resolves the six column keys from the stored schema. The super call reserves room for
         * exactly six columns, matching the six addColumnDetails calls.
         */
        public RequestMapperOrderStatusColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            // The lookup uses the schema name "RequestMapperOrderStatus", which must match the
            // class name given in createExpectedObjectSchemaInfo, or no columns would be found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RequestMapperOrderStatus");
            this.urlHashColKey = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            this.ttlColKey = addColumnDetails("ttl", "ttl", objectSchemaInfo);
            this.cachedResponseColKey = addColumnDetails("cachedResponse", "cachedResponse", objectSchemaInfo);
            // The field name and the stored column name differ for this field and _maxAge: the
            // field _createdOn maps to the column "createdOn".
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.eTagColKey = addColumnDetails("eTag", "eTag", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class records mutability, and copy then transfers every key
         * from src.
         */
        public RequestMapperOrderStatusColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RequestMapperOrderStatusColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two ColumnInfo objects are of this type; any other ColumnInfo
            // would throw ClassCastException.
            final RequestMapperOrderStatusColumnInfo src = (RequestMapperOrderStatusColumnInfo) rawSrc;
            final RequestMapperOrderStatusColumnInfo dst = (RequestMapperOrderStatusColumnInfo) rawDst;
            dst.urlHashColKey = src.urlHashColKey;
            dst.ttlColKey = src.ttlColKey;
            dst.cachedResponseColKey = src.cachedResponseColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst.eTagColKey = src.eTagColKey;
        }
    }

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo returns the same instance
     * each time.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread's object context; null on a plain model
     * instance.
     */
    public RequestMapperOrderStatusColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row; every accessor goes through it.
     */
    public ProxyState<com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry> proxyState;
    /**
     * Lazily created wrapper around the stored list, so repeated reads return the same RealmList.
     */
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus> cachedResponseRealmList;

    public com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from the
     * thread-local context into a new ProxyState. The context must be set just before
     * construction, as newProxyInstance and copyOrUpdate do.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the existing state instead of rebinding the proxy to whatever the
        // context now holds.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RequestMapperOrderStatusColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry>(this);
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
    public String realmGet$urlHash() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlHashColKey);
    }

    @Override
    public void realmSet$urlHash(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is made.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
    }

    @Override
    public Date realmGet$ttl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.ttlColKey);
    }

    @Override
    public void realmSet$ttl(Date value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and copyOrUpdate pass false here, so the model's field initialisers
            // cannot overwrite data already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ttlColKey, row.getObjectKey(), true);
                return;
            }
            // The trailing true marks the write as a default value.
            row.getTable().setDate(columnInfo.ttlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null Date clears the column instead of calling setDate.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ttlColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.ttlColKey, value);
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus> realmGet$cachedResponse() {
        proxyState.getRealm$realm().checkIfValid();
        // The cached wrapper stays tied to this row's list, so later changes to the stored list
        // show through it.
        if (cachedResponseRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColKey);
            cachedResponseRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus>(com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus.class, osList, proxyState.getRealm$realm());
        }
        return cachedResponseRealmList;
    }

    @Override
    public void realmSet$cachedResponse(RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction this is skipped if defaults are not accepted or the field is
            // excluded.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("cachedResponse")) {
                return;
            }
            // During construction an unmanaged list is rebuilt so that each unmanaged item is
            // first copied into the Realm; managed items and nulls pass through as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus>();
                for (com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus item : original) {
                    // Only managed items have a row key to add later, which is why unmanaged items
                    // are copied here.
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // A managed value is copied into a plain list first. Otherwise, if value were this
        // object's own list, removeAll below would empty it before it was read.
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColKey);
        // Clears all current links before adding. For example, setting [a, b] on a list holding
        // [c] leaves exactly [a, b].
        osList.removeAll();
        // Null empties the list rather than failing.
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus item : value) {
            // Each item must be a valid managed object of this Realm; only then does it have the
            // row key that addRow stores.
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks the write as a default value.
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
    public String realmGet$eTag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eTagColKey);
    }

    @Override
    public void realmSet$eTag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eTagColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eTagColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eTagColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eTagColKey, value);
    }

    /**
     * Describes the table this proxy expects: five plain properties and one link list to
     * "OrderStatus".
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments give the class name, a non-embedded type, six persisted properties and no
        // computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RequestMapperOrderStatus", false, 6, 0);
        // The three booleans mark primary key, indexed and required. Only urlHash is the key, and
        // eTag is the only plain property left optional.
        builder.addPersistedProperty("", "urlHash", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "ttl", RealmFieldType.DATE, false, false, true);
        builder.addPersistedLinkProperty("", "cachedResponse", RealmFieldType.LIST, "OrderStatus");
        // The first argument is the field name, given only where it differs from the stored column
        // name.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "eTag", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys are read from the given schema, so each schema gets its own ColumnInfo.
     */
    public static RequestMapperOrderStatusColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RequestMapperOrderStatusColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a new proxy by setting the thread-local context, constructing, and
     * clearing it.
     */
    public static com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy();
        // Clearing prevents a later model construction on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one. An object already in this same Realm file is
     * returned unchanged. Otherwise the cache is checked, and with update the row sharing its
     * primary key is overwritten. In all other cases a new row is created.
     */
    public static com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry copyOrUpdate(Realm realm, RequestMapperOrderStatusColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects managed on another thread are rejected, even when the file is the same.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from a different file falls through and is copied like an unmanaged
            // one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects already handled in this operation, so an object reached
        // twice, or through a cycle, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry) cachedRealmObject;
        }
        // Without update there is no key lookup, so copy always builds a new row.
        if (update) {
            Table table = realm.getTable(com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry.class);
            Object value = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxyInterface) object).realmGet$urlHash();
            // Searches the urlHash column for the source's key. NO_MATCH means no row has it, and
            // the object is copied instead.
            long objKey = table.findFirst(columnInfo.urlHashColKey, value);
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy realmObject;
                try {
                    // Defaults are not accepted, so constructing the proxy leaves the existing row
                    // intact.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy();
                    // Cached before update runs, so links back to this object reuse the proxy
                    // instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                // The proxy is already in the cache here, so update receives it directly.
                return update(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
        // Reached when update is false or no row has this key.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from the source's scalar fields, then fills the link list. The cache
     * short-circuits objects already copied.
     */
    public static com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry copy(Realm realm, RequestMapperOrderStatusColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry) cachedRealmObject;
        }
        com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxyInterface) newObject;
        // OsObjectBuilder collects the values and creates the row in one step.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry.class), flags);
        builder.addString(columnInfo.urlHashColKey, unmanagedSource.realmGet$urlHash());
        builder.addDate(columnInfo.ttlColKey, unmanagedSource.realmGet$ttl());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addString(columnInfo.eTagColKey, unmanagedSource.realmGet$eTag());
        // The list is left out of the builder; items are linked after the row exists.
        com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the items are walked, so an OrderStatus that links back here resolves to
        // managedCopy.
        cache.put(newObject, managedCopy);
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus> cachedResponseList = unmanagedSource.realmGet$cachedResponse();
        if (cachedResponseList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus> cachedResponseManagedList = managedCopy.realmGet$cachedResponse();
            // Clears the new row's list before filling it, so it holds only the source's items.
            cachedResponseManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus item : cachedResponseList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus) cache.get(item);
                // Each item is reused from the cache or passed to the OrderStatus proxy's
                // copyOrUpdate with the same update flag and cache.
                cachedResponseManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.OrderStatusColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Overwrites every field of an existing row with the source's values, list included, and
     * returns the proxy given in realmObject.
     */
    static com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry update(Realm realm, RequestMapperOrderStatusColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry realmObject, com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxyInterface source = (com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry.class), flags);
        builder.addString(columnInfo.urlHashColKey, source.realmGet$urlHash());
        builder.addDate(columnInfo.ttlColKey, source.realmGet$ttl());
        // A null source list leaves cachedResponseManagedCopy empty, so the stored list is
        // emptied.
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus> cachedResponseList = source.realmGet$cachedResponse();
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus> cachedResponseManagedCopy = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus>();
        if (cachedResponseList != null) {
            for (com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus item : cachedResponseList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus) cache.get(item);
                // List items are always copied with update true, so OrderStatus rows sharing a key
                // with an item are updated.
                cachedResponseManagedCopy.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.OrderStatusColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus.class), item, true, cache, flags));
            }
        }
        // The builder replaces the whole list with these items.
        builder.addObjectList(columnInfo.cachedResponseColKey, cachedResponseManagedCopy);
        builder.addInteger(columnInfo._createdOnColKey, source.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, source.realmGet$_maxAge());
        builder.addString(columnInfo.eTagColKey, source.realmGet$eTag());
        // Writes the collected values into the row that holds the same primary key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry object, Map<RealmModel, Long> cache, boolean update) {
        // A cache hit returns the key from an earlier write in the same batch without touching the
        // Realm.
        Long objKey = cache.get(object);
        if (objKey == null) {
            RequestMapperOrderStatusColumnInfo columnInfo = (RequestMapperOrderStatusColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry.class);
            // Each top-level write gets a fresh proxy cache; only the object-key cache is kept
            // across calls.
            com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            // Records the written row's key, so repeats of this object later in the batch reuse
            // it.
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Writes without looking up the primary key first.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element must be a RequestCacheEntry, or the cast throws; all of them share one
     * object-key cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry) objects.next(), cache, false);
        }
    }

    /**
     * Same as insert, but an existing row with the same urlHash is overwritten.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry) objects.next(), cache, true);
        }
    }

    /**
     * Builds an unmanaged copy, following links down to maxDepth. The cache reuses copies and
     * records the shallowest depth each was copied at.
     */
    public static com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry createDetachedCopy(com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 1 this object at depth 0 is copied, its OrderStatus items at
        // depth 1 are copied, and their links are cut.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry unmanagedObject;
        // An object reached again reuses its earlier copy, which keeps cycles finite.
        if (cachedObject != null) {
            // If the earlier copy was made at this depth or shallower, it already reaches as deep
            // as a copy made now would.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry) cachedObject.object;
            // Reached at a shallower depth than before, the same copy is refilled so links that
            // were cut can now be followed.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$urlHash(realmSource.realmGet$urlHash());
        unmanagedCopy.realmSet$ttl(realmSource.realmGet$ttl());
        // At the depth limit the link list is set to null instead of being copied.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$cachedResponse(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus> unmanagedcachedResponse = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus>();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus item : realmSource.realmGet$cachedResponse()) {
                // Items are copied one level deeper with the same cache.
                unmanagedcachedResponse.add(com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$cachedResponse(unmanagedcachedResponse);
        }
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$eTag(realmSource.realmGet$eTag());
        return unmanagedObject;
    }

    /** Reads the object from JSON into the stored object with the same primary key when updating, else into an unmanaged copy that is then copied in. */
    public static com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The key must be present even when its value is null; a missing key throws before
        // anything is written.
        if (!json.has("urlHash")) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry obj = null;
        // The stored row is looked up only when updating and the key is non-null.
        if (update && json.has("urlHash") && !json.isNull("urlHash")) {
            Table table = realm.getTable(com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry.class);
            long objKey = table.findFirst(((RequestMapperOrderStatusColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry.class)).urlHashColKey, json.getString("urlHash"));
            if (objKey != Table.NO_MATCH) {
                obj = newProxyInstance(realm, table.getUncheckedRow(objKey));
            }
        }
        final boolean existing = obj != null;
        if (!existing) {
            obj = new com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry();
        }
        final com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxyInterface) obj;
        // The key is set only on a new object, because the managed proxy's setter would throw.
        if (json.has("urlHash") && !existing) {
            proxy.realmSet$urlHash(json.isNull("urlHash") ? null : json.getString("urlHash"));
        }
        if (json.has("ttl")) {
            // A number is taken as milliseconds since the epoch, so 1000 becomes one second after
            // it; a string is parsed by JsonUtils.
            proxy.realmSet$ttl(json.isNull("ttl") ? null : (json.get("ttl") instanceof Number ? new Date(json.getLong("ttl")) : JsonUtils.stringToDate(json.getString("ttl"))));
        }
        if (json.has("cachedResponse")) {
            if (json.isNull("cachedResponse")) {
                proxy.realmSet$cachedResponse(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus>();
                JSONArray array = json.getJSONArray("cachedResponse");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is handled by the OrderStatus proxy with the same update flag.
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$cachedResponse(list);
            }
        }
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                // A null for this non-nullable integer throws rather than being stored as zero.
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
        if (json.has("eTag")) {
            proxy.realmSet$eTag(json.isNull("eTag") ? null : json.getString("eTag"));
        }
        // An existing row was written in place through its proxy, so it needs no copy.
        if (existing) {
            return obj;
        }
        // A new unmanaged object is copied in, as an insert or an upsert depending on update.
        return update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
    }

    /**
     * Reads one object from the stream into an unmanaged instance, then always upserts it by
     * primary key. A nested list is read inline through the OrderStatus proxy.
     */
    public static com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry obj = new com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry();
        final com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Null values are consumed first, so the name checks below only see non-null tokens.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                // A null key still counts as present for the check after the loop.
                if (name.equals("urlHash")) {
                    jsonHasPrimaryKey = true;
                    proxy.realmSet$urlHash(null);
                }
                if (name.equals("ttl")) {
                    proxy.realmSet$ttl(null);
                }
                if (name.equals("cachedResponse")) {
                    proxy.realmSet$cachedResponse(null);
                }
                // Null is rejected for either integer field, as in the JSONObject path.
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("eTag")) {
                    proxy.realmSet$eTag(null);
                }
                continue;
            }
            if (name.equals("urlHash")) {
                jsonHasPrimaryKey = true;
                proxy.realmSet$urlHash(reader.nextString());
            } else if (name.equals("ttl")) {
                // Peeks at the token type: a number gives milliseconds, anything else is read as a
                // string and parsed.
                proxy.realmSet$ttl((reader.peek() == JsonToken.NUMBER ? new Date(reader.nextLong()) : JsonUtils.stringToDate(reader.nextString())));
            } else if (name.equals("cachedResponse")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus>();
                reader.beginArray();
                while (reader.hasNext()) {
                    // The nested call reads one whole array element from the stream.
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$cachedResponse(list);
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("eTag")) {
                proxy.realmSet$eTag(reader.nextString());
            } else {
                // Unknown names are skipped, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so the key may appear in any position.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        // Upserts even though no update flag exists here.
        return realm.copyToRealmOrUpdate(obj);
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RequestCacheEntry = proxy[");
        stringBuilder.append("{urlHash:").append(realmGet$urlHash()).append("}");
        stringBuilder.append(",{ttl:").append(realmGet$ttl()).append("}");
        // The list shows only its size, for example "RealmList<OrderStatus>[3]", not its items.
        stringBuilder.append(",{cachedResponse:").append("RealmList<OrderStatus>[" + realmGet$cachedResponse().size() + "]").append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{eTag:").append(realmGet$eTag()).append("}");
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
        // Folds the 64-bit key into an int. For example, key 0x100000002 gives 0x100000002 ^ 0x1 =
        // 0x100000003, which casts to 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class must match, so a plain RequestCacheEntry never equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy other = (com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // The version check makes two proxies of one row from different versions unequal.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
