/*
 * Shows the change-password form. Submit reads the three fields and hands them to
 * ChangePasswordViewModel, which decides what is shown; the screen closes only when the view model
 * calls the passed callback.
 */
package com.solvezo.gold.ui.mine.security

import com.solvezo.base.base.activity.BaseActivity
import com.solvezo.base.extension.clickNoRepeat
import com.solvezo.gold.R
import com.solvezo.gold.databinding.ActivityChangePasswordBinding

class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding, ChangePasswordViewModel>() {

    override fun getViewModelClass() = ChangePasswordViewModel::class.java

    override fun createBinding(): ActivityChangePasswordBinding {
        return ActivityChangePasswordBinding.inflate(layoutInflater)
    }

    override fun statusBarColorRes(): Int = com.solvezo.base.R.color.base_surface

    override fun initView() {
        binding.toolbar.tvToolbarTitle.text = getString(R.string.security_change_password)
        binding.toolbar.ivBack.clickNoRepeat { finish() }
        binding.btnSubmit.clickNoRepeat {
            // Null text becomes empty and surrounding spaces are trimmed, so " ab12cd " is
            // validated as "ab12cd".
            val current = binding.etCurrentPassword.text?.toString().orEmpty().trim()
            val newPassword = binding.etNewPassword.text?.toString().orEmpty().trim()
            val confirmPassword = binding.etConfirmPassword.text?.toString().orEmpty().trim()
            viewModel.submitChangePassword(current, newPassword, confirmPassword) { finish() }
        }
    }
}
