/*
 * Inflates the tile's binding and handles both of its buttons in one onClick, matching the tapped
 * view against the kept binding. One button starts an activity directly; the other starts the
 * order flow through the host activity. The binding field exists so that those identity
 * comparisons can be made.
 */
package com.ralnotra.loyalty.dashboard.fragments

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnotra.loyalty.dashboard.databinding.FragmentMccafeLoyaltyTileAuBinding
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment

/**
 * The dashboard's cafe loyalty tile: learn more opens the cafe loyalty education screen, start
 * order opens the order flow.
 */
class McCafeLoyaltyTileFragmentAU : McDBaseFragment(), View.OnClickListener {

    /**
     * Stays null until onCreateView, so no branch of onClick matches before then.
     */
    private var binding: FragmentMccafeLoyaltyTileAuBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentMccafeLoyaltyTileAuBinding.inflate(inflater)
        binding.setOnClickListener(this)
        this.binding = binding
        return binding.root
    }

    override fun onClick(view: View) {
        when (view) {
            // The target is named by class-name string, not by a class reference, so the compiler
            // does not check the name; it must match the activity declared in the manifest.
            binding?.mccafeLoyaltyLearnMoreButton -> startActivity(Intent().setComponent(ComponentName(requireContext(),
                    "com.ralnotra.loyalty.dashboard.activity.McCafeLoyaltyEducationActivityAU")))
            // The host must be a McDBaseActivity for this cast. The first flag is true here,
            // whereas the learn-more section's start-order button passes false.
            binding?.mccafeLoyaltyStartOrderButton -> (activity as McDBaseActivity).launchOrderActivity(true, true)
        }
    }
}
