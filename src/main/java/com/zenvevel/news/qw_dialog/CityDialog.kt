/*
 * A right-side drawer dialog for picking one province and, inside it, any number of cities or
 * districts. The left list holds the top-level areas. Picking one rebuilds the right list as
 * sections: a header row for each city, followed by that city's districts. onChildClick keeps a
 * city header and its districts from being selected together, and then rebuilds the chip row from
 * the selected rows. A floating header tracks the section at the top of the right list. A one-shot
 * AMap location can jump straight to the located city, and confirming sends the province plus the
 * selected row paths to onNext.
 */
package com.zenvevel.news.qw_dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.SectionEntity
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.setSelect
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

/**
 * onNext gets the chosen province name and either the selected rows' hyphen-joined paths or a
 * one-item list holding only the province; the default does nothing.
 */
class CityDialog(private val onNext: (String, List<String>) -> Unit = { _, _ -> }) : BaseDialogQw(),
    AMapLocationListener {

    /**
     * 声明AMapLocationClient类对象
     */
    private var mLocationClient: AMapLocationClient? = null

    /**
     * 声明mLocationOption对象
     */
    private var mLocationOption: AMapLocationClientOption? = null

    // Top-level areas; exactly one item has select set after parentClick, and that marks the
    // province whose sections the right list shows.
    private var mAdapter1: AdapterSel = AdapterSel(R.layout.news_dialog_two_sel_item_1)
    // Rows built by parentClick, where each row's pos equals its index in the data list, so pos,
    // layoutPosition and the floating header's tag can all index this data.
    private var mAdapter2: AdapterMoreSel = AdapterMoreSel(R.layout.news_dialog_two_sel_item_2_1)
    // Name of the province selected by parentClick; it is null until the first area list arrives.
    private var province: String? = null
    // Selected rows in data order, the same order as the chips, so a chip index maps back to a row
    // through its pos.
    private var selData: List<ChildArea>? = null
    // Province and city from the last successful fix with 省/市 removed; null while locating or
    // after a failure, which makes taps on the located city do nothing.
    private var locateArea: CityE? = null

    override fun getLayout(): Int {
        return R.layout.news_dialog_three_level_more_select_area
    }

    override fun setDimAmount(): Float? {
        return 0.6f
    }

    override fun setGravity(): Int? {
        return Gravity.END
    }

    override fun setWidthPercent(): Float? {
        return 0.8f
    }

    override fun setHeightPercent(): Float? {
        return ViewGroup.LayoutParams.MATCH_PARENT.toFloat()
    }

    override fun setWindowAnimation(): Int {
        return R.style.DialogAnimalRight
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun setCancelABle(): Boolean {
        return true
    }

    // Looked up on every access, so it is null while the dialog has no view.
    private val flowView: FlowDelLayout?
        get() = getView(R.id.flowLayout) as FlowDelLayout?

    private fun floatView(): TextView? {
        return getView(R.id.headerView) as TextView?
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        (getView(R.id.tvTitle) as TextView?)?.text = "地区选择"

        (getView(R.id.listView1) as RecyclerView?)?.adapter = mAdapter1
        (getView(R.id.listView2) as RecyclerView?)?.adapter = mAdapter2

        // The client must exist before startLocate, whose grant path only calls startLocation
        // through a null-safe call.
        initLocationParams()
        startLocate()
        initEvent()
        getData()
    }

    private fun initEvent() {
        (getView(R.id.listView2) as RecyclerView?)?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Refreshed only on scroll state changes, so it stays 0 until the first drag or fling.
            private var floatViewHeight: Int = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstChild = recyclerView.getChildAt(0) ?: return
                val firstChildPosition = recyclerView.getChildAdapterPosition(
                    firstChild
                )
                // Skips NO_POSITION (-1), which the adapter position can be while the list lays
                // out new data.
                if (firstChildPosition !in mAdapter2.data.indices) return
                // Every row stores its city name as header, so the floating text shows the city of
                // the topmost visible row, whether that row is a header or a district.
                val currHeaderTxt =
                    mAdapter2.data[firstChildPosition].header
                floatView()?.text = currHeaderTxt

                // 找出离列表最近向上查找的头部item并设置header状态
                fun setFloatHeaderState() {
                    // Walks up from the first visible row to its section header, so the float
                    // mirrors that header's selection and its tag can toggle it.
                    var lastHeaderPos = firstChildPosition
                    while (lastHeaderPos >= 0) {
                        val cell = mAdapter2.data[lastHeaderPos]
                        if (cell.isHeader) {
                            floatView()?.isSelected = cell.t.select
                            floatView()?.tag = lastHeaderPos
                            break
                        }
                        lastHeaderPos--
                    }
                }
                setFloatHeaderState()

                // 获取新的头部并判断是否需要上移
                var needMove = 0
                var nextIndex = -1

                fun handleNearHeader() {
                    val childCount = recyclerView.childCount
                    for (i in 0 until childCount) {
                        val headerView = recyclerView.getChildAt(i)
                        val position = recyclerView.getChildAdapterPosition(headerView)
                        if (position !in mAdapter2.data.indices) continue
                        val cell =
                            mAdapter2.data[position]
                        if (cell.isHeader) {
                            nextIndex = position
                            val nextHeaderTxt = cell.header
                            val mTopDistance = headerView.top
                            // When the next section's header is closer to the top than the float
                            // is tall, the float is pushed up by the overlap: a height of 40 and a
                            // header top of 25 give needMove 15 and y -15.
                            needMove =
                                if (currHeaderTxt != nextHeaderTxt && mTopDistance < floatViewHeight)
                                    floatViewHeight - mTopDistance
                                else
                                    0
                            break
                        }
                    }
                }
                handleNearHeader()

                // No header is visible, so the float stays in place.
                if (nextIndex == -1) {
                    needMove = 0
                }
                floatView()?.y = -needMove.toFloat()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                floatViewHeight = floatView()?.height.orZero()
            }

        })

        mAdapter1.onClick = {
            parentClick(it)
        }

        // throttleFirst drops repeat taps within 500 ms; stream errors are only printed, here and
        // in the other click subscriptions.
        getView<View>(R.id.btnLocate)?.let { view ->
            RxView.clicks(view).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
                startLocate()
            }, {
                it.printStackTrace()
            })
        }

        getView<View>(R.id.btnCancel)?.let { view ->
            RxView.clicks(view).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
                dismiss()
            }, {
                it.printStackTrace()
            })
        }

        getView<View>(R.id.btnCancel2)?.let { view ->
            RxView.clicks(view).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
                dismiss()
            }, {
                it.printStackTrace()
            })
        }

        floatView()?.let { view ->
            RxView.clicks(view).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
                // The tag is null when the province has no cities, and then a tap does nothing.
                val pos = view.tag as? Int

                if (pos != null) {
                    // The float's own highlight is flipped here because onChildClick does not
                    // update it when a header is selected.
                    view.isSelected = !view.isSelected
                    onChildClick(pos)
                }
            }, {
                it.printStackTrace()
            })
        }

        flowView?.setOnDel { it, _ ->
            val child = selData?.getOrNull(it)
            if (child != null) {
                // The chip's row is selected, so toggling it deselects it, and refreshFlowLayout
                // then removes the chip.
                onChildClick(child.pos)
            }
        }

        getView<View>(R.id.tvLocateCity)?.let { view ->
            RxView.clicks(view).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
                // Names are matched by exact string equality against the stripped province and
                // city.
                val locate = locateArea ?: return@subscribe
                mAdapter1.data.forEachIndexed { index, area ->
                    if (area.area == locate.province) {
                        // 城市头部在右侧列表中的位置 = 城市序号 + 之前各城市的区县数
                        var location = 0
                        if (area.city.isNullOrEmpty()) {
                            return@subscribe
                        }
                        area.city?.forEachIndexed { index2, area2 ->
                            if (area2.area == locate.city) {
                                // parentClick rebuilds the right list synchronously, so the index
                                // computed below refers to the new rows; if this province is
                                // already selected, the rows stay as they are.
                                parentClick(index)
                                // For cities A (3 districts) and B, B's header index is 1 + 3 = 4.
                                // If that header is already selected, this tap deselects it.
                                onChildClick(location + index2)
                                return@subscribe
                            }
                            location += area2.city?.size.orZero()
                        }
                        return@subscribe
                    }
                }
                return@subscribe
            }, {
                it.printStackTrace()
            })
        }

        getView<View>(R.id.btnSure)?.let { view ->
            RxView.clicks(view).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
                // Rows keep the select flag of their own item, so this collects every selected
                // header and district across all sections.
                val list = mAdapter2.data.filter { it.t.select }
                if (province.isNullOrBlank() && list.isEmpty()) {
                    ToastUtil.show(requireContext(), "请选择")
                } else {
                    dismiss()
                    // With nothing selected in the right list, the province alone is sent;
                    // otherwise each area path is sent, such as "P-A" for a whole city or "P-A-a1"
                    // for a district.
                    onNext(
                        province.defaultValue(""),
                        if (list.isEmpty()) listOf(province!!)
                        else list.map { it.area }
                    )
                }
            }, {
                it.printStackTrace()
            })
        }
    }

    private fun getData() {
        TalentNet.getAreaList(requireContext(), null, 1) {
            // The new list replaces the old one, and selecting index 0 builds the right list; an
            // empty result is ignored by parentClick's range guard.
            mAdapter1.setNewData(it)
            parentClick(0)
        }
    }

    private fun initLocationParams() {
        mLocationClient = AMapLocationClient(requireContext())
        mLocationOption = AMapLocationClientOption().apply {
            locationMode =
                AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // One high-accuracy fix with an address, so that province and city are filled in;
            // cached positions are allowed and mock locations are not.
            isOnceLocation = true
            isOnceLocationLatest = false
            isNeedAddress = true
            isMockEnable = false
            isLocationCacheEnable = true
        }
        mLocationClient!!.setLocationListener(this)
        mLocationClient!!.setLocationOption(mLocationOption!!)
    }

    override fun onDestroyView() {
        // The client is released before the view goes away and then set to null, so a later
        // startLocate or callback does nothing through the null-safe calls.
        mLocationClient?.unRegisterLocationListener(this)
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
        super.onDestroyView()
    }

    private fun startLocate() {
        PermissionUtil.requestLocate(this, false, 2101, false, object :
            PermissionUtil.PermissionCallBack {
            override fun onGranted() {
                (getView(R.id.tvLocateCity) as TextView?)?.hint = "定位中..."
                // Clears the old fix so the located-city button stays inert until the new result
                // arrives.
                locateArea = null
                mLocationClient?.startLocation()
            }

            override fun onFail() {
                (getView(R.id.tvLocateCity) as TextView?)?.hint = "没有定位权限"
                LocateUtil.setHasRealLocate(requireContext(), false)
            }
        })
    }

    override fun onLocationChanged(location: AMapLocation?) {
        // Stopped on the first callback, whether or not it succeeded.
        mLocationClient?.stopLocation()
        if (location != null && location.errorCode == AMapLocation.LOCATION_SUCCESS) {
            LocateUtil.setHasRealLocate(requireContext(), true)
            LocateUtil.saveLocateProvince(requireContext(), location.province.defaultValue(""))
            LocateUtil.saveLocateCity(requireContext(), location.city.defaultValue(""))
            LocateUtil.saveLocateLatLng(
                requireContext(),
                LatLng(location.latitude, location.longitude)
            )
            (getView(R.id.tvLocateCity) as TextView?)?.text = location.city
            // replace removes every 市 or 省, not just a trailing one, so that these names can match
            // the plain names in the area list.
            val city = location.city.replace("市", "")
            val province = location.province.replace("省", "")
            locateArea = CityE(province, city)
        } else {
            locateArea = null
            (getView(R.id.tvLocateCity) as TextView?)?.hint = "定位失败"
            LocateUtil.setHasRealLocate(requireContext(), false)
        }
    }

    private fun parentClick(pos: Int) {
        // Ignores indexes outside the list and taps on the province that is already selected,
        // which keeps its district selections.
        if (pos !in 0 until mAdapter1.data.size) {
            return
        }
        if (mAdapter1.data[pos].select) {
            return
        }
        // All right-side selections are dropped because the rows are about to be replaced.
        selData = null
        flowView?.setNewData(null)

        province = mAdapter1.data[pos].area
        mAdapter1.data.forEach { it.select = false }
        mAdapter1.data[pos].select = true
        mAdapter1.notifyDataSetChanged()
        (getView(R.id.listView1) as RecyclerView?)?.smoothScrollToPosition(pos)

        val data = mAdapter1.data[pos].city
        val rows = arrayListOf<ChildArea>()
        if (!data.isNullOrEmpty()) {
            // For cities A (districts a1, a2) and B (none), the rows are A header 0, a1 1, a2 2
            // and B header 3, each pos taken from rows.size before its add.
            data.forEach {
                rows.add(
                    ChildArea(
                        rows.size,
                        it.copy(city = null),
                        it.area,
                        "$province-${it.area}",
                        true
                    )
                )
                it.city?.forEach { ct ->
                    rows.add(
                        ChildArea(
                            rows.size,
                            ct.copy(),
                            it.area,
                            "$province-${it.area}-${ct.area}",
                            false
                        )
                    )
                }
            }
        }
        mAdapter2.setNewData(rows)
        // Resets the float to the first row, with tag 0, or to empty text with a null tag when the
        // province has no cities.
        floatView()?.text = rows.getOrNull(0)?.t?.area.defaultValue("")
        floatView()?.tag = if (rows.isEmpty()) null else 0
        floatView()?.isSelected = false

        (getView(R.id.listView2) as RecyclerView?)?.smoothScrollToPosition(0)
    }

    // Each row carries its Area in t, whose select flag is the row's selection state; area is the
    // hyphen-joined path sent to onNext, while header holds the city name.
    inner class ChildArea : SectionEntity<Area> {
        var area: String = ""
        var pos: Int

        constructor(pos: Int, item: Area) : super(item) {
            this.pos = pos
        }

        constructor(
            pos: Int,
            item: Area,
            header: String,
            area: String,
            isHeader: Boolean
        ) : super(isHeader, header) {
            this.pos = pos
            t = item
            this.area = area
        }
    }

    // Labels that start with 全部 are shown as just 全部; the click reports the holder's position at
    // the moment of the tap.
    inner class AdapterSel(layoutResId: Int) : BaseAdapter<Area>(layoutResId) {
        var onClick: ((Int) -> Unit)? = null

        override fun convert(helper: BaseViewHolder, item: Area) {
            helper.setText(
                com.zenvevel.common.R.id.tvContent,
                if (item.area.startsWith("全部")) "全部" else item.area
            )
            helper.setSelect(com.zenvevel.common.R.id.tvContent, item.select)

            RxView.clicks(helper.itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
                onClick?.invoke(helper.layoutPosition)
            }, {
                it.printStackTrace()
            })
        }
    }

    // Uses one layout for district rows and another for city header rows; taps on either kind go
    // to onChildClick with the layout position used as the data index.
    inner class AdapterMoreSel(layoutResId: Int) :
        BaseSectionQuickAdapter<ChildArea, BaseViewHolder>(
            layoutResId,
            R.layout.news_dialog_two_sel_header,
            null
        ) {

        override fun convert(helper: BaseViewHolder, item: ChildArea) {
            helper.setText(
                com.zenvevel.common.R.id.tvContent,
                if (item.t.area.startsWith("全部")) "全部" else item.t.area
            )
            helper.setSelect(com.zenvevel.common.R.id.tvContent, item.t.select)
            RxView.clicks(helper.itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
                onChildClick(helper.layoutPosition)
            }, {
                it.printStackTrace()
            })
        }

        override fun convertHead(helper: BaseViewHolder, item: ChildArea) {
            helper.setText(R.id.tvHeader, item.header)
            helper.setSelect(R.id.tvHeader, item.t.select)
            RxView.clicks(helper.itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
                onChildClick(helper.layoutPosition)
            }, {
                it.printStackTrace()
            })
        }

    }

    // Selecting a district deselects its own city header, found by walking upward. Selecting a
    // city header deselects every district up to the next header. With rows A 0, a1 1, a2 2,
    // choosing 1 and 2 and then 0 leaves only 0 selected. Deselecting affects only the tapped row.
    private infix fun onChildClick(pos: Int) {
        val data = mAdapter2.data[pos]
        if (data.t.select) {
            mAdapter2.data[pos].t.select = false
            mAdapter2.notifyItemChanged(pos)
        } else {
            mAdapter2.data[pos].t.select = true
            mAdapter2.notifyItemChanged(pos)
            if (!data.isHeader) {
                for (p in pos - 1 downTo 0) {
                    if (mAdapter2.data[p].isHeader) {
                        mAdapter2.data[p].t.select = false
                        mAdapter2.notifyItemChanged(p)
                        // The float mirrors the header above the first visible row, so its
                        // highlight is cleared when that header loses its selection.
                        val floatHeaderPos = floatView()?.tag as? Int
                        if (floatHeaderPos != null && floatHeaderPos == p) {
                            floatView()?.isSelected = false
                        }
                        break
                    }
                }
            } else {
                for (p in pos + 1 until mAdapter2.data.size) {
                    if (mAdapter2.data[p].isHeader) {
                        break
                    }
                    if (mAdapter2.data[p].t.select) {
                        mAdapter2.data[p].t.select = false
                        mAdapter2.notifyItemChanged(p)
                    }
                }
            }
        }
        // The chip row is rebuilt after every change.
        refreshFlowLayout()
    }

    private fun refreshFlowLayout() {
        // Holds the selected rows in data order, which keeps chip indexes aligned with setOnDel's
        // lookup; each chip shows the row's full path.
        selData = mAdapter2.data.filter { it.t.select }
        flowView?.setNewData(selData?.map { it.t.area })
    }

}
