/*
 * Serves Realm as the dispatch table for two model classes, CustomerAddress and
 * RequestMapperAddress. Each method works out which of the two a class, class name or object
 * belongs to, then hands the work to that class's generated proxy. Methods that take an object
 * look past a managed proxy to its superclass, so plain and managed instances of a model reach the
 * same branch. A class outside the two ends in the missing-proxy exception. Neither class is
 * embedded, so isEmbedded answers false for both and updateEmbeddedObject always throws.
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
 * Mediator of RealmAddressModule: routes each of its model classes to the class's generated proxy.
 */
@RealmModule
public class RealmAddressModuleMediator extends RealmProxyMediator {

    /**
     * The fixed set of the two model classes this module covers. It is made unmodifiable so that
     * callers of getModelClasses cannot change it.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(2);
        modelClasses.add(com.ralnotra.androidsdk.address.network.model.CustomerAddress.class);
        modelClasses.add(com.ralnotra.androidsdk.address.hydra.RequestMapperAddress.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Builds a fresh map on each call, keyed by model class, with each class's expected schema
        // taken from its proxy.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(2);
        infoMap.put(com.ralnotra.androidsdk.address.network.model.CustomerAddress.class, com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.address.hydra.RequestMapperAddress.class, com_ralnotra_androidsdk_address_network_mapper_RequestMapperAddressRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before the comparisons. A class it lets through that is neither model
        // still falls to the missing-proxy exception.
        checkClass(clazz);

        if (clazz.equals(com.ralnotra.androidsdk.address.network.model.CustomerAddress.class)) {
            return com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralnotra.androidsdk.address.hydra.RequestMapperAddress.class)) {
            return com_ralnotra_androidsdk_address_network_mapper_RequestMapperAddressRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only for a class that passed checkClass but is neither of the two models.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.ralnotra.androidsdk.address.network.model.CustomerAddress.class)) {
            // These names must match the ones getClazzImpl accepts, so that "CustomerAddress" maps
            // to its class and back again.
            return "CustomerAddress";
        } else if (clazz.equals(com.ralnotra.androidsdk.address.hydra.RequestMapperAddress.class)) {
            return "RequestMapperAddress";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The reverse of getSimpleClassNameImpl, by simple name only. Any other name ends in an
        // exception, from checkClassName or from the last branch.
        checkClassName(className);

        if (className.equals("CustomerAddress")) {
            return com.ralnotra.androidsdk.address.network.model.CustomerAddress.class;
        } else if (className.equals("RequestMapperAddress")) {
            return com.ralnotra.androidsdk.address.hydra.RequestMapperAddress.class;
        } else {
            throw getMissingProxyClassException(className);
        }
    }

    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom also accepts proxy subclasses, so both models and their proxies report
        // a primary key. Any other class gives false instead of throwing.
        return com.ralnotra.androidsdk.address.network.model.CustomerAddress.class.isAssignableFrom(clazz) ||
                com.ralnotra.androidsdk.address.hydra.RequestMapperAddress.class.isAssignableFrom(clazz);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The realm, row and column info go on the object context before the proxy is
            // constructed. They are cleared in finally, so no stale row stays there even when
            // checkClass or the missing-proxy branch throws.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(com.ralnotra.androidsdk.address.network.model.CustomerAddress.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.address.hydra.RequestMapperAddress.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_address_network_mapper_RequestMapperAddressRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared unmodifiable set itself rather than a copy.
        return MODEL_CLASSES;
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy's superclass is its model class.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The column info from the realm's schema is cast to the proxy's own ColumnInfo subtype.
        // It is passed on together with the update flag, the caller's cache and the import flags.
        if (clazz.equals(com.ralnotra.androidsdk.address.network.model.CustomerAddress.class)) {
            return clazz.cast(com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy.CustomerAddressColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.address.network.model.CustomerAddress.class), (com.ralnotra.androidsdk.address.network.model.CustomerAddress) obj, update, cache, flags));
        } else if (clazz.equals(com.ralnotra.androidsdk.address.hydra.RequestMapperAddress.class)) {
            return clazz.cast(com_ralnotra_androidsdk_address_network_mapper_RequestMapperAddressRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_address_network_mapper_RequestMapperAddressRealmProxy.RequestMapperAddressColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.address.hydra.RequestMapperAddress.class), (com.ralnotra.androidsdk.address.hydra.RequestMapperAddress) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.ralnotra.androidsdk.address.network.model.CustomerAddress.class)) {
            // Returns whatever long the proxy's insert gives back, and passes the caller's cache
            // on as is.
            return com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy.insert(realm, (com.ralnotra.androidsdk.address.network.model.CustomerAddress) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.address.hydra.RequestMapperAddress.class)) {
            return com_ralnotra_androidsdk_address_network_mapper_RequestMapperAddressRealmProxy.insert(realm, (com.ralnotra.androidsdk.address.hydra.RequestMapperAddress) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One cache spans the whole batch and is sized to the collection. An empty collection
        // returns before any proxy is chosen and before anything is written.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (!iterator.hasNext()) {
            return;
        }
        // The first object decides the proxy for all of them.
        RealmModel object = iterator.next();
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.ralnotra.androidsdk.address.network.model.CustomerAddress.class)) {
            com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy.insert(realm, (com.ralnotra.androidsdk.address.network.model.CustomerAddress) object, cache);
            // The iterator has already moved past the first object, which the line above inserted
            // on its own, so this call handles only the rest.
            com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy.insert(realm, iterator, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.address.hydra.RequestMapperAddress.class)) {
            com_ralnotra_androidsdk_address_network_mapper_RequestMapperAddressRealmProxy.insert(realm, (com.ralnotra.androidsdk.address.hydra.RequestMapperAddress) object, cache);
            com_ralnotra_androidsdk_address_network_mapper_RequestMapperAddressRealmProxy.insert(realm, iterator, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.ralnotra.androidsdk.address.network.model.CustomerAddress.class)) {
            // Same dispatch as the single insert, but through the proxy's insertOrUpdate,
            // returning its long result.
            return com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.address.network.model.CustomerAddress) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.address.hydra.RequestMapperAddress.class)) {
            return com_ralnotra_androidsdk_address_network_mapper_RequestMapperAddressRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.address.hydra.RequestMapperAddress) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // As with insert, one cache covers the batch, and an empty collection returns without
        // touching the realm.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (!iterator.hasNext()) {
            return;
        }
        // The first object decides the proxy for all of them.
        RealmModel object = iterator.next();
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.ralnotra.androidsdk.address.network.model.CustomerAddress.class)) {
            com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.address.network.model.CustomerAddress) object, cache);
            // The iterator continues after the first object, so each object in the collection is
            // passed to the proxy once.
            com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.address.hydra.RequestMapperAddress.class)) {
            com_ralnotra_androidsdk_address_network_mapper_RequestMapperAddressRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.address.hydra.RequestMapperAddress) object, cache);
            com_ralnotra_androidsdk_address_network_mapper_RequestMapperAddressRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        // The class here comes from the caller rather than from an object, so it is checked with
        // checkClass before dispatch; the update flag goes to the proxy unchanged.
        checkClass(clazz);

        if (clazz.equals(com.ralnotra.androidsdk.address.network.model.CustomerAddress.class)) {
            return clazz.cast(com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralnotra.androidsdk.address.hydra.RequestMapperAddress.class)) {
            return clazz.cast(com_ralnotra_androidsdk_address_network_mapper_RequestMapperAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        // Same pattern for a streamed reader: after checkClass, the chosen proxy reads the object
        // from the reader.
        checkClass(clazz);

        if (clazz.equals(com.ralnotra.androidsdk.address.network.model.CustomerAddress.class)) {
            return clazz.cast(com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.address.hydra.RequestMapperAddress.class)) {
            return clazz.cast(com_ralnotra_androidsdk_address_network_mapper_RequestMapperAddressRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The superclass is taken without testing for a proxy, so the object is expected to be a
        // managed proxy. Copying starts at depth 0 and goes down to maxDepth, sharing the caller's
        // cache.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.ralnotra.androidsdk.address.network.model.CustomerAddress.class)) {
            return clazz.cast(com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.address.network.model.CustomerAddress) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralnotra.androidsdk.address.hydra.RequestMapperAddress.class)) {
            return clazz.cast(com_ralnotra_androidsdk_address_network_mapper_RequestMapperAddressRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.address.hydra.RequestMapperAddress) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Neither model is embedded. A class outside the module throws rather than returning
        // false.
        if (clazz.equals(com.ralnotra.androidsdk.address.network.model.CustomerAddress.class)) {
            return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.address.hydra.RequestMapperAddress.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        // Since neither model is embedded, every branch here throws and the method never returns
        // normally.
        if (clazz.equals(com.ralnotra.androidsdk.address.network.model.CustomerAddress.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.address.network.model.CustomerAddress");
        } else if (clazz.equals(com.ralnotra.androidsdk.address.hydra.RequestMapperAddress.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.address.hydra.RequestMapperAddress");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public boolean transformerApplied() {
        return true;
    }
}
