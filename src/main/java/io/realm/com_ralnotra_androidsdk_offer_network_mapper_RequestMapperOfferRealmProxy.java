/*
 * Stores and loads OfferParamCache objects in a Realm table registered as "RequestMapperOffer",
 * keyed by the string field urlHash, with five scalar columns, an ordered list of links to
 * ParentOffer rows and a single link to an OfferParam row. A proxy instance is a live view of one
 * row: every getter and setter goes through proxyState, which holds the Realm and Row taken from
 * the thread-local object context, and through the column keys kept in
 * RequestMapperOfferColumnInfo. Static helpers bring data in from JSON objects, JSON streams and
 * plain objects, either through copyOrUpdate, which chooses between copy and update by looking up
 * the primary key, or through insert and insertOrUpdate, which write straight to the native table.
 * createDetachedCopy takes data back out into plain objects down to a depth limit. Nested
 * ParentOffer and OfferParam values are handed to their own proxy classes, and one identity cache
 * is shared through each call so a source object reached twice is stored once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.offer.hydra.OfferParamCache;
import com.ralnotra.androidsdk.offer.network.model.OfferParam;
import com.ralnotra.androidsdk.offer.network.model.ParentOffer;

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
 * Subclass of OfferParamCache whose accessors read and write a database row instead of Java
 * fields; a plain OfferParamCache holds its own values, while this proxy only works once
 * proxyState and columnInfo have been filled by realm$injectObjectContext.
 */
public class com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy extends OfferParamCache
    implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface {

    /**
     * Column keys for the seven properties, looked up once from the schema by name; every accessor
     * passes one of these longs to the Row, so a key that is stale or mismatched would read or
     * write the wrong cell.
     */
    public static final class RequestMapperOfferColumnInfo extends ColumnInfo {
        public long createdOnColumn;
        public long maxAgeColumn;
        public long urlHashColumn;
        public long ttlColumn;
        public long eTagColumn;
        public long cachedResponseColumn;
        public long offerParamsColumn;

        public RequestMapperOfferColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of seven has to match the seven addColumnDetails calls below.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RequestMapperOffer");
            // Two of the seven entries use a different name on each side: the model and JSON name
            // "_createdOn" against "createdOn", and likewise "_maxAge" against "maxAge"; the other
            // five use one name for both.
            this.createdOnColumn = this.addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = this.addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.urlHashColumn = this.addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            this.ttlColumn = this.addColumnDetails("ttl", "ttl", objectSchemaInfo);
            this.eTagColumn = this.addColumnDetails("eTag", "eTag", objectSchemaInfo);
            this.cachedResponseColumn = this.addColumnDetails("cachedResponse", "cachedResponse", objectSchemaInfo);
            this.offerParamsColumn = this.addColumnDetails("offerParams", "offerParams", objectSchemaInfo);
        }

        /**
         * Copying constructor used by copy(boolean); the base constructor takes the mutability
         * flag and copy(src, this) then carries over all seven column keys.
         */
        public RequestMapperOfferColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new snapshot of the same column keys, marked mutable or not as asked.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RequestMapperOfferColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are RequestMapperOfferColumnInfo; any other
            // ColumnInfo subtype fails here with ClassCastException before a field is touched.
            final RequestMapperOfferColumnInfo src = (RequestMapperOfferColumnInfo) rawSrc;
            final RequestMapperOfferColumnInfo dst = (RequestMapperOfferColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.urlHashColumn = src.urlHashColumn;
            dst.ttlColumn = src.ttlColumn;
            dst.eTagColumn = src.eTagColumn;
            dst.cachedResponseColumn = src.cachedResponseColumn;
            dst.offerParamsColumn = src.offerParamsColumn;
        }
    }

    /**
     * Holds the table name that this proxy class is registered under, which is also the name used
     * in the schema, in getSimpleClassName and in toString.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RequestMapperOffer";
    }

    /**
     * Passed as the first name argument for the five properties in createExpectedObjectSchemaInfo
     * that have one name only, and as the alias argument of the builder.
     */
    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded, so every caller of getExpectedObjectSchemaInfo gets the
     * same schema object.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this row's table, taken from the object context; every accessor indexes the
     * Row with them.
     */
    public RequestMapperOfferColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it carries the Realm, the Row, whether default
     * values are accepted and which fields are excluded during construction.
     */
    public ProxyState<OfferParamCache> proxyState;
    /**
     * Lazily built wrapper for the cachedResponse link list; once made it is returned by every
     * later realmGet$cachedResponse call on this proxy.
     */
    public RealmList<ParentOffer> cachedResponseRealmList;

    /**
     * proxyState must already have been filled by realm$injectObjectContext before this line runs;
     * marking construction finished sends later setter calls down the live-row path instead of the
     * default-value path.
     */
    public com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state that is already there, so the row a proxy is bound to is
        // fixed by the first injection.
        if (this.proxyState != null) {
            return;
        }

        // The caller must have called objectContext.set just before constructing the proxy, as
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do; otherwise the cast
        // and the Realm and Row read here have nothing to come from.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RequestMapperOfferColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<OfferParamCache>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Every caller shown here passes false, so any field initializer that calls a setter while
        // the proxy is still being built leaves the row unchanged.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // Each getter calls checkIfValid on the Realm before it reads the row.
        proxyState.getRealm$realm().checkIfValid();
        // The stored integer comes back as a long with no range check; any long value written by
        // the setter is returned unchanged.
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // During construction a setter call comes from a field initializer; it writes only when
        // default values are accepted, and then straight through the Table with the last argument
        // true to mark the write as a default.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction the value goes straight into the live row; the caller must be inside
        // a write transaction for this to succeed.
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        // Same pattern as _createdOn: check the Realm, then read the long cell at maxAgeColumn.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // Same construction rule as realmSet$_createdOn: ignored unless defaults are accepted,
        // otherwise written as a default value through the Table.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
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
        // urlHash is the primary key; the schema marks it as a string primary key.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlHashColumn);
    }

    @Override
    public void realmSet$urlHash(String value) {
        // During construction a primary key write is silently dropped, because the key was already
        // fixed when the row was created, for example by createObjectInternal with the JSON value.
        if (proxyState.isUnderConstruction()) {
            // This is normal setter.
            // primary key shouldn't be changed.
            return;
        }

        // This is a Realm setter.
        proxyState.getRealm$realm().checkIfValid();
        // Once the object is built the primary key can never change; any call, even with the
        // current value, throws after the validity check.
        throw new RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$ttl() {
        proxyState.getRealm$realm().checkIfValid();
        // Read through getDate on the ttl column; the schema marks ttl as required, so a stored
        // row always has a date here.
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.ttlColumn);
    }

    @Override
    public void realmSet$ttl(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // ttl is required in the schema, so null is rejected on both paths, and here before
            // the default write is attempted.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
            }
            row.getTable().setDate(columnInfo.ttlColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null ttl on a live object throws IllegalArgumentException; this is what a JSON null
        // for ttl leads to in createOrUpdateUsingJsonObject.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.ttlColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$eTag() {
        proxyState.getRealm$realm().checkIfValid();
        // eTag is the one optional scalar, so this may return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eTagColumn);
    }

    @Override
    public void realmSet$eTag(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Unlike ttl, a null eTag is allowed and stored as a null cell rather than rejected.
            if (value == null) {
                row.getTable().setNull(columnInfo.eTagColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eTagColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // On a live object null likewise clears the cell through setNull instead of writing a
        // string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eTagColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eTagColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<ParentOffer> realmGet$cachedResponse() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cachedResponseRealmList != null) {
            return cachedResponseRealmList;
        } else {
            // getModelList returns the native list of object keys for this row's cachedResponse
            // column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColumn);
            cachedResponseRealmList = new RealmList<ParentOffer>(ParentOffer.class, osList, proxyState.getRealm$realm());
            return cachedResponseRealmList;
        }
    }

    @Override
    public void realmSet$cachedResponse(RealmList rawValue) {
        RealmList<ParentOffer> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "cachedResponse" to the excluded fields when the
            // JSON has that key, so an initializer cannot fill a list that the JSON step will
            // overwrite right after.
            if (proxyState.getExcludeFields$realm().contains("cachedResponse")) {
                return;
            }
            // An unmanaged list is rebuilt: null items and items already in a Realm are kept as
            // they are, and each other item is copied in with copyToRealm so that every element
            // has a row before its key is stored.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ParentOffer> original = value;
                value = new RealmList<ParentOffer>();
                for (ParentOffer item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColumn);

        // Sync rule: when the new list has the same size as the stored one, each index is
        // overwritten in place; otherwise the stored list is cleared and the new items are
        // appended. For example, stored 3 and new 3 gives three setRow calls; stored 3 and new 2
        // gives removeAll then two addRow calls; null gives removeAll and nothing else.
        final int objects = (value == null) ? 0 : value.size();
        if (value == null || objects != osList.size()) {
            osList.removeAll();
            if (value == null) {
                return;
            }
        } else {
            int i = 0;
            for (; i < objects; i++) {
                ParentOffer linkedObject = value.get(i);
                // Each item is checked with checkValidObject before its object key is read through
                // its proxy; the cast to RealmObjectProxy needs a managed item, which the copy
                // step above provides during construction.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }

        for (int i = 0; i < objects; i++) {
            ParentOffer linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            // Appending happens only after removeAll, so the final order of the native list
            // matches the order of value.
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public OfferParam realmGet$offerParams() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link is reported as null instead of building a proxy for a row that does not
        // exist.
        if (proxyState.getRow$realm().isNullLink(columnInfo.offerParamsColumn)) {
            return null;
        }
        // The linked row is looked up by the key stored in the link column and wrapped as an
        // OfferParam proxy, with default values not accepted and no fields excluded.
        return (OfferParam) proxyState.getRealm$realm().get(OfferParam.class, proxyState.getRow$realm().getLink(columnInfo.offerParamsColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$offerParams(OfferParam value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "offerParams" on the excluded list when the JSON
            // carries it, so this default write is skipped in favour of the JSON value.
            if (proxyState.getExcludeFields$realm().contains("offerParams")) {
                return;
            }

            // An unmanaged OfferParam is stored with copyToRealmOrUpdate, so an existing
            // OfferParam with the same key is updated rather than added a second time.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.offerParamsColumn);
                return;
            }

            proxyState.checkValidObject(value);

            // Stores the linked row's object key in this row's link column, with the last argument
            // true marking it as a default value.
            row.getTable().setLink(columnInfo.offerParamsColumn, row.getObjectKey(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.offerParamsColumn);
            return;
        }
        // On a live object the value must already be managed in this Realm, as checked here;
        // unmanaged objects are not copied on this path.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.offerParamsColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    // Schema of the RequestMapperOffer table: five persisted fields and two links.
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the "RequestMapperOffer" table with seven persisted properties and no computed
        // ones; the count must stay in step with the property calls below and with the ColumnInfo
        // capacity.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RequestMapperOffer", false, 7, 0);
        // The three flags after the type are primary key, indexed and required: the two long
        // fields are required, urlHash is the required primary key, ttl is required and eTag alone
        // may be null.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "urlHash", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "ttl", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "eTag", RealmFieldType.STRING, false, false, false);
        // Link properties name their target table: cachedResponse is an ordered list of
        // ParentOffer rows and offerParams a single OfferParam row.
        builder.addPersistedLinkProperty(NO_ALIAS, "cachedResponse", RealmFieldType.LIST, "ParentOffer");
        builder.addPersistedLinkProperty(NO_ALIAS, "offerParams", RealmFieldType.OBJECT, "OfferParam");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys for the given schema; the keys are only valid for the schema they
     * were read from.
     */
    public static RequestMapperOfferColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RequestMapperOfferColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RequestMapperOffer";
    }

    /**
     * Builds or updates a row from a JSON object. With update set, an existing row with the JSON's
     * urlHash is wrapped and reused; otherwise a new row is created with that key. After that,
     * only keys present in the JSON are applied, so absent keys leave the row as it was.
     */
    @SuppressWarnings("unused")
    public static OfferParamCache createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(OfferParamCache.class);
            // Column key of the primary key, used for the lookup by urlHash.
            long pkColumnIndex = ((RequestMapperOfferColumnInfo) realm.getSchema().getColumnInfo(OfferParamCache.class)).urlHashColumn;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so both a missing and a null
            // urlHash skip the lookup and leave rowIndex at NO_MATCH.
            if (!json.isNull("urlHash")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("urlHash"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set with default values not accepted, so setters called
                    // during construction do not overwrite the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(OfferParamCache.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread's shared context.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a JSON without a urlHash key ends here
        // with IllegalArgumentException, while an explicit null urlHash creates a row with a null
        // key.
        if (obj == null) {
            // Link fields present in the JSON are excluded from default values at creation,
            // because the code further down sets them from the JSON.
            if (json.has("cachedResponse")) {
                excludeFields.add("cachedResponse");
            }
            if (json.has("offerParams")) {
                excludeFields.add("offerParams");
            }
            if (json.has("urlHash")) {
                if (json.isNull("urlHash")) {
                    obj = (io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy) realm.createObjectInternal(OfferParamCache.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy) realm.createObjectInternal(OfferParamCache.class, json.getString("urlHash"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
            }
        }
        // Fields are applied one at a time; a JSON null for either long field throws, and by then
        // the row may already have been created by the step above.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) obj).realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) obj).realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }
        if (json.has("ttl")) {
            if (json.isNull("ttl")) {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) obj).realmSet$ttl(null);
            } else {
                // A string ttl is parsed by JsonUtils.stringToDate; anything else is read as
                // milliseconds since the epoch, so 1000 becomes a Date one second after the epoch.
                Object timestamp = json.get("ttl");
                if (timestamp instanceof String) {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) obj).realmSet$ttl(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) obj).realmSet$ttl(new Date(json.getLong("ttl")));
                }
            }
        }
        if (json.has("eTag")) {
            if (json.isNull("eTag")) {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) obj).realmSet$eTag(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) obj).realmSet$eTag(json.getString("eTag"));
            }
        }
        if (json.has("cachedResponse")) {
            // A JSON null for the list clears it through the setter's null path.
            if (json.isNull("cachedResponse")) {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) obj).realmSet$cachedResponse(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) obj).realmGet$cachedResponse().clear();
                // The existing list is cleared first, then each element is built or updated by the
                // ParentOffer proxy with the same update flag and appended, so the stored order
                // follows the JSON array.
                JSONArray array = json.getJSONArray("cachedResponse");
                for (int i = 0; i < array.length(); i++) {
                    ParentOffer item = com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) obj).realmGet$cachedResponse().add(item);
                }
            }
        }
        if (json.has("offerParams")) {
            if (json.isNull("offerParams")) {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) obj).realmSet$offerParams(null);
            } else {
                // The nested object goes through the OfferParam proxy with the same update flag
                // before being linked.
                OfferParam offerParamsObj = com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("offerParams"), update);
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) obj).realmSet$offerParams(offerParamsObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged OfferParamCache, then stores it with
     * copyToRealmOrUpdate, so a row with the same urlHash is updated instead of duplicated.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static OfferParamCache createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Setters on this plain object write to Java fields only; nothing touches the database
        // until the final copyToRealmOrUpdate.
        OfferParamCache obj = new OfferParamCache();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, so the reader is left just past
                    // this value.
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) obj).realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) obj).realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("urlHash")) {
                // A null urlHash is accepted here; the flag below records only that the key was
                // seen.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) obj).realmSet$urlHash((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) obj).realmSet$urlHash(null);
                }
                // Any urlHash entry, null or not, satisfies the primary key check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("ttl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) obj).realmSet$ttl(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of zero or more are applied: 0 sets the epoch, while -5
                    // leaves ttl unset on the object.
                    if (timestamp > -1) {
                        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) obj).realmSet$ttl(new Date(timestamp));
                    }
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) obj).realmSet$ttl(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("eTag")) {
                // eTag is optional, so a null token is consumed and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) obj).realmSet$eTag((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) obj).realmSet$eTag(null);
                }
            } else if (name.equals("cachedResponse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) obj).realmSet$cachedResponse(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) obj).realmSet$cachedResponse(new RealmList<ParentOffer>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read by the ParentOffer proxy's own stream parser,
                        // which leaves the reader positioned at the next element.
                        ParentOffer item = com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) obj).realmGet$cachedResponse().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("offerParams")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) obj).realmSet$offerParams(null);
                } else {
                    // The nested object is read by the OfferParam proxy's stream parser and linked
                    // on the unmanaged object.
                    OfferParam offerParamsObj = com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) obj).realmSet$offerParams(offerParamsObj);
                }
            } else {
                // Keys that are not model fields are skipped with their whole value, so unknown
                // nested objects or arrays do not break the reader's position.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the object is fully read, so the reader is past endObject even
        // when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed copy of object: one already in this Realm is returned as is; otherwise,
     * when update is set and a row with the same urlHash exists, that row is overwritten by
     * update; in every other case copy creates a new row.
     */
    public static OfferParamCache copyOrUpdate(Realm realm, RequestMapperOfferColumnInfo columnInfo, OfferParamCache object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed, non-frozen objects are inspected first; objects from a Realm on another thread
        // are refused, and those already in a Realm at the same path need no copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The identity cache maps source objects to results already produced during this call, so
        // a source object reached again through links is not stored twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OfferParamCache) cachedRealmObject;
        }

        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(OfferParamCache.class);
            long pkColumnIndex = columnInfo.urlHashColumn;
            // The lookup uses the source object's urlHash; NO_MATCH means no row with that key
            // exists yet.
            long rowIndex = table.findFirstString(pkColumnIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) object).realmGet$urlHash());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy();
                    // The existing row's proxy is cached before update runs, so links that lead
                    // back to this object reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // With no matching row the update is turned into a plain copy, still passing the
                // caller's update flag to nested objects.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's scalar fields, then fills its links; a source object
     * already in the cache returns its earlier result instead.
     */
    public static OfferParamCache copy(Realm realm, RequestMapperOfferColumnInfo columnInfo, OfferParamCache newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OfferParamCache) cachedRealmObject;
        }

        // The builder collects column values and creates the row in one step with the given import
        // flags.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(OfferParamCache.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.urlHashColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) newObject).realmGet$urlHash());
        builder.addDate(columnInfo.ttlColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) newObject).realmGet$ttl());
        builder.addString(columnInfo.eTagColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) newObject).realmGet$eTag());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ParentOffer> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) newObject).realmGet$cachedResponse();
        if (cachedResponseList != null) {
            RealmList<ParentOffer> cachedResponseManagedCopy = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) realmObjectCopy).realmGet$cachedResponse();
            // The new row's list is cleared before items are appended, so only items from
            // newObject end up in it.
            cachedResponseManagedCopy.clear();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                ParentOffer cachedResponseItem = cachedResponseList.get(i);
                // Items already stored during this call are reused from the cache; others are
                // stored by the ParentOffer proxy with the same update flag.
                ParentOffer cache1 = (ParentOffer) cache.get(cachedResponseItem);
                if (cache1 != null) {
                    cachedResponseManagedCopy.add(cache1);
                } else {
                    cachedResponseManagedCopy.add(com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy.ParentOfferColumnInfo) realm.getSchema().getColumnInfo(ParentOffer.class), cachedResponseItem, update, cache, flags));
                }
            }
        }

        OfferParam offerParamsObj = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) newObject).realmGet$offerParams();
        // A null source link clears the link on the new row.
        if (offerParamsObj == null) {
            ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) realmObjectCopy).realmSet$offerParams(null);
        } else {
            OfferParam cacheoffer1 = (OfferParam) cache.get(offerParamsObj);
            if (cacheoffer1 != null) {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) realmObjectCopy).realmSet$offerParams(cacheoffer1);
            } else {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) realmObjectCopy).realmSet$offerParams(com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy.OfferParamColumnInfo) realm.getSchema().getColumnInfo(OfferParam.class), offerParamsObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the native table and returns its object key; cache maps each
     * stored source object to its key so that linked objects already written are not written
     * again.
     */
    public static long insert(Realm realm, OfferParamCache object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // An object already managed by a Realm at the same path is not written again; its own
            // key is returned.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OfferParamCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperOfferColumnInfo columnInfo = (RequestMapperOfferColumnInfo) realm.getSchema().getColumnInfo(OfferParamCache.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) object).realmGet$urlHash();
        // A null urlHash skips the lookup, so a row is created with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Plain insert does not update: a row with the same urlHash already present makes this
            // throw a duplicate primary key exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are followed, so a ParentOffer or OfferParam that links
        // back here finds it.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface)object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface)object).realmGet$_maxAge(), false);
        java.util.Date ttlDate = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface)object).realmGet$ttl();
        // A null ttl or eTag is not written on this path, so the column keeps what the new row was
        // created with.
        if (ttlDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, ttlDate.getTime(), false);
        }
        String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface)object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
        }

        RealmList<ParentOffer> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface)object).realmGet$cachedResponse();
        if (cachedResponseList != null) {
            // Each list item is inserted unless already cached, and its key is appended, keeping
            // the source order.
            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
            for (ParentOffer cachedResponseItem : cachedResponseList) {
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy.insert(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
            }
        }

        OfferParam offerParamsObj = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface)object).realmGet$offerParams();
        if (offerParamsObj != null) {
            Long cacheoffer = cache.get(offerParamsObj);
            if (cacheoffer == null) {
                cacheoffer = com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy.insert(realm, offerParamsObj, cache);
            }
            // The stored link is the OfferParam row's object key, whether found in the cache or
            // produced by the nested insert.
            Table.nativeSetLink(tableNativePtr, columnInfo.offerParamsColumn, rowIndex, cacheoffer, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, column keys and primary key column are fetched once, then
     * each object is written the same way as in the single version.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OfferParamCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperOfferColumnInfo columnInfo = (RequestMapperOfferColumnInfo) realm.getSchema().getColumnInfo(OfferParamCache.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        OfferParamCache object = null;
        while (objects.hasNext()) {
            object = (OfferParamCache) objects.next();
            // Objects already in the cache, stored earlier in this batch or reached through a
            // link, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from the same Realm path is only recorded in the cache
                        // with its own key.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) object).realmGet$urlHash();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in the single insert, an existing urlHash makes the batch throw partway,
                    // after earlier objects have been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) object).realmGet$_maxAge(), false);
                java.util.Date ttlDate = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) object).realmGet$ttl();
                if (ttlDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, ttlDate.getTime(), false);
                }
                String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) object).realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
                }

                RealmList<ParentOffer> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) object).realmGet$cachedResponse();
                if (cachedResponseList != null) {
                    // The list is only appended to, because the row was created just above.
                    OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
                    for (ParentOffer cachedResponseItem : cachedResponseList) {
                        Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                        if (cacheItemIndexcachedResponse == null) {
                            cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy.insert(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                    }
                }

                OfferParam offerParamsObj = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) object).realmGet$offerParams();
                if (offerParamsObj != null) {
                    Long cacheoffer = cache.get(offerParamsObj);
                    if (cacheoffer == null) {
                        cacheoffer = com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy.insert(realm, offerParamsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.offerParamsColumn, rowIndex, cacheoffer, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same urlHash is reused instead of causing an error, and
     * every column is then overwritten: null ttl and eTag are written as nulls and a null
     * offerParams clears the link.
     */
    public static long insertOrUpdate(Realm realm, OfferParamCache object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OfferParamCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperOfferColumnInfo columnInfo = (RequestMapperOfferColumnInfo) realm.getSchema().getColumnInfo(OfferParamCache.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) object).realmGet$urlHash();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        // Only when no row matched is a new one created; a match keeps the existing object key, so
        // rows that link to it stay valid.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface)object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface)object).realmGet$_maxAge(), false);
        java.util.Date ttlDate = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface)object).realmGet$ttl();
        if (ttlDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, ttlDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ttlColumn, rowIndex, false);
        }
        String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface)object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eTagColumn, rowIndex, false);
        }

        // Wraps the row's current list so its length can be compared with the new list before
        // choosing how to sync.
        OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
        RealmList<ParentOffer> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface)object).realmGet$cachedResponse();
        // Equal lengths are overwritten index by index; otherwise the list is emptied and
        // refilled. For example, stored 2 and new 2 gives two setRow calls; stored 2 and new 3
        // gives removeAll then three addRow calls; a null new list leaves it empty.
        if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = cachedResponseList.size();
            for (int i = 0; i < objects; i++) {
                ParentOffer cachedResponseItem = cachedResponseList.get(i);
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    // Nested items go through insertOrUpdate too, so a ParentOffer already stored
                    // under its key is updated rather than refused.
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
            }
        } else {
            cachedResponseOsList.removeAll();
            if (cachedResponseList != null) {
                for (ParentOffer cachedResponseItem : cachedResponseList) {
                    Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                    if (cacheItemIndexcachedResponse == null) {
                        cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                }
            }
        }

        OfferParam offerParamsObj = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface)object).realmGet$offerParams();
        if (offerParamsObj != null) {
            Long cacheoffer = cache.get(offerParamsObj);
            if (cacheoffer == null) {
                cacheoffer = com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy.insertOrUpdate(realm, offerParamsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.offerParamsColumn, rowIndex, cacheoffer, false);
        } else {
            // A null source link clears any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.offerParamsColumn, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with table and column lookups done once; per object it behaves
     * like the single version, skipping objects already cached.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OfferParamCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperOfferColumnInfo columnInfo = (RequestMapperOfferColumnInfo) realm.getSchema().getColumnInfo(OfferParamCache.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        OfferParamCache object = null;
        while (objects.hasNext()) {
            object = (OfferParamCache) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from the same Realm path is recorded under its own key
                        // and not rewritten.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) object).realmGet$urlHash();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A new row is created only when no row with this urlHash exists.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) object).realmGet$_maxAge(), false);
                java.util.Date ttlDate = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) object).realmGet$ttl();
                if (ttlDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, ttlDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ttlColumn, rowIndex, false);
                }
                String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) object).realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eTagColumn, rowIndex, false);
                }

                // Same length-based list sync as the single insertOrUpdate: in-place setRow for
                // equal lengths, otherwise removeAll and append.
                OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
                RealmList<ParentOffer> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) object).realmGet$cachedResponse();
                if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
                    // Lists of equal length are updated element by element.
                    int objectsize = cachedResponseList.size();
                    for (int i = 0; i < objectsize; i++) {
                        ParentOffer cachedResponseItem = cachedResponseList.get(i);
                        Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                        if (cacheItemIndexcachedResponse == null) {
                            cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
                    }
                } else {
                    cachedResponseOsList.removeAll();
                    if (cachedResponseList != null) {
                    for (ParentOffer cachedResponseItem : cachedResponseList) {
                        Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                        if (cacheItemIndexcachedResponse == null) {
                        cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                        }
                    }
                }

                OfferParam offerParamsObj = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) object).realmGet$offerParams();
                if (offerParamsObj != null) {
                    Long cacheoffer = cache.get(offerParamsObj);
                    if (cacheoffer == null) {
                        cacheoffer = com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy.insertOrUpdate(realm, offerParamsObj, cache);
                    }
                    // The OfferParam link is set from its cached or freshly written key, and
                    // cleared when the source has none.
                    Table.nativeSetLink(tableNativePtr, columnInfo.offerParamsColumn, rowIndex, cacheoffer, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.offerParamsColumn, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth; cache maps each managed
     * object to its copy and the shallowest depth at which it was filled, so shared and cyclic
     * links point to one copy.
     */
    public static OfferParamCache createDetachedCopy(OfferParamCache realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null object; this is how links beyond
        // maxDepth become null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        OfferParamCache unmanagedObject;
        if (cachedObject == null) {
            // Reference to an object we haven't cached yet
            unmanagedObject = new OfferParamCache();
            // The new copy is cached before its fields are filled, so a link back to this object
            // returns the same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reference to an object we have cached already
            if (currentDepth >= cachedObject.minDepth) {
                return (OfferParamCache)cachedObject.object;
            } else {
                unmanagedObject = (OfferParamCache) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }

        // realmObject must be a managed proxy; the Realm is read from its proxy state.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface)unmanagedObject).realmSet$_createdOn(((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) realmObject).realmGet$_createdOn());
        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface)unmanagedObject).realmSet$_maxAge(((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) realmObject).realmGet$_maxAge());
        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface)unmanagedObject).realmSet$urlHash(((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) realmObject).realmGet$urlHash());
        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface)unmanagedObject).realmSet$ttl(((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) realmObject).realmGet$ttl());
        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface)unmanagedObject).realmSet$eTag(((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) realmObject).realmGet$eTag());

        // Deep copy of cachedResponse
        if (currentDepth == maxDepth) {
            ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface)unmanagedObject).realmSet$cachedResponse(null);
        } else {
            RealmList<ParentOffer> managedcachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) realmObject).realmGet$cachedResponse();
            RealmList<ParentOffer> unmanagedcachedResponseList = new RealmList<ParentOffer>();
            ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface)unmanagedObject).realmSet$cachedResponse(unmanagedcachedResponseList);
            int nextDepth = currentDepth + 1;
            // The size is read once from the managed list before the loop.
            int size = managedcachedResponseList.size();
            for (int i = 0; i < size; i++) {
                ParentOffer item = com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy.createDetachedCopy(managedcachedResponseList.get(i), nextDepth, maxDepth, cache);
                unmanagedcachedResponseList.add(item);
            }
        }

        // Deep copy of offerParams
        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface)unmanagedObject).realmSet$offerParams(com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy.createDetachedCopy(((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) realmObject).realmGet$offerParams(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy; the object context is set just before construction so
     * realm$injectObjectContext can pick up the row, and default values are not accepted.
     */
    public static com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OfferParamCache.class), false, Collections.<String> emptyList());
        io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy obj = new io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy();
        // Clearing the context after construction stops it from carrying over to the next proxy
        // built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the existing row of realmObject with every field of newObject through one
     * builder, including urlHash, and returns realmObject; nested objects are copied or updated
     * with update forced to true.
     */
    public static OfferParamCache update(Realm realm, RequestMapperOfferColumnInfo columnInfo, OfferParamCache realmObject, OfferParamCache newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(OfferParamCache.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.urlHashColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) newObject).realmGet$urlHash());
        builder.addDate(columnInfo.ttlColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) newObject).realmGet$ttl());
        builder.addString(columnInfo.eTagColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) newObject).realmGet$eTag());

        // Add all "object reference" fields
        RealmList<ParentOffer> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) newObject).realmGet$cachedResponse();
        // Items already handled in this call are reused from the cache; others are copied or
        // updated by the ParentOffer proxy, and the whole list is handed to the builder in order.
        if (cachedResponseList != null) {
            RealmList<ParentOffer> cachedResponseManagedCopy = new RealmList<ParentOffer>();

            for (int i = 0; i < cachedResponseList.size(); i++) {
                ParentOffer cachedResponseItem = cachedResponseList.get(i);
                ParentOffer cacheItemIndexcachedResponse = (ParentOffer) cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse != null) {
                    cachedResponseManagedCopy.add(cacheItemIndexcachedResponse);
                } else {
                    cachedResponseManagedCopy.add(com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy.ParentOfferColumnInfo) realm.getSchema().getColumnInfo(ParentOffer.class), cachedResponseItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.cachedResponseColumn, cachedResponseManagedCopy);
        } else {
            // A null source list is written as an empty list, so the row's existing list is
            // cleared.
            builder.addObjectList(columnInfo.cachedResponseColumn, new RealmList<ParentOffer>());
        }

        OfferParam offerParamsObj = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface) newObject).realmGet$offerParams();
        if (offerParamsObj == null) {
            // A null source link clears the row's link.
            builder.addNull(columnInfo.offerParamsColumn);
        } else {
            OfferParam offerparams = (OfferParam) cache.get(offerParamsObj);
            if (offerparams != null) {
                builder.addObject(columnInfo.offerParamsColumn, offerparams);
            } else {
                builder.addObject(columnInfo.offerParamsColumn, com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy.OfferParamColumnInfo) realm.getSchema().getColumnInfo(OfferParam.class), offerParamsObj, true, cache, flags));
            }
        }

        // Applies all collected values to the existing row that has the same primary key, rather
        // than creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or closed Realm gives a fixed text instead of throwing from the getters
        // below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RequestMapperOffer = proxy[");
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
        // Only the list size is printed, not its items; likewise offerParams prints only its type
        // name or null.
        stringBuilder.append("RealmList<ParentOffer>[").append(realmGet$cachedResponse().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerParams:");
        stringBuilder.append(realmGet$offerParams() != null ? "OfferParam" : "null");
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
        // The hash is built from the Realm path, table name and object key, so two proxies of the
        // same row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR of its high and low halves; a key of 1 adds
        // 1, and 2^32 + 1 also adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only two proxies of exactly this class can be equal; an unmanaged OfferParamCache never
        // equals a proxy.
        if (getClass() != o.getClass()) return false;

        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy aRequestMapperOffer = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRequestMapperOffer.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies at different versions of the Realm are not equal even when they point to the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRequestMapperOffer.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path, frozen state, version and table match, equality comes down to the row's
        // object key.
        if (proxyState.getRow$realm().getObjectKey() != aRequestMapperOffer.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

}
