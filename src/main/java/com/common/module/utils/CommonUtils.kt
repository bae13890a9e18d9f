/*
 * Stores the display size in pixels in two top-level variables that only setBaseWindowDimensions
 * can change. Both read 0 until it runs.
 */
package com.common.module.utils

import android.content.Context

/** The screen's width and height in pixels, read once at start. */
var baseWindowWidth = 0
    private set
var baseWindowHeight = 0
    private set

fun setBaseWindowDimensions(context: Context) {
    val metrics = context.resources.displayMetrics
    baseWindowWidth = metrics.widthPixels
    baseWindowHeight = metrics.heightPixels
}
