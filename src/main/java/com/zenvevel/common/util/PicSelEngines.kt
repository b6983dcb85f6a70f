package com.zenvevel.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.zenvevel.common.util.permission.PermissionUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import java.io.File
import java.io.FileOutputStream

/** Compresses each picked picture to a JPEG in the cache folder; an unreadable one stays as it is. */
object SelPictureCompressEngine : CompressFileEngine {
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener) {
        source.forEach { uri ->
            val bitmap = try { context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } } catch (e: Exception) { null }
            if (bitmap == null) {
                call.onCallback(uri.toString(), null)
            } else {
                val out = File(context.cacheDir, "compress_${System.nanoTime()}.jpg")
                FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
                call.onCallback(uri.toString(), out.absolutePath)
            }
        }
    }
}

/** Copies a picked picture into the app's own folder, so it can be read after the pick. */
object SelPictureSandboxEngine : UriToFileTransformEngine {
    override fun onUriToFileAsyncTransform(context: Context, srcPath: String, mineType: String, call: OnKeyValueResultCallbackListener?) {
        call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
    }
}

/** The same copy for picked videos. */
object SelVideoSandboxEngine : UriToFileTransformEngine by SelPictureSandboxEngine

/** Once the camera may be used, records a video of at most maxSec seconds. */
class TakeVideoCallback(private val selector: PictureSelector, private val maxSec: Int, private val resultCode: Int,
                        private val context: Context?) : PermissionUtil.PermissionCallBack {
    override fun onGranted() {
        selector.openCamera(SelectMimeType.ofVideo())
            .setRecordVideoMaxSecond(maxSec)
            .setSandboxFileEngine(SelVideoSandboxEngine)
            .forResultActivity(resultCode)
    }

    override fun onFail() {
        ToastUtil.show(context, "没有获取权限，如需继续访问请在设置界面打开相应权限")
    }
}

/** Once the camera may be used, takes a photo, compressed as picked pictures are. */
class TakePhotoCallback(private val selector: PictureSelector, private val resultCode: Int,
                        private val context: Context?) : PermissionUtil.PermissionCallBack {
    override fun onGranted() {
        selector.openCamera(SelectMimeType.ofImage())
            .setCompressEngine(SelPictureCompressEngine)
            .setSandboxFileEngine(SelPictureSandboxEngine)
            .forResultActivity(resultCode)
    }

    override fun onFail() {
        ToastUtil.show(context, "没有获取权限，如需继续访问请在设置界面打开相应权限")
    }
}
