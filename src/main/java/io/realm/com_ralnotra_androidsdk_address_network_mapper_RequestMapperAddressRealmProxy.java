/*
 * Binds RequestMapperAddress objects to rows of a Realm table keyed by the string urlHash, and
 * moves data between that table, JSON and plain unmanaged objects. Each proxy instance reads and
 * writes one row through its ProxyState and the column keys in columnInfo; both are taken from the
 * thread-local BaseRealm.objectContext, so every path that builds a proxy fills that context first
 * and clears it afterwards. The static methods share an identity cache that maps source objects to
 * their managed copy or row key, which keeps each CustomerAddress in the mCachedResponse list to a
 * single copy or row. The JSON, copy and insert paths all find rows by urlHash and then either
 * reuse or create them.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.address.hydra.RequestMapperAddress;
import com.ralnotra.androidsdk.address.network.model.CustomerAddress;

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
 * Managed subclass of RequestMapperAddress: its overridden accessors go to the underlying row
 * instead of Java fields, and its static helpers create, copy, insert and detach these rows.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_address_network_mapper_RequestMapperAddressRealmProxy extends RequestMapperAddress
        implements RealmObjectProxy, com_ralnotra_androidsdk_address_network_mapper_RequestMapperAddressRealmProxyInterface {

    /**
     * Holds the column key of each of the six persisted fields for the RequestMapperAddress table
     * in one schema, so that accessors can address columns by key instead of by name.
     */
    public static final class RequestMapperAddressColumnInfo extends ColumnInfo {
        public long createdOnColKey;
        public long maxAgeColKey;
        public long urlHashColKey;
        public long ttlColKey;
        public long eTagColKey;
        public long mCachedResponseColKey;

        /**
         * Looks up each column in the object schema by its Java field name and its internal column
         * name; the two differ for three fields, for example field _createdOn is stored as column
         * createdOn and mCachedResponse as cachedResponse.
         */
        public RequestMapperAddressColumnInfo(OsSchemaInfo schemaInfo) {
            // Six matches the number of addColumnDetails calls below and the property count
            // declared in createExpectedObjectSchemaInfo.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RequestMapperAddress");
            this.createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.urlHashColKey = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            this.ttlColKey = addColumnDetails("ttl", "ttl", objectSchemaInfo);
            this.eTagColKey = addColumnDetails("eTag", "eTag", objectSchemaInfo);
            this.mCachedResponseColKey = addColumnDetails("mCachedResponse", "cachedResponse", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the given mutability; copy(src, this) fills in
         * the six keys after the base class has copied its own state.
         */
        public RequestMapperAddressColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RequestMapperAddressColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RequestMapperAddressColumnInfo src = (RequestMapperAddressColumnInfo) rawSrc;
            final RequestMapperAddressColumnInfo dst = (RequestMapperAddressColumnInfo) rawDst;
            dst.createdOnColKey = src.createdOnColKey;
            dst.maxAgeColKey = src.maxAgeColKey;
            dst.urlHashColKey = src.urlHashColKey;
            dst.ttlColKey = src.ttlColKey;
            dst.eTagColKey = src.eTagColKey;
            dst.mCachedResponseColKey = src.mCachedResponseColKey;
        }
    }

    /**
     * Column keys for the schema this proxy's row belongs to, set once in
     * realm$injectObjectContext.
     */
    public RequestMapperAddressColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row; it is null until realm$injectObjectContext runs, and
     * every accessor dereferences it.
     */
    public ProxyState<RequestMapperAddress> proxyState;
    /**
     * Lazily built view over the row's link list, reused by each later realmGet$mCachedResponse
     * call on this proxy.
     */
    public RealmList<CustomerAddress> mCachedResponseRealmList;
    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded; getExpectedObjectSchemaInfo hands out this same
     * instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState must be non-null here, which means the object context has to be filled before
     * construction. Marking construction finished moves the setters off their default-value branch
     * and onto the checked, direct-write branch.
     */
    public com_ralnotra_androidsdk_address_network_mapper_RequestMapperAddressRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, default-value flag and excluded field names from the thread-local
     * object context into a new ProxyState. A second call returns at once, so state set up earlier
     * is kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires that the context holds column info for RequestMapperAddress; any other
        // kind fails with ClassCastException.
        this.columnInfo = (RequestMapperAddressColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RequestMapperAddress>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, the value from the field initializer is dropped, so
            // the row keeps whatever the creating path wrote.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.createdOnColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColKey);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.maxAgeColKey, value);
        }
    }

    @Override
    public String realmGet$urlHash() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlHashColKey);
    }

    @Override
    public void realmSet$urlHash(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
        }
    }

    @Override
    public Date realmGet$ttl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.ttlColKey);
    }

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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
            }
            proxyState.getRow$realm().setDate(columnInfo.ttlColKey, value);
        }
    }

    @Override
    public String realmGet$eTag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eTagColKey);
    }

    @Override
    public void realmSet$eTag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eTagColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.eTagColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.eTagColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.eTagColKey, value);
            }
        }
    }

    @Override
    public RealmList<CustomerAddress> realmGet$mCachedResponse() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mCachedResponseRealmList != null) {
            return mCachedResponseRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mCachedResponseColKey);
            mCachedResponseRealmList = new RealmList<CustomerAddress>(CustomerAddress.class, osList, proxyState.getRealm$realm());
            return mCachedResponseRealmList;
        }
    }

    @Override
    public void realmSet$mCachedResponse(RealmList rawValue) {
        RealmList<CustomerAddress> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Callers that fill the list themselves afterwards put the field in the exclude list;
            // createOrUpdateUsingJsonObject does this when the JSON has the key, so the default
            // here does not create extra rows.
            if (proxyState.getExcludeFields$realm().contains("mCachedResponse")) {
                return;
            }
            // A link list can only hold objects stored in this Realm. Each unmanaged item is
            // therefore copied in with copyToRealmOrUpdate; null items and items that are already
            // managed are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CustomerAddress> original = value;
                value = new RealmList<CustomerAddress>();
                for (CustomerAddress item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mCachedResponseColKey);
        // When the new list and the stored list are the same length, each slot is overwritten in
        // place. For example, stored 3 and new 3 gives three setRow calls. Stored 3 and new 2
        // falls to the else branch: clear, then two addRow calls.
        if (value != null && value.size() == osList.size()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                CustomerAddress linkedObject = value.get(i);
                // Throws unless the item is a valid managed object of this Realm; the cast to
                // RealmObjectProxy on the next line depends on that.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null value leaves the stored list empty instead of failing.
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                CustomerAddress linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the schema this proxy expects: a non-embedded class with six persisted properties
     * and no computed ones. urlHash is the string primary key, the two integers and ttl are
     * required, eTag is optional, and mCachedResponse is a list of links to CustomerAddress.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RequestMapperAddress", false, 6, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "urlHash", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "ttl", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "eTag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("mCachedResponse", "cachedResponse", RealmFieldType.LIST, "CustomerAddress");
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, without rebuilding it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the six column keys against the given schema; see RequestMapperAddressColumnInfo.
     */
    public static RequestMapperAddressColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RequestMapperAddressColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RequestMapperAddress";
    }

    /**
     * Keeps the internal class name as a constant for code that needs it without a method call.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RequestMapperAddress";
    }

    @SuppressWarnings("cast")
    public static RequestMapperAddress createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects fields that the creation step must leave at their defaults because the JSON
        // will set them below.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_ralnotra_androidsdk_address_network_mapper_RequestMapperAddressRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RequestMapperAddress.class);
            RequestMapperAddressColumnInfo columnInfo = (RequestMapperAddressColumnInfo) realm.getSchema().getColumnInfo(RequestMapperAddress.class);
            long pkColumnKey = columnInfo.urlHashColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key skips the lookup, so rowIndex stays NO_MATCH and the code falls
            // through to creating a row with a null key.
            if (!json.isNull("urlHash")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("urlHash"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false flag means default values are not written, so the wrapped row
                    // keeps its stored values until the JSON fields overwrite them; the finally
                    // block clears the thread-local context even if the proxy constructor throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RequestMapperAddress.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_address_network_mapper_RequestMapperAddressRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding the list here stops the setter, during construction, from filling a
            // default list that the loop further down would clear and rebuild anyway.
            if (json.has("mCachedResponse")) {
                excludeFields.add("mCachedResponse");
            }
            if (json.has("urlHash")) {
                if (json.isNull("urlHash")) {
                    obj = (io.realm.com_ralnotra_androidsdk_address_network_mapper_RequestMapperAddressRealmProxy) realm.createObjectInternal(RequestMapperAddress.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralnotra_androidsdk_address_network_mapper_RequestMapperAddressRealmProxy) realm.createObjectInternal(RequestMapperAddress.class, json.getString("urlHash"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
            }
        }
        // Present but null numbers are rejected, because the columns are required; keys that are
        // absent leave the current or default value.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                obj.realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                obj.realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        if (json.has("ttl")) {
            if (json.isNull("ttl")) {
                // ttl is required, so a JSON null reaches the setter and ends in its
                // IllegalArgumentException.
                obj.realmSet$ttl(null);
            } else {
                // A string is parsed with JsonUtils.stringToDate; any other value is read with
                // getLong as milliseconds since the epoch, so 0 gives the start of 1970 UTC.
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
                obj.realmSet$eTag((java.lang.String) json.getString("eTag"));
            }
        }
        if (json.has("mCachedResponse")) {
            if (json.isNull("mCachedResponse")) {
                // A JSON null empties the stored list through the setter's removeAll path.
                obj.realmSet$mCachedResponse(null);
            } else {
                // Clearing first makes the stored list match the JSON array exactly. Each element
                // is created or updated through the CustomerAddress proxy with the same update
                // flag, and appended in array order.
                obj.realmGet$mCachedResponse().clear();
                JSONArray array = json.getJSONArray("mCachedResponse");
                for (int i = 0; i < array.length(); i++) {
                    CustomerAddress item = com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$mCachedResponse().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static RequestMapperAddress createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean foundPrimaryKey = false;
        RequestMapperAddress obj = new RequestMapperAddress();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is not left
                    // sitting on the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    obj.realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    obj.realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("urlHash")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$urlHash((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$urlHash(null);
                }
                // Set even for a JSON null key, so a null urlHash counts as present here.
                foundPrimaryKey = true;
            } else if (name.equals("ttl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$ttl(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numeric values are milliseconds since the epoch. Values of -1 or less are
                    // ignored and leave ttl as it was; for example, 1000 sets one second past the
                    // epoch, while -1 leaves the field unchanged.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$ttl(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$ttl(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("eTag")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$eTag((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$eTag(null);
                }
            } else if (name.equals("mCachedResponse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mCachedResponse(null);
                } else {
                    // A fresh list replaces any earlier one, and each array element is parsed by
                    // the CustomerAddress proxy from the same reader; these items are unmanaged
                    // until the final copy.
                    obj.realmSet$mCachedResponse(new RealmList<CustomerAddress>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CustomerAddress item = com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$mCachedResponse().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        // Copies the whole unmanaged graph into the Realm; a row that already has the same urlHash
        // is updated instead of added.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for the given one. An object already managed by a Realm at the same
     * path is returned unchanged. An object found in the cache returns its copy. With update set,
     * a matching urlHash row is updated in place; otherwise a new row is created through copy.
     */
    public static RequestMapperAddress copyOrUpdate(Realm realm, RequestMapperAddressColumnInfo columnInfo, RequestMapperAddress object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects are tied to their thread, so an object owned by a Realm on another
            // thread is refused before any row is touched.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies from earlier in the same
        // operation, so an object reached twice yields one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RequestMapperAddress) cachedRealmObject;
        }
        com_ralnotra_androidsdk_address_network_mapper_RequestMapperAddressRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RequestMapperAddress.class);
            long pkColumnKey = columnInfo.urlHashColKey;
            long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$urlHash());
            if (rowIndex == Table.NO_MATCH) {
                // No row holds this key, so the operation falls back to creating one even though
                // update was requested.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralnotra_androidsdk_address_network_mapper_RequestMapperAddressRealmProxy();
                    // Cached before update runs, so list items that point back to this object
                    // resolve to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object: all scalar columns go into one OsObjectBuilder,
     * the row is created, and then the mCachedResponse items are linked in order. Each item uses
     * its cached copy if there is one; otherwise it is copied or updated through the
     * CustomerAddress proxy with the same update flag.
     */
    public static RequestMapperAddress copy(Realm realm, RequestMapperAddressColumnInfo columnInfo, RequestMapperAddress newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RequestMapperAddress) cachedRealmObject;
        }

        Table table = realm.getTable(RequestMapperAddress.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnColKey, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColKey, newObject.realmGet$_maxAge());
        builder.addString(columnInfo.urlHashColKey, newObject.realmGet$urlHash());
        builder.addDate(columnInfo.ttlColKey, newObject.realmGet$ttl());
        builder.addString(columnInfo.eTagColKey, newObject.realmGet$eTag());

        // Create the underlying object and cache it before setting any object references
        com_ralnotra_androidsdk_address_network_mapper_RequestMapperAddressRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the list is filled lets items that refer back to this object find this
        // copy, which keeps cycles from recursing without end.
        cache.put(newObject, realmObjectCopy);

        RealmList<CustomerAddress> mCachedResponseList = newObject.realmGet$mCachedResponse();
        if (mCachedResponseList != null) {
            RealmList<CustomerAddress> mCachedResponseRealmList = realmObjectCopy.realmGet$mCachedResponse();
            // The new row may have a list from defaults, so it is cleared to make the copy match
            // the source exactly.
            mCachedResponseRealmList.clear();
            for (int i = 0; i < mCachedResponseList.size(); i++) {
                CustomerAddress item = mCachedResponseList.get(i);
                CustomerAddress cacheitem = (CustomerAddress) cache.get(item);
                if (cacheitem != null) {
                    mCachedResponseRealmList.add(cacheitem);
                } else {
                    mCachedResponseRealmList.add(com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy.CustomerAddressColumnInfo) realm.getSchema().getColumnInfo(CustomerAddress.class), item, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table through native calls and returns its row key,
     * without building a proxy. Objects already stored in this Realm return their existing key. A
     * urlHash that already exists throws a duplicate primary key exception, so this path never
     * overwrites.
     */
    public static long insert(Realm realm, RequestMapperAddress object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RequestMapperAddress.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperAddressColumnInfo columnInfo = (RequestMapperAddressColumnInfo) realm.getSchema().getColumnInfo(RequestMapperAddress.class);
        long pkColumnKey = columnInfo.urlHashColKey;
        String primaryKeyValue = object.realmGet$urlHash();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the lookup and always creates a new row keyed by null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the list is walked, so list items that link back reuse this
        // key.
        cache.put(object, rowIndex);
        // The trailing false marks these as explicit values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, rowIndex, object.realmGet$_maxAge(), false);
        java.util.Date realmGetter$ttl = object.realmGet$ttl();
        // The row is new, so a null ttl or eTag is simply not written and the column keeps the
        // value the row was created with.
        if (realmGetter$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColKey, rowIndex, realmGetter$ttl.getTime(), false);
        }
        String realmGetter$eTag = object.realmGet$eTag();
        if (realmGetter$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColKey, rowIndex, realmGetter$eTag, false);
        }
        RealmList<CustomerAddress> mCachedResponseRealmList = object.realmGet$mCachedResponse();
        if (mCachedResponseRealmList != null) {
            OsList mCachedResponseList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mCachedResponseColKey);
            for (CustomerAddress mCachedResponseItem : mCachedResponseRealmList) {
                // Each item is inserted only once per operation; a cache hit reuses the row key
                // from an earlier insert.
                Long cacheItemIndexmCachedResponse = cache.get(mCachedResponseItem);
                if (cacheItemIndexmCachedResponse == null) {
                    cacheItemIndexmCachedResponse = com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy.insert(realm, mCachedResponseItem, cache);
                }
                mCachedResponseList.addRow(cacheItemIndexmCachedResponse);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: applies the single-object logic to each element while sharing one
     * table handle and column info. Objects already in the cache are skipped, and objects already
     * stored in this Realm are only recorded in the cache with their current key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RequestMapperAddress.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperAddressColumnInfo columnInfo = (RequestMapperAddressColumnInfo) realm.getSchema().getColumnInfo(RequestMapperAddress.class);
        long pkColumnKey = columnInfo.urlHashColKey;
        RequestMapperAddress object = null;
        while (objects.hasNext()) {
            object = (RequestMapperAddress) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$urlHash();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // As in the single-object insert, a duplicate urlHash throws and ends the whole
                // batch at this element.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, object.realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, rowIndex, object.realmGet$_maxAge(), false);
            java.util.Date realmGetter$ttl = object.realmGet$ttl();
            if (realmGetter$ttl != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColKey, rowIndex, realmGetter$ttl.getTime(), false);
            }
            String realmGetter$eTag = object.realmGet$eTag();
            if (realmGetter$eTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eTagColKey, rowIndex, realmGetter$eTag, false);
            }
            RealmList<CustomerAddress> mCachedResponseRealmList = object.realmGet$mCachedResponse();
            if (mCachedResponseRealmList != null) {
                OsList mCachedResponseList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mCachedResponseColKey);
                for (CustomerAddress mCachedResponseItem : mCachedResponseRealmList) {
                    Long cacheItemIndexmCachedResponse = cache.get(mCachedResponseItem);
                    if (cacheItemIndexmCachedResponse == null) {
                        cacheItemIndexmCachedResponse = com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy.insert(realm, mCachedResponseItem, cache);
                    }
                    mCachedResponseList.addRow(cacheItemIndexmCachedResponse);
                }
            }
        }
    }

    /**
     * Like insert, but a matching urlHash row is reused and overwritten instead of causing an
     * error. Every column is written, including nulls, because the reused row may still hold old
     * values.
     */
    public static long insertOrUpdate(Realm realm, RequestMapperAddress object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RequestMapperAddress.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperAddressColumnInfo columnInfo = (RequestMapperAddressColumnInfo) realm.getSchema().getColumnInfo(RequestMapperAddress.class);
        long pkColumnKey = columnInfo.urlHashColKey;
        String primaryKeyValue = object.realmGet$urlHash();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, rowIndex, object.realmGet$_maxAge(), false);
        java.util.Date realmGetter$ttl = object.realmGet$ttl();
        if (realmGetter$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColKey, rowIndex, realmGetter$ttl.getTime(), false);
        } else {
            // Writing null explicitly clears a ttl left from an earlier version of the row.
            Table.nativeSetNull(tableNativePtr, columnInfo.ttlColKey, rowIndex, false);
        }
        String realmGetter$eTag = object.realmGet$eTag();
        if (realmGetter$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColKey, rowIndex, realmGetter$eTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eTagColKey, rowIndex, false);
        }
        // The list is built over the row before it is read, so its current size can be compared
        // with the new list.
        OsList mCachedResponseList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mCachedResponseColKey);
        RealmList<CustomerAddress> mCachedResponseRealmList = object.realmGet$mCachedResponse();
        // Equal lengths are overwritten slot by slot with setRow. Any other length, or a null
        // source list, clears the stored list, and then the non-null case appends every item. For
        // example, stored 2 and new 5 gives removeAll and then five addRow calls.
        if (mCachedResponseRealmList != null && mCachedResponseRealmList.size() == mCachedResponseList.size()) {
            int objectCount = mCachedResponseRealmList.size();
            for (int i = 0; i < objectCount; i++) {
                CustomerAddress mCachedResponseItem = mCachedResponseRealmList.get(i);
                Long cacheItemIndexmCachedResponse = cache.get(mCachedResponseItem);
                if (cacheItemIndexmCachedResponse == null) {
                    // Items are written with insertOrUpdate too, so a CustomerAddress whose key
                    // already exists is updated, not duplicated.
                    cacheItemIndexmCachedResponse = com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy.insertOrUpdate(realm, mCachedResponseItem, cache);
                }
                mCachedResponseList.setRow(i, cacheItemIndexmCachedResponse);
            }
        } else {
            mCachedResponseList.removeAll();
            if (mCachedResponseRealmList != null) {
                for (CustomerAddress mCachedResponseItem : mCachedResponseRealmList) {
                    Long cacheItemIndexmCachedResponse = cache.get(mCachedResponseItem);
                    if (cacheItemIndexmCachedResponse == null) {
                        cacheItemIndexmCachedResponse = com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy.insertOrUpdate(realm, mCachedResponseItem, cache);
                    }
                    mCachedResponseList.addRow(cacheItemIndexmCachedResponse);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps; objects already in the cache
     * are skipped, and objects stored in this Realm are only recorded with their current key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RequestMapperAddress.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperAddressColumnInfo columnInfo = (RequestMapperAddressColumnInfo) realm.getSchema().getColumnInfo(RequestMapperAddress.class);
        long pkColumnKey = columnInfo.urlHashColKey;
        RequestMapperAddress object = null;
        while (objects.hasNext()) {
            object = (RequestMapperAddress) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$urlHash();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, object.realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, rowIndex, object.realmGet$_maxAge(), false);
            java.util.Date realmGetter$ttl = object.realmGet$ttl();
            if (realmGetter$ttl != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColKey, rowIndex, realmGetter$ttl.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ttlColKey, rowIndex, false);
            }
            String realmGetter$eTag = object.realmGet$eTag();
            if (realmGetter$eTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eTagColKey, rowIndex, realmGetter$eTag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eTagColKey, rowIndex, false);
            }
            OsList mCachedResponseList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mCachedResponseColKey);
            RealmList<CustomerAddress> mCachedResponseRealmList = object.realmGet$mCachedResponse();
            if (mCachedResponseRealmList != null && mCachedResponseRealmList.size() == mCachedResponseList.size()) {
                int objectCount = mCachedResponseRealmList.size();
                for (int i = 0; i < objectCount; i++) {
                    CustomerAddress mCachedResponseItem = mCachedResponseRealmList.get(i);
                    Long cacheItemIndexmCachedResponse = cache.get(mCachedResponseItem);
                    if (cacheItemIndexmCachedResponse == null) {
                        cacheItemIndexmCachedResponse = com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy.insertOrUpdate(realm, mCachedResponseItem, cache);
                    }
                    mCachedResponseList.setRow(i, cacheItemIndexmCachedResponse);
                }
            } else {
                mCachedResponseList.removeAll();
                if (mCachedResponseRealmList != null) {
                    for (CustomerAddress mCachedResponseItem : mCachedResponseRealmList) {
                        Long cacheItemIndexmCachedResponse = cache.get(mCachedResponseItem);
                        if (cacheItemIndexmCachedResponse == null) {
                            cacheItemIndexmCachedResponse = com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy.insertOrUpdate(realm, mCachedResponseItem, cache);
                        }
                        mCachedResponseList.addRow(cacheItemIndexmCachedResponse);
                    }
                }
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled with accept-defaults off and no
     * excluded fields just before the constructor reads it, and it is cleared right after so later
     * constructions on this thread do not reuse it.
     */
    public static com_ralnotra_androidsdk_address_network_mapper_RequestMapperAddressRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RequestMapperAddress.class), false, Collections.<String>emptyList());
        io.realm.com_ralnotra_androidsdk_address_network_mapper_RequestMapperAddressRealmProxy obj = new io.realm.com_ralnotra_androidsdk_address_network_mapper_RequestMapperAddressRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites an existing row with the values of newObject through an OsObjectBuilder and
     * returns the proxy that was passed in. Every scalar column is set, and the link list is
     * replaced as a whole.
     */
    public static RequestMapperAddress update(Realm realm, RequestMapperAddressColumnInfo columnInfo, RequestMapperAddress realmObject, RequestMapperAddress newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RequestMapperAddress.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnColKey, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColKey, newObject.realmGet$_maxAge());
        builder.addString(columnInfo.urlHashColKey, newObject.realmGet$urlHash());
        builder.addDate(columnInfo.ttlColKey, newObject.realmGet$ttl());
        builder.addString(columnInfo.eTagColKey, newObject.realmGet$eTag());

        // Add the linked CustomerAddress list
        RealmList<CustomerAddress> mCachedResponseList = newObject.realmGet$mCachedResponse();
        if (mCachedResponseList != null) {
            RealmList<CustomerAddress> mCachedResponseManagedCopy = new RealmList<CustomerAddress>();
            for (int i = 0; i < mCachedResponseList.size(); i++) {
                CustomerAddress mCachedResponseItem = mCachedResponseList.get(i);
                // Items already copied in this operation are reused; others are copied or updated
                // with update forced to true, so an item whose key exists is updated rather than
                // duplicated.
                CustomerAddress cachemCachedResponse = (CustomerAddress) cache.get(mCachedResponseItem);
                if (cachemCachedResponse != null) {
                    mCachedResponseManagedCopy.add(cachemCachedResponse);
                } else {
                    mCachedResponseManagedCopy.add(com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy.CustomerAddressColumnInfo) realm.getSchema().getColumnInfo(CustomerAddress.class), mCachedResponseItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mCachedResponseColKey, mCachedResponseManagedCopy);
        } else {
            // A null source list is stored as an empty list, which removes all existing links on
            // this row.
            builder.addObjectList(columnInfo.mCachedResponseColKey, new RealmList<CustomerAddress>());
        }

        // Applies the builder's values to the row found by primary key instead of creating a new
        // one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth levels of links. Depth 0 is
     * this object; a null input, or one past maxDepth, returns null. The cache stores each copy
     * with the shallowest depth at which it was reached, so shared objects are copied once. An
     * object reached again at a shallower depth is filled in again so that it reaches further.
     */
    public static RequestMapperAddress createDetachedCopy(RequestMapperAddress realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RequestMapperAddress unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RequestMapperAddress();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An earlier copy made at the same or a shallower depth already goes at least this
            // deep, so it is returned as is. For example, a copy from depth 1 reached again at
            // depth 2 is reused, while one reached again at depth 0 is refilled.
            if (currentDepth >= cachedObject.minDepth) {
                return (RequestMapperAddress) cachedObject.object;
            }
            unmanagedObject = (RequestMapperAddress) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realmSource = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());
        unmanagedObject.realmSet$urlHash(realmObject.realmGet$urlHash());
        unmanagedObject.realmSet$ttl(realmObject.realmGet$ttl());
        unmanagedObject.realmSet$eTag(realmObject.realmGet$eTag());

        // At the depth limit the list is left null rather than empty, so the copy does not include
        // links it was not allowed to follow. For example, with maxDepth 0 only the scalar fields
        // are copied.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$mCachedResponse(null);
        } else {
            RealmList<CustomerAddress> managedmCachedResponseList = realmObject.realmGet$mCachedResponse();
            RealmList<CustomerAddress> unmanagedmCachedResponseList = new RealmList<CustomerAddress>();
            // The empty list is attached before it is filled, so the copy already holds it while
            // the items are created.
            unmanagedObject.realmSet$mCachedResponse(unmanagedmCachedResponseList);
            int nextDepth = currentDepth + 1;
            int size = managedmCachedResponseList.size();
            for (int i = 0; i < size; i++) {
                // Items are copied one level deeper with the same cache; each item's own links
                // stop when maxDepth is reached.
                CustomerAddress item = com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy.createDetachedCopy(managedmCachedResponseList.get(i), nextDepth, maxDepth, cache);
                unmanagedmCachedResponseList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RequestMapperAddress = proxy[");
        {
            stringBuilder.append("{_createdOn:");
            stringBuilder.append(realmGet$_createdOn());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{_maxAge:");
            stringBuilder.append(realmGet$_maxAge());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{urlHash:");
            stringBuilder.append(realmGet$urlHash());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{ttl:");
            stringBuilder.append(realmGet$ttl());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{eTag:");
            // Null is printed as the word null; the other scalars are never null on a valid row
            // because their columns are required.
            stringBuilder.append(realmGet$eTag() != null ? realmGet$eTag() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{mCachedResponse:");
            // Reading the size creates and caches the list wrapper through
            // realmGet$mCachedResponse if it was not built yet.
            stringBuilder.append("RealmList<CustomerAddress>[").append(realmGet$mCachedResponse().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; for key 4294967297
        // (high 1, low 1) this contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ralnotra_androidsdk_address_network_mapper_RequestMapperAddressRealmProxy aRequestMapperAddress = (com_ralnotra_androidsdk_address_network_mapper_RequestMapperAddressRealmProxy)o;

        BaseRealm otherRealm = aRequestMapperAddress.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String thisRealmPath = thisRealm.getPath();
        if (otherRealmPath == null ? thisRealmPath != null : !otherRealmPath.equals(thisRealmPath)) return false;
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Proxies at different versions of the same file are never equal, even for the same row,
        // because they may see different data.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) return false;
        Row otherRow = aRequestMapperAddress.proxyState.getRow$realm();
        Row thisRow = proxyState.getRow$realm();
        if (otherRow.getTable().getName() == null ? thisRow.getTable().getName() != null : !otherRow.getTable().getName().equals(thisRow.getTable().getName())) {
            return false;
        }

        // Within one table the object key identifies the row, so matching keys at this point mean
        // the same stored object.
        return otherRow.getObjectKey() == thisRow.getObjectKey();
    }

}
