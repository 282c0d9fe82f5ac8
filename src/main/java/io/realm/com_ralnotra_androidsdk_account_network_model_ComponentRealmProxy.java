/* Generated Realm proxy of Component, in the form of the other proxies here: it reads and writes the model's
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
 * Extends the model so that each accessor, instead of using a Java field, reads or writes the row
 * held in proxyState, using the column keys in columnInfo. The static helpers work alongside the
 * accessors: they copy unmanaged objects into a Realm, insert them by object key, make detached
 * copies back out of it, and build objects from JSON.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_account_network_model_ComponentRealmProxy extends com.ralnotra.androidsdk.account.network.model.Component
        implements RealmObjectProxy, com_ralnotra_androidsdk_account_network_model_ComponentRealmProxyInterface {

    /**
     * Holds one column key per persisted field. The keys are looked up by name in the schema when
     * this is built, so accessors never resolve names at run time.
     */
    public static final class ComponentColumnInfo extends ColumnInfo {
        public long publicKeyColKey;
        public long paypalPublicKeyColKey;
        public long clientKeyColKey;
        public long uiPaymentMethodsColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        public ComponentColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 passed here matches the six addColumnDetails calls below; adding a persisted
            // field means raising it.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Component");
            this.publicKeyColKey = addColumnDetails("publicKey", "publicKey", objectSchemaInfo);
            this.paypalPublicKeyColKey = addColumnDetails("paypalPublicKey", "paypalPublicKey", objectSchemaInfo);
            this.clientKeyColKey = addColumnDetails("clientKey", "clientKey", objectSchemaInfo);
            this.uiPaymentMethodsColKey = addColumnDetails("uiPaymentMethods", "uiPaymentMethods", objectSchemaInfo);
            // The Java field name and the stored column name differ here ("_createdOn" against
            // "createdOn"), and the same holds for _maxAge. Renaming either side changes which
            // column the key resolves to.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * Builds a copy of another ColumnInfo, with the mutable flag passed on to the base class.
         * The key fields are then filled by copy, because the base constructor does not know these
         * subclass fields.
         */
        public ComponentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ComponentColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ComponentColumnInfo src = (ComponentColumnInfo) rawSrc;
            final ComponentColumnInfo dst = (ComponentColumnInfo) rawDst;
            dst.publicKeyColKey = src.publicKeyColKey;
            dst.paypalPublicKeyColKey = src.paypalPublicKeyColKey;
            dst.clientKeyColKey = src.clientKeyColKey;
            dst.uiPaymentMethodsColKey = src.uiPaymentMethodsColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are both null until realm$injectObjectContext runs, and every
     * accessor relies on them.
     */
    public ComponentColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.account.network.model.Component> proxyState;
    /**
     * Lazily wraps the row's list column; it stays null until the first realmGet$uiPaymentMethods.
     */
    public RealmList<com.ralnotra.androidsdk.account.network.model.PaymentDetail> uiPaymentMethodsRealmList;

    public com_ralnotra_androidsdk_account_network_model_ComponentRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return means the first injected context wins; a later call cannot move the
        // proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row, column info and flags that newProxyInstance stored just before
        // calling the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ComponentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.account.network.model.Component>(this);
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
    public String realmGet$publicKey() {
        // Every getter validates the realm before touching the row, so a read through an unusable
        // instance fails here rather than in the native row call.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.publicKeyColKey);
    }

    @Override
    public void realmSet$publicKey(String value) {
        // While the model's own constructor and field initialisers run, setters land here. With
        // default values not accepted, as newProxyInstance sets, the value is dropped and the
        // existing row data stays as it is.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null goes through setNull, so a null key is stored as a null cell; the schema leaves
            // this string column nullable.
            if (value == null) {
                row.getTable().setNull(columnInfo.publicKeyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.publicKeyColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, the write goes to the row only once the realm has been checked.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.publicKeyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.publicKeyColKey, value);
    }

    @Override
    public String realmGet$paypalPublicKey() {
        // Reads the same way as realmGet$publicKey, against its own column key.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.paypalPublicKeyColKey);
    }

    @Override
    public void realmSet$paypalPublicKey(String value) {
        // Follows the same under-construction and null rules as realmSet$publicKey.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paypalPublicKeyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.paypalPublicKeyColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paypalPublicKeyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.paypalPublicKeyColKey, value);
    }

    @Override
    public String realmGet$clientKey() {
        // Reads the same way as realmGet$publicKey, against its own column key.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.clientKeyColKey);
    }

    @Override
    public void realmSet$clientKey(String value) {
        // Follows the same under-construction and null rules as realmSet$publicKey.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.clientKeyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.clientKeyColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.clientKeyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.clientKeyColKey, value);
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.account.network.model.PaymentDetail> realmGet$uiPaymentMethods() {
        // The realm check runs on every call, even when the cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // The list wraps the live column, so one instance is created and reused; it sees later
        // changes without being rebuilt.
        if (uiPaymentMethodsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.uiPaymentMethodsColKey);
            uiPaymentMethodsRealmList = new RealmList<com.ralnotra.androidsdk.account.network.model.PaymentDetail>(com.ralnotra.androidsdk.account.network.model.PaymentDetail.class, osList, proxyState.getRealm$realm());
        }
        return uiPaymentMethodsRealmList;
    }

    @Override
    public void realmSet$uiPaymentMethods(RealmList<com.ralnotra.androidsdk.account.network.model.PaymentDetail> value) {
        // Unlike the scalar setters, this branch does not return on success. It only prepares the
        // list, then falls through to the common write below. A name in the exclude-fields set
        // also stops the default from being applied.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("uiPaymentMethods")) {
                return;
            }
            // Turns an unmanaged list into one of managed items. Null and already managed items
            // are kept as they are, and each other item is copied in with copyToRealm. For
            // example, [a managed, b unmanaged] becomes [a, copy of b].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.account.network.model.PaymentDetail> original = value;
                value = new RealmList<com.ralnotra.androidsdk.account.network.model.PaymentDetail>();
                for (com.ralnotra.androidsdk.account.network.model.PaymentDetail item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // A managed list is first copied into a plain array-backed list. If value is this very
        // column's list, as with realmSet$uiPaymentMethods(realmGet$uiPaymentMethods()), the
        // removeAll below would otherwise empty it before the loop reads it.
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.account.network.model.PaymentDetail>(value.toArray(new com.ralnotra.androidsdk.account.network.model.PaymentDetail[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.uiPaymentMethodsColKey);
        // The column is always cleared first, so the call replaces the list rather than appending
        // to it. A null value leaves it empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.account.network.model.PaymentDetail item : value) {
            // Each item must be a valid managed object of this realm before its object key is
            // linked. The cast on the next line relies on this check.
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public long realmGet$_createdOn() {
        // The column is a required integer, so the primitive long is read without null handling.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // Because the field is a primitive, there is no null branch; otherwise this follows the
        // same default-value rule as the string setters.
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
        // Reads the same way as realmGet$_createdOn.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // Follows the same rules as realmSet$_createdOn.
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
        // Describes the "Component" table with 6 persisted properties and 0 computed ones. These
        // counts must match the add calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Component", false, 6, 0);
        // The three string properties pass false for every flag, so they stay optional. The two
        // integer properties below differ only in a final true, which pairs with their primitive
        // long fields and the null rejection in the JSON readers.
        builder.addPersistedProperty("", "publicKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "paypalPublicKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "clientKey", RealmFieldType.STRING, false, false, false);
        // Declares a list of links to the "PaymentDetail" table. This is why copy, write and
        // createDetachedCopy each recurse into the PaymentDetail proxy.
        builder.addPersistedLinkProperty("", "uiPaymentMethods", RealmFieldType.LIST, "PaymentDetail");
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ComponentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ComponentColumnInfo(schemaInfo);
    }

    /**
     * Builds a proxy for an existing row. The order matters: the context is set first because the
     * constructor's injection reads it, and it is cleared afterwards so a later, unrelated
     * construction on this thread cannot pick up this row.
     */
    public static com_ralnotra_androidsdk_account_network_model_ComponentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.Component.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_account_network_model_ComponentRealmProxy obj = new com_ralnotra_androidsdk_account_network_model_ComponentRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.ralnotra.androidsdk.account.network.model.Component copyOrUpdate(Realm realm, ComponentColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.Component object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a Realm is checked before copying. A Realm on another
        // thread is rejected with IllegalArgumentException, and a Realm at the same file path
        // returns the object unchanged, with no copy made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to copies already made during this copy. An object reached
        // twice through links therefore gets a single managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.network.model.Component) cachedRealmObject;
        }
        // The table has no primary key here, so update causes no lookup of an existing row; it is
        // only passed on to the linked PaymentDetail copies.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ralnotra.androidsdk.account.network.model.Component copy(Realm realm, ComponentColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.Component newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.network.model.Component) cachedRealmObject;
        }
        com_ralnotra_androidsdk_account_network_model_ComponentRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_account_network_model_ComponentRealmProxyInterface) newObject;
        // Scalar fields are collected in the builder and written in one createNewObject call. The
        // list is filled afterwards, because links can only be added to a row that exists.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.account.network.model.Component.class), flags);
        builder.addString(columnInfo.publicKeyColKey, unmanagedSource.realmGet$publicKey());
        builder.addString(columnInfo.paypalPublicKeyColKey, unmanagedSource.realmGet$paypalPublicKey());
        builder.addString(columnInfo.clientKeyColKey, unmanagedSource.realmGet$clientKey());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        com_ralnotra_androidsdk_account_network_model_ComponentRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The new copy is cached before the list is copied. If a PaymentDetail links back to this
        // object, the recursion then finds the copy instead of starting another one.
        cache.put(newObject, managedCopy);
        RealmList<com.ralnotra.androidsdk.account.network.model.PaymentDetail> uiPaymentMethodsList = unmanagedSource.realmGet$uiPaymentMethods();
        if (uiPaymentMethodsList != null) {
            RealmList<com.ralnotra.androidsdk.account.network.model.PaymentDetail> uiPaymentMethodsManagedList = managedCopy.realmGet$uiPaymentMethods();
            // Cleared first, so only the source items end up in the managed list.
            uiPaymentMethodsManagedList.clear();
            for (com.ralnotra.androidsdk.account.network.model.PaymentDetail item : uiPaymentMethodsList) {
                com.ralnotra.androidsdk.account.network.model.PaymentDetail cachedItem = (com.ralnotra.androidsdk.account.network.model.PaymentDetail) cache.get(item);
                // Each item reuses its cached copy when one exists; otherwise it is copied through
                // the PaymentDetail proxy with the same cache and flags.
                uiPaymentMethodsManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxy.PaymentDetailColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.PaymentDetail.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.account.network.model.Component object, Map<RealmModel, Long> cache, boolean update) {
        // A fresh copy cache is used for this single write. Afterwards its object keys are merged
        // into cache, so later calls with the same cache find the linked objects too.
        Map<RealmModel, RealmObjectProxy> copyCache = new HashMap<RealmModel, RealmObjectProxy>();
        long objKey = write(realm, object, cache, update, copyCache);
        ProxyUtils.putKeys(cache, copyCache);
        return objKey;
    }

    private static long write(Realm realm, com.ralnotra.androidsdk.account.network.model.Component object, Map<RealmModel, Long> cache, boolean update, Map<RealmModel, RealmObjectProxy> copyCache) {
        // A cache hit returns the stored key without writing, so the same object met twice in one
        // batch is written once.
        Long objKey = cache.get(object);
        if (objKey == null) {
            ComponentColumnInfo columnInfo = (ComponentColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.Component.class);
            // Writes through copyOrUpdate with no import flags, then keeps only the row's object
            // key.
            com.ralnotra.androidsdk.account.network.model.Component managed = copyOrUpdate(realm, columnInfo, object, update, copyCache, Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.account.network.model.Component object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // One copy cache, seeded from cache, is shared by every object in the batch, so objects
        // linked from several of them are copied once. Each element is cast to Component, so an
        // element of another model type throws ClassCastException.
        Map<RealmModel, RealmObjectProxy> copyCache = ProxyUtils.copyCacheOf(realm, cache);
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.account.network.model.Component) objects.next(), cache, false, copyCache);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.account.network.model.Component object, Map<RealmModel, Long> cache) {
        // Same as insert, but with update set to true, which copyOrUpdate only passes on to linked
        // objects.
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Same batch handling as insert, with update set to true.
        Map<RealmModel, RealmObjectProxy> copyCache = ProxyUtils.copyCacheOf(realm, cache);
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.account.network.model.Component) objects.next(), cache, true, copyCache);
        }
    }

    public static com.ralnotra.androidsdk.account.network.model.Component createDetachedCopy(com.ralnotra.androidsdk.account.network.model.Component realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth counts links followed from the root. An object beyond maxDepth, or a null one,
        // becomes null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.account.network.model.Component unmanagedObject;
        if (cachedObject != null) {
            // An object already copied at this depth or shallower is returned as is. If it is now
            // reached at a shallower depth, the same unmanaged object is refilled so its links can
            // go deeper. For example, with maxDepth 3, an object first met at depth 2 has its list
            // copied to depth 3; if it is met again at depth 1, minDepth becomes 1 and its items
            // are recopied to depth 2, letting their own links go one level further.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.account.network.model.Component) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.account.network.model.Component) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.account.network.model.Component();
            // The copy is cached before its fields are filled, so a cycle back to this object ends
            // at the cached copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_account_network_model_ComponentRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_account_network_model_ComponentRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_account_network_model_ComponentRealmProxyInterface realmSource = (com_ralnotra_androidsdk_account_network_model_ComponentRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$publicKey(realmSource.realmGet$publicKey());
        unmanagedCopy.realmSet$paypalPublicKey(realmSource.realmGet$paypalPublicKey());
        unmanagedCopy.realmSet$clientKey(realmSource.realmGet$clientKey());
        // At exactly maxDepth the list is set to null, not to an empty list. For example, with
        // maxDepth 0 the root keeps its keys and longs but has no uiPaymentMethods.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$uiPaymentMethods(null);
        } else {
            RealmList<com.ralnotra.androidsdk.account.network.model.PaymentDetail> unmanageduiPaymentMethods = new RealmList<com.ralnotra.androidsdk.account.network.model.PaymentDetail>();
            // Each item is copied at currentDepth + 1 with the shared cache; an item past maxDepth
            // is added as null.
            for (com.ralnotra.androidsdk.account.network.model.PaymentDetail item : realmSource.realmGet$uiPaymentMethods()) {
                unmanageduiPaymentMethods.add(com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$uiPaymentMethods(unmanageduiPaymentMethods);
        }
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.account.network.model.Component createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Fields are set on a plain unmanaged Component. Keys that are absent leave the model's
        // field initialiser values, and keys that are present but null set null for the string and
        // list fields.
        final com.ralnotra.androidsdk.account.network.model.Component obj = new com.ralnotra.androidsdk.account.network.model.Component();
        final com_ralnotra_androidsdk_account_network_model_ComponentRealmProxyInterface proxy = (com_ralnotra_androidsdk_account_network_model_ComponentRealmProxyInterface) obj;
        if (json.has("publicKey")) {
            proxy.realmSet$publicKey(json.isNull("publicKey") ? null : json.getString("publicKey"));
        }
        if (json.has("paypalPublicKey")) {
            proxy.realmSet$paypalPublicKey(json.isNull("paypalPublicKey") ? null : json.getString("paypalPublicKey"));
        }
        if (json.has("clientKey")) {
            proxy.realmSet$clientKey(json.isNull("clientKey") ? null : json.getString("clientKey"));
        }
        if (json.has("uiPaymentMethods")) {
            if (json.isNull("uiPaymentMethods")) {
                proxy.realmSet$uiPaymentMethods(null);
            } else {
                RealmList<com.ralnotra.androidsdk.account.network.model.PaymentDetail> list = new RealmList<com.ralnotra.androidsdk.account.network.model.PaymentDetail>();
                JSONArray array = json.getJSONArray("uiPaymentMethods");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element is turned into a PaymentDetail by that proxy's own JSON
                    // method, with the same update flag.
                    list.add(com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$uiPaymentMethods(list);
            }
        }
        if (json.has("_createdOn")) {
            // A JSON null for a required long throws before it is stored, and the object is not
            // copied into the realm.
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            }
            proxy.realmSet$_createdOn(json.getLong("_createdOn"));
        }
        if (json.has("_maxAge")) {
            // Same null rejection as for _createdOn.
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            }
            proxy.realmSet$_maxAge(json.getLong("_maxAge"));
        }
        // copyToRealm writes the finished unmanaged object, list included, in one step.
        return realm.copyToRealm(obj);
    }

    public static com.ralnotra.androidsdk.account.network.model.Component createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.account.network.model.Component obj = new com.ralnotra.androidsdk.account.network.model.Component();
        final com_ralnotra_androidsdk_account_network_model_ComponentRealmProxyInterface proxy = (com_ralnotra_androidsdk_account_network_model_ComponentRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value is consumed by skipValue first, so the reader moves past it whichever
            // field it belongs to. Null on a string or list field sets null, null on either long
            // throws, and null on an unknown name is just skipped.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("publicKey")) {
                    proxy.realmSet$publicKey(null);
                }
                if (name.equals("paypalPublicKey")) {
                    proxy.realmSet$paypalPublicKey(null);
                }
                if (name.equals("clientKey")) {
                    proxy.realmSet$clientKey(null);
                }
                if (name.equals("uiPaymentMethods")) {
                    proxy.realmSet$uiPaymentMethods(null);
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                continue;
            }
            if (name.equals("publicKey")) {
                proxy.realmSet$publicKey(reader.nextString());
            } else if (name.equals("paypalPublicKey")) {
                proxy.realmSet$paypalPublicKey(reader.nextString());
            } else if (name.equals("clientKey")) {
                proxy.realmSet$clientKey(reader.nextString());
            } else if (name.equals("uiPaymentMethods")) {
                // The stream must hold a JSON array here; each element is parsed by the
                // PaymentDetail proxy from the same reader, and the array is closed before the
                // list is set.
                RealmList<com.ralnotra.androidsdk.account.network.model.PaymentDetail> list = new RealmList<com.ralnotra.androidsdk.account.network.model.PaymentDetail>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_account_network_model_PaymentDetailRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$uiPaymentMethods(list);
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                // Unknown names are skipped, so extra keys in the stream are ignored rather than
                // failing the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints a fixed text, without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Component = proxy[");
        stringBuilder.append("{publicKey:").append(realmGet$publicKey()).append("}");
        stringBuilder.append(",{paypalPublicKey:").append(realmGet$paypalPublicKey()).append("}");
        stringBuilder.append(",{clientKey:").append(realmGet$clientKey()).append("}");
        // Only the list's size is printed, for example
        // "{uiPaymentMethods:RealmList<PaymentDetail>[2]}", so no linked objects are loaded.
        stringBuilder.append(",{uiPaymentMethods:").append("RealmList<PaymentDetail>[" + realmGet$uiPaymentMethods().size() + "]").append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines file path, table name and object key, the same parts equals compares
        // apart from version. Objects equal under equals therefore hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves. A key of 5 adds 5,
        // and a key of 2^32 adds 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another proxy of this exact class can be equal; an unmanaged Component never is.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_account_network_model_ComponentRealmProxy other = (com_ralnotra_androidsdk_account_network_model_ComponentRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Two proxies are equal only on the same file, the same read version, the same table and
        // the same object key. So one row seen through two versions compares unequal.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
