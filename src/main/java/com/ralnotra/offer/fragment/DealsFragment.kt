/*
 * Shows the deals list of a DealsActivity and lets the user pull to reload it. onCreateView may
 * ask the activity to reload the deals before any view exists. initViews, run from onViewCreated,
 * then wires the RecyclerView to the activity's adapter and sets up pull-to-refresh. The view
 * fields are set in initViews and cleared in onDestroyView, so they are non-null only between
 * those two calls. The other lifecycle hooks send analytics, record performance attributes, set up
 * the toolbar and reload the list when it holds a single deal.
 */
package com.ralnotra.offer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDLinearLayoutManager
import com.ralnotra.offer.R
import com.ralnotra.offer.activity.DealsActivity
import com.ralnotra.offer.util.DealHelper

class DealsFragment : McDBaseFragment() {

    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var scrollableImage: ImageView? = null
    private var layoutManager: McDLinearLayoutManager? = null
    /**
     * Read only in onCreateView, and nothing here resets it, so once true every later view
     * creation also reloads the deals.
     */
    private var forceFetch: Boolean = false


    /**
     * Sets whether the deal listing is refreshed when the view is created.
     * @param isForceFetch  forceFetch value
     */
    fun setDealListingToForceFetch(isForceFetch: Boolean) {
        // Has an effect only if called before onCreateView runs.
        forceFetch = isForceFetch
    }

    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }

    /**
     * Initialise the fragment views.
     */
    private fun initViews(view: View) {
        // deals header
        val headerLayout = view.findViewById<LinearLayout>(R.id.deals_header)
        val filterSpinner = view.findViewById<Spinner>(R.id.spinner)
        scrollableImage = view.findViewById(R.id.scrollable_image)
        // Built from the application context rather than the fragment's, and recreated each time
        // the view is built.
        layoutManager = McDLinearLayoutManager(ApplicationContext.getAppContext())
        // pull-to-refresh layout
        swipeRefreshLayout = view.findViewById(R.id.deals_swipe_container)
        // The configuration is read again on every view creation, so a changed flag applies the
        // next time the view is built.
        val isDealsPullToRefreshEnabled = AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.enableDealsPullToRefresh")
        swipeRefreshLayout?.let {
            if (isDealsPullToRefreshEnabled) {
                it.setOnRefreshListener(DealsSwipeRefreshListener(
                        this@DealsFragment))
                // In the guest browse flow pull-to-refresh is always enabled; otherwise it follows
                // the login state, so a signed-out user outside that flow cannot pull.
                it.isEnabled = if (DealHelper.isGuestBrowseDealsFlow()) true else DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn
            } else {
                it.isEnabled = false
            }
        }
        // filter adapter
        filterSpinner.adapter = ArrayAdapter.createFromResource(
                ApplicationContext.getAppContext(), R.array.deals_categories, R.layout.simple_spinner_item)
        // recycler
        recyclerView = view.findViewById(R.id.deals_view_holder)
        // The non-null assertion requires fragment_deals to contain deals_view_holder; without it
        // this line throws.
        recyclerView!!.layoutManager = layoutManager
        //attach the activity's deals adapter
        if (lifecycleActivity != null) {
            // The adapter belongs to the activity, so the cast requires the host to be a
            // DealsActivity, otherwise it throws ClassCastException.
            recyclerView!!.adapter = (lifecycleActivity as DealsActivity).getAdapter()
        }
        recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        headerLayout.visibility = View.GONE
        recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Moves the image by the same offset as the list, so a 40 px scroll down also
                // scrolls the image 40 px and the two stay in step.
                scrollableImage!!.scrollBy(dx, dy)
            }
        })
        if (lifecycleActivity != null) {
            (lifecycleActivity as McDBaseActivity).setAccessibilityForBag(recyclerView)
        }
        // Runs after every view is wired up, so the indicator stays up until the list is attached.
        AppDialogUtilsExtended.stopDelayActivityIndicator()
    }

    /**
     * this method will track the Deals View.
     */
    override fun trackView() {

        //we need to track deals view only if the user is not inside the basket
        if (lifecycleActivity?.supportFragmentManager?.findFragmentById(R.id.basket_holder) == null) {
            // track the deals view.
            AnalyticsHelper.peekInstance().trackPageViewWithLabel(
                    "Offers", "Offers",
                    "Offers > Deal View", "65")
        }
    }

    fun stopSwipeRefreshIndicator() {
        // Does nothing after onDestroyView has cleared the field, or when no refresh animation is
        // showing.
        if (swipeRefreshLayout != null && swipeRefreshLayout?.isRefreshing == true) {
            swipeRefreshLayout?.isRefreshing = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Because && binds tighter than ||, forceFetch alone triggers the reload even when
        // lifecycleActivity is null; otherwise the host name must equal "dealsRefresh" ignoring
        // case, so "DealsRefresh" also matches.
        if (lifecycleActivity != null && "dealsRefresh".equals((lifecycleActivity as DealsActivity).hostName, ignoreCase = true) || forceFetch) {
            if (lifecycleActivity as BaseActivity? != null) {
                (lifecycleActivity as BaseActivity).removeNotification()
            }
            (lifecycleActivity as DealsActivity).refreshDeals()
            // Started before the layout is inflated; initViews later calls
            // stopDelayActivityIndicator.
            AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, "")
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_deals, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews looks up views in the inflated layout, so it can only run once onCreateView
        // has returned it.
        initViews(view)
        return
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fires only when the fragment becomes visible again, not when it is hidden.
        if (!hidden) trackView()
    }

    override fun onPause() {
        super.onPause()
        PerfAnalyticsInteractor.getInstance().trackUserAction("Deals Screen")
    }

    override fun onResume() {
        super.onResume()
        if (lifecycleActivity != null) {
            (lifecycleActivity as McDBaseActivity).renderBasketBag()
            PerfAnalyticsInteractor.getInstance().addAttribute("Deals Screen", "firstMeaningfulInteraction")
            //refresh the deals if we come back to the screen with only one deal loaded.
            if (lifecycleActivity is DealsActivity) {
                val adapter = (lifecycleActivity as DealsActivity).getAdapter()
                // Reloads only when exactly one deal is loaded; an empty list or a list of several
                // deals is left as it is.
                if (adapter != null && adapter.getData() != null && adapter.getData().size == 1) {
                    (lifecycleActivity as DealsActivity).refreshDeals()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (lifecycleActivity != null) {
            val curToolBar = (lifecycleActivity as McDBaseActivity).mcdToolBar

            curToolBar?.setSeparatorVisible(true)
            (lifecycleActivity as McDBaseActivity).setNonPopOverProperty(R.drawable.back, true, true, true)
            // A missing argument bundle or a missing key both count as false, so the back button
            // is hidden by default.
            if (arguments != null && arguments!!.getBoolean("SHOW_BACK_NAVIGATION", false)) {
                (lifecycleActivity as BaseActivity).showToolBarBackBtn()
            } else {
                (lifecycleActivity as BaseActivity).hideToolBarBackBtn()
            }
        }
        PerfAnalyticsInteractor.getInstance().addAttribute("Deals Screen", "firstMeaningfulDisplay")
    }

    override fun onDestroyView() {
        scrollableImage = null
        layoutManager = null
        // The double-bang requires initViews to have run. Clearing the listener first drops the
        // view's reference to this fragment before the field is nulled.
        swipeRefreshLayout!!.setOnRefreshListener(null)
        swipeRefreshLayout = null
        // The adapter outlives this view because the activity owns it, so detaching it stops the
        // adapter from keeping the destroyed RecyclerView attached.
        recyclerView!!.adapter = null
        recyclerView = null
        super.onDestroyView()
    }

    /**
     * A nested class that holds its fragment through an explicit reference, so it does not capture
     * an outer instance implicitly.
     */
    private class DealsSwipeRefreshListener
    /**
     * Construct a listener for swipe-refresh actions.
     * @param outerFragment the DealsFragment this listener belongs to
     */
    (private val outerFragment: DealsFragment) : SwipeRefreshLayout.OnRefreshListener {

        // The pull-to-refresh flag is set before refreshDeals so the reload is marked as
        // user-initiated. With no activity attached, only the analytics event is sent.
        override fun onRefresh() {
            // track the pull-to-refresh interaction.
            AnalyticsHelper.getOrInitInstance().trackEvent("Pull Down Refresh", "Offer", "Offers > Deal Interaction", "399", null)
            //flag the refresh as pull to refresh and reload the deals
            if (outerFragment.lifecycleActivity != null) {
                (outerFragment.lifecycleActivity as DealsActivity).setPullToRefreshDeals(true)
                (outerFragment.lifecycleActivity as DealsActivity).refreshDeals()
            }
        }

    }
}
