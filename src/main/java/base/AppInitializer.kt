package base

import android.app.Application

/**
 * Ad stand-in: the start-up of the ad SDK, which this build does not have. It only records that
 * start-up ran.
 */
object AppInitializer {
    var initialized = false
        private set

    @JvmStatic
    fun initialize(app: Application) {
        initialized = true
    }
}
