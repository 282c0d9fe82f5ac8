/*
 * Holds the data binding adapters for the nutrition screens. Each @BindingAdapter entry point
 * builds an AspectJ join point from its static part and arguments and hands it to a matching trace
 * method, which runs the apply or inflate method that does the view work and then reports the
 * execution to the telemetry manager. The static parts are shared state, filled once by
 * initJoinPoints from the object's init block, and every entry point reads one, so that setup must
 * come first. The list adapters inflate one child binding per model and tag its root with that
 * model, so later bindings skip models already shown; setContainerCleaner's removeAllViews is what
 * lets them be shown again.
 */
package com.ralnotra.nutrition.view

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.nutrition.R
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.databinding.NutritionIngredientInflaterBinding
import com.ralnotra.nutrition.databinding.ProductComponentInflaterBinding
import com.ralnotra.nutrition.databinding.ViewNutritionTabLayoutBinding
import com.ralnotra.nutrition.databinding.ViewTableRowBinding
import com.ralnotra.nutrition.viewmodel.LayoutMarginsHolderModel
import com.ralnotra.nutrition.viewmodel.items.ClickableSpanUIModel
import com.ralnotra.nutrition.viewmodel.items.NutritionIngredientUIModel
import com.ralnotra.nutrition.viewmodel.items.NutritionRecipeTabsUiModel
import com.ralnotra.nutrition.viewmodel.items.NutritionTabUIModel
import com.ralnotra.nutrition.viewmodel.items.NutritionTableRowUiModel
import com.ralnotra.nutrition.viewmodel.items.OrderNutritionProductComponentViewModel
import com.ralnotra.nutrition.viewmodel.items.ProductImageUIModel
import com.ralnotra.nutrition.viewmodel.items.UITextSpanModel
import com.ralnotra.nutrition.viewmodel.items.UnderlineClickableSpanUiModel
import kotlin.jvm.JvmStatic
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

object NutritionBindingAdapter {
    /**
     * There is one static part per adapter. Each is lateinit and is assigned only in
     * initJoinPoints, so reading one before that has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var setVisibilityStaticPart: JoinPoint.StaticPart
    lateinit var setImportantForAccessibilityStaticPart: JoinPoint.StaticPart
    lateinit var addNutritionContentStaticPart: JoinPoint.StaticPart
    lateinit var setContainerCleanerStaticPart: JoinPoint.StaticPart
    lateinit var setSpanModelStaticPart: JoinPoint.StaticPart
    lateinit var setMovementMethodStaticPart: JoinPoint.StaticPart
    lateinit var setImageUrlAndPlaceholderStaticPart: JoinPoint.StaticPart
    lateinit var setImageModelStaticPart: JoinPoint.StaticPart
    lateinit var setTextByKeyStaticPart: JoinPoint.StaticPart
    lateinit var setContentDescriptionByKeyStaticPart: JoinPoint.StaticPart
    lateinit var setLayoutParamsForSpanStaticPart: JoinPoint.StaticPart
    lateinit var setBackgroundAndColorStaticPart: JoinPoint.StaticPart
    lateinit var addNutritionViewStaticPart: JoinPoint.StaticPart
    lateinit var setListViewHeightStaticPart: JoinPoint.StaticPart
    lateinit var setClickableSpanStaticPart: JoinPoint.StaticPart
    lateinit var setUnderlineClickableSpanStaticPart: JoinPoint.StaticPart
    lateinit var setNutritionRecipeTabsModelStaticPart: JoinPoint.StaticPart
    lateinit var setBackgroundResourceStaticPart: JoinPoint.StaticPart
    lateinit var setTextColorResourceStaticPart: JoinPoint.StaticPart
    lateinit var setTextGravityResourceStaticPart: JoinPoint.StaticPart
    lateinit var addNutritionTabStaticPart: JoinPoint.StaticPart
    lateinit var setMarginStaticPart: JoinPoint.StaticPart
    lateinit var requestFocusStaticPart: JoinPoint.StaticPart
    lateinit var setAccessibilityTextHeadingStaticPart: JoinPoint.StaticPart
    lateinit var setFormattedStringStaticPart: JoinPoint.StaticPart
    lateinit var setFormattedContentDescriptionStaticPart: JoinPoint.StaticPart
    lateinit var addIngredientViewStaticPart: JoinPoint.StaticPart

    /**
     * Runs once, when the object is first initialized, so initJoinPoints has filled every static
     * part before any adapter below builds a join point.
     */
    init {
        initJoinPoints()
    }

    // Builds the join point metadata reported to the telemetry manager for each adapter
    @JvmStatic
    fun initJoinPoints() {
        // The factory's file name and class become the source location carried by every static
        // part it makes.
        val factory = Factory("NutritionBindingAdapter.kt", NutritionBindingAdapter::class.java)
        // Each static part pairs the method-execution kind with a signature built from the
        // modifiers, method name, declaring type, colon-separated parameter types and parameter
        // names, an empty exception list and the return type. A holder of the join point reads
        // this through getSignature().
        setVisibilityStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("19", "setVisibility", "com.ralnotra.nutrition.view.NutritionBindingAdapter", "android.view.View:boolean", "view:visible", "", "void"), 0)
        setImportantForAccessibilityStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("19", "setImportantForAccessibility", "com.ralnotra.nutrition.view.NutritionBindingAdapter", "android.view.View:boolean", "view:isImportantForAccessibility", "", "void"), 0)
        addNutritionContentStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("19", "addNutritionContent", "com.ralnotra.nutrition.view.NutritionBindingAdapter", "android.widget.TableLayout:java.util.List", "tableLayout:uiModels", "", "void"), 0)
        setContainerCleanerStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("19", "setContainerCleaner", "com.ralnotra.nutrition.view.NutritionBindingAdapter", "android.widget.LinearLayout:java.lang.Object", "linearLayout:clearEvent", "", "void"), 0)
        setSpanModelStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("19", "setSpanModel", "com.ralnotra.nutrition.view.NutritionBindingAdapter", "android.widget.TextView:com.ralnotra.nutrition.viewmodel.items.UITextSpanModel", "textView:spanModel", "", "void"), 0)
        setMovementMethodStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("19", "setMovementMethod", "com.ralnotra.nutrition.view.NutritionBindingAdapter", "android.widget.TextView:android.text.method.MovementMethod", "textView:movementMethod", "", "void"), 0)
        setImageUrlAndPlaceholderStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("19", "setImageUrlAndPlaceholder", "com.ralnotra.nutrition.view.NutritionBindingAdapter", "android.widget.ImageView:java.lang.String:java.lang.Integer", "imageView:imageUrl:placeHolder", "", "void"), 0)
        setImageModelStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("19", "setImageModel", "com.ralnotra.nutrition.view.NutritionBindingAdapter", "android.widget.ImageView:com.ralnotra.nutrition.viewmodel.items.ProductImageUIModel", "imageView:imageUIModel", "", "void"), 0)
        setTextByKeyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("19", "setTextByKey", "com.ralnotra.nutrition.view.NutritionBindingAdapter", "android.widget.TextView:java.lang.String", "textView:key", "", "void"), 0)
        setContentDescriptionByKeyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("19", "setContentDescriptionByKey", "com.ralnotra.nutrition.view.NutritionBindingAdapter", "android.widget.TextView:java.lang.String", "textView:key", "", "void"), 0)
        setLayoutParamsForSpanStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("19", "setLayoutParamsForSpan", "com.ralnotra.nutrition.view.NutritionBindingAdapter", "android.view.View:int", "view:mSpanCount", "", "void"), 0)
        setBackgroundAndColorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("19", "setBackgroundAndColor", "com.ralnotra.nutrition.view.NutritionBindingAdapter", "android.widget.TextView:int", "textView:position", "", "void"), 0)
        addNutritionViewStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("19", "addNutritionView", "com.ralnotra.nutrition.view.NutritionBindingAdapter", "android.widget.LinearLayout:java.util.List", "linearLayout:viewModels", "", "void"), 0)
        setListViewHeightStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("19", "setListViewHeightBasedOnChildrenForNutrition", "com.ralnotra.nutrition.view.NutritionBindingAdapter", "android.widget.ListView:boolean", "view:setHeight", "", "void"), 0)
        // Created but not kept; no adapter in this object uses these three
        factory.makeSJP("method-execution", factory.makeMethodSig("19", "requestFocusIfAccesibilityEnabled", "com.ralnotra.nutrition.view.NutritionBindingAdapter", "android.view.View:boolean", "view:isEnabled", "", "void"), 0)
        factory.makeSJP("method-execution", factory.makeMethodSig("19", "setAccessibilityDelegate", "com.ralnotra.nutrition.view.NutritionBindingAdapter", "android.view.View:com.ralnotra.nutrition.viewmodel.items.AccessibilityDelegateUiModel", "view:uiModel", "", "void"), 0)
        factory.makeSJP("method-execution", factory.makeMethodSig("19", "setContentDescriptionForSpecialSymbols", "com.ralnotra.nutrition.view.NutritionBindingAdapter", "android.view.View:java.lang.String", "view:description", "", "void"), 0)
        setClickableSpanStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("19", "setClickableSpan", "com.ralnotra.nutrition.view.NutritionBindingAdapter", "android.widget.TextView:com.ralnotra.nutrition.viewmodel.items.ClickableSpanUIModel", "view:spanModel", "", "void"), 0)
        setUnderlineClickableSpanStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("19", "setUnderlineClickableSpan", "com.ralnotra.nutrition.view.NutritionBindingAdapter", "android.widget.TextView:com.ralnotra.nutrition.viewmodel.items.UnderlineClickableSpanUiModel", "textView:uiModel", "", "void"), 0)
        setNutritionRecipeTabsModelStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("19", "setNutritionRecipeTabsModel", "com.ralnotra.nutrition.view.NutritionBindingAdapter", "com.ralnotra.nutrition.view.NutritionRecipeTabsView:com.ralnotra.nutrition.viewmodel.items.NutritionRecipeTabsUiModel", "view:uiModel", "", "void"), 0)
        setBackgroundResourceStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("19", "setBackgroundResource", "com.ralnotra.nutrition.view.NutritionBindingAdapter", "android.view.View:java.lang.Integer", "view:resource", "", "void"), 0)
        setTextColorResourceStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("19", "setTextColorResource", "com.ralnotra.nutrition.view.NutritionBindingAdapter", "android.widget.TextView:java.lang.Integer", "view:resource", "", "void"), 0)
        setTextGravityResourceStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("19", "setTextGravityResource", "com.ralnotra.nutrition.view.NutritionBindingAdapter", "android.widget.TextView:java.lang.Integer", "view:gravity", "", "void"), 0)
        addNutritionTabStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("19", "addNutritionTab", "com.ralnotra.nutrition.view.NutritionBindingAdapter", "android.widget.FrameLayout:com.ralnotra.nutrition.viewmodel.items.NutritionTabUIModel", "linearLayout:uiModel", "", "void"), 0)
        setMarginStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("19", "setMargin", "com.ralnotra.nutrition.view.NutritionBindingAdapter", "android.view.View:com.ralnotra.nutrition.viewmodel.LayoutMarginsHolderModel", "view:margins", "", "void"), 0)
        requestFocusStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("19", "requestFocusIfAccessibilitySettingEnabled", "com.ralnotra.nutrition.view.NutritionBindingAdapter", "android.view.View:boolean", "view:requestFocus", "", "void"), 0)
        setAccessibilityTextHeadingStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("19", "setAccessibilityTextHeading", "com.ralnotra.nutrition.view.NutritionBindingAdapter", "android.widget.TextView:boolean", "view:setHeading", "", "void"), 0)
        setFormattedStringStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("19", "setFormattedString", "com.ralnotra.nutrition.view.NutritionBindingAdapter", "android.widget.TextView:kotlin.Pair", "view:text", "", "void"), 0)
        setFormattedContentDescriptionStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("19", "setFormattedAccessibilityContentDescription", "com.ralnotra.nutrition.view.NutritionBindingAdapter", "android.widget.TextView:kotlin.Pair", "view:text", "", "void"), 0)
        addIngredientViewStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("19", "addIngredientView", "com.ralnotra.nutrition.view.NutritionBindingAdapter", "android.widget.LinearLayout:java.util.List", "linearLayout:viewModels", "", "void"), 0)
    }

    /**
     * Binds setTableContent: adds one row for each NutritionTableRowUiModel that is not already in
     * the table; a null list adds nothing but is still reported.
     */
    @BindingAdapter(value = ["setTableContent"])
    @JvmStatic
    fun addNutritionContent(layout: TableLayout, list: List<NutritionTableRowUiModel>?) {
        // this and target are null because the adapter is called statically; the arguments are
        // stored in declared order, matching the parameter names in the static part's signature.
        val point = Factory.makeJP(addNutritionContentStaticPart, null, null, layout, list)
        // Factory.makeJP returns AspectJ's JoinPointImpl, which also implements
        // ProceedingJoinPoint, so the cast succeeds; the same object is then passed both as point
        // and as joinPoint.
        traceNutritionContent(layout, list, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Runs the inflation first and reports afterwards, so an exception while inflating goes up to
     * data binding and nothing is reported. The null return stands for the adapter's Unit result.
     */
    fun traceNutritionContent(tableLayout: TableLayout, list: List<NutritionTableRowUiModel>?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        inflateTableRows(tableLayout, list, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        // getTelemetryManager() can give null, and then reporting is skipped. Both timing values
        // are passed as 0L and the result as null, as in every trace method in this object.
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Binds addNutritionTab on a FrameLayout; at most one tab view is inflated per model, as
     * judged by equals, and a null model changes nothing.
     */
    @BindingAdapter(value = ["addNutritionTab"])
    @JvmStatic
    fun addNutritionTab(layout: FrameLayout, model: NutritionTabUIModel?) {
        val point = Factory.makeJP(addNutritionTabStaticPart, null, null, layout, model)
        traceNutritionTab(layout, model, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun traceNutritionTab(linearLayout: FrameLayout, model: NutritionTabUIModel?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        inflateNutritionTab(linearLayout, model, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * findViewWithTag compares tags with equals and also checks linearLayout itself, so a model
     * equal to one already shown is skipped. Tabs from earlier bindings are never removed here, so
     * a new, different model stacks a second tab view in the same FrameLayout.
     */
    fun inflateNutritionTab(linearLayout: FrameLayout, model: NutritionTabUIModel?, point: JoinPoint) {
        model?.let {
            val layoutInflater = LayoutInflater.from(ApplicationContext.getAppContext())
            val findViewWithTag: View? = linearLayout.findViewWithTag(model)
            if (findViewWithTag == null) {
               // attachToParent is true, so the root is already added to linearLayout; tagging it
               // with the model right after is what the lookup above relies on the next time.
               val delegate =  ViewNutritionTabLayoutBinding.inflate(layoutInflater, linearLayout, true)!!
               val root =  delegate.getRoot()
                root.tag = model
               delegate.uiModel = model
            }
        }
    }

    /**
     * Binds visible: false maps to View.GONE rather than INVISIBLE, so a hidden view also gives up
     * its space in the layout.
     */
    @BindingAdapter("visible")
    @JvmStatic
    fun setVisibility(view: View, isVisible: Boolean) {
        // The Boolean is boxed with Conversions.booleanObject because the join point keeps its
        // arguments as objects.
        val point = Factory.makeJP(setVisibilityStaticPart, null, null, view, Conversions.booleanObject(isVisible))
        traceVisibility(view, isVisible, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun traceVisibility(view: View, isVisible: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        applyVisibility(view, isVisible, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Binds setIndividualItemClick, which adds one product component view per model to the
     * LinearLayout; see inflateProductComponents for the skip rule.
     */
    @BindingAdapter(value = ["setIndividualItemClick"])
    @JvmStatic
    fun addNutritionView(layout: LinearLayout, list: List<OrderNutritionProductComponentViewModel>?) {
        val point = Factory.makeJP(addNutritionViewStaticPart, null, null, layout, list)
        traceAddNutritionView(layout, list, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun traceAddNutritionView(linearLayout: LinearLayout, list: List<OrderNutritionProductComponentViewModel>?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        inflateProductComponents(linearLayout, list, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Binds addIngredients: one NutritionIngredientInflaterBinding row for each ingredient not yet
     * shown.
     */
    @BindingAdapter(value = ["addIngredients"])
    @JvmStatic
    fun addIngredientView(layout: LinearLayout, list: List<NutritionIngredientUIModel>?) {
        val point = Factory.makeJP(addIngredientViewStaticPart, null, null, layout, list)
        traceAddIngredientView(layout, list, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun traceAddIngredientView(linearLayout: LinearLayout, list: List<NutritionIngredientUIModel>?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        inflateIngredients(linearLayout, list, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Binds setImportantForAccessibility; true and false each pick one of AccessibilityUtil's yes
     * and no helpers.
     */
    @BindingAdapter(value = ["setImportantForAccessibility"])
    @JvmStatic
    fun setImportantForAccessibility(view: View, isImportant: Boolean) {
        val point = Factory.makeJP(setImportantForAccessibilityStaticPart, null, null, view, Conversions.booleanObject(isImportant))
        traceImportantForAccessibility(view, isImportant, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun traceImportantForAccessibility(view: View, isImportant: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        applyImportantForAccessibility(view, isImportant, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * The attribute is spelled requestFocusIfAccesibilityEnabled, while the join point names
     * requestFocusIfAccessibilitySettingEnabled; layouts must use the attribute's spelling.
     */
    @BindingAdapter(value = ["requestFocusIfAccesibilityEnabled"])
    @JvmStatic
    fun requestFocusIfAccessibilitySettingEnabled(view: View, shouldRequestFocus: Boolean) {
        val point = Factory.makeJP(requestFocusStaticPart, null, null, view, Conversions.booleanObject(shouldRequestFocus))
        traceRequestFocus(view, shouldRequestFocus, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun traceRequestFocus(view: View, shouldRequestFocus: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        applyRequestFocus(view, shouldRequestFocus, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Binds accessibilityTextHeading: true rewrites the content description from the current text,
     * and false leaves it alone.
     */
    @BindingAdapter(value = ["accessibilityTextHeading"])
    @JvmStatic
    fun setAccessibilityTextHeading(view: TextView, isHeading: Boolean) {
        val point = Factory.makeJP(setAccessibilityTextHeadingStaticPart, null, null, view, Conversions.booleanObject(isHeading))
        traceAccessibilityHeading(view, isHeading, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun traceAccessibilityHeading(view: TextView, isHeading: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        applyAccessibilityHeading(view, isHeading, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * The text is read when this adapter runs, so the description holds whatever text was set by
     * then. A later change of text does not refresh it, and false never clears a description set
     * earlier.
     */
    fun applyAccessibilityHeading(textView: TextView, isHeading: Boolean, point: JoinPoint) {
        if (isHeading) textView.contentDescription = AppCoreUtils.convertTextToHeading(textView.text)
    }

    /**
     * Binds backgroundResource with a nullable id; null removes the background instead of keeping
     * the old one.
     */
    @BindingAdapter(value = ["backgroundResource"])
    @JvmStatic
    fun setBackgroundResource(view: View, integer: Int?) {
        val point = Factory.makeJP(setBackgroundResourceStaticPart, null, null, view, integer)
        traceBackgroundResource(view, integer, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun traceBackgroundResource(view: View, integer: Int?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        applyBackgroundResource(view, integer, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Binds textColorResource; the value is a color resource id, resolved against the view's
     * context and its theme.
     */
    @BindingAdapter(value = ["textColorResource"])
    @JvmStatic
    fun setTextColorResource(view: TextView, integer: Int?) {
        val point = Factory.makeJP(setTextColorResourceStaticPart, null, null, view, integer)
        traceTextColorResource(view, integer, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun traceTextColorResource(view: TextView, integer: Int?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        applyTextColorResource(view, integer, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Binds textGravityResource; the Int is used directly as a gravity value and is not looked up
     * as a resource.
     */
    @BindingAdapter(value = ["textGravityResource"])
    @JvmStatic
    fun setTextGravityResource(view: TextView, integer: Int?) {
        val point = Factory.makeJP(setTextGravityResourceStaticPart, null, null, view, integer)
        traceTextGravity(view, integer, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun traceTextGravity(view: TextView, integer: Int?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        applyTextGravity(view, integer, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Binds android:text on TextView for String values, so a bound string is used as a lookup key
     * for AppCoreUtils.getUserInterfaceResourceString, not as the text itself.
     */
    @BindingAdapter(value = ["android:text"])
    @JvmStatic
    fun setTextByKey(view: TextView, key: String) {
        val point = Factory.makeJP(setTextByKeyStaticPart, null, null, view, key)
        traceTextByKey(view, key, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun traceTextByKey(view: TextView, key: String, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        applyTextByKey(view, key, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Uses the same key lookup as setTextByKey, applied to android:contentDescription.
     */
    @BindingAdapter(value = ["android:contentDescription"])
    @JvmStatic
    fun setContentDescriptionByKey(view: TextView, key: String) {
        val point = Factory.makeJP(setContentDescriptionByKeyStaticPart, null, null, view, key)
        traceContentDescriptionByKey(view, key, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun traceContentDescriptionByKey(view: TextView, key: String, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        applyContentDescriptionByKey(view, key, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Binds formattedString with a pair made of a prefix and an array of string resource ids; only
     * the first id is used.
     */
    @BindingAdapter(value = ["formattedString"])
    @JvmStatic
    fun setFormattedString(view: TextView, pair: Pair<String, IntArray>?) {
        val point = Factory.makeJP(setFormattedStringStaticPart, null, null, view, pair)
        traceFormattedString(view, pair, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun traceFormattedString(view: TextView, pair: Pair<String, IntArray>?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        applyFormattedString(view, pair, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    @BindingAdapter(value = ["formattedAccessibilityContentDescription"])
    @JvmStatic
    fun setFormattedAccessibilityContentDescription(view: TextView, pair: Pair<String, IntArray>?) {
        val point = Factory.makeJP(setFormattedContentDescriptionStaticPart, null, null, view, pair)
        traceFormattedAccessibilityContentDescription(view, pair, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun traceFormattedAccessibilityContentDescription(view: TextView, pair: Pair<String, IntArray>?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        applyFormattedAccessibilityContentDescription(view, pair, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Binds imageModel; a null model leaves the ImageView as it is.
     */
    @BindingAdapter(value = ["imageModel"])
    @JvmStatic
    fun setImageModel(view: ImageView, productImageUIModel: ProductImageUIModel?) {
        val point = Factory.makeJP(setImageModelStaticPart, null, null, view, productImageUIModel)
        traceImageModel(view, productImageUIModel, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun traceImageModel(view: ImageView, productImageUIModel: ProductImageUIModel?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        applyImageModel(view, productImageUIModel, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Binds imageUrl and placeHolder together. BindingAdapter's requireAll defaults to true, so a
     * layout must set both attributes for this adapter to apply, though either bound value may be
     * null.
     */
    @BindingAdapter(value = ["imageUrl", "placeHolder"])
    @JvmStatic
    fun setImageUrlAndPlaceholder(view: ImageView, imageUrl: String?, placeholderDrawable: Int?) {
        // With three arguments the values go into an explicit array; the two-argument adapters use
        // the makeJP overload that takes them one by one.
        val point: JoinPoint = Factory.makeJP(setImageUrlAndPlaceholderStaticPart, null, null, arrayOf<Any?>(view, imageUrl, placeholderDrawable))
        traceImageUrl(view, imageUrl, placeholderDrawable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun traceImageUrl(imageView: ImageView, imageUrl: String?, placeHolder: Int?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        applyImageUrl(imageView, imageUrl, placeHolder, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Binds setLayoutParamsForSpan: sizes the view as a square cell whose side is one spanCount-th
     * of the screen width.
     */
    @BindingAdapter(value = ["setLayoutParamsForSpan"])
    @JvmStatic
    fun setLayoutParamsForSpan(view: View, spanCount: Int) {
        val point = Factory.makeJP(setLayoutParamsForSpanStaticPart, null, null, view, Conversions.intObject(spanCount))
        traceLayoutParamsForSpan(view, spanCount, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun traceLayoutParamsForSpan(view: View, spanCount: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        applyLayoutParamsForSpan(view, spanCount, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Binds setHeight on a ListView; only true does anything.
     */
    @BindingAdapter(value = ["setHeight"])
    @JvmStatic
    fun setListViewHeightBasedOnChildrenForNutrition(listView: ListView, shouldSetHeight: Boolean) {
        val point: JoinPoint = Factory.makeJP(setListViewHeightStaticPart, null, null, listView, Conversions.booleanObject(shouldSetHeight))
        traceListViewHeight(listView, shouldSetHeight, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun traceListViewHeight(view: ListView, shouldSetHeight: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        applyListViewHeight(view, shouldSetHeight, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Binds setMargin; the margins take effect only when the view sits in a RelativeLayout.
     */
    @BindingAdapter(value = ["setMargin"])
    @JvmStatic
    fun setMargin(view: View, layoutMarginsHolderModel: LayoutMarginsHolderModel?) {
        val point = Factory.makeJP(setMarginStaticPart, null, null, view, layoutMarginsHolderModel)
        traceMargin(view, layoutMarginsHolderModel, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun traceMargin(view: View, layoutMarginsHolderModel: LayoutMarginsHolderModel?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        applyMargin(view, layoutMarginsHolderModel, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Binds setRecipeTabsModel; null is passed on unchanged to
     * NutritionRecipeTabsView.updateUiModel.
     */
    @BindingAdapter(value = ["setRecipeTabsModel"])
    @JvmStatic
    fun setNutritionRecipeTabsModel(view: NutritionRecipeTabsView, uiModel: NutritionRecipeTabsUiModel?) {
        val point = Factory.makeJP(setNutritionRecipeTabsModelStaticPart, null, null, view, uiModel)
        traceRecipeTabsModel(view, uiModel, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun traceRecipeTabsModel(view: NutritionRecipeTabsView, uiModel: NutritionRecipeTabsUiModel?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        applyRecipeTabsModel(view, uiModel, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Binds setClearEvent; the value's type and content don't matter, only whether it is null.
     */
    @BindingAdapter(value = ["setClearEvent"])
    @JvmStatic
    fun setContainerCleaner(linearLayout: LinearLayout, clearEvent: Any?) {
        val point = Factory.makeJP(setContainerCleanerStaticPart, null, null, linearLayout, clearEvent)
        traceContainerCleaner(linearLayout, clearEvent, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun traceContainerCleaner(linearLayout: LinearLayout, clearEvent: Any?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        removeChildViews(linearLayout, clearEvent, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Binds spanModel; the text changes only when the model has both a start index and an end
     * index.
     */
    @BindingAdapter(value = ["spanModel"])
    @JvmStatic
    fun setSpanModel(textView: TextView, uITextSpanModel: UITextSpanModel?) {
        val point = Factory.makeJP(setSpanModelStaticPart, null, null, textView, uITextSpanModel)
        traceSpanModel(textView, uITextSpanModel, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun traceSpanModel(textView: TextView, uITextSpanModel: UITextSpanModel?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        applySpanModel(textView, uITextSpanModel, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Binds setMovementMethod; null keeps the current movement method instead of clearing it.
     */
    @BindingAdapter(value = ["setMovementMethod"])
    @JvmStatic
    fun setMovementMethod(textView: TextView, movementMethod: MovementMethod?) {
        val point = Factory.makeJP(setMovementMethodStaticPart, null, null, textView, movementMethod)
        traceMovementMethod(textView, movementMethod, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun traceMovementMethod(textView: TextView, movementMethod: MovementMethod?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        applyMovementMethod(textView, movementMethod, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Binds setClickableSpan; a null model still replaces the text, with an empty string.
     */
    @BindingAdapter(value = ["setClickableSpan"])
    @JvmStatic
    fun setClickableSpan(view: TextView, clickableSpanUIModel: ClickableSpanUIModel?) {
        val point = Factory.makeJP(setClickableSpanStaticPart, null, null, view, clickableSpanUIModel)
        traceClickableSpan(view, clickableSpanUIModel, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun traceClickableSpan(view: TextView, clickableSpanUIModel: ClickableSpanUIModel?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        applyClickableSpan(view, clickableSpanUIModel, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    @BindingAdapter(value = ["setUnderlineClickableSpan"])
    @JvmStatic
    fun setUnderlineClickableSpan(textView: TextView, uiModel: UnderlineClickableSpanUiModel?) {
        val point = Factory.makeJP(setUnderlineClickableSpanStaticPart, null, null, textView, uiModel)
        traceUnderlineClickableSpan(textView, uiModel, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun traceUnderlineClickableSpan(textView: TextView, uiModel: UnderlineClickableSpanUiModel?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        applyUnderlineClickableSpan(textView, uiModel, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Binds setBackground, but only the text color changes; the background is not touched.
     */
    @BindingAdapter(value = ["setBackground"])
    @JvmStatic
    fun setBackgroundAndColor(view: TextView, position: Int) {
        val point = Factory.makeJP(setBackgroundAndColorStaticPart, null, null, view, Conversions.intObject(position))
        traceBackgroundAndColor(view, position, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun traceBackgroundAndColor(view: TextView, position: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        applyTextColorForPosition(view, position, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Adds a foreground span in R.color.mcd_link_blue to the model's spannableString and shows
     * that string. Example: startIndex 4 and endIndex 9 color characters 4 to 8, and
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge out of the span. Either
     * index being null leaves the text unchanged, and indexes outside the string make setSpan
     * throw.
     */
    fun applySpanModel(view: TextView, uITextSpanModel: UITextSpanModel?, point: JoinPoint) {
        uITextSpanModel?.apply {
            val start = startIndex
            if (start != null) {
                val end = endIndex
                if (end != null) {
                    val backgroundSpan = ForegroundColorSpan(view.resources.getColor(R.color.mcd_link_blue))
                    spannableString.setSpan(backgroundSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    view.text = spannableString
                }
            }

        }

    }


    /**
     * The text carries URLSpans only if model.text is a Spanned, because SpannableStringBuilder
     * copies its spans and a plain string has none. A null model shows empty text.
     * LinkMovementMethod is set in every case so that touches on the ClickableSpans reach their
     * onClick.
     */
    fun applyClickableSpan(textView: TextView, model: ClickableSpanUIModel?, point: JoinPoint) {
        val modelText = model?.text ?: ""
        val spaned = SpannableStringBuilder(modelText)
        val spann = spaned.getSpans(0, modelText.length, URLSpan::class.java)
        if (spann != null) {
            // Each URL span is swapped for a span that reports the URL to the model instead of opening it
            for (span in spann) {
                // Start, end and flags are read before removeSpan, since a removed span no longer
                // has a position; the new span gets the same range and flags. Example: a link over
                // characters 10 to 20 becomes a NutritionUrlClickableSpan over characters 10 to
                // 20.
                val start = spaned.getSpanStart(span)
                val end = spaned.getSpanEnd(span)
                val flags = spaned.getSpanFlags(span)
                spaned.setSpan(NutritionUrlClickableSpan(span, spaned, model), start, end, flags)
                spaned.removeSpan(span)
            }
        }
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = spaned
    }

    fun applyRecipeTabsModel(view: NutritionRecipeTabsView, uiModel: NutritionRecipeTabsUiModel?, point: JoinPoint) {
        view.updateUiModel(uiModel)
    }

    /**
     * Example: the pair ("250 ", [id]) shows "250 " followed by the string for id. Ids after the
     * first are ignored, and an empty array or a null pair leaves the text unchanged. getString
     * throws Resources.NotFoundException for an id that is not a string resource.
     */
    fun applyFormattedString(view: TextView, pair: Pair<String, IntArray>?, point: JoinPoint) {
        pair?.let {
            val resource = pair.second.firstOrNull()
            if (resource != null) {
                val string = "${pair.first}${view.context.getString(resource)}"
                println("***Values set for title = $string")
                view.text = string
            }
        }
    }

    /**
     * Builds the same prefix-plus-first-resource string as applyFormattedString but writes it to
     * contentDescription, so both can be bound from the same pair.
     */
    fun applyFormattedAccessibilityContentDescription(view: TextView, pair: Pair<String, IntArray>?, point: JoinPoint) {
        pair?.let {
            val resource = pair.second.firstOrNull()
            if (resource != null) {
                val string = "${pair.first}${view.context.getString(resource)}"
                println("***Values set for title = $string")
                view.contentDescription = string
            }
        }
    }

    /**
     * The key is looked up against textView.context; what a missing key yields is up to
     * AppCoreUtils.getUserInterfaceResourceString.
     */
    fun applyContentDescriptionByKey(textView: TextView, key: String, point: JoinPoint) {
        textView.contentDescription = AppCoreUtils.getUserInterfaceResourceString(textView.context, key)
    }

    fun applyTextByKey(textView: TextView, key: String, point: JoinPoint) {
        textView.text = AppCoreUtils.getUserInterfaceResourceString(textView.context, key)
    }

    /**
     * Null keeps the current gravity; any Int, such as a Gravity constant or a combination of
     * them, replaces it.
     */
    fun applyTextGravity(view: TextView, integer: Int?, point: JoinPoint) {
        integer?.let {
            view.gravity = it
        }
    }

    /**
     * Null keeps the current color; an id that is not a color resource makes getColor throw
     * Resources.NotFoundException.
     */
    fun applyTextColorResource(view: TextView, integer: Int?, point: JoinPoint) {
        integer?.let {
            view.setTextColor(view.context.getColor(it))
        }
    }

    /**
     * Null clears the background through the run branch. A non-null id, 0 included, goes to
     * setBackgroundResource, where 0 also removes the background.
     */
    fun applyBackgroundResource(view: View, integer: Int?, point: JoinPoint) {
        integer?.let {
            view.setBackgroundResource(it)
        } ?: kotlin.run { view.background = null }
    }

    fun applyImportantForAccessibility(view: View, isImportant: Boolean, point: JoinPoint) {
        if (isImportant) AccessibilityUtil.setImportantForAccessibilityYes(view) else AccessibilityUtil.setImportantForAccessibilityNo(view)
    }

    fun applyVisibility(view: View, isVisible: Boolean, point: JoinPoint) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Position 0 gets the raw color value -1. Any other position, for example 3, gets
     * R.color.mcd_primary_text, resolved against the application context rather than the view's
     * own context.
     */
    fun applyTextColorForPosition(view: TextView, position: Int, point: JoinPoint) {
        val colour = if (position == 0) -1 else ContextCompat.getColor(ApplicationContext.getAppContext(), R.color.mcd_primary_text)
        view.setTextColor(colour)
    }

    /**
     * Clearing is what lets the tag-checking inflaters show a model again: once the children are
     * gone, findViewWithTag no longer finds the tagged rows, so the next binding inflates them
     * afresh.
     */
    fun removeChildViews(linearLayout: LinearLayout, clearEvent: Any?, point: JoinPoint) {
        clearEvent?.let {
            linearLayout.removeAllViews()
        }
    }

    /**
     * Traced cases: a URL with a placeholder loads the URL and shows the placeholder while loading
     * and on failure; the let then returns Glide's target, which is not null, so the fallback is
     * skipped. No URL but a placeholder loads the placeholder drawable itself. A URL with no
     * placeholder, or neither value, loads nothing.
     */
    fun applyImageUrl(imageView: ImageView, imageUrl: String?, placeHolder: Int?, point: JoinPoint) {
        if (imageUrl == null || placeHolder?.let {
            Glide.with(ApplicationContext.getAppContext())
                .load(imageUrl)
                .placeholder(placeHolder)
                .error(placeHolder)
                .into(imageView)
        } == null) {
            placeHolder?.let {
                Glide.with(ApplicationContext.getAppContext())
                    .load(placeHolder)
                    .error(placeHolder)
                    .into(imageView)
            }
        }
    }

    fun applyImageModel(imageView: ImageView, productImageUIModel: ProductImageUIModel?, point: JoinPoint) {
        productImageUIModel?.let {
            // Glide is given the ImageView's context here, while applyImageUrl uses the
            // application context. width and height are in dp, turned into pixels by dPToPixels
            // for override, which sets the size Glide decodes to. R.drawable.archus shows while
            // loading and on error, and dontAnimate turns off the transition.
            Glide.with(imageView.context)
                 .load(productImageUIModel.url)
                 .placeholder(R.drawable.archus)
                 .override(AppCoreUtilsExtended.dPToPixels(productImageUIModel.width), AppCoreUtilsExtended.dPToPixels(productImageUIModel.height))
                 .dontAnimate()
                 .error(R.drawable.archus)
                 .into(imageView)
             // scaleType is an index into ImageView.ScaleType.values(), which follows the enum's
             // declaration order, so 0 gives MATRIX. A value outside that range throws
             // ArrayIndexOutOfBoundsException, and null keeps the current scale type.
             productImageUIModel.scaleType?.let {
                 imageView.scaleType = ImageView.ScaleType.values()[it]
            }
        }
    }

    /**
     * Example: a screen width of 1080 pixels and spanCount 3 give 360, so the view becomes 360 by
     * 360. Integer division drops the remainder, and spanCount 0 throws ArithmeticException. The
     * params are changed in place without setLayoutParams, so no new layout is requested here, and
     * a view with no params is left as it is.
     */
    fun applyLayoutParamsForSpan(view: View, spanCount: Int, point: JoinPoint) {
        val screenWidth = AppCoreUtilsExtended.getScreenWidth(ApplicationContext.getAppContext()) / spanCount
        val layoutParams = view.layoutParams
        layoutParams?.apply {
            width = screenWidth
            height = screenWidth
        }
    }

    /**
     * The helper is chosen again on every binding from AppCoreUtils.rowBasedNutritionPageLayout():
     * the nutrition row-based measure or the general one.
     */
    fun applyListViewHeight(view: ListView, shouldSetHeight: Boolean, point: JoinPoint) {
        if (shouldSetHeight) {
            if (AppCoreUtils.rowBasedNutritionPageLayout()) {
                AppCoreUtilsExtended.setListViewHeightBasedOnChildrenForNutrition(view)
            } else {
                AppCoreUtilsExtended.setListViewHeightBasedOnChildren(view)
            }
        }
    }

    /**
     * Margins are set only for RelativeLayout.LayoutParams; for any other type of params the same
     * object is set back unchanged. Setting the params back makes the view request a new layout,
     * which changing the margins in place would not do on its own.
     */
    fun applyMargin(view: View, layoutMarginsHolderModel: LayoutMarginsHolderModel?, point: JoinPoint) {
        layoutMarginsHolderModel?.apply {
            val layoutParams = view.layoutParams
            if (layoutParams is RelativeLayout.LayoutParams) {
                layoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom)
            }
            view.layoutParams = layoutParams
        }

    }

    fun applyRequestFocus(view: View, shouldRequestFocus: Boolean, point: JoinPoint) {
        // false does nothing; for true,
        // AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled gets null as its second
        // argument.
        if (shouldRequestFocus) AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(view, null)
    }

    fun applyUnderlineClickableSpan(textView: TextView, uiModel: UnderlineClickableSpanUiModel?, point: JoinPoint) {
        uiModel?.titleString?.let {
            val string = SpannableString(it)
            val underlineSpan = UnderlineSpan()
            // The start and end values must lie within the title string, or setSpan throws. With a
            // null model or title, neither the text nor the click listener is set.
            string.setSpan(underlineSpan, uiModel.start, uiModel.end, 0)
            textView.text = string
            // The listener is set on the whole TextView, so a tap anywhere on it, not only on the
            // underlined range, calls the model; each binding replaces the previous listener.
            textView.setOnClickListener(NutritionUnderlineClickListener(uiModel, textView))
        }
    }

    fun applyMovementMethod(textView: TextView, movementMethod: MovementMethod?, point: JoinPoint) {
        movementMethod?.let {
           textView.movementMethod = movementMethod
       }
    }

    /**
     * Appends one ProductComponentInflaterBinding per model in list order and skips models whose
     * equal is already tagged in linearLayout. Models dropped from a later list stay on screen
     * until setContainerCleaner clears the layout, and a null or empty list adds nothing.
     */
    fun inflateProductComponents(linearLayout: LinearLayout, list: List<OrderNutritionProductComponentViewModel>?, point: JoinPoint) {
        val layoutInflater = LayoutInflater.from(ApplicationContext.getAppContext())
        list?.forEach { model ->
            val findViewWithTag = linearLayout.findViewWithTag<View>(model)
            if (findViewWithTag == null) {
                val inflate = ProductComponentInflaterBinding.inflate(layoutInflater, linearLayout, true)!!
                val view = inflate.root
                view.tag = model
                inflate.setViewModel(model)
            }
        }
    }

    /**
     * Follows the same tag-and-skip pattern as inflateProductComponents, giving one
     * ViewTableRowBinding row per model. Duplicates within one list are skipped too, because the
     * first one's tag is already in place when an equal later one is checked.
     */
    fun inflateTableRows(layout: TableLayout, list: List<NutritionTableRowUiModel>?, point: JoinPoint) {
        val layoutInflater = LayoutInflater.from(ApplicationContext.getAppContext())
        list?.forEach { rowUiModel ->
            val findViewWithTag = layout.findViewWithTag<View>(rowUiModel)
            if (findViewWithTag == null) {
               val delegate = ViewTableRowBinding.inflate(layoutInflater, layout, true)
               val root = delegate.getRoot()
                root.tag = rowUiModel
                delegate.uiModel = rowUiModel
            }
        }
    }

    /**
     * Follows the same pattern for ingredients: one NutritionIngredientInflaterBinding per
     * ingredient, appended after any rows already present.
     */
    fun inflateIngredients(layout: LinearLayout, list: List<NutritionIngredientUIModel>?, point: JoinPoint) {
        val layoutInflater = LayoutInflater.from(ApplicationContext.getAppContext())
        list?.forEach { ingredient ->
            val findViewWithTag = layout.findViewWithTag<View>(ingredient)
            if (findViewWithTag == null) {
                val delegate = NutritionIngredientInflaterBinding.inflate(layoutInflater, layout, true)
                val root = delegate.getRoot()
                root.tag = ingredient
                delegate.uiModel = ingredient
            }
        }
    }

}
