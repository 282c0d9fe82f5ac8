/*
 * Maps the RecentOrderCacheEntry model onto a Realm table named RequestMapperRecentOrder. Rows are
 * keyed by the string urlHash and hold two longs, a date, a nullable string and a list of links to
 * RecentOrder rows. Each instance is a managed view of one row: realm$injectObjectContext supplies
 * the realm, the row and the column keys, and every accessor checks that the realm is still valid
 * before it reads or writes that row. The static methods bring objects into the table from JSON
 * objects, JSON streams, copyOrUpdate (through copy or update) and the native insert and
 * insertOrUpdate paths, and createDetachedCopy takes them back out as unmanaged objects. In all of
 * these, a cache map keyed by the source object makes a RecentOrder that is shared or reached
 * twice map to one row, and the RecentOrder proxy's matching static method handles each list item.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry;
import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

/**
 * Managed subclass of RecentOrderCacheEntry. Its overridden realmGet$/realmSet$ accessors go to
 * the bound row instead of to Java fields. The three instance fields are per-object state, filled
 * in by realm$injectObjectContext or, for the list wrapper, lazily on first read.
 */
public class com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy extends com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry
    implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface {

    /**
     * Holds the native column keys for this table so that accessors do not look columns up by name
     * on every call. The keys are resolved once from the schema and then shared or duplicated
     * through the copy methods.
     */
    public static final class RequestMapperRecentOrderColumnInfo extends ColumnInfo {
        public long _createdOnColumn;
        public long _maxAgeColumn;
        public long urlHashColumn;
        public long ttlColumn;
        public long eTagColumn;
        public long cachedResponseColumn;

        /**
         * Each addColumnDetails call pairs a model field name with its stored column name and
         * returns that column's key. For the first two fields the stored names drop the leading
         * underscore, so the field _createdOn lives in the column createdOn.
         */
        public RequestMapperRecentOrderColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the six columns registered below; adding a field to the model means
            // raising this count and adding a matching addColumnDetails call.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RequestMapperRecentOrder");
            this._createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.urlHashColumn = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            this.ttlColumn = addColumnDetails("ttl", "ttl", objectSchemaInfo);
            this.eTagColumn = addColumnDetails("eTag", "eTag", objectSchemaInfo);
            this.cachedResponseColumn = addColumnDetails("cachedResponse", "cachedResponse", objectSchemaInfo);
        }

        /**
         * Starts from the base-class state of src and then copies the six column keys through
         * copy(src, this), so the new instance resolves the same columns as src.
         */
        public RequestMapperRecentOrderColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a duplicate with the requested mutability and the same column keys, built
            // through the copy constructor above.
            return new RequestMapperRecentOrderColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this type, so passing column info for another table fails
            // with a ClassCastException instead of copying the wrong keys.
            final RequestMapperRecentOrderColumnInfo src = (RequestMapperRecentOrderColumnInfo) rawSrc;
            final RequestMapperRecentOrderColumnInfo dst = (RequestMapperRecentOrderColumnInfo) rawDst;
            dst._createdOnColumn = src._createdOnColumn;
            dst._maxAgeColumn = src._maxAgeColumn;
            dst.urlHashColumn = src.urlHashColumn;
            dst.ttlColumn = src.ttlColumn;
            dst.eTagColumn = src.eTagColumn;
            dst.cachedResponseColumn = src.cachedResponseColumn;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, by createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo returns this shared instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this object belongs to, taken from the thread's object context at
     * injection time.
     */
    public RequestMapperRecentOrderColumnInfo columnInfo;
    /**
     * Ties this proxy to its realm, its row and the construction-time flags. It stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry> proxyState;
    /**
     * Lazily built wrapper around the native list. It is reused by later reads so that callers see
     * one RealmList instance per proxy.
     */
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder> cachedResponseRealmList;

    public com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy() {
        // Dereferences proxyState, so the object context must already have been injected when this
        // body runs. Marking construction finished switches the setters from default-value
        // handling to normal row writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check makes injection idempotent, so a second call cannot rebind the proxy to a
        // different row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject set just before they construct a proxy and clear right
        // after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RequestMapperRecentOrderColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Records whether default values from field initialisers may be written and which fields
        // to skip; the setters consult both while isUnderConstruction is true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast only widens the native long to the return type; a stored value comes back
        // unchanged.
        return (long) proxyState.getRow$realm().getLong(columnInfo._createdOnColumn);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // While the object is being constructed, a setter call comes from a field initialiser. It
        // is either dropped or stored as a default value, depending on the context flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The final true marks the write as a default value, unlike the plain row write used
            // after construction.
            row.getTable().setLong(columnInfo._createdOnColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Normal path: check that the realm is valid, then write straight to the bound row.
        proxyState.getRow$realm().setLong(columnInfo._createdOnColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo._maxAgeColumn);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // Same construction-time rule as _createdOn: a default is either dropped or written with
        // the default flag set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._maxAgeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._maxAgeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$urlHash() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the primary key column; the value is fixed once the row exists, as the setter
        // below enforces.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlHashColumn);
    }

    @Override
    public void realmSet$urlHash(String value) {
        // During construction the key has already been supplied to createObjectInternal or
        // OsObjectBuilder, so a default value from a field initialiser is ignored instead of
        // overwriting it.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        // The primary key cannot change once the object exists.
        proxyState.getRealm$realm().checkIfValid();
        // Any call after construction throws, even if the value equals the current key, once the
        // realm has been found valid.
        throw new io.realm.exceptions.RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$ttl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.ttlColumn);
    }

    @Override
    public void realmSet$ttl(Date value) {
        // ttl is a required column, so null is rejected with IllegalArgumentException in both the
        // construction path and the normal path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The check comes after the accept-default test, so a null default is rejected
                // only when defaults are accepted.
                throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
            }
            row.getTable().setDate(columnInfo.ttlColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The realm validity check runs before the null check, so an invalid realm is reported
        // ahead of a null value.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.ttlColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$eTag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eTagColumn);
    }

    @Override
    public void realmSet$eTag(String value) {
        // eTag is optional: null becomes an explicit null cell rather than an empty string, both
        // during construction and afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eTagColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eTagColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eTagColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eTagColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder> realmGet$cachedResponse() {
        // The validity check runs on every read, even when the cached wrapper is returned, so a
        // closed realm is still reported.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cachedResponseRealmList != null) {
            return cachedResponseRealmList;
        } else {
            // The wrapper is built over the row's native list, so it reflects later changes to the
            // stored links without being rebuilt.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColumn);
            cachedResponseRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder>(com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder.class, osList, proxyState.getRealm$realm());
            return cachedResponseRealmList;
        }
    }

    @Override
    public void realmSet$cachedResponse(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field listed in excludeFields, as createOrUpdateUsingJsonObject does when the JSON
            // carries cachedResponse, keeps its default list out so that the JSON contents fill it
            // later.
            if (proxyState.getExcludeFields$realm().contains("cachedResponse")) {
                return;
            }
            // An unmanaged list cannot be linked directly. Its unmanaged items are copied into
            // this realm, while null items and already-managed items are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder>();
                for (com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder item : original) {
                    // RealmObject.isManaged tells whether the item already has a row; only items
                    // without one go through realm.copyToRealm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColumn);
        // Equal sizes let each slot be overwritten in place. For example, a stored list of 3 links
        // and a new list of 3 gives three setRow calls, while a new list of 2 takes the else
        // branch.
        if (value != null && value.size() == osList.size()) {
            // Same length: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder linkedObject = value.get(i);
                // checkValidObject runs before the cast so that an item that is not valid for this
                // realm is reported instead of linking a foreign row.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different size or null: the stored list is emptied first, so passing null leaves an
            // empty list rather than a null column.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy other = (com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-tolerant comparison: two null paths match, and one null path never matches a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs makes the same row read at two different realm versions unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check compares object keys, which identify the row within its table.
        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 5 gives 5, while key 4294967297 gives
        // 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class name with six persisted properties and no computed ones, matching the
        // six properties added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RequestMapperRecentOrder", false, 6, 0);
        // The flags after the type are primary key, indexed and required, so the two long columns
        // are required and non-key.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // urlHash is the only primary key, which is why the JSON, copy and insert paths all locate
        // rows by it.
        builder.addPersistedProperty("", "urlHash", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "ttl", RealmFieldType.DATE, false, false, true);
        // eTag is the only scalar that is not required, so it alone accepts null among the scalar
        // columns.
        builder.addPersistedProperty("", "eTag", RealmFieldType.STRING, false, false, false);
        // Declares cachedResponse as a list of links to the RecentOrder class rather than as an
        // embedded value.
        builder.addPersistedLinkProperty("", "cachedResponse", RealmFieldType.LIST, "RecentOrder");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RequestMapperRecentOrderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RequestMapperRecentOrderColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RequestMapperRecentOrder";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RequestMapperRecentOrder";
    }

    @SuppressWarnings("cast")
    public static com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry createOrUpdateUsingJsonObject(Realm realm, org.json.JSONObject json, boolean update)
        throws org.json.JSONException {
        // Collects fields whose defaults must be skipped on creation; at most one, cachedResponse,
        // is ever added.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry obj = null;
        if (update) {
            Table table = realm.getTable(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class);
            long pkColumnIndex = ((RequestMapperRecentOrderColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class)).urlHashColumn;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key skips the lookup, so rowIndex stays NO_MATCH and the update path
            // always falls through to creation.
            if (!json.isNull("urlHash")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("urlHash"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only for the duration of the constructor call so that the
                    // new proxy binds to the found row. The finally block clears it even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding cachedResponse here stops a default list from being written, because the
            // JSON array below replaces the list contents anyway.
            if (json.has("cachedResponse")) {
                excludeFields.add("cachedResponse");
            }
            if (json.has("urlHash")) {
                if (json.isNull("urlHash")) {
                    // A present but null urlHash is passed to createObjectInternal as a null key
                    // instead of being rejected here.
                    obj = (io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy) realm.createObjectInternal(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy) realm.createObjectInternal(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class, json.getString("urlHash"), true, excludeFields);
                }
            } else {
                // The key must be present as a name in the JSON, even with a null value; if it is
                // missing entirely, no row is created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
            }
        }
        if (json.has("_createdOn")) {
            // Present-but-null values for required long fields throw; absent fields are simply
            // left as they are.
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) obj).realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) obj).realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        if (json.has("ttl")) {
            // obj is a proxy here, so a null ttl reaches the proxy setter, which throws
            // IllegalArgumentException for this required column.
            if (json.isNull("ttl")) {
                ((io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) obj).realmSet$ttl(null);
            } else {
                Object timestamp = json.get("ttl");
                // A string ttl is parsed by JsonUtils.stringToDate; any other value is read as a
                // long millisecond timestamp and wrapped in a Date.
                if (timestamp instanceof String) {
                    ((io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) obj).realmSet$ttl(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) obj).realmSet$ttl(new Date(json.getLong("ttl")));
                }
            }
        }
        if (json.has("eTag")) {
            if (json.isNull("eTag")) {
                ((io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) obj).realmSet$eTag(null);
            } else {
                ((io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) obj).realmSet$eTag((java.lang.String) json.getString("eTag"));
            }
        }
        if (json.has("cachedResponse")) {
            if (json.isNull("cachedResponse")) {
                ((io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) obj).realmSet$cachedResponse(null);
            } else {
                ((io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) obj).realmGet$cachedResponse().clear();
                // The list is cleared just before this line, so the array replaces existing links
                // instead of appending to them. For example, 3 stored links and a 2-element array
                // leave 2 links.
                JSONArray array = json.getJSONArray("cachedResponse");
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes through the RecentOrder proxy's JSON loader with the same
                    // update flag, so nested orders are matched or created by that class's own
                    // rules.
                    com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder item = com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) obj).realmGet$cachedResponse().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged RecentOrderCacheEntry, then hands
     * it to copyToRealmOrUpdate. Because of that handoff, a row with the same urlHash is updated
     * rather than duplicated.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry createUsingJsonStream(Realm realm, JsonReader reader)
        throws java.io.IOException {
        // A plain RecentOrderCacheEntry, not a proxy, so the setters called below are the model's
        // own until the final copy into the realm.
        final com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry obj = new com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is left past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) obj).realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) obj).realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("urlHash")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) obj).realmSet$urlHash((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) obj).realmSet$urlHash(null);
                }
                // Set for both null and non-null values; only a missing urlHash name triggers the
                // error after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("ttl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) obj).realmSet$ttl(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or more are stored. A number such as -1 is read but
                    // ignored, leaving ttl at whatever the model already holds.
                    if (timestamp > -1) {
                        ((io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) obj).realmSet$ttl(new Date(timestamp));
                    }
                } else {
                    ((io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) obj).realmSet$ttl(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("eTag")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) obj).realmSet$eTag((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) obj).realmSet$eTag(null);
                }
            } else if (name.equals("cachedResponse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) obj).realmSet$cachedResponse(null);
                } else {
                    ((io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) obj).realmSet$cachedResponse(new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Nested objects are read from the same reader, so each call consumes
                        // exactly one array element before the loop checks hasNext again.
                        com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder item = com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.createUsingJsonStream(realm, reader);
                        ((io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) obj).realmGet$cachedResponse().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names have their values skipped, so extra JSON fields do not break
                // parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so the reader is positioned past
        // endObject even when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        // Every field read above is carried into the realm here, and the primary key decides
        // between creating a row and updating one.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy by publishing the realm, row and column info in the
     * thread-local context that the proxy's injection reads.
     */
    public static com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RecentOrderCacheEntry.class), false, Collections.<String>emptyList());
        io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy proxyObject = new io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy();
        // Cleared right after construction so that a later proxy on this thread cannot pick up
        // this row by mistake.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a managed object for the given entry, reusing an already managed one when possible.
     * When update is true and the key exists, it goes through update; otherwise it goes through
     * copy.
     */
    public static com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry copyOrUpdate(Realm realm, RequestMapperRecentOrderColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects managed by a realm open on another thread are rejected, since their row
            // cannot be read from this thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already managed by a realm at the same path is returned as is, with no
            // copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts, so an entry met twice in
        // one call tree is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry) cachedRealmObject;
        } else {
            com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class);
                long pkColumnIndex = columnInfo.urlHashColumn;
                String value = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) object).realmGet$urlHash();
                // The key comes from the source object. A key with no matching row sets canUpdate
                // false, and the entry is then copied as a new row.
                long rowIndex = table.findFirstString(pkColumnIndex, value);
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy();
                        // Cached before update runs so that nested references back to this entry
                        // resolve to the same managed proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // A found row goes to update, which overwrites it; otherwise copy creates a new row
            // even though update was requested.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's scalar fields through OsObjectBuilder, wraps it in a
     * proxy, then copies the cachedResponse links one by one.
     */
    public static com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry copy(Realm realm, RequestMapperRecentOrderColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry) cachedRealmObject;
        } else {
            Table table = realm.getTable(RecentOrderCacheEntry.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo._createdOnColumn, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) newObject).realmGet$_createdOn());
            builder.addInteger(columnInfo._maxAgeColumn, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) newObject).realmGet$_maxAge());
            builder.addString(columnInfo.urlHashColumn, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) newObject).realmGet$urlHash());
            builder.addDate(columnInfo.ttlColumn, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) newObject).realmGet$ttl());
            builder.addString(columnInfo.eTagColumn, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) newObject).realmGet$eTag());

            // createNewObject inserts the row with all five scalar values at once, including the
            // urlHash key, before the list is filled.
            com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
            // Registered before the list is copied, so a cycle back to this entry through a
            // RecentOrder finds this proxy instead of recursing.
            cache.put(newObject, realmObject);

            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder> cachedResponseList = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) newObject).realmGet$cachedResponse();
            if (cachedResponseList != null) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder> cachedResponseRealmList = realmObject.realmGet$cachedResponse();
                cachedResponseRealmList.clear();
                for (int i = 0; i < cachedResponseList.size(); i++) {
                    com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder cachedResponseItem = cachedResponseList.get(i);
                    // An order already copied in this call tree is linked again rather than copied
                    // twice.
                    com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder cacheRecentOrder = (com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder) cache.get(cachedResponseItem);
                    if (cacheRecentOrder != null) {
                        cachedResponseRealmList.add(cacheRecentOrder);
                    } else {
                        // Uncached orders go through the RecentOrder proxy's copyOrUpdate with the
                        // caller's update flag, which may update a matching existing order.
                        cachedResponseRealmList.add(com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.RecentOrderColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder.class), cachedResponseItem, update, cache, flags));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes one entry straight into the native table and returns its row key. Unlike
     * insertOrUpdate, an existing row with the same urlHash is not allowed.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry object, Map<RealmModel,Long> cache) {
        // An object already managed by the same realm file is not written again; its existing row
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperRecentOrderColumnInfo columnInfo = (RequestMapperRecentOrderColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) object).realmGet$urlHash();
        // A null key is never searched, so rowIndex stays NO_MATCH and a row with a null key is
        // created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A match means the key already exists, which insert does not allow, so it is handed
            // to throwDuplicatePrimaryKeyException.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the list is written, so a RecentOrder that refers back to
        // this entry reuses the row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo._createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) object).realmGet$_maxAge(), false);
        java.util.Date ttlValue = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) object).realmGet$ttl();
        // A null ttl or eTag is left unwritten here, so the new row keeps whatever its column
        // holds on creation.
        if (ttlValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, ttlValue.getTime(), false);
        }
        String eTagValue = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) object).realmGet$eTag();
        if (eTagValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, eTagValue, false);
        }

        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder> cachedResponseList = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) object).realmGet$cachedResponse();
        if (cachedResponseList != null) {
            // Links are appended to the new row's native list; a null list on the object leaves
            // the stored list untouched.
            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
            for (com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder cachedResponseItem : cachedResponseList) {
                // Orders already inserted in this batch reuse their row key; others are inserted
                // through the RecentOrder proxy, which adds them to the same cache.
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.insert(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert. Column info and the table pointer are looked up once for all objects,
     * and the shared cache makes an object repeated in the iterator be written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperRecentOrderColumnInfo columnInfo = (RequestMapperRecentOrderColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry) objects.next();
            // Objects already in the cache, whether from earlier in this batch or from a nested
            // insert, are skipped entirely.
            if(!cache.containsKey(object)) {
                // Managed objects of the same realm file only record their existing key in the
                // cache and are not rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) object).realmGet$urlHash();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo._createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) object).realmGet$_maxAge(), false);
                java.util.Date ttlValue = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) object).realmGet$ttl();
                if (ttlValue != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, ttlValue.getTime(), false);
                }
                String eTagValue = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) object).realmGet$eTag();
                if (eTagValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, eTagValue, false);
                }

                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder> cachedResponseList = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) object).realmGet$cachedResponse();
                if (cachedResponseList != null) {
                    OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
                    for (com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder cachedResponseItem : cachedResponseList) {
                        Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                        if (cacheItemIndexcachedResponse == null) {
                            cacheItemIndexcachedResponse = com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.insert(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but a row with a matching urlHash is overwritten instead of being reported as a
     * duplicate, and null values are written explicitly.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperRecentOrderColumnInfo columnInfo = (RequestMapperRecentOrderColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) object).realmGet$urlHash();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing row is created; a found row is reused and every column below is rewritten
        // on it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo._createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) object).realmGet$_maxAge(), false);
        java.util.Date ttlValue = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) object).realmGet$ttl();
        // A null ttl or eTag is written as an explicit null, so the previous value of an updated
        // row is cleared rather than kept.
        if (ttlValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, ttlValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ttlColumn, rowIndex, false);
        }
        String eTagValue = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) object).realmGet$eTag();
        if (eTagValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, eTagValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eTagColumn, rowIndex, false);
        }

        // The native list is opened before the model's list is read, because its current size
        // decides between overwriting slots and rebuilding.
        OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder> cachedResponseList = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) object).realmGet$cachedResponse();
        // For example, a stored list of 2 and a new list of 2 gives two setRow calls. A new list
        // of 4, or null, empties the list first and then appends whatever the new list holds.
        if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
            // Same length: overwrite each element in place.
            int objects = cachedResponseList.size();
            for (int i = 0; i < objects; i++) {
                com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder cachedResponseItem = cachedResponseList.get(i);
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
            }
        } else {
            // When the model's list is null, the stored list ends up empty instead of keeping its
            // old links.
            cachedResponseOsList.removeAll();
            if (cachedResponseList != null) {
                for (com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder cachedResponseItem : cachedResponseList) {
                    Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                    if (cacheItemIndexcachedResponse == null) {
                        cacheItemIndexcachedResponse = com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with shared lookups. The per-object steps match the
     * single-object version, including the explicit nulls and the in-place list overwrite.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperRecentOrderColumnInfo columnInfo = (RequestMapperRecentOrderColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry) objects.next();
            // The cache check comes first, so an object reached earlier through a nested insert is
            // not rewritten by the batch.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) object).realmGet$urlHash();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo._createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) object).realmGet$_maxAge(), false);
                java.util.Date ttlValue = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) object).realmGet$ttl();
                if (ttlValue != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, ttlValue.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ttlColumn, rowIndex, false);
                }
                String eTagValue = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) object).realmGet$eTag();
                if (eTagValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, eTagValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eTagColumn, rowIndex, false);
                }

                OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder> cachedResponseList = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) object).realmGet$cachedResponse();
                if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
                    // Same length: overwrite each element in place.
                    int objectsSize = cachedResponseList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder cachedResponseItem = cachedResponseList.get(i);
                        Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                        if (cacheItemIndexcachedResponse == null) {
                            cacheItemIndexcachedResponse = com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
                    }
                } else {
                    cachedResponseOsList.removeAll();
                    if (cachedResponseList != null) {
                        for (com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder cachedResponseItem : cachedResponseList) {
                            Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                            if (cacheItemIndexcachedResponse == null) {
                                cacheItemIndexcachedResponse = com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                            }
                            cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                        }
                    }
                }

            }
        }
    }

    public static com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry createDetachedCopy(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth past the limit, or a null source, yields null; the list code below relies on this
        // for items beyond maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry();
            // Reference the Unmanaged object so we can reuse it if needed.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already copied at the same or a shallower depth is reused as is, since
                // that copy went at least as deep.
                return (com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry)cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry)cachedObject.object;
            // Met again at a shallower depth: the same unmanaged object is filled again from here
            // so that its list can go deeper. The recorded depth is lowered to match.
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm)((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());
        unmanagedObject.realmSet$urlHash(realmObject.realmGet$urlHash());
        unmanagedObject.realmSet$ttl(realmObject.realmGet$ttl());
        unmanagedObject.realmSet$eTag(realmObject.realmGet$eTag());

        // Deep copy of cachedResponse
        if (currentDepth == maxDepth) {
            // At the depth limit, the list is set to null instead of to an empty list. For
            // example, with maxDepth 0 the top entry has its scalars copied but a null
            // cachedResponse.
            unmanagedObject.realmSet$cachedResponse(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder> managedcachedResponseList = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface) realmObject).realmGet$cachedResponse();
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder> unmanagedcachedResponseList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder>();
            unmanagedObject.realmSet$cachedResponse(unmanagedcachedResponseList);
            // Items are copied one level deeper. With maxDepth 1, each RecentOrder in the list is
            // copied at depth 1, where its own links stop.
            int nextDepth = currentDepth + 1;
            int size = managedcachedResponseList.size();
            for (int i = 0; i < size; i++) {
                com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder item = com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.createDetachedCopy(managedcachedResponseList.get(i), nextDepth, maxDepth, cache);
                unmanagedcachedResponseList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with all of newObject's values, including its list,
     * and returns realmObject.
     */
    public static com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry update(Realm realm, RequestMapperRecentOrderColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry realmObject, com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RecentOrderCacheEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo._createdOnColumn, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColumn, newObject.realmGet$_maxAge());
        builder.addString(columnInfo.urlHashColumn, newObject.realmGet$urlHash());
        builder.addDate(columnInfo.ttlColumn, newObject.realmGet$ttl());
        builder.addString(columnInfo.eTagColumn, newObject.realmGet$eTag());

        // List items are resolved first: cached managed orders are reused, and the rest go through
        // the RecentOrder proxy's copyOrUpdate with update forced to true.
        RealmList<RecentOrder> cachedResponseUnmanagedList = newObject.realmGet$cachedResponse();
        if (cachedResponseUnmanagedList != null) {
            RealmList<RecentOrder> cachedResponseManagedCopy = new RealmList<RecentOrder>();
            for (int i = 0; i < cachedResponseUnmanagedList.size(); i++) {
                RecentOrder cachedResponseItem = cachedResponseUnmanagedList.get(i);
                RecentOrder cacheRecentOrder = (RecentOrder) cache.get(cachedResponseItem);
                if (cacheRecentOrder != null) {
                    cachedResponseManagedCopy.add(cacheRecentOrder);
                } else {
                    cachedResponseManagedCopy.add(com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.RecentOrderColumnInfo) realm.getSchema().getColumnInfo(RecentOrder.class), cachedResponseItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.cachedResponseColumn, cachedResponseManagedCopy);
        } else {
            // A null list on newObject is written as an empty list, so the stored links are
            // cleared rather than kept.
            builder.addObjectList(columnInfo.cachedResponseColumn, new RealmList<RecentOrder>());
        }

        // The builder writes all collected values to the existing object in one step instead of
        // creating a new row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            // A deleted object, or one whose realm is closed, prints this marker instead of
            // throwing from the getters.
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RequestMapperRecentOrder = proxy[");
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
        // eTag can be null, so it is printed as the literal text null; the other scalar columns
        // are required.
        stringBuilder.append(realmGet$eTag() != null ? realmGet$eTag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cachedResponse:");
        // Only the list's size is printed, so the linked orders are not read or rendered.
        stringBuilder.append("RealmList<RecentOrder>[").append(realmGet$cachedResponse().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
