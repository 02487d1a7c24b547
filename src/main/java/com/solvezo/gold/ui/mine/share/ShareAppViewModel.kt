/*
 * Holds no state and only names a view-model class for ShareAppActivity.
 */
package com.solvezo.gold.ui.mine.share

import com.solvezo.base.base.vm.BaseViewModel

class ShareAppViewModel : BaseViewModel()
