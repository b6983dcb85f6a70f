/*
 * A bottom dialog lets the user pick several provinces or cities from two linked lists and hands
 * the chosen area names to onNext. Area data from TalentNet.getAreaList fills the left adapter
 * with provinces. The same data is flattened for the right adapter into one header row per
 * province followed by its cities, and each row stores its flat index and its province index. Taps
 * on right-list rows, the floating header, flow-layout chip deletes and the located-city text all
 * go through onChildClick, which then rebuilds selData and the flow layout. Scrolling the right
 * list highlights the matching province on the left, and a one-shot AMap fix fills locateArea for
 * quick selection.
 */
package com.zenvevel.news.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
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
import com.zenvevel.common.base.BaseDialog1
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

class AreaMoreProvinceCityDialog(
    title: String = "地区选择",
    oldData: List<String>? = null,
    val onNext: (List<String>) -> Unit = {}
) : BaseDialog1(), AMapLocationListener {
    // Title and oldData go into the fragment arguments and the getters below read them back from
    // there; onNext is held only as a constructor property.
    init {
        arguments = Bundle().apply { putString("title", title); putStringArrayList("oldData", oldData?.let { ArrayList(it) }) }
    }
    val title get() = requireArguments().getString("title")!!
    // Names in this list mark which rows start selected in getData; null or empty means nothing
    // starts selected and the flow layout is not filled.
    val oldData: List<String>? get() = requireArguments().getStringArrayList("oldData")
    private var mLocationOption: AMapLocationClientOption? = null
    private var mLocationClient: AMapLocationClient? = null
    // Province and city of the last good fix, with the 省 and 市 suffixes removed. It is cleared
    // when a locate starts and when a fix fails, and while null a tap on tvLocateCity does
    // nothing.
    private var locateArea: CityE? = null
    //一级目录 适配器
    private var mAdapter1: AdapterSel = AdapterSel(R.layout.news_dialog_two_sel_item_1)

    //二级目录 适配器
    private var mAdapter2: AdapterMoreSel = AdapterMoreSel(R.layout.news_dialog_two_sel_item_2_1)
    // Selected rows in right-list order, so a chip index in the flow layout maps back to a row
    // through its pos.
    private var selData: List<ChildArea>? = null

    /*内容布局*/
    override fun getLayout(): Int = R.layout.news_dialog_two_level_more_select_area2

    override fun setGravity(): Int = Gravity.BOTTOM

    override fun getStyle(): Int = R.style.DialogStyleBottom

    override fun setHeightPercent(): Float = 0.7f

    // Builds a single-shot, high-accuracy client that also returns an address and reports to this
    // dialog; init calls it before startLocate, which needs the client to exist.
    private fun initLocationParams() {
        mLocationClient = AMapLocationClient(requireContext())
        mLocationOption = AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            isOnceLocation = true
            isOnceLocationLatest = false
            setNeedAddress(true)//必须设置true，true=返回逆地理编码地址，反之，则不返回
            isMockEnable = false
            isLocationCacheEnable = true
        }
        mLocationClient?.apply {
            setLocationListener(this@AreaMoreProvinceCityDialog)
            setLocationOption(mLocationOption)
        }
    }

    // The client is destroyed and nulled with the view, so the later mLocationClient?. calls do
    // nothing.
    override fun onDestroyView() {
        mLocationClient?.onDestroy()
        mLocationClient = null
        super.onDestroyView()
    }

    // Location permission is requested with code 2101. Granted: locateArea is cleared so an old
    // city cannot be quick-selected while the new fix is pending, then the client starts. Refused:
    // LocateUtil records that no real location is available.
    private fun startLocate() {
        PermissionUtil.requestLocate(this, false, 2101, false, object : PermissionUtil.PermissionCallBack {
            override fun onGranted() {
                (getView(R.id.tvLocateCity) as TextView?)?.hint = "定位中..."
                locateArea = null
                mLocationClient?.startLocation()
            }

            override fun onFail() {
                (getView(R.id.tvLocateCity) as TextView?)?.hint = "没有定位权限"
                LocateUtil.setHasRealLocate(requireContext(), false)
            }
        })
    }

    // The client is stopped on every callback. The method returns early when the dialog is
    // detached, because the later requireContext calls would throw.
    override fun onLocationChanged(location: AMapLocation?) {
        mLocationClient?.stopLocation()
        if (context == null) return
        // errorCode 0 counts as success: province, city and coordinates are saved through
        // LocateUtil and the city is shown. For example, province 广东省 and city 广州市 become
        // CityE("广东", "广州").
        if (location != null && location.errorCode == 0) {
            LocateUtil.setHasRealLocate(requireContext(), true)
            LocateUtil.saveLocateProvince(requireContext(), defaultValue(location.province, ""))
            LocateUtil.saveLocateCity(requireContext(), defaultValue(location.city, ""))
            LocateUtil.saveLocateLatLng(requireContext(), LatLng(location.latitude, location.longitude))
            (getView(R.id.tvLocateCity) as TextView?)?.text = location.city
            locateArea = CityE(location.province.replace("省", ""), location.city.replace("市", ""))
        } else {
            locateArea = null
            (getView(R.id.tvLocateCity) as TextView?)?.hint = "定位失败"
            LocateUtil.setHasRealLocate(requireContext(), false)
        }
    }

    private val flowView get() = getView(R.id.flowLayout) as FlowDelLayout?
    private fun floatView() = getView(R.id.headerView) as TextView?

    private fun parentClick(pos: Int) {
        // The tapped province is highlighted first, then the right list scrolls to its header row.
        checkParent(pos)
        // Every earlier province takes its cities plus one header row. With provinces of 3 and 5
        // cities and pos 2, childPos = (3+1)+(5+1) = 10, which is the third province's header.
        var childPos = 0
        for (i in 0 until pos) {
            childPos += (mAdapter1.data[i].city?.size.orZero() + 1)
        }
        scrollToPos(childPos)
    }

    private fun checkParent(pos: Int) {
        // Returns early for the province already highlighted, so no full rebind happens; otherwise
        // exactly one province ends up selected.
        if (mAdapter1.data[pos].select) {
            return
        }
        mAdapter1.data.forEach {
            it.select = false
        }
        mAdapter1.data[pos].select = true
        mAdapter1.notifyDataSetChanged()
    }

    // Adapter position the right list is moving to after a province tap, or -1 when there is none.
    // While it is set, onScrolled leaves the left highlight alone, so the tapped province is not
    // overwritten mid-scroll.
    private var targetPos: Int = -1
    // Set when the target lies below the first visible row. smoothScrollToPosition stops there
    // once the row is visible, so on idle a second scroll lifts it to the top.
    private var secondMove: Boolean = false

    /*移动到指定的位置*/
    private fun scrollToPos(pos: Int) {
        (getView(R.id.listView2) as RecyclerView?)?.apply {
            // Adapter position of the top visible child; if it already equals the target, no
            // scroll is needed and targetPos is reset.
            val firstItem = getChildAdapterPosition(getChildAt(0))
            if (firstItem == pos) {
                targetPos = -1
                return@apply
            }
            targetPos = pos
            // A target above the first row is reached from above and ends at the top, so one move
            // is enough.
            if (pos < firstItem) {
                smoothScrollToPosition(pos)
            } else {
                smoothScrollToPosition(pos)
                secondMove = true
            }
        }
    }

    // Order matters: adapters are attached before data arrives, and the location client is built
    // before startLocate uses it.
    override fun init(view: View, savedInstanceState: Bundle?) {
        (getView(R.id.tvTitle) as TextView?)?.text = title
        (getView(R.id.listView1) as RecyclerView?)?.adapter = mAdapter1
        (getView(R.id.listView2) as RecyclerView?)?.adapter = mAdapter2
        initLocationParams()
        startLocate()
        initEvent()
        getData()
    }

    private fun initEvent() {
        // Every button here ignores repeat taps within 500 ms.
        getView<View>(R.id.btnLocate)?.let {
            RxView.clicks(it)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    startLocate()
                }, {
                    it.printStackTrace()
                })
        }
        getView<View>(R.id.btnCancel)?.let {
            RxView.clicks(it)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    dismiss()
                }, {
                    it.printStackTrace()
                })
        }
        getView<View>(R.id.btnCancel2)?.let {
            RxView.clicks(it)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    dismiss()
                }, {
                    it.printStackTrace()
                })
        }
        (getView(R.id.listView2) as RecyclerView?)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Height of the floating header, read on each scroll-state change; it stays 0 until
            // the first one, which keeps the push-up offset at 0.
            var floatViewHeight = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                var curFirstVisibleItem =
                    recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0))
                // Reaching the target ends the tap-driven scroll, so the left-list sync below
                // resumes.
                if (targetPos != -1 && curFirstVisibleItem == targetPos) {
                    targetPos = -1
                }
                if (targetPos == -1) {
                    // Highlights and reveals on the left the province of the top visible row.
                    checkParent(mAdapter2.data[curFirstVisibleItem].parentPos)
                    (getView(R.id.listView1) as RecyclerView?)?.smoothScrollToPosition(mAdapter2.data[curFirstVisibleItem].parentPos)
                }
                // Every row, header or city, carries its province name as header, so the floating
                // text always names the current province.
                val curFloatTop = mAdapter2.data[curFirstVisibleItem].header
                floatView()?.text = curFloatTop
                // Walks back to the nearest header row to mirror its selected state. Its position
                // is stored in the tag so a tap on the floating view toggles that header.
                for (p in curFirstVisibleItem downTo 0) {
                    if (mAdapter2.data[p].isHeader) {
                        val selected = mAdapter2.data[p].t.select
                        floatView()?.isSelected = selected
                        floatView()?.tag = p
                        break
                    }
                }

                val childCount = recyclerView.childCount
                var top = 0
                var flag = -1
                var nextChildFloatValue = ""
                // Finds the first visible header row and its top edge.
                for (i in 0 until childCount) {
                    val childView = recyclerView.getChildAt(i)
                    val position = recyclerView.getChildAdapterPosition(childView)
                    if (!mAdapter2.data[position].isHeader) {
                        continue
                    }
                    flag = position
                    top = childView.top
                    nextChildFloatValue = mAdapter2.data[flag].header
                    break
                }
                // No shift when that header belongs to the province already shown or sits at or
                // below the floating view. Otherwise the floating view is pushed up: with height
                // 40 and the next header's top at 25, y becomes -15. With no header on screen
                // (flag -1), y is 0.
                val dis = if (curFloatTop == nextChildFloatValue || top >= floatViewHeight) {
                    0
                } else {
                    floatViewHeight - top
                }
                floatView()?.y = (if (flag == -1) 0 else -dis).toFloat()

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                floatViewHeight = floatView()?.height.orZero()
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Second step of a downward jump: n is the target's index among visible
                    // children, and scrolling by its top brings it to the top. If that child is
                    // absent, the scroll is by 0.
                    if (secondMove) {
                        /*需要第二次移动的位置*/
                        val firstItem =
                            recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0))
                        val n: Int = targetPos - firstItem
                        val childView = recyclerView.getChildAt(n)
                        val top = childView?.top
                        secondMove = false
                        recyclerView.smoothScrollBy(0, top.orZero())
                    } else {
                        // An idle state without a pending second move ends any tap-driven scroll.
                        targetPos = -1
                    }
                }
            }
        })
        floatView()?.let { view ->
            RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The tag holds the adapter position of the header shown, set in onScrolled;
                    // before the first scroll it is absent and only the view's own state flips.
                    val tag = view.tag as? Int
                    view.isSelected = !view.isSelected
                    if (tag != null) {
                        onChildClick(tag)
                    }
                }, {
                    it.printStackTrace()
                })
        }
        flowView?.setOnDel { pos, _ ->
            selData?.getOrNull(pos)?.let {
                // The chip index is mapped to the row's flat position; that row is selected, so
                // onChildClick deselects it.
                onChildClick(it.pos)
            }
        }
        mAdapter1.onClick = {
            parentClick(it)
        }
        getView<View>(R.id.btnSure)?.let {
            RxView.clicks(it)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Collects headers and cities that are selected, in list order. An empty
                    // result shows a toast and keeps the dialog open; otherwise the dialog closes
                    // before onNext gets the area names.
                    val sel = mAdapter2.data.filter { it.t.select }
                    if (sel.isEmpty()) {
                        ToastUtil.show(requireContext(), "请选择")
                    } else {
                        dismiss()
                        onNext(sel.map { it.t.area })
                    }
                }, {
                    it.printStackTrace()
                })
        }
        getView<View>(R.id.tvLocateCity)?.let {
            RxView.clicks(it)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    locateArea?.let { lc ->
                        //看是否包含定位的市
                        val cityPos = mAdapter2.data.indexOfFirst { item -> item.t.area == lc.city }
                        if (cityPos >= 0) {
                            onChildClick(cityPos)
                        }
                    }
                }, {
                    it.printStackTrace()
                })
        }
    }

    private fun getData() {
        // The callback's list becomes the left data unchanged, while the right data is a flattened
        // copy.
        TalentNet.getAreaList(requireContext()) {
            mAdapter1.setNewData(it)

            val list = ArrayList<ChildArea>()

            // pos is list.size taken before each add, so it equals the row's adapter index. With
            // province A of 2 cities then province B, A's header is 0, its cities 1 and 2, and B's
            // header 3. A header's Area is copied with city set to null.
            for (i in it.indices) {
                list.add(
                    ChildArea(
                        list.size,
                        i,
                        it[i].copy(city = null, select = oldData?.contains(it[i].area) == true),
                        it[i].area,
                        true
                    )
                )
                it[i].city?.forEach { child ->
                    list.add(
                        ChildArea(
                            list.size,
                            i,
                            child.copy(select = oldData?.contains(child.area) == true),
                            it[i].area,
                            false
                        )
                    )
                }
            }
            mAdapter2.setNewData(list)
            //显示已选内容
            if (!oldData.isNullOrEmpty()) {
                refreshFlowLayout()
            }
        }
    }

    // A selected row is only deselected. An unselected row is selected, and then a city clears its
    // province header (and the floating view if it shows that header), while a header clears its
    // own cities up to the next header. So a tap never leaves a province and one of its cities
    // selected together.
    fun onChildClick(pos: Int) {
        val mAdapter2Array: MutableList<ChildArea> = mAdapter2.data

        val node = mAdapter2Array[pos]
        val selected = node.t.select
        if (selected) {
            mAdapter2.data[pos].t.select = false
            mAdapter2.notifyItemChanged(pos)
            refreshFlowLayout()
            return
        }
        //选中本身（标题或下属）
        mAdapter2.data[pos].t.select = true
        mAdapter2.notifyItemChanged(pos)
        if (!node.isHeader) {
            //点击下属项，查到标题
            for (i in pos downTo 0) {
                if (mAdapter2.data[i].isHeader) {
                    mAdapter2.data[i].t.select = false
                    mAdapter2.notifyItemChanged(i)
                    val tag = floatView()?.tag
                    val headerPos = if (tag is Int) tag else null
                    if (headerPos != null && headerPos == i) {
                        floatView()?.isSelected = false
                    }
                    break
                }
            }
        } else {
            var i = pos + 1
            while ((i < mAdapter2Array.size && !mAdapter2Array[i].isHeader)) {
                if (mAdapter2Array[i].t.select) {
                    mAdapter2.data[i].t.select = false
                    mAdapter2.notifyItemChanged(i)
                }
                i++
            }
        }
        //布局已选内容
        refreshFlowLayout()
    }

    private fun refreshFlowLayout() {
        // Rebuilt from all rows each time, so chip order follows list order, not tap order.
        selData = mAdapter2.data.filter { it.t.select }
        flowView?.setNewData(selData?.map { it.t.area })
    }


    // Left list of provinces; a tap reports the row's layout position to onClick, which init wires
    // to parentClick.
    inner class AdapterSel(
        layoutResId: Int
    ) : BaseAdapter<Area>(layoutResId) {
        var onClick: ((Int) -> Unit)? = null

        override fun convert(helper: BaseViewHolder, item: Area) {
            helper.setText(com.zenvevel.common.R.id.tvContent, item.area)
            helper.setSelect(com.zenvevel.common.R.id.tvContent, item.select)

            RxView.clicks(helper.itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    onClick?.invoke(helper.layoutPosition)
                }, {
                    it.printStackTrace()
                })
        }
    }

    // Right list using a separate header layout; both row kinds pass their layout position to
    // onChildClick, which uses it as an index into data.
    inner class AdapterMoreSel(
        layoutResId: Int
    ) : BaseSectionQuickAdapter<ChildArea, BaseViewHolder>(
        layoutResId,
        R.layout.news_dialog_two_sel_header, null
    ) {
        override fun convert(helper: BaseViewHolder, item: ChildArea) {
            helper.setText(com.zenvevel.common.R.id.tvContent, item.t.area)
            helper.setSelect(com.zenvevel.common.R.id.tvContent, item.t.select)

            RxView.clicks(helper.itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    onChildClick(helper.layoutPosition)
                }, {
                    it.printStackTrace()
                })
        }

        override fun convertHead(helper: BaseViewHolder, item: ChildArea) {
            helper.setText(R.id.tvHeader, item.header)
            helper.setSelect(R.id.tvHeader, item.t.select)

            RxView.clicks(helper.itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    onChildClick(helper.layoutPosition)
                }, {
                    it.printStackTrace()
                })
        }
    }

    // One right-list row: pos is its index in the flattened list and parentPos its province's
    // index in the left adapter's data.
    inner class ChildArea : SectionEntity<Area> {
        var pos = 0
        var parentPos = 0

        /**
         * Used by getData for both headers and cities: isHeader picks the row kind and the item is
         * stored in t either way.
         */
        constructor(pos: Int, parentPos: Int, item: Area, header: String, isHeader: Boolean) : super(isHeader, header) {
            this.pos = pos
            this.parentPos = parentPos
            t = item
        }

        constructor(pos: Int, parentPos: Int, item: Area) : super(item) {
            this.pos = pos
            this.parentPos = parentPos
        }
    }
}
