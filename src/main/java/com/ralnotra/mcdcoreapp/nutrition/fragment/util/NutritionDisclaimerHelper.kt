/*
 * Reads nutrition-disclaimer switches and per-screen settings from server and app configuration,
 * and builds highlighted, tappable text for a disclaimer phrase. The per-screen lookups scan one
 * configured list of maps, match an entry by its "screen" value and read either "enabled" or
 * "position" from it. setNutritionDisclaimerView combines a screen's enablement, its "top"
 * placement and an allergen flag, then asks DisclaimerFragment for an instance. getSpannedString
 * marks the first occurrence of a phrase with clickable, red and underline spans over one shared
 * range.
 */
package com.ralnotra.mcdcoreapp.nutrition.fragment.util

import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentManager

import com.google.gson.internal.LinkedTreeMap
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdcoreapp.nutrition.fragment.DisclaimerFragment

object NutritionDisclaimerHelper {

    /**
     * Invoked when the user taps the span built by getSpannedString.
     */
    interface OnSpanClickListener {
        fun onSpanClicked()
    }

    @JvmStatic
    fun showCustomizationDisclaimer(): Boolean {
        return ServerConfig.getSharedInstance().getBooleanForKey("user_interface.order.showCustomizationDisclaimer")
    }

    @JvmStatic
    fun isNutritionDisclaimerEnabled(): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface_build.nutritionDisclaimer.enabled")
    }

    @JvmStatic
    fun isNutritionDisclaimerEnabledForScreen(screen: String): Boolean {
        // A missing key yields null, so the method returns false.
        val screens: List<LinkedTreeMap<*, *>>? = ServerConfig.getSharedInstance().getValueForKey("user_interface.order.nutritionDisclaimer.nutrition_disclaimer_screens") as List<LinkedTreeMap<*, *>>?
        var isEnabled = false
        if (screens == null) {
            return isEnabled
        }
        // The first entry whose "screen" matches wins and later duplicates are ignored; with no
        // match the result stays false.
        for (item in screens) {
            if (screen == item["screen"] as String?) {
                // The matching entry must hold a Boolean under "enabled" for this cast to succeed.
                isEnabled = item["enabled"] as Boolean
                break
            }
        }
        return isEnabled
    }

    @JvmStatic
    fun getNutritionDisclaimerPlacement(screen: String): String? {
        val screens: List<LinkedTreeMap<*, *>>? = ServerConfig.getSharedInstance().getValueForKey("user_interface.order.nutritionDisclaimer.nutrition_disclaimer_screens") as List<LinkedTreeMap<*, *>>?
        var position: String? = ""
        if (screens == null) {
            return ""
        }
        for (item in screens) {
            if (screen == item["screen"] as String?) {
                position = item["position"] as String?
                break
            }
        }
        McDLog.debug("calorieDisclaimerPos", position)
        return position
    }

    @JvmStatic
    fun isNutritionDisclaimerAtTop(screen: String): Boolean {
        // Only an exact, case-sensitive "top" counts, so null, "" or "Top" all mean not at the
        // top.
        return TextUtils.equals(getNutritionDisclaimerPlacement(screen), "top")
    }

    @JvmStatic
    fun getNutritionDisclaimerView(inflater: LayoutInflater): View? {
        // Enablement always comes from the "product_list_page" entry, whatever screen the caller
        // is on.
        return DisclaimerFragment.createDisclaimerView(null, inflater, NutritionDisclaimerHelper.isNutritionDisclaimerEnabledForScreen("product_list_page"), false)
    }

    @JvmStatic
    fun setNutritionDisclaimerView(screen: String, childFragmentManager: FragmentManager, isFromDealSummary: Boolean) {
        val showDisclaimer = NutritionDisclaimerHelper.isNutritionDisclaimerEnabledForScreen(screen)
        val showDisclaimerAtTop = TextUtils.equals(getNutritionDisclaimerPlacement(screen), "top")
        val showAllergenDisclaimer = AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isAllergenDisclaimerToBeShown")
        // Nothing is created when the screen is disabled, so placement and allergen values go
        // unused then.
        if (showDisclaimer) {
            DisclaimerFragment.newInstance(showDisclaimer, showDisclaimerAtTop, childFragmentManager, isFromDealSummary, showAllergenDisclaimer)
        }
    }

    @JvmStatic
    fun getSpannedString(stringToBeSpanned: String, spanString: String, onSpanClickListener: OnSpanClickListener?): SpannableString? {
        val spannableString = SpannableString(stringToBeSpanned)
        try {
            // For "See details here" and "details", the start is 4 and the end is 11; if the
            // phrase is absent, indexOf gives -1 and setSpan throws, which is caught below.
            val spanStartIndex = stringToBeSpanned.indexOf(spanString)
            val spanEndIndex = spanStartIndex + spanString.length
            // All three spans cover the same range, so the phrase is tappable, red and underlined
            // together.
            NutritionDisclaimerHelper.setClickableSpans(spannableString, spanStartIndex, spanEndIndex, onSpanClickListener)
            NutritionDisclaimerHelper.setColoredSpans(spannableString, spanStartIndex, spanEndIndex)
            NutritionDisclaimerHelper.setUnderlinedSpans(spannableString, spanStartIndex, spanEndIndex)
        } catch (e: Exception) {
            // On failure the plain text is returned without any spans.
            McDLog.error("Exception", "getSpannedString()", e)
        }
        return spannableString
    }

    @JvmStatic
    private fun setClickableSpans(spannableString: SpannableString, spanStartIndex: Int, spanEndIndex: Int, onSpanClickListener: OnSpanClickListener?) {
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                McDLog.debug("onClick", "clickableSpan")
                // With a null listener, a tap only writes the debug log.
                onSpanClickListener?.onSpanClicked()
            }
        }, spanStartIndex, spanEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    @JvmStatic
    private fun setColoredSpans(spannableString: SpannableString, spanStartIndex: Int, spanEndIndex: Int) {
        // Context.getColor(int) exists from API 23 (M); older devices use the deprecated
        // Resources.getColor.
        val colorSpan: ForegroundColorSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ForegroundColorSpan(ApplicationContext.getAppContext().getColor(R.color.mcd_red))
        } else {
            @Suppress("DEPRECATION")
            ForegroundColorSpan(ApplicationContext.getAppContext().resources.getColor(R.color.mcd_red))
        }
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range outside the span.
        spannableString.setSpan(colorSpan, spanStartIndex, spanEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    @JvmStatic
    private fun setUnderlinedSpans(spannableString: SpannableString, spanStartIndex: Int, spanEndIndex: Int) {
        spannableString.setSpan(UnderlineSpan(), spanStartIndex, spanEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
