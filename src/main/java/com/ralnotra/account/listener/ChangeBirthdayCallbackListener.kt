package com.ralnotra.account.listener

import android.view.View

/**
 * Clicks of the change-birthday form (day, month and year pickers, submit).
 */
interface ChangeBirthdayCallbackListener {
    fun onDayClicked()

    fun onMonthClicked()

    fun onYearClicked()

    fun onSubmitClicked(v: View)

    fun onPickerHidden()
}
