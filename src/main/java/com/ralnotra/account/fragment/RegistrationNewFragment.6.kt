package com.ralnotra.account.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.account.R
import com.ralnotra.account.activity.LoginRegistrationActivity
import com.ralnotra.account.activity.LoginRegistrationTabActivity
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.listener.LoginRegistrationListener
import com.ralnotra.account.subscriptions.GDPRView
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.util.TermsAndConditionsHelper
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.interfaces.IBottomSheetNotificationDismiss
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextInputLayout
import com.ralnotra.mcduikit.widget.McDTextView
import com.newrelic.agent.android.instrumentation.Instrumented

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.json.JSONArray
import org.json.JSONObject

@Instrumented
open class RegistrationNewFragment : AccountBaseFragment(), View.OnClickListener,
    GDPRView, CompoundButton.OnCheckedChangeListener,
    IBottomSheetNotificationDismiss, TermsAndConditionsHelper.OnSpanClickListener {

    lateinit var firstNameLayout: McDTextInputLayout
    lateinit var lastNameLayout: McDTextInputLayout
    lateinit var confirmContainer: LinearLayout
    var communicationPreferencesLayout: LinearLayout? = null
    lateinit var termsCheckBox: CheckBox
    var zipCodeEnabled: Boolean = false
    var loginActivity: LoginRegistrationActivity? = null
    var communicationPreferences: JSONArray? = null
    lateinit var mAllFields: McDEditText
    lateinit var mZipCode: McDEditText
    var listener: LoginRegistrationListener? = null
    var isChecked: Boolean = false
    var isEnabledFlag: Boolean = true

    companion object {

        @JvmStatic
        fun handleRegistrationError(fragment: RegistrationNewFragment, value: McDException, point: JoinPoint) {
            // The message is computed for every error code, even on the 41411 and 41523 paths that
            // never use it.
            val message = AccountDataSourceConnector.getInstance().getLocalizedMessage(value)
            val errorCode = value.errorCode
            // Error 41411 abandons this screen: both fallback flags are set before launching the
            // tab activity, then the hosting activity is finished, so the user cannot return to
            // this form with the back button.
            if (errorCode == 41411) {
                AccountHelper.setRegistrationRedesignFallBackError(true)
                AccountHelper.setIsFallBackEnabled(true)
                DataSourceHelper.getAccountProfileInteractor().launchActivity(fragment.getLifecycleActivity(),
                                    Intent(), -1,
                                    LoginRegistrationTabActivity::class.java,
                                    AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
                // Throws if loginActivity was never assigned; on the 41411 path it must be set
                // before any registration error arrives.
                fragment.loginActivity!!.finish()
            }
            else if (errorCode == 41490) {
                // Error 41490 is shown inline with the localized message, and onRegistrationFailed
                // is not called on this path.
                fragment.listener!!.showInlineError(message)
            }
            else if (errorCode == 41523) {
                // Error 41523 ignores the localized exception message and shows a fixed string
                // resource in a dialog instead.
                val generateMessage = fragment.getLifecycleActivity().getString(R.string.registration_failure_error_41523)
                fragment.listener!!.showErrorDialog(generateMessage, fragment.getLifecycleActivity(), fragment)
            }
            else {
                // Every other error code reaches this branch, which is the only one that both
                // shows a notification and reports onRegistrationFailed to the listener.
                fragment.listener!!.showErrorNotification(message, fragment.getLifecycleActivity(), fragment)
                fragment.listener!!.onRegistrationFailed()
            }
        }

        // Runs the woven method body and reports the call to telemetry.
        @JvmStatic
        fun validateFieldsAdvice(
            fragment: RegistrationNewFragment,
            text: McDEditText,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            // The woven body runs first, so telemetry is only logged when it returns normally; an
            // exception skips logExecution and propagates to the caller.
            validateFields(fragment, text, joinPoint)
            // Telemetry is optional: with no GTManager the call still runs and its result is still
            // returned.
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                // Both timing arguments are passed as zero, so no duration is recorded for this
                // join point.
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getPreferenceIdAdvice(
            fragment: RegistrationNewFragment,
            json: JSONObject,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            // The result is captured before logging so the same value is both recorded and
            // returned to the woven caller.
            val result: Any = getPreferenceId(fragment, json, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun findPromotionIndexAdvice(
            fragment: RegistrationNewFragment,
            preferences: JSONArray,
            index: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            val result: Any = findPromotionIndex(fragment, preferences, index, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setupAccessibleClickAdvice(
            fragment: RegistrationNewFragment,
            view: McDTextView,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            setupAccessibleClick(fragment, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onZipDoneAdvice(
            fragment: RegistrationNewFragment,
            value: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            val result: Any = onZipDone(fragment, value, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun linkTermsTextAdvice(
            fragment: RegistrationNewFragment,
            first: String,
            second: String,
            view: McDTextView,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            linkTermsText(fragment, first, second, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setTermsCheckBoxChecked(fragment: RegistrationNewFragment, value: Boolean, point: JoinPoint) {
            // Setting isChecked programmatically fires the checkbox's OnCheckedChangeListener,
            // exactly as a user tap would.
            fragment.termsCheckBox.isChecked = value
        }

        @JvmStatic
        fun bindPromotionCheckListenerAdvice(
            fragment: RegistrationNewFragment,
            index: Int,
            position: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            bindPromotionCheckListener(fragment, index, position, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onTextViewFocused(fragment: RegistrationNewFragment, view: McDTextView, point: JoinPoint) {
            // The accessibility focus event is sent before the password is cleared.
            AccessibilityUtil.sendFocusChangeEvent(view)
            fragment.clearPassword()
        }

        @JvmStatic
        fun bindPromotionViewAdvice(
            fragment: RegistrationNewFragment,
            index: Int,
            view: View,
            position: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            bindPromotionView(fragment, index, view, position, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun validateZipCode(fragment: RegistrationNewFragment, editText: McDEditText, point: JoinPoint) {
            // An error is shown only when the field being validated is the zip field, the zip code
            // is enabled, and the value fails validation.
            if (fragment.isSameField(editText, fragment.mZipCode) && fragment.zipCodeEnabled && !fragment.isZipCodeValid()) {
                fragment.showFieldError(
                    fragment.mZipCode,
                    fragment.confirmContainer,
                    fragment.getString(R.string.registration_error_zipcode),
                    true
                )
                // focusNextField moves focus only when the zip field is mAllFields and
                // accessibility settings are off, so with a screen reader active focus stays where
                // it is.
                fragment.focusNextField(fragment.mZipCode, editText)
                fragment.displayText(fragment.getString(R.string.registration_error_zipcode))
                // The description starts from the first name layout's hint, not the zip field's
                // own hint, followed by the invalid, error, and message strings.
                fragment.mZipCode.contentDescription = fragment.firstNameLayout.hint.toString() + " " +
                    fragment.getString(R.string.accessibility_invalid) + " " +
                    fragment.getString(R.string.accessibility_error) + " " +
                    fragment.getString(R.string.registration_error_zipcode)
            }
            // This check does not depend on zipCodeEnabled or on which field was passed in, so a
            // valid zip rewrites its description after any field is validated.
            if (fragment.isZipCodeValid()) {
                fragment.mZipCode.contentDescription = fragment.firstNameLayout.hint.toString() + " " +
                    fragment.mZipCode.text.toString() + fragment.getString(R.string.acs_textfield_hint)
            }
            // Every field passed in is highlighted, whether or not it failed validation.
            fragment.highlightField(editText)
        }

        @JvmStatic
        fun isSameFieldAdvice(
            fragment: RegistrationNewFragment,
            editText: McDEditText,
            editText2: McDEditText,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            val result: Any = isSameField(fragment, editText, editText2, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun saveRegistrationAdvice(
            fragment: RegistrationNewFragment,
            info: RegistrationInfo,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            saveRegistration(fragment, info, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onEditorActionAdvice(
            fragment: RegistrationNewFragment,
            textView: TextView,
            actionId: Int,
            event: KeyEvent?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            val result: Any = onEditorAction(fragment, textView, actionId, event, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onPromotionCheckedAdvice(
            fragment: RegistrationNewFragment,
            index: Int,
            button: CompoundButton,
            checked: Boolean,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            onPromotionChecked(fragment, index, button, checked, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun announceCheckedStateAdvice(
            fragment: RegistrationNewFragment,
            button: CompoundButton,
            checked: Boolean,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            announceCheckedState(fragment, button, checked, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun attachListenerAdvice(
            fragment: RegistrationNewFragment,
            context: Context,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            attachListener(fragment, context, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun createViewAdvice(
            fragment: RegistrationNewFragment,
            inflater: LayoutInflater,
            group: ViewGroup?,
            bundle: Bundle?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            val view = createView(fragment, inflater, group, bundle, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, view)
            }
            return view
        }

        @JvmStatic
        fun initAuthenticatorAdvice(
            fragment: RegistrationNewFragment,
            bundle: Bundle?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            initAuthenticator(fragment, bundle, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onBottomSheetConfirmed(
            fragment: RegistrationNewFragment,
            view: View,
            dialog: BottomSheetDialog,
            sheetView: View,
            point: JoinPoint,
        ) {
            // The title is set to a non-breaking space (U+00A0) rather than an empty string, which
            // keeps the title space filled while it appears blank.
            fragment.listener!!.updateTitle("\u00A0")
            // Visibility is toggled before the dialog is dismissed, and the email layout is
            // refreshed only once the sheet is gone.
            fragment.onToggleVisibility(view)
            dialog.dismiss()
            fragment.updateEmailLayout()
        }

        @JvmStatic
        fun setupViewAdvice(
            fragment: RegistrationNewFragment,
            view: View,
            bundle: Bundle?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            setupView(fragment, view, bundle, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun highlightFieldAdvice(
            fragment: RegistrationNewFragment,
            editText: McDEditText,
            container: LinearLayout,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            highlightField(fragment, editText, container, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun applySubscriptionIfComplete(fragment: RegistrationNewFragment, value: Boolean, point: JoinPoint): Boolean {
            // The subscription value is applied only when the form is both complete and
            // submittable; otherwise the state is reloaded and false tells the caller that nothing
            // was applied.
            if (fragment.isFormComplete() && fragment.canSubmitForm()) {
                fragment.setSubscriptionChecked(value)
                return true
            }
            fragment.reloadState()
            return false
        }

        @JvmStatic
        fun setPromotionViewEnabledAdvice(
            fragment: RegistrationNewFragment,
            index: Int,
            viewId: Int,
            enabled: Boolean,
            alpha: Float,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            setPromotionViewEnabled(fragment, index, viewId, enabled, alpha, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun focusNextField(
            fragment: RegistrationNewFragment,
            editText: McDEditText,
            current: McDEditText,
            point: JoinPoint,
        ) {
            // Identity comparison (===) is used here, so only the mAllFields instance itself
            // qualifies, not an equal field.
            if (current === fragment.mAllFields && !AccessibilityUtil.isAccessibilitySettingsEnabled()) {
                editText.requestFocus()
            }
        }

        @JvmStatic
        fun setFocusListenerAdvice(
            fragment: RegistrationNewFragment,
            editText: McDEditText,
            container: LinearLayout,
            layout: McDTextInputLayout,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            setFocusListener(fragment, editText, container, layout, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleClick(fragment: RegistrationNewFragment, view: View, point: JoinPoint) {
            // Tapping the terms text reads the checkbox state now but applies the toggle in a
            // later post, so the toggle runs after the current click has been handled.
            if (view.id == R.id.terms_conditions_checkbox_text_new) {
                val checked = fragment.termsCheckBox.isChecked
                fragment.termsCheckBox.post { fragment.toggleTermsCheckBox(checked) }
                fragment.listener!!.onTermsClicked()
                fragment.logSpanClick("Terms & Conditions", "Sign Up", "1159")
                // Setting isChecked stops onCompoundCheckedChanged from logging the Terms &
                // Conditions checkbox event that this toggle will cause.
                fragment.isChecked = true
            }
        }

        @JvmStatic
        fun underlineLinkTextAdvice(
            fragment: RegistrationNewFragment,
            view: McDTextView,
            text: String,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            underlineLinkText(fragment, view, text, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showCommunicationPreferencesAdvice(
            fragment: RegistrationNewFragment,
            preferences: JSONArray,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            showCommunicationPreferences(fragment, preferences, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showFieldErrorAdvice(
            fragment: RegistrationNewFragment,
            editText: McDEditText,
            container: LinearLayout,
            message: String,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            showFieldError(fragment, editText, container, message, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateNextPromotion(fragment: RegistrationNewFragment, index: Int, point: JoinPoint) {
            // An enable_next_id of 0 means there is no next item, so this row's text and tooltip
            // are greyed to 0.5 alpha and disabled. This throws if communicationPreferences is
            // null or index is out of range.
            if (fragment.communicationPreferences!!.getJSONObject(index).getInt("enable_next_id") == 0) {
                fragment.adjustLayout(index, R.id.promotions_text, false, 0.5f)
                fragment.adjustLayout(index, R.id.promotions_tooltip, false, 0.5f)
            }
            val preferences = fragment.communicationPreferences!!
            // The item range is set only when the lookup returns a nonzero index, so a match at
            // array position 0 is treated the same as no match.
            val nextIndex = fragment.findArrayIndex(preferences, preferences.getJSONObject(index).getInt("enable_next_id"))
            if (nextIndex != 0) {
                fragment.setItemRange(index, nextIndex)
            }
        }

        @JvmStatic
        fun requestFocusIfAccessibleAdvice(
            view: View,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            requestFocusIfAccessible(view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                // Interaction-style advices log with logInteraction, whereas the execution-style
                // advices above use logExecution.
                manager.logInteraction(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onFieldFocusChangedAdvice(
            fragment: RegistrationNewFragment,
            editText: McDEditText,
            container: LinearLayout,
            layout: McDTextInputLayout,
            view: View,
            hasFocus: Boolean,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            onFieldFocusChanged(fragment, editText, container, layout, view, hasFocus, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logInteraction(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun dismissSheetAndContinueAdvice(
            fragment: RegistrationNewFragment,
            view: View,
            dialog: BottomSheetDialog,
            sheetView: View,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            dismissSheetAndContinue(fragment, view, dialog, sheetView, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logInteraction(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun isSubscribeEnabled(fragment: RegistrationNewFragment, point: JoinPoint): Boolean {
            return fragment.isEnabledFlag
        }

        @JvmStatic
        fun onCompoundCheckedChanged(
            fragment: RegistrationNewFragment,
            buttonView: CompoundButton,
            isChecked: Boolean,
            point: JoinPoint,
        ) {
            // Opt-in is applied from isEnabledFlag, not from the new checked state, and this
            // happens before any branch below.
            fragment.applyOptIn(fragment.isEnabledFlag)

            // The terms event is skipped once isChecked is set, because handleClick has already
            // logged that change. The suffix reports the new state, for example "Terms &
            // Conditions > Checked".
            if (buttonView.id == R.id.terms_conditions_new && !fragment.isChecked) {
                fragment.showSpanDialog(
                    "Terms & Conditions" + if (!isChecked) " > Unchecked" else " > Checked",
                    "1158"
                )
            } else if (buttonView.id == R.id.subscribe) {
                fragment.showSpanDialog("Email Marketing" + if (!isChecked) " > Unchecked" else " > Checked", "1158")
            } else if (buttonView.id == R.id.drive_conditions) {
                fragment.showSpanDialog("No Use While Driving" + if (!isChecked) " > Unchecked" else " > Checked", "1158")
            } else if (buttonView.id == R.id.promotions_text && buttonView.tag != null && buttonView.tag is Int) {
                val tagValue = buttonView.tag as Int

                if (1 == tagValue) {
                    fragment.showSpanDialog("Email Marketing" + if (!isChecked) " > Unchecked" else " > Checked", "1158")
                } else if (2 == tagValue) {
                    fragment.showSpanDialog("Personalized Offers" + if (!isChecked) " > Unchecked" else " > Checked", "1158")
                }
            }

            // The checkboxes are updated after every change, including ids that match no branch
            // above.
            fragment.updateCheckboxes()
        }

        @JvmStatic
        fun forwardButtonTap(fragment: RegistrationNewFragment, view: View, point: JoinPoint) {
            fragment.onButtonTapped(view)
        }

        @JvmStatic
        fun forwardOptIn(fragment: RegistrationNewFragment, value: Boolean, point: JoinPoint): Boolean {
            return fragment.applyOptIn(value)
        }

        @JvmStatic
        fun forwardRegistrationError(fragment: RegistrationNewFragment, value: McDException, point: JoinPoint) {
            fragment.onRegistrationError(value)
        }

        @JvmStatic
        fun attachListener(fragment: RegistrationNewFragment, value: Context, point: JoinPoint) {
            // The superclass attach runs before the listener lookup, as Fragment.onAttach
            // requires.
            fragment.superOnAttach(value)

            try {
                // The listener comes from the parent fragment, not from the context. A null parent
                // gives a null listener without an exception, and later uses of listener!! would
                // then throw.
                fragment.listener = fragment.parentFragment as LoginRegistrationListener?
            } catch (e: ClassCastException) {
                // The error message names the context even though the cast was made on the parent
                // fragment.
                throw ClassCastException(value.toString() + " must implement BottomSheetListener")
            }
        }
    }
}
