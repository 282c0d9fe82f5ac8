/*
 * Receives the single CampaignData result of an RxJava Single for CampaignBaseFragment and sends
 * each of the three SingleObserver callbacks through an AspectJ join point and the telemetry
 * manager. Each callback builds its join point from a static part set once in the companion's
 * init. It runs a body, then tracks the join point if a telemetry manager exists. Success hands
 * the data to CampaignBaseFragment.handleCampaignData, and error shows a decoding error and hides
 * loading. Subscribe changes nothing in the fragment. Under the SingleObserver contract,
 * onSubscribe comes first, then exactly one of onSuccess or onError.
 */
package com.ralnotra.app.fragments

import com.ralnotra.app.R
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.app.campaigns.data.CampaignData
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class CampaignBaseFragmentObserver : SingleObserver<CampaignData> {
    /**
     * The fragment that both the success and error bodies act on, set once in the constructor.
     */
    @JvmField
    val mFragment: CampaignBaseFragment

    constructor(campaignBaseFragment: CampaignBaseFragment) {
        mFragment = campaignBaseFragment
    }

    override fun onSubscribe(disposable: Disposable) {
        // The Disposable is not stored by this observer. It goes only into the join point and
        // onSubscribeBody.
        val makeJP: JoinPoint = Factory.makeJP(onSubscribeJoinPoint, this, this, disposable)
        onSubscribeWithTelemetry(this, disposable, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    override fun onSuccess(campaignData: CampaignData) {
        val makeJP: JoinPoint = Factory.makeJP(onSuccessJoinPoint, this, this, campaignData)
        // onSuccess passes its non-null CampaignData, even though the static helpers take a
        // nullable one.
        onSuccessWithTelemetry(this, campaignData, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    override fun onError(throwable: Throwable) {
        val makeJP: JoinPoint = Factory.makeJP(onErrorJoinPoint, this, this, throwable)
        onErrorWithTelemetry(this, throwable, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var onSubscribeJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onSuccessJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onErrorJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Runs once at class load, so all three static parts are set before any callback calls
         * Factory.makeJP.
         */
        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            // One Factory builds all three static parts. Each signature names its method, the
            // declaring type, one parameter type and name, no exceptions and a void return.
            val factory = Factory("CampaignBaseFragment.java", CampaignBaseFragmentObserver::class.java)
            onSubscribeJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onSubscribe",
                    "com.ralnotra.app.fragments.CampaignBaseFragment\$1",
                    "io.reactivex.disposables.Disposable",
                    "d",
                    "",
                    "void"
                ),
                137
            )
            onSuccessJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onSuccess",
                    "com.ralnotra.app.fragments.CampaignBaseFragment\$1",
                    "com.ralnotra.app.campaigns.data.CampaignData",
                    "campaignData",
                    "",
                    "void"
                ),
                141
            )
            onErrorJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onError",
                    "com.ralnotra.app.fragments.CampaignBaseFragment\$1",
                    "java.lang.Throwable",
                    "e",
                    "",
                    "void"
                ),
                146
            )
        }

        // Runs the error handling, then reports the join point to telemetry.
        @JvmStatic
        fun onErrorWithTelemetry(
            observer: CampaignBaseFragmentObserver,
            throwable: Throwable?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs before tracking, so if showError or hideLoading throws, no telemetry
            // is recorded for that error.
            onErrorBody(observer, throwable, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // A null manager skips only tracking, and the error is already shown by then.
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Runs the subscribe handling, then reports the join point to telemetry.
        @JvmStatic
        fun onSubscribeWithTelemetry(
            observer: CampaignBaseFragmentObserver,
            disposable: Disposable?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Telemetry for subscription still runs even though onSubscribeBody leaves the
            // fragment untouched.
            onSubscribeBody(observer, disposable, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Runs the success handling, then reports the join point to telemetry.
        @JvmStatic
        fun onSuccessWithTelemetry(
            observer: CampaignBaseFragmentObserver,
            campaignData: CampaignData?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The same body-then-track order applies: handleCampaignData finishes before the join
            // point is tracked.
            onSuccessBody(observer, campaignData, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onSuccessBody(observer: CampaignBaseFragmentObserver, campaignData: CampaignData?, point: JoinPoint) {
            // The fragment is passed explicitly to the static handler together with the data.
            CampaignBaseFragment.handleCampaignData(observer.mFragment, campaignData)
        }

        @JvmStatic
        fun onErrorBody(observer: CampaignBaseFragmentObserver, throwable: Throwable?, point: JoinPoint) {
            // Every error, whatever its type, gets the same campaign_error_decoding message, and
            // the throwable goes along with it.
            observer.mFragment.showError(R.string.campaign_error_decoding, throwable)
            // Loading is hidden only after the error is shown, so the error path ends with the
            // loading state cleared.
            observer.mFragment.hideLoading()
        }

        /**
         * Empty, so in the subscribe path only the telemetry in onSubscribeWithTelemetry has an
         * effect.
         */
        @JvmStatic
        fun onSubscribeBody(observer: CampaignBaseFragmentObserver, disposable: Disposable?, point: JoinPoint) {
        }
    }
}
