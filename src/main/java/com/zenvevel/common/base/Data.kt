/*
 * Generic holder that carries a single payload in its data field.
 */
package com.zenvevel.common.base

data class Data<T>(val data: T)
