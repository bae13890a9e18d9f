/*
 * Binds the exit layout's two texts to finishing either this screen alone or the task's screens.
 */
package com.module.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.util.AppKeys
import com.module.R

/**
 * Asks whether to leave the app. Exit returns AppKeys.exitResultCode() and closes every screen of
 * the app; Cancel returns to the caller as it was.
 */
class ExitActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exit)
        // The !! operator throws at once if the layout lacks tvExitYes or tvExitNo.
        findViewById<android.view.View>(R.id.tvExitYes)!!.setOnClickListener {
            setResult(AppKeys.exitResultCode())
            // finishAffinity also finishes the activities below this one in the task that share
            // its affinity.
            finishAffinity()
        }
        findViewById<android.view.View>(R.id.tvExitNo)!!.setOnClickListener { finish() }
    }
}
