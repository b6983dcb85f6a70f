/*
 * Shows a bottom dialog where the user picks a region from grouped provinces, from a
 * letter-indexed city list with sticky section headers, or from history, hot-area and
 * current-location shortcuts. onViewCreated builds the tabs, asks for location permission, wires
 * the listeners and lists, then starts three CommonRequestUtils requests whose callbacks fill the
 * adapters. Each city load is sorted with Chinese collation and indexed into pHashMap (group start
 * positions, used by the letter index) and mHashMap (positions inside each group, used by the
 * header decoration). Each pick path dismisses the dialog and passes a SelectAreaPickE to
 * onConfirmClick. Location uses an AMapLocationClient that is recreated on each permission grant
 * and destroyed in onDestroyView.
 */
package com.zenvevel.common.dialog

import android.Manifest
import android.annotation.SuppressLint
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
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.R
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.setOnClickWithGroup
import com.zenvevel.common.extension.visible
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.AMapUtil
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.view.entity.AreaPickE
import com.zenvevel.common.view.entity.SelectAreaPickE
import com.zenvevel.common.view.mvp.ui.adapter.AdapterAlpIndex
import com.zenvevel.common.view.mvp.ui.adapter.AdapterAreaSelect3
import com.zenvevel.common.view.mvp.ui.adapter.AdapterCity
import com.zenvevel.common.view.mvp.ui.adapter.ItemAreaAdapter
import com.zenvevel.common.view.request.RCity
import com.zenvevel.common.widget.stickinessHeader.GroupInfo
import com.zenvevel.common.widget.stickinessHeader.StickySectionDecoration
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.dialog_layout_area_pick6.view.*
import java.text.Collator
import java.util.Locale
import java.util.concurrent.TimeUnit

class AreaPickerDialog6 : DialogFragment(), AMapLocationListener {

    companion object {
        /**
         * Takes no arguments; the public layout fields are set on the returned instance before it
         * is shown, because setStyle reads them only once, from onCreateView.
         */
        fun newInstance() = AreaPickerDialog6()
    }

    /**
     * Receives the chosen area; every caller in this class calls dismiss() before or just before
     * invoking it.
     */
    var onConfirmClick: ((SelectAreaPickE) -> Unit)? = null

    var mWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * Computed when the instance is constructed: 85% of the app screen height, so a 2000 px screen
     * gives 1700 px.
     */
    var mHeight: Int = (ScreenUtils.getAppScreenHeight() * 0.85f).toInt()
    /**
     * Offsets are given in dp and converted to pixels with dpInt() in setStyle.
     */
    var mOffsetX: Int = 0
    var mOffsetY: Int = 0
    var mGravity: Int = Gravity.BOTTOM
    var touchOutside = true
    var mSoftInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
    /**
     * When false, the key listener in setStyle consumes the back key so it cannot dismiss the
     * dialog.
     */
    var canPressBackDismiss = true
    /**
     * When true, setStyle sets the window dim amount to 0 so the content behind is not darkened.
     */
    var lowerBackground: Boolean = false
    /**
     * Holds only the latest client; requestLocationPermission destroys the previous one before
     * replacing it.
     */
    private var mLocationClient: AMapLocationClient? = null
    private lateinit var tabProvince: TabLayout.Tab
    private lateinit var tabCity: TabLayout.Tab

    private val adapter = AdapterAlpIndex()
    private val adapterCity = AdapterCity()
    private val adapterProvince = AdapterAreaSelect3()
    private val adapterHistory = ItemAreaAdapter()
    private val adapterHot = ItemAreaAdapter()
    /**
     * The 22 letters shown in the 7-column index grid; letters with no loaded city have no entry
     * in pHashMap, so tapping them does nothing.
     */
    private val indexList = listOf(
        "A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L",
        "M", "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setStyle()
        return inflater.inflate(R.layout.dialog_layout_area_pick6, container, false)
    }

    private fun setStyle() {
        val window = dialog?.window
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (lowerBackground && window != null)
            window.setDimAmount(0f)
        dialog?.setCanceledOnTouchOutside(touchOutside)
        // Removes the decor view's default padding so the content fills the width and height set
        // in lp below.
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = mWidth
        lp.height = mHeight
        lp.gravity = mGravity
        lp.x = mOffsetX.dpInt()
        lp.y = mOffsetY.dpInt()
        lp.softInputMode = mSoftInputMode
        // Applied only when mAnimation is non-null; setting it to null keeps the window's default
        // animations.
        mAnimation?.let { window.setWindowAnimations(it) }
        window.attributes = lp
        // Returns true, consuming the event, only for the back key while back dismissal is
        // disabled; all other keys fall through to the dialog.
        dialog?.setOnKeyListener { _, keyCode, _ -> !canPressBackDismiss && keyCode == KeyEvent.KEYCODE_BACK }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before initListener, because it creates tabCity, which switchCity
        // later selects.
        initView()
        requestLocationPermission()
        initListener()
        initRecycleView()
        // The initial load passes fromSearch = false so the province tab is not switched away from
        // on open.
        getCityData(RCity("2"), false)
        getAreaData()
        // History and hot areas are requested for the account id stored in shared preferences.
        getHotAndHistory(RCity("2", uid = DataHelper.getIntergerSF(context, "accountId").toString(), mold = "1"))
    }

    private fun getHotAndHistory(body: RCity) {
        // The result is applied only if the view still exists, since the response can arrive after
        // the view is destroyed.
        context?.let { con ->
            CommonRequestUtils.findAreaRecord(con, body, null, { record ->
                view?.let { v ->
                    v.groupHistory.visibleWith(!record.uidArea.isNullOrEmpty())
                    adapterHistory.setNewData(record.uidArea)
                    v.tvHot.visibleWith(!record.hotArea.isNullOrEmpty())
                    v.hotRecyclerView.visibleWith(!record.hotArea.isNullOrEmpty())
                    adapterHot.setNewData(record.hotArea)
                }
            }, {
                ToastUtils.showShort("获取热门城市失败")
            })
        }
    }

    private fun getAreaData() {
        context?.let { con ->
            CommonRequestUtils.findAreaNew(con, null, {
                // The four province groups are always shown in this fixed order, whatever the
                // server returns inside each.
                val list = mutableListOf(
                    AreaPickE("省级行政区", it.provincial),
                    AreaPickE("自治区", it.autonomous),
                    AreaPickE("直辖市", it.municipality),
                    AreaPickE("特别行政区", it.special)
                )
                adapterProvince.setNewData(list)
            }, {
                ToastUtils.showShort("获取省份失败")
            })
        }
    }

    /**
     * Maps each first letter to the adapter position of its first city; empty until the first
     * non-empty city load.
     */
    private var pHashMap = hashMapOf<String, Int>()

    /**
     * Maps each first letter to a map of city name to position inside that letter's group; null
     * until the first non-empty load.
     */
    private var mHashMap: HashMap<String, HashMap<String, Int>>? = null

    private fun getCityData(body: RCity, fromSearch: Boolean = true) {
        context?.let { con ->
            CommonRequestUtils.findCityNew(con, body, null, {
                // An empty result leaves the previous list and both maps unchanged, yet a search
                // still switches to the city tab below.
                if (it.isNotEmpty()) {
                    val list = it.toMutableList()
                    // Collator for Locale.CHINA orders the Chinese names so cities sharing a first
                    // letter become adjacent.
                    val comparator = Collator.getInstance(Locale.CHINA)
                    list.sortWith(Comparator { first, second -> comparator.compare(first.area, second.area) })
                    //map value 按位置排列
                    val inGroupPositions = hashMapOf<String, HashMap<String, Int>>() // 每个首字母分组内城市的组内位置
                    val groupStarts = hashMapOf<String, Int>() //分段头位置position的map
                    //当前索引字母 索引位中相同字母到记录位置
                    var currentLetter: String? = null
                    var inGroupPosition = 0
                    // The grouping below relies on cities with the same first letter being
                    // adjacent after the sort. For sorted [安庆, 鞍山, 北京] it builds groupStarts {A:0,
                    // B:2} and inGroupPositions {A:{安庆:0, 鞍山:1}, B:{北京:0}}. If a letter reappears after a
                    // different one, its group map and start index are replaced.
                    list.forEachIndexed { index, areaPickE ->
                        val s = areaPickE.area.orEmpty()
                        if (currentLetter != StringUtil.getFirstLetter(s)) {
                            currentLetter = StringUtil.getFirstLetter(s)
                            // A new letter starts its group map with this city at in-group
                            // position 0, and inGroupPosition restarts so the next city of this letter gets
                            // 1.
                            inGroupPositions[currentLetter!!] = hashMapOf(areaPickE.area.orEmpty() to 0)
                            groupStarts[currentLetter!!] = index
                            inGroupPosition = 0
                        } else {
                            // Cities with the same name in one group share a single key, so the
                            // later one overwrites the earlier and that group's map size becomes
                            // smaller than its row count.
                            inGroupPositions[currentLetter!!]!![areaPickE.area.orEmpty()] = ++inGroupPosition
                        }
                    }
                    // Both maps are replaced before the adapter receives the new list, so the
                    // header decoration and the letter index read maps that match the data they
                    // see.
                    pHashMap = groupStarts
                    mHashMap = inGroupPositions
                    adapterCity.setNewData(list)
                }
                if (fromSearch) switchCity()
            }, {
                ToastUtils.showShort("获取城市失败")
            })
        }
    }

    private fun switchCity() {
        // Selecting tab 1 runs onTabSelected, which shows the city layout and hides the province
        // layout.
        view?.tabLayout?.let { tab ->
            tab.selectTab(tabCity)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        context?.let {
            // The location labels read as start-locating before permission is held and as
            // re-locate once it is granted.
            if (!PermissionUtil.checkPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                view!!.tvLocation1.text = "开始定位"
                view!!.tvLocation2.text = "开始定位"
            } else {
                view!!.tvLocation1.text = "重新定位"
                view!!.tvLocation2.text = "重新定位"
            }

            // Tabs are added as province at position 0 and city at position 1; onTabSelected
            // switches layouts by these positions.
            tabProvince = view!!.tabLayout.newTab().setText("省份")
            tabCity = view!!.tabLayout.newTab().setText("城市")
            // These tabs are added before initListener registers the tab listener, so the
            // automatic selection of the first tab does not run onTabSelected.
            view!!.tabLayout.addTab(tabProvince)
            view!!.tabLayout.addTab(tabCity)
        }
    }

    @SuppressLint("CheckResult")
    private fun initListener() {
        setOnClickWithGroup(arrayOf(view!!.tvClear, view!!.ivClearHistory)) {
            context?.let { con ->
                CommonRequestUtils.removeAreaRecord(con, RCity("2", uid = DataHelper.getIntergerSF(context, "accountId").toString(), mold = "1"), null, {
                    adapterHistory.data.clear()
                    adapterHistory.notifyDataSetChanged()
                    view?.groupHistory?.gone()
                    ToastUtils.showShort("清空地址记录成功")
                }, {
                    ToastUtils.showShort("清空地址记录失败")
                })
            }
        }
        RxView.clicks(view!!.ivClose)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    dismiss()
                }, { it.printStackTrace() })
        RxView.clicks(view!!.tvProvince)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    switchCity()
                    // Matches the located province label against the loaded province items by
                    // name; while the label still shows placeholder or failure text nothing
                    // matches, so only the tab switch happens.
                    adapterProvince.getAreaList().find { it.area == (view!!.tvProvince.text.toString()) }?.let {
                        dismiss()
                        // 第二个字段置空，第三个字段取原 areaId
                        onConfirmClick?.invoke(it.copy(it.component1(), null, it.areaId))
                    }
                }, { it.printStackTrace() })
        RxView.clicks(view!!.tvCity)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                dismiss()
                // Matches against the city list currently loaded, which may be a filtered search
                // result rather than the full list.
                adapterCity.data.find { it.area == (view!!.tvCity.text.toString()) }?.let {
                    onConfirmClick?.invoke(it)
                }
            }, { it.printStackTrace() })
        RxView.clicks(view!!.tvLocation1)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Each locate and refresh control re-runs the permission request, which on grant
                // starts a new location request.
                requestLocationPermission()
            }, { it.printStackTrace() })
        RxView.clicks(view!!.tvLocation2)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                requestLocationPermission()
            }, { it.printStackTrace() })
        RxView.clicks(view!!.ivRefresh1)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                requestLocationPermission()
            }, { it.printStackTrace() })
        RxView.clicks(view!!.ivRefresh2)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                requestLocationPermission()
            }, { it.printStackTrace() })
        //search
        view!!.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank())
                    view!!.ivClear.gone()
                else
                    view!!.ivClear.visible()
                // Requests on every text change, and an empty text sends an empty key; each
                // response then switches to the city tab through fromSearch.
                getCityData(RCity("2", key = s.toString()))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        view!!.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyBoardUtil.hideSoftInput(activity, view!!.etSearch)
                if (!v.text.isNullOrBlank()) {
                    val search = view!!.etSearch.text.toString()
                    // Blank text is not searched from the keyboard action.
                    getCityData(RCity("2", key = search))
                }
            }
            // Returning false lets the keyboard's default action handling continue after the
            // search.
            return@setOnEditorActionListener false
        }
        RxView.clicks(view!!.ivClear)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                view!!.etSearch.setText("")
                view!!.etSearch.clearFocus()
                KeyBoardUtil.hideSoftInput(activity, view!!.etSearch)
                getCityData(RCity("2"))
            }, { it.printStackTrace() })
        //tab
        view!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                    }
                    1 -> {
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                    }
                    1 -> {
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        // Only the province and city layouts are swapped; the search field and
                        // other views keep their state.
                        view!!.provinceLayout.visible()
                        view!!.cityLayout.gone()
                    }
                    1 -> {
                        view!!.provinceLayout.gone()
                        view!!.cityLayout.visible()
                    }
                }
            }
        })
    }

    private fun initRecycleView() {
        //初始化省份
        view!!.provinceRecyclerView.layoutManager = LinearLayoutManager(context)
        // Converted the same way as the located-province click: a copy with the second field set
        // to null.
        adapterProvince.onAreaClick = { areaPickE ->
            dismiss()
            onConfirmClick?.invoke(areaPickE.copy(areaPickE.component1(), null, areaPickE.areaId))
        }
        view!!.provinceRecyclerView.adapter = adapterProvince

        //初始化历史
        view!!.historyRecyclerView.layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        adapterHistory.onAreaClick = {
            dismiss()
            onConfirmClick?.invoke(it)
        }
        view!!.historyRecyclerView.adapter = adapterHistory

        view!!.hotRecyclerView.layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        adapterHot.onAreaClick = {
            dismiss()
            onConfirmClick?.invoke(it)
        }
        view!!.hotRecyclerView.adapter = adapterHot

        //索引列表
        view!!.recyclerView.layoutManager = GridLayoutManager(context, 7, GridLayoutManager.VERTICAL, false)
        adapter.onItemClick = {
            if (pHashMap.containsKey(it)) {
                pHashMap[it]?.let { p ->
                    view!!.cityRecyclerView.scrollToPosition(p)
                }
            }
        }
        view!!.recyclerView.adapter = adapter
        adapter.setNewData(indexList)

        //城市列表
        view!!.cityRecyclerView.layoutManager = LinearLayoutManager(context)
        adapterCity.onItemClick = {
            dismiss()
            onConfirmClick?.invoke(it)
        }
        view!!.cityRecyclerView.adapter = adapterCity

        //分段头部
        context?.let {
            val decoration = StickySectionDecoration(
                it, object : StickySectionDecoration.GroupInfoCallback {
                    override fun getGroupInfo(position: Int): GroupInfo? {
                        // Returning null for an empty list or an out-of-range position means no
                        // header is drawn for that row.
                        if (adapterCity.data.isNullOrEmpty()) return null
                        if (adapterCity.data.size > position && position >= 0) {
                            val area = adapterCity.data[position].area.orEmpty()
                            val find = StringUtil.getFirstLetter(area)
                            // The constructor gets the adapter position; when mHashMap has the
                            // letter, position is overwritten with the index inside the group and
                            // groupLength with the group size. For sorted [安庆, 鞍山, 北京], adapter
                            // position 1 gives letter A, groupLength 2 and position 1.
                            val info = GroupInfo(position, find)
                            mHashMap?.let {
                                it[find]?.let { hashMap ->
                                    info.groupLength = hashMap.size
                                    // A name missing from the group map yields 0 through orZero,
                                    // so the row is treated as the first of its group.
                                    info.position = hashMap[area].orZero()
                                }
                            }
                            return info
                        }
                        return null
                    }
                }
            )
            view!!.cityRecyclerView.addItemDecoration(decoration)
        }
    }

    private fun requestLocationPermission() {
        // Runs on view creation and on every locate or refresh tap.
        PermissionUtil.requestLocate(this, false, 65535, false, object : PermissionUtil.PermissionCallBack {
            override fun onGranted() {
                try {
                    // Both labels show the locating text until onLocationChanged replaces it.
                    view!!.tvProvince.visible()
                    view!!.tvProvince.text = "定位中..."
                    view!!.tvCity.visible()
                    view!!.tvCity.text = "定位中..."
                    // Each grant destroys the previous client and creates a new one for a single
                    // fix. onDestroyView destroys the one held last.
                    mLocationClient?.onDestroy()
                    mLocationClient = AMapLocationClient(activity)
                    AMapUtil.setOnceLocation(mLocationClient, this@AreaPickerDialog6, false)
                } catch (e: Exception) {
                    AppLog.i("mLocationClient : ${e.message}")
                }
            }

            override fun onFail() {
                // Denied permission leaves the labels as they are and only shows a toast.
                ToastUtils.showShort("请打开定位权限")
            }
        })
    }

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        // Any non-null result resets both locate labels to the re-locate text, even when errorCode
        // is non-zero; in that case the city and province labels keep the locating text.
        aMapLocation?.let { map ->
            view!!.tvLocation1.text = "重新定位"
            view!!.tvLocation2.text = "重新定位"
            if (map.errorCode == 0) {
                // Stops the client once a successful fix arrives.
                mLocationClient?.stopLocation()
                // Removes every occurrence of the city suffix character, so a result of 杭州市 is
                // shown as 杭州, which is the text the city click compares with the loaded area
                // names.
                view!!.tvCity.text = map.city.replace("市", "")
                view!!.tvCity.isClickable = true
                view!!.tvProvince.text = StringUtil.subProvinceName(map.province)
                view!!.tvProvince.isClickable = true
            }
        } ?: let {
            // A null location marks both labels as failed and disables their clicks until a later
            // successful fix enables them again.
            view!!.tvCity.text = "定位失败"
            view!!.tvCity.isClickable = false
            view!!.tvProvince.text = "定位失败"
            view!!.tvProvince.isClickable = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroys the last client created by requestLocationPermission, whether or not its
        // location request finished.
        mLocationClient?.onDestroy()
    }

    @StyleRes
    var mAnimation: Int? = R.style.BottomDialogAnimation

}
