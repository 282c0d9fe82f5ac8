/*
 * Backs RequestMapperNutritionItem with a Realm row: each realmGet$/realmSet$ pair reads or writes
 * one column through proxyState, whose realm, row and column keys come from the thread's object
 * context when a proxy is constructed. Static helpers move data into the database by four routes:
 * JSON objects, JSON streams, copying unmanaged graphs (copyOrUpdate, copy, update) and bulk
 * native writes (insert, insertOrUpdate). createDetachedCopy goes the other way. Each route keys
 * rows by the urlHash primary key and threads a cache map through calls into the NutritionItem and
 * Pagination proxies, so a shared or cyclic object maps to one row. The nested column-info class
 * holds the column keys all of these use.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.core.network.model.Pagination;
import com.ralnotra.androidsdk.nutrition.network.mapper.RequestMapperNutritionItem;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem;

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
 * Subclass used for managed instances: it overrides the field accessors of
 * RequestMapperNutritionItem so reads and writes go to the row instead of Java fields, and
 * equality and hashing follow row identity rather than field values.
 */
@SuppressWarnings("all")
public 
class com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxy
    extends RequestMapperNutritionItem
implements
        RealmObjectProxy,
        com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface {

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo hands back this same
     * instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this type, taken from the object context in realm$injectObjectContext; every
     * accessor indexes the row with these, so they must belong to the schema the row comes from.
     */
    public RequestMapperNutritionItemColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row, the default-value flag and the excluded field names; it is
     * null until realm$injectObjectContext runs, and the accessors dereference it without a null
     * check.
     */
    public ProxyState<RequestMapperNutritionItem> proxyState;
    /**
     * Wrapper over the row's link list, created on the first call to realmGet$cachedResponse and
     * reused afterwards; realmSet$cachedResponse edits the underlying list in place, so this
     * wrapper stays current.
     */
    public RealmList<NutritionItem> cachedResponseRealmList;

    /**
     * Marks construction as finished, after which setters stop taking the default-value path and
     * write straight to the row. proxyState must already be set here, so proxies are built only
     * while the object context is filled, as newProxyInstance does.
     */
    public com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column keys, the default-value flag and excluded fields out of the
     * thread-local context into a new ProxyState. The early return makes a repeat call a no-op, so
     * the state from the first injection is kept. Callers fill the context just before
     * construction and clear it afterwards, because it is per thread and would otherwise be picked
     * up by the next proxy built on that thread.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RequestMapperNutritionItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RequestMapperNutritionItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the owning Realm before reading, so an invalid Realm fails here rather than
     * reaching the row; the Java name _createdOn maps to the stored column createdOn through
     * createdOnColumn.
     */
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    /**
     * While the proxy is under construction a write is treated as a default value: it is dropped
     * when the context disallows defaults, so an existing row keeps its stored value, and
     * otherwise it is written through the table with the default flag set to true. After
     * construction the Realm is validated and the row written directly.
     */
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

    /**
     * Same pattern as realmGet$_createdOn, reading the stored column maxAge.
     */
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    /**
     * Mirrors realmSet$_createdOn for the maxAge column, including dropping construction-time
     * writes when default values are not accepted.
     */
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

    /**
     * Reads the primary key; copyOrUpdate, insert, insertOrUpdate and the JSON factories all find
     * rows by this value.
     */
    public String realmGet$urlHash() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlHashColumn);
    }

    /**
     * The primary key is fixed when the row is created, so during construction the value is
     * ignored and afterwards every call fails. The validity check runs first, so an invalid Realm
     * reports that instead of the primary-key error.
     */
    public void realmSet$urlHash(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is only set while the object is being constructed
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
    }

    /**
     * Returns the stored ttl date; ttl is a required column in the schema, which is why both
     * setter paths reject null.
     */
    public Date realmGet$ttl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.ttlColumn);
    }

    /**
     * Rejects null in both the construction path and the normal path. The construction path only
     * reaches its null check when default values are accepted; with defaults off, a null is
     * dropped without an error like any other value.
     */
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

    /**
     * Reads eTag, the only scalar column here whose setter accepts null, so null is a valid
     * result.
     */
    public String realmGet$eTag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eTagColumn);
    }

    /**
     * Unlike ttl, a null eTag is stored as a null cell through setNull instead of being rejected,
     * in both the construction and the normal path.
     */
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
     * Returns a live list over the row's links rather than a snapshot; the wrapper is made once
     * and kept in cachedResponseRealmList, so repeated calls return the same object.
     */
    public RealmList<NutritionItem> realmGet$cachedResponse() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cachedResponseRealmList != null) {
            return cachedResponseRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColumn);
            cachedResponseRealmList = new RealmList<NutritionItem>(NutritionItem.class, osList, proxyState.getRealm$realm());
            return cachedResponseRealmList;
        }
    }

    /**
     * During construction, unmanaged NutritionItem elements are first copied into the Realm with
     * copyToRealmOrUpdate, while null and already-managed elements are kept as they are, and
     * control then falls through to the write below. The field is skipped when defaults are off or
     * when cachedResponse is an excluded field, which createOrUpdateUsingJsonObject uses so the
     * JSON value is written afterwards instead.
     */
    public void realmSet$cachedResponse(RealmList rawValue) {
        RealmList<NutritionItem> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cachedResponse")) {
                return;
            }
            // Only an unmanaged list is rebuilt; a managed list is written element by element as
            // it is.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<NutritionItem> original = value;
                value = new RealmList<NutritionItem>();
                for (NutritionItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // From here the stored list is edited in place. Example: 3 stored links and a new list of
        // 3 items take the setRow branch and overwrite positions 0 to 2; a new list of 2 items
        // clears all 3 links and appends 2. A null value leaves an empty link list.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColumn);
        // For lists of equal lengths, each element is set directly.
        if (value != null && value.size() == modelList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element must be a valid managed object of this Realm, because its object
                // key is what gets stored in the list.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * A null link reads as null; otherwise a managed Pagination is fetched by the linked object
     * key, with no excluded fields.
     */
    public Pagination realmGet$pagination() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.paginationColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Pagination.class, proxyState.getRow$realm().getLink(columnInfo.paginationColumn), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$cachedResponse for a single link. During construction an unmanaged
     * Pagination is copied into the Realm with copyToRealmOrUpdate and linked with the default
     * flag set, and the method returns there; afterwards null removes the link and any other value
     * must be a valid managed object whose key is stored.
     */
    public void realmSet$pagination(Pagination value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pagination")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.paginationColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.paginationColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.paginationColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.paginationColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns "Invalid object" for an object that is no longer valid instead of failing in the
     * getters. The list appears only as its size, e.g. RealmList<NutritionItem>[2], and pagination
     * only as its type name or null, so the text never walks into linked objects.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RequestMapperNutritionItem = proxy[");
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
        stringBuilder.append("RealmList<NutritionItem>[").append(realmGet$cachedResponse().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pagination:");
        stringBuilder.append(realmGet$pagination() != null ? "Pagination" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row and Realm behind this proxy; the static copy and insert helpers read an
     * object's key through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash uses only the Realm path, table name and object key, the same identity equals
     * checks, so editing a field never changes it. The key is folded to 32 bits by xor with its
     * high half: key 5 contributes 5, while key 4294967297 (2^32 + 1) gives 4294967296, which
     * truncates to 0.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || o.getClass() != com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxy.class) return false;

        //noinspection unchecked
        com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxy aRequestMapperNutritionItem = (com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRequestMapperNutritionItem.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Version and frozen state take part, so the same row seen at two different versions
        // compares unequal.
        if (proxyState.getRealm$realm().isFrozen() != aRequestMapperNutritionItem.proxyState.getRealm$realm().isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aRequestMapperNutritionItem.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRequestMapperNutritionItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRequestMapperNutritionItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Matches the class name given to the schema builder and to getObjectSchemaInfo in the
     * column-info constructor.
     */
    public static String getSimpleClassName() {
        return "RequestMapperNutritionItem";
    }

    /**
     * Holds the same class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RequestMapperNutritionItem";
    }

    /**
     * Describes the seven persisted properties. The first flag after the type is true only for
     * urlHash, the primary key every lookup uses, and the last flag is false only for eTag, the
     * one column whose setter stores null. _createdOn and _maxAge are stored under createdOn and
     * maxAge; cachedResponse is a list of links to NutritionItem and pagination a single link to
     * Pagination.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RequestMapperNutritionItem", false, 7, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "urlHash", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "ttl", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "eTag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "cachedResponse", RealmFieldType.LIST, "NutritionItem");
        builder.addPersistedLinkProperty("", "pagination", RealmFieldType.OBJECT, "Pagination");
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation; no schema is rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this type's column keys from the supplied schema.
     */
    public static RequestMapperNutritionItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RequestMapperNutritionItemColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed object filled from a JSON object. With update set and a non-null urlHash
     * that matches a row, that row is wrapped and overwritten; otherwise a new row is created with
     * the urlHash from the JSON. Only keys present in the JSON are written, so absent keys keep
     * their existing or default values. Nested list items and pagination go to their own proxies'
     * JSON factories with the same update flag.
     */
    public static RequestMapperNutritionItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 fits the at most two fields that can be excluded below.
        final List<String> excludeFields = new ArrayList<String>(2);
        RequestMapperNutritionItem obj = null;
        if (update) {
            Table table = realm.getTable(RequestMapperNutritionItem.class);
            long pkColumnIndex = ((RequestMapperNutritionItemColumnInfo) realm.getSchema().getColumnInfo(RequestMapperNutritionItem.class)).urlHashColumn;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so JSON without urlHash skips the
            // lookup and reaches the creation branch, which then throws.
            if (!json.isNull("urlHash")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("urlHash"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled with defaults disallowed, so building the proxy cannot
                    // overwrite the stored values; the finally block clears it even if
                    // construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RequestMapperNutritionItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // List and link keys present in the JSON are excluded from construction-time defaults,
            // because they are written from the JSON further down.
            if (json.has("cachedResponse")) {
                excludeFields.add("cachedResponse");
            }
            if (json.has("pagination")) {
                excludeFields.add("pagination");
            }
            if (json.has("urlHash")) {
                // A JSON null urlHash is passed on as a null primary key rather than rejected
                // here.
                if (json.isNull("urlHash")) {
                    obj = (io.realm.com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxy) realm.createObjectInternal(RequestMapperNutritionItem.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxy) realm.createObjectInternal(RequestMapperNutritionItem.class, json.getString("urlHash"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
            }
        }

        // _createdOn and _maxAge may be absent, but when present a JSON null throws
        // IllegalArgumentException instead of being stored.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) obj).realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) obj).realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }
        // ttl accepts either a date string parsed by JsonUtils.stringToDate or a number read as
        // milliseconds since the epoch; a JSON null reaches realmSet$ttl on the finished proxy,
        // which throws.
        if (json.has("ttl")) {
            if (json.isNull("ttl")) {
                ((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) obj).realmSet$ttl(null);
            } else {
                Object timestamp = json.get("ttl");
                if (timestamp instanceof String) {
                    ((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) obj).realmSet$ttl(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) obj).realmSet$ttl(new Date(json.getLong("ttl")));
                }
            }
        }
        // A JSON null eTag clears the column, since eTag is the nullable string here.
        if (json.has("eTag")) {
            if (json.isNull("eTag")) {
                ((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) obj).realmSet$eTag(null);
            } else {
                ((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) obj).realmSet$eTag(json.getString("eTag"));
            }
        }
        // A non-null array replaces the list: existing links are cleared first, then each element
        // is created or updated by the NutritionItem proxy and appended in array order. JSON null
        // goes through realmSet$cachedResponse(null), which empties the link list.
        if (json.has("cachedResponse")) {
            if (json.isNull("cachedResponse")) {
                ((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) obj).realmSet$cachedResponse(null);
            } else {
                ((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) obj).realmGet$cachedResponse().clear();
                JSONArray array = json.getJSONArray("cachedResponse");
                for (int i = 0; i < array.length(); i++) {
                    NutritionItem item = com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) obj).realmGet$cachedResponse().add(item);
                }
            }
        }
        // Pagination follows the same rule for a single link: null removes it, an object is
        // created or updated and then linked.
        if (json.has("pagination")) {
            if (json.isNull("pagination")) {
                ((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) obj).realmSet$pagination(null);
            } else {
                Pagination paginationObj = com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("pagination"), update);
                ((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) obj).realmSet$pagination(paginationObj);
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged RequestMapperNutritionItem and then copies it in
     * with copyToRealmOrUpdate, so an existing row with the same urlHash is updated rather than
     * rejected. Keys may come in any order, unknown keys are skipped, and the urlHash key must
     * appear, even with a null value.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static RequestMapperNutritionItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final RequestMapperNutritionItem obj = new RequestMapperNutritionItem();
        boolean hasUrlHash = false;
        reader.beginObject();
        while(reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // The null token is consumed before throwing, so the reader has moved past this
                // value.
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
                // Presence, not value, satisfies the check at the end: a null urlHash still sets
                // hasUrlHash.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$urlHash(null);
                } else {
                    obj.realmSet$urlHash((String) reader.nextString());
                }
                hasUrlHash = true;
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
                    // The list is attached to the unmanaged object first, then filled in array
                    // order with elements from the NutritionItem proxy's stream factory.
                    obj.realmSet$cachedResponse(new RealmList<NutritionItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        NutritionItem item = com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$cachedResponse().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("pagination")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$pagination(null);
                } else {
                    Pagination paginationObj = com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$pagination(paginationObj);
                }
            } else {
                // Unknown keys are skipped whole, including any nested object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only once the whole object has been read, since urlHash may appear after other
        // keys.
        if (!hasUrlHash) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the managed counterpart of object. A live proxy in a Realm with the same path is
     * returned unchanged, and one from a Realm on another thread is rejected. Otherwise the cache
     * is consulted, then, with update set, the row with the same urlHash is looked up: a match is
     * wrapped and overwritten by update, and a miss, or update false, falls to copy, which creates
     * a row.
     */
    public static RequestMapperNutritionItem copyOrUpdate(Realm realm, RequestMapperNutritionItemColumnInfo columnInfo, RequestMapperNutritionItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied or updated from their field values like
        // unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        Object cachedRealmObject = cache.get(object);
        // Returning the cached copy keeps shared and cyclic references pointing at one row.
        if (cachedRealmObject != null) {
            return (RequestMapperNutritionItem) cachedRealmObject;
        }

        RequestMapperNutritionItem realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RequestMapperNutritionItem.class);
            long pkColumnIndex = columnInfo.urlHashColumn;
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$urlHash());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The found row is wrapped with defaults disallowed so its stored values stay
                    // until update writes the new ones; the proxy is cached before update runs so
                    // links back to this object resolve to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject: scalar fields, including the urlHash key, go into a
     * builder that becomes one row, then links are set through the new proxy. Nested objects reuse
     * cached copies or go through their own copyOrUpdate with the caller's update flag.
     */
    public static RequestMapperNutritionItem copy(Realm realm, RequestMapperNutritionItemColumnInfo columnInfo, RequestMapperNutritionItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RequestMapperNutritionItem) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RequestMapperNutritionItem.class), flags);

        // Add all non-"object reference" fields but exclude all lists.
        builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());
        builder.addString(columnInfo.urlHashColumn, newObject.realmGet$urlHash());
        builder.addDate(columnInfo.ttlColumn, newObject.realmGet$ttl());
        builder.addString(columnInfo.eTagColumn, newObject.realmGet$eTag());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before links are followed, so a cycle leading back to newObject links
        // to this row instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<NutritionItem> cachedResponseList = newObject.realmGet$cachedResponse();
        if (cachedResponseList != null) {
            // The new row's list is cleared before appending, so the result holds exactly the
            // source items in source order; a null source list leaves the new row's list as
            // created.
            RealmList<NutritionItem> cachedResponseRealmList = realmObjectCopy.realmGet$cachedResponse();
            cachedResponseRealmList.clear();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                NutritionItem cachedResponseItem = cachedResponseList.get(i);
                NutritionItem cachecachedResponse = (NutritionItem) cache.get(cachedResponseItem);
                if (cachecachedResponse != null) {
                    cachedResponseRealmList.add(cachecachedResponse);
                } else {
                    cachedResponseRealmList.add(com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.NutritionItemColumnInfo) realm.getSchema().getColumnInfo(NutritionItem.class), cachedResponseItem, update, cache, flags));
                }
            }
        }

        Pagination paginationObj = newObject.realmGet$pagination();
        // A null pagination clears the link; otherwise a cached copy or a fresh copyOrUpdate
        // result is linked.
        if (paginationObj == null) {
            realmObjectCopy.realmSet$pagination(null);
        } else {
            Pagination cachepagination = (Pagination) cache.get(paginationObj);
            if (cachepagination != null) {
                realmObjectCopy.realmSet$pagination(cachepagination);
            } else {
                realmObjectCopy.realmSet$pagination(com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.PaginationColumnInfo) realm.getSchema().getColumnInfo(Pagination.class), paginationObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object with native table calls and returns its object key, without making proxies. An
     * object already managed by a Realm with the same path returns its key unchanged. A urlHash
     * that already has a row is handed to throwDuplicatePrimaryKeyException instead of being
     * reused; insertOrUpdate is the variant that reuses it.
     */
    public static long insert(Realm realm, RequestMapperNutritionItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RequestMapperNutritionItem.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperNutritionItemColumnInfo columnInfo = (RequestMapperNutritionItemColumnInfo) realm.getSchema().getColumnInfo(RequestMapperNutritionItem.class);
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
        // The key is cached before links are followed, so nested objects that refer back here
        // reuse this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
        java.util.Date realmGet$ttl = object.realmGet$ttl();
        // Null ttl and eTag are not written at all, leaving the new row's cells as created;
        // insertOrUpdate writes nulls explicitly instead.
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, realmGet$ttl.getTime(), false);
        }
        String realmGet$eTag = object.realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
        }

        RealmList<NutritionItem> cachedResponseList = object.realmGet$cachedResponse();
        // Each list item is inserted once: an item already in the cache is linked by its stored
        // key, so two parents sharing one NutritionItem instance link to the same row.
        if (cachedResponseList != null) {
            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
            for (NutritionItem cachedResponseItem : cachedResponseList) {
                Long cacheItemIndex = cache.get(cachedResponseItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.insert(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.addRow(cacheItemIndex);
            }
        }

        Pagination paginationObj = object.realmGet$pagination();
        if (paginationObj != null) {
            // Same caching rule for pagination; a null pagination leaves the new row without a
            // link.
            Long cachepagination = cache.get(paginationObj);
            if (cachepagination == null) {
                cachepagination = com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.insert(realm, paginationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paginationColumn, rowIndex, cachepagination, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table pointer and column keys are fetched once for the whole
     * iterator. Objects already in the cache are skipped, and objects managed by a Realm with the
     * same path only have their existing key recorded. Each other object follows the single-object
     * path, including the duplicate-key check.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RequestMapperNutritionItem.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperNutritionItemColumnInfo columnInfo = (RequestMapperNutritionItemColumnInfo) realm.getSchema().getColumnInfo(RequestMapperNutritionItem.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        RequestMapperNutritionItem object = null;
        while (objects.hasNext()) {
            object = (RequestMapperNutritionItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) object).realmGet$urlHash();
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
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) object).realmGet$_maxAge(), false);
                java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) object).realmGet$ttl();
                if (realmGet$ttl != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, realmGet$ttl.getTime(), false);
                }
                String realmGet$eTag = ((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) object).realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
                }

                RealmList<NutritionItem> cachedResponseList = ((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) object).realmGet$cachedResponse();
                if (cachedResponseList != null) {
                    OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
                    for (NutritionItem cachedResponseItem : cachedResponseList) {
                        Long cacheItemIndex = cache.get(cachedResponseItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.insert(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.addRow(cacheItemIndex);
                    }
                }

                Pagination paginationObj = ((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) object).realmGet$pagination();
                if (paginationObj != null) {
                    Long cachepagination = cache.get(paginationObj);
                    if (cachepagination == null) {
                        cachepagination = com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.insert(realm, paginationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paginationColumn, rowIndex, cachepagination, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same urlHash is reused and overwritten, so the call creates
     * or updates. Every column is written, nulls included, because a reused row may still hold
     * earlier values; for the same reason the pagination link is removed when the new value is
     * null.
     */
    public static long insertOrUpdate(Realm realm, RequestMapperNutritionItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RequestMapperNutritionItem.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperNutritionItemColumnInfo columnInfo = (RequestMapperNutritionItemColumnInfo) realm.getSchema().getColumnInfo(RequestMapperNutritionItem.class);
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
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
        java.util.Date realmGet$ttl = object.realmGet$ttl();
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, realmGet$ttl.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ttlColumn, rowIndex, false);
        }
        String realmGet$eTag = object.realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eTagColumn, rowIndex, false);
        }

        // The list is reconciled as in realmSet$cachedResponse: equal lengths overwrite each
        // position with setRow, and any other length or a null list clears the links and appends.
        // Example: 4 stored and 4 new gives four setRow calls; 4 stored and 1 new gives removeAll
        // then one addRow.
        OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
        RealmList<NutritionItem> cachedResponseList = object.realmGet$cachedResponse();
        if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
            // For lists of equal lengths, each element is set directly.
            int objects = cachedResponseList.size();
            for (int i = 0; i < objects; i++) {
                NutritionItem cachedResponseItem = cachedResponseList.get(i);
                Long cacheItemIndex = cache.get(cachedResponseItem);
                if (cacheItemIndex == null) {
                    // Each item is inserted or updated by its own key before being linked; the
                    // cache turns a repeated item into a single write.
                    cacheItemIndex = com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.setRow(i, cacheItemIndex);
            }
        } else {
            cachedResponseOsList.removeAll();
            if (cachedResponseList != null) {
                for (NutritionItem cachedResponseItem : cachedResponseList) {
                    Long cacheItemIndex = cache.get(cachedResponseItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cacheItemIndex);
                }
            }
        }

        Pagination paginationObj = object.realmGet$pagination();
        if (paginationObj != null) {
            Long cachepagination = cache.get(paginationObj);
            if (cachepagination == null) {
                cachepagination = com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.insertOrUpdate(realm, paginationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paginationColumn, rowIndex, cachepagination, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paginationColumn, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object steps. Objects already cached are
     * skipped, and managed objects of a Realm with the same path only record their key, so neither
     * is rewritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RequestMapperNutritionItem.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperNutritionItemColumnInfo columnInfo = (RequestMapperNutritionItemColumnInfo) realm.getSchema().getColumnInfo(RequestMapperNutritionItem.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        RequestMapperNutritionItem object = null;
        while (objects.hasNext()) {
            object = (RequestMapperNutritionItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) object).realmGet$urlHash();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) object).realmGet$_maxAge(), false);
                java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) object).realmGet$ttl();
                if (realmGet$ttl != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, realmGet$ttl.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ttlColumn, rowIndex, false);
                }
                String realmGet$eTag = ((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) object).realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eTagColumn, rowIndex, false);
                }

                OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
                RealmList<NutritionItem> cachedResponseList = ((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) object).realmGet$cachedResponse();
                // Same equal-length rule as the single-object form; through the shared cache, an
                // item linked from several parents in one batch is written once.
                if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
                    // For lists of equal lengths, each element is set directly.
                    int objectCount = cachedResponseList.size();
                    for (int i = 0; i < objectCount; i++) {
                        NutritionItem cachedResponseItem = cachedResponseList.get(i);
                        Long cacheItemIndex = cache.get(cachedResponseItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    cachedResponseOsList.removeAll();
                    if (cachedResponseList != null) {
                        for (NutritionItem cachedResponseItem : cachedResponseList) {
                            Long cacheItemIndex = cache.get(cachedResponseItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                            }
                            cachedResponseOsList.addRow(cacheItemIndex);
                        }
                    }
                }

                Pagination paginationObj = ((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) object).realmGet$pagination();
                if (paginationObj != null) {
                    Long cachepagination = cache.get(paginationObj);
                    if (cachepagination == null) {
                        cachepagination = com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.insertOrUpdate(realm, paginationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paginationColumn, rowIndex, cachepagination, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.paginationColumn, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. The cache
     * maps each managed object to its copy and the shallowest depth it was reached at. Example
     * with maxDepth 1: a root at depth 0 fills its list with items copied at depth 1, while this
     * type reached at depth 1 gets its scalars but a null list.
     */
    public static RequestMapperNutritionItem createDetachedCopy(RequestMapperNutritionItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or a depth beyond maxDepth yields null, which leaves the referring field
        // or list entry null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RequestMapperNutritionItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RequestMapperNutritionItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RequestMapperNutritionItem)cachedObject.object;
            }
            unmanagedObject = (RequestMapperNutritionItem)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm)((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$_createdOn(((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) realmObject).realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) realmObject).realmGet$_maxAge());
        unmanagedObject.realmSet$urlHash(((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) realmObject).realmGet$urlHash());
        unmanagedObject.realmSet$ttl(((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) realmObject).realmGet$ttl());
        unmanagedObject.realmSet$eTag(((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) realmObject).realmGet$eTag());

        // Deep copy of cachedResponse
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$cachedResponse(null);
        } else {
            RealmList<NutritionItem> managedcachedResponseList = ((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) realmObject).realmGet$cachedResponse();
            RealmList<NutritionItem> unmanagedcachedResponseList = new RealmList<NutritionItem>();
            // The unmanaged list is attached before filling, so the copy already holds it while
            // items are copied recursively.
            unmanagedObject.realmSet$cachedResponse(unmanagedcachedResponseList);
            int nextDepth = currentDepth + 1;
            int size = managedcachedResponseList.size();
            for (int i = 0; i < size; i++) {
                NutritionItem item = com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.createDetachedCopy(managedcachedResponseList.get(i), nextDepth, maxDepth, cache);
                unmanagedcachedResponseList.add(item);
            }
        }

        // Deep copy of pagination
        unmanagedObject.realmSet$pagination(com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.createDetachedCopy(((com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface) realmObject).realmGet$pagination(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row of realmObject with every field of newObject, collected in a
     * builder and written in one step by updateExistingTopLevelObject. Nested items and pagination
     * reuse cached copies or go through their proxies' copyOrUpdate with update forced to true.
     */
    public static RequestMapperNutritionItem update(Realm realm, RequestMapperNutritionItemColumnInfo columnInfo, RequestMapperNutritionItem realmObject, RequestMapperNutritionItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RequestMapperNutritionItem.class), flags);
        builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());
        builder.addString(columnInfo.urlHashColumn, newObject.realmGet$urlHash());
        builder.addDate(columnInfo.ttlColumn, newObject.realmGet$ttl());
        builder.addString(columnInfo.eTagColumn, newObject.realmGet$eTag());

        RealmList<NutritionItem> cachedResponseList = newObject.realmGet$cachedResponse();
        if (cachedResponseList != null) {
            RealmList<NutritionItem> cachedResponseManagedCopy = new RealmList<NutritionItem>();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                NutritionItem cachedResponseItem = cachedResponseList.get(i);
                NutritionItem cachecachedResponse = (NutritionItem) cache.get(cachedResponseItem);
                if (cachecachedResponse != null) {
                    cachedResponseManagedCopy.add(cachecachedResponse);
                } else {
                    cachedResponseManagedCopy.add(com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.NutritionItemColumnInfo) realm.getSchema().getColumnInfo(NutritionItem.class), cachedResponseItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.cachedResponseColumn, cachedResponseManagedCopy);
        } else {
            // A null source list is written as an empty list, which removes all existing links.
            builder.addObjectList(columnInfo.cachedResponseColumn, new RealmList<NutritionItem>());
        }

        Pagination paginationObj = newObject.realmGet$pagination();
        if (paginationObj == null) {
            // A null pagination writes a null link, removing any existing one.
            builder.addNull(columnInfo.paginationColumn);
        } else {
            Pagination cachepagination = (Pagination) cache.get(paginationObj);
            if (cachepagination != null) {
                builder.addObject(columnInfo.paginationColumn, cachepagination);
            } else {
                builder.addObject(columnInfo.paginationColumn, com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy.PaginationColumnInfo) realm.getSchema().getColumnInfo(Pagination.class), paginationObj, true, cache, flags));
            }
        }

        builder.updateExistingTopLevelObject();
        // Returns the proxy passed in, which now reflects the written values.
        return realmObject;
    }

    /**
     * Wraps an existing row in a new proxy. Defaults are disallowed so construction cannot
     * overwrite the row, and the context is cleared right after so the next proxy built on this
     * thread does not pick it up.
     */
    public static com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RequestMapperNutritionItem.class), false, Collections.<String>emptyList());
        io.realm.com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxy obj = new io.realm.com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Column keys for the seven persisted properties, resolved from a schema and read by every
     * accessor and helper above. Adding a property means updating the fields, the assignments in
     * the schema constructor and copy, or its key stays unassigned.
     */
    public static final class RequestMapperNutritionItemColumnInfo extends ColumnInfo {
        public long createdOnColumn;
        public long maxAgeColumn;
        public long urlHashColumn;
        public long ttlColumn;
        public long eTagColumn;
        public long cachedResponseColumn;
        public long paginationColumn;

        public RequestMapperNutritionItemColumnInfo(OsSchemaInfo schemaInfo) {
            // 7 matches the number of columns registered below.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RequestMapperNutritionItem");
            // Each Java name is paired with its stored column name; only _createdOn and _maxAge
            // differ, stored as createdOn and maxAge.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.urlHashColumn = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            this.ttlColumn = addColumnDetails("ttl", "ttl", objectSchemaInfo);
            this.eTagColumn = addColumnDetails("eTag", "eTag", objectSchemaInfo);
            this.cachedResponseColumn = addColumnDetails("cachedResponse", "cachedResponse", objectSchemaInfo);
            this.paginationColumn = addColumnDetails("pagination", "pagination", objectSchemaInfo);
        }

        /**
         * Copy constructor; copy(src, this) fills all seven keys from src.
         */
        public RequestMapperNutritionItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RequestMapperNutritionItemColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RequestMapperNutritionItemColumnInfo src = (RequestMapperNutritionItemColumnInfo) rawSrc;
            final RequestMapperNutritionItemColumnInfo dst = (RequestMapperNutritionItemColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.urlHashColumn = src.urlHashColumn;
            dst.ttlColumn = src.ttlColumn;
            dst.eTagColumn = src.eTagColumn;
            dst.cachedResponseColumn = src.cachedResponseColumn;
            dst.paginationColumn = src.paginationColumn;
        }
    }
}
