/*
 * Shows one product's detail screen in the ordering flow. It works out which product to show,
 * either from a numeric id fetched over the network or from data passed in through DataPassUtils
 * keys in the intent, and then places an OrderPDPMealFragment or an OrderPDPFragment in the
 * container, with arguments copied from intent extras. Choice clicks from those fragments go to a
 * ChoiceSelectionPresenter created in onCreate, and the activity pushes
 * OrderChoiceSelectionFragment screens that are undone on back. The network fetch is held in a
 * CompositeDisposable that onStop clears and onResume retries while a pending flag stays set. The
 * activity also drives the immersive header peel and back icon, plus an add-to-bag animation that
 * flies a cloned product image toward the toolbar bag icon, bounces the icon and then notifies a
 * listener.
 */
package com.ralnotra.order.activity

import com.ralnotra.order.util.FoundationalOrderManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.CycleInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.RequestBuilder
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.model.immersivecampaign.ImmersivePdp
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.common.util.FileUtils
import com.ralnotra.mcdcoreapp.common.util.ImmersiveCampaignHelper
import com.ralnotra.mcdcoreapp.helper.interfaces.ProductPriceInteractor
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.nutrition.fragment.util.NutritionDisclaimerHelper
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.datasource.RestaurantMenuDataSource
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.fragment.NewOrderProductCustomizeFragment
import com.ralnotra.order.fragment.OrderChoiceSelectionFragment
import com.ralnotra.order.listener.ChoiceClickListener
import com.ralnotra.order.listener.ChoiceFragmentListener
import com.ralnotra.order.listener.ChoiceSelectionListener
import com.ralnotra.order.listener.CustomizedListListener
import com.ralnotra.order.model.McdProduct
import com.ralnotra.order.presenter.ChoiceSelectionPresenter
import com.ralnotra.order.presenter.ChoiceSelectionView
import com.ralnotra.order.util.ChoiceSelectionHelper
import com.ralnotra.order.util.FastOutSlowInInterpolator
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.OrderingManager
import com.ralnotra.order.util.SingleChoiceBuilder
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPFragment
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment
import com.ralnotra.plpredesign.repositories.PLPRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList
import java.io.File
import java.io.Serializable
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * Serves as the choice, click and customization listener and as the ChoiceSelectionView for its
 * fragments and presenter. Most of these callbacks pass straight through to
 * choiceSelectionPresenter with !!, so they must only run between onCreate, where the presenter is
 * created, and clearListeners, which nulls it.
 */
open class OrderProductDetailsActivity : McDBaseActivity(), CustomizedListListener, ChoiceSelectionListener,
                            ChoiceClickListener, ChoiceSelectionView {

    /**
     * Assigned only by setImmersiveBack. hidePeelImage dereferences it with !!, so
     * showImmersivePDP or setUserInEditMode must have run first; onCreate takes care of that.
     */
    private var mNavigationBackClose: ImageView? = null
    /**
     * Set through setIsFromMVPPDP and overwritten by every checkErrorAndInitializeFragment call.
     * When true, launchPDPFragment animates the meal screen in, the immersive back icon shows
     * "back", and onRefreshStatesAfterSave pops only down to MEAL_PRODUCT_FRAGMENT.
     */
    private var mIsFromMVPPDP = false
    /**
     * Goes into every choice fragment bundle as isFromNewMealPDP. When true, nested choices
     * receive bottomCTAMealName instead of an empty name.
     */
    private var isFromNewMealScreen = false
    private var isFromCustomizeIngredientPage = false
    /**
     * Holds the most recent bottomCTA given to launchChoiceSelectionFragment or
     * navigateToSubChoice. Later single and nested choice clicks reuse it.
     */
    private var bottomCTAMealName: String? = null

    /**
     * The choice product last opened by launchChoiceSelectionFragment. handleBackPressed writes
     * the saved selectedChoices back onto it and resets its quantities.
     */
    private var choiceCartProduct: CartProduct? = null
    /**
     * A snapshot of the opened choice's selections, taken on open. If the new choice has no
     * selections, the snapshot from an earlier choice stays as it is, because saveSelectedChoices
     * returns early.
     */
    private var selectedChoices: RealmList<CartProduct>? = null
    /**
     * Read from the FROM_FAV_OR_REC extra. In calculateTranslationYDistance it subtracts 40 from
     * the arc's vertical travel.
     */
    private var mIsFromFavOrRec = false
    /**
     * Screen height in pixels, recorded in onCreate. It sets the slide-out distance in
     * closeFragmentWithAnimation and the Y travel of the arc animation.
     */
    private var mScreenHeight: Int = 0

    /**
     * Set in onCreate. closeFragmentWithAnimation makes its background transparent and
     * dereferences it with !!.
     */
    private var drawerLayout: View? = null
    private var contentView: View? = null
    private var mScreenWidth: Int = 0

    /**
     * The left clone is used by the scale, rotate and drop animation, and the right clone by the
     * arc animation. Both are found in detachProductImg and loaded in updateClone.
     */
    private var mProductImageClone: ImageView? = null
    private var mProductImageRightClone: ImageView? = null

    private var isFoundationalShowBasketError = false
    /**
     * Set to true only by closeFragmentWithAnimation and never reset here. From then on,
     * onBackPressed ignores back unless the basket is open.
     */
    private var isClosingWithAnimation = false
    /**
     * Changed through setUserInEditMode. It decides whether the menu icon finishes the activity,
     * whether back plays the slide-down exit, and whether launchPDPFragment animates.
     */
    private var isUserInEditMode = false
    /**
     * At most one of the two is expected to be set. onBasketExited prefers the non-meal fragment,
     * and the dispose methods below null each reference.
     */
    private var orderPDPFragment: OrderPDPFragment? = null
    private var orderPDPMealFragment: OrderPDPMealFragment? = null
    private var externalIds: ArrayList<Int>? = null
    private var externalIdCustomisations: List<Map<Long, CartProduct>>? = null
    private val selectedChoiceIndexes = ArrayList<Int>()
    private var choiceSelectionPresenter: ChoiceSelectionPresenter? = null
    /**
     * The prodID extra. When it is non-empty, onCreate takes the deep-link fetch path.
     * onBackPressed clears it from the intent once it sends the user to the order screen.
     */
    private var productId: String? = null
    /**
     * Stays -1 until processPDPDeeplink parses prodID. onResume reuses it to send a dropped
     * request again.
     */
    private var parsedProductId = -1
    /**
     * True from the moment getProductDetails starts until onSuccess or onError runs. A request
     * cleared by onStop leaves it true, and that is what makes onResume fetch again.
     */
    private var isProductRequestPending = false
    /**
     * Holds only the product-details observer. onStop and clearListeners call clear rather than
     * dispose, so the container stays usable and a later add is not disposed at once.
     */
    private val disposables = CompositeDisposable()
    private var isOrderPromotionProduct = false
    /**
     * Null when the screen is not immersive or when FileUtils returns no file. Null hides the peel
     * image in showImmersiveIcons and hidePeelImage.
     */
    private var immersivePeelFile: File? = null
    private var isImmersive = false
    /**
     * Looked up again by showImmersiveIcons, and lazily by setImmersivePDPDimension. hidePeelImage
     * assumes it has already been found.
     */
    private var headerPeel: ImageView? = null
    /**
     * Looked up on each access rather than cached.
     */
    private val mBottomBagBarShadow: View
        get() = findViewById(com.ralnotra.mcdcoreapp.R.id.bottom_bag_bar_shadow)

    companion object {
        // 86dp converted to pixels once. It is the drop of the first animation stage and the
        // starting Y of the later stages, so all stages begin from the same offset.
        val bagTranslateYOffset: Float = AppCoreUtilsExtended.dPToPixels(86f).toFloat()
        // Converts radians to degrees: -0.1 rad is about -5.73° and 0.3 rad about 17.19°. The
        // first stage tilts to the start angle, and the second stage rotates from the start angle
        // to the end angle.
        val rotateStartAngle = Math.toDegrees(-0.1).toFloat()
        val rotateEndAngle = Math.toDegrees(0.3).toFloat()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The immersive campaign decides whether the regular themed toolbar or no toolbar is shown
        // before any fragment is added.
        setOrientationToPortrait()
        val pdpImmersive: ImmersivePdp? = ImmersiveCampaignHelper.getPDPImmersive()
        if (pdpImmersive == null) {
            resetToThemeHeader(false)
        } else {
            hideToolBar()
        }
        // Resets the shared selected product code to 0 before this screen picks its own product.
        AppCoreUtils.setSelectedProductCode(0L)

        mIsFromFavOrRec = intent.getBooleanExtra("FROM_FAV_OR_REC", false)
        isImmersive = pdpImmersive != null
        immersivePeelFile = if (isImmersive) {
            FileUtils.getFileFromUrl(pdpImmersive?.immersivePdpPeelAssetURL, "immersive")
        } else {
            null
        }
        if (pdpImmersive == null) {
            resetToThemeHeader(false)
        } else {
            hideToolBar()
        }
        isImmersive = pdpImmersive != null
        immersivePeelFile = if (isImmersive) {
            FileUtils.getFileFromUrl(pdpImmersive?.immersivePdpPeelAssetURL, "immersive")
        } else {
            null
        }
        // Created before either product path runs, because fragments added from here call back
        // into this activity's methods, which dereference the presenter with !!.
        choiceSelectionPresenter = ChoiceSelectionPresenter(this)
        val favOrderProductDataIndex = intent.getIntExtra("FAV_ORDER_PRODUCT_DATA_INDEX", 0)
        // -1 means no promotion product. processIntent only takes the promotion branch when this
        // index is above 0.
        val orderPromotionProductDataIndex = intent.getIntExtra("ORDER_PROMOTION_PRODUCT", -1)
        productId = intent.getStringExtra("prodID")

        isOrderPromotionProduct = intent.getBooleanExtra("IS_ORDER_PROMOTION_PRODUCT", false)

        // A non-empty prodID makes this a deep link and the product is fetched by id. Otherwise
        // the product is read from data stored earlier and referenced by intent extras.
        if (!AppCoreUtils.isEmpty(productId)) {
            processPDPDeeplink()
        } else {
            processIntent(favOrderProductDataIndex, orderPromotionProductDataIndex)
        }

        // Runs on both paths. On the deep-link path the fragment arrives later, from the fetch
        // callback.
        detachProductImg()
        showHideArchusView(true)
        showImmersivePDP(isImmersive)

        // Screen width and height are kept for the animation distances and for the slide-out in
        // closeFragmentWithAnimation.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        mScreenHeight = displayMetrics.heightPixels
        mScreenWidth = displayMetrics.widthPixels

        windowManager.defaultDisplay.getRealMetrics(displayMetrics)

        // Kept so closeFragmentWithAnimation can make these backgrounds transparent while the
        // container slides away.
        drawerLayout = findViewById<View>(com.ralnotra.mcdcoreapp.R.id.drawer_layout)
        contentView = findViewById<View>(com.ralnotra.mcdcoreapp.R.id.content_view)
    }

    override fun onResume() {
        super.onResume()
        showBottomNavigation(false)
        showHideBottomBagBar(false)
        // Retries only when a request was started and onStop then cleared it, which leaves the
        // container empty. For example, leaving during the fetch and coming back sends
        // getProductDetails(parsedProductId) again, while a request still registered is left
        // alone.
        if (isProductRequestPending && disposables.size() == 0) {
            getProductDetails(parsedProductId)
        }
    }

    override fun onStop() {
        // A product request still pending when stopped is dropped here and sent again in onResume.
        if (!disposables.isDisposed) {
            // clear, not dispose, so the observer added by the retry in onResume is not disposed
            // immediately.
            disposables.clear()
        }
        super.onStop()
    }

    override fun onBasketExited() {
        super.onBasketExited()
        // Only under store selection with the new wall design. The non-meal fragment handles the
        // exit if it is held; otherwise the meal fragment does, if any.
        if (AppCoreUtils.isStoreSelectionAndNewWallDesignEnable()) {
            val pdpFragment = orderPDPFragment
            if (pdpFragment != null) {
                pdpFragment.handleBasketExit()
            } else {
                orderPDPMealFragment?.handleBasketExit()
            }
        }
    }

    override fun onBackPressed() {
        // Ignore back while the PDP is sliding out, unless the basket is open
        if (isClosingWithAnimation && !isBasketOpen()) {
            return
        }
        // A deep-linked product with nothing on the back stack opens the order activity instead of
        // the usual back handling. prodID is removed from the intent first.
        if (!AppCoreUtils.isEmpty(productId) && supportFragmentManager.backStackEntryCount <= 0) {
            intent.putExtra("prodID", null as String?)
            launchOrderActivity(true, true, "")
        } else {
            handleBackPressed()
        }
    }

    override fun handleOrderMenuIcon() {
        // In edit mode the menu icon closes this activity instead of running the base menu action.
        if (isUserInEditMode()) {
            finish()
        } else {
            super.handleOrderMenuIcon()
        }
    }

    /**
     * This method is used to get the layout xml file
     *
     * @return int associated with the layout xml file
     */
    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_simple_product
    }

    override fun getFragmentContainerId(): Int {
        return R.id.simple_product_holder
    }

    override fun getNavigationActivity(): String {
        return "ORDER_PRODUCT_DETAILS"
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        // Only the three fragment types below change. Fragments without a view are skipped.
        // Opening a choice screen passes NO_HIDE_DESCENDANTS to hide the screens underneath, and
        // popping back passes YES.
        supportFragmentManager.fragments?.forEach { fragment ->
            val shouldApplyAccessibility = (fragment is NewOrderProductCustomizeFragment
                || fragment is OrderPDPFragment
                || fragment is OrderChoiceSelectionFragment)
            if (fragment != null && fragment.view != null && shouldApplyAccessibility) {
                fragment.view?.importantForAccessibility = importantForAccessibility
            }
        }
    }

    override fun onCustomizeSelection(customizedCartProduct: CartProduct?, productSetIndex: Int, selectedProductIndex: Int) {
        // Only the customized product goes to the presenter. Both index arguments are ignored.
        choiceSelectionPresenter!!.setCartProduct(customizedCartProduct)
    }

    override fun handleSingleChoiceClick(singleChoiceBuilder: SingleChoiceBuilder) {
        choiceSelectionPresenter!!.handleSingleChoice(singleChoiceBuilder, isFromNewMealScreen, bottomCTAMealName)
    }

    override fun handleNestedChoiceClick(singleChoiceBuilder: SingleChoiceBuilder) {
        // The indicator starts with a delay and is stopped in navigateToSubChoice once the
        // presenter opens the sub-choice.
        AppDialogUtilsExtended.delayStartActivityIndicator(this, "", false)
        // The meal name is passed only for the new meal screen; other screens get an empty name.
        if (isFromNewMealScreen) {
            choiceSelectionPresenter!!.handleNestedChoices(singleChoiceBuilder, bottomCTAMealName)
        } else {
            choiceSelectionPresenter!!.handleNestedChoices(singleChoiceBuilder, "")
        }
    }

    override fun onHandleChoices(singleChoiceBuilder: SingleChoiceBuilder) {
        // Runs the same path as a direct nested-choice click, including the delayed indicator.
        handleNestedChoiceClick(singleChoiceBuilder)
    }

    override fun setChoiceScreenClosed(productSelectionBackFlow: Boolean) {
        McDLog.debug("OrderProductDetails", "Un-used Method")
    }

    fun isUserInEditMode(): Boolean {
        return isUserInEditMode
    }

    override fun getDeviceDataViaBrainTree(): String? = FoundationalOrderManager.getInstance().getDeviceDataViaBrainTree(this)

    override fun isInDealMode(): Boolean {
        return false
    }

    fun getChoiceFragmentListener(): ChoiceFragmentListener? {
        // Returns null after clearListeners.
        return this.choiceSelectionPresenter
    }

    /**
     * The order of steps matters. The presenter's choice index array is cleared first, the
     * selections are saved for back, the bundle and analytics are built, the fragment is added,
     * and only then is choicePosition recorded. Recording it before the clear would lose it.
     */
    fun launchChoiceSelectionFragment(
        orderPDPMealFragment: OrderPDPMealFragment?,
        position: Int,
        choice: CartProduct,
        bottomCTA: String?,
        choicePosition: Int
    ) {
        // Clean up the previous state of the choice set
        clearChoiceIndexArray()

        val orderChoiceSelectionFragment = OrderChoiceSelectionFragment()

        // save the instance of this pdp fragment
        if (OrderHelper.isBundleProduct(getTempCartProduct())) {
            orderChoiceSelectionFragment.setTargetFragment(orderPDPMealFragment, 381)
        }

        choiceCartProduct = choice
        // Taken before the choice screen opens, so handleBackPressed can put these selections back
        // if the user leaves without saving.
        saveSelectedChoices(choice.selectedChoices)
        orderChoiceSelectionFragment.setIngredient(null)
        orderChoiceSelectionFragment.setChoiceFragmentLister(choiceSelectionPresenter!!)

        val bundle = Bundle()
        // The same position is sent as both DATA_INDEX and INGREDIENT_PRODUCT_INDEX.
        // navigateToSubChoice instead takes DATA_INDEX from the presenter.
        bundle.putInt("DATA_INDEX", position)
        bundle.putInt("INGREDIENT_PRODUCT_INDEX", position)
        bottomCTAMealName = bottomCTA
        bundle.putString("cicBottomCTAMealName", bottomCTA)
        bundle.putBoolean("CHOICE_INSIDE_CHOICE", true)
        bundle.putBoolean("isFromNewMealPDP", isFromNewMealScreen)
        bundle.putLong("product_id", choice.productCode)
        bundle.putIntegerArrayList("external_id", externalIds)
        bundle.putSerializable("exernal_id_customisation", externalIdCustomisations as Serializable?)
        // Pass the product through DataPassUtils and hand the key to the fragment
        bundle.putInt("product", DataPassUtils.getInstance().putData(choice))
        // A choice without a product gets a null CHOICE_TITLE and sends no category analytics.
        val productName: ProductName? = if (choice.product != null) {
            choice.product.productName
        } else {
            null
        }
        bundle.putString("CHOICE_TITLE", productName?.longName)
        orderChoiceSelectionFragment.arguments = bundle
        setAccessibilityModeForFragments(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        // Category click analytics are sent only when ChoiceSelectionHelper reports no more
        // drinks. The page analytics below are always sent.
        if (!ChoiceSelectionHelper.isMoreDrinksAvailable()) {
            AnalyticsHelper.getOrInitInstance().sendToProviders("beacon.id", "")
            if (productName != null) {
                clickAnalyticsForCategories(productName.longName)
            }
        }
        AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageName", "Checkout > Menu")
        AnalyticsHelper.getOrInitInstance().sendToProviders("event.label", "Ordering > Item")
        AnalyticsHelper.getOrInitInstance().sendToProviders("beacon.id", "667")
        ChoiceSelectionHelper.resetChoiceCategoryCount()
        // Added under the "parent_fragment" tag. A nested choice later replaces it and uses
        // "child_fragment".
        AppCoreUtils.navigateToFragmentWithAnimation(this, orderChoiceSelectionFragment, "parent_fragment")
        choiceSelectedArray(choicePosition)
    }

    /**
     * Reached from the presenter after handleNestedChoiceClick. It stops the delayed indicator,
     * does not clear the index array and does not save selections, so back restores whatever the
     * outer choice saved.
     */
    override fun navigateToSubChoice(
        position: Int,
        productIngredient: CartProduct?,
        choice: CartProduct,
        bottomCTA: String?
    ) {

        AppDialogUtilsExtended.stopDelayActivityIndicator()

        val orderChoiceSelectionFragment = OrderChoiceSelectionFragment()

        orderChoiceSelectionFragment.setIngredient(productIngredient)
        orderChoiceSelectionFragment.setChoiceFragmentLister(choiceSelectionPresenter!!)

        val bundle = Bundle()
        // DATA_INDEX comes from the presenter's current choice index, while the position argument
        // becomes INGREDIENT_PRODUCT_INDEX.
        bundle.putInt("DATA_INDEX", choiceSelectionPresenter!!.getChoiceIndex())
        bundle.putInt("INGREDIENT_PRODUCT_INDEX", position)
        bottomCTAMealName = bottomCTA
        bundle.putString("cicBottomCTAMealName", bottomCTA)
        bundle.putBoolean("CHOICE_INSIDE_CHOICE", true)
        bundle.putBoolean("isFromNewMealPDP", isFromNewMealScreen)
        bundle.putLong("product_id", choice.productCode)
        bundle.putIntegerArrayList("external_id", externalIds)
        bundle.putSerializable("exernal_id_customisation", externalIdCustomisations as Serializable?)
        // Pass the product through DataPassUtils and hand the key to the fragment
        bundle.putInt("product", DataPassUtils.getInstance().putData(choice))

        val productName: ProductName? = if (choice.product != null) {
            choice.product.productName
        } else {
            null
        }
        bundle.putString("CHOICE_TITLE", productName?.longName)
        orderChoiceSelectionFragment.arguments = bundle
        setAccessibilityModeForFragments(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        AppCoreUtilsExtended.replaceToFragmentWithAnimation(this, orderChoiceSelectionFragment,
            "parent_fragment",
            "child_fragment")
    }

    /**
     * A null or empty list returns without touching the earlier snapshot. Otherwise a new
     * RealmList replaces it, holding each entry as returned by AppCoreUtils.cloneCartProduct.
     */
    private fun saveSelectedChoices(selectedChoices: List<CartProduct>?) {
        if (AppCoreUtils.isEmpty(selectedChoices)) {
            return
        }

        this.selectedChoices = RealmList<CartProduct>()
        for (cartProduct in selectedChoices!!) {
            this.selectedChoices!!.add(AppCoreUtils.cloneCartProduct(cartProduct))
        }
    }

    override fun onChoiceSavedInDealMode() {
        McDLog.debug("OrderProductDetails", "Un-used Method")
    }

    private fun handleBackPressed() {
        // The presenter sees the back press first, and then the saved selections are written back
        // onto the choice product before any fragment is popped.
        choiceSelectionPresenter!!.backPress(javaClass.name)
        // Restore the saved choices on the choice product
        val cartProduct = choiceCartProduct
        if (cartProduct != null) {
            cartProduct.setSelectedChoices(selectedChoices)
            OrderHelper.resetChoiceQuantities(cartProduct.components, cartProduct.selectedChoices)
        }
        // Read before popping so the meal fragment check below sees the fragment currently
        // showing.
        val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.simple_product_holder)
        if (supportFragmentManager.backStackEntryCount > 0) {
            val count = supportFragmentManager.backStackEntryCount
            // The basket is hidden only when it is shown and getBackStackCount() equals the
            // fragment back stack count before the pop.
            if (isBasketShown && getBackStackCount() == count) {
                hideBasket()
            }
            supportFragmentManager.popBackStack()
            overridePendingTransition(com.ralnotra.mcdcoreapp.R.anim.slide_in_left,
                com.ralnotra.mcdcoreapp.R.anim.slide_out_right)
            setAccessibilityModeForFragments(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            // Analytics
            AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Back", null, "Global > Navigation", "4")
        } else if (fragment is OrderPDPMealFragment && fragment.shouldHandleBackPress()) {
            fragment.handleBackPress()
        } else {
            super.onBackPressed()
            // The fade-in and slide-down exit is used only outside edit mode.
            if (!isUserInEditMode()) {
                setPendingAnimation(AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM)
            }
        }
    }

    override fun onRefreshStatesAfterSave() {
        // Nothing is popped when the back stack is empty, but the presenter's choice index is
        // still reset to 0.
        if (supportFragmentManager.backStackEntryCount > 0) {
            if (mIsFromMVPPDP && !isFromNewMealScreen) {
                // Flag 0 pops down to MEAL_PRODUCT_FRAGMENT and keeps it. Other screens clear the
                // whole back stack inclusively and return to the product screen.
                supportFragmentManager.popBackStack("MEAL_PRODUCT_FRAGMENT", 0)
            } else {
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
        choiceSelectionPresenter!!.setChoiceIndex(0)
    }

    override fun popBackstack() {
        supportFragmentManager.popBackStack()
    }

    fun popBackStackFragment() {
        McDLog.debug("OrderProductDetails", "Un-used Method")
    }

    override fun onChoiceIndexSelected(index: Int) {
        this.selectedChoiceIndexes.add(index)
    }

    fun choiceSelectedArray(choiceIndex: Int) {
        choiceSelectionPresenter!!.choiceSelectedArray(choiceIndex)
    }

    fun clearChoiceIndexArray() {
        choiceSelectionPresenter!!.clearChoiceIndexArray()
    }

    fun setDefaultQuantity(qty: Int) {
        choiceSelectionPresenter!!.setDefaultQuantity(qty)
    }

    fun setCartProduct(cartProduct: CartProduct?) {
        // The current and temp cart products are set to the same object. getTempCartProduct then
        // returns it for the bundle check in launchChoiceSelectionFragment.
        choiceSelectionPresenter!!.setCartProduct(cartProduct)
        choiceSelectionPresenter!!.setTempCartProduct(cartProduct)
    }

    fun getTempCartProduct(): CartProduct? {
        return choiceSelectionPresenter!!.getTempCartProduct()
    }

    fun isForceUpChargeEligible(): Boolean {
        return choiceSelectionPresenter!!.isForceUpChargeEligible()
    }

    fun setUserInEditMode(mEditMode: Boolean) {
        isUserInEditMode = mEditMode
        // Changing edit mode also swaps the immersive back icon and its content description.
        setImmersiveBack(mEditMode, isImmersive)
    }

    fun setIsFromCustomizeIngredientPage(isFromCustomizeIngredientPage: Boolean) {
        this.isFromCustomizeIngredientPage = isFromCustomizeIngredientPage
    }

    fun getIsFromCustomizeIngredientPage(): Boolean {
        return isFromCustomizeIngredientPage
    }

    fun setIsFromMVPPDP(isFromMVPPDP: Boolean) {
        mIsFromMVPPDP = isFromMVPPDP
    }

    fun setIsFromNewMealScreen(isFromNewMealScreen: Boolean) {
        this.isFromNewMealScreen = isFromNewMealScreen
    }

    fun isFromNewMealScreen(): Boolean {
        return isFromNewMealScreen
    }

    override fun showError(resourceId: Int) {
        showErrorNotification(getString(resourceId), false, true, AlertType.WARNING)
    }

    /**
     * Builds the product unavailable message for the given POD type; despite its name, it only
     * returns the text.
     */
    private fun setProductUnavailableMessage(currentPODType: Int): String {
        val pickupMessage = getString(R.string.pickup_product_unavailable_deeplink)
        // POD type 1 is delivery
        return if (currentPODType == 1) {
            getString(R.string.delivery_product_unavailable_deeplink)
        } else {
            pickupMessage
        }
    }

    private fun processPDPDeeplink() {
        try {
            // A non-numeric id is logged and the order screen opens with a product unavailable
            // message.
            parsedProductId = Integer.parseInt(productId)
        } catch (e: NumberFormatException) {
            McDLog.error("OrderProductDetails", e.message, e)
            launchOrderActivity(true, true, setProductUnavailableMessage(getSourceType()))
            return
        }
        getProductDetails(parsedProductId)
    }

    /**
     * Sources are checked in this order. First comes an McdProduct stored under
     * DISCOVER_RECIPE_DATA_INDEX. Next, if there is no promotion index above 0 or the active cart
     * has no promotions, a favourite CartProduct at favProductIndex. Otherwise the promotion
     * product is used. The flags found along the way set the product type and choose the fragment.
     */
    private fun processIntent(
        favProductIndex: Int,
        promotionProductIndex: Int
    ) {

        var isMeal = intent.getBooleanExtra("is_meal", false)
        // The key defaults to 0 when the extra is absent. Only an McdProduct result is used from
        // it.
        val passedData = DataPassUtils.getInstance().getData(intent.getIntExtra("DISCOVER_RECIPE_DATA_INDEX", 0))

        val productPriceInteractor = DataSourceHelper.getProductPriceInteractor()
        val isEVM: Boolean
        val isChoice: Boolean
        val isCustomization: Boolean
        var selectedProduct: Any? = null
        if (passedData is McdProduct) {
            selectedProduct = passedData
            isChoice = productHasChoices(passedData.product)
            isCustomization = productHasCustomizations(passedData.product)
            // The product is stored again under a new key and product_id is written to the intent,
            // because checkErrorAndInitializeFragment later reads product_id from the intent.
            intent.putExtra("DISCOVER_RECIPE_DATA", DataPassUtils.getInstance().putData(selectedProduct))
            intent.putExtra("product_id", passedData.id)
            isMeal = passedData.productType == Product.Type.MEAL
            AnalyticsHelper.getOrInitInstance().trackProductEvent(passedData.id.toString(), passedData.product.productName.longName,
                true, 1, null)
            isEVM = false
        } else if (promotionProductIndex <= 0
            || !AppCoreUtils.isNotEmpty(OrderingManager.getInstance().activeCart.cartPromotions)) {
            // An index of 0 or below leaves all flags false and no selected product, so a regular
            // product fragment opens with product_id from the intent.
            if (favProductIndex > 0) {
                // An index above 0 must point to stored data. If none is there, the !! below
                // throws.
                val cartProduct = DataPassUtils.getInstance().getData(favProductIndex) as CartProduct?
                selectedProduct = cartProduct
                isMeal = isMealProduct(isMeal, productPriceInteractor, cartProduct)
                // EVM only for meals whose product has at least one dimension.
                isEVM = isMeal && cartProduct!!.product.dimensions.size > 0
                isChoice = productHasChoices(cartProduct!!.product)
                isCustomization = productHasCustomizations(cartProduct.product)
            } else {
                isEVM = false
                isChoice = false
                isCustomization = false
            }
        } else {
            val cartProductPromotion: CartProduct? = OrderingManager.getInstance().findPromotionProduct(
                intent.getIntExtra("ORDER_PROMOTION_PRODUCT_DATA", -1),
                promotionProductIndex)

            // Writes the flag read in onCreate back into the intent under the same key.
            intent.putExtra("IS_ORDER_PROMOTION_PRODUCT", isOrderPromotionProduct)

            if (cartProductPromotion != null) {
                isChoice = productHasChoices(cartProductPromotion.product)
                isCustomization = productHasCustomizations(cartProductPromotion.product)
                isMeal = cartProductPromotion.isMeal
                if (cartProductPromotion.product != null) {
                    trackAnalyticsForProduct(productPriceInteractor, cartProductPromotion)
                }
                selectedProduct = cartProductPromotion
            } else {
                isChoice = false
                isCustomization = false
            }
            // Neither a recipe product nor a promotion product is ever treated as EVM.
            isEVM = false
        }

        // The check only runs for meals with a selected product. A favourite at index 0 therefore
        // never counts as a bundle.
        val isDefaultQuantityForBundle = if (selectedProduct != null && isMeal) {
            checkDefaultQuantityForBundle(selectedProduct)
        } else {
            false
        }

        setProductType(isEVM, isDefaultQuantityForBundle, isMeal)
        checkErrorAndInitializeFragment(isMeal, isChoice, isCustomization)
        detachProductImg()
        showHideArchusView(true)
        showImmersivePDP(isImmersive)
    }

    /**
     * For meals, BUNDLE wins over EVM, which wins over HAPPY_MEAL. For example, a meal with a
     * choice default quantity of 2 and dimensions becomes BUNDLE, and a meal with neither becomes
     * HAPPY_MEAL. Non-meals are always REGULAR.
     */
    private fun setProductType(isEVM: Boolean, isChoiceDefaultQuantityForBundle: Boolean, isMealProduct: Boolean) {
        if (isMealProduct) {
            OrderHelper.setCurrentProductType(when {
                isChoiceDefaultQuantityForBundle -> {
                    OrderHelper.ProductType.BUNDLE
                }
                isEVM -> {
                    OrderHelper.ProductType.EVM
                }
                else -> {
                    OrderHelper.ProductType.HAPPY_MEAL
                }
            })
        } else {
            OrderHelper.setCurrentProductType(OrderHelper.ProductType.REGULAR)
        }
    }

    // Checks whether this product is a meal or a regular product.
    private fun isMealProduct(
        isMealProduct: Boolean,
        productPriceInteractor: ProductPriceInteractor?,
        cartProduct: CartProduct?
    ): Boolean {
        // A null product or null inner product returns the incoming flag unchanged, with no intent
        // writes or analytics.
        var isMeal = isMealProduct
        if (cartProduct != null && cartProduct.product != null) {
            // Stores the product for the fragment under FAV_ORDER_PRODUCT_DATA, and also under
            // REWARD_ORDER_PRODUCT_DATA unless the user came from the favourite list.
            intent.putExtra("FAV_ORDER_PRODUCT_DATA", DataPassUtils.getInstance().putData(cartProduct))
            if (!intent.getBooleanExtra("NAVIGATE_FROM_FAVORITE_LIST", false)) {
                intent.putExtra("REWARD_ORDER_PRODUCT_DATA", DataPassUtils.getInstance().putData(cartProduct))
            }
            isMeal = cartProduct.product.productType == Product.Type.MEAL
            trackAnalyticsForProduct(productPriceInteractor, cartProduct)
        }
        return isMeal
    }

    /**
     * Returns true as soon as any choice has a default quantity above 1. For example, defaults 1,
     * 1, 2 give true and 1, 1 give false. Any other type returns false.
     */
    private fun checkDefaultQuantityForBundle(recipe: Any?): Boolean {
        if (recipe is McdProduct) {
            for (recipeItem in recipe.recipe.choices) {
                if (recipeItem.defaultQuantity > 1) {
                    return true
                }
            }
        } else if (recipe is CartProduct) {
            for (cartProduct in recipe.choices) {
                if (cartProduct.defaultQuantity > 1) {
                    return true
                }
            }
        }
        return false
    }

    private fun trackAnalyticsForProduct(
        productPriceInteractor: ProductPriceInteractor?,
        cartProduct: CartProduct
    ) {
        // The view model is built with quantity 1 to get the display price, while the event
        // reports the cart product's own quantity. A null interactor throws at the !!.
        val priceCalorieViewModel = PriceCalorieViewModel(cartProduct.product, 1)
        priceCalorieViewModel.setCartProduct(cartProduct)
        AnalyticsHelper.getOrInitInstance().trackProductEvent(cartProduct.productCode.toString(),
            cartProduct.product.productName.longName, true, cartProduct.quantity,
            "${productPriceInteractor!!.getProductDisplayPrice(priceCalorieViewModel)}")
    }

    private fun checkErrorAndInitializeFragment(
        isMealProduct: Boolean, hasChoice: Boolean,
        hasCustomization: Boolean
    ) {
        // The product id comes from the product_id extra, -1 if absent. This path never counts as
        // coming from the MVP PDP.
        checkErrorAndInitializeFragment(intent.getLongExtra("product_id", -1L), isMealProduct, false,
            hasChoice, hasCustomization)
    }

    private fun checkErrorAndInitializeFragment(
        productId: Long, isMealProduct: Boolean, isFromMVPPDP: Boolean,
        hasChoice: Boolean, hasCustomization: Boolean
    ) {
        // Only the non-meal bundle uses this extra. The meal bundle uses the swap id looked up
        // below instead.
        val productCode = intent.getLongExtra("advertisable_product_id", -1L)
        val eVM = intent.getIntExtra("swap_mappings_key", -1)
        val favoriteId = intent.getStringExtra("favorite_id")
        isFoundationalShowBasketError = intent.getBooleanExtra("FOUNDATIONAL_SHOW_BASKET_ERROR", false)
        val checkInError = intent.getBooleanExtra("FOUNDATIONAL_CHECK_IN_ERROR", false)
        // Assigned before launchPDPFragment, which reads it to choose between the instant and the
        // animated transition.
        mIsFromMVPPDP = isFromMVPPDP

        // The meal flag is saved to shared preferences as well as to the fragment arguments.
        AppCoreUtils.putBooleanInSharedPreference("KEY_SELECTED_PRODUCT_IS_A_MEAL", isMealProduct)

        if (checkInError) {
            showBottomNavigation(false)
        }

        if (isMealProduct) {
            // The meal's advertisable id is looked up from the product id in the WOTD swap mapping
            // from PLPRepository.
            val swapMappingId = OrderHelper.getSwapProductId(productId, PLPRepository.getWOTDSwapMapping())
            orderPDPMealFragment = OrderPDPMealFragment()
            val bundle = Bundle()
            bundle.putLong("product_id", productId)
            bundle.putString("favorite_id", favoriteId)
            bundle.putLong("advertisable_product_id", swapMappingId)
            bundle.putInt("swap_mappings_key", eVM)
            bundle.putBoolean("is_meal", true)
            bundle.putBoolean("IS_ORDER_PROMOTION_PRODUCT", isOrderPromotionProduct)
            bundle.putBoolean("is_from_mvp_pdp", mIsFromMVPPDP)
            bundle.putBoolean("has_choice", hasChoice)
            bundle.putBoolean("has_customization", hasCustomization)
            // Only meal screens receive EVM_LITE_FLOW, copied from the PDP_LITE_FLOW extra with a
            // default of false.
            bundle.putBoolean("EVM_LITE_FLOW", intent.getBooleanExtra("PDP_LITE_FLOW", false))
            addFilteredPLUs(bundle)

            orderPDPMealFragment!!.arguments = bundle
            launchPDPFragment()
        } else {
            orderPDPFragment = OrderPDPFragment()
            val mealReturnBundle = Bundle()
            mealReturnBundle.putLong("product_id", productId)
            mealReturnBundle.putLong("advertisable_product_id", productCode)
            mealReturnBundle.putInt("swap_mappings_key", eVM)
            mealReturnBundle.putString("favorite_id", favoriteId)
            mealReturnBundle.putBoolean("is_meal", false)
            mealReturnBundle.putBoolean("IS_ORDER_PROMOTION_PRODUCT", isOrderPromotionProduct)
            mealReturnBundle.putBoolean("is_from_mvp_pdp", mIsFromMVPPDP)
            mealReturnBundle.putBoolean("has_choice", hasChoice)
            mealReturnBundle.putBoolean("has_customization", hasCustomization)
            addFilteredPLUs(mealReturnBundle)
            orderPDPFragment!!.arguments = mealReturnBundle
            // The non-meal screen always slides in from the right, and the reverse slide runs when
            // it is popped.
            replaceFragment(orderPDPFragment!!, null, R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right)
        }
    }

    private fun addFilteredPLUs(bundle: Bundle) {
        // Copied only when reward size filtering is enabled. The list may be null if the extra is
        // absent.
        if (AppCoreUtils.isFilterRewardSizesEnabled()) {
            bundle.putStringArrayList("CA_REWARD_PLU_LIST", intent.getStringArrayListExtra("CA_REWARD_PLU_LIST"))
        }
    }

    private fun launchPDPFragment() {
        // The first meal screen opens without animation and with a close icon. Edit mode and the
        // MVP path slide it up from the bottom instead.
        if (!isUserInEditMode() && !mIsFromMVPPDP) {
            replaceFragmentWithoutAnimation(orderPDPMealFragment!!, null)
            setToolBarLeftIcon(R.drawable.close)
        } else {
            replaceFragment(orderPDPMealFragment!!, null, R.anim.slide_up_bottom, R.anim.fade_out,
                R.anim.fade_in, R.anim.slide_down_bottom)
        }
    }

    // Moves the product image clone to the activity content so it can animate over the toolbar
    private fun detachProductImg() {
        // Both clones must exist in the layout, since the !! dereferences below and in the
        // animations require them. Calling this again moves the same view out of the content view
        // and adds it back.
        mProductImageClone = findViewById<ImageView>(R.id.product_image_clone)
        mProductImageRightClone = findViewById<ImageView>(R.id.product_image_right_clone)
        (mProductImageClone!!.parent as ViewGroup).removeViewInLayout(mProductImageClone)
        (findViewById<View>(android.R.id.content) as ViewGroup).addView(mProductImageClone)
    }

    fun launchMealDetailFragment(productId: Long) {
        // Opens the meal screen as coming from the MVP PDP, with the choice and customization
        // flags forced to false.
        checkErrorAndInitializeFragment(productId, true, true, false,
            false)
    }

    /**
     * Both clones load the same image request and stay hidden until an animation shows one of
     * them. Only the left clone is placed. Its top margin is the given y minus the status bar
     * height; for example, y 300 with a 63px status bar gives 237.
     */
    fun updateClone(coordinates: IntArray, requestCreator: RequestBuilder<Drawable>) {
        requestCreator.into(mProductImageClone!!)
        requestCreator.into(mProductImageRightClone!!)

        mProductImageClone!!.visibility = View.GONE
        mProductImageRightClone!!.visibility = View.GONE

        mProductImageClone!!.setPadding(0, 0, 0, 0)
        mProductImageRightClone!!.setPadding(0, 0, 0, 0)

        val layoutParams = mProductImageClone!!.layoutParams as FrameLayout.LayoutParams

        layoutParams.setMargins(coordinates[0], coordinates[1] - getStatusBarHeight(), layoutParams.rightMargin, layoutParams.bottomMargin)

        mProductImageClone!!.layoutParams = layoutParams
    }

    fun hidePeelImage(isShow: Boolean, peelImage: ImageView?) {
        // true restores the toolbar back icon and peel and hides the given image. false shows the
        // given image only when a peel file exists and hides the toolbar pair. headerPeel and
        // mNavigationBackClose must already be set.
        if (isShow) {
            mNavigationBackClose!!.visibility = View.VISIBLE
            headerPeel!!.visibility = View.VISIBLE
            peelImage!!.visibility = View.GONE
        } else {
            peelImage!!.visibility = when (immersivePeelFile) {
                null -> View.GONE
                else -> View.VISIBLE
            }
            ImmersiveCampaignHelper.setImageFromFile(peelImage, immersivePeelFile)
            mNavigationBackClose!!.visibility = View.GONE
            headerPeel!!.visibility = View.GONE
        }
    }

    fun setupBaseReferencePrice(
        isCostInclusive: Boolean,
        referenceProduct: Product?,
        isForceUpChargeEligible: Boolean
    ) {
        choiceSelectionPresenter!!.setupBaseReferencePrice(isCostInclusive, referenceProduct, isForceUpChargeEligible)
    }

    override fun onHandleInDealMode(selection: CartProduct?, ingredientChoiceIndex: Int) {
        McDLog.debug("OrderProductDetails", "Un-used Method")
    }

    override fun refreshCICBar() {
        McDLog.debug("OrderProductDetails", "Un-used Method")
    }

    fun showImmersivePDP(isPdpImmersiveApply: Boolean) {
        // Also records through the analytics helper whether the immersive content version is in
        // use.
        showImmersiveIcons(isUserInEditMode(), isPdpImmersiveApply)
        if (isPdpImmersiveApply) {
            hideToolBar()
        } else {
            showToolBar()
        }
        AppCoreUtilsExtended.setAnalyticsContentVersion(isPdpImmersiveApply, false)
    }

    /**
     * true sets the peel to height dim_72 and width dim_73. false makes it a square with both
     * sides equal to immersive_pdp_peel_width.
     */
    fun setImmersivePDPDimension(isNeedToSetDimension: Boolean) {
        if (headerPeel == null) {
            headerPeel = findViewById<ImageView>(R.id.header_peel)
        }

        var height = resources.getDimension(R.dimen.immersive_pdp_peel_width).toInt()
        val width: Int

        if (isNeedToSetDimension) {
            height = resources.getDimension(R.dimen.dim_72).toInt()
            width = resources.getDimension(R.dimen.dim_73).toInt()
        } else {
            width = height
        }

        headerPeel!!.layoutParams.height = height
        headerPeel!!.layoutParams.width = width

        headerPeel!!.requestLayout()
    }

    private fun setImmersiveBack(isBack: Boolean, isPdpImmersiveApply: Boolean) {
        // Looks the button up again each time and refreshes the cached field, which hidePeelImage
        // relies on.
        val backButton = findViewById<ImageView>(R.id.navigation_back_close)
        mNavigationBackClose = backButton
        if (isPdpImmersiveApply) {
            backButton.visibility = View.VISIBLE
            // The close icon is shown only outside edit mode and off the MVP path. The content
            // description depends only on isBack.
            mNavigationBackClose!!.setImageResource(if (!isBack && !mIsFromMVPPDP) R.drawable.close_black else R.drawable.back)
            val contentDescription = resources.getString(if (isBack) R.string.back else R.string.close)
            mNavigationBackClose!!.contentDescription = contentDescription
            mNavigationBackClose!!.setOnClickListener { onBackPressed() }
            // Returning false leaves touches unconsumed, so the click listener above still fires.
            mNavigationBackClose!!.setOnTouchListener { _, _ -> false }
        } else {
            backButton.visibility = View.GONE
        }
    }

    private fun showImmersiveIcons(isBack: Boolean, isPDPImmersiveEnabled: Boolean) {
        // Looked up fresh on each call, so later peel methods use the current view.
        headerPeel = findViewById<ImageView>(R.id.header_peel)
        setImmersiveBack(isBack, isPDPImmersiveEnabled)
        if (isPDPImmersiveEnabled) {
            headerPeel!!.visibility = if (immersivePeelFile != null) View.VISIBLE else View.GONE
            ImmersiveCampaignHelper.setImageFromFile(headerPeel, immersivePeelFile)
        } else {
            headerPeel!!.visibility = View.GONE
        }
    }

    /**
     * Two animation styles. The new wall design runs the arc animation on the right clone.
     * Otherwise the left clone runs a three-stage chain: this 200ms grow and tilt, then
     * scaleDownTranslateAnim, then bounceBasket, which finally calls asyncListener.
     */
    fun scaleUpRotateAnimNew(asyncListener: McDListener<Void>) {
        if (AppCoreUtils.isStoreSelectionAndNewWallDesignEnable()) {
            showNewArcAnimationNew(asyncListener)
        } else {

            showBasketPrice(false)
            setProductAnimating(true)

            mProductImageClone!!.visibility = View.VISIBLE
            // Grows to 1.6x around the clone's own centre while tilting to the start angle and
            // dropping by bagTranslateYOffset.
            val scaleAnim = ScaleAnimation(1.0f, 1.6f, 1.0f, 1.6f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF,
                0.5f)

            val rotateAnim = RotateAnimation(0f, rotateStartAngle, 0.5f, 0.5f)

            val translateAnim = TranslateAnimation(
                0.0f,
                0.0f, 0.0f, bagTranslateYOffset
            )

            // true shares one interpolator across the parts, and fillAfter keeps the end pose so
            // the next stage starts from it visually.
            val animSet = AnimationSet(true)
            animSet.fillAfter = true
            animSet.duration = 200
            animSet.addAnimation(scaleAnim)
            animSet.addAnimation(rotateAnim)
            animSet.addAnimation(translateAnim)
            animSet.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // The next stage starts from the end values of this one: scale 1.6, the start
                    // angle and a Y offset of bagTranslateYOffset.
                    scaleDownTranslateAnim(asyncListener)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
            mProductImageClone!!.startAnimation(animSet)
        }
    }

    private fun showNewArcAnimationNew(asyncListener: McDListener<Void>) {
        // The immersive header is turned off before the animation, and the toolbar left icon
        // becomes back.
        if (ImmersiveCampaignHelper.isImmersivePDPEnabled()) {
            showImmersivePDP(false)
        }
        setToolBarLeftIcon(R.drawable.back)
        setProductAnimating(true)

        mProductImageRightClone!!.visibility = View.VISIBLE

        // Shrinks toward a point at 90% of the width and 10% of the height, ending at 0.2x width
        // and 0.1x height.
        val animScale = ScaleAnimation(1.0f, 0.2f, 1.0f, 0.1f, Animation.RELATIVE_TO_SELF,
                0.9f, Animation.RELATIVE_TO_SELF,
                0.1f)

        // The result of this conversion is not used
        AppCoreUtilsExtended.dPToPixels(AppCoreUtilsExtended.pixelsToDp(mScreenWidth.toFloat()) - calculateTranslationXDistance())

        // Moves only vertically, from bagTranslateYOffset to bagTranslateYOffset plus
        // calculateTranslationYDistance().
        val animTranslate = TranslateAnimation(
                0.0f,
                0.0f, bagTranslateYOffset,
                calculateTranslationYDistance() + bagTranslateYOffset
        )

        val animFadeOut: Animation = AlphaAnimation(1.0f, 0.0f)
        animFadeOut.interpolator = DecelerateInterpolator(10.0f)
        // With the 600ms set duration, the fade starts 540ms in and fills the last 60ms.
        animFadeOut.startOffset = getFadeOutOffsetTime()

        // The bounce is timed separately from the animation, after getBagAnimationOffsetTime. The
        // TimerTask runs on the timer's thread, so the bounce is posted back to the UI thread.
        Timer(false).schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread { bounceBasket(asyncListener) }
            }
        }, AppCoreUtils.getBagAnimationOffsetTime())

        animTranslate.interpolator = FastOutSlowInInterpolator(2, 0.5f)

        // false lets each part keep its own interpolator: the custom curve for the move and the
        // decelerating fade.
        val animSet = AnimationSet(false)
        animSet.fillAfter = true
        animSet.duration = 600
        animSet.addAnimation(animScale)
        animSet.addAnimation(animTranslate)
        animSet.addAnimation(animFadeOut)
        mProductImageRightClone!!.startAnimation(animSet)
    }

    /**
     * Second stage, 300ms: shrinks from 1.6x to nothing, rotates from the start angle to the end
     * angle, and moves from (0, bagTranslateYOffset) to the targets computed by getAbsoluteRight
     * and getAbsoluteTop.
     */
    private fun scaleDownTranslateAnim(asyncListener: McDListener<Void>) {
        val scaleAnim = ScaleAnimation(
            1.6f, 0.0f, 1.6f, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )

        val rotateAnim = RotateAnimation(rotateStartAngle, rotateEndAngle, 0.5f, 0.5f)

        val translateAnim = TranslateAnimation(
            0.0f,
            getAbsoluteRight().toFloat(), bagTranslateYOffset, getAbsoluteTop().toFloat()
        )

        val animSet = AnimationSet(true)
        animSet.fillAfter = true
        animSet.duration = 300
        animSet.addAnimation(scaleAnim)
        animSet.addAnimation(rotateAnim)
        animSet.addAnimation(translateAnim)
        animSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                bounceBasket(asyncListener)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        mProductImageClone!!.startAnimation(animSet)
    }

    /**
     * The animating flag is cleared and the basket price shown before the bounce begins.
     * asyncListener is called with nulls only when the bounce ends. mToolBarRightIcon must be
     * non-null.
     */
    private fun bounceBasket(asyncListener: McDListener<Void>) {
        val scaleAnim = ScaleAnimation(1.0f, 1.6f, 1.0f, 1.6f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // One sine cycle over 500ms: scale goes 1 → 1.6 → 1 → 0.4 → 1, so the icon swells, shrinks
        // and settles back.
        scaleAnim.interpolator = CycleInterpolator(1f)
        scaleAnim.duration = 500
        scaleAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                asyncListener.onResponse(null, null, null)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        setProductAnimating(false)
        showBasketPrice(true)
        mToolBarRightIcon!!.startAnimation(scaleAnim)
    }

    private fun calculateTranslationXDistance(): Float {
        return AppCoreUtilsExtended.pixelsToDp(mScreenWidth.toFloat()) * 0.4186f + 169.95f
    }

    private fun calculateTranslationYDistance(): Float {
        // Pixel height divided by 11, minus 40 from favourites or recents or when the bottom nav
        // shows on the PLP, plus 25 without a nav bar. For example, 2340px from favourites with no
        // nav bar gives 212.7 - 40 + 25 = 197.7.
        return mScreenHeight / 11f -
                (if (!mIsFromFavOrRec && !OrderHelperExtended.isShowBottomNavOnPLP()) 0f else 40f) +
                (if (!AppCoreUtils.hasNavBar(resources)) 25f else 0f)
    }

    private fun getFadeOutOffsetTime(): Long {
        return 540L
    }

    private fun getAbsoluteRight(): Int {
        // The X target: the clone's right edge minus half its width, which is its centre, plus
        // half the bag icon's width, minus 10dp.
        return mProductImageClone!!.right - mProductImageClone!!.width / 2 + mToolBarRightIcon!!.width / 2 -
                AppCoreUtilsExtended.dPToPixels(10f)
    }

    private fun getAbsoluteTop(): Int {
        // The Y target climbs above the clone's top by its own height, the status bar, twice the
        // default margin, 5dp and any top disclaimer.
        return mProductImageClone!!.top - mProductImageClone!!.height - getStatusBarHeight() -
                resources.getDimensionPixelSize(R.dimen.mcd_default_margin_2x) -
                AppCoreUtilsExtended.dPToPixels(5f) - getDisclaimerHeight()
    }

    private fun getDisclaimerHeight(): Int {
        // Zero unless the disclaimer is enabled for order_details_page and its container exists. A
        // container not yet laid out reports height 0.
        return if (NutritionDisclaimerHelper.isNutritionDisclaimerEnabledForScreen("order_details_page")
            && mContentView!!.findViewById<View>(R.id.disclaimer_container_top) != null) {
            mContentView!!.findViewById<View>(R.id.disclaimer_container_top).height
        } else {
            0
        }
    }

    private fun getStatusBarHeight(): Int {
        // Reads the platform status bar dimension. It falls back to 0 when the identifier is not
        // found.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) {
            resources.getDimensionPixelSize(id)
        } else 0
    }

    fun getPeelImage(): ImageView? {
        return headerPeel
    }

    fun isPDPImmersiveEnabled(): Boolean {
        return isImmersive
    }

    /** The ordering point (POD) type the product is shown for. */
    fun getSourceType(): Int = DataSourceHelper.getOrderModuleInteractor().currentPODType

    /** The product screen is going: the activity's pending requests and its choice listener are dropped. */
    fun clearListeners() {
        // The observer is cleared before the presenter is nulled. Any presenter-backed method
        // called afterwards throws at its !!.
        disposables.clear()
        choiceSelectionPresenter = null
    }

    fun isFromRecentOrFav(): Boolean {
        return mIsFromFavOrRec
    }

    fun closeFragmentWithAnimation(prevBagCount: Int) {

        // Hides the bag bar shadow only when the bag held items before.
        if (prevBagCount > 0) {
            mBottomBagBarShadow.visibility = View.GONE
        }

        // Set before the slide so that back presses during the slide are ignored.
        isClosingWithAnimation = true

        // With both backgrounds transparent, whatever lies behind the activity shows while the
        // container slides away.
        drawerLayout!!.setBackgroundColor(resources.getColor(android.R.color.transparent))
        contentView!!.setBackgroundColor(resources.getColor(android.R.color.transparent))

        val layoutContainer = findViewById<View>(getFragmentContainerId())
        // Slides the container down by the full screen height in 250ms. fillAfter keeps it off
        // screen afterwards.
        val shrinkAnim = TranslateAnimation(0F, 0F, 0F, mScreenHeight.toFloat())
        shrinkAnim.duration = 250
        shrinkAnim.fillAfter = true
        layoutContainer.startAnimation(shrinkAnim)
    }

    fun disposeOrderPDPFragment() {
        // Nulling the reference makes onBasketExited fall through to the meal fragment.
        orderPDPFragment = null
    }

    fun disposeOrderPDPMealFragment() {
        orderPDPMealFragment = null
    }

    /**
     * Builds the deep-link arguments, including is_PDP_Deeplink, and replaces the container with
     * all four animation resources set to 0.
     */
    private fun launchFragment(
        fragment: Fragment,
        isMeal: Boolean,
        productId: Int,
        hasChoice: Boolean,
        hasCustomization: Boolean
    ) {
        val bundle = Bundle()
        bundle.putLong("product_id", productId.toLong())
        bundle.putBoolean("is_meal", isMeal)
        bundle.putBoolean("is_PDP_Deeplink", true)
        bundle.putBoolean("has_choice", hasChoice)
        bundle.putBoolean("has_customization", hasCustomization)
        fragment.arguments = bundle

        replaceFragment(
            fragment,
            null,
            0,
            0,
            0,
            0
        )
    }

    private fun getProductDetails(productId: Int) {
        // The indicator and the pending flag are set before subscribing. Both callbacks stop the
        // indicator and clear the flag.
        AppDialogUtilsExtended.startActivityIndicator(this, "")
        isProductRequestPending = true
        val restaurantMenuDataSource: RestaurantMenuDataSource = RestaurantMenuDataSourceImpl()

        val productObserver = object : DisposableSingleObserver<Product>() {
            override fun onSuccess(product: Product) {
                isProductRequestPending = false
                AppDialogUtilsExtended.stopActivityIndicator()
                processProductDetailSuccessResponse(product, productId)
            }

            // Errors hide the loader and return to the order screen with a product unavailable message.
            override fun onError(e: Throwable) {
                isProductRequestPending = false
                AppDialogUtilsExtended.stopActivityIndicator()
                launchOrderActivity(true, true, setProductUnavailableMessage(getSourceType()))
            }
        }
        // Registered so onStop can clear it. A response arriving after onStop is then dropped
        // instead of touching a stopped activity.
        disposables.add(productObserver)
        // The fetch runs on the io scheduler and both callbacks run on the main thread. The !!
        // requires the data source to return a Single.
        restaurantMenuDataSource.getProductDetails(productId)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(productObserver)
    }

    /**
     * The POD check comes first, so a product unavailable for the current POD never opens,
     * whatever its type. Only the meal fragment is kept in a field.
     */
    private fun processProductDetailSuccessResponse(product: Product, productId: Int) {
        val currentPODType = DataSourceHelper.getOrderModuleInteractor().currentPODType
        // If the product is not available in the current POD, go back to the order screen
        // with a product unavailable message
        if (!AppCoreUtils.isProductAvailableInPOD(product.pod, currentPODType)) {
            launchOrderActivity(true, true, setProductUnavailableMessage(currentPODType))
        } else if (product.productType == Product.Type.MEAL) {
            val mealFragment = OrderPDPMealFragment()
            orderPDPMealFragment = mealFragment
            launchFragment(mealFragment,
                true,
                productId, productHasChoices(product), productHasCustomizations(product))
        } else {
            launchFragment(OrderPDPFragment(),
                false,
                productId, productHasChoices(product), productHasCustomizations(product))
        }
    }

    /**
     * false for a null product, a null recipe or an empty choice list.
     */
    private fun productHasChoices(product: Product?): Boolean {
        return product != null && product.recipe != null &&
                AppCoreUtils.isNotEmpty(product.recipe.choices)
    }

    private fun productHasCustomizations(product: Product?): Boolean {
        return OrderHelper.isCustomizationToBeShown(product)
    }

    private fun clickAnalyticsForCategories(selectedItem: String) {
        // Page name and type are fixed. The event label carries the chosen item's name.
        AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageName", "Checkout > Menu")
        AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageType", "Checkout > Menu")
        AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Category > $selectedItem", "Ordering", "All Drinks Category Click", null)
    }
}
