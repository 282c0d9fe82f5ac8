/*
 * Stores a payment-wallet cache entry as a Realm row: a table named "RequestMapperPaymentWallet"
 * keyed by the string urlHash, with two long columns, a required date, a nullable string and a
 * list of links to PaymentWallet rows. The proxy subclass reads and writes each field through the
 * Row held in proxyState, which realm$injectObjectContext fills from the thread-local object
 * context that callers such as newProxyInstance set just before construction. Static methods build
 * the schema and column keys, create rows from JSON, copy unmanaged objects in (copyOrUpdate,
 * copy, update), write rows directly without proxies (insert, insertOrUpdate) and make
 * depth-limited unmanaged copies. Each of these hands list elements to the PaymentWallet proxy's
 * method of the same kind and threads one cache map through the whole call, so a source object
 * reached twice maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.account.hydra.PaymentWalletCacheEntry;
import com.ralnotra.androidsdk.account.network.model.PaymentWallet;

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
 * Managed form of PaymentWalletCacheEntry: every accessor reads or writes the underlying table row
 * instead of a Java field, so values are shared by all proxies over the same row and change when
 * the row changes.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxy extends PaymentWalletCacheEntry
    implements RealmObjectProxy, com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxyInterface {

    /**
     * Holds the native column keys for the six persisted fields of this table, resolved once per
     * schema and then used by every accessor and static writer in place of name lookups.
     */
    public static final class PaymentWalletCacheEntryColumnInfo extends ColumnInfo {
        public long createdOnColumn;
        public long maxAgeColumn;
        public long urlHashColumn;
        public long ttlColumn;
        public long eTagColumn;
        public long cachedResponseColumn;

        /**
         * super(6) sizes the base info for six columns, and each addColumnDetails call maps a Java
         * field name to its stored column name and returns the key; for example the Java field
         * "_createdOn" lives in column "createdOn", and "_maxAge" in "maxAge".
         */
        public PaymentWalletCacheEntryColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RequestMapperPaymentWallet");
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.urlHashColumn = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            this.ttlColumn = addColumnDetails("ttl", "ttl", objectSchemaInfo);
            this.eTagColumn = addColumnDetails("eTag", "eTag", objectSchemaInfo);
            this.cachedResponseColumn = addColumnDetails("cachedResponse", "cachedResponse", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base constructor records mutability and the
         * column keys are then taken over field by field from src.
         */
        public PaymentWalletCacheEntryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PaymentWalletCacheEntryColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be this exact ColumnInfo subclass; passing column info for another
         * table fails on the casts with a ClassCastException before any key is copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PaymentWalletCacheEntryColumnInfo src = (PaymentWalletCacheEntryColumnInfo) rawSrc;
            final PaymentWalletCacheEntryColumnInfo dst = (PaymentWalletCacheEntryColumnInfo) rawDst;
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
     * Built once when the class is initialised, so every call to getExpectedObjectSchemaInfo
     * returns the same schema object.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys, proxy state and the cached list wrapper are all filled per instance: the first
     * two by realm$injectObjectContext, the list lazily by realmGet$cachedResponse.
     */
    public PaymentWalletCacheEntryColumnInfo columnInfo;
    public ProxyState<PaymentWalletCacheEntry> proxyState;
    public RealmList<PaymentWallet> cachedResponseRealmList;

    /**
     * proxyState must already be non-null when this body runs, otherwise this line throws a
     * NullPointerException; marking construction finished switches every setter from the
     * default-value path to direct row writes.
     */
    public com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early once proxyState exists, so a second call never swaps the row or Realm of a
     * live proxy. It reads whatever the thread-local context holds, so it only gives a usable
     * proxy while a caller has set that context and not yet cleared it.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PaymentWalletCacheEntryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PaymentWalletCacheEntry>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is touched, so reading from a closed or otherwise invalid
     * Realm fails there instead of in the native read.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    /**
     * During construction the value comes from the model's field initialiser: it is dropped when
     * the context refuses default values, and otherwise written through the table with the default
     * flag set to true. After construction it goes straight to the row.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    /**
     * Same default-value handling as realmSet$_createdOn, against the maxAge column.
     */
    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$urlHash() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.urlHashColumn);
    }

    /**
     * urlHash is the primary key and is fixed when the row is created, so a default value during
     * construction is ignored silently and any later call throws after the validity check, even
     * when the new value equals the stored one.
     */
    @Override
    public void realmSet$urlHash(String value) {
        if (proxyState.isUnderConstruction()) {
            // This is primary key. Default value for primary key field is ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // This is primary key. Realm doesn't allow changing primary key.
        throw new io.realm.exceptions.RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$ttl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.ttlColumn);
    }

    /**
     * ttl is a required column, so null is rejected with IllegalArgumentException both while a
     * default value is applied during construction and on a normal write.
     */
    @Override
    public void realmSet$ttl(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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
        return (String) proxyState.getRow$realm().getString(columnInfo.eTagColumn);
    }

    /**
     * eTag is nullable: a null value becomes an explicit setNull on the column, in both the
     * construction path and the normal path, instead of being skipped.
     */
    @Override
    public void realmSet$eTag(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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
     * The RealmList wrapper over the native link list is built on the first call and reused
     * afterwards, so repeated calls return the same live list object.
     */
    @Override
    public RealmList<PaymentWallet> realmGet$cachedResponse() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cachedResponseRealmList != null) {
            return cachedResponseRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColumn);
            cachedResponseRealmList = new RealmList<PaymentWallet>(PaymentWallet.class, osList, proxyState.getRealm$realm());
            return cachedResponseRealmList;
        }
    }

    /**
     * During construction the list is skipped when default values are refused or when the caller
     * excluded "cachedResponse", as createOrUpdateUsingJsonObject does when its JSON holds that
     * key. An unmanaged list is rebuilt first: null and already managed elements are kept, and
     * every other element is copied in with copyToRealm.
     */
    @Override
    public void realmSet$cachedResponse(RealmList rawValue) {
        RealmList<PaymentWallet> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cachedResponse")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PaymentWallet> original = value;
                value = new RealmList<PaymentWallet>();
                for (PaymentWallet item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Construction and normal writes both end here, replacing the row's link list with the
        // (possibly rebuilt) value.
        proxyState.getRealm$realm().checkIfValid();
        OsList targetList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColumn);
        int deletedCount = targetList.size();
        int i;
        // Example: if the row links three wallets and value has three, the three slots are
        // overwritten in place with setRow; if value has two, the old list is emptied and two rows
        // are appended. A null value empties the list and returns before any element is read.
        if (value != null && value.size() == deletedCount) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a filtered view of the same list.
            for (i = 0; i < value.size(); i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Each element must pass checkValidObject against this proxy's state before its
                // object key is read through its own proxy; an element that is not a
                // RealmObjectProxy fails on the cast that follows.
                proxyState.checkValidObject(linkedObject);
                targetList.setRow(i, ((RealmObjectProxy) value.get(i)).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // For lists of different lengths, there is no way to realign the elements to avoid remove all the old elements
            // and add the new ones
            targetList.removeAll();
            if (value == null) {
                return;
            }
            for (i = 0; i < value.size(); i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                // addRow appends in source order, so the stored link order matches value's order,
                // duplicates included.
                targetList.addRow(((RealmObjectProxy) value.get(i)).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table as this model expects it: six persisted properties, with urlHash as the
     * required primary key, _createdOn, _maxAge and ttl also required, eTag optional, and
     * cachedResponse a list of links to the "PaymentWallet" table. The empty first argument on the
     * later properties leaves them without a separate Java name.
     */
    @SuppressWarnings("unused")
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RequestMapperPaymentWallet", false, 6, 0);
        // arguments after the field type: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "urlHash", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "ttl", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "eTag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "cachedResponse", RealmFieldType.LIST, "PaymentWallet");
        return builder.build();
    }

    /**
     * Returns the schema built once at class initialisation rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys of this table from a live schema; the result is what columnInfo and
     * the static methods index with.
     */
    public static PaymentWalletCacheEntryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaymentWalletCacheEntryColumnInfo(schemaInfo);
    }

    /**
     * The stored table name differs from the Java class name PaymentWalletCacheEntry, and schema
     * lookups in this class use this stored name.
     */
    public static String getSimpleClassName() {
        return "RequestMapperPaymentWallet";
    }

    /**
     * Same stored table name, exposed as a constant for callers that need it at compile time.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RequestMapperPaymentWallet";
    }

    /**
     * With update true, an existing row is found by the JSON urlHash and wrapped in a proxy with
     * default values refused; otherwise a new row is created with that key, and a missing
     * "urlHash" key throws. After that only fields present in the JSON are written, so absent ones
     * keep their stored or default values. JSON null for _createdOn or _maxAge throws, and null
     * for ttl throws inside the setter.
     */
    @SuppressWarnings("cast")
    public static PaymentWalletCacheEntry createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Capacity one is enough because only "cachedResponse" can be added to the exclusion list.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PaymentWalletCacheEntry.class);
            PaymentWalletCacheEntryColumnInfo columnInfo = (PaymentWalletCacheEntryColumnInfo) realm.getSchema().getColumnInfo(PaymentWalletCacheEntry.class);
            long pkColumnIndex = columnInfo.urlHashColumn;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key skips the lookup, so rowIndex stays NO_MATCH and the code falls
            // through to creating a new object with a null key.
            if (!json.isNull("urlHash")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("urlHash"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only for the proxy's constructor to pick up, and cleared
                    // in finally so a failing construction cannot leave this row in the
                    // thread-local context for the next object built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PaymentWalletCacheEntry.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("cachedResponse")) {
                // Excluding the list stops object creation from applying a default value to it,
                // since the JSON value is written to the list further down.
                excludeFields.add("cachedResponse");
            }
            if (json.has("urlHash")) {
                if (json.isNull("urlHash")) {
                    // A JSON null key is passed as a null primary key value rather than rejected
                    // here.
                    obj = (io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxy) realm.createObjectInternal(PaymentWalletCacheEntry.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxy) realm.createObjectInternal(PaymentWalletCacheEntry.class, json.getString("urlHash"), true, excludeFields);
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
        if (json.has("ttl")) {
            if (json.isNull("ttl")) {
                obj.realmSet$ttl(null);
            } else {
                // ttl accepts either a string, parsed with JsonUtils.stringToDate, or a number
                // taken as milliseconds since the epoch; for example 1000 gives a Date one second
                // after the epoch.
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
        if (json.has("cachedResponse")) {
            if (json.isNull("cachedResponse")) {
                obj.realmSet$cachedResponse(null);
            } else {
                // The list is cleared first, so the JSON array replaces the stored links rather
                // than being appended to them; an empty array leaves the list empty.
                obj.realmGet$cachedResponse().clear();
                JSONArray array = json.getJSONArray("cachedResponse");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element is created or updated through the PaymentWallet proxy
                    // with the same update flag, so nested wallets follow the same primary-key
                    // rules as this entry.
                    PaymentWallet item = com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$cachedResponse().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged entry and then hands it to copyToRealmOrUpdate, so
     * a stored row with the same urlHash is updated rather than rejected. Unknown keys are
     * skipped, and the whole object is read before the primary-key check, so a missing "urlHash"
     * throws only after endObject.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static PaymentWalletCacheEntry createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        PaymentWalletCacheEntry obj = new PaymentWalletCacheEntry();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the exception, leaving the reader
                    // past this value.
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
                    obj.realmSet$urlHash((String) reader.nextString());
                }
                // The key counts as present even when its value is null; only a missing "urlHash"
                // name triggers the exception below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("ttl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$ttl(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of zero or more are applied; for example -1 or -5 leaves ttl
                    // as it was on the new unmanaged object.
                    if (timestamp > -1) {
                        obj.realmSet$ttl(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither null nor a number is read as a string and parsed
                    // by JsonUtils.stringToDate.
                    obj.realmSet$ttl(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("eTag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$eTag(null);
                } else {
                    obj.realmSet$eTag((String) reader.nextString());
                }
            } else if (name.equals("cachedResponse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cachedResponse(null);
                } else {
                    // A fresh unmanaged list is set before the array is read, and each element is
                    // parsed in place by the PaymentWallet proxy's streaming method, which
                    // consumes that element's object from the same reader.
                    obj.realmSet$cachedResponse(new RealmList<PaymentWallet>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PaymentWallet item = com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$cachedResponse().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names have their values skipped whole, nested objects and arrays
                // included, so the loop stays aligned on the next key.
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
     * An object already managed by a non-frozen Realm is returned as-is when that Realm has the
     * same path, and throws when it belongs to another thread; one with another path is copied
     * like an unmanaged object. The cache makes a source object reached twice, for example through
     * a link cycle, resolve to one result. With update, a stored row with the same urlHash is
     * updated; otherwise a new row is copied.
     */
    public static PaymentWalletCacheEntry copyOrUpdate(Realm realm, PaymentWalletCacheEntryColumnInfo columnInfo, PaymentWalletCacheEntry object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so a cross-thread object fails even when it
            // points to the same file.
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
            return (PaymentWalletCacheEntry) cachedRealmObject;
        }

        com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PaymentWalletCacheEntry.class);
            long pkColumnIndex = columnInfo.urlHashColumn;
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$urlHash());
            // No stored row with this key means there is nothing to update, so the call falls back
            // to copy even though update was requested.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxy();
                    // The managed proxy is cached before update runs, so list elements that lead
                    // back to this source object reuse it instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // The original update flag is still passed to copy, so nested wallets may be updated by
        // key even when this entry itself is new.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The five scalar columns are gathered in an OsObjectBuilder and written in one
     * createNewObject call; the links are added afterwards through the new proxy's list.
     * Duplicate-key handling for the new row is left to the builder and the table.
     */
    public static PaymentWalletCacheEntry copy(Realm realm, PaymentWalletCacheEntryColumnInfo columnInfo, PaymentWalletCacheEntry newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PaymentWalletCacheEntry) cachedRealmObject;
        }

        Table table = realm.getTable(PaymentWalletCacheEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());
        builder.addString(columnInfo.urlHashColumn, newObject.realmGet$urlHash());
        builder.addDate(columnInfo.ttlColumn, newObject.realmGet$ttl());
        builder.addString(columnInfo.eTagColumn, newObject.realmGet$eTag());

        com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The new proxy is cached before its list is filled, so an element that links back to this
        // source object resolves to this copy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        RealmList<PaymentWallet> cachedResponseList = newObject.realmGet$cachedResponse();
        if (cachedResponseList != null) {
            RealmList<PaymentWallet> cachedResponseRealmList = realmObjectCopy.realmGet$cachedResponse();
            // The new row's list is cleared before the links are appended, so the result holds
            // exactly the source elements in order.
            cachedResponseRealmList.clear();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                PaymentWallet item = cachedResponseList.get(i);
                // An element already copied in this call is reused from the cache; any other
                // element goes through the PaymentWallet proxy's copyOrUpdate with the same update
                // flag.
                PaymentWallet cachecachedResponse = (PaymentWallet) cache.get(item);
                if (cachecachedResponse != null) {
                    cachedResponseRealmList.add(cachecachedResponse);
                } else {
                    cachedResponseRealmList.add(com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy.PaymentWalletColumnInfo) realm.getSchema().getColumnInfo(PaymentWallet.class), item, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table without building proxies and returns its object
     * key. An object already managed by the same Realm path only returns its key. A key already
     * stored throws through throwDuplicatePrimaryKeyException, while a null key skips the lookup
     * and creates a row with a null key. A null ttl or eTag leaves that column unwritten.
     */
    public static long insert(Realm realm, PaymentWalletCacheEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PaymentWalletCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        PaymentWalletCacheEntryColumnInfo columnInfo = (PaymentWalletCacheEntryColumnInfo) realm.getSchema().getColumnInfo(PaymentWalletCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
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
        // The key is cached before the list is written, so list elements that lead back to this
        // object get this key instead of inserting it again.
        cache.put(object, rowIndex);
        // The object key itself serves as the row argument of the native setters below.
        long rowNativePtr = rowIndex;
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowNativePtr, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowNativePtr, object.realmGet$_maxAge(), false);
        Date realmGet$ttl = object.realmGet$ttl();
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowNativePtr, realmGet$ttl.getTime(), false);
        }
        String realmGet$eTag = object.realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowNativePtr, realmGet$eTag, false);
        }

        RealmList<PaymentWallet> cachedResponseList = object.realmGet$cachedResponse();
        if (cachedResponseList != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
            // Each element is looked up in the cache by identity of the source object; any element
            // not seen yet is inserted by the PaymentWallet proxy, and its key is appended in list
            // order.
            for (PaymentWallet cachedResponseItem : cachedResponseList) {
                Long cachecachedResponse = cache.get(cachedResponseItem);
                if (cachecachedResponse == null) {
                    cachecachedResponse = com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy.insert(realm, cachedResponseItem, cache);
                }
                osList.addRow(cachecachedResponse);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert sharing one table, column info and cache across all objects. Objects
     * already in the cache are skipped entirely, and those already managed by the same Realm path
     * are only recorded with their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PaymentWalletCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        PaymentWalletCacheEntryColumnInfo columnInfo = (PaymentWalletCacheEntryColumnInfo) realm.getSchema().getColumnInfo(PaymentWalletCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        PaymentWalletCacheEntry object = null;
        while (objects.hasNext()) {
            object = (PaymentWalletCacheEntry) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$urlHash();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in the single-object insert, an existing row with this key throws instead
                    // of being overwritten, which ends the whole batch at that object.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                long rowNativePtr = rowIndex;
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowNativePtr, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowNativePtr, object.realmGet$_maxAge(), false);
                Date realmGet$ttl = object.realmGet$ttl();
                if (realmGet$ttl != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowNativePtr, realmGet$ttl.getTime(), false);
                }
                String realmGet$eTag = object.realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowNativePtr, realmGet$eTag, false);
                }

                RealmList<PaymentWallet> cachedResponseList = object.realmGet$cachedResponse();
                if (cachedResponseList != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
                    for (PaymentWallet cachedResponseItem : cachedResponseList) {
                        Long cachecachedResponse = cache.get(cachedResponseItem);
                        if (cachecachedResponse == null) {
                            cachecachedResponse = com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy.insert(realm, cachedResponseItem, cache);
                        }
                        osList.addRow(cachecachedResponse);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but a stored row with the same urlHash is reused and overwritten instead of
     * causing an error. ttl and eTag are written even when null, through nativeSetNull, so values
     * from the previous row state do not survive.
     */
    public static long insertOrUpdate(Realm realm, PaymentWalletCacheEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PaymentWalletCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        PaymentWalletCacheEntryColumnInfo columnInfo = (PaymentWalletCacheEntryColumnInfo) realm.getSchema().getColumnInfo(PaymentWalletCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        String primaryKeyValue = object.realmGet$urlHash();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        long rowNativePtr = rowIndex;
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowNativePtr, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowNativePtr, object.realmGet$_maxAge(), false);
        Date realmGet$ttl = object.realmGet$ttl();
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowNativePtr, realmGet$ttl.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr,  columnInfo.ttlColumn, rowNativePtr, false);
        }
        String realmGet$eTag = object.realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowNativePtr, realmGet$eTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr,  columnInfo.eTagColumn, rowNativePtr, false);
        }

        // The link list is always rebuilt from the object: equal sizes are overwritten slot by
        // slot, otherwise the list is emptied and refilled. A null list leaves the stored list
        // empty.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
        RealmList<PaymentWallet> cachedResponseList = object.realmGet$cachedResponse();
        if (cachedResponseList != null && cachedResponseList.size() == osList.size()) {
            int objectCount = cachedResponseList.size();
            for (int i = 0; i < objectCount; i++) {
                PaymentWallet cachedResponseItem = cachedResponseList.get(i);
                Long cachecachedResponse = cache.get(cachedResponseItem);
                if (cachecachedResponse == null) {
                    // Elements go through the PaymentWallet proxy's insertOrUpdate, so nested
                    // wallets are also matched by their own keys rather than rejected as
                    // duplicates.
                    cachecachedResponse = com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                }
                osList.setRow(i, cachecachedResponse);
            }
        } else {
            osList.removeAll();
            if (cachedResponseList != null) {
                for (PaymentWallet cachedResponseItem : cachedResponseList) {
                    Long cachecachedResponse = cache.get(cachedResponseItem);
                    if (cachecachedResponse == null) {
                        cachecachedResponse = com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    osList.addRow(cachecachedResponse);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps; the cache check lets an object
     * appear several times in the iterator or in nested lists but be written once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PaymentWalletCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        PaymentWalletCacheEntryColumnInfo columnInfo = (PaymentWalletCacheEntryColumnInfo) realm.getSchema().getColumnInfo(PaymentWalletCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        PaymentWalletCacheEntry object = null;
        while (objects.hasNext()) {
            object = (PaymentWalletCacheEntry) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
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
                long rowNativePtr = rowIndex;
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowNativePtr, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowNativePtr, object.realmGet$_maxAge(), false);
                Date realmGet$ttl = object.realmGet$ttl();
                if (realmGet$ttl != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowNativePtr, realmGet$ttl.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr,  columnInfo.ttlColumn, rowNativePtr, false);
                }
                String realmGet$eTag = object.realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowNativePtr, realmGet$eTag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr,  columnInfo.eTagColumn, rowNativePtr, false);
                }

                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
                RealmList<PaymentWallet> cachedResponseList = object.realmGet$cachedResponse();
                if (cachedResponseList != null && cachedResponseList.size() == osList.size()) {
                    int objectCount = cachedResponseList.size();
                    for (int i = 0; i < objectCount; i++) {
                        PaymentWallet cachedResponseItem = cachedResponseList.get(i);
                        Long cachecachedResponse = cache.get(cachedResponseItem);
                        if (cachecachedResponse == null) {
                            cachecachedResponse = com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                        }
                        osList.setRow(i, cachecachedResponse);
                    }
                } else {
                    osList.removeAll();
                    if (cachedResponseList != null) {
                        for (PaymentWallet cachedResponseItem : cachedResponseList) {
                            Long cachecachedResponse = cache.get(cachedResponseItem);
                            if (cachecachedResponse == null) {
                                cachecachedResponse = com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                            }
                            osList.addRow(cachecachedResponse);
                        }
                    }
                }

            }
        }
    }

    /**
     * Wraps an existing row in a new proxy by placing the row, this table's column info and an
     * empty exclusion list in the thread-local context for the constructor to read, then clearing
     * it so the next proxy built on this thread does not see this row.
     */
    public static com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PaymentWalletCacheEntry.class), false, Collections.<String>emptyList());
        io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxy obj = new io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Makes an unmanaged copy of a managed entry and its wallets down to maxDepth, returning null
     * past that depth or for a null input. The cache records the shallowest depth each object was
     * copied at. Example with maxDepth 2: an entry first met at depth 2 gets a null list; if met
     * again at depth 1, its cached copy is refilled and its list copied with depth 2 for the
     * wallets.
     */
    public static PaymentWalletCacheEntry createDetachedCopy(PaymentWalletCacheEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PaymentWalletCacheEntry unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (PaymentWalletCacheEntry) cachedObject.object;
            }
            unmanagedObject = (PaymentWalletCacheEntry) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new PaymentWalletCacheEntry();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalars are copied through the unmanaged setters, so the copy no longer follows later
        // changes to the row.
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());
        unmanagedObject.realmSet$urlHash(realmObject.realmGet$urlHash());
        unmanagedObject.realmSet$ttl(realmObject.realmGet$ttl());
        unmanagedObject.realmSet$eTag(realmObject.realmGet$eTag());

        // Deep copy of cachedResponse
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$cachedResponse(null);
        } else {
            RealmList<PaymentWallet> managedcachedResponseList = realmObject.realmGet$cachedResponse();
            RealmList<PaymentWallet> unmanagedcachedResponseList = new RealmList<PaymentWallet>();
            // The new list is attached before it is filled, so the copy already holds it when the
            // nested wallet copies run with the shared cache.
            unmanagedObject.realmSet$cachedResponse(unmanagedcachedResponseList);
            int nextDepth = currentDepth + 1;
            int size = managedcachedResponseList.size();
            for (int i = 0; i < size; i++) {
                // Each wallet is copied one level deeper; wallets beyond maxDepth come back null
                // and are still added, so the list keeps its original length.
                PaymentWallet item = com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy.createDetachedCopy(managedcachedResponseList.get(i), nextDepth, maxDepth, cache);
                unmanagedcachedResponseList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the stored row from newObject, including the primary key value,
     * which was matched by copyOrUpdate. Elements are copied or updated with update set to true
     * whatever the caller's flag, and a null source list is written as an empty list, removing all
     * stored links. updateExistingTopLevelObject performs the write, and the managed proxy passed
     * in is returned.
     */
    public static PaymentWalletCacheEntry update(Realm realm, PaymentWalletCacheEntryColumnInfo columnInfo, PaymentWalletCacheEntry realmObject, PaymentWalletCacheEntry newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PaymentWalletCacheEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());
        builder.addString(columnInfo.urlHashColumn, newObject.realmGet$urlHash());
        builder.addDate(columnInfo.ttlColumn, newObject.realmGet$ttl());
        builder.addString(columnInfo.eTagColumn, newObject.realmGet$eTag());

        RealmList<PaymentWallet> cachedResponseList = newObject.realmGet$cachedResponse();
        if (cachedResponseList != null) {
            RealmList<PaymentWallet> cachedResponseRealmList = new RealmList<PaymentWallet>();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                PaymentWallet cachedResponseItem = cachedResponseList.get(i);
                PaymentWallet cachecachedResponse = (PaymentWallet) cache.get(cachedResponseItem);
                if (cachecachedResponse != null) {
                    cachedResponseRealmList.add(cachecachedResponse);
                } else {
                    cachedResponseRealmList.add(com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy.PaymentWalletColumnInfo) realm.getSchema().getColumnInfo(PaymentWallet.class), cachedResponseItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.cachedResponseColumn, cachedResponseRealmList);
        } else {
            builder.addObjectList(columnInfo.cachedResponseColumn, new RealmList<PaymentWallet>());
        }

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * An invalid object renders as "Invalid object" without touching the row; otherwise each field
     * is printed with a null eTag shown as the text "null", and the list as its size only, for
     * example "RealmList<PaymentWallet>[3]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RequestMapperPaymentWallet = proxy[");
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
        stringBuilder.append("RealmList<PaymentWallet>[").append(realmGet$cachedResponse().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash combines Realm path, table name and object key with the usual 17/31 scheme; the
     * long key is folded to an int by xor with its upper half, so key 5 contributes 5. Proxies
     * over the same row in the same Realm file hash alike.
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
     * Two proxies are equal only when they share class, Realm path, frozen state, Realm version,
     * table name and object key, so the same row seen through two different versions, or through
     * one frozen and one live Realm, compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxy other = (com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: both null counts as equal, one null as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check makes equality depend on the snapshot each proxy's Realm is reading,
        // not only on row identity.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
