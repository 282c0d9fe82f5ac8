/*
 * Maps the stored type "RequestMapperLoyaltyPoint" onto LoyaltyPointsInfoCache objects held in a
 * Realm database. Each instance of this class is a managed proxy whose accessors read and write
 * one table row through proxyState and columnInfo instead of Java fields. The static methods build
 * the expected schema, create or update rows from JSON objects and streams, copy unmanaged graphs
 * in (copyOrUpdate, update, copy), copy managed ones out (createDetachedCopy) and bulk-write rows
 * (insert, insertOrUpdate). urlHash is the primary key, so a lookup by it decides between creating
 * and updating a row, and it cannot change once the row exists. The cachedResponse list links to
 * LoyaltyPointsInfo rows, which that type's own proxy writes, with one identity map passed through
 * every recursive call. A proxy is constructed only after the thread's BaseRealm.objectContext has
 * been set to the target row, and that context is cleared right afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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
 * Subclass of the model type, so it can be handed out wherever a LoyaltyPointsInfoCache is
 * expected. The interface it implements supplies the realmGet$/realmSet$ methods that the static
 * helpers reach through casts, both on proxies and on plain model objects.
 */
public class com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy extends com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache
    implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface {

    /**
     * Holds the column keys of the six stored fields, resolved from the live schema, so accessors
     * can address the row without looking up columns by name on each call.
     */
    public static final class RequestMapperLoyaltyPointColumnInfo extends ColumnInfo {
        /**
         * Each of these fields holds a key returned by addColumnDetails, not a position within the
         * Java class.
         */
        public long createdOnIndex;
        public long maxAgeIndex;
        public long urlHashIndex;
        public long ttlIndex;
        public long eTagIndex;
        public long cachedResponseIndex;

        /**
         * Resolves every key from the schema entry stored under the internal name
         * "RequestMapperLoyaltyPoint", the same name that ClassNameHelper and
         * createExpectedObjectSchemaInfo use.
         */
        public RequestMapperLoyaltyPointColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 6 matches the six addColumnDetails calls below and the six
            // properties declared at schema build time, so adding a field means changing all three
            // places.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RequestMapperLoyaltyPoint");
            // The first argument is the Java-side field name and the second is the column name
            // stored in the file, so _createdOn and _maxAge are kept in columns named "createdOn"
            // and "maxAge".
            this.createdOnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            // urlHash is declared as the primary key in createExpectedObjectSchemaInfo, and every
            // create-or-update path searches this column.
            this.urlHashIndex = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            this.ttlIndex = addColumnDetails("ttl", "ttl", objectSchemaInfo);
            this.eTagIndex = addColumnDetails("eTag", "eTag", objectSchemaInfo);
            this.cachedResponseIndex = addColumnDetails("cachedResponse", "cachedResponse", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class receives the mutable flag, and
         * the six keys are then duplicated through copy(src, this).
         */
        public RequestMapperLoyaltyPointColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column-info object carrying the same keys, so the copy can later be
         * changed without touching the original.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RequestMapperLoyaltyPointColumnInfo(this, mutable);
        }

        /**
         * The casts throw ClassCastException when given column info of another model type. Every
         * key is copied one by one, so a new column has to be added here too, or copies would keep
         * a stale key.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RequestMapperLoyaltyPointColumnInfo src = (RequestMapperLoyaltyPointColumnInfo) rawSrc;
            final RequestMapperLoyaltyPointColumnInfo dst = (RequestMapperLoyaltyPointColumnInfo) rawDst;
            dst.createdOnIndex = src.createdOnIndex;
            dst.maxAgeIndex = src.maxAgeIndex;
            dst.urlHashIndex = src.urlHashIndex;
            dst.ttlIndex = src.ttlIndex;
            dst.eTagIndex = src.eTagIndex;
            dst.cachedResponseIndex = src.cachedResponseIndex;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Internal table name, kept as a constant so lookups can use it without loading the
         * schema.
         */
        public static final String INTERNAL_CLASS_NAME = "RequestMapperLoyaltyPoint";
    }

    /**
     * An empty alias is passed where a property's stored name is the same as its Java name.
     */
    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so createExpectedObjectSchemaInfo runs before the first
     * proxy exists and every caller shares the same schema object.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Wrapper over the row's list column, built lazily by realmGet$cachedResponse and then reused
     * for the life of the proxy.
     */
    public RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo> cachedResponseRealmList;
    /**
     * Set together with proxyState by realm$injectObjectContext; it is the column info that was
     * current when the proxy was created.
     */
    public RequestMapperLoyaltyPointColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the backing row, the default-value flag and the excluded fields,
     * and every accessor reads from it.
     */
    public ProxyState<com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache> proxyState;

    /**
     * proxyState has to be non-null when this body runs. realm$injectObjectContext fills it from
     * the thread's object context, and every new in this class is preceded by setting that
     * context. After setConstructionFinished, setters write to the row directly instead of taking
     * the under-construction path.
     */
    public com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early once proxyState exists, so a second call cannot rebind the proxy to another
     * row. The first call copies the realm, row, default-value flag and excluded field names from
     * the per-thread context, which the caller must have set beforehand.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The per-thread context is read here and not kept, so only the values copied below
        // outlive this call.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RequestMapperLoyaltyPointColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether assignments made while the object is being built reach the
        // row; see the under-construction branch of each setter.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the owning Realm before reading, then reads the stored long from the createdOn
     * column.
     */
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnIndex);
    }

    public void realmSet$_createdOn(long value) {
        // This branch runs only while the proxy is being built. If the context did not allow
        // default values, the write is dropped, so a proxy wrapped around an existing row keeps
        // its stored values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The final true marks the value as a default, which matches how it was reached,
            // through an assignment made during construction.
            row.getTable().setLong(columnInfo.createdOnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Normal path after construction: the Realm is validated, then the row is written in
        // place.
        proxyState.getRow$realm().setLong(columnInfo.createdOnIndex, value);
    }

    /**
     * Same read pattern as _createdOn, against the maxAge column.
     */
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeIndex);
    }

    /**
     * Mirrors realmSet$_createdOn: values assigned during construction are kept only when defaults
     * are accepted, and later writes go straight to the row.
     */
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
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

    /**
     * The primary key is read like any other string column; null is returned when the row was
     * created with a null key.
     */
    @SuppressWarnings("cast")
    public String realmGet$urlHash() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlHashIndex);
    }

    /**
     * Any value passed during construction is ignored, even when defaults are accepted, because
     * the key was already given to createObjectInternal or createRowWithPrimaryKey when the row
     * was made.
     */
    public void realmSet$urlHash(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is fixed when the row is created.
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // After construction any call throws, even one that passes the current value. The
            // Realm is validated first, so a closed or wrong-thread Realm reports that error
            // instead.
            throw new io.realm.exceptions.RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
        }
    }

    /**
     * ttl is declared required in the schema, so this returns the stored date.
     */
    public Date realmGet$ttl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.ttlIndex);
    }

    /**
     * ttl rejects null on both paths. While under construction with defaults not accepted, the
     * method returns before the null check, so a null is then silently dropped instead of
     * throwing.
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
            row.getTable().setDate(columnInfo.ttlIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The null check comes after validation, so an invalid Realm is reported ahead of a bad
        // argument.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.ttlIndex, value);
    }

    /**
     * eTag is the only nullable column, so this may return null.
     */
    @SuppressWarnings("cast")
    public String realmGet$eTag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eTagIndex);
    }

    /**
     * Unlike ttl, a null eTag is stored as a real null through setNull on both the construction
     * path and the normal path.
     */
    public void realmSet$eTag(String value) {
        if (proxyState.isUnderConstruction()) {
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
     * Validates the Realm and returns a RealmList tied to the row's list column, built on the
     * first call and cached in cachedResponseRealmList after that.
     */
    @SuppressWarnings("cast")
    public RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo> realmGet$cachedResponse() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cachedResponseRealmList != null) {
            return cachedResponseRealmList;
        } else {
            // The RealmList wraps the OsList together with the element class and Realm, so reads
            // through it resolve LoyaltyPointsInfo rows on demand.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseIndex);
            cachedResponseRealmList = new RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo>(com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo.class, osList, proxyState.getRealm$realm());
            return cachedResponseRealmList;
        }
    }

    /**
     * Takes a raw RealmList because the shared interface declares it that way; it is treated as a
     * list of LoyaltyPointsInfo at once.
     */
    public void realmSet$cachedResponse(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "cachedResponse" in the excluded fields when the
            // JSON carries that key, so an assignment made during construction does not write a
            // list that the JSON step replaces straight after.
            if (proxyState.getExcludeFields$realm().contains("cachedResponse")) {
                return;
            }
            // An unmanaged list cannot be linked, so a new list is built in which unmanaged items
            // are replaced by copyToRealm copies, while null and already managed items are kept as
            // they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo> original = value;
                value = new RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo>();
                for (com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The construction path has no return after the copy step, so it also falls through to
        // write the list here.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseIndex);
        // When the lengths match, each slot is overwritten in place. If value is the very list
        // backing this row, clearing first would empty the source as well: for three items,
        // removeAll would leave zero to copy.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo linkedObject = value.get(i);
                // The item is checked before its row key is read; the cast on the next line
                // requires a managed proxy.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // For different lengths the list is emptied first, so a null value leaves the column
            // as an empty list and not unset.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The Builder receives capacity for six persisted and no computed properties. The trailing
     * flags of addPersistedProperty mark primary key, indexed and required.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RequestMapperLoyaltyPoint", false, 6, 0);
        // createdOn and maxAge are required integers, stored under column names that have no
        // leading underscore.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // urlHash is the only primary key and is required.
        builder.addPersistedProperty(NO_ALIAS, "urlHash", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "ttl", RealmFieldType.DATE, false, false, true);
        // eTag is the only property not marked required, which is why its setter accepts null.
        builder.addPersistedProperty(NO_ALIAS, "eTag", RealmFieldType.STRING, false, false, false);
        // The list links to the table whose internal name is "LoyaltyPointsInfo".
        builder.addPersistedLinkProperty(NO_ALIAS, "cachedResponse", RealmFieldType.LIST, "LoyaltyPointsInfo");
        return builder.build();
    }

    /**
     * Returns the instance built at class load instead of rebuilding it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema; the caller owns the result.
     */
    public static RequestMapperLoyaltyPointColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RequestMapperLoyaltyPointColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RequestMapperLoyaltyPoint";
    }

    /**
     * With update set, an existing row whose urlHash matches the JSON is reused. Otherwise a new
     * row is created with the JSON's key, and creation requires the key to be present. Every JSON
     * key that is present is then applied, and absent keys leave the row as it is. For example,
     * {"urlHash":"a","_maxAge":60} with update and an existing row "a" changes only maxAge to 60.
     */
    public static com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache obj = null;
        // Without update, no lookup is made, and a duplicate urlHash surfaces from
        // createObjectInternal.
        if (update) {
            Table table = realm.getTable(com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache.class);
            RequestMapperLoyaltyPointColumnInfo columnInfo = (RequestMapperLoyaltyPointColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache.class);
            long pkColumnIndex = columnInfo.urlHashIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true for a missing key as well as for a JSON null, so in both
            // cases no search is made and the create path below runs.
            if (!json.isNull("urlHash")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("urlHash"));
            }
            // A matching row is wrapped in a new proxy with default values turned off, so
            // construction cannot overwrite the stored fields.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The column info is fetched again from the schema here, although the local
                    // columnInfo above holds the same type.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache.class), false, Collections.<String> emptyList());
                    obj = new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy();
                } finally {
                    // The context is cleared in finally, so a failed construction cannot leave
                    // this row bound for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // This point is reached both without update and when the lookup found no match.
        if (obj == null) {
            // Capacity 1 because the list is the only field that is ever excluded.
            final List<String> excludeFields = new ArrayList<String>(1);
            if (json.has("cachedResponse")) {
                excludeFields.add("cachedResponse");
            }
            if (json.has("urlHash")) {
                // An explicit JSON null creates a row whose primary key is null; only a missing
                // key is an error.
                if (json.isNull("urlHash")) {
                    obj = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy) realm.createObjectInternal(com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache.class, null, true, excludeFields);
                } else {
                    obj = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy) realm.createObjectInternal(com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache.class, json.getString("urlHash"), true, excludeFields);
                }
            } else {
                // Thrown only on the create path; an update that found its row never gets here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
            }
        }

        // Absent keys are skipped, but an explicit null throws because the column is required.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) obj).realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        // Same rule as _createdOn: an absent key leaves the value unchanged, and a null throws.
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) obj).realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }

        // A JSON null reaches realmSet$ttl(null), which throws because ttl is required.
        if (json.has("ttl")) {
            if (json.isNull("ttl")) {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) obj).realmSet$ttl(null);
            } else {
                // A string is parsed by JsonUtils.stringToDate; any other value is read as epoch
                // milliseconds, so 1000 becomes a Date one second after the epoch.
                Object timestamp = json.get("ttl");
                if (timestamp instanceof String) {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) obj).realmSet$ttl(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) obj).realmSet$ttl(new Date(json.getLong("ttl")));
                }
            }
        }
        if (json.has("eTag")) {
            if (json.isNull("eTag")) {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) obj).realmSet$eTag(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) obj).realmSet$eTag(json.getString("eTag"));
            }
        }
        // A JSON null empties the list through the setter. An array replaces the whole list: it is
        // cleared first, then each element is created or updated by the LoyaltyPointsInfo proxy
        // with the same update flag and appended in order.
        if (json.has("cachedResponse")) {
            if (json.isNull("cachedResponse")) {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) obj).realmSet$cachedResponse(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) obj).realmGet$cachedResponse().clear();
                // getJSONArray throws JSONException if the value is not an array, and
                // getJSONObject does the same for each element that is not an object.
                JSONArray array = json.getJSONArray("cachedResponse");
                for (int i = 0; i < array.length(); i++) {
                    com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo item = com_ralnotra_androidsdk_offer_network_model_LoyaltyPointsInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) obj).realmGet$cachedResponse().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * JsonReader needs API level 11. The object is first built unmanaged from the stream and then
     * copied in with copyToRealmOrUpdate, so a stored row with the same urlHash is always updated,
     * whatever the caller intended.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model object, not a proxy, so the setters used below are the model's own and
        // impose none of the row rules.
        final com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache obj = new com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache();
        reader.beginObject();
        // Tracks presence, not value: a null urlHash still counts as present.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // The null token is consumed before throwing, though the reader is not used again
                // after the exception.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) obj).realmSet$_createdOn(reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) obj).realmSet$_maxAge(reader.nextLong());
                }
            } else if (name.equals("urlHash")) {
                // A null key is stored as null on the unmanaged object and later becomes the row's
                // key.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) obj).realmSet$urlHash(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) obj).realmSet$urlHash(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("ttl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) obj).realmSet$ttl(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric ttl is read as epoch milliseconds; values of -1 or lower are
                    // skipped and leave ttl as the model's default. For example, -5 is ignored
                    // while 0 becomes the epoch.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) obj).realmSet$ttl(new Date(timestamp));
                    }
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) obj).realmSet$ttl(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("eTag")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) obj).realmSet$eTag(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) obj).realmSet$eTag(null);
                }
            } else if (name.equals("cachedResponse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) obj).realmSet$cachedResponse(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) obj).realmSet$cachedResponse(new RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo>());
                    // Each element is parsed into an unmanaged LoyaltyPointsInfo and appended to
                    // the fresh list set just above; all of them are copied in with the parent at
                    // the end.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo item = com_ralnotra_androidsdk_offer_network_model_LoyaltyPointsInfoRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) obj).realmGet$cachedResponse().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped, so extra keys in the stream are ignored instead of
                // failing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object has been consumed, so the reader is
        // already past the object when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        // Copies the object and its list into the Realm, returning the managed result.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for the given one. A live object from the same Realm file is
     * returned as it is, and one from another thread is rejected. An object already handled in
     * this call tree is taken from the cache. With update and a matching urlHash, the row is
     * updated; in every other case a new row is copied.
     */
    public static com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache copyOrUpdate(Realm realm, RequestMapperLoyaltyPointColumnInfo columnInfo, com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean canUpdate = update;
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file means the object is already stored here. A managed object from another
                // file on the same thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results, so one source reached twice in a
        // graph yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache) cachedRealmObject;
        } else {
            com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy realmObject = null;
            if (canUpdate) {
                Table table = realm.getTable(com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache.class);
                long pkColumnIndex = columnInfo.urlHashIndex;
                // Searches the primary key column for the source's urlHash.
                long rowIndex = table.findFirstString(pkColumnIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) object).realmGet$urlHash());
                // No match turns the call into a plain copy even though update was requested.
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy();
                        // Registered before update runs, so a reference back to this object from
                        // inside its list resolves to this proxy instead of recursing.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }

            // canUpdate is true only when update was requested and a row was found.
            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Overwrites every column of the existing row from newObject by collecting values in an
     * OsObjectBuilder and committing them together, the primary key included. Fields therefore
     * take the source's values even when they equal the model defaults.
     */
    public static com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache update(Realm realm, RequestMapperLoyaltyPointColumnInfo columnInfo, com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache realmObject, com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.createdOnIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.urlHashIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) newObject).realmGet$urlHash());
        builder.addDate(columnInfo.ttlIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) newObject).realmGet$ttl());
        builder.addString(columnInfo.eTagIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) newObject).realmGet$eTag());

        // Each list item resolves to its cached managed copy, or is copied or updated with update
        // forced to true. The resulting list replaces the stored one.
        RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) newObject).realmGet$cachedResponse();
        if (cachedResponseList != null) {
            RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo> cachedResponseManagedCopy = new RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo>();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo cachedResponsecollectionItem = cachedResponseList.get(i);
                com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo cachedcachedResponse = (com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo) cache.get(cachedResponsecollectionItem);
                if (cachedcachedResponse != null) {
                    cachedResponseManagedCopy.add(cachedcachedResponse);
                } else {
                    cachedResponseManagedCopy.add(com_ralnotra_androidsdk_offer_network_model_LoyaltyPointsInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_LoyaltyPointsInfoRealmProxy.LoyaltyPointsInfoColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo.class), cachedResponsecollectionItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.cachedResponseIndex, cachedResponseManagedCopy);
        } else {
            // A null source list is written as an empty list, so update always clears links that
            // were previously stored.
            builder.addObjectList(columnInfo.cachedResponseIndex, new RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo>());
        }
        // Commits the collected values to the existing row; realmObject already points at that
        // row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Creates a new row from an object not yet stored. If the cache already has a result for this
     * object, that result is returned and no second row is made.
     */
    public static com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache copy(Realm realm, RequestMapperLoyaltyPointColumnInfo columnInfo, com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache) cachedRealmObject;
        } else {
            Table table = realm.getTable(com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addInteger(columnInfo.createdOnIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) newObject).realmGet$_createdOn());
            builder.addInteger(columnInfo.maxAgeIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) newObject).realmGet$_maxAge());
            builder.addString(columnInfo.urlHashIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) newObject).realmGet$urlHash());
            builder.addDate(columnInfo.ttlIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) newObject).realmGet$ttl());
            builder.addString(columnInfo.eTagIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) newObject).realmGet$eTag());

            // The scalar columns and the key are written when the row is created; the list is
            // filled afterwards, through the new proxy.
            com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Cached before the list is walked, so items that lead back to this object reuse the
            // new copy.
            cache.put(newObject, realmObjectCopy);

            RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) newObject).realmGet$cachedResponse();
            if (cachedResponseList != null) {
                // The row's freshly created list is cleared before filling, so it ends up holding
                // exactly the source items in order.
                RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo> cachedResponseManagedCopy = realmObjectCopy.realmGet$cachedResponse();
                cachedResponseManagedCopy.clear();
                for (int i = 0; i < cachedResponseList.size(); i++) {
                    com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo cachedResponsecollectionItem = cachedResponseList.get(i);
                    com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo cachedcachedResponse = (com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo) cache.get(cachedResponsecollectionItem);
                    if (cachedcachedResponse != null) {
                        cachedResponseManagedCopy.add(cachedcachedResponse);
                    } else {
                        // Unlike update, this passes the caller's update flag on to the items.
                        cachedResponseManagedCopy.add(com_ralnotra_androidsdk_offer_network_model_LoyaltyPointsInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_LoyaltyPointsInfoRealmProxy.LoyaltyPointsInfoColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo.class), cachedResponsecollectionItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the list down to maxDepth. Returns
     * null past that depth or for a null input. The cache records the shallowest depth at which
     * each object was copied, so a shared item reached again more shallowly is refilled with more
     * of its graph.
     */
    public static com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache createDetachedCopy(com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 the top object is copied with a null list, and items would
        // be at depth 1, past the limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or shallower is returned as it is. One copied
            // deeper is reused but refilled below with the lower depth recorded.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The source must be a managed proxy, since its proxy state is read here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface realmSource = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$urlHash(realmSource.realmGet$urlHash());
        unmanagedCopy.realmSet$ttl(realmSource.realmGet$ttl());
        unmanagedCopy.realmSet$eTag(realmSource.realmGet$eTag());

        // At the limit the list is set to null, not to an empty list, so callers can tell a
        // truncated list from an empty one.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$cachedResponse(null);
        } else {
            RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo> managedcachedResponseList = realmSource.realmGet$cachedResponse();
            RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo> unmanagedcachedResponseList = new RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo>();
            unmanagedCopy.realmSet$cachedResponse(unmanagedcachedResponseList);
            // Items are copied one level deeper through the LoyaltyPointsInfo proxy, sharing this
            // cache.
            int nextDepth = currentDepth + 1;
            int size = managedcachedResponseList.size();
            for (int i = 0; i < size; i++) {
                com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo item = com_ralnotra_androidsdk_offer_network_model_LoyaltyPointsInfoRealmProxy.createDetachedCopy(managedcachedResponseList.get(i), nextDepth, maxDepth, cache);
                unmanagedcachedResponseList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a proxy, and is used by copy after the row is created. Default
     * values are turned off and no fields are excluded, so construction leaves the row untouched.
     */
    public static com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is set immediately before new, because construction reads it through
        // realm$injectObjectContext.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy obj = new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy();
        // Cleared so the next proxy built on this thread cannot pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Writes one object straight into the table through native calls and returns its row key. A
     * live object from this file returns its existing key. A urlHash already present in the table
     * throws a duplicate key error instead of updating.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The path comparison decides whether the object is already stored here; objects from
            // another file are inserted as new rows.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperLoyaltyPointColumnInfo columnInfo = (RequestMapperLoyaltyPointColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) object).realmGet$urlHash();
        if (primaryKeyValue != null) {
            // The search runs only for a non-null key. A null key always leads to a new row, whose
            // creation is where a second null key would collide.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing row with the same key is an error here; insertOrUpdate reuses the row
            // instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the list is walked, so any later reference to this object in the same
        // call tree reuses this key.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) object).realmGet$_maxAge(), false);

        java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) object).realmGet$ttl();
        // ttl and eTag are written only when non-null, so a null leaves whatever
        // createRowWithPrimaryKey gave the new row.
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
        }

        java.lang.String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
        }


        RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo> realmGet$cachedResponse = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) object).realmGet$cachedResponse();
        if (realmGet$cachedResponse != null) {
            // The list is built on the new row; each item uses its cached key or is inserted
            // first, then linked in source order.
            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
            for (com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo cachedResponseItem : realmGet$cachedResponse) {
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_LoyaltyPointsInfoRealmProxy.insert(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
            }
        }

        // The value named rowIndex is the object key from createRowWithPrimaryKey, the same kind
        // of key that managed objects return from getObjectKey.
        return rowIndex;
    }

    /**
     * Bulk form of insert that shares one table, column info and cache across all objects. Per
     * object it follows the same rules, including the duplicate-key error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperLoyaltyPointColumnInfo columnInfo = (RequestMapperLoyaltyPointColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache) objects.next();
            // Objects already present in the cache are skipped, so an object that appears twice in
            // the iterator, or was linked from an earlier one, is written only once.
            if(!cache.containsKey(object)) {
                // Live objects of the same file are only recorded with their existing key; their
                // fields are not rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    long rowIndex = Table.NO_MATCH;
                    Object primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) object).realmGet$urlHash();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                    } else {
                        // Throws on the first duplicate key; objects handled before it remain
                        // written.
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) object).realmGet$_createdOn(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) object).realmGet$_maxAge(), false);

                    Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) object).realmGet$ttl();
                    if (realmGet$ttl != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
                    }

                    String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) object).realmGet$eTag();
                    if (realmGet$eTag != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
                    }


                    RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo> realmGet$cachedResponse = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) object).realmGet$cachedResponse();
                    if (realmGet$cachedResponse != null) {
                        OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
                        for (com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo cachedResponseItem : realmGet$cachedResponse) {
                            Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                            if (cacheItemIndexcachedResponse == null) {
                                cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_LoyaltyPointsInfoRealmProxy.insert(realm, cachedResponseItem, cache);
                            }
                            cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                        }
                    }

                }
            }
        }
    }

    /**
     * Like insert, but a matching urlHash reuses that row and overwrites it. Every column is
     * written, null ttl and eTag included, and the list is reconciled the same way as in
     * realmSet$cachedResponse.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperLoyaltyPointColumnInfo columnInfo = (RequestMapperLoyaltyPointColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) object).realmGet$urlHash();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // No duplicate error on this path: a found row is simply overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) object).realmGet$_maxAge(), false);

        java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) object).realmGet$ttl();
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
        } else {
            // A null is written explicitly so that updating an existing row clears the old value,
            // unlike insert, which leaves such a column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.ttlIndex, rowIndex, false);
        }

        java.lang.String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eTagIndex, rowIndex, false);
        }


        // The list is always rewritten here, even when the source list is null, which empties it.
        OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
        RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) object).realmGet$cachedResponse();
        // Equal lengths overwrite slots in place, so a list that is also the stored one survives;
        // otherwise the list is emptied and refilled. For example, a two-item source over three
        // stored links gives removeAll and then two additions.
        if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = cachedResponseList.size();
            for (int i = 0; i < objectCount; i++) {
                com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo cachedResponseItem = cachedResponseList.get(i);
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_LoyaltyPointsInfoRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
            }
        } else {
            // A null source list leaves the stored list empty after this call.
            cachedResponseOsList.removeAll();
            if (cachedResponseList != null) {
                for (com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo cachedResponseItem : cachedResponseList) {
                    Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                    if (cacheItemIndexcachedResponse == null) {
                        cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_LoyaltyPointsInfoRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate over one shared table and cache. Objects already in the cache
     * and live objects of the same file are only recorded; each of the others is created or
     * overwritten by urlHash, following the single-object rules.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperLoyaltyPointColumnInfo columnInfo = (RequestMapperLoyaltyPointColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache) objects.next();
            // Skips objects already written in this call, so repeated or cross-linked objects are
            // written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    long rowIndex = Table.NO_MATCH;
                    Object primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) object).realmGet$urlHash();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                    }
                    // A missing row is created; a found one is overwritten below without error.
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) object).realmGet$_createdOn(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) object).realmGet$_maxAge(), false);

                    Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) object).realmGet$ttl();
                    if (realmGet$ttl != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.ttlIndex, rowIndex, false);
                    }

                    String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) object).realmGet$eTag();
                    if (realmGet$eTag != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.eTagIndex, rowIndex, false);
                    }


                    OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
                    RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface) object).realmGet$cachedResponse();
                    // Same slot-by-slot reconciliation as the single-object insertOrUpdate.
                    if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
                        int objectCount = cachedResponseList.size();
                        for (int i = 0; i < objectCount; i++) {
                            com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo cachedResponseItem = cachedResponseList.get(i);
                            Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                            if (cacheItemIndexcachedResponse == null) {
                                cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_LoyaltyPointsInfoRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                            }
                            cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
                        }
                    } else {
                        cachedResponseOsList.removeAll();
                        if (cachedResponseList != null) {
                            for (com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo cachedResponseItem : cachedResponseList) {
                                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                                if (cacheItemIndexcachedResponse == null) {
                                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_offer_network_model_LoyaltyPointsInfoRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                                }
                                cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Returns "Invalid object" for a deleted row or a closed Realm instead of reading it.
     * Otherwise it prints each field, with the list shown only as its size, for example
     * "RequestMapperLoyaltyPoint =
     * proxy[{_createdOn:5},{_maxAge:60},{urlHash:a},{ttl:...},{eTag:null},{cachedResponse:RealmList<LoyaltyPointsInfo>[2]}]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RequestMapperLoyaltyPoint = proxy[");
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
        // Prints the word "null" for a missing eTag.
        stringBuilder.append(realmGet$eTag() != null ? realmGet$eTag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cachedResponse:");
        // Only the size is printed, so items are not loaded and linked objects are not recursed
        // into.
        stringBuilder.append("RealmList<LoyaltyPointsInfo>[").append(realmGet$cachedResponse().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state to the static helpers, which use it to get the row key and owning
     * Realm of linked objects.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, the table name and the object key, so proxies for the same row
     * hash alike regardless of field values. The long key is folded into an int by XOR-ing its
     * high and low halves.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts from 17 and multiplies by 31 before each part, so swapping the parts changes the
        // result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the exact class, Realm path, frozen state, Realm
     * version, table name and object key. Field values are never compared, so two rows holding
     * identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy aRequestMapperLoyaltyPoint = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy)o;

        final BaseRealm otherRealm = aRequestMapperLoyaltyPoint.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        final String path = thisRealm.getPath();
        final String otherPath = otherRealm.getPath();
        // Path is compared null-safely first; different files mean different objects.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen and a live proxy of the same row are treated as different.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different versions of the same Realm are not equal, even when they point
        // at one row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRequestMapperLoyaltyPoint.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Finally, the object key identifies the row within the table.
        if (proxyState.getRow$realm().getObjectKey() != aRequestMapperLoyaltyPoint.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
