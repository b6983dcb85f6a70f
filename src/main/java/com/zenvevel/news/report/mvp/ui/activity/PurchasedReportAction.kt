/*
 * Opens a purchased report link in the attachment preview, attaching a local copy only if one
 * passes content checks. perform vets the link with source, then publishedFile tries the
 * hash-named staged file before FileUtil's copy. valid judges each candidate through
 * ReportAttachment.mimeFor or a CSV heuristic.
 */
package com.zenvevel.news.report.mvp.ui.activity

import android.content.Context
import android.net.Uri
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.mvp.ui.activity.AttachmentPreviewActivity
import com.zenvevel.news.R
import java.io.File
import java.io.FileInputStream
import java.math.BigInteger
import java.security.MessageDigest

internal object PurchasedReportAction {
    /**
     * Inclusive upper size bound of 100 MiB used by valid.
     */
    private const val MAX_SIZE = 100L * 1024L * 1024L

    private fun source(raw: String?): Uri? {
        if (raw.isNullOrBlank()) return null
        val uri = Uri.parse(raw)
        val host = uri.host
        // Only https links with a non-blank host and no user-info survive; null or blank input
        // yields null.
        return uri
            .takeIf {
                it.scheme == "https" && !host.isNullOrBlank() &&
                    it.userInfo == null
            }
    }

    private fun destination(context: Context, url: String): File {
        val hash = MessageDigest.getInstance("SHA-256")
            .digest(url.toByteArray(Charsets.UTF_8))
        // Fixed-width lowercase hex of the SHA-256 digest.
        val digest = BigInteger(1, hash).toString(16).padStart(64, '0')
        return File(File(context.filesDir, "JiJianTong"), "report-$digest")
    }


    private fun publishedFile(context: Context, url: String): File? {
        val staged = destination(context, url)
        if (staged.valid(url)) return staged
        val system = FileUtil.getFile(context, url)
        return runCatching {
            system.takeIf {
                // The fallback counts only inside the staged directory, compared canonically; any
                // error here yields null.
                it.canonicalFile.parentFile == staged.parentFile?.canonicalFile &&
                    it.valid(url)
            }
        }.getOrNull()
    }

    private fun File.valid(url: String): Boolean {
        if (!isFile || length() !in 8..MAX_SIZE) return false
        if (ReportAttachment.mimeFor(this, url) != null) return true

        val locator = source(url)?.lastPathSegment ?: return false
        if (!locator.endsWith(".csv", ignoreCase = true)) return false
        return runCatching {
            FileInputStream(this).use { input ->
                val begin = ByteArray(1024)
                val count = input.read(begin)
                // read returns -1 on an empty stream, hence the clamp; count > 0 is tested first
                // so take never gets a negative value.
                val text = String(begin, 0, count.coerceAtLeast(0), Charsets.UTF_8)
                    .trimStart()
                // Unrecognised files pass only for .csv links whose first KiB has no NUL, no
                // leading '<' and at least one comma, semicolon or newline.
                count > 0 && begin.take(count).none { it == 0.toByte() } &&
                    !text.startsWith("<") &&
                    (',' in text || ';' in text || '\n' in text)
            }
        }.getOrDefault(false)
    }

    fun perform(context: Context, raw: String?, title: String) {
        val uri = source(raw) ?: run {
            ToastUtil.show(context, context.getString(R.string.news_file_lose))
            return
        }
        val url = uri.toString()
        val file = publishedFile(context, url)
        // openPath is null when no valid local copy exists; a bad link instead shows a toast and
        // starts nothing.
        context.startActivity(
            AttachmentPreviewActivity.intent(
                context,
                title.ifBlank { "研报" },
                url,
                uri.lastPathSegment.orEmpty(),
                openPath = file?.path
            )
        )
    }
}
