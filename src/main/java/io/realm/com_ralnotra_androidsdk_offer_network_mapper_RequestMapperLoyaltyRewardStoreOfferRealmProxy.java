/*
 * Maps the LoyaltyRewardOfferCache model onto a Realm table named
 * RequestMapperLoyaltyRewardStoreOffer. The table is keyed by the string urlHash and holds two
 * long values, a required ttl date, an optional eTag and a list of links to LoyaltyRewardOffer
 * rows. A nested ColumnInfo class looks up column keys from the schema. Each proxy takes its
 * Realm, row and column info from a thread-local object context, which callers set just before the
 * constructor runs and clear right after. Static helpers copy, insert, update, detach and parse
 * JSON into this table, hand each cachedResponse element to the LoyaltyRewardOffer proxy, and
 * share one identity map so an object reached twice is written once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.offer.hydra.LoyaltyRewardOfferCache;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardOffer;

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
 * Managed view of one row: every realmGet$/realmSet$ call reads or writes the bound native row
 * instead of Java fields, and the static helpers below are the ways rows of this table are
 * created, updated and detached.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy extends LoyaltyRewardOfferCache
    implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxyInterface {

    /**
     * Holds the column keys of the six persisted properties, resolved by name from the schema; the
     * copy constructor and both copy methods duplicate these keys so a clone addresses the same
     * columns.
     */
    public static final class RequestMapperLoyaltyRewardStoreOfferColumnInfo extends ColumnInfo {
        /**
         * Column keys rather than positions: each is filled by addColumnDetails in the constructor
         * and is only meaningful for the schema it came from.
         */
        public long createdOnIndex;
        public long maxAgeIndex;
        public long urlHashIndex;
        public long ttlIndex;
        public long eTagIndex;
        public long cachedResponseIndex;

        /**
         * super(6) sizes the base map for the six columns below. Each addColumnDetails call pairs
         * the Java field name with the stored column name: _createdOn and _maxAge are stored as
         * createdOn and maxAge, and the other four keep their names.
         */
        public RequestMapperLoyaltyRewardStoreOfferColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RequestMapperLoyaltyRewardStoreOffer");
            this.createdOnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.urlHashIndex = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            this.ttlIndex = addColumnDetails("ttl", "ttl", objectSchemaInfo);
            this.eTagIndex = addColumnDetails("eTag", "eTag", objectSchemaInfo);
            this.cachedResponseIndex = addColumnDetails("cachedResponse", "cachedResponse", objectSchemaInfo);
        }

        /**
         * The base constructor records mutability, then copy fills the six keys from src, so the
         * new instance starts with identical keys.
         */
        public RequestMapperLoyaltyRewardStoreOfferColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RequestMapperLoyaltyRewardStoreOfferColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be this ColumnInfo subclass, otherwise the casts throw
         * ClassCastException; any column added to the schema needs its own assignment here, or
         * clones leave that key at its default.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RequestMapperLoyaltyRewardStoreOfferColumnInfo src = (RequestMapperLoyaltyRewardStoreOfferColumnInfo) rawSrc;
            final RequestMapperLoyaltyRewardStoreOfferColumnInfo dst = (RequestMapperLoyaltyRewardStoreOfferColumnInfo) rawDst;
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
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor uses these keys to address columns of
     * the bound row.
     */
    public RequestMapperLoyaltyRewardStoreOfferColumnInfo columnInfo;
    /**
     * Bundles the owning Realm, the row, the default-value flag and the excluded field names; it
     * stays null until realm$injectObjectContext runs, and later calls to that method return
     * early.
     */
    public ProxyState<LoyaltyRewardOfferCache> proxyState;
    /**
     * Lazily built wrapper around the row's link list, reused by later getter calls so callers see
     * one RealmList instance per proxy.
     */
    public RealmList<LoyaltyRewardOffer> cachedResponseRealmList;

    /**
     * The body only ends construction, so proxyState must already be non-null here. Callers
     * therefore fill the thread-local context before calling new, as newProxyInstance and the
     * update paths do. Setter calls made before this point take the under-construction branch.
     */
    public com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields out of the
     * thread-local object context; the null check keeps the first injected state and ignores later
     * calls.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RequestMapperLoyaltyRewardStoreOfferColumnInfo) context.getColumnInfo();

        proxyState = new ProxyState<LoyaltyRewardOfferCache>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnIndex);
    }

    /**
     * While under construction, the value is dropped unless the context accepts defaults;
     * otherwise it goes through the table with the last argument true, which records it as a
     * default value. After construction the Realm is validated and the row is written directly.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeIndex);
    }

    /**
     * Same two-phase write as realmSet$_createdOn, aimed at the maxAge column.
     */
    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeIndex, value);
    }

    /**
     * Reads the primary key column; this is the value matched by findFirstString in the update and
     * insert paths.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$urlHash() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlHashIndex);
    }

    /**
     * The primary key cannot change after the row exists. Under construction the call is ignored,
     * because the key was already given when the row was created; afterwards it validates the
     * Realm and then always throws RealmException.
     */
    @Override
    public void realmSet$urlHash(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
    }

    @Override
    public Date realmGet$ttl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.ttlIndex);
    }

    /**
     * ttl is required, so both phases reject null with IllegalArgumentException. Under
     * construction the null check runs only after defaults are accepted, which means that with
     * defaults refused even a null is silently ignored.
     */
    @Override
    public void realmSet$ttl(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
    @SuppressWarnings("cast")
    public String realmGet$eTag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eTagIndex);
    }

    /**
     * eTag is optional: in both phases a null clears the column through setNull instead of
     * throwing.
     */
    @Override
    public void realmSet$eTag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * checkIfValid runs even when the cached list is returned, so a closed Realm still fails here.
     * The RealmList wraps the native link list, so changes made through it write straight to the
     * row.
     */
    @Override
    public RealmList<LoyaltyRewardOffer> realmGet$cachedResponse() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cachedResponseRealmList != null) {
            return cachedResponseRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseIndex);
            cachedResponseRealmList = new RealmList<LoyaltyRewardOffer>(LoyaltyRewardOffer.class, osList, proxyState.getRealm$realm());
            return cachedResponseRealmList;
        }
    }

    /**
     * Replaces the linked offers. Under construction the call is skipped when defaults are refused
     * or when cachedResponse is excluded, which is what the JSON object path requests.
     */
    @Override
    public void realmSet$cachedResponse(RealmList rawValue) {
        RealmList<LoyaltyRewardOffer> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cachedResponse")) {
                return;
            }
            // An unmanaged list is rebuilt so that every element is managed before any object keys
            // are taken from it below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<LoyaltyRewardOffer> original = value;
                value = new RealmList<LoyaltyRewardOffer>();
                for (LoyaltyRewardOffer item : original) {
                    // Nulls and already-managed offers are kept as they are; each unmanaged offer
                    // is copied into this Realm with copyToRealm and becomes a new managed row.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here both phases write the native list. Only object keys are stored, so
        // checkValidObject must confirm that each element is a valid managed object of this Realm.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseIndex);
        // Same length: overwrite the rows in place; otherwise rebuild the list.
        if (value != null && value.size() == osList.size()) {
            // Example: stored links [A,B] with new value [C,D] give setRow(0,C) and setRow(1,D),
            // and the list is never resized.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LoyaltyRewardOffer linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different lengths, or a null value: the list is emptied first, and a null leaves it
            // empty. Example: stored [A,B] with new value [C] give removeAll then addRow(C),
            // leaving [C].
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LoyaltyRewardOffer linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context is filled with defaults
     * refused and no excluded fields, the constructor reads it, and it is cleared straight after,
     * so later constructions on this thread do not pick up this row.
     */
    @SuppressWarnings("cast")
    public static com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy newProxyInstance(
            BaseRealm realm, Row row) {
        // The new proxy does not accept default values.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(LoyaltyRewardOfferCache.class), false, Collections.<String> emptyList());
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy obj = new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy();
        context.clear();
        return obj;
    }

    /**
     * Returns the table's internal class name, the same string as
     * ClassNameHelper.INTERNAL_CLASS_NAME and the name the ColumnInfo constructor looks up.
     */
    public static String getSimpleClassName() {
        return "RequestMapperLoyaltyRewardStoreOffer";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RequestMapperLoyaltyRewardStoreOffer";
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("cast")
    public static RequestMapperLoyaltyRewardStoreOfferColumnInfo createColumnInfo(
            OsSchemaInfo schemaInfo) {
        return new RequestMapperLoyaltyRewardStoreOfferColumnInfo(schemaInfo);
    }

    /**
     * Declares six persisted properties and no computed ones, which must match the counts 6 and 0
     * given to the builder. They are two integers stored as createdOn and maxAge, urlHash as the
     * string primary key, ttl as a date, eTag as a string and cachedResponse as a list of links to
     * LoyaltyRewardOffer. The trailing flags mark every property except eTag as required.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("",
            "RequestMapperLoyaltyRewardStoreOffer", false, 6, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "urlHash", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "ttl", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "eTag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "cachedResponse", RealmFieldType.LIST, "LoyaltyRewardOffer");
        return builder.build();
    }

    /**
     * Parses one JSON object into a managed row. With update, an existing row whose urlHash
     * matches is wrapped; otherwise a new row is created keyed by urlHash, and a missing urlHash
     * key throws IllegalArgumentException. Each field present is then applied: null for _createdOn
     * or _maxAge throws, null ttl throws in its setter, null eTag clears it, and a cachedResponse
     * array replaces the list. Keys absent from the JSON leave the row unchanged.
     */
    @SuppressWarnings("cast")
    public static LoyaltyRewardOfferCache createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(LoyaltyRewardOfferCache.class);
            // The static method reads the primary key column from the schema's ColumnInfo, because
            // it has no instance columnInfo to use.
            long pkColumnIndex = ((RequestMapperLoyaltyRewardStoreOfferColumnInfo) realm.getSchema().getColumnInfo(LoyaltyRewardOfferCache.class)).urlHashIndex;
            long rowIndex = Table.NO_MATCH;
            // A null urlHash is never searched, so rowIndex stays NO_MATCH and a new row is
            // created below.
            if (!json.isNull("urlHash")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("urlHash"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The try/finally clears the thread-local context even if the constructor
                    // throws, so the next proxy built on this thread does not inherit this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LoyaltyRewardOfferCache.class), false, Collections.<String>emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding cachedResponse makes the list setter skip any default value while the row
            // is created, since the JSON array below fills the list anyway.
            if (json.has("cachedResponse")) {
                excludeFields.add("cachedResponse");
            }
            if (json.has("urlHash")) {
                if (json.isNull("urlHash")) {
                    // Passing true lets default values set during construction be written for
                    // fields that are not excluded; JSON values applied below then overwrite them.
                    obj = (io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy) realm.createObjectInternal(LoyaltyRewardOfferCache.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy) realm.createObjectInternal(LoyaltyRewardOfferCache.class, json.getString("urlHash"), true, excludeFields);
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
                // ttl accepts either a string, converted by JsonUtils.stringToDate, or a number,
                // read as epoch milliseconds and passed to new Date.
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
                // The list is cleared first so the result holds only the array's offers, in array
                // order, each built recursively by the LoyaltyRewardOffer proxy with the same
                // update flag; an empty array leaves the list empty.
                obj.realmGet$cachedResponse().clear();
                JSONArray array = json.getJSONArray("cachedResponse");
                for (int i = 0; i < array.length(); i++) {
                    LoyaltyRewardOffer item = com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardOfferRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$cachedResponse().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one object into an unmanaged instance and then copies it into the Realm with
     * copyToRealmOrUpdate, so an existing row with the same urlHash is updated rather than
     * duplicated. Unknown names are skipped. urlHash may be null but must be present, and its
     * absence is reported only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static LoyaltyRewardOfferCache createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final LoyaltyRewardOfferCache obj = new LoyaltyRewardOfferCache();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // skipValue consumes the null token before the exception is thrown, leaving the
                // reader past that value.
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
                    // Any other token is read as a string and converted by JsonUtils.stringToDate.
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
                    // A fresh list is attached first, then each array element is parsed by the
                    // LoyaltyRewardOffer proxy's stream reader and appended in order.
                    obj.realmSet$cachedResponse(new RealmList<LoyaltyRewardOffer>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LoyaltyRewardOffer item = com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardOfferRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$cachedResponse().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // foundPrimaryKey is also set for a null urlHash, so only a missing key fails here.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for object. A live proxy already in this Realm file is returned as
     * is, and one owned by another thread throws; frozen objects and proxies from other files are
     * copied. The cache maps source objects to their managed copies, so repeats resolve to one
     * row. With update, a row matching urlHash is wrapped and overwritten by update; with no
     * match, or without update, copy creates a new row.
     */
    public static LoyaltyRewardOfferCache copyOrUpdate(Realm realm,
        RequestMapperLoyaltyRewardStoreOfferColumnInfo columnInfo, LoyaltyRewardOfferCache object,
        boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so even the same file opened on
                // another thread is rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already handled earlier in the same operation returns that same managed
        // copy, which keeps shared references pointing at one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LoyaltyRewardOfferCache) cachedRealmObject;
        }

        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(LoyaltyRewardOfferCache.class);
            long pkColumnIndex = columnInfo.urlHashIndex;
            String value = object.realmGet$urlHash();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy();
                    // The wrapped row is cached before update runs, so later references to object
                    // during the recursion resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's scalar fields in one OsObjectBuilder call, wraps it with
     * newProxyInstance and then fills the link list. A null source list leaves the new row's list
     * empty.
     */
    public static LoyaltyRewardOfferCache copy(Realm realm,
        RequestMapperLoyaltyRewardStoreOfferColumnInfo columnInfo, LoyaltyRewardOfferCache newObject,
        boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LoyaltyRewardOfferCache) cachedRealmObject;
        }

        LoyaltyRewardOfferCache realmObjectSource = newObject;

        Table table = realm.getTable(LoyaltyRewardOfferCache.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnIndex, realmObjectSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeIndex, realmObjectSource.realmGet$_maxAge());
        builder.addString(columnInfo.urlHashIndex, realmObjectSource.realmGet$urlHash());
        builder.addDate(columnInfo.ttlIndex, realmObjectSource.realmGet$ttl());
        builder.addString(columnInfo.eTagIndex, realmObjectSource.realmGet$eTag());

        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // The proxy is cached before the list is filled, so any repeated reference to newObject
        // during the recursion resolves to this row instead of copying it again.
        cache.put(newObject, realmObject);

        RealmList<LoyaltyRewardOffer> cachedResponseList = realmObjectSource.realmGet$cachedResponse();
        if (cachedResponseList != null) {
            RealmList<LoyaltyRewardOffer> cachedResponseRealmList = realmObject.realmGet$cachedResponse();
            // The list is cleared, then the offers are appended in source order. Each comes from
            // the cache, or is copied or updated by the LoyaltyRewardOffer proxy with the same
            // update flag, cache and flags.
            cachedResponseRealmList.clear();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                LoyaltyRewardOffer cachedResponseItem = cachedResponseList.get(i);
                LoyaltyRewardOffer cacheCachedResponse = (LoyaltyRewardOffer) cache.get(cachedResponseItem);
                if (cacheCachedResponse != null) {
                    cachedResponseRealmList.add(cacheCachedResponse);
                } else {
                    cachedResponseRealmList.add(com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardOfferRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardOfferRealmProxy.LoyaltyRewardOfferColumnInfo) realm.getSchema().getColumnInfo(LoyaltyRewardOffer.class), cachedResponseItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes object straight through the native table without building proxies and returns its
     * object key; a live object already in this Realm file just returns its existing key. A new
     * row is created for urlHash, an existing match throws a duplicate-primary-key exception, and
     * a null key skips the lookup and is passed to createRowWithPrimaryKey. Null ttl and eTag are
     * not written.
     */
    public static long insert(Realm realm, LoyaltyRewardOfferCache object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LoyaltyRewardOfferCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperLoyaltyRewardStoreOfferColumnInfo columnInfo = (RequestMapperLoyaltyRewardStoreOfferColumnInfo) realm.getSchema().getColumnInfo(LoyaltyRewardOfferCache.class);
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
        // The key is cached before the links are written, so a later reference to the same object
        // in this call reuses this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, object.realmGet$_maxAge(), false);
        Date realmGet$ttl = object.realmGet$ttl();
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
        }
        String realmGet$eTag = object.realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
        }

        RealmList<LoyaltyRewardOffer> cachedResponseList = object.realmGet$cachedResponse();
        if (cachedResponseList != null) {
            // Links are only appended, because the row was just created and its list starts empty.
            // Each offer's key comes from the cache or from a recursive insert.
            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
            for (LoyaltyRewardOffer cachedResponseItem : cachedResponseList) {
                // In these insert helpers the cache holds object keys rather than proxies; a hit
                // means the offer was already written in this call.
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardOfferRealmProxy.insert(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert that shares one table, column info and cache across the iterator.
     * Objects already in the cache are skipped, and live objects of this Realm only record their
     * existing key. The remaining steps match the single insert, including the duplicate-key
     * exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LoyaltyRewardOfferCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperLoyaltyRewardStoreOfferColumnInfo columnInfo = (RequestMapperLoyaltyRewardStoreOfferColumnInfo) realm.getSchema().getColumnInfo(LoyaltyRewardOfferCache.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        LoyaltyRewardOfferCache object = null;
        while (objects.hasNext()) {
            object = (LoyaltyRewardOfferCache) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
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
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, object.realmGet$_maxAge(), false);
                Date realmGet$ttl = object.realmGet$ttl();
                if (realmGet$ttl != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
                }
                String realmGet$eTag = object.realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
                }

                RealmList<LoyaltyRewardOffer> cachedResponseList = object.realmGet$cachedResponse();
                if (cachedResponseList != null) {
                    OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
                    for (LoyaltyRewardOffer cachedResponseItem : cachedResponseList) {
                        Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                        if (cacheItemIndexcachedResponse == null) {
                            cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardOfferRealmProxy.insert(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but a row with the same urlHash is reused instead of throwing, and every column
     * is written. Null ttl and eTag go through nativeSetNull rather than being skipped, and the
     * link list is then made to match the object's list.
     */
    public static long insertOrUpdate(Realm realm, LoyaltyRewardOfferCache object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LoyaltyRewardOfferCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperLoyaltyRewardStoreOfferColumnInfo columnInfo = (RequestMapperLoyaltyRewardStoreOfferColumnInfo) realm.getSchema().getColumnInfo(LoyaltyRewardOfferCache.class);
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
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, object.realmGet$_maxAge(), false);
        Date realmGet$ttl = object.realmGet$ttl();
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ttlIndex, rowIndex, false);
        }
        String realmGet$eTag = object.realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eTagIndex, rowIndex, false);
        }

        OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
        RealmList<LoyaltyRewardOffer> cachedResponseList = object.realmGet$cachedResponse();
        if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
            // Same length: overwrite the rows in place.
            int objects = cachedResponseList.size();
            // Example: stored links [A,B] with source [C,D] give setRow(0,keyC) and
            // setRow(1,keyD); each key comes from the cache or from a recursive insertOrUpdate of
            // the offer.
            for (int i = 0; i < objects; i++) {
                LoyaltyRewardOffer cachedResponseItem = cachedResponseList.get(i);
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardOfferRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
            }
        } else {
            // Otherwise the list is emptied and rebuilt in source order; a null source list leaves
            // it empty, so a stored list of three links with a null source ends with none.
            cachedResponseOsList.removeAll();
            if (cachedResponseList != null) {
                for (LoyaltyRewardOffer cachedResponseItem : cachedResponseList) {
                    Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                    if (cacheItemIndexcachedResponse == null) {
                        cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardOfferRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with a shared table, column info and cache. It skips objects
     * already cached, records the keys of live objects of this Realm, and otherwise repeats the
     * single form's steps for each object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LoyaltyRewardOfferCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperLoyaltyRewardStoreOfferColumnInfo columnInfo = (RequestMapperLoyaltyRewardStoreOfferColumnInfo) realm.getSchema().getColumnInfo(LoyaltyRewardOfferCache.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        LoyaltyRewardOfferCache object = null;
        while (objects.hasNext()) {
            object = (LoyaltyRewardOfferCache) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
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
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, object.realmGet$_maxAge(), false);
                Date realmGet$ttl = object.realmGet$ttl();
                if (realmGet$ttl != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ttlIndex, rowIndex, false);
                }
                String realmGet$eTag = object.realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eTagIndex, rowIndex, false);
                }

                OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
                RealmList<LoyaltyRewardOffer> cachedResponseList = object.realmGet$cachedResponse();
                // A null source list fails this test and falls into the rebuild branch, which
                // clears the stored links.
                if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
                    // Same length: overwrite the rows in place.
                    int objectCount = cachedResponseList.size();
                    for (int i = 0; i < objectCount; i++) {
                        LoyaltyRewardOffer cachedResponseItem = cachedResponseList.get(i);
                        Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                        if (cacheItemIndexcachedResponse == null) {
                            cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardOfferRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
                    }
                } else {
                    cachedResponseOsList.removeAll();
                    if (cachedResponseList != null) {
                        for (LoyaltyRewardOffer cachedResponseItem : cachedResponseList) {
                            Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                            if (cacheItemIndexcachedResponse == null) {
                                cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardOfferRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                            }
                            cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth, and returns
     * null past maxDepth or for null input. The cache maps each managed object to its copy and the
     * smallest depth it was reached at. A repeat at the same or a greater depth reuses the copy; a
     * repeat at a smaller depth refills the same instance so its links can reach deeper.
     */
    public static LoyaltyRewardOfferCache createDetachedCopy(LoyaltyRewardOfferCache realmObject,
        int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LoyaltyRewardOfferCache unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LoyaltyRewardOfferCache();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LoyaltyRewardOfferCache)cachedObject.object;
            }
            unmanagedObject = (LoyaltyRewardOfferCache)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());
        unmanagedObject.realmSet$urlHash(realmObject.realmGet$urlHash());
        unmanagedObject.realmSet$ttl(realmObject.realmGet$ttl());
        unmanagedObject.realmSet$eTag(realmObject.realmGet$eTag());

        // At the depth limit the list is set to null rather than to an empty list. Example:
        // maxDepth 0 copies only the scalars and leaves cachedResponse null, while maxDepth 1 also
        // copies each offer at depth 1.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$cachedResponse(null);
        } else {
            RealmList<LoyaltyRewardOffer> managedcachedResponseList = realmObject.realmGet$cachedResponse();
            RealmList<LoyaltyRewardOffer> unmanagedcachedResponseList = new RealmList<LoyaltyRewardOffer>();
            // The empty list is attached before it is filled, and each offer is copied one level
            // deeper by the LoyaltyRewardOffer proxy using the same cache, so shared offers map to
            // one copy.
            unmanagedObject.realmSet$cachedResponse(unmanagedcachedResponseList);
            int nextDepth = currentDepth + 1;
            int size = managedcachedResponseList.size();
            for (int i = 0; i < size; i++) {
                LoyaltyRewardOffer item = com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardOfferRealmProxy.createDetachedCopy(managedcachedResponseList.get(i), nextDepth, maxDepth, cache);
                unmanagedcachedResponseList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with newObject's fields and returns realmObject.
     * Offers are taken from the cache or passed to copyOrUpdate with update forced to true, so
     * matching offers are updated as well. A null source list writes an empty list, which clears
     * the stored links.
     */
    public static LoyaltyRewardOfferCache update(Realm realm,
        RequestMapperLoyaltyRewardStoreOfferColumnInfo columnInfo, LoyaltyRewardOfferCache realmObject,
        LoyaltyRewardOfferCache newObject, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        LoyaltyRewardOfferCache realmObjectSource = newObject;
        Table table = realm.getTable(LoyaltyRewardOfferCache.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnIndex, realmObjectSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeIndex, realmObjectSource.realmGet$_maxAge());
        builder.addString(columnInfo.urlHashIndex, realmObjectSource.realmGet$urlHash());
        builder.addDate(columnInfo.ttlIndex, realmObjectSource.realmGet$ttl());
        builder.addString(columnInfo.eTagIndex, realmObjectSource.realmGet$eTag());

        RealmList<LoyaltyRewardOffer> cachedResponseList = realmObjectSource.realmGet$cachedResponse();
        if (cachedResponseList != null) {
            RealmList<LoyaltyRewardOffer> cachedResponseManagedCopy = new RealmList<LoyaltyRewardOffer>();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                LoyaltyRewardOffer cachedResponseItem = cachedResponseList.get(i);
                LoyaltyRewardOffer cachecachedResponse = (LoyaltyRewardOffer) cache.get(cachedResponseItem);
                if (cachecachedResponse != null) {
                    cachedResponseManagedCopy.add(cachecachedResponse);
                } else {
                    cachedResponseManagedCopy.add(com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardOfferRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardOfferRealmProxy.LoyaltyRewardOfferColumnInfo) realm.getSchema().getColumnInfo(LoyaltyRewardOffer.class), cachedResponseItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.cachedResponseIndex, cachedResponseManagedCopy);
        } else {
            builder.addObjectList(columnInfo.cachedResponseIndex, new RealmList<LoyaltyRewardOffer>());
        }

        // Writes every column in this single call, including urlHash with the same value it was
        // matched on.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Two proxies are equal only when they share the Realm path, frozen state, Realm version,
     * table name and object key. Because getClass must match exactly, plain
     * LoyaltyRewardOfferCache instances are never equal to a proxy. The version check makes the
     * same row seen at two versions compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy aRequestMapperLoyaltyRewardStoreOffer = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRequestMapperLoyaltyRewardStoreOffer.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRequestMapperLoyaltyRewardStoreOffer.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRequestMapperLoyaltyRewardStoreOffer.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and object key, starting at 17 and multiplying by 31. Version and
     * frozen state are left out, so proxies that are equal still hash alike. The key is folded as
     * key XOR (key >>> 32); for example, key 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowObjectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowObjectKey ^ (rowObjectKey >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" for a deleted row or a closed Realm instead of throwing. Otherwise
     * it lists each field, and for cachedResponse only its size, for example
     * RealmList<LoyaltyRewardOffer>[3].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RequestMapperLoyaltyRewardStoreOffer = proxy[");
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
        stringBuilder.append("RealmList<LoyaltyRewardOffer>[").append(realmGet$cachedResponse().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers and other proxies access to this object's Realm and row, for
     * example for the same-file checks and for reading object keys.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
