/*
 * Shows a one-screen introduction to ordering. It inflates its layout, fills three text views from
 * pairs of string resources, lets a continue button close the screen and prepares the toolbar
 * title for accessibility. Every overridden or advised method builds a join point from a static
 * part made once in the companion's init block and hands it to a matching advice function. That
 * function runs the real body and then passes the join point to the telemetry manager, if there is
 * one. The view path runs onCreateView, then onViewCreated, which calls initViews, whose advice
 * runs setupViews. getBeaconId and getEventLabel return fixed strings that are also sent as the
 * tracked result.
 */
package com.ralnotra.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class LearnMoreFTUFragment : McDBaseFragment(), View.OnClickListener {
    /**
     * The advice returns Any?, so the fixed string from beaconIdValue is cast back to String.
     */
    public override fun getBeaconId(): String {
        val point = Factory.makeJP(beaconIdJoinPoint, this, this)
        return getBeaconIdAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String
    }

    /**
     * Same path as getBeaconId, with the label coming from eventLabelValue.
     */
    public override fun getEventLabel(): String {
        val point = Factory.makeJP(eventLabelJoinPoint, this, this)
        return getEventLabelAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String
    }

    companion object {
        // Static join points describing the advised methods for the telemetry aspect
        val onCreateViewJoinPoint:JoinPoint.StaticPart
        val onViewCreatedJoinPoint:JoinPoint.StaticPart
        val beaconIdJoinPoint:JoinPoint.StaticPart
        val eventLabelJoinPoint:JoinPoint.StaticPart
        val initViewsJoinPoint:JoinPoint.StaticPart
        val onClickJoinPoint:JoinPoint.StaticPart
        val onResumeJoinPoint:JoinPoint.StaticPart
        /**
         * All seven static parts are built here, before any instance method can pass one to
         * Factory.makeJP.
         */
        init {
            val Fac:org.aspectj.runtime.reflect.Factory = Factory("LearnMoreFTUFragment.java", LearnMoreFTUFragment::class.java)
            onCreateViewJoinPoint = Fac.makeSJP("method-execution", Fac.makeMethodSig("1", "onCreateView", "com.ralnotra.order.fragment.LearnMoreFTUFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 30)
            onViewCreatedJoinPoint = Fac.makeSJP("method-execution", Fac.makeMethodSig("1", "onViewCreated", "com.ralnotra.order.fragment.LearnMoreFTUFragment", "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"), 35)
            beaconIdJoinPoint = Fac.makeSJP("method-execution", Fac.makeMethodSig("4", "getBeaconId", "com.ralnotra.order.fragment.LearnMoreFTUFragment", "", "", "", "java.lang.String"), 41)
            eventLabelJoinPoint = Fac.makeSJP("method-execution", Fac.makeMethodSig("4", "getEventLabel", "com.ralnotra.order.fragment.LearnMoreFTUFragment", "", "", "", "java.lang.String"), 46)
            initViewsJoinPoint = Fac.makeSJP("method-execution", Fac.makeMethodSig("2", "initViews", "com.ralnotra.order.fragment.LearnMoreFTUFragment", "android.view.View", "view", "", "void"), 55)
            onClickJoinPoint = Fac.makeSJP("method-execution", Fac.makeMethodSig("1", "onClick", "com.ralnotra.order.fragment.LearnMoreFTUFragment", "android.view.View", "v", "", "void"), 83)
            onResumeJoinPoint = Fac.makeSJP("method-execution", Fac.makeMethodSig("1", "onResume", "com.ralnotra.order.fragment.LearnMoreFTUFragment", "", "", "", "void"), 90)
        }
        @JvmStatic
        fun getBeaconIdAdvice(fragment: LearnMoreFTUFragment, jp: JoinPoint, loggingAspect:AspectLogging?, joinPoint: ProceedingJoinPoint):Any? {
            val beaconId = beaconIdValue(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, beaconId)
            return beaconId
        }

        @JvmStatic
        fun getEventLabelAdvice(fragment: LearnMoreFTUFragment, jp: JoinPoint, loggingAspect:AspectLogging?, joinPoint: ProceedingJoinPoint):Any? {
            val eventLabel = eventLabelValue(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, eventLabel)
            return eventLabel
        }

        @JvmStatic
        fun initViewsAdvice(fragment: LearnMoreFTUFragment, view:View, jp: JoinPoint, loggingAspect:AspectLogging?, joinPoint: ProceedingJoinPoint):Any? {
            setupViews(fragment, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onClickAdvice(fragment: LearnMoreFTUFragment, view:View, jp: JoinPoint, loggingAspect:AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onClickBody(fragment, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackClick(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onResumeAdvice(fragment: LearnMoreFTUFragment, jp: JoinPoint, loggingAspect:AspectLogging?, joinPoint: ProceedingJoinPoint):Any? {
            onResumeBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onCreateViewAdvice(fragment: LearnMoreFTUFragment, inflater:LayoutInflater, container:ViewGroup?, savedInstanceState:Bundle?, jp: JoinPoint, loggingAspect:AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val view = inflateLayout(fragment, inflater, container, savedInstanceState, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, view)
            return view
        }

        @JvmStatic
        fun onViewCreatedAdvice(fragment:LearnMoreFTUFragment, view:View, savedInstanceState:Bundle?, jp: JoinPoint, loggingAspect:AspectLogging?, joinPoint: ProceedingJoinPoint):Any? {
            handleViewCreated(fragment, view, savedInstanceState, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Runs on every resume, so the close icon is set again each time the screen comes back;
         * the lifecycle activity must be a McDBaseActivity.
         */
        @JvmStatic
        fun onResumeBody(fragment: LearnMoreFTUFragment, jp: JoinPoint?) {
            (fragment.lifecycleActivity as McDBaseActivity).setToolBarLeftIcon(R.drawable.close_black)
        }

        @JvmStatic
        fun onClickBody(fragment: LearnMoreFTUFragment, v: View, jp: JoinPoint?) {
            // Only the continue button reacts, closing the screen through the activity's back
            // handling; clicks on any other view are ignored.
            if (v.getId() == R.id.continue_to_order) fragment.lifecycleActivity.onBackPressed()
        }

        @JvmStatic
        fun inflateLayout(fragment: LearnMoreFTUFragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, jp: JoinPoint?): View {
            // attachToRoot is false because the framework attaches the fragment's view to
            // container, not this call.
            return inflater.inflate(R.layout.fragment_learn_more_ftu, container, false)
        }

        @JvmStatic
        fun handleViewCreated(fragment: LearnMoreFTUFragment, view: View, savedInstanceState: Bundle?, jp: JoinPoint?) {
            // Goes through the instance initViews rather than calling setupViews directly, so view
            // setup gets its own join point and tracking.
            fragment.initViews(view)

        }

        @JvmStatic
        fun setupViews(fragment: LearnMoreFTUFragment, view: View, jp: JoinPoint?) {
            // The title lives in the activity's toolbar, not in this fragment's layout; if
            // slide_handler_title is missing there, the later writes to title throw.
            val title = (fragment.lifecycleActivity as McDBaseActivity).mcdToolBar.findViewById<McDTextView>(R.id.slide_handler_title)
            val orderYourWayTV = view.findViewById<McDTextView>(R.id.learnmore_yourway)
            val readyWhenYouAreTV = view
                    .findViewById<McDTextView>(R.id.learnmore_readywhenyouare)
            val reorderFasterTV = view
                    .findViewById<McDTextView>(R.id.learnmore_reorderfaster)
            val continueToOrderTV = view
                    .findViewById<McDTextView>(R.id.continue_to_order)
            val fasterImageView = view.findViewById<ImageView>(R.id.reorder_faster_image)

            // Each text is built by joining two string resources, e.g. learnmore_orderityourway
            // followed by learnmore_yourway.
            orderYourWayTV.text = (fragment.getString(R.string.learnmore_orderityourway)
                    + fragment.getString(R.string.learnmore_yourway))
            // When the configuration flag is true, a single string replaces the two-part text and
            // the reorder image is swapped. When it is false, the image is not touched here.
            if (AppConfigurationManager.getConfiguration()
                            .getBooleanForKey("user_interface.isUpdateFtuImagesAndTextEnabled")) {
                readyWhenYouAreTV.text = (fragment.getString(R.string.learnmore_getitfresh))
                fasterImageView.setImageResource(R.drawable.learnmoreftu3_uk)
            } else {
                readyWhenYouAreTV.text = (fragment.getString(R.string.learnmore_readywhenyouare)
                        + fragment.getString(R.string.learnmore_youare))
            }
            reorderFasterTV.text = (fragment.getString(R.string.learnmore_reorder) + fragment
                    .getString(R.string.learnmore_faster))
            // The fragment itself is the listener, so taps reach onClick and then onClickBody.
            continueToOrderTV.setOnClickListener(fragment)
            // The toolbar title is made focusable and given a spoken description. Focus is moved
            // to it only when the accessibility settings call for it.
            title.isFocusable = true
            title.textSize= 14F
            title.contentDescription = ((fragment.getString(R
                    .string.learnmore_how_to_get_deliciousness)))
            AccessibilityUtil.setImportantForAccessibilityYes(title)
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(title, null)
        }

        @JvmStatic
        fun beaconIdValue(fragment: LearnMoreFTUFragment, jp: JoinPoint?):String{
            // Fixed value that getBeaconId returns and also sends as the tracked result.
            return "623"
        }
        @JvmStatic
        fun eventLabelValue(fragment: LearnMoreFTUFragment, jp: JoinPoint?):String{
            return "Ordering > About"
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The three arguments are packed in an array, because Factory.makeJP takes separate
        // arguments only for up to two.
        val point = Factory.makeJP(onCreateViewJoinPoint, this, this, arrayOf<Any?>(inflater, container, savedInstanceState))
        return onCreateViewAdvice(this, inflater!!, container, savedInstanceState, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as View

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class handles the view before initViews runs through the advice.
        super.onViewCreated(view!!, savedInstanceState)
        val point = Factory.makeJP(onViewCreatedJoinPoint, this, this, view, savedInstanceState)
        onViewCreatedAdvice(this, view, savedInstanceState, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun initViews(view: View){
        val point = Factory.makeJP(initViewsJoinPoint, this, this, view)
        initViewsAdvice(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)

    }

    override fun onClick(v: View?) {
        val point = Factory.makeJP(onClickJoinPoint, this, this, v)
        // v!! throws on a null view before onClickBody or tracking runs.
        onClickAdvice(this, v!!, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onResume() {
        // super.onResume runs before the toolbar icon is set.
        super.onResume()
        val point = Factory.makeJP(onResumeJoinPoint, this, this)
        onResumeAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
