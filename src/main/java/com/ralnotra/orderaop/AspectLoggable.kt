package com.ralnotra.orderaop

/** Marks an ordering method whose execution the order logging aspect records (value: the tag it is logged under). */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class AspectLoggable(val value: String = "")
