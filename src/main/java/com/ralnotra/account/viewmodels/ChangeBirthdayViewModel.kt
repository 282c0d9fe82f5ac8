/*
 * Holds the state of a birthday editing screen: day, month and year are kept as zero-based picker
 * indices, with -1 meaning unset, loaded from the cached customer profile and shown or hidden by
 * app configuration keys. Construction reads the configured age limit, builds the day and year
 * lists, loads any stored birthday and takes a snapshot of it. Each call to setShowNumberPicker
 * checks the day against the month length and the year against the age limit, then enables saving
 * only for a complete, valid and changed selection. onClickSave writes the visible fields into the
 * profile and sends it, reporting the outcome through the loader, profile and exception LiveData.
 */
package com.ralnotra.account.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.fragment.ChangeDOBFragment.PickerType
import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.androidsdk.account.network.model.CustomerDemographic
import com.ralnotra.androidsdk.account.network.model.CustomerDobInfo
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

class ChangeBirthdayViewModel : ViewModel() {
    /**
     * Zero-based picker indices: dayValue 6 is day 7 and monthValue 0 is the first month.
     * yearValue indexes yearList, so it is a position and not a year number.
     */
    var dayValue = ObservableInt()
    var monthValue = ObservableInt()
    var yearValue = ObservableInt()
    var saveEnabled = ObservableBoolean(false)
    var fieldsTappable = ObservableBoolean(false)
    lateinit var customerProfileLiveData: MutableLiveData<CustomerProfile>
    lateinit var exceptionLiveData: MutableLiveData<McDException>
    lateinit var showLoader: MutableLiveData<Boolean>
    var showNumberPicker = ObservableBoolean(false)
    var showDay = ObservableBoolean(false)
    var showMonth = ObservableBoolean(false)
    var showYear = ObservableBoolean(false)
    private val monthList by lazy { DateFormatSymbols().shortMonths }
    var yearList = arrayOf<String>()
    private var dayList = arrayOf<String>()
    /**
     * maxYear's 2000 is replaced by adjustYear during init, before yearList is built from it.
     */
    var maxDay = 31
    var maxMonth = 12
    var maxYear = 2000
    var defaultYearSelection: Int = 1900
    private lateinit var disposables: CompositeDisposable
    var showDayError = ObservableBoolean(false)
    var showYearError = ObservableBoolean(false)
    private var birthdayEditable = ObservableBoolean(false)
    private var birthdayAlreadyEntered = ObservableBoolean()
    var birthdayEditableFlag: ObservableBoolean = ObservableBoolean()
    var birthdayPlaceholder = ObservableBoolean()
    private var initialDateValue = ""
    var eligibleAge = ObservableInt()
    /**
     * Each of these is set to true only when setCurrentSelectedDate finds a stored value for that
     * field.
     */
    val updateDateUI = MutableLiveData<Boolean>()
    val updateMonthUI = MutableLiveData<Boolean>()
    val updateYearUI = MutableLiveData<Boolean>()

    init {
        initValues()
    }

    private fun initValues() {
        dayValue.set(-1)
        monthValue.set(-1)
        yearValue.set(-1)
        saveEnabled.set(false)
        fieldsTappable.set(false)
        birthdayAlreadyEntered.set(false)
        birthdayEditableFlag.set(false)
        customerProfileLiveData = MutableLiveData()
        exceptionLiveData = MutableLiveData()
        showLoader = MutableLiveData()
        showNumberPicker.set(false)
        showDay.set(false)
        showMonth.set(false)
        showYear.set(false)
        birthdayPlaceholder.set(false)
        showYear.set(false)
        disposables = CompositeDisposable()
        // Order matters. adjustYear must run before the year list is built, and the visibility
        // flags must be set before setCurrentSelectedDate, which loads the stored year only when
        // showYear is on. The snapshot below must follow the load.
        adjustYear()
        setupVisibilityFromConfiguration()
        dayList = getPickerRangeValues(PickerType.DAY)
        yearList = getPickerRangeValues(PickerType.YEAR)
        setCurrentSelectedDate()
        // Snapshot used to tell whether the user changed anything. For example, day index 4, month
        // index 11 and year index 0 give "4/11/0"; with nothing stored it is "-1/-1/-1". The
        // separator keeps different selections from producing the same string.
        initialDateValue = dayValue.get().toString() + "/" + monthValue.get().toString() + "/" + yearValue.get().toString()
        setBirthdayEditableFields()
    }

    private fun isBirthdayAlreadyEntered(): Boolean {
        // Only the month is checked, so a stored day or year with no month still counts as not
        // entered.
        return monthValue.get() != -1
    }

    private fun isBirthdayEditable(): Boolean {
        // With no stored birthday the fields are always editable. Once one exists, the
        // configuration flag decides.
        return if (!isBirthdayAlreadyEntered()) {
            true
        } else birthdayEditable.get()
    }

    override fun onCleared() {
        // Disposes any profile update still in flight, so its callbacks no longer touch this
        // ViewModel's LiveData.
        disposables.clear()
        super.onCleared()
    }

    fun onClickSave() {
        if (saveEnabled.get()) {
            showLoader.value = true
            with(AccountDataSourceConnector.getInstance().getCachedCustomerProfile()!!) {
                // Missing demographic or dob objects are created and attached, so the writes below
                // always have a target.
                val demographic = customerDemographic ?: CustomerDemographic().also {
                    customerDemographic = it
                }
                val dob = demographic.dob ?: CustomerDobInfo().also {
                    demographic.dob = it
                }
                // Only visible fields are overwritten, and hidden ones keep their stored value.
                // Index 6 becomes "07" through the +1 and the two-digit format.
                if (showDay.get()) dob.birthDay = String.format(Locale.getDefault(), DOB_DAY_FORMAT, dayValue.get() + 1)
                if (showMonth.get()) dob.birthMonth = String.format(Locale.getDefault(), DOB_MONTH_FORMAT, monthValue.get() + 1)
                // An unset year index of -1 falls back to the last list entry, the oldest year,
                // defaultYearSelection.
                if (showYear.get()) dob.birthYear = getValFromYearList(yearValue.get())
                updateCustomerProfile(this)
            }
        } else {
            showLoader.value = false
        }
    }

    private fun setBirthdayEditableFields() {
        birthdayAlreadyEntered.set(isBirthdayAlreadyEntered())
        birthdayEditableFlag.set(isBirthdayEditable())
        // Save starts enabled only when a birthday is already stored and the configuration marks
        // it not editable.
        this.saveEnabled.set(!birthdayEditable.get() && isBirthdayAlreadyEntered())
        fieldsTappable.set(isBirthdayEditable())
    }

    private fun setCurrentSelectedDate() {
        val dob = AccountDataSourceConnector.getInstance().getCachedCustomerProfile()!!.customerDemographic?.dob
        dob?.apply {
            if (!AppCoreUtils.isNullOrEmpty(birthDay)) {
                updateDateUI.value = true
                // The stored one-based value is turned into an index: "07" becomes 6.
                dayValue.set(birthDay.toInt() - 1)
            }
            if (!AppCoreUtils.isNullOrEmpty(birthMonth)) {
                updateMonthUI.value = true
                monthValue.set(birthMonth.toInt() - 1)
            }
            if (!AppCoreUtils.isNullOrEmpty(birthYear) && showYear.get()) {
                updateYearUI.value = true
                // indexOf gives -1 when the stored year is outside the generated range, which
                // leaves the year unset.
                yearValue.set(yearList.indexOf(birthYear))
            }
        }
    }

    private fun setSaveButtonEnabledState() {
        // Saving needs no day or year error, every visible field chosen, and a selection that
        // differs from the initial snapshot.
        this.saveEnabled.set(isInvalidSelection().not() && isSameValueReselected().not())
    }

    fun getDayFromNumber(number: Int) = number.run {
        // A negative index is the unset marker and displays as an empty string instead of reading
        // the array.
        if (this < 0) {
            ""
        } else {
            dayList[this]
        }
    }

    fun getMonthFromNumber(number: Int) = number.run {
        if (this < 0) {
            ""
        } else {
            monthList[this]
        }
    }

    fun getYearFromNumber(number: Int) = number.run {
        if (this < 0) {
            ""
        } else {
            yearList[this]
        }
    }

    fun getValFromYearList(index: Int): String {
        return if (index >= 0)
            yearList[index]
        else
            yearList[yearList.size - 1]
    }

    private fun checkEmptyValue(): Boolean {
        // Reports true when any visible field is still at -1. Hidden fields never count as empty.
        return if (showDay.get() && dayValue.get() == -1) {
            true
        } else if (showYear.get() && yearValue.get() == -1) {
            true
        } else {
            showMonth.get() && monthValue.get() == -1
        }
    }

    private fun monthIsCurrentButValueIsMore(): Boolean {
        // Calendar.MONTH is zero-based like monthValue, so the two compare directly. The day index
        // gets +1 to match DAY_OF_MONTH.
        return (monthValue.get() == Calendar.getInstance().get(Calendar.MONTH)
                && dayValue.get() + 1 > Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
    }

    private fun setupVisibilityFromConfiguration() {
        val appConfig = AppConfigurationManager.getConfiguration()
        // A key that is absent counts as false, so a field is shown only when its key exists and
        // is true.
        showDay.set(appConfig.hasKey(CONFIG_DAY) && appConfig.getBooleanForKey(CONFIG_DAY))
        showMonth.set(appConfig.hasKey(CONFIG_MONTH) && appConfig.getBooleanForKey(CONFIG_MONTH))
        showYear.set(appConfig.hasKey(CONFIG_YEAR) && appConfig.getBooleanForKey(CONFIG_YEAR))
        birthdayEditable.set(appConfig.hasKey(CONFIG_BIRTHDAY_EDITABLE) && appConfig.getBooleanForKey(CONFIG_BIRTHDAY_EDITABLE))
        birthdayPlaceholder.set(appConfig.hasKey(CONFIG_BIRTHDAY_DISCLAIMER_ON) && appConfig.getBooleanForKey(CONFIG_BIRTHDAY_DISCLAIMER_ON))
    }

    private fun updateCustomerProfile(customerProfile: CustomerProfile) {
        val observer = object : CoreObserver<CustomerProfile?>() {
            // Results arrive on the main thread through observeOn, which LiveData's value setter
            // requires.
            override fun onResponse(response: CustomerProfile?) {
                SubscriptionHelper.createAndSaveSubscriptionStatusMap(response)
                showLoader.value = false
                customerProfileLiveData.value = response
            }

            override fun onError(exception: McDException) {
                showLoader.value = false
                exceptionLiveData.value = exception
            }
        }
        // Registering the observer lets onCleared dispose it.
        disposables.add(observer)
        AccountDataSourceConnector.getInstance()
                .updateProfile(customerProfile, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun getPickerDisplayList(type: PickerType): Array<String> {
        return when (type) {
            PickerType.DAY -> dayList
            PickerType.MONTH -> monthList
            PickerType.YEAR -> yearList
            else -> arrayOf()
        }
    }

    /**
     * Months have no generated range and come from monthList instead. Any other type yields an
     * empty array.
     */
    fun getPickerRangeValues(type: PickerType): Array<String> {
        val range = arrayListOf<String>()
        when (type) {
            PickerType.DAY -> {
                for (i in 1..maxDay) {
                    range.add(i.toString())
                }
            }
            PickerType.YEAR -> {
                // The years run newest first: index 0 is maxYear and index k is maxYear minus k,
                // down to defaultYearSelection inclusive.
                for (i in maxYear downTo defaultYearSelection) {
                    range.add(i.toString())
                }
            }
            else -> {
            }
        }
        return range.toTypedArray()
    }

    fun getPickerValue(type: PickerType): Int {
        return when (type) {
            PickerType.DAY -> dayValue.get()
            PickerType.MONTH -> monthValue.get()
            PickerType.YEAR -> yearValue.get()
            else -> 0
        }

    }

    /**
     * Only the index is stored here. Validation and the save state update when setShowNumberPicker
     * runs.
     */
    fun adjustDate(dateSelected: Int) {
        dayValue.set(dateSelected)
    }

    fun adjustDateOnMonthChange(monthSelected: Int) {
        monthValue.set(monthSelected)
    }

    fun adjustDateAndMonthOnYearChange(yearSelected: Int) {
        yearValue.set(yearSelected)
    }

    private fun isSameValueReselected(): Boolean {
        // Both sides use the same "d/m/y" index format built during init.
        return (dayValue.get().toString() + "/" + monthValue.get().toString() + "/" + yearValue.get().toString() == initialDateValue)
                || checkEmptyValue()
    }

    private fun isInvalidSelection(): Boolean {
        return (if (showDay.get()) {
            showDayError.get()
        } else false) ||
                (if (showYear.get()) {
                    showYearError.get()
                } else false)
    }

    private fun validateDayMonthRange() {
        val calendar = Calendar.getInstance()
        // Setting day 1 first keeps the month change from rolling over. Today's day 31 with
        // February would become a March date, and the maximum would then be read for March.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        if (showYear.get()) {
            calendar.set(Calendar.YEAR, getValFromYearList(yearValue.get()).toInt())
        } else {
            // Without a visible year, a leap year gives February 29 days, so February 29 stays
            // selectable. With month index 1, day index 29 (day 30) exceeds 29 and sets the error.
            calendar.set(Calendar.YEAR, LEAP_YEAR)
        }
        calendar.set(Calendar.MONTH, monthValue.get())
        // For example, month index 3 has 30 days, so day index 30 (day 31) sets the error.
        showDayError.set((dayValue.get() + 1) > calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
    }

    private fun adjustYear() {
        // The age limit is also exposed through eligibleAge for display.
        val eligibleAgeLimit = AppConfigurationManager.getConfiguration().getIntForKey(AGE_LIMIT)
        eligibleAge.set(eligibleAgeLimit)
        // The latest selectable year is the current year minus the configured age limit
        maxYear = Calendar.getInstance()[Calendar.YEAR] - eligibleAgeLimit
    }

    private fun checkAgeLimit() {
        validateDayMonthRange()
        // The year is flagged only at the newest allowed year, and only when the chosen date falls
        // after today's month and day. If today is month index 5, day 10, then maxYear with month
        // index 5 and day index 10 (day 11) is an error, while day index 9 passes.
        showYearError.set(getValFromYearList(yearValue.get()).toInt() == maxYear &&
                (monthValue.get() > Calendar.getInstance()
                        .get(Calendar.MONTH) || monthIsCurrentButValueIsMore()))
        setSaveButtonEnabledState()
    }

    fun setShowNumberPicker(value: Boolean) {
        // Every open or close of the picker re-runs the day, age and save-state checks.
        showNumberPicker.set(value)
        checkAgeLimit()
    }

    companion object {
        /**
         * A leap year, so February's actual maximum is 29 when no year is shown.
         */
        private const val LEAP_YEAR = 1904 //This is leap year for day edit text validation
        private const val DOB_DAY_FORMAT = "%02d"
        private const val DOB_MONTH_FORMAT = "%02d"
        private const val CONFIG_DAY = "account.birthday.isDateRequired"
        private const val CONFIG_MONTH = "account.birthday.isMonthRequired"
        private const val CONFIG_YEAR = "account.birthday.isYearRequired"
        private const val CONFIG_BIRTHDAY_EDITABLE = "account.birthday.isBirthdayEditable"
        private const val CONFIG_BIRTHDAY_DISCLAIMER_ON = "account.birthday.isBirthdayDisclaimerOn"
        private const val AGE_LIMIT = "account.birthday.ageLimit"
    }
}
