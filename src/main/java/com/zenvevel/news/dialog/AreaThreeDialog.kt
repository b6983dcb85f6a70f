/*
 * A full-height dialog anchored to the right that lets the user pick a province and then cities or
 * districts inside it, handing the chosen labels to onNext. Provinces load into the left list, and
 * parentClick rebuilds the right list as sections, each with a city header followed by that city's
 * districts. onChildClick toggles rows so that a header and its own districts are never selected
 * together, and refreshFlowLayout mirrors the selection as deletable chips. A one-shot AMap
 * location request runs after the dialog first shows; tapping the located city selects it, while a
 * scroll listener keeps a floating header in step with the top section.
 */
package com.zenvevel.news.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.SectionEntity
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.base.BaseDialog1
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.setSelect
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.LocateUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.widget.FlowDelLayout
import com.zenvevel.news.R
import com.zenvevel.news.qw_rencai.Area
import com.zenvevel.news.qw_rencai.CityE
import com.zenvevel.news.qw_rencai.TalentNet
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class AreaThreeDialog(
    title: String = "地区选择",
    private val onNext: (List<String>) -> Unit = {}) : BaseDialog1(), AMapLocationListener {

    // The title is kept in the arguments bundle and read back through the getter below, which uses
    // requireArguments.
    init {
        arguments = Bundle().apply { putString("title", title) }
    }
    private val title get() = requireArguments().getString("title")!!

    // The name of the selected province, set by parentClick. The confirm button returns it on its
    // own when no right-list row is selected.
    private var province: String? = null
    // A snapshot of the selected right-list rows, in the same order as the chips, so a chip's
    // delete position indexes straight into it.
    private var selData: List<ChildArea>? = null
    private var mAdapter1: AdapterSel = AdapterSel(R.layout.news_dialog_two_sel_item_1)
    private var mAdapter2: AdapterMoreSel = AdapterMoreSel(R.layout.news_dialog_two_sel_item_2_1)
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    // The last successful fix with "省" and "市" removed. It is null while locating or after a
    // failure, and tapping the located city then does nothing.
    private var locateArea: CityE? = null
    // Makes the automatic locate in onStart run once per view. It is reset in onDestroyView.
    private var initialLocationRequested = false

    override fun getLayout(): Int = R.layout.news_dialog_three_level_more_select_area

    override fun setGravity(): Int = Gravity.END

    override fun getStyle(): Int = R.style.DialogStyleRight2

    override fun setWidthPercent(): Float = 1f

    override fun setHeightPercent(): Float = 1f

    override fun setWidthOffset(): Int = 64.dpInt()

    override fun setHeightOffset(): Int = 60.dpInt()

    // Configures a single high-accuracy fix that includes address fields, and delivers it to
    // onLocationChanged. This must run before startLocate, or mLocationClient is null and
    // startLocation is skipped.
    private fun initLocationParams() {
        mLocationClient = AMapLocationClient(requireContext())
        mLocationOption = AMapLocationClientOption()
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy //定位模式
        mLocationOption!!.isOnceLocation = true//获取一次定位结果
        mLocationOption!!.isOnceLocationLatest = false//是否等待wifi刷新
        mLocationOption!!.isNeedAddress = true //返回地址信息
        mLocationOption!!.isMockEnable = false//是否允许模拟位置
        mLocationOption!!.isLocationCacheEnable = true//是否开启缓存
        mLocationClient!!.setLocationListener(this)
        mLocationClient!!.setLocationOption(mLocationOption!!)
    }

    // Asks for location permission first. Both callbacks check isAdded and view because the answer
    // can arrive after the dialog has closed.
    private fun startLocate() {
        PermissionUtil.requestLocate(this, false, 2101, false, object : PermissionUtil.PermissionCallBack {
            override fun onGranted() {
                if (!isAdded || view == null) return
                getView<TextView>(R.id.tvLocateCity)?.hint = "定位中..."
                // Clears the previous result so an older city cannot be tapped while the new fix
                // is pending.
                locateArea = null
                mLocationClient?.startLocation()
            }

            override fun onFail() {
                if (!isAdded || view == null) return
                getView<TextView>(R.id.tvLocateCity)?.hint = "没有定位权限"
                LocateUtil.setHasRealLocate(requireContext(), false)
            }
        })
    }

    // Stops the client before the isAdded check so a single-fix request is always ended. An
    // errorCode of 0 means success; anything else counts as failure.
    override fun onLocationChanged(location: AMapLocation?) {
        mLocationClient?.stopLocation()
        if (!isAdded || view == null) return
        if (location != null && location.errorCode == 0) {
            LocateUtil.setHasRealLocate(requireContext(), true)
            // The result is persisted through LocateUtil with empty-string defaults for missing
            // province or city names.
            LocateUtil.saveLocateProvince(requireContext(), location.province.defaultValue(""))
            LocateUtil.saveLocateCity(requireContext(), location.city.defaultValue(""))
            LocateUtil.saveLocateLatLng(requireContext(), LatLng(location.latitude, location.longitude))
            getView<TextView>(R.id.tvLocateCity)?.text = location.city
            // The stripped names are compared against area names when tvLocateCity is tapped. For
            // example, "广东省" and "广州市" become "广东" and "广州".
            CityE(location.province.replace("省", ""), location.city.replace("市", ""))
                .apply { locateArea = this }
        } else {
            locateArea = null
            getView<TextView>(R.id.tvLocateCity)?.hint = "定位失败"
            LocateUtil.setHasRealLocate(requireContext(), false)
        }
    }

    private fun getFlowView() = getView<FlowDelLayout>(R.id.flowLayout)

    private fun floatView() = getView<TextView>(R.id.headerView)

    override fun init(view: View, savedInstanceState: Bundle?) {
        getView<TextView>(R.id.tvTitle)?.text = title

        getView<RecyclerView>(R.id.listView1)?.adapter = mAdapter1
        getView<RecyclerView>(R.id.listView2)?.adapter = mAdapter2

        getView<View>(R.id.viewContent)?.let {
            DeviceUtil.setMargins(it, 0, BarUtils.getStatusBarHeight(), 0, 0)
        }
        initLocationParams()
        initEvent()
        getData()
    }

    // Posting to the decorView defers the request until the window has been handed its first
    // frame. The flag keeps later onStart calls from asking again.
    override fun onStart() {
        super.onStart()
        dialog?.window?.decorView?.post {
            if (!isAdded || view == null || dialog?.isShowing != true || initialLocationRequested) return@post
            initialLocationRequested = true
            startLocate()
        }
    }

    // Releases the location client and clears the flag so a recreated view locates again.
    override fun onDestroyView() {
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
        initialLocationRequested = false
        super.onDestroyView()
    }

    private fun initEvent() {
        getView<RecyclerView>(R.id.listView2)?.run {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // The floating header's height is re-read on each scroll state change, not on
                // every frame. It stays 0 until the first change, and while it is 0 no push offset
                // is computed.
                var floatViewHeight: Int = 0

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    floatViewHeight = floatView()?.height.orZero()
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // This is the adapter index of the top visible row. It is negative when that
                    // row has no adapter position, and such frames are skipped.
                    var firstVisiblePosition = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0))
                    if (firstVisiblePosition < 0) return
                    // Header and district rows alike carry their city name in header, so this is
                    // the city of the top visible row.
                    val mTag = mAdapter2.data[firstVisiblePosition].header  // 设置 吸顶部位 数据
                    floatView()?.text = mTag

                    // Walks back to that row's section header to copy its selection state. The
                    // header's index is stored in tag, which the floating header's click uses.
                    while (firstVisiblePosition >= 0) {
                        val item = mAdapter2.data[firstVisiblePosition]
                        if (!item.isHeader) {
                            firstVisiblePosition--
                        } else {
                            floatView()?.isSelected = item.t.select
                            floatView()?.tag = firstVisiblePosition
                            break
                        }
                    }

                    // 获取 在 屏幕中 露出来的 Header 用于判断 是否 悬停
                    var showHeaderIndex: Int = -1  // 顶部是否有一个 section
                    var showHeaderTitle: String = ""  // 顶部 section 的 title
                    var minHeaderViewTop: Int = 0  // 顶部 section 的 顶部到 屏幕顶部 的间距
                    // The scan runs from the top child down, so the first header found is the
                    // topmost one on screen.
                    for (i in 0 until recyclerView.childCount) {
                        val headerView = recyclerView.getChildAt(i)
                        val headerPosition = recyclerView.getChildAdapterPosition(headerView)
                        val item = mAdapter2.data[headerPosition]
                        if (item.isHeader) {
                            showHeaderIndex = headerPosition  // 返回的 数据 中 所对应的 section 脚标
                            showHeaderTitle = item.header
                            minHeaderViewTop = headerView.top // 顶部 section 的 顶部到 屏幕顶部 的间距
                            break
                        }
                    }
                    var offset = 0
                    // When the next city's header comes within the floating header's height, the
                    // floating header is pushed up by the overlap. For example, a height of 40 and
                    // a top of 25 give an offset of 15, so y becomes -15. A top of 40 or more
                    // gives 0.
                    if (mTag != showHeaderTitle) {  // 设置 吸顶部位 偏移量 -> 控制 上面悬浮标题的位置
                        offset = if (minHeaderViewTop < floatViewHeight) floatViewHeight - minHeaderViewTop else 0
                    }
                    if (showHeaderIndex != -1)  // 屏幕中露出了 section 时才偏移
                        floatView()?.y = -offset.toFloat()
                    else
                        floatView()?.y = 0f
                }
            })

        }

        mAdapter1.onClick = {
            parentClick(it)
        }

        // throttleFirst drops repeat taps within 500 ms. This pattern is used for each button
        // here.
        getView<View>(R.id.btnLocate)?.let { view ->
            RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                startLocate()
            }, { it.printStackTrace() })
        }

        getView<View>(R.id.btnCancel)?.let { view ->
            RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                dismiss()
            }, { it.printStackTrace() })
        }

        getView<View>(R.id.btnCancel2)?.let { view ->
            RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                dismiss()
            }, { it.printStackTrace() })
        }

        // Flips the floating header's own look, then toggles the header row stored in tag. Right
        // after parentClick the tag is null until a scroll sets it, so no row is toggled.
        floatView()?.run {
            RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                val tag = this.tag as? Int
                this.isSelected = !this.isSelected
                tag?.run { onChildClick(this) }
            }, { it.printStackTrace() })
        }

        // The chip position indexes selData, and each entry's pos is its index in mAdapter2.data,
        // so toggling that row deselects it.
        getFlowView()?.run {
            setOnDel { position, _ ->
                selData?.getOrNull(position)?.apply {
                    onChildClick(pos)
                }
            }
        }

        getView<View>(R.id.tvLocateCity)?.let { view ->
            RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                // Finds the located province in the left list, selects it, then computes where the
                // city's header sits in the rebuilt right list.
                locateArea?.run {
                    var position: Int = -1
                    var childs = 0
                    for ((i, item) in mAdapter1.data.withIndex()) {
                        if (item.area == province) {
                            position = i
                            break
                        }
                    }
                    if (position == -1) return@run
                    // 子列表中每个市占一个 header 位置，其下的区县依次排在后面
                    for ((index, item) in mAdapter1.data[position].city.orEmpty().withIndex()) {
                        if (item.area == city) {
                            parentClick(position)
                            // Each earlier city adds one header plus its districts. If city A has
                            // 3 districts, B's header index is 1 + 3 = 4: A's header is 0, A's
                            // districts are 1 to 3, and B is 4. onChildClick toggles, so a second
                            // tap deselects it.
                            onChildClick(childs + index)
                            break
                        }
                        childs += item.city?.size.orZero()
                    }
                }
            }, { it.printStackTrace() })
        }

        getView<View>(R.id.btnSure)?.let { view ->
            RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                // Selected rows can be headers or districts. Their area labels look like
                // "province-city" or "province-city-district".
                val sel = mAdapter2.data.filter { it.t.select }
                if (province.isNullOrBlank() && sel.isEmpty()) {
                    ToastUtil.show(requireContext(), "请选择")
                } else {
                    dismiss()
                    // With nothing selected, the province name alone is returned. The else branch
                    // is only reached when province is non-blank or sel is non-empty.
                    onNext.invoke(if (sel.isEmpty()) listOf(province!!) else sel.map { it.area })
                }

            }, { it.printStackTrace() })
        }
    }

    // When the type-1 list arrives, the first province is selected. parentClick(0) does nothing on
    // an empty list because of its bounds check.
    private fun getData() {
        TalentNet.getAreaList(requireContext(), type = 1) {
            mAdapter1.setNewData(it)
            parentClick(0)
        }
    }

    // Ignores out-of-range indices and the province that is already selected. Otherwise it drops
    // every chip, because a selection only applies within one province.
    private fun parentClick(pos: Int) {
        if (pos < 0 || mAdapter1.data.size <= pos) return
        if (mAdapter1.data[pos].select) return
        selData = null
        getFlowView()?.setNewData(null)
        province = mAdapter1.data[pos].area
        mAdapter1.data.forEach { it.select = false }
        mAdapter1.data[pos].run {
            this.select = true
        }
        mAdapter1.notifyDataSetChanged()
        getView<RecyclerView>(R.id.listView1)?.smoothScrollToPosition(pos)


        val citys = mAdapter1.data[pos].city
        val newData = arrayListOf<ChildArea>()
        citys?.run {
            forEach { area ->
                newData.add(ChildArea(newData.size, area.copy(city = null), area.area, "$province-${area.area}", true))
                area.city?.forEach {
                    // District rows get fresh copies with select cleared, so toggling in the right
                    // list never changes the Area objects held by mAdapter1.
                    newData.add(ChildArea(newData.size, it.copy().apply { select = false }, area.area, "$province-${area.area}-${it.area}", false))
                }
            }
        }
        mAdapter2.setNewData(newData)
        // Resets the floating header to the first city. Its tag and selected state are cleared
        // until a scroll sets them again.
        floatView()?.text = newData.getOrNull(0)?.t?.area.defaultValue("")
        floatView()?.tag = null
        floatView()?.isSelected = false
        getView<RecyclerView>(R.id.listView2)?.smoothScrollToPosition(0)

    }

    // pos must be a valid index into mAdapter2.data, because it is not bounds-checked. Deselecting
    // only refreshes that row and the chips. Selecting a district clears its header, and selecting
    // a header clears that header's districts.
    fun onChildClick(pos: Int) {
        val item = mAdapter2.data[pos]
        if (item.t.select) {
            mAdapter2.data[pos].t.select = false
            mAdapter2.notifyItemChanged(pos)
            refreshFlowLayout()
        } else {
            mAdapter2.data[pos].t.select = true
            mAdapter2.notifyItemChanged(pos)

            if (!item.isHeader) {
                for (i in pos - 1 downTo 0) {
                    val item1 = mAdapter2.data[i]
                    if (item1.isHeader) {
                        mAdapter2.data[i].t.select = false
                        mAdapter2.notifyItemChanged(i)
                        // The floating header mirrors the cleared header only if its tag points at
                        // that same index.
                        floatView()?.tag?.run {
                            if ((this as? Int) == i) {
                                floatView()?.isSelected = false
                            }
                        }
                        break
                    }
                }
            } else {
                for (i in pos + 1 until mAdapter2.data.size) {
                    val item1 = mAdapter2.data[i]
                    if (item1.isHeader) {
                        break
                    } else if (item1.t.select) {
                        mAdapter2.data[i].t.select = false
                        mAdapter2.notifyItemChanged(i)
                    }
                }
            }
            refreshFlowLayout()
        }
    }

    // Rebuilds selData and the chips from every selected row, in list order.
    private fun refreshFlowLayout() {
        selData = mAdapter2.data.filter { it.t.select }
        getFlowView()?.setNewData(selData?.map { it.t.area })
    }

    // Forces the window to full height after the base class applies its own values.
    override fun setWindow(window: WindowManager.LayoutParams) {
        super.setWindow(window)
        window.height = WindowManager.LayoutParams.MATCH_PARENT
    }

    // pos is the row's index in mAdapter2.data, and area is the full label returned on confirm.
    // Both header and district rows carry the city name as header.
    inner class ChildArea : SectionEntity<Area> {
        var pos: Int = 0
        var area: String = ""

        constructor(pos: Int, item: Area) : super(item) {
            this.pos = pos
        }

        constructor(pos: Int, item: Area, header: String, area: String, isHeader: Boolean) : super(isHeader, header) {
            this.pos = pos
            this.t = item
            this.area = area
        }
    }

    // Left-list adapter. A row tap reports its layoutPosition through onClick, which initEvent
    // routes to parentClick.
    inner class AdapterSel(layoutResId: Int) : BaseAdapter<Area>(layoutResId) {
        var onClick: ((Int) -> Unit)? = null

        override fun convert(helper: BaseViewHolder, item: Area) {
            helper.setText(com.zenvevel.common.R.id.tvContent, item.area)
                .setSelect(com.zenvevel.common.R.id.tvContent, item.select)
            helper.itemView.run {
                RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                    onClick?.invoke(helper.layoutPosition)
                }, { it.printStackTrace() })
            }
        }
    }

    // Section adapter. Header rows use news_dialog_two_sel_header and district rows use the item
    // layout. Taps on either pass layoutPosition to onChildClick as an index into data.
    inner class AdapterMoreSel(layoutResId: Int)
        : BaseSectionQuickAdapter<ChildArea, BaseViewHolder>(layoutResId, R.layout.news_dialog_two_sel_header, null) {

        override fun convert(helper: BaseViewHolder, item: ChildArea) {
            helper.setText(com.zenvevel.common.R.id.tvContent, item.t.area)
                .setSelect(com.zenvevel.common.R.id.tvContent, item.t.select)
            helper.itemView.run {
                RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                    onChildClick(helper.layoutPosition)
                }, { it.printStackTrace() })
            }
        }

        override fun convertHead(helper: BaseViewHolder, item: ChildArea) {
            helper.setText(R.id.tvHeader, item.header)
                .setSelect(R.id.tvHeader, item.t.select)
            helper.itemView.run {
                RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                    onChildClick(helper.layoutPosition)
                }, { it.printStackTrace() })
            }
        }

    }

}
