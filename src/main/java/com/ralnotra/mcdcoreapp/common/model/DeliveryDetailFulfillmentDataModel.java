/*
 * Holds one chosen delivery as a mutable bean: the partner and restaurant ids, a quoted ETA range
 * and fee, estimate timing, a broken-down drop-off address, the drop-off choice and two fee lists
 * from the SDK. Each getter returns the stored value and each setter replaces it, with no checks,
 * copies or links between fields. Values that describe the same thing, such as the fee as a number
 * and as formatted text, or the full address and its lines, stay in step only if the caller sets
 * both. The nested enum pairs each drop-off choice with a string value.
 */
package com.ralnotra.mcdcoreapp.common.model;

import com.ralnotra.androidsdk.delivery.network.model.DeliveryOptionsRestaurantFee;
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee;

import java.util.List;

/**
 * The delivery fulfilment chosen for the order: the delivery partner (vendor) and the restaurant
 * that prepares it, the delivery address, and the ETA and fees quoted for it.
 */
public class DeliveryDetailFulfillmentDataModel {

    private String vendorId;
    private String restaurantId;
    private String name;
    /**
     * minEta and maxEta form a range, but the setters accept any pair, so nothing here keeps
     * minEta at or below maxEta.
     */
    private int minEta;
    private int maxEta;
    private String currencyCode;
    private String formattedPrice;
    /**
     * adjustedFee is kept apart from formattedPrice and currencyCode, so setting it does not
     * reformat the price text.
     */
    private double adjustedFee;
    private String estimateId;
    /**
     * estimatedAt, expiresAt and deliveryEta are stored as given, and the class never compares
     * them or checks expiry.
     */
    private long estimatedAt;
    private long expiresAt;
    private long deliveryEta;
    private String placeId;
    private String placeProvider;
    /**
     * address is held separately from addressLineOne, addressLineTwo and the city, zip and country
     * fields, and none of them is built from the others.
     */
    private String address;
    private String addressLineOne;
    private String addressLineTwo;
    private String aptSuite;
    private String businessName;
    private String notes;
    private String city;
    private String countryCode;
    private String zipCode;
    private String deliveryType;
    /**
     * Starts as UNDEFINED, so getDropOffType returns a constant rather than null unless
     * setDropOffType is given null.
     */
    private DeliveryDropoff dropOffType = DeliveryDropoff.UNDEFINED;
    /**
     * fees and oneAppOptionsEtaFees hold different SDK fee types side by side, and neither list is
     * derived from the other.
     */
    private List<OneAppDeliveryRestaurantFee> fees;
    private List<DeliveryOptionsRestaurantFee> oneAppOptionsEtaFees;

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMinEta() {
        return minEta;
    }

    public void setMinEta(int minEta) {
        this.minEta = minEta;
    }

    public int getMaxEta() {
        return maxEta;
    }

    public void setMaxEta(int maxEta) {
        this.maxEta = maxEta;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    public double getAdjustedFee() {
        return adjustedFee;
    }

    public void setAdjustedFee(double adjustedFee) {
        this.adjustedFee = adjustedFee;
    }

    public String getEstimateId() {
        return estimateId;
    }

    public void setEstimateId(String estimateId) {
        this.estimateId = estimateId;
    }

    public long getEstimatedAt() {
        return estimatedAt;
    }

    public void setEstimatedAt(long estimatedAt) {
        this.estimatedAt = estimatedAt;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public long getDeliveryEta() {
        return deliveryEta;
    }

    public void setDeliveryEta(long deliveryEta) {
        this.deliveryEta = deliveryEta;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getPlaceProvider() {
        return placeProvider;
    }

    public void setPlaceProvider(String placeProvider) {
        this.placeProvider = placeProvider;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressLineOne() {
        return addressLineOne;
    }

    public void setAddressLineOne(String addressLineOne) {
        this.addressLineOne = addressLineOne;
    }

    public String getAddressLineTwo() {
        return addressLineTwo;
    }

    public void setAddressLineTwo(String addressLineTwo) {
        this.addressLineTwo = addressLineTwo;
    }

    public String getAptSuite() {
        return aptSuite;
    }

    public void setAptSuite(String aptSuite) {
        this.aptSuite = aptSuite;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public DeliveryDropoff getDropOffType() {
        return dropOffType;
    }

    public void setDropOffType(DeliveryDropoff dropOffType) {
        this.dropOffType = dropOffType;
    }

    /**
     * Returns the stored list itself, so changes made through it change this model; it is null
     * until setFees runs.
     */
    public List<OneAppDeliveryRestaurantFee> getFees() {
        return fees;
    }

    public void setFees(List<OneAppDeliveryRestaurantFee> fees) {
        this.fees = fees;
    }

    /**
     * Like getFees, returns the stored list as it is, and it stays null until its setter runs.
     */
    public List<DeliveryOptionsRestaurantFee> getOneAppOptionsEtaFees() {
        return oneAppOptionsEtaFees;
    }

    /**
     * Stores the caller's reference, so later changes to that list show through the getter.
     */
    public void setOneAppOptionsEtaFees(List<DeliveryOptionsRestaurantFee> oneAppOptionsEtaFees) {
        this.oneAppOptionsEtaFees = oneAppOptionsEtaFees;
    }

    /**
     * Where the courier leaves the order. The ordinal is what the basket's delivery address sends
     * (OneAppDeliveryHelper), so the order of the constants matters.
     */
    public enum DeliveryDropoff {
        /**
         * UNDEFINED is the value a new model starts with for dropOffType.
         */
        UNDEFINED(""),
        DOOR("door"),
        CURBSIDE("curbside"),
        LEAVEATDOOR("leave_at_door");

        /**
         * value is the constant's string form, separate from its ordinal, and getValue is the only
         * way to read it.
         */
        private final String value;

        DeliveryDropoff(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
