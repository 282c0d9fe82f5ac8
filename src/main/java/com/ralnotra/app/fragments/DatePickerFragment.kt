/*
 * Shows a date picker dialog that starts at a date held in an activity-scoped DatePickerViewModel,
 * and writes the picked date back to that ViewModel as a dd.MM.yyyy string. Each public method
 * only builds an AspectJ join point and hands it to a static *Aspect function in a companion
 * object. That function runs the matching *Body function and then passes the join point and result
 * to the telemetry manager when one is available. onCreateDialog reads the stored value, the
 * DatePickerDialog calls onDateSet on this fragment, and onDateSet formats the date and calls
 * setDate, which saves it to SharedPreferences and posts it to the LiveData. The companion init
 * blocks must run before any wrapper, because each wrapper reads a lateinit join point descriptor.
 */
package com.ralnotra.app.fragments

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The fragment registers itself as the OnDateSetListener of the dialog it builds, so the picker's
 * confirm action calls onDateSet on this same fragment instance.
 */
@Instrumented
class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener, TraceFieldInterface {
    /**
     * Callers pass the picker's zero-based month, and formatDateBody, reached through
     * formatAspect, turns it into a one-based month; for example year 123, month 0 and dayOfMonth
     * 5 come back as 05.01.0123.
     */
    @SuppressLint("DefaultLocale")
    fun format(year: Int, month: Int, dayOfMonth: Int): String {
        // The arguments are boxed into an array in declaration order. The same join point object
        // is passed both as a plain JoinPoint and cast to ProceedingJoinPoint, and only the cast
        // reference reaches the body and the telemetry call.
        val point = Factory.makeJP(DatePickerFragment.formatJoinPoint, this, this, arrayOf<Any?>(year, month, dayOfMonth))
        // The aspect is typed Any, so the result is cast back to String; formatAspect returns the
        // formatted text it got from the body.
        return DatePickerFragment.formatAspect(
            this,
            year,
            month,
            dayOfMonth,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        ) as String
    }

    /**
     * This runs each time the dialog is created, so the starting date is read again from the
     * ViewModel and a date saved earlier reappears.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val point = Factory.makeJP(DatePickerFragment.onCreateDialogJoinPoint, this, this, savedInstanceState)
        return DatePickerFragment.createDialogAspect(
            this,
            savedInstanceState,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        ) as Dialog
    }

    /**
     * The DatePickerDialog calls this when the user confirms, with month zero-based as DatePicker
     * reports it. It goes through dateSetAspect to saveDateBody, which formats the values and
     * stores them in the activity's ViewModel.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val point = Factory.makeJP(DatePickerFragment.onDateSetJoinPoint, this, this, arrayOf<Any?>(view, year, month, dayOfMonth))
        DatePickerFragment.dateSetAspect(
            this,
            view,
            year,
            month,
            dayOfMonth,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    override fun _nr_setTrace(trace: Trace?) {
    }

    /**
     * Dialog creation and date selection both obtain this through
     * ViewModelProviders.of(requireActivity()), so they share one instance while the activity
     * lives. The value is also mirrored into SharedPreferences, so it is still there after the
     * process restarts.
     */
    class DatePickerViewModel constructor() : ViewModel() {
        @JvmField
        var date: MutableLiveData<String> = MutableLiveData<String>()

        /**
         * The value is persisted and then posted, both in setDateBody. putString with null acts
         * like removing the key, so a later load falls back to the default null.
         */
        fun setDate(dateValue: String?) {
            val point = Factory.makeJP(DatePickerFragment.DatePickerViewModel.setDateJoinPoint, this, this, dateValue)
            DatePickerFragment.DatePickerViewModel.setDateAspect(
                this,
                dateValue,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            )
        }

        /**
         * This returns the same LiveData object held in the date field, typed as read-only;
         * telemetry receives that object, not its current string.
         */
        fun getDate(): LiveData<String> {
            val point = Factory.makeJP(DatePickerFragment.DatePickerViewModel.getDateJoinPoint, this, this)
            return DatePickerFragment.DatePickerViewModel.getDateAspect(
                this,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            ) as LiveData<String>
        }

        /**
         * This companion is initialized with the ViewModel class, so the lateinit descriptors are
         * set before setDate or getDate builds a join point; reading one earlier would throw
         * UninitializedPropertyAccessException.
         */
        companion object {
            // Join point descriptors, created once when the class is initialized
            lateinit var removeDateJoinPoint: JoinPoint.StaticPart

            lateinit var getDateJoinPoint: JoinPoint.StaticPart

            lateinit var setDateJoinPoint: JoinPoint.StaticPart

            init {
                `ajc$preClinit`()
            }

            @JvmStatic
            fun `ajc$preClinit`() {
                // Each makeSJP call pairs a join point kind with a method signature built from
                // modifiers, name, declaring type, parameter types, parameter names, exceptions
                // and return type, all given as strings.
                val factory: Factory = Factory("DatePickerFragment.java", DatePickerFragment.DatePickerViewModel::class.java)
                removeDateJoinPoint = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1",
                        "removeDate",
                        "com.ralnotra.app.fragments.DatePickerFragment\$DatePickerViewModel",
                        "",
                        "",
                        "",
                        "void"
                    ),
                    89
                )
                getDateJoinPoint = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("1", "getDate", "com.ralnotra.app.fragments.DatePickerFragment\$DatePickerViewModel", "", "", "", "androidx.lifecycle.LiveData"),
                    98
                )
                setDateJoinPoint = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("0", "setDate", "com.ralnotra.app.fragments.DatePickerFragment\$DatePickerViewModel", "java.lang.String", "dateValue", "", "void"),
                    102
                )
            }

            // Runs the body and reports the result to the telemetry manager
            @JvmStatic
            fun getDateAspect(model: DatePickerFragment.DatePickerViewModel, point: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
                // The body runs before logging so that the returned LiveData can be attached to
                // the telemetry record.
                val liveData: LiveData<String> = DatePickerFragment.DatePickerViewModel.getDateBody(
                    model,
                    proceedingJoinPoint
                )
                val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
                // When getTelemetryManager returns null, the safe call skips logging and the
                // LiveData is still returned.
                telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, liveData)
                return liveData
            }

            /**
             * This returns null because setDate has no result, so telemetry logs null. If
             * setDateBody throws, the exception propagates before the logging call is reached.
             */
            @JvmStatic
            fun setDateAspect(model: DatePickerFragment.DatePickerViewModel, dateValue: String?, point: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
                DatePickerFragment.DatePickerViewModel.setDateBody(model, dateValue, proceedingJoinPoint)
                val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
                telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
                return null
            }

            @JvmStatic
            fun getDateBody(model: DatePickerFragment.DatePickerViewModel, joinPoint: JoinPoint?): LiveData<String> {
                return model.date
            }

            @JvmStatic
            fun setDateBody(model: DatePickerFragment.DatePickerViewModel, dateValue: String?, joinPoint: JoinPoint?) {
                // The file name and key must match the ones read in the init block below. apply()
                // updates the in-memory preferences at once and writes to disk asynchronously.
                ApplicationContext.getAppContext().getSharedPreferences(
                    "bonus_debug",
                    Context.MODE_MULTI_PROCESS
                )
                    .edit()
                    .putString(
                        "DEBUG_SHARED_PREFERENCES_KEY_DATE",
                        dateValue
                    ).apply()
                // postValue dispatches to the main thread, so getValue() right after setDate can
                // still return the old value until the posted update runs. If several posts arrive
                // before it runs, observers see only the last one.
                model.date.postValue(dateValue)
            }
        }

        /**
         * The stored date is loaded when the ViewModel is constructed. It is null if nothing was
         * ever saved. The value is set directly, so getValue() returns it straight away.
         */
        init {
            // setValue throws when called off the main thread, so the ViewModel must first be
            // requested on the main thread.
            this.date.setValue(
                ApplicationContext.getAppContext().getSharedPreferences(
                    "bonus_debug", Context.MODE_MULTI_PROCESS
                ).getString("DEBUG_SHARED_PREFERENCES_KEY_DATE", null)
            )
        }
    }

    /**
     * This companion is initialized together with DatePickerFragment, so the descriptors read by
     * format, onCreateDialog and onDateSet are assigned before any instance can call those
     * methods.
     */
    companion object {
        // Join point descriptors, created once when the class is initialized
        lateinit var newInstanceJoinPoint: JoinPoint.StaticPart

        lateinit var onCreateDialogJoinPoint: JoinPoint.StaticPart

        lateinit var onDateSetJoinPoint: JoinPoint.StaticPart

        lateinit var formatJoinPoint: JoinPoint.StaticPart

        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            // The join point built from each static part carries these signature strings, and they
            // are what logMethodExecution receives through the ProceedingJoinPoint.
            val factory: Factory = Factory("DatePickerFragment.java", DatePickerFragment::class.java)
            newInstanceJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9",
                    "newInstance",
                    "com.ralnotra.app.fragments.DatePickerFragment",
                    "",
                    "",
                    "",
                    "com.ralnotra.app.fragments.DatePickerFragment"
                ),
                36
            )
            onCreateDialogJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onCreateDialog", "com.ralnotra.app.fragments.DatePickerFragment", "android.os.Bundle", "savedInstanceState", "", "android.app.Dialog"),
                42
            )
            onDateSetJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onDateSet", "com.ralnotra.app.fragments.DatePickerFragment", "android.widget.DatePicker:int:int:int", "view:year:month:dayOfMonth", "", "void"),
                67
            )
            formatJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("2", "format", "com.ralnotra.app.fragments.DatePickerFragment", "int:int:int", "year:month:dayOfMonth", "", "java.lang.String"),
                74
            )
        }

        // Runs the body and reports the result to the telemetry manager
        @JvmStatic
        fun createDialogAspect(fragment: DatePickerFragment, bundle: Bundle?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result: Dialog = createDialogBody(fragment, bundle, proceedingJoinPoint)
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gTManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun dateSetAspect(fragment: DatePickerFragment, view: DatePicker?, year: Int, month: Int, dayOfMonth: Int, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The result stays null because onDateSet has no return value; null is both what
            // telemetry logs and what the wrapper returns.
            val result: Any? = null
            saveDateBody(fragment, view, year, month, dayOfMonth, proceedingJoinPoint)
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gTManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun formatAspect(fragment: DatePickerFragment, year: Int, month: Int, dayOfMonth: Int, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any {
            val formattedDate: String = DatePickerFragment.formatDateBody(fragment, year, month, dayOfMonth, proceedingJoinPoint)
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gTManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, formattedDate)
            return formattedDate
        }

        @JvmStatic
        fun createDialogBody(fragment: DatePickerFragment, bundle: Bundle?, joinPoint: JoinPoint?): Dialog {
            // The calendar starts at the current moment in the default time zone. Only its year,
            // month and day fields are read below, so the time of day has no effect.
            val calendar: Calendar = Calendar.getInstance()
            // getValue() returns the value synchronously. It is set on first use because the
            // ViewModel's init uses setValue, but a date posted by setDate and not yet dispatched
            // is not seen here.
            val value: String? = ViewModelProviders.of(fragment.requireActivity()).get(
                DatePickerFragment.DatePickerViewModel::class.java
            ).getDate().getValue()
            // Falls back to today when no valid date is stored
            try {
                // Null is replaced before parsing. parse(null) would throw NullPointerException,
                // which is not a ParseException and would escape the catch below.
                val date: String = value ?: ""
                // The pattern matches formatDateBody's output, so a saved 05.01.0123 parses back
                // to day 5, month index 0 and year 123. SimpleDateFormat is lenient by default, so
                // an out-of-range day rolls into the next month instead of failing.
                calendar.setTime(
                    SimpleDateFormat(
                        "dd.MM.yyyy",
                        Locale.GERMANY
                    ).parse(date)
                )
            } catch (parseException: ParseException) {
            }
            // Passing the fragment as the listener ties the confirm action to onDateSet.
            // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so no
            // adjustment is made here.
            return DatePickerDialog(
                fragment.requireActivity(),
                fragment,
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )
        }

        @JvmStatic
        fun saveDateBody(fragment: DatePickerFragment, view: DatePicker?, year: Int, month: Int, dayOfMonth: Int, joinPoint: JoinPoint?) {
            // format goes through its own aspect wrapper, so when a telemetry manager exists, one
            // date selection logs format, setDate and onDateSet, with onDateSet logged last.
            ViewModelProviders.of(fragment.requireActivity()).get(
                DatePickerFragment.DatePickerViewModel::class.java
            ).setDate(fragment.format(year, month, dayOfMonth))
        }

        @JvmStatic
        fun formatDateBody(fragment: DatePickerFragment, year: Int, month: Int, dayOfMonth: Int, joinPoint: JoinPoint?): String {
            // Locale.US keeps the digits ASCII whatever the device locale. month + 1 converts the
            // zero-based month, and %04d pads short years, so day 5, month 0 and year 123 give
            // 05.01.0123.
            return String.format(Locale.US, "%02d.%02d.%04d", Integer.valueOf(dayOfMonth), Integer.valueOf(month + 1), Integer.valueOf(year))
        }
    }
}
