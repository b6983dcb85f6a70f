/*
 * Identifies report attachment MIME types from file content. mimeFor reads the leading bytes to
 * tell PDF, legacy Office and ZIP containers apart. For ZIPs it opens the archive to find the
 * OOXML part that names the format, while officeMime maps a link's extension to a type.
 */
package com.zenvevel.news.report.mvp.ui.activity

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.Locale
import java.util.zip.ZipFile

internal object ReportAttachment {
    const val PDF = "application/pdf"
    private const val DOC = "application/msword"
    private const val DOCX =
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
    private const val XLS = "application/vnd.ms-excel"
    private const val XLSX =
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
    private const val PPT = "application/vnd.ms-powerpoint"
    private const val PPTX =
        "application/vnd.openxmlformats-officedocument.presentationml.presentation"
    private val officeTypes = mapOf(
        "xls" to XLS, "xlsx" to XLSX, "doc" to DOC,
        "docx" to DOCX, "ppt" to PPT, "pptx" to PPTX
    )

    /**
     * Strips fragment, query and directories, then lowercases the part after the last dot, e.g.
     * "/a/Report.XLSX?v=2#p" gives "xlsx"; no dot gives "".
     */
    private fun extension(locator: String): String =
        locator.substringBefore('#').substringBefore('?')
            .substringAfterLast('/').substringAfterLast('.', "")
            .lowercase(Locale.ROOT)

    fun officeMime(locator: String): String? = officeTypes[extension(locator)]

    /** Detects the MIME type from the file's signature; legacy Office types also need a matching extension. */
    fun mimeFor(file: File, locator: String = file.name): String? {
        if (!file.isFile || file.length() < 8L) return null
        return try {
            val zipped = RandomAccessFile(file, "r").use {
                // The 8-byte minimum above keeps the indexing below in range; ISO-8859-1 maps each
                // byte to one char for the prefix test.
                val header = ByteArray(minOf(1_024L, it.length()).toInt()).also(it::readFully)
                val text = String(header, Charsets.ISO_8859_1)
                when {
                    text.startsWith("%PDF-") -> {
                        // A PDF must also contain %%EOF within its last 4 KiB; the return leaves
                        // the use block, which still closes the file.
                        val tail = ByteArray(minOf(4_096L, it.length()).toInt())
                        it.seek(it.length() - tail.size)
                        it.readFully(tail)
                        return PDF.takeIf { String(tail, Charsets.ISO_8859_1).contains("%%EOF") }
                    }
                    header[0] == 0xD0.toByte() && header[1] == 0xCF.toByte() &&
                        header[2] == 0x11.toByte() && header[3] == 0xE0.toByte() -> {
                        // The compound-file signature is shared by .xls, .doc and .ppt, so the
                        // extension picks the type.
                        return officeMime(locator).takeIf { it == XLS || it == DOC || it == PPT }
                    }
                    else -> header[0] == 0x50.toByte() && header[1] == 0x4B.toByte()
                }
            }
            if (!zipped) return null
            // A ZIP qualifies only with [Content_Types].xml plus a workbook, document or
            // presentation part, checked in that order.
            ZipFile(file).use { zip ->
                when {
                    zip.getEntry("[Content_Types].xml") == null -> null
                    zip.getEntry("xl/workbook.xml") != null -> XLSX
                    zip.getEntry("word/document.xml") != null -> DOCX
                    zip.getEntry("ppt/presentation.xml") != null -> PPTX
                    else -> null
                }
            }
        } catch (e: IOException) {
            // Read failures, including malformed ZIPs, mean no detected type.
            null
        }
    }
}
