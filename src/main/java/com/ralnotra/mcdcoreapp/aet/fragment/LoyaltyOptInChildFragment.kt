/*
 * Builds one opt-in page from its page number: each page binds the same view model, taken from the
 * parent fragment, and only the final page sets a click handler, which joins through the activity
 * when the device is online.
 */
package com.ralnotra.mcdcoreapp.aet.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltySplashInterrupterListener
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.viewmodel.LoyaltyOptInViewModel
import com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinFinalScreenBinding
import com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinFirstScreenBinding
import com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinSecondScreenBinding
import com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinThirdScreenBinding

/**
 * One page of the loyalty opt-in pager (LoyaltyOptInParentFragment, old layout): 0 to 2 explain
 * the programme, 3 is the final page with the join button. The pages share the parent's
 * LoyaltyOptInViewModel, whose left/right events move the parent's pager.
 */
class LoyaltyOptInChildFragment : McDBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to the parent fragment, so every page gets one shared instance;
        // requireParentFragment throws if this fragment is not nested in another fragment.
        val viewModel = ViewModelProvider(requireParentFragment()).get(LoyaltyOptInViewModel::class.java)
        // requireArguments throws when there are no arguments, so create pages with newInstance;
        // any number other than 0, 1 or 2, such as 3 or -1, gives the final page.
        val binding: ViewDataBinding = when (requireArguments().getInt(KEY_PAGE)) {
            0 -> DataBindingUtil.inflate<FragmentLoyaltyOptinFirstScreenBinding>(inflater, R.layout.fragment_loyalty_optin_first_screen, container, false)
                    .also { it.setLoyaltyOptInViewModel(viewModel) }
            1 -> DataBindingUtil.inflate<FragmentLoyaltyOptinSecondScreenBinding>(inflater, R.layout.fragment_loyalty_optin_second_screen, container, false)
                    .also { it.setLoyaltyOptInViewModel(viewModel) }
            2 -> DataBindingUtil.inflate<FragmentLoyaltyOptinThirdScreenBinding>(inflater, R.layout.fragment_loyalty_optin_third_screen, container, false)
                    .also { it.setLoyaltyOptInViewModel(viewModel) }
            else -> DataBindingUtil.inflate<FragmentLoyaltyOptinFinalScreenBinding>(inflater, R.layout.fragment_loyalty_optin_final_screen, container, false)
                    .also {
                        it.setLoyaltyOptInViewModel(viewModel)
                        // The join button's click is set here in code and is given the same shared
                        // view model.
                        it.interrupterJoinNow.setOnClickListener { onJoinNowClicked(viewModel) }
                    }
        }
        // Lets the layouts observe LiveData for as long as this fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /** Joins as the new layout's Got it does: online, through the host activity's listener. */
    private fun onJoinNowClicked(viewModel: LoyaltyOptInViewModel) {
        // If the activity does not implement the listener, or there is no network, the tap does
        // nothing.
        val listener = lifecycleActivity as? LoyaltySplashInterrupterListener
        if (listener != null && AppCoreUtils.isNetworkAvailable()) {
            // initMutableData runs on every tap, before the join call.
            viewModel.initMutableData()
            viewModel.onJoinNowClicked(listener)
        }
    }

    companion object {
        private const val KEY_PAGE = "loyaltyOptInPage"

        @JvmStatic
        fun newInstance(page: Int): LoyaltyOptInChildFragment {
            val fragment = LoyaltyOptInChildFragment()
            // Kept in the arguments, which the framework restores when it re-creates the fragment.
            fragment.arguments = Bundle().apply { putInt(KEY_PAGE, page) }
            return fragment
        }

        /** Keeps the page's image clear of the bottom buttons (button height plus margin). */
        @JvmStatic
        @BindingAdapter("bottomMargin")
        fun setBottomMargin(view: View, bottomMargin: Float) {
            // Throws ClassCastException unless the parent gives margin layout params; the float is
            // truncated, so 56.9 becomes 56.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = bottomMargin.toInt()
            // Assigning the params back requests a new layout, so the margin takes effect.
            view.layoutParams = params
        }

        /** Sets the view's height (the second page's illustration). */
        @JvmStatic
        @BindingAdapter("viewDimension")
        fun setViewDimension(view: View, height: Float) {
            val params = view.layoutParams
            // Truncated like the margin: 120.5 becomes 120.
            params.height = height.toInt()
            view.layoutParams = params
        }
    }
}
