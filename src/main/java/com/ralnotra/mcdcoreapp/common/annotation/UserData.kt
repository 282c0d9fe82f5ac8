package com.ralnotra.mcdcoreapp.common.annotation

/** Marks code that clears the signed-in customer's data. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class UserData
