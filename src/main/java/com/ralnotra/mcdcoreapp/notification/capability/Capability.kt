package com.ralnotra.mcdcoreapp.notification.capability

import com.ralnotra.mcdcoreapp.notification.task.Task

/** What a notification names under "capability"; it runs its task. */
abstract class Capability(task: Task?) {

    // A capability is only built around a task (CapabilityFactory returns null without one).
    @JvmField
    val task: Task = task!!

    abstract fun executeTask()
}
