package com.ralnotra.oneappdelivery.fragment

import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.text.SpannableString
import android.view.View
import android.widget.RelativeLayout
import androidx.core.util.Pair
import com.adyen.checkout.googlepay.GooglePayComponent
import com.braintreepayments.api.BraintreeFragment
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.delivery.OneAppErrorHandlerView
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.interfaces.DeliveryTipPickupListener
import com.ralnotra.oneappdelivery.model.Resource
import com.ralnotra.oneappdelivery.model.Status
import com.ralnotra.oneappdelivery.util.CustomTipDialog
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

// Review-and-pay screen of the delivery flow. Traced methods run through the AspectLogging
// advice, which hands each join point on to the telemetry manager.
class ReviewAndPayFragment : ReviewAndPayFragmentExtended(), DeliveryTipPickupListener, OneAppErrorHandlerView {
    /**
     * The theme resource id applied to the selected tip label. It starts at 0 until a tip is
     * selected.
     */
    @JvmField
    var selectedTipTheme: Int = 0

    @JvmField
    var basketTotalPrice: String? = null

    @JvmField
    var editAddress = false

    fun setPrimaryMessage(message: SpannableString) {
        // The join point is built from the companion's static part as it currently stands, with
        // this fragment as both this and target.
        val point = Factory.makeJP(primaryMessageStaticPart, this, this, message)
        setPrimaryMessageAdvice(this, message, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var primaryMessageStaticPart: JoinPoint.StaticPart? = null

        /**
         * The simple class name is used as the tag that getTagBody returns.
         */
        @JvmField
        val tag: String = ReviewAndPayFragment::class.java.getSimpleName()

        /**
         * Each advice method runs its body and then logs the join point through the telemetry
         * manager, passing zero timings. Logging is skipped when no manager is available.
         */
        @JvmStatic
        fun resourceDialogCallbackAdvice(fragment: ReviewAndPayFragment, resource: Resource<*>, dialog: DialogInterface,
                                         which: Int, point: JoinPoint, logging: AspectLogging,
                                         joinPoint: ProceedingJoinPoint): Any? {
            resourceDialogCallbackBody(fragment, resource, dialog, which, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun shouldProceedAdvice(fragment: ReviewAndPayFragment, flag: Boolean, point: JoinPoint, logging: AspectLogging,
                                joinPoint: ProceedingJoinPoint): Any? {
            // The flag is boxed and both logged and returned as the advice result, so callers get
            // back the same boolean they passed.
            shouldProceedBody(fragment, flag, joinPoint)
            val result: Any? = Conversions.booleanObject(flag)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun resetViewsAdvice(fragment: ReviewAndPayFragment, view: View, point: JoinPoint, logging: AspectLogging,
                             joinPoint: ProceedingJoinPoint): Any? {
            resetViewsBody(fragment, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun refreshAdvice(fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
                          joinPoint: ProceedingJoinPoint): Any? {
            refreshBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setTipIndexAdvice(fragment: ReviewAndPayFragment, index: Int, point: JoinPoint, logging: AspectLogging,
                              joinPoint: ProceedingJoinPoint): Any? {
            setTipIndexBody(fragment, index, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The argument is both logged and returned, so the advised call yields the same
         * BraintreeFragment instance.
         */
        @JvmStatic
        fun setBraintreeFragmentAdvice(fragment: ReviewAndPayFragment, braintreeFragment: BraintreeFragment,
                                       point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setBraintreeFragmentBody(fragment, braintreeFragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, braintreeFragment)
            }
            return braintreeFragment
        }

        @JvmStatic
        fun handleFulfillmentDataAdvice(fragment: ReviewAndPayFragment, dataModel: DeliveryDetailFulfillmentDataModel,
                                        point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleFulfillmentDataBody(fragment, dataModel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * This casts the host to McDBaseActivity, so any other host throws when showError is true.
         * When showError is false, nothing is shown.
         */
        @JvmStatic
        fun showGenericErrorBody(fragment: ReviewAndPayFragment, showError: Boolean, point: JoinPoint) {
            if (showError) {
                (fragment.lifecycleActivity as McDBaseActivity)
                        .showErrorNotification(fragment.getLocalizedString(R.string.error_generic), false, true, AlertType.ERROR)
            }
        }

        /**
         * This has no fragment argument because the tag lives in the companion object.
         */
        @JvmStatic
        fun getTagAdvice(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: String = getTagBody(joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun updateFirstTipViewAdvice(fragment: ReviewAndPayFragment, view: View, selectedItem: Int, point: JoinPoint,
                                     logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            updateFirstTipViewBody(fragment, view, selectedItem, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The argument is both logged and returned unchanged, like the Braintree advice.
         */
        @JvmStatic
        fun setGooglePayComponentAdvice(fragment: ReviewAndPayFragment, component: GooglePayComponent, point: JoinPoint,
                                        logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setGooglePayComponentBody(fragment, component, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, component)
            }
            return component
        }

        /**
         * The dialog is dismissed before the location refresh is started.
         */
        @JvmStatic
        fun onErrorDialogClickBody(fragment: ReviewAndPayFragment, dialog: DialogInterface, which: Int, point: JoinPoint) {
            dialog.dismiss()
            fragment.updateLocation()
        }

        @JvmStatic
        fun setSecondaryMessageAdvice(fragment: ReviewAndPayFragment, message: SpannableString, point: JoinPoint,
                                      logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setSecondaryMessageBody(fragment, message, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showPageLoadingErrorMessageAdvice(fragment: ReviewAndPayFragment, errorMessage: String, point: JoinPoint,
                                              logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showPageLoadingErrorMessageBody(fragment, errorMessage, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateFourthTipViewBody(fragment: ReviewAndPayFragment, button: View, selectedItem: Int, point: JoinPoint) {
            // The fourth tip uses the right-edge border drawables; the second and third use the
            // middle ones.
            val layout: RelativeLayout = fragment.binding.tipSection.layoutTipFourth
            val selected: Boolean
            selected = fragment.onViewAction(selectedItem, button, layout)
            // The theme is updated only on selection. On deselection, the previously selected
            // theme is passed to updateTextField with the unselected border.
            if (selected) {
                fragment.selectedTipTheme = R.style.Theme_McDelivery_Details_Address_Heading
                // The tip amount is parsed from the label's displayed text, so the label must hold
                // a value formatCurrency accepts.
                fragment.setDeliveryTipAmount(fragment.formatCurrency(fragment.binding.tipSection.tvTipPriceFourth.text.toString()))
            }
            fragment.updateTextField(fragment.selectedTipTheme, if (selected) R.drawable.selected_right_view_border_rectangle_delivery_tip else R.drawable.right_view_border_rectangle_delivery_tip, fragment.binding.tipSection.tvTipPriceFourth, layout, selected)
        }

        @JvmStatic
        fun applyDeliveryModeBody(fragment: ReviewAndPayFragment, modePickup: Boolean, point: JoinPoint) {
            // The flag is passed straight through; true selects pickup mode.
            fragment.setDeliveryMode(modePickup)
        }

        @JvmStatic
        fun showCustomTipDialogAdvice(fragment: ReviewAndPayFragment, dialog: CustomTipDialog, point: JoinPoint,
                                      logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showCustomTipDialogBody(fragment, dialog, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun resetScrollBody(fragment: ReviewAndPayFragment, point: JoinPoint) {
            fragment.scrollToTop()
        }

        @JvmStatic
        fun getTagBody(point: JoinPoint): String {
            return tag
        }

        /**
         * The formatted string is logged and returned as the result of the advised call.
         */
        @JvmStatic
        fun formatTipAmountAdvice(fragment: ReviewAndPayFragment, tipAmount: Double, otherTipAmount: Double,
                                  point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: String = formatTipAmountBody(fragment, tipAmount, otherTipAmount, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * A payment method id of 0 is read as "no id returned", so an intent without
         * CUSTOMER_PAYMENT_METHOD_ID changes nothing.
         */
        @JvmStatic
        fun handlePaymentResultBody(fragment: ReviewAndPayFragment, intent: Intent?, point: JoinPoint) {
            if (intent != null) {
                var isFirstOrder = false
                val paymentId = intent.getIntExtra("CUSTOMER_PAYMENT_METHOD_ID", 0)
                val isNewCardAdded = intent.getBooleanExtra("NEW_CARD_ADDED_SUCCESSFULLY", false)
                // The progress indicator is dismissed only when a new card was added and an id
                // came back; an existing card with an id keeps the progress state as it is.
                if (isNewCardAdded && paymentId != 0) {
                    fragment.dismissProgress()
                }
                if (paymentId != 0) {
                    // A total of zero or less marks the payment as a first order. For example, 0.0
                    // gives isFirstOrder = true and 12.5 gives false.
                    if (fragment.totalPrice <= 0.0) isFirstOrder = true
                    fragment.viewModel.putStripeTokenSetPaymentType(paymentId, isFirstOrder)
                }
            }
        }

        @JvmStatic
        fun updateThirdTipViewBody(fragment: ReviewAndPayFragment, button: View, selectedItem: Int, point: JoinPoint) {
            val layout: RelativeLayout = fragment.binding.tipSection.layoutTipThird
            val selected: Boolean
            selected = fragment.onViewAction(selectedItem, button, layout)
            if (selected) {
                fragment.selectedTipTheme = R.style.Theme_McDelivery_Details_Address_Heading
                fragment.setDeliveryTipAmount(fragment.formatCurrency(fragment.binding.tipSection.tvTipPriceThird.text.toString()))
            }
            fragment.updateTextField(fragment.selectedTipTheme, if (selected) R.drawable.selected_middle_view_border_rectangle_delivery_tip else R.drawable.middle_view_border_rectangle_delivery_tip, fragment.binding.tipSection.tvTipPriceThird, layout, selected)
        }

        /**
         * The formatted price string is logged and returned as the result of the advised call.
         */
        @JvmStatic
        fun formatPriceAdvice(fragment: ReviewAndPayFragment, price: Double, point: JoinPoint, logging: AspectLogging,
                              joinPoint: ProceedingJoinPoint): Any? {
            val result: String = formatPriceBody(fragment, price, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The reload flag is stored before the activity finishes, so the screen that resumes can
         * read it together with the placeOrderError extra.
         */
        @JvmStatic
        fun finishWithPlaceOrderErrorBody(fragment: ReviewAndPayFragment, addressChange: Boolean, point: JoinPoint) {
            // Nothing happens, including the cache write, when the activity is no longer alive.
            if (AppCoreUtils.isActivityAlive(fragment.lifecycleActivity)) {
                val intent = Intent()
                intent.putExtra("placeOrderError", addressChange)
                DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("PUT_EXTRA_RELOAD_BASKET_FOR_DELIVERY", addressChange)
                fragment.lifecycleActivity.setResult(250415, intent)
                fragment.lifecycleActivity.finish()
            }
        }

        /**
         * The label string is logged and returned as the result of the advised call.
         */
        @JvmStatic
        fun getTipLabelAdvice(fragment: ReviewAndPayFragment, index: Int, point: JoinPoint, logging: AspectLogging,
                              joinPoint: ProceedingJoinPoint): Any? {
            val result: String = getTipLabelBody(fragment, index, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun handleLocationResourceBody(fragment: ReviewAndPayFragment, resource: Resource<*>, point: JoinPoint) {
            val status = resource.status
            if (status == Status.SUCCESS) {
                fragment.onLocationUpdated(resource.data as Location?)
            } else if (status == Status.ERROR) {
                fragment.updateOrderTotals()
            } else if (status == Status.LOADING) {
                // The indicator is started with an empty message.
                AppDialogUtilsExtended.startActivityIndicator(fragment.lifecycleActivity, "")
            }
        }

        @JvmStatic
        fun handleRequestResultAdvice(fragment: ReviewAndPayFragment, requestCode: Int, intent: Intent?,
                                      point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleRequestResultBody(fragment, requestCode, intent, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun finishAfterErrorBody(fragment: ReviewAndPayFragment, mcDException: McDException, point: JoinPoint) {
            // ETA and fee are invalidated even when the activity is already gone. Only setting the
            // result and finishing depend on the activity being alive.
            DataSourceHelper.getOneApDeliveryModuleInteractor().invalidateEtaAndFee()
            val intent = Intent()
            if (AppCoreUtils.isActivityAlive(fragment.lifecycleActivity)) {
                // This uses the same result code as finishWithPlaceOrderErrorBody, but the intent
                // carries no extras.
                fragment.lifecycleActivity.setResult(250415, intent)
                fragment.lifecycleActivity.finish()
            }
        }

        @JvmStatic
        fun handleErrorAdvice(fragment: ReviewAndPayFragment, mcDException: McDException, point: JoinPoint,
                              logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleErrorBody(fragment, mcDException, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateSecondTipViewBody(fragment: ReviewAndPayFragment, button: View, selectedItem: Int, point: JoinPoint) {
            val layout: RelativeLayout = fragment.binding.tipSection.layoutTipSecond
            val selected: Boolean
            selected = fragment.onViewAction(selectedItem, button, layout)
            if (selected) {
                fragment.selectedTipTheme = R.style.Theme_McDelivery_Details_Address_Heading
                fragment.setDeliveryTipAmount(fragment.formatCurrency(fragment.binding.tipSection.tvTipPriceSecond.text.toString()))
            }
            fragment.updateTextField(fragment.selectedTipTheme, if (selected) R.drawable.selected_middle_view_border_rectangle_delivery_tip else R.drawable.middle_view_border_rectangle_delivery_tip, fragment.binding.tipSection.tvTipPriceSecond, layout, selected)
        }

        @JvmStatic
        fun onErrorAdvice(fragment: ReviewAndPayFragment, requestCode: Int, mcDException: McDException,
                          point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onErrorBody(fragment, requestCode, mcDException, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleFulfillmentDataBody(fragment: ReviewAndPayFragment, dataModel: DeliveryDetailFulfillmentDataModel,
                                      point: JoinPoint) {
            // An unknown drop-off type yields an empty label. Notes are then appended after a
            // leading space, so type OTHER with notes "gate 4" shows " gate 4".
            var dropOffType: String = if (dataModel.dropOffType == DeliveryDetailFulfillmentDataModel.DeliveryDropoff.DOOR) {
                fragment.getString(R.string.address_note_deliver_to_door)
            } else if (dataModel.dropOffType == DeliveryDetailFulfillmentDataModel.DeliveryDropoff.CURBSIDE) {
                fragment.getString(R.string.address_note_deliver_to_curbside)
            } else if (dataModel.dropOffType == DeliveryDetailFulfillmentDataModel.DeliveryDropoff.LEAVEATDOOR) {
                fragment.getString(R.string.leave_at_door)
            } else {
                ""
            }
            if (AppCoreUtils.isNotEmpty(dataModel.getNotes())) {
                dropOffType += " " + dataModel.getNotes()
            }
            // The label is replaced on every call, so an empty result clears any earlier text.
            fragment.binding.deliverySection.tvDeliveryMessage.setText(dropOffType)
        }

        /**
         * The activity's intent fills the address key, basket total and edit flag. Missing extras
         * give null, null and false.
         */
        @JvmStatic
        fun loadIntentExtrasBody(fragment: ReviewAndPayFragment, point: JoinPoint) {
            val activity = fragment.lifecycleActivity
            if (activity != null) {
                val intent = activity.intent
                fragment.addressKey = intent.getStringExtra("DELIVERY_ADDRESS_KEY")
                fragment.basketTotalPrice = intent.getStringExtra("DELIVERY_BASKET_TOTAL_PRICE")
                fragment.editAddress = intent.getBooleanExtra("DELIVERY_EDIT_ADDRESS", false)
                if (intent.hasExtra("extra_cart_with_bag_fee_product")) {
                    // A missing index falls back to -1. When no data is stored under the index,
                    // the current cart is left unchanged.
                    val data: Any? = DataPassUtils.getInstance().getData(intent.getIntExtra("extra_cart_with_bag_fee_product", -1))
                    if (data != null) {
                        // The cast throws if the stored data is not a Cart.
                        fragment.cart = data as Cart
                    }
                }
            }
        }

        @JvmStatic
        fun handleViewClickAdvice(fragment: ReviewAndPayFragment, view: View, point: JoinPoint, logging: AspectLogging,
                                  joinPoint: ProceedingJoinPoint): Any? {
            handleViewClickBody(fragment, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun handleCartResourceBody(fragment: ReviewAndPayFragment, resource: Resource<*>, point: JoinPoint) {
            // The unchecked cast on SUCCESS relies on cart resources carrying a Pair of Cart and
            // CartInfo.
            val status = resource.status
            if (status == Status.SUCCESS) {
                fragment.onCartResource(resource as Resource<Pair<Cart, CartInfo>>)
            } else if (status == Status.ERROR) {
                // Reload the cart and hand the result on together with the failed resource
                fragment.viewModel.fetchCart(fragment.cartRequest)
                        .observe(fragment.viewLifecycleOwner, { cartPair -> fragment.onCartPairReceived(resource, cartPair) })
            } else if (status == Status.LOADING) {
                // The indicator is started with an empty message, as in the location handler.
                AppDialogUtilsExtended.startActivityIndicator(fragment.lifecycleActivity, "")
            }
        }

        @JvmStatic
        fun handleFulfillmentResourceAdvice(fragment: ReviewAndPayFragment, resource: Resource<*>, point: JoinPoint,
                                            logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleFulfillmentResourceBody(fragment, resource, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun saveFulfillmentDataAdvice(fragment: ReviewAndPayFragment, dataModel: DeliveryDetailFulfillmentDataModel,
                                      point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            saveFulfillmentDataBody(fragment, dataModel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onLocationUpdatedAdvice(fragment: ReviewAndPayFragment, location: Location?, point: JoinPoint,
                                    logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onLocationUpdatedBody(fragment, location, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onCartPairReceivedBody(fragment: ReviewAndPayFragment, resource: Resource<*>, cartPair: Pair<*, *>?,
                                   point: JoinPoint) {
            // The modified cart is taken from the failed resource's data, while the fragment's own
            // cart comes from the freshly fetched pair. So the two can differ after this call.
            if (cartPair != null) {
                CartViewModel.getInstance().setModifiedCart((resource.data as Pair<*, *>).first as Cart?)
                fragment.cart = cartPair.first as Cart?
            }
            // The reload flag is written even when cartPair is null, so the basket reloads
            // whenever it is opened next.
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("PUT_EXTRA_RELOAD_BASKET_FOR_DELIVERY", true)
            // The basket is launched only from a McDBaseActivityExtended host. Any other host just
            // keeps the reload flag.
            if (fragment.lifecycleActivity is McDBaseActivityExtended) {
                (fragment.lifecycleActivity as McDBaseActivityExtended).launchDeliveryBasket()
            }
        }
    }
}
