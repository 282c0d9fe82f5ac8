/*
 * Maps CustomerProfileCacheEntry objects onto rows of the Realm table
 * "RequestMapperCustomerProfile". Each row is keyed by the string urlHash and holds two long
 * columns, a required date ttl, a nullable eTag and a list of links to CustomerProfile rows. A
 * proxy instance is a live view: each accessor reads or writes the row held in proxyState, which
 * realm$injectObjectContext fills from a thread-local object context set just before construction.
 * Static helpers bring data in from JSON objects and streams, through insert and insertOrUpdate
 * straight to native tables, or through copyOrUpdate, copy and update with OsObjectBuilder, while
 * createDetachedCopy copies data out into unmanaged objects up to a depth limit. List elements are
 * handed to the CustomerProfile proxy's matching method with the same cache, so an object reached
 * twice is written once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.account.hydra.CustomerProfileCacheEntry;
import com.ralnotra.androidsdk.account.network.model.CustomerProfile;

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
 * Stands in for a stored CustomerProfileCacheEntry. It extends the model class and sends each
 * realmGet$/realmSet$ accessor to the backing row instead of Java fields, so reads see the current
 * stored value and writes go to the table.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxy extends CustomerProfileCacheEntry
    implements RealmObjectProxy, com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface {

    /**
     * Holds the column key for each of the six persisted fields of the
     * "RequestMapperCustomerProfile" table. The keys are resolved once from the schema and then
     * read by the accessors and static helpers in place of name lookups.
     */
    public static final class RequestMapperCustomerProfileColumnInfo extends ColumnInfo {
        /**
         * Keys used in every Row and Table call of this class; each is set by addColumnDetails in
         * the schema constructor and carried over by copy.
         */
        public long createdOnColKey;
        public long maxAgeColKey;
        public long urlHashColKey;
        public long ttlColKey;
        public long eTagColKey;
        public long cachedResponseColKey;

        public RequestMapperCustomerProfileColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 matches the six addColumnDetails calls below and the six properties declared
            // in createExpectedObjectSchemaInfo; adding a field means changing all three places
            // together.
            super(6);
            // Looks the class up by its table name, the same string that getSimpleClassName and
            // ClassNameHelper return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RequestMapperCustomerProfile");
            // The first argument is the name used on this class side and the second the name
            // looked up in the schema; only createdOn and maxAge differ, the class side carrying a
            // leading underscore.
            this.createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.urlHashColKey = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            this.ttlColKey = addColumnDetails("ttl", "ttl", objectSchemaInfo);
            this.eTagColKey = addColumnDetails("eTag", "eTag", objectSchemaInfo);
            this.cachedResponseColKey = addColumnDetails("cachedResponse", "cachedResponse", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the superclass constructor takes the source and the mutability
         * flag, then copy(src, this) carries over the six keys, which the superclass does not know
         * about.
         */
        public RequestMapperCustomerProfileColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new holder with the same keys, passing mutable on to the superclass.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RequestMapperCustomerProfileColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this holder type, so a ColumnInfo of another table fails here
         * with ClassCastException; the six keys are then assigned one by one.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RequestMapperCustomerProfileColumnInfo src = (RequestMapperCustomerProfileColumnInfo) rawSrc;
            final RequestMapperCustomerProfileColumnInfo dst = (RequestMapperCustomerProfileColumnInfo) rawDst;
            dst.createdOnColKey = src.createdOnColKey;
            dst.maxAgeColKey = src.maxAgeColKey;
            dst.urlHashColKey = src.urlHashColKey;
            dst.ttlColKey = src.ttlColKey;
            dst.eTagColKey = src.eTagColKey;
            dst.cachedResponseColKey = src.cachedResponseColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Taken from the object context in realm$injectObjectContext; every accessor reads its column
     * keys from here.
     */
    public RequestMapperCustomerProfileColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value flag and excluded field names for this object. It is
     * null until realm$injectObjectContext runs, and every accessor, hashCode and equals
     * dereference it.
     */
    public ProxyState<CustomerProfileCacheEntry> proxyState;
    /**
     * Wrapper around the native link list, built on the first realmGet$cachedResponse call and
     * reused afterwards.
     */
    public RealmList<CustomerProfile> cachedResponseRealmList;
    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Expects proxyState to be set already, as realm$injectObjectContext does; a null proxyState
     * here throws NullPointerException. After this call, setters stop treating writes as
     * construction-time defaults.
     */
    public com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and column info that the caller placed in the
     * thread-local context just before constructing it.
     */
    @Override
    public void realm$injectObjectContext() {
        // A proxy that already has a state keeps it, so a second call cannot rebind it to another
        // row.
        if (this.proxyState != null) {
            return;
        }

        // Newproxyinstance, copyOrUpdate and createOrUpdateUsingJsonObject fill this context right
        // before the constructor and clear it afterwards; the values read here are whatever the
        // context holds at this moment.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RequestMapperCustomerProfileColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<CustomerProfileCacheEntry>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and excluded field names decide how the setters behave while the
        // object is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first checks that the realm is still valid, so a read on a closed realm or
     * deleted object throws instead of reaching the row.
     */
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColKey);
    }

    /**
     * While the object is still being built, a write comes from a field initializer or constructor
     * and counts as a default value. It is dropped unless the context accepted defaults; otherwise
     * it goes through the table with the default flag set to true.
     */
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through Table with the row's object key; the trailing true marks the value as
            // a default rather than an ordinary write.
            row.getTable().setLong(columnInfo.createdOnColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the write goes straight to the live row, once the realm has been
        // checked valid.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColKey, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColKey);
    }

    /**
     * Same construction-time default handling as realmSet$_createdOn, on the maxAge column.
     */
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$urlHash() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlHashColKey);
    }

    /**
     * urlHash cannot change once the row exists.
     */
    public void realmSet$urlHash(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Every call after construction throws RealmException once the realm has been checked,
        // even when the value equals the stored key.
        proxyState.getRealm$realm().checkIfValid();
        // This is the primary key
        throw new io.realm.exceptions.RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
    }

    public Date realmGet$ttl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.ttlColKey);
    }

    /**
     * ttl is a required column, so null is rejected with IllegalArgumentException on both paths.
     * During construction the null check only runs when defaults are accepted; otherwise the call
     * returns before reaching it.
     */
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
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.ttlColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$eTag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eTagColKey);
    }

    /**
     * eTag is nullable: null becomes a setNull call instead of setString, both for
     * construction-time defaults and for later writes.
     */
    public void realmSet$eTag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eTagColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eTagColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eTagColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eTagColKey, value);
    }

    public RealmList<CustomerProfile> realmGet$cachedResponse() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cachedResponseRealmList != null) {
            return cachedResponseRealmList;
        } else {
            // Wraps the native list of the cachedResponse column; the wrapper reads the stored
            // links, so the cached instance keeps reflecting later changes.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColKey);
            cachedResponseRealmList = new RealmList<CustomerProfile>(CustomerProfile.class, osList, proxyState.getRealm$realm());
            return cachedResponseRealmList;
        }
    }

    /**
     * Replaces the stored links with the given list. During construction, with defaults accepted
     * and the field not excluded, an unmanaged list is first rebuilt so that each unmanaged,
     * non-null item is copied into the realm with copyToRealm. Managed items and nulls are kept as
     * they are. Control then falls through to the link writing below.
     */
    public void realmSet$cachedResponse(RealmList rawValue) {
        RealmList<CustomerProfile> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes this field when the JSON carries
            // cachedResponse, because it fills the list itself afterwards.
            if (proxyState.getExcludeFields$realm().contains("cachedResponse")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // The cast needs the owning realm to be a Realm, since copyToRealm is called on
                // it.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CustomerProfile> original = value;
                value = new RealmList<CustomerProfile>();
                for (CustomerProfile item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColKey);
        // When the new list has as many items as the stored one, each slot is overwritten in place
        // with setRow; otherwise all links are removed and re-added. Example: stored [a,b,c] and
        // value [d,e,f] give three setRow calls, while value [d,e] clears the list and adds two
        // rows.
        if (value != null && value.size() == links.size()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Each item must pass checkValidObject before its row key is read; the cast below
                // needs the item to be a RealmObjectProxy.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            // A null value leaves the list empty instead of failing.
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the table this class expects: its name, the non-embedded flag, six persisted
     * properties and no computed ones. Each property gives its type and then its primary-key,
     * indexed and required flags. urlHash is the required string primary key, ttl is a required
     * date, eTag is the only optional scalar, and cachedResponse is a list of links to the
     * CustomerProfile class.
     */
    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RequestMapperCustomerProfile", false, 6, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "urlHash", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "ttl", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "eTag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "cachedResponse", RealmFieldType.LIST, "CustomerProfile");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys come from the schema that was actually opened, not from
     * expectedObjectSchemaInfo.
     */
    public static RequestMapperCustomerProfileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RequestMapperCustomerProfileColumnInfo(schemaInfo);
    }

    /**
     * Same table name as the one used in the schema lookup and in the builder.
     */
    public static String getSimpleClassName() {
        return "RequestMapperCustomerProfile";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RequestMapperCustomerProfile";
    }

    /**
     * With update set, looks up an existing row by the JSON's urlHash and wraps it. Otherwise, or
     * when no row matches, creates a new object keyed by urlHash. Each field present in the JSON
     * is then set through the proxy; absent keys leave the current or default value untouched.
     */
    @SuppressWarnings("cast")
    public static CustomerProfileCacheEntry createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        CustomerProfileCacheEntry obj = null;
        if (update) {
            Table table = realm.getTable(CustomerProfileCacheEntry.class);
            long pkColumnIndex = ((RequestMapperCustomerProfileColumnInfo) realm.getSchema().getColumnInfo(CustomerProfileCacheEntry.class)).urlHashColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for a missing key, so JSON without urlHash skips the
            // lookup and reaches the creation branch, which throws IllegalArgumentException.
            if (!json.isNull("urlHash")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("urlHash"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled right before the constructor so that
                    // realm$injectObjectContext binds the new proxy to the found row. Defaults are
                    // refused, and the finally block clears the context even if construction
                    // fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CustomerProfileCacheEntry.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding the list stops the constructor's default for cachedResponse from being
            // written, since the JSON array is applied below.
            if (json.has("cachedResponse")) {
                excludeFields.add("cachedResponse");
            }
            if (json.has("urlHash")) {
                // An explicit JSON null urlHash is passed to createObjectInternal as a null key.
                if (json.isNull("urlHash")) {
                    obj = (io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxy) realm.createObjectInternal(CustomerProfileCacheEntry.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxy) realm.createObjectInternal(CustomerProfileCacheEntry.class, json.getString("urlHash"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
            }
        }

        final com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface objProxy = (com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) obj;
        // _createdOn and _maxAge are required longs: an explicit null throws
        // IllegalArgumentException, and a missing key leaves the value as it is.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                objProxy.realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                objProxy.realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        // An explicit null reaches realmSet$ttl(null), which throws because the column is
        // required.
        if (json.has("ttl")) {
            if (json.isNull("ttl")) {
                objProxy.realmSet$ttl(null);
            } else {
                // ttl accepts either a date string, parsed by JsonUtils.stringToDate, or a number
                // read as epoch milliseconds; "ttl": 1000 becomes new Date(1000), one second after
                // the epoch.
                Object timestamp = json.get("ttl");
                if (timestamp instanceof String) {
                    objProxy.realmSet$ttl(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$ttl(new Date(json.getLong("ttl")));
                }
            }
        }
        if (json.has("eTag")) {
            if (json.isNull("eTag")) {
                objProxy.realmSet$eTag(null);
            } else {
                objProxy.realmSet$eTag((String) json.getString("eTag"));
            }
        }
        // A JSON null goes to realmSet$cachedResponse(null), which removes all links.
        if (json.has("cachedResponse")) {
            if (json.isNull("cachedResponse")) {
                objProxy.realmSet$cachedResponse(null);
            } else {
                // The existing list is cleared first, so the array replaces the list instead of
                // extending it. Each element goes through the CustomerProfile proxy with the same
                // update flag, and the results are appended in array order.
                objProxy.realmGet$cachedResponse().clear();
                JSONArray array = json.getJSONArray("cachedResponse");
                for (int i = 0; i < array.length(); i++) {
                    CustomerProfile item = com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$cachedResponse().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged CustomerProfileCacheEntry, field by field as the
     * keys arrive. It then stores the object with copyToRealmOrUpdate, so an existing row with the
     * same urlHash is updated instead of duplicated. Unknown keys are skipped; urlHash must
     * appear, even as null, or the method throws once the object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static CustomerProfileCacheEntry createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final CustomerProfileCacheEntry obj = new CustomerProfileCacheEntry();
        final com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface objProxy = (com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token, then throws, because required longs refuse null.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    objProxy.realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    objProxy.realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("urlHash")) {
                if (reader.peek() != JsonToken.NULL) {
                    jsonHasPrimaryKey = true;
                    objProxy.realmSet$urlHash((String) reader.nextString());
                } else {
                    // jsonHasPrimaryKey only records that the key was present, so a null value
                    // still counts.
                    jsonHasPrimaryKey = true;
                    reader.skipValue();
                    objProxy.realmSet$urlHash(null);
                }
            } else if (name.equals("ttl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ttl(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // A numeric ttl below 0 is not applied and the field keeps its earlier value;
                    // 0 and above become epoch milliseconds, so 86400000 is one day after the
                    // epoch.
                    if (timestamp > -1) {
                        objProxy.realmSet$ttl(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$ttl((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("eTag")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$eTag((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$eTag(null);
                }
            } else if (name.equals("cachedResponse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cachedResponse(null);
                } else {
                    // A new unmanaged list is installed first. Each array element is then parsed
                    // from the same reader by the CustomerProfile proxy, which has to consume
                    // exactly one element per call for the loop to stay in step.
                    objProxy.realmSet$cachedResponse(new RealmList<CustomerProfile>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CustomerProfile item = com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$cachedResponse().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary-key check runs only after the whole object has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Writes one object straight to the native table and returns its row key, recording the object
     * and its key in cache. A non-frozen object already managed by a realm at the same path is not
     * copied, and its own key is returned. An existing row with the same urlHash makes the call
     * throw through throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, CustomerProfileCacheEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CustomerProfileCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperCustomerProfileColumnInfo columnInfo = (RequestMapperCustomerProfileColumnInfo) realm.getSchema().getColumnInfo(CustomerProfileCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashColKey;
        String primaryKeyValue = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) object).realmGet$urlHash();
        long rowIndex = Table.NO_MATCH;
        // A null urlHash skips the lookup and goes straight to creating a row with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the list is written, so any lookup for this object during the
        // nested inserts finds its row instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, rowIndex, ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) object).realmGet$_maxAge(), false);
        // A null ttl or eTag writes nothing, leaving the column as the new row holds it.
        Date realmGet$ttl = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) object).realmGet$ttl();
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColKey, rowIndex, realmGet$ttl.getTime(), false);
        }
        String realmGet$eTag = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColKey, rowIndex, realmGet$eTag, false);
        }

        // Each item's key comes from the cache when it was already written in this call chain, and
        // otherwise from the CustomerProfile proxy's insert. Links are appended in list order, and
        // a null list writes no links.
        RealmList<CustomerProfile> cachedResponseList = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) object).realmGet$cachedResponse();
        if (cachedResponseList != null) {
            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColKey);
            for (CustomerProfile cachedResponseItem : cachedResponseList) {
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy.insert(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
            }
        }


        return rowIndex;
    }

    /**
     * Batch form of insert that shares one table, column info and cache across all objects.
     * Objects already in the cache are skipped, so an instance repeated in the iterator is written
     * once. Same-realm managed objects only have their key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CustomerProfileCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperCustomerProfileColumnInfo columnInfo = (RequestMapperCustomerProfileColumnInfo) realm.getSchema().getColumnInfo(CustomerProfileCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashColKey;
        CustomerProfileCacheEntry object = null;
        while (objects.hasNext()) {
            object = (CustomerProfileCacheEntry) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) object).realmGet$urlHash();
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
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, rowIndex, ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) object).realmGet$_maxAge(), false);
            Date realmGet$ttl = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) object).realmGet$ttl();
            if (realmGet$ttl != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColKey, rowIndex, realmGet$ttl.getTime(), false);
            }
            String realmGet$eTag = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) object).realmGet$eTag();
            if (realmGet$eTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eTagColKey, rowIndex, realmGet$eTag, false);
            }

            RealmList<CustomerProfile> cachedResponseList = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) object).realmGet$cachedResponse();
            if (cachedResponseList != null) {
                OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColKey);
                for (CustomerProfile cachedResponseItem : cachedResponseList) {
                    Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                    if (cacheItemIndexcachedResponse == null) {
                        cacheItemIndexcachedResponse = com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy.insert(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                }
            }

        }
    }

    /**
     * Like insert, but an existing row with the same urlHash is reused and overwritten instead of
     * raising a duplicate error, and a null eTag is written as null instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, CustomerProfileCacheEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CustomerProfileCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperCustomerProfileColumnInfo columnInfo = (RequestMapperCustomerProfileColumnInfo) realm.getSchema().getColumnInfo(CustomerProfileCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashColKey;
        String primaryKeyValue = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) object).realmGet$urlHash();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, rowIndex, ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) object).realmGet$_maxAge(), false);
        Date realmGet$ttl = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) object).realmGet$ttl();
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColKey, rowIndex, realmGet$ttl.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ttlColKey, rowIndex, false);
        }
        String realmGet$eTag = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColKey, rowIndex, realmGet$eTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eTagColKey, rowIndex, false);
        }

        // Syncs the stored link list the same way realmSet$cachedResponse does. Equal sizes
        // overwrite slot by slot with setRow; a different size or a null list clears it, and only
        // a non-null list is then re-added. Items not already cached go through the
        // CustomerProfile proxy's insertOrUpdate.
        OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColKey);
        RealmList<CustomerProfile> cachedResponseList = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) object).realmGet$cachedResponse();
        if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
            int objectCount = cachedResponseList.size();
            for (int i = 0; i < objectCount; i++) {
                CustomerProfile cachedResponseItem = cachedResponseList.get(i);
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
            }
        } else {
            cachedResponseOsList.removeAll();
            if (cachedResponseList != null) {
                for (CustomerProfile cachedResponseItem : cachedResponseList) {
                    Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                    if (cacheItemIndexcachedResponse == null) {
                        cacheItemIndexcachedResponse = com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skipping rules as the batch insert and rows
     * reused by urlHash.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CustomerProfileCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperCustomerProfileColumnInfo columnInfo = (RequestMapperCustomerProfileColumnInfo) realm.getSchema().getColumnInfo(CustomerProfileCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashColKey;
        CustomerProfileCacheEntry object = null;
        while (objects.hasNext()) {
            object = (CustomerProfileCacheEntry) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) object).realmGet$urlHash();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, rowIndex, ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) object).realmGet$_maxAge(), false);
            Date realmGet$ttl = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) object).realmGet$ttl();
            if (realmGet$ttl != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColKey, rowIndex, realmGet$ttl.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ttlColKey, rowIndex, false);
            }
            String realmGet$eTag = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) object).realmGet$eTag();
            if (realmGet$eTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eTagColKey, rowIndex, realmGet$eTag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eTagColKey, rowIndex, false);
            }

            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColKey);
            RealmList<CustomerProfile> cachedResponseList = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) object).realmGet$cachedResponse();
            if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
                int objectCount = cachedResponseList.size();
                for (int i = 0; i < objectCount; i++) {
                    CustomerProfile cachedResponseItem = cachedResponseList.get(i);
                    Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                    if (cacheItemIndexcachedResponse == null) {
                        cacheItemIndexcachedResponse = com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
                }
            } else {
                cachedResponseOsList.removeAll();
                if (cachedResponseList != null) {
                    for (CustomerProfile cachedResponseItem : cachedResponseList) {
                        Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                        if (cacheItemIndexcachedResponse == null) {
                            cacheItemIndexcachedResponse = com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                    }
                }
            }

        }
    }

    /**
     * Builds a proxy bound to the given row. The thread-local context is filled, the constructor
     * picks it up through realm$injectObjectContext, and the context is then cleared so a later
     * construction does not inherit this row.
     */
    public static com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CustomerProfileCacheEntry.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxy obj = new com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is a non-frozen proxy of a realm at the same path, and
     * throws when that realm belongs to another thread. Otherwise a cached copy is returned first.
     * With update set, a row matching urlHash is updated in place through update; if no row
     * matches, or update is false, copy creates a new row. Frozen objects skip both checks.
     */
    public static CustomerProfileCacheEntry copyOrUpdate(Realm realm, RequestMapperCustomerProfileColumnInfo columnInfo, CustomerProfileCacheEntry object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        // Only used when update finds an existing row, to bind the proxy for that row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (CustomerProfileCacheEntry) realmObject;
        }

        CustomerProfileCacheEntry realmObject2 = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CustomerProfileCacheEntry.class);
            long pkColumnIndex = columnInfo.urlHashColKey;
            String value = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) object).realmGet$urlHash();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject2 = new com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxy();
                    // The found proxy is cached before update runs, so list items that lead back
                    // to this object resolve to it.
                    cache.put(object, (RealmObjectProxy) realmObject2);
                } finally {
                    objectContext.clear();
                }
            } else {
                // With no matching row, the method falls back to copy, and the update flag is
                // still passed on so list items may be updated.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject2, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's scalar fields in a single builder call, wraps it in a
     * proxy, caches that proxy, and then fills the link list. A cache hit returns the earlier copy
     * without writing anything.
     */
    public static CustomerProfileCacheEntry copy(Realm realm, RequestMapperCustomerProfileColumnInfo columnInfo, CustomerProfileCacheEntry newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectSource = cache.get(newObject);
        if (realmObjectSource != null) {
            return (CustomerProfileCacheEntry) realmObjectSource;
        }

        Table table = realm.getTable(CustomerProfileCacheEntry.class);
        // The builder collects column values and writes them all at once when createNewObject is
        // called.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnColKey, ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColKey, ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.urlHashColKey, ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) newObject).realmGet$urlHash());
        builder.addDate(columnInfo.ttlColKey, ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) newObject).realmGet$ttl());
        builder.addString(columnInfo.eTagColKey, ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) newObject).realmGet$eTag());

        // Create the underlying object and cache it before setting any object/objectlists (this
        // will allow us to handle circular references correctly)
        com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);


        RealmList<CustomerProfile> cachedResponsecopiedList = null;
        RealmList<CustomerProfile> cachedResponserealmList = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) newObject).realmGet$cachedResponse();
        if (cachedResponserealmList != null) {
            cachedResponsecopiedList = realmObjectCopy.realmGet$cachedResponse();
            // Clears whatever the new row holds in the list before appending the copied items.
            cachedResponsecopiedList.clear();
            for (int i = 0; i < cachedResponserealmList.size(); i++) {
                CustomerProfile cachedResponseItem = cachedResponserealmList.get(i);
                // An item already copied in this pass is reused. Otherwise it goes through the
                // CustomerProfile proxy's copyOrUpdate with the same update flag, cache and flags.
                CustomerProfile cacheItemcachedResponse = (CustomerProfile) cache.get(cachedResponseItem);
                if (cacheItemcachedResponse != null) {
                    cachedResponsecopiedList.add(cacheItemcachedResponse);
                } else {
                    cachedResponsecopiedList.add(com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy.CustomerProfileColumnInfo) realm.getSchema().getColumnInfo(CustomerProfile.class), cachedResponseItem, update, cache, flags));
                }
            }
        }


        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged copy, following links until maxDepth, and returns null beyond maxDepth
     * or for null input. With maxDepth 1, the top object at depth 0 gets its scalars and a list
     * whose items are detached at depth 1. With maxDepth 0, the top copy gets a null
     * cachedResponse.
     */
    public static CustomerProfileCacheEntry createDetachedCopy(CustomerProfileCacheEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CustomerProfileCacheEntry unmanagedObject;
        if (cachedObject != null) {
            // Did we already create a copy at the same or a shallower depth?
            if (currentDepth >= cachedObject.minDepth) {
                return (CustomerProfileCacheEntry) cachedObject.object;
            }
            unmanagedObject = (CustomerProfileCacheEntry) cachedObject.object;
            // Reached again at a shallower depth: the same unmanaged instance is reused and
            // refilled, so links that were cut off before are followed further. For example, an
            // object first copied at depth 2 with maxDepth 2 has a null list; reached later at
            // depth 1, it gets its items.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new CustomerProfileCacheEntry();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());
        unmanagedObject.realmSet$urlHash(realmObject.realmGet$urlHash());
        unmanagedObject.realmSet$eTag(realmObject.realmGet$eTag());
        unmanagedObject.realmSet$ttl(realmObject.realmGet$ttl());

        // The list is cut off at maxDepth.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$cachedResponse(null);
        } else {
            RealmList<CustomerProfile> managedcachedResponseList = realmObject.realmGet$cachedResponse();
            RealmList<CustomerProfile> unmanagedcachedResponseList = new RealmList<CustomerProfile>();
            unmanagedObject.realmSet$cachedResponse(unmanagedcachedResponseList);
            int nextDepth = currentDepth + 1;
            // The cache is passed down, so an item met twice yields one unmanaged copy.
            int size = managedcachedResponseList.size();
            for (int i = 0; i < size; i++) {
                CustomerProfile item = com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy.createDetachedCopy(managedcachedResponseList.get(i), nextDepth, maxDepth, cache);
                unmanagedcachedResponseList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Rewrites every column of the existing row from newObject in one builder call, list included.
     * A null list on newObject is written as an empty list, which clears the stored links. Items
     * are resolved through the cache or through the CustomerProfile proxy's copyOrUpdate with
     * update forced to true. Returns the existing proxy passed in.
     */
    public static CustomerProfileCacheEntry update(Realm realm, RequestMapperCustomerProfileColumnInfo columnInfo, CustomerProfileCacheEntry realmObject, CustomerProfileCacheEntry newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(CustomerProfileCacheEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnColKey, ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColKey, ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.urlHashColKey, ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) newObject).realmGet$urlHash());
        builder.addDate(columnInfo.ttlColKey, ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) newObject).realmGet$ttl());
        builder.addString(columnInfo.eTagColKey, ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) newObject).realmGet$eTag());

        RealmList<CustomerProfile> cachedResponserealmList = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface) newObject).realmGet$cachedResponse();
        if (cachedResponserealmList != null) {
            RealmList<CustomerProfile> cachedResponseManagedCopy = new RealmList<CustomerProfile>();
            for (int i = 0; i < cachedResponserealmList.size(); i++) {
                CustomerProfile cachedResponseItem = cachedResponserealmList.get(i);
                CustomerProfile cacheItemcachedResponse = (CustomerProfile) cache.get(cachedResponseItem);
                if (cacheItemcachedResponse != null) {
                    cachedResponseManagedCopy.add(cacheItemcachedResponse);
                } else {
                    cachedResponseManagedCopy.add(com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy.CustomerProfileColumnInfo) realm.getSchema().getColumnInfo(CustomerProfile.class), cachedResponseItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.cachedResponseColKey, cachedResponseManagedCopy);
        } else {
            builder.addObjectList(columnInfo.cachedResponseColKey, new RealmList<CustomerProfile>());
        }

        // All collected values, scalars and list, are applied together here.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when the object is no longer valid. Otherwise each field is listed
     * in braces, such as {_createdOn:5}, and the list is shown only by its size, such as
     * RealmList<CustomerProfile>[2].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RequestMapperCustomerProfile = proxy[");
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
        stringBuilder.append("RealmList<CustomerProfile>[").append(realmGet$cachedResponse().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and row key, so two proxies of the same row hash alike.
     * The result starts at 17 and each part is folded in as 31 * result + part; the 64-bit key is
     * folded to int by XOR of its two halves, so key 5 contributes 5.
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
     * Two proxies are equal only when they share class, realm path, frozen state, realm version,
     * table name and row key, so proxies of one row read at different versions compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxy aRequestMapperCustomerProfile = (com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRequestMapperCustomerProfile.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Versions are compared through each realm's sharedRealm.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRequestMapperCustomerProfile.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRequestMapperCustomerProfile.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
