package com.ralnotra.oneappdelivery.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.telephony.PhoneNumberUtils
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.util.Pair
import com.adyen.checkout.components.ComponentError
import com.adyen.checkout.googlepay.GooglePayComponent
import com.adyen.checkout.googlepay.GooglePayComponentState
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.delivery.OneAppErrorHandlerView
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.interfaces.DeliveryTipPickupListener
import com.ralnotra.oneappdelivery.model.CountryCodes
import com.ralnotra.oneappdelivery.model.Resource
import com.ralnotra.oneappdelivery.util.DeliveryPhoneNumberValidator
import com.ralnotra.oneappdelivery.util.OneAppDeliveryHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class ReviewAndPayFragment : ReviewAndPayFragmentExtended(), DeliveryTipPickupListener, OneAppErrorHandlerView {

    @JvmField
    var phoneNumberTextWatcher: TextWatcher? = null

    @JvmField
    var pendingPhoneNumber: String? = null

    @JvmField
    var countryCodes: CountryCodes? = null

    @JvmField
    var googlePayComponent: GooglePayComponent? = null

    // Updates the phone field's tint once it loses focus
    @JvmField
    var focusChangeListener: View.OnFocusChangeListener = object : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            if (!hasFocus) {
                // An empty field gets the tint for the empty state when focus leaves. Nothing
                // changes while the field has focus.
                view.backgroundTintList = getPhoneFieldTint((view as EditText).text.length == 0)
            }
        }
    }

    fun onViewAction(i: Int, view: View, view1: View?): Boolean {
        // Each public entry point builds a join point from its static part and arguments, then
        // runs the body through the logging advice. Int and boolean arguments are boxed first,
        // because the join point holds an Object array.
        val point = Factory.makeJP(viewActionStaticPart, this, this,
                arrayOf<Any?>(Conversions.intObject(i), view, view1))
        // The advice returns a boxed result, which is unboxed back to the Boolean this method
        // reports.
        return Conversions.booleanValue(onViewActionAdvice(this, i, view, view1, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun onDialogDismissed(di: DialogInterface) {
        val point = Factory.makeJP(dialogDismissStaticPart, this, this, di)
        onDialogDismissedAdvice(this, di, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onGooglePayStateChanged(state: GooglePayComponentState?) {
        val point = Factory.makeJP(googlePayStateStaticPart, this, this, state)
        onGooglePayStateChangedAdvice(this, state, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onGooglePayError(e: ComponentError?) {
        val point = Factory.makeJP(componentErrorStaticPart, this, this, e)
        onGooglePayErrorAdvice(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onCartResourcePair(resource: Resource<*>?, pair: Pair<*, *>?) {
        val point = Factory.makeJP(cartResourcePairStaticPart, this, this, resource, pair)
        onCartResourcePairAdvice(this, resource, pair, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onTipAmountChanged(d: Double?) {
        val point = Factory.makeJP(tipAmountStaticPart, this, this, d)
        onTipAmountChangedAdvice(this, d, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onStateFlagChanged(b: Boolean?) {
        val point = Factory.makeJP(stateFlagStaticPart, this, this, b)
        onStateFlagChangedAdvice(this, b, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onIntentPairResult(intent: Intent?, pair: Pair<*, *>?) {
        val point = Factory.makeJP(intentPairStaticPart, this, this, intent, pair)
        onIntentPairResultAdvice(this, intent, pair, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onPhoneEditorAction(text: EditText, view: TextView, i: Int, event: KeyEvent?): Boolean {
        val point = Factory.makeJP(editorActionStaticPart, this, this,
                arrayOf<Any?>(text, view, Conversions.intObject(i), event))
        return Conversions.booleanValue(onPhoneEditorActionAdvice(this, text, view, i, event, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun onPriceChangeAccepted(resource: Resource<*>, di: DialogInterface, i: Int) {
        val point = Factory.makeJP(priceChangeAcceptedStaticPart, this, this,
                arrayOf<Any?>(resource, di, Conversions.intObject(i)))
        onPriceChangeAcceptedAdvice(this, resource, di, i, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onConfirmDialogClick(flag: Boolean, di: DialogInterface, i: Int) {
        val point = Factory.makeJP(confirmDialogClickStaticPart, this, this,
                arrayOf<Any?>(Conversions.booleanObject(flag), di, Conversions.intObject(i)))
        onConfirmDialogClickAdvice(this, flag, di, i, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun showErrorCode(message: String?, code: Int) {
        val point = Factory.makeJP(errorCodeStaticPart, this, this, message, Conversions.intObject(code))
        showErrorCodeAdvice(this, message, code, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun applyCountryCodes(codes: CountryCodes) {
        val point = Factory.makeJP(countryCodesStaticPart, this, this, codes)
        applyCountryCodesAdvice(this, codes, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun updateTextField(i: Int, j: Int, textView: McDTextView, linearLayout: View, flag: Boolean) {
        val point = Factory.makeJP(textFieldStaticPart, this, this,
                arrayOf<Any?>(Conversions.intObject(i), Conversions.intObject(j), textView, linearLayout,
                        Conversions.booleanObject(flag)))
        updateTextFieldAdvice(this, i, j, textView, linearLayout, flag, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    fun setupPhoneField(editText: EditText) {
        val point = Factory.makeJP(phoneFieldStaticPart, this, this, editText)
        setupPhoneFieldAdvice(this, editText, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun startPaymentWallet(paymentWallet: PaymentWallet, activity: Activity) {
        val point = Factory.makeJP(paymentWalletStaticPart, this, this, paymentWallet, activity)
        startPaymentWalletAdvice(this, paymentWallet, activity, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    companion object {

        /**
         * These static parts start as null. Every entry point passes its matching part to
         * Factory.makeJP, so each must be assigned before its method is used.
         */
        @JvmField
        var editorActionStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var dialogDismissStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var confirmDialogClickStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var stateFlagStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var tipAmountStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var intentPairStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var viewActionStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var textFieldStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var countryCodesStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var phoneFieldStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var paymentWalletStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var errorCodeStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var componentErrorStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var googlePayStateStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var priceChangeAcceptedStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var cartResourcePairStaticPart: JoinPoint.StaticPart? = null

        @JvmStatic
        fun populateDeliveryAddress(fragment: ReviewAndPayFragment, point: JoinPoint?) {
            val persisted = DataSourceHelper.getDeliveryModuleInteractor().getPersistedDeliveryDetailFulfillmentData()
            if (persisted != null) {
                // The business name, when present, takes its own line above the street address.
                // For example "Shop\n1 Main St", with the suite appended on a third line if set.
                val concatenatedAddress = (if (AppCoreUtils.isNotEmpty(persisted.getBusinessName()))
                    persisted.getBusinessName() + "\n" else "") + persisted.getAddress()

                fragment.binding.deliveryAddress.tvAddress.setText(
                        if (AppCoreUtils.isNotEmpty(persisted.getAptSuite())) concatenatedAddress + "\n" + persisted.getAptSuite() else concatenatedAddress
                )

                val editAddressTextView = fragment.binding.deliveryAddress.editAddress
                // The existing paint flags are kept and only the underline bit is added.
                editAddressTextView.setPaintFlags(editAddressTextView.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)

                // Delivery details are bound only when persisted data exists. With nothing
                // persisted, the address view is left unchanged.
                fragment.bindDeliveryDetails(persisted)
            }
        }

        // Runs the original body, then reports the call to telemetry
        @JvmStatic
        fun applyFlagState(fragment: ReviewAndPayFragment, flag: Boolean, point: JoinPoint?, logging: AspectLogging?,
                           joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first, then the call is logged. Telemetry is skipped when no GTManager
            // is available, and the zero timings mean no duration is recorded.
            finishWithPlaceOrderError(fragment, flag, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            // The advice returns null because the wrapped call produces no value.
            return null
        }

        @JvmStatic
        fun setLoadingVisibility(fragment: ReviewAndPayFragment, flag: Boolean, point: JoinPoint?, logging: AspectLogging?,
                                 joinPoint: ProceedingJoinPoint): Any? {
            setLoadingVisible(fragment, flag, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun resolvePhoneCountryCode(fragment: ReviewAndPayFragment, code: String?, point: JoinPoint?,
                                    logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Unlike the other wrappers, this one keeps the body's result, logs it and returns it
            // to the caller.
            val result = resolvePriceText(fragment, code, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                // The result is attached to the telemetry record, so a null result is logged as
                // null.
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun showErrorMessage(fragment: ReviewAndPayFragment, phoneNumber: String?, point: JoinPoint?,
                             logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The value is only stored here. Nothing is formatted or validated at this point.
            setPendingPhone(fragment, phoneNumber, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setPhoneNumberFieldAdvice(fragment: ReviewAndPayFragment, initialPhoneNumber: String?, point: JoinPoint?,
                                      logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setPhoneNumberField(fragment, initialPhoneNumber, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleDeliveryError(fragment: ReviewAndPayFragment, e: McDException, point: JoinPoint?) {
            // The first matching branch wins. The -1000001 case shows a notification instead of an
            // error dialog, and it is checked before any helper-based classification.
            when {
                e.errorCode == -1000001 -> {
                    (fragment.lifecycleActivity as McDBaseActivity).showErrorNotification(
                            ApplicationContext.getAppContext().getString(R.string.adyen_three_ds_error),
                            false,
                            true,
                            AlertType.INFO)
                    fragment.trackError(
                            fragment.getLocalizedString(R.string.adyen_three_ds_error),
                            e.errorCode.toString(),
                            "Back-End")
                }
                DataSourceHelper.getFoundationalOrderManagerHelper().isDeliveryError(e.errorCode) -> fragment.showErrorDialog(
                        "", fragment.getString(R.string.delivery_facing_issue), true)
                fragment.isNetworkError(e) -> {
                    // The first argument is a short category tag ("1", "2", "3", "4", "6"), sent
                    // with the raw error code.
                    fragment.showErrorCode("1", e.errorCode)
                }
                fragment.isAuthError(e) -> {
                    fragment.showErrorCode("2", e.errorCode)
                }
                // FOE errors get their own message only while duplicate-order prevention is
                // enabled. Otherwise they fall through to the later checks.
                DataSourceHelper.getFoundationalOrderManagerHelper().isPreventDuplicateOrderingEnabled()
                        && DataSourceHelper.getFoundationalOrderManagerHelper().isFoeError(e.errorCode) -> {
                    fragment.showErrorCode("3", e.errorCode)
                }
                e.errorCode == -10025 -> {
                    fragment.showErrorCode("4", e.errorCode)
                }
                fragment.isRetryableError(e) -> {
                    fragment.showErrorCode("6", e.errorCode)
                }
                else -> {
                    // Anything unclassified is handed to the order interactor with a null order.
                    DataSourceHelper.getOrderModuleInteractor().handleDeliveryCheckedOutOrderResponse(fragment.hostActivity, null, e)
                }
            }
        }

        @JvmStatic
        fun traceUnusedError(fragment: ReviewAndPayFragment, e: McDException?, point: JoinPoint?,
                             logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            logUnusedError(fragment, e, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun applyCartResourcePairAdvice(fragment: ReviewAndPayFragment, resource: Resource<*>?, pair: Pair<*, *>?,
                                        point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            applyCartResourcePair(fragment, resource, pair, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun selectTipViewAdvice(fragment: ReviewAndPayFragment, view: View?, i: Int, point: JoinPoint?,
                                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            selectTipView(fragment, view, i, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun forwardGooglePayResultAdvice(fragment: ReviewAndPayFragment, requestCode: Int, data: Intent?,
                                         point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            forwardGooglePayResult(fragment, requestCode, data, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleDialogClickAdvice(fragment: ReviewAndPayFragment, di: DialogInterface?, i: Int, point: JoinPoint?,
                                    logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleDialogClick(fragment, di, i, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getGooglePayComponent(fragment: ReviewAndPayFragment, point: JoinPoint?): GooglePayComponent? {
            // This returns whatever component the fragment currently holds, which is null until
            // one is assigned.
            return fragment.googlePayComponent
        }

        @JvmStatic
        fun handleCartResource(fragment: ReviewAndPayFragment, priceResource: Resource<*>?, point: JoinPoint?,
                               logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleCartUpdate(fragment, priceResource, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun highlightTipViewAdvice(fragment: ReviewAndPayFragment, view: View?, i: Int, point: JoinPoint?,
                                   logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            highlightTipView(fragment, view, i, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setPhoneNumberField(fragment: ReviewAndPayFragment, initialPhoneNumber: String?, point: JoinPoint?) {
            val editText = fragment.binding.deliveryPhoneNumber

            editText.setInputType(InputType.TYPE_CLASS_PHONE)
            // The key listener accepts digits only, even though the input type is the phone class.
            editText.setKeyListener(DigitsKeyListener.getInstance())
            var phoneNumber = OneAppDeliveryHelper.getPersistedDeliveryPhoneNumber()
            if (AppCoreUtils.isEmpty(editText.getText())) {
                editText.setText(initialPhoneNumber)
            } else {
                // When the field already has text, the number with the current dial code removed
                // replaces the persisted one. This needs countryCodes to be set already, or the !!
                // throws.
                val temp = OneAppDeliveryHelper.getPhoneNumberWithoutCountryCode(
                    editText.getText().toString(), fragment.countryCodes!!.getDialCode())
                editText.setText(initialPhoneNumber)
                // Separators such as spaces or dashes are stripped, so only the bare number is
                // appended below. For example "555-0100" becomes "5550100".
                phoneNumber = PhoneNumberUtils.stripSeparators(temp)
            }
            val textListener = DeliveryPhoneNumberValidator.getTextWatcher(
                editText, OneAppDeliveryHelper.getPhoneNumberPattern(), initialPhoneNumber)
            fragment.phoneNumberTextWatcher = textListener

            // The watcher is attached before the append below, so the appended digits pass through
            // the same pattern formatting as typed input.
            editText.addTextChangedListener(textListener)

            // An empty number turns the tip off and moves focus to the field with the keyboard
            // open. A present number turns the tip on.
            if (AppCoreUtils.isNotEmpty(phoneNumber)) {
                fragment.setTipEnabled(true)
                editText.append(phoneNumber)
            } else {
                fragment.setTipEnabled(false)
                editText.setContentDescription(fragment.getString(R.string.address_element_phone_number))
                AppCoreUtilsExtended.showFocusWithKeyboardNoAccessibilityCheck(fragment.hostActivity, editText)
            }
            // The tint is computed after the append, so it reflects the field's final content, not
            // the initial number alone.
            editText.setBackgroundTintList(fragment.getPhoneFieldTint(editText.getText().length == 0))

            editText.onFocusChangeListener = fragment.focusChangeListener
            // This runs last, after the watcher and focus listener are attached.
            fragment.setupPhoneField(editText)
        }

        @JvmStatic
        fun handleIntentResultAdvice(fragment: ReviewAndPayFragment, intent: Intent?, point: JoinPoint?,
                                     logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleIntentResult(fragment, intent, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleActivityResultCodeAdvice(fragment: ReviewAndPayFragment, intent: Intent, point: JoinPoint?,
                                           logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleActivityResultCode(fragment, intent, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateCartResourcePairAdvice(fragment: ReviewAndPayFragment, resource: Resource<*>?, pair: Pair<*, *>?,
                                         point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updateCartResourcePair(fragment, resource, pair, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun resetState2(fragment: ReviewAndPayFragment, point: JoinPoint?) {
            // This only refreshes the address. No other fragment state is touched.
            fragment.refreshAddress()
        }

        @JvmStatic
        fun showPriceChangedDialog(fragment: ReviewAndPayFragment, priceResource: Resource<*>, point: JoinPoint?) {
            AppDialogUtils.showDialog(fragment.lifecycleActivity,
                    fragment.getString(R.string.order_title_price_changed),
                    fragment.getString(R.string.order_total_price_changed,
                            DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(
                                    (fragment.tipValue + ((priceResource.getData() as Pair<*, *>).first as Cart).getTotalValue()).toString())
                    ),
                    fragment.getString(R.string.order_positive_price_changed),
                    DialogInterface.OnClickListener { dialog, which -> fragment.onPriceChangeAccepted(priceResource, dialog, which) },
                    fragment.getString(R.string.order_negative_price_changed),
                    DialogInterface.OnClickListener { dialog, which -> fragment.onPriceChangeDeclined(priceResource, dialog, which) }
            )
        }

        @JvmStatic
        fun setPendingPhone(fragment: ReviewAndPayFragment, phoneNumber: String?, point: JoinPoint?) {
            // A null argument clears any number held from before.
            fragment.pendingPhoneNumber = phoneNumber
        }

        @JvmStatic
        fun handleDialogChoiceAdvice(fragment: ReviewAndPayFragment, di: DialogInterface?, i: Int, point: JoinPoint?,
                                     logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleDialogChoice(fragment, di, i, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleActivityResultCode(fragment: ReviewAndPayFragment, paymentResult: Intent, point: JoinPoint?) {
            // The intent carries only an int key into DataPassUtils. A missing extra reads as 0,
            // and the cast throws if the stored value is not a CountryCodes.
            val countryCodes = DataPassUtils.getInstance()
                    .getData(paymentResult.getIntExtra("CountryCodeExtra", 0)) as CountryCodes

            // The old watcher comes off before the number is rewritten, so the rewrite is not
            // formatted against the previous dial code.
            fragment.binding.deliveryPhoneNumber.removeTextChangedListener(fragment.phoneNumberTextWatcher)

            // The number is updated, the option selected and the code persisted and applied while
            // fragment.countryCodes still holds the previous value. The field is reassigned only
            // at the end.
            fragment.updateDeliveryPhoneNumber(countryCodes.getDialCode())

            fragment.setSelectedOption(countryCodes.getDialCode())
            // The new code is persisted before it is applied, so later reads of the persisted code
            // see the new selection.
            OneAppDeliveryHelper.persistCountryCode(countryCodes)
            fragment.applyCountryCodes(countryCodes)

            fragment.countryCodes = countryCodes
        }
    }

}
