package com.ralnotra.orderaop

/** Marks an ordering method whose execution the order logging aspect records. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class AspectLoggable
