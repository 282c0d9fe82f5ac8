/*
 * Backs the DeliveryEtaAndFeeCache model with a Realm table named RequestMapperDeliveryEtaAndFee.
 * The table holds two long fields, a string primary key urlHash, a required ttl date, a nullable
 * eTag and a list of links to DeliveryEtaAndFee. A proxy instance reads and writes its row through
 * proxyState and columnInfo, which realm$injectObjectContext fills from the thread's object
 * context before the constructor marks construction finished. Static methods bring data into the
 * table from JSON objects, JSON streams or unmanaged objects, and pass each linked list item to
 * the DeliveryEtaAndFee proxy; createDetachedCopy goes the other way. In the copy and insert
 * paths, a map shared through the calls makes each source object resolve to one row, so repeated
 * or cyclic references end up on the same object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee;
import com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache;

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
 * Extends the model class so a managed instance can stand in wherever DeliveryEtaAndFeeCache is
 * expected. Each realmGet$ and realmSet$ accessor of the six fields is overridden to go to the
 * database row instead of Java fields.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxy extends com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache
    implements RealmObjectProxy, com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface {

    /**
     * Holds the column keys of the six properties, resolved against a concrete schema. Every
     * accessor and import method finds its column through one of these longs, so they must
     * describe the same table that createExpectedObjectSchemaInfo declares.
     */
    public static final class RequestMapperDeliveryEtaAndFeeColumnInfo extends ColumnInfo {
        public long createdOn;
        public long maxAge;
        public long urlHash;
        public long ttl;
        public long eTag;
        public long cachedResponse;

        public RequestMapperDeliveryEtaAndFeeColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of six matches the number of columns registered in the lines below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RequestMapperDeliveryEtaAndFee");
            // The first argument is the Java-side name and the second is the stored column name.
            // The fields _createdOn and _maxAge therefore live in columns createdOn and maxAge,
            // while the other four keep the same name on both sides.
            this.createdOn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAge = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.urlHash = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            this.ttl = addColumnDetails("ttl", "ttl", objectSchemaInfo);
            this.eTag = addColumnDetails("eTag", "eTag", objectSchemaInfo);
            this.cachedResponse = addColumnDetails("cachedResponse", "cachedResponse", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the mutable flag is handed to ColumnInfo, then the six keys are
         * copied field by field from src.
         */
        public RequestMapperDeliveryEtaAndFeeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RequestMapperDeliveryEtaAndFeeColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RequestMapperDeliveryEtaAndFeeColumnInfo src = (RequestMapperDeliveryEtaAndFeeColumnInfo) rawSrc;
            final RequestMapperDeliveryEtaAndFeeColumnInfo dst = (RequestMapperDeliveryEtaAndFeeColumnInfo) rawDst;
            dst.createdOn = src.createdOn;
            dst.maxAge = src.maxAge;
            dst.urlHash = src.urlHash;
            dst.ttl = src.ttl;
            dst.eTag = src.eTag;
            dst.cachedResponse = src.cachedResponse;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * every time.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext, not by a constructor argument. Until then, every
     * accessor that dereferences them would throw NullPointerException.
     */
    public RequestMapperDeliveryEtaAndFeeColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache> proxyState;
    /**
     * Lazily created wrapper around the row's link list. It is kept so that repeated reads of
     * cachedResponse return the same RealmList instance instead of building a new one each time.
     */
    public RealmList<com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee> cachedResponseRealmList;

    /**
     * Expects proxyState to be filled already from the object context. Ending construction here
     * switches the setters from their default-value path to normal checked writes.
     */
    public com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, default-value flag and excluded fields from the thread-local context
     * that newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject set just before they
     * construct a proxy. The early return keeps a second call from replacing a state that is
     * already bound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RequestMapperDeliveryEtaAndFeeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // checkIfValid fails on a closed Realm or on the wrong thread before the row is touched;
        // every getter here starts with it.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOn);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // While the proxy is still being built, writes come from field initializers. They are
        // dropped when the context refuses default values, and otherwise stored through the table
        // with the default flag set to true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, the write goes through the row only after the validity check.
        proxyState.getRow$realm().setLong(columnInfo.createdOn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAge);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAge, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAge, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$urlHash() {
        // Returns null when the stored key is null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlHash);
    }

    @Override
    public void realmSet$urlHash(String value) {
        // The row already got its key when it was created, so a value arriving during construction
        // is ignored.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }

        // This is a primary key field so it should not be changed after the initial object creation.
        this.proxyState.getRealm$realm().checkIfValid();
        // Throws for any value, even the one already stored, once the proxy is built.
        throw new RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$ttl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.ttl);
    }

    @Override
    public void realmSet$ttl(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // ttl is required in the schema, so null is rejected on both paths with
            // IllegalArgumentException rather than being written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
            }
            row.getTable().setDate(columnInfo.ttl, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.ttl, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$eTag() {
        // May return null, since eTag is declared optional.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eTag);
    }

    @Override
    public void realmSet$eTag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // eTag is nullable, so null is stored with setNull instead of being rejected; the same
            // split applies after construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.eTag, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eTag, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eTag);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eTag, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee> realmGet$cachedResponse() {
        // Validity is checked even when the cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cachedResponseRealmList != null) {
            return cachedResponseRealmList;
        } else {
            // The RealmList wraps the row's OsList, so changes made through it go straight to the
            // stored links. The wrapper is created once per proxy.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponse);
            cachedResponseRealmList = new RealmList<com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee>(com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee.class, osList, proxyState.getRealm$realm());
            return cachedResponseRealmList;
        }
    }

    @Override
    public void realmSet$cachedResponse(RealmList rawValue) {
        // Assigned from the raw list so it can be replaced below by a list of managed copies
        // without changing the caller's list.
        RealmList<com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields on the exclude list, such as cachedResponse when a JSON import is about to
            // fill it, are left untouched during construction.
            if (proxyState.getExcludeFields$realm().contains("cachedResponse")) {
                return;
            }
            // During construction an unmanaged list may arrive from a field initializer. Its
            // unmanaged items are copied into the Realm with copyToRealmOrUpdate, while null and
            // already managed items are kept as they are, so the loop below gets managed objects
            // for every non-null item.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee> original = value;
                value = new RealmList<com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee>();
                for (com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponse);
        // When the sizes match, links are overwritten slot by slot. For example, 3 stored links
        // and a new list of 3 give three setRow calls and no removal. A new list of 2 against 3
        // stored links takes the else branch: all 3 are removed, then 2 are appended in order.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee linkedObject = value.get(i);
                // The item is checked before it is cast to RealmObjectProxy and its object key is
                // read.
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null value leaves the list emptied rather than failing.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the table layout this class needs. urlHash is the primary key and required; ttl and
     * both longs are required; eTag is optional; cachedResponse is a list of links to the
     * DeliveryEtaAndFee table.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RequestMapperDeliveryEtaAndFee", false, 6, 0);
        // For the two long fields the public name keeps its leading underscore while the internal
        // column drops it, matching the pairs registered in the ColumnInfo constructor.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "urlHash", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "ttl", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "eTag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "cachedResponse", RealmFieldType.LIST, "DeliveryEtaAndFee");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema, which must already contain the
     * RequestMapperDeliveryEtaAndFee class.
     */
    public static RequestMapperDeliveryEtaAndFeeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RequestMapperDeliveryEtaAndFeeColumnInfo(schemaInfo);
    }

    /**
     * The table name, which differs from the Java model class name DeliveryEtaAndFeeCache.
     */
    public static String getSimpleClassName() {
        return "RequestMapperDeliveryEtaAndFee";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RequestMapperDeliveryEtaAndFee";
    }

    @SuppressWarnings("cast")
    public static com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects fields whose defaults must not be applied when the row is created. Only
        // cachedResponse is ever added, and only when the JSON carries it.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache obj = null;
        // With update set, an existing row whose urlHash equals the JSON value is reused. For
        // example, JSON with urlHash a1 and a stored row a1 wraps that row, and the steps below
        // then overwrite its fields one by one.
        if (update) {
            Table table = realm.getTable(com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache.class);
            RequestMapperDeliveryEtaAndFeeColumnInfo columnInfo = (RequestMapperDeliveryEtaAndFeeColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache.class);
            long pkColumnIndex = columnInfo.urlHash;
            long rowIndex = Table.NO_MATCH;
            // org.json isNull is also true when the key is absent. A missing urlHash therefore
            // skips the lookup and falls through to the creation branch, which then throws.
            if (!json.isNull("urlHash")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("urlHash"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are refused (false) so that wrapping an existing row does not
                    // reset its fields. Clearing in finally keeps the thread-local context from
                    // carrying this row into a later construction, even if the constructor throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding the list at creation keeps a default value from being written and then
            // immediately replaced from the JSON array.
            if (json.has("cachedResponse")) {
                excludeFields.add("cachedResponse");
            }
            if (json.has("urlHash")) {
                if (json.isNull("urlHash")) {
                    // A JSON null key is passed on as a null primary key instead of being rejected
                    // at this point.
                    obj = (io.realm.com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxy) realm.createObjectInternal(com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxy) realm.createObjectInternal(com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache.class, json.getString("urlHash"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
            }
        }
        // Fields absent from the JSON are left alone, which keeps the stored value on an updated
        // row. A required long present as null throws.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        if (json.has("ttl")) {
            // Null is forwarded to realmSet$ttl, which throws because ttl is required.
            if (json.isNull("ttl")) {
                ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$ttl(null);
            } else {
                Object ttl = json.get("ttl");
                // A string ttl is parsed by JsonUtils.stringToDate. Any other value is read as a
                // long of milliseconds since the epoch, so 86400000 becomes a Date one day after
                // the epoch.
                if (ttl instanceof String) {
                    ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$ttl(JsonUtils.stringToDate((String) ttl));
                } else {
                    ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$ttl(new Date(json.getLong("ttl")));
                }
            }
        }
        if (json.has("eTag")) {
            if (json.isNull("eTag")) {
                ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$eTag(null);
            } else {
                ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$eTag((String) json.getString("eTag"));
            }
        }
        if (json.has("cachedResponse")) {
            // A JSON null clears the link list. An array replaces the list's contents: the list is
            // cleared first, then each element is created or updated through the DeliveryEtaAndFee
            // proxy with the same update flag and added in array order.
            if (json.isNull("cachedResponse")) {
                ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$cachedResponse(null);
            } else {
                ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface) obj).realmGet$cachedResponse().clear();
                JSONArray array = json.getJSONArray("cachedResponse");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee realmListItem = com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface) obj).realmGet$cachedResponse().add(realmListItem);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Builds a plain unmanaged object first. It is copied into the Realm only after the whole
        // JSON object has been read, so an exception mid-stream writes no row for this object.
        com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache obj = new com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache();
        // Set when the urlHash name appears at all, even with a null value; it is checked only
        // after endObject.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // A required long given as JSON null has its token consumed and is then rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("urlHash")) {
                // urlHash is set on the unmanaged object here; it becomes the primary key only
                // when the object is copied in at the end.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$urlHash((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$urlHash(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("ttl")) {
                // JSON null is forwarded and rejected by the required ttl. A number is read as
                // milliseconds, and any other token is read as a string and parsed by
                // JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$ttl(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Negative timestamps are read and then ignored, leaving ttl unset. For
                    // example, -5 is discarded while 0 is stored as the epoch.
                    if (timestamp > -1) {
                        ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$ttl(new Date(timestamp));
                    }
                } else {
                    ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$ttl((JsonUtils.stringToDate(reader.nextString())));
                }
            } else if (name.equals("eTag")) {
                // eTag accepts either a string or null, so both tokens are handled without an
                // error.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$eTag((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$eTag(null);
                }
            } else if (name.equals("cachedResponse")) {
                // A null list is stored as null. Otherwise a fresh empty list is set first so that
                // items can be appended to it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$cachedResponse(null);
                } else {
                    ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$cachedResponse(new RealmList<com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee>());
                    // Each array element is parsed by the DeliveryEtaAndFee proxy from the same
                    // reader. That call must consume exactly one object so that hasNext stays in
                    // step with the array.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee item = com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface) obj).realmGet$cachedResponse().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra JSON fields
                // do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Rejects an object with no urlHash name. A urlHash present with a null value passes this
        // check.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        // copyToRealmOrUpdate overwrites an existing row with the same urlHash instead of raising
        // a duplicate key error.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag makes setters called by field initializers skip their writes, and the
        // empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DeliveryEtaAndFeeCache.class), false, Collections.<String>emptyList());
        io.realm.com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxy obj = new io.realm.com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxy();
        // Clearing right after construction keeps the next proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    public static com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache copyOrUpdate(Realm realm, RequestMapperDeliveryEtaAndFeeColumnInfo columnInfo, com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, non-frozen source from the same Realm file is returned unchanged, and one
        // from another thread is refused with IllegalArgumentException before any copy begins.
        // Frozen objects and objects from another file fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The map from source objects to managed proxies keeps a source reached twice through
        // links from being copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache) cachedRealmObject;
        } else {
            com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache realmObject = null;
            boolean canUpdate = update;
            // The table is searched by urlHash only when update is set. A hit wraps the row and
            // routes to update; a miss, or no update, routes to copy, which creates a new row.
            if (canUpdate) {
                Table table = realm.getTable(com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache.class);
                long pkColumnIndex = columnInfo.urlHash;
                long rowIndex = table.findFirstString(pkColumnIndex, ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$urlHash());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxy();
                        // Registered before update runs, so that a later reference to this same
                        // source in the import resolves to this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache copy(Realm realm, RequestMapperDeliveryEtaAndFeeColumnInfo columnInfo, com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the proxy already made for this source in the current import, if there is one.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache) cachedRealmObject;
        }

        // The source is read only through the interface accessors, so it may be a plain model
        // object or a proxy of another Realm.
        com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface) newObject;

        Table table = realm.getTable(DeliveryEtaAndFeeCache.class);
        // OsObjectBuilder collects the scalar values and writes them in one call; flags carries
        // the caller's import options.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOn, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAge, unmanagedSource.realmGet$_maxAge());
        // urlHash goes in with the other scalars, so the new row is created with its primary key
        // already set.
        builder.addString(columnInfo.urlHash, unmanagedSource.realmGet$urlHash());
        builder.addDate(columnInfo.ttl, unmanagedSource.realmGet$ttl());
        builder.addString(columnInfo.eTag, unmanagedSource.realmGet$eTag());

        // Create the underlying object and cache it before setting any object/objectlist references
        io.realm.com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        // Each list item becomes a managed link. An item already copied in this import is reused
        // from the map; otherwise it is copied or updated through the DeliveryEtaAndFee proxy with
        // the same update flag. Source order is preserved.
        RealmList<DeliveryEtaAndFee> cachedResponseList = unmanagedSource.realmGet$cachedResponse();
        if (cachedResponseList != null) {
            RealmList<DeliveryEtaAndFee> cachedResponseRealmList = realmObject.realmGet$cachedResponse();
            // The new row's list is cleared first so that it holds exactly the source's items.
            cachedResponseRealmList.clear();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                DeliveryEtaAndFee item = cachedResponseList.get(i);
                DeliveryEtaAndFee cacheitem = (DeliveryEtaAndFee) cache.get(item);
                if (cacheitem != null) {
                    cachedResponseRealmList.add(cacheitem);
                } else {
                    cachedResponseRealmList.add(com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxy.DeliveryEtaAndFeeColumnInfo) realm.getSchema().getColumnInfo(DeliveryEtaAndFee.class), item, update, cache, flags));
                }
            }
        }
        return realmObject;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache object, Map<RealmModel,Long> cache) {
        // A managed live object already in this Realm file needs no insert; its existing object
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache.class);
        // Values are written through static Table native calls on the table pointer, without
        // building any proxy object.
        long tableNativePtr = table.getNativePtr();
        RequestMapperDeliveryEtaAndFeeColumnInfo columnInfo = (RequestMapperDeliveryEtaAndFeeColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache.class);
        long pkColumnIndex = columnInfo.urlHash;
        String primaryKeyValue = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$urlHash();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the lookup and goes straight to creating a row with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Plain insert never overwrites: another object with an urlHash already stored makes
            // throwDuplicatePrimaryKeyException raise an error.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the links are written, so any later reference to the same source object
        // in this batch reuses this key.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOn, rowIndex, ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface)object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAge, rowIndex, ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface)object).realmGet$_maxAge(), false);
        Date realmGet$ttl = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface)object).realmGet$ttl();
        // A null ttl or eTag is simply not written, leaving that column of the freshly created row
        // as it was made.
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttl, rowIndex, realmGet$ttl.getTime(), false);
        }
        String realmGet$eTag = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface)object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTag, rowIndex, realmGet$eTag, false);
        }

        RealmList<com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee> cachedResponseList = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface)object).realmGet$cachedResponse();
        if (cachedResponseList != null) {
            // Links are appended in list order. A child already written in this batch reuses its
            // key from the cache; otherwise it is inserted through the DeliveryEtaAndFee proxy,
            // which records its own key.
            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponse);
            for (com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee cachedResponseItem : cachedResponseList) {
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxy.insert(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
            }
        }

        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, pointer, column info and key column are looked up once for the whole batch
        // instead of once per object.
        Table table = realm.getTable(com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperDeliveryEtaAndFeeColumnInfo columnInfo = (RequestMapperDeliveryEtaAndFeeColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache.class);
        long pkColumnIndex = columnInfo.urlHash;
        com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache) objects.next();
            // Objects already in the cache, such as the same instance listed twice, are written
            // once; the second occurrence is skipped rather than reported as a duplicate key.
            if(!cache.containsKey(object)) {
                // A managed live object from this file only has its existing key recorded.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$urlHash();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Two distinct objects with the same urlHash in one batch still fail here,
                    // because the first one has already created the row.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOn, rowIndex, ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface)object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAge, rowIndex, ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface)object).realmGet$_maxAge(), false);
                Date realmGet$ttl = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface)object).realmGet$ttl();
                if (realmGet$ttl != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttl, rowIndex, realmGet$ttl.getTime(), false);
                }
                String realmGet$eTag = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface)object).realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTag, rowIndex, realmGet$eTag, false);
                }

                RealmList<com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee> cachedResponseList = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface)object).realmGet$cachedResponse();
                if (cachedResponseList != null) {
                    // Links for this row follow the same order and cache rules as in the
                    // single-object insert.
                    OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponse);
                    for (com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee cachedResponseItem : cachedResponseList) {
                        Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                        if (cacheItemIndexcachedResponse == null) {
                            cacheItemIndexcachedResponse = com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxy.insert(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                    }
                }

            }
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache object, Map<RealmModel,Long> cache) {
        // A managed live object from this same file is returned by key without writing anything.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperDeliveryEtaAndFeeColumnInfo columnInfo = (RequestMapperDeliveryEtaAndFeeColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache.class);
        long pkColumnIndex = columnInfo.urlHash;
        String primaryKeyValue = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$urlHash();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike insert, an existing row with the same urlHash is reused and overwritten instead
        // of raising an error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOn, rowIndex, ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface)object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAge, rowIndex, ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface)object).realmGet$_maxAge(), false);
        Date realmGet$ttl = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface)object).realmGet$ttl();
        // Nulls are written explicitly because the row may already hold older ttl and eTag values
        // that have to be cleared.
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttl, rowIndex, realmGet$ttl.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ttl, rowIndex, false);
        }
        String realmGet$eTag = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface)object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTag, rowIndex, realmGet$eTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eTag, rowIndex, false);
        }

        // The row's list is rewritten to match the source. With 2 stored and 2 in the source, each
        // slot gets a setRow; with 2 stored and 3 in the source, all links are removed and three
        // are added. A null source list leaves the list empty.
        OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponse);
        RealmList<com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee> cachedResponseList = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface)object).realmGet$cachedResponse();
        if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
            int objectCount = cachedResponseList.size();
            for (int i = 0; i < objectCount; i++) {
                com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee cachedResponseItem = cachedResponseList.get(i);
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    // Children also go through insertOrUpdate, so they are written with update
                    // semantics rather than plain insert.
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
            }
        } else {
            cachedResponseOsList.removeAll();
            if (cachedResponseList != null) {
                for (com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee cachedResponseItem : cachedResponseList) {
                    Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                    if (cacheItemIndexcachedResponse == null) {
                        cacheItemIndexcachedResponse = com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                }
            }
        }

        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperDeliveryEtaAndFeeColumnInfo columnInfo = (RequestMapperDeliveryEtaAndFeeColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache.class);
        long pkColumnIndex = columnInfo.urlHash;
        com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache) objects.next();
            // Each instance is processed once per batch; managed objects from this file are only
            // recorded by key.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$urlHash();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A matching row is overwritten, so two objects with the same urlHash in one batch
                // leave the last one's values.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOn, rowIndex, ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface)object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAge, rowIndex, ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface)object).realmGet$_maxAge(), false);
                Date realmGet$ttl = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface)object).realmGet$ttl();
                if (realmGet$ttl != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttl, rowIndex, realmGet$ttl.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ttl, rowIndex, false);
                }
                String realmGet$eTag = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface)object).realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTag, rowIndex, realmGet$eTag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eTag, rowIndex, false);
                }

                // The list is synchronised with the same in-place or rebuild rule as the
                // single-object insertOrUpdate.
                OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponse);
                RealmList<com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee> cachedResponseList = ((com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface)object).realmGet$cachedResponse();
                if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
                    int objectCount = cachedResponseList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee cachedResponseItem = cachedResponseList.get(i);
                        Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                        if (cacheItemIndexcachedResponse == null) {
                            cacheItemIndexcachedResponse = com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
                    }
                } else {
                    cachedResponseOsList.removeAll();
                    if (cachedResponseList != null) {
                        for (com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee cachedResponseItem : cachedResponseList) {
                            Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                            if (cacheItemIndexcachedResponse == null) {
                                cacheItemIndexcachedResponse = com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                            }
                            cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                        }
                    }
                }

            }
        }
    }

    public static com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache createDetachedCopy(com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null object, no copy is made and the caller gets null in that
        // slot.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache unmanagedObject;
        // An object met again at the same or a deeper level reuses its copy. Met at a shallower
        // level, it is refilled with that lower depth so more of its links fit within maxDepth.
        // For example, an object first seen at depth 2 with maxDepth 2 had its list cut; seen
        // again at depth 1, its list is copied to depth 2.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache)cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache();
            // Registered before fields and children are copied, so a cycle back to this object
            // returns the same copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface realmSource = (com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Scalars are copied at every depth; only the link list depends on depth.
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$urlHash(realmSource.realmGet$urlHash());
        unmanagedCopy.realmSet$ttl(realmSource.realmGet$ttl());
        unmanagedCopy.realmSet$eTag(realmSource.realmGet$eTag());

        // Deep copy of cachedResponse
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than empty. With maxDepth 0, for
            // example, the returned copy has all five scalar fields but no cachedResponse list.
            unmanagedCopy.realmSet$cachedResponse(null);
        } else {
            RealmList<com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee> managedcachedResponseList = realmSource.realmGet$cachedResponse();
            RealmList<com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee> unmanagedcachedResponseList = new RealmList<com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee>();
            unmanagedCopy.realmSet$cachedResponse(unmanagedcachedResponseList);
            // Children are copied one level deeper, so with maxDepth 1 each DeliveryEtaAndFee is
            // copied but its own links beyond that level are cut.
            int nextDepth = currentDepth + 1;
            int size = managedcachedResponseList.size();
            for (int i = 0; i < size; i++) {
                com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee item = com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxy.createDetachedCopy(managedcachedResponseList.get(i), nextDepth, maxDepth, cache);
                unmanagedcachedResponseList.add(item);
            }
        }

        return unmanagedObject;
    }

    public static com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache update(Realm realm, RequestMapperDeliveryEtaAndFeeColumnInfo columnInfo, com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache realmObject, com.ralnotra.androidsdk.delivery.ubereats.hydra.DeliveryEtaAndFeeCache newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Overwrites the row that copyOrUpdate found by urlHash with every field of newObject,
        // including urlHash itself and the whole link list.
        com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface realmObjectSource = (com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface) newObject;
        Table table = realm.getTable(DeliveryEtaAndFeeCache.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOn, realmObjectSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAge, realmObjectSource.realmGet$_maxAge());
        builder.addString(columnInfo.urlHash, realmObjectSource.realmGet$urlHash());
        builder.addDate(columnInfo.ttl, realmObjectSource.realmGet$ttl());
        builder.addString(columnInfo.eTag, realmObjectSource.realmGet$eTag());

        // Each source item is mapped to a managed object, either one already made in this import
        // or a copy made with update forced to true. A null source list is written as an empty
        // list, so after update cachedResponse holds exactly the source's items.
        RealmList<DeliveryEtaAndFee> cachedResponseUnmanagedList = realmObjectSource.realmGet$cachedResponse();
        if (cachedResponseUnmanagedList != null) {
            RealmList<DeliveryEtaAndFee> cachedResponseManagedCopy = new RealmList<DeliveryEtaAndFee>();
            for (int i = 0; i < cachedResponseUnmanagedList.size(); i++) {
                DeliveryEtaAndFee cachedResponseItem = cachedResponseUnmanagedList.get(i);
                DeliveryEtaAndFee cachecachedResponse = (DeliveryEtaAndFee) cache.get(cachedResponseItem);
                if (cachecachedResponse != null) {
                    cachedResponseManagedCopy.add(cachecachedResponse);
                } else {
                    cachedResponseManagedCopy.add(com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxy.DeliveryEtaAndFeeColumnInfo) realm.getSchema().getColumnInfo(DeliveryEtaAndFee.class), cachedResponseItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.cachedResponse, cachedResponseManagedCopy);
        } else {
            builder.addObjectList(columnInfo.cachedResponse, new RealmList<DeliveryEtaAndFee>());
        }

        // Writes all collected values onto the row with the matching primary key. realmObject
        // already wraps that row, so it is returned without a new lookup.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm yields the fixed text instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form RequestMapperDeliveryEtaAndFee =
        // proxy[{_createdOn:5},{_maxAge:60},...,{cachedResponse:RealmList<DeliveryEtaAndFee>[2]}],
        // with only the size of the link list rather than its items.
        StringBuilder stringBuilder = new StringBuilder("RequestMapperDeliveryEtaAndFee = proxy[");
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
        // eTag is the only field that may be null here; it prints as the text null.
        stringBuilder.append(realmGet$eTag() != null ? realmGet$eTag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cachedResponse:");
        stringBuilder.append("RealmList<DeliveryEtaAndFee>[").append(realmGet$cachedResponse().size()).append("]");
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
        // Hashes identity, not content: Realm path, table name and object key. Two proxies of the
        // same row hash alike even if their field values change between calls.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5 ^ 0 = 5; key 4294967299 (2^32 + 3)
        // gives (2^32 + 3) ^ 1 = 2^32 + 2, which casts to 2.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal; a plain unmanaged
        // DeliveryEtaAndFeeCache never is.
        if (o == null || getClass() != o.getClass()) return false;

        com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxy aRequestMapperDeliveryEtaAndFee = (com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxy)o;

        // Proxies are equal only when they point at the same row in the same file, with the same
        // frozen state and the same Realm version; field values are never compared.
        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRequestMapperDeliveryEtaAndFee.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two Realms at different versions count as different even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
       }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRequestMapperDeliveryEtaAndFee.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The last test compares object keys within the already matched table.
        if (proxyState.getRow$realm().getObjectKey() != aRequestMapperDeliveryEtaAndFee.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
