/* Generated Realm proxy of WeekOpeningHour, in the form of the other proxies here: it reads and writes the model's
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
 * Managed form of the WeekOpeningHour model. Scalar getters and setters go straight to the row,
 * while the services field is a list of links to RestaurantService rows, exposed through a live
 * RealmList. Copying in, detaching and JSON reading hand the list items to RestaurantService's
 * proxy.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxy extends com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour
        implements RealmObjectProxy, com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxyInterface {

    /**
     * Column keys for the seven persisted properties, six scalar columns plus the services link
     * list, resolved by name from the WeekOpeningHour schema.
     */
    public static final class WeekOpeningHourColumnInfo extends ColumnInfo {
        public long dayOfWeekIdColKey;
        public long is24HoursOpenColKey;
        public long openHourEndTimeColKey;
        public long openHourStartTimeColKey;
        public long servicesColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        public WeekOpeningHourColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 must equal the number of addColumnDetails calls below.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WeekOpeningHour");
            this.dayOfWeekIdColKey = addColumnDetails("dayOfWeekId", "dayOfWeekId", objectSchemaInfo);
            this.is24HoursOpenColKey = addColumnDetails("is24HoursOpen", "is24HoursOpen", objectSchemaInfo);
            this.openHourEndTimeColKey = addColumnDetails("openHourEndTime", "openHourEndTime", objectSchemaInfo);
            this.openHourStartTimeColKey = addColumnDetails("openHourStartTime", "openHourStartTime", objectSchemaInfo);
            this.servicesColKey = addColumnDetails("services", "services", objectSchemaInfo);
            // _createdOn and _maxAge are stored in columns named createdOn and maxAge; the other
            // five use their field names.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): superclass state first, then copy(src, this)
         * moves the seven keys.
         */
        public WeekOpeningHourColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new WeekOpeningHourColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WeekOpeningHourColumnInfo src = (WeekOpeningHourColumnInfo) rawSrc;
            final WeekOpeningHourColumnInfo dst = (WeekOpeningHourColumnInfo) rawDst;
            dst.dayOfWeekIdColKey = src.dayOfWeekIdColKey;
            dst.is24HoursOpenColKey = src.is24HoursOpenColKey;
            dst.openHourEndTimeColKey = src.openHourEndTimeColKey;
            dst.openHourStartTimeColKey = src.openHourStartTimeColKey;
            dst.servicesColKey = src.servicesColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public WeekOpeningHourColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour> proxyState;
    /**
     * Set by the first realmGet$services call and returned by later ones. It is never reset, so it
     * always wraps the list of the row this proxy was built on.
     */
    public RealmList<com.ralnotra.androidsdk.restaurant.network.model.RestaurantService> servicesRealmList;

    /**
     * Ends the construction window; from here on, setters check the realm and write the row
     * instead of taking the default-value branch.
     */
    public com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call takes the context.
        if (this.proxyState != null) {
            return;
        }
        // newProxyInstance fills this context right before the constructor runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WeekOpeningHourColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour>(this);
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
    public int realmGet$dayOfWeekId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer that is narrowed to int, so a stored value outside int
        // range wraps: 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.dayOfWeekIdColKey);
    }

    @Override
    public void realmSet$dayOfWeekId(int value) {
        // Under construction, the value is written only if defaults are accepted, with the default
        // flag set. The int widens to long for the column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dayOfWeekIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dayOfWeekIdColKey, value);
    }

    @Override
    public boolean realmGet$is24HoursOpen() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.is24HoursOpenColKey);
    }

    @Override
    public void realmSet$is24HoursOpen(boolean value) {
        // Same two branches as the other scalar setters; the boolean column is required, so there
        // is no null case.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.is24HoursOpenColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.is24HoursOpenColKey, value);
    }

    @Override
    public String realmGet$openHourEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.openHourEndTimeColKey);
    }

    @Override
    public void realmSet$openHourEndTime(String value) {
        // Both opening-hour strings are nullable columns, so null clears the column in either
        // branch instead of storing text.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.openHourEndTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.openHourEndTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.openHourEndTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.openHourEndTimeColKey, value);
    }

    @Override
    public String realmGet$openHourStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.openHourStartTimeColKey);
    }

    @Override
    public void realmSet$openHourStartTime(String value) {
        // Mirrors openHourEndTime: the column is nullable, so null clears it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.openHourStartTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.openHourStartTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.openHourStartTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.openHourStartTimeColKey, value);
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.restaurant.network.model.RestaurantService> realmGet$services() {
        // The RealmList is built once over the row's OsList and then reused. It is live, so later
        // changes to the stored links show through the same instance.
        proxyState.getRealm$realm().checkIfValid();
        if (servicesRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.servicesColKey);
            servicesRealmList = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.RestaurantService>(com.ralnotra.androidsdk.restaurant.network.model.RestaurantService.class, osList, proxyState.getRealm$realm());
        }
        return servicesRealmList;
    }

    @Override
    public void realmSet$services(RealmList<com.ralnotra.androidsdk.restaurant.network.model.RestaurantService> value) {
        // During construction, the list is written only if defaults are accepted and services is
        // not an excluded field. An unmanaged list is rebuilt so that the code below can link
        // every item. This branch has no return and falls through to that code.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("services")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // The proxy's own realm is used, so the items land in the same realm as the row
                // being built.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.restaurant.network.model.RestaurantService> original = value;
                value = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.RestaurantService>();
                for (com.ralnotra.androidsdk.restaurant.network.model.RestaurantService item : original) {
                    // Null and already managed items are kept as they are. Each unmanaged item
                    // goes through realm.copyToRealm on its own, and its managed copy takes its
                    // place in the new list.
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        // Reached after construction and at the end of the construction branch; from here, value
        // is either null or a list whose items must pass checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        // A managed list is first copied into a plain list of its elements, because the stored
        // list is emptied next. If value is this row's own list, emptying it first would leave
        // nothing to add back.
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.RestaurantService>(value.toArray(new com.ralnotra.androidsdk.restaurant.network.model.RestaurantService[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.servicesColKey);
        // Old links are removed before any are added, so the setter replaces the list rather than
        // appending to it; a null value leaves it empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Each item passes checkValidObject and is stored as a link by its row's object key, not
        // as a copy. An item listed twice is linked twice, in list order.
        for (com.ralnotra.androidsdk.restaurant.network.model.RestaurantService item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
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
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    @Override
    public void realmSet$_maxAge(long value) {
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

    /**
     * Expected WeekOpeningHour table: seven persisted properties and no computed ones. The link
     * list is declared with the name of its target class, RestaurantService, and no property is a
     * primary key.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WeekOpeningHour", false, 7, 0);
        // The integer and boolean columns are required, and the two time strings are nullable.
        builder.addPersistedProperty("", "dayOfWeekId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "is24HoursOpen", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "openHourEndTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "openHourStartTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "services", RealmFieldType.LIST, "RestaurantService");
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static WeekOpeningHourColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WeekOpeningHourColumnInfo(schemaInfo);
    }

    /**
     * Sets the thread-local context, constructs the proxy, then clears the context so that no
     * later object on this thread picks up this row.
     */
    public static com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxy obj = new com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a same-path managed object unchanged, and a cached copy if one exists; a managed
     * object from another thread's realm throws IllegalArgumentException. Otherwise it copies,
     * since WeekOpeningHour has no primary key to match an existing row by.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour copyOrUpdate(Realm realm, WeekOpeningHourColumnInfo columnInfo, com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates the row from the six scalar values in one OsObjectBuilder step, then fills services.
     * The copy is cached before the list is filled, so an item that leads back to this same source
     * gets the cached copy instead of a second row.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour copy(Realm realm, WeekOpeningHourColumnInfo columnInfo, com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour) cachedRealmObject;
        }
        com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour.class), flags);
        builder.addInteger(columnInfo.dayOfWeekIdColKey, unmanagedSource.realmGet$dayOfWeekId());
        builder.addBoolean(columnInfo.is24HoursOpenColKey, unmanagedSource.realmGet$is24HoursOpen());
        builder.addString(columnInfo.openHourEndTimeColKey, unmanagedSource.realmGet$openHourEndTime());
        builder.addString(columnInfo.openHourStartTimeColKey, unmanagedSource.realmGet$openHourStartTime());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        // A null source list leaves the new row's list as it is. Otherwise the managed list is
        // cleared and then filled in source order.
        RealmList<com.ralnotra.androidsdk.restaurant.network.model.RestaurantService> servicesList = unmanagedSource.realmGet$services();
        if (servicesList != null) {
            RealmList<com.ralnotra.androidsdk.restaurant.network.model.RestaurantService> servicesManagedList = managedCopy.realmGet$services();
            servicesManagedList.clear();
            for (com.ralnotra.androidsdk.restaurant.network.model.RestaurantService item : servicesList) {
                // Items already copied in this operation come from the cache. Others go through
                // RestaurantService's copyOrUpdate with the same update flag, cache and flags, so
                // a shared item becomes one row.
                com.ralnotra.androidsdk.restaurant.network.model.RestaurantService cachedItem = (com.ralnotra.androidsdk.restaurant.network.model.RestaurantService) cache.get(item);
                servicesManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxy.RestaurantServiceColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.RestaurantService.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour object, Map<RealmModel, Long> cache, boolean update) {
        // A hit means this source was written earlier in the batch, so its key is returned and no
        // second row is made.
        Long objKey = cache.get(object);
        if (objKey == null) {
            WeekOpeningHourColumnInfo columnInfo = (WeekOpeningHourColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour.class);
            // copyOrUpdate gets a fresh copy cache for each top-level object and an empty flag
            // set; only the new row's object key is kept in the caller's cache.
            com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * insert and insertOrUpdate differ only in the update flag, which write hands on to
     * copyOrUpdate and from there to the services items.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Elements are cast to WeekOpeningHour one at a time, so a wrong type throws
     * ClassCastException after the earlier elements are already written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour) objects.next(), cache, true);
        }
    }

    /**
     * Makes a plain WeekOpeningHour from a managed one, returning null for null input or when
     * currentDepth is past maxDepth. services is followed only while currentDepth is below
     * maxDepth. With maxDepth 0 the copy has services set to null; with maxDepth 1 each item is
     * detached at depth 1, and its own links are cut there.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour createDetachedCopy(com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour unmanagedObject;
        if (cachedObject != null) {
            // A copy already made at this depth or a shallower one is reused. When this call is
            // shallower, the cached copy is refilled and minDepth lowered, so links cut at the
            // deeper visit are followed now. An object cached at depth 2 and reached at depth 1 is
            // refilled, and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxyInterface realmSource = (com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$dayOfWeekId(realmSource.realmGet$dayOfWeekId());
        unmanagedCopy.realmSet$is24HoursOpen(realmSource.realmGet$is24HoursOpen());
        unmanagedCopy.realmSet$openHourEndTime(realmSource.realmGet$openHourEndTime());
        unmanagedCopy.realmSet$openHourStartTime(realmSource.realmGet$openHourStartTime());
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$services(null);
        } else {
            // A new plain list is built on each call. The cache passed down lets an item shared
            // between several parents become one detached object.
            RealmList<com.ralnotra.androidsdk.restaurant.network.model.RestaurantService> unmanagedservices = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.RestaurantService>();
            for (com.ralnotra.androidsdk.restaurant.network.model.RestaurantService item : realmSource.realmGet$services()) {
                unmanagedservices.add(com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$services(unmanagedservices);
        }
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Builds a plain object from the keys present and copies it into the realm at the end.
        // JSON null is rejected for the required dayOfWeekId, is24HoursOpen, _createdOn and
        // _maxAge. It is stored as null for the two time strings and for services.
        final com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour obj = new com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour();
        final com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxyInterface proxy = (com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxyInterface) obj;
        if (json.has("dayOfWeekId")) {
            if (json.isNull("dayOfWeekId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dayOfWeekId' to null.");
            }
            // getLong followed by an int cast: values beyond int range wrap, as in
            // realmGet$dayOfWeekId.
            proxy.realmSet$dayOfWeekId((int) json.getLong("dayOfWeekId"));
        }
        if (json.has("is24HoursOpen")) {
            if (json.isNull("is24HoursOpen")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is24HoursOpen' to null.");
            }
            proxy.realmSet$is24HoursOpen(json.getBoolean("is24HoursOpen"));
        }
        if (json.has("openHourEndTime")) {
            proxy.realmSet$openHourEndTime(json.isNull("openHourEndTime") ? null : json.getString("openHourEndTime"));
        }
        if (json.has("openHourStartTime")) {
            proxy.realmSet$openHourStartTime(json.isNull("openHourStartTime") ? null : json.getString("openHourStartTime"));
        }
        // Each array element is converted by RestaurantService's createOrUpdateUsingJsonObject
        // with the same update flag and collected in array order. A null or non-object element
        // makes getJSONObject throw JSONException.
        if (json.has("services")) {
            if (json.isNull("services")) {
                proxy.realmSet$services(null);
            } else {
                RealmList<com.ralnotra.androidsdk.restaurant.network.model.RestaurantService> list = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.RestaurantService>();
                JSONArray array = json.getJSONArray("services");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$services(list);
            }
        }
        if (json.has("_createdOn")) {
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
        // No property of WeekOpeningHour is a primary key, so copyToRealm adds a new row on each
        // call.
        return realm.copyToRealm(obj);
    }

    /**
     * Reads one object from the stream in key order and copies it in at the end; unknown keys are
     * skipped.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour obj = new com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour();
        final com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxyInterface proxy = (com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null is consumed before the name is handled, so the reader sits on the next name
            // when the loop continues. Nulls under unknown names are dropped.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("dayOfWeekId")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dayOfWeekId' to null.");
                }
                if (name.equals("is24HoursOpen")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is24HoursOpen' to null.");
                }
                if (name.equals("openHourEndTime")) {
                    proxy.realmSet$openHourEndTime(null);
                }
                if (name.equals("openHourStartTime")) {
                    proxy.realmSet$openHourStartTime(null);
                }
                if (name.equals("services")) {
                    proxy.realmSet$services(null);
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                continue;
            }
            if (name.equals("dayOfWeekId")) {
                // Same int narrowing as in the JSONObject reader.
                proxy.realmSet$dayOfWeekId((int) reader.nextLong());
            } else if (name.equals("is24HoursOpen")) {
                proxy.realmSet$is24HoursOpen(reader.nextBoolean());
            } else if (name.equals("openHourEndTime")) {
                proxy.realmSet$openHourEndTime(reader.nextString());
            } else if (name.equals("openHourStartTime")) {
                proxy.realmSet$openHourStartTime(reader.nextString());
            } else if (name.equals("services")) {
                // Each array element is read by RestaurantService's createUsingJsonStream, which
                // is handed the reader at the start of that element. The loop stops at the array's
                // closing bracket, and endArray consumes it.
                RealmList<com.ralnotra.androidsdk.restaurant.network.model.RestaurantService> list = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.RestaurantService>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$services(list);
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // Invalid objects print a fixed text instead of reading the row. For services only the
        // size is printed, as in RealmList<RestaurantService>[3], so no item is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WeekOpeningHour = proxy[");
        stringBuilder.append("{dayOfWeekId:").append(realmGet$dayOfWeekId()).append("}");
        stringBuilder.append(",{is24HoursOpen:").append(realmGet$is24HoursOpen()).append("}");
        stringBuilder.append(",{openHourEndTime:").append(realmGet$openHourEndTime()).append("}");
        stringBuilder.append(",{openHourStartTime:").append(realmGet$openHourStartTime()).append("}");
        stringBuilder.append(",{services:").append("RealmList<RestaurantService>[" + realmGet$services().size() + "]").append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines realm path, table name and object key, matching what equals compares
        // apart from the version. The key is folded to an int by XOR of its high and low 32 bits.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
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
        com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxy other = (com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Equal only when both point at the same object key in the same table of the same realm
        // file at the same version. Field values and list contents are not compared.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
