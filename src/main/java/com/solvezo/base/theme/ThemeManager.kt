/*
 * Keeps the chosen night mode as an int in PaperManager and applies it through AppCompatDelegate,
 * writing both together on every change. Reads of the stored mode fall back to
 * MODE_NIGHT_FOLLOW_SYSTEM. applyImeTheme chains isStatusBarDarkFont into
 * applyWindowLightAppearance for bar icon tint, then colors the navigation bar through
 * ThemeColorResolver.
 */
package com.solvezo.base.theme

import android.content.Context
import android.content.res.Configuration
import android.view.Window
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowCompat
import com.solvezo.base.R
import com.solvezo.base.db.paper.PaperManager
import com.solvezo.base.utils.CommonHelper

object ThemeManager {

    private const val KEY_NIGHT_MODE = "app_night_mode"

    fun init() {
        // Each call overwrites any saved choice with MODE_NIGHT_NO, discarding a mode stored
        // earlier by setNightMode.
        PaperManager.putInt(KEY_NIGHT_MODE, AppCompatDelegate.MODE_NIGHT_NO)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    fun setNightMode(mode: Int) {
        PaperManager.putInt(KEY_NIGHT_MODE, mode)
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    fun toggleNightMode() {
        val currentMode = PaperManager.getInt(KEY_NIGHT_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        // Anything but YES, including FOLLOW_SYSTEM or an unset key, becomes YES; YES becomes NO.
        val newMode = if (currentMode == AppCompatDelegate.MODE_NIGHT_YES) {
            AppCompatDelegate.MODE_NIGHT_NO
        } else {
            AppCompatDelegate.MODE_NIGHT_YES
        }
        setNightMode(newMode)
    }

    fun isNightMode(): Boolean {
        // Only the stored value counts, so FOLLOW_SYSTEM yields false even on a dark system;
        // isEffectiveDarkTheme checks that case instead.
        val currentMode = PaperManager.getInt(KEY_NIGHT_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        return currentMode == AppCompatDelegate.MODE_NIGHT_YES
    }

    fun changeNightMode() {
        val currentMode = PaperManager.getInt(KEY_NIGHT_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        val newMode = when (currentMode) {
            // Unlike toggleNightMode, other values such as MODE_NIGHT_AUTO_BATTERY stay unchanged
            // here, though they are still written back and reapplied.
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.MODE_NIGHT_NO -> AppCompatDelegate.MODE_NIGHT_YES
            AppCompatDelegate.MODE_NIGHT_YES -> AppCompatDelegate.MODE_NIGHT_NO
            else -> currentMode
        }
        PaperManager.putInt(KEY_NIGHT_MODE, newMode)
        AppCompatDelegate.setDefaultNightMode(newMode)
    }

    /**
     * Apply system bar appearance for Activity / IME Window.
     *
     * @param window target Window
     * @param context for theme color resolution
     * @param navigationBarColorRes navigation bar color; default [R.color.bg_3]
     */
    @JvmStatic
    fun applyImeTheme(
        window: Window?,
        context: Context?,
        @ColorRes navigationBarColorRes: Int = R.color.bg_3
    ) {
        if (window == null) return
        // lightBars true asks for dark bar icons suited to a light background, so a day theme gets
        // dark icons.
        applyWindowLightAppearance(window, lightBars = isStatusBarDarkFont(context))
        window.navigationBarColor = resolveThemeColor(context, navigationBarColorRes)
    }

    /** Set status-bar and navigation-bar icon tint (WindowInsetsControllerCompat). */
    fun applyWindowLightAppearance(window: Window?, lightBars: Boolean) {
        if (window == null) return
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller?.isAppearanceLightStatusBars = lightBars
        controller?.isAppearanceLightNavigationBars = lightBars
    }

    fun isStatusBarDarkFont(context: Context? = null): Boolean {
        // A stored NO gives dark icons and YES light ones; any other stored value defers to the
        // effective theme.
        return when (PaperManager.getInt(KEY_NIGHT_MODE)) {
            AppCompatDelegate.MODE_NIGHT_NO -> true
            AppCompatDelegate.MODE_NIGHT_YES -> false
            else -> !isEffectiveDarkTheme(context)
        }
    }

    private fun isEffectiveDarkTheme(context: Context?): Boolean {
        return when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_YES -> true
            AppCompatDelegate.MODE_NIGHT_NO -> false
            else -> {
                // Falls back from the given context to CommonHelper's, and with neither returns
                // false, so callers treat the theme as light.
                val app = context?.applicationContext
                    ?: (if (CommonHelper.hasContext()) CommonHelper.getContext().applicationContext else null)
                    ?: return false
                // Masks uiMode to its night bits; a system in dark mode yields UI_MODE_NIGHT_YES
                // and so true.
                val nightMask = app.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                nightMask == Configuration.UI_MODE_NIGHT_YES
            }
        }
    }

    /** Delegates to [ThemeColorResolver]; prefer [themeColor] extension when possible. */
    @ColorInt
    @JvmStatic
    fun resolveThemeColor(context: Context?, @ColorRes colorRes: Int): Int =
        ThemeColorResolver.resolve(context, colorRes)
}
