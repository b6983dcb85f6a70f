/*
 * Parses a share link into a ShareDetailRoute holding kind, id, optional docId and companyId, a
 * numeric type and an environment. It returns null for any link that fails the checks.
 */
package com.zenvevel.news.main.mvp.ui.assistant

import java.net.URI
import java.net.URLDecoder

data class ShareDetailRoute(
    val kind: String,
    val id: String,
    val docId: String,
    val companyId: String,
    val type: Int,
    val environment: String
) {
    companion object {
        fun parse(value: String?): ShareDetailRoute? {
            // A malformed URI or percent escape throws, and the catch below turns that into null.
            return try {
                val uri = URI(value ?: "")
                // Only a fixed scheme, matched ignoring case, with a fixed host and path, is
                // accepted. The link must also have no explicit port, user info or fragment.
                if (!uri.scheme.equals("jijiantong", true) ||
                    uri.host != "share.example" ||
                    uri.path != "/share" ||
                    uri.port != -1 ||
                    uri.userInfo != null ||
                    uri.fragment != null
                ) return null
                val pairList = (uri.rawQuery ?: "").split(*charArrayOf()).map {
                    val parts = it.split(*charArrayOf(), limit = 2)
                    URLDecoder.decode(parts[0].replace("+", ""), "UTF-8") to
                        URLDecoder.decode(parts.getOrElse(1) { "" }.replace("+", ""), "UTF-8")
                }
                // toMap keeps the last value of a repeated name, so the size comparison with
                // pairList below rejects links that repeat a parameter.
                val pairs = pairList.toMap()
                val kind = pairs["kind"].orEmpty()
                val id = pairs[""].orEmpty()
                // A missing or non-numeric type becomes 0. Performance links pass only with type 5
                // to 11, so type=12 or type=x returns null.
                val type = pairs["type"]?.toIntOrNull() ?: 0
                val environment = pairs["env"].orEmpty()
                val numericKind = kind in setOf("key_project", "article", "video", "report", "performance")
                // 参数名重复、值含控制字符等均视为非法链接
                if (pairList.size != pairs.size || environment !in setOf("dev", "prod") ||
                    kind !in setOf("key_project", "approval", "", "", "supplies", "article", "video", "report", "performance") ||
                    id.isBlank() || id.length > 2048 || pairs.values.any { v -> v.any { it.code < 0x20 || it.code == 0x7f } } ||
                    (numericKind && !id.matches(Regex(""))) ||
                    (kind in setOf("article", "video", "report", "performance") && (id.toIntOrNull() ?: 0) <= 0) ||
                    (kind == "performance" && type !in 5..11)
                ) return null
                ShareDetailRoute(kind, id, pairs["docId"].orEmpty(), pairs["companyId"].orEmpty(), type, environment)
            } catch (e: Exception) { null }
        }
    }
}
