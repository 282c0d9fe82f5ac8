package com.ralnotra.offer.util

/** Marks a method whose run time the performance aspect records. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class TrackPerformance
