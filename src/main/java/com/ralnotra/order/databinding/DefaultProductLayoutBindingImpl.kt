/*
 * Binds the default product header to two variables, pdpViewModel and cartProduct. Setting either
 * one marks everything dirty and requests a rebind. executeBindings then reads six observables
 * from the view model and registers them in slots 0 to 5, so a change in any of them marks the
 * binding dirty again, and writes the text, visibilities and top margin. Both dirty flags are read
 * and cleared together under the binding's lock.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcduikit.widget.FavouritesButton
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel
import com.ralnotra.plpredesign.viewmodels.PLPViewModel

/**
 * The product's header on the product screen when it has no customization (default_product_layout): its name, image,
 * price and energy, bottle deposit, frozen-beef and advertised-product lines, bound as CustomProductLayoutBindingImpl
 * binds the customizable product's header.
 */
class DefaultProductLayoutBindingImpl(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    DefaultProductLayoutBinding(
        bindingComponent, root, 6, bindings[8] as Barrier, bindings[5] as McDTextView, bindings[9] as McDTextView,
        bindings[7] as LinearLayout, bindings[12] as FavouritesButton, bindings[1] as McDTextView,
        bindings[0] as ConstraintLayout, bindings[10] as Barrier, bindings[4] as McDTextView, bindings[6] as ImageView,
        bindings[3] as McDTextView, bindings[13] as ShimmerFrameLayout, bindings[14] as View, bindings[11] as Barrier,
        bindings[2] as McDTextView
    ) {

    /**
     * Guarded by the binding's own lock, because invalidateAll and onFieldChange may set it while
     * executeBindings clears it.
     */
    private var dirty = true
    // The image is loaded again only when the product or the view model changes.
    private var imageDirty = true

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds))

    init {
        // Binding tags are dropped from the mapped views once mapping no longer needs them.
        listOf(bottleFee, frozenBeefText, constraintRoot, productDetails, productImage, productName, wotdTitle).forEach { it.tag = null }
        setRootTag(root)
        // Marks everything dirty so the first bind fills every view and loads the image.
        invalidateAll()
    }

    override fun setPdpViewModel(pdpViewModel: OrderPDPViewModel?) {
        this.pdpViewModel = pdpViewModel
        notifyPropertyChanged(BR.pdpViewModel)
        // invalidateAll rather than a single flag, so the image flag is set as well.
        invalidateAll()
    }

    override fun setCartProduct(cartProduct: CartProduct?) {
        this.cartProduct = cartProduct
        notifyPropertyChanged(BR.cartProduct)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.pdpViewModel -> setPdpViewModel(variable as OrderPDPViewModel?)
            BR.cartProduct -> setCartProduct(variable as CartProduct?)
            else -> return false
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirty = true
            // Both flags are set under the lock; the rebind is requested outside it.
            imageDirty = true
        }
        requestRebind()
    }

    /**
     * Only dirty is checked; invalidateAll always sets it together with imageDirty.
     */
    override fun hasPendingBindings(): Boolean = synchronized(this) { dirty }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only whole-object changes are handled; any other field id returns false and triggers no
        // rebind.
        if (fieldId != BR._all) {
            return false
        }
        // A field change sets only dirty, so the image is not loaded again.
        synchronized(this) { dirty = true }
        return true
    }

    override fun executeBindings() {
        val loadImage = synchronized(this) {
            dirty = false
            // Returns the image flag's old value and clears it in the same locked step; an
            // invalidateAll after this block is seen by the next pass.
            imageDirty.also { imageDirty = false }
        }
        val model = pdpViewModel
        // With a null model every slot below is registered with null, which drops its earlier
        // observer.
        val topMargin = model?.getTopMarginDataForImmersive()
        updateLiveDataRegistration(0, topMargin)
        val name = model?.productNameField
        updateRegistration(1, name)
        val fee = model?.getBottleFee()
        updateRegistration(2, fee)
        val frozenBeef = model?.frozenBeefTextVisible
        updateLiveDataRegistration(3, frozenBeef)
        val wotd = model?.getWOTDImage()
        updateLiveDataRegistration(4, wotd)
        val priceAndCal = model?.priceCalorieText()
        updateRegistration(5, priceAndCal)

        // A missing margin value unboxes to 0, and a null model gives a margin of 0.0f.
        OrderPDPViewModel.bindFloatValue(constraintRoot, model?.getTopMarginForImmersive(ViewDataBinding.safeUnbox(topMargin?.value)) ?: 0.0f)
        TextViewBindingAdapter.setText(productName, name?.get())
        TextViewBindingAdapter.setText(bottleFee, fee?.get())
        // The bottle fee is hidden only when its value is null, so an empty string still shows the
        // line.
        bottleFee.visibility = if (fee?.get() == null) View.GONE else View.VISIBLE
        // A null LiveData or value unboxes to false, which hides the line; the same holds for
        // wotdTitle.
        frozenBeefText.visibility = if (ViewDataBinding.safeUnbox(frozenBeef?.value)) View.VISIBLE else View.GONE
        wotdTitle.visibility = if (ViewDataBinding.safeUnbox(wotd?.value)) View.VISIBLE else View.GONE
        TextViewBindingAdapter.setText(productDetails, priceAndCal?.get())
        if (loadImage) {
            // Runs only when the image flag was set at the start of this pass.
            PLPViewModel.loadProductImage(productImage, model?.getProductImageCompleteUrl(cartProduct), shimmerLayout)
        }
    }

    companion object {
        /**
         * Views without binding expressions, by id, with their index in the bindings array.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.disclaimer_container_top, 7)
            put(R.id.beef_divider_barrier, 8)
            put(R.id.default_product_outage, 9)
            put(R.id.name_barrier, 10)
            put(R.id.wotd_divider_barrier, 11)
            put(R.id.favourite_product, 12)
            put(R.id.skeletonOvalView, 13)
            put(R.id.skeletonOvalViewplaceholder, 14)
        }
    }
}
