/* Generated Realm proxy of SmartRouting, in the form of the other proxies here: it reads and writes the model's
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
 * Proxy subclass of SmartRouting for managed objects: each realmGet$ and realmSet$ call goes to
 * the row held in proxyState, using the column keys in columnInfo, instead of to the Java fields.
 * The static helpers copy unmanaged objects in, build detached copies out, and parse JSON.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy extends com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxyInterface {

    /**
     * Holds one column key per persisted property of SmartRouting, looked up by name from the
     * schema. The seven keys here must match the seven properties declared in
     * createExpectedObjectSchemaInfo and the count passed to super.
     */
    public static final class SmartRoutingColumnInfo extends ColumnInfo {
        public long _maxAgeColKey;
        public long _createdOnColKey;
        public long cytProductColKey;
        public long cytIngredientTypeColKey;
        public long cytIngredientGroupColKey;
        public long deliverEarlyEnabledColKey;
        public long cytGroupDisplayOrderColKey;

        public SmartRoutingColumnInfo(OsSchemaInfo schemaInfo) {
            // 7 is the number of columns registered below. Adding a field means raising it
            // together with the schema builder's count.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SmartRouting");
            // The first name is the field name and the second the stored column name, so _maxAge
            // and _createdOn live in columns named maxAge and createdOn, while the other fields
            // keep their own names.
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.cytProductColKey = addColumnDetails("cytProduct", "cytProduct", objectSchemaInfo);
            this.cytIngredientTypeColKey = addColumnDetails("cytIngredientType", "cytIngredientType", objectSchemaInfo);
            this.cytIngredientGroupColKey = addColumnDetails("cytIngredientGroup", "cytIngredientGroup", objectSchemaInfo);
            this.deliverEarlyEnabledColKey = addColumnDetails("deliverEarlyEnabled", "deliverEarlyEnabled", objectSchemaInfo);
            this.cytGroupDisplayOrderColKey = addColumnDetails("cytGroupDisplayOrder", "cytGroupDisplayOrder", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class takes src and the mutable flag,
         * then copy(src, this) fills in the seven keys.
         */
        public SmartRoutingColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new SmartRoutingColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SmartRoutingColumnInfo src = (SmartRoutingColumnInfo) rawSrc;
            final SmartRoutingColumnInfo dst = (SmartRoutingColumnInfo) rawDst;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst.cytProductColKey = src.cytProductColKey;
            dst.cytIngredientTypeColKey = src.cytIngredientTypeColKey;
            dst.cytIngredientGroupColKey = src.cytIngredientGroupColKey;
            dst.deliverEarlyEnabledColKey = src.deliverEarlyEnabledColKey;
            dst.cytGroupDisplayOrderColKey = src.cytGroupDisplayOrderColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller sees the same schema object.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this object's table, taken from the thread's object context in
     * realm$injectObjectContext.
     */
    public SmartRoutingColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row. Every getter and setter reads it, so it must be set
     * before any field access.
     */
    public ProxyState<com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting> proxyState;
    /**
     * Lazily created wrapper around the row's link list, kept so that repeated calls to
     * realmGet$cytGroupDisplayOrder return the same RealmList.
     */
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder> cytGroupDisplayOrderRealmList;

    /**
     * The superclass constructor, including the model's field initialisers, runs before this body,
     * so setters called from those initialisers still see isUnderConstruction() as true.
     */
    public com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check makes every call after the first a no-op, so the context is read only
        // once per proxy.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context holds the realm, row, column keys, default-value flag and
        // excluded field names that newProxyInstance set just before constructing this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SmartRoutingColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting>(this);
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
    public long realmGet$_maxAge() {
        // checkIfValid throws if the Realm is closed or used from another thread. The value is
        // read from the row on each call, not from a Java field.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // During construction the value goes to the table with the default flag set, and only if
        // default values are accepted. newProxyInstance turns that off, so field initialisers of a
        // proxy wrapping an existing row leave the stored value untouched.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._maxAgeColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the value is written to the row directly, once the Realm has been
        // checked.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._maxAgeColKey, value);
    }

    @Override
    public long realmGet$_createdOn() {
        // Same pattern as _maxAge, reading the integer stored in the createdOn column.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // Follows the same construction and default-value rules as realmSet$_maxAge.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._createdOnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._createdOnColKey, value);
    }

    @Override
    public String realmGet$cytProduct() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the column holds null, since cytProduct is declared optional in the
        // schema.
        return proxyState.getRow$realm().getString(columnInfo.cytProductColKey);
    }

    @Override
    public void realmSet$cytProduct(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is stored with setNull rather than setString, both during construction and
            // afterwards. Otherwise the rules match the integer setters.
            if (value == null) {
                row.getTable().setNull(columnInfo.cytProductColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cytProductColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cytProductColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cytProductColKey, value);
    }

    @Override
    public String realmGet$cytIngredientType() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string column, read the same way as cytProduct.
        return proxyState.getRow$realm().getString(columnInfo.cytIngredientTypeColKey);
    }

    @Override
    public void realmSet$cytIngredientType(String value) {
        // Same null handling and construction rules as realmSet$cytProduct.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cytIngredientTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cytIngredientTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cytIngredientTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cytIngredientTypeColKey, value);
    }

    @Override
    public String realmGet$cytIngredientGroup() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string column, read the same way as cytProduct.
        return proxyState.getRow$realm().getString(columnInfo.cytIngredientGroupColKey);
    }

    @Override
    public void realmSet$cytIngredientGroup(String value) {
        // Same null handling and construction rules as realmSet$cytProduct.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cytIngredientGroupColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cytIngredientGroupColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cytIngredientGroupColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cytIngredientGroupColKey, value);
    }

    @Override
    public boolean realmGet$deliverEarlyEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        // deliverEarlyEnabled is a required column, so the row always yields true or false here.
        return proxyState.getRow$realm().getBoolean(columnInfo.deliverEarlyEnabledColKey);
    }

    @Override
    public void realmSet$deliverEarlyEnabled(boolean value) {
        // Same construction and default-value rules as the integer setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deliverEarlyEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deliverEarlyEnabledColKey, value);
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder> realmGet$cytGroupDisplayOrder() {
        proxyState.getRealm$realm().checkIfValid();
        // The RealmList is built from the row's OsList on first use and then reused. It is backed
        // by the row's list, so later changes to that list show through it.
        if (cytGroupDisplayOrderRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cytGroupDisplayOrderColKey);
            cytGroupDisplayOrderRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder>(com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder.class, osList, proxyState.getRealm$realm());
        }
        return cytGroupDisplayOrderRealmList;
    }

    @Override
    public void realmSet$cytGroupDisplayOrder(RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder> value) {
        if (proxyState.isUnderConstruction()) {
            // Inside the constructor the write is skipped when defaults are not accepted or when
            // the field is listed as excluded.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("cytGroupDisplayOrder")) {
                return;
            }
            // An unmanaged list given during construction is rebuilt with each unmanaged item
            // copied into the Realm, since only managed objects have an object key to link to.
            // Null and already managed items are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder>();
                for (com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // A managed list is first copied into a plain list because it may be this object's own
        // list. For example, passing realmGet$cytGroupDisplayOrder() back to this setter would
        // otherwise be emptied by removeAll before its items were read, leaving the field empty.
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cytGroupDisplayOrderColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder item : value) {
            // Each item must be a valid managed object of this same Realm, or checkValidObject
            // throws. Items linked before the failure stay in the list.
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Seven persisted properties: two integers, three optional strings, a boolean, and a list
        // of links to CytGroupDisplayOrder. The builder's 7 and 0 are the persisted and computed
        // property counts. The last three flags of each property are primary key, indexed and
        // required, so only the integers and the boolean are required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SmartRouting", false, 7, 0);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "cytProduct", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cytIngredientType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cytIngredientGroup", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deliverEarlyEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "cytGroupDisplayOrder", RealmFieldType.LIST, "CytGroupDisplayOrder");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Looks up the column keys for this class in the given schema.
     */
    public static SmartRoutingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SmartRoutingColumnInfo(schemaInfo);
    }

    /**
     * The context must be set before construction because the model constructor calls
     * realm$injectObjectContext, which reads it. Clearing it afterwards keeps the next proxy built
     * on this thread from picking up this row.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is already managed by a Realm on the same file path. It
     * throws IllegalArgumentException when the object belongs to a Realm on another thread, and
     * returns an earlier copy from the cache when there is one. Otherwise it makes a new managed
     * copy, including for a managed object from a different file on this thread.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting copyOrUpdate(Realm realm, SmartRoutingColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting copy(Realm realm, SmartRoutingColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here because copy is public and can be called without
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting) cachedRealmObject;
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxyInterface) newObject;
        // The scalar fields are gathered in the builder and written as one new row by
        // createNewObject, which is then wrapped in a proxy.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting.class), flags);
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addString(columnInfo.cytProductColKey, unmanagedSource.realmGet$cytProduct());
        builder.addString(columnInfo.cytIngredientTypeColKey, unmanagedSource.realmGet$cytIngredientType());
        builder.addString(columnInfo.cytIngredientGroupColKey, unmanagedSource.realmGet$cytIngredientGroup());
        builder.addBoolean(columnInfo.deliverEarlyEnabledColKey, unmanagedSource.realmGet$deliverEarlyEnabled());
        com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before the list is walked, so any later lookup of newObject in the
        // same cache, including one made while copying the items, returns managedCopy.
        cache.put(newObject, managedCopy);
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder> cytGroupDisplayOrderList = unmanagedSource.realmGet$cytGroupDisplayOrder();
        // A null source list leaves the new row's list empty. Otherwise each item comes from the
        // cache or from CytGroupDisplayOrder's copyOrUpdate with the same update flag, cache and
        // import flags, keeping the source order.
        if (cytGroupDisplayOrderList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder> cytGroupDisplayOrderManagedList = managedCopy.realmGet$cytGroupDisplayOrder();
            cytGroupDisplayOrderManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder item : cytGroupDisplayOrderList) {
                com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder cachedItem = (com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder) cache.get(item);
                cytGroupDisplayOrderManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.CytGroupDisplayOrderColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting object, Map<RealmModel, Long> cache, boolean update) {
        // The key cache passed in is shared across calls, so writing the same object twice through
        // one cache stores it once and returns the same key. Each copyOrUpdate gets a fresh proxy
        // cache.
        Long objKey = cache.get(object);
        if (objKey == null) {
            SmartRoutingColumnInfo columnInfo = (SmartRoutingColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting.class);
            com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // The managed row's object key is what callers get back and what later calls with the
            // same cache return.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting object, Map<RealmModel, Long> cache) {
        // Adds the object with update set to false.
        return write(realm, object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Each element is cast to SmartRouting, so an element of another model type throws
        // ClassCastException after the earlier elements were already written.
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting object, Map<RealmModel, Long> cache) {
        // Same as insert, but passes update as true down to copyOrUpdate and the linked items.
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Same loop as the iterator form of insert, with update set to true.
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting) objects.next(), cache, true);
        }
    }

    public static com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting createDetachedCopy(com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for null. Depth counts link hops from the root: with
        // maxDepth 1 and currentDepth 0, the scalars are copied and each CytGroupDisplayOrder is
        // copied at depth 1, where its own links stop.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting unmanagedObject;
        if (cachedObject != null) {
            // A cached copy made at this depth or shallower already holds at least as many levels,
            // so it is reused. One made deeper, say first reached at depth 2 and now at depth 1,
            // is refilled below and its minDepth lowered to 1, so its links go one level further.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The new copy is cached before its list is filled, so a link that leads back to
            // realmObject finds it instead of recursing.
            unmanagedObject = new com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$cytProduct(realmSource.realmGet$cytProduct());
        unmanagedCopy.realmSet$cytIngredientType(realmSource.realmGet$cytIngredientType());
        unmanagedCopy.realmSet$cytIngredientGroup(realmSource.realmGet$cytIngredientGroup());
        unmanagedCopy.realmSet$deliverEarlyEnabled(realmSource.realmGet$deliverEarlyEnabled());
        // At the depth limit the list is set to null. Within the limit it is always a RealmList,
        // empty when the source has no items.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$cytGroupDisplayOrder(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder> unmanagedcytGroupDisplayOrder = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder>();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder item : realmSource.realmGet$cytGroupDisplayOrder()) {
                // Items go through CytGroupDisplayOrder's createDetachedCopy with the same cache,
                // one level deeper.
                unmanagedcytGroupDisplayOrder.add(com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$cytGroupDisplayOrder(unmanagedcytGroupDisplayOrder);
        }
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Values are gathered on a plain SmartRouting, whose setters only change Java fields, and
        // nothing reaches the Realm until copyToRealm at the end.
        final com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting obj = new com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting();
        final com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxyInterface) obj;
        // A missing key leaves the field at the model's default. An explicit null on the integer
        // and boolean fields throws IllegalArgumentException because their columns are required.
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            }
            proxy.realmSet$_maxAge(json.getLong("_maxAge"));
        }
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            }
            proxy.realmSet$_createdOn(json.getLong("_createdOn"));
        }
        if (json.has("cytProduct")) {
            // For the string fields a JSON null is allowed and stored as null.
            proxy.realmSet$cytProduct(json.isNull("cytProduct") ? null : json.getString("cytProduct"));
        }
        if (json.has("cytIngredientType")) {
            proxy.realmSet$cytIngredientType(json.isNull("cytIngredientType") ? null : json.getString("cytIngredientType"));
        }
        if (json.has("cytIngredientGroup")) {
            proxy.realmSet$cytIngredientGroup(json.isNull("cytIngredientGroup") ? null : json.getString("cytIngredientGroup"));
        }
        if (json.has("deliverEarlyEnabled")) {
            if (json.isNull("deliverEarlyEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deliverEarlyEnabled' to null.");
            }
            proxy.realmSet$deliverEarlyEnabled(json.getBoolean("deliverEarlyEnabled"));
        }
        // A JSON null clears the list. An array is turned item by item into CytGroupDisplayOrder
        // objects by that class's JSON method, keeping the array order and passing update on.
        if (json.has("cytGroupDisplayOrder")) {
            if (json.isNull("cytGroupDisplayOrder")) {
                proxy.realmSet$cytGroupDisplayOrder(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder>();
                JSONArray array = json.getJSONArray("cytGroupDisplayOrder");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$cytGroupDisplayOrder(list);
            }
        }
        // The finished unmanaged object, list included, is copied into the Realm, and the managed
        // copy is returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object from the stream, field by field in whatever order the fields appear,
     * into an unmanaged SmartRouting, then copies it into the Realm.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting obj = new com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting();
        final com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value is consumed first with skipValue and then handled by name. Required
            // fields throw IllegalArgumentException, the strings and the list are set to null, and
            // nulls under unknown names are ignored.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("cytProduct")) {
                    proxy.realmSet$cytProduct(null);
                }
                if (name.equals("cytIngredientType")) {
                    proxy.realmSet$cytIngredientType(null);
                }
                if (name.equals("cytIngredientGroup")) {
                    proxy.realmSet$cytIngredientGroup(null);
                }
                if (name.equals("deliverEarlyEnabled")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deliverEarlyEnabled' to null.");
                }
                if (name.equals("cytGroupDisplayOrder")) {
                    proxy.realmSet$cytGroupDisplayOrder(null);
                }
                continue;
            }
            // nextLong, nextString and nextBoolean throw when the token can't be read as that
            // type.
            if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("cytProduct")) {
                proxy.realmSet$cytProduct(reader.nextString());
            } else if (name.equals("cytIngredientType")) {
                proxy.realmSet$cytIngredientType(reader.nextString());
            } else if (name.equals("cytIngredientGroup")) {
                proxy.realmSet$cytIngredientGroup(reader.nextString());
            } else if (name.equals("deliverEarlyEnabled")) {
                proxy.realmSet$deliverEarlyEnabled(reader.nextBoolean());
            } else if (name.equals("cytGroupDisplayOrder")) {
                // The whole array is read, and each element is handed to CytGroupDisplayOrder's
                // stream parser, which consumes that element's object. endArray then requires the
                // closing bracket.
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$cytGroupDisplayOrder(list);
            } else {
                // Unknown fields are skipped along with their whole value, nested objects
                // included, so the reader stays in step.
                reader.skipValue();
            }
        }
        // endObject requires that the object has ended, leaving the reader just after it for the
        // caller.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // A deleted object or closed Realm would make the getters fail, so that case prints
        // "Invalid object" instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SmartRouting = proxy[");
        stringBuilder.append("{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{cytProduct:").append(realmGet$cytProduct()).append("}");
        stringBuilder.append(",{cytIngredientType:").append(realmGet$cytIngredientType()).append("}");
        stringBuilder.append(",{cytIngredientGroup:").append(realmGet$cytIngredientGroup()).append("}");
        stringBuilder.append(",{deliverEarlyEnabled:").append(realmGet$deliverEarlyEnabled()).append("}");
        // The list is shown only by its size, for example "RealmList<CytGroupDisplayOrder>[2]".
        stringBuilder.append(",{cytGroupDisplayOrder:").append("RealmList<CytGroupDisplayOrder>[" + realmGet$cytGroupDisplayOrder().size() + "]").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to 32 bits. A key of 4294967298 (2 to the 32 plus 2) XORed with
        // its upper half, 1, gives 4294967299, which casts to 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy other = (com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
