package com.ralnotra.orderaop

import org.aspectj.lang.NoAspectBoundException
import org.aspectj.lang.annotation.Aspect

@Aspect
class AspectLogging {
    companion object {
        @JvmField
        var instance: AspectLogging? = null
        @JvmField
        var throwable: Throwable? = null

        /**
         * The singleton is built during class initialization; any failure is kept rather than
         * rethrown, so aspectOf reports it later instead of the class failing to load.
         */
        init {
            try {
                postClinit()
            }
            catch (e: Throwable) {
                throwable = e
            }
        }

        @JvmStatic
        fun postClinit() {
            instance = AspectLogging()
        }

        // Returns the singleton aspect, or fails with the cause recorded while creating it
        @JvmStatic
        fun aspectOf(): AspectLogging {
            val aspect = instance
            // Null here means construction failed or has not run.
            if (aspect == null) {
                throw NoAspectBoundException("com.ralnotra.orderaop.AspectLogging", throwable)
            }
            return aspect
        }

        // The name the woven code calls it by.
        @JvmStatic
        fun getInstance(): AspectLogging = aspectOf()
    }

    /** Marks a method whose arguments the logging advice records. */
    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.FUNCTION)
    annotation class LogArgs
}
