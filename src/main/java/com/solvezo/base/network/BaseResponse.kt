package com.solvezo.base.network

import com.google.gson.annotations.SerializedName

/**
 * 通用 API 响应封装。
 *
 * 约定的响应格式：
 * ```json
 * {
 *   "code": 0,
 *   "message": "success",
 *   "data": { ... }
 * }
 * ```
 *
 * 不同项目的约定可能不同，请根据实际情况修改字段和成功判断逻辑。
 */
data class BaseResponse<T>(
    @SerializedName("code")
    val code: Int = -1,

    @SerializedName("message", alternate = ["msg"])
    val message: String = "",

    @SerializedName("data")
    val data: T? = null
) {
    /**
     * Both 0 and 200 count as success; any other code, including the default -1 when "code" is
     * absent, is a failure.
     */
    val isSuccess: Boolean get() = code == SUCCESS_CODE || code == HTTP_SUCCESS_CODE

    companion object {
        const val SUCCESS_CODE = 0
        const val HTTP_SUCCESS_CODE = 200
    }
}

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
