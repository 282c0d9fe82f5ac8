package com.ralnotra.mcdcoreapp.common.annotation

/** Marks code that clears data not tied to the signed-in customer. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class GenericData
