/*
 * Paged result holder: total, pageCount, nullable countColumn and generic list payload.
 */
package com.zenvevel.common.base

data class DataListExt<T>(val total: Int, val pageCount: Int, val countColumn: String? = null, val list: T)
