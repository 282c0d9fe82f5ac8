/* Generated Realm proxy of Favorite, in the form of the other proxies here: it reads and writes the model's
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Backs a Favorite model object with a database row. Each accessor reads or writes one column,
 * using keys that FavoriteColumnInfo resolves from the schema by their persisted names. The three
 * link lists are wrapped lazily in RealmList views cached on the instance, while the two long
 * fields go straight to the row. Static methods move objects across the managed boundary:
 * copyOrUpdate and copy build a managed row from an unmanaged object, write and its insert
 * wrappers return that row's key, createDetachedCopy builds a depth-limited unmanaged graph, and
 * the two JSON readers fill an unmanaged object before copying it in. realm$injectObjectContext
 * must run before the constructor body, because the constructor and every accessor depend on
 * proxyState.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy extends com.ralnotra.androidsdk.favorite.network.model.Favorite
        implements RealmObjectProxy, com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface {

    /**
     * Holds the five column keys every accessor passes to the row. A copy made through
     * copy(boolean) carries the same keys and differs only in the mutability flag given to the
     * base class.
     */
    public static final class FavoriteColumnInfo extends ColumnInfo {
        /**
         * Each key is filled once by addColumnDetails in the schema constructor, or copied by
         * copy(src, dst). Accessors read them without checking, so a key left unset would address
         * the wrong column.
         */
        public long favoriteOrdersColKey;
        public long favoriteRestaurantsColKey;
        public long favoriteProductsColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        public FavoriteColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 passed to the base class matches the five addColumnDetails calls below. Adding
            // a persisted field means raising this count as well.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Favorite");
            this.favoriteOrdersColKey = addColumnDetails("favoriteOrders", "favoriteOrders", objectSchemaInfo);
            this.favoriteRestaurantsColKey = addColumnDetails("favoriteRestaurants", "favoriteRestaurants", objectSchemaInfo);
            this.favoriteProductsColKey = addColumnDetails("favoriteProducts", "favoriteProducts", objectSchemaInfo);
            // For the two long fields the second name differs from the Java name: _createdOn is
            // looked up under "createdOn" and _maxAge under "maxAge". These are the same names
            // that createExpectedObjectSchemaInfo registers.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        public FavoriteColumnInfo(ColumnInfo src, boolean mutable) {
            // The base class copies its own state first. copy(src, this) then carries over the
            // five keys, so the new instance addresses the same columns as src.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new instance rather than this, so a caller can change the mutability flag
            // without touching the original.
            return new FavoriteColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume FavoriteColumnInfo. Passing any other ColumnInfo subclass throws
            // ClassCastException before any key is copied.
            final FavoriteColumnInfo src = (FavoriteColumnInfo) rawSrc;
            final FavoriteColumnInfo dst = (FavoriteColumnInfo) rawDst;
            dst.favoriteOrdersColKey = src.favoriteOrdersColKey;
            dst.favoriteRestaurantsColKey = src.favoriteRestaurantsColKey;
            dst.favoriteProductsColKey = src.favoriteProductsColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo. The schema is
     * compared against this description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the object context and never changed afterwards.
     * Every column key the accessors use comes from here.
     */
    public FavoriteColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Any accessor or the constructor would throw
     * NullPointerException if it were used before that.
     */
    public ProxyState<com.ralnotra.androidsdk.favorite.network.model.Favorite> proxyState;
    /**
     * Cache for realmGet$favoriteOrders. It is null until the first read and is then reused, so
     * repeated reads return the same RealmList over the same underlying list.
     */
    public RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder> favoriteOrdersRealmList;
    public RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant> favoriteRestaurantsRealmList;
    public RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct> favoriteProductsRealmList;

    public com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state set by the first, so injecting twice cannot swap the row
        // or realm under an existing proxy.
        if (this.proxyState != null) {
            return;
        }
        // The context is a thread-local that newProxyInstance fills just before construction and
        // clears just after. Reading it here picks up the realm, row, column info, default-value
        // flag and excluded fields for this one object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FavoriteColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.favorite.network.model.Favorite>(this);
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
    public RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder> realmGet$favoriteOrders() {
        // The realm is checked before the row is touched. Building the list view therefore fails
        // on an unusable realm instead of reading a stale row.
        proxyState.getRealm$realm().checkIfValid();
        // The view is created on first use and kept. Later changes to the row's list show through
        // the same RealmList, since it wraps the OsList and does not hold a snapshot.
        if (favoriteOrdersRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.favoriteOrdersColKey);
            favoriteOrdersRealmList = new RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder>(com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder.class, osList, proxyState.getRealm$realm());
        }
        return favoriteOrdersRealmList;
    }

    @Override
    public void realmSet$favoriteOrders(RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder> value) {
        // While under construction, the setter ignores the assignment unless default values are
        // accepted and the field is not excluded. An unmanaged list is then rebuilt: null and
        // managed items are kept, and every other item is first copied into the realm with
        // copyToRealm.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("favoriteOrders")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder> original = value;
                value = new RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder>();
                for (com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.favoriteOrdersColKey);
        // The items are snapshotted into an ArrayList before removeAll. If value is this row's own
        // managed list, clearing the OsList first would otherwise empty it before the loop reads
        // it.
        List<com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder> items = (value == null) ? null : new ArrayList<com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder>(value);
        osList.removeAll();
        // A null value leaves the list empty, so assigning null clears the field instead of being
        // ignored.
        if (value == null) {
            return;
        }
        // Each item must pass checkValidObject before its object key is appended. For example,
        // setting [a, b] on a list that holds [c] leaves [a, b], in that order.
        for (com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder item : items) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant> realmGet$favoriteRestaurants() {
        proxyState.getRealm$realm().checkIfValid();
        if (favoriteRestaurantsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.favoriteRestaurantsColKey);
            favoriteRestaurantsRealmList = new RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant>(com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant.class, osList, proxyState.getRealm$realm());
        }
        return favoriteRestaurantsRealmList;
    }

    @Override
    public void realmSet$favoriteRestaurants(RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant> value) {
        // Same steps as realmSet$favoriteOrders. The construction branch is guarded by the
        // favoriteRestaurants exclusion, and unmanaged items are copied in with copyToRealm.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("favoriteRestaurants")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant> original = value;
                value = new RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant>();
                for (com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.favoriteRestaurantsColKey);
        // Snapshot before removeAll, for the same reason as in realmSet$favoriteOrders: value may
        // be the very list being cleared.
        List<com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant> items = (value == null) ? null : new ArrayList<com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant>(value);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant item : items) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct> realmGet$favoriteProducts() {
        proxyState.getRealm$realm().checkIfValid();
        if (favoriteProductsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.favoriteProductsColKey);
            favoriteProductsRealmList = new RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct>(com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct.class, osList, proxyState.getRealm$realm());
        }
        return favoriteProductsRealmList;
    }

    @Override
    public void realmSet$favoriteProducts(RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct> value) {
        // Same steps as realmSet$favoriteOrders, guarded by the favoriteProducts exclusion.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("favoriteProducts")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct> original = value;
                value = new RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct>();
                for (com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.favoriteProductsColKey);
        // Snapshot before removeAll, as in the other list setters. A null value then returns with
        // the list left empty.
        List<com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct> items = (value == null) ? null : new ArrayList<com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct>(value);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct item : items) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is required, so the row always holds a long here and there is no null case to
        // handle.
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // During construction only the accept-default flag is checked. The value goes straight to
        // the table with the last argument set to true, bypassing the validity check that the
        // normal path performs.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._createdOnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Normal path: validate the realm, then write through the row.
        proxyState.getRow$realm().setLong(columnInfo._createdOnColKey, value);
    }

    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // Same construction rule as realmSet$_createdOn: the value is dropped unless defaults are
        // accepted.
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

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 5 and 0 are five persisted properties and no computed ones, matching the five
        // add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Favorite", false, 5, 0);
        // Each of the three lists links to a separate model class, named here by its schema name.
        builder.addPersistedLinkProperty("", "favoriteOrders", RealmFieldType.LIST, "FavoriteOrder");
        builder.addPersistedLinkProperty("", "favoriteRestaurants", RealmFieldType.LIST, "FavoriteRestaurant");
        builder.addPersistedLinkProperty("", "favoriteProducts", RealmFieldType.LIST, "FavoriteProduct");
        // The trailing flags mark the column as not primary key, not indexed and required. Because
        // the column is required, both JSON readers reject null for _createdOn and _maxAge.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static FavoriteColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FavoriteColumnInfo(schemaInfo);
    }

    public static com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.favorite.network.model.Favorite.class), false, Collections.<String>emptyList());
        // The constructor reads the context that was just set. The context is cleared right after,
        // so it cannot leak into the next proxy built on this thread.
        com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy obj = new com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.ralnotra.androidsdk.favorite.network.model.Favorite copyOrUpdate(Realm realm, FavoriteColumnInfo columnInfo, com.ralnotra.androidsdk.favorite.network.model.Favorite object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed on this thread by a realm with the same path is returned as
        // is, without copying. A managed object from another thread throws. A managed object from
        // a different path falls through and is copied like an unmanaged one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A source already copied during this operation returns its earlier copy. This lets one
        // object reached through several links become a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.favorite.network.model.Favorite) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ralnotra.androidsdk.favorite.network.model.Favorite copy(Realm realm, FavoriteColumnInfo columnInfo, com.ralnotra.androidsdk.favorite.network.model.Favorite newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here because copy can also be entered directly, not only
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.favorite.network.model.Favorite) cachedRealmObject;
        }
        com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) newObject;
        // The builder takes the import flags. Only the two long columns are set before the row is
        // created; the lists are filled afterwards.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.favorite.network.model.Favorite.class), flags);
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The new copy is cached before the lists are filled. A link that leads back to this
        // source then finds the copy and does not recurse without end.
        cache.put(newObject, managedCopy);
        RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder> favoriteOrdersList = unmanagedSource.realmGet$favoriteOrders();
        // A null source list leaves the new row's list as it is. A non-null one is cleared, then
        // filled in order, each item taken from the cache or passed to the FavoriteOrder proxy's
        // copyOrUpdate with the same update flag, cache and flags.
        if (favoriteOrdersList != null) {
            RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder> favoriteOrdersManagedList = managedCopy.realmGet$favoriteOrders();
            favoriteOrdersManagedList.clear();
            for (com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder item : favoriteOrdersList) {
                com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder cachedItem = (com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder) cache.get(item);
                favoriteOrdersManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_favorite_network_model_FavoriteOrderRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_favorite_network_model_FavoriteOrderRealmProxy.FavoriteOrderColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder.class), item, update, cache, flags));
            }
        }
        RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant> favoriteRestaurantsList = unmanagedSource.realmGet$favoriteRestaurants();
        // Same steps as favoriteOrders, delegating each uncached item to the FavoriteRestaurant
        // proxy.
        if (favoriteRestaurantsList != null) {
            RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant> favoriteRestaurantsManagedList = managedCopy.realmGet$favoriteRestaurants();
            favoriteRestaurantsManagedList.clear();
            for (com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant item : favoriteRestaurantsList) {
                com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant cachedItem = (com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant) cache.get(item);
                favoriteRestaurantsManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy.FavoriteRestaurantColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant.class), item, update, cache, flags));
            }
        }
        RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct> favoriteProductsList = unmanagedSource.realmGet$favoriteProducts();
        // Same steps again, delegating each uncached item to the FavoriteProduct proxy.
        if (favoriteProductsList != null) {
            RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct> favoriteProductsManagedList = managedCopy.realmGet$favoriteProducts();
            favoriteProductsManagedList.clear();
            for (com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct item : favoriteProductsList) {
                com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct cachedItem = (com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct) cache.get(item);
                favoriteProductsManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_favorite_network_model_FavoriteProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_favorite_network_model_FavoriteProductRealmProxy.FavoriteProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.favorite.network.model.Favorite object, Map<RealmModel, Long> cache, boolean update) {
        // An object whose key is already in the cache returns that key without writing again.
        // Passing the same object twice through the iterator form therefore writes one row.
        Long objKey = cache.get(object);
        if (objKey == null) {
            FavoriteColumnInfo columnInfo = (FavoriteColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.favorite.network.model.Favorite.class);
            // Each call hands copyOrUpdate a new object cache and no import flags. Only the outer
            // map of keys carries over from one call to the next.
            com.ralnotra.androidsdk.favorite.network.model.Favorite managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.favorite.network.model.Favorite object, Map<RealmModel, Long> cache) {
        // update is false. Both this and insertOrUpdate reach the same copyOrUpdate path,
        // differing only in that flag.
        return write(realm, object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // Each element is cast to Favorite, so an iterator holding another model type throws
            // ClassCastException partway through. Elements written before the failure stay
            // written.
            write(realm, (com.ralnotra.androidsdk.favorite.network.model.Favorite) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.favorite.network.model.Favorite object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // Same loop as insert, with update set to true.
            write(realm, (com.ralnotra.androidsdk.favorite.network.model.Favorite) objects.next(), cache, true);
        }
    }

    public static com.ralnotra.androidsdk.favorite.network.model.Favorite createDetachedCopy(com.ralnotra.androidsdk.favorite.network.model.Favorite realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null once the depth budget is exceeded or for a null source. This is what ends
        // the recursion into linked objects.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.favorite.network.model.Favorite unmanagedObject;
        // Already copied at this depth or shallower: the earlier copy is reused as is. Copied only
        // deeper: the same instance is refilled from this shallower depth, and minDepth is
        // lowered, so it gains the extra levels now allowed.
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.favorite.network.model.Favorite) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.favorite.network.model.Favorite) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.favorite.network.model.Favorite();
            // The copy is cached before its lists are filled, so cycles back to this object reuse
            // it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface realmSource = (com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) realmObject;
        // At the depth limit, lists are set to null instead of being followed. With maxDepth 0,
        // the copy gets null lists and the two longs. With maxDepth 1, the lists hold children
        // copied at depth 1, whose own lists are null.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$favoriteOrders(null);
        } else {
            RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder> unmanagedfavoriteOrders = new RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder>();
            // Children are copied at currentDepth + 1 through their own proxies and share the
            // cache, so a child reached twice becomes one unmanaged object.
            for (com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder item : realmSource.realmGet$favoriteOrders()) {
                unmanagedfavoriteOrders.add(com_ralnotra_androidsdk_favorite_network_model_FavoriteOrderRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$favoriteOrders(unmanagedfavoriteOrders);
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$favoriteRestaurants(null);
        } else {
            RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant> unmanagedfavoriteRestaurants = new RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant>();
            for (com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant item : realmSource.realmGet$favoriteRestaurants()) {
                unmanagedfavoriteRestaurants.add(com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$favoriteRestaurants(unmanagedfavoriteRestaurants);
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$favoriteProducts(null);
        } else {
            RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct> unmanagedfavoriteProducts = new RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct>();
            for (com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct item : realmSource.realmGet$favoriteProducts()) {
                unmanagedfavoriteProducts.add(com_ralnotra_androidsdk_favorite_network_model_FavoriteProductRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$favoriteProducts(unmanagedfavoriteProducts);
        }
        // The longs are copied at every depth, including the limit, since they are not links.
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.favorite.network.model.Favorite createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Keys missing from the JSON leave the new object's own defaults in place. Keys with an
        // unknown name are never read.
        final com.ralnotra.androidsdk.favorite.network.model.Favorite obj = new com.ralnotra.androidsdk.favorite.network.model.Favorite();
        final com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface proxy = (com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) obj;
        if (json.has("favoriteOrders")) {
            // An explicit JSON null sets the list to null. An array builds a list whose elements
            // are each read by the FavoriteOrder proxy's JSON reader, with the same realm and
            // update flag.
            if (json.isNull("favoriteOrders")) {
                proxy.realmSet$favoriteOrders(null);
            } else {
                RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder> list = new RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder>();
                JSONArray array = json.getJSONArray("favoriteOrders");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_favorite_network_model_FavoriteOrderRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$favoriteOrders(list);
            }
        }
        // Same handling as favoriteOrders, delegating each element to the FavoriteRestaurant
        // proxy.
        if (json.has("favoriteRestaurants")) {
            if (json.isNull("favoriteRestaurants")) {
                proxy.realmSet$favoriteRestaurants(null);
            } else {
                RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant> list = new RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant>();
                JSONArray array = json.getJSONArray("favoriteRestaurants");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$favoriteRestaurants(list);
            }
        }
        // Same handling again, delegating each element to the FavoriteProduct proxy.
        if (json.has("favoriteProducts")) {
            if (json.isNull("favoriteProducts")) {
                proxy.realmSet$favoriteProducts(null);
            } else {
                RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct> list = new RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct>();
                JSONArray array = json.getJSONArray("favoriteProducts");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_favorite_network_model_FavoriteProductRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$favoriteProducts(list);
            }
        }
        if (json.has("_createdOn")) {
            // The column is required, so an explicit null throws IllegalArgumentException before
            // anything is copied in. getLong throws JSONException when the value cannot be read as
            // a number.
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            }
            proxy.realmSet$_createdOn(json.getLong("_createdOn"));
        }
        if (json.has("_maxAge")) {
            // Same null rule as _createdOn.
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            }
            proxy.realmSet$_maxAge(json.getLong("_maxAge"));
        }
        // The filled unmanaged object is copied in only after every field has been read. An
        // exception above therefore leaves no Favorite row.
        return realm.copyToRealm(obj);
    }

    public static com.ralnotra.androidsdk.favorite.network.model.Favorite createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.favorite.network.model.Favorite obj = new com.ralnotra.androidsdk.favorite.network.model.Favorite();
        final com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface proxy = (com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null token is consumed first, then applied by name. Lists become null, the two
            // required longs throw, and any other name is ignored. The continue then skips the
            // value handling below.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("favoriteOrders")) {
                    proxy.realmSet$favoriteOrders(null);
                }
                if (name.equals("favoriteRestaurants")) {
                    proxy.realmSet$favoriteRestaurants(null);
                }
                if (name.equals("favoriteProducts")) {
                    proxy.realmSet$favoriteProducts(null);
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                continue;
            }
            // The value must be an array. Each element is consumed by the FavoriteOrder proxy's
            // stream reader, which leaves the reader positioned at the next element.
            if (name.equals("favoriteOrders")) {
                RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder> list = new RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_favorite_network_model_FavoriteOrderRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$favoriteOrders(list);
            } else if (name.equals("favoriteRestaurants")) {
                RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant> list = new RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$favoriteRestaurants(list);
            } else if (name.equals("favoriteProducts")) {
                RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct> list = new RealmList<com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_favorite_network_model_FavoriteProductRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$favoriteProducts(list);
            } else if (name.equals("_createdOn")) {
                // nextLong reads the number token. JsonReader throws when the value is not a
                // number, and the partial object is never copied in.
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        // Closes the object opened by beginObject. The reader ends positioned after it, ready for
        // the caller's next token.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // Checked first, because every accessor below would throw on a deleted object or a closed
        // realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Favorite = proxy[");
        // Lists print only their sizes. For example, two orders, no restaurants and one product
        // give RealmList<FavoriteOrder>[2], RealmList<FavoriteRestaurant>[0] and
        // RealmList<FavoriteProduct>[1].
        stringBuilder.append("{favoriteOrders:").append("RealmList<FavoriteOrder>[" + realmGet$favoriteOrders().size() + "]").append("}");
        stringBuilder.append(",{favoriteRestaurants:").append("RealmList<FavoriteRestaurant>[" + realmGet$favoriteRestaurants().size() + "]").append("}");
        stringBuilder.append(",{favoriteProducts:").append("RealmList<FavoriteProduct>[" + realmGet$favoriteProducts().size() + "]").append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the realm path, table name and object key, using the usual 17 and
        // 31 scheme. The version is left out, which keeps the hash consistent with equals: equal
        // proxies always share these three values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to 32 bits by XOR of its high and low halves before mixing.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another instance of this exact proxy class can be equal. An unmanaged Favorite is
        // never equal to a managed one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy other = (com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Equal needs the same realm path, the same realm version, the same table name and the
        // same object key. Two proxies for one row read at different versions compare unequal.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
