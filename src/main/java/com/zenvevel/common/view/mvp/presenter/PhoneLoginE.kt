/*
 * Immutable ReLoginE subtype holding the account, password and checked-state fields.
 */
package com.zenvevel.common.view.mvp.presenter

data class PhoneLoginE(val account: String, val pwd: String, val checked: Boolean, val etPassword: String) : ReLoginE()
