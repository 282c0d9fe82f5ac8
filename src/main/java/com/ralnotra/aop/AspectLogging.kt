/*
 * Holds one shared AspectLogging instance that is created when the companion loads and handed out
 * by getInstance or aspectOf.
 */
package com.ralnotra.aop

import org.aspectj.lang.NoAspectBoundException
import org.aspectj.lang.annotation.Aspect

@Aspect
class AspectLogging {
    companion object {
        @JvmField
        var boundInstance: AspectLogging? = null
        @JvmField
        var initFailure: Throwable? = null

        /**
         * A failure during creation is kept rather than thrown, so class loading still succeeds
         * and the cause surfaces later.
         */
        init {
            try {
                AspectLogging.createInstance()
            } catch (exception: Throwable) {
                initFailure = exception
            }
        }

        @JvmStatic
        fun createInstance() {
            boundInstance = AspectLogging()
        }

        @JvmStatic
        fun getInstance(): AspectLogging {
            // With no instance, every lookup throws NoAspectBoundException carrying the saved
            // creation failure as its cause.
            boundInstance ?: throw NoAspectBoundException("com.ralnotra.aop.AspectLogging", initFailure)
            return boundInstance!!
        }

        // The name the woven code calls it by.
        @JvmStatic
        fun aspectOf(): AspectLogging = getInstance()
    }
}
