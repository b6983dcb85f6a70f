/*
 * Turns an error from a request chain into user feedback. A composite error is reduced to its
 * first inner exception. A not-logged-in error clears the stored credentials and opens the login
 * page. Every other error becomes a toast whose text is chosen by exception type and, for HTTP
 * errors, by status code. Unrecognised errors show the exception's own message when it has one.
 */
package com.zenvevel.common.config

import android.content.Context
import android.net.ParseException
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvevel.common.R
import com.zenvevel.common.base.UnLoginException
import com.zenvevel.common.util.ToastUtil
import com.google.gson.JsonParseException
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils
import io.reactivex.exceptions.CompositeException
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener
import org.json.JSONException
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ResponseErrorListenerImpl :ResponseErrorListener{

    override fun handleResponseError(context: Context?, t:Throwable?) {
        if (t == null)
            return
        var throwable: Throwable = t
        // Only the first inner exception is classified; the rest are dropped.
        if (throwable is CompositeException) {
            if (!throwable.exceptions.isNullOrEmpty()) {
                throwable = throwable.exceptions[0]
            }
        }

        if (throwable is UnLoginException) {
            login(context)
            return
        }

        val errRes = when (throwable) {
            is UnknownHostException -> {
                // A null context can't be checked for connectivity, so it falls back to the plain
                // host message.
                if (context == null || DeviceUtils.hasInternet(context)) {
                    R.string.err_net_host
                } else {
                    R.string.err_net_host_by_net
                }
            }
            is SocketTimeoutException -> R.string.err_timeout
            is HttpException -> {
                when (throwable.code()) {
                    307 -> R.string.err_net_307
                    500 -> R.string.err_net_500
                    403 -> R.string.err_net_403
                    404 -> R.string.err_net_404
                    405 -> R.string.err_net_405
                    else -> R.string.err_net_unknown
                }
            }
            is JsonParseException, is ParseException, is JSONException -> {
                R.string.err_parse_data
            }
            else -> R.string.err_unknown
        }

        // Only the catch-all case shows the raw message. For example, IllegalStateException("token
        // expired") toasts "token expired", while a blank or null message shows the generic
        // string.
        if (errRes == R.string.err_unknown) {
            val msg = throwable.message
            if (!msg.isNullOrBlank()) {
                ToastUtil.show(context, msg)
                return
            }
        }
        ToastUtil.show(context, errRes)
    }

    private fun login(context: Context?) {
        DataHelper.removeSF(context, "phone_num")
        DataHelper.removeSF(context, "accountId")
        DataHelper.removeSF(context, "UserId")
        DataHelper.removeSF(context, "user")
        DataHelper.removeSF(context, "password")
        // By this point the stored values are already removed, and any navigation exception is
        // swallowed. With a context, the debounced NavigateUtil path is used; without one, ARouter
        // is called directly.
        try {
            if (context == null) {
                ARouter.getInstance().build("/common/LoginActivity").navigation()
            } else {
                NavigateUtil.navigation(context, "/common/LoginActivity")
            }
        } catch (e: Exception) {

        }
    }
}
