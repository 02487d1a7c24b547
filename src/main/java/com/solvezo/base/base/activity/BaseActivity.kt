/*
 * Generic activity base that builds the ViewModel and data binding, sets the content view, styles
 * the system bars, then calls the initView, initObserver and initData hooks in that order.
 * Subclasses supply the ViewModel class and the binding. When the ViewModel is a BaseViewModel,
 * its toast messages are shown automatically. A loading dialog is created on first use and
 * dismissed on destroy.
 */
package com.solvezo.base.base.activity

import android.content.res.Configuration
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.solvezo.base.R
import com.solvezo.base.base.createViewModel
import com.solvezo.base.base.vm.BaseViewModel
import com.solvezo.base.utils.NoNetworkToastHelper
import com.solvezo.base.view.LoadingMainDialog

abstract class BaseActivity<VB : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {
    protected lateinit var binding: VB
    protected lateinit var viewModel: VM
        private set

    private var mLoadingMainDialog: LoadingMainDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is created before createBinding runs, so a subclass's createBinding may
        // already use viewModel.
        viewModel = initViewModel()
        binding = createBinding()
        // Making the activity the lifecycle owner lets LiveData bound in the layout update the
        // views.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        initImmersionBar()
        // This check also runs in onResume, so a fresh launch triggers it twice: once here and
        // once on the first resume.
        if (enableNoNetworkToastOnEnter()) {
            NoNetworkToastHelper.onPageEnter()
        }
        initView()
        initObserver()
        initData()
    }

    protected open fun initViewModel(): VM {
        return createViewModel(getViewModelClass(), getViewModelFactory())
    }

    protected open fun getViewModelFactory(): ViewModelProvider.Factory? = null


    protected abstract fun getViewModelClass(): Class<VM>

    protected abstract fun createBinding(): VB

    protected open fun initView() {}

    protected open fun initData() {}

    protected open fun initObserver() {
        // 子类可覆盖
        // 当 ViewModel 继承自 BaseViewModel 时，自动弹出 toast 消息
        if (viewModel is BaseViewModel) {
            val baseViewModel = viewModel as BaseViewModel
            // This observer has an empty body, so it keeps loading active but shows nothing;
            // showDialogMain is never called from here.
            baseViewModel.loading.observe(this) { }
            // Null or blank messages are skipped, so clearing the toast value does not show an
            // empty toast.
            baseViewModel.toast.observe(this) { message ->
                if (!message.isNullOrBlank()) {
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (enableNoNetworkToastOnEnter()) {
            NoNetworkToastHelper.onPageEnter()
        }
    }

    protected open fun enableNoNetworkToastOnEnter(): Boolean = true

    protected open fun isImmersionBarEnabled(): Boolean = true

    protected open fun statusBarColorRes(): Int = R.color.base_status_bar

    /**
     * Dark status-bar icons are used outside night mode, e.g. a light theme gives dark icons.
     */
    protected open fun statusBarDarkFont(): Boolean = !isNightTheme()

    protected open fun initImmersionBar() {
        if (!isImmersionBarEnabled()) return
        // runCatching discards any ImmersionBar failure, so the page still opens without the bar
        // styling.
        runCatching {
            ImmersionBar.with(this)
                .statusBarColor(statusBarColorRes())
                .statusBarDarkFont(statusBarDarkFont())
                .navigationBarColor(R.color.base_navigation_bar)
                .fitsSystemWindows(true)
                .init()
        }
    }

    protected open fun isNightTheme(): Boolean {
        // The mask keeps only the night bits; both UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED
        // give false.
        val nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return nightMode == Configuration.UI_MODE_NIGHT_YES
    }

    open fun showDialogMain() {
        try {
            // The dialog is built once and reused on later calls; exceptions from building or
            // showing it are only printed.
            if (mLoadingMainDialog == null) {
                mLoadingMainDialog = LoadingMainDialog(this)
            }
            if (mLoadingMainDialog != null) {
                mLoadingMainDialog!!.show(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun dismissMainDialog() {
        if (mLoadingMainDialog != null) {
            mLoadingMainDialog!!.cancel()
        }
    }

    override fun onDestroy() {
        // A loading dialog still showing would leak its window with this activity.
        dismissMainDialog()
        // binding is lateinit, so this check avoids an exception when onCreate failed before
        // createBinding finished, e.g. if initViewModel threw.
        if (::binding.isInitialized) {
            binding.unbind()
        }
        super.onDestroy()
    }
}
