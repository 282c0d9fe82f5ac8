/*
 * Keeps one AspectLogging instance, created in the companion's init block. aspectOf and
 * getInstance return it, and if that creation threw, the saved throwable becomes the cause of the
 * NoAspectBoundException thrown instead.
 */
package com.ralnotra.offer.aop

import org.aspectj.lang.NoAspectBoundException
import org.aspectj.lang.annotation.Aspect

@Aspect
class AspectLogging() {

    companion object {
        var exception: Throwable? = null

        private var instance: AspectLogging? = null

        fun initInstance() {
            instance = AspectLogging()
        }

        @JvmStatic
        fun aspectOf(): AspectLogging {
            val aspect = instance
            if (aspect != null) {
                return aspect
            }
            throw NoAspectBoundException("com.ralnotra.offer.aop.AspectLogging", exception)
        }

        @JvmStatic
        fun getInstance(): AspectLogging = aspectOf()

        init {
            try {
                initInstance()
            } catch (th: Throwable) {
                exception = th
            }

        }
    }

}
