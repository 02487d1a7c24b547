package com.solvezo.gold.ui.mine.about

import com.solvezo.base.base.vm.BaseViewModel
import com.solvezo.base.utils.UIUtils

/**
 * @title: AboutViewModel
 */
class AboutViewModel : BaseViewModel() {
    /**
     * The installed package's version name.
     */
    val versionName: String = UIUtils.getContext().let { it.packageManager.getPackageInfo(it.packageName, 0).versionName.orEmpty() }
}
