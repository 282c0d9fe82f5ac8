/*
 * Maps one cached request record onto a Realm table named "RequestMapperOfferDetail". The record
 * is keyed by a urlHash string and holds two long fields, a required ttl date, a nullable eTag and
 * a list of OfferDetail links. A proxy instance reads and writes the row it is bound to through
 * column keys held in RequestMapperOfferDetailColumnInfo. realm$injectObjectContext pulls those
 * keys, and the row, from a thread-local object context that each creation site here fills in just
 * before calling the constructor. The static methods bring data in from a JSONObject, a streaming
 * JsonReader, unmanaged objects (copyOrUpdate, copy, update) and the native-level insert and
 * insertOrUpdate; the copy and insert paths pass a shared cache map down to the OfferDetail proxy
 * so that an object reached twice maps to one row. createDetachedCopy goes the other way and
 * builds unmanaged copies down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.offer.hydra.OfferDetailCache;
import com.ralnotra.androidsdk.offer.network.model.OfferDetail;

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
 * Realm proxy for the RequestMapperOfferDetail model; urlHash is its primary key.
 */
public class com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy
        extends OfferDetailCache
        implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface {

    /**
     * Holds the column key of each of the six persisted fields of the "RequestMapperOfferDetail"
     * table. Proxies take it in realm$injectObjectContext and the static methods fetch it from the
     * schema, so every row access in this class goes through these values rather than through
     * column names.
     */
    public static final class RequestMapperOfferDetailColumnInfo extends ColumnInfo {
        /**
         * Each field holds the value addColumnDetails returned for one column and is passed as the
         * column argument to the Row, Table, OsList and OsObjectBuilder calls throughout the
         * class.
         */
        public long createdOnColumnIndex;
        public long maxAgeColumnIndex;
        public long urlHashColumnIndex;
        public long ttlColumnIndex;
        public long eTagColumnIndex;
        public long cachedResponseColumnIndex;

        public RequestMapperOfferDetailColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 is the column count; it matches the six addColumnDetails calls below and the
            // property count given to the schema builder in createExpectedObjectSchemaInfo.
            super(6);
            // The lookup uses the table's internal name, the same string that getSimpleClassName
            // and ClassNameHelper return, and not the model class name OfferDetailCache.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RequestMapperOfferDetail");
            // The first argument is the field name and the second the stored column. So _createdOn
            // and _maxAge live in the columns createdOn and maxAge, while the other four fields
            // use one name for both.
            this.createdOnColumnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumnIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.urlHashColumnIndex = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            this.ttlColumnIndex = addColumnDetails("ttl", "ttl", objectSchemaInfo);
            this.eTagColumnIndex = addColumnDetails("eTag", "eTag", objectSchemaInfo);
            this.cachedResponseColumnIndex = addColumnDetails("cachedResponse", "cachedResponse", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info, passing the mutable flag to the base class, and
         * then takes over all six keys through copy(src, this).
         */
        public RequestMapperOfferDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Lets the base class clone this info without knowing the subclass; the clone carries
            // the same six column keys.
            return new RequestMapperOfferDetailColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be RequestMapperOfferDetailColumnInfo instances, since any other
            // ColumnInfo subclass makes these casts throw ClassCastException.
            final RequestMapperOfferDetailColumnInfo src = (RequestMapperOfferDetailColumnInfo) rawSrc;
            final RequestMapperOfferDetailColumnInfo dst = (RequestMapperOfferDetailColumnInfo) rawDst;
            dst.createdOnColumnIndex = src.createdOnColumnIndex;
            dst.maxAgeColumnIndex = src.maxAgeColumnIndex;
            dst.urlHashColumnIndex = src.urlHashColumnIndex;
            dst.ttlColumnIndex = src.ttlColumnIndex;
            dst.eTagColumnIndex = src.eTagColumnIndex;
            dst.cachedResponseColumnIndex = src.cachedResponseColumnIndex;
        }
    }

    /**
     * Passed to the schema builder as the class alias, and as the field-name argument for urlHash,
     * ttl, eTag and cachedResponse, which have no separate mapping.
     */
    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo, so the expected schema is not rebuilt for each Realm.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to. They are set only in
     * realm$injectObjectContext and read by every getter and setter.
     */
    public RequestMapperOfferDetailColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm, its row, the accept-default flag and the excluded field
     * names. It is null until realm$injectObjectContext runs, and after that it is never replaced.
     */
    public ProxyState<OfferDetailCache> proxyState;
    /**
     * Lazily created wrapper around the native list of cachedResponse links. It is kept so that
     * repeated calls to realmGet$cachedResponse return the same RealmList object.
     */
    public RealmList<OfferDetail> cachedResponseRealmList;

    /**
     * The body relies on proxyState already being set when it runs; each construction in this
     * class fills the thread-local object context first and clears it afterwards.
     */
    public com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy() {
        // Marks construction as over, so that later setter calls take the normal, validity-checked
        // branch instead of the under-construction branch that writes defaults.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the realm, row and options that a caller placed in
     * BaseRealm.objectContext for the current thread; they must be read here before that caller
     * clears the context.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first binding instead of rebinding the proxy to whatever the
        // context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so only a caller on this same thread that has just called
        // objectContext.set supplies these values. The cast assumes the stored column info belongs
        // to this table.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RequestMapperOfferDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OfferDetailCache>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the excluded field list decide what the setters do while the
        // proxy is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // Validity is checked before each read, so a closed Realm or a call from the wrong thread
        // fails before the row is accessed.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$urlHash() {
        proxyState.getRealm$realm().checkIfValid();
        // The primary key setter throws on a constructed proxy, so this returns the key the row
        // was created with.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlHashColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$ttl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.ttlColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$eTag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eTagColumnIndex);
    }

    @Override
    public RealmList<OfferDetail> realmGet$cachedResponse() {
        // The validity check runs even when the cached wrapper is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cachedResponseRealmList != null) {
            return cachedResponseRealmList;
        } else {
            // On first access the native list for the cachedResponse column is wrapped in a
            // RealmList bound to this Realm. The wrapper is live, so later changes to the links
            // show through it without rebuilding it.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColumnIndex);
            cachedResponseRealmList = new RealmList<OfferDetail>(OfferDetail.class, osList, proxyState.getRealm$realm());
            return cachedResponseRealmList;
        }
    }

    /**
     * Under construction the value is written through the Table with the default flag set, and
     * without a validity check. After construction it is an ordinary checked write to this row.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            // Writes during construction are dropped when defaults are not accepted. Every proxy
            // creation in this class passes false for that flag, so construction cannot overwrite
            // the values of the rows those proxies wrap.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true marks the write as a default value.
            row.getTable().setLong(columnInfo.createdOnColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.createdOnColumnIndex, value);
        }
    }

    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.maxAgeColumnIndex, value);
        }
    }

    /**
     * The primary key can only be set when the row is created. During construction the call is
     * ignored, because the key was already given when the row was made; on a constructed proxy it
     * throws RealmException after the validity check.
     */
    @Override
    public void realmSet$urlHash(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$ttl(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The null check comes after the accept-default test. So a null ttl during
            // construction is silently dropped when defaults are not accepted and throws
            // IllegalArgumentException only when they are; outside construction a null ttl always
            // throws.
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
            }
            row.getTable().setDate(columnInfo.ttlColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
            }
            proxyState.getRow$realm().setDate(columnInfo.ttlColumnIndex, value);
        }
    }

    @Override
    public void realmSet$eTag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // eTag is the only nullable scalar, so null is stored as a real null here instead
                // of being rejected the way ttl is.
                row.getTable().setNull(columnInfo.eTagColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eTagColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.eTagColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.eTagColumnIndex, value);
        }
    }

    @Override
    public void realmSet$cachedResponse(RealmList rawValue) {
        // The unchecked assignment assumes every element of the raw list is an OfferDetail.
        RealmList<OfferDetail> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "cachedResponse" in the excluded list when the
            // JSON carries that key. A default list is then not written here, and the JSON array
            // fills the column afterwards.
            if (proxyState.getExcludeFields$realm().contains("cachedResponse")) {
                return;
            }
            // Unmanaged items are copied into the Realm before they are linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<OfferDetail> original = value;
                value = new RealmList<OfferDetail>();
                for (OfferDetail item : original) {
                    // Null entries and already managed objects go into the new list unchanged;
                    // only unmanaged objects are copied in, through copyToRealmOrUpdate.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // A default list that passed the construction checks reaches this point too, so it is
        // written exactly like a later assignment.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColumnIndex);
        // Lists of the same length are overwritten slot by slot. For example, a stored list of 3
        // links given a new list of 3 has slots 0, 1 and 2 replaced, while a new list of 2 or 4
        // goes to the else branch.
        if (value != null && value.size() == modelList.size()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                OfferDetail linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // checkValidObject rejects an object that is unmanaged or belongs to another Realm
                // before its object key is written into the link list.
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A change of length, or a null value, empties the stored list first. Null then leaves
            // it empty; otherwise each element's key is appended in order, so 3 stored links given
            // a list of 2 end up as exactly those 2.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                OfferDetail linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this proxy expects: six persisted properties and no computed ones, with
     * urlHash as the primary key and cachedResponse as a list of links to the "OfferDetail" table.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 6 is the number of persisted properties added below and 0 the number of computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RequestMapperOfferDetail", false, 6, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // The three booleans after the type are primary key, indexed and required. urlHash is the
        // only primary key, and the required flag is true for every scalar except eTag, which is
        // the only scalar whose setter stores null.
        builder.addPersistedProperty(NO_ALIAS, "urlHash", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "ttl", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "eTag", RealmFieldType.STRING, false, false, false);
        // The link list takes no required flag, and its target is named by the internal class name
        // "OfferDetail".
        builder.addPersistedLinkProperty(NO_ALIAS, "cachedResponse", RealmFieldType.LIST, "OfferDetail");
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so all callers share one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RequestMapperOfferDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RequestMapperOfferDetailColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name, which differs from the model class name OfferDetailCache.
     */
    public static String getSimpleClassName() {
        return "RequestMapperOfferDetail";
    }

    /**
     * Exposes the same internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RequestMapperOfferDetail";
    }

    /**
     * Turns one JSONObject into a managed row. With update set, it first looks for a row whose
     * urlHash equals the JSON value and binds a proxy to it; otherwise it creates a new row keyed
     * by that value. It then applies each field present in the JSON and leaves absent fields as
     * they were. Like any Realm write, it needs an open write transaction.
     */
    @SuppressWarnings("cast")
    public static OfferDetailCache createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // A capacity of 1 fits the single field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        // Excluding cachedResponse at creation keeps the setter from writing a default list that
        // the JSON array below would replace anyway.
        if (json.has("cachedResponse")) {
            excludeFields.add("cachedResponse");
        }
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(OfferDetailCache.class);
            RequestMapperOfferDetailColumnInfo columnInfo = (RequestMapperOfferDetailColumnInfo) realm.getSchema().getColumnInfo(OfferDetailCache.class);
            long pkColumnIndex = columnInfo.urlHashColumnIndex;
            // Starts as NO_MATCH. json.isNull is also true for an absent key, so a missing or null
            // urlHash skips the lookup and falls through to creating a new row.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("urlHash")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("urlHash"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row gets a proxy that does not accept defaults and excludes
                    // nothing, so construction cannot alter the stored values. The finally block
                    // clears the thread-local context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(OfferDetailCache.class), false, Collections.<String>emptyList());
                    obj = new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The key must then be present in the
        // JSON, either as a string or as an explicit null.
        if (obj == null) {
            if (json.has("urlHash")) {
                if (json.isNull("urlHash")) {
                    // An explicit JSON null creates a row with a null primary key. The true
                    // argument lets the new proxy take default values for all fields except the
                    // excluded ones.
                    obj = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy) realm.createObjectInternal(OfferDetailCache.class, null, true, excludeFields);
                } else {
                    obj = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy) realm.createObjectInternal(OfferDetailCache.class, json.getString("urlHash"), true, excludeFields);
                }
            } else {
                // A JSON object without a urlHash key always ends here, because without the key
                // the lookup above never runs.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
            }
        }
        // Absent keys are skipped, so an updated row keeps its stored value. An explicit null for
        // either long field throws, because neither column accepts null.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) obj).realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) obj).realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        // ttl accepts three forms. Null is passed to the setter, which rejects it; a string goes
        // through JsonUtils.stringToDate; anything else is read with getLong as epoch
        // milliseconds, so "ttl": 60000 becomes one minute after the epoch.
        if (json.has("ttl")) {
            if (json.isNull("ttl")) {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) obj).realmSet$ttl(null);
            } else {
                Object timestamp = json.get("ttl");
                // The type of the raw value decides between parsing a date string and reading a
                // number.
                if (timestamp instanceof String) {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) obj).realmSet$ttl(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) obj).realmSet$ttl(new Date(json.getLong("ttl")));
                }
            }
        }
        if (json.has("eTag")) {
            if (json.isNull("eTag")) {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) obj).realmSet$eTag(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) obj).realmSet$eTag((String) json.getString("eTag"));
            }
        }
        // A null array clears the stored links through the setter. An array first clears them and
        // then fills the list with one OfferDetail per element, in array order.
        if (json.has("cachedResponse")) {
            if (json.isNull("cachedResponse")) {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) obj).realmSet$cachedResponse(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) obj).realmGet$cachedResponse().clear();
                // Each element must be a JSON object; getJSONObject throws JSONException for
                // anything else, including null entries.
                JSONArray array = json.getJSONArray("cachedResponse");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Items go through the OfferDetail proxy's own JSON import with the same
                    // update flag, so the nested items follow the same create-or-update choice as
                    // this object.
                    OfferDetail realmListItem = com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) obj).realmGet$cachedResponse().add(realmListItem);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain unmanaged OfferDetailCache. Only at the end
     * does it copy that object into the Realm with copyToRealmOrUpdate, so a stored row with the
     * same urlHash is overwritten rather than duplicated.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static OfferDetailCache createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is a plain model object, not a proxy, so the setter calls below are the model's own
        // setters. That includes realmSet$urlHash, which would throw on a proxy.
        final OfferDetailCache obj = new OfferDetailCache();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, which leaves the reader past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) obj).realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) obj).realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("urlHash")) {
                // The key is recorded as present even when its value is null, so an explicit null
                // passes the check after the loop and reaches copyToRealmOrUpdate with a null key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) obj).realmSet$urlHash(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) obj).realmSet$urlHash((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("ttl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) obj).realmSet$ttl(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numbers are epoch milliseconds. A negative one such as -5 is read but not
                    // applied, which leaves ttl at whatever value the model object already held.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) obj).realmSet$ttl(new Date(timestamp));
                    }
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) obj).realmSet$ttl(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("eTag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) obj).realmSet$eTag(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) obj).realmSet$eTag((String) reader.nextString());
                }
            } else if (name.equals("cachedResponse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) obj).realmSet$cachedResponse(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) obj).realmSet$cachedResponse(new RealmList<OfferDetail>());
                    // Items are parsed in order by the OfferDetail proxy's streaming reader and
                    // appended to the empty list that was set just before.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        OfferDetail item = com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) obj).realmGet$cachedResponse().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped whole, nested objects and arrays included, so extra
                // fields in the JSON are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object has been read, so a missing urlHash is
        // reported with the reader already past the object's end.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        // copyToRealmOrUpdate needs an open write transaction on this Realm.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed OfferDetailCache for object. A proxy already in this Realm is returned as
     * it is and a cached copy is reused. Otherwise the row is updated in place, when update is set
     * and urlHash matches a stored row, or created fresh by copy.
     */
    public static OfferDetailCache copyOrUpdate(Realm realm, RequestMapperOfferDetailColumnInfo columnInfo, OfferDetailCache object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen and unmanaged objects skip these checks and go on to be copied, even when a
            // frozen object comes from this same file.
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from a live Realm on another thread are refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this Realm, so it is returned
                // unchanged and nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Within one copy operation the cache maps source objects to their managed counterparts,
        // so an object reached twice, for example through two lists, yields a single managed
        // object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OfferDetailCache) cachedRealmObject;
        }

        OfferDetailCache realmObject = null;
        // canUpdate drops to false when no stored row has this key, which turns an update request
        // into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(OfferDetailCache.class);
            long pkColumnIndex = columnInfo.urlHashColumnIndex;
            String value = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) object).realmGet$urlHash();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the found row is made with defaults off and is put in the
                    // cache before update runs. A reference back to this object from inside
                    // cachedResponse therefore resolves to it instead of being copied again.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update writes the new values onto the found row, while copy creates a new one; both get
        // the same cache and import flags.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values, builds its proxy and then copies the links, using
     * the cache so that no object is copied twice.
     */
    public static OfferDetailCache copy(Realm realm, RequestMapperOfferDetailColumnInfo columnInfo, OfferDetailCache newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is also public, so it checks the cache itself rather than relying on copyOrUpdate
        // having done so.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OfferDetailCache) cachedRealmObject;
        }

        // The builder collects the five scalar fields, including the urlHash key, and
        // createNewObject writes them as one new row.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(OfferDetailCache.class), flags);

        builder.addInteger(columnInfo.createdOnColumnIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumnIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.urlHashColumnIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) newObject).realmGet$urlHash());
        builder.addDate(columnInfo.ttlColumnIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) newObject).realmGet$ttl());
        builder.addString(columnInfo.eTagColumnIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) newObject).realmGet$eTag());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // A null list on the source leaves the new row's list untouched; a non-null one is copied
        // in after clear.
        RealmList<OfferDetail> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) newObject).realmGet$cachedResponse();
        if (cachedResponseList != null) {
            RealmList<OfferDetail> cachedResponseRealmList = realmObjectCopy.realmGet$cachedResponse();
            cachedResponseRealmList.clear();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                OfferDetail cachedResponseItem = cachedResponseList.get(i);
                // Items already copied in this operation are linked through their existing managed
                // object. The others are copied or updated by the OfferDetail proxy with the same
                // update flag.
                OfferDetail cachecachedResponse = (OfferDetail) cache.get(cachedResponseItem);
                if (cachecachedResponse != null) {
                    cachedResponseRealmList.add(cachecachedResponse);
                } else {
                    cachedResponseRealmList.add(com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy.OfferDetailColumnInfo) realm.getSchema().getColumnInfo(OfferDetail.class), cachedResponseItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the native tables without creating proxies, and returns its
     * row key; an object already managed by this Realm only returns its key. The cache maps each
     * written object to its key, so a shared item is inserted once.
     */
    public static long insert(Realm realm, OfferDetailCache object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OfferDetailCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperOfferDetailColumnInfo columnInfo = (RequestMapperOfferDetailColumnInfo) realm.getSchema().getColumnInfo(OfferDetailCache.class);
        long pkColumnIndex = columnInfo.urlHashColumnIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) object).realmGet$urlHash();
        // A null key skips the search and creates a new row with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // insert never overwrites: a matching key throws, and replacing a stored row is left
            // to insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the list is walked, so any later lookup of this object within
        // the same insert finds this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) object).realmGet$_maxAge(), false);
        java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) object).realmGet$ttl();
        // A null ttl or eTag is not written at all, so the new row keeps the column's initial
        // value rather than an explicit null.
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumnIndex, rowIndex, realmGet$ttl.getTime(), false);
        }
        String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColumnIndex, rowIndex, realmGet$eTag, false);
        }

        RealmList<OfferDetail> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) object).realmGet$cachedResponse();
        if (cachedResponseList != null) {
                // The OsList is built on the new row and items are appended in source order. Items
                // not yet in the cache are first inserted through the OfferDetail proxy.
                OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumnIndex);
                for (OfferDetail cachedResponseItem : cachedResponseList) {
                    Long cacheItemIndex = cache.get(cachedResponseItem);
                    if (cacheItemIndex == null) {
                    cacheItemIndex = com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy.insert(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.addRow(cacheItemIndex);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert. The table, column info and key column are looked up once, and each
     * element not already cached is handled like the single insert, duplicate-key error included.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OfferDetailCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperOfferDetailColumnInfo columnInfo = (RequestMapperOfferDetailColumnInfo) realm.getSchema().getColumnInfo(OfferDetailCache.class);
        long pkColumnIndex = columnInfo.urlHashColumnIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Objects already in the cache were written earlier in this batch, or reached through
            // a list, so they are skipped.
            if(!cache.containsKey(object)) {
                // Managed objects of this Realm are only recorded with their existing key; nothing
                // is written for them.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) object).realmGet$urlHash();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) object).realmGet$_maxAge(), false);
                java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) object).realmGet$ttl();
                if (realmGet$ttl != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumnIndex, rowIndex, realmGet$ttl.getTime(), false);
                }
                String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) object).realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagColumnIndex, rowIndex, realmGet$eTag, false);
                }

                RealmList<OfferDetail> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) object).realmGet$cachedResponse();
                if (cachedResponseList != null) {
                        OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumnIndex);
                        for (OfferDetail cachedResponseItem : cachedResponseList) {
                            Long cacheItemIndex = cache.get(cachedResponseItem);
                            if (cacheItemIndex == null) {
                            cacheItemIndex = com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy.insert(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.addRow(cacheItemIndex);
                    }
                }

            }
        }
    }

    /**
     * Works like insert, but a stored row with the same urlHash is reused and overwritten instead
     * of raising a duplicate-key error. Every field is written, including explicit nulls and the
     * full link list.
     */
    public static long insertOrUpdate(Realm realm, OfferDetailCache object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OfferDetailCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperOfferDetailColumnInfo columnInfo = (RequestMapperOfferDetailColumnInfo) realm.getSchema().getColumnInfo(OfferDetailCache.class);
        long pkColumnIndex = columnInfo.urlHashColumnIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) object).realmGet$urlHash();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Only a missing key creates a row; on a match, the writes below overwrite the found row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) object).realmGet$_maxAge(), false);
        java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) object).realmGet$ttl();
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumnIndex, rowIndex, realmGet$ttl.getTime(), false);
        } else {
            // Writing null here clears a ttl left on a reused row; insert has no such branch
            // because its rows are new.
            Table.nativeSetNull(tableNativePtr, columnInfo.ttlColumnIndex, rowIndex, false);
        }
        String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColumnIndex, rowIndex, realmGet$eTag, false);
        } else {
            // Likewise, a null eTag on the source clears the stored one.
            Table.nativeSetNull(tableNativePtr, columnInfo.eTagColumnIndex, rowIndex, false);
        }

        OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumnIndex);
        RealmList<OfferDetail> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) object).realmGet$cachedResponse();
        // Lists of equal length are overwritten slot by slot. For example, 2 stored links and a
        // source list of 2 have slots 0 and 1 replaced, while a null source list or a change of
        // length goes to the else branch.
        if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
            int objects = cachedResponseList.size();
            for (int i = 0; i < objects; i++) {
                OfferDetail cachedResponseItem = cachedResponseList.get(i);
                Long cacheItemIndex = cache.get(cachedResponseItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // A null source list leaves the stored list empty. Otherwise the list is rebuilt in
            // source order, with uncached items first passed to the OfferDetail proxy's
            // insertOrUpdate.
            cachedResponseOsList.removeAll();
            if (cachedResponseList != null) {
                for (OfferDetail cachedResponseItem : cachedResponseList) {
                    Long cacheItemIndex = cache.get(cachedResponseItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cacheItemIndex);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the table and column lookups done once. Each element not
     * in the cache is written exactly as the single-object version does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OfferDetailCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperOfferDetailColumnInfo columnInfo = (RequestMapperOfferDetailColumnInfo) realm.getSchema().getColumnInfo(OfferDetailCache.class);
        long pkColumnIndex = columnInfo.urlHashColumnIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
                object = (RealmModel) objects.next();
            // Skipping cached objects means an object that appears twice in the iterator is
            // written once, on its first occurrence.
            if(!cache.containsKey(object)) {
                    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                    long rowIndex = Table.NO_MATCH;
                    Object primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) object).realmGet$urlHash();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) object).realmGet$_createdOn(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) object).realmGet$_maxAge(), false);
                    java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) object).realmGet$ttl();
                    if (realmGet$ttl != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumnIndex, rowIndex, realmGet$ttl.getTime(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.ttlColumnIndex, rowIndex, false);
                    }
                    String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) object).realmGet$eTag();
                    if (realmGet$eTag != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.eTagColumnIndex, rowIndex, realmGet$eTag, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.eTagColumnIndex, rowIndex, false);
                    }

                    OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumnIndex);
                    RealmList<OfferDetail> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) object).realmGet$cachedResponse();
                    if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
                        int objectsSize = cachedResponseList.size();
                        for (int i = 0; i < objectsSize; i++) {
                        OfferDetail cachedResponseItem = cachedResponseList.get(i);
                        Long cacheItemIndex = cache.get(cachedResponseItem);
                        if (cacheItemIndex == null) {
                        cacheItemIndex = com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    cachedResponseOsList.removeAll();
                    if (cachedResponseList != null) {
                        for (OfferDetail cachedResponseItem : cachedResponseList) {
                            Long cacheItemIndex = cache.get(cachedResponseItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                            }
                            cachedResponseOsList.addRow(cacheItemIndex);
                        }
                    }
                }

            }
        }
    }

    /**
     * Creates a proxy bound to an existing row by filling the thread-local context, constructing
     * the proxy and clearing the context again. The column info is looked up for OfferDetailCache,
     * so the row must come from this table.
     */
    public static com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OfferDetailCache.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy obj = new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy();
        // Clearing right after construction keeps the next proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged copy of a managed object, following cachedResponse to at most maxDepth
     * levels. Copies are shared through the cache, so an object reached twice becomes one
     * unmanaged object.
     */
    public static OfferDetailCache createDetachedCopy(OfferDetailCache realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, nothing is copied and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OfferDetailCache unmanagedObject;
        // On the first visit a new object is recorded together with the depth at which it was
        // reached.
        if (cachedObject == null) {
            unmanagedObject = new OfferDetailCache();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already went at least as deep, so
                // it is returned as is. For example, a copy first made at depth 1 is reused when
                // the object is reached again at depth 2.
                return (OfferDetailCache)cachedObject.object;
            }
            // When an object is reached at a shallower depth than before, the same instance is
            // refilled and its minDepth lowered. An object first copied at depth 2 and now met at
            // depth 1 thus gets its list copied one level deeper.
            unmanagedObject = (OfferDetailCache) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface realmSource = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$urlHash(realmSource.realmGet$urlHash());
        unmanagedCopy.realmSet$ttl(realmSource.realmGet$ttl());
        unmanagedCopy.realmSet$eTag(realmSource.realmGet$eTag());

        // Deep copy of cachedResponse
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than left empty, so with maxDepth
            // 0 the top object gets its scalars and a null cachedResponse.
            unmanagedCopy.realmSet$cachedResponse(null);
        } else {
            RealmList<OfferDetail> managedcachedResponseList = realmSource.realmGet$cachedResponse();
            RealmList<OfferDetail> unmanagedcachedResponseList = new RealmList<OfferDetail>();
            unmanagedCopy.realmSet$cachedResponse(unmanagedcachedResponseList);
            int nextDepth = currentDepth + 1;
            int size = managedcachedResponseList.size();
            for (int i = 0; i < size; i++) {
                // Items are copied one level deeper. The unmanaged list is attached before the
                // loop, so it is already reachable from the copy while items are being added.
                OfferDetail item = com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy.createDetachedCopy(managedcachedResponseList.get(i), nextDepth, maxDepth, cache);
                unmanagedcachedResponseList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the stored row bound to realmObject with every value of newObject, the list
     * included, and returns realmObject. copyOrUpdate obtains realmObject by matching newObject's
     * urlHash.
     */
    public static OfferDetailCache update(Realm realm, RequestMapperOfferDetailColumnInfo columnInfo, OfferDetailCache realmObject, OfferDetailCache newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(OfferDetailCache.class), flags);

        builder.addInteger(columnInfo.createdOnColumnIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumnIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) newObject).realmGet$_maxAge());
        // urlHash is written as well; when update is reached from copyOrUpdate, this value is the
        // one the row was found by.
        builder.addString(columnInfo.urlHashColumnIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) newObject).realmGet$urlHash());
        builder.addDate(columnInfo.ttlColumnIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) newObject).realmGet$ttl());
        builder.addString(columnInfo.eTagColumnIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) newObject).realmGet$eTag());

        RealmList<OfferDetail> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface) newObject).realmGet$cachedResponse();
        // Each item is turned into a managed object, taken from the cache when it was already
        // handled, and the new list replaces the stored one entirely.
        if (cachedResponseList != null) {
            RealmList<OfferDetail> cachedResponseManagedCopy = new RealmList<OfferDetail>();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                OfferDetail cachedResponseItem = cachedResponseList.get(i);
                OfferDetail cachecachedResponse = (OfferDetail) cache.get(cachedResponseItem);
                if (cachecachedResponse != null) {
                        cachedResponseManagedCopy.add(cachecachedResponse);
                } else {
                        // Nested items are always passed with update set to true, whatever the
                        // outer call asked for, so nested OfferDetail objects are also imported in
                        // update mode.
                        cachedResponseManagedCopy.add(com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy.OfferDetailColumnInfo) realm.getSchema().getColumnInfo(OfferDetail.class), cachedResponseItem, true, cache, flags));
                }
            }
                builder.addObjectList(columnInfo.cachedResponseColumnIndex, cachedResponseManagedCopy);
        } else {
                // A null list on newObject clears the stored links, because an empty list is
                // written in its place.
                builder.addObjectList(columnInfo.cachedResponseColumnIndex, new RealmList<OfferDetail>());
        }

        // Writes everything collected above onto the existing row in one native call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns fixed text for an object that is no longer valid, instead of trying to read
        // fields from its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RequestMapperOfferDetail = proxy[");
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
        // A null eTag prints as the text null; the other fields print their values directly.
        stringBuilder.append(realmGet$eTag() != null ? realmGet$eTag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cachedResponse:");
        // The list is shown only by its size, for example RealmList<OfferDetail>[3], so the output
        // does not grow with the linked objects.
        stringBuilder.append("RealmList<OfferDetail>[").append(realmGet$cachedResponse().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row key, so two proxies for the same row hash alike.
     * The 64-bit key is folded to an int by XOR with its upper half: key 5 contributes 5, and key
     * 4294967296 contributes 1.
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
     * Two proxies are equal when they share the Realm path, frozen state, Realm version, table
     * name and row key. Two proxies for the same row in different versions of the same file
     * therefore compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy aRequestMapperOfferDetail = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy)o;

        final BaseRealm otherRealm = proxyState.getRealm$realm();
        final BaseRealm thisRealm = aRequestMapperOfferDetail.proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        if (otherRealmPath == null ? realmPath != null : !otherRealmPath.equals(realmPath)) return false;
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRequestMapperOfferDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRequestMapperOfferDetail.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
