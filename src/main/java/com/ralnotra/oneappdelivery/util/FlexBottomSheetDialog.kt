package com.ralnotra.oneappdelivery.util

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.databinding.FlexErrorDialogBinding

/**
 * Bottom sheet of a flex delivery error (flex_error_dialog): close, change the address or switch to
 * pickup, each handled by the screen that shows it.
 */
class FlexBottomSheetDialog(context: Context, handler: FlexOptionClickHandler) : BottomSheetDialog(context) {

    init {
        val binding: FlexErrorDialogBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.flex_error_dialog, null, false)
        setContentView(binding.root)
        binding.setCallback(handler)
    }

    /**
     * Click handler of flex_error_dialog
     */
    interface FlexOptionClickHandler {
        fun onCrossClick()
        fun onChangeAddressClick()
        fun onSwitchToPickupCLick()
    }
}
