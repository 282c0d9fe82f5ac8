package com.ralnotra.homedashboard.viewmodel

import android.app.Application

/** The check-in card's state for the "see the crew" (FOE) error card, kept apart from the pending-order card's. */
class HomeFoeCardViewModel(application: Application) : HomeCheckInCardViewModel(application)
