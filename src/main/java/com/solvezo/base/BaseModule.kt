/*
 * Holds the process-wide application, base URL and debug flag, and one init call sets up storage,
 * theme, networking, the WebSocket event bridge and the default pull-to-refresh header. Call init
 * from Application.onCreate before anything reads application, because that lateinit property
 * throws until it is set.
 */
package com.solvezo.base

import android.app.Application
import com.solvezo.base.db.paper.PaperManager
import com.solvezo.base.network.RetrofitClient
import com.solvezo.base.theme.ThemeManager
import com.solvezo.base.view.LoadingRefreshHeader
import com.solvezo.base.websocket.WebSocketEventBridge
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 基础模块全局入口。
 * 调用 [init] 完成所有基础设施的初始化，需要在 Application.onCreate() 中调用。
 */
object BaseModule {

    /** 全局 [Application] 实例。 */
    lateinit var application: Application
        private set

    /** 服务端 base URL。 */
    var baseUrl: String = "https://api.service.example"
        private set

    /** 是否为调试模式。 */
    var debug: Boolean = true
        private set

    /**
     * 初始化基础模块。
     * 依次初始化存储、主题、网络和 WebSocket 事件桥接。
     */
    fun init(
        app: Application,
        baseUrl: String = "https://api.service.example",
        debug: Boolean = true
    ) {
        this.application = app
        this.baseUrl = baseUrl
        this.debug = debug

        // 1. 初始化存储
        PaperManager.init(app)

        // 2.初始化主题
        ThemeManager.init()

        // 3.初始化网络
        RetrofitClient.init(baseUrl, debug)

        // 4.注册 WebSocket 事件桥接
        WebSocketEventBridge.register()

        // Registers a global creator, so refresh layouts created later without a header of their
        // own use LoadingRefreshHeader; the layout argument is ignored.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            LoadingRefreshHeader(context)
        }

    }
}
