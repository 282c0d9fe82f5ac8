package com.ralnotra.oneappdelivery.fragment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.util.Pair

import com.adyen.checkout.components.ComponentError
import com.adyen.checkout.googlepay.GooglePayComponent
import com.adyen.checkout.googlepay.GooglePayComponentState
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.delivery.OneAppErrorHandlerView
import com.ralnotra.mcdcoreapp.order.model.CartResponse
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.interfaces.DeliveryTipPickupListener
import com.ralnotra.oneappdelivery.model.CountryCodes
import com.ralnotra.oneappdelivery.model.Resource

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions

open class ReviewAndPayFragment : ReviewAndPayFragmentExtended(), DeliveryTipPickupListener, OneAppErrorHandlerView {

    /**
     * This holds the style resource last applied to a selected tip. It stays 0 until a tip is
     * first selected.
     */
    @JvmField
    var selectedTipTheme: Int = 0

    /**
     * When set, a cart refresh without a delivery-fee change goes straight on to checkout.
     */
    @JvmField
    var allowRetry: Boolean = false

    /**
     * When set, a cart refresh shows the fee-change notice instead of continuing checkout.
     */
    @JvmField
    var deliveryFeesChanged: Boolean = false

    /**
     * This must be assigned before any Google Pay result is handled, since every access to it is
     * unchecked.
     */
    lateinit var googlePayComponent: GooglePayComponent

    // The *Advice functions wrap an original body: they run it and report the join point to telemetry.
    companion object {

        @JvmField
        val TAG: String = ReviewAndPayFragment::class.java.simpleName

        @JvmStatic
        fun handleDeliveryIntentAdvice(fragment: ReviewAndPayFragment, intent: Intent?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleDeliveryIntent(fragment, intent, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                // The timing arguments are always zero here, so only the join point and the
                // outcome are reported. Telemetry is skipped entirely when no manager is
                // available.
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun applyTipLinkSpans(fragment: ReviewAndPayFragment, spannable: SpannableString, point: JoinPoint?) {
            // The span range is fixed at 39 to 60, so the spannable must be at least 60 characters
            // long or setSpan throws IndexOutOfBoundsException. All three spans cover the same
            // range, so any change to the text must move all three offsets together.
            spannable.setSpan(TipInfoLinkSpan(fragment), 39, 60, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(fragment.activityContext,
                    R.color.mcd_pdp_choice_customisation_link)), 39, 60, 0)
            spannable.setSpan(UnderlineSpan(), 39, 60, 0)
        }

        @JvmStatic
        fun handlePaymentError(fragment: ReviewAndPayFragment, e: McDException?, point: JoinPoint?) {
            fragment.showPaymentError(e)
        }

        @JvmStatic
        fun handleCartResource(fragment: ReviewAndPayFragment, resource: Resource<Pair<Cart, CartInfo>>,
                point: JoinPoint?) {
            // This dereferences resource.data with !!, so a resource without data throws here.
            // That happens before the activity check below, so even a resource that is about to be
            // ignored must carry data.
            val cartResponse: CartResponse = AppCoreUtils.getCartResponse(resource.data!!.first)
            // Indicators are stopped before the activity-alive check, so spinners are cleared even
            // when the activity is gone and the rest is skipped.
            AppDialogUtilsExtended.stopAllActivityIndicators()
            // If the activity is no longer alive, the method returns early and currentCart keeps
            // its previous value.
            if (!AppCoreUtils.isActivityAlive(fragment.lifecycleActivity)) {
                return
            }
            // Only a cart with no validation or view-model issues is compared for changes.
            // Otherwise the summary is drawn from the returned cart and a fresh fetch decides what
            // happens next.
            if (!fragment.isCartInvalid(cartResponse) && !fragment.deliveryViewModel.hasCartIssues(cartResponse)) {
                // isCartChanged compares the previous currentCart with the incoming one, so this
                // check must run before currentCart is overwritten at the end of the method.
                if (fragment.deliveryViewModel.isCartChanged(fragment.currentCart, resource.data!!.first)) {
                    fragment.handleChangedCart(resource)
                } else {
                    fragment.handleUnchangedCart(resource)
                }
            } else {
                fragment.updateOrderSummary(resource.data!!.first)
                // The refetch is observed with viewLifecycleOwner, so its callback stops arriving
                // once the fragment view is destroyed.
                fragment.deliveryViewModel.fetchCart(fragment.basketRequest)
                        .observe(fragment.viewLifecycleOwner) { result -> fragment.onCartRefreshed(resource, result) }
            }
            // This is assigned last on every path that gets past the alive check, so the next call
            // compares against this cart.
            fragment.currentCart = resource.data!!.first
        }

        @JvmStatic
        fun toggleLoadingView(fragment: ReviewAndPayFragment, visible: Boolean, point: JoinPoint?) {
            fragment.binding.loadingView.visibility = if (visible) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun isSameRestaurantAdvice(fragment: ReviewAndPayFragment, model: DeliveryDetailFulfillmentDataModel?,
                storeId: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The boolean is boxed so it can be handed to telemetry and returned through the
            // advice's Any? result. Callers must unbox it back to Boolean.
            val result: Any = Conversions.booleanObject(isSameRestaurant(fragment, model, storeId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun handleCartRefresh(fragment: ReviewAndPayFragment, resource: Resource<Pair<Cart, CartInfo>>,
                point: JoinPoint?) {
            fragment.refreshCart(resource.data!!.first)
            fragment.updateOrderSummary(resource.data!!.first)
            // A delivery-fee change takes priority over a retry. When deliveryFeesChanged is set,
            // the user sees the notice and continueCheckout is not called, even if allowRetry is
            // true.
            if (fragment.deliveryFeesChanged) {
                (fragment.lifecycleActivity as BaseActivity)
                        .showErrorNotification(R.string.delivery_fees_changed, false, true, AlertType.INFO)
                // The notification is tracked with the same localized string it shows, so the
                // shown text and the tracked text stay in step.
                fragment.trackErrorNotification(fragment.getLocalizedString(R.string.delivery_fees_changed),
                        "none", "Back-End")
            } else if (fragment.allowRetry) {
                fragment.continueCheckout()
            }
        }

        @JvmStatic
        fun shouldHandleClickAdvice(fragment: ReviewAndPayFragment, position: Int, view: View?, container: View?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The decision to handle the click comes from shouldHandleClick and is passed through
            // unchanged after logging.
            val result: Any = Conversions.booleanObject(shouldHandleClick(fragment, position, view, container, joinPoint))
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun handleDialogDismissAdvice(fragment: ReviewAndPayFragment, dialog: DialogInterface?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleDialogDismiss(fragment, dialog, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun selectTipOption(fragment: ReviewAndPayFragment, position: Int, point: JoinPoint?) {
            // Positions 1 to 5 map to the four tip options and then "none". Any other position,
            // including 0, falls back to the payment label as the tip amount.
            when (position) {
                1 -> fragment.onTipOptionOne(null, position)
                2 -> fragment.onTipOptionTwo(null, position)
                3 -> fragment.onTipOptionThree(null, position)
                4 -> fragment.onTipOptionFour(null, position)
                5 -> fragment.onTipOptionNone(null, position)
                else -> fragment.setDeliveryTipAmount(fragment.getPaymentLabel())
            }
        }

        @JvmStatic
        fun onGooglePayStateChangedAdvice(fragment: ReviewAndPayFragment, state: GooglePayComponentState?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onGooglePayStateChanged(fragment, state, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onGooglePayErrorAdvice(fragment: ReviewAndPayFragment, e: ComponentError?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onGooglePayError(fragment, e, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onCartLoadedAdvice(fragment: ReviewAndPayFragment, resource: Resource<Pair<Cart, CartInfo>>?,
                pair: Pair<*, *>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onCartLoaded(fragment, resource, pair, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun selectFirstTip(fragment: ReviewAndPayFragment, view: View?, position: Int, point: JoinPoint?) {
            val tipLayout: RelativeLayout = fragment.binding.tipLayout.firstTipLayout
            var background = R.drawable.left_view_border_rectangle_delivery_tip
            val selected: Boolean
            // On deselection, selectedTipTheme keeps its previous value and only the background
            // reverts to the unselected drawable. The style is applied on both paths, with
            // selected telling them apart.
            if (fragment.isTipSelected(position, view, tipLayout)) {
                fragment.selectedTipTheme = R.style.Theme_McDelivery_Details_Address_Heading
                background = R.drawable.selected_left_view_border_rectangle_delivery_tip
                // The tip amount is taken from the text currently shown in the first price view,
                // so that view must be filled before a selection is made.
                fragment.setDeliveryTipAmount(
                        fragment.resolveTipPrice(fragment.binding.tipLayout.tvTipPriceFirst.text.toString()))
                selected = true
            } else {
                selected = false
            }
            fragment.applyTipStyle(fragment.selectedTipTheme, background, fragment.binding.tipLayout.tvTipPriceFirst,
                    tipLayout, selected)
        }

        @JvmStatic
        fun applyCustomTipAdvice(fragment: ReviewAndPayFragment, tipAmount: Double?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            applyCustomTip(fragment, tipAmount, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateEnabledStateAdvice(fragment: ReviewAndPayFragment, enabled: Boolean?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updateEnabledState(fragment, enabled, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleCheckoutResultAdvice(fragment: ReviewAndPayFragment, intent: Intent?, pair: Pair<*, *>?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleCheckoutResult(fragment, intent, pair, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onEditorActionAdvice(fragment: ReviewAndPayFragment, editText: EditText?, view: TextView?, actionId: Int,
                event: KeyEvent?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The editor-action result is returned unchanged, so whether the key event is consumed
            // is still decided by onEditorAction.
            val result: Any = Conversions.booleanObject(onEditorAction(fragment, editText, view, actionId, event, joinPoint))
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun handleDialogConfirmAdvice(fragment: ReviewAndPayFragment, dialog: DialogInterface?, which: Int,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleDialogConfirm(fragment, dialog, which, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // The "no tip" label is shown as a zero amount in the local currency.
        @JvmStatic
        fun formatTipPrice(fragment: ReviewAndPayFragment, price: String, point: JoinPoint?): String {
            // This is an exact string match against the no-tip label. Any other text, including
            // the label with different spacing or case, is returned unchanged.
            if (price.equals(fragment.getNoTipLabel())) {
                // For example, the no-tip label becomes 0.0 formatted with the current currency,
                // rather than the label text.
                return DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(0.0)
            }
            return price
        }

        @JvmStatic
        fun onErrorDialogDismissedAdvice(fragment: ReviewAndPayFragment, resource: Resource<Pair<Cart, CartInfo>>?,
                dialog: DialogInterface?, which: Int, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            onErrorDialogDismissed(fragment, resource, dialog, which, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleSwitchDialogClickAdvice(fragment: ReviewAndPayFragment, confirmed: Boolean, dialog: DialogInterface?,
                which: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleSwitchDialogClick(fragment, confirmed, dialog, which, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onErrorDialogClick(fragment: ReviewAndPayFragment, dialog: DialogInterface, which: Int, point: JoinPoint?) {
            // The dialog is dismissed before the screen closes so that it does not outlive its
            // window.
            dialog.dismiss()
            fragment.closeReviewScreen()
        }

        @JvmStatic
        fun launchErrorScreenAdvice(fragment: ReviewAndPayFragment, message: String?, errorCode: Int,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            launchErrorScreen(fragment, message, errorCode, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onCustomTipClick(fragment: ReviewAndPayFragment, view: View?, point: JoinPoint?) {
            // The breadcrumb is recorded before the dialog opens, using the store id from the
            // shared cart info and the product codes in the basket.
            BreadcrumbUtils.addBreadcrumb("deliveryCustomTip", CartViewModel.getInstance().cartInfo.storeId,
                    AppCoreUtils.getProductCodesFromBasket(), null, null)
            fragment.showCustomTipDialog()
        }

        @JvmStatic
        fun handleActivityResultAdvice(fragment: ReviewAndPayFragment, requestCode: Int, resultCode: Int,
                data: Intent?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleActivityResult(fragment, requestCode, resultCode, data, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun attachActivityAdvice(fragment: ReviewAndPayFragment, context: Context?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            attachActivity(fragment, context, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Flags the basket for reload and closes the screen with a cart validation error result.
        @JvmStatic
        fun reloadBasketAndFinish(fragment: ReviewAndPayFragment, resource: Resource<Pair<Cart, CartInfo>>,
                pair: Pair<*, *>?, point: JoinPoint?) {
            // When pair is null, the shared cart and currentCart are left untouched, but the
            // reload flag is still set and the activity still finishes.
            if (pair != null) {
                CartViewModel.getInstance().setModifiedCart(resource.data!!.first)
                // The cast assumes pair.first is a Cart, and any other type throws
                // ClassCastException.
                fragment.currentCart = pair.first as Cart
            }
            // The reload flag is written to the local cache before finish, so whichever screen
            // resumes next can read it and reload the basket.
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("PUT_EXTRA_RELOAD_BASKET_FOR_DELIVERY", true)
            val intent = Intent()
            // The caller reads cartValidationError from the result intent to tell this exit apart
            // from a normal close.
            intent.putExtra("cartValidationError", true)
            // setResult must come before finish, or the result is not delivered to the calling
            // activity.
            fragment.lifecycleActivity.setResult(250415, intent)
            fragment.lifecycleActivity.finish()
        }

        @JvmStatic
        fun createPayViewAdvice(fragment: ReviewAndPayFragment, inflater: LayoutInflater?, container: ViewGroup?,
                savedInstanceState: Bundle?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val view: View? = createPayView(fragment, inflater, container, savedInstanceState, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                // The created view is both logged and returned, so a null view reaches telemetry
                // and the caller alike.
                manager.logExecution(joinPoint, 0L, 0L, view)
            }
            return view
        }

        @JvmStatic
        fun selectDeliveryTipAdvice(fragment: ReviewAndPayFragment, view: View?, value: Int?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            selectDeliveryTip(fragment, view, value, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setupViewAdvice(fragment: ReviewAndPayFragment, view: View?, savedInstanceState: Bundle?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setupView(fragment, view, savedInstanceState, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showCountryCodeAdvice(fragment: ReviewAndPayFragment, codes: CountryCodes?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showCountryCode(fragment, codes, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun retryCartFetch(fragment: ReviewAndPayFragment, resource: Resource<Pair<Cart, CartInfo>>?,
                dialog: DialogInterface, which: Int, point: JoinPoint?) {
            // The dialog is dismissed first, and the refetch result goes to onRetryCartResult
            // together with the resource that first failed.
            dialog.dismiss()
            fragment.deliveryViewModel.fetchCart(fragment.basketRequest)
                    .observe(fragment.viewLifecycleOwner) { result -> fragment.onRetryCartResult(resource, result) }
        }

        @JvmStatic
        fun updateTipSelectionAdvice(fragment: ReviewAndPayFragment, view: View?, position: Int, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updateTipSelection(fragment, view, position, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun styleTipViewAdvice(fragment: ReviewAndPayFragment, theme: Int, background: Int, textView: McDTextView?,
                layout: View?, selected: Boolean, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            styleTipView(fragment, theme, background, textView, layout, selected, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleGooglePayResult(fragment: ReviewAndPayFragment, resultCode: Int, data: Intent?, point: JoinPoint?) {
            // Both observers are attached before handleActivityResult, so the state or error
            // produced from this result reaches them. googlePayComponent is lateinit, so it must
            // be initialised before this runs or access throws
            // UninitializedPropertyAccessException.
            fragment.googlePayComponent.observe(fragment.viewLifecycleOwner) { state ->
                fragment.onGooglePayStateReceived(state)
            }
            fragment.googlePayComponent.observeErrors(fragment.viewLifecycleOwner) { error ->
                fragment.onGooglePayErrorReceived(error)
            }
            // resultCode and data are passed through as received. Their interpretation is left to
            // the Google Pay component.
            fragment.googlePayComponent.handleActivityResult(resultCode, data)
        }

        @JvmStatic
        fun bindEditorActionListenerAdvice(fragment: ReviewAndPayFragment, editText: EditText?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            bindEditorActionListener(fragment, editText, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun startPayPalPaymentAdvice(fragment: ReviewAndPayFragment, wallet: PaymentWallet?, activity: Activity?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            startPayPalPayment(fragment, wallet, activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun logUnusedError(fragment: ReviewAndPayFragment, e: McDException?, point: JoinPoint?) {
            McDLog.debug(TAG, "Un-used Method")
        }

        @JvmStatic
        fun applyLinkSpanAdvice(fragment: ReviewAndPayFragment, spannable: SpannableString?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            applyLinkSpan(fragment, spannable, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showSwitchDialogAdvice(fragment: ReviewAndPayFragment, title: String?, message: String?,
                cancelable: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showSwitchDialog(fragment, title, message, cancelable, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateAllowRetry(fragment: ReviewAndPayFragment, allow: Boolean, point: JoinPoint?): Boolean {
            // The value is returned as well as stored, so a caller can set the flag and branch on
            // it in one expression.
            fragment.allowRetry = allow
            return allow
        }
    }
}
