/*
 * Shows a region picker in a dialog window. The user can pick from a list loaded from the server
 * in four category groups, from an all-areas entry, or from the province of a one-shot AMap
 * location fix. Callers set the public fields before the dialog is shown, because setStyle reads
 * them in onCreateView. onViewCreated then builds the labels, click handlers and list, and starts
 * the area request, while onStart asks for location permission. Each pick dismisses the dialog and
 * passes a SelectAreaPickE to onAreaClick, if one is found.
 */
package com.zenvevel.common.dialog

import android.Manifest
import android.graphics.Color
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
import com.zenvevel.common.view.entity.AreaNewE
import com.zenvevel.common.view.entity.AreaPickE
import com.zenvevel.common.view.entity.SelectAreaPickE
import com.zenvevel.common.view.mvp.ui.adapter.AdapterAreaSelect3
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class AreaPickerDialog3 : DialogFragment(), AMapLocationListener {

    companion object {

        fun newInstance(): AreaPickerDialog3 {
            return AreaPickerDialog3()
        }
    }

    /**
     * Offsets are in dp and are converted with dpInt when the window attributes are set.
     */
    var mOffsetX: Int = 0
    var mOffsetY: Int = 0
    /**
     * -1 equals WindowManager.LayoutParams.MATCH_PARENT, so by default the window spans the full
     * width.
     */
    var mWidth: Int = -1  //宽度
    /**
     * Evaluated once when the instance is created, for example a 2000 px app height gives 1700 px.
     */
    var mHeight: Int = (ScreenUtils.getAppScreenHeight() * 0.85f).toInt() //高度
    var mGravity: Int = Gravity.BOTTOM   //位置
    var canPressBackDismiss: Boolean = true //是否响应返回键取消
    var touchOutside: Boolean = true //触摸外部是否取消
    var mSoftInputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN //键盘显示方式
    var mAnimation: Int? = R.style.BottomDialogAnimation //入场动画
    /**
     * When true, the dim amount is set to 0, so nothing behind the dialog is darkened; false keeps
     * the theme's dim.
     */
    var lowerBackground: Boolean = false     //昏暗度
    /**
     * Decides whether tvAllArea is shown or hidden in initView.
     */
    var needAll = true
    var onAreaClick: ((SelectAreaPickE) -> Unit)? = null

    /**
     * Recreated on each granted location request and destroyed in onDestroyView.
     */
    private var mLocationClient: AMapLocationClient? = null

    /**
     * Holds the loaded list; the located-province click also searches it by name.
     */
    private var adapter = AdapterAreaSelect3()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The dialog window already exists when onCreateView runs, so its attributes can be
        // applied here; fields changed after this point have no effect.
        setStyle()

        return inflater.inflate(R.layout.dialog_layout_area_pick3, container, false)
    }

    private fun setStyle() {
        val dialog = dialog
        val window = dialog?.window
        // The title feature has to be removed before the dialog's content is attached, which
        // happens after onCreateView returns.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (lowerBackground) window?.setDimAmount(0f)
        dialog?.setCanceledOnTouchOutside(touchOutside)

        // Zero decor padding makes the window's content fill exactly the width and height set
        // below.
        window!!.decorView.setPadding(0, 0, 0, 0)
        val attributes = window.attributes
        attributes.width = mWidth  //宽度
        attributes.height = mHeight  //高度
        attributes.gravity = mGravity   //位置
        attributes.x = mOffsetX.dpInt()     //x轴偏移
        attributes.y = mOffsetY.dpInt()    //y轴偏移
        attributes.softInputMode = mSoftInputMode
        if (mAnimation != null) window.setWindowAnimations(mAnimation!!) //动画
        // Reassigning the attributes is what applies the edited copy to the window.
        window.attributes = attributes
        // Returning true consumes the key, so Back is swallowed only when canPressBackDismiss is
        // false; otherwise default handling dismisses.
        dialog?.setOnKeyListener { dialogInterface, keyCode, keyEvent ->
            canPressBackDismiss == false && keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initListener()
        // The adapter is attached here, before getAreaData's asynchronous result arrives and
        // replaces its data.
        initRecycleView()
        getAreaData()
    }

    override fun onStart() {
        super.onStart()

        // onStart runs again each time the dialog returns to the foreground, so permission and
        // location are requested again each time.
        requestLocationPermission()
    }

    private fun getAreaData() {
        context?.let { con ->
            CommonRequestUtils.findAreaNew(con, onNext = { it: AreaNewE ->
                val areaList: MutableList<AreaPickE> = ArrayList()
                areaList.add(AreaPickE("省级行政区", it.provincial))
                areaList.add(AreaPickE("自治区", it.autonomous))
                areaList.add(AreaPickE("直辖市", it.municipality))
                areaList.add(AreaPickE("特别行政区", it.special))

                adapter.setNewData(areaList)
            }) {
                ToastUtils.showShort("获取省份失败")
            }
        }
    }

    private fun initView() {
        context?.let {
            // The label reads as start-locating without permission and as re-locating once
            // permission is held.
            val havePermission = PermissionUtil.checkPermission(it, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            if (!havePermission) {
                requireView().findViewById<AppCompatTextView>(R.id.tvLocation).text = "开始定位"
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.tvLocation).text = "重新定位"
            }
        }

        if (needAll) {
            requireView().findViewById<AppCompatTextView>(R.id.tvAllArea).visible()
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tvAllArea).gone()
        }
    }

    private fun initListener() {
        // throttleFirst drops further taps within 500 ms of the first, so each handler fires at
        // most once per window.
        RxView.clicks(requireView().findViewById<ImageView>(R.id.ivClose)).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(Consumer {
            dismiss()
        }, Consumer<Throwable> { it.printStackTrace() })

        RxView.clicks(requireView().findViewById<AppCompatTextView>(R.id.tvLocArea)).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(Consumer {
            dismiss()
            //通过回调，选中省份
            val selectAreaPickP = adapter.getAreaList().find { provinceName ->
                provinceName.area == requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).text.toString()
            }

            selectAreaPickP?.let { onAreaClick?.invoke(it) }
        }, Consumer<Throwable> { it.printStackTrace() })

        RxView.clicks(requireView().findViewById<AppCompatTextView>(R.id.tvAllArea)).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(Consumer {
            dismiss()
            // The all-areas choice is built from the label's own text with 0 as the second value.
            val selectAreaPickP = SelectAreaPickE(requireView().findViewById<AppCompatTextView>(R.id.tvAllArea).text.toString(), 0)

            onAreaClick?.invoke(selectAreaPickP)
        }, Consumer<Throwable> { it.printStackTrace() })

        RxView.clicks(requireView().findViewById<AppCompatTextView>(R.id.tvLocation)).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(Consumer {
            //开始定位
            requestLocationPermission()
        }, Consumer<Throwable> { it.printStackTrace() })

        RxView.clicks(requireView().findViewById<ImageView>(R.id.ivRefresh)).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(Consumer {
            //重新定位
            requestLocationPermission()
        }, Consumer<Throwable> { it.printStackTrace() })
    }

    private fun initRecycleView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // A list tap closes the dialog first, then forwards the adapter's selection unchanged.
        adapter.onAreaClick = {
            dismiss()

            onAreaClick?.invoke(it)
        }
    }

    private fun requestLocationPermission() {
        PermissionUtil.requestLocate(this@AreaPickerDialog3, false, 0xFFFF, false, object : PermissionUtil.PermissionCallBack {
            override fun onFail() {
                ToastUtils.showShort("请打开定位权限")
            }

            override fun onGranted() {
                try {
                    requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).visible()
                    requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).text = "定位中..."
                    // Only one client is kept, so a repeated tap destroys the previous one before
                    // creating the next.
                    mLocationClient?.onDestroy()
                    mLocationClient = null
                    mLocationClient = AMapLocationClient(activity)

                    // This dialog is passed as the listener, so results arrive in
                    // onLocationChanged.
                    AMapUtil.setOnceLocation(mLocationClient, this@AreaPickerDialog3, false)
                } catch (e: Exception) {
                    // On failure the label stays on the locating text; the exception is only
                    // logged.
                    AppLog.i("mLocationClient : " + e.message)
                }
            }
        })
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // With no location object, the label shows failure and is made non-clickable, so it cannot
        // trigger a lookup.
        if (amapLocation == null) {
            requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).text = "定位失败"
            requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).isClickable = false

            return
        }

        // Any non-null result switches the location button's text to re-locate, whether or not the
        // fix succeeded.
        requireView().findViewById<AppCompatTextView>(R.id.tvLocation).text = "重新定位"
        // AMap reports success with error code 0; a nonzero code leaves tvLocArea as it was.
        if (amapLocation.errorCode == 0) {
            mLocationClient?.stopLocation()
            if (amapLocation.province != null && !amapLocation.province.isNullOrBlank()) {
                // The label becomes clickable only when a non-blank province was returned.
                val provinceName = StringUtil.subProvinceName(amapLocation.province)

                requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).text = provinceName
                requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).isClickable = true
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).text = "定位失败"
                requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).isClickable = false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the AMap client with the view, so no further location callbacks arrive.
        mLocationClient?.onDestroy()
        mLocationClient = null
    }
}
