/*
 * Stores a cache entry of six fields in a Realm table and gives managed access to them: two longs,
 * a string key, a date, an optional string and a list of links to DeliveryOrderStatus rows. A
 * proxy instance is bound to one row through ProxyState, and its getters and setters read and
 * write that row using column indexes held in the nested column-info class. Static helpers bring
 * data in from JSON objects, JSON streams or unmanaged objects by creating, updating or
 * bulk-inserting rows keyed by urlHash, and createDetachedCopy takes data back out into plain
 * objects. Each path that makes a proxy fills the thread-local object context, constructs the
 * proxy, then clears the context, because the proxy takes its realm, row and column info from
 * there. Linked list entries go to the DeliveryOrderStatus proxy's matching helper, which shares
 * the same identity cache so that each source object maps to a single row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus;
import com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryOrderStatusCache;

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
 * Subclasses the model so a proxy can stand wherever a DeliveryOrderStatusCache is expected; the
 * overridden accessors send each field access to the bound row instead of to Java fields.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxy extends DeliveryOrderStatusCache
        implements RealmObjectProxy,
        com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface {

    /**
     * Holds the column index of each persisted field, resolved by name against the schema of the
     * "RequestMapperDeliveryOrderStatus" table; every accessor and import helper in this class
     * reaches columns through these indexes.
     */
    public static final class RequestMapperDeliveryOrderStatusColumnInfo extends ColumnInfo {
        public long createdOnIndex;
        public long maxAgeIndex;
        public long urlHashIndex;
        public long ttlIndex;
        public long eTagIndex;
        public long cachedResponseIndex;

        public RequestMapperDeliveryOrderStatusColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for six columns, matching the six properties declared in
            // createExpectedObjectSchemaInfo; a new field needs both counts raised together.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RequestMapperDeliveryOrderStatus");
            // Each call maps a Java-side field name to its stored column name and returns the
            // column index; the Java field _createdOn lives in the column "createdOn", and _maxAge
            // likewise in "maxAge", while the other four fields use the same name on both sides.
            this.createdOnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.urlHashIndex = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            this.ttlIndex = addColumnDetails("ttl", "ttl", objectSchemaInfo);
            this.eTagIndex = addColumnDetails("eTag", "eTag", objectSchemaInfo);
            this.cachedResponseIndex = addColumnDetails("cachedResponse", "cachedResponse", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes the mutability flag, then copy fills the six
         * indexes from src.
         */
        public RequestMapperDeliveryOrderStatusColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RequestMapperDeliveryOrderStatusColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RequestMapperDeliveryOrderStatusColumnInfo src = (RequestMapperDeliveryOrderStatusColumnInfo) rawSrc;
            final RequestMapperDeliveryOrderStatusColumnInfo dst = (RequestMapperDeliveryOrderStatusColumnInfo) rawDst;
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
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller sees the same schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the object context; the accessors take all column
     * indexes from it.
     */
    public RequestMapperDeliveryOrderStatusColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row and records whether construction is still in progress;
     * it stays null until realm$injectObjectContext runs.
     */
    public ProxyState<DeliveryOrderStatusCache> proxyState;
    /**
     * Filled lazily by realmGet$cachedResponse and then reused, so repeated calls return the same
     * RealmList over the row's link list.
     */
    public RealmList<DeliveryOrderStatus> cachedResponseRealmList;

    public com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxy() {
        // Ends the construction phase, after which setters write straight to the row instead of
        // taking the default-value path. proxyState must already be non-null here, so
        // realm$injectObjectContext has to have run with a filled object context; the creation
        // paths in this class fill the context before calling new.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds this table's column info, as newProxyInstance,
        // copyOrUpdate and createOrUpdateUsingJsonObject arrange.
        this.columnInfo = (RequestMapperDeliveryOrderStatusColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DeliveryOrderStatusCache>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded field names are kept so that setters running
        // during construction know whether to write field-initializer values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public long realmGet$_createdOn() {
        // Validates the owning Realm before reading, so a closed Realm fails here instead of
        // reading a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.createdOnIndex);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // A value set during construction comes from a field initializer. It is dropped when
        // defaults are not accepted; otherwise it is written through the table, with the trailing
        // true marking it as a default. After construction the Realm is validated and the row
        // written directly.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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

    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.maxAgeIndex);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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

    @Override
    public String realmGet$urlHash() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlHashIndex);
    }

    @Override
    public void realmSet$urlHash(String value) {
        // The key is fixed when the row is created, so an initializer value arriving during
        // construction is ignored.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        // After construction every call fails, even one passing the current value, because the
        // row's key cannot be rewritten through this setter.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key in annotation doesn't allow to update field
        throw new RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
    }

    @Override
    public Date realmGet$ttl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.ttlIndex);
    }

    @Override
    public void realmSet$ttl(Date value) {
        // Both paths reject null with IllegalArgumentException because ttl is not nullable. In the
        // construction path the null check comes after the default-acceptance test, so a null
        // initializer is dropped without error when defaults are not accepted.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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

    @Override
    public void realmSet$eTag(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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

    @Override
    public RealmList<DeliveryOrderStatus> realmGet$cachedResponse() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cachedResponseRealmList != null) {
            return cachedResponseRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseIndex);
            cachedResponseRealmList = new RealmList<DeliveryOrderStatus>(DeliveryOrderStatus.class, osList, proxyState.getRealm$realm());
            return cachedResponseRealmList;
        }
    }

    @Override
    public void realmSet$cachedResponse(RealmList rawValue) {
        // The raw RealmList is assigned to a typed variable without a check; its items are
        // expected to be DeliveryOrderStatus objects.
        RealmList<DeliveryOrderStatus> value = rawValue;
        // During construction the value is dropped if defaults are not accepted or if the field is
        // excluded; createOrUpdateUsingJsonObject excludes it so that it can fill the list itself
        // afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cachedResponse")) {
                return;
            }

            // An unmanaged list is rebuilt so that each non-null unmanaged item is first copied
            // into the Realm with copyToRealmOrUpdate, while managed and null items pass through
            // unchanged. Only this construction path converts items; after construction the given
            // items reach checkValidObject below as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DeliveryOrderStatus> original = value;
                value = new RealmList<DeliveryOrderStatus>();
                for (com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // The construction path falls through to here, so the link list is written once, by the
        // same code as a normal set.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseIndex);
        // With equal sizes each slot is overwritten in place; for example, 3 stored links and 3
        // new items give setRow at 0, 1 and 2. Any other size, or null, clears the list with
        // removeAll; null then leaves it empty, while a list of 2 is appended with addRow at 0 and
        // 1.
        if (value != null && value.size() == osList.size()) {
            // Same size: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // The link stores the item's object key, read from the item's own proxy binding.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table the proxy expects: 6 counts the persisted properties, five scalars
        // plus the link list, and 0 the computed ones. The three booleans on each property mark
        // primary key, indexed and required; urlHash is the only primary key, and eTag is the only
        // scalar left not required, matching its null-accepting setter.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RequestMapperDeliveryOrderStatus", false, 6, 0);
        {
            builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
            builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
            builder.addPersistedProperty("", "urlHash", RealmFieldType.STRING, true, false, true);
            builder.addPersistedProperty("", "ttl", RealmFieldType.DATE, false, false, true);
            builder.addPersistedProperty("", "eTag", RealmFieldType.STRING, false, false, false);
        }
        // Declares cachedResponse as a list of links to rows of the DeliveryOrderStatus table.
        builder.addPersistedLinkProperty("", "cachedResponse", RealmFieldType.LIST, "DeliveryOrderStatus");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the schema description built when the class loaded.
        return expectedObjectSchemaInfo;
    }

    public static RequestMapperDeliveryOrderStatusColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        // Resolves the column indexes against the given schema; the caller must already hold a
        // schema that contains this table.
        return new RequestMapperDeliveryOrderStatusColumnInfo(osSchemaInfo);
    }

    public static String getSimpleClassName() {
        // The table name under which this model is stored, the same name used in the schema
        // description and column info.
        return "RequestMapperDeliveryOrderStatus";
    }

    public static final class ClassNameHelper {
        /**
         * Holds the same table name as a constant, for code that needs it without calling a
         * method.
         */
        public static final String INTERNAL_CLASS_NAME = "RequestMapperDeliveryOrderStatus";
    }

    /**
     * Imports one JSON object. With update true, an existing row whose urlHash matches the JSON
     * value is wrapped and its fields overwritten; otherwise a new row is created under that key.
     * Fields absent from the JSON are left unchanged, explicit nulls for _createdOn, _maxAge or
     * ttl throw, and a missing urlHash throws whenever a new row is needed.
     */
    public static DeliveryOrderStatusCache createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                                         boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DeliveryOrderStatusCache.class);
            RequestMapperDeliveryOrderStatusColumnInfo columnInfo = (RequestMapperDeliveryOrderStatusColumnInfo) realm.getSchema().getColumnInfo(DeliveryOrderStatusCache.class);
            long pkColumnIndex = columnInfo.urlHashIndex;
            long rowIndex = Table.NO_MATCH;
            // isNull also returns true when the key is missing, so JSON without urlHash leaves
            // rowIndex at NO_MATCH and falls through to creation, where it throws.
            if (!json.isNull("urlHash")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("urlHash"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is filled only around the constructor call and cleared in finally,
                // so a failed construction leaves no stale context on this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DeliveryOrderStatusCache.class), false, Collections.<String> emptyList());
                    obj = new com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Marking cachedResponse excluded keeps createObjectInternal from writing the model's
            // initial list, because the list is rebuilt from the JSON further down.
            if (json.has("cachedResponse")) {
                excludeFields.add("cachedResponse");
            }
            if (json.has("urlHash")) {
                // A JSON null key creates the row with a null primary key.
                if (json.isNull("urlHash")) {
                    obj = (com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxy) realm.createObjectInternal(DeliveryOrderStatusCache.class, null, true, excludeFields);
                } else {
                    obj = (com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxy) realm.createObjectInternal(DeliveryOrderStatusCache.class, json.getString("urlHash"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
            }
        }
        // Only keys present in the JSON are written; a null for a required long throws rather than
        // storing zero.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) obj).realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) obj).realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }
        if (json.has("ttl")) {
            // A JSON null here reaches realmSet$ttl, which throws IllegalArgumentException because
            // ttl is required.
            if (json.isNull("ttl")) {
                ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) obj).realmSet$ttl(null);
            } else {
                // A string timestamp is parsed by JsonUtils.stringToDate; any other value is read
                // as epoch milliseconds, so 1000 becomes the Date one second after the epoch.
                Object timestamp = json.get("ttl");
                if (timestamp instanceof String) {
                    ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) obj).realmSet$ttl(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) obj).realmSet$ttl(new Date(json.getLong("ttl")));
                }
            }
        }
        if (json.has("eTag")) {
            // eTag is nullable, so a JSON null clears the column instead of throwing.
            if (json.isNull("eTag")) {
                ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) obj).realmSet$eTag(null);
            } else {
                ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) obj).realmSet$eTag(json.getString("eTag"));
            }
        }
        if (json.has("cachedResponse")) {
            // A null array empties the stored list. Otherwise the list is cleared, then each
            // element is imported through the DeliveryOrderStatus proxy with the same update flag
            // and appended in array order.
            if (json.isNull("cachedResponse")) {
                ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) obj).realmSet$cachedResponse(null);
            } else {
                ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) obj).realmGet$cachedResponse().clear();
                JSONArray array = json.getJSONArray("cachedResponse");
                for (int i = 0; i < array.length(); i++) {
                    DeliveryOrderStatus item = com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) obj).realmGet$cachedResponse().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged instance, then copies it into the Realm with
     * copyToRealmOrUpdate, so an existing row with the same urlHash is overwritten. Unknown names
     * are skipped, and the key must appear somewhere in the object, or the method throws after the
     * whole object has been read.
     */
    @TargetApi(11)
    public static DeliveryOrderStatusCache createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        DeliveryOrderStatusCache obj = new DeliveryOrderStatusCache();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // A null for a required long throws; skipValue consumes the null token first.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) obj).realmSet$_createdOn(reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) obj).realmSet$_maxAge(reader.nextLong());
                }
            } else if (name.equals("urlHash")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) obj).realmSet$urlHash(null);
                } else {
                    ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) obj).realmSet$urlHash(reader.nextString());
                }
                // Set for a null key as well, so only an absent key triggers the error after the
                // object ends.
                jsonHasPrimaryKey = true;
            } else if (name.equals("ttl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) obj).realmSet$ttl(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // A numeric value below zero leaves ttl unset on the object; zero or above is
                    // read as epoch milliseconds.
                    if (timestamp > -1) {
                        ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) obj).realmSet$ttl(new Date(timestamp));
                    }
                } else {
                    ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) obj).realmSet$ttl(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("eTag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) obj).realmSet$eTag(null);
                } else {
                    ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) obj).realmSet$eTag(reader.nextString());
                }
            } else if (name.equals("cachedResponse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) obj).realmSet$cachedResponse(null);
                } else {
                    ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) obj).realmSet$cachedResponse(new RealmList<DeliveryOrderStatus>());
                    // The empty list is installed before the array is read so that each item is
                    // appended to it; the DeliveryOrderStatus proxy's stream reader consumes one
                    // nested object per call.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DeliveryOrderStatus item = com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) obj).realmGet$cachedResponse().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Names outside the six fields are skipped whole, nested values included.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        // The unmanaged object is copied in with update on, so an existing row with the same
        // urlHash takes these values.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Resolves object to a managed instance in this Realm. A live managed object from the same
     * Realm file is returned as it is, one owned by a Realm on another thread throws, and a source
     * already in cache returns its earlier copy. Otherwise, with update true and a row matching
     * urlHash, that row is wrapped and overwritten by update; every other case goes to copy, which
     * makes a new row.
     */
    public static DeliveryOrderStatusCache copyOrUpdate(Realm realm,
                                                        RequestMapperDeliveryOrderStatusColumnInfo columnInfo,
                                                        DeliveryOrderStatusCache object,
                                                        boolean update,
                                                        Map<RealmModel, RealmObjectProxy> cache,
                                                        Set<ImportFlag> flags) {
        // Frozen objects skip this check and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for one copy operation, so an
        // object reachable several times is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DeliveryOrderStatusCache) cachedRealmObject;
        }

        DeliveryOrderStatusCache realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DeliveryOrderStatusCache.class);
            long pkColumnIndex = columnInfo.urlHashIndex;
            long rowIndex = table.findFirstString(pkColumnIndex, ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) object).realmGet$urlHash());
            // When no row has the key, the update becomes a plain copy.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxy();
                    // The wrapper is cached before update runs so that links leading back to this
                    // source reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every scalar of newObject, then fills the link list, copying each
     * item not yet in cache through the DeliveryOrderStatus proxy's copyOrUpdate with the same
     * update flag.
     */
    public static DeliveryOrderStatusCache copy(Realm realm,
                                                RequestMapperDeliveryOrderStatusColumnInfo columnInfo,
                                                DeliveryOrderStatusCache newObject,
                                                boolean update,
                                                Map<RealmModel, RealmObjectProxy> cache,
                                                Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DeliveryOrderStatusCache) cachedRealmObject;
        }

        Table table = realm.getTable(DeliveryOrderStatusCache.class);
        // The builder gathers the scalar values first so that the row is created with all of them,
        // primary key included, in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnIndex, ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeIndex, ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.urlHashIndex, ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) newObject).realmGet$urlHash());
        builder.addDate(columnInfo.ttlIndex, ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) newObject).realmGet$ttl());
        builder.addString(columnInfo.eTagIndex, ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) newObject).realmGet$eTag());

        // Create the underlying object and cache it before setting any object/objectlist references.
        // This will allow us to break any circular dependencies by using the object cache.
        com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        RealmList<DeliveryOrderStatus> cachedResponseList = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) newObject).realmGet$cachedResponse();
        // A null source list leaves the new row's list untouched; a non-null one is cleared and
        // then filled in source order.
        if (cachedResponseList != null) {
            RealmList<DeliveryOrderStatus> cachedResponseRealmList = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) realmObjectCopy).realmGet$cachedResponse();
            cachedResponseRealmList.clear();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus cachedResponseItem = cachedResponseList.get(i);
                com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus cachecachedResponse = (com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus) cache.get(cachedResponseItem);
                if (cachecachedResponse != null) {
                    cachedResponseRealmList.add(cachecachedResponse);
                } else {
                    cachedResponseRealmList.add(com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxy.DeliveryOrderStatusColumnInfo) realm.getSchema().getColumnInfo(DeliveryOrderStatus.class), cachedResponseItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table without building a proxy and returns its row key.
     * A managed object of the same Realm returns its own key; a urlHash that already exists throws
     * through throwDuplicatePrimaryKeyException; a null key skips the lookup and creates a row
     * with a null key.
     */
    public static long insert(Realm realm, DeliveryOrderStatusCache object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DeliveryOrderStatusCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperDeliveryOrderStatusColumnInfo columnInfo = (RequestMapperDeliveryOrderStatusColumnInfo) realm.getSchema().getColumnInfo(DeliveryOrderStatusCache.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        String primaryKeyValue = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) object).realmGet$urlHash();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the list is written, so links that lead back to this object resolve to
        // this key instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) object).realmGet$_maxAge(), false);
        Date realmGet$ttl = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) object).realmGet$ttl();
        // A null ttl or eTag is not written, leaving that column of the new row as it was created.
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
        }
        String realmGet$eTag = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
        }

        RealmList<DeliveryOrderStatus> cachedResponseList = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) object).realmGet$cachedResponse();
        // Each item is looked up in cache first and inserted through the DeliveryOrderStatus proxy
        // if absent, then linked in iteration order; a null list leaves the link list empty.
        if (cachedResponseList != null) {
            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
            for (com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus cachedResponseItem : cachedResponseList) {
                Long cachecachedResponse = cache.get(cachedResponseItem);
                if (cachecachedResponse == null) {
                    cachecachedResponse = com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxy.insert(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.addRow(cachecachedResponse);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, column info and key column are resolved once for all
     * objects. Objects already in cache are skipped, and managed objects of this Realm are only
     * recorded with their key; every other object is handled as single insert handles it, so a
     * duplicate key throws partway through the batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DeliveryOrderStatusCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperDeliveryOrderStatusColumnInfo columnInfo = (RequestMapperDeliveryOrderStatusColumnInfo) realm.getSchema().getColumnInfo(DeliveryOrderStatusCache.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        DeliveryOrderStatusCache object = null;
        while (objects.hasNext()) {
            object = (DeliveryOrderStatusCache) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) object).realmGet$urlHash();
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
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) object).realmGet$_maxAge(), false);
            Date realmGet$ttl = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) object).realmGet$ttl();
            if (realmGet$ttl != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
            }
            String realmGet$eTag = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) object).realmGet$eTag();
            if (realmGet$eTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
            }

            RealmList<DeliveryOrderStatus> cachedResponseList = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) object).realmGet$cachedResponse();
            if (cachedResponseList != null) {
                OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
                for (com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus cachedResponseItem : cachedResponseList) {
                    Long cachecachedResponse = cache.get(cachedResponseItem);
                    if (cachecachedResponse == null) {
                        cachecachedResponse = com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxy.insert(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cachecachedResponse);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same urlHash is reused and overwritten
     * instead of throwing. Because that row may already hold values, a null ttl or eTag is written
     * as an explicit null, and the link list is reconciled instead of only appended to.
     */
    public static long insertOrUpdate(Realm realm, DeliveryOrderStatusCache object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DeliveryOrderStatusCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperDeliveryOrderStatusColumnInfo columnInfo = (RequestMapperDeliveryOrderStatusColumnInfo) realm.getSchema().getColumnInfo(DeliveryOrderStatusCache.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        String primaryKeyValue = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) object).realmGet$urlHash();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) object).realmGet$_maxAge(), false);
        Date realmGet$ttl = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) object).realmGet$ttl();
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ttlIndex, rowIndex, false);
        }
        String realmGet$eTag = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eTagIndex, rowIndex, false);
        }

        // Reconciled the same way as in realmSet$cachedResponse: with 4 stored links and 4 items
        // each slot is replaced by setRow; with 4 stored and 2 items, or a null list, all links
        // are removed and the 2 items appended. Items not in cache go through the
        // DeliveryOrderStatus proxy's insertOrUpdate.
        OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
        RealmList<DeliveryOrderStatus> cachedResponseList = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) object).realmGet$cachedResponse();
        if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
            int objectsCount = cachedResponseList.size();
            for (int i = 0; i < objectsCount; i++) {
                DeliveryOrderStatus cachedResponseItem = cachedResponseList.get(i);
                Long cachecachedResponse = cache.get(cachedResponseItem);
                if (cachecachedResponse == null) {
                    cachecachedResponse = com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.setRow(i, cachecachedResponse);
            }
        } else {
            cachedResponseOsList.removeAll();
            if (cachedResponseList != null) {
                for (com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus cachedResponseItem : cachedResponseList) {
                    Long cachecachedResponse = cache.get(cachedResponseItem);
                    if (cachecachedResponse == null) {
                        cachecachedResponse = com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cachecachedResponse);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, resolving table and column info once, skipping objects already
     * in cache and only recording the keys of managed objects of this Realm.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DeliveryOrderStatusCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperDeliveryOrderStatusColumnInfo columnInfo = (RequestMapperDeliveryOrderStatusColumnInfo) realm.getSchema().getColumnInfo(DeliveryOrderStatusCache.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        DeliveryOrderStatusCache object = null;
        while (objects.hasNext()) {
            object = (DeliveryOrderStatusCache) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) object).realmGet$urlHash();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) object).realmGet$_maxAge(), false);
            Date realmGet$ttl = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) object).realmGet$ttl();
            if (realmGet$ttl != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ttlIndex, rowIndex, false);
            }
            String realmGet$eTag = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) object).realmGet$eTag();
            if (realmGet$eTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eTagIndex, rowIndex, false);
            }

            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
            RealmList<DeliveryOrderStatus> cachedResponseList = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) object).realmGet$cachedResponse();
            if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
                int objectsCount = cachedResponseList.size();
                for (int i = 0; i < objectsCount; i++) {
                    DeliveryOrderStatus cachedResponseItem = cachedResponseList.get(i);
                    Long cachecachedResponse = cache.get(cachedResponseItem);
                    if (cachecachedResponse == null) {
                        cachecachedResponse = com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.setRow(i, cachecachedResponse);
                }
            } else {
                cachedResponseOsList.removeAll();
                if (cachedResponseList != null) {
                    for (com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus cachedResponseItem : cachedResponseList) {
                        Long cachecachedResponse = cache.get(cachedResponseItem);
                        if (cachecachedResponse == null) {
                            cachecachedResponse = com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.addRow(cachecachedResponse);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links down to maxDepth. The cache maps
     * each managed object to its copy and the smallest depth it was reached at, so shared and
     * cyclic references reuse one copy. Returns null past maxDepth or for a null object.
     */
    public static DeliveryOrderStatusCache createDetachedCopy(DeliveryOrderStatusCache realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DeliveryOrderStatusCache unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DeliveryOrderStatusCache();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DeliveryOrderStatusCache) cachedObject.object;
            }
            unmanagedObject = (DeliveryOrderStatusCache) cachedObject.object;
            // Reached now at a smaller depth, the existing copy is refilled so that its links go
            // further. With maxDepth 2, an object first met at depth 2 has its list cut off; met
            // again at depth 1, it gets its list.
            cachedObject.minDepth = currentDepth;
        }
        com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface realmSource = (com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$urlHash(realmSource.realmGet$urlHash());
        unmanagedCopy.realmSet$ttl(realmSource.realmGet$ttl());
        unmanagedCopy.realmSet$eTag(realmSource.realmGet$eTag());

        // Deep copy of cachedResponse
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, so with maxDepth 0 the copy holds
            // scalars only, and with maxDepth 1 the items are copied at depth 1 with their own
            // links cut.
            unmanagedCopy.realmSet$cachedResponse(null);
        } else {
            RealmList<com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus> managedcachedResponseList = realmSource.realmGet$cachedResponse();
            RealmList<com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus> unmanagedcachedResponseList = new RealmList<com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus>();
            // The new list is attached before items are added; the items keep the managed list's
            // order.
            unmanagedCopy.realmSet$cachedResponse(unmanagedcachedResponseList);
            int nextDepth = currentDepth + 1;
            int size = managedcachedResponseList.size();
            for (int i = 0; i < size; i++) {
                com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus item = com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxy.createDetachedCopy(managedcachedResponseList.get(i), nextDepth, maxDepth, cache);
                unmanagedcachedResponseList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Binds a new proxy to row by filling the thread-local context around the constructor and
     * clearing it afterwards.
     */
    public static com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DeliveryOrderStatusCache.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxy obj = new com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject in one builder
     * write. List items come from cache or are copied through the DeliveryOrderStatus proxy with
     * update forced to true; a null list on newObject becomes an empty list on the row rather than
     * keeping the old links.
     */
    public static DeliveryOrderStatusCache update(Realm realm,
                                                  RequestMapperDeliveryOrderStatusColumnInfo columnInfo,
                                                  DeliveryOrderStatusCache realmObject,
                                                  DeliveryOrderStatusCache newObject,
                                                  Map<RealmModel, RealmObjectProxy> cache,
                                                  Set<ImportFlag> flags) {
        Table table = realm.getTable(DeliveryOrderStatusCache.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnIndex, ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeIndex, ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) newObject).realmGet$_maxAge());
        // The key is written too; it equals the stored key, because copyOrUpdate found the row by
        // it.
        builder.addString(columnInfo.urlHashIndex, ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) newObject).realmGet$urlHash());
        builder.addDate(columnInfo.ttlIndex, ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) newObject).realmGet$ttl());
        builder.addString(columnInfo.eTagIndex, ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) newObject).realmGet$eTag());

        RealmList<DeliveryOrderStatus> cachedResponseList = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface) newObject).realmGet$cachedResponse();
        if (cachedResponseList != null) {
            RealmList<DeliveryOrderStatus> cachedResponseManagedCopy = new RealmList<DeliveryOrderStatus>();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus cachedResponseItem = cachedResponseList.get(i);
                DeliveryOrderStatus cachecachedResponse = (com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus) cache.get(cachedResponseItem);
                if (cachecachedResponse != null) {
                    cachedResponseManagedCopy.add(cachecachedResponse);
                } else {
                    cachedResponseManagedCopy.add(com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxy.DeliveryOrderStatusColumnInfo) realm.getSchema().getColumnInfo(DeliveryOrderStatus.class), cachedResponseItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.cachedResponseIndex, cachedResponseManagedCopy);
        } else {
            builder.addObjectList(columnInfo.cachedResponseIndex, new RealmList<com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus>());
        }

        // Finally replace the original properties including all objects that have been changed.
        builder.updateExistingTopLevelObject();
        // Returns the existing proxy, which now reads the new values from its row.
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted object, or one whose Realm is closed, renders as "Invalid object" instead of
        // throwing from the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RequestMapperDeliveryOrderStatus = proxy[");
        {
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
            // A null eTag prints as "null".
            stringBuilder.append(realmGet$eTag() != null ? realmGet$eTag() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{cachedResponse:");
            // The list appears only as its size, so two linked items give
            // "{cachedResponse:RealmList<DeliveryOrderStatus>[2]}".
            stringBuilder.append("RealmList<DeliveryOrderStatus>[").append(realmGet$cachedResponse().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half into its low half: key 5
        // contributes 5, and key 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxy aDeliveryOrderStatusCache = (com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxy)o;

        BaseRealm otherRealm = aDeliveryOrderStatusCache.proxyState.getRealm$realm();
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String thisRealmPath = thisRealm.getPath();
        if (otherRealmPath != null ? !otherRealmPath.equals(thisRealmPath) : thisRealmPath != null) return false;
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Versions must also match, so two snapshots of the same row at different versions are not
        // equal.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDeliveryOrderStatusCache.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key comparison comes last, after the Realm and table checks have shown the two
        // keys belong to the same table.
        if (this.proxyState.getRow$realm().getObjectKey() != aDeliveryOrderStatusCache.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
