/*
 * Wires the screen's two texts. navigate calls rateApp and leaves this screen open. skip starts
 * MainActivity with the comeFromDemo extra set to true and then closes this screen.
 */
package com.b01t.multiunitconverter.activities

import android.content.Intent
import android.os.Bundle
import app.binding.DemoBinding
import app.util.rateApp
import interfaces.CategoryListView
import touch.BaseActivity

/**
 * Shown in place of Home when the app's status has changed: the app's logo, name and a note.
 * Navigate opens the store listing; skip goes back to Home, which then does not send the user here
 * again.
 */
class DemoActivity : BaseActivity<DemoBinding>(DemoBinding::inflate), CategoryListView {

    override val contractView: CategoryListView
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigateText.setOnClickListener { rateApp() }
        binding.skipText.setOnClickListener {
            // Calling finish right after starting MainActivity removes this screen, so Back from
            // Home does not return here.
            startActivity(Intent(this, MainActivity::class.java).putExtra("comeFromDemo", true))
            finish()
        }
    }

    override fun onComplete() {
    }
}
