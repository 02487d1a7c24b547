/*
 * Runs a call that returns a BaseResponse on a dispatcher, IO by default, and turns it into a
 * Result. The network check comes first and can end early with NoNetworkException. Otherwise the
 * code and data are checked as requireData does. Failures that look like lost connectivity also
 * show the no-network toast, and safeApiCallOrNull drops the error.
 */
package com.solvezo.base.network

import com.solvezo.base.utils.NetworkUtils
import com.solvezo.base.utils.NoNetworkToastHelper
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 安全网络请求封装。
 *
 * 使用示例（协程）：
 * ```
 * val result = safeApiCall {
 *     HttpClient.apiService.getUser(userId)
 * }
 * result.onSuccess { user -> ... }.onFailure { e -> ... }
 * ```
 */
suspend fun <T> safeApiCall(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    apiCall: suspend () -> BaseResponse<T>,
): Result<T> = withContext(dispatcher) {
    // 无网络时提示并直接返回 NoNetworkException
    if (!NetworkUtils.isNetworkAvailable()) {
        NoNetworkToastHelper.tryShowToast()
        // Returns before apiCall runs, so no request is sent while offline.
        return@withContext Result.failure<T>(NoNetworkException())
    }
    val result = runCatching {
        val response = apiCall()
        // Only code 0 or 200 passes; for example, code 500 with a blank message becomes
        // ApiException(500, "请求失败").
        if (!response.isSuccess) {
            throw ApiException(
                code = response.code,
                message = response.message.ifBlank { "请求失败" }
            )
        }
        // A success code with null data still fails, so a successful Result always holds a
        // non-null value.
        response.data ?: throw ApiException(
            code = response.code,
            message = "数据为空"
        )
    }
    // 仅在结果为无网络异常时展示 Toast
    result.exceptionOrNull()?.let { e ->
        if (e is NoNetworkException || isNoNetworkThrowable(e)) {
            NoNetworkToastHelper.tryShowToast()
        }
    }
    result
}

/** 判断是否为无网络导致的异常（含 UnknownHost/ConnectException/SocketTimeout 等） */
private fun isNoNetworkThrowable(error: Throwable): Boolean {
    if (error is UnknownHostException) return true
    if (error is ConnectException) return true
    // A timeout counts as no-network only if connectivity is also gone when this check runs;
    // otherwise it stays an ordinary failure with no toast.
    if (error is SocketTimeoutException && !NetworkUtils.isNetworkAvailable()) return true
    return false
}

/**
 * 简化版：返回可空值。
 */
suspend fun <T> safeApiCallOrNull(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    apiCall: suspend () -> BaseResponse<T>,
): T? = safeApiCall(dispatcher, apiCall).getOrNull()

/**
 * 统一处理「业务成功」判断（适配不同后端的 code 约定）。
 * 如你的后端成功码不是 0/200，请在 BaseResponse.isSuccess 中修改。
 */
fun isBusinessSuccess(code: Int): Boolean {
    return code == BaseResponse.SUCCESS_CODE || code == BaseResponse.HTTP_SUCCESS_CODE
}
