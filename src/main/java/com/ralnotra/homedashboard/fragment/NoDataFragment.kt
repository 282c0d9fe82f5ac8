/*
 * Shows the dashboard's no-data screen, whose retry control sends the user back to the home screen
 * activity. Each lifecycle or click method first builds an AspectJ join point from a static part
 * that the companion prepares once. It then does its own work and passes that join point to the
 * telemetry manager, if one exists. onViewCreated must run before onResume. It stores the message
 * view that onResume focuses for accessibility, and it wires the retry control to this fragment's
 * onClick.
 */
package com.ralnotra.homedashboard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class NoDataFragment : McDBaseFragment(), View.OnClickListener {

    @JvmField
    var mNoDataTextView: McDTextView? = null

    companion object {
        // Static join points used to report method executions to telemetry
        private lateinit var onResumeJoinPoint: JoinPoint.StaticPart
        private lateinit var onClickJoinPoint: JoinPoint.StaticPart
        private lateinit var relaunchHomeJoinPoint: JoinPoint.StaticPart
        private lateinit var onCreateViewJoinPoint: JoinPoint.StaticPart
        private lateinit var onViewCreatedJoinPoint: JoinPoint.StaticPart

        /**
         * The companion's init runs once, when the class is first loaded, so every static part
         * exists before any instance method passes it to Factory.makeJP.
         */
        init {
            preClinit()
        }

        private fun preClinit() {
            // One Factory tagged with this class builds all five static parts. Each makeSJP call
            // pairs the "method-execution" kind with a signature made of modifiers, name,
            // declaring type, parameter types, parameter names, exceptions and return type.
            val factory = Factory("NoDataFragment.java", NoDataFragment::class.java)


            onCreateViewJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig(
                    "1",
                    "onCreateView",
                    "com.ralnotra.homedashboard.fragment.NoDataFragment",
                    "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                    "inflater:container:savedInstanceState",
                    "",
                    "android.view.View"
                ),
                30
            )

            onViewCreatedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig(
                    "1",
                    "onViewCreated",
                    "com.ralnotra.homedashboard.fragment.NoDataFragment",
                    "android.view.View:android.os.Bundle",
                    "view:savedInstanceState",
                    "",
                    "void"
                ),
                35
            )

            onResumeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig(
                    "1",
                    "onResume",
                    "com.ralnotra.homedashboard.fragment.NoDataFragment",
                    "",
                    "",
                    "",
                    "void"
                ),
                43
            )

            onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.ralnotra.homedashboard.fragment.NoDataFragment",
                    "android.view.View",
                    "view",
                    "",
                    "void"
                ),
                52
            )

            relaunchHomeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig(
                    "2",
                    "relaunchHome",
                    "com.ralnotra.homedashboard.fragment.NoDataFragment",
                    "",
                    "",
                    "",
                    "void"
                ),
                58
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The array carries the three arguments so telemetry can see what the call received. The
        // cast to ProceedingJoinPoint throws at runtime if the returned join point does not
        // implement it.
        val joinPoint = Factory.makeJP(onCreateViewJoinPoint, this, this, arrayOf<Any?>(inflater, container, savedInstanceState)) as ProceedingJoinPoint
        AspectLogging.getInstance()
        // attachToRoot is false, so the fragment manager, not this call, adds the view to
        // container. The inflated view is also passed to telemetry as the method's result.
        val view = inflater.inflate(R.layout.fragment_no_data, container, false)
        // The safe call skips reporting when getTelemetryManager() returns null. Both timing
        // arguments are passed as zero.
        McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val joinPoint = Factory.makeJP(onViewCreatedJoinPoint, this, this, view, savedInstanceState) as ProceedingJoinPoint
        AspectLogging.getInstance()
        // super runs first, so the base fragment's setup happens before the lookups below.
        super.onViewCreated(view, savedInstanceState)
        mNoDataTextView = view.findViewById(R.id.no_data)
        // The result is a platform type, so if the layout lacks R.id.btn_retry, the
        // setOnClickListener call below throws.
        val btnRetry = view.findViewById<McDTextView>(R.id.btn_retry)
        btnRetry.setOnClickListener(this)
        McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
    }

    override fun onResume() {
        val joinPoint = Factory.makeJP(onResumeJoinPoint, this, this) as ProceedingJoinPoint
        AspectLogging.getInstance()
        super.onResume()
        // Uses the view stored in onViewCreated. The util receives null as its second argument.
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mNoDataTextView, null)
        // Records firstMeaningfulInteraction on "Home Dashboard Screen" every time the fragment
        // resumes, not only the first time.
        PerfAnalyticsInteractor.getInstance().addAttribute(
            "Home Dashboard Screen",
            "firstMeaningfulInteraction"
        )
        (lifecycleActivity as McDBaseActivity).showHideBottomBagBar(false)
        McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
    }

    override fun onClick(view: View) {
        val joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view) as ProceedingJoinPoint
        AspectLogging.getInstance()
        System.currentTimeMillis()
        // Only the retry id is handled. Clicks from any other view do nothing here but are still
        // reported as clicks.
        when (view.id) {
            R.id.btn_retry -> relaunchHome()
        }
        // Uses trackClickExecution instead of trackMethodExecution, so the event is recorded as a
        // click.
        McDTelemetryManager.getTelemetryManager()?.trackClickExecution(joinPoint, 0L, 0L, null)
    }

    fun relaunchHome() {
        val joinPoint = Factory.makeJP(relaunchHomeJoinPoint, this, this) as ProceedingJoinPoint
        AspectLogging.getInstance()
        (lifecycleActivity as McDBaseActivity).launchHomeScreenActivity()
        McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
    }
}
