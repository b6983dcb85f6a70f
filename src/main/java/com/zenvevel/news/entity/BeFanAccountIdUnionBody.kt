/*
 * Wraps one Int field, be_fan_account_id_union, as a data class.
 */
package com.zenvevel.news.entity

data class BeFanAccountIdUnionBody(
        val be_fan_account_id_union: Int
)
