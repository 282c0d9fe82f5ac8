/*
 * Holds a lazily created LiveData of HeroStaticVisibleInfo that callers share to observe and post
 * hero static visibility. It also holds an RxJava CompositeDisposable that is disposed when the
 * ViewModel is cleared. Both public methods build join points from static parts set in the
 * companion init. Their advice methods run the body first and then log to the telemetry manager if
 * one is returned.
 */
package com.ralnotra.mcdcoreapp.common.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.util.HeroStaticVisibleInfo
import io.reactivex.disposables.CompositeDisposable
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * ViewModel to know whether hero static is visible or not.
 */
open class HeroStaticHelperViewModel : ViewModel() {

    companion object {

        /**
         * Assigned only in ajc$preClinit, which runs from the companion init before either public
         * method can build a join point.
         */
        lateinit var `ajc$tjp_0`: JoinPoint.StaticPart

        lateinit var `ajc$tjp_1`: JoinPoint.StaticPart

        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("HeroStaticHelperViewModel.java", HeroStaticHelperViewModel::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSectionVisibility", "com.ralnotra.mcdcoreapp.common.model.HeroStaticHelperViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 28)
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCleared", "com.ralnotra.mcdcoreapp.common.model.HeroStaticHelperViewModel", "", "", "", "void"), 36)
        }

        /**
         * Creates the LiveData on the first call and returns that same instance afterwards, so
         * every observer and every poster works with one object for the ViewModel's lifetime.
         */
        @JvmStatic
        fun getSectionVisibility_aroundBody0(model: HeroStaticHelperViewModel, point: JoinPoint): MutableLiveData<HeroStaticVisibleInfo>? {
            if (model.mIsSectionVisible == null) {
                model.mIsSectionVisible = MutableLiveData()
            }
            return model.mIsSectionVisible
        }

        @JvmStatic
        fun onCleared_aroundBody2(model: HeroStaticHelperViewModel, point: JoinPoint) {
            // The superclass onCleared runs first, and then the disposable is disposed only when
            // it is non-null and not yet disposed. The field keeps the disposed instance, so under
            // CompositeDisposable rules anything added to it later is disposed at once.
            model.`super$onCleared`()
            if (!(model.mCompositeDisposable == null || (model.mCompositeDisposable as CompositeDisposable).isDisposed)) {
                (model.mCompositeDisposable as CompositeDisposable).dispose()
            }
        }

        @JvmStatic
        fun `getSectionVisibility_aroundBody1$advice`(model: HeroStaticHelperViewModel, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The LiveData is logged as the result, after the body has created it if needed.
            val sectionVisibility = getSectionVisibility_aroundBody0(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, sectionVisibility)
            }
            return sectionVisibility
        }

        @JvmStatic
        fun `onCleared_aroundBody3$advice`(model: HeroStaticHelperViewModel, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onCleared_aroundBody2(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }

    @JvmField
    var mIsSectionVisible: MutableLiveData<HeroStaticVisibleInfo>? = null

    /**
     * Created with the ViewModel and disposed in onCleared, so subscriptions added to it end when
     * the ViewModel is cleared.
     */
    @JvmField
    var mCompositeDisposable: CompositeDisposable? = CompositeDisposable()

    /**
     * Returns the section visibility live data, creating it on first use.
     */
    open fun getSectionVisibility(): MutableLiveData<HeroStaticVisibleInfo> {
        val makeJP: JoinPoint = Factory.makeJP(`ajc$tjp_0`, this, this)
        // The cast to a non-null MutableLiveData holds because the body assigns a new instance
        // whenever the field is null.
        return `getSectionVisibility_aroundBody1$advice`(this, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint) as MutableLiveData<HeroStaticVisibleInfo>
    }

    public override fun onCleared() {
        val makeJP: JoinPoint = Factory.makeJP(`ajc$tjp_1`, this, this)
        // Clearing goes through the advice, so disposal happens before the telemetry entry is
        // logged with a null result.
        `onCleared_aroundBody3$advice`(this, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    // Gives the static woven body access to the superclass implementation.
    private fun `super$onCleared`() {
        super.onCleared()
    }
}
