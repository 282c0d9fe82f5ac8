/*
 * Builds coupon asset URLs from a base URL, the coupon's campaign id and image names, and
 * classifies a coupon's validity window against the current date. Image URLs get a "@2x" suffix on
 * screens with density 2 or more; the density is read once from the application context and cached
 * in a shared field. Validity results are the VALID, TO_EARLY and TO_LATE constants, and dates are
 * parsed through one shared format.
 */
package com.ralnotra.app.bonus.data

import android.text.TextUtils
import androidx.annotation.IntDef
import com.ralnotra.app.bonus.ui.BonusUiUtil
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale

object CouponModelUtil {

    /**
     * Holds -1 until resolutionSpec reads the real density on its first call.
     */
    @JvmField
    var density: Float = -1.0f

    private fun resolutionSpec(): String {
        var spec = "@2x"
        try {
            if (CouponModelUtil.density == -1.0f) {
                CouponModelUtil.density = ApplicationContext.getAppContext().getResources().getDisplayMetrics().density
            }
            if (!(CouponModelUtil.density >= 2.0f)) {
                spec = ""
            }
        } catch (e: Exception) {
            // density unavailable: keep the high-resolution suffix
        }
        return spec
    }

    @JvmStatic
    fun walletPassUrl(baseUrl: String, coupon: CouponModel): String {
        // The base URL is concatenated directly, so it must end with a slash.
        return "${baseUrl}passes/${coupon.campaignId}/${coupon.id}.pkpass"
    }

    @JvmStatic
    fun gmaThumbUrl(baseUrl: String, couponModel: CouponModel): String {
        return imageUrl(baseUrl, couponModel.campaignId, couponModel.allImages.gmaThumb)
    }

    @JvmStatic
    fun gmaThumbAlternativeUrl(baseUrl: String, couponModel: CouponModel): String {
        return imageUrl(baseUrl, couponModel.campaignId, couponModel.allImages.gmaThumbAlternative)
    }

    @JvmStatic
    fun gmaDetailUrl(baseUrl: String, couponModel: CouponModel): String {
        return imageUrl(baseUrl, couponModel.campaignId, couponModel.allImages.gmaDetail)
    }

    @JvmStatic
    fun titleImageUrl(baseUrl: String, couponModel: CouponModel): String {
        return baseUrl + "images-gma/" + couponModel.campaignId + "/title_" + couponModel.id + resolutionSpec() + ".png"
    }

    @JvmStatic
    fun imageUrl(baseUrl: String, campaignId: String, image: CouponModel.Image?): String {
        return if (image != null && !TextUtils.isEmpty(image.name)) {
            val imageInfo = image.name
            val imageInfoWithResSpec = imageInfo.replace(".png", "${CouponModelUtil.resolutionSpec()}.png")
            val arrayOfElements = arrayOf(baseUrl + "images", campaignId, imageInfoWithResSpec)
            TextUtils.join("/", Arrays.asList(*arrayOfElements))
        } else {
            ""
        }
    }

    /**
     * Limits annotated int values to the three constants, checked only at source level.
     */
    @IntDef(CouponModelUtil.VALID, CouponModelUtil.TO_EARLY, CouponModelUtil.TO_LATE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Validity

    @CouponModelUtil.Validity
    @JvmStatic
    fun checkValidity(coupon: CouponModel): Int {
        val now = BonusUiUtil.nowDate()
        return checkValidity(coupon.validFrom, now, coupon.validUntil)
    }

    @JvmStatic
    fun isValid(model: CouponModel): Boolean {
        return checkValidity(model) == CouponModelUtil.VALID
    }

    @CouponModelUtil.Validity
    @JvmStatic
    fun checkValidity(startDate: Date?, now: Date, endDate: Date?): Int {
        if (startDate == null && endDate == null) {
            return 0
        }

        return if (startDate == null) {

            if (now.before(endDate)) 0 else 1

        } else if (endDate == null) {

            if (now.after(startDate)) 0 else -1

        } else {

            if (now.after(startDate)) {
                if (now.before(endDate)) 0 else 1
            } else {
                -1
            }
        }
    }

    /**
     * Returns null for null or unparseable input after printing the stack trace.
     */
    @JvmStatic
    fun fromDateString(dateString: String?): Date? {
        return try {
            CouponModelUtil.validDateParseFormat.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        } catch (e: NullPointerException) {
            e.printStackTrace()
            null
        }

    }

    const val TO_LATE = 1
    const val TO_EARLY = -1
    const val VALID = 0

    /**
     * "Z" expects a numeric offset such as +0100 after the seconds.
     */
    @JvmField
    var validDateParseFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
}
