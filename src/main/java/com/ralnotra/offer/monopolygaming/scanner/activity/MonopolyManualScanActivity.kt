/*
 * Hosts one manual-scan fragment under a restyled toolbar whose close icon finishes the activity.
 * Each overridden base hook, and customizeToolbar, builds an AspectJ ProceedingJoinPoint from a
 * static part kept in the companion object. It passes that join point to a matching *Around
 * helper, which runs the real body and then sends the join point, plus any result, to the
 * telemetry manager. The static parts are assigned when the companion initialises, before any
 * instance method reads them. onCreate keeps a fixed order: base onCreate, then customizeToolbar,
 * then the fragment replacement.
 */
package com.ralnotra.offer.monopolygaming.scanner.activity

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.CustomTypefaceSpan
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.monopolygaming.scanner.fragment.MonopolyManualScanFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class MonopolyManualScanActivity : McDBaseActivity() {

    /**
     * Holds one join point static part per instrumented method, shared by every instance; each is
     * lateinit, so reading one before the init block runs would throw
     * UninitializedPropertyAccessException.
     */
    companion object {
        private lateinit var onCreatePoint: JoinPoint.StaticPart

        private lateinit var customizeToolbarPoint: JoinPoint.StaticPart

        private lateinit var clickPoint: JoinPoint.StaticPart

        private lateinit var contentPageLayoutPoint: JoinPoint.StaticPart

        private lateinit var fragmentContainerPoint: JoinPoint.StaticPart

        private lateinit var accessibilityPoint: JoinPoint.StaticPart

        private lateinit var navigationPoint: JoinPoint.StaticPart

        private fun preClinit() {
            val Factory = Factory("MonopolyManualScanActivity.java", MonopolyManualScanActivity::class.java)
            onCreatePoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("4", "onCreate", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyManualScanActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 35)
            customizeToolbarPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("2", "customizeToolbar", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyManualScanActivity", "", "", "", "void"), 45)
            contentPageLayoutPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("4", "getContentPageLayoutId", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyManualScanActivity", "", "", "", "int"), 81)
            fragmentContainerPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("4", "getFragmentContainerId", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyManualScanActivity", "", "", "", "int"), 86)
            accessibilityPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("4", "setAccessibilityModeForFragments", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyManualScanActivity", "int", "importantForAccessibility", "", "void"), 91)
            navigationPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "getNavigationActivity", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyManualScanActivity", "", "", "", "java.lang.String"), 104)
        }

        private fun initJoinPoints() {
            val Factory = Factory("MonopolyManualScanActivity.java", MonopolyManualScanActivity::class.java)
            // The declaring type names the anonymous listener class, matching the object
            // expression that styleToolbar passes to setOnClickListener.
            clickPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onClick", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyManualScanActivity\$1", "android.view.View", "v", "", "void"), 73)
        }

        /**
         * Runs both builders once, in this order, when the companion object is initialised, so
         * every makeJP call below finds its static part assigned.
         */
        init {
            preClinit()
            initJoinPoints()
        }
    }

    override fun getContentPageLayoutId(): Int {
        val proceedingJoinPoint = Factory.makeJP(contentPageLayoutPoint, this, this) as ProceedingJoinPoint
        // layoutIdAround returns Any?, so Conversions.intValue turns the boxed id back into an
        // Int; the same value has already gone to telemetry as the result.
        return Conversions.intValue(layoutIdAround(this, proceedingJoinPoint, AspectLogging.aspectOf(), proceedingJoinPoint))
    }

    override fun getFragmentContainerId(): Int {
        val proceedingJoinPoint = Factory.makeJP(fragmentContainerPoint, this, this) as ProceedingJoinPoint
        return Conversions.intValue(containerIdAround(this, proceedingJoinPoint, AspectLogging.aspectOf(), proceedingJoinPoint))
    }

    @SuppressLint("WrongConstant")
    override fun getNavigationActivity(): String? {
        val proceedingJoinPoint = Factory.makeJP(navigationPoint, this, this) as ProceedingJoinPoint
        return navigationNameAround(this, proceedingJoinPoint, AspectLogging.aspectOf(), proceedingJoinPoint) as String?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val proceedingJoinPoint = Factory.makeJP(onCreatePoint, this, this, savedInstanceState) as ProceedingJoinPoint
        onCreateAround(this, savedInstanceState, proceedingJoinPoint, AspectLogging.aspectOf(), proceedingJoinPoint)
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        val proceedingJoinPoint = Factory.makeJP(accessibilityPoint, this, this, Conversions.intObject(importantForAccessibility)) as ProceedingJoinPoint
        accessibilityModeAround(this, importantForAccessibility, proceedingJoinPoint, AspectLogging.aspectOf(), proceedingJoinPoint)
    }

    /**
     * Public so initScreen can call it; because it runs through its own join point, every onCreate
     * emits a toolbar telemetry record first and the onCreate record only after initScreen
     * returns.
     */
    public fun customizeToolbar() {
        val proceedingJoinPoint = Factory.makeJP(customizeToolbarPoint, this, this) as ProceedingJoinPoint
        customizeToolbarAround(this, proceedingJoinPoint, AspectLogging.aspectOf(), proceedingJoinPoint)
    }

    // Each *Around method runs the method body and then reports the execution to telemetry.
    private fun onCreateAround(monopolyManualScanActivity: MonopolyManualScanActivity, bundle: Bundle?, JoinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        // The body runs before reporting, so if initScreen throws, the exception leaves before
        // trackMethodExecution and no onCreate record is sent.
        monopolyManualScanActivity.initScreen(bundle, proceedingJoinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0, 0, null)
        return null
    }

    /**
     * super.onCreate comes first because Android requires onCreate to call through to super, and
     * customizeToolbar's findViewById lookups only run after the base onCreate has finished.
     */
    private fun initScreen(bundle: Bundle?, joinPoint: JoinPoint) {
        super.onCreate(bundle)
        customizeToolbar()
        // A new fragment is built on every onCreate, including recreation with saved state, and
        // passed through AppCoreUtils.setRetainInstance before replaceFragment.
        replaceFragment(AppCoreUtils.setRetainInstance(MonopolyManualScanFragment()), null, null, 0, 0, 0, 0)
    }

    public fun customizeToolbarAround(monopolyManualScanActivity: MonopolyManualScanActivity, JoinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint) {
        monopolyManualScanActivity.styleToolbar(proceedingJoinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0, 0, null)
    }

    private fun styleToolbar(joinPoint: JoinPoint) {
        findViewById<View>(R.id.toolbar).setBackgroundColor(getResources().getColor(R.color.mcd_black))
        findViewById<View>(R.id.toolbar_center_image).visibility = View.GONE
        findViewById<View>(R.id.separator).visibility = View.GONE
        hideOnlyBasketError()
        hideToolBarRightIcon()
        val header = findViewById<McDTextView>(R.id.slide_handler_title)
        header.visibility = View.VISIBLE
        val typeface = Typeface.createFromAsset(assets, getString(R.string.mcd_font_speedee_regular_path))
        val spannable = SpannableString(getString(R.string.aet_sweeps_qr_manual_nav_title))
        // The span runs from index 0 to the title's length, so every character of the title uses
        // the loaded typeface.
        spannable.setSpan(CustomTypefaceSpan("", typeface), 0, spannable.length, 18)
        header.text = spannable
        header.setTextColor(getResources().getColor(R.color.white))
        // The textSize setter takes scaled pixels, so the title follows the user's font scale
        // setting.
        header.textSize = 26f
        val back = findViewById<ImageView>(R.id.slide_back)
        back.setImageDrawable(getResources().getDrawable(R.drawable.close))
        back.contentDescription = getResources().getString(R.string.close)
        back.setColorFilter(getResources().getColor(R.color.mcd_white))
        back.visibility = View.VISIBLE
        back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Inside the object expression, this is the listener, so the join point records
                // the listener as this and target; the activity reaches clickAround through the
                // qualified this@MonopolyManualScanActivity.
                val proceedingJoinPoint = Factory.makeJP(clickPoint, this, this, view) as ProceedingJoinPoint
                clickAround(this@MonopolyManualScanActivity, view, proceedingJoinPoint, AspectLogging.aspectOf(), proceedingJoinPoint)
            }
        })
        showBottomNavigation(false)
    }

    private fun clickAround(monopolyManualScanActivity: MonopolyManualScanActivity, view: View, JoinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint) {
        // finish does not return early, so the click is still reported after the close has been
        // requested.
        monopolyManualScanActivity.handleClick(view, proceedingJoinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        // Clicks are reported with trackClickExecution; every other helper in this class uses
        // trackMethodExecution.
        telemetryManager?.trackClickExecution(proceedingJoinPoint, 0, 0, null)
    }

    private fun handleClick(view: View, joinPoint: JoinPoint) {
        finish()
    }

    private fun accessibilityModeAround(monopolyManualScanActivity: MonopolyManualScanActivity, importantForAccessibility: Int, JoinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        monopolyManualScanActivity.applyAccessibilityMode(importantForAccessibility, proceedingJoinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0, 0, null)
        return null
    }

    /**
     * Sets the given importantForAccessibility value on each matching fragment's root view;
     * View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, for example, hides the whole subtree
     * from screen readers.
     */
    private fun applyAccessibilityMode(importantForAccessibility: Int, joinPoint: JoinPoint) {
        val fragments = getSupportFragmentManager().getFragments()
        if (fragments != null) {
            val fragmentIterator = fragments.iterator()
            while (fragmentIterator.hasNext()) {
                // Only MonopolyManualScanFragment instances with a created view are changed; if
                // the list holds one such fragment and one of another type, only the first root
                // view gets the value, and an empty list changes nothing.
                val fragment = fragmentIterator.next() as Fragment?
                if (fragment != null && fragment.getView() != null && (fragment is MonopolyManualScanFragment)) {
                    fragment.getView()?.setImportantForAccessibility(importantForAccessibility)
                }
            }
        }
    }

    private fun layoutIdAround(monopolyManualScanActivity: MonopolyManualScanActivity, JoinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        // The layout id is constant; it is recorded as the method's result and then returned boxed
        // for the caller to convert.
        val intValue = layoutResId(proceedingJoinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0, 0, intValue)
        return intValue
    }

    private fun layoutResId(joinPoint: JoinPoint): Int {
        return R.layout.activity_monopoly_manual_scan
    }

    private fun containerIdAround(monopolyManualScanActivity: MonopolyManualScanActivity, JoinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        val intValue = containerResId(proceedingJoinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0, 0, intValue)
        return intValue
    }

    private fun containerResId(joinPoint: JoinPoint): Int {
        return R.id.monopolyFragment
    }

    private fun navigationNameAround(monopolyManualScanActivity: MonopolyManualScanActivity, JoinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        // The name is recorded as the result and returned to getNavigationActivity, which casts it
        // back to String?.
        val name = monopolyManualScanActivity.navigationName(proceedingJoinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0, 0, name)
        return name
    }

    private fun navigationName(joinPoint: JoinPoint): String {
        return "MONOPOLY_MANUAL_SCAN_ACTIVITY"
    }
}
