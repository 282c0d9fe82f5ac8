/*
 * Typed middleware response for select-to-redeem whose payload is an MWBarCodeData barcode record.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.ralnotra.sdk.connectors.middleware.model.MWBarCodeData;

public class MWSelectToRedeemResponse<T> extends MWJSONResponse<MWBarCodeData> {
}
