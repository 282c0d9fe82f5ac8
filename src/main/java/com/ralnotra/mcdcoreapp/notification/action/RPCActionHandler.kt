/*
 * Handles an RPC intent by parsing it into a message and running the task of whichever capability
 * the factory picks for it. handleRPC builds a join point from the static part set in the
 * companion init. aroundHandleRPC then runs dispatchRPC and logs the join point if a telemetry
 * manager exists. Dispatch stops quietly when parsing yields no message or no capability matches.
 */
package com.ralnotra.mcdcoreapp.notification.action

import android.content.Intent
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.notification.capability.Capability
import com.ralnotra.mcdcoreapp.notification.model.RPCMessage
import com.ralnotra.mcdcoreapp.notification.parse.MessageParser
import com.ralnotra.mcdcoreapp.notification.util.CapabilityFactory
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class RPCActionHandler : ActionHandler {

    /**
     * All the work happens in dispatchRPC. This method only wraps it in a join point that carries
     * the intent as its argument.
     */
    override fun handleRPC(intent: Intent) {
        val thisJoinPoint = Factory.makeJP(handleRPCJoinPoint, this, this, intent)
        aroundHandleRPC(this, intent, thisJoinPoint, AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Set once in the companion init and shared by every handler. Reading it before init has
         * run would throw.
         */
        lateinit var handleRPCJoinPoint: JoinPoint.StaticPart

        init {
            initializeJoinPoints()
        }

        fun initializeJoinPoints() {
            val factory = Factory("RPCActionHandler.java", RPCActionHandler::class.java)
            handleRPCJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handleRPC", "com.ralnotra.mcdcoreapp.notification.action.RPCActionHandler", "android.content.Intent", "intent", "", "void"), 31)
        }

        // Runs the method body, then reports the call to telemetry.
        fun aroundHandleRPC(
            handler: RPCActionHandler,
            intent: Intent,
            point: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            dispatchRPC(handler, intent, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * The factory gets the parsed message and the intent's current_market_id_extra string. If
         * that extra is absent, Android's getStringExtra returns null, and null is passed on.
         */
        fun dispatchRPC(handler: RPCActionHandler, intent: Intent, point: JoinPoint) {
            val rpcMessage: RPCMessage? = MessageParser.parseIntent(intent)
            if (rpcMessage != null) {
                val capability: Capability? = CapabilityFactory
                    .getCapability(
                        rpcMessage,
                        intent.getStringExtra(""
                                + "current_market_id_extra"
                                + "")
                    )
                // The ?. call means an unrecognized message runs nothing, yet aroundHandleRPC
                // still logs the call.
                capability?.executeTask()
            }
        }
    }
}
