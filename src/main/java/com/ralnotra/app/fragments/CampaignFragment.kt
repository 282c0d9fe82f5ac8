/*
 * Shows one campaign page in a RecyclerView through a CampaignItemAdapter, and serves that adapter
 * as its item listener, form callback, loading indicator, hosting fragment and confetti thrower.
 * setData finds the page by name or identifier. A page with AR options is passed to the AR screen.
 * Any other page is loaded into the adapter, followed by a not-found error or the initial overlay.
 * Form submissions and participation checks go through one lazily created RaffleParticipation, and
 * their Retrofit callbacks end in handleParticipationStatusResult, which either navigates to a
 * confirmation page or refreshes the adapter. onCreateView must run before setData, and launchUrl
 * routes every action URL by its scheme prefix.
 */
package com.ralnotra.app.fragments

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.PermissionChecker
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.app.R
import com.ralnotra.app.activities.CampaignActivity
import com.ralnotra.app.campaigns.CampaignDeepLink
import com.ralnotra.app.campaigns.CampaignEvent
import com.ralnotra.app.campaigns.CampaignSharer
import com.ralnotra.app.campaigns.CampaignTimeUtil
import com.ralnotra.app.campaigns.ResumableFragment
import com.ralnotra.app.campaigns.ar.model.ARObjInfo
import com.ralnotra.app.campaigns.ar.viewmodel.ARViewModel
import com.ralnotra.app.campaigns.data.CampaignButton
import com.ralnotra.app.campaigns.data.CampaignConfetti
import com.ralnotra.app.campaigns.data.CampaignCriteria
import com.ralnotra.app.campaigns.data.CampaignData
import com.ralnotra.app.campaigns.data.CampaignForm
import com.ralnotra.app.campaigns.data.CampaignFormItem
import com.ralnotra.app.campaigns.data.CampaignOverlay
import com.ralnotra.app.campaigns.data.CampaignPage
import com.ralnotra.app.campaigns.data.CampaignPageItem
import com.ralnotra.app.campaigns.data.CampaignPageItemContainer
import com.ralnotra.app.campaigns.data.CampaignShareItem
import com.ralnotra.app.campaigns.data.CampaignStyle
import com.ralnotra.app.campaigns.data.CampaignToggleItem
import com.ralnotra.app.campaigns.data.ChunkImage
import com.ralnotra.app.campaigns.data.UserActionTriggers
import com.ralnotra.app.campaigns.monopoly.MonopolyJackpot
import com.ralnotra.app.campaigns.monopoly.MonopolyUserState
import com.ralnotra.app.campaigns.raffle.ParticipateRequest
import com.ralnotra.app.campaigns.raffle.RaffleResponse
import com.ralnotra.app.campaigns.raffle.RaffleParticipation
import com.ralnotra.app.campaigns.rotation.RotationHandler
import com.ralnotra.app.campaigns.toggle.GlobalItemChangeObserver
import com.ralnotra.app.campaigns.ui.CampaignItemAdapter
import com.ralnotra.app.campaigns.ui.CampaignItemDecoration
import com.ralnotra.app.campaigns.ui.CampaignPagePresenterImpl
import com.ralnotra.app.campaigns.ui.ICampaignPagePresenter
import com.ralnotra.app.campaigns.ui.OverlayDialog
import com.ralnotra.app.campaigns.ui.SpecialPages
import com.ralnotra.app.campaigns.ui.UrlQueryHelper
import com.ralnotra.app.campaigns.ui.confetti.ConfettiMaker
import com.ralnotra.app.campaigns.ui.confetti.ConfettiThrower
import com.ralnotra.app.campaigns.ui.holder.ViewHolder
import com.ralnotra.app.campaigns.ui.item.PageItem
import com.ralnotra.app.campaigns.ui.viewmodel.CampaignUserStateViewModel
import com.ralnotra.app.campaigns.ui.viewmodel.JackpotFlowData
import com.ralnotra.app.campaigns.ui.viewmodel.JackpotPayoutViewModel
import com.ralnotra.app.campaigns.ui.viewmodel.JackpotWonAmountViewModel
import com.ralnotra.app.util.CampaignUtils
import com.ralnotra.app.util.DeepLinkUtil
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.util.AlertType
import com.newrelic.agent.android.NewRelic
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.Serializable
import java.util.Collections
import java.util.Date
import java.util.TreeMap

/**
 * Declared open, so subclasses can override the background-helper and adapter hooks below.
 */
open class CampaignFragment : CampaignBaseFragment(),
    CampaignItemAdapter.ItemListener, CampaignForm.ParticipationCallback, CampaignPageItem.ItemChangeListener,
    ResumableFragment,
    LoadingIndicator, ErrorDisplayer,
    ConfettiThrower,
    CampaignPagePresenterImpl.CampaignPagePresenterAction {
    /**
     * The lateinit view and adapter fields are set only in onCreateView. Reading them earlier
     * throws, which is why several methods check isInitialized first.
     */
    private lateinit var rv: RecyclerView
    private lateinit var container: ViewGroup
    private lateinit var adapter: CampaignItemAdapter
    private var participation: RaffleParticipation? = null
    /**
     * Holds the savedInstanceState passed to onCreateView so that a later setData call can hand
     * the adapter its restored state through getState.
     */
    private var state: Bundle? = null
    private var backgroundHelper: RecyclerViewBackgroundHelper? = null

    /**
     * Returns the ARObjInfo stored in the arguments under "GET_AR_OBJECT". It is null when there
     * are no arguments or no such entry, and the cast throws if a different Serializable type is
     * stored there.
     */
    override fun getAaObjInfo(): ARObjInfo? {
        return arguments?.getSerializable("GET_AR_OBJECT") as ARObjInfo?
    }

    /**
     * Created in onCreateView. iCampaignPagePresenter falls back to a new instance while this is
     * still null.
     */
    private var presenter: ICampaignPagePresenter? = null
    /**
     * Replaced on each pageItemsReady call that finds a rotation trigger, so at most one handler
     * is registered at a time.
     */
    private var rotationHandler: RotationHandler? = null
    /**
     * Created on first use in handleArOptions, scoped to this fragment rather than the activity.
     */
    private var arViewModel: ARViewModel? = null

    // region AR_MINIGAME_DATA_BACKEND
    private var userStateViewModel: CampaignUserStateViewModel? = null
    /**
     * The AR button and campaign are kept while the camera permission request is pending, so the
     * launcher callback can resume handleArOptions with the same values.
     */
    private var pendingARBtn: CampaignButton? = null
    private var pendingCampaign: CampaignData? = null
    // add permission listener
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted == true) {
                val pendingCampaign = this.pendingCampaign
                val pendingArButton = this.pendingARBtn
                if (pendingCampaign != null && pendingArButton != null) {
                    handleArOptions(pendingArButton, pendingCampaign)
                    return@registerForActivityResult
                }
            }
            // After a denial, a false rationale answer means the system will not show the prompt
            // again. The stored flag makes askForCameraPermissionAndHandleArOptions offer the
            // settings dialog next time.
            if (!shouldShowRequestPermissionRationale(CAMERA_PERMISSION_TYPE)) {
                AppCoreUtils.putBooleanInSharedPreference("USER_DENIED_CAMERA_PERMISSION", true)
            }
        }

    /**
     * This is the platform camera permission name. It is declared below the launcher, but the
     * launcher's lambda reads it only when a result arrives, so the order of initialization does
     * not matter.
     */
    private val CAMERA_PERMISSION_TYPE = "android.permission.CAMERA"

    fun getUserStateViewModel(): CampaignUserStateViewModel {
        if (userStateViewModel == null) {
            // Scoped to the activity, so every fragment in the same activity shares this state.
            // The recent-orders observer is registered on first access, and again for each
            // recreated view, and uses the view lifecycle owner. The first access must therefore
            // happen after a view exists.
            userStateViewModel = ViewModelProvider(requireActivity())[CampaignUserStateViewModel::class.java]
            userStateViewModel!!.getRecentOrders()
                .observe(viewLifecycleOwner) { recentOrders -> onRecentOrdersChanged(recentOrders) }
            // Runs once per fragment instance, because the null check above skips this block after
            // the first access.
            userStateViewModel!!.fetchRecentOrders()
        }
        return userStateViewModel!!
    }

    /**
     * The list itself is unused. Any change rebinds the adapter against the shared user-state view
     * model.
     */
    private fun onRecentOrdersChanged(recentOrders: List<*>?) {
        adapter.refresh(getUserStateViewModel(), false, null)
    }
    // endregion

    // region Hooks
    private var chunkImages: TreeMap<Int, ChunkImage> = TreeMap()

    /**
     * Null until onCreateView has built the helper.
     */
    open fun getBackgroundHelper(): RecyclerViewBackgroundHelper? {
        return backgroundHelper
    }

    /**
     * Returns null instead of throwing when read before onCreateView.
     */
    open fun getAdapter(): CampaignItemAdapter? {
        return if (::adapter.isInitialized) adapter else null
    }

    // endregion
    // region Internal
    val campaignPage: CampaignPage?
        get() = getCampaignPage(campaign, pageName, identifier)
    /**
     * Throws IllegalStateException when the fragment is detached or hosted by any activity other
     * than CampaignActivity.
     */
    val hostingActivity: CampaignActivity
        get() {
            val activity: FragmentActivity = lifecycleActivity?: throw IllegalStateException("CampaignFragment can only be used with a Campaign Activity")
            return (activity as? CampaignActivity)?: throw IllegalStateException("CampaignFragment can only be used with a Campaign Activity")
        }

    /**
     * Delegates to the host activity's overlay manager, so reading it while detached throws
     * through hostingActivity.
     */
    val overlayManager: OverlayManager
        get() = if (hostingActivity == null) OverlayManager.EMPTY_INSTANCE else hostingActivity.getOverlayManager()

    /**
     * Each call returns an opener with this fragment set as its parent, which launchUrl and
     * setData use to open and dismiss overlays.
     */
    fun getOverlayOpener(): OverlayManager.OverlayOpener {
        return overlayManager.withParent(this)
    }

    /**
     * When presenter is still null, each read builds a fresh presenter that is not stored.
     */
    val iCampaignPagePresenter: ICampaignPagePresenter
        get() = if (presenter != null) presenter!! else CampaignPagePresenterImpl()

    /**
     * Creates the RaffleParticipation once and reuses it, so submissions and status checks share
     * one instance and its cache.
     */
    private fun getRaffleParticipation(): RaffleParticipation {
        if (participation == null) {
            participation = RaffleParticipation()
        }
        return participation!!
    }

    /**
     * Copies the won jackpot from the activity-scoped JackpotFlowData into this fragment's view
     * models. With no jackpot the amount becomes "0" and the payout receives null.
     */
    private fun syncMonopolyJackpotFlowWithData() {
        val wonJackpot: MonopolyJackpot? = JackpotFlowData.of(requireActivity()).wonJackpot
        JackpotWonAmountViewModel.of(this).setAmountData(wonJackpot?.prize ?: "0")
        JackpotPayoutViewModel.of(this).setWonJackpot(wonJackpot)
    }
    // endregion
    // region Lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Order matters here. The views are found before the background helper, which needs the
     * container, list and scroll view. The adapter is fully wired before the decoration, which
     * takes the adapter, and before the adapter is attached to the list.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // jackpotTopInset lives in the companion object, so every CampaignFragment instance shares
        // it, and each view creation rewrites it with the same dimension.
        jackpotTopInset = ApplicationContext.getAppContext().resources.getDimensionPixelSize(
            R.dimen.jack_pot_top_inset
        )
        val rootView = inflater.inflate(R.layout.fragment_campaign, container, false)
        presenter = CampaignPagePresenterImpl()
        rv = rootView.findViewById(R.id.campaign_recycler_view)
        this@CampaignFragment.container = rootView.findViewById(R.id.campaign_container)
        val layoutManager = LinearLayoutManager(context)
        rv.setLayoutManager(layoutManager)
        val backgroundScrollView = rootView.findViewById<ScrollView>(R.id.campaign_background_scrollview)
        backgroundHelper = RecyclerViewBackgroundHelper(this@CampaignFragment.container, rv, backgroundScrollView)
        backgroundHelper?.init()
        adapter = CampaignItemAdapter()
        userStateViewModel?.getRecentOrders()
            ?.observe(viewLifecycleOwner) { recentOrders -> onRecentOrdersChanged(recentOrders) }
        // On a first creation this is the first access, so it also registers the recent-orders
        // observer and starts the fetch.
        adapter.setViewModel(getUserStateViewModel())
        adapter.setListener(this)
        adapter.setItemChangeListener(this)
        adapter.setFormParticipationCallback(this)
        adapter.setHostingFragment(this)
        adapter.setLoadingIndicator(this)
        adapter.setConfettiThrower(this)
        rv.addItemDecoration(CampaignItemDecoration(requireContext(), adapter))
        rv.setAdapter(adapter)
        // Only the adapter's nested bundle in this state is read back, by getState.
        state = savedInstanceState
        syncMonopolyJackpotFlowWithData()
        return rootView
    }

    /**
     * Returns the bundle that onSaveInstanceState wrote under KEY_ADAPTER_STATE. It is null on a
     * first creation or when no adapter state was saved.
     */
    private fun getState(): Bundle? {
        return if (state != null) state!!.getBundle(KEY_ADAPTER_STATE) else null
    }

    /**
     * A position of -1 means the item is not rendered, and nothing happens. When the row's data is
     * the item itself, one row is refreshed. When the row's parent is the item, the item's
     * itemsToRender count is refreshed from that position, for example position 4 with 3 children
     * refreshes rows 4 to 6. The list then scrolls to the row in both cases.
     */
    override fun onFieldInvalid(form: CampaignForm, item: CampaignFormItem<*>) {
        val position = adapter.getPosition(item)
        if (position != -1) {
            val wrapper = adapter.getItem(position)
            if ((wrapper as PageItem<*, *>).data === item) {
                adapter.notifyItemChanged(position)
            } else if (wrapper.itemParent === item) {
                val count = (wrapper.itemParent as CampaignFormItem<*>).itemsToRender.size
                // The second argument is the item count expected by notifyItemRangeChanged.
                adapter.notifyItemRangeChanged(position, count)
            }
            rv.smoothScrollToPosition(position)
        }
    }

    /**
     * Calls refresh on the bound holders directly instead of notifying the adapter. A container
     * counts itself plus its children, so a container at position 5 with 2 children refreshes
     * holders 5, 6 and 7. Rows that are off screen have no holder and are skipped.
     */
    override fun onItemChanged(item: CampaignPageItem) {
        val position = adapter.getPosition(item)
        if (position != -1) {
            val count = if (item is CampaignPageItemContainer) {
                1 + item.itemsToRender.size
            } else 1
            for (i in 0 until count) {
                val holder = rv.findViewHolderForAdapterPosition(position + i)
                if (holder is ViewHolder<*>) {
                    holder.refresh()
                }
            }
        }
    }

    /**
     * Guarded because onPause can run for a fragment whose view was never created.
     */
    override fun onPause() {
        super.onPause()
        if (::adapter.isInitialized) {
            adapter.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        refreshUiAfterResume()
    }

    /**
     * Stores the adapter's state in a nested bundle under KEY_ADAPTER_STATE. After recreation,
     * onCreateView and getState read it back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::adapter.isInitialized) {
            val adapterState = Bundle()
            adapter.onSaveState(adapterState)
            outState.putBundle(KEY_ADAPTER_STATE, adapterState)
        }
    }

    /**
     * Tracks the page view only once the adapter has a page, meaning setData has run, and only
     * while the adapter's trackOnce flag is false. The flag is then set, so later starts do not
     * track again.
     */
    override fun onStart() {
        super.onStart()
        if (::adapter.isInitialized && adapter.page != null && !adapter.trackOnce) {
            adapter.trackViewPage()
            adapter.trackOnce = true
        }
    }
    // endregion

    // region ItemListener
    override fun onSubmit(
            pageIdentifier: String,
            form: CampaignForm,
            formData: Map<String, Any>
    ) {
        // The keyboard is hidden before anything else, even when the user must log in first.
        AppCoreUtilsExtended.hideKeyboard(lifecycleActivity)
        // A logged-out user is sent to login or registration, and the form data is dropped.
        if (!isLoggedIn) {
            launchLoginRegistration()
            return
        }
        val request = getRaffleParticipation().buildParticipateRequest(pageIdentifier, formData)
        if (request != null) {
            // A cached participation skips the network and is treated as already participating.
            // justParticipated is false, so no confirmation overlay name is passed.
            val isParticipatingCached: Boolean = getRaffleParticipation().isParticipatingCached(
                ApplicationContext.getAppContext(), request.userName, request.formId, form.allowMultiDaySubmissions
            )
            if (isParticipatingCached) {
                handleParticipationStatusResult(form, true, false, 0)
            } else {
                // A page identifier of monopolyJackpot, in any case, sends no request from here.
                if (!pageIdentifier.equals("monopolyJackpot", ignoreCase = true)) {
                    showLoading()
                    getRaffleParticipation().participate(form.submitURL, request)
                        .enqueue(object : Callback<RaffleResponse> {
                            override fun onResponse(
                                    call: Call<RaffleResponse>,
                                    response: Response<RaffleResponse>
                            ) {
                                hideLoading()
                                // Any non-success HTTP status shows the default error, and the
                                // form is left as it was.
                                if (!response.isSuccessful) {
                                    showErrorNotification(null)
                                    return
                                }
                                // With no confirmation page and no account properties, the only
                                // effect is to record the page identifier on the form. No status
                                // result is handled. An error status is reported and handled no
                                // further.
                                if (AppCoreUtils.isEmpty(form.confirmationIdentifier)
                                    && !form.hasAccountCreationProperties()) {
                                    if (form.pageIdentifier == null) {
                                        form.pageIdentifier = pageIdentifier
                                    }
                                } else {
                                    // The participation count comes from the response body's
                                    // participations list, or 0 when the body or list is missing.
                                    handleParticipationStatusResult(form, true, true,
                                        response.body()?.participations?.size ?: 0)
                                }
                            }

                            override fun onFailure(
                                    call: Call<RaffleResponse>,
                                    t: Throwable
                            ) {
                                hideLoading()
                                showErrorNotification(null)
                            }
                        })
                }
            }
        } else {
            presentError(getString(R.string.error_generic))
        }
    }

    /**
     * Builds the request from an empty form-data map, because only the user and form fields are
     * needed for a status check. Nothing happens when there is no application context.
     */
    override fun checkParticipating(pageIdentifier: String, form: CampaignForm, isJustParticipated: Boolean) {
        val request: ParticipateRequest? =
            getRaffleParticipation().buildParticipateRequest(pageIdentifier, Collections.emptyMap())
        val appContext: Context? = ApplicationContext.getAppContext()
        if (appContext != null) {
            if (request != null) {
                if (getRaffleParticipation().isParticipatingCached(
                        appContext, request.userName, request.formId, form.allowMultiDaySubmissions
                    )
                ) {
                    handleParticipationStatusResult(form, true, isJustParticipated, 0)
                } else {
                    showLoading()
                    getRaffleParticipation().getStatus(
                        form.checkParticipationURL, request.userId, request.formId, request.token,
                        request.userName, AppCoreUtils.getDeviceId()
                    ).enqueue(object : Callback<RaffleResponse> {
                        override fun onResponse(
                                call: Call<RaffleResponse>,
                                response: Response<RaffleResponse>
                        ) {
                            hideLoading()
                            val status = response.body()
                            // A missing body counts as not participating. allowMultiDaySubmissions
                            // is passed through so the response decides whether an earlier entry
                            // still blocks this one.
                            val isParticipating = status != null && status.isAlreadyParticipating(form.allowMultiDaySubmissions)
                            handleParticipationStatusResult(
                                form, isParticipating, isJustParticipated, status?.participations?.size ?: 0
                            )
                        }

                        override fun onFailure(call: Call<RaffleResponse>, t: Throwable) {
                            hideLoading()
                            // A network failure is treated as not participating, and no error is
                            // shown.
                            handleParticipationStatusResult(form, false, isJustParticipated, 0)
                        }
                    })
                }
            } else if (reportParticipationErrors) {
                presentError(getString(R.string.error_generic))
            } else {
                handleParticipationStatusResult(form, false, false, 0)
            }
        }
    }

    override fun pageItemsReady(page: CampaignPage) {
        // Toggle observation runs for every page that becomes ready, whether or not it has a
        // rotation trigger.
        observeGlobalDynamicItems(page)
        val userActionTriggers: UserActionTriggers? = page.userActionTriggers
        if (userActionTriggers != null && userActionTriggers.rotation != null) {
            val minAngle = userActionTriggers.rotation!!.minAngle
            val url = userActionTriggers.rotation!!.url
            // The rotation observer is tied to the fragment lifecycle, but its state is observed
            // with the view lifecycle. Each call to pageItemsReady replaces the previous handler,
            // which stops listening first.
            rotationHandler?.let { lifecycle.removeObserver(it); it.onPause(this) }
            rotationHandler?.rotationState()?.removeObservers(viewLifecycleOwner)
            rotationHandler = RotationHandler(ApplicationContext.getAppContext(), minAngle)
            lifecycle.addObserver(rotationHandler!!)
            rotationHandler!!.rotationState()
                .observe(viewLifecycleOwner) { isInRotatedState -> onRotationStateChanged(url, isInRotatedState) }
        }
    }

    /**
     * Only entering the rotated state launches the URL. Returning from it does nothing, and an
     * empty URL is ignored by launchUrl.
     */
    private fun onRotationStateChanged(url: String?, isInRotatedState: Boolean) {
        if (isInRotatedState) {
            launchUrl(campaignData, url)
        }
    }

    /**
     * Forces a network refresh of the monopoly state for the adapter's page, rebinds every row,
     * resumes the adapter with the list, and then clears the user state in the activity-scoped
     * view model shared with other fragments.
     */
    override fun refreshUiAfterResume() {
        MonopolyUserState.forceNetworkRefresh(getAdapter()!!.page)
        if (::adapter.isInitialized) {
            adapter.notifyDataSetChanged()
            adapter.onResume(rv)
        }
        getUserStateViewModel().clearUserState()
    }

    override fun scrollToAnchor(anchorPosition: Int) {
        rv.smoothScrollToPosition(anchorPosition)
    }

    /**
     * The scroll is posted to the list, so it runs after any layout already pending, unlike
     * scrollToTopImmediately.
     */
    override fun scrollToTop() {
        rv.post(CampaignFragmentScrollToTopRunnable(this))
    }

    override fun scrollToTopImmediately() {
        rv.scrollToPosition(0)
    }

    /**
     * Does nothing when the activity is not alive. Dismissing the dialog in any way calls
     * closeListener, and closeView, when given, dismisses it. A BadTokenException or
     * IllegalArgumentException from showing the dialog is reported to performance analytics and
     * not rethrown, so the overlay simply does not appear.
     */
    override fun buildAndShowDialog(
            style: Int,
            dialogView: View,
            closeListener: OverlayDialog.OverlayDialogListener?,
            closeView: View?
    ) {
        if (isActivityAlive()) {
            val dialog = Dialog(lifecycleActivity, style)
            dialog.setOnDismissListener { closeListener?.onClose() }
            dialog.addContentView(
                dialogView,
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            )
            closeView?.setOnClickListener { dialog.dismiss() }
            try {
                dialog.show()
                dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            } catch (e: WindowManager.BadTokenException) {
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            } catch (e: IllegalArgumentException) {
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            }
        }
    }

    override fun share(shareItems: List<CampaignShareItem>) {
        // The callback holds this fragment, and the sharer works against the current activity,
        // which may be null when the fragment is detached.
        val sharer = CampaignSharer(lifecycleActivity, CampaignFragmentShareCallback(this))
        sharer.share(shareItems)
    }

    override fun showImage(imageURL: String) {
        getOverlayOpener().openImage(imageURL)
    }

    /**
     * Hides the keyboard first, so every loading state in this fragment, including those started
     * by the form callbacks, also closes it.
     */
    override fun showLoading() {
        AppCoreUtilsExtended.hideKeyboard(lifecycleActivity)
        super.showLoading()
    }

    override fun throwConfetti(confetti: CampaignConfetti) {
        // The colours come from the confetti settings combined with the campaign style, and the
        // particles are thrown into the fragment's root view.
        val colorArray: Array<Int> = CampaignConfetti.getColorArray(confetti, campaign.style)
        val birthRate: Float = CampaignConfetti.getBirthRate(confetti)
        ConfettiMaker.throwAllConfetti(view as ViewGroup?, birthRate, *colorArray)
    }

    override fun throwConfettiCurrentView(confetti: CampaignConfetti) {
    }
    // endregion
    // region Setup & Config

    override fun setData(campaign: CampaignData, pageName: String?, identifier: String?) {
        // The same lookup as campaignPage, but against the campaign passed in.
        val campaignPage: CampaignPage? = getCampaignPage(campaign, pageName, identifier)
        // The AR branch needs the page's AR options and both a lifecycle activity and a navigation
        // activity. Without them the page is rendered normally.
        if (campaignPage != null && campaignPage.arOptions != null
            && lifecycleActivity != null && navigationActivity != null
        ) {
            // When arguments exist, the campaign name, page name and campaign are added to them,
            // and openArScreen passes those arguments to the AR screen.
            val bundle: Bundle = arguments ?: Bundle()
            bundle.putString(CAMPAIGN_NAME, campaignName)
            bundle.putString(TRACK_PAGE_NAME, campaignPage.pageName)
            bundle.putSerializable("campaignData", campaign)
            // Posted to the main looper, so navigation happens after setData has returned.
            Handler(Looper.getMainLooper()).post{ openArScreen(campaignPage) }
        } else {
            if (::container.isInitialized) {
                container.setBackgroundColor(CampaignStyle.color(campaign.style.backgroundColor))
            } else {
                // Without a view, the missing container is recorded as a handled exception instead
                // of throwing.
                NewRelic.recordHandledException(IllegalStateException("recyclerView is null inside setData"))
            }
            if (::adapter.isInitialized) {
                // Passes the restored adapter state, the campaign and page options, the shared
                // view model and any AR instant prize id. A false result means the adapter found
                // no page to show.
                val hasCampaign: Boolean = adapter.setData(
                    campaign, pageName, identifier, getState(), campaignOptions, pageOptions,
                    getUserStateViewModel(),
                    getArInstantPrizeId(arguments)
                )
                val variables = pageVariables
                // A page-not-found error is shown in two cases. The first is an identifier other
                // than "#error" with page variables for which the view model says no address form
                // is needed for their prizeId. The second is when the adapter found no page.
                // Otherwise the campaign's overlays are registered.
                if ((identifier != null && variables != null
                        && !getUserStateViewModel().shoudShowAddressForm(variables["prizeId"])
                        && "#error" != identifier)
                    || !hasCampaign
                ) {
                    presentError(getString(R.string.campaign_error_page_not_found))
                } else {
                    initOverlayManager(campaign.overlays)
                    if (!AppCoreUtils.isEmpty(initialOverlay)) {
                        // pageName is updated from the adapter's page before the initial overlay
                        // opens. The overlays must already be registered by initOverlayManager.
                        this.pageName = adapter.page?.pageName
                        getOverlayOpener().open(initialOverlay!!)
                    }
                }
            } else {
                NewRelic.recordHandledException(IllegalStateException("adapter is null inside setData"))
            }
        }
    }

    /**
     * A navigation failure with IllegalStateException is recorded and swallowed, so the posted
     * runnable never crashes the main thread.
     */
    private fun openArScreen(page: CampaignPage) {
        try {
            navigationActivity.navigateToARScreen(lifecycleActivity, page, arguments)
        } catch (e: IllegalStateException) {
            NewRelic.recordHandledException(e)
        }
    }

    private fun launchExternal(url: String) {
        // Hands the URL to DeepLinkUtil, which launchUrl uses for every scheme it does not handle
        // itself.
        DeepLinkUtil.routeMeTo(this, url)
    }

    /**
     * Returns true once an activity is started. It returns false when no installed app handles the
     * URL, which lets the caller retry with another form of it.
     */
    private fun launchExternalUrl(url: String): Boolean {
        try {
            val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(viewIntent)
            return true
        } catch (e: ActivityNotFoundException) {
            NewRelic.recordHandledException(e)
        }
        return false
    }

    private fun launchWebFragment(urlConstant: String?) {
        // A null URL returns without navigating.
        navigationActivity.navigateToWebView(urlConstant ?: return)
    }
    // endregion

    // region Error
    override fun dismissAndShowError(message: String) {
        // dismiss the current page and annotate (at the top) any errors.
        val activity = lifecycleActivity ?: return
        (activity as CampaignActivity).showErrorNotification(message, false, true, AlertType.WARNING)
        // The notification is shown through the activity before this page is popped, so the
        // message stays visible on the page underneath.
        activity.getSupportFragmentManager().popBackStack()
    }

    override fun presentError(errorMessage: String) {
        // Every error path in this fragment, including showErrorNotification, ends in the base
        // class showError.
        super.showError(errorMessage, null)
    }

    override fun showErrorNotification(error: String?) {
        // A null message is replaced by the default campaign error.
        presentError(error ?: CampaignUtils.getDefaultError())
    }

    /**
     * Navigates to the form's confirmation page when the form has one, the user is or has just
     * become a participant, and campaign data exists. The overlay name is added only for a fresh
     * participation, and the count only when positive, as a string map. For example, 3 becomes
     * {"participationCount": "3"} under PAGE_VARIABLE_FIELDS. In every other case the adapter is
     * refreshed instead.
     */
    private fun handleParticipationStatusResult(form: CampaignForm, doParticipate: Boolean,
                                                justParticipated: Boolean, participationCount: Int) {
        if (!AppCoreUtils.isEmpty(form.confirmationIdentifier) && (doParticipate || justParticipated)
            && campaignData != null) {
            val args = Bundle()
            if (justParticipated) {
                args.putString(NAME_CONFIRMATION_OVERLAY, form.confirmationOverlay)
            }
            if (participationCount > 0) {
                val hash = HashMap<String, String>()
                hash[PARTICIPATION_COUNT] = "" + participationCount
                args.putSerializable(PAGE_VARIABLE_FIELDS, hash)
            }
            navigationActivity.navigateToIdentifier(
                    campaignName, campaignData!!, form.confirmationIdentifier!!, true, args, null)
        } else {
            adapter.refresh(getUserStateViewModel(), true, null)
        }
    }
    // endregion

    // region Toggles

    private fun observeGlobalDynamicItems(page: CampaignPage?) {
        // Obtained for this fragment, so repeated calls keep adding toggles to the same observer.
        val observer: GlobalItemChangeObserver = GlobalItemChangeObserver.of(this)
        // The page must be non-null, or this throws. Observers bound to the fragment lifecycle by
        // an earlier call are removed before observing again.
        for (toggle: CampaignToggleItem in CampaignPage.getAllToggleItems(page!!.items.orEmpty())) {
            // Every toggle found anywhere in the page's items is observed, including nested ones
            // returned by getAllToggleItems.
            observer.observe(toggle)
        }
        // Watch out for changes
        observer.onGlobalDataChanged().removeObservers(this)
        observer.onGlobalDataChanged().observe(
                this
        ) { event -> onGlobalItemChanged(event) }
    }

    /**
     * The whole list is redrawn only when consume returns an item. A null result means there is
     * nothing to apply.
     */
    private fun onGlobalItemChanged(event: CampaignEvent<*>) {
        val item = event.consume()
        if (item != null) {
            adapter.reDraw()
        }
    }
    // endregion

    // region AR_MINIGAME_DATA_BACKEND
    private fun askForCameraPermissionAndHandleArOptions(
        button: CampaignButton,
        campaign: CampaignData?
    ) {
        // Stored before any dialog or request, so the launcher callback can resume this button
        // whichever path asks for the permission.
        pendingARBtn = button
        pendingCampaign = campaign
        // will launch the dialog to request permission
        if (shouldShowRequestPermissionRationale(CAMERA_PERMISSION_TYPE)) {
            AppDialogUtils.showAlertWithoutTitle(
                requireActivity(),
                button.arOptions!!.customPermissionMessage
            ) { alert: DialogInterface, _: Int ->
                alert.dismiss()
                // The system prompt is launched only after the user dismisses the custom rationale
                // message.
                permissionLauncher.launch(CAMERA_PERMISSION_TYPE)
            }
        } else if (checkIfUserDeniedIndefinitely()) {
            // will launch settings dialog
            AppDialogUtils.showDialog(requireActivity(),
                null,
                button.arOptions!!.androidPermissionDoNotAskAgainMessage,
                getString(R.string.ok),
                { dialog: DialogInterface, which: Int -> this.openAppSettings(dialog, which) },
                getString(R.string.cancel),
                null
            )
        } else {
            // This covers a first request, or a denial for which neither the rationale nor the
            // stored do-not-ask flag applies.
            permissionLauncher.launch(CAMERA_PERMISSION_TYPE)
        }
    }

    /**
     * Opens the system details screen for this app, identified by a "package" URI built from the
     * package name, so the user can grant the camera permission there.
     */
    private fun openAppSettings(dialog: DialogInterface, which: Int) {
        lifecycleActivity ?: return
        val intent = Intent()
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", lifecycleActivity!!.packageName, null)
        intent.setData(uri)
        startActivity(intent)
    }

    /**
     * Narrows Fragment.getContext to Activity and returns the lifecycle activity, which is null
     * while the fragment is detached.
     */
    override fun getContext(): Activity? {
        return lifecycleActivity
    }

    /**
     * Login comes first, then the camera permission when the AR options require it, and only then
     * the presenter. A grant through the permission launcher calls this method again with the same
     * button.
     */
    override fun handleArOptions(button: CampaignButton, campaign: CampaignData?) {
        if(!DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn) {
            // first let user login
            launchLoginRegistration()
        } else if (button.arOptions!!.cameraPermissionRequired
            && PermissionChecker.checkSelfPermission(requireContext(), CAMERA_PERMISSION_TYPE)
                != PermissionChecker.PERMISSION_GRANTED) {
            askForCameraPermissionAndHandleArOptions(button, campaign)
        } else {
            // if permission is ok, proceed with launching the page
            if(arViewModel == null) {
                arViewModel = ViewModelProvider(this).get(ARViewModel::class.java)
            }
            iCampaignPagePresenter.handleArOptionButton(button, arViewModel!!, campaign, this)
        }
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Reads the flag the permission launcher stores after a permanent denial.
     */
    private fun checkIfUserDeniedIndefinitely(): Boolean {
        return AppCoreUtils.getBooleanFromSharedPreference(
            "USER_DENIED_CAMERA_PERMISSION")
    }

    /**
     * Returns the "prizeId" entry only when the PAGE_VARIABLE_FIELDS argument is a map and the
     * value is a String. A map holding {"prizeId": 42} gives null.
     */
    private fun getArInstantPrizeId(args: Bundle?): String? {
        val objectVal: Serializable? = args?.getSerializable(PAGE_VARIABLE_FIELDS)
        if (objectVal is Map<*, *>) {
            val hashValMap: Map<*, *> = objectVal
            val prizeId: Any? = hashValMap.get("prizeId")
            if (prizeId is String) {
                return prizeId
            }
        }
        return null
    }

    // endregion
    // region Calculations
    private fun getCampaignPage(
            campaign: CampaignData?,
            pageName: String?,
            pageIdentifier: String?
    ): CampaignPage? {
        // A page name takes precedence, and the identifier is not tried even when no page matches
        // that name. Name matching is case-sensitive and applies only to pages whose criteria are
        // met at the current time. Identifier matching ignores case and ignores criteria. The
        // first match in list order wins, and the campaign must be non-null whenever either key is
        // given.
        if (pageName != null) {
            val now: Date = CampaignTimeUtil.nowDate()
            var page: CampaignPage
            for (p in campaign!!.pages.orEmpty()) {
                page = p as CampaignPage
                if (CampaignCriteria.met(page, now)) {
                    if (pageName.equals(page.pageName)) {
                        return page
                    }
                }
            }
            return null
        }
        if (pageIdentifier != null) {
            for (p in campaign!!.pages.orEmpty()) {
                val page: CampaignPage? = p as CampaignPage
                if (page!!.identifier != null && page.identifier.equals(
                        pageIdentifier,
                        ignoreCase = true
                    )
                ) {
                    return page
                }
            }
        }
        return null
    }
    // endregion

    override fun launchUrl(campaign: CampaignData?, url: String?) {
        // The two-argument form passes no extra navigation arguments.
        launchUrl(campaign, url, null)
    }

    override fun launchUrl(campaign: CampaignData?, url: String?, args: Bundle?) {
        var url = url
        // A null or empty URL is ignored.
        if (TextUtils.isEmpty(url)) {
            return
        }
        // This comparison trims whitespace and ignores case. The prefix checks below use the
        // untrimmed string.
        if ("mcdmobileapp://deals?dealRefresh=true".equals(url!!.trim { it <= ' ' }, ignoreCase = true)) {
            url = "mcdmobileapp://dealsRefresh"
        }
        if ("system://back" == url.trim { it <= ' ' }) {
            navigationActivity.goBack()
        } else {
            // Any open overlay is dismissed before every route except system back.
            getOverlayOpener().dismissCurrentOverlay()
            // A web URL, or the app scheme's externalURL prefix with that prefix removed, opens
            // inside the app's web view.
            if (url.startsWith("http") || url.startsWith("mcdmobileapp://externalURL/")) {
                url = url.replace("mcdmobileapp://externalURL/", "")
                launchWebFragment(url)
            } else if (url.startsWith("browser://")) {
                url = url.replace("browser://", "")
                val launched = launchExternalUrl(url)
                if (!launched && url.startsWith("www.")) {
                    if (!launchExternalUrl("http://$url")) {
                        launchExternalUrl("https://$url")
                    }
                } else if (!launched) {
                    launchExternalUrl("https://$url")
                }
            } else if (url.startsWith("overlay://")) {
                val arr = url.split("://").toTypedArray()
                val identifier = arr[1]
                getOverlayOpener().open(identifier)
            } else if (url.startsWith("identifier://") && UrlQueryHelper.ofUrl(url).identifierName == SpecialPages.jackpotDonate.name) {
                val jackpot = JackpotFlowData.of(
                    requireActivity()
                ).wonJackpot
                var helper = UrlQueryHelper.ofUrl(url)
                if (helper.queryValues.isEmpty()) {
                    // When the donate URL has no query values, the won jackpot's prize is appended
                    // as the "prize" argument. This requires a won jackpot in JackpotFlowData.
                    helper = UrlQueryHelper.ofUrl(helper.appendArgument("prize", jackpot!!.prize))
                }
                val identifier = helper.identifierName
                if (campaign != null) {
                    navigationActivity.navigateToIdentifier(
                        campaignName, campaign, identifier ?: return, false, args,
                        helper.queryValues
                    )
                }
            } else if (url.startsWith("identifier://")) {
                val helper: UrlQueryHelper = UrlQueryHelper.ofUrl(url)
                val params: HashMap<String, String?> = helper.queryValues
                val identifier = helper.identifierName
                if (campaign != null) {
                    navigationActivity.navigateToIdentifier(
                        campaignName, campaign, identifier ?: return, false, args,
                        params
                    )
                }
            } else if (url.startsWith("anchor://")) {
                val identifier = UrlQueryHelper.ofUrl(url).identifierName
                // Scrolling is left to the adapter, which resolves the anchor name to a row.
                adapter.scrollToAnchor(identifier ?: return)
            } else if (url.startsWith("mcdmobileapp://campaign/")) {
                val deeplink = CampaignDeepLink.ofUrl(url)
                val newCampaignPageName = deeplink.pageName
                val newCampaignName = deeplink.campaignName
                // A page name navigates to that page of the named campaign, a campaign name alone
                // opens that campaign, and a link with neither falls back to DeepLinkUtil.
                if (newCampaignPageName != null) {
                    navigationActivity.navigateToPage(newCampaignName!!, newCampaignPageName, args)
                } else if (newCampaignName != null) {
                    navigationActivity.navigateToCampaign(newCampaignName, args)
                } else {
                    launchExternal(url)
                }
            } else {
                launchExternal(url)
            }
        }
    }

    /**
     * Overlays are not registered on an activity that is finishing.
     */
    fun initOverlayManager(overlays: HashMap<String, CampaignOverlay>) {
        val activity: CampaignActivity? = hostingActivity
        if (activity != null && !activity.isFinishing) {
            activity.initOverlayManager(overlays)
        }
    }

    companion object {
        private const val PAGE_VARIABLE_FIELDS = "PAGE_VARIABLE_FIELDS"
        private const val PARTICIPATION_COUNT = "participationCount"
        private const val NAME_CONFIRMATION_OVERLAY = "NAME_CONFIRMATION_OVERLAY"
        private const val TRACK_PAGE_NAME = "track_page_name"
        private const val CAMPAIGN_NAME = "campaignName"
        private const val KEY_ADAPTER_STATE = "adapter_state"

        /**
         * Written by every onCreateView and shared across all instances.
         */
        var jackpotTopInset: Int = 0

        /**
         * Exposes the fragment's list to Java callers as a static method, and throws if the
         * fragment's view has not been created.
         */
        @JvmStatic
        fun getRecyclerView(fragment: CampaignFragment): RecyclerView = fragment.rv
    }
}
