/*
 * Runs the app's home screen, which lists the converter categories, sends taps to the right
 * converter screen and handles the toolbar, ad-free and rate actions. onCreate calls init, which
 * sets up listeners and the toolbar, queues a delayed notification job, requests ads, checks for
 * an unfinished purchase, builds the category list and asks for notification permission. onResume
 * reloads the categories and applies the banner and ad-free visibility from shared preferences,
 * and onComplete applies the same banner rules. Back presses open the exit screen, and a matching
 * result code marks the app as no longer running.
 */
package com.b01t.multiunitconverter.activities

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import adapters.CategoriesAdapter
import com.b01t.multiunitconverter.R
import com.b01t.multiunitconverter.datalayers.model.CategoriesModel
import com.b01t.multiunitconverter.datalayers.serverad.OnAdLoaded
import com.b01t.multiunitconverter.notification.workmanager.NotificationWorkStart
import com.common.module.storage.AppPref
import com.module.activities.ExitActivity
import com.module.utils.showDialogBuyAdFree
import com.module.utils.showRateAppDialog
import app.binding.MainActivityBinding
import interfaces.CategoryClickListener
import interfaces.CategoryListView
import java.util.concurrent.TimeUnit
import touch.BaseActivity
import app.util.AppKeys
import app.util.PermissionHelper
import app.util.PurchaseHelper
import app.util.WorkConfig
import app.util.ActivityUtils
import app.util.areAdsEnabled
import app.util.hasInternetConnection
import app.util.loadCategories
import app.util.rateApp

class MainActivity : BaseActivity<MainActivityBinding>(MainActivityBinding::inflate), CategoryListView,
    OnAdLoaded, View.OnClickListener, CategoryClickListener {
    private lateinit var lstCategory: ArrayList<CategoriesModel>
    private lateinit var categoryAdapter: CategoriesAdapter
    /**
     * Set true when the launching intent carries a "comeFromDemo" extra; adLoad reads it to avoid
     * sending the user back to DemoActivity.
     */
    private var cameFromDemo = false

    private val notificationPermissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)

    /**
     * Activity Result launchers must be registered before the activity is started, which is why
     * this is done at field initialisation.
     */
    private val exitLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == AppKeys.exitResultCode()) {
                BaseActivity.setAppRunning(false)
            }
        }

    private fun openSettings() {
        startActivityWithAd(Intent(this, SettingActivity::class.java))
    }

    private fun setClickListeners() {
        binding.toolbar.rateIcon.setOnClickListener(this)
        binding.toolbar.settingsIcon.setOnClickListener(this)
        binding.goAdFreeLayout.setOnClickListener(this)
        binding.viewAllText.setOnClickListener(this)
    }

    private fun onAdFreeClicked() {
        // With a connection the user sees the ad-free dialog first and the purchase starts from
        // its callback; offline the purchase flow starts at once.
        if (hasInternetConnection) {
            showDialogBuyAdFree(this) {
                PurchaseHelper.launchPurchase(this)
            }
        } else {
            PurchaseHelper.launchPurchase(this)
        }
    }

    private fun onRateClicked() {
        showRateAppDialog(this) {
            rateApp()
        }
    }

    private fun init() {
        val extras = intent.extras
        // Only the presence of the key matters; its value is ignored.
        if (extras!=null) {
            cameFromDemo = extras.containsKey("comeFromDemo")
        }
        // cameFromDemo is set before requestAds hands this activity to loadAds, so adLoad sees the
        // final flag. setUpCategories runs before onResume, so the adapter normally exists when
        // refreshCategories is called.
        setClickListeners()
        setUpToolbar()
        scheduleNotificationWork()
        requestAds()
        checkPendingPurchase()
        setUpCategories()
        requestNotificationPermission()
    }

    private fun setUpCategories() {
        lstCategory = loadCategories(this)
        categoryAdapter = CategoriesAdapter(lstCategory, this, this, false)
        binding.categoriesList.adapter = categoryAdapter
    }

    private fun requestAds() {
        loadAds(this)
    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !PermissionHelper.hasPermissions(
                this,
                notificationPermissions
            )
        ) {
            PermissionHelper.requestPermissions(this, notificationPermissions, 1234)
        }
    }

    private fun checkPendingPurchase() {
        // The flag defaults to false, so a missing preference means no purchase is treated as
        // pending.
        if (AppPref.getInstance().sharedPreferences.getBoolean("IS_PURCHASE_PENDING", false)) {
            PurchaseHelper.handlePendingPurchase(this)
        }
    }

    private fun refreshCategories() {
        // lstCategory is replaced so that onItemClick indexes the same list the adapter shows. The
        // isInitialized check makes this a reload without an adapter update if it runs before
        // setUpCategories.
        lstCategory = loadCategories(this)
        if (::categoryAdapter.isInitialized) {
            categoryAdapter.setCategories(lstCategory)
        }
    }

    private fun scheduleNotificationWork() {
        // A one-time request runs once per enqueue, so a new delayed job is queued each time init
        // runs.
        val intervalInMinutes = WorkConfig.intervalMinutes()
        // One-off notification work, started after the configured delay
        val workRequest = OneTimeWorkRequest.Builder(NotificationWorkStart::class.java)
            .setInitialDelay(intervalInMinutes, TimeUnit.MINUTES)
            .build()

        WorkManager.getInstance(applicationContext).enqueue(workRequest)
    }

    private fun setUpToolbar() {
        binding.toolbar.goAdFreeBadge.visibility = View.GONE
        binding.toolbar.titleText.text = getString(R.string.app_name)
        val font = ResourcesCompat.getFont(this, R.font.semibold)
        binding.toolbar.titleText.typeface = font
        binding.toolbar.titleText.isAllCaps = true
        binding.toolbar.titleText.setTextColor(ContextCompat.getColor(this, R.color.text_header))
        binding.toolbar.settingsIcon.visibility = View.VISIBLE
        binding.toolbar.rateIcon.visibility = View.VISIBLE
    }

    override val contractView: CategoryListView
        get() = this

    override fun adLoad(loaded: Boolean) {
        // The loaded flag is ignored. Unless opened from the demo, a true "isStatusChanged"
        // preference swaps this screen for DemoActivity, and finish keeps Back from returning
        // here.
        if (!cameFromDemo){
            val pref = AppPref.getInstance()
            if (pref.sharedPreferences.getBoolean("isStatusChanged", false)){
                startActivity(Intent(this, DemoActivity::class.java))
                finish()
            }
        }

    }

    override fun onItemClick(position: Int) {
        // The branch is chosen by the item's originalPosition, while the extra carries the list
        // position. For example, an item at list position 0 with originalPosition 7 opens
        // SubCategoriesActivity with extra 0; originalPosition 2 or 5 open the dedicated screens
        // instead.
        when (lstCategory[position].originalPosition) {
            2 -> {
                startActivityWithAd(Intent(this, BaseDecimalActivity::class.java))
            }

            5 -> {
                startActivityWithAd(Intent(this, TemperatureActivity::class.java))
            }

            else -> {
                val newIntent = Intent(this, SubCategoriesActivity::class.java)
                newIntent.putExtra(AppKeys.categoryPositionKey(), position)
                startActivityWithAd(newIntent)
            }
        }
    }

    override fun onBackPressed() {
        ///call exit dialog activity after back pressed
        val intent = Intent(this, ExitActivity::class.java)
        exitLauncher.launch(intent)

    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when (v?.id) {
            R.id.rlGoAdFree -> {
                onAdFreeClicked()
            }
            R.id.ivRateHome -> {
               onRateClicked()
            }
            R.id.ivSettings -> {
               openSettings()
            }
            R.id.tvViewAllUnitConverter -> {
                startActivityWithAd(Intent(this, AllCategoriesShow::class.java))
            }
        }
    }

    override fun onComplete() {
        // Applies the same banner and ad-free rules as onResume, then checks again for a pending
        // purchase.
        if (areAdsEnabled()){
            ActivityUtils.loadBannerAd(this, binding.adsLayout.adContainer)
        }else{
            binding.adsLayout.adContainer.visibility = View.GONE
        }
        if (AppPref.getInstance().sharedPreferences.getBoolean("REMOVE_ADS_KEY", false) == true) {
            binding.toolbar.goAdFreeBadge.visibility = View.GONE
            binding.goAdFreeLayout.visibility = View.GONE
        }
        checkPendingPurchase()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onResume() {
        refreshCategories()
        if (areAdsEnabled()){
            ActivityUtils.loadBannerAd(this, binding.adsLayout.adContainer)
        }else{
            binding.adsLayout.adContainer.visibility = View.GONE
        }
        // Nothing in this class sets the ad-free views to visible again, so once either check
        // hides them they stay hidden for this instance.
        if (AppPref.getInstance().sharedPreferences.getBoolean("REMOVE_ADS_KEY", false) == true) {
            binding.toolbar.goAdFreeBadge.visibility = View.GONE
            binding.goAdFreeLayout.visibility = View.GONE
        }
        // Hide the ad-free offer unless the install came from the Play Store
        if (AppPref.getInstance().sharedPreferences.getBoolean("IS_FROM_PLAY_STORE", false) == false) {
            binding.toolbar.goAdFreeBadge.visibility = View.GONE
            binding.goAdFreeLayout.visibility = View.GONE
        }
        // super.onResume runs last, after the list and ad views have been updated.
        super.onResume()
    }
}
