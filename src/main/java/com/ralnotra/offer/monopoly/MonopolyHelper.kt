/*
 * Reads the monopoly voucher settings from the app configuration under `user_interface.monopoly`
 * keys, and reports whether the device camera has a flash. Each getter queries the configuration
 * again on every call, so changed values show up at once.
 * `getVoucherCodeMaxLengthIncludingSeparators` combines the length, chunk size and separator into
 * the length of a code once separators are added.
 */
package com.ralnotra.offer.monopoly

import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

@Suppress("ClassOrdering")
object MonopolyHelper {
    @JvmStatic
    fun isScanningEnabled(): Boolean {
        return AppConfigurationManager.getConfiguration()
            .getBooleanForKey("user_interface.monopoly.isScanningEnabled")
    }

    @JvmStatic
    fun getVoucherFirstChar(): String? {
        return AppConfigurationManager.getConfiguration()
            .getValueForKey("user_interface.monopoly.firstCharacterForVoucher") as String?
    }

    @JvmStatic
    fun isVoucherFirstCharValidationNeeded(): Boolean {
        return AppConfigurationManager.getConfiguration()
            .getBooleanForKey("user_interface.monopoly.isFirstCharValidationNeeded")
    }

    @JvmStatic
    fun getVoucherCodeSeparator(): String? {
        return AppConfigurationManager.getConfiguration()
            .getValueForKey("user_interface.monopoly.voucherCodeSeparator") as String?
    }

    @JvmStatic
    fun getVoucherCodeMaxLength(): Int {
        return AppConfigurationManager.getConfiguration()
            .getIntForKey("user_interface.monopoly.voucherCodeLength")
    }

    @JvmStatic
    fun getVoucherCodeChunkSize(): Int {
        return AppConfigurationManager.getConfiguration()
            .getIntForKey("user_interface.monopoly.voucherCodeChunkSize")
    }

    @JvmStatic
    fun getVoucherCodeMaxLengthIncludingSeparators(): Int {
        // Adds one separator length for each gap between chunks, rounding the chunk count up. For
        // example, length 10, chunk size 4 and separator "-" give 3 chunks and 2 separators, so
        // the result is 12. With no separator, or a chunk size of zero or less, the raw length
        // comes back unchanged.
        var maxCodeLength = getVoucherCodeMaxLength()
        val chunkSize = getVoucherCodeChunkSize()
        val separator = getVoucherCodeSeparator()
        if (!AppCoreUtils.isNullOrEmpty(separator) && chunkSize > 0) {
            var chunksCount = (maxCodeLength / chunkSize)
            if (maxCodeLength % chunkSize > 0) {
                ++chunksCount
            }
            // One separator sits between each pair of neighbouring chunks
            maxCodeLength += (chunksCount - 1) * separator!!.length
        }
        return maxCodeLength
    }

    @JvmStatic
    fun hasFlash(): Boolean {
        // Asks the platform's `PackageManager`, through the application context, for the
        // camera-flash feature flag.
        return ApplicationContext.getAppContext().packageManager.hasSystemFeature("android.hardware.camera.flash")
    }
}
