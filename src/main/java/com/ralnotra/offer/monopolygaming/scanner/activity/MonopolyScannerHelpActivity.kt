/*
 * Shows the scanner help fragment as one screen beneath a black toolbar with a white custom-font
 * title and a close icon that finishes the activity. Each base hook here, plus customizeToolbar,
 * wraps its body in an AspectJ ProceedingJoinPoint built from a static part in the companion
 * object. It hands that join point to an *Around helper, which runs the body and then sends the
 * join point and any result to telemetry when a telemetry manager exists. Creation runs in a fixed
 * order: base onCreate, toolbar styling, then the fragment swap. The close icon's listener follows
 * the same path but reports through trackClickExecution.
 */
package com.ralnotra.offer.monopolygaming.scanner.activity

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.CustomTypefaceSpan
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.monopolygaming.scanner.fragment.MonopolyScannerHelpFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class MonopolyScannerHelpActivity : McDBaseActivity() {

    /**
     * Static parts shared by every instance; each makeJP call below reads one, so all must be
     * assigned before any hook runs, or the lateinit access throws.
     */
    companion object {
        private lateinit var onCreatePoint: JoinPoint.StaticPart
        private lateinit var customizeToolbarPoint: JoinPoint.StaticPart
        private lateinit var clickPoint: JoinPoint.StaticPart
        private lateinit var contentPageLayoutPoint: JoinPoint.StaticPart
        private lateinit var fragmentContainerPoint: JoinPoint.StaticPart
        private lateinit var accessibilityPoint: JoinPoint.StaticPart
        private lateinit var navigationPoint: JoinPoint.StaticPart

        /**
         * Builds the static parts for the six activity methods; the click listener's part is built
         * separately in initJoinPoints.
         */
        fun preClinit() {
            val Factory = Factory("MonopolyScannerHelpActivity.java", MonopolyScannerHelpActivity::class.java)
            onCreatePoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("4", "onCreate", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScannerHelpActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 35)
            customizeToolbarPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("2", "customizeToolbar", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScannerHelpActivity", "", "", "", "void"), 45)
            contentPageLayoutPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("4", "getContentPageLayoutId", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScannerHelpActivity", "", "", "", "int"), 81)
            fragmentContainerPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("4", "getFragmentContainerId", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScannerHelpActivity", "", "", "", "int"), 86)
            accessibilityPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("4", "setAccessibilityModeForFragments", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScannerHelpActivity", "int", "importantForAccessibility", "", "void"), 91)
            navigationPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "getNavigationActivity", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScannerHelpActivity", "", "", "", "java.lang.String"), 104)
        }

        private fun initJoinPoints() {
            val Factory = Factory("MonopolyScannerHelpActivity.java", MonopolyScannerHelpActivity::class.java)
            clickPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onClick", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScannerHelpActivity\$1", "android.view.View", "v", "", "void"), 73)
        }

        /**
         * Initialising the companion assigns all seven fields in one pass: the six method parts
         * first, then the click part.
         */
        init {
            preClinit()
            initJoinPoints()
        }
    }

    public override fun getContentPageLayoutId(): Int {
        val proceedingJoinPoint = Factory.makeJP(contentPageLayoutPoint, this, this) as ProceedingJoinPoint
        // layoutIdAround hands back Any?, and Conversions.intValue turns it into the Int this
        // override must return.
        return Conversions.intValue(layoutIdAround(this, proceedingJoinPoint, AspectLogging.aspectOf(), proceedingJoinPoint))
    }

    public override fun getFragmentContainerId(): Int {
        val proceedingJoinPoint = Factory.makeJP(fragmentContainerPoint, this, this) as ProceedingJoinPoint
        return Conversions.intValue(containerIdAround(this, proceedingJoinPoint, AspectLogging.aspectOf(), proceedingJoinPoint))
    }

    @SuppressLint("WrongConstant")
    override fun getNavigationActivity(): String? {
        val proceedingJoinPoint = Factory.makeJP(navigationPoint, this, this) as ProceedingJoinPoint
        // navigationName returns a non-null constant, so casting the helper's result to String?
        // always succeeds.
        return navigationNameAround(this, proceedingJoinPoint, AspectLogging.aspectOf(), proceedingJoinPoint) as String?
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // savedInstanceState, null on a first launch, becomes the join point's only argument.
        val proceedingJoinPoint = Factory.makeJP(onCreatePoint, this, this, savedInstanceState) as ProceedingJoinPoint
        onCreateAround(this, savedInstanceState, proceedingJoinPoint, AspectLogging.aspectOf(), proceedingJoinPoint)
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        val proceedingJoinPoint = Factory.makeJP(accessibilityPoint, this, this, Conversions.intObject(importantForAccessibility)) as ProceedingJoinPoint
        accessibilityModeAround(this, importantForAccessibility, proceedingJoinPoint, AspectLogging.aspectOf(), proceedingJoinPoint)
    }

    /**
     * Invoked from initScreen, so each creation yields two method records: this one first, then
     * onCreate's once initScreen returns.
     */
    public fun customizeToolbar() {
        val proceedingJoinPoint = Factory.makeJP(customizeToolbarPoint, this, this) as ProceedingJoinPoint
        customizeToolbarAround(this, proceedingJoinPoint, AspectLogging.aspectOf(), proceedingJoinPoint)
    }

    // Each *Around method runs the method body and then reports the execution to telemetry.
    private fun onCreateAround(monopolyScannerHelpActivity: MonopolyScannerHelpActivity, bundle: Bundle?, JoinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        // Reporting follows the body, so if initScreen throws, no onCreate telemetry is sent.
        monopolyScannerHelpActivity.initScreen(bundle, proceedingJoinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0, 0, null)
        return null
    }

    private fun initScreen(bundle: Bundle?, joinPoint: JoinPoint) {
        // Must precede customizeToolbar: Android requires onCreate to call through to super, and
        // the toolbar's findViewById lookups run only after the base onCreate has finished.
        super.onCreate(bundle)
        customizeToolbar()
        // Every onCreate, including recreation with saved state, builds a new help fragment and
        // passes it through AppCoreUtils.setRetainInstance before replaceFragment.
        replaceFragment(AppCoreUtils.setRetainInstance(MonopolyScannerHelpFragment()), null, null, 0, 0, 0, 0)
    }

    public fun customizeToolbarAround(monopolyScannerHelpActivity: MonopolyScannerHelpActivity, JoinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint) {
        monopolyScannerHelpActivity.styleToolbar(proceedingJoinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0, 0, null)
    }

    /**
     * Only the title string differs from the manual scan screen's toolbar; the colours, hidden
     * views and close icon are the same.
     */
    private fun styleToolbar(joinPoint: JoinPoint) {
        findViewById<View>(R.id.toolbar).setBackgroundColor(getResources().getColor(R.color.mcd_black))
        findViewById<View>(R.id.toolbar_center_image).visibility = View.GONE
        findViewById<View>(R.id.separator).visibility = View.GONE
        hideOnlyBasketError()
        hideToolBarRightIcon()
        val header = findViewById<McDTextView>(R.id.slide_handler_title)
        header.visibility = View.VISIBLE
        val typeface = Typeface.createFromAsset(assets, getString(R.string.mcd_font_speedee_regular_path))
        val ss = SpannableString(this.getString(R.string.aet_sweeps_qr_help_nav_title))
        // Spanning 0 to ss.length applies the typeface to the entire title; an empty title gives
        // an empty range.
        ss.setSpan(CustomTypefaceSpan("", typeface), 0, ss.length, 18)
        header.text = ss
        header.setTextColor(getResources().getColor(R.color.white))
        header.textSize = 26f
        val back = findViewById<ImageView>(R.id.slide_back)
        back.setImageDrawable(getResources().getDrawable(R.drawable.close))
        // Gives screen readers a label for the close icon, which otherwise offers them nothing to
        // announce.
        back.contentDescription = getResources().getString(R.string.close)
        back.setColorFilter(getResources().getColor(R.color.mcd_white))
        back.visibility = View.VISIBLE
        back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Here this is the anonymous listener, so the join point records the listener as
                // this and target; the activity reaches clickAround through
                // this@MonopolyScannerHelpActivity.
                val proceedingJoinPoint = Factory.makeJP(clickPoint, this, this, view) as ProceedingJoinPoint
                clickAround(this@MonopolyScannerHelpActivity, view, proceedingJoinPoint, AspectLogging.aspectOf(), proceedingJoinPoint)
            }
        })
        showBottomNavigation(false)
    }

    private fun clickAround(monopolyScannerHelpActivity: MonopolyScannerHelpActivity, view: View, JoinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint) {
        // finish only marks the activity to close, so the click telemetry below still runs
        // afterwards.
        monopolyScannerHelpActivity.handleClick(view, proceedingJoinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackClickExecution(proceedingJoinPoint, 0, 0, null)
    }

    private fun handleClick(view: View, joinPoint: JoinPoint) {
        finish()
    }

    private fun accessibilityModeAround(monopolyScannerHelpActivity: MonopolyScannerHelpActivity, importantForAccessibility: Int, JoinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        monopolyScannerHelpActivity.applyAccessibilityMode(importantForAccessibility, proceedingJoinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0, 0, null)
        return null
    }

    private fun applyAccessibilityMode(importantForAccessibility: Int, joinPoint: JoinPoint) {
        // Only help fragments with a created view are touched; a null or empty list leaves
        // everything unchanged.
        val fragments = getSupportFragmentManager().fragments
        if (fragments != null) {
            val fragmentIterator = fragments.iterator()
            while (fragmentIterator.hasNext()) {
                // Example: if the list holds a help fragment with a live view and one whose view
                // was destroyed, only the first root view receives the new value.
                val fragment = fragmentIterator.next()
                if (fragment != null && fragment.getView() != null && (fragment is MonopolyScannerHelpFragment)) {
                    fragment.getView()?.setImportantForAccessibility(importantForAccessibility)
                }
            }
        }
    }

    private fun layoutIdAround(monopolyScannerHelpActivity: MonopolyScannerHelpActivity, JoinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        // The constant layout id is sent to telemetry as the result, then returned boxed for
        // getContentPageLayoutId to unbox.
        val intValue = layoutResId(proceedingJoinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0, 0, intValue)
        return intValue
    }

    private fun layoutResId(joinPoint: JoinPoint): Int {
        return R.layout.activity_monopoly_manual_scan
    }

    private fun containerIdAround(monopolyScannerHelpActivity: MonopolyScannerHelpActivity, JoinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        // The container id takes the same path: it is logged as the result, returned boxed and
        // unboxed by getFragmentContainerId.
        val intValue = containerResId(proceedingJoinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0, 0, intValue)
        return intValue
    }

    private fun containerResId(joinPoint: JoinPoint): Int {
        return R.id.monopolyFragment
    }

    private fun navigationNameAround(monopolyScannerHelpActivity: MonopolyScannerHelpActivity, JoinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        // The screen name is both recorded by telemetry and returned to getNavigationActivity.
        val name = monopolyScannerHelpActivity.navigationName(proceedingJoinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0, 0, name)
        return name
    }

    private fun navigationName(joinPoint: JoinPoint): String? {
        // A fixed identifier, distinct from the one the manual scan activity returns.
        return "MONOPOLY_HELP_ACTIVITY"
    }
}
