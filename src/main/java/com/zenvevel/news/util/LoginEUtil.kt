/*
 * Keeps the device-stored fan count in step after a follow change: each method reads the LoginE
 * saved under "user", moves account_be_fan_count by one and saves the whole record back under the
 * same key.
 */
package com.zenvevel.news.util

import android.content.Context

import com.zenvevel.common.view.entity.LoginE
import com.jess.arms.utils.DataHelper

/**
 ** 进行用户粉丝信息修改
 */
class LoginEUtil {
    companion object {
        fun lessFocusCount(context: Context) {
            val loginE = DataHelper.getDeviceData<LoginE>(context, "user")
            // With no saved record, nothing is read, changed or written.
            if (loginE != null) {
                // The count never drops below zero; at 0 the record is still saved back unchanged.
                if (loginE.account_be_fan_count != 0)
                    loginE.account_be_fan_count = loginE.account_be_fan_count - 1
                DataHelper.saveDeviceData(context, "user", loginE)
            }
        }

        fun addFocusCount(context: Context) {
            val loginE = DataHelper.getDeviceData<LoginE>(context, "user")
            if (loginE != null) {
                loginE.account_be_fan_count = loginE.account_be_fan_count + 1
                DataHelper.saveDeviceData(context, "user", loginE)
            }
        }
    }
}
