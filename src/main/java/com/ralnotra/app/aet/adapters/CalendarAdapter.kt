/*
 * Builds a month grid for an Android grid view. The grid holds seven weekday header cells, then
 * the trailing days of the previous month, every day of the response's month, and the leading days
 * of the next month until the cell count is a multiple of seven. The constructor reads the month,
 * year, today's date, today's schedule entry and the played dates once, then fills dayLabels,
 * which getCount, getItem and getView all read. For each cell, getView resets a reused view and
 * writes the day number; populateCalendarDates then uses the schedule and played dates to hide the
 * number, keep it, or replace it with an icon, and it makes only today's cell clickable. Each
 * instance method builds a join point and passes through a companion "Around" function, which runs
 * the matching "Body" and then logs the call and its result if McDTelemetryManager returns a
 * manager.
 */
package com.ralnotra.app.aet.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.ralnotra.app.R
import com.ralnotra.app.aet.models.AETEngagementTrackingModel
import com.ralnotra.app.aet.models.CalendarEventModel
import com.ralnotra.app.aet.models.CalendarResponseModel
import com.ralnotra.app.aet.util.AETEngagementTracker
import com.ralnotra.app.aet.util.AsyncBitmapHelper
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.aet.util.CoreDateUtil
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdglobaltelemetry.GTManager
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Adapter for a single month. response must be non-null with a month from 1 to 12, because the
 * init block dereferences it and the month indexes daysPerMonth. context must be an Activity,
 * because getView casts it to inflate cells. iconBaseUrl is prefixed to the icon names taken from
 * schedule entries, and todayDescriptionSuffix is appended to today's spoken description.
 */
class CalendarAdapter(var context: Context, var iconBaseUrl: String?, var todayDescriptionSuffix: String?, var response: CalendarResponseModel?) : BaseAdapter() {

    /**
     * Points at the first day of the displayed month. populateMonth reads its weekday, and
     * daysInMonth calls it for the leap-year test.
     */
    lateinit var calendar: GregorianCalendar
    /**
     * One-based month, so 1 is January, copied from the response along with the full year below.
     */
    var month: Int = 0
    var year: Int = 0
    /**
     * Total number of cells, including the seven header cells. Once populateMonth finishes it is a
     * multiple of seven, because the padding loop stops only then.
     */
    var cellCount: Int = 0
    /**
     * Number of previous-month cells between the headers and day 1. It equals the weekday index of
     * day 1, counting Sunday as 0.
     */
    var leadingDayCount: Int = 0
    /**
     * Starts at 1 and is incremented after each next-month cell, so it ends one above the number
     * of those cells. getDate relies on this to find the index of the month's last day.
     */
    var nextMonthDayCount: Int = 0
    /**
     * Abbreviated weekday names from Sunday to Saturday, copied into the first seven labels.
     */
    lateinit var shortDayNames: Array<String?>
    /**
     * Cell texts in grid order: the weekday headers first, then day numbers as strings. Its size
     * is the adapter's count.
     */
    var dayLabels = mutableListOf<String?>()
    /**
     * Full month names indexed by month minus one. They are used to build the spoken description
     * of each date cell.
     */
    lateinit var accessibilityMonthNames: Array<String?>
    /**
     * Full weekday names, read as the spoken description of the header cells at positions 0 to 6.
     */
    lateinit var accessibilityDayNames: Array<String?>
    /**
     * Default color for day numbers. It comes from today's schedule entry when that entry has a
     * dayColor.
     */
    var dayTextColor: Int = 0
    @JvmField
    var listener: CalendarListener? = null
    /**
     * Compared, ignoring case, with strings built by dateToString, so today is recognized only
     * when CoreDateUtil returns the same year-month-day form.
     */
    var todayDate: String? = ""
    /**
     * The schedule entry whose date matches today, or null. It supplies today's icons and colors,
     * and the past-played icon.
     */
    var todayEvent: CalendarEventModel? = null
    @JvmField
    var playedDates: ArrayList<String>? = null

    init {
        // Month and year come first because the calendar, the day-count lookups and populateMonth
        // below all depend on them.
        month = response!!.month
        year = response!!.year
        // todayDate must be set before findEventInResponse, which searches the schedule for it.
        todayDate = CoreDateUtil.getCurrentDate()
        todayEvent = findEventInResponse()
        playedDates = getPlayedDates()
        // GregorianCalendar months are zero-based, hence month - 1. For example, month 3 and year
        // 2024 give 1 March 2024.
        calendar = GregorianCalendar(year, month - 1, 1)

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
        // malformed dayColor makes construction fail.
        dayTextColor = if (todayEvent != null && !TextUtils.isEmpty(todayEvent!!.dayColor)) {
            Color.parseColor(todayEvent!!.dayColor)
        } else {
            context.resources.getColor(R.color.mcd_white)
        }

        // The name arrays must exist before populateMonth, which copies shortDayNames into the
        // header row.
        shortDayNames = setupDayStrings()
        accessibilityDayNames = setupAccessibilityDayStrings()
        accessibilityMonthNames = setupAccessibilityMonthStrings()

        // Runs last because it needs calendar, month, year and shortDayNames to be set already.
        populateMonth()
    }

    companion object {

        /**
         * Days per month in a common year, indexed by month minus one. February gets its extra day
         * in daysInMonthBody.
         */
        @JvmField
        val daysPerMonth = intArrayOf(31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
        /**
         * Static descriptions of each routed method. The companion init creates them once, and
         * every call passes one to Factory.makeJP.
         */
        lateinit var populateMonthJoinPoint: JoinPoint.StaticPart
        lateinit var daysInMonthJoinPoint: JoinPoint.StaticPart
        lateinit var hasPlayedJoinPoint: JoinPoint.StaticPart
        lateinit var hasCalendarEventJoinPoint: JoinPoint.StaticPart
        lateinit var dateToStringJoinPoint: JoinPoint.StaticPart
        lateinit var setupAccessibilityDayStringsJoinPoint: JoinPoint.StaticPart
        lateinit var setupDayStringsJoinPoint: JoinPoint.StaticPart
        lateinit var setupAccessibilityMonthStringsJoinPoint: JoinPoint.StaticPart
        lateinit var findEventInResponseJoinPoint: JoinPoint.StaticPart
        lateinit var setListenerJoinPoint: JoinPoint.StaticPart
        lateinit var getPlayedDatesJoinPoint: JoinPoint.StaticPart
        lateinit var dayClickJoinPoint: JoinPoint.StaticPart
        lateinit var isTodayJoinPoint: JoinPoint.StaticPart
        lateinit var getDateJoinPoint: JoinPoint.StaticPart
        lateinit var getCountJoinPoint: JoinPoint.StaticPart
        lateinit var getItemJoinPoint: JoinPoint.StaticPart
        lateinit var getItemIdJoinPoint: JoinPoint.StaticPart
        lateinit var getViewJoinPoint: JoinPoint.StaticPart
        lateinit var populateCalendarDatesJoinPoint: JoinPoint.StaticPart
        lateinit var populateCurrentMonthDatesJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        /**
         * Each description records the method's name, the class that declares it, and its
         * parameter and return types, so telemetry can identify the call. These must exist before
         * any instance method runs, and the companion init ensures that.
         */
        fun initJoinPoints() {
            val factory = Factory("CalendarAdapter.java", CalendarAdapter::class.java)
            populateMonthJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "populateMonth", "com.ralnotra.app.aet.adapters.CalendarAdapter", "", "", "", "void"), 108)
            daysInMonthJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "daysInMonth", "com.ralnotra.app.aet.adapters.CalendarAdapter", "int", "month", "", "int"), 141)
            hasPlayedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "hasPlayed", "com.ralnotra.app.aet.adapters.CalendarAdapter", "java.lang.String", "dayPlayed", "", "boolean"), 291)
            hasCalendarEventJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "hasCalendarEvent", "com.ralnotra.app.aet.adapters.CalendarAdapter", "[I", "date", "", "boolean"), 302)
            dateToStringJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "dateToString", "com.ralnotra.app.aet.adapters.CalendarAdapter", "[I", "date", "", "java.lang.String"), 313)
            setupAccessibilityDayStringsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setupAccessibilityDayStrings", "com.ralnotra.app.aet.adapters.CalendarAdapter", "", "", "", "[Ljava.lang.String;"), 330)
            setupDayStringsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setupDayStrings", "com.ralnotra.app.aet.adapters.CalendarAdapter", "", "", "", "[Ljava.lang.String;"), 344)
            setupAccessibilityMonthStringsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setupAccessibilityMonthStrings", "com.ralnotra.app.aet.adapters.CalendarAdapter", "", "", "", "[Ljava.lang.String;"), 358)
            findEventInResponseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "findEventInResponse", "com.ralnotra.app.aet.adapters.CalendarAdapter", "", "", "", "com.ralnotra.app.aet.models.CalendarEventModel"), 377)
            setListenerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setListener", "com.ralnotra.app.aet.adapters.CalendarAdapter", "com.ralnotra.app.aet.adapters.CalendarAdapter\$CalendarListener", "listener", "", "void"), 388)
            getPlayedDatesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getPlayedDates", "com.ralnotra.app.aet.adapters.CalendarAdapter", "", "", "", "java.util.ArrayList"), 392)
            dayClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$populateCurrentMonthDates\$0", "com.ralnotra.app.aet.adapters.CalendarAdapter", "android.view.View", "view", "", "void"), 277)
            isTodayJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isToday", "com.ralnotra.app.aet.adapters.CalendarAdapter", "java.lang.String", "date", "", "boolean"), 149)
            getDateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getDate", "com.ralnotra.app.aet.adapters.CalendarAdapter", "int", "position", "", "[I"), 156)
            getCountJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCount", "com.ralnotra.app.aet.adapters.CalendarAdapter", "", "", "", "int"), 191)
            getItemJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItem", "com.ralnotra.app.aet.adapters.CalendarAdapter", "int", "position", "", "java.lang.Object"), 196)
            getItemIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItemId", "com.ralnotra.app.aet.adapters.CalendarAdapter", "int", "position", "", "long"), 201)
            getViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getView", "com.ralnotra.app.aet.adapters.CalendarAdapter", "int:android.view.View:android.view.ViewGroup", "position:convertView:parent", "", "android.view.View"), 207)
            populateCalendarDatesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "populateCalendarDates", "com.ralnotra.app.aet.adapters.CalendarAdapter", "int:com.ralnotra.app.aet.adapters.CalendarAdapter\$CellViewHolder:android.view.View", "position:viewHolder:convertView", "", "void"), 227)
            populateCurrentMonthDatesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "populateCurrentMonthDates", "com.ralnotra.app.aet.adapters.CalendarAdapter", "java.lang.String:com.ralnotra.app.aet.adapters.CalendarAdapter\$CellViewHolder:java.lang.String:android.view.View", "dateString:viewHolder:accessibilityString:convertView", "", "void"), 250)
        }

        /**
         * Every Around/Body pair follows the same pattern. The Around function runs the Body and
         * boxes a primitive result with Conversions. If a telemetry manager exists, it logs the
         * join point with zero timings and the result. It then returns the result, which the
         * instance method unboxes.
         */
        fun getCountAround(adapter: CalendarAdapter, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.intObject(getCountBody(adapter, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        fun getCountBody(adapter: CalendarAdapter, point: JoinPoint): Int {
            // The count includes the seven header cells, so a 30-day month that starts on
            // Wednesday has 7 + 3 + 30 + 2 = 42 cells.
            return adapter.dayLabels.size
        }

        fun getItemAround(adapter: CalendarAdapter, position: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = getItemBody(adapter, position, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        fun getItemBody(adapter: CalendarAdapter, position: Int, point: JoinPoint): Any? {
            // Returns either a header name or a day-number string. A position outside the label
            // list throws.
            return adapter.dayLabels[position]
        }

        fun getItemIdAround(adapter: CalendarAdapter, position: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.longObject(getItemIdBody(adapter, position, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        fun getItemIdBody(adapter: CalendarAdapter, position: Int, point: JoinPoint): Long {
            // Positions double as item ids.
            return position.toLong()
        }

        fun getViewAround(adapter: CalendarAdapter, position: Int, convertView: View?, parent: ViewGroup?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = getViewBody(adapter, position, convertView, parent, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Reuses convertView and the holder stored in its tag when a view is supplied; otherwise
         * it inflates a new cell and stores its holder in the tag. Either way, every cell view
         * carries exactly one holder.
         */
        fun getViewBody(adapter: CalendarAdapter, position: Int, convertView: View?, parent: ViewGroup?, point: JoinPoint): View {
            val cellView: View
            val holder: CellViewHolder
            if (convertView == null) {
                // Throws ClassCastException if the adapter's context is not an Activity.
                cellView = (adapter.context as Activity).layoutInflater.inflate(R.layout.grid_item_calendar, parent, false)
                holder = CellViewHolder(cellView)
                cellView.tag = holder
            } else {
                cellView = convertView
                holder = cellView.tag as CellViewHolder
            }
            // The text color is reset because populateCurrentMonthDates may have changed it on a
            // reused view.
            holder.getDateText().setTextColor(adapter.dayTextColor)
            // Recycled cells may also still hold the image, description and click listener of a
            // today or played cell.
            holder.getDateImage().background = null
            holder.getDateImage().setImageDrawable(null)
            holder.getDateImage().contentDescription = null
            cellView.setOnClickListener(null)
            // setOnClickListener marks a view as clickable even when it is given null, so
            // clickability is switched off after clearing the listener.
            cellView.isClickable = false
            // Single-digit days are shown with a leading zero
            if (adapter.dayLabels[position]!!.length == 1) {
                // For example, the label "5" becomes "05". populateCalendarDates later appends
                // this padded text to the month name.
                holder.getDateText().text = "0" + adapter.dayLabels[position]
            } else {
                holder.getDateText().text = adapter.dayLabels[position]
            }
            // Runs after the text is set, because it reads that text for the spoken description
            // and may blank it.
            adapter.populateCalendarDates(position, holder, cellView)
            return cellView
        }

        fun isTodayAround(adapter: CalendarAdapter, date: String, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isTodayBody(adapter, date, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The comparison ignores case, matching the test used by findEventInResponse.
         */
        fun isTodayBody(adapter: CalendarAdapter, date: String, point: JoinPoint): Boolean {
            if (date.equals(adapter.todayDate, ignoreCase = true)) {
                return true
            }
            return false
        }

        fun getDateAround(adapter: CalendarAdapter, position: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = getDateBody(adapter, position, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        // Returns {day, month, year} for a grid cell; header cells (first row) yield an empty array
        fun getDateBody(adapter: CalendarAdapter, position: Int, point: JoinPoint): IntArray {
            val date = IntArray(3)
            if (position <= 6) {
                return IntArray(0)
            }
            var leadingDays = adapter.leadingDayCount
            // Positions 7 to leadingDayCount + 6 hold previous-month days. Their number is parsed
            // back from the label, and January wraps to December of the previous year.
            if (position <= leadingDays + 7 - 1) {
                date[0] = Integer.parseInt(adapter.dayLabels[position])
                val month = adapter.month
                if (month == 1) {
                    date[1] = 12
                    date[2] = adapter.year - 1
                } else {
                    date[1] = month - 1
                    date[2] = adapter.year
                }
            } else if (position <= adapter.cellCount - adapter.nextMonthDayCount) {
                leadingDays += 7
                // The day number is the position minus the index just before day 1. With 3 leading
                // days, position 10 gives 10 - 9 = 1, and position 39 gives 30.
                date[0] = position - (leadingDays - 1)
                date[1] = adapter.month
                date[2] = adapter.year
            } else {
                // The remaining cells are next-month days, whose number is parsed from the label.
                // December wraps to January of the following year.
                date[0] = Integer.parseInt(adapter.dayLabels[position])
                val month = adapter.month
                if (month == 12) {
                    date[1] = 1
                    date[2] = adapter.year + 1
                } else {
                    date[1] = month + 1
                    date[2] = adapter.year
                }
            }
            return date
        }

        fun daysInMonthAround(adapter: CalendarAdapter, month: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.intObject(daysInMonthBody(adapter, month, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        fun daysInMonthBody(adapter: CalendarAdapter, month: Int, point: JoinPoint): Int {
            // A month outside 1 to 12 throws ArrayIndexOutOfBoundsException. Only February is
            // adjusted: in 2024 it gives 28 + 1 = 29, while in 2023 it stays 28.
            val days = daysPerMonth[month - 1]
            return if (month == 2 && adapter.calendar.isLeapYear(adapter.year)) days + 1 else days
        }

        fun populateMonthAround(adapter: CalendarAdapter, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            populateMonthBody(adapter, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Fills the grid: weekday headers, trailing days of the previous month,
        // the days of this month, then leading days of the next month up to a full week
        fun populateMonthBody(adapter: CalendarAdapter, point: JoinPoint) {
            // Only the label list is replaced here. cellCount, leadingDayCount and
            // nextMonthDayCount keep their values, so this must run once per adapter, as the
            // constructor does.
            adapter.dayLabels = ArrayList()
            val shortDayNames = adapter.shortDayNames
            var index = 0
            for (name in shortDayNames) {
                adapter.dayLabels.add(name)
                adapter.cellCount++
            }
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so this gives 0 for Sunday,
            // matching headers that start with Sunday. It is also the number of previous-month
            // cells.
            val firstWeekday = adapter.calendar.get(Calendar.DAY_OF_WEEK) - 1
            val month = adapter.month
            // The first previous-month day shown. For example, if the previous month has 31 days
            // and day 1 falls on a Wednesday (3), this gives 31 - 3 + 1 = 29, so the cells read
            // 29, 30, 31. For January the previous month is December.
            val previousMonthStart = (if (month == 1) adapter.daysInMonth(12) else adapter.daysInMonth(month - 1)) - firstWeekday + 1
            while (index < firstWeekday) {
                adapter.dayLabels.add((previousMonthStart + index).toString())
                adapter.leadingDayCount++
                adapter.cellCount++
                index++
            }
            val days = adapter.daysInMonth(adapter.month)
            for (day in 1..days) {
                adapter.dayLabels.add(day.toString())
                adapter.cellCount++
            }
            // Starts at 1 so the first next-month cell is labelled 1.
            adapter.nextMonthDayCount = 1
            // Pads the grid to full weeks. For example, 7 + 3 + 30 = 40 cells get two more,
            // labelled 1 and 2, leaving nextMonthDayCount at 3. A month that already ends a week
            // adds nothing and leaves nextMonthDayCount at 1.
            while (adapter.cellCount % 7 != 0) {
                adapter.dayLabels.add(adapter.nextMonthDayCount.toString())
                adapter.cellCount++
                adapter.nextMonthDayCount++
            }
        }

        fun hasCalendarEventAround(adapter: CalendarAdapter, date: IntArray, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(hasCalendarEventBody(adapter, date, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Matches the formatted date exactly, case included, against each schedule entry's date. A
         * null schedule means no cell has an event.
         */
        fun hasCalendarEventBody(adapter: CalendarAdapter, date: IntArray, point: JoinPoint): Boolean {
            val dateString = adapter.dateToString(date)
            for (event in adapter.response!!.schedule ?: return false) {
                if (event.date.equals(dateString)) {
                    return true
                }
            }
            return false
        }

        fun dateToStringAround(adapter: CalendarAdapter, date: IntArray, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = dateToStringBody(adapter, date, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The array holds {day, month, year}. Month and day are zero-padded to two digits, so {5,
         * 3, 2024} gives "2024-03-05", the form the schedule dates are compared in.
         */
        fun dateToStringBody(adapter: CalendarAdapter, date: IntArray, point: JoinPoint): String {
            val year = Integer.toString(date[2])
            val month = Integer.toString(date[1])
            val day = Integer.toString(date[0])
            return year + "-" + (if (month.length == 1) "0" + month else month) + "-" + (if (day.length == 1) "0" + day else day)
        }

        fun setupAccessibilityDayStringsAround(adapter: CalendarAdapter, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = setupAccessibilityDayStringsBody(adapter, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * DateFormatSymbols weekday arrays are indexed by Calendar.SUNDAY (1) through SATURDAY
         * (7), with index 0 unused. Indices 1 to 7 are therefore shifted to 0 to 6, with Sunday
         * first.
         */
        fun setupAccessibilityDayStringsBody(adapter: CalendarAdapter, point: JoinPoint): Array<String?> {
            val dayNames = arrayOfNulls<String>(7)
            val weekdays = DateFormatSymbols(Locale.getDefault()).weekdays
            dayNames[0] = weekdays[1]
            dayNames[1] = weekdays[2]
            dayNames[2] = weekdays[3]
            dayNames[3] = weekdays[4]
            dayNames[4] = weekdays[5]
            dayNames[5] = weekdays[6]
            dayNames[6] = weekdays[7]
            return dayNames
        }

        fun setupDayStringsAround(adapter: CalendarAdapter, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = setupDayStringsBody(adapter, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Uses the same shift as the full names, but with the abbreviated forms, giving a header
         * order of Sunday to Saturday in the default locale.
         */
        fun setupDayStringsBody(adapter: CalendarAdapter, point: JoinPoint): Array<String?> {
            val dayNames = arrayOfNulls<String>(7)
            val shortWeekdays = DateFormatSymbols(Locale.getDefault()).shortWeekdays
            dayNames[0] = shortWeekdays[1]
            dayNames[1] = shortWeekdays[2]
            dayNames[2] = shortWeekdays[3]
            dayNames[3] = shortWeekdays[4]
            dayNames[4] = shortWeekdays[5]
            dayNames[5] = shortWeekdays[6]
            dayNames[6] = shortWeekdays[7]
            return dayNames
        }

        fun setupAccessibilityMonthStringsAround(adapter: CalendarAdapter, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = setupAccessibilityMonthStringsBody(adapter, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The months array is indexed from 0 for January. Only the first twelve entries are
         * copied.
         */
        fun setupAccessibilityMonthStringsBody(adapter: CalendarAdapter, point: JoinPoint): Array<String?> {
            val monthNames = arrayOfNulls<String>(12)
            val months = DateFormatSymbols(Locale.getDefault()).months
            monthNames[0] = months[0]
            monthNames[1] = months[1]
            monthNames[2] = months[2]
            monthNames[3] = months[3]
            monthNames[4] = months[4]
            monthNames[5] = months[5]
            monthNames[6] = months[6]
            monthNames[7] = months[7]
            monthNames[8] = months[8]
            monthNames[9] = months[9]
            monthNames[10] = months[10]
            monthNames[11] = months[11]
            return monthNames
        }

        fun findEventInResponseAround(adapter: CalendarAdapter, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = findEventInResponseBody(adapter, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Returns the first schedule entry whose date equals todayDate, ignoring case. It returns
         * null when there is no response, no schedule, or no match.
         */
        fun findEventInResponseBody(adapter: CalendarAdapter, point: JoinPoint): CalendarEventModel? {
            val response = adapter.response
            if (response != null && response.schedule != null) {
                for (event in adapter.response!!.schedule!!) {
                    if (event.date.equals(adapter.todayDate, ignoreCase = true)) {
                        return event
                    }
                }
            }
            return null
        }

        fun setListenerAround(adapter: CalendarAdapter, listener: CalendarListener?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setListenerBody(adapter, listener, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Replaces any earlier listener; passing null removes it.
         */
        fun setListenerBody(adapter: CalendarAdapter, listener: CalendarListener?, point: JoinPoint) {
            adapter.listener = listener
        }

        fun getPlayedDatesAround(adapter: CalendarAdapter, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = getPlayedDatesBody(adapter, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Collects the date of each played campaign returned by AETEngagementTracker, and returns
         * an empty list when the tracker returns null. A model whose date is null throws.
         */
        fun getPlayedDatesBody(adapter: CalendarAdapter, point: JoinPoint): ArrayList<String> {
            val dates = ArrayList<String>()
            if (AETEngagementTracker.getPlayedCampaignsAET(ApplicationContext.getContext()) != null) {
                for (model: AETEngagementTrackingModel in AETEngagementTracker.getPlayedCampaignsAET(ApplicationContext.getContext())!!) {
                    dates.add(model.date!!)
                }
            }
            return dates
        }

        fun hasPlayedAround(adapter: CalendarAdapter, dayPlayed: String, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(hasPlayedBody(adapter, dayPlayed, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Case-insensitive membership test against the dates captured at construction. It returns
         * false when playedDates is null or empty.
         */
        fun hasPlayedBody(adapter: CalendarAdapter, dayPlayed: String, point: JoinPoint): Boolean {
            val playedDates = adapter.playedDates
            if (playedDates != null) {
                for (played in playedDates) {
                    if (played.equals(dayPlayed, ignoreCase = true)) {
                        return true
                    }
                }
            }
            return false
        }

        fun populateCalendarDatesAround(adapter: CalendarAdapter, position: Int, viewHolder: CellViewHolder, convertView: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            populateCalendarDatesBody(adapter, position, viewHolder, convertView, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Header positions get an empty date and only a spoken weekday name. For a date cell, the
         * spoken text is the full month name followed directly by the displayed day text, for
         * example the March name followed by "05".
         */
        fun populateCalendarDatesBody(adapter: CalendarAdapter, position: Int, viewHolder: CellViewHolder, convertView: View, point: JoinPoint) {
            val date = adapter.getDate(position)
            if (date.size > 0) {
                val dateString = adapter.dateToString(date)
                val accessibilityString = adapter.accessibilityMonthNames[date[1] - 1] + viewHolder.getDateText().text
                // Today's cell gets no text description here; populateCurrentMonthDates sets one
                // on the image instead.
                if (!adapter.isToday(dateString)) {
                    viewHolder.getDateText().contentDescription = accessibilityString
                }
                // Any day without a schedule entry, whether in the previous, current or next
                // month, shows no number.
                if (!adapter.hasCalendarEvent(date)) {
                    viewHolder.getDateText().text = ""
                } else {
                    adapter.populateCurrentMonthDates(dateString, viewHolder, accessibilityString, convertView)
                }
            } else {
                // Header positions 0 to 6 index the full weekday names directly.
                viewHolder.getDateText().contentDescription = adapter.accessibilityDayNames[position]
            }
        }

        fun populateCurrentMonthDatesAround(adapter: CalendarAdapter, dateString: String, viewHolder: CellViewHolder, accessibilityString: String, convertView: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            populateCurrentMonthDatesBody(adapter, dateString, viewHolder, accessibilityString, convertView, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Handles cells that have a schedule entry. Today's cell gets a played or not-played icon
         * plus a click listener, and a past played day gets a completed icon. Any other scheduled
         * day keeps its number and default color.
         */
        fun populateCurrentMonthDatesBody(adapter: CalendarAdapter, dateString: String, viewHolder: CellViewHolder, accessibilityString: String, convertView: View, point: JoinPoint) {
            // Reaching here with isToday true means hasCalendarEvent found an entry with today's
            // date, which is the entry findEventInResponse picked at construction. todayEvent is
            // therefore non-null below, provided the response's schedule has not changed since
            // then.
            if (adapter.isToday(dateString) && !TextUtils.isEmpty(viewHolder.getDateText().text)) {
                if (adapter.hasPlayed(dateString)) {
                    if (!TextUtils.isEmpty(adapter.todayEvent!!.todayPlayedIcon)) {
                        // Remote icons are loaded asynchronously into the image. The local
                        // drawable is used only when the entry gives no icon name.
                        AsyncBitmapHelper.asynchronousBitmapLoad(viewHolder.getDateImage(), adapter.iconBaseUrl + adapter.todayEvent!!.todayPlayedIcon)
                    } else {
                        viewHolder.getDateImage().background = convertView.context.resources.getDrawable(R.drawable.calendar_dot_completed_day_of)
                    }
                    // Blanking the number lets the icon stand for the day.
                    viewHolder.getDateText().text = ""
                } else {
                    if (!TextUtils.isEmpty(adapter.todayEvent!!.todayNotPlayedIcon)) {
                        AsyncBitmapHelper.asynchronousBitmapLoad(viewHolder.getDateImage(), adapter.iconBaseUrl + adapter.todayEvent!!.todayNotPlayedIcon)
                    } else {
                        viewHolder.getDateImage().background = convertView.context.resources.getDrawable(R.drawable.calendar_dot_current_day)
                    }
                    // An unplayed today uses playedTodayDayColor when it is present; otherwise it
                    // keeps the default day color.
                    val color = if (!TextUtils.isEmpty(adapter.todayEvent!!.playedTodayDayColor)) {
                        Color.parseColor(adapter.todayEvent!!.playedTodayDayColor)
                    } else {
                        adapter.dayTextColor
                    }
                    viewHolder.getDateText().setTextColor(color)
                }
                // The description moves to the image, with the suffix appended, and is cleared on
                // the text, so a screen reader reads the cell once.
                viewHolder.getDateImage().contentDescription = accessibilityString + " " + adapter.todayDescriptionSuffix
                viewHolder.getDateText().contentDescription = ""
                // Today's cell is the only one given a listener. A tap goes through handleDayClick
                // and then to the CalendarListener.
                convertView.setOnClickListener { clicked -> adapter.handleDayClick(clicked) }
            } else if (adapter.hasPlayed(dateString)) {
                val todayEvent = adapter.todayEvent
                if (todayEvent != null && !TextUtils.isEmpty(todayEvent.pastPlayedIcon)) {
                    AsyncBitmapHelper.asynchronousBitmapLoad(viewHolder.getDateImage(), adapter.iconBaseUrl + todayEvent.pastPlayedIcon)
                } else {
                    viewHolder.getDateImage().background = adapter.context.resources.getDrawable(R.drawable.calendar_dot_completed)
                }
                // Appends the localized "complete" string to the spoken date, and the number is
                // blanked so the icon stands for the day.
                viewHolder.getDateImage().contentDescription = accessibilityString + adapter.context.resources.getString(R.string.complete)
                viewHolder.getDateText().text = ""
            }
        }

        fun handleDayClickAround(adapter: CalendarAdapter, view: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleDayClickBody(adapter, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logClickExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun handleDayClickBody(adapter: CalendarAdapter, view: View, point: JoinPoint) {
            // Throws NullPointerException if no listener was set before today's cell is tapped.
            adapter.listener!!.onDayClicked()
        }
    }

    /**
     * Each override builds a join point that carries this adapter and its arguments, boxed where
     * they are primitive. It then unboxes or casts the result returned by the Around function.
     */
    override fun getCount(): Int {
        val joinPoint = Factory.makeJP(getCountJoinPoint, this, this)
        return Conversions.intValue(getCountAround(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    override fun getItem(position: Int): Any? {
        val joinPoint = Factory.makeJP(getItemJoinPoint, this, this, Conversions.intObject(position))
        return getItemAround(this, position, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun getItemId(position: Int): Long {
        val joinPoint = Factory.makeJP(getItemIdJoinPoint, this, this, Conversions.intObject(position))
        return Conversions.longValue(getItemIdAround(this, position, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val joinPoint = Factory.makeJP(getViewJoinPoint, this, this, arrayOf<Any?>(Conversions.intObject(position), convertView, parent))
        return getViewAround(this, position, convertView, parent, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as View
    }

    fun isToday(date: String): Boolean {
        val joinPoint = Factory.makeJP(isTodayJoinPoint, this, this, date)
        return Conversions.booleanValue(isTodayAround(this, date, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Returns {day, month, year}, or an empty array for header positions 0 to 6.
     */
    fun getDate(position: Int): IntArray {
        val joinPoint = Factory.makeJP(getDateJoinPoint, this, this, Conversions.intObject(position))
        return getDateAround(this, position, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as IntArray
    }

    /**
     * Expects a one-based month. It is called for the displayed month and for the month before it.
     */
    fun daysInMonth(month: Int): Int {
        val joinPoint = Factory.makeJP(daysInMonthJoinPoint, this, this, Conversions.intObject(month))
        return Conversions.intValue(daysInMonthAround(this, month, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Builds dayLabels and the cell counters that getDate later depends on.
     */
    fun populateMonth() {
        val joinPoint = Factory.makeJP(populateMonthJoinPoint, this, this)
        populateMonthAround(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * True only when a schedule entry's date equals the formatted date exactly.
     */
    fun hasCalendarEvent(date: IntArray): Boolean {
        val joinPoint = Factory.makeJP(hasCalendarEventJoinPoint, this, this, date)
        return Conversions.booleanValue(hasCalendarEventAround(this, date, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    fun dateToString(date: IntArray): String {
        val joinPoint = Factory.makeJP(dateToStringJoinPoint, this, this, date)
        return dateToStringAround(this, date, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as String
    }

    fun setupAccessibilityDayStrings(): Array<String?> {
        val joinPoint = Factory.makeJP(setupAccessibilityDayStringsJoinPoint, this, this)
        return setupAccessibilityDayStringsAround(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as Array<String?>
    }

    fun setupDayStrings(): Array<String?> {
        val joinPoint = Factory.makeJP(setupDayStringsJoinPoint, this, this)
        return setupDayStringsAround(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as Array<String?>
    }

    fun setupAccessibilityMonthStrings(): Array<String?> {
        val joinPoint = Factory.makeJP(setupAccessibilityMonthStringsJoinPoint, this, this)
        return setupAccessibilityMonthStringsAround(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as Array<String?>
    }

    fun findEventInResponse(): CalendarEventModel? {
        val joinPoint = Factory.makeJP(findEventInResponseJoinPoint, this, this)
        return findEventInResponseAround(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as CalendarEventModel?
    }

    fun setListener(listener: CalendarListener?) {
        val joinPoint = Factory.makeJP(setListenerJoinPoint, this, this, listener)
        setListenerAround(this, listener, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun getPlayedDates(): ArrayList<String> {
        val joinPoint = Factory.makeJP(getPlayedDatesJoinPoint, this, this)
        return getPlayedDatesAround(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as ArrayList<String>
    }

    /**
     * Answers from the played dates captured at construction.
     */
    fun hasPlayed(dayPlayed: String): Boolean {
        val joinPoint = Factory.makeJP(hasPlayedJoinPoint, this, this, dayPlayed)
        return Conversions.booleanValue(hasPlayedAround(this, dayPlayed, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    fun populateCalendarDates(position: Int, viewHolder: CellViewHolder, convertView: View) {
        val joinPoint = Factory.makeJP(populateCalendarDatesJoinPoint, this, this, arrayOf<Any?>(Conversions.intObject(position), viewHolder, convertView))
        populateCalendarDatesAround(this, position, viewHolder, convertView, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun populateCurrentMonthDates(dateString: String, viewHolder: CellViewHolder, accessibilityString: String, convertView: View) {
        val joinPoint = Factory.makeJP(populateCurrentMonthDatesJoinPoint, this, this, arrayOf<Any?>(dateString, viewHolder, accessibilityString, convertView))
        populateCurrentMonthDatesAround(this, dateString, viewHolder, accessibilityString, convertView, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun handleDayClick(view: View) {
        val joinPoint = Factory.makeJP(dayClickJoinPoint, this, this, view)
        handleDayClickAround(this, view, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Callback for taps on today's cell, the only cell given a click listener.
     */
    interface CalendarListener {
        fun onDayClicked()
    }

    /**
     * Holds the two views of one grid cell. They are looked up once when the cell is inflated and
     * kept in the view's tag.
     */
    class CellViewHolder(view: View) {

        @JvmField
        var dateText: TextView = view.findViewById(R.id.date_text)
        @JvmField
        var dateImage: ImageView = view.findViewById(R.id.date_image)

        companion object {

            lateinit var getDateTextJoinPoint: JoinPoint.StaticPart
            lateinit var getDateImageJoinPoint: JoinPoint.StaticPart

            init {
                initJoinPoints()
            }

            // Creates the descriptions for the two getters and two setters. Only the getter
            // descriptions are kept, since only getDateText and getDateImage are routed here.
            fun initJoinPoints() {
                val factory = Factory("CalendarAdapter.java", CellViewHolder::class.java)
                getDateTextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDateText", "com.ralnotra.app.aet.adapters.CalendarAdapter\$CellViewHolder", "", "", "", "android.widget.TextView"), 411)
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDateText", "com.ralnotra.app.aet.adapters.CalendarAdapter\$CellViewHolder", "android.widget.TextView", "dateText", "", "void"), 415)
                getDateImageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDateImage", "com.ralnotra.app.aet.adapters.CalendarAdapter\$CellViewHolder", "", "", "", "android.widget.ImageView"), 419)
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDateImage", "com.ralnotra.app.aet.adapters.CalendarAdapter\$CellViewHolder", "android.widget.ImageView", "dateImage", "", "void"), 423)
            }

            // Same pattern as the adapter's pairs: runs the Body, logs the result if a telemetry
            // manager exists, and returns it unchanged.
            fun getDateImageAround(holder: CellViewHolder, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                val result = getDateImageBody(holder, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logMethodExecution(joinPoint, 0L, 0L, result)
                }
                return result
            }

            fun getDateTextAround(holder: CellViewHolder, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                val result = getDateTextBody(holder, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logMethodExecution(joinPoint, 0L, 0L, result)
                }
                return result
            }

            fun getDateImageBody(holder: CellViewHolder, point: JoinPoint): ImageView {
                return holder.dateImage
            }

            fun getDateTextBody(holder: CellViewHolder, point: JoinPoint): TextView {
                return holder.dateText
            }
        }

        /**
         * Access goes through the same telemetry path as the adapter's methods, so each read of a
         * cell's text view is logged when a manager exists.
         */
        fun getDateText(): TextView {
            val joinPoint = Factory.makeJP(getDateTextJoinPoint, this, this)
            return getDateTextAround(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as TextView
        }

        fun getDateImage(): ImageView {
            val joinPoint = Factory.makeJP(getDateImageJoinPoint, this, this)
            return getDateImageAround(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as ImageView
        }
    }
}
