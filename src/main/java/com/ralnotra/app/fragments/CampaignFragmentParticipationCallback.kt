/*
 * Handles the server's answer to a raffle participation request for a campaign form. Retrofit
 * calls onResponse or onFailure, and each builds a join point from a companion static part. It
 * then goes through an advise method that runs the handler and afterwards records the execution
 * when a telemetry manager exists. A response with a body becomes a participation status for the
 * fragment, while a missing body or a transport failure shows the generic error and reports it.
 */
package com.ralnotra.app.fragments

import android.content.Context
import com.ralnotra.app.R
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.app.campaigns.data.CampaignForm
import com.ralnotra.app.campaigns.raffle.ParticipateRequest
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
 * retry is only passed through to handleParticipationStatus, and request supplies the user name
 * and form id stored when a participation is remembered.
 */
class CampaignFragmentParticipationCallback(
    private val fragment: CampaignFragment,
    private val form: CampaignForm,
    private val context: Context,
    private val request: ParticipateRequest,
    private val retry: Boolean
) : Callback<RaffleResponse> {

    companion object {
        /**
         * Both static parts are created once by initStaticParts and shared by every callback
         * instance.
         */
        lateinit var responseStaticPart: JoinPoint.StaticPart
        lateinit var failureStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        fun initStaticParts() {
            val factory =
                Factory("CampaignFragment.java", CampaignFragmentParticipationCallback::class.java)
            responseStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onResponse",
                    "com.ralnotra.app.fragments.CampaignFragment\$7",
                    "retrofit2.Call:retrofit2.Response",
                    "call:response",
                    "",
                    "void"
                ),
                725
            )
            failureStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onFailure",
                    "com.ralnotra.app.fragments.CampaignFragment\$7",
                    "retrofit2.Call:java.lang.Throwable",
                    "call:t",
                    "",
                    "void"
                ),
                750
            )
        }

        // Runs the original body, then reports the execution to telemetry.
        fun adviseFailure(
            target: CampaignFragmentParticipationCallback,
            call: Call<RaffleResponse>,
            throwable: Throwable,
            joinPoint: JoinPoint,
            logging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The failure handler finishes before telemetry is fetched, so a throw inside it
            // leaves the failure untracked.
            handleFailure(target, call, throwable, proceedingJoinPoint)
            val manager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        fun adviseResponse(
            target: CampaignFragmentParticipationCallback,
            call: Call<RaffleResponse>,
            response: Response<RaffleResponse>,
            joinPoint: JoinPoint,
            logging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            handleParticipationResponse(target, call, response, proceedingJoinPoint)
            val manager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        fun handleParticipationResponse(
            target: CampaignFragmentParticipationCallback,
            call: Call<RaffleResponse>,
            response: Response<RaffleResponse>,
            joinPoint: JoinPoint
        ) {
            var size: Int
            // Loading is hidden before the body is inspected, so it disappears on both the status
            // path and the error path.
            target.fragment.hideLoading()
            // In Retrofit, body() is null for non-2xx responses, so those responses fall through
            // to the error branch below.
            val raffleResponse = response.body()
            if (raffleResponse != null) {
                // The form's multi-day flag is passed in when judging participation, and the
                // result also drives handleParticipationStatus.
                val alreadyParticipating =
                    raffleResponse.isAlreadyParticipating(target.form.allowMultiDaySubmissions)
                // Remember the participation locally when the form accepts entries on several days.
                if (alreadyParticipating && target.form.allowMultiDaySubmissions) {
                    // Both conditions are required. An already-participating answer for a
                    // single-day form is not stored here, but it still reaches
                    // handleParticipationStatus below.
                    CampaignFragment.getParticipation(target.fragment).setParticipating(
                        target.context,
                        target.request.userName,
                        target.request.formId,
                        target.form.allowMultiDaySubmissions
                    )
                }
                val fragment = target.fragment
                val form = target.form
                val retry = target.retry
                val participations = raffleResponse.participations
                // A missing participations list counts as zero entries, so null gives 0 and a list
                // of three gives 3.
                size = participations?.size ?: 0
                CampaignFragment.handleParticipationStatus(
                    fragment,
                    form,
                    alreadyParticipating,
                    retry,
                    size
                )
                // Returning here leaves the error path below to run only when body() was null.
                return
            }
            // The response is handed to reportError without a throwable, because the call itself
            // completed.
            target.fragment.showErrorMessage(R.string.error_generic)
            RaffleParticipation.reportError(call, response, null)
        }

        fun handleFailure(
            target: CampaignFragmentParticipationCallback,
            call: Call<RaffleResponse>,
            throwable: Throwable,
            joinPoint: JoinPoint
        ) {
            // A transport failure takes the same user-facing path as a missing body, but
            // reportError gets the throwable and no response.
            target.fragment.hideLoading()
            throwable.message
            target.fragment.showErrorMessage(R.string.error_generic)
            RaffleParticipation.reportError(call, null, throwable)
        }
    }

    override fun onFailure(call: Call<RaffleResponse>, throwable: Throwable) {
        // The join point carries the call and the throwable as its two arguments, matching the
        // declared signature.
        val joinPoint = Factory.makeJP(failureStaticPart, this, this, call, throwable)
        adviseFailure(
            this,
            call,
            throwable,
            joinPoint,
            AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        )
    }

    override fun onResponse(call: Call<RaffleResponse>, response: Response<RaffleResponse>) {
        val joinPoint = Factory.makeJP(responseStaticPart, this, this, call, response)
        adviseResponse(
            this,
            call,
            response,
            joinPoint,
            AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        )
    }
}
