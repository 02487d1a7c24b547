/*
 * Exercises PaperManager writes, reads and defaults, and TokenManager storage on top of the same
 * store.
 */
package com.solvezo.base

import android.app.Application
import com.solvezo.base.db.paper.PaperManager
import com.solvezo.base.network.token.TokenManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeyValueStoreTest {

    @Before
    fun setUp() {
        initBase()
        // Clearing after init stops values from one test leaking into the next.
        PaperManager.clear()
    }

    @Test
    fun storesValuesAndFallsBackToDefaults() {
        PaperManager.putInt("count", 7)
        PaperManager.putString("name", "金")
        assertEquals(7, PaperManager.getInt("count"))
        assertEquals("金", PaperManager.getString("name"))
        assertEquals(true, PaperManager.getBoolean("missing", true))
    }

    @Test
    fun nullStringDeletesTheKey() {
        PaperManager.putString("name", "金")
        // Writing null removes the key, so the getter falls back to the given default.
        PaperManager.putString("name", null)
        assertEquals("默认", PaperManager.getString("name", "默认"))
    }

    @Test
    fun clearTokensRemovesStoredTokens() {
        val tokens = TokenManager()
        tokens.saveTokens("access", "refresh")
        // A fresh TokenManager sees the token, which shows tokens live in the store and not in the
        // instance.
        assertEquals("access", TokenManager().getAccessToken())
        tokens.clearTokens()
        assertNull(tokens.getAccessToken())
        assertNull(tokens.getRefreshToken())
    }
}
