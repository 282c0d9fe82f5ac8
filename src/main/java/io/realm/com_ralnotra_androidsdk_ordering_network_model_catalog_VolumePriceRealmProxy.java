/*
 * Maps the VolumePrice model onto a stored Realm table with eight columns: two required integers,
 * one nullable string and five nullable doubles. A managed instance keeps no field values of its
 * own. Each realmGet$/realmSet$ accessor reads or writes the row held in proxyState, at the column
 * key that VolumePriceColumnInfo resolved from the schema. The static helpers move data into the
 * database in four ways: from a JSONObject, from a streaming JsonReader, by copying an unmanaged
 * object through an OsObjectBuilder, or by bulk insert through native table calls.
 * createDetachedCopy goes the other way, into a plain VolumePrice. newProxyInstance must fill the
 * shared object context before the constructor runs, because injection reads from that context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses VolumePrice so a managed object can stand in wherever the model type is expected,
 * while every accessor is routed to the database row instead of the superclass fields.
 */
public class com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy extends VolumePrice
    implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxyInterface {

    /**
     * Holds the column key of each persisted property, looked up once per schema so the accessors
     * never search for columns by name.
     */
    public static final class VolumePriceColumnInfo extends ColumnInfo {
        /**
         * Each index field is set by the schema constructor or by copy, and is read by the
         * accessors and the static insert and copy helpers.
         */
        public long maxCreatedOnIndex;
        public long maxMaxAgeIndex;
        public long maxLabelUnitIndex;
        public long maxMenuItemVolumeUnitIndex;
        public long maxBaselineUnitofMeasureIndex;
        public long maxPricePerUnitEatinIndex;
        public long maxPricePerUnitTakeoutIndex;
        public long maxPricePerUnitOtherIndex;

        /**
         * Resolves all eight column keys against the VolumePrice entry of the live schema; it will
         * fail if that class is missing from the schema.
         */
        public VolumePriceColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of eight matches the eight addColumnDetails calls below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VolumePrice");
            // The two integer properties are registered with a different name in each argument,
            // while the other six use the same name twice.
            this.maxCreatedOnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxMaxAgeIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.maxLabelUnitIndex = addColumnDetails("labelUnit", "labelUnit", objectSchemaInfo);
            this.maxMenuItemVolumeUnitIndex = addColumnDetails("menuItemVolumeUnit", "menuItemVolumeUnit", objectSchemaInfo);
            this.maxBaselineUnitofMeasureIndex = addColumnDetails("baselineUnitofMeasure", "baselineUnitofMeasure", objectSchemaInfo);
            this.maxPricePerUnitEatinIndex = addColumnDetails("pricePerUnitEatin", "pricePerUnitEatin", objectSchemaInfo);
            this.maxPricePerUnitTakeoutIndex = addColumnDetails("pricePerUnitTakeout", "pricePerUnitTakeout", objectSchemaInfo);
            this.maxPricePerUnitOtherIndex = addColumnDetails("pricePerUnitOther", "pricePerUnitOther", objectSchemaInfo);
        }

        /**
         * Copy constructor: the superclass copies the shared state and the mutability flag, then
         * copy(src, this) transfers the eight keys.
         */
        public VolumePriceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would keep all eight keys at zero and point every
            // accessor at the wrong column.
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new VolumePriceColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VolumePriceColumnInfo src = (VolumePriceColumnInfo) rawSrc;
            final VolumePriceColumnInfo dst = (VolumePriceColumnInfo) rawDst;
            dst.maxCreatedOnIndex = src.maxCreatedOnIndex;
            dst.maxMaxAgeIndex = src.maxMaxAgeIndex;
            dst.maxLabelUnitIndex = src.maxLabelUnitIndex;
            dst.maxMenuItemVolumeUnitIndex = src.maxMenuItemVolumeUnitIndex;
            dst.maxBaselineUnitofMeasureIndex = src.maxBaselineUnitofMeasureIndex;
            dst.maxPricePerUnitEatinIndex = src.maxPricePerUnitEatinIndex;
            dst.maxPricePerUnitTakeoutIndex = src.maxPricePerUnitTakeoutIndex;
            dst.maxPricePerUnitOtherIndex = src.maxPricePerUnitOtherIndex;
        }
    }

    /**
     * Passed to the schema builder as the class alias and for each property that has no separate
     * second name.
     */
    public static final String NO_ALIAS = "";
    /**
     * Built once when the class initializes and then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. Every accessor uses it to translate a property into
     * its column key.
     */
    public VolumePriceColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm instance and row, and tracks whether construction has
     * finished.
     */
    public ProxyState<VolumePrice> proxyState;

    /**
     * Relies on proxyState being set before this body runs, which happens when
     * realm$injectObjectContext pulls it from the context that newProxyInstance prepared; a null
     * proxyState here would throw NullPointerException.
     */
    public com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy() {
        // Once construction is marked finished, the setters stop taking their default-value branch
        // and write straight to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen once only, so a repeated call cannot rebind the proxy to whatever
        // the context currently holds.
        if (this.proxyState != null) {
            return;
        }
        // The context has to be filled before construction, as newProxyInstance does, or these
        // getters return nothing usable.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VolumePriceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VolumePrice>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false here, so values that constructors or field initializers
        // assign are dropped rather than overwriting the stored row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // Ensures the owning Realm instance is still open and in use on an allowed thread before
        // the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxCreatedOnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            // This is the case that newProxyInstance sets up, so a field initializer's value never
            // replaces the stored value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table by object key, and the trailing true marks the write as a
            // default value, not an ordinary user change.
            row.getTable().setLong(columnInfo.maxCreatedOnIndex, row.getObjectKey(), value, true);
            return;
        }
        // The validity check runs only on the post-construction path. During construction the row
        // is trusted as given by the context.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxCreatedOnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxMaxAgeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxMaxAgeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxMaxAgeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$labelUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.maxLabelUnitIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$labelUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction a null still goes through the default-value write, so the stored
            // null is flagged the same way as a stored string.
            if (value == null) {
                row.getTable().setNull(columnInfo.maxLabelUnitIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.maxLabelUnitIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxLabelUnitIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.maxLabelUnitIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$menuItemVolumeUnit() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maxMenuItemVolumeUnitIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.maxMenuItemVolumeUnitIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$menuItemVolumeUnit(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxMenuItemVolumeUnitIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.maxMenuItemVolumeUnitIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxMenuItemVolumeUnitIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.maxMenuItemVolumeUnitIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$baselineUnitofMeasure() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maxBaselineUnitofMeasureIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.maxBaselineUnitofMeasureIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$baselineUnitofMeasure(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxBaselineUnitofMeasureIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.maxBaselineUnitofMeasureIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxBaselineUnitofMeasureIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.maxBaselineUnitofMeasureIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$pricePerUnitEatin() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maxPricePerUnitEatinIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.maxPricePerUnitEatinIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$pricePerUnitEatin(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxPricePerUnitEatinIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.maxPricePerUnitEatinIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxPricePerUnitEatinIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.maxPricePerUnitEatinIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$pricePerUnitTakeout() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maxPricePerUnitTakeoutIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.maxPricePerUnitTakeoutIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$pricePerUnitTakeout(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxPricePerUnitTakeoutIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.maxPricePerUnitTakeoutIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxPricePerUnitTakeoutIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.maxPricePerUnitTakeoutIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$pricePerUnitOther() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maxPricePerUnitOtherIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.maxPricePerUnitOtherIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$pricePerUnitOther(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxPricePerUnitOtherIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.maxPricePerUnitOtherIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxPricePerUnitOtherIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.maxPricePerUnitOtherIndex, value);
    }

    /**
     * Describes the table this class expects, which the schema is checked against or built from.
     * Property order matches the order of the VolumePriceColumnInfo lookups.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class is not embedded, and the persisted-property capacity of eight matches the
        // eight addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "VolumePrice", false, 8, 0);
        // The final true makes this integer column required. That matches the primitive long
        // accessor and the JSON readers that reject null for this key.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // The final false leaves this and the five double columns nullable, which lets the setters
        // store an explicit null.
        builder.addPersistedProperty(NO_ALIAS, "labelUnit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "menuItemVolumeUnit", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "baselineUnitofMeasure", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "pricePerUnitEatin", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "pricePerUnitTakeout", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "pricePerUnitOther", RealmFieldType.DOUBLE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialization, so callers must not change it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column-key lookup for the given schema. It is called whenever a schema's
     * column keys have to be resolved.
     */
    public static VolumePriceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VolumePriceColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name the schema builder and ClassNameHelper use.
     */
    public static String getSimpleClassName() {
        return "VolumePrice";
    }

    /**
     * Exposes the stored class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VolumePrice";
    }

    /**
     * Creates a new managed object first, then applies only the keys that appear in the JSON.
     * Absent keys keep whatever createObjectInternal gave the new row. For example, {"_createdOn":
     * 5, "labelUnit": null} stores createdOn 5 and a null labelUnit and leaves the other six
     * columns untouched. The update argument is not read in this body.
     */
    public static VolumePrice createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // No fields are excluded, so every default the model sets during creation is kept.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument asks for default values to be accepted, so the construction-time
        // setters write the model's initial values into the new row.
        VolumePrice obj = realm.createObjectInternal(VolumePrice.class, true, excludeFields);
        // has() separates an absent key, which leaves the column unchanged, from an explicit JSON
        // null, which is handled on the next line.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                // A JSON null on a required integer column is rejected rather than stored as zero.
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
        // String and double keys accept an explicit JSON null and store it as a column null.
        if (json.has("labelUnit")) {
            if (json.isNull("labelUnit")) {
                obj.realmSet$labelUnit(null);
            } else {
                obj.realmSet$labelUnit(json.getString("labelUnit"));
            }
        }
        if (json.has("menuItemVolumeUnit")) {
            if (json.isNull("menuItemVolumeUnit")) {
                obj.realmSet$menuItemVolumeUnit(null);
            } else {
                // org.json's getDouble also converts numeric strings, so "2.5" is stored as 2.5,
                // while a non-numeric value throws JSONException.
                obj.realmSet$menuItemVolumeUnit(json.getDouble("menuItemVolumeUnit"));
            }
        }
        if (json.has("baselineUnitofMeasure")) {
            if (json.isNull("baselineUnitofMeasure")) {
                obj.realmSet$baselineUnitofMeasure(null);
            } else {
                obj.realmSet$baselineUnitofMeasure(json.getDouble("baselineUnitofMeasure"));
            }
        }
        if (json.has("pricePerUnitEatin")) {
            if (json.isNull("pricePerUnitEatin")) {
                obj.realmSet$pricePerUnitEatin(null);
            } else {
                obj.realmSet$pricePerUnitEatin(json.getDouble("pricePerUnitEatin"));
            }
        }
        if (json.has("pricePerUnitTakeout")) {
            if (json.isNull("pricePerUnitTakeout")) {
                obj.realmSet$pricePerUnitTakeout(null);
            } else {
                obj.realmSet$pricePerUnitTakeout(json.getDouble("pricePerUnitTakeout"));
            }
        }
        if (json.has("pricePerUnitOther")) {
            if (json.isNull("pricePerUnitOther")) {
                obj.realmSet$pricePerUnitOther(null);
            } else {
                obj.realmSet$pricePerUnitOther(json.getDouble("pricePerUnitOther"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static VolumePrice createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An unmanaged instance, so these setters change ordinary fields and no database row is
        // touched until copyToRealm.
        VolumePrice obj = new VolumePrice();
        // The stream must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        // A key that appears twice is applied twice, so its last value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader just past the
                    // offending value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    // nextLong throws if the token is not an integer, for example a fractional
                    // number such as 1.5.
                    obj.realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    obj.realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("labelUnit")) {
                // A JSON null on an optional property clears it instead of throwing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$labelUnit(null);
                } else {
                    obj.realmSet$labelUnit((String) reader.nextString());
                }
            } else if (name.equals("menuItemVolumeUnit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$menuItemVolumeUnit(null);
                } else {
                    // nextDouble accepts JSON numbers and numeric strings and throws on any other
                    // token.
                    obj.realmSet$menuItemVolumeUnit((double) reader.nextDouble());
                }
            } else if (name.equals("baselineUnitofMeasure")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$baselineUnitofMeasure(null);
                } else {
                    obj.realmSet$baselineUnitofMeasure((double) reader.nextDouble());
                }
            } else if (name.equals("pricePerUnitEatin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$pricePerUnitEatin(null);
                } else {
                    obj.realmSet$pricePerUnitEatin((double) reader.nextDouble());
                }
            } else if (name.equals("pricePerUnitTakeout")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$pricePerUnitTakeout(null);
                } else {
                    obj.realmSet$pricePerUnitTakeout((double) reader.nextDouble());
                }
            } else if (name.equals("pricePerUnitOther")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$pricePerUnitOther(null);
                } else {
                    obj.realmSet$pricePerUnitOther((double) reader.nextDouble());
                }
            } else {
                // Unrecognised keys are skipped together with their whole value, nested objects
                // included, so extra server fields are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader stays in step.
        reader.endObject();
        // The returned object is the managed copy, not the unmanaged obj that was filled above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the argument unchanged if it is already managed by a Realm at the same path, and
     * otherwise returns an earlier copy from the cache or a fresh copy. The update argument is
     * only passed on to copy.
     */
    public static VolumePrice copyOrUpdate(Realm realm, VolumePriceColumnInfo columnInfo, VolumePrice object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check, so they always go on to be copied even when their path
        // matches.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A live object bound to a Realm instance on another thread cannot be read here,
                // so the call fails fast instead of copying.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object already lives in this Realm, so no
                // copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so a source already copied earlier in the same
        // operation maps to one single managed copy.
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (VolumePrice) realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds a new row from all eight source values in one step through OsObjectBuilder, then
     * wraps the row in a new proxy.
     */
    public static VolumePrice copy(Realm realm, VolumePriceColumnInfo columnInfo,
        VolumePrice newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // Repeats the cache check because copy can also be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VolumePrice) cachedRealmObject;
        }

        Table table = realm.getTable(VolumePrice.class);
        // The import flags decide how the builder treats the values it is given.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.maxCreatedOnIndex, newObject.realmGet$_createdOn());
        // The source getters run on the source object, which may be unmanaged or belong to another
        // Realm at a different path.
        builder.addInteger(columnInfo.maxMaxAgeIndex, newObject.realmGet$_maxAge());
        // Nullable values go to the builder as they are, so a null source field becomes a null
        // column.
        builder.addString(columnInfo.maxLabelUnitIndex, newObject.realmGet$labelUnit());
        builder.addDouble(columnInfo.maxMenuItemVolumeUnitIndex, newObject.realmGet$menuItemVolumeUnit());
        builder.addDouble(columnInfo.maxBaselineUnitofMeasureIndex, newObject.realmGet$baselineUnitofMeasure());
        builder.addDouble(columnInfo.maxPricePerUnitEatinIndex, newObject.realmGet$pricePerUnitEatin());
        builder.addDouble(columnInfo.maxPricePerUnitTakeoutIndex, newObject.realmGet$pricePerUnitTakeout());
        builder.addDouble(columnInfo.maxPricePerUnitOtherIndex, newObject.realmGet$pricePerUnitOther());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The new proxy reads from the row just created, with construction-time default writes
        // switched off.
        com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The cache records the copy before returning so that later references to the same source
        // reuse it.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object into a new row through direct native calls, with no proxy object created,
     * and returns the new row's object key.
     */
    public static long insert(Realm realm, VolumePrice object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // An object already managed by a Realm at this path is not inserted again. Its
            // existing key is returned and nothing is written.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VolumePrice.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys are taken from the live schema rather than from a caller-supplied
        // ColumnInfo.
        VolumePriceColumnInfo columnInfo = (VolumePriceColumnInfo) realm.getSchema().getColumnInfo(VolumePrice.class);
        // Creates an empty row first, and the values are filled in afterwards one column at a
        // time.
        long objKey = OsObject.createRow(table);
        // The key is cached as soon as the row exists, so anything inserted in the same operation
        // that refers to this object can reuse the key.
        cache.put(object, objKey);
        // The trailing false marks these as ordinary writes, not default-value writes.
        Table.nativeSetLong(tableNativePtr, columnInfo.maxCreatedOnIndex, objKey, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxMaxAgeIndex, objKey, object.realmGet$_maxAge(), false);
        String realmGet$labelUnit = object.realmGet$labelUnit();
        // Null nullable values are skipped, not written, so those columns keep whatever the new
        // row started with.
        if (realmGet$labelUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maxLabelUnitIndex, objKey, realmGet$labelUnit, false);
        }
        Double realmGet$menuItemVolumeUnit = object.realmGet$menuItemVolumeUnit();
        if (realmGet$menuItemVolumeUnit != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.maxMenuItemVolumeUnitIndex, objKey, realmGet$menuItemVolumeUnit, false);
        }
        Double realmGet$baselineUnitofMeasure = object.realmGet$baselineUnitofMeasure();
        if (realmGet$baselineUnitofMeasure != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.maxBaselineUnitofMeasureIndex, objKey, realmGet$baselineUnitofMeasure, false);
        }
        Double realmGet$pricePerUnitEatin = object.realmGet$pricePerUnitEatin();
        if (realmGet$pricePerUnitEatin != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.maxPricePerUnitEatinIndex, objKey, realmGet$pricePerUnitEatin, false);
        }
        Double realmGet$pricePerUnitTakeout = object.realmGet$pricePerUnitTakeout();
        if (realmGet$pricePerUnitTakeout != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.maxPricePerUnitTakeoutIndex, objKey, realmGet$pricePerUnitTakeout, false);
        }
        Double realmGet$pricePerUnitOther = object.realmGet$pricePerUnitOther();
        if (realmGet$pricePerUnitOther != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.maxPricePerUnitOtherIndex, objKey, realmGet$pricePerUnitOther, false);
        }
        // Returns the key of the new row, which callers can keep in their own maps.
        return objKey;
    }

    /**
     * Bulk form of insert. It resolves the table, native pointer and column keys once, then writes
     * every object that the cache has not yet seen.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VolumePrice.class);
        long tableNativePtr = table.getNativePtr();
        // Done once outside the loop, because every element targets the same table.
        VolumePriceColumnInfo columnInfo = (VolumePriceColumnInfo) realm.getSchema().getColumnInfo(VolumePrice.class);
        VolumePrice object = null;
        while (objects.hasNext()) {
            object = (VolumePrice) objects.next();
            // Skips objects already in the cache, so a list holding the same instance twice
            // produces one row. For example, [a, a] creates a single row and maps a to that key.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // A managed object from this Realm path gets its existing key recorded and is
                    // not duplicated.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Otherwise each element gets its own new row, and the columns are filled exactly
                // as in the single-object insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxCreatedOnIndex, objKey, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxMaxAgeIndex, objKey, object.realmGet$_maxAge(), false);
                // As in the single insert, null nullable values are skipped here.
                String realmGet$labelUnit = object.realmGet$labelUnit();
                if (realmGet$labelUnit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.maxLabelUnitIndex, objKey, realmGet$labelUnit, false);
                }
                Double realmGet$menuItemVolumeUnit = object.realmGet$menuItemVolumeUnit();
                if (realmGet$menuItemVolumeUnit != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.maxMenuItemVolumeUnitIndex, objKey, realmGet$menuItemVolumeUnit, false);
                }
                Double realmGet$baselineUnitofMeasure = object.realmGet$baselineUnitofMeasure();
                if (realmGet$baselineUnitofMeasure != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.maxBaselineUnitofMeasureIndex, objKey, realmGet$baselineUnitofMeasure, false);
                }
                Double realmGet$pricePerUnitEatin = object.realmGet$pricePerUnitEatin();
                if (realmGet$pricePerUnitEatin != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.maxPricePerUnitEatinIndex, objKey, realmGet$pricePerUnitEatin, false);
                }
                Double realmGet$pricePerUnitTakeout = object.realmGet$pricePerUnitTakeout();
                if (realmGet$pricePerUnitTakeout != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.maxPricePerUnitTakeoutIndex, objKey, realmGet$pricePerUnitTakeout, false);
                }
                Double realmGet$pricePerUnitOther = object.realmGet$pricePerUnitOther();
                if (realmGet$pricePerUnitOther != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.maxPricePerUnitOtherIndex, objKey, realmGet$pricePerUnitOther, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a null nullable value is written as an explicit null instead of
     * being skipped, so every column is set. It still creates a new row for every object that is
     * not already managed at this path.
     */
    public static long insertOrUpdate(Realm realm, VolumePrice object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A managed object at the same path short-circuits here as well, returning its key
            // without rewriting any column.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VolumePrice.class);
        long tableNativePtr = table.getNativePtr();
        VolumePriceColumnInfo columnInfo = (VolumePriceColumnInfo) realm.getSchema().getColumnInfo(VolumePrice.class);
        // The row is created and cached before the columns are written, the same order insert
        // uses.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxCreatedOnIndex, objKey, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxMaxAgeIndex, objKey, object.realmGet$_maxAge(), false);
        String realmGet$labelUnit = object.realmGet$labelUnit();
        if (realmGet$labelUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maxLabelUnitIndex, objKey, realmGet$labelUnit, false);
        } else {
            // Writes an explicit null so the column ends up null no matter what the new row held
            // before.
            Table.nativeSetNull(tableNativePtr, columnInfo.maxLabelUnitIndex, objKey, false);
        }
        Double realmGet$menuItemVolumeUnit = object.realmGet$menuItemVolumeUnit();
        if (realmGet$menuItemVolumeUnit != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.maxMenuItemVolumeUnitIndex, objKey, realmGet$menuItemVolumeUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxMenuItemVolumeUnitIndex, objKey, false);
        }
        Double realmGet$baselineUnitofMeasure = object.realmGet$baselineUnitofMeasure();
        if (realmGet$baselineUnitofMeasure != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.maxBaselineUnitofMeasureIndex, objKey, realmGet$baselineUnitofMeasure, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxBaselineUnitofMeasureIndex, objKey, false);
        }
        Double realmGet$pricePerUnitEatin = object.realmGet$pricePerUnitEatin();
        if (realmGet$pricePerUnitEatin != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.maxPricePerUnitEatinIndex, objKey, realmGet$pricePerUnitEatin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxPricePerUnitEatinIndex, objKey, false);
        }
        Double realmGet$pricePerUnitTakeout = object.realmGet$pricePerUnitTakeout();
        if (realmGet$pricePerUnitTakeout != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.maxPricePerUnitTakeoutIndex, objKey, realmGet$pricePerUnitTakeout, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxPricePerUnitTakeoutIndex, objKey, false);
        }
        Double realmGet$pricePerUnitOther = object.realmGet$pricePerUnitOther();
        if (realmGet$pricePerUnitOther != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.maxPricePerUnitOtherIndex, objKey, realmGet$pricePerUnitOther, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxPricePerUnitOtherIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same single column-key lookup and the same cache-based
     * skipping as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VolumePrice.class);
        long tableNativePtr = table.getNativePtr();
        VolumePriceColumnInfo columnInfo = (VolumePriceColumnInfo) realm.getSchema().getColumnInfo(VolumePrice.class);
        VolumePrice object = null;
        while (objects.hasNext()) {
            object = (VolumePrice) objects.next();
            // Elements already in the cache are skipped, so each distinct instance is written at
            // most once per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // Managed objects from this path are mapped to their existing keys rather than
                    // copied.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each remaining element gets a new row, and the columns are written with explicit
                // nulls as in the single-object form.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxCreatedOnIndex, objKey, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxMaxAgeIndex, objKey, object.realmGet$_maxAge(), false);
                String realmGet$labelUnit = object.realmGet$labelUnit();
                if (realmGet$labelUnit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.maxLabelUnitIndex, objKey, realmGet$labelUnit, false);
                } else {
                    // Differs from the bulk insert only here and in the matching else branches
                    // below, which clear the column rather than skip it.
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxLabelUnitIndex, objKey, false);
                }
                Double realmGet$menuItemVolumeUnit = object.realmGet$menuItemVolumeUnit();
                if (realmGet$menuItemVolumeUnit != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.maxMenuItemVolumeUnitIndex, objKey, realmGet$menuItemVolumeUnit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxMenuItemVolumeUnitIndex, objKey, false);
                }
                Double realmGet$baselineUnitofMeasure = object.realmGet$baselineUnitofMeasure();
                if (realmGet$baselineUnitofMeasure != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.maxBaselineUnitofMeasureIndex, objKey, realmGet$baselineUnitofMeasure, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxBaselineUnitofMeasureIndex, objKey, false);
                }
                Double realmGet$pricePerUnitEatin = object.realmGet$pricePerUnitEatin();
                if (realmGet$pricePerUnitEatin != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.maxPricePerUnitEatinIndex, objKey, realmGet$pricePerUnitEatin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxPricePerUnitEatinIndex, objKey, false);
                }
                Double realmGet$pricePerUnitTakeout = object.realmGet$pricePerUnitTakeout();
                if (realmGet$pricePerUnitTakeout != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.maxPricePerUnitTakeoutIndex, objKey, realmGet$pricePerUnitTakeout, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxPricePerUnitTakeoutIndex, objKey, false);
                }
                Double realmGet$pricePerUnitOther = object.realmGet$pricePerUnitOther();
                if (realmGet$pricePerUnitOther != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.maxPricePerUnitOtherIndex, objKey, realmGet$pricePerUnitOther, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxPricePerUnitOtherIndex, objKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain VolumePrice, or returns null when the depth limit is
     * exceeded. The cache lets repeated visits to the same source return the same unmanaged
     * instance.
     */
    public static VolumePrice createDetachedCopy(VolumePrice realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The depth cutoff is checked first. For example, maxDepth 0 with currentDepth 1 returns
        // null without reading any field.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache entry records the smallest depth at which this source has been copied so far.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VolumePrice unmanagedObject;
        // On the first visit, the new unmanaged object is cached before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new VolumePrice();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // If the object was already copied at this depth or a shallower one, that copy is
                // reused. For example, cached at depth 1 and revisited at depth 2 returns the
                // cached object at once.
                return (VolumePrice) cachedObject.object;
            }
            // If it is revisited at a shallower depth, the same instance is refilled and minDepth
            // is lowered. For example, cached at 2 and revisited at 1 sets minDepth to 1.
            unmanagedObject = (VolumePrice) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Reads each field through the managed getters, so the source must be valid and on an
        // allowed thread, and writes it into the unmanaged copy.
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());
        unmanagedObject.realmSet$labelUnit(realmObject.realmGet$labelUnit());
        unmanagedObject.realmSet$menuItemVolumeUnit(realmObject.realmGet$menuItemVolumeUnit());
        unmanagedObject.realmSet$baselineUnitofMeasure(realmObject.realmGet$baselineUnitofMeasure());
        unmanagedObject.realmSet$pricePerUnitEatin(realmObject.realmGet$pricePerUnitEatin());
        unmanagedObject.realmSet$pricePerUnitTakeout(realmObject.realmGet$pricePerUnitTakeout());
        unmanagedObject.realmSet$pricePerUnitOther(realmObject.realmGet$pricePerUnitOther());
        // The result has no link to the Realm, so later changes to it are not saved.
        return unmanagedObject;
    }

    /**
     * Creates a proxy bound to an existing row. The context must be set before the constructor
     * runs and cleared afterwards.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false argument turns off default-value writes, so values assigned while the model is
        // being constructed cannot overwrite the row's stored values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VolumePrice.class), false, Collections.<String> emptyList());
        // Construction reads the context just filled, through realm$injectObjectContext.
        com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy();
        // Clears the context so a later construction cannot bind to this row by mistake.
        objectContext.clear();
        return obj;
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact proxy class, so a plain VolumePrice or any other subclass never
        // compares equal.
        if (com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy aVolumePrice = (com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy)o;

        // Both sides must be managed, because an unset proxyState or Realm here would throw
        // NullPointerException.
        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm thisRealm = aVolumePrice.proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String thisRealmPath = thisRealm.getPath();
        // Compares file paths, treating two null paths as equal.
        if (otherRealmPath != null ? !otherRealmPath.equals(thisRealmPath) : thisRealmPath != null) return false;
        // A frozen snapshot and a live object for the same row compare as unequal.
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Objects read at different database versions are unequal even when they refer to the same
        // row.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVolumePrice.proxyState.getRow$realm().getTable().getName();

        // Table names are compared null-safely, the same way as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test is the object key, which identifies the row within its table.
        if (proxyState.getRow$realm().getObjectKey() != aVolumePrice.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Uses the usual 17 and 31 multiply-and-add combination over the three parts.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half. For
        // example, key 5 contributes 5, and key 4294967297 (2^32 + 1) contributes 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checked first, so that printing a deleted object or one from a closed Realm does not
        // throw through the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each property becomes a braced name:value pair, and the pairs are separated by commas.
        StringBuilder stringBuilder = new StringBuilder("VolumePrice = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{labelUnit:");
        // A nullable value that is absent is printed as the text null.
        stringBuilder.append(realmGet$labelUnit() != null ? realmGet$labelUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{menuItemVolumeUnit:");
        stringBuilder.append(realmGet$menuItemVolumeUnit() != null ? realmGet$menuItemVolumeUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baselineUnitofMeasure:");
        stringBuilder.append(realmGet$baselineUnitofMeasure() != null ? realmGet$baselineUnitofMeasure() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pricePerUnitEatin:");
        stringBuilder.append(realmGet$pricePerUnitEatin() != null ? realmGet$pricePerUnitEatin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pricePerUnitTakeout:");
        stringBuilder.append(realmGet$pricePerUnitTakeout() != null ? realmGet$pricePerUnitTakeout() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pricePerUnitOther:");
        stringBuilder.append(realmGet$pricePerUnitOther() != null ? realmGet$pricePerUnitOther() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
