package com.ralnotra.readyonarrival.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.order.R

/**
 * The ready-on-arrival order confirmation that OrderConfirmationActivity shows (arguments
 * IS_ROA_ON_PREMISE, CHECKIN_LOCATION_NUMBER and the flags of where it was opened from).
 */
class OrderConfirmationFragment : McDBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_roa_order_confirmation, container, false)
    }
}
