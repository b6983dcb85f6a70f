/*
 * Classifies API failures and picks the message to show for them.
 */
package com.zenvevel.news.main.widget

import com.zenvevel.common.base.ApiException
import com.zenvevel.common.base.ServerStatus

/** Tells a server-decided order rejection apart from other failures. */
object AssistantOrderFailurePolicy {
    fun definiteRejection(error: Throwable): Boolean {
        val apiError = error as? ApiException ?: return false
        // Only parameter-status errors matching one fixed prefix or one exact text count.
        if (apiError.serverStatus != ServerStatus.ERROR_PARAMAR) return false
        return apiError.msg.startsWith("已有待支付的会员升级订单") ||
            apiError.msg == "请联系主账户进行升级"
    }

    /**
     * A non-blank API message wins; any other message passes only when it equals that exact text.
     */
    fun message(error: Throwable, fallback: String): String =
        (error as? ApiException)?.msg?.takeIf { it.isNotBlank() }
            ?: error.message
            ?.takeIf { it == "请联系主账户进行升级" }
            ?: fallback
}
