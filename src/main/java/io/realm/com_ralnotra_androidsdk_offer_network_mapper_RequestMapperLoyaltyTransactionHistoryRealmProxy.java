/*
 * Stores LoyaltyTransactionHistoryCache objects as rows of a Realm table named
 * RequestMapperLoyaltyTransactionHistory. Rows are keyed by the string urlHash and hold two
 * required longs, a required date, an optional string and a list of links to
 * LoyaltyTransactionHistory rows. A managed instance reads and writes its row through proxyState
 * and the column keys in columnInfo, which realm$injectObjectContext takes from the per-thread
 * object context. The static methods move whole objects in or out: JSON import, copyOrUpdate, bulk
 * insert and insertOrUpdate through native table calls, and createDetachedCopy back to plain
 * objects. The copy, insert and detach paths pass one cache map down to the
 * LoyaltyTransactionHistory proxy, so a source object reached twice maps to one row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Extends the model class so a managed instance can be used anywhere a
 * LoyaltyTransactionHistoryCache is expected. Its realmGet$ and realmSet$ overrides send every
 * field access to the stored row instead of to Java fields.
 */
public class com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxy extends com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache
    implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface {

    /**
     * Maps each of the six persisted fields to its column key for one opened schema. The accessors
     * and static writers reach columns only through these keys, never by name.
     */
    public static final class RequestMapperLoyaltyTransactionHistoryColumnInfo extends ColumnInfo {
        /**
         * Column keys, one per persisted property. Each is valid only for the schema it was read
         * from.
         */
        public long createdOnColumn;
        public long maxAgeColumn;
        public long urlHashColumn;
        public long ttlColumn;
        public long eTagColumn;
        public long cachedResponseColumn;

        /**
         * Looks up each column key in the schema read from the file. The first name given to
         * addColumnDetails is the Java field and the second is the stored column, so the fields
         * _createdOn and _maxAge live in columns createdOn and maxAge. super(6) sizes the base
         * mapping for exactly these six entries.
         */
        public RequestMapperLoyaltyTransactionHistoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RequestMapperLoyaltyTransactionHistory");
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.urlHashColumn = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            this.ttlColumn = addColumnDetails("ttl", "ttl", objectSchemaInfo);
            this.eTagColumn = addColumnDetails("eTag", "eTag", objectSchemaInfo);
            this.cachedResponseColumn = addColumnDetails("cachedResponse", "cachedResponse", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). super copies the base mapping and the mutable flag, then
         * copy(src, this) brings over the six subclass keys, which the base class does not hold.
         */
        public RequestMapperLoyaltyTransactionHistoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RequestMapperLoyaltyTransactionHistoryColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so a ColumnInfo of any other model throws
         * ClassCastException. Every key field must be listed here. A field declared above but
         * missed here would keep 0 in every copy.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RequestMapperLoyaltyTransactionHistoryColumnInfo src = (RequestMapperLoyaltyTransactionHistoryColumnInfo) rawSrc;
            final RequestMapperLoyaltyTransactionHistoryColumnInfo dst = (RequestMapperLoyaltyTransactionHistoryColumnInfo) rawDst;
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
     * Built once when the class is loaded, by createExpectedObjectSchemaInfo.
     * getExpectedObjectSchemaInfo returns this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext. Every accessor indexes the row through it.
     */
    public RequestMapperLoyaltyTransactionHistoryColumnInfo columnInfo;
    /**
     * The realm, row and construction-time flags of this instance. It is null until
     * realm$injectObjectContext runs, and every accessor dereferences it without a check.
     */
    public ProxyState<com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache> proxyState;
    /**
     * Lazily built wrapper around the row's link list. Later realmGet$cachedResponse calls on the
     * same proxy reuse it.
     */
    public RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory> cachedResponseRealmList;

    /**
     * proxyState must already be non-null when this body runs, because it is dereferenced without
     * a check. realm$injectObjectContext fills it from the context that newProxyInstance,
     * copyOrUpdate and createOrUpdateUsingJsonObject set before calling new. Marking construction
     * finished closes the window in which the setters treat writes as default values.
     */
    public com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early if proxyState is already set, so a second call cannot attach the proxy to a
     * different row. Otherwise it copies the realm, row, default-value flag and excluded field
     * names from the per-thread BaseRealm.objectContext. Callers therefore must set that context
     * before constructing a proxy and clear it afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RequestMapperLoyaltyTransactionHistoryColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs first, so a closed or otherwise invalid realm fails before any row is
        // read. The column is required, so there is no null case to handle.
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    /**
     * While the proxy is under construction, a write counts only if the context accepts default
     * values. It then goes through the table, where the trailing true marks it as a default. After
     * construction the write goes straight to the row, once the validity check passes. The other
     * scalar setters follow the same two-path pattern.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Table.setLong is used here instead of Row.setLong because only the table call takes
            // the extra default-value argument.
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeColumn, value);
    }

    /**
     * Reads the primary key. copyOrUpdate, insert and insertOrUpdate use this value to find an
     * existing row for the same object.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$urlHash() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlHashColumn);
    }

    /**
     * Once a row exists, its primary key cannot change: any call outside construction throws
     * RealmException, even one that passes the current value. Moving an object to a new urlHash
     * means creating a new object under that key.
     */
    @Override
    public void realmSet$urlHash(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check comes first, so on a closed realm the caller sees that failure
        // instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$ttl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.ttlColumn);
    }

    /**
     * ttl is a required column, so null is rejected with IllegalArgumentException in both paths.
     * Under construction, though, the null check comes after the default-value check, so a null
     * default is ignored without error when defaults are refused.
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
            row.getTable().setDate(columnInfo.ttlColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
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

    /**
     * eTag is optional. In both paths a null value becomes setNull on the column instead of a
     * string write.
     */
    @Override
    public void realmSet$eTag(String value) {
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

    /**
     * On the first call, wraps the row's OsList in a RealmList and caches it. The managed list
     * reads the stored links directly, so the cached wrapper still reflects later changes to the
     * row.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory> realmGet$cachedResponse() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cachedResponseRealmList != null) {
            return cachedResponseRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColumn);
            cachedResponseRealmList = new RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory>(com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory.class, osList, proxyState.getRealm$realm());
            return cachedResponseRealmList;
        }
    }

    /**
     * Replaces the stored links with the given list. Under construction it does nothing if
     * defaults are refused or the field is excluded. An unmanaged list is rebuilt: each unmanaged
     * item is copied in through copyToRealmOrUpdate, while null and already-managed items are kept
     * as they are. The construction branch does not return, so control then reaches the common
     * write below.
     */
    @Override
    public void realmSet$cachedResponse(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cachedResponse")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory> original = value;
                value = new RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory>();
                for (com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColumn);
        // If the new list is the same size as the stored one, each slot is overwritten in place
        // with setRow; otherwise the stored list is emptied and refilled. For example, replacing
        // two stored links with three removes both and adds three, while three over three rewrites
        // indexes 0, 1 and 2. A null value leaves the list empty.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // checkValidObject runs on each element before its row key is read through the
                // RealmObjectProxy cast, because only that key is stored in the list.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this proxy expects to find in the file. It has six persisted properties
     * and no computed ones, with urlHash as the string primary key. createdOn, maxAge and ttl are
     * required, eTag is nullable, and cachedResponse is a list of links to the
     * LoyaltyTransactionHistory table. The Java names _createdOn and _maxAge are given separately
     * from their column names; the other properties pass an empty first name.
     */
    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RequestMapperLoyaltyTransactionHistory", false, 6, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "urlHash", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "ttl", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "eTag", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty("", "cachedResponse", RealmFieldType.LIST, "LoyaltyTransactionHistory");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RequestMapperLoyaltyTransactionHistoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RequestMapperLoyaltyTransactionHistoryColumnInfo(schemaInfo);
    }

    /**
     * This name and ClassNameHelper.INTERNAL_CLASS_NAME must match the table name used in
     * createExpectedObjectSchemaInfo and in the column-info constructor, or the schema lookup
     * would not find the table.
     */
    public static String getSimpleClassName() {
        return "RequestMapperLoyaltyTransactionHistory";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RequestMapperLoyaltyTransactionHistory";
    }

    /**
     * Maps a JSON object onto a managed object. With update true, it first looks for an existing
     * row by urlHash and wraps that row in a proxy through the object context. Otherwise, or when
     * no row matches, it creates a new row with that key. Each field present in the JSON is then
     * written through the proxy setters; fields absent from the JSON keep the value the row
     * already has.
     */
    @SuppressWarnings("cast")
    public static com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache obj = null;
        if (update) {
            Table table = realm.getTable(com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache.class);
            // This static method has no proxy to read columnInfo from, so the primary-key column
            // key is taken from the schema's column info.
            long pkColumnIndex = ((RequestMapperLoyaltyTransactionHistoryColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache.class)).urlHashColumn;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull also returns true for a missing key. An update without urlHash
            // therefore skips the lookup, goes on to creation and then throws at the key check
            // below. A JSON null urlHash likewise never matches an existing row.
            if (!json.isNull("urlHash")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("urlHash"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is cleared in finally, so an exception in the proxy constructor
                    // cannot leave this row attached to the thread for the next construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // The name is passed into the new object's context. realmSet$cachedResponse sees it
            // there and skips its construction-time write, leaving the list to the JSON loop
            // below.
            if (json.has("cachedResponse")) {
                excludeFields.add("cachedResponse");
            }
            // Reached only when no existing row was found. The key must be present, but a JSON
            // null is accepted and passed to createObjectInternal as a null primary key.
            if (!json.has("urlHash")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
            }
            if (json.isNull("urlHash")) {
                obj = realm.createObjectInternal(com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache.class, null, true, excludeFields);
            } else {
                obj = realm.createObjectInternal(com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache.class, json.getString("urlHash"), true, excludeFields);
            }
        }

        // The two longs are required, so an explicit JSON null throws. A missing key leaves
        // whatever value the new or found row already holds.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) obj).realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) obj).realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        // A string ttl is parsed by JsonUtils.stringToDate; any other value is read as
        // milliseconds, so 1500 becomes new Date(1500). A JSON null goes to realmSet$ttl(null),
        // which the setter in this class rejects.
        if (json.has("ttl")) {
            if (json.isNull("ttl")) {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) obj).realmSet$ttl(null);
            } else {
                Object timestamp = json.get("ttl");
                if (timestamp instanceof String) {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) obj).realmSet$ttl(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) obj).realmSet$ttl(new Date(json.getLong("ttl")));
                }
            }
        }
        if (json.has("eTag")) {
            if (json.isNull("eTag")) {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) obj).realmSet$eTag(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) obj).realmSet$eTag((String) json.getString("eTag"));
            }
        }
        // When the JSON holds an array, the stored list is cleared and rebuilt in array order.
        // Each element is created or updated by the LoyaltyTransactionHistory proxy with the same
        // update flag. A JSON null instead clears the links through realmSet$cachedResponse(null).
        if (json.has("cachedResponse")) {
            if (json.isNull("cachedResponse")) {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) obj).realmSet$cachedResponse(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) obj).realmGet$cachedResponse().clear();
                JSONArray array = json.getJSONArray("cachedResponse");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory realmListObj = com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) obj).realmGet$cachedResponse().add(realmListObj);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged LoyaltyTransactionHistoryCache, then
     * stores it with copyToRealmOrUpdate. A row with the same urlHash is therefore updated rather
     * than duplicated. Unknown keys are skipped, and the primary-key check runs only after the
     * whole object has been read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache obj = new com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache();
        boolean hasUrlHash = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // skipValue consumes the null before the exception is thrown, leaving the reader
                // past this value; the partly built object is then abandoned.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) obj).realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) obj).realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("urlHash")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) obj).realmSet$urlHash(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) obj).realmSet$urlHash((String) reader.nextString());
                }
                // A JSON null urlHash still counts as present, so the check after endObject only
                // catches a missing key.
                hasUrlHash = true;
            } else if (name.equals("ttl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) obj).realmSet$ttl(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numeric ttl values of -1 or less are dropped without a write, so this key
                    // leaves ttl unset; 0 or more becomes a Date of that many milliseconds. String
                    // values go to JsonUtils.stringToDate instead.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) obj).realmSet$ttl(new Date(timestamp));
                    }
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) obj).realmSet$ttl(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("eTag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) obj).realmSet$eTag(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) obj).realmSet$eTag((String) reader.nextString());
                }
            } else if (name.equals("cachedResponse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) obj).realmSet$cachedResponse(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) obj).realmSet$cachedResponse(new RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory>());
                    // A fresh list is set first, then the array's elements are appended one at a
                    // time. Each element is parsed from the same reader by the
                    // LoyaltyTransactionHistory proxy, which must consume exactly one element per
                    // call for the loop to stay in step with the array.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory item = com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) obj).realmGet$cachedResponse().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasUrlHash) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds a proxy for an existing row. It loads the realm, row and column info into the
     * per-thread context around the constructor, with defaults refused and no excluded fields. The
     * context is cleared right after, so the next proxy built on this thread does not pick up this
     * row.
     */
    public static io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Provide the row and column info to the proxy constructor through the thread-local object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LoyaltyTransactionHistoryCache.class), false, Collections.<String>emptyList());
        io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxy obj = new io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one. Objects managed by a live realm on another
     * thread are refused, and objects already in this realm are returned as they are. A source
     * seen earlier in the same call tree returns its cached copy. Otherwise, with update true and
     * a row holding the same urlHash, update overwrites that row; with no such row, or with update
     * false, copy creates a new one.
     */
    public static com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache copyOrUpdate(Realm realm, RequestMapperLoyaltyTransactionHistoryColumnInfo columnInfo,
        com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache object, boolean update,
        Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and the same-realm check below, so a frozen object from
        // another thread is copied like an unmanaged one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same path on a live object means it already lives in this file. Nothing is copied
        // and the object is returned as passed, even when update is true.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache) cachedRealmObject;
        } else {
            com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache.class);
                long pkColumnIndex = columnInfo.urlHashColumn;
                String value = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) object).realmGet$urlHash();
                long rowIndex = table.findFirstString(pkColumnIndex, value);
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                        realmObject = new io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxy();
                        // The proxy is cached before update runs, so a later lookup of this source
                        // in the same cache resolves to this row.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }

            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from the source's scalar fields in one OsObjectBuilder call, wraps the row
     * in a proxy and caches it, and only then copies the links.
     */
    public static com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache copy(Realm realm, RequestMapperLoyaltyTransactionHistoryColumnInfo columnInfo,
        com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache) cachedRealmObject;
        } else {
            Table table = realm.getTable(com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.createdOnColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) newObject).realmGet$_createdOn());
            builder.addInteger(columnInfo.maxAgeColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) newObject).realmGet$_maxAge());
            builder.addString(columnInfo.urlHashColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) newObject).realmGet$urlHash());
            builder.addDate(columnInfo.ttlColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) newObject).realmGet$ttl());
            builder.addString(columnInfo.eTagColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) newObject).realmGet$eTag());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) newObject).realmGet$cachedResponse();
            if (cachedResponseList != null) {
                RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory> cachedResponseRealmList = realmObjectCopy.realmGet$cachedResponse();
                // The new row's list is cleared before it is filled. Each source element is taken
                // from the cache if it was already copied; otherwise it is copied or updated with
                // the same update flag. Two entries pointing at one source object therefore become
                // two links to one row.
                cachedResponseRealmList.clear();
                for (int i = 0; i < cachedResponseList.size(); i++) {
                    com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory cachedResponseItem = cachedResponseList.get(i);
                    com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory cachecachedResponse = (com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory) cache.get(cachedResponseItem);
                    if (cachecachedResponse != null) {
                        cachedResponseRealmList.add(cachecachedResponse);
                    } else {
                        cachedResponseRealmList.add(com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy.LoyaltyTransactionHistoryColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory.class), cachedResponseItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes one object straight through native table calls, without building proxies, and returns
     * its row key. An object already managed by this realm just returns its own key. A null
     * urlHash skips the search and creates a row keyed by null.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperLoyaltyTransactionHistoryColumnInfo columnInfo = (RequestMapperLoyaltyTransactionHistoryColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) object).realmGet$urlHash();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey stores urlHash as the row is made. The other columns are
            // then set by row key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // insert never overwrites. A second object with the same urlHash, whether already
            // stored or written earlier in the same batch, ends here with the duplicate-key
            // exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the links are written, so any later lookup of this object
        // in the same cache, including one from a nested insert, reuses this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) object).realmGet$_maxAge(), false);
        java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) object).realmGet$ttl();
        // ttl and eTag are written only when non-null, because the row is new. insertOrUpdate
        // writes eTag's null explicitly because it may reuse a row that still holds an old value.
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, realmGet$ttl.getTime(), false);
        }
        String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
        }

        RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) object).realmGet$cachedResponse();
        if (cachedResponseList != null) {
            // The new row's list starts empty, so elements are only appended. A cached element
            // reuses its row key, and any other is inserted by the LoyaltyTransactionHistory proxy
            // with the same cache.
            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
            for (com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory cachedResponseItem : cachedResponseList) {
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy.insert(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert over an iterator. The table, column info and primary-key column are
     * resolved once for the whole batch. Objects already in the cache are skipped, so an object
     * listed twice is written once. Objects already managed by this realm only record their
     * existing row key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperLoyaltyTransactionHistoryColumnInfo columnInfo = (RequestMapperLoyaltyTransactionHistoryColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) object).realmGet$urlHash();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) object).realmGet$_maxAge(), false);
                java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) object).realmGet$ttl();
                if (realmGet$ttl != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, realmGet$ttl.getTime(), false);
                }
                String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) object).realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
                }

                RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) object).realmGet$cachedResponse();
                if (cachedResponseList != null) {
                    OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
                    for (com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory cachedResponseItem : cachedResponseList) {
                        Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                        if (cacheItemIndexcachedResponse == null) {
                            cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy.insert(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but a row with the same urlHash is reused and overwritten instead of raising
     * the duplicate error. createdOn, maxAge, ttl and eTag are all rewritten, with eTag set to
     * null when the source has none, and the link list is brought into line with the source list.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperLoyaltyTransactionHistoryColumnInfo columnInfo = (RequestMapperLoyaltyTransactionHistoryColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) object).realmGet$urlHash();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) object).realmGet$_maxAge(), false);
        java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) object).realmGet$ttl();
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, realmGet$ttl.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ttlColumn, rowIndex, false);
        }
        String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eTagColumn, rowIndex, false);
        }

        // The stored list is opened before the source list is read because its current size
        // decides between an in-place rewrite and a rebuild.
        OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
        RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) object).realmGet$cachedResponse();
        // Lists of the same size are rewritten slot by slot with setRow; otherwise the stored list
        // is emptied and rebuilt, and a null source list leaves it empty. For example, a row with
        // four stored links updated from a two-item list is cleared and gets two new links.
        // Elements not in the cache go through the LoyaltyTransactionHistory proxy's
        // insertOrUpdate.
        if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
            int objectCount = cachedResponseList.size();
            for (int i = 0; i < objectCount; i++) {
                com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory cachedResponseItem = cachedResponseList.get(i);
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
            }
        } else {
            cachedResponseOsList.removeAll();
            if (cachedResponseList != null) {
                for (com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory cachedResponseItem : cachedResponseList) {
                    Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                    if (cacheItemIndexcachedResponse == null) {
                        cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same steps for each object. Setup is shared across
     * the iterator, and objects already in the cache are skipped, so only the first occurrence of
     * a repeated object is written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperLoyaltyTransactionHistoryColumnInfo columnInfo = (RequestMapperLoyaltyTransactionHistoryColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) object).realmGet$urlHash();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) object).realmGet$_maxAge(), false);
                java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) object).realmGet$ttl();
                if (realmGet$ttl != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, realmGet$ttl.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ttlColumn, rowIndex, false);
                }
                String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) object).realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eTagColumn, rowIndex, false);
                }

                OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
                RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) object).realmGet$cachedResponse();
                if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
                    int objectCount = cachedResponseList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory cachedResponseItem = cachedResponseList.get(i);
                        Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                        if (cacheItemIndexcachedResponse == null) {
                            cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
                    }
                } else {
                    cachedResponseOsList.removeAll();
                    if (cachedResponseList != null) {
                        for (com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory cachedResponseItem : cachedResponseList) {
                            Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                            if (cacheItemIndexcachedResponse == null) {
                                cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                            }
                            cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following cachedResponse down to maxDepth. The
     * cache records each copy with the shallowest depth at which it was reached. Reaching it again
     * at that depth or deeper returns the existing copy; reaching it shallower refills the same
     * instance so more of its links are copied. For example, an object first copied at depth 2 and
     * later reached at depth 1 is refilled, and its minDepth drops to 1.
     */
    public static com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache createDetachedCopy(com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, the top object is copied but its list is set to null. With maxDepth 1,
        // its list holds copies made at depth 1. A null input returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Revisits at the same depth or deeper stop here, which also ends cycles. The copy was
            // cached before its links were followed, so an object whose links lead back to itself
            // is returned from the cache rather than copied again.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) unmanagedObject).realmSet$_createdOn(((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) realmObject).realmGet$_createdOn());
        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) unmanagedObject).realmSet$_maxAge(((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) realmObject).realmGet$_maxAge());
        // Primary Key
        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) unmanagedObject).realmSet$urlHash(((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) realmObject).realmGet$urlHash());
        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) unmanagedObject).realmSet$ttl(((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) realmObject).realmGet$ttl());
        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) unmanagedObject).realmSet$eTag(((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) realmObject).realmGet$eTag());

        // Deep copy of cachedResponse
        if (currentDepth == maxDepth) {
            ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) unmanagedObject).realmSet$cachedResponse(null);
        } else {
            // Every managed element is detached at the next depth by the LoyaltyTransactionHistory
            // proxy using the same cache. The results are added to a new unmanaged list, in the
            // same order.
            RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory> managedcachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) realmObject).realmGet$cachedResponse();
            RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory> unmanagedcachedResponseList = new RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory>();
            ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) unmanagedObject).realmSet$cachedResponse(unmanagedcachedResponseList);
            int nextDepth = currentDepth + 1;
            int size = managedcachedResponseList.size();
            for (int i = 0; i < size; i++) {
                com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory item = com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy.createDetachedCopy(managedcachedResponseList.get(i), nextDepth, maxDepth, cache);
                unmanagedcachedResponseList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with the source's values in one builder pass, keeping the row's
     * key. The list is replaced as a whole: a null source list stores an empty list, and each
     * element is taken from the cache or copied in with update forced to true. Returns the
     * existing proxy that was passed in, not a new one.
     */
    public static LoyaltyTransactionHistoryCache update(Realm realm, RequestMapperLoyaltyTransactionHistoryColumnInfo columnInfo, LoyaltyTransactionHistoryCache realmObject, LoyaltyTransactionHistoryCache newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface realmObjectSource = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface) newObject;
        Table table = realm.getTable(LoyaltyTransactionHistoryCache.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnColumn, realmObjectSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, realmObjectSource.realmGet$_maxAge());
        builder.addString(columnInfo.urlHashColumn, realmObjectSource.realmGet$urlHash());
        builder.addDate(columnInfo.ttlColumn, realmObjectSource.realmGet$ttl());
        builder.addString(columnInfo.eTagColumn, realmObjectSource.realmGet$eTag());

        RealmList<LoyaltyTransactionHistory> cachedResponseUnmanagedList = realmObjectSource.realmGet$cachedResponse();
        if (cachedResponseUnmanagedList != null) {
            RealmList<LoyaltyTransactionHistory> cachedResponseManagedCopy = new RealmList<LoyaltyTransactionHistory>();
            for (int i = 0; i < cachedResponseUnmanagedList.size(); i++) {
                LoyaltyTransactionHistory cachedResponseItem = cachedResponseUnmanagedList.get(i);
                LoyaltyTransactionHistory cachecachedResponse = (LoyaltyTransactionHistory) cache.get(cachedResponseItem);
                if (cachecachedResponse != null) {
                    cachedResponseManagedCopy.add(cachecachedResponse);
                } else {
                    cachedResponseManagedCopy.add(com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy.LoyaltyTransactionHistoryColumnInfo) realm.getSchema().getColumnInfo(LoyaltyTransactionHistory.class), cachedResponseItem, true, cache, flags));
                }
            }
            // addObjectList receives only managed objects, because each element was either found
            // in the cache or returned by copyOrUpdate.
            builder.addObjectList(columnInfo.cachedResponseColumn, cachedResponseManagedCopy);
        } else {
            builder.addObjectList(columnInfo.cachedResponseColumn, new RealmList<LoyaltyTransactionHistory>());
        }

        // Applies all collected values to the existing row in one native call. urlHash is included
        // among them, so the row is found by its primary key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted proxy or one whose realm is closed, instead of
     * reading a dead row. Otherwise each field is listed in braces, with eTag shown as null when
     * absent and the list shown only by its size, for example
     * RequestMapperLoyaltyTransactionHistory =
     * proxy[{_createdOn:10},{_maxAge:60},{urlHash:ab},{ttl:...},{eTag:null},{cachedResponse:RealmList<LoyaltyTransactionHistory>[3]}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RequestMapperLoyaltyTransactionHistory = proxy[");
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
            stringBuilder.append("RealmList<LoyaltyTransactionHistory>[").append(realmGet$cachedResponse().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState to the static helpers, which use it to tell objects managed by this realm
     * from other objects and to read their row keys.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and row key, so objects that are equal always share a
     * hash. The version is left out, so equal hashes do not imply equal objects.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // Starts at 17 and multiplies by 31 at each step, so the first step gives 527 plus the
        // path's hash.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. A key of 5 gives 5, while (2^32 + 1) ^ 1 = 2^32, which
        // casts to 0.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point at the same row of the same table in the same file,
     * are both frozen or both live, and are at the same version. A frozen snapshot never equals
     * the live object for the same row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxy.class != o.getClass()) return false;

        io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxy aRealmObject = (io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmObject.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs means the same row seen through realms at different snapshot
        // versions compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmObject.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmObject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
