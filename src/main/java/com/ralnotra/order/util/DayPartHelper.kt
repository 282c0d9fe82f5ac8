/*
 * Finds the configured daypart section whose menu type id matches a calendar entry, then shows
 * that section's image on a view and, if a label is given, the menu name on it. Sections are read
 * from the app configuration under "ordering.dayparts.sections" as parsed maps, where numbers
 * arrive as doubles, so ids are compared as doubles. The menu wall variant only delegates with
 * image type 2.
 */
package com.ralnotra.order.util

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.NonNull

import com.google.gson.internal.LinkedTreeMap
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.McDTextView

object DayPartHelper {

    @JvmStatic
    fun setDayPartData(@NonNull dayPartData: StoreMenuTypeCalendar,
                       @NonNull dayPartBackground: View, dayPartName: TextView?,
                       imageType: Int) {
        val dayPartType = dayPartData.getMenuTypeID()
        val mContext: Context? = com.ralnotra.mcdcoreapp.common.ApplicationContext.getAppContext()
        // The cast is unchecked; each section is expected to hold "menu_type_id" as a Double and
        // image names as strings.
        val values: List<LinkedTreeMap<String, Any>> = AppConfigurationManager.getConfiguration().getValueForKey<Any>("ordering.dayparts.sections") as List<LinkedTreeMap<String, Any>>
        for (dayPart in values) {
            // For example, menuTypeID 3 matches a section whose "menu_type_id" is 3.0; if no
            // section matches, the loop ends and neither view is changed.
            if ((dayPart["menu_type_id"] as Double) == dayPartType.toDouble()) {
                dayPartName?.let {
                    it.text = StoreHelper.getMenuName((dayPart["menu_type_id"] as Double).toInt(), StoreHelper.getMenuTypes())
                }
                // Type 0 picks the large image, 2 the menu wall image, and 1 or any other value
                // the small image.
                val imageID = when (imageType) {
                    1 -> {
                        AppCoreUtils.getResourcesDrawableId(mContext, dayPart["small_image"] as String?)
                    }
                    0 -> {
                        AppCoreUtils.getResourcesDrawableId(mContext, dayPart["large_image"] as String?)
                    }
                    2 -> {
                        AppCoreUtils.getResourcesDrawableId(mContext, dayPart["menuwall_dayPart_image"] as String?)
                    }
                    else -> {
                        AppCoreUtils.getResourcesDrawableId(mContext, dayPart["small_image"] as String?)
                    }
                }
                // An ImageView gets the drawable as its content; any other view gets it as its
                // background.
                if (dayPartBackground is ImageView) {
                    dayPartBackground.setImageResource(imageID)
                } else {
                    dayPartBackground.setBackgroundResource(imageID)
                }
                // Only the first matching section is applied.
                break
            }
        }
    }

    @JvmStatic
    fun setDayPartChangeMenuItemImage(dayPart: StoreMenuTypeCalendar, dayPartBackground: View,
                                      dayPartSelected: McDTextView?) {
        // image type 2 selects the menu wall image
        setDayPartData(dayPart, dayPartBackground, dayPartSelected, 2)
    }
}
