/*
 * Checks two app-level flows. A stored status flag routes the home screen to a demo screen until
 * the user skips it. When the process leaves the foreground, the app-open ad flag is turned back
 * on, unless ads were removed.
 */
package com.b01t.multiunitconverter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.b01t.multiunitconverter.activities.DemoActivity
import com.b01t.multiunitconverter.activities.MainActivity
import com.b01t.multiunitconverter.application.BaseApplication
import com.common.module.storage.AppPref
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import touch.BaseActivity

/** The status-changed screen, and leaving the foreground. */
@RunWith(RobolectricTestRunner::class)
class DemoAndLifecycleTest {
    @Test
    fun aChangedStatusShowsTheDemoScreenUntilSkipped() {
        startWorkManager()
        assertFalse(launch(MainActivity::class.java).isFinishing)

        // With the flag set, home finishes at once and hands over to the demo screen.
        AppPref.getInstance().setValue("isStatusChanged", true)
        val home = launch(MainActivity::class.java)
        assertTrue(home.isFinishing)
        val demo = follow(home, DemoActivity::class.java)
        demo.binding.skipText.performClick()
        assertTrue(demo.isFinishing)
        val again = follow(demo, MainActivity::class.java)
        assertFalse(again.isFinishing)
        // A home opened after skipping does not route back to the demo, so skipping stops the
        // redirect.
        assertNotEquals(DemoActivity::class.java.name, shadowOf(again).nextStartedActivity?.component?.className)
    }

    private fun leaveForeground() {
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // ON_START comes first so that ON_STOP is a real move from STARTED to CREATED. From
        // CREATED, ON_STOP alone would change nothing and notify no observer.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    @Test
    fun leavingTheForegroundReenablesTheAppOpenAdForUnpaidUsersOnly() {
        // Starts at false, so only leaving the foreground can turn it on.
        BaseActivity.appOpenAdManager.appOpenAdEnabled = false
        AppPref.getInstance().setValue("REMOVE_ADS_KEY", true)
        leaveForeground()
        assertFalse(BaseActivity.appOpenAdManager.appOpenAdEnabled)
        // The same stop event also marks the app as no longer in the foreground.
        assertFalse(BaseApplication.isForeground())

        AppPref.getInstance().setValue("REMOVE_ADS_KEY", false)
        leaveForeground()
        assertTrue(BaseActivity.appOpenAdManager.appOpenAdEnabled)
    }
}
