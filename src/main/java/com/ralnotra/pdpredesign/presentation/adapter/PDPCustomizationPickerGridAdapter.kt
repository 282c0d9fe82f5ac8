/*
 * Supplies the cells of a quantity picker grid for one cart product, with one cell per selectable
 * quantity starting at the product's minimum quantity. Each cell gets a quantity label, a cost
 * label and a sold-out state. Every public entry point builds an AspectJ join point from a static
 * descriptor prepared in the companion object. It passes that join point to a matching
 * WithTelemetry function, which runs the Stub function holding the real work and then logs the
 * result through the telemetry manager when one is available. setPDPPickerCount must run before
 * the grid relies on getCount, since the count is the inherited columnCount that only that call
 * sets here.
 */
package com.ralnotra.pdpredesign.presentation.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.ChoiceCostTextModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.order.util.ProductHelperExtended
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class PDPCustomizationPickerGridAdapter(context: Context?, product: CartProduct?, pBasePrice: Int,
                                        choiceCostTextModel: ChoiceCostTextModel?, costLabelInclusive: Boolean) : PickerGridViewAdapterExtended() {

    /**
     * Product whose quantities the grid offers. Its minQuantity shifts the count in
     * setPDPPickerCount and the quantity in getView, and both dereference it with !!, so it must
     * be non-null before either runs.
     */
    var cartProduct: CartProduct? = null
    /**
     * Optional cost model. When present, getView asks it for the cost text and for whether any
     * parent choice cost is inclusive; otherwise the cost label is computed from the cart product
     * and quantity alone.
     */
    var choiceCostTextModel: ChoiceCostTextModel? = null
    /**
     * When true, getView replaces the chosen cost text with one from costLabelText that takes an
     * inclusive flag. That flag is the model's isAnyParentChoiceCostInclusive, or false when there
     * is no model.
     */
    var costLabelInclusive = false

    init {
        cartProduct = product
        // The non-null assertion makes construction with a null context throw
        // NullPointerException.
        this.context = context!!
        this.choiceCostTextModel = choiceCostTextModel
        basePrice = pBasePrice
        this.costLabelInclusive = costLabelInclusive
    }

    override fun getItem(position: Int): Any? {
        // Each call builds a fresh join point with this adapter as both this and target plus the
        // boxed position. The cast to ProceedingJoinPoint holds because the AspectJ runtime
        // factory returns an implementation of that interface.
        val joinPoint = Factory.makeJP(getItemJoinPoint2, this, this, Conversions.intObject(position))
        return getItemWithTelemetry(this, position, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Sets how many cells the grid shows. The stub stores stepRange minus the product's minimum
     * quantity, so stepRange 5 with minQuantity 1 gives 4 cells.
     */
    fun setPDPPickerCount(stepRange: Int) {
        val joinPoint = Factory.makeJP(setPickerCountJoinPoint, this, this, Conversions.intObject(stepRange))
        setPickerCountWithTelemetry(this, stepRange, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    override fun getCount(): Int {
        val joinPoint = Factory.makeJP(getCountJoinPoint2, this, this)
        // Conversions.intValue unboxes the Any? the wrapper returns, which is the columnCount
        // stored by setPDPPickerCount.
        return Conversions.intValue(getCountWithTelemetry(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Item ids are not distinct: the stub answers 0 for every position.
     */
    override fun getItemId(position: Int): Long {
        val joinPoint = Factory.makeJP(getItemIdJoinPoint2, this, this, Conversions.intObject(position))
        return Conversions.longValue(getItemIdWithTelemetry(this, position, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Builds or reuses a cell view and fills it for the quantity at this position; getViewStub
     * turns the position into a quantity.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val joinPoint = Factory.makeJP(getViewJoinPoint2, this, this, arrayOf<Any?>(Conversions.intObject(position), convertView, parent))
        return getViewWithTelemetry(this, position, convertView, parent, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as View?
    }

    /**
     * Formats a quantity for a cell label. It is called from getViewStub, so every filled cell
     * also produces its own telemetry entry for this call.
     */
    fun getQuantityString(quantity: Int?, cartProduct: CartProduct?): String? {
        val joinPoint = Factory.makeJP(getQuantityStringJoinPoint, this, this, quantity, cartProduct)
        return getQuantityStringWithTelemetry(this, quantity, cartProduct, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as String?
    }

    companion object {

        // Join point descriptors handed to the telemetry advice
        var setPickerCountJoinPoint: JoinPoint.StaticPart? = null
        var getCountJoinPoint2: JoinPoint.StaticPart? = null
        var getItemJoinPoint2: JoinPoint.StaticPart? = null
        var getItemIdJoinPoint2: JoinPoint.StaticPart? = null
        var getViewJoinPoint2: JoinPoint.StaticPart? = null
        var getQuantityStringJoinPoint: JoinPoint.StaticPart? = null
        /**
         * Log tag, the simple class name, used by getItemStub.
         */
        val TAG = PDPCustomizationPickerGridAdapter::class.java.simpleName

        /**
         * Runs when the class is initialized, so the static descriptors exist before any instance
         * method builds a join point from them.
         */
        init {
            initJoinPoints()
        }

        /**
         * Each descriptor records the kind method-execution and a method signature given as
         * strings. Those strings are the modifiers, name, declaring type, colon-separated
         * parameter types and names, exceptions and return type. The telemetry log reads them back
         * from the join point.
         */
        fun initJoinPoints() {
            val factory = Factory("PDPCustomizationPickerGridAdapter.java", PDPCustomizationPickerGridAdapter::class.java)
            getCountJoinPoint2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCount", "com.ralnotra.pdpredesign.presentation.adapter.PDPCustomizationPickerGridAdapter", "", "", "", "int"), 35)
            getItemJoinPoint2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItem", "com.ralnotra.pdpredesign.presentation.adapter.PDPCustomizationPickerGridAdapter", "int", "position", "", "java.lang.Object"), 40)
            getItemIdJoinPoint2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItemId", "com.ralnotra.pdpredesign.presentation.adapter.PDPCustomizationPickerGridAdapter", "int", "position", "", "long"), 46)
            getViewJoinPoint2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getView", "com.ralnotra.pdpredesign.presentation.adapter.PDPCustomizationPickerGridAdapter", "int:android.view.View:android.view.ViewGroup", "position:convertView:parent", "", "android.view.View"), 51)
            setPickerCountJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setPDPPickerCount", "com.ralnotra.pdpredesign.presentation.adapter.PDPCustomizationPickerGridAdapter", "int", "count", "", "void"), 95)
            getQuantityStringJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getQuantityString", "com.ralnotra.pdpredesign.presentation.adapter.PDPCustomizationPickerGridAdapter", "java.lang.Integer:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "quantity:ingredientData", "", "java.lang.String"), 106)
        }

        /**
         * Runs the work first, then logs the item with the join point. When getTelemetryManager
         * yields null, nothing is logged. An exception from the stub propagates to the caller
         * before any logging happens.
         */
        fun getItemWithTelemetry(self: PDPCustomizationPickerGridAdapter, position: Int,
                                 joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val item: Any?
            item = getItemStub(self, position, proceedingJoinPoint)

            // Logic for the instrumentation
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, item)
            return item
        }

        /**
         * Same wrapper shape without a result: it logs null and returns null, which
         * setPDPPickerCount discards.
         */
        fun setPickerCountWithTelemetry(self: PDPCustomizationPickerGridAdapter, stepRange: Int,
                                        joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setPickerCountStub(self, stepRange, proceedingJoinPoint)

            // Logic for the instrumentation
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun getCountWithTelemetry(self: PDPCustomizationPickerGridAdapter, joinPoint: JoinPoint?,
                                  aspectLogging: AspectLogging?,
                                  proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The stub returns an Int, which is boxed here into Any?; the same boxed value is
            // logged and returned for getCount to unbox.
            val result = getCountStub(self, proceedingJoinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        fun getItemIdWithTelemetry(self: PDPCustomizationPickerGridAdapter, position: Int, joinPoint: JoinPoint?,
                                   aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = getItemIdStub(self, position, proceedingJoinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        fun getViewWithTelemetry(self: PDPCustomizationPickerGridAdapter, position: Int, inflatedView: View?, parent: ViewGroup?,
                                 joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = getViewStub(self, position, inflatedView, parent,
                    proceedingJoinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        fun getQuantityStringWithTelemetry(self: PDPCustomizationPickerGridAdapter, currentQuantity: Int?,
                                           cartProduct: CartProduct?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = getQuantityStringStub(self, currentQuantity,
                    cartProduct, proceedingJoinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Stub method for aspect - this is what will be advised to for processing business logic
         */
        fun getItemStub(self: PDPCustomizationPickerGridAdapter, position: Int, joinPoint: JoinPoint?): Any? {
            McDLog.error(TAG, "Un-used Method")
            return null
        }

        /**
         * Stub method for aspect - this is what will be advised to for processing business logic
         */
        fun setPickerCountStub(self: PDPCustomizationPickerGridAdapter, stepRange: Int, joinPoint: JoinPoint?) {
            // Two steps: columnCount first takes stepRange, then the minimum quantity is
            // subtracted. Once getView adds minQuantity back, cells cover quantities minQuantity
            // up to stepRange minus one. Example: stepRange 5 and minQuantity 1 give positions
            // 0..3 and quantities 1..4; minQuantity 0 leaves the count equal to stepRange.
            self.columnCount = stepRange
            self.columnCount -= self.cartProduct!!.minQuantity
        }

        /**
         * Stub method for aspect
         */
        fun getCountStub(self: PDPCustomizationPickerGridAdapter, joinPoint: JoinPoint?): Int {
            return self.columnCount
        }

        /**
         * Stub method for aspect
         */
        fun getItemIdStub(self: PDPCustomizationPickerGridAdapter, position: Int, joinPoint: JoinPoint?): Long {
            return 0
        }

        /**
         * Stub method for aspect
         */
        fun getViewStub(self: PDPCustomizationPickerGridAdapter, position: Int, inflatedView: View?, parent: ViewGroup?, joinPoint: JoinPoint?): View? {
            // The position is copied to a var so it can be turned from a cell index into a
            // quantity.
            var position = position
            // viewInitialization is inherited. The fill below runs only when currentHolder is
            // non-null afterwards; otherwise the view is returned as initialized.
            val view = self.viewInitialization(inflatedView, parent)
            // to set with the value other than default value
            if (self.cartProduct!!.minQuantity > 0) {
                // Shifts from cell index to quantity. With minQuantity 2, position 0 becomes 2 and
                // position 3 becomes 5; a minimum of zero or below leaves the position as the
                // quantity.
                position += self.cartProduct!!.minQuantity
            }
            if (self.currentHolder != null) {
                // Goes through the public instrumented getQuantityString. An empty or null result
                // leaves the label's current text unchanged.
                val quantityString = self.getQuantityString(position, self.cartProduct)
                if (!AppCoreUtils.isEmpty(quantityString)) {
                    self.currentHolder.mQuantity.text = quantityString
                }
                // The local costLabelInclusive shadows the field of the same name. The field
                // decides whether to recompute the label, while the local carries the model's
                // inclusive flag into that recomputation.
                var costLabelText: String?
                var costLabelInclusive = false
                if (self.choiceCostTextModel != null) {
                    // The model is given the quantity before choiceCostText reads it, so the text
                    // matches this cell. The single model keeps the last filled cell's quantity
                    // afterwards.
                    self.choiceCostTextModel!!.setCurrentQuantity(position)
                    costLabelText = DataSourceHelper.getProductPriceInteractor().choiceCostText(self.choiceCostTextModel)
                    costLabelInclusive = self.choiceCostTextModel!!.isAnyParentChoiceCostInclusive
                } else costLabelText = DataSourceHelper.getProductPriceInteractor().costLabelText(self.cartProduct, position)
                // Overrides whichever text was chosen above. Example: with the field true and no
                // model, costLabelText is called with false.
                if (self.costLabelInclusive) costLabelText = DataSourceHelper.getProductPriceInteractor().costLabelText(self.cartProduct, position, costLabelInclusive)
                if (!AppCoreUtils.isEmpty(costLabelText)) {
                    self.currentHolder.mPrice.text = costLabelText
                }
                // The price is shown by default and then hidden when the cart product is cost
                // inclusive, even if a label was set just above.
                self.currentHolder.mPrice.visibility = View.VISIBLE
                if (self.cartProduct!!.isCostInclusive) self.currentHolder.mPrice.visibility = View.GONE
                // Passes the quantity, not the raw position, together with the product's sold-out
                // flag to the inherited updatePickerView.
                self.updatePickerView(position, self.cartProduct!!.product.isSoldOut)
            }
            return view
        }

        /**
         * Stub method for aspect
         */
        fun getQuantityStringStub(self: PDPCustomizationPickerGridAdapter, currentQuantity: Int?,
                                  cartProduct: CartProduct?, joinPoint: JoinPoint?): String? {
            // A null quantity throws NullPointerException here. Otherwise the plain number is the
            // default label, so 3 gives "3".
            var qtyString: String? = currentQuantity!!.toString()
            // Only products whose maxQuantity is 2 or less get a label from quantityLabelText,
            // called with the flag false. A null cartProduct keeps the plain number.
            if (cartProduct != null && cartProduct.maxQuantity <= 2) {
                qtyString = ProductHelperExtended.quantityLabelText(cartProduct, currentQuantity, false)
            }
            return qtyString
        }
    }
}
