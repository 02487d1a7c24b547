package com.solvezo.gold.ui.market

import android.os.Looper
import androidx.fragment.app.Fragment
import com.solvezo.gold.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper, moving its clock on, while background work (network, Room) finishes. */
fun settle(millis: Long = 2000) {
    repeat((millis / 50).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }
}

/** Runs the main looper until [done], failing after 15 s. */
fun waitFor(what: String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 15_000
    while (!done()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
}

/** Starts the app's main screen and shows the bottom-bar tab at [index]. */
fun openTab(index: Int): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    settle()
    activity.binding.bottomBar.getChildAt(index).performClick()
    settle()
    return activity
}

inline fun <reified T : Fragment> MainActivity.tab(): T =
    supportFragmentManager.fragments.filterIsInstance<T>().single()

/** The first child page of type [T]: a pager creates its current page (position 0) first. */
inline fun <reified T : Fragment> Fragment.child(): T =
    childFragmentManager.fragments.filterIsInstance<T>().first()
