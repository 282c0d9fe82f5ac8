/*
 * Keeps a ScrollView's content in step with a RecyclerView that scrolls above a layered video and
 * image background, and hands the background views to callers. The constructor takes the scroll
 * view's first child as a ConstraintLayout and finds two layers inside it by resource id, each a
 * VideoWrapper plus an ImageView. Once init() has registered a scroll listener, each vertical
 * scroll of the list adds dy to the layout's minimum height and scrolls the parent by dy.
 * resetScrollPosition() returns the parent to the top and pins the minimum height at the current
 * height. Every tracked method builds an AspectJ join point from a static part made in the
 * companion, then passes through an around method that runs the body and reports the join point
 * and result to the telemetry manager when one exists.
 */
package com.ralnotra.app.fragments

import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ralnotra.app.R
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDMutedVideoView

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The scroll view's child at index 0 must be a ConstraintLayout, or the cast in the init block
 * throws ClassCastException while the helper is being built.
 */
class RecyclerViewBackgroundHelper(
    container: View,
    recyclerView: RecyclerView,
    scrollView: ScrollView
) {
    /**
     * These are plain public fields set once in the init block; the get… methods below return the
     * same references but record each read as a tracked call.
     */
    @JvmField val container: View
    @JvmField val scrollView: ScrollView
    @JvmField val recyclerView: RecyclerView
    /**
     * First child of scrollView; its minHeight is the value that scrolling grows and
     * resetScrollPosition pins.
     */
    @JvmField val constraintLayout: ConstraintLayout
    @JvmField val firstLayerVideoWrapper: VideoWrapper
    @JvmField val firstLayerImageView: ImageView
    @JvmField val secondLayerVideoWrapper: VideoWrapper
    @JvmField val secondLayerImageView: ImageView

    /**
     * Nothing follows the list until this runs, so call it once after construction; each further
     * call adds another listener, and every dy would then be applied once per listener.
     */
    fun init() {
        // The join point carries this helper as both this and target and has no arguments;
        // aroundInit runs onInit and then reports the call.
        val point = Factory.makeJP(initPoint, this, this)
        aroundInit(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Registers the anonymous listener whose four-argument onScrolled does the syncing.
     */
    fun onInit(joinPoint: JoinPoint?) {
        // Scroll the parent together with the list
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Each listener instance builds its own static part describing its onScrolled, which
            // the join point below refers to.
            private val onScrolledPoint: JoinPoint.StaticPart =
                Factory("RecyclerViewBackgroundHelper.java", javaClass).makeSJP("method-execution", Factory("RecyclerViewBackgroundHelper.java", javaClass).makeMethodSig("1", "onScrolled", "com.ralnotra.app.fragments.RecyclerViewBackgroundHelper\$1", "androidx.recyclerview.widget.RecyclerView:int:int", "recyclerView:dx:dy", "", "void"), 56)

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dx and dy are boxed with Conversions.intObject so they can sit in the join
                // point's argument array next to the RecyclerView.
                val point = Factory.makeJP(onScrolledPoint, this, this, arrayOf<Any?>(recyclerView, Conversions.intObject(dx), Conversions.intObject(dy)))
                aroundScrolled(recyclerView, dx, dy, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
            }

            // Runs the body first and reports afterwards, so an exception thrown while resizing or
            // scrolling skips the telemetry call.
            fun aroundScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
                jp: JoinPoint?,
                aspect: AspectLogging?,
                joinPoint: ProceedingJoinPoint
            ) {
                onScrolled(recyclerView, dx, dy, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                manager?.trackExecution(joinPoint, 0L, 0L, null)
            }

            // Worked example: a layout 1200 px high and dy 40 gives minHeight 1240 and scrolls the
            // parent down 40; dy −40 gives minHeight 1160 and scrolls it up 40. The height read
            // here is the one from the last layout pass.
            fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int, joinPoint: JoinPoint?) {
                super.onScrolled(recyclerView, dx, dy)
                // Grow the content by the scrolled distance so the parent can follow
                val heightDelta = getConstraintLayout(this@RecyclerViewBackgroundHelper).height + dy
                // Both layout reads and the scroll-view read go through the tracked companion
                // accessors, so each scroll event reports three extra join points besides its own.
                getConstraintLayout(this@RecyclerViewBackgroundHelper).minHeight = heightDelta

                // Keep the parent's scroll position in step with the list
                getScrollView(this@RecyclerViewBackgroundHelper).scrollBy(0, dy)
            }
        })
    }

    /**
     * Each of the get… methods below returns the field fixed in the constructor; the join point
     * and around method only add the telemetry report, and the returned reference is the same one
     * each time.
     */
    fun getFirstLayerVideoWrapper(): VideoWrapper {
        val point = Factory.makeJP(firstLayerVideoPoint, this, this)
        return aroundGetFirstLayerVideoWrapper(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun onGetFirstLayerVideoWrapper(joinPoint: JoinPoint?): VideoWrapper {
        return firstLayerVideoWrapper
    }

    fun getFirstLayerImageView(): ImageView {
        val point = Factory.makeJP(firstLayerImagePoint, this, this)
        return aroundGetFirstLayerImageView(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun onGetFirstLayerImageView(joinPoint: JoinPoint?): ImageView {
        return firstLayerImageView
    }

    fun getSecondLayerVideoWrapper(): VideoWrapper {
        val point = Factory.makeJP(secondLayerVideoPoint, this, this)
        return aroundGetSecondLayerVideoWrapper(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun onGetSecondLayerVideoWrapper(joinPoint: JoinPoint?): VideoWrapper {
        return secondLayerVideoWrapper
    }

    fun getSecondLayerImageView(): ImageView {
        val point = Factory.makeJP(secondLayerImagePoint, this, this)
        return aroundGetSecondLayerImageView(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun onGetSecondLayerImageView(joinPoint: JoinPoint?): ImageView {
        return secondLayerImageView
    }

    fun getContainer(): View {
        val point = Factory.makeJP(containerPoint, this, this)
        return aroundGetContainer(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun onGetContainer(joinPoint: JoinPoint?): View {
        return container
    }

    /**
     * The join point here carries no arguments; aroundResetScrollPosition runs
     * onResetScrollPosition and then reports a null result.
     */
    fun resetScrollPosition() {
        val point = Factory.makeJP(resetScrollPoint, this, this)
        aroundResetScrollPosition(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * scrollTo(0, 0) puts the parent back at the top. minHeight then takes the height from the
     * last layout, so later scrolls grow from that height. For example, after a layout at 1240 px,
     * minHeight becomes 1240.
     */
    fun onResetScrollPosition(joinPoint: JoinPoint?) {
        scrollView.scrollTo(0, 0)
        constraintLayout.minHeight = constraintLayout.height
    }

    /**
     * Runs after the constructor receives its arguments; constraintLayout must be assigned first
     * because every lookup below searches inside it, not inside container.
     */
    init {
        this.container = container
        this.recyclerView = recyclerView
        this.constraintLayout = scrollView.getChildAt(0) as ConstraintLayout
        val bgContainer = this.constraintLayout.findViewById<ViewGroup>(R.id.video_bg_container)
        val bgVideoView = this.constraintLayout.findViewById<McDMutedVideoView>(R.id.video_stage_bg)
        val bgSurfaceView = this.constraintLayout.findViewById<SurfaceView>(R.id.video_stage_bg_bg)
        // Each wrapper gets a view group, a muted video view and a surface view in that order; the
        // first layer uses the stage ids and the second the plain video ids.
        firstLayerVideoWrapper = VideoWrapper(bgContainer, bgVideoView, bgSurfaceView)
        firstLayerImageView = this.constraintLayout.findViewById<ImageView>(R.id.image_stage_bg)
        val videoContainer = this.constraintLayout.findViewById<ViewGroup>(R.id.video_container)
        val videoView = this.constraintLayout.findViewById<McDMutedVideoView>(R.id.video)
        val videoSurfaceView = this.constraintLayout.findViewById<SurfaceView>(R.id.video_bg)
        secondLayerVideoWrapper = VideoWrapper(videoContainer, videoView, videoSurfaceView)
        secondLayerImageView = this.constraintLayout.findViewById<ImageView>(R.id.image)
        // scrollView is assigned last; nothing in this block reads it before then.
        this.scrollView = scrollView
    }

    /**
     * The static parts live in lateinit properties filled by initJoinPoints when the companion is
     * initialized; reading one before that throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var initPoint: JoinPoint.StaticPart
        lateinit var firstLayerVideoPoint: JoinPoint.StaticPart
        lateinit var firstLayerImagePoint: JoinPoint.StaticPart
        lateinit var secondLayerVideoPoint: JoinPoint.StaticPart
        lateinit var secondLayerImagePoint: JoinPoint.StaticPart
        lateinit var containerPoint: JoinPoint.StaticPart
        lateinit var resetScrollPoint: JoinPoint.StaticPart
        lateinit var constraintLayoutPoint: JoinPoint.StaticPart
        lateinit var scrollViewPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // One Factory, keyed on the source name and this class, builds every static part; each
            // records the kind "method-execution" and a method signature made from the string
            // arguments as given.
            val factory = Factory("RecyclerViewBackgroundHelper.java", RecyclerViewBackgroundHelper::class.java)
            initPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.ralnotra.app.fragments.RecyclerViewBackgroundHelper", "", "", "", "void"), 53)
            firstLayerVideoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirstLayerVideoWrapper", "com.ralnotra.app.fragments.RecyclerViewBackgroundHelper", "", "", "", "com.ralnotra.app.fragments.VideoWrapper"), 68)
            firstLayerImagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirstLayerImageView", "com.ralnotra.app.fragments.RecyclerViewBackgroundHelper", "", "", "", "android.widget.ImageView"), 72)
            secondLayerVideoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSecondLayerVideoWrapper", "com.ralnotra.app.fragments.RecyclerViewBackgroundHelper", "", "", "", "com.ralnotra.app.fragments.VideoWrapper"), 76)
            secondLayerImagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSecondLayerImageView", "com.ralnotra.app.fragments.RecyclerViewBackgroundHelper", "", "", "", "android.widget.ImageView"), 80)
            containerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContainer", "com.ralnotra.app.fragments.RecyclerViewBackgroundHelper", "", "", "", "android.view.View"), 84)
            resetScrollPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetScrollPosition", "com.ralnotra.app.fragments.RecyclerViewBackgroundHelper", "", "", "", "void"), 88)
            // The last two signatures describe accessors that take the helper as their single
            // parameter, matching getConstraintLayout and getScrollView below.
            constraintLayoutPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.ralnotra.app.fragments.RecyclerViewBackgroundHelper", "com.ralnotra.app.fragments.RecyclerViewBackgroundHelper", "x0", "", "androidx.constraintlayout.widget.ConstraintLayout"), 20)
            scrollViewPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.ralnotra.app.fragments.RecyclerViewBackgroundHelper", "com.ralnotra.app.fragments.RecyclerViewBackgroundHelper", "x0", "", "android.widget.ScrollView"), 20)
        }

        /**
         * Static accessor used by the scroll listener; its join point has null this and target and
         * carries the helper as its only argument.
         */
        @JvmStatic
        fun getConstraintLayout(helper: RecyclerViewBackgroundHelper): ConstraintLayout {
            val point = Factory.makeJP(constraintLayoutPoint, null, null, helper)
            return aroundGetConstraintLayout(helper, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun onGetConstraintLayout(helper: RecyclerViewBackgroundHelper, joinPoint: JoinPoint?): ConstraintLayout {
            // Plain field read; aroundGetConstraintLayout calls this directly and adds the
            // telemetry report.
            return helper.constraintLayout
        }

        /**
         * Same pattern as getConstraintLayout, built from scrollViewPoint.
         */
        @JvmStatic
        fun getScrollView(helper: RecyclerViewBackgroundHelper): ScrollView {
            val point = Factory.makeJP(scrollViewPoint, null, null, helper)
            return aroundGetScrollView(helper, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun onGetScrollView(helper: RecyclerViewBackgroundHelper, joinPoint: JoinPoint?): ScrollView {
            return helper.scrollView
        }

        /**
         * Order in all around methods: run the body, then fetch the manager, then call
         * trackExecution. A null manager means the body still runs and nothing is reported; void
         * bodies report null as their result.
         */
        @JvmStatic
        fun aroundInit(helper: RecyclerViewBackgroundHelper, jp: JoinPoint?, aspect: AspectLogging?, joinPoint: ProceedingJoinPoint) {
            helper.onInit(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
        }

        @JvmStatic
        fun aroundResetScrollPosition(helper: RecyclerViewBackgroundHelper, jp: JoinPoint?, aspect: AspectLogging?, joinPoint: ProceedingJoinPoint) {
            helper.onResetScrollPosition(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
        }

        /**
         * The value-returning around methods pass the body's result as the fourth trackExecution
         * argument and return it unchanged.
         */
        @JvmStatic
        fun aroundGetFirstLayerVideoWrapper(helper: RecyclerViewBackgroundHelper, jp: JoinPoint?, aspect: AspectLogging?, joinPoint: ProceedingJoinPoint): VideoWrapper {
            val wrapper: VideoWrapper = helper.onGetFirstLayerVideoWrapper(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, wrapper)
            return wrapper
        }

        @JvmStatic
        fun aroundGetFirstLayerImageView(helper: RecyclerViewBackgroundHelper, jp: JoinPoint?, aspect: AspectLogging?, joinPoint: ProceedingJoinPoint): ImageView {
            val view: ImageView = helper.onGetFirstLayerImageView(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, view)
            return view
        }

        @JvmStatic
        fun aroundGetSecondLayerVideoWrapper(helper: RecyclerViewBackgroundHelper, jp: JoinPoint?, aspect: AspectLogging?, joinPoint: ProceedingJoinPoint): VideoWrapper {
            val wrapper: VideoWrapper = helper.onGetSecondLayerVideoWrapper(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, wrapper)
            return wrapper
        }

        @JvmStatic
        fun aroundGetSecondLayerImageView(helper: RecyclerViewBackgroundHelper, jp: JoinPoint?, aspect: AspectLogging?, joinPoint: ProceedingJoinPoint): ImageView {
            val view: ImageView = helper.onGetSecondLayerImageView(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, view)
            return view
        }

        @JvmStatic
        fun aroundGetContainer(helper: RecyclerViewBackgroundHelper, jp: JoinPoint?, aspect: AspectLogging?, joinPoint: ProceedingJoinPoint): View {
            val view: View = helper.onGetContainer(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, view)
            return view
        }

        /**
         * Unlike the instance getters, this calls the companion's onGetConstraintLayout with the
         * helper passed explicitly.
         */
        @JvmStatic
        fun aroundGetConstraintLayout(helper: RecyclerViewBackgroundHelper, jp: JoinPoint?, aspect: AspectLogging?, joinPoint: ProceedingJoinPoint): ConstraintLayout {
            val layout: ConstraintLayout = onGetConstraintLayout(helper, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, layout)
            return layout
        }

        /**
         * Mirrors aroundGetConstraintLayout for the scroll view.
         */
        @JvmStatic
        fun aroundGetScrollView(helper: RecyclerViewBackgroundHelper, jp: JoinPoint?, aspect: AspectLogging?, joinPoint: ProceedingJoinPoint): ScrollView {
            val view: ScrollView = onGetScrollView(helper, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, view)
            return view
        }
    }
}
