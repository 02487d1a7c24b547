/*
 * Checks the change-password form's validation and the logout button under Robolectric, reading
 * results from toasts and from whether the activity is finishing.
 */
package com.solvezo.gold.ui.mine

import android.view.View
import android.widget.EditText
import com.solvezo.base.network.token.TokenManager
import com.solvezo.gold.R
import com.solvezo.gold.ui.market.settle
import com.solvezo.gold.ui.mine.security.ChangePasswordActivity
import com.solvezo.gold.ui.mine.security.SecurityCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SecurityTest {

    @Test
    fun changePasswordRefusesWeakAndAcceptsGood() {
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        // Fills the same current password and puts the candidate into both new and confirm fields,
        // so only the candidate decides the outcome.
        fun submit(password: String) {
            activity.requireViewById<EditText>(R.id.etCurrentPassword).setText("old123")
            activity.requireViewById<EditText>(R.id.etNewPassword).setText(password)
            activity.requireViewById<EditText>(R.id.etConfirmPassword).setText(password)
            activity.requireViewById<View>(R.id.btnSubmit).performClick()
            settle(600)
        }
        // A letters-only password is refused and the screen stays open; one mixing letters and
        // digits passes and the screen closes.
        submit("abcdef")
        assertEquals(activity.getString(R.string.security_new_password_invalid), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        submit("abc123")
        assertEquals(activity.getString(R.string.security_change_password_success), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun logoutClearsStoredTokens() {
        // A separate TokenManager, so the check relies on the screen clearing the same stored
        // tokens this one reads.
        val tokens = TokenManager()
        tokens.saveTokens("access", "refresh")
        val activity = Robolectric.buildActivity(SecurityCenterActivity::class.java).setup().get()
        // After logout both tokens must be gone and the screen must close.
        activity.requireViewById<View>(R.id.btnLogout).performClick()
        settle(300)
        assertNull(tokens.getAccessToken())
        assertNull(tokens.getRefreshToken())
        assertTrue(activity.isFinishing)
    }
}
