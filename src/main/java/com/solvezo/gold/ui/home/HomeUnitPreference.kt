/*
 * Stores the home realtime unit through PaperManager under one key. get maps any stored value
 * other than CNY or USD to CNY, and save ignores other values.
 */
package com.solvezo.gold.ui.home

import com.solvezo.base.db.paper.PaperManager

object HomeUnitPreference {
    private const val KEY = "home_realtime_unit"

    const val CNY = "CNY"
    const val USD = "USD"

    fun get(): String {
        val value = PaperManager.getString(KEY, CNY) ?: ""
        return if (value == CNY || value == USD) value else CNY
    }

    fun save(unit: String) {
        if (unit == CNY || unit == USD) {
            PaperManager.putString(KEY, unit)
        }
    }
}
