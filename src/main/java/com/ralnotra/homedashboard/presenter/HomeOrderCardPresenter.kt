package com.ralnotra.homedashboard.presenter



/**
 * Order card of the home dashboard: which check-in or order card to show and the data behind it.
 */
interface HomeOrderCardPresenter {
    fun getFragmentTypeToShow(): Int
    fun sendLoadSuccessNotification()
    fun sendLoadFailureNotification()
    fun setFoeData()
    fun getPendingOrder()
    fun fetchAvailablePODForOutOfBoundary()
    fun setNearestStoreData()
}

