/*
 * Runs a watermark camera: once permissions are granted, a CameraHelper preview and a clock that
 * ticks each second start, and the two buttons switch camera or take a shot. Each saved shot comes
 * back through onSave, where it is turned to portrait, stamped with a snapshot of the overlay
 * layout and stored, and its path is returned as the activity result. onPause stops the clock and
 * the camera, and onResume restarts both once the helper exists.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.zenvevel.common.R
import com.zenvevel.common.util.BitmapUtils
import com.zenvevel.common.util.CameraHelper
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.widget.CameraTextureView
import com.jess.arms.utils.DataHelper

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class WaterCamera2Activity : AppCompatActivity(), View.OnClickListener, PermissionUtil.PermissionCallBack,
    CameraHelper.OnSaveImageCallback {

    private var cameraHelper: CameraHelper? = null
    var timer: RxTimer? = null

    private val permissionsList = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE)


    private var addr: String = ""
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSwitch -> cameraHelper?.exchangeCamera()
            R.id.btnCamera -> cameraHelper?.takePic()
        }
    }

    override fun onSave(bytes: ByteArray, cameraSensorOrientation: Int) {
        runOnUiThread { findViewById<EditText>(R.id.tvAddress).clearFocus() }
        var bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // Only a sensor orientation of 270 passes the image through BitmapUtils.mirror.
        if (cameraSensorOrientation == 270) bitmap = BitmapUtils.mirror(bitmap)
        // Landscape frames are rotated 90 degrees so the saved photo is portrait, e.g. 4000x3000
        // becomes 3000x4000.
        if (bitmap.width > bitmap.height) bitmap = BitmapUtils.rotate(bitmap, 90f)
        bitmap = addWater(bitmap, findViewById<RelativeLayout>(R.id.printer))
        // The first lambda receives the saved path: it recycles the bitmap, asks the media scanner
        // to index the file, and returns the path under "filepath" with RESULT_OK. The second
        // lambda only finishes, so no result is set.
        BitmapUtils.savePic(this, bitmap, false, { filepath: String, _: String ->
            bitmap.recycle()
            val file = File(filepath)
            val uri = Uri.fromFile(file)
            sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            val intent = Intent()
            intent.putExtra("filepath", filepath)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }, { finish() })
    }

    override fun onPreviewSizeChange(width: Int, height: Int) {
        findViewById<CameraTextureView>(R.id.surfaceView).setAspectRation(width, height)
    }

    /**
     * cameraHelper and the button listeners exist only after this runs. Before the grant the
     * buttons do nothing, and onResume skips the camera and the clock.
     */
    override fun onGranted() {
        cameraHelper = CameraHelper(this, findViewById<CameraTextureView>(R.id.surfaceView), this)
        cameraHelper?.onResume()
        startTimer()
        findViewById<Button>(R.id.btnSwitch).setOnClickListener(this)
        findViewById<Button>(R.id.btnCamera).setOnClickListener(this)
    }

    override fun onFail() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_water_camera2)
        requestPermission()
        // The name label is set only when a stored user has a non-empty account_name.
        val user = DataHelper.getDeviceData(baseContext, "user") as LoginE?
        if (user == null || TextUtils.isEmpty(user.account_name)) return
        findViewById<TextView>(R.id.tvName).text = user.account_name
    }

    override fun onResume() {
        super.onResume()
        cameraHelper?.onResume()
        if (cameraHelper != null) startTimer()
    }

    override fun onPause() {
        super.onPause()
        cancelTimer()
        cameraHelper?.releaseCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
    }

    private fun requestPermission() {
        PermissionUtil.requestPermission(this, this, *permissionsList,
            isShowTip = true, tipContent = "水印相机需要获取文件和相机权限，用于拍照水印照片并存储于手机中")
    }

    /**
     * Cancelling first keeps a single clock running, however often this is called.
     */
    private fun startTimer() {
        timer?.cancel()
        timer = RxTimer()
        timer!!.interval(1000) {
            val currentTimeMillis = System.currentTimeMillis()
            val format = SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.CHINA)
            findViewById<TextView>(R.id.tvTime).text = format.format(currentTimeMillis)
        }
    }


    private fun cancelTimer() {
        timer?.cancel()
    }

    /**
     * Scales the overlay snapshot by photo width over screen width, so it takes the same share of
     * the photo as of the preview. It is then drawn on a copy of the photo, centred horizontally
     * and 30 px above the bottom edge. Example: a 1080-wide photo on a 720-wide screen gives 1.5,
     * so a 600x200 overlay becomes 900x300 and is drawn at x = (1080 - 900) / 2 = 90, y = photo
     * height - 300 - 30.
     */
    private fun addWater(bitmap: Bitmap, printer: View): Bitmap {
        var decorateView = getWaterView(printer)
        val previewWidth = bitmap.width
        val screenWidth = DeviceUtil.getScreenWidth(baseContext)  //相机预览区宽度
        val bili = previewWidth * 1.0f / screenWidth
        val pMatrix = Matrix()
        pMatrix.setScale(bili, bili)
        decorateView = Bitmap.createBitmap(decorateView, 0, 0, decorateView.width,
            decorateView.height, pMatrix, true)
        val newb = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.RGB_565)  // 创建一个新的和SRC长度宽度一样的位图
        val cv = Canvas(newb)
        cv.drawBitmap(bitmap, 0f, 0f, null)  // 在 0，0坐标开始画入原图片

        cv.drawBitmap(decorateView, (bitmap.width - decorateView.width) / 2f,
            bitmap.height - decorateView.height - 30f, null) // 在原始图片面板上开始画入添加的图片
        return newb
    }

    /**
     * Renders the overlay view into an ARGB bitmap of its measured size. The view must already be
     * measured, because a zero width or height makes Bitmap.createBitmap throw.
     */
    private fun getWaterView(printer: View): Bitmap {
        val bitmapWidth = printer.measuredWidth
        val bitmapHeight = printer.measuredHeight
        val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        printer.draw(canvas)
        canvas.save()
        return bitmap
    }
}
