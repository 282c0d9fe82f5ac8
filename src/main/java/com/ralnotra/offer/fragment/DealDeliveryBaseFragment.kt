package com.ralnotra.offer.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ralnotra.mcdcoreapp.common.fragment.DealBaseExtendedFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.offer.R

/**
 * Base of the detail screen of a deal that can only be delivered: the deal shown (shared by the
 * share row of DealBaseExtendedFragment) and the link to its terms.
 */
open class DealDeliveryBaseFragment : DealBaseExtendedFragment() {

    var dealItem: Deal?
        get() = mDeal
        set(value) {
            mDeal = value
        }

    override fun onClick(v: View) {
        if (v.id == R.id.terms_of_this_deal) {
            showTerms()
        } else {
            super.onClick(v)
        }
    }

    /** The deal's terms (its long description) on the terms screen. */
    private fun showTerms() {
        val termsBundle = Bundle()
        termsBundle.putString("TERMS_FRAGMENT", dealItem?.longDescription)
        val intent = Intent()
        intent.putExtra("DEAL_TERMS", termsBundle)
        DataSourceHelper.getDealModuleInteractor().launch("DEAL_TERMS", intent, lifecycleActivity, -1, true)
    }

    /** Lets go of the share row's buttons before the view goes. */
    fun onDestroyViewCleanup() {
        removeListeners()
    }
}
