/*
 * Runs tasks on one background thread: each constructor starts the thread and binds mWorkerHandler
 * to its looper, post queues a Runnable there, and clear quits the looper and drops any queued
 * work.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.os.Handler
import android.os.HandlerThread
import com.ralnotra.mcdcoreapp.common.interfaces.IWorkerThread

open class WorkerThread : HandlerThread, IWorkerThread {

    companion object {
        @JvmField
        val TAG: String = WorkerThread::class.java.simpleName
    }

    @JvmField
    var mWorkerHandler: Handler

    override fun clear() {
        quit()
        mWorkerHandler.removeCallbacksAndMessages(null)
    }

    override fun post(task: Runnable) {
        mWorkerHandler.post(task)
    }

    constructor() : super(TAG) {
        // The thread must be started before reading looper, because a HandlerThread that is not
        // yet running has no looper to hand out.
        start()
        mWorkerHandler = Handler(this.looper)
    }

    constructor(priority: Int) : super(TAG, priority) {
        start()
        mWorkerHandler = Handler(this.looper)
    }

}
