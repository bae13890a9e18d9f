/*
 * Starts whichever activity the manifest names as the launcher and checks that the splash shows
 * the app name and version. It then lets time pass, checks that the splash has finished, and
 * checks that Home lists the category names. The visible texts of each screen are printed to
 * stdout.
 */
package com.b01t.multiunitconverter

import android.app.Activity
import org.robolectric.RuntimeEnvironment
import com.b01t.multiunitconverter.activities.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app started from its launcher intent shows the splash, then Home. Also the README's start command. */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {
    /**
     * Prints the screen's class name, then each of its visible texts, indented, on lines below it.
     */
    private fun show(activity: Activity) {
        println("Screen: " + activity.javaClass.simpleName)
        visibleText(activity.window.decorView).forEach { println("  " + it) }
    }

    @Test
    fun launcherShowsSplashThenHome() {
        startWorkManager()
        val context = RuntimeEnvironment.getApplication()
        // The launcher class comes from the launch intent rather than being named, so the test
        // follows whatever the manifest declares.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launchIntent.component!!.className) as Class<Activity>
        val controller = org.robolectric.Robolectric.buildActivity(launcher, launchIntent).create().start().resume().visible()
        val splash = controller.get()
        show(splash)
        val splashText = visibleText(splash.window.decorView)
        assertTrue(splashText.contains("Multi Unit Converter"))
        assertTrue(splashText.contains("Version 1.0"))

        // One second on the main looper must be long enough for the splash to finish and start
        // Home.
        settle()
        assertTrue(splash.isFinishing)
        val home = follow(splash, MainActivity::class.java)
        show(home)
        val homeText = visibleText(home.window.decorView)
        for (name in listOf("Area", "Angle", "Base", "Data Transfer", "Density", "Temperature")) {
            assertTrue(name, homeText.contains(name))
        }
        assertFalse(home.isFinishing)
    }
}
