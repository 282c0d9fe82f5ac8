/*
 * Shows a 24-hour time picker dialog that reads its start time from, and writes the chosen time
 * to, an activity-scoped view model. That view model also persists the value in shared
 * preferences. onCreateDialog parses the view model's string as "HH:mm" and opens the dialog at
 * that time, falling back to the current time when the string is null or fails to parse. onTimeSet
 * formats the choice back to "HH:mm" and stores it through setTime. The view model restores the
 * saved string when it is created. Each tracked method builds an AspectJ join point and goes
 * through an around method that runs the body and then reports to the telemetry manager.
 */
package com.ralnotra.app.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.widget.TimePicker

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
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The fragment is itself the OnTimeSetListener handed to the dialog, so the user's choice comes
 * back through onTimeSet on this instance.
 */
@Instrumented
class TimePickerFragment : DialogFragment(), TimePickerDialog.OnTimeSetListener, TraceFieldInterface {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val point = Factory.makeJP(onCreateDialogPoint, this, this, savedInstanceState)
        return aroundCreateDialog(this, savedInstanceState, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * The view model is looked up on requireActivity(), which throws if the fragment is not
     * attached, and is shared with anything else in that activity.
     */
    fun onCreateDialog(savedInstanceState: Bundle?, joinPoint: JoinPoint?): Dialog {
        val calendar = Calendar.getInstance()
        try {
            // A null value becomes "", which throws ParseException; the empty catch then leaves
            // calendar at the current time. Parsing is lenient, so "25:30" rolls over to 01:30 the
            // next day, and only the hour and minute are read below.
            calendar.time = SimpleDateFormat("HH:mm", Locale.GERMANY)
                .parse(
                    ViewModelProviders.of(requireActivity())
                        .get(TimePickerViewModel::class.java).time.value ?: ""
                )
        } catch (ignored: ParseException) {
        }
        // Example: "07:05" gives hour 7 and minute 5; the parsed date itself is ignored.
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        // The final true asks for the 24-hour view, matching the HH pattern.
        return TimePickerDialog(requireActivity(), this, hour, minute, true)
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        val point = Factory.makeJP(onTimeSetPoint, this, this, arrayOf<Any?>(view, Conversions.intObject(hourOfDay), Conversions.intObject(minute)))
        aroundOnTimeSet(this, view, hourOfDay, minute, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Writes through setTime, so the value is persisted and posted, and the next dialog opens at
     * this time.
     */
    fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int, joinPoint: JoinPoint?) {
        ViewModelProviders.of(requireActivity()).get(TimePickerViewModel::class.java).setTime(format(hourOfDay, minute))
    }

    @SuppressLint("DefaultLocale")
    fun format(hourOfDay: Int, minute: Int): String {
        val point = Factory.makeJP(formatPoint, this, this, Conversions.intObject(hourOfDay), Conversions.intObject(minute))
        return aroundFormat(this, hourOfDay, minute, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun onFormat(hourOfDay: Int, minute: Int, joinPoint: JoinPoint?): String {
        return String.format(Locale.US, "%02d:%02d", hourOfDay, minute)
    }

    /**
     * Required by TraceFieldInterface; the body is empty, so the trace is not stored.
     */
    override fun _nr_setTrace(trace: Trace?) {
    }

    /**
     * timeLiveData is public as a field, while the time getter returns the same object through a
     * tracked call.
     */
    class TimePickerViewModel : ViewModel() {
        @JvmField val timeLiveData: MutableLiveData<String> = MutableLiveData<String>()
        val time: LiveData<String>
            get() {
                val point = Factory.makeJP(getTimePoint, this, this)
                return aroundGetTime(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
            }

        fun onGetTime(joinPoint: JoinPoint?): LiveData<String> {
            return timeLiveData
        }

        /**
         * A null timeValue is allowed; putString with null removes the stored key, and observers
         * receive null.
         */
        fun setTime(timeValue: String?) {
            val point = Factory.makeJP(setTimePoint, this, this, timeValue)
            aroundSetTime(this, timeValue, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        fun onSetTime(timeValue: String?, joinPoint: JoinPoint?) {
            // Preferences are written first with apply(), which saves asynchronously; postValue
            // then delivers on the main thread later, so reading value straight after setTime can
            // still show the old time.
            ApplicationContext.getAppContext()
                .getSharedPreferences("bonus_debug", Context.MODE_MULTI_PROCESS).edit()
                .putString("DEBUG_SHARED_PREFERENCES_KEY_TIME", timeValue).apply()
            timeLiveData.postValue(timeValue)
        }

        /**
         * Restores the last saved time, or null when none was stored. The value is set directly,
         * so it can be read as soon as the view model exists.
         */
        init {
            // A missing key yields null, which leaves the dialog falling back on the current time.
            val time = ApplicationContext.getAppContext()
                .getSharedPreferences("bonus_debug", Context.MODE_MULTI_PROCESS)
                .getString("DEBUG_SHARED_PREFERENCES_KEY_TIME", null)
            timeLiveData.value = time
        }

        /**
         * The static parts are built when the companion is initialized; the getTime and setTime
         * wrappers read them, and an uninitialized read would throw.
         */
        companion object {
            lateinit var removeTimePoint: JoinPoint.StaticPart
            lateinit var getTimePoint: JoinPoint.StaticPart
            lateinit var setTimePoint: JoinPoint.StaticPart

            init {
                initJoinPoints()
            }

            @JvmStatic
            fun initJoinPoints() {
                // This Factory is keyed on the view model class, separate from the fragment's own
                // Factory below.
                val factory = Factory("TimePickerFragment.java", TimePickerViewModel::class.java)
                removeTimePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeTime", "com.ralnotra.app.fragments.TimePickerFragment\$TimePickerViewModel", "", "", "", "void"), 88)
                getTimePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTime", "com.ralnotra.app.fragments.TimePickerFragment\$TimePickerViewModel", "", "", "", "androidx.lifecycle.LiveData"), 97)
                setTimePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTime", "com.ralnotra.app.fragments.TimePickerFragment\$TimePickerViewModel", "java.lang.String", "timeValue", "", "void"), 101)
            }

            /**
             * Reports the LiveData object itself as the result and returns it unchanged.
             */
            @JvmStatic
            fun aroundGetTime(model: TimePickerViewModel, jp: JoinPoint?, aspect: AspectLogging?, joinPoint: ProceedingJoinPoint): LiveData<String> {
                val data: LiveData<String> = model.onGetTime(joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                manager?.trackExecution(joinPoint, 0L, 0L, data)
                return data
            }

            /**
             * Runs onSetTime first; reporting happens only after the preference write and post
             * have been issued.
             */
            @JvmStatic
            fun aroundSetTime(model: TimePickerViewModel, timeValue: String?, jp: JoinPoint?, aspect: AspectLogging?, joinPoint: ProceedingJoinPoint) {
                model.onSetTime(timeValue, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                manager?.trackExecution(joinPoint, 0L, 0L, null)
            }
        }
    }

    /**
     * Static parts for the fragment's tracked methods, filled once by initJoinPoints when the
     * companion is initialized.
     */
    companion object {
        lateinit var newInstancePoint: JoinPoint.StaticPart
        lateinit var onCreateDialogPoint: JoinPoint.StaticPart
        lateinit var onTimeSetPoint: JoinPoint.StaticPart
        lateinit var formatPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("TimePickerFragment.java", TimePickerFragment::class.java)
            newInstancePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newInstance", "com.ralnotra.app.fragments.TimePickerFragment", "", "", "", "com.ralnotra.app.fragments.TimePickerFragment"), 37)
            onCreateDialogPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateDialog", "com.ralnotra.app.fragments.TimePickerFragment", "android.os.Bundle", "savedInstanceState", "", "android.app.Dialog"), 43)
            onTimeSetPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTimeSet", "com.ralnotra.app.fragments.TimePickerFragment", "android.widget.TimePicker:int:int", "view:hourOfDay:minute", "", "void"), 66)
            formatPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "format", "com.ralnotra.app.fragments.TimePickerFragment", "int:int", "hourOfDay:minute", "", "java.lang.String"), 73)
        }

        /**
         * The dialog is fully built before it is reported, and the same instance is returned to
         * the framework.
         */
        @JvmStatic
        fun aroundCreateDialog(fragment: TimePickerFragment, savedInstanceState: Bundle?, jp: JoinPoint?, aspect: AspectLogging?, joinPoint: ProceedingJoinPoint): Dialog {
            val dialog: Dialog = fragment.onCreateDialog(savedInstanceState, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, dialog)
            return dialog
        }

        @JvmStatic
        fun aroundOnTimeSet(fragment: TimePickerFragment, view: TimePicker?, hourOfDay: Int, minute: Int, jp: JoinPoint?, aspect: AspectLogging?, joinPoint: ProceedingJoinPoint) {
            fragment.onTimeSet(view, hourOfDay, minute, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
        }

        /**
         * The formatted string is both reported and returned, so telemetry sees the exact "HH:mm"
         * value stored by onTimeSet.
         */
        @JvmStatic
        fun aroundFormat(fragment: TimePickerFragment, hourOfDay: Int, minute: Int, jp: JoinPoint?, aspect: AspectLogging?, joinPoint: ProceedingJoinPoint): String {
            val formatted: String = fragment.onFormat(hourOfDay, minute, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, formatted)
            return formatted
        }
    }
}
