package com.ralnotra.order.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.interfaces.INotificationClickListener
import com.ralnotra.mcdcoreapp.common.interfaces.OnErrorNotificationAccessibilityHandler
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.helper.interfaces.SlpOfferPresenter
import com.ralnotra.mcdcoreapp.listeners.DealProductSelectionListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.model.CheckInDataModel
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.fragment.DealsProductListFragment
import com.ralnotra.order.fragment.DealsSummaryFragment
import com.ralnotra.order.fragment.OrderBaseFulfillmentFragment
import com.ralnotra.order.fragment.OrderChoiceSelectionFragment
import com.ralnotra.order.fragment.OrderCurbsideConfirmThanksFragment
import com.ralnotra.order.fragment.OrderPODTableConfirmFragment
import com.ralnotra.order.listener.ChoiceSelectionListener
import com.ralnotra.order.listener.CustomizedListListener
import com.ralnotra.order.presenter.ChoiceSelectionPresenter
import com.ralnotra.order.presenter.ChoiceSelectionView
import com.ralnotra.order.presenter.OrderActivityPresenter
import com.ralnotra.order.util.FoundationalOrderManager
import com.ralnotra.order.util.SingleChoiceBuilder
import com.ralnotra.order.view.OrderActivityView
import io.realm.RealmList

import org.aspectj.lang.JoinPoint

/**
 * Order screen that hosts the check-in, deal and choice selection flows.
 */
open class OrderActivity : OrderHelperActivity(), FragmentManager.OnBackStackChangedListener,
        CustomizedListListener,
        ChoiceSelectionListener,
        DealProductSelectionListener,
        ActivityCompat.OnRequestPermissionsResultCallback,
        OrderActivityView,
        ChoiceSelectionView,
        OnErrorNotificationAccessibilityHandler {

    @JvmField
    var slpOfferPresenter: SlpOfferPresenter? = null
    @JvmField
    var orderActivityPresenter: OrderActivityPresenter? = null
    @JvmField
    var offerProducts: List<OrderOfferProduct>? = null
    @JvmField
    var offerInfo: OfferInfo? = null
    @JvmField
    var choiceIndexes: MutableList<Int>? = null
    @JvmField
    var choiceSelectionPresenter: ChoiceSelectionPresenter? = null
    @JvmField
    var deal: Deal? = null
    @JvmField
    var dealsSummaryShown: Boolean = false

    @JvmField
    var userLocationStatus: OrderBaseFulfillmentFragment.UserLocationStatus? = null

    @JvmField
    var backNavigationBlocked: Boolean = false

    // Method bodies woven by the logging aspect; the public entry points call into these.
    companion object {

        @JvmStatic
        fun onActivityResultBody(activity: OrderActivity, requestCode: Int, resultCode: Int, data: Intent?, point: JoinPoint?) {
            // Any of these three codes opens the deep link, but only when result data is present.
            // The first code is compared against the result code and the other two against the
            // request code.
            if ((resultCode == 6123 || requestCode == 6124 || requestCode == 5123) && data != null) {
                activity.handleDeepLink(data)
            }
            // Location-status listeners are told of a change only for request 50, and only once
            // location services are actually enabled.
            if (activity.userLocationStatus != null && requestCode == 50 && LocationUtil.isLocationEnabled()) {
                activity.userLocationStatus!!.onLocationStatusChanged()
            }
            // For request 7001, state is refreshed before the order views are redrawn, so the
            // views show the refreshed data.
            if (requestCode == 7001) {
                activity.refreshOnResult()
                activity.updateOrderViews()
            }
        }

        @JvmStatic
        fun showNotificationWithDelayBody(activity: OrderActivity, listener: INotificationClickListener, isCloseable: Boolean,
                                          error: SpannableString, point: JoinPoint?) {
            // The handler is created on the calling thread's looper, so this must be called from a
            // thread that has one. The notification then appears 1500 ms later.
            val handler = Handler()
            handler.postDelayed({ activity.showNotificationDelayed(error, isCloseable, listener) }, 1500L)
        }

        @JvmStatic
        fun showNotificationDelayedBody(activity: OrderActivity, error: SpannableString, isCloseable: Boolean,
                                        listener: INotificationClickListener, point: JoinPoint?) {
            activity.showErrorNotification(error, isCloseable, false, 0, R.color.checkout_notification_background, activity.notificationHandler, AlertType.WARNING)
            if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
                // With accessibility on, focus moves to the container 2000 ms after it is shown,
                // which leaves time for it to be laid out first.
                activity.mNotificationContainer.postDelayed({ activity.focusNotificationContainer() }, 2000L)
            }
            // The click listener is attached after the notification is shown.
            activity.setNotificationClickListener(listener)
        }

        @JvmStatic
        fun onCheckInCartBody(activity: OrderActivity, bundle: Bundle, checkInModel: CheckInDataModel, cart: Cart?, point: JoinPoint?) {
            val fragment: Fragment = OrderPODTableConfirmFragment()
            // The table number is passed as text, so a null value is stored as the literal string
            // "null".
            bundle.putString("CHECK_IN_LOCATION_NUMBER", checkInModel.tableNo.toString())
            // Without a cart, the check-in code is simply left out of the arguments.
            if (cart != null) {
                bundle.putString("CHECK_IN_CODE", cart.checkInCode)
            }
            fragment.arguments = bundle
            activity.replaceBasket(fragment, null)
        }

        @JvmStatic
        fun onOrderCreatedBody(activity: OrderActivity, bundle: Bundle, mOrderManager: FoundationalOrderManager, checkInData: String?,
                               cart: Cart?, point: JoinPoint?) {
            if (AppCoreUtils.isComplexLargeOrderFeatureEnabled()) {
                // The large-order and curbside selection is reset as soon as the order is created,
                // and only when the complex large-order feature is on.
                AppCoreUtils.setLargeOrderAndCurbsideSelected(null, false)
            }
            val fragment: Fragment = OrderCurbsideConfirmThanksFragment()
            bundle.putString("CHECK_IN_LOCATION_NUMBER", mOrderManager.getOrderLocationNumber(checkInData))
            if (cart != null) {
                bundle.putString("CHECK_IN_CODE", cart.checkInCode)
            }
            fragment.arguments = bundle
            activity.replaceBasket(fragment, null)
        }

        @JvmStatic
        fun reportHttpErrorBody(activity: OrderActivity, cart: Cart?, info: PerfHttpErrorInfo?, model: CheckInDataModel, point: JoinPoint?) {
            // Back navigation is blocked and the toolbar hidden before any branching. This holds
            // even when no point of distribution is found and no next screen is opened.
            activity.backNavigationBlocked = true
            activity.hideToolBar()
            val mOrderManager = FoundationalOrderManager.getInstance()
            val checkInData = model.checkInData
            val orderPOD = mOrderManager.getPOD(checkInData)
            val orderPOL = mOrderManager.getPODLocationType(checkInData)
            if (orderPOD != null) {
                // The cached cart info is cleared before the next screen is chosen, so whichever
                // screen follows starts without it.
                CartViewModel.getInstance().cartInfo = null
                val bundle = Bundle()

                // A front-counter point of distribution splits on the location type: 0 resumes the
                // order through onOrderResumed, and 1 checks the cart in at a table through
                // onCheckInCart. Any other location type with a front-counter point of
                // distribution matches no branch, so no screen follows.
                if (orderPOD.toInt() == AppCoreConstants.OrderPointOfDistribution.FRONT_COUNTER.integerValue().toInt() &&
                        orderPOL.toInt() == 0) {
                    // The payment dialog is shown only when the alert feature is on and the cart
                    // has a non-zero total. A null cart or a zero total goes straight to the next
                    // screen with no dialog.
                    if (AppCoreUtils.isPaymentSucessAlertEnabled() && cart != null && cart.totalValue != 0.0) {
                        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_payment_customization, null)
                        // Confirm and dismiss each receive the same bundle, manager, check-in data
                        // and cart, so both paths build the next screen from identical inputs.
                        AppDialogUtils.showPaymentCustomDialog(activity, view,
                                View.OnClickListener { result -> activity.confirmPaymentFrontCounter(bundle, mOrderManager, checkInData, cart, result) },
                                View.OnClickListener { result -> activity.dismissPaymentFrontCounter(bundle, mOrderManager, checkInData, cart, result) })
                    } else {
                        activity.onOrderResumed(bundle, mOrderManager, checkInData, cart)
                    }
                } else if (orderPOD.toInt() == AppCoreConstants.OrderPointOfDistribution.FRONT_COUNTER.integerValue().toInt() &&
                        orderPOL.toInt() == 1) {
                    if (AppCoreUtils.isPaymentSucessAlertEnabled() && cart != null && cart.totalValue != 0.0) {
                        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_payment_customization, null)
                        AppDialogUtils.showPaymentCustomDialog(activity, view,
                                View.OnClickListener { result -> activity.confirmPaymentTable(bundle, model, cart, result) },
                                View.OnClickListener { result -> activity.dismissPaymentTable(bundle, model, cart, result) })
                    } else {
                        activity.onCheckInCart(bundle, model, cart)
                    }
                } else if (orderPOD.toInt() == AppCoreConstants.OrderPointOfDistribution.COLD_KIOSK.integerValue().toInt()) {
                    if (AppCoreUtils.isPaymentSucessAlertEnabled() && cart != null && cart.totalValue != 0.0) {
                        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_payment_customization, null)
                        val payment_dialog_info = view.findViewById<McDTextView>(R.id.payment_dialog_info)
                        val payment_dialog_image = view.findViewById<ImageView>(R.id.payment_dialog_image)
                        payment_dialog_image.setImageDrawable(activity.resources.getDrawable(R.drawable.curbside_success_payment))
                        payment_dialog_info.setText(R.string.payment_dialog_curbside_desc)
                        AppDialogUtils.showPaymentCustomDialog(activity, view,
                                View.OnClickListener { result -> activity.confirmPaymentCurbside(bundle, mOrderManager, checkInData, cart, result) },
                                View.OnClickListener { result -> activity.dismissPaymentCurbside(bundle, mOrderManager, checkInData, cart, result) })
                    } else {
                        activity.onOrderCreated(bundle, mOrderManager, checkInData, cart)
                    }

                }
            }
            // The HTTP error is reported on every path, including when no point of distribution
            // was found.
            PerfAnalyticsInteractor.getInstance().reportHttpError(info, "")
        }

        @JvmStatic
        fun confirmPaymentFrontCounterBody(activity: OrderActivity, bundle: Bundle, mOrderManager: FoundationalOrderManager, checkInData: String?,
                                           cart: Cart?, result: View?, point: JoinPoint?) {
            AppDialogUtils.hideAlertDialog()
            activity.onOrderResumed(bundle, mOrderManager, checkInData, cart)
        }

        @JvmStatic
        fun confirmPaymentTableBody(activity: OrderActivity, bundle: Bundle, checkInDataModel: CheckInDataModel, cart: Cart?,
                                    result: View?, point: JoinPoint?) {
            AppDialogUtils.hideAlertDialog()
            activity.onCheckInCart(bundle, checkInDataModel, cart)
        }

        @JvmStatic
        fun openDealProductListBody(activity: OrderActivity, info: OfferInfo, dataIndex: Int, choiceIndex: Int, productIndex: Int, point: JoinPoint?) {
            val fragment: Fragment = DealsProductListFragment()
            // Both indexes must be in range. productIndex selects the offer product, and
            // choiceIndex selects one of its already-selected products.
            val validProducts = (info.productSet[productIndex] as OrderOfferProduct).selectedProducts
            // If nothing is selected yet, or choiceIndex is past the end, ORDER_PRODUCT is stored
            // as null.
            val validProduct: CartProduct? = if (AppCoreUtils.isNotEmpty(validProducts) && validProducts.size > choiceIndex)
                validProducts[choiceIndex] else null
            val bundle = Bundle()
            // Lists go through DataPassUtils, and only the returned integer handle is put in the
            // bundle. The receiving fragment reads the data back through that handle.
            bundle.putInt("DEAL_ITEM_CHOICES", DataPassUtils.getInstance().putData((info.productSet[productIndex] as OrderOfferProduct).orderOfferProductSet.products))
            bundle.putInt("DEAL_ITEM_PRODUCTS", DataPassUtils.getInstance().putData((info.productSet[productIndex] as OrderOfferProduct).validProducts))
            bundle.putInt("ORDER_PRODUCT", DataPassUtils.getInstance().putData(validProduct))
            bundle.putInt("DATA_INDEX", dataIndex)
            bundle.putInt("ORDER_OFFER_PRODUCT_CHOICE_INDEX", productIndex)
            bundle.putInt("SELECTED_PRODUCT_OPTION_INDEX", choiceIndex)
            bundle.putParcelable("DEAL_ITEM", activity.deal)
            // Both the presenter and offerInfo must be set before this runs, or the non-null
            // assertion throws. The total quantity is taken from the activity's offerInfo, not
            // from the info parameter.
            bundle.putInt("TOTAL_QUANTITY", activity.orderActivityPresenter!!.getTotalQuantity(activity.offerInfo!!.productSet))
            val productSet = info.productSet
            val availableOrderOfferProduct = if (productSet.size > choiceIndex) productSet[productIndex] as OrderOfferProduct? else null
            activity.slpOfferPresenter?.addOfferArguments(bundle, availableOrderOfferProduct, dataIndex)

            bundle.putBoolean("SHOULD_SHOW_NO_THANK_YOU", activity.shouldShowNoThankYou(dataIndex, activity.orderActivityPresenter!!.getProductCount(activity.offerInfo!!.productSet)))
            fragment.arguments = bundle
            // Fragments underneath are hidden from accessibility services while the product list
            // sits on top of them.
            activity.setAccessibilityModeForFragments(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
            AppCoreUtilsExtended.addToFragmentWithAnimation(activity, fragment, DealsProductListFragment::class.java.simpleName, null)
        }

        @JvmStatic
        fun isDealProductAutoSelectableBody(activity: OrderActivity, isTrimmedDealSet: OrderOfferProductSet, productSelected: CartProduct?,
                                            availableOrderOfferProduct: OrderOfferProduct, point: JoinPoint?): Boolean {
            // A product is auto-selectable only when all of these hold: the set has no action, a
            // product is already selected, exactly one valid product exists, and the selected
            // product has no choices. For example, one valid product with two choices is not
            // auto-selectable.
            return isTrimmedDealSet.action == null && productSelected != null && availableOrderOfferProduct.validProducts.size == 1
                    && productSelected.choices.isEmpty()
        }

        @JvmStatic
        fun addProductIfEligibleBody(activity: OrderActivity, product: CartProduct, productIndex: Int, dataIndex: Int, point: JoinPoint?) {
            if (activity.isProductAddable(product)) {
                activity.addDealProduct(product, productIndex, dataIndex)
            }
        }

        @JvmStatic
        fun startChoiceSelectionFragmentBody(activity: OrderActivity, choiceArrayBuilder: SingleChoiceBuilder, point: JoinPoint?) {
            // The activity indicator starts before the presenter begins choice selection. It is
            // stopped in openIngredientChoiceSelectionBody once the fragment opens.
            AppDialogUtilsExtended.startActivityIndicator(activity, "", false)
            activity.choiceSelectionPresenter!!.startChoiceSelection(choiceArrayBuilder, "")
        }

        @JvmStatic
        fun replaceChoiceBody(activity: OrderActivity, choiceProduct: CartProduct, choiceIndex: Int, point: JoinPoint?) {
            val originalProduct = activity.choiceSelectionPresenter!!.getTempCartProduct().choices
            // An out-of-range choiceIndex, or an empty choice list, leaves everything unchanged
            // and shows no promo dialog.
            if (AppCoreUtils.isNotEmpty(originalProduct) && choiceIndex < originalProduct.size) {
                // The selected choices are replaced with a fresh list holding only the new
                // product, so exactly one product is selected at this index.
                originalProduct[choiceIndex].selectedChoices = RealmList()
                originalProduct[choiceIndex].selectedChoices.add(choiceProduct)
                originalProduct[choiceIndex].customizations = PersistenceUtil.getAsRealmList(choiceProduct.customizations)
                // The choice index array and the back stack are cleared before the promo dialog is
                // shown, so the dialog opens on a clean selection state.
                activity.choiceSelectionPresenter!!.clearChoiceIndexArray()
                activity.choiceSelectionPresenter!!.clearBackStack()
                activity.showPromoDialog()
            }
        }

        @JvmStatic
        fun onProductUpdatedBody(activity: OrderActivity, originalProduct: CartProduct, updatedProduct: CartProduct, productIndex: Int,
                                 choiceIndex: Int, shouldReadLastItem: Boolean, point: JoinPoint?) {
            // For a meal, the original product is re-selected before the presenter updates it.
            if (updatedProduct.isMeal)
                activity.onProductSelected(originalProduct)
            activity.orderActivityPresenter!!.updateProduct(originalProduct, updatedProduct, productIndex, choiceIndex, shouldReadLastItem)
        }

        @JvmStatic
        fun updateProductQuantityBody(activity: OrderActivity, recentQuantity: String, point: JoinPoint?) {
            val offerProduct = DataSourceHelper.getSlpOfferPresenter().getOfferProduct(activity.offerInfo!!.productSet)
            if (offerProduct != null) {
                // recentQuantity must parse as an integer; Integer.valueOf throws
                // NumberFormatException on anything else, including an empty string.
                offerProduct.quantity = Integer.valueOf(recentQuantity)
            }
            // The cart hint and views refresh even when no offer product was found.
            activity.showCartHint()
            activity.onOrderUpdated()
            activity.refreshViews()
            activity.updateDealOffer(activity.offerInfo, activity.deal)
        }

        @JvmStatic
        fun removeSelectedProductBody(activity: OrderActivity, productPosition: Int, index: Int, point: JoinPoint?) {
            var isInEditMode = false
            var isUpdateDealSummary = false
            // The summary is marked as shown before any checks, so it is set even when nothing is
            // removed.
            activity.dealsSummaryShown = true
            val fragment = activity.getCurrentFragment()
            if (fragment is DealsSummaryFragment) {
                isInEditMode = fragment.isInEditMode()
                isUpdateDealSummary = fragment.isDealSummaryInUpdateMode()
            }
            // Removal is skipped while the summary fragment is in edit mode or update mode.
            // productPosition and index must be valid positions, or removeAt throws.
            if (AppCoreUtils.isNotEmpty(activity.offerProducts) && !isInEditMode && !isUpdateDealSummary) {
                activity.offerProducts!![productPosition].selectedProducts.removeAt(index)
            }
        }

        @JvmStatic
        fun onRequestPermissionsResultBody(activity: OrderActivity, requestCode: Int, permissions: Array<String>, grantResults: IntArray,
                                           point: JoinPoint?) {
            // Only request code 5 notifies location-status listeners. This does not depend on
            // whether the permission was granted.
            if (requestCode == 5) {
                val status = activity.userLocationStatus
                if (status != null) {
                    status.onLocationStatusChanged()
                }
            }
        }

        @JvmStatic
        fun openChoiceSelectionFragmentBody(activity: OrderActivity, product: CartProduct, choiceIndex: Int, showNext: Boolean,
                                            originalProduct: CartProduct?, point: JoinPoint?) {
            val choiceSelectionFragment = OrderChoiceSelectionFragment()
            choiceSelectionFragment.setChoiceFragmentLister(activity.choiceSelectionPresenter)
            val args = Bundle()
            args.putInt("DATA_INDEX", choiceIndex)
            // An ingredient index of -1 together with CHOICE_INSIDE_CHOICE set to false marks this
            // as a top-level choice rather than a choice within an ingredient.
            args.putInt("INGREDIENT_PRODUCT_INDEX", -1)
            args.putBoolean("CHOICE_INSIDE_CHOICE", false)
            args.putBoolean("ORDER_FLOW_FROM_DEAL", activity.isOrderFlowFromDeal)
            args.putBoolean("SHOW_NEXT_ON_CHOICE", showNext)
            // Step counts come from the original product when one is given, and from the product
            // being edited otherwise.
            val choice: CartProduct = if (originalProduct == null) product else originalProduct
            // Step and total counts are added only for meals, so receivers must cope with them
            // being absent for other products.
            if (choice.isMeal) {
                args.putInt("CURRENT_CHOICE_STEP_COUNT", activity.orderActivityPresenter!!.getCurrentChoiceStep(choice))
                args.putInt("TOTAL_CHOICE_COUNT", activity.orderActivityPresenter!!.getTotalChoiceCount(choice))
                args.putInt("CHOICE_ORIGINAL_PRODUCT", DataPassUtils.getInstance().putData(choice))
            }
            val choiceQuantityDialog = DataSourceHelper.getOrderModuleInteractor().getChoiceDefaultQuantity(product,
                    (product.choices[choiceIndex] as CartProduct).productCode.toString(), -1)
            activity.choiceSelectionPresenter!!.setChoiceDefaultQuantity(choiceQuantityDialog)
            // The temporary product is stored before the fragment is added, so replaceChoiceBody
            // later edits the choices of this same product.
            activity.choiceSelectionPresenter!!.setTempCartProduct(product)
            args.putInt("product", DataPassUtils.getInstance().putData(product))
            choiceSelectionFragment.arguments = args
            activity.setAccessibilityModeForFragments(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
            // The toolbar back button is removed from the accessibility order both before and
            // after the fragment is added.
            if (AccessibilityUtil.isAccessibilityForThisViewEnabled(activity.toolBarBackBtn)) {
                activity.setToolbarBackCloseImportantForAccessibility(false)
            }
            AppCoreUtilsExtended.addToFragmentWithAnimation(activity, choiceSelectionFragment, "deal_product_selection", null)
            if (AccessibilityUtil.isAccessibilityForThisViewEnabled(activity.toolBarBackBtn)) {
                activity.setToolbarBackCloseImportantForAccessibility(false)
            }
        }

        @JvmStatic
        fun getRecipeItemBody(activity: OrderActivity, product: CartProduct, choiceProduct: CartProduct, point: JoinPoint?): RecipeItem? {
            val recipeProducts = product.product.recipe.choices
            for (recipeProduct in recipeProducts) {
                // Recipe items are matched by product id. The first match is returned, and null
                // means no recipe choice has that id.
                if (recipeProduct.product.id == choiceProduct.product.id)
                    return recipeProduct
            }
            return null
        }

        @JvmStatic
        fun canAddProductToCartBody(activity: OrderActivity, product: CartProduct, point: JoinPoint?): Boolean {
            return activity.isProductAddable(product)
        }

        @JvmStatic
        fun addChoiceIndexBody(activity: OrderActivity, choiceIndex: Int, point: JoinPoint?) {
            // choiceIndexes must be initialised before this is called, or the non-null assertion
            // throws.
            activity.choiceIndexes!!.add(choiceIndex)
        }

        @JvmStatic
        fun openIngredientChoiceSelectionBody(activity: OrderActivity, dataIndex: Int, cartProduct: CartProduct, currentProduct: CartProduct,
                                              basketProduct: String?, point: JoinPoint?) {
            // The indicator is stopped only while the activity is alive, which avoids touching a
            // dialog whose window is already gone.
            if (AppCoreUtils.isActivityAlive(activity)) {
                AppDialogUtilsExtended.stopActivityIndicator()
            }

            val fragment = OrderChoiceSelectionFragment()
            fragment.setChoiceFragmentLister(activity.choiceSelectionPresenter)
            fragment.setChoiceSelectionStateData(activity.choiceSelectionPresenter!!.getChoiceSelectionStateData())
            fragment.setIngredient(cartProduct)
            val args = Bundle()
            args.putBoolean("ORDER_FLOW_FROM_DEAL", activity.isOrderFlowFromDeal)
            // Step counts are added only when a temporary product exists and is a meal.
            if (activity.choiceSelectionPresenter!!.getTempCartProduct() != null && activity.choiceSelectionPresenter!!.getTempCartProduct().isMeal) {
                args.putInt("CURRENT_CHOICE_STEP_COUNT", activity.orderActivityPresenter!!.getCurrentChoiceStep(activity.choiceSelectionPresenter!!.getTempCartProduct()))
                args.putInt("TOTAL_CHOICE_COUNT", activity.orderActivityPresenter!!.getTotalChoiceCount(activity.choiceSelectionPresenter!!.getTempCartProduct()))
                args.putInt("CHOICE_ORIGINAL_PRODUCT", DataPassUtils.getInstance().putData(activity.choiceSelectionPresenter!!.getTempCartProduct()))
            }
            // DATA_INDEX holds the presenter's current choice index, while the dataIndex parameter
            // is stored as the ingredient index.
            args.putInt("DATA_INDEX", activity.choiceSelectionPresenter!!.getChoiceIndex())
            args.putInt("INGREDIENT_PRODUCT_INDEX", dataIndex)
            args.putBoolean("CHOICE_INSIDE_CHOICE", true)
            args.putInt("product", DataPassUtils.getInstance().putData(currentProduct))
            args.putInt("ORDER_PRODUCT", DataPassUtils.getInstance().putData(activity.choiceSelectionPresenter!!.getTempCartProduct()))
            args.putLong("product_id", currentProduct.productCode)
            // external_id is always passed as null on this path.
            args.putIntegerArrayList("external_id", null)
            args.putString("cicBottomCTAMealName", basketProduct)
            fragment.arguments = args
            activity.setAccessibilityModeForFragments(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
            AppCoreUtilsExtended.addToFragmentWithAnimation(activity, fragment, "deal_product_selection", null)
        }

        @JvmStatic
        fun onPlaceOrderEventBody(activity: OrderActivity, eventCode: Int, isSuccessPlaceOrder: Boolean, point: JoinPoint?) {
            // The activity closes only after a successful order with event code 2 or 3.
            if ((eventCode == 3 || eventCode == 2) && isSuccessPlaceOrder) {
                activity.finish()
            }
        }

        @JvmStatic
        fun hasReachedCountBody(activity: OrderActivity, index: Int, count: Int, point: JoinPoint?): Boolean {
            // The count is reached when index equals count or exceeds it. For example, index 3
            // with count 3 returns true.
            return index >= count
        }

        @JvmStatic
        fun getActivityNameBody(activity: OrderActivity, point: JoinPoint?): String {
            return "ORDER"
        }

        @JvmStatic
        fun isOrderValidBody(activity: OrderActivity, point: JoinPoint?): Boolean {
            return true
        }
    }

    // Direct superclass calls for the woven advice.
    private fun `super$onBackPressed`() {
        super.onBackPressed()
    }

    private fun `super$onDestroy`() {
        super.onDestroy()
    }

    private fun `super$onPause`() {
        super.onPause()
    }

    private fun `super$onPostResume`() {
        super.onPostResume()
    }

    private fun `super$onResume`() {
        super.onResume()
    }

    private fun `super$onStop`() {
        super.onStop()
    }

    private fun `super$restrictUI`() {
        super.restrictUI()
    }

    private fun `super$onBasketExited`() {
        super.onBasketExited()
    }

    private fun `super$onActivityResult`(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun `super$onCreate`(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
