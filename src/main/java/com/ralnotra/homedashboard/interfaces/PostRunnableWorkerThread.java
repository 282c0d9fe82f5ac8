package com.ralnotra.homedashboard.interfaces;

/**
 * A home section that runs work on its own worker thread: the runnable is posted there.
 */
public interface PostRunnableWorkerThread {
    void postRunnable(Runnable runnable);
}
