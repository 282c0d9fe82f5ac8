/* Generated Realm proxy of CustomerPolicy, in the form of the other proxies here: it reads and writes the model's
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
 * Managed CustomerPolicy objects are instances of this subclass. Every field access goes through
 * proxyState's row, using the column keys in columnInfo. The static methods copy unmanaged objects
 * in, build detached copies out and parse JSON. The model has no primary key, so update flags only
 * reach the linked AcceptancePolicy objects.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy extends com.ralnotra.androidsdk.account.network.model.CustomerPolicy
        implements RealmObjectProxy, com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxyInterface {

    /**
     * Holds the column keys of the three CustomerPolicy columns, looked up by name in the schema.
     * Every getter and setter of the proxy reads them to address the row.
     */
    public static final class CustomerPolicyColumnInfo extends ColumnInfo {
        public long policiesColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        /**
         * super(3) sizes the info for three columns. Each addColumnDetails pairs the Java field
         * name with the stored column name, so _createdOn and _maxAge live in columns named
         * createdOn and maxAge.
         */
        public CustomerPolicyColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomerPolicy");
            this.policiesColKey = addColumnDetails("policies", "policies", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes the shared details and copy(src, this) copies the
         * three keys. The result is a snapshot that may be mutable or not.
         */
        public CustomerPolicyColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CustomerPolicyColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CustomerPolicyColumnInfo src = (CustomerPolicyColumnInfo) rawSrc;
            final CustomerPolicyColumnInfo dst = (CustomerPolicyColumnInfo) rawDst;
            dst.policiesColKey = src.policiesColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once when the class loads from createExpectedObjectSchemaInfo. It describes the table
     * this proxy expects to find.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs during
     * construction. Any getter or setter before that point would fail.
     */
    public CustomerPolicyColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.account.network.model.CustomerPolicy> proxyState;
    /**
     * Created on the first realmGet$policies and reused afterwards, so every caller gets the same
     * RealmList instance for this object.
     */
    public RealmList<com.ralnotra.androidsdk.account.network.model.AcceptancePolicy> policiesRealmList;

    public com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomerPolicyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.account.network.model.CustomerPolicy>(this);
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
    public RealmList<com.ralnotra.androidsdk.account.network.model.AcceptancePolicy> realmGet$policies() {
        proxyState.getRealm$realm().checkIfValid();
        if (policiesRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.policiesColKey);
            policiesRealmList = new RealmList<com.ralnotra.androidsdk.account.network.model.AcceptancePolicy>(com.ralnotra.androidsdk.account.network.model.AcceptancePolicy.class, osList, proxyState.getRealm$realm());
        }
        return policiesRealmList;
    }

    @Override
    public void realmSet$policies(RealmList<com.ralnotra.androidsdk.account.network.model.AcceptancePolicy> value) {
        // During construction the value comes from the model's own initialiser. It is ignored
        // unless defaults are accepted and "policies" is not excluded. Unmanaged items are copied
        // into the realm first, because the stored list can only hold row keys. Null items and
        // items that are already managed are kept as they are.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("policies")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.account.network.model.AcceptancePolicy> original = value;
                value = new RealmList<com.ralnotra.androidsdk.account.network.model.AcceptancePolicy>();
                for (com.ralnotra.androidsdk.account.network.model.AcceptancePolicy item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // A managed value is first copied into a plain array-backed list. If it were this very
        // column's list, removeAll below would empty it before the loop could read its items.
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.account.network.model.AcceptancePolicy>(value.toArray(new com.ralnotra.androidsdk.account.network.model.AcceptancePolicy[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.policiesColKey);
        // The stored list is always cleared first, so the setter replaces the contents. A null
        // value leaves the list empty; the list itself stays.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.account.network.model.AcceptancePolicy item : value) {
            // Each item must pass checkValidObject before its row key is added. The cast to
            // RealmObjectProxy also needs a managed item, not a plain model object.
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
     * Declares policies as a LIST link to AcceptancePolicy and the two long fields as integer
     * properties. The 3 and 0 given to the builder are the persisted and computed property counts,
     * matching the three properties added here.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CustomerPolicy", false, 3, 0);
        builder.addPersistedLinkProperty("", "policies", RealmFieldType.LIST, "AcceptancePolicy");
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CustomerPolicyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomerPolicyColumnInfo(schemaInfo);
    }

    /**
     * Sets the thread-local context to this row and its column info, and runs the constructor,
     * which picks the context up through realm$injectObjectContext. The context is then cleared,
     * so a later construction on this thread cannot reuse it.
     */
    public static com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.CustomerPolicy.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy obj = new com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Managed objects from a realm with the same path are returned unchanged. Managed objects from
     * another thread throw. Otherwise the cache, keyed by source object, returns a copy made
     * earlier in the same operation, so an object reached twice is stored once.
     */
    public static com.ralnotra.androidsdk.account.network.model.CustomerPolicy copyOrUpdate(Realm realm, CustomerPolicyColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.CustomerPolicy object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (com.ralnotra.androidsdk.account.network.model.CustomerPolicy) cachedRealmObject;
        }
        // With no primary key there is nothing to look up, so every uncached object becomes a new
        // row whatever update says.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ralnotra.androidsdk.account.network.model.CustomerPolicy copy(Realm realm, CustomerPolicyColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.CustomerPolicy newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.network.model.CustomerPolicy) cachedRealmObject;
        }
        com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxyInterface) newObject;
        // The two scalar columns are handed to OsObjectBuilder, so the row is created with its
        // values in one step. The list is filled only after the row exists, because a link needs
        // the new object's key.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.account.network.model.CustomerPolicy.class), flags);
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before the list is walked. An AcceptancePolicy that leads back to
        // this source object then resolves to managedCopy instead of copying it again.
        cache.put(newObject, managedCopy);
        RealmList<com.ralnotra.androidsdk.account.network.model.AcceptancePolicy> policiesList = unmanagedSource.realmGet$policies();
        if (policiesList != null) {
            RealmList<com.ralnotra.androidsdk.account.network.model.AcceptancePolicy> policiesManagedList = managedCopy.realmGet$policies();
            policiesManagedList.clear();
            for (com.ralnotra.androidsdk.account.network.model.AcceptancePolicy item : policiesList) {
                com.ralnotra.androidsdk.account.network.model.AcceptancePolicy cachedItem = (com.ralnotra.androidsdk.account.network.model.AcceptancePolicy) cache.get(item);
                // Items already copied in this operation come from the cache. The others go
                // through AcceptancePolicy's copyOrUpdate with the same update flag, cache and
                // flags.
                policiesManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy.AcceptancePolicyColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.AcceptancePolicy.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.account.network.model.CustomerPolicy object, Map<RealmModel, Long> cache, boolean update) {
        // The Long cache is checked first, so an object passed twice, for example twice in one
        // iterator, is written once and both calls return the same key. Each uncached object gets
        // a fresh proxy cache, so linked objects are shared only within that one call.
        Long objKey = cache.get(object);
        if (objKey == null) {
            CustomerPolicyColumnInfo columnInfo = (CustomerPolicyColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.CustomerPolicy.class);
            com.ralnotra.androidsdk.account.network.model.CustomerPolicy managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * insert and insertOrUpdate differ only in the update flag passed to write. The iterator forms
     * below discard the returned keys.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.account.network.model.CustomerPolicy object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element is cast to CustomerPolicy, so an iterator holding another model type fails with
     * ClassCastException at that element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.account.network.model.CustomerPolicy) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.account.network.model.CustomerPolicy object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.account.network.model.CustomerPolicy) objects.next(), cache, true);
        }
    }

    public static com.ralnotra.androidsdk.account.network.model.CustomerPolicy createDetachedCopy(com.ralnotra.androidsdk.account.network.model.CustomerPolicy realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for null input. Example: with maxDepth 1, this object at
        // depth 0 gets its policies copied at depth 1, and that is the last level copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.account.network.model.CustomerPolicy unmanagedObject;
        // An object met again at the same or a greater depth reuses its copy unchanged. Met at a
        // smaller depth, the same copy is refilled and minDepth is lowered, so it gets the deeper
        // links that position allows. Example: with maxDepth 2, an object first met at depth 2 has
        // a null list; met again at depth 1, its policies get copied too.
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.account.network.model.CustomerPolicy) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.account.network.model.CustomerPolicy) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.account.network.model.CustomerPolicy();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxyInterface realmSource = (com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxyInterface) realmObject;
        // At the depth limit the list is set to null rather than to an empty list. Below the
        // limit, each item is copied one level deeper through AcceptancePolicy's
        // createDetachedCopy.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$policies(null);
        } else {
            RealmList<com.ralnotra.androidsdk.account.network.model.AcceptancePolicy> unmanagedpolicies = new RealmList<com.ralnotra.androidsdk.account.network.model.AcceptancePolicy>();
            for (com.ralnotra.androidsdk.account.network.model.AcceptancePolicy item : realmSource.realmGet$policies()) {
                unmanagedpolicies.add(com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$policies(unmanagedpolicies);
        }
        // Scalar values are copied at every depth, including the last one.
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.account.network.model.CustomerPolicy createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final com.ralnotra.androidsdk.account.network.model.CustomerPolicy obj = new com.ralnotra.androidsdk.account.network.model.CustomerPolicy();
        final com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxyInterface proxy = (com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxyInterface) obj;
        // A missing key leaves the field at the model's default. An explicit null clears policies,
        // while a null for either long field throws IllegalArgumentException.
        if (json.has("policies")) {
            if (json.isNull("policies")) {
                proxy.realmSet$policies(null);
            } else {
                RealmList<com.ralnotra.androidsdk.account.network.model.AcceptancePolicy> list = new RealmList<com.ralnotra.androidsdk.account.network.model.AcceptancePolicy>();
                JSONArray array = json.getJSONArray("policies");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element is handled by AcceptancePolicy's own JSON method with the
                    // same update flag. The list holds whatever that call returns.
                    list.add(com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$policies(list);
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
        // The unmanaged object is copied in as a new row, and the managed copy is returned.
        return realm.copyToRealm(obj);
    }

    public static com.ralnotra.androidsdk.account.network.model.CustomerPolicy createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.account.network.model.CustomerPolicy obj = new com.ralnotra.androidsdk.account.network.model.CustomerPolicy();
        final com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxyInterface proxy = (com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxyInterface) obj;
        // Names are read one by one, and values of unknown names are skipped with skipValue so the
        // reader stays aligned on the next name.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null is consumed before the name is checked. For policies it sets null, for
            // the two long fields it throws, and for any other name it is simply dropped.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("policies")) {
                    proxy.realmSet$policies(null);
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                continue;
            }
            if (name.equals("policies")) {
                RealmList<com.ralnotra.androidsdk.account.network.model.AcceptancePolicy> list = new RealmList<com.ralnotra.androidsdk.account.network.model.AcceptancePolicy>();
                // The array is read one element at a time, and each element is parsed as a nested
                // object by AcceptancePolicy's stream method until the array ends.
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$policies(list);
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The object is always inserted as a new row, so reading the same JSON twice gives two
        // rows.
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CustomerPolicy = proxy[");
        stringBuilder.append("{policies:").append("RealmList<AcceptancePolicy>[" + realmGet$policies().size() + "]").append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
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
        com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy other = (com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
