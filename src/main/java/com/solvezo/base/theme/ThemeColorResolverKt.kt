@file:JvmName("ThemeColorResolverKt")

package com.solvezo.base.theme

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment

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
