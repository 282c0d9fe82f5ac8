/*
 * Binds an error card's views to six variables: a retry listener, three strings and two flags.
 * Every overridden method builds an AspectJ join point and passes it to a companion Advice
 * function, which calls the matching Internal function and then logs the call to the telemetry
 * manager. Each setter stores its value and ORs a bit into dirtyFlags under a lock on the binding.
 * It then notifies the property change and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. The lateinit join point
 * descriptors must be filled before any method runs, and the companion init does this.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.bindingadaptors.RewardBindingAdapter
import com.ralnotra.loyalty.dashboard.fragments.LoyaltyDashboardBaseFragment
import com.ralnotra.loyalty.dashboard.generated.callback.OnClickListener
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The binding instance is the lock object for dirtyFlags. It implements OnClickListener.Listener
 * so the refresh view's click comes back to _internalCallbackOnClick. The field starts at -1, but
 * the constructor ends by replacing that with the full-rebind bit 0x40.
 */
open class LoyaltyErrorCardBindingImpl : LoyaltyErrorCardBinding, OnClickListener.Listener {
    // Bits: 1 retryListener, 2 noDataString, 4 refreshString, 8 errorString,
    // 0x10 isRefresh, 0x20 isHideErrorIcon, 0x40 full rebind
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Created once in the constructor with source id 1. It is attached to the refresh view only on
     * a full rebind (bit 0x40), so later partial rebinds leave the listener in place.
     */
    @JvmField
    val refreshClickListener: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds))

    /**
     * bindings has 13 slots from mapBindings. Slot 0 is the content layout, slot 1 the card, slot
     * 2 the icon and slots 3 to 5 the text views. Slots 6 to 12 are the guidelines registered in
     * viewsWithIds. A mismatched index fails the cast with a ClassCastException during
     * construction.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[1] as CardView, bindings[0] as ConstraintLayout, bindings[11] as Guideline, bindings[7] as Guideline, bindings[12] as Guideline, bindings[10] as Guideline, bindings[9] as Guideline, bindings[8] as Guideline, bindings[6] as Guideline, bindings[2] as ImageView, bindings[5] as McDTextView, bindings[4] as McDTextView, bindings[3] as McDTextView) {
        // The view tags are cleared once the views are held in fields; setRootTag then marks the
        // root view as belonging to this binding.
        errorCard.tag = null
        contentLayout.tag = null
        errorIcon.tag = null
        refresh.tag = null
        textRefresh.tag = null
        textRetryLater.tag = null
        setRootTag(root)
        // Created before invalidateAll so that it exists by the time the first full bind attaches
        // it to the refresh view.
        refreshClickListener = OnClickListener(this, 1)
        // Overwrites the initial -1 with only the full-rebind bit 0x40. Every mask in
        // executeBindingsInternal contains 0x40, so the first bind sets every view.
        invalidateAll()
    }


    /**
     * Holds the join point descriptors and the view-id table shared by all instances. It also
     * holds the Internal and Advice functions that do the work for each instance method.
     */
    companion object {
        /**
         * Each descriptor is assigned once in initStaticParts. Reading one before that throws
         * UninitializedPropertyAccessException, so no join point can be built earlier.
         */
        lateinit var invalidateAllStaticPart: JoinPoint.StaticPart
        lateinit var hasPendingBindingsStaticPart: JoinPoint.StaticPart
        lateinit var setVariableStaticPart: JoinPoint.StaticPart
        lateinit var setRetryListenerStaticPart: JoinPoint.StaticPart
        lateinit var setNoDataStringStaticPart: JoinPoint.StaticPart
        lateinit var setRefreshStringStaticPart: JoinPoint.StaticPart
        lateinit var setErrorStringStaticPart: JoinPoint.StaticPart
        lateinit var setIsRefreshStaticPart: JoinPoint.StaticPart
        lateinit var setIsHideErrorIconStaticPart: JoinPoint.StaticPart
        lateinit var onFieldChangeStaticPart: JoinPoint.StaticPart
        lateinit var executeBindingsStaticPart: JoinPoint.StaticPart
        lateinit var onClickStaticPart: JoinPoint.StaticPart
        /**
         * Set to null in the init block and passed to mapBindings; this layout has no included
         * layouts.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts?
        @JvmField
        val viewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * initStaticParts runs first, at class initialization, so the descriptors are ready before
         * any constructor calls invalidateAll.
         */
        init {
            initStaticParts()
            includedLayouts = null
            // Each guideline id is mapped to its slot in the bindings array. Slots 6 to 12 line up
            // with the Guideline casts in the three-argument constructor.
            viewsWithIds.put(R.id.guideline_vertical, 6)
            viewsWithIds.put(R.id.guideline_horizontal_text, 7)
            viewsWithIds.put(R.id.guideline_text_start, 8)
            viewsWithIds.put(R.id.guideline_tab_start, 9)
            viewsWithIds.put(R.id.guideline_tab_end, 10)
            viewsWithIds.put(R.id.guideline_end, 11)
            viewsWithIds.put(R.id.guideline_start, 12)
        }


        /**
         * Builds one method-execution static part per intercepted method. Each is described by its
         * name, declaring type, parameter types and names, and return type. The modifier strings
         * and trailing numbers are passed through as given.
         */
        @JvmStatic
        fun initStaticParts() {
            val factory = Factory("LoyaltyErrorCardBindingImpl.java", LoyaltyErrorCardBindingImpl::class.java)
            invalidateAllStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBindingImpl", "", "", "", "void"), 66)
            setVariableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 84)
            hasPendingBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBindingImpl", "", "", "", "boolean"), 74)
            executeBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBindingImpl", "", "", "", "void"), 167)
            // The descriptor names _internalCallbackOnClick, so telemetry records the click under
            // that method rather than a generic onClick.
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 353)
            setRetryListenerStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRetryListener", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBindingImpl", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyDashboardBaseFragment", "RetryListener", "", "void"), 110)
            setNoDataStringStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNoDataString", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBindingImpl", "java.lang.String", "NoDataString", "", "void"), 118)
            setRefreshStringStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRefreshString", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBindingImpl", "java.lang.String", "RefreshString", "", "void"), 126)
            setErrorStringStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setErrorString", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBindingImpl", "java.lang.String", "ErrorString", "", "void"), 134)
            setIsRefreshStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsRefresh", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBindingImpl", "boolean", "IsRefresh", "", "void"), 142)
            setIsHideErrorIconStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsHideErrorIcon", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBindingImpl", "boolean", "IsHideErrorIcon", "", "void"), 150)
            onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 160)
        }


        /**
         * Assigns rather than ORs, so any pending setter bits are replaced by 0x40. This loses
         * nothing, because the full bit alone makes every view update in executeBindingsInternal.
         */
        @JvmStatic
        fun invalidateAllInternal(impl: LoyaltyErrorCardBindingImpl, point: JoinPoint?) {
            synchronized(impl) {
                impl.dirtyFlags = 64L
            }
            // The rebind is requested after leaving the lock, and that pass reads the 0x40 just
            // stored.
            impl.requestRebind()
        }


        /**
         * Dispatches by BR id to the public setter, so the value also goes through that setter's
         * join point and logging. Returns false for an id this layout does not declare. A null for
         * isRefresh or isHideErrorIcon fails the Boolean cast and throws, while null is accepted
         * for the listener and the strings.
         */
        @JvmStatic
        fun setVariableInternal(impl: LoyaltyErrorCardBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?): Boolean {
            when {
                BR.retryListener == variableId -> {
                    impl.setRetryListener(variable as LoyaltyDashboardBaseFragment?)
                }
                BR.noDataString == variableId -> {
                    impl.setNoDataString(variable as String?)
                }
                BR.refreshString == variableId -> {
                    impl.setRefreshString(variable as String?)
                }
                BR.errorString == variableId -> {
                    impl.setErrorString(variable as String?)
                }
                BR.isRefresh == variableId -> {
                    impl.setIsRefresh(variable as Boolean)
                }
                BR.isHideErrorIcon == variableId -> {
                    impl.setIsHideErrorIcon(variable as Boolean)
                }
                else -> {
                    return false
                }
            }
            return true
        }


        /**
         * Reads under the same lock the setters use. It returns true while any stored bit is set:
         * from -1 or 0x40 until the first bind, or from a setter until executeBindings clears the
         * field. Derived bits from 0x80 up exist only in executeBindingsInternal's local copy, so
         * they never make this true.
         */
        @JvmStatic
        fun hasPendingBindingsInternal(impl: LoyaltyErrorCardBindingImpl, point: JoinPoint?): Boolean {
            synchronized(impl) {
                return if (impl.dirtyFlags != 0L) {
                    true
                } else {
                    false
                }
            }
        }


        /**
         * Every setter follows the same order: store the field, OR its bit under the lock, notify
         * observers, then request a rebind. The field is written before the bit, so a bind that
         * takes the bit under the lock reads the value stored with it. Example: setRefreshString
         * ORs 4, and only mask 0x44 holds 4, so the next bind updates the refresh text alone.
         */
        @JvmStatic
        fun setRefreshStringInternal(impl: LoyaltyErrorCardBindingImpl, refreshString: String?, point: JoinPoint?) {
            impl.mRefreshString = refreshString
            synchronized(impl) {
                impl.dirtyFlags = impl.dirtyFlags or 4L
            }
            impl.notifyPropertyChanged(BR.refreshString)
            impl.superRequestRebind()
        }


        /**
         * Bit 2 feeds the retry-later text (mask 0x42) and the card description (mask 0x5a); both
         * are formatted with this value.
         */
        @JvmStatic
        fun setNoDataStringInternal(impl: LoyaltyErrorCardBindingImpl, noDataString: String?, point: JoinPoint?) {
            impl.mNoDataString = noDataString
            synchronized(impl) {
                impl.dirtyFlags = impl.dirtyFlags or 2L
            }
            impl.notifyPropertyChanged(BR.noDataString)
            impl.superRequestRebind()
        }


        /**
         * Bit 0x10 is in masks 0x5a, 0x50 and 0x70. One change therefore recolours the card, swaps
         * refresh and retry-later visibility, recomputes the icon and rebuilds the content
         * description.
         */
        @JvmStatic
        fun setIsRefreshInternal(impl: LoyaltyErrorCardBindingImpl, isRefresh: Boolean, point: JoinPoint?) {
            impl.mIsRefresh = isRefresh
            synchronized(impl) {
                impl.dirtyFlags = impl.dirtyFlags or 0x10L
            }
            impl.notifyPropertyChanged(BR.isRefresh)
            impl.superRequestRebind()
        }


        /**
         * Bit 1 is in no mask that executeBindingsInternal reads. The click handler reads
         * mRetryListener at click time, so a new listener takes effect without any view update.
         */
        @JvmStatic
        fun setRetryListenerInternal(impl: LoyaltyErrorCardBindingImpl, retryListener: LoyaltyDashboardBaseFragment?, point: JoinPoint?) {
            impl.mRetryListener = retryListener
            synchronized(impl) {
                impl.dirtyFlags = impl.dirtyFlags or 1L
            }
            impl.notifyPropertyChanged(BR.retryListener)
            impl.superRequestRebind()
        }


        /**
         * Bit 8 is in mask 0x48 for the textRefresh text and in 0x5a for the description. The
         * description uses the error string only when isRefresh is true.
         */
        @JvmStatic
        fun setErrorStringInternal(impl: LoyaltyErrorCardBindingImpl, errorString: String?, point: JoinPoint?) {
            impl.mErrorString = errorString
            synchronized(impl) {
                impl.dirtyFlags = impl.dirtyFlags or 8L
            }
            impl.notifyPropertyChanged(BR.errorString)
            impl.superRequestRebind()
        }


        /**
         * Bit 0x20 is only in mask 0x70, so it changes the icon alone. The bind still recomputes
         * the icon's fallback visibility from the current isRefresh, even though that flag did not
         * change.
         */
        @JvmStatic
        fun setIsHideErrorIconInternal(impl: LoyaltyErrorCardBindingImpl, isHideErrorIcon: Boolean, point: JoinPoint?) {
            impl.mIsHideErrorIcon = isHideErrorIcon
            synchronized(impl) {
                impl.dirtyFlags = impl.dirtyFlags or 0x20L
            }
            impl.notifyPropertyChanged(BR.isHideErrorIcon)
            impl.superRequestRebind()
        }


        /**
         * Takes and clears the stored bits in one locked step, so a setter running during the bind
         * sets its bit again for a later pass. The values are then read without the lock. Each
         * view is written only when a mask holding one of its input bits matches. Derived bits
         * above 0x40 are ORed into the local copy to record which branch of isRefresh or
         * isHideErrorIcon applies.
         */
        @JvmStatic
        fun executeBindingsInternal(impl: LoyaltyErrorCardBindingImpl, point: JoinPoint?) {
            var dirtyFlags: Long = synchronized(impl) {
                val flags = impl.dirtyFlags
                impl.dirtyFlags = 0L
                flags
            }
            val retryListener = impl.mRetryListener
            val noDataString = impl.mNoDataString
            val refreshString = impl.mRefreshString
            val errorString = impl.mErrorString
            val isRefresh = impl.mIsRefresh
            val isHideErrorIcon = impl.mIsHideErrorIcon
            // Formatted from the no-data message resource with noDataString as its argument, only
            // when that string changed or on a full bind (0x42). Otherwise it stays null and is
            // not applied, because the same mask guards its setText below.
            val retryLaterText: String? = if ((dirtyFlags and 0x42L) != 0L) {
                impl.textRetryLater.resources.getString(R.string.loyalty_no_data_card_message, noDataString)
            } else {
                null
            }
            val cardBackgroundColor: Int
            val refreshVisibility: Int
            var retryLaterVisibility: Int
            // 0x5a covers the inputs of the card description and visibilities: noDataString,
            // errorString, isRefresh and the full bit.
            if ((dirtyFlags and 0x5aL) != 0L) {
                // Bits 0x200 to 0x10000 record which isRefresh branch applies. Of these, only
                // 0x2000 (isRefresh false) is read later, to pick the no-data description.
                if ((dirtyFlags and 0x50L) != 0L) {
                    dirtyFlags = if (isRefresh) {
                        dirtyFlags or 0x400L or 0x1000L
                    } else {
                        dirtyFlags or 0x200L or 0x800L
                    }
                }
                if ((dirtyFlags and 0x5aL) != 0L) {
                    dirtyFlags = if (isRefresh) {
                        dirtyFlags or 0x4000L
                    } else {
                        dirtyFlags or 0x2000L
                    }
                }
                if ((dirtyFlags and 0xd0L) != 0L) {
                    dirtyFlags = if (isRefresh) {
                        dirtyFlags or 0x10000L
                    } else {
                        dirtyFlags or 0x8000L
                    }
                }
                // With isRefresh true the card is white, refresh and textRefresh are VISIBLE (0)
                // and textRetryLater is GONE (8). With false the card takes chip_background_color
                // and the two visibilities swap.
                if ((dirtyFlags and 0x50L) != 0L) {
                    cardBackgroundColor = if (isRefresh) {
                        ViewDataBinding.getColorFromResource(impl.errorCard, R.color.white)
                    } else {
                        ViewDataBinding.getColorFromResource(impl.errorCard, R.color.chip_background_color)
                    }
                    refreshVisibility = if (isRefresh) 0 else 8
                    retryLaterVisibility = if (isRefresh) 8 else 0
                } else {
                    // Not applied: the view writes that use these three values run only under mask
                    // 0x50, which did not match here.
                    cardBackgroundColor = 0
                    refreshVisibility = 0
                    retryLaterVisibility = 0
                }
            } else {
                cardBackgroundColor = 0
                refreshVisibility = 0
                retryLaterVisibility = 0
            }
            // 0x70 covers isRefresh, isHideErrorIcon and the full bit. When it matches, 0x80 marks
            // the icon as shown and 0x100 as hidden.
            val errorIconFlags = dirtyFlags and 0x70L
            if (errorIconFlags != 0L) {
                dirtyFlags = if (isHideErrorIcon) {
                    dirtyFlags or 0x100L
                } else {
                    dirtyFlags or 0x80L
                }
            }
            // A shown icon takes retryLaterVisibility, so this block recomputes that value from
            // isRefresh. It matters when only isHideErrorIcon changed (0x20): the 0x5a block was
            // then skipped and retryLaterVisibility was still 0. textRetryLater itself is written
            // only under 0x50, where this gives the same value.
            if ((dirtyFlags and 0x80L) != 0L) {
                if ((dirtyFlags and 0x50L) != 0L) {
                    dirtyFlags = if (isRefresh) {
                        dirtyFlags or 0x400L or 0x1000L
                    } else {
                        dirtyFlags or 0x200L or 0x800L
                    }
                }
                if ((dirtyFlags and 0x5aL) != 0L) {
                    dirtyFlags = if (isRefresh) {
                        dirtyFlags or 0x4000L
                    } else {
                        dirtyFlags or 0x2000L
                    }
                }
                if ((dirtyFlags and 0xd0L) != 0L) {
                    dirtyFlags = if (isRefresh) {
                        dirtyFlags or 0x10000L
                    } else {
                        dirtyFlags or 0x8000L
                    }
                }
                retryLaterVisibility = if (isRefresh) 8 else 0
            }
            val errorIconVisibilityFlags = dirtyFlags and 0x70L
            // Example: isHideErrorIcon false with isRefresh true gives 8 (GONE), and false with
            // false gives 0 (VISIBLE). isHideErrorIcon true gives 8 whatever isRefresh is.
            val errorIconVisibility = if (errorIconVisibilityFlags != 0L) {
                if (isHideErrorIcon) 8 else retryLaterVisibility
            } else {
                0
            }
            // 0x2000 is set only when 0x5a matched and isRefresh is false; in that case the
            // no-data message built with noDataString becomes the description.
            var cardDescription: String? = if ((dirtyFlags and 0x2000L) != 0L) {
                impl.errorCard.resources.getString(R.string.loyalty_no_data_card_message, noDataString)
            } else {
                null
            }
            // On a 0x5a match, isRefresh true replaces the description with errorString. Otherwise
            // it is set to null and, since the same mask guards the write below, it is not
            // applied.
            val cardDescriptionFlags = dirtyFlags and 0x5aL
            if (cardDescriptionFlags != 0L) {
                if (isRefresh) {
                    cardDescription = errorString
                }
            } else {
                cardDescription = null
            }
            // Mask 0x50 applies the colour and all three visibilities together, so refresh,
            // textRefresh and textRetryLater stay consistent after an isRefresh change.
            if ((dirtyFlags and 0x50L) != 0L) {
                impl.errorCard.setCardBackgroundColor(cardBackgroundColor)
                impl.refresh.visibility = refreshVisibility
                impl.textRefresh.visibility = refreshVisibility
                impl.textRetryLater.visibility = retryLaterVisibility
            }
            // contentDescription is written only at SDK level 4 or above. With isRefresh true and
            // a null errorString, the description is cleared to null.
            if (cardDescriptionFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
                impl.errorCard.contentDescription = cardDescription
            }
            if (errorIconVisibilityFlags != 0L) {
                impl.errorIcon.visibility = errorIconVisibility
            }
            // Written when refreshString changed or on a full bind.
            if ((0x44L and dirtyFlags) != 0L) {
                TextViewBindingAdapter.setText(impl.refresh, refreshString)
            }
            // Runs only on a full bind. The pod_refresh_button_cta text passed to
            // RewardBindingAdapter.setAcsButton and the click listener depend on no variable, so
            // partial rebinds skip them.
            if ((0x40L and dirtyFlags) != 0L) {
                val refresh: TextView = impl.refresh
                RewardBindingAdapter.setAcsButton(refresh, refresh.resources.getString(R.string.pod_refresh_button_cta))
                impl.refresh.setOnClickListener(impl.refreshClickListener)
            }
            // textRefresh shows errorString, not refreshString. It is written when errorString
            // changed or on a full bind.
            if ((0x48L and dirtyFlags) != 0L) {
                TextViewBindingAdapter.setText(impl.textRefresh, errorString)
            }
            // Applies the text built at the top of this function under the same 0x42 mask, so a
            // partial bind never writes the null from the skipped branch.
            if ((dirtyFlags and 0x42L) != 0L) {
                TextViewBindingAdapter.setText(impl.textRetryLater, retryLaterText)
            }
        }


        /**
         * sourceId and view are not consulted, because the binding creates a single listener with
         * id 1. With no retry listener set, a click does nothing. The listener is read at click
         * time, so the latest setRetryListener value applies.
         */
        @JvmStatic
        fun onClickInternal(impl: LoyaltyErrorCardBindingImpl, sourceId: Int, view: View?, point: JoinPoint?) {
            val retryListener = impl.mRetryListener
            if (retryListener != null) {
                retryListener.refreshDashboard()
            }
        }


        /**
         * No observable fields are tracked, so every field change is reported as requiring no
         * rebind.
         */
        @JvmStatic
        fun onFieldChangeInternal(impl: LoyaltyErrorCardBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint?): Boolean {
            return false
        }


        /**
         * Runs the Internal function first and logs afterwards, passing zero for both numeric
         * arguments and null as the result. An exception from the work therefore skips the log.
         * When getTelemetryManager returns null, the call runs but nothing is logged.
         */
        @JvmStatic
        fun invalidateAllAdvice(impl: LoyaltyErrorCardBindingImpl, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            invalidateAllInternal(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }


        @JvmStatic
        fun setVariableAdvice(impl: LoyaltyErrorCardBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The Boolean result is boxed for the log and returned as Any?, and setVariable
            // unboxes it again.
            val result: Any? = Conversions.booleanObject(setVariableInternal(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }


        @JvmStatic
        fun onFieldChangeAdvice(impl: LoyaltyErrorCardBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Logs the constant false from onFieldChangeInternal as the result.
            val result: Any? = Conversions.booleanObject(onFieldChangeInternal(impl, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }


        /**
         * Logs the boxed answer, so telemetry sees every pending-bindings check as well as its
         * outcome.
         */
        @JvmStatic
        fun hasPendingBindingsAdvice(impl: LoyaltyErrorCardBindingImpl, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(hasPendingBindingsInternal(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }


        /**
         * Logged once per bind, after executeBindingsInternal has written the views.
         */
        @JvmStatic
        fun executeBindingsAdvice(impl: LoyaltyErrorCardBindingImpl, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsInternal(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }


        /**
         * The same run-then-log pattern as the other void setters, with null as the logged result.
         */
        @JvmStatic
        fun setRetryListenerAdvice(impl: LoyaltyErrorCardBindingImpl, retryListener: LoyaltyDashboardBaseFragment?, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setRetryListenerInternal(impl, retryListener, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }


        @JvmStatic
        fun setNoDataStringAdvice(impl: LoyaltyErrorCardBindingImpl, noDataString: String?, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setNoDataStringInternal(impl, noDataString, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }


        @JvmStatic
        fun setRefreshStringAdvice(impl: LoyaltyErrorCardBindingImpl, refreshString: String?, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setRefreshStringInternal(impl, refreshString, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }


        @JvmStatic
        fun setErrorStringAdvice(impl: LoyaltyErrorCardBindingImpl, errorString: String?, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setErrorStringInternal(impl, errorString, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }


        /**
         * Receives the unboxed flag; only the join point carries the boxed copy.
         */
        @JvmStatic
        fun setIsRefreshAdvice(impl: LoyaltyErrorCardBindingImpl, isRefresh: Boolean, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setIsRefreshInternal(impl, isRefresh, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }


        @JvmStatic
        fun setIsHideErrorIconAdvice(impl: LoyaltyErrorCardBindingImpl, isHideErrorIcon: Boolean, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setIsHideErrorIconInternal(impl, isHideErrorIcon, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }


        /**
         * Logs the click only after refreshDashboard has returned.
         */
        @JvmStatic
        fun onClickAdvice(impl: LoyaltyErrorCardBindingImpl, sourceId: Int, view: View?, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onClickInternal(impl, sourceId, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }
    }


    /**
     * Entry point for the refresh click. The join point carries the boxed sourceId and the view as
     * its arguments.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        val proceedingJoinPoint = Factory.makeJP(onClickStaticPart, this, this, Conversions.intObject(sourceId), view)
        onClickAdvice(this, sourceId, view, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }


    /**
     * Each public setter builds a join point, with this as both this and target and the new value
     * as the argument, then hands it to its Advice function. No work happens here directly.
     */
    override fun setRetryListener(RetryListener: LoyaltyDashboardBaseFragment?) {
        val proceedingJoinPoint = Factory.makeJP(setRetryListenerStaticPart, this, this, RetryListener)
        setRetryListenerAdvice(this, RetryListener, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }


    override fun setNoDataString(noDataString: String?) {
        val proceedingJoinPoint = Factory.makeJP(setNoDataStringStaticPart, this, this, noDataString)
        setNoDataStringAdvice(this, noDataString, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }


    override fun setRefreshString(refreshString: String?) {
        val proceedingJoinPoint = Factory.makeJP(setRefreshStringStaticPart, this, this, refreshString)
        setRefreshStringAdvice(this, refreshString, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }


    override fun setErrorString(errorString: String?) {
        val proceedingJoinPoint = Factory.makeJP(setErrorStringStaticPart, this, this, errorString)
        setErrorStringAdvice(this, errorString, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }


    override fun setIsRefresh(isRefresh: Boolean) {
        // Booleans are boxed with Conversions.booleanObject because join point arguments are
        // objects.
        val proceedingJoinPoint = Factory.makeJP(setIsRefreshStaticPart, this, this, Conversions.booleanObject(isRefresh))
        setIsRefreshAdvice(this, isRefresh, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }


    override fun setIsHideErrorIcon(isHideErrorIcon: Boolean) {
        val proceedingJoinPoint = Factory.makeJP(setIsHideErrorIconStaticPart, this, this, Conversions.booleanObject(isHideErrorIcon))
        setIsHideErrorIconAdvice(this, isHideErrorIcon, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }


    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The three arguments are passed to makeJP as one array.
        val proceedingJoinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAdvice(this, localFieldId, `object`, fieldId, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint))
    }


    /**
     * Gives the companion setter functions, which sit outside the instance, a way to reach the
     * base requestRebind.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }


    override fun hasPendingBindings(): Boolean {
        val proceedingJoinPoint = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
        // Unboxes the Boolean that comes back through the advice as Any?.
        return Conversions.booleanValue(hasPendingBindingsAdvice(this, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint))
    }


    /**
     * Called by the data binding framework when a rebind is due; the view updates happen in
     * executeBindingsInternal.
     */
    public override fun executeBindings() {
        val proceedingJoinPoint = Factory.makeJP(executeBindingsStaticPart, this, this)
        executeBindingsAdvice(this, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }


    /**
     * Returns the unboxed result of setVariableInternal, which is false for an id this binding
     * does not handle.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val proceedingJoinPoint = Factory.makeJP(setVariableStaticPart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAdvice(this, variableId, variable, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint))
    }


    /**
     * Also called from the constructor, which is why the static parts must be ready before the
     * first instance is built.
     */
    override fun invalidateAll() {
        val proceedingJoinPoint = Factory.makeJP(invalidateAllStaticPart, this, this)
        invalidateAllAdvice(this, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }
}
