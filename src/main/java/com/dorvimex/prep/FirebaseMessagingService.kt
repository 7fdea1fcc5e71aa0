/*
 * Turns incoming Firebase Cloud Messaging data payloads into one system notification that opens
 * SplashActivity when tapped. onMessageReceived reads the title, body and Id entries of the data
 * map and passes them to sendNotification. A missing or null entry becomes an empty string.
 * sendNotification puts the Id into the tap intent, renders title and body as HTML, registers the
 * channel on Android 8 and later, and posts the notification. Exceptions in either method are
 * caught, so a bad payload gives no notification instead of a crash.
 */
package com.dorvimex.prep

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.dorvimex.prep.R
import com.dorvimex.prep.view.activites.splash.SplashActivity

class FirebaseMessagingService: com.google.firebase.messaging.FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)


        Log.i("onMsg","mesf")
        val context: Context = this
        val intent = Intent(context, SplashActivity::class.java)
        intent.putExtra("hasNotification", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent: PendingIntent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
             pendingIntent = PendingIntent.getActivity(
                 context,
                 0,
                 intent,
                 PendingIntent.FLAG_MUTABLE
            )
        } else {
             pendingIntent = PendingIntent.getActivity(
                context,
                 0,
                intent,
                 PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        try {

            // Only the data map is read here, never the message's notification block.
            val data = remoteMessage.data
            val title =
                if (data.containsKey("title") && data["title"] != null) data["title"].toString() else ""
            val description =
                if (data.containsKey("body") && data["body"] != null) data["body"].toString() else ""

            // Id reaches SplashActivity as the NotificationID extra.
            var notificationId = if (data.containsKey("Id") && data["Id"] != null) data["Id"].toString() else ""

            Log.e("Notification",data.toString())

            sendNotification(title,description,notificationId)


        } catch (e: Exception) {
            if (e.message != null) {
                Log.e("Notification", e.message!!)
            }
        }

    }

    private fun sendNotification(title: String, messageBody: String,notificationId:String) {

        try {

            val bundle = Bundle()
            val intent = Intent(this, SplashActivity::class.java)
            bundle.putBoolean("hasNotification" , true)
            bundle.putString("NotificationID" , notificationId)

            intent.putExtras(bundle)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // Request code 0 with FLAG_UPDATE_CURRENT makes every message reuse one PendingIntent
            // and overwrite its extras, so a tap carries the latest NotificationID. FLAG_IMMUTABLE
            // or FLAG_MUTABLE is required from Android 12.
            val resultPendingIntent = PendingIntent.getActivity(
                this, 0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                val bigPictureStyle: NotificationCompat.BigPictureStyle = NotificationCompat.BigPictureStyle()
            }
            val mBuilder = NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_app_icon)
                .setAutoCancel(true)
                .setContentIntent(resultPendingIntent)


            // FROM_HTML_MODE_COMPACT needs Android 7, and older devices use the one-argument
            // fromHtml. Markup is rendered rather than shown literally, e.g. "<b>Quiz</b>" shows
            // Quiz in bold.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mBuilder.setContentTitle(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
                mBuilder.setContentText(Html.fromHtml(messageBody, Html.FROM_HTML_MODE_COMPACT));
            } else {
                mBuilder.setContentTitle(Html.fromHtml(title));
                mBuilder.setContentText(Html.fromHtml(messageBody));
            }

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Channels exist only from Android 8, where a notification without a channel id is not
            // shown. The channel's visible name is the current message's title.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    "Default channel",
                    title,
                    NotificationManager.IMPORTANCE_HIGH
                )
                channel.description = ""
                channel.setShowBadge(true)
                notificationManager.createNotificationChannel(channel)
                mBuilder.setChannelId("Default channel")
            }

            // A fixed id of 0 makes each new message replace the one already shown instead of
            // stacking.
            notificationManager.notify(0 /* notification ID */, mBuilder.build())
        }catch (ex:Exception){

        }
    }

}
