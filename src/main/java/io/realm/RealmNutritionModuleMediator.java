/*
 * Routes Realm's generic per-class operations for nine nutrition model classes to the matching
 * proxy class: column and schema info, class-name lookup, proxy construction, copy, insert, JSON
 * import, detached copies, and primary-key and embedded checks. Each method first settles on a
 * model class. That class comes from a Class argument, from a stored class name, or from an
 * object's runtime class; a managed object is a proxy subclass, so its superclass is used instead.
 * The method then calls the proxy's static method of the same purpose. MODEL_CLASSES, every
 * if-chain and the two name-mapping methods must list the same classes, or a lookup ends in
 * getMissingProxyClassException.
 */
package io.realm;

import android.util.JsonReader;

import com.ralnotra.androidsdk.nutrition.hydra.NutritionCategoryCache;
import com.ralnotra.androidsdk.nutrition.network.mapper.RequestMapperNutritionItem;
import com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory;
import com.ralnotra.androidsdk.nutrition.network.model.Ingredient;
import com.ralnotra.androidsdk.nutrition.network.model.Nutrient;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem;
import com.ralnotra.androidsdk.nutrition.network.model.Relation;
import com.ralnotra.androidsdk.nutrition.network.model.RelationItem;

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
 * Annotated as a Realm module. Every override below branches over the same nine model classes held
 * in MODEL_CLASSES, so adding or removing a model means editing each chain as well as that set.
 */
@RealmModule
public class RealmNutritionModuleMediator extends RealmProxyMediator {

    /**
     * The fixed set of model classes this mediator handles. It is built once in the static block
     * and shared by every caller through getModelClasses.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Initial capacity 9 matches the nine add calls that follow. A HashSet does not keep
        // insertion order, so callers iterating this set must not rely on the order written here.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(9);
        modelClasses.add(RelationItem.class);
        modelClasses.add(Relation.class);
        modelClasses.add(NutritionItem.class);
        modelClasses.add(NutritionCategory.class);
        modelClasses.add(Nutrient.class);
        modelClasses.add(Ingredient.class);
        modelClasses.add(DefaultCategory.class);
        modelClasses.add(RequestMapperNutritionItem.class);
        modelClasses.add(NutritionCategoryCache.class);
        // Wrapping the set in Collections.unmodifiableSet means any add or remove through
        // MODEL_CLASSES or getModelClasses throws UnsupportedOperationException. The registered
        // classes cannot change after class loading.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the column-index information for one model class by delegating to that class's proxy.
     * It works against the given schemaInfo, which the proxy reads its columns from.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited checkClass runs before any branch, so its check applies to every class,
        // including ones that would otherwise fall through to the final else.
        checkClass(clazz);

        // Classes are matched with equals, not isAssignableFrom, so only the exact model class is
        // accepted. A proxy subclass passed here would not match any branch and would reach the
        // exception.
        if (clazz.equals(RelationItem.class)) {
            return com_ralnotra_androidsdk_nutrition_network_model_RelationItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Relation.class)) {
            return com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NutritionItem.class)) {
            return com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NutritionCategory.class)) {
            return com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Nutrient.class)) {
            return com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Ingredient.class)) {
            return com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DefaultCategory.class)) {
            return com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RequestMapperNutritionItem.class)) {
            return com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NutritionCategoryCache.class)) {
            // NutritionCategoryCache is paired with the RequestMapperNutritionCategory proxy
            // throughout this mediator. The same pairing appears in getSimpleClassNameImpl,
            // getClazzImpl, copyOrUpdate, insert, JSON import and detached copies, so all of them
            // must change together.
            return com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only for a class outside the nine handled here. The exception comes from the
            // inherited getMissingProxyClassException and is thrown, not returned.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A fresh HashMap is created on every call, sized for the nine entries. Callers get a map
        // they can modify without affecting later calls or MODEL_CLASSES.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(9);
        map.put(RelationItem.class, com_ralnotra_androidsdk_nutrition_network_model_RelationItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Relation.class, com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NutritionItem.class, com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NutritionCategory.class, com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Nutrient.class, com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Ingredient.class, com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DefaultCategory.class, com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RequestMapperNutritionItem.class, com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxy.getExpectedObjectSchemaInfo());
        // The key is NutritionCategoryCache.class, but the schema info comes from the
        // RequestMapperNutritionCategory proxy. The stored schema for this class therefore follows
        // that proxy's definition.
        map.put(NutritionCategoryCache.class, com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxy.getExpectedObjectSchemaInfo());
        return map;
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared unmodifiable set itself, not a copy. Callers see the same instance on
        // every call and cannot alter it.
        return MODEL_CLASSES;
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Same guard as in createColumnInfo; it runs before the name chain so unsupported classes
        // are handled by the inherited check first.
        checkClass(clazz);

        // Maps each model class to the name its data is stored under. For eight classes this is
        // the simple class name; the ninth differs, see below.
        if (clazz.equals(RelationItem.class)) {
            return "RelationItem";
        } else if (clazz.equals(Relation.class)) {
            return "Relation";
        } else if (clazz.equals(NutritionItem.class)) {
            return "NutritionItem";
        } else if (clazz.equals(NutritionCategory.class)) {
            return "NutritionCategory";
        } else if (clazz.equals(Nutrient.class)) {
            return "Nutrient";
        } else if (clazz.equals(Ingredient.class)) {
            return "Ingredient";
        } else if (clazz.equals(DefaultCategory.class)) {
            return "DefaultCategory";
        } else if (clazz.equals(RequestMapperNutritionItem.class)) {
            return "RequestMapperNutritionItem";
        } else if (clazz.equals(NutritionCategoryCache.class)) {
            // NutritionCategoryCache is stored under the name "RequestMapperNutritionCategory",
            // not its own simple name. getClazzImpl maps that name back, so a round trip gives
            // NutritionCategoryCache.class → "RequestMapperNutritionCategory" →
            // NutritionCategoryCache.class.
            return "RequestMapperNutritionCategory";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a managed proxy for one row of the given class. The proxy's constructor gets the
     * realm, row and column info only through the object context filled just before construction,
     * not through constructor arguments.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row,
                                                ColumnInfo columnInfo, boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // The context is fetched once and reused for the set call, the construction and the clear
        // in finally. All three therefore act on the same context object.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass and before any proxy is built, so the new
            // proxy can pick up baseRealm, row, columnInfo, acceptDefaultValue and excludeFields.
            // baseRealm is cast to BaseRealm here, so an object of another type fails with
            // ClassCastException inside the try.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(RelationItem.class)) {
                // clazz.cast succeeds only because each proxy is a subclass of its model class.
                // Casting a proxy to an unrelated class throws ClassCastException, so each branch
                // must construct the proxy belonging to the class it tests.
                return clazz.cast(new com_ralnotra_androidsdk_nutrition_network_model_RelationItemRealmProxy());
            } else if (clazz.equals(Relation.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy());
            } else if (clazz.equals(NutritionItem.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy());
            } else if (clazz.equals(NutritionCategory.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy());
            } else if (clazz.equals(Nutrient.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy());
            } else if (clazz.equals(Ingredient.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy());
            } else if (clazz.equals(DefaultCategory.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy());
            } else if (clazz.equals(RequestMapperNutritionItem.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxy());
            } else if (clazz.equals(NutritionCategoryCache.class)) {
                // As in the other chains, NutritionCategoryCache is served by the
                // RequestMapperNutritionCategory proxy.
                return clazz.cast(new com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally runs on every exit, including a failed checkClass, a cast
            // failure and the missing-proxy exception. No realm, row or column info is left in the
            // context for the next construction.
            objectContext.clear();
        }
    }

    /**
     * Inverse of getSimpleClassNameImpl: turns a stored class name back into the model class. The
     * two methods must stay exact mirrors.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName runs before the comparisons, so it handles the name before any string
        // match is tried.
        checkClassName(className);

        // Matching is exact and case-sensitive through String.equals. For example, "nutrient"
        // matches no branch and ends in the missing-proxy exception, while "Nutrient" returns
        // Nutrient.class.
        if (className.equals("RelationItem")) {
            return RelationItem.class;
        } else if (className.equals("Relation")) {
            return Relation.class;
        } else if (className.equals("NutritionItem")) {
            return NutritionItem.class;
        } else if (className.equals("NutritionCategory")) {
            return NutritionCategory.class;
        } else if (className.equals("Nutrient")) {
            return Nutrient.class;
        } else if (className.equals("Ingredient")) {
            return Ingredient.class;
        } else if (className.equals("DefaultCategory")) {
            return DefaultCategory.class;
        } else if (className.equals("RequestMapperNutritionItem")) {
            return RequestMapperNutritionItem.class;
        } else if (className.equals("RequestMapperNutritionCategory")) {
            // The stored name "RequestMapperNutritionCategory" resolves to
            // NutritionCategoryCache.class, matching the name getSimpleClassNameImpl produces for
            // that class.
            return NutritionCategoryCache.class;
        } else {
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Copies an object into the realm, or updates an existing one when update is true, through the
     * matching proxy. The cache and import flags are passed through unchanged for the proxy to
     * use.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E realmObject, boolean update,
                                                 Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is an instance of a generated proxy that extends the model class. Its
        // superclass is therefore the model class, while an unmanaged object already is the model
        // class. For example, a managed Nutrient resolves to Nutrient.class through getSuperclass.
        Class<?> clazz = (realmObject instanceof RealmObjectProxy) ? realmObject.getClass().getSuperclass() : realmObject.getClass();

        if (clazz.equals(RelationItem.class)) {
            // Column info is looked up from the realm's schema for the model class and cast to the
            // proxy's own ColumnInfo subclass, which the proxy's copyOrUpdate takes. The outer (E)
            // cast is unchecked; clazz.cast checks only the model type.
            return (E) clazz.cast(com_ralnotra_androidsdk_nutrition_network_model_RelationItemRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_nutrition_network_model_RelationItemRealmProxy.RelationItemColumnInfo) realm.getSchema().getColumnInfo(RelationItem.class), (RelationItem) realmObject, update, cache, flags));
        } else if (clazz.equals(Relation.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy.RelationColumnInfo) realm.getSchema().getColumnInfo(Relation.class), (Relation) realmObject, update, cache, flags));
        } else if (clazz.equals(NutritionItem.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.NutritionItemColumnInfo) realm.getSchema().getColumnInfo(NutritionItem.class), (NutritionItem) realmObject, update, cache, flags));
        } else if (clazz.equals(NutritionCategory.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy.NutritionCategoryColumnInfo) realm.getSchema().getColumnInfo(NutritionCategory.class), (NutritionCategory) realmObject, update, cache, flags));
        } else if (clazz.equals(Nutrient.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy.NutrientColumnInfo) realm.getSchema().getColumnInfo(Nutrient.class), (Nutrient) realmObject, update, cache, flags));
        } else if (clazz.equals(Ingredient.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy.IngredientColumnInfo) realm.getSchema().getColumnInfo(Ingredient.class), (Ingredient) realmObject, update, cache, flags));
        } else if (clazz.equals(DefaultCategory.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy.DefaultCategoryColumnInfo) realm.getSchema().getColumnInfo(DefaultCategory.class), (DefaultCategory) realmObject, update, cache, flags));
        } else if (clazz.equals(RequestMapperNutritionItem.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxy.RequestMapperNutritionItemColumnInfo) realm.getSchema().getColumnInfo(RequestMapperNutritionItem.class), (RequestMapperNutritionItem) realmObject, update, cache, flags));
        } else if (clazz.equals(NutritionCategoryCache.class)) {
            // The column info is requested for NutritionCategoryCache.class but cast to the
            // RequestMapperNutritionCategory proxy's ColumnInfo type. This cast holds only while
            // createColumnInfo builds this class's info with the same proxy.
            return (E) clazz.cast(com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxy.RequestMapperNutritionCategoryColumnInfo) realm.getSchema().getColumnInfo(NutritionCategoryCache.class), (NutritionCategoryCache) realmObject, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through its proxy and returns the long the proxy's insert returns. The
     * caller's cache map is handed through so the proxy can record and reuse per-object results.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Same class resolution as copyOrUpdate: a proxy instance is mapped to its superclass and
        // a plain instance is used as is.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(RelationItem.class)) {
            return com_ralnotra_androidsdk_nutrition_network_model_RelationItemRealmProxy.insert(realm, (RelationItem) object, cache);
        } else if (clazz.equals(Relation.class)) {
            return com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy.insert(realm, (Relation) object, cache);
        } else if (clazz.equals(NutritionItem.class)) {
            return com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.insert(realm, (NutritionItem) object, cache);
        } else if (clazz.equals(NutritionCategory.class)) {
            return com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy.insert(realm, (NutritionCategory) object, cache);
        } else if (clazz.equals(Nutrient.class)) {
            return com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy.insert(realm, (Nutrient) object, cache);
        } else if (clazz.equals(Ingredient.class)) {
            return com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy.insert(realm, (Ingredient) object, cache);
        } else if (clazz.equals(DefaultCategory.class)) {
            return com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy.insert(realm, (DefaultCategory) object, cache);
        } else if (clazz.equals(RequestMapperNutritionItem.class)) {
            return com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxy.insert(realm, (RequestMapperNutritionItem) object, cache);
        } else if (clazz.equals(NutritionCategoryCache.class)) {
            return com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxy.insert(realm, (NutritionCategoryCache) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insert. The first element decides the class for the whole collection, and all later
     * elements go to that class's proxy through the shared iterator.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache map, sized to the collection, is shared by the single-object insert and the
        // bulk insert below. Results recorded for the first element are therefore visible while
        // the rest are inserted.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no class is resolved, nothing is inserted and no
        // exception is thrown.
        if (iterator.hasNext()) {
            //  pick the first item to check the class type
            object = iterator.next();
            // Only the first element's class is checked. Later elements are not checked here and
            // are handed to the proxy chosen for this class.
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(RelationItem.class)) {
                com_ralnotra_androidsdk_nutrition_network_model_RelationItemRealmProxy.insert(realm, (RelationItem) object, cache);
            } else if (clazz.equals(Relation.class)) {
                com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy.insert(realm, (Relation) object, cache);
            } else if (clazz.equals(NutritionItem.class)) {
                com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.insert(realm, (NutritionItem) object, cache);
            } else if (clazz.equals(NutritionCategory.class)) {
                com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy.insert(realm, (NutritionCategory) object, cache);
            } else if (clazz.equals(Nutrient.class)) {
                com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy.insert(realm, (Nutrient) object, cache);
            } else if (clazz.equals(Ingredient.class)) {
                com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy.insert(realm, (Ingredient) object, cache);
            } else if (clazz.equals(DefaultCategory.class)) {
                com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy.insert(realm, (DefaultCategory) object, cache);
            } else if (clazz.equals(RequestMapperNutritionItem.class)) {
                com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxy.insert(realm, (RequestMapperNutritionItem) object, cache);
            } else if (clazz.equals(NutritionCategoryCache.class)) {
                com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxy.insert(realm, (NutritionCategoryCache) object, cache);
            } else {
                // An unsupported first element throws before anything from the rest of the
                // collection is touched.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops after the single insert above; the bulk path runs
            // only when at least a second element remains.
            if (iterator.hasNext()) {
                if (clazz.equals(RelationItem.class)) {
                    // The iterator is passed already advanced past the first element, so the
                    // proxy's bulk insert sees elements two onward and the first is not inserted
                    // twice.
                    com_ralnotra_androidsdk_nutrition_network_model_RelationItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Relation.class)) {
                    com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NutritionItem.class)) {
                    com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NutritionCategory.class)) {
                    com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Nutrient.class)) {
                    com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Ingredient.class)) {
                    com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DefaultCategory.class)) {
                    com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RequestMapperNutritionItem.class)) {
                    com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NutritionCategoryCache.class)) {
                    com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Insert-or-update counterpart of the single-object insert. It takes the same class resolution
     * and dispatch and returns the long the proxy returns.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // Proxy instances resolve to their model superclass, so managed and unmanaged objects of
        // one model reach the same branch.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(RelationItem.class)) {
            return com_ralnotra_androidsdk_nutrition_network_model_RelationItemRealmProxy.insertOrUpdate(realm, (RelationItem) obj, cache);
        } else if (clazz.equals(Relation.class)) {
            return com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy.insertOrUpdate(realm, (Relation) obj, cache);
        } else if (clazz.equals(NutritionItem.class)) {
            return com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.insertOrUpdate(realm, (NutritionItem) obj, cache);
        } else if (clazz.equals(NutritionCategory.class)) {
            return com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy.insertOrUpdate(realm, (NutritionCategory) obj, cache);
        } else if (clazz.equals(Nutrient.class)) {
            return com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy.insertOrUpdate(realm, (Nutrient) obj, cache);
        } else if (clazz.equals(Ingredient.class)) {
            return com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy.insertOrUpdate(realm, (Ingredient) obj, cache);
        } else if (clazz.equals(DefaultCategory.class)) {
            return com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy.insertOrUpdate(realm, (DefaultCategory) obj, cache);
        } else if (clazz.equals(RequestMapperNutritionItem.class)) {
            return com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxy.insertOrUpdate(realm, (RequestMapperNutritionItem) obj, cache);
        } else if (clazz.equals(NutritionCategoryCache.class)) {
            return com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxy.insertOrUpdate(realm, (NutritionCategoryCache) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insert-or-update. It follows the same plan as the bulk insert: the first element picks
     * the proxy and the rest share its iterator and cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The shared cache is sized to the collection and reused across the first-element call and
        // the bulk call.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  pick the first item to check the class type
            object = iterator.next();
            // Only the first element is inspected; a collection mixing model classes is sent
            // entirely to the first element's proxy.
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(RelationItem.class)) {
                com_ralnotra_androidsdk_nutrition_network_model_RelationItemRealmProxy.insertOrUpdate(realm, (RelationItem) object, cache);
            } else if (clazz.equals(Relation.class)) {
                com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy.insertOrUpdate(realm, (Relation) object, cache);
            } else if (clazz.equals(NutritionItem.class)) {
                com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.insertOrUpdate(realm, (NutritionItem) object, cache);
            } else if (clazz.equals(NutritionCategory.class)) {
                com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy.insertOrUpdate(realm, (NutritionCategory) object, cache);
            } else if (clazz.equals(Nutrient.class)) {
                com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy.insertOrUpdate(realm, (Nutrient) object, cache);
            } else if (clazz.equals(Ingredient.class)) {
                com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy.insertOrUpdate(realm, (Ingredient) object, cache);
            } else if (clazz.equals(DefaultCategory.class)) {
                com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy.insertOrUpdate(realm, (DefaultCategory) object, cache);
            } else if (clazz.equals(RequestMapperNutritionItem.class)) {
                com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxy.insertOrUpdate(realm, (RequestMapperNutritionItem) object, cache);
            } else if (clazz.equals(NutritionCategoryCache.class)) {
                com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxy.insertOrUpdate(realm, (NutritionCategoryCache) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The remaining elements go through the proxy's iterator-based insertOrUpdate. A
            // single-element collection ends after the call above.
            if (iterator.hasNext()) {
                if (clazz.equals(RelationItem.class)) {
                    com_ralnotra_androidsdk_nutrition_network_model_RelationItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Relation.class)) {
                    com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NutritionItem.class)) {
                    com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NutritionCategory.class)) {
                    com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Nutrient.class)) {
                    com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Ingredient.class)) {
                    com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DefaultCategory.class)) {
                    com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RequestMapperNutritionItem.class)) {
                    com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NutritionCategoryCache.class)) {
                    com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates, or updates when update is true, an object of the given class from a JSONObject via
     * that class's proxy. A JSONException from parsing propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The class is checked before dispatch, as in the other Class-argument methods.
        checkClass(clazz);

        if (clazz.equals(RelationItem.class)) {
            // The proxy's result is passed through clazz.cast, so the returned value is checked
            // against the requested model class before being handed back as E.
            return clazz.cast(com_ralnotra_androidsdk_nutrition_network_model_RelationItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Relation.class)) {
            return clazz.cast(com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NutritionItem.class)) {
            return clazz.cast(com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NutritionCategory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Nutrient.class)) {
            return clazz.cast(com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Ingredient.class)) {
            return clazz.cast(com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DefaultCategory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RequestMapperNutritionItem.class)) {
            return clazz.cast(com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NutritionCategoryCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object of the given class by reading from a JsonReader through that class's
     * proxy. An IOException from the reader propagates, and the reader is left wherever the proxy
     * stopped reading.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Checked first so an unsupported class is handled before any input is read from the
        // stream.
        checkClass(clazz);

        if (clazz.equals(RelationItem.class)) {
            return clazz.cast(com_ralnotra_androidsdk_nutrition_network_model_RelationItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Relation.class)) {
            return clazz.cast(com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NutritionItem.class)) {
            return clazz.cast(com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NutritionCategory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Nutrient.class)) {
            return clazz.cast(com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Ingredient.class)) {
            return clazz.cast(com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DefaultCategory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RequestMapperNutritionItem.class)) {
            return clazz.cast(com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NutritionCategoryCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following references up to maxDepth levels
     * through the proxy. The cache map is passed to the proxy unchanged.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike copyOrUpdate and insert, there is no RealmObjectProxy check: the object is
        // expected to be a managed proxy. For a plain model instance the superclass is not one of
        // the nine classes and the missing-proxy exception is thrown.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(RelationItem.class)) {
            // Every branch starts the copy at depth 0. The proxy compares its current depth with
            // maxDepth, so maxDepth is counted from this top-level object.
            return (E) clazz.cast(com_ralnotra_androidsdk_nutrition_network_model_RelationItemRealmProxy.createDetachedCopy((RelationItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Relation.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy.createDetachedCopy((Relation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NutritionItem.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.createDetachedCopy((NutritionItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NutritionCategory.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy.createDetachedCopy((NutritionCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Nutrient.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy.createDetachedCopy((Nutrient) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Ingredient.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy.createDetachedCopy((Ingredient) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DefaultCategory.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy.createDetachedCopy((DefaultCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RequestMapperNutritionItem.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxy.createDetachedCopy((RequestMapperNutritionItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NutritionCategoryCache.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxy.createDetachedCopy((NutritionCategoryCache) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether the class has a primary key. Seven classes are listed; Relation and Nutrient
     * are absent, so for those two this returns false.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom also accepts subclasses, so a proxy class of a listed model returns
        // true, as the model class does. Any class outside the list, including unsupported ones,
        // returns false rather than throwing.
        return RelationItem.class.isAssignableFrom(clazz) ||
                NutritionItem.class.isAssignableFrom(clazz) ||
                NutritionCategory.class.isAssignableFrom(clazz) ||
                Ingredient.class.isAssignableFrom(clazz) ||
                DefaultCategory.class.isAssignableFrom(clazz) ||
                RequestMapperNutritionItem.class.isAssignableFrom(clazz) ||
                NutritionCategoryCache.class.isAssignableFrom(clazz);
    }

    /**
     * Always true.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Reports whether the class is an embedded object type. Each of the nine known classes returns
     * false; any other class throws the missing-proxy exception instead of returning.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Exact equals matching, so only the model class itself is recognised, not a proxy
        // subclass.
        if (clazz.equals(RelationItem.class)) {
            return false;
        } else if (clazz.equals(Relation.class)) {
            return false;
        } else if (clazz.equals(NutritionItem.class)) {
            return false;
        } else if (clazz.equals(NutritionCategory.class)) {
            return false;
        } else if (clazz.equals(Nutrient.class)) {
            return false;
        } else if (clazz.equals(Ingredient.class)) {
            return false;
        } else if (clazz.equals(DefaultCategory.class)) {
            return false;
        } else if (clazz.equals(RequestMapperNutritionItem.class)) {
            return false;
        } else if (clazz.equals(NutritionCategoryCache.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Refuses to update embedded content for every known class, which agrees with isEmbedded
     * returning false for all nine. The exception names the class by its fully qualified name.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E managedTarget,
                                                            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The class is taken as the superclass of managedTarget, so the target is expected to be a
        // managed proxy. unmanagedSource, cache and flags are not read on any path.
        Class<?> clazz = managedTarget.getClass().getSuperclass();

        if (clazz.equals(RelationItem.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.nutrition.network.model.RelationItem");
        } else if (clazz.equals(Relation.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.nutrition.network.model.Relation");
        } else if (clazz.equals(NutritionItem.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.nutrition.network.model.NutritionItem");
        } else if (clazz.equals(NutritionCategory.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory");
        } else if (clazz.equals(Nutrient.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.nutrition.network.model.Nutrient");
        } else if (clazz.equals(Ingredient.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.nutrition.network.model.Ingredient");
        } else if (clazz.equals(DefaultCategory.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory");
        } else if (clazz.equals(RequestMapperNutritionItem.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.nutrition.network.mapper.RequestMapperNutritionItem");
        } else if (clazz.equals(NutritionCategoryCache.class)) {
            // For NutritionCategoryCache the exception text uses the
            // RequestMapperNutritionCategory qualified name, matching the stored name used
            // elsewhere in this mediator.
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.nutrition.network.mapper.RequestMapperNutritionCategory");
        } else {
            // A target whose superclass is none of the nine classes gets the missing-proxy
            // exception rather than the not-embedded one.
            throw getMissingProxyClassException(clazz);
        }
    }
}
