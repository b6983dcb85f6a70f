/*
 * Pairs a share type string with an Int picRecourse value.
 */
package com.zenvevel.common.view.entity

data class ShareE(val type: String, val picRecourse: Int) {
}
