/*
 * Declares a stored cart product as realmGet$/realmSet$ accessor pairs, one pair per column. Its
 * nested lists (customizations, choices, selectedChoices and components) all hold CartProduct
 * again, so one product is the root of a tree of the same type, and walking it means recursing
 * into each list. selectedChoice is a single link into that same type. The scalar fields hold
 * codes, names, quantities, thresholds, flags, prices, tax and the _createdOn/_maxAge pair that
 * every sibling basket contract also declares.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction;
import com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice;
import com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue;
import com.ralnotra.androidsdk.ordering.network.model.basket.Promotion;

public interface com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxyInterface {
    public RealmList<ItemValue> realmGet$itemValues();

    /**
     * On a managed Realm object, this setter and every other setter here may be called only inside
     * a write transaction on the thread that owns the Realm. On an unmanaged object the value is
     * simply held by the instance.
     */
    public void realmSet$itemValues(RealmList<ItemValue> realmList);

    /**
     * The element type here is CartProduct. The choice and component contracts declare a list with
     * the same name typed as Customization, so a list cannot pass between them unchanged and must
     * be converted element by element.
     */
    public RealmList<CartProduct> realmGet$customizations();

    public void realmSet$customizations(RealmList<CartProduct> realmList);

    public RealmList<CartProduct> realmGet$choices();

    public void realmSet$choices(RealmList<CartProduct> realmList);

    /**
     * selectedChoice is a single link and selectedChoices is a separate list. Nothing in this
     * contract keeps the two in agreement, so code that updates one must decide what happens to
     * the other.
     */
    public CartProduct realmGet$selectedChoice();

    public void realmSet$selectedChoice(CartProduct cartProduct);

    public RealmList<CartProduct> realmGet$selectedChoices();

    public void realmSet$selectedChoices(RealmList<CartProduct> realmList);

    public RealmList<CartProduct> realmGet$components();

    public void realmSet$components(RealmList<CartProduct> realmList);

    /**
     * Each CartTimeRestriction stores productCode as an int, while this contract stores
     * productCode as a long. Matching a restriction to its product therefore widens the int, and
     * writing the code the other way needs a narrowing cast.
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
     * The quantity counters are all plain ints with no bounds in the contract. A quantity of 3
     * against minQuantity 1 and maxQuantity 2 is stored as given, so any clamping is up to the
     * caller.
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
     * Here the names are refundThreshold and chargeThreshold. The choice, choice solution and
     * component contracts use refundTreshold and chargeTreshold, so code that copies values
     * between these types must pair the accessors by hand.
     */
    public int realmGet$refundThreshold();

    public void realmSet$refundThreshold(int refundThreshold);

    public int realmGet$chargeThreshold();

    public void realmSet$chargeThreshold(int chargeThreshold);

    /**
     * minQuantity appears only in this contract. The choice, choice solution and component
     * contracts carry maxQuantity alone, so a copy into them drops the lower bound.
     */
    public int realmGet$minQuantity();

    public void realmSet$minQuantity(int minQuantity);

    public int realmGet$maxQuantity();

    public void realmSet$maxQuantity(int maxQuantity);

    public int realmGet$familyGroupID();

    public void realmSet$familyGroupID(int familyGroupID);

    /**
     * There are two separate columns here: referencePriceProductCode as an int and
     * productCodeForReferencePrice as a long. Setting one leaves the other unchanged.
     */
    public int realmGet$referencePriceProductCode();

    public void realmSet$referencePriceProductCode(int referencePriceProductCode);

    public long realmGet$productCodeForReferencePrice();

    public void realmSet$productCodeForReferencePrice(long productCodeForReferencePrice);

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
     * disclaimerIDs, dayPart and menuTypes hold boxed Integer elements. Auto-unboxing an element
     * that is null throws a NullPointerException, so loops that use int should check each element
     * first.
     */
    public RealmList<Integer> realmGet$disclaimerIDs();

    public void realmSet$disclaimerIDs(RealmList<Integer> realmList);

    /**
     * Despite the is prefix, isFloaPrice is an int and not a boolean. Callers must compare it as a
     * number.
     */
    public int realmGet$isFloaPrice();

    public void realmSet$isFloaPrice(int isFloaPrice);

    public boolean realmGet$isCustomerFriendly();

    public void realmSet$isCustomerFriendly(boolean isCustomerFriendly);

    public RealmList<Integer> realmGet$dayPart();

    public void realmSet$dayPart(RealmList<Integer> realmList);

    /**
     * promotion is a single link to a Promotion object. Because the type is a reference, it can
     * carry null, unlike the primitive accessors around it.
     */
    public Promotion realmGet$promotion();

    public void realmSet$promotion(Promotion promotion);

    public boolean realmGet$displayApart();

    public void realmSet$displayApart(boolean displayApart);

    public RealmList<Integer> realmGet$menuTypes();

    public void realmSet$menuTypes(RealmList<Integer> realmList);

    public boolean realmGet$isFee();

    public void realmSet$isFee(boolean isFee);

    /**
     * itemPrice is a single link to an ItemPrice object, separate from the double columns
     * unitPrice and totalValue. Nothing here derives one from the other.
     */
    public ItemPrice realmGet$itemPrice();

    public void realmSet$itemPrice(ItemPrice itemPrice);

    public boolean realmGet$isMeal();

    public void realmSet$isMeal(boolean isMeal);

    /**
     * totalTax is a binary double. Sums of money values such as 0.1 plus 0.2 do not come out
     * exactly as 0.3, so compare totals with a tolerance or round them.
     */
    public double realmGet$totalTax();

    public void realmSet$totalTax(double totalTax);

    public int realmGet$validationErrorCode();

    public void realmSet$validationErrorCode(int validationErrorCode);

    /**
     * cartProductUUID is the only text identifier in this contract. productCode is numeric and
     * identifies the item kind, not this particular entry.
     */
    public String realmGet$cartProductUUID();

    public void realmSet$cartProductUUID(String cartProductUUID);

    public boolean realmGet$isMcCafe();

    public void realmSet$isMcCafe(boolean isMcCafe);

    public int realmGet$typeID();

    public void realmSet$typeID(int typeID);

    public int realmGet$categoryID();

    public void realmSet$categoryID(int categoryID);

    public int realmGet$recipeType();

    public void realmSet$recipeType(int recipeType);

    public boolean realmGet$canInclude();

    public void realmSet$canInclude(boolean canInclude);

    public boolean realmGet$isAutoEVM();

    public void realmSet$isAutoEVM(boolean isAutoEVM);

    public double realmGet$totalEnergy();

    public void realmSet$totalEnergy(double totalEnergy);

    public double realmGet$sugarLevyAmount();

    public void realmSet$sugarLevyAmount(double sugarLevyAmount);

    /**
     * originalCartProduct and defaultSolution are stored as Strings, not as links to CartProduct.
     * They are outside the object graph formed by the list fields, and nothing here ties them to
     * those lists.
     */
    public String realmGet$originalCartProduct();

    public void realmSet$originalCartProduct(String originalCartProduct);

    public String realmGet$defaultSolution();

    public void realmSet$defaultSolution(String defaultSolution);

    /**
     * totalValue and unitPrice are separate double columns. The contract does not derive one from
     * quantity times the other, so each must be set on its own.
     */
    public double realmGet$totalValue();

    public void realmSet$totalValue(double totalValue);

    public String realmGet$cytIngredientGroup();

    public void realmSet$cytIngredientGroup(String cytIngredientGroup);

    public String realmGet$cytIngredientType();

    public void realmSet$cytIngredientType(String cytIngredientType);

    public double realmGet$unitPrice();

    public void realmSet$unitPrice(double unitPrice);

    /**
     * The bookkeeping pair is stored as long columns, and each setter's parameter name drops the
     * leading underscore. Every contract in this group declares the same pair.
     */
    public long realmGet$_createdOn();

    public void realmSet$_createdOn(long createdOn);

    public long realmGet$_maxAge();

    public void realmSet$_maxAge(long maxAge);
}
