/*
 * Binds the missed-visit intro screen to a LogMissedVisitViewModel. It shows or hides the bottom
 * button, the receipt-details button, the included FAQ section and the terms link according to the
 * view model's user type, and it routes clicks on those three views back to the view model. Every
 * public binding method builds an AspectJ join point from a static part held in the companion and
 * passes it to a matching *Around method, which runs the *Body method and then reports the call to
 * the global telemetry manager. The bodies share dirtyFlags under a lock on this object: setters
 * and invalidateAll set bits, hasPendingBindings reads them, and executeBindings takes and clears
 * them before updating views. The included FAQ binding is kept in step by forwarding invalidation,
 * the lifecycle owner, pending checks and binding execution to it.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.generated.callback.OnClickListener
import com.ralnotra.loyalty.dashboard.viewmodel.LogMissedVisitViewModel
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import com.ralnotra.mcduikit.widget.McDScrollView
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Receives the 13 view slots found by mapBindings. Slot 5 is the included FAQ binding, slots 6 to
 * 12 are the views listed in viewIdMap, and slots 0 and 1 are the two constraint layouts taken in
 * init. The 1 passed up is the count of observed local fields, which is why onFieldChange handles
 * only local field id 0, the FAQ section.
 */
open class FragmentMissedLogVisitIntroBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentMissedLogVisitIntroBinding(
    bindingComponent, root, 1,
    bindings[4] as McDTextView,
    bindings[3] as McDTextView,
    bindings[5] as MissedLogVisitFaqSectionBinding,
    bindings[8] as AppCompatImageView,
    bindings[6] as McDScrollView,
    bindings[10] as Guideline,
    bindings[9] as Guideline,
    bindings[7] as Space,
    bindings[12] as McDTextView,
    bindings[11] as McDAppCompatTextView,
    bindings[2] as McDTextView
), OnClickListener.Listener {

    /**
     * Bit set of pending work: 1 means the FAQ section reported a full change, 2 means the view
     * model was replaced, and 4 means a full invalidation. It starts with all bits set, but init
     * replaces that through invalidateAll before any binding runs. After construction it is read
     * and written only inside synchronized(this).
     */
    @JvmField
    var dirtyFlags: Long = -1L

    @JvmField
    val containerLayout: ConstraintLayout

    @JvmField
    val contentLayout: ConstraintLayout

    /**
     * Click listeners are built once in init with source ids 3, 1 and 2. Each id comes back as
     * sourceId in internalCallbackOnClickBody, where 1 goes to the terms link, 2 to the
     * receipt-details button and 3 to the bottom button.
     */
    @JvmField
    val bottomClickListener: View.OnClickListener?

    @JvmField
    val tncClickListener: View.OnClickListener?

    @JvmField
    val enterReceiptClickListener: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap)
    )

    /**
     * Clears the tags of the bound views and registers this binding on the root view. It creates
     * the click listeners before invalidateAll, so the first binding pass, which sees bit 4, has
     * non-null listeners to attach.
     */
    init {
        btnBottom.tag = null
        btnEnterReceiptDetails.tag = null
        containerLayout = bindings[0] as ConstraintLayout
        containerLayout.tag = null
        contentLayout = bindings[1] as ConstraintLayout
        contentLayout.tag = null
        tnc.tag = null
        setRootTag(root)
        bottomClickListener = OnClickListener(this, 3)
        tncClickListener = OnClickListener(this, 1)
        enterReceiptClickListener = OnClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Marks everything for rebinding, including the FAQ section, and schedules a rebind. Like
     * every public method here, it goes through a join point so the call is also reported to
     * telemetry.
     */
    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPart, this, this)
        invalidateAllAround(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Returns true when this binding has any dirty bit set; otherwise it defers to whether the
     * included FAQ binding still has pending work.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPart, this, this)
        return Conversions.booleanValue(
            hasPendingBindingsAround(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Accepts only BR.viewModel, forwarding it to setViewModel and returning true. Any other id
     * returns false and changes nothing. A value of another type makes the cast throw.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(
            setVariableAround(variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Stores the view model, sets dirty bit 2, notifies observers of BR.viewModel and requests a
     * rebind, after which executeBindings recomputes every visibility from the new model's user
     * type. Null is accepted and is bound as if the user type were 0.
     */
    override fun setViewModel(logMissedVisitViewModel: LogMissedVisitViewModel?) {
        val point = Factory.makeJP(setViewModelPart, this, this, logMissedVisitViewModel)
        setViewModelAround(logMissedVisitViewModel, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Applies the owner to this binding and then to the included FAQ binding, so both observe with
     * the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        val point = Factory.makeJP(setLifecycleOwnerPart, this, this, lifecycleOwner)
        setLifecycleOwnerAround(lifecycleOwner, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Called when an observed field changes. Local field 0 is the FAQ section; any other id
     * returns false.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(
            onFieldChangePart,
            this,
            this,
            arrayOf<Any?>(Conversions.intObject(localFieldId), value, Conversions.intObject(fieldId))
        )
        return Conversions.booleanValue(
            onFieldChangeAround(localFieldId, value, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Returns true and sets dirty bit 1 only when the FAQ binding reports BR._all. Other field ids
     * are ignored and return false.
     */
    fun onChangeFaqSection(faqSection: MissedLogVisitFaqSectionBinding?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onChangeFaqSectionPart, this, this, faqSection, Conversions.intObject(fieldId))
        return Conversions.booleanValue(
            onChangeFaqSectionAround(faqSection, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Applies pending changes to the views; executeBindingsBody shows how the dirty bits select
     * the work.
     */
    override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPart, this, this)
        executeBindingsAround(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Entry point for the three click listeners; sourceId is the id each listener was built with
     * in init.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val point = Factory.makeJP(
            internalCallbackOnClickPart,
            this,
            this,
            Conversions.intObject(sourceId),
            callbackArg_0
        )
        internalCallbackOnClickAround(sourceId, callbackArg_0, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    // Each *Around method runs the body, then reports the execution to telemetry.
    private fun invalidateAllAround(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        // The body runs first, so telemetry records only calls that return normally. An exception
        // from the body skips trackExecution.
        invalidateAllBody(joinPoint)
        // When no telemetry manager is available, the call is simply not reported. Methods that
        // return nothing pass a null result along with the two zero arguments.
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    private fun hasPendingBindingsAround(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        // The Boolean is boxed so the same value can go to telemetry and back to
        // hasPendingBindings, which unboxes it.
        val result = Conversions.booleanObject(hasPendingBindingsBody(joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, result)
        return result
    }

    private fun setVariableAround(
        variableId: Int,
        variable: Any?,
        point: JoinPoint,
        logging: AspectLogging,
        joinPoint: ProceedingJoinPoint
    ): Any? {
        val result = Conversions.booleanObject(setVariableBody(variableId, variable, joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, result)
        return result
    }

    private fun setViewModelAround(
        model: LogMissedVisitViewModel?,
        point: JoinPoint,
        logging: AspectLogging,
        joinPoint: ProceedingJoinPoint
    ): Any? {
        setViewModelBody(model, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    private fun setLifecycleOwnerAround(
        owner: LifecycleOwner?,
        point: JoinPoint,
        logging: AspectLogging,
        joinPoint: ProceedingJoinPoint
    ): Any? {
        setLifecycleOwnerBody(owner, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    private fun onFieldChangeAround(
        localFieldId: Int,
        value: Any?,
        fieldId: Int,
        point: JoinPoint,
        logging: AspectLogging,
        joinPoint: ProceedingJoinPoint
    ): Any? {
        // The boxed result returns through onFieldChange; a true value lets the data binding
        // framework schedule a rebind.
        val result = Conversions.booleanObject(onFieldChangeBody(localFieldId, value, fieldId, joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, result)
        return result
    }

    private fun onChangeFaqSectionAround(
        faqSection: MissedLogVisitFaqSectionBinding?,
        fieldId: Int,
        point: JoinPoint,
        logging: AspectLogging,
        joinPoint: ProceedingJoinPoint
    ): Any? {
        val result = Conversions.booleanObject(onChangeFaqSectionBody(faqSection, fieldId, joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, result)
        return result
    }

    private fun executeBindingsAround(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        executeBindingsBody(joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    private fun internalCallbackOnClickAround(
        sourceId: Int,
        view: View?,
        point: JoinPoint,
        logging: AspectLogging,
        joinPoint: ProceedingJoinPoint
    ): Any? {
        internalCallbackOnClickBody(sourceId, view, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    private fun invalidateAllBody(point: JoinPoint) {
        // Overwrites rather than ORs the flags. Bit 4 alone is enough because it also falls inside
        // the mask 6 that executeBindings uses for visibilities, so a full invalidation both
        // reattaches listeners and recomputes every visibility.
        synchronized(this) {
            dirtyFlags = 4L
        }
        // The FAQ binding is invalidated before requestRebind, so its own pending state is set by
        // the time this binding's pass calls executeBindingsOn on it.
        faqSection.invalidateAll()
        requestRebind()
    }

    private fun hasPendingBindingsBody(point: JoinPoint): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return faqSection.hasPendingBindings()
    }

    private fun setVariableBody(variableId: Int, variable: Any?, point: JoinPoint): Boolean {
        return if (BR.viewModel == variableId) {
            setViewModel(variable as LogMissedVisitViewModel?)
            true
        } else {
            false
        }
    }

    private fun setViewModelBody(model: LogMissedVisitViewModel?, point: JoinPoint) {
        this.viewModel = model
        // The flag is set before requestRebind so the scheduled pass sees bit 2. The lock keeps
        // the update from racing with executeBindings clearing the flags.
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    private fun setLifecycleOwnerBody(owner: LifecycleOwner?, point: JoinPoint) {
        super.setLifecycleOwner(owner)
        faqSection.setLifecycleOwner(owner)
    }

    private fun onFieldChangeBody(localFieldId: Int, value: Any?, fieldId: Int, point: JoinPoint): Boolean {
        if (localFieldId != 0) {
            return false
        }
        return onChangeFaqSection(value as MissedLogVisitFaqSectionBinding?, fieldId)
    }

    private fun onChangeFaqSectionBody(
        faqSection: MissedLogVisitFaqSectionBinding?,
        fieldId: Int,
        point: JoinPoint
    ): Boolean {
        // Bit 1 lies outside the masks 4 and 6, so it changes no view here. The FAQ views are
        // refreshed by executeBindingsOn at the end of every pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    private fun executeBindingsBody(point: JoinPoint) {
        // Takes a snapshot and clears the flags in one locked step. A change that arrives while
        // the views are being updated therefore sets new bits for the next pass instead of being
        // lost.
        var dirty: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val logMissedVisitViewModel = viewModel
        var bottomVisibility = 0
        // Mask 6 covers a new view model (2) and a full invalidation (4).
        val viewModelDirty = dirty and 6L
        val tncVisibility: Int
        val receiptVisibility: Int
        if (viewModelDirty != 0L) {
            // A null view model yields 0 here, so it is bound the same way as any user type other
            // than 2.
            val isLoyaltyMember = (logMissedVisitViewModel?.getUserType() ?: 0) == 2
            if (viewModelDirty != 0L) {
                dirty = if (isLoyaltyMember) {
                    dirty or 0x10L or 0x40L or 256L
                } else {
                    dirty or 8L or 0x20L or 128L
                }
            }
            // Worked case: user type 2 gives terms 0 (VISIBLE), receipt 0 and bottom 8 (GONE). Any
            // other type gives terms 4 (INVISIBLE), receipt 8, and bottom stays 0, so the terms
            // link keeps its space while the receipt button and the FAQ section collapse.
            tncVisibility = if (isLoyaltyMember) 0 else 4
            receiptVisibility = if (isLoyaltyMember) 0 else 8
            if (isLoyaltyMember) {
                bottomVisibility = 8
            }
        } else {
            // When neither bit 2 nor bit 4 is set, the visibility block below is skipped, so these
            // values do not reach any view.
            tncVisibility = 0
            receiptVisibility = 0
        }

        // Bit 4 is set only by invalidateAll, so listeners are attached after a full invalidation
        // rather than on every view model change.
        if ((dirty and 4L) != 0L) {
            this.btnBottom.setOnClickListener(this.bottomClickListener)
            this.btnEnterReceiptDetails.setOnClickListener(this.enterReceiptClickListener)
            this.tnc.setOnClickListener(this.tncClickListener)
        }
        if ((dirty and 6L) != 0L) {
            this.btnBottom.visibility = bottomVisibility
            this.btnEnterReceiptDetails.visibility = receiptVisibility
            // The FAQ section shares the receipt button's visibility, so both are shown for user
            // type 2 and removed from layout otherwise.
            this.faqSection.root.visibility = receiptVisibility
            this.tnc.visibility = tncVisibility
        }
        // Runs on every pass regardless of the flags, so the FAQ binding applies its own pending
        // changes.
        ViewDataBinding.executeBindingsOn(this.faqSection)
    }

    /**
     * A null view model makes every click a no-op, and ids other than 1, 2 and 3 are ignored.
     */
    private fun internalCallbackOnClickBody(sourceId: Int, view: View?, point: JoinPoint) {
        when (sourceId) {
            1 -> viewModel?.onViewTermConditionClick()
            2 -> viewModel?.onReceiptDetailsClick()
            3 -> {
                val logMissedVisitViewModel = this.viewModel
                // The bottom button passes along the user type as read at click time, not the
                // value from the last bind.
                logMissedVisitViewModel?.onBottomButtonClick(logMissedVisitViewModel.getUserType())
            }
        }
    }

    /**
     * Static join point parts must be filled before any instance method builds a join point. The
     * companion init calls initStaticParts first, so they are set as soon as the class is loaded.
     */
    companion object {
        lateinit var invalidateAllPart: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPart: JoinPoint.StaticPart
        lateinit var setVariablePart: JoinPoint.StaticPart
        lateinit var setViewModelPart: JoinPoint.StaticPart
        lateinit var setLifecycleOwnerPart: JoinPoint.StaticPart
        lateinit var onFieldChangePart: JoinPoint.StaticPart
        lateinit var onChangeFaqSectionPart: JoinPoint.StaticPart
        lateinit var executeBindingsPart: JoinPoint.StaticPart
        lateinit var internalCallbackOnClickPart: JoinPoint.StaticPart

        private val includedLayouts: ViewDataBinding.IncludedLayouts

        @JvmField
        val viewIdMap: SparseIntArray

        init {
            initStaticParts()
            // Slot 1, the content layout, hosts one include: the FAQ layout lands in binding slot
            // 5. The 13 matches the slot count passed to mapBindings.
            includedLayouts = ViewDataBinding.IncludedLayouts(13)
            includedLayouts.setIncludes(
                1, arrayOf("missed_log_visit_faq_section"), intArrayOf(
                    5
                ), intArrayOf(R.layout.missed_log_visit_faq_section)
            )
            // Maps plain view ids to binding slots 6 to 12, so mapBindings places those views into
            // the array the constructor casts.
            viewIdMap = SparseIntArray()
            viewIdMap.put(R.id.missed_log_visit_scroll_view, 6)
            viewIdMap.put(R.id.space, 7)
            viewIdMap.put(R.id.image, 8)
            viewIdMap.put(R.id.section_screen_right_section1, 9)
            viewIdMap.put(R.id.section_screen_left_section1, 10)
            viewIdMap.put(R.id.title, 11)
            viewIdMap.put(R.id.subtitle, 12)
        }

        /**
         * Describes each instrumented method for AspectJ by name, declaring class, parameter types
         * and names, and return type. Each static part is then reused for every join point built
         * for that method.
         */
        @JvmStatic
        fun initStaticParts() {
            val factory = Factory(
                "FragmentMissedLogVisitIntroBindingImpl.java",
                FragmentMissedLogVisitIntroBindingImpl::class.java
            )
            invalidateAllPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.loyalty.dashboard.databinding.FragmentMissedLogVisitIntroBindingImpl", "", "", "", "void"),
                79
            )
            hasPendingBindingsPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.loyalty.dashboard.databinding.FragmentMissedLogVisitIntroBindingImpl", "", "", "", "boolean"),
                88
            )
            setVariablePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "setVariable", "com.ralnotra.loyalty.dashboard.databinding.FragmentMissedLogVisitIntroBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"),
                101
            )
            setViewModelPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "setViewModel", "com.ralnotra.loyalty.dashboard.databinding.FragmentMissedLogVisitIntroBindingImpl", "com.ralnotra.loyalty.dashboard.viewmodel.LogMissedVisitViewModel", "ViewModel", "", "void"),
                112
            )
            setLifecycleOwnerPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "setLifecycleOwner", "com.ralnotra.loyalty.dashboard.databinding.FragmentMissedLogVisitIntroBindingImpl", "androidx.lifecycle.LifecycleOwner", "lifecycleOwner", "", "void"),
                122
            )
            onFieldChangePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.loyalty.dashboard.databinding.FragmentMissedLogVisitIntroBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"),
                128
            )
            onChangeFaqSectionPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("2", "onChangeFaqSection", "com.ralnotra.loyalty.dashboard.databinding.FragmentMissedLogVisitIntroBindingImpl", "com.ralnotra.loyalty.dashboard.databinding.MissedLogVisitFaqSectionBinding:int", "FaqSection:fieldId", "", "boolean"),
                135
            )
            executeBindingsPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("4", "executeBindings", "com.ralnotra.loyalty.dashboard.databinding.FragmentMissedLogVisitIntroBindingImpl", "", "", "", "void"),
                146
            )
            internalCallbackOnClickPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.loyalty.dashboard.databinding.FragmentMissedLogVisitIntroBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"),
                212
            )
        }
    }
}
