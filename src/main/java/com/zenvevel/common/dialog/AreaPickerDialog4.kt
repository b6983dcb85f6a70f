/*
 * Shows a bottom-anchored dialog where the user picks several areas from grouped lists, with an
 * optional area taken from an AMap location fix. The public fields configure the window and
 * behaviour, and they are read once when the view is created, so callers must set them before the
 * dialog is shown. Once the view exists, the area groups are fetched and handed to
 * AdapterAreaSelect4 with earlier selections already marked. In parallel, a permission request may
 * start a one-shot location whose result fills tvLocArea. Tapping tvLocArea toggles the matching
 * area in the adapter's data, and tvConfirm dismisses the dialog and passes the adapter's
 * selection to onConfirmClick.
 */
package com.zenvevel.common.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.R
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.AMapUtil
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.view.entity.AreaPickE
import com.zenvevel.common.view.entity.SelectAreaPickE
import com.zenvevel.common.view.mvp.ui.adapter.AdapterAreaSelect4
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * The dialog is its own AMapLocationListener, so each client created in requestLocationPermission
 * reports back to onLocationChanged here.
 */
class AreaPickerDialog4 : DialogFragment(), AMapLocationListener {
    companion object {
        fun newInstance(): AreaPickerDialog4 {
            return AreaPickerDialog4()
        }
    }

    var mWidth = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * This is evaluated once, when the object is constructed; for example, an app screen height of
     * 2000 px gives a dialog 1700 px tall.
     */
    var mHeight = (ScreenUtils.getAppScreenHeight() * 0.85f).toInt()

    var mGravity = Gravity.BOTTOM

    var mOffsetX = 0

    var mOffsetY = 0

    /**
     * Null skips setWindowAnimations and leaves the window's default animation.
     */
    @StyleRes
    var mAnimation: Int? = R.style.BottomDialogAnimation

    var mSoftInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN

    /**
     * Called with adapter.getSelectList() after tvConfirm has already dismissed the dialog.
     */
    var onConfirmClick: ((List<SelectAreaPickE>?) -> Unit)? = null

    var isNeedBJLY: Boolean = false

    var needAll: Boolean = false

    /**
     * Entries whose area string is in this list are pre-marked as selected when the groups load;
     * null is treated like an empty list.
     */
    var selectedList: List<SelectAreaPickE>? = emptyList()

    private var adapter = AdapterAreaSelect4()

    /**
     * At most one client is kept; each new request destroys the previous one before creating
     * another.
     */
    private var mLocationClient: AMapLocationClient? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // DialogFragment has already created its dialog at this point, so the window exists; every
        // field that setStyle reads must be set before this call.
        setStyle()
        return inflater.inflate(R.layout.dialog_layout_area_pick4, container, false)
    }

    /**
     * 触摸是否取消窗口
     */
    var touchOutside = true

    /**
     * 背景是否不变暗
     */
    var lowerBackground = false

    /**
     *  点击返回键是否能取消
     */
    var canPressBackDismiss = true

    private fun setStyle() {
        val window = dialog?.window
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 设置背景色为黑色透明
        window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        if (lowerBackground && null != window) {
            // 背景不变暗
            window.setDimAmount(0f)
        }
        dialog?.setCanceledOnTouchOutside(touchOutside)

        // Clearing the decor padding lets the content fill the whole mWidth by mHeight area.
        window!!.decorView.setPadding(0, 0, 0, 0)
        val layoutParams = window.attributes
        layoutParams.width = mWidth
        layoutParams.height = mHeight
        layoutParams.gravity = mGravity
        // 这里可以设置dialog显示的位置
        layoutParams.x = mOffsetX.dpInt()
        layoutParams.y = mOffsetY.dpInt()

        // 跟输入法布局有关
        layoutParams.softInputMode = mSoftInputMode

        if (null != mAnimation) {
            window.setWindowAnimations(mAnimation!!)
        }

        window.attributes = layoutParams

        // Returning true consumes the key, so when canPressBackDismiss is false the back key never
        // reaches the dialog's cancel handling; other keys still pass through.
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { di, i, event ->
            return@OnKeyListener !canPressBackDismiss && i == KeyEvent.KEYCODE_BACK
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These steps use requireView(), so they must run here; the area fetch comes last so the
        // RecyclerView already has its adapter.
        initView()
        requestLocationPermission()
        initListener()
        initRecycleView()
        getAreaData()
    }

    private fun getAreaData() {
        // Nothing is fetched when the fragment has no context; the failure callback only shows a
        // toast and leaves the list empty.
        context?.also { context ->
            CommonRequestUtils.findAreaNew(context, null, { data ->
                val groups = arrayListOf<AreaPickE>()

                // Only area strings are compared, so one selection marks every sub-item with that
                // area in any group.
                val exist = selectedList?.map { selected ->
                    selected.area
                } ?: emptyList()

                // The optional group is added first, so it appears above the four fixed groups,
                // which always follow in this order.
                if (isNeedBJLY) {
                    groups.add(
                        AreaPickE(
                            "其他", listOf(
                                SelectAreaPickE(
                                    "部级来源",
                                    1
                                )
                            )
                        )
                    )
                }
                groups.add(AreaPickE("省级行政区", data.provincial))
                groups.add(AreaPickE("自治区", data.autonomous))
                groups.add(AreaPickE("直辖市", data.municipality))
                groups.add(AreaPickE("特别行政区", data.special))

                // 标记已选中的地区
                groups.forEach { item ->
                    item.list?.forEach { sub ->
                        if (exist.contains(sub.area)) {
                            // Marks are set before setNewData, so the first render already shows
                            // them; a selectedList entry whose area is in the provincial list
                            // checks that entry.
                            sub.isSelect = true
                        }
                    }
                }

                adapter.setNewData(groups)

            }, {
                ToastUtils.showShort("获取省份失败")
            })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        context?.apply {
            // Only the label depends on this check; the permission flow itself was already started
            // from onViewCreated.
            if (!PermissionUtil.checkPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                requireView().findViewById<AppCompatTextView>(R.id.tvLocation).text = "开始定位"
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.tvLocation).text = "重新定位"
            }
        }

        // The visibility is decided once, so changing needAll after the view is created has no
        // effect.
        if (needAll) {
            requireView().findViewById<AppCompatTextView>(R.id.tvAllArea).visible()
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tvAllArea).gone()
        }
    }

    @SuppressLint("NewApi")
    private fun initListener() {
        RxView.clicks(requireView().findViewById<TextView>(R.id.tvClose))
            .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                dismiss()
            }, { it.printStackTrace() })

        RxView.clicks(requireView().findViewById<AppCompatTextView>(R.id.tvLocArea))
            .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                // The tag's selected state is the source of truth: every sub-item whose area
                // equals the tag's text is set to it, so while the text is a status message, no
                // item matches.
                requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).isSelected =
                    !requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).isSelected
                adapter.data.forEach { item ->
                    item.list?.forEach { sub ->
                        if (sub.area == requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).text.toString()) {
                            sub.isSelect = requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).isSelected
                        }
                    }
                }
                // A full refresh is needed because the items were changed in place rather than
                // replaced.
                adapter.notifyDataSetChanged()
            }, { it.printStackTrace() })

        RxView.clicks(requireView().findViewById<TextView>(R.id.tvConfirm))
            .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                // The adapter is a field, so its selection can still be read after dismiss.
                dismiss()
                onConfirmClick?.invoke(adapter.getSelectList())
            }, { it.printStackTrace() })

        RxView.clicks(requireView().findViewById<AppCompatTextView>(R.id.tvLocation))
            .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                // This button and the refresh icon below both restart the whole permission and
                // location flow.
                requestLocationPermission()
            }, { it.printStackTrace() })

        RxView.clicks(requireView().findViewById<ImageView>(R.id.ivRefresh))
            .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                requestLocationPermission()
            }, { it.printStackTrace() })
    }

    private fun initRecycleView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@AreaPickerDialog4.context)
            adapter = this@AreaPickerDialog4.adapter
        }
    }

    @SuppressLint("SetTextI18n")
    private fun requestLocationPermission() {
        PermissionUtil.requestLocate(
            this@AreaPickerDialog4,
            false, 65535, false,
            object : PermissionUtil.PermissionCallBack {
                override fun onGranted() {
                    try {
                        requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).visible()
                        requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).text = "定位中..."
                        // The old client is stopped and destroyed before it is replaced, so only
                        // one client can call back into this dialog.
                        mLocationClient?.stopLocation()
                        mLocationClient?.onDestroy()
                        mLocationClient = AMapLocationClient(activity)
                        AMapUtil.setOnceLocation(mLocationClient, this@AreaPickerDialog4, false)
                    } catch (e: Exception) {
                        // A failure is only logged, and tvLocArea keeps showing the in-progress
                        // text.
                        AppLog.i("mLocationClient : ${e.message}")
                    }
                }

                override fun onFail() {
                    ToastUtils.showShort("请打开定位权限")
                }

            })
    }

    /**
     * requireView throws once the view is destroyed, which is why onDestroyView destroys the
     * client.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation != null) {
            requireView().findViewById<AppCompatTextView>(R.id.tvLocation).text = "重新定位"
            // Only errorCode 0 updates the tag, and the client is stopped after the first
            // successful fix.
            if (aMapLocation.errorCode == 0) {
                mLocationClient?.stopLocation()
                if (!aMapLocation.province.isNullOrBlank()) {
                    val city = StringUtil.subProvinceName(aMapLocation.province)
                    requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).text = city
                    // The tag is clickable only when a province name was shown, so the toggle
                    // cannot act on failure text.
                    requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).isClickable = true
                } else {
                    requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).text = "定位失败"
                    requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).isClickable = false
                }
            }
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).text = "定位失败"
            requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).isClickable = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroying the client stops callbacks that would otherwise call requireView on a
        // destroyed view.
        mLocationClient?.onDestroy()
    }
}
