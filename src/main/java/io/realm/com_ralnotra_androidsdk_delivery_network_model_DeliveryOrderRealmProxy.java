/* Generated Realm proxy of DeliveryOrder, in the form of the other proxies here: it reads and writes the model's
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

/**
 * Subclass of the model that overrides every accessor. Reads and writes go to the row held in
 * proxyState instead of the inherited fields, which stay unused on a managed object.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderRealmProxy extends com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder
        implements RealmObjectProxy, com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderRealmProxyInterface {

    /**
     * Holds the column key of each of the four persisted fields, looked up once from the schema of
     * the "DeliveryOrder" class. Every accessor below addresses its row column through these keys.
     */
    public static final class DeliveryOrderColumnInfo extends ColumnInfo {
        public long _createdOnColKey;
        public long _maxAgeColKey;
        public long baseCartColKey;
        public long deliveryOrderStatusColKey;

        public DeliveryOrderColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 4 matches the four addColumnDetails calls below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DeliveryOrder");
            // The Java field name "_createdOn" maps to the stored column "createdOn", and
            // "_maxAge" to "maxAge", as also declared in createExpectedObjectSchemaInfo; the two
            // link fields keep their names.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.baseCartColKey = addColumnDetails("baseCart", "baseCart", objectSchemaInfo);
            this.deliveryOrderStatusColKey = addColumnDetails("deliveryOrderStatus", "deliveryOrderStatus", objectSchemaInfo);
        }

        /**
         * Builds a copy of src, passing the mutable flag to the base class, then copies the four
         * keys across.
         */
        public DeliveryOrderColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DeliveryOrderColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DeliveryOrderColumnInfo src = (DeliveryOrderColumnInfo) rawSrc;
            final DeliveryOrderColumnInfo dst = (DeliveryOrderColumnInfo) rawDst;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst.baseCartColKey = src.baseCartColKey;
            dst.deliveryOrderStatusColKey = src.deliveryOrderStatusColKey;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, so no accessor may be called
     * before that.
     */
    public DeliveryOrderColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder> proxyState;

    /**
     * setConstructionFinished ends the phase in which the setters take their construction branch.
     * After this point every setter checks the Realm's validity and writes straight to the row.
     */
    public com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here and keeps the existing state instead of replacing it with
        // whatever the thread-local context now holds.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance fills just before constructing the
        // proxy, so this only yields the right row while that context is set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DeliveryOrderColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder>(this);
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
    public long realmGet$_createdOn() {
        // checkIfValid runs before the row is touched, so a read on an unusable Realm fails there
        // rather than inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // While under construction, the model's field initialisers call this setter. When default
        // values are not accepted, the call is ignored; otherwise the value is written through the
        // table with the final true flag marking it as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._createdOnColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction every write first checks that the Realm is still valid, then sets
        // the column on the row.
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
        // Same construction rule as realmSet$_createdOn, applied to the _maxAge column.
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

    @Override
    public com.ralnotra.androidsdk.ordering.internal.BaseCart realmGet$baseCart() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link yields null. Otherwise the linked row's object key is resolved to a managed
        // BaseCart, with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.baseCartColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.ordering.internal.BaseCart.class, proxyState.getRow$realm().getLink(columnInfo.baseCartColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$baseCart(com.ralnotra.androidsdk.ordering.internal.BaseCart value) {
        // The Realm is cast to Realm only so the construction branch can call copyToRealm.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Besides the accept-default rule, a field named in the exclude set is also skipped
            // during construction.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("baseCart")) {
                return;
            }
            // An unmanaged BaseCart has no row yet, so it is first copied into the Realm; the
            // managed copy's key is what gets linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.baseCartColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Sets the link through the table with the default flag true, as the scalar setters do
            // during construction.
            row.getTable().setLink(columnInfo.baseCartColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction no copyToRealm happens, so value is expected to be a managed object
        // already. checkValidObject is called before its row's object key is read for the link.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.baseCartColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.baseCartColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus realmGet$deliveryOrderStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // Same lookup as realmGet$baseCart, for the deliveryOrderStatus link column.
        if (proxyState.getRow$realm().isNullLink(columnInfo.deliveryOrderStatusColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus.class, proxyState.getRow$realm().getLink(columnInfo.deliveryOrderStatusColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$deliveryOrderStatus(com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Same flow as realmSet$baseCart, with "deliveryOrderStatus" as the name checked
            // against the exclude set.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("deliveryOrderStatus")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.deliveryOrderStatusColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.deliveryOrderStatusColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.deliveryOrderStatusColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.deliveryOrderStatusColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares class "DeliveryOrder" as not embedded, with four persisted properties and no
        // computed ones. No property is a primary key, so copies always create new rows.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DeliveryOrder", false, 4, 0);
        // The two integer columns are declared required (last argument true), which is why the
        // JSON readers reject null for _createdOn and _maxAge.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // Object links to the BaseCart and DeliveryOrderStatus classes; a link column may be null,
        // and the setters nullify it for a null value.
        builder.addPersistedLinkProperty("", "baseCart", RealmFieldType.OBJECT, "BaseCart");
        builder.addPersistedLinkProperty("", "deliveryOrderStatus", RealmFieldType.OBJECT, "DeliveryOrderStatus");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DeliveryOrderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DeliveryOrderColumnInfo(schemaInfo);
    }

    public static com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Order matters: the context must be set before the constructor runs, because the model's
        // constructor triggers realm$injectObjectContext, which reads it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderRealmProxy obj = new com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderRealmProxy();
        // Clearing after construction keeps this row and column info from being picked up by a
        // later, unrelated construction on the same thread.
        objectContext.clear();
        return obj;
    }

    public static com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder copyOrUpdate(Realm realm, DeliveryOrderColumnInfo columnInfo, com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object from another thread is rejected. One from a Realm with the same path is
        // returned as is, since it already lives here. A managed object from a different file
        // falls through and is copied like an unmanaged one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to their managed copies, so an object reached twice in one
        // copy operation is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates the row with the two scalar columns set through OsObjectBuilder, wraps it in a
     * proxy, then fills the links. The update flag is not used for this object itself; it is only
     * passed on to the linked classes' copyOrUpdate.
     */
    public static com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder copy(Realm realm, DeliveryOrderColumnInfo columnInfo, com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder) cachedRealmObject;
        }
        com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder.class), flags);
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before its links are followed, so any object reached from those links
        // that refers back to newObject resolves to managedCopy instead of recursing without end.
        cache.put(newObject, managedCopy);
        com.ralnotra.androidsdk.ordering.internal.BaseCart baseCartObj = unmanagedSource.realmGet$baseCart();
        if (baseCartObj == null) {
            // The proxy has finished construction here, so this and the later link setters take
            // the normal path and write straight to the new row.
            managedCopy.realmSet$baseCart(null);
        } else {
            com.ralnotra.androidsdk.ordering.internal.BaseCart cachedbaseCart = (com.ralnotra.androidsdk.ordering.internal.BaseCart) cache.get(baseCartObj);
            // A linked BaseCart already copied in this operation is reused; otherwise it is copied
            // through its own proxy class with the same cache, flags and update flag.
            managedCopy.realmSet$baseCart(cachedbaseCart != null ? cachedbaseCart : com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.BaseCartColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.internal.BaseCart.class), baseCartObj, update, cache, flags));
        }
        com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus deliveryOrderStatusObj = unmanagedSource.realmGet$deliveryOrderStatus();
        if (deliveryOrderStatusObj == null) {
            managedCopy.realmSet$deliveryOrderStatus(null);
        } else {
            com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus cacheddeliveryOrderStatus = (com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus) cache.get(deliveryOrderStatusObj);
            // Same reuse-or-copy choice as for baseCart, using the DeliveryOrderStatus proxy
            // class.
            managedCopy.realmSet$deliveryOrderStatus(cacheddeliveryOrderStatus != null ? cacheddeliveryOrderStatus : com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxy.DeliveryOrderStatusColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus.class), deliveryOrderStatusObj, update, cache, flags));
        }
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder object, Map<RealmModel, Long> cache, boolean update) {
        return write(realm, object, cache, update, new HashMap<RealmModel, RealmObjectProxy>());
    }

    private static long write(Realm realm, com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder object, Map<RealmModel, Long> cache, boolean update, Map<RealmModel, RealmObjectProxy> proxyCache) {
        // cache maps model objects to object keys already written. A hit returns the stored key
        // without writing again.
        Long objKey = cache.get(object);
        if (objKey == null) {
            DeliveryOrderColumnInfo columnInfo = (DeliveryOrderColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder.class);
            // Writing goes through copyOrUpdate with no import flags; the object key is then read
            // from the managed copy's row and remembered.
            com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder managed = copyOrUpdate(realm, columnInfo, object, update, proxyCache, Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * insert and insertOrUpdate differ only in the update flag they pass to write.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * One proxy cache is shared across the whole batch, so an object linked from several elements
     * is copied once. Each element must be a DeliveryOrder or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Map<RealmModel, RealmObjectProxy> proxyCache = new HashMap<RealmModel, RealmObjectProxy>();
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder) objects.next(), cache, false, proxyCache);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Map<RealmModel, RealmObjectProxy> proxyCache = new HashMap<RealmModel, RealmObjectProxy>();
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder) objects.next(), cache, true, proxyCache);
        }
    }

    public static com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder createDetachedCopy(com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the result is null. This is how links beyond the
        // depth limit end up null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder unmanagedObject;
        if (cachedObject != null) {
            // An object already copied at the same or a shallower depth is returned as is. If it
            // was first reached deeper, its copy is reused but refilled below with the lower depth
            // recorded, so its links get more remaining depth. For example, with maxDepth 1 an
            // object first met at depth 1 has null links; met again at depth 0, it is refilled and
            // its links at depth 1 are copied.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderRealmProxyInterface realmSource = (com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        // Links are copied one level deeper. With currentDepth equal to maxDepth the child call
        // gets maxDepth + 1 and returns null.
        unmanagedCopy.realmSet$baseCart(com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.createDetachedCopy(realmSource.realmGet$baseCart(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$deliveryOrderStatus(com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxy.createDetachedCopy(realmSource.realmGet$deliveryOrderStatus(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // obj is a plain unmanaged model, filled through the accessor interface and only copied
        // into the Realm at the end. A key absent from the JSON leaves the model's default for
        // that field.
        final com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder obj = new com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder();
        final com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderRealmProxyInterface proxy = (com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderRealmProxyInterface) obj;
        if (json.has("_createdOn")) {
            // A present but null value for a required integer column throws instead of storing 0.
            if (json.isNull("_createdOn")) {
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
        if (json.has("baseCart")) {
            // A JSON null clears the link; a nested object is built by the linked class's own JSON
            // method, which receives the same update flag.
            proxy.realmSet$baseCart(json.isNull("baseCart") ? null : com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("baseCart"), update));
        }
        if (json.has("deliveryOrderStatus")) {
            proxy.realmSet$deliveryOrderStatus(json.isNull("deliveryOrderStatus") ? null : com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("deliveryOrderStatus"), update));
        }
        // The whole graph is copied in one call, including the nested objects already set on obj.
        return realm.copyToRealm(obj);
    }

    public static com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder obj = new com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder();
        final com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderRealmProxyInterface proxy = (com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderRealmProxyInterface) obj;
        // Fields may come in any order; each name is followed by either a null token or a value
        // that is consumed before the next name.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                // The null token is consumed before any check, so the reader is positioned past
                // the value even on the paths that throw.
                reader.skipValue();
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("baseCart")) {
                    proxy.realmSet$baseCart(null);
                }
                if (name.equals("deliveryOrderStatus")) {
                    proxy.realmSet$deliveryOrderStatus(null);
                }
                continue;
            }
            if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("baseCart")) {
                // The nested object is read from the same reader, which the linked class's method
                // advances past that object's closing brace.
                proxy.realmSet$baseCart(com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.createUsingJsonStream(realm, reader));
            } else if (name.equals("deliveryOrderStatus")) {
                proxy.realmSet$deliveryOrderStatus(com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxy.createUsingJsonStream(realm, reader));
            } else {
                // Unknown names have their values skipped, so extra JSON fields are ignored rather
                // than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // As in the JSONObject path, the unmanaged result is copied into the Realm only after the
        // object is fully read.
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // An invalid object is reported without touching its row, since the getters would call
        // checkIfValid and throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DeliveryOrder = proxy[");
        stringBuilder.append("{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        // Links are printed by type name only, not expanded. For example, "DeliveryOrder =
        // proxy[{_createdOn:5},{_maxAge:60},{baseCart:BaseCart},{deliveryOrderStatus:null}]".
        stringBuilder.append(",{baseCart:").append(realmGet$baseCart() != null ? "BaseCart" : "null").append("}");
        stringBuilder.append(",{deliveryOrderStatus:").append(realmGet$deliveryOrderStatus() != null ? "DeliveryOrderStatus" : "null").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses the Realm path, table name and object key but not the version, so objects
        // that are equal under equals, which also compares the version, always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 4294967298 (high word 1, low word 2)
        // gives 2 XOR 1 = 3 after the cast.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison means only two proxies of this same class can be equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderRealmProxy other = (com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Equality needs the same file path, the same Realm version, the same table and the same
        // object key. The same row seen from Realm instances at different versions is therefore
        // not equal.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
