/*
 * Declares the accessor contract Realm uses for a basket customization record, one
 * realmGet$/realmSet$ pair per persisted field. Scalar fields are typed ints, longs, doubles,
 * booleans and Strings. Relations are typed either as single linked objects (Promotion, ItemPrice)
 * or as RealmLists of other records. Through its own customizations list, a record can nest
 * further customizations to any depth. On a managed object, each getter reads the stored value,
 * and each setter must run inside a Realm write transaction.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction;
import com.ralnotra.androidsdk.ordering.network.model.basket.Choice;
import com.ralnotra.androidsdk.ordering.network.model.basket.Component;
import com.ralnotra.androidsdk.ordering.network.model.basket.Customization;
import com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice;
import com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue;
import com.ralnotra.androidsdk.ordering.network.model.basket.Promotion;

/**
 * The method names carry the realmGet$/realmSet$ prefix followed by the exact field name, so
 * renaming a field means renaming its pair here.
 */
public interface com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxyInterface {
    public int realmGet$familyGroupID();
    public void realmSet$familyGroupID(int value);
    public int realmGet$itemSetID();
    public void realmSet$itemSetID(int value);
    public long realmGet$productCode();
    public void realmSet$productCode(long value);
    public double realmGet$totalEnergy();
    public void realmSet$totalEnergy(double value);
    public double realmGet$unitPrice();
    public void realmSet$unitPrice(double value);
    public boolean realmGet$displayApart();
    public void realmSet$displayApart(boolean value);
    public int realmGet$buildQuantity();
    public void realmSet$buildQuantity(int value);
    public int realmGet$orderItemType();
    public void realmSet$orderItemType(int value);
    public int realmGet$index();
    public void realmSet$index(int value);
    public int realmGet$quantityGrill();
    public void realmSet$quantityGrill(int value);
    public int realmGet$realPricedQuantityPerGrill();
    public void realmSet$realPricedQuantityPerGrill(int value);
    public int realmGet$maxQuantity();
    public void realmSet$maxQuantity(int value);
    public int realmGet$defaultQuantity();
    public void realmSet$defaultQuantity(int value);
    public int realmGet$categoryID();
    public void realmSet$categoryID(int value);
    public int realmGet$typeID();
    public void realmSet$typeID(int value);
    public boolean realmGet$isAutoEVM();
    public void realmSet$isAutoEVM(boolean value);
    public int realmGet$promoQuantity();
    public void realmSet$promoQuantity(int value);
    /**
     * Promotion and ItemPrice are to-one links, each holding at most one referenced object rather
     * than a list.
     */
    public Promotion realmGet$promotion();
    public void realmSet$promotion(Promotion value);
    public String realmGet$shortName();
    public void realmSet$shortName(String value);
    public String realmGet$longName();
    public void realmSet$longName(String value);
    public boolean realmGet$isMcCafe();
    public void realmSet$isMcCafe(boolean value);
    public int realmGet$quantity();
    public void realmSet$quantity(int value);
    public int realmGet$referencePriceProductCode();
    public void realmSet$referencePriceProductCode(int value);
    public int realmGet$deliverEarlyQuantity();
    public void realmSet$deliverEarlyQuantity(int value);
    public double realmGet$totalTax();
    public void realmSet$totalTax(double value);
    public double realmGet$totalValue();
    public void realmSet$totalValue(double value);
    /**
     * On a managed object, the RealmList returned here reflects the stored relation, so changes to
     * it outside a write transaction are not allowed.
     */
    public RealmList<Choice> realmGet$choices();
    public void realmSet$choices(RealmList<Choice> value);
    /**
     * menuTypes holds plain Integer values rather than linked objects, and dayPart below is
     * declared the same way.
     */
    public RealmList<Integer> realmGet$menuTypes();
    public void realmSet$menuTypes(RealmList<Integer> value);
    public ItemPrice realmGet$itemPrice();
    public void realmSet$itemPrice(ItemPrice value);
    /**
     * Each element of this list has the same type as the enclosing record, so customizations can
     * form a tree. Code that walks the tree recursively visits every nested level.
     */
    public RealmList<Customization> realmGet$customizations();
    public void realmSet$customizations(RealmList<Customization> value);
    public RealmList<Component> realmGet$components();
    public void realmSet$components(RealmList<Component> value);
    public RealmList<ItemValue> realmGet$itemValues();
    public void realmSet$itemValues(RealmList<ItemValue> value);
    public int realmGet$validationErrorCode();
    public void realmSet$validationErrorCode(int value);
    public int realmGet$changeStatus();
    public void realmSet$changeStatus(int value);
    public boolean realmGet$isLight();
    public void realmSet$isLight(boolean value);
    /**
     * The type of each accessor pair must match its stored field exactly, so isFloaPrice is read
     * and written as an int even though its name resembles the boolean flags around it.
     */
    public int realmGet$isFloaPrice();
    public void realmSet$isFloaPrice(int value);
    public int realmGet$refundTreshold();
    public void realmSet$refundTreshold(int value);
    public int realmGet$chargeTreshold();
    public void realmSet$chargeTreshold(int value);
    public boolean realmGet$isCostInclusive();
    public void realmSet$isCostInclusive(boolean value);
    public boolean realmGet$isNoTax();
    public void realmSet$isNoTax(boolean value);
    public boolean realmGet$isPromotional();
    public void realmSet$isPromotional(boolean value);
    /**
     * timeRestriction is a to-many link to CartTimeRestriction records and follows the same list
     * rules as choices and components.
     */
    public RealmList<CartTimeRestriction> realmGet$timeRestriction();
    public void realmSet$timeRestriction(RealmList<CartTimeRestriction> value);
    public RealmList<Integer> realmGet$dayPart();
    public void realmSet$dayPart(RealmList<Integer> value);
    public boolean realmGet$isPromotionalChoice();
    public void realmSet$isPromotionalChoice(boolean value);
    /**
     * _createdOn and _maxAge are also declared on the cumulated tax record, with the same long
     * type.
     */
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
