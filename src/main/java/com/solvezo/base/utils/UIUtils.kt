/*
 * The context comes from CommonHelper and throws before setContext; getVersionCode reads the given
 * context's own package info and returns its version code as a Long through PackageInfoCompat.
 */
package com.solvezo.base.utils

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

object UIUtils {

    /** 与 [getContext] 相同，供属性写法调用。 */
    @get:JvmName("context")
    val context: Context
        get() = getContext()

    fun getContext(): Context = CommonHelper.getContext()

    /** 当前安装包的版本号。 */
    fun getVersionCode(context: Context): Long {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return PackageInfoCompat.getLongVersionCode(info)
    }
}
