/*
 * Maps one persisted record type to a Realm table: a record is keyed by a urlHash string and holds
 * two long fields, a required ttl date, an optional eTag string and an ordered list of links to
 * AdvertisablePromotion rows. Instances are proxies. realm$injectObjectContext binds each one to a
 * row through a per-thread object context, and every realmGet$/realmSet$ accessor then reads or
 * writes that row through the column keys held in BaseCartColumnInfo. The static methods bring
 * data in from JSON objects and streams, from unmanaged objects (copyOrUpdate, copy, update) and
 * through bulk native writes (insert, insertOrUpdate), and each hands list elements to the
 * AdvertisablePromotion proxy. createDetachedCopy brings data back out as plain unmanaged objects,
 * down to a chosen depth.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.offer.hydra.CachedPromotionResponse;
import com.ralnotra.androidsdk.offer.network.model.AdvertisablePromotion;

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
 * Subclass of CachedPromotionResponse whose accessors go through proxyState instead of plain
 * fields, so a managed instance always shows its row's current values. Equality and hashing use
 * realm path, table name and object key, not field values.
 */
public class com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy extends com.ralnotra.androidsdk.offer.hydra.CachedPromotionResponse
    implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface {

    /**
     * Holds the column keys for the RequestMapperAdvertisablePromotion table. They are looked up
     * once from the schema, so accessors address columns by key instead of by name on every call.
     */
    public static final class BaseCartColumnInfo extends ColumnInfo {
        /**
         * One key per persisted column. All six are transferred together in copy, so a copied info
         * never mixes keys from two schemas.
         */
        public long createdOnIndex;
        public long maxAgeIndex;
        public long urlHashIndex;
        public long ttlIndex;
        public long eTagIndex;
        public long cachedResponseIndex;

        /**
         * Resolves each column key by name in the live schema. The capacity of 6 passed to the
         * superclass matches the six addColumnDetails calls below. For the two underscore-prefixed
         * fields the second name passed differs from the first.
         */
        public BaseCartColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RequestMapperAdvertisablePromotion");
            this.createdOnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.urlHashIndex = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            this.ttlIndex = addColumnDetails("ttl", "ttl", objectSchemaInfo);
            this.eTagIndex = addColumnDetails("eTag", "eTag", objectSchemaInfo);
            this.cachedResponseIndex = addColumnDetails("cachedResponse", "cachedResponse", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass handles the mutability flag, and
         * copy(src, this) then transfers the six keys.
         */
        public BaseCartColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh info of the same type, so a caller gets a mutable or immutable snapshot
         * without sharing this instance.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new BaseCartColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to BaseCartColumnInfo, so passing any other ColumnInfo subtype
         * fails with ClassCastException; every key field of dst is overwritten.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BaseCartColumnInfo src = (BaseCartColumnInfo) rawSrc;
            final BaseCartColumnInfo dst = (BaseCartColumnInfo) rawDst;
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
     * Builds the schema the stored table must match: six persisted properties under the class name
     * RequestMapperAdvertisablePromotion, not embedded, with no computed properties.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder expectedObjectSchemaBuilder = new OsObjectSchemaInfo.Builder("", "RequestMapperAdvertisablePromotion", false, 6, 0);
        final OsObjectSchemaInfo.Builder expectedObjectSchemaInfoBuilder = expectedObjectSchemaBuilder;
        // The integer fields are marked required, so a stored row cannot hold null in them; the
        // next line treats _maxAge the same way.
        expectedObjectSchemaInfoBuilder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        expectedObjectSchemaInfoBuilder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // urlHash is the only property flagged as primary key. That is why the JSON and insert
        // paths search this column, and why its setter refuses changes on a managed object.
        expectedObjectSchemaInfoBuilder.addPersistedProperty("", "urlHash", RealmFieldType.STRING, true, false, true);
        // ttl is required even though Date is a nullable Java type, so the setters below reject
        // null for it.
        expectedObjectSchemaInfoBuilder.addPersistedProperty("", "ttl", RealmFieldType.DATE, false, false, true);
        // eTag is the only optional scalar, and the only one whose setters accept null and store
        // it as a null cell.
        expectedObjectSchemaInfoBuilder.addPersistedProperty("", "eTag", RealmFieldType.STRING, false, false, false);
        // A list of links to AdvertisablePromotion rows. Its contents are written separately in
        // each write path below, never through the scalar builder calls.
        expectedObjectSchemaInfoBuilder.addPersistedLinkProperty("", "cachedResponse", RealmFieldType.LIST, "AdvertisablePromotion");
        return expectedObjectSchemaBuilder.build();
    }

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo returns this same shared
     * instance every time.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Set by realm$injectObjectContext from the object context. It is null until then, and every
     * accessor depends on it.
     */
    public BaseCartColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm, row and construction flags. A non-null value also marks the
     * proxy as already injected.
     */
    public ProxyState<CachedPromotionResponse> proxyState;
    /**
     * Filled lazily on the first realmGet$cachedResponse call and reused afterwards, so repeated
     * reads return the same RealmList instance.
     */
    public RealmList<AdvertisablePromotion> cachedResponseRealmList;

    /**
     * Requires proxyState to be non-null when this body runs, as set by realm$injectObjectContext;
     * otherwise this call throws NullPointerException. Ending construction here switches the
     * setters from their default-value branch to plain row writes.
     */
    public com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The null check makes a second call a no-op, so injection happens at most once per proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance, copyOrUpdate or createOrUpdateUsingJsonObject
        // filled just before constructing this proxy. Without that set call, the realm and row
        // read here would not be the intended ones.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BaseCartColumnInfo) context.getColumnInfo();

        // Copies the realm, row, default-value flag and exclusion list into this proxy's own
        // state, because each caller clears the shared context right after construction.
        this.proxyState = new ProxyState<CachedPromotionResponse>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads from the bound row on every call, with no caching, so the value matches the realm's
     * current version.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnIndex);
    }

    /**
     * Works in two modes. During construction it writes through the table, marked as a default
     * value, or does nothing when defaults are not accepted; after construction it writes to the
     * row directly.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the row is reached through its table, and the trailing true flag
            // marks the write as a default; the path below uses the plain row setter instead.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnIndex, row.getObjectKey(), value, true);
            return;
        }
        // Validity is checked only on the normal, post-construction path.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeIndex);
    }

    /**
     * Same two-mode pattern as realmSet$_createdOn, applied to the maxAge column.
     */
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$urlHash() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlHashIndex);
    }

    /**
     * A managed object can never change its primary key. During construction the call is ignored;
     * afterwards any value, even the current one, raises RealmException.
     */
    @Override
    public void realmSet$urlHash(String value) {
        if (proxyState.isUnderConstruction()) {
            // We do not support changing primary key on RealmObjects already in Realm
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The field 'urlHash' is the primary key field.
        throw new RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$ttl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.ttlIndex);
    }

    /**
     * Null is rejected with IllegalArgumentException in both modes because ttl is a required
     * column; a non-null Date is stored as a timestamp.
     */
    @Override
    public void realmSet$ttl(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // This check comes after the default-value test, so when defaults are not accepted a
            // null returns silently instead of throwing.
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$eTag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eTagIndex);
    }

    /**
     * Unlike ttl, null is allowed here: in both modes it is written as a null cell instead of
     * throwing.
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
     * On the first call, builds a managed RealmList over the row's link list and caches it in
     * cachedResponseRealmList. Later changes to the stored list show through that same object.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<AdvertisablePromotion> realmGet$cachedResponse() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cachedResponseRealmList != null) {
            return cachedResponseRealmList;
        } else {
            // The OsList is the row's own link list, so the RealmList built from it reads and
            // writes the stored links directly.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseIndex);
            cachedResponseRealmList = new RealmList<AdvertisablePromotion>(AdvertisablePromotion.class, osList, proxyState.getRealm$realm());
            return cachedResponseRealmList;
        }
    }

    /**
     * Replaces the row's link list with the given elements, and null empties it. During
     * construction, unmanaged elements are first copied into the realm.
     */
    @Override
    public void realmSet$cachedResponse(RealmList rawValue) {
        RealmList<AdvertisablePromotion> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // If cachedResponse is in the exclusion list, nothing is written here;
            // createOrUpdateUsingJsonObject adds it there when the JSON carries that key, and
            // fills the list itself afterwards.
            if (proxyState.getExcludeFields$realm().contains("cachedResponse")) {
                return;
            }
            // An unmanaged list is rebuilt so that every element is managed; nulls and items that
            // are already managed are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AdvertisablePromotion> original = value;
                value = new RealmList<AdvertisablePromotion>();
                for (AdvertisablePromotion item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealmOrUpdate stores the item and returns its managed copy, which
                        // takes the item's place in the list.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both modes end here. Each element goes through checkValidObject before its object key is
        // read from its proxy, so every element must be a managed proxy by this point.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseIndex);
        // Example: with 3 stored links and a new list of 3, slots 0 to 2 are overwritten in place;
        // with a new list of 2, all 3 are removed and 2 are appended.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are overwritten element by element
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The list is cleared before the null check, so passing null leaves an empty list
            // instead of keeping the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Creates the column info for this table from a given schema.
     */
    public static BaseCartColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BaseCartColumnInfo(schemaInfo);
    }

    /**
     * Returns the table's class name; ClassNameHelper below holds the same string as a constant.
     */
    public static String getSimpleClassName() {
        return "RequestMapperAdvertisablePromotion";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RequestMapperAdvertisablePromotion";
    }

    /**
     * Finds or creates the row keyed by the JSON's urlHash and applies only the fields present.
     * Absent keys keep existing values; a present null clears eTag or the list and throws for the
     * required fields.
     */
    @SuppressWarnings("cast")
    public static CachedPromotionResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                                        boolean update)
        throws JSONException {
        // Capacity is 1 because cachedResponse is the only field ever excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        //noinspection UnnecessaryLocalVariable
        CachedPromotionResponse obj = null;
        // An existing row is looked up only when update is true. When update is false, a matching
        // key goes on to createObjectInternal, which then handles the duplicate.
        if (update) {
            Table table = realm.getTable(CachedPromotionResponse.class);
            final BaseCartColumnInfo columnInfo = (BaseCartColumnInfo) realm.getSchema().getColumnInfo(CachedPromotionResponse.class);
            long pkColumnIndex = columnInfo.urlHashIndex;
            long rowIndex = Table.NO_MATCH;
            // A null urlHash skips the search, so rowIndex stays NO_MATCH and a new object is
            // created below.
            if (!json.isNull("urlHash")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("urlHash"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before the proxy constructor runs, because
                    // realm$injectObjectContext reads it. The finally clears it even if
                    // construction throws, so this row is never picked up by a later proxy on this
                    // thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CachedPromotionResponse.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row has this key.
        if (obj == null) {
            // Excluding cachedResponse keeps createObjectInternal from writing a default list that
            // the loop below would clear and refill anyway.
            if (json.has("cachedResponse")) {
                excludeFields.add("cachedResponse");
            }
            if (json.has("urlHash")) {
                if (json.isNull("urlHash")) {
                    // An explicit null key is passed to createObjectInternal as null; only a
                    // missing key throws.
                    obj = (io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy) realm.createObjectInternal(CachedPromotionResponse.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy) realm.createObjectInternal(CachedPromotionResponse.class, json.getString("urlHash"), true, excludeFields);
                }
            } else {
                // The key must be present in the JSON, even as null, for a new object to be
                // created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
            }
        }
        // Example: {"urlHash":"a","_createdOn":5} sets createdOn to 5 and leaves _maxAge
        // untouched, while {"urlHash":"a","_createdOn":null} throws.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) obj).realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) obj).realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        // A null ttl reaches realmSet$ttl(null), which throws because ttl is required.
        if (json.has("ttl")) {
            if (json.isNull("ttl")) {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) obj).realmSet$ttl(null);
            } else {
                Object timestamp = json.get("ttl");
                // A string is parsed by JsonUtils.stringToDate. Any other value is read as a long
                // number of milliseconds, so 0 gives the epoch.
                if (timestamp instanceof String) {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) obj).realmSet$ttl(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) obj).realmSet$ttl(new Date(json.getLong("ttl")));
                }
            }
        }
        if (json.has("eTag")) {
            if (json.isNull("eTag")) {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) obj).realmSet$eTag(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) obj).realmSet$eTag((String) json.getString("eTag"));
            }
        }
        if (json.has("cachedResponse")) {
            if (json.isNull("cachedResponse")) {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) obj).realmSet$cachedResponse(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) obj).realmGet$cachedResponse().clear();
                // The existing list was cleared just above, so the JSON array replaces it instead
                // of appending to it.
                JSONArray array = json.getJSONArray("cachedResponse");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated through the AdvertisablePromotion proxy
                    // with the same update flag, then appended in array order.
                    AdvertisablePromotion item = com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) obj).realmGet$cachedResponse().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged CachedPromotionResponse, then stores
     * it with copyToRealmOrUpdate, so an existing row with the same urlHash is updated instead of
     * rejected.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static CachedPromotionResponse createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The object is unmanaged, so the setters below only fill plain fields; nothing reaches
        // the realm until the final copy.
        final CachedPromotionResponse obj = new CachedPromotionResponse();
        boolean urlHashFound = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // The null token is consumed before throwing, so the reader does not stay on it;
                // the half-read object is never stored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) obj).realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) obj).realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("urlHash")) {
                // A null key is accepted here and still counts as found; only a key missing from
                // the stream fails after the loop.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) obj).realmSet$urlHash(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) obj).realmSet$urlHash((String) reader.nextString());
                }
                urlHashFound = true;
            } else if (name.equals("ttl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) obj).realmSet$ttl(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Negative numbers are ignored and leave ttl as the plain object started. For
                    // example, -1 is dropped, while 0 becomes the epoch.
                    if (timestamp > -1) {
                        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) obj).realmSet$ttl(new Date(timestamp));
                    }
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) obj).realmSet$ttl(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("eTag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) obj).realmSet$eTag(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) obj).realmSet$eTag((String) reader.nextString());
                }
            } else if (name.equals("cachedResponse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) obj).realmSet$cachedResponse(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) obj).realmSet$cachedResponse(new RealmList<AdvertisablePromotion>());
                    // Elements are read in order. Each is read as a whole object by the
                    // AdvertisablePromotion proxy, which leaves the reader at the next element.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        AdvertisablePromotion item = com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) obj).realmGet$cachedResponse().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // An unknown name is skipped together with its whole value, nested objects
                // included, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so the key may appear at any position
        // in the stream.
        if (!urlHashFound) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        // Returns the managed copy, not the unmanaged object built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy: it sets the per-thread context, runs the constructor, then
     * clears the context. The row is expected to belong to otherRealm.
     */
    public static com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(CachedPromotionResponse.class), false, Collections.<String> emptyList());
        io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy obj = new io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy();
        // Clearing right after construction keeps this row from being picked up by a later proxy
        // built on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one. That is the object itself if it is already
     * managed at this realm's path, else a copy already made in this operation, else an existing
     * row updated in place when update is true and the key matches, else a new copy.
     */
    public static CachedPromotionResponse copyOrUpdate(Realm realm, BaseCartColumnInfo columnInfo, CachedPromotionResponse object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Objects from a realm instance on another thread are rejected. Past that, the
                // object is returned unchanged only when its realm has this same path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy for the whole operation. An object
        // reached twice, for instance through two lists, is therefore copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CachedPromotionResponse) cachedRealmObject;
        } else {
            CachedPromotionResponse realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(CachedPromotionResponse.class);
                long pkColumnIndex = columnInfo.urlHashIndex;
                // Example: if the object's urlHash is "k1" and a row with "k1" exists, a proxy for
                // that row is cached and then updated; otherwise canUpdate becomes false and a new
                // row is created.
                long rowIndex = table.findFirstString(pkColumnIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) object).realmGet$urlHash());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy();
                        // The source is cached before update runs, so nested references back to it
                        // resolve to this same managed object.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                // No existing object to update: create a new copy
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from all scalar fields and caches its proxy. It then fills the link list,
     * reusing cached elements and passing each other element to the AdvertisablePromotion
     * copyOrUpdate.
     */
    public static CachedPromotionResponse copy(Realm realm, BaseCartColumnInfo columnInfo, CachedPromotionResponse newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CachedPromotionResponse) cachedRealmObject;
        }

        Table table = realm.getTable(CachedPromotionResponse.class);
        // The builder collects the scalar values and writes them in a single createNewObject call,
        // applying the import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.urlHashIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) newObject).realmGet$urlHash());
        builder.addDate(columnInfo.ttlIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) newObject).realmGet$ttl());
        builder.addString(columnInfo.eTagIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) newObject).realmGet$eTag());

        // The row is created before the list is filled because list entries link to rows by key,
        // and the new proxy must already be in the cache for cycles back to newObject.
        io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Add all elements from 'cachedResponse' RealmList that existed in 'newObject'
        RealmList<AdvertisablePromotion> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) newObject).realmGet$cachedResponse();
        if (cachedResponseList != null) {
            RealmList<AdvertisablePromotion> cachedResponseRealmList = realmObjectCopy.realmGet$cachedResponse();
            // The new row's list is cleared before appending, so only the source's elements end up
            // in it.
            cachedResponseRealmList.clear();
            // Reuse already copied items, copy the rest
            for (int i = 0; i < cachedResponseList.size(); i++) {
                AdvertisablePromotion cachedResponseItem = cachedResponseList.get(i);
                // Elements already copied in this operation are linked directly instead of being
                // copied again.
                AdvertisablePromotion cacheCachedResponse = (AdvertisablePromotion) cache.get(cachedResponseItem);
                if (cacheCachedResponse != null) {
                    cachedResponseRealmList.add(cacheCachedResponse);
                } else {
                    cachedResponseRealmList.add(com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy.AdvertisablePromotionColumnInfo) realm.getSchema().getColumnInfo(AdvertisablePromotion.class), cachedResponseItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls and returns its row key. An object already
     * managed at this realm's path returns its existing key and nothing is written.
     */
    public static long insert(Realm realm, CachedPromotionResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CachedPromotionResponse.class);
        long tableNativePtr = table.getNativePtr();
        BaseCartColumnInfo columnInfo = (BaseCartColumnInfo) realm.getSchema().getColumnInfo(CachedPromotionResponse.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) object).realmGet$urlHash();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the search, and a row with a null key is created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Plain insert never overwrites: an existing row with the same urlHash makes this call
            // throw.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before the list is written, so links that lead back to this object
        // resolve to the same key.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) object).realmGet$_maxAge(), false);
        java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) object).realmGet$ttl();
        // A null ttl or eTag is not written at all, so the new row keeps the value it was created
        // with.
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
        }
        String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
        }

        RealmList<AdvertisablePromotion> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) object).realmGet$cachedResponse();
        if (cachedResponseList != null) {
            // The new row's list is written only by appending. Each element's key comes from the
            // cache or from a recursive insert of that AdvertisablePromotion.
            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
            for (AdvertisablePromotion cachedResponseItem : cachedResponseList) {
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy.insert(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that shares one table pointer and one column info across all objects.
     * Objects already in the cache, or already managed here, are recorded and skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CachedPromotionResponse.class);
        long tableNativePtr = table.getNativePtr();
        BaseCartColumnInfo columnInfo = (BaseCartColumnInfo) realm.getSchema().getColumnInfo(CachedPromotionResponse.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        CachedPromotionResponse object = null;
        while (objects.hasNext()) {
            object = (CachedPromotionResponse) objects.next();
            // An object seen earlier in this batch, or already reached through a link, is written
            // only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) object).realmGet$urlHash();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // The key is cached before the scalar and list writes, for the same cycle reason as in
            // the single-object insert.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) object).realmGet$_maxAge(), false);
            java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) object).realmGet$ttl();
            if (realmGet$ttl != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
            }
            String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) object).realmGet$eTag();
            if (realmGet$eTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
            }

            RealmList<AdvertisablePromotion> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) object).realmGet$cachedResponse();
            if (cachedResponseList != null) {
                OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
                for (AdvertisablePromotion cachedResponseItem : cachedResponseList) {
                    Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                    if (cacheItemIndexcachedResponse == null) {
                        cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy.insert(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                }
            }
        }
    }

    /**
     * Works like insert, except that an existing row with the same urlHash is reused and
     * overwritten instead of throwing. Null ttl or eTag values are written as nulls, so stale
     * values are cleared.
     */
    public static long insertOrUpdate(Realm realm, CachedPromotionResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CachedPromotionResponse.class);
        long tableNativePtr = table.getNativePtr();
        BaseCartColumnInfo columnInfo = (BaseCartColumnInfo) realm.getSchema().getColumnInfo(CachedPromotionResponse.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) object).realmGet$urlHash();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) object).realmGet$_maxAge(), false);
        java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) object).realmGet$ttl();
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ttlIndex, rowIndex, false);
        }
        String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eTagIndex, rowIndex, false);
        }

        // The list is read from the row, so it already holds links when the row existed before
        // this call.
        OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
        RealmList<AdvertisablePromotion> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) object).realmGet$cachedResponse();
        // Uses the same rule as realmSet$cachedResponse: equal lengths are overwritten slot by
        // slot, otherwise the list is emptied and rebuilt, and a null source list leaves it empty.
        if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
            // Lists of equal length are overwritten element by element
            int objects = cachedResponseList.size();
            for (int i = 0; i < objects; i++) {
                AdvertisablePromotion cachedResponseItem = cachedResponseList.get(i);
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
            }
        } else {
            // Elements missing from the cache are written recursively with insertOrUpdate, so a
            // nested row with a matching key is updated and not duplicated.
            cachedResponseOsList.removeAll();
            if (cachedResponseList != null) {
                for (AdvertisablePromotion cachedResponseItem : cachedResponseList) {
                    Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                    if (cacheItemIndexcachedResponse == null) {
                        cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps, including the skip for cached
     * and already managed objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CachedPromotionResponse.class);
        long tableNativePtr = table.getNativePtr();
        BaseCartColumnInfo columnInfo = (BaseCartColumnInfo) realm.getSchema().getColumnInfo(CachedPromotionResponse.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        CachedPromotionResponse object = null;
        while (objects.hasNext()) {
            object = (CachedPromotionResponse) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) object).realmGet$urlHash();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) object).realmGet$_maxAge(), false);
            java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) object).realmGet$ttl();
            if (realmGet$ttl != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ttlIndex, rowIndex, false);
            }
            String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) object).realmGet$eTag();
            if (realmGet$eTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eTagIndex, rowIndex, false);
            }

            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
            RealmList<AdvertisablePromotion> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) object).realmGet$cachedResponse();
            if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
                // Lists of equal length are overwritten element by element
                int objectCount = cachedResponseList.size();
                for (int i = 0; i < objectCount; i++) {
                    AdvertisablePromotion cachedResponseItem = cachedResponseList.get(i);
                    Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                    if (cacheItemIndexcachedResponse == null) {
                        cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
                }
            } else {
                cachedResponseOsList.removeAll();
                if (cachedResponseList != null) {
                    for (AdvertisablePromotion cachedResponseItem : cachedResponseList) {
                        Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                        if (cacheItemIndexcachedResponse == null) {
                            cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                    }
                }
            }
        }
    }

    /**
     * Overwrites the existing row behind realmObject with every scalar of newObject and a rebuilt
     * link list, then returns realmObject itself.
     */
    public static CachedPromotionResponse update(Realm realm, BaseCartColumnInfo columnInfo, CachedPromotionResponse realmObject, CachedPromotionResponse newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {

        // The builder collects every new value and applies them all in the single
        // updateExistingTopLevelObject call at the end.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(CachedPromotionResponse.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.urlHashIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) newObject).realmGet$urlHash());
        builder.addDate(columnInfo.ttlIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) newObject).realmGet$ttl());
        builder.addString(columnInfo.eTagIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) newObject).realmGet$eTag());

        // Create & Update any objects in 'cachedResponse' RealmList that did not exist/have changed in 'newObject'
        RealmList<AdvertisablePromotion> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) newObject).realmGet$cachedResponse();
        // Each element becomes a managed object: a cached copy is reused, otherwise copyOrUpdate
        // runs with update forced to true.
        if (cachedResponseList != null) {
            RealmList<AdvertisablePromotion> managedcachedResponseList = new RealmList<AdvertisablePromotion>();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                AdvertisablePromotion cachedResponseItem = cachedResponseList.get(i);
                AdvertisablePromotion cachecachedResponse = (AdvertisablePromotion) cache.get(cachedResponseItem);
                if (cachecachedResponse != null) {
                    managedcachedResponseList.add(cachecachedResponse);
                } else {
                    managedcachedResponseList.add(com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy.AdvertisablePromotionColumnInfo) realm.getSchema().getColumnInfo(AdvertisablePromotion.class), cachedResponseItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.cachedResponseIndex, managedcachedResponseList);
        } else {
            // A null source list is written as an empty list, so update clears the stored links.
            builder.addObjectList(columnInfo.cachedResponseIndex, new RealmList<AdvertisablePromotion>());
        }

        // The primary key added to the builder above identifies which row is overwritten.
        builder.updateExistingTopLevelObject();

        return realmObject;
    }

    /**
     * Combines realm path, table name and object key with the usual 17/31 scheme, so two proxies
     * for the same row hash alike. Version is left out, which still agrees with equals, since
     * equal proxies also share path, table and key.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its two halves. Key 5 gives 5; key
        // 4294967297 folds to 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns an unmanaged copy of a managed object and follows links down to maxDepth. The cache
     * is keyed by source object, so shared elements stay shared in the copy and cycles end.
     */
    @SuppressWarnings("ArrayToString")
    public static CachedPromotionResponse createDetachedCopy(CachedPromotionResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Example: an object first copied at depth 2 and met again at depth 1 is refilled, so it
        // gains more levels; met again at depth 3, it is returned as it is.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CachedPromotionResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CachedPromotionResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CachedPromotionResponse)cachedObject.object;
            }
            unmanagedObject = (CachedPromotionResponse)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface realmSource = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        // urlHash is set on the plain object, so the primary-key guard in the proxy setter does
        // not apply here.
        unmanagedCopy.realmSet$urlHash(realmSource.realmGet$urlHash());
        unmanagedCopy.realmSet$ttl(realmSource.realmGet$ttl());
        unmanagedCopy.realmSet$eTag(realmSource.realmGet$eTag());

        // Deep copy of cachedResponse
        if (currentDepth == maxDepth) {
            // At exactly maxDepth the list is left null instead of being copied, so with maxDepth
            // 0 the top-level copy has a null list.
            unmanagedCopy.realmSet$cachedResponse(null);
        } else {
            RealmList<AdvertisablePromotion> managedcachedResponseList = realmSource.realmGet$cachedResponse();
            RealmList<AdvertisablePromotion> unmanagedcachedResponseList = new RealmList<AdvertisablePromotion>();
            // The empty list is attached before the loop, so a cycle that returns to this object
            // finds the same list already in place.
            unmanagedCopy.realmSet$cachedResponse(unmanagedcachedResponseList);
            int nextDepth = currentDepth + 1;
            int size = managedcachedResponseList.size();
            for (int i = 0; i < size; i++) {
                AdvertisablePromotion item = com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy.createDetachedCopy(managedcachedResponseList.get(i), nextDepth, maxDepth, cache);
                unmanagedcachedResponseList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a proxy that is not valid instead of reading its row. Otherwise
     * it prints each field and shows the link list only by its size.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RequestMapperAdvertisablePromotion = proxy[");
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
        // Only the size is printed, so printing never walks or loads the linked
        // AdvertisablePromotion rows.
        stringBuilder.append("RealmList<AdvertisablePromotion>[").append(realmGet$cachedResponse().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they point to the same object key, in same-named tables, in
     * realms with the same path, the same frozen state and the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so an unmanaged CachedPromotionResponse is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy aRequestMapperAdvertisablePromotion = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRequestMapperAdvertisablePromotion.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Because versions are compared, a live object and a frozen snapshot, or two snapshots at
        // different versions, are not equal even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRequestMapperAdvertisablePromotion.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRequestMapperAdvertisablePromotion.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
