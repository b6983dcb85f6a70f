/*
 * Pairs a display name and an integer icon with a no-argument callback stored as onClick.
 */
package com.zenvevel.news.entity

data class MineItem(
    val name: String, val icon: Int,
    val onClick: () -> Unit
)
