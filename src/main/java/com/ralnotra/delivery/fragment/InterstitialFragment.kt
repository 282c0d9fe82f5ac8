/*
 * Shows a choice between pickup and delivery and turns a tap into a state change on a
 * DeliveryStateVM shared through the host activity. onCreate gets the view model, onViewCreated
 * binds the heading and both cards, and onStart then moves accessibility focus to the heading. A
 * pickup tap stores the fulfillment settings and sets a launch screen, while a delivery tap sets
 * the next fragment state.
 */
package com.ralnotra.delivery.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.delivery.McDelivery
import com.ralnotra.delivery.R
import com.ralnotra.delivery.enums.FragmentState
import com.ralnotra.delivery.enums.FulfillmentType
import com.ralnotra.delivery.enums.LaunchScreen
import com.ralnotra.delivery.viewmodel.DeliveryStateVM
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcduikit.widget.McDTextView

open class InterstitialFragment : McDBaseFragment() {

    /**
     * Assigned in initViews and read by setAccessibilityFocus, so it must not be used before
     * onViewCreated has run.
     */
    lateinit var mHeading: McDTextView
    lateinit var viewModel: DeliveryStateVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so other fragments of that activity get the same instance; the
        // non-null assertion throws if no activity is present.
        viewModel = ViewModelProviders.of(this.lifecycleActivity!!).get(DeliveryStateVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.interstitial_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    override fun onStart() {
        super.onStart()
        updateToolbar(false)
        setAccessibilityFocus()
    }

    fun setAccessibilityFocus() {
        resetAccessibilityFocus()
        if (lifecycleActivity is McDBaseActivity) {
            // The heading gets focus only while the toolbar back button is not visible.
            if ((lifecycleActivity as McDBaseActivity).toolBarBackBtn.visibility != View.VISIBLE) {
                (lifecycleActivity as McDBaseActivity).requestAccessibiltiyFocus(mHeading)
            }
        }
    }

    private fun initViews(view: View) {
        val fmPickup: FrameLayout = view.findViewById<CardView>(R.id.fulfillment_mode_pickup)
        val fmDelivery: FrameLayout = view.findViewById<CardView>(R.id.fulfillment_mode_delivery)
        mHeading = view.findViewById(R.id.heading)

        fmPickup.setOnClickListener {
            this.onPickupClick(it)
        }

        fmDelivery.setOnClickListener {
            this.onDeliveryClick(it)
        }
    }

    private fun onPickupClick(v: View?) {
        McDelivery.getMcDelivery().setFulfillmentEnabled(true)
        McDelivery.getMcDelivery().setFulfillmentType(FulfillmentType.PICKUP.toString())
        // Setting a LiveData value on the main thread notifies active observers at once, so the
        // fulfillment settings are written before this line.
        viewModel.getDeliveryLiveLaunchScreen().value = LaunchScreen.MENU_WALL_SLIDE_IN
    }

    private fun onDeliveryClick(v: View?) {
        // Delivery continues to the address list
        viewModel.getDeliveryLiveFragmentState().value = FragmentState.ADDRESS_LIST_FRAGMENT
    }
}
