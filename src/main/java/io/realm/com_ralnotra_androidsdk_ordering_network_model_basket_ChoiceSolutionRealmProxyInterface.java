/*
 * Declares a stored choice solution as realmGet$/realmSet$ pairs. It mixes the two list styles of
 * its sibling contracts. customizations and choices hold CartProduct, as in the cart product
 * contract, while components holds Component, as in the choice contract. The scalar fields mirror
 * the product ones for codes, names, quantities, flags, prices, tax and bookkeeping. There is no
 * isAutoEVM and no link back to a Choice, so code that starts from a solution cannot reach its
 * owner through this contract.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction;
import com.ralnotra.androidsdk.ordering.network.model.basket.Component;
import com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice;
import com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue;
import com.ralnotra.androidsdk.ordering.network.model.basket.Promotion;

public interface com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxyInterface {
    public RealmList<ItemValue> realmGet$itemValues();

    public void realmSet$itemValues(RealmList<ItemValue> realmList);

    /**
     * customizations takes CartProduct elements, so a cart product can be added directly. The
     * Choice contract's list with the same name needs Customization elements instead.
     */
    public RealmList<CartProduct> realmGet$customizations();

    public void realmSet$customizations(RealmList<CartProduct> realmList);

    /**
     * choices also holds CartProduct, and each of those products can nest further lists, so a walk
     * from here continues into the cart product tree.
     */
    public RealmList<CartProduct> realmGet$choices();

    public void realmSet$choices(RealmList<CartProduct> realmList);

    /**
     * components takes Component elements, unlike the CartProduct lists above it. Adding a
     * CartProduct here does not compile.
     */
    public RealmList<Component> realmGet$components();

    public void realmSet$components(RealmList<Component> realmList);

    /**
     * The CartTimeRestriction elements store productCode as an int, while this contract stores it
     * as a long.
     */
    public RealmList<CartTimeRestriction> realmGet$timeRestriction();

    public void realmSet$timeRestriction(RealmList<CartTimeRestriction> realmList);

    public long realmGet$productCode();

    public void realmSet$productCode(long productCode);

    public String realmGet$longName();

    public void realmSet$longName(String longName);

    public String realmGet$shortName();

    public void realmSet$shortName(String shortName);

    public int realmGet$itemSetID();

    public void realmSet$itemSetID(int itemSetID);

    public int realmGet$orderItemType();

    public void realmSet$orderItemType(int orderItemType);

    public int realmGet$index();

    public void realmSet$index(int index);

    /**
     * quantity is a plain int with no enforced range. Keeping it at or below maxQuantity is the
     * caller's task.
     */
    public int realmGet$quantity();

    public void realmSet$quantity(int quantity);

    public int realmGet$defaultQuantity();

    public void realmSet$defaultQuantity(int defaultQuantity);

    public int realmGet$deliverEarlyQuantity();

    public void realmSet$deliverEarlyQuantity(int deliverEarlyQuantity);

    public int realmGet$quantityGrill();

    public void realmSet$quantityGrill(int quantityGrill);

    public int realmGet$realPricedQuantityPerGrill();

    public void realmSet$realPricedQuantityPerGrill(int realPricedQuantityPerGrill);

    public int realmGet$promoQuantity();

    public void realmSet$promoQuantity(int promoQuantity);

    public int realmGet$buildQuantity();

    public void realmSet$buildQuantity(int buildQuantity);

    /**
     * These accessors are spelled refundTreshold and chargeTreshold, the same as in the choice and
     * component contracts. The cart product contract spells them refundThreshold and
     * chargeThreshold.
     */
    public int realmGet$refundTreshold();

    public void realmSet$refundTreshold(int refundTreshold);

    public int realmGet$chargeTreshold();

    public void realmSet$chargeTreshold(int chargeTreshold);

    /**
     * Only maxQuantity is stored here. There is no minQuantity in this contract.
     */
    public int realmGet$maxQuantity();

    public void realmSet$maxQuantity(int maxQuantity);

    public int realmGet$familyGroupID();

    public void realmSet$familyGroupID(int familyGroupID);

    /**
     * referencePriceProductCode is an int. This contract has no separate long
     * productCodeForReferencePrice column like the one in the cart product contract.
     */
    public int realmGet$referencePriceProductCode();

    public void realmSet$referencePriceProductCode(int referencePriceProductCode);

    public boolean realmGet$isNoTax();

    public void realmSet$isNoTax(boolean isNoTax);

    public boolean realmGet$isPromotional();

    public void realmSet$isPromotional(boolean isPromotional);

    public boolean realmGet$isPromotionalChoice();

    public void realmSet$isPromotionalChoice(boolean isPromotionalChoice);

    public boolean realmGet$isCostInclusive();

    public void realmSet$isCostInclusive(boolean isCostInclusive);

    public boolean realmGet$isLight();

    public void realmSet$isLight(boolean isLight);

    public int realmGet$changeStatus();

    public void realmSet$changeStatus(int changeStatus);

    /**
     * isFloaPrice is an int despite its is prefix, so test it numerically.
     */
    public int realmGet$isFloaPrice();

    public void realmSet$isFloaPrice(int isFloaPrice);

    /**
     * dayPart and menuTypes hold boxed Integer elements. A null element throws a
     * NullPointerException when it is unboxed.
     */
    public RealmList<Integer> realmGet$dayPart();

    public void realmSet$dayPart(RealmList<Integer> realmList);

    /**
     * promotion is a single Promotion link. As a reference type it can be null, unlike the
     * primitive columns.
     */
    public Promotion realmGet$promotion();

    public void realmSet$promotion(Promotion promotion);

    public boolean realmGet$displayApart();

    public void realmSet$displayApart(boolean displayApart);

    public RealmList<Integer> realmGet$menuTypes();

    public void realmSet$menuTypes(RealmList<Integer> realmList);

    public ItemPrice realmGet$itemPrice();

    public void realmSet$itemPrice(ItemPrice itemPrice);

    /**
     * totalTax is a double, so money totals may carry binary rounding error. Compare with a
     * tolerance.
     */
    public double realmGet$totalTax();

    public void realmSet$totalTax(double totalTax);

    /**
     * validationErrorCode is a primitive int, so a code of zero cannot be told apart from one that
     * was never set.
     */
    public int realmGet$validationErrorCode();

    public void realmSet$validationErrorCode(int validationErrorCode);

    public boolean realmGet$isMcCafe();

    public void realmSet$isMcCafe(boolean isMcCafe);

    public int realmGet$typeID();

    public void realmSet$typeID(int typeID);

    public int realmGet$categoryID();

    public void realmSet$categoryID(int categoryID);

    public double realmGet$totalEnergy();

    public void realmSet$totalEnergy(double totalEnergy);

    /**
     * totalValue and unitPrice are separate double columns. Nothing here keeps them consistent
     * with quantity.
     */
    public double realmGet$totalValue();

    public void realmSet$totalValue(double totalValue);

    public double realmGet$unitPrice();

    public void realmSet$unitPrice(double unitPrice);

    /**
     * These are the shared bookkeeping longs. Each setter's parameter name drops the underscore.
     */
    public long realmGet$_createdOn();

    public void realmSet$_createdOn(long createdOn);

    public long realmGet$_maxAge();

    public void realmSet$_maxAge(long maxAge);
}
