package com.ralnotra.mcdcoreapp.common.interfaces

/** A background thread that runs posted tasks in order. */
interface IWorkerThread {
    fun post(task: Runnable)
    fun clear()
}
