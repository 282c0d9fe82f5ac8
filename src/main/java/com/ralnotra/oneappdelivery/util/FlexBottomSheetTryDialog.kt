package com.ralnotra.oneappdelivery.util

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.databinding.FlexTryDialogBinding

/**
 * Bottom sheet of a flex delivery request that failed (flex_try_dialog): close, try again or switch
 * to pickup, each handled by the screen that shows it.
 */
class FlexBottomSheetTryDialog(context: Context, handler: FlexOptionClickHandler) : BottomSheetDialog(context) {

    init {
        val binding: FlexTryDialogBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.flex_try_dialog, null, false)
        setContentView(binding.root)
        binding.setCallbacks(handler)
    }

    /**
     * Click handler of flex_try_dialog
     */
    interface FlexOptionClickHandler {
        fun onCrossClick()
        fun onTryAgainCLick()
        fun onSwitchToPickupCLick()
    }
}
