package com.ralnotra.oneappdelivery.aop

import org.aspectj.lang.NoAspectBoundException
import org.aspectj.lang.annotation.Aspect

/**
 * The single shared instance is built once when the companion initializes. Every caller gets it
 * through getInstance().
 */
@Aspect
public class AspectLogging {
    public companion object {
        @JvmField
        public var perSingletonInstance: AspectLogging? = null
        @JvmField
        public var initFailureCause: Throwable? = null

        @JvmStatic
        public fun postClinit() {
            perSingletonInstance = AspectLogging()
        }

        @JvmStatic
        public fun getInstance(): AspectLogging {
            val instance: AspectLogging? = perSingletonInstance
            // A null instance means construction failed, and initFailureCause carries the reason
            // (or null).
            if (instance == null) {
                throw NoAspectBoundException("com.ralnotra.oneappdelivery.aop.AspectLogging", initFailureCause)
            } else {
                return instance
            }
        }

        /**
         * Any failure while building the instance is kept, not thrown, so that getInstance() can
         * report it as the cause of its NoAspectBoundException.
         */
        init {
            try {
                postClinit()
            } catch (e: Throwable) {
                initFailureCause = e
            }
        }
    }
}
