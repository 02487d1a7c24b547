package com.solvezo.base.network

import java.io.IOException

/**
 * 网络层失败（无网络、解析异常等）
 */
open class NetworkException(
    override val message: String = "网络异常，请稍后重试",
) : IOException(message)
