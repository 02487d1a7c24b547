/*
 * Checks change-password input in a fixed order, showing a toast for the first rule that fails and
 * stopping there. When every check passes, the success toast and the caller's callback run inside
 * launch with loading shown.
 */
package com.solvezo.gold.ui.mine.security

import com.solvezo.base.BaseModule
import com.solvezo.base.base.vm.BaseViewModel
import com.solvezo.gold.R

class ChangePasswordViewModel : BaseViewModel() {

    companion object {
        /**
         * Requires 6 to 20 characters from letters, digits and non-word characters or underscore,
         * with at least one letter and one digit: "abc123" passes, while "abcdef" and "12345"
         * fail.
         */
        private val PASSWORD_PATTERN = Regex("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d\\W_]{6,20}$")
    }

    fun submitChangePassword(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String,
        onSuccess: () -> Unit
    ) {
        if (currentPassword.isBlank()) {
            showToast(getString(R.string.security_current_password_empty))
            return
        }
        if (newPassword.isBlank()) {
            showToast(getString(R.string.security_new_password_empty))
            return
        }
        // The format is checked before the confirmation, so an invalid new password is reported
        // even when the confirm field is empty.
        if (!PASSWORD_PATTERN.matches(newPassword)) {
            showToast(getString(R.string.security_new_password_invalid))
            return
        }
        if (confirmPassword.isBlank()) {
            showToast(getString(R.string.security_confirm_password_empty))
            return
        }
        if (newPassword != confirmPassword) {
            showToast(getString(R.string.security_password_not_match))
            return
        }

        // No server call here; the success path runs directly.
        launch(showLoading = true) {
            showToast(getString(R.string.security_change_password_success))
            onSuccess()
        }
    }

    /**
     * Resolves strings through the application context, so the view model keeps no Activity
     * reference.
     */
    private fun getString(resId: Int): String = BaseModule.application.getString(resId)
}
