/*
 * Drives the first-time-use loyalty tutorial screens. It fills the view for the current page,
 * fills that page's buttons from the navigation presenter's button list, and forwards button
 * clicks and home navigation to the navigation presenter. Every public method builds an AspectJ
 * join point from a static part created once in the companion object and hands it to a static
 * JoinPoint helper, which runs the matching body function and then logs the join point to
 * telemetry if a manager exists. init attaches the view and marks it alive, and removePresenter
 * marks it not alive and detaches it. Screen and button updates act only while getAliveView()
 * yields a view.
 */
package com.ralnotra.loyalty.dashboard.presenter

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.contract.LoyaltyTutorialFTUContract
import com.ralnotra.loyalty.dashboard.contract.LoyaltyTutorialMainContract
import com.ralnotra.loyalty.dashboard.contract.LoyaltyTutorialNavigationContract
import com.ralnotra.loyalty.dashboard.model.ButtonArray
import com.ralnotra.mcdcoreapp.presenter.BasePresenter
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class LoyaltyFTUPresenterImpl (
    view: LoyaltyTutorialFTUContract.LoyaltyFTUView,
    presenter: LoyaltyTutorialNavigationContract.LoyaltyTutorialNavigationPresenter
) : BasePresenter<LoyaltyTutorialFTUContract.LoyaltyFTUView>(), LoyaltyTutorialFTUContract.LoyaltyFTUPresenter {
    /**
     * Set once from the constructor; clicks and home navigation are delegated to it, and
     * updateButtonView also reads the button list from it.
     */
    var navigationPresenter: LoyaltyTutorialNavigationContract.LoyaltyTutorialNavigationPresenter

    init {
        // Registers the view and marks it alive; removePresenterBody undoes both.
        setView(view)
        setViewAlive(true)
        navigationPresenter = presenter
    }

    override fun removePresenter() {
        val point = Factory.makeJP(removePresenterStaticPart, this, this)
        removePresenterJoinPoint(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onButtonClicked(screenIndex: Int, action: String?) {
        // The Int is boxed with Conversions.intObject because join point arguments are held as
        // objects; action may be null.
        val point = Factory.makeJP(onButtonClickedStaticPart, this, this, Conversions.intObject(screenIndex), action)
        onButtonClickedJoinPoint(this, screenIndex, action, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun updateDataForFTU(pos: Int) {
        val point = Factory.makeJP(updateDataForFTUStaticPart, this, this, Conversions.intObject(pos))
        updateDataForFTUJoinPoint(this, pos, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun updateButtonView(screenIndex: Int) {
        val point = Factory.makeJP(updateButtonViewStaticPart, this, this, Conversions.intObject(screenIndex))
        updateButtonViewJoinPoint(this, screenIndex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun navigateToHome() {
        val point = Factory.makeJP(navigateToHomeStaticPart, this, this)
        navigateToHomeJoinPoint(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Called by updateDataForFTUBody and wrapped in its own join point, so one updateDataForFTU
     * call logs two entries. Example: updateDataForFTU(1) runs updateView(1), showScreen sets the
     * second screen, updateView is logged, and only then is updateDataForFTU logged.
     */
    fun updateView(currentScreen: Int) {
        val point = Factory.makeJP(updateViewStaticPart, this, this, Conversions.intObject(currentScreen))
        updateViewJoinPoint(this, currentScreen, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Each static part is assigned once by preClinit in the companion initializer and reused
         * by every call of its method.
         */
        lateinit var updateDataForFTUStaticPart: JoinPoint.StaticPart
        lateinit var onButtonClickedStaticPart: JoinPoint.StaticPart
        lateinit var removePresenterStaticPart: JoinPoint.StaticPart
        lateinit var navigateToHomeStaticPart: JoinPoint.StaticPart
        lateinit var updateButtonViewStaticPart: JoinPoint.StaticPart
        lateinit var updateViewStaticPart: JoinPoint.StaticPart

        init {
            preClinit()
        }

        @JvmStatic
        fun preClinit() {
            val factory = Factory("LoyaltyFTUPresenterImpl.java", LoyaltyFTUPresenterImpl::class.java)
            updateDataForFTUStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateDataForFTU", "com.ralnotra.loyalty.dashboard.presenter.LoyaltyFTUPresenterImpl",
                    "int", "pos", "", "void"), 34)
            onButtonClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onButtonClicked", "com.ralnotra.loyalty.dashboard.presenter.LoyaltyFTUPresenterImpl",
                    "int:java.lang.String", "screenIndex:action", "", "void"), 39)
            removePresenterStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removePresenter", "com.ralnotra.loyalty.dashboard.presenter.LoyaltyFTUPresenterImpl",
                    "", "", "", "void"), 44)
            navigateToHomeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "navigateToHome", "com.ralnotra.loyalty.dashboard.presenter.LoyaltyFTUPresenterImpl",
                    "", "", "", "void"), 50)
            updateButtonViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateButtonView", "com.ralnotra.loyalty.dashboard.presenter.LoyaltyFTUPresenterImpl",
                    "int", "screenIndex", "", "void"), 55)
            // updateView has its own static part as well, since it is wrapped in a join point like
            // the public methods.
            updateViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateView", "com.ralnotra.loyalty.dashboard.presenter.LoyaltyFTUPresenterImpl", "int",
                    "currentScreen", "", "void"), 74)
        }

        // The *JoinPoint helpers run the method body, then report the join point to telemetry
        @JvmStatic
        fun updateViewJoinPoint(impl: LoyaltyFTUPresenterImpl, currentScreen: Int, point: JoinPoint, logging: AspectLogging,
                                joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before logging; if it throws, the telemetry entry for this join point
            // is not written.
            showScreen(impl, currentScreen, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // With no telemetry manager the call is skipped; the zero values and null are passed
            // as they stand, and the helper returns null because the wrapped method returns
            // nothing.
            manager?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun navigateToHomeJoinPoint(impl: LoyaltyFTUPresenterImpl, point: JoinPoint, logging: AspectLogging,
                                    joinPoint: ProceedingJoinPoint): Any? {
            navigateToHomeBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun removePresenterJoinPoint(impl: LoyaltyFTUPresenterImpl, point: JoinPoint, logging: AspectLogging,
                                     joinPoint: ProceedingJoinPoint): Any? {
            removePresenterBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onButtonClickedJoinPoint(impl: LoyaltyFTUPresenterImpl, screenIndex: Int, action: String?, point: JoinPoint,
                                     logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onButtonClickedBody(impl, screenIndex, action, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun updateDataForFTUJoinPoint(impl: LoyaltyFTUPresenterImpl, pos: Int, point: JoinPoint, logging: AspectLogging,
                                      joinPoint: ProceedingJoinPoint): Any? {
            updateDataForFTUBody(impl, pos, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun updateButtonViewJoinPoint(impl: LoyaltyFTUPresenterImpl, screenIndex: Int, point: JoinPoint, logging: AspectLogging,
                                      joinPoint: ProceedingJoinPoint): Any? {
            updateButtonViewBody(impl, screenIndex, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun showScreen(impl: LoyaltyFTUPresenterImpl, currentScreen: Int, point: JoinPoint) {
            // When getAliveView() yields null, no screen data is set.
            impl.getAliveView()?.let {
                // Only indexes 0, 1 and 2 map to a screen; any other value, such as 3 or -1,
                // matches no branch and the view is left unchanged.
                when (currentScreen) {
                    0 -> it.setDataForFirstScreen()
                    1 -> it.setDataForSecondScreen()
                    2 -> it.setDataForThirdScreen()
                }
            }
        }

        @JvmStatic
        fun updateDataForFTUBody(impl: LoyaltyFTUPresenterImpl, pos: Int, point: JoinPoint) {
            // Goes through updateView rather than calling showScreen directly, so the screen
            // update is logged as its own join point.
            impl.updateView(pos)
        }

        @JvmStatic
        fun removePresenterBody(impl: LoyaltyFTUPresenterImpl, point: JoinPoint) {
            // The view is marked not alive before the presenter is detached, reversing the steps
            // of init.
            impl.setViewAlive(false)
            impl.detachPresenter()
        }

        @JvmStatic
        fun onButtonClickedBody(impl: LoyaltyFTUPresenterImpl, screenIndex: Int, action: String?, point: JoinPoint) {
            // Forwards the screen index and the possibly null action unchanged; this presenter
            // does not act on the click itself.
            impl.navigationPresenter.onButtonClicked(screenIndex, action)
        }

        @JvmStatic
        fun navigateToHomeBody(impl: LoyaltyFTUPresenterImpl, point: JoinPoint) {
            impl.navigationPresenter.navigateToHome()
        }

        @JvmStatic
        fun updateButtonViewBody(impl: LoyaltyFTUPresenterImpl, screenIndex: Int, point: JoinPoint) {
            // navigationPresenter must also implement LoyaltyTutorialPresenter, or this cast
            // throws ClassCastException. A null list becomes empty, so no button is set.
            val list: List<ButtonArray> =
                (impl.navigationPresenter as LoyaltyTutorialMainContract.LoyaltyTutorialPresenter).getButtonArrayList(screenIndex).orEmpty()
            val view = impl.getAliveView()
            // The button list is fetched even when there is no alive view; it is then discarded
            // and no button is set.
            if (view != null) {
                var index = 0
                for (array in list) {
                    // Null text or action becomes an empty string. Example: entries ("Next", null)
                    // and (null, "home") give setButtonData("Next", "", 0) then setButtonData("",
                    // "home", 1).
                    view.setButtonData(array.text.orEmpty(), array.action.orEmpty(), index)
                    index++
                }
            }
        }
    }
}
