/*
 * Inflates a plain layout without binding and wires its single link. The voucher screen belongs to
 * the deal module, so this section only forwards the tap.
 */
package com.ralnotra.loyalty.dashboard.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

/**
 * The dashboard's voucher section: its link opens the deal module's voucher screen.
 */
class VoucherModuleFragment : McDBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.loyalty_voucher_au, container, false)
        view.findViewById<View>(R.id.txt_voucher_link).setOnClickListener {
            // This uses the deal module's interactor, not the loyalty one, with request code -1
            // and no animation.
            DataSourceHelper.getDealModuleInteractor().launch("VOUCHER_ACTIVITY", Intent(), requireActivity(), -1, false)
        }
        return view
    }
}
