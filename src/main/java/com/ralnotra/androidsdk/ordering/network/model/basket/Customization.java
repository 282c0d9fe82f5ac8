/*
 * Holds one basket customization as a Realm-persisted model that Gson can also fill from JSON,
 * with each field tied to a JSON key through @SerializedName. Public getters and setters never
 * touch the fields directly; they call the realmGet$/realmSet$ accessors of the Realm proxy
 * interface, which here just read and write the fields but which a managed proxy can override. The
 * same type nests through the customizations list, so one record can carry a tree of further
 * customizations alongside components and choices. Storage bookkeeping for RootStorage lives in
 * _createdOn and _maxAge: the constructor stamps both, setTtl derives the expiry from the creation
 * time, and StorageDefaults supplies the expiry and security rules.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

@RealmClass
public class Customization implements RootStorage, com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxyInterface {

	/**
	 * Serialized under the key productCode as a 64-bit value; its getter and setter also use long,
	 * so codes above the int range round-trip unchanged.
	 */
	@SerializedName("productCode")
	public long productCode;

	@Exclude
	@SerializedName("categoryID")
	public int categoryID;

	@SerializedName("quantity")
	public int quantity;

	@Exclude
	@SerializedName("defaultQuantity")
	public int defaultQuantity;

	@Exclude
	@SerializedName("itemValues")
    public RealmList<ItemValue> itemValues;

	@SerializedName("components")
    public RealmList<Component> components;

    @SerializedName("choices")
    public RealmList<Choice> choices;

	/**
	 * Holds nested records of this same class, so a customization can contain further
	 * customizations to any depth; code walking the tree must handle a null list as well as an
	 * empty one, since nothing here initializes it.
	 */
	@SerializedName("customizations")
    public RealmList<Customization> customizations;

	/**
	 * Stored as a Realm list of boxed Integer values rather than linked objects; dayPart below
	 * uses the same shape.
	 */
	@Exclude
	@SerializedName("menuTypes")
    public RealmList<Integer> menuTypes;

	@Exclude
	@SerializedName("dayPart")
	public RealmList<Integer> dayPart;

	@Exclude
	@SerializedName("shortName")
	public String shortName;

	@Exclude
	@SerializedName("longName")
	public String longName;

	@Exclude
	@SerializedName("itemSetID")
	public int itemSetID;

	@Exclude
	@SerializedName("familyGroupID")
	public int familyGroupID;

	@Exclude
	@SerializedName("typeID")
	public int typeID;

	@Exclude
	@SerializedName("maxQuantity")
	public int maxQuantity;

	@Exclude
	@SerializedName("displayApart")
	public boolean displayApart;

    /**
     * A list of linked CartTimeRestriction objects; like the other lists it stays null until set.
     */
    @Exclude
    @SerializedName("timeRestriction")
    public RealmList<CartTimeRestriction> timeRestriction;

    @Exclude
	@SerializedName("validationErrorCode")
	public int validationErrorCode;

	@Exclude
	@SerializedName("changeStatus")
	public int changeStatus;

	/**
	 * A single linked ItemPrice object, kept separately from the flat unitPrice and total fields
	 * that follow.
	 */
	@Exclude
	@SerializedName("itemPrice")
	public ItemPrice itemPrice;

    /**
     * Price, energy, tax and value are plain doubles; this class never recalculates totalValue
     * from unitPrice and quantity, so callers must keep them consistent themselves.
     */
    @Exclude
    @SerializedName("unitPrice")
    public double unitPrice;

    @Exclude
    @SerializedName("totalEnergy")
    public double totalEnergy;

    @Exclude
    @SerializedName("totalTax")
    public double totalTax;

    @Exclude
    @SerializedName("totalValue")
    public double totalValue;

    @Exclude
	@SerializedName("isLight")
	public boolean isLight;

	@Exclude
	@SerializedName("orderItemType")
	public int orderItemType;

	@Exclude
	@SerializedName("index")
	public int index;

    @Exclude
    @SerializedName("promotion")
    public Promotion promotion;

    @Exclude
    @SerializedName("isPromotionalChoice")
    public boolean isPromotionalChoice;

	@Exclude
	@SerializedName("isPromotional")
	public boolean isPromotional;

    /**
     * Despite the is prefix this is an int, not a boolean, and both isFloaPrice() and setFloaPrice
     * keep that int type.
     */
    @Exclude
    @SerializedName("isFloaPrice")
    public int isFloaPrice;

    @SerializedName("promoQuantity")
    public int promoQuantity;

    @Exclude
    @SerializedName("isMcCafe")
    public boolean isMcCafe;

    @SerializedName("isAutoEVM")
    public boolean isAutoEVM;

    @Exclude
    @SerializedName("isNoTax")
    public boolean isNoTax;

    @Exclude
    @SerializedName("quantityGrill")
    public int quantityGrill;

    @Exclude
    @SerializedName("isCostInclusive")
    public boolean isCostInclusive;

    @Exclude
    @SerializedName("referencePriceProductCode")
    public int referencePriceProductCode;

    @Exclude
    @SerializedName("realPricedQuantityPerGrill")
    public int realPricedQuantityPerGrill;

    @SerializedName("deliverEarlyQuantity")
    public int deliverEarlyQuantity;

    @Exclude
    @SerializedName("refundTreshold")
    public int refundTreshold;

    @Exclude
    @SerializedName("chargeTreshold")
    public int chargeTreshold;

    @Exclude
    @SerializedName("buildQuantity")
    public int buildQuantity;

    /**
     * Expiry value returned by getMaxAge for RootStorage; the constructor sets it to -1 and it
     * changes only through setMaxAge, setTtl or the raw accessor.
     */
    @Exclude
    public long _maxAge;

    /**
     * Creation time in epoch milliseconds, stamped by the constructor and read by setTtl as the
     * base for the expiry; it has no public getter.
     */
    @Exclude
    public long _createdOn;
    
    /**
     * Builds an unmanaged record whose list and object fields start as null and whose numbers and
     * flags start at zero or false, then stamps the storage timestamps.
     */
    public Customization() {
    	// When the instance is itself a RealmObjectProxy the Realm context is injected first,
    	// before any accessor runs, because the setters below go through accessors that a proxy
    	// may override to use that context.
    	if (this instanceof RealmObjectProxy) {
    		((RealmObjectProxy) this).realm$injectObjectContext();
    	}
    	// Stamps the creation time as the current clock in milliseconds; setTtl later measures
    	// expiry from this value.
    	this.setCreatedOn(new Date());
    	// new Date(-1L).getTime() is -1, so a fresh record reports a max age of -1 until setTtl or
    	// setMaxAge replaces it.
    	this.setMaxAge(new Date(-1L));
    }

    /**
     * Every public getter and setter delegates to its realmGet$ or realmSet$ counterpart instead
     * of the field, so a managed proxy's override of the accessor is used; reading the public
     * fields directly would bypass it.
     */
    public long getProductCode() {
		return realmGet$productCode();
	}

	public int getCategoryID() {
		return realmGet$categoryID();
	}

	public int getQuantity() {
		return realmGet$quantity();
	}

	public int getDefaultQuantity() {
		return realmGet$defaultQuantity();
	}

	/**
	 * The list getters return the stored RealmList typed as a plain List without copying, so
	 * changes through it alter this record's list, and the result is null when the list was never
	 * set.
	 */
	public List<ItemValue> getItemValues() {
		return realmGet$itemValues();
	}

	public List<Component> getComponents() {
		return realmGet$components();
	}

	public List<Choice> getChoices() {
		return realmGet$choices();
	}

	public List<Customization> getCustomizations() {
		return realmGet$customizations();
	}

	public List<Integer> getMenuTypes() {
		return realmGet$menuTypes();
	}

	public List<Integer> getDayPart() {
		return realmGet$dayPart();
	}

	public String getShortName() {
		return realmGet$shortName();
	}

	public String getLongName() {
		return realmGet$longName();
	}

	public int getItemSetID() {
		return realmGet$itemSetID();
	}

	public int getFamilyGroupID() {
		return realmGet$familyGroupID();
	}

	public int getTypeID() {
		return realmGet$typeID();
	}

	public int getMaxQuantity() {
		return realmGet$maxQuantity();
	}

	public boolean isDisplayApart() {
		return realmGet$displayApart();
	}

	public List<CartTimeRestriction> getTimeRestriction() {
		return realmGet$timeRestriction();
	}

	public int getValidationErrorCode() {
		return realmGet$validationErrorCode();
	}

	public int getChangeStatus() {
		return realmGet$changeStatus();
	}

	public ItemPrice getItemPrice() {
		return realmGet$itemPrice();
	}

	public double getUnitPrice() {
		return realmGet$unitPrice();
	}

	public double getTotalEnergy() {
		return realmGet$totalEnergy();
	}

	public double getTotalTax() {
		return realmGet$totalTax();
	}

	public double getTotalValue() {
		return realmGet$totalValue();
	}

	public boolean isLight() {
		return realmGet$isLight();
	}

	public int getOrderItemType() {
		return realmGet$orderItemType();
	}

	public int getIndex() {
		return realmGet$index();
	}

	public Promotion getPromotion() {
		return realmGet$promotion();
	}

	public boolean isPromotionalChoice() {
		return realmGet$isPromotionalChoice();
	}

	public boolean isPromotional() {
		return realmGet$isPromotional();
	}

	/**
	 * Returns the int stored under isFloaPrice, not a boolean; any truth test must compare the
	 * number itself.
	 */
	public int isFloaPrice() {
		return realmGet$isFloaPrice();
	}

	public int getPromoQuantity() {
		return realmGet$promoQuantity();
	}

	public boolean isMcCafe() {
		return realmGet$isMcCafe();
	}

	/**
	 * Accessors for flag fields drop the is prefix in the setter name, so isAutoEVM pairs with
	 * setAutoEVM and isLight with setLight.
	 */
	public boolean isAutoEVM() {
		return realmGet$isAutoEVM();
	}

	public boolean isNoTax() {
		return realmGet$isNoTax();
	}

	public int getQuantityGrill() {
		return realmGet$quantityGrill();
	}

	public boolean isCostInclusive() {
		return realmGet$isCostInclusive();
	}

	public int getReferencePriceProductCode() {
		return realmGet$referencePriceProductCode();
	}

	public int getDeliverEarlyQuantity() {
		return realmGet$deliverEarlyQuantity();
	}

	public int getRefundTreshold() {
		return realmGet$refundTreshold();
	}

	public int getChargeTreshold() {
		return realmGet$chargeTreshold();
	}

	public int getBuildQuantity() {
		return realmGet$buildQuantity();
	}

	/**
	 * Setters store the given value as is, with no range or null checks; for example
	 * setQuantity(-1) or setShortName(null) is accepted unchanged.
	 */
	public void setProductCode(long productCode) {
		realmSet$productCode(productCode);
	}

	public void setAutoEVM(boolean autoEVM) {
		realmSet$isAutoEVM(autoEVM);
	}

	public void setBuildQuantity(int buildQuantity) {
		realmSet$buildQuantity(buildQuantity);
	}

	public void setCategoryID(int categoryID) {
		realmSet$categoryID(categoryID);
	}

	public void setChangeStatus(int changeStatus) {
		realmSet$changeStatus(changeStatus);
	}

	public void setChargeTreshold(int chargeTreshold) {
		realmSet$chargeTreshold(chargeTreshold);
	}

	/**
	 * List setters take a RealmList while the matching getters hand back a List, so a caller
	 * holding an ordinary List must wrap it in a RealmList before setting it.
	 */
	public void setChoices(RealmList<Choice> choices) {
		realmSet$choices(choices);
	}

	public void setComponents(RealmList<Component> components) {
		realmSet$components(components);
	}

	public void setCostInclusive(boolean costInclusive) {
		realmSet$isCostInclusive(costInclusive);
	}

	public void setCustomizations(RealmList<Customization> customizations) {
		realmSet$customizations(customizations);
	}

	public void setDayPart(RealmList<Integer> dayPart) {
		realmSet$dayPart(dayPart);
	}

	public void setDefaultQuantity(int defaultQuantity) {
		realmSet$defaultQuantity(defaultQuantity);
	}

	public void setDeliverEarlyQuantity(int deliverEarlyQuantity) {
		realmSet$deliverEarlyQuantity(deliverEarlyQuantity);
	}

	public void setDisplayApart(boolean displayApart) {
		realmSet$displayApart(displayApart);
	}

	public void setFamilyGroupID(int familyGroupID) {
		realmSet$familyGroupID(familyGroupID);
	}

	public void setFloaPrice(int floaPrice) {
		realmSet$isFloaPrice(floaPrice);
	}

	public void setIndex(int index) {
		realmSet$index(index);
	}

	public void setItemPrice(ItemPrice itemPrice) {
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

	public void setMaxQuantity(int maxQuantity) {
		realmSet$maxQuantity(maxQuantity);
	}

	public void setMcCafe(boolean mcCafe) {
		realmSet$isMcCafe(mcCafe);
	}

	public void setMenuTypes(RealmList<Integer> menuTypes) {
		realmSet$menuTypes(menuTypes);
	}

	public void setNoTax(boolean noTax) {
		realmSet$isNoTax(noTax);
	}

	public void setOrderItemType(int orderItemType) {
		realmSet$orderItemType(orderItemType);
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

	public void setReferencePriceProductCode(int referencePriceProductCode) {
		realmSet$referencePriceProductCode(referencePriceProductCode);
	}

	public void setRefundTreshold(int refundTreshold) {
		realmSet$refundTreshold(refundTreshold);
	}

	public void setShortName(String shortName) {
		realmSet$shortName(shortName);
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
	 * This pair sits apart from the other accessors but follows the same delegation to realmGet$
	 * and realmSet$.
	 */
	public int getRealPricedQuantityPerGrill() {
		return realmGet$realPricedQuantityPerGrill();
	}

	public void setRealPricedQuantityPerGrill(int realPricedQuantityPerGrill) {
		realmSet$realPricedQuantityPerGrill(realPricedQuantityPerGrill);
	}

    /**
     * Hands the expiry calculation for a creation time and time to live entirely to
     * StorageDefaults, passing this record along; setTtl is its caller in this class.
     */
    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    /**
     * Reports the stored expiry value unchanged, which is -1 for a record that never had setTtl or
     * setMaxAge applied.
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public void setMaxAge(@NonNull Date date) {
        realmSet$_maxAge(date.getTime());
    }
    
    /**
     * Overwrites the creation stamp from the constructor but does not recompute _maxAge, so call
     * it before setTtl when both are needed.
     */
    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    /**
     * Whether this record counts as secure is decided entirely by StorageDefaults.isSecure for
     * this object. Nothing in this class stores that flag.
     */
    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    /**
     * Reads the stored creation time, turns it with the given time to live into an expiry through
     * computeExpiry, and stores that as the max age; because the result depends on _createdOn at
     * call time, a later setCreatedOn leaves the expiry based on the old stamp.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

	/**
	 * The realmGet$ and realmSet$ methods implement the Realm proxy interface; on this unmanaged
	 * class each one just reads or writes its own field, with no validation or side effects.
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
	public int realmGet$categoryID() {
		return categoryID;
	}

	@Override
	public void realmSet$categoryID(int categoryID) {
		this.categoryID = categoryID;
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
	public int realmGet$defaultQuantity() {
		return defaultQuantity;
	}

	@Override
	public void realmSet$defaultQuantity(int defaultQuantity) {
		this.defaultQuantity = defaultQuantity;
	}

	/**
	 * List accessors use the raw RealmList type as the interface declares them, so the element
	 * type is not checked here; the typed public getters and setters are where it is fixed.
	 */
	@Override
	public RealmList realmGet$itemValues() {
		return itemValues;
	}

	@Override
	public void realmSet$itemValues(RealmList itemValues) {
		this.itemValues = itemValues;
	}

	@Override
	public RealmList realmGet$components() {
		return components;
	}

	@Override
	public void realmSet$components(RealmList components) {
		this.components = components;
	}

	/**
	 * For choices the setter precedes the getter, but the pair behaves like the other list
	 * accessors.
	 */
	@Override
	public void realmSet$choices(RealmList choices) {
		this.choices = choices;
	}

	@Override
	public RealmList realmGet$choices() {
		return this.choices;
	}

	/**
	 * Returns the nested child records of the same class that form the customization tree.
	 */
	@Override
	public RealmList realmGet$customizations() {
		return customizations;
	}

	@Override
	public void realmSet$customizations(RealmList customizations) {
		this.customizations = customizations;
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
	public RealmList realmGet$dayPart() {
		return dayPart;
	}

	@Override
	public void realmSet$dayPart(RealmList dayPart) {
		this.dayPart = dayPart;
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
	public String realmGet$longName() {
		return longName;
	}

	@Override
	public void realmSet$longName(String longName) {
		this.longName = longName;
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
	public int realmGet$familyGroupID() {
		return familyGroupID;
	}

	@Override
	public void realmSet$familyGroupID(int familyGroupID) {
		this.familyGroupID = familyGroupID;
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
	public int realmGet$maxQuantity() {
		return maxQuantity;
	}

	@Override
	public void realmSet$maxQuantity(int maxQuantity) {
		this.maxQuantity = maxQuantity;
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
	public RealmList realmGet$timeRestriction() {
		return timeRestriction;
	}

	@Override
	public void realmSet$timeRestriction(RealmList timeRestriction) {
		this.timeRestriction = timeRestriction;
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
	public int realmGet$changeStatus() {
		return changeStatus;
	}

	@Override
	public void realmSet$changeStatus(int changeStatus) {
		this.changeStatus = changeStatus;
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
	public double realmGet$unitPrice() {
		return unitPrice;
	}

	@Override
	public void realmSet$unitPrice(double unitPrice) {
		this.unitPrice = unitPrice;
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
	public boolean realmGet$isLight() {
		return isLight;
	}

	@Override
	public void realmSet$isLight(boolean isLight) {
		this.isLight = isLight;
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
	public int realmGet$index() {
		return index;
	}

	@Override
	public void realmSet$index(int index) {
		this.index = index;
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

	@Override
	public boolean realmGet$isPromotional() {
		return isPromotional;
	}

	@Override
	public void realmSet$isPromotional(boolean isPromotional) {
		this.isPromotional = isPromotional;
	}

	/**
	 * Raw accessor for the int flag field; it passes any int through, not just zero or one.
	 */
	@Override
	public int realmGet$isFloaPrice() {
		return isFloaPrice;
	}

	@Override
	public void realmSet$isFloaPrice(int isFloaPrice) {
		this.isFloaPrice = isFloaPrice;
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
	public boolean realmGet$isMcCafe() {
		return isMcCafe;
	}

	@Override
	public void realmSet$isMcCafe(boolean isMcCafe) {
		this.isMcCafe = isMcCafe;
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
	public boolean realmGet$isNoTax() {
		return isNoTax;
	}

	@Override
	public void realmSet$isNoTax(boolean isNoTax) {
		this.isNoTax = isNoTax;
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
	public boolean realmGet$isCostInclusive() {
		return isCostInclusive;
	}

	@Override
	public void realmSet$isCostInclusive(boolean isCostInclusive) {
		this.isCostInclusive = isCostInclusive;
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
	public int realmGet$realPricedQuantityPerGrill() {
		return realPricedQuantityPerGrill;
	}

	@Override
	public void realmSet$realPricedQuantityPerGrill(int realPricedQuantityPerGrill) {
		this.realPricedQuantityPerGrill = realPricedQuantityPerGrill;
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
	public int realmGet$refundTreshold() {
		return refundTreshold;
	}

	@Override
	public void realmSet$refundTreshold(int refundTreshold) {
		this.refundTreshold = refundTreshold;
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
	public int realmGet$buildQuantity() {
		return buildQuantity;
	}

	@Override
	public void realmSet$buildQuantity(int buildQuantity) {
		this.buildQuantity = buildQuantity;
	}

	/**
	 * _maxAge is written by setMaxAge and setTtl through this pair and read by getMaxAge.
	 */
	@Override
	public long realmGet$_maxAge() {
		return this._maxAge;
	}

	@Override
	public void realmSet$_maxAge(long _maxAge) {
		this._maxAge = _maxAge;
	}

	/**
	 * _createdOn is written by the constructor through setCreatedOn and read back only by setTtl.
	 */
	@Override
	public long realmGet$_createdOn() {
		return this._createdOn;
	}

	/**
	 * Setting this raw value bypasses the Date conversion in setCreatedOn and takes epoch
	 * milliseconds directly; an existing expiry is not recomputed.
	 */
	@Override
	public void realmSet$_createdOn(long _createdOn) {
		this._createdOn = _createdOn;
	}
}
