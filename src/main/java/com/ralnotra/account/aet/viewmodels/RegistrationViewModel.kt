/*
 * Drives a staged sign-up form covering email, then name and optional zip code, then password, and
 * finally submits the registration. The view writes into the input LiveData properties. Observers
 * attached in init recompute the enabled state of the Next and Sign Up buttons, while the click
 * and focus handlers validate the fields and either raise error flags or call StandardNavigation.
 * Submitting first updates customer preferences, then subscriptions, then calls the server
 * register endpoint. The outcome goes either to the check-email screen or to error handling. Zip
 * code rules are read once from app configuration during init. getPasswordRulesManager must be
 * called before any registration, because doRegistration reads the password from that manager.
 */
package com.ralnotra.account.aet.viewmodels

import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.ralnotra.account.aet.util.RegistrationService
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.model.RegistrationConfig
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.util.AccountHelperExtended
import com.ralnotra.account.util.PasswordRulesManagerRedesign
import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.SocialChannelConfig
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.util.AlertType
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import java.util.regex.Pattern

@Instrumented
class RegistrationViewModel(
    navigation: StandardNavigation?,
    registrationService: RegistrationService?,
    analytics: RegistrationAnalytics?
) : ViewModel() {

    private companion object {
        val CLASS_TAG: String = RegistrationViewModel::class.java.simpleName

        /**
         * A value of null or "" counts as missing, but whitespace counts as present, so " "
         * returns true here.
         */
        fun hasValue(data: LiveData<String>): Boolean {
            val value = data.value
            return value != null && !value.isEmpty()
        }
    }

    /**
     * These four fields are filled only by getZipCodeFieldRequirements during init. While no shown
     * zipCode field exists, they keep their defaults: false, 0, false and null.
     */
    var isZipCodeShown = false
    var zipCodeMaxLength = 0
    var zipCodeAllowsCharacters = false
    var zipCodeValidationRule: String? = null

    /**
     * This is created lazily by getPasswordRulesManager. Until then it is null, which keeps
     * sign-up disabled and makes doRegistration fail on its non-null assertion.
     */
    private var passwordRulesManagerRedesign: PasswordRulesManagerRedesign? = null
    private var registrationService: RegistrationService? = registrationService

    val navigation: StandardNavigation? = navigation
    val analytics: RegistrationAnalytics? = analytics

    /**
     * This is only ever set directly with setValue; no sources are added to it.
     */
    private val nameNextEnabled = MediatorLiveData<Boolean>()
    private val emailError = MutableLiveData<Boolean>()
    private val socialChannels = MutableLiveData<Array<SocialChannelConfig>>()
    private val nameFieldsEnabled = MutableLiveData<Boolean>()
    private val firstNameError = MutableLiveData<Boolean>()
    private val lastNameError = MutableLiveData<Boolean>()
    private val zipCodeError = MutableLiveData<Boolean>()
    private val passwordError = MutableLiveData<Boolean>()
    private val signUpEnabled = MutableLiveData<Boolean>()
    private val disposables = CompositeDisposable()

    val nameNextEnabledLiveData: LiveData<Boolean>
        get() = this.nameNextEnabled

    val emailErrorLiveData: LiveData<Boolean>
        get() = this.emailError

    val socialChannelsLiveData: LiveData<Array<SocialChannelConfig>>
        get() = this.socialChannels

    val firstNameErrorLiveData: LiveData<Boolean>
        get() = this.firstNameError

    val lastNameErrorLiveData: LiveData<Boolean>
        get() = this.lastNameError

    val zipCodeErrorLiveData: LiveData<Boolean>
        get() = this.zipCodeError

    val passwordErrorLiveData: LiveData<Boolean>
        get() = this.passwordError

    val signUpEnabledLiveData: LiveData<Boolean>
        get() = this.signUpEnabled

    val nameFieldsEnabledLiveData: LiveData<Boolean>
        get() = this.nameFieldsEnabled

    /**
     * The observers are attached to the instance created here during init. Assigning a new
     * MutableLiveData to any of these input properties leaves the new instance unobserved.
     */
    var emailInput: MutableLiveData<String> = MutableLiveData<String>()

    var firstNameInput: MutableLiveData<String> = MutableLiveData<String>()

    var lastNameInput: MutableLiveData<String> = MutableLiveData<String>()

    var zipCodeInput: MutableLiveData<String> = MutableLiveData<String>()

    var passwordInput: MutableLiveData<String> = MutableLiveData<String>()

    var marketingOptIn: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    private val emailObserver: Observer<String> = Observer { onEmailUpdated() }

    private val firstNameObserver: Observer<String> = Observer { onNameFieldsUpdated() }

    private val lastNameObserver: Observer<String> = Observer { onNameFieldsUpdated() }

    private val zipCodeObserver: Observer<String> = Observer { onNameFieldsUpdated() }

    /**
     * The password text itself is not read here. Sign-up state comes from the name and zip fields
     * plus the rules manager's match result.
     */
    private val passwordObserver: Observer<String> = Observer {
        signUpEnabled.setValue(shouldEnableSignUpButton())
    }

    private val marketingOptInObserver: Observer<Boolean> = Observer {
        McDLog.debug(CLASS_TAG, "Un-used Method")
    }

    init {
        // An observer attached to a LiveData that has no value yet is not called. marketingOptIn
        // is set before it is observed, so its observer fires once right away with false.
        emailInput.observeForever(emailObserver)
        nameNextEnabled.setValue(false)
        nameFieldsEnabled.setValue(false)
        passwordError.setValue(false)
        signUpEnabled.setValue(false)
        marketingOptIn.setValue(false)
        marketingOptIn.observeForever(marketingOptInObserver)

        firstNameInput.observeForever(firstNameObserver)
        lastNameInput.observeForever(lastNameObserver)
        zipCodeInput.observeForever(zipCodeObserver)

        passwordInput.observeForever(passwordObserver)

        val socialChannels = AppCoreUtils.getSocialLoginChannels().toTypedArray()

        this.socialChannels.setValue(socialChannels)

        // This runs after the zip observer is attached. zipCodeInput has no value yet, though, so
        // no enable check has read isZipCodeShown before it is loaded.
        getZipCodeFieldRequirements()
    }

    private fun onEmailUpdated() {
        nameFieldsEnabled.setValue(hasValue(emailInput))
    }

    private fun onNameFieldsUpdated() {
        nameNextEnabled.setValue(shouldEnableNameScreenNextButton())
        signUpEnabled.setValue(shouldEnableSignUpButton())
    }

    /**
     * The registration config map is written as JSON and parsed as RegistrationConfig. If
     * several fields are named zipCode and shown, the last one wins; if none, the zip defaults
     * stay as initialised.
     */
    private fun getZipCodeFieldRequirements() {
        val gson = Gson()
        val registrationJson = GsonInstrumentation.toJson(gson, AppConfigurationManager.getConfiguration()
            .getValueForKey("user_interface_build.registration") as LinkedTreeMap<*, *>?)
        val config = GsonInstrumentation.fromJson(gson, registrationJson, RegistrationConfig::class.java)
        for (field in config.getFields().orEmpty()) {
            if (field.getName().equals("zipCode") && field.getShow()) {
                isZipCodeShown = true
                zipCodeMaxLength = field.getMaxLength()
                zipCodeAllowsCharacters = field.getAllowCharacters()
                zipCodeValidationRule = field.getValidationRule()
            }
        }
    }

    /**
     * The keyboard is numeric unless the config allows characters in the zip code.
     */
    fun getZipCodeInputType(): Int {
        return if (zipCodeAllowsCharacters) {
            InputType.TYPE_CLASS_TEXT
        } else {
            InputType.TYPE_CLASS_NUMBER
        }
    }

    /**
     * When no zip field is shown, zipCodeMaxLength stays 0, and a zero-length LengthFilter accepts
     * no characters at all.
     */
    fun getZipCodeInputFilter(): Array<InputFilter> {
        return arrayOf<InputFilter>(
            InputFilter.LengthFilter(zipCodeMaxLength),
            AccountHelperExtended.nameBlockedCharactersFilter
        )
    }

    fun getFirstNameMaxLength(): Int {
        return AppConfigurationManager.getConfiguration().getIntForKey("user_interface.firstNameMaxLength")
    }

    fun getLastNameMaxLength(): Int {
        return AppConfigurationManager.getConfiguration().getIntForKey("user_interface.lastNameMaxLength")
    }

    /**
     * The single manager instance is shared by the view, which feeds it the password, by
     * shouldEnableSignUpButton and by doRegistration.
     */
    fun getPasswordRulesManager(): PasswordRulesManagerRedesign {
        if (passwordRulesManagerRedesign == null) {
            passwordRulesManagerRedesign = PasswordRulesManagerRedesign()
        }
        return passwordRulesManagerRedesign!!
    }

    /**
     * Example: first "Ann", last "Lee" and a shown zip field with no value gives false. The same
     * input with the zip field hidden gives true.
     */
    private fun shouldEnableNameScreenNextButton(): Boolean {
        return hasValue(firstNameInput) &&
            hasValue(lastNameInput) &&
            (!isZipCodeShown || hasValue(zipCodeInput))
    }

    /**
     * This uses the same field rules as the name screen, and additionally requires every password
     * rule to match. It stays false while the rules manager has not been created.
     */
    private fun shouldEnableSignUpButton(): Boolean {
        if (hasValue(firstNameInput) && hasValue(lastNameInput) && (!isZipCodeShown || hasValue(zipCodeInput))) {
            val rulesManager = passwordRulesManagerRedesign
            if (rulesManager != null && rulesManager.isAllRuleMatches) {
                return true
            }
        }
        return false
    }

    /**
     * Navigation must be non-null here, or the non-null assertion throws.
     */
    fun onEmailNextButtonClicked() {
        if (isValidEmail()) {
            navigation!!.navigateToWizardNameScreen()
        } else {
            emailError.value = true
        }
    }

    /**
     * On failure, each flag is set on its own, so an error shows only beside the failing field.
     * Example: first "A" and last "  " sets lastNameError true and firstNameError false.
     */
    fun onNameNextButtonClicked() {
        if (isValidZipCode()
            && validateInputs(firstNameInput.value, 1)
            && validateInputs(lastNameInput.value, 1)
        ) {
            navigation!!.navigateToWizardPasswordScreen()
        } else {
            firstNameError.value = !validateInputs(firstNameInput.value, 1)
            lastNameError.value = !validateInputs(lastNameInput.value, 1)
            zipCodeError.value = !isValidZipCode()
        }
    }

    fun onPasswordNextButtonClicked() {
        // A null service, or a false limit check, does nothing and raises no error flags.
        if (registrationService?.processRegistrationBasedOnLimitCount() ?: false) {
            doRegistration()
        }
    }

    fun onSignUpButtonClicked() {
        // All four checks run before the condition so every error flag can be updated at once.
        val hasValidEmail = isValidEmail()
        val hasFirstName = validateInputs(firstNameInput.value, 1)
        val hasLastName = validateInputs(lastNameInput.value, 1)
        val hasValidZip = isValidZipCode()
        // The elvis operator binds tighter than &&, so this reads as (limit check or false) and
        // all fields valid. If only the limit check fails, the else branch clears every error
        // flag.
        if (registrationService?.processRegistrationBasedOnLimitCount() ?: false &&
            hasValidEmail && hasFirstName && hasLastName && hasValidZip
        ) {
            doRegistration()
        } else {
            emailError.value = !hasValidEmail
            firstNameError.value = !hasFirstName
            lastNameError.value = !hasLastName
            zipCodeError.value = !hasValidZip
        }
    }

    fun registrationComplete() {
        navigation!!.navigateToCheckEmailScreen()
    }

    /**
     * Preconditions are a non-null registrationService and a rules manager already created through
     * getPasswordRulesManager.
     */
    private fun doRegistration() {
        registrationService!!.showLoadingIndicator(RegistrationService.Message.REGISTERING)

        val registrationInfo = RegistrationInfo().apply {
            setEmail(AppCoreUtils.getTrimmedText(emailInput.value))
            setFirstName(AppCoreUtils.getTrimmedText(firstNameInput.value))
            setLastName(AppCoreUtils.getTrimmedText(lastNameInput.value))
            setPassword(passwordRulesManagerRedesign!!.password)
        }

        // A missing opt-in value is sent as false.
        AccountHelperExtended.updatePrivacyPolicies(registrationInfo)
        val optInValue = marketingOptIn.value ?: false
        registrationInfo.setOptInForMarketing(optInValue)

        // The zip code and the device country code are sent only when the zip field is configured
        // as shown.
        if (isZipCodeShown) {
            registrationInfo.setZipCode(AppCoreUtils.getTrimmedText(zipCodeInput.value))
            registrationInfo.setCountry(AppCoreUtils.getCountryCode())
        }

        // The registration event is tracked only for the "form" experiment variation.
        if (analytics != null && OPtimizelyHelper.getInstance().getRegistrationVariation() == "form") {
            analytics.trackRegistration(optInValue)
        }

        // Adding the callback to disposables lets onCleared cancel the pending preference update.
        // Registration goes ahead either way: on success through doOnComplete, which runs before
        // the callback's empty onComplete, and on failure through the callback's onError.
        val preferencesCallback = UpdatePreferencesCallback(this, registrationInfo)
        disposables.add(preferencesCallback)
        AccountHelperExtended.updateCustomerPreferences(optInValue)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .ignoreElement()
            .doOnComplete { updateSubscriptionsAndRegister(registrationInfo, optInValue) }
            .subscribe(preferencesCallback)
    }

    /**
     * Subscriptions are updated before the server call, using the same opt-in value as the
     * preference update.
     */
    private fun updateSubscriptionsAndRegister(registrationInfo: RegistrationInfo, optInValue: Boolean) {
        SubscriptionHelper.updateCustomerSubscriptions(registrationInfo, optInValue, false)
        registerOnServer(registrationInfo)
    }

    /**
     * The subscriber is added to disposables so clearing the ViewModel drops a pending result.
     * Results are delivered on the main thread, where LiveData and navigation calls are made.
     */
    private fun registerOnServer(registrationInfo: RegistrationInfo) {
        val subscriber = RegistrationSubscriber(this, registrationInfo)
        disposables.add(subscriber)
        AccountDataSourceConnector.getInstance()
            .register(registrationInfo)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber)
    }

    /**
     * Accounts that already exist or are inactive are sent to log-in with the localized message
     * and reported to performance analytics. Every other code produces an error notification.
     */
    private fun handleRegistrationError(exception: McDException) {
        val errorMsg = AccountDataSourceConnector.getInstance().getLocalizedMessage(exception)
        val statusCode = exception.getErrorCode()
        if (AccountHelper.isAccountExistingOrInactive(statusCode)) {
            handleErrorMsgOnRegistration(errorMsg)
            PerfAnalyticsInteractor.getInstance().reportException(exception, errorMsg)
            return
        }
        // Both branches currently show the same notification.
        if (40044 == statusCode || 41444 == statusCode) {
            registrationService!!.showNotification(errorMsg, false, true, exception, AlertType.ERROR)
        } else {
            registrationService!!.showNotification(errorMsg, false, true, exception, AlertType.ERROR)
        }
    }

    private fun handleErrorMsgOnRegistration(errMsg: String?) {
        navigation!!.navigateToLogInScreen(errMsg)
    }

    /**
     * Validation runs only when focus leaves the field. An empty zip field is never flagged here;
     * empty fields are caught by the Next and Sign Up handlers instead.
     */
    fun zipCodeFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            zipCodeError.value = (!TextUtils.isEmpty(zipCodeInput.value)
                && !isValidZipCode())
        }
    }

    fun firstNameFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            firstNameError.value = (!TextUtils.isEmpty(firstNameInput.value)
                && !validateInputs(firstNameInput.value, 1))
        }
    }

    fun lastNameFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            lastNameError.value = (!TextUtils.isEmpty(lastNameInput.value)
                && !validateInputs(lastNameInput.value, 1))
        }
    }

    /**
     * Unlike the name and zip handlers, an empty email is flagged as an error on focus loss.
     */
    fun onEmailFocusLost() {
        emailError.value = !isValidEmail()
    }

    fun onPrivacyLinkClicked() {
        navigation?.navigateToPrivacyLink()
    }

    fun onTermsAndConditionsLinkClicked() {
        // The link is tracked only when navigation exists, so tracking and navigation always
        // happen together.
        if (navigation != null) {
            analytics?.trackTermsAndConditionsLink(false)
            navigation.navigateToTermsAndConditionsLink()
        }
    }

    /**
     * This requires at least three non-whitespace characters before the format check. Example:
     * "a@b" passes the length step, and AccountHelper then decides its format.
     */
    private fun isValidEmail(): Boolean {
        return validateInputs(emailInput.value, 3) && AccountHelper.isEmailValid(emailInput.value)
    }

    /**
     * With no shown zipCode field the zip code counts as valid; otherwise zipCodeValidationRule
     * from getZipCodeFieldRequirements is used. The whole trimmed text must match, not
     * just a part of it.
     */
    private fun isValidZipCode(): Boolean {
        if (!isZipCodeShown) return true
        // The pattern is compiled on every call from the rule loaded in init.
        val pattern = Pattern.compile(zipCodeValidationRule)
        return pattern.matcher(AppCoreUtils.getTrimmedText(zipCodeInput.value)).matches()
    }

    /**
     * Both the raw text and the text trimmed of control and space characters must reach minChars.
     * Example: with minChars 1, "  a" gives 3 and 1, so it is valid; "   " trims to 0, so it is
     * invalid.
     */
    private fun validateInputs(value: String?, minChars: Int): Boolean {
        return value != null && value.length >= minChars && value.trim { it <= ' ' }.length >= minChars
    }

    /**
     * observeForever observers stay attached until removed, so each is detached here. Disposing
     * cancels pending preference and registration callbacks so they cannot navigate after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        emailInput.removeObserver(emailObserver)
        firstNameInput.removeObserver(firstNameObserver)
        lastNameInput.removeObserver(lastNameObserver)
        zipCodeInput.removeObserver(zipCodeObserver)
        passwordInput.removeObserver(passwordObserver)
        marketingOptIn.removeObserver(marketingOptInObserver)
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    /**
     * This is implemented by the screen host. Every method except navigateToPrivacyLink is called
     * through a non-null assertion, so the host must supply it before those paths run.
     */
    interface StandardNavigation {
        fun navigateToWizardNameScreen()

        fun navigateToWizardPasswordScreen()

        fun navigateToCheckEmailScreen()

        fun navigateToLogInScreen(message: String?)

        fun navigateToPrivacyLink()

        fun navigateToTermsAndConditionsLink()
    }

    /**
     * This is optional. A null instance skips all tracking.
     */
    interface RegistrationAnalytics {
        fun trackTermsAndConditionsLink(hasBottomSheetChanged: Boolean)

        fun trackRegistration(marketingOptInChecked: Boolean)
    }

    /**
     * This handles the server register call. Only McDException errors are forwarded to
     * handleRegistrationError; other errors are not reported.
     */
    private inner class RegistrationSubscriber(private val model: RegistrationViewModel, private val registrationInfo: RegistrationInfo) : DisposableSingleObserver<Any>() {

        override fun onError(exception: Throwable) {
            if (exception is McDException) {
                model.handleRegistrationError(exception)
            }
        }

        override fun onSuccess(result: Any) {
            // The check-email screen names the address just registered (the saved log-in name).
            DataSourceHelper.getAccountProfileInteractor().setLoginUserName(registrationInfo.email)
            model.registrationComplete()
        }
    }

    /**
     * This handles the preference update. A failure still falls through to server registration, so
     * preferences never block sign-up.
     */
    private inner class UpdatePreferencesCallback(private val model: RegistrationViewModel, private val registrationInfo: RegistrationInfo) : DisposableCompletableObserver() {

        override fun onError(exception: Throwable) {
            model.registerOnServer(registrationInfo)
        }

        override fun onComplete() {
        }
    }
}
