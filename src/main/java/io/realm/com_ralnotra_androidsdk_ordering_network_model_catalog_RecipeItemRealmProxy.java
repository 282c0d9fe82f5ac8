/*
 * Maps the RecipeItem model onto a Realm table. A proxy subclass reads and writes each field
 * straight from a database row, while static helpers build the schema, copy unmanaged objects in,
 * insert them in bulk, make detached copies and load objects from JSON. RecipeItemColumnInfo
 * resolves each field to a column key once per schema, and every accessor indexes the row through
 * it. A proxy is made by newProxyInstance, which puts the realm, row and column info in a
 * per-thread context that realm$injectObjectContext reads during construction. Links to Product
 * rows are handled by the Product proxy's matching helpers, which share one cache per operation so
 * each source object maps to a single row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe;
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem;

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

/**
 * Extends the model so the proxy can stand in wherever a RecipeItem is expected. The interface
 * supplies the realmGet$ and realmSet$ accessors that the static helpers call on both managed
 * proxies and plain unmanaged RecipeItem objects.
 */
public class com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy extends RecipeItem
    implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface {

    /**
     * Holds the column key of each persisted field for one schema. The keys come from the schema
     * at runtime, so accessors and helpers must read them from here and must not assume fixed
     * numbers.
     */
    public static final class RecipeItemColumnInfo extends ColumnInfo {
        /**
         * Each key is filled either by addColumnDetails in the schema constructor or by copy from
         * another instance. A field added here must also be set in both places, or copied infos
         * would keep the default value for it.
         */
        public long createdOnIndex;
        public long maxAgeIndex;
        public long chargeThresholdIndex;
        public long costInclusiveIndex;
        public long cytIngredientGroupIndex;
        public long cytIngredientTypeIndex;
        public long defaultQuantityIndex;
        public long defaultSolutionIndex;
        public long isCustomerFriendlyIndex;
        public long maxQuantityIndex;
        public long minQuantityIndex;
        public long productCodeIndex;
        public long referencePriceProductCodeIndex;
        public long refundThresholdIndex;
        public long productIndex;
        public long referencePriceProductIndex;

        /**
         * Looks up the RecipeItem object schema and resolves each persisted field against it;
         * super(16) is given the count of the sixteen persisted columns listed below.
         */
        public RecipeItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecipeItem");
            // The Java fields _createdOn and _maxAge are stored under the column names createdOn
            // and maxAge. Every other field uses its own name for both, so only these two differ
            // between Java and the stored schema.
            this.createdOnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.chargeThresholdIndex = addColumnDetails("chargeThreshold", "chargeThreshold", objectSchemaInfo);
            this.costInclusiveIndex = addColumnDetails("costInclusive", "costInclusive", objectSchemaInfo);
            this.cytIngredientGroupIndex = addColumnDetails("cytIngredientGroup", "cytIngredientGroup", objectSchemaInfo);
            this.cytIngredientTypeIndex = addColumnDetails("cytIngredientType", "cytIngredientType", objectSchemaInfo);
            this.defaultQuantityIndex = addColumnDetails("defaultQuantity", "defaultQuantity", objectSchemaInfo);
            this.defaultSolutionIndex = addColumnDetails("defaultSolution", "defaultSolution", objectSchemaInfo);
            this.isCustomerFriendlyIndex = addColumnDetails("isCustomerFriendly", "isCustomerFriendly", objectSchemaInfo);
            this.maxQuantityIndex = addColumnDetails("maxQuantity", "maxQuantity", objectSchemaInfo);
            this.minQuantityIndex = addColumnDetails("minQuantity", "minQuantity", objectSchemaInfo);
            this.productCodeIndex = addColumnDetails("productCode", "productCode", objectSchemaInfo);
            this.referencePriceProductCodeIndex = addColumnDetails("referencePriceProductCode", "referencePriceProductCode", objectSchemaInfo);
            this.refundThresholdIndex = addColumnDetails("refundThreshold", "refundThreshold", objectSchemaInfo);
            this.productIndex = addColumnDetails("product", "product", objectSchemaInfo);
            this.referencePriceProductIndex = addColumnDetails("referencePriceProduct", "referencePriceProduct", objectSchemaInfo);
            // Registers the four backlinks, naming the Recipe list fields choices, comments,
            // extras and ingredients that can hold RecipeItem rows. Each backlink is exposed here
            // under the same name as the Recipe field it follows.
            addBacklinkDetails(schemaInfo, "choices", "Recipe", "choices");
            addBacklinkDetails(schemaInfo, "comments", "Recipe", "comments");
            addBacklinkDetails(schemaInfo, "extras", "Recipe", "extras");
            addBacklinkDetails(schemaInfo, "ingredients", "Recipe", "ingredients");
        }

        /**
         * Builds a copy of another info, marked mutable or not, then transfers every key with copy
         * below. The source must be a RecipeItemColumnInfo or the cast inside copy fails.
         */
        public RecipeItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a fresh instance carrying this object's keys. The keys are plain longs, so
            // later changes to either instance do not reach the other.
            return new RecipeItemColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be RecipeItemColumnInfo; any other ColumnInfo subtype makes
            // these casts throw ClassCastException before any key is copied.
            final RecipeItemColumnInfo src = (RecipeItemColumnInfo) rawSrc;
            final RecipeItemColumnInfo dst = (RecipeItemColumnInfo) rawDst;
            dst.createdOnIndex = src.createdOnIndex;
            dst.maxAgeIndex = src.maxAgeIndex;
            dst.chargeThresholdIndex = src.chargeThresholdIndex;
            dst.costInclusiveIndex = src.costInclusiveIndex;
            dst.cytIngredientGroupIndex = src.cytIngredientGroupIndex;
            dst.cytIngredientTypeIndex = src.cytIngredientTypeIndex;
            dst.defaultQuantityIndex = src.defaultQuantityIndex;
            dst.defaultSolutionIndex = src.defaultSolutionIndex;
            dst.isCustomerFriendlyIndex = src.isCustomerFriendlyIndex;
            dst.maxQuantityIndex = src.maxQuantityIndex;
            dst.minQuantityIndex = src.minQuantityIndex;
            dst.productCodeIndex = src.productCodeIndex;
            dst.referencePriceProductCodeIndex = src.referencePriceProductCodeIndex;
            dst.refundThresholdIndex = src.refundThresholdIndex;
            dst.productIndex = src.productIndex;
            dst.referencePriceProductIndex = src.referencePriceProductIndex;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Set once in realm$injectObjectContext from the per-thread object context. Every getter and
     * setter reads its column keys here, so it must match the schema of the realm held in
     * proxyState.
     */
    public RecipeItemColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the accept-default flag and the excluded field names. It is null
     * until realm$injectObjectContext runs, and that method uses the null check to fill it only
     * once.
     */
    public ProxyState<RecipeItem> proxyState;
    /**
     * Each backlink result is created on first access by its getter and then kept. Repeated calls
     * return the same results object instead of running a new query.
     */
    public RealmResults<Recipe> choicesBacklinks;
    public RealmResults<Recipe> commentsBacklinks;
    public RealmResults<Recipe> extrasBacklinks;
    public RealmResults<Recipe> ingredientsBacklinks;
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Only newProxyInstance should create proxies, because it sets up the context that supplies
     * the row and realm.
     */
    public com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy() {
        // proxyState must already exist here. realm$injectObjectContext fills it from the context
        // that newProxyInstance sets just before calling this constructor. Until this line runs,
        // setters treat writes as construction-time writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes repeated calls harmless: once proxyState is set, the row and
        // realm it points to are never replaced.
        if (this.proxyState != null) {
            return;
        }
        // The context is read on the thread that constructs the proxy, so newProxyInstance must
        // set it and call the constructor on that same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RecipeItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RecipeItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and excluded fields decide how setters behave while the proxy is
        // still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // checkIfValid throws if the realm is closed or used from the wrong thread, so no row is
        // read on an unusable realm. The value is the long stored in the createdOn column.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnIndex);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // Writes made while the proxy is still under construction are dropped unless the context
        // accepted default values. Accepted writes go through the table, and the final true
        // argument marks them as default-value writes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnIndex, row.getObjectKey(), value, true);
            return;
        }

        // After construction the realm is validated and the value goes straight to the row. Realm
        // only allows this inside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        // Same path as _createdOn. The column is stored under the name maxAge and holds any long,
        // including negatives, without range checks.
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeIndex);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // Follows the same construction-time rule as realmSet$_createdOn: values are dropped
        // unless default values are accepted.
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

    @Override
    public double realmGet$chargeThreshold() {
        proxyState.getRealm$realm().checkIfValid();
        // Read as a double with no rounding. The column is required, so there is no null case to
        // handle.
        return proxyState.getRow$realm().getDouble(columnInfo.chargeThresholdIndex);
    }

    @Override
    public void realmSet$chargeThreshold(double value) {
        // Any double is stored as given. Nothing here compares chargeThreshold with
        // refundThreshold or limits its sign.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.chargeThresholdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.chargeThresholdIndex, value);
    }

    @Override
    public RealmResults<Recipe> realmGet$choices() {
        // Validates the realm and then checks that the row is still attached. checkIfAttached
        // throws for a detached row, for example after the item was deleted, before any backlink
        // query is built.
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        // Built on the first call only: it queries Recipe rows whose choices list holds this row.
        // Later calls return the same results object.
        if (choicesBacklinks == null) {
            choicesBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), Recipe.class, "choices");
        }
        return choicesBacklinks;
    }

    @Override
    public RealmResults<Recipe> realmGet$comments() {
        // Same pattern as choices, but it follows the comments list of Recipe.
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (commentsBacklinks == null) {
            commentsBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), Recipe.class, "comments");
        }
        return commentsBacklinks;
    }

    @Override
    public boolean realmGet$costInclusive() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is required, so the getter never has a null to handle and returns a primitive
        // boolean.
        return proxyState.getRow$realm().getBoolean(columnInfo.costInclusiveIndex);
    }

    @Override
    public void realmSet$costInclusive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.costInclusiveIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.costInclusiveIndex, value);
    }

    @Override
    public String realmGet$cytIngredientGroup() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so the getter may return null and callers must allow for it.
        return proxyState.getRow$realm().getString(columnInfo.cytIngredientGroupIndex);
    }

    @Override
    public void realmSet$cytIngredientGroup(String value) {
        // Strings follow the same construction-time rule as numbers, with an extra null branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is written with setNull; only non-null strings go through setString, both
            // during construction and after it.
            if (value == null) {
                row.getTable().setNull(columnInfo.cytIngredientGroupIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cytIngredientGroupIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the null test is repeated so that the row, not the table, takes the
        // null write.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cytIngredientGroupIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cytIngredientGroupIndex, value);
    }

    @Override
    public String realmGet$cytIngredientType() {
        proxyState.getRealm$realm().checkIfValid();
        // Same nullable string handling as cytIngredientGroup, read from its own column.
        return proxyState.getRow$realm().getString(columnInfo.cytIngredientTypeIndex);
    }

    @Override
    public void realmSet$cytIngredientType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cytIngredientTypeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cytIngredientTypeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cytIngredientTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cytIngredientTypeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$defaultQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a 64-bit integer and narrowed to int. A stored 4294967297 would read back as
        // 1, since only the low 32 bits survive the cast. Values written through
        // realmSet$defaultQuantity are ints, so they round-trip unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.defaultQuantityIndex);
    }

    @Override
    public void realmSet$defaultQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int widens to long with no loss; for example, -3 is stored as -3.
            row.getTable().setLong(columnInfo.defaultQuantityIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.defaultQuantityIndex, value);
    }

    @Override
    public String realmGet$defaultSolution() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string; an absent value reads as null, not as an empty string.
        return proxyState.getRow$realm().getString(columnInfo.defaultSolutionIndex);
    }

    @Override
    public void realmSet$defaultSolution(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.defaultSolutionIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.defaultSolutionIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.defaultSolutionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.defaultSolutionIndex, value);
    }

    @Override
    public RealmResults<Recipe> realmGet$extras() {
        // Follows the extras list of Recipe, with the same attach check and lazy caching as
        // choices.
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (extrasBacklinks == null) {
            extrasBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), Recipe.class, "extras");
        }
        return extrasBacklinks;
    }

    @Override
    public RealmResults<Recipe> realmGet$ingredients() {
        // Follows the ingredients list of Recipe. Like the other three backlinks it has no setter,
        // because the links are owned by Recipe rows.
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (ingredientsBacklinks == null) {
            ingredientsBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), Recipe.class, "ingredients");
        }
        return ingredientsBacklinks;
    }

    @Override
    public boolean realmGet$isCustomerFriendly() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean column, read as a primitive with no null case.
        return proxyState.getRow$realm().getBoolean(columnInfo.isCustomerFriendlyIndex);
    }

    @Override
    public void realmSet$isCustomerFriendly(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCustomerFriendlyIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCustomerFriendlyIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$maxQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from long like defaultQuantity. Nothing in the accessors ties maxQuantity to
        // minQuantity or defaultQuantity; each column is read and written on its own.
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxQuantityIndex);
    }

    @Override
    public void realmSet$maxQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Any int is accepted during construction, negatives and values below minQuantity
            // included.
            row.getTable().setLong(columnInfo.maxQuantityIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxQuantityIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$minQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        // Same int narrowing as the other quantity getters.
        return (int) proxyState.getRow$realm().getLong(columnInfo.minQuantityIndex);
    }

    @Override
    public void realmSet$minQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.minQuantityIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.minQuantityIndex, value);
    }

    @Override
    public Product realmGet$product() {
        // A null link returns null. Otherwise the stored key is turned into a managed Product from
        // the same realm, with default values off and no excluded fields.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.productIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Product.class, proxyState.getRow$realm().getLink(columnInfo.productIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$product(Product value) {
        // The proxy's realm must be a Realm, because copyToRealmOrUpdate below is called on it;
        // the cast throws for any other realm type.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the caller listed product among the excluded fields.
            // createOrUpdateUsingJsonObject does this when its JSON carries a product entry, so
            // the value stored is the one written later from the JSON.
            if (proxyState.getExcludeFields$realm().contains("product")) {
                return;
            }
            Product $realmValue = value;
            // An unmanaged Product is first copied into the realm so the link has a row key to
            // point at. A managed one is linked as it is.
            if (value != null && !io.realm.RealmObject.isManaged(value)) {
                $realmValue = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if ($realmValue == null) {
                row.nullifyLink(columnInfo.productIndex);
            } else {
                // checkValidObject rejects a Product that is not a valid managed object of this
                // realm before its object key is read.
                proxyState.checkValidObject($realmValue);
                row.getTable().setLink(columnInfo.productIndex, row.getObjectKey(), ((RealmObjectProxy) $realmValue).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, null clears the link. An unmanaged Product is not copied on this
        // path, so checkValidObject throws for it.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.productIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // The link stores only the target's object key, so the Product row must stay in this realm
        // for the link to resolve.
        proxyState.getRow$realm().setLink(columnInfo.productIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$productCode() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a plain number beside the product link. The setters never touch the product
        // link, so the code and the linked row can differ.
        return (long) proxyState.getRow$realm().getLong(columnInfo.productCodeIndex);
    }

    @Override
    public void realmSet$productCode(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.productCodeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.productCodeIndex, value);
    }

    @Override
    public Product realmGet$referencePriceProduct() {
        // Resolves the second Product link the same way as realmGet$product, from its own column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.referencePriceProductIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Product.class, proxyState.getRow$realm().getLink(columnInfo.referencePriceProductIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$referencePriceProduct(Product value) {
        // Same cast requirement as realmSet$product: the realm must be a Realm for the copy call
        // below.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped during construction when referencePriceProduct is excluded, which the JSON
            // object reader does when the key is present.
            if (proxyState.getExcludeFields$realm().contains("referencePriceProduct")) {
                return;
            }
            Product $realmValue = value;
            // Unmanaged values are copied in first. If the same Product instance is also set as
            // product, each setter call copies it separately, since no shared cache is passed
            // here.
            if (value != null && !io.realm.RealmObject.isManaged(value)) {
                $realmValue = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if ($realmValue == null) {
                row.nullifyLink(columnInfo.referencePriceProductIndex);
            } else {
                proxyState.checkValidObject($realmValue);
                row.getTable().setLink(columnInfo.referencePriceProductIndex, row.getObjectKey(), ((RealmObjectProxy) $realmValue).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the link. A non-null value must already be a managed Product of this realm,
        // or checkValidObject throws.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.referencePriceProductIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.referencePriceProductIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$referencePriceProductCode() {
        proxyState.getRealm$realm().checkIfValid();
        // Plain long column, kept apart from the referencePriceProduct link in the same way
        // productCode is kept apart from product.
        return (long) proxyState.getRow$realm().getLong(columnInfo.referencePriceProductCodeIndex);
    }

    @Override
    public void realmSet$referencePriceProductCode(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.referencePriceProductCodeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.referencePriceProductCodeIndex, value);
    }

    @Override
    public double realmGet$refundThreshold() {
        proxyState.getRealm$realm().checkIfValid();
        // Required double column, returned without rounding.
        return proxyState.getRow$realm().getDouble(columnInfo.refundThresholdIndex);
    }

    @Override
    public void realmSet$refundThreshold(double value) {
        // Accepted during construction only when default values are accepted, like every other
        // setter here.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.refundThresholdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.refundThresholdIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets static helpers and other proxies reach the row and realm behind any
        // RealmObjectProxy. The link setters use it to read a target Product's object key.
        return proxyState;
    }

    /**
     * Describes the table that the stored file must match: sixteen persisted properties and four
     * computed backlinks, the same counts passed to the builder.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RecipeItem", false, 16, 4);
        // The final argument marks a property as required. All number and boolean properties are
        // required and the three strings are not, which is why the JSON readers throw on null only
        // for the required ones.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "chargeThreshold", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "costInclusive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "cytIngredientGroup", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cytIngredientType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "defaultQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "defaultSolution", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isCustomerFriendly", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "maxQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "minQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "productCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "referencePriceProductCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "refundThreshold", RealmFieldType.DOUBLE, false, false, true);
        // Both links point to the Product class and carry no required flag, so either can be null.
        builder.addPersistedLinkProperty("", "product", RealmFieldType.OBJECT, "Product");
        builder.addPersistedLinkProperty("", "referencePriceProduct", RealmFieldType.OBJECT, "Product");
        // Computed link properties have no column of their own; they are answered by querying the
        // named Recipe list fields.
        builder.addComputedLinkProperty("choices", "Recipe", "choices");
        builder.addComputedLinkProperty("comments", "Recipe", "comments");
        builder.addComputedLinkProperty("extras", "Recipe", "extras");
        builder.addComputedLinkProperty("ingredients", "Recipe", "ingredients");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new info resolved against the schema it is given; nothing is cached here.
     */
    public static RecipeItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecipeItemColumnInfo(schemaInfo);
    }

    /**
     * Returns the same class name used in the schema builder and in the column lookups. All of
     * these must agree for the table to be found.
     */
    public static String getSimpleClassName() {
        return "RecipeItem";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RecipeItem";
    }

    /**
     * Writes an object and its links as new rows without creating proxies, and returns the row
     * key. The cache maps each source object to its key, so an object shared within one call is
     * written once.
     */
    public static long insert(Realm realm, RecipeItem object, Map<RealmModel,Long> cache) {
        // An object already managed by this same realm file and not frozen is not written again;
        // its existing key is returned. A frozen object, or one from another file, falls through
        // and is written as a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // The table pointer and column info are fetched once and used for every native write
        // below.
        Table table = realm.getTable(RecipeItem.class);
        long tableNativePtr = table.getNativePtr();
        RecipeItemColumnInfo columnInfo = (RecipeItemColumnInfo) realm.getSchema().getColumnInfo(RecipeItem.class);
        // The key is cached before any link is followed, so a recursive insert that meets this
        // object again finds the key instead of inserting a second row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The final false marks each native write as an ordinary value rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$_maxAge(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.chargeThresholdIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$chargeThreshold(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.costInclusiveIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$costInclusive(), false);
        String realmGet$cytIngredientGroup = ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$cytIngredientGroup();
        // Null strings are not written at all. A new row's nullable string column starts as null,
        // so skipping the write stores null.
        if (realmGet$cytIngredientGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cytIngredientGroupIndex, objKey, realmGet$cytIngredientGroup, false);
        }
        String realmGet$cytIngredientType = ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$cytIngredientType();
        if (realmGet$cytIngredientType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cytIngredientTypeIndex, objKey, realmGet$cytIngredientType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultQuantityIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$defaultQuantity(), false);
        String realmGet$defaultSolution = ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$defaultSolution();
        if (realmGet$defaultSolution != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultSolutionIndex, objKey, realmGet$defaultSolution, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomerFriendlyIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$isCustomerFriendly(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxQuantityIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$maxQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minQuantityIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$minQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.productCodeIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$productCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.referencePriceProductCodeIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$referencePriceProductCode(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.refundThresholdIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$refundThreshold(), false);

        Product productObj = ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$product();
        if (productObj != null) {
            // Example: if product and referencePriceProduct are the same Product instance, the
            // first lookup misses and inserts it, the second finds its key, and both columns point
            // at one row.
            Long cacheproduct = cache.get(productObj);
            if (cacheproduct == null) {
                // Delegates to the Product proxy with the same cache, so Products written earlier
                // in this call are reused rather than duplicated.
                cacheproduct = com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insert(realm, productObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.productIndex, objKey, cacheproduct, false);
        }

        Product referencePriceProductObj = ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$referencePriceProduct();
        if (referencePriceProductObj != null) {
            Long cachereferencePriceProduct = cache.get(referencePriceProductObj);
            if (cachereferencePriceProduct == null) {
                cachereferencePriceProduct = com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insert(realm, referencePriceProductObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.referencePriceProductIndex, objKey, cachereferencePriceProduct, false);
        }
        return objKey;
    }

    /**
     * Writes every object from the iterator, looking up the table and column info only once.
     * Objects already in the cache are skipped, so an instance that appears twice yields one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RecipeItem.class);
        long tableNativePtr = table.getNativePtr();
        RecipeItemColumnInfo columnInfo = (RecipeItemColumnInfo) realm.getSchema().getColumnInfo(RecipeItem.class);
        RecipeItem object = null;
        while (objects.hasNext()) {
            object = (RecipeItem) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object of this realm is recorded with its existing key and skipped
                // with continue, so later links to it reuse that row.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Each remaining object gets a fresh row, and its key is cached before its links
                // are followed, as in the single-object insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$_maxAge(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.chargeThresholdIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$chargeThreshold(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.costInclusiveIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$costInclusive(), false);
                String realmGet$cytIngredientGroup = ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$cytIngredientGroup();
                // Same null rule as the single insert: a null string is left unwritten and the new
                // row keeps its null.
                if (realmGet$cytIngredientGroup != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cytIngredientGroupIndex, objKey, realmGet$cytIngredientGroup, false);
                }
                String realmGet$cytIngredientType = ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$cytIngredientType();
                if (realmGet$cytIngredientType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cytIngredientTypeIndex, objKey, realmGet$cytIngredientType, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.defaultQuantityIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$defaultQuantity(), false);
                String realmGet$defaultSolution = ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$defaultSolution();
                if (realmGet$defaultSolution != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultSolutionIndex, objKey, realmGet$defaultSolution, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomerFriendlyIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$isCustomerFriendly(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxQuantityIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$maxQuantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.minQuantityIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$minQuantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.productCodeIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$productCode(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.referencePriceProductCodeIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$referencePriceProductCode(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.refundThresholdIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$refundThreshold(), false);

                Product productObj = ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$product();
                if (productObj != null) {
                    Long cacheproduct = cache.get(productObj);
                    if (cacheproduct == null) {
                        // Uses the Product proxy's single-object insert, sharing the batch cache
                        // across all items in the iterator.
                        cacheproduct = com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insert(realm, productObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.productIndex, objKey, cacheproduct, false);
                }

                Product referencePriceProductObj = ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$referencePriceProduct();
                if (referencePriceProductObj != null) {
                    Long cachereferencePriceProduct = cache.get(referencePriceProductObj);
                    if (cachereferencePriceProduct == null) {
                        cachereferencePriceProduct = com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insert(realm, referencePriceProductObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.referencePriceProductIndex, objKey, cachereferencePriceProduct, false);
                }
            }
        }
    }

    /**
     * The schema has no primary key, so there is no existing row to look up; apart from the
     * managed-object shortcut, each call creates a new row as insert does. The differences are
     * that null strings and absent links are written as explicit nulls, and linked Products go
     * through the Product proxy's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, RecipeItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RecipeItem.class);
        long tableNativePtr = table.getNativePtr();
        RecipeItemColumnInfo columnInfo = (RecipeItemColumnInfo) realm.getSchema().getColumnInfo(RecipeItem.class);
        long objKey = OsObject.createRow(table);
        // Cached before links are followed, for the same reason as in insert.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$_maxAge(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.chargeThresholdIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$chargeThreshold(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.costInclusiveIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$costInclusive(), false);
        String realmGet$cytIngredientGroup = ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$cytIngredientGroup();
        if (realmGet$cytIngredientGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cytIngredientGroupIndex, objKey, realmGet$cytIngredientGroup, false);
        } else {
            // Writing null explicitly makes the column reflect this object even when its value is
            // null, instead of relying on the row's initial state.
            Table.nativeSetNull(tableNativePtr, columnInfo.cytIngredientGroupIndex, objKey, false);
        }
        String realmGet$cytIngredientType = ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$cytIngredientType();
        if (realmGet$cytIngredientType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cytIngredientTypeIndex, objKey, realmGet$cytIngredientType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cytIngredientTypeIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultQuantityIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$defaultQuantity(), false);
        String realmGet$defaultSolution = ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$defaultSolution();
        if (realmGet$defaultSolution != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultSolutionIndex, objKey, realmGet$defaultSolution, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultSolutionIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomerFriendlyIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$isCustomerFriendly(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxQuantityIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$maxQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minQuantityIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$minQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.productCodeIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$productCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.referencePriceProductCodeIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$referencePriceProductCode(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.refundThresholdIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$refundThreshold(), false);

        Product productObj = ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$product();
        if (productObj != null) {
            Long cacheproduct = cache.get(productObj);
            if (cacheproduct == null) {
                // Products go through insertOrUpdate, so how an existing Product row is matched is
                // decided by the Product proxy.
                cacheproduct = com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insertOrUpdate(realm, productObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.productIndex, objKey, cacheproduct, false);
        } else {
            // With no Product set, the link column is cleared explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.productIndex, objKey);
        }

        Product referencePriceProductObj = ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$referencePriceProduct();
        if (referencePriceProductObj != null) {
            Long cachereferencePriceProduct = cache.get(referencePriceProductObj);
            if (cachereferencePriceProduct == null) {
                cachereferencePriceProduct = com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insertOrUpdate(realm, referencePriceProductObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.referencePriceProductIndex, objKey, cachereferencePriceProduct, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.referencePriceProductIndex, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, using the same cache-based skipping as the batch insert. Each
     * object not yet seen still gets a new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RecipeItem.class);
        long tableNativePtr = table.getNativePtr();
        RecipeItemColumnInfo columnInfo = (RecipeItemColumnInfo) realm.getSchema().getColumnInfo(RecipeItem.class);
        RecipeItem object = null;
        while (objects.hasNext()) {
            object = (RecipeItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$_maxAge(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.chargeThresholdIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$chargeThreshold(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.costInclusiveIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$costInclusive(), false);
                String realmGet$cytIngredientGroup = ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$cytIngredientGroup();
                if (realmGet$cytIngredientGroup != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cytIngredientGroupIndex, objKey, realmGet$cytIngredientGroup, false);
                } else {
                    // Nulls are written explicitly here too, unlike the batch insert, which leaves
                    // them unwritten.
                    Table.nativeSetNull(tableNativePtr, columnInfo.cytIngredientGroupIndex, objKey, false);
                }
                String realmGet$cytIngredientType = ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$cytIngredientType();
                if (realmGet$cytIngredientType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cytIngredientTypeIndex, objKey, realmGet$cytIngredientType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cytIngredientTypeIndex, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.defaultQuantityIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$defaultQuantity(), false);
                String realmGet$defaultSolution = ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$defaultSolution();
                if (realmGet$defaultSolution != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultSolutionIndex, objKey, realmGet$defaultSolution, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.defaultSolutionIndex, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomerFriendlyIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$isCustomerFriendly(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxQuantityIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$maxQuantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.minQuantityIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$minQuantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.productCodeIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$productCode(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.referencePriceProductCodeIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$referencePriceProductCode(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.refundThresholdIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$refundThreshold(), false);

                Product productObj = ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$product();
                if (productObj != null) {
                    Long cacheproduct = cache.get(productObj);
                    if (cacheproduct == null) {
                        cacheproduct = com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insertOrUpdate(realm, productObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.productIndex, objKey, cacheproduct, false);
                } else {
                    // Clears the link for objects that have no product, matching the single-object
                    // form.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.productIndex, objKey);
                }

                Product referencePriceProductObj = ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) object).realmGet$referencePriceProduct();
                if (referencePriceProductObj != null) {
                    Long cachereferencePriceProduct = cache.get(referencePriceProductObj);
                    if (cachereferencePriceProduct == null) {
                        cachereferencePriceProduct = com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insertOrUpdate(realm, referencePriceProductObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.referencePriceProductIndex, objKey, cachereferencePriceProduct, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.referencePriceProductIndex, objKey);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object and follows links up to maxDepth. The cache
     * maps each managed object to its copy and to the shallowest depth it was filled at.
     */
    public static RecipeItem createDetachedCopy(RecipeItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example with maxDepth 1: the item at depth 0 is copied, its Products at depth 1 are
        // copied, and any links of those at depth 2 exceed maxDepth and come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RecipeItem unmanagedObject;
        if (cachedObject == null) {
            // A first visit creates the copy and records it with the current depth before any
            // field is read, so a cycle back to this object finds it in the cache.
            unmanagedObject = new RecipeItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as it is. If this visit is
            // shallower, the same copy is filled again and minDepth is lowered, so links that were
            // cut off before can now reach further.
            if (currentDepth >= cachedObject.minDepth) {
                return (RecipeItem) cachedObject.object;
            }
            unmanagedObject = (RecipeItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter reads the managed source row at this moment, so the copy reflects the row as
        // it is during this call.
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());
        unmanagedObject.realmSet$chargeThreshold(realmObject.realmGet$chargeThreshold());
        unmanagedObject.realmSet$costInclusive(realmObject.realmGet$costInclusive());
        unmanagedObject.realmSet$cytIngredientGroup(realmObject.realmGet$cytIngredientGroup());
        unmanagedObject.realmSet$cytIngredientType(realmObject.realmGet$cytIngredientType());
        unmanagedObject.realmSet$defaultQuantity(realmObject.realmGet$defaultQuantity());
        unmanagedObject.realmSet$defaultSolution(realmObject.realmGet$defaultSolution());
        unmanagedObject.realmSet$isCustomerFriendly(realmObject.realmGet$isCustomerFriendly());
        unmanagedObject.realmSet$maxQuantity(realmObject.realmGet$maxQuantity());
        unmanagedObject.realmSet$minQuantity(realmObject.realmGet$minQuantity());
        unmanagedObject.realmSet$productCode(realmObject.realmGet$productCode());
        unmanagedObject.realmSet$referencePriceProductCode(realmObject.realmGet$referencePriceProductCode());
        unmanagedObject.realmSet$refundThreshold(realmObject.realmGet$refundThreshold());

        // Deep copy of product
        unmanagedObject.realmSet$product(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.createDetachedCopy(realmObject.realmGet$product(), currentDepth + 1, maxDepth, cache));

        // Deep copy of referencePriceProduct
        unmanagedObject.realmSet$referencePriceProduct(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.createDetachedCopy(realmObject.realmGet$referencePriceProduct(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Returns a managed RecipeItem for the given object: the object itself if it already belongs
     * to this realm file, a copy made earlier in the same operation if one is cached, and
     * otherwise a new copy.
     */
    public static RecipeItem copyOrUpdate(Realm realm, RecipeItemColumnInfo columnInfo, RecipeItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Realm objects are confined to their thread, so a managed object from another
            // thread's realm is refused with IllegalArgumentException.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from a different file on the same thread is not returned as it is;
            // it goes on to be copied field by field.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds managed copies made earlier in this operation, keyed by their source
        // objects.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RecipeItem) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the scalar fields into a new row through OsObjectBuilder, wraps the row in a proxy,
     * then sets the links. The update flag and the flags set are handed on to the Product copy,
     * and flags also to the builder.
     */
    public static RecipeItem copy(Realm realm, RecipeItemColumnInfo columnInfo, RecipeItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RecipeItem) cachedRealmObject;
        }
        Table table = realm.getTable(RecipeItem.class);
        // The builder collects values by column key and creates the row in one step when
        // createNewObject is called.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnIndex, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeIndex, newObject.realmGet$_maxAge());
        builder.addDouble(columnInfo.chargeThresholdIndex, newObject.realmGet$chargeThreshold());
        builder.addBoolean(columnInfo.costInclusiveIndex, newObject.realmGet$costInclusive());
        builder.addString(columnInfo.cytIngredientGroupIndex, newObject.realmGet$cytIngredientGroup());
        builder.addString(columnInfo.cytIngredientTypeIndex, newObject.realmGet$cytIngredientType());
        builder.addInteger(columnInfo.defaultQuantityIndex, newObject.realmGet$defaultQuantity());
        builder.addString(columnInfo.defaultSolutionIndex, newObject.realmGet$defaultSolution());
        builder.addBoolean(columnInfo.isCustomerFriendlyIndex, newObject.realmGet$isCustomerFriendly());
        builder.addInteger(columnInfo.maxQuantityIndex, newObject.realmGet$maxQuantity());
        builder.addInteger(columnInfo.minQuantityIndex, newObject.realmGet$minQuantity());
        builder.addInteger(columnInfo.productCodeIndex, newObject.realmGet$productCode());
        builder.addInteger(columnInfo.referencePriceProductCodeIndex, newObject.realmGet$referencePriceProductCode());
        builder.addDouble(columnInfo.refundThresholdIndex, newObject.realmGet$refundThreshold());

        // newProxyInstance wraps the new row. The proxy has finished construction by then, so the
        // link setters below take the managed path and need managed Products.
        com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the proxy under its source object makes any later visit to the same source
        // return this row instead of copying it again.
        cache.put(newObject, managedCopy);

        // Links are copied after the row exists so cycles resolve through the cache
        Product productObj = newObject.realmGet$product();
        // A null source link is written as null explicitly, leaving the new row with no product.
        if (productObj == null) {
            managedCopy.realmSet$product(null);
        } else {
            // The cache stores managed proxies, so a hit can be linked directly; a miss copies the
            // Product first, with the same cache, update flag and flags.
            Product cacheproduct = (Product) cache.get(productObj);
            if (cacheproduct != null) {
                managedCopy.realmSet$product(cacheproduct);
            } else {
                managedCopy.realmSet$product(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class), productObj, update, cache, flags));
            }
        }

        Product referencePriceProductObj = newObject.realmGet$referencePriceProduct();
        if (referencePriceProductObj == null) {
            managedCopy.realmSet$referencePriceProduct(null);
        } else {
            // Same cache lookup for the second link. If both links name one Product, the first
            // branch copies it and this lookup finds that copy.
            Product cachereferencePriceProduct = (Product) cache.get(referencePriceProductObj);
            if (cachereferencePriceProduct != null) {
                managedCopy.realmSet$referencePriceProduct(cachereferencePriceProduct);
            } else {
                managedCopy.realmSet$referencePriceProduct(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class), referencePriceProductObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Publishes the realm, row and column info through the per-thread context only for the span of
     * the constructor, which reads them in realm$injectObjectContext.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag and empty list become the proxy's accept-default and excluded-field
        // settings, so writes made during construction are not applied to the existing row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RecipeItem.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy();
        // Clearing right after construction means no later proxy on this thread can pick up this
        // row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Creates a managed RecipeItem and fills it from a JSONObject. Absent keys leave the column as
     * created, and keys with other names are ignored.
     */
    @SuppressWarnings("cast")
    public static RecipeItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Listing a link present in the JSON makes its setter skip it while the new object is
        // under construction, so the only value stored is the one read from the JSON below.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("product")) {
            excludeFields.add("product");
        }
        if (json.has("referencePriceProduct")) {
            excludeFields.add("referencePriceProduct");
        }
        // With no primary key, update is not used for this row; it is only passed to the nested
        // Product readers.
        RecipeItem obj = realm.createObjectInternal(RecipeItem.class, true, excludeFields);
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                // Required columns reject an explicit JSON null with IllegalArgumentException. The
                // row created above already exists at that point, with only the fields set before
                // the throw.
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        if (json.has("chargeThreshold")) {
            if (json.isNull("chargeThreshold")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'chargeThreshold' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$chargeThreshold((double) json.getDouble("chargeThreshold"));
            }
        }
        if (json.has("costInclusive")) {
            if (json.isNull("costInclusive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'costInclusive' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$costInclusive((boolean) json.getBoolean("costInclusive"));
            }
        }
        // Nullable strings accept JSON null and store null.
        if (json.has("cytIngredientGroup")) {
            if (json.isNull("cytIngredientGroup")) {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$cytIngredientGroup(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$cytIngredientGroup((String) json.getString("cytIngredientGroup"));
            }
        }
        if (json.has("cytIngredientType")) {
            if (json.isNull("cytIngredientType")) {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$cytIngredientType(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$cytIngredientType((String) json.getString("cytIngredientType"));
            }
        }
        // getInt throws JSONException when the value is not a number; org.json narrows a
        // fractional number such as 2.7 to 2.
        if (json.has("defaultQuantity")) {
            if (json.isNull("defaultQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'defaultQuantity' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$defaultQuantity((int) json.getInt("defaultQuantity"));
            }
        }
        if (json.has("defaultSolution")) {
            if (json.isNull("defaultSolution")) {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$defaultSolution(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$defaultSolution((String) json.getString("defaultSolution"));
            }
        }
        if (json.has("isCustomerFriendly")) {
            if (json.isNull("isCustomerFriendly")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCustomerFriendly' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$isCustomerFriendly((boolean) json.getBoolean("isCustomerFriendly"));
            }
        }
        if (json.has("maxQuantity")) {
            if (json.isNull("maxQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxQuantity' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$maxQuantity((int) json.getInt("maxQuantity"));
            }
        }
        if (json.has("minQuantity")) {
            if (json.isNull("minQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minQuantity' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$minQuantity((int) json.getInt("minQuantity"));
            }
        }
        // getLong reads the whole long range; a product code given as a JSON string of digits is
        // also accepted by org.json.
        if (json.has("productCode")) {
            if (json.isNull("productCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productCode' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$productCode((long) json.getLong("productCode"));
            }
        }
        if (json.has("referencePriceProductCode")) {
            if (json.isNull("referencePriceProductCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'referencePriceProductCode' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$referencePriceProductCode((long) json.getLong("referencePriceProductCode"));
            }
        }
        if (json.has("refundThreshold")) {
            if (json.isNull("refundThreshold")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'refundThreshold' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$refundThreshold((double) json.getDouble("refundThreshold"));
            }
        }
        // The nested object is created or updated by the Product proxy and then linked. Because
        // product was excluded during creation, this is the only write of the link.
        if (json.has("product")) {
            if (json.isNull("product")) {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$product(null);
            } else {
                Product productObj = com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("product"), update);
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$product(productObj);
            }
        }
        // Same handling for the second link; if the JSON repeats one product object under both
        // keys, the Product proxy is called twice.
        if (json.has("referencePriceProduct")) {
            if (json.isNull("referencePriceProduct")) {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$referencePriceProduct(null);
            } else {
                Product referencePriceProductObj = com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("referencePriceProduct"), update);
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$referencePriceProduct(referencePriceProductObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged RecipeItem, then copies it into the
     * realm. The reader must be positioned at the start of an object.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RecipeItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RecipeItem obj = new RecipeItem();
        reader.beginObject();
        // Names are handled in the order they appear; if a name occurs twice, the later value
        // wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // A null is consumed with skipValue before the throw, so the reader is already
                // past the value when the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$_createdOn(reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$_maxAge(reader.nextLong());
                }
            } else if (name.equals("chargeThreshold")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'chargeThreshold' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$chargeThreshold(reader.nextDouble());
                }
            } else if (name.equals("costInclusive")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'costInclusive' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$costInclusive(reader.nextBoolean());
                }
            } else if (name.equals("cytIngredientGroup")) {
                // Nullable strings take JSON null and keep reading.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$cytIngredientGroup(null);
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$cytIngredientGroup(reader.nextString());
                }
            } else if (name.equals("cytIngredientType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$cytIngredientType(null);
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$cytIngredientType(reader.nextString());
                }
            } else if (name.equals("defaultQuantity")) {
                // nextInt throws NumberFormatException for a value that is not exactly an int,
                // such as 2.7, unlike org.json's getInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'defaultQuantity' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$defaultQuantity(reader.nextInt());
                }
            } else if (name.equals("defaultSolution")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$defaultSolution(null);
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$defaultSolution(reader.nextString());
                }
            } else if (name.equals("isCustomerFriendly")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCustomerFriendly' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$isCustomerFriendly(reader.nextBoolean());
                }
            } else if (name.equals("maxQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxQuantity' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$maxQuantity(reader.nextInt());
                }
            } else if (name.equals("minQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'minQuantity' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$minQuantity(reader.nextInt());
                }
            } else if (name.equals("productCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'productCode' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$productCode(reader.nextLong());
                }
            } else if (name.equals("referencePriceProductCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'referencePriceProductCode' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$referencePriceProductCode(reader.nextLong());
                }
            } else if (name.equals("refundThreshold")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'refundThreshold' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$refundThreshold(reader.nextDouble());
                }
            } else if (name.equals("product")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$product(null);
                } else {
                    // The Product proxy reads the nested object from this same reader before the
                    // loop moves to the next name.
                    Product productObj = com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$product(productObj);
                }
            } else if (name.equals("referencePriceProduct")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$referencePriceProduct(null);
                } else {
                    Product referencePriceProductObj = com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface) obj).realmSet$referencePriceProduct(referencePriceProductObj);
                }
            } else {
                // Unknown names are skipped whole, including any nested objects or arrays under
                // them.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The RecipeItem is written only after the whole object has been read, and copyToRealm
        // returns its managed copy.
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // A deleted or closed object prints this fixed text instead of reading columns that would
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Prints every field in declaration order, wrapped as RecipeItem = proxy[...].
        StringBuilder stringBuilder = new StringBuilder("RecipeItem = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chargeThreshold:");
        stringBuilder.append(realmGet$chargeThreshold());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{costInclusive:");
        stringBuilder.append(realmGet$costInclusive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cytIngredientGroup:");
        // A null string prints as the text null, so null and the string "null" look the same here.
        stringBuilder.append(realmGet$cytIngredientGroup() != null ? realmGet$cytIngredientGroup() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cytIngredientType:");
        stringBuilder.append(realmGet$cytIngredientType() != null ? realmGet$cytIngredientType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultQuantity:");
        stringBuilder.append(realmGet$defaultQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultSolution:");
        stringBuilder.append(realmGet$defaultSolution() != null ? realmGet$defaultSolution() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCustomerFriendly:");
        stringBuilder.append(realmGet$isCustomerFriendly());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxQuantity:");
        stringBuilder.append(realmGet$maxQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minQuantity:");
        stringBuilder.append(realmGet$minQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productCode:");
        stringBuilder.append(realmGet$productCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referencePriceProductCode:");
        stringBuilder.append(realmGet$referencePriceProductCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refundThreshold:");
        stringBuilder.append(realmGet$refundThreshold());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product:");
        // Links print only Product or null, not the linked values, so printing never walks into
        // other objects.
        stringBuilder.append(realmGet$product() != null ? "Product" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referencePriceProduct:");
        stringBuilder.append(realmGet$referencePriceProduct() != null ? "Product" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes identity, not content: realm path, table name and object key. Equal proxies share
        // all three, so equal objects always get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Each part is folded in by multiplying the running value by 31, so the order of path,
        // table and key affects the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Example: objKey 5 folds to 5, while objKey 4294967297 becomes 4294967297 ^ 1 =
        // 4294967296, which casts to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * realm file, with the same frozen state and version; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class must match exactly, so a plain unmanaged RecipeItem never equals a proxy.
        if (o == null || com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy aRecipeItem = (com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRecipeItem.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // A null path on one side only makes the two unequal; two null paths count as matching.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of one row count as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs must match too, so the same row seen by two frozen snapshots at different
        // versions is unequal, although both give the same hashCode.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRecipeItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after realm and table, since a key only identifies a row
        // within one table.
        if (proxyState.getRow$realm().getObjectKey() != aRecipeItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
