/*
 * Shows a paged loyalty points history list together with a points expiration section, driven by
 * LiveData from a LoyaltyHistoryViewModel. onCreateView inflates the binding and obtains the
 * ViewModel, and onViewCreated registers the observers, sets up the list and click handlers, and
 * only then asks the ViewModel to fetch. Most observers end in handleErrorScenario and
 * handleApiSuccessScenario, which switch layouts based on the ViewModel's fetched and failed flags
 * for the history and points expiration calls. Paging appends a null row and requests the next
 * page, guarded by isLoadingMore and hasMorePages, and the error cards restart fetches while
 * spinning a refresh icon.
 */
package com.ralnotra.loyalty.dashboard.fragments

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.adapter.LoyaltyHistoryAdapter
import com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBinding
import com.ralnotra.loyalty.dashboard.model.McDGroupedTransactionHistory
import com.ralnotra.loyalty.dashboard.ui.PointExpirationHistoryUtil
import com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyHistoryViewModel
import com.ralnotra.loyalty.dashboard.viewmodel.ViewModelFactory
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

/**
 * Passed to the layout through binding.setListener, so click bindings declared in the layout
 * arrive in onClick.
 */
class HistoryListFragment : McDBaseFragment(), View.OnClickListener {

    /**
     * Created in setHistoryList; its item list is changed in place when a page is requested.
     */
    private var historyAdapter: LoyaltyHistoryAdapter? = null
    /**
     * Null until onCreateView; most access is null-safe, but the expand and collapse handler
     * dereferences it with !!.
     */
    private var binding: FragmentHistoryListBinding? = null
    private var viewModel: LoyaltyHistoryViewModel? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Latest grouped history from the ViewModel, cached so handleApiSuccessScenario can render the
     * expiration section whichever observer triggers it.
     */
    private var groupedHistory: McDGroupedTransactionHistory? = null
    /**
     * True from the moment a page request starts until a list, header or error observer clears it,
     * so scroll and last-item triggers cannot start a second request.
     */
    private var isLoadingMore = false

    /**
     * Kept as one instance and set on the scroll view in setHistoryList.
     */
    private val scrollListener = NestedScrollView.OnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
        onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
    }

    /**
     * Stays false until the continue-pagination LiveData emits, so no further page is requested
     * before that.
     */
    private var hasMorePages = false
    /**
     * One counter for all three refresh icons; it is reset to 0 after the fourth repeat.
     */
    private var refreshAnimationCount = 0
    private var isPointExpirationExpanded = false

    companion object {
        @JvmStatic
        fun newInstance(): HistoryListFragment = HistoryListFragment()
    }

    // Loads the next page once the scroll view reaches its bottom
    private fun onScrollChanged(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The scroll view's last child is its content; diff is the content bottom minus the
        // visible bottom. Example: bottom 2400, height 1800, scrollY 600 gives 0, meaning the view
        // is scrolled to the end.
        val child: View = v.getChildAt(v.childCount - 1)
        val diff = child.bottom - (v.height + v.scrollY)
        if (diff == 0) {
            // An empty list is skipped, so the first page always comes from fetchData rather than
            // from this path.
            if (!ListUtils.isEmpty(historyAdapter?.getItems())) {
                if (!isLoadingMore && hasMorePages) {
                    pullRefreshHistoryData()
                }
            }
        }
    }

    /**
     * True when the list is shorter than the screen, for example a screen of 2000 against a list
     * of 1200; if the binding is null the height counts as 0, so the result is true.
     */
    private fun historyLastItemPositionCheck(): Boolean {
        return AppCoreUtilsExtended.getScreenHeight(lifecycleActivity) > (binding?.historyList?.height ?: 0)
    }

    private fun pullRefreshHistoryData() {
        // Appends a null entry as the last row, tells the adapter about that single insertion and
        // scrolls to it. With 10 items the null lands at index 10, and both the notify and the
        // scroll use position 10.
        historyAdapter?.getItems()?.add(null)
        historyAdapter?.let { adapter -> adapter.notifyItemInserted(adapter.getItems().size - 1) }
        recyclerView?.scrollToPosition((historyAdapter?.getItems()?.size ?: 1) - 1)
        // Set before the request so scroll events that arrive during the fetch do not queue
        // another page.
        isLoadingMore = true
        // The ViewModel gets the last history map entry held by AppCoreUtils before fetching;
        // onViewCreated removes that entry before the initial fetchData call.
        viewModel?.setLastHistoryMapEntry(AppCoreUtils.getLastHistoryMapEntry())
        viewModel?.fetchLoyaltyHistoryList()
    }

    private fun setHistoryList() {

        recyclerView = binding?.historyList
        recyclerView?.setHasFixedSize(true)
        // With nested scrolling off, the list scrolls with the surrounding NestedScrollView, so
        // bottom detection listens on the scroll view instead of the RecyclerView.
        recyclerView?.isNestedScrollingEnabled = false
        val mLayoutManager = LinearLayoutManager(lifecycleActivity, LinearLayoutManager.VERTICAL, false)
        recyclerView?.layoutManager = mLayoutManager
        historyAdapter = LoyaltyHistoryAdapter(viewModel)
        recyclerView?.adapter = historyAdapter
        binding?.scrollView?.setOnScrollChangeListener(scrollListener)
    }

    /**
     * Ends the interaction marker started in onCreateView; both the list observer and the error
     * observer call it.
     */
    private fun stopLoyaltyMeaningfulInteraction() {
        PerfAnalyticsInteractor.getInstance().stopTrace("Loyalty History List Screen",
                "firstMeaningfulInteraction")
    }

    private fun trackRedeemNowCTAClick(){
        val builder = AnalyticsHelper.getOrInitInstance()
        builder.setContextData("page.pageName", "MyExampleApp > Rewards & Deals Hub > History")
        builder.setContextData("page.pageType", "MyExampleApp > Rewards & Deals")
        builder.trackState("MyExampleApp > Rewards & Deals Hub > History", null)
        builder.trackEvent("Redeem Now", "Loyalty History", "Loyalty > Loyalty Interaction", "1063")
    }

    /**
     * The header text is not used; apart from not stopping the trace, this runs the same steps as
     * onHistoryListChanged. Error views are hidden first so that handleErrorScenario can show
     * again only those that still apply.
     */
    private fun onHistoryStringUpdated(emptyHistoryHeader: String?) {
        binding?.errorLayout?.contentLayout?.visibility = View.GONE
        binding?.errorCard?.contentLayout?.visibility = View.GONE
        handleErrorScenario()
        isLoadingMore = false
        handleApiSuccessScenario()
    }

    private fun onHistoryListChanged(loyaltyTransactionHistoryDetails: List<*>?) {
        stopLoyaltyMeaningfulInteraction()
        binding?.errorLayout?.contentLayout?.visibility = View.GONE
        binding?.errorCard?.contentLayout?.visibility = View.GONE
        handleErrorScenario()
        isLoadingMore = false
        handleApiSuccessScenario()
    }

    /**
     * The factory is built from the application context, and the ViewModel is scoped to this
     * fragment through ViewModelProviders.of(this).
     */
    private fun getViewModel(): LoyaltyHistoryViewModel? {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(ApplicationContext.getContext() as Application
        )).get(LoyaltyHistoryViewModel::class.java)
    }

    /**
     * A null value is ignored.
     */
    private fun onLoadingChanged(loading: Boolean?) {
        if (loading == null) {
            return
        }
        if (loading) {
            // The blocking indicator is shown only while the list is still empty, so page loads
            // show only the null row.
            if (ListUtils.isEmpty(viewModel?.getHistoryList()?.value)) {
                AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, "")
            }
        } else {
            AppDialogUtilsExtended.stopAllActivityIndicators()
        }
    }

    /**
     * handleApiSuccessScenario runs only when an exception object is present; a null emission just
     * clears the loading flag and updates the error views.
     */
    private fun onErrorObserved(mcdEx: McDException?) {
        stopLoyaltyMeaningfulInteraction()
        isLoadingMore = false
        handleErrorScenario()
        if (mcdEx != null) {
            handleApiSuccessScenario()
        }
    }

    /**
     * A points expiration error only re-evaluates the error views; it does not clear
     * isLoadingMore.
     */
    private fun onHistoryListErrorChanged(mcdEx: McDException?) {
        handleErrorScenario()
    }

    private fun onGroupedHistoryUpdated(mcDGroupedTransactionHistory: McDGroupedTransactionHistory?) {
        handleErrorScenario()
        binding?.secondaryErrorCard?.contentLayout?.visibility = View.GONE
        binding?.errorLayout?.contentLayout?.visibility = View.GONE
        // Must be stored before handleApiSuccessScenario, which reads this field and not the
        // argument.
        groupedHistory = mcDGroupedTransactionHistory
        handleApiSuccessScenario()
    }

    /**
     * Acts only after both calls report fetched. It then clears the loading LiveData, which
     * reaches onLoadingChanged and stops the indicators. If neither call failed, no view is
     * changed here.
     */
    private fun handleErrorScenario() {
        if (viewModel?.isHistoryApiFetched == true && viewModel?.isPointsExpirationApiFetched == true) {
            viewModel?.getLoadingObservable()?.value = false
            // Both calls failed: one full-screen error replaces the list, the expiration row, the
            // overlay and both smaller cards.
            if (viewModel?.isHistoryApiFailed() == true && viewModel?.isPointsExpirationApiFailed() == true) {
                binding?.errorLayout?.contentLayout?.visibility = View.VISIBLE
                binding?.errorLayout?.errorSubheader?.text = resources.getString(R.string.sorry_unable_to_load_points_balance_and_points_history)
                binding?.calendarLayout?.calendarRowTwo?.visibility = View.GONE
                binding?.secondaryErrorCard?.contentLayout?.visibility = View.GONE
                binding?.overlay?.visibility = View.GONE
                binding?.noHistoryLayout?.root?.visibility = View.GONE
                binding?.historyList?.visibility = View.GONE
                binding?.errorCard?.contentLayout?.visibility = View.GONE
            }
            // Only the history call failed: the history error card replaces the list, while the
            // expiration section is left as it is.
            if (viewModel?.isHistoryApiFailed() == true && viewModel?.isPointsExpirationApiFailed() == false) {
                binding?.errorCard?.errorTitle?.text = resources.getString(R.string.sorry_unable_to_load_points_history)
                binding?.errorCard?.contentLayout?.visibility = View.VISIBLE
                binding?.noHistoryLayout?.root?.visibility = View.GONE
                binding?.historyList?.visibility = View.GONE
                binding?.errorLayout?.contentLayout?.visibility = View.GONE
            }
            // Only the points expiration call failed: the secondary error card and the overlay are
            // shown, and the full-screen error is hidden.
            if (viewModel?.isPointsExpirationApiFailed() == true && viewModel?.isHistoryApiFailed() == false) {
                binding?.secondaryErrorCard?.errorTitle?.text = resources.getString(R.string.sorry_unable_to_load_points_balance)
                binding?.calendarLayout?.calendarRowTwo?.visibility = View.VISIBLE
                binding?.secondaryErrorCard?.contentLayout?.visibility = View.VISIBLE
                binding?.overlay?.visibility = View.VISIBLE
                binding?.calendarLayout?.calendarRowTwo?.visibility = View.GONE
                binding?.errorLayout?.contentLayout?.visibility = View.GONE
            }
        }
    }

    private fun handleApiSuccessScenario() {
        // Nothing changes until the ViewModel reports that both calls succeeded.
        if (viewModel?.isBothApiCallSuccess() == true) {
            val history = groupedHistory
            // The expiration rows and overlay are shown only for a non-empty expiration list;
            // PointExpirationHistoryUtil fills them from the cached history.
            if (history != null && AppCoreUtils.isNotEmpty(history.getMcDExpirationGroupedHistoryList())) {
                binding?.overlay?.visibility = View.VISIBLE
                binding?.calendarLayout?.calendarRowTwo?.visibility = View.VISIBLE
                binding?.let { PointExpirationHistoryUtil.loadTransactionHistoryItems(history, it, lifecycleActivity) }
            } else {
                binding?.overlay?.visibility = View.GONE
                binding?.calendarLayout?.calendarRowTwo?.visibility = View.GONE
            }
            viewModel?.getLoadingObservable()?.value = false
        }
    }

    /**
     * Starts a screen trace with two markers: the display marker is stopped in onStart, the
     * interaction marker by stopLoyaltyMeaningfulInteraction, and the whole trace in onPause.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        PerfAnalyticsInteractor.startScreenTrace("Loyalty History List Screen", true,
                arrayOf("firstMeaningfulDisplay",
                "firstMeaningfulInteraction"))
        binding = DataBindingUtil.inflate<FragmentHistoryListBinding>(inflater, R.layout.fragment_history_list, container, false)
        viewModel = getViewModel()
        binding?.setViewModel(viewModel)
        // Uses the view lifecycle so binding updates stop when the view is destroyed, even if the
        // fragment remains.
        binding?.setLifecycleOwner(viewLifecycleOwner)
        binding?.setListener(this)
        return binding?.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers and the adapter exist before the initial fetch, so its results have
        // somewhere to go.
        addObserver()
        setHistoryList()
        AppCoreUtils.removeLastHistoryMapEntry()
        viewModel?.fetchData(true)
        // Click handlers are plain function references; the retry handlers differ in which fetches
        // they restart.
        binding?.calendarLayout?.calendarRowFive?.setOnClickListener(::onViewMoreLessClicked)
        binding?.calendarLayout?.redeemNowCta?.setOnClickListener(::onRedeemNowClicked)
        binding?.errorLayout?.retryLayout?.setOnClickListener(::onPointsHeaderClicked)
        binding?.secondaryErrorCard?.footerLayout?.setOnClickListener(::onPointsBalanceClicked)
        binding?.errorCard?.footerLayout?.setOnClickListener(::onPointsExpirationClicked)
    }

    private fun addObserver() {
        addLoadingObserver()
        addErrorObserver()
        addHistoryListObserver()
        addRecordSetCountObserver()
        addLastItemBindObserver()
        addGroupedTransactionHistoryObserver()
    }

    private fun addLoadingObserver() {
        viewModel?.getLoadingObservable()?.observe(viewLifecycleOwner, Observer { loading ->
            onLoadingChanged(loading)
        })
    }

    private fun addHistoryListObserver() {
        viewModel?.getHistoryList()?.observe(viewLifecycleOwner, Observer { loyaltyTransactionHistoryDetails ->
            onHistoryListChanged(loyaltyTransactionHistoryDetails)
        })

        viewModel?.getEmptyHistoryHeader()?.observe(viewLifecycleOwner, Observer { emptyHistoryHeader ->
            onHistoryStringUpdated(emptyHistoryHeader)
        })

        viewModel?.getShowPointsDisclaimer()?.observe(viewLifecycleOwner, Observer { showPointsDisclaimer ->
            onShowPointsDisclaimerChanged(showPointsDisclaimer)
        })
    }

    private fun addErrorObserver() {
        viewModel?.getError()?.observe(viewLifecycleOwner, Observer { mcdEx ->
            onErrorObserved(mcdEx)
        })

        viewModel?.getPointsExpirationError()?.observe(viewLifecycleOwner, Observer { mcdEx ->
            onHistoryListErrorChanged(mcdEx)
        })
    }

    /**
     * Stores the latest pagination flag, which both paging triggers check.
     */
    private fun addRecordSetCountObserver() {
        viewModel?.getContinuePagination()?.observe(viewLifecycleOwner, Observer { status ->
            hasMorePages = status
        })
    }

    // Keeps loading pages while the list is still shorter than the screen
    private fun addLastItemBindObserver() {
        // Only a true value matters, and only while more pages remain.
        viewModel?.getHistoryListLastItemBind()?.observe(viewLifecycleOwner, Observer { status ->
            if (status == true && hasMorePages) {
                // Posting defers the check to a later UI-thread message, after the current layout
                // work, so the list height includes the rows just bound; the activity is checked
                // again because it may have finished by then.
                recyclerView?.post {
                    if (AppCoreUtils.isActivityAlive(lifecycleActivity) && !isLoadingMore && historyLastItemPositionCheck()) {
                        pullRefreshHistoryData()
                    }
                }
            }
        })
    }

    private fun addGroupedTransactionHistoryObserver() {
        viewModel?.getMcDGroupedTransactionHistoryItems()?.observe(viewLifecycleOwner, Observer { mcDGroupedTransactionHistory ->
            onGroupedHistoryUpdated(mcDGroupedTransactionHistory)
        })
    }

    private fun onShowPointsDisclaimerChanged(showPointsDisclaimer: Boolean?) {
        // Only a true value redraws every row; false or null leaves the list unchanged.
        if (null != historyAdapter && showPointsDisclaimer == true) {
            historyAdapter?.notifyDataSetChanged()
        }
    }

    override fun onStart() {
        super.onStart()
        PerfAnalyticsInteractor.getInstance().stopTrace("Loyalty History List Screen",
                "firstMeaningfulDisplay")
    }

    override fun onPause() {
        super.onPause()
        PerfAnalyticsInteractor.getInstance().stopScreenTrace("Loyalty History List Screen")
    }

    /**
     * Finishes the activity when the close button is clicked
     *
     * @param view View
     */
    override fun onClick(view: View) {
        // Only the close button is handled; the pending animation cast requires the host activity
        // to be a McDBaseActivity.
        when (view.id) {
            R.id.close_btn -> {
                lifecycleActivity.finish()
                (lifecycleActivity as McDBaseActivity).setPendingAnimation(AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM)
            }
        }
    }

    /**
     * Toggles between the expanded and collapsed expiration list and updates the label; the
     * binding must already exist.
     */
    private fun onViewMoreLessClicked(viewMoreLessBtnContainer: View) {
        if (!isPointExpirationExpanded) {
            PointExpirationHistoryUtil.showMoreItemView(binding!!)
            PointExpirationHistoryUtil.updateShowLessTextView(binding!!, requireContext())
            isPointExpirationExpanded = true
        } else {
            PointExpirationHistoryUtil.showLessItemView(binding!!)
            PointExpirationHistoryUtil.updateShowMoreTextView(binding!!, requireContext())
            isPointExpirationExpanded = false
        }
    }

    /**
     * Records the analytics event before opening the loyalty dashboard.
     */
    private fun onRedeemNowClicked(redeemNowCta: View) {
        trackRedeemNowCTAClick()
        DataSourceHelper.getDealLoyaltyModuleInteractor().showLoyaltyDashBoardActivity(lifecycleActivity)
    }

    /**
     * Retry on the history error card, which is shown when only the history call failed, so only
     * fetchData is repeated.
     */
    private fun onPointsExpirationClicked(v: View) {
        viewModel?.fetchData(false)
        startRefreshIconAnimation(binding?.errorCard?.checkBox)
    }

    /**
     * Retry on the secondary card, which is shown when only the points expiration call failed, so
     * only that fetch is repeated.
     */
    private fun onPointsBalanceClicked(v: View) {
        viewModel?.fetchPointsExpirationTransactionHistory()
        startRefreshIconAnimation(binding?.secondaryErrorCard?.checkBox)
    }

    /**
     * Retry on the full-screen error, which is shown when both calls failed, so both fetches are
     * restarted.
     */
    private fun onPointsHeaderClicked(v: View) {
        viewModel?.fetchPointsExpirationTransactionHistory()
        viewModel?.fetchData(false)
        startRefreshIconAnimation(binding?.errorLayout?.checkBox)
    }

    //start rotation animation when refreshing icon is clicked
    private fun startRefreshIconAnimation(mRefreshIcon: CheckBox?) {
        mRefreshIcon?.let {
            // The rotation animation comes from the core module's resources; repeats are counted
            // in onRefreshIconAnimationRepeat.
            val rotationAnim = AnimationUtils.loadAnimation(context, com.ralnotra.mcdcoreapp.R.anim.rotation)
            rotationAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    McDLog.error("Un-used Method")
                }

                override fun onAnimationEnd(animation: Animation?) {
                    animation?.repeatCount = 4
                }

                override fun onAnimationRepeat(animation: Animation?) {
                    onRefreshIconAnimationRepeat(mRefreshIcon)
                }
            })
            mRefreshIcon.startAnimation(rotationAnim)
        }
    }

    // Counts animation repeats; after the fourth one the animation stops and the icon is unchecked
    private fun onRefreshIconAnimationRepeat(mRefreshIcon: CheckBox) {
        // The icon becomes checked on the first repeat and stays checked through repeats two and
        // three; on the fourth the count returns to 0, so the next retry starts a fresh cycle of
        // four.
        refreshAnimationCount++
        if (!mRefreshIcon.isChecked) {
            mRefreshIcon.isChecked = true
        }
        if (refreshAnimationCount == 4) {
            mRefreshIcon.clearAnimation()
            refreshAnimationCount = 0
            mRefreshIcon.isChecked = false
            // After the spin ends, the icon is marked not important for accessibility.
            AccessibilityUtil.setImportantForAccessibilityNo(mRefreshIcon)

        }
    }
}
