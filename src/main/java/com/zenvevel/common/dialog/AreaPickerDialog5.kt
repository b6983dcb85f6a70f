/*
 * A bottom-anchored picker dialog for choosing a city. It loads a city list through
 * CommonRequestUtils, sorts it with a Chinese collator and groups it by first letter. A letter
 * grid jumps within the grouped list, and sticky section headers label each group. A search box
 * reloads the list, and a one-shot AMap location fills a tappable current-city entry. onCreateView
 * applies the window style, then onViewCreated wires views, permission, listeners and lists before
 * the first load. pHashMap and mHashMap are rebuilt on each load and read by the letter grid and
 * the header decoration. The chosen name reaches onConfirmClick after dismiss().
 */
package com.zenvevel.common.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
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
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.AMapUtil
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.view.entity.SelectAreaPickE
import com.zenvevel.common.view.mvp.ui.adapter.AdapterAlpIndex
import com.zenvevel.common.view.mvp.ui.adapter.AdapterCity
import com.zenvevel.common.view.request.RCity
import com.zenvevel.common.widget.stickinessHeader.GroupInfo
import com.zenvevel.common.widget.stickinessHeader.StickySectionDecoration
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.functions.Consumer

import java.text.Collator
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Acts as its own AMapLocationListener, so the location client started in
 * requestLocationPermission reports back to onLocationChanged here.
 */
class AreaPickerDialog5 : DialogFragment(), AMapLocationListener {

    /**
     * Read only in setStyle, which runs from onCreateView, so this and the other window fields
     * must be set before the dialog is shown.
     */
    var lowerBackground = false // 是否去除背景变暗
    var onConfirmClick: ((locAreaName: String) -> Unit)? = null
    var mWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * Evaluated once when the instance is constructed, giving 85% of the app screen height at that
     * moment.
     */
    var mHeight: Int = (ScreenUtils.getAppScreenHeight() * 0.85f).toInt()
    var mGravity: Int = Gravity.BOTTOM
    var touchOutside: Boolean = true //点击外部返回
    var mOffsetX: Int = 0
    var mOffsetY: Int = 0
    var mSoftInputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED or
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
    /**
     * When false, the key listener consumes KEYCODE_BACK so the dialog stays open.
     */
    var canPressBackDismiss: Boolean = true // 键盘点击Back键是否返回
    private var adapter:AdapterAlpIndex = AdapterAlpIndex()
    private var adapterCity: AdapterCity = AdapterCity()
    /**
     * Items of the letter grid; tapping a letter with no entry in pHashMap does nothing.
     */
    private val indexList: List<String> = listOf( "A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z")
    @StyleRes
    var mAnimation: Int? = R.style.BottomDialogAnimation

    // 点击事件订阅的错误处理
    private val clickError = Consumer<Throwable> { it.printStackTrace() }

    companion object {
        fun newInstance() = AreaPickerDialog5()
    }

    //高德地图客户端,和开启定位
    private var mLocationClient: AMapLocationClient? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before inflation because requestWindowFeature must precede adding content to the
        // window.
        setStyle()
        return inflater.inflate(R.layout.dialog_layout_area_pick5, container, false)
    }

    private fun setStyle() {
        val window = dialog?.window
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE) // 无标题
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 背景透明

        if (lowerBackground) { // 去除背景变暗
            window?.setDimAmount(0f)
        }
        dialog?.setCanceledOnTouchOutside(touchOutside) // 点击外部是否关闭
        // Throws if the dialog has no window; the later window calls rely on this non-null result.
        window!!.decorView.setPadding(0, 0, 0, 0) // 去除内边距

        val attributes = window.attributes
        attributes.width = mWidth // 宽度
        attributes.height = mHeight // 高度
        attributes.let { attr ->
            attr.gravity = mGravity
            // Offsets are given in dp and converted to pixels by dpInt.
            attr.x = mOffsetX.dpInt()
            attr.y = mOffsetY.dpInt()
            attr.softInputMode = mSoftInputMode // 软键盘
        }
        mAnimation?.let { window.setWindowAnimations(it) } // 动画效果
        // Reassigning the attributes object applies the size, gravity, offset and soft input
        // changes to the window.
        window.attributes = attributes
        // Returns true only for Back when canPressBackDismiss is false; any other key is left to
        // default handling.
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
            !canPressBackDismiss && keyCode == KeyEvent.KEYCODE_BACK
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must come first because it reads the label view; the initial load runs last,
        // after both adapters are attached.
        initView()
        requestLocationPermission()
        initListener()
        initRecycleView()
        getAreaData(RCity("2"))
    }

    /**
     * Maps first letter to each area's index inside its group; for example, letter A becomes {A1:
     * 0, A2: 1}.
     */
    private var mHashMap: HashMap<String,HashMap<String,Int>>? = null
    /**
     * Maps first letter to the list position where that group starts, used to scroll the city
     * list.
     */
    private var pHashMap: HashMap<String,Int> = hashMapOf()
    /**
     * Loads asynchronously and returns at once if there is no context. An empty result leaves the
     * current list and maps untouched, and a failure only shows a toast.
     */
    private fun getAreaData(body: RCity){
        CommonRequestUtils.findCityNew(context ?: return,body,null,{ city ->
            if(city.isNotEmpty()){
                val mCities = city.toMutableList()
                val com = Collator.getInstance(Locale.CHINA)
                // Grouping below assumes cities sharing a first letter end up adjacent after this
                // sort. A letter that reappears later restarts its group, overwriting both map
                // entries.
                mCities.sortWith(Comparator { o1, o2 -> com.compare(o1.area, o2.area) })
                val map: HashMap<String,HashMap<String,Int>> = hashMapOf()
                val pMap: HashMap<String,Int> = hashMapOf()
                var mIndex = ""
                var cIndex = -1
                var lastName: String? = null
                // Traced with sorted areas [A1, A2, B1], whose first letters are A, A and B. This
                // gives pMap {A: 0, B: 2} and map {A: {A1: 0, A2: 1}, B: {B1: 0}}. A duplicate
                // area name overwrites its key, so the group map can be smaller than the group.
                mCities.forEachIndexed { index, cityNew ->
                    if(lastName != StringUtil.getFirstLetter(cityNew?.area ?: "")){
                        lastName = StringUtil.getFirstLetter(cityNew?.area ?: "")
                        mIndex = lastName.toString()
                        cIndex = 0
                        map[mIndex] = hashMapOf(Pair(cityNew?.area ?: "",0))
                        pMap[mIndex] = index
                    }else{
                        cIndex ++
                        map[mIndex]!![cityNew?.area ?: ""] = cIndex
                    }
                }
                // Both maps are swapped in before setNewData so the redraw triggered by the
                // adapter sees matching indexes.
                pHashMap = pMap
                mHashMap = map
                adapterCity.setNewData(mCities)
            }
        },{
            ToastUtils.showShort("获取城市失败")
        })
    }

    private fun initView() {
        // Only the button label depends on whether location permission is already held; the
        // request itself happens in requestLocationPermission.
        context?.let {
            if (!PermissionUtil.checkPermission(it, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                requireView().findViewById<AppCompatTextView>(R.id.tvLocation).text = "开始定位"
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.tvLocation).text = "重新定位"
            }
        }
    }

    private fun initListener() {
        // throttleFirst lets through the first click and drops any others within the next 500 ms.
        RxView.clicks(requireView().findViewById<ImageView>(R.id.ivClose))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                dismiss()
            }, clickError)

        RxView.clicks(requireView().findViewById<AppCompatTextView>(R.id.tvLocArea))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                dismiss()
                onConfirmClick?.invoke( requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).text.toString())
            }, clickError)

        RxView.clicks(requireView().findViewById<AppCompatTextView>(R.id.tvLocation))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                requestLocationPermission()
            }, clickError)
        RxView.clicks(requireView().findViewById<ImageView>(R.id.ivRefresh))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                requestLocationPermission()
            }, clickError)
        //进行搜索
        val mSearch = requireView().findViewById<EditText>(R.id.etSearch)
        // Every edit, including deleting all text, toggles the clear icon and issues a new load
        // with the current text.
        mSearch.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if(s.isNullOrBlank()){
                    requireView().findViewById<ImageView>(R.id.ivClear).gone()
                }else{
                    requireView().findViewById<ImageView>(R.id.ivClear).visible()
                }
                getAreaData(RCity("2", s.toString()))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Returns false, so the editor still performs its default action after the keyboard is
        // hidden. Blank text is not reloaded here because the watcher already did so.
        requireView().findViewById<EditText>(R.id.etSearch).setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    KeyBoardUtil.hideSoftInput(activity, requireView().findViewById(R.id.etSearch))
                    if(!v?.text.isNullOrBlank()){
                        getAreaData(RCity("2", requireView().findViewById<EditText>(R.id.etSearch).text.toString()))
                    }
                }
                return false
            }
        })
        RxView.clicks(requireView().findViewById<ImageView>(R.id.ivClear))
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe({
            // setText("") also fires afterTextChanged, which itself starts a load with empty text
            // before the explicit load below.
            requireView().findViewById<EditText>(R.id.etSearch).setText("")
            requireView().findViewById<EditText>(R.id.etSearch).clearFocus()
            KeyBoardUtil.hideSoftInput(activity, requireView().findViewById(R.id.etSearch))
            getAreaData(RCity("2", null))
        }, clickError)
    }

    private fun initRecycleView() {
        // Seven columns of letters.
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .layoutManager = GridLayoutManager(context, 7, GridLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter =
            adapter.apply {
                // Scrolls the city list to the first position of the tapped letter's group, using
                // the map built by the latest load.
                onItemClick = { it ->
                    if(pHashMap.containsKey(it)){
                        pHashMap[it]?.let {
                            requireView().findViewById<RecyclerView>(R.id.cityRecyclerView).scrollToPosition(it)
                        }
                    }
                }
            }
        adapter.setNewData(indexList)
        requireView().findViewById<RecyclerView>(R.id.cityRecyclerView)
            .layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.cityRecyclerView).adapter = adapterCity.apply {
            // Dismisses first and then reports the tapped city's area, or an empty string if it
            // has none.
            onItemClick = { it ->
                dismiss()
                onConfirmClick?.invoke(it.area.orEmpty())
            }
        }
        context?.let {
            requireView().findViewById<RecyclerView>(R.id.cityRecyclerView).addItemDecoration(
                StickySectionDecoration(
                    it,
                    object : StickySectionDecoration.GroupInfoCallback {
                        // Returns null for an empty list or an out-of-range position. Otherwise
                        // the group name is the first letter, and the length and in-group position
                        // come from mHashMap. With the traced example, position 1 (A2) gives group
                        // A, length 2 and position 1. A letter missing from mHashMap leaves
                        // GroupInfo as constructed.
                        override fun getGroupInfo(position: Int): GroupInfo? {

                            val mIndex = position
                            val mList = adapterCity.data
                            if(mList.isNullOrEmpty()){
                                return null
                            }
                            if ( mIndex < 0 || mList.size <= mIndex) {
                                return null
                            }
                            val mArea = adapterCity.data[mIndex].area.orEmpty()
                            val mIndexA = StringUtil.getFirstLetter(mArea)
                            val mGroupInfo = GroupInfo(mIndex, mIndexA)
                            mHashMap?.let {
                                if(it.containsKey(mIndexA)){
                                    it[mIndexA].let {
                                        mGroupInfo.groupLength = it?.size ?: 0
                                        mGroupInfo.position = it?.get(mArea).orZero()
                                    }
                                }
                            }
                            return mGroupInfo
                        }
                    })
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun requestLocationPermission() {
        // On grant, the entry shows a locating label and a fresh client starts a single fix. On
        // denial, only a toast is shown.
        PermissionUtil.requestLocate(this, false, 65535, false, object : PermissionUtil.PermissionCallBack {
            @SuppressLint("SetTextI18n")
            override fun onGranted() {
                try {
                    requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).visible()
                    requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).text = "定位中..."
                    // Destroys any earlier client so repeated taps never leave more than one
                    // running.
                    mLocationClient?.onDestroy()
                    mLocationClient = AMapLocationClient(activity)
                    // Any exception is only logged, so the entry keeps the locating label.
                    AMapUtil.setOnceLocation(mLocationClient, this@AreaPickerDialog5, false) //开启单次定位
                } catch (e: Exception) {
                    AppLog.i("mLocationClient : ${e.message}")
                }

            }

            override fun onFail() {
                ToastUtils.showShort("请打开定位权限")
            }
        })
    }

    /**
     * A null location, a non-zero error code or a blank city all show the failure text and disable
     * taps on the entry.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation != null) {
            requireView().findViewById<AppCompatTextView>(R.id.tvLocation).text = "重新定位"
            // Only a successful fix stops the client. A non-zero errorCode shows the failure text.
            if (aMapLocation.errorCode == 0) {
                mLocationClient?.stopLocation()
                if (aMapLocation.city.isNullOrBlank()) {
                    requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).text = "定位失败"
                    requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).isClickable = false
                } else {
                    // Removes every occurrence of that character in the city name, not only a
                    // trailing one.
                    requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).text = aMapLocation.city.replace("市","")
                    requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).isClickable = true
                }
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).text = "定位失败"
                requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).isClickable = false
            }
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).text = "定位失败"
            requireView().findViewById<AppCompatTextView>(R.id.tvLocArea).isClickable = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the location client once the view is gone, since onLocationChanged needs
        // requireView().
        mLocationClient?.onDestroy()
    }
}
