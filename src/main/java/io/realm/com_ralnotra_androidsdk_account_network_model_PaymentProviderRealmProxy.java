/* Generated Realm proxy of PaymentProvider, in the form of the other proxies here: it reads and writes the model's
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
 * Proxy for a managed PaymentProvider whose accessors go through the row in proxyState. The
 * components field is a list of links to Component rows; copying, detaching and JSON parsing of
 * those components are handed to the Component proxy.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy extends com.ralnotra.androidsdk.account.network.model.PaymentProvider
        implements RealmObjectProxy, com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxyInterface {

    /**
     * Holds one column key for each persisted field of the "PaymentProvider" table, five in all.
     */
    public static final class PaymentProviderColumnInfo extends ColumnInfo {
        public long nameColKey;
        public long pspIdColKey;
        /**
         * Key of the list column that links to Component rows.
         */
        public long componentsColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        public PaymentProviderColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity for the five columns added below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PaymentProvider");
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.pspIdColKey = addColumnDetails("pspId", "pspId", objectSchemaInfo);
            this.componentsColKey = addColumnDetails("components", "components", objectSchemaInfo);
            // "_createdOn" and "_maxAge" are stored under the column names "createdOn" and
            // "maxAge".
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * Copies the keys from an existing column info through copy(src, dst).
         */
        public PaymentProviderColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PaymentProviderColumnInfo(this, mutable);
        }

        /**
         * Both sides are cast, so both must be PaymentProviderColumnInfo; all five keys are
         * copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PaymentProviderColumnInfo src = (PaymentProviderColumnInfo) rawSrc;
            final PaymentProviderColumnInfo dst = (PaymentProviderColumnInfo) rawDst;
            dst.nameColKey = src.nameColKey;
            dst.pspIdColKey = src.pspIdColKey;
            dst.componentsColKey = src.componentsColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once at class load from createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public PaymentProviderColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.account.network.model.PaymentProvider> proxyState;
    /**
     * Live list wrapper, created on the first read of components and reused afterwards.
     */
    public RealmList<com.ralnotra.androidsdk.account.network.model.Component> componentsRealmList;

    public com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A repeated call keeps the state injected the first time.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance fills before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PaymentProviderColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.account.network.model.PaymentProvider>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded field names are checked by realmSet$components during construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The Realm is checked for validity first; the name column is nullable, so null may come back.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // During construction the value is written with the default flag, and only if defaults are
        // accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, writes go through the row after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * The value is stored as a long and narrowed to int on read.
     */
    @Override
    public int realmGet$pspId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pspIdColKey);
    }

    @Override
    public void realmSet$pspId(int value) {
        // Follows the same construction rules as the other scalar setters; the int widens to the
        // long column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pspIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pspIdColKey, value);
    }

    /**
     * The first call wraps the row's link list in a RealmList bound to this Realm; later calls
     * return the same wrapper.
     */
    @Override
    public RealmList<com.ralnotra.androidsdk.account.network.model.Component> realmGet$components() {
        proxyState.getRealm$realm().checkIfValid();
        if (componentsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.componentsColKey);
            componentsRealmList = new RealmList<com.ralnotra.androidsdk.account.network.model.Component>(com.ralnotra.androidsdk.account.network.model.Component.class, osList, proxyState.getRealm$realm());
        }
        return componentsRealmList;
    }

    /**
     * Replaces the whole link list with the given items, in their order; a null value empties it.
     */
    @Override
    public void realmSet$components(RealmList<com.ralnotra.androidsdk.account.network.model.Component> value) {
        if (proxyState.isUnderConstruction()) {
            // The write is skipped when default values are not accepted or when "components" is
            // among the excluded fields.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("components")) {
                return;
            }
            // An unmanaged list is rebuilt so that each unmanaged item is first copied into this
            // Realm, while null and managed items are kept as they are. The code then falls
            // through to the write below instead of returning.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.account.network.model.Component> original = value;
                value = new RealmList<com.ralnotra.androidsdk.account.network.model.Component>();
                for (com.ralnotra.androidsdk.account.network.model.Component item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        // Runs both for the construction path and for a normal set.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.componentsColKey);
        // A null list removes every link, leaving the list empty rather than null.
        if (value == null) {
            osList.removeAll();
            return;
        }
        // All keys are gathered before the list is cleared. An item rejected by checkValidObject
        // therefore throws while the old links are still in place. Passing this proxy's own
        // managed list also does not read from a list that has already been emptied.
        long[] objKeys = new long[value.size()];
        int i = 0;
        for (com.ralnotra.androidsdk.account.network.model.Component item : value) {
            // Throws for an item that is not a valid managed object of this Realm; during
            // construction the branch above has already copied unmanaged items in.
            proxyState.checkValidObject(item);
            objKeys[i++] = ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // Old links are dropped only after every key is known. The new keys are then added in the
        // list's order, duplicates included.
        osList.removeAll();
        for (long objKey : objKeys) {
            osList.addRow(objKey);
        }
    }

    /**
     * The column is required, so a plain long is read.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    /**
     * There is no null branch because the field is primitive.
     */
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

    /**
     * Follows the same pattern as realmSet$_createdOn, for the maxAge column.
     */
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
     * The booleans after the type are primary key, indexed and required. None of the fields is a
     * key or indexed; name is optional and the three integers are required.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PaymentProvider", false, 5, 0);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pspId", RealmFieldType.INTEGER, false, false, true);
        // Declares a link list to the "Component" class; it takes no required flag, and the setter
        // turns null into an empty list.
        builder.addPersistedLinkProperty("", "components", RealmFieldType.LIST, "Component");
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PaymentProviderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaymentProviderColumnInfo(schemaInfo);
    }

    /**
     * Builds the proxy for an existing row by passing the row to the constructor through the
     * thread-local object context.
     */
    public static com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.PaymentProvider.class), false, Collections.<String>emptyList());
        // The constructor's realm$injectObjectContext picks up the context set just above.
        com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy obj = new com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy();
        // The context is cleared so that later model constructions on this thread are not bound to
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by a Realm at the same path is returned unchanged, and one from
     * another thread is rejected. Anything else is taken from the cache or copied.
     */
    public static com.ralnotra.androidsdk.account.network.model.PaymentProvider copyOrUpdate(Realm realm, PaymentProviderColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.PaymentProvider object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from a different file is not returned here and is copied below.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Finds copies made earlier in the same operation, such as a provider reached twice
        // through links.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.network.model.PaymentProvider) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Adds a row with the scalar fields and then fills its component links; update is only passed
     * on to the Component copies.
     */
    public static com.ralnotra.androidsdk.account.network.model.PaymentProvider copy(Realm realm, PaymentProviderColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.PaymentProvider newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.network.model.PaymentProvider) cachedRealmObject;
        }
        com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxyInterface) newObject;
        // flags go to the builder together with the target table.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.account.network.model.PaymentProvider.class), flags);
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addInteger(columnInfo.pspIdColKey, unmanagedSource.realmGet$pspId());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        // The components column is not part of the builder; it is filled after the row exists.
        com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before the components are copied, so a link that leads back to this
        // provider reuses this copy instead of recursing without end.
        cache.put(newObject, managedCopy);
        RealmList<com.ralnotra.androidsdk.account.network.model.Component> componentsList = unmanagedSource.realmGet$components();
        // A null source list leaves the new row's list empty.
        if (componentsList != null) {
            RealmList<com.ralnotra.androidsdk.account.network.model.Component> componentsManagedList = managedCopy.realmGet$components();
            // Clears the list on the new row before the items are appended.
            componentsManagedList.clear();
            for (com.ralnotra.androidsdk.account.network.model.Component item : componentsList) {
                // Each item is first looked up in the shared cache. If it has not been copied yet,
                // the Component proxy copies it with the same cache and flags, so an unmanaged
                // item listed twice is linked to one row.
                com.ralnotra.androidsdk.account.network.model.Component cachedItem = (com.ralnotra.androidsdk.account.network.model.Component) cache.get(item);
                componentsManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_account_network_model_ComponentRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_ComponentRealmProxy.ComponentColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.Component.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.account.network.model.PaymentProvider object, Map<RealmModel, Long> cache, boolean update) {
        // A new copy cache is made for each single insert, and after the write it is passed
        // together with cache to ProxyUtils.putKeys.
        Map<RealmModel, RealmObjectProxy> copyCache = new HashMap<RealmModel, RealmObjectProxy>();
        long objKey = write(realm, object, cache, update, copyCache);
        ProxyUtils.putKeys(cache, copyCache);
        return objKey;
    }

    /**
     * Writes one provider unless cache already holds its key. copyCache is shared with
     * copyOrUpdate, so objects copied earlier with the same cache are reused.
     */
    private static long write(Realm realm, com.ralnotra.androidsdk.account.network.model.PaymentProvider object, Map<RealmModel, Long> cache, boolean update, Map<RealmModel, RealmObjectProxy> copyCache) {
        Long objKey = cache.get(object);
        if (objKey == null) {
            PaymentProviderColumnInfo columnInfo = (PaymentProviderColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.PaymentProvider.class);
            // No import flags are used for inserts.
            com.ralnotra.androidsdk.account.network.model.PaymentProvider managed = copyOrUpdate(realm, columnInfo, object, update, copyCache, Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            // The key is cached by the source object, so a repeat in the batch returns it without
            // writing again.
            cache.put(object, objKey);
        }
        return objKey;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.account.network.model.PaymentProvider object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * One copy cache, from ProxyUtils.copyCacheOf, is shared by the whole batch; each element must
     * be a PaymentProvider or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Map<RealmModel, RealmObjectProxy> copyCache = ProxyUtils.copyCacheOf(realm, cache);
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.account.network.model.PaymentProvider) objects.next(), cache, false, copyCache);
        }
    }

    /**
     * Same as insert with update set to true, which copy passes on to the Component copies.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.account.network.model.PaymentProvider object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Batch form of insertOrUpdate, sharing one copy cache as insert does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Map<RealmModel, RealmObjectProxy> copyCache = ProxyUtils.copyCacheOf(realm, cache);
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.account.network.model.PaymentProvider) objects.next(), cache, true, copyCache);
        }
    }

    /**
     * Builds an unmanaged PaymentProvider from a managed one, copying the linked components down
     * to maxDepth. It returns null past that depth or for a null source.
     */
    public static com.ralnotra.androidsdk.account.network.model.PaymentProvider createDetachedCopy(com.ralnotra.androidsdk.account.network.model.PaymentProvider realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.account.network.model.PaymentProvider unmanagedObject;
        if (cachedObject != null) {
            // An object already copied at this depth or a shallower one is returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.account.network.model.PaymentProvider) cachedObject.object;
            }
            // The object is met again at a shallower depth, so the earlier copy is refilled and
            // its depth lowered. For example, with maxDepth 1 a provider first met at depth 1 has
            // null components; met later at depth 0, it is refilled with its components.
            unmanagedObject = (com.ralnotra.androidsdk.account.network.model.PaymentProvider) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.account.network.model.PaymentProvider();
            // Registered before its components are walked, so a cycle back to this provider ends
            // at the cache.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxyInterface realmSource = (com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$pspId(realmSource.realmGet$pspId());
        // At the depth limit the list is set to null rather than to an empty list, so null here
        // means the links were cut off.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$components(null);
        } else {
            RealmList<com.ralnotra.androidsdk.account.network.model.Component> unmanagedcomponents = new RealmList<com.ralnotra.androidsdk.account.network.model.Component>();
            // Each linked component is detached one level deeper with the same cache; because
            // currentDepth is below maxDepth here, the items sit at most at maxDepth.
            for (com.ralnotra.androidsdk.account.network.model.Component item : realmSource.realmGet$components()) {
                unmanagedcomponents.add(com_ralnotra_androidsdk_account_network_model_ComponentRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$components(unmanagedcomponents);
        }
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.account.network.model.PaymentProvider createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Starts from the model's initial values; only keys present in the JSON change them.
        final com.ralnotra.androidsdk.account.network.model.PaymentProvider obj = new com.ralnotra.androidsdk.account.network.model.PaymentProvider();
        final com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxyInterface proxy = (com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxyInterface) obj;
        if (json.has("name")) {
            proxy.realmSet$name(json.isNull("name") ? null : json.getString("name"));
        }
        if (json.has("pspId")) {
            // pspId, _createdOn and _maxAge are required, so an explicit JSON null throws
            // IllegalArgumentException.
            if (json.isNull("pspId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pspId' to null.");
            }
            // Read as a long and narrowed to int, which keeps the low 32 bits: 4294967301 becomes
            // 5.
            proxy.realmSet$pspId((int) json.getLong("pspId"));
        }
        // A JSON null empties the list through the setter, while a missing key leaves it
        // untouched.
        if (json.has("components")) {
            if (json.isNull("components")) {
                proxy.realmSet$components(null);
            } else {
                RealmList<com.ralnotra.androidsdk.account.network.model.Component> list = new RealmList<com.ralnotra.androidsdk.account.network.model.Component>();
                JSONArray array = json.getJSONArray("components");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is turned into a Component by its proxy with the same update
                    // flag; the returned objects are linked when the provider is copied in.
                    list.add(com_ralnotra_androidsdk_account_network_model_ComponentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$components(list);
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
        // Copies the filled provider, together with its component list, into the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Streams one JSON object into an unmanaged PaymentProvider and then copies it into the Realm.
     */
    public static com.ralnotra.androidsdk.account.network.model.PaymentProvider createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.account.network.model.PaymentProvider obj = new com.ralnotra.androidsdk.account.network.model.PaymentProvider();
        final com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxyInterface proxy = (com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The null token is consumed before the name checks: name and components become null,
            // and the three numbers throw IllegalArgumentException.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("name")) {
                    proxy.realmSet$name(null);
                }
                if (name.equals("pspId")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pspId' to null.");
                }
                if (name.equals("components")) {
                    proxy.realmSet$components(null);
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                // Skips the value-reading chain, since the null has already been consumed.
                continue;
            }
            if (name.equals("name")) {
                proxy.realmSet$name(reader.nextString());
            } else if (name.equals("pspId")) {
                // Narrowed from long to int, as in the JSONObject path.
                proxy.realmSet$pspId((int) reader.nextLong());
            } else if (name.equals("components")) {
                // The Component proxy reads each array element.
                RealmList<com.ralnotra.androidsdk.account.network.model.Component> list = new RealmList<com.ralnotra.androidsdk.account.network.model.Component>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_account_network_model_ComponentRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$components(list);
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                // Unknown names are skipped so that the reader stays aligned.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Called only after the whole object has been read.
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm gives a fixed text without touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PaymentProvider = proxy[");
        stringBuilder.append("{name:").append(realmGet$name()).append("}");
        stringBuilder.append(",{pspId:").append(realmGet$pspId()).append("}");
        // The list is shown only by its size, not by its items.
        stringBuilder.append(",{components:").append("RealmList<Component>[" + realmGet$components().size() + "]").append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm path, the table name and the object key. The Realm version, which equals
     * also compares, is left out, so equal proxies still hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the key's two halves: 4294967297 folds to 0, and 7 stays 7.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only this exact proxy class can match; an unmanaged PaymentProvider is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy other = (com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // True only for the same file, Realm version, table and object key, so one row seen
        // through Realms at different versions compares unequal.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
