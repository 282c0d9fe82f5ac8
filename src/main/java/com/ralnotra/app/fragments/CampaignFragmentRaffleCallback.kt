/*
 * Handles the server's answer to a raffle submission and, on success, moves on to checking whether
 * the user participates. Retrofit's onResponse and onFailure each build a join point from a
 * companion static part and call an advise method. The advise method runs the handler and then
 * records the execution when a telemetry manager is returned. Both handlers stop at once when the
 * fragment is no longer alive. Otherwise a successful body leads to checkParticipating, and
 * anything else shows the generic error and reports it.
 */
package com.ralnotra.app.fragments

import com.ralnotra.app.R
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.app.campaigns.data.CampaignForm
import com.ralnotra.app.campaigns.raffle.RaffleParticipation
import com.ralnotra.app.campaigns.raffle.RaffleResponse
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * userName and form are kept only so checkParticipating can be called with them after a successful
 * submission.
 */
class CampaignFragmentRaffleCallback(
    private val fragment: CampaignFragment,
    private val userName: String,
    private val form: CampaignForm
) : Callback<RaffleResponse> {

    companion object {
        /**
         * Created once when the companion initializes, then reused for every response and failure.
         */
        lateinit var responseStaticPart: JoinPoint.StaticPart
        lateinit var failureStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        fun initStaticParts() {
            val factory = Factory("CampaignFragment.java", CampaignFragmentRaffleCallback::class.java)
            responseStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onResponse",
                    "com.ralnotra.app.fragments.CampaignFragment\$6",
                    "retrofit2.Call:retrofit2.Response",
                    "call:response",
                    "",
                    "void"
                ),
                671
            )
            failureStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onFailure",
                    "com.ralnotra.app.fragments.CampaignFragment\$6",
                    "retrofit2.Call:java.lang.Throwable",
                    "call:t",
                    "",
                    "void"
                ),
                687
            )
        }

        // Runs the original body, then reports the execution to telemetry.
        fun adviseFailure(
            target: CampaignFragmentRaffleCallback,
            call: Call<RaffleResponse>,
            throwable: Throwable,
            joinPoint: JoinPoint,
            logging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            handleFailure(target, call, throwable, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        fun adviseResponse(
            target: CampaignFragmentRaffleCallback,
            call: Call<RaffleResponse>,
            response: Response<RaffleResponse>,
            joinPoint: JoinPoint,
            logging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The handler runs before telemetry is fetched, and telemetry still runs when the
            // handler returned early for a dead fragment.
            handleResponse(target, call, response, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        fun handleResponse(
            target: CampaignFragmentRaffleCallback,
            call: Call<RaffleResponse>,
            response: Response<RaffleResponse>,
            joinPoint: JoinPoint
        ) {
            // For a dead fragment nothing is touched: loading stays as it is, no error is shown
            // and nothing is reported.
            if (!target.fragment.isFragmentAlive()) {
                return
            }
            val raffleResponse = response.body()
            // Both a body and wasSuccessful() are required; a body that reports failure is handled
            // exactly like a missing one.
            if (raffleResponse != null && raffleResponse.wasSuccessful()) {
                // Loading is not hidden on this path; only the error branch below hides it.
                target.fragment.checkParticipating(target.userName, target.form, true)
            } else {
                target.fragment.hideLoading()
                target.fragment.showErrorMessage(R.string.error_generic)
                // The response goes to reportError without a throwable, whether the body was
                // missing or reported failure.
                RaffleParticipation.reportError(call, response, null)
            }
        }

        fun handleFailure(
            target: CampaignFragmentRaffleCallback,
            call: Call<RaffleResponse>,
            throwable: Throwable,
            joinPoint: JoinPoint
        ) {
            if (!target.fragment.isFragmentAlive()) {
                return
            }
            // Same user-facing result as an unsuccessful response, but reportError gets the
            // throwable and no response.
            target.fragment.hideLoading()
            throwable.message
            target.fragment.showErrorMessage(R.string.error_generic)
            RaffleParticipation.reportError(call, null, throwable)
        }
    }

    override fun onFailure(call: Call<RaffleResponse>, throwable: Throwable) {
        val joinPoint = Factory.makeJP(failureStaticPart, this, this, call, throwable)
        adviseFailure(this, call, throwable, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onResponse(call: Call<RaffleResponse>, response: Response<RaffleResponse>) {
        val joinPoint = Factory.makeJP(responseStaticPart, this, this, call, response)
        adviseResponse(this, call, response, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }
}
