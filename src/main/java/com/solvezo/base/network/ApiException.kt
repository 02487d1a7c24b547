package com.solvezo.base.network

/**
 * 业务层失败（code 非成功码或 data 为空）
 */
class ApiException(
    val code: Int,
    override val message: String,
) : Exception(message)
