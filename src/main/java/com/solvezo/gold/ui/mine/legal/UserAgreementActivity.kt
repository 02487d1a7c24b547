/*
 * Hosts a screen that sets the toolbar title from app strings and closes itself when the back icon
 * is tapped.
 */
package com.solvezo.gold.ui.mine.legal

import com.solvezo.base.R
import com.solvezo.base.base.activity.BaseActivity
import com.solvezo.base.extension.clickNoRepeat
import com.solvezo.gold.databinding.ActivityUserAgreementBinding

class UserAgreementActivity : BaseActivity<ActivityUserAgreementBinding, UserAgreementViewModel>() {

    override fun getViewModelClass(): Class<UserAgreementViewModel> = UserAgreementViewModel::class.java

    override fun createBinding(): ActivityUserAgreementBinding = ActivityUserAgreementBinding.inflate(layoutInflater)

    override fun statusBarColorRes(): Int = R.color.base_surface

    override fun initView() {
        // The app module's R is spelled out because the imported R is the base module's.
        binding.toolbar.tvToolbarTitle.text = getString(com.solvezo.gold.R.string.mine_user_agreement)
        binding.toolbar.ivBack.clickNoRepeat { finish() }
    }
}
