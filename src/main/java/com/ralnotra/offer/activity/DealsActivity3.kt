/*
 * Handles taps on items in a DealsActivity deals list. A plain tap checks the tapped deal with a
 * new RecurringOffersPresenterImpl. It then either opens OfferHalfSheetActivity with that deal or
 * hands the tap to the activity's normal click action. A tap that carries a reward deal list first
 * swaps that list into the adapter, then runs the normal click action. Both interface methods
 * build a join point and pass through an around method that runs the body and then reports it to
 * telemetry.
 */
package com.ralnotra.offer.activity

import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.offer.adapter.DealsViewAdapter
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.deallisting.RecurringOffersPresenter
import com.ralnotra.offer.deallisting.RecurringOffersPresenterImpl
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class `DealsActivity$3`(@JvmField val activity: DealsActivity) : DealsViewAdapter.OnDealsItemClickListener {
    override fun onItemClick(v: View?, position: Int) {
        val point = Factory.makeJP(onDealsItemClickJoinPoint, this, this, v, Conversions.intObject(position))
        aroundOnDealsItemClick(this, v, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onItemClickWithDeals(v: View?, pos: Int, rewardDealList: List<Deal>?) {
        // With three arguments, the join point arguments go in an array. The signature still
        // records the method name as onDealsItemClick.
        val point = Factory.makeJP(onDealsItemClickWithListJoinPoint, this, this, arrayOf<Any?>(v, Conversions.intObject(pos), rewardDealList))
        aroundOnDealsItemClick(this, v, pos, rewardDealList, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var onDealsItemClickJoinPoint: JoinPoint.StaticPart
        lateinit var onDealsItemClickWithListJoinPoint: JoinPoint.StaticPart

        init {
            val factory = Factory("DealsActivity.java", `DealsActivity$3`::class.java)
            onDealsItemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDealsItemClick", "com.ralnotra.offer.activity.DealsActivity$3", "android.view.View:int", "view:position", "", "void"), 590)
            onDealsItemClickWithListJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDealsItemClick", "com.ralnotra.offer.activity.DealsActivity$3", "android.view.View:int:java.util.List", "view:position:rewardDealList", "", "void"), 611)
        }

        // A deal with status 2 opens the half sheet instead of the regular deal flow
        @JvmStatic
        fun onDealsItemClick(listener: `DealsActivity$3`, v: View?, position: Int, thisJoinPoint: JoinPoint) {
            // A new presenter is created on every tap and is used only for isOfferValidToday and
            // whichRedemptionOver.
            val recurringOffersPresenterImpl: RecurringOffersPresenter = RecurringOffersPresenterImpl()
            // position indexes the adapter's current data: an out-of-range index throws, and the
            // element must be a Deal for the cast to succeed.
            if (recurringOffersPresenterImpl.isOfferValidToday(listener.activity.dealsAdapter!!.getData().get(position) as Deal) == 2) {
                // The two branches differ in the second argument to setAnalyticsContentVersion:
                // true here, false in the else branch.
                AppCoreUtilsExtended.setAnalyticsContentVersion(false, true)
                // The activity's presenter is told about the click, with the same position and
                // list, before the half sheet starts.
                listener.activity.presenter!!.dealItemClicked(position, listener.activity.dealsAdapter!!.getData())
                val intent = Intent(listener.activity.applicationContext, OfferHalfSheetActivity::class.java)
                intent.putExtra("grayDealId", position)
                // The deal is cast to Parcelable to go into the intent, so a Deal that is not
                // Parcelable would throw here.
                intent.putExtra("grayOutDeal", listener.activity.dealsAdapter!!.getData().get(position) as Parcelable)
                // status carries whatever whichRedemptionOver returns for this deal, computed by
                // the same presenter instance used in the check above.
                intent.putExtra("status", recurringOffersPresenterImpl.whichRedemptionOver(listener.activity.dealsAdapter!!.getData().get(position) as Deal))
                listener.activity.startActivity(intent)
            } else {
                AppCoreUtilsExtended.setAnalyticsContentVersion(false, false)
                val activity = listener.activity
                activity.onDealItemClickAction(position, activity.dealsAdapter!!.getData())
            }
        }

        @JvmStatic
        fun aroundOnDealsItemClick(listener: `DealsActivity$3`, v: View?, position: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onDealsItemClick(listener, v, position, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onDealsItemClick(listener: `DealsActivity$3`, v: View?, pos: Int, rewardDealList: List<Deal>?, thisJoinPoint: JoinPoint) {
            // setAdapter runs before the click action reads dealsAdapter.getData(), so pos is
            // looked up in whatever data the adapter holds after the swap.
            listener.activity.setAdapter(rewardDealList)
            val activity = listener.activity
            activity.onDealItemClickAction(pos, activity.dealsAdapter!!.getData())
        }

        /**
         * This overload takes rewardDealList and is reached only from onItemClickWithDeals; the
         * other is reached from onItemClick.
         */
        @JvmStatic
        fun aroundOnDealsItemClick(listener: `DealsActivity$3`, v: View?, pos: Int, rewardDealList: List<Deal>?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onDealsItemClick(listener, v, pos, rewardDealList, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }
    }
}
