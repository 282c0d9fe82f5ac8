/*
 * Mutable holder for a barcode bitmap and two text fields, all null until set.
 */
package com.ralnotra.offer.model

import android.graphics.Bitmap

class BarCodeData {

    var eanBitmap: Bitmap? = null

    var randomCode: String? = null

    var acsBarCodeMessage: String? = null

}
