/*
 * Fills the bracketed coupon tags in a template string from the coupon in couponData. It applies
 * one String.replace per tag in a fixed order, each working on the result of the last. A tag whose
 * coupon field is null stays in the text, while a missing couponData or coupon blanks all five
 * tags. Null input is returned as null.
 */
package com.ralnotra.app.campaigns.ui.item.placeholder

import com.ralnotra.app.campaigns.coupons.CouponResponse
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

/**
 * couponData is a var, so it can be swapped between calls, and each apply call reads it afresh.
 */
class CouponDataReplacementStrategy(var couponData: CouponResponse?) : ReplaceStrategy {

    override fun apply(input: String?): String? {
        var finalString = input
        //Check if input string has null reference
        if (finalString != null) {
            if (couponData != null && couponData?.coupon != null) {

                // The fields are copied into vals so that each null check below lets the value be
                // passed to replace as a non-null String.
                val headline = couponData?.coupon?.headline
                val subheadline = couponData?.coupon?.subheadline
                val beforeHeadline = couponData?.coupon?.beforeHeadline
                val buttonText = couponData?.coupon?.buttonText
                val buttonUrl = couponData?.coupon?.buttonUrl


                //Change headline placeholder
                if (headline != null) {
                    // Every occurrence is replaced, so with a headline of "Sale",
                    // "[headline]/[headline]" becomes "Sale/Sale".
                    finalString = finalString?.replace(HEADLINE_PLACEHOLDER, headline)
                }
                //Change subheadline placeholder
                if (subheadline != null) {
                    finalString = finalString?.replace(SUBHEADLINE_PLACEHOLDER, subheadline)

                }
                //Change before headline placeholder
                if (beforeHeadline != null) {
                    finalString = finalString?.replace(BEFOREHEADLINE_PLACEHOLDER, beforeHeadline)

                }
                //Change button text placeholder
                if (buttonText != null) {
                    // An empty button text blanks the "[buttonText]" tag.
                    if (AppCoreUtils.isEmpty(couponData?.coupon?.buttonText)) {
                        finalString = finalString?.replace(BUTTONTEXT_PLACEHOLDER, "")
                    } else {
                        finalString = finalString?.replace(BUTTONTEXT_PLACEHOLDER, buttonText)
                    }
                }

                //Change button url placeholder
                if (buttonUrl != null) {
                    finalString = finalString?.replace(BUTTONURL_PLACEHOLDER, buttonUrl)
                }

            } else {
                // With no coupon, each tag becomes an empty string, so "Hi [headline]!" turns into
                // "Hi !".
                finalString = finalString?.replace(HEADLINE_PLACEHOLDER, "")
                finalString = finalString?.replace(SUBHEADLINE_PLACEHOLDER, "")
                finalString = finalString?.replace(BEFOREHEADLINE_PLACEHOLDER, "")
                finalString = finalString?.replace(BUTTONURL_PLACEHOLDER, "")
                finalString = finalString?.replace(BUTTONTEXT_PLACEHOLDER, "")
            }
        }
        return finalString
    }

    companion object {
        /**
         * Each tag includes its square brackets and is matched literally and case-sensitively.
         */
        const val HEADLINE_PLACEHOLDER = "[headline]"
        const val SUBHEADLINE_PLACEHOLDER = "[subheadline]"
        const val BEFOREHEADLINE_PLACEHOLDER = "[beforeHeadline]"
        const val BUTTONTEXT_PLACEHOLDER = "[buttonText]"
        const val BUTTONURL_PLACEHOLDER = "[buttonUrl]"
    }
}
