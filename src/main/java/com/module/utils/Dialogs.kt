/*
 * Both public dialogs go through showConfirmDialog and differ only in their string resources. The
 * confirm button runs the callback, while Cancel gets a null listener, so it only dismisses the
 * dialog.
 */
package com.module.utils

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.module.R

/** Asks whether to buy the ad-free version; confirming runs onConfirm. */
fun showDialogBuyAdFree(activity: Activity, onConfirm: () -> Unit) {
    showConfirmDialog(activity, R.string.lbl_go_ad_free, R.string.go_ad_free_message, R.string.lbl_buy, onConfirm)
}

/** Asks the user to rate the app; confirming runs onConfirm. */
fun showRateAppDialog(activity: Activity, onConfirm: () -> Unit) {
    showConfirmDialog(activity, R.string.rate_app_title, R.string.rate_app_message, R.string.rate_now, onConfirm)
}

/**
 * The title, message and confirm arguments are string resource ids, not text.
 */
private fun showConfirmDialog(activity: Activity, title: Int, message: Int, confirm: Int, onConfirm: () -> Unit) {
    AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(confirm) { _, _ -> onConfirm() }
        .setNegativeButton(R.string.cancel, null)
        .show()
}
