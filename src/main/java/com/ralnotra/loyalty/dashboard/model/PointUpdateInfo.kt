/*
 * Carries three integer settings for a points update: current progress, previous progress and an
 * animation delay, each behind a getter and setter that run through the telemetry wrapper. Because
 * the wrapper works with Any?, each int is boxed with Conversions.intObject on its way into the
 * advice and unboxed with Conversions.intValue on its way out of a getter. Setters build their
 * join point with the boxed new value as its argument, but they hand the plain int to the body
 * that writes the field. All static parts are created once when the class initializes, and fields
 * written directly bypass logging.
 */
package com.ralnotra.loyalty.dashboard.model

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class PointUpdateInfo {
    /**
     * Defaults to 0, so a getter called before any setter returns and logs 0.
     */
    @JvmField
    var mCurrentProgress: Int = 0

    @JvmField
    var mPrevProgress: Int = 0

    /**
     * Nothing here checks bounds, so any Int, a negative one included, is stored and read back as
     * given.
     */
    @JvmField
    var mAnimDelay: Int = 0

    /**
     * @return current progress value
     */
    fun getCurrentProgress(): Int {
        val jp: JoinPoint = Factory.makeJP(currentProgressGetterPoint, this, this)
        // The advice returns a boxed Int here, which intValue unboxes; for example, after
        // setCurrentProgress(40) the body reads 40, the advice boxes and logs 40, and this line
        // returns 40.
        return Conversions.intValue(currentProgressGetterAdvice(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint))
    }

    /**
     * Setter for current progress
     * @param currentProgress progress value
     */
    fun setCurrentProgress(currentProgress: Int) {
        // The join point needs Object arguments, so the int is boxed for it, while the advice
        // still receives the primitive to store.
        val jp: JoinPoint = Factory.makeJP(currentProgressSetterPoint, this, this, Conversions.intObject(currentProgress))
        currentProgressSetterAdvice(this, currentProgress, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }

    /**
     * @return previous progress value
     */
    fun getPrevProgress(): Int {
        val jp: JoinPoint = Factory.makeJP(prevProgressGetterPoint, this, this)
        return Conversions.intValue(prevProgressGetterAdvice(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint))
    }

    /**
     * Setter for previous progress
     * @param prevProgress progress value
     */
    fun setPrevProgress(prevProgress: Int) {
        val jp: JoinPoint = Factory.makeJP(prevProgressSetterPoint, this, this, Conversions.intObject(prevProgress))
        prevProgressSetterAdvice(this, prevProgress, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }

    /**
     * @return animation delay
     */
    fun getAnimDelay(): Int {
        val jp: JoinPoint = Factory.makeJP(animDelayGetterPoint, this, this)
        return Conversions.intValue(animDelayGetterAdvice(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint))
    }

    /**
     * Setter for animation delay
     * @param animDelay value
     */
    fun setAnimDelay(animDelay: Int) {
        val jp: JoinPoint = Factory.makeJP(animDelaySetterPoint, this, this, Conversions.intObject(animDelay))
        animDelaySetterAdvice(this, animDelay, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }

    /**
     * Six static parts, one per accessor, are declared lateinit and assigned only by preClinit;
     * each getter or setter reads its own part, so pairing the wrong part with an accessor would
     * report the wrong signature.
     */
    companion object {
        lateinit var currentProgressGetterPoint: JoinPoint.StaticPart
        lateinit var currentProgressSetterPoint: JoinPoint.StaticPart
        lateinit var prevProgressGetterPoint: JoinPoint.StaticPart
        lateinit var prevProgressSetterPoint: JoinPoint.StaticPart
        lateinit var animDelayGetterPoint: JoinPoint.StaticPart
        lateinit var animDelaySetterPoint: JoinPoint.StaticPart

        init {
            preClinit()
        }

        private fun preClinit() {
            val factory: Factory = Factory("PointUpdateInfo.java", PointUpdateInfo::class.java)
            currentProgressGetterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentProgress", "com.ralnotra.loyalty.dashboard.model.PointUpdateInfo", "", "", "", "int"), 18)
            // Setter signatures record the parameter type int and its name; getter signatures
            // leave both empty and give int as the return type.
            currentProgressSetterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCurrentProgress", "com.ralnotra.loyalty.dashboard.model.PointUpdateInfo", "int", "currentProgress", "", "void"), 22)
            prevProgressGetterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPrevProgress", "com.ralnotra.loyalty.dashboard.model.PointUpdateInfo", "", "", "", "int"), 26)
            prevProgressSetterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPrevProgress", "com.ralnotra.loyalty.dashboard.model.PointUpdateInfo", "int", "prevProgress", "", "void"), 30)
            animDelayGetterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAnimDelay", "com.ralnotra.loyalty.dashboard.model.PointUpdateInfo", "", "", "", "int"), 34)
            animDelaySetterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAnimDelay", "com.ralnotra.loyalty.dashboard.model.PointUpdateInfo", "int", "animDelay", "", "void"), 38)
        }

        private fun animDelayGetterAdvice(info: PointUpdateInfo, joinPoint: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            // Boxing happens before logging, so the telemetry call and the getter see the same
            // boxed value.
            val result: Any? = Conversions.intObject(animDelayGetterBody(info, pjp))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(pjp, 0L, 0L, result)
            }
            return result
        }

        private fun animDelayGetterBody(info: PointUpdateInfo, joinPoint: JoinPoint): Int {
            return info.mAnimDelay
        }

        private fun currentProgressGetterAdvice(info: PointUpdateInfo, joinPoint: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.intObject(currentProgressGetterBody(info, pjp))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(pjp, 0L, 0L, result)
            }
            return result
        }

        private fun currentProgressGetterBody(info: PointUpdateInfo, joinPoint: JoinPoint): Int {
            return info.mCurrentProgress
        }

        /**
         * Unlike the setters, a getter logs the boxed value it read, so a previous progress of 0
         * is logged as 0, not null.
         */
        private fun prevProgressGetterAdvice(info: PointUpdateInfo, joinPoint: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.intObject(prevProgressGetterBody(info, pjp))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(pjp, 0L, 0L, result)
            }
            return result
        }

        private fun prevProgressGetterBody(info: PointUpdateInfo, joinPoint: JoinPoint): Int {
            return info.mPrevProgress
        }

        /**
         * Writes the field first, then logs with a null result since the setter returns nothing;
         * setAnimDelay ignores the returned null.
         */
        private fun animDelaySetterAdvice(info: PointUpdateInfo, animDelay: Int, thisJoinPoint: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            animDelaySetterBody(info, animDelay, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(pjp, 0L, 0L, null)
            }
            return null
        }

        private fun animDelaySetterBody(info: PointUpdateInfo, animDelay: Int, thisJoinPoint: JoinPoint) {
            info.mAnimDelay = animDelay
        }

        /**
         * Each field holds its new value before that setter's log call runs; for example,
         * setCurrentProgress(40) stores 40 in mCurrentProgress, then logs.
         */
        private fun currentProgressSetterAdvice(info: PointUpdateInfo, currentProgress: Int, thisJoinPoint: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            currentProgressSetterBody(info, currentProgress, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(pjp, 0L, 0L, null)
            }
            return null
        }

        private fun currentProgressSetterBody(info: PointUpdateInfo, currentProgress: Int, thisJoinPoint: JoinPoint) {
            info.mCurrentProgress = currentProgress
        }

        private fun prevProgressSetterAdvice(info: PointUpdateInfo, prevProgress: Int, thisJoinPoint: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            prevProgressSetterBody(info, prevProgress, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(pjp, 0L, 0L, null)
            }
            return null
        }

        private fun prevProgressSetterBody(info: PointUpdateInfo, prevProgress: Int, thisJoinPoint: JoinPoint) {
            info.mPrevProgress = prevProgress
        }
    }
}
