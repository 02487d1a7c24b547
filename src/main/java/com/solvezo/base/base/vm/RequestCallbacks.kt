/*
 * Bundles optional success, failure and retry handlers for a request's result.
 */
package com.solvezo.base.base.vm

data class RequestCallbacks<T>(
    val onSuccess: ((T) -> Unit)? = null,
    val onFailure: ((Throwable) -> Unit)? = null,
    val onRetry: (() -> Unit)? = null
)
