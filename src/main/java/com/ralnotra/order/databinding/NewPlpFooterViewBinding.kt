/*
 * Declares the abstract base for the footer binding. It receives the footer's views through its
 * constructor, stores them in public fields and holds the bindable plpViewModel. Reads through
 * getPlpViewModel go via an AspectJ join point to getPlpViewModelAdvice, which fetches the field
 * and reports it to the telemetry manager when one exists. Writing is left to a subclass through
 * setPlpViewModel. The companion init builds the static parts on class load, before any getter
 * call can read plpViewModelPoint.
 */
package com.ralnotra.order.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.Bindable
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.plpredesign.viewmodels.PLPViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

abstract class NewPlpFooterViewBinding(bindingComponent: Any?, root: View, localFieldCount: Int, disclaimerContainer: FrameLayout, dummyView: View, lblWantSomethingElse: McDTextView, sugarDisclaimerContainer: McDTextView, txtViewFullMenu: McDTextView) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    /**
     * Public and mutable: reading it directly skips the telemetry in getPlpViewModel, and writing
     * it directly skips the dirty flag and property notification that
     * NewPlpFooterViewBindingImpl's setter adds.
     */
    @Bindable
    @JvmField
    var plpViewModel: PLPViewModel? = null

    /**
     * Each view field is a val set once from the constructor; only plpViewModel can change
     * afterwards.
     */
    @JvmField
    val disclaimerContainer: FrameLayout

    @JvmField
    val dummyView: View

    @JvmField
    val lblWantSomethingElse: McDTextView

    @JvmField
    val sugarDisclaimerContainer: McDTextView

    @JvmField
    val txtViewFullMenu: McDTextView

    /**
     * Returns whatever plpViewModel holds, null included; the cast back to PLPViewModel? is needed
     * because the advice returns Any?.
     */
    open fun getPlpViewModel(): PLPViewModel? {
        val point = Factory.makeJP(plpViewModelPoint, this, this)
        return getPlpViewModelAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as PLPViewModel?
    }

    /**
     * Implementations decide how a new value is stored and how the views are told to rebind.
     */
    abstract fun setPlpViewModel(viewModel: PLPViewModel?)

    /**
     * Copies each constructor view into its matching field; the parameters are non-null types, so
     * no field starts out null.
     */
    init {
        this.disclaimerContainer = disclaimerContainer
        this.dummyView = dummyView
        this.lblWantSomethingElse = lblWantSomethingElse
        this.sugarDisclaimerContainer = sugarDisclaimerContainer
        this.txtViewFullMenu = txtViewFullMenu
    }

    companion object {

        /**
         * Reading this before the companion init has run would throw
         * UninitializedPropertyAccessException.
         */
        lateinit var plpViewModelPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("NewPlpFooterViewBinding.java", NewPlpFooterViewBinding::class.java)
            plpViewModelPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPlpViewModel", "com.ralnotra.order.databinding.NewPlpFooterViewBinding", "", "", "", "com.ralnotra.plpredesign.viewmodels.PLPViewModel"), 53)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.NewPlpFooterViewBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.order.databinding.NewPlpFooterViewBinding"), 59)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.NewPlpFooterViewBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.order.databinding.NewPlpFooterViewBinding"), 73)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.NewPlpFooterViewBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.order.databinding.NewPlpFooterViewBinding"), 78)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.NewPlpFooterViewBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.order.databinding.NewPlpFooterViewBinding"), 92)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.NewPlpFooterViewBinding", "android.view.View", "view", "", "com.ralnotra.order.databinding.NewPlpFooterViewBinding"), 96)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.NewPlpFooterViewBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.order.databinding.NewPlpFooterViewBinding"), 108)
        }

        @JvmStatic
        fun readPlpViewModel(binding: NewPlpFooterViewBinding, point: JoinPoint?): PLPViewModel? {
            return binding.plpViewModel
        }

        // Around advice: reads the view model, then reports the join point to telemetry
        @JvmStatic
        fun getPlpViewModelAdvice(binding: NewPlpFooterViewBinding, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val model = readPlpViewModel(binding, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // The model, null or not, is reported as the call's result.
                manager.trackJoinPoint(joinPoint, 0L, 0L, model)
            }
            return model
        }
    }
}
