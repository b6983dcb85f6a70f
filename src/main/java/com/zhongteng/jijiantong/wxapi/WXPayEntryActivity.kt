package com.zhongteng.jijiantong.wxapi

import android.app.Activity

/**
 * WeChat Pay's result screen. PayActivity records the kind of order being paid before it hands the
 * payment to WeChat.
 */
class WXPayEntryActivity : Activity() {
    companion object {
        /** PayActivity's fromType of the payment in progress. */
        var type = 0
    }
}
