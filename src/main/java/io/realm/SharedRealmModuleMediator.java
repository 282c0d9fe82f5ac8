/*
 * Routes Realm persistence calls for three model classes, KeyValueStore, TokenInfo and Pagination,
 * to the matching per-class proxy class. Most methods first work out the model class (for a
 * managed object, the superclass of the proxy instance). They test it against the three classes in
 * a fixed order and forward the call to that proxy's static method; any other class gets the base
 * mediator's missing-proxy exception. The modelClasses set, the schema map, the name lookups and
 * every dispatch chain list the same three classes, so adding or removing a model means changing
 * all of them together.
 */
package io.realm;

import android.util.JsonReader;

import com.ralnotra.androidsdk.core.network.model.Pagination;
import com.ralnotra.androidsdk.core.network.model.TokenInfo;
import com.ralnotra.androidsdk.core.persistence.model.KeyValueStore;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class has no instance fields, so every method answers only from the class, name or object
 * passed in plus the static modelClasses set.
 */
@RealmModule
@SuppressWarnings("all")
public class SharedRealmModuleMediator extends RealmProxyMediator {

    /**
     * Built once in the static block and wrapped as unmodifiable, so every caller of
     * getModelClasses shares one set that cannot be added to or removed from.
     */
    public static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        // Initial capacity 3 matches the three models; being a HashSet, the set does not keep the
        // insertion order used below.
        Set<Class<? extends RealmModel>> modelClassesTmp = new HashSet<Class<? extends RealmModel>>(3);
        modelClassesTmp.add(KeyValueStore.class);
        modelClassesTmp.add(TokenInfo.class);
        modelClassesTmp.add(Pagination.class);
        modelClasses = Collections.unmodifiableSet(modelClassesTmp);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is built on every call, each value taken from that proxy's static schema
        // description; its keys must stay the same as the classes in modelClasses.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(3);
        infoMap.put(KeyValueStore.class, io.realm.com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TokenInfo.class, io.realm.com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Pagination.class, io.realm.com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base class's checkClass runs before dispatch; a class that passes it but matches
        // none of the three branches still ends in the missing-proxy exception.
        checkClass(clazz);

        // equals demands the exact class, so a subclass of a model does not match here, unlike
        // hasPrimaryKeyImpl, which uses isAssignableFrom.
        if (clazz.equals(KeyValueStore.class)) {
            return io.realm.com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TokenInfo.class)) {
            return io.realm.com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Pagination.class)) {
            return io.realm.com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // These names must match the strings in getClazzImpl exactly, since the two methods are
        // inverses: TokenInfo.class gives "TokenInfo", and "TokenInfo" gives TokenInfo.class back.
        if (clazz.equals(KeyValueStore.class)) {
            return "KeyValueStore";
        } else if (clazz.equals(TokenInfo.class)) {
            return "TokenInfo";
        } else if (clazz.equals(Pagination.class)) {
            return "Pagination";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        checkClassName(className);

        // The comparison is case-sensitive, so "tokeninfo" matches nothing and throws the
        // missing-proxy exception.
        if (className.equals("KeyValueStore")) {
            return KeyValueStore.class;
        } else if (className.equals("TokenInfo")) {
            return TokenInfo.class;
        } else if (className.equals("Pagination")) {
            return Pagination.class;
        } else {
            throw getMissingProxyClassException(className);
        }
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The proxies are built with no-argument constructors, so realm, row, column info, the
        // default-value flag and excluded fields reach them only through this context, which is
        // filled before construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(KeyValueStore.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy());
            } else if (clazz.equals(TokenInfo.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy());
            } else if (clazz.equals(Pagination.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally resets the context even when checkClass or the missing-proxy
            // branch throws, so a later newInstance using the same context does not pick up this
            // call's row.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return modelClasses;
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
                            Map<RealmModel,RealmObjectProxy> cache,
                            Set<ImportFlag> flags) {
        // A managed object is an instance of a proxy subclass, so its superclass is the model
        // class; an unmanaged object is the model class itself. Either way, a TokenInfo resolves
        // to TokenInfo.class.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(KeyValueStore.class)) {
            // The column info comes from the realm's schema and is cast to the proxy's own
            // column-info type; update, cache and flags pass through unchanged.
            return (E) clazz.cast(io.realm.com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy.KeyValueStoreColumnInfo) realm.getSchema().getColumnInfo(KeyValueStore.class), (KeyValueStore) obj, update, cache, flags));
        } else if (clazz.equals(TokenInfo.class)) {
            return (E) clazz.cast(io.realm.com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.TokenInfoColumnInfo) realm.getSchema().getColumnInfo(TokenInfo.class), (TokenInfo) obj, update, cache, flags));
        } else if (clazz.equals(Pagination.class)) {
            return (E) clazz.cast(io.realm.com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.PaginationColumnInfo) realm.getSchema().getColumnInfo(Pagination.class), (Pagination) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // getSuperclass is applied without an instanceof test, so managedObject is taken to be a
        // proxy instance. Each of the three known classes throws the not-embedded exception, which
        // agrees with isEmbedded returning false for all of them.
        Class clazz = managedObject.getClass().getSuperclass();

        if (clazz.equals(KeyValueStore.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.core.persistence.model.KeyValueStore");
        } else if (clazz.equals(TokenInfo.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.core.network.model.TokenInfo");
        } else if (clazz.equals(Pagination.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.core.network.model.Pagination");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // As in updateEmbeddedObject, realmObject is taken to be a proxy. Copying starts at depth
        // 0 with the caller's maxDepth and shared cache.
        Class clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(KeyValueStore.class)) {
            return (E) clazz.cast(io.realm.com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy.createDetachedCopy((KeyValueStore) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TokenInfo.class)) {
            return (E) clazz.cast(io.realm.com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.createDetachedCopy((TokenInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Pagination.class)) {
            return (E) clazz.cast(io.realm.com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.createDetachedCopy((Pagination) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom lets subclasses of the three models count too; any other class returns
        // false here instead of throwing. All three models report a primary key.
        return KeyValueStore.class.isAssignableFrom(clazz) || TokenInfo.class.isAssignableFrom(clazz) || Pagination.class.isAssignableFrom(clazz);
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        checkClass(clazz);

        if (clazz.equals(KeyValueStore.class)) {
            // The update flag passes straight to the proxy, and any JSONException from parsing
            // propagates to the caller.
            return clazz.cast(io.realm.com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TokenInfo.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Pagination.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        checkClass(clazz);

        if (clazz.equals(KeyValueStore.class)) {
            // Reads from the stream through the proxy; an IOException from the reader propagates
            // unchanged.
            return clazz.cast(io.realm.com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TokenInfo.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Pagination.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Returns whatever long the proxy's insert returns; the caller's cache is handed on so
        // several inserts can share it.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(KeyValueStore.class)) {
            return io.realm.com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy.insert(realm, (KeyValueStore) object, cache);
        } else if (clazz.equals(TokenInfo.class)) {
            return io.realm.com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.insert(realm, (TokenInfo) object, cache);
        } else if (clazz.equals(Pagination.class)) {
            return io.realm.com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.insert(realm, (Pagination) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache, sized to the collection, is shared by the first single insert and the bulk
        // insert that follows.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection does nothing, since no class is resolved and no proxy is called.
        if (iterator.hasNext()) {
            object = iterator.next();
            // Only the first object's class is resolved, and the rest of the iterator goes to that
            // same class's proxy, so the collection is treated as holding a single model type.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(KeyValueStore.class)) {
                io.realm.com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy.insert(realm, (KeyValueStore) object, cache);
            } else if (clazz.equals(TokenInfo.class)) {
                io.realm.com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.insert(realm, (TokenInfo) object, cache);
            } else if (clazz.equals(Pagination.class)) {
                io.realm.com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.insert(realm, (Pagination) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The first object was inserted on its own; the iterator, now positioned at the second
            // object, goes to the proxy's iterator overload. For [a, b, c] of TokenInfo, a goes
            // through the single insert, then TokenInfoRealmProxy.insert(realm, iterator, cache)
            // handles b and c.
            if (iterator.hasNext()) {
                if (clazz.equals(KeyValueStore.class)) {
                    io.realm.com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TokenInfo.class)) {
                    io.realm.com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Pagination.class)) {
                    io.realm.com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // Resolves the model class in the same way as insert, then calls the proxy's
        // insertOrUpdate and returns its long result.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(KeyValueStore.class)) {
            return io.realm.com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy.insertOrUpdate(realm, (KeyValueStore) obj, cache);
        } else if (clazz.equals(TokenInfo.class)) {
            return io.realm.com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.insertOrUpdate(realm, (TokenInfo) obj, cache);
        } else if (clazz.equals(Pagination.class)) {
            return io.realm.com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.insertOrUpdate(realm, (Pagination) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // As in the bulk insert, the shared cache, the empty-collection no-op and the class taken
        // from the first object all apply here too.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            object = iterator.next();
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(KeyValueStore.class)) {
                io.realm.com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy.insertOrUpdate(realm, (KeyValueStore) object, cache);
            } else if (clazz.equals(TokenInfo.class)) {
                io.realm.com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.insertOrUpdate(realm, (TokenInfo) object, cache);
            } else if (clazz.equals(Pagination.class)) {
                io.realm.com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.insertOrUpdate(realm, (Pagination) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The first object went through the single insertOrUpdate; the remaining iterator is
            // handed in bulk to the same class's proxy with the same cache.
            if (iterator.hasNext()) {
                if (clazz.equals(KeyValueStore.class)) {
                    io.realm.com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TokenInfo.class)) {
                    io.realm.com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Pagination.class)) {
                    io.realm.com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public boolean transformerApplied() {
        // Returns a constant true without checking any state.
        return true;
    }

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // All three models are non-embedded; an unknown class throws instead of returning false.
        if (clazz.equals(KeyValueStore.class)) {
            return false;
        } else if (clazz.equals(TokenInfo.class)) {
            return false;
        } else if (clazz.equals(Pagination.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }
}
