/*
 * Holds the state of a code screen that either redeems chosen deals and rewards or earns with a
 * code, and reports its views and taps to analytics. setArguments reads the screen bundle into
 * fields and, when the server config turns multiple offers off, builds a one-item deal stack from
 * them. fetchDealStackAndRefreshMonitor then copies those fields into the inherited component
 * model and passes this view model to DealStackComponent, while the two switch methods move
 * between EARN and REDEEM and stop the refresh monitor. The fetchQRCode flag gates both fetching
 * and the plain stop, so setFetchQRCode(true) must come before a fetch does anything. A Timer
 * resets the linked payment counter at a fixed rate until it is stopped or the view model is
 * cleared.
 */
package com.ralnotra.offer.viewmodel

import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.DealDetails
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.offer.detail.OfferRewardBonusViewModelType
import com.ralnotra.offer.idcod.component.DealStackComponent
import com.ralnotra.offer.idcod.component.IDAtCODComponentViewModel
import com.ralnotra.offer.idcod.component.IDAtCoDUtil
import com.ralnotra.offer.model.McdDealStack
import com.ralnotra.offer.model.McdDealStackItem
import com.ralnotra.offer.util.DealItemContentType
import com.ralnotra.offer.util.DealStackContentType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * The inherited setters (setOfferId, setDealStack, setRedeemFlow, setLinkedPaymentId and others)
 * are called before this object is handed to DealStackComponent, so their values must be set
 * before each fetch or delete call.
 */
class IDAtCODQRCodeViewModel : IDAtCODComponentViewModel() {

    /**
     * Set through setPId. When non-null at fetch time it replaces paymentId, and it is the linked
     * payment id that prepareIDCODComponentModel and resetRedeem pass on.
     */
    @JvmField
    var pId: String? = null
    /**
     * True only when both IDAtCoDUtil and AppCoreUtils report linked payment support. It is read
     * once in init, so later config changes do not reach this instance.
     */
    @JvmField
    var linkedPaymentIDCODEnabled = false
    @JvmField
    var errorOnRedeem = false
    /**
     * Configured toggle count when linked payment is supported, otherwise 0; callers read it back
     * through getLpToggleCountConfigured.
     */
    @JvmField
    var lpToggleCount = 0
    /**
     * Used as both the first delay and the repeat period of the counter reset task.
     * Timer.scheduleAtFixedRate throws IllegalArgumentException for a negative delay or a period
     * of zero or less.
     */
    @JvmField
    var lpDisableAlertTimeMillis = 0L
    /**
     * Created lazily by getTimer and set back to null when stopped, so the next start builds a
     * fresh Timer, because a cancelled Timer takes no new tasks.
     */
    @JvmField
    var timer: Timer? = null
    /**
     * Its value is copied into the parent's nearest restaurant on each fetch, and that value may
     * be null.
     */
    @JvmField
    var currentRestaurant: MutableLiveData<Restaurant>? = null
    /**
     * Read from the arguments only when the key is present, and passed to the parent only outside
     * the deal stack flow.
     */
    @JvmField
    var dealItemContentType: DealItemContentType? = null
    /**
     * Starts from the "paymentID" argument and is overwritten by pId whenever pId is non-null at
     * fetch time, so the last non-null pId is kept.
     */
    @JvmField
    var paymentId: String? = null
    @JvmField
    var screenTypeLiveData: MutableLiveData<AppCoreConstants.IDAtCODQRCodeScreenType>? = null
    /**
     * Gates fetchDealStackAndRefreshMonitor and the non-forced stopQRCodeRefreshMonitor. Both
     * switch methods raise it only after stopping the monitor.
     */
    @JvmField
    var fetchQRCode = false
    @JvmField
    var showLoader: MutableLiveData<Boolean>? = null
    /**
     * Null is read as TYPE_BONUS by getViewModelType.
     */
    @JvmField
    var dealDetailType: OfferRewardBonusViewModelType? = null
    /**
     * Plain copy of the screen type. setScreenType changes only this field, while the switch
     * methods also post the new value to screenTypeLiveData.
     */
    @JvmField
    var screenType: AppCoreConstants.IDAtCODQRCodeScreenType? = null
    @JvmField
    var showRedeemImageCircle = false
    /**
     * When true, a fetch runs without showing the loader.
     */
    @JvmField
    var retry = false
    @JvmField
    var redeemImageUrl: String? = null
    @JvmField
    var redeemProductTitle: String? = null
    @JvmField
    var redeemRewardPoints: String? = null
    /**
     * Bundle.getInt gives 0 when the key is absent.
     */
    @JvmField
    var redeemPropositionId = 0
    /**
     * This and the four builders below are ", "-joined lists rebuilt from the deal stack by
     * getRedeemProductDetailsForMultipleOffers. Null means no item of that kind was found.
     */
    @JvmField
    var offerDescriptions: StringBuilder? = null
    @JvmField
    var rewardPointsList: StringBuilder? = null
    @JvmField
    var offerPropositionIds: StringBuilder? = null
    @JvmField
    var rewardDescriptions: StringBuilder? = null
    @JvmField
    var rewardPropositionIds: StringBuilder? = null
    /**
     * Copied from server config in setArguments. It decides whether analytics use the joined lists
     * or the single argument id.
     */
    @JvmField
    var multipleOffersEnabled = false
    @JvmField
    var punchCardDeal = false
    @JvmField
    var fromBottomNav = false
    @JvmField
    var punchCardReward = false
    /**
     * Boolean to denote if a new redeem animation should show
     */
    @JvmField
    var shouldRedeemAnimate = false
    /**
     * Bundle.getLong gives 0 when absent. A value above 0 turns a non-deal, non-punch-card item
     * into ACTIVEREWARD instead of LOYALTYREWARDS.
     */
    @JvmField
    var redeemOfferId = 0L
    @JvmField
    var viewAllEligible = false
    @JvmField
    var dealDetails: DealDetails? = null
    @JvmField
    var qrCodeLiveData: MutableLiveData<String>? = null
    @JvmField
    var scanSectionState: MutableLiveData<AppCoreConstants.IDAtCODQRCodeScreenState>? = null
    @JvmField
    var errorNotification: MutableLiveData<String>? = null
    /**
     * Disposed in onCleared.
     */
    @JvmField
    var disposables: CompositeDisposable? = CompositeDisposable()

    /**
     * Kotlin runs property initializers and init blocks in declaration order. This block comes
     * after the null defaults above, so every LiveData is non-null by the time any getter runs,
     * and the !! reads elsewhere rely on that. Moved above the fields, the null initializers would
     * overwrite it.
     */
    init {
        init()
    }

    private fun init() {
        screenTypeLiveData = MutableLiveData()
        qrCodeLiveData = MutableLiveData()
        scanSectionState = MutableLiveData()
        showLoader = MutableLiveData()
        errorNotification = MutableLiveData()
        // Both checks must pass. For example, support reported by IDAtCoDUtil but not by
        // AppCoreUtils gives false.
        linkedPaymentIDCODEnabled = IDAtCoDUtil.isLinkedPaymentSupported() && AppCoreUtils.isLpSupport()
        lpToggleCount = if (AppCoreUtils.isLpSupport()) AppCoreUtils.getLpToggleCountConfigured() else 0
        lpDisableAlertTimeMillis = AppCoreUtils.getLpDisableAlertTimeInMilli()
        currentRestaurant = MutableLiveData()
    }

    fun getIDAtCODQRCodeScreenType(): MutableLiveData<AppCoreConstants.IDAtCODQRCodeScreenType>? {
        return screenTypeLiveData
    }

    fun canFetchQRCode(): Boolean {
        return fetchQRCode
    }

    fun setFetchQRCode(fetchQRCode: Boolean) {
        this.fetchQRCode = fetchQRCode
    }

    fun setRetry(retry: Boolean) {
        this.retry = retry
    }

    fun getShowLoader(): MutableLiveData<Boolean>? {
        return showLoader
    }

    fun getCurrentSelectedRestaurant(): MutableLiveData<Restaurant>? {
        return currentRestaurant
    }

    /**
     * Disposes subscriptions and cancels the timer, so no timer task resets the counter after the
     * view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables?.dispose()
        stopLPDisableAlertTimerTask()
    }

    /**
     * Does nothing when already EARN, so repeated calls do not refetch. It also marks the parent
     * as the earn flow. The monitor is stopped before the flag is raised, so it is stopped only if
     * fetching was already enabled.
     */
    fun switchIDCODRedeemToEarn() {
        if (screenType != AppCoreConstants.IDAtCODQRCodeScreenType.EARN) {
            screenType = AppCoreConstants.IDAtCODQRCodeScreenType.EARN
            setEarnFlow(true)
            stopQRCodeRefreshMonitor()
            // Posting with the value setter needs the main thread, and the !! relies on init
            // having run.
            getIDAtCODQRCodeScreenType()!!.value = screenType
            setFetchQRCode(true)
        }
    }

    /**
     * Does nothing when already REDEEM. Otherwise it follows the same steps as the earn switch,
     * but does not call setEarnFlow.
     */
    fun switchIDCODEarnToRedeem() {
        if (screenType != AppCoreConstants.IDAtCODQRCodeScreenType.REDEEM) {
            screenType = AppCoreConstants.IDAtCODQRCodeScreenType.REDEEM
            stopQRCodeRefreshMonitor()
            getIDAtCODQRCodeScreenType()!!.value = screenType
            setFetchQRCode(true)
        }
    }

    /**
     * Runs at the start of each fetch. For example, REDEEM with TYPE_DEAL and no punch card gives
     * isRedeem true, so the stored offer id and proposition id go to the parent. EARN with
     * multiple offers off and no punch card replaces the stack with an empty one. A punch card
     * deal with multiple offers off keeps the current stack.
     */
    private fun prepareIDCODComponentModel() {
        // A single reward or deal is redeemed unless the screen is in earn mode, shows a bonus or a punch card deal
        val isRedeem = screenType != AppCoreConstants.IDAtCODQRCodeScreenType.EARN &&
                dealDetailType != OfferRewardBonusViewModelType.TYPE_BONUS && !isPunchCardDeal()
        if (isRedeem) {
            setOfferId(redeemOfferId)
            setOfferPropositionId(redeemPropositionId)
        } else if (AppCoreUtils.isServerConfigEnableMultipleOffers() || !isPunchCardDeal()) {
            setDealStack(McdDealStack())
        }
        // fetchDealStackAndRefreshMonitor sets the linked payment id again right after this call,
        // from paymentId.
        setLinkedPaymentId(pId)
        setRedeemFlow(isRedeem)
    }

    /**
     * Does nothing outside REDEEM. Offer, reward and payment data are added before trackPageLoad
     * is called.
     */
    fun trackRedeemOfferScreen(paymentCard: PaymentCard?, isLinkPaymentToggleEnabled: Boolean) {
        if (screenType == AppCoreConstants.IDAtCODQRCodeScreenType.REDEEM) {
            sendOfferAndRewardDataForAnalytics()
            if (paymentCard != null) {
                AnalyticsHelper.getOrInitInstance().addData("transaction.paymentMethod",
                        getLinkedPaymentMethod(paymentCard, isLinkPaymentToggleEnabled))
            }
            AnalyticsHelper.getOrInitInstance().trackPageLoad("MyRewardsApp > Rewards & Deals > Numeric Code",
                    "MyRewardsApp > Rewards & Deals", "Loyalty > Scan Pass", "925")
        }
    }

    /**
     * The five offer and product keys are blanked first, so values from an earlier screen do not
     * remain when the new set has fewer keys.
     */
    private fun sendOfferAndRewardDataForAnalytics() {
        clearPreviousOfferandRewardAnalyticsData()
        if (multipleOffersEnabled) {
            addAnalyticsForMultipleOffers()
        } else {
            sendOfferAndRewardForSingleID()
        }
    }

    private fun clearPreviousOfferandRewardAnalyticsData() {
        AnalyticsHelper.getOrInitInstance().addData("offers.id", "")
        AnalyticsHelper.getOrInitInstance().addData("offers.name", "")
        AnalyticsHelper.getOrInitInstance().addData("product.id", "")
        AnalyticsHelper.getOrInitInstance().addData("product.name", "")
        AnalyticsHelper.getOrInitInstance().addData("product.points", "")
    }

    /**
     * Uses only the argument fields. TYPE_DEAL fills the offer keys. Every other type, including
     * null and TYPE_BONUS, fills the product keys with points and blanks offers.status.
     */
    private fun sendOfferAndRewardForSingleID() {
        if (dealDetailType == OfferRewardBonusViewModelType.TYPE_DEAL) {
            AnalyticsHelper.getOrInitInstance().addData("offers.id", redeemPropositionId)
            AnalyticsHelper.getOrInitInstance().addData("offers.name", redeemProductTitle)
        } else {
            AnalyticsHelper.getOrInitInstance().addData("product.id", redeemPropositionId)
            AnalyticsHelper.getOrInitInstance().addData("product.name", redeemProductTitle)
            AnalyticsHelper.getOrInitInstance().addData("product.points", redeemRewardPoints)
            AnalyticsHelper.getOrInitInstance().addData("offers.status", "")
        }
    }

    /**
     * The error type defaults to "Back-End".
     */
    fun trackError(errorCode: String?, message: String?) {
        trackError(errorCode, message, "Back-End")
    }

    /**
     * The page depends only on whether the screen is REDEEM. Any other value, including null,
     * reports the earn page.
     */
    fun trackError(errorCode: String?, message: String?, type: String?) {
        val helper = AnalyticsHelper.getOrInitInstance()
        if (screenType == AppCoreConstants.IDAtCODQRCodeScreenType.REDEEM) {
            helper.addData("page.pageName", "MyRewardsApp > Rewards & Deals > Numeric Code")
            helper.trackPage("MyRewardsApp > Rewards & Deals > Numeric Code", null)
        } else {
            helper.addData("page.pageName", "MyRewardsApp > Earn & Save With Code > QR-Numeric Code")
            helper.trackPage("MyRewardsApp > Earn & Save With Code > QR-Numeric Code", null)
        }
        helper.addData("page.pageType", "MyRewardsApp > Rewards & Deals")
        AnalyticsHelper.getOrInitInstance().trackError(errorCode, message, type)
    }

    /**
     * The flag picks the loyalty or non-loyalty content, page, event name and beacon id. Both
     * paths share the page type and the event category.
     */
    fun trackAddRewardDealsEvent(mIsDealRewardFlow: Boolean) {
        val helper = AnalyticsHelper.getOrInitInstance()
        val eventName: String
        val beaconId: String
        if (mIsDealRewardFlow) {
            AnalyticsHelper.getOrInitInstance().addData("content.type", "Loyalty")
            AnalyticsHelper.getOrInitInstance().addData("content.name", "Earn & Save With Code")
            helper.addData("page.pageName", "MyRewardsApp > Earn & Save With Code > QR-Numeric Code")
            helper.trackPage("MyRewardsApp > Earn & Save With Code > QR-Numeric Code", null)
            eventName = "Add Rewards & Deals"
            beaconId = "930"
        } else {
            AnalyticsHelper.getOrInitInstance().addData("content.type", "Non-Loyalty")
            AnalyticsHelper.getOrInitInstance().addData("content.name", "Add Deal To Arch Pass")
            helper.addData("page.pageName", "MyRewardsApp > Add Deal To Arch Pass > QR-Numeric Code")
            helper.trackPage("MyRewardsApp > Add Deal To Arch Pass > QR-Numeric Code", null)
            eventName = "Add Deals"
            beaconId = "1042"
        }
        helper.addData("page.pageType", "MyRewardsApp > Rewards & Deals")
        helper.trackEvent(eventName, "Loyalty QR Code", "Loyalty > Scan Pass", beaconId)
    }

    /**
     * Does nothing until setFetchQRCode(true). Force fetch is turned off, refresh is turned on and
     * the component model is prepared. Loader, restaurant, content type and payment id are then
     * copied, so every setter has run before fetchDealStack receives this.
     */
    fun fetchDealStackAndRefreshMonitor() {
        if (canFetchQRCode()) {
            setForceFetch(false)
            setRefreshRequired(true)
            prepareIDCODComponentModel()
            // A first fetch shows the loader and a retry keeps it hidden: retry true gives false.
            getShowLoader()!!.value = !retry
            // The !! assumes init has run. The restaurant value itself may be null.
            getNearestRestaurant().value = currentRestaurant!!.value
            // In the deal stack flow the content type is cleared to null. Otherwise the argument
            // value, possibly null, is used.
            if (!isDealStackFlow()) {
                setDealItemContentType(dealItemContentType)
            } else {
                setDealItemContentType(null)
            }
            // Example: with paymentID "A" and pId null, "A" is sent. After setPId("B") the next
            // fetch stores and sends "B", and a later setPId(null) still sends "B".
            val id = pId
            if (id != null) {
                paymentId = id
            }
            setLinkedPaymentId(paymentId)
            DealStackComponent.getInstance().fetchDealStack(this)
        }
    }

    fun getQrCode(): MutableLiveData<String>? {
        return qrCodeLiveData
    }

    fun stopQRCodeRefreshMonitor() {
        stopQRCodeRefreshMonitor(false)
    }

    /**
     * forceStop stops the monitor even while fetchQRCode is false.
     */
    fun stopQRCodeRefreshMonitor(forceStop: Boolean) {
        if (canFetchQRCode() || forceStop) {
            DealStackComponent.getInstance().stopIDAtCODMonitor()
        }
    }

    /**
     * A null bundle leaves every field unchanged. Missing keys give Bundle defaults: null, false,
     * 0 or 0L. This must run before a fetch, because the fetch reads these fields. The last call
     * builds the single-item stack from the fields read here, so it must stay last.
     */
    fun setArguments(arguments: Bundle?) {
        if (arguments != null) {
            if (!AppCoreUtils.isServerConfigEnableMultipleOffers()) {
                // With multiple offers on, the screen is forced to REDEEM whatever ID_COD_STATE
                // holds. A missing key gives null, and a value of another type makes the cast
                // throw ClassCastException.
                screenType = arguments.getSerializable("ID_COD_STATE") as AppCoreConstants.IDAtCODQRCodeScreenType?
            } else {
                screenType = AppCoreConstants.IDAtCODQRCodeScreenType.REDEEM
            }
            dealDetailType = arguments.getSerializable("DEAL_DETAIL_TYPE") as OfferRewardBonusViewModelType?
            showRedeemImageCircle = arguments.getBoolean("SHOW_REDEEM_IMAGE_CIRCLE")
            punchCardDeal = arguments.getBoolean("IS_PUNCH_CARD_DEAL")
            punchCardReward = arguments.getBoolean("IS_PUNCH_CARD_REWARD")
            redeemImageUrl = arguments.getString("REDEEM_IMAGE_URL")
            redeemProductTitle = arguments.getString("REDEEM_PRODUCT_TITLE")
            redeemPropositionId = arguments.getInt("REDEEM_OFFER_PROPOSITION_ID")
            redeemOfferId = arguments.getLong("REDEEM_OFFER_ID")
            redeemRewardPoints = arguments.getString("REDEEM_OFFER_REWARD_PTS")
            viewAllEligible = arguments.getBoolean("VIEW_ALL_ELIGIBLE_ITEM", false)
            dealDetails = arguments.getParcelable<DealDetails>("DATA_DEAL_REWARD")
            fromBottomNav = arguments.getBoolean("NAVIGATION_FROM_BOTTOM_NAV")
            // This value and the next two are applied only when their key is present, so a bundle
            // without the key keeps the earlier value.
            if (arguments.containsKey("dealItemContentType")) {
                dealItemContentType = arguments.get("dealItemContentType") as DealItemContentType?
            }
            if (arguments.containsKey("paymentID")) {
                paymentId = arguments.get("paymentID") as String?
            }
            if (arguments.containsKey("isErrorShown")) {
                setErrorShown(arguments.getBoolean("isErrorShown", false))
            }
            // May be null. convertOfferRedemptionToDealStack later starts from this stack when it
            // exists.
            setInitialDealStack(arguments.getParcelable<McdDealStack>("deal_stack"))
            multipleOffersEnabled = AppCoreUtils.isServerConfigEnableMultipleOffers()
            setNearestRestaurantLinkedPay(arguments.getBoolean("is_nearest_restaurant_linked_pay", false))
            setNearestRestaurantLoyaltyEnabled(arguments.getBoolean("is_nearest_restaurant_loyalty_enabled", false))
            setNearestRestaurantDriveThruEnabled(arguments.getBoolean("is_nearest_restaurant_drive_thru_enabled", false))
            dealStackModelForMultipleOfferDisableConfig()
        }
    }

    /**
     * Resets all five lists, then walks the current stack, where a null item list counts as empty.
     * OFFER items go to the offer lists, ACTIVEREWARD and LOYALTYREWARDS items go to the reward
     * lists, and other types such as PUNCHREWARD are skipped. Example: OFFER 12 "A", ACTIVEREWARD
     * 7 "B" with 100 points, then OFFER 12 "A" again gives offer ids "12", names "A", reward ids
     * "7", names "B", points "100".
     */
    private fun getRedeemProductDetailsForMultipleOffers() {
        offerPropositionIds = null
        offerDescriptions = null
        rewardPropositionIds = null
        rewardDescriptions = null
        rewardPointsList = null
        val value = getDealStackData().value
        if (value != null) {
            for (item in value.dealStackItems.orEmpty()) {
                if (item.getDealItemContentType() == DealItemContentType.OFFER) {
                    addOfferDetails(item)
                } else if (item.getDealItemContentType() == DealItemContentType.ACTIVEREWARD
                        || item.getDealItemContentType() == DealItemContentType.LOYALTYREWARDS) {
                    addRewardDetails(item)
                }
            }
        }
    }

    /* Appends the offer name and proposition id unless the id was already added */
    private fun addOfferDetails(dealStackItem: McdDealStackItem) {
        val ids = offerPropositionIds
        // The check compares whole ids in the joined id list, so an id that appears only inside a
        // longer one already listed (12 inside 112) is still added.
        if (ids == null || !ids.toString().split(", ").contains(dealStackItem.getOfferPropositonId().toString())) {
            // The first item starts each builder without a separator, and later items are prefixed
            // with ", ". Names and ids grow together, so position n in both lists refers to the
            // same item.
            if (offerDescriptions != null) {
                offerDescriptions!!.append(", " + dealStackItem.getDescription())
            } else {
                offerDescriptions = StringBuilder(dealStackItem.getDescription())
            }
            if (offerPropositionIds != null) {
                offerPropositionIds!!.append(", " + dealStackItem.getOfferPropositonId())
            } else {
                offerPropositionIds = StringBuilder(dealStackItem.getOfferPropositonId().toString())
            }
        }
    }

    /* Appends the reward name, proposition id and points unless the id was already added */
    private fun addRewardDetails(dealStackItem: McdDealStackItem) {
        val ids = rewardPropositionIds
        // As for offers, whole ids in the joined id list are compared, and a skipped item adds no
        // description or points, so the three reward lists stay aligned.
        if (ids == null || !ids.toString().split(", ").contains(dealStackItem.getOfferPropositonId().toString())) {
            if (rewardDescriptions != null) {
                rewardDescriptions!!.append(", " + dealStackItem.getDescription())
            } else {
                rewardDescriptions = StringBuilder(dealStackItem.getDescription())
            }
            if (rewardPropositionIds != null) {
                rewardPropositionIds!!.append(", " + dealStackItem.getOfferPropositonId())
            } else {
                rewardPropositionIds = StringBuilder(dealStackItem.getOfferPropositonId().toString())
            }
            if (rewardPointsList != null) {
                rewardPointsList!!.append(", " + dealStackItem.getRewardPoint())
            } else {
                rewardPointsList = StringBuilder(dealStackItem.getRewardPoint().toString())
            }
        }
    }

    /**
     * Acts only with multiple offers off. REDEEM gets one valid item built from the argument
     * fields, with all three counts set to 1. Any other screen type, including null, gets an empty
     * stack. Either way the parent's stack is replaced.
     */
    private fun dealStackModelForMultipleOfferDisableConfig() {
        if (!AppCoreUtils.isServerConfigEnableMultipleOffers()) {
            val dealStack = McdDealStack()
            if (getScreenType() == AppCoreConstants.IDAtCODQRCodeScreenType.REDEEM) {
                val item = McdDealStackItem()
                item.setImageURL(redeemImageUrl)
                item.setDescription(redeemProductTitle)
                item.setOfferID(redeemOfferId)
                item.setOfferPropositonId(redeemPropositionId)
                val points = redeemRewardPoints
                if (points != null) {
                    // A non-numeric string makes Integer.parseInt throw NumberFormatException.
                    // Null points leave the item's reward point unset.
                    item.setRewardPoint(Integer.parseInt(points))
                }
                // The same inputs are used again below, so the item type and the stack type agree:
                // OFFER gives DEALS, and every other type gives REWARDS.
                item.setDealItemContentType(dealContentType(dealDetailType, punchCardReward, redeemOfferId))
                item.setInvalidItem(false)
                item.setNonDealStackPunchcard(punchCardDeal)
                val items: MutableList<McdDealStackItem> = ArrayList()
                items.add(item)
                dealStack.totalValidMappings = 1
                dealStack.totalValid = 1
                dealStack.totalCount = 1
                dealStack.dealStackItems = items
                dealStack.dealStackContentType = (
                        if (dealContentType(dealDetailType, punchCardReward, redeemOfferId) == DealItemContentType.OFFER)
                            DealStackContentType.DEALS
                        else
                            DealStackContentType.REWARDS)
            }
            setDealStack(dealStack)
        }
    }

    /**
     * The order matters: TYPE_DEAL wins over a punch card reward, which wins over the offer id.
     * Examples: null type, no punch card and id 5 give ACTIVEREWARD. Id 0 gives LOYALTYREWARDS.
     * TYPE_DEAL with a punch card reward gives OFFER.
     */
    private fun dealContentType(viewModelType: OfferRewardBonusViewModelType?, isPunchCardReward: Boolean, offerId: Long): DealItemContentType {
        return when {
            viewModelType == OfferRewardBonusViewModelType.TYPE_DEAL -> DealItemContentType.OFFER
            isPunchCardReward -> DealItemContentType.PUNCHREWARD
            offerId > 0L -> DealItemContentType.ACTIVEREWARD
            else -> DealItemContentType.LOYALTYREWARDS
        }
    }

    fun getViewModelType(): OfferRewardBonusViewModelType {
        return dealDetailType ?: OfferRewardBonusViewModelType.TYPE_BONUS
    }

    /**
     * Null becomes "" here and in the points getter below, so callers need no null check.
     */
    fun getRedeemProductTitle(): String {
        return redeemProductTitle ?: ""
    }

    fun getRedeemRewardPoints(): String {
        return redeemRewardPoints ?: ""
    }

    fun isPunchCardDeal(): Boolean {
        return punchCardDeal
    }

    fun isPunchCardReward(): Boolean {
        return punchCardReward
    }

    fun getScreenType(): AppCoreConstants.IDAtCODQRCodeScreenType? {
        return screenType
    }

    fun setScreenType(screenType: AppCoreConstants.IDAtCODQRCodeScreenType?) {
        this.screenType = screenType
    }

    fun getScanSectionState(): MutableLiveData<AppCoreConstants.IDAtCODQRCodeScreenState>? {
        return scanSectionState
    }

    /**
     * Always reports the argument fields through the single-id path, not the joined lists, before
     * the page and the event.
     */
    fun trackAnalyticsForViewAllCTA(voiceCode: String?) {
        sendOfferAndRewardForSingleID()
        AnalyticsHelper.getOrInitInstance().addData("page.pageType", "MyRewardsApp > Rewards & Deals")
        AnalyticsHelper.getOrInitInstance().addData("page.pageName", "MyRewardsApp > Rewards & Deals > Numeric Code")
        AnalyticsHelper.getOrInitInstance().trackPage("MyRewardsApp > Rewards & Deals > Numeric Code", null)
        AnalyticsHelper.getOrInitInstance().trackEvent("View Details", "Rewards & Deals", "Loyalty > Scan Pass", "926")
    }

    /**
     * Page data is set first, then the offer data, so both are in place before trackEvent runs.
     */
    fun trackAnalyticsForScanCTA() {
        AnalyticsHelper.getOrInitInstance().addData("page.pageName", "MyRewardsApp > Rewards & Deals > Numeric Code")
        AnalyticsHelper.getOrInitInstance().addData("page.pageType", "MyRewardsApp > Rewards & Deals")
        AnalyticsHelper.getOrInitInstance().trackPage("MyRewardsApp > Rewards & Deals > Numeric Code", null)
        sendOfferAndRewardDataForAnalytics()
        AnalyticsHelper.getOrInitInstance().trackEvent("Use Restaurant Code", "Rewards & Deals", "Loyalty > Scan Pass", "928")
    }

    /**
     * The QR page is tracked first. Content type, offer data and the payment method are then added
     * before the page load call.
     */
    fun trackQRCodeScreenView(contentType: String?, paymentCard: PaymentCard?, isLinkPaymentToggleEnabled: Boolean) {
        AnalyticsHelper.getOrInitInstance().trackPage("MyRewardsApp > Rewards & Deals > QR Code", null)
        AnalyticsHelper.getOrInitInstance().addData("content.type", contentType)
        sendOfferAndRewardDataForAnalytics()
        if (paymentCard != null) {
            AnalyticsHelper.getOrInitInstance().addData("transaction.paymentMethod",
                    getLinkedPaymentMethod(paymentCard, isLinkPaymentToggleEnabled))
        }
        AnalyticsHelper.getOrInitInstance().trackPageLoad("MyRewardsApp > Rewards & Deals > QR Code",
                "MyRewardsApp > Rewards & Deals", "Loyalty > Scan Pass", "931")
    }

    /**
     * Rebuilds the joined lists, then writes them by stack content type. DEALS writes the offer
     * keys. REWARDS writes the product keys and blanks offers.status. BOTH writes both sets and
     * leaves offers.status alone. With a null stack nothing is written, so the keys stay as
     * clearPreviousOfferandRewardAnalyticsData left them.
     */
    private fun addAnalyticsForMultipleOffers() {
        getRedeemProductDetailsForMultipleOffers()
        val value = getDealStackData().value
        if (value != null) {
            val dealStackContentType = value.dealStackContentType
            if (dealStackContentType == DealStackContentType.BOTH || dealStackContentType == DealStackContentType.DEALS) {
                AnalyticsHelper.getOrInitInstance().addData("offers.id", offerPropositionIds)
                AnalyticsHelper.getOrInitInstance().addData("offers.name", offerDescriptions)
            }
            if (dealStackContentType == DealStackContentType.BOTH || dealStackContentType == DealStackContentType.REWARDS) {
                AnalyticsHelper.getOrInitInstance().addData("product.id", rewardPropositionIds)
                AnalyticsHelper.getOrInitInstance().addData("product.name", rewardDescriptions)
                AnalyticsHelper.getOrInitInstance().addData("product.points", rewardPointsList)
                if (dealStackContentType == DealStackContentType.REWARDS) {
                    AnalyticsHelper.getOrInitInstance().addData("offers.status", "")
                }
            }
        }
    }

    /**
     * With the toggle on, the card must be non-null, or !! throws NullPointerException. The three
     * callers here pass it only after a null check.
     */
    fun getLinkedPaymentMethod(paymentCard: PaymentCard?, isLinkPaymentToggleEnabled: Boolean): String? {
        return if (isLinkPaymentToggleEnabled)
            DataSourceHelper.getPaymentModuleInteractor().getPaymentTypeName(paymentCard!!.schemaId)
        else
            "Payment Disabled"
    }

    /**
     * Only the loyalty path sends offer data. pageName starts as the loyalty page and changes only
     * on the non-loyalty path, so the page load matches the page tracked above.
     */
    fun trackEarnBonusPointScreen(paymentCard: PaymentCard?, isLinkPaymentToggleEnabled: Boolean, isDealRewardFlow: Boolean) {
        var pageName = "MyRewardsApp > Earn & Save With Code > QR-Numeric Code"
        val beaconId: String
        if (isDealRewardFlow) {
            sendOfferAndRewardDataForAnalytics()
            AnalyticsHelper.getOrInitInstance().addData("content.name", "Earn & Save With Code")
            AnalyticsHelper.getOrInitInstance().trackPage("MyRewardsApp > Earn & Save With Code > QR-Numeric Code", null)
            AnalyticsHelper.getOrInitInstance().addData("content.type", "Loyalty")
            beaconId = "929"
        } else {
            AnalyticsHelper.getOrInitInstance().addData("content.name", "Add Deal To Arch Pass")
            AnalyticsHelper.getOrInitInstance().trackPage("MyRewardsApp > Add Deal To Arch Pass > QR-Numeric Code", null)
            AnalyticsHelper.getOrInitInstance().addData("content.type", "Non-Loyalty")
            beaconId = "1041"
            pageName = "MyRewardsApp > Add Deal To Arch Pass > QR-Numeric Code"
        }
        if (paymentCard != null) {
            AnalyticsHelper.getOrInitInstance().addData("transaction.paymentMethod",
                    getLinkedPaymentMethod(paymentCard, isLinkPaymentToggleEnabled))
        }
        AnalyticsHelper.getOrInitInstance().trackPageLoad(pageName, "MyRewardsApp > Rewards & Deals", "Loyalty > Scan Pass", beaconId)
    }

    /**
     * True only when isLoyaltyNotOpted is false and the loyalty tab is visible.
     */
    fun checkLoyaltyState(): Boolean {
        return !DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted() && AppCoreUtils.isLoyaltyTabVisible()
    }

    fun shouldRedeemAnimate(): Boolean {
        return shouldRedeemAnimate
    }

    fun setShouldRedeemAnimate(shouldRedeemAnimate: Boolean) {
        this.shouldRedeemAnimate = shouldRedeemAnimate
    }

    fun getErrorNotification(): MutableLiveData<String>? {
        return errorNotification
    }

    fun trackRemoveClick() {
        sendOfferAndRewardForSingleID()
        AnalyticsHelper.getOrInitInstance().trackEvent("Remove", "Rewards & Deals", "Loyalty > Scan Pass", "927")
    }

    fun setPId(pId: String?) {
        this.pId = pId
    }

    fun trackPaymentUnavailable() {
        AnalyticsHelper.getOrInitInstance().setPageData("MyRewardsApp > Rewards & Deals > Numeric Code", "MyRewardsApp > Rewards & Deals")
        AnalyticsHelper.getOrInitInstance().addData("content.name", "Linked Payment Unavailable")
        AnalyticsHelper.getOrInitInstance().addData("transaction.paymentMethod", "Payment Unavailable")
        AnalyticsHelper.getOrInitInstance().trackEvent("Payment Unavailable > Impression", "Rewards & Deals", "Loyalty > Linked Payment", "958")
    }

    /**
     * The message may be null, and isPopUp is always false here.
     */
    fun recordPaymentUnavailable(errorMessage: String?) {
        val data: MutableMap<String, Any?> = ArrayMap()
        data["displayMessage"] = errorMessage
        data["isPopUp"] = false
        PerfAnalyticsInteractor.getInstance().trackEventWithAttributes("GMAMessages", data)
    }

    fun isLoadFromBottomNav(): Boolean {
        return fromBottomNav
    }

    /**
     * Starts from the stack returned by getInitialDealStack when it is non-null, otherwise from a
     * new one. The redemption fields are set on it and it is returned, with a null QR code stored
     * as "".
     */
    fun convertOfferRedemptionToDealStack(offerRedemption: OfferRedemption): McdDealStack {
        val dealStack: McdDealStack = if (getInitialDealStack() == null) McdDealStack() else getInitialDealStack()!!
        dealStack.setBarCodeContent(offerRedemption.barCodeContent)
        dealStack.setExpirationTime(offerRedemption.expirationTime)
        dealStack.setRandomCode(offerRedemption.randomCode)
        dealStack.setQrCode(if (offerRedemption.qrCode != null) offerRedemption.qrCode else "")
        return dealStack
    }

    fun isLinkedPaymentIDCODEnabled(): Boolean {
        return linkedPaymentIDCODEnabled
    }

    /**
     * The offer keys always get the argument id and title. For TYPE_DEAL the product keys are
     * blanked; otherwise they are filled, and points are added only in that case.
     */
    fun trackAnalyticsForCTA(eventName: String?, eventLabel: String?, beaconID: String?) {
        val helper = AnalyticsHelper.getOrInitInstance()
        helper.addData("page.pageName", "MyRewardsApp > Rewards & Deals > Numeric Code")
        helper.addData("page.pageType", "MyRewardsApp > Rewards & Deals")
        helper.trackPage("MyRewardsApp > Rewards & Deals > Numeric Code", null)
        helper.addData("offers.id", redeemPropositionId)
        helper.addData("offers.name", redeemProductTitle)
        if (dealDetailType == OfferRewardBonusViewModelType.TYPE_DEAL) {
            helper.addData("product.id", "")
            helper.addData("product.name", "")
        } else {
            helper.addData("product.id", redeemPropositionId)
            helper.addData("product.name", redeemProductTitle)
            helper.addData("product.points", redeemRewardPoints)
        }
        helper.trackEvent(eventName, "Rewards & Deals", eventLabel, beaconID)
    }

    /**
     * Puts the item to delete into the parent and shows the loader at once. resetRedeem then hands
     * this to deleteDealStackItem.
     */
    fun deleteRewardDeal(offerPropositionId: Int, offerId: Long) {
        setOfferPropositionId(offerPropositionId)
        setOfferId(offerId)
        setForceFetch(false)
        setRefreshRequired(true)
        getShowLoader()!!.value = true
        resetRedeem()
    }

    /**
     * With multiple offers off, the redeem flow is left, force fetch is set to null and the stack
     * is emptied before the delete call. With multiple offers on, only the delete call runs.
     */
    fun resetRedeem() {
        if (!AppCoreUtils.isServerConfigEnableMultipleOffers()) {
            setLinkedPaymentId(pId)
            setForceFetch(null)
            setRedeemFlow(false)
            setDealStack(McdDealStack())
        }
        DealStackComponent.getInstance().deleteDealStackItem(this)
    }

    /**
     * Only the flags are set on the parent here. The component receives the toggle state, not this
     * view model.
     */
    fun forceFetchDealStack(isToggleEnabled: Boolean) {
        setForceFetch(true)
        setRefreshRequired(true)
        DealStackComponent.getInstance().forceFetchIDCOD(isToggleEnabled)
    }

    /**
     * Examples: null type with no punch card gives false, TYPE_DEAL gives true, and TYPE_BONUS
     * with a punch card deal gives true.
     */
    fun isRedemptionFlow(): Boolean {
        return getViewModelType() != OfferRewardBonusViewModelType.TYPE_BONUS || isPunchCardDeal()
    }

    /**
     * REDEEM takes priority over loyalty state when choosing the page, beacon and category.
     * checkLoyaltyState is called a second time below for the content type, so a loyalty REDEEM
     * screen still reports "Loyalty".
     */
    fun trackBubbleInfoScreenView() {
        val type = getScreenType()
        var category = "Loyalty QR Code"
        val pageName: String
        val beaconId: String
        if (type == AppCoreConstants.IDAtCODQRCodeScreenType.REDEEM) {
            pageName = "MyRewardsApp > Rewards & Deals > Numeric Code"
            beaconId = "1064"
            category = "Rewards & Deals"
        } else if (checkLoyaltyState()) {
            pageName = "MyRewardsApp > Earn & Save With Code > QR-Numeric Code"
            beaconId = "1066"
        } else {
            pageName = "MyRewardsApp > Add Deal To Arch Pass > QR-Numeric Code"
            beaconId = "1068"
        }
        AnalyticsHelper.getOrInitInstance().addData("page.pageName", pageName)
        AnalyticsHelper.getOrInitInstance().addData("page.pageType", "MyRewardsApp > Rewards & Deals")
        AnalyticsHelper.getOrInitInstance().trackPage(pageName, null)
        AnalyticsHelper.getOrInitInstance().addData("content.name", "How To Use Your Pass")
        val contentType = if (checkLoyaltyState()) "Loyalty" else "Non-Loyalty"
        AnalyticsHelper.getOrInitInstance().addData("content.type", contentType)
        AnalyticsHelper.getOrInitInstance().trackEvent("How To Use Your Pass > Impression", category, "Loyalty > Scan Pass", beaconId)
    }

    /** A refresh of the linked payment failed: the loader goes, the screen shows the error. */
    fun onRefreshError() {
        getShowLoader()!!.value = false
    }

    fun setErrorOnRedeem(errorOnRedeem: Boolean) {
        this.errorOnRedeem = errorOnRedeem
    }

    fun isErrorOnRedeem(): Boolean {
        return errorOnRedeem
    }

    fun getLpToggleCountConfigured(): Int {
        return lpToggleCount
    }

    /**
     * The task runs on the Timer's own thread, not the main thread. Example: with 30000 ms the
     * first reset comes after 30 s and then every 30 s. Calling this again before a stop adds a
     * second task to the same Timer.
     */
    fun startLpDisableAlertTimerTask() {
        val lpTimer = getTimer()
        timer = lpTimer
        val task = object : TimerTask() {
            override fun run() {
                setLpCounter(0)
            }
        }
        lpTimer.scheduleAtFixedRate(task, lpDisableAlertTimeMillis, lpDisableAlertTimeMillis)
    }

    /**
     * Resets the counter on demand without touching the Timer.
     */
    fun onTimerTick() {
        setLpCounter(0)
    }

    /**
     * The counter is reset first and the timer cancelled after, so periodic resets resume only
     * after startLpDisableAlertTimerTask is called again.
     */
    fun resetLpCounterAndTimer() {
        setLpCounter(0)
        stopLPDisableAlertTimerTask()
    }

    /**
     * cancel discards scheduled tasks and purge clears them from the queue. Setting the field to
     * null lets getTimer create a new Timer, because a cancelled one cannot be reused.
     */
    private fun stopLPDisableAlertTimerTask() {
        val current = timer
        if (current != null) {
            current.cancel()
            timer!!.purge()
            timer = null
        }
    }

    private fun getTimer(): Timer {
        if (timer == null) {
            timer = Timer()
        }
        return timer!!
    }

    /**
     * Results arrive on the main thread. The observer must be non-null, or !! throws before the
     * subscription is made.
     */
    fun updateCustomerProfile(customerProfile: CustomerProfile?,
                              updateProfileObserver: CoreObserver<HashMapResponse>?) {
        DataSourceHelper.getAccountProfileInteractor().updateCustomerProfile(customerProfile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updateProfileObserver!!)
    }

}
