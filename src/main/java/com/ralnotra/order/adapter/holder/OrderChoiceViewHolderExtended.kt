/*
 * Looks up the views of a deal product row once per holder, so the adapter can bind them without
 * repeated lookups. These add to the views already held by NutritionInfoChoiceViewHolder.
 */
package com.ralnotra.order.adapter.holder

import android.view.View
import android.widget.TextView
import com.ralnotra.mcdcoreapp.common.util.McdAnimatedImageView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.adapter.NutritionInfoChoiceViewHolder

/**
 * A product row of the deal product list (DealsProductListAdapter): the views that adapter binds.
 * The views that only some row layouts hold (favourite icon, customization texts) are nullable.
 */
class OrderChoiceViewHolderExtended(view: View) : NutritionInfoChoiceViewHolder(view) {
    /**
     * Non-null properties are views that every row layout using this holder must contain. Nullable
     * ones come back null when a layout lacks them.
     */
    val container: View = view.findViewById(R.id.deal_choice_container)
    val selectionIndicator: View = view.findViewById(R.id.deal_choice_selection_indicator)
    val productImage: McdAnimatedImageView = view.findViewById(R.id.deal_choice_product_image)
    val textContainer: View? = view.findViewById(R.id.deal_choice_text_container)
    val mTitle: TextView = view.findViewById(R.id.deal_choice_title)
    val mCalories: McDTextView = view.findViewById(R.id.deal_choice_calories)
    val mCustomizationText: TextView? = view.findViewById(R.id.deal_choice_customization_text)
    val customizationContainer: View? = view.findViewById(R.id.deal_choice_customization_container)
    /**
     * This customization text is declared non-null, unlike mCustomizationText and
     * customizationContainer, so every layout must include it.
     */
    val mCutomizationItemText: TextView = view.findViewById(R.id.deal_choice_customization_item_text)
    val outageMessageLayout: View = view.findViewById(R.id.deal_choice_outage_layout)
    val outageIcon: View = view.findViewById(R.id.deal_choice_outage_icon)
    val mErrorText: TextView = view.findViewById(R.id.deal_choice_error_text)
    val stockLabel: View = view.findViewById(R.id.deal_choice_stock_label)
    val favoriteIcon: View? = view.findViewById(R.id.deal_choice_favorite_icon)
}
