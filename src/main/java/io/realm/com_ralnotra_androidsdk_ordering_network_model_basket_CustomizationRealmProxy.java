/* Generated Realm proxy of Customization, in the form of the other proxies here: it reads and writes the model's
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
 * Binds the Customization model to its Realm table, so that each managed instance reads and writes
 * one row through its ProxyState, using the column keys held in CustomizationColumnInfo. Managed
 * instances come from newProxyInstance, which fills the thread's object context before
 * construction so that realm$injectObjectContext can read it from inside the model's constructor.
 * copy and copyOrUpdate build new rows from unmanaged objects, and the insert methods reach them
 * through write. The two JSON readers fill an unmanaged Customization and hand it to copyToRealm.
 * List and link fields recurse into the proxies of ItemValue, Component, Choice,
 * CartTimeRestriction, ItemPrice, Promotion and Customization itself, and every setter takes a
 * separate branch while the proxy is still under construction.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy extends com.ralnotra.androidsdk.ordering.network.model.basket.Customization
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxyInterface {

    /**
     * Holds the column keys of the Customization table for one schema. Every accessor and copy
     * routine finds its column through these fields, so a key added here also has to be set in the
     * schema constructor and carried over in copy(ColumnInfo, ColumnInfo), or copies of this info
     * would hold 0 for it.
     */
    public static final class CustomizationColumnInfo extends ColumnInfo {
        /**
         * Each field stores the key that addColumnDetails returned for the column of the same
         * name. They are plain longs, assigned once by the schema constructor and otherwise
         * changed only by copy.
         */
        public long productCodeColKey;
        public long categoryIDColKey;
        public long quantityColKey;
        public long defaultQuantityColKey;
        public long itemValuesColKey;
        public long componentsColKey;
        public long choicesColKey;
        public long customizationsColKey;
        public long menuTypesColKey;
        public long dayPartColKey;
        public long shortNameColKey;
        public long longNameColKey;
        public long itemSetIDColKey;
        public long familyGroupIDColKey;
        public long typeIDColKey;
        public long maxQuantityColKey;
        public long displayApartColKey;
        public long timeRestrictionColKey;
        public long validationErrorCodeColKey;
        public long changeStatusColKey;
        public long itemPriceColKey;
        public long unitPriceColKey;
        public long totalEnergyColKey;
        public long totalTaxColKey;
        public long totalValueColKey;
        public long isLightColKey;
        public long orderItemTypeColKey;
        public long indexColKey;
        public long promotionColKey;
        public long isPromotionalChoiceColKey;
        public long isPromotionalColKey;
        public long isFloaPriceColKey;
        public long promoQuantityColKey;
        public long isMcCafeColKey;
        public long isAutoEVMColKey;
        public long isNoTaxColKey;
        public long quantityGrillColKey;
        public long isCostInclusiveColKey;
        public long referencePriceProductCodeColKey;
        public long realPricedQuantityPerGrillColKey;
        public long deliverEarlyQuantityColKey;
        public long refundTresholdColKey;
        public long chargeTresholdColKey;
        public long buildQuantityColKey;
        /**
         * The two underscore fields are the only keys whose stored column name differs from the
         * Java name: addColumnDetails maps _maxAge to the column maxAge and _createdOn to
         * createdOn.
         */
        public long _maxAgeColKey;
        public long _createdOnColKey;

        /**
         * Resolves every key from the Customization entry of the given schema. The 46 passed to
         * super matches the 46 addColumnDetails calls below and the 46 persisted properties
         * declared in createExpectedObjectSchemaInfo, so all three have to change together.
         */
        public CustomizationColumnInfo(OsSchemaInfo schemaInfo) {
            super(46);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Customization");
            this.productCodeColKey = addColumnDetails("productCode", "productCode", objectSchemaInfo);
            this.categoryIDColKey = addColumnDetails("categoryID", "categoryID", objectSchemaInfo);
            this.quantityColKey = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.defaultQuantityColKey = addColumnDetails("defaultQuantity", "defaultQuantity", objectSchemaInfo);
            this.itemValuesColKey = addColumnDetails("itemValues", "itemValues", objectSchemaInfo);
            this.componentsColKey = addColumnDetails("components", "components", objectSchemaInfo);
            this.choicesColKey = addColumnDetails("choices", "choices", objectSchemaInfo);
            this.customizationsColKey = addColumnDetails("customizations", "customizations", objectSchemaInfo);
            this.menuTypesColKey = addColumnDetails("menuTypes", "menuTypes", objectSchemaInfo);
            this.dayPartColKey = addColumnDetails("dayPart", "dayPart", objectSchemaInfo);
            this.shortNameColKey = addColumnDetails("shortName", "shortName", objectSchemaInfo);
            this.longNameColKey = addColumnDetails("longName", "longName", objectSchemaInfo);
            this.itemSetIDColKey = addColumnDetails("itemSetID", "itemSetID", objectSchemaInfo);
            this.familyGroupIDColKey = addColumnDetails("familyGroupID", "familyGroupID", objectSchemaInfo);
            this.typeIDColKey = addColumnDetails("typeID", "typeID", objectSchemaInfo);
            this.maxQuantityColKey = addColumnDetails("maxQuantity", "maxQuantity", objectSchemaInfo);
            this.displayApartColKey = addColumnDetails("displayApart", "displayApart", objectSchemaInfo);
            this.timeRestrictionColKey = addColumnDetails("timeRestriction", "timeRestriction", objectSchemaInfo);
            this.validationErrorCodeColKey = addColumnDetails("validationErrorCode", "validationErrorCode", objectSchemaInfo);
            this.changeStatusColKey = addColumnDetails("changeStatus", "changeStatus", objectSchemaInfo);
            this.itemPriceColKey = addColumnDetails("itemPrice", "itemPrice", objectSchemaInfo);
            this.unitPriceColKey = addColumnDetails("unitPrice", "unitPrice", objectSchemaInfo);
            this.totalEnergyColKey = addColumnDetails("totalEnergy", "totalEnergy", objectSchemaInfo);
            this.totalTaxColKey = addColumnDetails("totalTax", "totalTax", objectSchemaInfo);
            this.totalValueColKey = addColumnDetails("totalValue", "totalValue", objectSchemaInfo);
            this.isLightColKey = addColumnDetails("isLight", "isLight", objectSchemaInfo);
            this.orderItemTypeColKey = addColumnDetails("orderItemType", "orderItemType", objectSchemaInfo);
            this.indexColKey = addColumnDetails("index", "index", objectSchemaInfo);
            this.promotionColKey = addColumnDetails("promotion", "promotion", objectSchemaInfo);
            this.isPromotionalChoiceColKey = addColumnDetails("isPromotionalChoice", "isPromotionalChoice", objectSchemaInfo);
            this.isPromotionalColKey = addColumnDetails("isPromotional", "isPromotional", objectSchemaInfo);
            this.isFloaPriceColKey = addColumnDetails("isFloaPrice", "isFloaPrice", objectSchemaInfo);
            this.promoQuantityColKey = addColumnDetails("promoQuantity", "promoQuantity", objectSchemaInfo);
            this.isMcCafeColKey = addColumnDetails("isMcCafe", "isMcCafe", objectSchemaInfo);
            this.isAutoEVMColKey = addColumnDetails("isAutoEVM", "isAutoEVM", objectSchemaInfo);
            this.isNoTaxColKey = addColumnDetails("isNoTax", "isNoTax", objectSchemaInfo);
            this.quantityGrillColKey = addColumnDetails("quantityGrill", "quantityGrill", objectSchemaInfo);
            this.isCostInclusiveColKey = addColumnDetails("isCostInclusive", "isCostInclusive", objectSchemaInfo);
            this.referencePriceProductCodeColKey = addColumnDetails("referencePriceProductCode", "referencePriceProductCode", objectSchemaInfo);
            this.realPricedQuantityPerGrillColKey = addColumnDetails("realPricedQuantityPerGrill", "realPricedQuantityPerGrill", objectSchemaInfo);
            this.deliverEarlyQuantityColKey = addColumnDetails("deliverEarlyQuantity", "deliverEarlyQuantity", objectSchemaInfo);
            this.refundTresholdColKey = addColumnDetails("refundTreshold", "refundTreshold", objectSchemaInfo);
            this.chargeTresholdColKey = addColumnDetails("chargeTreshold", "chargeTreshold", objectSchemaInfo);
            this.buildQuantityColKey = addColumnDetails("buildQuantity", "buildQuantity", objectSchemaInfo);
            // Here the first argument, the Java name _maxAge, differs from the second, the stored
            // name maxAge; the other calls pass the same name twice.
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base constructor takes the mutability flag,
         * then the two-argument copy fills every key from src.
         */
        public CustomizationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate CustomizationColumnInfo holding the same keys, mutable or not as
         * requested, so the result can be changed without touching this one.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CustomizationColumnInfo(this, mutable);
        }

        /**
         * Moves all 46 keys from src to dst field by field. Both casts throw ClassCastException if
         * either argument is some other ColumnInfo subclass.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CustomizationColumnInfo src = (CustomizationColumnInfo) rawSrc;
            final CustomizationColumnInfo dst = (CustomizationColumnInfo) rawDst;
            dst.productCodeColKey = src.productCodeColKey;
            dst.categoryIDColKey = src.categoryIDColKey;
            dst.quantityColKey = src.quantityColKey;
            dst.defaultQuantityColKey = src.defaultQuantityColKey;
            dst.itemValuesColKey = src.itemValuesColKey;
            dst.componentsColKey = src.componentsColKey;
            dst.choicesColKey = src.choicesColKey;
            dst.customizationsColKey = src.customizationsColKey;
            dst.menuTypesColKey = src.menuTypesColKey;
            dst.dayPartColKey = src.dayPartColKey;
            dst.shortNameColKey = src.shortNameColKey;
            dst.longNameColKey = src.longNameColKey;
            dst.itemSetIDColKey = src.itemSetIDColKey;
            dst.familyGroupIDColKey = src.familyGroupIDColKey;
            dst.typeIDColKey = src.typeIDColKey;
            dst.maxQuantityColKey = src.maxQuantityColKey;
            dst.displayApartColKey = src.displayApartColKey;
            dst.timeRestrictionColKey = src.timeRestrictionColKey;
            dst.validationErrorCodeColKey = src.validationErrorCodeColKey;
            dst.changeStatusColKey = src.changeStatusColKey;
            dst.itemPriceColKey = src.itemPriceColKey;
            dst.unitPriceColKey = src.unitPriceColKey;
            dst.totalEnergyColKey = src.totalEnergyColKey;
            dst.totalTaxColKey = src.totalTaxColKey;
            dst.totalValueColKey = src.totalValueColKey;
            dst.isLightColKey = src.isLightColKey;
            dst.orderItemTypeColKey = src.orderItemTypeColKey;
            dst.indexColKey = src.indexColKey;
            dst.promotionColKey = src.promotionColKey;
            dst.isPromotionalChoiceColKey = src.isPromotionalChoiceColKey;
            dst.isPromotionalColKey = src.isPromotionalColKey;
            dst.isFloaPriceColKey = src.isFloaPriceColKey;
            dst.promoQuantityColKey = src.promoQuantityColKey;
            dst.isMcCafeColKey = src.isMcCafeColKey;
            dst.isAutoEVMColKey = src.isAutoEVMColKey;
            dst.isNoTaxColKey = src.isNoTaxColKey;
            dst.quantityGrillColKey = src.quantityGrillColKey;
            dst.isCostInclusiveColKey = src.isCostInclusiveColKey;
            dst.referencePriceProductCodeColKey = src.referencePriceProductCodeColKey;
            dst.realPricedQuantityPerGrillColKey = src.realPricedQuantityPerGrillColKey;
            dst.deliverEarlyQuantityColKey = src.deliverEarlyQuantityColKey;
            dst.refundTresholdColKey = src.refundTresholdColKey;
            dst.chargeTresholdColKey = src.chargeTresholdColKey;
            dst.buildQuantityColKey = src.buildQuantityColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst._createdOnColKey = src._createdOnColKey;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this object's table. realm$injectObjectContext takes them from the thread's
     * object context, and every getter and setter reads them.
     */
    public CustomizationColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the accept-default-values flag and the excluded field names this
     * proxy works against. It stays null until realm$injectObjectContext runs, and any accessor
     * called before that would fail.
     */
    public ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.Customization> proxyState;
    /**
     * The seven list fields cache the RealmList wrappers that the list getters build lazily, so
     * repeated getter calls return one wrapper per column instead of a new one each time.
     */
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue> itemValuesRealmList;
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Component> componentsRealmList;
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Choice> choicesRealmList;
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Customization> customizationsRealmList;
    public RealmList<java.lang.Integer> menuTypesRealmList;
    public RealmList<java.lang.Integer> dayPartRealmList;
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction> timeRestrictionRealmList;

    /**
     * Runs after the model's constructor, so while Customization's own field initialisers execute
     * the proxy still reports isUnderConstruction and every setter takes its construction branch.
     * The flag is cleared only here.
     */
    public com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info and flags from the thread-local object context into a new
     * ProxyState. The early return makes a second call do nothing, so the first context seen is
     * the one kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context has to be set on this thread before construction starts. The column info is
        // cast to CustomizationColumnInfo, so a context prepared for another model type fails here
        // with ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomizationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.Customization>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Exposes the state that other code uses to reach this object's row, for example when a list
     * or link setter takes getRow$realm().getObjectKey() to point at this object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Each getter first calls checkIfValid on the owning Realm, which throws for a closed instance
     * or a call from the wrong thread, and only then reads the row. productCode, _maxAge and
     * _createdOn are the long columns that are read without narrowing.
     */
    @Override
    public long realmGet$productCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.productCodeColKey);
    }

    /**
     * The scalar setters share this pattern. During construction a value is written only when the
     * context accepted default values, and then through the table with a final true flag instead
     * of through the row. After construction the Realm is checked and the row is written directly.
     */
    @Override
    public void realmSet$productCode(long value) {
        // isUnderConstruction holds only between realm$injectObjectContext and
        // setConstructionFinished, that is, while the model's constructor and its field
        // initialisers run.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for this flag, so a field initialiser in the model
            // (say one assigning 5) cannot overwrite a row that already holds data when an
            // existing row is wrapped.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.productCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction the row setter is used. As for any managed object, the Realm has to
        // be inside a write transaction at this point.
        proxyState.getRow$realm().setLong(columnInfo.productCodeColKey, value);
    }

    /**
     * int columns are stored as 64-bit integers and narrowed by an (int) cast on read, which keeps
     * only the low 32 bits: a stored 4294967297 would come back as 1. Values written by the int
     * setter always fit and round-trip exactly.
     */
    @Override
    public int realmGet$categoryID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.categoryIDColKey);
    }

    /**
     * The int argument widens to long for setLong, so any int, including negatives such as -1,
     * comes back unchanged from realmGet$categoryID.
     */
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
     * Same int-in-a-long storage as categoryID, applied to the quantity column: validity check,
     * getLong, then the (int) cast.
     */
    @Override
    public int realmGet$quantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.quantityColKey);
    }

    /**
     * No range check is made, so 0 or a negative quantity is stored just as given.
     */
    @Override
    public void realmSet$quantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.quantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.quantityColKey, value);
    }

    /**
     * Reads defaultQuantity the same way as quantity, through its own column key.
     */
    @Override
    public int realmGet$defaultQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.defaultQuantityColKey);
    }

    /**
     * When the context refuses default values, this setter returns without writing. A
     * constructor-time assignment is dropped, not deferred until later.
     */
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

    /**
     * Builds the RealmList once from the row's model list for itemValues and caches it in
     * itemValuesRealmList. The wrapper is live, so later changes to the stored list show through
     * it without another getter call.
     */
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
     * Replaces the whole itemValues list: the stored list is emptied and then refilled with the
     * object keys of the given items, in the given order.
     */
    @Override
    public void realmSet$itemValues(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue> value = rawValue;
        // During construction, unmanaged items are first copied into the Realm with copyToRealm so
        // that they have rows to link to. Null items and items that are already managed are kept
        // as they are.
        if (proxyState.isUnderConstruction()) {
            // With default values refused, or with itemValues listed among the excluded fields,
            // the list is not touched at all during construction.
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
        // A managed list is first copied into a plain RealmList. Otherwise removeAll below would
        // also empty the source whenever it is the very list stored in this column, as when
        // obj.itemValues is set to obj.itemValues.
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemValuesColKey);
        // The list is cleared before the null check, so passing null leaves it empty instead of
        // keeping the old entries.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // checkValidObject rejects items that are unmanaged, invalid or from another Realm, so
        // after construction every item has to be a managed object of this Realm already. Each
        // item's object key is appended in order.
        for (com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same lazy, cached wrapper as realmGet$itemValues, over the components column, which holds
     * links to Component rows.
     */
    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Component> realmGet$components() {
        proxyState.getRealm$realm().checkIfValid();
        if (componentsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.componentsColKey);
            componentsRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Component>(com.ralnotra.androidsdk.ordering.network.model.basket.Component.class, osList, proxyState.getRealm$realm());
        }
        return componentsRealmList;
    }

    /**
     * Same replace-all rules as realmSet$itemValues, applied to Component items: the snapshot of a
     * managed argument, the copy of unmanaged items during construction, and null meaning an empty
     * list.
     */
    @Override
    public void realmSet$components(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Component> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("components")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Component> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Component>();
                for (com.ralnotra.androidsdk.ordering.network.model.basket.Component item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Component>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.basket.Component[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.componentsColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.basket.Component item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Lazily wraps the choices column, a list of links to Choice rows, and caches the wrapper in
     * choicesRealmList.
     */
    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Choice> realmGet$choices() {
        proxyState.getRealm$realm().checkIfValid();
        if (choicesRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.choicesColKey);
            choicesRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Choice>(com.ralnotra.androidsdk.ordering.network.model.basket.Choice.class, osList, proxyState.getRealm$realm());
        }
        return choicesRealmList;
    }

    /**
     * Replaces the choices links wholesale. After construction each Choice has to be a managed
     * object of this Realm, because only the construction branch copies unmanaged items in.
     */
    @Override
    public void realmSet$choices(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Choice> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("choices")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Choice> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Choice>();
                for (com.ralnotra.androidsdk.ordering.network.model.basket.Choice item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Choice>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.basket.Choice[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.choicesColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.basket.Choice item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * A list that points back into this same table: its elements are Customization proxies of this
     * class, so customizations can nest to any depth.
     */
    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Customization> realmGet$customizations() {
        proxyState.getRealm$realm().checkIfValid();
        if (customizationsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customizationsColKey);
            customizationsRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Customization>(com.ralnotra.androidsdk.ordering.network.model.basket.Customization.class, osList, proxyState.getRealm$realm());
        }
        return customizationsRealmList;
    }

    /**
     * Same replace-all behaviour as the other object lists. The items are Customization objects,
     * possibly other rows of this table, and the managed-list snapshot keeps the stored list
     * intact while it is rebuilt.
     */
    @Override
    public void realmSet$customizations(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Customization> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("customizations")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Customization> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Customization>();
                for (com.ralnotra.androidsdk.ordering.network.model.basket.Customization item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Customization>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.basket.Customization[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customizationsColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.basket.Customization item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * menuTypes is a list of plain values, not links: getValueList with INTEGER_LIST returns the
     * stored integers, wrapped once and cached in menuTypesRealmList.
     */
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
     * During construction no copy into the Realm is needed, because Integer values are stored
     * directly; only the default-value and exclusion checks apply.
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
        // As with the object lists, a managed argument is snapshotted first so that removeAll
        // cannot empty the list being read.
        if (value != null && value.isManaged()) {
            value = new RealmList<java.lang.Integer>(value.toArray(new java.lang.Integer[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.menuTypesColKey, RealmFieldType.INTEGER_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Null elements become stored nulls through addNull and the rest are widened to long, so
        // the list [3, null, 7] is stored as 3, null, 7.
        for (java.lang.Integer item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addLong(item.longValue());
            }
        }
    }

    /**
     * Lazily wraps the dayPart integer list, which has the same INTEGER_LIST storage as menuTypes.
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
     * Same rules as realmSet$menuTypes: a snapshot of a managed source, then a clear, then a
     * refill that keeps null entries as nulls.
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
        if (value != null && value.isManaged()) {
            value = new RealmList<java.lang.Integer>(value.toArray(new java.lang.Integer[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.dayPartColKey, RealmFieldType.INTEGER_LIST);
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
     * The string columns are nullable, because the schema marks them as not required, so getString
     * can return null here.
     */
    @Override
    public String realmGet$shortName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shortNameColKey);
    }

    /**
     * Null is handled separately in both branches: setNull clears the cell, while a non-null
     * string goes through setString.
     */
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

    /**
     * Reads longName, which is nullable like shortName, so callers have to allow for null.
     */
    @Override
    public String realmGet$longName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.longNameColKey);
    }

    /**
     * Same split as realmSet$shortName: setNull for null and setString otherwise, through the
     * table during construction and through the row after it.
     */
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

    /**
     * Reads itemSetID through the int narrowing shared by all the int columns.
     */
    @Override
    public int realmGet$itemSetID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.itemSetIDColKey);
    }

    /**
     * Writes made after construction go through the row setter, so they need the Realm to be in a
     * write transaction.
     */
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

    /**
     * Reads familyGroupID; a negative stored value such as -1 comes back as -1, because the cast
     * keeps the sign of values within int range.
     */
    @Override
    public int realmGet$familyGroupID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.familyGroupIDColKey);
    }

    /**
     * Writes familyGroupID as a long. During construction it goes through the table only when
     * default values are accepted.
     */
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

    /**
     * Reads typeID from the same typeIDColKey that both setter branches use.
     */
    @Override
    public int realmGet$typeID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIDColKey);
    }

    /**
     * The same key, typeIDColKey, serves the table write during construction and the row write
     * after it.
     */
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

    /**
     * Reads maxQuantity; nothing here compares it with quantity or any other column.
     */
    @Override
    public int realmGet$maxQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxQuantityColKey);
    }

    /**
     * Stores any int as given, 0 and negative values included, since no bound is checked.
     */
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

    /**
     * Boolean columns use getBoolean. They are declared required, so they always hold true or
     * false and never null.
     */
    @Override
    public boolean realmGet$displayApart() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.displayApartColKey);
    }

    /**
     * The boolean setter follows the same two branches as the int setters, with setBoolean in
     * place of setLong.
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

    /**
     * Lazily wraps the timeRestriction column, a list of links to CartTimeRestriction rows, and
     * caches it in timeRestrictionRealmList.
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
     * Replaces all timeRestriction links. During construction unmanaged CartTimeRestriction items
     * are copied into the Realm first; after it they must already be managed by this Realm.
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

    /**
     * Reads validationErrorCode through the int narrowing.
     */
    @Override
    public int realmGet$validationErrorCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.validationErrorCodeColKey);
    }

    /**
     * Writes validationErrorCode; a value given during construction is kept only when the context
     * accepts default values.
     */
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
     * Reads changeStatus as a narrowed long.
     */
    @Override
    public int realmGet$changeStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.changeStatusColKey);
    }

    /**
     * Writes changeStatus through the table during construction or through the row afterwards.
     */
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

    /**
     * Link getter: returns null when the itemPrice link is empty. Otherwise it asks the Realm for
     * a new ItemPrice proxy over the linked row, built without accepting default values and with
     * no excluded fields, so each call returns a fresh proxy.
     */
    @Override
    public com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice realmGet$itemPrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.itemPriceColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice.class, proxyState.getRow$realm().getLink(columnInfo.itemPriceColKey), false, Collections.<String>emptyList());
    }

    /**
     * Points the itemPrice link at the given object's row, or empties the link on null.
     */
    @Override
    public void realmSet$itemPrice(com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice value) {
        // The Realm cast happens before the branch but is used only by copyToRealm during
        // construction.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("itemPrice")) {
                return;
            }
            // During construction an unmanaged ItemPrice is copied into the Realm first so the
            // link can target a real row, and the returned managed copy takes the place of value.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.itemPriceColKey);
                return;
            }
            // checkValidObject still runs on the copied or already managed value, rejecting one
            // that belongs to a different Realm.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.itemPriceColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.itemPriceColKey);
            return;
        }
        // After construction nothing is copied: value has to be a managed, valid object of this
        // Realm, or checkValidObject throws.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.itemPriceColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Doubles are read with getDouble and returned as stored, with no rounding.
     */
    @Override
    public double realmGet$unitPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.unitPriceColKey);
    }

    /**
     * Writes unitPrice with setDouble; the double read back is the same double that was written.
     */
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
     * Reads totalEnergy as a stored double.
     */
    @Override
    public double realmGet$totalEnergy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.totalEnergyColKey);
    }

    /**
     * Writes totalEnergy. Nothing here derives it from other columns; it holds whatever value is
     * passed in.
     */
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
     * Reads totalTax as a stored double.
     */
    @Override
    public double realmGet$totalTax() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.totalTaxColKey);
    }

    /**
     * Writes totalTax through the usual construction and row branches.
     */
    @Override
    public void realmSet$totalTax(double value) {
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

    /**
     * Reads totalValue as a stored double.
     */
    @Override
    public double realmGet$totalValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.totalValueColKey);
    }

    /**
     * Writes totalValue. Like the other price doubles it is required, so it cannot be null.
     */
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

    /**
     * Reads the isLight boolean column.
     */
    @Override
    public boolean realmGet$isLight() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isLightColKey);
    }

    /**
     * Writes isLight with setBoolean, honouring the default-value flag during construction.
     */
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

    /**
     * Reads orderItemType as a narrowed long.
     */
    @Override
    public int realmGet$orderItemType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderItemTypeColKey);
    }

    /**
     * Writes orderItemType; any int is accepted.
     */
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

    /**
     * Reads the index column, an int column like the others; its value is independent of the
     * object's position in any list.
     */
    @Override
    public int realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexColKey);
    }

    /**
     * Writes index through the table during construction or the row afterwards.
     */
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

    /**
     * Returns null for an empty promotion link, or else a new Promotion proxy over the linked row.
     */
    @Override
    public com.ralnotra.androidsdk.ordering.network.model.basket.Promotion realmGet$promotion() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.promotionColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.ordering.network.model.basket.Promotion.class, proxyState.getRow$realm().getLink(columnInfo.promotionColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the promotion link. The construction branch copies an unmanaged Promotion in
     * first and honours the exclusion of the promotion field.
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
     * Reads isPromotionalChoice as a required boolean.
     */
    @Override
    public boolean realmGet$isPromotionalChoice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isPromotionalChoiceColKey);
    }

    /**
     * Writes isPromotionalChoice with setBoolean.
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
     * Reads isPromotional as a required boolean.
     */
    @Override
    public boolean realmGet$isPromotional() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isPromotionalColKey);
    }

    /**
     * Writes isPromotional through the shared two-branch pattern.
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
     * isFloaPrice is held in an INTEGER column and narrowed to int on read, like the other int
     * fields.
     */
    @Override
    public int realmGet$isFloaPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isFloaPriceColKey);
    }

    /**
     * Writes isFloaPrice with setLong, since its column type is integer.
     */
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

    /**
     * Reads promoQuantity as a narrowed long.
     */
    @Override
    public int realmGet$promoQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.promoQuantityColKey);
    }

    /**
     * Writes promoQuantity; no relation to quantity is checked here.
     */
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

    /**
     * Boolean accessor pair in the same pattern: getBoolean on read, and setBoolean on the table
     * during construction or on the row afterwards.
     */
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

    /**
     * Reads isAutoEVM as a required boolean.
     */
    @Override
    public boolean realmGet$isAutoEVM() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isAutoEVMColKey);
    }

    /**
     * Writes isAutoEVM through the shared boolean setter pattern.
     */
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

    /**
     * Reads isNoTax as a required boolean.
     */
    @Override
    public boolean realmGet$isNoTax() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isNoTaxColKey);
    }

    /**
     * Writes isNoTax. Nothing here connects it to totalTax, which is stored on its own.
     */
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

    /**
     * Reads quantityGrill as a narrowed long.
     */
    @Override
    public int realmGet$quantityGrill() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.quantityGrillColKey);
    }

    /**
     * Writes quantityGrill through the table or the row, depending on the construction state.
     */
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

    /**
     * Reads isCostInclusive as a required boolean.
     */
    @Override
    public boolean realmGet$isCostInclusive() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isCostInclusiveColKey);
    }

    /**
     * Writes isCostInclusive with setBoolean.
     */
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

    /**
     * Reads referencePriceProductCode, an int column, unlike productCode, which is read as a full
     * long.
     */
    @Override
    public int realmGet$referencePriceProductCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.referencePriceProductCodeColKey);
    }

    /**
     * Writes referencePriceProductCode widened to long.
     */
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

    /**
     * Reads realPricedQuantityPerGrill as a narrowed long.
     */
    @Override
    public int realmGet$realPricedQuantityPerGrill() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.realPricedQuantityPerGrillColKey);
    }

    /**
     * Writes realPricedQuantityPerGrill through the shared int setter pattern.
     */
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

    /**
     * Reads deliverEarlyQuantity as a narrowed long.
     */
    @Override
    public int realmGet$deliverEarlyQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.deliverEarlyQuantityColKey);
    }

    /**
     * Writes deliverEarlyQuantity; any int is accepted.
     */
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

    /**
     * Reads refundTreshold as a narrowed long.
     */
    @Override
    public int realmGet$refundTreshold() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.refundTresholdColKey);
    }

    /**
     * Writes refundTreshold through the table during construction or the row afterwards.
     */
    @Override
    public void realmSet$refundTreshold(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.refundTresholdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.refundTresholdColKey, value);
    }

    /**
     * Reads chargeTreshold as a narrowed long.
     */
    @Override
    public int realmGet$chargeTreshold() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.chargeTresholdColKey);
    }

    /**
     * Writes chargeTreshold widened to long.
     */
    @Override
    public void realmSet$chargeTreshold(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.chargeTresholdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.chargeTresholdColKey, value);
    }

    /**
     * Reads buildQuantity as a narrowed long.
     */
    @Override
    public int realmGet$buildQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.buildQuantityColKey);
    }

    /**
     * Writes buildQuantity through the shared int setter pattern.
     */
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

    /**
     * Stored in the column named maxAge (see _maxAgeColKey) and read as a full long, so no
     * narrowing applies.
     */
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    /**
     * Writes the full 64-bit value to the maxAge column.
     */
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
     * Stored in the column named createdOn and read as a full long.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    /**
     * Writes the full 64-bit value to the createdOn column; nothing here fills it in
     * automatically.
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
     * Describes the expected shape of the Customization table: 46 persisted properties and no
     * computed ones, declared in the same order as the column keys.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments are the public and internal class names, an embedded flag set to false,
        // the persisted property count and the computed property count.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Customization", false, 46, 0);
        // For scalar properties the trailing three flags are primary key, indexed and required. No
        // property here is a primary key or indexed, and every number and boolean is required, so
        // none of them can hold null.
        builder.addPersistedProperty("", "productCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "categoryID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "quantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "defaultQuantity", RealmFieldType.INTEGER, false, false, true);
        // Object lists name their target class, so an ItemValue table has to exist in the same
        // schema.
        builder.addPersistedLinkProperty("", "itemValues", RealmFieldType.LIST, "ItemValue");
        builder.addPersistedLinkProperty("", "components", RealmFieldType.LIST, "Component");
        builder.addPersistedLinkProperty("", "choices", RealmFieldType.LIST, "Choice");
        // A list of Customization inside Customization, so the table links to itself.
        builder.addPersistedLinkProperty("", "customizations", RealmFieldType.LIST, "Customization");
        // The final false makes the integer elements not required, which is why the list setters
        // may add null entries.
        builder.addPersistedValueListProperty("", "menuTypes", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedValueListProperty("", "dayPart", RealmFieldType.INTEGER_LIST, false);
        // The two strings are the only nullable scalar columns: their required flag is false.
        builder.addPersistedProperty("", "shortName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "longName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemSetID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "familyGroupID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "typeID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "maxQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "displayApart", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "timeRestriction", RealmFieldType.LIST, "CartTimeRestriction");
        builder.addPersistedProperty("", "validationErrorCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "changeStatus", RealmFieldType.INTEGER, false, false, true);
        // Single links (OBJECT) can be empty by nature, so they carry no required flag.
        builder.addPersistedLinkProperty("", "itemPrice", RealmFieldType.OBJECT, "ItemPrice");
        builder.addPersistedProperty("", "unitPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "totalEnergy", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "totalTax", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "totalValue", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "isLight", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "orderItemType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "index", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "promotion", RealmFieldType.OBJECT, "Promotion");
        builder.addPersistedProperty("", "isPromotionalChoice", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isPromotional", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isFloaPrice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "promoQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isMcCafe", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isAutoEVM", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isNoTax", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "quantityGrill", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isCostInclusive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "referencePriceProductCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "realPricedQuantityPerGrill", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deliverEarlyQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "refundTreshold", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "chargeTreshold", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "buildQuantity", RealmFieldType.INTEGER, false, false, true);
        // Here the public name _maxAge differs from the internal name maxAge, and the JSON readers
        // look for the public name.
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built at class load; callers get the same instance each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema, making a new CustomizationColumnInfo on each
     * call.
     */
    public static CustomizationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomizationColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy. The thread-local object context is filled before
     * construction because realm$injectObjectContext reads it from inside the model's constructor,
     * and it is cleared right afterwards so that a later construction on this thread cannot pick
     * up this row.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.Customization.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Customization for object: the same instance when it already lives in a
     * Realm at this path, a copy made earlier in this operation when the cache has one, and
     * otherwise a new row from copy.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.Customization copyOrUpdate(Realm realm, CustomizationColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.Customization object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy whose Realm is null counts as unmanaged and falls through to the copy path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects may not cross threads. This check comes before the path check, so
            // even an object from the same file is rejected when it belongs to another thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file on the same thread: the object already has its row, so nothing is written
            // and the update flag plays no part. An object from a different file on this thread
            // falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // cache maps source objects to their managed copies for the whole copy operation, so
        // shared or cyclic references resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.Customization) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from newObject's values and returns a proxy for it. Lists and links are
     * filled after the row exists, by recursing through the target classes' copyOrUpdate.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.Customization copy(Realm realm, CustomizationColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.Customization newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.Customization) cachedRealmObject;
        }
        // Values are read through the interface accessors, so the source may be an unmanaged model
        // or a managed proxy from another Realm file.
        com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxyInterface) newObject;
        // Scalar and integer-list values are staged in the OsObjectBuilder and written together
        // when createNewObject runs. Object lists and links are not staged; they are set
        // afterwards, once their targets have rows.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.Customization.class), flags);
        builder.addInteger(columnInfo.productCodeColKey, unmanagedSource.realmGet$productCode());
        builder.addInteger(columnInfo.categoryIDColKey, unmanagedSource.realmGet$categoryID());
        builder.addInteger(columnInfo.quantityColKey, unmanagedSource.realmGet$quantity());
        builder.addInteger(columnInfo.defaultQuantityColKey, unmanagedSource.realmGet$defaultQuantity());
        // Integer lists are staged whole, unlike the object lists, which are filled item by item
        // further down.
        builder.addIntegerList(columnInfo.menuTypesColKey, unmanagedSource.realmGet$menuTypes());
        builder.addIntegerList(columnInfo.dayPartColKey, unmanagedSource.realmGet$dayPart());
        // Null strings are allowed here because both string columns are nullable.
        builder.addString(columnInfo.shortNameColKey, unmanagedSource.realmGet$shortName());
        builder.addString(columnInfo.longNameColKey, unmanagedSource.realmGet$longName());
        builder.addInteger(columnInfo.itemSetIDColKey, unmanagedSource.realmGet$itemSetID());
        builder.addInteger(columnInfo.familyGroupIDColKey, unmanagedSource.realmGet$familyGroupID());
        builder.addInteger(columnInfo.typeIDColKey, unmanagedSource.realmGet$typeID());
        builder.addInteger(columnInfo.maxQuantityColKey, unmanagedSource.realmGet$maxQuantity());
        builder.addBoolean(columnInfo.displayApartColKey, unmanagedSource.realmGet$displayApart());
        builder.addInteger(columnInfo.validationErrorCodeColKey, unmanagedSource.realmGet$validationErrorCode());
        builder.addInteger(columnInfo.changeStatusColKey, unmanagedSource.realmGet$changeStatus());
        builder.addDouble(columnInfo.unitPriceColKey, unmanagedSource.realmGet$unitPrice());
        builder.addDouble(columnInfo.totalEnergyColKey, unmanagedSource.realmGet$totalEnergy());
        builder.addDouble(columnInfo.totalTaxColKey, unmanagedSource.realmGet$totalTax());
        builder.addDouble(columnInfo.totalValueColKey, unmanagedSource.realmGet$totalValue());
        builder.addBoolean(columnInfo.isLightColKey, unmanagedSource.realmGet$isLight());
        builder.addInteger(columnInfo.orderItemTypeColKey, unmanagedSource.realmGet$orderItemType());
        builder.addInteger(columnInfo.indexColKey, unmanagedSource.realmGet$index());
        builder.addBoolean(columnInfo.isPromotionalChoiceColKey, unmanagedSource.realmGet$isPromotionalChoice());
        builder.addBoolean(columnInfo.isPromotionalColKey, unmanagedSource.realmGet$isPromotional());
        builder.addInteger(columnInfo.isFloaPriceColKey, unmanagedSource.realmGet$isFloaPrice());
        builder.addInteger(columnInfo.promoQuantityColKey, unmanagedSource.realmGet$promoQuantity());
        builder.addBoolean(columnInfo.isMcCafeColKey, unmanagedSource.realmGet$isMcCafe());
        builder.addBoolean(columnInfo.isAutoEVMColKey, unmanagedSource.realmGet$isAutoEVM());
        builder.addBoolean(columnInfo.isNoTaxColKey, unmanagedSource.realmGet$isNoTax());
        builder.addInteger(columnInfo.quantityGrillColKey, unmanagedSource.realmGet$quantityGrill());
        builder.addBoolean(columnInfo.isCostInclusiveColKey, unmanagedSource.realmGet$isCostInclusive());
        builder.addInteger(columnInfo.referencePriceProductCodeColKey, unmanagedSource.realmGet$referencePriceProductCode());
        builder.addInteger(columnInfo.realPricedQuantityPerGrillColKey, unmanagedSource.realmGet$realPricedQuantityPerGrill());
        builder.addInteger(columnInfo.deliverEarlyQuantityColKey, unmanagedSource.realmGet$deliverEarlyQuantity());
        builder.addInteger(columnInfo.refundTresholdColKey, unmanagedSource.realmGet$refundTreshold());
        builder.addInteger(columnInfo.chargeTresholdColKey, unmanagedSource.realmGet$chargeTreshold());
        builder.addInteger(columnInfo.buildQuantityColKey, unmanagedSource.realmGet$buildQuantity());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        // createNewObject inserts the staged row, and newProxyInstance wraps it without accepting
        // default values.
        com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before any list or link is followed. If this object turns up again
        // further down, for example in its own customizations list, the nested lookup finds
        // managedCopy instead of recursing without end.
        cache.put(newObject, managedCopy);
        // A null source list leaves the new row's list empty; a non-null one is copied item by
        // item.
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue> itemValuesList = unmanagedSource.realmGet$itemValues();
        if (itemValuesList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue> itemValuesManagedList = managedCopy.realmGet$itemValues();
            // clear starts the managed list from empty. Each item is then resolved through the
            // cache first and otherwise through ItemValue's copyOrUpdate, with the same update
            // flag, cache and flags.
            itemValuesManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue item : itemValuesList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue) cache.get(item);
                itemValuesManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.ItemValueColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class), item, update, cache, flags));
            }
        }
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Component> componentsList = unmanagedSource.realmGet$components();
        if (componentsList != null) {
            // Components are resolved like itemValues, cache first and then Component's
            // copyOrUpdate.
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Component> componentsManagedList = managedCopy.realmGet$components();
            componentsManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.Component item : componentsList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.Component cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.Component) cache.get(item);
                componentsManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.ComponentColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.Component.class), item, update, cache, flags));
            }
        }
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Choice> choicesList = unmanagedSource.realmGet$choices();
        if (choicesList != null) {
            // Choices are resolved the same way, through Choice's copyOrUpdate.
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Choice> choicesManagedList = managedCopy.realmGet$choices();
            choicesManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.Choice item : choicesList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.Choice cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.Choice) cache.get(item);
                choicesManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.ChoiceColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.Choice.class), item, update, cache, flags));
            }
        }
        // Nested customizations recurse into this class's copyOrUpdate and share the cache, so
        // each source object is written at most once per operation.
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Customization> customizationsList = unmanagedSource.realmGet$customizations();
        if (customizationsList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Customization> customizationsManagedList = managedCopy.realmGet$customizations();
            customizationsManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.Customization item : customizationsList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.Customization cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.Customization) cache.get(item);
                customizationsManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.CustomizationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.Customization.class), item, update, cache, flags));
            }
        }
        // Time restrictions are resolved through CartTimeRestriction's copyOrUpdate, cache first.
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction> timeRestrictionList = unmanagedSource.realmGet$timeRestriction();
        if (timeRestrictionList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction> timeRestrictionManagedList = managedCopy.realmGet$timeRestriction();
            timeRestrictionManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction item : timeRestrictionList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction) cache.get(item);
                timeRestrictionManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.CartTimeRestrictionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction.class), item, update, cache, flags));
            }
        }
        // Links are set through the managed setter. Construction is finished by now, so the
        // checked branch runs and requires a managed value, which the cache or copyOrUpdate
        // supplies.
        com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice itemPriceObj = unmanagedSource.realmGet$itemPrice();
        // A null source link explicitly empties the link column of the new row.
        if (itemPriceObj == null) {
            managedCopy.realmSet$itemPrice(null);
        } else {
            com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice cacheditemPrice = (com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice) cache.get(itemPriceObj);
            managedCopy.realmSet$itemPrice(cacheditemPrice != null ? cacheditemPrice : com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.ItemPriceColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice.class), itemPriceObj, update, cache, flags));
        }
        // promotion is copied the same way as itemPrice: cleared for null, otherwise pointed at
        // the cached or newly copied Promotion.
        com.ralnotra.androidsdk.ordering.network.model.basket.Promotion promotionObj = unmanagedSource.realmGet$promotion();
        if (promotionObj == null) {
            managedCopy.realmSet$promotion(null);
        } else {
            com.ralnotra.androidsdk.ordering.network.model.basket.Promotion cachedpromotion = (com.ralnotra.androidsdk.ordering.network.model.basket.Promotion) cache.get(promotionObj);
            managedCopy.realmSet$promotion(cachedpromotion != null ? cachedpromotion : com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.PromotionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.Promotion.class), promotionObj, update, cache, flags));
        }
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.Customization object, Map<RealmModel, Long> cache, boolean update) {
        // Reuses the key when this source object was already written in the same batch, and
        // otherwise copies it and records its key. For example, an iterator that yields the same
        // Customization twice writes one row, and the second pass returns the first key.
        Long objKey = cache.get(object);
        if (objKey == null) {
            CustomizationColumnInfo columnInfo = (CustomizationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.Customization.class);
            // A fresh proxy cache is made for each call, so the outer cache records only top-level
            // objects, while nested objects are looked up only within this call.
            com.ralnotra.androidsdk.ordering.network.model.basket.Customization managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Single-object insert: the same as insertOrUpdate except that false is passed as the update
     * flag, which reaches every nested copyOrUpdate call.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.Customization object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Writes each object from the iterator in turn, and the shared cache maps repeated objects to
     * one key. Every element has to be a Customization or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Customization) objects.next(), cache, false);
        }
    }

    /**
     * Single-object write with the update flag set to true, which is passed on to all nested
     * copies.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.Customization object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Batch form of insertOrUpdate; it walks the iterator exactly like the batch insert, but with
     * true as the update flag.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Customization) objects.next(), cache, true);
        }
    }

    /**
     * Builds an unmanaged copy of a managed Customization, following lists and links down to
     * maxDepth levels. The cache records each copied source together with the shallowest depth at
     * which it was filled.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.Customization createDetachedCopy(com.ralnotra.androidsdk.ordering.network.model.basket.Customization realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, nothing is copied and null is returned, which
        // leaves a link field empty in the caller's copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.network.model.basket.Customization unmanagedObject;
        // A cached copy filled at a depth no deeper than the current one already covers at least
        // as much of the graph, so it is returned as is. Example: maxDepth 3, an object first
        // copied at depth 2 and reached again at depth 1; since 1 < 2, the same instance is
        // refilled from depth 1 and its minDepth becomes 1.
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.network.model.basket.Customization) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.ordering.network.model.basket.Customization) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new object is put in the cache before its children are copied, so a cycle back to
            // it ends in the cached branch.
            unmanagedObject = new com.ralnotra.androidsdk.ordering.network.model.basket.Customization();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxyInterface) realmObject;
        // Scalars are copied at every depth, the last one included.
        unmanagedCopy.realmSet$productCode(realmSource.realmGet$productCode());
        unmanagedCopy.realmSet$categoryID(realmSource.realmGet$categoryID());
        unmanagedCopy.realmSet$quantity(realmSource.realmGet$quantity());
        unmanagedCopy.realmSet$defaultQuantity(realmSource.realmGet$defaultQuantity());
        // At the last allowed depth, object lists are set to null instead of being followed. With
        // maxDepth 0, only the scalars, strings and integer lists of the top object are copied.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$itemValues(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue> unmanageditemValues = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue>();
            // Each element is detached one level deeper through ItemValue's createDetachedCopy,
            // sharing the cache.
            for (com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue item : realmSource.realmGet$itemValues()) {
                unmanageditemValues.add(com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$itemValues(unmanageditemValues);
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$components(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Component> unmanagedcomponents = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Component>();
            // Components are detached one level deeper through Component's createDetachedCopy.
            for (com.ralnotra.androidsdk.ordering.network.model.basket.Component item : realmSource.realmGet$components()) {
                unmanagedcomponents.add(com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$components(unmanagedcomponents);
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$choices(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Choice> unmanagedchoices = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Choice>();
            // Choices are detached one level deeper through Choice's createDetachedCopy.
            for (com.ralnotra.androidsdk.ordering.network.model.basket.Choice item : realmSource.realmGet$choices()) {
                unmanagedchoices.add(com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$choices(unmanagedchoices);
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$customizations(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Customization> unmanagedcustomizations = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Customization>();
            // Nested customizations recurse into this same method one level deeper.
            for (com.ralnotra.androidsdk.ordering.network.model.basket.Customization item : realmSource.realmGet$customizations()) {
                unmanagedcustomizations.add(com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$customizations(unmanagedcustomizations);
        }
        // Integer lists are copied in full at every depth: a new unmanaged RealmList is set, then
        // filled from the managed one with addAll.
        unmanagedCopy.realmSet$menuTypes(new RealmList<java.lang.Integer>());
        unmanagedCopy.realmGet$menuTypes().addAll(realmSource.realmGet$menuTypes());
        unmanagedCopy.realmSet$dayPart(new RealmList<java.lang.Integer>());
        unmanagedCopy.realmGet$dayPart().addAll(realmSource.realmGet$dayPart());
        unmanagedCopy.realmSet$shortName(realmSource.realmGet$shortName());
        unmanagedCopy.realmSet$longName(realmSource.realmGet$longName());
        unmanagedCopy.realmSet$itemSetID(realmSource.realmGet$itemSetID());
        unmanagedCopy.realmSet$familyGroupID(realmSource.realmGet$familyGroupID());
        unmanagedCopy.realmSet$typeID(realmSource.realmGet$typeID());
        unmanagedCopy.realmSet$maxQuantity(realmSource.realmGet$maxQuantity());
        unmanagedCopy.realmSet$displayApart(realmSource.realmGet$displayApart());
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$timeRestriction(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction> unmanagedtimeRestriction = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction>();
            // Time restrictions are detached one level deeper through CartTimeRestriction's
            // createDetachedCopy.
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction item : realmSource.realmGet$timeRestriction()) {
                unmanagedtimeRestriction.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$timeRestriction(unmanagedtimeRestriction);
        }
        unmanagedCopy.realmSet$validationErrorCode(realmSource.realmGet$validationErrorCode());
        unmanagedCopy.realmSet$changeStatus(realmSource.realmGet$changeStatus());
        // Links pass currentDepth + 1, so at maxDepth the nested call returns null and the link
        // stays empty in the copy.
        unmanagedCopy.realmSet$itemPrice(com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.createDetachedCopy(realmSource.realmGet$itemPrice(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$unitPrice(realmSource.realmGet$unitPrice());
        unmanagedCopy.realmSet$totalEnergy(realmSource.realmGet$totalEnergy());
        unmanagedCopy.realmSet$totalTax(realmSource.realmGet$totalTax());
        unmanagedCopy.realmSet$totalValue(realmSource.realmGet$totalValue());
        unmanagedCopy.realmSet$isLight(realmSource.realmGet$isLight());
        unmanagedCopy.realmSet$orderItemType(realmSource.realmGet$orderItemType());
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());
        // promotion follows the same depth rule as itemPrice.
        unmanagedCopy.realmSet$promotion(com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.createDetachedCopy(realmSource.realmGet$promotion(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$isPromotionalChoice(realmSource.realmGet$isPromotionalChoice());
        unmanagedCopy.realmSet$isPromotional(realmSource.realmGet$isPromotional());
        unmanagedCopy.realmSet$isFloaPrice(realmSource.realmGet$isFloaPrice());
        unmanagedCopy.realmSet$promoQuantity(realmSource.realmGet$promoQuantity());
        unmanagedCopy.realmSet$isMcCafe(realmSource.realmGet$isMcCafe());
        unmanagedCopy.realmSet$isAutoEVM(realmSource.realmGet$isAutoEVM());
        unmanagedCopy.realmSet$isNoTax(realmSource.realmGet$isNoTax());
        unmanagedCopy.realmSet$quantityGrill(realmSource.realmGet$quantityGrill());
        unmanagedCopy.realmSet$isCostInclusive(realmSource.realmGet$isCostInclusive());
        unmanagedCopy.realmSet$referencePriceProductCode(realmSource.realmGet$referencePriceProductCode());
        unmanagedCopy.realmSet$realPricedQuantityPerGrill(realmSource.realmGet$realPricedQuantityPerGrill());
        unmanagedCopy.realmSet$deliverEarlyQuantity(realmSource.realmGet$deliverEarlyQuantity());
        unmanagedCopy.realmSet$refundTreshold(realmSource.realmGet$refundTreshold());
        unmanagedCopy.realmSet$chargeTreshold(realmSource.realmGet$chargeTreshold());
        unmanagedCopy.realmSet$buildQuantity(realmSource.realmGet$buildQuantity());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        // The returned object is unmanaged; changing it does not touch the Realm row it came from.
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.Customization createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Keys absent from json are left alone, so the unmanaged object keeps whatever the model's
        // constructor set. The update flag is only forwarded to the nested readers; this object
        // itself reaches the Realm through copyToRealm at the end.
        final com.ralnotra.androidsdk.ordering.network.model.basket.Customization obj = new com.ralnotra.androidsdk.ordering.network.model.basket.Customization();
        final com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxyInterface) obj;
        // Each required field follows the same rule: an explicit JSON null throws
        // IllegalArgumentException, a missing key is skipped, and any other value is read with
        // getLong.
        if (json.has("productCode")) {
            if (json.isNull("productCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productCode' to null.");
            }
            proxy.realmSet$productCode(json.getLong("productCode"));
        }
        if (json.has("categoryID")) {
            if (json.isNull("categoryID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'categoryID' to null.");
            }
            // int fields are read as long and cast, keeping only the low 32 bits, so 4294967298
            // becomes 2.
            proxy.realmSet$categoryID((int) json.getLong("categoryID"));
        }
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
            }
            proxy.realmSet$quantity((int) json.getLong("quantity"));
        }
        if (json.has("defaultQuantity")) {
            if (json.isNull("defaultQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'defaultQuantity' to null.");
            }
            proxy.realmSet$defaultQuantity((int) json.getLong("defaultQuantity"));
        }
        // An explicit null list clears the field. Otherwise each array element has to be a JSON
        // object, which the element proxy's reader builds using the same realm and update flag.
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
        // components arrays are read element by element through Component's JSON reader.
        if (json.has("components")) {
            if (json.isNull("components")) {
                proxy.realmSet$components(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Component> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Component>();
                JSONArray array = json.getJSONArray("components");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$components(list);
            }
        }
        // choices arrays are read element by element through Choice's JSON reader.
        if (json.has("choices")) {
            if (json.isNull("choices")) {
                proxy.realmSet$choices(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Choice> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Choice>();
                JSONArray array = json.getJSONArray("choices");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$choices(list);
            }
        }
        if (json.has("customizations")) {
            if (json.isNull("customizations")) {
                proxy.realmSet$customizations(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Customization> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Customization>();
                JSONArray array = json.getJSONArray("customizations");
                for (int i = 0; i < array.length(); i++) {
                    // Each nested customization is built by this very method, which ends in
                    // copyToRealm, so the list holds managed objects; when obj itself is copied,
                    // copyOrUpdate returns those same-path objects unchanged.
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$customizations(list);
            }
        }
        if (json.has("menuTypes")) {
            if (json.isNull("menuTypes")) {
                proxy.realmSet$menuTypes(null);
            } else {
                RealmList<java.lang.Integer> list = new RealmList<java.lang.Integer>();
                JSONArray array = json.getJSONArray("menuTypes");
                for (int i = 0; i < array.length(); i++) {
                    // Integer arrays keep JSON nulls as null elements, and the other entries are
                    // read with getInt.
                    list.add(array.isNull(i) ? null : array.getInt(i));
                }
                proxy.realmSet$menuTypes(list);
            }
        }
        if (json.has("dayPart")) {
            if (json.isNull("dayPart")) {
                proxy.realmSet$dayPart(null);
            } else {
                RealmList<java.lang.Integer> list = new RealmList<java.lang.Integer>();
                JSONArray array = json.getJSONArray("dayPart");
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.isNull(i) ? null : array.getInt(i));
                }
                proxy.realmSet$dayPart(list);
            }
        }
        if (json.has("shortName")) {
            // Strings are nullable, so a JSON null is stored as null instead of throwing.
            proxy.realmSet$shortName(json.isNull("shortName") ? null : json.getString("shortName"));
        }
        if (json.has("longName")) {
            proxy.realmSet$longName(json.isNull("longName") ? null : json.getString("longName"));
        }
        if (json.has("itemSetID")) {
            if (json.isNull("itemSetID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemSetID' to null.");
            }
            proxy.realmSet$itemSetID((int) json.getLong("itemSetID"));
        }
        if (json.has("familyGroupID")) {
            if (json.isNull("familyGroupID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'familyGroupID' to null.");
            }
            proxy.realmSet$familyGroupID((int) json.getLong("familyGroupID"));
        }
        if (json.has("typeID")) {
            if (json.isNull("typeID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeID' to null.");
            }
            proxy.realmSet$typeID((int) json.getLong("typeID"));
        }
        if (json.has("maxQuantity")) {
            if (json.isNull("maxQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxQuantity' to null.");
            }
            proxy.realmSet$maxQuantity((int) json.getLong("maxQuantity"));
        }
        if (json.has("displayApart")) {
            if (json.isNull("displayApart")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'displayApart' to null.");
            }
            // Booleans are read with getBoolean, and a JSON null for them throws just above.
            proxy.realmSet$displayApart(json.getBoolean("displayApart"));
        }
        if (json.has("timeRestriction")) {
            if (json.isNull("timeRestriction")) {
                proxy.realmSet$timeRestriction(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction>();
                JSONArray array = json.getJSONArray("timeRestriction");
                for (int i = 0; i < array.length(); i++) {
                    // timeRestriction arrays are read element by element through
                    // CartTimeRestriction's JSON reader.
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$timeRestriction(list);
            }
        }
        if (json.has("validationErrorCode")) {
            if (json.isNull("validationErrorCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'validationErrorCode' to null.");
            }
            proxy.realmSet$validationErrorCode((int) json.getLong("validationErrorCode"));
        }
        if (json.has("changeStatus")) {
            if (json.isNull("changeStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'changeStatus' to null.");
            }
            proxy.realmSet$changeStatus((int) json.getLong("changeStatus"));
        }
        if (json.has("itemPrice")) {
            // A single link is set either to null or to the object built by ItemPrice's own JSON
            // reader.
            proxy.realmSet$itemPrice(json.isNull("itemPrice") ? null : com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("itemPrice"), update));
        }
        if (json.has("unitPrice")) {
            if (json.isNull("unitPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unitPrice' to null.");
            }
            // Doubles are read with getDouble.
            proxy.realmSet$unitPrice(json.getDouble("unitPrice"));
        }
        if (json.has("totalEnergy")) {
            if (json.isNull("totalEnergy")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalEnergy' to null.");
            }
            proxy.realmSet$totalEnergy(json.getDouble("totalEnergy"));
        }
        if (json.has("totalTax")) {
            if (json.isNull("totalTax")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalTax' to null.");
            }
            proxy.realmSet$totalTax(json.getDouble("totalTax"));
        }
        if (json.has("totalValue")) {
            if (json.isNull("totalValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalValue' to null.");
            }
            proxy.realmSet$totalValue(json.getDouble("totalValue"));
        }
        if (json.has("isLight")) {
            if (json.isNull("isLight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLight' to null.");
            }
            proxy.realmSet$isLight(json.getBoolean("isLight"));
        }
        if (json.has("orderItemType")) {
            if (json.isNull("orderItemType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderItemType' to null.");
            }
            proxy.realmSet$orderItemType((int) json.getLong("orderItemType"));
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            }
            proxy.realmSet$index((int) json.getLong("index"));
        }
        if (json.has("promotion")) {
            // promotion is handled like itemPrice, through Promotion's JSON reader.
            proxy.realmSet$promotion(json.isNull("promotion") ? null : com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("promotion"), update));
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
        if (json.has("isFloaPrice")) {
            if (json.isNull("isFloaPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFloaPrice' to null.");
            }
            proxy.realmSet$isFloaPrice((int) json.getLong("isFloaPrice"));
        }
        if (json.has("promoQuantity")) {
            if (json.isNull("promoQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'promoQuantity' to null.");
            }
            proxy.realmSet$promoQuantity((int) json.getLong("promoQuantity"));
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
        if (json.has("isNoTax")) {
            if (json.isNull("isNoTax")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNoTax' to null.");
            }
            proxy.realmSet$isNoTax(json.getBoolean("isNoTax"));
        }
        if (json.has("quantityGrill")) {
            if (json.isNull("quantityGrill")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantityGrill' to null.");
            }
            proxy.realmSet$quantityGrill((int) json.getLong("quantityGrill"));
        }
        if (json.has("isCostInclusive")) {
            if (json.isNull("isCostInclusive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCostInclusive' to null.");
            }
            proxy.realmSet$isCostInclusive(json.getBoolean("isCostInclusive"));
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
        if (json.has("deliverEarlyQuantity")) {
            if (json.isNull("deliverEarlyQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deliverEarlyQuantity' to null.");
            }
            proxy.realmSet$deliverEarlyQuantity((int) json.getLong("deliverEarlyQuantity"));
        }
        if (json.has("refundTreshold")) {
            if (json.isNull("refundTreshold")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'refundTreshold' to null.");
            }
            proxy.realmSet$refundTreshold((int) json.getLong("refundTreshold"));
        }
        if (json.has("chargeTreshold")) {
            if (json.isNull("chargeTreshold")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'chargeTreshold' to null.");
            }
            proxy.realmSet$chargeTreshold((int) json.getLong("chargeTreshold"));
        }
        if (json.has("buildQuantity")) {
            if (json.isNull("buildQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'buildQuantity' to null.");
            }
            proxy.realmSet$buildQuantity((int) json.getLong("buildQuantity"));
        }
        // The JSON key is the Java name _maxAge, not the stored column name maxAge.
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
        // copyToRealm writes the finished object and returns its managed counterpart, so it has to
        // run inside a write transaction; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Streaming counterpart of the JSONObject reader: reads one JSON object field by field into an
     * unmanaged Customization and copies it into the Realm at the end. Unlike that reader, it
     * takes no update flag.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.Customization createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.ordering.network.model.basket.Customization obj = new com.ralnotra.androidsdk.ordering.network.model.basket.Customization();
        final com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value is consumed first and then matched against every field name. Required
            // fields throw, nullable lists, strings and links are set to null, and any other name,
            // menuTypes and dayPart included, is simply skipped.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("productCode")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'productCode' to null.");
                }
                if (name.equals("categoryID")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'categoryID' to null.");
                }
                if (name.equals("quantity")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
                }
                if (name.equals("defaultQuantity")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'defaultQuantity' to null.");
                }
                if (name.equals("itemValues")) {
                    proxy.realmSet$itemValues(null);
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
                if (name.equals("shortName")) {
                    proxy.realmSet$shortName(null);
                }
                if (name.equals("longName")) {
                    proxy.realmSet$longName(null);
                }
                if (name.equals("itemSetID")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemSetID' to null.");
                }
                if (name.equals("familyGroupID")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'familyGroupID' to null.");
                }
                if (name.equals("typeID")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'typeID' to null.");
                }
                if (name.equals("maxQuantity")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxQuantity' to null.");
                }
                if (name.equals("displayApart")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'displayApart' to null.");
                }
                if (name.equals("timeRestriction")) {
                    proxy.realmSet$timeRestriction(null);
                }
                if (name.equals("validationErrorCode")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'validationErrorCode' to null.");
                }
                if (name.equals("changeStatus")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'changeStatus' to null.");
                }
                if (name.equals("itemPrice")) {
                    proxy.realmSet$itemPrice(null);
                }
                if (name.equals("unitPrice")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unitPrice' to null.");
                }
                if (name.equals("totalEnergy")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalEnergy' to null.");
                }
                if (name.equals("totalTax")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalTax' to null.");
                }
                if (name.equals("totalValue")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalValue' to null.");
                }
                if (name.equals("isLight")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLight' to null.");
                }
                if (name.equals("orderItemType")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'orderItemType' to null.");
                }
                if (name.equals("index")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                }
                if (name.equals("promotion")) {
                    proxy.realmSet$promotion(null);
                }
                if (name.equals("isPromotionalChoice")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPromotionalChoice' to null.");
                }
                if (name.equals("isPromotional")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPromotional' to null.");
                }
                if (name.equals("isFloaPrice")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFloaPrice' to null.");
                }
                if (name.equals("promoQuantity")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'promoQuantity' to null.");
                }
                if (name.equals("isMcCafe")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMcCafe' to null.");
                }
                if (name.equals("isAutoEVM")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAutoEVM' to null.");
                }
                if (name.equals("isNoTax")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isNoTax' to null.");
                }
                if (name.equals("quantityGrill")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantityGrill' to null.");
                }
                if (name.equals("isCostInclusive")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCostInclusive' to null.");
                }
                if (name.equals("referencePriceProductCode")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'referencePriceProductCode' to null.");
                }
                if (name.equals("realPricedQuantityPerGrill")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'realPricedQuantityPerGrill' to null.");
                }
                if (name.equals("deliverEarlyQuantity")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deliverEarlyQuantity' to null.");
                }
                if (name.equals("refundTreshold")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'refundTreshold' to null.");
                }
                if (name.equals("chargeTreshold")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'chargeTreshold' to null.");
                }
                if (name.equals("buildQuantity")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'buildQuantity' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                // continue moves on to the next name, since the null has been consumed and the
                // value branches below must not run.
                continue;
            }
            // Non-null values go through one if/else chain, so each name is handled by exactly one
            // branch, and each branch consumes exactly one value.
            if (name.equals("productCode")) {
                proxy.realmSet$productCode(reader.nextLong());
            } else if (name.equals("categoryID")) {
                // int fields are read with nextLong and narrowed, keeping only the low 32 bits.
                proxy.realmSet$categoryID((int) reader.nextLong());
            } else if (name.equals("quantity")) {
                proxy.realmSet$quantity((int) reader.nextLong());
            } else if (name.equals("defaultQuantity")) {
                proxy.realmSet$defaultQuantity((int) reader.nextLong());
            } else if (name.equals("itemValues")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$itemValues(list);
            } else if (name.equals("components")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Component> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Component>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$components(list);
            } else if (name.equals("choices")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Choice> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Choice>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$choices(list);
            } else if (name.equals("customizations")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Customization> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Customization>();
                reader.beginArray();
                while (reader.hasNext()) {
                    // Nested customizations recurse into this same method on the shared reader.
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$customizations(list);
            } else if (name.equals("menuTypes")) {
                // Integer lists are read directly from the reader by
                // ProxyUtils.createRealmListWithJsonStream.
                proxy.realmSet$menuTypes(ProxyUtils.createRealmListWithJsonStream(java.lang.Integer.class, reader));
            } else if (name.equals("dayPart")) {
                proxy.realmSet$dayPart(ProxyUtils.createRealmListWithJsonStream(java.lang.Integer.class, reader));
            } else if (name.equals("shortName")) {
                // nextString consumes the string token; nulls were already handled above.
                proxy.realmSet$shortName(reader.nextString());
            } else if (name.equals("longName")) {
                proxy.realmSet$longName(reader.nextString());
            } else if (name.equals("itemSetID")) {
                proxy.realmSet$itemSetID((int) reader.nextLong());
            } else if (name.equals("familyGroupID")) {
                proxy.realmSet$familyGroupID((int) reader.nextLong());
            } else if (name.equals("typeID")) {
                proxy.realmSet$typeID((int) reader.nextLong());
            } else if (name.equals("maxQuantity")) {
                proxy.realmSet$maxQuantity((int) reader.nextLong());
            } else if (name.equals("displayApart")) {
                proxy.realmSet$displayApart(reader.nextBoolean());
            } else if (name.equals("timeRestriction")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$timeRestriction(list);
            } else if (name.equals("validationErrorCode")) {
                proxy.realmSet$validationErrorCode((int) reader.nextLong());
            } else if (name.equals("changeStatus")) {
                proxy.realmSet$changeStatus((int) reader.nextLong());
            } else if (name.equals("itemPrice")) {
                // Links are read by the target proxy's stream reader, which consumes the whole
                // nested object.
                proxy.realmSet$itemPrice(com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.createUsingJsonStream(realm, reader));
            } else if (name.equals("unitPrice")) {
                proxy.realmSet$unitPrice(reader.nextDouble());
            } else if (name.equals("totalEnergy")) {
                proxy.realmSet$totalEnergy(reader.nextDouble());
            } else if (name.equals("totalTax")) {
                proxy.realmSet$totalTax(reader.nextDouble());
            } else if (name.equals("totalValue")) {
                proxy.realmSet$totalValue(reader.nextDouble());
            } else if (name.equals("isLight")) {
                proxy.realmSet$isLight(reader.nextBoolean());
            } else if (name.equals("orderItemType")) {
                proxy.realmSet$orderItemType((int) reader.nextLong());
            } else if (name.equals("index")) {
                proxy.realmSet$index((int) reader.nextLong());
            } else if (name.equals("promotion")) {
                proxy.realmSet$promotion(com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.createUsingJsonStream(realm, reader));
            } else if (name.equals("isPromotionalChoice")) {
                proxy.realmSet$isPromotionalChoice(reader.nextBoolean());
            } else if (name.equals("isPromotional")) {
                proxy.realmSet$isPromotional(reader.nextBoolean());
            } else if (name.equals("isFloaPrice")) {
                proxy.realmSet$isFloaPrice((int) reader.nextLong());
            } else if (name.equals("promoQuantity")) {
                proxy.realmSet$promoQuantity((int) reader.nextLong());
            } else if (name.equals("isMcCafe")) {
                proxy.realmSet$isMcCafe(reader.nextBoolean());
            } else if (name.equals("isAutoEVM")) {
                proxy.realmSet$isAutoEVM(reader.nextBoolean());
            } else if (name.equals("isNoTax")) {
                proxy.realmSet$isNoTax(reader.nextBoolean());
            } else if (name.equals("quantityGrill")) {
                proxy.realmSet$quantityGrill((int) reader.nextLong());
            } else if (name.equals("isCostInclusive")) {
                proxy.realmSet$isCostInclusive(reader.nextBoolean());
            } else if (name.equals("referencePriceProductCode")) {
                proxy.realmSet$referencePriceProductCode((int) reader.nextLong());
            } else if (name.equals("realPricedQuantityPerGrill")) {
                proxy.realmSet$realPricedQuantityPerGrill((int) reader.nextLong());
            } else if (name.equals("deliverEarlyQuantity")) {
                proxy.realmSet$deliverEarlyQuantity((int) reader.nextLong());
            } else if (name.equals("refundTreshold")) {
                proxy.realmSet$refundTreshold((int) reader.nextLong());
            } else if (name.equals("chargeTreshold")) {
                proxy.realmSet$chargeTreshold((int) reader.nextLong());
            } else if (name.equals("buildQuantity")) {
                proxy.realmSet$buildQuantity((int) reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else {
                // Unknown names are skipped together with their whole value, nested arrays and
                // objects included.
                reader.skipValue();
            }
        }
        // endObject closes the object opened by beginObject, leaving the reader positioned after
        // it.
        reader.endObject();
        // The caller gets the managed copy returned here, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Describes the object for debugging: scalars appear as values, lists only as their sizes, and
     * links only as their type name or null. For example, a row with productCode 12 and two
     * choices prints segments such as {productCode:12} and {choices:RealmList<Choice>[2]}.
     */
    @Override
    public String toString() {
        // An invalid object, for example one whose row was deleted, yields a fixed text instead of
        // letting the getters throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Customization = proxy[");
        stringBuilder.append("{productCode:").append(realmGet$productCode()).append("}");
        stringBuilder.append(",{categoryID:").append(realmGet$categoryID()).append("}");
        stringBuilder.append(",{quantity:").append(realmGet$quantity()).append("}");
        stringBuilder.append(",{defaultQuantity:").append(realmGet$defaultQuantity()).append("}");
        // Reading the sizes makes the list getters create and cache their wrappers as a side
        // effect.
        stringBuilder.append(",{itemValues:").append("RealmList<ItemValue>[" + realmGet$itemValues().size() + "]").append("}");
        stringBuilder.append(",{components:").append("RealmList<Component>[" + realmGet$components().size() + "]").append("}");
        stringBuilder.append(",{choices:").append("RealmList<Choice>[" + realmGet$choices().size() + "]").append("}");
        stringBuilder.append(",{customizations:").append("RealmList<Customization>[" + realmGet$customizations().size() + "]").append("}");
        stringBuilder.append(",{menuTypes:").append("RealmList<Integer>[" + realmGet$menuTypes().size() + "]").append("}");
        stringBuilder.append(",{dayPart:").append("RealmList<Integer>[" + realmGet$dayPart().size() + "]").append("}");
        stringBuilder.append(",{shortName:").append(realmGet$shortName()).append("}");
        stringBuilder.append(",{longName:").append(realmGet$longName()).append("}");
        stringBuilder.append(",{itemSetID:").append(realmGet$itemSetID()).append("}");
        stringBuilder.append(",{familyGroupID:").append(realmGet$familyGroupID()).append("}");
        stringBuilder.append(",{typeID:").append(realmGet$typeID()).append("}");
        stringBuilder.append(",{maxQuantity:").append(realmGet$maxQuantity()).append("}");
        stringBuilder.append(",{displayApart:").append(realmGet$displayApart()).append("}");
        stringBuilder.append(",{timeRestriction:").append("RealmList<CartTimeRestriction>[" + realmGet$timeRestriction().size() + "]").append("}");
        stringBuilder.append(",{validationErrorCode:").append(realmGet$validationErrorCode()).append("}");
        stringBuilder.append(",{changeStatus:").append(realmGet$changeStatus()).append("}");
        // Only whether the link is set is printed; the linked object's contents are not.
        stringBuilder.append(",{itemPrice:").append(realmGet$itemPrice() != null ? "ItemPrice" : "null").append("}");
        stringBuilder.append(",{unitPrice:").append(realmGet$unitPrice()).append("}");
        stringBuilder.append(",{totalEnergy:").append(realmGet$totalEnergy()).append("}");
        stringBuilder.append(",{totalTax:").append(realmGet$totalTax()).append("}");
        stringBuilder.append(",{totalValue:").append(realmGet$totalValue()).append("}");
        stringBuilder.append(",{isLight:").append(realmGet$isLight()).append("}");
        stringBuilder.append(",{orderItemType:").append(realmGet$orderItemType()).append("}");
        stringBuilder.append(",{index:").append(realmGet$index()).append("}");
        stringBuilder.append(",{promotion:").append(realmGet$promotion() != null ? "Promotion" : "null").append("}");
        stringBuilder.append(",{isPromotionalChoice:").append(realmGet$isPromotionalChoice()).append("}");
        stringBuilder.append(",{isPromotional:").append(realmGet$isPromotional()).append("}");
        stringBuilder.append(",{isFloaPrice:").append(realmGet$isFloaPrice()).append("}");
        stringBuilder.append(",{promoQuantity:").append(realmGet$promoQuantity()).append("}");
        stringBuilder.append(",{isMcCafe:").append(realmGet$isMcCafe()).append("}");
        stringBuilder.append(",{isAutoEVM:").append(realmGet$isAutoEVM()).append("}");
        stringBuilder.append(",{isNoTax:").append(realmGet$isNoTax()).append("}");
        stringBuilder.append(",{quantityGrill:").append(realmGet$quantityGrill()).append("}");
        stringBuilder.append(",{isCostInclusive:").append(realmGet$isCostInclusive()).append("}");
        stringBuilder.append(",{referencePriceProductCode:").append(realmGet$referencePriceProductCode()).append("}");
        stringBuilder.append(",{realPricedQuantityPerGrill:").append(realmGet$realPricedQuantityPerGrill()).append("}");
        stringBuilder.append(",{deliverEarlyQuantity:").append(realmGet$deliverEarlyQuantity()).append("}");
        stringBuilder.append(",{refundTreshold:").append(realmGet$refundTreshold()).append("}");
        stringBuilder.append(",{chargeTreshold:").append(realmGet$chargeTreshold()).append("}");
        stringBuilder.append(",{buildQuantity:").append(realmGet$buildQuantity()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm path, the table name and the object key with the 17/31 scheme, so two
     * proxies for the same row hash alike. Field values play no part, so editing the row does not
     * change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XORing its high and low halves: key 4294967299
        // (high 1, low 3) contributes 2.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same Realm path, same table name and
     * object key, and also the same version of the shared Realm, so proxies from instances at
     * different versions compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is used instead of instanceof, so an unmanaged Customization never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy other = (com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
