package com.ralnotra.app.analytics.experiments

/** An experiment: decides its variation once, picks the value of that variation and tracks its event. */
interface ABTest<T> {
    fun runExperiment()

    fun pickExperimentDecision(defaultValue: T, alternativeValue: T): T

    fun trackExperimentEvent()
}
