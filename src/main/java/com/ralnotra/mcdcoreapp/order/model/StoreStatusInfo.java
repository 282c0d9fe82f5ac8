/*
 * Mutable holder for one restaurant's status: opening and closing times, address, phone, open and
 * available flags, an open or closed status, weekly hours and today's display times. Every field
 * is public, and each accessor only reads or writes one field, with no checks or derived values,
 * so whoever fills it decides how the fields agree.
 */
package com.ralnotra.mcdcoreapp.order.model;

public class StoreStatusInfo {
    public String openingTime;
    public String closingTime;
    public String address;
    public String phoneNumber;
    /**
     * Separate from status below; setting one leaves the other as it was.
     */
    public boolean open;
    public boolean available;
    /**
     * Null until setStatus is called.
     */
    public StoreCurrentStatus status;

    /**
     * Held by reference: setStoreOperatingHours stores the given array and getStoreOperatingHours
     * returns that same array, so changes made through either show in the other.
     */
    public String[] mStoreOperatingHours;
    /** The display time of the next close (while open) or of the next opening (while closed). */
    public String closeOpenTime;
    /** Today's hours as the restaurant sends them ("HH:mm:ss") and as shown ("start - end"). */
    public String currentDayStartTime;
    public String currentDayEndTime;
    /**
     * Kept apart from the start and end fields; setting those does not rebuild this string.
     */
    public String currentDayStoreHours;
    /**
     * Stored as its own flag; nothing here sets it from the start and end times.
     */
    public boolean is24HrsOpen;
    /** The next opening shown is tomorrow's. */
    public boolean showTomorrow;

    /**
     * Two states only; there is no value for unknown, so an unset status is null.
     */
    public enum StoreCurrentStatus {
        OPEN,
        CLOSED
    }

    public void setOpeningTime(String openingTime) {
        this.openingTime = openingTime;
    }

    public void setClosingTime(String closingTime) {
        this.closingTime = closingTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setOpen(boolean isOpen) {
        this.open = isOpen;
    }

    public void setAvailable(boolean isAvailable) {
        this.available = isAvailable;
    }

    public String getOpeningTime() {
        return openingTime;
    }

    public String getClosingTime() {
        return closingTime;
    }

    public String getAddress() {
        return address;
    }

    public void setStatus(StoreCurrentStatus storeCurrentStatus) {
        this.status = storeCurrentStatus;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isAvailable() {
        return available;
    }

    public StoreCurrentStatus getStatus() {
        return status;
    }

    public String[] getStoreOperatingHours() {
        return mStoreOperatingHours;
    }

    public void setStoreOperatingHours(String[] mStoreOperatingHours) {
        this.mStoreOperatingHours = mStoreOperatingHours;
    }

    public String getCloseOpenTime() {
        return closeOpenTime;
    }

    public void setCloseOpenTime(String closeOpenTime) {
        this.closeOpenTime = closeOpenTime;
    }

    public void setCurrentDayStartTime(String currentDayStartTime) {
        this.currentDayStartTime = currentDayStartTime;
    }

    public void setCurrentDayEndTime(String currentDayEndTime) {
        this.currentDayEndTime = currentDayEndTime;
    }

    public String getCurrentDayStoreHours() {
        return currentDayStoreHours;
    }

    public void setCurrentDayStoreHours(String currentDayStoreHours) {
        this.currentDayStoreHours = currentDayStoreHours;
    }

    public boolean is24HrsOpen() {
        return is24HrsOpen;
    }

    public void setIs24HrsOpen(boolean is24HrsOpen) {
        this.is24HrsOpen = is24HrsOpen;
    }

    public boolean isShowTomorrow() {
        return showTomorrow;
    }

    public void setShowTomorrow(boolean showTomorrow) {
        this.showTomorrow = showTomorrow;
    }
}
