/*
 * Launches image and video picking or camera capture through PictureSelector from an Activity or a
 * Fragment, and turns the returned Intent into file paths. Each public overload creates a
 * PictureSelector bound to its host and passes it to a private function that takes an optional
 * Activity and an optional Fragment. That function builds a permission callback. Its onGranted
 * configures the selector and calls forResult(resultCode), and its onFail shows a toast. The host
 * later passes the result to a parseIntent overload, which filters by result code and, in two
 * overloads, by request code. Preview helpers start preview activities, and getRealFilePath maps
 * content: strings to file paths through MediaStore.
 */
package com.zenvevel.common.util

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zenvevel.common.config.GlideEngine
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.view.mvp.ui.activity.PicturePreviewActivity
import com.zenvevel.common.view.mvp.ui.activity.VideoPreviewActivity
import com.jess.arms.integration.AppManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType

/**单一通道资源选择*/
class PicSelUtil {
    /**
     * Every member sits in the companion object, so callers use PicSelUtil.selPicture(...) and the
     * other functions without creating an instance.
     */
    companion object {

        /**
         * Request codes passed to forResult and matched again in parseIntent. The three-argument
         * parseIntent accepts only 2013 (pictures) and 3013 (videos).
         */
        const val RESULT_PICTURE_CODE = 2013
        const val RESULT_PICTURE_PRINTER_CODE = 1013
        const val RESULT_VIDEO_CODE = 3013

        /**选择图片*/
        fun selPicture(aty: Activity, max: Int = 9, min: Int = 1, lineCount: Int = 4, cameraEnable: Boolean = true,
                       enableCrop: Boolean = false, aspect_ratio_x: Int = 0, aspect_ratio_y: Int = 0,
                       showCropTool: Boolean = false, isCircleCrop: Boolean = false,
                       isOriginalImageControl: Boolean = false, resultCode: Int = RESULT_PICTURE_CODE) {
            // This Activity overload has no requestPermission flag, so the private default of true
            // applies and the permission request always runs first. Its aspect ratio defaults to
            // 0:0, while the Fragment overload defaults to 1:1.
            val selector = PictureSelector.create(aty)
            selPicture(
                aty = aty,
                selector = selector,
                max = max,
                min = min,
                lineCount = lineCount,
                cameraEnable = cameraEnable,
                enableCrop = enableCrop,
                aspect_ratio_x = aspect_ratio_x,
                aspect_ratio_y = aspect_ratio_y,
                showCropTool = showCropTool,
                isCircleCrop = isCircleCrop,
                isOriginalImageControl = isOriginalImageControl,
                resultCode = resultCode
            )
        }

        /**选择图片*/
        fun selPicture(fragment: Fragment, max: Int = 9, min: Int = 1, lineCount: Int = 4, cameraEnable: Boolean = true,
                       enableCrop: Boolean = false, aspect_ratio_x: Int = 1, aspect_ratio_y: Int = 1,
                       showCropTool: Boolean = false, isCircleCrop: Boolean = false,
                       isOriginalImageControl: Boolean = false, resultCode: Int = RESULT_PICTURE_CODE,
                       requestPermission: Boolean = true) {
            // Passing requestPermission = false lets a caller that already holds the permission
            // skip PermissionUtil and open the gallery at once.
            val selector = PictureSelector.create(fragment)
            selPicture(
                frg = fragment,
                selector = selector,
                max = max,
                min = min,
                lineCount = lineCount,
                cameraEnable = cameraEnable,
                enableCrop = enableCrop,
                aspect_ratio_x = aspect_ratio_x,
                aspect_ratio_y = aspect_ratio_y,
                showCropTool = showCropTool,
                isCircleCrop = isCircleCrop,
                isOriginalImageControl = isOriginalImageControl,
                resultCode = resultCode,
                requestPermission = requestPermission
            )
        }

        /**选择视频, 默认限制10s-600s*/
        fun selVideo(aty: Activity, minSec: Int = 10, maxSec: Int = 600, max: Int = 4, resultCode: Int = RESULT_VIDEO_CODE) {
            // Only this Activity overload exposes max, the largest number of videos that can be
            // picked, with a default of 4.
            val selector = PictureSelector.create(aty)
            selVideo(
                aty = aty,
                selector = selector,
                minSec = minSec,
                maxSec = maxSec,
                max = max,
                resultCode = resultCode
            )
        }

        /**选择视频, 默认限制10s-600s*/
        fun selVideo(fragment: Fragment, minSec: Int = 10, maxSec: Int = 600, resultCode: Int = RESULT_VIDEO_CODE) {
            // There is no max parameter here, so Fragment callers always get the private default
            // limit of 4 videos.
            val selector = PictureSelector.create(fragment)
            selVideo(
                frg = fragment,
                selector = selector,
                minSec = minSec,
                maxSec = maxSec,
                resultCode = resultCode
            )
        }

        /**拍照*/
        fun takePhoto(aty: Activity, resultCode: Int = RESULT_PICTURE_CODE) {
            // The Activity photo path has no requestPermission flag, so the camera permission is
            // always requested before capture.
            val selector = PictureSelector.create(aty)
            takePhoto(
                aty = aty,
                selector = selector,
                resultCode = resultCode
            )
        }

        /**拍照*/
        fun takePhoto(fragment: Fragment, resultCode: Int = RESULT_PICTURE_CODE, requestPermission: Boolean = true) {
            val selector = PictureSelector.create(fragment)
            takePhoto(
                frg = fragment,
                selector = selector,
                resultCode = resultCode,
                requestPermission = requestPermission
            )
        }

        /**摄像*/
        fun takeVideo(aty: Activity, maxSec: Int = 600, resultCode: Int = RESULT_VIDEO_CODE) {
            // This delegates to the private takeVideo, which passes the selector, maxSec and
            // resultCode to a TakeVideoCallback that serves as the camera-permission callback.
            val selector = PictureSelector.create(aty)
            takeVideo(
                aty = aty,
                selector = selector,
                maxSec = maxSec,
                resultCode = resultCode
            )
        }

        /**摄像*/
        fun takeVideo(fragment: Fragment, maxSec: Int = 600, resultCode: Int = RESULT_VIDEO_CODE) {
            val selector = PictureSelector.create(fragment)
            takeVideo(
                frg = fragment,
                selector = selector,
                maxSec = maxSec,
                resultCode = resultCode
            )
        }

        /**
         * [requestPermission]为false时不请求权限，直接打开图片选择器
         */
        private fun selPicture(aty: Activity? = null, frg: Fragment? = null, selector: PictureSelector,
                               max: Int = 9, min: Int = 1, lineCount: Int = 4, cameraEnable: Boolean = true,
                               enableCrop: Boolean = false, aspect_ratio_x: Int = 1, aspect_ratio_y: Int = 1,
                               showCropTool: Boolean = false, isCircleCrop: Boolean = false,
                               isOriginalImageControl: Boolean = false, resultCode: Int = RESULT_PICTURE_CODE,
                               requestPermission: Boolean = true) {
            // If neither host is given, the function returns silently. The public overloads always
            // pass exactly one host, so this guard only matters for direct internal calls.
            if (aty == null && frg == null) return
            // The Fragment's context wins when a Fragment is given, and requireContext throws if
            // the Fragment is not attached. An Activity supplies its baseContext instead. This
            // context feeds the camera-button check and the failure toast.
            val context = if (frg != null) frg.requireContext() else aty?.baseContext

            // The callback captures the selector and every option. It runs later from
            // PermissionUtil, or at once when permission requests are skipped.
            val callback = object : PermissionUtil.PermissionCallBack {
                override fun onGranted() {
                    // The camera tile appears only when the caller enabled it and
                    // PermissionUtil.showCameraBtn also agrees. The !! relies on the host guard
                    // above.
                    val showCamera = if (cameraEnable) PermissionUtil.showCameraBtn(context!!) else false
                    // The chain limits the gallery to images and to between min and max
                    // selections, in lineCount columns. It loads pages of 30 items and locks the
                    // screen to portrait. It plugs in the Glide, compress and sandbox engines,
                    // then launches the picker. The chosen items return to the host under
                    // resultCode.
                    selector.openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(max)
                        .setMinSelectNum(min)
                        .setImageSpanCount(lineCount)
                        .isPreviewImage(true)   //是否预览
                        .isDisplayCamera(showCamera)
                        .isMaxSelectEnabledMask(true)  //是否在选择达到最大数量时，对不可选中的图片进行蒙层提示
                        .isPageStrategy(true, 30)   //分页模式
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)   //仅竖屏(ORIENTATION_PORTRAIT)和仅横屏(ORIENTATION_LANDSCAPE)
                        .setImageEngine(GlideEngine.createGlideEngine())  //设置图片加载引擎
                        .isOriginalSkipCompress(true)     //内部已针对所有非GIF图片进行压缩
                        .isGif(false)
                        .isOriginalControl(isOriginalImageControl)
                        .isGif(false)
                        .isWebp(false)
                        .isBmp(false)
                        .isSyncCover(false)
                        .isCameraRotateImage(true)
                        .setCompressEngine(SelPictureCompressEngine)
                        .setSandboxFileEngine(SelPictureSandboxEngine)
                        .forResult(resultCode)
                }

                // When permission is refused, nothing is launched and no result comes back. The
                // user only sees a toast saying that permission is missing and can be enabled in
                // settings.
                override fun onFail() {
                    ToastUtil.show(context, "没有获取权限，如需继续访问请在设置界面打开相应权限")
                }
            }

            // Order matters here. The skip flag is checked first and calls onGranted
            // synchronously. After that, the Activity is tried before the Fragment. Casting to
            // FragmentActivity throws ClassCastException for a plain Activity.
            if (!requestPermission) callback.onGranted()
            else if (aty != null) PermissionUtil.requestPicPermission(aty as FragmentActivity, callback)
            else if (frg != null) PermissionUtil.requestPicPermission(frg, callback)
        }

        /**
         * Unlike selPicture, this has no skip flag, so the video permission is always requested
         * before the gallery opens.
         */
        private fun selVideo(aty: Activity? = null, frg: Fragment? = null, selector: PictureSelector,
                             minSec: Int = 10, maxSec: Int = 600, max: Int = 4, resultCode: Int = RESULT_VIDEO_CODE) {
            if (aty == null && frg == null) return
            val context = if (frg != null) frg.requireContext() else aty?.baseContext
            val callback = object : PermissionUtil.PermissionCallBack {
                override fun onGranted() {
                    // The camera tile is hidden, so videos can only be picked from storage,
                    // between 1 and max of them, in 4 columns. Recording and gallery filtering
                    // share the same bounds. With the defaults 10 and 600, videos under 10 s or
                    // over 600 s are not offered.
                    selector.openGallery(SelectMimeType.ofVideo())
                        .isPreviewVideo(true)
                        .setImageEngine(GlideEngine.createGlideEngine())  //设置图片加载引擎
                        .isDisplayCamera(false)
                        .setMaxVideoSelectNum(max)  //视频最大选择数量，不需要和maxSelectNum一致、mimeType为video时有效
                        .setMinVideoSelectNum(1)   //mimeType为video时有效
                        .setImageSpanCount(4)
                        .setRecordVideoMaxSecond(maxSec)
                        .setFilterVideoMaxSecond(maxSec)
                        .setRecordVideoMinSecond(minSec)
                        .setFilterVideoMinSecond(minSec)
                        .isMaxSelectEnabledMask(true)  //是否在选择达到最大数量时，对不可选中的图片进行蒙层提示
                        .isQuickCapture(false)   //拍照连续点击
                        .isPreviewVideo(true)    //是否预览视频
                        .isPreviewFullScreenMode(true)
                        .isEmptyResultReturn(true)
                        .isWithSelectVideoImage(false)  //视频图片是否同时选择
                        .isAutoVideoPlay(true)    //视频预览播放方式
                        .setSandboxFileEngine(SelVideoSandboxEngine)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .forResult(resultCode)
                }

                // The refusal handling matches the picture path: a toast is shown and no result is
                // returned.
                override fun onFail() {
                    ToastUtil.show(context, "没有获取权限，如需继续访问请在设置界面打开相应权限")
                }
            }
            // If both hosts are given, the Activity is used. As in selPicture, a
            // non-FragmentActivity host throws on the cast.
            if (aty != null) PermissionUtil.requestVideoPermission(aty as FragmentActivity, callback)
            else if (frg != null) PermissionUtil.requestVideoPermission(frg, callback)
        }

        /**
         * Video capture needs only the camera permission, requested through requestCamera. There
         * is no flag to skip that request.
         */
        private fun takeVideo(aty: Activity? = null, frg: Fragment? = null, selector: PictureSelector, maxSec: Int = 600,
                              resultCode: Int = RESULT_VIDEO_CODE) {
            if (aty == null && frg == null) return
            val context = if (frg != null) frg.requireContext() else aty?.baseContext
            val callback = TakeVideoCallback(selector, maxSec, resultCode, context)
            if (aty != null) PermissionUtil.requestCamera(aty as FragmentActivity, callback)
            else if (frg != null) PermissionUtil.requestCamera(frg, callback)
        }

        private fun takePhoto(aty: Activity? = null, frg: Fragment? = null, selector: PictureSelector,
                              resultCode: Int = RESULT_PICTURE_CODE, requestPermission: Boolean = true) {
            if (aty == null && frg == null) return
            val context = if (frg != null) frg.requireContext() else aty?.baseContext
            val callback = TakePhotoCallback(selector, resultCode, context)
            // When requestPermission is false, TakePhotoCallback.onGranted runs immediately,
            // exactly as in selPicture. Otherwise the camera permission is requested through the
            // Activity first, then through the Fragment.
            if (!requestPermission) callback.onGranted()
            else if (aty != null) PermissionUtil.requestCamera(aty as FragmentActivity, callback)
            else if (frg != null) PermissionUtil.requestCamera(frg, callback)
        }

        /**
         * The context argument is used only to call startActivity. The Intent is built from
         * AppManager's current activity, and the !! throws if no activity is tracked. index picks
         * the image shown first, and base64 is optional.
         */
        fun previewPic(context: Context, index: Int, data: ArrayList<String>, base64: ArrayList<String>? = null) {
            context.startActivity(PicturePreviewActivity.newIntent(AppManager.getAppManager().currentActivity!!, data, index, base64))
        }

        /**
         * A single path is shown as a one-item list starting at index 0.
         */
        fun previewPic(context: Context, data: String) {
            previewPic(context, 0, arrayListOf(data))
        }

        fun previewVideo(context: Activity, path: String) {
            context.startActivity(VideoPreviewActivity.Intent(context, path))
        }

        fun previewVideo(context: Fragment, path: String) {
            // A detached Fragment has a null context, so the call does nothing instead of
            // throwing.
            context.context?.let {
                context.startActivity(VideoPreviewActivity.Intent(it, path))
            }
        }

        /**
         * 解析返回数据，可解析图片、视频
         * @param requestCode 当前请求代码，与[customerRequestCode]比较
         * @param resultCode 当前结果代码，限制[Activity.RESULT_OK]
         * @param data 当前返回的Intent
         * @param customerRequestCode 自定义请求代码
         */
        fun parseIntent(requestCode: Int, resultCode: Int, data: Intent?, customerRequestCode: Int = RESULT_PICTURE_CODE): List<String>? = if (data != null && resultCode == Activity.RESULT_OK && requestCode == customerRequestCode) {
            // This returns null unless data is present, the result is RESULT_OK and requestCode
            // equals customerRequestCode. Otherwise it returns a list, which may be empty.
            val paths = arrayListOf<String>()
            PictureSelector.obtainSelectorList(data).forEach {
                // A compressed copy's path is preferred when the item is marked compressed.
                // Otherwise the original path is used, which getRealFilePath can convert if it is
                // a content: string.
                if (it.isCompressed) paths.add(it.compressPath)
                else paths.add(it.path)
            }
            paths
        } else null

        /**
         * 解析返回数据，可解析图片、视频
         * @param requestCode 当前请求代码，与指定[RESULT_PICTURE_CODE]、[RESULT_VIDEO_CODE]比较
         * @param resultCode 当前结果代码，限制[Activity.RESULT_OK]
         * @param data 当前返回的Intent
         */
        fun parseIntent(requestCode: Int, resultCode: Int, data: Intent?): List<String>? = if (data != null
            && resultCode == Activity.RESULT_OK
            && (requestCode == RESULT_PICTURE_CODE || requestCode == RESULT_VIDEO_CODE)) {
            // Either built-in code is accepted. For example, RESULT_OK with requestCode 3013
            // yields paths, while 1013 yields null.
            val paths = arrayListOf<String>()
            PictureSelector.obtainSelectorList(data).forEach {
                if (it.isCompressed) paths.add(it.compressPath)
                else paths.add(it.path)
            }
            paths
        } else null

        /**
         * 解析返回数据，可解析图片、视频
         * @param resultCode 当前结果代码，限制[Activity.RESULT_OK]
         * @param data 当前返回的Intent
         */
        fun parseIntent(resultCode: Int, data: Intent?): List<String>? = if (data != null
            && resultCode == Activity.RESULT_OK) {
            // The request code is not checked, so any RESULT_OK Intent is parsed. The caller must
            // make sure the result came from this picker.
            val paths = arrayListOf<String>()
            PictureSelector.obtainSelectorList(data).forEach {
                if (it.isCompressed) paths.add(it.compressPath)
                else paths.add(it.path)
            }
            paths
        } else null

        /**
         * 获取真实文件路径，过滤content头
         * @param path 可能以content头开始
         */
        fun getRealFilePath(context: Context, path: String): String {
            // Any string without the content: prefix is returned unchanged. For example, a plain
            // path such as /sdcard/a.jpg comes straight back.
            if (!path.startsWith("content:")) return path
            var data: String? = null
            val uri = Uri.parse(path)//获取URi
            val scheme = uri.scheme
            if (scheme == null)
                data = uri.path
            else if (ContentResolver.SCHEME_FILE == scheme) {
                data = uri.path
            } else if (ContentResolver.SCHEME_CONTENT == scheme) {
                // The query asks MediaStore for the DATA column of the URI, with no selection,
                // arguments or sort order.
                val cursor: Cursor? = context.contentResolver.query(
                    uri, arrayOf(MediaStore.Images.ImageColumns.DATA),
                    null, null, null
                )
                if (null != cursor) {
                    // Only the first row is read. An empty cursor leaves data as null.
                    if (cursor.moveToFirst()) {
                        val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                        // getColumnIndex returns -1 when the column is absent, so the read is
                        // skipped.
                        if (index > -1)
                            data = cursor.getString(index)
                    }
                    // The cursor is closed on every non-null path, whether or not a row was read.
                    cursor.close()
                }
            }
            // If the query returned null, found no row or had no DATA column, the original
            // content: string is returned unchanged.
            return data ?: path
        }
    }
}
