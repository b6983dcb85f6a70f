/*
 * Version request values, all defaulted, so RVersion() gives p_id 37, front_type 4 and page -1.
 */
package com.zenvevel.common.view.request

data class RVersion(
        val p_id: Int = 37,
        val front_type: Int = 4,
        val page: Int = -1
)
