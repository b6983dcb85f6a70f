/*
 * Classifies a downloaded attachment as PDF, Word, Excel (xlsx or xls) or CSV by reading its
 * bytes, and builds a file name whose extension matches that type. detect reads the first kilobyte
 * once and either returns a type straight from inside the file-reading block or reports that the
 * file looks like a ZIP archive; only then does detectZip reopen the file and inspect the
 * archive's entries. PDFs are accepted up to MAX_DOWNLOAD, while every other type must also fit
 * OFFICE_LIMIT. displayName can take detect's result so the shown name agrees with the content.
 */
package com.zenvevel.common.view.mvp.ui.activity

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.Locale
import java.util.zip.ZipFile
import kotlin.text.Charsets

enum class PreviewAttachmentType(
    val extension: String,
    val mime: String,
    val renderer: String
) {
    PDF("pdf", "application/pdf", "pdf"),
    WORD("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "word"),
    EXCEL("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "sheet"),
    XLS("xls", "application/vnd.ms-excel", "sheet"),
    CSV("csv", "text/csv", "sheet");

    companion object {
        const val MAX_DOWNLOAD = 100L * 1024L * 1024L
        private const val ZIP_EXPANDED_LIMIT = 140L * 1024L * 1024L
        private const val OFFICE_LIMIT = 32L * 1024L * 1024L

        fun detect(file: File, label: String): PreviewAttachmentType? {
            // Empty files, files over MAX_DOWNLOAD and anything that is not a regular file are
            // rejected before the file is opened.
            if (!file.isFile || file.length() < 1L || file.length() > MAX_DOWNLOAD) return null
            return try {
                // The block either leaves detect early with a type or null, or yields true when
                // the ZIP signature matches. The file is still closed on an early return, so
                // detectZip never has it open twice.
                val zip = RandomAccessFile(file, "r").use { raf ->
                    val head = ByteArray(minOf(raf.length(), 1024L).toInt())
                    raf.readFully(head)
                    val text = String(head, Charsets.ISO_8859_1)
                    when {
                        text.startsWith("%PDF-") -> {
                            // For a file shorter than 4096 bytes the tail is the whole file. Only
                            // the end is searched for the trailer, so an early marker followed by
                            // junk is rejected.
                            val tail = ByteArray(minOf(4096L, raf.length()).toInt())
                            raf.seek(raf.length() - tail.size)
                            raf.readFully(tail)
                            return if (String(tail, Charsets.ISO_8859_1).contains("%%EOF")) PDF else null
                        }
                        // This check comes after the PDF branch, so a 50 MB PDF passes but a 50 MB
                        // CSV or Office file is refused.
                        file.length() > OFFICE_LIMIT -> return null
                        head.size >= 8 &&
                            head[0] == 0xD0.toByte() && head[1] == 0xCF.toByte() &&
                            head[2] == 0x11.toByte() && head[3] == 0xE0.toByte() &&
                            label.endsWith(".xls", true) -> return XLS
                        head.size >= 2 &&
                            head[0] == 0x50.toByte() && head[1] == 0x4B.toByte() -> true
                        else -> {
                            // Query and fragment are removed before the extension test, so
                            // "data.csv?v=2" counts as CSV.
                            val safeName = label.substringBefore('?').substringBefore('#')
                                .lowercase(Locale.ROOT)
                            if (!safeName.endsWith(".csv") || text.trimStart().startsWith("<")) return null
                            // A zero byte anywhere in the first kilobyte marks the content as
                            // binary.
                            val controlSafe = head.all { it != 0.toByte() }
                            // This reads as "not control-safe, or none of comma, semicolon and
                            // newline appears", so a one-line value with no separator is rejected.
                            if (!controlSafe || !text.contains(',') && !text.contains(';') && !text.contains('\n')) {
                                return null
                            }
                            return CSV
                        }
                    }
                }
                if (zip) detectZip(file) else null
            } catch (_: IOException) {
                null
            }
        }

        private fun detectZip(file: File): PreviewAttachmentType? {
            return ZipFile(file).use { archive ->
                if (archive.size() > 4096 ||
                    archive.getEntry("[Content_Types].xml") == null
                ) return null
                val entries = archive.entries()
                var expanded = 0L
                while (entries.hasMoreElements()) {
                    val entry = entries.nextElement()
                    val size = entry.size
                    // Subtracting from the limit avoids overflowing the sum. For example, after
                    // 100 MB an entry of 50 MB exceeds the 40 MB left. An unknown size (-1) is
                    // rejected.
                    if (size < 0 || size > ZIP_EXPANDED_LIMIT - expanded) return null
                    expanded += size
                }
                when {
                    // The workbook entry is tested first, so an archive holding both parts is
                    // classed as EXCEL.
                    archive.getEntry("xl/workbook.xml") != null -> EXCEL
                    archive.getEntry("word/document.xml") != null -> WORD
                    else -> null
                }
            }
        }

        fun displayName(raw: String, type: PreviewAttachmentType?): String {
            // Path separators, wildcard characters, quotes, angle brackets, the pipe and control
            // characters become "_". The name is trimmed and cut to 140 characters, and a blank
            // result falls back to a fixed default.
            val safe = raw.substringBefore('?').substringBefore('#')
                .replace(Regex("[\\\\/:*?\"<>|\\x00-\\x1f]"), "_")
                .trim().take(140).ifBlank { "基建通附件" }
            return when {
                type == null -> safe
                safe.endsWith(".${type.extension}", true) -> safe
                // A known but wrong extension is swapped. For example, "report.pdf?x=1" with WORD
                // becomes "report.docx", while "notes" with WORD becomes "notes.docx".
                safe.substringAfterLast('.', "").lowercase(Locale.ROOT) in values().map { it.extension } ->
                    "${safe.substringBeforeLast('.')}.${type.extension}"
                else -> "$safe.${type.extension}"
            }
        }
    }
}
