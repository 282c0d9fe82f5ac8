/*
 * Holds one basket choice item as a record that Realm can persist and that Gson fills from the
 * JSON keys named in the SerializedName annotations. Each public getter and setter goes through a
 * realmGet$/realmSet$ pair, and in this class that pair just reads or writes the field; a Realm
 * proxy subclass can override the pair to reach managed storage. Nested data such as the item
 * price, components, customizations, choices, item values, time restrictions and the promotion is
 * held as references or RealmLists of other model types. Two extra fields, a creation time and a
 * max-age value, are set by the constructor, setTtl, setCreatedOn and setMaxAge, and they back the
 * RootStorage methods, which pass this object to StorageDefaults.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

@RealmClass
public class ChoiceSolution implements RootStorage, com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxyInterface {

    /**
     * Gson matches each field to the JSON key in its SerializedName; a key missing from the
     * payload leaves a primitive at 0 or false and an object or list at null, so a caller cannot
     * tell an absent value from a real zero.
     */
    @SerializedName("productCode")
    public long productCode;

    @SerializedName("totalValue")
    public double totalValue;

    @SerializedName("totalTax")
    public double totalTax;

    @SerializedName("quantity")
    public int quantity;

    @SerializedName("totalEnergy")
    public double totalEnergy;

    @SerializedName("longName")
    public String longName;

    @SerializedName("shortName")
    public String shortName;

    /**
     * A single nested object rather than a list; it stays null when the JSON has no itemPrice key,
     * so callers of getItemPrice must allow for null.
     */
    @SerializedName("itemPrice")
    public ItemPrice itemPrice;

    @SerializedName("itemSetID")
    public int itemSetID;

    @SerializedName("typeID")
    public int typeID;

    /**
     * A list of plain integers held in a RealmList, as is dayPart below; the getters expose both
     * as List<Integer>.
     */
    @SerializedName("menuTypes")
    public RealmList<Integer> menuTypes;

    @SerializedName("chargeTreshold")
    public int chargeTreshold;

    @SerializedName("refundTreshold")
    public int refundTreshold;

    @SerializedName("dayPart")
    public RealmList<Integer> dayPart;

    @SerializedName("defaultQuantity")
    public int defaultQuantity;

    @SerializedName("unitPrice")
    public double unitPrice;

    /**
     * customizations and choices share the element type CartProduct but are read from different
     * JSON keys and kept in separate lists, so code that walks one does not see the other.
     */
    @SerializedName("customizations")
    public RealmList<CartProduct> customizations;

    @SerializedName("maxQuantity")
    public int maxQuantity;

    @SerializedName("categoryID")
    public int categoryID;

    @SerializedName("isLight")
    public boolean isLight;

    @SerializedName("index")
    public int index;

    /**
     * Component entries are a separate model type from the CartProduct lists; this list is null,
     * not empty, when the key is absent.
     */
    @SerializedName("components")
    public RealmList<Component> components;

    @SerializedName("isPromotional")
    public boolean isPromotional;

    @SerializedName("validationErrorCode")
    public int validationErrorCode;

    @SerializedName("isCostInclusive")
    public boolean isCostInclusive;

    @SerializedName("deliverEarlyQuantity")
    public int deliverEarlyQuantity;

    @SerializedName("quantityGrill")
    public int quantityGrill;

    @SerializedName("referencePriceProductCode")
    public int referencePriceProductCode;

    @SerializedName("isFloaPrice")
    public int isFloaPrice;

    @SerializedName("realPricedQuantityPerGrill")
    public int realPricedQuantityPerGrill;

    @SerializedName("changeStatus")
    public int changeStatus;

    @SerializedName("isMcCafe")
    public boolean isMcCafe;

    @SerializedName("familyGroupID")
    public int familyGroupID;

    @SerializedName("orderItemType")
    public int orderItemType;

    @SerializedName("choices")
    public RealmList<CartProduct> choices;

    @SerializedName("itemValues")
    public RealmList<ItemValue> itemValues;

    @SerializedName("displayApart")
    public boolean displayApart;

    @SerializedName("buildQuantity")
    public int buildQuantity;

    @SerializedName("promoQuantity")
    public int promoQuantity;

    /**
     * Holds the CartTimeRestriction entries as sent; nothing in this class checks them against the
     * current time or against dayPart.
     */
    @SerializedName("timeRestriction")
    public RealmList<CartTimeRestriction> timeRestriction;

    @SerializedName("isNoTax")
    public boolean isNoTax;

    /**
     * A single Promotion reference, independent of the isPromotional and isPromotionalChoice
     * flags; nothing here keeps the flags and this object consistent.
     */
    @SerializedName("promotion")
    public Promotion promotion;

    @SerializedName("isPromotionalChoice")
    public boolean isPromotionalChoice;


    @Exclude
    public long _maxAge;
    /**
     * Milliseconds since the epoch, as given by Date.getTime; setTtl reads it as the base for the
     * expiry computation.
     */
    @Exclude
    public long _createdOn;


    /**
     * Passes this object together with the given date and maxAge to StorageDefaults.computeExpiry
     * and returns its result unchanged; in this class setTtl is the caller, passing the creation
     * time and the ttl.
     */
    @Override
    public long computeExpiry(long date, long maxAge) {
        return StorageDefaults.computeExpiry(this, date, maxAge);
    }

    /**
     * The answer comes entirely from StorageDefaults.isSecure with this object; no field here is
     * set or read for it.
     */
    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    /**
     * Gson uses this no-argument constructor when it builds an instance, so a parsed object also
     * gets a creation time equal to the moment of parsing and a max age of -1.
     */
    public ChoiceSolution() {
        // The context is injected before the two setters below run, because on a proxy subclass
        // those realmSet$ calls can be overridden and then depend on that context; on a plain
        // instance the check is false and the setters just assign fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Uses the current wall-clock time, so two objects built in the same millisecond get the
        // same creation time.
        realmSet$_createdOn(new Date().getTime());
        // -1 is the starting value, so getMaxAge returns -1 for a new or freshly parsed object
        // until setTtl or setMaxAge writes something else.
        realmSet$_maxAge(-1L);
    }

    /**
     * Getters call realmGet$ instead of reading the field, so on a Realm-managed proxy the
     * overridden accessor supplies the value; reading the public field directly would only see the
     * plain Java field declared here.
     */
    public long getProductCode() {
        return realmGet$productCode();
    }

    public double getTotalValue() {
        return realmGet$totalValue();
    }

    public double getTotalTax() {
        return realmGet$totalTax();
    }

    public int getQuantity() {
        return realmGet$quantity();
    }

    public double getTotalEnergy() {
        return realmGet$totalEnergy();
    }

    public String getLongName() {
        return realmGet$longName();
    }

    public String getShortName() {
        return realmGet$shortName();
    }

    public ItemPrice getItemPrice() {
        return realmGet$itemPrice();
    }

    public int getItemSetID() {
        return realmGet$itemSetID();
    }

    public int getTypeID() {
        return realmGet$typeID();
    }

    /**
     * Returns the stored RealmList itself, typed as List, so changes made through the returned
     * list change this object; the result is null when nothing was set or parsed.
     */
    public List<Integer> getMenuTypes() {
        return realmGet$menuTypes();
    }

    public int getChargeTreshold() {
        return realmGet$chargeTreshold();
    }

    public int getRefundTreshold() {
        return realmGet$refundTreshold();
    }

    public List<Integer> getDayPart() {
        return realmGet$dayPart();
    }

    public int getDefaultQuantity() {
        return realmGet$defaultQuantity();
    }

    public double getUnitPrice() {
        return realmGet$unitPrice();
    }

    public List<CartProduct> getCustomizations() {
        return realmGet$customizations();
    }

    public int getMaxQuantity() {
        return realmGet$maxQuantity();
    }

    public int getCategoryID() {
        return realmGet$categoryID();
    }

    /**
     * Boolean getters keep the is prefix of the JSON key, while the matching setters below drop
     * it, so isLight pairs with setLight and isNoTax with setNoTax.
     */
    public boolean isLight() {
        return realmGet$isLight();
    }

    public int getIndex() {
        return realmGet$index();
    }

    public List<Component> getComponents() {
        return realmGet$components();
    }

    public boolean isPromotional() {
        return realmGet$isPromotional();
    }

    public int getValidationErrorCode() {
        return realmGet$validationErrorCode();
    }

    public boolean isCostInclusive() {
        return realmGet$isCostInclusive();
    }

    public int getDeliverEarlyQuantity() {
        return realmGet$deliverEarlyQuantity();
    }

    public int getQuantityGrill() {
        return realmGet$quantityGrill();
    }

    public int getReferencePriceProductCode() {
        return realmGet$referencePriceProductCode();
    }

    /**
     * Despite the is prefix this returns the stored int unchanged; no conversion to boolean is
     * made, so callers must test the number themselves.
     */
    public int isFloaPrice() {
        return realmGet$isFloaPrice();
    }

    public int getRealPricedQuantityPerGrill() {
        return realmGet$realPricedQuantityPerGrill();
    }

    public int getChangeStatus() {
        return realmGet$changeStatus();
    }

    public boolean isMcCafe() {
        return realmGet$isMcCafe();
    }

    public int getFamilyGroupID() {
        return realmGet$familyGroupID();
    }

    public int getOrderItemType() {
        return realmGet$orderItemType();
    }

    public List<CartProduct> getChoices() {
        return realmGet$choices();
    }

    public List<ItemValue> getItemValues() {
        return realmGet$itemValues();
    }

    public boolean isDisplayApart() {
        return realmGet$displayApart();
    }

    public int getBuildQuantity() {
        return realmGet$buildQuantity();
    }

    public int getPromoQuantity() {
        return realmGet$promoQuantity();
    }

    public List<CartTimeRestriction> getTimeRestriction() {
        return realmGet$timeRestriction();
    }

    public boolean isNoTax() {
        return realmGet$isNoTax();
    }

    public Promotion getPromotion() {
        return realmGet$promotion();
    }

    public boolean isPromotionalChoice() {
        return realmGet$isPromotionalChoice();
    }

    /**
     * Part of RootStorage; returns the raw stored value with no check against the current time.
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * Setters only assign through realmSet$ and check nothing, so negative quantities or prices
     * and null names or lists are stored exactly as given.
     */
    public void setProductCode(long productCode) {
        realmSet$productCode(productCode);
    }

    public void setTotalValue(double totalValue) {
        realmSet$totalValue(totalValue);
    }

    public void setTotalTax(double totalTax) {
        realmSet$totalTax(totalTax);
    }

    public void setQuantity(int quantity) {
        realmSet$quantity(quantity);
    }

    public void setTotalEnergy(double totalEnergy) {
        realmSet$totalEnergy(totalEnergy);
    }

    public void setLongName(String longName) {
        realmSet$longName(longName);
    }

    public void setShortName(String shortName) {
        realmSet$shortName(shortName);
    }

    public void setItemPrice(ItemPrice itemPrice) {
        realmSet$itemPrice(itemPrice);
    }

    public void setItemSetID(int itemSetID) {
        realmSet$itemSetID(itemSetID);
    }

    public void setTypeID(int typeID) {
        realmSet$typeID(typeID);
    }

    /**
     * List setters store the reference they are given, so on a plain instance the caller and this
     * object share one RealmList afterwards.
     */
    public void setMenuTypes(RealmList<Integer> menuTypes) {
        realmSet$menuTypes(menuTypes);
    }

    public void setChargeTreshold(int chargeTreshold) {
        realmSet$chargeTreshold(chargeTreshold);
    }

    public void setRefundTreshold(int refundTreshold) {
        realmSet$refundTreshold(refundTreshold);
    }

    public void setDayPart(RealmList<Integer> dayPart) {
        realmSet$dayPart(dayPart);
    }

    public void setDefaultQuantity(int defaultQuantity) {
        realmSet$defaultQuantity(defaultQuantity);
    }

    public void setUnitPrice(double unitPrice) {
        realmSet$unitPrice(unitPrice);
    }

    public void setCustomizations(RealmList<CartProduct> customizations) {
        realmSet$customizations(customizations);
    }

    public void setMaxQuantity(int maxQuantity) {
        realmSet$maxQuantity(maxQuantity);
    }

    public void setCategoryID(int categoryID) {
        realmSet$categoryID(categoryID);
    }

    public void setLight(boolean light) {
        realmSet$isLight(light);
    }

    public void setIndex(int index) {
        realmSet$index(index);
    }

    public void setComponents(RealmList<Component> components) {
        realmSet$components(components);
    }

    public void setPromotional(boolean promotional) {
        realmSet$isPromotional(promotional);
    }

    public void setValidationErrorCode(int validationErrorCode) {
        realmSet$validationErrorCode(validationErrorCode);
    }

    public void setCostInclusive(boolean costInclusive) {
        realmSet$isCostInclusive(costInclusive);
    }

    public void setDeliverEarlyQuantity(int deliverEarlyQuantity) {
        realmSet$deliverEarlyQuantity(deliverEarlyQuantity);
    }

    public void setQuantityGrill(int quantityGrill) {
        realmSet$quantityGrill(quantityGrill);
    }

    public void setReferencePriceProductCode(int referencePriceProductCode) {
        realmSet$referencePriceProductCode(referencePriceProductCode);
    }

    /**
     * Takes and stores an int, matching the int returned by isFloaPrice.
     */
    public void setFloaPrice(int floaPrice) {
        realmSet$isFloaPrice(floaPrice);
    }

    public void setRealPricedQuantityPerGrill(int realPricedQuantityPerGrill) {
        realmSet$realPricedQuantityPerGrill(realPricedQuantityPerGrill);
    }

    public void setChangeStatus(int changeStatus) {
        realmSet$changeStatus(changeStatus);
    }

    public void setMcCafe(boolean isMcCafe) {
        realmSet$isMcCafe(isMcCafe);
    }

    public void setFamilyGroupID(int familyGroupID) {
        realmSet$familyGroupID(familyGroupID);
    }

    public void setOrderItemType(int orderItemType) {
        realmSet$orderItemType(orderItemType);
    }

    public void setChoices(RealmList<CartProduct> choices) {
        realmSet$choices(choices);
    }

    public void setItemValues(RealmList<ItemValue> itemValues) {
        realmSet$itemValues(itemValues);
    }

    public void setDisplayApart(boolean displayApart) {
        realmSet$displayApart(displayApart);
    }

    public void setBuildQuantity(int buildQuantity) {
        realmSet$buildQuantity(buildQuantity);
    }

    public void setPromoQuantity(int promoQuantity) {
        realmSet$promoQuantity(promoQuantity);
    }

    public void setTimeRestriction(RealmList<CartTimeRestriction> timeRestriction) {
        realmSet$timeRestriction(timeRestriction);
    }

    public void setNoTax(boolean isNoTax) {
        realmSet$isNoTax(isNoTax);
    }

    public void setPromotion(Promotion promotion) {
        realmSet$promotion(promotion);
    }

    public void setPromotionalChoice(boolean isPromotionalChoice) {
        realmSet$isPromotionalChoice(isPromotionalChoice);
    }

    /**
     * Expiry is computed from the stored creation time, not the current time, so call setCreatedOn
     * first if the base should differ; for example a creation time of 1000 and a ttl of 500 passes
     * 1000 and 500 to computeExpiry.
     */
    public void setTtl(long ttl) {
        // The creation time is read at the moment of the call, so a later setCreatedOn does not
        // change the stored result; calling setTtl twice keeps only the result of the last call.
        this.realmSet$_maxAge(computeExpiry(this.realmGet$_createdOn(), ttl));
    }

    public void setCreatedOn(@NonNull Date date) {
        // Only replaces the base time, so a _maxAge already computed by setTtl keeps its old
        // value; with a creation time of 1000, setTtl(500) and then setCreatedOn at time 2000,
        // _maxAge still comes from the base 1000 until setTtl is called again.
        realmSet$_createdOn(date.getTime());
    }

    /**
     * Stores an absolute time taken from the date, bypassing computeExpiry, so it sets the same
     * field as setTtl by a different route; the date must not be null.
     */
    public void setMaxAge(@NonNull Date date) {
        realmSet$_maxAge(date.getTime());
    }

    /**
     * The realmGet$/realmSet$ pairs from here on implement the proxy interface; every public
     * getter and setter above goes through them, and in this class each one reads or writes its
     * field directly.
     */
    @Override
    public long realmGet$productCode() {
        return productCode;
    }

    @Override
    public void realmSet$productCode(long productCode) {
        this.productCode = productCode;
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
    public double realmGet$totalTax() {
        return totalTax;
    }

    @Override
    public void realmSet$totalTax(double totalTax) {
        this.totalTax = totalTax;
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
    public double realmGet$totalEnergy() {
        return totalEnergy;
    }

    @Override
    public void realmSet$totalEnergy(double totalEnergy) {
        this.totalEnergy = totalEnergy;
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
    public String realmGet$shortName() {
        return shortName;
    }

    @Override
    public void realmSet$shortName(String shortName) {
        this.shortName = shortName;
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
    public int realmGet$typeID() {
        return typeID;
    }

    @Override
    public void realmSet$typeID(int typeID) {
        this.typeID = typeID;
    }

    /**
     * The signature uses a raw RealmList to match the proxy interface; the typed getters above
     * return it as List<Integer> or as a list of a model type through an unchecked conversion.
     */
    @Override
    public RealmList realmGet$menuTypes() {
        return menuTypes;
    }

    /**
     * Accepts a raw RealmList, so nothing here checks the element type; setMenuTypes narrows it by
     * taking RealmList<Integer>.
     */
    @Override
    public void realmSet$menuTypes(RealmList menuTypes) {
        this.menuTypes = menuTypes;
    }

    @Override
    public int realmGet$chargeTreshold() {
        return chargeTreshold;
    }

    @Override
    public void realmSet$chargeTreshold(int chargeTreshold) {
        this.chargeTreshold = chargeTreshold;
    }

    @Override
    public int realmGet$refundTreshold() {
        return refundTreshold;
    }

    @Override
    public void realmSet$refundTreshold(int refundTreshold) {
        this.refundTreshold = refundTreshold;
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
    public double realmGet$unitPrice() {
        return unitPrice;
    }

    @Override
    public void realmSet$unitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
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
    public int realmGet$maxQuantity() {
        return maxQuantity;
    }

    @Override
    public void realmSet$maxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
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
    public boolean realmGet$isLight() {
        return isLight;
    }

    @Override
    public void realmSet$isLight(boolean isLight) {
        this.isLight = isLight;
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
    public RealmList realmGet$components() {
        return components;
    }

    @Override
    public void realmSet$components(RealmList components) {
        this.components = components;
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
    public int realmGet$validationErrorCode() {
        return validationErrorCode;
    }

    @Override
    public void realmSet$validationErrorCode(int validationErrorCode) {
        this.validationErrorCode = validationErrorCode;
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
    public int realmGet$deliverEarlyQuantity() {
        return deliverEarlyQuantity;
    }

    @Override
    public void realmSet$deliverEarlyQuantity(int deliverEarlyQuantity) {
        this.deliverEarlyQuantity = deliverEarlyQuantity;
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
    public int realmGet$referencePriceProductCode() {
        return referencePriceProductCode;
    }

    @Override
    public void realmSet$referencePriceProductCode(int referencePriceProductCode) {
        this.referencePriceProductCode = referencePriceProductCode;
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
    public int realmGet$realPricedQuantityPerGrill() {
        return realPricedQuantityPerGrill;
    }

    @Override
    public void realmSet$realPricedQuantityPerGrill(int realPricedQuantityPerGrill) {
        this.realPricedQuantityPerGrill = realPricedQuantityPerGrill;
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
    public boolean realmGet$isMcCafe() {
        return isMcCafe;
    }

    @Override
    public void realmSet$isMcCafe(boolean isMcCafe) {
        this.isMcCafe = isMcCafe;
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
    public int realmGet$orderItemType() {
        return orderItemType;
    }

    @Override
    public void realmSet$orderItemType(int orderItemType) {
        this.orderItemType = orderItemType;
    }

    @Override
    public RealmList realmGet$choices() {
        return choices;
    }

    @Override
    public void realmSet$choices(RealmList choices) {
        this.choices = choices;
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
    public boolean realmGet$displayApart() {
        return displayApart;
    }

    @Override
    public void realmSet$displayApart(boolean displayApart) {
        this.displayApart = displayApart;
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
    public int realmGet$promoQuantity() {
        return promoQuantity;
    }

    @Override
    public void realmSet$promoQuantity(int promoQuantity) {
        this.promoQuantity = promoQuantity;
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
    public boolean realmGet$isNoTax() {
        return isNoTax;
    }

    @Override
    public void realmSet$isNoTax(boolean isNoTax) {
        this.isNoTax = isNoTax;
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
    public boolean realmGet$isPromotionalChoice() {
        return isPromotionalChoice;
    }

    @Override
    public void realmSet$isPromotionalChoice(boolean isPromotionalChoice) {
        this.isPromotionalChoice = isPromotionalChoice;
    }

    /**
     * Read by setTtl; there is no public getter for the creation time, so outside code reaches it
     * only through this accessor or the public field.
     */
    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long _createdOn) {
        this._createdOn = _createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    /**
     * Written from three places, the constructor, setTtl and setMaxAge, and whichever runs last
     * determines what getMaxAge returns.
     */
    @Override
    public void realmSet$_maxAge(long _maxAge) {
        this._maxAge = _maxAge;
    }
}
