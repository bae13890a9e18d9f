/*
 * Exercises the home screen's actions end to end: the store intent from the rate dialog, and the
 * go-ad-free path through billing, both offline and online. It also covers the exit screen's two
 * answers with their result codes, and the notification permission request. Dialogs are confirmed
 * through the positive button of the latest AlertDialog.
 */
package com.b01t.multiunitconverter

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.util.AppKeys
import com.b01t.multiunitconverter.activities.MainActivity
import com.b01t.multiunitconverter.activities.SplashActivity
import com.common.module.storage.AppPref
import com.module.activities.ExitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** Home's rate, go-ad-free and exit actions, and the notification permission. */
@RunWith(RobolectricTestRunner::class)
class HomeActionsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = startWorkManager()

    /**
     * Only an AlertDialog works here; any other kind of latest dialog fails the cast.
     */
    private fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    @Test
    fun confirmingTheRateDialogOpensTheStorePage() {
        val home = launch(MainActivity::class.java)
        home.binding.toolbar.rateIcon.performClick()
        confirmDialog()
        val store = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store intent's data is built from the running package name, so the assertion holds
        // for any package id.
        assertEquals("market://details?id=" + app.packageName, store.dataString)
    }

    @Test
    fun goAdFreeStartsBillingWhichLeavesTheAppUnpaid() {
        // With a store install source and a pending purchase flag, the splash flow clears the flag
        // before it reaches home, as asserted below.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        AppPref.getInstance().setValue("IS_PURCHASE_PENDING", true)
        val splash = launch(SplashActivity::class.java)
        val home = follow(splash, MainActivity::class.java)
        assertFalse(AppPref.getInstance().getValue("IS_PURCHASE_PENDING", true))
        assertEquals(View.VISIBLE, home.binding.goAdFreeLayout.visibility)

        // Offline: billing at once.
        home.binding.goAdFreeLayout.performClick()
        // The toast is the only outcome of the offline tap: getLatestDialog stays null.
        assertEquals(app.getString(R.string.billing_unavailable), ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())

        // Online: the dialog first, then billing.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val validated = ShadowNetworkCapabilities.newInstance()
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // A VALIDATED capability on the active network is what makes the tap count as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, validated)
        // Clears the offline toast so the next assertion sees only what the online tap shows.
        ShadowToast.reset()
        home.binding.goAdFreeLayout.performClick()
        // Online, the tap only opens the dialog; billing waits for the confirm.
        assertNull(ShadowToast.getTextOfLatestToast())
        confirmDialog()
        assertEquals(app.getString(R.string.billing_unavailable), ShadowToast.getTextOfLatestToast())
        // A failed billing attempt leaves the user unpaid, so the go-ad-free entry stays visible.
        assertFalse(AppKeys.isPremium())
        assertEquals(View.VISIBLE, home.binding.goAdFreeLayout.visibility)

        AppPref.getInstance().setValue("REMOVE_ADS_KEY", true)
        // REMOVE_ADS_KEY alone is enough for a freshly launched home to hide the entry.
        assertEquals(View.GONE, launch(MainActivity::class.java).binding.goAdFreeLayout.visibility)
    }

    @Test
    fun backAsksToExitAndOnlyConfirmingCloses() {
        val home = launch(MainActivity::class.java)
        home.onBackPressed()
        val exit = follow(home, ExitActivity::class.java)
        exit.findViewById<View>(R.id.tvExitNo)!!.performClick()
        assertTrue(exit.isFinishing)
        // No answers RESULT_CANCELED, and home stays open.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(exit).resultCode)
        assertFalse(home.isFinishing)

        home.onBackPressed()
        val confirm = follow(home, ExitActivity::class.java)
        confirm.findViewById<View>(R.id.tvExitYes)!!.performClick()
        assertTrue(confirm.isFinishing)
        // Yes answers with AppKeys.exitResultCode instead of RESULT_OK.
        assertEquals(AppKeys.exitResultCode(), shadowOf(confirm).resultCode)
    }

    @Test
    fun notificationPermissionIsAskedOnlyWhenNotGranted() {
        val asked = launch(MainActivity::class.java)
        // The first launch asks for POST_NOTIFICATIONS because the app holds no grant yet.
        assertTrue(shadowOf(asked).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Once the permission is granted, a new home makes no request at all.
        assertNull(shadowOf(launch(MainActivity::class.java)).lastRequestedPermission)
    }
}
