package com.ralnotra.common.factory

/**
 * The name most of the app's callbacks extend; it routes values and errors as [CoreValueObserver] does.
 */
abstract class CoreObserver<T> : CoreValueObserver<T>()
