/*
 * Reads and writes the shared decimal-places setting and routes every settings row through one
 * click handler. onCreate fills the toolbar and the current decimal count, hides the ad-free row
 * when it should not show, and registers this activity on every row. onClick then dispatches by
 * view ID. The choice is stored under AppKeys.decimalKey, so every screen reading that key sees
 * it.
 */
package com.b01t.multiunitconverter.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.binding.SettingsActivityBinding
import app.util.ActivityUtils
import app.util.AppKeys
import app.util.PurchaseHelper
import app.util.hasInternetConnection
import app.util.rateApp
import app.util.shareApp
import com.b01t.multiunitconverter.R
import com.common.module.storage.AppPref
import com.module.utils.showDialogBuyAdFree
import com.module.utils.showRateAppDialog
import interfaces.CategoryListView
import touch.BaseActivity

/**
 * Settings: the number of decimals every converter shows, and the share, rate, privacy policy,
 * update, licences, consent and go-ad-free rows.
 */
class SettingActivity : BaseActivity<SettingsActivityBinding>(SettingsActivityBinding::inflate),
    CategoryListView, View.OnClickListener {

    override val contractView: CategoryListView
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.loadBannerAd(this, binding.rlAds.adContainer)
        binding.toolbar.backIcon.visibility = View.VISIBLE
        binding.toolbar.titleText.text = getString(R.string.lbl_settings)
        binding.tvNumberDecimal.text = decimalPlaces().toString()
        val pref = AppPref.getInstance().sharedPreferences
        // The ad-free offer shows as on Home: for store installs that have not paid.
        if (AppKeys.isPremium() || !pref.getBoolean("IS_FROM_PLAY_STORE", false)) {
            binding.llInApp.visibility = View.GONE
        }
        // backIcon is registered here but matched in onClick as R.id.ivBack, so that view's ID
        // must be ivBack for Back to respond.
        for (row in listOf(binding.toolbar.backIcon, binding.rlNumberDecimal, binding.llShareApp,
            binding.llRateApp, binding.llPrivacy, binding.llCheckUpdate, binding.llLicenses,
            binding.llConsent, binding.llInApp)) {
            row.setOnClickListener(this)
        }
    }

    /**
     * Defaults to 2 when nothing has been saved, which is the lowest choice the dialog offers.
     */
    private fun decimalPlaces() = AppPref.getInstance().sharedPreferences.getInt(AppKeys.decimalKey(), 2)

    /** Lets the user pick 2 to 10 decimals; the choice is stored for every converter. */
    private fun chooseDecimalPlaces() {
        // The choices are the strings 2 to 10, so list index equals decimals minus 2. A stored 4
        // preselects index 2, and tapping index 5 stores 7.
        val choices = (2..10).map { it.toString() }.toTypedArray()
        AlertDialog.Builder(this)
            .setTitle(R.string.lbl_number_of_decimals)
            .setSingleChoiceItems(choices, decimalPlaces() - 2) { dialog, which ->
                AppPref.getInstance().setValue(AppKeys.decimalKey(), which + 2)
                // The label is set here because onCreate reads the stored value only once.
                binding.tvNumberDecimal.text = choices[which]
                dialog.dismiss()
            }
            .show()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> onBackPressed()
            R.id.rlNumberDecimal -> chooseDecimalPlaces()
            R.id.llShareApp -> shareApp(getString(R.string.share_text))
            R.id.llRateApp -> showRateAppDialog(this) { rateApp() }
            R.id.llPrivacy -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))))
            R.id.llCheckUpdate -> rateApp()
            R.id.llLicenses -> AlertDialog.Builder(this)
                .setTitle(R.string.lbl_licences)
                .setMessage(R.string.licence_notice)
                .setPositiveButton(android.R.string.ok, null)
                .show()
            R.id.llConsent -> ActivityUtils.showConsentForm(this)
            // With a connection, the ad-free dialog appears first and its confirm starts the
            // purchase. Offline, the purchase is launched directly, which only shows the
            // billing-unavailable toast.
            R.id.llInApp -> if (hasInternetConnection) {
                showDialogBuyAdFree(this) { PurchaseHelper.launchPurchase(this) }
            } else {
                PurchaseHelper.launchPurchase(this)
            }
        }
    }

    override fun onComplete() {
    }
}
