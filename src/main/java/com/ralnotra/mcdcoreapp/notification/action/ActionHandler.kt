package com.ralnotra.mcdcoreapp.notification.action

import android.content.Intent

/** Carries out what a remote-procedure-call notification asks. */
interface ActionHandler {
    fun handleRPC(intent: Intent)
}
