/*
 * Answers account checks from device storage: login from whether a LoginE exists under "user", VIP
 * status from the integer "GradeVip", and phone presence from the string "phone_num".
 */
package com.zenvevel.news.util

import android.content.Context

import com.zenvevel.common.view.entity.LoginE
import com.jess.arms.utils.DataHelper

/**
 * 个人权限控制
 */
class MyPermissionUtil {
    companion object {
        /**
         * 未登陆
         */
        fun isNotLand(context: Context): Boolean {
            return DataHelper.getDeviceData<LoginE>(context, "user") == null
        }

        /**
         * 是否是vip会员
         */
        fun isVip(context: Context): Boolean {
            // Only the stored value 1 counts as VIP.
            return DataHelper.getIntergerSF(context, "GradeVip") == 1
        }

        /**
         *是否有手机号
         * */
        fun havePhone(context: Context): Boolean {
            // A missing, empty or whitespace-only number counts as no phone.
            return !DataHelper.getStringSF(context, "phone_num").isNullOrBlank()
        }
    }
}
