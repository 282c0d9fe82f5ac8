/*
 * Shows the title, icon and description of one restaurant service and reports each step to
 * telemetry. Each fragment method only builds an AspectJ JoinPoint from its arguments and hands it
 * to a static wrapper of the same name in the companion object. That wrapper runs the real body,
 * which is also in the companion and takes the fragment as self, and then reports the call if a
 * telemetry manager exists. Control flows from onCreateView (inflate) to onViewCreated, then
 * initViews, then the argument-reading setDataInView, which fills the views and picks one of two
 * styles depending on single-store pickup. The two TextView fields are the shared state, and
 * initViews must bind them before any other step reads them.
 */
package com.ralnotra.restaurant.fragment

import android.graphics.Typeface
import com.ralnotra.mcduikit.widget.TypefaceCache
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.aop.AspectLogging
import com.ralnotra.restaurant.util.StorePickupHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Displays information of the store service clicked.
 */
class RestaurantServiceDetailFragment : McDBaseFragment() {

    /**
     * Both TextViews are bound by initViews from the inflated layout; being lateinit, reading
     * either before onViewCreated has run throws UninitializedPropertyAccessException.
     */
    lateinit var mServiceDescription: TextView
    lateinit var mServiceTitle: TextView

    /**
     * Inflates with attachToRoot false, so the fragment system attaches the view itself and
     * container only supplies layout params.
     */
    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                     savedInstanceState: Bundle?): View? {
        // makeJP pairs the static part built in the companion init with this call's target and
        // arguments; the same object goes to the wrapper twice, as the JoinPoint and, cast, as the
        // ProceedingJoinPoint passed on to trackMethodExecution.
        val point = Factory.makeJP(onCreateViewPart, this, this, arrayOf<Any?>(inflater, container, savedInstanceState))
        // Every wrapper returns Any?, so the inflated view is cast back to View here.
        return inflateLayout(this, inflater, container, savedInstanceState, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as View?
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This makeJP overload takes two arguments directly rather than in an array.
        val point = Factory.makeJP(onViewCreatedPart, this, this, view, savedInstanceState)
        handleViewCreated(this, view, savedInstanceState, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Initialising views.
     * @param view parent view
     */
    fun initViews(view: View) {
        // The companion initViews overload that takes the extra join point arguments is the
        // wrapper; the two-argument one is the body.
        val point = Factory.makeJP(initViewsPart, this, this, view)
        initViews(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Reads the selected service from the arguments and shows it.
     */
    fun setDataInView() {
        // loadServiceDataPart describes this no-argument overload, which reads the Bundle rather
        // than taking values.
        val point = Factory.makeJP(loadServiceDataPart, this, this)
        setDataInView(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * updating views with the data about that particular service.
     * @param title title of the service.
     * @param description description of the service.
     * @param drawableResource icon of the service.
     */
    fun setDataInView(title: String?, description: String?, drawableResource: Int) {
        // Conversions.intObject boxes the drawable id so it can sit in the Any? argument array
        // next to the two strings.
        val point = Factory.makeJP(setDataInViewPart, this, this, arrayOf<Any?>(title, description, Conversions.intObject(drawableResource)))
        setDataInView(this, title, description, drawableResource, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * applies style to service title textview,
     * @param textStyle text appearance to apply.
     * @param sizeValue drawable padding size to apply.
     */
    fun styleTitleTextView(textStyle: Int, sizeValue: Int) {
        val point = Factory.makeJP(styleTitleTextViewPart, this, this, Conversions.intObject(textStyle), Conversions.intObject(sizeValue))
        styleTitleTextView(this, textStyle, sizeValue, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * set typeface of title and description
     */
    fun setTypeFace() {
        val point = Factory.makeJP(setTypeFacePart, this, this)
        setTypeFace(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * applies style to service description textview,
     * @param textStyle text appearance to apply.
     * @param left left margin for layout params.
     * @param top top margin for layout params.
     * @param right right margin for layout params.
     * @return layout params to apply.
     */
    fun styleDescriptionTextView(textStyle: Int, left: Int, top: Int, right: Int): LinearLayout.LayoutParams {
        // The returned LayoutParams are not applied here; the caller sets them on the description
        // view.
        val point = Factory.makeJP(styleDescriptionTextViewPart, this, this,
            arrayOf<Any?>(Conversions.intObject(textStyle), Conversions.intObject(left), Conversions.intObject(top), Conversions.intObject(right)))
        // The wrapper hands back Any?, so the result is cast to LinearLayout.LayoutParams.
        return styleDescriptionTextView(this, textStyle, left, top, right,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as LinearLayout.LayoutParams
    }

    /**
     * The companion's vals are initialized with the class, so every static part exists before any
     * instance method calls makeJP.
     */
    companion object {
        val initViewsPart : JoinPoint.StaticPart
        val loadServiceDataPart : JoinPoint.StaticPart
        val setDataInViewPart : JoinPoint.StaticPart
        val setTypeFacePart : JoinPoint.StaticPart
        val styleDescriptionTextViewPart : JoinPoint.StaticPart
        val styleTitleTextViewPart : JoinPoint.StaticPart
        val getDimenPart : JoinPoint.StaticPart
        val onCreateViewPart : JoinPoint.StaticPart
        val onViewCreatedPart : JoinPoint.StaticPart

        /**
         * Starts from full-width, wrap-content params; without a context the text appearance is
         * left alone and the params come back with no margins. The bottom margin is always 0.
         */
        fun styleDescriptionTextView(self: RestaurantServiceDetailFragment, textStyle: Int, left: Int, top: Int, right: Int): LinearLayout.LayoutParams {
            var layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            if (self.context != null) {
                self.mServiceDescription.setTextAppearance(self.context!!, textStyle)
                layoutParams.setMargins(left, top, right, 0)
            }
            return layoutParams
        }

        /**
         * Body of the four-argument setDataInView; its styling calls go back through the
         * fragment's methods, so each of them is reported to telemetry separately.
         */
        fun setDataInView(self: RestaurantServiceDetailFragment, title: String?, description: String?, drawableResource: Int) {
            self.mServiceTitle.setText(title)
            self.mServiceDescription.setText(description)
            // The icon takes the top slot above the title text; an id of 0 shows no drawable,
            // which is what a missing drawable argument gives.
            self.mServiceTitle.setCompoundDrawablesWithIntrinsicBounds(0, drawableResource, 0, 0)
            // The title doubles as its content description and is made focusable so the
            // accessibility focus request can land on it.
            self.mServiceTitle.setContentDescription(title)
            self.mServiceTitle.setFocusable(true)
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(self.mServiceTitle, null)

            // With single-store pickup the title gets Theme_McD_Service_Title plus drawable
            // padding and the description gets 52-based side margins with no top margin; otherwise
            // the title gets Theme_McD_Headline with padding 0 and the description gets 34-based
            // margins on left, top and right.
            if (StorePickupHelper.isSingleStorePickupEnabled()) {
                // getDimen returns the dimension in dp as an Int, which is turned into a Float for
                // dPToPixels; the result is the gap between the title and its icon.
                self.styleTitleTextView(R.style.Theme_McD_Service_Title, AppCoreUtilsExtended.dPToPixels(self.getDimen(R.dimen.service_drawable_padding_20).toFloat()))
                val layoutParams = self.styleDescriptionTextView(R.style.Theme_McD_Service_Headline,
                        AppCoreUtilsExtended.dPToPixels(self.getDimen(R.dimen.service_description_margin_52).toFloat()), 0,
                        AppCoreUtilsExtended.dPToPixels(self.getDimen(R.dimen.service_description_margin_52).toFloat()))
                self.mServiceDescription.setLayoutParams(layoutParams)
                // Custom fonts are applied only in this branch; the default branch keeps whatever
                // the text appearances set.
                self.setTypeFace()
            } else {
                self.styleTitleTextView(R.style.Theme_McD_Headline, 0)
                // The same margin dimension is read three times, once each for left, top and
                // right.
                val layoutParams = self.styleDescriptionTextView(R.style.Theme_McD_Service_Headline_Default,
                        AppCoreUtilsExtended.dPToPixels(self.getDimen(R.dimen.service_description_margin_34).toFloat()),
                        AppCoreUtilsExtended.dPToPixels(self.getDimen(R.dimen.service_description_margin_34).toFloat()),
                        AppCoreUtilsExtended.dPToPixels(self.getDimen(R.dimen.service_description_margin_34).toFloat()))
                self.mServiceDescription.setLayoutParams(layoutParams)
            }

            // Set after styling, so the description's accessibility text always matches its shown
            // text.
            self.mServiceDescription.setContentDescription(description)
        }

        /**
         * Each typeface is checked on its own; a null one, as when the fragment has no context,
         * leaves that view's current font in place.
         */
        fun setTypeFace(self: RestaurantServiceDetailFragment) {
            val mTypefaceDescription = self.getDescriptionTypeface()
            val mTypefaceTitle = self.getTitleTypeface()
            if (mTypefaceDescription != null) {
                self.mServiceDescription.setTypeface(mTypefaceDescription)
            }
            if (mTypefaceTitle != null) {
                self.mServiceTitle.setTypeface(mTypefaceTitle)
            }
        }

        /**
         * Without a context neither the text appearance nor the drawable padding changes.
         */
        fun styleTitleTextView(self: RestaurantServiceDetailFragment, textStyle: Int, sizeValue: Int) {
            if (self.context != null) {
                self.mServiceTitle.setTextAppearance(self.context!!, textStyle)
                self.mServiceTitle.setCompoundDrawablePadding(sizeValue)
            }
        }

        /**
         * Converts a dimension resource back to dp and truncates it: a 20dp resource on a
         * density-2.0 screen gives 40px / 2.0 = 20. Without a context the result is 0, so margins
         * and padding computed from it are 0.
         */
        fun getDimen(self:RestaurantServiceDetailFragment, dimenId: Int): Int {
            return if (self.context != null) {
                (self.context!!.resources.getDimension(dimenId) / self.resources.displayMetrics.density).toInt()
            } else {
                0
            }
        }

        fun inflateLayout(self: RestaurantServiceDetailFragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
            return inflater.inflate(R.layout.fragment_restaurant_services, container, false)
        }

        /**
         * The order matters: the super call first, then view binding, since setDataInView writes
         * to the lateinit TextViews and would fail before initViews.
         */
        fun handleViewCreated(self: RestaurantServiceDetailFragment, view: View, savedInstanceState: Bundle?) {
            // A companion function cannot reach super, so the fragment exposes the super call
            // through a private helper.
            self.superOnViewCreated(view, savedInstanceState)
            self.initViews(view)
            (self.lifecycleActivity as McDBaseActivity).setPopOverProperty(R.drawable.back, true)
            self.setDataInView()
        }

        fun initViews(self: RestaurantServiceDetailFragment, view: View) {
            self.mServiceTitle = view.findViewById(R.id.service_title_tv)
            self.mServiceDescription = view.findViewById(R.id.service_description)
        }

        /**
         * arguments must be set, or the !! throws NullPointerException. A missing string key
         * yields null text, and a missing drawable key yields 0, meaning no icon.
         */
        fun setDataInView(self: RestaurantServiceDetailFragment) {
            val restaurant = DataPassUtils.getInstance().getData(self.arguments!!.getInt("STORE", 0)) as Restaurant?
            val title = self.arguments!!.getString("SELECTED_SERVICE")
            val drawableId = self.arguments!!.getInt("SELECTED_SERVICE_DRAWABLE")
            val description = self.arguments!!.getString("SELECTED_SERVICE_DESCRIPTION")
            self.setDataInView(title, description, drawableId)
        }

        /**
         * Each static part describes one method's name, declaring class, parameter types and
         * names, and return type; this description travels with every JoinPoint built from it into
         * the telemetry report.
         */
        init {
            var factory: Factory = Factory("RestaurantServiceDetailFragment.java", RestaurantServiceDetailFragment::class.java)
            onCreateViewPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.ralnotra.restaurant.fragment.RestaurantServiceDetailFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 39)
            onViewCreatedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewCreated", "com.ralnotra.restaurant.fragment.RestaurantServiceDetailFragment", "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"), 44)
            initViewsPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initViews", "com.ralnotra.restaurant.fragment.RestaurantServiceDetailFragment", "android.view.View", "view", "", "void"), 51)
            loadServiceDataPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setDataInView", "com.ralnotra.restaurant.fragment.RestaurantServiceDetailFragment", "", "", "", "void"), 56)
            setDataInViewPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setDataInView", "com.ralnotra.restaurant.fragment.RestaurantServiceDetailFragment", "java.lang.String:java.lang.String:int", "title:description:drawableResource", "", "void"), 65)
            setTypeFacePart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setTypeFace", "com.ralnotra.restaurant.fragment.RestaurantServiceDetailFragment", "", "", "", "void"), 97)
            styleDescriptionTextViewPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "styleDescriptionTextView", "com.ralnotra.restaurant.fragment.RestaurantServiceDetailFragment", "int:int:int:int", "textStyle:left:top:right", "", "android.widget.LinearLayout\$LayoutParams"), 118)
            styleTitleTextViewPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "styleTitleTextView", "com.ralnotra.restaurant.fragment.RestaurantServiceDetailFragment", "int:int", "textStyle:sizeValue", "", "void"), 134)
            getDimenPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getDimen", "com.ralnotra.restaurant.fragment.RestaurantServiceDetailFragment", "int", "dimenId", "", "int"), 148)
        }

        // Each wrapper below runs the method body and reports the call to telemetry.
        @JvmStatic
        fun getDimen(self: RestaurantServiceDetailFragment, dimenId: Int, thisJoinPoint: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            var _return: Any? = null
            var start: Long = 0
            var startCPU: Long = 0
            var it: GTManager? = null
            // The Int result is boxed to fit the Any? return; the instance getDimen unboxes it
            // with Conversions.intValue.
            _return = Conversions.intObject(getDimen(self, dimenId))
            // The manager is fetched after the body has run, so when none is available the work
            // still happens and only the report is skipped.
            it = McDTelemetryManager.getTelemetryManager()
            if (it != null) {
                it.trackMethodExecution(joinPoint, start, startCPU, _return)
            }
            return _return
        }

        /**
         * Returns the LayoutParams built by the body, and the same object is also handed to the
         * telemetry report.
         */
        @JvmStatic
        fun styleDescriptionTextView(self: RestaurantServiceDetailFragment, textStyle: Int, left: Int, top: Int, right: Int, thisJoinPoint: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            var _return: Any? = null
            var start: Long = 0
            var startCPU: Long = 0
            var it: GTManager? = null
            _return = styleDescriptionTextView(self, textStyle, left, top, right)
            it = McDTelemetryManager.getTelemetryManager()
            if (it != null) {
                it.trackMethodExecution(joinPoint, start, startCPU, _return)
            }
            return _return
        }

        /**
         * Wrappers for methods without a result leave _return null, so they report null and return
         * null.
         */
        @JvmStatic
        fun setDataInView(self: RestaurantServiceDetailFragment, title: String?, description: String?, drawableResource: Int, thisJoinPoint: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            var _return: Any? = null
            var start: Long = 0
            var startCPU: Long = 0
            var it: GTManager? = null
            // This body calls styleTitleTextView, styleDescriptionTextView, getDimen and possibly
            // setTypeFace through the fragment, so their reports are sent before this one.
            setDataInView(self, title, description, drawableResource)
            it = McDTelemetryManager.getTelemetryManager()
            if (it != null) {
                it.trackMethodExecution(joinPoint, start, startCPU, _return)
            }
            return _return
        }

        /**
         * Reports after the title styling, whether or not a context was available to apply it.
         */
        @JvmStatic
        fun styleTitleTextView(self: RestaurantServiceDetailFragment, textStyle: Int, sizeValue: Int, thisJoinPoint: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            var _return: Any? = null
            var start: Long = 0
            var startCPU: Long = 0
            var it: GTManager? = null
            styleTitleTextView(self, textStyle, sizeValue)
            it = McDTelemetryManager.getTelemetryManager()
            if (it != null) {
                it.trackMethodExecution(joinPoint, start, startCPU, _return)
            }
            return _return
        }

        /**
         * Reached only from the single-store pickup branch of setDataInView.
         */
        @JvmStatic
        fun setTypeFace(self: RestaurantServiceDetailFragment, thisJoinPoint: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            var _return: Any? = null
            var start: Long = 0
            var startCPU: Long = 0
            var it: GTManager? = null
            setTypeFace(self)
            it = McDTelemetryManager.getTelemetryManager()
            if (it != null) {
                it.trackMethodExecution(joinPoint, start, startCPU, _return)
            }
            return _return
        }

        /**
         * Its result is the inflated view that onCreateView returns after casting.
         */
        @JvmStatic
        fun inflateLayout(self: RestaurantServiceDetailFragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, thisJoinPoint: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            var _return: Any? = null
            var start: Long = 0
            var startCPU: Long = 0
            var it: GTManager? = null
            _return = inflateLayout(self, inflater, container, savedInstanceState)
            it = McDTelemetryManager.getTelemetryManager()
            if (it != null) {
                it.trackMethodExecution(joinPoint, start, startCPU, _return)
            }
            return _return
        }

        /**
         * Reported last in the view-creation sequence, after the reports for initViews and the
         * data-loading calls it triggers through the fragment.
         */
        @JvmStatic
        fun handleViewCreated(self: RestaurantServiceDetailFragment, view: View, savedInstanceState: Bundle?, thisJoinPoint: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            var _return: Any? = null
            var start: Long = 0
            var startCPU: Long = 0
            var it: GTManager? = null
            handleViewCreated(self, view, savedInstanceState)
            it = McDTelemetryManager.getTelemetryManager()
            if (it != null) {
                it.trackMethodExecution(joinPoint, start, startCPU, _return)
            }
            return _return
        }

        /**
         * The four-argument setDataInView it triggers finishes, and is reported, before this
         * report is sent.
         */
        @JvmStatic
        fun setDataInView(self: RestaurantServiceDetailFragment, thisJoinPoint: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            var _return: Any? = null
            var start: Long = 0
            var startCPU: Long = 0
            var it: GTManager? = null
            setDataInView(self)
            it = McDTelemetryManager.getTelemetryManager()
            if (it != null) {
                it.trackMethodExecution(joinPoint, start, startCPU, _return)
            }
            return _return
        }

        /**
         * Reports once both TextView fields have been assigned.
         */
        @JvmStatic
        fun initViews(self: RestaurantServiceDetailFragment, view: View, thisJoinPoint: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            var _return: Any? = null
            var start: Long = 0
            var startCPU: Long = 0
            var it: GTManager? = null
            initViews(self, view)
            it = McDTelemetryManager.getTelemetryManager()
            if (it != null) {
                it.trackMethodExecution(joinPoint, start, startCPU, _return)
            }
            return _return
        }
    }

    /**
     * Exists only so the companion's handleViewCreated can run the base class's onViewCreated.
     */
    private fun superOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /** The single-store pickup style's fonts: the app's regular (description) and bold (title) font assets. */
    fun getDescriptionTypeface(): Typeface? =
        context?.let { TypefaceCache.getInstance().getTypeface(it.assets, getString(R.string.mcd_font_speedee_regular_path)) }

    /**
     * Returns null when the fragment has no context, and setTypeFace then keeps the title's
     * current font.
     */
    fun getTitleTypeface(): Typeface? =
        context?.let { TypefaceCache.getInstance().getTypeface(it.assets, getString(R.string.mcd_font_speedee_bold_path)) }

    /**
     * Builds the join point like the other wrappers, then unboxes the Any? result back to Int.
     */
    fun getDimen(dimenId: Int): Int {
        val point = Factory.makeJP(getDimenPart, this, this, Conversions.intObject(dimenId))
        return Conversions.intValue(getDimen(this, dimenId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

}
