/*
 * Routes each model-level operation that the Realm library asks for to the proxy class of one of
 * five model types: TimeProfileMetric, KeyValueStore, GsonToRealm, TokenInfo and Pagination. Every
 * method first settles on a Class, either given directly, looked up from a schema name, or taken
 * from an object's runtime class. It compares that class with the five types in a fixed order and
 * forwards to the static method of the matching proxy. Anything that matches none of them ends in
 * getMissingProxyClassException. Shared state is limited to the read-only MODEL_CLASSES set, the
 * object context that newInstance fills and clears, and a cache map that each bulk insert shares
 * across its calls.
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
 * Declares this mediator as the module for exactly the five types below. A new model type has to
 * be added to MODEL_CLASSES, to the schema map and to every dispatch chain in this class.
 * Otherwise calls for that type fall through to the missing-proxy exception.
 */
@RealmModule
@SuppressWarnings("cast")
public class CoreRealmModuleMediator extends RealmProxyMediator {

    /**
     * The fixed set of the five model classes, handed out by getModelClasses. It is an
     * unmodifiable view, so a caller that tries to add or remove a class gets
     * UnsupportedOperationException.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The set is filled through a local variable and then wrapped, so the static field only
        // ever holds the read-only view. The initial capacity of 5 matches the five entries.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(5);
        modelClasses.add(com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric.class);
        modelClasses.add(com.ralnotra.androidsdk.core.persistence.model.KeyValueStore.class);
        modelClasses.add(com.ralnotra.androidsdk.core.network.parser.GsonToRealm.class);
        modelClasses.add(com.ralnotra.androidsdk.core.network.model.TokenInfo.class);
        modelClasses.add(com.ralnotra.androidsdk.core.network.model.Pagination.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, with one entry per model class holding the schema that
     * type's proxy expects. The keys are the same five classes as MODEL_CLASSES, so the two lists
     * must change together.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(5);
        infoMap.put(com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric.class, io.realm.com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.core.persistence.model.KeyValueStore.class, io.realm.com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.core.network.parser.GsonToRealm.class, io.realm.com_ralnotra_androidsdk_core_network_parser_GsonToRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.core.network.model.TokenInfo.class, io.realm.com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.core.network.model.Pagination.class, io.realm.com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the column info for clazz by passing schemaInfo to that proxy's createColumnInfo.
     * checkClass runs before any comparison. A class that gets past it but equals none of the five
     * reaches getMissingProxyClassException.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        // Every test uses equals on the exact class, so at most one branch can match and the order
        // of the checks does not change the result.
        if (clazz.equals(com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric.class)) {
            return io.realm.com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralnotra.androidsdk.core.persistence.model.KeyValueStore.class)) {
            return io.realm.com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralnotra.androidsdk.core.network.parser.GsonToRealm.class)) {
            return io.realm.com_ralnotra_androidsdk_core_network_parser_GsonToRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralnotra.androidsdk.core.network.model.TokenInfo.class)) {
            return io.realm.com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ralnotra.androidsdk.core.network.model.Pagination.class)) {
            return io.realm.com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.createColumnInfo(schemaInfo);
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps a model class to the short name it has in the schema; for example, TokenInfo.class
     * gives "TokenInfo". getClazzImpl does the reverse lookup, so the two string lists must stay
     * identical for a name to round-trip.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric.class)) {
            return "TimeProfileMetric";
        }
        if (clazz.equals(com.ralnotra.androidsdk.core.persistence.model.KeyValueStore.class)) {
            return "KeyValueStore";
        }
        if (clazz.equals(com.ralnotra.androidsdk.core.network.parser.GsonToRealm.class)) {
            return "GsonToRealm";
        }
        if (clazz.equals(com.ralnotra.androidsdk.core.network.model.TokenInfo.class)) {
            return "TokenInfo";
        }
        if (clazz.equals(com.ralnotra.androidsdk.core.network.model.Pagination.class)) {
            return "Pagination";
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inverse of getSimpleClassNameImpl. The match is an exact, case-sensitive String.equals after
     * checkClassName has run. "tokeninfo", or a fully qualified class name, matches nothing and
     * ends in getMissingProxyClassException.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        checkClassName(className);

        if (className.equals("TimeProfileMetric")) {
            return com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric.class;
        }
        if (className.equals("KeyValueStore")) {
            return com.ralnotra.androidsdk.core.persistence.model.KeyValueStore.class;
        }
        if (className.equals("GsonToRealm")) {
            return com.ralnotra.androidsdk.core.network.parser.GsonToRealm.class;
        }
        if (className.equals("TokenInfo")) {
            return com.ralnotra.androidsdk.core.network.model.TokenInfo.class;
        }
        if (className.equals("Pagination")) {
            return com.ralnotra.androidsdk.core.network.model.Pagination.class;
        }
        throw getMissingProxyClassException(className);
    }

    /**
     * Creates an empty proxy of clazz bound to the given realm, row and column info. The proxy
     * constructors take no arguments. Instead, the realm, row, column info, default-value flag and
     * excluded fields are put into the object context just before the proxy is constructed and
     * removed right after.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once, so the same instance is filled here and cleared in the
        // finally block.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm is declared as Object and is cast here. A value that is not a BaseRealm
            // throws ClassCastException before checkClass is reached, and the finally block still
            // clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            // Each branch casts with clazz.cast, which checks at run time that the new proxy is an
            // instance of the requested type.
            if (clazz.equals(com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxy());
            }
            if (clazz.equals(com.ralnotra.androidsdk.core.persistence.model.KeyValueStore.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy());
            }
            if (clazz.equals(com.ralnotra.androidsdk.core.network.parser.GsonToRealm.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_core_network_parser_GsonToRealmRealmProxy());
            }
            if (clazz.equals(com.ralnotra.androidsdk.core.network.model.TokenInfo.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy());
            }
            if (clazz.equals(com.ralnotra.androidsdk.core.network.model.Pagination.class)) {
                return clazz.cast(new io.realm.com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy());
            }
            throw getMissingProxyClassException(clazz);
        } finally {
            // Runs on every exit path, including when checkClass or the missing-proxy branch
            // throws. The context therefore holds these values only while this call is running.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared read-only set itself rather than a copy, so every caller sees the same
     * instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm, or updates the stored object when update is true, through the
     * matching proxy's copyOrUpdate. That call also receives the type's column info, read from
     * realm's schema. cache and flags pass through unchanged.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>)((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example trace: an unmanaged TimeProfileMetric has getClass() equal to
        // TimeProfileMetric.class and lands here. A managed one is a proxy instance whose
        // superclass is TimeProfileMetric, so it lands here too.
        if (clazz.equals(com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxy.TimeProfileMetricColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric.class), (com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralnotra.androidsdk.core.persistence.model.KeyValueStore.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy.KeyValueStoreColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.core.persistence.model.KeyValueStore.class), (com.ralnotra.androidsdk.core.persistence.model.KeyValueStore) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralnotra.androidsdk.core.network.parser.GsonToRealm.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_core_network_parser_GsonToRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_ralnotra_androidsdk_core_network_parser_GsonToRealmRealmProxy.GsonToRealmColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.core.network.parser.GsonToRealm.class), (com.ralnotra.androidsdk.core.network.parser.GsonToRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralnotra.androidsdk.core.network.model.TokenInfo.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.TokenInfoColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.core.network.model.TokenInfo.class), (com.ralnotra.androidsdk.core.network.model.TokenInfo) obj, update, cache, flags));
        }
        if (clazz.equals(com.ralnotra.androidsdk.core.network.model.Pagination.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.PaginationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.core.network.model.Pagination.class), (com.ralnotra.androidsdk.core.network.model.Pagination) obj, update, cache, flags));
        }
        // Reached when the resolved class is none of the five. One case is an unmanaged subclass
        // of a model type: its getClass() is the subclass, which fails every equals test.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inserts one object and returns the long produced by its proxy's insert. The caller's cache
     * map is passed on unchanged, so a caller that reuses one map across calls shares it with
     * every proxy insert.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // For a proxy instance the model type is its superclass; for a plain instance it is the
        // runtime class itself.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric.class)) {
            return io.realm.com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxy.insert(realm, (com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.core.persistence.model.KeyValueStore.class)) {
            return io.realm.com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy.insert(realm, (com.ralnotra.androidsdk.core.persistence.model.KeyValueStore) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.core.network.parser.GsonToRealm.class)) {
            return io.realm.com_ralnotra_androidsdk_core_network_parser_GsonToRealmRealmProxy.insert(realm, (com.ralnotra.androidsdk.core.network.parser.GsonToRealm) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.core.network.model.TokenInfo.class)) {
            return io.realm.com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.insert(realm, (com.ralnotra.androidsdk.core.network.model.TokenInfo) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.core.network.model.Pagination.class)) {
            return io.realm.com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.insert(realm, (com.ralnotra.androidsdk.core.network.model.Pagination) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insert that routes the whole collection by the class of its first element. That element
     * goes through the single-object insert, and the proxy then receives the same iterator for the
     * rest. Example: with three KeyValueStore objects, the first is inserted here and the
     * iterator, now at the second, carries the other two to KeyValueStoreRealmProxy.insert. An
     * empty collection does nothing and throws nothing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A single cache, sized to the collection, is shared by the first-element insert and the
        // iterator insert, so both steps work on the same map.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The cast to the model type holds because clazz is either the object's own class or,
            // for a proxy, the superclass of its runtime class.
            if (clazz.equals(com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric.class)) {
                io.realm.com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxy.insert(realm, (com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.core.persistence.model.KeyValueStore.class)) {
                io.realm.com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy.insert(realm, (com.ralnotra.androidsdk.core.persistence.model.KeyValueStore) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.core.network.parser.GsonToRealm.class)) {
                io.realm.com_ralnotra_androidsdk_core_network_parser_GsonToRealmRealmProxy.insert(realm, (com.ralnotra.androidsdk.core.network.parser.GsonToRealm) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.core.network.model.TokenInfo.class)) {
                io.realm.com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.insert(realm, (com.ralnotra.androidsdk.core.network.model.TokenInfo) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.core.network.model.Pagination.class)) {
                io.realm.com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.insert(realm, (com.ralnotra.androidsdk.core.network.model.Pagination) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection. clazz is not resolved again here, so every
            // element after the first is routed by the first element's class alone.
            if (iterator.hasNext()) {
                if (clazz.equals(com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric.class)) {
                    io.realm.com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.core.persistence.model.KeyValueStore.class)) {
                    io.realm.com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.core.network.parser.GsonToRealm.class)) {
                    io.realm.com_ralnotra_androidsdk_core_network_parser_GsonToRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.core.network.model.TokenInfo.class)) {
                    io.realm.com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.core.network.model.Pagination.class)) {
                    io.realm.com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Single-object insert-or-update. It resolves the class the same way as insert and returns the
     * long produced by the matching proxy's insertOrUpdate.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example: a managed Pagination is a proxy whose superclass is Pagination, so it goes to
        // PaginationRealmProxy.insertOrUpdate, just as an unmanaged Pagination does.
        if (clazz.equals(com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric.class)) {
            return io.realm.com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.core.persistence.model.KeyValueStore.class)) {
            return io.realm.com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.core.persistence.model.KeyValueStore) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.core.network.parser.GsonToRealm.class)) {
            return io.realm.com_ralnotra_androidsdk_core_network_parser_GsonToRealmRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.core.network.parser.GsonToRealm) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.core.network.model.TokenInfo.class)) {
            return io.realm.com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.core.network.model.TokenInfo) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.core.network.model.Pagination.class)) {
            return io.realm.com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.core.network.model.Pagination) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Uses the same two-step routing as the bulk insert. The first element picks the proxy and is
     * written on its own, then the proxy gets the partly consumed iterator and the shared cache
     * for the rest. An empty collection leaves the realm untouched.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric.class)) {
                io.realm.com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.core.persistence.model.KeyValueStore.class)) {
                io.realm.com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.core.persistence.model.KeyValueStore) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.core.network.parser.GsonToRealm.class)) {
                io.realm.com_ralnotra_androidsdk_core_network_parser_GsonToRealmRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.core.network.parser.GsonToRealm) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.core.network.model.TokenInfo.class)) {
                io.realm.com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.core.network.model.TokenInfo) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.core.network.model.Pagination.class)) {
                io.realm.com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.core.network.model.Pagination) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Only entered when at least two elements were supplied. The iterator already points
            // past the first element, so no element is written twice.
            if (iterator.hasNext()) {
                if (clazz.equals(com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric.class)) {
                    io.realm.com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.core.persistence.model.KeyValueStore.class)) {
                    io.realm.com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.core.network.parser.GsonToRealm.class)) {
                    io.realm.com_ralnotra_androidsdk_core_network_parser_GsonToRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.core.network.model.TokenInfo.class)) {
                    io.realm.com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.core.network.model.Pagination.class)) {
                    io.realm.com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object of clazz from an org.json JSONObject through the proxy's
     * createOrUpdateUsingJsonObject. The update flag is passed through, and any JSONException
     * propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        if (clazz.equals(com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralnotra.androidsdk.core.persistence.model.KeyValueStore.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralnotra.androidsdk.core.network.parser.GsonToRealm.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_core_network_parser_GsonToRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralnotra.androidsdk.core.network.model.TokenInfo.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.ralnotra.androidsdk.core.network.model.Pagination.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reads one object of clazz from an android.util.JsonReader through the proxy's
     * createUsingJsonStream. checkClass runs first, and any IOException from reading propagates to
     * the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralnotra.androidsdk.core.persistence.model.KeyValueStore.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralnotra.androidsdk.core.network.parser.GsonToRealm.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_core_network_parser_GsonToRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralnotra.androidsdk.core.network.model.TokenInfo.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.ralnotra.androidsdk.core.network.model.Pagination.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.createUsingJsonStream(realm, reader));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Produces an unmanaged copy of realmObject. Each proxy call starts at depth 0 and is bounded
     * by maxDepth, and cache is passed through unchanged.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The object is a managed proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // An unmanaged model instance fails every test here, because its superclass is not one of
        // the five types (for a class extending RealmObject it is RealmObject). Such a call ends
        // in getMissingProxyClassException.
        if (clazz.equals(com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralnotra.androidsdk.core.persistence.model.KeyValueStore.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.core.persistence.model.KeyValueStore) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralnotra.androidsdk.core.network.parser.GsonToRealm.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_core_network_parser_GsonToRealmRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.core.network.parser.GsonToRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralnotra.androidsdk.core.network.model.TokenInfo.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.core.network.model.TokenInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.ralnotra.androidsdk.core.network.model.Pagination.class)) {
            return clazz.cast(io.realm.com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.core.network.model.Pagination) realmObject, 0, maxDepth, cache));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Never returns normally. Each of the five types throws the not-embedded exception with its
     * fully qualified name, and any other class throws the missing-proxy exception.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E managedTarget, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Takes the model class from the superclass of managedTarget, so managedTarget must be a
        // managed proxy for any known-type branch to match.
        Class<E> clazz = (Class<E>) managedTarget.getClass().getSuperclass();

        if (clazz.equals(com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric");
        } else if (clazz.equals(com.ralnotra.androidsdk.core.persistence.model.KeyValueStore.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.core.persistence.model.KeyValueStore");
        }else if (clazz.equals(com.ralnotra.androidsdk.core.network.parser.GsonToRealm.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.core.network.parser.GsonToRealm");
        }else if (clazz.equals(com.ralnotra.androidsdk.core.network.model.TokenInfo.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.core.network.model.TokenInfo");
        }else if (clazz.equals(com.ralnotra.androidsdk.core.network.model.Pagination.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.core.network.model.Pagination");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns false for each of the five types, which agrees with updateEmbeddedObject rejecting
     * all of them. An unknown class throws rather than returning false.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric.class)) {
            return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.core.persistence.model.KeyValueStore.class)) {
            return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.core.network.parser.GsonToRealm.class)) {
            return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.core.network.model.TokenInfo.class)) {
            return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.core.network.model.Pagination.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Uses isAssignableFrom instead of equals, so a subclass of a listed type also counts.
     * GsonToRealm is not in the list. Example: TokenInfo.class gives true, while GsonToRealm.class
     * and an unrelated class give false without throwing.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric.class.isAssignableFrom(clazz)
            || com.ralnotra.androidsdk.core.persistence.model.KeyValueStore.class.isAssignableFrom(clazz)
            || com.ralnotra.androidsdk.core.network.model.TokenInfo.class.isAssignableFrom(clazz)
            || com.ralnotra.androidsdk.core.network.model.Pagination.class.isAssignableFrom(clazz);
    }

    /**
     * Constant true; the mediator holds no state that could make it differ between calls.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
