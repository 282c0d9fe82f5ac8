/*
 * Fills one row of the deals list from a Deal and reports each step to telemetry. Each public
 * entry (bind, unbind, createGlideListener, onDealClicked) builds a JoinPoint from a static part
 * in the companion object and passes it to a matching around method. That method runs the real
 * body, then hands the join point and any result to the telemetry manager if one exists. bind sets
 * the texts, shows the shimmer, asks Glide for the image with a listener from createGlideListener,
 * and wires the row click to onDealClicked, which sends the deal and adapter position to the
 * contract. The static parts are set in the companion's init, before any instance method can build
 * a join point.
 */
package com.ralnotra.loyalty.dashboard.viewholder

import com.ralnotra.loyalty.viewholders.BaseViewholder
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.contract.DealLoyaltyViewAllContract
import com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyDealDataItemBinding
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.util.DealHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The holder keeps the binding and an optional contract for its whole life. The same instance is
 * bound again for other deals, so bindDealFields must set every field it uses on each call.
 */
open class DealListItemViewHolder(var mDataBinding: DealLoyaltyDealDataItemBinding, var contract: DealLoyaltyViewAllContract?) : BaseViewholder<Deal>(mDataBinding.root) {
    /**
     * Read once per holder from the app configuration and passed as is, possibly null, to
     * getExpiryString on every bind.
     */
    var expiryFormat: String?

    init {
        this.expiryFormat = AppConfigurationManager.getConfiguration().getStringForKey("user_interface_build.dealExpiryDateFormat")
    }

    override fun unbind() {
        // The join point has no arguments. The work is done by unbindBinding, which calls unbind
        // on the data binding, and the join point is logged after it.
        val joinPoint = Factory.makeJP(unbindPoint, this, this)
        aroundUnbind(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun bind(deal: Deal) {
        // The join point carries the deal as its argument, so telemetry sees which deal was bound.
        // All view work happens in bindDealFields.
        val joinPoint = Factory.makeJP(bindPoint, this, this, deal)
        aroundBind(this, deal, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    // Builds the Glide listener that hides the given shimmer view once loading ends
    fun createGlideListener(view: View): RequestListener<Drawable> {
        // The around method returns Any?, so the cast restores the listener type. It holds because
        // getGlideRequestListener returns a RequestListener<Drawable> on every call.
        val joinPoint = Factory.makeJP(glideCallbackPoint, this, this, view)
        @Suppress("UNCHECKED_CAST")
        return aroundCreateGlideListener(this, view, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as RequestListener<Drawable>
    }

    fun onDealClicked(deal: Deal, view: View) {
        // Reached from the row click listener set in bindDealFields. The join point records both
        // the deal and the clicked view.
        val joinPoint = Factory.makeJP(clickPoint, this, this, deal, view)
        aroundOnClick(this, deal, view, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {

        /**
         * These static parts are shared by all holders. makeJP reads them on each call, so they
         * must be set before any instance method runs, which the companion init ensures.
         */
        @JvmField
        var bindPoint: JoinPoint.StaticPart? = null
        @JvmField
        var unbindPoint: JoinPoint.StaticPart? = null
        @JvmField
        var glideCallbackPoint: JoinPoint.StaticPart? = null
        @JvmField
        var clickPoint: JoinPoint.StaticPart? = null
        /**
         * onLoadFailedPoint and onResourceReadyPoint describe the two callbacks of the anonymous
         * Glide listener, not methods of the holder.
         */
        @JvmField
        var onLoadFailedPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onResourceReadyPoint: JoinPoint.StaticPart? = null
        /**
         * Used only by getBinding. Its join point has no this or target object, only the holder as
         * argument.
         */
        @JvmField
        var accessPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
            initListenerJoinPoints()
        }

        // Reads the holder's binding through a join point that is reported to telemetry
        private fun getBinding(holder: DealListItemViewHolder): DealLoyaltyDealDataItemBinding {
            val readPointer = Factory.makeJP(accessPoint, null, null, holder)
            return aroundGetBinding(holder, readPointer, AspectLogging.getInstance(), readPointer as ProceedingJoinPoint) as DealLoyaltyDealDataItemBinding
        }

        private fun initJoinPoints() {
            val factory = Factory("DealListItemViewHolder.java", DealListItemViewHolder::class.java)
            // The names in these signatures are what telemetry reports, and they differ from the
            // Kotlin names. For example, createGlideListener is described as handleGlideCallBack
            // and the click lambda as lambda$bind$0.
            bindPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "bind", "com.ralnotra.loyalty.dashboard.viewholder.DealListItemViewHolder", "com.ralnotra.mcdcoreapp.common.model.Deal", "loyaltyDeals", "", "void"), 48)
            unbindPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.ralnotra.loyalty.dashboard.viewholder.DealListItemViewHolder", "", "", "", "void"), 91)
            glideCallbackPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handleGlideCallBack", "com.ralnotra.loyalty.dashboard.viewholder.DealListItemViewHolder", "android.view.View", "imageShimmer", "", "com.bumptech.glide.request.RequestListener"), 103)
            clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$bind\$0", "com.ralnotra.loyalty.dashboard.viewholder.DealListItemViewHolder", "com.ralnotra.mcdcoreapp.common.model.Deal:android.view.View", "loyaltyDeals:view", "", "void"), 80)
            accessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$000", "com.ralnotra.loyalty.dashboard.viewholder.DealListItemViewHolder", "com.ralnotra.loyalty.dashboard.viewholder.DealListItemViewHolder", "x0", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyDealDataItemBinding"), 30)
        }

        private fun initListenerJoinPoints() {

            val factory = Factory("DealListItemViewHolder.java", DealListItemViewHolder::class.java)
            onLoadFailedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLoadFailed", "com.ralnotra.loyalty.dashboard.viewholder.DealListItemViewHolder\$1", "com.bumptech.glide.load.engine.GlideException:java.lang.Object:com.bumptech.glide.request.target.Target:boolean", "e:model:target:isFirstResource", "", "boolean"), 108)
            onResourceReadyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResourceReady", "com.ralnotra.loyalty.dashboard.viewholder.DealListItemViewHolder\$1", "android.graphics.drawable.Drawable:java.lang.Object:com.bumptech.glide.request.target.Target:com.bumptech.glide.load.DataSource:boolean", "resource:model:target:dataSource:isFirstResource", "", "boolean"), 118)
        }

        // Runs the bind body and reports its end to telemetry
        private fun aroundBind(holder: DealListItemViewHolder, deal: Deal, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The telemetry call comes after the body. If bindDealFields throws, nothing is
            // logged. With no telemetry manager, the bind still runs and only the log is skipped.
            bindDealFields(holder, deal, proceedingJoinPoint)
            val mcDTelemetryListener: GTManager? = McDTelemetryManager.getTelemetryManager()
            mcDTelemetryListener?.logJoinPoint(proceedingJoinPoint, 0, 0, null)
            return null
        }

        private fun aroundUnbind(holder: DealListItemViewHolder, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            unbindBinding(holder, proceedingJoinPoint)
            val mcDTelemetryListener: GTManager? = McDTelemetryManager.getTelemetryManager()
            mcDTelemetryListener?.logJoinPoint(proceedingJoinPoint, 0, 0, null)
            return null
        }

        /**
         * Returns the same binding it logs, so callers of getBinding get holder.mDataBinding
         * unchanged.
         */
        private fun aroundGetBinding(holder: DealListItemViewHolder, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val binding = readBinding(holder, proceedingJoinPoint)
            val mcDTelemetryListener: GTManager? = McDTelemetryManager.getTelemetryManager()
            mcDTelemetryListener?.logJoinPoint(proceedingJoinPoint, 0, 0, binding)
            return binding
        }

        private fun readBinding(holder: DealListItemViewHolder, joinPoint: JoinPoint): DealLoyaltyDealDataItemBinding {
            return holder.mDataBinding
        }

        private fun aroundCreateGlideListener(holder: DealListItemViewHolder, view: View, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // A new listener object is built on each call, so each Glide request gets its own
            // listener tied to the shimmer view passed in.
            val glideRequestListener = getGlideRequestListener(holder, view, proceedingJoinPoint)
            val mcDTelemetryListener: GTManager? = McDTelemetryManager.getTelemetryManager()
            mcDTelemetryListener?.logJoinPoint(proceedingJoinPoint, 0, 0, glideRequestListener)
            return glideRequestListener
        }

        // Click join points are reported through the start callback
        private fun aroundOnClick(holder: DealListItemViewHolder, deal: Deal, view: View, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The contract is notified first, and the join point is logged only after that call
            // returns.
            notifyDealClicked(holder, deal, view, proceedingJoinPoint)
            val mcDTelemetryListener: GTManager? = McDTelemetryManager.getTelemetryManager()
            mcDTelemetryListener?.logJoinPoint(proceedingJoinPoint, 0, 0, null)
            return null
        }

        private fun bindDealFields(holder: DealListItemViewHolder, deal: Deal, joinPoint: JoinPoint) {
            // The title is overwritten on each bind, so a recycled row never keeps the previous
            // deal's name.
            holder.mDataBinding.productDealTitleText.text = deal.name

            // TextUtils.isEmpty treats null and "" alike, so both hide the subtitle. GONE also
            // removes its space from the layout.
            if (!TextUtils.isEmpty(deal.subtitle)) {
                holder.mDataBinding.productDealSubText.visibility = View.VISIBLE
                holder.mDataBinding.productDealSubText.text = deal.subtitle
            } else {
                holder.mDataBinding.productDealSubText.visibility = View.GONE
            }

            // The expiry text is built from the deal's localValidThrough, the two false flags and
            // the configured format. The text view's own context is passed for resources.
            val expiryString = DataSourceHelper.getDealModuleInteractor().getExpiryString(holder.mDataBinding.productDealOfferExpireText.context, deal.localValidThrough, false, false, holder.expiryFormat)
            holder.mDataBinding.productDealOfferExpireText.text = expiryString

            // The shimmer is shown before any load starts. The Glide listener hides it on success
            // or failure, and the null-URL branch below hides it at once.
            holder.mDataBinding.shimmerLoading.visibility = View.VISIBLE
            if (deal.imageUrl != null) {
                // Clearing the image first keeps a recycled row from showing the previous deal's
                // picture while the new one loads.
                holder.mDataBinding.dealImage.setImageResource(0)
                // Loading with the application context ties the request to the app, not to the
                // screen. If isShimmerVisible is false, the default reward image is the
                // placeholder. If it is true, 0 means no placeholder. error() shows the default
                // image when the load fails.
                Glide.with(ApplicationContext.getAppContext())
                        .load(deal.imageUrl)
                        .listener(holder.createGlideListener(holder.mDataBinding.shimmerLoading))
                        .placeholder(if (!holder.mDataBinding.shimmerLoading.isShimmerVisible) R.drawable.reward_default_image else 0)
                        .error(R.drawable.reward_default_image).into(holder.mDataBinding.dealImage)
            } else {
                // Example: a deal with imageUrl null starts no request and shows the default
                // reward image with the shimmer hidden.
                holder.mDataBinding.shimmerLoading.visibility = View.GONE
                holder.mDataBinding.dealImage.setImageResource(R.drawable.reward_default_image)
            }

            // Set on click listener
            holder.mDataBinding.topLayout.setOnClickListener { view -> holder.onDealClicked(deal, view) }
            // When no eyebrow tag is found the text is cleared, so a recycled row does not show
            // the previous deal's tag.
            if (DealHelper.getEyebrowTagForDealType(deal, ApplicationContext.getAppContext()) != null) {
                holder.mDataBinding.dealText.text = DealHelper.getEyebrowTagForDealType(deal, ApplicationContext.getAppContext())
            } else {
                holder.mDataBinding.dealText.text = ""
            }
        }

        // Notifies the contract that the deal at this position was clicked
        private fun notifyDealClicked(holder: DealListItemViewHolder, deal: Deal, view: View, castObject: JoinPoint?) {
            // With a null contract the click is dropped. adapterPosition is read at click time, so
            // it gives the row's position when tapped, not when bound.
            if (holder.contract != null) {
                holder.contract!!.dealsItemClicked(deal, holder.adapterPosition)
            }
        }

        private fun getGlideRequestListener(holder: DealListItemViewHolder, view: View, responseVariable: JoinPoint): RequestListener<Drawable> {
            // Each callback wraps itself the same way as the holder's methods. isFirstResource is
            // boxed with Conversions because the join point takes objects, and the around result
            // is unboxed again with booleanValue.
            return object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    val joinPoint = Factory.makeJP(onLoadFailedPoint, this, this, arrayOf(e, model, target, Conversions.booleanObject(isFirstResource)))
                    return Conversions.booleanValue(this.aroundOnLoadFailed(e, model, target, isFirstResource, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    val joinPoint = Factory.makeJP(onResourceReadyPoint, this, this, arrayOf(resource, model, target, dataSource, Conversions.booleanObject(isFirstResource)))
                    return Conversions.booleanValue(this.aroundOnResourceReady(resource, model, target, dataSource, isFirstResource, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
                }

                private fun aroundOnLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
                    // The logged value is the boxed result of showPlaceholderOnLoadFailed, which
                    // is false on every call.
                    val loadFailed = Conversions.booleanObject(showPlaceholderOnLoadFailed(e, model, target = target, isFirstResource = isFirstResource, joinPoint = proceedingJoinPoint))
                    val mcDTelemetryListener: GTManager? = McDTelemetryManager.getTelemetryManager()
                    mcDTelemetryListener?.logJoinPoint(proceedingJoinPoint, 0, 0, loadFailed)
                    return loadFailed
                }

                private fun aroundOnResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
                    // Both callbacks do the same view work. Success and failure therefore leave
                    // the row in one state, with the image visible and the shimmer gone.
                    val resourceReady = Conversions.booleanObject(showPlaceholderOnResourceReady(resource, model, target, dataSource, isFirstResource, proceedingJoinPoint))
                    val mcDTelemetryListener: GTManager? = McDTelemetryManager.getTelemetryManager()
                    mcDTelemetryListener?.logJoinPoint(proceedingJoinPoint, 0, 0, resourceReady)
                    return resourceReady
                }

                private fun showPlaceholderOnLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean, joinPoint: JoinPoint): Boolean {
                    // dealImage is reached through getBinding, so each callback also logs an
                    // access join point. view is the shimmer passed to createGlideListener.
                    getBinding(holder).dealImage.visibility = View.VISIBLE
                    view.visibility = View.GONE
                    // Returning false leaves the request unhandled by the listener, so Glide goes
                    // on to put the error drawable from bindDealFields on the target.
                    return false
                }

                private fun showPlaceholderOnResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean, joinPoint: JoinPoint): Boolean {
                    getBinding(holder).dealImage.visibility = View.VISIBLE
                    view.visibility = View.GONE
                    // Returning false lets Glide set the loaded drawable into dealImage itself.
                    return false
                }
            }
        }

        private fun unbindBinding(holder: DealListItemViewHolder, joinPoint: JoinPoint) {
            // Release is left to the data binding's own unbind.
            holder.mDataBinding.unbind()
        }

    }
}
