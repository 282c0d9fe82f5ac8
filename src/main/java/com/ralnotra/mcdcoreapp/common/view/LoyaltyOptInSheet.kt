package com.ralnotra.mcdcoreapp.common.view

import android.content.Context
import android.content.DialogInterface
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltyOptInSheetContract
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.LoyaltyTabState
import com.ralnotra.mcdcoreapp.common.viewmodel.LoyaltyOptInViewModel
import com.ralnotra.mcdcoreapp.databinding.LoyaltyOptInSheetBinding
import io.reactivex.disposables.CompositeDisposable
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The constructor needs three things: a context that must be the activity type cast in the init
 * block, a lifecycle owner that governs the three view-model observers, and a contract that
 * receives the link, network-error and loyalty-state callbacks.
 */
class LoyaltyOptInSheet(context: Context, private val lifecycleOwner: LifecycleOwner, private val contract: LoyaltyOptInSheetContract) : BottomSheetDialog(context, R.style.Theme_McD_Transparent_bottomSheet) {

    /**
     * Obtained through ViewModelProviders.of(activity), so it is scoped to the activity and
     * outlives the sheet. A second sheet built in the same activity gets the same instance, and
     * initMutableData runs on it again at each construction.
     */
    lateinit var viewModel: LoyaltyOptInViewModel
    /**
     * Assigned only in showSheet, so it is unset until show() is first called, and any earlier
     * read, direct or through bindingOf, throws because the property is lateinit. Each show()
     * replaces it with a freshly inflated layout.
     */
    lateinit var binding: LoyaltyOptInSheetBinding
    private var disposables: CompositeDisposable = CompositeDisposable()
    /**
     * The three observers are kept as fields because onStop must pass these exact instances to
     * removeObserver, and onStart registers the same instances again. All three are assigned in
     * the companion's initializeViewModel during construction.
     */
    private lateinit var loaderObserver: Observer<Boolean>
    private lateinit var errorObserver: Observer<String?>
    private lateinit var successObserver: Observer<String?>
    /**
     * True from onStop until the next onStart. It keeps onStart from registering the observers a
     * second time right after construction, when init has already registered them.
     */
    private var observersRemoved = false
    /**
     * Set by casting the constructor context. A context of any other type makes construction throw
     * ClassCastException before the view model is fetched.
     */
    private val activity: McDBaseActivity

    init {
        this.activity = context as McDBaseActivity
        // Kotlin runs property initializers and init blocks in declaration order. At this point
        // the fields above are set, but the link spans declared further down are still null, so
        // nothing reached from here may touch them.
        initializeViewModel()
    }

    fun initializeViewModel() {
        // The same object is passed as both this and target. The static part comes from the
        // companion, whose init has already run by the time any instance exists.
        val point = Factory.makeJP(initializeViewModelPoint, this, this)
        initializeViewModelAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Reached from the success observer. It runs the loyalty tab update and the dismissal in the
     * companion's updateLoyaltyTabAndDismiss.
     */
    fun onApiSuccessChange() {
        val point = Factory.makeJP(onApiSuccessChangePoint, this, this)
        onApiSuccessChangeAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Called from showSheet after binding is inflated. The companion body reads sheet.binding, so
     * calling it any earlier would throw.
     */
    private fun setListners() {
        val point = Factory.makeJP(setListnersPoint, this, this)
        setListenersAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Routes every show through showSheet, which calls super.show() itself. showSheet must not
     * call this override, or it would recurse.
     */
    override fun show() {
        val point = Factory.makeJP(showPoint, this, this)
        showAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * On the first start after construction the flag is false and nothing is added, because init
     * already registered the observers. After a dismissal and a new show() the flag is true, so
     * all three are attached again.
     */
    override fun onStart() {
        super.onStart()
        if (observersRemoved) {
            observersRemoved = false
            viewModel.getShowLoader().observe(lifecycleOwner, loaderObserver)
            viewModel.getApiErrorMessage().observe(lifecycleOwner, errorObserver)
            viewModel.getApiSuccessMessage().observe(lifecycleOwner, successObserver)
        }
    }

    /**
     * The lifecycle owner is separate from the dialog and need not stop when the dialog does.
     * Removing the observers here is what keeps later loader, error or success emissions from
     * calling into a sheet that is no longer shown.
     */
    override fun onStop() {
        super.onStop()
        viewModel.getShowLoader().removeObserver(loaderObserver)
        viewModel.getApiErrorMessage().removeObserver(errorObserver)
        viewModel.getApiSuccessMessage().removeObserver(successObserver)
        // Tells the next onStart that the observers must be reattached.
        observersRemoved = true
    }

    /**
     * Called only from showSheet, and only when the account is CCPA opted out. It switches the
     * texts, visibilities and scroll height to the opted-out variant.
     */
    private fun updateSheetTextCCPAOptedOut() {
        val point = Factory.makeJP(updateSheetTextCCPAOptedOutPoint, this, this)
        updateSheetTextCCPAOptedOutAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Called only from showSheet, and only when the account is not CCPA opted out.
     */
    private fun displayCustomerName() {
        val point = Factory.makeJP(displayCustomerNamePoint, this, this)
        displayCustomerNameAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Shared by two callers: the click handler, through invokeHandleJoinNowClick, and the retry
     * button of the error dialog.
     */
    private fun handleJoinNowClick() {
        val point = Factory.makeJP(handleJoinNowClickPoint, this, this)
        handleJoinNowClickAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Runs once per show(), after the sheet is on screen.
     */
    private fun handleHalfSheetAnalytics() {
        val point = Factory.makeJP(handleHalfSheetAnalyticsPoint, this, this)
        handleHalfSheetAnalyticsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    private fun handleJoinNowAnalytics() {
        val point = Factory.makeJP(handleJoinNowAnalyticsPoint, this, this)
        handleJoinNowAnalyticsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Public so the loader observer can call it. True starts an activity indicator over the
     * activity; false stops all indicators, not only one started here.
     */
    fun showLoader(showLoader: Boolean) {
        // Conversions.booleanObject boxes the flag so it can be carried as the join point's
        // argument.
        val point = Factory.makeJP(showLoaderPoint, this, this, Conversions.booleanObject(showLoader))
        showLoaderAdvice(this, showLoader, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Public so the error observer can call it. A null or empty message shows nothing.
     */
    fun showApiErrorDialog(errorMessage: String?) {
        val point = Factory.makeJP(showApiErrorDialogPoint, this, this, errorMessage)
        showAPIErrorDialogAdvice(this, errorMessage, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Returns the lifecycle owner given to the constructor. The cast to the non-null type holds
     * because that constructor property is itself non-null.
     */
    fun getViewLifecycleOwner(): LifecycleOwner {
        val point = Factory.makeJP(viewLifecycleOwnerPoint, this, this)
        return getViewLifecycleOwnerAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as LifecycleOwner
    }

    /**
     * Handed to the view model in both the CCPA branch and the clickable-strings branch of
     * setListners. Its underline follows the opt-out flag, which is read afresh on every draw.
     */
    private val optOutSpan = object: ClickableSpan() {
        override fun onClick(view: View) {
            // Inside the span object, this refers to the span, so the join point records the span
            // rather than the sheet.
            val point = Factory.makeJP(onClickPoint, this, this, view)
            onClickAdvice(view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }
        override fun updateDrawState(ds: TextPaint) {
            val point = Factory.makeJP(updateDrawStatePoint, this, this, ds)
            updateDrawStateAdvice(ds, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        // Runs the click body first and reports the click to telemetry only afterwards, so a body
        // that throws leaves no telemetry entry.
        private fun onClickAdvice(view: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onClick(view, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logClickExecution(joinPoint, 0L, 0L, null)
            return null
        }

        // dismiss() here resolves to the enclosing sheet, because ClickableSpan has no such
        // method. The sheet closes, and its onStop detaches the observers, before the contract is
        // asked to open the link.
        private fun onClick(view: View, point: JoinPoint) {
            dismiss()
            // The contract is read through the traced accessor, so this read also produces a
            // telemetry entry.
            contractOf(this@LoyaltyOptInSheet).onOpenPrivacyLink()
        }

        private fun updateDrawStateAdvice(ds: TextPaint, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            updateDrawState(ds, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        // ClickableSpan.updateDrawState sets the link colour and turns the underline on. The lines
        // below then replace the colour with a fixed resource and decide the underline.
        private fun updateDrawState(ds: TextPaint, point: JoinPoint) {
            super.updateDrawState(ds)
            // activityOf is traced as well, so each redraw of this span yields two telemetry
            // entries whenever a telemetry manager exists.
            ds.color = ContextCompat.getColor(activityOf(this@LoyaltyOptInSheet), R.color.mcd_color_text_blue)
            // Example: setListners reaches the clickable-strings branch only when the account is
            // not opted out, so there this span draws without an underline; in the CCPA branch the
            // flag is true and it draws underlined.
            ds.isUnderlineText = DataSourceHelper.getAccountProfileInteractor().isCCPAOptedOut()
        }
    }

    /**
     * Passed to the view model in every one of the three branches of setListners.
     */
    private var termsSpan = object: ClickableSpan() {
        override fun onClick(view: View) {
            val point = Factory.makeJP(onClickPoint2, this, this, view)
            onClickAdvice(view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }
        override fun updateDrawState(ds: TextPaint) {
            val point = Factory.makeJP(updateDrawStatePoint2, this, this, ds)
            updateDrawStateAdvice(ds, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        private fun onClickAdvice(view: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onClick(view, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logClickExecution(joinPoint, 0L, 0L, null)
            return null
        }

        // Closes the sheet before asking the contract to open the terms link.
        private fun onClick(view: View, point: JoinPoint) {
            dismiss()
            contractOf(this@LoyaltyOptInSheet).onOpenTermsAndConditionLink()
        }

        private fun updateDrawStateAdvice(ds: TextPaint, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            updateDrawState(ds, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        private fun updateDrawState(ds: TextPaint, point: JoinPoint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(activityOf(this@LoyaltyOptInSheet), R.color.mcd_color_text_blue)
            // Always underlined, unlike optOutSpan, whose underline depends on the opt-out flag.
            ds.isUnderlineText = true
        }
    }

    /**
     * Handed only to handleCCPAEnabledAcknowledgement, so it takes effect only for accounts that
     * are CCPA opted out.
     */
    private val privacySpan = object: ClickableSpan() {
        override fun onClick(view: View) {
            val point = Factory.makeJP(onClickPoint3, this, this, view)
            onClickAdvice(view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }
        override fun updateDrawState(ds: TextPaint) {
            val point = Factory.makeJP(updateDrawStatePoint3, this, this, ds)
            updateDrawStateAdvice(ds, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        private fun onClickAdvice(view: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onClick(view, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logClickExecution(joinPoint, 0L, 0L, null)
            return null
        }

        private fun onClick(view: View, point: JoinPoint) {
            dismiss()
            contractOf(this@LoyaltyOptInSheet).onOpenTermsAndConditionLink()
        }

        private fun updateDrawStateAdvice(ds: TextPaint, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            updateDrawState(ds, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        private fun updateDrawState(ds: TextPaint, point: JoinPoint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(activityOf(this@LoyaltyOptInSheet), R.color.mcd_color_text_blue)
            // Always underlined, drawn in the same blue as termsSpan.
            ds.isUnderlineText = true
        }
    }

    /**
     * Notice link span. It dismisses the sheet and then calls the contract's onOpenCaliforniaNoticeLink.
     */
    private val noticeSpan = object: ClickableSpan() {
        // Like privacySpan, this span reaches the view model only through the CCPA branch of
        // setListners.
        override fun onClick(view: View) {
            val point = Factory.makeJP(onClickPoint4, this, this, view)
            onClickAdvice(view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }
        override fun updateDrawState(ds: TextPaint) {
            val point = Factory.makeJP(updateDrawStatePoint4, this, this, ds)
            updateDrawStateAdvice(ds, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        private fun onClickAdvice(view: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onClick(view, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logClickExecution(joinPoint, 0L, 0L, null)
            return null
        }

        private fun onClick(view: View, point: JoinPoint) {
            dismiss()
            contractOf(this@LoyaltyOptInSheet).onOpenCaliforniaNoticeLink()
        }

        private fun updateDrawStateAdvice(ds: TextPaint, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            updateDrawState(ds, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        // Drawn in the same blue, with an underline, as the terms and privacy spans.
        private fun updateDrawState(ds: TextPaint, point: JoinPoint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(activityOf(this@LoyaltyOptInSheet), R.color.mcd_color_text_blue)
            ds.isUnderlineText = true
        }
    }

    /**
     * Body of show(), reached from showAdvice. The order matters. binding must be inflated and set
     * as the content view before setListners, the text updates and the BottomSheetBehavior lookup,
     * since all of them read it. super.show() comes after that, so the sheet appears already
     * filled in. Each call inflates again, so a repeated show() starts from a fresh layout and a
     * fresh click handler.
     */
    private fun showSheet(point: JoinPoint) {
        // Back press and touch outside are disabled by default. Only the opted-out branch below
        // turns cancelling back on.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.loyalty_opt_in_sheet, null, false)
        binding.setLifecycleOwner(activity)
        setContentView(binding.root)
        setListners()
        // The flag is read here at show time, and setListners has already read it as well. Both
        // reads choose the opted-out layout together unless the flag changes in between.
        if (DataSourceHelper.getAccountProfileInteractor().isCCPAOptedOut()) {
            this.setCancelable(true)
            updateSheetTextCCPAOptedOut()
        } else {
            displayCustomerName()
        }
        // The content view's parent is the container created by BottomSheetDialog, which carries
        // the BottomSheetBehavior. from() throws for a view without one, so this must run after
        // setContentView. STATE_EXPANDED opens the sheet fully rather than at its peek height.
        BottomSheetBehavior.from(binding.root.parent as View).state = BottomSheetBehavior.STATE_EXPANDED
        // Calls the plain dialog show. Calling show() here would re-enter this method through
        // showAdvice.
        super.show()
        // The page view is recorded only after super.show() has returned.
        handleHalfSheetAnalytics()
    }

    /**
     * Holds the join point static parts and the bodies of the traced methods. The instance methods
     * only build a join point and delegate here, and the bodies reach the sheet's private members
     * through their sheet argument.
     */
    companion object {
        /**
         * Factory.makeJP reads these lateinit static parts. Reading one before initPointcuts has
         * run would throw, and the init block below prevents that. All 29 are assigned there.
         */
        private lateinit var bindingPoint: JoinPoint.StaticPart
        private lateinit var joinNowClickPoint: JoinPoint.StaticPart
        private lateinit var contractPoint: JoinPoint.StaticPart
        private lateinit var activityPoint: JoinPoint.StaticPart
        private lateinit var initializeViewModelPoint: JoinPoint.StaticPart
        private lateinit var showPoint: JoinPoint.StaticPart
        private lateinit var updateSheetTextCCPAOptedOutPoint: JoinPoint.StaticPart
        private lateinit var displayCustomerNamePoint: JoinPoint.StaticPart
        private lateinit var setListnersPoint: JoinPoint.StaticPart
        private lateinit var onApiSuccessChangePoint: JoinPoint.StaticPart
        private lateinit var onClickPoint: JoinPoint.StaticPart
        private lateinit var updateDrawStatePoint: JoinPoint.StaticPart
        private lateinit var onClickPoint2: JoinPoint.StaticPart
        private lateinit var updateDrawStatePoint2: JoinPoint.StaticPart
        private lateinit var onClickPoint3: JoinPoint.StaticPart
        private lateinit var updateDrawStatePoint3: JoinPoint.StaticPart
        private lateinit var onClickPoint4: JoinPoint.StaticPart
        private lateinit var updateDrawStatePoint4: JoinPoint.StaticPart
        private lateinit var apiErrorRetryPoint: JoinPoint.StaticPart
        private lateinit var dismissListenerPoint: JoinPoint.StaticPart
        private lateinit var handleJoinNowClickPoint: JoinPoint.StaticPart
        private lateinit var onButtonClickPoint: JoinPoint.StaticPart
        private lateinit var showLoaderPoint: JoinPoint.StaticPart
        private lateinit var showApiErrorDialogPoint: JoinPoint.StaticPart
        private lateinit var viewLifecycleOwnerPoint: JoinPoint.StaticPart
        private lateinit var handleHalfSheetAnalyticsPoint: JoinPoint.StaticPart
        private lateinit var handleJoinNowAnalyticsPoint: JoinPoint.StaticPart
        private lateinit var cancelClickPoint: JoinPoint.StaticPart
        private lateinit var successChangePoint: JoinPoint.StaticPart
        /**
         * Runs once, when the class is initialized, before any instance can build a join point.
         */
        init {
            initPointcuts()
        }

        private fun initPointcuts() {
            // The factory records the declaring class. Static parts made from it describe members
            // of LoyaltyOptInSheet and of its span objects.
            val factory = Factory("LoyaltyOptInSheet.java", LoyaltyOptInSheet::class.java)
            // Each static part pairs the kind "method-execution" with a method signature given as
            // strings, in this order: modifiers, name, declaring type, parameter types, parameter
            // names, exception types and return type.
            showPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "show", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet", "", "", "", "void"), 61)
            setListnersPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setListners", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet", "", "", "", "void"), 86)
            handleHalfSheetAnalyticsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleHalfSheetAnalytics", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet", "", "", "", "void"), 326)
            handleJoinNowAnalyticsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleJoinNowAnalytics", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet", "", "", "", "void"), 338)
            // When a signature has several parameters, the types and the names are each joined
            // with colons, as in "android.content.DialogInterface:int" paired with "dialog:which".
            cancelClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$showAPIErrorDialog\$3", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet", "android.content.DialogInterface:int", "dialog:which", "", "void"), 250)
            apiErrorRetryPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$showAPIErrorDialog\$2", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet", "android.content.DialogInterface:int", "dialog:which", "", "void"), 249)
            successChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$initializeViewModel\$1", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet", "java.lang.String", "success", "", "void"), 159)
            dismissListenerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$setListners\$0", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet", "android.content.DialogInterface", "dialog", "", "void"), 113)
            bindingPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$000", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet", "x0", "", "com.ralnotra.mcdcoreapp.databinding.LoyaltyOptInSheetBinding"), 40)
            joinNowClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$100", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet", "x0", "", "void"), 40)
            contractPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$200", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet", "x0", "", "com.ralnotra.mcdcoreapp.common.interfaces.LoyaltyOptInSheetContract"), 40)
            activityPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$300", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet", "x0", "", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity"), 40)
            displayCustomerNamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "displayCustomerName", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet", "", "", "", "void"), 122)
            updateSheetTextCCPAOptedOutPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateSheetTextCCPAOptedOut", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet", "", "", "", "void"), 134)
            initializeViewModelPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initializeViewModel", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet", "", "", "", "void"), 151)
            onApiSuccessChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onApiSuccessChange", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet", "", "", "", "void"), 166)
            viewLifecycleOwnerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getViewLifecycleOwner", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet", "", "", "", "androidx.lifecycle.LifecycleOwner"), 180)
            handleJoinNowClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleJoinNowClick", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet", "", "", "", "void"), 208)
            showApiErrorDialogPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showAPIErrorDialog", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet", "java.lang.String", "errorMessage", "", "void"), 243)
            showLoaderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showLoader", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet", "boolean", "showLoader", "", "void"), 260)
            // The span static parts name the declaring types LoyaltyOptInSheet$1 to $4. Their
            // onClick overrides use them in the order optOutSpan, termsSpan, privacySpan,
            // noticeSpan.
            onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet\$1", "android.view.View", "view", "", "void"), 225)
            updateDrawStatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateDrawState", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet\$1", "android.text.TextPaint", "paint", "", "void"), 231)
            onClickPoint2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet\$2", "android.view.View", "view", "", "void"), 273)
            updateDrawStatePoint2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateDrawState", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet\$2", "android.text.TextPaint", "paint", "", "void"), 279)
            onClickPoint3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet\$3", "android.view.View", "view", "", "void"), 291)
            updateDrawStatePoint3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateDrawState", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet\$3", "android.text.TextPaint", "paint", "", "void"), 297)
            onClickPoint4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet\$4", "android.view.View", "view", "", "void"), 309)
            updateDrawStatePoint4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateDrawState", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet\$4", "android.text.TextPaint", "paint", "", "void"), 315)
            // The click handler gets its own factory because its static part belongs to the inner
            // class, not to the sheet.
            val handlerFactory = Factory("LoyaltyOptInSheet.java", LoyaltyOptInClickHandler::class.java)
            onButtonClickPoint = handlerFactory.makeSJP("method-execution", handlerFactory.makeMethodSig("1", "onButtonClick", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet\$LoyaltyOptInClickHandler", "android.view.View", "v", "", "void"), 194)
        }

        // Traced accessors used by the click handler and the spans
        fun bindingOf(sheet: LoyaltyOptInSheet): LoyaltyOptInSheetBinding {
            // A static accessor has no this and no target, so both are null and the sheet travels
            // as the join point's argument.
            val point = Factory.makeJP(bindingPoint, null, null, sheet)
            return getBindingAdvice(sheet, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as LoyaltyOptInSheetBinding
        }

        /**
         * Lets the inner click handler start the join-now path through a traced call instead of
         * calling the private method directly.
         */
        fun invokeHandleJoinNowClick(sheet: LoyaltyOptInSheet) {
            val point = Factory.makeJP(joinNowClickPoint, null, null, sheet)
            invokeHandleJoinNowClickAdvice(sheet, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        fun contractOf(sheet: LoyaltyOptInSheet): LoyaltyOptInSheetContract {
            val point = Factory.makeJP(contractPoint, null, null, sheet)
            return getContractAdvice(sheet, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as LoyaltyOptInSheetContract
        }

        fun activityOf(sheet: LoyaltyOptInSheet): McDBaseActivity {
            val point = Factory.makeJP(activityPoint, null, null, sheet)
            return getActivityAdvice(sheet, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as McDBaseActivity
        }

        /**
         * The value is read first, handed to telemetry as the result, and then returned for the
         * caller to cast to its type.
         */
        private fun getBindingAdvice(sheet: LoyaltyOptInSheet, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val res = getBinding(sheet, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, res)
            return res
        }

        private fun getBinding(sheet: LoyaltyOptInSheet, point: JoinPoint): LoyaltyOptInSheetBinding {
            return sheet.binding
        }

        /**
         * Returns Unit only to satisfy the Any return type; the caller ignores it.
         */
        private fun invokeHandleJoinNowClickAdvice(sheet: LoyaltyOptInSheet, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            handleJoinNowClickAccess(sheet, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return Unit
        }

        private fun handleJoinNowClickAccess(sheet: LoyaltyOptInSheet, point: JoinPoint) {
            sheet.handleJoinNowClick()
        }

        private fun getContractAdvice(sheet: LoyaltyOptInSheet, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val res = getContract(sheet, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, res)
            return res
        }

        private fun getContract(sheet: LoyaltyOptInSheet, point: JoinPoint): LoyaltyOptInSheetContract {
            return sheet.contract
        }

        private fun getActivityAdvice(sheet: LoyaltyOptInSheet, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val res = getActivity(sheet, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, res)
            return res
        }

        private fun getActivity(sheet: LoyaltyOptInSheet, point: JoinPoint): McDBaseActivity {
            return sheet.activity
        }

        private fun initializeViewModelAdvice(sheet: LoyaltyOptInSheet, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            initializeViewModel(sheet, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return Unit
        }

        /**
         * Runs during construction. It fetches the view model, calls initMutableData, and only
         * then registers the three observers.
         */
        private fun initializeViewModel(sheet: LoyaltyOptInSheet, point: JoinPoint) {
            // ViewModelProviders.of needs an activity here, which is why the init block casts the
            // context.
            sheet.viewModel = ViewModelProviders.of(sheet.activity).get(LoyaltyOptInViewModel::class.java)
            sheet.viewModel.initMutableData()
            // These observers are tied to the lifecycleOwner given to the constructor, not to the
            // sheet. They are removed when the sheet is dismissed and registered again if it is
            // shown again. A new observer also receives the current value once the owner is started.
            sheet.loaderObserver = Observer<Boolean> { showLoader ->
                sheet.showLoader(showLoader)
            }
            // The owner comes from the traced getViewLifecycleOwner. Registration therefore goes
            // to the constructor's lifecycleOwner, not to the activity that the layout binding
            // uses.
            sheet.viewModel.getShowLoader().observe(sheet.getViewLifecycleOwner(), sheet.loaderObserver)

            sheet.errorObserver = Observer<String?> { errorMessage ->
                sheet.showApiErrorDialog(errorMessage)
            }
            sheet.viewModel.getApiErrorMessage().observe(sheet.getViewLifecycleOwner(), sheet.errorObserver)

            // The success observer builds its own join point, with the sheet as this and target
            // and the emitted string as its argument.
            sheet.successObserver = Observer<String?> { success ->
                val point = Factory.makeJP(successChangePoint, sheet, sheet, success)
                // The emitted value is only logged. Every emission, null included, leads to
                // updateLoyaltyTabAndDismiss.
                apiSuccessCallbackAdvice(sheet, success, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
            }
            sheet.viewModel.getApiSuccessMessage().observe(sheet.getViewLifecycleOwner(), sheet.successObserver)
        }

        private fun onApiSuccessChangeAdvice(sheet: LoyaltyOptInSheet, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            updateLoyaltyTabAndDismiss(sheet, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return Unit
        }

        /**
         * Example: the stored tab state holds NON_LOYALTY's integer, and the profile no longer
         * reports isLoyaltyNotOpted. LOYALTY is then stored and the contract is told true. A
         * second success with the same profile finds the two states equal and only dismisses.
         */
        private fun updateLoyaltyTabAndDismiss(sheet: LoyaltyOptInSheet, point: JoinPoint) {
            // Store the loyalty tab state
            val loyaltyTabState =
                if(!DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted())
                    LoyaltyTabState.LOYALTY
                else
                    LoyaltyTabState.NON_LOYALTY
            // The stored state is an integer, so it is compared against the enum's integerValue().
            if(AppCoreUtils.getLoyaltyTabState() != loyaltyTabState.integerValue()) {
                AppCoreUtils.setLoyaltyTabState(loyaltyTabState)
                // The contract is notified only when the state changed. The second argument is
                // always true from this call site.
                sheet.contract.onLoyaltyStateChanged(loyaltyTabState == LoyaltyTabState.LOYALTY, true)
            }
            // Dismissal happens whether or not the state changed.
            sheet.dismiss()
        }

        private fun setListenersAdvice(sheet: LoyaltyOptInSheet, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            setListners(sheet, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return Unit
        }

        private fun setListners(sheet: LoyaltyOptInSheet, point: JoinPoint) {
            // A new handler is created on every show(), since binding is freshly inflated each
            // time too.
            val clickHandler = sheet.LoyaltyOptInClickHandler()
            sheet.binding.setListener(clickHandler)
            // The three branches are mutually exclusive. CCPA opt-out is checked first, then the
            // clickable-strings flag, then the default. The first branch that matches decides
            // which spans and strings go to the view model together with optinDescription.
            if (DataSourceHelper.getAccountProfileInteractor().isCCPAOptedOut()) {
                sheet.viewModel.handleCCPAEnabledAcknowledgement(sheet.optOutSpan, sheet.privacySpan, sheet.termsSpan,
                    sheet.noticeSpan, sheet.activity.getString(R.string.ccpa_halfsheet_optin_desc),
                    sheet.activity.getString(R.string.rewards_terms_and_conditions),
                    sheet.activity.getString(R.string.notice_of_financial_incentive),
                    sheet.activity.getString(R.string.loyalty_privacy_statement),
                    sheet.activity.getString(R.string.loyalty_opt_in_notice), sheet.binding.optinDescription)
            } else if (AppCoreUtils.isLoyaltyStringsClickableEnabled()) {
                // Passes termsSpan, then optOutSpan, together with three string resources.
                sheet.viewModel.handleGDPRAcknowledgementForDe(sheet.termsSpan, sheet.optOutSpan,
                    sheet.activity.getString(R.string.splash_interrupter_desc),
                    sheet.activity.getString(R.string.loyalty_data_protection_information),
                    sheet.activity.getString(R.string.terms_and_conditions), sheet.binding.optinDescription)
            }
            else {
                // Only termsSpan is passed in the default branch.
                sheet.viewModel.handleGDPRAcknowledgement(sheet.termsSpan, sheet.activity.getString(R.string.splash_interrupter_desc),
                    sheet.activity.getString(R.string.loyalty_privacy_statement), sheet.binding.optinDescription)
                // Only this default branch sets a dismiss listener. When the sheet closes, it
                // clears the disposables container through a traced call.
                sheet.setOnDismissListener() { dialog ->
                    val point = Factory.makeJP(dismissListenerPoint, sheet, sheet, dialog)
                    disposeOnDismissAdvice(sheet, dialog, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
                }
            }
        }

        /**
         * showSheet runs to completion before the show is logged.
         */
        private fun showAdvice(sheet: LoyaltyOptInSheet, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            sheet.showSheet(joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return Unit
        }

        private fun updateSheetTextCCPAOptedOutAdvice(sheet: LoyaltyOptInSheet, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            updateSheetTextCCPAOptedOut(sheet, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return Unit
        }

        /**
         * Turns the layout into its opted-out variant. The heading changes and the subheading
         * turns black. The top view is hidden but still takes space (INVISIBLE), the close button
         * leaves the layout (GONE), and the not-now button appears. The click handler treats
         * not-now the same as close.
         */
        private fun updateSheetTextCCPAOptedOut(sheet: LoyaltyOptInSheet, point: JoinPoint) {
            sheet.binding.optinHeadingTv.text = sheet.activity.getString(R.string.enjoy_ccpa_rewards_and_deals)
            sheet.binding.optinSubheadingTv.text = sheet.activity.getString(R.string.ccpa_optin_earn_redeem_reward_desc)
            sheet.binding.optinSubheadingTv.setTextColor(ContextCompat.getColor(sheet.activity, R.color.mcd_black))
            sheet.binding.optinTopView.visibility = View.INVISIBLE
            sheet.binding.ccpaOptinView.visibility = View.VISIBLE
            sheet.binding.notNowButton.visibility = View.VISIBLE
            sheet.binding.closeButton.visibility = View.GONE
            // The cast requires halfsheetScrollLayout to sit in a ConstraintLayout; otherwise it
            // throws ClassCastException. Assigning the params back below makes the view lay itself
            // out again.
            var params: ViewGroup.MarginLayoutParams = sheet.binding.halfsheetScrollLayout.layoutParams as ConstraintLayout.LayoutParams
            // getDimension returns pixels as a float, and toInt() truncates, so 240.75 becomes
            // 240.
            params.height = sheet.activity.getResources().getDimension(R.dimen.loyalty_ccpa_optin_scrollview_height).toInt()
            sheet.binding.halfsheetScrollLayout.layoutParams = params
            // In the opted-out variant, the join button shows the opt-in label.
            sheet.binding.halfsheetJoinNow.text = sheet.activity.getString(R.string.ccpa_cta_yes_opt_in)
        }

        private fun displayCustomerNameAdvice(sheet: LoyaltyOptInSheet, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            displayCustomerName(sheet, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return Unit
        }

        @Suppress("DEPRECATION")
        private fun displayCustomerName(sheet: LoyaltyOptInSheet, point: JoinPoint) {
            // getProfile may return null. A null profile and a profile with null info both leave
            // the name empty.
            val customerProfile = DataSourceHelper.getAccountProfileInteractor().getProfile()

            // After the customerProfile?.info != null check, customerProfile is smart-cast to
            // non-null in the true branch.
            var fn = if (customerProfile?.info != null) customerProfile.getInfo().firstName else ""
            // The first name is formatted into the header resource. A profile whose first name is
            // "Name" gets that text in the header; with no profile the header gets an empty
            // substitution.
            var capitalizedText = sheet.activity.getString(R.string.loyalty_opt_in_header, fn)
            sheet.binding.optinHeadingTv.text = capitalizedText
        }

        private fun getViewLifecycleOwnerAdvice(sheet: LoyaltyOptInSheet, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val res = getViewLifecycleOwner(sheet, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, res)
            return res
        }

        /**
         * Declared nullable, but the property it returns is non-null.
         */
        private fun getViewLifecycleOwner(sheet: LoyaltyOptInSheet, point: JoinPoint): LifecycleOwner? {
            return sheet.lifecycleOwner
        }

        private fun handleHalfSheetAnalyticsAdvice(sheet: LoyaltyOptInSheet, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            handleHalfSheetAnalytics(sheet, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return Unit
        }

        private fun handleHalfSheetAnalytics(sheet: LoyaltyOptInSheet, point: JoinPoint) {
            // The labels and id are fixed, so the same page view is recorded on every show.
            AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("Onboarding - NTU > Start Collecting Points Today", "Onboarding", "Loyalty > Onboarding", "722")
        }

        private fun handleJoinNowAnalyticsAdvice(sheet: LoyaltyOptInSheet, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            handleJoinNowAnalytics(sheet, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return Unit
        }

        private fun handleJoinNowAnalytics(sheet: LoyaltyOptInSheet, point: JoinPoint) {
            // Fired on every join-now attempt, including retries and offline taps, because
            // handleJoinNowClick calls it before the network check.
            AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Join Now", "Loyalty Onboarding", "Loyalty > Onboarding", "723")
        }

        private fun handleJoinNowClickAdvice(sheet: LoyaltyOptInSheet, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            handleJoinNowClick(sheet, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return Unit
        }

        private fun handleJoinNowClick(sheet: LoyaltyOptInSheet, point: JoinPoint) {
            sheet.handleJoinNowAnalytics()
            // Offline: no request is made. The sheet closes and the contract's onNetworkError is
            // called.
            if(AppCoreUtils.isNetworkAvailable()) {
                // Online: the view model handles the request, and its outcome comes back through
                // the loader, error and success observers.
                sheet.viewModel.handleJoinNow()
            } else {
                sheet.dismiss()
                sheet.contract.onNetworkError()
            }
        }

        private fun apiSuccessCallbackAdvice(sheet: LoyaltyOptInSheet, success: String?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            onApiSuccessChange(sheet, success, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return Unit
        }

        private fun onApiSuccessChange(sheet: LoyaltyOptInSheet, success: String?, point: JoinPoint) {
            // The success string is not read here. Each emission produces two telemetry entries:
            // one for successChangePoint and one for onApiSuccessChangePoint.
            sheet.onApiSuccessChange()
        }

        private fun showAPIErrorDialogAdvice(sheet: LoyaltyOptInSheet, errorMessage: String?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            showApiErrorDialog(sheet, errorMessage, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return Unit
        }

        private fun showApiErrorDialog(sheet: LoyaltyOptInSheet, errorMessage: String?, point: JoinPoint) {
            // isEmpty is true for both null and "", so neither opens a dialog.
            if (!TextUtils.isEmpty(errorMessage)) {
                var message =
                    if (errorMessage == "default")
                        sheet.activity.getString(R.string.loyalty_opt_in_error_msg)
                    else
                        errorMessage
                // Opens a dialog with no title. The positive button retries and the negative
                // button cancels.
                AppDialogUtils.showDialog(sheet.activity, null, message,
                    sheet.activity.getString(R.string.delivery_try_again),
                    DialogInterface.OnClickListener() { dialog, which ->
                        val point = Factory.makeJP(apiErrorRetryPoint, sheet, sheet, dialog, Conversions.intObject(which))
                        // Retry runs retryJoinNow, which calls handleJoinNowClick again.
                        retryJoinNowAdvice(sheet, dialog, which, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
                    },
                    sheet.activity.getString(R.string.button_cancel),
                    DialogInterface.OnClickListener() { dialog, which ->
                        val point = Factory.makeJP(cancelClickPoint, sheet, sheet, dialog, Conversions.intObject(which))
                        // Cancel closes the sheet through dismissOnCancel.
                        dismissDialogAdvice(sheet, dialog, which, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
                    }
                )
            }
        }

        private fun dismissDialogAdvice(sheet: LoyaltyOptInSheet, dialog: DialogInterface, which: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            dismissOnCancel(sheet, dialog, which, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return Unit
        }

        private fun dismissOnCancel(sheet: LoyaltyOptInSheet, dialog: DialogInterface, which: Int, point: JoinPoint) {
            // Closes the sheet, which also runs onStop and detaches the observers.
            sheet.dismiss()
        }

        private fun disposeOnDismissAdvice(sheet: LoyaltyOptInSheet, dialog: DialogInterface, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            clearDisposables(sheet, dialog, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return Unit
        }

        private fun clearDisposables(sheet: LoyaltyOptInSheet, dialog: DialogInterface, point: JoinPoint) {
            // CompositeDisposable.clear disposes whatever the container holds but leaves the
            // container usable for later additions.
            sheet.disposables.clear()
        }

        private fun retryJoinNowAdvice(sheet: LoyaltyOptInSheet, dialog: DialogInterface, which: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            retryJoinNow(sheet, dialog, which, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return Unit
        }

        private fun retryJoinNow(sheet: LoyaltyOptInSheet, dialog: DialogInterface, which: Int, point: JoinPoint) {
            // A retry goes through the whole join-now path again, so the join-now analytics fire
            // again and the network is checked again.
            sheet.handleJoinNowClick()
        }

        private fun showLoaderAdvice(sheet: LoyaltyOptInSheet, showLoader: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            showLoader(sheet, showLoader, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return Unit
        }

        private fun showLoader(sheet: LoyaltyOptInSheet, showLoader: Boolean, point: JoinPoint) {
            // True shows a fresh indicator over the activity. A later false stops every indicator
            // that AppDialogUtilsExtended tracks.
            if (showLoader) {
                AppDialogUtilsExtended.startActivityIndicator(sheet.activity, "")
            } else {
                AppDialogUtilsExtended.stopAllActivityIndicators()
            }
        }
    }

    /**
     * Declared inner so it can reach the enclosing sheet. setListners hands an instance to
     * binding.setListener.
     */
    inner class LoyaltyOptInClickHandler {
        fun onButtonClick(v: View) {
            val point = Factory.makeJP(onButtonClickPoint, this, this, v)
            onButtonClickAdvice(v, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        private fun onButtonClickAdvice(v: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onButtonClick(v, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        private fun onButtonClick(v: View, point: JoinPoint) {
            // bindingOf is called up to twice per click, and each call is logged. The close and
            // not-now buttons dismiss only while the sheet is showing; any other view goes to the
            // join-now path.
            if ((v.id == bindingOf(this@LoyaltyOptInSheet).closeButton.id || v.id == bindingOf(this@LoyaltyOptInSheet).notNowButton.id) && isShowing) {
                dismiss()
            } else {
                // Goes through the traced static accessor rather than calling the private
                // handleJoinNowClick directly.
                invokeHandleJoinNowClick(this@LoyaltyOptInSheet)
            }
        }
    }
}
