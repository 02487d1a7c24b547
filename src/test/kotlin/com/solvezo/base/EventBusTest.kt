/*
 * Checks two delivery rules of EventBus. An observer bound to a lifecycle stops receiving once its
 * activity is destroyed. A post from a background thread reaches observers only on the main
 * looper.
 */
package com.solvezo.base

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import com.solvezo.base.bus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventBusTest {

    @Test
    fun lifecycleObserverIsRemovedOnDestroy() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val got = mutableListOf<Int>()
        EventBus.observe(controller.get(), "bus_lifecycle", Observer<Int> { got.add(it) })
        EventBus.post("bus_lifecycle", 1)
        // After destroy, the lifecycle-bound observer is dropped, so the second post must not
        // reach got.
        controller.pause().stop().destroy()
        EventBus.post("bus_lifecycle", 2)
        assertEquals(listOf(1), got)
    }

    @Test
    fun backgroundPostIsDeliveredOnMainThread() {
        val threads = mutableListOf<Thread>()
        val observer = Observer<String> { threads.add(Thread.currentThread()) }
        EventBus.observe("bus_thread", observer)
        Thread { EventBus.post("bus_thread", "x") }.apply { start(); join() }
        // Robolectric's paused main looper holds the delivery until idle runs it.
        assertTrue(threads.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Looper.getMainLooper().thread), threads)
        // This observer is not tied to a lifecycle, so it is removed by hand to keep it out of
        // other tests.
        EventBus.removeObserver("bus_thread", observer)
    }
}
