/*
 * Binds the ParentOffer model to Realm storage through a proxy subclass. Each accessor reads or
 * writes the current row through ProxyState. The nested column-info class supplies the column keys
 * those accessors use. Static helpers move data the other way: copy and copyOrUpdate turn an
 * unmanaged ParentOffer into a managed one, insert and insertOrUpdate write rows directly through
 * the Table API, createDetachedCopy reads a managed object back into plain objects down to a depth
 * limit, and the JSON helpers build objects from a JSONObject or a JsonReader. Offers are stored
 * as a list of links whose items are handled by the Offer proxy's matching methods, so every
 * recursive path shares one identity cache to reuse objects already handled.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.offer.network.model.Offer;
import com.ralnotra.androidsdk.offer.network.model.ParentOffer;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy extends ParentOffer
    implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxyInterface {

    /**
     * Holds the column keys for the five ParentOffer properties, looked up once from the schema so
     * the accessors can address columns by key.
     */
    public static final class ParentOfferColumnInfo extends ColumnInfo {
        /**
         * Native column keys resolved from the schema; they are only meaningful for the schema
         * they were read from.
         */
        public long createdOnColumn;
        public long maxAgeColumn;
        public long offersColumn;
        public long correlationIDColumn;
        public long restaurantsColumn;

        /**
         * super(5) sizes the base class for exactly five columns, one for each addColumnDetails
         * call below, and each call pairs the model's field name with the name stored in the
         * schema.
         */
        public ParentOfferColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ParentOffer");
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.offersColumn = addColumnDetails("offers", "offers", objectSchemaInfo);
            this.correlationIDColumn = addColumnDetails("correlationID", "correlationID", objectSchemaInfo);
            this.restaurantsColumn = addColumnDetails("restaurants", "restaurants", objectSchemaInfo);
        }

        /**
         * Copy constructor that copies the base-class mapping and then all five keys through
         * copy(src, this), so the new instance can differ from the source only in mutability.
         */
        public ParentOfferColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ParentOfferColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ParentOfferColumnInfo src = (ParentOfferColumnInfo) rawSrc;
            final ParentOfferColumnInfo dst = (ParentOfferColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.offersColumn = src.offersColumn;
            dst.correlationIDColumn = src.correlationIDColumn;
            dst.restaurantsColumn = src.restaurantsColumn;
        }
    }

    public static final String NO_ALIAS = "";

    /**
     * Cached column keys, set only by realm$injectObjectContext.
     */
    public ParentOfferColumnInfo columnInfo;
    /**
     * Links this proxy to its realm, row, default-value flag and excluded fields, and is null
     * until realm$injectObjectContext runs.
     */
    public ProxyState<ParentOffer> proxyState;
    /**
     * Lazily built wrappers around the row's list columns, kept so repeated getter calls return
     * the same RealmList instance.
     */
    public RealmList<Offer> offersRealmList;
    public RealmList<String> restaurantsRealmList;

    public com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ParentOfferColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ParentOffer>(this);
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
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // checkIfValid runs before every read and write, so a closed realm or a wrong thread fails
        // before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // While the object is still being built, plain assignments are routed here. If defaults
        // are not accepted, as with proxies from newProxyInstance, the write is dropped. Otherwise
        // it goes through the table with its last argument set to true, marking it as a default
        // value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction the value goes straight to the row, with no default flag.
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeColumn, value);
    }

    @Override
    public RealmList<Offer> realmGet$offers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (offersRealmList != null) {
            return offersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.offersColumn);
            offersRealmList = new RealmList<Offer>(Offer.class, osList, proxyState.getRealm$realm());
            return offersRealmList;
        }
    }

    @Override
    public void realmSet$offers(RealmList rawValue) {
        RealmList<Offer> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields in the exclude list are skipped during construction, so whoever supplies them
            // can write them after the object exists. createOrUpdateUsingJsonObject uses this for
            // the JSON offers key.
            if (proxyState.getExcludeFields$realm().contains("offers")) {
                return;
            }
            // An unmanaged list handed over during construction is rebuilt item by item. Items
            // that are null or already managed are kept as they are, and any other item is first
            // stored with copyToRealmOrUpdate so that it has a row key to link to.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Offer> original = value;
                value = new RealmList<Offer>();
                for (Offer item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.offersColumn);
        // When the new list has the same length as the stored links, each slot is overwritten in
        // place. For example, 3 existing links and 3 new items give setRow(0..2). A list of 2
        // against 3 links instead clears the links and adds 2. checkValidObject rejects items that
        // do not belong to this realm.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Offer linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value leaves the link list empty rather than removing the column.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Offer linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String realmGet$correlationID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.correlationIDColumn);
    }

    @Override
    public void realmSet$correlationID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // correlationID is the only nullable scalar here, so null goes through setNull in both
            // the construction path and the normal path.
            if (value == null) {
                row.getTable().setNull(columnInfo.correlationIDColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.correlationIDColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.correlationIDColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.correlationIDColumn, value);
        }
    }

    @Override
    public RealmList<String> realmGet$restaurants() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (restaurantsRealmList != null) {
            return restaurantsRealmList;
        } else {
            // Restaurant names are a primitive string list, so the getter uses getValueList with
            // STRING_LIST rather than getModelList.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.restaurantsColumn, RealmFieldType.STRING_LIST);
            restaurantsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return restaurantsRealmList;
        }
    }

    @Override
    public void realmSet$restaurants(RealmList rawValue) {
        RealmList<String> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("restaurants")) {
                return;
            }
        }
        // Unlike offers, the stored list is always cleared and then refilled, whatever the
        // lengths. Null entries are stored as nulls, and a null value leaves the list empty.
        proxyState.getRealm$realm().checkIfValid();
        OsList restaurantRealmOs = proxyState.getRow$realm().getValueList(columnInfo.restaurantsColumn, RealmFieldType.STRING_LIST);
        restaurantRealmOs.removeAll();
        if (value == null) {
            return;
        }
        for (String restaurantItem : value) {
            if (restaurantItem == null) {
                restaurantRealmOs.addNull();
            } else {
                restaurantRealmOs.addString(restaurantItem);
            }
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder gets capacity for five persisted properties and no computed ones, matching
        // the five add calls. The two integer properties are declared required, and correlationID
        // is not.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ParentOffer", false, 5, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // offers is declared as a list of links to the Offer class, and restaurants as a string
        // value list.
        builder.addPersistedLinkProperty("", "offers", RealmFieldType.LIST, "Offer");
        builder.addPersistedProperty("", "correlationID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("", "restaurants", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    /**
     * Returns the schema built once in the static field below instead of building a new one each
     * time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ParentOfferColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ParentOfferColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ParentOffer";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ParentOffer";
    }

    /**
     * Returns an existing managed, unfrozen object unchanged when it belongs to a realm with the
     * same path. It throws when that realm was opened on another thread. Otherwise it returns the
     * copy already in the cache, or creates one through copy.
     */
    public static com.ralnotra.androidsdk.offer.network.model.ParentOffer copyOrUpdate(Realm realm, ParentOfferColumnInfo columnInfo, com.ralnotra.androidsdk.offer.network.model.ParentOffer object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so an object reached twice during
        // one copy becomes one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ParentOffer) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ralnotra.androidsdk.offer.network.model.ParentOffer copy(Realm realm, ParentOfferColumnInfo columnInfo, com.ralnotra.androidsdk.offer.network.model.ParentOffer newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (ParentOffer) realmObject;
        }

        Table table = realm.getTable(ParentOffer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());
        builder.addString(columnInfo.correlationIDColumn, newObject.realmGet$correlationID());
        // Scalars and the string list are written into the builder before the row exists, so
        // createNewObject creates the row with all of them in one step.
        builder.addStringList(columnInfo.restaurantsColumn, newObject.realmGet$restaurants());

        // Create the underlying object and cache it before setting any object/objectlist references
        UncheckedRow row = builder.createNewObject();
        com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The new proxy goes into the cache before offers are copied, so any Offer copy that
        // reaches back to newObject through the shared cache finds this proxy instead of copying
        // it again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either
        // directly or through a list
        RealmList<Offer> offersList = newObject.realmGet$offers();
        if (offersList != null) {
            RealmList<Offer> offersRealmList = realmObjectCopy.realmGet$offers();
            // The managed list is cleared before filling. Each Offer is taken from the cache when
            // it was already copied, or otherwise passed to Offer's copyOrUpdate with the same
            // update flag, cache and flags.
            offersRealmList.clear();
            for (int i = 0; i < offersList.size(); i++) {
                Offer offersItem = offersList.get(i);
                Offer cacheoffers = (Offer) cache.get(offersItem);
                if (cacheoffers != null) {
                    offersRealmList.add(cacheoffers);
                } else {
                    offersRealmList.add(com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy.OfferColumnInfo) realm.getSchema().getColumnInfo(Offer.class), offersItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Builds a plain ParentOffer from a managed one. currentDepth counts link hops from the
     * starting object, and objects past maxDepth, or null ones, come back as null.
     */
    public static ParentOffer createDetachedCopy(com.ralnotra.androidsdk.offer.network.model.ParentOffer realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ParentOffer unmanagedObject;
        // The first visit creates a new unmanaged object and records the depth it was reached at.
        // A later visit at the same or a greater depth reuses that object as it is.
        if (cachedObject == null) {
            unmanagedObject = new ParentOffer();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ParentOffer)cachedObject.object;
            }
            // When the object is reached again at a smaller depth, the same instance is filled
            // again and minDepth is lowered, so links that were cut off before can now be copied
            // deeper. For example, an object first met at depth 2 with maxDepth 2 got null offers;
            // met again at depth 1, its offers are copied at depth 2.
            unmanagedObject = (ParentOffer) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Deep value copy
        BaseRealm baseRealm = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        Realm realm = (Realm) baseRealm;
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());

        // Deep copy of offers
        if (currentDepth == maxDepth) {
            // At the depth limit, offers become null rather than an empty list, so a caller can
            // tell a cut-off list from an empty one.
            unmanagedObject.realmSet$offers(null);
        } else {
            RealmList<Offer> managedoffersList = realmObject.realmGet$offers();
            RealmList<Offer> unmanagedoffersList = new RealmList<Offer>();
            // The unmanaged list is attached before it is filled, and each Offer is detached one
            // level deeper through the same cache.
            unmanagedObject.realmSet$offers(unmanagedoffersList);
            int nextDepth = currentDepth + 1;
            int size = managedoffersList.size();
            for (int i = 0; i < size; i++) {
                Offer item = com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy.createDetachedCopy(managedoffersList.get(i), nextDepth, maxDepth, cache);
                unmanagedoffersList.add(item);
            }
        }

        unmanagedObject.realmSet$correlationID(realmObject.realmGet$correlationID());

        // Deep copy of restaurants
        unmanagedObject.realmSet$restaurants(new RealmList<String>());
        // The strings are copied into a fresh unmanaged list, so the detached object does not hold
        // the managed list.
        unmanagedObject.realmGet$restaurants().addAll(realmObject.realmGet$restaurants());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, for example a deleted one, returns a fixed text instead of reading
        // its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ParentOffer = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offers:");
        // Lists are printed only as their size, for example RealmList<Offer>[3], not item by item.
        stringBuilder.append("RealmList<Offer>[").append(realmGet$offers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{correlationID:");
        stringBuilder.append(realmGet$correlationID() != null ? realmGet$correlationID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{restaurants:");
        stringBuilder.append("RealmList<String>[").append(realmGet$restaurants().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash is built from the realm path, the table name and the object key, so two proxies for
     * the same row hash alike. It is not built from field values.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits. For example, key 0x100000002 gives 0x100000002 ^
        // 0x1 = 0x100000003, which casts to int 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same exact class, the same realm path, the
     * same frozen state, the same realm version, the same table and the same object key. Field
     * values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy.class != o.getClass()) return false;
        com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy aParentOffer = (com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aParentOffer.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check makes a frozen snapshot and a live object for the same row unequal,
        // and also two snapshots taken at different versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aParentOffer.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aParentOffer.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Built once when the class loads, then served by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    @SuppressWarnings("cast")
    public static com.ralnotra.androidsdk.offer.network.model.ParentOffer createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // JSON keys that carry lists are added to the exclude list, so the construction-time
        // setters skip them and the values read from the JSON are the ones that remain.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("offers")) {
            excludeFields.add("offers");
        }
        if (json.has("restaurants")) {
            excludeFields.add("restaurants");
        }
        // The object is created managed right away, and the fields below are written straight into
        // its row.
        com.ralnotra.androidsdk.offer.network.model.ParentOffer obj = realm.createObjectInternal(ParentOffer.class, true, excludeFields);

        final com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxyInterface objProxy = (com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxyInterface) obj;
        // Keys that are absent leave the constructed value in place. An explicit null for either
        // required long throws IllegalArgumentException.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                objProxy.realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                objProxy.realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        if (json.has("offers")) {
            if (json.isNull("offers")) {
                objProxy.realmSet$offers(null);
            } else {
                // A non-null offers array replaces the current list. Each element is built by
                // Offer's JSON method with the same update flag and then appended in array order.
                objProxy.realmGet$offers().clear();
                JSONArray array = json.getJSONArray("offers");
                for (int i = 0; i < array.length(); i++) {
                    Offer item = com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$offers().add(item);
                }
            }
        }
        if (json.has("correlationID")) {
            if (json.isNull("correlationID")) {
                objProxy.realmSet$correlationID(null);
            } else {
                objProxy.realmSet$correlationID((String) json.getString("correlationID"));
            }
        }
        // ProxyUtils handles the restaurants key, including when it is absent or null, and fills
        // the managed string list.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$restaurants(), json, "restaurants", update);
        return obj;
    }

    @TargetApi(11)
    public static com.ralnotra.androidsdk.offer.network.model.ParentOffer createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Unlike the JSONObject path, the stream path fills a plain unmanaged ParentOffer and
        // copies it into the realm only after the whole JSON object is read.
        final com.ralnotra.androidsdk.offer.network.model.ParentOffer obj = new com.ralnotra.androidsdk.offer.network.model.ParentOffer();
        final com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxyInterface objProxy = (com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, so the reader is
                    // past that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    objProxy.realmSet$_createdOn(reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    objProxy.realmSet$_maxAge(reader.nextLong());
                }
            } else if (name.equals("offers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$offers(null);
                } else {
                    // A fresh unmanaged list receives the Offer objects parsed from the array
                    // elements, in order.
                    objProxy.realmSet$offers(new RealmList<Offer>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Offer item = com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$offers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("correlationID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$correlationID(null);
                } else {
                    objProxy.realmSet$correlationID(reader.nextString());
                }
            } else if (name.equals("restaurants")) {
                objProxy.realmSet$restaurants(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else {
                // Unknown keys are skipped, so extra JSON properties do not stop the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm stores the finished object together with its offers list and returns the
        // managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Writes one object through the low-level Table API and returns its row key. The cache maps
     * each written object to its key, so shared Offer items are written once. A managed, unfrozen
     * object from a realm with the same path is not written; its existing key is returned.
     */
    public static long insert(Realm realm, ParentOffer object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ParentOffer.class);
        long tableNativePtr = table.getNativePtr();
        ParentOfferColumnInfo columnInfo = (ParentOfferColumnInfo) realm.getSchema().getColumnInfo(ParentOffer.class);
        long rowIndex = OsObject.createRow(table);
        // The new key is cached before the lists are written, so a path that comes back to this
        // object reuses the row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);

        RealmList<Offer> offersList = object.realmGet$offers();
        if (offersList != null) {
            OsList offersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.offersColumn);
            for (Offer offersItem : offersList) {
                // Offers not yet in the cache are inserted through Offer's insert, and the key it
                // returns is linked.
                Long cacheItemIndexoffers = cache.get(offersItem);
                if (cacheItemIndexoffers == null) {
                    cacheItemIndexoffers = com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy.insert(realm, offersItem, cache);
                }
                offersOsList.addRow(cacheItemIndexoffers);
            }
        }

        String realmGet$correlationID = object.realmGet$correlationID();
        // A null correlationID is simply not written, which leaves the new row's column unset.
        if (realmGet$correlationID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.correlationIDColumn, rowIndex, realmGet$correlationID, false);
        }

        RealmList<String> restaurantsList = object.realmGet$restaurants();
        if (restaurantsList != null) {
            OsList restaurantsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.restaurantsColumn);
            for (String restaurantsItem : restaurantsList) {
                // Null entries in the list are kept as nulls, so positions stay the same.
                if (restaurantsItem == null) {
                    restaurantsOsList.addNull();
                }
                else {
                    restaurantsOsList.addString(restaurantsItem);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert that resolves the table, native pointer and column info once for all
     * objects. Objects already in the cache are skipped, so duplicates in the iterator produce one
     * row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ParentOffer.class);
        long tableNativePtr = table.getNativePtr();
        ParentOfferColumnInfo columnInfo = (ParentOfferColumnInfo) realm.getSchema().getColumnInfo(ParentOffer.class);
        while (objects.hasNext()) {
            ParentOffer object = (ParentOffer) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // Managed objects from a realm with the same path are recorded with their existing
                // key and not written again.
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxyInterface) object).realmGet$_maxAge(), false);

            RealmList<Offer> offersList = ((com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxyInterface) object).realmGet$offers();
            if (offersList != null) {
                OsList offersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.offersColumn);
                for (Offer offersItem : offersList) {
                    Long cacheItemIndexoffers = cache.get(offersItem);
                    if (cacheItemIndexoffers == null) {
                        cacheItemIndexoffers = com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy.insert(realm, offersItem, cache);
                    }
                    offersOsList.addRow(cacheItemIndexoffers);
                }
            }

            String realmGet$correlationID = ((com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxyInterface) object).realmGet$correlationID();
            if (realmGet$correlationID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.correlationIDColumn, rowIndex, realmGet$correlationID, false);
            }

            RealmList<String> restaurantsList = ((com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxyInterface) object).realmGet$restaurants();
            if (restaurantsList != null) {
                OsList restaurantsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.restaurantsColumn);
                for (String restaurantsItem : restaurantsList) {
                    if (restaurantsItem == null) {
                        restaurantsOsList.addNull();
                    }
                    else {
                        restaurantsOsList.addString(restaurantsItem);
                    }
                }
            }
        }
    }

    /**
     * Same flow as insert, but linked Offers go through Offer's insertOrUpdate. Every column is
     * written explicitly, including a null correlationID and an emptied restaurants list.
     */
    public static long insertOrUpdate(Realm realm, ParentOffer object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ParentOffer.class);
        long tableNativePtr = table.getNativePtr();
        ParentOfferColumnInfo columnInfo = (ParentOfferColumnInfo) realm.getSchema().getColumnInfo(ParentOffer.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);

        // The list is bound to the row just created, and its size decides between replacing slots
        // in place and rebuilding the list.
        OsList offersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.offersColumn);
        RealmList<Offer> offersList = object.realmGet$offers();
        if (offersList != null && offersList.size() == offersOsList.size()) {
            // Equal lengths: replace each element in place
            int objects = offersList.size();
            for (int i = 0; i < objects; i++) {
                Offer offersItem = offersList.get(i);
                Long cacheItemIndexoffers = cache.get(offersItem);
                if (cacheItemIndexoffers == null) {
                    cacheItemIndexoffers = com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy.insertOrUpdate(realm, offersItem, cache);
                }
                offersOsList.setRow(i, cacheItemIndexoffers);
            }
        } else {
            // A null offers list leaves the link list empty.
            offersOsList.removeAll();
            if (offersList != null) {
                for (Offer offersItem : offersList) {
                    Long cacheItemIndexoffers = cache.get(offersItem);
                    if (cacheItemIndexoffers == null) {
                        cacheItemIndexoffers = com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy.insertOrUpdate(realm, offersItem, cache);
                    }
                    offersOsList.addRow(cacheItemIndexoffers);
                }
            }
        }

        String realmGet$correlationID = object.realmGet$correlationID();
        if (realmGet$correlationID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.correlationIDColumn, rowIndex, realmGet$correlationID, false);
        } else {
            // A null correlationID is written as an explicit null instead of being skipped as
            // insert does.
            Table.nativeSetNull(tableNativePtr, columnInfo.correlationIDColumn, rowIndex, false);
        }

        OsList restaurantsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.restaurantsColumn);
        // The string list is cleared before it is filled, so only the object's current entries
        // remain.
        restaurantsOsList.removeAll();
        RealmList<String> restaurantsList = object.realmGet$restaurants();
        if (restaurantsList != null) {
            for (String restaurantsItem : restaurantsList) {
                if (restaurantsItem == null) {
                    restaurantsOsList.addNull();
                }
                else {
                    restaurantsOsList.addString(restaurantsItem);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It skips objects already in the cache, records managed objects
     * from a realm with the same path with their existing keys, and writes every other object with
     * the same per-field rules as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ParentOffer.class);
        long tableNativePtr = table.getNativePtr();
        ParentOfferColumnInfo columnInfo = (ParentOfferColumnInfo) realm.getSchema().getColumnInfo(ParentOffer.class);
        while (objects.hasNext()) {
            ParentOffer object = (ParentOffer) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxyInterface) object).realmGet$_maxAge(), false);

            // Same equal-length rule for offers as the single-object insertOrUpdate, applied to
            // each object's new row.
            OsList offersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.offersColumn);
            RealmList<Offer> offersList = ((com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxyInterface) object).realmGet$offers();
            if (offersList != null && offersList.size() == offersOsList.size()) {
                // Equal lengths: replace each element in place
                int objectsSize = offersList.size();
                for (int i = 0; i < objectsSize; i++) {
                    Offer offersItem = offersList.get(i);
                    Long cacheItemIndexoffers = cache.get(offersItem);
                    if (cacheItemIndexoffers == null) {
                        cacheItemIndexoffers = com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy.insertOrUpdate(realm, offersItem, cache);
                    }
                    offersOsList.setRow(i, cacheItemIndexoffers);
                }
            } else {
                offersOsList.removeAll();
                if (offersList != null) {
                    for (Offer offersItem : offersList) {
                        Long cacheItemIndexoffers = cache.get(offersItem);
                        if (cacheItemIndexoffers == null) {
                            cacheItemIndexoffers = com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy.insertOrUpdate(realm, offersItem, cache);
                        }
                        offersOsList.addRow(cacheItemIndexoffers);
                    }
                }
            }

            String realmGet$correlationID = ((com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxyInterface) object).realmGet$correlationID();
            if (realmGet$correlationID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.correlationIDColumn, rowIndex, realmGet$correlationID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.correlationIDColumn, rowIndex, false);
            }

            OsList restaurantsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.restaurantsColumn);
            restaurantsOsList.removeAll();
            RealmList<String> restaurantsList = ((com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxyInterface) object).realmGet$restaurants();
            if (restaurantsList != null) {
                for (String restaurantsItem : restaurantsList) {
                    if (restaurantsItem == null) {
                        restaurantsOsList.addNull();
                    }
                    else {
                        restaurantsOsList.addString(restaurantsItem);
                    }
                }
            }

        }
    }

    public static com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The per-thread context is filled before construction, because realm$injectObjectContext
        // takes the realm, row, column info and flags from it. Passing false rejects default
        // values, so assignments made during construction do not overwrite the row. The exclude
        // list is empty.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ParentOffer.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy obj = new com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy();
        // Clearing the context afterwards keeps a later construction on this thread from being
        // bound to this row.
        objectContext.clear();
        return obj;
    }
}
