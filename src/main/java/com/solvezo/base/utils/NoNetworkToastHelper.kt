package com.solvezo.base.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import java.util.concurrent.atomic.AtomicBoolean

/**
 * No-network toast helper, reusable at base layer.
 * Shows the toast at most once until the next page visit.
 */
object NoNetworkToastHelper {

    private const val MESSAGE = "无网络连接"

    /**
     * Starts muted, so no toast shows before the first onPageEnter.
     */
    private val muted = AtomicBoolean(true)
    private val mainHandler = Handler(Looper.getMainLooper())

    /** New page visit: allow the toast again. */
    fun onPageEnter() {
        muted.set(false)
    }

    /**
     * Attempt to show "无网络连接".
     * Silent while muted.
     */
    fun tryShowToast() {
        // Atomic claim: only the first caller after onPageEnter shows the toast, even across
        // threads.
        if (!muted.compareAndSet(false, true)) return

        // Shown on the main thread. The context is checked when the post runs, not when it is
        // queued.
        mainHandler.post {
            if (!CommonHelper.hasContext()) return@post
            Toast.makeText(CommonHelper.getContext(), MESSAGE, Toast.LENGTH_SHORT).show()
        }
    }
}
