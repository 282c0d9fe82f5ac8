/*
 * Fills a list with one row per nutrient, showing its name and a formatted value whose layout
 * depends on AppCoreUtils.rowBasedNutritionPageLayout(). Row views are recycled through a
 * ViewHolder kept in each view's tag, so lookups by id happen only when a row is first inflated.
 * Once a row's value text is written, most branches call setContentDescription, which builds the
 * parent layout's accessibility label from the name and value text already on screen.
 */
package com.ralnotra.nutrition.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import android.widget.TextView

import com.ralnotra.androidsdk.nutrition.network.model.Nutrient
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.nutrition.R

/**
 * Rows are read by position from mNutrientsList, which this adapter never changes; item ids are
 * simply the positions.
 */
class NutritionDetailsAdapter(var mContext: Context, val mNutrientsList: List<Nutrient>) : BaseAdapter() {

    /**
     * Caches the three child views of a row layout so a recycled row can be refilled without
     * searching its view tree again.
     */
    class ViewHolder {
        var standardNutrientName: TextView? = null
        var standardNutrientValue: TextView? = null
        var parentLayout: RelativeLayout? = null
    }

    override fun getCount(): Int {
        return mNutrientsList.size
    }

    override fun getItem(position: Int): Nutrient {
        return mNutrientsList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var vh: ViewHolder? = convertView?.tag as ViewHolder?
        val view: View
        // A recycled view must be one this adapter inflated, since its tag is cast straight to
        // ViewHolder.
        if (convertView != null) {
            vh = convertView.tag as ViewHolder
            view = convertView
        } else {
            // The row is inflated against parent for its layout params but not attached (false),
            // because the list attaches the returned view itself.
            val inflatedView = (mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.standard_nutrients_inflater, parent, false)
            vh = ViewHolder()
            vh.parentLayout = inflatedView?.findViewById<RelativeLayout>(R.id.parent_nutrient_layout)
            vh.standardNutrientName = inflatedView?.findViewById<TextView>(R.id.standard_nutrient_name)
            vh.standardNutrientValue = inflatedView?.findViewById<TextView>(R.id.standard_nutrient_value)
            inflatedView?.tag = vh
            view = inflatedView
        }
        val nutrientIn = mNutrientsList[position]
        vh?.standardNutrientName?.text = nutrientIn.getName()
        // A null or empty unit becomes "" so it adds nothing when joined to the value text below.
        var unit = ""
        if (TextUtils.isEmpty(nutrientIn.getUnit())) {
            unit = ""
        } else {
            unit = nutrientIn.getUnit()
        }
        if (AppCoreUtils.rowBasedNutritionPageLayout()) {
            // Calories rows always show "Cals" in this layout, whatever unit the nutrient carries.
            if (nutrientIn.getName().equals("Calories", ignoreCase = true)) {
                unit = "Cals"
            }
            var nutrientBaseDailyValue = ""
            // "-" means no daily value; otherwise only a positive whole number is shown, so "15"
            // gives "15% DV" and "0" leaves the text empty.
            if (nutrientIn.getAdultDailyValue() != "-" && Integer.valueOf(nutrientIn.getAdultDailyValue()) > 0) {
                nutrientBaseDailyValue = nutrientIn.getAdultDailyValue() + "% DV"
            }
            val unitString: String? = unit
            // A missing or non-positive value shows only the unit for "Serving Size", or the daily
            // value alone for other rows; otherwise the value view is cleared.
            if (nutrientIn.getValue() == null || java.lang.Double.valueOf(nutrientIn.getValue()) <= 0.0) {
                val nutrientName: String? = nutrientIn.getName()
                if (!(nutrientName == null || !nutrientName.equals("Serving Size", ignoreCase = true))) {
                    vh?.standardNutrientValue?.text = unitString
                    vh?.let { this.setContentDescription(it) }
                } else if (nutrientName != null && !TextUtils.isEmpty(nutrientBaseDailyValue)) {
                    vh?.standardNutrientValue?.text = nutrientBaseDailyValue
                } else {
                    vh?.standardNutrientValue?.text = ""
                    vh?.let { this.setContentDescription(it) }
                }
            } else if (java.lang.Double.valueOf(nutrientIn.getValue()) > 0.0) {
                // The value goes through Double, so value "10", unit "g" and daily value "15" show
                // as "10.0 g (15% DV)".
                var valueText = "" + java.lang.Double.valueOf(nutrientIn.getValue()) + " " + unit
                if (!TextUtils.isEmpty(nutrientBaseDailyValue)) {
                    valueText = "$valueText ($nutrientBaseDailyValue)"
                }
                vh?.standardNutrientValue?.text = valueText
                vh?.let { this.setContentDescription(it) }
            }
        } else {
            val nutritionValue: String?
            if (nutrientIn.getValue() != null) {
                // Here the raw value string is joined to the unit with no space, so "10" and "g"
                // show as "10g".
                nutritionValue = nutrientIn.getValue() + unit
                vh?.standardNutrientValue?.text = nutritionValue
                vh?.let { this.setContentDescription(it) }
            } else if (nutrientIn.getName() != null && nutrientIn.getName().equals("Serving Size", ignoreCase = true)) {
                vh?.standardNutrientValue?.text = unit
                vh?.let { this.setContentDescription(it) }
            } else {
                vh?.standardNutrientValue?.text = ""
                vh?.let { this.setContentDescription(it) }
            }
        }
        return view
    }

    /**
     * Reads the value text already set on the row, so it must run after that text is written; the
     * label is the name, a space, then getProductUnit applied to that value text.
     */
    private fun setContentDescription(viewHolder: ViewHolder) {
        viewHolder.parentLayout?.contentDescription = viewHolder.standardNutrientName?.text.toString() + " " + DataSourceHelper.getOrderModuleInteractor().getProductUnit(viewHolder.standardNutrientValue!!.text.toString())
    }
}
