/*
 * Drives an order hero card on the home dashboard from two view models that are shared across the
 * activity. onViewCreated wires click handling on the tile, then fetches the view models and
 * registers observers, then builds both presenters over those same view models. onStart asks the
 * order presenter to set the card model and reads the current hero. onStop cancels the thank-you
 * timer. Each card update either reports an empty section, or starts the timer, stores the last
 * order and hands the model to subclasses, or swaps in the thank-you fragment.
 */
package com.ralnotra.homedashboard.fragment

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.model.HeroItems
import com.ralnotra.homedashboard.model.HeroViewModel
import com.ralnotra.homedashboard.model.HomeOrderHeroCardModel
import com.ralnotra.homedashboard.presenter.HomeHeroPresenter
import com.ralnotra.homedashboard.presenter.HomeHeroPresenterImpl
import com.ralnotra.homedashboard.presenter.HomeOrderHeroPresenter
import com.ralnotra.homedashboard.presenter.HomeOrderHeroPresenterImpl
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.homedashboard.util.OrderHeroHelper
import com.ralnotra.homedashboard.viewmodel.HomeOrderHeroViewModel
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcduikit.widget.McDTextView

/**
 * Subclasses must supply onClick for the tile and button, as well as updateUIWithData.
 */
abstract class HomeDashBoardOrderHeroFragment : McDBaseFragment(), View.OnClickListener {

    lateinit var heroPresenter: HomeHeroPresenter
    lateinit var orderPresenter: HomeOrderHeroPresenter
    lateinit var orderViewModel: HomeOrderHeroViewModel
    lateinit var heroViewModel: HeroViewModel
    /**
     * Stays null until the first onStart, and is read again on every later start.
     */
    var hero: HeroItems.Hero? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initOrderDetailsView(view)
        addObserver()
        // The presenters are built after addObserver because they need the view models it assigns.
        // LiveData calls observers only once the view lifecycle is at least STARTED, so the
        // presenters exist before any onChanged runs.
        orderPresenter = HomeOrderHeroPresenterImpl(orderViewModel)
        heroPresenter = HomeHeroPresenterImpl(heroViewModel)
    }

    override fun onStart() {
        super.onStart()
        orderPresenter.setHomeOrderHeroCardModel()
        hero = heroPresenter.getCurrentHero()
    }

    override fun onStop() {
        super.onStop()
        // Stops the timer that the card observer starts, so the timer does not keep running while
        // the fragment is stopped.
        orderPresenter.cancelTimerForThankYouOrderHero()
    }

    fun initOrderDetailsView(view: View) {
        val orderDetailsParent = view.findViewById<View>(R.id.tile_layout) as RelativeLayout
        val orderDetailsButton: TextView = orderDetailsParent.findViewById<View>(R.id.btn_order_details) as McDTextView
        // The whole tile and its inner button both send clicks to this fragment's onClick.
        AccessibilityUtil.setImportantForAccessibilityYes(orderDetailsParent)
        orderDetailsParent.setOnClickListener(this@HomeDashBoardOrderHeroFragment)
        orderDetailsButton.setOnClickListener(this@HomeDashBoardOrderHeroFragment)
    }

    fun addObserver() {
        // Scoping to the activity means other fragments of the same activity get these same view
        // model instances.
        orderViewModel = ViewModelProviders.of(lifecycleActivity).get(HomeOrderHeroViewModel::class.java)
        heroViewModel = ViewModelProviders.of(lifecycleActivity).get(HeroViewModel::class.java)
        orderViewModel.getHomeOrderHeroCardModelData().observe(viewLifecycleOwner, object : Observer<HomeOrderHeroCardModel?> {

            override fun onChanged(homeOrderHeroCardModel: HomeOrderHeroCardModel?) {
                val bundle = Bundle()
                // The same section name goes with both the empty and the received notifications.
                bundle.putString("Name", "orderHeroSection")
                if (homeOrderHeroCardModel == null) {
                    HomeDashboardHelper.sendNotification("SECTION_DATA_EMPTY", bundle)
                } else if (homeOrderHeroCardModel.getHomeOrderHeroType() != 3) {
                    orderPresenter.startTimerForThankYouOrderHero(homeOrderHeroCardModel)
                    // Saving needs a real order date. For example, a cart whose orderDate has time
                    // 0 skips the save, but the UI update and notification below still run.
                    if (homeOrderHeroCardModel.foundationalCustomerOrder.baseCart != null
                            && homeOrderHeroCardModel.foundationalCustomerOrder.baseCart.orderDate != null
                            && homeOrderHeroCardModel.foundationalCustomerOrder.baseCart.orderDate.getTime() > 0L) {
                        // A fulfillmentChannel of 0 is passed on as -1, while any other value is
                        // passed unchanged.
                        orderPresenter.saveLastOrderDetails(homeOrderHeroCardModel.getCheckInDataModel().orderNumber,
                                homeOrderHeroCardModel.foundationalCustomerOrder.baseCart.orderDate.getTime(), OrderHeroHelper.getLastOrderTime(homeOrderHeroCardModel.getCheckInDataModel()),
                                homeOrderHeroCardModel.foundationalCustomerOrder.baseCart.storeId,
                                homeOrderHeroCardModel.foundationalCustomerOrder.baseCart.totalValue.toString(),
                                homeOrderHeroCardModel.foundationalCustomerOrder.baseCart.orderId,
                                if (homeOrderHeroCardModel.getCheckInDataModel().fulfillmentChannel == 0) -1 else homeOrderHeroCardModel.getCheckInDataModel().fulfillmentChannel, "")
                    }
                    updateUIWithData(homeOrderHeroCardModel)
                    HomeDashboardHelper.sendNotification("SECTION_DATA_RECEIVED", bundle)
                } else {
                    // Hero type 3 switches to the thank-you hero
                    parentFragmentManager.beginTransaction().replace(117, ThankYouHeroFragment()).commitAllowingStateLoss()
                }
            }
        })
        heroViewModel.getHeroItems().observe(viewLifecycleOwner, object : Observer<HeroItems?> {

            override fun onChanged(heroItems: HeroItems?) {
                // Hero updates that arrive after the activity is no longer alive are dropped.
                if (isActivityAlive()) {
                    heroPresenter.updateHeroItems(heroItems, true)
                }
            }
        })
    }

    /**
     * Called only for a non-null model whose type is not 3, after the timer has started and any
     * last order has been saved.
     */
    abstract fun updateUIWithData(homeOrderHeroCardModel: HomeOrderHeroCardModel)

}
