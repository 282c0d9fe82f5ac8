/*
 * Maps DealStackDetailCache records to a Realm table named "RequestMapperDealStackDetails". Each
 * record is keyed by a string urlHash and holds two long columns, a required ttl date, an optional
 * eTag and an ordered list of links to DealStackDetail objects. A managed proxy reads and writes
 * its row through proxyState, which realm$injectObjectContext fills from a thread-local object
 * context; the static factories set that context just before constructing a proxy and clear it
 * afterwards. The static entry points bring data in from a JSON object, a JSON stream or an object
 * graph, and createDetachedCopy turns a managed record back into a plain object. DealStackDetail
 * list items are handed to DealStackDetail's proxy at each step, and an identity cache map passed
 * between calls makes sure each source object becomes one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.offer.hydra.DealStackDetailCache;
import com.ralnotra.androidsdk.offer.network.model.DealStackDetail;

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

public class com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy extends DealStackDetailCache
    implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxyInterface {

    /**
     * Holds the column keys of the six persisted properties, resolved against the live schema.
     * Every getter, setter and static writer below addresses its columns through these fields, so
     * an index here that is out of step with the schema would send reads and writes to the wrong
     * column.
     */
    public static final class DealStackDetailCacheColumnInfo extends ColumnInfo {
        public long _createdOnIndex;
        public long _maxAgeIndex;
        public long urlHashIndex;
        public long ttlIndex;
        public long eTagIndex;
        public long cachedResponseIndex;

        /**
         * super(6) sizes the info for the six properties looked up below. Each addColumnDetails
         * call receives the Java field name and the stored column name. Only the two underscore
         * fields differ: _createdOn is stored as "createdOn" and _maxAge as "maxAge".
         */
        public DealStackDetailCacheColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RequestMapperDealStackDetails");
            this._createdOnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.urlHashIndex = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            this.ttlIndex = addColumnDetails("ttl", "ttl", objectSchemaInfo);
            this.eTagIndex = addColumnDetails("eTag", "eTag", objectSchemaInfo);
            this.cachedResponseIndex = addColumnDetails("cachedResponse", "cachedResponse", objectSchemaInfo);
        }

        /**
         * super copies the shared state first, and copy(src, this) then brings over the six column
         * keys, so the new instance addresses the same columns as src.
         */
        public DealStackDetailCacheColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DealStackDetailCacheColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing a ColumnInfo of another model type
         * throws ClassCastException instead of copying mismatched keys.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DealStackDetailCacheColumnInfo src = (DealStackDetailCacheColumnInfo) rawSrc;
            final DealStackDetailCacheColumnInfo dst = (DealStackDetailCacheColumnInfo) rawDst;
            dst._createdOnIndex = src._createdOnIndex;
            dst._maxAgeIndex = src._maxAgeIndex;
            dst.urlHashIndex = src.urlHashIndex;
            dst.ttlIndex = src.ttlIndex;
            dst.eTagIndex = src.eTagIndex;
            dst.cachedResponseIndex = src.cachedResponseIndex;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext.
     */
    public DealStackDetailCacheColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; after that it carries the Realm, the row,
     * the accept-default flag and the excluded field names that every accessor consults.
     */
    public ProxyState<DealStackDetailCache> proxyState;
    /**
     * Lazily built wrapper over the row's link list, kept so that repeated realmGet$cachedResponse
     * calls return the same RealmList instance.
     */
    public RealmList<DealStackDetail> cachedResponseRealmList;

    /**
     * Marking construction finished moves later setter calls out of the under-construction branch,
     * so from then on they validate the Realm and write straight to the row.
     */
    public com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs only once per instance, because it returns as soon as proxyState is set. It reads the
     * Realm, the row, the column info and the flags from BaseRealm.objectContext. That context is
     * valid only between objectContext.set and objectContext.clear, so a proxy must be constructed
     * inside that window or it would bind to whatever row the thread last left there.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DealStackDetailCacheColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DealStackDetailCache>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still valid before the row is read, and returns the stored integer
     * as is.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo._createdOnIndex);
    }

    /**
     * While the proxy is under construction, default values are written only when
     * acceptDefaultValue is set; they go through the Table with the default flag true. Once
     * construction is finished, every call validates the Realm and writes to the row directly.
     * realmSet$_maxAge follows the same pattern.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._createdOnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._createdOnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo._maxAgeIndex);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._maxAgeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._maxAgeIndex, value);
    }

    @Override
    public String realmGet$urlHash() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlHashIndex);
    }

    /**
     * Never writes the column. The primary key is fixed when the row is created, by
     * createObjectInternal, createRowWithPrimaryKey or OsObjectBuilder, so a default value during
     * construction is silently dropped.
     */
    @Override
    public void realmSet$urlHash(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key of an object. It cannot be changed after being set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
    }

    @Override
    public Date realmGet$ttl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.ttlIndex);
    }

    /**
     * ttl is non-nullable. A null value throws IllegalArgumentException both during construction
     * and afterwards, except when construction is not accepting defaults; in that case the method
     * returns before the null check is reached.
     */
    @Override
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

    @Override
    public String realmGet$eTag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eTagIndex);
    }

    /**
     * eTag is nullable, so a null value writes a null cell in both the construction branch and the
     * normal branch instead of throwing.
     */
    @Override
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
     * The wrapper is built on first access and then reused. It wraps the row's OsList, so it
     * reflects later changes to the stored links rather than being a snapshot.
     */
    @Override
    public RealmList<DealStackDetail> realmGet$cachedResponse() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cachedResponseRealmList != null) {
            return cachedResponseRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseIndex);
            cachedResponseRealmList = new RealmList<DealStackDetail>(DealStackDetail.class, osList, proxyState.getRealm$realm());
            return cachedResponseRealmList;
        }
    }

    /**
     * During construction the call does nothing unless defaults are accepted and cachedResponse is
     * not an excluded field. An unmanaged list is rebuilt so that each unmanaged item is first
     * copied into this Realm with copyToRealm, while null and already managed items are kept as
     * they are. Outside construction the list is used as given, and checkValidObject is applied to
     * every element before its key is stored.
     */
    @Override
    public void realmSet$cachedResponse(RealmList rawValue) {
        RealmList<DealStackDetail> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cachedResponse")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DealStackDetail> original = value;
                value = new RealmList<DealStackDetail>();
                for (DealStackDetail item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseIndex);
        // A null value counts as zero elements, so a null list never takes the element-by-element
        // path below.
        int objects = (value == null) ? 0 : value.size();
        // Example: three stored links and a new list of three means positions 0, 1 and 2 are
        // overwritten in place. A new list of two instead clears the stored list and then appends
        // both links.
        if (value != null && objects == osList.size()) {
            // Lists of equal length are updated element by element
            int size = value.size();
            for (int i = 0; i < size; i++) {
                DealStackDetail linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // This also runs for a null value, which leaves an empty link list and then returns.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                DealStackDetail linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table this proxy expects: six persisted properties, the count that also sizes
     * the ColumnInfo. urlHash is the only property flagged as the primary key. eTag is the only
     * scalar not flagged as required, which matches its setter being the only scalar one that
     * accepts null. cachedResponse is a list of links to the DealStackDetail table.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RequestMapperDealStackDetails", false, 6, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "urlHash", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "ttl", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "eTag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "cachedResponse", RealmFieldType.LIST, "DealStackDetail");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column info from the schema, resolving every column key by name.
     */
    @SuppressWarnings("cast")
    public static com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy.DealStackDetailCacheColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy.DealStackDetailCacheColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RequestMapperDealStackDetails";
    }

    /**
     * Holds the table name used for this model, the same literal returned by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RequestMapperDealStackDetails";
    }

    /**
     * With update set, this looks for an existing row by urlHash and wraps it in a proxy.
     * Otherwise, or if no row matches, it creates a new object with that key. A JSON object
     * without urlHash always ends in IllegalArgumentException. Each field is then set only when
     * its key is present, and a JSON null on _createdOn or _maxAge throws. cachedResponse elements
     * are created or updated recursively with the same update flag.
     */
    public static DealStackDetailCache createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Only cachedResponse can ever be added, hence the capacity of one.
        final List<String> excludeFields = new ArrayList<String>(1);
        DealStackDetailCache obj = null;
        if (update) {
            Table table = realm.getTable(DealStackDetailCache.class);
            DealStackDetailCacheColumnInfo columnInfo = (DealStackDetailCacheColumnInfo) realm.getSchema().getColumnInfo(DealStackDetailCache.class);
            long pkColumnIndex = columnInfo.urlHashIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for an explicit null, so in
            // either case the lookup is skipped and no existing row is reused.
            if (!json.isNull("urlHash")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("urlHash"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is loaded with the found row, with defaults not accepted and no
                    // excluded fields, so the proxy built on the next line binds to that row. The
                    // finally block clears the context even if construction fails, so a later
                    // construction on this thread cannot pick up a stale row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DealStackDetailCache.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding cachedResponse stops its default from being written when the object is
            // created, because the JSON value assigned further down replaces it anyway.
            if (json.has("cachedResponse")) {
                excludeFields.add("cachedResponse");
            }

            if (json.has("urlHash")) {
                if (json.isNull("urlHash")) {
                    obj = realm.createObjectInternal(DealStackDetailCache.class, null, true, excludeFields);
                } else {
                    obj = realm.createObjectInternal(DealStackDetailCache.class, json.getString("urlHash"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
            }
        }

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
        // A JSON null reaches the non-nullable ttl setter, which throws.
        if (json.has("ttl")) {
            if (json.isNull("ttl")) {
                obj.realmSet$ttl(null);
            } else {
                // A string is parsed with JsonUtils.stringToDate; any other value is read as epoch
                // milliseconds, so 5000 becomes new Date(5000).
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
        if (json.has("cachedResponse")) {
            if (json.isNull("cachedResponse")) {
                obj.realmSet$cachedResponse(null);
            } else {
                // The list is cleared first, so the JSON array replaces the stored links instead
                // of being appended to them.
                obj.realmGet$cachedResponse().clear();
                JSONArray array = json.getJSONArray("cachedResponse");
                for (int i = 0; i < array.length(); i++) {
                    DealStackDetail item = com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$cachedResponse().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads a single JSON object from the stream into a plain DealStackDetailCache, then stores it
     * with copyToRealmOrUpdate, so an existing row with the same urlHash is updated rather than
     * duplicated. Names it does not recognise are skipped. For _createdOn or _maxAge the null
     * token is consumed before the exception is thrown. The urlHash check can only happen after
     * endObject, once every field has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static DealStackDetailCache createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain instance that is not yet tied to any row; it becomes stored only through
        // copyToRealmOrUpdate at the end.
        DealStackDetailCache obj = new DealStackDetailCache();
        boolean urlHashFound = false;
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
                urlHashFound = true;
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
                    // An empty list is installed before the array is read so that each parsed
                    // element can be appended through the getter. Each element is consumed from
                    // the same reader by DealStackDetail's own stream parser.
                    obj.realmSet$cachedResponse(new RealmList<DealStackDetail>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DealStackDetail item = com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$cachedResponse().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!urlHashFound) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * An object already managed by a Realm with the same path on the same thread is returned
     * unchanged, while a managed object from another thread throws. Frozen objects skip these
     * checks and are copied. A hit in the identity cache returns the earlier result. When update
     * is set and a row with the same urlHash exists, that row is wrapped in a proxy and
     * overwritten through update; every other case creates a new row through copy.
     */
    public static DealStackDetailCache copyOrUpdate(Realm realm, DealStackDetailCacheColumnInfo columnInfo, DealStackDetailCache object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DealStackDetailCache) cachedRealmObject;
        }

        DealStackDetailCache realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DealStackDetailCache.class);
            long pkColumnIndex = columnInfo.urlHashIndex;
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$urlHash());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy();
                    // The proxy is cached before update runs, so a later path through the graph
                    // that reaches the same source object reuses this proxy instead of writing the
                    // row again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes the scalar columns, including the primary key, with OsObjectBuilder, creates the row,
     * and only then links the list. Registering the copy in the cache before the list is processed
     * means that, if the same source object is reached again while the items are copied, it
     * resolves to this new row rather than producing a second one.
     */
    public static DealStackDetailCache copy(Realm realm, DealStackDetailCacheColumnInfo columnInfo, DealStackDetailCache newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DealStackDetailCache) cachedRealmObject;
        }

        Table table = realm.getTable(DealStackDetailCache.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo._createdOnIndex, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeIndex, newObject.realmGet$_maxAge());
        builder.addString(columnInfo.urlHashIndex, newObject.realmGet$urlHash());
        builder.addDate(columnInfo.ttlIndex, newObject.realmGet$ttl());
        builder.addString(columnInfo.eTagIndex, newObject.realmGet$eTag());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add any lists / reference objects
        RealmList<DealStackDetail> cachedResponseList = newObject.realmGet$cachedResponse();
        // A null source list leaves the new row's list as created. Otherwise each item resolves
        // first through the cache and, if absent, through DealStackDetail's copyOrUpdate using the
        // caller's update flag, and is appended in source order.
        if (cachedResponseList != null) {
            RealmList<DealStackDetail> cachedResponseRealmList = realmObjectCopy.realmGet$cachedResponse();
            cachedResponseRealmList.clear();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                DealStackDetail cachedResponseItem = cachedResponseList.get(i);
                DealStackDetail cacheCachedResponse = (DealStackDetail) cache.get(cachedResponseItem);
                if (cacheCachedResponse != null) {
                    cachedResponseRealmList.add(cacheCachedResponse);
                } else {
                    cachedResponseRealmList.add(com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy.DealStackDetailColumnInfo) realm.getSchema().getColumnInfo(DealStackDetail.class), cachedResponseItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the existing key for an object already managed by a Realm at the same path. A
     * non-null urlHash that already exists in the table makes throwDuplicatePrimaryKeyException
     * throw. A null urlHash skips the lookup and creates a row keyed by null. ttl and eTag are
     * written only when non-null, so a null leaves the new row's default in place.
     */
    public static long insert(Realm realm, DealStackDetailCache object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DealStackDetailCache.class);
        long tableNativePtr = table.getNativePtr();
        DealStackDetailCacheColumnInfo columnInfo = (DealStackDetailCacheColumnInfo) realm.getSchema().getColumnInfo(DealStackDetailCache.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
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
        // The key is cached before the list is written, so any later reference to this object
        // during the recursion reuses the row instead of inserting it again.
        cache.put(object, rowIndex);
        long rowIndex1 = rowIndex;
        Table.nativeSetLong(tableNativePtr, columnInfo._createdOnIndex, rowIndex1, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeIndex, rowIndex1, object.realmGet$_maxAge(), false);
        Date realmGet$ttl = object.realmGet$ttl();
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex1, realmGet$ttl.getTime(), false);
        }
        String realmGet$eTag = object.realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex1, realmGet$eTag, false);
        }

        RealmList<DealStackDetail> cachedResponseList = object.realmGet$cachedResponse();
        if (cachedResponseList != null) {
            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex1), columnInfo.cachedResponseIndex);
            for (DealStackDetail cachedResponseItem : cachedResponseList) {
                // Items already written earlier in this call tree are linked by their cached key;
                // the rest are inserted recursively by DealStackDetail's insert.
                Long cacheItemIndex = cache.get(cachedResponseItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy.insert(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.addRow(cacheItemIndex);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert, run with one table handle and one column info. Objects already in the
     * cache, whether earlier in the batch or reached through recursion, are skipped. Objects
     * already managed at the same path only have their key recorded. A duplicate urlHash throws
     * partway through the batch, after earlier objects have already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DealStackDetailCache.class);
        long tableNativePtr = table.getNativePtr();
        DealStackDetailCacheColumnInfo columnInfo = (DealStackDetailCacheColumnInfo) realm.getSchema().getColumnInfo(DealStackDetailCache.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        DealStackDetailCache object = null;
        while (objects.hasNext()) {
            object = (DealStackDetailCache) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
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
            long rowIndex1 = rowIndex;
            Table.nativeSetLong(tableNativePtr, columnInfo._createdOnIndex, rowIndex1, object.realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeIndex, rowIndex1, object.realmGet$_maxAge(), false);
            Date realmGet$ttl = object.realmGet$ttl();
            if (realmGet$ttl != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex1, realmGet$ttl.getTime(), false);
            }
            String realmGet$eTag = object.realmGet$eTag();
            if (realmGet$eTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex1, realmGet$eTag, false);
            }

            RealmList<DealStackDetail> cachedResponseList = object.realmGet$cachedResponse();
            if (cachedResponseList != null) {
                OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex1), columnInfo.cachedResponseIndex);
                for (DealStackDetail cachedResponseItem : cachedResponseList) {
                    Long cacheItemIndex = cache.get(cachedResponseItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy.insert(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cacheItemIndex);
                }
            }
        }
    }

    /**
     * Works like insert, except that an existing row with the same urlHash is reused instead of
     * triggering a duplicate error. ttl and eTag are written as null when they are absent, so an
     * update clears stale values. The link list is overwritten in place when the sizes match;
     * otherwise it is cleared and rebuilt, and a null list leaves it empty.
     */
    public static long insertOrUpdate(Realm realm, DealStackDetailCache object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DealStackDetailCache.class);
        long tableNativePtr = table.getNativePtr();
        DealStackDetailCacheColumnInfo columnInfo = (DealStackDetailCacheColumnInfo) realm.getSchema().getColumnInfo(DealStackDetailCache.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        String primaryKeyValue = object.realmGet$urlHash();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        long rowIndex1 = rowIndex;
        Table.nativeSetLong(tableNativePtr, columnInfo._createdOnIndex, rowIndex1, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeIndex, rowIndex1, object.realmGet$_maxAge(), false);
        Date realmGet$ttl = object.realmGet$ttl();
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex1, realmGet$ttl.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ttlIndex, rowIndex1, false);
        }
        String realmGet$eTag = object.realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex1, realmGet$eTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eTagIndex, rowIndex1, false);
        }

        OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex1), columnInfo.cachedResponseIndex);
        RealmList<DealStackDetail> cachedResponseList = object.realmGet$cachedResponse();
        // Example: with two stored links and two new items, positions 0 and 1 are reset with
        // setRow. With two stored links and three items, the list is emptied and the three keys
        // are appended.
        if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
            int objectCount = cachedResponseList.size();
            for (int i = 0; i < objectCount; i++) {
                DealStackDetail cachedResponseItem = cachedResponseList.get(i);
                Long cacheItemIndex = cache.get(cachedResponseItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.setRow(i, cacheItemIndex);
            }
        } else {
            cachedResponseOsList.removeAll();
            if (cachedResponseList != null) {
                for (DealStackDetail cachedResponseItem : cachedResponseList) {
                    Long cacheItemIndex = cache.get(cachedResponseItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cacheItemIndex);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Objects already in the cache are skipped, and objects already
     * managed at the same path only have their key recorded. Every remaining object gets the same
     * upsert of its scalar columns and the same in-place or rebuild handling of its link list as
     * the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DealStackDetailCache.class);
        long tableNativePtr = table.getNativePtr();
        DealStackDetailCacheColumnInfo columnInfo = (DealStackDetailCacheColumnInfo) realm.getSchema().getColumnInfo(DealStackDetailCache.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        DealStackDetailCache object = null;
        while (objects.hasNext()) {
            object = (DealStackDetailCache) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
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
            cache.put(object, rowIndex);
            long rowIndex1 = rowIndex;
            Table.nativeSetLong(tableNativePtr, columnInfo._createdOnIndex, rowIndex1, object.realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeIndex, rowIndex1, object.realmGet$_maxAge(), false);
            Date realmGet$ttl = object.realmGet$ttl();
            if (realmGet$ttl != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex1, realmGet$ttl.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ttlIndex, rowIndex1, false);
            }
            String realmGet$eTag = object.realmGet$eTag();
            if (realmGet$eTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex1, realmGet$eTag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eTagIndex, rowIndex1, false);
            }

            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex1), columnInfo.cachedResponseIndex);
            RealmList<DealStackDetail> cachedResponseList = object.realmGet$cachedResponse();
            if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
                int objectCount = cachedResponseList.size();
                for (int i = 0; i < objectCount; i++) {
                    DealStackDetail cachedResponseItem = cachedResponseList.get(i);
                    Long cacheItemIndex = cache.get(cachedResponseItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.setRow(i, cacheItemIndex);
                }
            } else {
                cachedResponseOsList.removeAll();
                if (cachedResponseList != null) {
                    for (DealStackDetail cachedResponseItem : cachedResponseList) {
                        Long cacheItemIndex = cache.get(cachedResponseItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.addRow(cacheItemIndex);
                    }
                }
            }
        }
    }

    /**
     * Loads the thread-local context with the row and the column info, with defaults not accepted
     * and no excluded fields, then constructs a proxy that binds to that row during injection. The
     * context is cleared right after construction.
     */
    public static com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DealStackDetailCache.class), false, Collections.<String> emptyList());
        io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy obj = new io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Gathers every scalar column, including the unchanged urlHash, together with the resolved
     * link list, and writes them all in one builder call onto the row already wrapped by
     * realmObject. List items resolve through the cache or through DealStackDetail's copyOrUpdate
     * with update forced true. A null source list is written as an empty list, so existing links
     * are cleared.
     */
    public static DealStackDetailCache update(Realm realm, DealStackDetailCacheColumnInfo columnInfo, DealStackDetailCache realmObject, DealStackDetailCache newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(DealStackDetailCache.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo._createdOnIndex, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeIndex, newObject.realmGet$_maxAge());
        builder.addString(columnInfo.urlHashIndex, newObject.realmGet$urlHash());
        builder.addDate(columnInfo.ttlIndex, newObject.realmGet$ttl());
        builder.addString(columnInfo.eTagIndex, newObject.realmGet$eTag());
        RealmList<DealStackDetail> cachedResponseList = newObject.realmGet$cachedResponse();
        if (cachedResponseList != null) {
            RealmList<DealStackDetail> cachedResponseManagedCopy = new RealmList<DealStackDetail>();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                DealStackDetail cachedResponseItem = cachedResponseList.get(i);
                DealStackDetail cachecachedResponse = (DealStackDetail) cache.get(cachedResponseItem);
                if (cachecachedResponse != null) {
                    cachedResponseManagedCopy.add(cachecachedResponse);
                } else {
                    cachedResponseManagedCopy.add(com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy.DealStackDetailColumnInfo) realm.getSchema().getColumnInfo(DealStackDetail.class), cachedResponseItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.cachedResponseIndex, cachedResponseManagedCopy);
        } else {
            builder.addObjectList(columnInfo.cachedResponseIndex, new RealmList<DealStackDetail>());
        }

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds a plain copy of a managed record down to maxDepth levels of links. Example with
     * maxDepth 1: the root at depth 0 copies its scalars and then its list, whose items are copied
     * at depth 1, where DealStackDetail applies its own limit. Calling this with currentDepth
     * equal to maxDepth leaves cachedResponse null. A null object, or a depth past maxDepth,
     * returns null.
     */
    public static DealStackDetailCache createDetachedCopy(DealStackDetailCache realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DealStackDetailCache unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DealStackDetailCache();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A record already copied at the same or a shallower depth is returned as is. Reaching
            // it again at a shallower depth refills the same instance and lowers minDepth, so
            // links that were cut off earlier are now filled in.
            if (currentDepth >= cachedObject.minDepth) {
                return (DealStackDetailCache) cachedObject.object;
            }
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            unmanagedObject = (DealStackDetailCache) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        DealStackDetailCache unmanagedCopy = unmanagedObject;
        DealStackDetailCache realmSource = realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$urlHash(realmSource.realmGet$urlHash());
        unmanagedCopy.realmSet$ttl(realmSource.realmGet$ttl());
        unmanagedCopy.realmSet$eTag(realmSource.realmGet$eTag());

        // Deep copy of cachedResponse
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$cachedResponse(null);
        } else {
            final RealmList<DealStackDetail> managedcachedResponseList = realmSource.realmGet$cachedResponse();
            // The new list is attached before it is filled, so the copy already owns it while the
            // items are added.
            final RealmList<DealStackDetail> unmanagedcachedResponseList = new RealmList<DealStackDetail>();
            unmanagedCopy.realmSet$cachedResponse(unmanagedcachedResponseList);
            int nextDepth = currentDepth + 1;
            int size = managedcachedResponseList.size();
            for (int i = 0; i < size; i++) {
                DealStackDetail item = com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy.createDetachedCopy(managedcachedResponseList.get(i), nextDepth, maxDepth, cache);
                unmanagedcachedResponseList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a deleted or otherwise invalid proxy instead of reading its
     * columns. The list is summarised only by its size, for example RealmList<DealStackDetail>[3].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RequestMapperDealStackDetails = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("_createdOn:");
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
        stringBuilder.append("RealmList<DealStackDetail>[").append(realmGet$cachedResponse().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, the table name and the object key with the usual 17/31 scheme. The
     * 64-bit key is folded to an int by XOR-ing its high and low halves; for a key of 5 the high
     * half is 0, so the fold gives 5.
     */
    @Override
    public int hashCode() {
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the class, the Realm path, the frozen state, the
     * Realm version, the table name and the object key. Two proxies for the same row held at
     * different Realm versions therefore compare unequal, which hashCode does not take into
     * account.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy aDealStackDetailCache = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy)o;

        BaseRealm otherRealm = this.proxyState.getRealm$realm();
        BaseRealm currentRealm = aDealStackDetailCache.proxyState.getRealm$realm();
        String path = otherRealm.getPath();
        String otherPath = currentRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (otherRealm.isFrozen() != currentRealm.isFrozen()) return false;
        if (!otherRealm.sharedRealm.getVersionID().equals(currentRealm.sharedRealm.getVersionID())) return false;

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDealStackDetailCache.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.getRow$realm().getObjectKey() != aDealStackDetailCache.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
