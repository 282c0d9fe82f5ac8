package com.ralnotra.oneappdelivery.util

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.databinding.FlexConsentTryDialogBinding

/**
 * Bottom sheet shown when the data consent could not be saved (flex_consent_try_dialog): close, try
 * again or switch to pickup, each handled by the screen that shows it.
 */
class FlexConsentTryDialog(context: Context, handler: FlexTryClickHandler) : BottomSheetDialog(context) {

    init {
        val binding: FlexConsentTryDialogBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.flex_consent_try_dialog, null, false)
        setContentView(binding.root)
        binding.setCallbacks(handler)
    }

    /**
     * Click handler of flex_consent_try_dialog
     */
    interface FlexTryClickHandler {
        fun onCrossClick()
        fun onTryAgainClick()
        fun onSwitchToPickupCLick()
    }
}
