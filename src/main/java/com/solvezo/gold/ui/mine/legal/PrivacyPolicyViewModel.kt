/*
 * Empty view model that only fills the base activity's type parameter.
 */
package com.solvezo.gold.ui.mine.legal

import com.solvezo.base.base.vm.BaseViewModel

class PrivacyPolicyViewModel : BaseViewModel()
