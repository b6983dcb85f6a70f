package com.zenvevel.common.config

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * The app's own folders on external storage (the internal files folder where there is none).
 */
object AppFileDirManager {

    /** Where taken and saved pictures go. */
    fun getImageSaveDir(context: Context): String {
        val root = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(context.filesDir, "pictures")
        return root.absolutePath
    }
}
