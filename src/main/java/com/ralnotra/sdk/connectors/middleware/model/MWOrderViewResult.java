package com.ralnotra.sdk.connectors.middleware.model;

import com.ralnotra.sdk.modules.models.OrderView;

/**
 * An order as the middleware reports it after an order call.
 */
public class MWOrderViewResult {

    public static OrderView toOrderView(MWOrderViewResult result) {
        return new OrderView();
    }
}
