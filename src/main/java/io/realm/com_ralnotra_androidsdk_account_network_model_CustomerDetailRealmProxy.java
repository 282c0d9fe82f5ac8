/* Generated Realm proxy of CustomerDetail, in the form of the other proxies here: it reads and writes the model's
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
 * Proxy subclass of CustomerDetail whose accessors read and write proxyState's row instead of Java
 * fields. The static methods below build the schema, copy unmanaged objects in, detach managed
 * ones and parse JSON, all through the five column keys held in CustomerDetailColumnInfo.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy extends com.ralnotra.androidsdk.account.network.model.CustomerDetail
        implements RealmObjectProxy, com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxyInterface {

    /**
     * Holds the column key of each persisted field of CustomerDetail for one schema. Every
     * accessor takes its key from here, so the keys must match the table that the row belongs to.
     */
    public static final class CustomerDetailColumnInfo extends ColumnInfo {
        public long addressLineDetailColKey;
        public long addressLocaleColKey;
        public long _isSecureColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        public CustomerDetailColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 is the number of columns registered below. Each addColumnDetails call pairs
            // the Java field name with the stored column name, so _isSecure, _createdOn and
            // _maxAge are stored in the columns isSecure, createdOn and maxAge.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomerDetail");
            this.addressLineDetailColKey = addColumnDetails("addressLineDetail", "addressLineDetail", objectSchemaInfo);
            this.addressLocaleColKey = addColumnDetails("addressLocale", "addressLocale", objectSchemaInfo);
            this._isSecureColKey = addColumnDetails("_isSecure", "isSecure", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        public CustomerDetailColumnInfo(ColumnInfo src, boolean mutable) {
            // The base constructor does not know this subclass's key fields, so copy fills them in
            // from src afterwards.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CustomerDetailColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CustomerDetailColumnInfo src = (CustomerDetailColumnInfo) rawSrc;
            final CustomerDetailColumnInfo dst = (CustomerDetailColumnInfo) rawDst;
            dst.addressLineDetailColKey = src.addressLineDetailColKey;
            dst.addressLocaleColKey = src.addressLocaleColKey;
            dst._isSecureColKey = src._isSecureColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once, when the class loads, by createExpectedObjectSchemaInfo and returned unchanged
     * by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are set by realm$injectObjectContext and read by every accessor below.
     */
    public CustomerDetailColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.account.network.model.CustomerDetail> proxyState;

    public com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state from the first, so the row bound during construction is
        // never replaced.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance filled just before calling the
        // constructor. The Realm, the row, whether default values are accepted and the excluded
        // fields all come from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomerDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.account.network.model.CustomerDetail>(this);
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
    public com.ralnotra.androidsdk.account.network.model.CustomerAddressDetail realmGet$addressLineDetail() {
        // The Realm is validated before the row is touched; each getter below does the same.
        proxyState.getRealm$realm().checkIfValid();
        // A null link yields null. Otherwise the linked row key is wrapped as a
        // CustomerAddressDetail of the same Realm, with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.addressLineDetailColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.account.network.model.CustomerAddressDetail.class, proxyState.getRow$realm().getLink(columnInfo.addressLineDetailColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$addressLineDetail(com.ralnotra.androidsdk.account.network.model.CustomerAddressDetail value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        // While the proxy is still being constructed, calls come from the model's own
        // initialisation. They write only when default values are accepted and the field is not in
        // the excluded list.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("addressLineDetail")) {
                return;
            }
            // A link must point at a row, so an unmanaged target is first copied into this Realm.
            // For example, a new CustomerAddressDetail assigned during construction becomes a
            // managed row here before it is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.addressLineDetailColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Writes through the table with the final true, which marks the value as a default
            // rather than an explicit set.
            row.getTable().setLink(columnInfo.addressLineDetailColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Outside construction the value is not copied in. It is checked by checkValidObject and
        // cast to RealmObjectProxy to read its row key, so it must be a proxy.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.addressLineDetailColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.addressLineDetailColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public String realmGet$addressLocale() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressLocaleColKey);
    }

    @Override
    public void realmSet$addressLocale(String value) {
        // Only acceptDefaultValue gates this branch; the excluded-field list is not consulted
        // here.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The column is nullable, so null is stored as a null cell rather than rejected.
            if (value == null) {
                row.getTable().setNull(columnInfo.addressLocaleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressLocaleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressLocaleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressLocaleColKey, value);
    }

    @Override
    public boolean realmGet$_isSecure() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo._isSecureColKey);
    }

    @Override
    public void realmSet$_isSecure(boolean value) {
        // The boolean and both long setters take the same two paths: a default-flagged table write
        // during construction, otherwise a validity check and then a direct row write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Primitive columns need no null branch, because boolean and long values cannot be
            // null.
            row.getTable().setBoolean(columnInfo._isSecureColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo._isSecureColKey, value);
    }

    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        // The getter returns the stored integer as a raw long, with no conversion.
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
        // When acceptDefaultValue is false, as newProxyInstance sets it, the write made during
        // construction is discarded.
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
        // The 5 equals the number of persisted properties added below; no computed properties are
        // added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CustomerDetail", false, 5, 0);
        // The link is typed OBJECT and targets the CustomerAddressDetail class.
        builder.addPersistedLinkProperty("", "addressLineDetail", RealmFieldType.OBJECT, "CustomerAddressDetail");
        // The three flags are primary key, indexed and required. addressLocale is none of these,
        // while the three primitive properties below are required, which is why both JSON readers
        // reject null for them.
        builder.addPersistedProperty("", "addressLocale", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("_isSecure", "isSecure", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema. The keys of the result are the ones that copy, write and the
     * accessors use.
     */
    public static CustomerDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomerDetailColumnInfo(schemaInfo);
    }

    public static com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is set before construction because the constructor's
        // realm$injectObjectContext reads it. Clearing it afterwards keeps a later construction on
        // this thread from picking up this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.CustomerDetail.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy obj = new com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.ralnotra.androidsdk.account.network.model.CustomerDetail copyOrUpdate(Realm realm, CustomerDetailColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.CustomerDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a Realm with the same path is returned as it is, and one
        // from another thread is rejected. Unmanaged objects, and managed ones from a different
        // file, go on to the cache lookup and the copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to their managed copies within the current operation, so
        // an object reached twice produces one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.network.model.CustomerDetail) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ralnotra.androidsdk.account.network.model.CustomerDetail copy(Realm realm, CustomerDetailColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.CustomerDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public, so it repeats the cache lookup rather than relying on copyOrUpdate
        // having done it.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.network.model.CustomerDetail) cachedRealmObject;
        }
        com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxyInterface) newObject;
        // The scalar fields go into the builder first, so the row is created with all of them in
        // one step before the link is set.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.account.network.model.CustomerDetail.class), flags);
        builder.addString(columnInfo.addressLocaleColKey, unmanagedSource.realmGet$addressLocale());
        builder.addBoolean(columnInfo._isSecureColKey, unmanagedSource.realmGet$_isSecure());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        // The copy is cached before the link is followed. If the linked graph leads back to this
        // source object, the lookup finds managedCopy instead of recursing without end.
        com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        com.ralnotra.androidsdk.account.network.model.CustomerAddressDetail addressLineDetailObj = unmanagedSource.realmGet$addressLineDetail();
        if (addressLineDetailObj == null) {
            managedCopy.realmSet$addressLineDetail(null);
        } else {
            com.ralnotra.androidsdk.account.network.model.CustomerAddressDetail cachedaddressLineDetail = (com.ralnotra.androidsdk.account.network.model.CustomerAddressDetail) cache.get(addressLineDetailObj);
            // The update flag is passed on to CustomerAddressDetail's copyOrUpdate; the
            // CustomerDetail row itself is always created new here.
            managedCopy.realmSet$addressLineDetail(cachedaddressLineDetail != null ? cachedaddressLineDetail : com_ralnotra_androidsdk_account_network_model_CustomerAddressDetailRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_CustomerAddressDetailRealmProxy.CustomerAddressDetailColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.CustomerAddressDetail.class), addressLineDetailObj, update, cache, flags));
        }
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.account.network.model.CustomerDetail object, Map<RealmModel, Long> cache, boolean update) {
        // Builds the copy cache from the key cache so that objects already written are reused.
        // After the write, putKeys stores the keys of objects copied along the way back into
        // cache.
        Map<RealmModel, RealmObjectProxy> copyCache = ProxyUtils.copyCacheOf(realm, cache);
        long objKey = write(realm, object, cache, update, copyCache);
        ProxyUtils.putKeys(cache, copyCache);
        return objKey;
    }

    private static long write(Realm realm, com.ralnotra.androidsdk.account.network.model.CustomerDetail object, Map<RealmModel, Long> cache, boolean update, Map<RealmModel, RealmObjectProxy> copyCache) {
        // A source already in the key cache returns its stored key without a second write. For
        // example, the same instance passed twice to insert yields one row.
        Long objKey = cache.get(object);
        if (objKey == null) {
            CustomerDetailColumnInfo columnInfo = (CustomerDetailColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.CustomerDetail.class);
            com.ralnotra.androidsdk.account.network.model.CustomerDetail managed = copyOrUpdate(realm, columnInfo, object, update, copyCache, Collections.<ImportFlag>emptySet());
            // The object key of the managed row is what insert returns and what the cache keeps.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.account.network.model.CustomerDetail object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // One copy cache spans the whole iterator, so a CustomerAddressDetail shared by several
        // objects is copied only once. The keys are folded back only after the loop ends.
        Map<RealmModel, RealmObjectProxy> copyCache = ProxyUtils.copyCacheOf(realm, cache);
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.account.network.model.CustomerDetail) objects.next(), cache, false, copyCache);
        }
        ProxyUtils.putKeys(cache, copyCache);
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.account.network.model.CustomerDetail object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Same as the batch insert, except that update is true; here that flag only reaches the
        // linked CustomerAddressDetail copies.
        Map<RealmModel, RealmObjectProxy> copyCache = ProxyUtils.copyCacheOf(realm, cache);
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.account.network.model.CustomerDetail) objects.next(), cache, true, copyCache);
        }
        ProxyUtils.putKeys(cache, copyCache);
    }

    public static com.ralnotra.androidsdk.account.network.model.CustomerDetail createDetachedCopy(com.ralnotra.androidsdk.account.network.model.CustomerDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth counts links from the root. With maxDepth 0 the root's fields are copied, but its
        // link, visited at depth 1, becomes null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.account.network.model.CustomerDetail unmanagedObject;
        if (cachedObject != null) {
            // A cached copy made at the same or a shallower depth already holds as much as this
            // visit could add, so it is reused. One made deeper, say at depth 2 when this visit is
            // at 1, is refilled and its minDepth lowered, so its own link can reach one level
            // further.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.account.network.model.CustomerDetail) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.account.network.model.CustomerDetail) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.account.network.model.CustomerDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxyInterface realmSource = (com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxyInterface) realmObject;
        // The link is detached at currentDepth + 1 through CustomerAddressDetail's proxy. It
        // shares the cache, so a target reached twice gives one unmanaged object.
        unmanagedCopy.realmSet$addressLineDetail(com_ralnotra_androidsdk_account_network_model_CustomerAddressDetailRealmProxy.createDetachedCopy(realmSource.realmGet$addressLineDetail(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$addressLocale(realmSource.realmGet$addressLocale());
        unmanagedCopy.realmSet$_isSecure(realmSource.realmGet$_isSecure());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.account.network.model.CustomerDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Fields are set on a plain unmanaged instance and copied into the Realm only at the end,
        // so keys missing from json keep the model's own defaults.
        final com.ralnotra.androidsdk.account.network.model.CustomerDetail obj = new com.ralnotra.androidsdk.account.network.model.CustomerDetail();
        final com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxyInterface proxy = (com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxyInterface) obj;
        if (json.has("addressLineDetail")) {
            // A JSON null clears the link. A JSON object is handed to CustomerAddressDetail's
            // parser with the same update flag.
            proxy.realmSet$addressLineDetail(json.isNull("addressLineDetail") ? null : com_ralnotra_androidsdk_account_network_model_CustomerAddressDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("addressLineDetail"), update));
        }
        if (json.has("addressLocale")) {
            proxy.realmSet$addressLocale(json.isNull("addressLocale") ? null : json.getString("addressLocale"));
        }
        if (json.has("_isSecure")) {
            // The three primitive columns are required, so a JSON null raises
            // IllegalArgumentException instead of defaulting to false or 0. A missing key is not
            // an error.
            if (json.isNull("_isSecure")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_isSecure' to null.");
            }
            proxy.realmSet$_isSecure(json.getBoolean("_isSecure"));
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
        // The managed copy made by copyToRealm is what is returned, not obj.
        return realm.copyToRealm(obj);
    }

    public static com.ralnotra.androidsdk.account.network.model.CustomerDetail createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.account.network.model.CustomerDetail obj = new com.ralnotra.androidsdk.account.network.model.CustomerDetail();
        final com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxyInterface proxy = (com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxyInterface) obj;
        // Names may arrive in any order; each pass of the loop consumes one name and its value.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null token is consumed first and then applied: the link and addressLocale become
            // null, the three primitives throw, and any other name is ignored.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("addressLineDetail")) {
                    proxy.realmSet$addressLineDetail(null);
                }
                if (name.equals("addressLocale")) {
                    proxy.realmSet$addressLocale(null);
                }
                if (name.equals("_isSecure")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_isSecure' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                continue;
            }
            if (name.equals("addressLineDetail")) {
                // The nested object is read by CustomerAddressDetail's stream parser, which
                // consumes that sub-object from the same reader.
                proxy.realmSet$addressLineDetail(com_ralnotra_androidsdk_account_network_model_CustomerAddressDetailRealmProxy.createUsingJsonStream(realm, reader));
            } else if (name.equals("addressLocale")) {
                proxy.realmSet$addressLocale(reader.nextString());
            } else if (name.equals("_isSecure")) {
                proxy.realmSet$_isSecure(reader.nextBoolean());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                // An unknown name is skipped together with its whole value, so the reader stays
                // positioned at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // As in the JSONObject path, the Realm copy is made only after endObject, once every field
        // has been read.
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // An invalid object, such as a deleted one or one whose Realm is closed, prints a fixed
        // text instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CustomerDetail = proxy[");
        // The link prints only as its type name or null, so printing never walks into linked
        // objects. Example output: CustomerDetail =
        // proxy[{addressLineDetail:CustomerAddressDetail},{addressLocale:null},{_isSecure:false},{_createdOn:0},{_maxAge:0}].
        stringBuilder.append("{addressLineDetail:").append(realmGet$addressLineDetail() != null ? "CustomerAddressDetail" : "null").append("}");
        stringBuilder.append(",{addressLocale:").append(realmGet$addressLocale()).append("}");
        stringBuilder.append(",{_isSecure:").append(realmGet$_isSecure()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Only the path, table name and object key are hashed. The version that equals also
        // compares is left out, so proxies that are equal always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key is folded to 32 bits by xoring its high half into its low half. A key of 5
        // contributes 5, and a key of 2^32 contributes 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The classes must match exactly, so a plain unmanaged CustomerDetail never equals a
        // proxy, even with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy other = (com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Two proxies are equal only when they point at the same row of the same file, as seen at
        // the same Realm version. The same row read at two different versions compares unequal.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
