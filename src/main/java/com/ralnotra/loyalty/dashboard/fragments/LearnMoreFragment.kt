/*
 * Inflates the learn-more binding and registers the fragment as its click listener. On a click it
 * compares the tapped view with the binding's two buttons to choose what to launch. The binding is
 * kept in a field only so that onClick can make that comparison.
 */
package com.ralnotra.loyalty.dashboard.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnotra.loyalty.dashboard.databinding.LoyaltyLearnMoreBinding
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

/**
 * The dashboard's learn-more section: learn more opens the program benefits, start order opens the order flow.
 */
class LearnMoreFragment : McDBaseFragment(), View.OnClickListener {

    /**
     * Null until onCreateView runs. Until then, onClick's safe calls match neither branch and do
     * nothing.
     */
    private var binding: LoyaltyLearnMoreBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = LoyaltyLearnMoreBinding.inflate(inflater)
        binding.setOnClickListener(this)
        this.binding = binding
        return binding.root
    }

    override fun onClick(view: View) {
        when (view) {
            // An empty Intent goes to the loyalty interactor with request code -1 and animation
            // on.
            binding?.learnMoreButton -> DataSourceHelper.getDealLoyaltyModuleInteractor()
                    .launch("PROGRAM_BENEFIT_ACTIVITY", Intent(), requireActivity(), -1, true)
            // The host activity must be a McDBaseActivity, or this cast throws.
            binding?.startOrderButton -> (activity as McDBaseActivity).launchOrderActivity(false, true)
        }
    }
}
