package com.ralnotra.app.aet.common

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.app.aet.adapters.TimerAdapter
import com.ralnotra.app.aet.models.AETPlaylistTimerModel
import com.ralnotra.app.aet.util.AETOfferDataManager
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.TimerManager
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Custom View generated via the AETPlaylistTimerModel. Renders a countdown timer based on the
 * content of the model and its dynamic data
 */
class AETTimerView : RelativeLayout, TimerManager.TimeChangeListener {
    private var recyclerView: RecyclerView? = null
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: TimerAdapter? = null
    var characters= ArrayList<Char>()
    private var timerModel: AETPlaylistTimerModel? = null
    private var height = 0
    private var width = 0
    private var characterCount = 0
    private var textSize = 0

    private val listWidth: Int
        get() {
            var numberCount = 0
            var textCount = 0
            for (c in characters) {
                if (Character.isDigit(c)) {
                    numberCount++
                } else {
                    textCount++
                }
            }
            // Each digit counts as three text sizes and other characters as one, plus a quarter
            // text size of spacing on each side of every character. Example: "12:30" at textSize
            // 10 gives 120 + 10 + 25 = 155.
            return (numberCount * 3) * textSize + textCount * textSize + characters.size * 2 * textSize / 4
        }

    constructor(context: Context?) : super(context) {}

    /**
     * used for setting the content description of the view
     *
     * @param formattedTime - formatted time or text for the screen reader to read
     */
    private fun setAccessibility(formattedTime: String) {
        // Assumes ':' separates the fields in the same order as HH, mm, ss appear in dateFormat. A
        // format without ':' leaves one element, so a second field would index past the end.
        val timeArray = formattedTime.split(":").toTypedArray()
        val dateFormat = timerModel!!.dateFormat
        var contentDescription = ""
        var count = 0
        // count tracks which split element belongs to the next present field, so omitted fields
        // shift the rest left.
        if (dateFormat.contains("HH")) {
            contentDescription = timeArray[count] + " hours"
            count++
        }
        if (dateFormat.contains("mm")) {
            contentDescription = contentDescription + " " + timeArray[count] + " minutes"
            count++
        }
        if (dateFormat.contains("ss")) {
            contentDescription = contentDescription + " " + timeArray[count] + " seconds"
        }
        this.contentDescription = contentDescription
    }

    override fun onTimeChange(remainingTime: Long) {
        val formattedTime = getFormattedTime(remainingTime)
        characters.clear()
        for (i in 0 until formattedTime.length) {
            val character = formattedTime[i]
            characters.add(character)
        }
        adapter!!.notifyDataSetChanged()
        // The list is repositioned only when the string length changes, since the
        // centring offset depends on character count.
        if (characterCount != characters.size) {
            characterCount = characters.size
            val listLayoutParams = RelativeLayout.LayoutParams(width, height)
            recyclerView!!.layoutParams = listLayoutParams
            recyclerView!!.y = ((height - textSize * 5) / 2).toFloat()
            recyclerView!!.x = ((width - listWidth) / 2).toFloat()
            // Re-adding a view that already has a parent throws, so the list is added only
            // once.
            if (recyclerView!!.parent == null) {
                addView(recyclerView)
            }
        }
    }

    /**
     * remainingTime is added to local midnight so that formatting the result shows the duration as
     * a time of day. This only holds below 24 hours; longer durations wrap around.
     */
    private fun getFormattedTime(remainingTime: Long): String { // Create a date format, then a date object with our offset
        val sdf = SimpleDateFormat(timerModel!!.dateFormat)
        // Time at beginning of day - local time zone
        val calendar = Calendar.getInstance()
        // Reset time to beginning of day
        calendar[Calendar.MILLISECOND] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.HOUR_OF_DAY] = 0
        // Offset in milliseconds
        val millis = calendar.time.time + remainingTime
        val timerDate = Date(millis)
        // Update the content description
        setAccessibility(sdf.format(timerDate))
        return sdf.format(timerDate)
    }

    /**
     * Generates the View to be showed for this type of model and sets up the handling of dynamic
     * data
     *
     * @param context - current activity context
     * @param playlistTimerModel - the model to create the generated view
     */
    fun setViewFromModel(context: Context, playlistTimerModel: AETPlaylistTimerModel, width: Int, height: Int) {
        timerModel = playlistTimerModel
        this.height = height
        this.width = width
        recyclerView = RecyclerView(context)
        // Text size in the model is per mille of the view width. Example: size 50 at width 800
        // gives 40.
        textSize = (playlistTimerModel.textStyleModel.size!! * (width / 1000.0)).toInt()
        // Create horizontal layout, set to the recycler view
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView!!.layoutManager = layoutManager
        recyclerView!!.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Add spacing between characters
                outRect[textSize / 4, 0, textSize / 4] = 0
            }
        })
        // Create the adapter (knows how to render each item in the list
        adapter = TimerAdapter(context, characters,
                playlistTimerModel, textSize)
        recyclerView!!.adapter = adapter
        // Only the container is announced, using the contentDescription from setAccessibility,
        // rather than each character.
        recyclerView!!.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        val offerPromoId = playlistTimerModel.offerPromoId
        AETOfferDataManager.getInstance().getOfferWithPromoId(offerPromoId, object : McDListener<Deal> {
            override fun onResponse(deal: Deal?, exception: McDException?, info: PerfHttpErrorInfo?) {
                if (deal != null) {
                    val localValidThrough = deal.localValidThrough
                    // Deadline as epoch milliseconds, passed to the timer as the countdown end.
                    val time = Timestamp(localValidThrough.time).time
                    val timerManager = TimerManager.getTimerManager()
                    val view = this@AETTimerView
                    // Registered under the class simple name, so another AETTimerView registering
                    // the same way uses the same key.
                    timerManager.setTimeChangeListener(view, view.javaClass.simpleName)
                    // Tick once a minute while a screen reader is on
                    if (AccessibilityUtil.isAccessibilityEnabled()) {
                        TimerManager.getTimerManager().startCountingDown(time, offerPromoId, 60000L)
                    } else {
                        TimerManager.getTimerManager().startCountingDown(time, offerPromoId, 1000L)
                    }
                }
            }
        })
    }
}
