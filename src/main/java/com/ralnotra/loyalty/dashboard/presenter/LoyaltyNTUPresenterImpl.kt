/*
 * Presents the logged-in tutorial by starting the view's animation sequence when page 0 is shown;
 * other pages cause no view change here. updateDataForLoggedInTutorial calls updateView, which may
 * call startAnimation. Each of these runs through its own AspectJ join point, whose static part
 * the companion object prepares once, so one call can log up to three telemetry entries, innermost
 * first. init attaches the view and marks it alive; removePresenter marks it not alive and
 * detaches it.
 */
package com.ralnotra.loyalty.dashboard.presenter

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.contract.LoyaltyTutorialNTUContract
import com.ralnotra.loyalty.dashboard.contract.LoyaltyTutorialNavigationContract
import com.ralnotra.mcdcoreapp.presenter.BasePresenter
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class LoyaltyNTUPresenterImpl (
    presenter: LoyaltyTutorialNavigationContract.LoyaltyTutorialNavigationPresenter,
    view: LoyaltyTutorialNTUContract.View
) :
    BasePresenter<LoyaltyTutorialNTUContract.View>(), LoyaltyTutorialNTUContract.Presenter {
    /**
     * Nullable, but set from the non-null constructor argument in init. It is only read as a null
     * check in startAnimationBody, which skips the animation when it is null.
     */
    var navigationPresenter: LoyaltyTutorialNavigationContract.LoyaltyTutorialNavigationPresenter? = null

    init {
        setView(view)
        setViewAlive(true)
        navigationPresenter = presenter
    }

    /**
     * pos is passed unchanged to updateView through updateDataForLoggedInTutorialBody.
     */
    override fun updateDataForLoggedInTutorial(pos: Int) {
        val point = Factory.makeJP(updateDataForLoggedInTutorialStaticPart, this, this, Conversions.intObject(pos))
        updateDataForLoggedInTutorialJoinPoint(this, pos, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Example: updateView(0) with an alive view starts the animation; updateView(2) only logs its
     * own join point and returns.
     */
    fun updateView(currentScreen: Int) {
        val point = Factory.makeJP(updateViewStaticPart, this, this, Conversions.intObject(currentScreen))
        updateViewJoinPoint(this, currentScreen, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun startAnimation() {
        val point = Factory.makeJP(startAnimationStaticPart, this, this)
        startAnimationJoinPoint(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun removePresenter() {
        val point = Factory.makeJP(removePresenterStaticPart, this, this)
        removePresenterJoinPoint(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var updateDataForLoggedInTutorialStaticPart: JoinPoint.StaticPart
        lateinit var updateViewStaticPart: JoinPoint.StaticPart
        lateinit var startAnimationStaticPart: JoinPoint.StaticPart
        lateinit var removePresenterStaticPart: JoinPoint.StaticPart

        init {
            preClinit()
        }

        @JvmStatic
        fun preClinit() {
            val factory = Factory("LoyaltyNTUPresenterImpl.java", LoyaltyNTUPresenterImpl::class.java)
            // The static parts assigned here are reused on every call; preClinit runs once from
            // the companion initializer before any of them is read.
            updateDataForLoggedInTutorialStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateDataForLoggedInTutorial",
                    "com.ralnotra.loyalty.dashboard.presenter.LoyaltyNTUPresenterImpl", "int", "pos", "", "void"), 36)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentDescriptionForPage",
                    "com.ralnotra.loyalty.dashboard.presenter.LoyaltyNTUPresenterImpl", "", "", "", "java.lang.String"),
                45)
            // updateView and startAnimation get static parts too, since they are wrapped in join
            // points like the public methods.
            updateViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateView", "com.ralnotra.loyalty.dashboard.presenter.LoyaltyNTUPresenterImpl", "int",
                    "mCurrentScreen", "", "void"), 56)
            startAnimationStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "startAnimation", "com.ralnotra.loyalty.dashboard.presenter.LoyaltyNTUPresenterImpl",
                    "", "", "", "void"), 67)
            removePresenterStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removePresenter", "com.ralnotra.loyalty.dashboard.presenter.LoyaltyNTUPresenterImpl",
                    "", "", "", "void"), 75)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAnimationSequenceComplete",
                    "com.ralnotra.loyalty.dashboard.presenter.LoyaltyNTUPresenterImpl", "", "", "", "void"), 81)
        }

        // The *JoinPoint helpers run the method body, then report the join point to telemetry
        @JvmStatic
        fun startAnimationJoinPoint(impl: LoyaltyNTUPresenterImpl, point: JoinPoint, logging: AspectLogging,
                                    joinPoint: ProceedingJoinPoint): Any? {
            // Body first, then telemetry: if the body throws, no entry is logged. With no manager
            // nothing is logged and the helper still returns null.
            startAnimationBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun removePresenterJoinPoint(impl: LoyaltyNTUPresenterImpl, point: JoinPoint, logging: AspectLogging,
                                     joinPoint: ProceedingJoinPoint): Any? {
            removePresenterBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun updateViewJoinPoint(impl: LoyaltyNTUPresenterImpl, currentScreen: Int, point: JoinPoint, logging: AspectLogging,
                                joinPoint: ProceedingJoinPoint): Any? {
            updateViewBody(impl, currentScreen, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun updateDataForLoggedInTutorialJoinPoint(impl: LoyaltyNTUPresenterImpl, pos: Int, point: JoinPoint,
                                                   logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Logged only after the nested updateView and any startAnimation entries, since those
            // are written while the body runs.
            updateDataForLoggedInTutorialBody(impl, pos, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun updateViewBody(impl: LoyaltyNTUPresenterImpl, currentScreen: Int, point: JoinPoint) {
            // Both conditions must hold: no alive view, or a page other than 0, means no animation
            // call and no startAnimation join point.
            if (impl.getAliveView() != null && currentScreen == 0) {
                impl.startAnimation()
            }
        }

        @JvmStatic
        fun updateDataForLoggedInTutorialBody(impl: LoyaltyNTUPresenterImpl, pos: Int, point: JoinPoint) {
            // Goes through updateView rather than its body, so the page change is logged as its
            // own join point.
            impl.updateView(pos)
        }

        @JvmStatic
        fun removePresenterBody(impl: LoyaltyNTUPresenterImpl, point: JoinPoint) {
            // Reverses init: the view is marked not alive, then the presenter is detached.
            impl.setViewAlive(false)
            impl.detachPresenter()
        }

        @JvmStatic
        fun startAnimationBody(impl: LoyaltyNTUPresenterImpl, point: JoinPoint) {
            // Without a navigation presenter the animation is skipped, although startAnimation's
            // join point is still logged by its helper.
            if (impl.navigationPresenter == null) {
                return
            }
            impl.getAliveView()!!.startAnimationSequence()
        }
    }
}
