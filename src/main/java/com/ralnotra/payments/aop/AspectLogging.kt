/*
 * Holds one AspectLogging object, created when the companion loads, for woven code to fetch
 * through getInstance or aspectOf. If construction throws, the error is kept in initError. While
 * instance stays null, each lookup throws NoAspectBoundException with that error as its cause.
 */
package com.ralnotra.payments.aop

import org.aspectj.lang.NoAspectBoundException
import org.aspectj.lang.annotation.Aspect

@Aspect
public class AspectLogging {
    public companion object {
        @JvmField
        public var instance: AspectLogging? = null

        @JvmField
        public var initError: Throwable? = null

        init {
            try {
                initInstance()
            } catch (error: Throwable) {
                initError = error
            }
        }

        @JvmStatic
        public fun initInstance() {
            instance = AspectLogging()
        }

        @JvmStatic
        public fun getInstance(): AspectLogging {
            return instance
                ?: throw NoAspectBoundException(
                    "com.ralnotra.payments.aop.AspectLogging",
                    initError
                )
        }

        // The name the woven code calls it by.
        @JvmStatic
        fun aspectOf(): AspectLogging = getInstance()
    }
}
