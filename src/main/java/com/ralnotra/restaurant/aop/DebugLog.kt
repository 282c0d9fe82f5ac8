package com.ralnotra.restaurant.aop

/**
 * Marks a method whose calls the restaurant module's logging aspect traces.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class DebugLog
