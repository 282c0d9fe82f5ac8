/*
 * Keeps one AspectLogging instance, created when the companion is first loaded. getInstance
 * returns it. If creating it failed, getInstance instead throws NoAspectBoundException with the
 * caught error attached, so callers see the original cause.
 */
package com.ralnotra.delivery.aop

import org.aspectj.lang.NoAspectBoundException
import org.aspectj.lang.annotation.Aspect

@Aspect
class AspectLogging {

    companion object {

        @JvmField
        var INSTANCE: AspectLogging? = null
        @JvmField
        var initError: Throwable? = null
        init {
            try {
                initialize()
            } catch (e: Throwable) {
                initError = e
            }
        }

        @JvmStatic
        fun initialize() {
            INSTANCE = AspectLogging()
        }

        @JvmStatic
        fun getInstance(): AspectLogging {
           return INSTANCE ?: throw NoAspectBoundException("com.ralnotra.delivery.aop.AspectLogging", initError)
        }

    }
}
