package com.ralnotra.offer.presenter

/** Presenter of the deal control timer; implemented by StartDealControlTimerPresenterImpl. */
interface StartDealControlTimerPresenter {
    fun completeDealRedemption()
    fun getTimerStartValue(): Int
}
