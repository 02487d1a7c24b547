/*
 * Starts plain AppCompatActivity instances under Theme_Base to check that the base module's theme,
 * layouts, font, loading dialog and list helper work together. Each test applies the theme before
 * setup, because setTheme has to come before the activity's views are created. The last test
 * drives a RecyclerView with fixed sizes to check initFloatBtn's show-and-hide rule.
 */
package com.solvezo.base

import android.app.Application
import android.util.TypedValue
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.FrameLayout
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.button.MaterialButton
import com.solvezo.base.databinding.LayoutBaseModuleLoadingBinding
import com.solvezo.base.extension.initFloatBtn
import com.solvezo.base.view.LoadingMainDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeBaseActivityTest {

    @Test
    fun activityWithBaseThemeStartsAndLoadsBaseResources() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Base)
        val activity = controller.setup().get()

        // A Material view only inflates under a MaterialComponents theme.
        activity.setContentView(MaterialButton(activity))
        val primary = TypedValue()
        activity.theme.resolveAttribute(com.google.android.material.R.attr.colorPrimary, primary, true)
        // resolveAttribute with resolveRefs set to true yields the final colour int, which must
        // equal base_primary.
        assertEquals(activity.getColor(R.color.base_primary), primary.data)

        val loading = LayoutBaseModuleLoadingBinding.inflate(LayoutInflater.from(activity))
        // A null drawable would mean the loading image in the base layout failed to resolve.
        assertNotNull(loading.ivLoading.drawable)
        assertNotNull(ResourcesCompat.getFont(activity, R.font.harmony_bold))
    }

    @Test
    fun loadingDialogShownNotCancelableStaysSo() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Base)
        val activity = controller.setup().get()
        // show(false) must leave the dialog closable neither by back nor by a touch outside.
        LoadingMainDialog(activity).show(false)
        val dialog = shadowOf(ShadowDialog.getLatestDialog())
        assertFalse(dialog.isCancelable)
        assertFalse(dialog.isCancelableOnTouchOutside)
    }

    @Test
    fun backToTopButtonShowsAgainAfterTheListLeavesTheTop() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Base)
        val activity = controller.setup().get()
        // 100 rows of 100 px in an 800 px list give 10000 px of content, enough room for the
        // scrolls below.
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 100
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(activity).apply { minimumHeight = 100 }) {}
            }
        }
        val button = FloatingActionButton(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(list); addView(button) })
        list.initFloatBtn(button)
        // The explicit measure and layout give the list a real viewport, so that scrollBy can
        // actually move it.
        list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        list.scrollBy(0, 1000)
        // Scrolling up 2000 after going down 1000 is clamped at the top, where the button must be
        // hidden.
        list.scrollBy(0, -2000)
        assertEquals(View.INVISIBLE, button.visibility)
        list.scrollBy(0, 1000)
        // Leaving the top again by 1000 px must show the button once more.
        assertEquals(View.VISIBLE, button.visibility)
    }
}
