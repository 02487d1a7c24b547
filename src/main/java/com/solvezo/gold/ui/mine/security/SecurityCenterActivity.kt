/*
 * Security centre screen. It shows phoneMasked and the emailStatusRes text from
 * SecurityCenterViewModel. The phone and email rows only toast a coming-soon message, the
 * change-password row opens ChangePasswordActivity, and logout is passed on to the view model.
 */
package com.solvezo.gold.ui.mine.security

import android.content.Intent
import android.widget.Toast
import com.solvezo.base.base.activity.BaseActivity
import com.solvezo.base.extension.clickNoRepeat
import com.solvezo.gold.R
import com.solvezo.gold.databinding.ActivitySecurityCenterBinding

class SecurityCenterActivity : BaseActivity<ActivitySecurityCenterBinding, SecurityCenterViewModel>() {

    override fun getViewModelClass() = SecurityCenterViewModel::class.java

    override fun createBinding(): ActivitySecurityCenterBinding {
        return ActivitySecurityCenterBinding.inflate(layoutInflater)
    }

    override fun statusBarColorRes(): Int = com.solvezo.base.R.color.base_surface

    override fun initView() {
        binding.toolbar.tvToolbarTitle.text = getString(R.string.mine_security)
        binding.toolbar.ivBack.clickNoRepeat { finish() }

        binding.tvPhoneValue.text = viewModel.phoneMasked
        // setText takes emailStatusRes as a string resource id, unlike the phone value, which is
        // assigned as text.
        binding.tvEmailValue.setText(viewModel.emailStatusRes)

        binding.layoutPhoneBind.clickNoRepeat { showToast(getString(R.string.page_coming_soon)) }
        binding.layoutEmailBind.clickNoRepeat { showToast(getString(R.string.page_coming_soon)) }
        binding.layoutChangePassword.clickNoRepeat {
            startActivity(Intent(this, ChangePasswordActivity::class.java))
        }
        binding.btnLogout.clickNoRepeat {
            // finish is passed in as the callback, so this screen closes only if logout invokes
            // it.
            viewModel.logout { finish() }
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
