/*
 * Holds what the app adds to a basket when it places an order: the payment, client info, check-in
 * data, table service, kitchen and preparation options, vendor, delivery and 3-D Secure data.
 * OrderRequest.createFrom reads every field through its getter and puts it straight into the body.
 * The class has no checks, so unset fields reach the backend as null, false or 0.
 */
package com.ralnotra.androidsdk.ordering.network.model.request;

import com.ralnotra.androidsdk.ordering.network.model.basket.CartDelivery;
import com.ralnotra.androidsdk.ordering.network.model.basket.TableService;
import com.ralnotra.androidsdk.security.network.model.request.ClientInfo;
import com.ralnotra.androidsdk.security.network.model.request.ThreeDsInfo;

/**
 * What the app adds to the basket when it places an order: payment, check-in, delivery and
 * fraud-check data.
 */
public class OrderRequestInfo {

    /**
     * A single payment object, unlike the list that OrderFulfilmentInfo carries.
     */
    public OrderPayment payment;

    public ClientInfo clientInfo;

    public String checkInData;

    public TableService tableService;

    /**
     * False unless set.
     */
    public boolean foodInKitchenForCounter;

    /** 2 when the restaurant prepares the food at once, 1 when it holds the order until release. */
    public int prepareFood;

    /**
     * Null unless set, and sent as null in that case.
     */
    public String vendorId;

    /**
     * Null unless set; OrderRequest passes it on unchanged.
     */
    public CartDelivery delivery;

    /**
     * Passed to the body by reference, like the other objects here.
     */
    public ThreeDsInfo threeDs;

    public OrderPayment getPayment() {
        return payment;
    }

    public void setPayment(OrderPayment payment) {
        this.payment = payment;
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    public void setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public String getCheckInData() {
        return checkInData;
    }

    public void setCheckInData(String checkInData) {
        this.checkInData = checkInData;
    }

    public TableService getTableService() {
        return tableService;
    }

    public void setTableService(TableService tableService) {
        this.tableService = tableService;
    }

    public boolean isFoodInKitchenForCounter() {
        return foodInKitchenForCounter;
    }

    public void setFoodInKitchenForCounter(boolean foodInKitchenForCounter) {
        this.foodInKitchenForCounter = foodInKitchenForCounter;
    }

    /**
     * Returns the field as is; 0 means it was never set, a value the field comment does not cover.
     */
    public int getPrepareFood() {
        return prepareFood;
    }

    public void setPrepareFood(int prepareFood) {
        this.prepareFood = prepareFood;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public CartDelivery getDelivery() {
        return delivery;
    }

    public void setDelivery(CartDelivery delivery) {
        this.delivery = delivery;
    }

    public ThreeDsInfo getThreeDs() {
        return threeDs;
    }

    public void setThreeDs(ThreeDsInfo threeDs) {
        this.threeDs = threeDs;
    }
}
