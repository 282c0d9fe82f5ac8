package com.ralnotra.mcdcoreapp.common.interfaces

import android.graphics.Bitmap
import com.google.zxing.Result

/** Draws codes for the customer to show and reads codes from camera frames. */
interface IBarCode {
    fun generateBarcode(data: String, widthDimension: Int, heightDimension: Int): Bitmap?

    /** @param data a camera frame (luminance bytes) of the given size */
    fun scanBarcode(data: ByteArray, width: Int, height: Int): Result?
}
