/*
 * Turns one campaign page into a flat list of RecyclerView rows. setData picks the page, hands its
 * forms the participation callback, prepares a shake-surprise overlay and calls build. build
 * clears the list and refills it: a stage row first, then each item whose criteria hold now,
 * descending into code entries and containers. Each row's view type is its layout resource, so
 * onCreateViewHolder inflates that id and picks a holder by it. The setters should run before
 * setData and before rows are created, because setData, the overlay and some holders read the
 * fragment, callback, listener and loading indicator at those moments.
 */
package com.ralnotra.app.campaigns.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralnotra.app.R
import com.ralnotra.app.activities.CampaignActivity
import com.ralnotra.app.campaigns.CampaignAnalytics
import com.ralnotra.app.campaigns.CampaignTimeUtil
import com.ralnotra.app.campaigns.codeentry.CodeEntryResponse
import com.ralnotra.app.campaigns.data.CampaignButton
import com.ralnotra.app.campaigns.data.CampaignCriteria
import com.ralnotra.app.campaigns.data.CampaignData
import com.ralnotra.app.campaigns.data.CampaignForm
import com.ralnotra.app.campaigns.data.CampaignPage
import com.ralnotra.app.campaigns.data.CampaignPageItem
import com.ralnotra.app.campaigns.data.CampaignPageItemContainer
import com.ralnotra.app.campaigns.data.CampaignShareItem
import com.ralnotra.app.campaigns.data.CampaignStyle
import com.ralnotra.app.campaigns.data.CodeEntryPageItem
import com.ralnotra.app.campaigns.data.MonopolyJackpotCountdown
import com.ralnotra.app.campaigns.data.ShakeSurprise
import com.ralnotra.app.campaigns.ui.confetti.ConfettiThrower
import com.ralnotra.app.campaigns.ui.holder.ButtonViewHolder
import com.ralnotra.app.campaigns.ui.holder.CodeEntryViewHolder
import com.ralnotra.app.campaigns.ui.holder.CodeInputViewHolder
import com.ralnotra.app.campaigns.ui.holder.PageItemViewHolder
import com.ralnotra.app.campaigns.ui.holder.StageJackpotCountdownViewHolder
import com.ralnotra.app.campaigns.ui.holder.StageViewHolder
import com.ralnotra.app.campaigns.ui.holder.SubmitButtonViewHolder
import com.ralnotra.app.campaigns.ui.holder.ViewHolder
import com.ralnotra.app.campaigns.ui.item.PageItem
import com.ralnotra.app.campaigns.ui.item.MonopolyJackpotCountdownStage
import com.ralnotra.app.campaigns.ui.item.PageItemBase
import com.ralnotra.app.campaigns.ui.item.Stage
import com.ralnotra.app.campaigns.ui.viewmodel.CampaignUserStateViewModel
import com.ralnotra.app.fragments.CampaignFragment
import com.ralnotra.app.fragments.LoadingIndicator

/**
 * The rows of a campaign page: the stage, then each page item whose criteria are met, a container
 * followed by the items it renders.
 */
class CampaignItemAdapter : RecyclerView.Adapter<ViewHolder<PageItemBase>>() {

    /** What the page's rows ask of the screen that shows them. */
    interface ItemListener {
        /**
         * Called by setData once build has filled the rows for the page that was found.
         */
        fun pageItemsReady(page: CampaignPage)
        /**
         * Receives an adapter position, as found by scrollToAnchor below.
         */
        fun scrollToAnchor(anchorPosition: Int)
        fun scrollToTop()
        fun scrollToTopImmediately()
        fun buildAndShowDialog(style: Int, dialogView: View, closeListener: OverlayDialog.OverlayDialogListener?, closeView: View?)
        fun share(shareItems: List<CampaignShareItem>)
        fun showImage(imageURL: String)
        fun handleArOptions(button: CampaignButton, campaign: CampaignData?)
        fun launchUrl(campaign: CampaignData?, url: String?)
        fun launchUrl(campaign: CampaignData?, url: String?, args: Bundle?)
    }

    /**
     * Row order is display order; build clears and refills this list on every setData, refresh and
     * reDraw.
     */
    private val items: MutableList<PageItemBase> = ArrayList()
    private var viewModel: CampaignUserStateViewModel? = null
    private var listener: ItemListener? = null
    private var itemChangeListener: CampaignPageItem.ItemChangeListener? = null
    /**
     * Read only inside setData, so it must be set before then to reach the page's forms.
     */
    private var participationCallback: CampaignForm.ParticipationCallback? = null
    /**
     * Supplies the campaign name for analytics and the navigator for code entries; the jackpot
     * stage and code entry holders assert that it is not null.
     */
    private var hostingFragment: CampaignFragment? = null
    private var loadingIndicator: LoadingIndicator? = null
    private var confettiThrower: ConfettiThrower? = null
    private var campaign: CampaignData? = null
    private var analytics: CampaignAnalytics? = null

    /** An accepted code opens the entry's confirmation page with the prize the answer names. */
    private val codeEntryHandler = object : CodeEntryViewHolder.CodeEntryHandler {
        // Returns without navigating when there is no hosting fragment, no confirmation identifier
        // on the entry, or no campaign.
        override fun handleCodeEntryResponse(response: CodeEntryResponse, pageItem: CodeEntryPageItem?,
                                             notifications: CampaignPagePresenterImpl.CampaignPagePresenterAction) {
            val fragment = hostingFragment ?: return
            val identifier = pageItem?.confirmationIdentifier ?: return
            val args = Bundle()
            // The fields go under this key only when the answer has them, so the confirmation page
            // may get an empty bundle.
            response.pageVariableFields()?.let { args.putSerializable("PAGE_VARIABLE_FIELDS", it) }
            fragment.navigationActivity.navigateToIdentifier(fragment.campaignName, campaign ?: return, identifier, false, args, null)
        }
    }

    var page: CampaignPage? = null
    var trackOnce: Boolean = false

    /**
     * Falls back to the default style until setData has stored a campaign.
     */
    val campaignStyle: CampaignStyle
        get() = campaign?.style ?: CampaignStyle.Default

    fun setViewModel(viewModel: CampaignUserStateViewModel) {
        this.viewModel = viewModel
    }

    fun setListener(listener: ItemListener) {
        this.listener = listener
    }

    fun setItemChangeListener(listener: CampaignPageItem.ItemChangeListener) {
        itemChangeListener = listener
    }

    fun setFormParticipationCallback(callback: CampaignForm.ParticipationCallback) {
        participationCallback = callback
    }

    fun setHostingFragment(fragment: CampaignFragment) {
        hostingFragment = fragment
    }

    fun setLoadingIndicator(indicator: LoadingIndicator) {
        loadingIndicator = indicator
    }

    fun setConfettiThrower(thrower: ConfettiThrower) {
        confettiThrower = thrower
    }

    /** Shows the page that [pageName] (or else [identifier], else the campaign's first page) names; false when there is none. */
    fun setData(campaign: CampaignData, pageName: String?, identifier: String?, state: Bundle?,
                campaignOptions: HashMap<String, String?>?, pageOptions: Bundle?,
                viewModel: CampaignUserStateViewModel, arPrizeId: String?): Boolean {
        this.campaign = campaign
        this.viewModel = viewModel
        // The page name wins; without a name the identifier is matched, and with neither the
        // campaign's first page is looked up by name. Example: name null and identifier "promo"
        // finds the page "Promo", because identifiers compare ignoring case.
        val found = findPage(campaign, pageName ?: if (identifier == null) campaign.firstPage else null, identifier)
            ?: return false
        page = found
        // hands the page's forms their page, participation callback and the AR prize id
        found.getAllForms(found.items, null, participationCallback, arPrizeId)
        // Analytics must exist before build, which otherwise leaves the row list empty.
        analytics = CampaignAnalytics(hostingFragment?.campaignName ?: "", found.pageName ?: "", null)
        (found.stageOverlay as? ShakeSurprise)?.init(this, campaign, analytics!!, listener, hostingFragment?.let { Glide.with(it) },
            hostingFragment?.activity as? CampaignActivity, confettiThrower)
        // Rows are built before the listener hears of the page, so the listener can already use
        // positions.
        build()
        listener?.pageItemsReady(found)
        return true
    }

    /**
     * Returns the first match in page order. Matching by name also requires the page's criteria to
     * hold now, while matching by identifier ignores criteria. A campaign without pages gives
     * null.
     */
    private fun findPage(campaign: CampaignData, pageName: String?, identifier: String?): CampaignPage? {
        val now = CampaignTimeUtil.nowDate()
        return campaign.pages?.firstOrNull {
            if (pageName != null) pageName == it.pageName && CampaignCriteria.met(it, now)
            else identifier.equals(it.identifier, ignoreCase = true)
        }
    }

    /**
     * The list is cleared before the early returns, so a missing page or missing analytics leaves
     * no rows.
     */
    private fun build() {
        items.clear()
        val analytics = analytics ?: return
        val page = page ?: return
        // The stage row's class, and with it its layout and holder, depends on whether the overlay
        // is a jackpot countdown.
        items.add(if (page.stageOverlay is MonopolyJackpotCountdown) MonopolyJackpotCountdownStage(page, analytics) else Stage(page, analytics))
        addItems(page.items, null, analytics)
        notifyDataSetChanged()
    }

    /**
     * A recursive walk in page order. An item whose criteria fail is skipped together with all its
     * children. An item with layout 0 gets no row, but its children are still walked. The nearest
     * enclosing Box is handed down to descendants, and a nested Box replaces it.
     */
    private fun addItems(pageItems: List<CampaignPageItem>?, box: CampaignPageItemContainer.Box?, analytics: CampaignAnalytics) {
        val now = CampaignTimeUtil.nowDate()
        for (item in pageItems ?: return) {
            if (!CampaignCriteria.met(item, now)) continue
            if (item.getLayout() != 0) {
                items.add(PageItem<CampaignPageItem, Any>(item, item, box, analytics))
            }
            if (item is CodeEntryPageItem) {
                // A code entry's own items follow its head row directly and share the same box.
                addItems(item.getItems(), box, analytics)
            }
            if (item is CampaignPageItemContainer) {
                // Example: a Box container holding a text gets its own row, then the text's row
                // carries that Box instead of the outer one.
                addItems(item.itemsToRender, item as? CampaignPageItemContainer.Box ?: box, analytics)
            }
        }
    }

    fun getItem(position: Int): PageItemBase = items[position]

    /** The row of [item], or -1 when it is not shown. */
    fun getPosition(item: CampaignPageItem): Int = items.indexOfFirst { (it as? PageItem<*, *>)?.data === item }

    /**
     * Stores the new view model and rebuilds every row from the current page; the other arguments
     * are not read here.
     */
    fun refresh(viewModel: CampaignUserStateViewModel, afterParticipation: Boolean, state: Bundle?) {
        this.viewModel = viewModel
        reDraw()
    }

    fun reDraw() {
        build()
    }

    /**
     * Unlike findPage, this compares identifiers case-sensitively and stops at the first row whose
     * item matches; no match means no scroll.
     */
    fun scrollToAnchor(identifier: String) {
        val position = items.indexOfFirst { (it as? PageItem<*, *>)?.data?.identifier == identifier }
        if (position != -1) listener?.scrollToAnchor(position)
    }

    /**
     * Does nothing before setData has created analytics.
     */
    fun trackViewPage() {
        analytics?.trackView()
    }

    fun onSaveState(state: Bundle) {}

    /**
     * Stops the shake surprise while paused; onResume restarts it only if the overlay is still
     * valid.
     */
    fun onPause() {
        (page?.stageOverlay as? ShakeSurprise)?.stop()
    }

    fun onResume(recyclerView: RecyclerView) {
        (page?.stageOverlay as? ShakeSurprise)?.takeIf { it.isValid() }?.start(hostingFragment?.activity)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The layout resource id doubles as the view type, which onCreateViewHolder inflates directly.
     */
    override fun getItemViewType(position: Int): Int = items[position].layout

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<PageItemBase> {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val glide = Glide.with(parent.context)
        val holder: ViewHolder<*> = when (viewType) {
            R.layout.campaign_list_item_stage -> StageViewHolder(view, glide, hostingFragment)
            // Asserts a hosting fragment, because the jackpot countdown needs its view model scope
            // and navigator.
            R.layout.monopoly_jackpot_countdown_stage -> StageJackpotCountdownViewHolder(view, glide, hostingFragment!!)
            // The campaign is copied into the holder when it is created, not when it is bound.
            R.layout.campaign_list_item_button -> ButtonViewHolder(campaignStyle, glide, listener, view).also { it.campaign = campaign }
            R.layout.campaign_list_item_button_submit -> SubmitButtonViewHolder(view, glide, hostingFragment)
            // Asserts both the loading indicator and the hosting fragment; the handler above turns
            // accepted codes into navigation.
            R.layout.campaign_code_entry -> CodeEntryViewHolder(view, glide, loadingIndicator!!, hostingFragment!!, codeEntryHandler)
            R.layout.monopoly_code_input -> CodeInputViewHolder(view)
            else -> PageItemViewHolder(view, glide)
        }
        // The unchecked cast holds because each holder created here binds PageItemBase.
        return holder as ViewHolder<PageItemBase>
    }

    override fun onBindViewHolder(holder: ViewHolder<PageItemBase>, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Lets holders release their rows, e.g. a code entry marks its view as gone so late image or
     * network results can be dropped.
     */
    override fun onViewRecycled(holder: ViewHolder<PageItemBase>) {
        holder.unbind()
    }
}
