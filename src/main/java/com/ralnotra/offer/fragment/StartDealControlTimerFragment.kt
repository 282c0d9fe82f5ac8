/*
 * Shows a bottom sheet that asks the user to use or cancel a deal, with a footer text built from
 * the presenter's timer start value. Every lifecycle and handler method is a thin wrapper: it
 * builds a join point from a static part held in the companion and calls the matching advice. The
 * advice runs the private Body method, which holds the real work, and then logs the execution to
 * telemetry. onCreateViewBody must create the presenter before initViews runs, because setUIText
 * reads it. The offer name and id kept in the arguments go into every analytics call.
 */
package com.ralnotra.offer.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.presenter.StartDealControlTimerPresenter
import com.ralnotra.offer.presenter.StartDealControlTimerPresenterImpl
import com.ralnotra.offer.view.StartDealControlTimerView

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Start the deal control timer fragment
 */
open class StartDealControlTimerFragment() : BottomSheetDialogFragment(), StartDealControlTimerView, View.OnClickListener {

    /**
     * Both are read from the arguments, which the system hands back when it recreates the
     * fragment; without arguments (the no-argument constructor) they are null and 0.
     */
    private val offerName: String? get() = arguments?.getString("offer_name")
    /**
     * The elvis operator only covers missing arguments. A bundle without the key also gives 0,
     * because getLong defaults to 0.
     */
    private val offerId: Long get() = arguments?.getLong("offer_id") ?: 0L
    /**
     * Assigned only in onCreateViewBody. Any read before the view is created, such as setUIText or
     * a button click, throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: StartDealControlTimerPresenter

    /**
     * One static part per wrapped method, shared by every instance of the fragment and each
     * wrapper's join point is built from its own part.
     */
    companion object {
        lateinit var onStartJoinPoint: JoinPoint.StaticPart
        lateinit var onAttachJoinPoint: JoinPoint.StaticPart
        lateinit var onCreateViewJoinPoint: JoinPoint.StaticPart
        lateinit var initViewsJoinPoint: JoinPoint.StaticPart
        lateinit var setUITextJoinPoint: JoinPoint.StaticPart
        lateinit var onClickJoinPoint: JoinPoint.StaticPart
        lateinit var closeViewJoinPoint: JoinPoint.StaticPart
        lateinit var performAnalyticsForButtonsJoinPoint: JoinPoint.StaticPart
         /**
          * Runs on the first use of the companion, so all the lateinit parts are set before any
          * wrapper reads them.
          */
         init {
            initJoinPoints()
        }
      /**
       * Each part pairs the kind "method-execution" with a signature: modifiers, name, declaring
       * type, parameter types and names joined by colons, exceptions and return type. It also
       * carries a number that is passed through as given.
       */
      fun initJoinPoints() {
         val factory =
            Factory("StartDealControlTimerFragment.java", StartDealControlTimerFragment::class.java)
         onStartJoinPoint = factory.makeSJP(
            "method-execution",
            factory.makeMethodSig("1", "onStart", "com.ralnotra.offer.fragment.StartDealControlTimerFragment", "", "", "", "void"),
            45
         )
         onAttachJoinPoint = factory.makeSJP(
            "method-execution",
           factory.makeMethodSig("1", "onAttach", "com.ralnotra.offer.fragment.StartDealControlTimerFragment", "android.content.Context", "context", "", "void"),
            62
         )
         onCreateViewJoinPoint = factory.makeSJP(
            "method-execution",
            factory.makeMethodSig("1", "onCreateView", "com.ralnotra.offer.fragment.StartDealControlTimerFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"),
            68
         )
         initViewsJoinPoint = factory.makeSJP(
            "method-execution",
            factory.makeMethodSig("2", "initViews", "com.ralnotra.offer.fragment.StartDealControlTimerFragment", "android.view.View", "root", "", "void"),
            80
         )
         setUITextJoinPoint = factory.makeSJP(
            "method-execution",
            factory.makeMethodSig("2", "setUIText", "com.ralnotra.offer.fragment.StartDealControlTimerFragment", "com.ralnotra.mcduikit.widget.McDTextView:java.lang.String", "textView:formatString", "", "void"),
            89
         )
         onClickJoinPoint = factory.makeSJP(
            "method-execution",
            factory.makeMethodSig("1", "onClick", "com.ralnotra.offer.fragment.StartDealControlTimerFragment", "android.view.View", "view", "", "void"),
            94
         )
         closeViewJoinPoint = factory.makeSJP(
            "method-execution",
            factory.makeMethodSig("1", "closeView", "com.ralnotra.offer.fragment.StartDealControlTimerFragment", "", "", "", "void"),
            107
         )
         performAnalyticsForButtonsJoinPoint = factory.makeSJP("method-execution",
             factory.makeMethodSig("2", "performAnalyticsForButtons",
                "com.ralnotra.offer.fragment.StartDealControlTimerFragment",
                "java.lang.String:java.lang.String:java.lang.String", "eventName:beaconID:eventLabel", "",
                "void"), 121
         )
      }
      /**
       * Every advice here follows the same order: the body runs first, then logMethodExecution is
       * called only if a telemetry manager exists. An exception from the body skips the logging.
       * The result is null for these Unit methods.
       */
      fun onStartAdvice(
        startDealControlTimerFragment: StartDealControlTimerFragment,
        joinPoint: JoinPoint,
        aspectLogging: AspectLogging,
        proceedingPjp: ProceedingJoinPoint
      ):Any? {
        startDealControlTimerFragment.onStartBody(proceedingPjp)
          val gtManager = McDTelemetryManager.getTelemetryManager()
          if (gtManager != null) {
              gtManager.logMethodExecution(proceedingPjp, 0L, 0L, null)
          }
          return null
      }
      fun closeViewAdvice(
        startDealControlTimerFragment: StartDealControlTimerFragment,
        joinPoint: JoinPoint,
        aspectLogging: AspectLogging,
        proceedingPjp: ProceedingJoinPoint
      ):Any? {
          startDealControlTimerFragment.closeViewBody(proceedingPjp)
          val gtManager = McDTelemetryManager.getTelemetryManager()
          if (gtManager != null) {
              gtManager.logMethodExecution(proceedingPjp, 0L, 0L, null)
          }
          return null
      }
      /**
       * Same pattern as the other advices, except that clicks are recorded with logClickEvent
       * instead of logMethodExecution.
       */
      fun onClickAdvice(
        startDealControlTimerFragment: StartDealControlTimerFragment,
        view: View,
        joinPoint: JoinPoint,
        aspectLogging: AspectLogging,
        proceedingPjp: ProceedingJoinPoint
      ):Any? {
        startDealControlTimerFragment.onClickBody(view, proceedingPjp)
          val gtManager = McDTelemetryManager.getTelemetryManager()
          if (gtManager != null) {
              gtManager.logClickEvent(proceedingPjp, 0L, 0L, null)
          }
          return null
      }
      fun initViewsAdvice(
        startDealControlTimerFragment: StartDealControlTimerFragment,
        root: View,
        joinPoint: JoinPoint,
        aspectLogging: AspectLogging,
        proceedingPjp: ProceedingJoinPoint
      ):Any? {
          startDealControlTimerFragment.initViewsBody(root, proceedingPjp)
          val gtManager = McDTelemetryManager.getTelemetryManager()
          if (gtManager != null) {
              gtManager.logMethodExecution(proceedingPjp, 0L, 0L, null)
          }
          return null
      }
      fun onAttachAdvice(
        startDealControlTimerFragment: StartDealControlTimerFragment,
        context: Context,
        joinPoint: JoinPoint,
        aspectLogging: AspectLogging,
        proceedingPjp: ProceedingJoinPoint
      ):Any? {
        startDealControlTimerFragment.onAttachBody(context, proceedingPjp)
          val gtManager = McDTelemetryManager.getTelemetryManager()
          if (gtManager != null) {
              gtManager.logMethodExecution(proceedingPjp, 0L, 0L, null)
          }
          return null
      }
      /**
       * This is the only advice that returns a value. The inflated root view goes to the telemetry
       * log and back to onCreateView, which casts it to View?.
       */
      fun onCreateViewAdvice(
        startDealControlTimerFragment: StartDealControlTimerFragment,
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        joinPoint: JoinPoint,
        aspectLogging: AspectLogging,
        proceedingPjp: ProceedingJoinPoint
      ):Any? {
        val gtmResultRet = startDealControlTimerFragment.onCreateViewBody(inflater, container, savedInstanceState, proceedingPjp)
          val gtManager = McDTelemetryManager.getTelemetryManager()
          if (gtManager != null) {
              gtManager.logMethodExecution(proceedingPjp, 0L, 0L, gtmResultRet)
          }
          return gtmResultRet
      }
      fun performAnalyticsForButtonsAdvice(
        startDealControlTimerFragment: StartDealControlTimerFragment,
        eventName: String,
        beaconId: String,
        eventLabel: String,
        joinPoint: JoinPoint,
        aspectLogging: AspectLogging,
        proceedingPjp: ProceedingJoinPoint
      ):Any? {
          startDealControlTimerFragment.performAnalyticsForButtonsBody(eventName, beaconId, eventLabel, proceedingPjp)
          val gtManager = McDTelemetryManager.getTelemetryManager()
          if (gtManager != null) {
              gtManager.logMethodExecution(proceedingPjp, 0L, 0L, null)
          }
          return null
      }
      fun setUITextAdvice(
        startDealControlTimerFragment: StartDealControlTimerFragment,
        textView: McDTextView,
        formatString: String,
        joinPoint: JoinPoint,
        aspectLogging: AspectLogging,
        proceedingPjp: ProceedingJoinPoint
      ):Any? {
          startDealControlTimerFragment.setUITextBody(textView, formatString, proceedingPjp)
          val gtManager = McDTelemetryManager.getTelemetryManager()
          if (gtManager != null) {
              gtManager.logMethodExecution(proceedingPjp, 0L, 0L, null)
          }
          return null
      }
    }

    /**
     * The offer is kept in the arguments, so it survives the system recreating the fragment
     * through the no-argument constructor.
     */
    constructor(offerName: String?, offerId: Long) : this() {
        // The arguments are set after the primary constructor has run. The property getters read
        // them lazily, so they see the new bundle.
        arguments = Bundle().apply {
            putString("offer_name", offerName)
            putLong("offer_id", offerId)
        }
    }

    /**
     * Set the text in the bottom footer with the timer start value
     */
    private fun setUIText(textView: McDTextView, formatString: String) {
        setUITextJoinPoint.also {
              val aspectLoggingObject = Factory.makeJP(it, this, this, textView, formatString)
              setUITextAdvice(
                  this,
                  textView,
                  formatString,
                  aspectLoggingObject,
                  AspectLogging.aspectOf(),
                  aspectLoggingObject as ProceedingJoinPoint
              )
          }
    }
    /**
     * The format string must have a placeholder that matches the type getTimerStartValue returns.
     * A missing argument or a wrong conversion makes String.format throw, extra arguments are
     * ignored, and a string with no placeholder is shown unchanged.
     */
    fun setUITextBody(textView: McDTextView, formatString: String, joinPoint: JoinPoint) {
        val timerValue = presenter.getTimerStartValue()
        textView.text = String.format(formatString, timerValue)
    }

    /**
     * Sends the analytics data of a button click
     */
    private fun performAnalyticsForButtons(eventName: String, Beacon: String, eventLabel: String) {
          performAnalyticsForButtonsJoinPoint.also {
              // The three arguments go to the join point as one array, the same form onCreateView
              // uses, while the one- and two-argument wrappers pass them singly.
              val aspectLoggingObject = Factory.makeJP(it, this, this, arrayOf<Any?>(eventName, Beacon, eventLabel))
              performAnalyticsForButtonsAdvice(
                  this,
                  eventName,
                  Beacon,
                  eventLabel,
                  aspectLoggingObject,
                  AspectLogging.aspectOf(),
                  aspectLoggingObject as ProceedingJoinPoint
              )
          }
    }

    /**
     * Each key/value pair is sent to the providers before trackPageEventWithId is called with the
     * same event name, label and beacon. offerName may be null and offerId 0 when the fragment has
     * no arguments.
     */
    private fun performAnalyticsForButtonsBody(eventName: String, Beacon: String, eventLabel: String, joinPoint: JoinPoint) {
        AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageName", "Offers > Deal Control")
        AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageType", "Offers")
        AnalyticsHelper.getOrInitInstance().sendToProviders("page.section[1]", "Offers")
        AnalyticsHelper.getOrInitInstance().sendToProviders("page.section[2]", "Deal Control")
        AnalyticsHelper.getOrInitInstance().sendToProviders("event.name", eventName)
        AnalyticsHelper.getOrInitInstance().sendToProviders("event.type","Offers")
        AnalyticsHelper.getOrInitInstance().sendToProviders("content.type","Offers")
        AnalyticsHelper.getOrInitInstance().sendToProviders("content.name", offerName)
        AnalyticsHelper.getOrInitInstance().sendToProviders("offers.name", offerName)
        AnalyticsHelper.getOrInitInstance().sendToProviders("offers.id", offerId)
        AnalyticsHelper.getOrInitInstance().sendToProviders("beacon.id", Beacon)
        AnalyticsHelper.getOrInitInstance().trackPageEventWithId(eventName, "Offers", eventLabel, Beacon)
    }


    /**
     * Initialize the views
     */
    private fun initViews(root: View) {
          initViewsJoinPoint.also {
              val aspectLoggingObject = Factory.makeJP(it, this, this, root)
              initViewsAdvice(
                  this,
                  root,
                  aspectLoggingObject,
                  AspectLogging.aspectOf(),
                  aspectLoggingObject as ProceedingJoinPoint
              )
          }
    }
    /**
     * The layout must contain all three ids. A missing view comes back as null, and assigning it
     * to these non-null types throws.
     */
    private fun initViewsBody(root: View, joinPoint: JoinPoint) {
        // Initialize root views
        val startDealTimerView: TextView = root.findViewById<McDTextView>(R.id.start_deal_timer)
        val cancelDealTimerView: TextView = root.findViewById<McDTextView>(R.id.cancel_deal_timer)
        val startDealsFooterView: McDTextView = root.findViewById(R.id.start_deals_footer)

        // Both buttons share this fragment as their listener, and onClickBody tells them apart by
        // view id.
        startDealTimerView.setOnClickListener(this)
        cancelDealTimerView.setOnClickListener(this)

        // setUIText goes through its own wrapper, so its execution is logged separately, nested
        // inside initViews. It relies on the presenter already being set.
        setUIText(startDealsFooterView, getString(R.string.deal_control_redemption_label_bottom))
    }

    /**
     * Close the StartDealControlTimerFragment
     */
    override fun closeView() {
          closeViewJoinPoint.also {
              val aspectLoggingObject = Factory.makeJP(it, this, this)
              closeViewAdvice(
                  this,
                  aspectLoggingObject,
                  AspectLogging.aspectOf(),
                  aspectLoggingObject as ProceedingJoinPoint
              )
          }
    }
    /**
     * Nothing is removed unless the fragment is added, which also makes fragmentManager non-null
     * for the !!. The commit is queued, so removal happens after this method returns.
     */
    private fun closeViewBody(joinPoint: JoinPoint) {
        if (isAdded) {
            fragmentManager!!.beginTransaction().remove(this).commit()
        }
    }

    override fun onAttach(context: Context) {
          onAttachJoinPoint.also {
              val aspectLoggingObject = Factory.makeJP(it, this, this, context)
              onAttachAdvice(
                  this,
                  context,
                  aspectLoggingObject,
                  AspectLogging.aspectOf(),
                  aspectLoggingObject as ProceedingJoinPoint
              )
          }
    }
    /**
     * The super call stays inside the body, so the advice wraps it like any other work. Fragment
     * requires onAttach to reach super.
     */
    private fun onAttachBody(context: Context, joinPoint: JoinPoint) {
        super.onAttach(context)
    }

    /**
     * Handles the use deal and cancel buttons
     */
    override fun onClick(view: View) {
          onClickJoinPoint.also {
              val aspectLoggingObject = Factory.makeJP(it, this, this, view)
              onClickAdvice(
                  this,
                  view,
                  aspectLoggingObject,
                  AspectLogging.aspectOf(),
                  aspectLoggingObject as ProceedingJoinPoint
              )
          }
    }
    /**
     * Ids other than the two buttons are ignored. Use Deal sends analytics and hands completion to
     * the presenter, without closing the sheet here. Cancel sends analytics and then closes the
     * sheet. The second argument of each call is the beacon id.
     */
    private fun onClickBody (view: View, joinPoint: JoinPoint) {
        when (view.id) {
            R.id.start_deal_timer -> {
                performAnalyticsForButtons(
                    "Use Deal",
                    "483",
                    "US > Deal Applied"
                )
                presenter.completeDealRedemption()
            }
            R.id.cancel_deal_timer -> {
                performAnalyticsForButtons(
                    "Cancel",
                    "484",
                    " US > Deal Control"
                )
                this.closeView()
            }
        }
    }

    /**
     * This will create the fragment view
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
          // The advice result is the root returned by onCreateViewBody, cast back to View? for the
          // framework.
          return onCreateViewJoinPoint.let {
              val aspectLoggingObject = Factory.makeJP(it, this, this, arrayOf<Any?>(inflater, container, savedInstanceState))
              onCreateViewAdvice(
                  this,
                  inflater,
                  container,
                  savedInstanceState,
                  aspectLoggingObject,
                  AspectLogging.aspectOf(),
                  aspectLoggingObject as ProceedingJoinPoint
              ) as View?
          }
      }

    private fun onCreateViewBody(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, joinPoint: JoinPoint): View {
        // parentFragment becomes null when there is no parent fragment. A parent that does not
        // implement DealRedemptionListener fails the cast. The presenter must exist before
        // initViews, because the footer text asks it for the timer value.
        presenter = StartDealControlTimerPresenterImpl(this, parentFragment as DealRedemptionListener?)
        // Passing false for attachToRoot leaves attaching the view to the fragment framework,
        // which adds the returned root itself.
        val root = inflater.inflate(R.layout.fragment_start_deals_timer, container, false)
        initViews(root)
        return root
    }

    /**
     * Tracks the deal control page when the fragment starts
     */
    override fun onStart() {
          onStartJoinPoint.also {
              val aspectLoggingObject = Factory.makeJP(it, this, this)
              onStartAdvice(
                  this,
                  aspectLoggingObject,
                  AspectLogging.aspectOf(),
                  aspectLoggingObject as ProceedingJoinPoint
              )
          }
    }
    /**
     * super.onStart runs before the analytics calls. The two section keys are sent before the page
     * view is tracked with its label and beacon.
     */
    private fun onStartBody(joinPoint: JoinPoint) {
        super.onStart()
        AnalyticsHelper.getOrInitInstance().sendToProviders("page.section[1]", "Offers")
        AnalyticsHelper.getOrInitInstance().sendToProviders("page.section[2]", "Deal Control")
        AnalyticsHelper.peekInstance()
            .trackPageViewWithLabel("Offers > Deal Control", "Offers", " US > Deal Control", "482")
    }
    /**
     * Deal Redeemed listener
     */
    interface DealRedemptionListener {
        /**
         * The parent fragment is cast to this type and handed to the presenter in
         * onCreateViewBody.
         */
        fun onDealRedeemed()
    }

}
