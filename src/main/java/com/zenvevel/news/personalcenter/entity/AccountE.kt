/*
 * Holds one account's profile, contact details, sign-up tokens and status codes as a single
 * immutable value, with no behaviour of its own. Codes such as status, type and gender are plain
 * Ints, and map coordinates are Strings.
 */
package com.zenvevel.news.personalcenter.entity

/**
 * Every property is non-null and has no default, so each of the 30 values must be supplied.
 * Equality, hashing and copy() are generated from all of them, so two instances differing only in
 * password or token are unequal.
 */
data class AccountE(

        val account: String,

        val account_birth_day: String,

        val account_id: Int,

        val account_job: String,

        val account_live_at: String,

        val account_location: String,

        val account_location_lat: String,

        val account_location_lng: String,

        val account_mail: String,

        val account_mail_verification: Int,

        val account_name: String,

        val account_nick_name: String,

        val account_password: String,

        val account_phone_time: Int,

        val account_pic: String,

        val account_register_apple_token: String,

        val account_register_qq_token: String,

        val account_register_time: String,

        val account_register_type: Int,

        val account_register_wx_token: String,

        val account_self_authentication: String,

        val account_self_desc: String,

        val account_status: Int,

        val account_type: Int,

        val gender: Int,

        val identity_card_num: String,

        val identity_card_pic: String,

        val phone_num: String,

        val pic_url: String,

        val staff_status: Int)
