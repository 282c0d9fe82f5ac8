package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

/**
 * Basket line component that Gson maps from the ordering API and Realm stores. Each accessor goes
 * through the realmGet$/realmSet$ pair so that a managed proxy can override them and route reads
 * and writes to the database.
 */
@RealmClass
public class Component implements RootStorage, com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxyInterface {
    /**
     * Bookkeeping timestamps in epoch milliseconds. They have no SerializedName, so they come from
     * the constructor and the TTL setters, not from the payload.
     */
    @Exclude
    public long _createdOn;
    @Exclude
    public long _maxAge;

    @SerializedName("itemPrice")
    @Exclude
    public ItemPrice itemPrice;

    @SerializedName("referencePriceProductCode")
    @Exclude
    public int referencePriceProductCode;

    @SerializedName("productCode")
    public long productCode;

    @SerializedName("validationErrorCode")
    @Exclude
    public int validationErrorCode;

    @SerializedName("quantity")
    public int quantity;

    /**
     * The JSON key is spelled "chargeTreshold", and refundTreshold below is spelled the same way.
     * Renaming either SerializedName would stop those values from being read.
     */
    @SerializedName("chargeTreshold")
    @Exclude
    public int chargeTreshold;


    @SerializedName("promotion")
    @Exclude
    public Promotion promotion;

    @SerializedName("categoryID")
    @Exclude
    public int categoryID;

    @SerializedName("shortName")
    @Exclude
    public String shortName;

    @SerializedName("longName")
    @Exclude
    public String longName;

    @SerializedName("totalEnergy")
    @Exclude
    public double totalEnergy;

    @SerializedName("unitPrice")
    @Exclude
    public double unitPrice;

    @SerializedName("totalTax")
    @Exclude
    public double totalTax;

    @SerializedName("totalValue")
    @Exclude
    public double totalValue;

    @SerializedName("isPromotional")
    @Exclude
    public boolean isPromotional;

    @SerializedName("timeRestriction")
    @Exclude
    public RealmList<CartTimeRestriction> timeRestriction;

    @SerializedName("itemSetID")
    @Exclude
    public int itemSetID;

    @SerializedName("itemValues")
    @Exclude
    public RealmList<ItemValue> itemValues;

    @SerializedName("promoQuantity")
    public int promoQuantity;

    @SerializedName("typeID")
    @Exclude
    public int typeID;

    @SerializedName("customizations")
    public RealmList<Customization> customizations;

    /**
     * Self-referencing list, so components can nest to any depth. Code that walks this tree must
     * allow for a null list as well as an empty one, because nothing here initialises it.
     */
    @SerializedName("components")
    public RealmList<Component> components;

    @SerializedName("choices")
    public RealmList<Choice> choices;

    @SerializedName("isAutoEVM")
    public boolean isAutoEVM;

    @SerializedName("isMcCafe")
    @Exclude
    public boolean isMcCafe;

    @SerializedName("familyGroupID")
    @Exclude
    public int familyGroupID;

    @SerializedName("isNoTax")
    @Exclude
    public boolean isNoTax;

    @SerializedName("isCostInclusive")
    @Exclude
    public boolean isCostInclusive;

    /**
     * Holds an int despite the is- prefix, and its getter is named getIsFloaPrice; keep the JSON
     * key and the type unchanged when mapping.
     */
    @SerializedName("isFloaPrice")
    @Exclude
    public int isFloaPrice;

    @SerializedName("maxQuantity")
    @Exclude
    public int maxQuantity;

    @SerializedName("dayPart")
    @Exclude
    public RealmList<Integer> dayPart;

    @SerializedName("index")
    @Exclude
    public int index;

    @SerializedName("quantityGrill")
    @Exclude
    public int quantityGrill;

    @SerializedName("changeStatus")
    @Exclude
    public int changeStatus;

    @SerializedName("defaultQuantity")
    @Exclude
    public int defaultQuantity;

    @SerializedName("realPricedQuantityPerGrill")
    @Exclude
    public int realPricedQuantityPerGrill;

    @SerializedName("displayApart")
    @Exclude
    public boolean displayApart;

    @SerializedName("buildQuantity")
    @Exclude
    public int buildQuantity;

    @SerializedName("isPromotionalChoice")
    @Exclude
    public boolean isPromotionalChoice;

    @SerializedName("orderItemType")
    @Exclude
    public int orderItemType;

    @SerializedName("deliverEarlyQuantity")
    public int deliverEarlyQuantity;

    @SerializedName("menuTypes")
    @Exclude
    public RealmList<Integer> menuTypes;

    @SerializedName("refundTreshold")
    @Exclude
    public int refundTreshold;

    @SerializedName("isLight")
    @Exclude
    public boolean isLight;


    public Component() {
        // When Realm instantiates its generated subclass, the proxy must receive its object
        // context before any realmSet$ call below, otherwise the writes would not reach the
        // managed object. Plain instances built with new skip this branch.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Stamp creation time with the wall clock in epoch milliseconds; setTtl later derives the
        // expiry from this value, so it must be set before any TTL is applied.
        realmSet$_createdOn(new Date().getTime());
        // A max age of -1 is the initial value before any expiry is set; setTtl or setMaxAge
        // replace it.
        realmSet$_maxAge(-1);

    }

    /**
     * Gets item price.
     *
     * @return the item price
     */
    public ItemPrice getItemPrice() {
        return realmGet$itemPrice();
    }

    /**
     * Sets item price.
     *
     * @param itemPrice the item price
     */
    public void setItemPrice(ItemPrice itemPrice) {
        realmSet$itemPrice(itemPrice);
    }

    /**
     * Gets product code.
     *
     * @return the product code
     */
    public long getProductCode() {
        return realmGet$productCode();
    }

    /**
     * Sets product code.
     *
     * @param productCode the product code
     */
    public void setProductCode(long productCode) {
        realmSet$productCode(productCode);
    }

    /**
     * Gets quantity.
     *
     * @return the quantity
     */
    public int getQuantity() {
        return realmGet$quantity();
    }

    /**
     * Sets quantity.
     *
     * @param quantity the quantity
     */
    public void setQuantity(int quantity) {
        realmSet$quantity(quantity);
    }

    /**
     * Gets promotion.
     *
     * @return the promotion
     */
    public Promotion getPromotion() {
        return realmGet$promotion();
    }

    /**
     * Sets promotion.
     *
     * @param promotion the promotion
     */
    public void setPromotion(Promotion promotion) {
        realmSet$promotion(promotion);
    }

    /**
     * Gets category id.
     *
     * @return the category id
     */
    public int getCategoryID() {
        return realmGet$categoryID();
    }

    /**
     * Sets category id.
     *
     * @param categoryID the category id
     */
    public void setCategoryID(int categoryID) {
        realmSet$categoryID(categoryID);
    }

    /**
     * Gets short name.
     *
     * @return the short name
     */
    public String getShortName() {
        return realmGet$shortName();
    }

    /**
     * Sets short name.
     *
     * @param shortName the short name
     */
    public void setShortName(String shortName) {
        realmSet$shortName(shortName);
    }

    /**
     * Gets long name.
     *
     * @return the long name
     */
    public String getLongName() {
        return realmGet$longName();
    }

    /**
     * Sets long name.
     *
     * @param longName the long name
     */
    public void setLongName(String longName) {
        realmSet$longName(longName);
    }

    /**
     * Gets total energy.
     *
     * @return the total energy
     */
    public double getTotalEnergy() {
        return realmGet$totalEnergy();
    }

    /**
     * Sets total energy.
     *
     * @param totalEnergy the total energy
     */
    public void setTotalEnergy(double totalEnergy) {
        realmSet$totalEnergy(totalEnergy);
    }

    /**
     * Gets unit price.
     *
     * @return the unit price
     */
    public double getUnitPrice() {
        return realmGet$unitPrice();
    }

    /**
     * Sets unit price.
     *
     * @param unitPrice the unit price
     */
    public void setUnitPrice(double unitPrice) {
        realmSet$unitPrice(unitPrice);
    }

    /**
     * Gets total tax.
     *
     * @return the total tax
     */
    public double getTotalTax() {
        return realmGet$totalTax();
    }

    /**
     * Sets total tax.
     *
     * @param totalTax the total tax
     */
    public void setTotalTax(double totalTax) {
        realmSet$totalTax(totalTax);
    }

    /**
     * Gets total value.
     *
     * @return the total value
     */
    public double getTotalValue() {
        return realmGet$totalValue();
    }

    /**
     * Sets total value.
     *
     * @param totalValue the total value
     */
    public void setTotalValue(double totalValue) {
        realmSet$totalValue(totalValue);
    }

    /**
     * Is promotional boolean.
     *
     * @return the boolean
     */
    public boolean isPromotional() {
        return realmGet$isPromotional();
    }

    /**
     * Sets promotional.
     *
     * @param promotional the promotional
     */
    public void setPromotional(boolean promotional) {
        realmSet$isPromotional(promotional);
    }

    /**
     * Gets time restriction.
     *
     * @return the time restriction
     */
    public List<CartTimeRestriction> getTimeRestriction() {
        // Returns the live RealmList typed as List, so edits through it change this object's data.
        // The value can be null if it was never set.
        return realmGet$timeRestriction();
    }

    /**
     * Sets time restriction.
     *
     * @param timeRestriction the time restriction
     */
    public void setTimeRestriction(RealmList<CartTimeRestriction> timeRestriction) {
        realmSet$timeRestriction(timeRestriction);
    }

    /**
     * Gets type id.
     *
     * @return the type id
     */
    public int getTypeID() {
        return realmGet$typeID();
    }

    /**
     * Sets type id.
     *
     * @param typeID the type id
     */
    public void setTypeID(int typeID) {
        realmSet$typeID(typeID);
    }

    /**
     * Gets customizations.
     *
     * @return the customizations
     */
    public List<Customization> getCustomizations() {
        // Same live and possibly null list semantics as getTimeRestriction.
        return realmGet$customizations();
    }

    /**
     * Sets customizations.
     *
     * @param customizations the customizations
     */
    public void setCustomizations(RealmList<Customization> customizations) {
        realmSet$customizations(customizations);
    }

    /**
     * Is auto evm boolean.
     *
     * @return the boolean
     */
    public boolean isAutoEVM() {
        return realmGet$isAutoEVM();
    }

    /**
     * Sets auto evm.
     *
     * @param autoEVM the auto evm
     */
    public void setAutoEVM(boolean autoEVM) {
        realmSet$isAutoEVM(autoEVM);
    }

    /**
     * Gets item values.
     *
     * @return the item values
     */
    public List<ItemValue> getItemValues() {
        return realmGet$itemValues();
    }

    /**
     * Sets item values.
     *
     * @param itemValues the item values
     */
    public void setItemValues(RealmList<ItemValue> itemValues) {
        realmSet$itemValues(itemValues);
    }

    /**
     * Is mc cafe boolean.
     *
     * @return the boolean
     */
    public boolean isMcCafe() {
        return realmGet$isMcCafe();
    }

    /**
     * Sets mc cafe.
     *
     * @param mcCafe the mc cafe
     */
    public void setMcCafe(boolean mcCafe) {
        realmSet$isMcCafe(mcCafe);
    }

    /**
     * Gets family group id.
     *
     * @return the family group id
     */
    public int getFamilyGroupID() {
        return realmGet$familyGroupID();
    }

    /**
     * Sets family group id.
     *
     * @param familyGroupID the family group id
     */
    public void setFamilyGroupID(int familyGroupID) {
        realmSet$familyGroupID(familyGroupID);
    }

    /**
     * Is no tax boolean.
     *
     * @return the boolean
     */
    public boolean isNoTax() {
        return realmGet$isNoTax();
    }

    /**
     * Sets no tax.
     *
     * @param noTax the no tax
     */
    public void setNoTax(boolean noTax) {
        realmSet$isNoTax(noTax);
    }

    /**
     * Is cost inclusive boolean.
     *
     * @return the boolean
     */
    public boolean isCostInclusive() {
        return realmGet$isCostInclusive();
    }

    /**
     * Sets cost inclusive.
     *
     * @param costInclusive the cost inclusive
     */
    public void setCostInclusive(boolean costInclusive) {
        realmSet$isCostInclusive(costInclusive);
    }

    /**
     * Gets is floa price.
     *
     * @return the is floa price
     */
    public int getIsFloaPrice() {
        return realmGet$isFloaPrice();
    }

    /**
     * Sets floa price.
     *
     * @param isFloaPrice the is floa price
     */
    public void setFloaPrice(int isFloaPrice) {
        realmSet$isFloaPrice(isFloaPrice);
    }

    /**
     * Gets max quantity.
     *
     * @return the max quantity
     */
    public int getMaxQuantity() {
        return realmGet$maxQuantity();
    }

    /**
     * Sets max quantity.
     *
     * @param maxQuantity the max quantity
     */
    public void setMaxQuantity(int maxQuantity) {
        realmSet$maxQuantity(maxQuantity);
    }

    /**
     * Gets day part.
     *
     * @return the day part
     */
    public List<Integer> getDayPart() {
        // A list of Integer values; the elements themselves can be null inside a
        // RealmList<Integer>.
        return realmGet$dayPart();
    }

    /**
     * Sets day part.
     *
     * @param dayPart the day part
     */
    public void setDayPart(RealmList<Integer> dayPart) {
        realmSet$dayPart(dayPart);
    }

    /**
     * Sets created on.
     *
     * @param createdOn the created on
     */
    public void setCreatedOn(@NonNull Date createdOn){
        // createdOn must not be null; getTime() is called on it directly. Changing the creation
        // time after setTtl does not recompute _maxAge.
        realmSet$_createdOn(createdOn.getTime());
    }

    /**
     * Sets max age.
     *
     * @param maxAge the max age
     */
    public void setMaxAge(@NonNull Date maxAge) {
        // This stores an absolute epoch-millisecond instant as the max age, while setTtl stores a
        // computed value. Both write the same field, so the last call wins.
        realmSet$_maxAge(maxAge.getTime());
    }

    /**
     * Sets ttl.
     *
     * @param ttl the ttl
     */
    public void setTtl(long ttl) {
        // Expiry is computed from the stored creation time, not the current time, so calling
        // setTtl again later does not extend the lifetime. For example, with _createdOn at
        // 1,000,000 and a ttl of 60,000, the result depends on StorageDefaults.computeExpiry,
        // which receives both values.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long computeExpiry(long now, long ttl) {
        // The expiry rule is delegated to StorageDefaults, so all RootStorage models share one
        // formula. The now argument is whatever the caller passes; setTtl passes the creation
        // stamp.
        return StorageDefaults.computeExpiry(this, now, ttl);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    @Override
    public boolean isSecure() {
        // Whether this record counts as secure is decided by StorageDefaults from this instance,
        // not by any field of the component.
        return StorageDefaults.isSecure(this);
    }

    /**
     * Gets index.
     *
     * @return the index
     */
    public int getIndex() {
        return realmGet$index();
    }

    /**
     * Sets index.
     *
     * @param index the index
     */
    public void setIndex(int index) {
        realmSet$index(index);
    }

    /**
     * Is light boolean.
     *
     * @return the boolean
     */
    public boolean isLight() {
        return realmGet$isLight();
    }

    /**
     * Sets light.
     *
     * @param light the light
     */
    public void setLight(boolean light) {
        realmSet$isLight(light);
    }

    /**
     * Gets components.
     *
     * @return the components
     */
    public List<Component> getComponents() {
        return realmGet$components();
    }

    /**
     * Sets components.
     *
     * @param components the components
     */
    public void setComponents(RealmList<Component> components) {
        realmSet$components(components);
    }

    /**
     * Gets choices.
     *
     * @return the choices
     */
    public List<Choice> getChoices() {
        return realmGet$choices();
    }

    /**
     * Sets choices.
     *
     * @param choices the choices
     */
    public void setChoices(RealmList<Choice> choices) {
        realmSet$choices(choices);
    }

    /**
     * Gets reference price product code.
     *
     * @return the reference price product code
     */
    public int getReferencePriceProductCode() {
        return realmGet$referencePriceProductCode();
    }

    /**
     * Sets reference price product code.
     *
     * @param referencePriceProductCode the reference price product code
     */
    public void setReferencePriceProductCode(int referencePriceProductCode) {
        realmSet$referencePriceProductCode(referencePriceProductCode);
    }

    /**
     * Gets validation error code.
     *
     * @return the validation error code
     */
    public int getValidationErrorCode() {
        return realmGet$validationErrorCode();
    }

    /**
     * Sets validation error code.
     *
     * @param validationErrorCode the validation error code
     */
    public void setValidationErrorCode(int validationErrorCode) {
        realmSet$validationErrorCode(validationErrorCode);
    }

    /**
     * Gets quantity grill.
     *
     * @return the quantity grill
     */
    public int getQuantityGrill() {
        return realmGet$quantityGrill();
    }

    /**
     * Sets quantity grill.
     *
     * @param quantityGrill the quantity grill
     */
    public void setQuantityGrill(int quantityGrill) {
        realmSet$quantityGrill(quantityGrill);
    }

    /**
     * Gets change status.
     *
     * @return the change status
     */
    public int getChangeStatus() {
        return realmGet$changeStatus();
    }

    /**
     * Sets change status.
     *
     * @param changeStatus the change status
     */
    public void setChangeStatus(int changeStatus) {
        realmSet$changeStatus(changeStatus);
    }

    /**
     * Gets default quantity.
     *
     * @return the default quantity
     */
    public int getDefaultQuantity() {
        return realmGet$defaultQuantity();
    }

    /**
     * Sets default quantity.
     *
     * @param defaultQuantity the default quantity
     */
    public void setDefaultQuantity(int defaultQuantity) {
        realmSet$defaultQuantity(defaultQuantity);
    }

    /**
     * Gets real priced quantity per grill.
     *
     * @return the real priced quantity per grill
     */
    public int getRealPricedQuantityPerGrill() {
        return realmGet$realPricedQuantityPerGrill();
    }

    /**
     * Sets real priced quantity per grill.
     *
     * @param realPricedQuantityPerGrill the real priced quantity per grill
     */
    public void setRealPricedQuantityPerGrill(int realPricedQuantityPerGrill) {
        realmSet$realPricedQuantityPerGrill(realPricedQuantityPerGrill);
    }

    /**
     * Is promotional choice boolean.
     *
     * @return the boolean
     */
    public boolean isPromotionalChoice() {
        return realmGet$isPromotionalChoice();
    }

    /**
     * Sets promotional choice.
     *
     * @param promotionalChoice the promotional choice
     */
    public void setPromotionalChoice(boolean promotionalChoice) {
        realmSet$isPromotionalChoice(promotionalChoice);
    }

    /**
     * Gets order item type.
     *
     * @return the order item type
     */
    public int getOrderItemType() {
        return realmGet$orderItemType();
    }

    /**
     * Sets order item type.
     *
     * @param orderItemType the order item type
     */
    public void setOrderItemType(int orderItemType) {
        realmSet$orderItemType(orderItemType);
    }

    /**
     * Gets deliver early quantity.
     *
     * @return the deliver early quantity
     */
    public int getDeliverEarlyQuantity() {
        return realmGet$deliverEarlyQuantity();
    }

    /**
     * Sets deliver early quantity.
     *
     * @param deliverEarlyQuantity the deliver early quantity
     */
    public void setDeliverEarlyQuantity(int deliverEarlyQuantity) {
        realmSet$deliverEarlyQuantity(deliverEarlyQuantity);
    }

    /**
     * Get menu types list.
     *
     * @return the list
     */
    public List<Integer> getMenuTypes() {
        return realmGet$menuTypes();
    }

    /**
     * Sets menu types.
     *
     * @param menuTypes the menu types
     */
    public void setMenuTypes(RealmList<Integer> menuTypes) {
        realmSet$menuTypes(menuTypes);
    }

    /**
     * Gets charge treshold.
     *
     * @return the charge treshold
     */
    public int getChargeTreshold() {
        return realmGet$chargeTreshold();
    }

    /**
     * Sets charge treshold.
     *
     * @param chargeTreshold the charge treshold
     */
    public void setChargeTreshold(int chargeTreshold) {
        realmSet$chargeTreshold(chargeTreshold);
    }

    /**
     * Gets refund treshold.
     *
     * @return the refund treshold
     */
    public int getRefundTreshold() {
        return realmGet$refundTreshold();
    }

    /**
     * Sets refund treshold.
     *
     * @param refundTreshold the refund treshold
     */
    public void setRefundTreshold(int refundTreshold) {
        realmSet$refundTreshold(refundTreshold);
    }

    /**
     * Gets build quantity.
     *
     * @return the build quantity
     */
    public int getBuildQuantity() {
        return realmGet$buildQuantity();
    }

    /**
     * Sets build quantity.
     *
     * @param buildQuantity the build quantity
     */
    public void setBuildQuantity(int buildQuantity) {
        realmSet$buildQuantity(buildQuantity);
    }

    /**
     * Sets promo quantity.
     *
     * @param promoQuantity the promo quantity
     */
    public void setPromoQuantity(int promoQuantity) {
        realmSet$promoQuantity(promoQuantity);
    }

    /**
     * Gets promo quantity.
     *
     * @return the promo quantity
     */
    public int getPromoQuantity() {
        return realmGet$promoQuantity();
    }

    /**
     * Is display apart boolean.
     *
     * @return the boolean
     */
    public boolean isDisplayApart() {
        return realmGet$displayApart();
    }

    /**
     * Sets display apart.
     *
     * @param displayApart the display apart
     */
    public void setDisplayApart(boolean displayApart) {
        realmSet$displayApart(displayApart);
    }

    /**
     * Gets item set id.
     *
     * @return the item set id
     */
    public int getItemSetID() {
        return realmGet$itemSetID();
    }

    /**
     * Sets item set id.
     *
     * @param itemSetID the item set id
     */
    public void setItemSetID(int itemSetID) {
        realmSet$itemSetID(itemSetID);
    }

    /**
     * Realm get _created on.
     *
     * @return the long
     */
    @Override
    public long realmGet$_createdOn() {
        // The realm$ accessors read and write the plain fields only for unmanaged instances; the
        // generated proxy overrides them. The public getters must keep calling these accessors
        // rather than reading the fields directly.
        return _createdOn;
    }

    /**
     * Realm get _max age.
     *
     * @return the long
     */
    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    /**
     * Realm get item price.
     *
     * @return the item price
     */
    @Override
    public ItemPrice realmGet$itemPrice() {
        return itemPrice;
    }

    /**
     * Realm get reference price product code.
     *
     * @return the int
     */
    @Override
    public int realmGet$referencePriceProductCode() {
        return referencePriceProductCode;
    }

    /**
     * Realm get product code.
     *
     * @return the long
     */
    @Override
    public long realmGet$productCode() {
        return productCode;
    }

    /**
     * Realm get validation error code.
     *
     * @return the int
     */
    @Override
    public int realmGet$validationErrorCode() {
        return validationErrorCode;
    }

    /**
     * Realm get quantity.
     *
     * @return the int
     */
    @Override
    public int realmGet$quantity() {
        return quantity;
    }

    /**
     * Realm get charge treshold.
     *
     * @return the int
     */
    @Override
    public int realmGet$chargeTreshold() {
        return chargeTreshold;
    }

    /**
     * Realm get promotion.
     *
     * @return the promotion
     */
    @Override
    public Promotion realmGet$promotion() {
        return promotion;
    }

    /**
     * Realm get category id.
     *
     * @return the int
     */
    @Override
    public int realmGet$categoryID() {
        return categoryID;
    }

    /**
     * Realm get short name.
     *
     * @return the string
     */
    @Override
    public String realmGet$shortName() {
        return shortName;
    }

    /**
     * Realm get long name.
     *
     * @return the string
     */
    @Override
    public String realmGet$longName() {
        return longName;
    }

    /**
     * Realm get total energy.
     *
     * @return the double
     */
    @Override
    public double realmGet$totalEnergy() {
        return totalEnergy;
    }

    /**
     * Realm get unit price.
     *
     * @return the double
     */
    @Override
    public double realmGet$unitPrice() {
        return unitPrice;
    }

    /**
     * Realm get total tax.
     *
     * @return the double
     */
    @Override
    public double realmGet$totalTax() {
        return totalTax;
    }

    /**
     * Realm get total value.
     *
     * @return the double
     */
    @Override
    public double realmGet$totalValue() {
        return totalValue;
    }

    /**
     * Realm get is promotional.
     *
     * @return the boolean
     */
    @Override
    public boolean realmGet$isPromotional() {
        return isPromotional;
    }

    /**
     * Realm get time restriction.
     *
     * @return the realm list
     */
    @Override
    public RealmList realmGet$timeRestriction() {
        // The raw RealmList type is required by the generated proxy interface signature.
        return timeRestriction;
    }

    /**
     * Realm get item set id.
     *
     * @return the int
     */
    @Override
    public int realmGet$itemSetID() {
        return itemSetID;
    }

    /**
     * Realm get item values.
     *
     * @return the realm list
     */
    @Override
    public RealmList realmGet$itemValues() {
        return itemValues;
    }

    /**
     * Realm get promo quantity.
     *
     * @return the int
     */
    @Override
    public int realmGet$promoQuantity() {
        return promoQuantity;
    }

    /**
     * Realm get type id.
     *
     * @return the int
     */
    @Override
    public int realmGet$typeID() {
        return typeID;
    }

    /**
     * Realm get customizations.
     *
     * @return the realm list
     */
    @Override
    public RealmList realmGet$customizations() {
        return customizations;
    }

    /**
     * Realm get components.
     *
     * @return the realm list
     */
    @Override
    public RealmList realmGet$components() {
        return components;
    }

    /**
     * Realm get choices.
     *
     * @return the realm list
     */
    @Override
    public RealmList realmGet$choices() {
        return choices;
    }

    /**
     * Realm get is auto evm.
     *
     * @return the boolean
     */
    @Override
    public boolean realmGet$isAutoEVM() {
        return isAutoEVM;
    }

    /**
     * Realm get is mc cafe.
     *
     * @return the boolean
     */
    @Override
    public boolean realmGet$isMcCafe() {
        return isMcCafe;
    }

    /**
     * Realm get family group id.
     *
     * @return the int
     */
    @Override
    public int realmGet$familyGroupID() {
        return familyGroupID;
    }

    /**
     * Realm get is no tax.
     *
     * @return the boolean
     */
    @Override
    public boolean realmGet$isNoTax() {
        return isNoTax;
    }

    /**
     * Realm get is cost inclusive.
     *
     * @return the boolean
     */
    @Override
    public boolean realmGet$isCostInclusive() {
        return isCostInclusive;
    }

    /**
     * Realm get is floa price.
     *
     * @return the int
     */
    @Override
    public int realmGet$isFloaPrice() {
        return isFloaPrice;
    }

    /**
     * Realm get max quantity.
     *
     * @return the int
     */
    @Override
    public int realmGet$maxQuantity() {
        return maxQuantity;
    }

    /**
     * Realm get day part.
     *
     * @return the realm list
     */
    @Override
    public RealmList realmGet$dayPart() {
        return dayPart;
    }

    /**
     * Realm get index.
     *
     * @return the int
     */
    @Override
    public int realmGet$index() {
        return index;
    }

    /**
     * Realm get quantity grill.
     *
     * @return the int
     */
    @Override
    public int realmGet$quantityGrill() {
        return quantityGrill;
    }

    /**
     * Realm get change status.
     *
     * @return the int
     */
    @Override
    public int realmGet$changeStatus() {
        return changeStatus;
    }

    /**
     * Realm get default quantity.
     *
     * @return the int
     */
    @Override
    public int realmGet$defaultQuantity() {
        return defaultQuantity;
    }

    /**
     * Realm get real priced quantity per grill.
     *
     * @return the int
     */
    @Override
    public int realmGet$realPricedQuantityPerGrill() {
        return realPricedQuantityPerGrill;
    }

    /**
     * Realm get display apart.
     *
     * @return the boolean
     */
    @Override
    public boolean realmGet$displayApart() {
        return displayApart;
    }

    /**
     * Realm get build quantity.
     *
     * @return the int
     */
    @Override
    public int realmGet$buildQuantity() {
        return buildQuantity;
    }

    /**
     * Realm get is promotional choice.
     *
     * @return the boolean
     */
    @Override
    public boolean realmGet$isPromotionalChoice() {
        return isPromotionalChoice;
    }

    /**
     * Realm get order item type.
     *
     * @return the int
     */
    @Override
    public int realmGet$orderItemType() {
        return orderItemType;
    }

    /**
     * Realm get deliver early quantity.
     *
     * @return the int
     */
    @Override
    public int realmGet$deliverEarlyQuantity() {
        return deliverEarlyQuantity;
    }

    /**
     * Realm get menu types.
     *
     * @return the realm list
     */
    @Override
    public RealmList realmGet$menuTypes() {
        return menuTypes;
    }

    /**
     * Realm get refund treshold.
     *
     * @return the int
     */
    @Override
    public int realmGet$refundTreshold() {
        return refundTreshold;
    }

    /**
     * Realm get is light.
     *
     * @return the boolean
     */
    @Override
    public boolean realmGet$isLight() {
        return isLight;
    }

    /**
     * Realm set _created on.
     *
     * @param value the value
     */
    @Override
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }

    /**
     * Realm set _max age.
     *
     * @param value the value
     */
    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }

    /**
     * Realm set item price.
     *
     * @param value the value
     */
    @Override
    public void realmSet$itemPrice(ItemPrice value) {
        itemPrice = value;
    }

    /**
     * Realm set reference price product code.
     *
     * @param value the value
     */
    @Override
    public void realmSet$referencePriceProductCode(int value) {
        referencePriceProductCode = value;
    }

    /**
     * Realm set product code.
     *
     * @param value the value
     */
    @Override
    public void realmSet$productCode(long value) {
        productCode = value;
    }

    /**
     * Realm set validation error code.
     *
     * @param value the value
     */
    @Override
    public void realmSet$validationErrorCode(int value) {
        validationErrorCode = value;
    }

    /**
     * Realm set quantity.
     *
     * @param value the value
     */
    @Override
    public void realmSet$quantity(int value) {
        quantity = value;
    }

    /**
     * Realm set charge treshold.
     *
     * @param value the value
     */
    @Override
    public void realmSet$chargeTreshold(int value) {
        chargeTreshold = value;
    }

    /**
     * Realm set promotion.
     *
     * @param value the value
     */
    @Override
    public void realmSet$promotion(Promotion value) {
        promotion = value;
    }

    /**
     * Realm set category id.
     *
     * @param value the value
     */
    @Override
    public void realmSet$categoryID(int value) {
        categoryID = value;
    }

    /**
     * Realm set short name.
     *
     * @param value the value
     */
    @Override
    public void realmSet$shortName(String value) {
        shortName = value;
    }

    /**
     * Realm set long name.
     *
     * @param value the value
     */
    @Override
    public void realmSet$longName(String value) {
        longName = value;
    }

    /**
     * Realm set total energy.
     *
     * @param value the value
     */
    @Override
    public void realmSet$totalEnergy(double value) {
        totalEnergy = value;
    }

    /**
     * Realm set unit price.
     *
     * @param value the value
     */
    @Override
    public void realmSet$unitPrice(double value) {
        unitPrice = value;
    }

    /**
     * Realm set total tax.
     *
     * @param value the value
     */
    @Override
    public void realmSet$totalTax(double value) {
        totalTax = value;
    }

    /**
     * Realm set total value.
     *
     * @param value the value
     */
    @Override
    public void realmSet$totalValue(double value) {
        totalValue = value;
    }

    /**
     * Realm set is promotional.
     *
     * @param value the value
     */
    @Override
    public void realmSet$isPromotional(boolean value) {
        isPromotional = value;
    }

    /**
     * Realm set time restriction.
     *
     * @param value the value
     */
    @Override
    public void realmSet$timeRestriction(RealmList value) {
        // Assigns the caller's list by reference; no copy is made here.
        timeRestriction = value;
    }

    /**
     * Realm set item set id.
     *
     * @param value the value
     */
    @Override
    public void realmSet$itemSetID(int value) {
        itemSetID = value;
    }

    /**
     * Realm set item values.
     *
     * @param value the value
     */
    @Override
    public void realmSet$itemValues(RealmList value) {
        itemValues = value;
    }

    /**
     * Realm set promo quantity.
     *
     * @param value the value
     */
    @Override
    public void realmSet$promoQuantity(int value) {
        promoQuantity = value;
    }

    /**
     * Realm set type id.
     *
     * @param value the value
     */
    @Override
    public void realmSet$typeID(int value) {
        typeID = value;
    }

    /**
     * Realm set customizations.
     *
     * @param value the value
     */
    @Override
    public void realmSet$customizations(RealmList value) {
        customizations = value;
    }

    /**
     * Realm set components.
     *
     * @param value the value
     */
    @Override
    public void realmSet$components(RealmList value) {
        components = value;
    }

    /**
     * Realm set choices.
     *
     * @param value the value
     */
    @Override
    public void realmSet$choices(RealmList value) {
        choices = value;
    }

    /**
     * Realm set is auto evm.
     *
     * @param value the value
     */
    @Override
    public void realmSet$isAutoEVM(boolean value) {
        isAutoEVM = value;
    }

    /**
     * Realm set is mc cafe.
     *
     * @param value the value
     */
    @Override
    public void realmSet$isMcCafe(boolean value) {
        isMcCafe = value;
    }

    /**
     * Realm set family group id.
     *
     * @param value the value
     */
    @Override
    public void realmSet$familyGroupID(int value) {
        familyGroupID = value;
    }

    /**
     * Realm set is no tax.
     *
     * @param value the value
     */
    @Override
    public void realmSet$isNoTax(boolean value) {
        isNoTax = value;
    }

    /**
     * Realm set is cost inclusive.
     *
     * @param value the value
     */
    @Override
    public void realmSet$isCostInclusive(boolean value) {
        isCostInclusive = value;
    }

    /**
     * Realm set is floa price.
     *
     * @param value the value
     */
    @Override
    public void realmSet$isFloaPrice(int value) {
        isFloaPrice = value;
    }

    /**
     * Realm set max quantity.
     *
     * @param value the value
     */
    @Override
    public void realmSet$maxQuantity(int value) {
        maxQuantity = value;
    }

    /**
     * Realm set day part.
     *
     * @param value the value
     */
    @Override
    public void realmSet$dayPart(RealmList value) {
        dayPart = value;

    }

    /**
     * Realm set index.
     *
     * @param value the value
     */
    @Override
    public void realmSet$index(int value) {
        index = value;
    }

    /**
     * Realm set quantity grill.
     *
     * @param value the value
     */
    @Override
    public void realmSet$quantityGrill(int value) {
        quantityGrill = value;
    }

    /**
     * Realm set change status.
     *
     * @param value the value
     */
    @Override
    public void realmSet$changeStatus(int value) {
        changeStatus = value;
    }

    /**
     * Realm set default quantity.
     *
     * @param value the value
     */
    @Override
    public void realmSet$defaultQuantity(int value) {
        defaultQuantity = value;
    }

    /**
     * Realm set real priced quantity per grill.
     *
     * @param value the value
     */
    @Override
    public void realmSet$realPricedQuantityPerGrill(int value) {
        realPricedQuantityPerGrill = value;
    }

    /**
     * Realm set display apart.
     *
     * @param value the value
     */
    @Override
    public void realmSet$displayApart(boolean value) {
        displayApart = value;
    }

    /**
     * Realm set build quantity.
     *
     * @param value the value
     */
    @Override
    public void realmSet$buildQuantity(int value) {
        buildQuantity = value;
    }

    /**
     * Realm set is promotional choice.
     *
     * @param value the value
     */
    @Override
    public void realmSet$isPromotionalChoice(boolean value) {
        isPromotionalChoice = value;
    }

    /**
     * Realm set order item type.
     *
     * @param value the value
     */
    @Override
    public void realmSet$orderItemType(int value) {
        orderItemType = value;
    }

    /**
     * Realm set deliver early quantity.
     *
     * @param value the value
     */
    @Override
    public void realmSet$deliverEarlyQuantity(int value) {
        deliverEarlyQuantity = value;
    }

    /**
     * Realm set menu types.
     *
     * @param value the value
     */
    @Override
    public void realmSet$menuTypes(RealmList value) {
        menuTypes = value;
    }

    /**
     * Realm set refund treshold.
     *
     * @param value the value
     */
    @Override
    public void realmSet$refundTreshold(int value) {
        refundTreshold = value;
    }

    /**
     * Realm set is light.
     *
     * @param value the value
     */
    @Override
    public void realmSet$isLight(boolean value) {
        isLight = value;
    }


}
