/*
 * Binds the point-module fragment layout to a PointModuleViewModel, a retry fragment, a click
 * handler and an error message, and sends every binding and lifecycle method through around-advice
 * that reports to telemetry. Each instance override builds an AspectJ join point and passes it to
 * a companion advice. The advice runs the matching companion body, then logs the join point and
 * its result when McDTelemetryManager returns a manager. All bodies share one word of state,
 * dirtyFlags, which they guard by synchronizing on the instance. Setters and change callbacks OR
 * bits into it, invalidateAll resets it, and executeBindingsBody takes and clears it before it
 * reads the apiStatus LiveData and sets view visibility. The companion init must finish before any
 * instance exists, because every instance method reads the lateinit static parts that it creates.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.bindingadaptors.RewardBindingAdapter
import com.ralnotra.loyalty.dashboard.fragments.LoyaltyDashboardBaseFragment
import com.ralnotra.loyalty.dashboard.fragments.PointModuleFragment
import com.ralnotra.loyalty.dashboard.generated.callback.OnClickListener
import com.ralnotra.loyalty.dashboard.ui.MacLoyStepProgressBar
import com.ralnotra.loyalty.dashboard.viewmodel.PointModuleViewModel
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Implements both the binding contract and the click-listener callback, so the two listeners built
 * in the constructor can call back into this object with their source id.
 */
open class FragmentPointModuleBindingImpl : FragmentPointModuleBinding, OnClickListener.Listener {

    /**
     * Holds the join-point metadata, the slot layout used by mapBindings, and the advice and body
     * functions. The instance overrides delegate to these functions and pass the instance in as
     * impl.
     */
    companion object {

        /**
         * Static parts for each advised method, which Factory.makeJP pairs with this and the call
         * arguments on every call. They are lateinit and only initJoinPoints sets them, so an
         * advised method called before the companion init would throw.
         */
        lateinit var joinPointInvalidateAll: JoinPoint.StaticPart
        lateinit var joinPointHasPendingBindings: JoinPoint.StaticPart
        lateinit var joinPointSetVariable: JoinPoint.StaticPart
        lateinit var joinPointSetListenerRetry: JoinPoint.StaticPart
        lateinit var joinPointSetPointModuleViewModel: JoinPoint.StaticPart
        lateinit var joinPointSetClickHandler: JoinPoint.StaticPart
        lateinit var joinPointSetErrorMessage: JoinPoint.StaticPart
        lateinit var joinPointSetLifecycleOwner: JoinPoint.StaticPart
        lateinit var joinPointOnFieldChange: JoinPoint.StaticPart
        lateinit var joinPointOnChangeShimmerView: JoinPoint.StaticPart
        lateinit var joinPointOnChangeApiStatus: JoinPoint.StaticPart
        lateinit var joinPointExecuteBindings: JoinPoint.StaticPart
        lateinit var joinPointCallbackOnClick: JoinPoint.StaticPart

        /**
         * Tells mapBindings which include tags stand for nested bindings and where to store each
         * nested binding.
         */
        @Nullable
        private val includedLayouts: ViewDataBinding.IncludedLayouts?

        @JvmField
        @Nullable
        val viewsWithIds: SparseIntArray?

        init {
            // Must run before any instance is built, because the constructor ends with
            // invalidateAll, which reads joinPointInvalidateAll.
            initJoinPoints()

            // 25 is the total number of binding slots. It matches the size passed to mapBindings
            // and the highest index the constructor reads, which is 24.
            includedLayouts = ViewDataBinding.IncludedLayouts(25).apply {
                // The view in slot 2, the RelativeLayout cast in the constructor, hosts the
                // point_module_skeleton include, and that nested binding goes into slot 12.
                setIncludes(
                    2,
                    arrayOf("point_module_skeleton"),
                    intArrayOf(12),
                    intArrayOf(R.layout.point_module_skeleton)
                )
            }

            // Maps ids of views that carry no binding expression to their slots, 10 through 24.
            // mapBindings finds these views by id, not by tag.
            viewsWithIds = SparseIntArray().apply {
                put(R.id.store_details_cta, 10)
                put(
                    R.id.ll_points_expiring_cta,
                    11
                )
                put(
                    R.id.points_card_container,
                    13
                )
                put(R.id.animContainer, 14)
                put(R.id.progress_step_bar, 15)
                put(R.id.endPoint, 16)
                put(R.id.startPoint, 17)
                put(R.id.topPoint, 18)
                put(
                    R.id.app_name_heading,
                    19
                )
                put(
                    R.id.guideline_vertical,
                    20
                )
                put(
                    R.id.guideline_horizontal_text,
                    21
                )
                put(
                    R.id.guideline_text_start,
                    22
                )
                put(
                    R.id.guideline_tab_start,
                    23
                )
                put(
                    R.id.guideline_tab_end,
                    24
                )
            }
        }

        @JvmStatic
        fun initJoinPoints() {
            // A single factory creates all the static parts, so every part names this class as its
            // declaring type.
            val factory = Factory(
                "FragmentPointModuleBindingImpl.java",
                FragmentPointModuleBindingImpl::class.java
            )
            // Each static part pairs the method-execution kind with a signature string for one
            // advised method. logMethodExecution later receives this signature through the join
            // point.
            joinPointInvalidateAll = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.loyalty.dashboard.databinding.FragmentPointModuleBindingImpl", "", "", "", "void"),
                98
            )
            joinPointHasPendingBindings = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.loyalty.dashboard.databinding.FragmentPointModuleBindingImpl", "", "", "", "boolean"),
                107
            )
            // The signature lists a MutableLiveData and an int, matching
            // onChangePointModuleViewModelApiStatus, which is the callback for local field 1.
            joinPointOnChangeApiStatus = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "onChangePointModuleViewModelApiStatus", "com.ralnotra.loyalty.dashboard.databinding.FragmentPointModuleBindingImpl", "androidx.lifecycle.MutableLiveData:int", "PointModuleViewModelApiStatus:fieldId", "", "boolean"),
                198
            )
            joinPointExecuteBindings = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("4", "executeBindings", "com.ralnotra.loyalty.dashboard.databinding.FragmentPointModuleBindingImpl", "", "", "", "void"),
                209
            )
            // Describes the click callback that both OnClickListener instances reach, with the
            // source id as its first argument.
            joinPointCallbackOnClick = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.loyalty.dashboard.databinding.FragmentPointModuleBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"),
                376
            )
            joinPointSetVariable = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "setVariable", "com.ralnotra.loyalty.dashboard.databinding.FragmentPointModuleBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"),
                120
            )
            joinPointSetListenerRetry = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "setListenerRetry", "com.ralnotra.loyalty.dashboard.databinding.FragmentPointModuleBindingImpl", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyDashboardBaseFragment", "ListenerRetry", "", "void"),
                140
            )
            joinPointSetPointModuleViewModel = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "setPointModuleViewModel", "com.ralnotra.loyalty.dashboard.databinding.FragmentPointModuleBindingImpl", "com.ralnotra.loyalty.dashboard.viewmodel.PointModuleViewModel", "PointModuleViewModel", "", "void"),
                148
            )
            joinPointSetClickHandler = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "setClickHandler", "com.ralnotra.loyalty.dashboard.databinding.FragmentPointModuleBindingImpl", "com.ralnotra.loyalty.dashboard.fragments.PointModuleFragment\$ClickHandler", "ClickHandler", "", "void"),
                156
            )
            joinPointSetErrorMessage = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "setErrorMessage", "com.ralnotra.loyalty.dashboard.databinding.FragmentPointModuleBindingImpl", "java.lang.String", "ErrorMessage", "", "void"),
                164
            )
            joinPointSetLifecycleOwner = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "setLifecycleOwner", "com.ralnotra.loyalty.dashboard.databinding.FragmentPointModuleBindingImpl", "androidx.lifecycle.LifecycleOwner", "lifecycleOwner", "", "void"),
                174
            )
            joinPointOnFieldChange = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.loyalty.dashboard.databinding.FragmentPointModuleBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"),
                180
            )
            joinPointOnChangeShimmerView = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "onChangeShimmerView", "com.ralnotra.loyalty.dashboard.databinding.FragmentPointModuleBindingImpl", "com.ralnotra.loyalty.dashboard.databinding.PointModuleSkeletonBinding:int", "ShimmerView:fieldId", "", "boolean"),
                189
            )
        }

        // Around advices: run the body, then report the join point and its result to telemetry.

        @JvmStatic
        fun invalidateAllAdvice(
            impl: FragmentPointModuleBindingImpl,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs before the telemetry call, so an exception thrown by the body
            // propagates and nothing is logged. Both timing arguments passed to the log are always
            // zero.
            invalidateAllBody(impl, joinPoint)
            // When no telemetry manager is registered, logging is skipped; the body has already
            // run in either case.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            // Void methods return null here; the instance override ignores the value.
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAdvice(
            impl: FragmentPointModuleBindingImpl,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The Boolean is boxed so it can be both logged and returned as Any?.
            // hasPendingBindings unboxes it again with Conversions.booleanValue.
            val result: Any? = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun callbackOnClickAdvice(
            impl: FragmentPointModuleBindingImpl,
            sourceId: Int,
            view: View?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The view is passed through unchanged. callbackOnClickBody hands it only to the
            // view-history callback.
            callbackOnClickBody(impl, sourceId, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun executeBindingsAdvice(
            impl: FragmentPointModuleBindingImpl,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Telemetry is logged only after every view update and the skeleton's pending bindings
            // have completed.
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onChangeApiStatusAdvice(
            impl: FragmentPointModuleBindingImpl,
            data: MutableLiveData<Int>?,
            fieldId: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The logged result tells whether the apiStatus change marked the binding dirty.
            val result: Any? = Conversions.booleanObject(onChangeApiStatusBody(impl, data, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onChangeShimmerViewAdvice(
            impl: FragmentPointModuleBindingImpl,
            binding: PointModuleSkeletonBinding?,
            fieldId: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result: Any? = Conversions.booleanObject(onChangeShimmerViewBody(impl, binding, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onFieldChangeAdvice(
            impl: FragmentPointModuleBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Logs the dispatch result from onFieldChangeBody. That body calls an advised
            // callback, so a single change produces two log entries.
            val result: Any? = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setClickHandlerAdvice(
            impl: FragmentPointModuleBindingImpl,
            handler: PointModuleFragment.ClickHandler?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setClickHandlerBody(impl, handler, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setErrorMessageAdvice(
            impl: FragmentPointModuleBindingImpl,
            errorMessage: String?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setErrorMessageBody(impl, errorMessage, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setLifecycleOwnerAdvice(
            impl: FragmentPointModuleBindingImpl,
            owner: LifecycleOwner?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setLifecycleOwnerBody(impl, owner, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setListenerRetryAdvice(
            impl: FragmentPointModuleBindingImpl,
            fragment: LoyaltyDashboardBaseFragment?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setListenerRetryBody(impl, fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setPointModuleViewModelAdvice(
            impl: FragmentPointModuleBindingImpl,
            model: PointModuleViewModel?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setPointModuleViewModelBody(impl, model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setVariableAdvice(
            impl: FragmentPointModuleBindingImpl,
            variableId: Int,
            variable: Any?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The result is false for variable ids this binding does not know, and it is logged
            // that way.
            val result: Any? = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        // Dirty bits: 1 shimmerView, 2 apiStatus, 4 listenerRetry, 8 view model,
        // 0x10 clickHandler, 0x20 errorMessage, 0x40 full rebind.

        @JvmStatic
        fun invalidateAllBody(impl: FragmentPointModuleBindingImpl, point: JoinPoint) {
            // The lock is the binding instance itself, the same monitor used by every read and
            // write of dirtyFlags in these bodies.
            synchronized(impl) {
                // Assigns rather than ORs, because the full-rebind bit 0x40 is in every mask that
                // executeBindingsBody tests. Any bits set earlier are therefore covered and can be
                // dropped.
                impl.dirtyFlags = 64L
            }
            // The included skeleton binding keeps its own flags, so it has to be invalidated
            // separately to rebind in full.
            impl.skeleton.invalidateAll()
            // Schedules an executeBindings pass rather than running it now.
            impl.requestRebind()
        }

        /**
         * Reports pending work if either this binding or the skeleton has any, so the nested
         * binding is not left stale.
         */
        @JvmStatic
        fun hasPendingBindingsBody(impl: FragmentPointModuleBindingImpl, point: JoinPoint): Boolean {
            synchronized(impl) {
                if (impl.dirtyFlags != 0L) {
                    return true
                }
            }
            // The skeleton is asked only after this lock has been released, so no call into the
            // other binding is made while holding this monitor.
            if (impl.skeleton.hasPendingBindings()) {
                return true
            }
            return false
        }

        /**
         * Dispatches a variable by its BR id to the typed setter, so each variable ends up in that
         * setter's advised path.
         */
        @JvmStatic
        fun setVariableBody(
            impl: FragmentPointModuleBindingImpl,
            variableId: Int,
            variable: Any?,
            point: JoinPoint
        ): Boolean {
            if (BR.listenerRetry == variableId) {
                // The cast throws ClassCastException if the value has the wrong type; null passes
                // through and clears the variable.
                impl.setListenerRetry(variable as LoyaltyDashboardBaseFragment?)
            } else if (BR.pointModuleViewModel == variableId) {
                impl.setPointModuleViewModel(variable as PointModuleViewModel?)
            } else if (BR.clickHandler == variableId) {
                impl.setClickHandler(variable as PointModuleFragment.ClickHandler?)
            } else {
                // An id this layout does not declare returns false, which tells the caller that
                // the variable was not consumed.
                if (BR.errorMessage != variableId) {
                    return false
                }
                impl.setErrorMessage(variable as String?)
            }
            return true
        }

        @JvmStatic
        fun setListenerRetryBody(
            impl: FragmentPointModuleBindingImpl,
            fragment: LoyaltyDashboardBaseFragment?,
            point: JoinPoint
        ) {
            // Bit 4 is in none of the masks that executeBindingsBody tests, so a new retry
            // fragment changes no view. The click callback reads this field only when the click
            // happens.
            impl.listenerRetry = fragment
            synchronized(impl) {
                impl.dirtyFlags = impl.dirtyFlags or 4L
            }
            impl.notifyPropertyChanged(BR.listenerRetry)
            // Goes through the private forwarder, because a companion function cannot call the
            // superclass method directly.
            impl.superRequestRebind()
        }

        @JvmStatic
        fun setPointModuleViewModelBody(
            impl: FragmentPointModuleBindingImpl,
            model: PointModuleViewModel?,
            point: JoinPoint
        ) {
            // Bit 8 is in mask 0x4a, so a new model makes the next pass re-register the apiStatus
            // LiveData and recompute all visibilities.
            impl.pointModuleViewModel = model
            synchronized(impl) {
                impl.dirtyFlags = impl.dirtyFlags or 8L
            }
            impl.notifyPropertyChanged(BR.pointModuleViewModel)
            impl.superRequestRebind()
        }

        @JvmStatic
        fun setClickHandlerBody(
            impl: FragmentPointModuleBindingImpl,
            handler: PointModuleFragment.ClickHandler?,
            point: JoinPoint
        ) {
            // Like the retry fragment, bit 0x10 triggers no view update; the handler is looked up
            // when View History is clicked.
            impl.clickHandler = handler
            synchronized(impl) {
                impl.dirtyFlags = impl.dirtyFlags or 0x10L
            }
            impl.notifyPropertyChanged(BR.clickHandler)
            impl.superRequestRebind()
        }

        @JvmStatic
        fun setErrorMessageBody(impl: FragmentPointModuleBindingImpl, errorMessage: String?, point: JoinPoint) {
            // Bit 0x20 is in mask 0x60, so the next pass reformats the refresh text with this
            // message.
            impl.errorMessage = errorMessage
            synchronized(impl) {
                impl.dirtyFlags = impl.dirtyFlags or 0x20L
            }
            impl.notifyPropertyChanged(BR.errorMessage)
            impl.superRequestRebind()
        }

        @JvmStatic
        fun setLifecycleOwnerBody(impl: FragmentPointModuleBindingImpl, owner: LifecycleOwner?, point: JoinPoint) {
            // The owner is also given to the skeleton, so LiveData observed by both bindings
            // follows the same lifecycle.
            impl.superSetLifecycleOwner(owner)
            impl.skeleton.setLifecycleOwner(owner)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun onFieldChangeBody(
            impl: FragmentPointModuleBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            point: JoinPoint
        ): Boolean {
            // Local field 0 is the skeleton binding and local field 1 is the apiStatus LiveData
            // registered in executeBindingsBody. Any other id is not observed and returns false.
            if (localFieldId != 0) {
                if (localFieldId != 1) {
                    return false
                }
                // The unchecked cast is safe only because local id 1 is only ever registered with
                // the model's apiStatus LiveData.
                return impl.onChangePointModuleViewModelApiStatus(`object` as MutableLiveData<Int>?, fieldId)
            }
            return impl.onChangeShimmerView(`object` as PointModuleSkeletonBinding?, fieldId)
        }

        @JvmStatic
        fun onChangeShimmerViewBody(
            impl: FragmentPointModuleBindingImpl,
            binding: PointModuleSkeletonBinding?,
            fieldId: Int,
            point: JoinPoint
        ): Boolean {
            // Only a whole-object change, BR._all, sets the bit. Returning true lets the base
            // class request a rebind, while any other field id returns false and is ignored.
            if (fieldId == BR._all) {
                synchronized(impl) {
                    impl.dirtyFlags = impl.dirtyFlags or 1L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun onChangeApiStatusBody(
            impl: FragmentPointModuleBindingImpl,
            data: MutableLiveData<Int>?,
            fieldId: Int,
            point: JoinPoint
        ): Boolean {
            // An apiStatus change sets bit 2, which is inside mask 0x4a, so the next pass rereads
            // the value and reapplies the visibilities.
            if (fieldId == BR._all) {
                synchronized(impl) {
                    impl.dirtyFlags = impl.dirtyFlags or 2L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun executeBindingsBody(impl: FragmentPointModuleBindingImpl, point: JoinPoint) {
            // Takes the pending bits and clears them in one locked step. A change that arrives
            // while the views are being updated adds bits to the cleared field and causes another
            // pass, so it is not lost.
            var dirtyFlags: Long = synchronized(impl) {
                val pending = impl.dirtyFlags
                impl.dirtyFlags = 0L
                pending
            }
            val listenerRetry: LoyaltyDashboardBaseFragment? = impl.listenerRetry
            val model: PointModuleViewModel? = impl.pointModuleViewModel
            val handler: PointModuleFragment.ClickHandler? = impl.clickHandler
            val errorMessage: String? = impl.errorMessage
            // Defaults to true, so status 4 shows the points without needing the status-5 test
            // below.
            var showPoints = true
            // 0x4a combines full rebind 0x40, view model 0x8 and apiStatus 0x2. Any of these means
            // the status-driven visibilities must be recomputed.
            val statusDirty = dirtyFlags and 0x4aL
            val apiStatus: Int
            val isStatus4: Boolean
            val isStatus2: Boolean
            var isStatus3: Boolean
            val refreshVisibility: Int
            val retryLaterVisibility: Int
            val errorIconVisibility: Int
            // apiStatus 2 shows the retry-later text, 3 the refresh action, 4 and 5 the points
            if (statusDirty != 0L) {
                // With no view model, the LiveData is null, so the status below unboxes to 0 and
                // none of the status tests match.
                val data: LiveData<Int>? = if (model != null) model.getApiStatus() else null
                // Observes the current model's apiStatus as local field 1, which replaces any
                // LiveData observed before. Passing null drops the observation.
                impl.updateLiveDataRegistration(1, data)
                // safeUnbox turns a null LiveData or a null value into 0.
                apiStatus = ViewDataBinding.safeUnbox(if (data != null) data.value else null)
                isStatus4 = apiStatus == 4
                isStatus2 = apiStatus == 2
                isStatus3 = apiStatus == 3
                if (statusDirty != 0L) {
                    // These bits are set only on the local copy. 0x80000, which means the status
                    // is not 4, is read again later to gate the status-5 test.
                    dirtyFlags = if (isStatus4) {
                        dirtyFlags or 0x100000L
                    } else {
                        dirtyFlags or 0x80000L
                    }
                }
                if ((dirtyFlags and 0x4aL) != 0L) {
                    dirtyFlags = if (isStatus2) {
                        dirtyFlags or 0x100L or 262144L
                    } else {
                        dirtyFlags or 0x80L or 131072L
                    }
                }
                if ((dirtyFlags and 0x4aL) != 0L) {
                    dirtyFlags = if (isStatus3) {
                        dirtyFlags or 0x400L or 65536L
                    } else {
                        dirtyFlags or 0x200L or 32768L
                    }
                }
                // Visibility codes: 0 is VISIBLE and 8 is GONE. For example, apiStatus 3 makes
                // refresh and its text visible and hides the error icon. Any other status hides
                // refresh and shows the icon.
                refreshVisibility = if (isStatus3) 0 else 8
                retryLaterVisibility = if (isStatus2) 0 else 8
                errorIconVisibility = if (isStatus3) 8 else 0
            } else {
                // Values from this branch are never applied, because the view updates below
                // require the same 0x4a bits.
                apiStatus = 0
                isStatus4 = false
                isStatus2 = false
                isStatus3 = false
                refreshVisibility = 0
                retryLaterVisibility = 0
                errorIconVisibility = 0
            }
            // Formats the message only when bits 0x60 are set (full rebind or errorMessage).
            // loyalty_error_msg receives errorMessage as its format argument.
            val errorText: String? = if ((dirtyFlags and 0x60L) != 0L) {
                impl.textRefresh.resources.getString(R.string.loyalty_error_msg, errorMessage)
            } else {
                null
            }
            val errorDirty = dirtyFlags and 0x4aL
            val errorLayoutVisibility: Int
            // Works out whether headerLayout is shown: visible for status 2 or 3, otherwise
            // invisible.
            if (errorDirty != 0L) {
                if (isStatus2) {
                    // From here on, isStatus3 means "status is 2 or 3".
                    isStatus3 = true
                }
                if (errorDirty != 0L) {
                    dirtyFlags = dirtyFlags or (if (isStatus3) 4096L else 2048L)
                }
                // 4 is INVISIBLE, so headerLayout keeps its space when hidden. For example, status
                // 2 gives 0, while status 0 or 4 gives 4.
                errorLayoutVisibility = if (!isStatus3) 4 else 0
            } else {
                errorLayoutVisibility = 0
            }
            // Example: for apiStatus 5, the status is not 4, so bit 0x80000 was set above and this
            // becomes true. When no status pass ran, the bit is clear and this stays false.
            val isStatus5 = (0x80000L and dirtyFlags) != 0L && apiStatus == 5
            val pointsDirty = dirtyFlags and 0x4aL
            val pointsVisibility: Int
            if (pointsDirty != 0L) {
                // Example: status 2 is neither 4 nor 5, so showPoints becomes false and
                // contentLayout is made INVISIBLE. Status 4 or 5 leaves it visible.
                if (!isStatus4) {
                    showPoints = isStatus5
                }
                if (pointsDirty != 0L) {
                    dirtyFlags = dirtyFlags or (if (showPoints) 16384L else 8192L)
                }
                pointsVisibility = if (!showPoints) 4 else 0
            } else {
                pointsVisibility = 0
            }
            // Applies every status-driven visibility at once, only when it was recomputed in this
            // pass.
            if ((dirtyFlags and 0x4aL) != 0L) {
                impl.headerLayout.setVisibility(errorLayoutVisibility)
                impl.logoImage.setVisibility(errorIconVisibility)
                impl.contentLayout.setVisibility(pointsVisibility)
                impl.refresh.setVisibility(refreshVisibility)
                impl.textRefresh.setVisibility(refreshVisibility)
                impl.textRetryLater.setVisibility(retryLaterVisibility)
            }
            // Runs only on a full rebind. The button labels and listeners depend on no variable,
            // so they are set once and keep working across later passes.
            if ((0x40L and dirtyFlags) != 0L) {
                val refresh: TextView = impl.refresh
                RewardBindingAdapter.setAcsButton(refresh, refresh.resources.getString(R.string.pod_refresh_button_cta))
                // Refresh gets listener source 2, which calls listenerRetry.onRetryClick. View
                // History gets source 1, which calls the clickHandler.
                impl.refresh.setOnClickListener(impl.pointModuleViewModel4)
                impl.viewHistory.setOnClickListener(impl.listenerRetry2)
                val viewHistory: TextView = impl.viewHistory
                RewardBindingAdapter.setAcsButton(
                    viewHistory,
                    viewHistory.resources.getString(R.string.loyalty_view_history_text)
                )
            }
            // Sets the text only when it was reformatted in this pass, so a status change alone
            // does not overwrite it.
            if ((dirtyFlags and 0x60L) != 0L) {
                TextViewBindingAdapter.setText(impl.textRefresh, errorText)
            }
            // Runs the skeleton binding's pending work as part of this pass, so the included
            // layout updates together with its parent.
            ViewDataBinding.executeBindingsOn(impl.skeleton)
        }

        /**
         * Routes clicks by the source id fixed in the constructor. A null handler or fragment
         * makes the click do nothing, and other ids are ignored.
         */
        @JvmStatic
        fun callbackOnClickBody(impl: FragmentPointModuleBindingImpl, sourceId: Int, view: View?, point: JoinPoint) {
            if (sourceId != 1) {
                if (sourceId == 2) {
                    val listenerRetry = impl.listenerRetry
                    if (listenerRetry != null) {
                        listenerRetry.onRetryClick()
                    }
                }
            } else {
                // The field is read at click time, which is why changing the handler does not need
                // a view update.
                val handler = impl.clickHandler
                if (handler != null) {
                    handler.onViewHistoryClick(view)
                }
            }
        }
    }

    /**
     * The outermost view of the layout, taken from slot 0 of the mapBindings result.
     */
    @JvmField
    @NonNull
    val rootLayout: LinearLayout

    /**
     * The two listeners are built once in the constructor and attached on the first full bind.
     * Each forwards its fixed source id to _internalCallbackOnClick.
     */
    @JvmField
    @Nullable
    val listenerRetry2: View.OnClickListener?

    @JvmField
    @Nullable
    val pointModuleViewModel4: View.OnClickListener?

    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * mapBindings walks the inflated view tree and fills 25 slots, using the include and id tables
     * above.
     */
    constructor(@Nullable component: DataBindingComponent?, @NonNull view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 25, includedLayouts, viewsWithIds))

    /**
     * The 2 passed to the superclass is the number of observed local fields: the skeleton as 0 and
     * the apiStatus LiveData as 1. The other arguments are views taken from their slots.
     */
    constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : super(
        component, view, 2,
        os[14] as ConstraintLayout, os[19] as McDTextView, os[16] as Guideline,
        os[2] as RelativeLayout, os[5] as ConstraintLayout, os[21] as Guideline, os[24] as Guideline,
        os[23] as Guideline, os[22] as Guideline, os[20] as Guideline, os[6] as ImageView, os[11] as View,
        os[3] as ConstraintLayout, os[1] as RelativeLayout, os[13] as CardView, os[15] as MacLoyStepProgressBar,
        os[9] as McDTextView, os[12] as PointModuleSkeletonBinding, os[17] as Guideline, os[10] as View,
        os[8] as McDTextView, os[7] as McDTextView, os[18] as Guideline, os[4] as McDTextView
    ) {
        // Clears the tags that mapBindings used to locate the bound views, so they are free for
        // other use.
        progressLayout.setTag(null)
        headerLayout.setTag(null)
        logoImage.setTag(null)
        // Assigned here because the superclass constructor does not take the root layout.
        rootLayout = os[0] as LinearLayout
        rootLayout.setTag(null)
        contentLayout.setTag(null)
        pointsContainer.setTag(null)
        refresh.setTag(null)
        textRefresh.setTag(null)
        textRetryLater.setTag(null)
        viewHistory.setTag(null)
        // Ties this binding to its root view, so the binding can later be found from that view.
        setRootTag(view)
        // Source 1 is the view-history click and source 2 is the retry click; the ids only need to
        // match callbackOnClickBody.
        listenerRetry2 = OnClickListener(this, 1)
        pointModuleViewModel4 = OnClickListener(this, 2)
        // Last step: sets the full-rebind bit and asks for the first pass. It runs after the
        // listeners exist, so that pass can attach them.
        invalidateAll()
    }

    /**
     * Final, so both click listeners always go through the logging advice.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // The source id is boxed because join-point arguments are objects.
        val point: JoinPoint = Factory.makeJP(joinPointCallbackOnClick, this, this, Conversions.intObject(sourceId), view)
        callbackOnClickAdvice(this, sourceId, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Called by the base class when an observed local field reports a change; the result decides
     * whether a rebind is requested.
     */
    public override fun onFieldChange(localFieldId: Int, @Nullable `object`: Any?, fieldId: Int): Boolean {
        val point: JoinPoint = Factory.makeJP(
            joinPointOnFieldChange,
            this,
            this,
            arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId))
        )
        // Unboxes the Boolean that the advice returns as Any?.
        return Conversions.booleanValue(
            onFieldChangeAdvice(this, localFieldId, `object`, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Advised like the other overrides, so each query is also logged.
     */
    override fun hasPendingBindings(): Boolean {
        val point: JoinPoint = Factory.makeJP(joinPointHasPendingBindings, this, this)
        return Conversions.booleanValue(
            hasPendingBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Also called at the end of the constructor, which needs the companion join points to exist
     * already.
     */
    override fun invalidateAll() {
        val point: JoinPoint = Factory.makeJP(joinPointInvalidateAll, this, this)
        invalidateAllAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Runs a binding pass; the base class calls it when a scheduled rebind happens.
     */
    public override fun executeBindings() {
        val point: JoinPoint = Factory.makeJP(joinPointExecuteBindings, this, this)
        executeBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Callback for local field 1, reached only through onFieldChangeBody.
     */
    fun onChangePointModuleViewModelApiStatus(
        mutableLiveData: MutableLiveData<Int>?,
        i: Int
    ): Boolean {
        val point: JoinPoint = Factory.makeJP(joinPointOnChangeApiStatus, this, this, mutableLiveData, Conversions.intObject(i))
        return Conversions.booleanValue(
            onChangeApiStatusAdvice(this, mutableLiveData, i, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Callback for local field 0, the included skeleton binding.
     */
    fun onChangeShimmerView(shimmerView: PointModuleSkeletonBinding?, i: Int): Boolean {
        val point: JoinPoint = Factory.makeJP(joinPointOnChangeShimmerView, this, this, shimmerView, Conversions.intObject(i))
        return Conversions.booleanValue(
            onChangeShimmerViewAdvice(this, shimmerView, i, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Each typed setter builds its own join point, so telemetry records the specific setter even
     * when it is reached through setVariable.
     */
    override fun setClickHandler(@Nullable clickHandler: PointModuleFragment.ClickHandler?) {
        val point: JoinPoint = Factory.makeJP(joinPointSetClickHandler, this, this, clickHandler)
        setClickHandlerAdvice(this, clickHandler, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun setErrorMessage(@Nullable errorMessage: String?) {
        val point: JoinPoint = Factory.makeJP(joinPointSetErrorMessage, this, this, errorMessage)
        setErrorMessageAdvice(this, errorMessage, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Runs whether or not the owner is null; the body passes the same value to both bindings.
     */
    override fun setLifecycleOwner(@Nullable lifecycleOwner: LifecycleOwner?) {
        val point: JoinPoint = Factory.makeJP(joinPointSetLifecycleOwner, this, this, lifecycleOwner)
        setLifecycleOwnerAdvice(this, lifecycleOwner, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun setListenerRetry(@Nullable listenerRetry: LoyaltyDashboardBaseFragment?) {
        val point: JoinPoint = Factory.makeJP(joinPointSetListenerRetry, this, this, listenerRetry)
        setListenerRetryAdvice(this, listenerRetry, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun setPointModuleViewModel(@Nullable pointModuleViewModel: PointModuleViewModel?) {
        val point: JoinPoint = Factory.makeJP(joinPointSetPointModuleViewModel, this, this, pointModuleViewModel)
        setPointModuleViewModelAdvice(this, pointModuleViewModel, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * This generic entry point is advised as well, so a variable set through it is logged twice:
     * once here and once by its typed setter.
     */
    override fun setVariable(i: Int, @Nullable variable: Any?): Boolean {
        val point: JoinPoint = Factory.makeJP(joinPointSetVariable, this, this, Conversions.intObject(i), variable)
        return Conversions.booleanValue(
            setVariableAdvice(this, i, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Companion functions cannot call super, so this forwards to ViewDataBinding.requestRebind,
     * which schedules a pass.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }

    /**
     * Gives the companion body access to the base implementation, which the override here would
     * otherwise hide.
     */
    private fun superSetLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
    }
}
