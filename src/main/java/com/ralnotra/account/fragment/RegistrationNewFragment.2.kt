package com.ralnotra.account.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.listener.LoginRegistrationListener
import com.ralnotra.account.subscriptions.GDPRView
import com.ralnotra.account.util.TermsAndConditionsHelper
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.interfaces.IBottomSheetNotificationDismiss
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextInputLayout
import com.newrelic.agent.android.instrumentation.Instrumented
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import org.json.JSONException

// Part 3 of 9 of RegistrationNewFragment: the woven entry points that build a join point
// and hand it to the logging advice.
@Instrumented
open class RegistrationNewFragment : AccountBaseFragment(), View.OnClickListener, GDPRView,
    CompoundButton.OnCheckedChangeListener, IBottomSheetNotificationDismiss,
    TermsAndConditionsHelper.OnSpanClickListener {

    @JvmField
    var firstNameLayout: McDTextInputLayout? = null

    @JvmField
    var lastNameLayout: McDTextInputLayout? = null

    @JvmField
    var phoneLayout: McDTextInputLayout? = null

    @JvmField
    var zipCodeLayout: McDTextInputLayout? = null

    @JvmField
    var firstNameContainer: LinearLayout? = null

    @JvmField
    var emailContainer: LinearLayout? = null

    @JvmField
    var passwordContainer: LinearLayout? = null

    @JvmField
    var confirmContainer: LinearLayout? = null

    @JvmField
    var optInLayout: LinearLayout? = null

    @JvmField
    var communicationPreferencesLayout: LinearLayout? = null

    fun dismissKeyboard() {
        // makeJP reads dismissKeyboardStaticPart from the companion, which starts as null. That
        // field must be assigned before the first call, or the join point has no signature for
        // telemetry. The cast to ProceedingJoinPoint assumes makeJP returns a proceeding join
        // point, and it throws ClassCastException otherwise.
        val point = Factory.makeJP(dismissKeyboardStaticPart, this, this)
        hideKeyboardAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun hasValidEmail(): Boolean {
        val point = Factory.makeJP(hasValidEmailStaticPart, this, this)
        // Conversions.booleanValue unboxes the advice result, and a null result reads as false. If
        // the advice is changed to return null, this method silently reports an invalid email
        // instead of failing.
        return Conversions.booleanValue(isEmailValidAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun isPasswordValid(): Boolean {
        val point = Factory.makeJP(isPasswordValidStaticPart, this, this)
        // The advice's boxed Boolean is unboxed here, and a null result becomes false.
        return Conversions.booleanValue(isRegistrationValidAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun isFormComplete(): Boolean {
        val point = Factory.makeJP(isFormCompleteStaticPart, this, this)
        // A null from the advice makes the form read as incomplete.
        return Conversions.booleanValue(isFormValidAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun displayText(text: String?) {
        // The argument is captured in the join point as well as passed straight to the advice.
        // Telemetry can then record the text, including null.
        val point = Factory.makeJP(displayTextStaticPart, this, this, text)
        displayTextAdvice(this, text, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun setupListenersAction() {
        val point = Factory.makeJP(setupListenersActionStaticPart, this, this)
        setupListenersAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun clearFormAction() {
        val point = Factory.makeJP(clearFormActionStaticPart, this, this)
        clearFormAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun showTermsAction() {
        val point = Factory.makeJP(showTermsActionStaticPart, this, this)
        showTermsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun isFieldRequired(index: Int): Boolean {
        // The Int is boxed with intObject because join point arguments are held as objects. The
        // unboxed index still goes to the advice separately.
        val point = Factory.makeJP(isFieldRequiredStaticPart, this, this, Conversions.intObject(index))
        return Conversions.booleanValue(isFieldRequiredAdvice(this, index, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun scrollToTopAction() {
        val point = Factory.makeJP(scrollToTopActionStaticPart, this, this)
        scrollToTopAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @Throws(JSONException::class)
    open fun selectOption(position: Int) {
        // selectOption declares JSONException. The advice runs the body inside this call, so that
        // exception reaches the caller through the advice.
        val point = Factory.makeJP(selectOptionStaticPart, this, this, Conversions.intObject(position))
        selectOptionAdvice(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun announceBackAction() {
        val point = Factory.makeJP(announceBackActionStaticPart, this, this)
        announceBackActionAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun setFieldVisibility(index: Int) {
        val point = Factory.makeJP(setFieldVisibilityStaticPart, this, this, Conversions.intObject(index))
        setFieldVisibilityAdvice(this, index, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun enableSubmitButton() {
        val point = Factory.makeJP(enableSubmitButtonStaticPart, this, this)
        enableSubmitButtonAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun setupTermsLinks() {
        val point = Factory.makeJP(setupTermsLinksStaticPart, this, this)
        setupTermsLinksAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun initSpans() {
        val point = Factory.makeJP(initSpansStaticPart, this, this)
        initSpansAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun applyFormValues() {
        val point = Factory.makeJP(applyFormValuesStaticPart, this, this)
        applyFormValuesAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun clearPassword() {
        val point = Factory.makeJP(clearPasswordStaticPart, this, this)
        clearPasswordAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun updateEmailLayout() {
        val point = Factory.makeJP(updateEmailLayoutStaticPart, this, this)
        updateEmailLayoutAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun resetFieldLayouts() {
        val point = Factory.makeJP(resetFieldLayoutsStaticPart, this, this)
        resetFieldLayoutsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun hideOptionalFields() {
        val point = Factory.makeJP(hideOptionalFieldsStaticPart, this, this)
        hideOptionalFieldsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun showPhoneLayout() {
        val point = Factory.makeJP(showPhoneLayoutStaticPart, this, this)
        showPhoneLayoutAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun showBirthdayLayout() {
        val point = Factory.makeJP(showBirthdayLayoutStaticPart, this, this)
        showBirthdayLayoutAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun toggleMarketingOptIn() {
        val point = Factory.makeJP(toggleMarketingOptInStaticPart, this, this)
        toggleMarketingOptInAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun submitRegistration() {
        val point = Factory.makeJP(submitRegistrationStaticPart, this, this)
        submitRegistrationAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun applyOptIn(isChecked: Boolean): Boolean {
        // isChecked is boxed for the join point record. The primitive value is what the advice
        // actually uses.
        val point = Factory.makeJP(applyOptInStaticPart, this, this, Conversions.booleanObject(isChecked))
        return Conversions.booleanValue(applyOptInAdvice(this, isChecked, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun updateContinueButton() {
        val point = Factory.makeJP(updateContinueButtonStaticPart, this, this)
        updateContinueButtonAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun setSubscriptionChecked(isChecked: Boolean) {
        val point = Factory.makeJP(setSubscriptionCheckedStaticPart, this, this, Conversions.booleanObject(isChecked))
        setSubscriptionCheckedAdvice(this, isChecked, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun canSubmitForm(): Boolean {
        val point = Factory.makeJP(canSubmitFormStaticPart, this, this)
        return Conversions.booleanValue(canSubmitFormAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun onTermsCheckedAction(isChecked: Boolean) {
        val point = Factory.makeJP(onTermsCheckedActionStaticPart, this, this, Conversions.booleanObject(isChecked))
        onTermsCheckedActionAdvice(this, isChecked, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun setTermsCheckedAction(isChecked: Boolean) {
        val point = Factory.makeJP(setTermsCheckedActionStaticPart, this, this, Conversions.booleanObject(isChecked))
        setTermsCheckedActionAdvice(this, isChecked, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun setTermsCheckboxAction(isChecked: Boolean) {
        val point = Factory.makeJP(setTermsCheckboxActionStaticPart, this, this, Conversions.booleanObject(isChecked))
        setTermsCheckboxActionAdvice(this, isChecked, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onNotificationDismissed() {
        // Overrides of framework and interface callbacks go through advice too, so telemetry logs
        // every dismissal.
        val point = Factory.makeJP(onNotificationDismissedStaticPart, this, this)
        onNotificationDismissedAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onCoachMarkClickAction(view: View?) {
        val point = Factory.makeJP(onCoachMarkClickActionStaticPart, this, this, view)
        onCoachMarkClickActionAdvice(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun onToggleVisibility(view: View?) {
        val point = Factory.makeJP(onToggleVisibilityStaticPart, this, this, view)
        onToggleVisibilityAdvice(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun onInfoIconClicked(view: View?) {
        val point = Factory.makeJP(onInfoIconClickedStaticPart, this, this, view)
        onInfoIconClickedAdvice(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun requestInitialFocus() {
        val point = Factory.makeJP(requestInitialFocusStaticPart, this, this)
        // The advice name differs from this method's name, so search by the static part when
        // tracing this call.
        requestFocusAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onAttach(context: Context?) {
        // The context is nullable here and is forwarded unchanged, so the advice must tolerate
        // null.
        val point = Factory.makeJP(onAttachStaticPart, this, this, context)
        onAttachAdvice(this, context, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // Both arguments are recorded. The button may be null and is stored as is.
        val point = Factory.makeJP(onCheckedChangedStaticPart, this, this, button, Conversions.booleanObject(isChecked))
        onCheckedChangedAdvice(this, button, isChecked, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onClick(view: View?) {
        val point = Factory.makeJP(onClickStaticPart, this, this, view)
        onClickAdvice(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val point = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState)
        onCreateAdvice(this, savedInstanceState, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With three arguments, makeJP takes them as one array. Keep the order inflater,
        // container, savedInstanceState, since that order is how the join point exposes them.
        val point = Factory.makeJP(onCreateViewStaticPart, this, this, arrayOf<Any?>(inflater, container, savedInstanceState))
        // The advice returns Any?, so the cast to View? throws ClassCastException if the advice
        // ever returns a non-View object. Null passes through.
        return onCreateViewAdvice(this, inflater, container, savedInstanceState, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as View?
    }

    override fun onDeliveryProgramTermsSpanClicked() {
        val point = Factory.makeJP(onDeliveryProgramTermsSpanClickedStaticPart, this, this)
        onDeliveryProgramTermsSpanClickedAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onDestroyView() {
        val point = Factory.makeJP(onDestroyViewStaticPart, this, this)
        onDestroyViewAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onFirstSpanClicked() {
        val point = Factory.makeJP(onFirstSpanClickedStaticPart, this, this)
        onFirstSpanClickedAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onFourthSpanClicked(url: String?) {
        // The url is recorded in the join point and may therefore appear in telemetry.
        val point = Factory.makeJP(onFourthSpanClickedStaticPart, this, this, url)
        onFourthSpanClickedAdvice(this, url, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onMobileOrderAndPayTermsSpanClicked() {
        val point = Factory.makeJP(onMobileOrderAndPayTermsSpanClickedStaticPart, this, this)
        onMobileOrderAndPayTermsSpanClickedAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onResume() {
        // Lifecycle overrides delegate entirely to the advice. Any call to the superclass method
        // therefore has to happen inside the advised body.
        val point = Factory.makeJP(onResumeStaticPart, this, this)
        onResumeAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onSecondSpanClicked() {
        val point = Factory.makeJP(onSecondSpanClickedStaticPart, this, this)
        onSecondSpanClickedAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onStart() {
        // Like onResume, this reports to telemetry only after the body returns.
        val point = Factory.makeJP(onStartStaticPart, this, this)
        onStartAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {

        // Static parts of the join points built by the woven methods.
        @JvmField
        var onCreateStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onCreateViewStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var resetFieldLayoutsStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var hideOptionalFieldsStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onResumeStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var isFieldRequiredStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onStartStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var updateEmailLayoutStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var selectOptionStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var clearPasswordStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var showBirthdayLayoutStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var applyFormValuesStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var enableSubmitButtonStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var submitRegistrationStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onCheckedChangedStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var dismissKeyboardStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var toggleMarketingOptInStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onFirstSpanClickedStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onSecondSpanClickedStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onFourthSpanClickedStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onDeliveryProgramTermsSpanClickedStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onMobileOrderAndPayTermsSpanClickedStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var requestInitialFocusStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var updateContinueButtonStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onNotificationDismissedStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setTermsCheckboxActionStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setTermsCheckedActionStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var showPhoneLayoutStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onTermsCheckedActionStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setupTermsLinksStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setupListenersActionStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var hasValidEmailStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onCoachMarkClickActionStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var showTermsActionStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var displayTextStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var clearFormActionStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onClickStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setFieldVisibilityStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var scrollToTopActionStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onInfoIconClickedStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var announceBackActionStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onToggleVisibilityStaticPart: JoinPoint.StaticPart? = null

        /**
         * The accessor static parts below belong to the companion's static functions, whose join
         * points carry no this.
         */
        @JvmField
        var getEmailEditTextStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var getEmailContainerStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var getPasswordEditTextStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var applyOptInStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var getPasswordContainerStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onAttachStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setSubscriptionCheckedStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var getConfirmEditTextStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var getConfirmInputLayoutStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onDestroyViewStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var canSubmitFormStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var getRegistrationListenerStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var initSpansStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var isFormCompleteStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var isPasswordValidStaticPart: JoinPoint.StaticPart? = null

        @JvmStatic
        fun getEmailEditText(fragment: RegistrationNewFragment?): McDEditText? {
            // This is a static accessor, so the join point has no this or target, and both are
            // passed as null. The fragment is the only argument, and a null fragment is forwarded
            // unchanged.
            val point = Factory.makeJP(getEmailEditTextStaticPart, null, null, fragment)
            // The cast to McDEditText? passes null through and throws on any other type.
            return getEmailEditTextAdvice(fragment, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as McDEditText?
        }

        @JvmStatic
        fun getEmailContainer(fragment: RegistrationNewFragment?): LinearLayout? {
            val point = Factory.makeJP(getEmailContainerStaticPart, null, null, fragment)
            return getEmailContainerAdvice(fragment, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as LinearLayout?
        }

        @JvmStatic
        fun getPasswordEditText(fragment: RegistrationNewFragment?): McDEditText? {
            val point = Factory.makeJP(getPasswordEditTextStaticPart, null, null, fragment)
            return getPasswordEditTextAdvice(fragment, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as McDEditText?
        }

        @JvmStatic
        fun getPasswordContainer(fragment: RegistrationNewFragment?): LinearLayout? {
            val point = Factory.makeJP(getPasswordContainerStaticPart, null, null, fragment)
            return getPasswordContainerAdvice(fragment, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as LinearLayout?
        }

        @JvmStatic
        fun getConfirmEditText(fragment: RegistrationNewFragment?): McDEditText? {
            val point = Factory.makeJP(getConfirmEditTextStaticPart, null, null, fragment)
            return getConfirmEditTextAdvice(fragment, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as McDEditText?
        }

        @JvmStatic
        fun getConfirmInputLayout(fragment: RegistrationNewFragment?): McDTextInputLayout? {
            val point = Factory.makeJP(getConfirmInputLayoutStaticPart, null, null, fragment)
            return getConfirmInputLayoutAdvice(fragment, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as McDTextInputLayout?
        }

        @JvmStatic
        fun getRegistrationListener(fragment: RegistrationNewFragment?): LoginRegistrationListener? {
            val point = Factory.makeJP(getRegistrationListenerStaticPart, null, null, fragment)
            // The listener is returned as the advice produced it, and it can be null.
            return getRegistrationListenerAdvice(fragment, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as LoginRegistrationListener?
        }

        // Around advice: runs the original body, then reports the join point and its result to telemetry.
        @JvmStatic
        fun clearErrorsAdvice(
            fragment: RegistrationNewFragment,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs before any logging, so an exception thrown here propagates and the
            // call is never reported. The two zero timings mean no duration is measured, and the
            // null result matches a method with no return value.
            clearErrors(fragment, joinPoint)
            // When no telemetry manager is available, logging is skipped, but the body above has
            // already run, so the call still takes effect.
            val manager: GTManager? = McDTelemetryManager.Companion.getManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            // Void join points always hand null back to the caller, which discards it.
            return null
        }

        @JvmStatic
        fun countErrorsAdvice(
            fragment: RegistrationNewFragment,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The Int is boxed before logging because the advice contract returns Any?. The same
            // boxed object is logged and returned, so both see one value.
            val result = Conversions.intObject(countErrors(fragment, joinPoint))
            val manager: GTManager? = McDTelemetryManager.Companion.getManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun hasFieldErrorsAdvice(
            fragment: RegistrationNewFragment,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The Boolean is boxed for the same reason. The caller unboxes it again with
            // Conversions.booleanValue.
            val result = Conversions.booleanObject(hasFieldErrors(fragment, joinPoint))
            val manager: GTManager? = McDTelemetryManager.Companion.getManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun showErrorAdvice(
            fragment: RegistrationNewFragment,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The error is displayed first. Telemetry then records the call with no result.
            showError(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hideKeyboardAdvice(
            fragment: RegistrationNewFragment,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Logging here depends only on whether the manager is present, not on whether the
            // keyboard was showing.
            hideKeyboard(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun requestFocusAdvice(
            fragment: RegistrationNewFragment,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The focus request runs unconditionally. Telemetry follows it only when a manager
            // exists.
            requestFocus(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun isEmailValidAdvice(
            fragment: RegistrationNewFragment,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // A boxed Boolean is returned, and the woven caller unboxes it with null read as
            // false.
            val result = Conversions.booleanObject(isEmailValid(fragment, joinPoint))
            val manager: GTManager? = McDTelemetryManager.Companion.getManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isFormValidAdvice(
            fragment: RegistrationNewFragment,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The same boxed result is logged and returned.
            val result = Conversions.booleanObject(isFormValid(fragment, joinPoint))
            val manager: GTManager? = McDTelemetryManager.Companion.getManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setupListenersAdvice(
            fragment: RegistrationNewFragment,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Listeners are registered before logging, so a failure here leaves none logged.
            setupListeners(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun clearFormAdvice(
            fragment: RegistrationNewFragment,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Clearing happens first, then logging. The result is null because the method returns
            // nothing.
            clearForm(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showTermsAdvice(
            fragment: RegistrationNewFragment,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The terms are shown before logging, so the log entry marks a completed call.
            showTerms(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun scrollToTopAdvice(
            fragment: RegistrationNewFragment,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Scrolling completes before the join point is logged.
            scrollToTop(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
