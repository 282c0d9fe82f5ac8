/*
 * Keeps GroupedTransactionHistoryCache records in a Realm table keyed by the urlHash string,
 * holding two integers, a required ttl date, an optional eTag and an ordered list of
 * GroupedTransactionHistory links. A proxy reads and writes them through the Row in its
 * ProxyState, using column keys that the nested ColumnInfo resolves once per schema. Static
 * helpers describe the schema, build objects from JSON, copy, update or bulk-insert unmanaged
 * objects, and make detached copies. A proxy must be built while BaseRealm.objectContext holds its
 * realm and row, as newProxyInstance arranges, and a shared cache map lets an object reached twice
 * be written once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory;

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

@SuppressWarnings("all")
public class com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy extends com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache
    implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface {

    /**
     * Maps each of the six persisted properties to its column key in the current schema.
     * addColumnDetails takes the Java field name and the stored column name, so the field
     * _createdOn is looked up under the column "createdOn" and _maxAge under "maxAge", while the
     * other four use one name for both. Every accessor below passes one of these keys to the Row.
     */
    public static final class RequestMapperCustomerTransactionHistoryColumnInfo extends ColumnInfo {
        public long createdOnIndex;
        public long maxAgeIndex;
        public long urlHashIndex;
        public long ttlIndex;
        public long eTagIndex;
        public long cachedResponseIndex;

        public RequestMapperCustomerTransactionHistoryColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 matches the six addColumnDetails calls below and the persisted property count
            // given to the schema builder in createExpectedObjectSchemaInfo, so a new field needs
            // all three places changed together.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RequestMapperCustomerTransactionHistory");
            this.createdOnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.urlHashIndex = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            this.ttlIndex = addColumnDetails("ttl", "ttl", objectSchemaInfo);
            this.eTagIndex = addColumnDetails("eTag", "eTag", objectSchemaInfo);
            this.cachedResponseIndex = addColumnDetails("cachedResponse", "cachedResponse", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column map with the given mutability passed to the base
         * class; copy(src, this) then moves the six keys over, since only this class declares
         * those fields.
         */
        public RequestMapperCustomerTransactionHistoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance holding the same six keys, and the caller decides whether that
         * copy may later be changed.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RequestMapperCustomerTransactionHistoryColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be instances of this class or the casts throw ClassCastException.
         * Keys are copied one by one, so a column added to the class needs a matching line here or
         * the copy keeps the default key of zero for it.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RequestMapperCustomerTransactionHistoryColumnInfo src = (RequestMapperCustomerTransactionHistoryColumnInfo) rawSrc;
            final RequestMapperCustomerTransactionHistoryColumnInfo dst = (RequestMapperCustomerTransactionHistoryColumnInfo) rawDst;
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
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo, so
     * every caller compares against the same schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this object's table, taken from the object context in
     * realm$injectObjectContext; it stays null until that method runs.
     */
    public RequestMapperCustomerTransactionHistoryColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this proxy; every accessor goes
     * through it, so it must be set before any field is touched, including in the constructor.
     */
    public ProxyState<com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache> proxyState;
    /**
     * Created lazily by realmGet$cachedResponse and returned on every later call, so all callers
     * share one live list over the row's links.
     */
    public RealmList<com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory> cachedResponseRealmList;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext, the only place that assigns
     * it, must already have run; marking construction finished switches every setter from the
     * default-value path to the checked direct-write path.
     */
    public com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early makes injection happen only once; a second call keeps the realm and row
        // already bound.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that the creating code filled in just before calling the
        // constructor; the column info, realm, row, default-value flag and excluded fields all
        // come from that one snapshot.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RequestMapperCustomerTransactionHistoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // Each getter checks the realm before touching the row, so the same guard runs for every
        // field read; the stored long is returned as it is, with no unit conversion.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnIndex);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // While construction is still running, the value is dropped when the context does not
        // accept default values, so a field initializer cannot overwrite data already in the row;
        // otherwise it goes to the table with the default flag set. After construction the realm
        // is checked and the row is written directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.createdOnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeIndex);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // Same two-path write as _createdOn: dropped or written as a default during construction,
        // written after a validity check once construction has finished.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.maxAgeIndex, value);
        }
    }

    @Override
    public String realmGet$urlHash() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlHashIndex);
    }

    @Override
    public void realmSet$urlHash(String value) {
        // urlHash is the primary key and is fixed when the row is created, so any value assigned
        // during construction is ignored; once construction ends every call throws a
        // RealmException after the validity check, whatever the value.
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the object is created
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
        }
    }

    @Override
    public Date realmGet$ttl() {
        // ttl is a required date column, so the Date held by the row is returned without any null
        // handling here.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.ttlIndex);
    }

    @Override
    public void realmSet$ttl(Date value) {
        // Null is rejected with IllegalArgumentException in both paths because the column is
        // required. During construction the null check comes after the default-value test, so a
        // null assigned while defaults are not accepted is dropped silently instead of rejected.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
            }
            row.getTable().setDate(columnInfo.ttlIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
            }
            proxyState.getRow$realm().setDate(columnInfo.ttlIndex, value);
        }
    }

    @Override
    public String realmGet$eTag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eTagIndex);
    }

    @Override
    public void realmSet$eTag(String value) {
        // eTag is the only optional column: a null value is stored with setNull instead of
        // setString, both during construction and afterwards.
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.eTagIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.eTagIndex, value);
        }
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory> realmGet$cachedResponse() {
        // The list wrapper is built on the first call from the row's OsList and kept in
        // cachedResponseRealmList; later calls return that same object, which stays bound to the
        // row, so changes made through it go to the stored link list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cachedResponseRealmList != null) {
            return cachedResponseRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseIndex);
            cachedResponseRealmList = new RealmList<com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory>(com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory.class, osList, proxyState.getRealm$realm());
            return cachedResponseRealmList;
        }
    }

    /**
     * Replaces the row's links with the items of the given list, which may be null; the caller's
     * list object itself is never stored in cachedResponseRealmList.
     */
    @Override
    public void realmSet$cachedResponse(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory> value = rawValue;
        // During construction the list is ignored when defaults are not accepted or when
        // "cachedResponse" is among the excluded fields, which createOrUpdateUsingJsonObject uses
        // so it can fill the list itself afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cachedResponse")) {
                return; // field ignored
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // Only on the construction path is an unmanaged list rebuilt: null items and
                // already managed items are kept as they are, and every other item is copied in
                // with copyToRealm. For example [managed A, unmanaged B] becomes [A, managed copy
                // of B].
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory> original = value;
                value = new RealmList<com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory>();
                for (com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on the row's existing OsList is edited in place rather than replaced.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseIndex);
        // For lists of equal lengths, set each element directly
        if (value != null && value.size() == osList.size()) {
            // When the lengths match, each slot is overwritten with setRow and the length is kept;
            // two stored links and a two-item value give two setRow calls and no removal. Each
            // item must pass checkValidObject and be a proxy, since its row key is read through
            // RealmObjectProxy.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // For any other length, and for null, every link is removed first; null therefore
            // leaves an empty list, and a non-null value is appended item by item in its own
            // order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory linkedObject : (List<GroupedTransactionHistory>) value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table as the schema expects it: its class name, not embedded, sized for 6
        // persisted and 0 computed properties. The three flags in each call below are primary key,
        // indexed and required, so urlHash is the required primary key, eTag is the only optional
        // column, and both integers and ttl are required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RequestMapperCustomerTransactionHistory", false, 6, 0);
        // The first name is the field name and the second the stored column name, matching the
        // pairs used in the ColumnInfo constructor.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "urlHash", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "ttl", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "eTag", RealmFieldType.STRING, false, false, false);
        // A list of links into the GroupedTransactionHistory table, which must also be part of the
        // schema for this table to validate.
        builder.addPersistedLinkProperty(NO_ALIAS, "cachedResponse", RealmFieldType.LIST, "GroupedTransactionHistory");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RequestMapperCustomerTransactionHistoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RequestMapperCustomerTransactionHistoryColumnInfo(schemaInfo);
    }

    /**
     * The same table name literal appears in the ColumnInfo constructor, the schema builder and
     * ClassNameHelper, so all of them must change together.
     */
    public static String getSimpleClassName() {
        return "RequestMapperCustomerTransactionHistory";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RequestMapperCustomerTransactionHistory";
    }

    /**
     * Builds or updates one object from a JSONObject and returns a managed proxy. Only keys
     * present in the JSON are applied, so absent keys leave the row's current or default values.
     * With update false a new row is always created with the given key; with update true a row
     * with the same urlHash is reused when one exists.
     */
    @SuppressWarnings("cast")
    public static com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects fields that must not receive default values during construction; it is sized
        // for the one list field that may be added.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache obj = null;
        if (update) {
            Table table = realm.getTable(com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache.class);
            RequestMapperCustomerTransactionHistoryColumnInfo columnInfo = (RequestMapperCustomerTransactionHistoryColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache.class);
            long pkColumnIndex = columnInfo.urlHashIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a JSON null and for a missing key, so neither
            // starts a lookup; rowIndex stays NO_MATCH and creation below handles the case,
            // throwing when the key is missing.
            if (!json.isNull("urlHash")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("urlHash"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only around the constructor call and cleared in finally,
                    // so a failure cannot leave a stale row for the next proxy built on this
                    // thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding cachedResponse keeps construction from writing a default list, since the
            // list is rebuilt from the JSON array further down.
            if (json.has("cachedResponse")) {
                excludeFields.add("cachedResponse");
            }
            // A urlHash of JSON null is passed on as a null primary key; an object without the
            // urlHash key at all is rejected before any row is created.
            if (json.has("urlHash")) {
                if (json.isNull("urlHash")) {
                    obj = (io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy) realm.createObjectInternal(com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy) realm.createObjectInternal(com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache.class, json.getString("urlHash"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
            }
        }
        // Both integers are non-nullable, so a JSON null throws here, after the row above may
        // already have been created; this method does not remove that row.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface) obj).realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface) obj).realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        // A JSON null reaches realmSet$ttl and is rejected there because the column is required. A
        // string goes through JsonUtils.stringToDate; any other value is read with getLong as
        // milliseconds since the epoch, so 1000 becomes one second after the epoch.
        if (json.has("ttl")) {
            if (json.isNull("ttl")) {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface) obj).realmSet$ttl(null);
            } else {
                Object timestamp = json.get("ttl");
                if (timestamp instanceof String) {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface) obj).realmSet$ttl(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface) obj).realmSet$ttl(new Date(json.getLong("ttl")));
                }
            }
        }
        if (json.has("eTag")) {
            if (json.isNull("eTag")) {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface) obj).realmSet$eTag(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface) obj).realmSet$eTag((String) json.getString("eTag"));
            }
        }
        if (json.has("cachedResponse")) {
            if (json.isNull("cachedResponse")) {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface) obj).realmSet$cachedResponse(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface) obj).realmGet$cachedResponse().clear();
                // The managed list was cleared just above, so the array replaces the stored links
                // instead of adding to them. Each element is built by the
                // GroupedTransactionHistory proxy with the same update flag and appended in array
                // order; getJSONArray and getJSONObject throw JSONException when the value or an
                // element has another JSON type.
                JSONArray array = json.getJSONArray("cachedResponse");
                for (int i = 0; i < array.length(); i++) {
                    com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory item = com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface) obj).realmGet$cachedResponse().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream and stores it with insert-or-update semantics by
     * urlHash, whatever is already in the realm.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The stream is read into a plain unmanaged object first, so the setters called here are
        // the model's own and no row exists until copyToRealmOrUpdate at the end; fields the
        // stream omits keep the model's initial values.
        com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache obj = new com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, so the reader is positioned
                    // after that value.
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface) obj).realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface) obj).realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("urlHash")) {
                // Any urlHash entry, even a JSON null, marks the key as present; only a stream
                // with no urlHash name at all is rejected after the object is read.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface) obj).realmSet$urlHash((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface) obj).realmSet$urlHash(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("ttl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface) obj).realmSet$ttl(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numeric timestamps are milliseconds; only values greater than -1 are
                    // applied, so 0 gives the epoch while -1 or anything lower leaves ttl as it
                    // was.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface) obj).realmSet$ttl(new Date(timestamp));
                    }
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface) obj).realmSet$ttl(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("eTag")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface) obj).realmSet$eTag((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface) obj).realmSet$eTag(null);
                }
            } else if (name.equals("cachedResponse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface) obj).realmSet$cachedResponse(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface) obj).realmSet$cachedResponse(new RealmList<com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory>());
                    // A fresh unmanaged list was installed just above, and each array element is
                    // parsed from the same reader by the GroupedTransactionHistory proxy, then
                    // appended in order.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory item = com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface) obj).realmGet$cachedResponse().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra JSON fields
                // do not fail the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object is consumed, so the reader is already
        // past the closing brace when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        // An existing row with the same urlHash is overwritten with the parsed values; otherwise a
        // new row is created.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Copies an unmanaged object into the realm, or updates the row with the same urlHash when
     * update is true and such a row exists. cache maps each source object to its managed result,
     * so an object reached twice, for example through two lists, is copied only once.
     */
    public static com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache copyOrUpdate(Realm realm, RequestMapperCustomerTransactionHistoryColumnInfo columnInfo, com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live object already managed by this realm file is returned as it is; one from a realm
        // on another thread is refused, and one from a different realm file falls through to be
        // copied. Frozen objects skip this shortcut.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache) cachedRealmObject;
        } else {
            com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache realmObject = null;
            // canUpdate starts as the caller's flag and drops to false when no row has this key,
            // so the object is then copied as a new row.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache.class);
                long pkColumnIndex = columnInfo.urlHashIndex;
                long rowIndex = table.findFirstString(pkColumnIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface) object).realmGet$urlHash());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy();
                        // The proxy is cached before update runs, so nested copies that lead back
                        // to this source object reuse this row instead of copying it again.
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
    }

    /**
     * Creates a new row from all scalar fields at once with OsObjectBuilder, wraps it in a proxy
     * and caches it before the link list is copied, so a reference back to newObject inside that
     * list resolves to the new copy.
     */
    public static com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache copy(Realm realm, RequestMapperCustomerTransactionHistoryColumnInfo columnInfo, com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache) cachedRealmObject;
        }

        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface realmObjectSource = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface) newObject;

        Table table = realm.getTable(com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnIndex, realmObjectSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeIndex, realmObjectSource.realmGet$_maxAge());
        builder.addString(columnInfo.urlHashIndex, realmObjectSource.realmGet$urlHash());
        builder.addDate(columnInfo.ttlIndex, realmObjectSource.realmGet$ttl());
        builder.addString(columnInfo.eTagIndex, realmObjectSource.realmGet$eTag());

        Row row = builder.createNewObject();
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Each list item comes from the cache when it was already copied; otherwise it goes
        // through the GroupedTransactionHistory proxy's copyOrUpdate with the same update flag and
        // import flags. Items keep their order.
        RealmList<com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory> cachedResponseList = realmObjectSource.realmGet$cachedResponse();
        if (cachedResponseList != null) {
            RealmList<com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory> cachedResponseRealmList = realmObjectCopy.realmGet$cachedResponse();
            // The new row's list is emptied before items are appended, so the copy holds exactly
            // the source list's items.
            cachedResponseRealmList.clear();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory cachedResponseItem = cachedResponseList.get(i);
                com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory cachedResponse = (com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory) cache.get(cachedResponseItem);
                if (cachedResponse != null) {
                    cachedResponseRealmList.add(cachedResponse);
                } else {
                    cachedResponseRealmList.add(com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy.GroupedTransactionHistoryColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory.class), cachedResponseItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the native table and returns its row key without creating a
     * proxy. Objects already managed by this realm file return their own key. A null urlHash skips
     * the lookup and creates a row with a null key; a matching key is handed to
     * Table.throwDuplicatePrimaryKeyException instead of being reused.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            &&  ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            &&  ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperCustomerTransactionHistoryColumnInfo columnInfo = (RequestMapperCustomerTransactionHistoryColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        Object primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface) object).realmGet$urlHash();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the list is written, so a nested item that points back to
        // this object gets this row rather than a second insert.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface)object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface)object).realmGet$_maxAge(), false);
        // A null ttl or eTag is not written at all, leaving the new row's column value as created.
        java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface)object).realmGet$ttl();
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
        }
        String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface)object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
        }

        RealmList<com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface)object).realmGet$cachedResponse();
        if (cachedResponseList != null) {
            // The row is new, so its list starts empty and addRow appends in source order; each
            // item's row key comes from the cache or from inserting the item through the
            // GroupedTransactionHistory proxy.
            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
            for (com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory cachedResponseItem : cachedResponseList) {
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy.insert(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
            }
        }

        return rowIndex;
    }

    /**
     * Inserts many objects using one table lookup and one column map. Objects already in cache are
     * skipped, so an object that appears twice in the iterator is written once; every other object
     * follows the same steps as the single-object insert, duplicate-key check included.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperCustomerTransactionHistoryColumnInfo columnInfo = (RequestMapperCustomerTransactionHistoryColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm file is only recorded with its existing key,
                    // and nothing is written for it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                Object primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface)object).realmGet$urlHash();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface)object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface)object).realmGet$_maxAge(), false);
                java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface)object).realmGet$ttl();
                if (realmGet$ttl != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
                }
                String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface)object).realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
                }

                RealmList<com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface)object).realmGet$cachedResponse();
                if (cachedResponseList != null) {
                    OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
                    for (com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory cachedResponseItem : cachedResponseList) {
                        Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                        if (cacheItemIndexcachedResponse == null) {
                            cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy.insert(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but a row with the same urlHash is reused and overwritten instead of being
     * treated as a duplicate; managed objects of this realm file return their own key unchanged.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperCustomerTransactionHistoryColumnInfo columnInfo = (RequestMapperCustomerTransactionHistoryColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        Object primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface)object).realmGet$urlHash();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface)object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface)object).realmGet$_maxAge(), false);
        java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface)object).realmGet$ttl();
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ttlIndex, rowIndex, false);
        }
        // A null eTag is written as null, so an update clears a value stored earlier rather than
        // keeping it.
        String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface)object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eTagIndex, rowIndex, false);
        }

        // The link list is reconciled with the stored one: equal lengths are overwritten slot by
        // slot, so three stored links and three items give three setRow calls. Any other length
        // empties the list and refills it, and a null source list leaves it empty. Item keys come
        // from the cache or a nested insertOrUpdate.
        OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
        RealmList<com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface)object).realmGet$cachedResponse();
        if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objectCount = cachedResponseList.size();
            for (int i = 0; i < objectCount; i++) {
                com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory cachedResponseItem = cachedResponseList.get(i);
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
            }
        } else {
            cachedResponseOsList.removeAll();
            if (cachedResponseList != null) {
                for (com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory cachedResponseItem : cachedResponseList) {
                    Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                    if (cacheItemIndexcachedResponse == null) {
                        cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: column info is read once, objects already in cache are skipped,
     * managed objects of this realm only record their key, and every other object gets the same
     * upsert and list reconciliation as the single-object method.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperCustomerTransactionHistoryColumnInfo columnInfo = (RequestMapperCustomerTransactionHistoryColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                Object primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface)object).realmGet$urlHash();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface)object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface)object).realmGet$_maxAge(), false);
                java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface)object).realmGet$ttl();
                if (realmGet$ttl != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ttlIndex, rowIndex, false);
                }
                String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface)object).realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eTagIndex, rowIndex, false);
                }

                // Same rule as the single-object method: equal lengths use setRow per slot,
                // otherwise the list is emptied and rebuilt.
                OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
                RealmList<com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface)object).realmGet$cachedResponse();
                if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
                    int objectCount = cachedResponseList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory cachedResponseItem = cachedResponseList.get(i);
                        Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                        if (cacheItemIndexcachedResponse == null) {
                            cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
                    }
                } else {
                    cachedResponseOsList.removeAll();
                    if (cachedResponseList != null) {
                        for (com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory cachedResponseItem : cachedResponseList) {
                            Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                            if (cacheItemIndexcachedResponse == null) {
                                cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                            }
                            cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns the state bound at construction; the static helpers use it to reach the row key and
     * realm of any proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Wraps an existing row in a new proxy: the context is filled only for the constructor call,
     * which reads it through realm$injectObjectContext, and is cleared right after.
     */
    public static com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy newProxyInstance(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache.class), false, Collections.<String> emptyList());
        io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy obj = new io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, including
     * urlHash and the whole link list, then returns realmObject. A null source list is written as
     * an empty list, and list items are copied or updated with update forced to true whatever the
     * caller passed.
     */
    public static com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache update(Realm realm, RequestMapperCustomerTransactionHistoryColumnInfo columnInfo, com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache realmObject, com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface realmObjectSource = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface) newObject;
        Table table = realm.getTable(com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnIndex, realmObjectSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeIndex, realmObjectSource.realmGet$_maxAge());
        builder.addString(columnInfo.urlHashIndex, realmObjectSource.realmGet$urlHash());
        builder.addDate(columnInfo.ttlIndex, realmObjectSource.realmGet$ttl());
        builder.addString(columnInfo.eTagIndex, realmObjectSource.realmGet$eTag());

        RealmList<com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory> cachedResponseList = realmObjectSource.realmGet$cachedResponse();
        if (cachedResponseList != null) {
            RealmList<com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory> cachedResponseRealmList = new RealmList<com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory>();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory cachedResponseItem = cachedResponseList.get(i);
                com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory cachedResponse = (com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory) cache.get(cachedResponseItem);
                if (cachedResponse != null) {
                    cachedResponseRealmList.add(cachedResponse);
                } else {
                    cachedResponseRealmList.add(com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy.GroupedTransactionHistoryColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory.class), cachedResponseItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.cachedResponseIndex, cachedResponseRealmList);
        } else {
            builder.addObjectList(columnInfo.cachedResponseIndex, new RealmList<com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory>());
        }

        // The scalar values and the list collected in the builder are written to the existing
        // top-level row in this one call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Makes an unmanaged copy down to maxDepth link levels, returning null past maxDepth or for a
     * null input. The cache records each managed object's copy and the smallest depth it was
     * filled at, so shared objects map to one copy.
     */
    @SuppressWarnings("cast")
    public static com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache createDetachedCopy(com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy filled at the same or a smaller depth already holds at least as much of
                // the graph, so it is reused unchanged.
                return (com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache)cachedObject.object;
            }
            // A copy filled deeper is refilled here at the shallower depth. With maxDepth 2, an
            // object first met at depth 2 got a null list; meeting it again at depth 1 refills its
            // list with items copied at depth 2.
            unmanagedObject = (com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface realmSource = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of _createdOn
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());

        // Deep copy of _maxAge
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());

        // Deep copy of urlHash
        unmanagedCopy.realmSet$urlHash(realmSource.realmGet$urlHash());

        // Deep copy of ttl
        unmanagedCopy.realmSet$ttl(realmSource.realmGet$ttl());

        // Deep copy of eTag
        unmanagedCopy.realmSet$eTag(realmSource.realmGet$eTag());

        // Deep copy of cachedResponse
        if (currentDepth == maxDepth) {
            // At maxDepth the list is cut off as null rather than copied as an empty list.
            unmanagedCopy.realmSet$cachedResponse(null);
        } else {
            // Below maxDepth every item is copied one level deeper through the
            // GroupedTransactionHistory proxy, sharing the same cache.
            RealmList<com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory> managedcachedResponseList = realmSource.realmGet$cachedResponse();
            RealmList<com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory> unmanagedcachedResponseList = new RealmList<com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory>();
            // The unmanaged list is set on the copy first and then filled, so the copy ends up
            // holding exactly these items.
            unmanagedCopy.realmSet$cachedResponse(unmanagedcachedResponseList);
            int nextDepth = currentDepth + 1;
            int size = managedcachedResponseList.size();
            for (int i = 0; i < size; i++) {
                com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory item = com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy.createDetachedCopy(managedcachedResponseList.get(i), nextDepth, maxDepth, cache);
                unmanagedcachedResponseList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid prints a fixed text. Otherwise fields appear in schema
        // order as {name:value}, a null eTag prints as "null", and the list shows only its size,
        // for example "RealmList<GroupedTransactionHistory>[3]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RequestMapperCustomerTransactionHistory = proxy[");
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
        stringBuilder.append("RealmList<GroupedTransactionHistory>[").append(realmGet$cachedResponse().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's identity rather than its field values: realm path, table name and object
     * key, combined with the 17 and 31 scheme. The 64-bit key is folded by XOR of its two halves,
     * so key 5 contributes 5. Equal proxies share all three parts and always get equal hashes.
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
     * Two proxies are equal only when both are this exact class and refer to the same object key
     * in the same table of the same realm path, with matching frozen state and realm version. An
     * unmanaged GroupedTransactionHistoryCache never equals a proxy, and field values are not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy aRequestMapperCustomerTransactionHistory = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRequestMapperCustomerTransactionHistory.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions means two proxies of one row taken from realms at different versions
        // are not equal, even though their hashCode values match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRequestMapperCustomerTransactionHistory.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRequestMapperCustomerTransactionHistory.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
