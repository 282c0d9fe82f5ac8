/*
 * Typed middleware response whose payload is a list of the customer's recent order data entries.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.ralnotra.sdk.connectors.middleware.model.MWCustomerRecentOrderData;

import java.util.List;

public class MWGetRecentOrdersResponse extends MWJSONResponse<List<MWCustomerRecentOrderData>> {
}
