/*
 * Stores the access and refresh tokens under two fixed PaperManager keys; the members are open so
 * a subclass can change where tokens go.
 */
package com.solvezo.base.network.token

import com.solvezo.base.db.paper.PaperManager

/**
 * 登录凭证管理，令牌保存在 Paper 键值存储中。
 */
open class TokenManager {

    open fun getAccessToken(): String? = PaperManager.getString(KEY_ACCESS_TOKEN)

    open fun getRefreshToken(): String? = PaperManager.getString(KEY_REFRESH_TOKEN)

    /**
     * Both keys are written on every call, so saving a new access token alone still needs the
     * current refresh token passed in.
     */
    open fun saveTokens(accessToken: String?, refreshToken: String?) {
        PaperManager.putString(KEY_ACCESS_TOKEN, accessToken)
        PaperManager.putString(KEY_REFRESH_TOKEN, refreshToken)
    }

    open fun clearTokens() {
        PaperManager.remove(KEY_ACCESS_TOKEN)
        PaperManager.remove(KEY_REFRESH_TOKEN)
    }

    companion object {
        private const val KEY_ACCESS_TOKEN = "token_access"
        private const val KEY_REFRESH_TOKEN = "token_refresh"
    }
}
