/*
 * Gives each screen its view binding and a deferred completion signal. onCreate inflates the
 * binding through the constructor's inflater and sets it as the content view. It then posts a task
 * to the main looper that calls contractView's onComplete, unless the screen is finishing. Because
 * of the post, a subclass finishes its own onCreate, and its contractView is ready, before
 * onComplete runs. The companion object holds process-wide state that every screen shares.
 */
package touch

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.b01t.multiunitconverter.datalayers.serverad.OnAdLoaded
import interfaces.CategoryListView

/**
 * Base of every screen: inflates the screen's view binding, and runs the ad step, after which the
 * screen's contractView is told onComplete(). Ads are a stand-in in this build: the ad step loads
 * nothing and completes at once, on the main thread after the screen has been created.
 */
abstract class BaseActivity<VB : ViewBinding>(private val bindingInflater: (LayoutInflater) -> VB) :
    AppCompatActivity() {

    /**
     * Assigned in onCreate, so reading it any earlier throws; only this class can reassign it.
     */
    lateinit var binding: VB
        private set

    /** The screen told when the ad step is done. */
    protected abstract val contractView: CategoryListView?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflater(layoutInflater)
        setContentView(binding.root)
        Handler(Looper.getMainLooper()).post {
            // Skipped if finish() was called before the posted task got to run.
            if (!isFinishing) {
                contractView?.onComplete()
            }
        }
    }

    /** Ad stand-in: no ad is loaded, and the listener is told so at once. */
    fun loadAds(listener: OnAdLoaded) {
        // The listener always gets false, synchronously, before loadAds returns.
        listener.adLoad(false)
    }

    fun showMessage(message: String, isLong: Boolean) {
        Toast.makeText(this, message, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    /** Starts the screen; the interstitial ad that would come first is a stand-in that shows none. */
    fun startActivityWithAd(intent: Intent) {
        startActivity(intent)
    }

    /**
     * Ad stand-in for the app-open ad: it only keeps whether the ad may be shown on the next
     * return to the app.
     */
    class AppOpenAdManager {
        var appOpenAdEnabled = false
    }

    companion object {
        @JvmField
        val appOpenAdManager = AppOpenAdManager()

        /** False once the user has left through the exit screen; the app-open ad stand-in's state. */
        private var appRunning = true

        @JvmStatic
        fun setAppRunning(running: Boolean) {
            appRunning = running
        }
    }
}
