/*
 * Gathers the checked-out order's status, total, check-in code and store id into a plain mutable
 * holder with getters and setters; it is neither a Realm class nor annotated for Gson.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

/**
 * Summary of the checked-out order for the order screens.
 */
public class OrderInfo {

    public boolean hasCheckedOutOrder;

    public int orderStatus;

    public double totalValue;

    public String checkInCode;

    public String storeId;

    /**
     * Named like the field rather than isHasCheckedOutOrder; Java lets a method and a field share
     * a name.
     */
    public boolean hasCheckedOutOrder() {
        return hasCheckedOutOrder;
    }

    public void setHasCheckedOutOrder(boolean hasCheckedOutOrder) {
        this.hasCheckedOutOrder = hasCheckedOutOrder;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public double getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(double totalValue) {
        this.totalValue = totalValue;
    }

    public String getCheckInCode() {
        return checkInCode;
    }

    public void setCheckInCode(String checkInCode) {
        this.checkInCode = checkInCode;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
