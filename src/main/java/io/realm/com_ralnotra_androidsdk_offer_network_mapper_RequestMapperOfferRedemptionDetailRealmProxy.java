/*
 * Maps one cache record, keyed by a unique URL hash, onto a database table: two long timestamps, a
 * required date, an optional entity tag and a list of links to OfferRedemptionDetail rows. The
 * proxy reads and writes those columns through a ProxyState that holds the owning Realm and the
 * row. The column info supplies the column indexes that every getter and setter uses. Static
 * helpers build the table schema, turn JSON into rows, copy or insert unmanaged objects, and make
 * detached copies, recursing into the OfferRedemptionDetail proxy for list items. Several of them
 * share an identity cache, so an object reached twice maps to the same row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.offer.hydra.OfferRedemptionDetailCacheEntry;
import com.ralnotra.androidsdk.offer.network.model.OfferRedemptionDetail;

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
 * Managed subclass of OfferRedemptionDetailCacheEntry: each realmGet$/realmSet$ override goes to
 * the bound database row instead of a Java field, so a proxy is only usable once proxyState and
 * columnInfo have been filled in by realm$injectObjectContext.
 */
public class com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy extends OfferRedemptionDetailCacheEntry
        implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface {

    /**
     * Holds the column index of each of the six persisted properties, looked up by name in the
     * schema of the open Realm. Accessors index rows with these values rather than fixed
     * positions, so the class keeps working if the stored column order differs.
     */
    public static final class RequestMapperOfferRedemptionDetailColumnInfo extends ColumnInfo {
        public long _createdOnIndex;
        public long _maxAgeIndex;
        public long urlHashIndex;
        public long ttlIndex;
        public long eTagIndex;
        public long cachedResponseIndex;

        /**
         * Resolves every index from the live schema; addColumnDetails takes the Java field name
         * and the stored column name, so the field _createdOn is read from the column "createdOn"
         * and _maxAge from "maxAge".
         */
        public RequestMapperOfferRedemptionDetailColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base column map for exactly six entries, one per addColumnDetails call
            // below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RequestMapperOfferRedemptionDetail");
            this._createdOnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.urlHashIndex = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            this.ttlIndex = addColumnDetails("ttl", "ttl", objectSchemaInfo);
            this.eTagIndex = addColumnDetails("eTag", "eTag", objectSchemaInfo);
            this.cachedResponseIndex = addColumnDetails("cachedResponse", "cachedResponse", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class copies its own state with the
         * mutability flag, then copy(src, this) moves over the six indexes that only this subclass
         * knows.
         */
        public RequestMapperOfferRedemptionDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns an independent instance so a caller holding a mutable copy cannot change the
            // indexes that live proxies read.
            return new RequestMapperOfferRedemptionDetailColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RequestMapperOfferRedemptionDetailColumnInfo src = (RequestMapperOfferRedemptionDetailColumnInfo) rawSrc;
            final RequestMapperOfferRedemptionDetailColumnInfo dst = (RequestMapperOfferRedemptionDetailColumnInfo) rawDst;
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
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this single instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context and then shared by all
     * accessors of this proxy.
     */
    public RequestMapperOfferRedemptionDetailColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it links this object to its Realm, its row, the
     * default-value flag and the excluded-field set.
     */
    public ProxyState<OfferRedemptionDetailCacheEntry> proxyState;
    /**
     * Lazily built wrapper around the native link list, kept so repeated calls to
     * realmGet$cachedResponse return the same RealmList.
     */
    public RealmList<OfferRedemptionDetail> cachedResponseRealmList;

    /**
     * The body dereferences proxyState, so it relies on realm$injectObjectContext having already
     * filled it from the context that the callers in this class set around each construction.
     * Marking construction finished switches the setters from the default-value path to normal
     * writes.
     */
    public com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early if the proxy is already bound, so a second call can never rebind it to
        // another row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RequestMapperOfferRedemptionDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OfferRedemptionDetailCacheEntry>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo._createdOnIndex);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the row is written through its table with the object key, not
            // through the Row methods the normal path uses.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._createdOnIndex, row.getObjectKey(), value, true);
            return;
        }
        // The validity check comes first so that a closed Realm or a call from the wrong thread
        // fails before the write is attempted.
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
            // default value of the field is used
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
    @SuppressWarnings("cast")
    public String realmGet$urlHash() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlHashIndex);
    }

    @Override
    public void realmSet$urlHash(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the row is created
            return;
        }
        // Checking validity first means a closed Realm or a wrong-thread call reports that problem
        // instead of the primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$ttl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.ttlIndex);
    }

    @Override
    public void realmSet$ttl(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null check happens before any write, so a rejected value leaves the row
            // unchanged.
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
            }
            row.getTable().setDate(columnInfo.ttlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.ttlIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$eTag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eTagIndex);
    }

    @Override
    public void realmSet$eTag(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction a null default is written as a default null (last argument
            // true), mirroring the non-null path below.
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

    @Override
    @SuppressWarnings("cast")
    public RealmList<OfferRedemptionDetail> realmGet$cachedResponse() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cachedResponseRealmList != null) {
            return cachedResponseRealmList;
        } else {
            // First access fetches the native list for this row and column and wraps it with the
            // element class and the Realm, so items come back as OfferRedemptionDetail proxies.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseIndex);
            cachedResponseRealmList = new RealmList<OfferRedemptionDetail>(OfferRedemptionDetail.class, osList, proxyState.getRealm$realm());
            return cachedResponseRealmList;
        }
    }

    @Override
    public void realmSet$cachedResponse(RealmList rawValue) {
        // The raw parameter type comes from the interface; the assignment is unchecked, so a list
        // of another element type only fails when an element is cast below.
        RealmList<OfferRedemptionDetail> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            // A construction-time default is skipped entirely if defaults are not accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the caller will supply the list itself; createOrUpdateUsingJsonObject
            // adds cachedResponse here when the JSON carries it, so a default list is not stored
            // first and then overwritten.
            if (proxyState.getExcludeFields$realm().contains("cachedResponse")) {
                return;
            }
            // Each unmanaged item is stored with copyToRealmOrUpdate, so an item whose primary key
            // already exists updates that row instead of adding a duplicate; managed items and
            // null entries are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<OfferRedemptionDetail> original = value;
                value = new RealmList<OfferRedemptionDetail>();
                for (OfferRedemptionDetail item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Past this point every element has to be a managed proxy: checkValidObject runs on each
        // one and then the cast to RealmObjectProxy reads its row key.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseIndex);
        // When the sizes match, each position is overwritten in place; for example, a new list of
        // 3 over a stored list of 3 makes three setRow calls and no removals.
        if (value != null && value.size() == osList.size()) {
            // Equal sizes: overwrite the rows in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                OfferRedemptionDetail linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ, or the value is null: all links are cleared first, so a null value
            // leaves an empty list and, for example, 3 new items over 5 stored links gives exactly
            // 3 links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                OfferRedemptionDetail linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this class expects: six persisted properties and no computed ones,
     * matching the capacities passed to the builder.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RequestMapperOfferRedemptionDetail",
            false, 6, 0);
        // The boolean arguments are primary key, indexed and required; both long fields are
        // required, and the Java names map to the stored names "createdOn" and "maxAge".
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // urlHash is the only primary key, which is why every lookup in this class searches the
        // urlHash column.
        builder.addPersistedProperty("", "urlHash", RealmFieldType.STRING, true, false, true);
        // ttl is required, which is why the ttl setter rejects null.
        builder.addPersistedProperty("", "ttl", RealmFieldType.DATE, false, false, true);
        // eTag is the only optional scalar, so its setter and the update paths may store null.
        builder.addPersistedProperty("", "eTag", RealmFieldType.STRING, false, false, false);
        // Declares the list of links to the OfferRedemptionDetail table, which has its own schema
        // and proxy.
        builder.addPersistedLinkProperty("", "cachedResponse", RealmFieldType.LIST, "OfferRedemptionDetail");
        return builder.build();
    }

    /**
     * Returns the schema built once when the class loads, not a new builder result.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info by resolving indexes against the given schema, so the result reflects
     * that Realm's actual layout.
     */
    public static RequestMapperOfferRedemptionDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RequestMapperOfferRedemptionDetailColumnInfo(schemaInfo);
    }

    /**
     * Stored table name for this class, the same string used by the schema builder and
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "RequestMapperOfferRedemptionDetail";
    }

    /**
     * Exposes the stored table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RequestMapperOfferRedemptionDetail";
    }

    @SuppressWarnings("cast")
    public static OfferRedemptionDetailCacheEntry createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects fields that construction must not fill with defaults; only cachedResponse is
        // ever added, hence capacity 1.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy obj = null;
        // Only the update path searches for an existing row; with update false, a urlHash that
        // already exists is left to createObjectInternal to handle.
        if (update) {
            Table table = realm.getTable(OfferRedemptionDetailCacheEntry.class);
            final long pkColumnIndex = ((RequestMapperOfferRedemptionDetailColumnInfo) realm.getSchema().getColumnInfo(OfferRedemptionDetailCacheEntry.class)).urlHashIndex;
            long rowIndex = Table.NO_MATCH;
            // A missing or null urlHash leaves rowIndex at NO_MATCH, so the lookup is skipped and
            // a new row is created below.
            if (!json.isNull("urlHash")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("urlHash"));
            }
            // For a match, the proxy is bound to the existing row with defaults turned off, so
            // construction cannot overwrite stored values.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is thread-local state, so finally clears it even if construction
                    // throws; a leftover context would bind the next proxy built on this thread to
                    // the wrong row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(OfferRedemptionDetailCacheEntry.class), false, Collections.<String> emptyList());
                    obj = new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Still null means no update was asked for or no match was found, so a new row is made
        // with the JSON primary key.
        if (obj == null) {
            // Excluding cachedResponse keeps the constructor's default list from being stored when
            // the JSON supplies its own list below.
            if (json.has("cachedResponse")) {
                excludeFields.add("cachedResponse");
            }
            // The key must be present, even if null; a JSON object without urlHash is rejected
            // before any row exists.
            if (json.has("urlHash")) {
                if (json.isNull("urlHash")) {
                    obj = (io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy) realm.createObjectInternal(OfferRedemptionDetailCacheEntry.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy) realm.createObjectInternal(OfferRedemptionDetailCacheEntry.class, json.getString("urlHash"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
            }
        }

        // Nulls are rejected for the two required long fields rather than converted to zero.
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
        // A JSON null reaches realmSet$ttl(null), which throws because ttl is required; so null is
        // rejected here too, just through the setter.
        if (json.has("ttl")) {
            if (json.isNull("ttl")) {
                obj.realmSet$ttl(null);
            } else {
                // ttl may arrive as a date string parsed by JsonUtils.stringToDate, or as a number
                // read as milliseconds since the epoch; for example 86400000 becomes a Date one
                // day after the epoch.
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
                obj.realmSet$eTag((String) json.getString("eTag"));
            }
        }
        // A null array clears the links; an array replaces them entirely rather than appending.
        if (json.has("cachedResponse")) {
            if (json.isNull("cachedResponse")) {
                obj.realmSet$cachedResponse(null);
            } else {
                // Clearing first makes the result match the array exactly; for example, an array
                // of 2 over 4 existing links leaves 2.
                obj.realmGet$cachedResponse().clear();
                JSONArray array = json.getJSONArray("cachedResponse");
                for (int i = 0; i < array.length(); i++) {
                    // Each nested object goes through the OfferRedemptionDetail proxy with the
                    // same update flag, so nested rows with matching keys are updated rather than
                    // duplicated.
                    OfferRedemptionDetail item = com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$cachedResponse().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static OfferRedemptionDetailCacheEntry createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain unmanaged object is filled first; its realmSet$ methods set fields, not rows, so
        // no Realm write happens until the last line.
        OfferRedemptionDetailCacheEntry obj = new OfferRedemptionDetailCacheEntry();
        // Tracks whether urlHash appeared at all, because the streaming reader cannot ask for a
        // key after the fact.
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // The null token is consumed before throwing, so the reader is not stuck on it,
                // though the object is not finished.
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
                // Set even when the value is null: presence of the key is all that this check
                // requires.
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
                    obj.realmSet$eTag(reader.nextString());
                }
            } else if (name.equals("cachedResponse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cachedResponse(null);
                } else {
                    // A fresh list is attached first so that the getter below returns it and each
                    // streamed item is appended to it in order.
                    obj.realmSet$cachedResponse(new RealmList<OfferRedemptionDetail>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read by the OfferRedemptionDetail proxy from the
                        // same reader, so it must consume exactly one object for the array to stay
                        // in sync.
                        OfferRedemptionDetail item = com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$cachedResponse().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unrecognised keys are skipped whole, nested values included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object is read, so a missing key fails after parsing
        // has finished.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        // copyToRealmOrUpdate stores the unmanaged graph and returns the managed object, which is
        // not the obj built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Binds a new proxy to an existing row by placing the row in the thread-local context that
        // realm$injectObjectContext reads during construction; defaults are off so stored values
        // are not overwritten.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OfferRedemptionDetailCacheEntry.class), false, Collections.<String> emptyList());
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy obj = new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy();
        // Cleared right after construction so the next proxy built on this thread does not reuse
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one: an object already managed by this Realm is
     * returned as is, otherwise the row is found by urlHash and updated (when update is true and a
     * match exists) or a new row is copied in.
     */
    public static OfferRedemptionDetailCacheEntry copyOrUpdate(Realm realm, RequestMapperOfferRedemptionDetailColumnInfo columnInfo, OfferRedemptionDetailCacheEntry object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the shortcut and are copied, since they are not live objects of this
        // Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A managed object from another thread is rejected before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so no copy is
                // needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results within one call tree, so an
        // object reached twice, or through a cycle, resolves to the row already made.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OfferRedemptionDetailCacheEntry) cachedRealmObject;
        }

        OfferRedemptionDetailCacheEntry realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as the caller's flag and drops to false when no row has the key, which
        // sends the object to copy instead.
        if (canUpdate) {
            Table table = realm.getTable(OfferRedemptionDetailCacheEntry.class);
            long pkColumnIndex = columnInfo.urlHashIndex;
            long rowIndex = table.findFirstString(pkColumnIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface) object).realmGet$urlHash());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy();
                    // The existing row is cached before update runs, so list items that link back
                    // to this object resolve to it instead of being copied again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the matched row; copy inserts a new one and gets the original update
        // flag so nested items follow the same rule.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static OfferRedemptionDetailCacheEntry copy(Realm realm, RequestMapperOfferRedemptionDetailColumnInfo columnInfo, OfferRedemptionDetailCacheEntry newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier result if this source was already copied in this pass.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OfferRedemptionDetailCacheEntry) cachedRealmObject;
        }

        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface realmObjectSource = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface) newObject;
        Table table = realm.getTable(OfferRedemptionDetailCacheEntry.class);
        // The builder gathers column values and writes them in one step, with the import flags
        // passed through.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo._createdOnIndex, realmObjectSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeIndex, realmObjectSource.realmGet$_maxAge());
        builder.addString(columnInfo.urlHashIndex, realmObjectSource.realmGet$urlHash());
        builder.addDate(columnInfo.ttlIndex, realmObjectSource.realmGet$ttl());
        builder.addString(columnInfo.eTagIndex, realmObjectSource.realmGet$eTag());

        // the new object is cached before its list is filled, so links back to it resolve through the cache
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        // A null source list leaves the new row's list untouched; otherwise the list is cleared
        // and rebuilt in source order.
        RealmList<OfferRedemptionDetail> cachedResponseList = realmObjectSource.realmGet$cachedResponse();
        if (cachedResponseList != null) {
            RealmList<OfferRedemptionDetail> cachedResponseRealmList = realmObject.realmGet$cachedResponse();
            cachedResponseRealmList.clear();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                OfferRedemptionDetail cachedResponseItem = cachedResponseList.get(i);
                // Nested items already handled in this pass are reused from the cache; the rest go
                // through the OfferRedemptionDetail copyOrUpdate, which may update or insert them.
                OfferRedemptionDetail cachecachedResponse = (OfferRedemptionDetail) cache.get(cachedResponseItem);
                if (cachecachedResponse != null) {
                    cachedResponseRealmList.add(cachecachedResponse);
                } else {
                    cachedResponseRealmList.add(com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy.OfferRedemptionDetailColumnInfo) realm.getSchema().getColumnInfo(OfferRedemptionDetail.class), cachedResponseItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Inserts one object and its linked items without building proxies, and returns the row key.
     * Duplicate primary keys throw instead of updating; objects already managed by this Realm
     * return their existing key.
     */
    public static long insert(Realm realm, OfferRedemptionDetailCacheEntry object, Map<RealmModel, Long> cache) {
        // Same shortcut as copyOrUpdate, but without the thread check.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OfferRedemptionDetailCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperOfferRedemptionDetailColumnInfo columnInfo = (RequestMapperOfferRedemptionDetailColumnInfo) realm.getSchema().getColumnInfo(OfferRedemptionDetailCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface) object).realmGet$urlHash();
        long rowIndex = Table.NO_MATCH;
        // A null key is not searched, so it always goes to row creation.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing row with the same urlHash makes insert fail; insertOrUpdate is the
            // variant that reuses the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the list is written, so a list item that links back to this
        // object gets this row instead of a second insert.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo._createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface) object).realmGet$_maxAge(), false);
        Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface) object).realmGet$ttl();
        // Null ttl and eTag values are skipped, so the new row keeps whatever values
        // createRowWithPrimaryKey gave those columns.
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
        }
        String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface) object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
        }

        RealmList<OfferRedemptionDetail> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface) object).realmGet$cachedResponse();
        if (cachedResponseList != null) {
            // Links are only appended here, since a row just created has an empty list.
            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
            for (OfferRedemptionDetail cachedResponseItem : cachedResponseList) {
                // Items already inserted in this call tree reuse their row key; others are
                // inserted now through the OfferRedemptionDetail proxy, which may throw on their
                // own duplicate keys.
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy.insert(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert: resolves the table, native pointer and column info once, then applies
     * the same per-object steps to every element of the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OfferRedemptionDetailCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperOfferRedemptionDetailColumnInfo columnInfo = (RequestMapperOfferRedemptionDetailColumnInfo) realm.getSchema().getColumnInfo(OfferRedemptionDetailCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        OfferRedemptionDetailCacheEntry object = null;
        while (objects.hasNext()) {
            object = (OfferRedemptionDetailCacheEntry) objects.next();
            // Objects already in the cache, such as repeats in the iterator or items reached
            // earlier as links, are skipped.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // An object already managed by this Realm only has its key cached, so later
                    // links can find it.
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface) object).realmGet$urlHash();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the links are written so a cycle back to this object reuses the
                // row.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo._createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface) object).realmGet$_maxAge(), false);
                Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface) object).realmGet$ttl();
                if (realmGet$ttl != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
                }
                String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface) object).realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
                }

                RealmList<OfferRedemptionDetail> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface) object).realmGet$cachedResponse();
                if (cachedResponseList != null) {
                    OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
                    for (OfferRedemptionDetail cachedResponseItem : cachedResponseList) {
                        Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                        if (cacheItemIndexcachedResponse == null) {
                            cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy.insert(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but an existing row with the same urlHash is overwritten instead of raising an
     * error. Every column, nulls included, is written, so the row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, OfferRedemptionDetailCacheEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OfferRedemptionDetailCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperOfferRedemptionDetailColumnInfo columnInfo = (RequestMapperOfferRedemptionDetailColumnInfo) realm.getSchema().getColumnInfo(OfferRedemptionDetailCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface) object).realmGet$urlHash();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No match creates the row; a match goes on to overwrite it, unlike insert.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo._createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface) object).realmGet$_maxAge(), false);
        Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface) object).realmGet$ttl();
        // Null is written explicitly here because the row may already hold an older value that has
        // to be cleared.
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ttlIndex, rowIndex, false);
        }
        String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface) object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eTagIndex, rowIndex, false);
        }

        // The list is synced even when the source list is null, which then clears all existing
        // links.
        OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
        RealmList<OfferRedemptionDetail> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface) object).realmGet$cachedResponse();
        // Equal sizes overwrite each position in place; for example, 2 items over 2 stored links
        // make two setRow calls.
        if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
            // Equal sizes: overwrite the rows in place.
            int objects = cachedResponseList.size();
            for (int i = 0; i < objects; i++) {
                OfferRedemptionDetail cachedResponseItem = cachedResponseList.get(i);
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
            }
        } else {
            // Sizes differ or the source list is null: all links are removed, then the source
            // items, if any, are appended in order.
            cachedResponseOsList.removeAll();
            if (cachedResponseList != null) {
                for (OfferRedemptionDetail cachedResponseItem : cachedResponseList) {
                    Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                    if (cacheItemIndexcachedResponse == null) {
                        cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: resolves table, pointer and column info once, then overwrites
     * or creates one row for each iterated object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OfferRedemptionDetailCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperOfferRedemptionDetailColumnInfo columnInfo = (RequestMapperOfferRedemptionDetailColumnInfo) realm.getSchema().getColumnInfo(OfferRedemptionDetailCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        OfferRedemptionDetailCacheEntry object = null;
        while (objects.hasNext()) {
            object = (OfferRedemptionDetailCacheEntry) objects.next();
            // Objects already cached, such as repeats or items reached earlier as links, are not
            // written twice.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface) object).realmGet$urlHash();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo._createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface) object).realmGet$_maxAge(), false);
                Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface) object).realmGet$ttl();
                if (realmGet$ttl != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ttlIndex, rowIndex, false);
                }
                String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface) object).realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eTagIndex, rowIndex, false);
                }

                OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
                RealmList<OfferRedemptionDetail> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface) object).realmGet$cachedResponse();
                // objectsCount avoids shadowing the iterator parameter named objects; the in-place
                // overwrite applies when sizes are equal.
                if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
                    // Equal sizes: overwrite the rows in place.
                    int objectsCount = cachedResponseList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        OfferRedemptionDetail cachedResponseItem = cachedResponseList.get(i);
                        Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                        if (cacheItemIndexcachedResponse == null) {
                            cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
                    }
                } else {
                    // Clears the stored links before appending, so the row's list ends up equal to
                    // the source list.
                    cachedResponseOsList.removeAll();
                    if (cachedResponseList != null) {
                        for (OfferRedemptionDetail cachedResponseItem : cachedResponseList) {
                            Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                            if (cacheItemIndexcachedResponse == null) {
                                cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                            }
                            cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth; cache maps
     * each managed object to its copy and the shallowest depth at which it was copied.
     */
    public static OfferRedemptionDetailCacheEntry createDetachedCopy(OfferRedemptionDetailCacheEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, and for null input, the result is null, which shows up as null
        // entries in the parent's list.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OfferRedemptionDetailCacheEntry unmanagedObject;
        // First visit: the copy is registered before its fields are filled, so a cycle back to
        // this object gets the same instance.
        if (cachedObject == null) {
            unmanagedObject = new OfferRedemptionDetailCacheEntry();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object copied before at the same or a shallower depth is already copied at least
            // as deeply, so it is returned as is. For example, copied first at depth 2 and met
            // again at depth 1, it is copied again so its links reach one level further.
            if (currentDepth >= cachedObject.minDepth) {
                return (OfferRedemptionDetailCacheEntry) cachedObject.object;
            }
            unmanagedObject = (OfferRedemptionDetailCacheEntry) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The Realm is read from the proxy state here, which needs realmObject to be a managed
        // proxy or the cast throws.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of _createdOn
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());

        // Deep copy of _maxAge
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());

        // Deep copy of urlHash
        unmanagedObject.realmSet$urlHash(realmObject.realmGet$urlHash());

        // Deep copy of ttl
        unmanagedObject.realmSet$ttl(realmObject.realmGet$ttl());

        // Deep copy of eTag
        unmanagedObject.realmSet$eTag(realmObject.realmGet$eTag());

        // Deep copy of cachedResponse
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than empty, so callers can tell
            // links that were not copied from an empty list.
            unmanagedObject.realmSet$cachedResponse(null);
        } else {
            RealmList<OfferRedemptionDetail> managedcachedResponseList = realmObject.realmGet$cachedResponse();
            RealmList<OfferRedemptionDetail> unmanagedcachedResponseList = new RealmList<OfferRedemptionDetail>();
            unmanagedObject.realmSet$cachedResponse(unmanagedcachedResponseList);
            // Items are copied one level deeper; with maxDepth 1 and currentDepth 0, items are
            // copied at depth 1 and their own links are not followed.
            int nextDepth = currentDepth + 1;
            int size = managedcachedResponseList.size();
            for (int i = 0; i < size; i++) {
                OfferRedemptionDetail item = com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy.createDetachedCopy(managedcachedResponseList.get(i), nextDepth, maxDepth, cache);
                unmanagedcachedResponseList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject, the list
     * included, and returns realmObject, the managed object now holding the new values.
     */
    public static OfferRedemptionDetailCacheEntry update(Realm realm, RequestMapperOfferRedemptionDetailColumnInfo columnInfo, OfferRedemptionDetailCacheEntry realmObject, OfferRedemptionDetailCacheEntry newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface realmObjectSource = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface) newObject;
        Table table = realm.getTable(OfferRedemptionDetailCacheEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo._createdOnIndex, realmObjectSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeIndex, realmObjectSource.realmGet$_maxAge());
        // The primary key is written again with the same value that located the row, so it does
        // not change.
        builder.addString(columnInfo.urlHashIndex, realmObjectSource.realmGet$urlHash());
        builder.addDate(columnInfo.ttlIndex, realmObjectSource.realmGet$ttl());
        builder.addString(columnInfo.eTagIndex, realmObjectSource.realmGet$eTag());

        // Each source item is resolved to a managed object, reused from the cache or copied with
        // update forced to true, so nested items with existing keys are updated.
        RealmList<OfferRedemptionDetail> cachedResponseList = realmObjectSource.realmGet$cachedResponse();
        if (cachedResponseList != null) {
            RealmList<OfferRedemptionDetail> cachedResponseManagedCopy = new RealmList<OfferRedemptionDetail>();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                OfferRedemptionDetail cachedResponseItem = cachedResponseList.get(i);
                OfferRedemptionDetail cachecachedResponse = (OfferRedemptionDetail) cache.get(cachedResponseItem);
                if (cachecachedResponse != null) {
                    cachedResponseManagedCopy.add(cachecachedResponse);
                } else {
                    cachedResponseManagedCopy.add(com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy.OfferRedemptionDetailColumnInfo) realm.getSchema().getColumnInfo(OfferRedemptionDetail.class), cachedResponseItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.cachedResponseIndex, cachedResponseManagedCopy);
        } else {
            // A null source list is stored as an empty list, so every existing link is removed.
            builder.addObjectList(columnInfo.cachedResponseIndex, new RealmList<OfferRedemptionDetail>());
        }

        // Writes all gathered values onto the existing row found by its primary key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm is reported as "Invalid object" instead of throwing
        // from a getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RequestMapperOfferRedemptionDetail = proxy[");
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
        // Only the size is shown; for 3 linked items this gives
        // RealmList<OfferRedemptionDetail>[3].
        stringBuilder.append("RealmList<OfferRedemptionDetail>[").append(realmGet$cachedResponse().size()).append("]");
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
        // Folds the 64-bit key into an int by XOR of its halves; key 5 gives 5, while key
        // 4294967297 (high half 1, low half 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class match is required, so an unmanaged OfferRedemptionDetailCacheEntry is
        // never equal to a proxy.
        if (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy.class == o.getClass()) {

            com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy aOfferRedemptionDetailCacheEntry = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy)o;

            final BaseRealm realm = proxyState.getRealm$realm();
            final BaseRealm otherRealm = aOfferRedemptionDetailCacheEntry.proxyState
                    .getRealm$realm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            // Paths are compared null-safely; two nulls count as equal.
            if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
            // A frozen and a live view of the same row are not equal.
            if (realm.isFrozen() != otherRealm.isFrozen()) return false;
            // Objects read at different versions of the Realm are not equal, even for the same
            // row.
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }

            String tableName = proxyState.getRow$realm().getTable().getName();
            String otherTableName = aOfferRedemptionDetailCacheEntry.proxyState.getRow$realm().getTable()
                    .getName();
            if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

            // Finally the object keys have to match; table and path alone do not identify the row.
            if (proxyState.getRow$realm().getObjectKey() != aOfferRedemptionDetailCacheEntry.proxyState
                .getRow$realm().getObjectKey()) return false;

            return true;
        }

        return false;
    }
}
