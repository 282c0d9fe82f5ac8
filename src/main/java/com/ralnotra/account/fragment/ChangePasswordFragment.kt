/*
 * Runs a change-password screen with three password fields, a save button that stays disabled
 * until validation passes, inline mismatch errors, and a confirmation dialog before the server
 * call. Text, focus and key listeners on the fields call doEnablingCheck and the error helpers,
 * which read the fields directly and ask PasswordRulesManager about the new password. A save goes
 * from onClick or onConfirmKey to performSave, then resetErrorLayout, then the confirmation
 * dialog, then changeProfilePassword. Its observer ends in the success or error handler, which
 * stop the activity indicator and close the performance trace. The view fields are set in
 * initViews and nulled in onDestroyView, so every !! access assumes the view is alive.
 */
package com.ralnotra.account.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.VisibleForTesting

import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.ralnotra.account.R
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.util.AccountHelperExtended
import com.ralnotra.account.util.PasswordRulesManager
import com.ralnotra.androidsdk.account.network.model.request.reset.ChangePasswordInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.interfaces.ScreenWithHeaderCallback
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextInputLayout
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType

import io.reactivex.android.schedulers.AndroidSchedulers

import java.lang.ref.WeakReference

class ChangePasswordFragment : AccountBaseFragment(), View.OnClickListener, ScreenWithHeaderCallback {

    /**
     * Row that shows the current-password error; set and cleared only through showErrorOnField and
     * clearFieldError.
     */
    private var currentPasswordErrorLayout: LinearLayout? = null
    /**
     * Error row for the confirm field, even though its id names the confirm password; the mismatch
     * message goes here.
     */
    private var newPasswordErrorLayout: LinearLayout? = null
    private var currentPasswordInputLayout: McDTextInputLayout? = null
    private var newPasswordInputLayout: McDTextInputLayout? = null
    private var confirmPasswordInputLayout: McDTextInputLayout? = null
    /**
     * Filled from the "email" argument in initData and sent as the user name; stays null if the
     * fragment has no arguments.
     */
    private var email: String? = null
    /**
     * Holds the new-password text (its password property) and the rule state (isAllRuleMatches)
     * used by every validation path.
     */
    private var passwordRulesManager: PasswordRulesManager? = null

    private var currentPasswordRevealIcon: CheckableImageButton? = null
    private var newPasswordRevealIcon: CheckableImageButton? = null
    private var confirmPasswordRevealIcon: CheckableImageButton? = null

    private var passwordTextWatcher: TextWatcher? = null

    @VisibleForTesting
    private var weakSelf: WeakReference<ChangePasswordFragment>? = null

    var rootView: View? = null
    var scrollView: ScrollView? = null
    var mChangePassword: McDTextView? = null
    var mCurrentPassword: McDEditText? = null
    var mNewPassword: McDEditText? = null
    var mNewPasswordConfirm: McDEditText? = null
    @VisibleForTesting
    private val passwordFields = mutableListOf<McDEditText>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        weakSelf = WeakReference(this)
        passwordRulesManager = PasswordRulesManager()
        (lifecycleActivity as BaseActivity).showToolbarSeperator(true)
        rootView = inflater.inflate(R.layout.fragment_change_password, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        initData()
        // Runs after initViews so the input layouts are bound; the end icons must be switched to
        // password toggles before the toggle buttons below can be found as children.
        showHideRevealPasswordIcon()

        //Hide the reveal-password toggles from accessibility until text is entered.
        currentPasswordRevealIcon = McDBaseFragment.findChildOfType(currentPasswordInputLayout, CheckableImageButton::class.java)
        AccessibilityUtil.setImportantForAccessibilityNo(currentPasswordRevealIcon)
        newPasswordRevealIcon = McDBaseFragment.findChildOfType(newPasswordInputLayout, CheckableImageButton::class.java)
        AccessibilityUtil.setImportantForAccessibilityNo(newPasswordRevealIcon)
        confirmPasswordRevealIcon = McDBaseFragment.findChildOfType(confirmPasswordInputLayout, CheckableImageButton::class.java)
        AccessibilityUtil.setImportantForAccessibilityNo(confirmPasswordRevealIcon)
    }

    private fun initViews(view: View?) {
        view?.let {
            scrollView = it.findViewById(R.id.scroll_view)
            setupScrollView(scrollView)
            mHeader = it.findViewById(R.id.change_password)
            mNewPassword = it.findViewById(R.id.mcd_password_id)
            mCurrentPassword = it.findViewById(R.id.current_password)
            mNewPasswordConfirm = it.findViewById(R.id.confirm_password)
            mChangePassword = it.findViewById(R.id.save)
            currentPasswordErrorLayout = it.findViewById(R.id.error_current_password)
            newPasswordErrorLayout = it.findViewById(R.id.error_confirm_password)
            currentPasswordInputLayout = it.findViewById(R.id.current_password_input_layout)
            newPasswordInputLayout = it.findViewById(R.id.password_input_layout)
            confirmPasswordInputLayout = it.findViewById(R.id.confirm_password_input_layout)
            // Gives the rules manager the inflated root and the new-password label; later checks
            // read its password and isAllRuleMatches.
            passwordRulesManager?.setPasswordLayout(ApplicationContext.getAppContext(), it, getString(R.string.new_password))
            // Long-click, which opens the paste menu, follows the app-wide paste setting for the
            // current and confirm fields only.
            mCurrentPassword?.isLongClickable = AppCoreUtils.enablePasswordFieldPaste()
            mNewPasswordConfirm?.isLongClickable = AppCoreUtils.enablePasswordFieldPaste()
            passwordFields.apply {
                // The !! throws if the layout lacks these ids, and it must run before
                // setListeners, which iterates this list.
                add(mCurrentPassword!!)
                add(mNewPasswordConfirm!!)
            }
            setListeners()
        }
        // The save button starts disabled, and only doEnablingCheck turns it on once validation
        // passes.
        mChangePassword?.let {
            AppCoreUtils.updateButton(it, false, R.color.mcd_yellow_color_disabled, R.color.mcd_black)
        }
        (getActivityFromWeakReference() as McDBaseActivity).setPopOverProperty(R.drawable.close_black, true)
    }

    private fun initData() {
        // Bundle.getString with a default gives "" when the key is missing, while a null arguments
        // bundle leaves email null.
        arguments?.let { args -> email = args.getString("email", "") }
    }

    override fun onDestroyView() {
        // The rules manager is cleaned up first, while the views it was given still exist.
        passwordRulesManager?.cleaUp()
        // The !! assumes initViews found the scroll view; otherwise the teardown throws here.
        scrollView!!.removeAllViews()
        passwordTextWatcher = null
        scrollView = null
        // Must run before the view fields are nulled below, because removeAllWatchers dereferences
        // each of them with !!.
        removeAllWatchers()
        rootView = null
        mHeader = null
        mNewPassword = null
        mCurrentPassword = null
        mNewPasswordConfirm = null
        mChangePassword = null
        currentPasswordErrorLayout = null
        newPasswordErrorLayout = null
        currentPasswordInputLayout = null
        newPasswordInputLayout = null
        confirmPasswordInputLayout = null
        passwordFields.clear()
        super.onDestroyView()
    }

    private fun showHideRevealPasswordIcon() {
        // END_ICON_PASSWORD_TOGGLE makes each layout show its own show/hide button, and the
        // selector drawable replaces the default eye icon.
        currentPasswordInputLayout?.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        currentPasswordInputLayout?.setEndIconDrawable(R.drawable.reveal_password_selector_eye)
        newPasswordInputLayout?.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        newPasswordInputLayout?.setEndIconDrawable(R.drawable.reveal_password_selector_eye)
        confirmPasswordInputLayout?.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        confirmPasswordInputLayout?.setEndIconDrawable(R.drawable.reveal_password_selector_eye)
    }

    private fun stopChangePasswordMonitoring() {
        //Performance Report.
        PerfAnalyticsInteractor.getInstance().addAttribute("changePassword", "firstMeaningfulDisplay")
        PerfAnalyticsInteractor.getInstance().addAttribute("changePassword", "firstMeaningfulInteraction")
        PerfAnalyticsInteractor.getInstance().trackUserAction("changePassword")
    }

    private fun removeAllWatchers() {
        // Detaches the shared watcher and the focus, click, key and editor listeners set in
        // setListeners, so no callback reaches a view after teardown.
        mCurrentPassword!!.removeTextChangedListener(passwordTextWatcher)
        mNewPassword!!.removeTextChangedListener(passwordTextWatcher)
        mNewPasswordConfirm!!.removeTextChangedListener(passwordTextWatcher)

        mCurrentPassword!!.setOnFocusChangeListener(null)

        mNewPasswordConfirm!!.onFocusChangeListener = null
        mChangePassword!!.setOnClickListener(null)
        mNewPasswordConfirm!!.setOnKeyListener(null)

        mCurrentPassword!!.setOnEditorActionListener(null)

        mNewPassword!!.setOnEditorActionListener(null)
    }

    private fun performSave() {
        // resetErrorLayout clears both error rows and then opens the confirmation dialog, so this
        // is the single entry into the save flow.
        resetErrorLayout()
    }
    @VisibleForTesting
    fun isAllowedToPerformSave(id: Int): Boolean {
        var isAllowed = false
        val showErrorMsgInline = AppCoreUtils.isShowInlineNotificationsForErrorMsg()
        if (showErrorMsgInline) {
            isAllowed = id == R.id.save && doValidation() && isCurrentPasswordValid()
        } else {
            isAllowed = id == R.id.save && doValidation()
        }
        return isAllowed
    }

    override fun onClick(view: View?) {
        view?.let {
            val id = it.id
            // A click counts as a save only if it came from the save button and
            // isAllowedToPerformSave passes; the keyboard is hidden before the dialog opens.
            if (isAllowedToPerformSave(id)) {
                AppCoreUtilsExtended.hideKeyboard(lifecycleActivity)
                performSave()
            } else if (id == R.id.save) {
                // Errors show only for a confirm mismatch or a wrong current password. If both
                // match but the new password breaks a rule, this branch does nothing and the
                // button stays as doEnablingCheck left it.
                if (!isConfirmPasswordValid() || !isCurrentPasswordValid()) {
                    showHideConfirmPassError()
                    if (AppCoreUtils.isShowInlineNotificationsForErrorMsg()) {
                        showHideCurrentPassError()
                    }
                    mChangePassword!!.contentDescription = mContext.getString(R.string.acs_save_button_disable)
                    AppCoreUtils.disableButton(mChangePassword)
                }
            }
        }
    }

    private fun showErrorMsgForAccessibility(editText: McDEditText?, layout: LinearLayout?, msg: String?) {
        // The no-argument Handler posts to the calling thread's Looper, here the main thread, and
        // shows the error 300 ms later.
        Handler()?.postDelayed(
                {
                    showErrorMsgDelayed(editText, layout, msg)
                }, 300
        )
    }

    private fun showErrorMsgDelayed(editText: McDEditText?, layout: LinearLayout?, msg: String?) {
        // A missing field, a missing error row, or an empty or null message skips showing the
        // error.
        if (editText != null && layout != null && !AppCoreUtils.isEmpty(msg)) {
            showErrorOnField(editText, layout, msg)
        }
    }

    private fun doEnablingCheck() {
        // Called on every text and focus change. When enabled, the content description is the
        // button text plus an accessibility suffix, and the confirm error is cleared because the
        // passwords now match.
        if (doValidation()) {
            mChangePassword!!.contentDescription = mChangePassword!!.text.toString() + mContext.getString(R.string.accessibility_button_text)
            AppCoreUtils.updateButton(mChangePassword, true, R.color.bottom_bag_bar_color, R.color.mcd_black)
            clearFieldError(mNewPasswordConfirm!!, newPasswordErrorLayout)
        } else {
            mChangePassword!!.contentDescription = mContext.getString(R.string.acs_save_button_disable)
            AppCoreUtils.updateButton(mChangePassword, false, R.color.mcd_yellow_color_disabled, R.color.mcd_black)
        }
    }

    /*
     * Checks that all fields are filled and the new password is valid and confirmed.
     */
    private fun doValidation(): Boolean {
        // Trimming means whitespace-only input counts as empty. For example, a confirm field of "
        // " makes allFilled false even if the new password passes every rule.
        val allFilled = passwordFields.all { !TextUtils.isEmpty(it.text.toString().trim()) }
        val validNewPass = isNewPasswordValid()
        val matchedConfirmPass = isConfirmPasswordValid()
        return allFilled && validNewPass && matchedConfirmPass
    }

    @VisibleForTesting
    private fun getPasswordInfo(): ChangePasswordInfo {
        val info = ChangePasswordInfo()
        info.type = "email"
        // Sends "email" as the type together with the address from the arguments; all three
        // password strings are read from the fields as they are at dialog time.
        info.userName = email
        info.password = mCurrentPassword!!.text.toString()
        info.newPassword = mNewPassword!!.text.toString()
        info.confirmPassword = mNewPasswordConfirm!!.text.toString()
        return info
    }

    @VisibleForTesting
    private fun isConfirmPasswordValid(): Boolean {
        // Compares against the rules manager's copy of the new password. TextUtils.equals treats
        // two nulls as equal, but a null password and "" do not match.
        return TextUtils.equals(passwordRulesManager?.password, mNewPasswordConfirm!!.text.toString())
    }

    @VisibleForTesting
    private fun isCurrentPasswordValid(): Boolean{
        // A local check against the login password held by the account profile interactor; no
        // server call is made here.
        return TextUtils.equals(
            DataSourceHelper.getAccountProfileInteractor().loginPassword,
            mCurrentPassword!!.text.toString()
        )
    }

    /**
     * The !! throws if this is called before onCreateView creates the manager.
     */
    private fun isNewPasswordValid() = passwordRulesManager!!.isAllRuleMatches

    @VisibleForTesting
    fun onChangePasswordErrorResponse(e: McDException) {
        // Stops the spinner started in onChangePasswordConfirmed before any notification is shown.
        AppDialogUtilsExtended.stopAllActivityIndicators()
        showServerError(e)
        val errorMessage: String?
        errorMessage = if (e.errorCode == 31640) {
            mContext.getString(R.string.current_pwd_does_not_match_existing)
        } else {
            AccountDataSourceConnector.getInstance().getLocalizedMessage(e)
        }
        AnalyticsHelper.getOrInitInstance()?.trackFormError2(errorMessage, e.errorCode.toString())
        PerfAnalyticsInteractor.getInstance().reportException(e, errorMessage)
    }

    private fun showServerError(e: McDException) {
        // Code 40006 shows no notification, but onChangePasswordErrorResponse still tracks and
        // reports it with the localized message.
        when (e.errorCode) {

            31640 -> (lifecycleActivity as BaseActivity).showErrorNotification(getString(R.string.current_pwd_does_not_match_existing), false, true,
                    AlertType.WARNING)
            // No notification for this error code.
            40006 -> {
            }
            else -> (lifecycleActivity as BaseActivity).showErrorNotification(AccountDataSourceConnector.getInstance().getLocalizedMessage(e), false, true,
                    AlertType.WARNING)
        }
    }

    @VisibleForTesting
    fun onCurrentPasswordEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        // Action id 5 is EditorInfo.IME_ACTION_NEXT, which moves focus to the new-password field;
        // other actions return false so default handling runs.
        if (actionId == 5) {
            mNewPassword!!.requestFocus()
            handled = true
        }
        return handled
    }

    @VisibleForTesting
    fun onNewPasswordEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        // The same IME_ACTION_NEXT handling moves focus from the new password to the confirm
        // field.
        if (actionId == 5) {
            mNewPasswordConfirm!!.requestFocus()
            handled = true
        }
        return handled
    }

    private fun setEditorActionListenerForPassword() {
        mCurrentPassword!!.setOnEditorActionListener { view, actionId, event -> onCurrentPasswordEditorAction(view, actionId, event) }

        mNewPassword!!.setOnEditorActionListener { view, actionId, event -> onNewPasswordEditorAction(view, actionId, event) }
    }

    @VisibleForTesting
    fun onConfirmKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only the Enter key-down is handled; key-up and other keys return false. This path saves
        // on doValidation alone and does not check the inline-error setting or the stored login
        // password as the click path does.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            if (doValidation()) {
                performSave()
            } else {
                showHideConfirmPassError()
            }
            AppCoreUtilsExtended.hideKeyboard(lifecycleActivity)
            return true
        }
        return false
    }

    private fun setListeners() {
        //Set text change listener.
        for(field in passwordFields) {
            // This listener is added only to the current and confirm fields, and each change
            // re-runs doEnablingCheck.
            field.addTextChangedListener(object : AccountHelperExtended.OnTextChangedListener(ChangePasswordFragment::class.java.simpleName) {
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    doEnablingCheck()
                }
            })
        }

        //Set the focus change listener.
        setOnFocusChangeListener(mCurrentPassword!!)
        setOnFocusChangeListener(mNewPasswordConfirm!!)

        // Passes the fragment through the weak reference; onClick then filters by view id.
        mChangePassword!!.setOnClickListener(weakSelf!!.get())

        // Set the Key listener
        mNewPasswordConfirm!!.setOnKeyListener { view, i, event -> onConfirmKey(view, i, event) }

        val passwordWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                McDLog.error("ChangePasswordFragment", "Un-used Method")
            }
            // Shared by all three fields, so a change to the new password also re-checks the save
            // button. The reveal toggles are only updated when accessibility is on.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                doEnablingCheck()
                if (AccessibilityUtil.isAccessibilityEnabled()) {
                    setAccessibilityForPasswordView()
                }
            }
            override fun afterTextChanged(s: Editable?) {
                McDLog.error("ChangePasswordFragment", "Un-used Method")
            }
        }

        setEditorActionListenerForPassword()

        passwordTextWatcher = passwordWatcher
        // Stored in passwordTextWatcher before it is attached, so removeAllWatchers can later
        // detach this same instance.
        mCurrentPassword!!.addTextChangedListener(passwordTextWatcher)
        mNewPassword!!.addTextChangedListener(passwordTextWatcher)
        mNewPasswordConfirm!!.addTextChangedListener(passwordTextWatcher)
    }

    private fun setAccessibilityForPasswordView() {
        // Each reveal toggle is hidden from accessibility while its field is empty and exposed
        // once it has text; for example, typing "a" into the current field exposes only its
        // toggle.
        if (AppCoreUtils.isEmpty(mCurrentPassword!!.text.toString())) {
            AccessibilityUtil.setImportantForAccessibilityNo(currentPasswordRevealIcon)
        } else AccessibilityUtil.setImportantForAccessibilityYes(currentPasswordRevealIcon)
        if (AppCoreUtils.isEmpty(mNewPassword!!.text.toString())) {
            AccessibilityUtil.setImportantForAccessibilityNo(newPasswordRevealIcon)
        } else AccessibilityUtil.setImportantForAccessibilityYes(newPasswordRevealIcon)
        if (AppCoreUtils.isEmpty(mNewPasswordConfirm!!.text.toString())) {
            AccessibilityUtil.setImportantForAccessibilityNo(confirmPasswordRevealIcon)
        } else AccessibilityUtil.setImportantForAccessibilityYes(confirmPasswordRevealIcon)
    }

    private fun setOnFocusChangeListener(editText: McDEditText) {
        // The same handler is installed on the current and confirm fields; both go through
        // onEditTextFocusChanged.
        val listener = View.OnFocusChangeListener { v, hasFocus -> onEditTextFocusChanged(v, hasFocus) }
        editText.onFocusChangeListener = listener
    }

    /*
     * Focus change handler for the password fields.
     */
    private fun onEditTextFocusChanged(v: View, hasFocus: Boolean) {
        // Leaving the current field clears its error. Any focus change on either field then
        // re-runs the confirm-mismatch check and the button state, whether focus was gained or
        // lost.
        if (!hasFocus) {
            if (v.id == mCurrentPassword!!.id) {
                clearFieldError(mCurrentPassword!!, currentPasswordErrorLayout)
            }
        }
        showHideConfirmPassError()
        doEnablingCheck()
    }

    private fun invokeChangePassword(info: ChangePasswordInfo) {
        // The info was built before the dialog opened, so edits made while it is showing are not
        // sent. Yes goes to onChangePasswordConfirmed, and No only cancels the dialog.
        AppDialogUtils.showDialog(getActivityFromWeakReference(), null, mContext.getString(R.string.password_change_confirmation_ios), mContext.getString(R.string.yes), DialogInterface.OnClickListener
        { dialog, which -> onChangePasswordConfirmed(info, dialog, which) }, mContext.getString(R.string.no), DialogInterface.OnClickListener
        { dialog, which -> dialog?.cancel() })
    }

    private fun onChangePasswordConfirmed(info: ChangePasswordInfo, dialog: DialogInterface?, which: Int) {
        // The dialog closes before the trace starts and before the spinner is shown.
        dialog?.dismiss()
        PerfAnalyticsInteractor.trackTaggedEventAlias("changePassword", true, "firstMeaningfulDisplay",
                "firstMeaningfulInteraction")
        // The !! throws if the fragment is no longer attached when Yes is tapped.
        AppDialogUtilsExtended.startActivityIndicator(getActivityFromWeakReference()!!, R.string.changing_password)
        changeProfilePassword(info)
    }

    /**
     * Updates the password through the account data source.
     */
    private fun changeProfilePassword(info: ChangePasswordInfo) {
        val observer = object : CoreObserver<HashMapResponse?>() {
            override fun onResponse(response: HashMapResponse?) {
                onChangePasswordSuccessResponse(response)
                stopChangePasswordMonitoring()
            }

            override fun onError(e: McDException) {
                onChangePasswordErrorResponse(e)
                stopChangePasswordMonitoring()
            }
        }
        // The observer is added to the fragment's disposables, so it is tied to the fragment's
        // lifetime.
        disposables.add(observer)
        // observeOn moves both callbacks to the main thread, since they touch views, dialogs and
        // the fragment manager.
        AccountDataSourceConnector.getInstance().updatePassword(info).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    @VisibleForTesting
    fun onChangePasswordSuccessResponse(response: HashMapResponse?) {
        AppDialogUtilsExtended.stopAllActivityIndicators()
        val activity = lifecycleActivity as BaseActivity?
        if (response != null) {
            activity?.showMessageInPreviousFragment(getString(R.string.password_change_successful), false, false, AlertType.SUCCESS)
            AnalyticsHelper.getOrInitInstance()?.trackPasswordChangeSuccess()
            fragmentManager?.popBackStack()
        } else {
            activity?.showErrorNotification(getString(R.string.error), false, true, AlertType.WARNING)
            AnalyticsHelper.getOrInitInstance()?.trackLegacyAction("Form Error", null)
        }
    }

    private fun showHideCurrentPassError() {
        // An empty current field always clears its error. Only non-empty text that differs from
        // the stored login password shows the delayed mismatch message.
        if (!AppCoreUtils.isEmpty(mCurrentPassword!!.text)) {
            if (!isCurrentPasswordValid()) {
                showErrorMsgForAccessibility(mCurrentPassword, currentPasswordErrorLayout, mContext.getString(R.string.current_pwd_does_not_match_existing))
            } else {
                clearFieldError(mCurrentPassword!!, currentPasswordErrorLayout)
            }
        } else {
            clearFieldError(mCurrentPassword!!, currentPasswordErrorLayout)
        }
    }

    private fun showHideConfirmPassError() {
        // The mismatch error appears only when both the new and confirm passwords are non-empty
        // and differ. For example, a new password "Abc12345" and a confirm of "Abc1234" show it,
        // while an empty confirm clears it.
        if (!AppCoreUtils.isEmpty(passwordRulesManager?.password)) {
            if (!AppCoreUtils.isEmpty(mNewPasswordConfirm!!.text)) {
                if (!isConfirmPasswordValid()) {
                    showErrorMsgForAccessibility(mNewPasswordConfirm, newPasswordErrorLayout, mContext.getString(R.string.error_registration_unmatched_passwords))
                } else {
                    clearFieldError(mNewPasswordConfirm!!, newPasswordErrorLayout)
                }
            } else {
                clearFieldError(mNewPasswordConfirm!!, newPasswordErrorLayout)
            }
        } else {
            clearFieldError(mNewPasswordConfirm!!, newPasswordErrorLayout)
        }
    }

    private fun resetErrorLayout() {
        // Both error rows are cleared before the dialog, so stale errors do not stay visible
        // during the request.
        clearFieldError(mCurrentPassword!!,currentPasswordErrorLayout)
        clearFieldError(mNewPasswordConfirm!!,newPasswordErrorLayout)
        invokeChangePassword(getPasswordInfo())
    }
}
