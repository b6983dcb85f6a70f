/*
 * Paged holder pairing count and pageCount with a generic list payload.
 */
package com.zenvevel.common.base

data class DataListExt3<T>(val count: Int, val pageCount: Int, val list: T)
