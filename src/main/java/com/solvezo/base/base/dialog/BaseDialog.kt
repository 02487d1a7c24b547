/*
 * Base DialogFragment that builds its ViewModel in onCreate, inflates the subclass's binding in
 * onCreateView, runs the setup hooks in onViewCreated, sizes the window in onStart and unbinds in
 * onDestroyView. Because viewModel is assigned before any view exists, initView, initObserver and
 * initData can all use it. The binding is valid only between onCreateView and onDestroyView.
 */
package com.solvezo.base.base.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvezo.base.base.createViewModel
import com.solvezo.base.base.vm.BaseViewModel

/**
 * Dialog 基类（模式：createBinding + createViewModel）
 *
 * 约定：
 * - 默认透明背景、宽度为 85%
 *
 * 子类实现：
 * - createBinding(inflater, container)
 * - viewModelClass（Class<VM>），用于 createViewModel
 */
abstract class BaseDialog<VB : ViewDataBinding, VM : ViewModel> : DialogFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView, where it is cleared.
     */
    private var _binding: VB? = null

    /**
     * Uses !!, so reading it before onCreateView or after onDestroyView throws
     * NullPointerException.
     */
    protected val binding: VB
        get() = _binding!!

    /**
     * Assigned in onCreate, so it is ready before onCreateDialog and all view callbacks.
     */
    protected lateinit var viewModel: VM

    // ==================== 子类实现点 ====================

    /** 子类只负责创建 Binding */
    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /** ViewModel Class */
    protected abstract val viewModelClass: Class<VM>

    /** ViewModel Factory（可选） */
    protected open val viewModelFactory: ViewModelProvider.Factory? = null

    /** 是否点击外部关闭（默认允许，子类可覆写 false） */
    protected open val isCancelableOutside: Boolean = true

    /** 宽度比例（默认 0.85） */
    protected open fun dialogWidthRatio(): Float = 0.85f

    /**
     * Called from onViewCreated in the order initView, initObserver, initData.
     */
    protected open fun initView() {}
    protected open fun initData() {}

    /**
     * 默认实现走 createViewModel 工具；
     * 子类也可覆写使用 KTX viewModels / 自己的 ViewModelProvider。
     */
    protected open fun initViewModel(): VM =
        createViewModel(viewModelClass, viewModelFactory)


    // ==================== 生命周期（无需扩展可不覆写） ====================

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // super must run first so the fragment is in its created state before the ViewModel is
        // requested.
        super.onCreate(savedInstanceState)
        // 在 onCreate 初始化 ViewModel
        viewModel = initViewModel()
    }

    /**
     * Drops the title bar and clears the window background, so only the binding root's own
     * background is drawn.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = createBinding(inflater, container)
        // Tying the binding to viewLifecycleOwner stops LiveData in the layout from updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // DialogFragment applies this to the back key as well as to taps outside, so false blocks
        // both.
        isCancelable = isCancelableOutside

        initView()
        initObserver()
        initData()
    }

    override fun onStart() {
        super.onStart()
        // Width is a share of screen width, for example 1080 px × 0.85 = 918 px, and height wraps
        // the content; running in onStart means the window already exists.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * dialogWidthRatio()).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    // ==================== 通用观察点（可扩展） ====================

    protected open fun initObserver() {
        // Only BaseViewModel exposes error; the observer is registered on the view lifecycle but
        // does nothing.
        if (viewModel is BaseViewModel) {
            (viewModel as BaseViewModel).error.observe(viewLifecycleOwner) {
                // 默认不处理错误信息，子类可覆写
            }
        }
    }

    override fun onDestroyView() {
        // Unbind before dropping the reference so the binding releases its listeners.
        _binding?.unbind()
        _binding = null
        super.onDestroyView()
    }
}
