package com.ralnotra.mcdcoreapp.contracts;

import android.os.Parcelable;

/** A code the customer shows at the restaurant: the bar code and the short code spelled out. */
public interface BasicQRCodeContract extends Parcelable {
    String getBarCode();

    String getHaxCode();
}
