/*
 * Stores cached loyalty-bonus responses in a table named "RequestMapperLoyaltyBonusPointV3", keyed
 * by the string urlHash, and acts as the managed subclass of LoyaltyBonusPointV3Cache. Each proxy
 * reads and writes one table row through proxyState. realm$injectObjectContext copies that state
 * from the thread-local BaseRealm.objectContext, so every construction site must set the context
 * first and clear it after. The static methods bring data in from a JSON stream, a JSONObject, or
 * another object (copyOrUpdate, copy, update, insert, insertOrUpdate), and createDetachedCopy
 * turns a row back into an unmanaged object. The cachedResponse column is a list of links to
 * LoyaltyBonusPointV3 rows, and each path hands every list item to that class's proxy, sharing one
 * cache map so an object met twice maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.offer.hydra.LoyaltyBonusPointV3Cache;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPointV3;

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

@SuppressWarnings("all")
public class com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy
        extends LoyaltyBonusPointV3Cache implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface {

    /**
     * Holds the column keys of the six stored fields, resolved once from the schema. Every
     * accessor and every static writer takes its column key from here, so a proxy bound to the
     * wrong ColumnInfo would read and write the wrong cells.
     */
    public static final class RequestMapperLoyaltyBonusPointV3ColumnInfo extends ColumnInfo {
        public long createdOnColumn;
        public long maxAgeColumn;
        public long urlHashColumn;
        public long ttlColumn;
        public long eTagColumn;
        public long cachedResponseColumn;

        public RequestMapperLoyaltyBonusPointV3ColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of six must match the six addColumnDetails calls below; adding a stored
            // field means changing both.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RequestMapperLoyaltyBonusPointV3");
            // Each call pairs a Java field name with its stored column name. The field _createdOn
            // lives in column createdOn and _maxAge in column maxAge; the other four fields use
            // the same name on both sides.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.urlHashColumn = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            this.ttlColumn = addColumnDetails("ttl", "ttl", objectSchemaInfo);
            this.eTagColumn = addColumnDetails("eTag", "eTag", objectSchemaInfo);
            this.cachedResponseColumn = addColumnDetails("cachedResponse", "cachedResponse", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the chosen mutability; copy(boolean) uses it.
         * The base constructor takes the shared details, then copy(src, this) fills in the six
         * keys.
         */
        public RequestMapperLoyaltyBonusPointV3ColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RequestMapperLoyaltyBonusPointV3ColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this class, so passing the column info of another model
            // throws ClassCastException.
            final RequestMapperLoyaltyBonusPointV3ColumnInfo src = (RequestMapperLoyaltyBonusPointV3ColumnInfo) rawSrc;
            final RequestMapperLoyaltyBonusPointV3ColumnInfo dst = (RequestMapperLoyaltyBonusPointV3ColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.urlHashColumn = src.urlHashColumn;
            dst.ttlColumn = src.ttlColumn;
            dst.eTagColumn = src.eTagColumn;
            dst.cachedResponseColumn = src.cachedResponseColumn;
        }
    }

    public static final class ClassNameHelper {
        /**
         * The stored class name, returned by getSimpleClassName. It must equal the name used in
         * the schema lookup in the first constructor and in createExpectedObjectSchemaInfo, which
         * repeat it as literals.
         */
        public static final String INTERNAL_CLASS_NAME = "RequestMapperLoyaltyBonusPointV3";
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once at class load by createExpectedObjectSchemaInfo and handed out by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext; every getter and setter reads its column keys
     * from it.
     */
    public RequestMapperLoyaltyBonusPointV3ColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. Every accessor, equals, hashCode and the
     * constructor dereference it.
     */
    public ProxyState<LoyaltyBonusPointV3Cache> proxyState;
    /**
     * Filled on the first realmGet$cachedResponse call and returned on each later call, so all
     * callers share one live list view over the row's links.
     */
    public RealmList<LoyaltyBonusPointV3> cachedResponseRealmList;

    public com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy() {
        // Marks construction as finished, so later setter calls take the normal row-write path
        // instead of the default-value path. proxyState is dereferenced here, so the object
        // context must already be injected when this body runs.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the existing binding instead of rebinding the proxy to whatever row
        // the thread-local context holds now.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that objectContext.set filled just before construction (in
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject). It copies out the
        // realm, row, column info, default-value flag and excluded fields, so the context may be
        // cleared only after the constructor returns.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RequestMapperLoyaltyBonusPointV3ColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$_createdOn() {
        // Checks that the Realm is still usable before the row is touched. Every getter in this
        // class starts this way.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // During construction a write counts as a field default. It is dropped when the context
        // rejects defaults, and every objectContext.set call in this file passes false. Otherwise
        // it is written with the table's default flag set.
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
        // After construction the value goes straight into the row, so the caller must be inside a
        // write transaction.
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The same default-value rule as _createdOn applies: written with the default flag
            // only when the context accepts defaults.
            row.getTable().setLong(columnInfo.maxAgeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$urlHash() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlHashColumn);
    }

    @Override
    public void realmSet$urlHash(String value) {
        // Writes during construction are ignored because the key cell is already filled when the
        // row is created with its key (createObjectInternal, createRowWithPrimaryKey or
        // OsObjectBuilder). After construction any change throws, even one to the same value.
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the object is created
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs first, so on an unusable Realm its error is thrown instead of this
        // RealmException.
        throw new RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
    }

    @Override
    public Date realmGet$ttl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.ttlColumn);
    }

    @Override
    public void realmSet$ttl(Date value) {
        // ttl is a required column. null is rejected in both paths, but during construction only
        // when defaults are accepted, since otherwise the method returns before the check.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The check comes after the early return, so a null ttl default is silently dropped
            // when the context rejects defaults.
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$eTag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eTagColumn);
    }

    @Override
    public void realmSet$eTag(String value) {
        // eTag is nullable. null is stored as a null cell in both the construction path and the
        // normal path, never rejected.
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

    @Override
    public RealmList<LoyaltyBonusPointV3> realmGet$cachedResponse() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cachedResponseRealmList != null) {
            return cachedResponseRealmList;
        } else {
            // getModelList returns the native list of object keys held in the cachedResponse cell
            // of this row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColumn);
            cachedResponseRealmList = new RealmList<LoyaltyBonusPointV3>(LoyaltyBonusPointV3.class, osList, proxyState.getRealm$realm());
            return cachedResponseRealmList;
        }
    }

    @Override
    public void realmSet$cachedResponse(RealmList rawValue) {
        RealmList<LoyaltyBonusPointV3> value = rawValue;
        // During construction an unmanaged list has to be turned into managed items before links
        // can be stored, because links are written as object keys of existing rows.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field excluded by the context is left to the caller. createOrUpdateUsingJsonObject
            // excludes cachedResponse when the JSON carries it, then fills the list itself.
            if (proxyState.getExcludeFields$realm().contains("cachedResponse")) {
                return;
            }
            // Builds a new list: null and already-managed items are kept as they are, and each
            // unmanaged item is saved with copyToRealmOrUpdate. For example, [managedA,
            // unmanagedB] becomes [managedA, copy of B].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<LoyaltyBonusPointV3> original = value;
                value = new RealmList<LoyaltyBonusPointV3>();
                for (LoyaltyBonusPointV3 item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both the construction path (when defaults are accepted) and the normal path end here and
        // write the links into the row.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColumn);

        // For lists of equal lengths we are able to just update the list.
        if (value != null && value.size() == modelList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            // A null value leaves the stored list empty, because removeAll has already run.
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

    @Override
    public String toString() {
        // A deleted row or a closed Realm prints as "Invalid object" instead of throwing from the
        // getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RequestMapperLoyaltyBonusPointV3 = proxy[");
        // Produces, for example, "RequestMapperLoyaltyBonusPointV3 =
        // proxy[{_createdOn:5},{_maxAge:60},{urlHash:abc},{ttl:...},{eTag:null},{cachedResponse:RealmList<LoyaltyBonusPointV3>[2]}]";
        // the list is shown only by its size.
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
        stringBuilder.append("RealmList<LoyaltyBonusPointV3>[").append(realmGet$cachedResponse().size()).append("]");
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
        // Built from the Realm path, the table name and the object key, the same identity equals
        // compares. Two proxies for one row in one Realm therefore hash alike, whatever their
        // field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves. A key of 5 stays 5;
        // a key of 2^32 + 1 folds to 0 ^ 1 ^ 1... exactly 1 XOR 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Any other class, including an unmanaged LoyaltyBonusPointV3Cache, is never equal to a
        // proxy.
        if (this == o) return true;
        if (o == null) return false;
        // The classes must be exactly the same, so a plain LoyaltyBonusPointV3Cache never equals a
        // proxy, even with the same field values.
        if (getClass() != o.getClass()) return false;

        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy aRequestMapperLoyaltyBonusPointV3 = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRequestMapperLoyaltyBonusPointV3.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Proxies are equal only when they come from the same Realm file, in the same frozen state
        // and at the same version. Then the table name and the object key decide.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRequestMapperLoyaltyBonusPointV3.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRequestMapperLoyaltyBonusPointV3.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static LoyaltyBonusPointV3Cache createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Reads into an unmanaged object first and saves it in one step at the end, so a parse
        // error partway through leaves nothing written.
        final LoyaltyBonusPointV3Cache obj = new LoyaltyBonusPointV3Cache();
        boolean hasUrlHash = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before the throw, so the reader stays positioned
                    // consistently for any caller that catches the error.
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
                    obj.realmSet$urlHash((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$urlHash(null);
                }
                // Set even when urlHash is JSON null; a null key counts as present here and is
                // passed on to copyToRealmOrUpdate.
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
                    // Any other token is read as a string and converted by JsonUtils.stringToDate.
                    obj.realmSet$ttl(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("eTag")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$eTag((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$eTag(null);
                }
            } else if (name.equals("cachedResponse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cachedResponse(null);
                } else {
                    // Installs an empty list, then parses each array element as a nested
                    // LoyaltyBonusPointV3 object with that proxy's stream reader.
                    obj.realmSet$cachedResponse(new RealmList<LoyaltyBonusPointV3>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LoyaltyBonusPointV3 item = com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$cachedResponse().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keys the model does not know are skipped, including nested values.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasUrlHash) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        // Saving by primary key replaces an existing row that has the same urlHash instead of
        // failing.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static LoyaltyBonusPointV3Cache createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Field names whose defaults are skipped when the row is created. It holds at most
        // cachedResponse.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy obj = null;
        // In update mode an existing row is looked up by urlHash. A missing or null key leaves
        // rowIndex at NO_MATCH, and the code falls through to creating a row.
        if (update) {
            Table table = realm.getTable(LoyaltyBonusPointV3Cache.class);
            long pkColumnIndex = ((RequestMapperLoyaltyBonusPointV3ColumnInfo) realm.getSchema().getColumnInfo(LoyaltyBonusPointV3Cache.class)).urlHashColumn;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("urlHash")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("urlHash"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds a proxy to the found row. The context is cleared in finally so that a
                    // failing constructor does not leave this row in the thread-local context.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LoyaltyBonusPointV3Cache.class), false, Collections.<String> emptyList());
                    obj = new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON supplies the list, its default is skipped here because the list is
            // rebuilt from the JSON further down.
            if (json.has("cachedResponse")) {
                excludeFields.add("cachedResponse");
            }
            // A new row cannot be created without a key. This throws when urlHash is absent,
            // including the update case where no row was found.
            if (!json.has("urlHash")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
            }
            // A JSON null key creates a row whose primary key is null.
            if (json.isNull("urlHash")) {
                obj = (io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy) realm.createObjectInternal(LoyaltyBonusPointV3Cache.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy) realm.createObjectInternal(LoyaltyBonusPointV3Cache.class, json.getString("urlHash"), true, excludeFields);
            }
        }
        // Only keys present in the JSON are applied. On an updated row, absent fields keep their
        // stored values.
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
        if (json.has("ttl")) {
            if (json.isNull("ttl")) {
                obj.realmSet$ttl(null);
            } else {
                // A string ttl is parsed with JsonUtils.stringToDate; any other value is read as
                // epoch milliseconds.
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
        if (json.has("cachedResponse")) {
            if (json.isNull("cachedResponse")) {
                obj.realmSet$cachedResponse(null);
            } else {
                // The stored list is cleared, then each element is created or updated through the
                // LoyaltyBonusPointV3 proxy with the same update flag, and appended in array
                // order.
                obj.realmGet$cachedResponse().clear();
                JSONArray array = json.getJSONArray("cachedResponse");
                for (int i = 0; i < array.length(); i++) {
                    LoyaltyBonusPointV3 item = com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$cachedResponse().add(item);
                }
            }
        }
        return obj;
    }

    public static LoyaltyBonusPointV3Cache copyOrUpdate(Realm realm, RequestMapperLoyaltyBonusPointV3ColumnInfo columnInfo, LoyaltyBonusPointV3Cache object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object from this same Realm file is returned as is. One from a Realm on
        // another thread is rejected. Frozen objects are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made in this call tree, so an object
        // reached twice, or through a cycle, maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LoyaltyBonusPointV3Cache) cachedRealmObject;
        }

        LoyaltyBonusPointV3Cache realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(LoyaltyBonusPointV3Cache.class);
            long pkColumnIndex = columnInfo.urlHashColumn;
            // In update mode the source's urlHash is looked up; with no match the call switches to
            // plain copy.
            long rowIndex = table.findFirstString(pkColumnIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) object).realmGet$urlHash());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy();
                    // The proxy is cached before update runs, so nested items that point back to
                    // this object resolve to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // An existing row gets all of its fields overwritten by update; otherwise copy creates a
        // new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static LoyaltyBonusPointV3Cache copy(Realm realm, RequestMapperLoyaltyBonusPointV3ColumnInfo columnInfo, LoyaltyBonusPointV3Cache newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LoyaltyBonusPointV3Cache) cachedRealmObject;
        }

        Table table = realm.getTable(LoyaltyBonusPointV3Cache.class);
        // The builder collects the scalar columns and creates the row with all of them at once;
        // the flags are passed through from the caller.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.urlHashColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$urlHash());
        builder.addDate(columnInfo.ttlColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$ttl());
        builder.addString(columnInfo.eTagColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$eTag());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        RealmList<LoyaltyBonusPointV3> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$cachedResponse();
        if (cachedResponseList != null) {
            RealmList<LoyaltyBonusPointV3> cachedResponseRealmList = realmObjectCopy.realmGet$cachedResponse();
            cachedResponseRealmList.clear();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                LoyaltyBonusPointV3 cachedResponseItem = cachedResponseList.get(i);
                // A list item already copied in this call tree is linked directly. Otherwise it is
                // copied or updated through the LoyaltyBonusPointV3 proxy with the same update
                // flag and cache.
                LoyaltyBonusPointV3 cache1 = (LoyaltyBonusPointV3) cache.get(cachedResponseItem);
                if (cache1 != null) {
                    cachedResponseRealmList.add(cache1);
                } else {
                    cachedResponseRealmList.add(com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy.LoyaltyBonusPointV3ColumnInfo) realm.getSchema().getColumnInfo(LoyaltyBonusPointV3.class), cachedResponseItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, LoyaltyBonusPointV3Cache object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // An object already managed by this Realm file is not inserted again; its existing
            // object key is returned.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LoyaltyBonusPointV3Cache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperLoyaltyBonusPointV3ColumnInfo columnInfo = (RequestMapperLoyaltyBonusPointV3ColumnInfo) realm.getSchema().getColumnInfo(LoyaltyBonusPointV3Cache.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) object).realmGet$urlHash();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the lookup and always creates a new row.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Plain insert never overwrites: a row with the same urlHash makes this throw.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the list is written, so nested items that refer back to this object
        // reuse this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) object).realmGet$_maxAge(), false);
        Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) object).realmGet$ttl();
        // ttl and eTag are written only when non-null; when they are null the new row keeps the
        // column's default.
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, realmGet$ttl.getTime(), false);
        }
        String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
        }

        RealmList<LoyaltyBonusPointV3> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) object).realmGet$cachedResponse();
        if (cachedResponseList != null) {
            // Links are appended to the new row's list. Each item's key comes from the cache or
            // from inserting the item through the LoyaltyBonusPointV3 proxy.
            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
            for (LoyaltyBonusPointV3 cachedResponseItem : cachedResponseList) {
                Long cacheitemIndex = cache.get(cachedResponseItem);
                if (cacheitemIndex == null) {
                    cacheitemIndex = com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy.insert(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.addRow(cacheitemIndex);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert, sharing one table handle and column info across all objects. The
     * duplicate-key rule and the order of writes are the same as in the single-object form.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LoyaltyBonusPointV3Cache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperLoyaltyBonusPointV3ColumnInfo columnInfo = (RequestMapperLoyaltyBonusPointV3ColumnInfo) realm.getSchema().getColumnInfo(LoyaltyBonusPointV3Cache.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        LoyaltyBonusPointV3Cache object = null;
        while (objects.hasNext()) {
            object = (LoyaltyBonusPointV3Cache) objects.next();
            // Objects already in the cache (inserted earlier in this batch or as nested items) are
            // skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // A managed object of this Realm file is recorded under its existing key, and
                    // the loop moves on without writing.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) object).realmGet$urlHash();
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
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) object).realmGet$_maxAge(), false);
                Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) object).realmGet$ttl();
                if (realmGet$ttl != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, realmGet$ttl.getTime(), false);
                }
                String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) object).realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
                }

                RealmList<LoyaltyBonusPointV3> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) object).realmGet$cachedResponse();
                if (cachedResponseList != null) {
                    OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
                    for (LoyaltyBonusPointV3 cachedResponseItem : cachedResponseList) {
                        Long cacheitemIndex = cache.get(cachedResponseItem);
                        if (cacheitemIndex == null) {
                            cacheitemIndex = com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy.insert(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.addRow(cacheitemIndex);
                    }
                }

            }
        }
    }

    /**
     * Like insert, except that a row with the same urlHash is reused and overwritten instead of
     * causing an error.
     */
    public static long insertOrUpdate(Realm realm, LoyaltyBonusPointV3Cache object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LoyaltyBonusPointV3Cache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperLoyaltyBonusPointV3ColumnInfo columnInfo = (RequestMapperLoyaltyBonusPointV3ColumnInfo) realm.getSchema().getColumnInfo(LoyaltyBonusPointV3Cache.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) object).realmGet$urlHash();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) object).realmGet$_maxAge(), false);
        Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) object).realmGet$ttl();
        // On an update the null case is written explicitly, so an old ttl or eTag does not survive
        // when the source holds null.
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, realmGet$ttl.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ttlColumn, rowIndex, false);
        }
        String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eTagColumn, rowIndex, false);
        }

        // The list cell is opened before the sizes are compared, so an existing row's current
        // links decide the path taken.
        OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
        RealmList<LoyaltyBonusPointV3> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) object).realmGet$cachedResponse();
        // Equal sizes rewrite the links slot by slot. Otherwise, or for a null source list, the
        // list is emptied and refilled, so a null list leaves no links. Items come from the cache
        // or from insertOrUpdate on the LoyaltyBonusPointV3 proxy.
        if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
            int objectCount = cachedResponseList.size();
            for (int i = 0; i < objectCount; i++) {
                LoyaltyBonusPointV3 cachedResponseItem = cachedResponseList.get(i);
                Long cacheItemIndex = cache.get(cachedResponseItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.setRow(i, cacheItemIndex);
            }
        } else {
            cachedResponseOsList.removeAll();
            if (cachedResponseList != null) {
                for (LoyaltyBonusPointV3 cachedResponseItem : cachedResponseList) {
                    Long cacheItemIndex = cache.get(cachedResponseItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cacheItemIndex);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same rules per object, sharing one table handle and
     * column info.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LoyaltyBonusPointV3Cache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperLoyaltyBonusPointV3ColumnInfo columnInfo = (RequestMapperLoyaltyBonusPointV3ColumnInfo) realm.getSchema().getColumnInfo(LoyaltyBonusPointV3Cache.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        LoyaltyBonusPointV3Cache object = null;
        while (objects.hasNext()) {
            object = (LoyaltyBonusPointV3Cache) objects.next();
            // Objects already handled in this batch or as nested items are skipped, so a repeated
            // object is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) object).realmGet$urlHash();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) object).realmGet$_maxAge(), false);
                Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) object).realmGet$ttl();
                if (realmGet$ttl != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, realmGet$ttl.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ttlColumn, rowIndex, false);
                }
                String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) object).realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eTagColumn, rowIndex, false);
                }

                OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
                RealmList<LoyaltyBonusPointV3> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) object).realmGet$cachedResponse();
                if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
                    int objectCount = cachedResponseList.size();
                    for (int i = 0; i < objectCount; i++) {
                        LoyaltyBonusPointV3 cachedResponseItem = cachedResponseList.get(i);
                        Long cacheItemIndex = cache.get(cachedResponseItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    cachedResponseOsList.removeAll();
                    if (cachedResponseList != null) {
                        for (LoyaltyBonusPointV3 cachedResponseItem : cachedResponseList) {
                            Long cacheItemIndex = cache.get(cachedResponseItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                            }
                            cachedResponseOsList.addRow(cacheItemIndex);
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns an unmanaged copy of a managed row, following links down to maxDepth. The cache maps
     * each managed object to its copy and to the shallowest depth at which it was copied.
     */
    public static LoyaltyBonusPointV3Cache createDetachedCopy(LoyaltyBonusPointV3Cache realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, the result is null. For example, with
        // maxDepth 1 the top object at depth 0 copies its list items at depth 1, and those items
        // stop there.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        LoyaltyBonusPointV3Cache unmanagedObject;
        if (cachedObject == null) {
            // Not cached yet: create a new unmanaged object and remember it.
            unmanagedObject = new LoyaltyBonusPointV3Cache();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LoyaltyBonusPointV3Cache) cachedObject.object;
            }
            unmanagedObject = (LoyaltyBonusPointV3Cache) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) unmanagedObject).realmSet$_createdOn(((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) realmObject).realmGet$_createdOn());
        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) unmanagedObject).realmSet$_maxAge(((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) realmObject).realmGet$_maxAge());
        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) unmanagedObject).realmSet$urlHash(((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) realmObject).realmGet$urlHash());
        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) unmanagedObject).realmSet$ttl(((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) realmObject).realmGet$ttl());
        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) unmanagedObject).realmSet$eTag(((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) realmObject).realmGet$eTag());

        // Deep copy of cachedResponse
        if (currentDepth == maxDepth) {
            ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) unmanagedObject).realmSet$cachedResponse(null);
        } else {
            // Below maxDepth the list is copied item by item at the next depth. At maxDepth, the
            // branch above sets the list to null instead of leaving it empty.
            RealmList<LoyaltyBonusPointV3> managedcachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) realmObject).realmGet$cachedResponse();
            RealmList<LoyaltyBonusPointV3> unmanagedcachedResponseList = new RealmList<LoyaltyBonusPointV3>();
            ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) unmanagedObject).realmSet$cachedResponse(unmanagedcachedResponseList);
            // Each item goes to the LoyaltyBonusPointV3 proxy's createDetachedCopy with the shared
            // cache, so shared items become one unmanaged object.
            int nextDepth = currentDepth + 1;
            int size = managedcachedResponseList.size();
            for (int i = 0; i < size; i++) {
                LoyaltyBonusPointV3 item = com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy.createDetachedCopy(managedcachedResponseList.get(i), nextDepth, maxDepth, cache);
                unmanagedcachedResponseList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites every field of the existing row that realmObject is bound to with the values of
     * newObject, and returns realmObject.
     */
    public static LoyaltyBonusPointV3Cache update(Realm realm, RequestMapperLoyaltyBonusPointV3ColumnInfo columnInfo, LoyaltyBonusPointV3Cache realmObject, LoyaltyBonusPointV3Cache newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(LoyaltyBonusPointV3Cache.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.urlHashColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$urlHash());
        builder.addDate(columnInfo.ttlColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$ttl());
        builder.addString(columnInfo.eTagColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$eTag());

        RealmList<LoyaltyBonusPointV3> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$cachedResponse();
        // List items are resolved from the cache or through copyOrUpdate with update forced to
        // true, so nested items with matching keys are updated too.
        if (cachedResponseList != null) {
            RealmList<LoyaltyBonusPointV3> managedCachedResponseList = new RealmList<LoyaltyBonusPointV3>();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                LoyaltyBonusPointV3 cachedResponseItem = cachedResponseList.get(i);
                LoyaltyBonusPointV3 cache1 = (LoyaltyBonusPointV3) cache.get(cachedResponseItem);
                if (cache1 != null) {
                    managedCachedResponseList.add(cache1);
                } else {
                    managedCachedResponseList.add(com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy.LoyaltyBonusPointV3ColumnInfo) realm.getSchema().getColumnInfo(LoyaltyBonusPointV3.class), cachedResponseItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.cachedResponseColumn, managedCachedResponseList);
        } else {
            // A null source list replaces the stored links with an empty list.
            builder.addObjectList(columnInfo.cachedResponseColumn, new RealmList<LoyaltyBonusPointV3>());
        }

        // Writes all collected columns into the existing object with the same primary key, instead
        // of creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @SuppressWarnings("ArrayToString")
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the expected table layout that is compared with the stored schema; capacity is
        // given for six persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RequestMapperLoyaltyBonusPointV3", false, 6, 0);
        // Arguments after the type are primary key, indexed and required. _createdOn and _maxAge
        // are required integers stored as createdOn and maxAge.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // urlHash is the required primary key, ttl is a required date, and eTag is an optional
        // string, which matches the null handling in their setters.
        builder.addPersistedProperty("", "urlHash", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "ttl", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "eTag", RealmFieldType.STRING, false, false, false);
        // cachedResponse is a list of links to the LoyaltyBonusPointV3 table.
        builder.addPersistedLinkProperty("", "cachedResponse", RealmFieldType.LIST, "LoyaltyBonusPointV3");
        return builder.build();
    }

    public static RequestMapperLoyaltyBonusPointV3ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RequestMapperLoyaltyBonusPointV3ColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context is set just before
     * construction so that realm$injectObjectContext binds the proxy to this row.
     */
    public static com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LoyaltyBonusPointV3Cache.class), false, Collections.<String> emptyList());
        io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy obj = new io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy();
        // Clears the context so that a later construction on this thread does not bind to this
        // row.
        objectContext.clear();
        return obj;
    }
}
