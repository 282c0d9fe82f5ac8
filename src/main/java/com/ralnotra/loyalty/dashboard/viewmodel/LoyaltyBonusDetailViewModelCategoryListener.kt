/*
 * Turns the result of a category lookup into the bonus detail's product list or its no-products
 * message, with telemetry recording each callback. onCategoryLoaded and onError each build a join
 * point from a companion static part and hand their body as a lambda to the matching advice. The
 * advice runs the body before calling the telemetry manager, and skips that call when
 * getTelemetryManager returns null. Both paths clear the loading flag, so the screen leaves its
 * loading state whether or not products arrive.
 */
package com.ralnotra.loyalty.dashboard.viewmodel

import androidx.core.util.Pair

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.model.BonusProduct
import com.ralnotra.loyalty.util.CategoryResolver

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class LoyaltyBonusDetailViewModelCategoryListener(private val viewModel: LoyaltyBonusDetailViewModel) : CategoryResolver.CategoryListener {

  companion object {
    @JvmField val onSuccessStaticPart: JoinPoint.StaticPart
    @JvmField val onErrorStaticPart: JoinPoint.StaticPart

    init {
      val factory = Factory("LoyaltyBonusDetailViewModel.java", LoyaltyBonusDetailViewModelCategoryListener::class.java)
      // The onSuccess signature lists three parameter types and names as colon-separated strings.
      // They are in the same order as the argument array built in onCategoryLoaded.
      onSuccessStaticPart = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "onSuccess", "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyBonusDetailViewModel\$4",
                      "java.util.List:com.ralnotra.loyalty.dashboard.util.CategoryResolver\$ItemType:com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory",
                      "itemsList:type:menuCategory", "", "void"), 483)
      onErrorStaticPart = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "onError", "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyBonusDetailViewModel\$4",
                      "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 491)
    }
  }

  override fun onCategoryLoaded(itemsList: List<BonusProduct?>?, type: CategoryResolver.ItemType?, menuCategory: MenuCategory?) {
    // The three arguments are packed into one array in declaration order, so the join point sees
    // itemsList, type and menuCategory in that sequence.
    val point: JoinPoint = Factory.makeJP(onSuccessStaticPart, this, this, arrayOf<Any?>(itemsList, type, menuCategory))
    onSuccessAdvice(
          this,
          itemsList,
          type,
          menuCategory,
          { itemsList: List<BonusProduct?>?, type: CategoryResolver.ItemType?, menuCategory: MenuCategory? ->
            if (itemsList != null && !itemsList.isEmpty()) {
              viewModel.getBonusProducts().setValue(LoyaltyBonusDetailViewModel.mapBonusProducts(viewModel, itemsList))
            }
            viewModel.getIsLoading().setValue(false)
          },
          point as ProceedingJoinPoint)
  }

  // Runs the handler, then reports the method execution to telemetry.
  fun onSuccessAdvice(
          listener: LoyaltyBonusDetailViewModelCategoryListener,
          itemsList: List<BonusProduct?>?, type: CategoryResolver.ItemType?,
          menuCategory: MenuCategory?, outerMethod: (itemsList: List<BonusProduct?>?, type: CategoryResolver.ItemType?, menuCategory: MenuCategory?) -> Unit,
          joinPoint: ProceedingJoinPoint
  ) {
    // If the handler throws, the telemetry call after it is not reached.
    outerMethod(itemsList, type, menuCategory)
    McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null);
  }

  override fun onError(ex: McDException?) {
    val point: JoinPoint = Factory.makeJP(onErrorStaticPart, this, this, ex)
    onErrorAdvice(
          this, ex,
          { ex: McDException? ->
            viewModel.getIsLoading().setValue(false)
            // The message is posted as a pair of false and the no-products description resource,
            // and the exception itself is not inspected.
            viewModel.getNoProductsMessage().setValue(Pair.create(false, R.string.loyalty_no_products_description))
          },
          point as ProceedingJoinPoint)
  }

  // Runs the handler, then reports the method execution to telemetry.
  fun onErrorAdvice(
    listener: LoyaltyBonusDetailViewModelCategoryListener,
    ex: McDException?, outerMethod: (ex: McDException?) -> Unit,
    joinPoint: ProceedingJoinPoint
  ) {
    outerMethod(ex)
    McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null);
  }
}
