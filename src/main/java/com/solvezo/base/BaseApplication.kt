package com.solvezo.base

import android.app.Application
import com.solvezo.base.network.token.TokenManager
import com.solvezo.base.utils.CommonHelper

/**
 * Application 基类
 *
 * 使用方式（宿主子类）：
 *   class App : BaseApplication() {
 *       override fun isDebug() = BuildConfig.DEBUG
 *   }
 *
 * 别忘了在 AndroidManifest.xml 中把 android:name 指向新 Application。
 */
abstract class BaseApplication : Application() {

    /**
     * 子类可覆盖，提供服务端 base URL。
     */
    protected open fun baseUrl(): String = "https://api.service.example"

    /**
     * Defaults to true, so a subclass that does not override this starts in debug mode.
     */
    protected open fun isDebug(): Boolean = true

    protected open fun tokenManager(): TokenManager = TokenManager()

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate; baseUrl() and isDebug() are read only here, once at startup.
        BaseModule.init(
            app = this,
            baseUrl = baseUrl(),
            debug = isDebug()
        )
        CommonHelper.setContext(this)
    }
}
