/*
 * Maps the two model types, Configuration and ConfigurationCacheEntry, to the proxy classes that
 * store them in Realm. It forwards every schema, construction, insert, copy and JSON call to the
 * matching proxy's static methods. Each method first settles the model class, from a Class
 * argument, a schema name or an object's runtime class. It then tests Configuration and
 * ConfigurationCacheEntry in that order and throws the missing-proxy exception for anything else.
 * Managed proxy instances are reduced to their superclass, so a managed and an unmanaged object of
 * one type take the same branch, while newInstance passes construction state through a context
 * object it sets before and clears after.
 */
package io.realm;

import android.util.JsonReader;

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
 * Every dispatching method below tests Configuration first and ConfigurationCacheEntry second, so
 * supporting a further model type means adding a branch to each of them as well as entries to
 * MODEL_CLASSES and the schema map.
 */
@RealmModule
public class RealmConfigurationModuleMediator extends RealmProxyMediator {

    /**
     * Holds exactly the two model classes; it is built once when the class loads and exposed only
     * through an unmodifiable wrapper, so callers of getModelClasses cannot add or remove entries.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 2 matches the two entries added; being a HashSet, its iteration
        // order is not defined.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(2);
        modelClasses.add(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class);
        modelClasses.add(com.ralnotra.androidsdk.configuration.hydra.ConfigurationCacheEntry.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is built on every call, keyed by model class; the schema for
        // ConfigurationCacheEntry comes from the RequestMapperConfiguration proxy, the same proxy
        // used for that class in every method here.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(2);
        infoMap.put(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class, com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.configuration.hydra.ConfigurationCacheEntry.class, com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Any exception from checkClass is thrown before either class comparison runs.
        checkClass(clazz);

        if (clazz.equals(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class)) {
            return com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralnotra.androidsdk.configuration.hydra.ConfigurationCacheEntry.class)) {
            return com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only for a class equal to neither of the two model types.
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // The returned strings are schema names and must match the ones getClazzImpl tests, so the
        // two methods map back and forth; ConfigurationCacheEntry's name is
        // "RequestMapperConfiguration", not its Java simple name.
        if (clazz.equals(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class)) {
            return "Configuration";
        }
        if (clazz.equals(com.ralnotra.androidsdk.configuration.hydra.ConfigurationCacheEntry.class)) {
            return "RequestMapperConfiguration";
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        checkClassName(className);

        // Reverse of getSimpleClassNameImpl: for example "RequestMapperConfiguration" gives
        // ConfigurationCacheEntry.class; String.equals makes the match exact and case-sensitive.
        if (className.equals("Configuration")) {
            return com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class;
        }
        if (className.equals("RequestMapperConfiguration")) {
            return com.ralnotra.androidsdk.configuration.hydra.ConfigurationCacheEntry.class;
        }
        throw getMissingProxyClassException(className);
    }

    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom accepts the model class itself and any subclass, so a proxy subclass
        // also yields true; an unrelated class yields false here rather than the missing-proxy
        // exception thrown elsewhere.
        return com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.configuration.hydra.ConfigurationCacheEntry.class.isAssignableFrom(clazz);
    }

    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The proxy constructors take no arguments, so the realm, row, column info and field
        // settings reach the new object through this context instead.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass runs, and the finally block clears it
            // whether construction succeeds, checkClass throws or the missing-proxy exception is
            // raised, so no realm or row stays in it for a later construction.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class)) {
                // clazz.cast checks at run time that the new proxy is an instance of the requested
                // class before it is returned as E.
                return clazz.cast(new com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy());
            }
            if (clazz.equals(com.ralnotra.androidsdk.configuration.hydra.ConfigurationCacheEntry.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxy());
            }
            throw getMissingProxyClassException(clazz);
        } finally {
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared unmodifiable set itself, not a copy.
        return MODEL_CLASSES;
    }

    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // For a managed object getClass() is the proxy subclass, so its superclass is used; for
        // example an instance of the Configuration proxy resolves to Configuration.class and takes
        // this branch.
        if (clazz.equals(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class)) {
            // The returned long is whatever the proxy's insert returns; the caller's cache is
            // passed through unchanged.
            return com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy.insert(realm, (com.ralnotra.androidsdk.configuration.persistence.model.Configuration) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.configuration.hydra.ConfigurationCacheEntry.class)) {
            return com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxy.insert(realm, (com.ralnotra.androidsdk.configuration.hydra.ConfigurationCacheEntry) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One map, sized to the collection, is passed to both the single-object insert and the
        // bulk insert below, so both calls share the same cache.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection inserts nothing and throws nothing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the bulk insert below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // The first element alone decides which proxy handles the whole collection; the
            // remaining elements are handed to that proxy through the same iterator, so the
            // collection is expected to hold a single model type.
            if (clazz.equals(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class)) {
                com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy.insert(realm, (com.ralnotra.androidsdk.configuration.persistence.model.Configuration) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.configuration.hydra.ConfigurationCacheEntry.class)) {
                com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxy.insert(realm, (com.ralnotra.androidsdk.configuration.hydra.ConfigurationCacheEntry) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // With a one-element collection only the single-object insert above runs.
            if (iterator.hasNext()) {
                if (clazz.equals(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class)) {
                    // The iterator has already moved past the first element, so the bulk insert
                    // receives only the elements after it.
                    com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.configuration.hydra.ConfigurationCacheEntry.class)) {
                    com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

        // Resolves the class the same way as insert, unwrapping a proxy to its superclass, then
        // calls the proxy's insertOrUpdate with the caller's cache.
        if (clazz.equals(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class)) {
            return com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.configuration.persistence.model.Configuration) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.configuration.hydra.ConfigurationCacheEntry.class)) {
            return com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.configuration.hydra.ConfigurationCacheEntry) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Follows the same steps as insert(Realm, Collection), with a shared cache and
        // first-element dispatch, but each object goes through insertOrUpdate.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the bulk insert below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            if (clazz.equals(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class)) {
                com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.configuration.persistence.model.Configuration) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.configuration.hydra.ConfigurationCacheEntry.class)) {
                com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.configuration.hydra.ConfigurationCacheEntry) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Only elements after the first reach the bulk insertOrUpdate; a one-element
            // collection stops after the call above.
            if (iterator.hasNext()) {
                if (clazz.equals(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class)) {
                    com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.configuration.hydra.ConfigurationCacheEntry.class)) {
                    com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        final Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // The column info comes from the realm's schema for the model class and is cast to the
        // proxy's own column info type; update, cache and flags are passed through unchanged, and
        // clazz.cast checks the proxy's result against the resolved class.
        if (clazz.equals(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class)) {
            return clazz.cast(com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy.ConfigurationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class), (com.ralnotra.androidsdk.configuration.persistence.model.Configuration) obj, update, cache, flags));
        }
        else if (clazz.equals(com.ralnotra.androidsdk.configuration.hydra.ConfigurationCacheEntry.class)) {
            // The column info for ConfigurationCacheEntry is cast to the
            // RequestMapperConfiguration proxy's column info type, matching the proxy used for
            // this class in getExpectedObjectSchemaInfoMap.
            return clazz.cast(com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxy.RequestMapperConfigurationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.configuration.hydra.ConfigurationCacheEntry.class), (com.ralnotra.androidsdk.configuration.hydra.ConfigurationCacheEntry) obj, update, cache, flags));
        }
        else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Unlike the insert and copy methods, the superclass is taken without an instanceof test,
        // so realmObject is expected to be a proxy instance; the proxy starts at current depth 0
        // and copies down to the caller's maxDepth.
        if (clazz.equals(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class)) {
            return clazz.cast(com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.configuration.persistence.model.Configuration) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralnotra.androidsdk.configuration.hydra.ConfigurationCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.configuration.hydra.ConfigurationCacheEntry) realmObject, 0, maxDepth, cache));
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        checkClass(clazz);

        // The JSON object and update flag go straight to the proxy, which builds or updates the
        // object in the given realm; clazz.cast checks the result's type.
        if (clazz.equals(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class)) {
            return clazz.cast(com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralnotra.androidsdk.configuration.hydra.ConfigurationCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        checkClass(clazz);

        // The proxy reads the object from the stream, so the reader's position advances; this path
        // takes no update flag, and IOException from reading propagates to the caller.
        if (clazz.equals(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class)) {
            return clazz.cast(com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralnotra.androidsdk.configuration.hydra.ConfigurationCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxy.createUsingJsonStream(realm, reader));
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Both model types report false, so neither is embedded; an unknown class throws instead
        // of returning false.
        if (clazz.equals(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class)) {
            return false;
        }
        if (clazz.equals(com.ralnotra.androidsdk.configuration.hydra.ConfigurationCacheEntry.class)) {
            return false;
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm unManagedRealm, E unManagedSrcObject, E managedTargetObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedTargetObject.getClass().getSuperclass();

        // The class is taken from the managed target's superclass; since neither model type is
        // embedded, every branch throws, so this method never returns normally.
        if (clazz.equals(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.configuration.persistence.model.Configuration");
        }
        if (clazz.equals(com.ralnotra.androidsdk.configuration.hydra.ConfigurationCacheEntry.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.configuration.network.mapper.RequestMapperConfiguration");
        }
        throw getMissingProxyClassException(clazz);
    }



    @Override
    public boolean transformerApplied() {
        // Returns a constant true, whatever state the realm or its models are in.
        return true;
    }

}
