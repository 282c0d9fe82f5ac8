/*
 * Binds a fragment layout that nests seven included child layouts and sends every binding
 * lifecycle call through an AspectJ join point that is reported to the telemetry manager. Each
 * overridden entry point builds a join point from a descriptor prepared in the companion, calls a
 * private worker, and the worker logs its result with zero for both timing values. All paths share
 * the mDirtyFlags bit mask: child change handlers OR in one bit each, invalidateAll resets it to
 * 256, hasPendingBindings tests it, and executeBindings clears it before pushing bindings into the
 * children. The companion must finish building its descriptors and include tables before any
 * instance exists, because the constructor already calls invalidateAll.
 */
package com.ralnotra.offer.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.offer.BR
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.viewmodel.IDAtCODQRCodeViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Beyond the inherited view fields, the class keeps the seven included child bindings invalidated,
 * executed and lifecycle-aware together with the parent.
 */
open class IdAtCodQrCodeFragmentBindingImpl : IdAtCodQrCodeFragmentBinding {
    /**
     * Pending-work mask, read and written only inside synchronized(this). Bits 1, 2, 4, 8, 16, 32
     * and 64 mark the earn header, scroll header, earn scan code, redeem scan code, deal stack,
     * collapsed header and bubble info children as changed, and invalidateAll stores 256. It
     * starts at -1, but the constructor replaces that with 256 before any caller can read it.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    
    /**
     * Entry point for an inflated root. mapBindings walks root and fills a 15-slot array. It uses
     * sIncludes to put the included child bindings at slots 5 to 11, and sViewsWithIds to put the
     * plain views with ids at slots 4, 12, 13 and 14.
     */
    constructor(
        bindingComponent: DataBindingComponent?, 
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds)
    )
    
    /**
     * Casts each mapped slot to the view or child binding the superclass expects, in superclass
     * parameter order rather than slot order. The 7 passed to super is the observable local field
     * count, matching the ids 0 to 6 that onFieldChange handles. A slot holding another type
     * throws ClassCastException here.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 7,
        bindings[0] as FrameLayout,
        bindings[11] as IdAtCodQrCodeBubbleInfoBinding,
        bindings[5] as IdAtCodQrCodeCollapsedHeaderBinding,
        bindings[7] as DealStackContainerBinding,
        bindings[2] as ConstraintLayout,
        bindings[8] as EarnHeaderSectionBinding,
        bindings[10] as EarnScanCodeSectionBinding,
        bindings[14] as View,
        bindings[1] as ConstraintLayout,
        bindings[12] as CardView,
        bindings[13] as LottieAnimationView,
        bindings[9] as RedeemScanCodeSectionBinding,
        bindings[6] as IdCodScrollHeaderBinding,
        bindings[4] as View,
        bindings[3] as ConstraintLayout
    ) {
        // Clears the view tags that mapBindings used to locate these four layouts. setRootTag then
        // attaches this binding to root so it can be looked up from the view.
        this.frameLayout.setTag(null)
        this.contentLayout.setTag(null)
        this.scanCodeLayout.setTag(null)
        this.footerLayout.setTag(null)
        setRootTag(root)
        // Marks everything dirty and schedules the first rebind. This already goes through the
        // telemetry path, so invalidateAllStaticPart must be assigned by the time any constructor
        // runs.
        invalidateAll()
    }
    
    /**
     * Class initialization builds the join point descriptors first, then the include and id tables
     * that every constructor hands to mapBindings.
     */
    companion object {
        // Join point descriptors for the methods reported to telemetry.
        lateinit var invalidateAllStaticPart: JoinPoint.StaticPart
        /**
         * Each lateinit descriptor is assigned exactly once in initStaticParts; reading one before
         * that throws UninitializedPropertyAccessException.
         */
        lateinit var hasPendingBindingsStaticPart: JoinPoint.StaticPart
        lateinit var setVariableStaticPart: JoinPoint.StaticPart
        lateinit var setIdAtCODViewModelStaticPart: JoinPoint.StaticPart
        lateinit var setLifecycleOwnerStaticPart: JoinPoint.StaticPart
        lateinit var onFieldChangeStaticPart: JoinPoint.StaticPart
        lateinit var onChangeEarnHeaderSectionStaticPart: JoinPoint.StaticPart
        lateinit var onChangeScrollHeaderStaticPart: JoinPoint.StaticPart
        lateinit var onChangeEarnScanCodeSectionStaticPart: JoinPoint.StaticPart
        lateinit var onChangeRedeemScanCodeSectionStaticPart: JoinPoint.StaticPart
        lateinit var onChangeDealStackSectionStaticPart: JoinPoint.StaticPart
        lateinit var onChangeCollapsedHeaderStaticPart: JoinPoint.StaticPart
        lateinit var onChangeBubbleInfoStaticPart: JoinPoint.StaticPart
        lateinit var executeBindingsStaticPart: JoinPoint.StaticPart
        
        /**
         * Tells mapBindings which child layouts sit under which parent slot. Slot 1 gets three
         * includes and slots 2 and 3 get two each, seven child bindings in total.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts
        
        @JvmField
        val sViewsWithIds: SparseIntArray
        
        init {
            initStaticParts()
            sIncludes = ViewDataBinding.IncludedLayouts(15)
            // Under the layout at slot 1, the collapsed header, scroll header and bubble info
            // layouts land at slots 5, 6 and 11. The three arrays are read position by position,
            // so their lengths and order must match.
            sIncludes.setIncludes(
                1,
                arrayOf("id_at_cod_qr_code_collapsed_header", "id_cod_scroll_header", "id_at_cod_qr_code_bubble_info"),
                intArrayOf(5, 6, 11),
                intArrayOf(R.layout.id_at_cod_qr_code_collapsed_header, R.layout.id_cod_scroll_header, R.layout.id_at_cod_qr_code_bubble_info)
            )
            // Under slot 2, the deal stack container and earn header section land at slots 7 and
            // 8.
            sIncludes.setIncludes(
                2,
                arrayOf("deal_stack_container", "earn_header_section"),
                intArrayOf(7, 8),
                intArrayOf(R.layout.deal_stack_container, R.layout.earn_header_section)
            )
            // Under slot 3, the redeem and earn scan code sections land at slots 9 and 10; note
            // the redeem section comes first here.
            sIncludes.setIncludes(
                3,
                arrayOf("redeem_scan_code_section", "earn_scan_code_section"),
                intArrayOf(9, 10),
                intArrayOf(R.layout.redeem_scan_code_section, R.layout.earn_scan_code_section)
            )
            // Maps view ids to array slots for views that are not included layouts. For example,
            // the view found by R.id.lottie_animation_view is stored at slot 13 and cast to
            // LottieAnimationView in the constructor.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.shimmer_top_layout, 4)
            sViewsWithIds.put(R.id.id_at_cod_qr_code_dialog, 12)
            sViewsWithIds.put(R.id.lottie_animation_view, 13)
            sViewsWithIds.put(R.id.end_line, 14)
        }
        
        @JvmStatic
        fun initStaticParts() {
            // One Factory records the source file name and the declaring class that every
            // descriptor built below shares.
            val factory = Factory("IdAtCodQrCodeFragmentBindingImpl.java", IdAtCodQrCodeFragmentBindingImpl::class.java)
            // Each descriptor pairs the method-execution kind with a signature given as modifiers,
            // name, declaring type, parameter types, parameter names, exceptions and return type.
            // These strings are what telemetry receives, so renaming a method without editing its
            // signature here reports the old name.
            invalidateAllStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBindingImpl", "", "", "", "void"), 76)
            hasPendingBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBindingImpl", "", "", "", "boolean"), 91)
            // Parameter type and name lists are colon separated, one entry per parameter, so every
            // change-handler signature lists a child binding type and an int field id.
            onChangeDealStackSectionStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeDealStackSection", "com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBindingImpl", "com.ralnotra.offer.databinding.DealStackContainerBinding:int", "DealStackSection:fieldId", "", "boolean"), 205)
            onChangeCollapsedHeaderStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeCollapsedHeader", "com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBindingImpl", "com.ralnotra.offer.databinding.IdAtCodQrCodeCollapsedHeaderBinding:int", "CollapsedHeader:fieldId", "", "boolean"), 214)
            onChangeBubbleInfoStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeBubbleInfo", "com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBindingImpl", "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleInfoBinding:int", "BubbleInfo:fieldId", "", "boolean"), 223)
            executeBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBindingImpl", "", "", "", "void"), 234)
            setVariableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 122)
            setIdAtCODViewModelStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIdAtCODViewModel", "com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBindingImpl", "com.ralnotra.offer.viewmodel.IDAtCODQRCodeViewModel", "IdAtCODViewModel", "", "void"), 133)
            setLifecycleOwnerStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLifecycleOwner", "com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBindingImpl", "androidx.lifecycle.LifecycleOwner", "lifecycleOwner", "", "void"), 138)
            onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 150)
            onChangeEarnHeaderSectionStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeEarnHeaderSection", "com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBindingImpl", "com.ralnotra.offer.databinding.EarnHeaderSectionBinding:int", "EarnHeaderSection:fieldId", "", "boolean"), 169)
            onChangeScrollHeaderStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeScrollHeader", "com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBindingImpl", "com.ralnotra.offer.databinding.IdCodScrollHeaderBinding:int", "ScrollHeader:fieldId", "", "boolean"), 178)
            onChangeEarnScanCodeSectionStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeEarnScanCodeSection", "com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBindingImpl", "com.ralnotra.offer.databinding.EarnScanCodeSectionBinding:int", "EarnScanCodeSection:fieldId", "", "boolean"), 187)
            onChangeRedeemScanCodeSectionStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeRedeemScanCodeSection", "com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBindingImpl", "com.ralnotra.offer.databinding.RedeemScanCodeSectionBinding:int", "RedeemScanCodeSection:fieldId", "", "boolean"), 196)
        }
    }
    
    /**
     * Builds a join point with no arguments and delegates; the worker's null result is discarded.
     */
    override fun executeBindings() {
        val joinPoint = Factory.makeJP(executeBindingsStaticPart, this, this)
        executeBindingsWithTelemetry(AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }
    
    /**
     * The real work runs before logging, so if executeBindingsCore throws, nothing is logged. When
     * getTelemetryManager returns null, logging is skipped and the binding pass still happens.
     */
    private fun executeBindingsWithTelemetry(logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        executeBindingsCore(joinPoint)
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, null)
        return null
    }
    
    /**
     * Swaps the mask to zero under the lock, so changes arriving during this pass set fresh bits
     * and are seen by the next pass. Each pass then hands all seven children to executeBindingsOn
     * in a fixed order.
     */
    private fun executeBindingsCore(joinPoint: ProceedingJoinPoint) {
        val flags: Long
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0L
        }
        ViewDataBinding.executeBindingsOn(collapsedHeader)
        ViewDataBinding.executeBindingsOn(scrollHeader)
        ViewDataBinding.executeBindingsOn(dealStackContainer)
        ViewDataBinding.executeBindingsOn(earnHeaderSection)
        ViewDataBinding.executeBindingsOn(redeemScanCodeSection)
        ViewDataBinding.executeBindingsOn(earnScanCodeSection)
        ViewDataBinding.executeBindingsOn(bubbleInfo)
    }
    
    /**
     * Invoked by the superclass when an observed local field changes. localFieldId selects the
     * child binding, and fieldId is the property id that child reported.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, arrayOf<Any?>(localFieldId, obj, fieldId))
        // A null or non-Boolean result from the worker is read as no change.
        return onFieldChangeWithTelemetry(localFieldId, obj, fieldId, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as? Boolean ?: false
    }
    
    private fun onFieldChangeWithTelemetry(localFieldId: Int, obj: Any?, fieldId: Int, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        // Ids 0 to 6 map to the seven children. For example, localFieldId 4 casts obj to
        // DealStackContainerBinding and, if fieldId is BR._all, sets bit 16. An obj of a different
        // type throws ClassCastException, and any other id yields false without touching the mask.
        val changed = when (localFieldId) {
            0 -> onChangeEarnHeaderSection(obj as EarnHeaderSectionBinding?, fieldId)
            1 -> onChangeScrollHeader(obj as IdCodScrollHeaderBinding?, fieldId)
            2 -> onChangeEarnScanCodeSection(obj as EarnScanCodeSectionBinding?, fieldId)
            3 -> onChangeRedeemScanCodeSection(obj as RedeemScanCodeSectionBinding?, fieldId)
            4 -> onChangeDealStackSection(obj as DealStackContainerBinding?, fieldId)
            5 -> onChangeCollapsedHeader(obj as IdAtCodQrCodeCollapsedHeaderBinding?, fieldId)
            6 -> onChangeBubbleInfo(obj as IdAtCodQrCodeBubbleInfoBinding?, fieldId)
            else -> false
        }
        // Logs the same Boolean that is returned, so telemetry records whether the parent asked
        // for a rebind.
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, changed)
        return changed
    }
    
    override fun hasPendingBindings(): Boolean {
        val joinPoint = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
        val result = hasPendingBindingsWithTelemetry(AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
        // A missing or non-Boolean result from the worker counts as nothing pending.
        return result as? Boolean ?: false
    }
    
    private fun hasPendingBindingsWithTelemetry(logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        val hasPending = hasPendingBindingsCore(joinPoint)
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, hasPending)
        return hasPending
    }
    
    /**
     * Checks the parent's own mask first, under the lock, then queries each child outside the lock
     * and stops at the first one with pending work. Example: right after invalidateAll the mask is
     * 256, so true is returned without asking any child. After executeBindings the mask is 0, and
     * the answer is false only if all seven children also report nothing.
     */
    private fun hasPendingBindingsCore(joinPoint: ProceedingJoinPoint): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        
        if (collapsedHeader.hasPendingBindings()) return true
        if (scrollHeader.hasPendingBindings()) return true
        if (dealStackContainer.hasPendingBindings()) return true
        if (earnHeaderSection.hasPendingBindings()) return true
        if (redeemScanCodeSection.hasPendingBindings()) return true
        if (earnScanCodeSection.hasPendingBindings()) return true
        if (bubbleInfo.hasPendingBindings()) return true
        
        return false
    }
    
    override fun invalidateAll() {
        // Used by the constructor as well as by callers, so every construction logs one
        // invalidateAll execution.
        val joinPoint = Factory.makeJP(invalidateAllStaticPart, this, this)
        invalidateAllWithTelemetry(AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }
    
    private fun invalidateAllWithTelemetry(logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        invalidateBindings(joinPoint)
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, null)
        return null
    }
    
    /**
     * Assigns exactly 256, so any child bits already set are replaced; a mask of 272 becomes 256.
     * It then invalidates every child so the whole tree is rebuilt, and only afterwards calls
     * requestRebind to schedule the parent's executeBindings, so the children are already dirty
     * when that pass reaches them.
     */
    private fun invalidateBindings(joinPoint: ProceedingJoinPoint) {
        synchronized(this) {
            mDirtyFlags = 256L
        }
        collapsedHeader.invalidateAll()
        scrollHeader.invalidateAll()
        dealStackContainer.invalidateAll()
        earnHeaderSection.invalidateAll()
        redeemScanCodeSection.invalidateAll()
        earnScanCodeSection.invalidateAll()
        bubbleInfo.invalidateAll()
        requestRebind()
    }
    
    /**
     * Every change handler has this shape: the outer method builds a join point carrying the child
     * and the field id, and the worker reacts only to BR._all.
     */
    private fun onChangeDealStackSection(dealStackSection: DealStackContainerBinding?, dealStackSectionId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeDealStackSectionStaticPart, this, this, dealStackSection, dealStackSectionId)
        return onChangeDealStackSectionWithTelemetry(dealStackSection, dealStackSectionId, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as? Boolean ?: false
    }
    
    /**
     * Only BR._all, meaning the child reported all its properties changed, ORs in bit 16 and
     * returns true. Example: a mask of 256 becomes 272, and hasPendingBindings then returns true.
     * Any specific property id leaves the mask alone and returns false, so this child's
     * fine-grained changes do not dirty the parent.
     */
    private fun onChangeDealStackSectionWithTelemetry(dealStackSection: DealStackContainerBinding?, dealStackSectionId: Int, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        if (dealStackSectionId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 16L
            }
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, true)
            return true
        }
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, false)
        return false
    }
    
    private fun onChangeCollapsedHeader(collapsedHeader: IdAtCodQrCodeCollapsedHeaderBinding?, collapsedHeaderId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeCollapsedHeaderStaticPart, this, this, collapsedHeader, collapsedHeaderId)
        return onChangeCollapsedHeaderWithTelemetry(collapsedHeader, collapsedHeaderId, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as? Boolean ?: false
    }
    
    /**
     * Same rule with bit 32: on BR._all, a mask of 0 becomes 32; any other id returns false.
     */
    private fun onChangeCollapsedHeaderWithTelemetry(collapsedHeader: IdAtCodQrCodeCollapsedHeaderBinding?, collapsedHeaderId: Int, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        if (collapsedHeaderId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 32L
            }
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, true)
            return true
        }
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, false)
        return false
    }
    
    private fun onChangeBubbleInfo(bubbleInfo: IdAtCodQrCodeBubbleInfoBinding?, bubbleInfoId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeBubbleInfoStaticPart, this, this, bubbleInfo, bubbleInfoId)
        return onChangeBubbleInfoWithTelemetry(bubbleInfo, bubbleInfoId, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as? Boolean ?: false
    }
    
    /**
     * Same rule with bit 64. A mask of 32 becomes 96, so a collapsed header change and a bubble
     * info change can be pending together.
     */
    private fun onChangeBubbleInfoWithTelemetry(bubbleInfo: IdAtCodQrCodeBubbleInfoBinding?, bubbleInfoId: Int, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        if (bubbleInfoId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 64L
            }
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, true)
            return true
        }
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, false)
        return false
    }
    
    private fun onChangeEarnHeaderSection(earnHeaderSection: EarnHeaderSectionBinding?, earnHeaderSectionId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeEarnHeaderSectionStaticPart, this, this, earnHeaderSection, earnHeaderSectionId)
        return onChangeEarnHeaderSectionWithTelemetry(earnHeaderSection, earnHeaderSectionId, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as? Boolean ?: false
    }
    
    /**
     * Same rule with bit 1. A second BR._all from this child leaves the mask unchanged, since
     * ORing a bit already set changes nothing.
     */
    private fun onChangeEarnHeaderSectionWithTelemetry(earnHeaderSection: EarnHeaderSectionBinding?, earnHeaderSectionId: Int, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        if (earnHeaderSectionId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, true)
            return true
        }
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, false)
        return false
    }
    
    private fun onChangeScrollHeader(scrollHeader: IdCodScrollHeaderBinding?, scrollHeaderId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeScrollHeaderStaticPart, this, this, scrollHeader, scrollHeaderId)
        return onChangeScrollHeaderWithTelemetry(scrollHeader, scrollHeaderId, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as? Boolean ?: false
    }
    
    /**
     * Same rule with bit 2; a mask of 1 becomes 3 when the earn header has already changed.
     */
    private fun onChangeScrollHeaderWithTelemetry(scrollHeader: IdCodScrollHeaderBinding?, scrollHeaderId: Int, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        if (scrollHeaderId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, true)
            return true
        }
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, false)
        return false
    }
    
    private fun onChangeEarnScanCodeSection(earnScanCodeSection: EarnScanCodeSectionBinding?, earnScanCodeSectionId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeEarnScanCodeSectionStaticPart, this, this, earnScanCodeSection, earnScanCodeSectionId)
        return onChangeEarnScanCodeSectionWithTelemetry(earnScanCodeSection, earnScanCodeSectionId, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as? Boolean ?: false
    }
    
    /**
     * Same rule with bit 4; the null child argument is never read, so only the id decides the
     * result.
     */
    private fun onChangeEarnScanCodeSectionWithTelemetry(earnScanCodeSection: EarnScanCodeSectionBinding?, earnScanCodeSectionId: Int, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        if (earnScanCodeSectionId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, true)
            return true
        }
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, false)
        return false
    }
    
    private fun onChangeRedeemScanCodeSection(redeemScanCodeSection: RedeemScanCodeSectionBinding?, redeemScanCodeSectionId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeRedeemScanCodeSectionStaticPart, this, this, redeemScanCodeSection, redeemScanCodeSectionId)
        return onChangeRedeemScanCodeSectionWithTelemetry(redeemScanCodeSection, redeemScanCodeSectionId, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as? Boolean ?: false
    }
    
    /**
     * Same rule with bit 8. For example, 1 or 8 gives 9 when the earn header has already changed.
     */
    private fun onChangeRedeemScanCodeSectionWithTelemetry(redeemScanCodeSection: RedeemScanCodeSectionBinding?, redeemScanCodeSectionId: Int, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        if (redeemScanCodeSectionId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, true)
            return true
        }
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, false)
        return false
    }
    
    /**
     * Accepts a variable by its BR id; the worker decides whether this layout declares it.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val joinPoint = Factory.makeJP(setVariableStaticPart, this, this, variableId, variable)
        return setVariableWithTelemetry(variableId, variable, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as? Boolean ?: false
    }
    
    private fun setVariableWithTelemetry(variableId: Int, variable: Any?, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        // Only BR.idAtCODViewModel is accepted. The value is cast to the view model type, so a
        // value of another type throws ClassCastException while null passes through. Any other id
        // returns false, which tells the caller this layout has no such variable.
        val handled = if (BR.idAtCODViewModel == variableId) {
            setIdAtCODViewModel(variable as IDAtCODQRCodeViewModel?)
            true
        } else {
            false
        }
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, handled)
        return handled
    }
    
    /**
     * Builds a join point carrying the view model and delegates; nothing is returned.
     */
    override fun setIdAtCODViewModel(idAtCODViewModel: IDAtCODQRCodeViewModel?) {
        val joinPoint = Factory.makeJP(setIdAtCODViewModelStaticPart, this, this, idAtCODViewModel)
        setIdAtCODViewModelWithTelemetry(idAtCODViewModel, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }
    
    /**
     * Only assigns the inherited field and logs the call with a null result.
     */
    private fun setIdAtCODViewModelWithTelemetry(idAtCODViewModel: IDAtCODQRCodeViewModel?, logging: AspectLogging, joinPoint: ProceedingJoinPoint) {
        this.idAtCODViewModel = idAtCODViewModel
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, null)
    }
    
    /**
     * Builds a join point carrying the owner and delegates to the worker below.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        val joinPoint = Factory.makeJP(setLifecycleOwnerStaticPart, this, this, lifecycleOwner)
        setLifecycleOwnerWithTelemetry(lifecycleOwner, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }
    
    /**
     * Sets the owner on the parent first through super, then on all seven children, so observers
     * inside any included layout follow the same lifecycle. Passing null hands null to each of
     * them as well.
     */
    private fun setLifecycleOwnerWithTelemetry(lifecycleOwner: LifecycleOwner?, logging: AspectLogging, joinPoint: ProceedingJoinPoint) {
        super.setLifecycleOwner(lifecycleOwner)
        collapsedHeader.setLifecycleOwner(lifecycleOwner)
        scrollHeader.setLifecycleOwner(lifecycleOwner)
        dealStackContainer.setLifecycleOwner(lifecycleOwner)
        earnHeaderSection.setLifecycleOwner(lifecycleOwner)
        redeemScanCodeSection.setLifecycleOwner(lifecycleOwner)
        earnScanCodeSection.setLifecycleOwner(lifecycleOwner)
        bubbleInfo.setLifecycleOwner(lifecycleOwner)
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, null)
    }
}
