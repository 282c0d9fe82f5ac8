/*
 * Builds and posts the app's local notifications: pickup messages for a checked-out order, a
 * profile-error notice, a thank-you message and a reminder. Callers use one lazily created
 * instance from getInstance(), which also sets the shared context that every method uses for
 * strings, intents and system services. The order-driven methods read the checked-out order and
 * the current restaurant, then choose a message either from the saved pod or from the foundational
 * template. Every method that posts does so through presentNotification(String?, Intent?), which
 * sets the icons, text, channel and a one-shot tap intent.
 */
package com.ralnotra.mcdcoreapp.core

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat

import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.SplashActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.RoaConfigHelper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

@SuppressLint("StringFormatMatches")
@Instrumented
class NotificationHelper {

    companion object {

        /**
         * Assigned only inside getInstance() when it creates the instance, so reading it before
         * the first getInstance() call throws UninitializedPropertyAccessException.
         */
        lateinit var context: Context

        @JvmField
        var instance: NotificationHelper? = null

        /**
         * Cache key that holds the check-in code of the last order announced by
         * presentNotification().
         */
        private const val LAST_PICK_UP_NOTIFICATION = "LAST_PICK_UP_NOTIFICATION"

        @JvmStatic
        fun getInstance(): NotificationHelper {
            if (instance == null) {
                context = ApplicationContext.getAppContext()
                instance = NotificationHelper()
            }
            return instance!!
        }
    }

    /**
     * Announces each check-in code at most once. For example, if the cache holds "CD34" and the
     * order's code is "CD34", nothing is posted. A new code "EF56" is posted and replaces the
     * cached value.
     */
    fun presentNotification() {
        val currentCheckedOutOrder: Order? = CartViewModel.getInstance().checkedOutOrder
        val lastNotificationOrderCheckInCode: String? = LocalCacheManager.getSharedInstance().getString(LAST_PICK_UP_NOTIFICATION, "")
        if (currentCheckedOutOrder != null && currentCheckedOutOrder.baseCart != null
            && !AppCoreUtils.isEmpty(currentCheckedOutOrder.baseCart.checkInCode)
            && DataSourceHelper.getOrderModuleInteractor().currentRestaurant != null
            && lastNotificationOrderCheckInCode != currentCheckedOutOrder.baseCart.checkInCode
        ) {
            // The code is stored before posting, so it counts as announced even when the next call
            // posts nothing because there is no user profile.
            LocalCacheManager.getSharedInstance()
                .putString(LAST_PICK_UP_NOTIFICATION, currentCheckedOutOrder.baseCart.checkInCode)
            presentNotificationForCurrentOrder(
                currentCheckedOutOrder.baseCart.checkInCode, DataSourceHelper.getOrderModuleInteractor().currentRestaurant, null
            )
        }
    }

    /**
     * Posts nothing when there is no user profile. In the ROA branch an unknown pod gives a null
     * message, but the notification is still posted with empty text.
     */
    fun presentNotificationForCurrentOrder(checkInCode: String?, store: Restaurant?, data: Bundle?) {
        var message: String?
        val intent: Intent
        val userProfile: CustomerProfile? = DataSourceHelper.getAccountProfileInteractor().getProfile()
        if (userProfile != null) {
            if (RoaConfigHelper.isRoaEnabledRestaurant(store)) {
                // When no pod has been saved, the -1 default reaches getPodContentFromPodNumber
                // and maps to a null message.
                val pod: Int = DataSourceHelper.getLocalCacheManagerDataSource().getInt(
                    "previous_selected_pod", -1
                )
                message = getPodContentFromPodNumber(pod, checkInCode, store)
            } else {
                // The code is cut to its first four characters; a shorter check-in code is kept
                // whole, and a null code or store throws NullPointerException.
                message = String.format(context.resources
                    .getString(R.string.foundational_check_out_notification), userProfile.info.firstName, checkInCode!!.take(4),
                    store!!.address.addressLine1
                )
            }
            // CLEAR_TOP brings an existing SplashActivity forward instead of stacking another one
            // on top of it.
            intent = Intent(context, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            if (data != null) {
                intent.putExtras(data)
            }
            // This is added after the caller's extras, so it replaces any POD_STORE in data. A
            // null store throws here even when pod 0, 4 or 99 built the message without it.
            intent.putExtra(
                "POD_STORE", store!!.id
            )
            presentNotification(message, intent)
        }
    }

    /**
     * Forwards only when the pending order has a non-empty check-in code and otherwise does
     * nothing.
     */
    fun presentNotificationForCurrentOrder(store: Restaurant?, data: Bundle?, pendingFoundationalOrder: OrderInfo?) {
        if (pendingFoundationalOrder != null &&
            AppCoreUtils.isNotEmpty(pendingFoundationalOrder.checkInCode)
        ) {
            presentNotificationForCurrentOrder(pendingFoundationalOrder.checkInCode, store, data)
        }
    }

    /**
     * The shown text is always the fixed profile-error string. desc, topic and id travel only as
     * intent extras, and each of them may be null.
     */
    fun presentProfileErrorNotification(id: String?, desc: String?, topic: String?) {
        val notificationText: String = context.getString(R.string.profile_error_notification)
        val intent = Intent(context, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("EXTRA_PROFILE_ERROR", desc)
        intent.putExtra("EXTRA_STICKY_MESSAGE_TOPIC", topic)
        intent.putExtra("EXTRA_STICKY_MESSAGE_ID", id)
        presentNotification(notificationText, intent)
    }

    /**
     * Pod 1 (drive-thru) needs a non-null store and check-in code (its first four characters show);
     * 0, 4 and 99 use fixed strings; any other value, including the -1 default, returns null.
     */
    fun getPodContentFromPodNumber(podNumber: Int, checkInCode: String?, store: Restaurant?): String? {
        return when (podNumber) {
            1 -> String.format(context
                .getString(R.string.roa_notification_pod_drive_thru_android), store!!.address.addressLine1,
                checkInCode!!.take(4)
            )
            0 -> context.getString(R.string.roa_notification_pod_counter)
            4, 99 -> context.getString(R.string.roa_notification_pod_table_service_curbside)
            else -> null
        }
    }

    /**
     * When order-feedback push is enabled, a tap opens the deep-link router with the configured
     * feedback URL as its data. Otherwise a tap opens the home screen.
     */
    fun presentThankYouNotification() {
        val message: String = context.getString(R.string.thank_you_notification)
        if (AppCoreUtils.showOrderFeedbackPush()) {
            val url = AppConfigurationManager.getConfiguration()
                .getStringForKey("urls.feedback.en_url")
            val intent = Intent(
                context, DataSourceHelper.getActivityFactory()
                    .getActivityClass("DEEP_LINK_ROUTER")
            )
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.data = Uri.parse(url)
            presentNotification(message, intent)
        } else {
            val intent = Intent(
                context, DataSourceHelper.getActivityFactory()
                    .getActivityClass("HOME")
            )
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            presentNotification(message, intent)
        }
    }

    /**
     * Unlike the other intents, this one gets no CLEAR_TOP flag and no extras.
     */
    fun presentAETReminderNotification(message: String?) {
        val intent = Intent(context, DataSourceHelper.getActivityFactory().getActivityClass("SPLASH"))
        presentNotification(message, intent)
    }

    fun roaOrderCheckoutNotification() {
        // This reads the same cached pod as the ROA branch of presentNotificationForCurrentOrder,
        // with the same -1 default.
        val pod: Int = DataSourceHelper.getLocalCacheManagerDataSource()
            .getInt("previous_selected_pod", -1)
        val currentCheckedOutOrder: Order? = CartViewModel.getInstance().checkedOutOrder
        // Unlike presentNotification(), this has no once-per-code check, so repeated calls post
        // repeated notifications. Pod 6 posts nothing.
        if (currentCheckedOutOrder != null && currentCheckedOutOrder.baseCart != null &&
            !AppCoreUtils.isEmpty(currentCheckedOutOrder.baseCart.checkInCode)
            && DataSourceHelper.getOrderModuleInteractor().currentRestaurant != null
            && pod != 6
        ) {
            presentNotificationForCurrentOrder(currentCheckedOutOrder.baseCart.checkInCode,
                    DataSourceHelper.getOrderModuleInteractor().currentRestaurant, null)
        }
    }

    fun presentNotification(notificationContent: String?, intent: Intent?) {
        // No channel is given here. On Android O and later it is set further down, before build().
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(context)
        builder.setContentTitle(context.getString(R.string.mcdonalds))
        builder.setAutoCancel(true)
        // the app's push icon, unless the configuration names another
        builder.setSmallIcon(R.drawable.ic_push_small)
        // Both values are cast to String?, so a configured value of another type throws
        // ClassCastException.
        val smallIcon: String? = AppConfigurationManager.getConfiguration()
                .getValueForKey("user_interface.pushNotification.smallIcon") as String?
        val largeIcon: String? = AppConfigurationManager.getConfiguration()
                .getValueForKey("user_interface.pushNotification.largeIcon") as String?
        if (!AppCoreUtils.isEmpty(smallIcon)) {
            val smallIconId: Int = AppCoreUtils.getResourcesDrawableId(
                    ApplicationContext.getAppContext(), smallIcon
            )
            // An id of 0 counts as no matching drawable and leaves the default icon in place.
            if (smallIconId != 0) {
                builder.setSmallIcon(smallIconId)
            }
        }
        if (!AppCoreUtils.isEmpty(largeIcon)) {
            val largeIconId: Int = AppCoreUtils.getResourcesDrawableId(
                ApplicationContext.getAppContext(), largeIcon
            )
            // Without a configured large icon, none is set.
            if (largeIconId != 0) {
                builder.setLargeIcon(BitmapFactoryInstrumentation.decodeResource(context.resources, largeIconId))
            }
        }
        builder.setContentText(notificationContent)
        val style: NotificationCompat.BigTextStyle = NotificationCompat.BigTextStyle()
        // BigTextStyle lets the expanded notification show the full message instead of one
        // truncated line.
        style.bigText(notificationContent)
        builder.setStyle(style)
        // Two calls within the same second get the same id, so the later notification replaces the
        // earlier one.
        val id: Int = (System.currentTimeMillis() / 1000L - 1000000000L).toInt() // seconds offset so the value fits in an int
        // The notification id doubles as the request code. FLAG_ONE_SHOT lets the tap intent fire
        // only once, and FLAG_IMMUTABLE stops receivers from changing it.
        val resultPendingIntent: PendingIntent = PendingIntent.getActivity(
            context, id, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        builder.setContentIntent(resultPendingIntent)
        val notificationManager: NotificationManager? = context
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
            var channel: NotificationChannel
            // The second channel is used only when custom push sound is enabled and the cached
            // "SecondNotificationChannelSet" flag is true. Otherwise the first channel is used.
            if (AppCoreUtils.isCustomSoundonPushNotificationEnabled()
                && DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("SecondNotificationChannelSet", false)
            ) {
                builder.setChannelId("McD_NOTIFICATION_CHANNEL_02")
                channel = NotificationChannel(
                        "McD_NOTIFICATION_CHANNEL_02",
                        "McD_NOTIFICATION_CHANNEL_TWO",
                        NotificationManager.IMPORTANCE_HIGH
                )
            } else {
                builder.setChannelId("McD_NOTIFICATION_CHANNEL_01")
                channel = NotificationChannel(
                        "McD_NOTIFICATION_CHANNEL_01",
                        "McD_NOTIFICATION_CHANNEL_ONE",
                        NotificationManager.IMPORTANCE_HIGH
                )
            }
            // Creating a channel whose id already exists does not change the importance it was
            // first created with.
            notificationManager.createNotificationChannel(channel)
        }
        if (notificationManager != null) {
            // An IllegalArgumentException from notify is reported to analytics and swallowed, so
            // that notification is simply not shown.
            try {
                notificationManager.notify(id, builder.build())
            } catch (e : IllegalArgumentException) {
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            }
        }
    }
}
