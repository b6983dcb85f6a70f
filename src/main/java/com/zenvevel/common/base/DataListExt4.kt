/*
 * Holder pairing a count with a generic list payload, without page fields.
 */
package com.zenvevel.common.base

data class DataListExt4<T>(val count: Int, val list: T)
