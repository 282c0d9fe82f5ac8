package com.ralnotra.payments.aop

/**
 * Marks a method whose execution time the payments aspect logs.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class LogExecutionTime
