/*
 * Shows a notification when a campaign reminder broadcast arrives: it reads the title, body and
 * URL extras, and tapping the notification opens DeepLinkRouter with the URL as data. onReceive
 * does none of this work directly. It builds a join point from the static part `ajc$tjp_0` and
 * passes it to the advice method. The advice method runs onReceive_aroundBody0 and then reports
 * the execution to the telemetry manager, if one is available.
 */
package com.ralnotra.app.campaigns.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat

import com.ralnotra.app.R
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.DeepLinkRouter
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Receiver that handles notification when set reminder in campaign feed is triggered.
 */
class CampaignReminderReceiver : BroadcastReceiver() {

    /**
     * The init block at the end calls `ajc$preClinit` when the companion is first loaded, so
     * `ajc$tjp_0` is set before any onReceive call reads it.
     */
    companion object {

        /**
         * Extra keys that the sender of the reminder intent must use; a missing extra is read as
         * null.
         */
        const val TITLE = "TITLE"
        const val BODY = "BODY"
        const val URL = "URL"

        const val CHANNEL_ID = "campaign_channel_id"
        const val CHANNEL_NAME = "campaign_channel_name"

        const val REQUEST_CODE = "request_code"

        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("CampaignReminderReceiver.java", CampaignReminderReceiver::class.java)
            // Describes onReceive (public, taking a Context and an Intent, returning void) as a
            // method-execution point; every join point made in onReceive shares this static part.
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceive", "com.ralnotra.app.campaigns.notification.CampaignReminderReceiver", "android.content.Context:android.content.Intent", "context:intent", "", "void"), 28)
        }

        @JvmStatic
        fun onReceive_aroundBody0(receiver: CampaignReminderReceiver, context: Context, intent: Intent, point: JoinPoint) {
            val title = intent.getStringExtra(TITLE)
            val body = intent.getStringExtra(BODY)
            val url = intent.getStringExtra(URL)

            val notificationIntent = Intent(context, DeepLinkRouter::class.java)
            notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            notificationIntent.data = Uri.parse(url)
            // The current time is cut to its low 32 bits, so the value can be negative. It is both
            // the PendingIntent request code and the notification id, so each reminder gets its
            // own notification rather than replacing the previous one, unless two arrive in the
            // same millisecond.
            val requestCode = (System.currentTimeMillis()).toInt()
            val contentIntent = PendingIntent.getActivity(context, requestCode, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)

            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(title)
                .setSmallIcon(R.drawable.ic_push_large)
                .setTicker(title)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setContentText(body).build()

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            if (notificationManager != null) {
                // Channels exist only from Android O. Calling createNotificationChannel again with
                // the same id does not add a second channel, so repeating it for every reminder is
                // harmless.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationChannel = NotificationChannel(
                        CHANNEL_ID,
                        CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH
                    )
                    notificationManager.createNotificationChannel(notificationChannel)
                }
                // If the notification service is unavailable, the reminder is dropped without any
                // notice.
                notificationManager.notify(requestCode, notification)
            }
        }

        @JvmStatic
        fun `onReceive_aroundBody1$advice`(receiver: CampaignReminderReceiver, context: Context, intent: Intent, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first, so telemetry is recorded only after the notification has been
            // handled; an exception in the body skips the tracking.
            onReceive_aroundBody0(receiver, context, intent, joinPoint)
            val telemetry: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetry?.trackMethodExecution(joinPoint, 0, 0, null)

            return null
        }

        lateinit var `ajc$tjp_0`: JoinPoint.StaticPart


        init {
            `ajc$preClinit`()
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val point = Factory.makeJP(`ajc$tjp_0`, this, this, context, intent)
        `onReceive_aroundBody1$advice`(this, context, intent,
            point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
