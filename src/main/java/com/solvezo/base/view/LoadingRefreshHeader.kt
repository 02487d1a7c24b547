/*
 * Acts as a pull-to-refresh header for SmartRefreshLayout that spins one image while the user
 * drags or a refresh runs. It stops the spin when the header resets or finishes. The layout's
 * callbacks drive both paths: onStateChanged for drag states and onStartAnimator/onFinish for the
 * refresh itself.
 */
package com.solvezo.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.solvezo.base.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.simple.SimpleComponent

class LoadingRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimpleComponent(context, attrs, 0), RefreshHeader {

    private val rotateAnimation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.dialog_load_main)
    }

    private val ivLoading: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_loading_refresh_header, this)
        // The !! makes construction fail at once if the inflated layout has no iv_loading view.
        ivLoading = findViewById(R.id.iv_loading)!!

        // Translate style moves the header together with the content instead of keeping it fixed
        // behind it.
        mSpinnerStyle = SpinnerStyle.Translate
    }

    /**
     * 开始动画
     */
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        startLoadingAnim()
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        stopLoadingAnim()
        // The return value is the delay in milliseconds before the layout closes the header; 0
        // closes it without waiting.
        return 0
    }

    /**
     * 状态改变
     */
    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        when (newState) {
            RefreshState.None -> {
                stopLoadingAnim()
            }
            RefreshState.PullDownToRefresh -> {
                startLoadingAnim()
            }
            RefreshState.Refreshing -> {
                startLoadingAnim()
            }
            RefreshState.ReleaseToRefresh -> {
                startLoadingAnim()
            }
            RefreshState.RefreshFinish -> {
                stopLoadingAnim()
            }

            else -> {

            }
        }
    }

    private fun startLoadingAnim() {
        // PullDownToRefresh, ReleaseToRefresh and Refreshing each call this in turn. The null
        // check keeps an already running rotation from restarting at each step.
        if (ivLoading.animation == null) {
            ivLoading.startAnimation(rotateAnimation)
        }
    }

    private fun stopLoadingAnim() {
        ivLoading.clearAnimation()
    }
}
