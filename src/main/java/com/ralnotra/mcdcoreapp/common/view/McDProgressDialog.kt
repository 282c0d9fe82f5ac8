/*
 * Shows a modal loading dialog that plays either a frame animation on an image or a looping Lottie
 * basket animation, optionally with a header and message, and reports each operation to telemetry.
 * Every public entry point builds an AspectJ join point from a prepared static part and hands it,
 * with the dialog, to a matching companion method. That method runs the private Impl counterpart
 * and then, when McDTelemetryManager returns a manager, logs the execution. The setters only store
 * fields that onCreateImpl, showImpl and the accessibility handler read later, so they must run
 * before the dialog is first shown. Views are assigned in onCreateImpl, which the first show
 * reaches through Dialog's creation step, and dismissImpl stops whichever animations were set up.
 */
package com.ralnotra.mcdcoreapp.common.view

import android.app.ProgressDialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The theme resource id goes straight to ProgressDialog. Every view and animation field below is
 * lateinit and stays unassigned until onCreate runs, so any member that touches them before the
 * first show throws UninitializedPropertyAccessException.
 */
class McDProgressDialog(context: Context, theme: Int) : ProgressDialog(context, theme) {

    /**
     * The holder for the message views
     */
    private lateinit var messageHolder: LinearLayout
    /**
     * The view containing the header
     */
    private lateinit var mHeaderView: McDTextView
    /**
     * The view containing the message
     */
    private lateinit var mMessageView: McDTextView
    /**
     * The view to hold the loader image
     */
    private lateinit var loaderImage: ImageView
    /**
     * The loader animation object
     */
    private lateinit var loaderAnimation: AnimationDrawable

    /**
     * Stored by setHeader and copied into mHeaderView only by showHeaderAndMessageImpl, so
     * changing it while the header is on screen shows nothing until that method runs again.
     */
    private var header: String? = null
    /**
     * Stored by setMessage and copied into mMessageView only by showHeaderAndMessageImpl. This is
     * a String overload separate from ProgressDialog's setMessage, so the base class message is
     * left untouched.
     */
    private var message: String? = null
    /**
     * Only read once, by the debug log at the end of onCreateImpl; it logs null if setIdentifier
     * was never called.
     */
    private var identifier: String? = null
    /**
     * Read in onCreateImpl to decide whether the texts appear automatically, and in the
     * accessibility handler to choose which text is announced.
     */
    private var shouldShowHeaderMessage: Boolean = false

    /**
     * Whether the basket loader animation is shown instead of the loader image
     */
    private var isSpinnerAnimation: Boolean = false

    /**
     * Lottie view used instead of loaderImage when isSpinnerAnimation is set; it loops until
     * dismissImpl cancels it.
     */
    private lateinit var basketLoader: LottieAnimationView


    override fun onCreate(savedInstanceState: Bundle?) {
        // The join point carries this dialog as both this and target, with the Bundle as its
        // single argument. The companion onCreate then does the real work through onCreateImpl.
        val joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState)
        McDProgressDialog.onCreate(this, savedInstanceState, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }


    private fun onCreateImpl(bundle:Bundle?, joinPoint: JoinPoint ) {
        super.onCreate(bundle)
        setContentView(R.layout.progress_dialog)
        loaderImage = findViewById<ImageView>(R.id.loader_image)
        basketLoader = findViewById<LottieAnimationView>(R.id.basket_loader)
        // INFINITE keeps the basket looping for as long as the dialog shows; only cancelAnimation
        // in dismissImpl stops it.
        basketLoader.repeatCount = LottieDrawable.INFINITE
        messageHolder = findViewById<LinearLayout>(R.id.progress_message_holder)
        mHeaderView = findViewById<McDTextView>(R.id.tv_header)
        mMessageView = findViewById<McDTextView>(R.id.tv_message)

        // FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen bounds. The safe call
        // skips this step when the dialog has no window.
        window?.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        // Precondition: the loader image's background must be an AnimationDrawable, or this cast
        // throws ClassCastException during creation.
        loaderAnimation = loaderImage.background as AnimationDrawable

        // Only a flag set before creation shows the texts here; setting it later requires calling
        // showHeaderAndMessage directly, after onCreate has assigned the views.
        if (shouldShowHeaderMessage) {
            showHeaderAndMessage()
        }

        McDLog.debug(TAG, identifier)
    }

    override fun show() {
        val joinPoint = Factory.makeJP(showStaticPart, this, this)
        McDProgressDialog.show(this, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)

    }

    private fun showImpl(joinPoint: JoinPoint) {
        // On the first call, super.show creates the dialog and so runs onCreateImpl, which
        // guarantees the lateinit views used below exist.
        super.show()

        // Only one animation starts per show. With the flag set, the image is hidden and the
        // basket plays; otherwise the frame animation starts and the basket is left as it is.
        if(isSpinnerAnimation) {
            loaderImage.visibility = View.GONE
            basketLoader.playAnimation()
            basketLoader.visibility = View.VISIBLE
        } else {
            // The accessibility event from the loader image is sent before the frame animation
            // starts, on every non-spinner show.
            loaderImage.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED)
            loaderAnimation.start()
        }
    }


    override fun dismiss() {
        val joinPoint = Factory.makeJP(dismissStaticPart, this, this)
        McDProgressDialog.dismiss(this, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * dismissImpl stops both animations even when the dialog is not showing, so a dismiss before
     * show still touches loaderAnimation and basketLoader. Both are lateinit and only assigned in
     * onCreateImpl, so each is only stopped once it has been assigned.
     */
    private fun dismissImpl(joinPoint: JoinPoint) {
        if (isShowing) {
            super.dismiss()
        }
        if (::loaderAnimation.isInitialized) {
            loaderAnimation.stop()
        }
        if (::basketLoader.isInitialized) {
            basketLoader.cancelAnimation()
        }
    }

    /**
     *
     * Set accessibility messages.
     *
     * @param accessibilityEvent The accessibility event.
     * @return Whether the event was dispatched.
     */
    override fun dispatchPopulateAccessibilityEvent(accessibilityEvent: AccessibilityEvent): Boolean {
        val joinPoint = Factory.makeJP(dispatchAccessibilityStaticPart, this, this, accessibilityEvent)
        // The companion method returns Any?, so the result is cast back to Boolean here; the Impl
        // it wraps always yields true.
        return McDProgressDialog.dispatchPopulateAccessibilityEvent(this, accessibilityEvent, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as Boolean
    }

    /**
     *
     * Set accessibility messages.
     *
     * @param accessibilityEvent The accessibility event.
     * @return Whether the event was dispatched.
     */
    private fun dispatchPopulateAccessibilityEventImpl(accessibilityEvent: AccessibilityEvent,
                                                       joinPoint: JoinPoint): Boolean {
        // The base class result is ignored, and the method always reports the event as handled by
        // returning true.
        super.dispatchPopulateAccessibilityEvent(accessibilityEvent)
        if (shouldShowHeaderMessage) {
            // The header text is added even when its view is hidden. For example, header "Please
            // wait" and message "Loading" give "Please wait\nLoading", while an empty header gives
            // "\nLoading".
            accessibilityEvent.text.add(mHeaderView.text.toString() + "\n"
                    + mMessageView.text)
        } else {
            // Without header and message, a fixed loading string from resources is announced
            // instead.
            accessibilityEvent.text.add(context.getString(R.string.acs_loading_accessibility))
        }
        return true
    }

    fun setIsSpinnerAnimation() {
        val joinPoint = Factory.makeJP(setIsSpinnerAnimationStaticPart, this, this)
        McDProgressDialog.setIsSpinnerAnimation(this, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    private fun setIsSpinnerAnimationImpl(joinPoint: JoinPoint) {
        // One-way switch: nothing in this class sets it back to false, and it only takes effect on
        // the next showImpl.
        isSpinnerAnimation = true
    }

    fun showHeaderAndMessage() {
        val joinPoint = Factory.makeJP(showHeaderAndMessageStaticPart, this, this)
        McDProgressDialog.showHeaderAndMessage(this, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }


    private fun showHeaderAndMessageImpl(joinPoint: JoinPoint) {
        // Needs onCreate to have run, because all three views are lateinit; calling this before
        // the first show throws.
        messageHolder.visibility = View.VISIBLE
        // A null header or message clears the view's text, since the fields are nullable and
        // assigned as they are.
        mHeaderView.text = header
        mMessageView.text = message
        // An empty or null header hides its view. A non-empty header sets the view back to
        // visible.
        if (AppCoreUtils.isEmpty(header)) {
            mHeaderView.visibility = View.GONE
        } else {
            mHeaderView.visibility = View.VISIBLE
        }
    }

    fun setMessage(message: String?) {
        val joinPoint = Factory.makeJP(setMessageStaticPart, this, this, message)
        McDProgressDialog.setMessage(this, message, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    private fun setMessageImpl(message: String?, joinPoint: JoinPoint) {
        // Only stores the value; the visible text changes on the next showHeaderAndMessage call.
        this.message = message
    }

    fun setShouldShowHeaderMessage(shouldShowHeaderMessage: Boolean) {
        val joinPoint = Factory.makeJP(setShouldShowHeaderMessageStaticPart, this, this, shouldShowHeaderMessage)
        McDProgressDialog.setShouldShowHeaderMessage(this, shouldShowHeaderMessage, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    fun setShouldShowHeaderMessageImpl(shouldShowHeaderMessage: Boolean, joinPoint: JoinPoint) {
        this.shouldShowHeaderMessage = shouldShowHeaderMessage
    }

    fun setHeader(header: String?) {
        val joinPoint = Factory.makeJP(setHeaderStaticPart, this, this, header)
        McDProgressDialog.setHeader(this, header, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint);
    }

    private fun setHeaderImpl(header: String?, joinPoint: JoinPoint) {
        this.header = header
    }

    fun setIdentifier(identifier: String?) {
        val joinPoint = Factory.makeJP(setIdentifierStaticPart, this, this, identifier)
        McDProgressDialog.setIdentifier(this, identifier, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    private fun setIdentifierImpl(identifier: String?, joinPoint: JoinPoint) {
        this.identifier = identifier
    }

    companion object {

        /**
         * Tag for the identifier debug log written in onCreateImpl.
         */
        private const val TAG = "McDProgressDialog"

        /**
         * Static parts for each wrapped method, filled once by ajc$preClinit from the companion
         * init. Every public method reads one when building its join point.
         */
        lateinit var onCreateStaticPart: JoinPoint.StaticPart
        lateinit var showStaticPart: JoinPoint.StaticPart
        lateinit var dismissStaticPart: JoinPoint.StaticPart
        lateinit var dispatchAccessibilityStaticPart: JoinPoint.StaticPart
        lateinit var setIsSpinnerAnimationStaticPart: JoinPoint.StaticPart
        lateinit var setHeaderStaticPart: JoinPoint.StaticPart
        lateinit var setMessageStaticPart: JoinPoint.StaticPart
        lateinit var setIdentifierStaticPart: JoinPoint.StaticPart
        lateinit var setShouldShowHeaderMessageStaticPart: JoinPoint.StaticPart
        lateinit var showHeaderAndMessageStaticPart: JoinPoint.StaticPart

        /**
         * Runs when the class is initialized, before any instance can build a join point, so the
         * lateinit static parts are always assigned before use.
         */
        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun show(dialog: McDProgressDialog, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The Impl runs first, so an exception thrown there skips the telemetry step below.
            dialog.showImpl(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Passes 0 for both long arguments and null as the result, because show returns
                // nothing.
                manager.logMethodExecution(joinPoint, 0f.toLong(), 0f.toLong(), null)
                return null
            }
            return null

        }

        @JvmStatic
        fun dismiss(dialog: McDProgressDialog, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The same pattern applies: the animations are stopped before telemetry is consulted,
            // and null is returned in either branch.
            dialog.dismissImpl(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0f.toLong(), 0f.toLong(), null)
                return null
            }
            return null

        }

        @JvmStatic
        fun dispatchPopulateAccessibilityEvent(dialog: McDProgressDialog, event: AccessibilityEvent, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The Boolean from the Impl is held as Any? so that it can be both logged and
            // returned.
            val result: Any? = dialog.dispatchPopulateAccessibilityEventImpl(event, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Unlike the void methods, this call hands the real result to the logger.
                manager.logMethodExecution(joinPoint, 0f.toLong(), 0f.toLong(), result)
                return result
            }
            return result

        }

        @JvmStatic
        fun onCreate(dialog: McDProgressDialog, savedInstanceState: Bundle?, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Creation runs before logging, so a failure in setContentView or the drawable cast
            // never reaches telemetry.
            dialog.onCreateImpl(savedInstanceState, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0f.toLong(), 0f.toLong(), null)
                return null
            }
            return null

        }

        @JvmStatic
        fun setIsSpinnerAnimation(dialog: McDProgressDialog, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Setter wrappers follow the same order: store the value, then log if a manager
            // exists. Each one returns null.
            dialog.setIsSpinnerAnimationImpl(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0f.toLong(), 0f.toLong(), null)
                return null
            }
            return null
        }

        @JvmStatic
        fun showHeaderAndMessage(dialog: McDProgressDialog, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Runs showHeaderAndMessageImpl, so it inherits that method's rule that onCreate must
            // already have run.
            dialog.showHeaderAndMessageImpl(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0f.toLong(), 0f.toLong(), null)
                return null
            }
            return null
        }

        @JvmStatic
        fun setMessage(dialog: McDProgressDialog, message: String?, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Forwards the nullable message unchanged; null is stored as it is.
            dialog.setMessageImpl(message, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0f.toLong(), 0f.toLong(), null)
                return null
            }
            return null
        }

        @JvmStatic
        fun setShouldShowHeaderMessage(dialog: McDProgressDialog, shouldShowHeaderMessage: Boolean, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Forwards the flag to the public Impl, which only stores it.
            dialog.setShouldShowHeaderMessageImpl(shouldShowHeaderMessage, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0f.toLong(), 0f.toLong(), null)
                return null
            }
            return null
        }

        @JvmStatic
        fun setHeader(dialog: McDProgressDialog, header: String?, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Forwards the header to setHeaderImpl, which stores it for showHeaderAndMessageImpl.
            dialog.setHeaderImpl(header, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0f.toLong(), 0f.toLong(), null)
                return null
            }
            return null
        }

        @JvmStatic
        fun setIdentifier(dialog: McDProgressDialog, identifier: String?, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Forwards the identifier to setIdentifierImpl, which stores it for the debug log in
            // onCreateImpl.
            dialog.setIdentifierImpl(identifier, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0f.toLong(), 0f.toLong(), null)
                return null
            }
            return null
        }

        private fun `ajc$preClinit`() {
            // This local val named Factory shadows the imported class, so every later Factory call
            // in this function goes to this instance.
            val Factory = Factory("McDProgressDialog.java", McDProgressDialog::class.java)
            // Each static part records the kind "method-execution" and a method signature built
            // from modifiers, name, declaring type, parameter types, parameter names, exception
            // types and return type.
            onCreateStaticPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("4", "onCreate", "com.ralnotra.mcdcoreapp.common.view.McDProgressDialog", "android.os.Bundle", "savedInstanceState", "", "void"), 50)
            showStaticPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "show", "com.ralnotra.mcdcoreapp.common.view.McDProgressDialog", "", "", "", "void"), 72)
            showHeaderAndMessageStaticPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("2", "showHeaderAndMessage", "com.ralnotra.mcdcoreapp.common.view.McDProgressDialog", "", "", "", "void"), 155)
            dismissStaticPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "dismiss", "com.ralnotra.mcdcoreapp.common.view.McDProgressDialog", "", "", "", "void"), 85)
            dispatchAccessibilityStaticPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "dispatchPopulateAccessibilityEvent", "com.ralnotra.mcdcoreapp.common.view.McDProgressDialog", "android.view.accessibility.AccessibilityEvent", "event", "", "boolean"), 94)
            setIsSpinnerAnimationStaticPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "setIsSpinnerAnimation", "com.ralnotra.mcdcoreapp.common.view.McDProgressDialog", "", "", "", "void"), 109)
            setHeaderStaticPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "setHeader", "com.ralnotra.mcdcoreapp.common.view.McDProgressDialog", "java.lang.String", "header", "", "void"), 118)
            setMessageStaticPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "setMessage", "com.ralnotra.mcdcoreapp.common.view.McDProgressDialog", "java.lang.String", "message", "", "void"), 127)
            setIdentifierStaticPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "setIdentifier", "com.ralnotra.mcdcoreapp.common.view.McDProgressDialog", "java.lang.String", "identifier", "", "void"), 137)
            Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "hideHeaderAndMessage", "com.ralnotra.mcdcoreapp.common.view.McDProgressDialog", "", "", "", "void"), 141)
            setShouldShowHeaderMessageStaticPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "setShouldShowHeaderMessage", "com.ralnotra.mcdcoreapp.common.view.McDProgressDialog", "boolean", "shouldShowHeaderMessage", "", "void"), 148)
        }
    }
}
