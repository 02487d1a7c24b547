package com.solvezo.gold.data.entity

/**
 * One bottom bar tab: its title and the icon resources for the normal and selected states.
 */
data class BottomBarEntity(
    val title: String,
    val localNormalRes: Int,
    val localSelectRes: Int,
    val isSelect: Boolean = false
)
