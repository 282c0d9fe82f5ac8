/*
 * Dispatches Realm's generic model operations for the model classes DeliveryOrderStatusCache and
 * DeliveryEtaAndFeeCache to their generated proxies. Each method resolves the model class, which
 * is a managed object's proxy superclass or else the object's own class, then walks an if/else-if
 * chain over the two classes. The matching proxy is called:
 * com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxy
 * or
 * com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxy.
 * A class matching neither ends in getMissingProxyClassException. Inside the schema the classes
 * are named "RequestMapperDeliveryOrderStatus" and "RequestMapperDeliveryEtaAndFee", converted
 * both ways by getSimpleClassNameImpl and getClazzImpl.
 */
package io.realm;

import android.util.JsonReader;

import com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache;
import com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryOrderStatusCache;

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
public class RealmUberEatsModuleMediator extends RealmProxyMediator
{
    /**
     * Holds no state; all dispatch relies on the static class set and the fixed comparisons in
     * each method.
     */
    public RealmUberEatsModuleMediator()
    {
    }

    /**
     * A proxy instance is replaced by its superclass before the comparison, so a managed and an
     * unmanaged object of the same model class take the same branch. Each branch fetches that
     * class's column info from the schema and casts it to the column-info type its own proxy
     * declares, so the two branches must not be mixed up.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E realmObject, boolean newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
    {
        Class clazz = (realmObject instanceof RealmObjectProxy) ? realmObject.getClass().getSuperclass() : realmObject.getClass();
        
        if (clazz.equals(DeliveryOrderStatusCache.class))
        {
            DeliveryOrderStatusCache realmCast = (DeliveryOrderStatusCache) realmObject;
            return (E) clazz.cast(com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxy.RequestMapperDeliveryOrderStatusColumnInfo) realm.getSchema().getColumnInfo(DeliveryOrderStatusCache.class), realmCast, newObject, cache, flags));
        }
        else if (clazz.equals(DeliveryEtaAndFeeCache.class))
        {
            DeliveryEtaAndFeeCache realmCast = (DeliveryEtaAndFeeCache) realmObject;
            return (E) clazz.cast(com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxy.RequestMapperDeliveryEtaAndFeeColumnInfo) realm.getSchema().getColumnInfo(DeliveryEtaAndFeeCache.class), realmCast, newObject, cache, flags));
        }
        else
        {
            throw getMissingProxyClassException(clazz);
        }
            
    }

    /**
     * Each class gets its column mapping from its own proxy, built from the same schemaInfo.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo)
    {
        checkClass(clazz);
        
        if (clazz.equals(DeliveryOrderStatusCache.class))
        {
            return com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(DeliveryEtaAndFeeCache.class))
        {
            return com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxy.createColumnInfo(schemaInfo);
        }
        
        throw getMissingProxyClassException(clazz);
            
    }

    /**
     * The superclass is taken without checking for a proxy, so only managed objects match either
     * branch.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
    {
        Class clazz = realmObject.getClass().getSuperclass();
        
        if (clazz.equals(DeliveryOrderStatusCache.class))
        {
            // Copying starts at depth 0, so maxDepth bounds how far below this object the copy
            // goes; the caller's cache is passed on to the proxy.
            return (E) clazz.cast(com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxy.createDetachedCopy((DeliveryOrderStatusCache) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(DeliveryEtaAndFeeCache.class))
        {
            return (E) clazz.cast(com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxy.createDetachedCopy((DeliveryEtaAndFeeCache) realmObject, 0, maxDepth, cache));
        }
        
        throw getMissingProxyClassException(clazz);
            
    }

    /**
     * The JSON object and update flag go unchanged to the proxy of the requested class, and the
     * result is cast back to E.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException
    {
        checkClass(clazz);
        
        if (clazz.equals(DeliveryOrderStatusCache.class))
        {
            return clazz.cast(com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(DeliveryEtaAndFeeCache.class))
        {
            return clazz.cast(com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        
        throw getMissingProxyClassException(clazz);
            
    }

    /**
     * The proxy of the requested class reads the next object from reader; an IOException from
     * reading is not caught here.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
            throws IOException
    {
        checkClass(clazz);
        
        if (clazz.equals(DeliveryOrderStatusCache.class))
        {
            return clazz.cast(com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(DeliveryEtaAndFeeCache.class))
        {
            return clazz.cast(com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxy.createUsingJsonStream(realm, reader));
        }
        
        throw getMissingProxyClassException(clazz);
            
    }

    /**
     * Turns a schema name back into its model class. For example, "RequestMapperDeliveryEtaAndFee"
     * gives DeliveryEtaAndFeeCache.class. The match is exact, so any other spelling falls through
     * to the exception.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className)
    {
        checkClassName(className);
        
        if (className.equals("RequestMapperDeliveryOrderStatus"))
        {
            return DeliveryOrderStatusCache.class;
        }
        else if (className.equals("RequestMapperDeliveryEtaAndFee"))
        {
            return DeliveryEtaAndFeeCache.class;
        }
        
        throw getMissingProxyClassException(className);
            
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap()
    {
        // A fresh map with one entry per class, each holding the expected schema from that class's
        // proxy; capacity 2 matches the two classes.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(2);
        
        map.put(DeliveryOrderStatusCache.class, com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DeliveryEtaAndFeeCache.class, com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxy.getExpectedObjectSchemaInfo());            
        
       return map;  
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses()
    {
        // Always the same read-only set, so the module's class list cannot be changed through it.
        return uberEatsModelClasses;
    }

    /**
     * Opposite direction of getClazzImpl. DeliveryOrderStatusCache.class gives
     * "RequestMapperDeliveryOrderStatus", and passing that string to getClazzImpl returns the same
     * class.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz)
    {
        checkClass(clazz);
        
        if (clazz.equals(DeliveryOrderStatusCache.class))
        {
            return "RequestMapperDeliveryOrderStatus";
        }
        else if (clazz.equals(DeliveryEtaAndFeeCache.class))
        {
            return "RequestMapperDeliveryEtaAndFee";
        }
        
        throw getMissingProxyClassException(clazz);
            
    }

    /**
     * Never throws: true for either model class or any subclass of them, such as their proxies,
     * and false for every other class.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz)
    {
        return DeliveryOrderStatusCache.class.isAssignableFrom(clazz) || DeliveryEtaAndFeeCache.class.isAssignableFrom(clazz);
    }

    /**
     * Returns the long produced by the matching proxy's insert; the cache map is handed on
     * unchanged so that callers can reuse it.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache)
    {
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
        
        if (clazz.equals(DeliveryOrderStatusCache.class))
        {
            return com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxy.insert(realm, (DeliveryOrderStatusCache) object, cache);
        }
        else if (clazz.equals(DeliveryEtaAndFeeCache.class))
        {
            return com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxy.insert(realm, (DeliveryEtaAndFeeCache) object, cache);
        }
        
        throw getMissingProxyClassException(clazz);
            
    }

    /**
     * Same branching as the single-object insert, but the matching proxy's insertOrUpdate is
     * called.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache)
    {
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
        
        if (clazz.equals(DeliveryOrderStatusCache.class))
        {
            return com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxy.insertOrUpdate(realm, (DeliveryOrderStatusCache) object, cache);
        }
        else if (clazz.equals(DeliveryEtaAndFeeCache.class))
        {
            return com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxy.insertOrUpdate(realm, (DeliveryEtaAndFeeCache) object, cache);
        }
        
        throw getMissingProxyClassException(clazz);
            
    }

    /**
     * Both classes answer false; only a class outside this module reaches the exception.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz)
    {
        if (clazz.equals(DeliveryOrderStatusCache.class))
        {
            return false;
        }
        else if (clazz.equals(DeliveryEtaAndFeeCache.class))
        {
            return false;
        }
        
        throw getMissingProxyClassException(clazz);
            
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields)
    {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        
        try
        {
            // The context is filled before either proxy constructor runs, because both proxies are
            // created without arguments and this context is what carries the realm, row and column
            // info here.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue,  excludeFields);
            checkClass(clazz);
            
            if (clazz.equals(DeliveryOrderStatusCache.class))
            {
                return clazz.cast(new com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxy());
            }
            else if (clazz.equals(DeliveryEtaAndFeeCache.class))
            {
                return clazz.cast(new com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxy());
            }
            
            throw getMissingProxyClassException(clazz);
                
        }
        finally
        {
            // Runs in finally, so a thrown exception still empties the context and the next
            // newInstance starts clean.
            objectContext.clear();
        }
        
    }

    // No model class of this module is embedded, so this always throws.
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E managedTarget, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
    {
        // The superclass of managedTarget only selects which exception is thrown, each naming its
        // class by its full name.
        Class clazz = managedTarget.getClass().getSuperclass();
        
        if (clazz.equals(DeliveryOrderStatusCache.class))
        {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.delivery.ubereats.network.mapper.RequestMapperDeliveryOrderStatus");
        }
        else if (clazz.equals(DeliveryEtaAndFeeCache.class))
        {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.delivery.ubereats.network.mapper.RequestMapperDeliveryEtaAndFee");
        }
            
        throw getMissingProxyClassException(clazz);
        
    }
    
    @Override
    public boolean transformerApplied()
    {
        return true;
    }
    
    /**
     * Set up once in the static block below and returned by getModelClasses.
     */
    public static final Set<Class<? extends RealmModel>> uberEatsModelClasses;
    
    static
    {
        // Capacity 2 for the two model classes; the set is wrapped read-only before being stored
        // in uberEatsModelClasses.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(2);
        
        modelClasses.add(DeliveryOrderStatusCache.class);
        modelClasses.add(DeliveryEtaAndFeeCache.class);
        
        uberEatsModelClasses = Collections.unmodifiableSet(modelClasses);
    }
    
    /**
     * Only the first element's class is checked. Whichever proxy handled it also receives the
     * remaining elements through the iterator. For a list starting with a
     * DeliveryOrderStatusCache, every later element goes to the order-status proxy's iterator
     * insert, whatever its class. An empty collection is skipped entirely.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> collection)
    {
        Iterator<? extends RealmModel> iterator = collection.iterator();
        // A single cache sized to the collection is shared by the first insert and the iterator
        // call that follows.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(collection.size());
        
        if (iterator.hasNext())
        {
            RealmModel object = iterator.next();
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
            
            if (clazz.equals(DeliveryOrderStatusCache.class))
            {
                com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxy.insert(realm, (DeliveryOrderStatusCache) object, cache);
            }
            else if (clazz.equals(DeliveryEtaAndFeeCache.class))
            {
                com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxy.insert(realm, (DeliveryEtaAndFeeCache) object, cache);
            }
            else
            {
                throw getMissingProxyClassException(clazz);
            }
            
            // At this point the iterator has already passed the first element, so only the rest
            // are handed to the proxy.
            if (iterator.hasNext())
            {
                if (clazz.equals(DeliveryOrderStatusCache.class))
                {
                    com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(DeliveryEtaAndFeeCache.class))
                {
                    com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxy.insert(realm, iterator, cache);
                }
                else
                {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }        
    }

    /**
     * Same two-step pattern as the collection insert: the first element's class decides the proxy,
     * that element goes through the single-object insertOrUpdate, and the remaining elements
     * follow through the iterator.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> collection)
    {
        Iterator<? extends RealmModel> iterator = collection.iterator();
        // One cache, sized to the collection, is shared by both proxy calls.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(collection.size());
        
        if (iterator.hasNext())
        {
            RealmModel object = iterator.next();
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
            
            if (clazz.equals(DeliveryOrderStatusCache.class))
            {
                com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxy.insertOrUpdate(realm, (DeliveryOrderStatusCache) object, cache);
            }
            else if (clazz.equals(DeliveryEtaAndFeeCache.class))
            {
                com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxy.insertOrUpdate(realm, (DeliveryEtaAndFeeCache) object, cache);
            }
            else
            {
                throw getMissingProxyClassException(clazz);
            }
            
            if (iterator.hasNext())
            {
                if (clazz.equals(DeliveryOrderStatusCache.class))
                {
                    com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(DeliveryEtaAndFeeCache.class))
                {
                    com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else
                {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }        
    }
}
