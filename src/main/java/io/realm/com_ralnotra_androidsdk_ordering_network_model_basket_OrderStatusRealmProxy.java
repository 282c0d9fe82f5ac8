/* Generated Realm proxy of OrderStatus, in the form of the other proxies here: it reads and writes the model's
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
 * Subclass of the OrderStatus model that, once bound to a Realm and a row through proxyState,
 * serves every realmGet$/realmSet$ accessor from that row instead of from Java fields. Its static
 * helpers build managed copies, plain detached copies and objects read from JSON.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy extends com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxyInterface {

    /**
     * Holds the column key for each of the five persisted fields, looked up once from the
     * "OrderStatus" object schema. The accessors below index the row with these keys, so a key
     * that does not match the open schema would read or write the wrong column.
     */
    public static final class OrderStatusColumnInfo extends ColumnInfo {
        public long _maxAgeColKey;
        public long _createdOnColKey;
        public long displayOrderNumberColKey;
        public long statusColKey;
        public long orderViewColKey;

        public OrderStatusColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the five addColumnDetails calls below, so adding a persisted field
            // means changing both.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrderStatus");
            // Each call pairs two names for one field; only _maxAge and _createdOn have different
            // names on the two sides ("maxAge", "createdOn"), the same pairing that
            // createExpectedObjectSchemaInfo records.
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.displayOrderNumberColKey = addColumnDetails("displayOrderNumber", "displayOrderNumber", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.orderViewColKey = addColumnDetails("orderView", "orderView", objectSchemaInfo);
        }

        /**
         * Copy constructor: super takes the mutability flag and copy fills in the five keys. src
         * must be an OrderStatusColumnInfo, or the cast in copy throws ClassCastException.
         */
        public OrderStatusColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new OrderStatusColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OrderStatusColumnInfo src = (OrderStatusColumnInfo) rawSrc;
            final OrderStatusColumnInfo dst = (OrderStatusColumnInfo) rawDst;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst.displayOrderNumberColKey = src.displayOrderNumberColKey;
            dst.statusColKey = src.statusColKey;
            dst.orderViewColKey = src.orderViewColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences
     * proxyState, so any call before injection throws NullPointerException.
     */
    public OrderStatusColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus> proxyState;

    /**
     * setConstructionFinished ends the phase that every realmSet$ method checks. Setters run by
     * the model's own initialisers therefore take the construction branch, and all later setters
     * take the normal one.
     */
    public com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call keeps the first binding rather than
        // rebinding to whatever the per-thread context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance fills just before construction. The
        // column info, Realm, row, default-value flag and excluded fields all come from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrderStatusColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus>(this);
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
        // Each getter validates the Realm before touching the row. The value is read straight from
        // the row's column each time, with no copy kept on the Java side.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // During construction a write happens only when default values are accepted.
        // newProxyInstance passes false, so initialiser writes are dropped and the row keeps what
        // the object builder stored. When a write does happen, the trailing true on the table call
        // flags it as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._maxAgeColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, the setter validates the Realm and writes directly to the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._maxAgeColKey, value);
    }

    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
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
    public String realmGet$displayOrderNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayOrderNumberColKey);
    }

    @Override
    public void realmSet$displayOrderNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // displayOrderNumber is a nullable string column, so null goes through setNull instead
            // of setString, in both the construction branch and the normal branch.
            if (value == null) {
                row.getTable().setNull(columnInfo.displayOrderNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.displayOrderNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayOrderNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.displayOrderNumberColKey, value);
    }

    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // status follows the same null handling as displayOrderNumber: null clears the column
            // and any other value is stored as a string.
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
    }

    @Override
    public com.ralnotra.androidsdk.ordering.internal.BaseCart realmGet$orderView() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link reads as null. Otherwise a managed BaseCart is obtained from the same
        // Realm using the object key stored in the link column.
        if (proxyState.getRow$realm().isNullLink(columnInfo.orderViewColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.ordering.internal.BaseCart.class, proxyState.getRow$realm().getLink(columnInfo.orderViewColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$orderView(com.ralnotra.androidsdk.ordering.internal.BaseCart value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Unlike the scalar setters, this one also honours the excluded-field list. A context
            // that excludes "orderView" skips the link write during construction.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("orderView")) {
                return;
            }
            // A link can only hold the key of a row, so an unmanaged cart is first copied into
            // this Realm. checkValidObject then checks the target before its object key is stored.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.orderViewColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Stores the target row's object key as the link value, flagged as a default like the
            // other construction-time writes.
            row.getTable().setLink(columnInfo.orderViewColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.orderViewColKey);
            return;
        }
        // After construction no copyToRealm is done, so the value must already be a managed object
        // that passes checkValidObject. Null simply clears the link.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.orderViewColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 matches the five properties added below, four persisted scalars and one link.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OrderStatus", false, 5, 0);
        // _maxAge and _createdOn hold Java longs, which cannot be null. This is why both JSON
        // readers reject null for them while accepting null for displayOrderNumber and status.
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "displayOrderNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        // orderView is a single link to a row of the "BaseCart" schema, stored as that row's
        // object key.
        builder.addPersistedLinkProperty("", "orderView", RealmFieldType.OBJECT, "BaseCart");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OrderStatusColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrderStatusColumnInfo(schemaInfo);
    }

    public static com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the constructor runs, because injection reads it from
        // there. Clearing it right afterwards keeps a later construction on this thread from
        // picking up this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus copyOrUpdate(Realm realm, OrderStatusColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed sources take a short cut. One owned by a Realm on another thread is rejected,
        // and one already in the same Realm file (same path) is returned unchanged. One from a
        // different file falls through and is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to managed copies made earlier in the same operation. An
        // object reached twice, for example through links from several sources, is copied only
        // once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus) cachedRealmObject;
        }
        // copy always creates a fresh OrderStatus row; the update flag is passed on only to the
        // linked cart.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus copy(Realm realm, OrderStatusColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus) cachedRealmObject;
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxyInterface) newObject;
        // The four scalar values go into OsObjectBuilder, and createNewObject writes them as one
        // new row. The link is set afterwards because its target needs a managed row of its own
        // first.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus.class), flags);
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addString(columnInfo.displayOrderNumberColKey, unmanagedSource.realmGet$displayOrderNumber());
        builder.addString(columnInfo.statusColKey, unmanagedSource.realmGet$status());
        com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before the link is followed. If the chain of links leads back to this
        // source object, that step finds this managed copy instead of starting another one.
        cache.put(newObject, managedCopy);
        com.ralnotra.androidsdk.ordering.internal.BaseCart orderViewObj = unmanagedSource.realmGet$orderView();
        if (orderViewObj == null) {
            managedCopy.realmSet$orderView(null);
        } else {
            // A cart already copied in this operation is reused. Otherwise BaseCart's copyOrUpdate
            // copies it, or returns it unchanged when it already lives in this Realm, using the
            // same update flag, cache and flags.
            com.ralnotra.androidsdk.ordering.internal.BaseCart cachedorderView = (com.ralnotra.androidsdk.ordering.internal.BaseCart) cache.get(orderViewObj);
            // managedCopy has finished construction, so this call takes the setter's normal
            // branch. That branch needs a managed cart, which the cache or copyOrUpdate always
            // supplies.
            managedCopy.realmSet$orderView(cachedorderView != null ? cachedorderView : com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.BaseCartColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.internal.BaseCart.class), orderViewObj, update, cache, flags));
        }
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus object, Map<RealmModel, Long> cache, boolean update) {
        // Single-object calls start with an empty copy cache, so only the key cache carries state
        // between calls.
        return write(realm, object, cache, update, new HashMap<RealmModel, RealmObjectProxy>());
    }

    private static long write(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus object, Map<RealmModel, Long> cache, boolean update, Map<RealmModel, RealmObjectProxy> copyCache) {
        // cache maps source objects to row keys for the whole insert call, while copyCache maps
        // them to managed proxies. Either hit stops the same source from being written twice.
        Long objKey = cache.get(object);
        if (objKey == null) {
            OrderStatusColumnInfo columnInfo = (OrderStatusColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus.class);
            // Insertion reuses copyOrUpdate with no import flags. As a result, insert and
            // insertOrUpdate differ only in the update flag that reaches the linked cart.
            com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus managed = copyOrUpdate(realm, columnInfo, object, update, copyCache, Collections.<ImportFlag>emptySet());
            // For a source already managed by this Realm, copyOrUpdate returned it unchanged, so
            // this is its existing key and no new row was written.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * One copy cache is shared across the whole batch, so a cart linked from several objects is
     * copied once. Each element must be an OrderStatus, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Map<RealmModel, RealmObjectProxy> copyCache = new HashMap<RealmModel, RealmObjectProxy>();
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus) objects.next(), cache, false, copyCache);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Map<RealmModel, RealmObjectProxy> copyCache = new HashMap<RealmModel, RealmObjectProxy>();
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus) objects.next(), cache, true, copyCache);
        }
    }

    public static com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus createDetachedCopy(com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Anything past maxDepth becomes null. For example, with maxDepth 0 the OrderStatus at
        // depth 0 is copied, its cart is requested at depth 1, which is greater than 0, and the
        // copy's orderView is left null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus unmanagedObject;
        if (cachedObject != null) {
            // A cached copy made at the same or a shallower depth is returned as is. If this visit
            // is shallower, the same unmanaged object is refilled so that deeper links can be
            // copied. For example, a copy first made at depth 2 with maxDepth 2 has no cart; a
            // later visit at depth 1 lowers minDepth to 1 and fills orderView.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A plain model instance with no proxyState, so its setters write ordinary fields.
            unmanagedObject = new com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$displayOrderNumber(realmSource.realmGet$displayOrderNumber());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        // The linked cart is copied one level deeper and shares the same cache, which keeps shared
        // targets identical within the detached graph.
        unmanagedCopy.realmSet$orderView(com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.createDetachedCopy(realmSource.realmGet$orderView(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Only keys present in the JSON change the unmanaged object; any absent key leaves the
        // value the model's constructor gave it.
        final com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus obj = new com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus();
        final com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxyInterface) obj;
        if (json.has("_maxAge")) {
            // A key that is present with a null value is rejected for the long fields instead of
            // being skipped.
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
        if (json.has("displayOrderNumber")) {
            proxy.realmSet$displayOrderNumber(json.isNull("displayOrderNumber") ? null : json.getString("displayOrderNumber"));
        }
        if (json.has("status")) {
            proxy.realmSet$status(json.isNull("status") ? null : json.getString("status"));
        }
        if (json.has("orderView")) {
            // A nested cart is first built, and added to the Realm, by BaseCart's own JSON reader.
            // The update flag is used only there.
            proxy.realmSet$orderView(json.isNull("orderView") ? null : com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("orderView"), update));
        }
        // Copies the filled object into the Realm and returns the managed result.
        return realm.copyToRealm(obj);
    }

    public static com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus obj = new com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus();
        final com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // skipValue consumes the null token before the name is checked. The long fields throw,
            // the nullable fields and the link are set to null, and a null under an unknown name
            // is silently dropped.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("displayOrderNumber")) {
                    proxy.realmSet$displayOrderNumber(null);
                }
                if (name.equals("status")) {
                    proxy.realmSet$status(null);
                }
                if (name.equals("orderView")) {
                    proxy.realmSet$orderView(null);
                }
                continue;
            }
            if (name.equals("_maxAge")) {
                // JsonReader.nextLong throws NumberFormatException when the value cannot be read
                // exactly as a long.
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("displayOrderNumber")) {
                proxy.realmSet$displayOrderNumber(reader.nextString());
            } else if (name.equals("status")) {
                proxy.realmSet$status(reader.nextString());
            } else if (name.equals("orderView")) {
                // BaseCart's stream reader must consume the entire nested object so that the next
                // nextName call here lands on this object's following key.
                proxy.realmSet$orderView(com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.createUsingJsonStream(realm, reader));
            } else {
                // Keys the model does not know are skipped along with their whole value, nested
                // objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // A deleted or otherwise invalid object prints a fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrderStatus = proxy[");
        stringBuilder.append("{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{displayOrderNumber:").append(realmGet$displayOrderNumber()).append("}");
        stringBuilder.append(",{status:").append(realmGet$status()).append("}");
        // Only reports whether a cart is linked, not its contents, so printing never walks into
        // the linked object.
        stringBuilder.append(",{orderView:").append(realmGet$orderView() != null ? "BaseCart" : "null").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm path, the table name and the object key; equals compares all
        // three of these, so equal proxies always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves. For example, key 5
        // gives 5 ^ 0 = 5, while key 2^32 gives 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only proxies of this exact class can be equal, so a plain unmanaged OrderStatus never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy other = (com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Two proxies are equal only when they share the Realm file, snapshot version, table name
        // and object key. Two proxies of the same row read at different versions are therefore
        // unequal.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
