/*
 * Holds one basket choice as both a Gson-mapped network model and a Realm-persisted object, and
 * can nest further choices, components and customizations beneath it. Each JSON key is bound to a
 * field through @SerializedName, and Realm stores every field except product. Apart from
 * getProduct, the public getters and setters never touch fields directly; they go through
 * realmGet$ and realmSet$ accessors, so a managed Realm proxy can read and write the database
 * while a plain instance just uses its own fields. The constructor stamps a creation time and an
 * expiry of -1, and setTtl later derives an expiry from that creation time through
 * StorageDefaults.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.Ignore;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

/**
 * Implements RootStorage, whose getMaxAge, computeExpiry and isSecure are provided here, and the
 * Realm proxy interface, whose realmGet$ and realmSet$ pairs make up the closing part of the
 * class.
 */
@RealmClass
public class Choice implements RootStorage, com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxyInterface {

	@SerializedName("productCode")
	public long productCode;

	@Ignore
	public Product product;

	@SerializedName("typeID")
	@Exclude
	public int typeID;

	@SerializedName("longName")
	@Exclude
	public String longName;

	@SerializedName("shortName")
	@Exclude
	public String shortName;

	@SerializedName("chargeTreshold")
	@Exclude
	public int chargeTreshold;

	@SerializedName("refundTreshold")
	@Exclude
	public int refundTreshold;

	@SerializedName("categoryID")
	@Exclude
	public int categoryID;

	/**
	 * setQuantity stores any int, including zero or a negative value; no range is enforced
	 * anywhere in this class.
	 */
	@SerializedName("quantity")
	public int quantity;

	@SerializedName("quantityGrill")
	@Exclude
	public int quantityGrill;

	@SerializedName("realPricedQuantityPerGrill")
	@Exclude
	public int realPricedQuantityPerGrill;

	@SerializedName("deliverEarlyQuantity")
	public int deliverEarlyQuantity;

	@SerializedName("unitPrice")
	@Exclude
	public double unitPrice;

	@SerializedName("totalValue")
	@Exclude
	public double totalValue;

	@SerializedName("totalTax")
	@Exclude
	public double totalTax;

	@SerializedName("totalEnergy")
	@Exclude
	public double totalEnergy;

	/**
	 * choices holds Choice objects of this same type, so one choice can carry a tree of
	 * sub-choices, which Realm stores as links to other Choice rows.
	 */
	@SerializedName("choices")
	public RealmList<Choice> choices;

	@SerializedName("choiceSolution")
	public ChoiceSolution choiceSolution;

	@SerializedName("components")
	public RealmList<Component> components;

	@SerializedName("promoQuantity")
	public int promoQuantity;

	@SerializedName("itemValues")
	@Exclude
	public RealmList<ItemValue> itemValues;

	/**
	 * Despite its is prefix this is an int, and isFloaPrice() returns it unchanged rather than
	 * turning it into a boolean.
	 */
	@SerializedName("isFloaPrice")
	@Exclude
	public int isFloaPrice;

	@SerializedName("itemSetID")
	@Exclude
	public int itemSetID;

	@SerializedName("changeStatus")
	@Exclude
	public int changeStatus;

	@SerializedName("isAutoEVM")
	public boolean isAutoEVM;

	@SerializedName("isCostInclusive")
	@Exclude
	public boolean isCostInclusive;

	@SerializedName("familyGroupID")
	@Exclude
	public int familyGroupID;

	@SerializedName("itemPrice")
	@Exclude
	public ItemPrice itemPrice;

	@SerializedName("isLight")
	@Exclude
	public boolean isLight;

	@SerializedName("isMcCafe")
	@Exclude
	public boolean isMcCafe;

	/**
	 * dayPart and menuTypes are lists of plain Integer values, which Realm keeps as primitive
	 * lists rather than as links to other objects.
	 */
	@SerializedName("dayPart")
	@Exclude
	public RealmList<Integer> dayPart;

	@SerializedName("isNoTax")
	@Exclude
	public boolean isNoTax;

	@SerializedName("referencePriceProductCode")
	@Exclude
	public int referencePriceProductCode;

	@SerializedName("customizations")
	public RealmList<Customization> customizations;

	@SerializedName("timeRestriction")
	@Exclude
	public RealmList<CartTimeRestriction> timeRestriction;

	@SerializedName("promotion")
	@Exclude
	public Promotion promotion;

	@SerializedName("isPromotional")
	@Exclude
	public boolean isPromotional;

	@SerializedName("isPromotionalChoice")
	@Exclude
	public boolean isPromotionalChoice;

	@SerializedName("validationErrorCode")
	@Exclude
	public int validationErrorCode;

	@SerializedName("buildQuantity")
	@Exclude
	public int buildQuantity;

	@SerializedName("maxQuantity")
	@Exclude
	public int maxQuantity;

	@SerializedName("displayApart")
	@Exclude
	public boolean displayApart;

	@SerializedName("orderItemType")
	@Exclude
	public int orderItemType;

	@SerializedName("menuTypes")
	@Exclude
	public RealmList<Integer> menuTypes;

	@SerializedName("defaultQuantity")
	@Exclude
	public int defaultQuantity;

	@SerializedName("index")
	@Exclude
	public int index;

	@Exclude
	public long _maxAge;

	/**
	 * Stamped in the constructor and replaceable through setCreatedOn; setTtl reads it, so it must
	 * hold its final value before setTtl is called.
	 */
	@Exclude
	public long _createdOn;

	/**
	 * Every getter reads through its realmGet$ accessor instead of the field, so on a managed
	 * proxy the value comes from the database rather than from the Java field.
	 */
	public int getBuildQuantity() {
		return realmGet$buildQuantity();
	}

	public int getCategoryID() {
		return realmGet$categoryID();
	}

	public int getChangeStatus() {
		return realmGet$changeStatus();
	}

	public int getChargeTreshold() {
		return realmGet$chargeTreshold();
	}

	public ChoiceSolution getChoiceSolution() {
		return realmGet$choiceSolution();
	}

	/**
	 * The list getters return the stored RealmList typed as List, while the matching setters
	 * accept only a RealmList; on a plain instance that was never given a list the result is null.
	 */
	public List<Choice> getChoices() {
		return realmGet$choices();
	}

	public List<Component> getComponents() {
		return realmGet$components();
	}

	public List<Customization> getCustomizations() {
		return realmGet$customizations();
	}

	public List<Integer> getDayPart() {
		return realmGet$dayPart();
	}

	public int getDefaultQuantity() {
		return realmGet$defaultQuantity();
	}

	public int getDeliverEarlyQuantity() {
		return realmGet$deliverEarlyQuantity();
	}

	public int getFamilyGroupID() {
		return realmGet$familyGroupID();
	}

	public int getIndex() {
		return realmGet$index();
	}

	public ItemPrice getItemPrice() {
		return realmGet$itemPrice();
	}

	public int getItemSetID() {
		return realmGet$itemSetID();
	}

	public List<ItemValue> getItemValues() {
		return realmGet$itemValues();
	}

	public String getLongName() {
		return realmGet$longName();
	}

	/**
	 * Returns the raw stored value: -1 right after construction, the milliseconds given to
	 * setMaxAge, or whatever computeExpiry returned during setTtl, whichever was written last.
	 */
	@Override
	public long getMaxAge() {
		return realmGet$_maxAge();
	}

	public int getMaxQuantity() {
		return realmGet$maxQuantity();
	}

	public List<Integer> getMenuTypes() {
		return realmGet$menuTypes();
	}

	public int getOrderItemType() {
		return realmGet$orderItemType();
	}

	/**
	 * Unlike the other getters this reads the field directly, because the Realm-ignored product
	 * has no accessor pair.
	 */
	public Product getProduct() {
		return product;
	}

	public long getProductCode() {
		return realmGet$productCode();
	}

	public int getPromoQuantity() {
		return realmGet$promoQuantity();
	}

	public Promotion getPromotion() {
		return realmGet$promotion();
	}

	public int getQuantity() {
		return realmGet$quantity();
	}

	public int getQuantityGrill() {
		return realmGet$quantityGrill();
	}

	public int getRealPricedQuantityPerGrill() {
		return realmGet$realPricedQuantityPerGrill();
	}

	public int getReferencePriceProductCode() {
		return realmGet$referencePriceProductCode();
	}

	public int getRefundTreshold() {
		return realmGet$refundTreshold();
	}

	public String getShortName() {
		return realmGet$shortName();
	}

	public List<CartTimeRestriction> getTimeRestriction() {
		return realmGet$timeRestriction();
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

	public int getTypeID() {
		return realmGet$typeID();
	}

	public double getUnitPrice() {
		return realmGet$unitPrice();
	}

	public int getValidationErrorCode() {
		return realmGet$validationErrorCode();
	}

	public boolean isAutoEVM() {
		return realmGet$isAutoEVM();
	}

	public boolean isCostInclusive() {
		return realmGet$isCostInclusive();
	}

	public boolean isDisplayApart() {
		return realmGet$displayApart();
	}

	public int isFloaPrice() {
		return realmGet$isFloaPrice();
	}

	public boolean isLight() {
		return realmGet$isLight();
	}

	public boolean isMcCafe() {
		return realmGet$isMcCafe();
	}

	public boolean isNoTax() {
		return realmGet$isNoTax();
	}

	public boolean isPromotional() {
		return realmGet$isPromotional();
	}

	public boolean isPromotionalChoice() {
		return realmGet$isPromotionalChoice();
	}

	/**
	 * Each setter writes through its realmSet$ accessor so that a managed proxy persists the
	 * change; Realm requires such writes on managed objects to happen inside a write transaction.
	 */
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

	public void setChoiceSolution(ChoiceSolution choiceSolution) {
		realmSet$choiceSolution(choiceSolution);
	}

	public void setChoices(RealmList<Choice> choices) {
		realmSet$choices(choices);
	}

	public void setComponents(RealmList<Component> components) {
		realmSet$components(components);
	}

	public void setCostInclusive(boolean costInclusive) {
		realmSet$isCostInclusive(costInclusive);
	}

	/**
	 * Stores createdOn.getTime(), so a Date 1000 ms after the epoch stores 1000; a null Date
	 * throws NullPointerException at getTime. An expiry already computed by setTtl is not
	 * recalculated.
	 */
	public void setCreatedOn(@NonNull Date createdOn) {
		realmSet$_createdOn(createdOn.getTime());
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

	/**
	 * Overwrites any expiry computed by setTtl, and setTtl overwrites this in turn, so whichever
	 * of the two runs last decides getMaxAge.
	 */
	public void setMaxAge(@NonNull Date maxAge) {
		realmSet$_maxAge(maxAge.getTime());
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

	public void setProductCode(long productCode) {
		realmSet$productCode(productCode);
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

	/**
	 * Bases the expiry on the stored _createdOn, not on the time of this call: with _createdOn
	 * 1000 and ttl 500 the stored _maxAge is whatever StorageDefaults.computeExpiry(this, 1000,
	 * 500) returns. Call setCreatedOn first when the creation time should differ from construction
	 * time.
	 */
	public void setTtl(long ttl) {
		realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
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
	 * Realm also runs this constructor when it builds a proxy, so the proxy branch injects the
	 * object context first, letting the realmSet$ calls that follow act on the proxy's own state.
	 */
	public Choice() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		// Every new instance, including those Gson builds through this no-argument constructor,
		// starts with the device clock's current epoch milliseconds as its creation time.
		realmSet$_createdOn(new Date().getTime());
		// -1 stays in place until setMaxAge or setTtl replaces it; this class gives it no other
		// meaning.
		realmSet$_maxAge(-1L);
	}

	/**
	 * Delegates fully to StorageDefaults.computeExpiry and passes this object along; setTtl is the
	 * only caller within this class.
	 */
	@Override
	public long computeExpiry(final long createdOn, final long ttl) {
		return StorageDefaults.computeExpiry(this, createdOn, ttl);
	}

	@Override
	public boolean isSecure() {
		// isSecure reports whatever StorageDefaults.isSecure decides for this object. No field
		// of Choice is consulted here.
		return StorageDefaults.isSecure(this);
	}

	/**
	 * The realmGet$ accessors required by the proxy interface touch only the Java fields; on a
	 * managed object Realm's proxy subclass overrides them, so these bodies serve only unmanaged
	 * instances.
	 */
	@Override
	public long realmGet$_createdOn() {
		return _createdOn;
	}

	@Override
	public long realmGet$_maxAge() {
		return _maxAge;
	}

	@Override
	public int realmGet$buildQuantity() {
		return buildQuantity;
	}

	@Override
	public int realmGet$categoryID() {
		return categoryID;
	}

	@Override
	public int realmGet$changeStatus() {
		return changeStatus;
	}

	@Override
	public int realmGet$chargeTreshold() {
		return chargeTreshold;
	}

	@Override
	public ChoiceSolution realmGet$choiceSolution() {
		return choiceSolution;
	}

	/**
	 * List accessors use the raw RealmList type as the proxy interface declares them, which is why
	 * the public getters and setters supply the element types.
	 */
	@Override
	public RealmList realmGet$choices() {
		return choices;
	}

	@Override
	public RealmList realmGet$components() {
		return components;
	}

	@Override
	public RealmList realmGet$customizations() {
		return customizations;
	}

	@Override
	public RealmList realmGet$dayPart() {
		return dayPart;
	}

	@Override
	public int realmGet$defaultQuantity() {
		return defaultQuantity;
	}

	@Override
	public int realmGet$deliverEarlyQuantity() {
		return deliverEarlyQuantity;
	}

	@Override
	public boolean realmGet$displayApart() {
		return displayApart;
	}

	@Override
	public int realmGet$familyGroupID() {
		return familyGroupID;
	}

	@Override
	public int realmGet$index() {
		return index;
	}

	@Override
	public boolean realmGet$isAutoEVM() {
		return isAutoEVM;
	}

	@Override
	public boolean realmGet$isCostInclusive() {
		return isCostInclusive;
	}

	@Override
	public int realmGet$isFloaPrice() {
		return isFloaPrice;
	}

	@Override
	public boolean realmGet$isLight() {
		return isLight;
	}

	@Override
	public boolean realmGet$isMcCafe() {
		return isMcCafe;
	}

	@Override
	public boolean realmGet$isNoTax() {
		return isNoTax;
	}

	@Override
	public boolean realmGet$isPromotional() {
		return isPromotional;
	}

	@Override
	public boolean realmGet$isPromotionalChoice() {
		return isPromotionalChoice;
	}

	@Override
	public ItemPrice realmGet$itemPrice() {
		return itemPrice;
	}

	@Override
	public int realmGet$itemSetID() {
		return itemSetID;
	}

	@Override
	public RealmList realmGet$itemValues() {
		return itemValues;
	}

	@Override
	public String realmGet$longName() {
		return longName;
	}

	@Override
	public int realmGet$maxQuantity() {
		return maxQuantity;
	}

	@Override
	public RealmList realmGet$menuTypes() {
		return menuTypes;
	}

	@Override
	public int realmGet$orderItemType() {
		return orderItemType;
	}

	@Override
	public long realmGet$productCode() {
		return productCode;
	}

	@Override
	public int realmGet$promoQuantity() {
		return promoQuantity;
	}

	@Override
	public Promotion realmGet$promotion() {
		return promotion;
	}

	@Override
	public int realmGet$quantity() {
		return quantity;
	}

	@Override
	public int realmGet$quantityGrill() {
		return quantityGrill;
	}

	@Override
	public int realmGet$realPricedQuantityPerGrill() {
		return realPricedQuantityPerGrill;
	}

	@Override
	public int realmGet$referencePriceProductCode() {
		return referencePriceProductCode;
	}

	@Override
	public int realmGet$refundTreshold() {
		return refundTreshold;
	}

	@Override
	public String realmGet$shortName() {
		return shortName;
	}

	@Override
	public RealmList realmGet$timeRestriction() {
		return timeRestriction;
	}

	@Override
	public double realmGet$totalEnergy() {
		return totalEnergy;
	}

	@Override
	public double realmGet$totalTax() {
		return totalTax;
	}

	@Override
	public double realmGet$totalValue() {
		return totalValue;
	}

	@Override
	public int realmGet$typeID() {
		return typeID;
	}

	@Override
	public double realmGet$unitPrice() {
		return unitPrice;
	}

	@Override
	public int realmGet$validationErrorCode() {
		return validationErrorCode;
	}

	/**
	 * The realmSet$ accessors assign the field and nothing else: no validation, and on a plain
	 * instance nothing is persisted until the object is handed to Realm.
	 */
	@Override
	public void realmSet$_createdOn(long value) {
			this._createdOn = value;
		}

	@Override
	public void realmSet$_maxAge(long value) {
			this._maxAge = value;
		}

	@Override
	public void realmSet$buildQuantity(int value) {
			this.buildQuantity = value;
		}

	@Override
	public void realmSet$categoryID(int value) {
			this.categoryID = value;
		}

	@Override
	public void realmSet$changeStatus(int value) {
			this.changeStatus = value;
		}

	@Override
	public void realmSet$chargeTreshold(int value) {
			this.chargeTreshold = value;
		}

	@Override
	public void realmSet$choiceSolution(ChoiceSolution value) {
			this.choiceSolution = value;
		}

	/**
	 * Stores the given list by reference, so later changes made through the caller's reference
	 * show up in this choice.
	 */
	@Override
	public void realmSet$choices(RealmList value) {
			this.choices = value;
		}

	@Override
	public void realmSet$components(RealmList value) {
			this.components = value;
		}

	@Override
	public void realmSet$customizations(RealmList value) {
			this.customizations = value;
		}

	@Override
	public void realmSet$dayPart(RealmList value) {
			this.dayPart = value;
		}

	@Override
	public void realmSet$defaultQuantity(int value) {
			this.defaultQuantity = value;
		}

	@Override
	public void realmSet$deliverEarlyQuantity(int value) {
			this.deliverEarlyQuantity = value;
		}

	@Override
	public void realmSet$displayApart(boolean value) {
			this.displayApart = value;
		}

	@Override
	public void realmSet$familyGroupID(int value) {
			this.familyGroupID = value;
		}

	@Override
	public void realmSet$index(int value) {
			this.index = value;
		}

	@Override
	public void realmSet$isAutoEVM(boolean value) {
			this.isAutoEVM = value;
		}

	@Override
	public void realmSet$isCostInclusive(boolean value) {
			this.isCostInclusive = value;
		}

	@Override
	public void realmSet$isFloaPrice(int value) {
			this.isFloaPrice = value;
		}

	@Override
	public void realmSet$isLight(boolean value) {
			this.isLight = value;
		}

	@Override
	public void realmSet$isMcCafe(boolean value) {
			this.isMcCafe = value;
		}

	@Override
	public void realmSet$isNoTax(boolean value) {
			this.isNoTax = value;
		}

	@Override
	public void realmSet$isPromotional(boolean value) {
			this.isPromotional = value;
		}

	@Override
	public void realmSet$isPromotionalChoice(boolean value) {
			this.isPromotionalChoice = value;
		}

	@Override
	public void realmSet$itemPrice(ItemPrice value) {
			this.itemPrice = value;
		}

	@Override
	public void realmSet$itemSetID(int value) {
			this.itemSetID = value;
		}

	@Override
	public void realmSet$itemValues(RealmList value) {
			this.itemValues = value;
		}

	@Override
	public void realmSet$longName(String value) {
			this.longName = value;
		}

	@Override
	public void realmSet$maxQuantity(int value) {
			this.maxQuantity = value;
		}

	@Override
	public void realmSet$menuTypes(RealmList value) {
			this.menuTypes = value;
		}

	@Override
	public void realmSet$orderItemType(int value) {
			this.orderItemType = value;
		}

	@Override
	public void realmSet$productCode(long value) {
			this.productCode = value;
		}

	@Override
	public void realmSet$promoQuantity(int value) {
			this.promoQuantity = value;
		}

	@Override
	public void realmSet$promotion(Promotion value) {
			this.promotion = value;
		}

	@Override
	public void realmSet$quantity(int value) {
			this.quantity = value;
		}

	@Override
	public void realmSet$quantityGrill(int value) {
			this.quantityGrill = value;
		}

	@Override
	public void realmSet$realPricedQuantityPerGrill(int value) {
			this.realPricedQuantityPerGrill = value;
		}

	@Override
	public void realmSet$referencePriceProductCode(int value) {
			this.referencePriceProductCode = value;
		}

	@Override
	public void realmSet$refundTreshold(int value) {
			this.refundTreshold = value;
		}

	@Override
	public void realmSet$shortName(String value) {
			this.shortName = value;
		}

	@Override
	public void realmSet$timeRestriction(RealmList value) {
			this.timeRestriction = value;
		}

	@Override
	public void realmSet$totalEnergy(double value) {
			this.totalEnergy = value;
		}

	@Override
	public void realmSet$totalTax(double value) {
			this.totalTax = value;
		}

	/**
	 * totalValue, totalTax and totalEnergy are stored exactly as given; nothing in this class
	 * derives them from unitPrice or quantity, so callers must keep them consistent.
	 */
	@Override
	public void realmSet$totalValue(double value) {
			this.totalValue = value;
		}

	@Override
	public void realmSet$typeID(int value) {
			this.typeID = value;
		}

	@Override
	public void realmSet$unitPrice(double value) {
			this.unitPrice = value;
		}

	/**
	 * Written like every other field; reading meaning into the error code is left to the code that
	 * consumes it.
	 */
	@Override
	public void realmSet$validationErrorCode(int value) {
			this.validationErrorCode = value;
		}
}
