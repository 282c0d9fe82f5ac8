package com.ralnotra.oneappdelivery.util

import android.app.Dialog
import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.databinding.CustomTipDialogBinding
import com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM

/**
 * Custom tip dialog of the review and pay screen: the amount typed in goes to the view model's
 * custom tip price, which the screen observes.
 */
class CustomTipDialog(context: Context, theme: Int, private val reviewAndPayVM: ReviewAndPayVM) : Dialog(context, theme) {

    private val binding: CustomTipDialogBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_tip_dialog, null, false)

    init {
        setContentView(binding.root)
        binding.setCallbacks(CustomTipClickHandler())
        binding.customTipAmount.filters = arrayOf<InputFilter>(CustomTipInputFilter(reviewAndPayVM.getCurrencyType(), 3))
        binding.customTipAmount.setText(reviewAndPayVM.getCustomTipDialogPrice())
    }

    /**
     * Click handler of custom_tip_dialog
     */
    inner class CustomTipClickHandler {

        fun onCrossClick() {
            dismiss()
        }

        fun onEditCrossClick() {
            binding.customTipAmount.setText("")
        }

        /**
         * Keeps the typed tip unless it is above the configured maximum
         */
        fun onContinueClick() {
            val tip = binding.customTipAmount.text.toString().replace(reviewAndPayVM.getCurrencyType(), "").trim().toDoubleOrNull()
                ?: return
            val maxValue = reviewAndPayVM.getDeliveryTipMaxValue()
            if (maxValue != null && maxValue > 0.0 && tip > maxValue) {
                binding.tipLimitTv.visibility = View.VISIBLE
                return
            }
            reviewAndPayVM.getCustomTipPrice(tip)
            dismiss()
        }
    }
}
