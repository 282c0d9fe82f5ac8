/*
 * Ties a SuspendableLiveData to a fragment owner's back stack: setup registers a listener on the
 * parent FragmentManager, each change compares the owner with that manager's last fragment, and
 * tearDown removes the listener; non-fragment owners are ignored.
 */
package com.ralnotra.app.campaigns.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

open class BackStackAwareLiveData<T> :
    SuspendableLiveData<T>() {

    @JvmField
    var backStackListener: WeakReference<FragmentManager.OnBackStackChangedListener> =
        WeakReference(null)

    // Data flows only while the owner is the topmost fragment of its manager
    private fun onBackStackChanged(
        currentFragmentManager: FragmentManager, owner: LifecycleOwner
    ) {
        currentFragmentManager.fragments.let {
            if (it[it.size - 1] == owner) {
                resumeDataFlow()
            } else {
                suspendDataFlow()
            }
        }
    }

    fun setup(owner: LifecycleOwner) {
        if (owner is Fragment) {
            val currentFragmentManager = owner.parentFragmentManager
            // Removes any listener left by an earlier setup call first, so calling setup twice
            // leaves only one listener registered.
            backStackListener.get()?.let { currentFragmentManager.removeOnBackStackChangedListener(it) }
            backStackListener = WeakReference(FragmentManager.OnBackStackChangedListener {
                onBackStackChanged(currentFragmentManager, owner)
            })
            backStackListener.get()?.let { currentFragmentManager.addOnBackStackChangedListener(it) }
        }
    }

    /**
     * Must receive the same fragment as setup, since it removes the listener from that fragment's
     * parent manager.
     */
    fun tearDown(owner: LifecycleOwner) {
        if (owner is Fragment) {
            backStackListener.get()?.let { owner.parentFragmentManager.removeOnBackStackChangedListener(it) }
        }
    }
}
