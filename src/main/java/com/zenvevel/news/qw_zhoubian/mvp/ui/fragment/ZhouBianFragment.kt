/*
 * Shows a map of nearby projects (tab 0) or material and equipment suppliers (tabs 1 and 2) as
 * clustered markers, with a bottom-sheet list, a search box, filters and a popup info panel. The
 * first lazy load asks for location permission, and the first fix centres the camera. Each
 * finished camera move looks up the city of the centre and calls refreshMapData. That method turns
 * the visible screen corners into coordinates and asks the presenter for markers and, on tabs 1
 * and 2, a paged list. Replies come back through updateMapData, updateCompanyDataMap and
 * updateCompanyData. Marker taps fill the info panel, and contact lookups go through call and
 * updateContact, with contactRow linking the two.
 */
package com.zenvevel.news.qw_zhoubian.mvp.ui.fragment

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.animation.Animation
import com.amap.api.maps.model.animation.ScaleAnimation
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.RomUtils
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visible
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.AMapUtil
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.LocateUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.common.widget.cluster.ClusterClickListener
import com.zenvevel.common.widget.cluster.ClusterItem
import com.zenvevel.common.widget.cluster.ClusterOverlay
import com.zenvevel.common.widget.cluster.ClusterRender
import com.zenvevel.common.widget.cluster.RegionItem
import com.zenvevel.common.widget.tabLayout.OnTabSelectListener
import com.zenvevel.news.R
import com.zenvevel.news.main.mvp.ui.activity.CompanyProfileActivity
import com.zenvevel.news.qw_zhoubian.CompanyE
import com.zenvevel.news.qw_zhoubian.di.component.DaggerZhouBianComponent
import com.zenvevel.news.qw_zhoubian.di.module.ZhouBianModule
import com.zenvevel.news.qw_zhoubian.mvp.contract.ZhouBianContract
import com.zenvevel.news.qw_zhoubian.mvp.presenter.ZhouBianPresenter
import com.zenvevel.news.qw_zhoubian.mvp.ui.activity.CompanyAddActivity
import com.zenvevel.news.qw_zhoubian.mvp.ui.adapter.AdapterZhouBian
import com.zenvevel.news.qwcls.ContactBaKu
import com.zenvevel.news.qwcls.MaterialPrice
import com.zenvevel.news.qwcls.QwNet
import com.zenvevel.news.qwcls.ZhouBianItem
import com.zenvevel.news.task.entity.AchievementMapE2
import com.zenvevel.news.task.mvp.ui.activity.CapitalConstructionAddActivity
import com.zenvevel.news.task.mvp.ui.activity.CapitalConstructionDetailActivity
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.vip.mvp.ui.activity.GradeActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.news_qw_fragment_zhou_bian.*

import org.simple.eventbus.Subscriber

/**
 * Acts as the presenter's view and as the listener for AMap location, reverse geocoding, camera
 * moves, cluster drawing and clicks, and list load-more, so all of these callbacks land on this
 * one object.
 */
class ZhouBianFragment : IBaseFragment<ZhouBianPresenter>(), ZhouBianContract.View, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnCameraChangeListener, ClusterRender, ClusterClickListener, RefreshRecyclerView.OnLoadMoreCallBack {

    /**
     * Filled by the Dagger component built in setupFragmentComponent, so initData can use it.
     */
    @Inject
    lateinit var mAdapter: AdapterZhouBian

    /**
     * Set to true just before a locate when the next fix should move the camera instead of
     * reloading data; onLocationChanged reads it and then clears it.
     */
    private var changeMapCenter = false
    /**
     * Becomes true on the first lazy load. Until then, onResume and the refresh event do not
     * restart location.
     */
    private var onLazyLoad = false
    /**
     * The tab selected before the current one; the filters are reset only when moving to a
     * different tab above 0.
     */
    private var lastTab = 0

    /**
     * The marker last enlarged by a single-item click, shrunk back on the next such click.
     */
    private var curMarker: Marker? = null

    // The list row whose contact query is pending, so the reply only updates that same row.
    private var contactRow: ZhouBianItem? = null

    /**
     * Last known user position, either a real fix or the saved fallback. It is sent with every
     * request and drawn as the location marker.
     */
    internal var locate: LatLng? = null

    // The presenter, for the click handlers that live in their own classes.
    internal val presenter: ZhouBianPresenter? get() = mPresenter
    /**
     * Created on the first marker reply and reused afterwards; released in onDestroy.
     */
    private var mClusterOverlay: ClusterOverlay? = null
    /**
     * Built in initLocationParams with isOnceLocation set to true and cleared in onDestroy; the
     * locate button checks that flag.
     */
    private var mLocationOption: AMapLocationClientOption? = null
    private var mlocationClient: AMapLocationClient? = null

    /**
     * Name reported by setUmPageName; a tab switch changes it between endUmPage and startUmPage.
     */
    private var UMPAGENAME = "附近项目"

    override fun setUmPageName(): String {
        return UMPAGENAME
    }

    /**
     * Event-bus handler. The pair's first value is a row id and its second is a phone number. Only
     * the first row with that id is updated, then the loop returns. Both info-panel phone views
     * get the number, whichever one is showing.
     */
    @Subscriber(tag = "refresh_tell")
    private fun refreshTell(pair: Pair<String, String>) {
        mAdapter.data.forEachIndexed { index, zhouBianItem ->
            if (zhouBianItem.id == pair.first) {
                // Rows of type 2 wrap a company; every other row is treated as a project, as built
                // by updateMapData.
                if (zhouBianItem.type == 2) {
                    zhouBianItem.company?.isContact = 1
                    zhouBianItem.company?.tell = pair.second
                } else {
                    zhouBianItem.project?.isContact = true
                    zhouBianItem.project?.otel = pair.second
                }
                viewCompany.findViewById<TextView>(R.id.tvTel).setText(pair.second)
                viewProject.findViewById<TextView>(R.id.tvTel1).setText(pair.second)
                mAdapter.notifyItemChanged(index)
                return
            }
        }
    }

    /**
     * Filters sent with getCompany and getCompanyMap; null means the filter is not set. They are
     * cleared when moving to another tab above 0.
     */
    var identityId: Int? = null
    var score: String? = null
    var time: String? = null
    var minMoney: String? = null
    var maxMoney: String? = null

    /**
     * The module receives this fragment, so the presenter gets this object as its view.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerZhouBianComponent
                .builder()
                .appComponent(appComponent)
                .zhouBianModule(ZhouBianModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_qw_fragment_zhou_bian
    }

    /**
     * mapView.onCreate has to run before initMapView touches mapView.map. The price request is
     * made once here, and its result is shown in a strip that only tab 1 displays.
     */
    override fun initData(savedInstanceState: Bundle?) {
        DeviceUtil.setMargins(viewTop, 0, BarUtils.getStatusBarHeight(), 0, 0)

        tabLayout.addTab(0, "附近项目")
        tabLayout.addTab(1, "材料优选")
        tabLayout.addTab(2, "设备优选")

        listView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.default_empty_layout, listView)
        mapView?.onCreate(savedInstanceState)
        initEvent()
        initMapView()

        mPresenter?.getPrice()
    }

    private fun initEvent() {
        // Opens the detail screen that matches the row type; a row whose project or company is
        // null is ignored.
        mAdapter.onItemClick = setOnItemClick@{ position ->
            val item = mAdapter.data[position]
            when (item.type) {
                1 -> {
                    val project = item.project
                    project ?: return@setOnItemClick
                    toProjectDetail(project)
                }
                2 -> {
                    val company = item.company
                    company ?: return@setOnItemClick
                    toCompanyDetail(company)
                }
            }
        }

        // Passes the adapter position, so call can skip searching the list for the row.
        mAdapter.onCall = { item, position ->
            call(item, position)
        }

        mAdapter.setOnLoadMoreListener({ onLoadMore() }, listView)
        // A tab change swaps the search hint and price strip, resets the filters when needed, and
        // reloads the visible area.
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                endUmPage()
                UMPAGENAME = when (position) {
                    0 -> "附近项目"
                    1 -> "材料优选"
                    else -> "设备优选"
                }
                startUmPage()
                // Only tabs 1 and 2 page their list. On tab 0 the list comes from updateMapData,
                // which ends load-more at once.
                mAdapter.setEnableLoadMore(position > 0)
                viewOption.visibleWith(position > 0)
                // Example: going from tab 0 to 1, or from 1 to 2, clears the filters and labels.
                // Going to tab 0 keeps them, but the tab-0 request does not send them.
                if (position > 0 && lastTab != position) {
                    identityId = null
                    tvType.text = "行业种类"
                    tvSort.text = "筛选方式"

                    minMoney = null
                    maxMoney = null
                    score = null
                    time = null
                    identityId = null
                }
                lastTab = position
                when (position) {
                    0 -> {
                        tvSearch.hint = "查找附近项目"
                        viewPrice.gone()
                    }
                    1 -> {
                        tvSearch.hint = "查找材料优选"
                        viewPrice.visible()
                    }
                    2 -> {
                        tvSearch.hint = "查找设备优选"
                        viewPrice.gone()
                    }
                }
                // Reloads both markers and list for the new tab, because the request type comes
                // from currentTab.
                refreshMapData()
            }

            override fun onTabReselect(position: Int) {}
        })
        // The bottom sheet starts half expanded.
        halfExpandBottom()

        // throttleFirst drops repeat taps within 500 ms. While the option exists, isOnceLocation
        // is true, so this button locates again and recentres the map. Once onDestroy has cleared
        // the option, it only pans to the stored locate.
        RxView.clicks(btnLocate).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
            viewInfo.gone()
            if (mLocationOption?.isOnceLocation == true) {
                changeMapCenter = true
                locate()
            } else {
                changeMapCenter = false
                locate?.let { AMapUtil.toLanLng(mapView.map, it, -1f) }
            }
        }, { it.printStackTrace() })
        RxView.clicks(btnAdd).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
            viewInfo.gone()
            // When MyPermissionUtil.isNotLand reports true, the user is sent to Constans.landPage
            // instead of the add screen; the same gate guards call and toCompanyDetail.
            if (MyPermissionUtil.isNotLand(requireContext())) {
                NavigateUtil.navigation(requireContext(), Constans.landPage)
            } else {
                launchActivity(CapitalConstructionAddActivity::class.java)
            }
        }, { it.printStackTrace() })
        RxView.clicks(btnRuZhu).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
            viewInfo.gone()
            if (MyPermissionUtil.isNotLand(requireContext())) {
                NavigateUtil.navigation(requireContext(), Constans.landPage)
            } else {
                launchActivity(CompanyAddActivity::class.java)
            }
        }, { it.printStackTrace() })
        // The area button is handled by a separate class that receives this fragment.
        RxView.clicks(btnArea).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({ ZhouBianFragmentAreaClick(this).accept(it) }, { it.printStackTrace() })

        // The keyboard's search action reloads the visible area, using the current text as the
        // query; other actions are left to the system.
        tvSearch.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    DeviceUtils.hideSoftKeyboard(requireContext(), tvSearch)
                    refreshMapData()
                    true
                }
                else -> false
            }
        }
        tvSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The clear button is shown only while the text is not blank.
                btnClear.visibleWith(!s.isNullOrBlank())
            }
        })
        // Hides the keyboard, empties the query and reloads, so results no longer filter by the
        // old text.
        RxView.clicks(btnClear).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
            DeviceUtils.hideSoftKeyboard(requireContext(), tvSearch)
            tvSearch.setText("")
            refreshMapData()
        }, { it.printStackTrace() })

        RxView.clicks(btnSort).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({ ZhouBianFragmentSortClick(this).accept(it) }, { it.printStackTrace() })
        RxView.clicks(btnType).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({ ZhouBianFragmentTypeClick(this).accept(it) }, { it.printStackTrace() })
        // Closes the info panel only; the map and list stay as they are.
        RxView.clicks(btnClose).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({ viewInfo.gone() }, { it.printStackTrace() })
        RxView.clicks(btnOpen).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
            btnToggle()
        }, { it.printStackTrace() })
    }

    /**
     * Asks for a row's phone numbers. The query type follows the tab: tab 0 gives 1, tab 1 gives
     * 2, and tab 2 gives 3. A position of -1 tells updateContact not to touch any row. Example:
     * calling from the list at position 4 sets contactRow to that row and sends position 4.
     */
    fun call(item: ZhouBianItem, pos: Int? = null) {
        if (MyPermissionUtil.isNotLand(requireContext())) {
            NavigateUtil.navigation(requireContext(), Constans.landPage)
            return
        }
        // An isContact of 1 or 2 means the number is already available, so the query is sent at
        // once without the QwNet.getFreeCallCount step.
        if (1 <= item.isContact && 2 >= item.isContact) {
            // 已获取联系方式
            val id = item.id ?: return
            mPresenter?.queryContact(id, when (tabLayout.currentTab) {
                0 -> 1
                1 -> 2
                2 -> 3
                else -> 3
            }, -1)
        } else {
            // 没有获取联系方式
            val position = pos ?: mAdapter.data.indexOfFirst { pItem -> pItem.type == item.type && pItem.id == item.id }
            // The item is not in the current list, for example after a refresh, so the reply only
            // shows the dialog.
            if (position < 0) {
                QwNet.getFreeCallCount(requireContext(), 2, this) {
                    val id = item.id ?: return@getFreeCallCount
                    mPresenter?.queryContact(id, when (tabLayout.currentTab) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        else -> 3
                    }, -1)
                }
            } else {
                val row = mAdapter.data[position]
                val id = row.id ?: return
                QwNet.getFreeCallCount(requireContext(), 2, this) {
                    // Set inside the callback right before the query, so updateContact can check
                    // that the row at that position is still this object.
                    contactRow = row
                    mPresenter?.queryContact(id, when (tabLayout.currentTab) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        else -> 3
                    }, position)
                }
            }
        }
    }

    /**
     * A viewBtn height of 0 means collapsed. Each animator runs from its end value to its start
     * value. Example: when collapsed, the height goes from 0 to 51 dp and the rotation from 0 to
     * 45; when open, the height goes from 51 dp to 0 and the rotation from 45 to 0.
     */
    private fun btnToggle() {
        val startHeight = if (viewBtn.height == 0) 51.dpInt() else 0
        val endHeight = if (viewBtn.height == 0) 0 else 51.dpInt()
        val startAngle = if (viewBtn.height == 0) 45F else 0F
        val endAngle = if (viewBtn.height == 0) 0F else 45F

        val heightAnimator = ValueAnimator.ofInt(endHeight, startHeight)
        val rotateAnimator = ValueAnimator.ofFloat(endAngle, startAngle)
        heightAnimator.addUpdateListener {
            viewBtn.layoutParams.apply {
                height = it.animatedValue as Int
                viewBtn.requestLayout()
            }
        }
        rotateAnimator.addUpdateListener {
            btnOpen.rotation = it.animatedValue as Float
        }
        val set = AnimatorSet()
        // Both animators share the 200 ms duration and run together.
        set.duration = 200L
        set.playTogether(heightAnimator, rotateAnimator)
        set.start()
    }

    /**
     * Tab 0 never pages. Otherwise page is increased first, and a request is sent only while it
     * stays within pageCount from the last updateCompanyData. Example: with pageCount 3 and page
     * 3, page becomes 4 and load-more ends.
     */
    override fun onLoadMore() {
        if (tabLayout.currentTab == 0) return
        page++
        if (page <= pageCount) {
            loadData()
        } else {
            mAdapter.loadMoreEnd(true)
        }
    }

    /**
     * Reply for tab 0. Entries with coordinates become cluster items with status type + 10, so a
     * type of 1 gives 11 and the pink icon. Every entry, including those without coordinates, also
     * becomes a list row.
     */
    override fun updateMapData(data: List<AchievementMapE2>) {
        viewInfo.gone()
        val items = mutableListOf<ClusterItem>()
        data.forEach { entity ->
            if (entity.latLng.latitude == 0.0 && entity.latLng.longitude == 0.0) return@forEach
            items.add(RegionItem(entity.latLng, entity, "", entity.type + 10))
        }
        // The first reply creates the overlay; later replies only swap its items. The 100 dp
        // cluster radius is converted to pixels each time.
        if (mClusterOverlay == null) {
            mClusterOverlay = ClusterOverlay(mapView.map, items, DeviceUtil.dpToPixel(mContext, clusterRadius).toInt(), mContext)
        } else {
            mClusterOverlay?.updateItems(items, DeviceUtil.dpToPixel(mContext, clusterRadius).toInt())
        }
        // The renderer and listeners are set again on every reply, for both a new and a reused
        // overlay.
        mClusterOverlay?.setClusterRenderer(this)
        mClusterOverlay?.setOnClusterClickListener(this)
        mClusterOverlay?.setOnCameraChangeListener(this)
        val proDatas = mutableListOf<ZhouBianItem>()
        data.forEach {
            proDatas.add(ZhouBianItem(1, it))
        }
        mAdapter.setNewData(proDatas)
        mAdapter.loadMoreEnd(true)

        // refreshMapData cleared the map, so the user's location marker is drawn again.
        locate?.let {
            AMapUtil.addMarker(mapView.map, it, BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_address))
        }
    }

    /**
     * Marker reply for tabs 1 and 2; the list is filled separately by updateCompanyData. The
     * status is currentTab + 21, so tab 1 gives 22 (blue) and tab 2 gives 23 (green) in
     * getDrawAble.
     */
    override fun updateCompanyDataMap(data: List<CompanyE>) {
        viewInfo.gone()
        val items = mutableListOf<ClusterItem>()
        data.forEach { entity ->
            if (entity.latLng?.latitude == 0.0 && entity.latLng?.longitude == 0.0) return@forEach
            // Same (0, 0) rule as updateMapData; only entries at exactly (0, 0) are dropped here.
            items.add(RegionItem(entity.latLng, entity, "", tabLayout.currentTab + 20 + 1))
        }
        if (mClusterOverlay == null) {
            mClusterOverlay = ClusterOverlay(mapView.map, items, DeviceUtil.dpToPixel(mContext, clusterRadius).toInt(), mContext)
        } else {
            mClusterOverlay?.updateItems(items, DeviceUtil.dpToPixel(mContext, clusterRadius).toInt())
        }
        mClusterOverlay?.setClusterRenderer(this)
        mClusterOverlay?.setOnClusterClickListener(this)
        mClusterOverlay?.setOnCameraChangeListener(this)

        locate?.let {
            AMapUtil.addMarker(mapView.map, it, BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_address))
        }
    }

    /**
     * A null reply empties the list. Page 1 replaces the rows and later pages are appended;
     * pageCount is kept for onLoadMore. Fewer than 10 rows ends load-more: 7 rows end it, while 10
     * rows let it continue.
     */
    override fun updateCompanyData(data: ListPageCount<CompanyE>?) {
        if (data == null) {
            mAdapter.setNewData(null)
        } else {
            pageCount = data.pageCount
            if (page == 1) {
                val proData = mutableListOf<ZhouBianItem>()
                data.list.forEach {
                    proData.add(ZhouBianItem(2, company = it))
                }
                mAdapter.setNewData(proData)
            } else {
                val proData = mutableListOf<ZhouBianItem>()
                data.list.forEach {
                    proData.add(ZhouBianItem(2, company = it))
                }
                mAdapter.addData(proData)
            }
            if (data.list.size < 10) {
                mAdapter.loadMoreEnd(true)
            } else {
                mAdapter.loadMoreComplete()
            }
        }
    }

    /**
     * Passes the project id and type as the "id" and "type" extras.
     */
    fun toProjectDetail(project: AchievementMapE2) {
        launchActivity(Intent(requireContext(), CapitalConstructionDetailActivity::class.java)
                .putExtra("id", project.project_id)
                .putExtra("type", project.type)
        )
    }

    /**
     * Gated by the same isNotLand check as call. company.id goes through defaultValue("0") before
     * toInt.
     */
    fun toCompanyDetail(company: CompanyE) {
        if (MyPermissionUtil.isNotLand(requireContext())) {
            NavigateUtil.navigation(requireContext(), Constans.landPage)
            return
        }
        launchActivity(CompanyProfileActivity.newIntent(requireContext(), company.id.defaultValue("0").toInt(), company.companyName))
    }

    /**
     * On a reply with numbers, the row is updated only if pos is at least 0, contactRow is set,
     * and the row at pos is the very same object. The first number fills the row and both panel
     * views, and a chooser lets the user dial any of them. isContact false opens the points
     * dialog; a null reply, or true with no numbers, shows a failure toast.
     */
    override fun updateContact(contact: ContactBaKu?, pos: Int) {
        if (contact?.isContact == true) {
            val tell = contact.tell
            if (!tell.isNullOrEmpty()) {
                // Comparing with === skips the update when a refresh replaced the list between
                // request and reply, even if a row with the same id now sits at pos.
                if (pos >= 0 && contactRow != null && mAdapter.data.getOrNull(pos) === contactRow) {
                    if (mAdapter.data[pos].type == 1) {
                        mAdapter.data[pos].project?.isContact = true
                        mAdapter.data[pos].project?.otel = tell.getOrNull(0)
                    } else {
                        mAdapter.data[pos].company?.isContact = 1
                        mAdapter.data[pos].company?.tell = tell.getOrNull(0)
                    }
                    mAdapter.notifyItemChanged(pos)
                }

                viewCompany.findViewById<TextView>(R.id.tvTel).text = tell.getOrNull(0)
                viewProject.findViewById<TextView>(R.id.tvTel1).text = tell.getOrNull(0)
                DialogUtil.showChooseDialog(requireContext(), tell.toMutableList(), {
                    DeviceUtils.openDial(requireContext(), it)
                })
                return
            }
        }
        // This branch is reached only when the reply is non-null with isContact false. A null
        // reply or an empty number list falls to the toast.
        if (contact?.isContact == false) DialogUtil.showAskDialog(requireContext(), "您当前的积分不足，只需50个积分即可查看完整电话，是否前往获取积分？",
                object : DialogUtil.ConfirmListener {
                    override fun onConfirm() {
                        launchActivity(GradeActivity::class.java)
                    }
                },
                ensureStr = "获取积分", title = "积分不足")
        else
            ToastUtil.show(requireContext(), "获取电话失败")
    }

    /**
     * The four material prices fill the strip shown on tab 1; a null price shows as empty text.
     */
    override fun updatePrice(price: MaterialPrice) {
        tvPrice1.text = price.rebar.defaultValue("")
        tvPrice2.text = price.cement.defaultValue("")
        tvPrice3.text = price.concrete.defaultValue("")
        tvPrice4.text = price.sand.defaultValue("")
    }

    /**
     * MapView needs the lifecycle calls forwarded. Location restarts only after the first lazy
     * load and a granted permission, so the first start always goes through the permission request
     * in locate.
     */
    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        if (onLazyLoad && hasLocatePermission) {
            mlocationClient?.startLocation()
        }
    }

    /**
     * Location stops while the fragment is paused, so no fix arrives in the background.
     */
    override fun onPause() {
        super.onPause()
        mapView?.onPause()
        mlocationClient?.stopLocation()
    }

    /**
     * The map is released with its view; the location client and the cluster overlay before
     * super.onDestroy.
     */
    override fun onDestroyView() {
        mapView?.onDestroy()
        super.onDestroyView()
    }

    /**
     * The location client is stopped before it is destroyed, and both references are nulled, so
     * later onPause or onResume calls do nothing through them.
     */
    override fun onDestroy() {
        mlocationClient?.stopLocation()
        mlocationClient?.onDestroy()
        mLocationOption = null
        mlocationClient = null
        mClusterOverlay?.onDestroy()
        mClusterOverlay = null
        super.onDestroy()
    }

    /**
     * The map saves its own state into the same bundle that initData later passes to
     * mapView.onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * changeMapCenter is set, so the first fix moves the camera; the camera-finish callback then
     * loads the data.
     */
    override fun onLazyLoad() {
        onLazyLoad = true
        changeMapCenter = true
        locate()
    }

    /**
     * By now changeMapCenter is false, so the fix that follows reloads data where the camera
     * already is.
     */
    @Subscriber(tag = "refreshZhouBianData")
    private fun refreshData(any: Any?) {
        if (onLazyLoad && hasLocatePermission) {
            mlocationClient?.startLocation()
        }
    }

    /**
     * Turns off the built-in location, scale, tilt and zoom controls, and keeps zooming centred on
     * the map centre.
     */
    private fun initMapView() {
        val uiSettings = mapView.map.uiSettings
        uiSettings.isGestureScaleByMapCenter = true//设置在地图中心缩放（默认在点按处缩放）
        uiSettings.isMyLocationButtonEnabled = false //设置默认定位按钮是否显示
        uiSettings.isScaleControlsEnabled = false //控制比例尺控件是否显示
        uiSettings.isTiltGesturesEnabled = false //设置地图是否可以倾斜
        uiSettings.isZoomControlsEnabled = false //设置缩放按钮是否显示
        // A negative margin moves the map's own logo off screen; on Oppo ROMs the layout's
        // amap_logo view is shown instead.
        uiSettings.setLogoBottomMargin(-200)
        if (RomUtils.isOppo()) {
            amap_logo.visible()
        }
        mapView.map.setMinZoomLevel(2f)

        // This listener's onCameraChangeFinish drives all reloading after panning or zooming.
        mapView.map.setOnCameraChangeListener(this)
        // A tap on empty map hides the info panel.
        mapView.map.setOnMapClickListener {
            viewInfo.gone()
        }
        initLocationParams()
    }

    /**
     * isOnceLocation is true, so each startLocation yields one fix; mock locations are refused and
     * cached fixes are allowed.
     */
    private fun initLocationParams() {
        mlocationClient = AMapLocationClient(requireContext())
        mLocationOption = AMapLocationClientOption().apply {
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //设置是否只定位一次,默认为false
            isOnceLocation = true
            isOnceLocationLatest = false
            //设置是否返回地址信息（默认返回地址信息）
            isNeedAddress = true
            //不允许模拟定位
            isMockEnable = false
            //开启缓存机制
            isLocationCacheEnable = true
        }
        // Both values were assigned just above, so the !! casts do not fail here.
        mlocationClient!!.setLocationListener(this)
        mlocationClient!!.setLocationOption(mLocationOption!!)
    }

    /**
     * Set only in onGranted and never reset in this class.
     */
    private var hasLocatePermission = false
    /**
     * Request code 2101. When permission is granted, a fix is requested. On failure, the location
     * is marked not real and the map pans to the saved position without starting the client.
     */
    private fun locate() {
        PermissionUtil.requestLocate(this@ZhouBianFragment, false, 2101, false, object : PermissionUtil.PermissionCallBack {
            override fun onGranted() {
                hasLocatePermission = true
                mlocationClient?.startLocation()
            }

            override fun onFail() {
                LocateUtil.setHasRealLocate(requireContext(), false)
                AMapUtil.toLanLng(mapView.map, LocateUtil.getLocateLatLng(requireContext()), -1f)
            }
        })
    }

    //startLocation之后的定位结果回调
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        // The log line is written before the result is checked, so it appears for null and failed
        // fixes too.
        AppLog.e("定位成功")
        // Location is stopped at once, so every start gives one fix even aside from the once
        // option.
        mlocationClient?.stopLocation()
        if (aMapLocation == null) {
            LocateUtil.setHasRealLocate(requireContext(), false)
            return
        }
        // A successful fix saves province, city and coordinates for later fallbacks and hands the
        // position to the adapter.
        if (aMapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
            LocateUtil.setHasRealLocate(requireContext(), true)
            LocateUtil.saveLocateProvince(requireContext(), aMapLocation.province.defaultValue(""))
            LocateUtil.saveLocateCity(requireContext(), aMapLocation.city.defaultValue(""))
            LocateUtil.saveLocateLatLng(requireContext(), LatLng(aMapLocation.latitude, aMapLocation.longitude))
            locate = LatLng(aMapLocation.latitude, aMapLocation.longitude)
            mAdapter.locate = locate
            // With changeMapCenter set, the camera moves to the fix; otherwise the current area is
            // reloaded with the new position.
            if (changeMapCenter) {
                locate?.let { AMapUtil.toLanLng(mapView.map, it, -1f) }
            } else {
                refreshMapData()
            }
        } else {
            // On failure, the last saved position is used in the same way as a real fix.
            LocateUtil.setHasRealLocate(requireContext(), false)
            locate = LocateUtil.getLocateLatLng(requireContext())
            mAdapter.locate = locate
            if (changeMapCenter) {
                locate?.let { AMapUtil.toLanLng(mapView.map, it, -1f) }
            } else {
                refreshMapData()
            }
        }
        // Cleared after every non-null fix, so only the fix right after setting it moves the
        // camera.
        changeMapCenter = false
    }

    /**
     * Nothing happens while the camera moves; all work waits for onCameraChangeFinish.
     */
    override fun onCameraChange(position: CameraPosition?) {

    }

    /**
     * 根据一个经纬度查询对应的位置。通过异步处理实现
     */
    private fun searchLatLng(point: LatLng) {
        //初始化服务
        val mGeocodeSearch = GeocodeSearch(requireContext())
        //设置回调监听
        mGeocodeSearch.setOnGeocodeSearchListener(this)
        //设置查询参数,第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        val query = RegeocodeQuery(LatLonPoint(point.latitude, point.longitude), 1000f, GeocodeSearch.AMAP)
        //发送请求
        mGeocodeSearch.getFromLocationAsyn(query)
    }

    /**
     * Shows the city of the map centre in the area label with every "市" removed; a failed lookup
     * shows a toast instead.
     */
    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.regeocodeAddress != null) {
            tvArea.text = result.regeocodeAddress.city.replace("市", "")
        } else {
            ToastUtil.show(requireContext(), "逆地理编码失败")
        }
    }

    /**
     * searchLatLng only sends reverse lookups, so no forward results arrive here.
     */
    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {

    }

    /**
     * After every pan or zoom, the panel closes, the centre's city is looked up, and the visible
     * area is reloaded.
     */
    override fun onCameraChangeFinish(position: CameraPosition?) {
        viewInfo.gone()
        val target = mapView.map.cameraPosition.target
        searchLatLng(target)
        refreshMapData()
    }

    /**
     * Asks for one list page of the visible area, sending the current page and filters. Posting
     * waits for mapView's layout. Tab 0 sends nothing, because its list comes from the marker
     * reply.
     */
    private fun loadData() {
        mapView?.post {
            val screenLeftTopLatLng = AMapUtil.getLatLngFromScreen(mapView.left, mapView.top, mapView.map?.projection)
            val screenRightBottomLatLng = AMapUtil.getLatLngFromScreen(mapView.right, mapView.bottom, mapView.map?.projection)
            // With no projection or an unresolved corner, nothing is sent and the list keeps its
            // rows.
            mapView.map?.projection ?: return@post
            screenLeftTopLatLng ?: return@post
            screenRightBottomLatLng ?: return@post
            if (tabLayout.currentTab == 0) return@post

            mPresenter?.getCompany(
                    screenLeftTopLatLng.latitude.toString(),
                    screenLeftTopLatLng.longitude.toString(),
                    screenRightBottomLatLng.latitude.toString(),
                    screenRightBottomLatLng.longitude.toString(),
                    mapView.map.cameraPosition.target.latitude.toString(),
                    mapView.map.cameraPosition.target.longitude.toString(),
                    locate?.latitude?.toString(),
                    locate?.longitude?.toString(),
                    tabLayout.currentTab + 1,
                    tvSearch.text.toString(),
                    minMoney, maxMoney,
                    score, time, identityId, page)
        }
    }

    /**
     * Resets to page 1 and removes everything drawn on the map. After layout it asks for markers:
     * getMapData on tab 0, or getCompanyMap with the filters on other tabs. It then calls loadData
     * for the first list page.
     */
    fun refreshMapData() {
        page = 1
        hideAllLoading()
        // This also removes the user marker and cluster markers; the marker replies redraw them.
        mapView?.map?.clear()
        mapView?.post {
            val screenLeftTopLatLng = AMapUtil.getLatLngFromScreen(mapView.left, mapView.top, mapView.map?.projection)
            val screenRightBottomLatLng = AMapUtil.getLatLngFromScreen(mapView.right, mapView.bottom, mapView.map?.projection)
            mapView.map?.projection ?: return@post
            screenLeftTopLatLng ?: return@post
            screenRightBottomLatLng ?: return@post

            if (tabLayout.currentTab == 0) {
                val centerPoint = mapView.map.cameraPosition.target
                mPresenter?.getMapData(screenLeftTopLatLng.latitude.toString(), screenLeftTopLatLng.longitude.toString(), screenRightBottomLatLng.latitude.toString(), screenRightBottomLatLng.longitude.toString(), mapView.map.cameraPosition.target.latitude.toString(), mapView.map.cameraPosition.target.longitude.toString(), locate?.latitude?.toString(), locate?.longitude?.toString(),
                        tvSearch.text.toString(), tabLayout.currentTab + 1
                )
            } else {
                mPresenter?.getCompanyMap(
                        screenLeftTopLatLng.latitude.toString(),
                        screenLeftTopLatLng.longitude.toString(),
                        screenRightBottomLatLng.latitude.toString(),
                        screenRightBottomLatLng.longitude.toString(),
                        mapView.map.cameraPosition.target.latitude.toString(),
                        mapView.map.cameraPosition.target.longitude.toString(),
                        locate?.latitude?.toString(),
                        locate?.longitude?.toString(),
                        tabLayout.currentTab + 1,
                        tvSearch.text.toString(),
                        minMoney, maxMoney,
                        score, time, identityId)
            }
        }
        // On tabs 1 and 2 this adds the page-1 list request; on tab 0 it sends nothing.
        loadData()
    }

    /**
     * Drawables cached by status, with -1 holding the shared cluster background, so each resource
     * is loaded once.
     */
    private val mBackDrawAbles = HashMap<Int?, Drawable?>()

    /**
     * A single-item cluster gets the icon for its status: 11 pink, 22 blue, 23 green, and 12 or
     * any other value purple. Larger clusters all share one background.
     */
    override fun getDrawAble(clusterNum: Int, status: Int): Drawable? {
        var drawable: Drawable? = null
        if (clusterNum == 1) {
            drawable = mBackDrawAbles[status]
            if (drawable == null) {
                val resId = when (status) {
                    11 -> R.mipmap.res_position_pink_nor
                    22 -> R.mipmap.res_position_blue_nor
                    23 -> R.mipmap.res_position_green_nor
                    12 -> R.mipmap.res_position_purple_nor
                    else -> R.mipmap.res_position_purple_nor
                }
                drawable = resources.getDrawable(resId)
                mBackDrawAbles[status] = drawable
            }
        } else {
            drawable = mBackDrawAbles[-1]
            if (drawable == null) {
                drawable = resources.getDrawable(R.drawable.shaep_map_cluster_bac)
                mBackDrawAbles[-1] = drawable
            }
        }
        // Both branches assign a drawable before this line.
        return drawable!!
    }

    /**
     * A tap on one item enlarges its marker and opens the info panel for its object. A tap on a
     * cluster animates the camera to fit all its items with no padding. Null or empty item lists
     * are ignored.
     */
    override fun onClick(marker: Marker?, clusterItems: MutableList<ClusterItem>?) {
        if (clusterItems.isNullOrEmpty()) {
            return
        }
        if (clusterItems.size == 1) {
            try {
                if (curMarker != null) {
                    // The previously enlarged marker is scaled from 1.6 back to 1.
                    curMarker?.setAnimation(getScaleMinAnimator())
                    curMarker?.startAnimation()
                }
                // The bottom sheet is collapsed before the info panel is filled.
                hideBottom()
                if (marker != null) {
                    marker.setAnimation(getScaleMaxAnimator())
                    marker.startAnimation()
                    val obj = clusterItems[0].getObject()
                    when (obj) {
                        is AchievementMapE2 -> {
                            showProjectInfo(obj)
                        }
                        is CompanyE -> {
                            showCompanyInfo(obj)
                        }
                    }
                }
                // Remembered even when marker is null.
                curMarker = marker
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val boundsBuilder = LatLngBounds.Builder()
            for (clusterItem in clusterItems) {
                boundsBuilder.include(clusterItem.position)
            }
            val latLngBounds = boundsBuilder.build();
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, 0)
            mapView.map?.animateCamera(cameraUpdate) //地图移向这个聚合点
        }
    }

    /**
     * Presenter reply to getCompanyInfo. The panel switches to the company view, and
     * CompanyInfoUpdater is posted to the view so it runs after the visibility change.
     */
    override fun updateCompanyInfo(companyE: CompanyE) {
        viewInfo.visible()
        viewProject.gone()
        viewCompany.visible()
        viewCompany.post(CompanyInfoUpdater(this, companyE))
    }

    /**
     * Only sends the request; the panel is shown when updateCompanyInfo arrives.
     */
    private fun showCompanyInfo(companyE: CompanyE) {
        mPresenter?.getCompanyInfo(companyE.id)
    }

    /**
     * The panel is shown at once, but it is filled only when a list row has the same project_id.
     * Without one, the panel keeps its previous content.
     */
    private fun showProjectInfo(projectE: AchievementMapE2) {
        viewCompany.gone()
        viewProject.visible()
        viewInfo.visible()
        mAdapter.data.firstOrNull { it.type == 1 && it.project?.project_id == projectE.project_id }?.let { data ->
            data.project?.let { project ->
                viewProject.findViewById<TextView>(R.id.tvTel1).text = project.otel.defaultValue("")
                viewProject.findViewById<TextView>(R.id.tvTitle1).text = project.title.defaultValue("")
                viewProject.findViewById<TextView>(R.id.tvAddress1).text = project.caddr.defaultValue("")
                viewProject.findViewById<TextView>(R.id.tvDate1).text = project.pub_time.defaultValue("")
                viewProject.findViewById<TextView>(R.id.tvDistance1).text = (project.distance.addSuffix("Km"))
                GlideUtil.display(requireContext(), projectE.slave_pic.defaultValue(""), viewProject.findViewById(R.id.img1), R.mipmap.res_images_default)
                RxView.clicks(viewProject).throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .subscribe({ ProjectDetailConsumer(project, this, projectE).accept(it) }, { it.printStackTrace() })
                // The call button is shown only when the project has a phone number.
                viewProject.findViewById<View>(R.id.btnCall1).visibleWith(!project.otel.isNullOrBlank())
                RxView.clicks(viewProject.findViewById<View>(R.id.btnNav1)).throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .subscribe({ ProjectMapConsumer(project, this, project).accept(it) }, { it.printStackTrace() })
                RxView.clicks(viewProject.findViewById<View>(R.id.btnCall1)).throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .subscribe({ ProjectCallConsumer(project, this, projectE).accept(it) }, { it.printStackTrace() })
            }

        }
    }

    /**
     * Cluster radius in dp, converted to pixels whenever the overlay is built or updated.
     */
    private val clusterRadius = 100f

    /**
     * Scales the marker from 1 to 1.6 with zero duration, so the change is immediate.
     */
    private fun getScaleMaxAnimator(): ScaleAnimation {
        val animation = ScaleAnimation(1f, 1.6f, 1f, 1.6f)
        animation.setDuration(0L)
        animation.setFillMode(Animation.FILL_MODE_BACKWARDS)
        return animation
    }

    /**
     * The reverse scale, from 1.6 back to 1, with zero duration.
     */
    private fun getScaleMinAnimator(): ScaleAnimation {
        val animation = ScaleAnimation(1.6f, 1f, 1.6f, 1f)
        animation.setDuration(0L)
        animation.setFillMode(Animation.FILL_MODE_BACKWARDS)
        return animation
    }

    /**
     * BottomSheetBehavior.from needs bottomView to carry a bottom-sheet behavior in its
     * CoordinatorLayout params; otherwise it throws.
     */
    private fun getBottomBehavior(): BottomSheetBehavior<LinearLayout> {
        return BottomSheetBehavior.from(bottomView)
    }

    private fun hideBottom() {
        getBottomBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    private fun halfExpandBottom() {
        getBottomBehavior().setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
    }

    companion object {
        fun newInstance(): ZhouBianFragment {
            return ZhouBianFragment()
        }
    }

}
