/*
 * Binds the edit-mode bar to two variables, rootPdpViewModel and rootFragment. The button
 * listeners are set once in init and read mRootFragment at tap time, so taps do nothing until a
 * fragment is set. Only the view model drives bindings: its addToBagEnabled LiveData is registered
 * in slot 0, so a change to it requests a rebind.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPFragment
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel

/**
 * The product screen's bar in edit mode (order_pdp_edit_bottom_layout): remove the item from the basket, or save the
 * changes, which the screen does as for adding (it saves the item when editing). Save is enabled while adding is.
 */
class OrderPdpEditBottomLayoutBindingImpl(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    OrderPdpEditBottomLayoutBinding(bindingComponent, root, 1, bindings[1] as McDTextView, bindings[2] as McDTextView) {

    private var dirty = true

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    init {
        // The root's binding tag is cleared once mapping is done.
        root.tag = null
        setRootTag(root)
        removeOrder.setOnClickListener { mRootFragment?.removeProduct() }
        // Passes true, which the screen takes as a save rather than an add.
        saveChanges.setOnClickListener { mRootFragment?.onBottomCTAClicked(true) }
        invalidateAll()
    }

    override fun setRootPdpViewModel(rootPdpViewModel: OrderPDPViewModel?) {
        mRootPdpViewModel = rootPdpViewModel
        notifyPropertyChanged(BR.rootPdpViewModel)
        // Invalidates so that the save button's enabled state follows the new model.
        invalidateAll()
    }

    override fun setRootFragment(rootFragment: OrderPDPFragment?) {
        mRootFragment = rootFragment
        // No rebind is requested, because no binding reads the fragment; the click listeners use
        // it directly.
        notifyPropertyChanged(BR.rootFragment)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.rootPdpViewModel -> setRootPdpViewModel(variable as OrderPDPViewModel?)
            BR.rootFragment -> setRootFragment(variable as OrderPDPFragment?)
            else -> return false
        }
        // False for any other variable id, so the caller knows it was not set.
        return true
    }

    override fun invalidateAll() {
        synchronized(this) { dirty = true }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirty }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only whole-object changes rebind; any other field id returns false.
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) { dirty = true }
        return true
    }

    override fun executeBindings() {
        synchronized(this) { dirty = false }
        // Registered each pass, so a new model's LiveData replaces the old one in slot 0.
        val canAdd: LiveData<Boolean>? = mRootPdpViewModel?.addToBagEnabled()
        updateLiveDataRegistration(0, canAdd)
        // A null model or an unset value unboxes to false, which disables save.
        saveChanges.isEnabled = ViewDataBinding.safeUnbox(canAdd?.value)
    }

    companion object {
        /**
         * The two buttons, by id, with their index in the bindings array.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.remove_order, 1)
            put(R.id.save_changes, 2)
        }
    }
}
