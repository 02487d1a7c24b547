/*
 * Base DialogFragment that reads the subclass's generic arguments by reflection: argument 0 is the
 * ViewModel type and argument 1 is the binding type. The layout is inflated through DataBinding
 * only when argument 1 is a concrete ViewDataBinding subclass; otherwise binding stays
 * uninitialized. The ViewModel comes from the host activity's ViewModelProvider. In onStart the
 * window is configured from protected fields, so subclasses must set these before the dialog
 * starts. Gravity picks the enter/exit animation and can override width and height. An IME theme
 * focus listener is registered once per view and removed in onDestroyView.
 */
package com.solvezo.base.base.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.R
import com.gyf.immersionbar.ImmersionBar
import com.solvezo.base.base.vm.BaseViewModel
import com.solvezo.base.extension.screenHeight
import com.solvezo.base.theme.ThemeManager
import java.lang.reflect.ParameterizedType

abstract class BaseDialogFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    DialogFragment() {
    protected lateinit var viewModel: VM
    protected lateinit var binding: DB
    /**
     * When true, onStart lets touches outside the dialog reach the window behind it.
     */
    protected var isOutFocus: Boolean = false
    /**
     * Used only with TOP or BOTTOM gravity, where it selects the RightToLeftDialog animation.
     */
    protected var isRightToLeft = false
    /**
     * When true, onStart makes the decor view dismiss the dialog on finger lift.
     */
    open var mIsStop = false

    abstract fun getLayoutId(): Int
    abstract fun init(savedInstanceState: Bundle?)

    protected val mActivity: Activity
        get() = requireActivity()

    /**
     *
     * @param inflater LayoutInflater
     * @param container ViewGroup?
     * @param savedInstanceState Bundle?
     * @return View
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Works only if the concrete class extends this one directly with concrete type arguments;
        // otherwise genericSuperclass is not a ParameterizedType and the cast throws.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        // Passing ViewDataBinding itself as the argument gives false, so such a subclass inflates
        // plainly and must not touch binding.
        val isDb = ViewDataBinding::class.java != type && ViewDataBinding::class.java.isAssignableFrom(type as Class<*>)
        return if (isDb) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            binding.lifecycleOwner = viewLifecycleOwner
            binding.root
        }else {
            inflater.inflate(getLayoutId(), container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //创建viewModel
        createViewModel()
        //初始化
        init(savedInstanceState)
    }

    /**
     * 创建ViewModel
     */
    private fun createViewModel() {
        // 获取泛型中的 ViewModel 类型
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val tp = type.actualTypeArguments[0]
            // A type argument that is not a plain Class, such as a type variable, falls back to
            // BaseViewModel, which is then cast unchecked to VM.
            val tClass = tp as? Class<BaseViewModel> ?: BaseViewModel::class.java
            // Scoped to the activity, so dialogs of the same ViewModel type share one instance,
            // and it outlives this dialog.
            viewModel = ViewModelProvider(requireActivity())[tClass] as VM
        }
    }

    /**
     * These fields are read in onStart, so changing them after the dialog has started has no
     * effect until the next onStart.
     */
    var mIsCancelable: Boolean = true //设置点外部是否消失 默认true
    protected var marginBottom = 0
    protected var mDimAmount = 0.4F
    protected var mGravity: Int = Gravity.CENTER
    protected var mWidth: Float = 0.8f
    protected var mHeight: Float = 1f
    protected var mRealHeight: Int = 0
    protected var isNeedAnim = true
    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            // FLAG_NOT_TOUCH_MODAL passes outside touches to windows behind, and
            // FLAG_WATCH_OUTSIDE_TOUCH still reports them as ACTION_OUTSIDE.
            if (isOutFocus) {
                dialog.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                )
                dialog.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                )
            }
            val dialogWindow: Window? = dialog.window
            val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
            lp?.dimAmount = mDimAmount
            lp?.gravity = mGravity
            // With BOTTOM gravity, y lifts the window this many pixels above the bottom edge.
            if (marginBottom != 0) {
                lp?.y = marginBottom
            }
            // Exact match only: a combined value such as BOTTOM or CENTER_HORIZONTAL falls into
            // else. START forces full screen height, and TOP and BOTTOM force full width,
            // overwriting any subclass values.
            when (mGravity) {
                Gravity.START -> {
                    mHeight = 1f
                    mRealHeight = screenHeight()
                    if (isNeedAnim) {
                        dialogWindow?.setWindowAnimations(com.solvezo.base.R.style.LeftToRightDialog)
                    }
                }

                Gravity.BOTTOM -> {
                    mWidth = 1f
                    if (isNeedAnim) {
                        if (isRightToLeft) {
                            dialogWindow?.setWindowAnimations(com.solvezo.base.R.style.RightToLeftDialog)
                        } else {
                            dialogWindow?.setWindowAnimations(R.style.Animation_Design_BottomSheetDialog)
                        }
                    }
                }

                Gravity.TOP -> {
                    mWidth = 1f
                    if (isNeedAnim) {
                        if (isRightToLeft) {
                            dialogWindow?.setWindowAnimations(com.solvezo.base.R.style.RightToLeftDialog)
                        } else {
                            dialogWindow?.setWindowAnimations(com.solvezo.base.R.style.SlideTopDialog)
                        }
                    } else {
                        // Only this branch clears the animation when isNeedAnim is false; the
                        // others leave the window default in place.
                        dialogWindow?.setWindowAnimations(0)
                    }
                }

                Gravity.CENTER -> {
                    // 居中时保持窗口默认动画
                }

                else -> {
                    if (isNeedAnim) {
                        //动画
                        dialogWindow?.setWindowAnimations(android.R.style.Animation_Dialog)
                    }
                }
            }
            // For example, 1080 px × 0.8 = 864 px.
            lp?.width = (resources.displayMetrics.widthPixels * mWidth).toInt()
            // mHeight 1 with mRealHeight 0 leaves the height the window already has; mHeight 0.5
            // on a 2400 px screen gives 1200 px.
            if (mHeight == 1f) {
                if (mRealHeight != 0) {
                    lp?.height = mRealHeight //窗口高度为实际高度
                }
            } else {
                lp?.height = (resources.displayMetrics.heightPixels * mHeight).toInt() //窗口高度为屏幕高度的 mHeight 倍
            }
            // The attributes must be written back for the edits to lp to take effect.
            dialogWindow?.attributes = lp
            // Applied now and again whenever an EditText gains focus inside the dialog.
            applyDialogImeTheme(dialogWindow)
            setupDialogImeThemeSync(dialogWindow)
            // Every touch reaching the decor view's listener is consumed, and lifting the finger
            // dismisses the dialog.
            if (mIsStop) {
                dialog.window?.decorView?.setOnTouchListener { _, event ->
                    // 触摸事件传递
                    if (event.action == MotionEvent.ACTION_UP) {
                        // 触摸事件结束
                        dialog.dismiss()
                        true
                    } else {
                        true
                    }
                }
            }
            // Reapplied on each start, so changing mIsCancelable takes effect on the next show.
            isCancelable = mIsCancelable
        }
    }

    private fun applyDialogImeTheme(dialogWindow: Window?) {
        // The dialog window, context and bg_3 are passed to ThemeManager.
        ThemeManager.applyImeTheme(dialogWindow, context, com.solvezo.base.R.color.bg_3)
        val lightBar = ThemeManager.isStatusBarDarkFont(context)
        // Automatic dark-mode detection is off, so navigation icon darkness comes only from
        // ThemeManager.isStatusBarDarkFont.
        ImmersionBar.with(this, false)
            .autoStatusBarDarkModeEnable(false)
            .autoNavigationBarDarkModeEnable(false)
            .navigationBarColor(com.solvezo.base.R.color.bg_3)
            .navigationBarDarkIcon(lightBar)
            .init()
    }

    private var imeGlobalFocusListener: ViewTreeObserver.OnGlobalFocusChangeListener? = null

    private fun setupDialogImeThemeSync(dialogWindow: Window?) {
        val window = dialogWindow ?: return
        window.decorView ?: return
        // onStart runs on every restart, and this guard keeps a single listener per view.
        if (imeGlobalFocusListener != null) return

        imeGlobalFocusListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, newFocus ->
            if (newFocus is EditText) {
                applyDialogImeTheme(window)
            }
        }

        window.decorView.viewTreeObserver.addOnGlobalFocusChangeListener(imeGlobalFocusListener!!)
    }

    override fun onDestroyView() {
        imeGlobalFocusListener?.let {
            // Removed from the current decor view, and the field is cleared so the next view
            // registers afresh.
            dialog?.window?.decorView?.viewTreeObserver?.removeOnGlobalFocusChangeListener(it)
        }
        imeGlobalFocusListener = null
        super.onDestroyView()
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        // A destroyed manager cannot commit, so the call silently does nothing.
        if (manager.isDestroyed) {
            return
        }
        try {
            // An added instance is removed at once before being shown again. Exceptions from either
            // step are only printed.
            if (isAdded) {
                //如果已经添加，则先移除
                manager.beginTransaction().remove(this).commitNow()
            }
            super.showNow(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var onDismissListener: DialogInterface.OnDismissListener? = null

    /**
     * The external listener runs after the fragment's own dismissal handling; only one is kept,
     * and each set replaces the last.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        onDismissListener = listener
    }

    /**
     * The binding is unbound on detach rather than in onDestroyView.
     */
    override fun onDetach() {
        super.onDetach()
        // 未使用 DataBinding 布局时 binding 不会被初始化
        if (::binding.isInitialized) {
            binding.unbind()
        }
    }
}
