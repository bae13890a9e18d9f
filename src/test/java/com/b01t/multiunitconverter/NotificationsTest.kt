/*
 * Checks both ways the app posts notifications under Robolectric. Launching Home schedules a
 * recurring worker whose run posts a notification that opens the splash screen. An incoming push
 * posts a notification only when it carries a title and body and REMOVE_ADS_KEY is not set. The
 * test WorkManager must be started before Home is launched, because launching Home enqueues work.
 */
package com.b01t.multiunitconverter

import android.app.NotificationManager
import android.os.Bundle
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import com.b01t.multiunitconverter.activities.MainActivity
import com.b01t.multiunitconverter.activities.SplashActivity
import com.b01t.multiunitconverter.notification.push.service.FCMIntentService
import com.b01t.multiunitconverter.notification.workmanager.NotificationWorkManager
import com.b01t.multiunitconverter.notification.workmanager.NotificationWorkStart
import com.common.module.storage.AppPref
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The scheduled notification and push messages. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored list, so each access reads the notifications posted up to that
     * moment.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun homeSchedulesTheTwelveHourJobWhichPostsTheNotification() {
        startWorkManager()
        launch(MainActivity::class.java)
        val workManager = WorkManager.getInstance(app)
        // The work is looked up with the start worker's class name as its tag, and exactly one
        // entry means launching Home enqueued it once.
        assertEquals(1, workManager.getWorkInfosByTag(NotificationWorkStart::class.java.name).get().size)

        // Running the start worker twice must still leave one periodic entry under the unique
        // name, so repeated starts never stack jobs.
        repeat(2) {
            val start = TestListenableWorkerBuilder.from(app, NotificationWorkStart::class.java).build()
            assertEquals(ListenableWorker.Result.success(), start.doWork())
        }
        val periodic = workManager.getWorkInfosForUniqueWork(NotificationWorkManager::class.java.name).get()
        assertEquals(1, periodic.size)

        val job = TestListenableWorkerBuilder.from(app, NotificationWorkManager::class.java).build()
        assertEquals(ListenableWorker.Result.success(), job.doWork())
        assertEquals(1, notifications.size)
        // The tap action is a PendingIntent, and its shadow keeps the intent it wraps.
        val tap = shadowOf(notifications[0].contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
    }

    private fun push(vararg pairs: Pair<String, String>) {
        val bundle = Bundle()
        for ((key, value) in pairs) bundle.putString(key, value)
        // Each call builds a new service and hands the bundle, wrapped as a RemoteMessage,
        // straight to onMessageReceived.
        Robolectric.setupService(FCMIntentService::class.java).onMessageReceived(RemoteMessage(bundle))
    }

    @Test
    fun aPushWithTitleAndBodyIsPostedUnlessAdsWereRemoved() {
        push("gcm.n.e" to "1", "gcm.notification.title" to "New units", "gcm.notification.body" to "Try them now")
        assertEquals(1, notifications.size)
        assertEquals("New units", notifications[0].extras.getString("android.title"))

        // A message without a title or body posts nothing, so the count is still 1 at the next
        // assertion.
        push("only" to "data")
        AppPref.getInstance().setValue("REMOVE_ADS_KEY", true)
        push("gcm.n.e" to "1", "gcm.notification.title" to "Later", "gcm.notification.body" to "Not shown")
        assertEquals(1, notifications.size)
        assertTrue(notifications.none { it.extras.getString("android.title") == "Later" })
    }
}
