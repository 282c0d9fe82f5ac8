/*
 * Shows a full-screen order card for an error state, built on the check-in fragment and filling
 * the view fields that class uses. When the view is created it binds the views, takes an
 * activity-scoped HomeFoeCardViewModel, wraps it in a presenter, stretches the card to the screen
 * height, subscribes the FOE observers and then asks the presenter for FOE data and the pending
 * order. Each start reports analytics.
 */
package com.ralnotra.homedashboard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.presenter.HomeOrderCardPresenter
import com.ralnotra.homedashboard.presenter.HomeOrderCardPresenterImpl
import com.ralnotra.homedashboard.viewmodel.HomeFoeCardViewModel
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcduikit.widget.ProgressStateTracker

open class HomeDashboardFOEErrorFragment : HomeDashBoardCheckInFragment() {
    /**
     * Null until initViews runs from onViewCreated.
     */
    var foeCardLayout: FrameLayout? = null
    var orderCardViewModel: HomeFoeCardViewModel? = null

    /**
     * Changes the existing params in place, so a layout with no params stays the same size.
     */
    fun makeLayoutFullScreen(orderCardLayout: FrameLayout) {
        val params: ViewGroup.LayoutParams? = orderCardLayout.getLayoutParams()
        if (params != null) {
            params.height = AppCoreUtilsExtended.getScreenHeight(getLifecycleActivity())
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * Apart from foeCardLayout, the fields assigned here are not declared in this class.
     */
    fun initViews(view: View) {
        foeCardLayout = view.findViewById(R.id.order_card_layout)
        mOrderId = view.findViewById(R.id.orderId)
        mOrderCode = view.findViewById(R.id.order_code)
        mFoeMessage = view.findViewById(R.id.foe_message)
        mSorryMessage = view.findViewById(R.id.sorry_message)
        mViewOrderDetails = view.findViewById(R.id.viewOrderDetails)
        mLearnMore = view.findViewById(R.id.learnMore)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_home_foe_error_layout, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The checked-out order's analytics, as the out-of-boundary card reports them when it loads.
        analyticsDetails()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        // Scoped to the activity, so other fragments in the same activity get the same view model
        // instance.
        orderCardViewModel = ViewModelProviders.of(getLifecycleActivity()).get(HomeFoeCardViewModel::class.java)
        val presenter: HomeOrderCardPresenter =
            HomeOrderCardPresenterImpl(orderCardViewModel)
        // Must run after initViews, which is what assigns foeCardLayout; without it the !! here
        // throws.
        makeLayoutFullScreen(foeCardLayout!!)
        // Called before the presenter starts: the FOE view model's observers (the base's).
        addAndSubscribeFOEViewObserver()
        // Data is loaded only after the observers are registered, so their first updates reach the
        // views.
        presenter.setFoeData()
        presenter.getPendingOrder()
        val activity = getLifecycleActivity()
        // Only an McDBaseActivity host moves its progress tracker to state three and sends
        // accessibility focus to that tracker's third dot.
        if (activity is McDBaseActivity) {
            (activity as McDBaseActivity).showProgressTrackerWithState(ProgressStateTracker.ProgressState.STATE_THREE)
            (activity as McDBaseActivity).requestAccessibiltiyFocus((activity as McDBaseActivity).mcdToolBar.progressTrackerThirdStateDotView)
        }
    }
}
