package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite;
import com.ralnotra.androidsdk.favorite.network.model.Favorite;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy extends RequestMapperFavorite
        implements RealmObjectProxy, com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface {
    public static final String NO_ALIAS = "";
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    public RealmList<Favorite> cachedResponseRealmList;
    public RequestMapperFavoriteColumnInfo columnInfo;
    public ProxyState<RequestMapperFavorite> proxyState;

    public static RequestMapperFavorite copy(Realm realm,
                                      RequestMapperFavoriteColumnInfo columnInfo,
                                      RequestMapperFavorite newObject, boolean update,
                                      Map<RealmModel, RealmObjectProxy> cache,
                                      Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RequestMapperFavorite) cachedRealmObject;
        } else {
            Table table = realm.getTable(RequestMapperFavorite.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());

            builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());

            builder.addString(columnInfo.urlHashColumn, newObject.realmGet$urlHash());

            builder.addDate(columnInfo.ttlColumn, newObject.realmGet$ttl());

            builder.addString(columnInfo.eTagColumn, newObject.realmGet$eTag());


            // Create the underlying object and cache it before setting any object/objectlist references
            Row row = builder.createNewObject();
            com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // Caching the new proxy under the source object is what lets cyclic references resolve
            // to this same copy.
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<Favorite> cachedResponseList = newObject.realmGet$cachedResponse();
            if (cachedResponseList != null) {
                RealmList<Favorite> cachedResponseRealmList = realmObjectCopy.realmGet$cachedResponse();
                // The freshly created row's list is cleared before items are appended, so the
                // result holds exactly the source items in source order.
                cachedResponseRealmList.clear();
                for (int i = 0; i < cachedResponseList.size(); i++) {
                    Favorite cachedResponseItem = cachedResponseList.get(i);
                    // Items already copied during this operation are reused from the cache, so one
                    // source item shared by several lists becomes one stored object.
                    Favorite cachecachedResponse = (Favorite) cache.get(cachedResponseItem);
                    if (cachecachedResponse != null) {
                        cachedResponseRealmList.add(cachecachedResponse);
                    } else {
                        cachedResponseRealmList.add(com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.FavoriteColumnInfo) realm.getSchema().getColumnInfo(Favorite.class), cachedResponseItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    public static RequestMapperFavorite copyOrUpdate(Realm realm, RequestMapperFavoriteColumnInfo columnInfo, RequestMapperFavorite object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy that already belongs to a Realm at the same path is returned as is; frozen
        // objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from a Realm opened on another thread are rejected before any lookup or
                // write takes place.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RequestMapperFavorite) cachedRealmObject;
        }

        com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy realmObject = null;
        // Update mode only applies if a row with the same urlHash already exists; when none is
        // found the call falls back to a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RequestMapperFavorite.class);
            long pkColumnIndex = columnInfo.urlHashColumn;
            String value = ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) object).realmGet$urlHash();
            // urlHash is the primary key, so the first match is the only possible match.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The object context must be set before the proxy constructor runs, because
                    // the constructor reads it to bind the proxy to the row; the finally block
                    // clears it even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy();
                    // The proxy bound to the existing row is cached before update runs, so nested
                    // items that point back here resolve to it.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update writes onto the existing row; copy creates a new one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The thread-local context is filled in just for the constructor to pick up the Realm, row
        // and column info, and is cleared straight after so it does not leak into the next proxy
        // created on this thread.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RequestMapperFavorite.class), false, Collections.<String> emptyList());
        com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy obj = new com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static RequestMapperFavorite createDetachedCopy(RequestMapperFavorite realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit; with maxDepth 0 only the top object is copied and its
        // list is set to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RequestMapperFavorite unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RequestMapperFavorite();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RequestMapperFavorite)cachedObject.object;
            }
            unmanagedObject = (RequestMapperFavorite)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());
        unmanagedObject.realmSet$urlHash(realmObject.realmGet$urlHash());
        unmanagedObject.realmSet$ttl(realmObject.realmGet$ttl());
        unmanagedObject.realmSet$eTag(realmObject.realmGet$eTag());

        // Deep copy of cachedResponse
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$cachedResponse(null);
        } else {
            RealmList<Favorite> managedcachedResponseList = realmObject.realmGet$cachedResponse();
            RealmList<Favorite> unmanagedcachedResponseList = new RealmList<Favorite>();
            unmanagedObject.realmSet$cachedResponse(unmanagedcachedResponseList);
            int nextDepth = currentDepth + 1;
            int size = managedcachedResponseList.size();
            for (int i = 0; i < size; i++) {
                Favorite item = com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.createDetachedCopy(managedcachedResponseList.get(i), nextDepth, maxDepth, cache);
                unmanagedcachedResponseList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Every field of newObject overwrites the existing row, including the list, which is rebuilt
     * from scratch; a null list on newObject clears the stored list.
     */
    public static RequestMapperFavorite update(Realm realm, RequestMapperFavoriteColumnInfo columnInfo, RequestMapperFavorite realmObject, RequestMapperFavorite newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RequestMapperFavorite.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.createdOnColumn, ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) newObject).realmGet$_createdOn());


        builder.addInteger(columnInfo.maxAgeColumn, ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) newObject).realmGet$_maxAge());

        builder.addString(columnInfo.urlHashColumn, ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) newObject).realmGet$urlHash());

        builder.addDate(columnInfo.ttlColumn, ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) newObject).realmGet$ttl());

        builder.addString(columnInfo.eTagColumn, ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) newObject).realmGet$eTag());

        RealmList<Favorite> cachedResponseList = ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) newObject).realmGet$cachedResponse();
        if (cachedResponseList != null) {
            RealmList<Favorite> newcachedResponseList = new RealmList<Favorite>();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                Favorite cachedResponseItem = cachedResponseList.get(i);
                Favorite cachecachedResponse = (Favorite) cache.get(cachedResponseItem);
                if (cachecachedResponse != null) {
                    newcachedResponseList.add(cachecachedResponse);
                } else {
                    // Nested items are always written in update mode here, regardless of how this
                    // method was reached.
                    newcachedResponseList.add(com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.FavoriteColumnInfo) realm.getSchema().getColumnInfo(Favorite.class), cachedResponseItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.cachedResponseColumn, newcachedResponseList);
        } else {
            builder.addObjectList(columnInfo.cachedResponseColumn, new RealmList<Favorite>());
        }

        // The builder writes all collected values onto the row that already holds this urlHash.
        builder.updateExistingTopLevelObject();

        // The already bound proxy is returned, since it now reads the updated row.
        return realmObject;
    }

    public static RequestMapperFavoriteColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RequestMapperFavoriteColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Six persisted properties and no computed ones; the count must match the properties added
        // below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RequestMapperFavorite", false, 6, 0);
        // The public name carries the leading underscore while the column is stored as createdOn;
        // the same mapping is used for _maxAge.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // urlHash is the primary key and is indexed, matching the lookups by urlHash throughout
        // this class.
        builder.addPersistedProperty("", "urlHash", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "ttl", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "eTag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "cachedResponse", RealmFieldType.LIST, "Favorite");
        return builder.build();
    }

    public static String getSimpleClassName() {
        return "RequestMapperFavorite";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RequestMapperFavorite";
    }

    public static final class RequestMapperFavoriteColumnInfo extends ColumnInfo {
        public long createdOnColumn;
        public long maxAgeColumn;
        public long urlHashColumn;
        public long ttlColumn;
        public long eTagColumn;
        public long cachedResponseColumn;

        public RequestMapperFavoriteColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 matches the six columns registered below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RequestMapperFavorite");
            // Each column key is looked up by its internal name from the live schema, so these
            // keys are valid only for that schema.
            createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            urlHashColumn = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            ttlColumn = addColumnDetails("ttl", "ttl", objectSchemaInfo);
            eTagColumn = addColumnDetails("eTag", "eTag", objectSchemaInfo);
            cachedResponseColumn = addColumnDetails("cachedResponse", "cachedResponse", objectSchemaInfo);
        }

        public RequestMapperFavoriteColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Copies the column keys so the new instance starts with the same mapping as src.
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
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.urlHashColumn = src.urlHashColumn;
            dst.ttlColumn = src.ttlColumn;
            dst.eTagColumn = src.eTagColumn;
            dst.cachedResponseColumn = src.cachedResponseColumn;
        }
    }

    @SuppressWarnings("cast")
    public static RequestMapperFavorite createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // When the JSON carries the list, it is excluded from default values during creation so
        // the list is filled only from the JSON below.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("cachedResponse")) {
            excludeFields.add("cachedResponse");
        }
        com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RequestMapperFavorite.class);
            long pkColumnIndex = ((RequestMapperFavoriteColumnInfo) realm.getSchema().getColumnInfo(RequestMapperFavorite.class)).urlHashColumn;
            long rowIndex = Table.NO_MATCH;
            // A null urlHash in the JSON is never searched for, so update mode cannot match it and
            // a new object is created.
            if (!json.isNull("urlHash")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("urlHash"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RequestMapperFavorite.class), false, Collections.<String> emptyList());
                    obj = new com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Creating a new object requires the key to be present in the JSON, even if its value
            // is null.
            if (!json.has("urlHash")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
            }
            if (json.isNull("urlHash")) {
                // A JSON null key creates the object with a null primary key.
                obj = (com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy) realm.createObjectInternal(RequestMapperFavorite.class, null, true, excludeFields);
            } else {
                obj = (com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy) realm.createObjectInternal(RequestMapperFavorite.class, json.getString("urlHash"), true, excludeFields);
            }
        }
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                // _createdOn and _maxAge cannot be null; a JSON null for either throws instead of
                // writing zero.
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) obj).realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) obj).realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        if (json.has("ttl")) {
            if (json.isNull("ttl")) {
                ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) obj).realmSet$ttl(null);
            } else {
                // ttl is accepted either as a date string or as a number of milliseconds since the
                // epoch, e.g. 1000 becomes one second after the epoch.
                Object ttl = json.get("ttl");
                if (ttl instanceof String) {
                    ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) obj).realmSet$ttl(JsonUtils.stringToDate((String) ttl));
                } else {
                    ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) obj).realmSet$ttl(new Date(json.getLong("ttl")));
                }
            }
        }
        if (json.has("eTag")) {
            if (json.isNull("eTag")) {
                ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) obj).realmSet$eTag(null);
            } else {
                ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) obj).realmSet$eTag((java.lang.String) json.getString("eTag"));
            }
        }
        if (json.has("cachedResponse")) {
            if (json.isNull("cachedResponse")) {
                ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) obj).realmSet$cachedResponse(null);
            } else {
                ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) obj).realmGet$cachedResponse().clear();
                JSONArray array = json.getJSONArray("cachedResponse");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element goes through the same update flag as this object, so
                    // nested items are merged by their own keys when update is true.
                    Favorite item = com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) obj).realmGet$cachedResponse().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static RequestMapperFavorite createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The stream is read into an unmanaged object first and copied into the Realm only at the
        // end, after the key has been checked.
        RequestMapperFavorite obj = new RequestMapperFavorite();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is left past this
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) obj).realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) obj).realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("urlHash")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) obj).realmSet$urlHash(null);
                } else {
                    ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) obj).realmSet$urlHash((java.lang.String) reader.nextString());
                }
                // The key counts as present even when its value is null; only a missing key fails
                // below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("ttl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) obj).realmSet$ttl(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Negative timestamps leave ttl unset instead of writing a date before the
                    // epoch.
                    if (timestamp > -1) {
                        ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) obj).realmSet$ttl(new Date(timestamp));
                    }
                } else {
                    ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) obj).realmSet$ttl(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("eTag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) obj).realmSet$eTag(null);
                } else {
                    ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) obj).realmSet$eTag((java.lang.String) reader.nextString());
                }
            } else if (name.equals("cachedResponse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) obj).realmSet$cachedResponse(null);
                } else {
                    ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) obj).realmSet$cachedResponse(new RealmList<Favorite>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Favorite item = com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) obj).realmGet$cachedResponse().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped so extra JSON fields do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        // The finished object is copied in update mode, so an existing row with the same urlHash
        // is overwritten.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static long insert(Realm realm, RequestMapperFavorite object, Map<RealmModel, Long> cache) {
        // A live object already stored in this Realm is not written again; its existing key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RequestMapperFavorite.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperFavoriteColumnInfo columnInfo = (RequestMapperFavoriteColumnInfo) realm.getSchema().getColumnInfo(RequestMapperFavorite.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        String value = ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) object).realmGet$urlHash();
        long rowIndex = Table.NO_MATCH;
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        } else {
            // Plain insert does not merge: an existing row with the same urlHash makes this throw.
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // The row key is cached before the list is written so items that refer back here reuse
        // this row.
        cache.put(object, rowIndex);
        RealmList<Favorite> cachedResponseList;

        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) object).realmGet$_maxAge(), false);
        Date $ttl = ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) object).realmGet$ttl();
        // A null ttl or eTag writes nothing, leaving the new row's default in that column.
        if ($ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, $ttl.getTime(), false);
        }
        String $eTag = ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) object).realmGet$eTag();
        if ($eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, $eTag, false);
        }

        cachedResponseList = ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) object).realmGet$cachedResponse();
        if (cachedResponseList != null) {
            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
            for (Favorite cachedResponseItem : cachedResponseList) {
                // Items already inserted during this call reuse their key, so a shared item is
                // stored once.
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.insert(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
            }
        }


        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RequestMapperFavorite.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperFavoriteColumnInfo columnInfo = (RequestMapperFavoriteColumnInfo) realm.getSchema().getColumnInfo(RequestMapperFavorite.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        RequestMapperFavorite object = null;
        while (objects.hasNext()) {
            object = (RequestMapperFavorite) objects.next();
            // Objects already handled earlier in this batch are skipped, so duplicates in the
            // iterator are written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String value = ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) object).realmGet$urlHash();
                long rowIndex = Table.NO_MATCH;
                if (value != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
                } else {
                    // As in single insert, a key that already exists throws.
                    Table.throwDuplicatePrimaryKeyException(value);
                }
                cache.put(object, rowIndex);
                RealmList<Favorite> cachedResponseList;

                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) object).realmGet$_maxAge(), false);
                Date $ttl = ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) object).realmGet$ttl();
                if ($ttl != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, $ttl.getTime(), false);
                }
                String $eTag = ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) object).realmGet$eTag();
                if ($eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, $eTag, false);
                }

                cachedResponseList = ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) object).realmGet$cachedResponse();
                if (cachedResponseList != null) {
                    OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
                    for (Favorite cachedResponseItem : cachedResponseList) {
                        Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                        if (cacheItemIndexcachedResponse == null) {
                            cacheItemIndexcachedResponse = com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.insert(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                    }
                }


            }
        }
    }

    /**
     * Unlike insert, an existing row with the same urlHash is overwritten instead of throwing.
     */
    public static long insertOrUpdate(Realm realm, RequestMapperFavorite object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RequestMapperFavorite.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperFavoriteColumnInfo columnInfo = (RequestMapperFavoriteColumnInfo) realm.getSchema().getColumnInfo(RequestMapperFavorite.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        String value = ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) object).realmGet$urlHash();
        long rowIndex = Table.NO_MATCH;
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        cache.put(object, rowIndex);
        RealmList<Favorite> cachedResponseList;

        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) object).realmGet$_maxAge(), false);
        Date $ttl = ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) object).realmGet$ttl();
        // Null ttl and eTag are written as explicit nulls here, so old values on an existing row
        // are cleared.
        if ($ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, $ttl.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ttlColumn, rowIndex, false);
        }
        String $eTag = ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) object).realmGet$eTag();
        if ($eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, $eTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eTagColumn, rowIndex, false);
        }

        OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
        cachedResponseList = ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) object).realmGet$cachedResponse();
        // The size comparison decides between overwriting slots in place and rebuilding the whole
        // list; both branches end with the stored list holding exactly the source items in order.
        if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
            // Lists of equal length are updated element by element
            int objects = cachedResponseList.size();
            for (int i = 0; i < objects; i++) {
                Favorite cachedResponseItem = cachedResponseList.get(i);
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                }
                // When the incoming list has the same length as the stored one, each slot is
                // overwritten in place with setRow instead of clearing and re-adding, so a list of
                // 3 items becomes 3 setRow calls and no removals.
                cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
            }
        } else {
            // Lengths differ or the source list is null, so the stored list is emptied first; a
            // null source therefore leaves an empty list rather than keeping the old links.
            cachedResponseOsList.removeAll();
            if (cachedResponseList != null) {
                for (Favorite cachedResponseItem : cachedResponseList) {
                    Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                    if (cacheItemIndexcachedResponse == null) {
                        cacheItemIndexcachedResponse = com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                }
            }
        }


        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RequestMapperFavorite.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperFavoriteColumnInfo columnInfo = (RequestMapperFavoriteColumnInfo) realm.getSchema().getColumnInfo(RequestMapperFavorite.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        RequestMapperFavorite object = null;
        while (objects.hasNext()) {
            object = (RequestMapperFavorite) objects.next();
            // Objects already handled in this batch, or reached through an earlier object's list,
            // are not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String value = ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) object).realmGet$urlHash();
                long rowIndex = Table.NO_MATCH;
                if (value != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
                }
                cache.put(object, rowIndex);
                RealmList<Favorite> cachedResponseList;

                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) object).realmGet$_maxAge(), false);
                Date $ttl = ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) object).realmGet$ttl();
                if ($ttl != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, $ttl.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ttlColumn, rowIndex, false);
                }
                String $eTag = ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) object).realmGet$eTag();
                if ($eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, $eTag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eTagColumn, rowIndex, false);
                }

                OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
                cachedResponseList = ((com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface) object).realmGet$cachedResponse();
                // Same in-place versus rebuild choice as the single-object insertOrUpdate: equal
                // lengths overwrite slots, anything else clears the list and appends.
                if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
                    // Lists of equal length are updated element by element
                    int objectsCount = cachedResponseList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        Favorite cachedResponseItem = cachedResponseList.get(i);
                        Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                        if (cacheItemIndexcachedResponse == null) {
                            cacheItemIndexcachedResponse = com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
                    }
                } else {
                    cachedResponseOsList.removeAll();
                    if (cachedResponseList != null) {
                        for (Favorite cachedResponseItem : cachedResponseList) {
                            Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                            if (cacheItemIndexcachedResponse == null) {
                                cacheItemIndexcachedResponse = com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                            }
                            cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                        }
                    }
                }


            }
        }
    }

    public com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy() {
        // proxyState was set up through realm$injectObjectContext before this line runs; marking
        // construction finished makes later setters write straight to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The context is injected once; a second call keeps the existing state.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        columnInfo = (RequestMapperFavoriteColumnInfo) objectContext.getColumnInfo();

        proxyState = new ProxyState<RequestMapperFavorite>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            // During construction, setters write only when default values are accepted; otherwise
            // the value coming from the row creation is kept.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    @Override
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
    public String realmGet$urlHash() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlHashColumn);
    }

    @Override
    public void realmSet$urlHash(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is left untouched while the object is under construction
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        // Outside construction the key can never change; the validity check runs first so a closed
        // Realm reports that error instead.
        throw new RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
    }

    @Override
    public Date realmGet$ttl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.ttlColumn);
    }

    @Override
    public void realmSet$ttl(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // ttl is rejected when null in both construction and normal writes.
                throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
            }
            row.getTable().setDate(columnInfo.ttlColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.ttlColumn, value);
    }

    @Override
    public String realmGet$eTag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eTagColumn);
    }

    @Override
    public void realmSet$eTag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // eTag is nullable, so null is stored as an explicit null rather than rejected.
            if (value == null) {
                row.getTable().setNull(columnInfo.eTagColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eTagColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eTagColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eTagColumn, value);
    }

    @Override
    public RealmList<Favorite> realmGet$cachedResponse() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cachedResponseRealmList != null) {
            return cachedResponseRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColumn);
            cachedResponseRealmList = new RealmList<Favorite>((Class<Favorite>) Favorite.class, osList, proxyState.getRealm$realm());
            return cachedResponseRealmList;
        }
    }

    @Override
    public void realmSet$cachedResponse(RealmList rawValue) {
        RealmList<Favorite> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed in the exclusion set are filled later by the caller, so the list is
            // not written here during construction.
            if (proxyState.getExcludeFields$realm().contains("cachedResponse")) {
                return;
            }
            // While the object is still being built, an unmanaged list is rebuilt so that every
            // unmanaged item is first copied into this Realm; null and already managed items are
            // kept as they are. Without this the link rows below would have no object key to point
            // at.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Favorite> original = value;
                value = new RealmList<Favorite>();
                for (Favorite item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColumn);
        // Lists of equal length are updated element by element
        if (value == null || value.size() != osList.size()) {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each linked item must be a valid managed object of this Realm before its key is
                // written.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid or deleted object prints a fixed marker instead of reading columns from a
        // dead row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RequestMapperFavorite = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlHash:");
        stringBuilder.append(realmGet$urlHash());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ttl:");
        stringBuilder.append(realmGet$ttl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eTag:");
        stringBuilder.append(realmGet$eTag() != null ? realmGet$eTag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cachedResponse:");
        // Only the list size is printed, not its items.
        stringBuilder.append("RealmList<Favorite>[").append(realmGet$cachedResponse().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from Realm path, table name and row key, so two proxies for the same
        // row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by xoring its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy aRequestMapperFavorite = (com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy)o;

        final BaseRealm otherRealm = aRequestMapperFavorite.proxyState.getRealm$realm();
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies for the same row are unequal if one is frozen and the other is not, or if they
        // see different Realm versions.
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRequestMapperFavorite.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality ends with the row key, so distinct proxy instances over the same row in the
        // same Realm version are equal.
        if (proxyState.getRow$realm().getObjectKey() != aRequestMapperFavorite.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
