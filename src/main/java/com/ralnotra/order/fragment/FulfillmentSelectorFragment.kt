/*
 * Hosts the pickup-or-delivery choice. It binds three view models to the layout and turns
 * navigation strings into router calls. Navigation arrives by two paths, the selection view
 * model's LiveData and a successful result for request 7008, and both end in navigateTo. The view
 * models come from the activity's ViewModelProvider, so any fragment of the same activity that
 * asks for these classes gets the same instances and their state.
 */
package com.ralnotra.order.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ralnotra.mcdcoreapp.common.FulfillmentSelectionRouter
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.order.R
import com.ralnotra.order.databinding.FulfillmentSelectorFragmentBinding
import com.ralnotra.order.viewmodel.DeliverySelectionViewModel
import com.ralnotra.order.viewmodel.FulFillmentSelectionViewModel
import com.ralnotra.order.viewmodel.PickupRestaurantSelectionViewModel

/** The pickup-or-delivery choice that FulFillmentSelectorActivity shows. */
class FulfillmentSelectorFragment : McDBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FulfillmentSelectorFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.fulfillment_selector_fragment, container, false)
        // The view models are scoped to the activity, so they outlive this fragment's view and
        // keep their state when the view is recreated.
        val provider = ViewModelProvider(requireActivity())
        val fulFillmentSelectionVM = provider.get(FulFillmentSelectionViewModel::class.java)
        binding.setFulFillmentSelectionVM(fulFillmentSelectionVM)
        val deliveryVM = provider.get(DeliverySelectionViewModel::class.java)
        binding.setDeliveryVM(deliveryVM)
        binding.setPickupVM(provider.get(PickupRestaurantSelectionViewModel::class.java))
        // Lets the layout's LiveData bindings update. The view lifecycle owner stops those updates
        // once the view is destroyed, even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        // Runs on every view creation, so it runs again each time the view is recreated.
        deliveryVM.initDeliverySection()
        // Tying the observer to viewLifecycleOwner removes it with the view, so a recreated view
        // does not stack duplicate observers.
        fulFillmentSelectionVM.getNavigation().observe(viewLifecycleOwner, Observer { navigateTo(it) })
        return binding.root
    }

    /** The address flow (7008) kept a delivery address and its estimate: the caller's next screen follows. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result, such as a cancel, leaves the screen as it is.
        if (requestCode == 7008 && resultCode == Activity.RESULT_OK) {
            navigateTo(FulFillmentSelectionViewModel.NAVIGATE_NEXT_SCREEN)
        }
    }

    private fun navigateTo(screen: String?) {
        // Nothing happens if the fragment is detached or its host is not a McDBaseActivity.
        val activity = activity as? McDBaseActivity ?: return
        // A null or unmatched screen string matches no branch and does nothing.
        when (screen) {
            FulFillmentSelectionViewModel.NAVIGATE_NEXT_SCREEN -> FulfillmentSelectionRouter.navigateToNextScreen(
                activity.intent.getStringExtra("FULFILLMENT_SELECTOR_CALLER") ?: "", activity)
            FulFillmentSelectionViewModel.NAVIGATE_RESTAURANT_SEARCH -> FulfillmentSelectionRouter.launchRestaurantSelectionScreen(activity)
            // Both delivery-address branches open the same screen and differ only in the flag,
            // which is true for the UPDATE navigation.
            FulFillmentSelectionViewModel.NAVIGATE_DELIVERY_ADDRESS -> FulfillmentSelectionRouter.launchAddressSelectionScreen(activity, false)
            FulFillmentSelectionViewModel.NAVIGATE_DELIVERY_ADDRESS_UPDATE -> FulfillmentSelectionRouter.launchAddressSelectionScreen(activity, true)
        }
    }
}
