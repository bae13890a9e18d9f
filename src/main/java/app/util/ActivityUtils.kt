/*
 * Gives activities static helpers for ads, consent, window insets and the toolbar. The three ad
 * functions ignore their arguments, so they change no state and can be called in any order.
 * showConsentForm only shows a toast. setupToolbar binds whatever toolbar it is given, on every
 * call.
 */
package app.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.view.WindowCompat
import app.binding.ToolbarBinding
import com.module.R

/**
 * Screen helpers. The ad calls are stand-ins: this build has no ad service, so no banner,
 * interstitial or consent form is ever loaded or shown.
 */
object ActivityUtils {
    /** Ad stand-in: the banner that would fill container; the container stays empty. */
    @JvmStatic
    fun loadBannerAd(activity: Activity, container: ViewGroup) {
    }

    /** Ad stand-in: the interstitial that would be made ready for the next screen change. */
    @JvmStatic
    fun loadInterstitialAd(activity: Activity) {
    }

    /** Ad stand-in: the interstitial that would show before leaving a screen; none shows. */
    @JvmStatic
    fun showInterstitialAd(activity: Activity) {
    }

    /** Consent stand-in: the ad-consent form is an ad service, so the user is told it is not here. */
    @JvmStatic
    fun showConsentForm(activity: Activity) {
        Toast.makeText(activity, R.string.consent_unavailable, Toast.LENGTH_LONG).show()
    }

    /** Lays the content out below the system bars. */
    @JvmStatic
    fun setupEdgeToEdge(activity: Activity) {
        // Passing true keeps content fitted inside the system bars, which is the window's default.
        WindowCompat.setDecorFitsSystemWindows(activity.window, true)
    }

    /** Shows the toolbar's back arrow and the screen's label as its title. */
    @JvmStatic
    fun setupToolbar(activity: Activity, toolbarLayout: RelativeLayout) {
        // bind throws NullPointerException if toolbarLayout lacks any toolbar child, even the ones
        // this method does not touch.
        val toolbar = ToolbarBinding.bind(toolbarLayout)
        toolbar.backIcon.visibility = View.VISIBLE
        // The title is read when this runs, so a later setTitle does not reach the toolbar.
        toolbar.titleText.text = activity.title
    }
}

/** Ads show unless the user has paid to remove them. */
fun areAdsEnabled(): Boolean = !AppKeys.isPremium()
