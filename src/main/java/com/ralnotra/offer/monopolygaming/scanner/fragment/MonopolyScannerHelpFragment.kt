/*
 * Shows a help screen of numbered scanning tips and closes its hosting activity when the close
 * button is tapped. onCreateView inflates the layout, and initializeFragmentViews then finds the
 * tip list and the close button. It fills the list through generateHelpList, which looks up each
 * row's strings through getTipTitleText and getTipBodyText. Each of these public methods, and the
 * close listener's onClick, builds a join point from a static part that a companion init block set
 * up. It passes that join point to a static around-method, which does the real work in a helper
 * and then logs the call if getTelemetryManager returns a manager.
 */
package com.ralnotra.offer.monopolygaming.scanner.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class MonopolyScannerHelpFragment : McDBaseFragment() {

    /**
     * Runs from createHelpView on the freshly inflated view. It sets the lateinit helpList before
     * it fills the list, so it must run before anything reads helpList.
     */
    fun initializeFragmentViews(view: View) {
        val point: JoinPoint = Factory.makeJP(initializeFragmentViewsStaticPart, this, this, view)
        aroundInitializeFragmentViews(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Rebuilds every row of helpList from the tip arrays. It reads helpList, so
     * initializeFragmentViews must have assigned it first.
     */
    @SuppressLint("StringFormatInvalid")
    fun generateHelpList() {
        val point: JoinPoint = Factory.makeJP(generateHelpListStaticPart, this, this)
        aroundGenerateHelpList(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Returns the inflated help layout. The cast to View holds because aroundOnCreateView returns
     * the view that createHelpView built.
     */
    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val point: JoinPoint = Factory.makeJP(onCreateViewStaticPart, this, this,
            arrayOf<Any?>(inflater, container, savedInstanceState))
        return aroundOnCreateView(this, inflater, container, savedInstanceState, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as View
    }

    /**
     * Assigned in bindFragmentViews. Because it is lateinit, reading it before onCreateView has
     * run throws.
     */
    lateinit var helpList: LinearLayout

    /**
     * Title string resources for the five tips, indexed 0 to 4. populateHelpList reads exactly
     * five entries, so this array and TIP_BODIES must keep at least five, in matching order.
     */
    var TIP_TITLES: IntArray = intArrayOf(R.string.aet_sweeps_qr_help_tip_1_title, R.string.aet_sweeps_qr_help_tip_2_title,
        R.string.aet_sweeps_qr_help_tip_3_title, R.string.aet_sweeps_qr_help_tip_4_title, R.string.aet_sweeps_qr_help_tip_5_title)

    /**
     * Body string resources, paired by index with TIP_TITLES: index 2 here is the body for the
     * title at TIP_TITLES[2].
     */
    var TIP_BODIES: IntArray = intArrayOf(R.string.aet_sweeps_qr_help_tip_1_body, R.string.aet_sweeps_qr_help_tip_2_body,
        R.string.aet_sweeps_qr_help_tip_3_body, R.string.aet_sweeps_qr_help_tip_4_body, R.string.aet_sweeps_qr_help_tip_5_body)

    /**
     * Returns the title resource for a zero-based tip index by way of aroundGetTipTitleText. The
     * Int is boxed into the join point and unboxed from the around result. An index outside 0..4
     * throws from the array lookup in resolveTipTitleText.
     */
    fun getTipTitleText(position: Int): Int {
        val point: JoinPoint = Factory.makeJP(getTipTitleTextStaticPart, this, this, Conversions.intObject(position))
        return Conversions.intValue(aroundGetTipTitleText(this, position, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint))
    }

    /**
     * Follows the same path as getTipTitleText but reads TIP_BODIES, with the same 0..4 index
     * range.
     */
    fun getTipBodyText(position: Int): Int {
        val point: JoinPoint = Factory.makeJP(getTipBodyTextStaticPart, this, this, Conversions.intObject(position))
        return Conversions.intValue(aroundGetTipBodyText(this, position, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint))
    }

    /**
     * Keeps the fragment so that a tap can reach its activity. bindFragmentViews creates a new
     * instance each time it runs.
     */
    class CloseButtonClickListener(val fragment: MonopolyScannerHelpFragment) : View.OnClickListener {

        public override fun onClick(v: View) {
            val point: JoinPoint = Factory.makeJP(onClickStaticPart, this, this, v)
            aroundOnClick(this, v, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        companion object {
            lateinit var onClickStaticPart: JoinPoint.StaticPart

            /**
             * Runs when the companion is first loaded, so onClickStaticPart is set before any
             * onClick builds a join point from it.
             */
            init {
                initJoinPoints()
            }

            @JvmStatic
            fun initJoinPoints() {
                val factory = Factory("MonopolyScannerHelpFragment.java", CloseButtonClickListener::class.java)
                onClickStaticPart = factory.makeSJP(
                    "method-execution", factory.makeMethodSig(
                        "1", "onClick", "com.ralnotra.offer" +
                                ".monopolygaming.scanner.fragment.MonopolyScannerHelpFragment\$1", "android.view" +
                                ".View", "v", "", "void"), 58
                )
            }

            /**
             * Closes the screen first and then records the tap as a user action, whereas the other
             * around-methods log executions. Nothing is logged when getTelemetryManager returns
             * null.
             */
            @JvmStatic
            fun aroundOnClick(target: CloseButtonClickListener, view: View, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
                closeHelpScreen(target, view, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                manager?.logUserAction(joinPoint, 0L, 0L, null)
                return null
            }

            @JvmStatic
            fun closeHelpScreen(target: CloseButtonClickListener, view: View, point: JoinPoint?) {
                // Finishes the whole hosting activity, not just this fragment.
                target.fragment.lifecycleActivity.finish()
            }
        }
    }

    companion object {
        /**
         * Static descriptions of the five logged methods. Each is lateinit and is filled once by
         * initJoinPoints.
         */
        lateinit var onCreateViewStaticPart: JoinPoint.StaticPart
        lateinit var initializeFragmentViewsStaticPart: JoinPoint.StaticPart
        lateinit var generateHelpListStaticPart: JoinPoint.StaticPart
        lateinit var getTipTitleTextStaticPart: JoinPoint.StaticPart
        lateinit var getTipBodyTextStaticPart: JoinPoint.StaticPart

        /**
         * Fills every static part when the companion is first loaded, before any instance method
         * can build a join point from one.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory: Factory = Factory("MonopolyScannerHelpFragment.java", MonopolyScannerHelpFragment::class.java)
            onCreateViewStaticPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1", "onCreateView", "com.ralnotra.offer" +
                            ".monopolygaming.scanner.fragment.MonopolyScannerHelpFragment", "android.view" +
                            ".LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container" +
                            ":savedInstanceState", "", "android.view.View"), 40
            )

            initializeFragmentViewsStaticPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "2", "initializeFragmentViews", "com.ralnotra.offer" +
                            ".monopolygaming.scanner.fragment.MonopolyScannerHelpFragment", "android.view" +
                            ".View", "view", "", "void"), 51
            )

            generateHelpListStaticPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "2", "generateHelpList", "com.ralnotra.offer" +
                            ".monopolygaming.scanner.fragment.MonopolyScannerHelpFragment", "", "", "", "void"), 65
            )

            getTipTitleTextStaticPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "2", "getTipTitleText", "com.ralnotra.offer" +
                            ".monopolygaming.scanner.fragment.MonopolyScannerHelpFragment", "int", "position", "",
                    "int"), 100
            )

            getTipBodyTextStaticPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "2", "getTipBodyText", "com.ralnotra.offer" +
                            ".monopolygaming.scanner.fragment.MonopolyScannerHelpFragment", "int", "position", "",
                    "int"), 110
            )
        }

        /**
         * Builds the view, logs it as the result of the call, and returns that same view to
         * onCreateView.
         */
        @JvmStatic
        fun aroundOnCreateView(target: MonopolyScannerHelpFragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val view: View = createHelpView(target, inflater, container, savedInstanceState, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, view)
            return view
        }

        /**
         * Boxes the resolved resource id so it can be both logged and returned as Any?.
         * getTipTitleText then unboxes it again.
         */
        @JvmStatic
        fun aroundGetTipTitleText(target: MonopolyScannerHelpFragment, position: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.intObject(resolveTipTitleText(target, position, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun aroundGetTipBodyText(target: MonopolyScannerHelpFragment, position: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.intObject(resolveTipBodyText(target, position, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Binds the views and fills the list, then logs the call with a null result.
         */
        @JvmStatic
        fun aroundInitializeFragmentViews(target: MonopolyScannerHelpFragment, view: View, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            bindFragmentViews(target, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundGenerateHelpList(target: MonopolyScannerHelpFragment, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            populateHelpList(target, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun createHelpView(target: MonopolyScannerHelpFragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, point: JoinPoint?): View {
            // Inflates with attachToRoot false and leaves adding the view to the container.
            // Binding happens before the return, so the list is already filled when the view is
            // handed back.
            val view: View = inflater.inflate(R.layout.fragment_monopoly_help, container, false)
            target.initializeFragmentViews(view)
            return view
        }

        @JvmStatic
        fun bindFragmentViews(target: MonopolyScannerHelpFragment, view: View, point: JoinPoint?) {

            // Must be assigned before generateHelpList on the next line, which reads helpList.
            target.helpList = view.findViewById<LinearLayout>(R.id.help_list)
            target.generateHelpList()
            val mcDTextView: McDTextView = view.findViewById<McDTextView>(R.id.close_button)
            // Every bind attaches a new listener that holds this fragment, so a tap finishes this
            // fragment's activity.
            mcDTextView.setOnClickListener(CloseButtonClickListener(target))

        }

        @JvmStatic
        fun populateHelpList(target: MonopolyScannerHelpFragment, point: JoinPoint?) {

            // Clearing first means a second call rebuilds the five rows instead of appending
            // another five.
            target.helpList.removeAllViews()
            // Builds one row per tip, for indexes 0 to 4. The total 5 is also passed to the label
            // format below, so both must change along with the tip arrays.
            for (i in 0..4) {
                val inflate: View = LayoutInflater.from(target.lifecycleActivity)
                    .inflate(R.layout.monopoly_scanner_help_tip_row, null)
                val contentDescription: StringBuilder = StringBuilder()

                val mcDTextView: McDTextView = inflate.findViewById<McDTextView>(R.id.monopoly_scan_help_tip_number)
                // Displayed numbers are one-based: i = 0 shows "1" and i = 4 shows "5".
                val position: Int = i + 1
                mcDTextView.setText(position.toString())
                // Starts the row's spoken text with the label formatted from the tip number and
                // the total, followed by a space. For i = 2 the arguments are 3 and 5.
                contentDescription.append(
                    target.getString(
                        R.string.aet_sweeps_qr_help_acs_label_android, position, 5
                    )
                ).append(" ")
                val title: McDTextView = inflate.findViewById<McDTextView>(R.id.monopoly_scan_help_title_text)
                val body: McDTextView = inflate.findViewById<McDTextView>(R.id.monopoly_scan_help_body_text)
                // Both lookups use the zero-based i, so the row numbered "3" shows TIP_TITLES[2]
                // and TIP_BODIES[2].
                title.setText(target.getTipTitleText(i))
                body.setText(target.getTipBodyText(i))
                contentDescription.append(title.text).append(" ").append(body.text)
                // The content description is the label, the title and the body joined by spaces,
                // so a screen reader announces the row as one item.
                inflate.setContentDescription(contentDescription)
                target.helpList.addView(inflate)
            }
        }

        @JvmStatic
        fun resolveTipTitleText(target: MonopolyScannerHelpFragment, position: Int, point: JoinPoint?): Int {
            // Position must lie within TIP_TITLES; any other value throws
            // ArrayIndexOutOfBoundsException.
            return target.TIP_TITLES[position]
        }

        @JvmStatic
        fun resolveTipBodyText(target: MonopolyScannerHelpFragment, position: Int, point: JoinPoint?): Int {
            return target.TIP_BODIES[position]
        }
    }
}
