/*
 * Routes token results to callbacks set by the caller. On success, code 600000 hands the token to
 * onTokenBack and 600001 fires onStartPage. On failure, 700000 fires onFinishPage, while any other
 * code goes to onGetPhoneField and is logged. A callback that is left unset is skipped.
 */
package com.zenvevel.common.config

import com.blankj.utilcode.util.LogUtils
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet

class UMVerifyTokenResultListener : UMTokenResultListener {

    var onTokenBack: ((String) -> Unit)? = null
    var onStartPage: (() -> Unit)? = null
    var onFinishPage: (() -> Unit)? = null
    var onGetPhoneField: ((UMTokenRet) -> Unit)? = null

    override fun onTokenFailed(json: String?) {
        val retJson = UMTokenRet.fromJson(json)
        if(retJson.code == "700000")
            onFinishPage?.invoke()
        else {
            onGetPhoneField?.invoke(retJson)
            LogUtils.e(json ?: "")
        }
    }

    override fun onTokenSuccess(json: String?) {
        try {
            val retJson = UMTokenRet.fromJson(json)

            when (retJson?.code) {
                "600000" -> {
                    // A success result without a token calls nothing.
                    retJson.token?.run {
                        onTokenBack?.invoke(this)
                    }
                }
                "600001" -> {
                    onStartPage?.invoke()
                }
            }
        } catch (ex: Exception) {
            // Any exception thrown while parsing or handling a success result is printed and not
            // rethrown.
            ex.printStackTrace()
        }
    }
}
