package com.zenvevel.common.view.entity

/**
 * The organisation that the signed-in account belongs to.
 */
data class PermissionNode(val organ_id: Int = 0)
