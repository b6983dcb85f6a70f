/*
 * Gathers static Android helpers for installing APKs, querying packages and connectivity,
 * converting between dp, sp and pixels, building a device identifier, and sizing views and dialog
 * windows. Screen dimensions come from the default display's metrics. The TV helpers scale those
 * dimensions by fixed fractions to get widths, heights and margins, which the view helpers then
 * write into layout parameters. The only shared state is the cached device identifier, which lives
 * in the companion object for the life of the process.
 */
package com.zenvevel.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.core.content.FileProvider
import androidx.core.view.MarginLayoutParamsCompat

import com.blankj.utilcode.util.RomUtils
import com.zenvevel.common.util.uniquelyId.ImeiUtil
import com.zenvevel.common.util.uniquelyId.MacUtil

import java.io.File

class DeviceUtil {

    companion object {

        /**
         * 安装APK
         */
        fun installApk(context: Context, apk: File, applicationId: String) {
            // Files that are missing, are directories, or lack the apk extension are ignored, with
            // no error and no intent.
            if (apk.exists() && apk.isFile && apk.extension == "apk") {
                val intent = Intent(Intent.ACTION_VIEW).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) //  grant permission,Read URI Permission

                    intent.setDataAndType(
                        FileProvider.getUriForFile(context, "$applicationId.fileprovider", apk),
                        "application/vnd.android.package-archive"
                    )
                } else {
                    intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                }

                context.startActivity(intent)

            }

        }

        /**
         * 是否安装了指定应用
         */
        fun hasInstallApp(context: Context, pkg: String): Boolean {
            var packageInfo: PackageInfo? = null

            // A missing package surfaces as NameNotFoundException, which maps to false; flags 0
            // asks for no extra package details.
            try {
                packageInfo = context.packageManager.getPackageInfo(pkg, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                packageInfo = null
            }

            return packageInfo != null
        }

        /**
         * Whether the screen is in landscape
         *
         * @param context context
         * @return is landscape
         */
        fun isLandscape(context: Context): Boolean {
            return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        }

        /**
         * Whether the screen is in portrait
         *
         * @param context context
         * @return is portrait
         */
        fun isPortrait(context: Context): Boolean {
            return context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        }

        /**
         * Get screen height
         *
         * @param context context
         * @return screen height
         */
        fun getScreenHeight(context: Context): Int {
            return getDisplayMetrics(context).heightPixels
        }

        /**
         * Get screen width
         *
         * @param context context
         * @return screen width
         */
        fun getScreenWidth(context: Context): Int {
            return getDisplayMetrics(context).widthPixels
        }

        fun isPad(context: Context): Boolean {
            // Kotlin's infix and binds tighter than the comparison, so the size bits are masked
            // first: large (3) and xlarge (4) count as a pad, while normal (2) does not.
            return context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
        }

        /***
         * Dp to Pixel
         *
         * @param dp dp
         * @return pixel
         */
        fun dpToPixel(context: Context, dp: Float): Float {
            // densityDpi over the 160 baseline gives the scale, so at 480 dpi 10 dp becomes 30 px.
            return dp * (getDisplayMetrics(context).densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
        }

        /**
         * Pixels to Dp
         *
         * @param px pixels
         * @return dp
         */
        fun pixelsToDp(context: Context, px: Int): Float {
            // Inverse of dpToPixel: at 480 dpi, 90 px becomes 30 dp.
            return px / (getDisplayMetrics(context).densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
        }

        fun spToPx(context: Context, spValue: Float): Int {
            val fontScale = context.resources.displayMetrics.scaledDensity
            // Adding 0.5 before truncating rounds to the nearest pixel, so with scaledDensity 2.0,
            // 14.25 sp gives 28.5 + 0.5 and becomes 29.
            return (spValue * fontScale + 0.5f).toInt()
        }

        private fun getDisplayMetrics(context: Context): DisplayMetrics {
            val dm = DisplayMetrics()
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(dm)
            return dm
        }

        fun measureTextHeight(paint: Paint): Float {
            val fontMetrics = paint.fontMetrics

            // Ascent is negative and descent positive. For ascent -28 and descent 7 this returns
            // 35.
            return kotlin.math.abs(fontMetrics.ascent) + fontMetrics.descent
        }

        /**
         * 判断网络是否已连接
         */
        fun isNetworkConnected(context: Context): Boolean {
            val mConnectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val mNetworkInfo = mConnectivityManager?.activeNetworkInfo
            // A null manager and the absence of an active network both count as disconnected.
            return mNetworkInfo != null && mNetworkInfo.isConnected
        }

        /**
         * Cache for getDeviceUUID, shared by all callers; once it is non-blank it is returned
         * without being rebuilt.
         */
        private var deviceId: String? = null

        /**
         * Android设备唯一ID，生成后缓存
         *
         * @param context context
         * @return Android设备唯一ID
         */
        @SuppressLint("HardwareIds")
        fun getDeviceUUID(context: Context): String {
            // A null or blank cache triggers a rebuild of the form
            // android_id_<id>_board_<board>_imei_<imei>_mac_<mac>. On OPPO ROMs the id and mac
            // parts are fixed to oppo, and a null IMEI or MAC becomes an empty segment.
            if (deviceId.isNullOrBlank()) {
                val androidId = if (RomUtils.isOppo()) "oppo" else Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                val board = Build.BOARD
                val comp = "android_id_" + androidId + "_board_" + board
                val imei = ImeiUtil.getImei(context) ?: ""
                val mac = if (RomUtils.isOppo()) "oppo" else MacUtil.getMacAddress(context) ?: ""
                deviceId = "${comp}_imei_${imei}_mac_$mac"
                return deviceId ?: ""
            } else {
                return deviceId ?: ""
            }

        }

        /**
         * 使用LayoutParams 设置
         * *
         */
        fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
            // Views whose params are not MarginLayoutParams are left untouched; editing the params
            // in place does not schedule a layout pass, hence requestLayout.
            if (v.layoutParams is ViewGroup.MarginLayoutParams) {
                val p: ViewGroup.MarginLayoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
                p.setMargins(l, t, r, b)
                v.requestLayout()
            }
        }

        /**
         * The argument order is height, then width. Reassigning the params makes the view
         * relayout, and views with non-margin params are ignored.
         */
        fun changeSize(v: View, height: Int, width: Int) {
            if (v.layoutParams is ViewGroup.MarginLayoutParams) {
                val p: ViewGroup.MarginLayoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
                p.width = width
                p.height = height
                v.layoutParams = p
            }
        }

        fun getScreenWidthInTV(context: Context): Int {
            // 30% of the screen width, so 1920 px gives 576.
            return getWidthInTV(context, .3f)
        }

        fun getDialogWidthInTV(context: Context): Int {
            // 26.1% of the screen width, truncated, so 1920 px gives 501.
            return getWidthInTV(context, .261f)
        }

        fun getWidthInTV(context: Context, percentage: Float): Int {
            return (percentage * getScreenWidth(context)).toInt()
        }

        fun getHeightInTV(context: Context, percentage: Float): Int {
            return (percentage * getScreenHeight(context)).toInt()
        }

        fun setMarginsInTV(context: Context, view: View) {
            // The view gets fresh MarginLayoutParams, so fields specific to the old params' type
            // are dropped. Only the old end margin, reused here as the right margin, and the old
            // bottom margin carry over; start and top come from the screen fractions.
            val lp = ViewGroup.MarginLayoutParams(getScreenWidthInTV(context), ViewGroup.LayoutParams.MATCH_PARENT)
            lp.setMargins(
                getMarginStartInTV(context), getMarginTopInTV(context),
                if (view.layoutParams is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginEnd(view.layoutParams as ViewGroup.MarginLayoutParams) else 0,
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            )
            view.layoutParams = lp
        }

        /**
         * When omitted, the start and top margins are computed from the screen at call time. As in
         * setMarginsInTV, the old end and bottom margins are kept and everything else is replaced.
         */
        fun setDialogMarginsInTV(context: Context, view: View, width: Int, height: Int, marginStart: Int = getMarginStartInTV(context), marginTop: Int = getMarginTopInTV(context)) {
            val lp = ViewGroup.MarginLayoutParams(width, height)
            lp.setMargins(
                marginStart, marginTop,
                if (view.layoutParams is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginEnd(view.layoutParams as ViewGroup.MarginLayoutParams) else 0,
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            )
            view.layoutParams = lp
        }

        /**
         * 17.3% of the width, so 1920 px gives 332.
         */
        fun getMarginStartInTV(context: Context, percentage: Float = .173f): Int {
            return getWidthInTV(context, percentage)
        }

        /**
         * 8% of the height, so 1080 px gives 86.
         */
        fun getMarginTopInTV(context: Context, percentage: Float = .08f): Int {
            return getHeightInTV(context, percentage)
        }

        fun setWindowAttributes(context: Context, dialogWindow: Window) {
            // The window fills the width, wraps its content height and sits at the bottom; the
            // size changes take effect only once the attributes are assigned back.
            val lp: WindowManager.LayoutParams = dialogWindow.attributes
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            dialogWindow.setGravity(Gravity.BOTTOM)
            //写入新设置的参数
            dialogWindow.attributes = lp
        }

        fun dpToPixel2(context: Context, dp: Float): Int {
            // Same scale as dpToPixel but truncated to Int, so 10.5 dp at 240 dpi gives 15.75 and
            // becomes 15.
            return (dp * (getDisplayMetrics(context).densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())).toInt()
        }
    }

}
