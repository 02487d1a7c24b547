/*
 * When gold.baseUrl is unset, getProperty returns null and the BaseApplication URL is used.
 */
package com.solvezo.gold

import com.solvezo.base.BaseApplication

/**
 * 宿主 Application。服务端地址可由系统属性 gold.baseUrl 指定（测试与本机启动指向替身服务器）。
 */
class App : BaseApplication() {
    override fun baseUrl(): String = System.getProperty("gold.baseUrl") ?: super.baseUrl()
}
