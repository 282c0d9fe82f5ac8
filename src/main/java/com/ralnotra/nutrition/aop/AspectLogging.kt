/*
 * Keeps one shared AspectLogging instance, created when the companion initialises. getInstance and
 * aspectOf return it. If creation failed, they throw NoAspectBoundException with the recorded
 * error as its cause.
 */
package com.ralnotra.nutrition.aop

import org.aspectj.lang.NoAspectBoundException
import org.aspectj.lang.annotation.Aspect

@Aspect
class AspectLogging {
    companion object {
        @JvmField
        var instance: AspectLogging? = null
        @JvmField
        var initError: Throwable? = null

        init {
            try {
                AspectLogging.createInstance()
            } catch (error: Throwable) {
                // The error is stored rather than rethrown, so class loading succeeds and the
                // failure surfaces on the first getInstance call.
                initError = error
            }
        }

        @JvmStatic
        fun createInstance() {
            instance = AspectLogging()
        }

        @JvmStatic
        fun getInstance(): AspectLogging {
            return instance ?: throw NoAspectBoundException(
                    "com.ralnotra.nutrition.aop.AspectLogging",
                    initError
            )
        }

        // The name the woven code calls it by.
        @JvmStatic
        fun aspectOf(): AspectLogging = getInstance()
    }
}
