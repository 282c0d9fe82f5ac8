package com.ralnotra.order.fragment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.interfaces.OrderOptimisationPODView
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.view.OrderSummaryView
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Implements several view and listener interfaces at once, so one instance receives summary,
 * point-of-delivery and click callbacks. Any state those callbacks share lives in the fields
 * below.
 */
open class OrderTotalSummaryFragment : OrderTotalSummaryFragmentExtended(), View.OnClickListener, McDBaseActivityExtended.OrderSummaryListener,
    OrderSummaryView, OrderOptimisationPODView {
    @JvmField
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Starts false and is never set here. Keep it in step with bottomSheetDialog wherever the
     * sheet is shown or dismissed.
     */
    @JvmField
    var isSheetShowing: Boolean = false
    /**
     * Starts false. Nothing here sets it, so it stays false until a load path assigns it.
     */
    @JvmField
    var isSummaryLoaded: Boolean = false

    companion object {
        // Join point static parts, assigned by ajc$preClinit
        @JvmField var `ajc$tjp_0`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_1`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_2`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_3`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_4`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_5`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_6`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_7`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_8`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_9`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_10`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_11`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_12`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_13`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_14`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_15`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_16`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_17`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_18`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_19`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_20`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_21`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_22`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_23`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_24`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_25`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_26`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_27`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_28`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_29`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_30`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_31`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_32`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_33`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_34`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_35`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_36`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_37`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_38`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_39`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_40`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_41`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_42`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_43`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_44`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_45`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_46`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_47`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_48`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_49`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_50`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_51`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_52`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_53`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_54`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_55`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_56`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_57`: JoinPoint.StaticPart? = null
        /**
         * launchQrCodeSale reads this slot by index. Renumbering or reordering these fields must
         * keep that index pointing at the part that ajc$preClinit stores for it.
         */
        @JvmField var `ajc$tjp_58`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_59`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_60`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_61`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_62`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_63`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_64`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_65`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_66`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_67`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_68`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_69`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_70`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_71`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_72`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_73`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_74`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_75`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_76`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_77`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_78`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_79`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_80`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_81`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_82`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_83`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_84`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_85`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_86`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_87`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_88`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_89`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_90`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_91`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_92`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_93`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_94`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_95`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_96`: JoinPoint.StaticPart? = null

        /**
         * The companion's init runs before any of its members is first used. This means every
         * static part is assigned before launchQrCodeSale reads one.
         */
        init {
            `ajc$preClinit`()
        }

        /**
         * The body runs first, and the join point is recorded only after the body returns. If the
         * body throws, the exception propagates and nothing is recorded.
         */
        @JvmStatic
        fun aroundBody1Advice(fragment: OrderTotalSummaryFragment?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundBody0(fragment, joinPoint)
            // A null manager only skips recording. The body has already run either way.
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                // No return value is passed because the wrapped body yields nothing.
                manager.recordJoinPoint(joinPoint, 0L, 0L, null)
            }
            // Returns null because there is no result to hand back to the caller.
            return null
        }

        /**
         * Same shape as aroundBody1Advice: run the body, then record if a manager exists, then
         * return null.
         */
        @JvmStatic
        fun aroundBody3Advice(fragment: OrderTotalSummaryFragment?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundBody2(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.recordJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Same shape as aroundBody1Advice, wrapping aroundBody4.
         */
        @JvmStatic
        fun aroundBody5Advice(fragment: OrderTotalSummaryFragment?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundBody4(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.recordJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Same shape as aroundBody1Advice, wrapping aroundBody6.
         */
        @JvmStatic
        fun aroundBody7Advice(fragment: OrderTotalSummaryFragment?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundBody6(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.recordJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundBody9Advice(fragment: OrderTotalSummaryFragment?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundBody8(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.recordJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundBody11Advice(fragment: OrderTotalSummaryFragment?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundBody10(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.recordJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundBody13Advice(fragment: OrderTotalSummaryFragment?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundBody12(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.recordJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundBody15Advice(fragment: OrderTotalSummaryFragment?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundBody14(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.recordJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundBody17Advice(fragment: OrderTotalSummaryFragment?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundBody16(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.recordJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundBody19Advice(fragment: OrderTotalSummaryFragment?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundBody18(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.recordJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundBody21Advice(fragment: OrderTotalSummaryFragment?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundBody20(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.recordJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundBody23Advice(fragment: OrderTotalSummaryFragment?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundBody22(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.recordJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * This is the only advice here with a result. It wraps a body that returns a Boolean.
         */
        @JvmStatic
        fun aroundBody25Advice(fragment: OrderTotalSummaryFragment?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Conversions.booleanObject boxes the primitive so it fits Any? and can be logged. For
            // example, a body returning true yields a boxed true. The result is never null, so
            // callers can unbox it without a null check.
            val result: Any = Conversions.booleanObject(aroundBody24(fragment, joinPoint))
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                // The same boxed value that is returned to the caller is passed here as the
                // recorded result.
                manager.recordJoinPoint(joinPoint, 0L, 0L, result)
            }
            // The boxed result is returned even when no manager exists, so the caller's outcome
            // never depends on telemetry.
            return result
        }

        /**
         * Both arguments may be null. They are packed into the join point unchanged and not
         * checked here.
         */
        @JvmStatic
        fun launchQrCodeSale(fragment: OrderTotalSummaryFragment?, type: OrderQRCodeSaleType?) {
            // The two nulls fill the this and target slots of the join point, since this is a
            // static entry point. The fragment and sale type are carried as the arguments.
            val point = Factory.makeJP(`ajc$tjp_87`, null, null, fragment, type)
            // The same join point object is passed twice, once as the plain point and once as the
            // proceeding point. The advice reads both from one instance.
            launchQrCodeSaleAdvice(fragment, type, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }
    }
}
