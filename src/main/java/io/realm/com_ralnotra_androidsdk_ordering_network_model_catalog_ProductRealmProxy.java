/* Generated Realm proxy of Product, in the form of the other proxies here: it reads and writes the model's
 * persisted fields through the row of a managed object. */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps the Product model onto a Realm table row, reading and writing each persisted field through
 * a Row with column keys that ProductColumnInfo resolves from the schema built by
 * createExpectedObjectSchemaInfo. A proxy finds its Realm and row in a thread-local object context
 * that newProxyInstance or copyOrUpdate fills just before construction, and its setters act
 * differently while construction is unfinished. copyOrUpdate, copy and update move an unmanaged
 * Product and its linked objects into the Realm through an identity cache, createDetachedCopy
 * copies back out to a depth limit, and the JSON readers create or update rows by the primary key
 * id.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy extends com.ralnotra.androidsdk.ordering.network.model.catalog.Product
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxyInterface {

    /**
     * Holds one column key per persisted field, 47 in all, so every accessor addresses a cell by a
     * numeric key rather than by name. The keys belong to the schema they were resolved from,
     * which is why the holder is built per Realm schema and copied through the copy methods below
     * rather than edited by hand.
     */
    public static final class ProductColumnInfo extends ColumnInfo {
        /**
         * _maxAge and _createdOn are the only fields whose Java names differ from their stored
         * column names; their keys point at the columns "maxAge" and "createdOn".
         */
        public long _maxAgeColKey;
        public long _createdOnColKey;
        /**
         * Key of the primary-key column; copyOrUpdate and createOrUpdateUsingJsonObject search it
         * with findFirst to choose between updating an existing row and creating a new one.
         */
        public long idColKey;
        public long isProcessedColKey;
        public long dayPartColKey;
        public long menuTypeIDColKey;
        /**
         * extendedMenuTypeId, staticData and tags are list columns of plain values, read with
         * getValueList, while the object lists such as productNames are read with getModelList.
         */
        public long extendedMenuTypeIdColKey;
        public long staticDataColKey;
        public long productNamesColKey;
        public long pricesColKey;
        /**
         * recipeVolumePrice, recipe, nutrition and smartRouting are single-link columns, which
         * store the object key of one linked row or nothing.
         */
        public long recipeVolumePriceColKey;
        public long promotionStartDateColKey;
        public long promotionEndDateColKey;
        public long promotionLabelColKey;
        public long productTypeColKey;
        public long podColKey;
        public long promotionsAssociatedColKey;
        public long timeRestrictionsColKey;
        public long promotionRestrictionsColKey;
        public long dimensionsColKey;
        public long isSoldOutColKey;
        public long isPromotionalColKey;
        public long isMcCafeColKey;
        public long isSalableColKey;
        public long isCustomizationAvailableColKey;
        public long acceptsLightColKey;
        public long acceptsOnlyColKey;
        public long tagsColKey;
        public long categoriesColKey;
        public long familyGroupIdColKey;
        public long isPromotionalChoiceColKey;
        public long productCategoryTypeColKey;
        public long depositCodeColKey;
        public long familyGroupColKey;
        public long recipeColKey;
        public long currentExtraIngredientsQuantityColKey;
        public long cumulativeCalorieColKey;
        public long displayImageNameColKey;
        public long productUnitColKey;
        public long maxQttyAllowedPerOrderColKey;
        public long nutritionColKey;
        public long sugarLevyAmountColKey;
        public long restaurantNumberColKey;
        public long maxExtraIngredientsQuantityColKey;
        public long maxChoiceOptionsMotColKey;
        public long nutritionPrimaryProductCodeColKey;
        public long smartRoutingColKey;

        /**
         * Looks up the "Product" class in the given schema and records each column key. super(47)
         * sizes the holder for exactly the 47 addColumnDetails calls below, and the same 47 keys
         * appear in copy and in createExpectedObjectSchemaInfo, so the four places stay in step.
         */
        public ProductColumnInfo(OsSchemaInfo schemaInfo) {
            super(47);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Product");
            // The first argument is the Java field name and the second the stored column name, so
            // reads and writes of _maxAge go to the column "maxAge".
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.isProcessedColKey = addColumnDetails("isProcessed", "isProcessed", objectSchemaInfo);
            this.dayPartColKey = addColumnDetails("dayPart", "dayPart", objectSchemaInfo);
            this.menuTypeIDColKey = addColumnDetails("menuTypeID", "menuTypeID", objectSchemaInfo);
            this.extendedMenuTypeIdColKey = addColumnDetails("extendedMenuTypeId", "extendedMenuTypeId", objectSchemaInfo);
            this.staticDataColKey = addColumnDetails("staticData", "staticData", objectSchemaInfo);
            this.productNamesColKey = addColumnDetails("productNames", "productNames", objectSchemaInfo);
            this.pricesColKey = addColumnDetails("prices", "prices", objectSchemaInfo);
            this.recipeVolumePriceColKey = addColumnDetails("recipeVolumePrice", "recipeVolumePrice", objectSchemaInfo);
            this.promotionStartDateColKey = addColumnDetails("promotionStartDate", "promotionStartDate", objectSchemaInfo);
            this.promotionEndDateColKey = addColumnDetails("promotionEndDate", "promotionEndDate", objectSchemaInfo);
            this.promotionLabelColKey = addColumnDetails("promotionLabel", "promotionLabel", objectSchemaInfo);
            this.productTypeColKey = addColumnDetails("productType", "productType", objectSchemaInfo);
            this.podColKey = addColumnDetails("pod", "pod", objectSchemaInfo);
            this.promotionsAssociatedColKey = addColumnDetails("promotionsAssociated", "promotionsAssociated", objectSchemaInfo);
            this.timeRestrictionsColKey = addColumnDetails("timeRestrictions", "timeRestrictions", objectSchemaInfo);
            this.promotionRestrictionsColKey = addColumnDetails("promotionRestrictions", "promotionRestrictions", objectSchemaInfo);
            this.dimensionsColKey = addColumnDetails("dimensions", "dimensions", objectSchemaInfo);
            this.isSoldOutColKey = addColumnDetails("isSoldOut", "isSoldOut", objectSchemaInfo);
            this.isPromotionalColKey = addColumnDetails("isPromotional", "isPromotional", objectSchemaInfo);
            this.isMcCafeColKey = addColumnDetails("isMcCafe", "isMcCafe", objectSchemaInfo);
            this.isSalableColKey = addColumnDetails("isSalable", "isSalable", objectSchemaInfo);
            this.isCustomizationAvailableColKey = addColumnDetails("isCustomizationAvailable", "isCustomizationAvailable", objectSchemaInfo);
            this.acceptsLightColKey = addColumnDetails("acceptsLight", "acceptsLight", objectSchemaInfo);
            this.acceptsOnlyColKey = addColumnDetails("acceptsOnly", "acceptsOnly", objectSchemaInfo);
            this.tagsColKey = addColumnDetails("tags", "tags", objectSchemaInfo);
            this.categoriesColKey = addColumnDetails("categories", "categories", objectSchemaInfo);
            this.familyGroupIdColKey = addColumnDetails("familyGroupId", "familyGroupId", objectSchemaInfo);
            this.isPromotionalChoiceColKey = addColumnDetails("isPromotionalChoice", "isPromotionalChoice", objectSchemaInfo);
            this.productCategoryTypeColKey = addColumnDetails("productCategoryType", "productCategoryType", objectSchemaInfo);
            this.depositCodeColKey = addColumnDetails("depositCode", "depositCode", objectSchemaInfo);
            this.familyGroupColKey = addColumnDetails("familyGroup", "familyGroup", objectSchemaInfo);
            this.recipeColKey = addColumnDetails("recipe", "recipe", objectSchemaInfo);
            this.currentExtraIngredientsQuantityColKey = addColumnDetails("currentExtraIngredientsQuantity", "currentExtraIngredientsQuantity", objectSchemaInfo);
            this.cumulativeCalorieColKey = addColumnDetails("cumulativeCalorie", "cumulativeCalorie", objectSchemaInfo);
            this.displayImageNameColKey = addColumnDetails("displayImageName", "displayImageName", objectSchemaInfo);
            this.productUnitColKey = addColumnDetails("productUnit", "productUnit", objectSchemaInfo);
            this.maxQttyAllowedPerOrderColKey = addColumnDetails("maxQttyAllowedPerOrder", "maxQttyAllowedPerOrder", objectSchemaInfo);
            this.nutritionColKey = addColumnDetails("nutrition", "nutrition", objectSchemaInfo);
            this.sugarLevyAmountColKey = addColumnDetails("sugarLevyAmount", "sugarLevyAmount", objectSchemaInfo);
            this.restaurantNumberColKey = addColumnDetails("restaurantNumber", "restaurantNumber", objectSchemaInfo);
            this.maxExtraIngredientsQuantityColKey = addColumnDetails("maxExtraIngredientsQuantity", "maxExtraIngredientsQuantity", objectSchemaInfo);
            this.maxChoiceOptionsMotColKey = addColumnDetails("maxChoiceOptionsMot", "maxChoiceOptionsMot", objectSchemaInfo);
            this.nutritionPrimaryProductCodeColKey = addColumnDetails("nutritionPrimaryProductCode", "nutritionPrimaryProductCode", objectSchemaInfo);
            this.smartRoutingColKey = addColumnDetails("smartRouting", "smartRouting", objectSchemaInfo);
        }

        /**
         * Builds a copy of another holder: super records the source and the requested mutability,
         * and copy(src, this) then transfers every key, so the new holder resolves the same
         * columns as src.
         */
        public ProductColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh holder carrying the same keys with the requested mutability, by way of
         * the copying constructor above.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ProductColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in rawDst with the matching key from rawSrc. Both arguments must be
         * ProductColumnInfo instances or the casts throw ClassCastException; a key left out of
         * this list would keep its old value in the destination.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProductColumnInfo src = (ProductColumnInfo) rawSrc;
            final ProductColumnInfo dst = (ProductColumnInfo) rawDst;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst.idColKey = src.idColKey;
            dst.isProcessedColKey = src.isProcessedColKey;
            dst.dayPartColKey = src.dayPartColKey;
            dst.menuTypeIDColKey = src.menuTypeIDColKey;
            dst.extendedMenuTypeIdColKey = src.extendedMenuTypeIdColKey;
            dst.staticDataColKey = src.staticDataColKey;
            dst.productNamesColKey = src.productNamesColKey;
            dst.pricesColKey = src.pricesColKey;
            dst.recipeVolumePriceColKey = src.recipeVolumePriceColKey;
            dst.promotionStartDateColKey = src.promotionStartDateColKey;
            dst.promotionEndDateColKey = src.promotionEndDateColKey;
            dst.promotionLabelColKey = src.promotionLabelColKey;
            dst.productTypeColKey = src.productTypeColKey;
            dst.podColKey = src.podColKey;
            dst.promotionsAssociatedColKey = src.promotionsAssociatedColKey;
            dst.timeRestrictionsColKey = src.timeRestrictionsColKey;
            dst.promotionRestrictionsColKey = src.promotionRestrictionsColKey;
            dst.dimensionsColKey = src.dimensionsColKey;
            dst.isSoldOutColKey = src.isSoldOutColKey;
            dst.isPromotionalColKey = src.isPromotionalColKey;
            dst.isMcCafeColKey = src.isMcCafeColKey;
            dst.isSalableColKey = src.isSalableColKey;
            dst.isCustomizationAvailableColKey = src.isCustomizationAvailableColKey;
            dst.acceptsLightColKey = src.acceptsLightColKey;
            dst.acceptsOnlyColKey = src.acceptsOnlyColKey;
            dst.tagsColKey = src.tagsColKey;
            dst.categoriesColKey = src.categoriesColKey;
            dst.familyGroupIdColKey = src.familyGroupIdColKey;
            dst.isPromotionalChoiceColKey = src.isPromotionalChoiceColKey;
            dst.productCategoryTypeColKey = src.productCategoryTypeColKey;
            dst.depositCodeColKey = src.depositCodeColKey;
            dst.familyGroupColKey = src.familyGroupColKey;
            dst.recipeColKey = src.recipeColKey;
            dst.currentExtraIngredientsQuantityColKey = src.currentExtraIngredientsQuantityColKey;
            dst.cumulativeCalorieColKey = src.cumulativeCalorieColKey;
            dst.displayImageNameColKey = src.displayImageNameColKey;
            dst.productUnitColKey = src.productUnitColKey;
            dst.maxQttyAllowedPerOrderColKey = src.maxQttyAllowedPerOrderColKey;
            dst.nutritionColKey = src.nutritionColKey;
            dst.sugarLevyAmountColKey = src.sugarLevyAmountColKey;
            dst.restaurantNumberColKey = src.restaurantNumberColKey;
            dst.maxExtraIngredientsQuantityColKey = src.maxExtraIngredientsQuantityColKey;
            dst.maxChoiceOptionsMotColKey = src.maxChoiceOptionsMotColKey;
            dst.nutritionPrimaryProductCodeColKey = src.nutritionPrimaryProductCodeColKey;
            dst.smartRoutingColKey = src.smartRoutingColKey;
        }
    }

    /**
     * Schema description for Product, built once when the class is initialised and handed out by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to, taken from the object context in
     * realm$injectObjectContext; each accessor reads its key from here.
     */
    public ProductColumnInfo columnInfo;
    /**
     * Binds the proxy to its Realm and row and carries the construction-time flags; it stays null
     * until realm$injectObjectContext runs, and most methods dereference it without a check.
     */
    public ProxyState<com.ralnotra.androidsdk.ordering.network.model.catalog.Product> proxyState;
    /**
     * Lazily created wrappers around the row's list columns: each getter builds its RealmList on
     * first use and then keeps returning the same live instance. No setter in this class resets
     * these fields, so after a setter replaces a list's contents the cached wrapper still reflects
     * the same column.
     */
    public RealmList<java.lang.Integer> extendedMenuTypeIdRealmList;
    public RealmList<java.lang.Integer> staticDataRealmList;
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName> productNamesRealmList;
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price> pricesRealmList;
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.POD> podRealmList;
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction> timeRestrictionsRealmList;
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction> promotionRestrictionsRealmList;
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension> dimensionsRealmList;
    public RealmList<String> tagsRealmList;
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory> categoriesRealmList;

    /**
     * Marks construction as finished; from then on setters write straight to the row instead of
     * following the default-value rules, which apply only to calls made by the model's field
     * initialisers before this point.
     */
    public com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, default-value flag and excluded field names from the thread-local
     * object context into a new ProxyState, and the column keys into columnInfo. The early return
     * keeps the first binding if the method runs again. The context must hold this object's Realm
     * and row before the proxy is constructed, as newProxyInstance and copyOrUpdate arrange.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the values read here are the ones set by the caller that
        // is constructing this proxy on the current thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProductColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.network.model.catalog.Product>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether values assigned by the model's field initialisers
        // reach the row during construction; the exclude list names fields whose list or link
        // initialisers are skipped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Exposes the proxy state so other code can reach this object's Realm and row, as the list and
     * link setters and copyOrUpdate do when they read getRow$realm().getObjectKey() from a proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads the long stored in the "maxAge" column. checkIfValid runs first on every getter here,
     * so a closed Realm or a Realm used from another thread is reported before any cell is read.
     */
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    /**
     * Two phases. During construction a value from the model's field initialiser is written only
     * when the object context allowed default values, and then as a default write through the
     * table; otherwise the call is ignored so the bound row keeps its stored value. After
     * construction the value goes straight to the row once the Realm is checked.
     */
    @Override
    public void realmSet$_maxAge(long value) {
        // This branch covers calls made before setConstructionFinished, that is, from the model's
        // field initialisers.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the Table by object key; the final true marks the write as a default
            // value rather than an ordinary change.
            row.getTable().setLong(columnInfo._maxAgeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._maxAgeColKey, value);
    }

    /**
     * Reads the required integer in the "createdOn" column; being required, it comes back as a
     * primitive long with no null case.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    /**
     * Same two-phase rule as realmSet$_maxAge, applied to the "createdOn" column.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._createdOnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._createdOnColKey, value);
    }

    /**
     * Reads the primary key. Its value is fixed once the row exists, because copy writes it into
     * the builder before the row is created.
     */
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key cannot change on a managed object. During construction the call is ignored,
     * because the id was already supplied when the row was created; afterwards it throws
     * RealmException, after checkIfValid so that a closed Realm is reported first.
     * createOrUpdateUsingJsonObject avoids calling it on an existing row for this reason.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is made.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads a required boolean, so the result is a primitive with no null case.
     */
    @Override
    public boolean realmGet$isProcessed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isProcessedColKey);
    }

    /**
     * Boolean setter with the usual two phases: a default table write during construction when
     * defaults are accepted, otherwise a direct row write after the validity check.
     */
    @Override
    public void realmSet$isProcessed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isProcessedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isProcessedColKey, value);
    }

    /**
     * Returns null when the cell is null, since the schema declares dayPart an optional string.
     */
    @Override
    public String realmGet$dayPart() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dayPartColKey);
    }

    /**
     * Nullable string setter. In both phases null is stored with setNull rather than passed to
     * setString, so the null test has to stay ahead of each setString call.
     */
    @Override
    public void realmSet$dayPart(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction a null initialiser value becomes a default null in the table,
            // and the method returns before the string write.
            if (value == null) {
                row.getTable().setNull(columnInfo.dayPartColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dayPartColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dayPartColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dayPartColKey, value);
    }

    /**
     * The column holds a 64-bit integer and the getter narrows it with an int cast, keeping the
     * low 32 bits: a stored 4294967297, that is 2^32 plus 1, reads back as 1. Values written
     * through realmSet$menuTypeID are ints, so they round-trip unchanged.
     */
    @Override
    public int realmGet$menuTypeID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.menuTypeIDColKey);
    }

    /**
     * Widens the int to long for storage; together with the getter's cast, a value such as -5 is
     * stored as -5 and read back as -5.
     */
    @Override
    public void realmSet$menuTypeID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.menuTypeIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.menuTypeIDColKey, value);
    }

    /**
     * Wraps the row's integer list column in a managed RealmList on the first call and caches it.
     * The list is live, so later changes in the Realm show through the same instance; its elements
     * may be null because the schema declares the list not required.
     */
    @Override
    public RealmList<java.lang.Integer> realmGet$extendedMenuTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        if (extendedMenuTypeIdRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.extendedMenuTypeIdColKey, RealmFieldType.INTEGER_LIST);
            extendedMenuTypeIdRealmList = new RealmList<java.lang.Integer>(java.lang.Integer.class, osList, proxyState.getRealm$realm());
        }
        return extendedMenuTypeIdRealmList;
    }

    /**
     * Replaces the whole integer list. Unlike the scalar setters, the construction branch does not
     * return after its check: when defaults are accepted and the field is not excluded, the value
     * is written through the row immediately, using the same code as after construction.
     */
    @Override
    public void realmSet$extendedMenuTypeId(RealmList<java.lang.Integer> value) {
        if (proxyState.isUnderConstruction()) {
            // Returns without writing when defaults are refused or the field name is in the
            // exclude list carried by the object context.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("extendedMenuTypeId")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // A managed source list is first copied into an unmanaged one. If the caller passed this
        // object's own list, the removeAll below would otherwise empty it before its elements were
        // read; with the copy, setting a three-element list to itself keeps all three.
        if (value != null && value.isManaged()) {
            value = new RealmList<java.lang.Integer>(value.toArray(new java.lang.Integer[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.extendedMenuTypeIdColKey, RealmFieldType.INTEGER_LIST);
        // The stored elements are removed first, so the result holds exactly the new elements; a
        // null value ends here and leaves an empty list, not a null one.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Elements are appended in order, with null items stored as nulls and other items widened
        // to long.
        for (java.lang.Integer item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addLong(item.longValue());
            }
        }
    }

    /**
     * Same lazy, cached wrapping as realmGet$extendedMenuTypeId, for the staticData integer list
     * column.
     */
    @Override
    public RealmList<java.lang.Integer> realmGet$staticData() {
        proxyState.getRealm$realm().checkIfValid();
        if (staticDataRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.staticDataColKey, RealmFieldType.INTEGER_LIST);
            staticDataRealmList = new RealmList<java.lang.Integer>(java.lang.Integer.class, osList, proxyState.getRealm$realm());
        }
        return staticDataRealmList;
    }

    /**
     * Replaces staticData by clearing it and appending each element in order, after copying a
     * managed source as realmSet$extendedMenuTypeId does. Example: [4, null, 7] is stored as three
     * elements with a null in the middle; a null argument leaves the list empty.
     */
    @Override
    public void realmSet$staticData(RealmList<java.lang.Integer> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("staticData")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value != null && value.isManaged()) {
            value = new RealmList<java.lang.Integer>(value.toArray(new java.lang.Integer[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.staticDataColKey, RealmFieldType.INTEGER_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.Integer item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addLong(item.longValue());
            }
        }
    }

    /**
     * Wraps the row's object-list column, whose elements are ProductName rows, in a managed
     * RealmList and caches it; getModelList is used because the elements are linked objects, not
     * plain values.
     */
    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName> realmGet$productNames() {
        proxyState.getRealm$realm().checkIfValid();
        if (productNamesRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productNamesColKey);
            productNamesRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName>(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName.class, osList, proxyState.getRealm$realm());
        }
        return productNamesRealmList;
    }

    /**
     * Replaces the list of linked ProductName rows with the objects in value, in order. Each
     * element must end up as a managed object of this Realm, because only its object key is stored
     * in the list column.
     */
    @Override
    public void realmSet$productNames(RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("productNames")) {
                return;
            }
            // During construction an unmanaged list is rebuilt with each unmanaged element copied
            // into the Realm by copyToRealm, while null and already managed elements are kept as
            // they are. This copying happens only here; after construction the elements reach
            // checkValidObject as given.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName>();
                for (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // A managed list is copied to an unmanaged one first, for the same reason as in the
        // value-list setters: it may be this very list, which removeAll would otherwise clear
        // before it is read.
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productNamesColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        // checkValidObject runs on each element before the cast to RealmObjectProxy and the key
        // lookup; the list stores the element's object key, so the element row is linked, not
        // duplicated.
        for (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same lazy, cached wrapping as realmGet$productNames, for the list of linked Price rows.
     */
    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price> realmGet$prices() {
        proxyState.getRealm$realm().checkIfValid();
        if (pricesRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pricesColKey);
            pricesRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price>(com.ralnotra.androidsdk.ordering.network.model.catalog.Price.class, osList, proxyState.getRealm$realm());
        }
        return pricesRealmList;
    }

    /**
     * Replaces the Price link list in order. During construction unmanaged Price elements are
     * first copied in with copyToRealm; in both phases a managed source is copied to an unmanaged
     * list before removeAll, and each element's object key is appended after checkValidObject.
     */
    @Override
    public void realmSet$prices(RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("prices")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price>();
                for (com.ralnotra.androidsdk.ordering.network.model.catalog.Price item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.catalog.Price[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pricesColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.catalog.Price item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns null when the link cell is empty. Otherwise it asks the Realm for a VolumePrice
     * proxy bound to the linked object key, passing false so that proxy's field initialisers do
     * not overwrite the stored values.
     */
    @Override
    public com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice realmGet$recipeVolumePrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.recipeVolumePriceColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice.class, proxyState.getRow$realm().getLink(columnInfo.recipeVolumePriceColKey), false, Collections.<String>emptyList());
    }

    /**
     * Points the single link at value, or clears it for null. During construction an unmanaged
     * value is first copied into the Realm with copyToRealm and linked as a default; after
     * construction value is used as given, and checkValidObject runs before its key is read.
     */
    @Override
    public void realmSet$recipeVolumePrice(com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice value) {
        // The Realm cast is taken before the branch because copyToRealm, used only in the
        // construction branch, is a Realm method.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("recipeVolumePrice")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.recipeVolumePriceColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Links by object key through the table, with the final true marking the write as a
            // default value, like the scalar writes during construction.
            row.getTable().setLink(columnInfo.recipeVolumePriceColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.recipeVolumePriceColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // After construction the link is written through the row, which needs the Realm checked
        // above and an open write transaction.
        proxyState.getRow$realm().setLink(columnInfo.recipeVolumePriceColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns null for an empty cell, since the schema makes promotionStartDate an optional date.
     */
    @Override
    public Date realmGet$promotionStartDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.promotionStartDateColKey);
    }

    /**
     * Nullable date setter: null goes through setNull and any other Date through setDate, in both
     * the construction and the normal phase.
     */
    @Override
    public void realmSet$promotionStartDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promotionStartDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.promotionStartDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promotionStartDateColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.promotionStartDateColKey, value);
    }

    /**
     * Reads the optional promotionEndDate; null when no date is stored.
     */
    @Override
    public Date realmGet$promotionEndDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.promotionEndDateColKey);
    }

    /**
     * Same nullable-date pattern as realmSet$promotionStartDate, for promotionEndDate.
     */
    @Override
    public void realmSet$promotionEndDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promotionEndDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.promotionEndDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promotionEndDateColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.promotionEndDateColKey, value);
    }

    /**
     * Reads the optional promotionLabel string; null when the cell is null.
     */
    @Override
    public String realmGet$promotionLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.promotionLabelColKey);
    }

    /**
     * Nullable string setter for promotionLabel, with null routed to setNull in both phases.
     */
    @Override
    public void realmSet$promotionLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promotionLabelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.promotionLabelColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promotionLabelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.promotionLabelColKey, value);
    }

    /**
     * Reads productType, narrowing the stored long to int as realmGet$menuTypeID does.
     */
    @Override
    public int realmGet$productType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.productTypeColKey);
    }

    /**
     * Integer setter for productType, widening the int to long; defaults apply only during
     * construction and only when accepted.
     */
    @Override
    public void realmSet$productType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.productTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.productTypeColKey, value);
    }

    /**
     * Wraps the list of linked POD rows and caches it; the schema records this link against the
     * class name "Pod", which is also the name toString prints.
     */
    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.POD> realmGet$pod() {
        proxyState.getRealm$realm().checkIfValid();
        if (podRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.podColKey);
            podRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.POD>(com.ralnotra.androidsdk.ordering.network.model.catalog.POD.class, osList, proxyState.getRealm$realm());
        }
        return podRealmList;
    }

    /**
     * Replaces the POD link list following the productNames pattern: unmanaged elements are copied
     * in only during construction, a managed source is copied before removeAll, and each element's
     * key is appended after checkValidObject.
     */
    @Override
    public void realmSet$pod(RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.POD> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("pod")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.POD> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.POD>();
                for (com.ralnotra.androidsdk.ordering.network.model.catalog.POD item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.POD>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.catalog.POD[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.podColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.catalog.POD item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the optional promotionsAssociated string.
     */
    @Override
    public String realmGet$promotionsAssociated() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.promotionsAssociatedColKey);
    }

    /**
     * Nullable string setter for promotionsAssociated, storing null through setNull.
     */
    @Override
    public void realmSet$promotionsAssociated(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promotionsAssociatedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.promotionsAssociatedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promotionsAssociatedColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.promotionsAssociatedColKey, value);
    }

    /**
     * Wraps and caches the list of linked TimeRestriction rows.
     */
    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction> realmGet$timeRestrictions() {
        proxyState.getRealm$realm().checkIfValid();
        if (timeRestrictionsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.timeRestrictionsColKey);
            timeRestrictionsRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction>(com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction.class, osList, proxyState.getRealm$realm());
        }
        return timeRestrictionsRealmList;
    }

    /**
     * Replaces the TimeRestriction link list, with the same construction-time copying,
     * managed-source copy and per-element validity check as realmSet$productNames.
     */
    @Override
    public void realmSet$timeRestrictions(RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("timeRestrictions")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction>();
                for (com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.timeRestrictionsColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Wraps and caches the list of linked PromotionRestriction rows.
     */
    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction> realmGet$promotionRestrictions() {
        proxyState.getRealm$realm().checkIfValid();
        if (promotionRestrictionsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.promotionRestrictionsColKey);
            promotionRestrictionsRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction>(com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction.class, osList, proxyState.getRealm$realm());
        }
        return promotionRestrictionsRealmList;
    }

    /**
     * Replaces the PromotionRestriction link list in order; a null argument leaves the list empty,
     * and each element's object key is stored after checkValidObject.
     */
    @Override
    public void realmSet$promotionRestrictions(RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("promotionRestrictions")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction>();
                for (com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.promotionRestrictionsColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Wraps and caches the list of linked ProductDimension rows.
     */
    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension> realmGet$dimensions() {
        proxyState.getRealm$realm().checkIfValid();
        if (dimensionsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dimensionsColKey);
            dimensionsRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension>(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension.class, osList, proxyState.getRealm$realm());
        }
        return dimensionsRealmList;
    }

    /**
     * Replaces the ProductDimension link list following the same steps as the other object-list
     * setters.
     */
    @Override
    public void realmSet$dimensions(RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("dimensions")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension>();
                for (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dimensionsColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the required boolean isSoldOut.
     */
    @Override
    public boolean realmGet$isSoldOut() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isSoldOutColKey);
    }

    /**
     * Boolean setter for isSoldOut: a default table write during construction when accepted,
     * otherwise a direct row write.
     */
    @Override
    public void realmSet$isSoldOut(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSoldOutColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSoldOutColKey, value);
    }

    /**
     * Reads the required boolean isPromotional.
     */
    @Override
    public boolean realmGet$isPromotional() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isPromotionalColKey);
    }

    /**
     * Boolean setter for isPromotional with the same two phases.
     */
    @Override
    public void realmSet$isPromotional(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPromotionalColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPromotionalColKey, value);
    }

    /**
     * Reads the required boolean in this column.
     */
    @Override
    public boolean realmGet$isMcCafe() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isMcCafeColKey);
    }

    /**
     * Boolean setter for this column with the same two phases as the other flags.
     */
    @Override
    public void realmSet$isMcCafe(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isMcCafeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isMcCafeColKey, value);
    }

    /**
     * Reads the required boolean isSalable.
     */
    @Override
    public boolean realmGet$isSalable() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isSalableColKey);
    }

    /**
     * Boolean setter for isSalable; during construction the call is ignored unless defaults are
     * accepted.
     */
    @Override
    public void realmSet$isSalable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSalableColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSalableColKey, value);
    }

    /**
     * Reads the required boolean isCustomizationAvailable.
     */
    @Override
    public boolean realmGet$isCustomizationAvailable() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isCustomizationAvailableColKey);
    }

    /**
     * Boolean setter for isCustomizationAvailable with the usual two phases.
     */
    @Override
    public void realmSet$isCustomizationAvailable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCustomizationAvailableColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCustomizationAvailableColKey, value);
    }

    /**
     * Reads the required boolean acceptsLight.
     */
    @Override
    public boolean realmGet$acceptsLight() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.acceptsLightColKey);
    }

    /**
     * Boolean setter for acceptsLight with the usual two phases.
     */
    @Override
    public void realmSet$acceptsLight(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.acceptsLightColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.acceptsLightColKey, value);
    }

    /**
     * Reads the required boolean acceptsOnly.
     */
    @Override
    public boolean realmGet$acceptsOnly() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.acceptsOnlyColKey);
    }

    /**
     * Boolean setter for acceptsOnly with the usual two phases.
     */
    @Override
    public void realmSet$acceptsOnly(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.acceptsOnlyColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.acceptsOnlyColKey, value);
    }

    /**
     * Wraps the string list column and caches it; elements may be null because the schema marks
     * the list not required.
     */
    @Override
    public RealmList<String> realmGet$tags() {
        proxyState.getRealm$realm().checkIfValid();
        if (tagsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.tagsColKey, RealmFieldType.STRING_LIST);
            tagsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        }
        return tagsRealmList;
    }

    /**
     * Replaces tags by clearing the stored list and appending each string in order, nulls kept
     * with addNull; ["a", null] becomes two elements. As with the integer lists, the construction
     * branch falls through to the write when defaults are accepted and the field is not excluded.
     */
    @Override
    public void realmSet$tags(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("tags")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value != null && value.isManaged()) {
            value = new RealmList<String>(value.toArray(new String[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.tagsColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Wraps and caches the list of linked ProductCategory rows.
     */
    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory> realmGet$categories() {
        proxyState.getRealm$realm().checkIfValid();
        if (categoriesRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoriesColKey);
            categoriesRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory>(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory.class, osList, proxyState.getRealm$realm());
        }
        return categoriesRealmList;
    }

    /**
     * Replaces the ProductCategory link list, copying unmanaged elements in only during
     * construction and storing each element's object key after checkValidObject.
     */
    @Override
    public void realmSet$categories(RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("categories")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory>();
                for (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoriesColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads familyGroupId, narrowing the stored long to int.
     */
    @Override
    public int realmGet$familyGroupId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.familyGroupIdColKey);
    }

    /**
     * Integer setter for familyGroupId, widening to long for storage.
     */
    @Override
    public void realmSet$familyGroupId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.familyGroupIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.familyGroupIdColKey, value);
    }

    /**
     * Reads the required boolean isPromotionalChoice.
     */
    @Override
    public boolean realmGet$isPromotionalChoice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isPromotionalChoiceColKey);
    }

    /**
     * Boolean setter for isPromotionalChoice with the usual two phases.
     */
    @Override
    public void realmSet$isPromotionalChoice(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPromotionalChoiceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPromotionalChoiceColKey, value);
    }

    /**
     * Reads the optional productCategoryType string.
     */
    @Override
    public String realmGet$productCategoryType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.productCategoryTypeColKey);
    }

    /**
     * Nullable string setter for productCategoryType, with null stored through setNull in both
     * phases.
     */
    @Override
    public void realmSet$productCategoryType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productCategoryTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.productCategoryTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productCategoryTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productCategoryTypeColKey, value);
    }

    /**
     * Reads the optional depositCode string.
     */
    @Override
    public String realmGet$depositCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.depositCodeColKey);
    }

    /**
     * Nullable string setter for depositCode.
     */
    @Override
    public void realmSet$depositCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.depositCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.depositCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.depositCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.depositCodeColKey, value);
    }

    /**
     * Reads the optional familyGroup string; this is a separate column from the integer
     * familyGroupId.
     */
    @Override
    public String realmGet$familyGroup() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.familyGroupColKey);
    }

    /**
     * Nullable string setter for familyGroup.
     */
    @Override
    public void realmSet$familyGroup(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.familyGroupColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.familyGroupColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.familyGroupColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.familyGroupColKey, value);
    }

    /**
     * Returns null when no Recipe is linked, otherwise a Recipe proxy for the linked object key,
     * created with default values refused.
     */
    @Override
    public com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe realmGet$recipe() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.recipeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe.class, proxyState.getRow$realm().getLink(columnInfo.recipeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Single-link setter for recipe: null clears the link; during construction an unmanaged Recipe
     * is copied in first, and in both phases the linked object is checked before its key is
     * stored.
     */
    @Override
    public void realmSet$recipe(com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("recipe")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.recipeColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.recipeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.recipeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.recipeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads currentExtraIngredientsQuantity, narrowing the stored long to int.
     */
    @Override
    public int realmGet$currentExtraIngredientsQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.currentExtraIngredientsQuantityColKey);
    }

    /**
     * Integer setter for currentExtraIngredientsQuantity with the usual two phases.
     */
    @Override
    public void realmSet$currentExtraIngredientsQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.currentExtraIngredientsQuantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.currentExtraIngredientsQuantityColKey, value);
    }

    /**
     * Reads the required double cumulativeCalorie straight from the double column, with no
     * conversion.
     */
    @Override
    public double realmGet$cumulativeCalorie() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.cumulativeCalorieColKey);
    }

    /**
     * Double setter for cumulativeCalorie: a default table write during construction when
     * accepted, else a row write.
     */
    @Override
    public void realmSet$cumulativeCalorie(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.cumulativeCalorieColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.cumulativeCalorieColKey, value);
    }

    /**
     * Reads the optional displayImageName string.
     */
    @Override
    public String realmGet$displayImageName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayImageNameColKey);
    }

    /**
     * Nullable string setter for displayImageName.
     */
    @Override
    public void realmSet$displayImageName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayImageNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.displayImageNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayImageNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.displayImageNameColKey, value);
    }

    /**
     * Reads the optional productUnit string.
     */
    @Override
    public String realmGet$productUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.productUnitColKey);
    }

    /**
     * Nullable string setter for productUnit.
     */
    @Override
    public void realmSet$productUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productUnitColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.productUnitColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productUnitColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productUnitColKey, value);
    }

    /**
     * Reads maxQttyAllowedPerOrder, narrowing the stored long to int.
     */
    @Override
    public int realmGet$maxQttyAllowedPerOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxQttyAllowedPerOrderColKey);
    }

    /**
     * Integer setter for maxQttyAllowedPerOrder.
     */
    @Override
    public void realmSet$maxQttyAllowedPerOrder(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxQttyAllowedPerOrderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxQttyAllowedPerOrderColKey, value);
    }

    /**
     * Returns null when no ProductNutrition is linked, otherwise a proxy for the linked row.
     */
    @Override
    public com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition realmGet$nutrition() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.nutritionColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition.class, proxyState.getRow$realm().getLink(columnInfo.nutritionColKey), false, Collections.<String>emptyList());
    }

    /**
     * Single-link setter for nutrition, with the same construction-time copy and validity check as
     * realmSet$recipeVolumePrice.
     */
    @Override
    public void realmSet$nutrition(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("nutrition")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.nutritionColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.nutritionColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.nutritionColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.nutritionColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the required double sugarLevyAmount.
     */
    @Override
    public double realmGet$sugarLevyAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.sugarLevyAmountColKey);
    }

    /**
     * Double setter for sugarLevyAmount with the usual two phases.
     */
    @Override
    public void realmSet$sugarLevyAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.sugarLevyAmountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.sugarLevyAmountColKey, value);
    }

    /**
     * Reads restaurantNumber, narrowing the stored long to int.
     */
    @Override
    public int realmGet$restaurantNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.restaurantNumberColKey);
    }

    /**
     * Integer setter for restaurantNumber.
     */
    @Override
    public void realmSet$restaurantNumber(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.restaurantNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.restaurantNumberColKey, value);
    }

    /**
     * Reads maxExtraIngredientsQuantity, narrowing the stored long to int.
     */
    @Override
    public int realmGet$maxExtraIngredientsQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxExtraIngredientsQuantityColKey);
    }

    /**
     * Integer setter for maxExtraIngredientsQuantity.
     */
    @Override
    public void realmSet$maxExtraIngredientsQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxExtraIngredientsQuantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxExtraIngredientsQuantityColKey, value);
    }

    /**
     * Reads maxChoiceOptionsMot, narrowing the stored long to int.
     */
    @Override
    public int realmGet$maxChoiceOptionsMot() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxChoiceOptionsMotColKey);
    }

    /**
     * Integer setter for maxChoiceOptionsMot.
     */
    @Override
    public void realmSet$maxChoiceOptionsMot(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxChoiceOptionsMotColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxChoiceOptionsMotColKey, value);
    }

    /**
     * Reads the optional nutritionPrimaryProductCode string.
     */
    @Override
    public String realmGet$nutritionPrimaryProductCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nutritionPrimaryProductCodeColKey);
    }

    /**
     * Nullable string setter for nutritionPrimaryProductCode.
     */
    @Override
    public void realmSet$nutritionPrimaryProductCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nutritionPrimaryProductCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nutritionPrimaryProductCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nutritionPrimaryProductCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nutritionPrimaryProductCodeColKey, value);
    }

    /**
     * Returns null when no SmartRouting is linked, otherwise a proxy for the linked row.
     */
    @Override
    public com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting realmGet$smartRouting() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.smartRoutingColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting.class, proxyState.getRow$realm().getLink(columnInfo.smartRoutingColKey), false, Collections.<String>emptyList());
    }

    /**
     * Single-link setter for smartRouting, following the same steps as the other link setters.
     */
    @Override
    public void realmSet$smartRouting(com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("smartRouting")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.smartRoutingColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.smartRoutingColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.smartRoutingColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.smartRoutingColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the Product table as this class expects it: 47 persisted properties, added in the
     * same order as the keys in ProductColumnInfo. Each scalar entry gives the type and then three
     * flags, primary key, indexed and required; only id is a primary key, none is indexed, and
     * integers, booleans and doubles are required while strings and dates are optional.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity arguments, 47 persisted properties and 0 computed ones, match the
        // properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Product", false, 47, 0);
        // Only the first two entries carry a separate public name, mapping _maxAge to the stored
        // name "maxAge" and _createdOn to "createdOn".
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        // id is the primary key, the first true, and required, which is why both JSON readers
        // refuse a null id.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "isProcessed", RealmFieldType.BOOLEAN, false, false, true);
        // An optional string: the final false lets dayPart hold null, matching the setNull branch
        // in its setter.
        builder.addPersistedProperty("", "dayPart", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "menuTypeID", RealmFieldType.INTEGER, false, false, true);
        // Value lists pass false for required, so their elements may be null; object lists and
        // single links name their target class instead.
        builder.addPersistedValueListProperty("", "extendedMenuTypeId", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedValueListProperty("", "staticData", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedLinkProperty("", "productNames", RealmFieldType.LIST, "ProductName");
        builder.addPersistedLinkProperty("", "prices", RealmFieldType.LIST, "Price");
        builder.addPersistedLinkProperty("", "recipeVolumePrice", RealmFieldType.OBJECT, "VolumePrice");
        builder.addPersistedProperty("", "promotionStartDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "promotionEndDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "promotionLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "productType", RealmFieldType.INTEGER, false, false, true);
        // The POD list is recorded against the schema class name "Pod" as its target.
        builder.addPersistedLinkProperty("", "pod", RealmFieldType.LIST, "Pod");
        builder.addPersistedProperty("", "promotionsAssociated", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "timeRestrictions", RealmFieldType.LIST, "TimeRestriction");
        builder.addPersistedLinkProperty("", "promotionRestrictions", RealmFieldType.LIST, "PromotionRestriction");
        builder.addPersistedLinkProperty("", "dimensions", RealmFieldType.LIST, "ProductDimension");
        builder.addPersistedProperty("", "isSoldOut", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isPromotional", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isMcCafe", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isSalable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isCustomizationAvailable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "acceptsLight", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "acceptsOnly", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedValueListProperty("", "tags", RealmFieldType.STRING_LIST, false);
        builder.addPersistedLinkProperty("", "categories", RealmFieldType.LIST, "ProductCategory");
        builder.addPersistedProperty("", "familyGroupId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isPromotionalChoice", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "productCategoryType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "depositCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "familyGroup", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "recipe", RealmFieldType.OBJECT, "Recipe");
        builder.addPersistedProperty("", "currentExtraIngredientsQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "cumulativeCalorie", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "displayImageName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "productUnit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "maxQttyAllowedPerOrder", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "nutrition", RealmFieldType.OBJECT, "ProductNutrition");
        builder.addPersistedProperty("", "sugarLevyAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "restaurantNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "maxExtraIngredientsQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "maxChoiceOptionsMot", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "nutritionPrimaryProductCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "smartRouting", RealmFieldType.OBJECT, "SmartRouting");
        return builder.build();
    }

    /**
     * Returns the description built once at class initialisation; each call gives back the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema of an opened Realm, which must contain the
     * "Product" class.
     */
    public static ProductColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProductColumnInfo(schemaInfo);
    }

    /**
     * Builds a proxy over an existing row: it fills the thread-local object context, runs the
     * constructor, which reads that context through realm$injectObjectContext, and then clears it
     * so a later construction on this thread does not bind to this row.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column keys come from the Realm's schema on each call; the empty exclude list means no
        // field is singled out.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed counterpart of object in realm. An object already managed by a Realm on
     * this thread and file is returned unchanged; otherwise the cache is consulted, then, when
     * update is true, a row with the same id is looked up and overwritten by update; anything left
     * is inserted by copy.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.Product copyOrUpdate(Realm realm, ProductColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.catalog.Product object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a managed proxy has a Realm, so an unmanaged Product skips this block.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects may not cross threads, so a managed object from another thread's Realm is
            // refused with IllegalArgumentException.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file path means the object already lives in this Realm and needs no copy;
            // an object from a different file on this thread falls through and is copied like an
            // unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to managed copies made earlier in this operation, so a
        // Product reached twice, including through a cycle, is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.catalog.Product) cachedRealmObject;
        }
        // With update, the id is looked up; findFirst returns Table.NO_MATCH when no row has it,
        // and the method then goes on to copy. Example: with id 42 already stored, that row is
        // updated in place; with no row for 42, a new row with id 42 is created.
        if (update) {
            Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class);
            Object value = ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxyInterface) object).realmGet$id();
            long objKey = table.findFirst(columnInfo.idColKey, value);
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy realmObject;
                // The proxy for the found row is created with default values refused and cached
                // before update runs, so a child that links back to this Product reuses it instead
                // of recursing; the finally clears the thread-local context even if construction
                // throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                // update overwrites the row's fields from object and returns the same proxy.
                return update(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
        // Reached for unmanaged objects, for objects from another Realm file, and whenever no row
        // matches the id or update is false.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new Product row from newObject and copies every linked object. Scalars, dates,
     * strings and value lists, including the primary key, go into one OsObjectBuilder so the row
     * is created complete; object lists and links are set afterwards on the managed copy, once the
     * parent is cached and its children can be resolved.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.Product copy(Realm realm, ProductColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.catalog.Product newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A copy already made in this operation is returned instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.catalog.Product) cachedRealmObject;
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxyInterface) newObject;
        // The builder collects values for the Product table and receives the caller's import
        // flags; no row exists until createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class), flags);
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        // The primary key is written here, at creation, which is why realmSet$id can ignore calls
        // during construction.
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addBoolean(columnInfo.isProcessedColKey, unmanagedSource.realmGet$isProcessed());
        builder.addString(columnInfo.dayPartColKey, unmanagedSource.realmGet$dayPart());
        builder.addInteger(columnInfo.menuTypeIDColKey, unmanagedSource.realmGet$menuTypeID());
        builder.addIntegerList(columnInfo.extendedMenuTypeIdColKey, unmanagedSource.realmGet$extendedMenuTypeId());
        builder.addIntegerList(columnInfo.staticDataColKey, unmanagedSource.realmGet$staticData());
        builder.addDate(columnInfo.promotionStartDateColKey, unmanagedSource.realmGet$promotionStartDate());
        builder.addDate(columnInfo.promotionEndDateColKey, unmanagedSource.realmGet$promotionEndDate());
        builder.addString(columnInfo.promotionLabelColKey, unmanagedSource.realmGet$promotionLabel());
        builder.addInteger(columnInfo.productTypeColKey, unmanagedSource.realmGet$productType());
        builder.addString(columnInfo.promotionsAssociatedColKey, unmanagedSource.realmGet$promotionsAssociated());
        builder.addBoolean(columnInfo.isSoldOutColKey, unmanagedSource.realmGet$isSoldOut());
        builder.addBoolean(columnInfo.isPromotionalColKey, unmanagedSource.realmGet$isPromotional());
        builder.addBoolean(columnInfo.isMcCafeColKey, unmanagedSource.realmGet$isMcCafe());
        builder.addBoolean(columnInfo.isSalableColKey, unmanagedSource.realmGet$isSalable());
        builder.addBoolean(columnInfo.isCustomizationAvailableColKey, unmanagedSource.realmGet$isCustomizationAvailable());
        builder.addBoolean(columnInfo.acceptsLightColKey, unmanagedSource.realmGet$acceptsLight());
        builder.addBoolean(columnInfo.acceptsOnlyColKey, unmanagedSource.realmGet$acceptsOnly());
        builder.addStringList(columnInfo.tagsColKey, unmanagedSource.realmGet$tags());
        builder.addInteger(columnInfo.familyGroupIdColKey, unmanagedSource.realmGet$familyGroupId());
        builder.addBoolean(columnInfo.isPromotionalChoiceColKey, unmanagedSource.realmGet$isPromotionalChoice());
        builder.addString(columnInfo.productCategoryTypeColKey, unmanagedSource.realmGet$productCategoryType());
        builder.addString(columnInfo.depositCodeColKey, unmanagedSource.realmGet$depositCode());
        builder.addString(columnInfo.familyGroupColKey, unmanagedSource.realmGet$familyGroup());
        builder.addInteger(columnInfo.currentExtraIngredientsQuantityColKey, unmanagedSource.realmGet$currentExtraIngredientsQuantity());
        builder.addDouble(columnInfo.cumulativeCalorieColKey, unmanagedSource.realmGet$cumulativeCalorie());
        builder.addString(columnInfo.displayImageNameColKey, unmanagedSource.realmGet$displayImageName());
        builder.addString(columnInfo.productUnitColKey, unmanagedSource.realmGet$productUnit());
        builder.addInteger(columnInfo.maxQttyAllowedPerOrderColKey, unmanagedSource.realmGet$maxQttyAllowedPerOrder());
        builder.addDouble(columnInfo.sugarLevyAmountColKey, unmanagedSource.realmGet$sugarLevyAmount());
        builder.addInteger(columnInfo.restaurantNumberColKey, unmanagedSource.realmGet$restaurantNumber());
        builder.addInteger(columnInfo.maxExtraIngredientsQuantityColKey, unmanagedSource.realmGet$maxExtraIngredientsQuantity());
        builder.addInteger(columnInfo.maxChoiceOptionsMotColKey, unmanagedSource.realmGet$maxChoiceOptionsMot());
        builder.addString(columnInfo.nutritionPrimaryProductCodeColKey, unmanagedSource.realmGet$nutritionPrimaryProductCode());
        // createNewObject inserts the row and newProxyInstance wraps it; the copy is cached before
        // any link is followed, so cyclic references back to newObject resolve to this managed
        // copy.
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        // A null source list leaves the managed list in its initial empty state; otherwise each
        // element is taken from the cache or copied with copyOrUpdate, passing on the same update
        // flag and cache.
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName> productNamesList = unmanagedSource.realmGet$productNames();
        if (productNamesList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName> productNamesManagedList = managedCopy.realmGet$productNames();
            // The list belongs to the row just created; it is cleared before elements are added so
            // the result mirrors the source list in order.
            productNamesManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName item : productNamesList) {
                com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName cachedItem = (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName) cache.get(item);
                productNamesManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.ProductNameColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName.class), item, update, cache, flags));
            }
        }
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price> pricesList = unmanagedSource.realmGet$prices();
        if (pricesList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price> pricesManagedList = managedCopy.realmGet$prices();
            pricesManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.Price item : pricesList) {
                com.ralnotra.androidsdk.ordering.network.model.catalog.Price cachedItem = (com.ralnotra.androidsdk.ordering.network.model.catalog.Price) cache.get(item);
                pricesManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.PriceColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.Price.class), item, update, cache, flags));
            }
        }
        // A null single link is written explicitly as null; otherwise the linked object is
        // resolved through the cache or copyOrUpdate and set through the proxy setter, which now
        // takes its post-construction path.
        com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice recipeVolumePriceObj = unmanagedSource.realmGet$recipeVolumePrice();
        if (recipeVolumePriceObj == null) {
            managedCopy.realmSet$recipeVolumePrice(null);
        } else {
            com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice cachedrecipeVolumePrice = (com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice) cache.get(recipeVolumePriceObj);
            managedCopy.realmSet$recipeVolumePrice(cachedrecipeVolumePrice != null ? cachedrecipeVolumePrice : com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.VolumePriceColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice.class), recipeVolumePriceObj, update, cache, flags));
        }
        // The remaining object lists follow the same pattern as productNames, each through its own
        // element proxy class.
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.POD> podList = unmanagedSource.realmGet$pod();
        if (podList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.POD> podManagedList = managedCopy.realmGet$pod();
            podManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.POD item : podList) {
                com.ralnotra.androidsdk.ordering.network.model.catalog.POD cachedItem = (com.ralnotra.androidsdk.ordering.network.model.catalog.POD) cache.get(item);
                podManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.PODColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.POD.class), item, update, cache, flags));
            }
        }
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction> timeRestrictionsList = unmanagedSource.realmGet$timeRestrictions();
        if (timeRestrictionsList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction> timeRestrictionsManagedList = managedCopy.realmGet$timeRestrictions();
            timeRestrictionsManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction item : timeRestrictionsList) {
                com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction cachedItem = (com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction) cache.get(item);
                timeRestrictionsManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.TimeRestrictionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction.class), item, update, cache, flags));
            }
        }
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction> promotionRestrictionsList = unmanagedSource.realmGet$promotionRestrictions();
        if (promotionRestrictionsList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction> promotionRestrictionsManagedList = managedCopy.realmGet$promotionRestrictions();
            promotionRestrictionsManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction item : promotionRestrictionsList) {
                com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction cachedItem = (com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction) cache.get(item);
                promotionRestrictionsManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.PromotionRestrictionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction.class), item, update, cache, flags));
            }
        }
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension> dimensionsList = unmanagedSource.realmGet$dimensions();
        if (dimensionsList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension> dimensionsManagedList = managedCopy.realmGet$dimensions();
            dimensionsManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension item : dimensionsList) {
                com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension cachedItem = (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension) cache.get(item);
                dimensionsManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.ProductDimensionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension.class), item, update, cache, flags));
            }
        }
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory> categoriesList = unmanagedSource.realmGet$categories();
        if (categoriesList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory> categoriesManagedList = managedCopy.realmGet$categories();
            categoriesManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory item : categoriesList) {
                com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory cachedItem = (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory) cache.get(item);
                categoriesManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.ProductCategoryColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory.class), item, update, cache, flags));
            }
        }
        // The recipe, nutrition and smartRouting links follow the same null-or-resolve pattern as
        // recipeVolumePrice.
        com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe recipeObj = unmanagedSource.realmGet$recipe();
        if (recipeObj == null) {
            managedCopy.realmSet$recipe(null);
        } else {
            com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe cachedrecipe = (com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe) cache.get(recipeObj);
            managedCopy.realmSet$recipe(cachedrecipe != null ? cachedrecipe : com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.RecipeColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe.class), recipeObj, update, cache, flags));
        }
        com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition nutritionObj = unmanagedSource.realmGet$nutrition();
        if (nutritionObj == null) {
            managedCopy.realmSet$nutrition(null);
        } else {
            com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition cachednutrition = (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition) cache.get(nutritionObj);
            managedCopy.realmSet$nutrition(cachednutrition != null ? cachednutrition : com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.ProductNutritionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition.class), nutritionObj, update, cache, flags));
        }
        com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting smartRoutingObj = unmanagedSource.realmGet$smartRouting();
        if (smartRoutingObj == null) {
            managedCopy.realmSet$smartRouting(null);
        } else {
            com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting cachedsmartRouting = (com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting) cache.get(smartRoutingObj);
            managedCopy.realmSet$smartRouting(cachedsmartRouting != null ? cachedsmartRouting : com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.SmartRoutingColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting.class), smartRoutingObj, update, cache, flags));
        }
        // The caller receives the managed proxy; newObject itself is not modified and stays
        // unmanaged.
        return managedCopy;
    }

    /**
     * Overwrites every field of the existing row that realmObject is bound to with the values of
     * newObject. All fields, lists and links included, go into one OsObjectBuilder, and
     * updateExistingTopLevelObject then writes them to the row whose primary key the builder
     * holds.
     */
    static com.ralnotra.androidsdk.ordering.network.model.catalog.Product update(Realm realm, ProductColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.catalog.Product realmObject, com.ralnotra.androidsdk.ordering.network.model.catalog.Product newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxyInterface source = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class), flags);
        builder.addInteger(columnInfo._maxAgeColKey, source.realmGet$_maxAge());
        builder.addInteger(columnInfo._createdOnColKey, source.realmGet$_createdOn());
        // This id is the key updateExistingTopLevelObject uses to find the row; it equals
        // realmObject's id, because copyOrUpdate found that row by the same value.
        builder.addInteger(columnInfo.idColKey, source.realmGet$id());
        builder.addBoolean(columnInfo.isProcessedColKey, source.realmGet$isProcessed());
        builder.addString(columnInfo.dayPartColKey, source.realmGet$dayPart());
        builder.addInteger(columnInfo.menuTypeIDColKey, source.realmGet$menuTypeID());
        builder.addIntegerList(columnInfo.extendedMenuTypeIdColKey, source.realmGet$extendedMenuTypeId());
        builder.addIntegerList(columnInfo.staticDataColKey, source.realmGet$staticData());
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName> productNamesList = source.realmGet$productNames();
        // The managed copy starts empty and stays empty when the source list is null, so a null
        // list on newObject clears the stored list.
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName> productNamesManagedCopy = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName>();
        if (productNamesList != null) {
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName item : productNamesList) {
                com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName cachedItem = (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName) cache.get(item);
                // Children are copied or updated with update set to true, matching the only call
                // path in this class that reaches update.
                productNamesManagedCopy.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.ProductNameColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName.class), item, true, cache, flags));
            }
        }
        // The resolved children are handed to the builder as a whole list, which becomes the
        // stored list in this order.
        builder.addObjectList(columnInfo.productNamesColKey, productNamesManagedCopy);
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price> pricesList = source.realmGet$prices();
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price> pricesManagedCopy = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price>();
        if (pricesList != null) {
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.Price item : pricesList) {
                com.ralnotra.androidsdk.ordering.network.model.catalog.Price cachedItem = (com.ralnotra.androidsdk.ordering.network.model.catalog.Price) cache.get(item);
                pricesManagedCopy.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.PriceColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.Price.class), item, true, cache, flags));
            }
        }
        builder.addObjectList(columnInfo.pricesColKey, pricesManagedCopy);
        com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice recipeVolumePriceObj = source.realmGet$recipeVolumePrice();
        if (recipeVolumePriceObj == null) {
            // A null link is written as an explicit null, so an existing link is removed when
            // newObject has none.
            builder.addNull(columnInfo.recipeVolumePriceColKey);
        } else {
            com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice cachedrecipeVolumePrice = (com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice) cache.get(recipeVolumePriceObj);
            builder.addObject(columnInfo.recipeVolumePriceColKey, cachedrecipeVolumePrice != null ? cachedrecipeVolumePrice : com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.VolumePriceColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice.class), recipeVolumePriceObj, true, cache, flags));
        }
        builder.addDate(columnInfo.promotionStartDateColKey, source.realmGet$promotionStartDate());
        builder.addDate(columnInfo.promotionEndDateColKey, source.realmGet$promotionEndDate());
        builder.addString(columnInfo.promotionLabelColKey, source.realmGet$promotionLabel());
        builder.addInteger(columnInfo.productTypeColKey, source.realmGet$productType());
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.POD> podList = source.realmGet$pod();
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.POD> podManagedCopy = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.POD>();
        if (podList != null) {
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.POD item : podList) {
                com.ralnotra.androidsdk.ordering.network.model.catalog.POD cachedItem = (com.ralnotra.androidsdk.ordering.network.model.catalog.POD) cache.get(item);
                podManagedCopy.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.PODColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.POD.class), item, true, cache, flags));
            }
        }
        builder.addObjectList(columnInfo.podColKey, podManagedCopy);
        builder.addString(columnInfo.promotionsAssociatedColKey, source.realmGet$promotionsAssociated());
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction> timeRestrictionsList = source.realmGet$timeRestrictions();
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction> timeRestrictionsManagedCopy = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction>();
        if (timeRestrictionsList != null) {
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction item : timeRestrictionsList) {
                com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction cachedItem = (com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction) cache.get(item);
                timeRestrictionsManagedCopy.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.TimeRestrictionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction.class), item, true, cache, flags));
            }
        }
        builder.addObjectList(columnInfo.timeRestrictionsColKey, timeRestrictionsManagedCopy);
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction> promotionRestrictionsList = source.realmGet$promotionRestrictions();
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction> promotionRestrictionsManagedCopy = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction>();
        if (promotionRestrictionsList != null) {
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction item : promotionRestrictionsList) {
                com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction cachedItem = (com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction) cache.get(item);
                promotionRestrictionsManagedCopy.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.PromotionRestrictionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction.class), item, true, cache, flags));
            }
        }
        builder.addObjectList(columnInfo.promotionRestrictionsColKey, promotionRestrictionsManagedCopy);
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension> dimensionsList = source.realmGet$dimensions();
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension> dimensionsManagedCopy = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension>();
        if (dimensionsList != null) {
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension item : dimensionsList) {
                com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension cachedItem = (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension) cache.get(item);
                dimensionsManagedCopy.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.ProductDimensionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension.class), item, true, cache, flags));
            }
        }
        builder.addObjectList(columnInfo.dimensionsColKey, dimensionsManagedCopy);
        builder.addBoolean(columnInfo.isSoldOutColKey, source.realmGet$isSoldOut());
        builder.addBoolean(columnInfo.isPromotionalColKey, source.realmGet$isPromotional());
        builder.addBoolean(columnInfo.isMcCafeColKey, source.realmGet$isMcCafe());
        builder.addBoolean(columnInfo.isSalableColKey, source.realmGet$isSalable());
        builder.addBoolean(columnInfo.isCustomizationAvailableColKey, source.realmGet$isCustomizationAvailable());
        builder.addBoolean(columnInfo.acceptsLightColKey, source.realmGet$acceptsLight());
        builder.addBoolean(columnInfo.acceptsOnlyColKey, source.realmGet$acceptsOnly());
        builder.addStringList(columnInfo.tagsColKey, source.realmGet$tags());
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory> categoriesList = source.realmGet$categories();
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory> categoriesManagedCopy = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory>();
        if (categoriesList != null) {
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory item : categoriesList) {
                com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory cachedItem = (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory) cache.get(item);
                categoriesManagedCopy.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.ProductCategoryColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory.class), item, true, cache, flags));
            }
        }
        builder.addObjectList(columnInfo.categoriesColKey, categoriesManagedCopy);
        builder.addInteger(columnInfo.familyGroupIdColKey, source.realmGet$familyGroupId());
        builder.addBoolean(columnInfo.isPromotionalChoiceColKey, source.realmGet$isPromotionalChoice());
        builder.addString(columnInfo.productCategoryTypeColKey, source.realmGet$productCategoryType());
        builder.addString(columnInfo.depositCodeColKey, source.realmGet$depositCode());
        builder.addString(columnInfo.familyGroupColKey, source.realmGet$familyGroup());
        com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe recipeObj = source.realmGet$recipe();
        if (recipeObj == null) {
            builder.addNull(columnInfo.recipeColKey);
        } else {
            com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe cachedrecipe = (com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe) cache.get(recipeObj);
            builder.addObject(columnInfo.recipeColKey, cachedrecipe != null ? cachedrecipe : com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.RecipeColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe.class), recipeObj, true, cache, flags));
        }
        builder.addInteger(columnInfo.currentExtraIngredientsQuantityColKey, source.realmGet$currentExtraIngredientsQuantity());
        builder.addDouble(columnInfo.cumulativeCalorieColKey, source.realmGet$cumulativeCalorie());
        builder.addString(columnInfo.displayImageNameColKey, source.realmGet$displayImageName());
        builder.addString(columnInfo.productUnitColKey, source.realmGet$productUnit());
        builder.addInteger(columnInfo.maxQttyAllowedPerOrderColKey, source.realmGet$maxQttyAllowedPerOrder());
        com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition nutritionObj = source.realmGet$nutrition();
        if (nutritionObj == null) {
            builder.addNull(columnInfo.nutritionColKey);
        } else {
            com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition cachednutrition = (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition) cache.get(nutritionObj);
            builder.addObject(columnInfo.nutritionColKey, cachednutrition != null ? cachednutrition : com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.ProductNutritionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition.class), nutritionObj, true, cache, flags));
        }
        builder.addDouble(columnInfo.sugarLevyAmountColKey, source.realmGet$sugarLevyAmount());
        builder.addInteger(columnInfo.restaurantNumberColKey, source.realmGet$restaurantNumber());
        builder.addInteger(columnInfo.maxExtraIngredientsQuantityColKey, source.realmGet$maxExtraIngredientsQuantity());
        builder.addInteger(columnInfo.maxChoiceOptionsMotColKey, source.realmGet$maxChoiceOptionsMot());
        builder.addString(columnInfo.nutritionPrimaryProductCodeColKey, source.realmGet$nutritionPrimaryProductCode());
        com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting smartRoutingObj = source.realmGet$smartRouting();
        if (smartRoutingObj == null) {
            builder.addNull(columnInfo.smartRoutingColKey);
        } else {
            com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting cachedsmartRouting = (com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting) cache.get(smartRoutingObj);
            builder.addObject(columnInfo.smartRoutingColKey, cachedsmartRouting != null ? cachedsmartRouting : com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.SmartRoutingColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting.class), smartRoutingObj, true, cache, flags));
        }
        // Applies the collected values to the existing row in one step; realmObject stays bound to
        // that row and is returned.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.Product object, Map<RealmModel, Long> cache, boolean update) {
        // A source object already in the key cache is not written again; its stored key is
        // returned. Each call gives copyOrUpdate a fresh proxy cache, so nested objects are shared
        // only within one top-level write, while the key cache shares top-level objects across
        // calls.
        Long objKey = cache.get(object);
        if (objKey == null) {
            ProductColumnInfo columnInfo = (ProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class);
            com.ralnotra.androidsdk.ordering.network.model.catalog.Product managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // The object key of the managed row is what the cache stores and what the insert
            // methods return.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Writes object without looking up its id, through copy, and returns the new row's object key;
     * an object already managed in this Realm is left as it is and its own key is returned.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.Product object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Writes each object from the iterator in turn, sharing one key cache so an object repeated in
     * the sequence is written once; every element must be a Product or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.Product) objects.next(), cache, false);
        }
    }

    /**
     * Like insert, except that a row with the same id is updated in place rather than a new row
     * being created.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.Product object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Batch form of insertOrUpdate with one shared key cache; elements are cast to Product.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.Product) objects.next(), cache, true);
        }
    }

    /**
     * Builds an unmanaged Product holding the values of realmObject, following links only down to
     * maxDepth. The cache maps each managed object to its copy and the smallest depth at which it
     * was copied, so an object reached along several paths becomes one copy, filled again only
     * when reached at a shallower depth.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.Product createDetachedCopy(com.ralnotra.androidsdk.ordering.network.model.catalog.Product realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the limit, or for a missing link, null is returned; the child calls rely on this,
        // so with maxDepth 0 the single links of the top object come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.network.model.catalog.Product unmanagedObject;
        if (cachedObject != null) {
            // A cached copy made at this depth or a shallower one already holds at least as many
            // levels, so it is reused as is. Example: copied first at depth 1 and reached again at
            // depth 2, it is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.network.model.catalog.Product) cachedObject.object;
            }
            // Reached now at a shallower depth than before, the existing copy is refilled below
            // with more levels and its recorded depth lowered. Example: first met at depth 3 with
            // maxDepth 3, its object lists were set to null; met again at depth 1, they are
            // filled.
            unmanagedObject = (com.ralnotra.androidsdk.ordering.network.model.catalog.Product) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new copy is cached before its links are followed, so a cycle back to realmObject
            // returns this same copy instead of recursing.
            unmanagedObject = new com.ralnotra.androidsdk.ordering.network.model.catalog.Product();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$isProcessed(realmSource.realmGet$isProcessed());
        unmanagedCopy.realmSet$dayPart(realmSource.realmGet$dayPart());
        unmanagedCopy.realmSet$menuTypeID(realmSource.realmGet$menuTypeID());
        // Value lists get a new unmanaged list filled with addAll, so the copy does not share the
        // managed list.
        unmanagedCopy.realmSet$extendedMenuTypeId(new RealmList<java.lang.Integer>());
        unmanagedCopy.realmGet$extendedMenuTypeId().addAll(realmSource.realmGet$extendedMenuTypeId());
        unmanagedCopy.realmSet$staticData(new RealmList<java.lang.Integer>());
        unmanagedCopy.realmGet$staticData().addAll(realmSource.realmGet$staticData());
        // At the depth limit object lists are set to null rather than to empty lists, so a caller
        // can tell "not copied" from "empty"; below the limit each element is copied one level
        // deeper.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$productNames(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName> unmanagedproductNames = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName>();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName item : realmSource.realmGet$productNames()) {
                unmanagedproductNames.add(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$productNames(unmanagedproductNames);
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$prices(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price> unmanagedprices = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price>();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.Price item : realmSource.realmGet$prices()) {
                unmanagedprices.add(com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$prices(unmanagedprices);
        }
        // Single links are delegated one level deeper in every case; the child call returns null
        // when currentDepth + 1 passes maxDepth.
        unmanagedCopy.realmSet$recipeVolumePrice(com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.createDetachedCopy(realmSource.realmGet$recipeVolumePrice(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$promotionStartDate(realmSource.realmGet$promotionStartDate());
        unmanagedCopy.realmSet$promotionEndDate(realmSource.realmGet$promotionEndDate());
        unmanagedCopy.realmSet$promotionLabel(realmSource.realmGet$promotionLabel());
        unmanagedCopy.realmSet$productType(realmSource.realmGet$productType());
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$pod(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.POD> unmanagedpod = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.POD>();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.POD item : realmSource.realmGet$pod()) {
                unmanagedpod.add(com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$pod(unmanagedpod);
        }
        unmanagedCopy.realmSet$promotionsAssociated(realmSource.realmGet$promotionsAssociated());
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$timeRestrictions(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction> unmanagedtimeRestrictions = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction>();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction item : realmSource.realmGet$timeRestrictions()) {
                unmanagedtimeRestrictions.add(com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$timeRestrictions(unmanagedtimeRestrictions);
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$promotionRestrictions(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction> unmanagedpromotionRestrictions = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction>();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction item : realmSource.realmGet$promotionRestrictions()) {
                unmanagedpromotionRestrictions.add(com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$promotionRestrictions(unmanagedpromotionRestrictions);
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$dimensions(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension> unmanageddimensions = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension>();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension item : realmSource.realmGet$dimensions()) {
                unmanageddimensions.add(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$dimensions(unmanageddimensions);
        }
        unmanagedCopy.realmSet$isSoldOut(realmSource.realmGet$isSoldOut());
        unmanagedCopy.realmSet$isPromotional(realmSource.realmGet$isPromotional());
        unmanagedCopy.realmSet$isMcCafe(realmSource.realmGet$isMcCafe());
        unmanagedCopy.realmSet$isSalable(realmSource.realmGet$isSalable());
        unmanagedCopy.realmSet$isCustomizationAvailable(realmSource.realmGet$isCustomizationAvailable());
        unmanagedCopy.realmSet$acceptsLight(realmSource.realmGet$acceptsLight());
        unmanagedCopy.realmSet$acceptsOnly(realmSource.realmGet$acceptsOnly());
        // The string list gets its own unmanaged list, as the integer lists do.
        unmanagedCopy.realmSet$tags(new RealmList<String>());
        unmanagedCopy.realmGet$tags().addAll(realmSource.realmGet$tags());
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$categories(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory> unmanagedcategories = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory>();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory item : realmSource.realmGet$categories()) {
                unmanagedcategories.add(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$categories(unmanagedcategories);
        }
        unmanagedCopy.realmSet$familyGroupId(realmSource.realmGet$familyGroupId());
        unmanagedCopy.realmSet$isPromotionalChoice(realmSource.realmGet$isPromotionalChoice());
        unmanagedCopy.realmSet$productCategoryType(realmSource.realmGet$productCategoryType());
        unmanagedCopy.realmSet$depositCode(realmSource.realmGet$depositCode());
        unmanagedCopy.realmSet$familyGroup(realmSource.realmGet$familyGroup());
        unmanagedCopy.realmSet$recipe(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.createDetachedCopy(realmSource.realmGet$recipe(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$currentExtraIngredientsQuantity(realmSource.realmGet$currentExtraIngredientsQuantity());
        unmanagedCopy.realmSet$cumulativeCalorie(realmSource.realmGet$cumulativeCalorie());
        unmanagedCopy.realmSet$displayImageName(realmSource.realmGet$displayImageName());
        unmanagedCopy.realmSet$productUnit(realmSource.realmGet$productUnit());
        unmanagedCopy.realmSet$maxQttyAllowedPerOrder(realmSource.realmGet$maxQttyAllowedPerOrder());
        unmanagedCopy.realmSet$nutrition(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.createDetachedCopy(realmSource.realmGet$nutrition(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$sugarLevyAmount(realmSource.realmGet$sugarLevyAmount());
        unmanagedCopy.realmSet$restaurantNumber(realmSource.realmGet$restaurantNumber());
        unmanagedCopy.realmSet$maxExtraIngredientsQuantity(realmSource.realmGet$maxExtraIngredientsQuantity());
        unmanagedCopy.realmSet$maxChoiceOptionsMot(realmSource.realmGet$maxChoiceOptionsMot());
        unmanagedCopy.realmSet$nutritionPrimaryProductCode(realmSource.realmGet$nutritionPrimaryProductCode());
        unmanagedCopy.realmSet$smartRouting(com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.createDetachedCopy(realmSource.realmGet$smartRouting(), currentDepth + 1, maxDepth, cache));
        // The copy is detached: later changes in the Realm do not reach it, and writing to it does
        // not touch the Realm.
        return unmanagedObject;
    }

    /** Reads the object from JSON into the stored object with the same primary key when updating, else into an unmanaged copy that is then copied in. */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.Product createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The "id" key must be present even when update is false; without it nothing is read and
        // IllegalArgumentException is thrown.
        if (!json.has("id")) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        com.ralnotra.androidsdk.ordering.network.model.catalog.Product obj = null;
        // Only with update and a non-null id is an existing row searched; a match is bound through
        // newProxyInstance, and the setters below then write straight into that row.
        if (update && json.has("id") && !json.isNull("id")) {
            Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class);
            long objKey = table.findFirst(((ProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class)).idColKey, json.getLong("id"));
            if (objKey != Table.NO_MATCH) {
                obj = newProxyInstance(realm, table.getUncheckedRow(objKey));
            }
        }
        // existing decides the end of the method: a found row is returned as it stands, and a new
        // unmanaged Product is copied into the Realm at the end.
        final boolean existing = obj != null;
        if (!existing) {
            obj = new com.ralnotra.androidsdk.ordering.network.model.catalog.Product();
        }
        final com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxyInterface) obj;
        // A non-nullable field present with a JSON null throws IllegalArgumentException; a key
        // that is absent leaves the field as it is, which for a new object is its initial value.
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            }
            proxy.realmSet$_maxAge(json.getLong("_maxAge"));
        }
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            }
            proxy.realmSet$_createdOn(json.getLong("_createdOn"));
        }
        // The id is set only on a new object; an existing row already holds it, and realmSet$id
        // would throw on a managed object. Example: with update true and "id": null the lookup is
        // skipped, existing is false, and this check throws.
        if (json.has("id") && !existing) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            proxy.realmSet$id(json.getLong("id"));
        }
        if (json.has("isProcessed")) {
            if (json.isNull("isProcessed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isProcessed' to null.");
            }
            proxy.realmSet$isProcessed(json.getBoolean("isProcessed"));
        }
        if (json.has("dayPart")) {
            proxy.realmSet$dayPart(json.isNull("dayPart") ? null : json.getString("dayPart"));
        }
        if (json.has("menuTypeID")) {
            if (json.isNull("menuTypeID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'menuTypeID' to null.");
            }
            // The JSON number is read as a long and cast to int, keeping the low 32 bits:
            // 3000000000 becomes -1294967296.
            proxy.realmSet$menuTypeID((int) json.getLong("menuTypeID"));
        }
        // A JSON null clears the list; an array is copied element by element, JSON nulls becoming
        // null elements, so [1, null, 3] gives a three-element list.
        if (json.has("extendedMenuTypeId")) {
            if (json.isNull("extendedMenuTypeId")) {
                proxy.realmSet$extendedMenuTypeId(null);
            } else {
                RealmList<java.lang.Integer> list = new RealmList<java.lang.Integer>();
                JSONArray array = json.getJSONArray("extendedMenuTypeId");
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.isNull(i) ? null : array.getInt(i));
                }
                proxy.realmSet$extendedMenuTypeId(list);
            }
        }
        if (json.has("staticData")) {
            if (json.isNull("staticData")) {
                proxy.realmSet$staticData(null);
            } else {
                RealmList<java.lang.Integer> list = new RealmList<java.lang.Integer>();
                JSONArray array = json.getJSONArray("staticData");
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.isNull(i) ? null : array.getInt(i));
                }
                proxy.realmSet$staticData(list);
            }
        }
        // Each element of the JSON array is handed to the ProductName proxy's JSON method with the
        // same update flag, and the resulting objects form the new list.
        if (json.has("productNames")) {
            if (json.isNull("productNames")) {
                proxy.realmSet$productNames(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName>();
                JSONArray array = json.getJSONArray("productNames");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$productNames(list);
            }
        }
        if (json.has("prices")) {
            if (json.isNull("prices")) {
                proxy.realmSet$prices(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price>();
                JSONArray array = json.getJSONArray("prices");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$prices(list);
            }
        }
        if (json.has("recipeVolumePrice")) {
            // A JSON null clears the link; an object is handed to the VolumePrice proxy's JSON
            // method with the same update flag.
            proxy.realmSet$recipeVolumePrice(json.isNull("recipeVolumePrice") ? null : com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("recipeVolumePrice"), update));
        }
        if (json.has("promotionStartDate")) {
            // A number is taken as milliseconds since the epoch and anything else as a string
            // parsed by JsonUtils.stringToDate. Example: 0 gives 1970-01-01T00:00:00Z.
            proxy.realmSet$promotionStartDate(json.isNull("promotionStartDate") ? null : (json.get("promotionStartDate") instanceof Number ? new Date(json.getLong("promotionStartDate")) : JsonUtils.stringToDate(json.getString("promotionStartDate"))));
        }
        if (json.has("promotionEndDate")) {
            proxy.realmSet$promotionEndDate(json.isNull("promotionEndDate") ? null : (json.get("promotionEndDate") instanceof Number ? new Date(json.getLong("promotionEndDate")) : JsonUtils.stringToDate(json.getString("promotionEndDate"))));
        }
        if (json.has("promotionLabel")) {
            // A JSON null stores null; any other value is read with getString.
            proxy.realmSet$promotionLabel(json.isNull("promotionLabel") ? null : json.getString("promotionLabel"));
        }
        if (json.has("productType")) {
            if (json.isNull("productType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productType' to null.");
            }
            proxy.realmSet$productType((int) json.getLong("productType"));
        }
        if (json.has("pod")) {
            if (json.isNull("pod")) {
                proxy.realmSet$pod(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.POD> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.POD>();
                JSONArray array = json.getJSONArray("pod");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$pod(list);
            }
        }
        if (json.has("promotionsAssociated")) {
            proxy.realmSet$promotionsAssociated(json.isNull("promotionsAssociated") ? null : json.getString("promotionsAssociated"));
        }
        if (json.has("timeRestrictions")) {
            if (json.isNull("timeRestrictions")) {
                proxy.realmSet$timeRestrictions(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction>();
                JSONArray array = json.getJSONArray("timeRestrictions");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$timeRestrictions(list);
            }
        }
        if (json.has("promotionRestrictions")) {
            if (json.isNull("promotionRestrictions")) {
                proxy.realmSet$promotionRestrictions(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction>();
                JSONArray array = json.getJSONArray("promotionRestrictions");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$promotionRestrictions(list);
            }
        }
        if (json.has("dimensions")) {
            if (json.isNull("dimensions")) {
                proxy.realmSet$dimensions(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension>();
                JSONArray array = json.getJSONArray("dimensions");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$dimensions(list);
            }
        }
        if (json.has("isSoldOut")) {
            if (json.isNull("isSoldOut")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSoldOut' to null.");
            }
            proxy.realmSet$isSoldOut(json.getBoolean("isSoldOut"));
        }
        if (json.has("isPromotional")) {
            if (json.isNull("isPromotional")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPromotional' to null.");
            }
            proxy.realmSet$isPromotional(json.getBoolean("isPromotional"));
        }
        if (json.has("isMcCafe")) {
            if (json.isNull("isMcCafe")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMcCafe' to null.");
            }
            proxy.realmSet$isMcCafe(json.getBoolean("isMcCafe"));
        }
        if (json.has("isSalable")) {
            if (json.isNull("isSalable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSalable' to null.");
            }
            proxy.realmSet$isSalable(json.getBoolean("isSalable"));
        }
        if (json.has("isCustomizationAvailable")) {
            if (json.isNull("isCustomizationAvailable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCustomizationAvailable' to null.");
            }
            proxy.realmSet$isCustomizationAvailable(json.getBoolean("isCustomizationAvailable"));
        }
        if (json.has("acceptsLight")) {
            if (json.isNull("acceptsLight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'acceptsLight' to null.");
            }
            proxy.realmSet$acceptsLight(json.getBoolean("acceptsLight"));
        }
        if (json.has("acceptsOnly")) {
            if (json.isNull("acceptsOnly")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'acceptsOnly' to null.");
            }
            proxy.realmSet$acceptsOnly(json.getBoolean("acceptsOnly"));
        }
        // String arrays follow the integer-list rule: a JSON null clears the list, and null
        // elements are kept.
        if (json.has("tags")) {
            if (json.isNull("tags")) {
                proxy.realmSet$tags(null);
            } else {
                RealmList<String> list = new RealmList<String>();
                JSONArray array = json.getJSONArray("tags");
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.isNull(i) ? null : array.getString(i));
                }
                proxy.realmSet$tags(list);
            }
        }
        if (json.has("categories")) {
            if (json.isNull("categories")) {
                proxy.realmSet$categories(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory>();
                JSONArray array = json.getJSONArray("categories");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$categories(list);
            }
        }
        if (json.has("familyGroupId")) {
            if (json.isNull("familyGroupId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'familyGroupId' to null.");
            }
            proxy.realmSet$familyGroupId((int) json.getLong("familyGroupId"));
        }
        if (json.has("isPromotionalChoice")) {
            if (json.isNull("isPromotionalChoice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPromotionalChoice' to null.");
            }
            proxy.realmSet$isPromotionalChoice(json.getBoolean("isPromotionalChoice"));
        }
        if (json.has("productCategoryType")) {
            proxy.realmSet$productCategoryType(json.isNull("productCategoryType") ? null : json.getString("productCategoryType"));
        }
        if (json.has("depositCode")) {
            proxy.realmSet$depositCode(json.isNull("depositCode") ? null : json.getString("depositCode"));
        }
        if (json.has("familyGroup")) {
            proxy.realmSet$familyGroup(json.isNull("familyGroup") ? null : json.getString("familyGroup"));
        }
        if (json.has("recipe")) {
            proxy.realmSet$recipe(json.isNull("recipe") ? null : com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("recipe"), update));
        }
        if (json.has("currentExtraIngredientsQuantity")) {
            if (json.isNull("currentExtraIngredientsQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentExtraIngredientsQuantity' to null.");
            }
            proxy.realmSet$currentExtraIngredientsQuantity((int) json.getLong("currentExtraIngredientsQuantity"));
        }
        if (json.has("cumulativeCalorie")) {
            if (json.isNull("cumulativeCalorie")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cumulativeCalorie' to null.");
            }
            // Read with getDouble; a JSON null throws rather than becoming 0.
            proxy.realmSet$cumulativeCalorie(json.getDouble("cumulativeCalorie"));
        }
        if (json.has("displayImageName")) {
            proxy.realmSet$displayImageName(json.isNull("displayImageName") ? null : json.getString("displayImageName"));
        }
        if (json.has("productUnit")) {
            proxy.realmSet$productUnit(json.isNull("productUnit") ? null : json.getString("productUnit"));
        }
        if (json.has("maxQttyAllowedPerOrder")) {
            if (json.isNull("maxQttyAllowedPerOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxQttyAllowedPerOrder' to null.");
            }
            proxy.realmSet$maxQttyAllowedPerOrder((int) json.getLong("maxQttyAllowedPerOrder"));
        }
        if (json.has("nutrition")) {
            proxy.realmSet$nutrition(json.isNull("nutrition") ? null : com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("nutrition"), update));
        }
        if (json.has("sugarLevyAmount")) {
            if (json.isNull("sugarLevyAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sugarLevyAmount' to null.");
            }
            proxy.realmSet$sugarLevyAmount(json.getDouble("sugarLevyAmount"));
        }
        if (json.has("restaurantNumber")) {
            if (json.isNull("restaurantNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'restaurantNumber' to null.");
            }
            proxy.realmSet$restaurantNumber((int) json.getLong("restaurantNumber"));
        }
        if (json.has("maxExtraIngredientsQuantity")) {
            if (json.isNull("maxExtraIngredientsQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxExtraIngredientsQuantity' to null.");
            }
            proxy.realmSet$maxExtraIngredientsQuantity((int) json.getLong("maxExtraIngredientsQuantity"));
        }
        if (json.has("maxChoiceOptionsMot")) {
            if (json.isNull("maxChoiceOptionsMot")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxChoiceOptionsMot' to null.");
            }
            proxy.realmSet$maxChoiceOptionsMot((int) json.getLong("maxChoiceOptionsMot"));
        }
        if (json.has("nutritionPrimaryProductCode")) {
            proxy.realmSet$nutritionPrimaryProductCode(json.isNull("nutritionPrimaryProductCode") ? null : json.getString("nutritionPrimaryProductCode"));
        }
        if (json.has("smartRouting")) {
            proxy.realmSet$smartRouting(json.isNull("smartRouting") ? null : com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("smartRouting"), update));
        }
        // A found row has already been written field by field, so it is returned without another
        // copy.
        if (existing) {
            return obj;
        }
        // A new object is written with copyToRealmOrUpdate when update is true and with
        // copyToRealm otherwise, and the managed result is returned.
        return update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged Product, then writes it with
     * copyToRealmOrUpdate, so a stored row with the same id is updated. The reader must sit at the
     * start of the object; on return the object's closing brace has been consumed.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.Product createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.ordering.network.model.catalog.Product obj = new com.ralnotra.androidsdk.ordering.network.model.catalog.Product();
        final com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value is consumed first. Then non-nullable fields throw, nullable fields and
            // links are set to null, and any other name, the three value-list names and unknown
            // names included, is ignored.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("id")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                if (name.equals("isProcessed")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isProcessed' to null.");
                }
                if (name.equals("dayPart")) {
                    proxy.realmSet$dayPart(null);
                }
                if (name.equals("menuTypeID")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'menuTypeID' to null.");
                }
                if (name.equals("productNames")) {
                    proxy.realmSet$productNames(null);
                }
                if (name.equals("prices")) {
                    proxy.realmSet$prices(null);
                }
                if (name.equals("recipeVolumePrice")) {
                    proxy.realmSet$recipeVolumePrice(null);
                }
                if (name.equals("promotionStartDate")) {
                    proxy.realmSet$promotionStartDate(null);
                }
                if (name.equals("promotionEndDate")) {
                    proxy.realmSet$promotionEndDate(null);
                }
                if (name.equals("promotionLabel")) {
                    proxy.realmSet$promotionLabel(null);
                }
                if (name.equals("productType")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'productType' to null.");
                }
                if (name.equals("pod")) {
                    proxy.realmSet$pod(null);
                }
                if (name.equals("promotionsAssociated")) {
                    proxy.realmSet$promotionsAssociated(null);
                }
                if (name.equals("timeRestrictions")) {
                    proxy.realmSet$timeRestrictions(null);
                }
                if (name.equals("promotionRestrictions")) {
                    proxy.realmSet$promotionRestrictions(null);
                }
                if (name.equals("dimensions")) {
                    proxy.realmSet$dimensions(null);
                }
                if (name.equals("isSoldOut")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSoldOut' to null.");
                }
                if (name.equals("isPromotional")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPromotional' to null.");
                }
                if (name.equals("isMcCafe")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMcCafe' to null.");
                }
                if (name.equals("isSalable")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSalable' to null.");
                }
                if (name.equals("isCustomizationAvailable")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCustomizationAvailable' to null.");
                }
                if (name.equals("acceptsLight")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'acceptsLight' to null.");
                }
                if (name.equals("acceptsOnly")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'acceptsOnly' to null.");
                }
                if (name.equals("categories")) {
                    proxy.realmSet$categories(null);
                }
                if (name.equals("familyGroupId")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'familyGroupId' to null.");
                }
                if (name.equals("isPromotionalChoice")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPromotionalChoice' to null.");
                }
                if (name.equals("productCategoryType")) {
                    proxy.realmSet$productCategoryType(null);
                }
                if (name.equals("depositCode")) {
                    proxy.realmSet$depositCode(null);
                }
                if (name.equals("familyGroup")) {
                    proxy.realmSet$familyGroup(null);
                }
                if (name.equals("recipe")) {
                    proxy.realmSet$recipe(null);
                }
                if (name.equals("currentExtraIngredientsQuantity")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentExtraIngredientsQuantity' to null.");
                }
                if (name.equals("cumulativeCalorie")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cumulativeCalorie' to null.");
                }
                if (name.equals("displayImageName")) {
                    proxy.realmSet$displayImageName(null);
                }
                if (name.equals("productUnit")) {
                    proxy.realmSet$productUnit(null);
                }
                if (name.equals("maxQttyAllowedPerOrder")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxQttyAllowedPerOrder' to null.");
                }
                if (name.equals("nutrition")) {
                    proxy.realmSet$nutrition(null);
                }
                if (name.equals("sugarLevyAmount")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sugarLevyAmount' to null.");
                }
                if (name.equals("restaurantNumber")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'restaurantNumber' to null.");
                }
                if (name.equals("maxExtraIngredientsQuantity")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxExtraIngredientsQuantity' to null.");
                }
                if (name.equals("maxChoiceOptionsMot")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxChoiceOptionsMot' to null.");
                }
                if (name.equals("nutritionPrimaryProductCode")) {
                    proxy.realmSet$nutritionPrimaryProductCode(null);
                }
                if (name.equals("smartRouting")) {
                    proxy.realmSet$smartRouting(null);
                }
                // The null has already been consumed, so the loop moves to the next name without
                // reaching the value branches.
                continue;
            }
            if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("id")) {
                // Reading id is the only thing that sets jsonHasPrimaryKey, which the check after
                // the loop depends on.
                proxy.realmSet$id(reader.nextLong());
                jsonHasPrimaryKey = true;
            } else if (name.equals("isProcessed")) {
                proxy.realmSet$isProcessed(reader.nextBoolean());
            } else if (name.equals("dayPart")) {
                proxy.realmSet$dayPart(reader.nextString());
            } else if (name.equals("menuTypeID")) {
                proxy.realmSet$menuTypeID((int) reader.nextLong());
            } else if (name.equals("extendedMenuTypeId")) {
                // Integer lists are read from the JSON array by ProxyUtils into an unmanaged
                // RealmList.
                proxy.realmSet$extendedMenuTypeId(ProxyUtils.createRealmListWithJsonStream(java.lang.Integer.class, reader));
            } else if (name.equals("staticData")) {
                proxy.realmSet$staticData(ProxyUtils.createRealmListWithJsonStream(java.lang.Integer.class, reader));
            } else if (name.equals("productNames")) {
                // Nested object arrays are read in place, each element by the ProductName proxy's
                // stream reader, between beginArray and endArray.
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$productNames(list);
            } else if (name.equals("prices")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$prices(list);
            } else if (name.equals("recipeVolumePrice")) {
                proxy.realmSet$recipeVolumePrice(com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.createUsingJsonStream(realm, reader));
            } else if (name.equals("promotionStartDate")) {
                // peek decides the form: a NUMBER token is milliseconds since the epoch, any other
                // token is read as a string and parsed by JsonUtils.stringToDate.
                proxy.realmSet$promotionStartDate((reader.peek() == JsonToken.NUMBER ? new Date(reader.nextLong()) : JsonUtils.stringToDate(reader.nextString())));
            } else if (name.equals("promotionEndDate")) {
                proxy.realmSet$promotionEndDate((reader.peek() == JsonToken.NUMBER ? new Date(reader.nextLong()) : JsonUtils.stringToDate(reader.nextString())));
            } else if (name.equals("promotionLabel")) {
                proxy.realmSet$promotionLabel(reader.nextString());
            } else if (name.equals("productType")) {
                proxy.realmSet$productType((int) reader.nextLong());
            } else if (name.equals("pod")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.POD> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.POD>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$pod(list);
            } else if (name.equals("promotionsAssociated")) {
                proxy.realmSet$promotionsAssociated(reader.nextString());
            } else if (name.equals("timeRestrictions")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$timeRestrictions(list);
            } else if (name.equals("promotionRestrictions")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$promotionRestrictions(list);
            } else if (name.equals("dimensions")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$dimensions(list);
            } else if (name.equals("isSoldOut")) {
                proxy.realmSet$isSoldOut(reader.nextBoolean());
            } else if (name.equals("isPromotional")) {
                proxy.realmSet$isPromotional(reader.nextBoolean());
            } else if (name.equals("isMcCafe")) {
                proxy.realmSet$isMcCafe(reader.nextBoolean());
            } else if (name.equals("isSalable")) {
                proxy.realmSet$isSalable(reader.nextBoolean());
            } else if (name.equals("isCustomizationAvailable")) {
                proxy.realmSet$isCustomizationAvailable(reader.nextBoolean());
            } else if (name.equals("acceptsLight")) {
                proxy.realmSet$acceptsLight(reader.nextBoolean());
            } else if (name.equals("acceptsOnly")) {
                proxy.realmSet$acceptsOnly(reader.nextBoolean());
            } else if (name.equals("tags")) {
                proxy.realmSet$tags(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("categories")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$categories(list);
            } else if (name.equals("familyGroupId")) {
                proxy.realmSet$familyGroupId((int) reader.nextLong());
            } else if (name.equals("isPromotionalChoice")) {
                proxy.realmSet$isPromotionalChoice(reader.nextBoolean());
            } else if (name.equals("productCategoryType")) {
                proxy.realmSet$productCategoryType(reader.nextString());
            } else if (name.equals("depositCode")) {
                proxy.realmSet$depositCode(reader.nextString());
            } else if (name.equals("familyGroup")) {
                proxy.realmSet$familyGroup(reader.nextString());
            } else if (name.equals("recipe")) {
                proxy.realmSet$recipe(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.createUsingJsonStream(realm, reader));
            } else if (name.equals("currentExtraIngredientsQuantity")) {
                proxy.realmSet$currentExtraIngredientsQuantity((int) reader.nextLong());
            } else if (name.equals("cumulativeCalorie")) {
                proxy.realmSet$cumulativeCalorie(reader.nextDouble());
            } else if (name.equals("displayImageName")) {
                proxy.realmSet$displayImageName(reader.nextString());
            } else if (name.equals("productUnit")) {
                proxy.realmSet$productUnit(reader.nextString());
            } else if (name.equals("maxQttyAllowedPerOrder")) {
                proxy.realmSet$maxQttyAllowedPerOrder((int) reader.nextLong());
            } else if (name.equals("nutrition")) {
                proxy.realmSet$nutrition(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.createUsingJsonStream(realm, reader));
            } else if (name.equals("sugarLevyAmount")) {
                proxy.realmSet$sugarLevyAmount(reader.nextDouble());
            } else if (name.equals("restaurantNumber")) {
                proxy.realmSet$restaurantNumber((int) reader.nextLong());
            } else if (name.equals("maxExtraIngredientsQuantity")) {
                proxy.realmSet$maxExtraIngredientsQuantity((int) reader.nextLong());
            } else if (name.equals("maxChoiceOptionsMot")) {
                proxy.realmSet$maxChoiceOptionsMot((int) reader.nextLong());
            } else if (name.equals("nutritionPrimaryProductCode")) {
                proxy.realmSet$nutritionPrimaryProductCode(reader.nextString());
            } else if (name.equals("smartRouting")) {
                proxy.realmSet$smartRouting(com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.createUsingJsonStream(realm, reader));
            } else {
                // Unknown names have their value skipped, so extra JSON fields do not stop the
                // read.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary key check comes after the whole object is read, so a missing id is reported
        // only once the reader is past the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate inserts or updates by id and returns the managed object, while obj
        // stays unmanaged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Describes the object field by field. An invalid object, such as a deleted row or one from a
     * closed Realm, gives "Invalid object" without touching any field.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Product = proxy[");
        stringBuilder.append("{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{id:").append(realmGet$id()).append("}");
        stringBuilder.append(",{isProcessed:").append(realmGet$isProcessed()).append("}");
        stringBuilder.append(",{dayPart:").append(realmGet$dayPart()).append("}");
        stringBuilder.append(",{menuTypeID:").append(realmGet$menuTypeID()).append("}");
        // Lists are summarised by element type and size, so toString does not walk their elements;
        // a product with two prices prints {prices:RealmList<Price>[2]}.
        stringBuilder.append(",{extendedMenuTypeId:").append("RealmList<Integer>[" + realmGet$extendedMenuTypeId().size() + "]").append("}");
        stringBuilder.append(",{staticData:").append("RealmList<Integer>[" + realmGet$staticData().size() + "]").append("}");
        stringBuilder.append(",{productNames:").append("RealmList<ProductName>[" + realmGet$productNames().size() + "]").append("}");
        stringBuilder.append(",{prices:").append("RealmList<Price>[" + realmGet$prices().size() + "]").append("}");
        // Links are shown only by whether they are set, as the class name or "null", so toString
        // does not follow them.
        stringBuilder.append(",{recipeVolumePrice:").append(realmGet$recipeVolumePrice() != null ? "VolumePrice" : "null").append("}");
        stringBuilder.append(",{promotionStartDate:").append(realmGet$promotionStartDate()).append("}");
        stringBuilder.append(",{promotionEndDate:").append(realmGet$promotionEndDate()).append("}");
        stringBuilder.append(",{promotionLabel:").append(realmGet$promotionLabel()).append("}");
        stringBuilder.append(",{productType:").append(realmGet$productType()).append("}");
        stringBuilder.append(",{pod:").append("RealmList<Pod>[" + realmGet$pod().size() + "]").append("}");
        stringBuilder.append(",{promotionsAssociated:").append(realmGet$promotionsAssociated()).append("}");
        stringBuilder.append(",{timeRestrictions:").append("RealmList<TimeRestriction>[" + realmGet$timeRestrictions().size() + "]").append("}");
        stringBuilder.append(",{promotionRestrictions:").append("RealmList<PromotionRestriction>[" + realmGet$promotionRestrictions().size() + "]").append("}");
        stringBuilder.append(",{dimensions:").append("RealmList<ProductDimension>[" + realmGet$dimensions().size() + "]").append("}");
        stringBuilder.append(",{isSoldOut:").append(realmGet$isSoldOut()).append("}");
        stringBuilder.append(",{isPromotional:").append(realmGet$isPromotional()).append("}");
        stringBuilder.append(",{isMcCafe:").append(realmGet$isMcCafe()).append("}");
        stringBuilder.append(",{isSalable:").append(realmGet$isSalable()).append("}");
        stringBuilder.append(",{isCustomizationAvailable:").append(realmGet$isCustomizationAvailable()).append("}");
        stringBuilder.append(",{acceptsLight:").append(realmGet$acceptsLight()).append("}");
        stringBuilder.append(",{acceptsOnly:").append(realmGet$acceptsOnly()).append("}");
        stringBuilder.append(",{tags:").append("RealmList<String>[" + realmGet$tags().size() + "]").append("}");
        stringBuilder.append(",{categories:").append("RealmList<ProductCategory>[" + realmGet$categories().size() + "]").append("}");
        stringBuilder.append(",{familyGroupId:").append(realmGet$familyGroupId()).append("}");
        stringBuilder.append(",{isPromotionalChoice:").append(realmGet$isPromotionalChoice()).append("}");
        stringBuilder.append(",{productCategoryType:").append(realmGet$productCategoryType()).append("}");
        stringBuilder.append(",{depositCode:").append(realmGet$depositCode()).append("}");
        stringBuilder.append(",{familyGroup:").append(realmGet$familyGroup()).append("}");
        stringBuilder.append(",{recipe:").append(realmGet$recipe() != null ? "Recipe" : "null").append("}");
        stringBuilder.append(",{currentExtraIngredientsQuantity:").append(realmGet$currentExtraIngredientsQuantity()).append("}");
        stringBuilder.append(",{cumulativeCalorie:").append(realmGet$cumulativeCalorie()).append("}");
        stringBuilder.append(",{displayImageName:").append(realmGet$displayImageName()).append("}");
        stringBuilder.append(",{productUnit:").append(realmGet$productUnit()).append("}");
        stringBuilder.append(",{maxQttyAllowedPerOrder:").append(realmGet$maxQttyAllowedPerOrder()).append("}");
        stringBuilder.append(",{nutrition:").append(realmGet$nutrition() != null ? "ProductNutrition" : "null").append("}");
        stringBuilder.append(",{sugarLevyAmount:").append(realmGet$sugarLevyAmount()).append("}");
        stringBuilder.append(",{restaurantNumber:").append(realmGet$restaurantNumber()).append("}");
        stringBuilder.append(",{maxExtraIngredientsQuantity:").append(realmGet$maxExtraIngredientsQuantity()).append("}");
        stringBuilder.append(",{maxChoiceOptionsMot:").append(realmGet$maxChoiceOptionsMot()).append("}");
        stringBuilder.append(",{nutritionPrimaryProductCode:").append(realmGet$nutritionPrimaryProductCode()).append("}");
        stringBuilder.append(",{smartRouting:").append(realmGet$smartRouting() != null ? "SmartRouting" : "null").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm file path, the table name and the object key with the 17 and 31 scheme,
     * so proxies for the same row in the same file hash equally; the long key is folded to int by
     * XOR of its two halves, which leaves a key of 5 as 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The version is not mixed in; since equals also requires the same path, table and key,
        // equal objects always share a hash.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are of this exact class and refer to the same object key
     * in the same table of the same Realm file, read at the same version. The same row seen
     * through Realm instances at different versions is therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison rules out a plain, unmanaged Product, even one with identical
        // field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy other = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
