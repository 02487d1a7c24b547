package com.solvezo.gold.ui.mine.about

import com.solvezo.base.base.vm.BaseViewModel

/**
 * @title: AboutViewModel
 */
class AboutViewModel : BaseViewModel() {
    /**
     * Fixed text, not read from the installed package's version info.
     */
    val versionName: String = "1.0.0"
}
