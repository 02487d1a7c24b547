/*
 * Gives view models shared loading, toast and error LiveData, plus coroutine helpers that route
 * failures into them. launchRequest runs a response-producing block through safeApiCall, passes
 * the result to the given LiveData and callbacks, and records the whole launch so retryLastRequest
 * can replay it. launch is a simpler variant; its uncaught errors reach handleError through
 * exceptionHandler.
 */
package com.solvezo.base.base.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvezo.base.network.ApiException
import com.solvezo.base.network.BaseResponse
import com.solvezo.base.network.NetworkException
import com.solvezo.base.network.NoNetworkException
import com.solvezo.base.network.SingleLiveEvent
import com.solvezo.base.network.safeApiCall
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    // Delivered once, so a recreated view does not show the last toast again.
    private val _toast = SingleLiveEvent<String>()
    val toast: LiveData<String> = _toast

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error

    protected val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        handleError(throwable)
    }

    protected fun showLoading(show: Boolean = true) {
        _loading.value = show
    }

    fun showToast(message: String) {
        _toast.value = message
    }

    protected fun showError(message: String) {
        _error.value = message
    }

    /**
     * A NoNetworkException only hides loading and sets no error message. Other throwables publish
     * their message, with a fixed fallback text when a generic throwable has none.
     */
    protected open fun handleError(throwable: Throwable) {
        if (throwable is NoNetworkException) {
            showLoading(false)
            return
        }
        showError(
            when (throwable) {
                is ApiException -> throwable.message
                is NetworkException -> throwable.message
                else -> throwable.message ?: "未知错误"
            }
        )
        showLoading(false)
    }

    private var lastOnRetry: (() -> Unit)? = null
    private var lastRetryAction: (() -> Unit)? = null

    protected fun <T> launchRequest(
        liveData: MutableLiveData<T>,
        showLoadingDialog: Boolean = true,
        callbacks: RequestCallbacks<T>? = null,
        block: suspend () -> BaseResponse<T>,
    ) {
        // Wrapped in a lambda so the same launch, with the same block, LiveData and callbacks, can
        // be run again on retry.
        val action: () -> Unit = {
            viewModelScope.launch(exceptionHandler) {
                if (showLoadingDialog) showLoading(true)
                safeApiCall { block() }
                    .onSuccess {
                        liveData.value = it
                        callbacks?.onSuccess?.invoke(it)
                    }
                    .onFailure { throwable ->
                        handleError(throwable)
                        callbacks?.onFailure?.invoke(throwable)
                    }
                // Reached after both success and failure whenever safeApiCall returns, because
                // failures arrive through onFailure rather than being thrown.
                if (showLoadingDialog) showLoading(false)
            }
        }
        // Only the most recent request is kept; each new call replaces both the retry callback and
        // the stored action.
        lastOnRetry = callbacks?.onRetry
        lastRetryAction = action
        action()
    }

    protected fun retryLastRequest() {
        // The onRetry hook runs before the request is launched again.
        lastOnRetry?.invoke()
        lastRetryAction?.invoke()
    }

    protected fun launch(showLoading: Boolean = false, block: suspend () -> Unit) {
        viewModelScope.launch(exceptionHandler) {
            if (showLoading) showLoading(true)
            block()
            // Skipped if block throws; exceptionHandler then calls handleError, which also hides
            // loading.
            if (showLoading) showLoading(false)
        }
    }
}
