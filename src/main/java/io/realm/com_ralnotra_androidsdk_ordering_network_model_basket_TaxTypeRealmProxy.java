/*
 * Maps the TaxType model onto a Realm table. The subclass overrides each realmGet$/realmSet$
 * accessor so that reads and writes go straight to a database row through a ProxyState. That
 * state's realm and row come from the object context that newProxyInstance fills just before
 * construction. TaxTypeColumnInfo resolves column keys by name from the runtime schema, and all
 * accessors and bulk writers address columns through those keys. Static helpers create rows from a
 * JSON object or stream, copy object graphs into a realm, write rows directly with native table
 * calls, and build unmanaged snapshots. Key links and the BreakDown list are handed to their own
 * proxy classes, with an identity cache passed along so a source object reached twice maps to one
 * result.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown;
import com.ralnotra.androidsdk.ordering.network.model.basket.Key;
import com.ralnotra.androidsdk.ordering.network.model.basket.TaxType;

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

/**
 * Values of a proxy instance live in its row rather than in superclass fields, so code holding a
 * plain TaxType reference reads and writes the database through these overrides.
 */
public class com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy extends TaxType
    implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxyInterface {

    /**
     * Holds the column key of each persisted TaxType property. Keys are looked up once per schema
     * so that accessors never resolve names on each call. The eleven fields match the eleven
     * properties declared in createExpectedObjectSchemaInfo, and any new column needs a field
     * here, a line in the constructor and a line in copy.
     */
    public static final class TaxTypeColumnInfo extends ColumnInfo {
        public long createdOnIndex;
        public long maxAgeIndex;
        public long keyIndex;
        public long taxBasisIndex;
        public long calculationBaseIndex;
        public long taxGroupingIndex;
        public long roundingMethodIndex;
        public long taxRateIndex;
        public long calculationPrecisionIndex;
        public long breakDownIndex;
        public long createdDateIndex;

        public TaxTypeColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 11 equals the number of addColumnDetails calls below. The first two
            // calls map the Java field names _createdOn and _maxAge onto columns named createdOn
            // and maxAge; the rest use the same name on both sides.
            super(11);
            // Column keys are looked up under the internal class name TaxType, the same name used
            // by the schema builder and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TaxType");
            this.createdOnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.keyIndex = addColumnDetails("key", "key", objectSchemaInfo);
            this.taxBasisIndex = addColumnDetails("taxBasis", "taxBasis", objectSchemaInfo);
            this.calculationBaseIndex = addColumnDetails("calculationBase", "calculationBase", objectSchemaInfo);
            this.taxGroupingIndex = addColumnDetails("taxGrouping", "taxGrouping", objectSchemaInfo);
            this.roundingMethodIndex = addColumnDetails("roundingMethod", "roundingMethod", objectSchemaInfo);
            this.taxRateIndex = addColumnDetails("taxRate", "taxRate", objectSchemaInfo);
            this.calculationPrecisionIndex = addColumnDetails("calculationPrecision", "calculationPrecision", objectSchemaInfo);
            this.breakDownIndex = addColumnDetails("breakDown", "breakDown", objectSchemaInfo);
            this.createdDateIndex = addColumnDetails("createdDate", "createdDate", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean). The superclass takes the shared state
         * and mutability, then copy(src, this) carries over every column key field.
         */
        public TaxTypeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new TaxTypeColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be TaxTypeColumnInfo instances, otherwise these casts throw
            // ClassCastException.
            final TaxTypeColumnInfo src = (TaxTypeColumnInfo) rawSrc;
            final TaxTypeColumnInfo dst = (TaxTypeColumnInfo) rawDst;
            dst.createdOnIndex = src.createdOnIndex;
            dst.maxAgeIndex = src.maxAgeIndex;
            dst.keyIndex = src.keyIndex;
            dst.taxBasisIndex = src.taxBasisIndex;
            dst.calculationBaseIndex = src.calculationBaseIndex;
            dst.taxGroupingIndex = src.taxGroupingIndex;
            dst.roundingMethodIndex = src.roundingMethodIndex;
            dst.taxRateIndex = src.taxRateIndex;
            dst.calculationPrecisionIndex = src.calculationPrecisionIndex;
            dst.breakDownIndex = src.breakDownIndex;
            dst.createdDateIndex = src.createdDateIndex;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to, set by realm$injectObjectContext from the
     * object context.
     */
    public TaxTypeColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row; every accessor goes through it, so it must be set
     * before any accessor runs.
     */
    public ProxyState<TaxType> proxyState;
    /**
     * Cached list wrapper handed out by realmGet$breakDown; it stays null until the first read.
     */
    public RealmList<BreakDown> breakDownRealmList;

    public com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy() {
        // proxyState must already be set through realm$injectObjectContext when this line runs.
        // Setter calls made before this point take the under-construction branch; after it, they
        // take the checked write path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Early return keeps injection idempotent: a proxy that already has state keeps its realm,
        // row and column info.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance sets just before constructing the proxy. The
        // column info stored there must be a TaxTypeColumnInfo, or the cast throws.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TaxTypeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TaxType>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the excluded field names decide what setters do while the
        // object is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // Each getter validates the realm first, so reading through an invalid realm throws before
        // the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The Java field _createdOn is read from the column named createdOn, as mapped in
        // TaxTypeColumnInfo.
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnIndex);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // While under construction, a write is dropped unless the context accepts default values.
        // When it is accepted, the value goes through the table with the default-value flag set,
        // and the realm validity check is not run.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnIndex, row.getObjectKey(), value, true);
            return;
        }
        // Normal path after construction: validate the realm, then write the row directly.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        // Same storage rule as _createdOn: a required integer column, here named maxAge.
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeIndex);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // Same construction rule as the _createdOn setter: drop the value, or store it as a
        // default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeIndex, value);
    }

    @Override
    public Key realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link reads back as null. Otherwise the linked row is returned as a managed Key
        // from the same realm, with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.keyIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Key.class, proxyState.getRow$realm().getLink(columnInfo.keyIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$key(Key value) {
        // Assumes a typed Realm; the construction branch needs it for copyToRealm.
        Realm realm$realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the exclusion list gets no default value here. The JSON importer
            // lists key when the JSON has that field, so only the JSON value is written later.
            if (proxyState.getExcludeFields$realm().contains("key")) {
                return;
            }
            Key realmSource = value;
            // An unmanaged Key default is first copied into the realm so that the link can point
            // at a real row. An already managed Key, or null, is used as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                realmSource = realm$realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();

            // A null default clears the link instead of setting it.
            if (realmSource == null) {
                row.nullifyLink(columnInfo.keyIndex);
                return;
            }

            // The target is vetted against this proxy's state before its object key is read and
            // stored as the link with the default flag set.
            proxyState.checkValidObject(realmSource);

            row.getTable().setLink(columnInfo.keyIndex, row.getObjectKey(), ((RealmObjectProxy) realmSource).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();

            // Outside construction, null clears the link.
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.keyIndex);
                return;
            }

            // The value must be a managed object: it is cast to RealmObjectProxy so that its row
            // key can be read.
            proxyState.checkValidObject(value);

            proxyState.getRow$realm().setLink(columnInfo.keyIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$taxBasis() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored in a 64-bit integer column and narrowed to int on read. The setter widens an int,
        // so values written through it read back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.taxBasisIndex);
    }

    @Override
    public void realmSet$taxBasis(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The int is widened to long for the integer column and flagged as a default value.
            row.getTable().setLong(columnInfo.taxBasisIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Checked write path, used once construction has finished.
        proxyState.getRow$realm().setLong(columnInfo.taxBasisIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$calculationBase() {
        proxyState.getRealm$realm().checkIfValid();
        // Same int-in-integer-column scheme as taxBasis.
        return (int) proxyState.getRow$realm().getLong(columnInfo.calculationBaseIndex);
    }

    @Override
    public void realmSet$calculationBase(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Default-value write used during construction when defaults are accepted.
            row.getTable().setLong(columnInfo.calculationBaseIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.calculationBaseIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$taxGrouping() {
        proxyState.getRealm$realm().checkIfValid();
        // Same int-in-integer-column scheme as taxBasis.
        return (int) proxyState.getRow$realm().getLong(columnInfo.taxGroupingIndex);
    }

    @Override
    public void realmSet$taxGrouping(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Default-value write; without accept-default the value never reaches the row.
            row.getTable().setLong(columnInfo.taxGroupingIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.taxGroupingIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$roundingMethod() {
        proxyState.getRealm$realm().checkIfValid();
        // Same int-in-integer-column scheme as taxBasis.
        return (int) proxyState.getRow$realm().getLong(columnInfo.roundingMethodIndex);
    }

    @Override
    public void realmSet$roundingMethod(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Default-value write during construction.
            row.getTable().setLong(columnInfo.roundingMethodIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.roundingMethodIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$taxRate() {
        proxyState.getRealm$realm().checkIfValid();
        // taxRate and calculationPrecision use double columns, read and written without
        // conversion.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.taxRateIndex);
    }

    @Override
    public void realmSet$taxRate(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Default-value write through the table, as with the integer fields.
            row.getTable().setDouble(columnInfo.taxRateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.taxRateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$calculationPrecision() {
        proxyState.getRealm$realm().checkIfValid();
        // Required double column, read without conversion.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.calculationPrecisionIndex);
    }

    @Override
    public void realmSet$calculationPrecision(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Default-value write through the table during construction.
            row.getTable().setDouble(columnInfo.calculationPrecisionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.calculationPrecisionIndex, value);
    }

    @Override
    public RealmList<BreakDown> realmGet$breakDown() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (breakDownRealmList != null) {
            // Returning the cached wrapper means repeated calls give the same live list instead of
            // wrapping the row's link list again.
            return breakDownRealmList;
        } else {
            // The first call wraps the row's link list in a managed RealmList of BreakDown;
            // changes made through it go straight to the row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.breakDownIndex);
            breakDownRealmList = new RealmList<BreakDown>(BreakDown.class, osList, proxyState.getRealm$realm());
            return breakDownRealmList;
        }
    }

    @Override
    public void realmSet$breakDown(RealmList rawValue) {
        // The raw list is accepted and treated as a BreakDown list without a type check.
        RealmList<BreakDown> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When the JSON importer supplies breakDown, the default list is skipped so that only
            // the imported elements are stored.
            if (proxyState.getExcludeFields$realm().contains("breakDown")) {
                return;
            }
            // Under construction, an unmanaged list is rebuilt: null and managed elements are kept
            // as they are, and unmanaged ones are copied into the realm. Non-null elements
            // therefore reach the loops below as managed objects.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<BreakDown> original = value;
                value = new RealmList<BreakDown>();
                for (BreakDown item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path and the normal path run from here, so an accepted default
        // list is written the same way as an assigned one.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.breakDownIndex);
        // Equal sizes let the links be overwritten in place with setRow. For example, two stored
        // links and a new list of two give two setRow calls, while a new list of three takes the
        // else branch, which empties the list and appends three rows.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BreakDown newObject = value.get(i);
                proxyState.checkValidObject(newObject);
                osList.setRow(i, ((RealmObjectProxy) newObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value clears every link and returns, so the stored list ends up empty rather
            // than null.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BreakDown newObject = value.get(i);
                // Each element is checked, then cast to RealmObjectProxy so that its object key
                // can be appended.
                proxyState.checkValidObject(newObject);
                osList.addRow(((RealmObjectProxy) newObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdDate() {
        proxyState.getRealm$realm().checkIfValid();
        // createdDate is the only scalar column declared optional, so this can return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdDateIndex);
    }

    @Override
    public void realmSet$createdDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction a null default is stored with setNull through the table, still
            // flagged as a default.
            if (value == null) {
                row.getTable().setNull(columnInfo.createdDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, null goes through setNull on the row instead of setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdDateIndex, value);
    }

    /**
     * Describes the table this class expects. In each addPersistedProperty call the last three
     * flags are primary key, indexed and required. Primary key and indexed are false everywhere,
     * so the table has no primary key and no index. Required is false only for createdDate, the
     * single optional scalar.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TaxType", false, 11, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // key links to at most one Key row; breakDown below is a list of links to BreakDown rows.
        builder.addPersistedLinkProperty("", "key", RealmFieldType.OBJECT, "Key");
        builder.addPersistedProperty("", "taxBasis", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "calculationBase", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "taxGrouping", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "roundingMethod", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "taxRate", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "calculationPrecision", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedLinkProperty("", "breakDown", RealmFieldType.LIST, "BreakDown");
        builder.addPersistedProperty("", "createdDate", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Hands out the instance built at class load instead of rebuilding it on each call.
        return expectedObjectSchemaInfo;
    }

    public static TaxTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each schema gets its own TaxTypeColumnInfo, because column keys are resolved against the
        // schema passed in.
        return new TaxTypeColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "TaxType";
    }

    public static final class ClassNameHelper {
        /**
         * Internal table name, matching the name given to the schema builder and returned by
         * getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "TaxType";
    }

    /**
     * Creates a managed TaxType and fills it from whichever fields the JSON contains; absent
     * fields keep the values the new object already holds. A JSON null on a non-nullable scalar
     * throws IllegalArgumentException, and by then the row has already been created. The update
     * flag is only forwarded to nested Key and BreakDown creation.
     */
    @SuppressWarnings("cast")
    public static TaxType createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // key and breakDown are listed when the JSON carries them and are passed to
        // createObjectInternal. The two link setters then skip their default values during
        // construction, leaving the JSON as the only source.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("key")) {
            excludeFields.add("key");
        }
        if (json.has("breakDown")) {
            excludeFields.add("breakDown");
        }
        TaxType obj = realm.createObjectInternal(TaxType.class, true, excludeFields);

        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                // org.json's getLong coerces numeric strings and doubles; a value that is not a
                // number throws JSONException.
                obj.realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                obj.realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        if (json.has("key")) {
            if (json.isNull("key")) {
                // JSON null unlinks key, which is allowed because the link is optional.
                obj.realmSet$key(null);
            } else {
                // The nested object is created or updated through the Key proxy and then linked
                // from this row.
                Key keyObj = com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("key"), update);
                obj.realmSet$key(keyObj);
            }
        }
        if (json.has("taxBasis")) {
            if (json.isNull("taxBasis")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'taxBasis' to null.");
            } else {
                obj.realmSet$taxBasis((int) json.getInt("taxBasis"));
            }
        }
        if (json.has("calculationBase")) {
            if (json.isNull("calculationBase")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'calculationBase' to null.");
            } else {
                obj.realmSet$calculationBase((int) json.getInt("calculationBase"));
            }
        }
        if (json.has("taxGrouping")) {
            if (json.isNull("taxGrouping")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'taxGrouping' to null.");
            } else {
                obj.realmSet$taxGrouping((int) json.getInt("taxGrouping"));
            }
        }
        if (json.has("roundingMethod")) {
            if (json.isNull("roundingMethod")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roundingMethod' to null.");
            } else {
                obj.realmSet$roundingMethod((int) json.getInt("roundingMethod"));
            }
        }
        if (json.has("taxRate")) {
            if (json.isNull("taxRate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'taxRate' to null.");
            } else {
                obj.realmSet$taxRate((double) json.getDouble("taxRate"));
            }
        }
        if (json.has("calculationPrecision")) {
            if (json.isNull("calculationPrecision")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'calculationPrecision' to null.");
            } else {
                obj.realmSet$calculationPrecision((double) json.getDouble("calculationPrecision"));
            }
        }
        if (json.has("breakDown")) {
            if (json.isNull("breakDown")) {
                // JSON null goes through realmSet$breakDown, which empties the stored list.
                obj.realmSet$breakDown(null);
            } else {
                // The list is cleared first, so the JSON array replaces the contents rather than
                // extending them. An empty array leaves the list empty, and each element is
                // created through the BreakDown proxy in array order.
                obj.realmGet$breakDown().clear();
                JSONArray array = json.getJSONArray("breakDown");
                for (int i = 0; i < array.length(); i++) {
                    BreakDown item = com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$breakDown().add(item);
                }
            }
        }
        if (json.has("createdDate")) {
            if (json.isNull("createdDate")) {
                obj.realmSet$createdDate(null);
            } else {
                // A non-null value is read with getString, which turns non-string JSON values into
                // their string form.
                obj.realmSet$createdDate((String) json.getString("createdDate"));
            }
        }
        return obj;
    }

    /**
     * Streams JSON into an unmanaged TaxType, then copies the whole object into the realm only
     * after the closing brace and returns the managed copy. Names it does not recognise are
     * skipped. A null for a non-nullable scalar throws, so nothing from this object is copied into
     * the realm.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static TaxType createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        TaxType obj = new TaxType();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader just past the
                    // offending value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    // nextLong throws if the token cannot be read as a long.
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
                    // A null link is stored on the unmanaged object and copied as null later.
                    obj.realmSet$key(null);
                } else {
                    // The nested Key is read from the current reader position by the Key proxy and
                    // attached to the unmanaged object.
                    Key keyObj = com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$key(keyObj);
                }
            } else if (name.equals("taxBasis")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'taxBasis' to null.");
                } else {
                    // nextInt throws if the number does not fit an int.
                    obj.realmSet$taxBasis((int) reader.nextInt());
                }
            } else if (name.equals("calculationBase")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'calculationBase' to null.");
                } else {
                    obj.realmSet$calculationBase((int) reader.nextInt());
                }
            } else if (name.equals("taxGrouping")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'taxGrouping' to null.");
                } else {
                    obj.realmSet$taxGrouping((int) reader.nextInt());
                }
            } else if (name.equals("roundingMethod")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'roundingMethod' to null.");
                } else {
                    obj.realmSet$roundingMethod((int) reader.nextInt());
                }
            } else if (name.equals("taxRate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'taxRate' to null.");
                } else {
                    obj.realmSet$taxRate((double) reader.nextDouble());
                }
            } else if (name.equals("calculationPrecision")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'calculationPrecision' to null.");
                } else {
                    obj.realmSet$calculationPrecision((double) reader.nextDouble());
                }
            } else if (name.equals("breakDown")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$breakDown(null);
                } else {
                    // A fresh unmanaged list is installed before reading the array. Each element
                    // is then read from the shared reader by the BreakDown proxy and appended in
                    // order; an empty array leaves the list empty.
                    obj.realmSet$breakDown(new RealmList<BreakDown>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        BreakDown item = com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$breakDown().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("createdDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdDate(null);
                } else {
                    obj.realmSet$createdDate((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy is returned, not obj, which stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed TaxType for object. An unfrozen proxy in a realm with this path is
     * returned as it is, and one from a realm on another thread is rejected. Anything else,
     * unmanaged or frozen, is copied unless the cache already maps it. With no primary key in the
     * table, update does not look for an existing row here.
     */
    public static TaxType copyOrUpdate(Realm realm, TaxTypeColumnInfo columnInfo, TaxType object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Mixing threads is refused with IllegalArgumentException before any row is
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The path comparison decides whether the object already lives in this realm; a
                // match returns the object without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Objects already copied during this operation reuse their copy, which keeps shared
        // references shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TaxType) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds the new row in one step from all scalar values, wraps it in a proxy and registers it
     * in the cache. Links are resolved only after that, so a graph that leads back to newObject
     * reuses this copy instead of recursing without end.
     */
    public static TaxType copy(Realm realm, TaxTypeColumnInfo columnInfo, TaxType newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TaxType) cachedRealmObject;
        }

        // The import flags go to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(TaxType.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnIndex, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeIndex, newObject.realmGet$_maxAge());
        builder.addInteger(columnInfo.taxBasisIndex, newObject.realmGet$taxBasis());
        builder.addInteger(columnInfo.calculationBaseIndex, newObject.realmGet$calculationBase());
        builder.addInteger(columnInfo.taxGroupingIndex, newObject.realmGet$taxGrouping());
        builder.addInteger(columnInfo.roundingMethodIndex, newObject.realmGet$roundingMethod());
        builder.addDouble(columnInfo.taxRateIndex, newObject.realmGet$taxRate());
        builder.addDouble(columnInfo.calculationPrecisionIndex, newObject.realmGet$calculationPrecision());
        builder.addString(columnInfo.createdDateIndex, newObject.realmGet$createdDate());

        // createNewObject writes the row with every scalar set, and the proxy is then bound to
        // that row.
        com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registering before the links are followed is what stops cycles.
        cache.put(newObject, realmObjectCopy);

        Key keyObj = newObject.realmGet$key();
        if (keyObj == null) {
            realmObjectCopy.realmSet$key(null);
        } else {
            // A Key already copied in this operation is linked directly; otherwise it is copied
            // through the Key proxy with the same cache and flags.
            Key cachedkey = (Key) cache.get(keyObj);
            if (cachedkey != null) {
                realmObjectCopy.realmSet$key(cachedkey);
            } else {
                realmObjectCopy.realmSet$key(com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.KeyColumnInfo) realm.getSchema().getColumnInfo(Key.class), keyObj, update, cache, flags));
            }
        }

        // A null source list skips this block, so the new row keeps its empty list.
        RealmList<BreakDown> breakDownList = newObject.realmGet$breakDown();
        if (breakDownList != null) {
            RealmList<BreakDown> breakDownRealmList = realmObjectCopy.realmGet$breakDown();
            // The list is emptied before items are appended in source order.
            breakDownRealmList.clear();
            for (int i = 0; i < breakDownList.size(); i++) {
                BreakDown item = breakDownList.get(i);
                // Items copied earlier in the same operation are reused; new ones go through the
                // BreakDown proxy's copyOrUpdate.
                BreakDown cacheitem = (BreakDown) cache.get(item);
                if (cacheitem != null) {
                    breakDownRealmList.add(cacheitem);
                } else {
                    breakDownRealmList.add(com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.BreakDownColumnInfo) realm.getSchema().getColumnInfo(BreakDown.class), item, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row with native table calls, without creating a proxy, and returns
     * its object key. An unfrozen object already managed by a realm with this path is not written
     * again; its existing key is returned. A null key and a null createdDate are simply not
     * written.
     */
    public static long insert(Realm realm, TaxType object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TaxType.class);
        long tableNativePtr = table.getNativePtr();
        TaxTypeColumnInfo columnInfo = (TaxTypeColumnInfo) realm.getSchema().getColumnInfo(TaxType.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before links are followed, so a cycle back to this object resolves to
        // this row.
        cache.put(object, rowIndex);
        // The final false on each native setter marks the value as a regular, not a default,
        // write.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, object.realmGet$_maxAge(), false);

        Key keyObj = object.realmGet$key();
        if (keyObj != null) {
            // A Key already written in this batch is linked by its cached key; otherwise it is
            // inserted first and its new key is used.
            Long cachekey = cache.get(keyObj);
            if (cachekey == null) {
                cachekey = com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insert(realm, keyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.keyIndex, rowIndex, cachekey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.taxBasisIndex, rowIndex, object.realmGet$taxBasis(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.calculationBaseIndex, rowIndex, object.realmGet$calculationBase(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.taxGroupingIndex, rowIndex, object.realmGet$taxGrouping(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.roundingMethodIndex, rowIndex, object.realmGet$roundingMethod(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.taxRateIndex, rowIndex, object.realmGet$taxRate(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.calculationPrecisionIndex, rowIndex, object.realmGet$calculationPrecision(), false);

        RealmList<BreakDown> breakDownList = object.realmGet$breakDown();
        if (breakDownList != null) {
            // The list belongs to the row just created, so items are appended in source order.
            // Items seen earlier in the batch are linked by their cached key rather than inserted
            // again.
            OsList breakDownOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.breakDownIndex);
            for (BreakDown breakDownItem : breakDownList) {
                Long cacheItemIndexbreakDown = cache.get(breakDownItem);
                if (cacheItemIndexbreakDown == null) {
                    cacheItemIndexbreakDown = com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.insert(realm, breakDownItem, cache);
                }
                breakDownOsList.addRow(cacheItemIndexbreakDown);
            }
        }

        String realmGet$createdDate = object.realmGet$createdDate();
        if (realmGet$createdDate != null) {
            // createdDate is written only when non-null.
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, rowIndex, realmGet$createdDate, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. Table, native pointer and column info are looked up once for the whole
     * iterator. Every element must be a TaxType, or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TaxType.class);
        long tableNativePtr = table.getNativePtr();
        TaxTypeColumnInfo columnInfo = (TaxTypeColumnInfo) realm.getSchema().getColumnInfo(TaxType.class);
        TaxType object = null;
        while (objects.hasNext()) {
            object = (TaxType) objects.next();
            // Objects already in the cache were written earlier in the batch and are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object at this path only gets its existing key recorded, so
                        // later links can point at it.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                // The new row's key is cached before its links are followed, as in the
                // single-object insert.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, object.realmGet$_maxAge(), false);

                Key keyObj = object.realmGet$key();
                if (keyObj != null) {
                    Long cachekey = cache.get(keyObj);
                    if (cachekey == null) {
                        cachekey = com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insert(realm, keyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.keyIndex, rowIndex, cachekey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.taxBasisIndex, rowIndex, object.realmGet$taxBasis(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.calculationBaseIndex, rowIndex, object.realmGet$calculationBase(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.taxGroupingIndex, rowIndex, object.realmGet$taxGrouping(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.roundingMethodIndex, rowIndex, object.realmGet$roundingMethod(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.taxRateIndex, rowIndex, object.realmGet$taxRate(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.calculationPrecisionIndex, rowIndex, object.realmGet$calculationPrecision(), false);

                RealmList<BreakDown> breakDownList = object.realmGet$breakDown();
                if (breakDownList != null) {
                    // Items are appended to the fresh row's list; cached items are linked rather
                    // than written again.
                    OsList breakDownOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.breakDownIndex);
                    for (BreakDown breakDownItem : breakDownList) {
                        Long cacheItemIndexbreakDown = cache.get(breakDownItem);
                        if (cacheItemIndexbreakDown == null) {
                            cacheItemIndexbreakDown = com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.insert(realm, breakDownItem, cache);
                        }
                        breakDownOsList.addRow(cacheItemIndexbreakDown);
                    }
                }

                String realmGet$createdDate = object.realmGet$createdDate();
                if (realmGet$createdDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, rowIndex, realmGet$createdDate, false);
                }
            }
        }
    }

    /**
     * Writes rows the same way as insert, creating a new row for each object not already managed
     * at this path. Unlike insert, a null key is explicitly unlinked, a null createdDate is
     * explicitly set to null, and the list is written through the replace-in-place logic.
     */
    public static long insertOrUpdate(Realm realm, TaxType object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TaxType.class);
        long tableNativePtr = table.getNativePtr();
        TaxTypeColumnInfo columnInfo = (TaxTypeColumnInfo) realm.getSchema().getColumnInfo(TaxType.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before links are resolved, so nested calls that reach this object reuse the row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, object.realmGet$_maxAge(), false);

        Key keyObj = object.realmGet$key();
        if (keyObj != null) {
            Long cachekey = cache.get(keyObj);
            if (cachekey == null) {
                cachekey = com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insertOrUpdate(realm, keyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.keyIndex, rowIndex, cachekey, false);
        } else {
            // With no Key, the link is nullified outright instead of left untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.keyIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.taxBasisIndex, rowIndex, object.realmGet$taxBasis(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.calculationBaseIndex, rowIndex, object.realmGet$calculationBase(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.taxGroupingIndex, rowIndex, object.realmGet$taxGrouping(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.roundingMethodIndex, rowIndex, object.realmGet$roundingMethod(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.taxRateIndex, rowIndex, object.realmGet$taxRate(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.calculationPrecisionIndex, rowIndex, object.realmGet$calculationPrecision(), false);

        // The list belongs to the row just created and so starts empty. Only an empty source list
        // matches its size, and its setRow loop then does nothing. A source of three items takes
        // the else branch, where removeAll has nothing to remove and three rows are appended.
        OsList breakDownOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.breakDownIndex);
        RealmList<BreakDown> breakDownList = object.realmGet$breakDown();
        if (breakDownList != null && breakDownList.size() == breakDownOsList.size()) {
            int objects = breakDownList.size();
            for (int i = 0; i < objects; i++) {
                BreakDown breakDownItem = breakDownList.get(i);
                Long cacheItemIndexbreakDown = cache.get(breakDownItem);
                if (cacheItemIndexbreakDown == null) {
                    // Nested BreakDown objects are written with insertOrUpdate, sharing the same
                    // cache.
                    cacheItemIndexbreakDown = com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.insertOrUpdate(realm, breakDownItem, cache);
                }
                breakDownOsList.setRow(i, cacheItemIndexbreakDown);
            }
        } else {
            breakDownOsList.removeAll();
            if (breakDownList != null) {
                for (BreakDown breakDownItem : breakDownList) {
                    Long cacheItemIndexbreakDown = cache.get(breakDownItem);
                    if (cacheItemIndexbreakDown == null) {
                        cacheItemIndexbreakDown = com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.insertOrUpdate(realm, breakDownItem, cache);
                    }
                    breakDownOsList.addRow(cacheItemIndexbreakDown);
                }
            }
        }

        String realmGet$createdDate = object.realmGet$createdDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, rowIndex, realmGet$createdDate, false);
        } else {
            // A null createdDate is written as an explicit null.
            Table.nativeSetNull(tableNativePtr, columnInfo.createdDateIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate, with the same skip rules as the bulk insert. Every element
     * must be a TaxType.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TaxType.class);
        long tableNativePtr = table.getNativePtr();
        TaxTypeColumnInfo columnInfo = (TaxTypeColumnInfo) realm.getSchema().getColumnInfo(TaxType.class);
        TaxType object = null;
        while (objects.hasNext()) {
            object = (TaxType) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects at this path are recorded with their existing key and
                        // not written.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, object.realmGet$_maxAge(), false);

                Key keyObj = object.realmGet$key();
                if (keyObj != null) {
                    Long cachekey = cache.get(keyObj);
                    if (cachekey == null) {
                        cachekey = com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insertOrUpdate(realm, keyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.keyIndex, rowIndex, cachekey, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.keyIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.taxBasisIndex, rowIndex, object.realmGet$taxBasis(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.calculationBaseIndex, rowIndex, object.realmGet$calculationBase(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.taxGroupingIndex, rowIndex, object.realmGet$taxGrouping(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.roundingMethodIndex, rowIndex, object.realmGet$roundingMethod(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.taxRateIndex, rowIndex, object.realmGet$taxRate(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.calculationPrecisionIndex, rowIndex, object.realmGet$calculationPrecision(), false);

                OsList breakDownOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.breakDownIndex);
                RealmList<BreakDown> breakDownList = object.realmGet$breakDown();
                if (breakDownList != null && breakDownList.size() == breakDownOsList.size()) {
                    // Named objectsCount because the parameter objects already names the iterator.
                    int objectsCount = breakDownList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        BreakDown breakDownItem = breakDownList.get(i);
                        Long cacheItemIndexbreakDown = cache.get(breakDownItem);
                        if (cacheItemIndexbreakDown == null) {
                            cacheItemIndexbreakDown = com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.insertOrUpdate(realm, breakDownItem, cache);
                        }
                        breakDownOsList.setRow(i, cacheItemIndexbreakDown);
                    }
                } else {
                    // For the fresh row this empties an already empty list before appending the
                    // source items.
                    breakDownOsList.removeAll();
                    if (breakDownList != null) {
                        for (BreakDown breakDownItem : breakDownList) {
                            Long cacheItemIndexbreakDown = cache.get(breakDownItem);
                            if (cacheItemIndexbreakDown == null) {
                                cacheItemIndexbreakDown = com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.insertOrUpdate(realm, breakDownItem, cache);
                            }
                            breakDownOsList.addRow(cacheItemIndexbreakDown);
                        }
                    }
                }

                String realmGet$createdDate = object.realmGet$createdDate();
                if (realmGet$createdDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, rowIndex, realmGet$createdDate, false);
                } else {
                    // Null is written explicitly, matching the single-object insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdDateIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed TaxType, following links up to maxDepth. It returns
     * null for a null input or when currentDepth exceeds maxDepth. The cache holds one unmanaged
     * object per source, together with the shallowest depth at which it was filled.
     */
    public static TaxType createDetachedCopy(TaxType realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TaxType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TaxType();
            // A first visit creates the copy and records the depth before any field is filled, so
            // links that lead back to this object find it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object first filled at depth 2 and met again at depth 1 is
                // refilled, because from depth 1 its links can go one level further. Met again at
                // depth 3, it is returned as it is.
                return (TaxType)cachedObject.object;
            }
            unmanagedObject = (TaxType)cachedObject.object;
            // Lowering minDepth before refilling keeps later visits from refilling it again at the
            // same depth.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        TaxType unmanagedCopy = unmanagedObject;
        // The realmObject passed in must be a managed proxy, since its realm is read through
        // RealmObjectProxy.
        unmanagedCopy.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmObject.realmGet$_maxAge());

        // Deep copy of key
        unmanagedCopy.realmSet$key(com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.createDetachedCopy(realmObject.realmGet$key(), currentDepth + 1, maxDepth, cache));

        // Scalars are copied by value; only the links depend on depth.
        unmanagedCopy.realmSet$taxBasis(realmObject.realmGet$taxBasis());
        unmanagedCopy.realmSet$calculationBase(realmObject.realmGet$calculationBase());
        unmanagedCopy.realmSet$taxGrouping(realmObject.realmGet$taxGrouping());
        unmanagedCopy.realmSet$roundingMethod(realmObject.realmGet$roundingMethod());
        unmanagedCopy.realmSet$taxRate(realmObject.realmGet$taxRate());
        unmanagedCopy.realmSet$calculationPrecision(realmObject.realmGet$calculationPrecision());

        // Deep copy of breakDown
        if (currentDepth == maxDepth) {
            // At maxDepth the list is not followed and the copy gets a null list. For example,
            // with maxDepth 1, a root at depth 0 gets its BreakDown items copied at depth 1, while
            // a TaxType reached at depth 1 gets a null breakDown.
            unmanagedCopy.realmSet$breakDown(null);
        } else {
            RealmList<BreakDown> managedbreakDownList = realmObject.realmGet$breakDown();
            RealmList<BreakDown> unmanagedbreakDownList = new RealmList<BreakDown>();
            // The new list is attached to the copy before it is filled. Each item is copied one
            // level deeper through the BreakDown proxy, sharing the same cache, and added in
            // source order.
            unmanagedCopy.realmSet$breakDown(unmanagedbreakDownList);
            int nextDepth = currentDepth + 1;
            int size = managedbreakDownList.size();
            for (int i = 0; i < size; i++) {
                BreakDown item = com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.createDetachedCopy(managedbreakDownList.get(i), nextDepth, maxDepth, cache);
                unmanagedbreakDownList.add(item);
            }
        }

        // createdDate is copied as it is, null included.
        unmanagedCopy.realmSet$createdDate(realmObject.realmGet$createdDate());

        return unmanagedObject;
    }

    /**
     * Fills the object context with the realm, the row and TaxType's column info, then constructs
     * the proxy, which takes its state from that context. The context is cleared right after, so a
     * later construction cannot pick up this row. acceptDefaultValue is false, so setter calls
     * made during construction write nothing to the row.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TaxType.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy proxyObject = new com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed marker instead of reaching the getters, which would
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TaxType = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        // Only whether key is set is printed, and only the size of breakDown, so nested objects
        // are never walked.
        stringBuilder.append(realmGet$key() != null ? "Key" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxBasis:");
        stringBuilder.append(realmGet$taxBasis());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calculationBase:");
        stringBuilder.append(realmGet$calculationBase());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxGrouping:");
        stringBuilder.append(realmGet$taxGrouping());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roundingMethod:");
        stringBuilder.append(realmGet$roundingMethod());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxRate:");
        stringBuilder.append(realmGet$taxRate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calculationPrecision:");
        stringBuilder.append(realmGet$calculationPrecision());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{breakDown:");
        stringBuilder.append("RealmList<BreakDown>[").append(realmGet$breakDown().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdDate:");
        // A null createdDate prints as the word null.
        stringBuilder.append(realmGet$createdDate() != null ? realmGet$createdDate() : "null");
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
        // Combines the realm path, the table name and the object key with the usual 17 and 31
        // scheme. The key is folded to 32 bits by XOR of its halves: key 5 contributes 5, and key
        // 2^32 contributes 1. Version and frozen state are left out, which stays consistent with
        // equals because equal objects share all three inputs.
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
        if (this == o)
            return true;
        // Only proxies of exactly this class can be equal, so a plain TaxType never equals a
        // proxy.
        if (o == null || getClass() != o.getClass())
            return false;

        com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy aTaxType = (com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTaxType.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // The same row seen through a live and a frozen realm is not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different realm versions are not equal, even when they point at the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aTaxType.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // The last test is the row's object key within the already matched realm and table.
        if (proxyState.getRow$realm().getObjectKey() != aTaxType.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
