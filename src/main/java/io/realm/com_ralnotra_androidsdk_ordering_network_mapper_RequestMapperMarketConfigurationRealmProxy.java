/*
 * Backs a MarketConfigCacheEntry with a stored row of the RequestMapperMarketConfiguration table,
 * keyed by the string urlHash and holding two longs, a required date, a nullable eTag string and
 * an ordered link list to MarketConfiguration objects. Field reads and writes go through
 * proxyState, which pairs the owning Realm with the row, and through columnInfo, which maps each
 * field to its column key. Static helpers bring data in from JSON objects and streams, by copying
 * or updating unmanaged objects, and by bulk inserts that write straight to the native table. Each
 * of these recurses into the MarketConfiguration proxy for list items and shares a per-call cache,
 * so an object reached twice is stored once. createDetachedCopy takes data back out into plain
 * objects up to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration;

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
 * Instances are only usable when built while BaseRealm.objectContext holds a realm, row and column
 * info for the current thread, as newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject
 * arrange before calling the constructor.
 */
public class com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy extends MarketConfigCacheEntry
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxyInterface {

    /**
     * Holds the column keys of the six persisted fields, looked up once from the schema so
     * accessors address columns by key instead of by name; the count passed to super must match
     * the number of addColumnDetails calls.
     */
    public static final class RequestMapperMarketConfigurationColumnInfo extends ColumnInfo {
        public long createdOnIndex;
        public long maxAgeIndex;
        public long urlHashIndex;
        public long ttlIndex;
        public long eTagIndex;
        public long cachedResponseIndex;

        /**
         * Each call pairs a field name with its stored column name, so _createdOn and _maxAge live
         * in columns named createdOn and maxAge while the other four use one name for both. The
         * schema name looked up here must equal the one in createExpectedObjectSchemaInfo and
         * getSimpleClassName.
         */
        public RequestMapperMarketConfigurationColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RequestMapperMarketConfiguration");
            this.createdOnIndex = this.addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeIndex = this.addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.urlHashIndex = this.addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            this.ttlIndex = this.addColumnDetails("ttl", "ttl", objectSchemaInfo);
            this.eTagIndex = this.addColumnDetails("eTag", "eTag", objectSchemaInfo);
            this.cachedResponseIndex = this.addColumnDetails("cachedResponse", "cachedResponse", objectSchemaInfo);
        }

        /**
         * The super constructor handles the mutable flag; copy then fills this instance's six keys
         * from src.
         */
        public RequestMapperMarketConfigurationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RequestMapperMarketConfigurationColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RequestMapperMarketConfigurationColumnInfo src = (RequestMapperMarketConfigurationColumnInfo) rawSrc;
            final RequestMapperMarketConfigurationColumnInfo dst = (RequestMapperMarketConfigurationColumnInfo) rawDst;
            dst.createdOnIndex = src.createdOnIndex;
            dst.maxAgeIndex = src.maxAgeIndex;
            dst.urlHashIndex = src.urlHashIndex;
            dst.ttlIndex = src.ttlIndex;
            dst.eTagIndex = src.eTagIndex;
            dst.cachedResponseIndex = src.cachedResponseIndex;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so createExpectedObjectSchemaInfo runs a single time and
     * getExpectedObjectSchemaInfo hands out that same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context; every accessor reads its
     * column key from here.
     */
    public RequestMapperMarketConfigurationColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; all getters and setters dereference it, and
     * its construction flag decides whether a setter treats a value as a default or as a normal
     * write.
     */
    public ProxyState<MarketConfigCacheEntry> proxyState;
    /**
     * Filled lazily by realmGet$cachedResponse, so repeated calls return the same RealmList
     * wrapper over the row's link list.
     */
    public RealmList<MarketConfiguration> cachedResponseRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the thread-local context. Marking construction as finished switches every setter from
     * default handling to normal checked writes.
     */
    public com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so it must be read on the same thread that filled it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RequestMapperMarketConfigurationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MarketConfigCacheEntry>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnIndex);
    }

    /**
     * While the proxy is under construction the value counts as a default: it is dropped unless
     * the context accepts defaults, and otherwise written through the table with the default flag
     * set to true. After construction it is a normal write that first checks the Realm is usable.
     * realmSet$_maxAge, realmSet$ttl and realmSet$eTag follow the same two paths.
     */
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnIndex, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeIndex);
    }

    /**
     * Same two-phase handling as realmSet$_createdOn, writing the maxAge column.
     */
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$urlHash() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlHashIndex);
    }

    /**
     * urlHash is the primary key and is fixed when the row is created, so a default during
     * construction is ignored and any later call throws RealmException after checking the Realm is
     * usable. Changing the key means creating a new object.
     */
    public void realmSet$urlHash(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
    }

    public Date realmGet$ttl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.ttlIndex);
    }

    /**
     * ttl is non-nullable, so null throws IllegalArgumentException in both phases. During
     * construction this happens only when defaults are accepted, because the early return comes
     * before the null check; with defaults refused, a null is silently ignored.
     */
    public void realmSet$ttl(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
            }
            row.getTable().setDate(columnInfo.ttlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.ttlIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$eTag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eTagIndex);
    }

    /**
     * eTag is nullable, so null is stored with setNull instead of being rejected, both as a
     * default and as a later write.
     */
    public void realmSet$eTag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eTagIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eTagIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eTagIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eTagIndex, value);
    }

    /**
     * The wrapper is built once per proxy and reused; it sits on the row's native link list, so
     * edits made through it change the stored links without going through realmSet$cachedResponse.
     */
    public RealmList<MarketConfiguration> realmGet$cachedResponse() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cachedResponseRealmList != null) {
            return cachedResponseRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseIndex);
            cachedResponseRealmList = new RealmList<MarketConfiguration>(MarketConfiguration.class, osList, proxyState.getRealm$realm());
            return cachedResponseRealmList;
        }
    }

    /**
     * Replaces the whole link list. During construction the call is skipped unless defaults are
     * accepted and cachedResponse is absent from the exclude list. An unmanaged list is then
     * rebuilt so that null and already managed items are kept and every other item is copied in
     * with copyToRealmOrUpdate. Past that point each item must pass checkValidObject as a managed
     * object of this Realm.
     */
    public void realmSet$cachedResponse(RealmList rawValue) {
        RealmList<MarketConfiguration> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts cachedResponse in the exclude list when its JSON
            // carries that key, so a default list is not written here before the JSON list is
            // applied.
            if (proxyState.getExcludeFields$realm().contains("cachedResponse")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MarketConfiguration> original = value;
                value = new RealmList<MarketConfiguration>();
                for (MarketConfiguration item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // The managed copy returned here has a row whose key can be linked further
                        // down.
                        @SuppressWarnings("unchecked") MarketConfiguration linkedItem = realm.copyToRealmOrUpdate(item);
                        value.add(linkedItem);
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseIndex);
        int objects = (value == null) ? 0 : value.size();
        // same size: overwrite the existing rows in place
        if (value != null && value.size() == links.size()) {
            // Example: with three stored links and a three-item value, positions 0 to 2 are
            // overwritten in place. A two-item value clears the list and adds two links, and null
            // clears it and adds nothing.
            for (int i = 0; i < objects; i++) {
                MarketConfiguration linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // The cast relies on checkValidObject having accepted the item as a managed proxy,
                // whose object key is what the list stores.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // clear underlying list and add all elements again
            links.removeAll();
            // A null value leaves the list emptied, so null and an empty list give the same stored
            // result.
            if (value == null) {
                return;
            }
            for (MarketConfiguration linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this proxy expects: six persisted properties and no computed ones.
     * urlHash is the primary key; _createdOn, _maxAge, urlHash and ttl are required, eTag is
     * optional, and cachedResponse is a list of links to MarketConfiguration. A change here must
     * be matched in the column info, the accessors and the import helpers.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RequestMapperMarketConfiguration", false, 6, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "urlHash", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "ttl", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "eTag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "cachedResponse", RealmFieldType.LIST, "MarketConfiguration");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of an open file; the result maps each field to its column key in that
     * file.
     */
    public static RequestMapperMarketConfigurationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RequestMapperMarketConfigurationColumnInfo(schemaInfo);
    }

    /**
     * Returns the stored table name, which differs from the model class name
     * MarketConfigCacheEntry; lookups by table name must use this string.
     */
    public static String getSimpleClassName() {
        return "RequestMapperMarketConfiguration";
    }

    public static final class ClassNameHelper {
        /**
         * Holds the same table name as a constant for code that needs it without calling a method.
         */
        public static final String INTERNAL_CLASS_NAME = "RequestMapperMarketConfiguration";
    }

    @SuppressWarnings("cast")
    public static MarketConfigCacheEntry createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                                       boolean update)
            throws JSONException {
        // Capacity one suffices because cachedResponse is the only field this method ever
        // excludes.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(MarketConfigCacheEntry.class);
            long pkColumnIndex = ((RequestMapperMarketConfigurationColumnInfo) realm.getSchema().getColumnInfo(MarketConfigCacheEntry.class)).urlHashIndex;
            long rowIndex = Table.NO_MATCH;
            // json.isNull is true for both an explicit null and a missing key, so either skips the
            // lookup and leads to creating a new object.
            if (!json.isNull("urlHash")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("urlHash"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The row is wrapped by filling the thread-local context before construction;
                    // the finally block clears it even if construction throws, so a later proxy on
                    // this thread cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MarketConfigCacheEntry.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding the list keeps a default from being written at creation, because the JSON
            // list is applied further down.
            if (json.has("cachedResponse")) {
                excludeFields.add("cachedResponse");
            }
            if (json.has("urlHash")) {
                if (json.isNull("urlHash")) {
                    // A JSON null becomes a null primary key; only a missing urlHash key is
                    // rejected.
                    obj = (io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy) realm.createObjectInternal(MarketConfigCacheEntry.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy) realm.createObjectInternal(MarketConfigCacheEntry.class, json.getString("urlHash"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
            }
        }
        // Non-nullable longs reject an explicit JSON null, while an absent key leaves the value as
        // created or stored.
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
        // A string is parsed by JsonUtils.stringToDate and anything else is read as milliseconds
        // since the epoch, so 1000 gives one second after it. A JSON null is passed to
        // realmSet$ttl, which throws because ttl is non-nullable.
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
        // A JSON null is accepted here because eTag is optional.
        if (json.has("eTag")) {
            if (json.isNull("eTag")) {
                obj.realmSet$eTag(null);
            } else {
                obj.realmSet$eTag((String) json.getString("eTag"));
            }
        }
        // A JSON null clears the links; otherwise each array element is built by the
        // MarketConfiguration proxy with the same update flag and appended in array order.
        if (json.has("cachedResponse")) {
            if (json.isNull("cachedResponse")) {
                obj.realmSet$cachedResponse(null);
            } else {
                // Clearing first makes the stored list equal to the JSON array afterwards, so an
                // empty array leaves no links.
                obj.realmGet$cachedResponse().clear();
                JSONArray array = json.getJSONArray("cachedResponse");
                for (int i = 0; i < array.length(); i++) {
                    MarketConfiguration item = com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$cachedResponse().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static MarketConfigCacheEntry createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        MarketConfigCacheEntry obj = new MarketConfigCacheEntry();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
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
                    obj.realmSet$urlHash((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$urlHash(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("ttl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$ttl(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$ttl(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$ttl(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("eTag")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$eTag((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$eTag(null);
                }
            } else if (name.equals("cachedResponse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cachedResponse(null);
                } else {
                    // A fresh unmanaged list is attached first and filled with items parsed by the
                    // MarketConfiguration proxy; the final copyToRealmOrUpdate brings them into
                    // the Realm together with this entry.
                    obj.realmSet$cachedResponse(new RealmList<MarketConfiguration>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MarketConfiguration item = com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.createUsingJsonStream(realm, reader);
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
     * Returns a managed entry for object. A managed, non-frozen object of the same Realm file is
     * returned unchanged, and one owned by another thread throws. Otherwise the cache, keyed by
     * the source object, returns a copy already made in this call tree, which keeps cycles and
     * shared items from being stored twice. With update set, a stored row matching urlHash is
     * overwritten through update; otherwise copy makes a new row.
     */
    public static MarketConfigCacheEntry copyOrUpdate(Realm realm, RequestMapperMarketConfigurationColumnInfo columnInfo, MarketConfigCacheEntry object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file mean the object already lives in this Realm; a
                // different path falls through to copying it in.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MarketConfigCacheEntry) cachedRealmObject;
        }

        io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(MarketConfigCacheEntry.class);
            long pkColumnIndex = columnInfo.urlHashIndex;
            // The lookup uses the source object's urlHash; with no match update is turned off so
            // that copy creates a new row.
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$urlHash());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy();
                    // Caching the wrapped proxy before update runs lets a cycle that leads back to
                    // this object resolve to the same row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                update = false;
            }
        }

        if (update) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged source. The scalar fields go into one OsObjectBuilder so
     * the row is created with its key and values together. The link list is filled afterwards,
     * reusing cached copies or recursing into the MarketConfiguration proxy with the same update
     * flag.
     */
    public static MarketConfigCacheEntry copy(Realm realm, RequestMapperMarketConfigurationColumnInfo columnInfo, MarketConfigCacheEntry newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MarketConfigCacheEntry) cachedRealmObject;
        }

        Table table = realm.getTable(MarketConfigCacheEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnIndex, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeIndex, newObject.realmGet$_maxAge());
        builder.addString(columnInfo.urlHashIndex, newObject.realmGet$urlHash());
        builder.addDate(columnInfo.ttlIndex, newObject.realmGet$ttl());
        builder.addString(columnInfo.eTagIndex, newObject.realmGet$eTag());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // A null list on the source leaves the new row's list empty.
        RealmList<MarketConfiguration> cachedResponseList = newObject.realmGet$cachedResponse();
        if (cachedResponseList != null) {
            RealmList<MarketConfiguration> cachedResponseRealmList = realmObjectCopy.realmGet$cachedResponse();
            // Clearing before filling ensures only the source items end up linked.
            cachedResponseRealmList.clear();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                MarketConfiguration cachedResponseItem = cachedResponseList.get(i);
                MarketConfiguration cachedMarketConfiguration = (MarketConfiguration) cache.get(cachedResponseItem);
                if (cachedMarketConfiguration != null) {
                    cachedResponseRealmList.add(cachedMarketConfiguration);
                } else {
                    cachedResponseRealmList.add(com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.MarketConfigurationColumnInfo) realm.getSchema().getColumnInfo(MarketConfiguration.class), cachedResponseItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an unmanaged entry straight into the native table and returns its row key without
     * building a proxy. An object already managed in this Realm only yields its key. A urlHash
     * that is already stored throws through throwDuplicatePrimaryKeyException, so this method does
     * not overwrite stored rows.
     */
    public static long insert(Realm realm, MarketConfigCacheEntry object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MarketConfigCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperMarketConfigurationColumnInfo columnInfo = (RequestMapperMarketConfigurationColumnInfo) realm.getSchema().getColumnInfo(MarketConfigCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$urlHash();
        // With a null key the search is skipped and the row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        } else {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The key is cached before links are written, so anything later in this call that reaches
        // this entry finds its row instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, object.realmGet$_maxAge(), false);
        java.util.Date realmGet$ttl = object.realmGet$ttl();
        // On a freshly created row a null ttl or eTag is simply not written, leaving the column's
        // initial value.
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
        }
        java.lang.String realmGet$eTag = object.realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
        }

        RealmList<MarketConfiguration> cachedResponseList = object.realmGet$cachedResponse();
        if (cachedResponseList != null) {
            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
            for (MarketConfiguration cachedResponseItem : cachedResponseList) {
                // Items already handled in this call reuse their key; others are inserted first by
                // the MarketConfiguration proxy, which shares the same cache.
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.insert(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, column info and key column are looked up once for the whole
     * batch. Objects already in the cache are skipped, managed objects of this Realm are only
     * cached, and each other object goes through the same steps as the single insert, including
     * the duplicate-key check.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MarketConfigCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperMarketConfigurationColumnInfo columnInfo = (RequestMapperMarketConfigurationColumnInfo) realm.getSchema().getColumnInfo(MarketConfigCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        MarketConfigCacheEntry object = null;
        while (objects.hasNext()) {
            object = (MarketConfigCacheEntry) objects.next();
            // An object already handled earlier in this batch is not written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$urlHash();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex != Table.NO_MATCH) {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                } else {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, object.realmGet$_maxAge(), false);
                java.util.Date realmGet$ttl = object.realmGet$ttl();
                if (realmGet$ttl != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
                }
                java.lang.String realmGet$eTag = object.realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
                }

                RealmList<MarketConfiguration> cachedResponseList = object.realmGet$cachedResponse();
                if (cachedResponseList != null) {
                    OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
                    for (MarketConfiguration cachedResponseItem : cachedResponseList) {
                        Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                        if (cacheItemIndexcachedResponse == null) {
                            cacheItemIndexcachedResponse = com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.insert(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a stored row with the same urlHash is reused and overwritten instead of
     * raising a duplicate-key error. Because that row may hold earlier values, a null eTag is
     * written as an explicit null instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, MarketConfigCacheEntry object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MarketConfigCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperMarketConfigurationColumnInfo columnInfo = (RequestMapperMarketConfigurationColumnInfo) realm.getSchema().getColumnInfo(MarketConfigCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$urlHash();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, object.realmGet$_maxAge(), false);
        java.util.Date realmGet$ttl = object.realmGet$ttl();
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ttlIndex, rowIndex, false);
        }
        java.lang.String realmGet$eTag = object.realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eTagIndex, rowIndex, false);
        }

        // The stored link list is matched against the source: equal sizes overwrite each position
        // with setRow, otherwise the list is cleared and refilled. Example: two stored links and a
        // two-item source give two setRow calls; a three-item source clears and adds three; a null
        // source clears the list and adds nothing.
        OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
        RealmList<MarketConfiguration> cachedResponseList = object.realmGet$cachedResponse();
        if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
            int objects = cachedResponseList.size();
            for (int i = 0; i < objects; i++) {
                MarketConfiguration cachedResponseItem = cachedResponseList.get(i);
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    // Uncached items go through the MarketConfiguration proxy's insertOrUpdate,
                    // which shares this cache.
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
            }
        } else {
            cachedResponseOsList.removeAll();
            if (cachedResponseList != null) {
                for (MarketConfiguration cachedResponseItem : cachedResponseList) {
                    Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                    if (cacheItemIndexcachedResponse == null) {
                        cacheItemIndexcachedResponse = com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: table and column lookups happen once, objects already cached
     * are skipped, managed objects of this Realm are only cached, and every other object is
     * written or updated exactly as in the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MarketConfigCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperMarketConfigurationColumnInfo columnInfo = (RequestMapperMarketConfigurationColumnInfo) realm.getSchema().getColumnInfo(MarketConfigCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        MarketConfigCacheEntry object = null;
        while (objects.hasNext()) {
            object = (MarketConfigCacheEntry) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$urlHash();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, object.realmGet$_maxAge(), false);
                java.util.Date realmGet$ttl = object.realmGet$ttl();
                if (realmGet$ttl != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ttlIndex, rowIndex, false);
                }
                java.lang.String realmGet$eTag = object.realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eTagIndex, rowIndex, false);
                }

                OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
                RealmList<MarketConfiguration> cachedResponseList = object.realmGet$cachedResponse();
                if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
                    // Named objectsCount because objects already names the iterator in this
                    // method.
                    int objectsCount = cachedResponseList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        MarketConfiguration cachedResponseItem = cachedResponseList.get(i);
                        Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                        if (cacheItemIndexcachedResponse == null) {
                            cacheItemIndexcachedResponse = com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
                    }
                } else {
                    cachedResponseOsList.removeAll();
                    if (cachedResponseList != null) {
                        for (MarketConfiguration cachedResponseItem : cachedResponseList) {
                            Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                            if (cacheItemIndexcachedResponse == null) {
                                cacheItemIndexcachedResponse = com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                            }
                            cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed entry, following links down to maxDepth. The cache
     * maps each managed object to its copy and the shallowest depth it was reached at, so shared
     * or cyclic references yield one copy. Returns null for a null input or when currentDepth
     * exceeds maxDepth.
     */
    public static MarketConfigCacheEntry createDetachedCopy(MarketConfigCacheEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MarketConfigCacheEntry unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MarketConfigCacheEntry();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MarketConfigCacheEntry)cachedObject.object;
            }
            unmanagedObject = (MarketConfigCacheEntry) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());
        unmanagedObject.realmSet$urlHash(realmObject.realmGet$urlHash());
        unmanagedObject.realmSet$ttl(realmObject.realmGet$ttl());
        unmanagedObject.realmSet$eTag(realmObject.realmGet$eTag());

        // Deep copy of cachedResponse
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$cachedResponse(null);
        } else {
            RealmList<MarketConfiguration> managedcachedResponseList = realmObject.realmGet$cachedResponse();
            RealmList<MarketConfiguration> unmanagedcachedResponseList = new RealmList<MarketConfiguration>();
            unmanagedObject.realmSet$cachedResponse(unmanagedcachedResponseList);
            // Each list item is copied one level deeper and may come back as a copy already in the
            // cache.
            int nextDepth = currentDepth + 1;
            int size = managedcachedResponseList.size();
            for (int i = 0; i < size; i++) {
                MarketConfiguration item = com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.createDetachedCopy(managedcachedResponseList.get(i), nextDepth, maxDepth, cache);
                unmanagedcachedResponseList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a proxy: the thread-local context is filled, the new proxy takes
     * its realm and row from it, and the context is cleared so later constructions on this thread
     * do not reuse this row.
     */
    public static io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MarketConfigCacheEntry.class), false, Collections.<String> emptyList());
        io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy obj = new io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the stored row of realmObject with every field of newObject, including the link
     * list, in a single updateExistingTopLevelObject call, and returns realmObject. A null source
     * list is written as an empty list, clearing all links. List items are copied or updated with
     * update set to true, reusing cached copies.
     */
    public static MarketConfigCacheEntry update(Realm realm, RequestMapperMarketConfigurationColumnInfo columnInfo, MarketConfigCacheEntry realmObject, MarketConfigCacheEntry newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(MarketConfigCacheEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnIndex, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeIndex, newObject.realmGet$_maxAge());
        builder.addString(columnInfo.urlHashIndex, newObject.realmGet$urlHash());
        builder.addDate(columnInfo.ttlIndex, newObject.realmGet$ttl());
        builder.addString(columnInfo.eTagIndex, newObject.realmGet$eTag());

        RealmList<MarketConfiguration> cachedResponseList = newObject.realmGet$cachedResponse();
        if (cachedResponseList != null) {
            RealmList<MarketConfiguration> cachedResponseManagedCopy = new RealmList<MarketConfiguration>();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                MarketConfiguration cachedResponseItem = cachedResponseList.get(i);
                MarketConfiguration cachedMarketConfiguration = (MarketConfiguration) cache.get(cachedResponseItem);
                if (cachedMarketConfiguration != null) {
                    cachedResponseManagedCopy.add(cachedMarketConfiguration);
                } else {
                    cachedResponseManagedCopy.add(com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.MarketConfigurationColumnInfo) realm.getSchema().getColumnInfo(MarketConfiguration.class), cachedResponseItem, true, cache, flags));
                }
            }

            builder.addObjectList(columnInfo.cachedResponseIndex, cachedResponseManagedCopy);
        } else {
            builder.addObjectList(columnInfo.cachedResponseIndex, new RealmList<MarketConfiguration>());
        }

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RequestMapperMarketConfiguration = proxy[");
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
        stringBuilder.append("RealmList<MarketConfiguration>[").append(realmGet$cachedResponse().size()).append("]");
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
        if (o == null || com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy aMarketConfigCacheEntry = (com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMarketConfigCacheEntry.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMarketConfigCacheEntry.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aMarketConfigCacheEntry.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
