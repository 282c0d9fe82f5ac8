package com.ralnotra.offer.viewmodel

import java.util.TimerTask

/**
 * Timer task that notifies the [IDAtCODQRCodeViewModel] when it runs
 *
 */
class IDAtCODQRCodeViewModelTimerTask(val model: IDAtCODQRCodeViewModel): TimerTask() {

    /**
     * Runs on the Timer's own thread, not the main thread.
     */
    override fun run() {
        model.onTimerTick()
    }
}
