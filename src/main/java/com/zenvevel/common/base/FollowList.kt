/*
 * Generic holder that carries its payload in the followList field.
 */
package com.zenvevel.common.base

data class FollowList<T>(val followList: T)
