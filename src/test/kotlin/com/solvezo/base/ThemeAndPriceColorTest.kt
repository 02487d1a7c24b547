/*
 * Covers the red-rise or green-rise price colour preference and ThemeManager's night-mode switch.
 * Each test starts from isRedRise = true, so an earlier test cannot change which colour means up.
 */
package com.solvezo.base

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Observer
import com.solvezo.base.bus.EventBus
import com.solvezo.base.bus.EventKeys
import com.solvezo.base.theme.PriceColorPreference
import com.solvezo.base.theme.ThemeColorResolver
import com.solvezo.base.theme.ThemeManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeAndPriceColorTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = initBase()
        PriceColorPreference.isRedRise = true
    }

    @Test
    fun greenRiseSwapsColoursAndPostsTheChange() {
        val posted = mutableListOf<Boolean>()
        val observer = Observer<Boolean> { posted.add(it) }
        EventBus.observe(EventKeys.PRICE_COLOR_CHANGED, observer)
        // Under red rise, a positive change resolves to the colour 0xFFE53935.
        assertEquals(0xFFE53935.toInt(), ThemeColorResolver.resolve(app, PriceColorPreference.colorResForChange(1.0)))

        // Setting the property itself posts PRICE_COLOR_CHANGED with the new value, and the
        // observer already has it by the next assertion.
        PriceColorPreference.isRedRise = false

        assertEquals(listOf(false), posted)
        // Under green rise, up() returns the down resource and a negative change gets the up
        // resource, so the two resources are swapped.
        assertEquals(R.color.base_price_down, PriceColorPreference.up())
        assertEquals(R.color.base_price_up, PriceColorPreference.colorResForChange(-0.5))
        EventBus.removeObserver(EventKeys.PRICE_COLOR_CHANGED, observer)
    }

    @Test
    fun nightModeIsStoredAndInitResetsToLight() {
        ThemeManager.setNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        assertTrue(ThemeManager.isNightMode())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Dark bars take light icons, light bars dark ones.
        assertFalse(ThemeManager.isStatusBarDarkFont(app))

        // init resets the mode to light even though night mode was stored just above.
        ThemeManager.init()
        assertFalse(ThemeManager.isNightMode())
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertTrue(ThemeManager.isStatusBarDarkFont(app))
    }
}
