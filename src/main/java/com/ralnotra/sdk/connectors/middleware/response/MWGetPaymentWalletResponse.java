/*
 * Typed middleware response whose payload is the customer's MWPaymentWallet payment wallet.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.ralnotra.sdk.connectors.middleware.model.MWPaymentWallet;

public class MWGetPaymentWalletResponse extends MWJSONResponse<MWPaymentWallet> {
}
