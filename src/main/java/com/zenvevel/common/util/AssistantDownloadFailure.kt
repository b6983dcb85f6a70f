/*
 * Turns a failed assistant download into a user-facing message and a flag for whether an upgrade
 * offer fits. from passes an HttpException's status code and a peeked error body to fromResponse.
 * Any other throwable gets a fixed network message with no upgrade. fromResponse reads a server
 * detail from JSON and checks it against quota markers before falling back to status-based text.
 */
package com.zenvevel.common.util

import retrofit2.HttpException
import org.json.JSONObject

data class AssistantDownloadFailure(
    val message: String,
    val canUpgrade: Boolean
) {
    companion object {
        fun from(error: Throwable): AssistantDownloadFailure {
            return when (error) {
                is HttpException -> {
                    // Peek at up to 16 KiB of the error body without consuming it
                    val body = runCatching {
                        // clone() copies only what request() has already buffered, so at most 16
                        // KiB is read. Any failure, or a missing response or body, yields "".
                        val source = error.response()?.errorBody()?.source()
                        source?.request(16 * 1024L)
                        source?.buffer?.clone()?.readUtf8() ?: ""
                    }.getOrDefault("")

                    fromResponse(error.code(), body)
                }
                else -> AssistantDownloadFailure("下载失败，请检查网络后重试", false)
            }
        }

        fun fromResponse(status: Int, body: String): AssistantDownloadFailure {
            // An empty or non-JSON body throws here and becomes "", so the status-based messages
            // below take over. "message" is used only when "detail" is missing or blank.
            val detail = runCatching {
                val json = JSONObject(body)
                json.optString("detail").ifBlank { json.optString("message") }
            }.getOrDefault("")

            val safeDetail = detail.take(300)
            // The upgrade flag needs both status 403 and a marker. Markers are also searched in
            // the raw body, so {"code":"quota_exceeded"} with no detail still sets it.
            val canUpgrade = status == 403 && QUOTA_CODE_MARKERS.any { marker ->
                safeDetail.contains(marker, ignoreCase = true) ||
                    body.contains(marker, ignoreCase = true)
            }

            if (canUpgrade) {
                return AssistantDownloadFailure("下载次数不足，可升级会员后再试", true)
            }

            return AssistantDownloadFailure(
                when {
                    // Any server detail, cut to 300 characters, takes precedence over the
                    // status-based text.
                    safeDetail.isNotBlank() -> safeDetail
                    status == 401 -> "登录已失效，请重新登录"
                    status == 403 -> "文件下载权限受限"
                    status == 404 -> "文件不存在或已失效"
                    status == 502 || status == 503 -> "下载服务暂不可用，请稍后重试"
                    else -> "下载失败，请稍后重试"
                },
                false
            )
        }

        private val QUOTA_CODE_MARKERS = listOf(
            "次数不足", "次数用完", "次数用尽", "次数已用完", "次数已经用完", "次数已达", "次数上限",
            "额度不足", "额度用完", "额度已用完", "额度已耗尽", "额度上限",
            "超出下载次数", "超出预览次数", "会员权限不足", "需要会员", "需开通会员",
            "请升级会员", "仅限会员", "仅会员", "会员专享",
            "membership_required", "plan_required", "subscription_required",
            "vip_required", "premium_required", "download_limit", "preview_limit",
            "quota_exceeded", "quota_exhausted", "insufficient_quota",
            "quota limit", "quota exceeded", "quota exhausted", "quota reached",
            "quota has been", "quota remaining", "quota depleted", "quota not enough",
            "download limit", "preview limit", "membership required", "plan required",
            "subscription required", "vip required", "insufficient quota"
        )
    }
}
