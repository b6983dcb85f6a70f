package com.zenvevel.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import com.zenvevel.common.config.AppFileDirManager
import java.io.File
import java.io.FileOutputStream

object BitmapUtils {
    fun rotate(bitmap: Bitmap, degrees: Float): Bitmap =
        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees) }, true)

    /** Flipped left to right. */
    fun mirror(bitmap: Bitmap): Bitmap =
        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postScale(-1f, 1f) }, true)

    /**
     * Writes the bitmap as a JPEG into the app's picture folder and hands its path and name to
     * onSuccess, or the error to onFail; with recycle the bitmap is recycled afterwards.
     */
    fun savePic(context: Context, bitmap: Bitmap, recycle: Boolean, onSuccess: (String, String) -> Unit, onFail: (Throwable) -> Unit) {
        try {
            val dir = File(AppFileDirManager.getImageSaveDir(context)).apply { mkdirs() }
            val name = "IMG_${System.currentTimeMillis()}.jpg"
            val file = File(dir, name)
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            if (recycle) bitmap.recycle()
            onSuccess(file.absolutePath, name)
        } catch (e: Exception) {
            onFail(e)
        }
    }
}
