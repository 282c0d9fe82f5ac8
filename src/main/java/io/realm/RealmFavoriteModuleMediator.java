/*
 * Routes each per-model operation of a Realm module to the proxy class of one of five model types,
 * by comparing the caller's model class with each known class in turn. Schema setup uses the
 * expected schema map and the column info factories. Objects are created through newInstance with
 * a shared object context. Writes go through copyOrUpdate, insert and insertOrUpdate, which first
 * work out the model class from the object's runtime class. Class-to-name and name-to-class
 * lookups must agree, and any class or name outside the five ends in the missing-proxy exception.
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

@RealmModule
public class RealmFavoriteModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the five model classes this mediator handles. getModelClasses hands out this
     * same instance, and the unmodifiable wrapper lets callers read it while any add or remove
     * throws UnsupportedOperationException.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity matches the five classes added next. A sixth model has to be added
        // here and to every dispatch chain below; otherwise some methods would accept it and
        // others would reach the missing-proxy exception.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(5);
        modelClasses.add(com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant.class);
        modelClasses.add(com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct.class);
        modelClasses.add(com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder.class);
        modelClasses.add(com.ralnotra.androidsdk.favorite.network.model.Favorite.class);
        modelClasses.add(com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite.class);
        // The set is wrapped only after all five adds, so the static field never holds a partial
        // set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Builds a fresh map on each call, pairing each of the same five classes as MODEL_CLASSES
        // with the schema its proxy expects. Callers can change the returned map without touching
        // later results.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(5);
        infoMap.put(com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant.class, com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct.class, com_ralnotra_androidsdk_favorite_network_model_FavoriteProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder.class, com_ralnotra_androidsdk_favorite_network_model_FavoriteOrderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.favorite.network.model.Favorite.class, com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite.class, com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns one model's column info by handing schemaInfo to that model's proxy. Class matching
     * uses equals, which for Class objects is identity, so a proxy subclass passed in matches no
     * branch.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        // Each class equals only itself, so exactly one branch can match and the order of branches
        // does not change the result.
        if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant.class)) {
            return com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct.class)) {
            return com_ralnotra_androidsdk_favorite_network_model_FavoriteProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder.class)) {
            return com_ralnotra_androidsdk_favorite_network_model_FavoriteOrderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.Favorite.class)) {
            return com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite.class)) {
            return com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only for a class that is none of the five, once checkClass has returned
            // normally.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each model class to its short name and is the inverse of getClazzImpl. For example,
     * FavoriteOrder.class gives "FavoriteOrder", and getClazzImpl("FavoriteOrder") gives
     * FavoriteOrder.class back. Renaming one side without the other breaks that round trip.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant.class)) {
            return "FavoriteRestaurant";
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct.class)) {
            return "FavoriteProduct";
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder.class)) {
            return "FavoriteOrder";
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.Favorite.class)) {
            return "Favorite";
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite.class)) {
            return "RequestMapperFavorite";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates the proxy object for a database row. The realm, row, column info, default-value flag
     * and excluded-field list are stored in the shared object context before the argument-free
     * proxy constructor runs. The context is cleared afterwards whatever the outcome.
     */
    @Override
    public <E extends RealmModel> E newInstance(
            Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched once, before the try block, so the finally block clears the same context object
        // that was set.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm is cast to BaseRealm here, before checkClass runs, so a realm of the wrong
            // type throws ClassCastException even for a valid model class.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);

            checkClass(clazz);

            // Each branch constructs the proxy for the matched model, and clazz.cast checks that
            // it is an instance of E. The cast holds because the proxy subclasses its model, which
            // is the relation copyOrUpdate relies on when it calls getSuperclass.
            if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant.class)) {
                return  clazz.cast(new com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct.class)) {
                return  clazz.cast(new com_ralnotra_androidsdk_favorite_network_model_FavoriteProductRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder.class)) {
                return  clazz.cast(new com_ralnotra_androidsdk_favorite_network_model_FavoriteOrderRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.Favorite.class)) {
                return  clazz.cast(new com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite.class)) {
                return  clazz.cast(new com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, including the missing-proxy exception, so the values set above
            // do not stay behind for the next object built on this context.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself rather than a copy.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or updates the stored copy, and routes by model class. For
     * example, an instance of the FavoriteProduct proxy resolves to its superclass
     * FavoriteProduct, and a plain FavoriteProduct resolves to itself, so both take the same
     * branch.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Each branch reads that model's column info from the realm schema and casts it to the
        // proxy's own column info type. The update flag, cache and import flags are passed on
        // unchanged.
        if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant.class)) {
            return clazz.cast(com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy.FavoriteRestaurantColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant.class), (com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant) obj, update, cache, flags));
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_favorite_network_model_FavoriteProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_favorite_network_model_FavoriteProductRealmProxy.FavoriteProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct.class), (com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct) obj, update, cache, flags));
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder.class)) {
            return clazz.cast(com_ralnotra_androidsdk_favorite_network_model_FavoriteOrderRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_favorite_network_model_FavoriteOrderRealmProxy.FavoriteOrderColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder.class), (com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder) obj, update, cache, flags));
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.Favorite.class)) {
            return clazz.cast(com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.FavoriteColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.favorite.network.model.Favorite.class), (com.ralnotra.androidsdk.favorite.network.model.Favorite) obj, update, cache, flags));
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite.class)) {
            return clazz.cast(com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy.RequestMapperFavoriteColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite.class), (com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object and returns whatever the matching proxy's insert returns. The caller's
     * cache map is passed on unchanged, so repeated calls with the same map share its entries.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant.class)) {
            return com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy.insert(realm, (com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct.class)) {
            return com_ralnotra_androidsdk_favorite_network_model_FavoriteProductRealmProxy.insert(realm, (com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder.class)) {
            return com_ralnotra_androidsdk_favorite_network_model_FavoriteOrderRealmProxy.insert(realm, (com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.Favorite.class)) {
            return com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.insert(realm, (com.ralnotra.androidsdk.favorite.network.model.Favorite) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite.class)) {
            return com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy.insert(realm, (com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a batch in two steps. The first element goes through the single-object insert, and
     * the rest go through the proxy's iterator-based insert. Only the first element decides the
     * model class, so every element is expected to be of that model type. An empty collection
     * returns without any write.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache map serves the whole batch and is sized to the element count. Both the single
        // insert and the iterator insert receive it, so entries from the first element are visible
        // while the rest are written.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Only the first element is written here. A proxy instance and a plain instance of the
            // same model take this same branch because clazz was resolved from the runtime type
            // just above.
            if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant.class)) {
                com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy.insert(realm, (com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct.class)) {
                com_ralnotra_androidsdk_favorite_network_model_FavoriteProductRealmProxy.insert(realm, (com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder.class)) {
                com_ralnotra_androidsdk_favorite_network_model_FavoriteOrderRealmProxy.insert(realm, (com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.Favorite.class)) {
                com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.insert(realm, (com.ralnotra.androidsdk.favorite.network.model.Favorite) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite.class)) {
                com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy.insert(realm, (com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The iterator has already moved past the first element, so the proxy's iterator
            // insert sees only the remaining items. A one-element collection skips this block.
            if (iterator.hasNext()) {
                // insert remaining items
                if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant.class)) {
                    com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct.class)) {
                    com_ralnotra_androidsdk_favorite_network_model_FavoriteProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder.class)) {
                    com_ralnotra_androidsdk_favorite_network_model_FavoriteOrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.Favorite.class)) {
                    com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite.class)) {
                    com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single-object insert, but it calls each proxy's insertOrUpdate and
     * returns that proxy's result.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant.class)) {
            return com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct.class)) {
            return com_ralnotra_androidsdk_favorite_network_model_FavoriteProductRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder.class)) {
            return com_ralnotra_androidsdk_favorite_network_model_FavoriteOrderRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.Favorite.class)) {
            return com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.favorite.network.model.Favorite) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite.class)) {
            return com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Same batch shape as the collection insert. The first element picks the model class and goes
     * through the single-object insertOrUpdate. The rest of the iterator then goes to the proxy's
     * iterator form with the same cache. An empty collection does nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized to the element count and shared between the first-element call and the iterator
        // call below.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Written on its own so that its resolved class can pick the branch used again for the
            // rest.
            if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant.class)) {
                com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct.class)) {
                com_ralnotra_androidsdk_favorite_network_model_FavoriteProductRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder.class)) {
                com_ralnotra_androidsdk_favorite_network_model_FavoriteOrderRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.Favorite.class)) {
                com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.favorite.network.model.Favorite) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite.class)) {
                com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Skipped when the collection held exactly one element, because the iterator is then
            // exhausted.
            if (iterator.hasNext()) {
                // insert remaining items
                if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant.class)) {
                    com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct.class)) {
                    com_ralnotra_androidsdk_favorite_network_model_FavoriteProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder.class)) {
                    com_ralnotra_androidsdk_favorite_network_model_FavoriteOrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.Favorite.class)) {
                    com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite.class)) {
                    com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object of the requested class from a JSONObject. The update flag goes
     * straight to the proxy, and the result is cast back to E. A JSONException from the proxy
     * reaches the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant.class)) {
            return clazz.cast(com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_favorite_network_model_FavoriteProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder.class)) {
            return clazz.cast(com_ralnotra_androidsdk_favorite_network_model_FavoriteOrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.Favorite.class)) {
            return clazz.cast(com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite.class)) {
            return clazz.cast(com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds one object of the requested class from a streaming JsonReader. No tokens are read
     * here: the reader is handed to the proxy as it is, and an IOException reaches the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant.class)) {
            return clazz.cast(com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_favorite_network_model_FavoriteProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder.class)) {
            return clazz.cast(com_ralnotra_androidsdk_favorite_network_model_FavoriteOrderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.Favorite.class)) {
            return clazz.cast(com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite.class)) {
            return clazz.cast(com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a stored object. Unlike copyOrUpdate, the class always comes from
     * the superclass, so realmObject is expected to be a proxy instance. For example, a
     * FavoriteOrder proxy resolves to FavoriteOrder.class.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because realmObject is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant.class)) {
            // Each branch passes 0 as the starting depth and maxDepth as the limit, and shares the
            // caller's cache, so one limit and one cache apply across the whole copy.
            return clazz.cast(com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_favorite_network_model_FavoriteProductRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder.class)) {
            return clazz.cast(com_ralnotra_androidsdk_favorite_network_model_FavoriteOrderRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.Favorite.class)) {
            return clazz.cast(com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.favorite.network.model.Favorite) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite.class)) {
            return clazz.cast(com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports a primary key for four of the five models. Favorite is not listed, so Favorite.class
     * yields false. isAssignableFrom also accepts subclasses, so the proxy class of a listed model
     * yields true, unlike the equals checks used elsewhere.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant.class.isAssignableFrom(clazz) ||
	        com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct.class.isAssignableFrom(clazz) ||
	        com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder.class.isAssignableFrom(clazz) ||
	        com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite.class.isAssignableFrom(clazz);
    }

    /**
     * Maps a short class name back to its model class. The match is exact and case-sensitive, so
     * "favorite" fails every branch and reaches the exception.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        checkClassName(className);

        if (className.equals("FavoriteRestaurant")) {
            return com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant.class;
        } else if (className.equals("FavoriteProduct")) {
            return com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct.class;
        } else if (className.equals("FavoriteOrder")) {
            return com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder.class;
        } else if (className.equals("Favorite")) {
            return com.ralnotra.androidsdk.favorite.network.model.Favorite.class;
        } else if (className.equals("RequestMapperFavorite")) {
            return com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite.class;
        } else {
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * None of the five models is embedded, so every known class yields false. An unknown class
     * throws instead of returning false.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant.class)) {
            return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct.class)) {
             return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder.class)) {
             return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.Favorite.class)) {
             return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite.class)) {
             return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Consistent with isEmbedded, every known class ends in the not-embedded exception and no
     * fields are copied. A class outside the five gets the missing-proxy exception.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSrcObject, E managedDestObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The managed destination is always a generated RealmProxy, so its superclass is the model type
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedDestObject.getClass().getSuperclass();

        if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant");
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct");
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder");
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.network.model.Favorite.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.favorite.network.model.Favorite");
        } else if (clazz.equals(com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.favorite.network.mapper.RequestMapperFavorite");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Always returns the constant true, whatever the arguments or state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
