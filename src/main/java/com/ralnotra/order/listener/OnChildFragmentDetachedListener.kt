package com.ralnotra.order.listener

/** Told when a child fragment of the menu screens detaches, before it drops its references. */
interface OnChildFragmentDetachedListener {
    fun onChildFragmentDetached()
}
