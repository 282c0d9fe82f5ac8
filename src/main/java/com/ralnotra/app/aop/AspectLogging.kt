/*
 * Keeps one AspectLogging, created when the companion loads. If creation fails, the error is
 * stored in initError instead of being thrown. getInstance then throws NoAspectBoundException with
 * that error as its cause.
 */
package com.ralnotra.app.aop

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
                createInstance()
            } catch (t: Throwable) {
                initError = t
            }
        }

        @JvmStatic
        fun createInstance() {
            instance = AspectLogging()
        }

        @JvmStatic
        fun getInstance(): AspectLogging {
            return instance ?: throw NoAspectBoundException("com.ralnotra.app.aop.AspectLogging", initError)
        }
    }
}
