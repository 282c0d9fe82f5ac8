/*
 * Shows deal product names in a bottom sheet, either the bonus product names as given or eligible
 * items loaded through EligibleItemsViewModel. In onStart it registers two LiveData observers on
 * the parent fragment's view lifecycle and picks a flow. A non-empty eligibleItemList is loaded
 * either in batches, via subscribeForData and handlePaginationOnNext driven by a scroll listener,
 * or in one fetchAllProducts call, depending on remote configuration. Otherwise
 * bonusProductNameList is shown. The pagination fields are shared between the scroll listener, the
 * page response handler and the index observer. A load that leaves the adapter empty notifies
 * errorListener and dismisses the dialog.
 */
package com.ralnotra.offer.dealdetail

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDFlowableObserver
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R
import com.ralnotra.offer.adapter.EligibleItemsAdapter
import com.ralnotra.offer.fragment.OfferRewardBonusDetailFragment
import com.ralnotra.offer.model.EligibleItems
import com.ralnotra.offer.util.PaginationScrollListener
import com.ralnotra.offer.viewmodel.EligibleItemsViewModel

/**
 * The dialog depends on parentFragment for its ViewModel scope and for the lifecycle owner of its
 * observers, so the fragment's view must exist while the dialog is observing.
 */
class EligibleItemsBottomDialog(
    context: Context,
    private val eligibleItemsData: EligibleItems,
    private val errorListener: EligibleItemErrorListener,
    private val parentFragment: Fragment
) : BottomSheetDialog(context, R.style.Theme_McD_Transparent_Change_Menu), View.OnClickListener {
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var headerDivider: View
    private lateinit var viewModel: EligibleItemsViewModel
    private var adapter: EligibleItemsAdapter? = null
    private var savedScrollState: Parcelable? = null
    /**
     * Zero-based index of the final batch, computed in handlePagination from the list size and
     * batchSize.
     */
    private var lastPageIndex: Int = 0
    /**
     * Index of the page most recently requested, starting at 0 and raised only by loadNextPage.
     */
    private var currentPageIndex: Int = 0
    /**
     * Once true, this is reported as isLastPage to the pagination listener.
     */
    private var lastPageHandled: Boolean = false
    /**
     * True while the adapter shows its loading footer, so showLoader and hideLoader never add or
     * remove the footer twice.
     */
    private var isPaginating: Boolean = false
    private var batchSize: Int = 0
    /**
     * Set when a page is requested while the adapter is still empty, meaning the center spinner is
     * used instead of the footer; a response or an error clears it.
     */
    private var retryPending: Boolean = false
    /**
     * Both observers are kept as fields so onStop can remove the same instances that onStart
     * registers.
     */
    private val allProductObserver = Observer<List<String>?> { products -> applyListToAdapter(products) }
    private val paginationObserver = Observer<Int?> { onNext -> onPaginationIndexChanged(onNext) }

    interface EligibleItemErrorListener {
        fun onDismissed()
    }

    /**
     * setContentView must run first, because the observers registered in setViewModel touch the
     * lateinit views as soon as LiveData delivers a value.
     */
    init {
        setContentView()
        setViewModel()
    }

    companion object {
        val TAG = EligibleItemsBottomDialog::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Expands the sheet fully when it appears, instead of leaving it at its collapsed peek
        // height.
        setOnShowListener { di -> expandBottomSheet(di) }
        trackAnalyticsForScreenView(eligibleItemsData.itemName, eligibleItemsData.totalPoints)
    }

    override fun onStart() {
        super.onStart()
        // Observers are registered again here because onStop removes them, so a dialog that is
        // stopped and restarted keeps receiving data.
        observeAllProduct()
        observePaginationOnNext()
        // If both lists are empty, no adapter is created and nothing is loaded.
        if (!AppCoreUtils.isEmpty(eligibleItemsData.eligibleItemList?.toList())) {
            //Eligible Items Present, load them
            setAdapter(false)
        } else if (AppCoreUtils.isNotEmpty(eligibleItemsData.bonusProductNameList)) {
            //No Eligible Items, Show Bonus Products
            setAdapter(true)
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.getAllProductInfoLiveData().removeObserver(allProductObserver)
        viewModel.getPaginatorOnNextLiveData().removeObserver(paginationObserver)
    }

    override fun onClick(view: View) {
        if (isShowing && (view.id == R.id.close_button || view.id == R.id.close_button_container
                    || view.id == R.id.bottom_close_cta)
        ) {
            // Only an OfferRewardBonusDetailFragment parent is told about the close; any other
            // parent just sees the dialog dismissed.
            if (parentFragment is OfferRewardBonusDetailFragment) {
                parentFragment.onEligibleItemsDialogClosed()
                parentFragment.setEligibleItemsDialogShowing(false)
            }
            dismiss()
        }
    }

    private fun setContentView() {
        // Inflated without a parent, then installed as the sheet content at the end of this
        // method.
        val bottomSheetView = LayoutInflater.from(context).inflate(R.layout
            .bottom_sheet_eligible_items, null)
        // The same layout manager is used by the scroll listeners and by the header divider checks
        // through findFirstVisibleItemPosition.
        layoutManager = LinearLayoutManager(context)
        recyclerView = bottomSheetView.findViewById(R.id.eligible_item_list)
        progressBar = bottomSheetView.findViewById(R.id.centerProgressbar)
        headerDivider = bottomSheetView.findViewById(R.id.header_divider)
        val closeButtonContainer = bottomSheetView.findViewById<LinearLayout>(R.id.close_button_container)
        val closeButton = bottomSheetView.findViewById<ImageView>(R.id.close_button)
        val bottomCloseCta: TextView = bottomSheetView.findViewById<McDTextView>(R.id.bottom_close_cta)
        closeButtonContainer.setOnClickListener(this)
        closeButton.setOnClickListener(this)
        bottomCloseCta.setOnClickListener(this)
        recyclerView.layoutManager = layoutManager
        this.setContentView(bottomSheetView)
    }

    private fun setViewModel() {
        // The ViewModel is scoped to the parent fragment, so it is shared with that fragment
        // rather than owned by this dialog.
        parentFragment?.let { fragment ->
            viewModel = ViewModelProviders.of(fragment).get(EligibleItemsViewModel::class.java)
            observeAllProduct()
            observePaginationOnNext()
        }
    }

    private fun observeAllProduct() {
        // Observing with the fragment's viewLifecycleOwner stops delivery once the fragment view
        // is destroyed.
        viewModel.getAllProductInfoLiveData()
            .observe(parentFragment.viewLifecycleOwner, allProductObserver)
    }

    private fun observePaginationOnNext() {
        viewModel.getPaginatorOnNextLiveData()
            .observe(parentFragment.viewLifecycleOwner, paginationObserver)
    }

    /**
     * The emitted index is ignored. With an empty adapter the center spinner is shown and
     * retryPending marks it for later hiding; otherwise a footer loader is appended.
     */
    private fun onPaginationIndexChanged(onNext: Int?) {
        adapter?.let { adapter ->
            if (adapter.itemCount == 0) {
                retryPending = true
                setCenterProgressBarVisibility(View.VISIBLE)
            } else {
                showLoader()
            }
        }
    }

    /**
     * Receives fetchAllProducts results. A null or empty list leads to validateIfNoItemsFound,
     * which closes the dialog only when the adapter holds no items. For example, an empty list
     * arriving after three items were shown just hides the spinner.
     */
    private fun applyListToAdapter(items: List<String>?) {
        if (items != null) {
            setCenterProgressBarVisibility(View.GONE)
            if (items.size >= 1 && adapter != null) {
                adapter?.apply {
                    addItems(items)
                }?.also { adapter ->
                    adapter.notifyDataSetChanged()
                }
            } else {
                validateIfNoItemsFound()
            }
        } else {
            setCenterProgressBarVisibility(View.GONE)
            validateIfNoItemsFound()
        }
    }

    private fun showLoader() {
        if (!isPaginating) {
            isPaginating = true
            adapter?.addLoadingFooter()
        }
    }

    private fun hideLoader() {
        if (isPaginating) {
            adapter?.removeLoadingFooter()
            isPaginating = false
        }
    }

    private fun validateIfNoItemsFound() {
        // Closes only when an adapter is attached and holds zero items. The listener is notified
        // before dismiss.
        if (recyclerView.adapter != null && recyclerView.adapter!!.itemCount == 0) {
            // dismiss immediately if no eligible items found
            setCenterProgressBarVisibility(View.GONE)
            errorListener.onDismissed()
            dismiss()
        }
    }

    /**
     * Will show loading while Eligible items are loading
     */
    private fun setCenterProgressBarVisibility(visibility: Int) {
        progressBar.visibility = visibility
    }

    /**
     * Show dividers on scroll, only if first visible item has an index greater than 0
     */
    private fun displayHeaderSeparator() {
        // A first visible position above 0 means the list is scrolled past its top row, so the
        // divider drawable is shown.
        if (layoutManager.findFirstVisibleItemPosition() > 0) {
            headerDivider.background = context.resources.getDrawable(R.drawable.bottom_sheet_list_divider)
        }
    }

    private fun handleDividerBackground(newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Resets the divider to the white background once scrolling stops.
            headerDivider.setBackgroundColor(context.resources.getColor(R.color.mcd_bg_white))
        }
    }

    /**
     * Hide Headers on scroll, only if first visible item has an index of 0
     */
    private fun hideHeaderSeparator(newState: Int) {
        // Runs only when the list is back at its first row, so the divider clears just when
        // scrolling settles at the top.
        if (layoutManager.findFirstVisibleItemPosition() == 0) {
            handleDividerBackground(newState)
        }
    }

    /**
     * Will handle Header Separator on scroll
     */
    private fun handleHeaderSeparator() {

        // Used only in the bonus flow, where every item is already loaded and no pagination
        // listener exists.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                displayHeaderSeparator()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideHeaderSeparator(newState)
            }
        })
    }

    /**
     * Runs when the final page comes back empty. It clears both loaders, stops further loads, and
     * closes the dialog if nothing was ever added.
     */
    private fun handlePageLastScenario() {
        if (retryPending) {
            setCenterProgressBarVisibility(View.GONE)
        }
        hideLoader()
        lastPageHandled = true
        validateIfNoItemsFound()
    }

    private fun handlePagination() {
        // Example: 23 items with batchSize 10 gives ceil(2.3) = 3, so lastPageIndex is 2 and the
        // pages are 0, 1 and 2. The `!!` holds because this path is reached only when onStart
        // found the list non-empty, and loadEligibleProducts has already checked that batchSize is
        // positive.
        lastPageIndex = Math.ceil(eligibleItemsData.eligibleItemList!!.size / batchSize.toDouble()).toInt() - 1
        // Feeds lastPageHandled and isPaginating to the listener as isLastPage and isLoading, and
        // sends its load requests to loadNextPage.
        recyclerView.addOnScrollListener(object : PaginationScrollListener(layoutManager) {

            override val isLastPage: Boolean get() {
                return lastPageHandled
            }

            override val isLoading: Boolean get() {
                return isPaginating
            }

            override fun loadMoreItems() {
                loadNextPage()
            }

            override fun onListScrolled() {
                displayHeaderSeparator()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideHeaderSeparator(newState)
            }
        })
        // The first page is requested only after the scroll listener is attached.
        loadFirstPage()
    }

    private fun handleSubscriptionOfData() {
        // Each batch delivered through this subscription goes to handlPaginationResponse.
        viewModel.subscribeForData(eligibleItemsData.eligibleItemList,
            batchSize,
            object : McDFlowableObserver<List<String>>() {
                override fun onResponse(eligibleItems: List<String>) {
                    handlPaginationResponse(eligibleItems)
                }

                // On error, the failure is reported and both loaders are hidden; currentPageIndex
                // and lastPageHandled are left unchanged.
                override fun onError(e: McDException) {
                    PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
                    retryPending = false
                    setCenterProgressBarVisibility(View.GONE)
                    hideLoader()
                }

                override fun onComplete() {
                    McDLog.debug(TAG, "Un-used Method")
                }
            })
    }

    private fun loadFirstPage() {
        // The spinner is shown and the subscription is made before page 0 is requested.
        setCenterProgressBarVisibility(View.VISIBLE)
        handleSubscriptionOfData()
        viewModel.handlePaginationOnNext(currentPageIndex)
    }

    /**
     * For a non-empty batch, the items are appended, the adapter is attached again and the scroll
     * position saved in loadNextPage is restored. For an empty batch, the next page is requested
     * right away, so with lastPageIndex 2 an empty page 1 goes straight on to page 2. An empty
     * final page ends in handlePageLastScenario.
     */
    private fun handlPaginationResponse(items: List<String>) {
        val adapter = this.adapter
        if (items.size >= 1 && adapter != null) {
            if (retryPending) {
                retryPending = false
                setCenterProgressBarVisibility(View.GONE)
            }
            hideLoader()
            adapter.addItems(items)
            recyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
            // On the first page savedScrollState is still null, because only loadNextPage fills
            // it.
            recyclerView.layoutManager?.onRestoreInstanceState(savedScrollState)
            if (isPageLast()) {
                lastPageHandled = true
            }

        } else if (adapter != null) {
            if (isPageLast()) {
                handlePageLastScenario()
            } else {
                loadNextPage()
            }
        }
    }

    private fun isPageLast(): Boolean {
        return currentPageIndex == lastPageIndex
    }

    /**
     * The scroll position is saved before the index changes, so handlPaginationResponse can return
     * to it after adding the new batch.
     */
    private fun loadNextPage() {
        recyclerView.layoutManager?.also { layoutManager ->
            savedScrollState = layoutManager.onSaveInstanceState()
        }
        currentPageIndex += 1
        viewModel.handlePaginationOnNext(currentPageIndex)
    }

    private fun loadEligibleProducts() {
        val isEligibleItemsPaginationEnabled =
            AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.deals.eligibleItemsPagination.enabled")
        // With pagination enabled but a batch count of 0 or less, the newly attached adapter is
        // empty, so validateIfNoItemsFound closes the dialog at once.
        if (isEligibleItemsPaginationEnabled) {
            batchSize =
                AppConfigurationManager.getConfiguration().getIntForKey("user_interface.deals.eligibleItemsPagination.batchCount")
            if (batchSize > 0) {
                handlePagination()
            } else {
                validateIfNoItemsFound()
            }
        } else {
            // Without pagination, the whole list is requested in one call and the result arrives
            // through allProductObserver into applyListToAdapter.
            setCenterProgressBarVisibility(View.VISIBLE)
            viewModel.fetchAllProducts(eligibleItemsData.eligibleItemList)
        }
    }

    private fun setAdapter(isBonusFlow: Boolean) {
        // A new adapter is created and attached on each call, which happens on every onStart that
        // finds a list to show.
        adapter = EligibleItemsAdapter()
        recyclerView.adapter = adapter
        if (isBonusFlow) {
            adapter?.apply {
                addItems(eligibleItemsData.bonusProductNameList)
            }?.also { adapter ->
                adapter.notifyDataSetChanged()
            }
            // The bonus list is complete at this point, so only the divider listener is added and
            // no loading happens.
            handleHeaderSeparator()
        } else {
            loadEligibleProducts()
        }
    }

    /**
     * Sets the page values and sends both page view events. A null itemName appears as the text
     * "null" inside the page name, because of Kotlin string templates.
     */
    private fun trackAnalyticsForScreenView(itemName: String?, productTotalPoints: String?) {
        AnalyticsHelper.getOrInitInstance().setValue(
            "page.pageName",
            "Acme Eats > Rewards & Deals > $itemName > All Eligible Products" as Any
        )
        AnalyticsHelper.getOrInitInstance()
            .setValue("page.pageType", "Acme Eats > Rewards & Deals" as Any)
        AnalyticsHelper.getOrInitInstance()
            .setValue("event.label", "Rewards & Deals > All Eligible Items - Screen View" as Any)
        AnalyticsHelper.getOrInitInstance().trackPageView(
            "Acme Eats > Rewards & Deals > $itemName > All Eligible Products",
            null
        )
        AnalyticsHelper.getOrInitInstance().setValue("product.points", productTotalPoints as Any?)

        AnalyticsHelper.peekInstance().trackPageViewWithLabel(
            "Acme Eats > Rewards & Deals > $itemName > All Eligible Products",
            "Acme Eats > Rewards & Deals",
            "Loyalty > Loyalty Interaction",
            "883"
        )

    }

    private fun expandBottomSheet(dialogInterface: DialogInterface) {
        dialogInterface.let {
            val bottomSheetDialog = it as BottomSheetDialog
            // design_bottom_sheet is the Material container that holds the content, and its
            // BottomSheetBehavior controls the expanded state.
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
