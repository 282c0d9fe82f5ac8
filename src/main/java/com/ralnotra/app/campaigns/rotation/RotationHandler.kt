/*
 * Runs a RotationDetector only between onResume and onPause and publishes each rotated-state
 * change it reports as a Boolean in a LiveData, which callers observe through rotationState().
 */
package com.ralnotra.app.campaigns.rotation

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.ralnotra.app.campaigns.utils.BackStackAwareLiveData

internal class RotationHandler(context: Context, minAngle: Int) : RotationDetector.RotationListener,
    DefaultLifecycleObserver {

    private val detector: RotationDetector = RotationDetector(context, minAngle)
    private var rotationLiveData = BackStackAwareLiveData<Boolean>()

    init {
        detector.rotationListener = this
    }

    override fun onResume(owner: LifecycleOwner) {
        detector.enable()
        rotationLiveData.setup(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        // Disabling also clears the detector's trigger bounds, so after the next resume its first
        // reading sets a new baseline.
        detector.disable()
        rotationLiveData.tearDown(owner)
    }

    override fun onRotationStateChanged(isInRotatedState: Boolean) {
        rotationLiveData.value = isInRotatedState
    }

    fun rotationState(): LiveData<Boolean>{
        return rotationLiveData
    }
}
