/*
 * Maps rows of the RequestMapperNutritionCategory table in a Realm database onto
 * NutritionCategoryCache objects. Each row is keyed by a urlHash string and holds two long fields,
 * a required ttl date, an optional eTag and a list of links to NutritionCategory rows. A proxy
 * instance is a live view: each getter and setter checks that the Realm is still usable and then
 * reads or writes the underlying Row through proxyState. The static methods move data in and out
 * of the table: JSON objects and streams become rows; copy, copyOrUpdate and update turn unmanaged
 * objects into managed ones; insert and insertOrUpdate write rows directly through native table
 * calls; and createDetachedCopy turns a managed object back into an unmanaged one. Linked items go
 * to the NutritionCategory proxy's matching methods, and the identity maps passed along let an
 * object reached twice resolve to a single row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.nutrition.hydra.NutritionCategoryCache;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory;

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

public class com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxy extends NutritionCategoryCache
    implements RealmObjectProxy, com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxyInterface {

    /**
     * Holds the column index of each persisted field, resolved by name against the current schema,
     * so accessors never depend on column order.
     */
    public static final class RequestMapperNutritionCategoryColumnInfo extends ColumnInfo {
        /**
         * Each index is whatever the schema reports for that column, set by the schema constructor
         * or copied from another instance, not a position fixed by this class.
         */
        public long createdOnIndex;
        public long maxAgeIndex;
        public long urlHashIndex;
        public long ttlIndex;
        public long eTagIndex;
        public long cachedResponseIndex;

        /**
         * The first argument of addColumnDetails is the Java field name and the second is the
         * stored column name, so _createdOn and _maxAge live in columns named createdOn and
         * maxAge, while the other four fields share one name. The 6 passed to super matches the
         * six columns registered here.
         */
        public RequestMapperNutritionCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RequestMapperNutritionCategory");
            this.createdOnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.urlHashIndex = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            this.ttlIndex = addColumnDetails("ttl", "ttl", objectSchemaInfo);
            this.eTagIndex = addColumnDetails("eTag", "eTag", objectSchemaInfo);
            this.cachedResponseIndex = addColumnDetails("cachedResponse", "cachedResponse", objectSchemaInfo);
        }

        /**
         * The base constructor copies the shared state, then copy(src, this) transfers the six
         * indices; mutable is forwarded unchanged.
         */
        public RequestMapperNutritionCategoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RequestMapperNutritionCategoryColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is a different ColumnInfo
            // subclass; the indices are then copied field by field with no translation.
            final RequestMapperNutritionCategoryColumnInfo src = (RequestMapperNutritionCategoryColumnInfo) rawSrc;
            final RequestMapperNutritionCategoryColumnInfo dst = (RequestMapperNutritionCategoryColumnInfo) rawDst;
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
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();


    /**
     * Set by realm$injectObjectContext from the thread's object context; every accessor reads its
     * column indices from here.
     */
    public RequestMapperNutritionCategoryColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; after that it carries the Realm, the row, the
     * default-value flag and the excluded field names that the accessors consult.
     */
    public ProxyState<NutritionCategoryCache> proxyState;
    /**
     * Lazily created wrapper over the row's link list, reused by later realmGet$cachedResponse
     * calls.
     */
    public RealmList<NutritionCategory> cachedResponseRealmList;

    public com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxy() {
        // Ends the construction phase. Setter calls made before this line, such as field
        // initializers, take the isUnderConstruction branches; setter calls made after it write
        // straight to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RequestMapperNutritionCategoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<NutritionCategoryCache>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // checkIfValid runs before every read, so a closed or otherwise unusable Realm fails here
        // rather than when the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnIndex);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // During construction a value is written only if the context accepts defaults.
        // newProxyInstance and the lookups in copyOrUpdate and createOrUpdateUsingJsonObject pass
        // false, so wrapping an existing row never overwrites its stored values. When a value is
        // written, the final true marks it as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnIndex, row.getObjectKey(), value, true);
        } else {
            // Once construction is over, the value goes straight to the row after the validity
            // check.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.createdOnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeIndex);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // Follows the same construction and validity rules as realmSet$_createdOn.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.maxAgeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$urlHash() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlHashIndex);
    }

    @Override
    public void realmSet$urlHash(String value) {
        // The primary key is fixed when the row is created, so this call does nothing during
        // construction. Afterwards, any call, even one passing the same value, throws
        // RealmException.
        if (proxyState.isUnderConstruction()) {
            // This is a primary key and it has already been set
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$ttl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.ttlIndex);
    }

    @Override
    public void realmSet$ttl(Date value) {
        // ttl is a required column. A null value throws IllegalArgumentException in both branches,
        // except during construction with defaults refused, where the method returns before the
        // check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
            }
            row.getTable().setDate(columnInfo.ttlIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
            }
            proxyState.getRow$realm().setDate(columnInfo.ttlIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$eTag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eTagIndex);
    }

    @Override
    public void realmSet$eTag(String value) {
        // eTag is optional, so null clears the column with setNull instead of throwing. The
        // construction rules match those of the other scalar setters.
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.eTagIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.eTagIndex, value);
        }
    }

    @Override
    public RealmList<NutritionCategory> realmGet$cachedResponse() {
        // The first call wraps the row's link list in a RealmList bound to this Realm and stores
        // it in cachedResponseRealmList. Later calls return that same managed wrapper, which
        // reflects the stored links.
        proxyState.getRealm$realm().checkIfValid();
        RealmList<NutritionCategory> cachedResponseRealmList = this.cachedResponseRealmList;
        return cachedResponseRealmList != null ? cachedResponseRealmList : (this.cachedResponseRealmList = new RealmList<NutritionCategory>(NutritionCategory.class, proxyState.getRow$realm().getModelList(columnInfo.cachedResponseIndex), proxyState.getRealm$realm()));
    }

    @Override
    public void realmSet$cachedResponse(RealmList rawValue) {
        // The raw RealmList parameter is treated as a list of NutritionCategory without any
        // element check.
        RealmList<NutritionCategory> value = rawValue;
        // During construction, the list is written only when defaults are accepted and the field
        // is not excluded. createOrUpdateUsingJsonObject excludes it whenever the JSON carries its
        // own cachedResponse, and fills it afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cachedResponse")) {
                return;
            }

            // A link list can store only managed objects, so unmanaged elements are copied in with
            // copyToRealmOrUpdate. Null elements and managed elements are kept as they are. The
            // caller's list is left untouched, and a new list takes its place.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<NutritionCategory> original = value;
                value = new RealmList<NutritionCategory>();
                for (NutritionCategory item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both the construction path and a normal assignment continue here.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseIndex);
        // When the new list has the same length as the stored one, each slot is overwritten in
        // place with setRow; otherwise the stored list is emptied and rebuilt with addRow. For
        // example, 3 stored links and 3 new items give three setRow calls, while 3 stored and 2
        // new give removeAll followed by two addRow calls. A null value only empties the list.
        if (value != null && value.size() == modelList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                NutritionCategory linkedObject = value.get(i);
                // checkValidObject vets the element before its object key is read through its
                // proxyState. The element must be a RealmObjectProxy for the cast to succeed.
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
                NutritionCategory linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("cast")
    public static RequestMapperNutritionCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RequestMapperNutritionCategoryColumnInfo(schemaInfo);
    }

    
    /**
     * Returns the stored class name, which differs from the Java model class
     * NutritionCategoryCache.
     */
    public static String getSimpleClassName() {
        return "RequestMapperNutritionCategory";
    }

    /**
     * Exposes the same stored class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RequestMapperNutritionCategory";
    }

    /**
     * Declares six persisted properties and no computed ones. The three flags per property are
     * primary key, indexed and required, in that order. urlHash is therefore the required primary
     * key; _createdOn, _maxAge and ttl are required; eTag may be null; and cachedResponse is a
     * list of links to NutritionCategory rows. These flags agree with the setters: ttl rejects
     * null and eTag accepts it.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RequestMapperNutritionCategory", false, 6, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "urlHash", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "ttl", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "eTag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "cachedResponse", RealmFieldType.LIST, "NutritionCategory");
        return builder.build();
    }

    public static NutritionCategoryCache createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // When the JSON supplies cachedResponse, the field is excluded from row creation, so the
        // list is filled only once, from the JSON, further down.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("cachedResponse")) {
            excludeFields.add("cachedResponse");
        }
        com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxy obj = null;
        // With update on, the urlHash value is looked up in the primary key column. A match wraps
        // the existing row with defaults refused, and clear in the finally block resets the
        // thread-local context even if construction throws. A missing or null urlHash leaves
        // rowIndex at NO_MATCH, and the code falls through to creation.
        if (update) {
            Table table = realm.getTable(NutritionCategoryCache.class);
            RequestMapperNutritionCategoryColumnInfo columnInfo = (RequestMapperNutritionCategoryColumnInfo) realm.getSchema().getColumnInfo(NutritionCategoryCache.class);
            long pkColumnIndex = columnInfo.urlHashIndex;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("urlHash")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("urlHash"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(NutritionCategoryCache.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Creation requires the urlHash key to be present. A key that is present but null is
        // passed on as a null primary key. createObjectInternal is told to accept default values
        // and receives the exclusion list.
        if (obj == null) {
            if (!json.has("urlHash")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
            }

            if (json.isNull("urlHash")) {
                obj = (io.realm.com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxy) realm.createObjectInternal(NutritionCategoryCache.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxy) realm.createObjectInternal(NutritionCategoryCache.class, json.getString("urlHash"), true, excludeFields);
            }
        }

        // Only keys present in the JSON are applied, so on update any absent field keeps its
        // stored value. _createdOn and _maxAge are required longs, and an explicit null is
        // rejected.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                obj.realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                obj.realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }
        // ttl accepts either a date string, converted by JsonUtils.stringToDate, or a number read
        // as milliseconds since the epoch; for example, 86400000 means one day past the epoch. An
        // explicit null is handed to realmSet$ttl, which throws because the column is required.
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
        // eTag is nullable, so a JSON null clears it.
        if (json.has("eTag")) {
            if (json.isNull("eTag")) {
                obj.realmSet$eTag(null);
            } else {
                obj.realmSet$eTag(json.getString("eTag"));
            }
        }
        // A JSON null empties the stored list. An array first clears the list, then appends one
        // NutritionCategory per element, each created or updated by that class's JSON method with
        // the same update flag. An empty array leaves the list empty.
        if (json.has("cachedResponse")) {
            if (json.isNull("cachedResponse")) {
                obj.realmSet$cachedResponse(null);
            } else {
                obj.realmGet$cachedResponse().clear();
                JSONArray array = json.getJSONArray("cachedResponse");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException if an array element is not a JSON object.
                    NutritionCategory item = com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$cachedResponse().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static NutritionCategoryCache createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Keys can arrive in any order, so values are gathered on an unmanaged object and stored
        // only once the whole object, including urlHash, has been read.
        final NutritionCategoryCache obj = new NutritionCategoryCache();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // skipValue consumes the null token before the exception is thrown.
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
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$urlHash(null);
                } else {
                    obj.realmSet$urlHash((String) reader.nextString());
                }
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
                    obj.realmSet$ttl(JsonUtils.stringToDate((String) reader.nextString()));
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
                    obj.realmSet$cachedResponse(new RealmList<NutritionCategory>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        NutritionCategory item = com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$cachedResponse().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped, so extra fields in the JSON do not cause errors.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing urlHash key throws IllegalArgumentException after the object has been fully
        // read and before it is stored.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        // copyToRealmOrUpdate overwrites any existing row that has the same urlHash.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed counterpart of the given object. A managed, non-frozen object from another
     * thread throws, and one already in this Realm's file is returned as it is. Otherwise the
     * identity map is checked first. Then, when update is true, the primary key column is
     * searched: a match wraps that row, records it in the map and overwrites it through update,
     * while no match (or update false) creates a new row through copy.
     */
    public static NutritionCategoryCache copyOrUpdate(Realm realm, RequestMapperNutritionCategoryColumnInfo columnInfo, NutritionCategoryCache object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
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
        // The map links each source object to its managed counterpart for one copy operation, so
        // an object reached more than once resolves to the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NutritionCategoryCache) cachedRealmObject;
        }

        com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(NutritionCategoryCache.class);
            long pkColumnIndex = columnInfo.urlHashIndex;
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$urlHash());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxy();
                    // The wrapper goes into the map before update runs, so a link back to this
                    // object found while copying the list resolves to it instead of being copied
                    // again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // copy also receives the original update flag and forwards it to the linked items it
        // copies.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. The scalar values are staged in an OsObjectBuilder,
     * createNewObject inserts the row, and the new proxy is recorded in the map. Each list item is
     * then taken from the map, or else passed to the NutritionCategory copyOrUpdate with the same
     * update flag.
     */
    public static NutritionCategoryCache copy(Realm realm, RequestMapperNutritionCategoryColumnInfo columnInfo, NutritionCategoryCache newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NutritionCategoryCache) cachedRealmObject;
        }

        Table table = realm.getTable(NutritionCategoryCache.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.createdOnIndex, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeIndex, newObject.realmGet$_maxAge());
        builder.addString(columnInfo.urlHashIndex, newObject.realmGet$urlHash());
        builder.addDate(columnInfo.ttlIndex, newObject.realmGet$ttl());
        builder.addString(columnInfo.eTagIndex, newObject.realmGet$eTag());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        RealmList<NutritionCategory> cachedResponseList = newObject.realmGet$cachedResponse();
        // A null source list leaves the new row's list untouched. For a non-null one, clear makes
        // sure the copy starts empty before items are appended in source order.
        if (cachedResponseList != null) {
            RealmList<NutritionCategory> cachedResponseRealmList = realmObjectCopy.realmGet$cachedResponse();
            cachedResponseRealmList.clear();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                NutritionCategory cachedResponseItem = cachedResponseList.get(i);
                NutritionCategory cachedresponse = (NutritionCategory) cache.get(cachedResponseItem);
                if (cachedresponse != null) {
                    cachedResponseRealmList.add(cachedresponse);
                } else {
                    com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy.NutritionCategoryColumnInfo NutritionCategoryColumnInfo = (com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy.NutritionCategoryColumnInfo) realm.getSchema().getColumnInfo(NutritionCategory.class);
                    cachedresponse = com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy.copyOrUpdate(realm, NutritionCategoryColumnInfo, cachedResponseItem, update, cache, flags);
                    cachedResponseRealmList.add(cachedresponse);
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth levels, with
     * depth growing by one per link. A null input, or a depth beyond maxDepth, returns null. For
     * example, with maxDepth 0 the scalars are copied and cachedResponse is set to null; with
     * maxDepth 1, each linked NutritionCategory is also copied, at depth 1.
     */
    public static NutritionCategoryCache createDetachedCopy(NutritionCategoryCache realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NutritionCategoryCache unmanagedObject;
        // A first visit creates the copy and records the depth it was made at. For example, an
        // object first reached at depth 2 and later at depth 1 is refilled on the second visit,
        // with minDepth lowered to 1, so its links are followed one level further.
        if (cachedObject == null) {
            unmanagedObject = new NutritionCategoryCache();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth
            if (currentDepth >= cachedObject.minDepth) {
                return (NutritionCategoryCache) cachedObject.object;
            }
            unmanagedObject = (NutritionCategoryCache) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());
        unmanagedObject.realmSet$urlHash(realmObject.realmGet$urlHash());
        unmanagedObject.realmSet$ttl(realmObject.realmGet$ttl());
        unmanagedObject.realmSet$eTag(realmObject.realmGet$eTag());

        // At the limit, the list is set to null rather than to an empty list. A null list
        // therefore means links were not copied, and an empty one means there were none.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$cachedResponse(null);
        } else {
            RealmList<NutritionCategory> managedcachedResponseList = realmObject.realmGet$cachedResponse();
            RealmList<NutritionCategory> unmanagedcachedResponseList = new RealmList<NutritionCategory>();
            // The new list is attached before it is filled, and each item is copied by the
            // NutritionCategory proxy at nextDepth, in source order.
            unmanagedObject.realmSet$cachedResponse(unmanagedcachedResponseList);
            int nextDepth = currentDepth + 1;
            int size = managedcachedResponseList.size();
            for (int i = 0; i < size; i++) {
                NutritionCategory item = com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy.createDetachedCopy(managedcachedResponseList.get(i), nextDepth, maxDepth, cache);
                unmanagedcachedResponseList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Writes one object straight into the table with native calls, without creating a proxy, and
     * returns the row key. An object already managed by this Realm's file returns its existing
     * key. If a row with the same non-null urlHash exists, throwDuplicatePrimaryKeyException
     * throws. A null urlHash skips the search, so the row is created with a null key.
     */
    public static long insert(Realm realm, NutritionCategoryCache object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(NutritionCategoryCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperNutritionCategoryColumnInfo columnInfo = (RequestMapperNutritionCategoryColumnInfo) realm.getSchema().getColumnInfo(NutritionCategoryCache.class);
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
        // The key is recorded before the list is written, so any later lookup of this object
        // during the same insert finds it.
        cache.put(object, rowIndex);
        // The final false marks these as explicit values rather than defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, object.realmGet$_maxAge(), false);
        Date realmGet$ttl = object.realmGet$ttl();
        // A null ttl or a null eTag is skipped, leaving that column of the new row at its initial
        // value.
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlIndex, rowIndex, realmGet$ttl.getTime(), false);
        }
        String realmGet$eTag = object.realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagIndex, rowIndex, realmGet$eTag, false);
        }

        RealmList<NutritionCategory> cachedResponseList = object.realmGet$cachedResponse();
        // Each linked item uses its key from the map if it has already been written, and is
        // otherwise inserted through the NutritionCategory proxy. Every key is appended, so list
        // order and repeated items are kept.
        if (cachedResponseList != null) {
            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
            for (NutritionCategory cachedResponseItem : cachedResponseList) {
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy.insert(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
            }
        }

        return rowIndex;
    }

    /**
     * The table, native pointer and column info are fetched once for the whole iterator. Objects
     * already in the map are skipped, and managed objects from this Realm's file only have their
     * key recorded. Every other object is written as in the single-object insert, and a duplicate
     * key throws partway through, after earlier objects have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(NutritionCategoryCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperNutritionCategoryColumnInfo columnInfo = (RequestMapperNutritionCategoryColumnInfo) realm.getSchema().getColumnInfo(NutritionCategoryCache.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        NutritionCategoryCache object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type.
            object = (NutritionCategoryCache) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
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

                RealmList<NutritionCategory> cachedResponseList = object.realmGet$cachedResponse();
                if (cachedResponseList != null) {
                    OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
                    for (NutritionCategory cachedResponseItem : cachedResponseList) {
                        Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                        if (cacheItemIndexcachedResponse == null) {
                            cacheItemIndexcachedResponse = com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy.insert(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                    }
                }

            }
        }
    }

    /**
     * Works like insert, except that an existing row with the same urlHash is overwritten instead
     * of rejected. A null ttl or null eTag is written as null rather than skipped, because the row
     * may hold an older value. Returns the row key.
     */
    public static long insertOrUpdate(Realm realm, NutritionCategoryCache object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(NutritionCategoryCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperNutritionCategoryColumnInfo columnInfo = (RequestMapperNutritionCategoryColumnInfo) realm.getSchema().getColumnInfo(NutritionCategoryCache.class);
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

        // Slots are reused when the sizes match, as in realmSet$cachedResponse. For example, 4
        // stored and 4 given means four setRow calls, while 4 stored and 1 given means removeAll
        // followed by one addRow. A null list empties the stored one. Items not yet in the map are
        // written through the NutritionCategory insertOrUpdate.
        OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseIndex);
        RealmList<NutritionCategory> cachedResponseList = object.realmGet$cachedResponse();
        if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
            int objectsCount = cachedResponseList.size();
            for (int i = 0; i < objectsCount; i++) {
                NutritionCategory cachedResponseItem = cachedResponseList.get(i);
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
            }
        } else {
            cachedResponseOsList.removeAll();
            if (cachedResponseList != null) {
                for (NutritionCategory cachedResponseItem : cachedResponseList) {
                    Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                    if (cacheItemIndexcachedResponse == null) {
                        cacheItemIndexcachedResponse = com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                }
            }
        }

        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate, applying the same per-object steps. Objects already in the
     * map are skipped, so an object that appears twice in the iterator is written only once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(NutritionCategoryCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperNutritionCategoryColumnInfo columnInfo = (RequestMapperNutritionCategoryColumnInfo) realm.getSchema().getColumnInfo(NutritionCategoryCache.class);
        long pkColumnIndex = columnInfo.urlHashIndex;
        NutritionCategoryCache object = null;
        while (objects.hasNext()) {
            object = (NutritionCategoryCache) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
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
                RealmList<NutritionCategory> cachedResponseList = object.realmGet$cachedResponse();
                if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
                    int objectsCount = cachedResponseList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        NutritionCategory cachedResponseItem = cachedResponseList.get(i);
                        Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                        if (cacheItemIndexcachedResponse == null) {
                            cacheItemIndexcachedResponse = com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
                    }
                } else {
                    cachedResponseOsList.removeAll();
                    if (cachedResponseList != null) {
                        for (NutritionCategory cachedResponseItem : cachedResponseList) {
                            Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                            if (cacheItemIndexcachedResponse == null) {
                                cacheItemIndexcachedResponse = com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                            }
                            cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                        }
                    }
                }

            }
        }
    }

    /**
     * Sets the thread-local context, constructs the proxy, then clears the context. The proxy
     * takes its Realm, row and column info from that context, so the set, the constructor and the
     * clear must all run on one thread in this order.
     */
    public static com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(NutritionCategoryCache.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxy obj = new io.realm.com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject and returns realmObject.
     * All five scalars and a fresh list of managed items are staged in an OsObjectBuilder, and
     * updateExistingTopLevelObject writes them to the existing row. A null list is written as an
     * empty one. Linked items are copied with update set to true, so matching NutritionCategory
     * rows are overwritten as well.
     */
    public static NutritionCategoryCache update(Realm realm, RequestMapperNutritionCategoryColumnInfo columnInfo, NutritionCategoryCache realmObject, NutritionCategoryCache newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(NutritionCategoryCache.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnIndex, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeIndex, newObject.realmGet$_maxAge());
        builder.addString(columnInfo.urlHashIndex, newObject.realmGet$urlHash());
        builder.addDate(columnInfo.ttlIndex, newObject.realmGet$ttl());
        builder.addString(columnInfo.eTagIndex, newObject.realmGet$eTag());

        RealmList<NutritionCategory> cachedResponseList = newObject.realmGet$cachedResponse();
        if (cachedResponseList != null) {
            RealmList<NutritionCategory> cachedResponseManagedCopy = new RealmList<NutritionCategory>();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                NutritionCategory cachedResponseItem = cachedResponseList.get(i);
                NutritionCategory cachedresponse = (NutritionCategory) cache.get(cachedResponseItem);
                if (cachedresponse != null) {
                    cachedResponseManagedCopy.add(cachedresponse);
                } else {
                    com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy.NutritionCategoryColumnInfo NutritionCategoryColumnInfo = (com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy.NutritionCategoryColumnInfo) realm.getSchema().getColumnInfo(NutritionCategory.class);
                    cachedresponse = com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy.copyOrUpdate(realm, NutritionCategoryColumnInfo, cachedResponseItem, true, cache, flags);
                    cachedResponseManagedCopy.add(cachedresponse);
                }
            }
            builder.addObjectList(columnInfo.cachedResponseIndex, cachedResponseManagedCopy);
        } else {
            builder.addObjectList(columnInfo.cachedResponseIndex, new RealmList<NutritionCategory>());
        }

        // This single call applies every staged value at once; nothing is written to the row
        // before it.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object prints as "Invalid object" instead of reaching the getters,
        // which would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field appears in braces; cachedResponse shows only its size, for example
        // RealmList<NutritionCategory>[3].
        StringBuilder stringBuilder = new StringBuilder("RequestMapperNutritionCategory = proxy[");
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
        stringBuilder.append("RealmList<NutritionCategory>[").append(realmGet$cachedResponse().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the Realm path, the table name and the object key, all of which equals also
     * compares, so equal proxies hash alike. The key is folded to an int by xoring its high and
     * low halves; for example, key 5 contributes 5. The result starts at 17 and is multiplied by
     * 31 before each term is added.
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
        // Two proxies are equal only if they point at the same object key in the same table of the
        // same Realm file, and their Realms match in frozen state and version. The exact class
        // match rules out unmanaged NutritionCategoryCache objects.
        if (this == o) return true;
        if (o == null || com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxy aNutritionCategoryCache = (com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aNutritionCategoryCache.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from Realms at different versions are never equal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNutritionCategoryCache.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aNutritionCategoryCache.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
