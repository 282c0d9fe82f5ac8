/*
 * Keeps one AspectLogging instance for the AspectJ runtime: the companion's init block creates it,
 * and getInstance and aspectOf return it. If creation throws, the Throwable is kept, and every
 * later getInstance call throws NoAspectBoundException with that Throwable as its cause.
 */
package com.ralnotra.restaurant.aop

import org.aspectj.lang.NoAspectBoundException
import org.aspectj.lang.annotation.Aspect

@Aspect
class AspectLogging {

    companion object {

        @JvmField
        var perSingletonInstance: AspectLogging? = null
        @JvmField
        var initFailureCause: Throwable? = null

        @JvmName(name = "initialize")
        @JvmStatic
        fun initialize(): Unit
        {
            perSingletonInstance = AspectLogging()
        }

        @JvmStatic
        fun getInstance(): AspectLogging {
            if (perSingletonInstance == null) throw NoAspectBoundException("com.ralnotra.restaurant.aop.AspectLogging", initFailureCause)
            return perSingletonInstance!!
        }

        /**
         * Catches any Throwable, so a failed construction never makes class initialization itself
         * fail.
         */
        init {
            try {
                initialize()
            } catch (e: Throwable) {
                initFailureCause = e
            }
        }

        // The name the woven code calls it by.
        @JvmStatic
        fun aspectOf(): AspectLogging = getInstance()
    }
}
