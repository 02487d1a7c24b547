package com.solvezo.base

import android.app.Application
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.button.MaterialButton
import com.solvezo.base.databinding.LayoutBaseModuleLoadingBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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
        assertEquals(activity.getColor(R.color.base_primary), primary.data)

        val loading = LayoutBaseModuleLoadingBinding.inflate(LayoutInflater.from(activity))
        assertNotNull(loading.ivLoading.drawable)
        assertNotNull(ResourcesCompat.getFont(activity, R.font.harmony_bold))
    }
}
