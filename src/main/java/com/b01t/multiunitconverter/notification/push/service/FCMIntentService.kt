/*
 * Turns incoming Firebase messages into local notifications. Each message gets a channel id
 * derived from the package name and a notification id derived from the current time. A
 * notification is shown only when the message has a notification payload with both title and body,
 * and the ads-removed preference is not set. Tapping it opens SplashActivity when the app is in
 * the background; otherwise it carries an empty intent.
 */
package com.b01t.multiunitconverter.notification.push.service

import android.content.Intent
import app.util.showNotification
import com.b01t.multiunitconverter.activities.SplashActivity
import com.b01t.multiunitconverter.application.BaseApplication
import com.common.module.storage.AppPref
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Date
import java.util.Random

class FCMIntentService : FirebaseMessagingService() {

    private var channelId: String? = null
    private var notificationId = 0

    override fun onMessageReceived(message: RemoteMessage) {
        channelId = packageName + "PUSH"
        // The id is the epoch seconds reduced modulo Int.MAX_VALUE, so messages arriving in
        // different seconds get distinct ids. On failure, nextInt(8999) + 10 gives an id from 10
        // to 9008.
        notificationId = try {
            (Date().time / 1000L % Int.MAX_VALUE).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            val rnd = Random()
            rnd.nextInt(8999) + 10
        }
        sendOtherNotification(message)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    private fun sendOtherNotification(message: RemoteMessage) {
        if (message.notification == null) return
        val title = message.notification?.title
        val messageBody = message.notification?.body
        var isInBackground = true
        // If the foreground check throws, isInBackground stays true and the tap intent opens
        // SplashActivity.
        try {
            isInBackground = !BaseApplication.isForeground()
        } catch (e: ExceptionInInitializerError) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: NoClassDefFoundError) {
            e.printStackTrace()
        }

        val intent = if (isInBackground) {
            Intent(applicationContext, SplashActivity::class.java)
        } else Intent()
        // When REMOVE_ADS_KEY is true, no notification is shown at all.
        val isRemoved = AppPref.getInstance().getValue("REMOVE_ADS_KEY", false)
        if (channelId != null && title != null && messageBody != null && !isRemoved) {
            showNotification(
                channelId ?: return,
                notificationId,
                title,
                messageBody,
                intent
            )
        }
    }

}
