/*
 * Supplies a fragment base that pairs a data-binding view with a view model. The view model is
 * built in onCreate, the binding is inflated in onCreateView and released in onDestroyView, and
 * onViewCreated then runs initView, initObserver and initData in that order. The default observer
 * shows toast messages from a BaseViewModel. Helper methods style the system bars and show or
 * cancel one reusable loading dialog.
 */
package com.solvezo.base.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.solvezo.base.R
import com.solvezo.base.base.createViewModel
import com.solvezo.base.base.vm.BaseViewModel
import com.solvezo.base.utils.NoNetworkToastHelper
import com.solvezo.base.view.LoadingMainDialog

abstract class BaseFragment<VB : ViewDataBinding, VM : ViewModel> : Fragment() {

    private var _binding: VB? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, so code
     * that uses the view must stay inside the view lifecycle.
     */
    protected val binding: VB get() = checkNotNull(_binding)
    protected lateinit var viewModel: VM
        private set

    protected abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): VB

    protected abstract fun getViewModelClass(): Class<VM>

    protected open val viewModelFactory: ViewModelProvider.Factory? = null


    protected open fun statusBarDarkFont(): Boolean {
        return !isNightTheme()
    }


    protected open fun initViewModel(): VM {
        return createViewModel(getViewModelClass(), viewModelFactory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned here, before onCreateView, so the view model is ready by the time initView,
        // initObserver and initData run.
        viewModel = initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = createBinding(inflater, container)
        // Ties binding expressions to the view lifecycle rather than the fragment's, so LiveData
        // bound in layouts stops updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        initData()
    }


    protected open fun initView() = Unit


    /**
     * Overrides should call super to keep toast display; a view model that is not a BaseViewModel
     * gets no observer here, and the observer is removed with the view.
     */
    protected open fun initObserver() {
        (viewModel as? BaseViewModel)?.toast?.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrBlank()) {
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
    }


    protected open fun initData() = Unit


    protected open fun isNightTheme(): Boolean {
        // Masks out the night bits of uiMode; for example, UI_MODE_NIGHT_YES combined with
        // UI_MODE_TYPE_NORMAL masks to UI_MODE_NIGHT_YES and gives true.
        return resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK == android.content.res.Configuration.UI_MODE_NIGHT_YES
    }

    override fun onResume() {
        super.onResume()
        NoNetworkToastHelper.onPageEnter()
    }

    override fun onDestroyView() {
        _binding?.unbind()
        // Dropping the reference lets the old view hierarchy be released while the fragment itself
        // stays alive, for example on the back stack.
        _binding = null
        super.onDestroyView()
    }

    fun changeImmersionBar(statusBarColorRes: Int) {
        try {
            ImmersionBar.with(this, false)
                .run {
                    statusBarColor(statusBarColorRes)
                    // Calls the open statusBarDarkFont method, so by default a light theme gets
                    // dark status bar icons and a night theme gets light ones.
                    statusBarDarkFont(statusBarDarkFont())
                    navigationBarColor(R.color.base_navigation_bar)
                    fitsSystemWindows(true)
                }
                .init()
        } catch (e: Throwable) {
            // Status bar styling failures are ignored.
        }
    }

    private var mLoadingMainDialog: LoadingMainDialog? = null

    /**
     * The dialog is created once and then reused. showY is applied only at that first creation and
     * only when above zero, so the default -1, null, or any value passed on a later call leaves
     * the position unchanged.
     */
    open fun showDialogMain(showY: Int? = -1) {
        try {
            if (mLoadingMainDialog == null) {
                mLoadingMainDialog = LoadingMainDialog(requireActivity())
                showY?.let {
                    if (it > 0) {
                        mLoadingMainDialog?.setPos(it)
                    }
                }
            }
            mLoadingMainDialog?.show(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun dismissMainDialog() {
        mLoadingMainDialog?.cancel()
    }

}
