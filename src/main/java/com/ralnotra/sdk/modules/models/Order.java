package com.ralnotra.sdk.modules.models;

import com.ralnotra.sdk.modules.AppModel;

/**
 * The order being built.
 */
public class Order extends AppModel {

    /**
     * Which of a product's prices applies.
     */
    public enum PriceType {
        EAT_IN,
        TAKE_OUT
    }

    /**
     * How an order checked in by QR code is served.
     */
    public enum QRCodeSaleType {
        EAT_IN,
        TAKEOUT,
        UNUSED
    }
}
