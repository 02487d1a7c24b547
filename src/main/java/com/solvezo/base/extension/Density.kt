/*
 * Converts between dp, px and sp, and reads the screen size, all from the display metrics of the
 * context held in UIUtils.context. Each conversion adds 0.5 before truncating to Int, so positive
 * results round half up: 10dp at density 2.75 gives 27.5 + 0.5 = 28 px.
 */
package com.solvezo.base.extension

import com.solvezo.base.utils.UIUtils

/**
 * dp --> px
 */
fun dp2px(dp: Float): Int = (dp * UIUtils.context.resources.displayMetrics.density + 0.5f).toInt()

/**
 * px --> dp
 */
fun px2dp(px: Float): Int = (px / UIUtils.context.resources.displayMetrics.density + 0.5f).toInt()

/**
 * px --> sp
 */
fun px2sp(px: Float): Int = (px / UIUtils.context.resources.displayMetrics.scaledDensity + 0.5f).toInt()

/**
 * Returns the width and height in pixels joined by "X", for example "1080X2340".
 */
fun screenPixel(): String {
    val dm = UIUtils.context.resources.displayMetrics
    return dm.widthPixels.toString() + "X" + dm.heightPixels.toString()
}

/**
 * 资源文件中的dp转化为px
 */
fun getDimens(id: Int): Float = UIUtils.context.resources.getDimension(id)

/**
 * 获取屏幕宽度px
 */
fun screenWidth(): Int = UIUtils.context.resources.displayMetrics.widthPixels

/**
 * 获取屏幕高度px
 */
fun screenHeight(): Int = UIUtils.context.resources.displayMetrics.heightPixels
