/*
 * Header for the basket screen built on the pickup and delivery store info holder. It marks the
 * inherited basket flag and, when the configured disclaimer position is empty or "TOP", inflates a
 * nutrition disclaimer layout into its container. It then decides whether that view shows the
 * nutrition text with the customization text, the customization text alone, or nothing.
 */
package com.ralnotra.order.adapter.holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.nutrition.fragment.NutritionDisclaimerFragment
import com.ralnotra.mcdcoreapp.nutrition.fragment.util.NutritionDisclaimerHelper
import com.ralnotra.order.R

class RestaurantInfoViewHolder(activity: McDBaseActivity, view: View, listener: StoreAndDeliveryInfoViewHolder.OnStoreLayoutActionListener, title: String?, menuTypes: MutableList<MenuType>?, menuId: Int, showPrefTime: Boolean) : PickUpDeliveryStoreInfoViewHolder(activity, view, listener, title, menuTypes, menuId, showPrefTime) {

    /**
     * This is assigned only when setDisclaimerView runs, which depends on the position setting.
     */
    private lateinit var disclaimerContainer: LinearLayout

    init {
        isBasket = true
        // The disclaimer is shown here when its configured position is empty or "TOP"
        if (TextUtils.isEmpty(AppConfigurationManager.getConfiguration().getStringForKey("user_interface_build.nutritionDisclaimer.position")) || AppConfigurationManager.getConfiguration().getStringForKey("user_interface_build.nutritionDisclaimer.position").equals("TOP", ignoreCase = true)) {
            setDisclaimerView(view)
        }
    }

    /**
     * If neither case matches, the whole view is set to GONE, which also hides any nutrition text
     * it had.
     */
    private fun displayCustomizationDisclaimer(isNutritionDisclaimerShown: Boolean, nutritionDisclaimerView: View) {
        nutritionDisclaimerView.findViewById<TextView>(R.id.nutrition_disclaimer_textview).run {
            val nutritionDisclaimerText = this@RestaurantInfoViewHolder.context.getString(R.string.order_nutrition_disclaimer)
            val customizationDisclaimerText = this@RestaurantInfoViewHolder.context.getString(R.string.customization_disclaimer_text)
            val shouldShowCustomizationDisclaimer = NutritionDisclaimerHelper.showCustomizationDisclaimer()
            when {
                (isNutritionDisclaimerShown) && shouldShowCustomizationDisclaimer -> {
                    // Visibility is not changed here, so it stays as the inflation set it.
                    text = "$nutritionDisclaimerText $customizationDisclaimerText"
                }

                (!isNutritionDisclaimerShown) && shouldShowCustomizationDisclaimer -> {
                    visibility = View.VISIBLE
                    text = customizationDisclaimerText
                }

                else -> visibility = View.GONE
            }
        }
    }

    private fun setDisclaimerView(view: View) {
        // The screen-level flag uses the "order_bag" key.
        var isNutritionDisclaimerShown = NutritionDisclaimerHelper.isNutritionDisclaimerEnabledForScreen("order_bag")
        disclaimerContainer = view.findViewById(R.id.disclaimer_container)
        // Inflation gets the screen flag alone, while the text decision below also needs the
        // global flag. For example, screen on with global off inflates as shown, but the text
        // falls back to the customization text or is hidden.
        val nutritionView = NutritionDisclaimerFragment.inflateNutritionLayoutView(LayoutInflater.from(context), isNutritionDisclaimerShown)
        disclaimerContainer.addView(nutritionView)
        displayCustomizationDisclaimer(isNutritionDisclaimerShown && NutritionDisclaimerHelper.isNutritionDisclaimerEnabled(), nutritionView)
    }
}
