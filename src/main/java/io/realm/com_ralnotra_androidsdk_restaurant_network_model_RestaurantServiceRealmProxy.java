/*
 * Binds RestaurantService objects to rows in a Realm database through a proxy subclass whose
 * getters and setters read and write columns of a bound Row instead of Java fields. Column keys
 * come from RestaurantServiceColumnInfo, which resolves them against the schema that
 * createExpectedObjectSchemaInfo describes. Each proxy gets its Realm, Row and column info from
 * the per-thread object context, which newProxyInstance fills just before construction and clears
 * right after. Static helpers move data in: JSON object and stream parsing, copy and copyOrUpdate
 * building managed copies, and insert and insertOrUpdate writing rows through native table calls
 * and returning object keys. createDetachedCopy moves data out into plain objects down to a depth
 * limit, and all paths hand SaleType links to the SaleType proxy's matching helper with the same
 * identity cache.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.restaurant.network.model.RestaurantService;
import com.ralnotra.androidsdk.restaurant.network.model.SaleType;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxy extends RestaurantService
        implements RealmObjectProxy, com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface {

    /**
     * Holds the column keys for the RestaurantService table, looked up once from the live schema
     * so that accessors can address columns by key instead of by name on every call.
     */
    public static final class RestaurantServiceColumnInfo extends ColumnInfo {
        /**
         * Each of these eight fields is a column key returned by addColumnDetails;
         * copy(ColumnInfo, ColumnInfo) must copy every one of them, so any column added here needs
         * a matching line there.
         */
        public long createdOnColumn;
        public long maxAgeColumn;
        public long podTypeColumn;
        public long serviceNameColumn;
        public long isOpenColumn;
        public long startTimeColumn;
        public long endTimeColumn;
        public long saleTypesColumn;

        /**
         * Resolves every column key from the RestaurantService object schema; the type name passed
         * to getObjectSchemaInfo must match the name used by createExpectedObjectSchemaInfo and
         * getSimpleClassName, or the lookup cannot find the table.
         */
        public RestaurantServiceColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to the superclass matches the eight columns registered below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RestaurantService");
            // For _createdOn and _maxAge the Java field name differs from the stored column name
            // (createdOn, maxAge), while the other six columns use the same name for both.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.podTypeColumn = addColumnDetails("podType", "podType", objectSchemaInfo);
            this.serviceNameColumn = addColumnDetails("serviceName", "serviceName", objectSchemaInfo);
            this.isOpenColumn = addColumnDetails("isOpen", "isOpen", objectSchemaInfo);
            this.startTimeColumn = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.endTimeColumn = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.saleTypesColumn = addColumnDetails("saleTypes", "saleTypes", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the superclass takes the mutable flag and then
         * copy(src, this) fills in the eight column keys.
         */
        public RestaurantServiceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh column-info instance holding the same keys, with the requested
         * mutability.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RestaurantServiceColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to RestaurantServiceColumnInfo, so passing column info for any
         * other type fails with ClassCastException before any key is copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RestaurantServiceColumnInfo src = (RestaurantServiceColumnInfo) rawSrc;
            final RestaurantServiceColumnInfo dst = (RestaurantServiceColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.podTypeColumn = src.podTypeColumn;
            dst.serviceNameColumn = src.serviceNameColumn;
            dst.isOpenColumn = src.isOpenColumn;
            dst.startTimeColumn = src.startTimeColumn;
            dst.endTimeColumn = src.endTimeColumn;
            dst.saleTypesColumn = src.saleTypesColumn;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the object context; every accessor reads its column
     * keys from here.
     */
    public RestaurantServiceColumnInfo columnInfo;
    /**
     * Carries the Realm, Row, default-value flag and excluded fields for this proxy; it must be
     * set before the constructor body runs, since setConstructionFinished is called on it there.
     */
    public ProxyState<RestaurantService> proxyState;
    /**
     * Cached wrapper over the stored SaleType link list, created lazily by realmGet$saleTypes so
     * repeated reads return the same RealmList instance.
     */
    public RealmList<SaleType> saleTypesRealmList;

    /**
     * proxyState is expected to be non-null by the time this body runs, otherwise
     * setConstructionFinished throws NullPointerException; after this call the setters stop
     * treating writes as construction-time defaults.
     */
    public com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, Row, column info, default-value flag and excluded-field list from the
     * current thread's object context into a new ProxyState, which is why newProxyInstance sets
     * that context before constructing the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op, so state injected once is never replaced by whatever the
        // context holds later.
        if (this.proxyState != null) {
            return;
        }
        // The context is a thread-local slot, so this only sees values set on the same thread by
        // newProxyInstance.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RestaurantServiceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RestaurantService>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each scalar getter first checks that the owning Realm is still usable, then reads straight
     * from the bound row; nothing is cached in the proxy.
     */
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // Reading through a closed or otherwise invalid Realm raises an exception here instead of
        // touching the native row.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    /**
     * Each setter has two modes: while the proxy is still under construction, writes are default
     * values and go through the table with the default flag set; after construction they go
     * straight to the row after the validity check.
     */
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            // When the context was set with acceptDefaultValue false, as newProxyInstance does,
            // assignments made during construction are silently dropped so the stored row keeps
            // its values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // The final true marks this write as a default value, which is how construction-time
            // writes are told apart from ordinary updates.
            row$realm.getTable().setLong(columnInfo.createdOnColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        // Outside construction the Realm is checked first, so writes to an invalid object throw
        // before reaching the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.maxAgeColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeColumn, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$podType() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit integer and the cast keeps only the low 32 bits, so a stored
        // value of 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.podTypeColumn);
    }

    public void realmSet$podType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.podTypeColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.podTypeColumn, value);
    }

    public String realmGet$serviceName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serviceNameColumn);
    }

    /**
     * serviceName is a nullable string column, so null is written as an explicit null both during
     * construction and afterwards instead of as a string.
     */
    public void realmSet$serviceName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // A null value takes the setNull path; any other value, including an empty string, is
            // stored as text.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.serviceNameColumn, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.serviceNameColumn, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceNameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.serviceNameColumn, value);
        }
    }

    public boolean realmGet$isOpen() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isOpenColumn);
    }

    public void realmSet$isOpen(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isOpenColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isOpenColumn, value);
    }

    public String realmGet$startTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.startTimeColumn);
    }

    public void realmSet$startTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.startTimeColumn, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.startTimeColumn, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startTimeColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.startTimeColumn, value);
        }
    }

    public String realmGet$endTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.endTimeColumn);
    }

    public void realmSet$endTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.endTimeColumn, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.endTimeColumn, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endTimeColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.endTimeColumn, value);
        }
    }

    /**
     * Returns a live RealmList over the stored links; it is created on first use and then reused,
     * so callers of later reads get the same instance.
     */
    @SuppressWarnings("cast")
    public RealmList<SaleType> realmGet$saleTypes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (saleTypesRealmList != null) {
            return saleTypesRealmList;
        } else {
            // getModelList gives the native list of links for this row and column, which the
            // RealmList wraps together with the Realm that owns it.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.saleTypesColumn);
            saleTypesRealmList = new RealmList<SaleType>((Class<SaleType>) SaleType.class, osList, proxyState.getRealm$realm());
            return saleTypesRealmList;
        }
    }

    /**
     * Replaces the stored SaleType links with the given list; during construction, an unmanaged
     * list has its unmanaged items copied into the Realm first so that every element written has
     * an object key.
     */
    public void realmSet$saleTypes(RealmList rawValue) {
        RealmList<SaleType> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed as excluded in the object context are left alone during construction;
            // createOrUpdateUsingJsonObject excludes saleTypes when the JSON carries that key so
            // the JSON value is written instead.
            if (proxyState.getExcludeFields$realm().contains("saleTypes")) {
                return;
            }
            // Only an unmanaged list is rebuilt; null items and already-managed items are kept as
            // they are, and the others go through copyToRealm, so a list of two unmanaged items
            // creates two new SaleType rows.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SaleType> original = value;
                value = new RealmList<SaleType>();
                for (SaleType item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on the value is written the same way whether or not the proxy is under
        // construction.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.saleTypesColumn);
        int index = 0;
        // When the new list has the same length as the stored one, each position is overwritten in
        // place; for example three stored links and three new items means three setRow calls and
        // no removal.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (index = 0; index < objects; index++) {
                RealmModel linkedObject = value.get(index);
                // Each item is checked and then cast to RealmObjectProxy to read its object key,
                // so an item that is not a managed proxy cannot be linked.
                proxyState.checkValidObject(linkedObject);
                links.setRow(index, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // For any length mismatch, or a null list, the stored links are cleared and then
            // rebuilt by appending, so three stored links and two new items gives removeAll
            // followed by two addRow calls.
            links.removeAll();
            // A null value therefore leaves the stored list empty instead of writing nothing.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (index = 0; index < objects; index++) {
                RealmModel linkedObject = value.get(index);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this proxy expects: eight persisted properties and no computed ones,
     * with the names, types and required flags that the JSON readers and insert helpers rely on.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RestaurantService", false, 8, 0);
        // The last argument marks the integer and boolean columns as required, which matches the
        // JSON readers throwing IllegalArgumentException when these keys hold null.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "podType", RealmFieldType.INTEGER, false, false, true);
        // The three string columns are not required, so null is a legal stored value for
        // serviceName, startTime and endTime.
        builder.addPersistedProperty("", "serviceName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isOpen", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "startTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "endTime", RealmFieldType.STRING, false, false, false);
        // saleTypes is a list of links to rows of the SaleType type, not an embedded value, so its
        // elements must exist as SaleType objects in the same Realm.
        builder.addPersistedLinkProperty("", "saleTypes", RealmFieldType.LIST, "SaleType");
        return builder.build();
    }

    /**
     * Returns the instance built once at class initialisation, so every caller sees the same
     * schema description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column keys for the given schema; the schema must contain a RestaurantService
     * type or the lookup in the constructor fails.
     */
    public static RestaurantServiceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RestaurantServiceColumnInfo(schemaInfo);
    }

    /**
     * The same type name used by the schema builder and by ClassNameHelper; these three must stay
     * equal.
     */
    public static String getSimpleClassName() {
        return "RestaurantService";
    }

    /**
     * Exposes the stored table name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RestaurantService";
    }

    /**
     * Creates a managed RestaurantService from a JSON object inside the current Realm; only keys
     * present in the JSON are written, so absent keys keep whatever default the new row has, and
     * the update flag is only passed on to the SaleType items.
     */
    @SuppressWarnings("cast")
    public static RestaurantService createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Excluding saleTypes when the JSON has it stops createObjectInternal from writing a
        // construction-time default list that would be replaced straight away.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("saleTypes")) {
            excludeFields.add("saleTypes");
        }
        // The row is created before any field is checked, so an IllegalArgumentException from a
        // later null on a required key is raised after the object already exists in the Realm.
        RestaurantService obj = realm.createObjectInternal(RestaurantService.class, true, excludeFields);

        final com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface objProxy = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) obj;
        // Required fields: a JSON null throws, any other value is read with the typed getter,
        // which throws JSONException if it cannot be converted.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                objProxy.realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                objProxy.realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        if (json.has("podType")) {
            if (json.isNull("podType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'podType' to null.");
            } else {
                objProxy.realmSet$podType((int) json.getInt("podType"));
            }
        }
        // Nullable string fields: a JSON null stores null, any other value is read as a string.
        if (json.has("serviceName")) {
            if (json.isNull("serviceName")) {
                objProxy.realmSet$serviceName(null);
            } else {
                objProxy.realmSet$serviceName((String) json.getString("serviceName"));
            }
        }
        if (json.has("isOpen")) {
            if (json.isNull("isOpen")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isOpen' to null.");
            } else {
                objProxy.realmSet$isOpen((boolean) json.getBoolean("isOpen"));
            }
        }
        if (json.has("startTime")) {
            if (json.isNull("startTime")) {
                objProxy.realmSet$startTime(null);
            } else {
                objProxy.realmSet$startTime((String) json.getString("startTime"));
            }
        }
        if (json.has("endTime")) {
            if (json.isNull("endTime")) {
                objProxy.realmSet$endTime(null);
            } else {
                objProxy.realmSet$endTime((String) json.getString("endTime"));
            }
        }
        // A JSON null clears the stored list through the setter; an array replaces the list
        // contents.
        if (json.has("saleTypes")) {
            if (json.isNull("saleTypes")) {
                objProxy.realmSet$saleTypes(null);
            } else {
                // The list is emptied first so the result holds exactly the array's elements in
                // order; an empty array leaves an empty list.
                objProxy.realmGet$saleTypes().clear();
                JSONArray array = json.getJSONArray("saleTypes");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; it is turned into a SaleType by
                    // the SaleType proxy with the same Realm and update flag, then appended.
                    SaleType item = com_ralnotra_androidsdk_restaurant_network_model_SaleTypeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$saleTypes().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged RestaurantService and then copies it
     * into the Realm, so nothing is written until the whole object has been parsed without error.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static RestaurantService createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The object is built outside the Realm so keys can arrive in any order; if the same key
        // appears twice the later value wins, since each one just calls the setter again.
        final RestaurantService obj = new RestaurantService();
        final com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface objProxy = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // A null on a required field is consumed with skipValue before the exception is
                // thrown, leaving the reader positioned after the value.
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
            } else if (name.equals("podType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'podType' to null.");
                } else {
                    objProxy.realmSet$podType((int) reader.nextInt());
                }
            } else if (name.equals("serviceName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$serviceName(null);
                } else {
                    objProxy.realmSet$serviceName((String) reader.nextString());
                }
            } else if (name.equals("isOpen")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isOpen' to null.");
                } else {
                    objProxy.realmSet$isOpen((boolean) reader.nextBoolean());
                }
            } else if (name.equals("startTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$startTime(null);
                } else {
                    objProxy.realmSet$startTime((String) reader.nextString());
                }
            } else if (name.equals("endTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$endTime(null);
                } else {
                    objProxy.realmSet$endTime((String) reader.nextString());
                }
            } else if (name.equals("saleTypes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$saleTypes(null);
                } else {
                    // A fresh unmanaged list is set first so that each parsed item can be appended
                    // to it through the getter.
                    objProxy.realmSet$saleTypes(new RealmList<SaleType>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is parsed as a full SaleType object from the same
                        // reader, which must leave the reader just past that element for the loop
                        // to continue.
                        SaleType item = com_ralnotra_androidsdk_restaurant_network_model_SaleTypeRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$saleTypes().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keys that match no field are skipped together with their values, so extra JSON
                // properties do not cause an error.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the parsed unmanaged object and its SaleType list into managed rows
        // and returns the managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed RestaurantService for the given object: the object itself if it already
     * belongs to this Realm file, a cached copy if one was made earlier in the same operation, and
     * otherwise a fresh copy.
     */
    public static RestaurantService copyOrUpdate(Realm realm, RestaurantServiceColumnInfo columnInfo, RestaurantService object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed proxies are candidates for returning as is; frozen objects and
        // unmanaged objects always fall through to the cache lookup and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Managed objects from a Realm opened on another thread are rejected with
                // IllegalArgumentException instead of being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object is already in this Realm, so it
                // is returned unchanged with no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies, so an object reached twice in one copy
        // operation yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RestaurantService) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from the object's scalar fields, wraps it in a proxy, then copies the
     * SaleType links; the result is always a new row unless the cache already holds a copy of this
     * object.
     */
    public static RestaurantService copy(Realm realm, RestaurantServiceColumnInfo columnInfo, RestaurantService newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be reached directly, without copyOrUpdate's
        // lookup.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RestaurantService) cachedRealmObject;
        }

        Table table = realm.getTable(RestaurantService.class);
        // The builder collects the scalar values and createNewObject writes them as one new row,
        // honouring the given import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnColumn, ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addInteger(columnInfo.podTypeColumn, ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) newObject).realmGet$podType());
        builder.addString(columnInfo.serviceNameColumn, ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) newObject).realmGet$serviceName());
        builder.addBoolean(columnInfo.isOpenColumn, ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) newObject).realmGet$isOpen());
        builder.addString(columnInfo.startTimeColumn, ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) newObject).realmGet$startTime());
        builder.addString(columnInfo.endTimeColumn, ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) newObject).realmGet$endTime());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new proxy wraps the row just created, with default values ignored, so constructing
        // it does not overwrite the copied fields.
        com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<SaleType> saleTypesList = ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) newObject).realmGet$saleTypes();
        // A null source list leaves the new row's list as it was created; a non-null list replaces
        // it.
        if (saleTypesList != null) {
            RealmList<SaleType> saleTypesManagedCopy = realmObjectCopy.realmGet$saleTypes();
            // Cleared before filling so the managed list ends with exactly the source elements in
            // source order.
            saleTypesManagedCopy.clear();
            for (int i = 0; i < saleTypesList.size(); i++) {
                SaleType saleTypesItem = saleTypesList.get(i);
                // A SaleType already copied in this operation, for example one appearing twice in
                // the list, is linked again instead of being copied a second time.
                SaleType cacheSaleType = (SaleType) cache.get(saleTypesItem);
                if (cacheSaleType != null) {
                    saleTypesManagedCopy.add(cacheSaleType);
                } else {
                    // Uncached items are copied through the SaleType proxy's copyOrUpdate with the
                    // same cache and flags, so its own links follow the same rules.
                    saleTypesManagedCopy.add(com_ralnotra_androidsdk_restaurant_network_model_SaleTypeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_SaleTypeRealmProxy.SaleTypeColumnInfo) realm.getSchema().getColumnInfo(SaleType.class), saleTypesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row through native table calls and returns its object key,
     * without creating a proxy; an object already managed by this same Realm file returns its
     * existing key and writes nothing.
     */
    public static long insert(Realm realm, RestaurantService object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The match is by file path only, so a frozen object, which was excluded above, is
            // always written as a new row.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RestaurantService.class);
        long tableNativePtr = table.getNativePtr();
        RestaurantServiceColumnInfo columnInfo = (RestaurantServiceColumnInfo) realm.getSchema().getColumnInfo(RestaurantService.class);
        // The variable is named as an index but holds the object key of the new row, which is what
        // the cache stores and the method returns.
        long rowIndex = OsObject.createRow(table);
        // The object is cached before its links are written so that a SaleType path leading back
        // to this object finds the key instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$_maxAge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.podTypeColumn, rowIndex, ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$podType(), false);
        String realmGet$serviceName = ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$serviceName();
        // A null string is simply not written, so the new row keeps its default for that column;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$serviceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceNameColumn, rowIndex, realmGet$serviceName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColumn, rowIndex, ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$isOpen(), false);
        String realmGet$startTime = ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeColumn, rowIndex, realmGet$startTime, false);
        }
        String realmGet$endTime = ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeColumn, rowIndex, realmGet$endTime, false);
        }

        RealmList<SaleType> saleTypesList = ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$saleTypes();
        // Links are only appended, never replaced, since the row was created above; a null list
        // adds nothing.
        if (saleTypesList != null) {
            OsList saleTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.saleTypesColumn);
            for (SaleType saleTypesItem : saleTypesList) {
                // Items already written in this call reuse their cached key; others are inserted
                // through the SaleType proxy, which records them in the same cache.
                Long cacheItemIndexsaleTypes = cache.get(saleTypesItem);
                if (cacheItemIndexsaleTypes == null) {
                    cacheItemIndexsaleTypes = com_ralnotra_androidsdk_restaurant_network_model_SaleTypeRealmProxy.insert(realm, saleTypesItem, cache);
                }
                saleTypesOsList.addRow(cacheItemIndexsaleTypes);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are looked up once, then
     * each object goes through the same steps as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RestaurantService.class);
        long tableNativePtr = table.getNativePtr();
        RestaurantServiceColumnInfo columnInfo = (RestaurantServiceColumnInfo) realm.getSchema().getColumnInfo(RestaurantService.class);
        RestaurantService object = null;
        while (objects.hasNext()) {
            object = (RestaurantService) objects.next();
            // An object already in the cache, whether repeated in the iterator or inserted through
            // a link earlier, is skipped so it is never written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // An object already managed by this Realm file is only recorded in the cache with
                // its existing key, so later links to it reuse that row.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here each object gets a new row, written field by field as in the single-object
            // insert.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$_maxAge(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.podTypeColumn, rowIndex, ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$podType(), false);
            String realmGet$serviceName = ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$serviceName();
            if (realmGet$serviceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceNameColumn, rowIndex, realmGet$serviceName, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColumn, rowIndex, ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$isOpen(), false);
            String realmGet$startTime = ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$startTime();
            if (realmGet$startTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startTimeColumn, rowIndex, realmGet$startTime, false);
            }
            String realmGet$endTime = ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$endTime();
            if (realmGet$endTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endTimeColumn, rowIndex, realmGet$endTime, false);
            }

            RealmList<SaleType> saleTypesList = ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$saleTypes();
            if (saleTypesList != null) {
                OsList saleTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.saleTypesColumn);
                for (SaleType saleTypesItem : saleTypesList) {
                    Long cacheItemIndexsaleTypes = cache.get(saleTypesItem);
                    if (cacheItemIndexsaleTypes == null) {
                        cacheItemIndexsaleTypes = com_ralnotra_androidsdk_restaurant_network_model_SaleTypeRealmProxy.insert(realm, saleTypesItem, cache);
                    }
                    saleTypesOsList.addRow(cacheItemIndexsaleTypes);
                }
            }

        }
    }

    /**
     * Same as insert except null strings are written as explicit nulls and the SaleType list is
     * replaced with the set-or-rebuild rule; items are written through the SaleType proxy's
     * insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, RestaurantService object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RestaurantService.class);
        long tableNativePtr = table.getNativePtr();
        RestaurantServiceColumnInfo columnInfo = (RestaurantServiceColumnInfo) realm.getSchema().getColumnInfo(RestaurantService.class);
        // A new row is created for every object not already managed by this Realm file; no
        // existing row is looked up and matched.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$_maxAge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.podTypeColumn, rowIndex, ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$podType(), false);
        String realmGet$serviceName = ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$serviceName();
        // Unlike insert, a null string is stored as an explicit null, so the column holds null
        // whatever its default would be.
        if (realmGet$serviceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceNameColumn, rowIndex, realmGet$serviceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceNameColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColumn, rowIndex, ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$isOpen(), false);
        String realmGet$startTime = ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeColumn, rowIndex, realmGet$startTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeColumn, rowIndex, false);
        }
        String realmGet$endTime = ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeColumn, rowIndex, realmGet$endTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColumn, rowIndex, false);
        }

        // The native list for the row's saleTypes column is opened before the source list is read
        // so the two sizes can be compared.
        OsList saleTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.saleTypesColumn);
        RealmList<SaleType> saleTypesList = ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$saleTypes();
        // Equal sizes overwrite each position with setRow; a null source list, or any size
        // difference, falls to the branch that clears and appends.
        if (saleTypesList != null && saleTypesList.size() == saleTypesOsList.size()) {
            int objectCount = saleTypesList.size();
            for (int i = 0; i < objectCount; i++) {
                SaleType saleTypesItem = saleTypesList.get(i);
                Long cacheItemIndexsaleTypes = cache.get(saleTypesItem);
                if (cacheItemIndexsaleTypes == null) {
                    cacheItemIndexsaleTypes = com_ralnotra_androidsdk_restaurant_network_model_SaleTypeRealmProxy.insertOrUpdate(realm, saleTypesItem, cache);
                }
                saleTypesOsList.setRow(i, cacheItemIndexsaleTypes);
            }
        } else {
            // Clearing first means a null source list leaves the stored list empty, and a list of
            // two items ends with exactly those two links.
            saleTypesOsList.removeAll();
            if (saleTypesList != null) {
                for (SaleType saleTypesItem : saleTypesList) {
                    Long cacheItemIndexsaleTypes = cache.get(saleTypesItem);
                    if (cacheItemIndexsaleTypes == null) {
                        cacheItemIndexsaleTypes = com_ralnotra_androidsdk_restaurant_network_model_SaleTypeRealmProxy.insertOrUpdate(realm, saleTypesItem, cache);
                    }
                    saleTypesOsList.addRow(cacheItemIndexsaleTypes);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, applying the same per-object steps with the table and column
     * info looked up once for the whole iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RestaurantService.class);
        long tableNativePtr = table.getNativePtr();
        RestaurantServiceColumnInfo columnInfo = (RestaurantServiceColumnInfo) realm.getSchema().getColumnInfo(RestaurantService.class);
        RestaurantService object = null;
        while (objects.hasNext()) {
            object = (RestaurantService) objects.next();
            // Objects already cached, either earlier in the iterator or via a link, are skipped so
            // each is written at most once per call.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$_maxAge(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.podTypeColumn, rowIndex, ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$podType(), false);
            String realmGet$serviceName = ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$serviceName();
            if (realmGet$serviceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceNameColumn, rowIndex, realmGet$serviceName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceNameColumn, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColumn, rowIndex, ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$isOpen(), false);
            String realmGet$startTime = ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$startTime();
            if (realmGet$startTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startTimeColumn, rowIndex, realmGet$startTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startTimeColumn, rowIndex, false);
            }
            String realmGet$endTime = ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$endTime();
            if (realmGet$endTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endTimeColumn, rowIndex, realmGet$endTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColumn, rowIndex, false);
            }

            OsList saleTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.saleTypesColumn);
            RealmList<SaleType> saleTypesList = ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) object).realmGet$saleTypes();
            if (saleTypesList != null && saleTypesList.size() == saleTypesOsList.size()) {
                int objectCount = saleTypesList.size();
                for (int i = 0; i < objectCount; i++) {
                    SaleType saleTypesItem = saleTypesList.get(i);
                    Long cacheItemIndexsaleTypes = cache.get(saleTypesItem);
                    if (cacheItemIndexsaleTypes == null) {
                        cacheItemIndexsaleTypes = com_ralnotra_androidsdk_restaurant_network_model_SaleTypeRealmProxy.insertOrUpdate(realm, saleTypesItem, cache);
                    }
                    saleTypesOsList.setRow(i, cacheItemIndexsaleTypes);
                }
            } else {
                saleTypesOsList.removeAll();
                if (saleTypesList != null) {
                    for (SaleType saleTypesItem : saleTypesList) {
                        Long cacheItemIndexsaleTypes = cache.get(saleTypesItem);
                        if (cacheItemIndexsaleTypes == null) {
                            cacheItemIndexsaleTypes = com_ralnotra_androidsdk_restaurant_network_model_SaleTypeRealmProxy.insertOrUpdate(realm, saleTypesItem, cache);
                        }
                        saleTypesOsList.addRow(cacheItemIndexsaleTypes);
                    }
                }
            }

        }
    }

    /**
     * Creates a proxy bound to an existing row by setting the thread's object context,
     * constructing the proxy, and clearing the context; the proxy's state comes entirely from that
     * context.
     */
    public static com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false makes the setters drop construction-time assignments, and the
        // empty exclusion list means no field is singled out.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RestaurantService.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxy obj = new com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxy();
        // Clearing right after construction keeps this row's context from being picked up by the
        // next proxy built on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Copies a managed object into a plain RestaurantService, following SaleType links until
     * maxDepth; it returns null when the depth is already past the limit or the object is null.
     */
    public static RestaurantService createDetachedCopy(RestaurantService realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0 the top object is still copied, since 0 is not greater than 0, but its
        // list is set to null because the depth equals the limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RestaurantService unmanagedObject;
        // The first visit creates the plain object and records it with the depth it was reached
        // at, so later references to the same source reuse it.
        if (cachedObject == null) {
            unmanagedObject = new RestaurantService();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a smaller depth, so the earlier copy already went at
                // least as deep and is returned as is; for example, first reached at depth 1 and
                // now at depth 2 returns the cached copy.
                return (RestaurantService) cachedObject.object;
            } else {
                // Seen before only at a greater depth, for example first at 2 and now at 1; the
                // same instance is refilled from here and its recorded depth lowered, so its links
                // are followed further.
                unmanagedObject = (RestaurantService) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface realmSource = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$podType(realmSource.realmGet$podType());
        unmanagedCopy.realmSet$serviceName(realmSource.realmGet$serviceName());
        unmanagedCopy.realmSet$isOpen(realmSource.realmGet$isOpen());
        unmanagedCopy.realmSet$startTime(realmSource.realmGet$startTime());
        unmanagedCopy.realmSet$endTime(realmSource.realmGet$endTime());

        // Deep copy of saleTypes
        if (currentDepth == maxDepth) {
            // At the depth limit the list is not followed and the copy gets null instead of an
            // empty list.
            unmanagedCopy.realmSet$saleTypes(null);
        } else {
            // Each source item is copied at the next depth through the SaleType proxy with the
            // shared cache, so an item seen twice maps to one plain object.
            RealmList<SaleType> managedsaleTypesList = realmSource.realmGet$saleTypes();
            RealmList<SaleType> unmanagedsaleTypesList = new RealmList<SaleType>();
            unmanagedCopy.realmSet$saleTypes(unmanagedsaleTypesList);
            int nextDepth = currentDepth + 1;
            int size = managedsaleTypesList.size();
            for (int i = 0; i < size; i++) {
                // If the SaleType copy returns null, for example at a depth past the limit, that
                // null is added to the list as is.
                SaleType item = com_ralnotra_androidsdk_restaurant_network_model_SaleTypeRealmProxy.createDetachedCopy(managedsaleTypesList.get(i), nextDepth, maxDepth, cache);
                unmanagedsaleTypesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Lists every column as {name:value} pairs, with null strings shown as null and the SaleType
     * list shown only by its size, for example RestaurantService =
     * proxy[{_createdOn:5},...,{saleTypes:RealmList<SaleType>[2]}].
     */
    @Override
    public String toString() {
        // An invalid object returns a fixed text without reading any column, since the getters
        // would otherwise throw on the validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RestaurantService = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{podType:");
        stringBuilder.append(realmGet$podType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceName:");
        stringBuilder.append(realmGet$serviceName() != null ? realmGet$serviceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOpen:");
        stringBuilder.append(realmGet$isOpen());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTime:");
        stringBuilder.append(realmGet$startTime() != null ? realmGet$startTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTime:");
        stringBuilder.append(realmGet$endTime() != null ? realmGet$endTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saleTypes:");
        // Only the element count is printed, so producing the text does not touch the linked
        // SaleType rows.
        stringBuilder.append("RealmList<SaleType>[").append(realmGet$saleTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's state so the static copy and insert helpers, in this class and in the
     * SaleType proxy, can read an object's Realm and row key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, table name and object key, not the field values, so two proxies
     * of the same row hash alike and changing a field does not change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into 32 bits by XOR of its high and low halves; for a key of
        // 4294967297 that gives 1 xor 1, which is 0.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * Realm file, seen at the same version and the same frozen state; field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class comparison, so an unmanaged RestaurantService never equals a proxy even when
        // their fields match.
        if (getClass() != o.getClass()) return false;

        com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxy aRestaurantService = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRestaurantService.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A live proxy and a frozen proxy of the same row are not equal, even at the same version.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two views of the same row at different versions, such as two frozen proxies taken before
        // and after a write, are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRestaurantService.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // After the file, state, version and table all match, equality comes down to the object
        // key alone.
        if (proxyState.getRow$realm().getObjectKey() != aRestaurantService.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
