/*
 * Maps OfferRedemptionCacheEntry objects onto the Realm table RequestMapperOfferRedemption. In
 * that table the string primary key urlHash identifies each entry, and the cachedResponse column
 * holds a list of links to OfferRedemption rows. A managed instance reads and writes its row
 * through proxyState and the column keys in columnInfo; both come from the thread's BaseRealm
 * object context, which callers set just before construction and clear right after. Static helpers
 * bring data in from JSON objects, JSON streams, copyOrUpdate (which picks copy or update by
 * primary key) and the native insert and insertOrUpdate paths. Each of those paths keeps an
 * identity cache, so an object met twice maps to one row. createDetachedCopy goes the other way,
 * building unmanaged copies down to a chosen link depth.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry;
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption;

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
 * Managed view of one RequestMapperOfferRedemption row. It subclasses OfferRedemptionCacheEntry,
 * so code holding the model type reaches the row-backed accessors below instead of plain fields.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy extends com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry
    implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface {

    /**
     * Holds the column key of each of the six persisted properties, resolved once per schema and
     * shared by every proxy of this table through the object context.
     */
    public static final class RequestMapperOfferRedemptionColumnInfo extends ColumnInfo {
        /**
         * These keys are looked up by column name, so they stay valid only for the schema they
         * were read from; copies keep them in step when a Realm reuses its column info.
         */
        public long createdOnCol;
        public long maxAgeCol;
        public long urlHashCol;
        public long ttlCol;
        public long eTagCol;
        public long cachedResponseCol;

        /**
         * The capacity of six passed to the superclass matches the six addColumnDetails calls
         * below. The field names _createdOn and _maxAge are mapped to the columns createdOn and
         * maxAge, while the other four fields share their column's name.
         */
        public RequestMapperOfferRedemptionColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            // The schema is found under the table name RequestMapperOfferRedemption, not under the
            // model class name, so renaming the class alone does not move its data.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RequestMapperOfferRedemption");
            this.createdOnCol = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeCol = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.urlHashCol = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            this.ttlCol = addColumnDetails("ttl", "ttl", objectSchemaInfo);
            this.eTagCol = addColumnDetails("eTag", "eTag", objectSchemaInfo);
            this.cachedResponseCol = addColumnDetails("cachedResponse", "cachedResponse", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info, mutable or frozen as asked, then copies every
         * column key across with copy(src, this).
         */
        public RequestMapperOfferRedemptionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Used to hand out independent column info for a Realm without recomputing the key
         * lookups.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RequestMapperOfferRedemptionColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be this subclass; any other ColumnInfo makes the casts throw
         * ClassCastException. Every one of the six keys is copied, so a new column added to the
         * class must also be added here or copies would keep a zero key.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RequestMapperOfferRedemptionColumnInfo src = (RequestMapperOfferRedemptionColumnInfo) rawSrc;
            final RequestMapperOfferRedemptionColumnInfo dst = (RequestMapperOfferRedemptionColumnInfo) rawDst;
            dst.createdOnCol = src.createdOnCol;
            dst.maxAgeCol = src.maxAgeCol;
            dst.urlHashCol = src.urlHashCol;
            dst.ttlCol = src.ttlCol;
            dst.eTagCol = src.eTagCol;
            dst.cachedResponseCol = src.cachedResponseCol;
        }
    }

    /**
     * Marks properties that have no separate internal name; the schema builder below passes the
     * same literal directly.
     */
    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared. The Realm schema for this table is checked
     * against it.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this row, taken from the object context in realm$injectObjectContext. Null
     * until that runs.
     */
    public RequestMapperOfferRedemptionColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, row, default-value flag and excluded fields. Every accessor
     * goes through it, so it must be set before any getter or setter is called.
     */
    public ProxyState<com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry> proxyState;
    /**
     * Lazily built wrapper around the row's link list, reused by every later
     * realmGet$cachedResponse call on this proxy.
     */
    public RealmList<com.ralnotra.androidsdk.offer.network.model.OfferRedemption> cachedResponseRealmList;

    /**
     * Expects proxyState to be filled already: the callers in this class set the thread's object
     * context just before construction, and that context is what realm$injectObjectContext reads.
     * Marking construction finished ends the phase in which setters write defaults or skip writes.
     */
    public com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded-field list out of the
     * thread-local object context into this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Guards against running twice, so a proxy already bound to a row is never rebound to
        // whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the caller's objectContext.set must happen on the same
        // thread just before the proxy is built, and clear() after it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RequestMapperOfferRedemptionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields control what the setters do while
        // isUnderConstruction() is still true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The Realm is checked before each read, then the long is read straight from the row by its
     * cached column key.
     */
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnCol);
    }

    /**
     * Shares the construction-phase rules of every scalar setter here. During construction, a
     * value is written only when the context accepts defaults, and it goes to the table with the
     * default flag set. After construction it is a normal row write.
     */
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The final true marks the write as a default value rather than a user change.
            row.getTable().setLong(columnInfo.createdOnCol, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnCol, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeCol);
    }

    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeCol, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeCol, value);
    }

    /**
     * urlHash is the primary key, so its value was fixed when the row was created with it.
     */
    @SuppressWarnings("cast")
    public String realmGet$urlHash() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlHashCol);
    }

    /**
     * Writing the primary key is never allowed on a managed object. During construction the call
     * is silently ignored, because the row was already created with its key; afterwards it always
     * throws RealmException, even for the same value.
     */
    public void realmSet$urlHash(String value) {
        if (proxyState.isUnderConstruction()) {
            // primary key can't be changed after an object is inserted.
            return;
        }
        // The Realm is still checked first, so a call on an unusable Realm fails there before the
        // primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
    }

    /**
     * ttl is a required date column, so the row always holds a value here.
     */
    public Date realmGet$ttl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.ttlCol);
    }

    /**
     * ttl is non-nullable: null is rejected with IllegalArgumentException both during construction
     * and later, and the row is left untouched.
     */
    public void realmSet$ttl(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
            }
            row.getTable().setDate(columnInfo.ttlCol, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.ttlCol, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$eTag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eTagCol);
    }

    /**
     * eTag is the only nullable scalar column. Null is stored as a real column null rather than
     * rejected, both during construction and afterwards.
     */
    public void realmSet$eTag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eTagCol, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eTagCol, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eTagCol);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eTagCol, value);
    }

    /**
     * Wraps the row's link list on first use and keeps the wrapper in cachedResponseRealmList.
     * Changes made through it go straight to the stored list, and later calls return the same
     * object.
     */
    public RealmList<com.ralnotra.androidsdk.offer.network.model.OfferRedemption> realmGet$cachedResponse() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cachedResponseRealmList != null) {
            return cachedResponseRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseCol);
            // The RealmList is bound to the OsList and this proxy's Realm, so it stays managed and
            // reflects the row, not a snapshot.
            cachedResponseRealmList = new RealmList<com.ralnotra.androidsdk.offer.network.model.OfferRedemption>(com.ralnotra.androidsdk.offer.network.model.OfferRedemption.class, osList, proxyState.getRealm$realm());
            return cachedResponseRealmList;
        }
    }

    /**
     * Replaces the whole link list with the given items. Null empties it; an unmanaged list is
     * first turned into managed items during construction.
     */
    public void realmSet$cachedResponse(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.offer.network.model.OfferRedemption> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds cachedResponse to the excluded fields when its
            // JSON carries that key. The list is then filled from the JSON afterwards instead of
            // from the default given here.
            if (proxyState.getExcludeFields$realm().contains("cachedResponse")) {
                return;
            }
            // Only during construction are unmanaged lists converted. Each unmanaged item is
            // copied into the Realm; null and already managed items are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.offer.network.model.OfferRedemption> original = value;
                value = new RealmList<com.ralnotra.androidsdk.offer.network.model.OfferRedemption>();
                for (com.ralnotra.androidsdk.offer.network.model.OfferRedemption item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealmOrUpdate returns the managed counterpart, so two unmanaged
                        // items with the same primary key end up pointing at one row.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // From here on every item must be a managed object, since its row key is read through the
        // RealmObjectProxy cast.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseCol);
        int objects = (value == null) ? 0 : value.size();
        // Example: with three stored links and a three-item value, each slot is overwritten with
        // setRow. With a two-item value the list is cleared and two rows are appended. With null
        // the list is cleared and the method returns.
        if (value != null && objects == osList.size()) {
            // Same length: overwrite each row in place.
            for (int i = 0; i < objects; i++) {
                com.ralnotra.androidsdk.offer.network.model.OfferRedemption linkedObject = value.get(i);
                // proxyState checks each linked object before its row key is read for this list.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing first means the new list holds only the given items in their given order;
            // no old links survive.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                com.ralnotra.androidsdk.offer.network.model.OfferRedemption linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table this proxy expects. Only urlHash is the primary key; createdOn, maxAge,
     * urlHash and ttl are required; eTag is optional. cachedResponse is a list of links to the
     * OfferRedemption table.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count of six matches the six addPersisted calls below; the zero means no computed
        // properties and the false means the table is not embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RequestMapperOfferRedemption", false, 6, 0);
        // The boolean arguments are, in order, primary key, indexed and required. createdOn is
        // required and neither key nor index.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // The first true makes urlHash the primary key that every lookup in this class goes
        // through.
        builder.addPersistedProperty("", "urlHash", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "ttl", RealmFieldType.DATE, false, false, true);
        // The final false leaves eTag nullable, which the setter and the insert paths rely on when
        // they write nulls.
        builder.addPersistedProperty("", "eTag", RealmFieldType.STRING, false, false, false);
        // Links target the table named OfferRedemption, so that table must exist in the same
        // schema.
        builder.addPersistedLinkProperty("", "cachedResponse", RealmFieldType.LIST, "OfferRedemption");
        return builder.build();
    }

    /**
     * Returns the instance built once at class load rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given live schema; the result is what columnInfo holds
     * in every proxy.
     */
    public static RequestMapperOfferRedemptionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RequestMapperOfferRedemptionColumnInfo(schemaInfo);
    }
    /**
     * The table's public name, which differs from the model class name OfferRedemptionCacheEntry.
     */
    public static String getSimpleClassName() {
        return "RequestMapperOfferRedemption";
    }

    /**
     * Exposes the same internal table name as a constant for lookups that need it without a method
     * call.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RequestMapperOfferRedemption";
    }

    /**
     * Creates or updates one entry from a JSONObject. When update is true and a row with the
     * JSON's urlHash exists, that row is reused; otherwise a new row is created with the urlHash
     * as key. Only keys present in the JSON are written afterwards. Example:
     * {"urlHash":"a","_createdOn":5} with update true and row "a" present sets only createdOn to 5
     * and leaves the other columns unchanged.
     */
    @SuppressWarnings("cast")
    public static OfferRedemptionCacheEntry createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy obj = null;
        // With update false no lookup happens, so an existing key makes row creation fail inside
        // createObjectInternal instead of merging.
        if (update) {
            Table table = realm.getTable(OfferRedemptionCacheEntry.class);
            RequestMapperOfferRedemptionColumnInfo columnInfo = (RequestMapperOfferRedemptionColumnInfo) realm.getSchema().getColumnInfo(OfferRedemptionCacheEntry.class);
            long pkColumnKey = columnInfo.urlHashCol;
            long objKey = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so a JSON without urlHash
            // skips the lookup and reaches the missing-key error below.
            if (!json.isNull("urlHash")) {
                objKey = table.findFirstString(pkColumnKey, json.getString("urlHash"));
            }
            // Found rows are wrapped by filling the thread's object context, building the proxy,
            // and clearing the context in finally, so a failure never leaves a stale context for
            // the next proxy on this thread.
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false for accept-default keeps construction-time setters from
                    // overwriting the existing row's values.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(OfferRedemptionCacheEntry.class), false, Collections.<String> emptyList());
                    obj = new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a new row is created.
        if (obj == null) {
            // Excluding cachedResponse stops the list from being set during construction, because
            // the loop at the end fills it from the JSON.
            if (json.has("cachedResponse")) {
                excludeFields.add("cachedResponse");
            }
            // has() is the only check that tells a missing key from an explicit null, and only the
            // missing case is an error.
            if (!json.has("urlHash")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
            }
            // An explicit JSON null becomes a null primary key. That works only where the Realm
            // accepts a null urlHash, and otherwise creation fails.
            if (json.isNull("urlHash")) {
                obj = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy) realm.createObjectInternal(OfferRedemptionCacheEntry.class, null, true, excludeFields);
            } else {
                obj = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy) realm.createObjectInternal(OfferRedemptionCacheEntry.class, json.getString("urlHash"), true, excludeFields);
            }
        }

        // The two long columns are non-nullable: an explicit null throws, while an absent key
        // leaves the column as it was.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            }
            obj.realmSet$_createdOn(json.getLong("_createdOn"));
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            }
            obj.realmSet$_maxAge(json.getLong("_maxAge"));
        }
        // A null ttl goes to the setter, which rejects it with IllegalArgumentException. A string
        // is parsed by JsonUtils.stringToDate, and any other value is read as epoch milliseconds,
        // e.g. 0 becomes the epoch.
        if (json.has("ttl")) {
            if (json.isNull("ttl")) {
                obj.realmSet$ttl(null);
            } else {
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
                obj.realmSet$eTag(json.getString("eTag"));
            }
        }
        // A null list empties the links. Otherwise the existing links are cleared and one
        // OfferRedemption per array element is created or updated with the same update flag, in
        // array order.
        if (json.has("cachedResponse")) {
            if (json.isNull("cachedResponse")) {
                obj.realmSet$cachedResponse(null);
            } else {
                // Clearing first means a JSON array replaces the stored list rather than appending
                // to it.
                obj.realmGet$cachedResponse().clear();
                JSONArray array = json.getJSONArray("cachedResponse");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object; getJSONObject throws JSONException for
                    // anything else, after earlier elements were already added.
                    OfferRedemption item = com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$cachedResponse().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged entry, then hands it to
     * copyToRealmOrUpdate, so a stored row with the same urlHash is updated rather than
     * duplicated.
     */
    @TargetApi(11)
    public static OfferRedemptionCacheEntry createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The entry stays unmanaged while reading, so its setters here are the plain model setters
        // rather than the row-backed ones above.
        final OfferRedemptionCacheEntry obj = new OfferRedemptionCacheEntry();
        reader.beginObject();
        // Keys are handled in whatever order the stream gives them; unknown keys are skipped so
        // their values do not break the reader's position.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader just past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                obj.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                obj.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("urlHash")) {
                // A null key is recorded the same as a present one; only a missing key is rejected
                // after the object ends.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$urlHash(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$urlHash(null);
                }
                // Set for null as well as string values, since the check below only asks whether
                // the key appeared.
                jsonHasPrimaryKey = true;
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
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$eTag(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$eTag(null);
                }
            } else if (name.equals("cachedResponse")) {
                // A null list sets the field to null. Otherwise a fresh unmanaged list is
                // installed and each array element is parsed by the OfferRedemption proxy in
                // order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cachedResponse(null);
                } else {
                    obj.realmSet$cachedResponse(new RealmList<OfferRedemption>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        OfferRedemption item = com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$cachedResponse().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Consumes the value of an unknown key whole, including nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so the reader is already past endObject
        // when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        // The unmanaged entry and its unmanaged list items are copied into the Realm together; an
        // existing urlHash row is updated.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. It sets the thread's object context, builds the proxy,
     * whose realm$injectObjectContext reads that context, then clears it. Default values are
     * refused here, so the row's stored values are kept.
     */
    public static com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OfferRedemptionCacheEntry.class), false, Collections.<String> emptyList());
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy obj = new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Turns any entry into a managed one in this Realm. An object already managed by this Realm is
     * returned as is. Otherwise, with update true and a row holding the same urlHash, that row is
     * overwritten through update; in every other case a new row is made through copy.
     */
    @SuppressWarnings("cast")
    public static com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry copyOrUpdate(Realm realm, RequestMapperOfferRedemptionColumnInfo columnInfo, com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied, as are unmanaged objects and proxies
        // with no Realm.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Managed objects from a Realm on another thread are rejected outright instead of
                // copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path on the same thread means the same Realm file, so the object needs no
                // copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results within one copy operation, so an
        // entry reached twice, or through a cycle, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry) cachedRealmObject;
        } else {
            com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry realmObject = null;
            // canUpdate falls back to false when no row has the key, so update is only ever called
            // with an existing managed object.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry.class);
                long pkColumnKey = columnInfo.urlHashCol;
                String value = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) object).realmGet$urlHash();
                long objKey = table.findFirstString(pkColumnKey, value);
                // A miss leaves realmObject null and sends the object to copy, which creates the
                // row.
                if (objKey == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy();
                        // The proxy is cached before update runs, so a list item that links back
                        // to this entry resolves to this same proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // update gets the wrapped existing row; copy receives the original update flag so
            // nested OfferRedemption items are merged or created the same way.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from the given entry. Scalar columns are written in one builder pass, then
     * the link list is filled item by item. A source object already in the cache returns its
     * existing copy instead.
     */
    public static com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry copy(Realm realm, RequestMapperOfferRedemptionColumnInfo columnInfo, com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry) cachedRealmObject;
        } else {
            Table table = realm.getTable(com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry.class);
            // The import flags go to the builder and shape how it writes the values added below.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.createdOnCol, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) newObject).realmGet$_createdOn());
            builder.addInteger(columnInfo.maxAgeCol, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) newObject).realmGet$_maxAge());
            builder.addString(columnInfo.urlHashCol, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) newObject).realmGet$urlHash());
            builder.addDate(columnInfo.ttlCol, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) newObject).realmGet$ttl());
            builder.addString(columnInfo.eTagCol, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) newObject).realmGet$eTag());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<com.ralnotra.androidsdk.offer.network.model.OfferRedemption> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) newObject).realmGet$cachedResponse();
            // A null list on the source leaves the new row's list empty. Otherwise the managed
            // list is cleared and refilled in the source's order.
            if (cachedResponseList != null) {
                RealmList<com.ralnotra.androidsdk.offer.network.model.OfferRedemption> cachedResponseManagedList = realmObjectCopy.realmGet$cachedResponse();
                cachedResponseManagedList.clear();
                for (int i = 0; i < cachedResponseList.size(); i++) {
                    com.ralnotra.androidsdk.offer.network.model.OfferRedemption cachedResponseItem = cachedResponseList.get(i);
                    // Items already copied in this operation are reused from the cache, so a
                    // repeated item links to one row instead of being copied again.
                    com.ralnotra.androidsdk.offer.network.model.OfferRedemption cache1 = (com.ralnotra.androidsdk.offer.network.model.OfferRedemption) cache.get(cachedResponseItem);
                    if (cache1 != null) {
                        cachedResponseManagedList.add(cache1);
                    } else {
                        // Uncached items go through the OfferRedemption proxy's copyOrUpdate with
                        // the same update flag and shared cache, so nested links are handled the
                        // same way.
                        cachedResponseManagedList.add(com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy.OfferRedemptionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.OfferRedemption.class), cachedResponseItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes one entry straight to the native table and returns its row key. It fails on a primary
     * key that already exists, and records the row in the cache before filling the list.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm (and not frozen) is not written again; its
        // existing row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperOfferRedemptionColumnInfo columnInfo = (RequestMapperOfferRedemptionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry.class);
        long pkColumnKey = columnInfo.urlHashCol;
        String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) object).realmGet$urlHash();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the lookup, so a row is created with a null primary key when the table
        // allows it.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Plain insert never merges: an existing urlHash raises the duplicate-key error before
            // any column is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Caching the new row key before the list is filled lets a linked item that refers back to
        // this entry find the row instead of inserting it again.
        cache.put(object, rowIndex);
        // The final false writes these as ordinary values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnCol, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeCol, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) object).realmGet$_maxAge(), false);
        java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) object).realmGet$ttl();
        // Null ttl or eTag values are not written here, so the fresh row keeps what it was created
        // with.
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlCol, rowIndex, realmGet$ttl.getTime(), false);
        }
        String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagCol, rowIndex, realmGet$eTag, false);
        }

        RealmList<com.ralnotra.androidsdk.offer.network.model.OfferRedemption> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) object).realmGet$cachedResponse();
        // Links are appended to the new row's list in source order; each item is inserted first
        // unless the cache already holds its row key.
        if (cachedResponseList != null) {
            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseCol);
            for (com.ralnotra.androidsdk.offer.network.model.OfferRedemption linkedRealmObject : cachedResponseList) {
                // The cache is shared across the whole insert, so an OfferRedemption linked from
                // two entries is inserted once and linked twice.
                Long cacheItemIndexcachedResponse = cache.get(linkedRealmObject);
                if (cacheItemIndexcachedResponse == null) {
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy.insert(realm, linkedRealmObject, cache);
                }
                cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert sharing one table, column info and cache for every object. Duplicate
     * keys still throw and stop the batch midway.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperOfferRedemptionColumnInfo columnInfo = (RequestMapperOfferRedemptionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry.class);
        long pkColumnKey = columnInfo.urlHashCol;
        com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry) objects.next();
            // Objects already in the cache, including ones repeated in the iterator, are skipped
            // entirely.
            if(!cache.containsKey(object)) {
                // Objects already managed by this Realm are only recorded with their row key;
                // nothing is written for them.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) object).realmGet$urlHash();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Each object gets the same duplicate check as the single insert, against rows
                    // written earlier in this batch as well.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnCol, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeCol, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) object).realmGet$_maxAge(), false);
                java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) object).realmGet$ttl();
                if (realmGet$ttl != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlCol, rowIndex, realmGet$ttl.getTime(), false);
                }
                String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) object).realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagCol, rowIndex, realmGet$eTag, false);
                }

                RealmList<com.ralnotra.androidsdk.offer.network.model.OfferRedemption> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) object).realmGet$cachedResponse();
                if (cachedResponseList != null) {
                    OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseCol);
                    for (com.ralnotra.androidsdk.offer.network.model.OfferRedemption linkedRealmObject : cachedResponseList) {
                        Long cacheItemIndexcachedResponse = cache.get(linkedRealmObject);
                        if (cacheItemIndexcachedResponse == null) {
                            cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy.insert(realm, linkedRealmObject, cache);
                        }
                        cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                    }
                }

            }
        }
    }

    /**
     * Writes one entry to the native table, creating the row when its urlHash is new or
     * overwriting every column when it exists. Nulls are written as nulls here, and the link list
     * is rewritten to match the source.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperOfferRedemptionColumnInfo columnInfo = (RequestMapperOfferRedemptionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry.class);
        long pkColumnKey = columnInfo.urlHashCol;
        String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) object).realmGet$urlHash();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Unlike insert, an existing row is reused instead of raising a duplicate-key error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnCol, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeCol, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) object).realmGet$_maxAge(), false);
        java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) object).realmGet$ttl();
        // Every column is set even when null, so an update clears values the source no longer has
        // rather than leaving old ones.
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlCol, rowIndex, realmGet$ttl.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ttlCol, rowIndex, false);
        }
        String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagCol, rowIndex, realmGet$eTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eTagCol, rowIndex, false);
        }

        // The OsList wraps the stored list so its current length can be compared with the source
        // before rewriting.
        OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseCol);
        RealmList<com.ralnotra.androidsdk.offer.network.model.OfferRedemption> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) object).realmGet$cachedResponse();
        // Example: two stored links and a two-item source means both slots are overwritten in
        // place. A three-item source or a null list clears the stored list, and with a three-item
        // source the three rows are then appended.
        if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
            // Same length: overwrite each row in place.
            int objectCount = cachedResponseList.size();
            for (int i = 0; i < objectCount; i++) {
                com.ralnotra.androidsdk.offer.network.model.OfferRedemption linkedRealmObject = cachedResponseList.get(i);
                Long cacheItemIndexcachedResponse = cache.get(linkedRealmObject);
                if (cacheItemIndexcachedResponse == null) {
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy.insertOrUpdate(realm, linkedRealmObject, cache);
                }
                cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
            }
        } else {
            // A null source list leaves the stored list empty after this clear.
            cachedResponseOsList.removeAll();
            if (cachedResponseList != null) {
                for (com.ralnotra.androidsdk.offer.network.model.OfferRedemption linkedRealmObject : cachedResponseList) {
                    Long cacheItemIndexcachedResponse = cache.get(linkedRealmObject);
                    if (cacheItemIndexcachedResponse == null) {
                        cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy.insertOrUpdate(realm, linkedRealmObject, cache);
                    }
                    cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate sharing one table, column info and cache; each object is
     * created or overwritten by urlHash with the same list rules as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperOfferRedemptionColumnInfo columnInfo = (RequestMapperOfferRedemptionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry.class);
        long pkColumnKey = columnInfo.urlHashCol;
        com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry) objects.next();
            // Repeats within the batch are skipped by the cache check, and managed objects of this
            // Realm are only recorded with their row key.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) object).realmGet$urlHash();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnCol, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeCol, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) object).realmGet$_maxAge(), false);
                java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) object).realmGet$ttl();
                if (realmGet$ttl != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlCol, rowIndex, realmGet$ttl.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ttlCol, rowIndex, false);
                }
                String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) object).realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagCol, rowIndex, realmGet$eTag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eTagCol, rowIndex, false);
                }

                OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseCol);
                RealmList<com.ralnotra.androidsdk.offer.network.model.OfferRedemption> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) object).realmGet$cachedResponse();
                // Same-length lists are overwritten slot by slot; any other length, or a null
                // source, clears the stored list and rebuilds it.
                if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
                    int objectCount = cachedResponseList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.ralnotra.androidsdk.offer.network.model.OfferRedemption linkedRealmObject = cachedResponseList.get(i);
                        Long cacheItemIndexcachedResponse = cache.get(linkedRealmObject);
                        if (cacheItemIndexcachedResponse == null) {
                            cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy.insertOrUpdate(realm, linkedRealmObject, cache);
                        }
                        cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
                    }
                } else {
                    cachedResponseOsList.removeAll();
                    if (cachedResponseList != null) {
                        for (com.ralnotra.androidsdk.offer.network.model.OfferRedemption linkedRealmObject : cachedResponseList) {
                            Long cacheItemIndexcachedResponse = cache.get(linkedRealmObject);
                            if (cacheItemIndexcachedResponse == null) {
                                cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy.insertOrUpdate(realm, linkedRealmObject, cache);
                            }
                            cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed entry, following cachedResponse links down to
     * maxDepth. The cache records each source object with the smallest depth it was copied at, so
     * shared and circular links end up as shared unmanaged objects.
     */
    public static com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry createDetachedCopy(com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, nothing is copied and the caller stores null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry unmanagedObject;
        // First visit: a new unmanaged entry is cached with the current depth before any link is
        // followed, so a cycle back to this entry finds it.
        if (cachedObject == null) {
            unmanagedObject = new com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a greater depth, the earlier copy already went at least
            // as deep and is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry) cachedObject.object;
            }
            // Reuse the cached copy, now reached at a lower depth.
            unmanagedObject = (com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry) cachedObject.object;
            // Reached at a smaller depth than before: the same unmanaged object is refilled, so
            // its links are followed further. Example: first copied at depth 2 with maxDepth 2,
            // then met at depth 1, its list is rebuilt one level deeper.
            cachedObject.minDepth = currentDepth;
        }
        // objectRealm is only read here and not used by the copying below.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) unmanagedObject).realmSet$_createdOn(((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) realmObject).realmGet$_createdOn());
        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) unmanagedObject).realmSet$_maxAge(((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) realmObject).realmGet$_maxAge());
        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) unmanagedObject).realmSet$urlHash(((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) realmObject).realmGet$urlHash());
        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) unmanagedObject).realmSet$ttl(((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) realmObject).realmGet$ttl());
        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) unmanagedObject).realmSet$eTag(((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) realmObject).realmGet$eTag());

        // At exactly maxDepth scalar values are copied but the list is set to null instead of
        // empty, marking links that were not followed.
        if (currentDepth == maxDepth) {
            ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) unmanagedObject).realmSet$cachedResponse(null);
        } else {
            RealmList<com.ralnotra.androidsdk.offer.network.model.OfferRedemption> managedcachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) realmObject).realmGet$cachedResponse();
            RealmList<com.ralnotra.androidsdk.offer.network.model.OfferRedemption> unmanagedcachedResponseList = new RealmList<com.ralnotra.androidsdk.offer.network.model.OfferRedemption>();
            ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) unmanagedObject).realmSet$cachedResponse(unmanagedcachedResponseList);
            // Each list item is copied one level deeper. Example: with maxDepth 1 and this entry
            // at depth 0, the items are copied at depth 1 and their own links stop there.
            int nextDepth = currentDepth + 1;
            int size = managedcachedResponseList.size();
            for (int i = 0; i < size; i++) {
                // Items past maxDepth come back null and are still added, so the list keeps its
                // original length.
                com.ralnotra.androidsdk.offer.network.model.OfferRedemption item = com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy.createDetachedCopy(managedcachedResponseList.get(i), nextDepth, maxDepth, cache);
                unmanagedcachedResponseList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row, given as realmObject, with every value of newObject, and
     * returns realmObject itself. The list is rebuilt from managed copies of the source items; a
     * null source list is written as an empty list.
     */
    public static com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry update(Realm realm, RequestMapperOfferRedemptionColumnInfo columnInfo, com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry realmObject, com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry.class);
        // All columns, the primary key included, are gathered into one builder and written in a
        // single step by updateExistingTopLevelObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnCol, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeCol, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.urlHashCol, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) newObject).realmGet$urlHash());
        builder.addDate(columnInfo.ttlCol, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) newObject).realmGet$ttl());
        builder.addString(columnInfo.eTagCol, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) newObject).realmGet$eTag());

        RealmList<com.ralnotra.androidsdk.offer.network.model.OfferRedemption> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface) newObject).realmGet$cachedResponse();
        // Items already handled in this operation are taken from the cache; the rest go through
        // the OfferRedemption proxy's copyOrUpdate.
        if (cachedResponseList != null) {
            RealmList<com.ralnotra.androidsdk.offer.network.model.OfferRedemption> cachedResponseManagedCopy = new RealmList<com.ralnotra.androidsdk.offer.network.model.OfferRedemption>();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                com.ralnotra.androidsdk.offer.network.model.OfferRedemption cachedResponseItem = cachedResponseList.get(i);
                com.ralnotra.androidsdk.offer.network.model.OfferRedemption cache1 = (com.ralnotra.androidsdk.offer.network.model.OfferRedemption) cache.get(cachedResponseItem);
                if (cache1 != null) {
                    cachedResponseManagedCopy.add(cache1);
                } else {
                    // Nested items are always merged by key here (update true), whatever flag the
                    // outer call started with.
                    cachedResponseManagedCopy.add(com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy.OfferRedemptionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.OfferRedemption.class), cachedResponseItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.cachedResponseCol, cachedResponseManagedCopy);
        } else {
            // A null source list still replaces the stored list, leaving the row with no links.
            builder.addObjectList(columnInfo.cachedResponseCol, new RealmList<com.ralnotra.androidsdk.offer.network.model.OfferRedemption>());
        }

        // The builder matches the existing object through the primary key it was given and writes
        // every added column onto it.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders each column as {name:value}, with the list shown only by its length. Example:
     * RequestMapperOfferRedemption =
     * proxy[{_createdOn:5},...,{cachedResponse:RealmList<OfferRedemption>[2]}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or closed Realm gives a fixed text instead of throwing from the getters
        // below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RequestMapperOfferRedemption = proxy[");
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
        // Only the item count is printed, so large lists don't turn into long strings or load
        // every linked object.
        stringBuilder.append("RealmList<OfferRedemption>[").append(realmGet$cachedResponse().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table name and row key, the same identity that equals checks, so
     * equal proxies hash alike. Starting from 17, each part is folded in as 31 * result + part.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves. Example: key 4294967299 (2^32 +
        // 3) gives 1 XOR 3 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row, of the same table, in the same
     * Realm file, with the same frozen state and version. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class equality means an unmanaged OfferRedemptionCacheEntry never equals a proxy,
        // even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy aRequestMapperOfferRedemption = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRequestMapperOfferRedemption.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null paths count as equal only when both are null.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different Realm versions differ even when they are the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRequestMapperOfferRedemption.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is compared last, once the file, version and table are known to match.
        if (proxyState.getRow$realm().getObjectKey() != aRequestMapperOfferRedemption.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
