/*
 * Overridable defaults a host can supply for base URL, debug mode and token manager.
 */
package com.solvezo.base

import com.solvezo.base.network.token.TokenManager

/**
 * 宿主调用入口配置。
 * 宿主工程实现此接口；如需自定义 Retrofit / Token 行为，覆盖对应方法。
 */
interface BaseModuleConfig {
    fun baseUrl(): String = "https://api.service.example"
    fun isDebug(): Boolean = true
    fun tokenManager(): TokenManager = TokenManager()
}
