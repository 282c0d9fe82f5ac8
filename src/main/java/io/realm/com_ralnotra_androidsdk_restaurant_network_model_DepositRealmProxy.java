/* Generated Realm proxy of Deposit, in the form of the other proxies here: it reads and writes the model's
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
 * Subclass of Deposit whose accessors read and write the columns of one database row held in
 * proxyState rather than Java fields. The static methods beside them describe the table, copy
 * unmanaged Deposit objects into a Realm, copy managed ones back out, and build objects from JSON.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxy extends com.ralnotra.androidsdk.restaurant.network.model.Deposit
        implements RealmObjectProxy, com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxyInterface {

    /**
     * Column keys of the five persisted Deposit fields, looked up by name in the live schema.
     * Every accessor and copy method addresses columns through these keys, so a field added to the
     * model needs a key here, a line in the copy method below and a property in
     * createExpectedObjectSchemaInfo.
     */
    public static final class DepositColumnInfo extends ColumnInfo {
        public long codeColKey;
        public long descriptionColKey;
        public long pricingColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        public DepositColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 is the number of columns registered below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Deposit");
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.pricingColKey = addColumnDetails("pricing", "pricing", objectSchemaInfo);
            // The field _createdOn is stored under the column name createdOn, and _maxAge below
            // under maxAge. createExpectedObjectSchemaInfo uses the same pairs, so a rename has to
            // change both places.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info: the mutable flag goes to the base class, then the
         * five keys are copied through copy(src, this).
         */
        public DepositColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DepositColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts throw ClassCastException if either argument is the column info of another
            // model.
            final DepositColumnInfo src = (DepositColumnInfo) rawSrc;
            final DepositColumnInfo dst = (DepositColumnInfo) rawDst;
            // Each key is copied one by one; a key left out here stays 0 in copies made through
            // the constructor above.
            dst.codeColKey = src.codeColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.pricingColKey = src.pricingColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the object context, as is proxyState below.
     */
    public DepositColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.restaurant.network.model.Deposit> proxyState;
    /**
     * Cache for realmGet$pricing, so repeated calls hand back one RealmList wrapping the row's
     * link list.
     */
    public RealmList<com.ralnotra.androidsdk.restaurant.network.model.Pricing> pricingRealmList;

    /**
     * Once construction is marked finished, the setters stop taking their under-construction
     * branch and write through the row after checking the Realm.
     */
    public com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once when the state is already set, so a second call keeps the first row and
        // Realm.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context is filled by newProxyInstance right before the constructor runs
        // and cleared right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DepositColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.restaurant.network.model.Deposit>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the excluded field names decide whether the setters write
        // anything during construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$code() {
        // Reads go straight to the row, so the value seen is the one stored in the Realm, not a
        // Java field.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.codeColKey);
    }

    @Override
    public void realmSet$code(String value) {
        // While the object is still being constructed, a value is written only when the context
        // accepts defaults. newProxyInstance passes false, so anything the model assigns to code
        // during its own construction does not overwrite what the row already holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null is stored as null, since the code column is declared nullable; the
                // trailing true marks the write as a default value.
                row.getTable().setNull(columnInfo.codeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.codeColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the Realm is checked before any write, and null goes through setNull
        // rather than setString.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.codeColKey, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(String value) {
        // Same two paths as realmSet$code. During construction the write is skipped unless
        // defaults are accepted; otherwise it goes to the description column, with null stored as
        // null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.restaurant.network.model.Pricing> realmGet$pricing() {
        proxyState.getRealm$realm().checkIfValid();
        // The wrapper is made on first use and kept, so callers share one live list whose changes
        // show the row's links.
        if (pricingRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pricingColKey);
            pricingRealmList = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.Pricing>(com.ralnotra.androidsdk.restaurant.network.model.Pricing.class, osList, proxyState.getRealm$realm());
        }
        return pricingRealmList;
    }

    @Override
    public void realmSet$pricing(RealmList<com.ralnotra.androidsdk.restaurant.network.model.Pricing> value) {
        // During construction the setter does nothing when defaults are refused or "pricing" is
        // among the excluded fields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("pricing")) {
                return;
            }
            // An unmanaged list is rebuilt item by item. Nulls and managed items are kept as they
            // are, and every other Pricing is copied in with copyToRealm, so the loop below links
            // managed objects in place of unmanaged ones.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.restaurant.network.model.Pricing> original = value;
                value = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.Pricing>();
                for (com.ralnotra.androidsdk.restaurant.network.model.Pricing item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // A managed list is first copied into an unmanaged one, because it may be the very list
        // cleared on the next lines. Without the copy, passing realmGet$pricing() back in would
        // empty it before its items are read.
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.Pricing>(value.toArray(new com.ralnotra.androidsdk.restaurant.network.model.Pricing[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pricingColKey);
        // The old links are removed first, so the call replaces the list; a null value leaves it
        // empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.restaurant.network.model.Pricing item : value) {
            // Each item is checked by checkValidObject before its object key is linked; the cast
            // needs every item to be a RealmObjectProxy.
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public long realmGet$_createdOn() {
        // Read as a long straight from the row; the column cannot hold null, so there is no null
        // case.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // During construction the value is kept only when defaults are accepted, and it is then
        // written as a default like the string setters. Afterwards it goes straight to the row.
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
        // Same rule as realmSet$_createdOn, applied to the maxAge column.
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
        // The 5 matches the five properties added below for the table named Deposit.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Deposit", false, 5, 0);
        // The string columns get false as the last flag so they can hold null, which the setNull
        // paths in the setters rely on.
        builder.addPersistedProperty("", "code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        // pricing is a list of links to rows of the Pricing table.
        builder.addPersistedLinkProperty("", "pricing", RealmFieldType.LIST, "Pricing");
        // Only the two long fields pass true as the last flag; they are also the fields whose JSON
        // readers reject null.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DepositColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DepositColumnInfo(schemaInfo);
    }

    /**
     * Returns a proxy bound to the given row.
     */
    public static com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the constructor runs, because realm$injectObjectContext
        // reads it from there. false refuses default values, and no field is excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.Deposit.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxy obj = new com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxy();
        // Cleared right away so the next object constructed on this thread does not pick up this
        // row.
        objectContext.clear();
        return obj;
    }

    public static com.ralnotra.androidsdk.restaurant.network.model.Deposit copyOrUpdate(Realm realm, DepositColumnInfo columnInfo, com.ralnotra.androidsdk.restaurant.network.model.Deposit object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a Realm on another thread is rejected. One managed by a
        // Realm with the same path is returned as it is, with no copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // An object met earlier in the same copy operation resolves to its earlier copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.restaurant.network.model.Deposit) cachedRealmObject;
        }
        // The update flag does not change how the Deposit row itself is made; it is only handed on
        // to the Pricing copies.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ralnotra.androidsdk.restaurant.network.model.Deposit copy(Realm realm, DepositColumnInfo columnInfo, com.ralnotra.androidsdk.restaurant.network.model.Deposit newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Builds a new row from an unmanaged object; an object already in the cache returns its
        // existing copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.restaurant.network.model.Deposit) cachedRealmObject;
        }
        com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxyInterface) newObject;
        // The scalar columns are gathered in the builder and written in one createNewObject call.
        // The pricing list is filled afterwards through the managed copy.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.restaurant.network.model.Deposit.class), flags);
        builder.addString(columnInfo.codeColKey, unmanagedSource.realmGet$code());
        builder.addString(columnInfo.descriptionColKey, unmanagedSource.realmGet$description());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before the list is walked, so a link that leads back to this Deposit
        // during the copy finds it instead of creating another row.
        cache.put(newObject, managedCopy);
        RealmList<com.ralnotra.androidsdk.restaurant.network.model.Pricing> pricingList = unmanagedSource.realmGet$pricing();
        // A null list on the source leaves the new row's list empty.
        if (pricingList != null) {
            RealmList<com.ralnotra.androidsdk.restaurant.network.model.Pricing> pricingManagedList = managedCopy.realmGet$pricing();
            pricingManagedList.clear();
            for (com.ralnotra.androidsdk.restaurant.network.model.Pricing item : pricingList) {
                com.ralnotra.androidsdk.restaurant.network.model.Pricing cachedItem = (com.ralnotra.androidsdk.restaurant.network.model.Pricing) cache.get(item);
                // Each item reuses a copy from the cache when there is one. Otherwise it goes
                // through PricingRealmProxy.copyOrUpdate with the same cache and flags.
                pricingManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_restaurant_network_model_PricingRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_PricingRealmProxy.PricingColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.Pricing.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.Deposit object, Map<RealmModel, Long> cache, boolean update) {
        // The cache maps objects written earlier in the same insert to their keys, so a repeated
        // object yields the same key rather than a second row.
        Long objKey = cache.get(object);
        if (objKey == null) {
            DepositColumnInfo columnInfo = (DepositColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.Deposit.class);
            // Each call starts a new copy cache and passes no import flags.
            com.ralnotra.androidsdk.restaurant.network.model.Deposit managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * insert and insertOrUpdate both go through write and differ only in the update flag.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.Deposit object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element is cast to Deposit, so an iterator holding another model type fails with
     * ClassCastException. The shared key cache lets an object listed twice be written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.restaurant.network.model.Deposit) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.Deposit object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Same loop with update set to true.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.restaurant.network.model.Deposit) objects.next(), cache, true);
        }
    }

    /**
     * Returns an unmanaged copy of a managed Deposit, following links down to maxDepth counted
     * from currentDepth. A call past maxDepth or on null gives null.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.Deposit createDetachedCopy(com.ralnotra.androidsdk.restaurant.network.model.Deposit realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.restaurant.network.model.Deposit unmanagedObject;
        if (cachedObject != null) {
            // An object already copied at this depth or shallower is returned as is. One first
            // reached deeper is refilled, since its links may have been cut short there. For
            // example, with maxDepth 2, a Deposit first met at depth 2 gets a null pricing list;
            // met again at depth 1, it is refilled with Pricing copies at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.restaurant.network.model.Deposit) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.restaurant.network.model.Deposit) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.restaurant.network.model.Deposit();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxyInterface realmSource = (com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        // At the depth limit the list is set to null, not to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$pricing(null);
        } else {
            RealmList<com.ralnotra.androidsdk.restaurant.network.model.Pricing> unmanagedpricing = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.Pricing>();
            for (com.ralnotra.androidsdk.restaurant.network.model.Pricing item : realmSource.realmGet$pricing()) {
                // Items are copied one level deeper through PricingRealmProxy.createDetachedCopy,
                // sharing the cache.
                unmanagedpricing.add(com_ralnotra_androidsdk_restaurant_network_model_PricingRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$pricing(unmanagedpricing);
        }
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.restaurant.network.model.Deposit createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The object is filled while unmanaged and copied in at the end. Absent keys leave the
        // model's own values, and a JSON null clears code, description or pricing. For example,
        // {"code":null,"_maxAge":60} stores a null code and 60 as maxAge, and leaves _createdOn as
        // the model set it.
        final com.ralnotra.androidsdk.restaurant.network.model.Deposit obj = new com.ralnotra.androidsdk.restaurant.network.model.Deposit();
        final com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxyInterface proxy = (com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxyInterface) obj;
        if (json.has("code")) {
            proxy.realmSet$code(json.isNull("code") ? null : json.getString("code"));
        }
        if (json.has("description")) {
            proxy.realmSet$description(json.isNull("description") ? null : json.getString("description"));
        }
        if (json.has("pricing")) {
            if (json.isNull("pricing")) {
                proxy.realmSet$pricing(null);
            } else {
                RealmList<com.ralnotra.androidsdk.restaurant.network.model.Pricing> list = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.Pricing>();
                // Each array element goes through PricingRealmProxy.createOrUpdateUsingJsonObject
                // with the same update flag. The returned objects are gathered in an unmanaged
                // list that copyToRealm handles.
                JSONArray array = json.getJSONArray("pricing");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_restaurant_network_model_PricingRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$pricing(list);
            }
        }
        // The JSON key is the field name _createdOn, not the column name createdOn. A null fails
        // because the column is a non-null long.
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
        // update plays no part in this copy; it was only passed to the Pricing parsing above.
        return realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object from the stream into an unmanaged Deposit, then copies it in.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.Deposit createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.restaurant.network.model.Deposit obj = new com.ralnotra.androidsdk.restaurant.network.model.Deposit();
        final com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxyInterface proxy = (com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null token is consumed with skipValue before its key is handled, since nextString
            // or nextLong would not accept it. A null then clears the string and list fields,
            // fails for the two long fields, and is ignored for unknown keys.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("code")) {
                    proxy.realmSet$code(null);
                }
                if (name.equals("description")) {
                    proxy.realmSet$description(null);
                }
                if (name.equals("pricing")) {
                    proxy.realmSet$pricing(null);
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                continue;
            }
            if (name.equals("code")) {
                proxy.realmSet$code(reader.nextString());
            } else if (name.equals("description")) {
                proxy.realmSet$description(reader.nextString());
            } else if (name.equals("pricing")) {
                // The array is read in place, each element parsed by
                // PricingRealmProxy.createUsingJsonStream from the same reader.
                RealmList<com.ralnotra.androidsdk.restaurant.network.model.Pricing> list = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.Pricing>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_restaurant_network_model_PricingRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$pricing(list);
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                // Unknown keys are skipped together with their whole value, nested objects
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // A deleted object or closed Realm gives a fixed text instead of a failed read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Deposit = proxy[");
        stringBuilder.append("{code:").append(realmGet$code()).append("}");
        stringBuilder.append(",{description:").append(realmGet$description()).append("}");
        // The list is shown by size only, for example RealmList<Pricing>[3], without its items.
        stringBuilder.append(",{pricing:").append("RealmList<Pricing>[" + realmGet$pricing().size() + "]").append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses only where the row lives (Realm path, table name, object key), not the
        // field values, so it stays the same when fields change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to an int by XOR of its high and low halves, as Long.hashCode
        // does.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only for the same Realm path, Realm version, table and object key.
        // The same row read from Realms at different versions is not equal.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxy other = (com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
