package com.solvezo.base.network

import java.io.IOException

/**
 * Token 过期异常。
 */
class TokenExpiredException(
    override val message: String = "登录已过期，请重新登录"
) : IOException(message)
