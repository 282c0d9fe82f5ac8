package com.ralnotra.order.adapter.holder

import android.view.View
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.order.model.DisplayView
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo
import com.ralnotra.order.nutrition.ProductChoiceInclusionViewHolder

class OrderReceiptListItemViewHolder(view: View) : ProductChoiceInclusionViewHolder(view, "ORDER_RECEIPT") {

    /**
     * Only the first item with a non-empty symbol is recorded and tagged. Returns that symbol, or
     * "" when no item has one.
     */
    fun addSugarLevyDisclaimers(displayList: MutableList<DisplayView>, parentView: View?, mSugarDisclaimers: MutableMap<String, String>): String {
        var disclaimerSymbol = ""
        for (nutritionItem in displayList) {
            if (!AppCoreUtils.isEmpty(nutritionItem.sugarDisclaimerSymbol)) {
                setSugarDisclaimerForMeal(parentView, nutritionItem, mSugarDisclaimers)
                disclaimerSymbol = nutritionItem.sugarDisclaimerSymbol
                break
            }
        }
        return disclaimerSymbol
    }

    fun setSugarDisclaimerForProduct(sugarModelInfo: SugarModelInfo?, disclaimerView: View?, mSugarDisclaimers: MutableMap<String, String>) {
        sugarModelInfo?.let {
            // Product keys end in "Disclaimer_product" while meal keys start with "EVM", so the
            // same id can hold one entry of each kind. A null sugarModelInfo changes nothing.
            mSugarDisclaimers[sugarModelInfo.disclaimerId.toString() + "Disclaimer_product"] = sugarModelInfo.disclaimerText
            disclaimerView?.tag = sugarModelInfo.disclaimerText
        }
    }

    fun setSugarDisclaimerForMeal(parentView: View?, disclaimerView: DisplayView, mSugarDisclaimers: MutableMap<String, String>) {
        mSugarDisclaimers["EVM" + disclaimerView.disclaimerId.toString()] = disclaimerView.sugarDisclaimerText
        parentView?.let {
            // The tag must be a String or null. Each call appends after a space, so several meal
            // disclaimers build up in one tag.
            if (AppCoreUtils.isNotEmpty(parentView.tag as String?)) {
                val addedSugarDisclaimerText = parentView.tag.toString() + " " + disclaimerView.sugarDisclaimerText
                parentView.tag = addedSugarDisclaimerText
            } else {
                parentView.tag = disclaimerView.sugarDisclaimerText
            }
        }
    }

}
