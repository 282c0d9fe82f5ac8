/* Generated Realm proxy of RequestMapperFavorite, in the form of the other proxies here: it reads and writes the model's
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
public class com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy extends com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite
        implements RealmObjectProxy, com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface {

    /**
     * Holds one column key per persisted field, resolved against a schema; every getter and setter
     * reads or writes the row through these keys, so they must come from the same schema as the
     * row's table.
     */
    public static final class RequestMapperFavoriteColumnInfo extends ColumnInfo {
        public long urlHashColKey;
        public long ttlColKey;
        public long eTagColKey;
        public long cachedResponseColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        /**
         * Looks up the class "RequestMapperFavorite" in the given schema and resolves each key by
         * Java name and column name; the capacity of six passed to the superclass matches the six
         * fields resolved below.
         */
        public RequestMapperFavoriteColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RequestMapperFavorite");
            this.urlHashColKey = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            this.ttlColKey = addColumnDetails("ttl", "ttl", objectSchemaInfo);
            this.eTagColKey = addColumnDetails("eTag", "eTag", objectSchemaInfo);
            this.cachedResponseColKey = addColumnDetails("cachedResponse", "cachedResponse", objectSchemaInfo);
            // The Java field _createdOn lives in a column named createdOn, and _maxAge below in
            // maxAge, so both names must be given for the lookup to find the column.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * Copy constructor: the superclass records whether the copy may change, then copy(src,
         * this) fills in the six keys.
         */
        public RequestMapperFavoriteColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RequestMapperFavoriteColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RequestMapperFavoriteColumnInfo src = (RequestMapperFavoriteColumnInfo) rawSrc;
            final RequestMapperFavoriteColumnInfo dst = (RequestMapperFavoriteColumnInfo) rawDst;
            dst.urlHashColKey = src.urlHashColKey;
            dst.ttlColKey = src.ttlColKey;
            dst.eTagColKey = src.eTagColKey;
            dst.cachedResponseColKey = src.cachedResponseColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState by realm$injectObjectContext; null until that runs.
     */
    public RequestMapperFavoriteColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite> proxyState;
    /**
     * Cached wrapper for the cachedResponse link list, created on first read and reused on every
     * later read.
     */
    public RealmList<com.ralnotra.androidsdk.favorite.network.model.Favorite> cachedResponseRealmList;

    /**
     * Must run while the thread's object context holds a realm, row and column info, as
     * newProxyInstance and copyOrUpdate arrange; marking construction finished switches the
     * setters from default-value handling to direct, validated row writes.
     */
    public com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per instance: a second call keeps the state taken from the first
        // context.
        if (this.proxyState != null) {
            return;
        }
        // Thread-local context filled by objectContext.set in newProxyInstance or copyOrUpdate
        // just before the constructor runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RequestMapperFavoriteColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite>(this);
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
        // Every getter first checks that the owning realm is still usable, then reads the column
        // straight from the row, so values always reflect the stored data rather than a Java
        // field.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlHashColKey);
    }

    @Override
    public void realmSet$urlHash(String value) {
        // The primary key can only come from the row builder in copy or update; during
        // construction the call is ignored, and on a built proxy it always throws once the realm
        // check passes.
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
        // While under construction, writes from the model's field initialisers are dropped unless
        // the context accepts default values; when accepted they go through the table with the
        // default flag set to true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ttlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.ttlColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the value is written directly to the row; null clears the date
        // column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ttlColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.ttlColKey, value);
    }

    @Override
    public String realmGet$eTag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eTagColKey);
    }

    @Override
    public void realmSet$eTag(String value) {
        // Same construction and null handling as the ttl setter, applied to the eTag string
        // column.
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

    @Override
    public RealmList<com.ralnotra.androidsdk.favorite.network.model.Favorite> realmGet$cachedResponse() {
        proxyState.getRealm$realm().checkIfValid();
        // The OsList wrapped here is the live stored list, so later changes to the row's list show
        // through the same RealmList instance.
        if (cachedResponseRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColKey);
            cachedResponseRealmList = new RealmList<com.ralnotra.androidsdk.favorite.network.model.Favorite>(com.ralnotra.androidsdk.favorite.network.model.Favorite.class, osList, proxyState.getRealm$realm());
        }
        return cachedResponseRealmList;
    }

    @Override
    public void realmSet$cachedResponse(RealmList<com.ralnotra.androidsdk.favorite.network.model.Favorite> value) {
        // During construction, unless defaults are refused or the field is excluded, an unmanaged
        // list is rebuilt with each unmanaged item copied into the realm and null or already
        // managed items kept; control then falls through to the same replace-all write used after
        // construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("cachedResponse")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.favorite.network.model.Favorite> original = value;
                value = new RealmList<com.ralnotra.androidsdk.favorite.network.model.Favorite>();
                for (com.ralnotra.androidsdk.favorite.network.model.Favorite item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // A managed list is snapshotted into a plain RealmList first: if the value is this
        // object's own list, it shares the OsList cleared just below, and without the snapshot the
        // loop would find nothing left to add.
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.favorite.network.model.Favorite>(value.toArray(new com.ralnotra.androidsdk.favorite.network.model.Favorite[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColKey);
        // The whole stored list is replaced: it is emptied first, and a null value leaves it
        // empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.favorite.network.model.Favorite item : value) {
            // Each item must be a valid object managed by this realm, otherwise the check throws;
            // items added before the failing one stay in the stored list.
            proxyState.checkValidObject(item);
            // The list stores only the linked row's object key, taken from the item's own proxy
            // state.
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
        // The long setters follow the same construction rules as ttl but have no null case, since
        // the column holds a primitive.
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

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts six and zero match the six persisted properties added below and no computed
        // ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RequestMapperFavorite", false, 6, 0);
        // urlHash is the only property flagged as the primary key; the last flag, set for every
        // property except eTag, is the required setting.
        builder.addPersistedProperty("", "urlHash", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "ttl", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "eTag", RealmFieldType.STRING, false, false, false);
        // The list links to objects of class "Favorite".
        builder.addPersistedLinkProperty("", "cachedResponse", RealmFieldType.LIST, "Favorite");
        // As in the column info, the Java name _createdOn maps to column createdOn and _maxAge to
        // maxAge.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RequestMapperFavoriteColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RequestMapperFavoriteColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy: the thread context is set only for the constructor and
     * cleared straight after, so it never leaks to the next proxy built on this thread.
     */
    public static com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Accepting no default values and excluding no fields means the construction-time setters
        // ignore every write.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy obj = new com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already managed by a realm at the same path on this
     * thread, and throws if it belongs to another thread; otherwise a cached result is reused, and
     * with update set an existing row with the same urlHash is overwritten, or else a new row is
     * made through copy.
     */
    public static com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite copyOrUpdate(Realm realm, RequestMapperFavoriteColumnInfo columnInfo, com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        // The cache maps source objects to the managed copies made during this call chain, so an
        // object reached twice is copied only once.
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite.class);
            Object value = ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) object).realmGet$urlHash();
            // The lookup is by primary key; NO_MATCH means no stored row has this urlHash, so the
            // object is created instead of updated.
            long objKey = table.findFirst(columnInfo.urlHashColKey, value);
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy realmObject;
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy();
                    // The proxy is cached before update runs so that the linked Favorite objects
                    // copied during the update resolve this same source object to the existing
                    // row.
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
     * Creates the row with its five scalar columns in one builder call, wraps it in a proxy, then
     * fills the link list item by item.
     */
    public static com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite copy(Realm realm, RequestMapperFavoriteColumnInfo columnInfo, com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite) cachedRealmObject;
        }
        com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite.class), flags);
        builder.addString(columnInfo.urlHashColKey, unmanagedSource.realmGet$urlHash());
        builder.addDate(columnInfo.ttlColKey, unmanagedSource.realmGet$ttl());
        builder.addString(columnInfo.eTagColKey, unmanagedSource.realmGet$eTag());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the list is copied, so any later reference to the same source object
        // during this copy reuses managedCopy.
        cache.put(newObject, managedCopy);
        RealmList<com.ralnotra.androidsdk.favorite.network.model.Favorite> cachedResponseList = unmanagedSource.realmGet$cachedResponse();
        if (cachedResponseList != null) {
            RealmList<com.ralnotra.androidsdk.favorite.network.model.Favorite> cachedResponseManagedList = managedCopy.realmGet$cachedResponse();
            // Starts from an empty stored list so only the source's items end up in it.
            cachedResponseManagedList.clear();
            for (com.ralnotra.androidsdk.favorite.network.model.Favorite item : cachedResponseList) {
                com.ralnotra.androidsdk.favorite.network.model.Favorite cachedItem = (com.ralnotra.androidsdk.favorite.network.model.Favorite) cache.get(item);
                // Each item is taken from the cache when already copied, otherwise copied or
                // updated through the Favorite proxy with the same update flag.
                cachedResponseManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.FavoriteColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.favorite.network.model.Favorite.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Overwrites every column of the row that shares the source's urlHash, including the full link
     * list, and returns the managed object passed in.
     */
    static com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite update(Realm realm, RequestMapperFavoriteColumnInfo columnInfo, com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite realmObject, com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface source = (com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite.class), flags);
        builder.addString(columnInfo.urlHashColKey, source.realmGet$urlHash());
        builder.addDate(columnInfo.ttlColKey, source.realmGet$ttl());
        builder.addString(columnInfo.eTagColKey, source.realmGet$eTag());
        RealmList<com.ralnotra.androidsdk.favorite.network.model.Favorite> cachedResponseList = source.realmGet$cachedResponse();
        // Built even when the source list is null, so a null list is written as an empty one and
        // clears the stored links.
        RealmList<com.ralnotra.androidsdk.favorite.network.model.Favorite> cachedResponseManagedCopy = new RealmList<com.ralnotra.androidsdk.favorite.network.model.Favorite>();
        if (cachedResponseList != null) {
            for (com.ralnotra.androidsdk.favorite.network.model.Favorite item : cachedResponseList) {
                com.ralnotra.androidsdk.favorite.network.model.Favorite cachedItem = (com.ralnotra.androidsdk.favorite.network.model.Favorite) cache.get(item);
                // Linked Favorite objects are always copied with update set to true here, whatever
                // flag the caller used.
                cachedResponseManagedCopy.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.FavoriteColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.favorite.network.model.Favorite.class), item, true, cache, flags));
            }
        }
        builder.addObjectList(columnInfo.cachedResponseColKey, cachedResponseManagedCopy);
        builder.addInteger(columnInfo._createdOnColKey, source.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, source.realmGet$_maxAge());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite object, Map<RealmModel, Long> cache, boolean update) {
        // Objects already written during this insert call return their recorded key, so an object
        // that appears twice is written once.
        Long objKey = cache.get(object);
        if (objKey == null) {
            RequestMapperFavoriteColumnInfo columnInfo = (RequestMapperFavoriteColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite.class);
            // A new proxy cache is made for each object written, so managed copies are not shared
            // between separate entries of the iterator.
            com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite object, Map<RealmModel, Long> cache) {
        // With update false no lookup by urlHash is made and a new row is always requested.
        return write(realm, object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // Every element must be a RequestMapperFavorite, otherwise the cast throws
            // ClassCastException.
            write(realm, (com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite object, Map<RealmModel, Long> cache) {
        // With update true an existing row with the same urlHash is overwritten in place.
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite) objects.next(), cache, true);
        }
    }

    /**
     * Copies a managed object into plain Java objects, following links down to maxDepth; the
     * result is null when the start depth is already past the limit or the input is null.
     */
    public static com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite createDetachedCopy(com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite unmanagedObject;
        if (cachedObject != null) {
            // A cached copy made at this depth or shallower is reused as is; one first made deeper
            // is refilled, because it was cut off sooner. For example, first reached at depth 2
            // with maxDepth 2 its list is null; reached again at depth 0, minDepth 2 is greater
            // than 0, so it is filled again with its list and minDepth becomes 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface realmSource = (com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$urlHash(realmSource.realmGet$urlHash());
        unmanagedCopy.realmSet$ttl(realmSource.realmGet$ttl());
        unmanagedCopy.realmSet$eTag(realmSource.realmGet$eTag());
        // At the depth limit the list is set to null rather than to an empty list, so a detached
        // copy does not tell a cut-off list apart from a null one.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$cachedResponse(null);
        } else {
            RealmList<com.ralnotra.androidsdk.favorite.network.model.Favorite> unmanagedcachedResponse = new RealmList<com.ralnotra.androidsdk.favorite.network.model.Favorite>();
            for (com.ralnotra.androidsdk.favorite.network.model.Favorite item : realmSource.realmGet$cachedResponse()) {
                // Each linked Favorite is detached one level deeper with the same cache, so shared
                // or cyclic links map to the same plain object.
                unmanagedcachedResponse.add(com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$cachedResponse(unmanagedcachedResponse);
        }
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into the stored object with the same primary key when updating, else into an unmanaged copy that is then copied in. */
    public static com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The urlHash key must be present even when its value is null; absent, nothing is read or
        // written.
        if (!json.has("urlHash")) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite obj = null;
        if (update && json.has("urlHash") && !json.isNull("urlHash")) {
            Table table = realm.getTable(com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite.class);
            long objKey = table.findFirst(((RequestMapperFavoriteColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite.class)).urlHashColKey, json.getString("urlHash"));
            if (objKey != Table.NO_MATCH) {
                // A found row is wrapped as a built proxy, so the setters below write straight
                // into the stored object.
                obj = newProxyInstance(realm, table.getUncheckedRow(objKey));
            }
        }
        final boolean existing = obj != null;
        if (!existing) {
            obj = new com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite();
        }
        final com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface proxy = (com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) obj;
        // The key is only set on a new unmanaged object; setting it on an existing row would
        // throw.
        if (json.has("urlHash") && !existing) {
            proxy.realmSet$urlHash(json.isNull("urlHash") ? null : json.getString("urlHash"));
        }
        if (json.has("ttl")) {
            // A number is read as milliseconds since the epoch, so 0 becomes 1970-01-01T00:00:00Z;
            // any other value is parsed as a date string by JsonUtils.
            proxy.realmSet$ttl(json.isNull("ttl") ? null : (json.get("ttl") instanceof Number ? new Date(json.getLong("ttl")) : JsonUtils.stringToDate(json.getString("ttl"))));
        }
        if (json.has("eTag")) {
            proxy.realmSet$eTag(json.isNull("eTag") ? null : json.getString("eTag"));
        }
        if (json.has("cachedResponse")) {
            if (json.isNull("cachedResponse")) {
                proxy.realmSet$cachedResponse(null);
            } else {
                RealmList<com.ralnotra.androidsdk.favorite.network.model.Favorite> list = new RealmList<com.ralnotra.androidsdk.favorite.network.model.Favorite>();
                JSONArray array = json.getJSONArray("cachedResponse");
                for (int i = 0; i < array.length(); i++) {
                    // Each nested object is created or updated in the realm through the Favorite
                    // proxy before the whole list replaces the stored one.
                    list.add(com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$cachedResponse(list);
            }
        }
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                // The two long columns cannot hold null, so an explicit JSON null is rejected; an
                // absent key simply leaves the current value.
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
        // An existing row has already been changed by the setters above and needs no further copy.
        if (existing) {
            return obj;
        }
        // A new object is copied in; with update set, copyToRealmOrUpdate still checks for a row
        // with the same key.
        return update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object token by token into an unmanaged object and always stores it with
     * copyToRealmOrUpdate, so an existing row with the same urlHash is overwritten.
     */
    public static com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite obj = new com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite();
        final com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface proxy = (com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Null values are consumed first so the branches below only see real values; a null
            // urlHash still counts as present.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("urlHash")) {
                    jsonHasPrimaryKey = true;
                    proxy.realmSet$urlHash(null);
                }
                if (name.equals("ttl")) {
                    proxy.realmSet$ttl(null);
                }
                if (name.equals("eTag")) {
                    proxy.realmSet$eTag(null);
                }
                if (name.equals("cachedResponse")) {
                    proxy.realmSet$cachedResponse(null);
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                continue;
            }
            if (name.equals("urlHash")) {
                jsonHasPrimaryKey = true;
                proxy.realmSet$urlHash(reader.nextString());
            } else if (name.equals("ttl")) {
                // As with the JSONObject reader, a numeric ttl is taken as epoch milliseconds and
                // a string is parsed by JsonUtils.
                proxy.realmSet$ttl((reader.peek() == JsonToken.NUMBER ? new Date(reader.nextLong()) : JsonUtils.stringToDate(reader.nextString())));
            } else if (name.equals("eTag")) {
                proxy.realmSet$eTag(reader.nextString());
            } else if (name.equals("cachedResponse")) {
                RealmList<com.ralnotra.androidsdk.favorite.network.model.Favorite> list = new RealmList<com.ralnotra.androidsdk.favorite.network.model.Favorite>();
                reader.beginArray();
                while (reader.hasNext()) {
                    // Each array element is read by the Favorite proxy, which stores that element
                    // on its own before the list is set here.
                    list.add(com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$cachedResponse(list);
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                // Names not matching a field are skipped, including nested objects and arrays
                // under them.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object has been read, so the reader is left past
        // the object even when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    @Override
    public String toString() {
        // A deleted or otherwise invalid object prints a fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RequestMapperFavorite = proxy[");
        stringBuilder.append("{urlHash:").append(realmGet$urlHash()).append("}");
        stringBuilder.append(",{ttl:").append(realmGet$ttl()).append("}");
        stringBuilder.append(",{eTag:").append(realmGet$eTag()).append("}");
        // The list is shown only by its size, so printing never walks the linked objects.
        stringBuilder.append(",{cachedResponse:").append("RealmList<Favorite>[" + realmGet$cachedResponse().size() + "]").append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Built from realm path, table name and object key, the same parts equals compares, so
        // equal proxies always hash the same; the version that equals also checks is left out.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR-ing its halves: key 5 gives 5, while key
        // 4294967297 (high half 1, low half 1) gives 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only proxies of exactly this class can be equal; a plain unmanaged model object never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy other = (com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Two proxies are equal only when they point to the same row of the same table in the same
        // realm file at the same realm version, so the same row read at two versions compares
        // unequal.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
