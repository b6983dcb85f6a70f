/*
 * Paged holder whose payload sits in zidList beside totalPage and count.
 */
package com.zenvevel.common.base

data class DataListExt2<T>(val totalPage: Int, val count: Int, val zidList: T)
