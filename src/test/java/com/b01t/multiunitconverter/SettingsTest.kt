/*
 * Drives the settings screen reached from Home's toolbar icon and checks each of its rows. The
 * chosen number of decimals is stored and then used by the unit converter's output. The share,
 * rate, privacy, update, licenses, consent and in-app rows each start their intent, show their
 * dialog or show their toast. Started intents are taken one at a time from the settings screen's
 * shadow queue, in the same order as the clicks.
 */
package com.b01t.multiunitconverter

import android.content.Intent
import android.content.DialogInterface
import android.content.Intent.ACTION_VIEW
import androidx.appcompat.app.AlertDialog
import com.b01t.multiunitconverter.activities.MainActivity
import com.b01t.multiunitconverter.activities.SettingActivity
import com.b01t.multiunitconverter.activities.SubCategoriesActivity
import app.util.AppKeys
import com.common.module.storage.AppPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The settings screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private fun openSettings(): SettingActivity {
        startWorkManager()
        val home = launch(MainActivity::class.java)
        home.binding.toolbar.settingsIcon.performClick()
        // Home starts the settings screen, so the screen is taken from Home's started intents and
        // launched with that intent.
        return follow(home, SettingActivity::class.java)
    }

    /**
     * Returns the most recent dialog shown anywhere, so it must be called right after the click
     * that opens the dialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun theChosenNumberOfDecimalsIsUsedByTheConverters() {
        val settings = openSettings()
        assertEquals("2", settings.binding.tvNumberDecimal.text.toString())
        settings.binding.rlNumberDecimal.performClick()
        val choices = dialog().listView
        // Clicks the third choice, which has position and id 2; the next assertion shows that it
        // sets four decimals.
        choices.performItemClick(choices.adapter.getView(2, null, choices), 2, 2)
        settle()
        assertEquals("4", settings.binding.tvNumberDecimal.text.toString())

        // Category position 8 is the length converter.
        val length = launch(SubCategoriesActivity::class.java,
            Intent(settings, SubCategoriesActivity::class.java).putExtra(AppKeys.categoryPositionKey(), 8))
        // Typing 1 into Kilometre gives Metre as 1000, printed with the four chosen decimals.
        assertEquals("1000.0000", typeInto(length, 1, "1")[0])
    }

    @Test
    fun eachRowSendsItsIntentOrShowsItsDialog() {
        val settings = openSettings()
        val shadow = shadowOf(settings)
        // The rate row and the update row both open this store URI, which is built from the app's
        // own package name.
        val store = "market://details?id=" + settings.packageName

        settings.binding.llShareApp.performClick()
        val share = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=" + settings.packageName))

        settings.binding.llRateApp.performClick()
        // The rate row asks first in a dialog, and only its positive button starts the store
        // intent, once the looper has settled.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(store, shadow.nextStartedActivity.dataString)

        settings.binding.llPrivacy.performClick()
        val privacy = shadow.nextStartedActivity
        assertEquals(ACTION_VIEW, privacy.action)
        assertEquals(settings.getString(R.string.privacy_policy_url), privacy.dataString)

        settings.binding.llCheckUpdate.performClick()
        assertEquals(store, shadow.nextStartedActivity.dataString)

        settings.binding.llLicenses.performClick()
        assertTrue(dialog().isShowing)

        settings.binding.llConsent.performClick()
        assertEquals(settings.getString(R.string.consent_unavailable), ShadowToast.getTextOfLatestToast())

        AppPref.getInstance().setValue("IS_FROM_PLAY_STORE", true)
        // The flag is set before a new settings screen is launched; its in-app row then reports
        // billing as unavailable and leaves premium off.
        val offer = launch(SettingActivity::class.java)
        offer.binding.llInApp.performClick()
        assertEquals(settings.getString(R.string.billing_unavailable), ShadowToast.getTextOfLatestToast())
        assertFalse(AppKeys.isPremium())
    }
}
