/*
 * Base activity for sign-in screens that routes login, stored-email lookup, field-error clearing,
 * password reveal icons, password text watchers and lifecycle callbacks through a shared logging
 * pattern. Each open or overridden method builds a join point from a static part that the
 * companion sets up once. It then calls a companion "around" helper, which runs the real body and
 * afterwards hands the join point, and any result, to the telemetry manager. The bodies delegate
 * to the shared authenticator and the optional password rules. PasswordTextWatcher applies the
 * same pattern to every edit of a password field.
 */
package com.ralnotra.account.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ralnotra.account.R
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.util.AccountAuthenticatorImplementation
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.util.PasswordRulesManager
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.sift.SiftHelper
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextInputLayout
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Subclasses must assign authenticator before any path below reaches it. That includes login,
 * activity or permission results, and destroy.
 */
abstract class SocialAuthenticationActivity: BaseActivity() {

    /**
     * Shared by login, result dispatch and cleanup. Because it is lateinit, touching it before
     * assignment throws UninitializedPropertyAccessException instead of returning null.
     */
    lateinit var authenticator: AccountAuthenticatorImplementation
    /**
     * Optional. Cleanup skips it when null, and the text watcher passes it as is, possibly null,
     * to the password-reset rule check.
     */
    var passwordRules: PasswordRulesManager? = null

    /**
     * Holds one static join-point part per wrapped method, plus the around and body helpers that
     * each wrapper calls.
     */
    companion object {
        /**
         * Each static part describes one method signature and is built once in the init block
         * below. Every call then pairs it with fresh runtime arguments through Factory.makeJP.
         */
        val destroyPoint: JoinPoint.StaticPart
        val activityResultPoint: JoinPoint.StaticPart
        val permissionsResultPoint: JoinPoint.StaticPart
        val revealPasswordPoint: JoinPoint.StaticPart
        val textWatcherPoint: JoinPoint.StaticPart
        val resetErrorPoint: JoinPoint.StaticPart
        val loginPoint: JoinPoint.StaticPart
        val emailPoint: JoinPoint.StaticPart

        // Static block to initialize the join points
        init {
            // All static parts come from this single factory, so they share the same declaring
            // class and source-file label.
            val factory = Factory("SocialAuthenticationActivity.java", SocialAuthenticationActivity::class.java)
            // Signature for onDestroy, with no parameters and a void return; the onDestroy wrapper
            // below uses it.
            destroyPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "onDestroy",
                    "com.ralnotra.account.activity.SocialAuthenticationActivity",
                    "",
                    "",
                    "",
                    "void"
                ),
                43
            )
            // The parameter types and names listed here are in the same order as the boxed
            // argument array that onActivityResult builds.
            activityResultPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "onActivityResult",
                    "com.ralnotra.account.activity.SocialAuthenticationActivity",
                    "int:int:android.content.Intent",
                    "requestCode:resultCode:data",
                    "",
                    "void"
                ),
                52
            )
            // The string array and int array types are written in JVM descriptor form, matching
            // the permissions and grantResults arguments.
            permissionsResultPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onRequestPermissionsResult",
                    "com.ralnotra.account.activity.SocialAuthenticationActivity",
                    "int:[Ljava.lang.String;:[I",
                    "requestCode:permissions:grantResults",
                    "",
                    "void"
                ),
                59
            )
            revealPasswordPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "showHideRevealPasswordIcon",
                    "com.ralnotra.account.activity.SocialAuthenticationActivity",
                    "com.ralnotra.mcduikit.widget.McDTextInputLayout:com.ralnotra.mcduikit.widget.McDTextInputLayout",
                    "confirmPasswordInputLayout:passwordInputLayout",
                    "",
                    "void"
                ),
                68
            )
            // Lists the six textWatcher parameters in declaration order; the wrapper's argument
            // array must keep that same order, with type boxed last.
            textWatcherPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "textWatcher",
                    "com.ralnotra.account.activity.SocialAuthenticationActivity",
                    "com.ralnotra.mcduikit.widget.McDEditText:com.ralnotra.mcduikit.widget.McDEditText:com.ralnotra.mcduikit.widget.McDEditText:android.widget.LinearLayout:com.ralnotra.mcduikit.widget.McDTextView:int",
                    "newPassword:verificationCode:confirmPassword:errorLayout:save:type",
                    "",
                    "android.text.TextWatcher"
                ),
                91
            )
            // Describes resetErrorInLayout, which the password watcher calls on each edit, so this
            // static part is reused heavily.
            resetErrorPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "resetErrorInLayout",
                    "com.ralnotra.account.activity.SocialAuthenticationActivity",
                    "com.ralnotra.mcduikit.widget.McDEditText:android.widget.LinearLayout",
                    "view:errorView",
                    "",
                    "void"
                ),
                122
            )
            // Describes login(email, password). Only the join point records the arguments; the
            // body reads them from its own parameters.
            loginPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4", "login",
                    "com.ralnotra.account.activity.SocialAuthenticationActivity",
                    "java.lang.String:com.ralnotra.mcduikit.widget.McDEditText",
                    "email:password", "", "void"
                ),
                137
            )
            // Describes getEmail, the only wrapped method here besides textWatcher that returns a
            // value.
            emailPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "getEmail",
                    "com.ralnotra.account.activity.SocialAuthenticationActivity",
                    "",
                    "",
                    "",
                    "java.lang.String"
                ),
                159
            )
        }


        /**
         * Runs resource cleanup first, including super.onDestroy, and reports telemetry only after
         * that. When the telemetry manager is null, the report is silently skipped.
         */
        @JvmStatic
        fun aroundOnDestroy(self: SocialAuthenticationActivity, invokedObj: JoinPoint, track: AspectLogging, joinPoint: ProceedingJoinPoint) {
            self.destroyResources(joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
        }

        /**
         * The body of getEmail. It reads the "email" key from the local cache data source and does
         * not touch the activity.
         */
        @JvmStatic
        fun fetchEmail(self: SocialAuthenticationActivity, invokedObj: JoinPoint): String? {
            return DataSourceHelper
                    .getLocalCacheManagerDataSource()
                    .getString("email", "")
        }

        @JvmStatic
        fun aroundGetEmail(self: SocialAuthenticationActivity, invokedObj: JoinPoint, track: AspectLogging, joinPoint: ProceedingJoinPoint): String? {

            // The cached value is passed to telemetry as the result and then returned unchanged to
            // the caller.
            val res = fetchEmail(self, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, res)
            return res

        }

        /**
         * The body of login. It either starts an automatic login through the authenticator, or it
         * reports a connectivity error and does not build a request.
         */
        @JvmStatic
        fun performLogin(self: SocialAuthenticationActivity, email: String?, password: McDEditText?, invokedObj: JoinPoint) {
            // Checked first, so an offline device never reaches the authenticator and the
            // in-progress flag stays untouched.
            if (AppCoreUtils.isNetworkAvailable()) {
                val loginRequest = LoginInfo()
                // The password comes from the edit field as trimmed text, while the email is used
                // exactly as passed in.
                loginRequest.setUserName(email)
                loginRequest.setPassword(AppCoreUtils.getTrimmedText(password))
                // Client info is attached only while the Sift helper is enabled; otherwise the
                // request goes without it.
                if (SiftHelper.getInstance().isEnable())
                    loginRequest.setClientInfo(SiftHelper.getInstance().getClientInfo())
                // The global in-progress flag is raised before login starts, so it is already set
                // when the authenticator begins its work.
                AppCoreConstants.setLoginInProgress(true)
                // Auto-login is enabled on the shared authenticator just before doDefaultLogin,
                // which receives the request, true and the "Auto" label.
                self.authenticator.setAutoLogin(true)
                self.authenticator.doDefaultLogin(
                    loginRequest,
                    true,
                    "Auto"
                )
            } else {
                // On the offline path, every activity indicator is stopped before the error
                // notification appears, so no spinner stays behind the alert.
                AppDialogUtilsExtended.stopAllActivityIndicators()
                self.showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.ERROR)

            }
        }

        @JvmStatic
        fun aroundLogin(self: SocialAuthenticationActivity, email: String?, password: McDEditText?, invokedObj: JoinPoint, track: AspectLogging, joinPoint: ProceedingJoinPoint) {
            performLogin(self, email, password, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
        }


        /**
         * The framework handler runs first, then the authenticator gets the same request code,
         * result code and intent.
         */
        @JvmStatic
        fun dispatchActivityResult(self: SocialAuthenticationActivity, requestCode: Int, resultCode: Int, intent: Intent?, invokedObj: JoinPoint) {
            self.callSuperOnActivityResult(requestCode, resultCode, intent)
            self.authenticator.onActivityResult(requestCode, resultCode, intent)
        }

        /**
         * Same around pattern: dispatch first, then a telemetry report with no result value.
         */
        @JvmStatic
        fun aroundOnActivityResult(self: SocialAuthenticationActivity, requestCode: Int, resultCode: Int, intent: Intent?, invokedObj: JoinPoint, track: AspectLogging, joinPoint: ProceedingJoinPoint) {
            dispatchActivityResult(self, requestCode, resultCode, intent, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
        }

        /**
         * Same order as activity results. The superclass sees the permission outcome before the
         * authenticator does.
         */
        @JvmStatic
        fun dispatchRequestPermissionsResult(self: SocialAuthenticationActivity, requestCode: Int, permisions: Array<String>, grantResult: IntArray, invokedObj: JoinPoint) {
            self.callSuperOnRequestPermissionsResult(requestCode, permisions, grantResult)
            self.authenticator.onRequestPermissionsResult(requestCode, permisions, grantResult)
        }

        @JvmStatic
        fun aroundOnRequestPermissionsResult(self: SocialAuthenticationActivity, requestCode: Int, permissions: Array<String>, grantResults: IntArray, invokedObj: JoinPoint, track: AspectLogging, joinPoint: ProceedingJoinPoint) {
            dispatchRequestPermissionsResult(self, requestCode, permissions, grantResults, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
        }

        /**
         * Resets the grandparent of the edit field to the login input background. The view must be
         * non-null and its parent's parent must be a ViewGroup, otherwise this throws.
         */
        @JvmStatic
        fun clearErrorInLayout(self: SocialAuthenticationActivity, view: McDEditText?, errorView: LinearLayout?, invokeObj: JoinPoint) {
            (view!!.getParent().getParent() as ViewGroup).setBackgroundResource(R.drawable.input_bg_login)
            // A null error view is allowed. In that case only the background is reset.
            if (errorView != null)
                errorView.setVisibility(View.GONE)
        }

        @JvmStatic
        fun aroundResetErrorInLayout(self: SocialAuthenticationActivity, view: McDEditText?, errorView: LinearLayout?, invokeObj: JoinPoint, track: AspectLogging, joinPoint: ProceedingJoinPoint) {
            clearErrorInLayout(self, view, errorView, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
        }

        /**
         * Sets end-icon mode 1 on both layouts and then the same eye selector drawable on each, so
         * both fields show an identical toggle.
         */
        @JvmStatic
        fun applyRevealPasswordIcon(self: SocialAuthenticationActivity, confirmPasswordInputLayout: McDTextInputLayout, passwordInputLayout: McDTextInputLayout, invokeObj: JoinPoint) {
            confirmPasswordInputLayout.setEndIconMode(1)
            passwordInputLayout.setEndIconMode(1)
            confirmPasswordInputLayout.setEndIconDrawable(R.drawable.reveal_password_selector_eye)
            passwordInputLayout.setEndIconDrawable(R.drawable.reveal_password_selector_eye)
        }

        @JvmStatic
        fun aroundShowHideRevealPasswordIcon(self: SocialAuthenticationActivity, confirmPasswordInputLayout: McDTextInputLayout, passwordInputLayout: McDTextInputLayout, invokeObj: JoinPoint, track: AspectLogging, joinPoint: ProceedingJoinPoint) {
            applyRevealPasswordIcon(self, confirmPasswordInputLayout, passwordInputLayout, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
        }

        /**
         * Builds a new PasswordTextWatcher on every call. For example, type 1 gives a watcher that
         * clears the verification code error on each edit.
         */
        @JvmStatic
        fun createTextWatcher(self: SocialAuthenticationActivity, newPassword: McDEditText?, verificationCode: McDEditText?, confirmPassword: McDEditText?, errorLayout: LinearLayout?, save: McDTextView?, type: Int, invokeObj: JoinPoint): TextWatcher {
            // The constructor order differs from this method's parameters: type comes second,
            // followed by confirmPassword, errorLayout, verificationCode, newPassword and save.
            return PasswordTextWatcher(self, type, confirmPassword, errorLayout, verificationCode, newPassword, save)
        }

        @JvmStatic
        fun aroundTextWatcher(self: SocialAuthenticationActivity, newPassword: McDEditText?, verificationCode: McDEditText?, confirmPassword: McDEditText?, errorLayout: LinearLayout?, save: McDTextView?, type: Int, invokeObj: JoinPoint, track: AspectLogging, joinPoint: ProceedingJoinPoint): TextWatcher {
            // The created watcher is reported to telemetry as the result and returned unchanged.
            val res = createTextWatcher(self, newPassword, verificationCode, confirmPassword, errorLayout, save, type, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, res)
            return res
        }
    }

    /**
     * Holds the fields it needs to clear errors and recheck the password-reset rules. Each
     * callback goes through its own static part and around helper.
     */
    class PasswordTextWatcher(
        val activity: SocialAuthenticationActivity,
        val type: Int,
        val confirmPassword: McDEditText?,
        val errorLayout: LinearLayout?,
        val verificationCode: McDEditText?,
        val newPassword: McDEditText?,
        val save: McDTextView?
    ) : TextWatcher {

        /**
         * Static parts for the three TextWatcher callbacks, built once for all watcher instances.
         */
        companion object {
            val beforeChangePoint: JoinPoint.StaticPart
            val changedPoint: JoinPoint.StaticPart
            val afterChangePoint: JoinPoint.StaticPart

            init {
                // Uses its own factory, keyed to the watcher class, separate from the activity's
                // factory.
                val factory = Factory("SocialAuthenticationActivity.java", PasswordTextWatcher::class.java)
                beforeChangePoint = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1",
                        "beforeTextChanged",
                        "com.ralnotra.account.activity.SocialAuthenticationActivity$1",
                        "java.lang.CharSequence:int:int:int",
                        "s:start:count:after",
                        "",
                        "void"
                    ),
                    93
                )
                changedPoint = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1",
                        "onTextChanged",
                        "com.ralnotra.account.activity.SocialAuthenticationActivity$1",
                        "java.lang.CharSequence:int:int:int",
                        "s:start:before:count",
                        "",
                        "void"
                    ),
                    96
                )
                afterChangePoint = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1",
                        "afterTextChanged",
                        "com.ralnotra.account.activity.SocialAuthenticationActivity$1",
                        "android.text.Editable",
                        "s",
                        "",
                        "void"
                    ),
                    110
                )
            }

            /**
             * Only onTextChanged does real work. The before and after callbacks just log.
             */
            @JvmStatic
            fun aroundOnTextChanged(watcher: PasswordTextWatcher, s: CharSequence?, start: Int, before: Int, count: Int, invokedObj: JoinPoint, track: AspectLogging, joinPoint: ProceedingJoinPoint) {
                updateSaveState(watcher, s, start, before, count, joinPoint)
                McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            }

            @JvmStatic
            fun aroundAfterTextChanged(watcher: PasswordTextWatcher, s: Editable?, invokedObj: JoinPoint, track: AspectLogging, joinPoint: ProceedingJoinPoint) {
                logUnusedAfterTextChanged(watcher, s, joinPoint)
                McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            }

            /**
             * Runs on every character change. It clears one field's error and then re-evaluates
             * the rules that control the save view.
             */
            @JvmStatic
            fun updateSaveState(watcher: PasswordTextWatcher, s: CharSequence?, start: Int, before: Int, count: Int, invokedObj: JoinPoint) {

                // Type 0 clears the error on confirmPassword and type 1 on verificationCode; any
                // other type clears nothing. Each call goes back through the activity's wrapped
                // resetErrorInLayout.
                when (watcher.type) {
                    0 ->
                        watcher.activity.resetErrorInLayout(watcher.confirmPassword, watcher.errorLayout)
                    1 ->
                        watcher.activity.resetErrorInLayout(watcher.verificationCode, watcher.errorLayout)
                }
                // Runs for every type, after any reset, so the save state always reflects the
                // latest text.
                AccountHelper.isPasswordResetRulesChecked(watcher.activity.passwordRules, watcher.confirmPassword, watcher.newPassword, watcher.verificationCode, watcher.save)
            }

            /**
             * Routes beforeTextChanged to a body that only writes an error-level log line,
             * followed by a telemetry report.
             */
            @JvmStatic
            fun aroundBeforeTextChanged(watcher: PasswordTextWatcher, s: CharSequence?, start: Int, count: Int, after: Int, invokedObj: JoinPoint, track: AspectLogging, joinPoint: ProceedingJoinPoint) {
                logUnusedBeforeTextChanged(watcher, s, start, count, after, joinPoint)
                McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            }

            /**
             * Logs a fixed message under the "SocialAuthenticationAct" tag and ignores all of its
             * arguments.
             */
            @JvmStatic
            fun logUnusedBeforeTextChanged(watcher: PasswordTextWatcher, s: CharSequence?, start: Int, count: Int, after: Int, invokedObj: JoinPoint) {
                McDLog.error("SocialAuthenticationAct", "Un-used Method")

            }

            /**
             * Same fixed log line as the before-change body. The Editable is ignored.
             */
            @JvmStatic
            fun logUnusedAfterTextChanged(watcher: PasswordTextWatcher, s: Editable?, invokedObj: JoinPoint) {
                McDLog.error("SocialAuthenticationAct", "Un-used Method")

            }
        }

        /**
         * The single Editable is passed directly as the join-point argument, without an array.
         */
        override fun afterTextChanged(s: Editable?) {
            val point = Factory.makeJP(afterChangePoint, this, this, s)
            aroundAfterTextChanged(this, s, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        /**
         * The three int positions are boxed into an object array together with the text, in the
         * order s, start, count, after.
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            val point = Factory.makeJP(beforeChangePoint, this, this,
                    arrayOf<Any?>(s, Conversions.intObject(start), Conversions.intObject(count), Conversions.intObject(after)))
            aroundBeforeTextChanged(this, s, start, count, after, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        /**
         * Boxed in the order s, start, before, count, matching the onTextChanged signature in
         * changedPoint.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val point = Factory.makeJP(changedPoint, this, this,
                    arrayOf<Any?>(s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count)))
            aroundOnTextChanged(this, s, start, before, count, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }
    }

    /**
     * Open, so subclasses can override it. An override that skips super also skips the
     * connectivity check and the telemetry report.
     */
    open fun login(email: String?, password: McDEditText?) {
        val point = Factory.makeJP(loginPoint, this, this, email, password)
        aroundLogin(this, email, password, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Returns whatever the cache lookup yields, after it has been reported to telemetry.
     */
    open fun getEmail(): String? {
        val point = Factory.makeJP(emailPoint, this, this)
        return aroundGetEmail(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Also called by the password watcher on each edit, so every keystroke produces its own
     * telemetry entry.
     */
    open fun resetErrorInLayout(view: McDEditText?, errorView: LinearLayout?) {
        val point = Factory.makeJP(resetErrorPoint, this, this, view, errorView)
        aroundResetErrorInLayout(this, view, errorView, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Both layouts are required to be non-null here, unlike most of the other wrapped methods.
     */
    open fun showHideRevealPasswordIcon(confirmPasswordInputLayout: McDTextInputLayout, passwordInputLayout: McDTextInputLayout) {
        val point = Factory.makeJP(revealPasswordPoint, this, this, confirmPasswordInputLayout, passwordInputLayout)
        aroundShowHideRevealPasswordIcon(this, confirmPasswordInputLayout, passwordInputLayout, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Builds the argument array with type boxed last, matching textWatcherPoint, and returns the
     * watcher that the around helper created.
     */
    open fun textWatcher(newPassword: McDEditText?, verificationCode: McDEditText?, confirmPassword: McDEditText?, errorLayout: LinearLayout?, save: McDTextView?, type: Int): TextWatcher {
        val point = Factory.makeJP(textWatcherPoint, this, this,
                arrayOf<Any?>(newPassword, verificationCode, confirmPassword, errorLayout, save, Conversions.intObject(type)))
        return aroundTextWatcher(this, newPassword, verificationCode, confirmPassword, errorLayout, save, type, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Cleans up the authenticator, then the password rules if present, and finally runs the
     * framework onDestroy, so the superclass teardown is last.
     */
    fun destroyResources(invokeObj: JoinPoint) {
        authenticator.cleanUp()
        passwordRules?.let { it.cleaUp() }
        super.onDestroy()
    }

    /**
     * Does not call super directly. super.onDestroy is reached only through destroyResources
     * inside the around helper.
     */
    public override fun onDestroy() {
        val point = Factory.makeJP(destroyPoint, this, this)
        aroundOnDestroy(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Boxes both codes and keeps the intent as is, then dispatches to the superclass and then to
     * the authenticator.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val point = Factory.makeJP(activityResultPoint, this, this,
                arrayOf<Any?>(Conversions.intObject(requestCode), Conversions.intObject(resultCode), data))
        aroundOnActivityResult(this, requestCode, resultCode, data, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Permission results follow the same route, with the arrays passed through unchanged.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val point = Factory.makeJP(permissionsResultPoint, this, this,
                arrayOf<Any?>(Conversions.intObject(requestCode), permissions, grantResults))
        aroundOnRequestPermissionsResult(this, requestCode, permissions, grantResults, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Lets companion helpers reach the superclass implementation, because code outside the class
     * body cannot call super on the activity.
     */
    private fun callSuperOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The superclass entry point that dispatchRequestPermissionsResult calls before it notifies
     * the authenticator.
     */
    private fun callSuperOnRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
