/*
 * Holds order status fields read from the JSON keys DisplayOrderNumber, OrderStatus and
 * OrderViewResult, and converts them into the SDK's FoundationalOrderStatusResponse model.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.sdk.connectors.middleware.model.MWOrderViewResult;
import com.ralnotra.sdk.modules.models.FoundationalOrderStatusResponse;
import com.ralnotra.sdk.modules.models.OrderView;

public class MWFoundationalOrderStatusResponse extends MWJSONResponse {
    @SerializedName("DisplayOrderNumber")
    public String displayOrderNumber;
    @SerializedName("OrderStatus")
    public String orderStatus;
    @SerializedName("OrderViewResult")
    public MWOrderViewResult orderViewResult;

    public FoundationalOrderStatusResponse toFoundationalOrderStatus() {
        // The order view stays null when OrderViewResult is absent, so the conversion helper only
        // ever receives a non-null value.
        OrderView ovr = null;
        if (orderViewResult != null) {
            ovr = MWOrderViewResult.toOrderView(orderViewResult);
        }
        // Display number and status pass through unchanged, including when either is null.
        return new FoundationalOrderStatusResponse(displayOrderNumber, orderStatus, ovr);
    }

}
