package com.ralnotra.offer.util

/** Marks a method whose run time the performance aspect records. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class TrackPerformance
