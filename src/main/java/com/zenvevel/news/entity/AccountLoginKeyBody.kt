/*
 * Holds one integer, self_login_type, as an immutable data-class value.
 */
package com.zenvevel.news.entity

data class AccountLoginKeyBody(val self_login_type: Int)
