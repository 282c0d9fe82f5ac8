package com.ralnotra.restaurant.listener

/**
 * Marks the restaurant search screen as the host its list and map fragments report to. No member of
 * it is called anywhere in the tree, so it declares none.
 */
interface FragmentReadyListener
