/*
 * Holds one sticker's display data: an image URL, an active flag, a count and an inactive-state
 * image URL, all taken from the constructor. Every getter, and the imgUrl setter, builds a join
 * point from a static part created once in the companion object. Each hands that join point to
 * logResult, which reports to telemetry when a manager exists and passes the value back untouched.
 * Only imgUrl can change after construction.
 */
package com.ralnotra.app.campaigns.data

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class StickerDisplayView(imgUrl: String?, isActive: Boolean, count: Int, inActiveImgUrl: String?) {

    /**
     * The initializer writes the backing field directly, so construction itself reports nothing;
     * only later reads and writes do.
     */
    var imgUrl: String? = imgUrl
        get() {
            val point = Factory.makeJP(imgUrlGetJoinPoint, this, this)
            return logResult(AspectLogging.getInstance(), point as ProceedingJoinPoint, field) as String?
        }
        set(imgUrl) {
            // The new value travels as the join point's argument.
            val point = Factory.makeJP(imgUrlSetJoinPoint, this, this, imgUrl)
            val logging = AspectLogging.getInstance()
            // The field is assigned before the report, and null is logged as the result because
            // the setter returns nothing.
            field = imgUrl
            logResult(logging, point as ProceedingJoinPoint, null)
        }

    val count: Int = count
        get() {
            val point = Factory.makeJP(countJoinPoint, this, this)
            // Boxed for logging and unboxed on return, so a count of 3 goes in as Integer 3 and
            // comes back as 3.
            return Conversions.intValue(logResult(AspectLogging.getInstance(), point as ProceedingJoinPoint, Conversions.intObject(field)))
        }

    val isActive: Boolean = isActive
        get() {
            val point = Factory.makeJP(isActiveJoinPoint, this, this)
            // The flag makes the same boxing round trip: true becomes Boolean.TRUE and then true
            // again.
            return Conversions.booleanValue(logResult(AspectLogging.getInstance(), point as ProceedingJoinPoint, Conversions.booleanObject(field)))
        }

    val inActiveImgUrl: String? = inActiveImgUrl
        get() {
            val point = Factory.makeJP(inActiveImgUrlJoinPoint, this, this)
            return logResult(AspectLogging.getInstance(), point as ProceedingJoinPoint, field) as String?
        }

    companion object {
        private lateinit var countJoinPoint: JoinPoint.StaticPart
        private lateinit var imgUrlGetJoinPoint: JoinPoint.StaticPart
        private lateinit var isActiveJoinPoint: JoinPoint.StaticPart
        private lateinit var imgUrlSetJoinPoint: JoinPoint.StaticPart
        private lateinit var inActiveImgUrlJoinPoint: JoinPoint.StaticPart

        init {
            // Fills all five static parts before any accessor runs; they are lateinit, so a read
            // before this would throw.
            initJoinPoints()
        }

        private fun initJoinPoints() {
            val factory = Factory("StickerDisplayView.java", StickerDisplayView::class.java)
            countJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCount", "com.ralnotra.app.campaigns.data.StickerDisplayView", "", "", "", "int"), 23)
            imgUrlGetJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImgUrl", "com.ralnotra.app.campaigns.data.StickerDisplayView", "", "", "", "java.lang.String"), 27)
            isActiveJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isActive", "com.ralnotra.app.campaigns.data.StickerDisplayView", "", "", "", "boolean"), 31)
            imgUrlSetJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setImgUrl", "com.ralnotra.app.campaigns.data.StickerDisplayView", "java.lang.String", "imgUrl", "", "void"), 35)
            inActiveImgUrlJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInActiveImgUrl", "com.ralnotra.app.campaigns.data.StickerDisplayView", "", "", "", "java.lang.String"), 39)
        }

        // Reports the accessor's result to the telemetry manager, if there is one.
        private fun logResult(logging: AspectLogging, joinPoint: ProceedingJoinPoint, result: Any?): Any? {
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(joinPoint, 0L, 0L, result)
            return result
        }
    }
}
