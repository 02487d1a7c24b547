/*
 * Process-wide Context holder: getContext and the context property throw IllegalStateException
 * until setContext has run, while hasContext checks without throwing.
 */
package com.solvezo.base.utils

import android.content.Context

/**
 * 全局 Context 持有者，由 BaseApplication 在启动时设置。
 */
object CommonHelper {

    private var appContext: Context? = null

    /** 与 [getContext] 相同，供属性写法调用。 */
    @get:JvmName("context")
    val context: Context
        get() = getContext()

    fun setContext(context: Context) {
        appContext = context
    }

    fun getContext(): Context =
        appContext ?: throw IllegalStateException("CommonHelper.setContext 未调用")

    fun hasContext(): Boolean = appContext != null
}
