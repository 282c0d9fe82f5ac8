package com.ralnotra.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.order.R

/** The pickup-or-delivery choice that FulFillmentSelectorActivity shows. */
class FulfillmentSelectorFragment : McDBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fulfillment_selector_fragment, container, false)
    }
}
