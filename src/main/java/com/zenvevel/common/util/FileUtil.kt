/*
 * Static file helpers for the app: they map file extensions to MIME types and open a file through
 * a chooser, build and check paths under the app's internal and external files directories, format
 * byte counts, name camera output files, save a bitmap as PNG on a worker thread and convert
 * between image files, Base64 and bitmaps. The URL-based path helpers reduce a URL to its last
 * segment with getFileName and resolve it against getFileParent. As a result, getFileFromUrl,
 * hasFile(context, url) and getFilePathByUrl all point at the same location for the same URL. The
 * object holds no mutable state.
 */
package com.zenvevel.common.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64

import androidx.core.content.FileProvider

import com.zenvevel.common.config.AppFileDirManager
import com.zenvevel.common.view.layer.DialogUtil

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtil {
    /**
     * Receives the outcome of savePhoto; both methods are called on the saving worker thread, not
     * on the caller's thread.
     */
    interface SaveResultCallback {
        fun onSavedSuccess()
        fun onSavedFailed()
    }

    /**
     * MIME types returned by getFileType; DATA_TYPE_ALL is the fallback for any unrecognised
     * extension.
     */
    private const val DATA_TYPE_ALL = "*/*"
    private const val DATA_TYPE_APK = "application/vnd.android.package-archive"
    private const val DATA_TYPE_AUDIO = "audio/*"
    private const val DATA_TYPE_CHM = "application/x-chm"
    const val DATA_TYPE_EXCEL = "application/vnd.ms-excel"
    private const val DATA_TYPE_HTML = "text/html"
    private const val DATA_TYPE_IMAGE = "image/*"
    const val DATA_TYPE_PDF = "application/pdf"
    private const val DATA_TYPE_PPT = "application/vnd.ms-powerpoint"
    private const val DATA_TYPE_RAR = "application/x-rar"
    private const val DATA_TYPE_TXT = "text/plain"
    const val DATA_TYPE_VIDEO = "video/*"
    const val DATA_TYPE_WORD = "application/msword"
    private const val DATA_TYPE_ZIP = "application/zip"

    private const val FilE_NAME = "jijiantong"
    /**
     * Absolute path of the external storage root, read once when the object is first initialised.
     */
    private val rootFolderPath = Environment.getExternalStorageDirectory().absolutePath

    /**
     * Opens an existing regular file in an app the user picks from a chooser; an empty path, a
     * missing file or a directory is ignored silently.
     */
    fun openFile(context: Context, filePath: String) {
        if (TextUtils.isEmpty(filePath)) {
            return
        }
        val index = filePath.lastIndexOf(".")
        val end = filePath.substring(index + 1).toLowerCase(Locale.CHINA)
        val openFile = File(filePath)
        if (openFile.exists() && openFile.isFile) {
            val intent = Intent("android.intent.action.VIEW")
            intent.addCategory("android.intent.category.DEFAULT")
            // NEW_TASK lets this start an activity from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            var uri: Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", openFile)
            } else {
                uri = Uri.fromFile(openFile)
            }
            intent.setDataAndType(uri, getFileType(end))
            context.startActivity(Intent.createChooser(intent, "选择打开方式"))
        }
    }

    //获取类型
    fun getFileTypeByName(fileName: String, split: String = "."): String {
        // Takes the text after the last separator, or the whole name when there is none, e.g.
        // "report.DOCX" gives "DOCX", which getFileType maps to the Word type.
        val index = fileName.lastIndexOf(split)
        val end = fileName.substring(index + 1)//获取后缀 例如 doc
        return getFileType(end)
    }

    fun getFileType(end: String): String {
        val end2 = if (TextUtils.isEmpty(end)) end else end.toLowerCase()//后缀转小写

        return when (end2) {
            /* 文本文件 */
            "txt" -> DATA_TYPE_TXT
            /* 视频文件 */
            "3gp", "mp4" -> DATA_TYPE_VIDEO
            /* 音频文件 */
            "m4a", "mp3", "mid", "xmf", "ogg", "wav" -> DATA_TYPE_AUDIO
            /* 图像文件 */
            "jpg", "gif", "png", "jpeg", "bmp" -> DATA_TYPE_IMAGE
            /* android安装文件 */
            "apk" -> DATA_TYPE_APK
            /* pdf文件 */
            "pdf" -> DATA_TYPE_PDF
            /* 压缩文件 */
            "zip" -> DATA_TYPE_ZIP
            /* rar文件 */
            "rar" -> DATA_TYPE_RAR
            /* html文件 */
            "html", "htm" -> DATA_TYPE_HTML
            /* word文件 */
            "doc", "docx" -> DATA_TYPE_WORD
             /* excel文件 */
            "xls", "xlsx" -> DATA_TYPE_EXCEL
            /* ppt文件 */
            "ppt", "pptx" -> DATA_TYPE_PPT
            /* chm文件 */
            "chm" -> DATA_TYPE_CHM
            else -> {
                DATA_TYPE_ALL
            }
        }
    }

    fun getFileFromUrl(context: Context, url: String): File {
        return File(getFileParent(context), getFileName(url))
    }

    /**
     * Creates missing parent folders and then the file when no regular file exists at the path; an
     * IOException is only printed, so the caller gets no failure signal.
     */
    fun createFile(file: File) {
        try {
            if (!file.exists() || !file.isFile) {
                if (file.parentFile?.exists() != true) {
                    file.parentFile?.mkdirs()
                }
                file.createNewFile()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    fun getFile(context: Context, url: String): File {
        // Same name as getFileFromUrl, but inside a JiJianTong subfolder of the internal files
        // directory, created on demand.
        val fold = File(getFileParent(context) + File.separator + "JiJianTong")
        if (!fold.exists()) {
            fold.mkdirs()
        }
        return File(fold, getFileName(url))
    }

    fun getAnnexFile(context: Context, fileName: String): File {
        // Uses the app-specific external files directory, so this folder lives outside filesDir,
        // unlike the one used by savePhoto.
        val fold = File(getExternalFileParent(context), FilE_NAME)
        if (!fold.exists()) {
            fold.mkdirs()
        }
        return File(fold, fileName)
    }

    /**
     * Returns the text after the last slash, e.g. "a/b/c.pdf" gives "c.pdf". A URL ending in a
     * slash gives an empty name. An empty URL falls back to the current time in milliseconds.
     */
    fun getFileName(url: String): String {
        if (TextUtils.isEmpty(url)) {
            return System.currentTimeMillis().toString()
        }
        var result = url
        if (url.lastIndexOf("/") != -1) {
            result = url.substring(url.lastIndexOf("/") + 1)
        }
        return result
    }

    fun getFileParent(context: Context): String {
        return context.filesDir.absolutePath
    }

    fun getExternalFileParent(context: Context): String? {
        // An empty type asks for the root of the app-specific external directory; the result is
        // null when that storage is unavailable.
        return context.getExternalFilesDir("")?.absolutePath
    }

    fun hasFile(path: String): Boolean {
        return hasFile(File(path))
    }

    fun hasFile(file: File): Boolean {
        return file.exists() && file.isFile
    }

    fun hasFile(context: Context, url: String): Boolean {
        // Checks the same location that getFileFromUrl returns for this URL.
        val file = File(getFileParent(context), getFileName(url)).absolutePath
        return hasFile(file)
    }

    fun getFilePathByUrl(context: Context, url: String): String? {
        var path: String? = null
        val file = File(getFileParent(context), getFileName(url))
        if (hasFile(file)) {
            path = file.absolutePath
        }
        return path
    }

    /**
     * Picks the largest unit the size reaches, dividing by powers of 1024. For example, 1536 is at
     * least 1024 and below 1048576, so 1536 / 1024 = 1.5 formats as "1.50KB".
     */
    fun formatFileSize(fileS: Long): String {//#.00 自动保持两位小数
        val df = DecimalFormat("#.00")
        var fileSizeString = ""
        if (fileS == 0L) {
            fileSizeString = "0B"
        } else if (fileS < 1024) {
            fileSizeString = df.format(fileS.toDouble()) + "B"
        } else if (fileS < 1048576) {
            fileSizeString = df.format(fileS.toDouble() / 1024) + "KB"
        } else if (fileS < 1073741824) {
            fileSizeString = df.format(fileS.toDouble() / 1048576) + "MB"
        } else {
            fileSizeString = df.format(fileS.toDouble() / 1073741824) + "GB"
        }
        return fileSizeString
    }


    /**
     * 创建拍照图片存放文件
     */
    fun createCameraFile(context: Context): File? {
        // Only the directory is created; the returned JPEG file is not, and two calls within the
        // same second produce the same name.
        try {
            val file = File(AppFileDirManager.getImageSaveDir(context))
            if (!file.exists()) {
                file.mkdirs()
            }
            val fileName = "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                    .format(Date()) + ".jpg"
            return File(file.absolutePath + File.separator + fileName)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }




    /**
     * Writes the bitmap as a PNG at quality 100, named by the current yyyyMMddHHmmss time, into
     * the FilE_NAME folder of filesDir. The write runs on a new thread so the caller is not
     * blocked.
     */
    fun savePhoto(context: Context, bmp: Bitmap, saveResultCallback: SaveResultCallback) {
        if (getSDPath() == null) {
            DialogUtil.showDialog(context, "设备自带的存储不可用")
        } else {
            val thread = Thread(Runnable {
                val appDir = File(getFileParent(context), FilE_NAME)
                if (!appDir.exists()) {
                    // A single mkdir is enough because filesDir, the parent, exists once it has
                    // been queried.
                    appDir.mkdir()
                }

                val format = SimpleDateFormat("yyyyMMddHHmmss")
                val date = Date()
                val fileName = format.format(date) + ".png"
                val file = File(appDir, fileName)

                try {
                    // use closes the stream even if compress or flush throws.
                    FileOutputStream(file).use { fos ->
                        bmp.compress(Bitmap.CompressFormat.PNG, 100, fos)
                        fos.flush()
                    }
                    saveResultCallback.onSavedSuccess()
                } catch (e: FileNotFoundException) {
                    saveResultCallback.onSavedFailed()

                    e.printStackTrace()
                } catch (e: IOException) {
                    saveResultCallback.onSavedFailed()
                    e.printStackTrace()
                }

                // Asks the media scanner to index the file; this runs after the try whether or not
                // the write succeeded.
                val uri = Uri.fromFile(file)
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            })
            thread.start()
        }
    }


    private fun getSDPath(): File? {
        var sdDir: File? = null
        // Only the mounted state, which means readable and writable, returns the root; any other
        // state gives null.
        val sdCardExist = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED//判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory()//获取根目录
        }
        return sdDir
    }

    /**
     * Reads the DATA column of the first row for the URI. Returns null when the cursor is null or
     * empty, or when the column read throws. The cursor is closed once the read has been
     * attempted.
     */
    fun getPath(context: Context, uri: Uri): String? {
        var path: String? = null
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                try {
                    val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    path = cursor.getString(columnIndex)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            cursor.close()
        }
        return path
    }

    @Throws(IOException::class)
    fun imageToBase64(path: String): String {
        // Reads the whole file into memory, so a large file costs its full size in heap; NO_WRAP
        // produces one line with no newlines.
        val buffer = File(path).readBytes()
        return Base64.encodeToString(buffer, Base64.NO_WRAP)
    }

    fun base64ToBitmap(base64: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // A null result comes from invalid Base64, where decode throws and is caught here, or
            // from bytes that are not a decodable image, where decodeByteArray returns null.
            val decode = Base64.decode(base64, Base64.NO_WRAP)

            bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
        } catch (e: Exception) {
            bitmap = null
            e.printStackTrace()
            AppLog.e("解码错误")
        }
        return bitmap
    }

}
