/*
 * Turns each incoming push message into a system notification whose tap deep-links into a
 * navigation graph destination. The message's data map does two jobs: getDestinationId uses it to
 * pick the destination, and it also becomes that destination's string arguments. The title and
 * body come from the notification part, falling back to the data's "title" and "body" keys. On
 * Android O and later the channel is created before each notify.
 */
package mt.think.loyalebasicapp.utils

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Shows each received message as a notification that opens graphName's destination
 * getDestinationId(data) in activityClass, with the message's data as the destination's arguments.
 */
abstract class AbstractLoyaleFirebaseMessagingService : FirebaseMessagingService() {

    abstract val activityClass: Class<out Activity>
    abstract val smallNotificationIcon: Int
    abstract val graphName: Int

    abstract fun getDestinationId(remoteMessageData: Map<String, String>): Int

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        // Every value is stored as a String argument, so destinations must read these arguments as
        // strings.
        val arguments = Bundle().apply { data.forEach { (key, value) -> putString(key, value) } }
        // The request code is the current time truncated to Int. It usually differs between
        // messages, so FLAG_UPDATE_CURRENT does not overwrite an earlier notification's arguments
        // with later ones.
        val pendingIntent = NavDeepLinkBuilder(this)
            .setComponentName(activityClass)
            .setGraph(graphName)
            .setDestination(getDestinationId(data))
            .setArguments(arguments)
            .createTaskStackBuilder()
            .getPendingIntent(System.currentTimeMillis().toInt(), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists keeps its current settings, so this can run
            // on every message.
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(smallNotificationIcon)
            .setContentTitle(remoteMessage.notification?.title ?: data["title"])
            .setContentText(remoteMessage.notification?.body ?: data["body"])
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        // A time-based id, so a new message adds a notification instead of replacing the last one.
        manager.notify(System.currentTimeMillis().toInt(), notification)
    }

    companion object {
        const val CHANNEL_ID = "main_channel_id"
    }
}
