/*
 * Builds the fixed, ordered list of profile menu entries that MineFragment displays.
 */
package com.solvezo.gold.ui.mine

import com.solvezo.base.base.vm.BaseViewModel
import com.solvezo.gold.R
import com.solvezo.gold.ui.mine.model.MineMenuItem
import com.solvezo.gold.ui.mine.model.MineMenuType

class MineViewModel : BaseViewModel() {

    /**
     * Each entry pairs a MineMenuType, which MineFragment uses to route clicks, with a title and
     * an icon. ABOUT and CHECK_UPDATE pass a version label as the fourth argument, while
     * PREFERENCE passes null there plus true as a fifth argument.
     */
    fun menuItems(appName: String): List<MineMenuItem> = listOf(
        MineMenuItem(MineMenuType.PREFERENCE, R.string.mine_preference, R.mipmap.ic_mine_preference, null, true),
        MineMenuItem(MineMenuType.PRIVACY, R.string.mine_privacy, R.mipmap.ic_mine_privacy),
        MineMenuItem(MineMenuType.AGREEMENT, R.string.mine_user_agreement, R.mipmap.ic_mine_agreement),
        MineMenuItem(MineMenuType.ABOUT, R.string.mine_about, R.mipmap.ic_mine_about, "V1.0.0"),
        MineMenuItem(MineMenuType.CHECK_UPDATE, R.string.mine_check_update, R.mipmap.ic_mine_update, "V1.0.0"),
    )
}
