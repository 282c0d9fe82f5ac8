/*
 * Binds ConfigurationCacheEntry objects to rows of a Realm table keyed by the string urlHash. Each
 * row has two integer columns, a required ttl date, a nullable eTag string and a list of links to
 * Configuration rows. Instances reach their row through proxyState and columnInfo, which
 * realm$injectObjectContext fills from BaseRealm.objectContext; newProxyInstance, copyOrUpdate and
 * createOrUpdateUsingJsonObject set that context just before constructing a proxy and clear it
 * afterwards. The static copy, update, insert and insertOrUpdate methods move unmanaged objects
 * into a Realm, passing one cache map through every nested call so shared or cyclic items are
 * written once and linked by key. createDetachedCopy goes the other way, making unmanaged copies
 * up to a depth limit, and two JSON readers build entries from a JSONObject or a streaming
 * JsonReader.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.configuration.hydra.ConfigurationCacheEntry;
import com.ralnotra.androidsdk.configuration.persistence.model.Configuration;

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
 * The proxy class implementation extending ConfigurationCacheEntry which holds the Realm model and will manipulate
 * the Row data in the Realm database.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxy extends ConfigurationCacheEntry
    implements RealmObjectProxy, com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface {

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and returned unchanged by
     * getExpectedObjectSchemaInfo; it describes the six persisted properties the table must have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this table, taken from the object context in realm$injectObjectContext;
     * every getter and setter indexes the row with them.
     */
    public RequestMapperConfigurationColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded field names for this object; it is
     * null until realm$injectObjectContext runs, yet the constructor dereferences it, so it must
     * be set before the constructor body executes.
     */
    public ProxyState<ConfigurationCacheEntry> proxyState;
    /**
     * Lazily created wrapper over the row's link list, so repeated realmGet$cachedResponse calls
     * return the same RealmList instance instead of building a new one each time.
     */
    public RealmList<Configuration> cachedResponseRealmList;

    /**
     * Holds the class name under which this type is looked up in the schema, used by the column
     * info, the schema builder and getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RequestMapperConfiguration";
    }

    /**
     * Maps each of the six fields to its column key in the open Realm's schema; keys are looked up
     * once from the schema and afterwards copied rather than queried again.
     */
    public static final class RequestMapperConfigurationColumnInfo extends ColumnInfo {
        public long createdOnIndex;
        public long maxAgeIndex;
        public long urlHashIndex;
        public long ttlIndex;
        public long eTagIndex;
        public long cachedResponseIndex;

        /**
         * Reads the schema entry for this class and records one column key per field; the 6 passed
         * to super matches the six addColumnDetails calls below.
         */
        public RequestMapperConfigurationColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(ClassNameHelper.INTERNAL_CLASS_NAME);
            this.createdOnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.urlHashIndex = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            this.ttlIndex = addColumnDetails("ttl", "ttl", objectSchemaInfo);
            this.eTagIndex = addColumnDetails("eTag", "eTag", objectSchemaInfo);
            this.cachedResponseIndex = addColumnDetails("cachedResponse", "cachedResponse", objectSchemaInfo);
        }

        /**
         * Copy constructor: the superclass copies its own state with the requested mutability, and
         * copy(src, this) then takes over the six column keys.
         */
        public RequestMapperConfigurationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column info holding the same keys, mutable or not as requested.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RequestMapperConfigurationColumnInfo(this, mutable);
        }

        /**
         * Copies every column key from src to dst; both must be this column info type, since the
         * casts throw ClassCastException for any other ColumnInfo.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RequestMapperConfigurationColumnInfo src = (RequestMapperConfigurationColumnInfo) rawSrc;
            final RequestMapperConfigurationColumnInfo dst = (RequestMapperConfigurationColumnInfo) rawDst;
            dst.createdOnIndex = src.createdOnIndex;
            dst.maxAgeIndex = src.maxAgeIndex;
            dst.urlHashIndex = src.urlHashIndex;
            dst.ttlIndex = src.ttlIndex;
            dst.eTagIndex = src.eTagIndex;
            dst.cachedResponseIndex = src.cachedResponseIndex;
        }
    }

    /**
     * Marks construction finished, so setters called afterwards write straight through the row
     * instead of taking the under-construction branch; if proxyState is still null here this line
     * throws NullPointerException.
     */
    public com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the object context the caller set just before
     * construction, and returns early when already done so a second call never rebinds the row.
     * The accept-default-value flag and excluded field list copied here decide what the setters do
     * while the object is still being built.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RequestMapperConfigurationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ConfigurationCacheEntry>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Calls checkIfValid on the Realm first, so a read through an unusable Realm throws instead of
     * touching the row.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnIndex);
    }

    /**
     * While under construction the value is written only when defaults are accepted, through the
     * table with the write marked as a default; newProxyInstance refuses defaults, so values
     * assigned during that construction are dropped. After construction it validates the Realm and
     * writes directly to the row.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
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

    /**
     * Same pattern as realmGet$_createdOn, reading the maxAge column.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeIndex);
    }

    /**
     * Mirrors realmSet$_createdOn for the maxAge column, including dropping the value during
     * construction when defaults are refused.
     */
    @Override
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
     * Reads the primary key column, the value copyOrUpdate, insert, insertOrUpdate and the JSON
     * readers use to find an existing row.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$urlHash() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlHashIndex);
    }

    /**
     * The primary key is fixed once the row exists: during construction the call is ignored
     * because the key was supplied when the row was created, and afterwards every call throws
     * RealmException, even one passing the current value.
     */
    @Override
    public void realmSet$urlHash(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
    }

    /**
     * Returns the stored date; the schema marks the column required.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$ttl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.ttlIndex);
    }

    /**
     * Rejects null in both branches because ttl is non-nullable; the check sits after the
     * default-value test, so during construction with defaults refused even a null is silently
     * dropped instead of throwing.
     */
    @Override
    public void realmSet$ttl(java.util.Date value) {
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
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.ttlIndex, value);
    }

    /**
     * Reads the eTag string, which may be null since its column is not required.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$eTag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eTagIndex);
    }

    /**
     * Unlike ttl, null is accepted and stored as a null cell, both during construction and after
     * it.
     */
    @Override
    public void realmSet$eTag(java.lang.String value) {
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
     * Validates the Realm on every call, then returns the cached list or wraps the row's link list
     * once; the wrapper reads through the underlying OsList, so later link changes show without
     * rebuilding it.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<Configuration> realmGet$cachedResponse() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cachedResponseRealmList != null) {
            return cachedResponseRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseIndex);
            cachedResponseRealmList = new RealmList<Configuration>(Configuration.class, osList, proxyState.getRealm$realm());
            return cachedResponseRealmList;
        }
    }

    /**
     * During construction the value is dropped if defaults are refused or the field is excluded;
     * an unmanaged list is rebuilt so that each unmanaged item goes through copyToRealmOrUpdate
     * while null and managed items are kept as given. Control then falls through to the
     * link-writing code, so a list supplied at construction still ends up stored.
     */
    @Override
    public void realmSet$cachedResponse(RealmList rawValue) {
        RealmList<Configuration> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cachedResponse")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<Configuration> original = value;
                value = new RealmList<Configuration>();
                for (Configuration item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseIndex);
        // For example, with three links stored and a new list of three, each slot is overwritten
        // in place by setRow; with a new list of two, all three links are removed and two are
        // appended. A null value only clears the stored links.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == modelList.size()) {
            // Lists of equal length are updated element by element.
            for (int i = 0; i < objects; i++) {
                Configuration linkedObject = value.get(i);
                // Each item must be a valid object of this Realm before its object key can be
                // linked; checkValidObject throws otherwise.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Remove all links
            modelList.removeAll();
            if (value == null) {
                return;
            }
            // Add all links
            for (int i = 0; i < objects; i++) {
                Configuration linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Exposes this object's binding so other code can reach its Realm and row, as
     * realmSet$cachedResponse does for each linked item.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns a placeholder for an object that is no longer valid, otherwise lists every field as
     * {name:value}; the link list is shown only by its size, e.g. RealmList<Configuration>[2], so
     * linked objects are never read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RequestMapperConfiguration = proxy[");
        stringBuilder.append("{" + "_createdOn" + ":");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{" + "_maxAge" + ":");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{" + "urlHash" + ":");
        stringBuilder.append(realmGet$urlHash() != null ? realmGet$urlHash() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{" + "ttl" + ":");
        stringBuilder.append(realmGet$ttl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{" + "eTag" + ":");
        stringBuilder.append(realmGet$eTag() != null ? realmGet$eTag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{" + "cachedResponse" + ":");
        stringBuilder.append("RealmList<Configuration>[").append(realmGet$cachedResponse().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table name and object key with the 17/31 scheme, folding the 64-bit
     * key into an int by XOR of its upper and lower halves; key 5 contributes 5 ^ 0 = 5. Objects
     * equal under equals share all three inputs and therefore the same hash.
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
     * Two proxies are equal only when they point to the same row of the same table in the same
     * Realm file, with the same frozen state and the same snapshot version; any other class,
     * including a plain unmanaged ConfigurationCacheEntry, is unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxy aConfigurationCacheEntry = (com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aConfigurationCacheEntry.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row read at two different Realm versions still counts as two unequal objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aConfigurationCacheEntry.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aConfigurationCacheEntry.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the schema built at class initialization rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Describes the class with six persisted properties and no computed ones; the three booleans
     * mark primary key, indexed and required, so urlHash is the required primary key, ttl and both
     * integers are required, and eTag may be null. cachedResponse is a list of links to the
     * Configuration class.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHelper.INTERNAL_CLASS_NAME, false, 6, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "urlHash", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "ttl", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "eTag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "cachedResponse", RealmFieldType.LIST, "Configuration");
        return builder.build();
    }

    /**
     * Returns the schema class name held by ClassNameHelper, not the Java class name.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Builds a fresh column info by looking up this class in the given schema.
     */
    public static RequestMapperConfigurationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RequestMapperConfigurationColumnInfo(schemaInfo);
    }

    /**
     * Copies a managed entry into a new unmanaged ConfigurationCacheEntry, following
     * cachedResponse no deeper than maxDepth. The cache maps each source to its copy and the
     * shallowest depth it was copied at, so an object reached twice yields one copy, and a cycle
     * ends at the cached copy instead of recursing without end.
     */
    @SuppressWarnings("cast")
    public static ConfigurationCacheEntry createDetachedCopy(ConfigurationCacheEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null source, there is nothing to copy and null is
        // returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ConfigurationCacheEntry unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ConfigurationCacheEntry();
            // Reference the Detach object, cache it and try and update the reference in the event the object  has a self
            // reference e.g. A -> B -> Ai -> B.c
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // reuse the cache object and update the cached depth (if required)
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or shallower, so the earlier copy holds at least as
                // much of the graph and is reused as is. If it is reached now at a shallower
                // depth, e.g. first at 2 and now at 1, the same copy is refilled below with
                // minDepth lowered to 1 so its list items fit within maxDepth.
                return  (ConfigurationCacheEntry) cachedObject.object;
            }
            unmanagedObject = (ConfigurationCacheEntry) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface realmSource = (com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar fields are copied at every depth; only the link list depends on the remaining
        // depth.
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$urlHash(realmSource.realmGet$urlHash());
        unmanagedCopy.realmSet$ttl(realmSource.realmGet$ttl());
        unmanagedCopy.realmSet$eTag(realmSource.realmGet$eTag());

        // Deep copy of cachedResponse
        if (currentDepth == maxDepth) {
            // At the last allowed level the list is not followed and the copy gets null instead of
            // an empty list; with maxDepth 0 only the scalars of the top entry are copied.
            unmanagedCopy.realmSet$cachedResponse(null);
        } else {
            RealmList<Configuration> managedcachedResponseList = realmSource.realmGet$cachedResponse();
            RealmList<Configuration> unmanagedcachedResponseList = new RealmList<Configuration>();
            unmanagedCopy.realmSet$cachedResponse(unmanagedcachedResponseList);
            // Each item is copied one level deeper through the Configuration proxy with the same
            // cache and appended, in order, to the list already attached to the copy.
            int nextDepth = currentDepth + 1;
            int size = managedcachedResponseList.size();
            for (int i = 0; i < size; i++) {
                Configuration item = com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy.createDetachedCopy(managedcachedResponseList.get(i), nextDepth, maxDepth, cache);
                unmanagedcachedResponseList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject through one
     * OsObjectBuilder, honoring flags; the managed realmObject is returned, not newObject. Each
     * list item is taken from the cache when present, otherwise copied or updated into this Realm,
     * and a null list is written as an empty one, clearing the stored links.
     */
    public static ConfigurationCacheEntry update(Realm realm, RequestMapperConfigurationColumnInfo columnInfo, ConfigurationCacheEntry realmObject, ConfigurationCacheEntry newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ConfigurationCacheEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnIndex, ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeIndex, ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.urlHashIndex, ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) newObject).realmGet$urlHash());
        builder.addDate(columnInfo.ttlIndex, ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) newObject).realmGet$ttl());
        builder.addString(columnInfo.eTagIndex, ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) newObject).realmGet$eTag());

        // Add in existing linkview
        RealmList<Configuration> cachedResponseList = ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) newObject).realmGet$cachedResponse();
        if (cachedResponseList != null) {
            RealmList<Configuration> managedcachedResponseList = new RealmList<Configuration>();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                Configuration cachedResponse = cachedResponseList.get(i);
                Configuration cache$cachedResponse = (Configuration) cache.get(cachedResponse);
                if (cache$cachedResponse != null) {
                    managedcachedResponseList.add(cache$cachedResponse);
                } else {
                    // Nested items are passed update as true here, whatever the caller of
                    // copyOrUpdate passed.
                    managedcachedResponseList.add(com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy.ConfigurationColumnInfo) realm.getSchema().getColumnInfo(Configuration.class), cachedResponse, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.cachedResponseIndex, managedcachedResponseList);
        } else {
            builder.addObjectList(columnInfo.cachedResponseIndex, new RealmList<Configuration>());
        }

        // The scalar values and list gathered above reach the row only here, after every list item
        // has been made managed.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Wraps an existing row in a proxy: the context is set with defaults refused and no excluded
     * fields so the constructor binds to row, then cleared so a later construction does not pick
     * up this row.
     */
    @SuppressWarnings("cast")
    public static com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ConfigurationCacheEntry.class), false, Collections.<String> emptyList());
        com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxy obj = new com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed entry for realmObject: an unfrozen proxy already in this Realm file comes
     * back unchanged, and one bound to another thread is rejected. Otherwise, with update true, a
     * row whose urlHash matches is overwritten by update; with update false, or when no row
     * matches, copy inserts a new row. Frozen proxies skip the first checks and are handled like
     * unmanaged objects.
     */
    public static ConfigurationCacheEntry copyOrUpdate(Realm realm, RequestMapperConfigurationColumnInfo columnInfo, ConfigurationCacheEntry realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (realmObject instanceof RealmObjectProxy) {
            RealmObjectProxy existingRealmObject = (RealmObjectProxy) realmObject;
            if (!RealmObject.isFrozen(realmObject)) {
                if (existingRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = existingRealmObject.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                                " threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return realmObject;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled earlier in the same operation maps to its managed result, so
        // shared items and cycles produce one row.
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (ConfigurationCacheEntry) cachedRealmObject;
        } else {
            ConfigurationCacheEntry realmObject$ConfigurationCacheEntry = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(ConfigurationCacheEntry.class);
                long pkColumnIndex = columnInfo.urlHashIndex;
                String value = ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) realmObject).realmGet$urlHash();
                // findFirstString returns Table.NO_MATCH when no row has this key, in which case
                // canUpdate becomes false and copy creates a new row.
                long objKey = table.findFirstString(pkColumnIndex, value);
                if (objKey != Table.NO_MATCH) {
                    try {
                        // The proxy for the existing row is built under a temporary context and
                        // cached before update runs, so list items that lead back to this source
                        // resolve to it; finally clears the context even if construction throws.
                        objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                        realmObject$ConfigurationCacheEntry = new com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxy();
                        cache.put(realmObject, (RealmObjectProxy) realmObject$ConfigurationCacheEntry);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, columnInfo, realmObject$ConfigurationCacheEntry, realmObject, cache, flags);
            } else {
                return copy(realm, columnInfo, realmObject, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row for newObject, or returns the managed copy already cached for it; update
     * is used here only when copying the nested list items.
     */
    public static ConfigurationCacheEntry copy(Realm realm, RequestMapperConfigurationColumnInfo columnInfo, ConfigurationCacheEntry newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ConfigurationCacheEntry) cachedRealmObject;
        } else {
            Table table = realm.getTable(ConfigurationCacheEntry.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.createdOnIndex, ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) newObject).realmGet$_createdOn());
            builder.addInteger(columnInfo.maxAgeIndex, ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) newObject).realmGet$_maxAge());
            builder.addString(columnInfo.urlHashIndex, ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) newObject).realmGet$urlHash());
            builder.addDate(columnInfo.ttlIndex, ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) newObject).realmGet$ttl());
            builder.addString(columnInfo.eTagIndex, ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) newObject).realmGet$eTag());

            // Create the underlying object and cache it before setting any object/objectlist references
            Row row = builder.createNewObject();
            com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<Configuration> cachedResponseList = ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) newObject).realmGet$cachedResponse();
            if (cachedResponseList != null) {
                RealmList<Configuration> cachedResponseManagedCopy = realmObjectCopy.realmGet$cachedResponse();
                // Clearing first leaves the stored list with exactly the source items, in source
                // order.
                cachedResponseManagedCopy.clear();
                for (int i = 0; i < cachedResponseList.size(); i++) {
                    Configuration cachedResponseItem = cachedResponseList.get(i);
                    Configuration cachecachedResponse = (Configuration) cache.get(cachedResponseItem);
                    if (cachecachedResponse != null) {
                        cachedResponseManagedCopy.add(cachecachedResponse);
                    } else {
                        cachedResponseManagedCopy.add(com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy.ConfigurationColumnInfo) realm.getSchema().getColumnInfo(Configuration.class), cachedResponseItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes an unmanaged entry through native table calls and returns its object key; an unfrozen
     * proxy already in this Realm file returns its existing key and writes nothing. A key already
     * present in the table throws a duplicate primary key exception, and a null urlHash skips the
     * lookup and creates a row with a null key.
     */
    public static long insert(Realm realm, ConfigurationCacheEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ConfigurationCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperConfigurationColumnInfo columnInfo = (RequestMapperConfigurationColumnInfo) realm.getSchema().getColumnInfo(ConfigurationCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        String primaryKeyValue = ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) object).realmGet$urlHash();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the list is written so list items that lead back to this entry
        // reuse this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) object).realmGet$_maxAge(), false);
        // ttl and eTag are written only when non-null; a null value leaves the new row's cell
        // untouched.
        java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) object).realmGet$ttl();
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
        }
        java.lang.String realmGet$eTag = ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
        }

        RealmList<Configuration> cachedResponseList = ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) object).realmGet$cachedResponse();
        if (cachedResponseList != null) {
            // Items are appended in order; each is inserted through the Configuration proxy unless
            // the cache already holds its key, so one item listed twice is stored once and linked
            // twice.
            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
            for (Configuration cachedResponseItem : cachedResponseList) {
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy.insert(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
            }
        }

        return rowIndex;
    }

    /**
     * Inserts each object from the iterator with the same rules as the single-object insert,
     * sharing one table handle and column info across the batch. Objects already in the cache are
     * skipped, and managed objects of this Realm only have their key recorded, so later links to
     * them resolve without a new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ConfigurationCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperConfigurationColumnInfo columnInfo = (RequestMapperConfigurationColumnInfo) realm.getSchema().getColumnInfo(ConfigurationCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        ConfigurationCacheEntry object = null;
        while (objects.hasNext()) {
            object = (ConfigurationCacheEntry) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) object).realmGet$urlHash();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // Within a batch, a second object with a urlHash already stored throws here,
                // ending the iteration.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) object).realmGet$_maxAge(), false);
            java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) object).realmGet$ttl();
            if (realmGet$ttl != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
            }
            java.lang.String realmGet$eTag = ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) object).realmGet$eTag();
            if (realmGet$eTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
            }

            RealmList<Configuration> cachedResponseList = ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) object).realmGet$cachedResponse();
            if (cachedResponseList != null) {
                OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
                for (Configuration cachedResponseItem : cachedResponseList) {
                    Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                    if (cacheItemIndexcachedResponse == null) {
                        cacheItemIndexcachedResponse = com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy.insert(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                }
            }

        }
    }

    /**
     * Like insert, but a row with a matching urlHash is reused and overwritten rather than
     * rejected. Every scalar column is written, with a null ttl or eTag written as null, so the
     * stored row takes the object's values throughout.
     */
    public static long insertOrUpdate(Realm realm, ConfigurationCacheEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ConfigurationCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperConfigurationColumnInfo columnInfo = (RequestMapperConfigurationColumnInfo) realm.getSchema().getColumnInfo(ConfigurationCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        String primaryKeyValue = ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) object).realmGet$urlHash();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) object).realmGet$_maxAge(), false);
        java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) object).realmGet$ttl();
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ttlIndex, rowIndex, false);
        }
        java.lang.String realmGet$eTag = ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eTagIndex, rowIndex, false);
        }

        // Same rule as realmSet$cachedResponse: a list of the stored length overwrites slot by
        // slot, while any other length, or null, clears the stored links first. For example, two
        // stored links and a null list leave none; two stored and two given replace both in place.
        OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
        RealmList<Configuration> cachedResponseList = ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) object).realmGet$cachedResponse();
        if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = cachedResponseList.size();
            for (int i = 0; i < objects; i++) {
                Configuration cachedResponseItem = cachedResponseList.get(i);
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    // Nested items go through insertOrUpdate too, so an item whose key exists is
                    // updated rather than rejected.
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
            }
        } else {
            cachedResponseOsList.removeAll();
            if (cachedResponseList != null) {
                for (Configuration cachedResponseItem : cachedResponseList) {
                    Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                    if (cacheItemIndexcachedResponse == null) {
                        cacheItemIndexcachedResponse = com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skipping rules as the batch insert; an object
     * appearing twice in the iterator is written only the first time because the cache already
     * holds it.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ConfigurationCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperConfigurationColumnInfo columnInfo = (RequestMapperConfigurationColumnInfo) realm.getSchema().getColumnInfo(ConfigurationCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        ConfigurationCacheEntry object = null;
        while (objects.hasNext()) {
            object = (ConfigurationCacheEntry) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) object).realmGet$urlHash();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) object).realmGet$_maxAge(), false);
            java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) object).realmGet$ttl();
            if (realmGet$ttl != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ttlIndex, rowIndex, false);
            }
            java.lang.String realmGet$eTag = ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) object).realmGet$eTag();
            if (realmGet$eTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eTagIndex, rowIndex, false);
            }

            // Each object's list is compared with its own stored list: equal lengths are patched
            // in place, anything else is cleared and rebuilt.
            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
            RealmList<Configuration> cachedResponseList = ((com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) object).realmGet$cachedResponse();
            if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
                // Lists of equal length are updated element by element.
                int objectCount = cachedResponseList.size();
                for (int i = 0; i < objectCount; i++) {
                    Configuration cachedResponseItem = cachedResponseList.get(i);
                    Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                    if (cacheItemIndexcachedResponse == null) {
                        cacheItemIndexcachedResponse = com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
                }
            } else {
                cachedResponseOsList.removeAll();
                if (cachedResponseList != null) {
                    for (Configuration cachedResponseItem : cachedResponseList) {
                        Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                        if (cacheItemIndexcachedResponse == null) {
                            cacheItemIndexcachedResponse = com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                    }
                }
            }

        }
    }

    /**
     * Builds or updates a managed entry from a JSONObject. With update true and a non-null urlHash
     * matching a row, that row is bound to a proxy and overwritten; otherwise a new row is created
     * with the JSON key, and a missing urlHash throws. Only fields present in the JSON are
     * written, so absent ones keep their stored or initial values.
     */
    public static ConfigurationCacheEntry createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        ConfigurationCacheEntry obj = null;
        if (update) {
            Table table = realm.getTable(ConfigurationCacheEntry.class);
            RequestMapperConfigurationColumnInfo columnInfo = (RequestMapperConfigurationColumnInfo) realm.getSchema().getColumnInfo(ConfigurationCacheEntry.class);
            long pkColumnIndex = columnInfo.urlHashIndex;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("urlHash")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("urlHash"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ConfigurationCacheEntry.class), false, Collections.<String> emptyList());
                    obj = new com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // cachedResponse is excluded when the JSON carries it, so the new row does not take a
            // default list before the JSON values are applied below.
            if (json.has("cachedResponse")) {
                excludeFields.add("cachedResponse");
            }
            if (json.has("urlHash")) {
                // A JSON null key creates a row with a null primary key; urlHash is not set again
                // below, since it is fixed once the row exists.
                if (json.isNull("urlHash")) {
                    obj = (com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxy) realm.createObjectInternal(ConfigurationCacheEntry.class, null, true, excludeFields);
                } else {
                    obj = (com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxy) realm.createObjectInternal(ConfigurationCacheEntry.class, json.getString("urlHash"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
            }
        }

        final com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface objProxy = (com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) obj;
        // Explicit nulls for the non-nullable integers throw, while missing keys leave those
        // fields unchanged.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                objProxy.realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                objProxy.realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }
        // A string ttl is parsed by JsonUtils.stringToDate and a number is read as milliseconds
        // since the epoch, e.g. 1000 is one second after it. An explicit null is passed to the
        // setter, which throws because ttl is non-nullable.
        if (json.has("ttl")) {
            if (json.isNull("ttl")) {
                objProxy.realmSet$ttl(null);
            } else {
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
                objProxy.realmSet$eTag(json.getString("eTag"));
            }
        }
        // The stored list is cleared and refilled from the array in order; each element is created
        // or updated through the Configuration proxy with the same update flag, and an explicit
        // null clears the links.
        if (json.has("cachedResponse")) {
            if (json.isNull("cachedResponse")) {
                objProxy.realmSet$cachedResponse(null);
            } else {
                objProxy.realmGet$cachedResponse().clear();
                JSONArray array = json.getJSONArray("cachedResponse");
                for (int i = 0; i < array.length(); i++) {
                    Configuration item = com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$cachedResponse().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged entry, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same urlHash is updated rather than
     * duplicated. Unknown names are skipped, and urlHash must appear, even with a null value, or
     * an exception is thrown after the whole object is read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static ConfigurationCacheEntry createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final ConfigurationCacheEntry obj = new ConfigurationCacheEntry();
        final com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface objProxy = (com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface) obj;
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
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
                    objProxy.realmSet$urlHash((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$urlHash(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("ttl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ttl(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numeric values are milliseconds since the epoch; values below zero, e.g. -5,
                    // are read but not assigned, leaving ttl unset.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$ttl(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$ttl(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("eTag")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$eTag((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$eTag(null);
                }
            } else if (name.equals("cachedResponse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cachedResponse(null);
                } else {
                    // A new list is attached first, then each array element is read by the
                    // Configuration proxy from the same reader and appended in order.
                    objProxy.realmSet$cachedResponse(new RealmList<Configuration>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Configuration item = com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$cachedResponse().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        // The entry read above is copied into the Realm by primary key here, and the managed
        // result is returned.
        return realm.copyToRealmOrUpdate(obj);
    }
}
