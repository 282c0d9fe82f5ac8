/*
 * Feeds a RecyclerView with one row per meal dimension product. Each row's data-binding layout is
 * bound to the meal view model, the fragment, the position and that product. Rows for sold-out
 * products, or for products with a sold-out ingredient after the first, are dimmed and disabled.
 * Each overridden entry point creates an AspectJ join point from a static descriptor set up in the
 * companion object. It then calls a WithTelemetry function that runs the Stub holding the work and
 * logs the result when a telemetry manager is available. onBindViewHolder reaches the holder's
 * bind, which may call isSideProductInOutage, so binding one row can log up to three entries.
 */
package com.ralnotra.pdpredesign.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.order.R
import com.ralnotra.order.databinding.ItemDimensionPdpMealBinding
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * viewModel, products and fragment are mutable and nullable. getItemCount and every bind
 * dereference products with !!, and bind does the same with viewModel, so both must be set before
 * rows are laid out. Assigning products does not by itself notify the RecyclerView.
 */
class PDPMealDimensionAdapter(var viewModel: OrderPDPMealViewModel?, var products: List<Product>?, var fragment: OrderPDPMealFragment?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val joinPoint = Factory.makeJP(onCreateViewHolderJoinPoint, this, this, parent, Conversions.intObject(viewType))
        // The join point carries parent and the boxed viewType, and the wrapper's Any? result is
        // cast back to ViewHolder.
        return onCreateViewHolderWithTelemetry(this, parent, viewType, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as RecyclerView.ViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val joinPoint = Factory.makeJP(onBindViewHolderJoinPoint, this, this, holder, Conversions.intObject(position))
        // Binding is delegated through bindHolderStub to the holder's own instrumented bind.
        bindHolderWithTelemetry(this, holder, position, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    override fun getItemCount(): Int {
        val joinPoint = Factory.makeJP(getItemCountJoinPoint, this, this)
        // The count equals products.size; a null products list throws instead of giving zero.
        return Conversions.intValue(getItemCountWithTelemetry(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Declared inner so its bind code can read the adapter's products and fragment. Instances must
     * be created through an adapter instance, as onCreateViewHolderStub does.
     */
    inner class DimensionMealViewHolder(var binding: ItemDimensionPdpMealBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * The position arrives boxed and is forwarded to setPosition as is. A null position throws
         * at the first list index in bindStub.
         */
        fun bind(viewModel: OrderPDPMealViewModel?, position: Int?) {
            val joinPoint = Factory.makeJP(bindJoinPoint, this, this, viewModel, position)
            bindWithTelemetry(this, viewModel, position, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
        }

        /**
         * bindStub calls this only when the product itself is not sold out, since the ||
         * short-circuits.
         */
        fun isSideProductInOutage(position: Int?): Boolean {
            val joinPoint = Factory.makeJP(isSideProductInOutageJoinPoint, this, this, position)
            return Conversions.booleanValue(isSideProductInOutageWithTelemetry(this, position, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
        }

        /**
         * Stub method for aspect
         */
        fun bindStub(viewModel: OrderPDPMealViewModel?, position: Int?, joinPoint: JoinPoint?) {
            // Binding variables are set first so layout expressions see the view model, fragment,
            // position and product for this row. The product is taken from the adapter's list at
            // the same index, which must be within its size.
            binding!!.setPdpMealViewModel(viewModel)
            binding!!.setRootMealFragment(fragment)
            binding!!.setPosition(position)
            binding!!.setProduct(products!![position!!])
            binding!!.setAccesibilityView(binding!!.dimensionAccesibiltyLayout)
            binding!!.dimensionName.setText(products!![position].getProductName().getShortName())
            // getDimensionSideText is called twice, once to decide visibility and once for the
            // text. An empty value hides the side line, but the text is still set.
            if (AppCoreUtils.isEmpty(viewModel!!.getDimensionSideText(position))) {
                binding!!.dimensionSide.setVisibility(View.GONE)
            } else {
                binding!!.dimensionSide.setVisibility(View.VISIBLE)
            }
            binding!!.dimensionSide.setText(viewModel.getDimensionSideText(position))
            // The shimmer overlay shows on every row except the first, so positions 1 and 2 get it
            // and position 0 does not.
            binding!!.shimmerOverlay.setVisibility(if (position != 0) View.VISIBLE else View.GONE)
            // Both branches set alpha and enabled state. A recycled holder that was dimmed for a
            // sold-out row is therefore restored when bound to an available one.
            if (products!![position].isSoldOut || isSideProductInOutage(position)) {
                binding!!.dimensionIcon.setAlpha(0.5f)
                binding!!.mealRootLayout.setEnabled(false)
            } else {
                binding!!.dimensionIcon.setAlpha(1.0f)
                binding!!.mealRootLayout.setEnabled(true)
            }
        }

        /**
         * Stub method for aspect; the first recipe ingredient is skipped
         */
        fun isSideProductInOutageStub(position: Int?, joinPoint: JoinPoint?): Boolean {
            // Example: ingredients main, fries and drink with only the drink sold out give true at
            // i = 2, while only the main one sold out gives false. A recipe with fewer than two
            // ingredients skips the loop and returns false.
            for (i in 1 until products!![position!!].getRecipe().getIngredients().size) {
                if (products!![position].getRecipe().getIngredients().get(i).getProduct().isSoldOut) {
                    return true
                }
            }
            return false
        }
    }

    companion object {
        // Join point descriptors handed to the telemetry advice
        var onCreateViewHolderJoinPoint: JoinPoint.StaticPart? = null
        var onBindViewHolderJoinPoint: JoinPoint.StaticPart? = null
        var getItemCountJoinPoint: JoinPoint.StaticPart? = null
        var bindJoinPoint: JoinPoint.StaticPart? = null
        var isSideProductInOutageJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Both descriptor groups are filled when the adapter class is initialized, before any row
         * is created.
         */
        init {
            initJoinPoints()
            initHolderJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("PDPMealDimensionAdapter.java", PDPMealDimensionAdapter::class.java)
            onCreateViewHolderJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.ralnotra.pdpredesign.presentation.adapter.PDPMealDimensionAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "androidx.recyclerview.widget.RecyclerView\$ViewHolder"), 44)
            onBindViewHolderJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.ralnotra.pdpredesign.presentation.adapter.PDPMealDimensionAdapter", "androidx.recyclerview.widget.RecyclerView\$ViewHolder:int", "holder:position", "", "void"), 52)
            getItemCountJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItemCount", "com.ralnotra.pdpredesign.presentation.adapter.PDPMealDimensionAdapter", "", "", "", "int"), 57)
        }

        fun initHolderJoinPoints() {
            // Holder descriptors use the inner class as declaring type, so logged binds and outage
            // checks are attributed to DimensionMealViewHolder.
            val factory = Factory("PDPMealDimensionAdapter.java", DimensionMealViewHolder::class.java)
            bindJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "bind", "com.ralnotra.pdpredesign.presentation.adapter.PDPMealDimensionAdapter\$DimensionMealViewHolder", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel:java.lang.Integer", "viewModel:position", "", "void"), 71)
            isSideProductInOutageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isSideProductInOutage", "com.ralnotra.pdpredesign.presentation.adapter.PDPMealDimensionAdapter\$DimensionMealViewHolder", "java.lang.Integer", "position", "", "boolean"), 95)
        }

        fun getItemCountWithTelemetry(self: PDPMealDimensionAdapter, joinPoint: JoinPoint?,
                                      aspectLogging: AspectLogging?,
                                      proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Each wrapper runs its stub first and logs afterwards. With no telemetry manager it
            // only returns the result, and an exception from the stub propagates without a log
            // entry.
            val result = getItemCountStub(self, proceedingJoinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        fun getItemCountStub(self: PDPMealDimensionAdapter,
                             joinPoint: JoinPoint?): Int {
            return self.products!!.size
        }

        fun bindHolderWithTelemetry(self: PDPMealDimensionAdapter, holder: RecyclerView.ViewHolder?, position: Int,
                                    joinPoint: JoinPoint?,
                                    aspectLogging: AspectLogging?,
                                    proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // bindHolderStub yields null in every case, so the log records null for each row bind.
            val result = bindHolderStub(self, holder, position, proceedingJoinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        fun bindHolderStub(self: PDPMealDimensionAdapter, holder: RecyclerView.ViewHolder?, position: Int, proceedingJoinPoint: ProceedingJoinPoint?): Any? {
            // A holder not created by onCreateViewHolderStub would fail this cast with
            // ClassCastException, and a null holder throws at the !!. onCreateViewHolderStub only
            // ever creates DimensionMealViewHolder.
            val viewHolder = holder as DimensionMealViewHolder?
            viewHolder!!.bind(self.viewModel, position)
            return null
        }

        fun onCreateViewHolderWithTelemetry(self: PDPMealDimensionAdapter, parent: ViewGroup?, viewType: Int, joinPoint: JoinPoint?,
                                            aspectLogging: AspectLogging?,
                                            proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = onCreateViewHolderStub(self, parent, viewType, proceedingJoinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        fun onCreateViewHolderStub(self: PDPMealDimensionAdapter, parent: ViewGroup?, viewType: Int, proceedingJoinPoint: ProceedingJoinPoint?): RecyclerView.ViewHolder {
            // Inflates with the application context instead of the parent's. attachToRoot is false
            // because RecyclerView attaches the row itself.
            val dimensionMealBinding: ItemDimensionPdpMealBinding = DataBindingUtil.inflate(LayoutInflater.from(ApplicationContext.getAppContext()), R.layout.item_dimension_pdp_meal, parent, false)
            return self.DimensionMealViewHolder(dimensionMealBinding)
        }

        /**
         * Takes the holder explicitly because bindStub is a member of the inner class; it logs
         * null since bind returns nothing.
         */
        fun bindWithTelemetry(holder: DimensionMealViewHolder, viewModel: OrderPDPMealViewModel?, position: Int?,
                              joinPoint: JoinPoint?,
                              aspectLogging: AspectLogging?,
                              proceedingJoinPoint: ProceedingJoinPoint): Any? {
            holder.bindStub(viewModel, position, proceedingJoinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun isSideProductInOutageWithTelemetry(holder: DimensionMealViewHolder, position: Int?,
                                               joinPoint: JoinPoint?,
                                               aspectLogging: AspectLogging?,
                                               proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The Boolean result is boxed into Any? here and unboxed by Conversions.booleanValue
            // in isSideProductInOutage.
            val result = holder.isSideProductInOutageStub(position, proceedingJoinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }
    }
}
