package com.zenvevel.common.util

import android.app.Activity
import com.zenvevel.common.widget.CameraTextureView

/**
 * A plain stand-in for the camera, a device that this host does not have: it opens no camera, so
 * the preview stays empty and no picture is ever taken or handed to the callback.
 */
class CameraHelper(
    private val activity: Activity,
    private val textureView: CameraTextureView,
    private val callback: OnSaveImageCallback
) {
    interface OnSaveImageCallback {
        /** A taken picture as JPEG bytes, with the sensor's orientation in degrees. */
        fun onSave(bytes: ByteArray, cameraSensorOrientation: Int)

        fun onPreviewSizeChange(width: Int, height: Int)
    }

    fun onResume() {}

    fun takePic() {
        ToastUtil.show(activity, "相机不可用")
    }

    fun exchangeCamera() {}

    fun releaseCamera() {}
}
