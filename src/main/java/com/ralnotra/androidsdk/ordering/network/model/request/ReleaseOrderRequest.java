/*
 * The JSON body that releases a ready-on-arrival order to the kitchen, with check-in data, table
 * service, a counter flag and the pod as a String. The app fills it through the setters before
 * serialization.
 */
package com.ralnotra.androidsdk.ordering.network.model.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.ordering.network.model.basket.TableService;

/**
 * Body of the request that releases a ready-on-arrival order to the kitchen.
 */
public class ReleaseOrderRequest {

    @SerializedName("checkInData")
    public String checkInData;

    @SerializedName("tableService")
    public TableService tableService;

    /**
     * The only field with a getter; the rest are write-only except by direct field access.
     */
    @SerializedName("foodInKitchenForCounter")
    public boolean foodInKitchenForCounter;

    /**
     * A String pod, unlike the int pod of OrderFulfilment.
     */
    @SerializedName("pod")
    public String pod;

    public void setCheckInData(String checkInData) {
        this.checkInData = checkInData;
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

    public void setPod(String pod) {
        this.pod = pod;
    }
}
