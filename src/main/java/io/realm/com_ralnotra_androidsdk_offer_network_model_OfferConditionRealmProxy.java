/*
 * Maps the OfferCondition model onto a Realm table. Managed instances read and write their row
 * through column keys held in OfferConditionColumnInfo. Static methods copy plain object graphs
 * into the Realm, insert them row by row, detach managed objects back into plain ones, and build
 * objects from JSON. The model has two integer columns, two string value lists, and two link lists
 * pointing at OfferDateCondition and OfferSaleAmountCondition rows, whose own proxies handle the
 * nested items. A proxy gets its Realm, row and column info from a per-thread object context,
 * which newProxyInstance fills just before construction and clears right after. The copy and
 * insert paths share an identity cache, so an object met twice in one pass maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.offer.network.model.OfferCondition;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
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

/**
 * Extends the model class so a proxy can stand wherever an OfferCondition is expected. It also
 * implements the accessor interface, and the static methods below cast plain OfferCondition
 * objects to that same interface, so managed and unmanaged objects are read and written through
 * the same realmGet$/realmSet$ names.
 */
public class com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy extends com.ralnotra.androidsdk.offer.network.model.OfferCondition
    implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxyInterface {

    /**
     * Holds the table column key for each of the six persisted fields, resolved by name from the
     * schema, so accessors can address cells by a long key instead of by a field name on every
     * call.
     */
    public static final class OfferConditionColumnInfo extends ColumnInfo {
        public long createdOnColumn;
        public long maxAgeColumn;
        public long podConditionsColumn;
        public long dayOfWeekConditionsColumn;
        public long dateConditionsColumn;
        public long saleAmountConditionsColumn;

        /**
         * Sizes the base for six columns and resolves each key from the "OfferCondition" object
         * schema. The two integer fields are looked up under public names with a leading
         * underscore, but the schema stores them under internal names without it. These pairs must
         * stay in step with the ones in createExpectedObjectSchemaInfo.
         */
        public OfferConditionColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OfferCondition");
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.podConditionsColumn = addColumnDetails("podConditions", "podConditions", objectSchemaInfo);
            this.dayOfWeekConditionsColumn = addColumnDetails("dayOfWeekConditions", "dayOfWeekConditions", objectSchemaInfo);
            this.dateConditionsColumn = addColumnDetails("dateConditions", "dateConditions", objectSchemaInfo);
            this.saleAmountConditionsColumn = addColumnDetails("saleAmountConditions", "saleAmountConditions", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column info: the base constructor takes the mutable flag,
         * then copy(src, this) carries over the six keys, so src must be an
         * OfferConditionColumnInfo or the cast inside copy throws ClassCastException.
         */
        public OfferConditionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new OfferConditionColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OfferConditionColumnInfo src = (OfferConditionColumnInfo) rawSrc;
            final OfferConditionColumnInfo dst = (OfferConditionColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.podConditionsColumn = src.podConditionsColumn;
            dst.dayOfWeekConditionsColumn = src.dayOfWeekConditionsColumn;
            dst.dateConditionsColumn = src.dateConditionsColumn;
            dst.saleAmountConditionsColumn = src.saleAmountConditionsColumn;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext; it stays null until that has run, and every accessor dereferences
     * it.
     */
    public OfferConditionColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, row, default-value flag and excluded field names. Every
     * getter and setter reads through it, so it must be set before any of them is used.
     */
    public ProxyState<com.ralnotra.androidsdk.offer.network.model.OfferCondition> proxyState;
    /**
     * Lazily built wrapper around the row's podConditions value list. It is created on the first
     * get and then reused, so repeated getter calls return the same RealmList instance.
     */
    public RealmList<String> podConditionsRealmList;
    public RealmList<String> dayOfWeekConditionsRealmList;
    /**
     * The two link-list caches work like the string-list ones, but they wrap model lists obtained
     * from getModelList instead of value lists.
     */
    public RealmList<com.ralnotra.androidsdk.offer.network.model.OfferDateCondition> dateConditionsRealmList;
    public RealmList<com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition> saleAmountConditionsRealmList;

    /**
     * proxyState must already be non-null here, or this line throws NullPointerException;
     * realm$injectObjectContext is what assigns it. Marking construction finished ends the window
     * in which setters either drop writes or store them as default values.
     */
    public com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once initialised, so a later call keeps the first context instead of
        // rebinding this proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // The per-thread context is filled by newProxyInstance just before a proxy is constructed.
        // Reading it is how construction-time code learns which Realm, row and columns to use, so
        // this must run while that context is still set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OfferConditionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.offer.network.model.OfferCondition>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the excluded field names are copied as well, because the
        // setters consult both while construction is still under way.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // Checks that the Realm is still usable before touching the row. The value is read as a
        // 64-bit integer with no null handling, which fits a column that the JSON readers never
        // allow to be null.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // During construction, a write is dropped when defaults are not accepted. This is the case
        // for proxies made by newProxyInstance, which therefore keep the stored row value.
        // Otherwise the value is written through the table, with the final true marking it as a
        // default. After construction, the write goes straight to the row once the Realm passes
        // its validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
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
        // Follows the same construction-time rules as realmSet$_createdOn, applied to the max-age
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeColumn, value);
    }

    @Override
    public RealmList<String> realmGet$podConditions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (podConditionsRealmList != null) {
            return podConditionsRealmList;
        } else {
            // Wraps the row's string value list in a managed RealmList bound to this Realm. The
            // cached wrapper stays tied to the same column, so later calls can hand it back
            // without rebuilding it.
            podConditionsRealmList = new RealmList<String>(java.lang.String.class, proxyState.getRow$realm().getValueList(columnInfo.podConditionsColumn, RealmFieldType.STRING_LIST), proxyState.getRealm$realm());
            return podConditionsRealmList;
        }
    }

    @Override
    public void realmSet$podConditions(RealmList rawValue) {
        RealmList<String> value = rawValue;
        // While under construction, the setter returns without writing when defaults are not
        // accepted or when the field is in the excluded set. This is how JSON creation keeps model
        // defaults out of lists that the JSON will fill itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("podConditions")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // A managed value is first copied into an unmanaged list. If it is backed by this very
        // column, clearing osList below would otherwise empty it before its items were read back.
        if (value != null && value.isManaged()) {
            value = new RealmList<String>(value.toArray(new String[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.podConditionsColumn, RealmFieldType.STRING_LIST);
        // The setter replaces rather than merges: the stored list is emptied first, so passing
        // null leaves an empty list in the column. Null items are kept as null entries, so ["a",
        // null] is stored as two entries with the second one null.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public RealmList<String> realmGet$dayOfWeekConditions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dayOfWeekConditionsRealmList != null) {
            return dayOfWeekConditionsRealmList;
        } else {
            // Builds and caches the day-of-week wrapper the same way as the pod list, over its own
            // string value list column.
            dayOfWeekConditionsRealmList = new RealmList<String>(java.lang.String.class, proxyState.getRow$realm().getValueList(columnInfo.dayOfWeekConditionsColumn, RealmFieldType.STRING_LIST), proxyState.getRealm$realm());
            return dayOfWeekConditionsRealmList;
        }
    }

    @Override
    public void realmSet$dayOfWeekConditions(RealmList rawValue) {
        RealmList<String> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("dayOfWeekConditions")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // Uses the same replace semantics as realmSet$podConditions: managed input is snapshotted,
        // the stored list is cleared, and null items are stored as nulls.
        if (value != null && value.isManaged()) {
            value = new RealmList<String>(value.toArray(new String[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.dayOfWeekConditionsColumn, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.offer.network.model.OfferDateCondition> realmGet$dateConditions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dateConditionsRealmList != null) {
            return dateConditionsRealmList;
        } else {
            // Link lists come from getModelList rather than getValueList, and the wrapper is typed
            // to OfferDateCondition so it resolves stored keys as that model.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dateConditionsColumn);
            dateConditionsRealmList = new RealmList<com.ralnotra.androidsdk.offer.network.model.OfferDateCondition>(com.ralnotra.androidsdk.offer.network.model.OfferDateCondition.class, osList, proxyState.getRealm$realm());
            return dateConditionsRealmList;
        }
    }

    @Override
    public void realmSet$dateConditions(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.offer.network.model.OfferDateCondition> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("dateConditions")) {
                return;
            }
            // During construction, an unmanaged list is rebuilt so that unmanaged items are first
            // copied into this Realm with copyToRealm, while null and already managed items are
            // kept as they are. The cast to Realm means this path expects a Realm rather than
            // another BaseRealm kind.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.offer.network.model.OfferDateCondition> original = value;
                value = new RealmList<com.ralnotra.androidsdk.offer.network.model.OfferDateCondition>();
                for (com.ralnotra.androidsdk.offer.network.model.OfferDateCondition item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dateConditionsColumn);
        // When the new list is as long as the stored one, keys are overwritten slot by slot;
        // otherwise the stored list is cleared and refilled. With three stored links and three new
        // items, setRow writes slots 0 to 2. With two stored links and three new items, removeAll
        // runs, followed by three addRow calls. A null value ends as an empty list.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.ralnotra.androidsdk.offer.network.model.OfferDateCondition linkedObject = value.get(i);
                // Each linked object passes through checkValidObject before its proxy state is
                // read. The cast to RealmObjectProxy requires a proxy here, since unmanaged items
                // are only converted in the construction branch above.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.ralnotra.androidsdk.offer.network.model.OfferDateCondition linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition> realmGet$saleAmountConditions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (saleAmountConditionsRealmList != null) {
            return saleAmountConditionsRealmList;
        } else {
            // Builds and caches the sale-amount wrapper over its model list, typed to
            // OfferSaleAmountCondition.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.saleAmountConditionsColumn);
            saleAmountConditionsRealmList = new RealmList<com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition>(com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition.class, osList, proxyState.getRealm$realm());
            return saleAmountConditionsRealmList;
        }
    }

    @Override
    public void realmSet$saleAmountConditions(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("saleAmountConditions")) {
                return;
            }
            // Mirrors realmSet$dateConditions for sale-amount links: during construction,
            // unmanaged items are copied into the Realm first, and null or managed items are kept.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition> original = value;
                value = new RealmList<com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition>();
                for (com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.saleAmountConditionsColumn);
        // Uses the same equal-length rule as for date conditions: slot-by-slot setRow when sizes
        // match, and otherwise removeAll followed by appending each key in order.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Builds a proxy for an existing row. It fills the thread's object context with the Realm, the
     * row, this model's column info, defaults not accepted and no excluded fields, then constructs
     * the proxy so realm$injectObjectContext picks that context up. The false flag makes
     * assignments made during construction leave the stored row untouched.
     */
    @SuppressWarnings("cast")
    public static com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.OfferCondition.class), false, Collections.<String> emptyList());
        com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy obj = new com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy();
        // Clearing right after construction keeps this context from being picked up by a later,
        // unrelated proxy creation on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is a live proxy in a Realm at the same path. It rejects
     * live proxies owned by a Realm on another thread, and reuses the cached copy when the object
     * was already copied in this pass. Otherwise it delegates to copy. Frozen proxies skip the
     * first checks and are copied like plain objects. The update flag is only passed on.
     */
    public static com.ralnotra.androidsdk.offer.network.model.OfferCondition copyOrUpdate(Realm realm, OfferConditionColumnInfo columnInfo, com.ralnotra.androidsdk.offer.network.model.OfferCondition object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread throws
                // even when both instances open the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.network.model.OfferCondition) cachedRealmObject;
        }
        
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row in two phases. Scalar and string-list values go through an OsObjectBuilder
     * in one batch; the row is then wrapped in a proxy and registered in the cache, and only after
     * that are the link lists filled. If a nested condition leads back to newObject, the cache
     * returns this copy instead of recursing.
     */
    public static com.ralnotra.androidsdk.offer.network.model.OfferCondition copy(Realm realm, OfferConditionColumnInfo columnInfo, com.ralnotra.androidsdk.offer.network.model.OfferCondition newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.network.model.OfferCondition) cachedRealmObject;
        }

        Table table = realm.getTable(com.ralnotra.androidsdk.offer.network.model.OfferCondition.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());
        builder.addStringList(columnInfo.podConditionsColumn, newObject.realmGet$podConditions());
        builder.addStringList(columnInfo.dayOfWeekConditionsColumn, newObject.realmGet$dayOfWeekConditions());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is created with defaults not accepted, so the values the builder just wrote
        // are kept.
        com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.ralnotra.androidsdk.offer.network.model.OfferDateCondition> dateConditionsList = newObject.realmGet$dateConditions();
        if (dateConditionsList != null) {
            RealmList<com.ralnotra.androidsdk.offer.network.model.OfferDateCondition> dateConditionsManagedList = realmObjectCopy.realmGet$dateConditions();
            // The managed list of the new row is cleared and refilled in source order. Items
            // already copied in this pass are reused from the cache; the others are copied through
            // OfferDateCondition's own copyOrUpdate. A null source list leaves the link list as it
            // was created.
            dateConditionsManagedList.clear();

            for (int i = 0; i < dateConditionsList.size(); i++) {
                com.ralnotra.androidsdk.offer.network.model.OfferDateCondition dateConditionsItem = dateConditionsList.get(i);
                com.ralnotra.androidsdk.offer.network.model.OfferDateCondition cacheitem = (com.ralnotra.androidsdk.offer.network.model.OfferDateCondition) cache.get(dateConditionsItem);
                if (cacheitem != null) {
                    dateConditionsManagedList.add(cacheitem);
                } else {
                    // The column info passed on is the linked model's, fetched from the schema and
                    // cast to that proxy's column info type, not this class's.
                    dateConditionsManagedList.add(com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy.OfferDateConditionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.OfferDateCondition.class), dateConditionsItem, update, cache, flags));
                }
            }
        }

        RealmList<com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition> saleAmountConditionsList = newObject.realmGet$saleAmountConditions();
        if (saleAmountConditionsList != null) {
            // Sale-amount links are rebuilt the same way: clear, then append each item from the
            // cache or from OfferSaleAmountCondition's copyOrUpdate.
            RealmList<com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition> saleAmountConditionsManagedList = realmObjectCopy.realmGet$saleAmountConditions();
            saleAmountConditionsManagedList.clear();

            for (int i = 0; i < saleAmountConditionsList.size(); i++) {
                com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition saleAmountConditionsItem = saleAmountConditionsList.get(i);
                com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition cacheitem = (com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition) cache.get(saleAmountConditionsItem);
                if (cacheitem != null) {
                    saleAmountConditionsManagedList.add(cacheitem);
                } else {
                    saleAmountConditionsManagedList.add(com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy.OfferSaleAmountConditionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition.class), saleAmountConditionsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an object straight to the table without creating a proxy and returns its object key.
     * A live proxy from a Realm at the same path is not copied; its existing key is returned
     * instead. Otherwise a row is created, registered in the cache before any links are written,
     * and filled field by field.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.offer.network.model.OfferCondition object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.offer.network.model.OfferCondition.class);
        long tableNativePtr = table.getNativePtr();
        OfferConditionColumnInfo columnInfo = (OfferConditionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.OfferCondition.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The final false writes these as ordinary values rather than defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, object.realmGet$_maxAge(), false);

        RealmList<String> podConditionsList = object.realmGet$podConditions();
        if (podConditionsList != null) {
            // Each list column is reached through a new OsList over the freshly created row. A
            // null source list skips this, so that column stays empty.
            OsList podConditionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.podConditionsColumn);
            for (String podConditionsItem : podConditionsList) {
                if (podConditionsItem == null) {
                    podConditionsOsList.addNull();
                } else {
                    podConditionsOsList.addString(podConditionsItem);
                }
            }
        }

        RealmList<String> dayOfWeekConditionsList = object.realmGet$dayOfWeekConditions();
        if (dayOfWeekConditionsList != null) {
            OsList dayOfWeekConditionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.dayOfWeekConditionsColumn);
            for (String dayOfWeekConditionsItem : dayOfWeekConditionsList) {
                if (dayOfWeekConditionsItem == null) {
                    dayOfWeekConditionsOsList.addNull();
                } else {
                    dayOfWeekConditionsOsList.addString(dayOfWeekConditionsItem);
                }
            }
        }

        RealmList<com.ralnotra.androidsdk.offer.network.model.OfferDateCondition> dateConditionsList = object.realmGet$dateConditions();
        if (dateConditionsList != null) {
            OsList dateConditionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.dateConditionsColumn);
            for (com.ralnotra.androidsdk.offer.network.model.OfferDateCondition dateConditionsItem : dateConditionsList) {
                // A linked item already inserted in this pass reuses its cached key; any other
                // item is inserted through the linked model's own insert, which returns the key to
                // append. Keys are appended in source order.
                Long cacheItemIndexdateConditions = cache.get(dateConditionsItem);
                if (cacheItemIndexdateConditions == null) {
                    cacheItemIndexdateConditions = com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy.insert(realm, dateConditionsItem, cache);
                }
                dateConditionsOsList.addRow(cacheItemIndexdateConditions);
            }
        }

        RealmList<com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition> saleAmountConditionsList = object.realmGet$saleAmountConditions();
        if (saleAmountConditionsList != null) {
            OsList saleAmountConditionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.saleAmountConditionsColumn);
            for (com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition saleAmountConditionsItem : saleAmountConditionsList) {
                Long cacheItemIndexsaleAmountConditions = cache.get(saleAmountConditionsItem);
                if (cacheItemIndexsaleAmountConditions == null) {
                    cacheItemIndexsaleAmountConditions = com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy.insert(realm, saleAmountConditionsItem, cache);
                }
                saleAmountConditionsOsList.addRow(cacheItemIndexsaleAmountConditions);
            }
        }

        return objKey;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once for the
     * whole iterator. An object already in the cache is skipped, and a live same-path proxy only
     * has its existing key recorded, so neither gets a second row. Every other object gets a new
     * row, filled as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.offer.network.model.OfferCondition.class);
        long tableNativePtr = table.getNativePtr();
        OfferConditionColumnInfo columnInfo = (OfferConditionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.OfferCondition.class);
        com.ralnotra.androidsdk.offer.network.model.OfferCondition object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only OfferCondition objects; anything else
            // throws ClassCastException here.
            object = (com.ralnotra.androidsdk.offer.network.model.OfferCondition) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            // The new key is cached before the list columns are filled, so a nested object linking
            // back to this one resolves to this key.
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, object.realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, object.realmGet$_maxAge(), false);

            RealmList<String> podConditionsList = object.realmGet$podConditions();
            if (podConditionsList != null) {
                OsList podConditionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.podConditionsColumn);
                for (String podConditionsItem : podConditionsList) {
                    if (podConditionsItem == null) {
                        podConditionsOsList.addNull();
                    } else {
                        podConditionsOsList.addString(podConditionsItem);
                    }
                }
            }

            RealmList<String> dayOfWeekConditionsList = object.realmGet$dayOfWeekConditions();
            if (dayOfWeekConditionsList != null) {
                OsList dayOfWeekConditionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.dayOfWeekConditionsColumn);
                for (String dayOfWeekConditionsItem : dayOfWeekConditionsList) {
                    if (dayOfWeekConditionsItem == null) {
                        dayOfWeekConditionsOsList.addNull();
                    } else {
                        dayOfWeekConditionsOsList.addString(dayOfWeekConditionsItem);
                    }
                }
            }

            RealmList<com.ralnotra.androidsdk.offer.network.model.OfferDateCondition> dateConditionsList = object.realmGet$dateConditions();
            if (dateConditionsList != null) {
                OsList dateConditionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.dateConditionsColumn);
                for (com.ralnotra.androidsdk.offer.network.model.OfferDateCondition dateConditionsItem : dateConditionsList) {
                    Long cacheItemIndexdateConditions = cache.get(dateConditionsItem);
                    if (cacheItemIndexdateConditions == null) {
                        cacheItemIndexdateConditions = com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy.insert(realm, dateConditionsItem, cache);
                    }
                    dateConditionsOsList.addRow(cacheItemIndexdateConditions);
                }
            }

            RealmList<com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition> saleAmountConditionsList = object.realmGet$saleAmountConditions();
            if (saleAmountConditionsList != null) {
                OsList saleAmountConditionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.saleAmountConditionsColumn);
                for (com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition saleAmountConditionsItem : saleAmountConditionsList) {
                    Long cacheItemIndexsaleAmountConditions = cache.get(saleAmountConditionsItem);
                    if (cacheItemIndexsaleAmountConditions == null) {
                        cacheItemIndexsaleAmountConditions = com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy.insert(realm, saleAmountConditionsItem, cache);
                    }
                    saleAmountConditionsOsList.addRow(cacheItemIndexsaleAmountConditions);
                }
            }

        }
    }

    /**
     * Has the same shape as insert, but each list column is cleared before refilling, and link
     * items go through the linked models' insertOrUpdate. When the object is not a same-path
     * proxy, a new row is created unconditionally, so every list on it starts empty.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.offer.network.model.OfferCondition object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.offer.network.model.OfferCondition.class);
        long tableNativePtr = table.getNativePtr();
        OfferConditionColumnInfo columnInfo = (OfferConditionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.OfferCondition.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, object.realmGet$_maxAge(), false);

        OsList podConditionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.podConditionsColumn);
        // Clearing a list on a row created a moment ago finds nothing to remove. The list then
        // receives the source strings in order, with nulls kept.
        podConditionsOsList.removeAll();
        RealmList<String> podConditionsList = object.realmGet$podConditions();
        if (podConditionsList != null) {
            for (String podConditionsItem : podConditionsList) {
                if (podConditionsItem == null) {
                    podConditionsOsList.addNull();
                } else {
                    podConditionsOsList.addString(podConditionsItem);
                }
            }
        }

        OsList dayOfWeekConditionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.dayOfWeekConditionsColumn);
        dayOfWeekConditionsOsList.removeAll();
        RealmList<String> dayOfWeekConditionsList = object.realmGet$dayOfWeekConditions();
        if (dayOfWeekConditionsList != null) {
            for (String dayOfWeekConditionsItem : dayOfWeekConditionsList) {
                if (dayOfWeekConditionsItem == null) {
                    dayOfWeekConditionsOsList.addNull();
                } else {
                    dayOfWeekConditionsOsList.addString(dayOfWeekConditionsItem);
                }
            }
        }

        OsList dateConditionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.dateConditionsColumn);
        RealmList<com.ralnotra.androidsdk.offer.network.model.OfferDateCondition> dateConditionsList = object.realmGet$dateConditions();
        // Because the row is new, dateConditionsOsList has size 0, so the in-place branch runs
        // only when the source list is empty too, and then its loop does nothing. A non-empty
        // source takes the else branch: a source of two conditions gives removeAll followed by two
        // addRow calls.
        if (dateConditionsList != null && dateConditionsList.size() == dateConditionsOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = dateConditionsList.size();
            for (int i = 0; i < objects; i++) {
                com.ralnotra.androidsdk.offer.network.model.OfferDateCondition dateConditionsItem = dateConditionsList.get(i);
                Long cacheItemIndexdateConditions = cache.get(dateConditionsItem);
                if (cacheItemIndexdateConditions == null) {
                    cacheItemIndexdateConditions = com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy.insertOrUpdate(realm, dateConditionsItem, cache);
                }
                dateConditionsOsList.setRow(i, cacheItemIndexdateConditions);
            }
        } else {
            dateConditionsOsList.removeAll();
            if (dateConditionsList != null) {
                for (com.ralnotra.androidsdk.offer.network.model.OfferDateCondition dateConditionsItem : dateConditionsList) {
                    Long cacheItemIndexdateConditions = cache.get(dateConditionsItem);
                    if (cacheItemIndexdateConditions == null) {
                        cacheItemIndexdateConditions = com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy.insertOrUpdate(realm, dateConditionsItem, cache);
                    }
                    dateConditionsOsList.addRow(cacheItemIndexdateConditions);
                }
            }
        }

        OsList saleAmountConditionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.saleAmountConditionsColumn);
        RealmList<com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition> saleAmountConditionsList = object.realmGet$saleAmountConditions();
        // The same size comparison applies to sale-amount links: on the new row, a non-empty
        // source always goes through removeAll and addRow.
        if (saleAmountConditionsList != null && saleAmountConditionsList.size() == saleAmountConditionsOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = saleAmountConditionsList.size();
            for (int i = 0; i < objects; i++) {
                com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition saleAmountConditionsItem = saleAmountConditionsList.get(i);
                Long cacheItemIndexsaleAmountConditions = cache.get(saleAmountConditionsItem);
                if (cacheItemIndexsaleAmountConditions == null) {
                    cacheItemIndexsaleAmountConditions = com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy.insertOrUpdate(realm, saleAmountConditionsItem, cache);
                }
                saleAmountConditionsOsList.setRow(i, cacheItemIndexsaleAmountConditions);
            }
        } else {
            saleAmountConditionsOsList.removeAll();
            if (saleAmountConditionsList != null) {
                for (com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition saleAmountConditionsItem : saleAmountConditionsList) {
                    Long cacheItemIndexsaleAmountConditions = cache.get(saleAmountConditionsItem);
                    if (cacheItemIndexsaleAmountConditions == null) {
                        cacheItemIndexsaleAmountConditions = com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy.insertOrUpdate(realm, saleAmountConditionsItem, cache);
                    }
                    saleAmountConditionsOsList.addRow(cacheItemIndexsaleAmountConditions);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same skipping rules as the batch insert: cached
     * objects are skipped, and live same-path proxies only record their key. The link loops count
     * with objectCount because the name objects already refers to the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.offer.network.model.OfferCondition.class);
        long tableNativePtr = table.getNativePtr();
        OfferConditionColumnInfo columnInfo = (OfferConditionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.OfferCondition.class);
        com.ralnotra.androidsdk.offer.network.model.OfferCondition object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.offer.network.model.OfferCondition) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, object.realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, object.realmGet$_maxAge(), false);

            OsList podConditionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.podConditionsColumn);
            podConditionsOsList.removeAll();
            RealmList<String> podConditionsList = object.realmGet$podConditions();
            if (podConditionsList != null) {
                for (String podConditionsItem : podConditionsList) {
                    if (podConditionsItem == null) {
                        podConditionsOsList.addNull();
                    } else {
                        podConditionsOsList.addString(podConditionsItem);
                    }
                }
            }

            OsList dayOfWeekConditionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.dayOfWeekConditionsColumn);
            dayOfWeekConditionsOsList.removeAll();
            RealmList<String> dayOfWeekConditionsList = object.realmGet$dayOfWeekConditions();
            if (dayOfWeekConditionsList != null) {
                for (String dayOfWeekConditionsItem : dayOfWeekConditionsList) {
                    if (dayOfWeekConditionsItem == null) {
                        dayOfWeekConditionsOsList.addNull();
                    } else {
                        dayOfWeekConditionsOsList.addString(dayOfWeekConditionsItem);
                    }
                }
            }

            OsList dateConditionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.dateConditionsColumn);
            RealmList<com.ralnotra.androidsdk.offer.network.model.OfferDateCondition> dateConditionsList = object.realmGet$dateConditions();
            // As in the single-object form, the list on the new row is empty, so any non-empty
            // source is cleared and appended rather than set in place.
            if (dateConditionsList != null && dateConditionsList.size() == dateConditionsOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectCount = dateConditionsList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.ralnotra.androidsdk.offer.network.model.OfferDateCondition dateConditionsItem = dateConditionsList.get(i);
                    Long cacheItemIndexdateConditions = cache.get(dateConditionsItem);
                    if (cacheItemIndexdateConditions == null) {
                        cacheItemIndexdateConditions = com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy.insertOrUpdate(realm, dateConditionsItem, cache);
                    }
                    dateConditionsOsList.setRow(i, cacheItemIndexdateConditions);
                }
            } else {
                dateConditionsOsList.removeAll();
                if (dateConditionsList != null) {
                    for (com.ralnotra.androidsdk.offer.network.model.OfferDateCondition dateConditionsItem : dateConditionsList) {
                        Long cacheItemIndexdateConditions = cache.get(dateConditionsItem);
                        if (cacheItemIndexdateConditions == null) {
                            cacheItemIndexdateConditions = com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy.insertOrUpdate(realm, dateConditionsItem, cache);
                        }
                        dateConditionsOsList.addRow(cacheItemIndexdateConditions);
                    }
                }
            }

            OsList saleAmountConditionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.saleAmountConditionsColumn);
            RealmList<com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition> saleAmountConditionsList = object.realmGet$saleAmountConditions();
            if (saleAmountConditionsList != null && saleAmountConditionsList.size() == saleAmountConditionsOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectCount = saleAmountConditionsList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition saleAmountConditionsItem = saleAmountConditionsList.get(i);
                    Long cacheItemIndexsaleAmountConditions = cache.get(saleAmountConditionsItem);
                    if (cacheItemIndexsaleAmountConditions == null) {
                        cacheItemIndexsaleAmountConditions = com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy.insertOrUpdate(realm, saleAmountConditionsItem, cache);
                    }
                    saleAmountConditionsOsList.setRow(i, cacheItemIndexsaleAmountConditions);
                }
            } else {
                saleAmountConditionsOsList.removeAll();
                if (saleAmountConditionsList != null) {
                    for (com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition saleAmountConditionsItem : saleAmountConditionsList) {
                        Long cacheItemIndexsaleAmountConditions = cache.get(saleAmountConditionsItem);
                        if (cacheItemIndexsaleAmountConditions == null) {
                            cacheItemIndexsaleAmountConditions = com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy.insertOrUpdate(realm, saleAmountConditionsItem, cache);
                        }
                        saleAmountConditionsOsList.addRow(cacheItemIndexsaleAmountConditions);
                    }
                }
            }

        }
    }

    /**
     * Turns a managed object into a plain OfferCondition, following links down to maxDepth, and
     * returns null past maxDepth or for null input. The cache keeps each copy with the smallest
     * depth it was made at. A visit at that depth or deeper reuses the copy; a shallower visit
     * refills it. An object first met at depth 2 with maxDepth 2 gets no links, but met again at
     * depth 1 it is refilled with its links.
     */
    public static com.ralnotra.androidsdk.offer.network.model.OfferCondition createDetachedCopy(com.ralnotra.androidsdk.offer.network.model.OfferCondition realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.offer.network.model.OfferCondition unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ralnotra.androidsdk.offer.network.model.OfferCondition();
            // The copy is cached before its fields are filled, so a link cycle leading back to
            // realmObject returns this same plain instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.offer.network.model.OfferCondition)cachedObject.object;
            } else {
                unmanagedObject = (com.ralnotra.androidsdk.offer.network.model.OfferCondition)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxyInterface realmSource = (com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());

        // Deep copy of podConditions
        unmanagedCopy.realmSet$podConditions(new RealmList<java.lang.String>());
        // The string lists are copied in full at every depth, into fresh unmanaged lists, so the
        // result does not share a list with the managed source.
        unmanagedCopy.realmGet$podConditions().addAll(realmSource.realmGet$podConditions());

        // Deep copy of dayOfWeekConditions
        unmanagedCopy.realmSet$dayOfWeekConditions(new RealmList<java.lang.String>());
        unmanagedCopy.realmGet$dayOfWeekConditions().addAll(realmSource.realmGet$dayOfWeekConditions());

        // Deep copy of dateConditions
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$dateConditions(null);
        } else {
            RealmList<com.ralnotra.androidsdk.offer.network.model.OfferDateCondition> managedlistdateConditions = realmSource.realmGet$dateConditions();
            RealmList<com.ralnotra.androidsdk.offer.network.model.OfferDateCondition> unmanagedlistdateConditions = new RealmList<com.ralnotra.androidsdk.offer.network.model.OfferDateCondition>();
            unmanagedCopy.realmSet$dateConditions(unmanagedlistdateConditions);
            // Linked items are detached one level deeper by the linked model's own
            // createDetachedCopy and appended in source order, sharing this cache.
            int nextDepth = currentDepth + 1;
            int size = managedlistdateConditions.size();
            for (int i = 0; i < size; i++) {
                com.ralnotra.androidsdk.offer.network.model.OfferDateCondition item = com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy.createDetachedCopy(managedlistdateConditions.get(i), nextDepth, maxDepth, cache);
                unmanagedlistdateConditions.add(item);
            }
        }

        // Deep copy of saleAmountConditions
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$saleAmountConditions(null);
        } else {
            RealmList<com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition> managedlistsaleAmountConditions = realmSource.realmGet$saleAmountConditions();
            RealmList<com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition> unmanagedlistsaleAmountConditions = new RealmList<com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition>();
            unmanagedCopy.realmSet$saleAmountConditions(unmanagedlistsaleAmountConditions);
            int nextDepth = currentDepth + 1;
            int size = managedlistsaleAmountConditions.size();
            for (int i = 0; i < size; i++) {
                com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition item = com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy.createDetachedCopy(managedlistsaleAmountConditions.get(i), nextDepth, maxDepth, cache);
                unmanagedlistsaleAmountConditions.add(item);
            }
        }


        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy prints a fixed marker instead of reading its row. Lists appear by size
        // only, so two pod entries print as {podConditions:RealmList<String>[2]} and printing
        // never walks into linked objects.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OfferCondition = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{podConditions:");
        stringBuilder.append("RealmList<String>[").append(realmGet$podConditions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dayOfWeekConditions:");
        stringBuilder.append("RealmList<String>[").append(realmGet$dayOfWeekConditions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateConditions:");
        stringBuilder.append("RealmList<OfferDateCondition>[").append(realmGet$dateConditions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saleAmountConditions:");
        stringBuilder.append("RealmList<OfferSaleAmountCondition>[").append(realmGet$saleAmountConditions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built only from the Realm path, table name and object key, so it stays the
        // same when field values change and matches equals for equal proxies. The seed is 17 and
        // the multiplier 31; the key's upper 32 bits are folded into the lower ones with XOR
        // before the int cast.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly this proxy class, so a plain unmanaged OfferCondition never equals a
        // proxy, even with identical values.
        if (o == null || com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy aOfferCondition = (com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aOfferCondition.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two proxies are equal only when they share the Realm path, frozen state, Realm version,
        // table name and object key. A frozen snapshot and a live view of the same row therefore
        // differ, and so do two frozen copies taken at different versions.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOfferCondition.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aOfferCondition.proxyState.getRow$realm().getObjectKey())  return false;

        return true;
    }

    public static OfferConditionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves this model's column keys from the given schema through the schema-reading
        // constructor of OfferConditionColumnInfo.
        return new OfferConditionColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for the six persisted properties added below and no computed ones.
        // As in the column info, the integer fields pair a public name with a leading underscore
        // with an internal name without it, and they are declared required, which matches the JSON
        // readers rejecting null for them. The last two properties are link lists to the named
        // model classes.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OfferCondition", false, 6, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedValueListProperty("", "podConditions", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "dayOfWeekConditions", RealmFieldType.STRING_LIST, false);
        builder.addPersistedLinkProperty("", "dateConditions", RealmFieldType.LIST, "OfferDateCondition");
        builder.addPersistedLinkProperty("", "saleAmountConditions", RealmFieldType.LIST, "OfferSaleAmountCondition");
        return builder.build();
    }

    /**
     * Creates a managed object and fills it from a JSONObject. List keys present in the JSON go
     * into the excluded set before creation, so model defaults are not written to those columns
     * before the JSON values arrive. Fields absent from the JSON keep whatever creation produced.
     * Nested conditions are built by their own proxies with the same update flag and appended in
     * array order.
     */
    public static com.ralnotra.androidsdk.offer.network.model.OfferCondition createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("podConditions")) {
            excludeFields.add("podConditions");
        }
        if (json.has("dayOfWeekConditions")) {
            excludeFields.add("dayOfWeekConditions");
        }
        if (json.has("dateConditions")) {
            excludeFields.add("dateConditions");
        }
        if (json.has("saleAmountConditions")) {
            excludeFields.add("saleAmountConditions");
        }
        // The true argument lets default values be written during creation, except for excluded
        // fields. The row exists from here on, so a null for either integer field below throws
        // after the object has already been created.
        com.ralnotra.androidsdk.offer.network.model.OfferCondition obj = realm.createObjectInternal(com.ralnotra.androidsdk.offer.network.model.OfferCondition.class, true, excludeFields);

        final com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxyInterface objProxy = (com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxyInterface) obj;
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                objProxy.realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                objProxy.realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }
        // The string lists are filled by ProxyUtils from the matching JSON key, with the update
        // flag passed through.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$podConditions(), json, "podConditions", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$dayOfWeekConditions(), json, "dayOfWeekConditions", update);
        if (json.has("dateConditions")) {
            if (json.isNull("dateConditions")) {
                // A JSON null clears the link list through the setter, which empties the column.
                // An array replaces the current contents: [] leaves the list empty, and a
                // two-element array leaves two links in that order.
                objProxy.realmSet$dateConditions(null);
            } else {
                objProxy.realmGet$dateConditions().clear();
                JSONArray array = json.getJSONArray("dateConditions");
                for (int i = 0; i < array.length(); i++) {
                    com.ralnotra.androidsdk.offer.network.model.OfferDateCondition item = com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$dateConditions().add(item);
                }
            }
        }
        if (json.has("saleAmountConditions")) {
            if (json.isNull("saleAmountConditions")) {
                objProxy.realmSet$saleAmountConditions(null);
            } else {
                objProxy.realmGet$saleAmountConditions().clear();
                JSONArray array = json.getJSONArray("saleAmountConditions");
                for (int i = 0; i < array.length(); i++) {
                    com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition item = com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$saleAmountConditions().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged OfferCondition, then copies it into
     * the Realm with copyToRealm and returns the managed copy. Keys may come in any order, and
     * keys that do not appear keep the model's default values. The reader must be positioned at
     * the start of an object.
     */
    @TargetApi(11)
    public static com.ralnotra.androidsdk.offer.network.model.OfferCondition createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.ralnotra.androidsdk.offer.network.model.OfferCondition obj = new com.ralnotra.androidsdk.offer.network.model.OfferCondition();
        final com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxyInterface objProxy = (com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // The null token is consumed before the exception, so the reader stands past that
                // value when the exception leaves this method.
                if (reader.peek() == JsonToken.NULL) {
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
            } else if (name.equals("podConditions")) {
                // Each string list is read in full from the stream by ProxyUtils and stored on the
                // unmanaged object in one assignment.
                objProxy.realmSet$podConditions(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("dayOfWeekConditions")) {
                objProxy.realmSet$dayOfWeekConditions(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("dateConditions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dateConditions(null);
                } else {
                    // An array replaces the list with a fresh one, and each nested object is read
                    // by its own proxy and appended in stream order; a JSON null sets the field to
                    // null instead.
                    objProxy.realmSet$dateConditions(new RealmList<com.ralnotra.androidsdk.offer.network.model.OfferDateCondition>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.ralnotra.androidsdk.offer.network.model.OfferDateCondition item = com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$dateConditions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("saleAmountConditions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$saleAmountConditions(null);
                } else {
                    objProxy.realmSet$saleAmountConditions(new RealmList<com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition item = com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$saleAmountConditions().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unrecognised keys are skipped together with their whole value, nested arrays and
                // objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The object is copied into the Realm only after endObject has consumed the closing brace,
        // and the managed copy is what the caller receives.
        return realm.copyToRealm(obj);
    }

    public static String getSimpleClassName() {
        // Returns the same class name that the schema and the column info use for their lookups.
        return "OfferCondition";
    }

    public static final class ClassNameHelper {
        /**
         * Holds that class name as a compile-time constant.
         */
        public static final String INTERNAL_CLASS_NAME = "OfferCondition";
    }
}
