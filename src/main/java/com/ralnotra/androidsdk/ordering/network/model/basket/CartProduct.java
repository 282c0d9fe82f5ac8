/*
 * Models one basket item as a Realm-persisted object that Gson also maps to and from JSON through
 * its @SerializedName keys. An item can hold further items in four lists (components, choices,
 * customizations and selected choices) and in one selectedChoice, so one basket line forms a tree;
 * resetUUID walks that tree and gives each node in the lists a fresh primary key. Every stored
 * field is read and written through a realmGet$/realmSet$ pair, and the public getters and setters
 * wrap those pairs. Catalog Product objects are looked up lazily through OrderingManager and
 * cached in fields Realm does not store. Creation time and expiry live in _createdOn and _maxAge,
 * and StorageDefaults computes the expiry and the secure flag.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.DontSerialize;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.annotation.ExcludeFromDelete;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.network.parser.IntegerToBooleanSerializer;
import com.ralnotra.androidsdk.ordering.OrderingManager;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;
import java.util.UUID;

@RealmClass
public class CartProduct implements RootStorage, BasketProvider,
        com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxyInterface {

    /**
     * Catalog key of the item; getProduct resolves it to a Product through OrderingManager, so set
     * it before the first getProduct call.
     */
    @SerializedName("productCode")
    public long productCode;
    @DontSerialize
    @SerializedName("displayApart")
    public boolean displayApart;
    /**
     * The constructor gives no default here, so a fresh item has quantity 0 until a setter or
     * parsed JSON fills it.
     */
    @SerializedName("quantity")
    public int quantity;
    @Exclude
    @SerializedName("minQuantity")
    public int minQuantity;
    @DontSerialize
    @SerializedName("maxQuantity")
    public int maxQuantity;
    @DontSerialize
    @SerializedName("totalTax")
    public double totalTax;
    @DontSerialize
    @SerializedName("orderItemType")
    public int orderItemType;
    @DontSerialize
    @SerializedName("typeID")
    public int typeID;
    @Exclude
    @SerializedName("canInclude")
    public boolean canInclude;
    @DontSerialize
    @SerializedName("index")
    public int index;
    /**
     * Realm primary key. The constructor fills it with a random UUID string and resetUUID replaces
     * it, so each new or reset item gets its own key, while a tree copied with its fields as they
     * are keeps the same keys until resetUUID renews them.
     */
    @Exclude
    @SerializedName("cartProductUUID")
    @PrimaryKey
    public String cartProductUUID;
    /**
     * Nested items; this list, choices, customizations and selectedChoices are the four lists the
     * constructor creates empty and resetUUID walks.
     */
    @SerializedName("components")
    public RealmList<CartProduct> components;
    @SerializedName("choices")
    public RealmList<CartProduct> choices;
    @SerializedName("customizations")
    public RealmList<CartProduct> customizations;
    /**
     * Unlike the four CartProduct lists, this list and disclaimerIDs, menuTypes, itemValues and
     * timeRestriction are not created by the constructor, so their getters return null until a
     * setter or parsed JSON fills them.
     */
    @DontSerialize
    @SerializedName("dayPart")
    public RealmList<Integer> dayPart;
    @DontSerialize
    @SerializedName("totalValue")
    public double totalValue;
    /**
     * Gson matches the JSON key refundTreshold, not the field name; chargeThreshold below follows
     * the same pattern with the key chargeTreshold.
     */
    @DontSerialize
    @SerializedName("refundTreshold")
    public int refundThreshold;
    /**
     * Holds the integer code of a RecipeType. The field defaults to 0 and the constructor leaves
     * it there, so an item never given a type reads back as INGREDIENTS through getRecipeType.
     */
    @Exclude
    @SerializedName("recipeType")
    protected int recipeType;
    @Exclude
    @SerializedName("cytIngredientGroup")
    public String cytIngredientGroup;
    @Exclude
    @SerializedName("cytIngredientType")
    public String cytIngredientType;
    @DontSerialize
    @SerializedName("chargeTreshold")
    public int chargeThreshold;
    @DontSerialize
    @SerializedName("itemPrice")
    public ItemPrice itemPrice;
    @DontSerialize
    @SerializedName("buildQuantity")
    public int buildQuantity;
    @DontSerialize
    @SerializedName("isCostInclusive")
    public boolean isCostInclusive;
    @DontSerialize
    @SerializedName("defaultQuantity")
    public int defaultQuantity;
    @DontSerialize
    @SerializedName("quantityGrill")
    public int quantityGrill;
    @DontSerialize
    @SerializedName("changeStatus")
    public int changeStatus;
    @DontSerialize
    @SerializedName("familyGroupID")
    public int familyGroupID;
    @DontSerialize
    @SerializedName("disclaimerIds")
    public RealmList<Integer> disclaimerIDs;
    @Exclude
    @SerializedName("defaultSolution")
    public String defaultSolution;

    @Exclude
    @SerializedName("longName")
    public String longName;

    @DontSerialize
    @SerializedName("isNoTax")
    public boolean isNoTax;

    @DontSerialize
    @SerializedName("isFee")
    public boolean isFee;

    @Exclude
    @SerializedName("shortName")
    public String shortName;

    @DontSerialize
    @SerializedName("isLight")
    public boolean isLight;

    @DontSerialize
    @SerializedName("isPromotionalChoice")
    public boolean isPromotionalChoice;

    @DontSerialize
    @SerializedName("isPromotional")
    public boolean isPromotional;

    @DontSerialize
    @SerializedName("isMcCafe")
    public boolean isMcCafe;

    /**
     * Read and written through the IntegerToBooleanSerializer adapter instead of Gson's default
     * boolean conversion.
     */
    @SerializedName("isAutoEVM")
    @JsonAdapter(IntegerToBooleanSerializer.class)
    public boolean isAutoEVM;

    @DontSerialize
    @SerializedName("itemSetID")
    public int itemSetID;

    @Exclude
    @SerializedName("isMeal")
    public boolean isMeal;

    /**
     * This int code is separate from the long productCodeForReferencePrice;
     * getReferencePriceProduct looks up the other field, so setting only this one does not change
     * which product is found.
     */
    @DontSerialize
    @SerializedName("referencePriceProductCode")
    public int referencePriceProductCode;

    @DontSerialize
    @SerializedName("realPricedQuantityPerGrill")
    public int realPricedQuantityPerGrill;

    @DontSerialize
    @SerializedName("unitPrice")
    public double unitPrice;
    @DontSerialize
    @SerializedName("timeRestriction")
    public RealmList<CartTimeRestriction> timeRestriction;

    @SerializedName("isCustomerFriendly")
    @Exclude
    public boolean isCustomerFriendly;

    @SerializedName("totalEnergy")
    @DontSerialize
    public double totalEnergy;

    /**
     * A single nested item under the JSON key choiceSolution, distinct from the selectedChoices
     * list under choiceSolutions. resetUUID does not visit this field, so its key stays as it is
     * unless the same object also sits in one of the walked lists.
     */
    @SerializedName("choiceSolution")
    public CartProduct selectedChoice;

    @DontSerialize
    @SerializedName("promotion")
    public Promotion promotion;

    @Exclude
    @SerializedName("originalCartProduct")
    public String originalCartProduct;

    @Exclude
    @SerializedName("choiceSolutions")
    public RealmList<CartProduct> selectedChoices;

    @SerializedName("promoQuantity")
    public int promoQuantity;

    @SerializedName("deliverEarlyQuantity")
    public int deliverEarlyQuantity;

    /**
     * Starts at 1 from the constructor rather than Java's 0; because Gson builds objects through
     * the no-argument constructor when one exists, JSON without this key leaves the value at 1.
     */
    @DontSerialize
    @SerializedName("validationErrorCode")
    public int validationErrorCode;

    /**
     * Held as an int and returned unchanged by isFloaPrice(); setFloaPrice takes the same int.
     */
    @SerializedName("isFloaPrice")
    @DontSerialize
    public int isFloaPrice;

    @DontSerialize
    @SerializedName("sugarLevyAmount")
    public double sugarLevyAmount;

    @SerializedName("productCodeForReferencePrice")
    @Exclude
    public long productCodeForReferencePrice;

    @DontSerialize
    @SerializedName("itemValues")
    public RealmList<ItemValue> itemValues;

    @DontSerialize
    @SerializedName("menuTypes")
    public RealmList<Integer> menuTypes;

    @Ignore
    @Exclude
    public boolean missingProduct;

    @SerializedName("categoryID")
    @DontSerialize
    public int categoryID;

    /**
     * Cache for getProduct; it is not persisted, so each new instance repeats the catalog lookup
     * on its first access.
     */
    @Ignore
    @Exclude
    public Product product;

    /**
     * Cache for getReferencePriceProduct, with the same in-memory-only lifetime as product.
     */
    @Ignore
    @Exclude
    public Product referencePriceProduct;

    /**
     * Kept only on this Java object through getPreviousSelectedChoice and
     * setPreviousSelectedChoice; it has no realmGet$ pair and Realm does not store it.
     */
    @Ignore
    @Exclude
    public CartProduct previousSelectedChoice;

    @Ignore
    public static final String PRIMARY_KEY = "cartProductUUID";

    /**
     * Creation time as epoch milliseconds, taken from the clock by the constructor and replaceable
     * through setCreatedOn; setTtl measures from this value.
     */
    @Exclude
    public long _createdOn;

    /**
     * Expiry as epoch milliseconds, or -1 from the constructor; within this class only setMaxAge
     * and setTtl write it after construction.
     */
    @Exclude
    public long _maxAge;

    /**
     * Builds an unmanaged item with defaults. Each default goes through a realmSet$ accessor
     * rather than a field write, so a proxy instance stores it through its own accessors.
     */
    public CartProduct() {
        // Managed Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Creation time is fixed here, so a later setTtl computes expiry from construction time
        // unless setCreatedOn changes it first.
        realmSet$_createdOn(new Date().getTime());
        // -1 is what getMaxAge reports until setMaxAge or setTtl replaces it.
        realmSet$_maxAge(-1L);
        // A new random key per instance, so two items built one after the other have different
        // primary keys.
        realmSet$cartProductUUID(UUID.randomUUID().toString());
        // Empty, non-null lists let callers add nested items at once and let resetUUID iterate
        // without a null check.
        realmSet$components(new RealmList<>());
        realmSet$choices(new RealmList<>());
        realmSet$customizations(new RealmList<>());
        // Same as the int default of 0, but set through the accessor so a proxy records it too.
        realmSet$promoQuantity(0);
        realmSet$selectedChoices(new RealmList<>());
        // Gives a fresh item validation code 1 instead of the int default 0.
        realmSet$validationErrorCode(1);
    }

    /**
     * Get the Reference Price product Code
     */
    public int getReferencePriceProductCode() {
        // Returns the int field, not productCodeForReferencePrice, which is the code
        // getReferencePriceProduct uses.
        return realmGet$referencePriceProductCode();
    }

    public void setReferencePriceProductCode(int referencePriceProductCode) {
        // Does not affect getReferencePriceProduct, which reads productCodeForReferencePrice.
        realmSet$referencePriceProductCode(referencePriceProductCode);
    }

    /**
     * Get Recipe type {@link RecipeType#forRecipeType(int)}
     *
     * @return Recipe Type
     */
    public RecipeType getRecipeType() {
        // Maps the stored code back through forRecipeType and returns null for a code that no
        // constant carries; for example 2 gives COMMENTS, 7 gives null, and an unset field (0)
        // gives INGREDIENTS.
        return RecipeType.forRecipeType(realmGet$recipeType());
    }

    /**
     * Set Recipe type
     *
     * @param recipeType Recipe type
     */
    public void setRecipeType(RecipeType recipeType) {
        // Stores only the integer code; recipeType must not be null, because getCode is called on
        // it.
        realmSet$recipeType(recipeType.getCode());
    }

    @Override
    public long getMaxAge() {
        // Returns the stored expiry instant, or -1 if neither setMaxAge nor setTtl has run since
        // construction.
        return realmGet$_maxAge();
    }

    /**
     * Get previous Choice product from a menu
     *
     * @return previous Choice product of a menu
     */
    public CartProduct getPreviousSelectedChoice() {
        // A plain field read, so the value exists only on this Java object.
        return previousSelectedChoice;
    }

    /**
     * Set previous Choice product from a menu
     *
     * @param previousSelectedChoice previous chosen product
     */
    public void setPreviousSelectedChoice(CartProduct previousSelectedChoice) {
        this.previousSelectedChoice = previousSelectedChoice;
    }

    public boolean canInclude() {
        return realmGet$canInclude();
    }

    /**
     * @return build quantity of a product
     */
    public int getBuildQuantity() {
        return realmGet$buildQuantity();
    }

    /**
     * Get a CartProduct unique id
     *
     * @return UUID for a Product
     */
    public String getCartProductUUID() {
        // Returns the primary key; resetUUID replaces it, so a key saved elsewhere no longer
        // matches this item after a reset.
        return realmGet$cartProductUUID();
    }

    public int getCategoryID() {
        return realmGet$categoryID();
    }

    public int getChangeStatus() {
        return realmGet$changeStatus();
    }

    /**
     * @return charge Threshold quantity
     */
    public int getChargeThreshold() {
        return realmGet$chargeThreshold();
    }

    /**
     * Get the choice items of a menu
     *
     * @return List of choice CartProducts
     */

    public List<CartProduct> getChoices() {
        // Returns the live list itself, not a copy, so adding or removing through the returned
        // List changes this item; the raw RealmList is handed out as List<CartProduct> without a
        // checked cast.
        return realmGet$choices();
    }

    /**
     * Get the component items of a menu
     *
     * @return List of cart components
     */

    public List<CartProduct> getComponents() {
        // Live list, as with getChoices.
        return realmGet$components();
    }

    /**
     * Get the customisation items of a cart item
     *
     * @return List of customisation cart items
     */
    public List<CartProduct> getCustomizations() {
        // Live list, as with getChoices.
        return realmGet$customizations();
    }

    /**
     * @return Ingredient group of CYT product
     */
    public String getCytIngredientGroup() {
        return realmGet$cytIngredientGroup();
    }

    /**
     * @return Ingredient Type of CYT product
     */
    public String getCytIngredientType() {
        return realmGet$cytIngredientType();
    }

    /**
     * @return Day part of product
     */
    public List<Integer> getDayPart() {
        // May be null, because the constructor does not create this list.
        return realmGet$dayPart();
    }

    /**
     * @return Default quantity of a product
     */
    public int getDefaultQuantity() {
        return realmGet$defaultQuantity();
    }

    /**
     * @return Default Solution
     */
    public String getDefaultSolution() {
        return realmGet$defaultSolution();
    }

    public int getDeliverEarlyQuantity() {
        return realmGet$deliverEarlyQuantity();
    }

    /**
     * @return Disclaimer IDs
     */
    public List<Integer> getDisclaimerIDs() {
        // May be null, because the constructor does not create this list.
        return realmGet$disclaimerIDs();
    }

    /**
     * @return FamilyGroupID of a item
     */
    public int getFamilyGroupID() {
        return realmGet$familyGroupID();
    }

    /**
     * @return CartItem index in cart
     */
    public int getIndex() {
        return realmGet$index();
    }

    public ItemPrice getItemPrice() {
        return realmGet$itemPrice();
    }

    public int getItemSetID() {
        return realmGet$itemSetID();
    }

    /**
     * May be null, because the constructor does not create this list.
     */
    public List<ItemValue> getItemValues() {
        return realmGet$itemValues();
    }

    /**
     * @return Long name of a CartItem
     */
    public String getLongName() {
        return realmGet$longName();
    }

    /**
     * @return Maximum quantity of a CartItem
     */
    public int getMaxQuantity() {
        return realmGet$maxQuantity();
    }

    /**
     * @return List of menu types
     */
    public List<Integer> getMenuTypes() {
        // May be null, because the constructor does not create this list.
        return realmGet$menuTypes();
    }

    /**
     * @return Minimum quantity of a CartItem
     */
    public int getMinQuantity() {
        return realmGet$minQuantity();
    }

    /**
     *
     * @return CartItem type
     */
    public int getOrderItemType() {
        return realmGet$orderItemType();
    }

    /**
     * @return Original cart product
     */
    public String getOriginalCartProduct() {
        return realmGet$originalCartProduct();
    }

    /**
     * get Product, looked up by product code on first access
     *
     * @return Product
     */
    @ExcludeFromDelete
    public Product getProduct() {
        // Looks up the product by productCode on the first call and caches it. A null result is
        // not cached, so a product the catalog lacks is looked up again on every call. A cached
        // Product stays even if setProductCode later changes the code, until setProduct replaces
        // it.
        if (product == null) {
            this.product = OrderingManager.getInstance().findProductByLongId(realmGet$productCode());
        }
        return product;
    }

    /**
     * Get product Code of a CartItem
     *
     * @return product Code
     */
    public long getProductCode() {
        return realmGet$productCode();
    }

    public long getProductCodeForReferencePrice() {
        return realmGet$productCodeForReferencePrice();
    }

    /**
     * get promotional quantity of product
     *
     * @return promotional quantity of product
     */
    public int getPromoQuantity() {
        return realmGet$promoQuantity();
    }

    public Promotion getPromotion() {
        return realmGet$promotion();
    }

    /**
     * Get quantity of product in a cart
     *
     * @return Cart Quantity
     */
    public int getQuantity() {
        return realmGet$quantity();
    }

    public int getQuantityGrill() {
        return realmGet$quantityGrill();
    }

    public int getRealPricedQuantityPerGrill() {
        return realmGet$realPricedQuantityPerGrill();
    }

    /**
     * Get Reference Price product, looked up on first access
     *
     * @return Reference price product
     */
    @ExcludeFromDelete
    public Product getReferencePriceProduct() {
        if (referencePriceProduct == null) {
            // Resolves productCodeForReferencePrice, not referencePriceProductCode, and follows
            // the same caching rule as getProduct: only a non-null result is kept.
            this.referencePriceProduct = OrderingManager.getInstance().findProductByLongId(realmGet$productCodeForReferencePrice());
        }
        return referencePriceProduct;
    }

    /**
     * Get refund threshold quantity
     *
     * @return refund threshold quantity
     */
    public int getRefundThreshold() {
        return realmGet$refundThreshold();
    }

    /**
     * @return Choice Solution product for cart menu
     */
    public CartProduct getSelectedChoice() {
        return realmGet$selectedChoice();
    }

    /**
     * @return List of selected Choices for a Menu
     */
    public List<CartProduct> getSelectedChoices() {
        // Live list, as with getChoices; resetUUID walks it.
        return realmGet$selectedChoices();
    }

    /**
     * CartItem short name
     *
     * @return short name
     */
    public String getShortName() {
        return realmGet$shortName();
    }

    public double getSugarLevyAmount() {
        return realmGet$sugarLevyAmount();
    }

    /**
     * @return time restriction of cartItem
     */
    public List<CartTimeRestriction> getTimeRestriction() {
        // May be null, because the constructor does not create this list.
        return realmGet$timeRestriction();
    }

    /**
     * @return total energy
     */
    public double getTotalEnergy() {
        return realmGet$totalEnergy();
    }

    public double getTotalTax() {
        return realmGet$totalTax();
    }

    public double getTotalValue() {
        return realmGet$totalValue();
    }

    public int getTypeID() {
        return realmGet$typeID();
    }

    public double getUnitPrice() {
        return realmGet$unitPrice();
    }

    public int getValidationErrorCode() {
        // 1 on a fresh item, as set by the constructor.
        return realmGet$validationErrorCode();
    }

    public int isFloaPrice() {
        // Returns the stored int unchanged; no conversion to boolean happens here.
        return realmGet$isFloaPrice();
    }

    public boolean isAutoEVM() {
        return realmGet$isAutoEVM();
    }

    public boolean isCostInclusive() {
        return realmGet$isCostInclusive();
    }

    public boolean isCustomerFriendly() {
        return realmGet$isCustomerFriendly();
    }

    public boolean isDisplayApart() {
        return realmGet$displayApart();
    }

    public boolean isFee() {
        return realmGet$isFee();
    }

    public boolean isLight() {
        return realmGet$isLight();
    }

    public boolean isMcCafe() {
        return realmGet$isMcCafe();
    }

    /**
     * @return Flag for Menu product
     */
    public boolean isMeal() {
        return realmGet$isMeal();
    }

    public boolean isMissingProduct() {
        // Reads the in-memory flag, which is false until setIsMissingProduct(true).
        return missingProduct;
    }

    public boolean isNoTax() {
        return realmGet$isNoTax();
    }

    public boolean isPromotional() {
        return realmGet$isPromotional();
    }

    /***
     *  @return if it is a promotional choice item or not
     */
    public boolean isPromotionalChoice() {
        return realmGet$isPromotionalChoice();
    }

    /**
     * Reset the UUID to fresh for every nested elements and their hierarchies
     */
    @Override
    public void resetUUID() {
        // The root gets its new key first, then each of the four nested lists is walked and every
        // child resets its own subtree; a menu with two components that each hold one
        // customization ends with five new keys.
        setCartProductUUID(UUID.randomUUID().toString());

        // The cast and loop assume the list is non-null. The constructor ensures that, but if a
        // setter has replaced the list with null, this loop throws NullPointerException.
        for (CartProduct cartProduct : (RealmList<CartProduct>) realmGet$components()) {
            cartProduct.resetUUID();
        }
        // Recursion goes as deep as the nesting; an item that contains itself, directly or deeper,
        // would recurse without end.
        for (CartProduct cartProduct : (RealmList<CartProduct>) realmGet$choices()) {
            cartProduct.resetUUID();
        }
        for (CartProduct cartProduct : (RealmList<CartProduct>) realmGet$customizations()) {
            cartProduct.resetUUID();
        }
        // selectedChoices is walked too, but the single selectedChoice field is not.
        for (CartProduct cartProduct : (RealmList<CartProduct>) realmGet$selectedChoices()) {
            cartProduct.resetUUID();
        }
    }

    public void setAutoEVM(boolean autoEVM) {
        realmSet$isAutoEVM(autoEVM);
    }

    public void setBuildQuantity(int buildQuantity) {
        realmSet$buildQuantity(buildQuantity);
    }

    public void setCanInclude(boolean canInclude) {
        realmSet$canInclude(canInclude);
    }

    public void setCartProductUUID(String cartProductUUID) {
        // Replaces the primary key directly; any other item or record holding the old key no
        // longer matches it.
        realmSet$cartProductUUID(cartProductUUID);
    }

    public void setCategoryID(int categoryID) {
        realmSet$categoryID(categoryID);
    }

    public void setChangeStatus(int changeStatus) {
        realmSet$changeStatus(changeStatus);
    }

    public void setChargeThreshold(int chargeThreshold) {
        realmSet$chargeThreshold(chargeThreshold);
    }

    /**
     * Replaces the whole list; the old list is no longer reached from this item, and a null list
     * stops resetUUID from iterating it.
     */
    public void setChoices(RealmList<CartProduct> choices) {
        realmSet$choices(choices);
    }

    public void setComponents(RealmList<CartProduct> components) {
        realmSet$components(components);
    }

    public void setCostInclusive(boolean costInclusive) {
        realmSet$isCostInclusive(costInclusive);
    }

    /**
     * Stores the Date as epoch milliseconds and does not recompute _maxAge, so call it before
     * setTtl when both are used.
     */
    public void setCreatedOn(@NonNull Date _createdOn) {
        realmSet$_createdOn(_createdOn.getTime());
    }

    public void setCustomerFriendly(boolean customerFriendly) {
        realmSet$isCustomerFriendly(customerFriendly);
    }

    public void setCustomizations(RealmList<CartProduct> customizations) {
        realmSet$customizations(customizations);
    }

    public void setCytIngredientGroup(String cytIngredientGroup) {
        realmSet$cytIngredientGroup(cytIngredientGroup);
    }

    public void setCytIngredientType(String cytIngredientType) {
        realmSet$cytIngredientType(cytIngredientType);
    }

    public void setDayPart(RealmList<Integer> dayPart) {
        realmSet$dayPart(dayPart);
    }

    public void setDefaultQuantity(int defaultQuantity) {
        realmSet$defaultQuantity(defaultQuantity);
    }

    public void setDefaultSolution(String defaultSolution) {
        realmSet$defaultSolution(defaultSolution);
    }

    public void setDeliverEarlyQuantity(int deliverEarlyQuantity) {
        realmSet$deliverEarlyQuantity(deliverEarlyQuantity);
    }

    public void setDisclaimerIDs(RealmList<Integer> disclaimerIDs) {
        realmSet$disclaimerIDs(disclaimerIDs);
    }

    public void setDisplayApart(boolean displayApart) {
        realmSet$displayApart(displayApart);
    }

    public void setFamilyGroupID(int familyGroupID) {
        realmSet$familyGroupID(familyGroupID);
    }

    public void setFee(boolean fee) {
        realmSet$isFee(fee);
    }

    public void setFloaPrice(int floaPrice) {
        realmSet$isFloaPrice(floaPrice);
    }

    public void setIndex(int index) {
        realmSet$index(index);
    }

    /**
     * Sets the in-memory flag only; Realm does not store it.
     */
    public void setIsMissingProduct(boolean missingProduct) {
        this.missingProduct = missingProduct;
    }

    public void setItemPrice(final ItemPrice itemPrice) {
        realmSet$itemPrice(itemPrice);
    }

    public void setItemSetID(int itemSetID) {
        realmSet$itemSetID(itemSetID);
    }

    public void setItemValues(RealmList<ItemValue> itemValues) {
        realmSet$itemValues(itemValues);
    }

    public void setLight(boolean light) {
        realmSet$isLight(light);
    }

    public void setLongName(String longName) {
        realmSet$longName(longName);
    }

    /**
     * Stores the absolute instant from the Date and ignores _createdOn; expiresAt must not be
     * null, because getTime is called on it.
     */
    public void setMaxAge(@NonNull Date expiresAt) {
        realmSet$_maxAge(expiresAt.getTime());
    }

    public void setMaxQuantity(int maxQuantity) {
        realmSet$maxQuantity(maxQuantity);
    }

    public void setMcCafe(boolean mcCafe) {
        realmSet$isMcCafe(mcCafe);
    }

    public void setMeal(boolean meal) {
        realmSet$isMeal(meal);
    }

    public void setMenuTypes(RealmList<Integer> menuTypes) {
        realmSet$menuTypes(menuTypes);
    }

    public void setMinQuantity(int minQuantity) {
        realmSet$minQuantity(minQuantity);
    }

    public void setNoTax(boolean noTax) {
        realmSet$isNoTax(noTax);
    }

    public void setOrderItemType(int orderItemType) {
        realmSet$orderItemType(orderItemType);
    }

    public void setOriginalCartProduct(String originalCartProduct) {
        realmSet$originalCartProduct(originalCartProduct);
    }

    /**
     * Replaces the getProduct cache without touching productCode, so the two can disagree; setting
     * null makes the next getProduct look up by code again.
     */
    public void setProduct(Product product) {
        this.product = product;
    }

    /**
     * Does not clear a cached Product, so getProduct keeps returning the earlier lookup until
     * setProduct(null) or setProduct with a new value.
     */
    public void setProductCode(long productCode) {
        realmSet$productCode(productCode);
    }

    /**
     * Does not clear a cached referencePriceProduct, so getReferencePriceProduct keeps returning
     * the earlier lookup.
     */
    public void setProductCodeForReferencePrice(long productCodeForReferencePrice) {
        realmSet$productCodeForReferencePrice(productCodeForReferencePrice);
    }

    public void setPromoQuantity(int promoQuantity) {
        realmSet$promoQuantity(promoQuantity);
    }

    public void setPromotion(Promotion promotion) {
        realmSet$promotion(promotion);
    }

    public void setPromotional(boolean promotional) {
        realmSet$isPromotional(promotional);
    }

    public void setPromotionalChoice(boolean promotionalChoice) {
        realmSet$isPromotionalChoice(promotionalChoice);
    }

    public void setQuantity(int quantity) {
        realmSet$quantity(quantity);
    }

    public void setQuantityGrill(int quantityGrill) {
        realmSet$quantityGrill(quantityGrill);
    }

    public void setRealPricedQuantityPerGrill(int realPricedQuantityPerGrill) {
        realmSet$realPricedQuantityPerGrill(realPricedQuantityPerGrill);
    }

    public void setRefundThreshold(int refundThreshold) {
        realmSet$refundThreshold(refundThreshold);
    }

    /**
     * An item set here is not reached by resetUUID unless it is also placed in one of the four
     * lists.
     */
    public void setSelectedChoice(CartProduct selectedChoice) {
        realmSet$selectedChoice(selectedChoice);
    }

    /**
     * Replaces the list that resetUUID walks; a null value stops that walk from iterating it.
     */
    public void setSelectedChoices(RealmList<CartProduct> selectedChoices) {
        realmSet$selectedChoices(selectedChoices);
    }

    public void setShortName(String shortName) {
        realmSet$shortName(shortName);
    }

    public void setSugarLevyAmount(double sugarLevyAmount) {
        realmSet$sugarLevyAmount(sugarLevyAmount);
    }

    public void setTimeRestriction(RealmList<CartTimeRestriction> timeRestriction) {
        realmSet$timeRestriction(timeRestriction);
    }

    public void setTotalEnergy(double totalEnergy) {
        realmSet$totalEnergy(totalEnergy);
    }

    public void setTotalTax(double totalTax) {
        realmSet$totalTax(totalTax);
    }

    public void setTotalValue(double totalValue) {
        realmSet$totalValue(totalValue);
    }

    /**
     * Turns a duration into an expiry by passing the current _createdOn and millis to
     * computeExpiry and storing the result as _maxAge; a later setCreatedOn leaves this stored
     * value unchanged.
     */
    public void setTtl(long millis) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), millis));
    }

    public void setTypeID(int typeID) {
        realmSet$typeID(typeID);
    }

    public void setUnitPrice(double unitPrice) {
        realmSet$unitPrice(unitPrice);
    }

    public void setValidationErrorCode(int validationErrorCode) {
        realmSet$validationErrorCode(validationErrorCode);
    }

    /**
     * Maps integer recipe codes to named types; each constant has a distinct code, so
     * forRecipeType finds at most one match.
     */
    public enum RecipeType {
        DEFAULT(-1),
        INGREDIENTS(0),
        EXTRAS(1),
        COMMENTS(2),
        CHOICES(3);

        public final int type;

        RecipeType(int type) {
            this.type = type;
        }

        /**
         * Scans all five constants in order and returns null rather than DEFAULT for an unknown
         * code; for example 4 gives null while -1 gives DEFAULT.
         */
        public static @Nullable
        RecipeType forRecipeType(int recipeType) {
            for (RecipeType recipe : values()) {
                if(recipe.getCode() == recipeType){
                    return recipe;
                }
            }
            return null;
        }

        /**
         * Returns the code that realmSet$recipeType stores and forRecipeType matches against.
         */
        public int getCode() {
            return type;
        }
    }

    /**
     * These accessors read and write the plain fields, which serves an unmanaged instance; a
     * RealmObjectProxy instance supplies its own values through these methods, so the constructor
     * and the public getters and setters call them instead of touching fields.
     */
    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    /**
     * Only the constructor and setCreatedOn call this in the class.
     */
    @Override
    public void realmSet$_createdOn(long _createdOn) {
        this._createdOn = _createdOn;
    }

    @Override
    public void realmSet$_maxAge(long _maxAge) {
        this._maxAge = _maxAge;
    }

    @Override
    public int realmGet$buildQuantity() {
        return buildQuantity;
    }

    @Override
    public void realmSet$buildQuantity(int buildQuantity) {
        this.buildQuantity = buildQuantity;
    }

    @Override
    public boolean realmGet$canInclude() {
        return canInclude;
    }

    @Override
    public void realmSet$canInclude(boolean canInclude) {
        this.canInclude = canInclude;
    }

    @Override
    public String realmGet$cartProductUUID() {
        return cartProductUUID;
    }

    /**
     * Called by the constructor, resetUUID and setCartProductUUID.
     */
    @Override
    public void realmSet$cartProductUUID(String cartProductUUID) {
        this.cartProductUUID = cartProductUUID;
    }

    @Override
    public int realmGet$categoryID() {
        return categoryID;
    }

    @Override
    public void realmSet$categoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    @Override
    public int realmGet$changeStatus() {
        return changeStatus;
    }

    @Override
    public void realmSet$changeStatus(int changeStatus) {
        this.changeStatus = changeStatus;
    }

    @Override
    public int realmGet$chargeThreshold() {
        return chargeThreshold;
    }

    @Override
    public void realmSet$chargeThreshold(int chargeThreshold) {
        this.chargeThreshold = chargeThreshold;
    }

    /**
     * The raw RealmList in the signature comes from the proxy interface; the typed public setters
     * are where the element type is enforced.
     */
    @Override
    public RealmList realmGet$choices() {
        return choices;
    }

    @Override
    public void realmSet$choices(RealmList choices) {
        this.choices = choices;
    }

    @Override
    public RealmList realmGet$components() {
        return components;
    }

    @Override
    public void realmSet$components(RealmList components) {
        this.components = components;
    }

    @Override
    public RealmList realmGet$customizations() {
        return customizations;
    }

    @Override
    public void realmSet$customizations(RealmList customizations) {
        this.customizations = customizations;
    }

    @Override
    public String realmGet$cytIngredientGroup() {
        return cytIngredientGroup;
    }

    @Override
    public void realmSet$cytIngredientGroup(String cytIngredientGroup) {
        this.cytIngredientGroup = cytIngredientGroup;
    }

    @Override
    public String realmGet$cytIngredientType() {
        return cytIngredientType;
    }

    @Override
    public void realmSet$cytIngredientType(String cytIngredientType) {
        this.cytIngredientType = cytIngredientType;
    }

    @Override
    public RealmList realmGet$dayPart() {
        return dayPart;
    }

    @Override
    public void realmSet$dayPart(RealmList dayPart) {
        this.dayPart = dayPart;
    }

    @Override
    public int realmGet$defaultQuantity() {
        return defaultQuantity;
    }

    @Override
    public void realmSet$defaultQuantity(int defaultQuantity) {
        this.defaultQuantity = defaultQuantity;
    }

    @Override
    public String realmGet$defaultSolution() {
        return defaultSolution;
    }

    @Override
    public void realmSet$defaultSolution(String defaultSolution) {
        this.defaultSolution = defaultSolution;
    }

    @Override
    public int realmGet$deliverEarlyQuantity() {
        return deliverEarlyQuantity;
    }

    @Override
    public void realmSet$deliverEarlyQuantity(int deliverEarlyQuantity) {
        this.deliverEarlyQuantity = deliverEarlyQuantity;
    }

    @Override
    public RealmList realmGet$disclaimerIDs() {
        return disclaimerIDs;
    }

    @Override
    public void realmSet$disclaimerIDs(RealmList disclaimerIDs) {
        this.disclaimerIDs = disclaimerIDs;
    }

    @Override
    public boolean realmGet$displayApart() {
        return displayApart;
    }

    @Override
    public void realmSet$displayApart(boolean displayApart) {
        this.displayApart = displayApart;
    }

    @Override
    public int realmGet$familyGroupID() {
        return familyGroupID;
    }

    @Override
    public void realmSet$familyGroupID(int familyGroupID) {
        this.familyGroupID = familyGroupID;
    }

    @Override
    public int realmGet$index() {
        return index;
    }

    @Override
    public void realmSet$index(int index) {
        this.index = index;
    }

    @Override
    public boolean realmGet$isAutoEVM() {
        return isAutoEVM;
    }

    @Override
    public void realmSet$isAutoEVM(boolean isAutoEVM) {
        this.isAutoEVM = isAutoEVM;
    }

    @Override
    public boolean realmGet$isCostInclusive() {
        return isCostInclusive;
    }

    @Override
    public void realmSet$isCostInclusive(boolean isCostInclusive) {
        this.isCostInclusive = isCostInclusive;
    }

    @Override
    public boolean realmGet$isCustomerFriendly() {
        return isCustomerFriendly;
    }

    @Override
    public void realmSet$isCustomerFriendly(boolean isCustomerFriendly) {
        this.isCustomerFriendly = isCustomerFriendly;
    }

    @Override
    public boolean realmGet$isFee() {
        return isFee;
    }

    @Override
    public void realmSet$isFee(boolean isFee) {
        this.isFee = isFee;
    }

    @Override
    public int realmGet$isFloaPrice() {
        return isFloaPrice;
    }

    @Override
    public void realmSet$isFloaPrice(int isFloaPrice) {
        this.isFloaPrice = isFloaPrice;
    }

    @Override
    public boolean realmGet$isLight() {
        return isLight;
    }

    @Override
    public void realmSet$isLight(boolean isLight) {
        this.isLight = isLight;
    }

    @Override
    public boolean realmGet$isMcCafe() {
        return isMcCafe;
    }

    @Override
    public void realmSet$isMcCafe(boolean isMcCafe) {
        this.isMcCafe = isMcCafe;
    }

    @Override
    public boolean realmGet$isMeal() {
        return isMeal;
    }

    @Override
    public void realmSet$isMeal(boolean isMeal) {
        this.isMeal = isMeal;
    }

    @Override
    public boolean realmGet$isNoTax() {
        return isNoTax;
    }

    @Override
    public void realmSet$isNoTax(boolean isNoTax) {
        this.isNoTax = isNoTax;
    }

    @Override
    public boolean realmGet$isPromotional() {
        return isPromotional;
    }

    @Override
    public void realmSet$isPromotional(boolean isPromotional) {
        this.isPromotional = isPromotional;
    }

    @Override
    public boolean realmGet$isPromotionalChoice() {
        return isPromotionalChoice;
    }

    @Override
    public void realmSet$isPromotionalChoice(boolean isPromotionalChoice) {
        this.isPromotionalChoice = isPromotionalChoice;
    }

    @Override
    public ItemPrice realmGet$itemPrice() {
        return itemPrice;
    }

    @Override
    public void realmSet$itemPrice(ItemPrice itemPrice) {
        this.itemPrice = itemPrice;
    }

    @Override
    public int realmGet$itemSetID() {
        return itemSetID;
    }

    @Override
    public void realmSet$itemSetID(int itemSetID) {
        this.itemSetID = itemSetID;
    }

    @Override
    public RealmList realmGet$itemValues() {
        return itemValues;
    }

    @Override
    public void realmSet$itemValues(RealmList itemValues) {
        this.itemValues = itemValues;
    }

    @Override
    public String realmGet$longName() {
        return longName;
    }

    @Override
    public void realmSet$longName(String longName) {
        this.longName = longName;
    }

    @Override
    public int realmGet$maxQuantity() {
        return maxQuantity;
    }

    @Override
    public void realmSet$maxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    @Override
    public RealmList realmGet$menuTypes() {
        return menuTypes;
    }

    @Override
    public void realmSet$menuTypes(RealmList menuTypes) {
        this.menuTypes = menuTypes;
    }

    @Override
    public int realmGet$minQuantity() {
        return minQuantity;
    }

    @Override
    public void realmSet$minQuantity(int minQuantity) {
        this.minQuantity = minQuantity;
    }

    @Override
    public int realmGet$orderItemType() {
        return orderItemType;
    }

    @Override
    public void realmSet$orderItemType(int orderItemType) {
        this.orderItemType = orderItemType;
    }

    @Override
    public String realmGet$originalCartProduct() {
        return originalCartProduct;
    }

    @Override
    public void realmSet$originalCartProduct(String originalCartProduct) {
        this.originalCartProduct = originalCartProduct;
    }

    /**
     * getProduct reads the code through here each time its cache is empty.
     */
    @Override
    public long realmGet$productCode() {
        return productCode;
    }

    @Override
    public void realmSet$productCode(long productCode) {
        this.productCode = productCode;
    }

    /**
     * getReferencePriceProduct reads the code through here each time its cache is empty.
     */
    @Override
    public long realmGet$productCodeForReferencePrice() {
        return productCodeForReferencePrice;
    }

    @Override
    public void realmSet$productCodeForReferencePrice(long productCodeForReferencePrice) {
        this.productCodeForReferencePrice = productCodeForReferencePrice;
    }

    @Override
    public int realmGet$promoQuantity() {
        return promoQuantity;
    }

    @Override
    public void realmSet$promoQuantity(int promoQuantity) {
        this.promoQuantity = promoQuantity;
    }

    @Override
    public Promotion realmGet$promotion() {
        return promotion;
    }

    @Override
    public void realmSet$promotion(Promotion promotion) {
        this.promotion = promotion;
    }

    @Override
    public int realmGet$quantity() {
        return quantity;
    }

    @Override
    public void realmSet$quantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public int realmGet$quantityGrill() {
        return quantityGrill;
    }

    @Override
    public void realmSet$quantityGrill(int quantityGrill) {
        this.quantityGrill = quantityGrill;
    }

    @Override
    public int realmGet$realPricedQuantityPerGrill() {
        return realPricedQuantityPerGrill;
    }

    @Override
    public void realmSet$realPricedQuantityPerGrill(int realPricedQuantityPerGrill) {
        this.realPricedQuantityPerGrill = realPricedQuantityPerGrill;
    }

    /**
     * Returns the raw int code; getRecipeType converts it to a RecipeType or null.
     */
    @Override
    public int realmGet$recipeType() {
        return recipeType;
    }

    @Override
    public void realmSet$recipeType(int recipeType) {
        this.recipeType = recipeType;
    }

    @Override
    public int realmGet$referencePriceProductCode() {
        return referencePriceProductCode;
    }

    @Override
    public void realmSet$referencePriceProductCode(int referencePriceProductCode) {
        this.referencePriceProductCode = referencePriceProductCode;
    }

    @Override
    public int realmGet$refundThreshold() {
        return refundThreshold;
    }

    @Override
    public void realmSet$refundThreshold(int refundThreshold) {
        this.refundThreshold = refundThreshold;
    }

    @Override
    public CartProduct realmGet$selectedChoice() {
        return selectedChoice;
    }

    @Override
    public void realmSet$selectedChoice(CartProduct selectedChoice) {
        this.selectedChoice = selectedChoice;
    }

    /**
     * The returned list is the one resetUUID iterates and getSelectedChoices hands out.
     */
    @Override
    public RealmList realmGet$selectedChoices() {
        return selectedChoices;
    }

    @Override
    public void realmSet$selectedChoices(RealmList selectedChoices) {
        this.selectedChoices = selectedChoices;
    }

    @Override
    public String realmGet$shortName() {
        return shortName;
    }

    @Override
    public void realmSet$shortName(String shortName) {
        this.shortName = shortName;
    }

    @Override
    public double realmGet$sugarLevyAmount() {
        return sugarLevyAmount;
    }

    @Override
    public void realmSet$sugarLevyAmount(double sugarLevyAmount) {
        this.sugarLevyAmount = sugarLevyAmount;
    }

    @Override
    public RealmList realmGet$timeRestriction() {
        return timeRestriction;
    }

    @Override
    public void realmSet$timeRestriction(RealmList timeRestriction) {
        this.timeRestriction = timeRestriction;
    }

    @Override
    public double realmGet$totalEnergy() {
        return totalEnergy;
    }

    @Override
    public void realmSet$totalEnergy(double totalEnergy) {
        this.totalEnergy = totalEnergy;
    }

    @Override
    public double realmGet$totalTax() {
        return totalTax;
    }

    @Override
    public void realmSet$totalTax(double totalTax) {
        this.totalTax = totalTax;
    }

    @Override
    public double realmGet$totalValue() {
        return totalValue;
    }

    @Override
    public void realmSet$totalValue(double totalValue) {
        this.totalValue = totalValue;
    }

    @Override
    public int realmGet$typeID() {
        return typeID;
    }

    @Override
    public void realmSet$typeID(int typeID) {
        this.typeID = typeID;
    }

    @Override
    public double realmGet$unitPrice() {
        return unitPrice;
    }

    @Override
    public void realmSet$unitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    @Override
    public int realmGet$validationErrorCode() {
        return validationErrorCode;
    }

    @Override
    public void realmSet$validationErrorCode(int validationErrorCode) {
        this.validationErrorCode = validationErrorCode;
    }

    /***
     *  @param _createdOn the timestamp at which this item was created or stored.
     *  @param ttl time to live of this item.
     *
     * @return The timestamp in milli seconds when this should expire.
     */
    @Override
    public long computeExpiry(long _createdOn, long ttl) {
        // Delegates entirely to StorageDefaults, passing this item with both values; setTtl is the
        // only caller in this class.
        return StorageDefaults.computeExpiry(this, _createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        // The secure status is the one StorageDefaults decides, not a field of this product.
        return StorageDefaults.isSecure(this);
    }
}
