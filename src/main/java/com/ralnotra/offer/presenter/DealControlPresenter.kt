package com.ralnotra.offer.presenter

/** Presenter of the deal control sheet (deals paused after a redemption); implemented by DealControlPresenterImpl. */
interface DealControlPresenter {
    fun checkAreDealsEnabled(): Boolean
    fun updateRemainingTime()
    fun getTextCycleCounter(): Int
    fun iterateTextCycleCounter()
}
