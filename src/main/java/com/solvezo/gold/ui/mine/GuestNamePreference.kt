/*
 * Reads a guest display name from PaperManager, creating and storing one on first request. Later
 * calls return the stored value.
 */
package com.solvezo.gold.ui.mine

import com.solvezo.base.db.paper.PaperManager
import kotlin.random.Random

/** 游客昵称：首次使用生成「游客000000」，本地持久化。 */
object GuestNamePreference {

    private const val KEY = "mine_guest_name"
    private const val PREFIX = "游客"

    fun getOrCreate(): String {
        val saved = PaperManager.getString(KEY).orEmpty().trim()
        if (saved.isNotEmpty()) return saved
        // Picks a number from 0 to 999999 and pads it to six digits, so 42 becomes "000042". A
        // stored name that is blank after trimming is replaced.
        val random = Random.nextInt(0, 1_000_000).toString().padStart(6, '0')
        val name = "$PREFIX$random"
        PaperManager.putString(KEY, name)
        return name
    }
}
