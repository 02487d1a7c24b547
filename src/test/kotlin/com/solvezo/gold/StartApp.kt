package com.solvezo.gold

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solvezo.stub.QuoteStubServer
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the quote server stand-in, then the app in Robolectric pointed at
 * it, visits each tab, prints the texts it shows and writes a screenshot of each to target/screens/.
 * Not part of the test run (surefire excludes it); run with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startStub() {
            QuoteStubServer.shared()
        }

        /** Runs the main looper while background work (network, Room) finishes. */
        fun settle(millis: Long = 3000) {
            val end = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        }

        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    @Test
    fun run() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        File("target/screens").mkdirs()
        listOf("home", "market", "gold", "mine").forEachIndexed { i, name ->
            activity.binding.bottomBar.getChildAt(i).performClick()
            settle()
            val root = activity.window.decorView
            val page = activity.supportFragmentManager.findFragmentByTag("f$i")!!.requireView()
            println("== $name: " + texts(page).joinToString(" | "))
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
