/*
 * Shows a rectangular touch area inside this layout and turns gestures into a reveal callback.
 * init inflates the layout and caches its four guidelines and the area view. updateInteractiveArea
 * later moves those guidelines to fractions of the layout and pins the area between them.
 * setTouchListener must be called before the area reacts: its listener sets vTouch when a press on
 * the area moves or lifts, then feeds the events to the inner GestureListener. A confirmed single
 * tap reveals only while vTouch is set, but a mostly downward drag reveals whether or not it is
 * set.
 */
package com.ralnotra.app.campaigns.ui.view

import android.content.Context
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import com.ralnotra.app.R
import com.ralnotra.app.campaigns.data.InteractiveVideoView
import com.ralnotra.app.campaigns.onGestureDetectionListener

/**
 *
 * Class for gesture interaction view
 */
public class InteractionAreaView : RelativeLayout {


    lateinit var mContext: Context
    lateinit var mGestureDetector: GestureListener
    var mCallBack: onGestureDetectionListener? = null
    lateinit var mView: ConstraintLayout
    lateinit var mFirstx: Guideline
    lateinit var mFirsty: Guideline
    lateinit var mSecondx: Guideline
    lateinit var mSecondy: Guideline
    lateinit var mAreaView: View
    /**
     * Last action seen. onDown sets it to ACTION_DOWN (0), and the area listener replaces it with
     * the first move or up that follows. It starts at 0, so the first move or up on the area
     * counts even before any onDown.
     */
    var mAction = 0


    /**
     * The area view, once a press on it has moved or lifted; onSingleTapConfirmed reveals only
     * while this is set, and both gesture callbacks clear it.
     */
    var vTouch: View? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }


    /**
     * Init view
     */
    open fun init(context: Context) {
        mContext = context
        mGestureDetector = GestureListener(mContext)
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.interaction_area, this)
        mView = findViewById<View>(R.id.interaction_area_view) as ConstraintLayout
        mFirstx = findViewById<View>(R.id.guideline_firstx) as Guideline
        mFirsty = findViewById<View>(R.id.guideline_firsty) as Guideline
        mSecondx = findViewById<View>(R.id.guideline_secondx) as Guideline
        mSecondy = findViewById<View>(R.id.guideline_secondy) as Guideline
        mAreaView = findViewById(R.id.area_view) as View


    }

    fun setTouchListener(mCallBack: onGestureDetectionListener) {
        this.mCallBack = mCallBack
        // The listener always returns true, so the area consumes its events and dispatchTouchEvent
        // does not hand them to the detector a second time.
        mAreaView.setOnTouchListener { view, event ->
            // Remember the touched view once a move or release follows a down
            if (event?.action == MotionEvent.ACTION_MOVE || event?.action == MotionEvent.ACTION_UP) {
                // Example: a down on the area runs onDown, which sets mAction to 0. The following
                // up then stores the view and sets mAction to ACTION_UP. With down, move, move,
                // only the first move is recorded.
                if (mAction == MotionEvent.ACTION_DOWN) {
                    vTouch = view
                    mAction = event.action
                }
            }
            mGestureDetector.onTouchEvent(event)
            return@setOnTouchListener true
        }

    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Never intercepts, so child views such as the area get each event before this layout
        // does.
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The event reaches the children first; the detector reads it here only when no child
        // handled it. An unhandled null event throws here.
        if (super.dispatchTouchEvent(ev)) return true
        return mGestureDetector.onTouchEvent(ev!!)
    }

    fun updateInteractiveArea(interactiveVideoView: InteractiveVideoView) {
        try {
            // Move the guidelines to the given area and pin the area view between them
            val mView = findViewById<View>(R.id.interaction_area_view) as ConstraintLayout
            // The entries are read as left x, top y, right x and bottom y fractions of the layout.
            // An entry that is not a Float, or a list shorter than four, throws and lands in the
            // catch.
            val xPointOne = interactiveVideoView.interactionArea[0] as Float
            val yPointOne = interactiveVideoView.interactionArea[1] as Float
            val xPointTwo = interactiveVideoView.interactionArea[2] as Float
            val yPointTwo = interactiveVideoView.interactionArea[3] as Float
            val firstXConstraints = ConstraintSet()
            // Each step clones the current constraints, so it keeps what the earlier steps
            // applied, and each applyTo is animated by the delayed transition begun just before
            // it.
            firstXConstraints.clone(mView)
            firstXConstraints.setGuidelinePercent(R.id.guideline_firstx, xPointOne)
            TransitionManager.beginDelayedTransition(mView)
            firstXConstraints.applyTo(mView)
            val firstYConstraints = ConstraintSet()
            firstYConstraints.clone(mView)
            firstYConstraints.setGuidelinePercent(R.id.guideline_firsty, yPointOne)
            TransitionManager.beginDelayedTransition(mView)
            firstYConstraints.applyTo(mView)
            val secondXConstraints = ConstraintSet()
            secondXConstraints.clone(mView)
            secondXConstraints.setGuidelinePercent(R.id.guideline_secondx, xPointTwo)
            TransitionManager.beginDelayedTransition(mView)
            secondXConstraints.applyTo(mView)
            val secondYConstraints = ConstraintSet()
            secondYConstraints.clone(mView)
            secondYConstraints.setGuidelinePercent(R.id.guideline_secondy, yPointTwo)
            TransitionManager.beginDelayedTransition(mView)
            secondYConstraints.applyTo(mView)
            val areaConstraints = ConstraintSet()
            areaConstraints.clone(mView)
            // Example: [0.25, 0.5, 0.75, 1.0] makes the area span the middle half of the width and
            // the lower half of the height.
            areaConstraints.connect(R.id.area_view, ConstraintSet.RIGHT, R.id.guideline_secondx, ConstraintSet.RIGHT, 0)
            areaConstraints.connect(R.id.area_view, ConstraintSet.LEFT, R.id.guideline_firstx, ConstraintSet.LEFT, 0)
            areaConstraints.connect(R.id.area_view, ConstraintSet.BOTTOM, R.id.guideline_secondy, ConstraintSet.TOP, 0)
            areaConstraints.connect(R.id.area_view, ConstraintSet.TOP, R.id.guideline_firsty, ConstraintSet.BOTTOM, 0)
            TransitionManager.beginDelayedTransition(mView)
            areaConstraints.applyTo(mView)
        } catch (e: Exception) {
            // Steps applied before a failure stay in place; the remaining guidelines keep their
            // old positions.
            e.printStackTrace()
        }

    }

    inner class GestureListener(var mContext: Context) : GestureDetector.SimpleOnGestureListener() {
        var detector: GestureDetector

        init {
            // The detector reports back to this same listener.
            detector = GestureDetector(mContext, this)
        }

        override fun onDown(e: MotionEvent?): Boolean {
            // Returning true claims the press, so the later events of the gesture keep arriving. A
            // null event throws here.
            mAction = e?.action!!
            return true
        }

        @Override
        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            try {
                // Both distances run from the press start to the current point, and y grows
                // downward on screen. Example: a start at (100, 200) and a current point at (110,
                // 260) give x 10 and y 60, so the drag counts as downward and reveals. onScroll
                // can run for each move of one drag, so the callback may fire more than once.
                val y = e2.y - e1.y
                val x = e2.x - e1.x
                if (Math.abs(x) < Math.abs(y) && y > 0) {
                    if (mCallBack != null) {
                        mCallBack?.onCallRevealVideo()
                        vTouch = null
                    }
                }

                vTouch = null
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // SimpleOnGestureListener returns false here.
            return super.onScroll(e1, e2, distanceX, distanceY)
        }

        override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {

            // Runs only after the detector rules out a double tap. vTouch is set only by the
            // area's listener, so a tap elsewhere reveals nothing unless an earlier press on the
            // area left it set.
            if (vTouch != null && mCallBack != null) {
                mCallBack?.onCallRevealVideo()
            }
            vTouch = null
            return true
        }

        public fun onTouchEvent(event: MotionEvent) : Boolean{
            return detector.onTouchEvent(event)
        }

    }
}
