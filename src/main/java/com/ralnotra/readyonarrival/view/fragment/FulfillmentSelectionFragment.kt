/*
 * Shows the pod selection screen: it inflates a data-bound layout and binds a
 * FulfillmentSelectionVM created in onViewCreated. That view model is updated each time its
 * available-pods LiveData emits, and analytics are sent on each emission. onStart hides the
 * toolbar separator, moves focus to the title, and marks the toolbar as not important for
 * accessibility, then restores it after three seconds. The activity field is assigned in
 * onViewCreated and read with !! in onResume and in the delayed callback, so both rely on a
 * McDBaseActivity host.
 */
package com.ralnotra.readyonarrival.view.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDSiftBaseFragment
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.McDToolBarView
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.order.databinding.FragmentPodSelectionBinding
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.readyonarrival.viewmodel.FulfillmentSelectionVM

class FulfillmentSelectionFragment : McDSiftBaseFragment() {

    private lateinit var binding: FragmentPodSelectionBinding
    /**
     * Host activity cached in onViewCreated; it stays null until then.
     */
    private var activity: McDBaseActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_pod_selection,
            container,
            false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        (lifecycleActivity as McDBaseActivity?)?.run {
            mcdToolBar?.run {
                setSeparatorVisible(false)
                binding.tvPodSelectionTitle.requestFocus()
                binding.tvPodSelectionTitle.isFocusable = true
                AccessibilityUtil.setImportantForAccessibilityYes(binding.tvPodSelectionTitle)
                AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(
                    binding.tvPodSelectionTitle,
                    null
                )
                // The toolbar and its back/close button are hidden from screen readers so focus
                // lands on the title first; setBtnAccAfterThreeSecsDelay makes them important
                // again.
                setToolbarBackCloseImportantForAccessibility(false)
                AccessibilityUtil.setImportantForAccessibilityNo(this)
                setBtnAccAfterThreeSecsDelay(mcdToolBar)
            }
        }
        (requireActivity() as McDBaseActivity).setToolBarLeftIcon(R.drawable.back_chevron)
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as McDBaseActivity).hideToolBarRightIcon()
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(
            binding.tvPodSelectionTitle,
            null
        )
        activity!!.setBackCloseButtonAccessibilityYesAfterDelay()
        binding.executePendingBindings()
    }

    // Re-enables toolbar accessibility three seconds after it was switched off in onStart
    private fun setBtnAccAfterThreeSecsDelay(
        mcdToolBar: McDToolBarView
    ) {
        // Posting to the main looper keeps these view changes on the UI thread.
        Handler(Looper.getMainLooper()).postDelayed({
            AccessibilityUtil.setImportantForAccessibilityYes(mcdToolBar)
            AccessibilityUtil.setImportantForAccessibilityYes(
                activity!!.toolBarBackBtn
            )
        }, 3000L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val continueButton = view.findViewById<McDTextView>(R.id.tv_continue_pod_selection)
        // Appends the role to the spoken label, so a visible text "Next" is announced as "Next
        // button".
        continueButton.contentDescription = continueButton.text.toString() + " button"
        val fulfillmentSelectionVM = FulfillmentSelectionVM(lifecycleActivity, false)
        binding.setVariable(BR.viewModel, fulfillmentSelectionVM)
        binding.executePendingBindings()
        activity = lifecycleActivity as McDBaseActivity?
        if (activity != null && AccessibilityUtil.isAccessibilityForThisViewEnabled(activity?.toolBarBackBtn)) {
            activity?.setToolbarBackCloseImportantForAccessibility(false)
        }
        // Observing with viewLifecycleOwner ties the subscription to the view, so it stops when
        // the view is destroyed and is registered again when the view is recreated.
        fulfillmentSelectionVM.getAvailablePods()
            .observe(viewLifecycleOwner) { availablePods ->
                fulfillmentSelectionVM.updateAvailablePods(availablePods)
                // Runs on every emission, so each pod list update records another page view.
                analyticTraceFulfillmentSelectionScreen()
            }
    }

    private fun analyticTraceFulfillmentSelectionScreen() {
        // The restaurant id is passed as is and is null when no current restaurant is set.
        AnalyticsHelper.getOrInitInstance().trackOfferSwitchSimple(
            "restaurant.id",
            StoreHelper.getCurrentRestaurant()?.id
        )

        AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel(
            "Checkout > Basket View > Fulfillment Options",
            "Checkout > Review & Pay", "Ordering > Fullfillment", "1092"
        )
    }

}
