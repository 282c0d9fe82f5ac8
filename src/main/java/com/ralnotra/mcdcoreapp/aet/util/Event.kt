/*
 * Wraps a value that getValueIfNotHandled returns once; later calls get null while mHasBeenHandled
 * stays true.
 */
package com.ralnotra.mcdcoreapp.aet.util

open class Event<out T>(@JvmField val mValue : T) {

    @JvmField
    var mHasBeenHandled = false

    fun getValueIfNotHandled(): T? {
        if (mHasBeenHandled) {
            return null
        } else {
            mHasBeenHandled = true
            return mValue
        }
    }

}
