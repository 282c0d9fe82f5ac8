/*
 * Supplies a grid of quantity pickers; the count, item and view overrides here return empty
 * values, so subclasses provide the data and call viewInitialization to inflate or recycle a cell,
 * then updatePickerView to style it and set its spoken description. viewInitialization stores the
 * cell's views in currentHolder, and updatePickerView works on that holder, so the two must be
 * called in that order for the same cell. Selection styling follows selectedPosition, and dimming
 * follows outagePosition.
 */
package com.ralnotra.pdpredesign.presentation.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R

open class PickerGridViewAdapterExtended : BaseAdapter() {
    lateinit var context: Context
    var columnCount = 0
    /**
     * -1 means no picker is selected, since positions start at 0.
     */
    var selectedPosition = -1
    /**
     * Read only when setDataInView gets isOutage true; then every unselected cell except this
     * position is dimmed.
     */
    var outagePosition = 0
    var basePrice = 0
    /**
     * Holds the views of the cell most recently prepared by viewInitialization; reading it before
     * that call throws.
     */
    lateinit var currentHolder: PickerViewHolder

    override fun getCount(): Int {
        return 0
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        return null
    }

    /**
     * Builds the text from the quantity, then the price only while it is visible, then the
     * selected label at selectedPosition. With quantity "2" and a visible price "0.50", the
     * selected cell gets "2 0.50 " plus acs_selected, and any other cell gets "2 0.50 ".
     */
    private fun getPickerViewContentDesc(pickerViewHolder: PickerViewHolder, position: Int): String? {
        val price = pickerViewHolder.mPrice.getText().toString() + " "
        val quantity = pickerViewHolder.mQuantity.getText().toString() + " "
        var contentDesc: String
        contentDesc = if (selectedPosition == position) {
            pickerViewHolder.mQuantity.getText().toString() + " " + (if (pickerViewHolder.mPrice.getVisibility() == View.VISIBLE) price else "") +
                    context.getString(R.string.acs_selected)
        } else {
            quantity + if (pickerViewHolder.mPrice.getVisibility() == View.VISIBLE) price else ""
        }
        return contentDesc
    }

    protected open fun setDataInView(
        pickerViewHolder: PickerViewHolder,
        position: Int,
        isOutage: Boolean
    ) {
        var quantityFaceTypeface: Typeface?
        pickerViewHolder.pickerLayout.setAlpha(1f)
        if (selectedPosition == position) {
            pickerViewHolder.pickerLayout.setBackground(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.customize_picker_yellow_border
                )
            )
            // The selected quantity uses the bold font; the typeface is loaded from assets on
            // every call.
            quantityFaceTypeface =
                Typeface.createFromAsset(context.assets, context.getString(R.string.mcd_font_speedee_bold_path))
            // The selected cell drops its double-tap announcement, while unselected cells get a
            // select action label below.
            AccessibilityUtil.removeDoubleTabToActivateSpeak(pickerViewHolder.pickerLayout)
        } else {
            pickerViewHolder.pickerLayout.setBackground(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.customize_picker_border
                )
            )
            quantityFaceTypeface =
                Typeface.createFromAsset(context.assets, context.getString(R.string.mcd_font_speedee_regular_path))
            AccessibilityUtil.changeAccessibilityDoubleTapAction(
                pickerViewHolder.pickerLayout,
                context.getString(R.string.button_select)
            )
            // The selected cell is never dimmed, even during an outage.
            if (isOutage && outagePosition != position) {
                // dim pickers other than the outage one
                pickerViewHolder.pickerLayout.setAlpha(0.4f)
            }
        }
        quantityFaceTypeface?.let {
            pickerViewHolder.mQuantity.setTypeface(quantityFaceTypeface)
        }
    }

    protected open fun updatePickerView(position: Int, isOutage: Boolean) {
        // Styling runs before the description is built, and the description reads the price
        // visibility at the time of this call.
        this.setDataInView(currentHolder, position, isOutage)
        currentHolder.pickerLayout.setContentDescription(
            this.getPickerViewContentDesc(
                currentHolder,
                position
            )
        )
    }

    protected open fun viewInitialization(convertView: View?, parent: ViewGroup?): View? {
        val view: View
        // A new view gets a fresh holder stored as its tag; the cast below assumes every recycled
        // view came from this method.
        if (convertView == null) {
            val inflater: LayoutInflater? = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            // attachToRoot is false, so the parent only supplies layout params and the grid
            // attaches the view itself.
            view = inflater!!.inflate(R.layout.item_cutomization_ingrediants_picker, parent, false)
            currentHolder = PickerViewHolder()
            currentHolder.mQuantity = view.findViewById(R.id.customize_quantity)
            currentHolder.mPrice = view.findViewById(R.id.customize_price)
            currentHolder.pickerLayout = view.findViewById(R.id.picker_layout)

            view.setTag(currentHolder)
        } else {
            view = convertView
            currentHolder = convertView.getTag() as PickerViewHolder
        }
        return  view
    }

    inner class PickerViewHolder {
        lateinit var mQuantity: McDTextView
        lateinit var mPrice: McDTextView
        lateinit var pickerLayout: RelativeLayout
    }
}
