/*
 * Binds the data consent screen's layout to a click handler through the data binding library. The
 * constructors map the view tree into a 24-slot array, cast each slot to its view, and create six
 * click listeners, each tagged with a source id. A full rebind attaches those listeners, and every
 * click returns to _internalCallbackOnClick, which reads the current handler and picks its method
 * by id. mDirtyFlags is shared by the setters and executeBindings and is only touched under the
 * instance lock.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.order.activity.DataConsentActivity
import com.ralnotra.order.generated.callback.OnClickListener

class ActivityDataConsentBindingImpl : ActivityDataConsentBinding, OnClickListener.Listener {

    // bit 0: click handler changed, bit 1: full rebind requested
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Each listener forwards to this binding with a fixed source id, so one callback method serves
     * all six views.
     */
    @JvmField
    val allowListener: View.OnClickListener?
    @JvmField
    val policyListener: View.OnClickListener?
    @JvmField
    val uberNoticeListener: View.OnClickListener?
    @JvmField
    val denyListener: View.OnClickListener?
    @JvmField
    val tncListener: View.OnClickListener?
    @JvmField
    val closeListener: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, sIncludes, sViewsWithIds))

    /**
     * Slots 0 to 6 hold tagged views and slots 7 to 23 come from sViewsWithIds. Each slot is cast
     * to the type the parent constructor expects; for example, slot 14 becomes the RelativeLayout.
     */
    constructor(bindingComponent: DataBindingComponent?,
                view: View?, bindings: Array<Any?>)
            : super(bindingComponent, view, 0, bindings[6] as McDTextView?,
            bindings[0] as ConstraintLayout?, bindings[5] as McDTextView?,
            bindings[7] as Guideline?, bindings[8] as Guideline?,
            bindings[9] as Guideline?, bindings[10] as Guideline?, bindings[16] as View?, bindings[1] as AppCompatImageView?, bindings[15] as AppCompatImageView?, bindings[17] as AppCompatImageView?, bindings[21] as LinearLayout?, bindings[14] as RelativeLayout?, bindings[23] as LinearLayout?, bindings[18] as Space?, bindings[13] as Space?, bindings[11] as Space?, bindings[20] as Space?,
            bindings[19] as McDTextView?,
            bindings[12] as McDTextView?, bindings[4] as McDTextView?, bindings[3] as McDTextView?,
            bindings[2] as McDTextView?, bindings[22] as View?) {
        // Clears the binding tags these views carried for mapping, then setRootTag ties the root
        // view to this binding.
        this.allow.setTag(null)
        this.rootLayout.setTag(null)
        this.deny.setTag(null)
        this.firstImage.setTag(null)
        this.tvPrivacyPolicy.setTag(null)
        this.tvTermCondition.setTag(null)
        this.tvUberPrivacyNotice.setTag(null)
        this.setRootTag(view)
        // These ids must match the branches of _internalCallbackOnClick: 6 allow, 4 policy, 2
        // notice, 5 deny, 3 terms, 1 close.
        this.allowListener = OnClickListener(this, 6)
        this.policyListener = OnClickListener(this, 4)
        this.uberNoticeListener = OnClickListener(this, 2)
        this.denyListener = OnClickListener(this, 5)
        this.tncListener = OnClickListener(this, 3)
        this.closeListener = OnClickListener(this, 1)
        this.invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, leaving only bit 1 set, which is the bit executeBindings
            // checks before wiring listeners.
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val z: Boolean
        // Any other variable id returns false so the caller knows it went unused; a value of the
        // wrong type fails the cast.
        if (BR.clickHandler == variableId) {
            setClickHandler(variable as DataConsentActivity.DataConsentClickHandler?)
            z = true
        } else {
            z = false
        }
        return z
    }

    override fun setClickHandler(p0: DataConsentActivity.DataConsentClickHandler?) {
        this.clickHandler = p0
        synchronized(this) {
            // Bit 0 is never read by executeBindings. No rewiring is needed because the listeners
            // look up clickHandler only when clicked.
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(BR.clickHandler)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are bound, so field changes never cause a rebind.
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0L
        synchronized(this) {
            // Reading and clearing together under the lock keeps a change made during binding
            // pending for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val callbackHandler = clickHandler
        // Listeners are attached only on a full rebind; a handler change alone skips this block.
        if ((dirtyFlags and 2L) != 0L) {
            allow.setOnClickListener(allowListener)
            deny.setOnClickListener(denyListener)
            firstImage.setOnClickListener(closeListener)
            tvPrivacyPolicy.setOnClickListener(policyListener)
            tvTermCondition.setOnClickListener(tncListener)
            tvUberPrivacyNotice.setOnClickListener(uberNoticeListener)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val callbackHandler = clickHandler
        // A null handler makes the click do nothing. Example: tapping deny, wired with id 5, calls
        // onDeny.
        when (sourceId) {
            1 -> callbackHandler?.onClose()
            2 -> callbackHandler?.onUberPolicyNotice()
            3 -> callbackHandler?.onTnC()
            4 -> callbackHandler?.onPolicy()
            5 -> callbackHandler?.onDeny()
            6 -> callbackHandler?.onAllow()
        }
    }

    companion object {
        /**
         * With no included layouts, mapBindings relies only on tags and sViewsWithIds.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Each entry gives an untagged view its slot in the bindings array, and the numbers
            // must match the casts in the second constructor.
            sViewsWithIds.put(R.id.guideline_screen_extreme_left, 7)
            sViewsWithIds.put(R.id.guideline_screen_left, 8)
            sViewsWithIds.put(R.id.guideline_screen_right, 9)
            sViewsWithIds.put(R.id.guideline_screen_top, 10)
            sViewsWithIds.put(R.id.space_heading_section1, 11)
            sViewsWithIds.put(R.id.tv_data_consent_heading, 12)
            sViewsWithIds.put(R.id.space_for_logo, 13)
            sViewsWithIds.put(R.id.ll_logo, 14)
            sViewsWithIds.put(R.id.iv_mcd_logo, 15)
            sViewsWithIds.put(R.id.img_divider, 16)
            sViewsWithIds.put(R.id.iv_uber_eats_logo, 17)
            sViewsWithIds.put(R.id.space_agreement_text, 18)
            sViewsWithIds.put(R.id.tv_agreement_text, 19)
            sViewsWithIds.put(R.id.space_links, 20)
            sViewsWithIds.put(R.id.ll_links, 21)
            sViewsWithIds.put(R.id.view_link_separator, 22)
            sViewsWithIds.put(R.id.order_button_layout, 23)
        }
    }
}
