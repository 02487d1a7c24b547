/*
 * Provides null-safe View helpers, so a null receiver does nothing. Visibility changes take effect
 * at once, and any animation starts afterwards. fillAfter keeps the view on the last animated
 * frame once the animation ends.
 */
package com.solvezo.base.extension

import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.EditText
import android.widget.TextView

/**
 * VIEW 设置VISIBLE
 */
fun View?.visible() {
    this?.visibility = View.VISIBLE
}

/**
 * VIEW 设置VISIBLE（渐显动画）
 */
fun View?.visibleAlphaAnimation(duration: Long = 500) {
    // Visibility is set first so that the fade-in can be seen from alpha 0.
    this?.visibility = View.VISIBLE
    this?.startAnimation(AlphaAnimation(0f, 1f).apply {
        this.duration = duration
        this.fillAfter = true
    })
}

/**
 * VIEW 设置GONE
 */
fun View?.gone() {
    this?.visibility = View.GONE
}

/**
 * VIEW 设置GONE（渐隐动画）
 */
fun View?.goneAlphaAnimation(duration: Long = 500) {
    // The view becomes GONE before the fade starts.
    this?.visibility = View.GONE
    this?.startAnimation(AlphaAnimation(1f, 0f).apply {
        this.duration = duration
        this.fillAfter = true
    })
}

// 以中心为原点缩小至消失（不改变可见性）
fun View?.goneScaleAnimation(duration: Long = 500, fillAfter: Boolean = true) {
    // Scales both axes from 1 to 0 around the view's centre.
    this?.startAnimation(ScaleAnimation(
        1f, 0f,
        1f, 0f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        this.duration = duration
        this.fillAfter = fillAfter
    })
}

// X轴渐变（从1到0）
fun View?.goneScaleXAnimation(duration: Long = 500, fillAfter: Boolean = true) {
    this?.visibility = View.GONE
    // The pivot X of 1f relative to self is the right edge, so the width shrinks toward the right.
    this?.startAnimation(ScaleAnimation(
        1f, 0f,
        1f, 1f,
        Animation.RELATIVE_TO_SELF, 1f,
        Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        this.duration = duration
        this.fillAfter = fillAfter
    })
}

// 渐显动画 X轴（从0到1）
fun View?.visibleScaleXAnimation(duration: Long = 500, fillAfter: Boolean = true) {
    this?.visibility = View.VISIBLE
    // Uses the same right-edge pivot, so the width grows out from the right edge.
    this?.startAnimation(ScaleAnimation(
        0f, 1f,
        1f, 1f,
        Animation.RELATIVE_TO_SELF, 1f,
        Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        this.duration = duration
        this.fillAfter = fillAfter
    })
}

/**
 * VIEW 设置INVISIBLE
 */
fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

/**
 * VIEW 设置INVISIBLE（渐隐动画）
 */
fun View?.invisibleAlphaAnimation(duration: Long = 500) {
    this?.visibility = View.INVISIBLE
    this?.startAnimation(AlphaAnimation(1f, 0f).apply {
        this.duration = duration
        this.fillAfter = true
    })
}

/**
 * VIEW 设置VISIBLE或GONE
 */
fun View?.visibleOrGone(isVisible: Boolean) {
    // Delegates to visible() or gone(), so a null receiver is still a no-op.
    if (isVisible) visible() else gone()
}

/**
 * VIEW 设置VISIBLE或INVISIBLE
 */
fun View?.visibleOrInvisible(isVisible: Boolean) {
    if (isVisible) visible() else invisible()
}

/**
 * On a null receiver the text is null, whose toString gives "null", so the result is "null" rather
 * than an empty string.
 */
fun EditText?.getTextToString(): String = this?.text.toString().trim()
fun TextView?.getTextToString(): String = this?.text.toString().trim()
/**
 * By the same path a null EditText yields "null" and reports not empty; text made only of spaces
 * counts as empty.
 */
fun EditText?.isEmpty() = TextUtils.isEmpty(this?.text.toString().trim())
fun TextView?.isEmpty() = TextUtils.isEmpty(this?.text.toString().trim())
fun EditText?.setSelectionToEnd() {
    this?.requestFocus()
    // The cursor goes after the last character of the untrimmed text.
    this?.setSelection(this.text.toString().length)
}

/**
 * Only nullness is checked, and neither lambda receives the value.
 */
fun Any?.notNull(notNullAction: () -> Unit, nullAction: () -> Unit) {
    if (this != null) {
        notNullAction.invoke()
    } else {
        nullAction.invoke()
    }
}
