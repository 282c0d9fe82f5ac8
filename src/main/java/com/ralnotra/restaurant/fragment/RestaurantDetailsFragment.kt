/*
 * Shows one restaurant's details screen: address, distance, phone, open or closed status and
 * hours, a favourite toggle, a deals carousel, and buttons to order, get directions and leave
 * feedback. The restaurant is resolved in onCreateView, either from a DataPassUtils handle or from
 * the bundle itself, before onViewCreated binds the views, wires listeners and fills them through
 * setData. setData then runs the status, favourite and deals steps. Favourite and deals work is
 * handed to presenters, which call back into this class through the listener and view interfaces
 * it implements, such as onAddToFavourites, checkStoreId and showDeals. Order Here is routed by
 * flags read from the arguments: to the host's OrderHereClickListener, back to the calling
 * activity as a result, or into the order module. onDestroy nulls most view fields, so several
 * callbacks check isFragmentActive before touching views.
 */
package com.ralnotra.restaurant.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.fragment.NoWifiFragment
import com.ralnotra.mcdcoreapp.common.interfaces.INotificationClickListener
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.config.BuildAppConfig
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor
import com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.FavouritesButton
import com.ralnotra.mcduikit.widget.McDScrollView
import com.ralnotra.mcduikit.widget.animation.favourites.listener.OnFavouriteClickListener
import com.ralnotra.mcduikit.widget.animation.favourites.listener.OnFavouriteListener
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.helpers.RestaurantAnalyticsHelper
import com.ralnotra.restaurant.listener.DealsListener
import com.ralnotra.restaurant.listener.FavoriteUpdateListener
import com.ralnotra.restaurant.listener.OrderHereClickListener
import com.ralnotra.restaurant.listener.RestaurantListener
import com.ralnotra.restaurant.model.RestaurantFilterModel
import com.ralnotra.restaurant.presenter.DealsPreseneter
import com.ralnotra.restaurant.presenter.DealsPresenterImpl
import com.ralnotra.restaurant.presenter.LocationFavouritePresenter
import com.ralnotra.restaurant.presenter.LocationFavouritePresenterImpl
import com.ralnotra.restaurant.presenter.RestaurantPresenter
import com.ralnotra.restaurant.presenter.RestaurantPresenterImpl
import com.ralnotra.restaurant.services.DealsInteractorImpl
import com.ralnotra.restaurant.util.RestaurantDependencyWrapper
import com.ralnotra.restaurant.util.RestaurantHelper
import com.ralnotra.restaurant.util.RestaurantStatusUtil
import com.ralnotra.restaurant.util.StorePickupHelper
import com.ralnotra.restaurant.util.StoreStatusUtil
import com.ralnotra.restaurant.view.LocationFavouriteView
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale

/**
* Restaurant details fragment used to show details of one particular restaurant.
*/
@SuppressLint("ValidFragment")
class RestaurantDetailsFragment : RestaurantDetailsFragmentExtended(), View.OnClickListener, OnFavouriteListener,
    RestaurantListener, LocationFavouriteView, DealsListener, OnFavouriteClickListener {

    /**
     * Created fresh on each favourite toggle in doFavorite, with this fragment as its listener;
     * onDestroy disposes its observer.
     */
    var restaurantPresenter: RestaurantPresenter? = null
    /**
     * Created in onResume and cleared in onPause, so fetchFavoriteStores is only started while the
     * fragment is resuming; the result comes back through onFetchStoreList.
     */
    var locationFavouritePresenter: LocationFavouritePresenter? = null
    /**
     * Built by showDealsRelatedToStore for each deals request and cleared in onPause; its results
     * come back through showDeals or hideDealCard.
     */
    var dealsPresenter: DealsPreseneter? = null
    /**
     * Taken from the host activity in onAttach, which throws if the host doesn't implement it;
     * setOnClickStartOrder can also set it.
     */
    var orderHereClickListener: OrderHereClickListener? = null
    /**
     * Taken from the host activity in onAttach, like orderHereClickListener; told after each
     * successful add or remove while the fragment is active.
     */
    var favoriteUpdateListener: FavoriteUpdateListener? = null
    /**
     * Read from the arguments in getRestaurant. Together with isFromDeliveryDealToBag it decides
     * in handleOrderClick whether POD type 1 sends the click straight to orderHereClickListener.
     */
    var isNavigateFulfillmentSelectorFlow = false
    var isFromDeliveryDealToBag = false
    /**
     * Favourite record for this store. A non-empty id and a non-empty name together make
     * isThisFavoriteStore true, and this object is what removeStoreFromFavorites receives.
     */
    var favoriteRestaurant = FavoriteRestaurant()
    var titleLayout: View? = null
    var dealsCard: View? = null
    /**
     * Keeps onViewCreated from scrolling to the top more than once for this instance.
     */
    var hasScrolled = false
    /**
     * Login state seen when the view was created. initListeners uses it to pick the favourite
     * listener, and onResume compares it with the current state to reload deals after a login
     * change.
     */
    var isLoggedIn = false
    /**
     * When set, Order Here hands the store back to the calling activity through setCurrentOrder
     * instead of starting an order; it is also written to the saved state.
     */
    var orderGatePickupFragment = false
    /**
     * Marks the deal flow. setOrderHereStatus then defers to isParticipatingRestaurant, and
     * launchOrderActivity puts a different extra on the intent.
     */
    var orderFlowFromDeal = false
    /**
     * Only read in the deal flow; when false, Order Here stays disabled.
     */
    var isParticipatingRestaurant = false

    /**
     * Resolves the restaurant before inflating, because setData needs it in onViewCreated. An
     * index of 0 means there is no DataPassUtils handle, and getRestaurant then unpacks the
     * restaurant from the bundle itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val index : Int = if (arguments != null){
            arguments!!.getInt("RESTAURANT_INDEX", 0)
        } else{
            0
        }
        // On recreation the saved state holds the handle under "STORE", not under
        // "RESTAURANT_INDEX", so the index is read from there instead of the arguments.
        if (savedInstanceState == null) {
            getRestaurant(index, arguments)
        } else {
            getRestaurant(savedInstanceState.getInt("STORE", 0), savedInstanceState)
        }
        // Starts a new empty set on every view creation, so deal positions recorded for an earlier
        // view are dropped.
        shownDealPositions = HashSet()
        return inflater.inflate(R.layout.fragment_restaurant_details, container, false)
    }

    /**
     * The host must implement both OrderHereClickListener and FavoriteUpdateListener. If either is
     * missing, the helper is called with the host's description and a NullPointerException is
     * thrown, so attaching to any other host fails.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OrderHereClickListener) {
            orderHereClickListener = context
        } else {
            AppCoreUtils.listnerNotImplemntedException(context.toString(),
                OrderHereClickListener::class.java.simpleName)
            throw NullPointerException()
        }

        if (context is FavoriteUpdateListener) {
            favoriteUpdateListener = context
        } else {
            AppCoreUtils.listnerNotImplemntedException(context.toString(),
                FavoriteUpdateListener::class.java.simpleName)
            throw NullPointerException()
        }
    }

    /**
     * Order matters. isLoggedIn must be set before initListeners, which branches on it.
     * initializeViews must run before initListeners, setData and initExtendedViews, which
     * dereference the view fields with !!.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scrollView = view.findViewById<McDScrollView>(R.id.scroll_view)
        // Scrolls only on a fresh creation, not after a state restore.
        if (savedInstanceState == null && !hasScrolled) {
            hasScrolled = true
            scrollView!!.smoothScrollTo(0, 0)
        }
        isLoggedIn = DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn
        initializeViews(view)
        initListeners()
        setData()
        initExtendedViews(view)
        setAccessibilityForTitle()
    }

    override fun onStart() {
        super.onStart()
        // Ends the details screen's 'firstMeaningfulDisplay' trace. The matching
        // 'firstMeaningfulInteraction' trace ends in showDeals or hideDealCard.
        PerfAnalyticsInteractor.getInstance().stopTrace("restaurantDetailsScreen", "firstMeaningfulDisplay")
    }

    /**
     * && binds tighter than ||, so the block runs for a logged-in user, or for a guest only when
     * guest browsing is on and favoriteRestaurant has no name. Deals reload when the login state
     * changed since the view was created, or otherwise whenever guest browsing is on.
     */
    override fun onResume() {
        if (DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn ||
            isGuestBrowseEnabled() && AppCoreUtils.isEmpty(favoriteRestaurant.name)) {
            locationFavouritePresenter = LocationFavouritePresenterImpl(this)
            locationFavouritePresenter!!.fetchFavoriteStores(500L)
            // Example: the view was created logged out (isLoggedIn false) and the user comes back
            // logged in. The states differ, so isLoggedIn becomes true and the deals are loaded
            // for the logged-in user.
            if (isLoggedIn != DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn) {
                isLoggedIn = DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn
                showDealsRelatedToStore()
            } else if (isGuestBrowseEnabled()) {
                showDealsRelatedToStore()
            }
        }
        super.onResume()
    }

    override fun onPause() {
        locationFavouritePresenter = null
        dealsPresenter = null
        super.onPause()
    }

    /**
     * Disposes the favourite presenter's observer and ends the deals presenter, then detaches the
     * click listeners before cleanUp nulls the view fields.
     */
    override fun onDestroy() {
        if (restaurantPresenter != null) {
            restaurantPresenter?.disposeObserver()
        }
        dealsPresenter?.onDestroy()
        setNullClick(mPhone)
        setNullClick(favouritesButton)
        setNullClick(mOrderHere)
        setNullClick(mGetDirections)
        setNullClick(leaveFeedback)
        cleanUp()
        super.onDestroy()
    }

    private fun setNullClick(view: View?) {
        if (view != null) {
            view.setOnClickListener(null)
        }
    }

    /**
     * Only an int handle goes into the bundle; the restaurant itself is kept by DataPassUtils.
     * onCreateView reads the handle back under 'STORE'. If the handle were 0, getRestaurant would
     * read the restaurant from the saved bundle instead.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("STORE", DataPassUtils.getInstance().putData(restaurant))
        outState.putBoolean("ORDER_GATE_PICKUP_FRAGMENT", orderGatePickupFragment)
    }

    /**
     * Each time the fragment is shown again, the host's pop-over is set to the close icon; this
     * assumes the host is a McDBaseActivity.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            (lifecycleActivity as McDBaseActivity).setPopOverProperty(R.drawable.close, true)
        }
        super.onHiddenChanged(hidden)
    }

    /**
     * Logged-in users get the like listener, so a toggle reaches onFavorited. Guests get the click
     * listener, so a tap reaches onFavouriteClick and its sign-in prompt. Get Directions uses its
     * own lambda, so onClick never sees that id.
     */
    private fun initListeners() {
        if (isLoggedIn) {
            favouritesButton!!.setOnLikeListener(this)
        } else {
            favouritesButton!!.setClickListener(this)
        }
        mPhone!!.setOnClickListener(this)
        mOrderHere!!.setOnClickListener(this)
        leaveFeedback!!.setOnClickListener(this)
        mGetDirections!!.setOnClickListener {
            handleGetDirectionClick()
        }
    }

    /**
     * A non-zero index is a DataPassUtils handle to a Restaurant, and the favourite id and name
     * come from the same bundle. On a restore the saved bundle has no favourite keys, so the id
     * becomes "" and the name null, and isThisFavoriteStore returns false. A null bundle returns
     * early and leaves the restaurant and all flags unchanged.
     */
    private fun getRestaurant(index: Int, bundle: Bundle?) {
        if (bundle == null) {
            return
        }
        if (index != 0) {
            restaurant = DataPassUtils.getInstance().getData(index) as Restaurant?
            favoriteRestaurant.id = bundle.getString("FAVOURITE_RESTAURANT_ID", "")
            favoriteRestaurant.name = bundle.getString("FAVOURITE_RESTAURANT_NAME")
            // The id is copied only when the favourite record already has a nested restaurant
            // object.
            if (favoriteRestaurant.restaurant != null && restaurant != null) {
                favoriteRestaurant.restaurant.id = restaurant!!.id
            }
        } else {
            restaurant = RestaurantHelper.getRestaurantFromArgument(bundle)
        }
        // The flow flags always come from the fragment arguments, also when restoring state
        orderGatePickupFragment = arguments!!.getBoolean("ORDER_GATE_PICKUP_FRAGMENT", false)
        orderFlowFromDeal = arguments!!.getBoolean("ORDER_FLOW_FROM_DEAL", false)
        isParticipatingRestaurant = arguments!!.getBoolean("IS_PARTICIPATING_RESTAURANT", false)
        isNavigateFulfillmentSelectorFlow = arguments!!.getBoolean("IS_NAVIGATE_FULFILLMENT_SELECTOR_FLOW",
            false)
        isFromDeliveryDealToBag = arguments!!.getBoolean("isFromDeliveryDeal2Bag", false)
    }

    /**
     * Handles phone, Order Here and feedback taps; directions is wired separately in
     * initListeners.
     */
    override fun onClick(v: View) {

        when (v.id) {
            R.id.phone -> AppCoreUtilsExtended.makeCall(mPhone!!.text.toString())
            R.id.order_here -> {
                // Checks isClickable because setOrderHereStatus makes the button unclickable, not
                // disabled, when the store can't be favorited.
                if (mOrderHere!!.isClickable) {
                    val mNoWifiFragment: Fragment = NoWifiFragment()
                    mNoWifiFragment.arguments = Bundle()
                    // Offline, a NoWifiFragment is pushed over this fragment and no order is
                    // started. The cache check, analytics and routing in the else branch run only
                    // when a network is available.
                    if (!AppCoreUtils.isNetworkAvailable()) {
                        (lifecycleActivity as BaseActivity).addFragment(mNoWifiFragment,
                            this@RestaurantDetailsFragment, "RestaurantDetailsFragment", "RestaurantDetailsFragment",
                            R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left,
                            R.anim.slide_out_right)
                    } else {
                        RestaurantDependencyWrapper.checkNearestStoreCache(restaurant!!)
                        AnalyticsHelper.getOrInitInstance().trackWithArgs(ApplicationContext.getAppContext(),
                            getString(R.string.user_interaction),
                            arrayOf(getString(R.string.restaurant_locator_restaurant_screen),
                                getString(R.string.tap),
                                mOrderHere!!.text.toString()))
                        handleOrderClick()
                    }
                }
            }
            R.id.leaveFeedback -> handleLeaveFeedbackClick()
            else -> {
            }
        }
    }

    /**
     * Reached only by guests (see initListeners). Shows a warning whose tap records the
     * restaurants screen as the post-login destination and then opens the registration landing
     * page with FLAG_ACTIVITY_CLEAR_TOP.
     */
    override fun onFavouriteClick(favouritesButton: FavouritesButton) {
        showErrorMessage(R.string.unauth_user_fav_notification,
            INotificationClickListener { _ ->
                DataSourceHelper.getAccountProfileInteractor().setPostLoginActivity(AppCoreConstants.ActivityType.RESTAURANTS)
                (lifecycleActivity as BaseActivity).launchRegistrationLandingPage(Intent.FLAG_ACTIVITY_CLEAR_TOP, true)
            }, AlertType.WARNING)
    }

    /**
     * Runs after the button has already toggled its liked state. Online, the button is disabled
     * until the presenter answers, and doFavorite reads isLiked to choose add or remove. Offline,
     * the toggle is reverted and a no-network warning is shown when an activity is attached.
     */
    override fun onFavorited(button: FavouritesButton?) {
        if (button?.id == R.id.favourite) {
            if (AppCoreUtils.isNetworkAvailable() && favouritesButton != null) {
                favouritesButton!!.isEnabled = false
                doFavorite()
                setFavoriteUpdateText()
                announceFavoritedStore()
            } else {
                if (favouritesButton != null && lifecycleActivity != null) {
                    favouritesButton!!.revertLike()
                    (lifecycleActivity as BaseActivity).showErrorNotification(R.string.error_no_network_connectivity,
                        false, true, AlertType.WARNING)
                }
            }
        }
    }

    /**
     * Success callback of addStoreToFavorites, carrying the new favourite id.
     */
    override fun onAddToFavourites(favoriteId: String) {
        handleFavoriteStoreResponse(favoriteId)
    }

    /**
     * If the view is gone, only the favourites change is broadcast and every view access is
     * skipped. Otherwise the host is told, the button is re-enabled and unliked, the page scrolls
     * to the top, the spinner and traces stop, and the unfavourite event is tracked.
     */
    override fun onRemoveFromFavourites(response: HashMapResponse) {
        if (!isFragmentActive()) {
            if (restaurant != null && favoriteRestaurant.id != null) {
                DataSourceHelper.getAccountFavoriteInteractor().notifyFavoriteChanges()
            }
            return
        }
        favoriteUpdateListener!!.onFavouriteUpdate()
        favouritesButton!!.isEnabled = true
        favouritesButton!!.setLiked(false)
        DataSourceHelper.getAccountFavoriteInteractor().notifyFavoriteChanges()
        scrollView!!.scrollTo(0, 0)
        AppDialogUtilsExtended.stopActivityIndicator()
        stopFavRecording()
        AnalyticsHelper.getOrInitInstance().trackPageView("Restaurants > Restaurant Detail", "Restaurants > Restaurant Detail")
        AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Unfavorite Restaurant",
            "Restaurants", "Global > Restaurant", "128")
    }

    /**
     * Acts only when the favourite id is empty. The name is filled from the address line, an info
     * message about the failed removal is shown, and the toggle is reverted with the button
     * re-enabled.
     */
    override fun checkStoreId() {
        if (favoriteRestaurant != null && TextUtils.isEmpty(favoriteRestaurant.id)) {
            favoriteRestaurant.name = RestaurantStatusUtil.getAddressLine(restaurant)
            showErrorMessage(getString(R.string.restaurant_detail_unable_to_remove_store), false, AlertType.INFO)
            favouritesButton!!.isEnabled = true
            favouritesButton!!.revertLike()
        }
    }

    /**
     * Add failed: the localized error is shown and reported, the button goes back to unliked, and
     * the spinner and favourite traces stop.
     */
    override fun onAddFavoriteException(exception: McDException) {
        val errorMessage = McDMiddlewareError.getLocalizedMessage(exception)
        showErrorMessage(exception, errorMessage,
            false, true, null, AlertType.ERROR)
        favouritesButton!!.setLiked(false)
        AppDialogUtilsExtended.stopActivityIndicator()
        stopFavRecording()
    }

    /**
     * Remove failed, the mirror of onAddFavoriteException: the button goes back to liked before
     * the error is shown.
     */
    override fun onRemoveFavoriteException(exception: McDException) {
        favouritesButton!!.setLiked(true)
        val errorMsg = McDMiddlewareError.getLocalizedMessage(exception)
        showErrorMessage(exception, errorMsg, false, true, null,
            AlertType.ERROR)
        AppDialogUtilsExtended.stopActivityIndicator()
        stopFavRecording()
    }

    /**
     * Ends the two 'favouriteRestaurant' traces started by trackTaggedEvent in doFavorite and logs
     * the user action. The add and remove result callbacks call it.
     */
    private fun stopFavRecording() {
        PerfAnalyticsInteractor.getInstance().stopTrace("favouriteRestaurant", "firstMeaningfulDisplay")
        PerfAnalyticsInteractor.getInstance().stopTrace("favouriteRestaurant", "firstMeaningfulInteraction")
        PerfAnalyticsInteractor.getInstance().trackUserAction("favouriteRestaurant")
    }

    /**
     * Answer to the fetchFavoriteStores call made in onResume.
     */
    override fun onFetchStoreList(nearbyRestaurantList: List<RestaurantFilterModel>) {
        setStoreAsFavorite(nearbyRestaurantList)
    }

    /**
     * Replaces the listener that onAttach took from the host.
     */
    fun setOnClickStartOrder(listener: OrderHereClickListener) {
        orderHereClickListener = listener
    }

    /**
     * Replaces the listener that onAttach took from the host.
     */
    fun setOnFavoriteUpdate(listener: FavoriteUpdateListener) {
        favoriteUpdateListener = listener
    }

    /**
     * Intialize the views for this fragment.
     *
     * @param view : view.
     */
    @SuppressLint("WrongViewCast")
    private fun initializeViews(view: View) {
        // Looks up every field that initListeners, setData and the status methods later
        // dereference with !!.
        mAddressLineOne = view.findViewById(R.id.address_line_one)
        mAddressLineTwo = view.findViewById(R.id.address_line_two)
        mTiming = view.findViewById(R.id.timing)
        mStoreTiming = view.findViewById(R.id.store_timing)
        mReopenStoreTiming = view.findViewById(R.id.reopen_store_timing)
        mDistance = view.findViewById(R.id.distance)
        mPhone = view.findViewById(R.id.phone)
        favouritesButton = view.findViewById(R.id.favourite)
        mOrderHere = view.findViewById(R.id.order_here)
        mGetDirections = view.findViewById(R.id.getDirectionsTv)
        dealsViewPager = view.findViewById(R.id.deals_view_holder)
        dealsCard = view.findViewById(R.id.deals_card)
        pageIndicatorLayout = view.findViewById(R.id.page_indicator)
        leaveFeedback = view.findViewById(R.id.leaveFeedback)
        mStoreStatus = view.findViewById(R.id.store_status)
        titleLayout = view.findViewById(R.id.restaurant_details_title)
        // The feedback button shows only when this config value is true; a null or false value
        // hides it.
        val isFeedbackEnabled: Boolean? = AppConfigurationManager.getConfiguration().getValueForKey("user_interface.restaurant_finder.restaurant_detail_page.feedback_enabled") as Boolean?
        leaveFeedback!!.visibility = if (isFeedbackEnabled != null && isFeedbackEnabled) View.VISIBLE else View.GONE
    }

    /**
     * Hides a TextView whose text is empty. Other view types and non-empty text are left
     * unchanged, so setData can set text first and still end with the row hidden when the text is
     * empty.
     */
    fun hideViewVisibilityIfEmpty(view: View?) {
        if (view is TextView) {
            if (TextUtils.isEmpty(view.text.toString())) {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * restaurant must be non-null here, since distance and phone use !!. The method ends with the
     * status UI, the favourite state, deals, and a second setOrderHereStatus call built from the
     * storeStatus getter.
     */
    private fun setData() {
        val addressLine = RestaurantStatusUtil.getAddressLine(restaurant)
        if (!AppCoreUtils.isEmpty(addressLine)) {
            mAddressLineOne!!.text = addressLine
            mAddressLineOne!!.contentDescription = AccessibilityUtil.getFormattedContentDescription(mAddressLineOne!!.text.toString())
            hideViewVisibilityIfEmpty(mAddressLineOne)
        } else {
            mAddressLineOne!!.visibility = View.GONE
        }
        setAddressLineTwo()
        // The restaurant distance is passed as meters to the metric or imperial converter, and the
        // result is formatted into the matching label resource.
        if (AppCoreUtilsExtended.isMetricSystem()) {
            mDistance!!.text = lifecycleActivity.getString(R.string.distance_km_label,
                AppCoreUtilsExtended.metersToKilometers(restaurant!!.distance))
        } else {
            mDistance!!.text = lifecycleActivity.getString(R.string.distance_label,
                AppCoreUtils.metersToMiles(restaurant!!.distance))
        }

        // A null number hides the row. An empty string is set and then hidden by
        // hideViewVisibilityIfEmpty.
        if (restaurant!!.phoneNumber != null) {
            mPhone!!.text = restaurant!!.phoneNumber
            hideViewVisibilityIfEmpty(mPhone)
        } else {
            mPhone!!.visibility = View.GONE
        }

        setStoreCurrentStatusUI()
        showThisStoreAsFavorite()
        showDealsRelatedToStore()
        setOrderHereStatus(storeStatus)
    }

    private fun setAddressLineTwo() {
        // The second line is the formatter's address-with-zip output; empty output hides the row.
        val addressLineTwo = DataSourceHelper.getAddressFormatter().formatAddressWithZipCode(restaurant!!)
        if (!AppCoreUtils.isEmpty(addressLineTwo)) {
            mAddressLineTwo!!.text = addressLineTwo
            hideViewVisibilityIfEmpty(mAddressLineTwo)
        } else {
            mAddressLineTwo!!.visibility = View.GONE
        }
    }

    /**
     * Also ends the screen's 'firstMeaningfulInteraction' trace, so that trace closes whether or
     * not deals load.
     */
    override fun hideDealCard() {
        dealsCard!!.visibility = View.GONE
        PerfAnalyticsInteractor.getInstance().stopTrace("restaurantDetailsScreen", "firstMeaningfulInteraction")
    }

    override fun showErrorMessage(message: String, errorIconVisible: Boolean, alertType: AlertType) {
        (lifecycleActivity as BaseActivity).showErrorNotification(message, false, errorIconVisible, AlertType.WARNING)
    }

    /**
     * Drops the references to the destroyed view hierarchy. Code that runs after this, such as
     * late presenter callbacks, must not dereference these fields without checking
     * isFragmentActive.
     */
    private fun cleanUp() {
        mPhone = null
        mAddressLineOne = null
        mAddressLineTwo = null
        mTiming = null
        mDistance = null
        favouritesButton = null
        mOrderHere = null
        mGetDirections = null
        dealsViewPager = null
        dealsCard = null
        pageIndicatorLayout = null
        leaveFeedback = null
        mStoreStatus = null
        scrollView = null
        titleLayout = null
    }

    /**
     * Add or remove the store from favourite.
     */
    private fun doFavorite() {
        // Each call makes a new presenter with this fragment as its listener. Results arrive at
        // onAddToFavourites, onRemoveFromFavourites, checkStoreId or the two exception callbacks.
        restaurantPresenter = RestaurantPresenterImpl()
        restaurantPresenter!!.setListener(this)
        // Guests are turned back: the toggle is reverted, the button re-enabled, and the sign-in
        // prompt shown.
        if (!DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn) {
            favouritesButton!!.isEnabled = true
            favouritesButton!!.revertLike()
            showErrorMessage(R.string.unauth_user_fav_notification,
                INotificationClickListener { _ ->
                    DataSourceHelper.getAccountProfileInteractor().setPostLoginActivity(AppCoreConstants.ActivityType.RESTAURANTS)
                    (lifecycleActivity as BaseActivity).launchRegistrationLandingPage(Intent.FLAG_ACTIVITY_CLEAR_TOP, true)
                }, AlertType.WARNING)
            return
        }
        if (isNetworkAvailable()) {
            // isLiked already holds the new state, so liked means add and unliked means remove.
            if (favouritesButton!!.isLiked()) {
                var storeName = RestaurantStatusUtil.getAddressLine(restaurant)
                // The nickname is capped by an integer resource. If that limit were 30, a
                // 40-character address would be cut to substring(0, 29), keeping its first 29
                // characters.
                if (storeName.length > resources.getInteger(R.integer.favorite_nick_name_max_length)) {
                    storeName = storeName.substring(0, resources.getInteger(R.integer.favorite_nick_name_max_length) - 1)
                }
                val item = FavoriteRestaurant()
                item.setName(storeName)
                // Starts the traces that stopFavRecording later ends.
                PerfAnalyticsInteractor.trackTaggedEvent("favouriteRestaurant", true,
                    "firstMeaningfulDisplay", "firstMeaningfulInteraction")
                AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity,
                    getString(R.string.dialog_adding_favorite_store), false)
                restaurantPresenter!!.addStoreToFavorites(restaurant, item)
            } else {
                AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity,
                    getString(R.string.dialog_remove_favorite_store))
                // Removal relies on favoriteRestaurant, whose id comes from the arguments or from
                // a previous successful add.
                restaurantPresenter!!.removeStoreFromFavorites(favoriteRestaurant)
            }
        } else {
            // Offline: the toggle is undone and the button re-enabled with no message here, since
            // onFavorited only calls doFavorite after its own network check.
            favouritesButton!!.isEnabled = true
            favouritesButton!!.revertLike()
        }
    }

    /**
     * Searches the fetched list for an entry with this restaurant's id. The first match replaces
     * restaurant with the list's copy and refreshes the favourite display. No match or an empty
     * list changes nothing. Each model's restaurant is dereferenced with !!.
     */
    private fun setStoreAsFavorite(nearbyRestaurantList: List<RestaurantFilterModel>) {
        if (!isFragmentActive()) {
            return
        }
        if (!EmptyChecker.isEmpty(nearbyRestaurantList)) {
            for (model in nearbyRestaurantList) {
                if (restaurant != null && restaurant!!.id == model.restaurant!!.id) {
                    restaurant = model.restaurant
                    showThisStoreAsFavorite()
                    return
                }
            }
        }
    }

    /**
     * Only ever sets liked to true and never clears it; the accessibility description is refreshed
     * either way.
     */
    private fun showThisStoreAsFavorite() {
        if (isThisFavoriteStore()) {
            favouritesButton!!.setLiked(true)
        }
        setFavoriteUpdateText()
    }

    /**
     * Both the id and the name must be non-empty. For example, id '42' with a null name counts as
     * not a favourite.
     */
    private fun isThisFavoriteStore(): Boolean {
        return !AppCoreUtils.isEmpty(favoriteRestaurant.id) && !AppCoreUtils.isEmpty(favoriteRestaurant.name)
    }

    /**
     * The status text is fetched only when config allows it. With single store pickup off, the
     * status and hours go straight into their views. With it on, handleStoreCurrentStatus also
     * builds the open and close timing. Either way Order Here is then updated from the same
     * status.
     */
    private fun setStoreCurrentStatusUI() {
        var storeStatus: String? = null
        if (RestaurantStatusUtil.showStoreStatus()) {
            storeStatus = RestaurantStatusUtil.getRestaurantStatus(restaurant)
        }

        val hours = RestaurantStatusUtil.showStoreHours()
        if (!StorePickupHelper.isSingleStorePickupEnabled()) {
            if (!TextUtils.isEmpty(storeStatus)) {
                mStoreStatus!!.text = RestaurantStatusUtil.getStatusLocalized(storeStatus)
            } else {
                mStoreStatus!!.visibility = View.GONE
            }
            if (hours) {
                mTiming!!.visibility = View.VISIBLE
                val time = RestaurantStatusUtil.getRestaurantHours(restaurant)
                // trim with it <= ' ' strips spaces and control characters from both ends.
                mTiming!!.text = time.trim { it <= ' ' }
            } else {
                mTiming!!.visibility = View.GONE
            }
        } else {
            handleStoreCurrentStatus(storeStatus, hours)
        }

        setOrderHereStatus(storeStatus)
    }

    /**
     * Rebuilds the content description from the current liked state; called after the state is
     * shown or toggled.
     */
    private fun setFavoriteUpdateText() {
        favouritesButton!!.contentDescription = setFavoriteButtonDescription(restaurant!!,
            favouritesButton!!.isLiked())
    }

    /**
     * Recomputed on every read, the same way setStoreCurrentStatusUI gets its local value; null
     * when status display is off.
     */
    private val storeStatus: String?
        get() {
            var storeStatus: String? = null
            if (RestaurantStatusUtil.showStoreStatus()) {
                storeStatus = RestaurantStatusUtil.getRestaurantStatus(restaurant)
            }
            return storeStatus
        }

    /**
     * Localizes and shows the status, picks which timing rows stay visible, and then fills them
     * from the computed open and close info.
     */
    private fun handleStoreCurrentStatus(storeStatus: String?, isShowHourEnabled: Boolean) {
        var storeStatus = storeStatus
        storeStatus = RestaurantStatusUtil.getStatusLocalized(storeStatus)
        setDataForStoreStatus(storeStatus)
        // The comparison ignores case, so 'closed' matches too, and the label is then replaced by
        // the permanently-closed string. The !! relies on getStatusLocalized returning a value.
        if (storeStatus!!.equals("CLOSED", ignoreCase = true)) {
            mStoreStatus!!.text = ApplicationContext.getAppContext().getString(R.string.store_status_permanently_closed)
        }

        // Parsed as (isShowHourEnabled && empty) || equals 'Open'. For example, hours off with
        // status 'Open' still shows the store timing row, while hours on with status 'Closed'
        // hides both rows.
        if (isShowHourEnabled && storeStatus.isEmpty() || storeStatus.equals("Open", ignoreCase = true)) {
            mTiming!!.visibility = View.GONE
            mStoreTiming!!.visibility = View.VISIBLE
            // An id of 0 is passed to handleStoreStatus as not middleware data, together with the
            // raw status. When it returns true, the timing row is hidden again.
            val isMiddlewareData = restaurant!!.id != 0L
            if (RestaurantStatusUtil.handleStoreStatus(RestaurantStatusUtil.getRestaurantStatus(restaurant), isMiddlewareData)) {
                mStoreTiming!!.visibility = View.GONE
            }
        } else {
            mTiming!!.visibility = View.GONE
            mStoreTiming!!.visibility = View.GONE
        }

        // The open and close info is computed whatever the branch above chose. For a closed store,
        // a non-empty text still shows the reopen row through setStoreTiming.
        val storeCurrentStatus = StoreStatusUtil.calculateStoreOpenCloseTiming(restaurant!!,
            AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.isLobbyOnlyEnabled"))
        val timing = getStoreHours(storeCurrentStatus)
        if (!TextUtils.isEmpty(timing)) {
            setStoreTiming(storeCurrentStatus, timing)
        } else {
            mStoreTiming!!.visibility = View.GONE
        }
    }

    /**
     * Returns an empty string unless both the info and its status are present.
     */
    private fun getStoreHours(storeCurrentStatus: StoreStatusInfo?): String {
        if (storeCurrentStatus != null && storeCurrentStatus.status != null) {
            return getStoreStatusString(storeCurrentStatus, "")
        }
        return ""
    }

    /**
     * Builds the hours line, and for closed stores also makes the status label visible with the
     * closed string. OPEN and 24-hour gives the 24-hours string. OPEN with today's hours gives
     * confirmation_hours, a space, then those hours. CLOSED with a reopen time gives the
     * reopens-tomorrow or reopens-at label plus the time. A missing time gives "". Any other
     * status returns storeHours unchanged.
     */
    private fun getStoreStatusString(currentStatus: StoreStatusInfo?, storeHours: String): String {
        var hours = storeHours
        if ((currentStatus!!.status == StoreStatusInfo.StoreCurrentStatus.OPEN) && currentStatus.is24HrsOpen()) {
            hours = ApplicationContext.getAppContext().getString(com.ralnotra.mcdcoreapp.R.string.store_open_24_hours)
        } else if (currentStatus.status == StoreStatusInfo.StoreCurrentStatus.OPEN) {
            if (currentStatus.currentDayStoreHours != null) {
                hours = ApplicationContext.getAppContext().getString(com.ralnotra.mcdcoreapp.R.string.confirmation_hours) + " " + currentStatus.currentDayStoreHours
            } else {
                hours = ""
            }
        } else if (currentStatus.status == StoreStatusInfo.StoreCurrentStatus.CLOSED) {
            if (currentStatus.isShowTomorrow) {
                mStoreStatus!!.visibility = View.VISIBLE
                mStoreStatus!!.text = ApplicationContext.getAppContext().getString(R.string.store_status_closed)
                if (currentStatus.closeOpenTime != null) {
                    hours = ApplicationContext.getAppContext().getString(R.string.store_re_opens_tomorrow) + " " + currentStatus.closeOpenTime
                } else {
                    hours = ""
                }
            } else {
                mStoreStatus!!.visibility = View.VISIBLE
                mStoreStatus!!.text = ApplicationContext.getAppContext().getString(R.string.store_status_closed)
                if (currentStatus.closeOpenTime != null) {
                    hours = ApplicationContext.getAppContext().getString(R.string.store_reopens_at) + " " + currentStatus.closeOpenTime
                } else {
                    hours = ""
                }
            }
        }
        return hours
    }

    /**
     * For closed stores the text goes into the reopen row and the timing row is hidden. Other
     * statuses only set the timing row's text and keep its current visibility.
     */
    private fun setStoreTiming(storeCurrentStatus: StoreStatusInfo?, timing: String?) {
        if (storeCurrentStatus != null && storeCurrentStatus.status != null && storeCurrentStatus.status == StoreStatusInfo.StoreCurrentStatus.CLOSED) {
            mReopenStoreTiming!!.text = timing!!.trim { it <= ' ' }
            mStoreTiming!!.visibility = View.GONE
            mReopenStoreTiming!!.visibility = View.VISIBLE
        } else {
            mStoreTiming!!.text = timing!!.trim { it <= ' ' }
        }
    }

    private fun setDataForStoreStatus(storeStatus: String?) {
        // A null or empty status hides the label.
        if (AppCoreUtils.isEmpty(storeStatus)) {
            mStoreStatus!!.visibility = View.GONE
        } else {
            mStoreStatus!!.visibility = View.VISIBLE
            mStoreStatus!!.text = storeStatus
        }
    }

    /**
     * The first matching rule wins. A closed store is disabled and shows 'ordering not available'.
     * Mobile ordering on in the app but not at this store means disabled. Ordering off in the app
     * means hidden. A store that can be favorited is enabled, but in the deal flow only if it is
     * participating. Otherwise the button is only made unclickable, which onClick checks.
     */
    private fun setOrderHereStatus(storeStatus: String?) {
        if (RestaurantHelper().isStoreCosed(storeStatus)) {
            mOrderHere!!.isEnabled = false
            mOrderHere!!.text = getString(R.string.ordering_not_available)
        } else if (restaurant != null && AppCoreUtils.isMobileOrderingSupported()
            && !RestaurantStatusUtil.hasMobileOrdering(restaurant)) {
            mOrderHere!!.isEnabled = false
        } else if (!AppCoreUtils.isMobileOrderingSupported()) {
            mOrderHere!!.visibility = View.GONE
        } else if (RestaurantStatusUtil.canBeFavorited(restaurant)) {
            if (orderFlowFromDeal) {
                handleOrderHereForDealsFlow()
            } else {
                mOrderHere!!.contentDescription = getString(R.string.acs_order_here_button)
                AppCoreUtils.enableButton(mOrderHere)
            }
        } else {
            mOrderHere!!.isClickable = false
        }
    }

    /**
     * The new id is stored even if the view is gone, so a later removal can use it. The listener,
     * button, scroll, analytics, spinner and trace updates run only while the fragment is active.
     */
    private fun handleFavoriteStoreResponse(favoriteId: String?) {
        if (restaurant != null && favoriteId != null) {
            favoriteRestaurant.id = favoriteId
        }
        if (isFragmentActive()) {
            favoriteUpdateListener!!.onFavouriteUpdate()
            favouritesButton!!.isEnabled = true
            if (restaurant != null && favoriteRestaurant.id != null) {
                DataSourceHelper.getAccountFavoriteInteractor().notifyFavoriteChanges()
            }
            scrollView!!.smoothScrollTo(0, 0)
            AnalyticsHelper.getOrInitInstance().trackPageView("Restaurants > Restaurant Detail", "Restaurants > Restaurant Detail")
            AnalyticsHelper.getOrInitInstance().trackRestaurant(RestaurantAnalyticsHelper.getInstance().setDataForRestaurant(restaurant!!))
            AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Favorite Restaurant",
                "Restaurants", "Global > Restaurant", "126")
            AppDialogUtilsExtended.stopActivityIndicator()
            stopFavRecording()
        }
    }

    /**
     * Guests get a sign-in prompt. Logged-in users go to the native feedback activity when no URL
     * is configured. Otherwise the URL opens in an external browser or in an in-app web fragment,
     * as the build config says.
     */
    private fun handleLeaveFeedbackClick() {
        if (!DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn) {
            (lifecycleActivity as BaseActivity).showErrorNotification(R.string.reg_or_log_in_for_feedback_notification,
                true, true, AlertType.WARNING)
            (lifecycleActivity as BaseActivity).setNotificationClickListener(
                INotificationClickListener { _ ->
                    DataSourceHelper.getAccountProfileInteractor().setPostLoginActivity(AppCoreConstants.ActivityType.RESTAURANTS)
                    (lifecycleActivity as BaseActivity).launchRegistrationLandingPage(Intent.FLAG_ACTIVITY_CLEAR_TOP, true)
                })
        } else {
            val feedbackURL = ServerConfig.getSharedInstance().getValueForKey<String?>("urls.feedback.en_url")
            if (TextUtils.isEmpty(feedbackURL)) {
                // The activity class comes from the factory's 'FEEDBACK' entry; the address line,
                // store id and origin flag go along as extras.
                val feedbackIntent = Intent(context,
                    DataSourceHelper.getActivityFactory().getActivityClass("FEEDBACK"))
                feedbackIntent.putExtra("STORE_ADDRESS",
                    RestaurantStatusUtil.getAddressLine(restaurant))
                feedbackIntent.putExtra("STORE_ID", restaurant!!.id)
                feedbackIntent.putExtra("FROM_RESTAURANT_DETAILS", true)
                (lifecycleActivity as McDBaseActivity).launchActivityWithAnimation(feedbackIntent,
                    9321)
            } else if (BuildAppConfig.getSharedInstance().getBooleanForKey("user_interface_build.openInExternalBrowser")) {
                AnalyticsHelper.getOrInitInstance().trackPageNameAndType("FEEDBACK_FRAGMENT", null)
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(feedbackURL)))
            } else {
                AnalyticsHelper.getOrInitInstance().trackPageNameAndType("FEEDBACK_FRAGMENT", null)
                launchWebFragment(feedbackURL!!, "")
            }
        }
    }

    /**
     * Adds a web fragment for the URL over this one, with slide animations; offline, the
     * no-network warning is shown instead.
     */
    fun launchWebFragment(urlConstant: String, backStackTagName: String) {
        if (isNetworkAvailable()) {
            (lifecycleActivity as BaseActivity).addFragment(McDWebFragment.newInstance(urlConstant, true, false, true), this, backStackTagName, backStackTagName,
                R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
        } else {
            (lifecycleActivity as BaseActivity).showErrorNotification(R.string.error_no_network_connectivity,
                false, true, AlertType.WARNING)
        }
    }

    /**
     * Builds the spoken label. Liked gives the address, the `is` string and acs_favorited. Unliked
     * gives pdp_label_add, the address, acs_to and acs_favorite. For guests the unliked form plus
     * acs_button_disabled overrides both, and it is built from this.restaurant rather than the
     * parameter.
     */
    private fun setFavoriteButtonDescription(restaurant: Restaurant, liked: Boolean): String {
        val addressLineValue = RestaurantStatusUtil.getAddressLine(restaurant)
        var announcement = (addressLineValue + " " + lifecycleActivity.getString(R.string.`is`)
            + " " + lifecycleActivity.getString(R.string.acs_favorited))

        if (!liked) {
            announcement = (lifecycleActivity.getString(R.string.pdp_label_add)
                + " " + addressLineValue + " " + lifecycleActivity.getString(R.string.acs_to)
                + " " + lifecycleActivity.getString(R.string.acs_favorite))
        }

        if (!DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn) {
            announcement = (lifecycleActivity.getString(R.string.pdp_label_add)
                + " " + RestaurantStatusUtil.getAddressLine(this.restaurant)
                + " " + lifecycleActivity.getString(R.string.acs_to)
                + " " + lifecycleActivity.getString(R.string.acs_favorite)
                + ", " + lifecycleActivity.getString(R.string.acs_button_disabled))
        }

        return announcement
    }

    /**
     * Announces the address line followed by acs_favorited or acs_unfavorited, chosen by the
     * button's state after the toggle.
     */
    private fun announceFavoritedStore() {
        val storeAccessibility = RestaurantStatusUtil.getAddressLine(restaurant) + " "
        val favoriteStoreString = lifecycleActivity.getString(R.string.acs_favorited)
        val unfavoriteStoreString = lifecycleActivity.getString(R.string.acs_unfavorited)
        if (favouritesButton!!.isLiked()) {
            AccessibilityUtil.announceErrorAccessibility(
                storeAccessibility + favoriteStoreString, 50)
        } else {
            AccessibilityUtil.announceErrorAccessibility(
                storeAccessibility + unfavoriteStoreString, 50)
        }
    }

    /**
     * Logs the page view, the auth status and the Get Directions event before handing off to a map
     * app.
     */
    private fun handleGetDirectionClick() {
        AnalyticsHelper.getOrInitInstance().trackPageView("Restaurants > Restaurant Detail", "Restaurants > Restaurant Detail")
        AnalyticsHelper.getOrInitInstance().sendToProviders("user.authStatus", if (DataSourceHelper.getAccountProfileInteractor()
                .isLoggedIn) "Signed-In" else "Anonymous")
        AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Get Directions", "Restaurants",
            "Global > Restaurant", "130")
        launchRestaurantNavigation()
    }

    private fun launchRestaurantNavigation() {
        // Uses the restaurant name, or the address line when the name is null.
        val label = if (restaurant!!.name != null) restaurant!!.name else RestaurantStatusUtil.getAddressLine(restaurant)
        // The label goes into a geo query with coordinates written with a dot (Locale.US); with
        // more than one map app a chooser is shown.
        val uri = Uri.parse(String.format(Locale.US, "geo:0,0?q=%f,%f,(%s)",
            restaurant!!.location.latitude, restaurant!!.location.longitude, label))
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // When no app can handle the geo URI, a no-maps warning is shown and nothing is started.
        val activities: List<ResolveInfo> = lifecycleActivity.packageManager.queryIntentActivities(intent, 0)
        if (activities.size > 1) {
            startActivity(Intent.createChooser(intent, getString(R.string.restaurant_detail_choose_app)))
        } else if (activities.size == 1) {
            startActivity(intent)
        } else {
            (lifecycleActivity as McDBaseActivity).showErrorNotification(R.string.no_maps_application,
                false, false, AlertType.WARNING)
        }
    }

    /**
     * Makes the title focusable so accessibility focus can land there; called after view setup and
     * again after deals load.
     */
    private fun setAccessibilityForTitle() {
        if (titleLayout != null) {
            titleLayout!!.isFocusable = true
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(titleLayout, null)
        }
    }

    /**
     * Precondition: deals is non-empty, because deals[0] is read for the first analytics event.
     * The new list replaces the old one in place.
     */
    override fun showDeals(deals: List<Deal>) {
        this.deals.clear()
        this.deals.addAll(deals)
        val interactor: DealModuleInteractor = DataSourceHelper.getDealModuleInteractor()
        setPageIndicator(this.deals, 0)
        sendAnalytics(0, this.deals[0], restaurant)

        // The real adapter replaces the placeholder set by showCardLoader, when the pager still
        // exists.
        if (dealsViewPager != null) {
            dealsViewPager!!.adapter = interactor.getDealsViewPagerAdapter(lifecycleActivity, this.deals)
            setNullClickPoint()
        }
        setAccessibilityForTitle()
        PerfAnalyticsInteractor.getInstance().stopTrace("restaurantDetailsScreen", "firstMeaningfulInteraction")
    }

    /**
     * Shortcut for resource messages, shown with both the right arrow and the error symbol on.
     */
    private fun showErrorMessage(message: Int, listener: INotificationClickListener?, type: AlertType) {
        showErrorMessage(null, getString(message), true, true, listener, type)
    }

    /**
     * Shows the banner, sets the given listener (null included) as its click listener, and reports
     * the message together with the exception, which may be null.
     */
    private fun showErrorMessage(exception: McDException?, message: String, rightArrowVisibility: Boolean,
                                 errorSymbolVisibility: Boolean, listener: INotificationClickListener?,
                                 type: AlertType) {
        (lifecycleActivity as BaseActivity).showErrorNotification(message, rightArrowVisibility,
            errorSymbolVisibility, type)
        (lifecycleActivity as BaseActivity).setNotificationClickListener(listener)
        PerfAnalyticsInteractor.getInstance().reportException(exception, message)
    }

    /**
     * Loads the deals of this store when offers are supported for the current user.
     */
    private fun showDealsRelatedToStore() {
        // Outer test: offers are supported, and the user is logged in or guest browsing is on. The
        // inner test parses as loggedIn || (guest && store has mobile offers). A guest at a store
        // without mobile offers gets no loader and no request, and goes straight on to
        // refreshDealsCard.
        if (DataSourceHelper.getHomeHelper().isDigitalOfferSupported &&
            (DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn || isGuestBrowseEnabled())) {
            if (DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn || isGuestBrowseEnabled() &&
                RestaurantStatusUtil.hasMobileOffers(restaurant)) {
                // Show Loading card.
                showCardLoader()
                // With no network or no restaurant, the loader card is removed again by
                // hideDealCard.
                if (isNetworkAvailable() && restaurant != null) {
                    dealsPresenter = DealsPresenterImpl(this, DealsInteractorImpl())
                    dealsPresenter!!.getDealsForRestaurant(restaurant!!.id)
                } else {
                    hideDealCard()
                }
            }
        } else {
            dealsCard!!.visibility = View.GONE
        }
        refreshDealsCard()
    }

    /**
     * Shows the card with a single placeholder Deal whose dealsItemType is 7, drawn by the deal
     * module's adapter until showDeals or hideDealCard replaces it.
     */
    private fun showCardLoader() {
        dealsCard!!.visibility = View.VISIBLE
        val dummyList = ArrayList<Deal>()
        val deal = Deal()
        deal.dealsItemType = 7
        dummyList.add(deal)
        dealsViewPager!!.adapter = DataSourceHelper.getDealModuleInteractor()
            .getDealsViewPagerAdapter(lifecycleActivity, dummyList)
    }

    private fun launchOrderActivity(isFromDeal: Boolean) {
        // The chosen restaurant becomes the current one, whose menu the order wall loads.
        StorePickupHelper.savePickUpOrder(restaurant!!)
        // Finishes the current activity, then launches the order module's 'ORDER' screen with the
        // restaurant handle, its id, and a flag telling whether the order came from a deal.
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("STORE", DataPassUtils.getInstance().putData(restaurant))
        intent.putExtra("RESTAURANT_ID", restaurant!!.id)
        if (isFromDeal) {
            intent.putExtra("ORDER_FLOW_FROM_DEAL_RESTAURANT", true)
        } else {
            intent.putExtra("ORDER_FLOW_FROM_RESTAURANT", true)
        }
        lifecycleActivity.finish()
        DataSourceHelper.getOrderModuleInteractor().launch("ORDER", intent, lifecycleActivity, -1, AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM)
    }

    private fun setCurrentOrder() {
        // Returns the address line and id to the caller with result code -1, the value of
        // Activity.RESULT_OK, then closes. The Long id is narrowed with toInt.
        val intent = Intent()
        intent.putExtra("STORE_ADDRESS", RestaurantStatusUtil.getAddressLine(restaurant))
        intent.putExtra("STORE_ID", restaurant!!.id.toInt())
        lifecycleActivity.setResult(-1, intent)
        lifecycleActivity.finish()
    }

    private fun handleOrderClick() {
        // The store id is cached and the store-close popup flag reset before routing. Routing then
        // goes: POD type 1 outside both the fulfillment-selector and delivery-deal flows goes to
        // the host listener; else gate pickup returns a result; else single store pickup goes to
        // the host listener; otherwise the order activity starts. For example, POD type 1 with
        // isNavigateFulfillmentSelectorFlow true falls through to the later rules.
        DataSourceHelper.getLocalCacheManagerDataSource().putLong("STORE_ID", restaurant!!.id)
        AppCoreUtils.putBooleanInSharedPreference("KEY_STORE_CLOSE_POPUP", false)
        if (!isNavigateFulfillmentSelectorFlow && !isFromDeliveryDealToBag
            && DataSourceHelper.getOrderModuleInteractor().currentPODType == 1) {
            orderHereClickListener!!.onOrderHereClick(restaurant)
        } else if (orderGatePickupFragment) {
            setCurrentOrder()
        } else if (DataSourceHelper.getRestaurantModuleInteractor().isSingleStorePickupEnabled()) {
            orderHereClickListener!!.onOrderHereClick(restaurant)
        } else {
            launchOrderActivity(orderFlowFromDeal)
        }
        // Analytics are sent after routing, even when routing has already finished the activity.
        AnalyticsHelper.getOrInitInstance().trackPageView("Restaurants > Restaurant Detail", "Restaurants > Restaurant Detail")
        AnalyticsHelper.getOrInitInstance().trackRestaurant(RestaurantAnalyticsHelper.getInstance().setDataForRestaurant(restaurant!!))
        AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Order Here", "Restaurants", "Global > Select Restaurant", "131")
    }

    private fun handleOrderHereForDealsFlow() {
        // Deal flow: only participating restaurants get an enabled Order Here with its
        // accessibility label.
        if (isParticipatingRestaurant) {
            mOrderHere!!.contentDescription = getString(R.string.acs_order_here_button)
            AppCoreUtils.enableButton(mOrderHere)
        } else {
            mOrderHere!!.isEnabled = false
        }
    }

    private fun isGuestBrowseEnabled(): Boolean {
        // Guest browsing needs the key present and true, and loyalty off; a missing key counts as
        // off.
        return AppConfigurationManager.getConfiguration().hasKey("user_interface.deals.enableGuestBrowse") &&
                AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.deals.enableGuestBrowse") &&
                !(DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled())
    }

}
