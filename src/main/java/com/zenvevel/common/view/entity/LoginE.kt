/*
 * Holds one account's profile and login data as a Serializable data class, with a derived display
 * name built from the nickname or account name by getName and exposed again through the name
 * property.
 */
package com.zenvevel.common.view.entity

import com.zenvevel.common.util.defaultValue
import java.io.Serializable

/**
 * Fields declared var can be changed on a held instance while the val fields stay fixed;
 * account_ca defaults to 2, regist to null and ts_delta to 0 when not passed.
 */
data class LoginE(
    val account: String,
    var account_birth_day: String,
    val account_id: Int,
    var account_job: String,
    var account_live_at: String,
    var account_location: String,
    val account_location_lat: String,
    val account_location_lng: String,
    var account_mail: String,
    val account_mail_verification: Int,
    var account_name: String,
    var account_nick_name: String,
    val account_password: String,
    var account_pic: String,
    var account_pic_url: String,
    var account_background_pic_url: String,
    val account_register_apple_token: String,
    var account_register_qq_token: String,
    val account_register_time: String,
    val account_phone_time: Long,
    val account_register_type: Int,
    var account_register_wx_token: String? = null,
    var account_register_wx_unionid: String? = null,
    var account_self_authentication: String,
    var account_self_desc: String,
    val account_status: Int,
    val account_type: Int,
    var gender: Int,
    val identity_card_num: String,
    val identity_card_pic: String,
    val phone_num: String,
    val staff_status: Int,
    val account_ca: Int = 2,
    val userid: String,
    var account_be_fan_count: Int,
    val account_publish_count: Int,
    val account_fan_count: Int,
    val account_prise_count: Int,
    val qr_code: String,
    val qr_code_file: String,

    val regist: Int? = null,
    val ts_delta: Long = 0L,    //时间戳差值
) : Serializable {

    // Nickname, falling back to the account name; truncated to 10 chars with an ellipsis
    fun getName(): String {
        // Only an empty nickname falls back, so one made of spaces is kept as it is; the fallback
        // goes through defaultValue with "" as its second argument.
        var name = if (account_nick_name.isEmpty()) defaultValue(account_name, "") else account_nick_name
        // A 12-character name such as "abcdefghijkl" becomes "abcdefghij…", while one of exactly
        // 10 characters stays whole.
        name = if (name.length > 10) name.substring(0, 10) + "…" else name

        return name
    }

    /** The shown name, as [getName]; callers read it under this name. */
    val name: String
        /**
         * The JvmName keeps this getter from clashing with the explicit getName() on the JVM, and
         * each read builds the name again.
         */
        @JvmName("name") get() = getName()
}
