/*
 * Exposes the authenticator to the system. When a client binds, onBind builds a join point from
 * the static part set up in the companion, and onBindAdvice calls onBindBody. onBindBody creates a
 * fresh Authenticator over this service and returns its binder. The advice then reports that
 * binder to the telemetry manager if one exists and hands it back to the caller.
 */
package com.ralnotra.app.account

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * @brief AuthenticatorService - service object for interfacing with the Authenticator
 */
class AuthenticatorService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        val joinPoint = Factory.makeJP(onBindPart, this, this, intent)
        return onBindAdvice(this, intent, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as IBinder?
    }

    companion object {

        //region PointCut Init

        @JvmField
        var onBindPart: JoinPoint.StaticPart? = null

        /**
         * Fills onBindPart while the class loads, before onBind can pass it to makeJP.
         */
        init {
            initPointcuts()
        }

        @JvmStatic
        fun initPointcuts() {
            val Factory = Factory("AuthenticatorService.java", AuthenticatorService::class.java)
            onBindPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onBind", "com.ralnotra.app.account.AuthenticatorService", "android.content.Intent", "intent", "", "android.os.IBinder"), 16)
        }

        //endregion

        @JvmStatic
        fun onBindBody(service: AuthenticatorService, intent: Intent?, point: JoinPoint?): IBinder? {
            // A new Authenticator is made on each onBind call, with the service as its context,
            // which addAccount later uses to build intents.
            val authenticator = Authenticator(service)
            return authenticator.iBinder
        }

        @JvmStatic
        fun onBindAdvice(service: AuthenticatorService, intent: Intent?, point: JoinPoint?, logging: AspectLogging?,
                         joinPoint: ProceedingJoinPoint): Any? {
            val binder = onBindBody(service, intent, joinPoint)
            // A null manager means the binder is returned untracked.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, binder)
            }
            return binder
        }
    }

}
