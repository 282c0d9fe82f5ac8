/*
 * Routes Realm's generic model operations to the generated proxy for Message, the one model class
 * this module registers. Each override first works out the model class, then compares it with
 * Message and hands the work to com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxy. For
 * a managed object the model class is the proxy's superclass; otherwise it is the object's own
 * class. Any other class ends in the exception built by getMissingProxyClassException. The static
 * set messageModelClasses is the module's class list, and newInstance fills a shared object
 * context before each proxy construction and clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;

import com.ralnotra.androidsdk.stickymessage.model.Message;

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
public class RealmMessageModuleMediator extends RealmProxyMediator
{
    /**
     * Holds no state of its own; every lookup below uses either the static class set or fixed
     * comparisons against Message.
     */
    public RealmMessageModuleMediator()
    {
    }

    /**
     * A managed object is an instance of the generated proxy, which extends Message, so its
     * superclass is compared; an unmanaged Message is compared as it is. The column info is read
     * from the Realm's schema and cast to the proxy's MessageColumnInfo type, which the proxy's
     * copyOrUpdate takes. newObject, cache and flags are passed through unchanged.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E realmObject, boolean newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
    {
        Class clazz = (realmObject instanceof RealmObjectProxy) ? realmObject.getClass().getSuperclass() : realmObject.getClass();
        
        if (clazz.equals(Message.class))
        {
            Message realmCast = (Message) realmObject;
            return (E) clazz.cast(com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxy.MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class), realmCast, newObject, cache, flags));
        }
        
        throw getMissingProxyClassException(clazz);
            
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo)
    {
        checkClass(clazz);
        
        if (clazz.equals(Message.class))
        {
            // The proxy builds the column mapping for Message from the schema info it is given.
            return com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxy.createColumnInfo(schemaInfo);
        }
        
        throw getMissingProxyClassException(clazz);
            
    }

    /**
     * No proxy check is made here: the direct superclass is always taken as the model class, so
     * only a proxy instance resolves to Message.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
    {
        Class clazz = realmObject.getClass().getSuperclass();
        
        if (clazz.equals(Message.class))
        {
            // The starting depth is 0, so maxDepth counts levels down from this object, and the
            // caller's cache is handed on for objects reached along the way.
            return (E) clazz.cast(com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxy.createDetachedCopy((Message) realmObject, 0, maxDepth, cache));
        }
        
        throw getMissingProxyClassException(clazz);
            
    }

    /**
     * After checkClass(clazz), a Message request is parsed by the proxy from the JSON object, with
     * update passed unchanged, and the result is cast back to the caller's type E.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException
    {
        checkClass(clazz);
        
        if (clazz.equals(Message.class))
        {
            return clazz.cast(com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        
        throw getMissingProxyClassException(clazz);
            
    }

    /**
     * Reads the next object from reader through the proxy; any IOException from the reader is not
     * caught here and reaches the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
            throws IOException
    {
        checkClass(clazz);
        
        if (clazz.equals(Message.class))
        {
            return clazz.cast(com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxy.createUsingJsonStream(realm, reader));
        }
        
        throw getMissingProxyClassException(clazz);
            
    }

    /**
     * Inverse of getSimpleClassNameImpl: the internal name "Message" maps back to Message.class.
     * The comparison is exact, so "message" falls through to the exception.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className)
    {
        checkClassName(className);
        
        if (className.equals("Message"))
        {
            return Message.class;
        }
        
        throw getMissingProxyClassException(className);
            
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap()
    {
        // A new map is built on each call, holding one entry: the proxy's expected schema for
        // Message.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(1);
        
        map.put(Message.class, com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxy.getExpectedObjectSchemaInfo());            
        
       return map;  
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses()
    {
        // Returns the same read-only set on every call, so callers cannot add or remove model
        // classes.
        return messageModelClasses;
    }

    /**
     * Gives the internal name under which Message is known; getClazzImpl turns that name back into
     * the class.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz)
    {
        checkClass(clazz);
        
        if (clazz.equals(Message.class))
        {
            return "Message";
        }
        
        throw getMissingProxyClassException(clazz);
            
    }

    /**
     * Unlike the other lookups this never throws. isAssignableFrom is true for Message and its
     * subclasses, the proxy included, and false for any other class.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz)
    {
        return Message.class.isAssignableFrom(clazz);
    }

    /**
     * Returns whatever long the proxy's insert returns for this object; the cache map is passed on
     * so one map can be shared across several calls.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache)
    {
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
        
        if (clazz.equals(Message.class))
        {
            return com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxy.insert(realm, (Message) object, cache);
        }
        
        throw getMissingProxyClassException(clazz);
            
    }

    /**
     * Same dispatch as the single-object insert, but forwards to the proxy's insertOrUpdate.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache)
    {
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
        
        if (clazz.equals(Message.class))
        {
            return com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxy.insertOrUpdate(realm, (Message) object, cache);
        }
        
        throw getMissingProxyClassException(clazz);
            
    }

    /**
     * Message is reported as not embedded; a class outside this module throws instead of returning
     * false.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz)
    {
        if (clazz.equals(Message.class))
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
            // The realm, row, column info and field options go into the context before the
            // no-argument proxy constructor runs; nothing else passes them to the new object here.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue,  excludeFields);
            checkClass(clazz);
            
            if (clazz.equals(Message.class))
            {
                return clazz.cast(new com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxy());
            }
            
            throw getMissingProxyClassException(clazz);
                
        }
        finally
        {
            // Cleared in finally, so whether a proxy is returned or an exception is thrown, no row
            // or realm from this call is left in the context for the next one.
            objectContext.clear();
        }
        
    }

    // No model class of this module is embedded, so this always throws.
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E managedTarget, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
    {
        // Only the superclass of managedTarget is used, and only to choose which exception to
        // throw.
        Class clazz = managedTarget.getClass().getSuperclass();
        
        if (clazz.equals(Message.class))
        {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.stickymessage.model.Message");
        }
            
        throw getMissingProxyClassException(clazz);
        
    }
    
    @Override
    public boolean transformerApplied()
    {
        return true;
    }
    
    /**
     * Filled once by the static block below and handed out by getModelClasses.
     */
    public static final Set<Class<? extends RealmModel>> messageModelClasses;
    
    static
    {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(1);
        
        modelClasses.add(Message.class);
        
        // Wrapped read-only before being published, so the set stays exactly {Message.class}.
        messageModelClasses = Collections.unmodifiableSet(modelClasses);
    }
    
    /**
     * The first element's class picks the proxy for the whole collection. For three Messages,
     * element one goes through the single-object insert, and the iterator, now past it, carries
     * elements two and three to the proxy's iterator-based insert. An empty collection does
     * nothing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> collection)
    {
        Iterator<? extends RealmModel> iterator = collection.iterator();
        // One cache, sized to the collection, is shared by both proxy calls, so what the first
        // insert records is visible to the rest.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(collection.size());
        
        if (iterator.hasNext())
        {
            RealmModel object = iterator.next();
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
            
            if (clazz.equals(Message.class))
            {
                com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxy.insert(realm, (Message) object, cache);
            }
            else
            {
                throw getMissingProxyClassException(clazz);
            }
            
            if (iterator.hasNext())
            {
                if (clazz.equals(Message.class))
                {
                    com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxy.insert(realm, iterator, cache);
                }
                else
                {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }        
    }

    /**
     * Same two-step pattern as the collection insert: the first element goes through the
     * single-object insertOrUpdate, then the rest go through the iterator, all sharing one cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> collection)
    {
        Iterator<? extends RealmModel> iterator = collection.iterator();
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(collection.size());
        
        if (iterator.hasNext())
        {
            RealmModel object = iterator.next();
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
            
            if (clazz.equals(Message.class))
            {
                com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxy.insertOrUpdate(realm, (Message) object, cache);
            }
            else
            {
                throw getMissingProxyClassException(clazz);
            }
            
            if (iterator.hasNext())
            {
                if (clazz.equals(Message.class))
                {
                    com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else
                {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }        
    }
}
