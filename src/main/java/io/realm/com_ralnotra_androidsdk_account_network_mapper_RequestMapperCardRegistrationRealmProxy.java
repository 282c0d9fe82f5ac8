/*
 * Maps the CardRegistrationCacheEntry model onto a Realm table named
 * RequestMapperCardRegistration. Rows are keyed by the string urlHash and hold two longs, a
 * required date, an optional string and a list of links to CardRegistration rows. A managed proxy
 * reads and writes its row through proxyState and the column keys in columnInfo, which
 * realm$injectObjectContext copies from BaseRealm.objectContext, so every place that builds a
 * proxy sets that context first and clears it afterwards. The static methods move data into the
 * table by several routes: copyOrUpdate, copy and update use OsObjectBuilder, insert and
 * insertOrUpdate write columns through the native table pointer, and two readers parse JSON
 * objects or streams. Each route passes a cache map from source objects to results, so an object
 * reached twice is written once; createDetachedCopy works the other way and builds unmanaged
 * copies down to a depth limit.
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
 * Extends the model so a managed row can stand wherever a CardRegistrationCacheEntry is expected,
 * with every overridden accessor going to the row instead of to a Java field.
 */
public class com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxy extends com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry
        implements RealmObjectProxy, com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface {

    /**
     * Holds the column keys of the six persisted properties. They are resolved by name once per
     * schema, so the accessors index columns by key instead of searching by name on each call.
     */
    public static final class RequestMapperCardRegistrationColumnInfo extends ColumnInfo {
        public long createdOnColumn;
        public long maxAgeColumn;
        public long urlHashColumn;
        public long ttlColumn;
        public long eTagColumn;
        public long cachedResponseColumn;

        /**
         * Resolves each key from the schema entry of the RequestMapperCardRegistration table. The
         * count given to super must match the six columns added below. _createdOn and _maxAge are
         * registered under a pair of names, the underscored one beside createdOn or maxAge.
         */
        public RequestMapperCardRegistrationColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RequestMapperCardRegistration");
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.urlHashColumn = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            this.ttlColumn = addColumnDetails("ttl", "ttl", objectSchemaInfo);
            this.eTagColumn = addColumnDetails("eTag", "eTag", objectSchemaInfo);
            this.cachedResponseColumn = addColumnDetails("cachedResponse", "cachedResponse", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base class copies what it knows, and copy(src, this) then
         * copies the six keys, which only this subclass declares.
         */
        public RequestMapperCardRegistrationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RequestMapperCardRegistrationColumnInfo(this, mutable);
        }

        /**
         * Casts both arguments, so each must be this column-info type; passing another model's
         * ColumnInfo throws ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RequestMapperCardRegistrationColumnInfo src = (RequestMapperCardRegistrationColumnInfo) rawSrc;
            final RequestMapperCardRegistrationColumnInfo dst = (RequestMapperCardRegistrationColumnInfo) rawDst;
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
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares one schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares six persisted properties and no computed ones. Adding or removing a property
        // means changing this count, the super(6) call in the column info and the builder calls
        // below together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RequestMapperCardRegistration", false, 6, 0);
        // The three flags after the type are primary key, indexed and required. Both longs are
        // required, which fits getters that return primitive long and so can never yield null.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // urlHash is the required primary key. copyOrUpdate, both JSON readers and all insert
        // methods look rows up by this column.
        builder.addPersistedProperty("", "urlHash", RealmFieldType.STRING, true, false, true);
        // ttl is required, which is why both branches of its setter reject null.
        builder.addPersistedProperty("", "ttl", RealmFieldType.DATE, false, false, true);
        // eTag is the only nullable scalar, so its setter writes a null cell instead of throwing.
        builder.addPersistedProperty("", "eTag", RealmFieldType.STRING, false, false, false);
        // A list of links into the CardRegistration table; the linked rows live there and not
        // inside this row.
        builder.addPersistedLinkProperty("", "cachedResponse", RealmFieldType.LIST, "CardRegistration");
        return builder.build();
    }

    /**
     * Column keys for the realm this proxy belongs to, taken from the object context during
     * injection.
     */
    public RequestMapperCardRegistrationColumnInfo columnInfo;
    /**
     * Carries the realm, row, construction flag, default-value flag and excluded fields. It stays
     * null until realm$injectObjectContext runs.
     */
    public ProxyState<com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry> proxyState;
    /**
     * Wrapper for the link list, created on the first read and then returned on every later read.
     */
    public RealmList<com.ralnotra.androidsdk.account.network.model.CardRegistration> cachedResponseRealmList;

    /**
     * Dereferences proxyState, so realm$injectObjectContext must already have filled it from an
     * object context. After this call the setters stop taking their construction branch and write
     * straight to the row.
     */
    public com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when already injected, so a second call keeps the row and realm set by the
        // first.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that newProxyInstance, copyOrUpdate or createOrUpdateUsingJsonObject
        // sets just before calling the constructor; the caller must set it beforehand.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RequestMapperCardRegistrationColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Every caller in this class passes false here. The construction branch of each setter
        // then returns without writing, so initializer values in the model do not overwrite the
        // stored row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded-field list lets realmSet$cachedResponse ignore a list assigned during
        // construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // Checks the owning realm before reading the row. Every getter, and every setter once
        // construction is over, starts with this check.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // Calls made during construction, such as field initializers in the model, are written
        // only when default values are accepted. They then go through the table with the default
        // flag set, not through the row.
        if (proxyState.isUnderConstruction()) {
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

    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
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
        // Reads the primary key column; no setter on a managed proxy can change it, so the value
        // is the one the row was created with.
        return proxyState.getRow$realm().getString(columnInfo.urlHashColumn);
    }

    @Override
    public void realmSet$urlHash(String value) {
        // During construction the call is ignored, because the key was fixed when the row was
        // created. Any later call throws, after the validity check.
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$ttl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.ttlColumn);
    }

    @Override
    public void realmSet$ttl(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Even during construction a null ttl throws once defaults are accepted, because the
            // column is required.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
            } else {
                row.getTable().setDate(columnInfo.ttlColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction null is rejected the same way, so a row written through this setter
        // always keeps a date.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.ttlColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$eTag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eTagColumn);
    }

    @Override
    public void realmSet$eTag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null eTag is stored as a null cell, which the column allows.
            if (value == null) {
                row.getTable().setNull(columnInfo.eTagColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.eTagColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eTagColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.eTagColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.ralnotra.androidsdk.account.network.model.CardRegistration> realmGet$cachedResponse() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cachedResponseRealmList != null) {
            return cachedResponseRealmList;
        } else {
            // The first read wraps the native list of this row's column. The wrapper is kept in
            // cachedResponseRealmList, so callers of one proxy share the same RealmList.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColumn);
            cachedResponseRealmList = new RealmList<com.ralnotra.androidsdk.account.network.model.CardRegistration>(com.ralnotra.androidsdk.account.network.model.CardRegistration.class, osList, proxyState.getRealm$realm());
            return cachedResponseRealmList;
        }
    }

    @Override
    public void realmSet$cachedResponse(RealmList rawValue) {
        // The raw parameter type from the interface is narrowed to the element type without a
        // check.
        RealmList<com.ralnotra.androidsdk.account.network.model.CardRegistration> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A list set during construction is dropped when this field is excluded.
            // createOrUpdateUsingJsonObject arranges this when its JSON carries its own list.
            if(proxyState.getExcludeFields$realm().contains("cachedResponse")) {
                return;
            }
            // An unmanaged list, such as one from a field initializer, is rebuilt so its elements
            // are managed before their keys are taken. Null and already managed elements are kept
            // as they are, and every other element is copied with copyToRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.account.network.model.CardRegistration> original = value;
                value = new RealmList<com.ralnotra.androidsdk.account.network.model.CardRegistration>();
                for (com.ralnotra.androidsdk.account.network.model.CardRegistration item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColumn);
        // objects is used only by the rebuild branch below.
        int objects = (value == null) ? 0 : value.size();
        // With three stored links and a new list of three, each position is overwritten with
        // setRow. With a new list of two, the branch below clears all three links and adds two.
        if (value != null && value.size() == links.size()) {
            // Lists of equal length are updated element by element.
            int i = 0;
            for (com.ralnotra.androidsdk.account.network.model.CardRegistration linkedObject : value) {
                // Each element must pass checkValidObject before its object key is read through
                // its own proxy state, because only a managed proxy has a row key to link.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Remove all links, then add the new ones.
            links.removeAll();
            // A null value leaves the column as an empty list, since the clear has already run.
            if (value == null) {
                return;
            }

            // Add all links
            for (int i = 0; i < objects; i++) {
                com.ralnotra.androidsdk.account.network.model.CardRegistration linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object prints a fixed marker instead of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RequestMapperCardRegistration = proxy[");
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
        // eTag is the one field that may be null, and it prints as the word null.
        stringBuilder.append(realmGet$eTag() != null ? realmGet$eTag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cachedResponse:");
        // The list appears as a count only; three links print RealmList<CardRegistration>[3], and
        // the linked rows are not expanded.
        stringBuilder.append("RealmList<CardRegistration>[").append(realmGet$cachedResponse().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the realm path, table name and object key, which equals also compares, so equal
        // proxies give equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path or table name adds 0 to its step. With both null and key 5 the steps give
        // 527, then 16337, then 31*16337+5 = 506452.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Key 5 gives 5, while key 4294967297 gives (4294967297
        // ^ 1) cast to int, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Proxies are equal only when they point at the same object key in the same table, in
        // realms with the same path, frozen state and version. Field values are never compared.
        if (this == o) return true;
        // The getClass test means a proxy never equals a plain CardRegistrationCacheEntry,
        // whatever its values.
        if (o == null || getClass() != o.getClass()) return false;

        com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxy aRequestMapperCardRegistration = (com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRequestMapperCardRegistration.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared with null handling, so two realms with no path pass this step.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A frozen copy at an older version differs from the live object even when it shows the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRequestMapperCardRegistration.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last of all, the object keys must match.
        if (proxyState.getRow$realm().getObjectKey() != aRequestMapperCardRegistration.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the stored table name, which is not the model's class name. Schema lookups and the
     * column info depend on this exact string.
     */
    public static String getSimpleClassName() {
        return "RequestMapperCardRegistration";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RequestMapperCardRegistration";
    }

    /**
     * Overwrites every column of an existing row with newObject's values. realmObject must already
     * be a proxy for that row, as copyOrUpdate prepares it, and it is returned unchanged.
     */
    public static com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry update(Realm realm, RequestMapperCardRegistrationColumnInfo columnInfo, com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry realmObject, com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnColumn, ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) newObject).realmGet$_maxAge());
        // urlHash is written too, but copyOrUpdate only gets here after finding a row with this
        // same key, so the key does not change.
        builder.addString(columnInfo.urlHashColumn, ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) newObject).realmGet$urlHash());
        builder.addDate(columnInfo.ttlColumn, ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) newObject).realmGet$ttl());
        builder.addString(columnInfo.eTagColumn, ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) newObject).realmGet$eTag());

        RealmList<com.ralnotra.androidsdk.account.network.model.CardRegistration> cachedResponseList = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) newObject).realmGet$cachedResponse();
        // Each item either resolves to an object already handled in this operation through cache,
        // or goes through CardRegistration's copyOrUpdate with update forced to true. Linked rows
        // with a matching key are therefore overwritten as well.
        if (cachedResponseList != null) {
            RealmList<com.ralnotra.androidsdk.account.network.model.CardRegistration> cachedResponseManagedCopy = new RealmList<com.ralnotra.androidsdk.account.network.model.CardRegistration>();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                com.ralnotra.androidsdk.account.network.model.CardRegistration cachedResponseItem = cachedResponseList.get(i);
                com.ralnotra.androidsdk.account.network.model.CardRegistration cacheCachedResponse = (com.ralnotra.androidsdk.account.network.model.CardRegistration) cache.get(cachedResponseItem);
                if (cacheCachedResponse != null) {
                    cachedResponseManagedCopy.add(cacheCachedResponse);
                } else {
                    cachedResponseManagedCopy.add(com_ralnotra_androidsdk_account_network_model_CardRegistrationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_CardRegistrationRealmProxy.CardRegistrationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.CardRegistration.class), cachedResponseItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.cachedResponseColumn, cachedResponseManagedCopy);
        } else {
            // A null source list still writes an empty list, which clears any links the stored row
            // had.
            builder.addObjectList(columnInfo.cachedResponseColumn, new RealmList<com.ralnotra.androidsdk.account.network.model.CardRegistration>());
        }

        // Applies all the queued values in one step to the row matched by primary key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RequestMapperCardRegistrationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RequestMapperCardRegistrationColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged copy of a managed object and follows links down to maxDepth. cache maps
     * each managed object to its copy and to the shallowest depth at which it was copied.
     */
    @SuppressWarnings("cast")
    public static com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry createDetachedCopy(com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null input, the method returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry unmanagedObject;
        // On a first visit an empty model instance is recorded at this depth before its fields are
        // filled, so a cycle back to this object returns the same instance.
        if (cachedObject == null) {
            unmanagedObject = new com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry) cachedObject.object;
            }
            // An object first copied at depth 2 and met again at depth 1 is refilled here with
            // minDepth 1, so its links can go one level deeper. Met again at depth 3, it returns
            // early above with its stored copy.
            unmanagedObject = (com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface realmSource = (com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalars are copied through the model's own setters on the unmanaged instance.
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$urlHash(realmSource.realmGet$urlHash());
        unmanagedCopy.realmSet$ttl(realmSource.realmGet$ttl());
        unmanagedCopy.realmSet$eTag(realmSource.realmGet$eTag());

        // Deep copy of cachedResponse
        if (currentDepth == maxDepth) {
            // At the depth limit the links are not followed, and null is set in place of a copied
            // list. With maxDepth 0, the top object gets only its scalar values.
            unmanagedCopy.realmSet$cachedResponse(null);
        } else {
            RealmList<com.ralnotra.androidsdk.account.network.model.CardRegistration> managedcachedResponseList = realmSource.realmGet$cachedResponse();
            RealmList<com.ralnotra.androidsdk.account.network.model.CardRegistration> unmanagedcachedResponseList = new RealmList<com.ralnotra.androidsdk.account.network.model.CardRegistration>();
            unmanagedCopy.realmSet$cachedResponse(unmanagedcachedResponseList);
            int nextDepth = currentDepth + 1;
            int size = managedcachedResponseList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied one level deeper. With maxDepth 1 the elements are copied
                // at depth 1, and their own links stop there.
                com.ralnotra.androidsdk.account.network.model.CardRegistration item = com_ralnotra_androidsdk_account_network_model_CardRegistrationRealmProxy.createDetachedCopy(managedcachedResponseList.get(i), nextDepth, maxDepth, cache);
                unmanagedcachedResponseList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Returns a managed counterpart of object. It reuses object when it already belongs to this
     * realm; otherwise it updates the row with the same urlHash when update is true and such a row
     * exists, and creates a new row in every other case.
     */
    @SuppressWarnings("cast")
    public static com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry copyOrUpdate(Realm realm, RequestMapperCardRegistrationColumnInfo columnInfo, com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and go on to the cache and copy steps.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A live object from a realm on another thread is rejected outright rather than
            // copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the object already lives in this realm, so it is returned with
            // no write.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled in the current operation resolves to the same result, which
        // keeps shared or cyclic references pointing at one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry) cachedRealmObject;
        }

        com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry.class);
            long pkColumnIndex = columnInfo.urlHashColumn;
            String value = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) object).realmGet$urlHash();
            // Looks for an existing row with the same primary key; finding none turns the call
            // into a plain copy.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is set only around the constructor and cleared in finally, so an
                    // exception cannot leave this row behind for the next proxy built on the
                    // thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxy();
                    // Cached before update runs, so list items that link back to this object find
                    // this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes a JSON object into the table. It finds the row by urlHash when update is true and
     * creates one otherwise. Only keys present in the JSON are written; absent keys are left
     * untouched.
     */
    public static com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most one name, cachedResponse, hence the initial capacity of one.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry obj = null;
        if (update) {
            Table table = realm.getTable(com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry.class);
            RequestMapperCardRegistrationColumnInfo columnInfo = (RequestMapperCardRegistrationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry.class);
            long pkColumnIndex = columnInfo.urlHashColumn;
            long rowIndex = Table.NO_MATCH;
            // A missing or null urlHash leaves rowIndex at NO_MATCH, so such JSON always goes to
            // the creation branch.
            if (!json.isNull("urlHash")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("urlHash"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry.class), false, Collections.<String>emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding the list during construction keeps any initializer list out of the new
            // row, since the JSON array below supplies the links.
            if (json.has("cachedResponse")) {
                excludeFields.add("cachedResponse");
            }
            if (json.has("urlHash")) {
                if (json.isNull("urlHash")) {
                    // A urlHash present but null creates a row with a null primary key.
                    obj = (io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxy) realm.createObjectInternal(com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxy) realm.createObjectInternal(com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry.class, json.getString("urlHash"), true, excludeFields);
                }
            } else {
                // Creation needs the key, so JSON without a urlHash entry is refused whether or
                // not update was requested.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
            }
        }
        final com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface objProxy = (com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) obj;
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                // Null for a required long is an error, while a missing key leaves the value as it
                // was.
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
        if (json.has("ttl")) {
            if (json.isNull("ttl")) {
                // Null ttl goes to the managed setter, which throws because ttl is required.
                objProxy.realmSet$ttl(null);
            } else {
                // Accepts either a date string parsed by JsonUtils.stringToDate or a number of
                // milliseconds since the epoch; for example, 1000 is one second after the epoch.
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
        if (json.has("cachedResponse")) {
            if (json.isNull("cachedResponse")) {
                objProxy.realmSet$cachedResponse(null);
            } else {
                // The stored list is cleared first, so the JSON array replaces the links instead
                // of adding to them. Each item is created or updated by CardRegistration's own
                // reader with the same update flag.
                objProxy.realmGet$cachedResponse().clear();
                JSONArray array = json.getJSONArray("cachedResponse");
                for (int i = 0; i < array.length(); i++) {
                    com.ralnotra.androidsdk.account.network.model.CardRegistration item = com_ralnotra_androidsdk_account_network_model_CardRegistrationRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$cachedResponse().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain model and then passes it to
     * copyToRealmOrUpdate, so an existing row with the same urlHash is overwritten rather than
     * duplicated.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy, so nothing reaches the table until
        // copyToRealmOrUpdate at the end.
        final com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry obj = new com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry();
        final com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface objProxy = (com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the exception is thrown.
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
                    objProxy.realmSet$urlHash((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$urlHash(null);
                }
                // Set even for a null key, so only a missing urlHash name fails the check at the
                // end.
                jsonHasPrimaryKey = true;
            } else if (name.equals("ttl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ttl(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Negative numbers are ignored. A ttl of -1 or -500 leaves the field as it
                    // was, while 0 and above become dates in milliseconds.
                    if (timestamp > -1) {
                        objProxy.realmSet$ttl(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$ttl(JsonUtils.stringToDate(reader.nextString()));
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
                    // A new unmanaged list is set and then filled with items from
                    // CardRegistration's stream reader, which consumes one array element per call.
                    objProxy.realmSet$cachedResponse(new RealmList<com.ralnotra.androidsdk.account.network.model.CardRegistration>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.ralnotra.androidsdk.account.network.model.CardRegistration item = com_ralnotra_androidsdk_account_network_model_CardRegistrationRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$cachedResponse().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped, so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so urlHash may appear at any position.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Creates a new row from newObject's scalar values and then links its list items. copyOrUpdate
     * comes here when no existing row is being updated.
     */
    public static com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry copy(Realm realm, RequestMapperCardRegistrationColumnInfo columnInfo, com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry) cachedRealmObject;
        }

        com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface realmObjectSource = (com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) newObject;

        Table table = realm.getTable(com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.createdOnColumn, realmObjectSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, realmObjectSource.realmGet$_maxAge());
        builder.addString(columnInfo.urlHashColumn, realmObjectSource.realmGet$urlHash());
        builder.addDate(columnInfo.ttlColumn, realmObjectSource.realmGet$ttl());
        builder.addString(columnInfo.eTagColumn, realmObjectSource.realmGet$eTag());

        // createNewObject inserts the row with all queued scalars at once and returns its Row,
        // which newProxyInstance wraps in a proxy.
        com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registered in cache before the list is copied, so an item that links back to this object
        // resolves to this new copy instead of creating another.
        cache.put(newObject, realmObjectCopy);

        RealmList<com.ralnotra.androidsdk.account.network.model.CardRegistration> cachedResponseList = realmObjectSource.realmGet$cachedResponse();
        if (cachedResponseList != null) {
            RealmList<com.ralnotra.androidsdk.account.network.model.CardRegistration> cachedResponseRealmList = realmObjectCopy.realmGet$cachedResponse();
            // Cleared before filling, so the new row ends with exactly the source items in source
            // order.
            cachedResponseRealmList.clear();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                com.ralnotra.androidsdk.account.network.model.CardRegistration cachedResponseItem = cachedResponseList.get(i);
                com.ralnotra.androidsdk.account.network.model.CardRegistration cachecachedResponse = (com.ralnotra.androidsdk.account.network.model.CardRegistration) cache.get(cachedResponseItem);
                if (cachecachedResponse != null) {
                    cachedResponseRealmList.add(cachecachedResponse);
                } else {
                    // Items not yet handled go through CardRegistration's copyOrUpdate with the
                    // caller's update flag; with update false, each one becomes a new row.
                    cachedResponseRealmList.add(com_ralnotra_androidsdk_account_network_model_CardRegistrationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_CardRegistrationRealmProxy.CardRegistrationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.CardRegistration.class), cachedResponseItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts without creating proxies and returns the row's object key. A urlHash that already
     * exists throws instead of updating.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this realm is not inserted again; its existing key is
            // returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry.class);
        // The native pointer lets the column writes below go straight to the table without
        // building Row objects.
        long tableNativePtr = table.getNativePtr();
        RequestMapperCardRegistrationColumnInfo columnInfo = (RequestMapperCardRegistrationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        String primaryKeyValue = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) object).realmGet$urlHash();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the lookup, and a row with a null primary key is created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Existing keys throw here; insertOrUpdate instead overwrites the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are written, so list items that point back to this object reuse
        // this key.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) object).realmGet$_maxAge(), false);
        java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) object).realmGet$ttl();
        // A null ttl or eTag is simply not written, leaving the new row's initial cell.
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, realmGet$ttl.getTime(), false);
        }
        String realmGet$eTag = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
        }
        RealmList<com.ralnotra.androidsdk.account.network.model.CardRegistration> cachedResponseList = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) object).realmGet$cachedResponse();
        if (cachedResponseList != null) {
            // The list is opened on the new row's column, and items are appended in source order.
            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
            for (com.ralnotra.androidsdk.account.network.model.CardRegistration cachedResponseItem : cachedResponseList) {
                // Items already inserted in this operation reuse their key; the rest are inserted
                // now through CardRegistration's insert.
                Long cacheitem_index_cachedResponse = cache.get(cachedResponseItem);
                if (cacheitem_index_cachedResponse == null) {
                    cacheitem_index_cachedResponse = com_ralnotra_androidsdk_account_network_model_CardRegistrationRealmProxy.insert(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.addRow(cacheitem_index_cachedResponse);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that looks up the table, column info and key column once for all
     * objects. Objects already in cache are skipped, so an instance that appears twice in the
     * iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperCardRegistrationColumnInfo columnInfo = (RequestMapperCardRegistrationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry object = null;
        while (objects.hasNext()) {
            // Each element is cast to CardRegistrationCacheEntry, so the iterator must hold only
            // this model.
            object = (com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Objects managed by this realm are recorded with their existing key instead of
                // being copied.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here each object follows the same steps as the single-object insert, including
            // the duplicate-key exception.
            String primaryKeyValue = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) object).realmGet$urlHash();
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
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) object).realmGet$_maxAge(), false);
            java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) object).realmGet$ttl();
            if (realmGet$ttl != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, realmGet$ttl.getTime(), false);
            }
            String realmGet$eTag = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) object).realmGet$eTag();
            if (realmGet$eTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
            }
            RealmList<com.ralnotra.androidsdk.account.network.model.CardRegistration> cachedResponseList = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) object).realmGet$cachedResponse();
            if (cachedResponseList != null) {
                OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
                for (com.ralnotra.androidsdk.account.network.model.CardRegistration cachedResponseItem : cachedResponseList) {
                    Long cacheitem_index_cachedResponse = cache.get(cachedResponseItem);
                    if (cacheitem_index_cachedResponse == null) {
                        cacheitem_index_cachedResponse = com_ralnotra_androidsdk_account_network_model_CardRegistrationRealmProxy.insert(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cacheitem_index_cachedResponse);
                }
            }
        }
    }

    /**
     * Works like insert, but an existing row with the same urlHash is overwritten instead of
     * raising an error.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperCardRegistrationColumnInfo columnInfo = (RequestMapperCardRegistrationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        String primaryKeyValue = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) object).realmGet$urlHash();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) object).realmGet$_maxAge(), false);
        java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) object).realmGet$ttl();
        // Null ttl and eTag are written as null here, because an existing row may still hold an
        // old value.
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, realmGet$ttl.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ttlColumn, rowIndex, false);
        }
        String realmGet$eTag = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eTagColumn, rowIndex, false);
        }
        // The stored list is opened before the comparison. Equal sizes overwrite links in place,
        // and other sizes clear and re-add; a stored list of four and a new list of two end with
        // two links.
        OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
        RealmList<com.ralnotra.androidsdk.account.network.model.CardRegistration> cachedResponseList = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) object).realmGet$cachedResponse();
        if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = cachedResponseList.size();
            for (int i = 0; i < objects; i++) {
                com.ralnotra.androidsdk.account.network.model.CardRegistration cachedResponseItem = cachedResponseList.get(i);
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    // Items go through CardRegistration's insertOrUpdate, so linked rows with
                    // matching keys are overwritten too.
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_account_network_model_CardRegistrationRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
            }
        } else {
            // Remove all references and rebuild the list from scratch.
            cachedResponseOsList.removeAll();
            // A null source list leaves the stored list empty after the clear.
            if (cachedResponseList != null) {
                for (com.ralnotra.androidsdk.account.network.model.CardRegistration cachedResponseItem : cachedResponseList) {
                    Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                    if (cacheItemIndexcachedResponse == null) {
                        cacheItemIndexcachedResponse = com_ralnotra_androidsdk_account_network_model_CardRegistrationRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate that shares one table lookup. Skipped and already-managed
     * objects are handled as in the batch insert, and every other object overwrites or creates its
     * row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperCardRegistrationColumnInfo columnInfo = (RequestMapperCardRegistrationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object follows the single-object insertOrUpdate steps, with no
            // duplicate-key exception.
            String primaryKeyValue = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) object).realmGet$urlHash();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) object).realmGet$_maxAge(), false);
            java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) object).realmGet$ttl();
            if (realmGet$ttl != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, realmGet$ttl.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ttlColumn, rowIndex, false);
            }
            String realmGet$eTag = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) object).realmGet$eTag();
            if (realmGet$eTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eTagColumn, rowIndex, false);
            }
            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
            RealmList<com.ralnotra.androidsdk.account.network.model.CardRegistration> cachedResponseList = ((com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxyInterface) object).realmGet$cachedResponse();
            if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
                // Lists of equal length are updated element by element.
                int size = cachedResponseList.size();
                for (int i = 0; i < size; i++) {
                    com.ralnotra.androidsdk.account.network.model.CardRegistration cachedResponseItem = cachedResponseList.get(i);
                    Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                    if (cacheItemIndexcachedResponse == null) {
                        cacheItemIndexcachedResponse = com_ralnotra_androidsdk_account_network_model_CardRegistrationRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
                }
            } else {
                // Remove all references and rebuild the list from scratch.
                cachedResponseOsList.removeAll();
                if (cachedResponseList != null) {
                    for (com.ralnotra.androidsdk.account.network.model.CardRegistration cachedResponseItem : cachedResponseList) {
                        Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                        if (cacheItemIndexcachedResponse == null) {
                            cacheItemIndexcachedResponse = com_ralnotra_androidsdk_account_network_model_CardRegistrationRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                    }
                }
            }
        }
    }

    /**
     * Wraps an existing row in a proxy with the set, construct and clear sequence that
     * realm$injectObjectContext depends on; copy uses it for rows made by createNewObject.
     */
    public static com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.hydra.CardRegistrationCacheEntry.class), false, Collections.<String> emptyList());
        com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxy obj = new com_ralnotra_androidsdk_account_network_mapper_RequestMapperCardRegistrationRealmProxy();
        // Cleared straight after construction, so this row is not injected into the next proxy
        // built on the same thread.
        objectContext.clear();
        return obj;
    }
}
