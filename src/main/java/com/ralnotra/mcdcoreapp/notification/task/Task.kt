package com.ralnotra.mcdcoreapp.notification.task

/**
 * Work that a remote-procedure-call notification asks for, with the argument sets it came with.
 */
abstract class Task(@JvmField val arguments: List<Map<String, String>>) {

    fun execute() {
        executeMethod()
    }

    protected abstract fun executeMethod()
}
