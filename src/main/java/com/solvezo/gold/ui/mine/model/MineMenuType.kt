/*
 * Constants identifying each kind of mine menu row, held in MineMenuItem.type.
 */
package com.solvezo.gold.ui.mine.model

enum class MineMenuType {
    PROFILE,
    SECURITY,
    PREFERENCE,
    SHARE,
    PRIVACY,
    AGREEMENT,
    ABOUT,
    CHECK_UPDATE,
}
