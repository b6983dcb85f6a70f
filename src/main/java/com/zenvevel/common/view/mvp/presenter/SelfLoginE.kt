/*
 * Immutable ReLoginE subtype with value-based equals, hashCode and copy.
 */
package com.zenvevel.common.view.mvp.presenter

data class SelfLoginE(val key: String, val nickname: String, val pwd: String, val loginType: Int, val picUrl: String, val rememberStatus: Boolean) : ReLoginE()
