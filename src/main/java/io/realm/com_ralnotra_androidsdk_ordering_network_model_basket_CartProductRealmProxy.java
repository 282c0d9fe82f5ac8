/* Generated Realm proxy of CartProduct, in the form of the other proxies here: it reads and writes the model's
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
 * CartProduct subclass used for objects stored in a Realm. Each realmGet$/realmSet$ override reads
 * or writes a column of the current row instead of a Java field, using the keys in columnInfo and
 * the Realm and row held by proxyState. The static methods move data across that boundary: copy,
 * update and copyOrUpdate turn plain objects into rows, insert and insertOrUpdate return object
 * keys, createDetachedCopy builds plain copies, and the JSON methods parse input into rows keyed
 * by cartProductUUID.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy extends com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxyInterface {

    /**
     * Maps each persisted field to the column key that the opened Realm file assigned to it. Keys
     * are resolved by column name at runtime, so the accessors never depend on column order.
     * newProxyInstance, copyOrUpdate callers and write all fetch the instance for this class from
     * the Realm's schema.
     */
    public static final class CartProductColumnInfo extends ColumnInfo {
        /**
         * Each key field below holds one column key and stays 0 until the schema constructor or
         * copy fills it. Any field declared here must also be set in the schema constructor and
         * listed in copy(ColumnInfo, ColumnInfo), or copies of this info would carry 0 for it.
         */
        public long productCodeColKey;
        public long displayApartColKey;
        public long quantityColKey;
        public long minQuantityColKey;
        public long maxQuantityColKey;
        public long totalTaxColKey;
        public long orderItemTypeColKey;
        public long typeIDColKey;
        public long canIncludeColKey;
        public long indexColKey;
        public long cartProductUUIDColKey;
        public long componentsColKey;
        public long choicesColKey;
        public long customizationsColKey;
        public long dayPartColKey;
        public long totalValueColKey;
        public long refundThresholdColKey;
        public long recipeTypeColKey;
        public long cytIngredientGroupColKey;
        public long cytIngredientTypeColKey;
        public long chargeThresholdColKey;
        public long itemPriceColKey;
        public long buildQuantityColKey;
        public long isCostInclusiveColKey;
        public long defaultQuantityColKey;
        public long quantityGrillColKey;
        public long changeStatusColKey;
        public long familyGroupIDColKey;
        public long disclaimerIDsColKey;
        public long defaultSolutionColKey;
        public long longNameColKey;
        public long isNoTaxColKey;
        public long isFeeColKey;
        public long shortNameColKey;
        public long isLightColKey;
        public long isPromotionalChoiceColKey;
        public long isPromotionalColKey;
        public long isMcCafeColKey;
        public long isAutoEVMColKey;
        public long itemSetIDColKey;
        public long isMealColKey;
        public long referencePriceProductCodeColKey;
        public long realPricedQuantityPerGrillColKey;
        public long unitPriceColKey;
        public long timeRestrictionColKey;
        public long isCustomerFriendlyColKey;
        public long totalEnergyColKey;
        public long selectedChoiceColKey;
        public long promotionColKey;
        public long originalCartProductColKey;
        public long selectedChoicesColKey;
        public long promoQuantityColKey;
        public long deliverEarlyQuantityColKey;
        public long validationErrorCodeColKey;
        public long isFloaPriceColKey;
        public long sugarLevyAmountColKey;
        public long productCodeForReferencePriceColKey;
        public long itemValuesColKey;
        public long menuTypesColKey;
        public long categoryIDColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        /**
         * Resolves the keys of all 62 columns from the schema of the opened file; the 62 passed to
         * super sizes the base class for the columns registered below. Adding a persisted field
         * means adding a key field, a registration here, a line in copy, and raising the counts
         * here and in createExpectedObjectSchemaInfo.
         */
        public CartProductColumnInfo(OsSchemaInfo schemaInfo) {
            super(62);
            // Looks the class up under its stored name "CartProduct". Each addColumnDetails call
            // then registers the Java field name against the stored column name and returns that
            // column's key, which is kept in the matching field.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CartProduct");
            this.productCodeColKey = addColumnDetails("productCode", "productCode", objectSchemaInfo);
            this.displayApartColKey = addColumnDetails("displayApart", "displayApart", objectSchemaInfo);
            this.quantityColKey = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.minQuantityColKey = addColumnDetails("minQuantity", "minQuantity", objectSchemaInfo);
            this.maxQuantityColKey = addColumnDetails("maxQuantity", "maxQuantity", objectSchemaInfo);
            this.totalTaxColKey = addColumnDetails("totalTax", "totalTax", objectSchemaInfo);
            this.orderItemTypeColKey = addColumnDetails("orderItemType", "orderItemType", objectSchemaInfo);
            this.typeIDColKey = addColumnDetails("typeID", "typeID", objectSchemaInfo);
            this.canIncludeColKey = addColumnDetails("canInclude", "canInclude", objectSchemaInfo);
            this.indexColKey = addColumnDetails("index", "index", objectSchemaInfo);
            this.cartProductUUIDColKey = addColumnDetails("cartProductUUID", "cartProductUUID", objectSchemaInfo);
            this.componentsColKey = addColumnDetails("components", "components", objectSchemaInfo);
            this.choicesColKey = addColumnDetails("choices", "choices", objectSchemaInfo);
            this.customizationsColKey = addColumnDetails("customizations", "customizations", objectSchemaInfo);
            this.dayPartColKey = addColumnDetails("dayPart", "dayPart", objectSchemaInfo);
            this.totalValueColKey = addColumnDetails("totalValue", "totalValue", objectSchemaInfo);
            this.refundThresholdColKey = addColumnDetails("refundThreshold", "refundThreshold", objectSchemaInfo);
            this.recipeTypeColKey = addColumnDetails("recipeType", "recipeType", objectSchemaInfo);
            this.cytIngredientGroupColKey = addColumnDetails("cytIngredientGroup", "cytIngredientGroup", objectSchemaInfo);
            this.cytIngredientTypeColKey = addColumnDetails("cytIngredientType", "cytIngredientType", objectSchemaInfo);
            this.chargeThresholdColKey = addColumnDetails("chargeThreshold", "chargeThreshold", objectSchemaInfo);
            this.itemPriceColKey = addColumnDetails("itemPrice", "itemPrice", objectSchemaInfo);
            this.buildQuantityColKey = addColumnDetails("buildQuantity", "buildQuantity", objectSchemaInfo);
            this.isCostInclusiveColKey = addColumnDetails("isCostInclusive", "isCostInclusive", objectSchemaInfo);
            this.defaultQuantityColKey = addColumnDetails("defaultQuantity", "defaultQuantity", objectSchemaInfo);
            this.quantityGrillColKey = addColumnDetails("quantityGrill", "quantityGrill", objectSchemaInfo);
            this.changeStatusColKey = addColumnDetails("changeStatus", "changeStatus", objectSchemaInfo);
            this.familyGroupIDColKey = addColumnDetails("familyGroupID", "familyGroupID", objectSchemaInfo);
            this.disclaimerIDsColKey = addColumnDetails("disclaimerIDs", "disclaimerIDs", objectSchemaInfo);
            this.defaultSolutionColKey = addColumnDetails("defaultSolution", "defaultSolution", objectSchemaInfo);
            this.longNameColKey = addColumnDetails("longName", "longName", objectSchemaInfo);
            this.isNoTaxColKey = addColumnDetails("isNoTax", "isNoTax", objectSchemaInfo);
            this.isFeeColKey = addColumnDetails("isFee", "isFee", objectSchemaInfo);
            this.shortNameColKey = addColumnDetails("shortName", "shortName", objectSchemaInfo);
            this.isLightColKey = addColumnDetails("isLight", "isLight", objectSchemaInfo);
            this.isPromotionalChoiceColKey = addColumnDetails("isPromotionalChoice", "isPromotionalChoice", objectSchemaInfo);
            this.isPromotionalColKey = addColumnDetails("isPromotional", "isPromotional", objectSchemaInfo);
            this.isMcCafeColKey = addColumnDetails("isMcCafe", "isMcCafe", objectSchemaInfo);
            this.isAutoEVMColKey = addColumnDetails("isAutoEVM", "isAutoEVM", objectSchemaInfo);
            this.itemSetIDColKey = addColumnDetails("itemSetID", "itemSetID", objectSchemaInfo);
            this.isMealColKey = addColumnDetails("isMeal", "isMeal", objectSchemaInfo);
            this.referencePriceProductCodeColKey = addColumnDetails("referencePriceProductCode", "referencePriceProductCode", objectSchemaInfo);
            this.realPricedQuantityPerGrillColKey = addColumnDetails("realPricedQuantityPerGrill", "realPricedQuantityPerGrill", objectSchemaInfo);
            this.unitPriceColKey = addColumnDetails("unitPrice", "unitPrice", objectSchemaInfo);
            this.timeRestrictionColKey = addColumnDetails("timeRestriction", "timeRestriction", objectSchemaInfo);
            this.isCustomerFriendlyColKey = addColumnDetails("isCustomerFriendly", "isCustomerFriendly", objectSchemaInfo);
            this.totalEnergyColKey = addColumnDetails("totalEnergy", "totalEnergy", objectSchemaInfo);
            this.selectedChoiceColKey = addColumnDetails("selectedChoice", "selectedChoice", objectSchemaInfo);
            this.promotionColKey = addColumnDetails("promotion", "promotion", objectSchemaInfo);
            this.originalCartProductColKey = addColumnDetails("originalCartProduct", "originalCartProduct", objectSchemaInfo);
            this.selectedChoicesColKey = addColumnDetails("selectedChoices", "selectedChoices", objectSchemaInfo);
            this.promoQuantityColKey = addColumnDetails("promoQuantity", "promoQuantity", objectSchemaInfo);
            this.deliverEarlyQuantityColKey = addColumnDetails("deliverEarlyQuantity", "deliverEarlyQuantity", objectSchemaInfo);
            this.validationErrorCodeColKey = addColumnDetails("validationErrorCode", "validationErrorCode", objectSchemaInfo);
            this.isFloaPriceColKey = addColumnDetails("isFloaPrice", "isFloaPrice", objectSchemaInfo);
            this.sugarLevyAmountColKey = addColumnDetails("sugarLevyAmount", "sugarLevyAmount", objectSchemaInfo);
            this.productCodeForReferencePriceColKey = addColumnDetails("productCodeForReferencePrice", "productCodeForReferencePrice", objectSchemaInfo);
            this.itemValuesColKey = addColumnDetails("itemValues", "itemValues", objectSchemaInfo);
            this.menuTypesColKey = addColumnDetails("menuTypes", "menuTypes", objectSchemaInfo);
            this.categoryIDColKey = addColumnDetails("categoryID", "categoryID", objectSchemaInfo);
            // The Java field _createdOn is stored in a column named createdOn, and _maxAge in one
            // named maxAge. These are the only two fields whose stored names differ, matching the
            // aliases in createExpectedObjectSchemaInfo; JSON input still uses the Java names.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base constructor receives src and the
         * mutable flag, then copy(src, this) moves every key field that this subclass adds.
         */
        public CartProductColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new instance rather than this, so whoever holds the copy and whoever holds
            // the original can each change their own keys without affecting the other.
            return new CartProductColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is column info for another
            // class, so callers must pass CartProductColumnInfo on both sides.
            final CartProductColumnInfo src = (CartProductColumnInfo) rawSrc;
            final CartProductColumnInfo dst = (CartProductColumnInfo) rawDst;
            // Assigns all 62 keys field by field. The order does not matter, but a field left out
            // here would keep 0 in the destination, and accessors on proxies using that copy would
            // then address the wrong column.
            dst.productCodeColKey = src.productCodeColKey;
            dst.displayApartColKey = src.displayApartColKey;
            dst.quantityColKey = src.quantityColKey;
            dst.minQuantityColKey = src.minQuantityColKey;
            dst.maxQuantityColKey = src.maxQuantityColKey;
            dst.totalTaxColKey = src.totalTaxColKey;
            dst.orderItemTypeColKey = src.orderItemTypeColKey;
            dst.typeIDColKey = src.typeIDColKey;
            dst.canIncludeColKey = src.canIncludeColKey;
            dst.indexColKey = src.indexColKey;
            dst.cartProductUUIDColKey = src.cartProductUUIDColKey;
            dst.componentsColKey = src.componentsColKey;
            dst.choicesColKey = src.choicesColKey;
            dst.customizationsColKey = src.customizationsColKey;
            dst.dayPartColKey = src.dayPartColKey;
            dst.totalValueColKey = src.totalValueColKey;
            dst.refundThresholdColKey = src.refundThresholdColKey;
            dst.recipeTypeColKey = src.recipeTypeColKey;
            dst.cytIngredientGroupColKey = src.cytIngredientGroupColKey;
            dst.cytIngredientTypeColKey = src.cytIngredientTypeColKey;
            dst.chargeThresholdColKey = src.chargeThresholdColKey;
            dst.itemPriceColKey = src.itemPriceColKey;
            dst.buildQuantityColKey = src.buildQuantityColKey;
            dst.isCostInclusiveColKey = src.isCostInclusiveColKey;
            dst.defaultQuantityColKey = src.defaultQuantityColKey;
            dst.quantityGrillColKey = src.quantityGrillColKey;
            dst.changeStatusColKey = src.changeStatusColKey;
            dst.familyGroupIDColKey = src.familyGroupIDColKey;
            dst.disclaimerIDsColKey = src.disclaimerIDsColKey;
            dst.defaultSolutionColKey = src.defaultSolutionColKey;
            dst.longNameColKey = src.longNameColKey;
            dst.isNoTaxColKey = src.isNoTaxColKey;
            dst.isFeeColKey = src.isFeeColKey;
            dst.shortNameColKey = src.shortNameColKey;
            dst.isLightColKey = src.isLightColKey;
            dst.isPromotionalChoiceColKey = src.isPromotionalChoiceColKey;
            dst.isPromotionalColKey = src.isPromotionalColKey;
            dst.isMcCafeColKey = src.isMcCafeColKey;
            dst.isAutoEVMColKey = src.isAutoEVMColKey;
            dst.itemSetIDColKey = src.itemSetIDColKey;
            dst.isMealColKey = src.isMealColKey;
            dst.referencePriceProductCodeColKey = src.referencePriceProductCodeColKey;
            dst.realPricedQuantityPerGrillColKey = src.realPricedQuantityPerGrillColKey;
            dst.unitPriceColKey = src.unitPriceColKey;
            dst.timeRestrictionColKey = src.timeRestrictionColKey;
            dst.isCustomerFriendlyColKey = src.isCustomerFriendlyColKey;
            dst.totalEnergyColKey = src.totalEnergyColKey;
            dst.selectedChoiceColKey = src.selectedChoiceColKey;
            dst.promotionColKey = src.promotionColKey;
            dst.originalCartProductColKey = src.originalCartProductColKey;
            dst.selectedChoicesColKey = src.selectedChoicesColKey;
            dst.promoQuantityColKey = src.promoQuantityColKey;
            dst.deliverEarlyQuantityColKey = src.deliverEarlyQuantityColKey;
            dst.validationErrorCodeColKey = src.validationErrorCodeColKey;
            dst.isFloaPriceColKey = src.isFloaPriceColKey;
            dst.sugarLevyAmountColKey = src.sugarLevyAmountColKey;
            dst.productCodeForReferencePriceColKey = src.productCodeForReferencePriceColKey;
            dst.itemValuesColKey = src.itemValuesColKey;
            dst.menuTypesColKey = src.menuTypesColKey;
            dst.categoryIDColKey = src.categoryIDColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy, copied from the thread-local object context in
     * realm$injectObjectContext. It is null until that method runs, and every accessor
     * dereferences it.
     */
    public CartProductColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction settings. Every accessor goes through it, so
     * it must be set before any accessor is called.
     */
    public ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> proxyState;
    /**
     * Lazily created wrappers around the row's link and value lists. Each is built on the first
     * realmGet$ call for its field and then returned on every later call, so all callers of one
     * proxy share one live list for that field.
     */
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> componentsRealmList;
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> choicesRealmList;
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> customizationsRealmList;
    public RealmList<java.lang.Integer> dayPartRealmList;
    public RealmList<java.lang.Integer> disclaimerIDsRealmList;
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction> timeRestrictionRealmList;
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> selectedChoicesRealmList;
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue> itemValuesRealmList;
    public RealmList<java.lang.Integer> menuTypesRealmList;

    /**
     * After the superclass constructor has run, any realmSet$ calls made by CartProduct's field
     * initialisers or constructor have gone through the setters' under-construction branches.
     * Marking construction finished here switches every setter to direct row writes, which from
     * then on need an open write transaction.
     */
    public com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when proxyState already exists, so a second call cannot replace the row or
        // the column info of an initialised proxy.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context is filled by newProxyInstance or copyOrUpdate just before they
        // construct a proxy, and cleared right after. Constructing this class without that setup
        // would read whatever the context holds at that moment.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CartProductColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields steer the under-construction branches of the
        // setters. They decide whether values set by CartProduct's own initialisers reach the row,
        // and which object and list fields those branches skip.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public long realmGet$productCode() {
        // Every getter starts with checkIfValid, which throws if the Realm is closed or used from
        // a thread other than the one that opened it; the row is read only after that check
        // passes.
        proxyState.getRealm$realm().checkIfValid();
        // productCode is a long field, so the column's 64-bit value is returned unchanged. The int
        // getters, by contrast, cast it.
        return proxyState.getRow$realm().getLong(columnInfo.productCodeColKey);
    }

    @Override
    public void realmSet$productCode(long value) {
        // While the model constructor is still running, the row already exists and the setter is
        // handling an initialiser value. It either drops that value or writes it through the Table
        // as a default.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as newProxyInstance and copyOrUpdate set it, the
            // initialiser value is dropped and the row keeps what it already stores. Wrapping an
            // existing row in a proxy therefore never overwrites its data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the Table with the row's object key. The last argument, true, flags
            // the write as a default value rather than an ordinary change.
            row.getTable().setLong(columnInfo.productCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        // Ordinary path after construction: check the Realm, then write through the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.productCodeColKey, value);
    }

    @Override
    public boolean realmGet$displayApart() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.displayApartColKey);
    }

    /**
     * Follows the same construction rules as realmSet$productCode, here writing to a BOOLEAN
     * column.
     */
    @Override
    public void realmSet$displayApart(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.displayApartColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.displayApartColKey, value);
    }

    @Override
    public int realmGet$quantity() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer, and the cast keeps only its low 32 bits. Values
        // written through the int setters always fit, but a stored 4294967297 would read back as
        // 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.quantityColKey);
    }

    @Override
    public void realmSet$quantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int is widened to long for the INTEGER column; negative values keep their sign,
            // so -3 is stored as -3.
            row.getTable().setLong(columnInfo.quantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.quantityColKey, value);
    }

    @Override
    public int realmGet$minQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.minQuantityColKey);
    }

    @Override
    public void realmSet$minQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.minQuantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.minQuantityColKey, value);
    }

    @Override
    public int realmGet$maxQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxQuantityColKey);
    }

    @Override
    public void realmSet$maxQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxQuantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxQuantityColKey, value);
    }

    @Override
    public double realmGet$totalTax() {
        proxyState.getRealm$realm().checkIfValid();
        // totalTax is a DOUBLE column and is read and written without conversion, so any rounding
        // is that of Java doubles.
        return proxyState.getRow$realm().getDouble(columnInfo.totalTaxColKey);
    }

    @Override
    public void realmSet$totalTax(double value) {
        // During construction, doubles go through Table.setDouble with the same default flag that
        // the integer setters use.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.totalTaxColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.totalTaxColKey, value);
    }

    @Override
    public int realmGet$orderItemType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderItemTypeColKey);
    }

    @Override
    public void realmSet$orderItemType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orderItemTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.orderItemTypeColKey, value);
    }

    @Override
    public int realmGet$typeID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIDColKey);
    }

    @Override
    public void realmSet$typeID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeIDColKey, value);
    }

    @Override
    public boolean realmGet$canInclude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.canIncludeColKey);
    }

    @Override
    public void realmSet$canInclude(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canIncludeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canIncludeColKey, value);
    }

    @Override
    public int realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexColKey);
    }

    @Override
    public void realmSet$index(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.indexColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.indexColKey, value);
    }

    @Override
    public String realmGet$cartProductUUID() {
        proxyState.getRealm$realm().checkIfValid();
        // The primary key column is declared not required in the schema, so this can return null.
        return proxyState.getRow$realm().getString(columnInfo.cartProductUUIDColKey);
    }

    @Override
    public void realmSet$cartProductUUID(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is made.
            return;
        }
        // The Realm is checked first, so on a closed Realm or a wrong thread the caller sees that
        // error instead of the primary-key message below.
        proxyState.getRealm$realm().checkIfValid();
        // After creation the key cannot be changed through this proxy. Storing the product under
        // another key needs a new object.
        throw new RealmException("Primary key field 'cartProductUUID' cannot be changed after object was created.");
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> realmGet$components() {
        proxyState.getRealm$realm().checkIfValid();
        if (componentsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.componentsColKey);
            componentsRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class, osList, proxyState.getRealm$realm());
        }
        return componentsRealmList;
    }

    /**
     * Replaces the whole components list of links. The raw parameter type matches the model's
     * signature; the element type is assumed, not checked, before the assignment below.
     */
    @Override
    public void realmSet$components(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            // During construction the list is dropped when defaults are not accepted or when
            // "components" is among the excluded fields.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("components")) {
                return;
            }
            // A plain list given by an initialiser is rebuilt so that each unmanaged item is first
            // copied into this Realm and gets a row. Null items and already managed items are kept
            // as they are; for example [a, null, m], with a unmanaged, becomes [copy of a, null,
            // m].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
                for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        // From here on, construction and ordinary calls share one path: validate the Realm, then
        // rewrite the stored list.
        proxyState.getRealm$realm().checkIfValid();
        // A managed list, which may be this field's own list, is first copied into a plain
        // snapshot. Without it, realmSet$components(realmGet$components()) would clear its own
        // source in removeAll below and leave the field empty.
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.componentsColKey);
        // removeAll drops every existing link first, so the setter replaces the list instead of
        // appending to it. A null value leaves the stored list empty, not null.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item : value) {
            // Each element must be a valid managed object of this Realm, and an unmanaged or
            // foreign object throws here. Elements before it have already been linked by then.
            proxyState.checkValidObject(item);
            // Stores the link as the element's object key. The cast holds because the check above
            // only lets managed objects, which are proxies, through.
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> realmGet$choices() {
        proxyState.getRealm$realm().checkIfValid();
        if (choicesRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.choicesColKey);
            choicesRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class, osList, proxyState.getRealm$realm());
        }
        return choicesRealmList;
    }

    /**
     * Same replacement steps as realmSet$components, for the choices list: filtering during
     * construction, copying unmanaged items in, snapshotting a managed source, clearing, then
     * relinking each element by object key.
     */
    @Override
    public void realmSet$choices(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("choices")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
                for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // As for components, the snapshot keeps assigning the field its own list from erasing it.
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.choicesColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> realmGet$customizations() {
        proxyState.getRealm$realm().checkIfValid();
        if (customizationsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customizationsColKey);
            customizationsRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class, osList, proxyState.getRealm$realm());
        }
        return customizationsRealmList;
    }

    /**
     * Replaces the customizations list with the same steps as the other CartProduct link lists;
     * "customizations" can be excluded during construction.
     */
    @Override
    public void realmSet$customizations(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("customizations")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
                for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customizationsColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * dayPart is a list of Integer values, not of objects, so it is opened as a value list of type
     * INTEGER_LIST. Its wrapper is cached like the link lists.
     */
    @Override
    public RealmList<java.lang.Integer> realmGet$dayPart() {
        proxyState.getRealm$realm().checkIfValid();
        if (dayPartRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.dayPartColKey, RealmFieldType.INTEGER_LIST);
            dayPartRealmList = new RealmList<java.lang.Integer>(java.lang.Integer.class, osList, proxyState.getRealm$realm());
        }
        return dayPartRealmList;
    }

    /**
     * Unlike the object lists, nothing needs copying in during construction. When the value is
     * accepted, it falls through to the same write path as an ordinary call.
     */
    @Override
    public void realmSet$dayPart(RealmList rawValue) {
        RealmList<java.lang.Integer> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("dayPart")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Snapshots a managed value list so that assigning the field its own list survives the
        // removeAll below.
        if (value != null && value.isManaged()) {
            value = new RealmList<java.lang.Integer>(value.toArray(new java.lang.Integer[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.dayPartColKey, RealmFieldType.INTEGER_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.Integer item : value) {
            // Elements may be null because the schema declares these value lists with nullable
            // elements. A null is stored as a null entry rather than skipped, so [1, null, 3]
            // keeps three entries.
            if (item == null) {
                osList.addNull();
            } else {
                // Each Integer is stored as a 64-bit value.
                osList.addLong(item.longValue());
            }
        }
    }

    @Override
    public double realmGet$totalValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.totalValueColKey);
    }

    @Override
    public void realmSet$totalValue(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.totalValueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.totalValueColKey, value);
    }

    @Override
    public int realmGet$refundThreshold() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.refundThresholdColKey);
    }

    @Override
    public void realmSet$refundThreshold(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.refundThresholdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.refundThresholdColKey, value);
    }

    @Override
    public int realmGet$recipeType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.recipeTypeColKey);
    }

    @Override
    public void realmSet$recipeType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.recipeTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.recipeTypeColKey, value);
    }

    @Override
    public String realmGet$cytIngredientGroup() {
        proxyState.getRealm$realm().checkIfValid();
        // getString returns null when the column holds null; cytIngredientGroup is declared
        // nullable.
        return proxyState.getRow$realm().getString(columnInfo.cytIngredientGroupColKey);
    }

    @Override
    public void realmSet$cytIngredientGroup(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null string needs the separate setNull call; setString is only reached with a
            // non-null value.
            if (value == null) {
                row.getTable().setNull(columnInfo.cytIngredientGroupColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cytIngredientGroupColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The ordinary path handles null through the row in the same way.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cytIngredientGroupColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cytIngredientGroupColKey, value);
    }

    @Override
    public String realmGet$cytIngredientType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cytIngredientTypeColKey);
    }

    @Override
    public void realmSet$cytIngredientType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cytIngredientTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cytIngredientTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cytIngredientTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cytIngredientTypeColKey, value);
    }

    @Override
    public int realmGet$chargeThreshold() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.chargeThresholdColKey);
    }

    @Override
    public void realmSet$chargeThreshold(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.chargeThresholdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.chargeThresholdColKey, value);
    }

    @Override
    public com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice realmGet$itemPrice() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null without building a proxy.
        if (proxyState.getRow$realm().isNullLink(columnInfo.itemPriceColKey)) {
            return null;
        }
        // Otherwise a managed ItemPrice proxy is built for the linked object key. The false and
        // the empty list mean defaults are not accepted and no fields are excluded, so building it
        // leaves the stored ItemPrice untouched.
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice.class, proxyState.getRow$realm().getLink(columnInfo.itemPriceColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$itemPrice(com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice value) {
        // The Realm is fetched up front because the under-construction branch may need
        // copyToRealm, which the base type does not offer.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Dropped during construction when defaults are off or "itemPrice" is excluded.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("itemPrice")) {
                return;
            }
            // An unmanaged ItemPrice from an initialiser is copied into the Realm first, so the
            // link has an object key to point at.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link.
                row.nullifyLink(columnInfo.itemPriceColKey);
                return;
            }
            // Rejects anything that is not a valid managed object of this Realm before linking to
            // it.
            proxyState.checkValidObject(value);
            // Links through the Table with the default flag, as the scalar setters do during
            // construction.
            row.getTable().setLink(columnInfo.itemPriceColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction an unmanaged ItemPrice is not copied in, and checkValidObject below
        // throws for it. Callers must pass a managed object or null.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.itemPriceColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.itemPriceColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public int realmGet$buildQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.buildQuantityColKey);
    }

    @Override
    public void realmSet$buildQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.buildQuantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.buildQuantityColKey, value);
    }

    @Override
    public boolean realmGet$isCostInclusive() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isCostInclusiveColKey);
    }

    @Override
    public void realmSet$isCostInclusive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCostInclusiveColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCostInclusiveColKey, value);
    }

    @Override
    public int realmGet$defaultQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.defaultQuantityColKey);
    }

    @Override
    public void realmSet$defaultQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.defaultQuantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.defaultQuantityColKey, value);
    }

    @Override
    public int realmGet$quantityGrill() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.quantityGrillColKey);
    }

    @Override
    public void realmSet$quantityGrill(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.quantityGrillColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.quantityGrillColKey, value);
    }

    @Override
    public int realmGet$changeStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.changeStatusColKey);
    }

    @Override
    public void realmSet$changeStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.changeStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.changeStatusColKey, value);
    }

    @Override
    public int realmGet$familyGroupID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.familyGroupIDColKey);
    }

    @Override
    public void realmSet$familyGroupID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.familyGroupIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.familyGroupIDColKey, value);
    }

    @Override
    public RealmList<java.lang.Integer> realmGet$disclaimerIDs() {
        proxyState.getRealm$realm().checkIfValid();
        if (disclaimerIDsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.disclaimerIDsColKey, RealmFieldType.INTEGER_LIST);
            disclaimerIDsRealmList = new RealmList<java.lang.Integer>(java.lang.Integer.class, osList, proxyState.getRealm$realm());
        }
        return disclaimerIDsRealmList;
    }

    /**
     * Replaces the stored disclaimerIDs values with the same steps as realmSet$dayPart: snapshot a
     * managed source, clear, then add each entry, with null entries kept.
     */
    @Override
    public void realmSet$disclaimerIDs(RealmList rawValue) {
        RealmList<java.lang.Integer> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("disclaimerIDs")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value != null && value.isManaged()) {
            value = new RealmList<java.lang.Integer>(value.toArray(new java.lang.Integer[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.disclaimerIDsColKey, RealmFieldType.INTEGER_LIST);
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

    @Override
    public String realmGet$defaultSolution() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.defaultSolutionColKey);
    }

    @Override
    public void realmSet$defaultSolution(String value) {
        // String setters have a null branch during construction too, because a null has to be
        // written through setNull on the Table.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.defaultSolutionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.defaultSolutionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.defaultSolutionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.defaultSolutionColKey, value);
    }

    @Override
    public String realmGet$longName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.longNameColKey);
    }

    @Override
    public void realmSet$longName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.longNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.longNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.longNameColKey, value);
    }

    @Override
    public boolean realmGet$isNoTax() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isNoTaxColKey);
    }

    @Override
    public void realmSet$isNoTax(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isNoTaxColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isNoTaxColKey, value);
    }

    @Override
    public boolean realmGet$isFee() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isFeeColKey);
    }

    @Override
    public void realmSet$isFee(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFeeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isFeeColKey, value);
    }

    @Override
    public String realmGet$shortName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shortNameColKey);
    }

    @Override
    public void realmSet$shortName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shortNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shortNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shortNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shortNameColKey, value);
    }

    @Override
    public boolean realmGet$isLight() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isLightColKey);
    }

    @Override
    public void realmSet$isLight(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLightColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLightColKey, value);
    }

    @Override
    public boolean realmGet$isPromotionalChoice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isPromotionalChoiceColKey);
    }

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

    @Override
    public boolean realmGet$isPromotional() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isPromotionalColKey);
    }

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

    @Override
    public boolean realmGet$isMcCafe() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isMcCafeColKey);
    }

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

    @Override
    public boolean realmGet$isAutoEVM() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isAutoEVMColKey);
    }

    @Override
    public void realmSet$isAutoEVM(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAutoEVMColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAutoEVMColKey, value);
    }

    @Override
    public int realmGet$itemSetID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.itemSetIDColKey);
    }

    @Override
    public void realmSet$itemSetID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemSetIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemSetIDColKey, value);
    }

    @Override
    public boolean realmGet$isMeal() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isMealColKey);
    }

    @Override
    public void realmSet$isMeal(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isMealColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isMealColKey, value);
    }

    @Override
    public int realmGet$referencePriceProductCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.referencePriceProductCodeColKey);
    }

    @Override
    public void realmSet$referencePriceProductCode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.referencePriceProductCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.referencePriceProductCodeColKey, value);
    }

    @Override
    public int realmGet$realPricedQuantityPerGrill() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.realPricedQuantityPerGrillColKey);
    }

    @Override
    public void realmSet$realPricedQuantityPerGrill(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.realPricedQuantityPerGrillColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.realPricedQuantityPerGrillColKey, value);
    }

    @Override
    public double realmGet$unitPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.unitPriceColKey);
    }

    @Override
    public void realmSet$unitPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.unitPriceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.unitPriceColKey, value);
    }

    /**
     * timeRestriction links to CartTimeRestriction rows. The live list is created once per proxy
     * and shared by all later calls.
     */
    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction> realmGet$timeRestriction() {
        proxyState.getRealm$realm().checkIfValid();
        if (timeRestrictionRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.timeRestrictionColKey);
            timeRestrictionRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction>(com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction.class, osList, proxyState.getRealm$realm());
        }
        return timeRestrictionRealmList;
    }

    /**
     * Replaces the timeRestriction links, copying unmanaged CartTimeRestriction items in during
     * construction and snapshotting a managed source before removeAll.
     */
    @Override
    public void realmSet$timeRestriction(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("timeRestriction")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction>();
                for (com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.timeRestrictionColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public boolean realmGet$isCustomerFriendly() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isCustomerFriendlyColKey);
    }

    @Override
    public void realmSet$isCustomerFriendly(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCustomerFriendlyColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCustomerFriendlyColKey, value);
    }

    @Override
    public double realmGet$totalEnergy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.totalEnergyColKey);
    }

    @Override
    public void realmSet$totalEnergy(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.totalEnergyColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.totalEnergyColKey, value);
    }

    /**
     * selectedChoice links to another CartProduct row, which may be this same row, and is read
     * back as a managed proxy.
     */
    @Override
    public com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct realmGet$selectedChoice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.selectedChoiceColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class, proxyState.getRow$realm().getLink(columnInfo.selectedChoiceColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single link to another CartProduct. Outside construction the value must
     * already be a managed object of this Realm.
     */
    @Override
    public void realmSet$selectedChoice(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("selectedChoice")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealm of an unmanaged choice copies that whole product, including its own
                // links and lists, before linking to it.
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.selectedChoiceColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.selectedChoiceColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.selectedChoiceColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.selectedChoiceColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public com.ralnotra.androidsdk.ordering.network.model.basket.Promotion realmGet$promotion() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.promotionColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.ordering.network.model.basket.Promotion.class, proxyState.getRow$realm().getLink(columnInfo.promotionColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the link to a Promotion, following the same rules as realmSet$itemPrice.
     */
    @Override
    public void realmSet$promotion(com.ralnotra.androidsdk.ordering.network.model.basket.Promotion value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("promotion")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.promotionColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.promotionColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.promotionColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.promotionColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * originalCartProduct is stored as a nullable string column, not as a link to another row.
     */
    @Override
    public String realmGet$originalCartProduct() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.originalCartProductColKey);
    }

    @Override
    public void realmSet$originalCartProduct(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originalCartProductColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.originalCartProductColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originalCartProductColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.originalCartProductColKey, value);
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> realmGet$selectedChoices() {
        proxyState.getRealm$realm().checkIfValid();
        if (selectedChoicesRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.selectedChoicesColKey);
            selectedChoicesRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class, osList, proxyState.getRealm$realm());
        }
        return selectedChoicesRealmList;
    }

    /**
     * Replaces the selectedChoices links; the steps are the same as for components, and
     * "selectedChoices" can be excluded during construction.
     */
    @Override
    public void realmSet$selectedChoices(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("selectedChoices")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
                for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.selectedChoicesColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public int realmGet$promoQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.promoQuantityColKey);
    }

    @Override
    public void realmSet$promoQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.promoQuantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.promoQuantityColKey, value);
    }

    @Override
    public int realmGet$deliverEarlyQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.deliverEarlyQuantityColKey);
    }

    @Override
    public void realmSet$deliverEarlyQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.deliverEarlyQuantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.deliverEarlyQuantityColKey, value);
    }

    @Override
    public int realmGet$validationErrorCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.validationErrorCodeColKey);
    }

    @Override
    public void realmSet$validationErrorCode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.validationErrorCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.validationErrorCodeColKey, value);
    }

    /**
     * isFloaPrice is an int held in an INTEGER column and is read with the same truncating cast as
     * the other int fields.
     */
    @Override
    public int realmGet$isFloaPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isFloaPriceColKey);
    }

    @Override
    public void realmSet$isFloaPrice(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isFloaPriceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isFloaPriceColKey, value);
    }

    @Override
    public double realmGet$sugarLevyAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.sugarLevyAmountColKey);
    }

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
     * A long field, so there is no cast on either read or write.
     */
    @Override
    public long realmGet$productCodeForReferencePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.productCodeForReferencePriceColKey);
    }

    @Override
    public void realmSet$productCodeForReferencePrice(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.productCodeForReferencePriceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.productCodeForReferencePriceColKey, value);
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue> realmGet$itemValues() {
        proxyState.getRealm$realm().checkIfValid();
        if (itemValuesRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemValuesColKey);
            itemValuesRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue>(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class, osList, proxyState.getRealm$realm());
        }
        return itemValuesRealmList;
    }

    /**
     * Replaces the itemValues links to ItemValue rows with the same clear-and-relink steps as the
     * other link lists.
     */
    @Override
    public void realmSet$itemValues(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("itemValues")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue>();
                for (com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemValuesColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<java.lang.Integer> realmGet$menuTypes() {
        proxyState.getRealm$realm().checkIfValid();
        if (menuTypesRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.menuTypesColKey, RealmFieldType.INTEGER_LIST);
            menuTypesRealmList = new RealmList<java.lang.Integer>(java.lang.Integer.class, osList, proxyState.getRealm$realm());
        }
        return menuTypesRealmList;
    }

    /**
     * Replaces the menuTypes values the same way as dayPart, keeping null entries.
     */
    @Override
    public void realmSet$menuTypes(RealmList rawValue) {
        RealmList<java.lang.Integer> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("menuTypes")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value != null && value.isManaged()) {
            value = new RealmList<java.lang.Integer>(value.toArray(new java.lang.Integer[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.menuTypesColKey, RealmFieldType.INTEGER_LIST);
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

    @Override
    public int realmGet$categoryID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.categoryIDColKey);
    }

    @Override
    public void realmSet$categoryID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.categoryIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.categoryIDColKey, value);
    }

    /**
     * _createdOn reads the column stored as createdOn through its key; columnInfo handles the name
     * difference entirely.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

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

    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._maxAgeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._maxAgeColKey, value);
    }

    /**
     * Describes the table this class expects: the stored class name "CartProduct", 62 persisted
     * properties and no computed ones, each with its type, its flags and, for links, its target
     * class.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // false marks the class as not embedded; 62 and 0 size the persisted and computed property
        // lists.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CartProduct", false, 62, 0);
        // The arguments are the alias, the stored name, the type, and then the primary-key,
        // indexed and required flags. Primitive fields are required, so their columns can never
        // hold null.
        builder.addPersistedProperty("", "productCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "displayApart", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "quantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "minQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "maxQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "totalTax", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "orderItemType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "typeID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "canInclude", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "index", RealmFieldType.INTEGER, false, false, true);
        // cartProductUUID is the primary key and not required, so a null key is allowed, though at
        // most one row can hold any one key value.
        builder.addPersistedProperty("", "cartProductUUID", RealmFieldType.STRING, true, false, false);
        // Link lists name their target class. components, choices, customizations and
        // selectedChoices, together with the single selectedChoice link, all point at CartProduct,
        // so a product can link to other products or to itself.
        builder.addPersistedLinkProperty("", "components", RealmFieldType.LIST, "CartProduct");
        builder.addPersistedLinkProperty("", "choices", RealmFieldType.LIST, "CartProduct");
        builder.addPersistedLinkProperty("", "customizations", RealmFieldType.LIST, "CartProduct");
        // The final false makes list elements nullable, which is why the value-list setters can
        // store null entries.
        builder.addPersistedValueListProperty("", "dayPart", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedProperty("", "totalValue", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "refundThreshold", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "recipeType", RealmFieldType.INTEGER, false, false, true);
        // String columns with required false accept null.
        builder.addPersistedProperty("", "cytIngredientGroup", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cytIngredientType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "chargeThreshold", RealmFieldType.INTEGER, false, false, true);
        // OBJECT is a single link that can be null.
        builder.addPersistedLinkProperty("", "itemPrice", RealmFieldType.OBJECT, "ItemPrice");
        builder.addPersistedProperty("", "buildQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isCostInclusive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "defaultQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "quantityGrill", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "changeStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "familyGroupID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedValueListProperty("", "disclaimerIDs", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedProperty("", "defaultSolution", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "longName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isNoTax", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isFee", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "shortName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isLight", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isPromotionalChoice", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isPromotional", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isMcCafe", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isAutoEVM", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "itemSetID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isMeal", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "referencePriceProductCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "realPricedQuantityPerGrill", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "unitPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedLinkProperty("", "timeRestriction", RealmFieldType.LIST, "CartTimeRestriction");
        builder.addPersistedProperty("", "isCustomerFriendly", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "totalEnergy", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedLinkProperty("", "selectedChoice", RealmFieldType.OBJECT, "CartProduct");
        builder.addPersistedLinkProperty("", "promotion", RealmFieldType.OBJECT, "Promotion");
        builder.addPersistedProperty("", "originalCartProduct", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "selectedChoices", RealmFieldType.LIST, "CartProduct");
        builder.addPersistedProperty("", "promoQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deliverEarlyQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "validationErrorCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isFloaPrice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "sugarLevyAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "productCodeForReferencePrice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "itemValues", RealmFieldType.LIST, "ItemValue");
        builder.addPersistedValueListProperty("", "menuTypes", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedProperty("", "categoryID", RealmFieldType.INTEGER, false, false, true);
        // The only aliases: the Java name _createdOn against the stored name createdOn, and on the
        // next line _maxAge against maxAge.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column info from the schema of the Realm being opened.
     */
    public static CartProductColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CartProductColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy without changing its stored values.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Puts the Realm, the row and the column info into the thread-local context that
        // realm$injectObjectContext reads during the constructor below.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy();
        // Cleared right after construction so a later proxy built on this thread cannot pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Chooses between reusing, updating and copying. An object already managed by this Realm file
     * is returned as is, one handled earlier in this call tree comes from the cache, an existing
     * row with the same key is overwritten when update is true, and anything else is copied in as
     * a new row.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct copyOrUpdate(Realm realm, CartProductColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies bound to a Realm take this branch; plain CartProduct objects skip it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object can only be copied on the thread of the target Realm; a proxy from
            // another thread throws.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A matching file path means the object is already stored here, so nothing is copied.
            // A managed object from another Realm file falls through and is copied like a plain
            // one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object already handled to its managed result. A product
        // reached twice, or through a cycle such as a selectedChoice that points back to its
        // parent, therefore yields one row rather than duplicates or endless recursion.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class);
            // The key is read through the accessor interface, which works for plain and managed
            // sources alike.
            Object value = ((com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxyInterface) object).realmGet$cartProductUUID();
            long objKey = table.findFirst(columnInfo.cartProductUUIDColKey, value);
            // NO_MATCH means no stored row has this key, so the object is copied in below even
            // though update was requested.
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy realmObject;
                try {
                    // Builds a proxy over the found row with defaults off, so its constructor
                    // leaves the stored values alone until update rewrites them.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy();
                    // Cached before update runs, so links in the source that lead back to this
                    // object resolve to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    // finally clears the context even if construction throws.
                    objectContext.clear();
                }
                return update(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
        // Reached for new keys and whenever update is false. With update false, no lookup by key
        // happens here at all.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row. Scalar and value-list fields go into an OsObjectBuilder and become the
     * row in one createNewObject call; object links and link lists are filled in afterwards
     * through the new proxy's setters.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct copy(Realm realm, CartProductColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checks the cache again because copy can also be reached without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct) cachedRealmObject;
        }
        // The source is read only through the accessor interface, so a managed object from another
        // Realm file is read from its own row.
        com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxyInterface) newObject;
        // flags go to the builder and are passed on to every nested copyOrUpdate call.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class), flags);
        builder.addInteger(columnInfo.productCodeColKey, unmanagedSource.realmGet$productCode());
        builder.addBoolean(columnInfo.displayApartColKey, unmanagedSource.realmGet$displayApart());
        builder.addInteger(columnInfo.quantityColKey, unmanagedSource.realmGet$quantity());
        builder.addInteger(columnInfo.minQuantityColKey, unmanagedSource.realmGet$minQuantity());
        builder.addInteger(columnInfo.maxQuantityColKey, unmanagedSource.realmGet$maxQuantity());
        builder.addDouble(columnInfo.totalTaxColKey, unmanagedSource.realmGet$totalTax());
        builder.addInteger(columnInfo.orderItemTypeColKey, unmanagedSource.realmGet$orderItemType());
        builder.addInteger(columnInfo.typeIDColKey, unmanagedSource.realmGet$typeID());
        builder.addBoolean(columnInfo.canIncludeColKey, unmanagedSource.realmGet$canInclude());
        builder.addInteger(columnInfo.indexColKey, unmanagedSource.realmGet$index());
        // The primary key goes in with the other scalars, so the new row is created with its key
        // already set. A key that is already taken makes the creation fail.
        builder.addString(columnInfo.cartProductUUIDColKey, unmanagedSource.realmGet$cartProductUUID());
        builder.addIntegerList(columnInfo.dayPartColKey, unmanagedSource.realmGet$dayPart());
        builder.addDouble(columnInfo.totalValueColKey, unmanagedSource.realmGet$totalValue());
        builder.addInteger(columnInfo.refundThresholdColKey, unmanagedSource.realmGet$refundThreshold());
        builder.addInteger(columnInfo.recipeTypeColKey, unmanagedSource.realmGet$recipeType());
        builder.addString(columnInfo.cytIngredientGroupColKey, unmanagedSource.realmGet$cytIngredientGroup());
        builder.addString(columnInfo.cytIngredientTypeColKey, unmanagedSource.realmGet$cytIngredientType());
        builder.addInteger(columnInfo.chargeThresholdColKey, unmanagedSource.realmGet$chargeThreshold());
        builder.addInteger(columnInfo.buildQuantityColKey, unmanagedSource.realmGet$buildQuantity());
        builder.addBoolean(columnInfo.isCostInclusiveColKey, unmanagedSource.realmGet$isCostInclusive());
        builder.addInteger(columnInfo.defaultQuantityColKey, unmanagedSource.realmGet$defaultQuantity());
        builder.addInteger(columnInfo.quantityGrillColKey, unmanagedSource.realmGet$quantityGrill());
        builder.addInteger(columnInfo.changeStatusColKey, unmanagedSource.realmGet$changeStatus());
        builder.addInteger(columnInfo.familyGroupIDColKey, unmanagedSource.realmGet$familyGroupID());
        builder.addIntegerList(columnInfo.disclaimerIDsColKey, unmanagedSource.realmGet$disclaimerIDs());
        builder.addString(columnInfo.defaultSolutionColKey, unmanagedSource.realmGet$defaultSolution());
        builder.addString(columnInfo.longNameColKey, unmanagedSource.realmGet$longName());
        builder.addBoolean(columnInfo.isNoTaxColKey, unmanagedSource.realmGet$isNoTax());
        builder.addBoolean(columnInfo.isFeeColKey, unmanagedSource.realmGet$isFee());
        builder.addString(columnInfo.shortNameColKey, unmanagedSource.realmGet$shortName());
        builder.addBoolean(columnInfo.isLightColKey, unmanagedSource.realmGet$isLight());
        builder.addBoolean(columnInfo.isPromotionalChoiceColKey, unmanagedSource.realmGet$isPromotionalChoice());
        builder.addBoolean(columnInfo.isPromotionalColKey, unmanagedSource.realmGet$isPromotional());
        builder.addBoolean(columnInfo.isMcCafeColKey, unmanagedSource.realmGet$isMcCafe());
        builder.addBoolean(columnInfo.isAutoEVMColKey, unmanagedSource.realmGet$isAutoEVM());
        builder.addInteger(columnInfo.itemSetIDColKey, unmanagedSource.realmGet$itemSetID());
        builder.addBoolean(columnInfo.isMealColKey, unmanagedSource.realmGet$isMeal());
        builder.addInteger(columnInfo.referencePriceProductCodeColKey, unmanagedSource.realmGet$referencePriceProductCode());
        builder.addInteger(columnInfo.realPricedQuantityPerGrillColKey, unmanagedSource.realmGet$realPricedQuantityPerGrill());
        builder.addDouble(columnInfo.unitPriceColKey, unmanagedSource.realmGet$unitPrice());
        builder.addBoolean(columnInfo.isCustomerFriendlyColKey, unmanagedSource.realmGet$isCustomerFriendly());
        builder.addDouble(columnInfo.totalEnergyColKey, unmanagedSource.realmGet$totalEnergy());
        builder.addString(columnInfo.originalCartProductColKey, unmanagedSource.realmGet$originalCartProduct());
        builder.addInteger(columnInfo.promoQuantityColKey, unmanagedSource.realmGet$promoQuantity());
        builder.addInteger(columnInfo.deliverEarlyQuantityColKey, unmanagedSource.realmGet$deliverEarlyQuantity());
        builder.addInteger(columnInfo.validationErrorCodeColKey, unmanagedSource.realmGet$validationErrorCode());
        builder.addInteger(columnInfo.isFloaPriceColKey, unmanagedSource.realmGet$isFloaPrice());
        builder.addDouble(columnInfo.sugarLevyAmountColKey, unmanagedSource.realmGet$sugarLevyAmount());
        builder.addInteger(columnInfo.productCodeForReferencePriceColKey, unmanagedSource.realmGet$productCodeForReferencePrice());
        builder.addIntegerList(columnInfo.menuTypesColKey, unmanagedSource.realmGet$menuTypes());
        builder.addInteger(columnInfo.categoryIDColKey, unmanagedSource.realmGet$categoryID());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        // Creates the row from the builder and wraps it. From here on, managedCopy's setters write
        // directly to the new row.
        com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before any link is followed, so a nested copy that leads back to newObject finds
        // this managed copy. For example, a product A whose selectedChoice is A itself gets its
        // new row linked to itself instead of A being copied again.
        cache.put(newObject, managedCopy);
        // A null source list leaves the new row's list empty.
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> componentsList = unmanagedSource.realmGet$components();
        if (componentsList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> componentsManagedList = managedCopy.realmGet$components();
            componentsManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item : componentsList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct) cache.get(item);
                // Each element comes from the cache if it was already handled, or is copied or
                // updated recursively with the same update flag and flags. An item that appears
                // twice in the source links the same row twice.
                componentsManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.CartProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class), item, update, cache, flags));
            }
        }
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> choicesList = unmanagedSource.realmGet$choices();
        if (choicesList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> choicesManagedList = managedCopy.realmGet$choices();
            choicesManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item : choicesList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct) cache.get(item);
                choicesManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.CartProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class), item, update, cache, flags));
            }
        }
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> customizationsList = unmanagedSource.realmGet$customizations();
        if (customizationsList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> customizationsManagedList = managedCopy.realmGet$customizations();
            customizationsManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item : customizationsList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct) cache.get(item);
                customizationsManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.CartProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class), item, update, cache, flags));
            }
        }
        // ItemPrice objects are handled by their own proxy class; a null source link is written as
        // a cleared link.
        com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice itemPriceObj = unmanagedSource.realmGet$itemPrice();
        if (itemPriceObj == null) {
            // The setter runs on the finished proxy, so a null clears the link through the row.
            managedCopy.realmSet$itemPrice(null);
        } else {
            com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice cacheditemPrice = (com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice) cache.get(itemPriceObj);
            managedCopy.realmSet$itemPrice(cacheditemPrice != null ? cacheditemPrice : com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.ItemPriceColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice.class), itemPriceObj, update, cache, flags));
        }
        // timeRestriction elements go through CartTimeRestriction's proxy, again checking the
        // cache first.
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction> timeRestrictionList = unmanagedSource.realmGet$timeRestriction();
        if (timeRestrictionList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction> timeRestrictionManagedList = managedCopy.realmGet$timeRestriction();
            timeRestrictionManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction item : timeRestrictionList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction) cache.get(item);
                timeRestrictionManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.CartTimeRestrictionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction.class), item, update, cache, flags));
            }
        }
        // selectedChoice may point back at this product; that is where the early cache entry stops
        // the recursion.
        com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct selectedChoiceObj = unmanagedSource.realmGet$selectedChoice();
        if (selectedChoiceObj == null) {
            managedCopy.realmSet$selectedChoice(null);
        } else {
            com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct cachedselectedChoice = (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct) cache.get(selectedChoiceObj);
            managedCopy.realmSet$selectedChoice(cachedselectedChoice != null ? cachedselectedChoice : com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.CartProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class), selectedChoiceObj, update, cache, flags));
        }
        // The promotion link is resolved through Promotion's proxy, using the cache first.
        com.ralnotra.androidsdk.ordering.network.model.basket.Promotion promotionObj = unmanagedSource.realmGet$promotion();
        if (promotionObj == null) {
            managedCopy.realmSet$promotion(null);
        } else {
            com.ralnotra.androidsdk.ordering.network.model.basket.Promotion cachedpromotion = (com.ralnotra.androidsdk.ordering.network.model.basket.Promotion) cache.get(promotionObj);
            managedCopy.realmSet$promotion(cachedpromotion != null ? cachedpromotion : com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.PromotionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.Promotion.class), promotionObj, update, cache, flags));
        }
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> selectedChoicesList = unmanagedSource.realmGet$selectedChoices();
        if (selectedChoicesList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> selectedChoicesManagedList = managedCopy.realmGet$selectedChoices();
            selectedChoicesManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item : selectedChoicesList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct) cache.get(item);
                selectedChoicesManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.CartProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class), item, update, cache, flags));
            }
        }
        // itemValues elements go through ItemValue's proxy, using the cache first.
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue> itemValuesList = unmanagedSource.realmGet$itemValues();
        if (itemValuesList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue> itemValuesManagedList = managedCopy.realmGet$itemValues();
            itemValuesManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue item : itemValuesList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue) cache.get(item);
                itemValuesManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.ItemValueColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class), item, update, cache, flags));
            }
        }
        // The returned proxy is bound to the new row; the source object is left unchanged.
        return managedCopy;
    }

    /**
     * Overwrites every field of an existing row with the values of newObject, links and lists
     * included, and returns the proxy of that row. Unlike copy, it also gathers the links into the
     * builder and writes everything with one updateExistingTopLevelObject call.
     */
    static com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct update(Realm realm, CartProductColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct realmObject, com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxyInterface source = (com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class), flags);
        builder.addInteger(columnInfo.productCodeColKey, source.realmGet$productCode());
        builder.addBoolean(columnInfo.displayApartColKey, source.realmGet$displayApart());
        builder.addInteger(columnInfo.quantityColKey, source.realmGet$quantity());
        builder.addInteger(columnInfo.minQuantityColKey, source.realmGet$minQuantity());
        builder.addInteger(columnInfo.maxQuantityColKey, source.realmGet$maxQuantity());
        builder.addDouble(columnInfo.totalTaxColKey, source.realmGet$totalTax());
        builder.addInteger(columnInfo.orderItemTypeColKey, source.realmGet$orderItemType());
        builder.addInteger(columnInfo.typeIDColKey, source.realmGet$typeID());
        builder.addBoolean(columnInfo.canIncludeColKey, source.realmGet$canInclude());
        builder.addInteger(columnInfo.indexColKey, source.realmGet$index());
        // Includes the primary key, which equals the key of the row that copyOrUpdate found.
        builder.addString(columnInfo.cartProductUUIDColKey, source.realmGet$cartProductUUID());
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> componentsList = source.realmGet$components();
        // Starts from an empty list even when the source list is null, so a null source clears the
        // stored components instead of leaving them in place.
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> componentsManagedCopy = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
        if (componentsList != null) {
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item : componentsList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct) cache.get(item);
                // Nested objects are always copied with update true here, whatever mode the caller
                // used, so nested rows with existing keys are overwritten as well.
                componentsManagedCopy.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.CartProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class), item, true, cache, flags));
            }
        }
        // addObjectList replaces the stored list with these managed items, in the source's order.
        builder.addObjectList(columnInfo.componentsColKey, componentsManagedCopy);
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> choicesList = source.realmGet$choices();
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> choicesManagedCopy = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
        if (choicesList != null) {
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item : choicesList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct) cache.get(item);
                choicesManagedCopy.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.CartProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class), item, true, cache, flags));
            }
        }
        builder.addObjectList(columnInfo.choicesColKey, choicesManagedCopy);
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> customizationsList = source.realmGet$customizations();
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> customizationsManagedCopy = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
        if (customizationsList != null) {
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item : customizationsList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct) cache.get(item);
                customizationsManagedCopy.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.CartProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class), item, true, cache, flags));
            }
        }
        builder.addObjectList(columnInfo.customizationsColKey, customizationsManagedCopy);
        builder.addIntegerList(columnInfo.dayPartColKey, source.realmGet$dayPart());
        builder.addDouble(columnInfo.totalValueColKey, source.realmGet$totalValue());
        builder.addInteger(columnInfo.refundThresholdColKey, source.realmGet$refundThreshold());
        builder.addInteger(columnInfo.recipeTypeColKey, source.realmGet$recipeType());
        builder.addString(columnInfo.cytIngredientGroupColKey, source.realmGet$cytIngredientGroup());
        builder.addString(columnInfo.cytIngredientTypeColKey, source.realmGet$cytIngredientType());
        builder.addInteger(columnInfo.chargeThresholdColKey, source.realmGet$chargeThreshold());
        com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice itemPriceObj = source.realmGet$itemPrice();
        if (itemPriceObj == null) {
            // A null link in the source clears the stored link.
            builder.addNull(columnInfo.itemPriceColKey);
        } else {
            com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice cacheditemPrice = (com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice) cache.get(itemPriceObj);
            // ItemPrice is resolved through the cache or its own copyOrUpdate, with update true.
            builder.addObject(columnInfo.itemPriceColKey, cacheditemPrice != null ? cacheditemPrice : com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.ItemPriceColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice.class), itemPriceObj, true, cache, flags));
        }
        builder.addInteger(columnInfo.buildQuantityColKey, source.realmGet$buildQuantity());
        builder.addBoolean(columnInfo.isCostInclusiveColKey, source.realmGet$isCostInclusive());
        builder.addInteger(columnInfo.defaultQuantityColKey, source.realmGet$defaultQuantity());
        builder.addInteger(columnInfo.quantityGrillColKey, source.realmGet$quantityGrill());
        builder.addInteger(columnInfo.changeStatusColKey, source.realmGet$changeStatus());
        builder.addInteger(columnInfo.familyGroupIDColKey, source.realmGet$familyGroupID());
        builder.addIntegerList(columnInfo.disclaimerIDsColKey, source.realmGet$disclaimerIDs());
        builder.addString(columnInfo.defaultSolutionColKey, source.realmGet$defaultSolution());
        builder.addString(columnInfo.longNameColKey, source.realmGet$longName());
        builder.addBoolean(columnInfo.isNoTaxColKey, source.realmGet$isNoTax());
        builder.addBoolean(columnInfo.isFeeColKey, source.realmGet$isFee());
        builder.addString(columnInfo.shortNameColKey, source.realmGet$shortName());
        builder.addBoolean(columnInfo.isLightColKey, source.realmGet$isLight());
        builder.addBoolean(columnInfo.isPromotionalChoiceColKey, source.realmGet$isPromotionalChoice());
        builder.addBoolean(columnInfo.isPromotionalColKey, source.realmGet$isPromotional());
        builder.addBoolean(columnInfo.isMcCafeColKey, source.realmGet$isMcCafe());
        builder.addBoolean(columnInfo.isAutoEVMColKey, source.realmGet$isAutoEVM());
        builder.addInteger(columnInfo.itemSetIDColKey, source.realmGet$itemSetID());
        builder.addBoolean(columnInfo.isMealColKey, source.realmGet$isMeal());
        builder.addInteger(columnInfo.referencePriceProductCodeColKey, source.realmGet$referencePriceProductCode());
        builder.addInteger(columnInfo.realPricedQuantityPerGrillColKey, source.realmGet$realPricedQuantityPerGrill());
        builder.addDouble(columnInfo.unitPriceColKey, source.realmGet$unitPrice());
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction> timeRestrictionList = source.realmGet$timeRestriction();
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction> timeRestrictionManagedCopy = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction>();
        if (timeRestrictionList != null) {
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction item : timeRestrictionList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction) cache.get(item);
                timeRestrictionManagedCopy.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.CartTimeRestrictionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction.class), item, true, cache, flags));
            }
        }
        builder.addObjectList(columnInfo.timeRestrictionColKey, timeRestrictionManagedCopy);
        builder.addBoolean(columnInfo.isCustomerFriendlyColKey, source.realmGet$isCustomerFriendly());
        builder.addDouble(columnInfo.totalEnergyColKey, source.realmGet$totalEnergy());
        com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct selectedChoiceObj = source.realmGet$selectedChoice();
        if (selectedChoiceObj == null) {
            builder.addNull(columnInfo.selectedChoiceColKey);
        } else {
            com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct cachedselectedChoice = (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct) cache.get(selectedChoiceObj);
            builder.addObject(columnInfo.selectedChoiceColKey, cachedselectedChoice != null ? cachedselectedChoice : com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.CartProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class), selectedChoiceObj, true, cache, flags));
        }
        com.ralnotra.androidsdk.ordering.network.model.basket.Promotion promotionObj = source.realmGet$promotion();
        if (promotionObj == null) {
            builder.addNull(columnInfo.promotionColKey);
        } else {
            com.ralnotra.androidsdk.ordering.network.model.basket.Promotion cachedpromotion = (com.ralnotra.androidsdk.ordering.network.model.basket.Promotion) cache.get(promotionObj);
            builder.addObject(columnInfo.promotionColKey, cachedpromotion != null ? cachedpromotion : com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.PromotionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.Promotion.class), promotionObj, true, cache, flags));
        }
        builder.addString(columnInfo.originalCartProductColKey, source.realmGet$originalCartProduct());
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> selectedChoicesList = source.realmGet$selectedChoices();
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> selectedChoicesManagedCopy = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
        if (selectedChoicesList != null) {
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item : selectedChoicesList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct) cache.get(item);
                selectedChoicesManagedCopy.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.CartProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class), item, true, cache, flags));
            }
        }
        builder.addObjectList(columnInfo.selectedChoicesColKey, selectedChoicesManagedCopy);
        builder.addInteger(columnInfo.promoQuantityColKey, source.realmGet$promoQuantity());
        builder.addInteger(columnInfo.deliverEarlyQuantityColKey, source.realmGet$deliverEarlyQuantity());
        builder.addInteger(columnInfo.validationErrorCodeColKey, source.realmGet$validationErrorCode());
        builder.addInteger(columnInfo.isFloaPriceColKey, source.realmGet$isFloaPrice());
        builder.addDouble(columnInfo.sugarLevyAmountColKey, source.realmGet$sugarLevyAmount());
        builder.addInteger(columnInfo.productCodeForReferencePriceColKey, source.realmGet$productCodeForReferencePrice());
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue> itemValuesList = source.realmGet$itemValues();
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue> itemValuesManagedCopy = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue>();
        if (itemValuesList != null) {
            for (com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue item : itemValuesList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue) cache.get(item);
                itemValuesManagedCopy.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.ItemValueColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class), item, true, cache, flags));
            }
        }
        builder.addObjectList(columnInfo.itemValuesColKey, itemValuesManagedCopy);
        builder.addIntegerList(columnInfo.menuTypesColKey, source.realmGet$menuTypes());
        builder.addInteger(columnInfo.categoryIDColKey, source.realmGet$categoryID());
        builder.addInteger(columnInfo._createdOnColKey, source.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, source.realmGet$_maxAge());
        // Writes all the collected values to the existing row in one step.
        builder.updateExistingTopLevelObject();
        // Returns realmObject, the proxy created in copyOrUpdate, which now reads the new values
        // from its row.
        return realmObject;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct object, Map<RealmModel, Long> cache, boolean update) {
        // An object already written in this batch returns its cached key without being written a
        // second time.
        Long objKey = cache.get(object);
        if (objKey == null) {
            // Looked up on each call from the Realm's schema.
            CartProductColumnInfo columnInfo = (CartProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class);
            // copyOrUpdate expects a map from objects to proxies, while insert callers keep a map
            // from objects to keys. ProxyUtils converts the key cache for this call, and putKeys
            // below carries the new entries back.
            Map<RealmModel, RealmObjectProxy> proxyCache = ProxyUtils.copyCacheOf(realm, cache);
            // No import flags are used on this path.
            com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct managed = copyOrUpdate(realm, columnInfo, object, update, proxyCache, Collections.<ImportFlag>emptySet());
            // The result is always a proxy, so its row gives the object key.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            ProxyUtils.putKeys(cache, proxyCache);
            // Records the top-level object against its key.
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Insert mode: with update false, copyOrUpdate never looks for an existing row, so a key that
     * is already stored makes the write fail.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Writes the objects in iteration order. Every element must be a CartProduct, or the cast
     * throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct) objects.next(), cache, false);
        }
    }

    /**
     * Update mode: a row with a matching key is overwritten instead of the write failing.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct) objects.next(), cache, true);
        }
    }

    /**
     * Builds a plain copy of a managed product, following links up to maxDepth levels deep. cache
     * maps each source to its copy and to the shallowest depth at which that copy was filled.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct createDetachedCopy(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth beyond maxDepth, or a null source, gives null; this is how single links past the
        // limit end up null. With maxDepth 1, the root at depth 0 copies its selectedChoice at
        // depth 1, but that copy's own selectedChoice, at depth 2, is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct unmanagedObject;
        if (cachedObject != null) {
            // A cached copy made at this depth or a shallower one already holds at least as many
            // levels, so it is reused as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct) cachedObject.object;
            }
            // Otherwise the cached copy was filled from deeper down and holds fewer levels, so it
            // is refilled from this shallower depth. For example, a product first reached at depth
            // 3 with maxDepth 4 and later at depth 1 is rewritten so its links reach three more
            // levels.
            unmanagedObject = (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new plain CartProduct, registered in the cache before its fields are filled, so
            // cycles back to it find it.
            unmanagedObject = new com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // unmanagedObject is a plain CartProduct, so these realmSet$ calls reach the model's own
        // accessors rather than this class's row-backed ones.
        com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$productCode(realmSource.realmGet$productCode());
        unmanagedCopy.realmSet$displayApart(realmSource.realmGet$displayApart());
        unmanagedCopy.realmSet$quantity(realmSource.realmGet$quantity());
        unmanagedCopy.realmSet$minQuantity(realmSource.realmGet$minQuantity());
        unmanagedCopy.realmSet$maxQuantity(realmSource.realmGet$maxQuantity());
        unmanagedCopy.realmSet$totalTax(realmSource.realmGet$totalTax());
        unmanagedCopy.realmSet$orderItemType(realmSource.realmGet$orderItemType());
        unmanagedCopy.realmSet$typeID(realmSource.realmGet$typeID());
        unmanagedCopy.realmSet$canInclude(realmSource.realmGet$canInclude());
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());
        unmanagedCopy.realmSet$cartProductUUID(realmSource.realmGet$cartProductUUID());
        // At the depth limit, link lists are set to null rather than to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$components(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> unmanagedcomponents = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item : realmSource.realmGet$components()) {
                // Each element is copied one level deeper. It comes back null when the source
                // element is null or lies past the depth limit.
                unmanagedcomponents.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$components(unmanagedcomponents);
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$choices(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> unmanagedchoices = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item : realmSource.realmGet$choices()) {
                unmanagedchoices.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$choices(unmanagedchoices);
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$customizations(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> unmanagedcustomizations = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item : realmSource.realmGet$customizations()) {
                unmanagedcustomizations.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$customizations(unmanagedcustomizations);
        }
        // Value lists are copied at every depth because they hold only Integers: a new empty list
        // is set, then filled with the source values.
        unmanagedCopy.realmSet$dayPart(new RealmList<java.lang.Integer>());
        unmanagedCopy.realmGet$dayPart().addAll(realmSource.realmGet$dayPart());
        unmanagedCopy.realmSet$totalValue(realmSource.realmGet$totalValue());
        unmanagedCopy.realmSet$refundThreshold(realmSource.realmGet$refundThreshold());
        unmanagedCopy.realmSet$recipeType(realmSource.realmGet$recipeType());
        unmanagedCopy.realmSet$cytIngredientGroup(realmSource.realmGet$cytIngredientGroup());
        unmanagedCopy.realmSet$cytIngredientType(realmSource.realmGet$cytIngredientType());
        unmanagedCopy.realmSet$chargeThreshold(realmSource.realmGet$chargeThreshold());
        // Single links are copied one level deeper through their own proxy class; past the limit
        // the call returns null.
        unmanagedCopy.realmSet$itemPrice(com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.createDetachedCopy(realmSource.realmGet$itemPrice(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$buildQuantity(realmSource.realmGet$buildQuantity());
        unmanagedCopy.realmSet$isCostInclusive(realmSource.realmGet$isCostInclusive());
        unmanagedCopy.realmSet$defaultQuantity(realmSource.realmGet$defaultQuantity());
        unmanagedCopy.realmSet$quantityGrill(realmSource.realmGet$quantityGrill());
        unmanagedCopy.realmSet$changeStatus(realmSource.realmGet$changeStatus());
        unmanagedCopy.realmSet$familyGroupID(realmSource.realmGet$familyGroupID());
        unmanagedCopy.realmSet$disclaimerIDs(new RealmList<java.lang.Integer>());
        unmanagedCopy.realmGet$disclaimerIDs().addAll(realmSource.realmGet$disclaimerIDs());
        unmanagedCopy.realmSet$defaultSolution(realmSource.realmGet$defaultSolution());
        unmanagedCopy.realmSet$longName(realmSource.realmGet$longName());
        unmanagedCopy.realmSet$isNoTax(realmSource.realmGet$isNoTax());
        unmanagedCopy.realmSet$isFee(realmSource.realmGet$isFee());
        unmanagedCopy.realmSet$shortName(realmSource.realmGet$shortName());
        unmanagedCopy.realmSet$isLight(realmSource.realmGet$isLight());
        unmanagedCopy.realmSet$isPromotionalChoice(realmSource.realmGet$isPromotionalChoice());
        unmanagedCopy.realmSet$isPromotional(realmSource.realmGet$isPromotional());
        unmanagedCopy.realmSet$isMcCafe(realmSource.realmGet$isMcCafe());
        unmanagedCopy.realmSet$isAutoEVM(realmSource.realmGet$isAutoEVM());
        unmanagedCopy.realmSet$itemSetID(realmSource.realmGet$itemSetID());
        unmanagedCopy.realmSet$isMeal(realmSource.realmGet$isMeal());
        unmanagedCopy.realmSet$referencePriceProductCode(realmSource.realmGet$referencePriceProductCode());
        unmanagedCopy.realmSet$realPricedQuantityPerGrill(realmSource.realmGet$realPricedQuantityPerGrill());
        unmanagedCopy.realmSet$unitPrice(realmSource.realmGet$unitPrice());
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$timeRestriction(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction> unmanagedtimeRestriction = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction>();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction item : realmSource.realmGet$timeRestriction()) {
                unmanagedtimeRestriction.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$timeRestriction(unmanagedtimeRestriction);
        }
        unmanagedCopy.realmSet$isCustomerFriendly(realmSource.realmGet$isCustomerFriendly());
        unmanagedCopy.realmSet$totalEnergy(realmSource.realmGet$totalEnergy());
        // selectedChoice recurses into this same method, so cycles are cut by the cache and by the
        // depth limit.
        unmanagedCopy.realmSet$selectedChoice(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createDetachedCopy(realmSource.realmGet$selectedChoice(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$promotion(com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.createDetachedCopy(realmSource.realmGet$promotion(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$originalCartProduct(realmSource.realmGet$originalCartProduct());
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$selectedChoices(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> unmanagedselectedChoices = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item : realmSource.realmGet$selectedChoices()) {
                unmanagedselectedChoices.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$selectedChoices(unmanagedselectedChoices);
        }
        unmanagedCopy.realmSet$promoQuantity(realmSource.realmGet$promoQuantity());
        unmanagedCopy.realmSet$deliverEarlyQuantity(realmSource.realmGet$deliverEarlyQuantity());
        unmanagedCopy.realmSet$validationErrorCode(realmSource.realmGet$validationErrorCode());
        unmanagedCopy.realmSet$isFloaPrice(realmSource.realmGet$isFloaPrice());
        unmanagedCopy.realmSet$sugarLevyAmount(realmSource.realmGet$sugarLevyAmount());
        unmanagedCopy.realmSet$productCodeForReferencePrice(realmSource.realmGet$productCodeForReferencePrice());
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$itemValues(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue> unmanageditemValues = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue>();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue item : realmSource.realmGet$itemValues()) {
                unmanageditemValues.add(com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$itemValues(unmanageditemValues);
        }
        unmanagedCopy.realmSet$menuTypes(new RealmList<java.lang.Integer>());
        unmanagedCopy.realmGet$menuTypes().addAll(realmSource.realmGet$menuTypes());
        unmanagedCopy.realmSet$categoryID(realmSource.realmGet$categoryID());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        // The returned copy is a plain object, with new lists, that is no longer tied to a row.
        return unmanagedObject;
    }

    /** Reads the object from JSON into the stored object with the same primary key when updating, else into an unmanaged copy that is then copied in. */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The primary key field must be present even when update is false; a JSON null for it is
        // accepted.
        if (!json.has("cartProductUUID")) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cartProductUUID'.");
        }
        com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct obj = null;
        // A key is looked up only in update mode, and only when it is present and not null.
        if (update && json.has("cartProductUUID") && !json.isNull("cartProductUUID")) {
            Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class);
            long objKey = table.findFirst(((CartProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class)).cartProductUUIDColKey, json.getString("cartProductUUID"));
            if (objKey != Table.NO_MATCH) {
                // The found row is wrapped directly, so the setters below write straight into the
                // stored object. This needs an open write transaction.
                obj = newProxyInstance(realm, table.getUncheckedRow(objKey));
            }
        }
        final boolean existing = obj != null;
        if (!existing) {
            // When no row was found, or in insert mode, the values go into a new plain object
            // first.
            obj = new com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct();
        }
        final com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxyInterface) obj;
        // Every field follows one rule: an absent key keeps the current value, an explicit null on
        // a required field throws, and anything else is converted and set.
        if (json.has("productCode")) {
            if (json.isNull("productCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productCode' to null.");
            }
            proxy.realmSet$productCode(json.getLong("productCode"));
        }
        if (json.has("displayApart")) {
            if (json.isNull("displayApart")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'displayApart' to null.");
            }
            proxy.realmSet$displayApart(json.getBoolean("displayApart"));
        }
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
            }
            // JSON numbers are read as long and narrowed to int, so 3000000000 becomes
            // -1294967296.
            proxy.realmSet$quantity((int) json.getLong("quantity"));
        }
        if (json.has("minQuantity")) {
            if (json.isNull("minQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minQuantity' to null.");
            }
            proxy.realmSet$minQuantity((int) json.getLong("minQuantity"));
        }
        if (json.has("maxQuantity")) {
            if (json.isNull("maxQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxQuantity' to null.");
            }
            proxy.realmSet$maxQuantity((int) json.getLong("maxQuantity"));
        }
        if (json.has("totalTax")) {
            if (json.isNull("totalTax")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalTax' to null.");
            }
            proxy.realmSet$totalTax(json.getDouble("totalTax"));
        }
        if (json.has("orderItemType")) {
            if (json.isNull("orderItemType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderItemType' to null.");
            }
            proxy.realmSet$orderItemType((int) json.getLong("orderItemType"));
        }
        if (json.has("typeID")) {
            if (json.isNull("typeID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeID' to null.");
            }
            proxy.realmSet$typeID((int) json.getLong("typeID"));
        }
        if (json.has("canInclude")) {
            if (json.isNull("canInclude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canInclude' to null.");
            }
            proxy.realmSet$canInclude(json.getBoolean("canInclude"));
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            }
            proxy.realmSet$index((int) json.getLong("index"));
        }
        // The key is set only on a new object. An existing row already holds it, and the proxy
        // setter would throw.
        if (json.has("cartProductUUID") && !existing) {
            proxy.realmSet$cartProductUUID(json.isNull("cartProductUUID") ? null : json.getString("cartProductUUID"));
        }
        // Nested products are parsed by this same method with the same update flag, so each one is
        // already managed when the list is set. A JSON null empties the stored list of an existing
        // row.
        if (json.has("components")) {
            if (json.isNull("components")) {
                proxy.realmSet$components(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
                JSONArray array = json.getJSONArray("components");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException when an array element is not an object.
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$components(list);
            }
        }
        if (json.has("choices")) {
            if (json.isNull("choices")) {
                proxy.realmSet$choices(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
                JSONArray array = json.getJSONArray("choices");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$choices(list);
            }
        }
        if (json.has("customizations")) {
            if (json.isNull("customizations")) {
                proxy.realmSet$customizations(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
                JSONArray array = json.getJSONArray("customizations");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$customizations(list);
            }
        }
        if (json.has("dayPart")) {
            if (json.isNull("dayPart")) {
                proxy.realmSet$dayPart(null);
            } else {
                RealmList<java.lang.Integer> list = new RealmList<java.lang.Integer>();
                JSONArray array = json.getJSONArray("dayPart");
                for (int i = 0; i < array.length(); i++) {
                    // null array entries are kept as null; other entries are read with getInt.
                    list.add(array.isNull(i) ? null : array.getInt(i));
                }
                proxy.realmSet$dayPart(list);
            }
        }
        if (json.has("totalValue")) {
            if (json.isNull("totalValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalValue' to null.");
            }
            proxy.realmSet$totalValue(json.getDouble("totalValue"));
        }
        if (json.has("refundThreshold")) {
            if (json.isNull("refundThreshold")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'refundThreshold' to null.");
            }
            proxy.realmSet$refundThreshold((int) json.getLong("refundThreshold"));
        }
        if (json.has("recipeType")) {
            if (json.isNull("recipeType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipeType' to null.");
            }
            proxy.realmSet$recipeType((int) json.getLong("recipeType"));
        }
        if (json.has("cytIngredientGroup")) {
            // Nullable strings accept a JSON null and store null.
            proxy.realmSet$cytIngredientGroup(json.isNull("cytIngredientGroup") ? null : json.getString("cytIngredientGroup"));
        }
        if (json.has("cytIngredientType")) {
            proxy.realmSet$cytIngredientType(json.isNull("cytIngredientType") ? null : json.getString("cytIngredientType"));
        }
        if (json.has("chargeThreshold")) {
            if (json.isNull("chargeThreshold")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'chargeThreshold' to null.");
            }
            proxy.realmSet$chargeThreshold((int) json.getLong("chargeThreshold"));
        }
        if (json.has("itemPrice")) {
            // itemPrice is parsed by ItemPrice's proxy; a null clears the link.
            proxy.realmSet$itemPrice(json.isNull("itemPrice") ? null : com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("itemPrice"), update));
        }
        if (json.has("buildQuantity")) {
            if (json.isNull("buildQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'buildQuantity' to null.");
            }
            proxy.realmSet$buildQuantity((int) json.getLong("buildQuantity"));
        }
        if (json.has("isCostInclusive")) {
            if (json.isNull("isCostInclusive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCostInclusive' to null.");
            }
            proxy.realmSet$isCostInclusive(json.getBoolean("isCostInclusive"));
        }
        if (json.has("defaultQuantity")) {
            if (json.isNull("defaultQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'defaultQuantity' to null.");
            }
            proxy.realmSet$defaultQuantity((int) json.getLong("defaultQuantity"));
        }
        if (json.has("quantityGrill")) {
            if (json.isNull("quantityGrill")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantityGrill' to null.");
            }
            proxy.realmSet$quantityGrill((int) json.getLong("quantityGrill"));
        }
        if (json.has("changeStatus")) {
            if (json.isNull("changeStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'changeStatus' to null.");
            }
            proxy.realmSet$changeStatus((int) json.getLong("changeStatus"));
        }
        if (json.has("familyGroupID")) {
            if (json.isNull("familyGroupID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'familyGroupID' to null.");
            }
            proxy.realmSet$familyGroupID((int) json.getLong("familyGroupID"));
        }
        if (json.has("disclaimerIDs")) {
            if (json.isNull("disclaimerIDs")) {
                proxy.realmSet$disclaimerIDs(null);
            } else {
                RealmList<java.lang.Integer> list = new RealmList<java.lang.Integer>();
                JSONArray array = json.getJSONArray("disclaimerIDs");
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.isNull(i) ? null : array.getInt(i));
                }
                proxy.realmSet$disclaimerIDs(list);
            }
        }
        if (json.has("defaultSolution")) {
            proxy.realmSet$defaultSolution(json.isNull("defaultSolution") ? null : json.getString("defaultSolution"));
        }
        if (json.has("longName")) {
            proxy.realmSet$longName(json.isNull("longName") ? null : json.getString("longName"));
        }
        if (json.has("isNoTax")) {
            if (json.isNull("isNoTax")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNoTax' to null.");
            }
            proxy.realmSet$isNoTax(json.getBoolean("isNoTax"));
        }
        if (json.has("isFee")) {
            if (json.isNull("isFee")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFee' to null.");
            }
            proxy.realmSet$isFee(json.getBoolean("isFee"));
        }
        if (json.has("shortName")) {
            proxy.realmSet$shortName(json.isNull("shortName") ? null : json.getString("shortName"));
        }
        if (json.has("isLight")) {
            if (json.isNull("isLight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLight' to null.");
            }
            proxy.realmSet$isLight(json.getBoolean("isLight"));
        }
        if (json.has("isPromotionalChoice")) {
            if (json.isNull("isPromotionalChoice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPromotionalChoice' to null.");
            }
            proxy.realmSet$isPromotionalChoice(json.getBoolean("isPromotionalChoice"));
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
        if (json.has("isAutoEVM")) {
            if (json.isNull("isAutoEVM")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAutoEVM' to null.");
            }
            proxy.realmSet$isAutoEVM(json.getBoolean("isAutoEVM"));
        }
        if (json.has("itemSetID")) {
            if (json.isNull("itemSetID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemSetID' to null.");
            }
            proxy.realmSet$itemSetID((int) json.getLong("itemSetID"));
        }
        if (json.has("isMeal")) {
            if (json.isNull("isMeal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMeal' to null.");
            }
            proxy.realmSet$isMeal(json.getBoolean("isMeal"));
        }
        if (json.has("referencePriceProductCode")) {
            if (json.isNull("referencePriceProductCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'referencePriceProductCode' to null.");
            }
            proxy.realmSet$referencePriceProductCode((int) json.getLong("referencePriceProductCode"));
        }
        if (json.has("realPricedQuantityPerGrill")) {
            if (json.isNull("realPricedQuantityPerGrill")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'realPricedQuantityPerGrill' to null.");
            }
            proxy.realmSet$realPricedQuantityPerGrill((int) json.getLong("realPricedQuantityPerGrill"));
        }
        if (json.has("unitPrice")) {
            if (json.isNull("unitPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unitPrice' to null.");
            }
            proxy.realmSet$unitPrice(json.getDouble("unitPrice"));
        }
        // Each time restriction is parsed by CartTimeRestriction's proxy with the same update
        // flag.
        if (json.has("timeRestriction")) {
            if (json.isNull("timeRestriction")) {
                proxy.realmSet$timeRestriction(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction>();
                JSONArray array = json.getJSONArray("timeRestriction");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$timeRestriction(list);
            }
        }
        if (json.has("isCustomerFriendly")) {
            if (json.isNull("isCustomerFriendly")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCustomerFriendly' to null.");
            }
            proxy.realmSet$isCustomerFriendly(json.getBoolean("isCustomerFriendly"));
        }
        if (json.has("totalEnergy")) {
            if (json.isNull("totalEnergy")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalEnergy' to null.");
            }
            proxy.realmSet$totalEnergy(json.getDouble("totalEnergy"));
        }
        if (json.has("selectedChoice")) {
            // selectedChoice is parsed recursively as a full CartProduct, which itself needs a
            // cartProductUUID.
            proxy.realmSet$selectedChoice(json.isNull("selectedChoice") ? null : com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("selectedChoice"), update));
        }
        if (json.has("promotion")) {
            proxy.realmSet$promotion(json.isNull("promotion") ? null : com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("promotion"), update));
        }
        if (json.has("originalCartProduct")) {
            proxy.realmSet$originalCartProduct(json.isNull("originalCartProduct") ? null : json.getString("originalCartProduct"));
        }
        if (json.has("selectedChoices")) {
            if (json.isNull("selectedChoices")) {
                proxy.realmSet$selectedChoices(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
                JSONArray array = json.getJSONArray("selectedChoices");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$selectedChoices(list);
            }
        }
        if (json.has("promoQuantity")) {
            if (json.isNull("promoQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'promoQuantity' to null.");
            }
            proxy.realmSet$promoQuantity((int) json.getLong("promoQuantity"));
        }
        if (json.has("deliverEarlyQuantity")) {
            if (json.isNull("deliverEarlyQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deliverEarlyQuantity' to null.");
            }
            proxy.realmSet$deliverEarlyQuantity((int) json.getLong("deliverEarlyQuantity"));
        }
        if (json.has("validationErrorCode")) {
            if (json.isNull("validationErrorCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'validationErrorCode' to null.");
            }
            proxy.realmSet$validationErrorCode((int) json.getLong("validationErrorCode"));
        }
        if (json.has("isFloaPrice")) {
            if (json.isNull("isFloaPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFloaPrice' to null.");
            }
            proxy.realmSet$isFloaPrice((int) json.getLong("isFloaPrice"));
        }
        if (json.has("sugarLevyAmount")) {
            if (json.isNull("sugarLevyAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sugarLevyAmount' to null.");
            }
            proxy.realmSet$sugarLevyAmount(json.getDouble("sugarLevyAmount"));
        }
        if (json.has("productCodeForReferencePrice")) {
            if (json.isNull("productCodeForReferencePrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productCodeForReferencePrice' to null.");
            }
            proxy.realmSet$productCodeForReferencePrice(json.getLong("productCodeForReferencePrice"));
        }
        if (json.has("itemValues")) {
            if (json.isNull("itemValues")) {
                proxy.realmSet$itemValues(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue>();
                JSONArray array = json.getJSONArray("itemValues");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$itemValues(list);
            }
        }
        if (json.has("menuTypes")) {
            if (json.isNull("menuTypes")) {
                proxy.realmSet$menuTypes(null);
            } else {
                RealmList<java.lang.Integer> list = new RealmList<java.lang.Integer>();
                JSONArray array = json.getJSONArray("menuTypes");
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.isNull(i) ? null : array.getInt(i));
                }
                proxy.realmSet$menuTypes(list);
            }
        }
        if (json.has("categoryID")) {
            if (json.isNull("categoryID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'categoryID' to null.");
            }
            proxy.realmSet$categoryID((int) json.getLong("categoryID"));
        }
        // JSON uses the Java names "_createdOn" and "_maxAge", not the stored column names.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            }
            proxy.realmSet$_createdOn(json.getLong("_createdOn"));
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            }
            proxy.realmSet$_maxAge(json.getLong("_maxAge"));
        }
        // An existing row has been edited in place, so it is returned as is.
        if (existing) {
            return obj;
        }
        // A new object is copied in as a whole. In insert mode, copyToRealm fails if another row
        // already holds the key.
        return update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
    }

    /**
     * Streams one JSON object into a new plain CartProduct, then always stores it with
     * copyToRealmOrUpdate, so an existing row with the same key is overwritten rather than
     * rejected.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct obj = new com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct();
        final com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        // Reads name and value pairs until the object ends; the names may come in any order.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value is consumed first and then handled by field: required fields throw,
            // nullable fields and links are set to null, and the rest, such as the value lists
            // dayPart, disclaimerIDs and menuTypes or unknown names, are skipped.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("productCode")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'productCode' to null.");
                }
                if (name.equals("displayApart")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'displayApart' to null.");
                }
                if (name.equals("quantity")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
                }
                if (name.equals("minQuantity")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'minQuantity' to null.");
                }
                if (name.equals("maxQuantity")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxQuantity' to null.");
                }
                if (name.equals("totalTax")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalTax' to null.");
                }
                if (name.equals("orderItemType")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'orderItemType' to null.");
                }
                if (name.equals("typeID")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'typeID' to null.");
                }
                if (name.equals("canInclude")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canInclude' to null.");
                }
                if (name.equals("index")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                }
                // A null key still counts as present, so an object with "cartProductUUID": null
                // passes the check at the end.
                if (name.equals("cartProductUUID")) {
                    jsonHasPrimaryKey = true;
                    proxy.realmSet$cartProductUUID(null);
                }
                if (name.equals("components")) {
                    proxy.realmSet$components(null);
                }
                if (name.equals("choices")) {
                    proxy.realmSet$choices(null);
                }
                if (name.equals("customizations")) {
                    proxy.realmSet$customizations(null);
                }
                if (name.equals("totalValue")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalValue' to null.");
                }
                if (name.equals("refundThreshold")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'refundThreshold' to null.");
                }
                if (name.equals("recipeType")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'recipeType' to null.");
                }
                if (name.equals("cytIngredientGroup")) {
                    proxy.realmSet$cytIngredientGroup(null);
                }
                if (name.equals("cytIngredientType")) {
                    proxy.realmSet$cytIngredientType(null);
                }
                if (name.equals("chargeThreshold")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'chargeThreshold' to null.");
                }
                if (name.equals("itemPrice")) {
                    proxy.realmSet$itemPrice(null);
                }
                if (name.equals("buildQuantity")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'buildQuantity' to null.");
                }
                if (name.equals("isCostInclusive")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCostInclusive' to null.");
                }
                if (name.equals("defaultQuantity")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'defaultQuantity' to null.");
                }
                if (name.equals("quantityGrill")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantityGrill' to null.");
                }
                if (name.equals("changeStatus")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'changeStatus' to null.");
                }
                if (name.equals("familyGroupID")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'familyGroupID' to null.");
                }
                if (name.equals("defaultSolution")) {
                    proxy.realmSet$defaultSolution(null);
                }
                if (name.equals("longName")) {
                    proxy.realmSet$longName(null);
                }
                if (name.equals("isNoTax")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isNoTax' to null.");
                }
                if (name.equals("isFee")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFee' to null.");
                }
                if (name.equals("shortName")) {
                    proxy.realmSet$shortName(null);
                }
                if (name.equals("isLight")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLight' to null.");
                }
                if (name.equals("isPromotionalChoice")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPromotionalChoice' to null.");
                }
                if (name.equals("isPromotional")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPromotional' to null.");
                }
                if (name.equals("isMcCafe")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMcCafe' to null.");
                }
                if (name.equals("isAutoEVM")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAutoEVM' to null.");
                }
                if (name.equals("itemSetID")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemSetID' to null.");
                }
                if (name.equals("isMeal")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMeal' to null.");
                }
                if (name.equals("referencePriceProductCode")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'referencePriceProductCode' to null.");
                }
                if (name.equals("realPricedQuantityPerGrill")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'realPricedQuantityPerGrill' to null.");
                }
                if (name.equals("unitPrice")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unitPrice' to null.");
                }
                if (name.equals("timeRestriction")) {
                    proxy.realmSet$timeRestriction(null);
                }
                if (name.equals("isCustomerFriendly")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCustomerFriendly' to null.");
                }
                if (name.equals("totalEnergy")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalEnergy' to null.");
                }
                if (name.equals("selectedChoice")) {
                    proxy.realmSet$selectedChoice(null);
                }
                if (name.equals("promotion")) {
                    proxy.realmSet$promotion(null);
                }
                if (name.equals("originalCartProduct")) {
                    proxy.realmSet$originalCartProduct(null);
                }
                if (name.equals("selectedChoices")) {
                    proxy.realmSet$selectedChoices(null);
                }
                if (name.equals("promoQuantity")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'promoQuantity' to null.");
                }
                if (name.equals("deliverEarlyQuantity")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deliverEarlyQuantity' to null.");
                }
                if (name.equals("validationErrorCode")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'validationErrorCode' to null.");
                }
                if (name.equals("isFloaPrice")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFloaPrice' to null.");
                }
                if (name.equals("sugarLevyAmount")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sugarLevyAmount' to null.");
                }
                if (name.equals("productCodeForReferencePrice")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'productCodeForReferencePrice' to null.");
                }
                if (name.equals("itemValues")) {
                    proxy.realmSet$itemValues(null);
                }
                if (name.equals("categoryID")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'categoryID' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                // Skips the typed branches below, which would otherwise try to read a value that
                // has already been consumed.
                continue;
            }
            // Each known name reads its value with the reader call for its type; a value the
            // reader cannot convert makes that call throw.
            if (name.equals("productCode")) {
                proxy.realmSet$productCode(reader.nextLong());
            } else if (name.equals("displayApart")) {
                proxy.realmSet$displayApart(reader.nextBoolean());
            } else if (name.equals("quantity")) {
                proxy.realmSet$quantity((int) reader.nextLong());
            } else if (name.equals("minQuantity")) {
                proxy.realmSet$minQuantity((int) reader.nextLong());
            } else if (name.equals("maxQuantity")) {
                proxy.realmSet$maxQuantity((int) reader.nextLong());
            } else if (name.equals("totalTax")) {
                proxy.realmSet$totalTax(reader.nextDouble());
            } else if (name.equals("orderItemType")) {
                proxy.realmSet$orderItemType((int) reader.nextLong());
            } else if (name.equals("typeID")) {
                proxy.realmSet$typeID((int) reader.nextLong());
            } else if (name.equals("canInclude")) {
                proxy.realmSet$canInclude(reader.nextBoolean());
            } else if (name.equals("index")) {
                proxy.realmSet$index((int) reader.nextLong());
            } else if (name.equals("cartProductUUID")) {
                // Marks the key as seen for the check after the loop.
                jsonHasPrimaryKey = true;
                proxy.realmSet$cartProductUUID(reader.nextString());
            } else if (name.equals("components")) {
                // Nested products are each read by this method, so each is stored through
                // copyToRealmOrUpdate before the outer object is.
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$components(list);
            } else if (name.equals("choices")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$choices(list);
            } else if (name.equals("customizations")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$customizations(list);
            } else if (name.equals("dayPart")) {
                // Reads the integer array through ProxyUtils into a RealmList of Integer.
                proxy.realmSet$dayPart(ProxyUtils.createRealmListWithJsonStream(java.lang.Integer.class, reader));
            } else if (name.equals("totalValue")) {
                proxy.realmSet$totalValue(reader.nextDouble());
            } else if (name.equals("refundThreshold")) {
                proxy.realmSet$refundThreshold((int) reader.nextLong());
            } else if (name.equals("recipeType")) {
                proxy.realmSet$recipeType((int) reader.nextLong());
            } else if (name.equals("cytIngredientGroup")) {
                proxy.realmSet$cytIngredientGroup(reader.nextString());
            } else if (name.equals("cytIngredientType")) {
                proxy.realmSet$cytIngredientType(reader.nextString());
            } else if (name.equals("chargeThreshold")) {
                proxy.realmSet$chargeThreshold((int) reader.nextLong());
            } else if (name.equals("itemPrice")) {
                // ItemPrice is read by its own proxy class from the same reader.
                proxy.realmSet$itemPrice(com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.createUsingJsonStream(realm, reader));
            } else if (name.equals("buildQuantity")) {
                proxy.realmSet$buildQuantity((int) reader.nextLong());
            } else if (name.equals("isCostInclusive")) {
                proxy.realmSet$isCostInclusive(reader.nextBoolean());
            } else if (name.equals("defaultQuantity")) {
                proxy.realmSet$defaultQuantity((int) reader.nextLong());
            } else if (name.equals("quantityGrill")) {
                proxy.realmSet$quantityGrill((int) reader.nextLong());
            } else if (name.equals("changeStatus")) {
                proxy.realmSet$changeStatus((int) reader.nextLong());
            } else if (name.equals("familyGroupID")) {
                proxy.realmSet$familyGroupID((int) reader.nextLong());
            } else if (name.equals("disclaimerIDs")) {
                proxy.realmSet$disclaimerIDs(ProxyUtils.createRealmListWithJsonStream(java.lang.Integer.class, reader));
            } else if (name.equals("defaultSolution")) {
                proxy.realmSet$defaultSolution(reader.nextString());
            } else if (name.equals("longName")) {
                proxy.realmSet$longName(reader.nextString());
            } else if (name.equals("isNoTax")) {
                proxy.realmSet$isNoTax(reader.nextBoolean());
            } else if (name.equals("isFee")) {
                proxy.realmSet$isFee(reader.nextBoolean());
            } else if (name.equals("shortName")) {
                proxy.realmSet$shortName(reader.nextString());
            } else if (name.equals("isLight")) {
                proxy.realmSet$isLight(reader.nextBoolean());
            } else if (name.equals("isPromotionalChoice")) {
                proxy.realmSet$isPromotionalChoice(reader.nextBoolean());
            } else if (name.equals("isPromotional")) {
                proxy.realmSet$isPromotional(reader.nextBoolean());
            } else if (name.equals("isMcCafe")) {
                proxy.realmSet$isMcCafe(reader.nextBoolean());
            } else if (name.equals("isAutoEVM")) {
                proxy.realmSet$isAutoEVM(reader.nextBoolean());
            } else if (name.equals("itemSetID")) {
                proxy.realmSet$itemSetID((int) reader.nextLong());
            } else if (name.equals("isMeal")) {
                proxy.realmSet$isMeal(reader.nextBoolean());
            } else if (name.equals("referencePriceProductCode")) {
                proxy.realmSet$referencePriceProductCode((int) reader.nextLong());
            } else if (name.equals("realPricedQuantityPerGrill")) {
                proxy.realmSet$realPricedQuantityPerGrill((int) reader.nextLong());
            } else if (name.equals("unitPrice")) {
                proxy.realmSet$unitPrice(reader.nextDouble());
            } else if (name.equals("timeRestriction")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$timeRestriction(list);
            } else if (name.equals("isCustomerFriendly")) {
                proxy.realmSet$isCustomerFriendly(reader.nextBoolean());
            } else if (name.equals("totalEnergy")) {
                proxy.realmSet$totalEnergy(reader.nextDouble());
            } else if (name.equals("selectedChoice")) {
                proxy.realmSet$selectedChoice(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createUsingJsonStream(realm, reader));
            } else if (name.equals("promotion")) {
                proxy.realmSet$promotion(com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.createUsingJsonStream(realm, reader));
            } else if (name.equals("originalCartProduct")) {
                proxy.realmSet$originalCartProduct(reader.nextString());
            } else if (name.equals("selectedChoices")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$selectedChoices(list);
            } else if (name.equals("promoQuantity")) {
                proxy.realmSet$promoQuantity((int) reader.nextLong());
            } else if (name.equals("deliverEarlyQuantity")) {
                proxy.realmSet$deliverEarlyQuantity((int) reader.nextLong());
            } else if (name.equals("validationErrorCode")) {
                proxy.realmSet$validationErrorCode((int) reader.nextLong());
            } else if (name.equals("isFloaPrice")) {
                proxy.realmSet$isFloaPrice((int) reader.nextLong());
            } else if (name.equals("sugarLevyAmount")) {
                proxy.realmSet$sugarLevyAmount(reader.nextDouble());
            } else if (name.equals("productCodeForReferencePrice")) {
                proxy.realmSet$productCodeForReferencePrice(reader.nextLong());
            } else if (name.equals("itemValues")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$itemValues(list);
            } else if (name.equals("menuTypes")) {
                proxy.realmSet$menuTypes(ProxyUtils.createRealmListWithJsonStream(java.lang.Integer.class, reader));
            } else if (name.equals("categoryID")) {
                proxy.realmSet$categoryID((int) reader.nextLong());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                // Unknown names are skipped, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, by which time nested objects have
        // already been copied in.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cartProductUUID'.");
        }
        // The plain object and everything it links to are copied in or updated in one call.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds a one-line summary. Scalar fields show their values, single links show the target
     * type name or "null", and lists show only their size, as in
     * "{components:RealmList<CartProduct>[2]}", so linked objects are never expanded and cycles
     * cannot loop.
     */
    @Override
    public String toString() {
        // For a deleted object or a closed Realm this returns "Invalid object" instead of letting
        // the getters throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CartProduct = proxy[");
        stringBuilder.append("{productCode:").append(realmGet$productCode()).append("}");
        stringBuilder.append(",{displayApart:").append(realmGet$displayApart()).append("}");
        stringBuilder.append(",{quantity:").append(realmGet$quantity()).append("}");
        stringBuilder.append(",{minQuantity:").append(realmGet$minQuantity()).append("}");
        stringBuilder.append(",{maxQuantity:").append(realmGet$maxQuantity()).append("}");
        stringBuilder.append(",{totalTax:").append(realmGet$totalTax()).append("}");
        stringBuilder.append(",{orderItemType:").append(realmGet$orderItemType()).append("}");
        stringBuilder.append(",{typeID:").append(realmGet$typeID()).append("}");
        stringBuilder.append(",{canInclude:").append(realmGet$canInclude()).append("}");
        stringBuilder.append(",{index:").append(realmGet$index()).append("}");
        stringBuilder.append(",{cartProductUUID:").append(realmGet$cartProductUUID()).append("}");
        stringBuilder.append(",{components:").append("RealmList<CartProduct>[" + realmGet$components().size() + "]").append("}");
        stringBuilder.append(",{choices:").append("RealmList<CartProduct>[" + realmGet$choices().size() + "]").append("}");
        stringBuilder.append(",{customizations:").append("RealmList<CartProduct>[" + realmGet$customizations().size() + "]").append("}");
        stringBuilder.append(",{dayPart:").append("RealmList<Integer>[" + realmGet$dayPart().size() + "]").append("}");
        stringBuilder.append(",{totalValue:").append(realmGet$totalValue()).append("}");
        stringBuilder.append(",{refundThreshold:").append(realmGet$refundThreshold()).append("}");
        stringBuilder.append(",{recipeType:").append(realmGet$recipeType()).append("}");
        stringBuilder.append(",{cytIngredientGroup:").append(realmGet$cytIngredientGroup()).append("}");
        stringBuilder.append(",{cytIngredientType:").append(realmGet$cytIngredientType()).append("}");
        stringBuilder.append(",{chargeThreshold:").append(realmGet$chargeThreshold()).append("}");
        stringBuilder.append(",{itemPrice:").append(realmGet$itemPrice() != null ? "ItemPrice" : "null").append("}");
        stringBuilder.append(",{buildQuantity:").append(realmGet$buildQuantity()).append("}");
        stringBuilder.append(",{isCostInclusive:").append(realmGet$isCostInclusive()).append("}");
        stringBuilder.append(",{defaultQuantity:").append(realmGet$defaultQuantity()).append("}");
        stringBuilder.append(",{quantityGrill:").append(realmGet$quantityGrill()).append("}");
        stringBuilder.append(",{changeStatus:").append(realmGet$changeStatus()).append("}");
        stringBuilder.append(",{familyGroupID:").append(realmGet$familyGroupID()).append("}");
        stringBuilder.append(",{disclaimerIDs:").append("RealmList<Integer>[" + realmGet$disclaimerIDs().size() + "]").append("}");
        stringBuilder.append(",{defaultSolution:").append(realmGet$defaultSolution()).append("}");
        stringBuilder.append(",{longName:").append(realmGet$longName()).append("}");
        stringBuilder.append(",{isNoTax:").append(realmGet$isNoTax()).append("}");
        stringBuilder.append(",{isFee:").append(realmGet$isFee()).append("}");
        stringBuilder.append(",{shortName:").append(realmGet$shortName()).append("}");
        stringBuilder.append(",{isLight:").append(realmGet$isLight()).append("}");
        stringBuilder.append(",{isPromotionalChoice:").append(realmGet$isPromotionalChoice()).append("}");
        stringBuilder.append(",{isPromotional:").append(realmGet$isPromotional()).append("}");
        stringBuilder.append(",{isMcCafe:").append(realmGet$isMcCafe()).append("}");
        stringBuilder.append(",{isAutoEVM:").append(realmGet$isAutoEVM()).append("}");
        stringBuilder.append(",{itemSetID:").append(realmGet$itemSetID()).append("}");
        stringBuilder.append(",{isMeal:").append(realmGet$isMeal()).append("}");
        stringBuilder.append(",{referencePriceProductCode:").append(realmGet$referencePriceProductCode()).append("}");
        stringBuilder.append(",{realPricedQuantityPerGrill:").append(realmGet$realPricedQuantityPerGrill()).append("}");
        stringBuilder.append(",{unitPrice:").append(realmGet$unitPrice()).append("}");
        stringBuilder.append(",{timeRestriction:").append("RealmList<CartTimeRestriction>[" + realmGet$timeRestriction().size() + "]").append("}");
        stringBuilder.append(",{isCustomerFriendly:").append(realmGet$isCustomerFriendly()).append("}");
        stringBuilder.append(",{totalEnergy:").append(realmGet$totalEnergy()).append("}");
        stringBuilder.append(",{selectedChoice:").append(realmGet$selectedChoice() != null ? "CartProduct" : "null").append("}");
        stringBuilder.append(",{promotion:").append(realmGet$promotion() != null ? "Promotion" : "null").append("}");
        stringBuilder.append(",{originalCartProduct:").append(realmGet$originalCartProduct()).append("}");
        stringBuilder.append(",{selectedChoices:").append("RealmList<CartProduct>[" + realmGet$selectedChoices().size() + "]").append("}");
        stringBuilder.append(",{promoQuantity:").append(realmGet$promoQuantity()).append("}");
        stringBuilder.append(",{deliverEarlyQuantity:").append(realmGet$deliverEarlyQuantity()).append("}");
        stringBuilder.append(",{validationErrorCode:").append(realmGet$validationErrorCode()).append("}");
        stringBuilder.append(",{isFloaPrice:").append(realmGet$isFloaPrice()).append("}");
        stringBuilder.append(",{sugarLevyAmount:").append(realmGet$sugarLevyAmount()).append("}");
        stringBuilder.append(",{productCodeForReferencePrice:").append(realmGet$productCodeForReferencePrice()).append("}");
        stringBuilder.append(",{itemValues:").append("RealmList<ItemValue>[" + realmGet$itemValues().size() + "]").append("}");
        stringBuilder.append(",{menuTypes:").append("RealmList<Integer>[" + realmGet$menuTypes().size() + "]").append("}");
        stringBuilder.append(",{categoryID:").append(realmGet$categoryID()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the Realm file path, the table name and the object key, so it
        // does not change when field values change and is the same for two proxies of one row.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves; key 5 contributes 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so a proxy never equals a plain CartProduct, even one
        // with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy other = (com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Equal only for the same row of the same table in the same file, seen at the same Realm
        // version. Two proxies of one row read at different versions are not equal.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
