package com.ralnotra.order.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.common.util.McdAnimatedImageView
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo

class ProductImageLoadListener(
    private val productCode: String?,
    private val imageState: MutableMap<String, Int>?,
    private val productImage: McdAnimatedImageView?
) : McDListener<Boolean> {

    override fun onResponse(response: Boolean, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        // Status is recorded for both outcomes, 1 on success and 2 on failure; only a failed
        // response also puts the default image in place (or hides the view without one).
        this.productCode?.let { OrderHelperExtended.updateImageStatus(it, if (response) 1 else 2, this.imageState) }
        if (response) {
            return
        }
        this.productImage?.let { OrderHelperExtended.setDefaultProductImageOnError(it) }
    }
}
