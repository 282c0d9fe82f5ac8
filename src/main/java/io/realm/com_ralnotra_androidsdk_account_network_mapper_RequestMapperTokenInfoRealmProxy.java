/*
 * Maps TokenInfoCacheEntry objects onto rows of the RequestMapperTokenInfo table, with urlHash as
 * the unique primary key. A proxy instance reads and writes one row through the column keys in its
 * columnInfo and the Realm and row in its proxyState; both come from the thread's object context
 * when the proxy is built. The static methods bring data in from JSON
 * (createOrUpdateUsingJsonObject, createUsingJsonStream), from unmanaged objects (copyOrUpdate,
 * which picks copy or update), or straight through native table calls (insert, insertOrUpdate).
 * createDetachedCopy goes the other way and builds unmanaged objects. Each path that follows the
 * cachedResponse list hands its TokenInfo elements to the TokenInfo proxy's matching method and
 * shares one identity cache with it, so an element reached twice maps to a single row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.account.hydra.TokenInfoCacheEntry;
import com.ralnotra.androidsdk.core.network.model.TokenInfo;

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
 * Subclass of TokenInfoCacheEntry whose accessors go to the database instead of Java fields; every
 * getter and non-construction setter first checks the owning Realm, then touches the row via the
 * column key for that field. Equality and hash are defined by Realm path, table name and object
 * key, so two proxies for the same row compare equal.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxy extends TokenInfoCacheEntry
    implements RealmObjectProxy, com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxyInterface {

    /**
     * Holds the six column keys of RequestMapperTokenInfo, looked up once from the live schema; a
     * proxy keeps no per-row state here, so the keys stay valid for any row of the table.
     */
    public static final class RequestMapperTokenInfoColumnInfo extends ColumnInfo {
        public long createdOnColumn;
        public long maxAgeColumn;
        public long urlHashColumn;
        public long ttlColumn;
        public long eTagColumn;
        public long cachedResponseColumn;

        /**
         * Resolves each key by name from the schema; addColumnDetails pairs the Java field with
         * its stored column, so the field _createdOn lives in column createdOn and _maxAge in
         * maxAge, while the other four use one name for both.
         */
        public RequestMapperTokenInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RequestMapperTokenInfo");
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.urlHashColumn = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            this.ttlColumn = addColumnDetails("ttl", "ttl", objectSchemaInfo);
            this.eTagColumn = addColumnDetails("eTag", "eTag", objectSchemaInfo);
            this.cachedResponseColumn = addColumnDetails("cachedResponse", "cachedResponse", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class records mutability, then
         * copy(src, this) duplicates the six keys.
         */
        public RequestMapperTokenInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RequestMapperTokenInfoColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be RequestMapperTokenInfoColumnInfo instances, or the casts throw
         * ClassCastException; only the key fields are copied, field by field.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RequestMapperTokenInfoColumnInfo src = (RequestMapperTokenInfoColumnInfo) rawSrc;
            final RequestMapperTokenInfoColumnInfo dst = (RequestMapperTokenInfoColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.urlHashColumn = src.urlHashColumn;
            dst.ttlColumn = src.ttlColumn;
            dst.eTagColumn = src.eTagColumn;
            dst.cachedResponseColumn = src.cachedResponseColumn;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, from createExpectedObjectSchemaInfo, and returned as-is by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the table; set only in realm$injectObjectContext and read by every accessor.
     */
    public RequestMapperTokenInfoColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, row, default-value flag and excluded fields; it stays null
     * until realm$injectObjectContext runs.
     */
    public ProxyState<TokenInfoCacheEntry> proxyState;
    /**
     * Lazily built wrapper around the row's cachedResponse link list, reused by later calls so
     * they all see the same live list.
     */
    public RealmList<TokenInfo> cachedResponseRealmList;

    /**
     * Requires proxyState to be populated before this body runs, since it dereferences it; marking
     * construction finished switches the setters from the default-value path to direct, checked
     * row writes.
     */
    public com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early when proxyState is already set, so a second call keeps the first binding.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context must have been filled by objectContext.set beforehand, as
        // newProxyInstance and copyOrUpdate do; this method copies its columnInfo, Realm, row,
        // default-value flag and excluded fields into the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RequestMapperTokenInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TokenInfoCacheEntry>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the owning Realm first, so a proxy whose Realm is no longer usable fails here
     * instead of reading the row.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    /**
     * During construction the value is written only when defaults are accepted, through the table
     * with the trailing true flag marking it as a default; after construction the write goes to
     * the row after a validity check.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.createdOnColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    /**
     * Same two-phase logic as _createdOn, applied to the maxAge column.
     */
    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.maxAgeColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$urlHash() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlHashColumn);
    }

    /**
     * urlHash is fixed when the row is created, so during construction the call does nothing and
     * afterwards it always throws RealmException, even when the value matches the stored one.
     */
    @Override
    public void realmSet$urlHash(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created, so this is a no-op here.
            return;
        }

        // This is a primary key field, we are not allowed to change it.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$ttl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.ttlColumn);
    }

    /**
     * ttl is a required column: a null value throws IllegalArgumentException both during
     * construction (if defaults are accepted) and afterwards, and the row is left unchanged.
     */
    @Override
    public void realmSet$ttl(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Null is checked only after the accept-default test, so a null default is ignored
            // silently when defaults are not accepted.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
            }
            row$realm.getTable().setDate(columnInfo.ttlColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.ttlColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$eTag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eTagColumn);
    }

    /**
     * eTag is nullable, so null becomes setNull instead of setString, with the default flag during
     * construction and a plain row write afterwards.
     */
    @Override
    public void realmSet$eTag(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.eTagColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.eTagColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eTagColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eTagColumn, value);
    }

    /**
     * The first call wraps the row's OsList in a RealmList of TokenInfo bound to this Realm and
     * caches it; later calls return that same object, which stays live because it reads through
     * the OsList.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<TokenInfo> realmGet$cachedResponse() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cachedResponseRealmList != null) {
            return cachedResponseRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColumn);
            cachedResponseRealmList = new RealmList<TokenInfo>(TokenInfo.class, osList, proxyState.getRealm$realm());
            return cachedResponseRealmList;
        }
    }

    /**
     * Replaces the link list with the given elements, each of which must end up managed by this
     * Realm, because links store object keys. A null value empties the list.
     */
    @Override
    public void realmSet$cachedResponse(RealmList rawValue) {
        RealmList<TokenInfo> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the excluded set are left alone during construction, so
            // createOrUpdateUsingJsonObject can fill cachedResponse itself afterwards.
            if (proxyState.getExcludeFields$realm().contains("cachedResponse")) {
                return;
            }
            // During construction an unmanaged list is rebuilt with managed elements: null and
            // already-managed items are kept as they are, and any other item is copied in with
            // copyToRealmOrUpdate, which also updates a matching row.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TokenInfo> original = value;
                value = new RealmList<TokenInfo>();
                for (TokenInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColumn);
        // When the sizes match, the links are overwritten in place; for example, three stored
        // links and three new items become three setRow calls at indices 0, 1 and 2. Otherwise
        // everything is removed and re-added, so three stored links and two new items become
        // removeAll then two addRow calls.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject rejects an element that is not managed or not valid before its
                // key is read through the RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares six persisted properties: urlHash is the primary key; _createdOn, _maxAge, urlHash
     * and ttl are required; eTag is optional; cachedResponse is a list of links to TokenInfo.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RequestMapperTokenInfo", false, 6, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "urlHash", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "ttl", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "eTag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "cachedResponse", RealmFieldType.LIST, "TokenInfo");
        return builder.build();
    }

    /**
     * Factory for the column-key holder of this table, resolving keys from the given schema.
     */
    public static RequestMapperTokenInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RequestMapperTokenInfoColumnInfo(schemaInfo);
    }

    /**
     * Table name under which this type is stored, matching the name used in the schema and
     * ClassNameHelper.
     */
    @SuppressWarnings("cast")
    public static String getSimpleClassName() {
        return "RequestMapperTokenInfo";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RequestMapperTokenInfo";
    }

    /**
     * Either updates the row whose urlHash matches the JSON (when update is true and such a row
     * exists) or creates a new row with that key, then applies each JSON field present. Absent
     * keys leave fields untouched, and a JSON null for a required field throws
     * IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static TokenInfoCacheEntry createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        TokenInfoCacheEntry obj = null;
        if (update) {
            Table table = realm.getTable(TokenInfoCacheEntry.class);
            long pkColumnIndex = ((RequestMapperTokenInfoColumnInfo) realm.getSchema().getColumnInfo(TokenInfoCacheEntry.class)).urlHashColumn;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true for a missing key as well as an explicit null, so both
            // skip the lookup and fall through to creation.
            if (!json.isNull("urlHash")) {
                String primaryKeyValue = json.getString("urlHash");
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the found row to the thread context just long enough to build the
                    // proxy; the finally block clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TokenInfoCacheEntry.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Listing cachedResponse as excluded stops the new object from taking a default list;
            // the JSON array fills it further down.
            if (json.has("cachedResponse")) {
                excludeFields.add("cachedResponse");
            }
            // A missing urlHash key is an error, while an explicit null creates the object with a
            // null primary key.
            if (json.has("urlHash")) {
                if (json.isNull("urlHash")) {
                    obj = (io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxy) realm.createObjectInternal(TokenInfoCacheEntry.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxy) realm.createObjectInternal(TokenInfoCacheEntry.class, json.getString("urlHash"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
            }
        }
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
        // A JSON null reaches realmSet$ttl(null), which throws because ttl is required; a string
        // is parsed by JsonUtils.stringToDate and a number is read as epoch milliseconds, so
        // "ttl": 1000 gives new Date(1000).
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
                obj.realmSet$eTag((java.lang.String) json.getString("eTag"));
            }
        }
        if (json.has("cachedResponse")) {
            if (json.isNull("cachedResponse")) {
                obj.realmSet$cachedResponse(null);
            } else {
                // The list is cleared before adding, so the JSON array replaces existing links
                // rather than appending to them; each element is created or updated by the
                // TokenInfo proxy using the same update flag.
                obj.realmGet$cachedResponse().clear();
                JSONArray array = json.getJSONArray("cachedResponse");
                for (int i = 0; i < array.length(); i++) {
                    TokenInfo item = com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$cachedResponse().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged TokenInfoCacheEntry, then copies it
     * into the Realm with copyToRealmOrUpdate, so a row with the same urlHash is updated rather
     * than duplicated.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static TokenInfoCacheEntry createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean foundPrimaryKey = false;
        final TokenInfoCacheEntry obj = new TokenInfoCacheEntry();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // The null token is consumed with skipValue before throwing, leaving the reader
                // positioned after the value.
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
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$urlHash(null);
                } else {
                    obj.realmSet$urlHash((java.lang.String) reader.nextString());
                }
                // The flag is set even for a null urlHash; only a missing key fails the check
                // after the object ends.
                foundPrimaryKey = true;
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
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$eTag(null);
                } else {
                    obj.realmSet$eTag((java.lang.String) reader.nextString());
                }
            } else if (name.equals("cachedResponse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cachedResponse(null);
                } else {
                    // A fresh list is installed before reading the array, and each element is
                    // parsed by the TokenInfo proxy directly from the same reader, which advances
                    // past that element.
                    obj.realmSet$cachedResponse(new RealmList<TokenInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TokenInfo item = com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$cachedResponse().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unrecognised keys have their whole value skipped, including nested objects or
                // arrays, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        // Copying happens only after the full object has been read, so no row is written when
        // parsing fails partway.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the object unchanged when it is already managed by a Realm at the same path and is
     * not frozen. A managed object from another thread throws IllegalArgumentException. Otherwise
     * it updates the row with the same urlHash (when update is true and such a row exists) or
     * copies the object as a new row.
     */
    public static TokenInfoCacheEntry copyOrUpdate(Realm realm, RequestMapperTokenInfoColumnInfo columnInfo, TokenInfoCacheEntry object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The identity cache maps source objects to their managed counterparts for the whole
        // import, so an object met twice in the graph resolves to one row and cycles end here.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TokenInfoCacheEntry) cachedRealmObject;
        }

        TokenInfoCacheEntry realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TokenInfoCacheEntry.class);
            long pkColumnIndex = columnInfo.urlHashColumn;
            String value = object.realmGet$urlHash();
            // The lookup passes urlHash as read, so a null key searches for a null primary key.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxy();
                    // The proxy is cached before update runs so that references back to this
                    // object found while updating the list resolve to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the object's scalar fields, then fills cachedResponse element by
     * element. The cache check at the start keeps a source object from being copied twice within
     * one import.
     */
    public static TokenInfoCacheEntry copy(Realm realm, RequestMapperTokenInfoColumnInfo columnInfo, TokenInfoCacheEntry newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TokenInfoCacheEntry) cachedRealmObject;
        }

        Table table = realm.getTable(TokenInfoCacheEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());
        builder.addString(columnInfo.urlHashColumn, newObject.realmGet$urlHash());
        builder.addDate(columnInfo.ttlColumn, newObject.realmGet$ttl());
        builder.addString(columnInfo.eTagColumn, newObject.realmGet$eTag());

        // createNewObject writes the scalar columns in one step; the resulting row is wrapped in a
        // proxy and cached before the list is walked, so cyclic links back to this object reuse
        // it.
        com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        RealmList<TokenInfo> cachedResponseList = newObject.realmGet$cachedResponse();
        if (cachedResponseList != null) {
            RealmList<TokenInfo> cachedResponseRealmList = realmObject.realmGet$cachedResponse();
            cachedResponseRealmList.clear();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                TokenInfo cachedResponseItem = cachedResponseList.get(i);
                // Elements already imported in this pass are linked directly; the rest go through
                // the TokenInfo proxy's copyOrUpdate with the caller's update flag.
                TokenInfo cacheitem = (TokenInfo) cache.get(cachedResponseItem);
                if (cacheitem != null) {
                    cachedResponseRealmList.add(cacheitem);
                } else {
                    cachedResponseRealmList.add(com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.TokenInfoColumnInfo) realm.getSchema().getColumnInfo(TokenInfo.class), cachedResponseItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Builds an unmanaged copy down to maxDepth links deep, returning null past that depth or for
     * a null input. The cache, keyed by managed object, ensures one unmanaged copy per source and
     * records the smallest depth at which it was filled.
     */
    public static TokenInfoCacheEntry createDetachedCopy(TokenInfoCacheEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TokenInfoCacheEntry unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TokenInfoCacheEntry();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made deeper in the graph than this one.
            if (currentDepth >= cachedObject.minDepth) {
                return (TokenInfoCacheEntry) cachedObject.object;
            }
            unmanagedObject = (TokenInfoCacheEntry) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());
        unmanagedObject.realmSet$urlHash(realmObject.realmGet$urlHash());
        unmanagedObject.realmSet$ttl(realmObject.realmGet$ttl());
        unmanagedObject.realmSet$eTag(realmObject.realmGet$eTag());

        // At the depth limit the list is set to null rather than empty, so the copy shows that
        // links were not followed; with maxDepth 0 only the scalar fields are copied.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$cachedResponse(null);
        } else {
            RealmList<TokenInfo> managedcachedResponseList = realmObject.realmGet$cachedResponse();
            RealmList<TokenInfo> unmanagedcachedResponseList = new RealmList<TokenInfo>();
            unmanagedObject.realmSet$cachedResponse(unmanagedcachedResponseList);
            int nextDepth = currentDepth + 1;
            int size = managedcachedResponseList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied one level deeper, sharing the same cache so repeated
                // TokenInfo objects map to one unmanaged copy.
                TokenInfo item = com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.createDetachedCopy(managedcachedResponseList.get(i), nextDepth, maxDepth, cache);
                unmanagedcachedResponseList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Writes a new row straight through native table calls and returns its object key. An object
     * already managed in this Realm returns its existing key, and an existing row with the same
     * urlHash is reported through throwDuplicatePrimaryKeyException instead of being overwritten.
     */
    public static long insert(Realm realm, TokenInfoCacheEntry object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TokenInfoCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperTokenInfoColumnInfo columnInfo = (RequestMapperTokenInfoColumnInfo) realm.getSchema().getColumnInfo(TokenInfoCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        String primaryKeyValue = object.realmGet$urlHash();
        long rowIndex = Table.NO_MATCH;
        // The native search runs only for a non-null key, so a null key goes straight to row
        // creation.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the list is walked, so a TokenInfo graph that refers back to
        // this object reuses this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
        // Null ttl and eTag are not written at all; on a freshly created row the columns keep
        // whatever value creation gave them.
        Date realmGet$ttl = object.realmGet$ttl();
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, realmGet$ttl.getTime(), false);
        }
        String realmGet$eTag = object.realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
        }

        RealmList<TokenInfo> cachedResponseList = object.realmGet$cachedResponse();
        if (cachedResponseList != null) {
            // Links are appended after the element rows exist; any element not yet in the cache is
            // inserted by the TokenInfo proxy, which records it in the same cache.
            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
            for (TokenInfo cachedResponseItem : cachedResponseList) {
                Long cacheItemIndexcachedResponseItem = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponseItem == null) {
                    cacheItemIndexcachedResponseItem = com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.insert(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.addRow(cacheItemIndexcachedResponseItem);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert that resolves the table, pointer and column keys once for all objects.
     * Objects already in the cache are skipped, and managed objects of this Realm only have their
     * existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TokenInfoCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperTokenInfoColumnInfo columnInfo = (RequestMapperTokenInfoColumnInfo) realm.getSchema().getColumnInfo(TokenInfoCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        TokenInfoCacheEntry object = null;
        while (objects.hasNext()) {
            object = (TokenInfoCacheEntry) objects.next();
            // An object that appears twice in the iterator, or was already reached through another
            // object's links, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$urlHash();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
                Date realmGet$ttl = object.realmGet$ttl();
                if (realmGet$ttl != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, realmGet$ttl.getTime(), false);
                }
                String realmGet$eTag = object.realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
                }

                RealmList<TokenInfo> cachedResponseList = object.realmGet$cachedResponse();
                if (cachedResponseList != null) {
                    OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
                    for (TokenInfo cachedResponseItem : cachedResponseList) {
                        Long cacheItemIndexcachedResponseItem = cache.get(cachedResponseItem);
                        if (cacheItemIndexcachedResponseItem == null) {
                            cacheItemIndexcachedResponseItem = com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.insert(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.addRow(cacheItemIndexcachedResponseItem);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but a row with the same urlHash is overwritten instead of rejected, and every
     * column is written, so stale values are cleared.
     */
    public static long insertOrUpdate(Realm realm, TokenInfoCacheEntry object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TokenInfoCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperTokenInfoColumnInfo columnInfo = (RequestMapperTokenInfoColumnInfo) realm.getSchema().getColumnInfo(TokenInfoCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        String primaryKeyValue = object.realmGet$urlHash();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created only when no row has this primary key; otherwise the found row is
        // reused and all its columns are rewritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
        Date realmGet$ttl = object.realmGet$ttl();
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, realmGet$ttl.getTime(), false);
        } else {
            // Null is written explicitly here because the row may be an existing one whose old ttl
            // would otherwise remain.
            Table.nativeSetNull(tableNativePtr, columnInfo.ttlColumn, rowIndex, false);
        }
        String realmGet$eTag = object.realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eTagColumn, rowIndex, false);
        }

        // The list follows the same rule as realmSet$cachedResponse: equal sizes are set index by
        // index, and otherwise the list is emptied and refilled. A null source list therefore
        // leaves the stored list empty.
        OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
        RealmList<TokenInfo> cachedResponseList = object.realmGet$cachedResponse();
        if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = cachedResponseList.size();
            for (int i = 0; i < objects; i++) {
                TokenInfo cachedResponseItem = cachedResponseList.get(i);
                Long cacheItemIndexcachedResponseItem = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponseItem == null) {
                    cacheItemIndexcachedResponseItem = com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.setRow(i, cacheItemIndexcachedResponseItem);
            }
        } else {
            cachedResponseOsList.removeAll();
            if (cachedResponseList != null) {
                for (TokenInfo cachedResponseItem : cachedResponseList) {
                    Long cacheItemIndexcachedResponseItem = cache.get(cachedResponseItem);
                    if (cacheItemIndexcachedResponseItem == null) {
                        cacheItemIndexcachedResponseItem = com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cacheItemIndexcachedResponseItem);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules, skipping objects already
     * recorded in the shared cache and reusing one table and column lookup for all of them.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TokenInfoCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperTokenInfoColumnInfo columnInfo = (RequestMapperTokenInfoColumnInfo) realm.getSchema().getColumnInfo(TokenInfoCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        TokenInfoCacheEntry object = null;
        while (objects.hasNext()) {
            object = (TokenInfoCacheEntry) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$urlHash();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Caching before the list loop lets a TokenInfo element that links back here
                // resolve to this row instead of recursing.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
                Date realmGet$ttl = object.realmGet$ttl();
                if (realmGet$ttl != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, realmGet$ttl.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ttlColumn, rowIndex, false);
                }
                String realmGet$eTag = object.realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eTagColumn, rowIndex, false);
                }

                OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
                RealmList<TokenInfo> cachedResponseList = object.realmGet$cachedResponse();
                if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectsSize = cachedResponseList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        TokenInfo cachedResponseItem = cachedResponseList.get(i);
                        Long cacheItemIndexcachedResponseItem = cache.get(cachedResponseItem);
                        if (cacheItemIndexcachedResponseItem == null) {
                            cacheItemIndexcachedResponseItem = com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.setRow(i, cacheItemIndexcachedResponseItem);
                    }
                } else {
                    cachedResponseOsList.removeAll();
                    if (cachedResponseList != null) {
                        for (TokenInfo cachedResponseItem : cachedResponseList) {
                            Long cacheItemIndexcachedResponseItem = cache.get(cachedResponseItem);
                            if (cacheItemIndexcachedResponseItem == null) {
                                cacheItemIndexcachedResponseItem = com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                            }
                            cachedResponseOsList.addRow(cacheItemIndexcachedResponseItem);
                        }
                    }
                }

            }
        }
    }

    /**
     * Fills the thread's object context with the Realm, row and column keys, builds the proxy
     * (which reads them during construction), then clears the context so a later proxy cannot pick
     * up this row by mistake.
     */
    public static com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(TokenInfoCacheEntry.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxy obj = new com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the existing row that realmObject wraps with newObject's values and returns
     * realmObject. The list is rebuilt from managed elements, each created or updated through the
     * TokenInfo proxy with update forced to true.
     */
    public static TokenInfoCacheEntry update(Realm realm, RequestMapperTokenInfoColumnInfo columnInfo, TokenInfoCacheEntry realmObject, TokenInfoCacheEntry newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(TokenInfoCacheEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());
        builder.addString(columnInfo.urlHashColumn, newObject.realmGet$urlHash());
        builder.addDate(columnInfo.ttlColumn, newObject.realmGet$ttl());
        builder.addString(columnInfo.eTagColumn, newObject.realmGet$eTag());

        // Add the list of linked TokenInfo objects
        RealmList<TokenInfo> cachedResponseRealmList = newObject.realmGet$cachedResponse();
        if (cachedResponseRealmList != null) {
            RealmList<TokenInfo> cachedResponseManagedList = new RealmList<TokenInfo>();
            for (int i = 0; i < cachedResponseRealmList.size(); i++) {
                TokenInfo cachedResponseItem = cachedResponseRealmList.get(i);
                TokenInfo cacheitem = (TokenInfo) cache.get(cachedResponseItem);
                if (cacheitem != null) {
                    cachedResponseManagedList.add(cacheitem);
                } else {
                    cachedResponseManagedList.add(com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxy.TokenInfoColumnInfo) realm.getSchema().getColumnInfo(TokenInfo.class), cachedResponseItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.cachedResponseColumn, cachedResponseManagedList);
        } else {
            // A null source list is written as an empty list, so updating with no list removes all
            // existing links.
            builder.addObjectList(columnInfo.cachedResponseColumn, new RealmList<TokenInfo>());
        }

        // Applies the collected values to the existing row with the same primary key rather than
        // creating a new object.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Lists every field in declaration order, with the link list shown only by its size, for
     * example RequestMapperTokenInfo =
     * proxy[{_createdOn:5},{_maxAge:60},...,{cachedResponse:RealmList<TokenInfo>[2]}]; an invalid
     * object prints "Invalid object" without touching the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RequestMapperTokenInfo = proxy[");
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
        stringBuilder.append("RealmList<TokenInfo>[").append(realmGet$cachedResponse().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key using the multiply-by-31 scheme, matching
     * the fields equals compares. The key is folded to an int by XOR of its halves: key 5
     * contributes 5, while key 4294967297 gives 4294967297 ^ 1 = 4294967296, which casts to 0.
     */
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

    /**
     * Two proxies are equal only if they are the same class and their Realms share the path,
     * frozen state and version, and their rows share the table name and object key; proxies of one
     * row taken from different versions are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxy aRequestMapperTokenInfo = (com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxy)o;

        BaseRealm otherRealm = aRequestMapperTokenInfo.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps a frozen snapshot from matching a row seen at another
        // version, even when path, table and key agree.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRequestMapperTokenInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRequestMapperTokenInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
