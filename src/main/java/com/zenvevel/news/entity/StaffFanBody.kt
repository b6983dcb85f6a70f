/*
 * Immutable pair of integer account ids, be_fan_account_id_union and fan_account_id_union.
 */
package com.zenvevel.news.entity

data class StaffFanBody(val be_fan_account_id_union: Int, val fan_account_id_union: Int)
