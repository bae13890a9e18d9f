/*
 * Shows the app's version and records whether the install came from the store. It opens
 * MainActivity when onComplete is called.
 */
package com.b01t.multiunitconverter.activities

import android.content.Intent
import android.os.Bundle
import app.binding.SplashActivityBinding
import app.util.isInstalledFromStore
import com.b01t.multiunitconverter.R
import com.common.module.storage.AppPref
import interfaces.CategoryListView
import touch.BaseActivity

/**
 * The launcher: shows the app's name and version, then opens Home once the ad step is done.
 */
class SplashActivity : BaseActivity<SplashActivityBinding>(SplashActivityBinding::inflate), CategoryListView {

    override val contractView: CategoryListView
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getPackageInfo with flags 0 reads only the package's basic data, which includes
        // versionName.
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        binding.tvAppVersion.text = getString(R.string.version, versionName)
        // Home offers the ad-free purchase only to store installs.
        AppPref.getInstance().setValue("IS_FROM_PLAY_STORE", isInstalledFromStore())
    }

    override fun onComplete() {
        // Finishing right after starting MainActivity leaves Home as the first screen, so Back
        // does not return to the splash.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
