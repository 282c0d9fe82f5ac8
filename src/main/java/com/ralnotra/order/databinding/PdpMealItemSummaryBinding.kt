/*
 * Declares the abstract data binding for a meal item summary row. It holds references to the row's
 * text views, icons, groups, barrier and dividers, all passed once to the constructor. It also
 * holds nullable @Bindable variables, such as product, position, the summary model and the meal
 * view model. A concrete subclass supplies the abstract setters. Only getIsProductOutage has a
 * body: it reads productOutage, logs it through an AspectJ join point to the telemetry manager
 * when one exists, and returns it.
 */
package com.ralnotra.order.databinding

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.Bindable
import androidx.databinding.ViewDataBinding
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.pdpredesign.presentation.model.SummaryModel
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Abstract, so it is used through a concrete subclass that implements the setters declared at the
 * end.
 */
abstract class `PdpMealItemSummaryBinding` : ViewDataBinding {
    @Bindable
    @JvmField
    var accesibilityView: View? = null
    
    /**
     * View references are val and assigned exactly once in the constructor.
     */
    @JvmField
    val calorie: McDTextView
    
    @JvmField
    val changeCTA: McDTextView
    
    /**
     * Nullable Int, so an unset index reads as null rather than 0.
     */
    @Bindable
    @JvmField
    var choiceIndex: Int? = null
    
    @Bindable
    @JvmField
    var choiceType: String? = null
    
    /**
     * A ConstraintLayout Barrier held with the other views of the content area.
     */
    @JvmField
    val contentBarrier: Barrier
    
    @JvmField
    val contentLayout: ConstraintLayout
    
    @JvmField
    val customize: McDTextView
    
    @JvmField
    val customizationOutageLabel: McDTextView
    
    @JvmField
    val customizeIcon: ImageView
    
    @JvmField
    val customizedText: McDTextView
    
    @JvmField
    val customizedTextOutage: McDTextView
    
    @JvmField
    val depositInfo: McDTextView
    
    @JvmField
    val dividerBottom: View
    
    @JvmField
    val dividerTop: View
    
    /**
     * Starts null and is set through the abstract setPdpMealViewModel.
     */
    @Bindable
    @JvmField
    var pdpMealViewModel: OrderPDPMealViewModel? = null
    
    @Bindable
    @JvmField
    var position: Int? = null
    
    @Bindable
    @JvmField
    var product: CartProduct? = null
    
    /**
     * Read through getIsProductOutage and written through the abstract setIsProductOutage, so the
     * accessor names differ from the field name.
     */
    @Bindable
    @JvmField
    var productOutage: Boolean? = null
    
    @JvmField
    val productOutageLabel: McDTextView
    
    /**
     * Same fragment type that the bottom layout binding routes its clicks to.
     */
    @Bindable
    @JvmField
    var rootMealFragment: OrderPDPMealFragment? = null
    
    @Bindable
    @JvmField
    var showCustomize: Boolean? = null
    
    /**
     * A ConstraintLayout Group, used here together with outageGroup for sets of views.
     */
    @JvmField
    val summaryGroup: Group
    
    /**
     * Starts null and is set through the abstract setSummaryModel.
     */
    @Bindable
    @JvmField
    var summaryModel: SummaryModel? = null
    
    @JvmField
    val sugarTax: McDTextView
    
    @JvmField
    val upcharge: McDTextView
    
    @JvmField
    val outageGroup: Group
    
    @JvmField
    val iconStart: ImageView
    
    @JvmField
    val productName: McDTextView
    
    @JvmField
    val iconLeft: ImageView
    
    @JvmField
    val iconRight: ImageView
    
    /**
     * The companion init block runs initStaticParts when the class is initialized, so
     * isProductOutagePart is assigned before getIsProductOutage can use it.
     */
    companion object {
        lateinit var isProductOutagePart: JoinPoint.StaticPart
        
        init {
            initStaticParts()
        }
        
        // Builds the join point descriptors reported to telemetry
        @JvmStatic
        fun initStaticParts() {
            // The factory is tied to this class. Each makeSJP call pairs the execution kind with a
            // method signature: modifiers, name, declaring type, parameter types and names, and
            // return type.
            val factory: Factory = Factory("PdpMealItemSummaryBinding.java", PdpMealItemSummaryBinding::class.java)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPosition", "com.ralnotra.order.databinding.PdpMealItemSummaryBinding", "", "", "", "java.lang.Integer"), 158)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChoiceIndex", "com.ralnotra.order.databinding.PdpMealItemSummaryBinding", "", "", "", "java.lang.Integer"), 165)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PdpMealItemSummaryBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.order.databinding.PdpMealItemSummaryBinding"), 227)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PdpMealItemSummaryBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.order.databinding.PdpMealItemSummaryBinding"), 241)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PdpMealItemSummaryBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.order.databinding.PdpMealItemSummaryBinding"), 246)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PdpMealItemSummaryBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.order.databinding.PdpMealItemSummaryBinding"), 260)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.PdpMealItemSummaryBinding", "android.view.View", "view", "", "com.ralnotra.order.databinding.PdpMealItemSummaryBinding"), 264)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.PdpMealItemSummaryBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.order.databinding.PdpMealItemSummaryBinding"), 276)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChoiceType", "com.ralnotra.order.databinding.PdpMealItemSummaryBinding", "", "", "", "java.lang.String"), 172)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPdpMealViewModel", "com.ralnotra.order.databinding.PdpMealItemSummaryBinding", "", "", "", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel"), 179)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProduct", "com.ralnotra.order.databinding.PdpMealItemSummaryBinding", "", "", "", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct"), 186)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSummaryModel", "com.ralnotra.order.databinding.PdpMealItemSummaryBinding", "", "", "", "com.ralnotra.pdpredesign.presentation.model.SummaryModel"), 193)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRootMealFragment", "com.ralnotra.order.databinding.PdpMealItemSummaryBinding", "", "", "", "com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment"), 200)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccesibilityView", "com.ralnotra.order.databinding.PdpMealItemSummaryBinding", "", "", "", "android.view.View"), 207)
            // Only this part is stored in a field, and getIsProductOutage builds its join point
            // from it.
            isProductOutagePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsProductOutage", "com.ralnotra.order.databinding.PdpMealItemSummaryBinding", "", "", "", "java.lang.Boolean"), 214)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getShowCustomize", "com.ralnotra.order.databinding.PdpMealItemSummaryBinding", "", "", "", "java.lang.Boolean"), 221)
        }
    }
    
    /**
     * Returns productOutage unchanged, which is null when nothing has set it. The same value is
     * passed to the telemetry manager as the logged result, and logging is skipped when no manager
     * is available.
     */
    fun getIsProductOutage(): Boolean? {
        val leePoint: ProceedingJoinPoint = Factory.makeJP(isProductOutagePart, this, this) as ProceedingJoinPoint
        // Fails if the logging aspect is not bound
        AspectLogging.aspectOf()
        var booleanObject: Boolean? = productOutage
        var gTManager: GTManager?
        gTManager = McDTelemetryManager.getTelemetryManager()
        if (gTManager != null) {
            gTManager.logMethodExecution(leePoint, 0L, 0L, booleanObject)
        }
        return booleanObject
    }
    
    /**
     * Views are assigned by name, but the parameter order differs from the field declaration
     * order, so callers must follow this parameter list. numBindings goes straight to the
     * ViewDataBinding constructor.
     */
    constructor(`bindingComponent`: Any?, `view`: View, `numBindings`: Int, calorie: McDTextView, changeCTA: McDTextView, summaryGroup: Group, customizeIcon: ImageView, customizationOutageLabel: McDTextView, customize: McDTextView, customizedText: McDTextView, customizedTextOutage: McDTextView, depositInfo: McDTextView, contentBarrier: Barrier, contentLayout: ConstraintLayout, iconLeft: ImageView, iconRight: ImageView, outageGroup: Group, iconStart: ImageView, productName: McDTextView, productOutageLabel: McDTextView, dividerTop: View, dividerBottom: View, sugarTax: McDTextView, upcharge: McDTextView): super(bindingComponent, view, numBindings) {
        this.calorie = calorie
        this.changeCTA = changeCTA
        this.summaryGroup = summaryGroup
        this.customizeIcon = customizeIcon
        this.customizationOutageLabel = customizationOutageLabel
        this.customize = customize
        this.customizedText = customizedText
        this.customizedTextOutage = customizedTextOutage
        this.depositInfo = depositInfo
        this.contentBarrier = contentBarrier
        this.contentLayout = contentLayout
        this.iconLeft = iconLeft
        this.iconRight = iconRight
        this.outageGroup = outageGroup
        this.iconStart = iconStart
        this.productName = productName
        this.productOutageLabel = productOutageLabel
        this.dividerTop = dividerTop
        this.dividerBottom = dividerBottom
        this.sugarTax = sugarTax
        this.upcharge = upcharge
    }
    
    /**
     * The setters are abstract, and the concrete subclass decides how a new value reaches the
     * fields above and the views.
     */
    abstract fun setChoiceIndex(v: Int?)
    
    abstract fun setChoiceType(v: String?)
    
    abstract fun setPdpMealViewModel(v: OrderPDPMealViewModel?)
    
    abstract fun setPosition(v: Int?)
    
    abstract fun setProduct(v: CartProduct?)
    
    /**
     * Pairs with getIsProductOutage, which reads the productOutage field.
     */
    abstract fun setIsProductOutage(v: Boolean?)
    
    abstract fun setRootMealFragment(v: OrderPDPMealFragment?)
    
    abstract fun setShowCustomize(v: Boolean?)
    
    /**
     * Takes the SummaryModel held in the summaryModel field.
     */
    abstract fun setSummaryModel(v: SummaryModel?)
}
