package com.ralnotra.loyalty.dashboard.fragments

/** The user types the missed-visit screens tell apart (LogMissedVisitViewModel.mUserType). */
object MissedVisitUtil {
    const val GUEST_USER = 1
    const val LOGGED_IN_LINKED_USER = 2
    const val LOGGED_IN_NON_LINKED_USER = 3
}
