/*
 * Maps ProductNutrition objects onto rows of a Realm table named "ProductNutrition" with eight
 * stored columns and a computed "products" backlink from Product.nutrition. The nested column-info
 * class resolves column keys from a schema. Proxy instances read and write those columns through a
 * ProxyState whose realm and row come from the thread's BaseRealm.objectContext, which
 * newProxyInstance fills before construction and clears afterward. Static helpers build objects
 * from a JSONObject or a JsonReader, copy objects into a Realm through OsObjectBuilder, make
 * detached unmanaged copies, and write rows straight through native table setters. equals and
 * hashCode compare the stored row's identity, not field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one ProductNutrition row. Each realmGet$/realmSet$ override goes to the row held
 * in proxyState, so while attached the values live in the database rather than in the inherited
 * fields.
 */
public class com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy extends ProductNutrition
    implements RealmObjectProxy,
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface {

    /**
     * Native column keys for this table, resolved from a schema. Every accessor and bulk writer
     * passes these keys to Row and Table calls, so they must come from the same schema as the
     * Realm being accessed.
     */
    public static final class ProductNutritionColumnInfo extends ColumnInfo {
        /**
         * Key of the column that the field _createdOn is stored under; see the constructor for its
         * column name.
         */
        public long createdOnColumn;
        /**
         * Key of the column that the field _maxAge is stored under.
         */
        public long maxAgeColumn;
        /**
         * Key of the nullable double column behind energy.
         */
        public long energyColumn;
        /**
         * Key of the nullable double column behind kCal.
         */
        public long kCalColumn;
        /**
         * Key of the required double column behind minEnergy.
         */
        public long minEnergyColumn;
        /**
         * Key of the required double column behind maxEnergy.
         */
        public long maxEnergyColumn;
        /**
         * Key of the nullable string column behind name.
         */
        public long nameColumn;
        /**
         * Key of the integer list column behind disclaimerIDs.
         */
        public long disclaimerIDsColumn;

        /**
         * Looks each column up by name in the "ProductNutrition" object schema and keeps the
         * returned key. It throws or misbehaves if that object schema is absent, so schemaInfo
         * must describe this class.
         */
        public ProductNutritionColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity for the eight stored column entries registered below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProductNutrition");
            // The first name is the Java field and the second is the stored column name, so
            // _createdOn lives in a column called createdOn. The same holds for _maxAge and maxAge
            // below. The other fields use the same name on both sides.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.energyColumn = addColumnDetails("energy", "energy", objectSchemaInfo);
            this.kCalColumn = addColumnDetails("kCal", "kCal", objectSchemaInfo);
            this.minEnergyColumn = addColumnDetails("minEnergy", "minEnergy", objectSchemaInfo);
            this.maxEnergyColumn = addColumnDetails("maxEnergy", "maxEnergy", objectSchemaInfo);
            this.nameColumn = addColumnDetails("name", "name", objectSchemaInfo);
            this.disclaimerIDsColumn = addColumnDetails("disclaimerIDs", "disclaimerIDs", objectSchemaInfo);
            // Backlink Field Details
            addBacklinkDetails(schemaInfo, "products", "Product", "nutrition");
        }

        /**
         * Copy constructor. src must be a ProductNutritionColumnInfo, because copy(src, this)
         * casts it; mutable is passed on to ColumnInfo.
         */
        public ProductNutritionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Makes a duplicate with the caller's choice of mutability by going through the copy
         * constructor above.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ProductNutritionColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to ProductNutritionColumnInfo, so passing any other ColumnInfo
         * throws ClassCastException. Only the eight column keys are assigned here.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProductNutritionColumnInfo src = (ProductNutritionColumnInfo) rawSrc;
            final ProductNutritionColumnInfo dst = (ProductNutritionColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.energyColumn = src.energyColumn;
            dst.kCalColumn = src.kCalColumn;
            dst.minEnergyColumn = src.minEnergyColumn;
            dst.maxEnergyColumn = src.maxEnergyColumn;
            dst.nameColumn = src.nameColumn;
            dst.disclaimerIDsColumn = src.disclaimerIDsColumn;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands back this same instance
     * on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set from the thread's object context in realm$injectObjectContext. Every getter and setter
     * reads its column keys from here.
     */
    public ProductNutritionColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Holds the realm, row, accept-default flag and
     * excluded field names that the setters consult.
     */
    public ProxyState<ProductNutrition> proxyState;
    /**
     * Created lazily by realmGet$products on its first call and reused after that.
     */
    public RealmResults<Product> productsBacklinks;
    /**
     * Wrapper over the row's native integer list. realmGet$disclaimerIDs builds it once and then
     * keeps returning it.
     */
    public RealmList<java.lang.Integer> disclaimerIDsRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have populated
     * it. Until setConstructionFinished runs, the setters see isUnderConstruction() and either
     * drop values or write them as defaults, depending on the accept-default flag.
     */
    public com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Idempotent: once proxyState exists it returns at once. Otherwise it copies column info,
     * realm, row, accept-default flag and excluded fields from the thread-local context. It must
     * therefore run while the caller's context is still set, before objectContext.clear().
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the existing state alone, so the row binding cannot be replaced
        // after the first injection.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the caller stored this class's column info in the context; a different
        // ColumnInfo type would throw here.
        this.columnInfo = (ProductNutritionColumnInfo) context.getColumnInfo();

        // The state object holds a back reference to this proxy, and each setter below reads it.
        this.proxyState = new ProxyState<ProductNutrition>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance stores false here, so values assigned while the object is being
        // constructed do not reach the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Field names whose setters skip writing during construction. Only disclaimerIDs checks
        // this list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the required integer column as a long. checkIfValid runs first so a closed or
     * otherwise unusable Realm fails before the row is touched.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    /**
     * Setter pattern shared by every scalar field. During construction the value is written only
     * when defaults are accepted, and then as a default through the table. After construction the
     * Realm is validated and the value is written through the row.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        // True from proxyState creation until the constructor calls setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, the value assigned during construction is dropped,
            // so the row keeps its current content.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table, keyed by the row's object key, with the trailing true
            // marking a default-value write.
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }
        // Reached only after construction; the validity check comes before the write, as in the
        // getters.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    /**
     * Required integer column, read the same way as _createdOn.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    /**
     * Same construction and default handling as realmSet$_createdOn, for the maxAge column.
     */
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

    /**
     * energy is nullable in the schema. The isNull check maps an empty cell to a Java null instead
     * of reading it with getDouble.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$energy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.energyColumn)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.energyColumn);
    }

    /**
     * A null value goes to setNull, not setDouble, because unboxing a null Double for setDouble
     * would throw NullPointerException. The same split applies in both the construction branch and
     * the normal branch.
     */
    @Override
    public void realmSet$energy(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null check inside the construction branch too, so a null default becomes a null
            // cell.
            if (value == null) {
                row.getTable().setNull(columnInfo.energyColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.energyColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction a null clears the cell through the row.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.energyColumn);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.energyColumn, value);
    }

    /**
     * Nullable double, read like energy: an empty cell comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$kCal() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.kCalColumn)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.kCalColumn);
    }

    /**
     * Handles null the same way as realmSet$energy, with setNull in both the default and the
     * normal write.
     */
    @Override
    public void realmSet$kCal(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.kCalColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.kCalColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.kCalColumn);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.kCalColumn, value);
    }

    /**
     * Required double column, so there is no null case and the stored value, 0.0 included, is
     * returned as is.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$minEnergy() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.minEnergyColumn);
    }

    /**
     * The primitive parameter cannot be null, so unlike realmSet$energy there is no setNull
     * branch.
     */
    @Override
    public void realmSet$minEnergy(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.minEnergyColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.minEnergyColumn, value);
    }

    /**
     * Required double, read like minEnergy.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$maxEnergy() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.maxEnergyColumn);
    }

    /**
     * Same shape as realmSet$minEnergy, for the maxEnergy column.
     */
    @Override
    public void realmSet$maxEnergy(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.maxEnergyColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.maxEnergyColumn, value);
    }

    /**
     * Nullable string. There is no isNull check; whatever the row's getString gives is returned
     * unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    /**
     * Null goes through setNull; setString is used only for non-null strings, in both branches.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
    }

    /**
     * Builds the RealmList once over the row's native INTEGER_LIST and stores it in
     * disclaimerIDsRealmList. Later calls return that same object, so every caller works on one
     * shared wrapper for this proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<java.lang.Integer> realmGet$disclaimerIDs() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (disclaimerIDsRealmList != null) {
            return disclaimerIDsRealmList;
        } else {
            // The INTEGER_LIST type must match the column's declared list type in the schema.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.disclaimerIDsColumn, RealmFieldType.INTEGER_LIST);
            disclaimerIDsRealmList = new RealmList<java.lang.Integer>(java.lang.Integer.class, osList, proxyState.getRealm$realm());
            return disclaimerIDsRealmList;
        }
    }

    /**
     * Replaces the whole stored list: the native list is emptied, then each element is appended in
     * order, with null elements kept as nulls. Example: passing [3, null, 7] leaves the column
     * holding 3, null, 7 whatever it held before. Passing null just empties it.
     */
    @Override
    public void realmSet$disclaimerIDs(RealmList rawValue) {
        RealmList<java.lang.Integer> value = rawValue;
        // Unlike the scalar setters, a construction-time call that is allowed falls through and
        // writes immediately through the row, not as a table default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds disclaimerIDs here when its JSON has that key.
            // Construction then leaves the list alone, and the JSON data fills it afterward.
            if (proxyState.getExcludeFields$realm().contains("disclaimerIDs")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // A managed source is first copied into an unmanaged RealmList. If the source were this
        // row's own list, removeAll would otherwise empty it before the loop could read it.
        if (value != null && value.isManaged()) {
            value = new RealmList<java.lang.Integer>(value.toArray(new java.lang.Integer[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.disclaimerIDsColumn, RealmFieldType.INTEGER_LIST);
        // Clearing happens before the null check, so a null argument still leaves an empty list
        // rather than the old contents.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.Integer item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                // Each Integer is widened to long for the native integer list.
                osList.addLong((long) item);
            }
        }
    }

    /**
     * Computed backlink: the Product objects whose nutrition field points at this row. The result
     * is built once with createBacklinkResults and cached in productsBacklinks.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmResults<Product> realmGet$products() {
        proxyState.getRealm$realm().checkIfValid();
        // Fails if the row is no longer attached, for example after deletion, before any backlink
        // query is built on it.
        proxyState.getRow$realm().checkIfAttached();
        if (productsBacklinks == null) {
            productsBacklinks = RealmResults.createBacklinkResults(proxyState.getRealm$realm(),
                    proxyState.getRow$realm(), Product.class, "nutrition");
        }
        return productsBacklinks;
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the class to the object store: eight stored properties and one computed backlink,
     * matching the 8 and 1 given to the builder. No property is marked as a primary key.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProductNutrition", false, 8, 1);
        // The last flag marks required columns. _createdOn, _maxAge, minEnergy and maxEnergy are
        // required; energy, kCal and name accept null, which is why their accessors have null
        // branches.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "energy", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "kCal", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "minEnergy", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "maxEnergy", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        // List of integers whose final flag is false, so null elements are allowed; the setters
        // and insert methods store them with addNull.
        builder.addPersistedValueListProperty("", "disclaimerIDs", RealmFieldType.INTEGER_LIST, false);
        // Backlink computed from Product.nutrition. It has no stored column, which is why
        // ColumnInfo registers it with addBacklinkDetails instead of addColumnDetails.
        builder.addComputedLinkProperty("products", "Product", "nutrition");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves a new set of column keys from the given schema.
     */
    public static ProductNutritionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProductNutritionColumnInfo(schemaInfo);
    }

    /**
     * The same table name that the schema builder and the column lookup use.
     */
    public static String getSimpleClassName() {
        return "ProductNutrition";
    }

    /**
     * Holds the internal class name as a constant string.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ProductNutrition";
    }

    /**
     * Creates a new managed object, then copies each key present in json onto it through the
     * setters; keys absent from json keep the values the object got at creation. A JSON null for a
     * required field throws IllegalArgumentException after the object already exists in the Realm.
     * update is used only when the disclaimerIDs list is filled at the end.
     */
    @SuppressWarnings("cast")
    public static ProductNutrition createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1, since disclaimerIDs is the only field that can be excluded here.
        final List<String> excludeFields = new ArrayList<String>(1);
        // Excluding the list when the JSON has it keeps construction from writing a default list
        // before the JSON values are applied.
        if (json.has("disclaimerIDs")) {
            excludeFields.add("disclaimerIDs");
        }
        // Default values are accepted during creation except for the fields in excludeFields.
        ProductNutrition obj = realm.createObjectInternal(ProductNutrition.class, true, excludeFields);

        // has() skips keys that are absent, and isNull() separates an explicit JSON null from a
        // value.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) obj).realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        // Required like _createdOn: JSON null is rejected.
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) obj).realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        // energy accepts null, so an explicit JSON null clears it instead of throwing.
        if (json.has("energy")) {
            if (json.isNull("energy")) {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) obj).realmSet$energy(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) obj).realmSet$energy((double) json.getDouble("energy"));
            }
        }
        // Nullable like energy; JSON null sets kCal to null.
        if (json.has("kCal")) {
            if (json.isNull("kCal")) {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) obj).realmSet$kCal(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) obj).realmSet$kCal((double) json.getDouble("kCal"));
            }
        }
        // Required double: JSON null throws instead of storing a value.
        if (json.has("minEnergy")) {
            if (json.isNull("minEnergy")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minEnergy' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) obj).realmSet$minEnergy((double) json.getDouble("minEnergy"));
            }
        }
        // Same rule as minEnergy for maxEnergy.
        if (json.has("maxEnergy")) {
            if (json.isNull("maxEnergy")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxEnergy' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) obj).realmSet$maxEnergy((double) json.getDouble("maxEnergy"));
            }
        }
        // Nullable string: JSON null clears name, and other values are read with getString.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // Works on the managed list returned by the getter, after all scalar fields; json and the
        // key are passed on, and this line does not check whether the key is present.
        ProxyUtils.setRealmListWithJsonObject(realm, ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) obj).realmGet$disclaimerIDs(), json, "disclaimerIDs", update);
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged ProductNutrition and copies it into the Realm only
     * after the whole object has been parsed. A parse error or a rejected null therefore leaves
     * nothing in the Realm from this call. The reader must be positioned at the start of an
     * object.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static ProductNutrition createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Plain ProductNutrition rather than a proxy, so nothing touches the Realm until
        // copyToRealm at the end.
        ProductNutrition obj = new ProductNutrition();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // peek() finds a JSON null before any value is read. skipValue consumes it before
                // the exception for the required field is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) obj).realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) obj).realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("energy")) {
                // Nullable field: the null token is consumed and energy is set to null, then the
                // loop moves to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) obj).realmSet$energy(null);
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) obj).realmSet$energy((double) reader.nextDouble());
                }
            } else if (name.equals("kCal")) {
                // Same null handling as energy, for kCal.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) obj).realmSet$kCal(null);
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) obj).realmSet$kCal((double) reader.nextDouble());
                }
            } else if (name.equals("minEnergy")) {
                // Required double: a JSON null is consumed and rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'minEnergy' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) obj).realmSet$minEnergy((double) reader.nextDouble());
                }
            } else if (name.equals("maxEnergy")) {
                // Same rejection as minEnergy for maxEnergy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxEnergy' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) obj).realmSet$maxEnergy((double) reader.nextDouble());
                }
            } else if (name.equals("name")) {
                // Nullable string: a JSON null clears name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("disclaimerIDs")) {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) obj).realmSet$disclaimerIDs(ProxyUtils.createRealmListWithJsonStream(java.lang.Integer.class, reader));
            } else {
                // Any other key has its whole value consumed, so the loop stays aligned on the
                // next name.
                reader.skipValue();
            }
        }
        // Closes the object opened by beginObject; throws if the stream is not at its end.
        reader.endObject();
        // The managed copy is returned, not the unmanaged object built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object itself when it is a live proxy of a Realm with the same path. It rejects
     * proxies from another thread. Otherwise it returns a copy already made in this operation
     * through cache, or makes a new one with copy, which does not use the update flag.
     */
    public static ProductNutrition copyOrUpdate(Realm realm, ProductNutritionColumnInfo columnInfo, ProductNutrition object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the same-Realm shortcut and are treated like unmanaged ones, so they
        // get copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Checked before the path comparison, so a proxy from another thread is rejected
                // even when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object is already stored here, so no copy
                // is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to copies made earlier in this operation, so an object reached
        // twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductNutrition) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads every field through the interface getters, stages them in an OsObjectBuilder and
     * creates the row in one step. newObject can be unmanaged or a managed object of another
     * Realm. Returns a proxy bound to the new row, recorded in cache under the source object.
     */
    public static ProductNutrition copy(Realm realm, ProductNutritionColumnInfo columnInfo, ProductNutrition newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProductNutrition) cachedRealmObject;
        }

        Table table = realm.getTable(ProductNutrition.class);
        // The builder receives flags, the import options passed in by the caller.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnColumn, ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) newObject).realmGet$_createdOn());
        // Each add call is keyed by column, so staging order does not need to match schema order.
        builder.addInteger(columnInfo.maxAgeColumn, ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) newObject).realmGet$_maxAge());
        // A null Double from a nullable getter is passed through as is.
        builder.addDouble(columnInfo.energyColumn, ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) newObject).realmGet$energy());
        builder.addDouble(columnInfo.kCalColumn, ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) newObject).realmGet$kCal());
        builder.addDouble(columnInfo.minEnergyColumn, ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) newObject).realmGet$minEnergy());
        builder.addDouble(columnInfo.maxEnergyColumn, ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) newObject).realmGet$maxEnergy());
        builder.addString(columnInfo.nameColumn, ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) newObject).realmGet$name());
        // The list is staged together with the scalars, so the new row is created with
        // disclaimerIDs already filled.
        builder.addIntegerList(columnInfo.disclaimerIDsColumn, ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) newObject).realmGet$disclaimerIDs());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The proxy is bound to the new row with defaults not accepted, so values set during its
        // construction cannot overwrite what the builder wrote.
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recorded before returning, so later references to newObject in this same operation
        // resolve to this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Produces an unmanaged ProductNutrition holding the current field values, or null past the
     * depth limit. cache records each source's copy and the smallest depth it was seen at. Example
     * with maxDepth 1: at depth 2 it returns null at once; at depth 0 after an earlier visit at
     * depth 1, it refills the cached copy and lowers minDepth to 0.
     */
    public static ProductNutrition createDetachedCopy(ProductNutrition realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProductNutrition unmanagedObject;
        // First visit: the new copy is cached before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new ProductNutrition();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a smaller depth, so the cached copy is returned as it
                // stands.
                return (ProductNutrition)cachedObject.object;
            }
            unmanagedObject = (ProductNutrition)cachedObject.object;
            // Lowers the recorded depth so later visits compare against this shallower level.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) realmObject;
        // Scalars are copied through the getters, so the source must still be valid here.
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$energy(realmSource.realmGet$energy());
        unmanagedCopy.realmSet$kCal(realmSource.realmGet$kCal());
        unmanagedCopy.realmSet$minEnergy(realmSource.realmGet$minEnergy());
        unmanagedCopy.realmSet$maxEnergy(realmSource.realmGet$maxEnergy());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of disclaimerIDs
        unmanagedCopy.realmSet$disclaimerIDs(new RealmList<java.lang.Integer>());
        // addAll copies the elements into a new unmanaged list, so the detached copy does not
        // share storage with the managed list.
        unmanagedCopy.realmGet$disclaimerIDs().addAll(realmSource.realmGet$disclaimerIDs());

        return unmanagedObject;
    }

    /**
     * Stores realm, row, column info, a false accept-default flag and no excluded fields in the
     * thread's object context, then constructs the proxy, which takes its state from that context.
     * clear runs only after the constructor returns, so the context is set for the whole
     * construction.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProductNutrition.class), false, Collections.<String> emptyList());
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy();
        // Clearing the context keeps later constructions on this thread from picking up this realm
        // and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Writes one object as a new row through native table setters and returns its object key. A
     * proxy of a Realm with the same path is not copied; its existing key is returned. Null
     * energy, kCal or name are not written, and a null list leaves the list column untouched.
     */
    public static long insert(Realm realm, ProductNutrition object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObject = (RealmObjectProxy) object;
            // Same shortcut as copyOrUpdate, but keyed only on path; no thread check happens here.
            if (realmObject.realmGet$proxyState().getRealm$realm() != null && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProductNutrition.class);
        // Native pointer reused for every setter call below.
        long tableNativePtr = table.getNativePtr();
        ProductNutritionColumnInfo columnInfo = (ProductNutritionColumnInfo) realm.getSchema().getColumnInfo(ProductNutrition.class);
        // createRow makes the row first; its columns are then filled in one at a time.
        long objKey = OsObject.createRow(table);
        // The source is mapped to its key before fields are written.
        cache.put(object, objKey);
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface objectSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) object;
        // The final false makes these ordinary writes, unlike the default-value writes the setters
        // make during construction.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, objectSource.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, objectSource.realmGet$_maxAge(), false);
        Double energyValue = objectSource.realmGet$energy();
        // Skipped when null, leaving the cell as createRow made it.
        if (energyValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.energyColumn, objKey, energyValue, false);
        }
        Double kCalValue = objectSource.realmGet$kCal();
        if (kCalValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.kCalColumn, objKey, kCalValue, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.minEnergyColumn, objKey, objectSource.realmGet$minEnergy(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.maxEnergyColumn, objKey, objectSource.realmGet$maxEnergy(), false);
        String nameValue = objectSource.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, nameValue, false);
        }

        RealmList<java.lang.Integer> disclaimerIDsList = objectSource.realmGet$disclaimerIDs();
        if (disclaimerIDsList != null) {
            // Opens the new row's native list; elements are appended in the source order.
            OsList disclaimerIDsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.disclaimerIDsColumn);
            for (java.lang.Integer disclaimerIDsItem : disclaimerIDsList) {
                if (disclaimerIDsItem == null) {
                    disclaimerIDsOsList.addNull();
                } else {
                    disclaimerIDsOsList.addLong((long) disclaimerIDsItem);
                }
            }
        }
        return objKey;
    }

    /**
     * Batch form of insert: table, pointer and column info are looked up once, then each object
     * goes through the same steps as the single insert. Objects already in cache are skipped, so
     * duplicates or earlier inserts produce one row. Same-file proxies are recorded in cache with
     * their existing key and are not copied.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProductNutrition.class);
        long tableNativePtr = table.getNativePtr();
        ProductNutritionColumnInfo columnInfo = (ProductNutritionColumnInfo) realm.getSchema().getColumnInfo(ProductNutrition.class);
        ProductNutrition object = null;
        while (objects.hasNext()) {
            object = (ProductNutrition) objects.next();
            // Checked before the proxy test, so a cached object does not even have its Realm
            // inspected.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObject = (RealmObjectProxy) object;
                if (realmObject.realmGet$proxyState().getRealm$realm() != null && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The existing key goes into cache so other objects referring to this one can
                    // resolve it.
                    cache.put(object, realmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Every object not skipped above gets its own new row.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface objectSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) object;
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, objectSource.realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, objectSource.realmGet$_maxAge(), false);
            Double energyValue = objectSource.realmGet$energy();
            if (energyValue != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.energyColumn, objKey, energyValue, false);
            }
            Double kCalValue = objectSource.realmGet$kCal();
            if (kCalValue != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.kCalColumn, objKey, kCalValue, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.minEnergyColumn, objKey, objectSource.realmGet$minEnergy(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.maxEnergyColumn, objKey, objectSource.realmGet$maxEnergy(), false);
            String nameValue = objectSource.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, nameValue, false);
            }

            RealmList<java.lang.Integer> disclaimerIDsList = objectSource.realmGet$disclaimerIDs();
            if (disclaimerIDsList != null) {
                OsList disclaimerIDsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.disclaimerIDsColumn);
                for (java.lang.Integer disclaimerIDsItem : disclaimerIDsList) {
                    if (disclaimerIDsItem == null) {
                        disclaimerIDsOsList.addNull();
                    } else {
                        disclaimerIDsOsList.addLong((long) disclaimerIDsItem);
                    }
                }
            }
        }
    }

    /**
     * Differs from insert in what it writes: null energy, kCal and name are written as explicit
     * nulls, and the disclaimerIDs list is emptied before refilling. It still creates a new row
     * with createRow; the schema has no primary key to find an existing row by.
     */
    public static long insertOrUpdate(Realm realm, ProductNutrition object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObject = (RealmObjectProxy) object;
            if (realmObject.realmGet$proxyState().getRealm$realm() != null && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProductNutrition.class);
        long tableNativePtr = table.getNativePtr();
        ProductNutritionColumnInfo columnInfo = (ProductNutritionColumnInfo) realm.getSchema().getColumnInfo(ProductNutrition.class);
        // A fresh row, as in insert; no lookup of an existing row happens first.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface objectSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, objectSource.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, objectSource.realmGet$_maxAge(), false);
        Double energyValue = objectSource.realmGet$energy();
        if (energyValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.energyColumn, objKey, energyValue, false);
        } else {
            // Explicit null write, so the cell ends up null whatever createRow put there.
            Table.nativeSetNull(tableNativePtr, columnInfo.energyColumn, objKey, false);
        }
        Double kCalValue = objectSource.realmGet$kCal();
        if (kCalValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.kCalColumn, objKey, kCalValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.kCalColumn, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.minEnergyColumn, objKey, objectSource.realmGet$minEnergy(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.maxEnergyColumn, objKey, objectSource.realmGet$maxEnergy(), false);
        String nameValue = objectSource.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, objKey, false);
        }

        // Opened and cleared even when the source list is null, so a null list leaves an empty
        // list column.
        OsList disclaimerIDsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.disclaimerIDsColumn);
        disclaimerIDsOsList.removeAll();
        RealmList<java.lang.Integer> disclaimerIDsList = objectSource.realmGet$disclaimerIDs();
        if (disclaimerIDsList != null) {
            for (java.lang.Integer disclaimerIDsItem : disclaimerIDsList) {
                if (disclaimerIDsItem == null) {
                    disclaimerIDsOsList.addNull();
                } else {
                    disclaimerIDsOsList.addLong((long) disclaimerIDsItem);
                }
            }
        }
        return objKey;
    }

    /**
     * Batch insertOrUpdate: the same skip rules as the batch insert, and the same null and list
     * handling as the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProductNutrition.class);
        long tableNativePtr = table.getNativePtr();
        ProductNutritionColumnInfo columnInfo = (ProductNutritionColumnInfo) realm.getSchema().getColumnInfo(ProductNutrition.class);
        ProductNutrition object = null;
        while (objects.hasNext()) {
            object = (ProductNutrition) objects.next();
            // Objects already handled in this batch or an earlier call are skipped, so each maps
            // to one key.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObject = (RealmObjectProxy) object;
                if (realmObject.realmGet$proxyState().getRealm$realm() != null && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets a new row.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface objectSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface) object;
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, objectSource.realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, objectSource.realmGet$_maxAge(), false);
            Double energyValue = objectSource.realmGet$energy();
            if (energyValue != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.energyColumn, objKey, energyValue, false);
            } else {
                // Null is written explicitly, as in the single insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.energyColumn, objKey, false);
            }
            Double kCalValue = objectSource.realmGet$kCal();
            if (kCalValue != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.kCalColumn, objKey, kCalValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.kCalColumn, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.minEnergyColumn, objKey, objectSource.realmGet$minEnergy(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.maxEnergyColumn, objKey, objectSource.realmGet$maxEnergy(), false);
            String nameValue = objectSource.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, objKey, false);
            }

            // Cleared even when the source list is null, as in the single insertOrUpdate.
            OsList disclaimerIDsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.disclaimerIDsColumn);
            disclaimerIDsOsList.removeAll();
            RealmList<java.lang.Integer> disclaimerIDsList = objectSource.realmGet$disclaimerIDs();
            if (disclaimerIDsList != null) {
                for (java.lang.Integer disclaimerIDsItem : disclaimerIDsList) {
                    if (disclaimerIDsItem == null) {
                        disclaimerIDsOsList.addNull();
                    } else {
                        disclaimerIDsOsList.addLong((long) disclaimerIDsItem);
                    }
                }
            }
        }
    }

    /**
     * Compares the stored row, not field values: two proxies are equal only with the same Realm
     * path, frozen state, Realm version, table name and object key. Both must have proxyState set,
     * since it is read without a null check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Exact class match, so a plain unmanaged ProductNutrition is never equal to a proxy, even
        // with identical field values.
        if (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.class != o.getClass()) {
            return false;
        }

        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy aProductNutrition = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aProductNutrition.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Handles null paths on either side without throwing.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // A frozen and a live view of the same row are unequal, and so are two views at different
        // Realm versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProductNutrition.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path, state, version and table, so the object key alone decides.
        if (proxyState.getRow$realm().getObjectKey() != aProductNutrition.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Uses only path, table name and object key, all of which equals also compares, so equal
     * proxies hash the same. Version and frozen state are left out, which only allows more
     * collisions, not mismatches.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Each step computes 31 * result + part, starting from 17; a null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key to an int by xoring its two halves. Example: key 4294967298 (2^32 +
        // 2) shifted right by 32 gives 1; the xor gives 2^32 + 3, which truncates to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, so no getter runs on an unusable
     * object. Otherwise each field is printed in braces, nullable ones as "null" when empty.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProductNutrition = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{energy:");
        // The getter is called twice here, once for the null test and once for the value.
        stringBuilder.append(realmGet$energy() != null ? realmGet$energy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kCal:");
        stringBuilder.append(realmGet$kCal() != null ? realmGet$kCal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minEnergy:");
        stringBuilder.append(realmGet$minEnergy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxEnergy:");
        stringBuilder.append(realmGet$maxEnergy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{disclaimerIDs:");
        // Only the size is shown, not the elements. Example: a three-element list prints
        // RealmList<Integer>[3].
        stringBuilder.append("RealmList<Integer>[").append(realmGet$disclaimerIDs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
