/*
 * Keeps one AspectLogging instance, created when the companion initializes. If creating it throws,
 * the error is stored in initError so that getInstance can report it.
 */
package com.ralnotra.homedashboard.aop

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
            } catch (e: Throwable) {
                initError = e
            }

        }

        @JvmStatic
        fun createInstance() {
            instance = AspectLogging()
        }

        @JvmStatic
        fun getInstance(): AspectLogging {
            // With no instance, throws NoAspectBoundException naming this aspect, with initError
            // as its cause. The cause is null if creation succeeded and instance was cleared
            // later.
            return instance ?: throw NoAspectBoundException("com.ralnotra.homedashboard.aop.AspectLogging", com.ralnotra.homedashboard.aop.AspectLogging.Companion.initError)
        }
    }
}
