package com.ralnotra.loyalty.dashboard.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBinding
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

/**
 * The dashboard's loyalty education card (shown instead of the learn-more section when configured):
 * a tap opens the program benefits.
 */
class LoyaltyEducationFragment : McDBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = LoyaltyEducationBinding.inflate(inflater)
        binding.setOnClickListener(View.OnClickListener {
            DataSourceHelper.getDealLoyaltyModuleInteractor().launch("PROGRAM_BENEFIT_ACTIVITY", Intent(), requireActivity(), -1, true)
        })
        return binding.root
    }
}
