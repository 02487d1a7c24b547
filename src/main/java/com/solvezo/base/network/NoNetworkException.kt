package com.solvezo.base.network

/**
 * 无网络连接异常。
 */
class NoNetworkException(
    override val message: String = "无网络连接",
) : NetworkException(message)
