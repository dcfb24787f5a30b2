package ru.sellezo.rublevskyKotlin.ui.core.extensions

import android.os.SystemClock
import android.view.View

/**
 * Click listener that ignores further clicks for [interval] ms after one is handled, so a double
 * tap does not run the action twice.
 */
fun View.setSafeOnClickListener(interval: Long = 1000L, onSafeClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= interval) {
            lastClick = now
            onSafeClick(view)
        }
    }
}
