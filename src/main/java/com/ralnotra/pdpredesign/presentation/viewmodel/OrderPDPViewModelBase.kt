/*
 * Supplies a base ViewModel whose getString and combineChoices calls each pass through a logging
 * wrapper. Each open method builds an AspectJ join point from a static descriptor created once in
 * the companion's init block. It then calls a companion Aspect function, which runs the plain
 * implementation and hands the join point to logExecution when a telemetry manager exists.
 * getString resolves a resource through McDUtils and also passes the resolved value to telemetry.
 * combineChoices forwards the list to OrderHelper. Subclasses can override either method and
 * bypass the wrapper.
 */
package com.ralnotra.pdpredesign.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

abstract class OrderPDPViewModelBase constructor(): ViewModel()  {

    companion object {
        /**
         * Both descriptors start as null and are filled by the init block at the end of the
         * companion. That block must stay after these declarations, because companion initialisers
         * run in source order and a later = null would erase the descriptors.
         */
        var combineChoicesPoint : JoinPoint.StaticPart? = null
        var getStringPoint : JoinPoint.StaticPart? = null

        // Runs combineChoices and reports the execution to telemetry
        fun combineChoicesAspect(
            orderPDPViewModelBase: OrderPDPViewModelBase,
            choicesList: List<CartProduct>?,
            point: JoinPoint,
            aspect: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            combineChoices(orderPDPViewModelBase, choicesList, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun combineChoices(
            orderPDPViewModelBase: OrderPDPViewModelBase,
            choicesList: List<CartProduct>?,
            joinPoint: JoinPoint
        ) {
            // choicesList may be null and is passed through unchanged, so any null handling
            // happens inside combineChoicesForProduct.
            OrderHelper.combineChoicesForProduct(choicesList)
        }

        // Runs getString and reports the execution and its result to telemetry
        fun getStringAspect(
            orderPDPViewModelBase: OrderPDPViewModelBase,
            resId: Int,
            joinPoint: JoinPoint,
            aspect: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The resolved string is kept in a local so the same value can go to logExecution and
            // back to the caller.
            val value = getString(orderPDPViewModelBase, resId, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, value)
            }
            return value
        }

        fun getString(
            orderPDPViewModelBase: OrderPDPViewModelBase,
            resId: Int,
            joinPoint: JoinPoint
        ): String? {
            return McDUtils.getString(resId)
        }
        init {
            // The strings given to makeMethodSig are what each join point reports as its
            // signature, so they mirror the getString and combineChoices declarations below.
            val factory: Factory = Factory("OrderPDPViewModelBase.java", OrderPDPViewModelBase::class.java)
            combineChoicesPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "combineChoices",
                    "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModelBase",
                    "java.util.List",
                    "choicesList",
                    "",
                    "void"
                ),
                25
            )
            getStringPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getString",
                    "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModelBase",
                    "int",
                    "resId",
                    "",
                    "java.lang.String"
                ),
                34
            )
        }
    }

    open fun getString(resId: Int): String? {
        // resId is boxed with Conversions.intObject because join point arguments are held as
        // Objects.
        val point = Factory.makeJP(
                getStringPoint, this, this,
                Conversions.intObject(resId)
            )
       // getStringAspect returns Any?, so this cast restores the String? type; a null result
       // passes the cast.
       return getStringAspect(this, resId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun combineChoices(choicesList: List<CartProduct>?) {
        // The list, possibly null, is the join point's single argument. combineChoicesAspect
        // always returns null, and that result is ignored here.
        val point = Factory.makeJP(
            combineChoicesPoint,
                this, this, choicesList)
        combineChoicesAspect(
            this, choicesList, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

   }
