/*
 * Gates features behind runtime permissions. The entry points that take an activity or fragment
 * first check whether every permission is already granted and call onGranted at once if so.
 * Otherwise they choose between an explanation dialog, a dialog leading to the settings page, or a
 * direct RxPermissions request whose answers, buffered into one list, go to
 * PermissionResultConsumer. Preferences keyed by permission name hold the last answer and the
 * refusal time, written by permissionSave and savePermissionRefused and read by refusedRecently
 * and refusedForGood. init must run first, because the 48-hour rule and savePermissionRefused both
 * use mContext.
 */
package com.zenvevel.common.util.permission

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jess.arms.utils.DataHelper
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * Runtime permissions: a request is asked of the system through RxPermissions; a refusal is stored
 * with its time, and a request that needs it (isNeedFortyEight) is not asked again within 48 hours
 * of one. A permission refused for good leads to a prompt that opens the app's settings page.
 */
object PermissionUtil {
    /**
     * 48 * 60 * 60 * 1000 = 172,800,000 ms. It is a Long so it compares directly with
     * currentTimeMillis differences.
     */
    private const val FORTY_EIGHT_HOURS = 48 * 60 * 60 * 1000L
    private val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private val locate = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Stays null until init; while it is null, requestPermission skips the 48-hour check and
     * savePermissionRefused stores nothing.
     */
    var mContext: Context? = null

    interface PermissionCallBack {
        fun onGranted()

        fun onFail()
    }

    fun init(application: Application) {
        mContext = application
    }

    /** Stores when the permission was refused. */
    fun permissionSave(context: Context, name: String) {
        DataHelper.setStringSF(context, "permission_time_$name", System.currentTimeMillis().toString())
    }

    /** Stores the last answer: 0 refused, 1 granted. */
    fun savePermissionRefused(name: String, state: Int) {
        mContext?.let { DataHelper.setIntergerSF(it, "permission_state_$name", state) }
    }

    /**
     * True when any permission has a stored refusal time, a last answer of 0, and that time is
     * under 48 hours old. A refusal stored at T counts at T + 47 h but not at T + 49 h; a missing
     * or unparsable time counts as not recent.
     */
    private fun refusedRecently(context: Context, permissions: Array<out String>) = permissions.any {
        val time = DataHelper.getStringSF(context, "permission_time_$it")?.toLongOrNull() ?: return@any false
        DataHelper.getIntergerSF(context, "permission_state_$it") == 0 &&
                System.currentTimeMillis() - time < FORTY_EIGHT_HOURS
    }

    /**
     * An empty permission list gives true.
     */
    fun checkPermission(context: Context, vararg permissions: String): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /** The camera button of the picture picker shows only while the camera may be used. */
    fun showCameraBtn(context: Context): Boolean = checkPermission(context, Manifest.permission.CAMERA)

    fun requestPermission(rxPermissions: RxPermissions, callBack: PermissionCallBack, vararg permissions: String,
                          isNeedFortyEight: Boolean = false) {
        val context = mContext
        // A recent refusal fails at once, and the system is not asked at all.
        if (isNeedFortyEight && context != null && refusedRecently(context, permissions)) {
            callBack.onFail()
            return
        }
        // requestEach emits one result per permission; buffer collects them into a single list so
        // the consumer judges all answers together. Any error in the stream ends in onFail.
        rxPermissions.requestEach(*permissions).buffer(permissions.size)
            .subscribe(PermissionResultConsumer(callBack)) { callBack.onFail() }
    }

    /**
     * With isShowTip the user first reads tipContent and may decline; with isCustomizeSetPermission
     * a permission refused for good offers the settings page with tip.
     */
    fun requestPermission(activity: FragmentActivity, callBack: PermissionCallBack, vararg permissions: String,
                          isNeedFortyEight: Boolean = false, isShowTip: Boolean = false, tipContent: String = "",
                          isCustomizeSetPermission: Boolean = true, tip: String = "", requestCode: Int = 65535) {
        // Copied once so the closures below and the retry listener share the same array.
        val perms = arrayOf(*permissions)
        if (checkPermission(activity, *perms)) {
            callBack.onGranted()
            return
        }
        // Only onFail is changed; a grant passes straight through to the caller's callback.
        val result = if (!isCustomizeSetPermission) callBack else object : PermissionCallBack {
            override fun onGranted() = callBack.onGranted()

            override fun onFail() {
                // This runs after a request, where a still-denied permission without a rationale
                // is one the system will not prompt for again.
                val refusedForGood = perms.any {
                    !checkPermission(activity, it) && !activity.shouldShowRequestPermissionRationale(it)
                }
                // With a blank tip, a permanent refusal falls back to the plain onFail.
                if (refusedForGood && tip.isNotBlank()) {
                    WindowAskDialog.show(activity.window, tip, null, "去设置", "取消",
                        PermissionSettingsConfirm(activity, requestCode), LocateFailConfirm(callBack))
                } else callBack.onFail()
            }
        }
        // Here the request itself is left to the confirm listener, which gets the wrapped
        // callback, perms and isNeedFortyEight; the cancel listener gets the caller's own
        // callback.
        if (isShowTip && tipContent.isNotBlank()) {
            WindowAskDialog.show(activity.window, tipContent, null, "确定", "取消",
                PermissionActivityRetryConfirm(activity, result, perms, isNeedFortyEight), LocateFailConfirm(callBack))
        } else {
            // Without a tip, the request goes out at once through a fresh RxPermissions bound to
            // the activity.
            requestPermission(RxPermissions(activity), result, *perms, isNeedFortyEight = isNeedFortyEight)
        }
    }

    /**
     * On the JVM a vararg String is a String array, so without this name the overload would clash
     * with the vararg one.
     */
    @JvmName("requestPermissionArray")
    fun requestPermission(activity: FragmentActivity, callBack: PermissionCallBack, permissions: Array<String>,
                          isNeedFortyEight: Boolean, isShowTip: Boolean, tipContent: String,
                          isCustomizeSetPermission: Boolean, tip: String, requestCode: Int) =
        requestPermission(activity, callBack, *permissions, isNeedFortyEight = isNeedFortyEight, isShowTip = isShowTip,
            tipContent = tipContent, isCustomizeSetPermission = isCustomizeSetPermission, tip = tip, requestCode = requestCode)

    /**
     * Asks for both storage permissions directly, with no granted check and no dialog.
     */
    fun requestStorage(rxPermissions: RxPermissions, callBack: PermissionCallBack, isNeedFortyEight: Boolean, requestCode: Int) =
        requestPermission(rxPermissions, callBack, *storage, isNeedFortyEight = isNeedFortyEight)

    fun requestStorage(activity: FragmentActivity, callBack: PermissionCallBack) =
        ask(activity, null, callBack, "需要获取存储权限，用于读取和保存文件", StorageActivityConfirm(activity, callBack, false, 65535), *storage)

    fun requestStorage(fragment: Fragment, callBack: PermissionCallBack) =
        ask(fragment.requireActivity(), fragment, callBack, "需要获取存储权限，用于读取和保存文件",
            StorageFragmentConfirm(fragment, callBack, false, 65535), *storage)

    /**
     * Storage and camera are asked as one request, so the callback sees one answer for all three
     * permissions.
     */
    fun requestStorageAndCamera(rxPermissions: RxPermissions, callBack: PermissionCallBack, isNeedFortyEight: Boolean, requestCode: Int) =
        requestPermission(rxPermissions, callBack, *storage, Manifest.permission.CAMERA, isNeedFortyEight = isNeedFortyEight)

    fun requestCamera(activity: FragmentActivity, callBack: PermissionCallBack) =
        ask(activity, null, callBack, "需要获取相机权限，用于拍照", CameraActivityConfirm(activity, callBack), Manifest.permission.CAMERA)

    fun requestCamera(fragment: Fragment, callBack: PermissionCallBack) =
        ask(fragment.requireActivity(), fragment, callBack, "需要获取相机权限，用于拍照", CameraFragmentConfirm(fragment, callBack),
            Manifest.permission.CAMERA)

    /**
     * The picker asks for the two storage permissions and the camera together, through ask.
     */
    fun requestPicPermission(activity: FragmentActivity, callBack: PermissionCallBack) =
        ask(activity, null, callBack, "需要获取存储与相机权限，用于选择图片或拍照", PicActivityConfirm(activity, callBack, false, 65535),
            *storage, Manifest.permission.CAMERA)

    fun requestPicPermission(fragment: Fragment, callBack: PermissionCallBack) =
        ask(fragment.requireActivity(), fragment, callBack, "需要获取存储与相机权限，用于选择图片或拍照",
            PicFragmentConfirm(fragment, callBack, false, 65535), *storage, Manifest.permission.CAMERA)

    fun requestVideoPermission(activity: FragmentActivity, callBack: PermissionCallBack) =
        ask(activity, null, callBack, "需要获取存储与相机权限，用于选择或录制视频", VideoActivityConfirm(activity, callBack, false, 65535),
            *storage, Manifest.permission.CAMERA)

    fun requestVideoPermission(fragment: Fragment, callBack: PermissionCallBack) =
        ask(fragment.requireActivity(), fragment, callBack, "需要获取存储与相机权限，用于选择或录制视频",
            VideoFragmentConfirm(fragment, callBack, false, 65535), *storage, Manifest.permission.CAMERA)

    fun requestLocate(activity: FragmentActivity, isNeedFortyEight: Boolean, requestCode: Int, isShowTip: Boolean = false,
                      callBack: PermissionCallBack) {
        // Both location permissions must already be granted for this shortcut.
        if (checkPermission(activity, *locate)) return callBack.onGranted()
        // isShowTip forces the explanation dialog even when the system would not show a rationale.
        // This check comes before refusedForGood, so a permission that has a rationale never
        // reaches the settings dialog.
        if (locate.any { activity.shouldShowRequestPermissionRationale(it) } || isShowTip) {
            WindowAskDialog.show(activity.window, "需要获取定位权限，用于查看附近的信息", null, "确定", "取消",
                LocateActivityRetryConfirm(activity, callBack, locate, isNeedFortyEight), LocateFailConfirm(callBack))
        } else if (refusedForGood(activity, *locate)) {
            // Reached only when no rationale applies and a stored refusal exists, so only the
            // settings page can grant it.
            WindowAskDialog.show(activity.window, "定位权限受限，请在设置中打开", null, "去设置", "取消",
                LocateSettingsActivityConfirm(activity, requestCode), LocateFailConfirm(callBack))
        } else requestPermission(RxPermissions(activity), callBack, *locate, isNeedFortyEight = isNeedFortyEight)
    }

    fun requestLocate(fragment: Fragment, isNeedFortyEight: Boolean, requestCode: Int, isShowTip: Boolean = false,
                      callBack: PermissionCallBack) {
        val activity = fragment.requireActivity()
        if (checkPermission(activity, *locate)) return callBack.onGranted()
        // Uses the fragment's own rationale check. The cancel listener here is
        // LocateDeniedConfirm, built with the fragment and requestCode, unlike the activity
        // version.
        if (locate.any { fragment.shouldShowRequestPermissionRationale(it) } || isShowTip) {
            WindowAskDialog.show(activity.window, "需要获取定位权限，用于查看附近的信息", null, "确定", "取消",
                LocateFragmentRetryConfirm(fragment, callBack, locate, isNeedFortyEight),
                LocateDeniedConfirm(fragment, requestCode, callBack))
        } else if (refusedForGood(activity, *locate)) {
            WindowAskDialog.show(activity.window, "定位权限受限，请在设置中打开", null, "去设置", "取消",
                LocateSettingsConfirm(activity, fragment, requestCode, callBack), LocateFailConfirm(callBack))
        } else requestPermission(RxPermissions(fragment), callBack, *locate, isNeedFortyEight = isNeedFortyEight)
    }

    /** Opens this app's page in the system settings; its result comes back with requestCode. */
    fun toSetPage(activity: Activity, requestCode: Int) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        // Started for a result, so the caller can check the permissions again when the user
        // returns with requestCode.
        activity.startActivityForResult(intent, requestCode)
    }

    /** Refused before and no longer asked by the system: only the settings page can grant it. */
    private fun refusedForGood(activity: Activity, vararg permissions: String) = permissions.any {
        // Needs both a stored last answer of 0 and no rationale from the system for the same
        // permission.
        DataHelper.getIntergerSF(activity, "permission_state_$it") == 0 && !activity.shouldShowRequestPermissionRationale(it)
    }

    private fun ask(activity: FragmentActivity, fragment: Fragment?, callBack: PermissionCallBack, content: String,
                    retry: com.zenvevel.common.view.layer.DialogUtil.ConfirmListener, vararg permissions: String) {
        // The order matters: granted, then refused for good, then rationale, then a plain request.
        // For example, if storage still has a rationale but the camera was refused for good, the
        // settings dialog is shown rather than the explanation.
        when {
            checkPermission(activity, *permissions) -> callBack.onGranted()
            // The settings prompt always uses request code 65535 here.
            refusedForGood(activity, *permissions) -> WindowAskDialog.show(activity.window, "权限受限，请在设置中打开", null, "去设置", "取消",
                StorageCameraSettingsConfirm(activity, 65535), LocateFailConfirm(callBack))
            permissions.any { activity.shouldShowRequestPermissionRationale(it) } ->
                WindowAskDialog.show(activity.window, content, null, "确定", "取消", retry, LocateFailConfirm(callBack))
            else -> requestPermission(if (fragment != null) RxPermissions(fragment) else RxPermissions(activity), callBack, *permissions)
        }
    }
}
