package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one row: each realmGet$/realmSet$ override below goes to the row held in
 * proxyState rather than to Java fields, and the static methods convert between unmanaged objects,
 * JSON and rows of this table.
 */
public class com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy extends MenuCategoryCacheEntry
    implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxyInterface {

    /**
     * Holds the native column keys of the six persisted properties. Accessors and the static
     * writers use these keys instead of looking columns up by name on every call.
     */
    public static final class RequestMapperMenuCategoryColumnInfo extends ColumnInfo {
        public long _createdOnColKey;
        public long _maxAgeColKey;
        public long urlHashColKey;
        public long ttlColKey;
        public long eTagColKey;
        public long cachedResponseColKey;

        public RequestMapperMenuCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 6 matches the six addColumnDetails calls below. For _createdOn and
            // _maxAge the two names differ by the leading underscore, while the other four columns
            // pass the same name twice.
            super(6);
            // The class name here must equal the one used in createExpectedObjectSchemaInfo and
            // getSimpleClassName, or the column lookups below would not find this table's
            // properties.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RequestMapperMenuCategory");
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.urlHashColKey = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            this.ttlColKey = addColumnDetails("ttl", "ttl", objectSchemaInfo);
            this.eTagColKey = addColumnDetails("eTag", "eTag", objectSchemaInfo);
            this.cachedResponseColKey = addColumnDetails("cachedResponse", "cachedResponse", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column-info object by letting the superclass copy its shared
         * state and then copying the six keys through copy(src, this).
         */
        public RequestMapperMenuCategoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same keys; the mutable flag is passed to the superclass
         * unchanged.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RequestMapperMenuCategoryColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be RequestMapperMenuCategoryColumnInfo or the casts throw
         * ClassCastException. Every key field has to be listed here: a column left out would keep
         * the Java default of 0 in the copy.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RequestMapperMenuCategoryColumnInfo src = (RequestMapperMenuCategoryColumnInfo) rawSrc;
            final RequestMapperMenuCategoryColumnInfo dst = (RequestMapperMenuCategoryColumnInfo) rawDst;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst.urlHashColKey = src.urlHashColKey;
            dst.ttlColKey = src.ttlColKey;
            dst.eTagColKey = src.eTagColKey;
            dst.cachedResponseColKey = src.cachedResponseColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once during class initialization and returned by getExpectedObjectSchemaInfo, so every
     * caller shares the same schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, from the column info placed in the object
     * context by whoever constructs the proxy.
     */
    public RequestMapperMenuCategoryColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. The accessors and the constructor dereference it,
     * so they depend on injection having happened first.
     */
    public ProxyState<MenuCategoryCacheEntry> proxyState;
    /**
     * Lazily created wrapper around the row's link list, built on the first
     * realmGet$cachedResponse call and returned on later calls.
     */
    public RealmList<MenuCategory> cachedResponseRealmList;

    /**
     * proxyState must already be non-null here, and the only assignment to it is in
     * realm$injectObjectContext. Marking construction finished moves every setter from the
     * construction branch to the managed branch, so after this line urlHash writes throw.
     */
    public com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded-field list from
     * BaseRealm.objectContext into a new ProxyState. The early return makes repeated calls
     * harmless: a proxy already bound to a row keeps that binding.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context holds whatever the caller stored with objectContext.set just before
        // constructing this proxy, such as in newProxyInstance or copyOrUpdate.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RequestMapperMenuCategoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MenuCategoryCacheEntry>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm first so a closed or invalid realm fails here instead of reading a stale
     * row; the integer column is returned as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    /**
     * While the proxy is under construction, the value is dropped unless the context accepts
     * default values; when accepted, it is written through the table with the final true flag
     * marking it as a default. After construction it is a plain row write preceded by the validity
     * check.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._createdOnColKey, row.getObjectKey(), value,
                true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._createdOnColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    /**
     * Same two-phase write as realmSet$_createdOn, applied to the _maxAge column.
     */
    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._maxAgeColKey, row.getObjectKey(), value,
                true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._maxAgeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$urlHash() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlHashColKey);
    }

    /**
     * urlHash is the primary key, so no branch here writes it: during construction the call is
     * ignored because the row already carries its key from creation, and afterwards every call
     * that passes the validity check throws RealmException.
     */
    @Override
    public void realmSet$urlHash(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$ttl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.ttlColKey);
    }

    /**
     * ttl is required, so null throws IllegalArgumentException in both phases. During construction
     * that check runs only when default values are accepted; with acceptDefaultValue false, even a
     * null returns silently.
     */
    @Override
    public void realmSet$ttl(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
            }
            row.getTable().setDate(columnInfo.ttlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.ttlColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$eTag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eTagColKey);
    }

    /**
     * eTag is the one nullable scalar column: null is stored with setNull and any other string
     * with setString, in both the construction and managed phases.
     */
    @Override
    public void realmSet$eTag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eTagColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eTagColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eTagColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eTagColKey, value);
    }

    /**
     * Returns the cached wrapper if present; otherwise it wraps the row's OsList once and stores
     * it, so repeated calls return the same RealmList instance.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<MenuCategory> realmGet$cachedResponse() {
        proxyState.getRealm$realm().checkIfValid();
        if (cachedResponseRealmList != null) {
            return cachedResponseRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColKey);
            cachedResponseRealmList = new RealmList<MenuCategory>(MenuCategory.class, osList, proxyState.getRealm$realm());
            return cachedResponseRealmList;
        }
    }

    /**
     * During construction the list is skipped when defaults are refused or when cachedResponse is
     * in the excluded fields; createOrUpdateUsingJsonObject adds it there when the JSON supplies
     * the list itself. Unlike the scalar setters, the construction branch does not return after
     * preparing the value: it falls through to the same link-writing code as a managed write.
     */
    @Override
    public void realmSet$cachedResponse(RealmList rawValue) {
        RealmList<MenuCategory> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cachedResponse")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // Builds a fresh list in which null and already-managed items are kept as they are
                // and each unmanaged item is replaced by its result from copyToRealmOrUpdate, so
                // every non-null entry has a row key by the time links are written.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MenuCategory> original = value;
                value = new RealmList<MenuCategory>();
                for (MenuCategory item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColKey);
        // When the new list has the same length as the stored one, positions are overwritten in
        // place with setRow. Otherwise the stored list is emptied and rebuilt. For example, 3
        // stored links and 3 new items give three setRow calls; 2 new items give removeAll and two
        // addRow calls; null leaves the list empty.
        if (value != null && value.size() == modelList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MenuCategory linkedObject = value.get(i);
                // checkValidObject is run on each item before its proxy state is read for the row
                // key, here and in the rebuild loop below.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MenuCategory linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the shared schema description built at class initialization rather than a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Describes six persisted properties and no computed ones. The trailing flag marks required
     * columns, which is every property except eTag, matching the setters that reject null for ttl
     * but store null for eTag. Only urlHash has the primary-key flag, and cachedResponse is
     * declared as a list of links to the MenuCategory class.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RequestMapperMenuCategory", false, 6, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "urlHash", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "ttl", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "eTag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "cachedResponse", RealmFieldType.LIST, "MenuCategory");
        return builder.build();
    }

    /**
     * Resolves the column keys against the given schema; callers use the result as the columnInfo
     * argument of copy, copyOrUpdate and update.
     */
    public static RequestMapperMenuCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RequestMapperMenuCategoryColumnInfo(schemaInfo);
    }

    /**
     * Returns "Invalid object" for a deleted or closed object instead of reading columns.
     * Otherwise the output looks like RequestMapperMenuCategory =
     * proxy[{_createdOn:5},{_maxAge:60},{urlHash:abc},{ttl:...},{eTag:null},{cachedResponse:RealmList<MenuCategory>[2]}],
     * with the linked list shown only by its size.
     */
    @Override
    @SuppressWarnings("cast")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RequestMapperMenuCategory = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlHash:");
        stringBuilder.append(realmGet$urlHash());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ttl:");
        stringBuilder.append(realmGet$ttl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eTag:");
        stringBuilder.append(realmGet$eTag() != null ? realmGet$eTag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cachedResponse:");
        stringBuilder.append("RealmList<MenuCategory>[").append(realmGet$cachedResponse().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only if they share the realm file path, the frozen state, the realm
     * version, the table name and the object key. So a frozen and a live view of the same row, or
     * two views taken at different versions, compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy aRequestMapperMenuCategory = (com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRequestMapperMenuCategory.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version comparison goes through sharedRealm, so both realms must still have their shared
        // realm reachable when equals runs.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRequestMapperMenuCategory.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRequestMapperMenuCategory.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and object key in the usual 31-multiplier style. It leaves out the
     * version and frozen state, which only make equals stricter, so equal proxies still hash
     * alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half; a key of 5
        // has a zero high half and contributes 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Creates a new row from an unmanaged object. If the cache already maps this source object,
     * that earlier copy is returned and nothing is written. Scalar columns go through an
     * OsObjectBuilder in one createNewObject call, and links are added afterwards.
     */
    public static MenuCategoryCacheEntry copy(Realm realm, RequestMapperMenuCategoryColumnInfo columnInfo, MenuCategoryCacheEntry newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MenuCategoryCacheEntry) cachedRealmObject;
        }

        Table table = realm.getTable(MenuCategoryCacheEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo._createdOnColKey, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, newObject.realmGet$_maxAge());
        builder.addString(columnInfo.urlHashColKey, newObject.realmGet$urlHash());
        builder.addDate(columnInfo.ttlColKey, newObject.realmGet$ttl());
        builder.addString(columnInfo.eTagColKey, newObject.realmGet$eTag());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies
        com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<MenuCategory> cachedResponseList = newObject.realmGet$cachedResponse();
        if (cachedResponseList != null) {
            RealmList<MenuCategory> cachedResponseRealmList = realmObjectCopy.realmGet$cachedResponse();
            // Starts the new row's list empty before the source items are appended in their
            // original order.
            cachedResponseRealmList.clear();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                MenuCategory cachedResponseItem = cachedResponseList.get(i);
                // Items already copied in this pass are reused from the cache; the rest go to
                // MenuCategory copyOrUpdate with this call's update flag, so linked categories may
                // be updated even though this entry's row is new.
                MenuCategory cacheMenuCategory = (MenuCategory) cache.get(cachedResponseItem);
                if (cacheMenuCategory != null) {
                    cachedResponseRealmList.add(cacheMenuCategory);
                } else {
                    cachedResponseRealmList.add(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.MenuCategoryColumnInfo) realm.getSchema().getColumnInfo(MenuCategory.class), cachedResponseItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * A live managed object from a realm on another thread causes IllegalArgumentException. A live
     * managed object already in this realm file is returned unchanged. Frozen objects and objects
     * from another file are copied. With update set, a row with the same urlHash is reused through
     * update; otherwise, or if no row matches, copy creates a new row.
     */
    public static MenuCategoryCacheEntry copyOrUpdate(Realm realm, RequestMapperMenuCategoryColumnInfo columnInfo, MenuCategoryCacheEntry object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm proxyRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (proxyRealm != null) {
                if (proxyRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (proxyRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MenuCategoryCacheEntry) cachedRealmObject;
        }

        com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy realmObject = null;
        boolean updateExisting = update;
        if (update) {
            Table table = realm.getTable(MenuCategoryCacheEntry.class);
            long pkColumnKey = columnInfo.urlHashColKey;
            // The primary-key lookup decides between update and create. NO_MATCH turns
            // updateExisting off, so the method falls back to copy even though update was
            // requested.
            long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$urlHash());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The proxy is bound to the found row through the object context with defaults
                    // refused. The finally block clears the context even if construction throws,
                    // so it does not stay set for the next proxy built on it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                updateExisting = false;
            }
        }

        if (updateExisting) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds an unmanaged copy, following links down to maxDepth; it returns null when
     * currentDepth exceeds maxDepth or the input is null. The cache is keyed by the managed object
     * and records the shallowest depth at which each copy was filled.
     */
    public static MenuCategoryCacheEntry createDetachedCopy(MenuCategoryCacheEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MenuCategoryCacheEntry unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MenuCategoryCacheEntry();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MenuCategoryCacheEntry)cachedObject.object;
            }
            unmanagedObject = (MenuCategoryCacheEntry)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());
        unmanagedObject.realmSet$urlHash(realmObject.realmGet$urlHash());
        unmanagedObject.realmSet$ttl(realmObject.realmGet$ttl());
        unmanagedObject.realmSet$eTag(realmObject.realmGet$eTag());

        // Deep copy of cachedResponse
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$cachedResponse(null);
        } else {
            RealmList<MenuCategory> managedcachedResponseList = realmObject.realmGet$cachedResponse();
            RealmList<MenuCategory> unmanagedcachedResponseList = new RealmList<MenuCategory>();
            // The new list is attached before it is filled; items are added to that same instance,
            // so the object sees them.
            unmanagedObject.realmSet$cachedResponse(unmanagedcachedResponseList);
            int nextDepth = currentDepth + 1;
            int size = managedcachedResponseList.size();
            for (int i = 0; i < size; i++) {
                // Each item is detached one level deeper with the same cache, so a category shared
                // by several entries becomes one unmanaged instance.
                MenuCategory item = com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.createDetachedCopy(managedcachedResponseList.get(i), nextDepth, maxDepth, cache);
                unmanagedcachedResponseList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the row that realmObject is bound to with every value from newObject. urlHash is
     * rewritten with the value that located the row. A null source list is written as an empty
     * list, so the stored links are cleared rather than kept. realmObject itself is returned, not
     * a new proxy.
     */
    public static MenuCategoryCacheEntry update(Realm realm, RequestMapperMenuCategoryColumnInfo columnInfo, MenuCategoryCacheEntry realmObject, MenuCategoryCacheEntry newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(MenuCategoryCacheEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo._createdOnColKey, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, newObject.realmGet$_maxAge());
        builder.addString(columnInfo.urlHashColKey, newObject.realmGet$urlHash());
        builder.addDate(columnInfo.ttlColKey, newObject.realmGet$ttl());
        builder.addString(columnInfo.eTagColKey, newObject.realmGet$eTag());

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<MenuCategory> cachedResponseList = newObject.realmGet$cachedResponse();
        if (cachedResponseList != null) {
            RealmList<MenuCategory> cachedResponseManagedCopy = new RealmList<MenuCategory>();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                MenuCategory cachedResponseItem = cachedResponseList.get(i);
                MenuCategory cacheMenuCategory = (MenuCategory) cache.get(cachedResponseItem);
                if (cacheMenuCategory != null) {
                    cachedResponseManagedCopy.add(cacheMenuCategory);
                } else {
                    // Linked categories are always passed to copyOrUpdate with update true,
                    // whatever flag the top-level caller used.
                    cachedResponseManagedCopy.add(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.MenuCategoryColumnInfo) realm.getSchema().getColumnInfo(MenuCategory.class), cachedResponseItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.cachedResponseColKey, cachedResponseManagedCopy);
        } else {
            builder.addObjectList(columnInfo.cachedResponseColKey, new RealmList<MenuCategory>());
        }

        // Writes all collected values in one step into the existing row matched by the primary
        // key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Binds a new proxy to the given row through the object context, with the schema's column
     * info, defaults refused and no excluded fields, then clears the context before returning.
     */
    public static com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MenuCategoryCacheEntry.class), false, Collections.<String> emptyList());
        com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Fills a row from a JSONObject. With update set and a non-null urlHash, a matching row is
     * reused; otherwise a new row is created from urlHash, and a missing urlHash key throws.
     * Fields absent from the JSON are not touched, so an updated row keeps its old values and a
     * new row keeps the defaults set at creation.
     */
    public static MenuCategoryCacheEntry createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 fits the only field that can be excluded, cachedResponse.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(MenuCategoryCacheEntry.class);
            long pkColumnKey = ((RequestMapperMenuCategoryColumnInfo) realm.getSchema().getColumnInfo(MenuCategoryCacheEntry.class)).urlHashColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("urlHash")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("urlHash"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MenuCategoryCacheEntry.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding cachedResponse stops the construction-time setter from filling the list
            // with default contents that the JSON branch below would then replace.
            if (json.has("cachedResponse")) {
                excludeFields.add("cachedResponse");
            }
            if (json.has("urlHash")) {
                if (json.isNull("urlHash")) {
                    // Passing true lets default values be applied during creation, except for the
                    // excluded fields.
                    obj = (com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy) realm.createObjectInternal(MenuCategoryCacheEntry.class, null, true, excludeFields);
                } else {
                    obj = (com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy) realm.createObjectInternal(MenuCategoryCacheEntry.class, json.getString("urlHash"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
            }
        }

        // _createdOn and _maxAge are required integers, so an explicit JSON null throws
        // IllegalArgumentException; an absent key leaves the column alone.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                obj.realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                obj.realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }
        // A string ttl is parsed by JsonUtils.stringToDate and anything else is read as epoch
        // milliseconds; for example, {"ttl":1000} stores the instant one second after the epoch. A
        // JSON null reaches realmSet$ttl on a finished proxy, which throws
        // IllegalArgumentException because ttl is required.
        if (json.has("ttl")) {
            if (json.isNull("ttl")) {
                obj.realmSet$ttl(null);
            } else {
                Object timestamp = json.get("ttl");
                if (timestamp instanceof String) {
                    obj.realmSet$ttl(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$ttl(new Date(json.getLong("ttl")));
                }
            }
        }
        if (json.has("eTag")) {
            if (json.isNull("eTag")) {
                obj.realmSet$eTag(null);
            } else {
                obj.realmSet$eTag(json.getString("eTag"));
            }
        }
        // A JSON null empties the stored list through the managed setter. An array first clears
        // the list and then appends each element after creating or updating it through the
        // MenuCategory proxy with this call's update flag.
        if (json.has("cachedResponse")) {
            if (json.isNull("cachedResponse")) {
                obj.realmSet$cachedResponse(null);
            } else {
                obj.realmGet$cachedResponse().clear();
                JSONArray array = json.getJSONArray("cachedResponse");
                for (int i = 0; i < array.length(); i++) {
                    MenuCategory item = com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$cachedResponse().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged MenuCategoryCacheEntry and then
     * stores it with copyToRealmOrUpdate. Because of that call, a row with the same urlHash is
     * updated instead of rejected. Names not listed here are skipped, and the reader must sit just
     * before the object's opening brace.
     */
    @TargetApi(11)
    public static MenuCategoryCacheEntry createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        MenuCategoryCacheEntry obj = new MenuCategoryCacheEntry();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // The null token is consumed with skipValue before throwing, for both required
                // integer fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    obj.realmSet$_createdOn(reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    obj.realmSet$_maxAge(reader.nextLong());
                }
            } else if (name.equals("urlHash")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$urlHash(null);
                } else {
                    obj.realmSet$urlHash(reader.nextString());
                }
                // Any urlHash entry counts as having the key, including an explicit null; only a
                // missing name fails the check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("ttl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$ttl(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Numeric ttl values are stored only when greater than -1. A value of -1 or
                    // lower leaves ttl as it was on the new object, so -5 stores nothing.
                    if (timestamp > -1) {
                        obj.realmSet$ttl(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$ttl(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("eTag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$eTag(null);
                } else {
                    obj.realmSet$eTag(reader.nextString());
                }
            } else if (name.equals("cachedResponse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cachedResponse(null);
                } else {
                    // A fresh list is attached, then each array element is parsed by the
                    // MenuCategory stream reader, which consumes exactly one object from the same
                    // reader before the next hasNext check.
                    obj.realmSet$cachedResponse(new RealmList<MenuCategory>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MenuCategory item = com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$cachedResponse().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Writes an object to the table through native setters and returns its row key. A live managed
     * object already in this realm file is not written, and its key is returned directly. A
     * urlHash that already has a row throws a duplicate-key exception; a null urlHash skips the
     * lookup and goes straight to row creation.
     */
    public static long insert(Realm realm, MenuCategoryCacheEntry object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm proxyRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (proxyRealm != null) {
                if (proxyRealm.getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(MenuCategoryCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperMenuCategoryColumnInfo columnInfo = (RequestMapperMenuCategoryColumnInfo) realm.getSchema().getColumnInfo(MenuCategoryCacheEntry.class);
        long pkColumnKey = columnInfo.urlHashColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = null;
        primaryKeyValue = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxyInterface) object).realmGet$urlHash();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before links are written, so later references to the same object
        // in this pass reuse the row instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo._createdOnColKey, rowIndex, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxyInterface)object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeColKey, rowIndex, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxyInterface)object).realmGet$_maxAge(), false);
        java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxyInterface)object).realmGet$ttl();
        // Null ttl and eTag values are not written, so the new row keeps whatever its creation
        // gave those columns.
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColKey, rowIndex, realmGet$ttl.getTime(), false);
        }
        String realmGet$eTag = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxyInterface)object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColKey, rowIndex, realmGet$eTag, false);
        }

        RealmList<MenuCategory> cachedResponseList = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxyInterface) object).realmGet$cachedResponse();
        // The row is new, so its list starts empty and items are appended. Items not already in
        // the cache are inserted through the MenuCategory proxy, which may add further rows.
        if (cachedResponseList != null) {
            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColKey);
            for (MenuCategory cachedResponseItem : cachedResponseList) {
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.insert(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, column info and primary-key column are resolved once before
     * the loop. Objects already in the cache are skipped, and live managed objects in this file
     * have their existing key recorded instead of being written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MenuCategoryCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperMenuCategoryColumnInfo columnInfo = (RequestMapperMenuCategoryColumnInfo) realm.getSchema().getColumnInfo(MenuCategoryCacheEntry.class);
        long pkColumnKey = columnInfo.urlHashColKey;
        MenuCategoryCacheEntry object = null;
        while (objects.hasNext()) {
            object = (MenuCategoryCacheEntry) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                BaseRealm proxyRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (proxyRealm != null) {
                    if (proxyRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = null;
            primaryKeyValue = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxyInterface) object).realmGet$urlHash();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // As in the single-object insert, an existing urlHash throws and stops the loop;
                // rows written for earlier objects are not undone here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo._createdOnColKey, rowIndex, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxyInterface)object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeColKey, rowIndex, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxyInterface)object).realmGet$_maxAge(), false);
            java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxyInterface)object).realmGet$ttl();
            if (realmGet$ttl != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColKey, rowIndex, realmGet$ttl.getTime(), false);
            }
            String realmGet$eTag = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxyInterface)object).realmGet$eTag();
            if (realmGet$eTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eTagColKey, rowIndex, realmGet$eTag, false);
            }

            RealmList<MenuCategory> cachedResponseList = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxyInterface) object).realmGet$cachedResponse();
            if (cachedResponseList != null) {
                OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColKey);
                for (MenuCategory cachedResponseItem : cachedResponseList) {
                    Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                    if (cacheItemIndexcachedResponse == null) {
                        cacheItemIndexcachedResponse = com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.insert(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                }
            }

        }
    }

    /**
     * Like insert, but a row whose urlHash already exists is overwritten instead of rejected, so
     * the source's values replace every column on that row.
     */
    public static long insertOrUpdate(Realm realm, MenuCategoryCacheEntry object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm proxyRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (proxyRealm != null) {
                if (proxyRealm.getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(MenuCategoryCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperMenuCategoryColumnInfo columnInfo = (RequestMapperMenuCategoryColumnInfo) realm.getSchema().getColumnInfo(MenuCategoryCacheEntry.class);
        long pkColumnKey = columnInfo.urlHashColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = null;
        primaryKeyValue = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxyInterface) object).realmGet$urlHash();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo._createdOnColKey, rowIndex, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxyInterface)object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeColKey, rowIndex, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxyInterface)object).realmGet$_maxAge(), false);
        java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxyInterface)object).realmGet$ttl();
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColKey, rowIndex, realmGet$ttl.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ttlColKey, rowIndex, false);
        }
        String realmGet$eTag = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxyInterface)object).realmGet$eTag();
        if (realmGet$eTag != null) {
            // A null eTag is written as null, so an existing row does not keep an older tag.
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColKey, rowIndex, realmGet$eTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eTagColKey, rowIndex, false);
        }

        // The stored list is reconciled like realmSet$cachedResponse: when the lengths match,
        // positions are overwritten with setRow; otherwise the list is emptied and rebuilt; and a
        // null source list leaves it empty. Items go through MenuCategory insertOrUpdate unless
        // already cached.
        OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColKey);
        RealmList<MenuCategory> cachedResponseList = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxyInterface) object).realmGet$cachedResponse();
        if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
            int objectsSize = cachedResponseList.size();
            for (int i = 0; i < objectsSize; i++) {
                MenuCategory cachedResponseItem = cachedResponseList.get(i);
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
            }
        } else {
            cachedResponseOsList.removeAll();
            if (cachedResponseList != null) {
                for (MenuCategory cachedResponseItem : cachedResponseList) {
                    Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                    if (cacheItemIndexcachedResponse == null) {
                        cacheItemIndexcachedResponse = com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                }
            }
        }
        return rowIndex;

    }

    /**
     * Bulk form of insertOrUpdate: lookups are resolved once, cached objects are skipped, live
     * managed objects in this file only have their key recorded, and every other object is created
     * or overwritten by urlHash with its link list reconciled as in the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MenuCategoryCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperMenuCategoryColumnInfo columnInfo = (RequestMapperMenuCategoryColumnInfo) realm.getSchema().getColumnInfo(MenuCategoryCacheEntry.class);
        long pkColumnKey = columnInfo.urlHashColKey;
        MenuCategoryCacheEntry object = null;
        while (objects.hasNext()) {
            object = (MenuCategoryCacheEntry) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                BaseRealm proxyRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (proxyRealm != null) {
                    if (proxyRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = null;
            primaryKeyValue = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxyInterface) object).realmGet$urlHash();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo._createdOnColKey, rowIndex, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxyInterface)object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeColKey, rowIndex, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxyInterface)object).realmGet$_maxAge(), false);
            java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxyInterface)object).realmGet$ttl();
            if (realmGet$ttl != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColKey, rowIndex, realmGet$ttl.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ttlColKey, rowIndex, false);
            }
            String realmGet$eTag = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxyInterface)object).realmGet$eTag();
            if (realmGet$eTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eTagColKey, rowIndex, realmGet$eTag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eTagColKey, rowIndex, false);
            }

            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColKey);
            RealmList<MenuCategory> cachedResponseList = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxyInterface) object).realmGet$cachedResponse();
            if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
                int objectsSize = cachedResponseList.size();
                for (int i = 0; i < objectsSize; i++) {
                    MenuCategory cachedResponseItem = cachedResponseList.get(i);
                    Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                    if (cacheItemIndexcachedResponse == null) {
                        cacheItemIndexcachedResponse = com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
                }
            } else {
                cachedResponseOsList.removeAll();
                if (cachedResponseList != null) {
                    for (MenuCategory cachedResponseItem : cachedResponseList) {
                        Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                        if (cacheItemIndexcachedResponse == null) {
                            cacheItemIndexcachedResponse = com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                    }
                }
            }

        }
    }

    /**
     * Returns the same table name used by the column-info lookup and the schema builder.
     */
    public static String getSimpleClassName() {
        return "RequestMapperMenuCategory";
    }

    /**
     * Exposes that table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RequestMapperMenuCategory";
    }
}
