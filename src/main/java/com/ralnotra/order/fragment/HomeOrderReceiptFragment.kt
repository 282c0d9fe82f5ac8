package com.ralnotra.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.order.R

/**
 * The receipt of an order, opened from the home screen's order card by OrderReceiptActivity
 * (argument FROM_HOME_SCREEN).
 */
class HomeOrderReceiptFragment : McDBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_order_receipt, container, false)
    }

    /** Told by the activity before it goes back; the receipt keeps nothing to save or undo. */
    fun onBackPress() {
    }
}
