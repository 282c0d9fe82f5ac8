/*
 * Maps a RestaurantData record onto one row of a Realm table: two required long columns and four
 * single-object links, to Key, DeliveryDetails, Information and TaxDefinitions. Managed instances
 * read and write the row through a ProxyState that realm$injectObjectContext fills from the
 * per-thread object context, which newProxyInstance sets and clears around the constructor call.
 * Static helpers bring data in from a JSONObject, a streaming JsonReader, an unmanaged object
 * (copy) or a bulk insert, and createDetachedCopy copies rows back out. Each path recurses into
 * the four linked types through their own proxy classes, sharing an identity cache so that an
 * object met twice becomes one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails;
import com.ralnotra.androidsdk.ordering.network.model.basket.Information;
import com.ralnotra.androidsdk.ordering.network.model.basket.Key;
import com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData;
import com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions;

import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy extends RestaurantData
    implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxyInterface {

    /**
     * Holds the column keys for the six persisted properties of the RestaurantData table. The keys
     * are read from the schema at runtime, so accessors must always go through these fields rather
     * than any fixed number.
     */
    public static final class RestaurantDataColumnInfo extends ColumnInfo {
        /**
         * Each field holds the key returned by addColumnDetails for one property; the name pairs
         * passed there show that the Java fields _createdOn and _maxAge are stored in columns
         * called createdOn and maxAge.
         */
        public long createdOnColumn;
        public long maxAgeColumn;
        public long keyColumn;
        public long deliveryDetailsColumn;
        public long informationColumn;
        public long taxDefinitionsColumn;

        /**
         * The 6 passed to super matches the six addColumnDetails calls below; adding a persisted
         * field means raising it and adding a matching call, field and copy line.
         */
        public RestaurantDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RestaurantData");
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.keyColumn = addColumnDetails("key", "key", objectSchemaInfo);
            this.deliveryDetailsColumn = addColumnDetails("deliveryDetails", "deliveryDetails", objectSchemaInfo);
            this.informationColumn = addColumnDetails("information", "information", objectSchemaInfo);
            this.taxDefinitionsColumn = addColumnDetails("taxDefinitions", "taxDefinitions", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class takes the mutable flag and
         * copy(src, this) carries over the six column keys.
         */
        public RestaurantDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same column keys, marked mutable or not as asked.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RestaurantDataColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to RestaurantDataColumnInfo, so passing any other ColumnInfo
         * subtype throws ClassCastException; every column key is copied, none is recomputed.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RestaurantDataColumnInfo src = (RestaurantDataColumnInfo) rawSrc;
            final RestaurantDataColumnInfo dst = (RestaurantDataColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.keyColumn = src.keyColumn;
            dst.deliveryDetailsColumn = src.deliveryDetailsColumn;
            dst.informationColumn = src.informationColumn;
            dst.taxDefinitionsColumn = src.taxDefinitionsColumn;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Column keys for this proxy's table, taken from the object context during injection; null
     * until realm$injectObjectContext has run.
     */
    public RestaurantDataColumnInfo columnInfo;
    /**
     * Link to the owning Realm instance and row; every getter and setter below dereferences it, so
     * it must be set before any accessor is used.
     */
    public ProxyState<RestaurantData> proxyState;
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The body only marks construction finished, so proxyState must already be set by the time it
     * runs, which is the job of realm$injectObjectContext and the context newProxyInstance
     * prepares. Setter calls made before this point, such as field initialisers in RestaurantData,
     * take the under-construction branches of the setters.
     */
    public com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded field names from the
     * thread-local object context into this proxy. It must run while the context is still set,
     * which newProxyInstance guarantees by clearing it only after construction.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen at most once; a second call keeps the first row and Realm.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RestaurantDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RestaurantData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still open and on the right thread, then reads the long straight
     * from the row; nothing is cached on the Java side.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    /**
     * Two modes: while the proxy is under construction the write is treated as a default value,
     * afterwards it is an ordinary row update that needs a live Realm.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        // During construction the value can only have come from a default; newProxyInstance sets
        // acceptDefaultValue to false, so there the default is dropped and the row keeps what it
        // already holds.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the row's object key; the final true flags the value
            // as a default.
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }

        // Past construction, writes need a valid Realm; whether a write transaction is open is
        // left for the row write to enforce.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    /**
     * Same pattern as the _createdOn getter, reading the maxAge column.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    /**
     * Same two-mode write as realmSet$_createdOn, on the maxAge column.
     */
    @Override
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
     * Returns null for an empty link; otherwise asks the Realm for a managed Key proxy on the
     * linked row, with default values rejected and no fields excluded, so each call returns a
     * fresh proxy object for the same row.
     */
    @SuppressWarnings("cast")
    @Override
    public Key realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.keyColumn)) {
            return null;
        }
        return (Key) proxyState.getRealm$realm().get(Key.class, proxyState.getRow$realm().getLink(columnInfo.keyColumn), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the key link; the Realm is cast to Realm, so this setter expects a proxy
     * owned by a Realm rather than another BaseRealm subtype.
     */
    @Override
    public void realmSet$key(Key value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed in the exclude set are left alone during construction, because the
            // caller, for example createOrUpdateUsingJsonObject, will set them itself straight
            // after.
            if (proxyState.getExcludeFields$realm().contains("key")) {
                return;
            }
            // A default Key that is still unmanaged is copied into the Realm first, since a link
            // can only point at a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.keyColumn);
            } else {
                // Rejects a value that is not a valid managed object of this Realm before its
                // object key is read.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.keyColumn, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction no copy into the Realm is made, so a non-null value must already be
        // a managed, valid object of the same Realm or checkValidObject rejects it; null clears
        // the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.keyColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.keyColumn, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Link getter for deliveryDetails, following the same rules as realmGet$key.
     */
    @SuppressWarnings("cast")
    @Override
    public DeliveryDetails realmGet$deliveryDetails() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.deliveryDetailsColumn)) {
            return null;
        }
        return (DeliveryDetails) proxyState.getRealm$realm().get(DeliveryDetails.class, proxyState.getRow$realm().getLink(columnInfo.deliveryDetailsColumn), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for deliveryDetails: construction-time defaults are honoured only if accepted
     * and not excluded, unmanaged defaults are copied in, and later writes need a managed value or
     * null.
     */
    @Override
    public void realmSet$deliveryDetails(DeliveryDetails value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("deliveryDetails")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.deliveryDetailsColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.deliveryDetailsColumn, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.deliveryDetailsColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.deliveryDetailsColumn, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Link getter for information; null link gives null, otherwise a new managed Information proxy
     * for the linked row.
     */
    @SuppressWarnings("cast")
    @Override
    public Information realmGet$information() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.informationColumn)) {
            return null;
        }
        return (Information) proxyState.getRealm$realm().get(Information.class, proxyState.getRow$realm().getLink(columnInfo.informationColumn), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for information, with the same construction and exclusion rules as realmSet$key.
     */
    @Override
    public void realmSet$information(Information value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("information")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.informationColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.informationColumn, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.informationColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.informationColumn, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Link getter for taxDefinitions, following the same rules as realmGet$key.
     */
    @SuppressWarnings("cast")
    @Override
    public TaxDefinitions realmGet$taxDefinitions() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.taxDefinitionsColumn)) {
            return null;
        }
        return (TaxDefinitions) proxyState.getRealm$realm().get(TaxDefinitions.class, proxyState.getRow$realm().getLink(columnInfo.taxDefinitionsColumn), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for taxDefinitions, with the same construction and exclusion rules as
     * realmSet$key.
     */
    @Override
    public void realmSet$taxDefinitions(TaxDefinitions value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("taxDefinitions")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.taxDefinitionsColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.taxDefinitionsColumn, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.taxDefinitionsColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.taxDefinitionsColumn, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Describes the table this class expects to find, which the schema check compares against the
     * file; the property order and types here must agree with RestaurantDataColumnInfo.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares six persisted and zero computed properties for the class named RestaurantData;
        // the count must track the add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RestaurantData", false, 6, 0);
        // Both long fields are INTEGER columns whose last flag marks them required, matching the
        // primitive long type, which cannot hold null.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // Each link is an OBJECT column naming its target class; no required flag is passed, so
        // these links may be empty.
        builder.addPersistedLinkProperty("", "key", RealmFieldType.OBJECT, "Key");
        builder.addPersistedLinkProperty("", "deliveryDetails", RealmFieldType.OBJECT, "DeliveryDetails");
        builder.addPersistedLinkProperty("", "information", RealmFieldType.OBJECT, "Information");
        builder.addPersistedLinkProperty("", "taxDefinitions", RealmFieldType.OBJECT, "TaxDefinitions");
        return builder.build();
    }

    /**
     * Gives out the shared schema built at class load rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; the result is only valid for that schema.
     */
    public static RestaurantDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RestaurantDataColumnInfo(schemaInfo);
    }

    /**
     * The table's class name, identical to the name passed to the schema builder and ColumnInfo;
     * changing one without the others would break the lookup.
     */
    public static String getSimpleClassName() {
        return "RestaurantData";
    }

    /**
     * Exposes the same class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RestaurantData";
    }

    /**
     * Creates a new managed RestaurantData from a JSONObject inside the caller's write
     * transaction. Keys absent from the JSON leave the row's initial values in place; present keys
     * overwrite them. The update flag only changes how linked objects are handled, because this
     * table is given no primary key and a new row is always created here.
     */
    public static RestaurantData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link fields present in the JSON go into the exclude list, so during creation their
        // setters return early and no default object is copied in only to be replaced a few lines
        // later.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("key")) {
            excludeFields.add("key");
        }
        if (json.has("deliveryDetails")) {
            excludeFields.add("deliveryDetails");
        }
        if (json.has("information")) {
            excludeFields.add("information");
        }
        if (json.has("taxDefinitions")) {
            excludeFields.add("taxDefinitions");
        }
        // Creates the managed row first; the scalar and link values from the JSON are then set on
        // it one by one through the proxy setters.
        RestaurantData obj = realm.createObjectInternal(RestaurantData.class, true, excludeFields);

        // JSON keys use the Java field names with the leading underscore, not the column names. An
        // explicit null is rejected because the columns are required; a missing key simply keeps
        // the initial value.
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
        // A JSON null clears the link; an object is turned into a managed Key by the Key proxy
        // class and then linked, which is why the setter's managed-value rule holds here.
        if (json.has("key")) {
            if (json.isNull("key")) {
                obj.realmSet$key(null);
            } else {
                // Nested creation gets the same Realm and update flag, so any identity or update
                // rules of the linked class apply to the nested object.
                Key keyObj = com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("key"), update);
                obj.realmSet$key(keyObj);
            }
        }
        if (json.has("deliveryDetails")) {
            if (json.isNull("deliveryDetails")) {
                obj.realmSet$deliveryDetails(null);
            } else {
                DeliveryDetails deliveryDetailsObj = com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("deliveryDetails"), update);
                obj.realmSet$deliveryDetails(deliveryDetailsObj);
            }
        }
        if (json.has("information")) {
            if (json.isNull("information")) {
                obj.realmSet$information(null);
            } else {
                Information informationObj = com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("information"), update);
                obj.realmSet$information(informationObj);
            }
        }
        if (json.has("taxDefinitions")) {
            if (json.isNull("taxDefinitions")) {
                obj.realmSet$taxDefinitions(null);
            } else {
                TaxDefinitions taxDefinitionsObj = com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("taxDefinitions"), update);
                obj.realmSet$taxDefinitions(taxDefinitionsObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged RestaurantData and copies the whole
     * tree into the Realm in one copyToRealm call at the end. Keys may come in any order; an
     * unknown key is skipped together with its value, so extra fields in the payload are
     * tolerated.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static RestaurantData createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain unmanaged object, so the setters below only store Java values until copyToRealm
        // runs.
        final RestaurantData obj = new RestaurantData();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, yet the reader is still left
                    // part-way through the object, so the caller cannot continue reading after
                    // this exception.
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
            } else if (name.equals("key")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$key(null);
                } else {
                    // The nested reader call consumes the whole nested object, leaving the reader
                    // at the next name in this object.
                    Key keyObj = com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$key(keyObj);
                }
            } else if (name.equals("deliveryDetails")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deliveryDetails(null);
                } else {
                    DeliveryDetails deliveryDetailsObj = com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$deliveryDetails(deliveryDetailsObj);
                }
            } else if (name.equals("information")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$information(null);
                } else {
                    Information informationObj = com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$information(informationObj);
                }
            } else if (name.equals("taxDefinitions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$taxDefinitions(null);
                } else {
                    TaxDefinitions taxDefinitionsObj = com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$taxDefinitions(taxDefinitionsObj);
                }
            } else {
                // skipValue also skips a nested object or array in full, keeping the reader
                // aligned for the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only here does the data reach the database: copyToRealm writes the row and follows the
        // links set above.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a managed proxy for an existing row by filling the thread-local object context,
     * running the constructor, which pulls that context in through realm$injectObjectContext, and
     * clearing it again.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false here is the acceptDefaultValue flag: defaults produced while the proxy is
        // built are dropped, leaving the existing row untouched, and no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RestaurantData.class), false, Collections.<String> emptyList());
        com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy();
        // The context is cleared once construction ends so that a later construction on this
        // thread does not pick up this row; if the constructor throws, this line is not reached.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed RestaurantData for the argument. A live object already managed by the same
     * Realm file is returned unchanged, an object already copied in this call tree is returned
     * from the cache, and anything else is copied by copy.
     */
    public static RestaurantData copyOrUpdate(Realm realm, RestaurantDataColumnInfo columnInfo, RestaurantData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the shortcut and are always copied, since a frozen object cannot be
        // used as a live object of this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Same file but another thread's Realm instance is an error rather than a copy, as
                // Realm objects are confined to their thread.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Paths are compared to tell whether the object already lives in this file; one
                // from another file falls through and is copied.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made from them during this operation, so a
        // shared object reached twice gives one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RestaurantData) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Makes a new row from an unmanaged RestaurantData. The scalar columns go into an
     * OsObjectBuilder that creates the row in one step, then the four links are set on the new
     * proxy, each from the cache or from a recursive copyOrUpdate of the linked class with the
     * same update flag, cache and flags.
     */
    public static RestaurantData copy(Realm realm, RestaurantDataColumnInfo columnInfo, RestaurantData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RestaurantData) cachedRealmObject;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        Table table = realm.getTable(RestaurantData.class);
        // The flags set is passed to the builder so that import options apply to this row as well
        // as to linked objects.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Key keyObj = newObject.realmGet$key();
        if (keyObj == null) {
            realmObjectCopy.realmSet$key(null);
        } else {
            // A linked object already copied in this operation is reused, so two references to one
            // Key produce one row and a cycle back to it ends here.
            Key cachekey = (Key) cache.get(keyObj);
            if (cachekey != null) {
                realmObjectCopy.realmSet$key(cachekey);
            } else {
                com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.KeyColumnInfo keyColumnInfo = (com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.KeyColumnInfo) realm.getSchema().getColumnInfo(Key.class);
                // Copies or reuses the Key through its own proxy class, which also adds it to the
                // cache.
                Key keyCopy = com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.copyOrUpdate(realm, keyColumnInfo, keyObj, update, cache, flags);
                realmObjectCopy.realmSet$key(keyCopy);
            }
        }

        DeliveryDetails deliveryDetailsObj = newObject.realmGet$deliveryDetails();
        if (deliveryDetailsObj == null) {
            realmObjectCopy.realmSet$deliveryDetails(null);
        } else {
            DeliveryDetails cachedeliveryDetails = (DeliveryDetails) cache.get(deliveryDetailsObj);
            if (cachedeliveryDetails != null) {
                realmObjectCopy.realmSet$deliveryDetails(cachedeliveryDetails);
            } else {
                com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.DeliveryDetailsColumnInfo deliveryDetailsColumnInfo = (com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.DeliveryDetailsColumnInfo) realm.getSchema().getColumnInfo(DeliveryDetails.class);
                DeliveryDetails deliveryDetailsCopy = com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.copyOrUpdate(realm, deliveryDetailsColumnInfo, deliveryDetailsObj, update, cache, flags);
                realmObjectCopy.realmSet$deliveryDetails(deliveryDetailsCopy);
            }
        }

        Information informationObj = newObject.realmGet$information();
        if (informationObj == null) {
            realmObjectCopy.realmSet$information(null);
        } else {
            Information cacheinformation = (Information) cache.get(informationObj);
            if (cacheinformation != null) {
                realmObjectCopy.realmSet$information(cacheinformation);
            } else {
                com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.InformationColumnInfo informationColumnInfo = (com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.InformationColumnInfo) realm.getSchema().getColumnInfo(Information.class);
                Information informationCopy = com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.copyOrUpdate(realm, informationColumnInfo, informationObj, update, cache, flags);
                realmObjectCopy.realmSet$information(informationCopy);
            }
        }

        TaxDefinitions taxDefinitionsObj = newObject.realmGet$taxDefinitions();
        if (taxDefinitionsObj == null) {
            realmObjectCopy.realmSet$taxDefinitions(null);
        } else {
            TaxDefinitions cachetaxDefinitions = (TaxDefinitions) cache.get(taxDefinitionsObj);
            if (cachetaxDefinitions != null) {
                realmObjectCopy.realmSet$taxDefinitions(cachetaxDefinitions);
            } else {
                com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.TaxDefinitionsColumnInfo taxDefinitionsColumnInfo = (com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.TaxDefinitionsColumnInfo) realm.getSchema().getColumnInfo(TaxDefinitions.class);
                TaxDefinitions taxDefinitionsCopy = com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.copyOrUpdate(realm, taxDefinitionsColumnInfo, taxDefinitionsObj, update, cache, flags);
                realmObjectCopy.realmSet$taxDefinitions(taxDefinitionsCopy);
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an object as a new row using native table calls without building proxies, returning
     * its object key. A managed live object of the same file is not written again and its existing
     * key is returned; otherwise each non-null link is resolved through the cache or a recursive
     * insert of the linked class, and null links are left unset.
     */
    public static long insert(Realm realm, RestaurantData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // Only the path is compared here; unlike copyOrUpdate there is no thread check before
            // the existing key is returned.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RestaurantData.class);
        long tableNativePtr = table.getNativePtr();
        RestaurantDataColumnInfo columnInfo = (RestaurantDataColumnInfo) realm.getSchema().getColumnInfo(RestaurantData.class);
        // A new row is created on every call that gets this far, since this table has no primary
        // key to look up.
        long objKey = OsObject.createRow(table);
        // The key is cached before the links are followed, so a cycle that leads back to this
        // object finds its key instead of inserting it again.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, object.realmGet$_maxAge(), false);

        Key keyObj = object.realmGet$key();
        if (keyObj != null) {
            Long cacheKey = cache.get(keyObj);
            if (cacheKey == null) {
                // A linked object not yet in the cache is inserted through its own class's insert,
                // which returns its object key.
                cacheKey = com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insert(realm, keyObj, cache);
            }
            // The link is set by object key; the false is the native default-value flag, the same
            // flag the construction-time setters pass as true.
            Table.nativeSetLink(tableNativePtr, columnInfo.keyColumn, objKey, cacheKey, false);
        }

        DeliveryDetails deliveryDetailsObj = object.realmGet$deliveryDetails();
        if (deliveryDetailsObj != null) {
            Long cacheKey = cache.get(deliveryDetailsObj);
            if (cacheKey == null) {
                cacheKey = com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.insert(realm, deliveryDetailsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.deliveryDetailsColumn, objKey, cacheKey, false);
        }

        Information informationObj = object.realmGet$information();
        if (informationObj != null) {
            Long cacheKey = cache.get(informationObj);
            if (cacheKey == null) {
                cacheKey = com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.insert(realm, informationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.informationColumn, objKey, cacheKey, false);
        }

        TaxDefinitions taxDefinitionsObj = object.realmGet$taxDefinitions();
        if (taxDefinitionsObj != null) {
            Long cacheKey = cache.get(taxDefinitionsObj);
            if (cacheKey == null) {
                cacheKey = com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.insert(realm, taxDefinitionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.taxDefinitionsColumn, objKey, cacheKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert reusing one table pointer and one ColumnInfo lookup for the whole
     * iterator. Every element must be a RestaurantData or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RestaurantData.class);
        long tableNativePtr = table.getNativePtr();
        RestaurantDataColumnInfo columnInfo = (RestaurantDataColumnInfo) realm.getSchema().getColumnInfo(RestaurantData.class);
        RestaurantData object = null;
        while (objects.hasNext()) {
            object = (RestaurantData) objects.next();
            // Skips objects already written in this operation, including duplicates within the
            // iterator itself.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of the same file is recorded under its existing key so that
                    // later links to it resolve, but it gets no new row.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, object.realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, object.realmGet$_maxAge(), false);

            Key keyObj = object.realmGet$key();
            if (keyObj != null) {
                Long cacheKey = cache.get(keyObj);
                if (cacheKey == null) {
                    cacheKey = com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insert(realm, keyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.keyColumn, objKey, cacheKey, false);
            }

            DeliveryDetails deliveryDetailsObj = object.realmGet$deliveryDetails();
            if (deliveryDetailsObj != null) {
                Long cacheKey = cache.get(deliveryDetailsObj);
                if (cacheKey == null) {
                    cacheKey = com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.insert(realm, deliveryDetailsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.deliveryDetailsColumn, objKey, cacheKey, false);
            }

            Information informationObj = object.realmGet$information();
            if (informationObj != null) {
                Long cacheKey = cache.get(informationObj);
                if (cacheKey == null) {
                    cacheKey = com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.insert(realm, informationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.informationColumn, objKey, cacheKey, false);
            }

            TaxDefinitions taxDefinitionsObj = object.realmGet$taxDefinitions();
            if (taxDefinitionsObj != null) {
                Long cacheKey = cache.get(taxDefinitionsObj);
                if (cacheKey == null) {
                    cacheKey = com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.insert(realm, taxDefinitionsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.taxDefinitionsColumn, objKey, cacheKey, false);
            }
        }
    }

    /**
     * Same as insert except that linked objects go through insertOrUpdate and each null link is
     * cleared explicitly with nativeNullifyLink. The RestaurantData row itself is still always
     * newly created.
     */
    public static long insertOrUpdate(Realm realm, RestaurantData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RestaurantData.class);
        long tableNativePtr = table.getNativePtr();
        RestaurantDataColumnInfo columnInfo = (RestaurantDataColumnInfo) realm.getSchema().getColumnInfo(RestaurantData.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, object.realmGet$_maxAge(), false);

        Key keyObj = object.realmGet$key();
        if (keyObj != null) {
            Long cacheKey = cache.get(keyObj);
            if (cacheKey == null) {
                cacheKey = com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insertOrUpdate(realm, keyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.keyColumn, objKey, cacheKey, false);
        } else {
            // A null link is written as an explicit clear rather than left unset.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.keyColumn, objKey);
        }

        DeliveryDetails deliveryDetailsObj = object.realmGet$deliveryDetails();
        if (deliveryDetailsObj != null) {
            Long cacheKey = cache.get(deliveryDetailsObj);
            if (cacheKey == null) {
                cacheKey = com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.insertOrUpdate(realm, deliveryDetailsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.deliveryDetailsColumn, objKey, cacheKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.deliveryDetailsColumn, objKey);
        }

        Information informationObj = object.realmGet$information();
        if (informationObj != null) {
            Long cacheKey = cache.get(informationObj);
            if (cacheKey == null) {
                cacheKey = com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.insertOrUpdate(realm, informationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.informationColumn, objKey, cacheKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.informationColumn, objKey);
        }

        TaxDefinitions taxDefinitionsObj = object.realmGet$taxDefinitions();
        if (taxDefinitionsObj != null) {
            Long cacheKey = cache.get(taxDefinitionsObj);
            if (cacheKey == null) {
                cacheKey = com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.insertOrUpdate(realm, taxDefinitionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.taxDefinitionsColumn, objKey, cacheKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.taxDefinitionsColumn, objKey);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skipping of cached and already-managed objects as
     * the bulk insert; unlike the single-object form it has no early return value and only fills
     * the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RestaurantData.class);
        long tableNativePtr = table.getNativePtr();
        RestaurantDataColumnInfo columnInfo = (RestaurantDataColumnInfo) realm.getSchema().getColumnInfo(RestaurantData.class);
        RestaurantData object = null;
        while (objects.hasNext()) {
            object = (RestaurantData) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, object.realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, object.realmGet$_maxAge(), false);

            Key keyObj = object.realmGet$key();
            if (keyObj != null) {
                Long cacheKey = cache.get(keyObj);
                if (cacheKey == null) {
                    cacheKey = com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insertOrUpdate(realm, keyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.keyColumn, objKey, cacheKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.keyColumn, objKey);
            }

            DeliveryDetails deliveryDetailsObj = object.realmGet$deliveryDetails();
            if (deliveryDetailsObj != null) {
                Long cacheKey = cache.get(deliveryDetailsObj);
                if (cacheKey == null) {
                    cacheKey = com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.insertOrUpdate(realm, deliveryDetailsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.deliveryDetailsColumn, objKey, cacheKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.deliveryDetailsColumn, objKey);
            }

            Information informationObj = object.realmGet$information();
            if (informationObj != null) {
                Long cacheKey = cache.get(informationObj);
                if (cacheKey == null) {
                    cacheKey = com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.insertOrUpdate(realm, informationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.informationColumn, objKey, cacheKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.informationColumn, objKey);
            }

            TaxDefinitions taxDefinitionsObj = object.realmGet$taxDefinitions();
            if (taxDefinitionsObj != null) {
                Long cacheKey = cache.get(taxDefinitionsObj);
                if (cacheKey == null) {
                    cacheKey = com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.insertOrUpdate(realm, taxDefinitionsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.taxDefinitionsColumn, objKey, cacheKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.taxDefinitionsColumn, objKey);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed RestaurantData down to maxDepth link levels; deeper
     * links come back null. Example with maxDepth 1: the root at depth 0 gets detached Key,
     * DeliveryDetails, Information and TaxDefinitions at depth 1, whose own links, requested at
     * depth 2, are null.
     */
    public static RestaurantData createDetachedCopy(RestaurantData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null argument or a call past the depth limit yields null, which is how links beyond
        // maxDepth end up empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RestaurantData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RestaurantData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cache records the shallowest depth at which each object was copied. Reaching it
            // again at the same or greater depth reuses that copy, since it already reaches at
            // least as far.
            if (currentDepth >= cachedObject.minDepth) {
                return (RestaurantData) cachedObject.object;
            }
            unmanagedObject = (RestaurantData) cachedObject.object;
            // Reaching the object at a shallower depth than before, say 1 after 3, reuses the same
            // unmanaged instance but recopies its fields so its links reach further, keeping one
            // instance per source row.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        // Scalars are copied by value; each link below is detached with depth plus one and the
        // shared cache.
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());

        // Deep copy of key
        unmanagedObject.realmSet$key(com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.createDetachedCopy(realmObject.realmGet$key(), currentDepth + 1, maxDepth, cache));

        // Deep copy of deliveryDetails
        unmanagedObject.realmSet$deliveryDetails(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.createDetachedCopy(realmObject.realmGet$deliveryDetails(), currentDepth + 1, maxDepth, cache));

        // Deep copy of information
        unmanagedObject.realmSet$information(com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.createDetachedCopy(realmObject.realmGet$information(), currentDepth + 1, maxDepth, cache));

        // Deep copy of taxDefinitions
        unmanagedObject.realmSet$taxDefinitions(com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.createDetachedCopy(realmObject.realmGet$taxDefinitions(), currentDepth + 1, maxDepth, cache));

        // The copy is returned even when the depth limit left some of its links null.
        return unmanagedObject;
    }

    /**
     * A proxy whose row or Realm is no longer valid prints "Invalid object" instead of throwing
     * from the getters.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RestaurantData = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        // Links are shown only by type name or null, not their contents, which keeps the output
        // short and avoids following cycles.
        stringBuilder.append(realmGet$key() != null ? "Key" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveryDetails:");
        stringBuilder.append(realmGet$deliveryDetails() != null ? "DeliveryDetails" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{information:");
        stringBuilder.append(realmGet$information() != null ? "Information" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxDefinitions:");
        stringBuilder.append(realmGet$taxDefinitions() != null ? "TaxDefinitions" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the live ProxyState, not a copy; other classes read its Realm and row from it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash combines the Realm file path, the table name and the row's object key, so two
     * proxies for the same row hash alike. It reads the Realm and row without a validity check.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits; for example key 5 adds 5, and key 4294967296 (2 to
        // the 32) gives 4294967296 XOR 1 and then 1 after the int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same file,
     * seen at the same version with the same frozen state; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy aRestaurantData = (com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRestaurantData.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy never equals a live one, even for the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions are unequal, so a frozen copy from an older version
        // does not equal one from a newer version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRestaurantData.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared last, after the cheaper path and table checks have ruled out
        // proxies from other files or tables.
        if (proxyState.getRow$realm().getObjectKey() != aRestaurantData.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
