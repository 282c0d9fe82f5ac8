/*
 * Hosts the fulfillment selector screen: creation locks the activity to portrait, calls the base
 * toolbar, bottom navigation and bag bar methods with false, and places a new
 * FulfillmentSelectorFragment. Each override, and the private initViews, builds a join point from
 * a companion descriptor and passes it to a same-named private overload. That overload runs the
 * matching ...Body method and reports the result to the telemetry manager if one exists.
 * onActivityResult is the one override that skips this path; it forwards results directly to the
 * fragment in the selector container.
 */
package com.ralnotra.order.activity

import android.content.Intent
import android.os.Bundle
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.R
import com.ralnotra.order.fragment.FulfillmentSelectorFragment
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class FulFillmentSelectorActivity : McDBaseActivity() {
  /**
   * Exposed as a plain Java field and used as the log tag by logUnusedMethod.
   */
  @JvmField
  val tag: String = FulFillmentSelectorActivity::class.java.simpleName

  override fun getContentPageLayoutId(): Int {
    val point = Factory.makeJP(FulFillmentSelectorActivity.contentPageLayoutIdJoinPoint, this, this)
    // This calls the private same-named overload, chosen by its extra parameters, not itself; the
    // boxed Integer it returns is unboxed by Conversions.intValue.
    return Conversions.intValue(getContentPageLayoutId(this, point, AspectLogging.aspectOf(),
        point as ProceedingJoinPoint))
  }

  override fun getFragmentContainerId(): Int {
    val point = Factory.makeJP(FulFillmentSelectorActivity.fragmentContainerIdJoinPoint, this, this)
    return Conversions.intValue(getFragmentContainerId(this, point, AspectLogging.aspectOf(),
        point as ProceedingJoinPoint))
  }

  override fun getNavigationActivity(): String {
    val point = Factory.makeJP(FulFillmentSelectorActivity.navigationActivityJoinPoint, this, this)
    // The cast to String holds because navigationActivityBody returns a string literal.
    return getNavigationActivity(this, point, AspectLogging.aspectOf(),
        point as ProceedingJoinPoint) as String
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    val point = Factory.makeJP(FulFillmentSelectorActivity.onCreateJoinPoint, this, this,
        savedInstanceState)
    // The Bundle is carried both in the join point and as a direct argument to the private
    // overload.
    onCreate(this, savedInstanceState, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
  }

  /** The address screens are started from the activity: their result goes on to the selector. */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The fragment is found by the same id that getFragmentContainerId returns; if no fragment is
    // attached there, the ?. skips forwarding.
    supportFragmentManager.findFragmentById(R.id.fulfillment_selector_view)?.onActivityResult(requestCode, resultCode, data)
  }

  private fun initViews() {
    val point = Factory.makeJP(FulFillmentSelectorActivity.initViewsJoinPoint, this, this)
    // Sends the private initViews through telemetry the same way as the overrides, using
    // initViewsJoinPoint.
    initViews(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
  }

  public override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
    val point = Factory.makeJP(FulFillmentSelectorActivity.setAccessibilityModeJoinPoint, this, this,
        Conversions.intObject(importantForAccessibility))
    setAccessibilityModeForFragments(this, importantForAccessibility, point, AspectLogging.aspectOf(),
        point as ProceedingJoinPoint)
  }

  private fun logUnusedMethod(importantForAccessibility: Int, point: JoinPoint) {
    // Logs at info level under the instance tag field, where CaliforniaPrivacyActivity logs at
    // debug level under a file-level tag.
    McDLog.info(tag, "Un-used Method")
  }

  private fun onCreate(receiver: FulFillmentSelectorActivity, savedInstanceState: Bundle?,
      point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
    receiver.onCreateBody(receiver, savedInstanceState, joinPoint)
    val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
    // Reported with 0L for both long arguments and a null result, since onCreate returns nothing.
    manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
    return null
  }

  internal fun onCreateBody(receiver: FulFillmentSelectorActivity, savedInstanceState: Bundle?,
      point: JoinPoint) {
    // Android requires super.onCreate first; the orientation is set next, and the views are built
    // only after that.
    super.onCreate(savedInstanceState)
    receiver.setOrientationToPortrait()
    // savedInstanceState is not read, so each creation places a new selector fragment, including
    // recreation from saved state.
    receiver.initViews()
  }

  private fun initViews(receiver: FulFillmentSelectorActivity, point: JoinPoint,
      logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
    // The Body that initViews runs is named showFulfillmentSelectorBody, unlike the other Around
    // methods, whose Body names match.
    receiver.showFulfillmentSelectorBody(receiver, joinPoint)
    val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
    manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
    return null
  }

  internal fun showFulfillmentSelectorBody(receiver: FulFillmentSelectorActivity, point: JoinPoint) {
    // Each of these three base calls gets false before the fragment is placed.
    receiver.hideShowToolbar(false)
    receiver.showBottomNavigation(false)
    receiver.showHideBottomBagBar(false)
    // A new fragment instance is built on every call rather than reusing one already attached.
    receiver.replaceFragment(FulfillmentSelectorFragment(), null, 0, 0, 0, 0)
  }

  private fun getContentPageLayoutId(receiver: FulFillmentSelectorActivity, point: JoinPoint,
      logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
    val result = Conversions.intObject(receiver.contentPageLayoutIdBody(receiver, joinPoint))
    val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
    manager?.trackMethodExecution(joinPoint, 0L, 0L, result)
    return result
  }

  internal fun contentPageLayoutIdBody(receiver: FulFillmentSelectorActivity, point: JoinPoint) =
      R.layout.activity_fulfillment_selector

  private fun getFragmentContainerId(receiver: FulFillmentSelectorActivity, point: JoinPoint,
      logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
    val result = Conversions.intObject(receiver.fragmentContainerIdBody(receiver, joinPoint))
    val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
    manager?.trackMethodExecution(joinPoint, 0L, 0L, result)
    return result
  }

  /**
   * onActivityResult also looks up fragments by this id, so the two must stay the same.
   */
  internal fun fragmentContainerIdBody(receiver: FulFillmentSelectorActivity, point: JoinPoint) =
      R.id.fulfillment_selector_view

  private fun getNavigationActivity(receiver: FulFillmentSelectorActivity, point: JoinPoint,
      logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
    val result = receiver.navigationActivityBody(receiver, joinPoint)
    val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
    manager?.trackMethodExecution(joinPoint, 0L, 0L, result)
    return result
  }

  internal fun navigationActivityBody(receiver: FulFillmentSelectorActivity, point: JoinPoint) =
      "FULFILLMENT_SELECTOR"

  private fun setAccessibilityModeForFragments(receiver: FulFillmentSelectorActivity,
      importantForAccessibility: Int, point: JoinPoint, logging: AspectLogging,
      joinPoint: ProceedingJoinPoint): Any? {
    // Accessibility changes are not passed on to fragments; only an info line is written.
    receiver.logUnusedMethod(importantForAccessibility, joinPoint)
    val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
    manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
    return null
  }

  companion object {
    /**
     * Set only by preClinit in the companion init, before any instance exists.
     */
    private var onCreateJoinPoint: JoinPoint.StaticPart? = null

    private var setAccessibilityModeJoinPoint: JoinPoint.StaticPart? = null

    private var contentPageLayoutIdJoinPoint: JoinPoint.StaticPart? = null

    private var fragmentContainerIdJoinPoint: JoinPoint.StaticPart? = null

    private var navigationActivityJoinPoint: JoinPoint.StaticPart? = null

    private var initViewsJoinPoint: JoinPoint.StaticPart? = null

    /**
     * Builds the static join point descriptors used by the logging aspect.
     */
    private fun preClinit() {
      // One factory builds all six descriptors, including one for the private initViews; each
      // records name, declaring class, parameter and return types, and goes into the field the
      // matching method hands to Factory.makeJP.
      val factory = Factory("FulFillmentSelectorActivity.java",
          FulFillmentSelectorActivity::class.java)
      onCreateJoinPoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("4", "onCreate",
              "com.ralnotra.order.activity.FulFillmentSelectorActivity", "android.os.Bundle",
              "savedInstanceState", "", "void"), 26)
      setAccessibilityModeJoinPoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("4", "setAccessibilityModeForFragments",
              "com.ralnotra.order.activity.FulFillmentSelectorActivity", "int",
              "importantForAccessibility", "", "void"), 33)
      contentPageLayoutIdJoinPoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("4", "getContentPageLayoutId",
              "com.ralnotra.order.activity.FulFillmentSelectorActivity", "", "", "", "int"), 38)
      fragmentContainerIdJoinPoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("4", "getFragmentContainerId",
              "com.ralnotra.order.activity.FulFillmentSelectorActivity", "", "", "", "int"), 43)
      navigationActivityJoinPoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getNavigationActivity",
              "com.ralnotra.order.activity.FulFillmentSelectorActivity", "", "", "",
              "java.lang.String"), 48)
      initViewsJoinPoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "initViews", "com.ralnotra.order.activity.FulFillmentSelectorActivity",
              "", "", "", "void"), 55)
    }

    init {
      // Runs during class initialization, so no method can build a join point from an unset
      // descriptor.
      preClinit()
    }
  }
}
