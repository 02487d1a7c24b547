@file:JvmName("BaseResponseKt")

package com.solvezo.base.network

/**
 * 业务失败或 data 为空时抛 [ApiException]。
 */
fun <T> BaseResponse<T>.requireData(): T {
    if (!isSuccess) {
        throw ApiException(code, message.ifBlank { "请求失败" })
    }
    // A success code with null data still throws, so callers never receive null.
    return data ?: throw ApiException(code, "数据为空")
}

/**
 * 将 [BaseResponse] 转为 [Result]。
 *
 * 常见用法：
 * ```
 * fun getUser(id: Int): Flow<Result<User>> = flow {
 *     emit(service.getUser(id).toResult())
 * }
 * ```
 */
fun <T> BaseResponse<T>.toResult(): Result<T> {
    return runCatching { requireData() }
}
