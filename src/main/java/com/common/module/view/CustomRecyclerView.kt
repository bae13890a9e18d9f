/*
 * Gives a RecyclerView a vertical LinearLayoutManager when none is set at construction.
 */
package com.common.module.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that lays its rows out in a vertical list unless given another layout manager.
 */
class CustomRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    init {
        // RecyclerView's constructor applies a layoutManager attribute from XML before this init
        // runs, and this check keeps it.
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(context)
        }
    }
}
