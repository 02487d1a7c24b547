package com.solvezo.base.theme

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.solvezo.base.utils.CommonHelper

/**
 * Theme color helper.
 * Prefer calling via [themeColor] extension functions on Fragment / Activity / View / Context.
 */
object ThemeColorResolver {

    @ColorInt
    @JvmStatic
    fun resolve(context: Context?, @ColorRes colorRes: Int): Int {
        // Tries the given context, its application context, then the global context and its
        // application context. The first one that yields a color wins.
        val candidates = contextCandidates(context)
        for (candidate in candidates) {
            val color = getColorOrNull(candidate, colorRes)
            if (color != null) return color
        }
        // Returns 0 when no candidate resolves, so callers get a fully transparent color.
        return 0
    }

    private fun contextCandidates(preferred: Context?): List<Context> {
        // A linked set keeps the try order and drops repeats.
        val result = linkedSetOf<Context>()

        preferred?.takeIf { isContextUsable(it) }?.let(result::add)
        preferred?.applicationContext?.takeIf {
            it !== preferred && isContextUsable(it)
        }?.let(result::add)

        if (CommonHelper.hasContext()) {
            val base = CommonHelper.getContext()
            if (isContextUsable(base)) {
                result.add(base)
            }
            base.applicationContext
                ?.takeIf { it !== base && isContextUsable(it) }
                ?.let(result::add)
        }

        return result.toList()
    }

    private fun isContextUsable(context: Context): Boolean {
        // Non-Activity contexts always count as usable. Finishing or destroyed activities are
        // skipped.
        val activity = context as? Activity ?: return true
        if (activity.isFinishing) return false
        return !activity.isDestroyed
    }

    private fun getColorOrNull(context: Context, @ColorRes colorRes: Int): Int? {
        return try {
            ContextCompat.getColor(context, colorRes)
        } catch (e: Exception) {
            null
        }
    }
}

/** Theme-aware color from Fragment (falls back to the app context when not attached). */
@ColorInt
fun Fragment.themeColor(@ColorRes colorRes: Int): Int = ThemeColorResolver.resolve(context, colorRes)

/** Theme-aware color from Activity. */
@ColorInt
fun Activity.themeColor(@ColorRes colorRes: Int): Int = ThemeColorResolver.resolve(this, colorRes)

/** Theme-aware color from View. */
@ColorInt
fun View.themeColor(@ColorRes colorRes: Int): Int = ThemeColorResolver.resolve(context, colorRes)

/** Theme-aware color from Context (falls back to the app context when null). */
@ColorInt
fun Context?.themeColor(@ColorRes colorRes: Int): Int = ThemeColorResolver.resolve(this, colorRes)
