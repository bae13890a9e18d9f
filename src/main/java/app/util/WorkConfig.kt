/*
 * Gives the scheduled-notification work its start delay: intervalMinutes returns the 60-minute
 * constant.
 */
package app.util

object WorkConfig {
    /** Delay, in minutes, before the scheduled-notification work is started. */
    private const val NOTIFICATION_START_DELAY_MINUTES = 60L

    fun intervalMinutes(): Long = NOTIFICATION_START_DELAY_MINUTES
}
