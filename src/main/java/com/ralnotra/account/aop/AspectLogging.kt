/*
 * Holds the single AspectLogging instance that woven code fetches through aspectOf or getInstance.
 * The companion init creates it once and keeps any Throwable in initError instead of failing class
 * loading. getInstance then throws NoAspectBoundException, with that error as its cause, whenever
 * perSingletonInstance is null.
 */
package com.ralnotra.account.aop

import org.aspectj.lang.NoAspectBoundException
import org.aspectj.lang.annotation.Aspect

@Aspect
class  AspectLogging {

    companion object {
        var perSingletonInstance : AspectLogging? = null
        var initError: Throwable? = null

        init {
            try {
                createInstance()
            } catch (e: Throwable) {
                initError = e
            }
        }

        @JvmStatic fun createInstance() { perSingletonInstance = AspectLogging() }

        @JvmStatic public fun getInstance(): AspectLogging {
            val instance = this.perSingletonInstance
            if (instance == null) {
                throw NoAspectBoundException("com.ralnotra.account.aop.AspectLogging", initError)
            } else {
                return instance
            }
        }

        // The name the woven code calls it by.
        @JvmStatic
        fun aspectOf(): AspectLogging = getInstance()
    }
}
