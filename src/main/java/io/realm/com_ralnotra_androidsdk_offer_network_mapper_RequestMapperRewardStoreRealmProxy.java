/*
 * Maps cache records keyed by a URL hash onto a Realm table named RequestMapperRewardStore. Each
 * record holds a creation time, a max age, a ttl date, an optional eTag and a list of links to
 * LoyaltyRewardStore objects. The nested column-info class turns column names into native keys.
 * The static methods create, copy, update, insert and detach records, and each one recurses into
 * the LoyaltyRewardStore proxy for the list. An instance wraps one table row through proxyState,
 * which realm$injectObjectContext fills from a thread-local context; callers set that context just
 * before constructing a proxy and clear it right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.offer.hydra.RewardStoreCacheEntry;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore;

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
 * Managed view of RewardStoreCacheEntry: every realmGet$/realmSet$ override reads or writes the
 * backing row instead of the superclass's Java fields. The Java field values therefore play no
 * part once an instance is bound to a row.
 */
public class com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy extends RewardStoreCacheEntry
    implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxyInterface {

    /**
     * Holds the native column keys of the six persisted columns. They are resolved by name when
     * the object is built, so the accessors can index the row by key.
     */
    public static final class RequestMapperRewardStoreColumnInfo extends ColumnInfo {
        /**
         * One key per persisted column, filled either by the schema constructor or by
         * copy(ColumnInfo, ColumnInfo).
         */
        public long createdOnColKey;
        public long maxAgeColKey;
        public long urlHashColKey;
        public long ttlColKey;
        public long eTagColKey;
        public long cachedResponseColKey;

        public RequestMapperRewardStoreColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The capacity of 6 matches the six persisted properties declared in
            // createExpectedObjectSchemaInfo. The Java fields _createdOn and _maxAge map to the
            // stored columns createdOn and maxAge; the other four use the same name on both sides.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("RequestMapperRewardStore");
            this.createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.urlHashColKey = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            this.ttlColKey = addColumnDetails("ttl", "ttl", objectSchemaInfo);
            this.eTagColKey = addColumnDetails("eTag", "eTag", objectSchemaInfo);
            this.cachedResponseColKey = addColumnDetails("cachedResponse", "cachedResponse", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The superclass copies its own state with the
         * requested mutability, then copy(...) transfers the six keys.
         */
        public RequestMapperRewardStoreColumnInfo(ColumnInfo columnInfo, boolean mutable) {
            super(columnInfo, mutable);
            copy(columnInfo, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RequestMapperRewardStoreColumnInfo((ColumnInfo) this, mutable);
        }

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            RequestMapperRewardStoreColumnInfo requestMapperRewardStoreColumnInfo = (RequestMapperRewardStoreColumnInfo) columnInfo;
            RequestMapperRewardStoreColumnInfo requestMapperRewardStoreColumnInfo2 = (RequestMapperRewardStoreColumnInfo) columnInfo2;
            requestMapperRewardStoreColumnInfo2.createdOnColKey = requestMapperRewardStoreColumnInfo.createdOnColKey;
            requestMapperRewardStoreColumnInfo2.maxAgeColKey = requestMapperRewardStoreColumnInfo.maxAgeColKey;
            requestMapperRewardStoreColumnInfo2.urlHashColKey = requestMapperRewardStoreColumnInfo.urlHashColKey;
            requestMapperRewardStoreColumnInfo2.ttlColKey = requestMapperRewardStoreColumnInfo.ttlColKey;
            requestMapperRewardStoreColumnInfo2.eTagColKey = requestMapperRewardStoreColumnInfo.eTagColKey;
            requestMapperRewardStoreColumnInfo2.cachedResponseColKey = requestMapperRewardStoreColumnInfo.cachedResponseColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Table name for this model. getSimpleClassName and the schema builder repeat the same
         * literal, so all three must change together.
         */
        public static final String INTERNAL_CLASS_NAME = "RequestMapperRewardStore";
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this single instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the row this proxy wraps, taken from the object context in
     * realm$injectObjectContext.
     */
    public RequestMapperRewardStoreColumnInfo columnInfo;
    /**
     * Lazily created wrapper over the native list of LoyaltyRewardStore links; later
     * realmGet$cachedResponse calls on this proxy reuse it.
     */
    public RealmList<LoyaltyRewardStore> cachedResponseRealmList;
    /**
     * Carries the Realm, row, default-value flag and excluded fields of this proxy; it stays null
     * until realm$injectObjectContext runs.
     */
    public ProxyState<RewardStoreCacheEntry> proxyState;

    public com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy() {
        // Expects proxyState to have been filled already by realm$injectObjectContext from the
        // thread-local object context; the callers here set that context before new and clear it
        // afterwards. Marking construction finished switches the setters from the default-value
        // path to direct row writes.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Reads one JSON object token by token into an unmanaged RewardStoreCacheEntry and only then
     * stores it. Unknown keys are skipped. Example: {"urlHash":"a","ttl":1000} gives a record with
     * urlHash a and ttl at epoch millisecond 1000.
     */
    @TargetApi(11)
    public static RewardStoreCacheEntry createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Set whenever the urlHash key appears, even when its value is null.
        boolean jsonHasPrimaryKey = false;
        RewardStoreCacheEntry obj = new RewardStoreCacheEntry();
        reader.beginObject();
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            if (nextName.equals("_createdOn")) {
                // A null for this primitive long field is consumed from the reader and then
                // rejected with IllegalArgumentException; _maxAge below behaves the same way.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field '_createdOn' to null.");
                }
                obj.realmSet$_createdOn(reader.nextLong());
            } else if (nextName.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field '_maxAge' to null.");
                }
                obj.realmSet$_maxAge(reader.nextLong());
            } else if (nextName.equals("urlHash")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$urlHash(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$urlHash(null);
                }
                jsonHasPrimaryKey = true;
            } else if (nextName.equals("ttl")) {
                // ttl accepts null, a number of epoch milliseconds, or a string parsed by
                // JsonUtils.stringToDate. A number of -1 or less is read but assigned to nothing,
                // so the field keeps the unmanaged object's current value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$ttl(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long nextLong = reader.nextLong();
                    if (nextLong > -1) {
                        obj.realmSet$ttl(new Date(nextLong));
                    }
                } else {
                    obj.realmSet$ttl(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (nextName.equals("eTag")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$eTag(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$eTag(null);
                }
            } else if (nextName.equals("cachedResponse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cachedResponse(null);
                } else {
                    // A fresh list replaces any previous one. Each array element is parsed
                    // recursively by the LoyaltyRewardStore proxy from the same reader and
                    // appended in array order.
                    obj.realmSet$cachedResponse(new RealmList());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LoyaltyRewardStore cachedResponseItem = com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$cachedResponse().add(cachedResponseItem);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Whether the primary key was present is checked only here, after the whole object has
        // been consumed.
        if (jsonHasPrimaryKey) {
            // copyToRealmOrUpdate turns the unmanaged object and its parsed list into rows and
            // overwrites an existing row that has the same urlHash.
            return realm.copyToRealmOrUpdate(obj);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        // Returns the stored table's class name, not the Java class name RewardStoreCacheEntry.
        return "RequestMapperRewardStore";
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the stored layout: not embedded, 6 persisted properties and 0 computed ones.
        // The boolean triples are primary key, indexed and required. urlHash is the required
        // primary key; _createdOn, _maxAge and ttl are required; eTag is optional; cachedResponse
        // is a list of links to LoyaltyRewardStore.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RequestMapperRewardStore", false, 6, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "urlHash", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "ttl", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "eTag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "cachedResponse", RealmFieldType.LIST, "LoyaltyRewardStore");
        return builder.build();
    }

    public static RequestMapperRewardStoreColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        // Resolves the six column keys against the given schema info.
        return new RequestMapperRewardStoreColumnInfo(osSchemaInfo);
    }

    /**
     * Creates or updates one record from a JSONObject, writing only the keys present in it. With
     * updateExisting true, a row whose urlHash matches is wrapped and modified in place.
     * Otherwise, or when no row matches, a new row is created with urlHash as its primary key.
     */
    public static RewardStoreCacheEntry createOrUpdateUsingJsonObject(Realm realm, JSONObject jsonObject, boolean updateExisting)
            throws JSONException {
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy obj = null;
        // Names of fields the JSON will fill itself. They are passed as excluded fields so that
        // the new object's default for cachedResponse is not applied before the code below
        // overwrites it.
        List arrayList = new ArrayList(1);
        if (updateExisting) {
            Table table = realm.getTable(RewardStoreCacheEntry.class);
            RequestMapperRewardStoreColumnInfo columnInfo = (RequestMapperRewardStoreColumnInfo) realm.getSchema().getColumnInfo(RewardStoreCacheEntry.class);
            long pkColumnKey = columnInfo.urlHashColKey;
            // JSONObject.isNull is also true for an absent key, so a missing or null urlHash skips
            // the lookup. It then reaches either creation with a null key or the missing-key
            // exception.
            long objKey = (jsonObject.isNull("urlHash")) ? -1 : table.findFirstString(pkColumnKey, jsonObject.getString("urlHash"));
            if (objKey != -1) {
                // The proxy constructor reads this thread-local context, so the context is set
                // right before construction and cleared in finally even if construction throws.
                BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(RewardStoreCacheEntry.class), false, Collections.emptyList());
                    obj = new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy();
                } finally {
                    realmObjectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (jsonObject.has("cachedResponse")) {
                arrayList.add("cachedResponse");
            }
            if (jsonObject.has("urlHash")) {
                if (jsonObject.isNull("urlHash")) {
                    // A JSON null urlHash creates an object whose primary key is null.
                    obj = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy) realm.createObjectInternal(RewardStoreCacheEntry.class, null, true, arrayList);
                } else {
                    obj = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy) realm.createObjectInternal(RewardStoreCacheEntry.class, jsonObject.getString("urlHash"), true, arrayList);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
            }
        }
        // From here the same code writes to a found row or a new one; keys absent from the JSON
        // leave the stored values unchanged.
        if (jsonObject.has("_createdOn")) {
            if (jsonObject.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            }
            obj.realmSet$_createdOn(jsonObject.getLong("_createdOn"));
        }
        if (jsonObject.has("_maxAge")) {
            if (jsonObject.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            }
            obj.realmSet$_maxAge(jsonObject.getLong("_maxAge"));
        }
        if (jsonObject.has("ttl")) {
            if (jsonObject.isNull("ttl")) {
                obj.realmSet$ttl(null);
            } else {
                // A string ttl is parsed by JsonUtils.stringToDate. Any other value is read again
                // with getLong as epoch milliseconds, which throws JSONException if it cannot be
                // read as a number.
                Object ttlValue = jsonObject.get("ttl");
                if (ttlValue instanceof String) {
                    obj.realmSet$ttl(JsonUtils.stringToDate((String) ttlValue));
                } else {
                    obj.realmSet$ttl(new Date(jsonObject.getLong("ttl")));
                }
            }
        }
        if (jsonObject.has("eTag")) {
            if (jsonObject.isNull("eTag")) {
                obj.realmSet$eTag(null);
            } else {
                obj.realmSet$eTag(jsonObject.getString("eTag"));
            }
        }
        if (jsonObject.has("cachedResponse")) {
            if (jsonObject.isNull("cachedResponse")) {
                obj.realmSet$cachedResponse(null);
            } else {
                // The existing list is emptied first, so the JSON array replaces the list instead
                // of extending it. Each element is created or updated by the LoyaltyRewardStore
                // proxy with the same updateExisting flag.
                obj.realmGet$cachedResponse().clear();
                JSONArray jSONArray = jsonObject.getJSONArray("cachedResponse");
                for (int i = 0; i < jSONArray.length(); i++) {
                    obj.realmGet$cachedResponse().add(com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy.createOrUpdateUsingJsonObject(realm, jSONArray.getJSONObject(i), updateExisting));
                }
            }
        }
        return obj;
    }

    /**
     * Returns a managed object for the given entry. An entry already in map, which pairs each
     * source with its copy during this operation, returns the earlier copy. With updateExisting
     * true, a row with the same urlHash is overwritten through update; without a match, or with
     * updateExisting false, copy inserts a new row.
     */
    public static RewardStoreCacheEntry copyOrUpdate(Realm realm, RequestMapperRewardStoreColumnInfo requestMapperRewardStoreColumnInfo, RewardStoreCacheEntry rewardStoreCacheEntry, boolean updateExisting, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if ((rewardStoreCacheEntry instanceof RealmObjectProxy) && !RealmObject.isFrozen(rewardStoreCacheEntry)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) rewardStoreCacheEntry;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A live managed object from another thread is rejected before the path check,
                // even when both Realms open the same file.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realm$realm.getPath().equals(realm.getPath())) {
                    return rewardStoreCacheEntry;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy realmObjectProxy2 = map.get(rewardStoreCacheEntry);
        if (realmObjectProxy2 != null) {
            return (RewardStoreCacheEntry) realmObjectProxy2;
        }
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy obj = null;
        // canUpdate starts as updateExisting and drops to false when no row has this urlHash,
        // while copy still receives the caller's original flag for the list elements.
        boolean canUpdate = updateExisting;
        if (canUpdate) {
            Table table = realm.getTable(RewardStoreCacheEntry.class);
            long findFirstString = table.findFirstString(requestMapperRewardStoreColumnInfo.urlHashColKey, rewardStoreCacheEntry.realmGet$urlHash());
            if (findFirstString == -1) {
                canUpdate = false;
            } else {
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstString), requestMapperRewardStoreColumnInfo, false, Collections.emptyList());
                    obj = new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy();
                    // Registered before update runs, so later lookups of this entry in map during
                    // the same operation return this proxy.
                    map.put(rewardStoreCacheEntry, obj);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }
        return canUpdate ? update(realm, requestMapperRewardStoreColumnInfo, obj, rewardStoreCacheEntry, map, set) : copy(realm, requestMapperRewardStoreColumnInfo, rewardStoreCacheEntry, updateExisting, map, set);
    }

    /**
     * Inserts a new row from an entry that has no stored counterpart. The scalar fields and the
     * primary key go through OsObjectBuilder in one createNewObject call. The list is filled
     * afterwards because its elements need rows of their own.
     */
    public static RewardStoreCacheEntry copy(Realm realm, RequestMapperRewardStoreColumnInfo requestMapperRewardStoreColumnInfo, RewardStoreCacheEntry rewardStoreCacheEntry, boolean updateExisting, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(rewardStoreCacheEntry);
        if (realmObjectProxy != null) {
            return (RewardStoreCacheEntry) realmObjectProxy;
        }
        Table table = realm.getTable(RewardStoreCacheEntry.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addInteger(requestMapperRewardStoreColumnInfo.createdOnColKey, Long.valueOf(rewardStoreCacheEntry.realmGet$_createdOn()));
        osObjectBuilder.addInteger(requestMapperRewardStoreColumnInfo.maxAgeColKey, Long.valueOf(rewardStoreCacheEntry.realmGet$_maxAge()));
        osObjectBuilder.addString(requestMapperRewardStoreColumnInfo.urlHashColKey, rewardStoreCacheEntry.realmGet$urlHash());
        osObjectBuilder.addDate(requestMapperRewardStoreColumnInfo.ttlColKey, rewardStoreCacheEntry.realmGet$ttl());
        osObjectBuilder.addString(requestMapperRewardStoreColumnInfo.eTagColKey, rewardStoreCacheEntry.realmGet$eTag());
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.createNewObject());
        // The new proxy enters map before the list is walked, so an element that leads back to
        // this entry finds the copy instead of copying it again.
        map.put(rewardStoreCacheEntry, newProxyInstance);
        RealmList realmGet$cachedResponse = rewardStoreCacheEntry.realmGet$cachedResponse();
        if (realmGet$cachedResponse != null) {
            RealmList realmGet$cachedResponse2 = newProxyInstance.realmGet$cachedResponse();
            // The new row's list is emptied before appending, so it ends with exactly the source
            // elements in source order.
            realmGet$cachedResponse2.clear();
            for (int i = 0; i < realmGet$cachedResponse.size(); i++) {
                LoyaltyRewardStore loyaltyRewardStore = (LoyaltyRewardStore) realmGet$cachedResponse.get(i);
                LoyaltyRewardStore loyaltyRewardStore2 = (LoyaltyRewardStore) map.get(loyaltyRewardStore);
                if (loyaltyRewardStore2 != null) {
                    realmGet$cachedResponse2.add(loyaltyRewardStore2);
                } else {
                    // Elements not yet copied in this operation go through the LoyaltyRewardStore
                    // proxy's copyOrUpdate with the caller's updateExisting flag.
                    realmGet$cachedResponse2.add(com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy.LoyaltyRewardStoreColumnInfo) realm.getSchema().getColumnInfo(LoyaltyRewardStore.class), loyaltyRewardStore, updateExisting, map, set));
                }
            }
        }
        return newProxyInstance;
    }

    /**
     * Writes an entry straight into the table without creating proxies and returns the row's
     * object key. A live managed object from the same Realm file just returns its existing key. A
     * null urlHash skips the lookup and creates a row with a null key; an existing key goes to
     * throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, RewardStoreCacheEntry rewardStoreCacheEntry, Map<RealmModel, Long> map) {
        if ((rewardStoreCacheEntry instanceof RealmObjectProxy) && !RealmObject.isFrozen(rewardStoreCacheEntry)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) rewardStoreCacheEntry;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(RewardStoreCacheEntry.class);
        long nativePtr = table.getNativePtr();
        RequestMapperRewardStoreColumnInfo requestMapperRewardStoreColumnInfo = (RequestMapperRewardStoreColumnInfo) realm.getSchema().getColumnInfo(RewardStoreCacheEntry.class);
        long pkColumnKey = requestMapperRewardStoreColumnInfo.urlHashColKey;
        String realmGet$urlHash = rewardStoreCacheEntry.realmGet$urlHash();
        long nativeFindFirstString = realmGet$urlHash != null ? Table.nativeFindFirstString(nativePtr, pkColumnKey, realmGet$urlHash) : -1;
        if (nativeFindFirstString == -1) {
            nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$urlHash);
        } else {
            Table.throwDuplicatePrimaryKeyException(realmGet$urlHash);
        }
        long objKey = nativeFindFirstString;
        // Recorded before the list is walked, so objects that lead back to this entry during the
        // same call reuse its key from map.
        map.put(rewardStoreCacheEntry, Long.valueOf(objKey));
        Table.nativeSetLong(nativePtr, requestMapperRewardStoreColumnInfo.createdOnColKey, objKey, rewardStoreCacheEntry.realmGet$_createdOn(), false);
        Table.nativeSetLong(nativePtr, requestMapperRewardStoreColumnInfo.maxAgeColKey, objKey, rewardStoreCacheEntry.realmGet$_maxAge(), false);
        // A null ttl or eTag is skipped rather than written, leaving that column as
        // createRowWithPrimaryKey left it.
        Date realmGet$ttl = rewardStoreCacheEntry.realmGet$ttl();
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(nativePtr, requestMapperRewardStoreColumnInfo.ttlColKey, objKey, realmGet$ttl.getTime(), false);
        }
        String realmGet$eTag = rewardStoreCacheEntry.realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(nativePtr, requestMapperRewardStoreColumnInfo.eTagColKey, objKey, realmGet$eTag, false);
        }
        RealmList realmGet$cachedResponse = rewardStoreCacheEntry.realmGet$cachedResponse();
        if (realmGet$cachedResponse != null) {
            // Elements are appended in iteration order. An element already written in this call is
            // found in map and linked by its key instead of being inserted again.
            OsList osList = new OsList(table.getUncheckedRow(objKey), requestMapperRewardStoreColumnInfo.cachedResponseColKey);
            Iterator it = realmGet$cachedResponse.iterator();
            while (it.hasNext()) {
                LoyaltyRewardStore loyaltyRewardStore = (LoyaltyRewardStore) it.next();
                Long l = map.get(loyaltyRewardStore);
                if (l == null) {
                    l = Long.valueOf(com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy.insert(realm, loyaltyRewardStore, map));
                }
                osList.addRow(l.longValue());
            }
        }
        return objKey;
    }

    /**
     * Same per-entry steps as the single-object insert, but the table, native pointer and column
     * info are looked up once for the whole iterator. Entries already in map are skipped, so an
     * object repeated in the iterator is written once; for a live managed object from the same
     * file only its key is recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(RewardStoreCacheEntry.class);
        long nativePtr = table.getNativePtr();
        RequestMapperRewardStoreColumnInfo requestMapperRewardStoreColumnInfo = (RequestMapperRewardStoreColumnInfo) realm.getSchema().getColumnInfo(RewardStoreCacheEntry.class);
        long pkColumnKey = requestMapperRewardStoreColumnInfo.urlHashColKey;
        while (it.hasNext()) {
            RewardStoreCacheEntry rewardStoreCacheEntry = (RewardStoreCacheEntry) it.next();
            if (!map.containsKey(rewardStoreCacheEntry)) {
                if ((rewardStoreCacheEntry instanceof RealmObjectProxy) && !RealmObject.isFrozen(rewardStoreCacheEntry)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) rewardStoreCacheEntry;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            map.put(rewardStoreCacheEntry, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                            continue;
                        }
                    }
                }
                String realmGet$urlHash = rewardStoreCacheEntry.realmGet$urlHash();
                long nativeFindFirstString = realmGet$urlHash != null ? Table.nativeFindFirstString(nativePtr, pkColumnKey, realmGet$urlHash) : -1;
                if (nativeFindFirstString == -1) {
                    nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$urlHash);
                } else {
                    Table.throwDuplicatePrimaryKeyException(realmGet$urlHash);
                }
                long objKey = nativeFindFirstString;
                map.put(rewardStoreCacheEntry, Long.valueOf(objKey));
                Table.nativeSetLong(nativePtr, requestMapperRewardStoreColumnInfo.createdOnColKey, objKey, rewardStoreCacheEntry.realmGet$_createdOn(), false);
                Table.nativeSetLong(nativePtr, requestMapperRewardStoreColumnInfo.maxAgeColKey, objKey, rewardStoreCacheEntry.realmGet$_maxAge(), false);
                Date realmGet$ttl = rewardStoreCacheEntry.realmGet$ttl();
                if (realmGet$ttl != null) {
                    Table.nativeSetTimestamp(nativePtr, requestMapperRewardStoreColumnInfo.ttlColKey, objKey, realmGet$ttl.getTime(), false);
                }
                String realmGet$eTag = rewardStoreCacheEntry.realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(nativePtr, requestMapperRewardStoreColumnInfo.eTagColKey, objKey, realmGet$eTag, false);
                }
                RealmList realmGet$cachedResponse = rewardStoreCacheEntry.realmGet$cachedResponse();
                if (realmGet$cachedResponse != null) {
                    OsList osList = new OsList(table.getUncheckedRow(objKey), requestMapperRewardStoreColumnInfo.cachedResponseColKey);
                    Iterator it2 = realmGet$cachedResponse.iterator();
                    while (it2.hasNext()) {
                        LoyaltyRewardStore loyaltyRewardStore = (LoyaltyRewardStore) it2.next();
                        Long l = map.get(loyaltyRewardStore);
                        if (l == null) {
                            l = Long.valueOf(com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy.insert(realm, loyaltyRewardStore, map));
                        }
                        osList.addRow(l.longValue());
                    }
                }
            }
        }
    }

    /**
     * Like insert, except that a row already holding this urlHash is reused and overwritten
     * instead of raising a duplicate key error. Every column is written, with a null ttl or eTag
     * stored explicitly as null, so the row ends up matching the entry rather than keeping old
     * values.
     */
    public static long insertOrUpdate(Realm realm, RewardStoreCacheEntry rewardStoreCacheEntry, Map<RealmModel, Long> map) {
        if ((rewardStoreCacheEntry instanceof RealmObjectProxy) && !RealmObject.isFrozen(rewardStoreCacheEntry)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) rewardStoreCacheEntry;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(RewardStoreCacheEntry.class);
        long nativePtr = table.getNativePtr();
        RequestMapperRewardStoreColumnInfo requestMapperRewardStoreColumnInfo = (RequestMapperRewardStoreColumnInfo) realm.getSchema().getColumnInfo(RewardStoreCacheEntry.class);
        long pkColumnKey = requestMapperRewardStoreColumnInfo.urlHashColKey;
        String realmGet$urlHash = rewardStoreCacheEntry.realmGet$urlHash();
        long nativeFindFirstString = realmGet$urlHash != null ? Table.nativeFindFirstString(nativePtr, pkColumnKey, realmGet$urlHash) : -1;
        if (nativeFindFirstString == -1) {
            nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$urlHash);
        }
        long objKey = nativeFindFirstString;
        map.put(rewardStoreCacheEntry, Long.valueOf(objKey));
        Table.nativeSetLong(nativePtr, requestMapperRewardStoreColumnInfo.createdOnColKey, objKey, rewardStoreCacheEntry.realmGet$_createdOn(), false);
        Table.nativeSetLong(nativePtr, requestMapperRewardStoreColumnInfo.maxAgeColKey, objKey, rewardStoreCacheEntry.realmGet$_maxAge(), false);
        Date realmGet$ttl = rewardStoreCacheEntry.realmGet$ttl();
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(nativePtr, requestMapperRewardStoreColumnInfo.ttlColKey, objKey, realmGet$ttl.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, requestMapperRewardStoreColumnInfo.ttlColKey, objKey, false);
        }
        String realmGet$eTag = rewardStoreCacheEntry.realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(nativePtr, requestMapperRewardStoreColumnInfo.eTagColKey, objKey, realmGet$eTag, false);
        } else {
            Table.nativeSetNull(nativePtr, requestMapperRewardStoreColumnInfo.eTagColKey, objKey, false);
        }
        long rowKey = objKey;
        OsList osList = new OsList(table.getUncheckedRow(rowKey), requestMapperRewardStoreColumnInfo.cachedResponseColKey);
        RealmList realmGet$cachedResponse = rewardStoreCacheEntry.realmGet$cachedResponse();
        // The list is synced by size. If the lengths differ or the source is null, the stored list
        // is emptied and rebuilt; with equal lengths each position is overwritten with setRow.
        // Example: 3 stored links and 3 source objects give three setRow calls; 2 source objects
        // give removeAll, then two addRow calls; a null source leaves the list empty.
        if (realmGet$cachedResponse == null || ((long) realmGet$cachedResponse.size()) != osList.size()) {
            osList.removeAll();
            if (realmGet$cachedResponse != null) {
                Iterator it = realmGet$cachedResponse.iterator();
                while (it.hasNext()) {
                    LoyaltyRewardStore loyaltyRewardStore = (LoyaltyRewardStore) it.next();
                    Long l = map.get(loyaltyRewardStore);
                    if (l == null) {
                        // Elements not yet written in this call go through the LoyaltyRewardStore
                        // proxy's insertOrUpdate and are linked by the key it returns.
                        l = Long.valueOf(com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy.insertOrUpdate(realm, loyaltyRewardStore, map));
                    }
                    osList.addRow(l.longValue());
                }
            }
        } else {
            for (int i = 0; i < realmGet$cachedResponse.size(); i++) {
                LoyaltyRewardStore loyaltyRewardStore2 = (LoyaltyRewardStore) realmGet$cachedResponse.get(i);
                Long l2 = map.get(loyaltyRewardStore2);
                if (l2 == null) {
                    l2 = Long.valueOf(com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy.insertOrUpdate(realm, loyaltyRewardStore2, map));
                }
                osList.setRow((long) i, l2.longValue());
            }
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate; the table and column info are fetched once. Entries already in
     * map are skipped, so each distinct object is written once per call.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(RewardStoreCacheEntry.class);
        long nativePtr = table.getNativePtr();
        RequestMapperRewardStoreColumnInfo requestMapperRewardStoreColumnInfo = (RequestMapperRewardStoreColumnInfo) realm.getSchema().getColumnInfo(RewardStoreCacheEntry.class);
        long pkColumnKey = requestMapperRewardStoreColumnInfo.urlHashColKey;
        while (it.hasNext()) {
            RewardStoreCacheEntry rewardStoreCacheEntry = (RewardStoreCacheEntry) it.next();
            if (!map.containsKey(rewardStoreCacheEntry)) {
                if ((rewardStoreCacheEntry instanceof RealmObjectProxy) && !RealmObject.isFrozen(rewardStoreCacheEntry)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) rewardStoreCacheEntry;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            map.put(rewardStoreCacheEntry, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                            continue;
                        }
                    }
                }
                String realmGet$urlHash = rewardStoreCacheEntry.realmGet$urlHash();
                long nativeFindFirstString = realmGet$urlHash != null ? Table.nativeFindFirstString(nativePtr, pkColumnKey, realmGet$urlHash) : -1;
                if (nativeFindFirstString == -1) {
                    nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$urlHash);
                }
                long objKey = nativeFindFirstString;
                map.put(rewardStoreCacheEntry, Long.valueOf(objKey));
                Table.nativeSetLong(nativePtr, requestMapperRewardStoreColumnInfo.createdOnColKey, objKey, rewardStoreCacheEntry.realmGet$_createdOn(), false);
                Table.nativeSetLong(nativePtr, requestMapperRewardStoreColumnInfo.maxAgeColKey, objKey, rewardStoreCacheEntry.realmGet$_maxAge(), false);
                Date realmGet$ttl = rewardStoreCacheEntry.realmGet$ttl();
                if (realmGet$ttl != null) {
                    Table.nativeSetTimestamp(nativePtr, requestMapperRewardStoreColumnInfo.ttlColKey, objKey, realmGet$ttl.getTime(), false);
                } else {
                    Table.nativeSetNull(nativePtr, requestMapperRewardStoreColumnInfo.ttlColKey, objKey, false);
                }
                String realmGet$eTag = rewardStoreCacheEntry.realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(nativePtr, requestMapperRewardStoreColumnInfo.eTagColKey, objKey, realmGet$eTag, false);
                } else {
                    Table.nativeSetNull(nativePtr, requestMapperRewardStoreColumnInfo.eTagColKey, objKey, false);
                }
                OsList osList = new OsList(table.getUncheckedRow(objKey), requestMapperRewardStoreColumnInfo.cachedResponseColKey);
                RealmList realmGet$cachedResponse = rewardStoreCacheEntry.realmGet$cachedResponse();
                if (realmGet$cachedResponse == null || ((long) realmGet$cachedResponse.size()) != osList.size()) {
                    osList.removeAll();
                    if (realmGet$cachedResponse != null) {
                        Iterator it2 = realmGet$cachedResponse.iterator();
                        while (it2.hasNext()) {
                            LoyaltyRewardStore loyaltyRewardStore = (LoyaltyRewardStore) it2.next();
                            Long l = map.get(loyaltyRewardStore);
                            if (l == null) {
                                l = Long.valueOf(com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy.insertOrUpdate(realm, loyaltyRewardStore, map));
                            }
                            osList.addRow(l.longValue());
                        }
                    }
                } else {
                    for (int i = 0; i < realmGet$cachedResponse.size(); i++) {
                        LoyaltyRewardStore loyaltyRewardStore2 = (LoyaltyRewardStore) realmGet$cachedResponse.get(i);
                        Long l2 = map.get(loyaltyRewardStore2);
                        if (l2 == null) {
                            l2 = Long.valueOf(com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy.insertOrUpdate(realm, loyaltyRewardStore2, map));
                        }
                        osList.setRow((long) i, l2.longValue());
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed entry and follows the cachedResponse links at most
     * maxDepth levels deep. map holds, for each source object, its copy and the smallest depth at
     * which it was reached. Example: with maxDepth 0 the copy gets the scalar fields and a null
     * cachedResponse; with maxDepth 1 each list element is passed on at depth 1, the limit.
     */
    public static RewardStoreCacheEntry createDetachedCopy(RewardStoreCacheEntry rewardStoreCacheEntry, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        if (currentDepth > maxDepth || rewardStoreCacheEntry == null) {
            return null;
        }
        RewardStoreCacheEntry rewardStoreCacheEntry2;
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(rewardStoreCacheEntry);
        if (cacheData == null) {
            RewardStoreCacheEntry rewardStoreCacheEntry3 = new RewardStoreCacheEntry();
            // Registered before the fields are copied, so links that lead back to this source
            // during the same call reuse this copy.
            map.put(rewardStoreCacheEntry, new RealmObjectProxy.CacheData(currentDepth, rewardStoreCacheEntry3));
            rewardStoreCacheEntry2 = rewardStoreCacheEntry3;
        } else if (currentDepth >= cacheData.minDepth) {
            return (RewardStoreCacheEntry) cacheData.object;
        } else {
            rewardStoreCacheEntry2 = (RewardStoreCacheEntry) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) rewardStoreCacheEntry).realmGet$proxyState().getRealm$realm();
        rewardStoreCacheEntry2.realmSet$_createdOn(rewardStoreCacheEntry.realmGet$_createdOn());
        rewardStoreCacheEntry2.realmSet$_maxAge(rewardStoreCacheEntry.realmGet$_maxAge());
        rewardStoreCacheEntry2.realmSet$urlHash(rewardStoreCacheEntry.realmGet$urlHash());
        rewardStoreCacheEntry2.realmSet$ttl(rewardStoreCacheEntry.realmGet$ttl());
        rewardStoreCacheEntry2.realmSet$eTag(rewardStoreCacheEntry.realmGet$eTag());
        // At the depth limit the list is left null rather than empty.
        if (currentDepth == maxDepth) {
            rewardStoreCacheEntry2.realmSet$cachedResponse(null);
        } else {
            RealmList realmGet$cachedResponse = rewardStoreCacheEntry.realmGet$cachedResponse();
            RealmList realmList = new RealmList();
            rewardStoreCacheEntry2.realmSet$cachedResponse(realmList);
            int nextDepth = currentDepth + 1;
            int size = realmGet$cachedResponse.size();
            for (int index = 0; index < size; index++) {
                realmList.add(com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy.createDetachedCopy((LoyaltyRewardStore) realmGet$cachedResponse.get(index), nextDepth, maxDepth, map));
            }
        }
        return rewardStoreCacheEntry2;
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context carries the Realm, the row
     * and this model's column info into the constructor, then is cleared so the next construction
     * on this thread starts empty.
     */
    public static com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(RewardStoreCacheEntry.class), false, Collections.emptyList());
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy obj = new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy();
        realmObjectContext.clear();
        return obj;
    }

    /**
     * Overwrites the stored row behind rewardStoreCacheEntry with every value from
     * rewardStoreCacheEntry2 and returns the first argument. Elements already handled in this
     * operation come from map; the others go through the LoyaltyRewardStore proxy's copyOrUpdate
     * with updateExisting forced to true. updateExistingTopLevelObject then applies all the
     * collected columns to the existing row in one step.
     */
    public static RewardStoreCacheEntry update(Realm realm, RequestMapperRewardStoreColumnInfo requestMapperRewardStoreColumnInfo, RewardStoreCacheEntry rewardStoreCacheEntry, RewardStoreCacheEntry rewardStoreCacheEntry2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        Table table = realm.getTable(RewardStoreCacheEntry.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addInteger(requestMapperRewardStoreColumnInfo.createdOnColKey, Long.valueOf(rewardStoreCacheEntry2.realmGet$_createdOn()));
        osObjectBuilder.addInteger(requestMapperRewardStoreColumnInfo.maxAgeColKey, Long.valueOf(rewardStoreCacheEntry2.realmGet$_maxAge()));
        osObjectBuilder.addString(requestMapperRewardStoreColumnInfo.urlHashColKey, rewardStoreCacheEntry2.realmGet$urlHash());
        osObjectBuilder.addDate(requestMapperRewardStoreColumnInfo.ttlColKey, rewardStoreCacheEntry2.realmGet$ttl());
        osObjectBuilder.addString(requestMapperRewardStoreColumnInfo.eTagColKey, rewardStoreCacheEntry2.realmGet$eTag());
        RealmList realmGet$cachedResponse = rewardStoreCacheEntry2.realmGet$cachedResponse();
        if (realmGet$cachedResponse != null) {
            RealmList realmList = new RealmList();
            for (int i = 0; i < realmGet$cachedResponse.size(); i++) {
                LoyaltyRewardStore loyaltyRewardStore = (LoyaltyRewardStore) realmGet$cachedResponse.get(i);
                LoyaltyRewardStore loyaltyRewardStore2 = (LoyaltyRewardStore) map.get(loyaltyRewardStore);
                if (loyaltyRewardStore2 != null) {
                    realmList.add(loyaltyRewardStore2);
                } else {
                    realmList.add(com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy.LoyaltyRewardStoreColumnInfo) realm.getSchema().getColumnInfo(LoyaltyRewardStore.class), loyaltyRewardStore, true, map, set));
                }
            }
            osObjectBuilder.addObjectList(requestMapperRewardStoreColumnInfo.cachedResponseColKey, realmList);
        } else {
            // A null source list is written as an empty list, so the row's old links are removed
            // rather than kept.
            osObjectBuilder.addObjectList(requestMapperRewardStoreColumnInfo.cachedResponseColKey, new RealmList());
        }
        osObjectBuilder.updateExistingTopLevelObject();
        return rewardStoreCacheEntry;
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            this.columnInfo = (RequestMapperRewardStoreColumnInfo) realmObjectContext.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(realmObjectContext.getRealm());
            this.proxyState.setRow$realm(realmObjectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public long realmGet$_createdOn() {
        // Each getter first calls checkIfValid on the Realm and then reads the column straight
        // from the row by its key; apart from the list wrapper, nothing is cached on the proxy.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.createdOnColKey);
    }

    /**
     * While the object is under construction, the value is written only if the context accepts
     * default values, and is then flagged as a default; otherwise it is dropped. After
     * construction the Realm is checked for validity and the row is written directly.
     * realmSet$_maxAge follows the same pattern.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setLong(this.columnInfo.createdOnColKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.createdOnColKey, value);
        }
    }

    @Override
    public long realmGet$_maxAge() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.maxAgeColKey);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setLong(this.columnInfo.maxAgeColKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.maxAgeColKey, value);
        }
    }

    @Override
    public String realmGet$urlHash() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.urlHashColKey);
    }

    /**
     * The primary key is fixed by the row. During construction this call is ignored; afterwards it
     * always throws RealmException once the Realm has passed its validity check.
     */
    @Override
    public void realmSet$urlHash(String str) {
        if (this.proxyState.isUnderConstruction()) {
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
    }

    @Override
    public Date realmGet$ttl() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getDate(this.columnInfo.ttlColKey);
    }

    /**
     * ttl is required, so null throws IllegalArgumentException both when it is written as a
     * default during construction and on a normal write. During construction without default
     * values the call is ignored, null included.
     */
    @Override
    public void realmSet$ttl(Date date) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (date != null) {
                    row.getTable().setDate(this.columnInfo.ttlColKey, row.getObjectKey(), date, true);
                    return;
                }
                throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (date != null) {
            this.proxyState.getRow$realm().setDate(this.columnInfo.ttlColKey, date);
            return;
        }
        throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
    }

    @Override
    public String realmGet$eTag() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.eTagColKey);
    }

    /**
     * eTag is optional: null clears the column with setNull instead of writing a string, both as a
     * default during construction and on normal writes.
     */
    @Override
    public void realmSet$eTag(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.eTagColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(this.columnInfo.eTagColKey, row.getObjectKey(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.eTagColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.eTagColKey, str);
            }
        }
    }

    /**
     * The wrapper is built on the first call and kept in cachedResponseRealmList, so every call on
     * the same proxy returns the same RealmList over the row's links.
     */
    @Override
    public RealmList<LoyaltyRewardStore> realmGet$cachedResponse() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.cachedResponseRealmList != null) {
            return this.cachedResponseRealmList;
        }
        this.cachedResponseRealmList = new RealmList(LoyaltyRewardStore.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.cachedResponseColKey), this.proxyState.getRealm$realm());
        return this.cachedResponseRealmList;
    }

    /**
     * During construction the list is used only if default values are accepted and cachedResponse
     * is not among the excluded fields; otherwise the call returns without writing. An unmanaged
     * list is rebuilt first: its unmanaged elements are copied into the Realm with copyToRealm,
     * while nulls and managed elements are kept as they are.
     */
    @Override
    public void realmSet$cachedResponse(RealmList rawRealmlist) {
        RealmList<LoyaltyRewardStore> realmList = rawRealmlist;
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("cachedResponse")) {
                if (realmList != null && !realmList.isManaged()) {
                    Realm realm = (Realm) this.proxyState.getRealm$realm();
                    RealmList realmList2 = new RealmList();
                    Iterator it = realmList.iterator();
                    while (it.hasNext()) {
                        LoyaltyRewardStore loyaltyRewardStore = (LoyaltyRewardStore) it.next();
                        if (loyaltyRewardStore == null || RealmObject.isManaged(loyaltyRewardStore)) {
                            realmList2.add(loyaltyRewardStore);
                        } else {
                            realmList2.add(realm.copyToRealm(loyaltyRewardStore));
                        }
                    }
                    realmList = realmList2;
                }
            } else {
                return;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.cachedResponseColKey);
        int i = 0;
        // Same sync rule as insertOrUpdate. When the lengths differ or the list is null, the
        // stored links are cleared and re-added; when they match, each position is overwritten in
        // place.
        if (realmList == null || ((long) realmList.size()) != modelList.size()) {
            modelList.removeAll();
            if (realmList != null) {
                int size = realmList.size();
                while (i < size) {
                    LoyaltyRewardStore loyaltyRewardStore2 = realmList.get(i);
                    // checkValidObject runs on each element before its row key is read, and each
                    // element is then cast to RealmObjectProxy to reach that key.
                    this.proxyState.checkValidObject(loyaltyRewardStore2);
                    modelList.addRow(((RealmObjectProxy) loyaltyRewardStore2).realmGet$proxyState().getRow$realm().getObjectKey());
                    i++;
                }
                return;
            }
            return;
        }
        int size2 = realmList.size();
        while (i < size2) {
            LoyaltyRewardStore loyaltyRewardStore3 = realmList.get(i);
            this.proxyState.checkValidObject(loyaltyRewardStore3);
            modelList.setRow((long) i, ((RealmObjectProxy) loyaltyRewardStore3).realmGet$proxyState().getRow$realm().getObjectKey());
            i++;
        }
    }

    @Override
    public String toString() {
        // An invalid object prints as Invalid object without touching the row. Otherwise the
        // result looks like RequestMapperRewardStore =
        // proxy[{_createdOn:1},{_maxAge:2},{urlHash:a},{ttl:...},{eTag:null},{cachedResponse:RealmList<LoyaltyRewardStore>[3]}],
        // showing only the size of the list.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RequestMapperRewardStore = proxy[");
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
        stringBuilder.append("RealmList<LoyaltyRewardStore>[");
        stringBuilder.append(realmGet$cachedResponse().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the Realm file path, the table name and the object key rather than field values,
        // so all proxies of one row share a hash.
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        int i = 0;
        // The hash starts from 527 (17 times 31) and folds in each part with a factor of 31; the
        // 64-bit key is reduced by XOR of its two halves. Example: key 5 adds 5, while key
        // 4294967297 (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32, which casts to int 0.
        int hashCode = (((527 + (path != null ? path.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31;
        if (objectKey != 0) {
            i = (int) (objectKey ^ (objectKey >>> 32));
        }
        return hashCode + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy.class != obj.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy) obj;
        BaseRealm realm$realm = this.proxyState.getRealm$realm();
        BaseRealm realm$realm2 = com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy.proxyState.getRealm$realm();
        String path = realm$realm.getPath();
        String path2 = realm$realm2.getPath();
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        // Proxies must also agree on frozen state and on the Realm's version ID. Two proxies of
        // one row read at different versions are therefore unequal, even though hashCode gives
        // them the same value.
        if (realm$realm.isFrozen() != realm$realm2.isFrozen() || !realm$realm.sharedRealm.getVersionID().equals(realm$realm2.sharedRealm.getVersionID())) {
            return false;
        }
        String name = this.proxyState.getRow$realm().getTable().getName();
        String name2 = com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy.proxyState.getRow$realm().getTable().getName();
        if (name == null ? name2 != null : !name.equals(name2)) {
            return false;
        }
        if (this.proxyState.getRow$realm().getObjectKey() == com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy.proxyState.getRow$realm().getObjectKey()) {
            return true;
        }
        return false;
    }
}
