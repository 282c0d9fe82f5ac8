/*
 * Binds a product to a row's information icon and records telemetry around each step. Each bind
 * method builds a join point from a static part that the companion sets up once. It then calls an
 * advice function, which runs the real body and afterwards reports an execution to the telemetry
 * manager if one is available. bindNutritionInfo goes through bindNutrition, so one successful
 * call records two executions. Tapping the icon launches the nutrition module with the product id
 * and then records a click.
 */
package com.ralnotra.order.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.order.R
import com.ralnotra.order.adapter.holder.MainViewHolder
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * bindNutritionInfo is the only open member, so it is the one that subclasses may override.
 */
open class NutritionInfoChoiceViewHolder(view: View) : MainViewHolder(view) {
    /**
     * Set in init with a non-null cast, so construction fails if the view has no R.id.information.
     * It stays nullable and writable, which is why the bodies check it or use !!.
     */
    var informationIcon: ImageView? = null

    init {
        this.informationIcon = view.findViewById(R.id.information) as ImageView
    }

    /**
     * The advice records the execution only after bindNutritionBody returns.
     */
    fun bindNutrition(product: Product) {
        val point = Factory.makeJP(bindNutritionPoint, this, this, product)
        bindNutritionAdvice(this, product, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * A null product makes the body do nothing, but the execution is still recorded.
     */
    open fun bindNutritionInfo(product: Product?) {
        val point = Factory.makeJP(bindNutritionInfoPoint, this, this, product)
        bindNutritionInfoAdvice(this, product, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        // Static join points used by the woven telemetry advice
        lateinit var bindNutritionInfoPoint: JoinPoint.StaticPart
        lateinit var bindNutritionPoint: JoinPoint.StaticPart
        lateinit var nutritionClickPoint: JoinPoint.StaticPart

        init {
            initPoints()
        }

        /**
         * Called from the companion init, so all three static parts exist before any instance
         * builds a join point.
         */
        fun initPoints() {
            val factory = Factory("NutritionInfoChoiceViewHolder.java", NutritionInfoChoiceViewHolder::class.java)
            bindNutritionInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "bindNutritionInfo", "com.ralnotra.order.adapter.NutritionInfoChoiceViewHolder", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "void"), 32)
            bindNutritionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "bindNutrition", "com.ralnotra.order.adapter.NutritionInfoChoiceViewHolder", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "ingredient", "", "void"), 39)
            nutritionClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda\$bindNutrition\$0", "com.ralnotra.order.adapter.NutritionInfoChoiceViewHolder", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product:android.view.View", "ingredient:view", "", "void"), 44)
        }

        /**
         * The module launches before the click is recorded, so a throwing launch means no click is
         * recorded.
         */
        fun nutritionClickAdvice(product: Product, view: View, thisJoinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            launchNutritionModule(product, view, proceedingJoinPoint)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            if (gTManager != null) {
                gTManager.recordClick(proceedingJoinPoint, 0, 0, null as String?)
            }
            return null
        }

        public fun launchNutritionModule(product: Product, view: View, thisJoinPoint: JoinPoint?) {
            val intent = Intent()
            // The product id goes in as a string extra under external_id, and it is the only extra
            // set.
            intent.putExtra("external_id", product.id.toString())
            DataSourceHelper.getNutritionModuleInteractor().launch("NUTRITION", intent, view.context, -1, true)
        }

        /**
         * Runs the body, then records one execution when a telemetry manager exists, and always
         * returns null.
         */
        fun bindNutritionInfoAdvice(nutritionInfoChoiceViewHolder: NutritionInfoChoiceViewHolder, product: Product?, thisJoinPoint: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            bindNutritionInfoBody(nutritionInfoChoiceViewHolder, product, joinPoint)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            if (gTManager != null) {
                gTManager.recordExecution(joinPoint, 0, 0, null as String?)
            }
            return null
        }

        /**
         * Does nothing when either the product or the icon is null, so the icon keeps its earlier
         * state.
         */
        fun bindNutritionInfoBody(nutritionInfoChoiceViewHolder: NutritionInfoChoiceViewHolder, product: Product?, thisJoinPoint: JoinPoint?) {
            if (product != null && nutritionInfoChoiceViewHolder.informationIcon != null) {
                nutritionInfoChoiceViewHolder.bindNutrition(product)
            }
        }

        fun bindNutritionAdvice(nutritionInfoChoiceViewHolder: NutritionInfoChoiceViewHolder, product: Product, thisJoinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            bindNutritionBody(nutritionInfoChoiceViewHolder, product, proceedingJoinPoint)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            if (gTManager != null) {
                gTManager.recordExecution(proceedingJoinPoint, 0, 0, null as String?)
            }
            return null
        }

        fun bindNutritionBody(nutritionInfoChoiceViewHolder: NutritionInfoChoiceViewHolder, product: Product, thisJoinPoint: JoinPoint?) {
            // A missing type, NON_FOOD or MEAL sets visibility 8 and returns without touching the
            // listener, so a listener from an earlier binding stays attached.
            if (product.productType == null || product.productType == Product.Type.NON_FOOD || product.productType == Product.Type.MEAL) {
                nutritionInfoChoiceViewHolder.informationIcon!!.visibility = 8
                return
            }
            // Every other type sets visibility 0 and a listener that captures this product,
            // replacing any earlier one. Each tap builds a join point with no this or target.
            nutritionInfoChoiceViewHolder.informationIcon!!.visibility = 0
            nutritionInfoChoiceViewHolder.informationIcon!!.setOnClickListener { view ->
                val makeJP = Factory.makeJP(nutritionClickPoint, null as Any?, null as Any?, product, view)
                nutritionClickAdvice(product, view, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
            }
        }
    }
}
