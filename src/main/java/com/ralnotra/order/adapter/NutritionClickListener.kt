/*
 * Opens the nutrition module for the tapped view, passing the view's tag as the string extra
 * "external_id", or an empty string when the view has no tag.
 */
package com.ralnotra.order.adapter

import android.content.Intent
import android.view.View
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

class NutritionClickListener(adapter: NewOrderProductCustomizeAdapter) : View.OnClickListener {

    override fun onClick(view: View) {
        val productExternalId = if (view.tag != null) view.tag.toString() else ""
        val intent = Intent()
        intent.putExtra("external_id", productExternalId)
        DataSourceHelper.getNutritionModuleInteractor().launch("NUTRITION", intent, view.context, -1, true)
    }
}
