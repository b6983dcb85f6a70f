/*
 * Receives click callbacks from the one-click login authorization page, parses the JSON payload
 * that describes the control's state, and acts on the event code. One code closes the login page,
 * and another shows a toast when the agreement box is unchecked.
 */
package com.zenvevel.common.config

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMAuthUIControlClickListener
import org.json.JSONException
import org.json.JSONObject

class UMControlClickListener(private val verifyHelper: UMVerifyHelper?) : UMAuthUIControlClickListener {
    override fun onClick(code: String?, context: Context?, jsonString: String?) {

        // A null payload is ignored, and malformed JSON is caught below and ignored as well.
        if (jsonString == null) return

        try {
            //解析json，获取控件当前的状态
            val obj = JSONObject(jsonString)

            when (code) {
                "700000" -> verifyHelper?.quitLoginPage()
                "700001" -> {
                }
                "700002" -> {
                    // If isChecked is missing, no toast is shown; only an explicit false triggers
                    // the warning.
                    if (obj.has("isChecked") && !obj.getBoolean("isChecked")) {
                        ToastUtils.showShort("请先同意协议")
                    }
                }
                "700003" -> {
                    if (obj.has("isChecked")) {
                        obj.getBoolean("isChecked")
                    }
                }
                "700004" -> {
                    if (obj.has("name")) {
                        obj.has("url")
                    }
                }
                else -> {
                }
            }
        } catch (ex: JSONException) {

        }

    }
}
