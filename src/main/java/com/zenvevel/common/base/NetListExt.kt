/*
 * Paging fields and two item lists of a list-shaped server payload.
 */
package com.zenvevel.common.base

data class NetListExt<T>(
    var total_count: Int,
    var total_pages: Int,
    var pagecount: Int,
    var page: Int,
    var page_size: Int,
    var result: List<T>,
    var list: List<T>
)
