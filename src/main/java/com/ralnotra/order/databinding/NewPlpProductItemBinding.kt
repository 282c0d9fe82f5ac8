/*
 * Declares the abstract data-binding class for a product list item: references to the item's
 * views, four bindable variables and abstract setters for them, with the binding logic left to a
 * subclass. The constructor stores each view reference exactly as passed, and any of them may be
 * null. Reading isProductOutage through getIsProductOutage goes through an AspectJ join point
 * built from a static part made at class load. getIsProductOutageAdvice reads the value through
 * getIsProductOutageBody, passes it to the GTManager when one exists, and returns it unchanged.
 */
package com.ralnotra.order.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.Bindable
import androidx.databinding.ViewDataBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.plpredesign.viewmodels.PLPViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

public abstract class NewPlpProductItemBinding : ViewDataBinding {
    /**
     * Item position; it stays null until setPosition in a subclass or a direct write to this
     * public field assigns it.
     */
    @field:Bindable
    @JvmField
    public var position: Int? = null

    /**
     * Outage state; a null here is logged and returned as null by getIsProductOutage, not turned
     * into false.
     */
    @field:Bindable
    @JvmField
    public var isProductOutage: Boolean? = null

    /**
     * Kept apart from the view references below; the constructor does not set it, so it stays null
     * until setShimmerImageView or a direct write.
     */
    @field:Bindable
    @JvmField
    public var shimmerImageView: View? = null

    /**
     * View model for the item, under the same null-until-set rule as the other bindable variables.
     */
    @field:Bindable
    @JvmField
    public var plpViewModel: PLPViewModel? = null

    /**
     * From here on the view references are fixed at construction and nullable, so each one needs a
     * null check before use; their order matches the constructor's parameters.
     */
    @JvmField
    public val caloriePriceInfo: McDTextView?

    @JvmField
    public val productContainer: LinearLayout?

    @JvmField
    public val depositInfo: McDTextView?

    @JvmField
    public val divider: View?

    @JvmField
    public val labelBarrier: Barrier?

    @JvmField
    public val mealImage: ImageView?

    @JvmField
    public val mealLabel: McDTextView?

    @JvmField
    public val mealPrice: McDTextView?

    @JvmField
    public val priceBarrier: Barrier?

    @JvmField
    public val productBadge: ImageView?

    @JvmField
    public val productInfoContainer: LinearLayout?

    @JvmField
    public val productToggle: ImageView?

    @JvmField
    public val productWrapper: ConstraintLayout?

    @JvmField
    public val rootLayout: ConstraintLayout?

    @JvmField
    public val productOutageLabel: McDTextView?

    @JvmField
    public val productTitle: McDTextView?

    @JvmField
    public val titleShimmer: ShimmerFrameLayout?

    @JvmField
    public val titleShimmerPlaceHolder: View?

    @JvmField
    public val vGuidelineStart: Guideline?

    @JvmField
    public val vGuidelineStop: Guideline?

    @JvmField
    public val wotdTitle: McDTextView?

    public constructor(
      _bindingComponent: Any?,
      _root: View?,
      _localFieldCount: Int,
      caloriePriceInfo: McDTextView?,
      productContainer: LinearLayout?,
      depositInfo: McDTextView?,
      divider: View?,
      labelBarrier: Barrier?,
      mealImage: ImageView?,
      mealLabel: McDTextView?,
      mealPrice: McDTextView?,
      priceBarrier: Barrier?,
      productBadge: ImageView?,
      productInfoContainer: LinearLayout?,
      productToggle: ImageView?,
      productWrapper: ConstraintLayout?,
      rootLayout: ConstraintLayout?,
      productOutageLabel: McDTextView?,
      productTitle: McDTextView?,
      titleShimmer: ShimmerFrameLayout?,
      titleShimmerPlaceHolder: View?,
      vGuidelineStart: Guideline?,
      vGuidelineStop: Guideline?,
      wotdTitle: McDTextView?,
    ) : super(_bindingComponent, _root, _localFieldCount) {
          // Assigns each view exactly as passed, without checks; _localFieldCount has already gone
          // to the superclass constructor.
          this.caloriePriceInfo = caloriePriceInfo
          this.productContainer = productContainer
          this.depositInfo = depositInfo
          this.divider = divider
          this.labelBarrier = labelBarrier
          this.mealImage = mealImage
          this.mealLabel = mealLabel
          this.mealPrice = mealPrice
          this.priceBarrier = priceBarrier
          this.productBadge = productBadge
          this.productInfoContainer = productInfoContainer
          this.productToggle = productToggle
          this.productWrapper = productWrapper
          this.rootLayout = rootLayout
          this.productOutageLabel = productOutageLabel
          this.productTitle = productTitle
          this.titleShimmer = titleShimmer
          this.titleShimmerPlaceHolder = titleShimmerPlaceHolder
          this.vGuidelineStart = vGuidelineStart
          this.vGuidelineStop = vGuidelineStop
          this.wotdTitle = wotdTitle
    }

    /**
     * Unlike a direct read of the field, this getter is logged. It casts the advice's Any? result
     * back to Boolean?, which holds because the advice returns exactly what getIsProductOutageBody
     * read, null included.
     */
    public fun getIsProductOutage(): Boolean? {
        val thisJoinPoint: JoinPoint = Factory.makeJP(isProductOutagePart, this, this)

        return getIsProductOutageAdvice(this, thisJoinPoint, AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint) as Boolean?
    }

    /**
     * Setters for the four bindable variables are abstract, so what an assignment through them
     * does depends entirely on the subclass.
     */
    public abstract fun setPlpViewModel(plpViewModel: PLPViewModel?)

    public abstract fun setIsProductOutage(isProductOutage: Boolean?)

    public abstract fun setPosition(position: Int?)

    public abstract fun setShimmerImageView(shimmerImageView: View?)

    public companion object {
        // Null until initStaticParts runs from the init block during class initialization, before
        // getIsProductOutage can be called on any instance.
        @JvmField
        public var isProductOutagePart: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        // Builds the join point descriptions; only getIsProductOutage keeps its part
        @JvmStatic
        public fun initStaticParts() {
            // Every static part built below carries this source file name and class, plus a
            // method-execution description: name, declaring type, parameter types and names, and
            // return type.
            val factory = Factory("NewPlpProductItemBinding.java", NewPlpProductItemBinding::class.java)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPosition", "com.ralnotra.order.databinding.NewPlpProductItemBinding", "", "", "",
                "java.lang.Integer"), 139)
            isProductOutagePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIsProductOutage", "com.ralnotra.order.databinding.NewPlpProductItemBinding", "", "",
                "", "java.lang.Boolean"), 146)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getShimmerImageView", "com.ralnotra.order.databinding.NewPlpProductItemBinding", "",
                "", "", "android.view.View"), 153)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPlpViewModel", "com.ralnotra.order.databinding.NewPlpProductItemBinding", "", "",
                "", "com.ralnotra.plpredesign.viewmodels.PLPViewModel"), 160)
            // The four inflate descriptions and the two bind descriptions differ only in their
            // parameter lists, covering inflater, root, attach flag, view and component in
            // different combinations.
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.NewPlpProductItemBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.order.databinding.NewPlpProductItemBinding"), 166)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.NewPlpProductItemBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "", "com.ralnotra.order.databinding.NewPlpProductItemBinding"),
                180)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.NewPlpProductItemBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.order.databinding.NewPlpProductItemBinding"), 185)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.NewPlpProductItemBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.order.databinding.NewPlpProductItemBinding"), 199)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.NewPlpProductItemBinding", "android.view.View",
                "view", "", "com.ralnotra.order.databinding.NewPlpProductItemBinding"), 203)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.NewPlpProductItemBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.order.databinding.NewPlpProductItemBinding"), 215)
        }

        @JvmStatic
        public fun getIsProductOutageAdvice(binding: NewPlpProductItemBinding, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // The value logged and the value returned are the same object, including null; the
            // point and logging parameters are not read.
            val isProductOutage: Boolean? = getIsProductOutageBody(binding, joinPoint)
            // When getTelemetryManager() returns null, logging is skipped and the value is still
            // returned.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, isProductOutage)
            }
            return isProductOutage
        }

        @JvmStatic
        public fun getIsProductOutageBody(binding: NewPlpProductItemBinding, point: JoinPoint?): Boolean? {
            // Plain field read: returns whatever was last assigned to isProductOutage, or null if
            // it was never set.
            return binding.isProductOutage
        }
    }
}
