/* Generated Realm proxy of PaymentDetail, in the form of the other proxies here: it reads and writes the model's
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
 * Backs the PaymentDetail model with a database row: each realmGet$ and realmSet$ accessor reads
 * or writes one column through the row held in proxyState, using column keys resolved from the
 * schema into PaymentDetailColumnInfo. Static helpers move data between unmanaged and managed
 * objects: copy builds a row with OsObjectBuilder and then links PaymentInput items, write and the
 * insert methods reuse that path and record object keys, and createDetachedCopy goes the other way
 * down to a depth limit. The two JSON readers fill an unmanaged PaymentDetail and pass it to
 * copyToRealm. A proxy only works after realm$injectObjectContext has taken realm, row and column
 * info from the current object context, which newProxyInstance sets before construction and clears
 * afterwards. The cache maps passed through copy and createDetachedCopy make an object met twice
 * in one pass resolve to a single copy.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxy extends com.ralnotra.androidsdk.account.network.model.PaymentDetail
        implements RealmObjectProxy, com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxyInterface {

    /**
     * Holds the table column key for each persisted field, looked up by name in the PaymentDetail
     * object schema; every accessor passes one of these keys to Row, so they must belong to the
     * table of the realm the row comes from.
     */
    public static final class PaymentDetailColumnInfo extends ColumnInfo {
        public long nameColKey;
        public long typeColKey;
        public long supportsRecurringColKey;
        public long detailsColKey;
        public long brandsColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        public PaymentDetailColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base column map for the seven columns registered below.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PaymentDetail");
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.supportsRecurringColKey = addColumnDetails("supportsRecurring", "supportsRecurring", objectSchemaInfo);
            this.detailsColKey = addColumnDetails("details", "details", objectSchemaInfo);
            this.brandsColKey = addColumnDetails("brands", "brands", objectSchemaInfo);
            // The Java field names keep the leading underscore while the stored column names drop
            // it, so "_createdOn" maps to the column "createdOn", and "_maxAge" likewise maps to
            // "maxAge".
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * Builds the copy returned by copy(boolean): the base constructor receives src and the
         * mutable flag, then copy(src, this) transfers the seven column keys.
         */
        public PaymentDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PaymentDetailColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this class, so passing the ColumnInfo of another model
            // fails with ClassCastException.
            final PaymentDetailColumnInfo src = (PaymentDetailColumnInfo) rawSrc;
            final PaymentDetailColumnInfo dst = (PaymentDetailColumnInfo) rawDst;
            dst.nameColKey = src.nameColKey;
            dst.typeColKey = src.typeColKey;
            dst.supportsRecurringColKey = src.supportsRecurringColKey;
            dst.detailsColKey = src.detailsColKey;
            dst.brandsColKey = src.brandsColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * rather than building a new one.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext together with proxyState; every accessor reads its column
     * keys from here.
     */
    public PaymentDetailColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.account.network.model.PaymentDetail> proxyState;
    /**
     * Created on the first realmGet$details call and reused afterwards, so repeated calls return
     * the same RealmList over the row's link list.
     */
    public RealmList<com.ralnotra.androidsdk.account.network.model.PaymentInput> detailsRealmList;
    /**
     * Cached in the same way by realmGet$brands.
     */
    public RealmList<String> brandsRealmList;

    public com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the context from the first, so the realm and row of a constructed
        // proxy cannot be swapped by a later call.
        if (this.proxyState != null) {
            return;
        }
        // Realm, row, column info, the default-value flag and the excluded field names all come
        // from the object context that newProxyInstance fills just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PaymentDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.account.network.model.PaymentDetail>(this);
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
    public String realmGet$name() {
        // Each getter calls checkIfValid first, so reading from a closed realm, or from a thread
        // the realm does not allow, throws instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // While the model's constructor runs, its field initialisers call this setter; with
        // acceptDefaultValue false those writes are dropped, otherwise they go through Table with
        // the trailing flag set to true, marking them as default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is allowed because the schema declares name as not required.
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, a null clears the column rather than storing an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        // Same construction and null handling as realmSet$name, applied to the type column, which
        // is also declared not required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    @Override
    public boolean realmGet$supportsRecurring() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.supportsRecurringColKey);
    }

    @Override
    public void realmSet$supportsRecurring(boolean value) {
        // There is no null branch here: the value is a primitive and the schema declares the
        // column required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.supportsRecurringColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.supportsRecurringColKey, value);
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.account.network.model.PaymentInput> realmGet$details() {
        proxyState.getRealm$realm().checkIfValid();
        if (detailsRealmList == null) {
            // The row's link list for details is wrapped once, as PaymentInput items bound to this
            // realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.detailsColKey);
            detailsRealmList = new RealmList<com.ralnotra.androidsdk.account.network.model.PaymentInput>(com.ralnotra.androidsdk.account.network.model.PaymentInput.class, osList, proxyState.getRealm$realm());
        }
        return detailsRealmList;
    }

    @Override
    public void realmSet$details(RealmList<com.ralnotra.androidsdk.account.network.model.PaymentInput> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction the setter returns early unless default values are accepted and
            // "details" is not in the excluded fields.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("details")) {
                return;
            }
            // Only managed rows can be linked, so an unmanaged list is rebuilt with each unmanaged
            // item copied in through copyToRealm; null items and items that are already managed
            // are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.account.network.model.PaymentInput> original = value;
                value = new RealmList<com.ralnotra.androidsdk.account.network.model.PaymentInput>();
                for (com.ralnotra.androidsdk.account.network.model.PaymentInput item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // A managed list is first copied into a plain RealmList; it may be this very row's list,
        // and the removeAll below would otherwise empty it before the loop reads it.
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.account.network.model.PaymentInput>(value.toArray(new com.ralnotra.androidsdk.account.network.model.PaymentInput[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.detailsColKey);
        // Existing links are always cleared first, so a null value leaves the stored list empty
        // rather than unchanged.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.account.network.model.PaymentInput item : value) {
            // checkValidObject rejects items that do not belong to this realm before the cast to
            // RealmObjectProxy and the read of the item's object key.
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<String> realmGet$brands() {
        proxyState.getRealm$realm().checkIfValid();
        if (brandsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.brandsColKey, RealmFieldType.STRING_LIST);
            brandsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        }
        return brandsRealmList;
    }

    @Override
    public void realmSet$brands(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            // Unlike the scalar setters, when defaults are accepted during construction, execution
            // falls through to the ordinary path below instead of writing through Table.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("brands")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value != null && value.isManaged()) {
            // A managed source is copied to a plain list first for the same reason as in
            // realmSet$details: the removeAll below could otherwise clear the list being read.
            value = new RealmList<String>(value.toArray(new String[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.brandsColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Null elements are kept as null entries, e.g. ["a", null] is stored as two elements, the
        // second one null.
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as an INTEGER column and read back as a long.
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Same construction rule as the other scalar setters: the value is written as a
            // default only when default values are accepted.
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

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments name the class "PaymentDetail", mark it as not embedded, and reserve room
        // for 7 persisted and 0 computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PaymentDetail", false, 7, 0);
        // The three flags after the type mean not a primary key, not indexed, not required; the
        // class has no primary key at all.
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        // Required, matching the primitive boolean field; the same holds for the two INTEGER
        // columns below.
        builder.addPersistedProperty("", "supportsRecurring", RealmFieldType.BOOLEAN, false, false, true);
        // A list of links to the PaymentInput class, which has no required flag.
        builder.addPersistedLinkProperty("", "details", RealmFieldType.LIST, "PaymentInput");
        builder.addPersistedValueListProperty("", "brands", RealmFieldType.STRING_LIST, false);
        // Here the underscore name is the public one and "createdOn" is the internal name,
        // matching the mapping made in PaymentDetailColumnInfo.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PaymentDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaymentDetailColumnInfo(schemaInfo);
    }

    public static com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // No field names are excluded, and the column info comes from the realm's schema rather
        // than from the static expected schema.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.PaymentDetail.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxy obj = new com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxy();
        // Clearing right after construction keeps later constructions on this thread from picking
        // up this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the argument itself when it is already managed by a realm at the same path, and a
     * cached copy when this object was already copied in the current pass; otherwise it copies.
     * The update flag is only passed on to copy.
     */
    public static com.ralnotra.androidsdk.account.network.model.PaymentDetail copyOrUpdate(Realm realm, PaymentDetailColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.PaymentDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects are bound to the thread of their realm, so one from another thread
            // is rejected instead of being read here.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the object already lives in this database, so no copy is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.network.model.PaymentDetail) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ralnotra.androidsdk.account.network.model.PaymentDetail copy(Realm realm, PaymentDetailColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.PaymentDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.network.model.PaymentDetail) cachedRealmObject;
        }
        com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxyInterface) newObject;
        // Scalar fields and the brands value list are staged in the builder; the details links
        // cannot be, because their targets first have to be managed rows.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.account.network.model.PaymentDetail.class), flags);
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addBoolean(columnInfo.supportsRecurringColKey, unmanagedSource.realmGet$supportsRecurring());
        builder.addStringList(columnInfo.brandsColKey, unmanagedSource.realmGet$brands());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        // Order matters: the row is created and the managed proxy is put in the cache under the
        // source object before any details are copied, so a PaymentInput copy that reaches this
        // same source again finds it in the cache instead of copying it a second time.
        com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        RealmList<com.ralnotra.androidsdk.account.network.model.PaymentInput> detailsList = unmanagedSource.realmGet$details();
        if (detailsList != null) {
            RealmList<com.ralnotra.androidsdk.account.network.model.PaymentInput> detailsManagedList = managedCopy.realmGet$details();
            detailsManagedList.clear();
            for (com.ralnotra.androidsdk.account.network.model.PaymentInput item : detailsList) {
                // Items already copied in this pass, through the shared cache, are reused; the
                // others go through the PaymentInput proxy's copyOrUpdate with the same update
                // flag, cache and flags.
                com.ralnotra.androidsdk.account.network.model.PaymentInput cachedItem = (com.ralnotra.androidsdk.account.network.model.PaymentInput) cache.get(item);
                detailsManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxy.PaymentInputColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.PaymentInput.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.account.network.model.PaymentDetail object, Map<RealmModel, Long> cache, boolean update) {
        // Repeated objects share one key: passing the same unmanaged object twice through the
        // iterator version writes one row, and the second call returns the key stored by the
        // first.
        Long objKey = cache.get(object);
        if (objKey == null) {
            PaymentDetailColumnInfo columnInfo = (PaymentDetailColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.PaymentDetail.class);
            // A fresh copy cache and no import flags are used, so links reached inside this copy
            // do not see the object keys already held in the outer cache.
            com.ralnotra.androidsdk.account.network.model.PaymentDetail managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.account.network.model.PaymentDetail object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // Each element is cast to PaymentDetail, so an iterator that yields another model type
            // throws ClassCastException.
            write(realm, (com.ralnotra.androidsdk.account.network.model.PaymentDetail) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.account.network.model.PaymentDetail object, Map<RealmModel, Long> cache) {
        // Same as insert, but with update set to true, which copyOrUpdate passes on to the
        // PaymentInput copies.
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.account.network.model.PaymentDetail) objects.next(), cache, true);
        }
    }

    public static com.ralnotra.androidsdk.account.network.model.PaymentDetail createDetachedCopy(com.ralnotra.androidsdk.account.network.model.PaymentDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, no copy is made and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps the shallowest depth at which each managed object was copied. If that
        // depth is no deeper than now, the earlier copy is reused. If the object was only met
        // deeper down, the same unmanaged object is filled again from this shallower depth so that
        // more links fit. For example, with maxDepth 2, an object first met at depth 2 gets null
        // details; when it is met again at depth 1, minDepth becomes 1 and its details are copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.account.network.model.PaymentDetail unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.account.network.model.PaymentDetail) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.account.network.model.PaymentDetail) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.account.network.model.PaymentDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxyInterface realmSource = (com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$supportsRecurring(realmSource.realmGet$supportsRecurring());
        // At the depth limit the links are cut: details becomes null, not an empty list.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$details(null);
        } else {
            RealmList<com.ralnotra.androidsdk.account.network.model.PaymentInput> unmanageddetails = new RealmList<com.ralnotra.androidsdk.account.network.model.PaymentInput>();
            for (com.ralnotra.androidsdk.account.network.model.PaymentInput item : realmSource.realmGet$details()) {
                // Each item is detached one level deeper with the same cache, so a PaymentInput
                // met several times maps to one unmanaged copy.
                unmanageddetails.add(com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$details(unmanageddetails);
        }
        // Brands are copied at every depth into a new unmanaged list, so the detached object never
        // shares the managed list.
        unmanagedCopy.realmSet$brands(new RealmList<String>());
        unmanagedCopy.realmGet$brands().addAll(realmSource.realmGet$brands());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.account.network.model.PaymentDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Keys missing from the JSON leave the unmanaged object's own field values; a JSON null
        // clears name, type, details or brands, while a null for supportsRecurring, _createdOn or
        // _maxAge throws IllegalArgumentException.
        final com.ralnotra.androidsdk.account.network.model.PaymentDetail obj = new com.ralnotra.androidsdk.account.network.model.PaymentDetail();
        final com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxyInterface proxy = (com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxyInterface) obj;
        if (json.has("name")) {
            proxy.realmSet$name(json.isNull("name") ? null : json.getString("name"));
        }
        if (json.has("type")) {
            proxy.realmSet$type(json.isNull("type") ? null : json.getString("type"));
        }
        if (json.has("supportsRecurring")) {
            if (json.isNull("supportsRecurring")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'supportsRecurring' to null.");
            }
            proxy.realmSet$supportsRecurring(json.getBoolean("supportsRecurring"));
        }
        if (json.has("details")) {
            if (json.isNull("details")) {
                proxy.realmSet$details(null);
            } else {
                RealmList<com.ralnotra.androidsdk.account.network.model.PaymentInput> list = new RealmList<com.ralnotra.androidsdk.account.network.model.PaymentInput>();
                JSONArray array = json.getJSONArray("details");
                for (int i = 0; i < array.length(); i++) {
                    // Each element of the details array becomes a managed PaymentInput through
                    // that proxy's reader before this object is copied in; copy then links those
                    // managed items as they are.
                    list.add(com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$details(list);
            }
        }
        if (json.has("brands")) {
            if (json.isNull("brands")) {
                proxy.realmSet$brands(null);
            } else {
                RealmList<String> list = new RealmList<String>();
                JSONArray array = json.getJSONArray("brands");
                for (int i = 0; i < array.length(); i++) {
                    // A null element in the brands array becomes a null entry in the list.
                    list.add(array.isNull(i) ? null : array.getString(i));
                }
                proxy.realmSet$brands(list);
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
        // Copies the filled unmanaged object into the realm and returns the managed copy.
        return realm.copyToRealm(obj);
    }

    public static com.ralnotra.androidsdk.account.network.model.PaymentDetail createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.account.network.model.PaymentDetail obj = new com.ralnotra.androidsdk.account.network.model.PaymentDetail();
        final com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxyInterface proxy = (com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxyInterface) obj;
        // Reads exactly one JSON object; keys are matched by name and unknown keys are skipped
        // with skipValue.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                // The null token is consumed before the field is handled, so the loop stays
                // aligned on the next name. A null for brands has no branch here and leaves that
                // field as it was.
                reader.skipValue();
                if (name.equals("name")) {
                    proxy.realmSet$name(null);
                }
                if (name.equals("type")) {
                    proxy.realmSet$type(null);
                }
                if (name.equals("supportsRecurring")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'supportsRecurring' to null.");
                }
                if (name.equals("details")) {
                    proxy.realmSet$details(null);
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                continue;
            }
            if (name.equals("name")) {
                proxy.realmSet$name(reader.nextString());
            } else if (name.equals("type")) {
                proxy.realmSet$type(reader.nextString());
            } else if (name.equals("supportsRecurring")) {
                proxy.realmSet$supportsRecurring(reader.nextBoolean());
            } else if (name.equals("details")) {
                RealmList<com.ralnotra.androidsdk.account.network.model.PaymentInput> list = new RealmList<com.ralnotra.androidsdk.account.network.model.PaymentInput>();
                reader.beginArray();
                while (reader.hasNext()) {
                    // Each array element is read as a nested object by the PaymentInput proxy's
                    // stream reader, which moves the reader past it.
                    list.add(com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$details(list);
            } else if (name.equals("brands")) {
                // The brands array is read into a RealmList of strings by the ProxyUtils helper.
                proxy.realmSet$brands(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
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
        // A deleted object, or one in a closed realm, prints as "Invalid object" instead of
        // throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PaymentDetail = proxy[");
        stringBuilder.append("{name:").append(realmGet$name()).append("}");
        stringBuilder.append(",{type:").append(realmGet$type()).append("}");
        stringBuilder.append(",{supportsRecurring:").append(realmGet$supportsRecurring()).append("}");
        // Lists appear only by their size; for example, two linked inputs print as
        // "{details:RealmList<PaymentInput>[2]}".
        stringBuilder.append(",{details:").append("RealmList<PaymentInput>[" + realmGet$details().size() + "]").append("}");
        stringBuilder.append(",{brands:").append("RealmList<String>[" + realmGet$brands().size() + "]").append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines realm path, table name and object key. The realm version is left out,
        // so proxies that equals treats as equal always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded into an int by XOR of its high and low halves; for key 5 the high
        // half is 0, so 5 is added.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact runtime class must match, so a plain unmanaged PaymentDetail never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxy other = (com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Equal only when both proxies point at the same object key in the same table of a realm
        // at the same path and the same version; the same row seen from two realms at different
        // versions is not equal.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
