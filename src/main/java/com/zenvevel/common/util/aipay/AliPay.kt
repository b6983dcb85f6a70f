/*
 * Runs an Alipay SDK payment on a background thread and turns the result into navigation or a
 * toast on the handler's thread. startPay wraps the blocking PayTask.pay call in a Runnable and
 * hands it to ThreadUtil's single-thread pool; the returned string is sent to AliHandler as a
 * SDK_PAY_FLAG message. The handler reads resultStatus through PayResult to pick the outcome. Call
 * removeHandler before discarding the object so late results are dropped.
 */
package com.zenvevel.common.util.aipay

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils

import com.alipay.sdk.app.PayTask
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.setToSelectIndex
import com.zenvevel.common.extension.setTradeType
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.ThreadUtil
import com.zenvevel.common.util.ToastUtil

import java.lang.ref.WeakReference

class AliPay(activity: Activity, private val type: Int = -1) {

    /**
     * The no-argument Handler() binds to the Looper of the constructing thread, so AliPay must be
     * created on a thread with a Looper, and handleMessage runs there.
     */
    private var aliHandler: AliHandler? = AliHandler(activity,type)

    fun startPay(activity: Activity, payInfo:String?) {
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            //调用支付接口，获取支付结果
            val result = alipay.pay(payInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            // After removeHandler the field is null, so a payment that finishes later ends here
            // with its result discarded.
            if (null==aliHandler){
                return@Runnable
            }
            aliHandler?.sendMessage(msg)
        }
        ThreadUtil.createSingleThreadPool(payRunnable)
    }

    /**
     * Order matters: stop the pool first, then purge queued messages, then null the field so any
     * still-running task drops its result.
     */
    fun removeHandler() {
        ThreadUtil.shutDownSingleThreadPool()
        aliHandler?.removeCallbacksAndMessages(null)
        aliHandler=null
    }

    companion object {
        private const val SDK_PAY_FLAG = 1
        private const val SDK_CHECK_FLAG = 2

        private class AliHandler(activity: Activity,private val type:Int):Handler(){

            /**
             * A weak reference keeps queued messages from holding the activity; get() may return
             * null once it is collected.
             */
            private val mActivity: WeakReference<Activity> = WeakReference(activity)

            override fun handleMessage(msg: Message) {
                if (msg.what == SDK_PAY_FLAG) {
                    val result = msg.obj as String
                    val payResult = PayResult(result)
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    AppLog.e("AlipayResult = $resultInfo, status = $resultStatus")

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Type 4 goes to the VIP success route after setting select index 3 and
                        // trade type 1; any other type, including the default -1, opens the order
                        // success screen with TradeType 1.
                        if(type==4){
                            setToSelectIndex(3)
                            setTradeType(1)
                            NavigateUtil.newIntent("/vip/VIP_PAY_SUC").navigation()
                        }else{
                            NavigateUtil.newIntent("/order/OrderSucceedActivity")
                                .putExtra("TradeType", 1)?.navigation(mActivity.get())
                        }
                    } else {
                        // "8000"代表还在等待支付结果确认，其余视为支付失败
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtil.show(mActivity.get(), "等待确认")
                        } else {
                            ToastUtil.show(mActivity.get(), "支付失败")
                        }
                    }
                }
            }
        }
    }
}
