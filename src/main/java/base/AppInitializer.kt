/*
 * Gives Java callers a static initialize entry point through @JvmStatic, and its body is empty.
 */
package base

import android.app.Application

/**
 * Ad stand-in: where the ad SDK would be started. This build has no ad SDK, so there is nothing
 * to start.
 */
object AppInitializer {
    @JvmStatic
    fun initialize(app: Application) {
    }
}
