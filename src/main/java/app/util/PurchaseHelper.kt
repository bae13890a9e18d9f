/*
 * Handles both purchase entry points with no billing work. Starting a purchase only shows a long
 * toast. Clearing a pending purchase stores false under IS_PURCHASE_PENDING.
 */
package app.util

import android.app.Activity
import android.widget.Toast
import com.common.module.storage.AppPref
import com.module.R

/**
 * Billing stand-in. This build has no billing service: a purchase is never made, so
 * REMOVE_ADS_KEY is never set here and the user stays unpaid.
 */
object PurchaseHelper {
    /** Where the store's purchase flow would start: the user is told billing is not available. */
    fun launchPurchase(activity: Activity) {
        Toast.makeText(activity, R.string.billing_unavailable, Toast.LENGTH_LONG).show()
    }

    /** The store answers that the pending purchase was not paid, so it is no longer pending. */
    fun handlePendingPurchase(activity: Activity) {
        // This goes through AppPref, which throws IllegalStateException if AppPref.initialize has
        // not run yet.
        AppPref.getInstance().setValue("IS_PURCHASE_PENDING", false)
    }
}
