/*
 * Shared helpers for the Robolectric tests. They start WorkManager, run the main looper, launch
 * screens and follow the screens those screens start, and read or type into list rows and visible
 * text. launch and holder settle the looper themselves, so callers always get views that have been
 * laid out.
 */
package com.b01t.multiunitconverter

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the host does before the app starts: WorkManager's start-up, here with a test executor. */
fun startWorkManager() {
    // The synchronous executor runs enqueued work on the calling thread, so workers run within the
    // call that schedules them.
    WorkManagerTestInitHelper.initializeTestWorkManager(
        RuntimeEnvironment.getApplication(),
        Configuration.Builder().setExecutor(SynchronousExecutor()).build()
    )
}

/** Lets posted work, layout passes and frames run. */
fun settle() {
    // Runs every main-looper task due within the next second, including delayed posts.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

/**
 * Takes a new activity through create, start, post-create, resume and visible, then settles the
 * looper before returning it.
 */
fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T {
    val activity = Robolectric.buildActivity(type, intent).setup().get()
    settle()
    return activity
}

/** Starts the screen of the given type that from has just started, with the intent it was started with. */
fun <T : Activity> follow(from: Activity, type: Class<T>): T {
    while (true) {
        // Skips started intents of other types; an empty queue throws a message that names the
        // expected type.
        val intent = checkNotNull(shadowOf(from).nextStartedActivity) { "$type was not started" }
        if (intent.component?.className == type.name) return launch(type, intent)
    }
}

/** A finger put on the view, as a user does before typing into a field. */
fun View.touch() {
    // A down event and then an up event at (0, 0) with zero timestamps, which make a tap.
    dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
    dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
}

fun RecyclerView.holder(position: Int): RecyclerView.ViewHolder {
    // Scrolling and then settling lay the row out; the non-null assertion fails if no holder is
    // bound at that position.
    scrollToPosition(position)
    settle()
    return findViewHolderForAdapterPosition(position)!!
}

fun RecyclerView.row(position: Int): View = holder(position).itemView

/** The text of the row's TextView with the given id. */
fun RecyclerView.rowText(position: Int, id: Int): String = row(position).findViewById<TextView>(id)!!.text.toString()

/** Every shown text on the screen, in layout order. */
fun visibleText(view: View): List<String> = when {
    // A hidden or gone view drops out together with its whole subtree.
    view.visibility != View.VISIBLE -> emptyList()
    // An EditText's content counts as well, since it is a TextView; blank texts are left out.
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleText(view.getChildAt(it)) }
    else -> emptyList()
}
