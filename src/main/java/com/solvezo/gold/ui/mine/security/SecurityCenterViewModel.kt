/*
 * Backs the security screen with fixed phone and email display values and a logout action that
 * clears stored tokens, shows a success toast and then calls the caller's callback.
 */
package com.solvezo.gold.ui.mine.security

import com.solvezo.base.BaseModule
import com.solvezo.base.base.vm.BaseViewModel
import com.solvezo.base.network.token.TokenManager
import com.solvezo.gold.R

class SecurityCenterViewModel : BaseViewModel() {

    private val tokenManager = TokenManager()

    val phoneMasked: String = "138****8888"
    val emailStatusRes: Int = R.string.security_email_unbound

    /**
     * The callback runs only inside the launched block, after tokens are cleared and the toast is
     * shown.
     */
    fun logout(onLoggedOut: () -> Unit) {
        launch {
            tokenManager.clearTokens()
            showToast(getString(R.string.security_logout_success))
            onLoggedOut()
        }
    }

    private fun getString(resId: Int): String {
        return BaseModule.application.getString(resId)
    }
}
